/*
 * Renders a vertical list of BrivelioListItem entries, optionally inside an outlined BrivelioCard,
 * along with theme previews. BrivelioCardItemList passes fixed theme values into BrivelioItemList,
 * which stacks one BrivelioListItem per element and reports each tap as the tapped item. The
 * previews render a sample list in BrivelioTheme in dark and light mode for one brand variant.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle

/**
 * Preview canvas width in dp, shared by both previews.
 */
private const val PREVIEW_WIDTH_DP = 400

@Composable
fun BrivelioCardItemList(
    menuItems: List<BrivelioListItem>,
    modifier: Modifier = Modifier,
    onItemClick: (BrivelioListItem) -> Unit
) {
    // This card-wrapped variant fixes the outlined style, bodyLarge text and medium gap. Callers
    // needing other values use BrivelioItemList directly.
    BrivelioCard(modifier, BrivelioBadgeStyle.OutlineBadgeStyle) {
        BrivelioItemList(
            items = menuItems,
            textStyle = BrivelioTheme.typography.bodyLarge,
            gap = BrivelioTheme.gap.medium,
            onItemClick = onItemClick
        )
    }
}

@Composable
fun BrivelioItemList(
    modifier: Modifier = Modifier,
    items: List<BrivelioListItem>,
    textStyle: TextStyle? = null,
    gap: Dp = 0.dp,
    onItemClick: (BrivelioListItem) -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the column always requests the full
    // available width.
    Column(modifier = modifier.fillMaxWidth()) {
        // Items appear in list order, and an empty list gives an empty column. The gap becomes
        // each item's padding, so the default 0.dp adds none, and a null textStyle is passed on
        // unchanged. A duplicate entry shows twice, and each copy's click reports that element.
        items.forEach { item ->
            BrivelioListItem(
                item = item,
                textStyle = textStyle,
                padding = gap,
                onClick = {
                    onItemClick(item)
                }
            )
        }
    }
}


@Composable
private fun BrivelioItemListPreviewLayout(darkTheme: Boolean = false, themeVariant: BrandVariant) {
    // One of each kind (plain text, chevron, toggle and radio) so a single preview shows every
    // layout.
    val items = listOf(
        BrivelioListItem.SimpleItemParams.SimpleTextItemParams("List title", secondaryText = "Secondary text"),
        BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams("List title", secondaryText = "Secondary text"),
        BrivelioListItem.ActionItemParams.ToggleItemParams("List title", isChecked = false),
        BrivelioListItem.ActionItemParams.RadioItemParams("List title", showDivider = false, isSelected = true, secondaryText = "Secondary text")
    )

    // The Surface sits inside the theme, so the gap it reads and its background both come from the
    // chosen variant.
    BrivelioTheme(darkTheme = darkTheme, themeVariant) {
        Surface(
            Modifier.padding(BrivelioTheme.gap.medium)
        ) {
            BrivelioCardItemList(
                menuItems = items,
                onItemClick = {  }
            )
        }
    }
}

@Preview(widthDp = PREVIEW_WIDTH_DP)
@Composable
internal fun KayakDarkBrivelioItemListPreview() {
    // true selects the dark theme; the next preview passes false for light.
    BrivelioItemListPreviewLayout(true, BrandVariant.KAYAK)
}

@Preview(widthDp = PREVIEW_WIDTH_DP)
@Composable
internal fun KayakLightBrivelioItemListPreview() {
    BrivelioItemListPreviewLayout(false, BrandVariant.KAYAK)
}
