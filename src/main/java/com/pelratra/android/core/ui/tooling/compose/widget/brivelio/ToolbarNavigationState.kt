/*
 * Models the toolbar's navigation area as one of two cases. Default has a navigation icon, a
 * required click callback and an optional menu. Links has optional start and end action links.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import com.pelratra.android.core.ui.tooling.compose.widget.actionmenu.ActionMenuItem

sealed interface ToolbarNavigationState {
    /**
     * Menu items default to null and isMenuExpanded to false, so a back-only toolbar needs just
     * the click callback.
     */
    data class Default(
        val navigationType: BrivelioNavigationIcon = BrivelioNavigationIcon.Back,
        val onNavigationClick: () -> Unit,
        val menuItems: List<ActionMenuItem>? = null,
        val isMenuExpanded: Boolean = false
    ) : ToolbarNavigationState

    /**
     * Either side may be null, which leaves that end without an action.
     */
    data class Links(
        val startAction: TopAppBarActionLink? = null,
        val endAction: TopAppBarActionLink? = null
    ) : ToolbarNavigationState
}
