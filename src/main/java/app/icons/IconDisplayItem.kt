/*
 * Pairs a display name with the Painter that draws its icon.
 */
package app.icons

import androidx.compose.ui.graphics.painter.Painter

data class IconDisplayItem(
    val name: String,
    val painter: Painter
)
