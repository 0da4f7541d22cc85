package app.icons

import text.TextStyle2

/**
 * isNumerals marks the numerals variant of a named style.
 */
data class TypographyDisplayItem(
    val name: String,
    val style: TextStyle2,
    val isNumerals: Boolean
)
