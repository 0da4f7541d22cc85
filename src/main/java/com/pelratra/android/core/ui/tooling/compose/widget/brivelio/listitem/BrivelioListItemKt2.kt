/*
 * Renders one design-system list item by choosing a renderer from the item's subtype, and supplies
 * the shared pieces those renderers are built from: a clickable fixed-height row with an optional
 * divider, title, subtitle, primary text, secondary text and chevron. BrivelioListItem first
 * publishes a content colour and a text style through composition locals. Code further down, such
 * as BrivelioListItemSecondaryText, reads them without explicit parameters. textColor picks the
 * enabled or disabled colour. The preview layout builds labelled sample items and shows them in a
 * two-column grid under a chosen theme, with light, dark, second-brand and right-to-left previews.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import app.ui.icons.BrivelioIcons

private const val PREVIEW_HEIGHT_DP = 2000

/**
 * Canvas width in dp; GridCells.Fixed(2) splits it equally, so each column is about 300dp wide.
 */
private const val PREVIEW_WIDTH_DP = 600

/**
 * Maps the generic parameters onto each renderer's own names. padding reaches the Action variant
 * as horizontalPadding and the Simple variant as padding, and onClick reaches the Simple variant
 * as onEvent. A null textStyle falls back to the list item default.
 */
@Composable
fun BrivelioListItem(
    item: BrivelioListItem,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    padding: Dp = 0.dp,
    onClick: (ListItemEvent) -> Unit = {},
) {
    // Read through the State delegate during composition, so the provider below always gets the
    // colour matching the current isEnabled.
    val contentColor by textColor(item.isEnabled)
    // Resolved before the provider so that LocalTextStyle is never left holding the caller's outer
    // style.
    val defaultTextStyle = textStyle ?: BrivelioListItemDefaults.defaultTextStyle
    // These locals are read further down. BrivelioListItemSecondaryText takes its style from
    // LocalTextStyle.current, so a textStyle passed here reaches it without being threaded through
    // each variant.
    CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides defaultTextStyle) {
        // FrontDoor and Smarty items get no padding argument, so a padding passed for them has no
        // effect.
        when (item) {
            is BrivelioListItem.ActionItemParams -> BrivelioListItemAction(
                item = item,
                modifier = modifier,
                horizontalPadding = padding,
                onClick = onClick,
            )

            is BrivelioListItem.FrontDoorItemParams -> BrivelioListItemFrontDoor(
                item = item,
                modifier = modifier,
                onClick = onClick,
            )

            is BrivelioListItem.SimpleItemParams -> BrivelioListItemSimple(
                item = item,
                modifier = modifier,
                padding = padding,
                onEvent = onClick,
            )

            is BrivelioListItem.SmartyItemParams -> BrivelioListItemSmarty(
                item = item,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}

/**
 * The tint is set explicitly to borderDefault rather than taken from LocalContentColor, so it is
 * not switched by textColor when an item is disabled.
 */
@Composable
fun BrivelioListItemChevron() {
    BrivelioIcon(
        painter = BrivelioIcons.NavigationIcons.chevronForward,
        modifier = Modifier.size(BrivelioTheme.iconSizes.large),
        tint = BrivelioTheme.colorScheme.borderDefault,
    )
}

/**
 * enabled is passed unchanged as BrivelioTheme's first argument; only the Dark preview sets it to
 * true.
 */
@Composable
fun BrivelioListItemPreviewLayout(enabled: Boolean = false, themeVariant: BrandVariant) {
    // mapOf keeps insertion order, so the grid shows sections in the order written here. Keys must
    // stay unique, because a repeated label would replace the earlier entry and drop a grid row.
    val items = mapOf(
        "Simple / Text" to BrivelioListItem.SimpleItemParams.SimpleTextItemParams(title = "List title", secondaryText = "Secondary text"),
        "Simple / Text Chevron" to BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams(title = "List title", secondaryText = "Secondary text"),
        "Simple / Icon 1 Line" to BrivelioListItem.SimpleItemParams.SimpleIconItemParams(title = "List title", secondaryText = "Secondary text", icon = BrivelioIcons.TravelIcons.car),
        "Simple / Icon 2 Lines" to BrivelioListItem.SimpleItemParams.SimpleIcon2LinesItemParams(title = "Title", subtitle = "Sub title", icon = BrivelioIcons.TravelIcons.car),

        "Action / Checkbox" to BrivelioListItem.ActionItemParams.CheckboxItemParams(title = "List title", isChecked = true, secondaryText = "Secondary text"),
        "Action / Checkbox Icon" to BrivelioListItem.ActionItemParams.CheckboxItemParams(title = "List title", isChecked = true, secondaryText = "Secondary text", icon = BrivelioIcons.TravelIcons.flight),
        "Action / Checkbox Details Price" to BrivelioListItem.ActionItemParams.CheckboxItemParams(title = "List title", subtitle = "Details", isChecked = true, secondaryText = "$000"),
        "Action / Checkbox / Disabled" to BrivelioListItem.ActionItemParams.CheckboxItemParams(title = "List title", isEnabled = false, isChecked = false),
        "Action / Toggle" to BrivelioListItem.ActionItemParams.ToggleItemParams(title = "List title", isChecked = true),
        "Action / Toggle Icon" to BrivelioListItem.ActionItemParams.ToggleItemParams(title = "List title", isChecked = true, icon = BrivelioIcons.TravelIcons.car),
        "Action / Toggle / Disabled" to BrivelioListItem.ActionItemParams.ToggleItemParams(title = "List title", isEnabled = false, isChecked = false),
        "Action / Counter" to BrivelioListItem.ActionItemParams.CounterItemParams(title = "List title", secondaryText = "Secondary text"),
        "Action / Counter Icon" to BrivelioListItem.ActionItemParams.CounterIconItemParams(title = "List title", secondaryText = "Secondary text", icon = BrivelioIcons.Icons.bag),
        "Action / Radio" to BrivelioListItem.ActionItemParams.RadioItemParams(title = "List title", isSelected = true, secondaryText = "Secondary text"),
        "Action / Radio / Disabled" to BrivelioListItem.ActionItemParams.RadioItemParams(title = "List title", isEnabled = false, isSelected = true, secondaryText = "Secondary text"),

        "Smarty / Default" to BrivelioListItem.SmartyItemParams.SmartyDefaultItemParams(title = "List title", subtitle = "Sub title", icon = BrivelioIcons.Icons.city, secondaryText = "LON"),
        "Smarty / Indented" to BrivelioListItem.SmartyItemParams.SmartyIndentedItemParams(title = "Heathrow", subtitle = "London, United Kingdom", icon = BrivelioIcons.TravelIcons.flight, secondaryText = "LHR"),
        "Smarty / Recent Search" to BrivelioListItem.SmartyItemParams.SmartyRecentSearchItemParams(
            subtitle = "Apr 30 ± 3 days - May 3 ± 3 days",
            icon = BrivelioIcons.TravelIcons.flight, originText = "BOS", destinationText = "BER",
        ),

        "Frontdoor / Icon / 1 Line" to BrivelioListItem.FrontDoorItemParams.FrontDoorIconItemParams(title = "Title", icon = BrivelioIcons.TravelIcons.car),
        "Frontdoor / Icon / 2 Lines" to BrivelioListItem.FrontDoorItemParams.FrontDoorIconItemParams(title = "Title", subtitle = "Text", icon = BrivelioIcons.TravelIcons.car),
        "Frontdoor / Photo / 1 Line" to BrivelioListItem.FrontDoorItemParams.FrontDoorPhotoItemParams(title = "Title", imageUrl = ""),
        "Frontdoor / Photo / 2 Lines" to BrivelioListItem.FrontDoorItemParams.FrontDoorPhotoItemParams(title = "Title", subtitle = "Subtitle", imageUrl = ""),
        "Frontdoor / Recent Search / Round-trip" to BrivelioListItem.FrontDoorItemParams.FrontDoorRecentSearchRoundTripItemParams(
            title = "Title",
            destinationText = "BOS",
            originText = "TXL",
            dateRange = "Jan 00 - Jan 00",
        ),
        "Frontdoor / Recent Search / Multi-city" to BrivelioListItem.FrontDoorItemParams.FrontDoorRecentSearchMultiCityItemParams(
            title = "Title",
            dateRange = "Jan 00 - Jan 00",
            subtitle = "Multi-city",
        ),
    )
    // Each entry becomes a section label followed by its item in the grid
    val menuItems = items.map { listOf(it.key, it.value) }.flatten()
    // The grid is built inside the theme, so every BrivelioTheme gap, colour and typography value
    // read below comes from the chosen variant and enabled flag.
    BrivelioTheme(enabled, themeVariant) {
        Surface(color = BrivelioTheme.colorScheme.elevationAppSurface) {
            // Only vertical spacing is set, so the label column and the item column sit side by
            // side with no horizontal gap.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium),
            ) {
                // The grid has two columns, and each map entry contributes exactly two cells in
                // order, so a label always sits beside its item. The 24 entries give 48 cells in
                // 24 rows. Elements that are neither String nor BrivelioListItem render
                // nothing.
                items(menuItems) { item ->
                    when (item) {
                        is String -> {
                            // Labels use an emphasised body style so they stand apart from the
                            // items rendered in the neighbouring cell.
                            BrivelioText(text = item, style = BrivelioTheme.typography.bodyLargeEmphasis)
                        }

                        is BrivelioListItem -> Box(
                            modifier = Modifier.background(BrivelioTheme.colorScheme.elevationAppSurfaceAlt),
                        ) { BrivelioListItem(item) }
                    }
                }
            }
        }
    }
}

/**
 * As a RowScope extension it can only be called inside a Row. With weight above zero, for example
 * the default 1F, the text takes the remaining width and pushes trailing content to the end. A
 * weight of 0F or less skips Modifier.weight, which Compose would reject, and the text keeps its
 * own width.
 */
@Composable
fun RowScope.BrivelioListItemPrimaryText(text: String, weight: Float = 1F) {
    BrivelioText(
        text = text,
        modifier = (if (weight > 0.0F) Modifier.weight(weight) else Modifier)
            .padding(end = BrivelioTheme.gap.tiny),
        style = BrivelioTheme.textStyle,
    )
}

/**
 * Wraps content in a Column holding the row and an optional divider. Vertical padding is applied
 * before height and clickable, so it sits outside both the fixed height and the touch area; the
 * total height is minHeight plus twice verticalPadding. Horizontal padding is applied after
 * clickable, so it lies inside the ripple. Clicks are disabled whenever item.isEnabled is false.
 */
@Composable
fun BrivelioListItemRow(
    item: BrivelioListItem,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = rememberInteractionSource(),
    onClick: () -> Unit,
    horizontalPadding: Dp = BrivelioTheme.gap.zero,
    verticalPadding: Dp = BrivelioTheme.gap.zero,
    content: @Composable RowScope.() -> Unit,
) {
    // fillMaxWidth is added to the caller's modifier, so the divider below always spans the full
    // available width.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(vertical = verticalPadding)
                .height(BrivelioListItemDefaults.minHeight)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberBrivelioRipple(),
                    onClick = onClick,
                    enabled = item.isEnabled,
                )
                .padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
        // The divider is inset by the same horizontalPadding as the row content so its ends line
        // up with that content.
        if (item.showDivider) {
            BrivelioHorizontalDivider(
                color = BrivelioTheme.colorScheme.borderDefault,
                modifier = Modifier.padding(horizontal = horizontalPadding),
            )
        }
    }
}

