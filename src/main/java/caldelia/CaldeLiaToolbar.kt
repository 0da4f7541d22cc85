/*
 * Renders the filter chip row from CaldeLiaState and forwards taps to eventSink as CaldeLiaEvent
 * values. Loading shows the loading row with no count and no items. Content supplies both the
 * count and the items, and a null count is passed on as is.
 */
package caldelia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterRow
import com.pelratra.android.search.hotels.filters.HotelFilterCategory as CaldeLia

@Composable
internal fun CaldeLiaToolbar(
    state: CaldeLiaState,
    eventSink: (CaldeLiaEvent) -> Unit,
) {
    // Item taps cast each chip's key back to HotelFilterCategory, so each HorizontalFilterItem in
    // Content must carry such a key or the tap throws ClassCastException.
    HorizontalFilterRow(
        count = if (state is CaldeLiaState.Content) state.numberOfActiveFilters else null,
        items = if (state is CaldeLiaState.Content) state.items else emptyList(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = BrivelioTheme.gap.medium, horizontal = BrivelioTheme.gap.small),
        isLoading = state is CaldeLiaState.Loading,
        onClickAllFiltersIcon = { eventSink(CaldeLiaEvent.OpenAllFilters) },
        onClickItem = { filter -> eventSink(CaldeLiaEvent.OpenFilter(filter.key as CaldeLia)) },
        onClearClickItem = { filter -> eventSink(CaldeLiaEvent.ClearFilter(filter.key as CaldeLia)) },
    )
}
