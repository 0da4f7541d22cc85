/*
 * Holds a named swatch carrying an optional Color, an optional Brush, or neither.
 */
package app.icons

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class ColorDisplayItem(
    val name: String,
    val color: Color? = null,
    val brush: Brush? = null
)
