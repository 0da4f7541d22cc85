/*
 * Renders the action variants of a list item. A public dispatcher picks one of five private
 * composables from the concrete ActionItemParams subtype, and each one fills a BrivelioListItemRow
 * with a control, a title and optional texts. The checkbox, radio and toggle rows hold no state of
 * their own: tapping the row reports ListItemEvent.Toggled with the opposite of the current flag,
 * and the control changes only when the caller passes an updated item. The two counter rows keep
 * their value in saveable local state starting at 0, and they forward each change as
 * ListItemEvent.CounterUpdated.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCheckbox
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioRadioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSwitch
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams

@Composable
private fun BrivelioActionCheckbox(item: ActionItemParams.CheckboxItemParams, modifier: Modifier = Modifier, horizontalPadding: Dp = 0.dp, onClick: (ListItemEvent) -> Unit) {
    // Each indentation level adds one large gap of start padding, so level 2 gives 2 × gap.large.
    // A level of zero or below leaves the modifier unchanged.
    val indentationMod = if (item.indentationLevel > 0) {
        Modifier.padding(start = BrivelioTheme.gap.large * item.indentationLevel)
    } else {
        Modifier
    }

    // The indentation is chained after the caller's modifier. A row tap sends Toggled(!isChecked),
    // so an unchecked item reports true, but nothing is flipped here.
    BrivelioListItemRow(
        item = item,
        modifier = modifier.then(indentationMod),
        horizontalPadding = horizontalPadding,
        onClick = { onClick(ListItemEvent.Toggled(!item.isChecked)) },
    ) {
        // The checkbox gets no click callback, so every change is reported through the row's
        // onClick.
        BrivelioCheckbox(
            checked = item.isChecked,
            enabled = item.isEnabled,
            modifier = Modifier.padding(end = BrivelioTheme.gap.small),
        )
        // The icon and its trailing spacer are emitted together, so a null icon leaves no stray
        // gap before the title.
        if (item.icon != null) {
            BrivelioIcon(
                painter = item.icon,
                modifier = Modifier.size(BrivelioTheme.iconSizes.large),
            )
            BrivelioHorizontalSpacer(SpacingSize.VerySmall)
        }
        // weight(1f) lets the title column take the leftover width, which pushes the secondary
        // text to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            BrivelioListItemTitle(item.title)
            if (item.subtitle != null) {
                BrivelioListItemSubtitle(
                    text = item.subtitle,
                    style = BrivelioTheme.typography.bodySmall,
                    color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                )
            }
        }
        if (item.secondaryText != null) {
            BrivelioListItemSecondaryText(item.secondaryText)
        }
    }
}

@Composable
private fun BrivelioActionCounter(item: ActionItemParams.CounterItemParams, modifier: Modifier = Modifier, onClick: (ListItemEvent) -> Unit) {
    // The count starts at 0 and is not read from the item. rememberSaveable keeps it across
    // configuration changes and process recreation.
    val counterValue = rememberSaveable { mutableIntStateOf(0) }
    // The row's own tap does nothing here, so only the counter can change the value.
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = {},
    ) {
        BrivelioListItemPrimaryText(item.title, 0f)
        if (item.secondaryText != null) {
            BrivelioHorizontalSpacer(SpacingSize.VerySmall)
            // When present, the secondary text takes the leftover width through weight(1f), which
            // keeps the counter at the end.
            BrivelioListItemSecondaryText(
                item.secondaryText,
                modifier = Modifier.weight(1f),
                color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
            )
        }
        BrivelioHorizontalSpacer(SpacingSize.Small)
        // The local state is written before the event is forwarded. If the counter reports 4, the
        // row shows 4 and emits CounterUpdated(4). Keying remember on onClick makes the lambda
        // rebuild when the callback changes.
        BrivelioCounter(
            counterValue = counterValue.intValue,
            onCounterUpdated = remember(counterValue, onClick) {
                {
                    counterValue.intValue = it
                    onClick(ListItemEvent.CounterUpdated(it))
                }
            },
        )
    }
}

@Composable
private fun BrivelioActionCounterIcon(item: ActionItemParams.CounterIconItemParams, modifier: Modifier = Modifier, onClick: (ListItemEvent) -> Unit) {
    // As in the plain counter row, the count starts at 0 and is not taken from the item.
    val counterValue = rememberSaveable { mutableIntStateOf(0) }
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = {},
    ) {
        if (item.icon != null) {
            BrivelioIcon(
                painter = item.icon,
                modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                tint = BrivelioTheme.colorScheme.foregroundBaseDefault,
            )
            BrivelioHorizontalSpacer(SpacingSize.Medium)
        }
        // The title and the secondary text are stacked in one weighted column, so the counter sits
        // at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            BrivelioListItemTitle(item.title, style = BrivelioTheme.typography.bodyMedium)
            if (item.secondaryText != null) {
                BrivelioListItemSubtitle(
                    text = item.secondaryText,
                    style = BrivelioTheme.typography.bodyMedium,
                    color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                )
            }
        }
        BrivelioCounter(
            counterValue = counterValue.intValue,
            onCounterUpdated = remember(counterValue, onClick) {
                {
                    counterValue.intValue = it
                    onClick(ListItemEvent.CounterUpdated(it))
                }
            },
        )
    }
}

@Composable
private fun BrivelioActionRadio(item: ActionItemParams.RadioItemParams, modifier: Modifier = Modifier, horizontalPadding: Dp = 0.dp, onClick: (ListItemEvent) -> Unit) {
    // A tap sends Toggled(!isSelected), so tapping an already selected radio reports false.
    // Whether that deselects it is up to the caller.
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        onClick = { onClick(ListItemEvent.Toggled(!item.isSelected)) },
    ) {
        BrivelioRadioButton(
            selected = item.isSelected,
            enabled = item.isEnabled,
            modifier = Modifier.padding(end = BrivelioTheme.gap.small),
        )
        BrivelioListItemPrimaryText(item.title)
        if (item.secondaryText != null) {
            BrivelioListItemSecondaryText(item.secondaryText)
        }
    }
}

@Composable
private fun BrivelioActionToggle(item: ActionItemParams.ToggleItemParams, modifier: Modifier = Modifier, horizontalPadding: Dp = 0.dp, onClick: (ListItemEvent) -> Unit) {
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        onClick = { onClick(ListItemEvent.Toggled(!item.isChecked)) },
    ) {
        if (item.icon != null) {
            BrivelioIcon(
                painter = item.icon,
                modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                tint = BrivelioTheme.colorScheme.foregroundBaseDefault,
            )
            BrivelioHorizontalSpacer(SpacingSize.Medium)
        }
        BrivelioListItemPrimaryText(item.title)
        // The switch gets no change callback, so toggling is reported only through the row's
        // onClick.
        BrivelioSwitch(
            checked = item.isChecked,
            enabled = item.isEnabled,
        )
    }
}

/**
 * The when expression has no else branch, so a new ActionItemParams subtype needs a branch here.
 * The counter variants take no horizontalPadding, so that argument is dropped for them.
 */
