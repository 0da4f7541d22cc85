/*
 * Shows a design-time preview of the location filter inside the app theme, using fixed sample data
 * and an event sink that ignores every action.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
private fun StayLocationFilterPreview() {
    BrivelioThemePreview {
        // The 16dp padding keeps the filter clear of the preview's edges.
        Box(modifier = Modifier.padding(16.dp)) {
            // The sample state has no distances, so no distance options are drawn. The "only
            // hotels in city" checkbox starts unchecked and has no divider.
            StayLocationFilter(
                state = FilterState.SelectionFilter.LocationFilter(
                    selectedLocationName = "Location", distances = emptyList(), selectedDistanceText = "Any distance",
                    onlyHotelsInCity = BrivelioListItem.ActionItemParams.CheckboxItemParams(
                        title = "Only hotels in city",
                        isChecked = false,
                        showDivider = false
                    )
                ),
                eventSink = {}
            )
        }
    }
}
