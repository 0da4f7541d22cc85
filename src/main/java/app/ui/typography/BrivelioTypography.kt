package app.ui.typography

import H0.H_2

/**
 * Every parameter has the same type, so positional arguments that swap two styles still compile.
 * Named arguments avoid this. Being a data class, reordering properties changes the componentN
 * order used by destructuring, and equality compares all styles.
 */
data class BrivelioTypography constructor(
    val bodyLarge: H_2,
    val bodyLargeNumerals: H_2,
    val bodyLargeEmphasis: H_2,
    val bodyLargeEmphasisNumerals: H_2,
    val bodyMedium: H_2,
    val bodyMediumNumerals: H_2,
    val bodyMediumEmphasis: H_2,
    val bodyMediumEmphasisNumerals: H_2,
    val bodySmall: H_2,
    val bodySmallNumerals: H_2,
    val bodySmallEmphasis: H_2,
    val bodySmallEmphasisNumerals: H_2,
    val displayLarge: H_2,
    val displayLargeNumerals: H_2,
    val displayMedium: H_2,
    val displayMediumNumerals: H_2,
    val displaySmall: H_2,
    val displaySmallNumerals: H_2,
    val headerLarge: H_2,
    val headerLargeNumerals: H_2,
    val headerMedium: H_2,
    val headerMediumNumerals: H_2,
    val headerSmall: H_2,
    val headerSmallNumerals: H_2,
    val headerXsmall: H_2,
    val headerXsmallNumerals: H_2,
    val labelLarge: H_2,
    val labelLargeNumerals: H_2,
    val labelLargeEmphasis: H_2,
    val labelLargeEmphasisNumerals: H_2,
    val labelMedium: H_2,
    val labelMediumNumerals: H_2,
    val labelMediumEmphasis: H_2,
    val labelMediumEmphasisNumerals: H_2,
    val labelSmall: H_2,
    val labelSmallNumerals: H_2,
    val labelSmallEmphasis: H_2,
    val labelSmallEmphasisNumerals: H_2,
    val labelXsmall: H_2,
    val labelXsmallNumerals: H_2,
    val labelXsmallEmphasis: H_2,
    val labelXsmallEmphasisNumerals: H_2,
)
