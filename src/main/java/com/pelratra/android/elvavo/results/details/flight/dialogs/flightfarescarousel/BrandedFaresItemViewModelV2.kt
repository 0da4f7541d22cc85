/*
 * Turns one fare family feature and an optional currency symbol into values that a data-bound
 * feature row layout reads. The icon, text colour and tint come from extension functions on the
 * feature type and stay null when that type is null.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.getIconTintV2
import com.pelratra.android.elvavo.model.flight.getIconV2
import com.pelratra.android.elvavo.model.flight.getTextColorV2

data class BrandedFaresItemViewModelV2(
    val feature: FareFamilyFeature,
    val currencySymbol: String?,
) : AdapterItem {

    val featureIcon: Int? = feature.featureType?.getIconV2()
    val featureTextColor: Int? = feature.featureType?.getTextColorV2()
    /**
     * The symbol shows only for a feature that is both supported and paid, even when
     * currencySymbol itself is null.
     */
    val currencySymbolVisible: Boolean = feature.isSupported() && feature.isPaid()
    val iconTint: Int? = feature.featureType?.getIconTintV2()

    /**
     * The layout and the number given here are what AdapterItem uses to inflate and bind this row.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.elvavo_flights_details_brandedfares_feature_row_v2,
            29,
        )
}
