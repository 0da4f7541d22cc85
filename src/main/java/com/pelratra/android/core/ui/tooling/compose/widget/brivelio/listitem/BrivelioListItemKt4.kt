/*
 * Renders the simple list item family. A dispatcher picks one of four composables by the concrete
 * params subtype, and each draws its content inside `BrivelioListItemRow`, which receives the item
 * and an `onClick` that reports `ListItemEvent.Clicked` through `onEvent`. The text variants show
 * a title and optional secondary text, and the chevron variant adds a trailing chevron. The icon
 * variants can start with a large tinted icon; the two-line one stacks a title over a subtitle. No
 * state is kept here: every call draws only from the params it is given.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

/**
 * Chooses the layout purely from the runtime subtype of `item`; `modifier` and `onEvent` are
 * passed through unchanged to every branch.
 */
@Composable
fun BrivelioListItemSimple(
    item: BrivelioListItem.SimpleItemParams,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    onEvent: (ListItemEvent) -> Unit = {},
) {
    // Only the two text variants receive `padding`. The icon variants call `BrivelioListItemRow`
    // without it, so the padding argument has no effect on them.
    when (item) {
        is BrivelioListItem.SimpleItemParams.SimpleTextItemParams -> BrivelioSimpleText(item = item, modifier = modifier, padding = padding, onEvent = onEvent)

        is BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams -> BrivelioSimpleTextChevron(item = item, modifier = modifier, padding = padding, onEvent = onEvent)

        is BrivelioListItem.SimpleItemParams.SimpleIconItemParams -> BrivelioSimpleTextIconOneLine(item = item, modifier = modifier, onEvent = onEvent)

        is BrivelioListItem.SimpleItemParams.SimpleIcon2LinesItemParams -> BrivelioSimpleTextIconTwoLines(item = item, modifier = modifier, onEvent = onEvent)
    }
}

@Composable
fun BrivelioSimpleText(
    item: BrivelioListItem.SimpleItemParams.SimpleTextItemParams,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    onEvent: (ListItemEvent) -> Unit = {},
) {
    // The click lambda sends only `ListItemEvent.Clicked`, with no item data, so a caller that
    // needs to know which item was tapped must tell them apart in its own `onEvent`.
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onEvent(ListItemEvent.Clicked) },
        horizontalPadding = padding,
    ) {
        BrivelioListItemPrimaryText(text = item.title)
        // Secondary text is drawn only when non-null; otherwise the row holds just the title.
        item.secondaryText?.let { text -> BrivelioListItemSecondaryText(text = text) }
    }
}

@Composable
fun BrivelioSimpleTextChevron(
    item: BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    onEvent: (ListItemEvent) -> Unit = {},
) {
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onEvent(ListItemEvent.Clicked) },
        horizontalPadding = padding,
    ) {
        BrivelioListItemPrimaryText(text = item.title)
        // The tiny end padding keeps a gap between the secondary text and the chevron that follows
        // it.
        item.secondaryText?.let { text -> BrivelioListItemSecondaryText(text = text, modifier = Modifier.padding(end = BrivelioTheme.gap.tiny)) }
        // The chevron is drawn whether or not secondary text exists.
        BrivelioListItemChevron()
    }
}

@Composable
private fun BrivelioSimpleTextIconOneLine(
    item: BrivelioListItem.SimpleItemParams.SimpleIconItemParams,
    modifier: Modifier = Modifier,
    onEvent: (ListItemEvent) -> Unit = {},
) {
    BrivelioListItemRow(item = item, modifier = modifier, onClick = { onEvent(ListItemEvent.Clicked) }) {
        // With a null icon, the spacer is skipped as well, so the title starts at the row's
        // leading edge instead of after an empty gap.
        item.icon?.let { icon ->
            BrivelioIcon(
                painter = icon,
                modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                tint = BrivelioTheme.colorScheme.foregroundBaseDefault,
            )
            BrivelioHorizontalSpacer(size = SpacingSize.Medium)
        }
        BrivelioListItemPrimaryText(text = item.title)
        // Unlike the plain text variant, the secondary text here gets a tiny end padding.
        item.secondaryText?.let { text -> BrivelioListItemSecondaryText(text = text, modifier = Modifier.padding(end = BrivelioTheme.gap.tiny)) }
    }
}

@Composable
private fun BrivelioSimpleTextIconTwoLines(
    item: BrivelioListItem.SimpleItemParams.SimpleIcon2LinesItemParams,
    modifier: Modifier = Modifier,
    onEvent: (ListItemEvent) -> Unit = {},
) {
    BrivelioListItemRow(item = item, modifier = modifier, onClick = { onEvent(ListItemEvent.Clicked) }) {
        item.icon?.let { icon ->
            BrivelioIcon(
                painter = icon,
                modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                tint = BrivelioTheme.colorScheme.foregroundBaseDefault,
            )
            BrivelioHorizontalSpacer(size = SpacingSize.Medium)
        }
        // Title and subtitle are stacked top-aligned and start-aligned; the subtitle is passed
        // without a null check.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Styles are set explicitly here: an emphasised large body style for the title and a
            // medium body style for the subtitle.
            BrivelioListItemTitle(text = item.title, style = BrivelioTheme.typography.bodyLargeEmphasis)
            BrivelioListItemSubtitle(text = item.subtitle, style = BrivelioTheme.typography.bodyMedium)
        }
    }
}
