/*
 * Toolbar state: Loading, or Content with an optional active-filter count and the chips to show.
 */
package caldelia

import com.pelratra.android.core.ui.state.UiState
import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterItem

sealed interface CaldeLiaState : UiState {

    data class Content(
        val numberOfActiveFilters: Int? = null,
        val items: List<HorizontalFilterItem> = emptyList()
    ) : CaldeLiaState

    data object Loading : CaldeLiaState
}
