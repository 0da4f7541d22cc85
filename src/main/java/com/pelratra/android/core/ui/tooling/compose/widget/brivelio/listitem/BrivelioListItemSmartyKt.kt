/*
 * Draws the Smarty list items and picks a layout from the params subtype. Default and indented
 * items share one layout, which differs only in the spacer placed before the leading icon.
 * Recent-search items get their own layout, with the origin and destination shown on either side
 * of a swap icon. Both layouts pass their content to BrivelioListItemRow with small vertical
 * padding. Both also turn a tap on the row into ListItemEvent.Clicked, which is the only event
 * this file sends to callers.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.ui.icons.BrivelioIcons

import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
fun BrivelioListItemSmarty(
    item: BrivelioListItem.SmartyItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit,
) {
    when (item) {
        is BrivelioListItem.SmartyItemParams.SmartyDefaultItemParams -> {
            // Default items get a Zero spacer, so the icon starts at the row's own edge.
            BrivelioListItemSmartyBase(
                item = item,
                modifier = modifier,
                spacing = SpacingSize.Zero,
                onClick = onClick,
            )
        }
        is BrivelioListItem.SmartyItemParams.SmartyIndentedItemParams -> {
            // Indented items get a Medium spacer before the icon. Because that spacer is drawn
            // only when an icon exists, an indented item without an icon lines up like a default
            // one.
            BrivelioListItemSmartyBase(
                item = item,
                modifier = modifier,
                spacing = SpacingSize.Medium,
                onClick = onClick,
            )
        }
        is BrivelioListItem.SmartyItemParams.SmartyRecentSearchItemParams -> {
            BrivelioSmartyRecentSearch(
                item = item,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}

/**
 * Shared layout: an optional leading icon, then a column with a title row above a subtitle. The
 * spacing parameter only takes effect when item.icon is non-null.
 */
@Composable
private fun BrivelioListItemSmartyBase(
    item: BrivelioListItem.SmartyItemParams,
    modifier: Modifier = Modifier,
    spacing: SpacingSize = SpacingSize.Zero,
    onClick: (ListItemEvent) -> Unit,
) {
    // The row's own callback takes no argument, so it is adapted here to the caller's callback by
    // always sending Clicked.
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onClick(ListItemEvent.Clicked) },
        verticalPadding = BrivelioTheme.gap.small,
        content = {
            val icon = item.icon
            if (icon != null) {
                // The inset goes before the icon, so it shifts the icon itself and not just the
                // text.
                BrivelioHorizontalSpacer(spacing)
                BrivelioIcon(
                    painter = icon,
                    modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                    tint = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                )
                // The gap between icon and text is always Medium, whatever spacing was passed.
                BrivelioHorizontalSpacer(SpacingSize.Medium)
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f),
            ) {
                // Secondary text follows the title directly, in the same emphasis style, so the
                // two read as one line. The surrounding column's weight(1f) gives the text the
                // room left beside the icon.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    BrivelioListItemTitle(
                        text = item.title,
                        style = BrivelioTheme.typography.bodyLargeEmphasis,
                    )
                    // The recent-search branch is never reached from BrivelioListItemSmarty, but
                    // the when must still cover every subtype.
                    val secondaryText = when (item) {
                        is BrivelioListItem.SmartyItemParams.SmartyDefaultItemParams -> item.secondaryText
                        is BrivelioListItem.SmartyItemParams.SmartyIndentedItemParams -> item.secondaryText
                        is BrivelioListItem.SmartyItemParams.SmartyRecentSearchItemParams -> null
                    }
                    // When secondary text is null, the second label is left out and the title
                    // stands alone.
                    if (secondaryText != null) {
                        // The colour is set explicitly here, while the title's colour is left to
                        // BrivelioListItemTitle.
                        BrivelioText(
                            text = secondaryText,
                            color = BrivelioTheme.colorScheme.elevationAppContent,
                            style = BrivelioTheme.typography.bodyLargeEmphasis,
                        )
                    }
                }
                // The subtitle sits under the whole title row in bodyMedium.
                BrivelioListItemSubtitle(
                    text = item.subtitle,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        },
    )
}

/**
 * Recent-search layout: a leading icon with no configurable inset, then origin, a swap icon and
 * destination on one line, with a subtitle below.
 */
@Composable
private fun BrivelioSmartyRecentSearch(
    item: BrivelioListItem.SmartyItemParams.SmartyRecentSearchItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit = {},
) {
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onClick(ListItemEvent.Clicked) },
        verticalPadding = BrivelioTheme.gap.small,
        content = {
            if (item.icon != null) {
                // No spacer comes before this icon, which matches the Zero inset of default items.
                BrivelioIcon(
                    painter = item.icon,
                    modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                    tint = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                )
                BrivelioHorizontalSpacer(SpacingSize.Medium)
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f),
            ) {
                // CenterVertically lines the swap icon up with the two text labels; the base
                // layout's title row sets no vertical alignment.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    BrivelioListItemTitle(
                        text = item.originText,
                        style = BrivelioTheme.typography.bodyLargeEmphasis,
                    )
                    // No colour is passed here, so the swap icon uses BrivelioIcon's default tint,
                    // not the neutral foreground used for the leading icon.
                    BrivelioIcon(
                        painter = BrivelioIcons.NavigationIcons.swap,
                        modifier = Modifier.padding(BrivelioTheme.gap.veryTiny),
                    )
                    // The destination follows the swap icon, and the two titles share this row
                    // with no weight between them.
                    BrivelioListItemTitle(
                        text = item.destinationText,
                        style = BrivelioTheme.typography.bodyLargeEmphasis,
                    )
                }
                // The subtitle goes under the origin and destination row, in the same style as in
                // the base layout.
                BrivelioListItemSubtitle(
                    text = item.subtitle,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        },
    )
}
