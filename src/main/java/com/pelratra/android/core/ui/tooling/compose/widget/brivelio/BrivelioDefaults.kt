package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * Both getters return fixed values: a square shape and fully opaque alpha 1f.
 */
object BrivelioDefaults {
    val defaultShape: BrivelioShape.SquareShape get() = BrivelioShape.SquareShape
    val defaultAlpha: Float get() = 1f
}
