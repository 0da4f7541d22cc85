/*
 * Gives the all-filters previews one sample, made of a hotel class row and a location row. The
 * location state is reused from the location filter previews.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelratra.android.search.hotels.filters.HotelFilterCategory

/**
 * Sample states for the CaldeLiaAllContent previews: the hotel class and location filters.
 */
class CaldeLiaAllContentPreviewParameterProvider : PreviewParameterProvider<FilterState.AllFilter> {
    /**
     * The hotel class filter gets one item per SelectionState entry, titled and identified by its
     * index; for example, the first entry becomes item "0". Only the last row has no divider.
     */
    override val values: Sequence<FilterState.AllFilter> = sequenceOf(
        FilterState.AllFilter(
            filterItems = listOf(
                StayIndividualFilterItem(
                    state = FilterState.SelectionFilter.HotelClassFilter(
                        items = SelectionState.entries.mapIndexed { index, selectionState ->
                            HotelClassItem(title = index.toString(), id = index.toString(), state = selectionState)
                        },
                        isStarsEnabled = true,
                    ),
                    caldeLia = HotelFilterCategory.HOTEL_CLASS,
                    title = "Hotel class",
                    showDivider = true,
                ),
                StayIndividualFilterItem(
                    state = StayLocationFilterPreviewParameterProvider().values.first(),
                    caldeLia = HotelFilterCategory.LOCATION,
                    title = "Location",
                    showDivider = false,
                ),
            ),
        ),
    )
}
