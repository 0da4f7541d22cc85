package com.pelratra.android.admin.catalog.ui.listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.icons.BrivelioIcons.Icons
import app.ui.icons.BrivelioIcons.TravelIcons
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Action.CheckboxItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Action.CounterIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Action.CounterItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Action.RadioItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Action.ToggleItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.FrontDoor.FrontDoorIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Simple.SimpleIcon2LinesItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Simple.SimpleIconItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Simple.SimpleTextChevronItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Simple.SimpleTextItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Smarty.SmartyDefaultItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Smarty.SmartyIndentedItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.Smarty.SmartyRecentSearchItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemAction
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemFrontDoor
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemSimple
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemSmarty

/**
 * Each entry is a composable lambda with a LazyItemScope receiver, so a catalog screen can pass it
 * by value as lazy-list item content. The title and the list item it emits land in the same lazy
 * item and scroll together.
 */
object ListItemPreviews {
    val simpleTextPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Text")
        BrivelioListItemSimple(
            simpleItemParams = SimpleTextItemParams(
                title = "List Title",
                secondaryText = "Secondary Text",
            )
        )
    }

    val simpleTextChevronPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Text Chevron")
        BrivelioListItemSimple(
            simpleItemParams = SimpleTextChevronItemParams(
                title = "List Title",
                secondaryText = "Secondary Text",
            ),
        )
    }

    val simpleIcon1LinePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Icon 1 Line")
        BrivelioListItemSimple(
            simpleItemParams = SimpleIconItemParams(
                title = "List Title",
                secondaryText = "Secondary Text",
                icon = TravelIcons.car,
            )
        )
    }

    /**
     * Unlike the front-door pair, the 1-line and 2-line icon variants use different params types.
     * Both still pass secondaryText, so the variant is picked by type, not by whether that text is
     * set.
     */
    val simpleIcon2LinesPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Simple / Icon 2 Lines")
        BrivelioListItemSimple(
            simpleItemParams = SimpleIcon2LinesItemParams(
                title = "Title",
                secondaryText = "Subtitle",
                icon = TravelIcons.car,
            )
        )
    }

    /**
     * onSelected is a no-op and isChecked is fixed at true, so tapping never changes what is
     * shown. The preview always renders the checked state.
     */
    val actionCheckboxPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Checkbox")
        BrivelioListItemAction(
            actionItemParams = CheckboxItemParams(
                title = "List title",
                secondaryText = "Secondary text",
                isChecked = true,
            ),
            onSelected = {},
        )
    }

    val actionCheckboxIconPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Checkbox / Icon")
        BrivelioListItemAction(
            actionItemParams = CheckboxItemParams(
                title = "List title",
                secondaryText = "Secondary text",
                isChecked = true,
                icon = Icons.airline,
            ),
            onSelected = {},
        )
    }

    /**
     * "$000" renders as a literal dollar sign followed by zeros, because a "$" before a digit does
     * not start a Kotlin string template. A letter after "$" would start one, so a placeholder
     * like that would need "\$".
     */
    val actionCheckboxDetailsPricePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Checkbox Details Price")
        BrivelioListItemAction(
            actionItemParams = CheckboxItemParams(
                title = "List title",
                details = "Details",
                isChecked = true,
                secondaryText = "$000",
            ),
            onSelected = {},
        )
    }

    /**
     * As with the checkbox previews, isSelected is a constant and the callback ignores input, so
     * the radio stays selected.
     */
    val actionRadioPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Radio")
        BrivelioListItemAction(
            actionItemParams = RadioItemParams(
                title = "List title",
                isSelected = true,
                secondaryText = "Secondary text",
            ),
            onSelected = {},
        )
    }

    /**
     * The toggle gets no secondaryText, unlike the checkbox and radio previews, so it shows the
     * title alone.
     */
    val actionTogglePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Toggle")
        BrivelioListItemAction(
            actionItemParams = ToggleItemParams(
                title = "List title",
                isSelected = true,
            ),
            onSelected = {},
        )
    }

    val actionToggleIconPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Toggle Icon")
        BrivelioListItemAction(
            actionItemParams = ToggleItemParams(
                title = "List title",
                isSelected = true,
                icon = TravelIcons.car,
            ),
            onSelected = {},
        )
    }

    val actionCounterPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Counter")
        BrivelioListItemAction(
            actionItemParams = CounterItemParams(
                title = "List title",
                secondaryText = "Secondary text",
            ),
            onSelected = {},
        )
    }

    /**
     * A counter with an icon uses its own params type rather than an optional icon on
     * CounterItemParams. The checkbox and toggle previews instead add an icon to the same type.
     */
    val actionCounterIconPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Action / Counter Icon")
        BrivelioListItemAction(
            actionItemParams = CounterIconItemParams(
                title = "List title",
                secondaryText = "Secondary text",
                icon = Icons.bagCarryon,
            ),
            onSelected = {},
        )
    }

    val smartyDefaultPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Smarty / Default")
        BrivelioListItemSmarty(
            smartyItemParams = SmartyDefaultItemParams(
                title = "London, United Kingdom",
                secondaryText = "All airports",
                icon = Icons.city,
                trailingText = "LON",
            ),
            onSelected = {},
        )
    }

    /**
     * This differs from the default smarty preview by params type. The indented item carries an
     * airport under its city, with the city moved into secondaryText.
     */
    val smartyIndentedPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Smarty / Indented")
        BrivelioListItemSmarty(
            smartyItemParams = SmartyIndentedItemParams(
                title = "Heathrow",
                secondaryText = "London, United Kingdom",
                icon = TravelIcons.flight,
                trailingText = "LHR"
            ),
            onSelected = {},
        )
    }

    /**
     * This variant is given no title. beginIn and endIn carry the two codes, and the date range is
     * passed as plain secondary text rather than as dates.
     */
    val smartyRecentSearchPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Smarty / Recent Search")
        BrivelioListItemSmarty(
            smartyItemParams = SmartyRecentSearchItemParams(
                secondaryText = "Apr 30 ± 3 days - May 3 ± 3 days",
                icon = TravelIcons.flight,
                beginIn = "BOS",
                endIn = "BER",
            ),
            onSelected = {},
        )
    }

    val frontdoorIcon1LinePreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Frontdoor / Icon / 1 Line")
        BrivelioListItemFrontDoor(
            frontdoorItemParams = FrontDoorIconItemParams(
                title = "Title",
                icon = TravelIcons.car,
            ),
            onSelected = {},
        )
    }

    /**
     * This differs from the 1-line front-door preview only by secondaryText, so the pair shows one
     * params type with and without a second line.
     */
    val frontdoorIcon2LinesPreview: @Composable LazyItemScope.() -> Unit = {
        BrivelioListTitle("Frontdoor / Icon / 2 Lines")
        BrivelioListItemFrontDoor(
            frontdoorItemParams = FrontDoorIconItemParams(
                title = "Title",
                icon = TravelIcons.car,
                secondaryText = "Text",
            ),
            onSelected = {},
        )
    }
}
