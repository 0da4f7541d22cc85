/*
 * Holds two ActionMenuItem lists, alwaysShownItems and overflowItems, as one value.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.actionmenu

internal data class MenuItems(
    val alwaysShownItems: List<ActionMenuItem>,
    val overflowItems: List<ActionMenuItem>
)
