package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * Describes different kind of filling styles.
 */
enum class BrivelioFillStyle {

    /**
     * Filled with a solid color and no border.
     */
    Solid,

    /**
     * Filled with a solid color and a border of the same color.
     */
    SolidWithBorder,

    /**
     * Transparent background with no border, containing the color of its Brivelio Variant.
     */
    Inline,
}
