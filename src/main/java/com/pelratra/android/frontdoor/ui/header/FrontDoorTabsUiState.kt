/*
 * Holds the tab strip state: the offered verticals, the selected one and the header style.
 */
package com.pelratra.android.frontdoor.ui.header

import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.core.ui.state.UiState

data class FrontDoorTabsUiState(
    val verticals: List<SearchVertical>,
    val selectedVertical: SearchVertical = verticals.first(),
    val headerStyle: HeaderTabsStyle,
) : UiState {

    /**
     * With an empty list, the default verticals.first() throws before these checks run. An
     * explicit selection that is not in the list fails the second check.
     */
    init {
        require(verticals.isNotEmpty()) { "Verticals must not be empty" }
        require(verticals.contains(selectedVertical)) { "Selected vertical must be in the list of verticals" }
    }
}