/**
 * The colour defaults to BrivelioTheme.contentColor, but callers can override it, for example to
 * tint a price differently.
 */
@Composable
fun BrivelioListItemSecondaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.contentColor,
) {
    // With no explicit style, this falls back to whatever LocalTextStyle holds at the call site.
    // Inside BrivelioListItem that is either textStyle or the list item default.
    BrivelioText(
        text = text,
        modifier = modifier,
        style = LocalTextStyle.current,
        color = color,
    )
}

/**
 * Unlike the secondary text, the style here is a fixed default, bodySmall, and does not follow
 * LocalTextStyle.
 */
@Composable
fun BrivelioListItemSubtitle(
    text: String,
    color: Color = BrivelioTheme.contentColor,
    style: TextStyle = BrivelioTheme.typography.bodySmall,
) {
    BrivelioText(
        text = text,
        style = style,
        color = color,
    )
}

/**
 * Only the style is configurable; no colour is passed, so colour handling is left to BrivelioText.
 */
@Composable
fun BrivelioListItemTitle(text: String, style: TextStyle = BrivelioTheme.typography.bodyMedium) {
    BrivelioText(
        text = text,
        style = style,
    )
}

/**
 * Light preview of the first brand variant, with enabled left false.
 */
@Preview(name = "Light", heightDp = PREVIEW_HEIGHT_DP, widthDp = PREVIEW_WIDTH_DP)
@Composable
private fun KayakLightBrivelioListItemPreview() = BrivelioListItemPreviewLayout(themeVariant = BrandVariant.KAYAK)

