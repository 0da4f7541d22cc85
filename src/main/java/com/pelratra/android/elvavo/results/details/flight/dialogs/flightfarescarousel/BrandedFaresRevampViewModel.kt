/*
 * Holds the bound state for one branded-fare card: fare family, formatted price, selection and
 * button flags, the feature-row adapter, and the row spacing.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter
import com.pelratra.android.elvavo.model.flight.FareFamily

data class BrandedFaresRevampViewModel(
    val fareFamily: FareFamily,
    val price: String,
    val isSelected: Boolean,
    val isButtonVisible: Boolean,
    val itemsAdapter: SimpleAnyAdapter <BrandedFaresRevampItemViewModel>,
    val paddingVertical: Int,
) {
    /**
     * The same pixel value pads both the top and the bottom of every feature row.
     */
    val itemDecorations = listOf(SpacingItemDecoration(top = paddingVertical, bottom = paddingVertical))
    /**
     * This is a string resource id, not text, and selection swaps the select label for the
     * selected one.
     */
    val buttonText = if (isSelected) AppResources.string.BRANDED_FARES_OVERLAY_SELECTED else AppResources.string.BRANDED_FARES_OVERLAY_SELECT
}
