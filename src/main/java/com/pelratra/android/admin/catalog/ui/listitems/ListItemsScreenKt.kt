/*
 * Shows a scrollable catalog of list item samples for the Brivelio design system. ListItemsScreen
 * fills a LazyColumn with ready-made preview lambdas from ListItemPreviews, split into groups by
 * large gutter spacers. It ends with four front-door samples built inline, each captioned by
 * BrivelioListTitle and fed the image URL from the given ImageScreenState.
 */
package com.pelratra.android.admin.catalog.ui.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.gutterSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemFrontDoor
import catalog.ImageScreenState

/**
 * Caption drawn above each inline sample, in the emphasized large body style.
 */
@Composable
internal fun BrivelioListTitle(text: String) {
    BrivelioText(text = text, style = BrivelioTheme.typography.bodyLargeEmphasis)
}

/**
 * Fill-width and medium padding are chained after the caller's modifier, so they apply on top of
 * it. spacedBy puts a medium gap between every entry, spacers included.
 */
@Composable
internal fun ListItemsScreen(modifier: Modifier = Modifier, uiState: ImageScreenState) = LazyColumn(
    modifier = modifier
        .fillMaxWidth()
        .padding(BrivelioTheme.gap.medium),
    verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
) {
    // Each preview lambda becomes the content of one lazy list entry.
    item(content = ListItemPreviews.simpleTextPreview)
    item(content = ListItemPreviews.simpleTextChevronPreview)
    item(content = ListItemPreviews.simpleIcon1LinePreview)
    item(content = ListItemPreviews.simpleIcon2LinesPreview)
    // Extra-large gap ends the simple group before the action variants.
    gutterSpacer(SpacingSize.VeryExtraLarge)
    item(content = ListItemPreviews.actionCheckboxPreview)
    item(content = ListItemPreviews.actionCheckboxIconPreview)
    item(content = ListItemPreviews.actionCheckboxDetailsPricePreview)
    item(content = ListItemPreviews.actionRadioPreview)
    item(content = ListItemPreviews.actionTogglePreview)
    item(content = ListItemPreviews.actionToggleIconPreview)
    item(content = ListItemPreviews.actionCounterPreview)
    item(content = ListItemPreviews.actionCounterIconPreview)
    // Extra-large gap ends the action group before the smarty variants.
    gutterSpacer(SpacingSize.VeryExtraLarge)
    item(content = ListItemPreviews.smartyDefaultPreview)
    item(content = ListItemPreviews.smartyIndentedPreview)
    item(content = ListItemPreviews.smartyRecentSearchPreview)
    // Extra-large gap ends the smarty group before the front-door variants.
    gutterSpacer(SpacingSize.VeryExtraLarge)
    item(content = ListItemPreviews.frontdoorIcon1LinePreview)
    item(content = ListItemPreviews.frontdoorIcon2LinesPreview)
    // Unlike the entries above, the last four read uiState.imageUrl. Each holds its title and item
    // in one entry, so they scroll together.
    item {
        BrivelioListTitle("Frontdoor / Photo / 1 Line")
        // onClick is empty, so tapping a sample does nothing.
        BrivelioListItemFrontDoor(
            item = BrivelioListItem.FrontDoorItemParams.FrontDoorPhotoItemParams(
                title = "Title",
                imageUrl = uiState.imageUrl,
            ),
            onClick = {},
        )
    }
    item {
        BrivelioListTitle("Frontdoor / Photo / 2 Lines")
        // Adding a subtitle gives the two-line photo layout.
        BrivelioListItemFrontDoor(
            item = BrivelioListItem.FrontDoorItemParams.FrontDoorPhotoItemParams(
                title = "Title",
                imageUrl = uiState.imageUrl,
                subtitle = "Text",
            ),
            onClick = {},
        )
    }
    item {
        BrivelioListTitle("Frontdoor / Recent Search / Round-trip")
        // Round-trip takes both origin and destination codes plus a date-range text.
        BrivelioListItemFrontDoor(
            item = BrivelioListItem.FrontDoorItemParams.FrontDoorRecentSearchRoundTripItemParams(
                title = "Title",
                imageUrl = uiState.imageUrl,
                originText = "BOS",
                destinationText = "TXL",
                dateRange = "Jan 00 - Jan 00",
            ),
            onClick = {},
        )
    }
    item {
        BrivelioListTitle("Frontdoor / Recent Search / Multi-city")
        // Multi-city passes no origin or destination, only a subtitle with the date range.
        BrivelioListItemFrontDoor(
            item = BrivelioListItem.FrontDoorItemParams.FrontDoorRecentSearchMultiCityItemParams(
                title = "Title",
                imageUrl = uiState.imageUrl,
                dateRange = "Jan 00 - Jan 00",
                subtitle = "Multi-city",
            ),
            onClick = {},
        )
    }
}
