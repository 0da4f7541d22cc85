/*
 * Draws one front-door list item by choosing, from the params subtype, one of four private row
 * layouts. Each layout wraps its content in BrivelioListItemRow with small vertical padding and
 * turns the row's click into a Clicked event for the caller's onClick. Content runs left to right:
 * a leading visual of size x6Large, a small spacer, then a full-width column with an emphasised
 * title and bodyMedium secondary text. The layouts differ only in the leading visual and in how
 * the secondary line is built.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioShape.RoundedShape
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoorItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoorItemParams.FrontDoorIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoorItemParams.FrontDoorPhotoItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoorItemParams.FrontDoorRecentSearchMultiCityItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoorItemParams.FrontDoorRecentSearchRoundTripItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.ListItemEvent.Clicked

/**
 * The when is the function's expression body and has no else branch, so it compiles only while its
 * four is-checks cover every FrontDoorItemParams subtype; a new subtype needs a branch here. The
 * modifier is passed on unchanged to the chosen layout.
 */
@Composable
fun BrivelioListItemFrontDoor(
    item: FrontDoorItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit,
) = when (item) {
    is FrontDoorIconItemParams -> BrivelioFrontDoorIcon(item, modifier, onClick)
    is FrontDoorPhotoItemParams -> BrivelioFrontDoorPhoto(item, modifier, onClick)
    is FrontDoorRecentSearchRoundTripItemParams -> BrivelioFrontDoorRecentSearchRoundTrip(item, modifier, onClick)
    is FrontDoorRecentSearchMultiCityItemParams -> BrivelioFrontDoorRecentSearchMultiCity(item, modifier, onClick)
}

