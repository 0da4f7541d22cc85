package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.getPrimaryIconId
import com.pelratra.android.elvavo.model.flight.getSecondaryIconId
import com.pelratra.android.elvavo.model.flight.getSecondaryIconTintColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Flattens a fare family feature into display values that are computed once at construction. Icon
 * and tint ids of -1 become null. The currency symbol comes from the injected repository's
 * selected currency.
 */
class FareFamilyFeatureItem(feature: FareFamilyFeature) : KoinComponent {

    private val currencyRepository by inject<CurrencyRepository>()

    val primaryIcon = feature.getPrimaryIconId().takeIf { it != -1 }
    val secondaryIcon = feature.getSecondaryIconId().takeIf { it != -1 }
    val isSecondaryIconVisible = secondaryIcon != null
    val secondaryIconTint = feature.getSecondaryIconTintColor().takeIf { it != -1 }
    val description = feature.displayText
    val currencyText: CharSequence = StringUtils.fromHtml(currencyRepository.selectedCurrency.symbol)
    /**
     * A paid feature shows the currency next to the secondary icon when there is one. Without a
     * secondary icon, the primary currency shows only if the feature has no fare attribute.
     */
    val isCurrencyVisible = isSecondaryIconVisible && feature.isPaid()
    val isPrimaryCurrencyVisible = !isSecondaryIconVisible && feature.isPaid() && !feature.hasFareAttribute()
}
