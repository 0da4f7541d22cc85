/*
 * Builds the fixed catalogue of theme text styles shown as typography samples. Each entry pairs a
 * display label with a style read from BrivelioTheme.typography and a numerals flag. Reading the
 * theme is why the builder is marked composable, so it can only be called from other composable
 * code. Each call builds and returns a new list, and nothing is cached between calls.
 */
package app.icons

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Returns 42 items in a fixed order. The seven body and label sizes, from Label Xsmall to Label
 * Large, each give four entries: plain, Numerals, Emphasis and Emphasis Numerals. The four Header
 * and three Display sizes give two entries each: plain and Numerals. For example, Label Xsmall
 * fills items 1 to 4 and Body Small fills items 5 to 8. Items come back in exactly this order, so
 * inserting an entry shifts every later position.
 */
@Composable
internal fun buildTypographyDisplayItems(): List<TypographyDisplayItem> {
    // The isNumerals flag is set by hand rather than derived from the label. In every entry here
    // it is true exactly when the name ends in Numerals. Each Numerals entry directly follows its
    // plain or Emphasis twin, and its style property is that twin's property name plus the
    // Numerals suffix. A new entry needs its label, style property and flag kept in step the same
    // way, because nothing here checks them against each other.
    return listOf(
        TypographyDisplayItem("Label Xsmall", BrivelioTheme.typography.labelXsmall, false),
        TypographyDisplayItem("Label Xsmall Numerals", BrivelioTheme.typography.labelXsmallNumerals, true),
        TypographyDisplayItem("Label Xsmall Emphasis", BrivelioTheme.typography.labelXsmallEmphasis, false),
        TypographyDisplayItem("Label Xsmall Emphasis Numerals", BrivelioTheme.typography.labelXsmallEmphasisNumerals, true),
        TypographyDisplayItem("Body Small", BrivelioTheme.typography.bodySmall, false),
        TypographyDisplayItem("Body Small Numerals", BrivelioTheme.typography.bodySmallNumerals, true),
        TypographyDisplayItem("Body Small Emphasis", BrivelioTheme.typography.bodySmallEmphasis, false),
        TypographyDisplayItem("Body Small Emphasis Numerals", BrivelioTheme.typography.bodySmallEmphasisNumerals, true),
        TypographyDisplayItem("Label Small", BrivelioTheme.typography.labelSmall, false),
        TypographyDisplayItem("Label Small Numerals", BrivelioTheme.typography.labelSmallNumerals, true),
        TypographyDisplayItem("Label Small Emphasis", BrivelioTheme.typography.labelSmallEmphasis, false),
        TypographyDisplayItem("Label Small Emphasis Numerals", BrivelioTheme.typography.labelSmallEmphasisNumerals, true),
        TypographyDisplayItem("Body Medium", BrivelioTheme.typography.bodyMedium, false),
        TypographyDisplayItem("Body Medium Numerals", BrivelioTheme.typography.bodyMediumNumerals, true),
        TypographyDisplayItem("Body Medium Emphasis", BrivelioTheme.typography.bodyMediumEmphasis, false),
        TypographyDisplayItem("Body Medium Emphasis Numerals", BrivelioTheme.typography.bodyMediumEmphasisNumerals, true),
        TypographyDisplayItem("Label Medium", BrivelioTheme.typography.labelMedium, false),
        TypographyDisplayItem("Label Medium Numerals", BrivelioTheme.typography.labelMediumNumerals, true),
        TypographyDisplayItem("Label Medium Emphasis", BrivelioTheme.typography.labelMediumEmphasis, false),
        TypographyDisplayItem("Label Medium Emphasis Numerals", BrivelioTheme.typography.labelMediumEmphasisNumerals, true),
        TypographyDisplayItem("Body Large", BrivelioTheme.typography.bodyLarge, false),
        TypographyDisplayItem("Body Large Numerals", BrivelioTheme.typography.bodyLargeNumerals, true),
        TypographyDisplayItem("Body Large Emphasis", BrivelioTheme.typography.bodyLargeEmphasis, false),
        TypographyDisplayItem("Body Large Emphasis Numerals", BrivelioTheme.typography.bodyLargeEmphasisNumerals, true),
        TypographyDisplayItem("Label Large", BrivelioTheme.typography.labelLarge, false),
        TypographyDisplayItem("Label Large Numerals", BrivelioTheme.typography.labelLargeNumerals, true),
        TypographyDisplayItem("Label Large Emphasis", BrivelioTheme.typography.labelLargeEmphasis, false),
        TypographyDisplayItem("Label Large Emphasis Numerals", BrivelioTheme.typography.labelLargeEmphasisNumerals, true),
        TypographyDisplayItem("Header Xsmall", BrivelioTheme.typography.headerXsmall, false),
        TypographyDisplayItem("Header Xsmall Numerals", BrivelioTheme.typography.headerXsmallNumerals, true),
        TypographyDisplayItem("Header Small", BrivelioTheme.typography.headerSmall, false),
        TypographyDisplayItem("Header Small Numerals", BrivelioTheme.typography.headerSmallNumerals, true),
        TypographyDisplayItem("Header Medium", BrivelioTheme.typography.headerMedium, false),
        TypographyDisplayItem("Header Medium Numerals", BrivelioTheme.typography.headerMediumNumerals, true),
        TypographyDisplayItem("Header Large", BrivelioTheme.typography.headerLarge, false),
        TypographyDisplayItem("Header Large Numerals", BrivelioTheme.typography.headerLargeNumerals, true),
        TypographyDisplayItem("Display Small", BrivelioTheme.typography.displaySmall, false),
        TypographyDisplayItem("Display Small Numerals", BrivelioTheme.typography.displaySmallNumerals, true),
        TypographyDisplayItem("Display Medium", BrivelioTheme.typography.displayMedium, false),
        TypographyDisplayItem("Display Medium Numerals", BrivelioTheme.typography.displayMediumNumerals, true),
        TypographyDisplayItem("Display Large", BrivelioTheme.typography.displayLarge, false),
        TypographyDisplayItem("Display Large Numerals", BrivelioTheme.typography.displayLargeNumerals, true),
    )
}