@Composable
fun BrivelioListItemAction(item: ActionItemParams, modifier: Modifier = Modifier, horizontalPadding: Dp = 0.dp, onClick: (ListItemEvent) -> Unit) = when (item) {
    is ActionItemParams.CheckboxItemParams -> BrivelioActionCheckbox(item, modifier, horizontalPadding, onClick)
    is ActionItemParams.ToggleItemParams -> BrivelioActionToggle(item, modifier, horizontalPadding, onClick)
    is ActionItemParams.RadioItemParams -> BrivelioActionRadio(item, modifier, horizontalPadding, onClick)
    is ActionItemParams.CounterItemParams -> BrivelioActionCounter(item, modifier, onClick)
    is ActionItemParams.CounterIconItemParams -> BrivelioActionCounterIcon(item, modifier, onClick)
}

/** region previews **/
@Composable
private fun BrivelioListItemActionPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        // The callback does nothing and the items are fixed values, so interacting with the
        // preview changes nothing.
        val onClick: (ListItemEvent) -> Unit = {}
        // The four rows show an unchecked checkbox, a checked one, one with a subtitle and
        // secondary text, and one with secondary text only.
        Column(verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.regular)) {
            BrivelioActionCheckbox(item = ActionItemParams.CheckboxItemParams(title = "Checkbox", isChecked = false), onClick = onClick)
            BrivelioActionCheckbox(item = ActionItemParams.CheckboxItemParams(title = "Checkbox", isChecked = true), onClick = onClick)
            BrivelioActionCheckbox(item = ActionItemParams.CheckboxItemParams(title = "Checkbox checked", subtitle = "Subtitle", isChecked = true, secondaryText = "28"), onClick = onClick)
            BrivelioActionCheckbox(item = ActionItemParams.CheckboxItemParams(title = "Checkbox with icon", isChecked = true, secondaryText = "Secondary text"), onClick = onClick)
        }
    }
}
/** endregion **/
