/*
 * Renders the color catalog as a padded, scrolling lazy list of the provider's color display
 * items. Each item shows its name above 16 dp swatch strips. Two previews render the screen under
 * the default and another brand theme variant.
 */
package com.pelratra.android.admin.catalog.ui.color

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.DisplayItemsProvider
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import app.icons.ColorDisplayItem

@Composable
fun ColorsScreen(
    modifier: Modifier = Modifier,
) {
    val colorItems = DisplayItemsProvider.colorDisplayItems
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(BrivelioTheme.colorScheme.elevationAppSurface)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null key, items are identified by position, so any per-item state follows the
        // index rather than the color if the list order changes.
        items(
            colorItems.size,
            key = null,
        ) { index ->
            ColorItem(colorItems[index])
        }
    }
}

@Composable
fun ColorItem(item: ColorDisplayItem) {
    val colorValue = item.color
    val brush = item.brush
    // Taken from the Material color scheme rather than the app theme, this outline bounds each
    // strip so a swatch close to the surface color stays visible.
    val borderColor = MaterialTheme.colorScheme.outline
    Column(modifier = Modifier.fillMaxWidth()) {
        BrivelioText(
            text = item.name,
            style = BrivelioTheme.typography.bodyMediumEmphasis,
        )
        Spacer(modifier = Modifier.height(BrivelioTheme.gap.tiny))
        // A strip is drawn only for a non-null value, so an item with both a color and a brush
        // shows two stacked strips and one with neither shows only its name.
        colorValue?.let {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(it)
                    .border(1.dp, borderColor),
            )
        }
        brush?.let {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(brush)
                    .border(1.dp, borderColor),
            )
        }
    }
}

@Composable
private fun ColorsScreenPreview() = BrivelioTheme { ColorsScreen() }

@Composable
private fun ColorsScreenMomondoPreview() = BrivelioTheme(themeVariant = BrandVariant.MOMONDO) { ColorsScreen() }