@Composable
private fun BrivelioFrontDoorIcon(
    item: FrontDoorIconItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit,
) {
    // The same small vertical gap is used by all four layouts, so the rows keep one height rhythm
    // when they are stacked.
    val verticalPadding = BrivelioTheme.gap.small
    // The row's callback is adapted to emit Clicked, which carries no item data, so a caller that
    // must tell rows apart has to capture the item in its own onClick lambda.
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onClick(Clicked) },
        verticalPadding = verticalPadding,
    ) {
        // Modifier order matters: size fixes the tile, clip and background then fill that clipped
        // tile, and padding applied last shrinks only the glyph inside it. Moving padding before
        // background would leave an unfilled margin around the coloured tile.
        BrivelioIcon(
            painter = item.icon,
            modifier = Modifier
                .size(BrivelioTheme.iconSizes.x6Large)
                .clip(BrivelioTheme.shapes.extraLarge)
                .background(BrivelioTheme.colorScheme.backgroundActionDefault)
                .padding(BrivelioTheme.gap.verySmall),
            tint = BrivelioTheme.colorScheme.backgroundActionContent,
        )

        // This gap separates the leading visual from the text column in every layout.
        BrivelioHorizontalSpacer(SpacingSize.Small)
        // fillMaxWidth gives the text column all the width left after the leading visual and
        // spacer.
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            BrivelioListItemTitle(text = item.title, style = BrivelioTheme.typography.bodyLargeEmphasis)

            // Subtitle is optional; when it is null, only the title is drawn in the column.
            item.subtitle?.let {
                BrivelioListItemSubtitle(
                    text = it,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
private fun BrivelioFrontDoorPhoto(
    item: FrontDoorPhotoItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit,
) {
    val verticalPadding = BrivelioTheme.gap.small
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onClick(Clicked) },
        verticalPadding = verticalPadding,
    ) {
        // imageUrl is nullable here. When it is null, nothing stands in for the image, but the
        // spacer below is still drawn, so the text starts one small gap from the row's leading
        // edge.
        item.imageUrl?.let { src ->
            BrivelioAsyncImage(
                model = src,
                modifier = Modifier.size(BrivelioTheme.iconSizes.x6Large),
                contentDescription = item.contentDescription,
                shape = RoundedShape(BrivelioTheme.shapes.large),
            )
        }

        BrivelioHorizontalSpacer(SpacingSize.Small)
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            BrivelioListItemTitle(text = item.title, style = BrivelioTheme.typography.bodyLargeEmphasis)

            item.subtitle?.let {
                BrivelioListItemSubtitle(
                    text = it,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
private fun BrivelioFrontDoorRecentSearchMultiCity(
    item: FrontDoorRecentSearchMultiCityItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit,
) {
    val verticalPadding = BrivelioTheme.gap.small
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onClick(Clicked) },
        verticalPadding = verticalPadding,
    ) {
        // Unlike the photo layout, imageUrl is passed without a null check, so the image call is
        // always made for this variant.
        BrivelioAsyncImage(
            model = item.imageUrl,
            modifier = Modifier.size(BrivelioTheme.iconSizes.x6Large),
            contentDescription = item.contentDescription,
            shape = RoundedShape(BrivelioTheme.shapes.large),
        )

        BrivelioHorizontalSpacer(SpacingSize.Small)
        // No horizontalAlignment is given, but Column's default is Start, so the result matches
        // the icon and photo layouts.
        Column(Modifier.fillMaxWidth()) {
            BrivelioListItemTitle(text = item.title, style = BrivelioTheme.typography.bodyLargeEmphasis)
            // Centring vertically keeps the subtitle and the date range on one baseline-like line
            // even if their heights differ.
            Row(verticalAlignment = Alignment.CenterVertically) {
                BrivelioListItemSubtitle(
                    text = item.subtitle,
                    style = BrivelioTheme.typography.bodyMedium,
                )
                // A medium gap, wider than the small one after the image, sets the date range
                // apart from the route text.
                BrivelioHorizontalSpacer(SpacingSize.Medium)
                BrivelioListItemSubtitle(
                    text = item.dateRange,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
private fun BrivelioFrontDoorRecentSearchRoundTrip(
    item: FrontDoorRecentSearchRoundTripItemParams,
    modifier: Modifier = Modifier,
    onClick: (ListItemEvent) -> Unit,
) {
    val verticalPadding = BrivelioTheme.gap.small
    BrivelioListItemRow(
        item = item,
        modifier = modifier,
        onClick = { onClick(Clicked) },
        verticalPadding = verticalPadding,
    ) {
        BrivelioAsyncImage(
            model = item.imageUrl,
            modifier = Modifier.size(BrivelioTheme.iconSizes.x6Large),
            contentDescription = item.contentDescription,
            shape = RoundedShape(BrivelioTheme.shapes.large),
        )

        BrivelioHorizontalSpacer(SpacingSize.Small)
        Column(Modifier.fillMaxWidth()) {
            BrivelioListItemTitle(text = item.title, style = BrivelioTheme.typography.bodyLargeEmphasis)
            // The line reads origin, swap icon, destination, then the date range; no spacers sit
            // around the icon, so the icon's own padding is the only gap between it and the two
            // texts.
            Row(verticalAlignment = Alignment.CenterVertically) {
                BrivelioListItemSubtitle(
                    text = item.originText,
                    style = BrivelioTheme.typography.bodyMedium,
                )
                // No tint is passed, so this icon uses BrivelioIcon's default colour, unlike the
                // tinted icon tile above. Padding inside the base size makes the glyph smaller
                // than the text-height box.
                BrivelioIcon(
                    painter = BrivelioIcons.NavigationIcons.swap,
                    modifier = Modifier
                        .size(BrivelioTheme.iconSizes.base)
                        .padding(BrivelioTheme.gap.veryTiny),
                )
                // Destination follows the icon directly, mirroring the origin text before it.
                BrivelioListItemSubtitle(
                    text = item.destinationText,
                    style = BrivelioTheme.typography.bodyMedium,
                )
                // As in the multi-city layout, a medium gap comes before the date range.
                BrivelioHorizontalSpacer(SpacingSize.Medium)
                BrivelioListItemSubtitle(
                    text = item.dateRange,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }
    }
}
