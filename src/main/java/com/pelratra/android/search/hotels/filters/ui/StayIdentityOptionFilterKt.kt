/*
 * Draws one identity filter section: an outlined field that, when tapped, sends OpenSmarty for the
 * given filter kind, and below it, if showItems is true, removable chips for the current
 * selections. User actions leave only through eventSink, so the caller owns the selection list and
 * must pass an updated items list for a removed chip to disappear. Apart from the scroll state in
 * the chip row, the section keeps no state of its own.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButtonDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.pill
import com.pelratra.android.search.hotels.R
import app.ui.icons.BrivelioIcons.NavigationIcons
import app.stays.filter.IdentityFilterSelection

@Composable
fun StayIdentityOptionFilter(@StringRes titleRes: Int, showItems: Boolean, fullWidth: Boolean, filterType: SmartySearchKind, items: List<IdentityFilterSelection>, eventSink: (FilterAction) -> Unit) {
    // The column spans the full width with medium side padding, and the text field below fills it.
    Column(Modifier.fillMaxWidth().padding(horizontal = BrivelioTheme.gap.medium), horizontalAlignment = Alignment.Start) {
        val title: String = stringResource(titleRes)
        val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
        // A tap on the field opens the search for this filter (OpenSmarty).
        BrivelioTextField(
            title,
            fillMaxWidth,
            variant = BrivelioTextFieldStyle.TextFieldPreset.Outline,
            onClick = { eventSink(FilterAction.OpenSmarty(filterType)) }
        )
        // With showItems true and an empty list, the small spacer is still drawn above a row with
        // no chips.
        if (showItems) {
            BrivelioVerticalSpacer(SpacingSize.Small)
            // A chip tap removes the tapped item from this filter (RemoveIdentityItem).
            ChipsFlowRow(items, fullWidth, { eventSink(FilterAction.RemoveIdentityItem(it, filterType)) })
        }
    }
}

/**
 * FlowRow is an experimental layout API, so it needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChipsFlowRow(items: List<IdentityFilterSelection>, fullWidth: Boolean, onClickItem: (IdentityFilterSelection) -> Unit) {
    // Chips either wrap within the available width or scroll horizontally
    FlowRow(if (fullWidth) Modifier.wrapContentWidth() else Modifier.horizontalScroll(rememberScrollState())) {
        // Each chip gets its own lambda that holds its item, so onClickItem learns which selection
        // to remove; with duplicate items, each chip sends an equal value.
        for (item in items) {
            IdentityChip(item, { onClickItem(item) })
        }
    }
}

/**
 * Only the close icon is clickable; taps on the label or the pill background do nothing.
 */
@Composable
private fun IdentityChip(item: IdentityFilterSelection, onClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .padding(bottom = BrivelioTheme.gap.small, end = BrivelioTheme.gap.verySmall)
            .height(BrivelioButtonDefaults.height),
        border = BorderStroke(BrivelioTheme.border.medium, BrivelioTheme.colorScheme.borderStrong),
        shape = BrivelioTheme.shapes.pill,
        color = BrivelioTheme.colorScheme.backgroundActionDefault
    ) {
        Row(
            modifier = Modifier.padding(horizontal = BrivelioTheme.gap.small, vertical = BrivelioTheme.gap.verySmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the label shrink below its natural width inside the
            // Row without being stretched, and singleLine keeps it on one line, so a long label
            // leaves room for the close icon after it.
            BrivelioText(
                item.label,
                Modifier.weight(1f, fill = false).padding(end = BrivelioTheme.gap.verySmall),
                BrivelioTheme.colorScheme.backgroundActionContent,
                style = BrivelioTheme.typography.bodyMediumEmphasis,
                singleLine = true
            )
            // The tap target is the icon itself, sized to the base icon size, and its content
            // description comes from the chip-clear string resource.
            BrivelioIcon(
                NavigationIcons.closeAlt,
                Modifier.size(BrivelioTheme.iconSizes.base).clickable(onClick = onClick),
                contentDescription = stringResource(R.string.BRIVELIO_FILTER_CHIP_CLEAR_CONTENT_DESCRIPTION),
                tint = BrivelioTheme.colorScheme.backgroundActionContent
            )
        }
    }
}

@Composable
fun StayIdentityOptionFilterPreview() {
    BrivelioThemePreview {
    }
}
