/*
 * Renders a catalog screen of icons. Every item from DisplayItemsProvider.iconDisplayItems is laid
 * out in a four-column lazy grid, and each cell shows the icon's painter above its name.
 * IconsScreen owns the grid and its padding, and IconItem draws one cell. The preview wraps the
 * screen in BrivelioTheme so the theme sizes, colours and typography it reads are available.
 */
package com.pelratra.android.admin.catalog.ui.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icons.IconDisplayItem
import com.pelratra.android.core.ui.styling.compose.DisplayItemsProvider
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
fun IconItem(item: IconDisplayItem) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description is given; the item's name appears as text directly below the
        // icon.
        Icon(
            painter = item.painter,
            contentDescription = null,
            modifier = Modifier.size(BrivelioTheme.iconSizes.large),
            tint = BrivelioTheme.contentColor
        )
        Spacer(Modifier.size(BrivelioTheme.gap.tiny))
        // Capped at one line, so long names cannot make a cell taller than a one-line label.
        BrivelioText(
            text = item.name,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.labelXsmallEmphasis,
            maxLines = 1
        )
    }
}

@Composable
fun IconsScreen(modifier: Modifier = Modifier) {
    val iconItems = DisplayItemsProvider.iconDisplayItems
    // Four equal columns whatever the screen width; rows are 16dp apart, while the outer padding
    // comes from the theme's medium gap.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier.padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(iconItems) { item ->
            IconItem(item)
        }
    }
}

@Composable
private fun IconsScreenPreview() = BrivelioTheme { IconsScreen() }
