/*
 * Works out the icons, tint and visibility flags that a revamp feature row layout binds to, once,
 * in init. Whether the fare attribute maps to a primary icon decides if the row counts as a logo
 * fare, and that gates the secondary icon. The values come only from the feature at construction
 * and do not change later.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.getPrimaryIconId
import com.pelratra.android.elvavo.model.flight.getSecondaryIconId
import com.pelratra.android.elvavo.model.flight.getSecondaryIconTintColor
import com.pelratra.android.elvavo.model.flight.primaryIconId

data class BrandedFaresRevampItemViewModel(
    val feature: FareFamilyFeature,
    val currencySymbol: String?
) : AdapterItem {

    private val isLogoFare: Boolean
    val primaryIcon: Int?
    val secondaryIcon: Int?
    val isSecondaryIconVisible: Boolean
    val currencyVisible: Boolean
    val isPrimaryCurrencySymbolVisible: Boolean
    val secondaryIconTint: Int?

    init {
        // This is false when the fare attribute is null or maps to no primary icon.
        isLogoFare = feature.fareAttribute?.primaryIconId() !== null
        primaryIcon = feature.getPrimaryIconId()
        secondaryIcon = feature.getSecondaryIconId()
        // All three must hold: a logo fare whose secondary icon is null keeps it hidden, and so
        // does a non-logo fare that has a secondary icon.
        isSecondaryIconVisible =
            feature.hasFareAttribute() && isLogoFare && secondaryIcon !== null
        // This is separate from the primary symbol flag below: a paid feature without a fare
        // attribute keeps this false.
        currencyVisible = feature.hasFareAttribute() && feature.isPaid()
        // The symbol takes the primary icon's place: a paid feature with no primary icon shows it,
        // and one with a primary icon does not.
        isPrimaryCurrencySymbolVisible = primaryIcon === null && feature.isPaid()
        secondaryIconTint = feature.getSecondaryIconTintColor()
    }

    /**
     * The revamp layout is bound with the same number as the V2 row.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.elvavo_flights_details_brandedfares_feature_row_revamp,
            29,
        )
}
