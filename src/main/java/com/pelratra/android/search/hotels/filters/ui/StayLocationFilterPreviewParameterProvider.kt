/*
 * One sample location filter state for previews, also reused as the location row of the
 * all-filters preview: a location is chosen, no distances are offered and the city-only box is
 * unchecked.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

/**
 * Sample states for the StayLocationFilter previews.
 */
class StayLocationFilterPreviewParameterProvider : PreviewParameterProvider<FilterState.SelectionFilter.LocationFilter> {
    override val values: Sequence<FilterState.SelectionFilter.LocationFilter> = sequenceOf(
        FilterState.SelectionFilter.LocationFilter(
            selectedLocationName = "Location",
            distances = emptyList(),
            selectedDistanceText = "Any distance",
            onlyHotelsInCity = BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = "Only hotels in city",
                isChecked = false,
                showDivider = false
            )
        )
    )
}
