/*
 * Renders one hotel search filter section as a list of checkbox-style option rows. An optional
 * Select all / Clear all header can sit above the rows, and a see-more/see-less label can sit
 * below them. The composable keeps no selection state of its own. Each tap is sent through
 * eventSink as a FilterAction tagged with the state's optionFilterType, and the caller must pass
 * back an updated OptionSelection for the change to show. The fixedList flag chooses between an
 * eager Column and a LazyColumn. A LaunchedEffect calls the suspend onExpand callback when the
 * section is expanded or long.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioActionText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBorderWidth
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButtonDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.filters.ui.FilterState.SelectionFilter.OptionSelection

/**
 * Text-only button for the selection header. When enabled is false, the label switches to the
 * inactive colour and clickable stops handling taps, so neither the ripple nor onClick fires.
 */
@Composable
private fun ButtonSelection(text: String, onClick: () -> Unit, enabled: Boolean) {
    val textColor = if (enabled) {
        BrivelioTheme.colorScheme.elevationOneContent
    } else {
        BrivelioTheme.colorScheme.foregroundNeutralInactive
    }
    // clip comes before clickable in the modifier chain, so the ripple is bounded by the
    // extraLarge shape. heightIn keeps the touch target at least the standard button height even
    // when the text is small.
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                role = Role.Button
            }
            .heightIn(min = BrivelioButtonDefaults.minHeight)
            .clip(BrivelioTheme.shapes.extraLarge)
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = rememberBrivelioRipple(),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        BrivelioText(
            text = text,
            color = textColor,
            style = BrivelioTheme.typography.bodySmallEmphasis
        )
    }
}

/**
 * Lays out the two header buttons as "Select all | Clear all". Each button's enabled flag is
 * independent; the second preview, for example, enables Select all while Clear all stays disabled.
 */
@Composable
private fun ButtonSelectionControl(
    selectAllEnabled: Boolean,
    clearAllEnabled: Boolean,
    onSelectAll: () -> Unit,
    onClearAll: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = BrivelioTheme.gap.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ButtonSelection(
            text = stringResource(id = HotelResources.StringResources.SELECT_ALL_LABEL),
            onClick = onSelectAll,
            enabled = selectAllEnabled
        )
        // The same Tiny spacer sits on both sides of the divider, so the divider stays centred
        // between the two buttons.
        BrivelioHorizontalSpacer(size = SpacingSize.Tiny)
        BrivelioVerticalDivider(
            modifier = Modifier.height(FilterDividers.dividerHeight),
            style = BrivelioBorderWidth.Large
        )
        BrivelioHorizontalSpacer(size = SpacingSize.Tiny)
        ButtonSelection(
            text = stringResource(id = HotelResources.StringResources.CLEAR_ALL_LABEL),
            onClick = onClearAll,
            enabled = clearAllEnabled
        )
    }
}

/**
 * Entry point for one option filter section. fixedList defaults to false, which gives the lazy
 * list. onExpand defaults to a no-op. eventSink receives every SelectAll, ClearAll, ToggleItem and
 * ToggleExpandedSelectionMode action for state.optionFilterType.
 */