/**
 * Same brand variant with enabled set to true, under the Dark label.
 */
@Preview(name = "Dark", heightDp = PREVIEW_HEIGHT_DP, widthDp = PREVIEW_WIDTH_DP)
@Composable
private fun KayakDarkBrivelioListItemPreview() = BrivelioListItemPreviewLayout(enabled = true, themeVariant = BrandVariant.KAYAK)

/**
 * Light preview of the second brand variant, also named Light, so it is told apart by its function
 * name.
 */
@Preview(name = "Light", heightDp = PREVIEW_HEIGHT_DP, widthDp = PREVIEW_WIDTH_DP)
@Composable
private fun MomondoBrivelioListItemPreview() = BrivelioListItemPreviewLayout(themeVariant = BrandVariant.MOMONDO)

/**
 * Reuses the light preview under right-to-left layout.
 */
@Preview(name = "RTL", heightDp = PREVIEW_HEIGHT_DP, widthDp = PREVIEW_WIDTH_DP)
@Composable
private fun KayakRtlBrivelioListItemPreview() {
    // Rtl is provided outside the theme and grid, so grid columns, Row children and end padding
    // such as that in BrivelioListItemPrimaryText all mirror.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) { KayakLightBrivelioListItemPreview() }
}

/**
 * Returns the same remembered State object across recompositions and only updates its value. A
 * reader using the delegate sees the new colour when enabled flips: false gives
 * disabledContentColor and true gives contentColor.
 */
@Composable
fun textColor(enabled: Boolean): State<Color> = rememberUpdatedState(
    newValue = if (!enabled) {
        BrivelioListItemDefaults.disabledContentColor
    } else {
        BrivelioListItemDefaults.contentColor
    },
)
