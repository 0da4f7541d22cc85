/*
 * Models the two kinds of amenities row: a fare feature with its currency symbol, and a footer
 * with toggle text, visibility and click action.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.elvavo.model.flight.FareFamilyFeature

sealed class AmenitiesListItem {
    data class AmenitiesItem(val feature: FareFamilyFeature, val currencySymbol: String?) :
        AmenitiesListItem()

    data class FooterItem(
        val text: String,
        val showBottomView: Boolean,
        val onTextClick: () -> Unit
    ) : AmenitiesListItem()
}