@Composable
fun StayOptionFilter(
    state: OptionSelection,
    fixedList: Boolean = false,
    onExpand: suspend () -> Unit = {},
    eventSink: (FilterAction) -> Unit
) {
    // Keyed on expandMode and items, so onExpand runs once per new combination of the two. A
    // recomposition with equal keys does not call it again. If a key changes while onExpand is
    // suspended, that call is cancelled and a new one starts.
    LaunchedEffect(state.expandMode, state.items) {
        // lists with 7 or more options always trigger the expand callback
        val isToggleNeeded = state.items.size >= 7
        // With the six preview items and Collapsed, 6 >= 7 is false, so onExpand is not called.
        // With seven items it is called even while collapsed. It is also called for any count once
        // the mode is Expanded.
        if (state.expandMode == ExpansionState.Expanded || isToggleNeeded) {
            onExpand()
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is shown only when selectionControlState is non-null. Both buttons send only
        // the filter type; the receiver decides which items that affects.
        state.selectionControlState?.let { selectionControlState ->
            ButtonSelectionControl(
                selectAllEnabled = selectionControlState.isSelectAllEnabled,
                clearAllEnabled = selectionControlState.isClearAllEnabled,
                onSelectAll = {
                    eventSink(FilterAction.SelectAll(state.optionFilterType))
                },
                onClearAll = {
                    eventSink(FilterAction.ClearAll(state.optionFilterType))
                }
            )
        }
        // In the fixedList branch every row is composed at once and the Column has no scrolling of
        // its own. The other branch uses a LazyColumn.
        if (fixedList) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Each item.id is cast to String for the action, so every item id is expected to
                // be a non-null String; any other value throws when the row is tapped.
                state.items.forEach { item ->
                    BrivelioListItem(
                        item = item,
                        padding = BrivelioTheme.gap.medium,
                        onClick = {
                            eventSink(
                                FilterAction.ToggleItem(
                                    id = item.id as String,
                                    optionFilter = state.optionFilterType
                                )
                            )
                        }
                    )
                }
            }
        } else {
            // weight(1f, fill = false) lets the list take at most the height left in the parent
            // Column, which keeps the expand label below it visible. A short list still shrinks to
            // its content instead of filling that space.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
            ) {
                // The id is the lazy key, so a row keeps its state when the list is reordered or
                // filtered. A null id fails requireNotNull, and a repeated id is rejected by
                // LazyColumn, so ids must be non-null and unique.
                items(
                    items = state.items,
                    key = { item -> requireNotNull(item.id) }
                ) { item ->
                    BrivelioListItem(
                        item = item,
                        padding = BrivelioTheme.gap.medium,
                        onClick = {
                            eventSink(
                                FilterAction.ToggleItem(
                                    id = item.id as String,
                                    optionFilter = state.optionFilterType
                                )
                            )
                        }
                    )
                }
            }
        }
        // The label appears only when expandMode is non-null. Tapping it sends the toggle action
        // only; the caller flips the mode, which in turn changes the label text and restarts the
        // LaunchedEffect above.
        state.expandMode?.let { expandMode ->
            val labelHorizontalPadding = BrivelioTheme.gap.medium
            val labelVerticalPadding = BrivelioTheme.gap.small
            BrivelioActionText(
                text = stringResource(id = expandMode.getTextResId()),
                onClick = {
                    eventSink(
                        FilterAction.ToggleExpandedSelectionMode(
                            optionFilter = state.optionFilterType
                        )
                    )
                },
                modifier = Modifier.padding(
                    horizontal = labelHorizontalPadding,
                    vertical = labelVerticalPadding
                ),
                style = BrivelioTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Preview with six collapsed items and no header. The list is below the seven-item threshold and
 * the mode is Collapsed, so onExpand is not triggered, and the label reads the Collapsed (see
 * more) text.
 */
@Composable
fun StayOptionFilterPreview() {
    BrivelioThemePreview {
        StayOptionFilter(
            state = OptionSelection(
                optionFilterType = CaldeLiaCategory.OTHER,
                expandMode = ExpansionState.Collapsed,
                selectionControlState = null,
                items = listOf(
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "A", title = "Primary filter option A"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "B", title = "Primary filter option B"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "C", title = "Primary filter option C"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "D", title = "Primary filter option D"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "E", title = "Primary filter option E"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "F", title = "Primary filter option F")
                )
            ),
            eventSink = {
            }
        )
    }
}

/**
 * Same six items with the header shown. Clear all is disabled here, so it is drawn in the inactive
 * colour and ignores taps.
 */
@Composable
fun StayOptionFilterWithSelectionControlPreview() {
    BrivelioThemePreview {
        StayOptionFilter(
            state = OptionSelection(
                optionFilterType = CaldeLiaCategory.OTHER,
                expandMode = ExpansionState.Collapsed,
                selectionControlState = SelectionControlState(
                    isSelectAllEnabled = true,
                    isClearAllEnabled = false
                ),
                items = listOf(
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "A", title = "Primary filter option A"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "B", title = "Primary filter option B"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "C", title = "Primary filter option C"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "D", title = "Primary filter option D"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "E", title = "Primary filter option E"),
                    BrivelioListItem.ActionItemParams.CheckboxItemParams(id = "F", title = "Primary filter option F")
                )
            ),
            eventSink = {
            }
        )
    }
}

/**
 * Maps the current mode to the label for the next action: Collapsed offers "see more" and Expanded
 * offers "see less". The when has no else branch, so any new ExpansionState value needs its own
 * branch here before this compiles.
 */
private fun ExpansionState.getTextResId(): Int = when (this) {
    ExpansionState.Collapsed -> HotelResources.StringResources.STAY_DEAL_TAB_GROUPED_DEALS_SEE_MORE
    ExpansionState.Expanded -> HotelResources.StringResources.STAY_DEAL_TAB_GROUPED_DEALS_SEE_LESS
}
