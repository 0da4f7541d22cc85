package com.pelratra.android.core.ui.tooling.compose.widget.actionmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.ComposeToolingStrings
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.PreviewSize

/**
 * Places the always-shown items as icon buttons in the caller's row, then an overflow button with
 * a dropdown when any items overflow. The split is only recomputed when items or maxVisibleItems
 * change. expanded is seeded once from initiallyExpanded, so later changes to that argument are
 * ignored.
 */
@Composable
fun RowScope.ActionsMenu(
    items: List<ActionMenuItem>,
    size: PreviewSize = PreviewSize.Small,
    style: BrivelioSurfaceStyle = BrivelioSurfaceStyle.Text.Transparent,
    initiallyExpanded: Boolean = false,
    maxVisibleItems: Int = ActionMenuDefaults.maxVisibleItems,
) {
    // Split the items into a dropdown and the ones that should always be visible
    val menuItems = remember(items, maxVisibleItems) { splitMenuItems(items, maxVisibleItems) }

    // Menu visibility state
    var expanded by remember { mutableStateOf(initiallyExpanded) }

    // Non overflow items
    menuItems.alwaysShownItems.forEach { menuItem ->
        menuItem.icon?.let {
            // An always-shown item with a null icon renders nothing, and it is not moved to the
            // overflow either.
            BrivelioIconButton(
                onClick = menuItem.onClick,
                painter = it,
                size = size,
                variant = style,
                enabled = menuItem.enabled,
                contentDescription = menuItem.contentDescription,
            )
        }
    }

    // Overflow items
    if (menuItems.overflowItems.isNotEmpty()) {
        // The Box wraps the overflow button, so the DropdownMenu is positioned relative to it.
        // Overflow entries show only their title. Their icon and enabled flag are not used there,
        // and the menu closes before the item's onClick runs.
        Box(contentAlignment = Alignment.TopEnd) {
            // Icon for menu visibility
            BrivelioIconButton(
                onClick = { expanded = !expanded },
                painter = BrivelioIcons.NavigationIcons.menuMoreVertical,
                size = size,
                variant = style,
                contentDescription = stringResource(ComposeToolingStrings.ContentDescriptions.CONTENT_DESCRIPTION_OVERFLOW_ICON),
            )

            // Menu to trigger the overflow dropdown list
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Dropdown items
                menuItems.overflowItems.forEach { menuItem ->
                    DropdownMenuItem(
                        text = {
                            BrivelioText(text = menuItem.title)
                        },
                        onClick = {
                            expanded = false
                            menuItem.onClick()
                        },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun KayakClosedActionMenuLight() {
    BrivelioTheme(darkTheme = false, themeVariant = BrandVariant.KAYAK) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            ActionsMenu(items = getMenuItems())
        }
    }
}

@Preview
@Composable
private fun KayakOpenActionMenuLight() {
    BrivelioTheme(darkTheme = false, themeVariant = BrandVariant.KAYAK) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            ActionsMenu(items = getMenuItems(), initiallyExpanded = true)
        }
    }
}

@Preview
@Composable
private fun KayakClosedActionMenuDark() {
    BrivelioTheme(darkTheme = true, themeVariant = BrandVariant.KAYAK) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            ActionsMenu(items = getMenuItems(), style = BrivelioSurfaceStyle.Text.Transparent)
        }
    }
}

@Preview
@Composable
private fun KayakOpenActionMenuDark() {
    BrivelioTheme(darkTheme = true, themeVariant = BrandVariant.KAYAK) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            ActionsMenu(items = getMenuItems(), initiallyExpanded = true)
        }
    }
}

// Helper functions
@Composable
private fun getMenuItems() = listOf(
    ActionMenuItem.Basic(title = "Edit", icon = BrivelioIcons.Icons.edit, onClick = { }),
    ActionMenuItem.Icon(title = "Save", icon = BrivelioIcons.Icons.bookmark, onClick = { }),
    ActionMenuItem.Icon(title = "Settings", icon = BrivelioIcons.Icons.setting, onClick = { }),
    ActionMenuItem.Dropdown(title = "Share", onClick = { }),
)

/**
 * Basic items always stay visible, even past maxVisibleItems, and Dropdown items always overflow.
 * Icon items fill the remaining slots in list order, and the rest go to the overflow ahead of the
 * Dropdown items. Example: max 3, one Basic, two Icon, one Dropdown reserves an overflow slot and
 * leaves 1, so one Icon is shown and the other overflows. The same items without the Dropdown
 * reserve no slot (1 + 2 = 3 <= 3) and leave 2, so all three are shown.
 */
internal fun splitMenuItems(items: List<ActionMenuItem>, maxVisibleItems: Int): MenuItems {
    // Get the items that are always shown in place
    val inListItems: MutableList<ActionMenuItem> = items.filterIsInstance<ActionMenuItem.Basic>().toMutableList()

    // Get the icon menu items
    val inPlaceActions: MutableList<ActionMenuItem> = items.filterIsInstance<ActionMenuItem.Icon>().toMutableList()

    // Get the items that always go to the dropdown
    val dropdownActions = items.filterIsInstance<ActionMenuItem.Dropdown>()

    // No slot is reserved for the overflow icon if there are no dropdown actions and the items can fit
    val overflowSlot = if (dropdownActions.isEmpty() && (inListItems.size + inPlaceActions.size <= maxVisibleItems)) 0 else 1

    // Check how much space is left for in place active items
    val itemsLeft = maxVisibleItems - (inListItems.size + overflowSlot)

    // Fill the remaining space with in place actions
    if (itemsLeft > 0 && inPlaceActions.isNotEmpty()) {
        // Capping at the list size keeps subList in range. A zero or negative itemsLeft, meaning
        // Basic items already fill the budget, skips this block.
        val itemsToAdd = inPlaceActions.subList(0, itemsLeft.coerceAtMost(inPlaceActions.size))
        inListItems.addAll(itemsToAdd)
        inPlaceActions.removeAll(itemsToAdd)
    }

    // Return the visible items and the overflow items (remaining in place actions and dropdown actions)
    return MenuItems(inListItems, inPlaceActions + dropdownActions)
}
