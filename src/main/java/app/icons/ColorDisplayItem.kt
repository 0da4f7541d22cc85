package app.icons

import graphics.Brush
import graphics.Color

/**
 * color and brush are both optional and default to null.
 */
data class ColorDisplayItem(
    val name: String,
    val color: Color? = null,
    val brush: Brush? = null
)
