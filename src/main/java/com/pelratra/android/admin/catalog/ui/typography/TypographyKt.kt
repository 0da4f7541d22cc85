/*
 * Shows a scrollable catalog of text styles: the screen takes the provider's typography display
 * items and renders each one as a labelled card whose sample text is set in that item's style. Two
 * previews render the same screen inside the theme for two different brand variants.
 */
package com.pelratra.android.admin.catalog.ui.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.icons.TypographyDisplayItem
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.DisplayItemsProvider
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
fun TypographyScreen(modifier: Modifier = Modifier) {
    // Items come from a shared provider rather than a parameter, so the screen lists whatever that
    // provider holds; an empty list renders an empty column.
    val displayItems = DisplayItemsProvider.typographyDisplayItems
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(BrivelioTheme.gap.medium),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.medium)
    ) {
        // Each item becomes one lazily composed row; the gap between rows comes from spacedBy
        // above, not from the items.
        items(
            items = displayItems
        ) { item ->
            TypographyItem(item = item)
        }
    }
}

@Composable
fun TypographyItem(item: TypographyDisplayItem) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        BrivelioText(
            modifier = Modifier.padding(horizontal = BrivelioTheme.gap.verySmall),
            text = item.name,
            style = BrivelioTheme.typography.bodyMediumEmphasis
        )

        // A fixed 4 dp gap separates the style name from its card.
        Spacer(modifier = Modifier.height(4.dp))

        BrivelioCard(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = 80.dp),
            variant = BrivelioBadgeStyle.OutlineBadgeStyle
        ) {
            // Numeral styles get digits as their sample, and other styles get a pangram, so every
            // letter of the alphabet appears in the style.
            val sampleText = if (item.isNumerals) {
                "1234567890"
            } else {
                "The quick brown fox jumps over the lazy dog"
            }

            // Only the sample uses the item's own style, while the name above always uses
            // bodyMediumEmphasis.
            BrivelioText(
                modifier = Modifier.padding(
                    all = BrivelioTheme.gap.medium
                ),
                text = sampleText,
                style = item.style
            )
        }
    }
}

@Preview
@Composable
private fun TypographyKayakScreenPreview() {
    BrivelioTheme(
        false,
        BrandVariant.KAYAK,
        content = { TypographyScreen() }
    )
}

@Preview
@Composable
private fun TypographyDrariVelScreenPreview() {
    // Identical to the preview above except for the brand variant passed to the theme.
    BrivelioTheme(
        false,
        BrandVariant.DRARIVEL,
        content = { TypographyScreen() }
    )
}
