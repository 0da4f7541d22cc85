/*
 * Pairs a named TextStyle with a flag marking its numerals variant.
 */
package app.icons

import androidx.compose.ui.text.TextStyle

data class TypographyDisplayItem(
    val name: String,
    val style: TextStyle,
    val isNumerals: Boolean
)
