/*
 * Holds a catalog of sample list rows for previewing the list-item widgets. Each row is a
 * composable lambda with a LazyItemScope receiver that first calls BrivelioListTitle with a
 * "Family / Variant" label, then draws one widget configured with fixed sample values. The lambdas
 * share no state, so a host lazy list can pass any of them to item { } in any order. Rows fall
 * into four families (Simple, Action, Smarty, FrontDoor), and each family calls its own widget
 * function with a matching params subtype.
 */
package com.pelratra.android.admin.catalog.ui.listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.icons.BrivelioIcons.Icons
import app.ui.icons.BrivelioIcons.TravelIcons
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams.CheckboxItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams.CounterIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams.CounterItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams.RadioItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.ActionItemParams.ToggleItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoorItemParams.FrontDoorIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SimpleItemParams.SimpleIcon2LinesItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SimpleItemParams.SimpleIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SimpleItemParams.SimpleTextItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SmartyItemParams.SmartyDefaultItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SmartyItemParams.SmartyIndentedItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SmartyItemParams.SmartyRecentSearchItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemAction
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemFrontDoor
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemSimple
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemSmarty

/**
 * Every property is a val that holds a lambda rather than a composable function, so callers can
 * collect the rows in a list and hand each one straight to LazyListScope.item as its content.
 * Adding a row means declaring another val of the same type; nothing in this object registers it
 * anywhere.
 */
