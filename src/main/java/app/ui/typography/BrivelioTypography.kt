/*
 * Holds a full scale of Compose TextStyle values in one immutable value object, so the whole scale
 * can be built, passed along and compared as a single unit.
 */
package app.ui.typography

import androidx.compose.ui.text.TextStyle

/**
 * All 42 parameters lack defaults, so each style must be supplied when the object is built. Body
 * and label sizes each come in plain, Numerals, Emphasis and EmphasisNumerals forms, while display
 * and header sizes have only plain and Numerals. As a data class it is equal to another only when
 * all 42 styles match, and copy can replace single entries: copy(bodyLarge = x) keeps the other
 * 41.
 */
data class BrivelioTypography constructor(
    val bodyLarge: TextStyle,
    val bodyLargeNumerals: TextStyle,
    val bodyLargeEmphasis: TextStyle,
    val bodyLargeEmphasisNumerals: TextStyle,
    val bodyMedium: TextStyle,
    val bodyMediumNumerals: TextStyle,
    val bodyMediumEmphasis: TextStyle,
    val bodyMediumEmphasisNumerals: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallNumerals: TextStyle,
    val bodySmallEmphasis: TextStyle,
    val bodySmallEmphasisNumerals: TextStyle,
    val displayLarge: TextStyle,
    val displayLargeNumerals: TextStyle,
    val displayMedium: TextStyle,
    val displayMediumNumerals: TextStyle,
    val displaySmall: TextStyle,
    val displaySmallNumerals: TextStyle,
    val headerLarge: TextStyle,
    val headerLargeNumerals: TextStyle,
    val headerMedium: TextStyle,
    val headerMediumNumerals: TextStyle,
    val headerSmall: TextStyle,
    val headerSmallNumerals: TextStyle,
    val headerXsmall: TextStyle,
    val headerXsmallNumerals: TextStyle,
    val labelLarge: TextStyle,
    val labelLargeNumerals: TextStyle,
    val labelLargeEmphasis: TextStyle,
    val labelLargeEmphasisNumerals: TextStyle,
    val labelMedium: TextStyle,
    val labelMediumNumerals: TextStyle,
    val labelMediumEmphasis: TextStyle,
    val labelMediumEmphasisNumerals: TextStyle,
    val labelSmall: TextStyle,
    val labelSmallNumerals: TextStyle,
    val labelSmallEmphasis: TextStyle,
    val labelSmallEmphasisNumerals: TextStyle,
    val labelXsmall: TextStyle,
    val labelXsmallNumerals: TextStyle,
    val labelXsmallEmphasis: TextStyle,
    val labelXsmallEmphasisNumerals: TextStyle,
)