object ListItemPreviews {
    /**
     * This is the simplest row, with only title and secondaryText, and the Simple rows that follow
     * change one thing at a time from it.
     */
    val simpleTextPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Text")
        BrivelioListItemSimple(
            item = SimpleTextItemParams(
                title = "List Title",
                secondaryText = "Secondary Text",
            )
        )
    }

    /**
     * This row keeps the same title and secondaryText as the plain text row, so the chevron
     * variant is the only difference.
     */
    val simpleTextChevronPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Text Chevron")
        BrivelioListItemSimple(
            item = SimpleTextChevronItemParams(
                title = "List Title",
                secondaryText = "Secondary Text",
            ),
        )
    }

    /**
     * This row adds TravelIcons.car to the same text pair, which contrasts it with the 2-lines
     * variant next.
     */
    val simpleIcon1LinePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Icon 1 Line")
        BrivelioListItemSimple(
            item = SimpleIconItemParams(
                title = "List Title",
                secondaryText = "Secondary Text",
                icon = TravelIcons.car,
            )
        )
    }

    /**
     * This variant takes subtitle where the 1-line icon row takes secondaryText, so the two are
     * set apart by their params type and not by a flag.
     */
    val simpleIcon2LinesPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Icon 2 Lines")
        BrivelioListItemSimple(
            item = SimpleIcon2LinesItemParams(
                title = "Title",
                subtitle = "Subtitle",
                icon = TravelIcons.car,
            )
        )
    }

    /**
     * Each Action row passes onClick = {}, so tapping does nothing and the isChecked and
     * isSelected values stay as given here.
     */
    val actionCheckboxPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Checkbox")
        BrivelioListItemAction(
            item = CheckboxItemParams(
                title = "List title",
                secondaryText = "Secondary text",
                isChecked = true,
            ),
            onClick = {},
        )
    }

    /**
     * This row is the same as the checkbox row above except for the added Icons.airline.
     */
    val actionCheckboxIconPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Checkbox / Icon")
        BrivelioListItemAction(
            item = CheckboxItemParams(
                title = "List title",
                secondaryText = "Secondary text",
                isChecked = true,
                icon = Icons.airline,
            ),
            onClick = {},
        )
    }

    /**
     * Here subtitle carries "Details" and secondaryText carries a price placeholder. The text
     * "$000" is printed literally, because in Kotlin a $ followed by a digit does not start a
     * string template.
     */
    val actionCheckboxDetailsPricePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Checkbox Details Price")
        BrivelioListItemAction(
            item = CheckboxItemParams(
                title = "List title",
                subtitle = "Details",
                isChecked = true,
                secondaryText = "$000",
            ),
            onClick = {},
        )
    }

    /**
     * The radio params use isSelected, while the checkbox and toggle params use isChecked.
     */
    val actionRadioPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Radio")
        BrivelioListItemAction(
            item = RadioItemParams(
                title = "List title",
                isSelected = true,
                secondaryText = "Secondary text",
            ),
            onClick = {},
        )
    }

    /**
     * This toggle row sets no secondaryText, so only the title is shown next to the switch.
     */
    val actionTogglePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Toggle")
        BrivelioListItemAction(
            item = ToggleItemParams(
                title = "List title",
                isChecked = true,
            ),
            onClick = {},
        )
    }

    /**
     * This row is the toggle row with TravelIcons.car added.
     */
    val actionToggleIconPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Toggle Icon")
        BrivelioListItemAction(
            item = ToggleItemParams(
                title = "List title",
                isChecked = true,
                icon = TravelIcons.car,
            ),
            onClick = {},
        )
    }

    /**
     * No count is set on the counter params, so the widget uses whatever CounterItemParams gives
     * by default.
     */
    val actionCounterPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Counter")
        BrivelioListItemAction(
            item = CounterItemParams(
                title = "List title",
                secondaryText = "Secondary text",
            ),
            onClick = {},
        )
    }

    /**
     * The icon variant is its own params type, CounterIconItemParams, and not CounterItemParams
     * with an icon argument.
     */
    val actionCounterIconPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Counter Icon")
        BrivelioListItemAction(
            item = CounterIconItemParams(
                title = "List title",
                secondaryText = "Secondary text",
                icon = Icons.bagCarryon,
            ),
            onClick = {},
        )
    }

    /**
     * Smarty rows pair a place name in title with a short code in secondaryText, and the default
     * row uses Icons.city.
     */
    val smartyDefaultPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Smarty / Default")
        BrivelioListItemSmarty(
            item = SmartyDefaultItemParams(
                title = "London, United Kingdom",
                subtitle = "All airports",
                icon = Icons.city,
                secondaryText = "LON",
            ),
            onClick = {},
        )
    }

    /**
     * This row swaps title and subtitle roles compared with the default row: the airport goes in
     * title, its city goes in subtitle, and it uses the flight icon.
     */
    val smartyIndentedPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Smarty / Indented")
        BrivelioListItemSmarty(
            item = SmartyIndentedItemParams(
                title = "Heathrow",
                subtitle = "London, United Kingdom",
                icon = TravelIcons.flight,
                secondaryText = "LHR"
            ),
            onClick = {},
        )
    }

    /**
     * The recent-search params set no title. They take originText and destinationText instead,
     * with the date range as subtitle.
     */
    val smartyRecentSearchPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Smarty / Recent Search")
        BrivelioListItemSmarty(
            item = SmartyRecentSearchItemParams(
                subtitle = "Apr 30 ± 3 days - May 3 ± 3 days",
                icon = TravelIcons.flight,
                originText = "BOS",
                destinationText = "BER",
            ),
            onClick = {},
        )
    }

    /**
     * The two FrontDoor rows use the same params type, FrontDoorIconItemParams, and differ only in
     * whether subtitle is set.
     */
    val frontdoorIcon1LinePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Frontdoor / Icon / 1 Line")
        BrivelioListItemFrontDoor(
            item = FrontDoorIconItemParams(
                title = "Title",
                icon = TravelIcons.car,
            ),
            onClick = {},
        )
    }

    /**
     * Setting subtitle on FrontDoorIconItemParams is what turns the 1-line row into the 2-line
     * variant.
     */
    val frontdoorIcon2LinesPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Frontdoor / Icon / 2 Lines")
        BrivelioListItemFrontDoor(
            item = FrontDoorIconItemParams(
                title = "Title",
                icon = TravelIcons.car,
                subtitle = "Text",
            ),
            onClick = {},
        )
    }
}
