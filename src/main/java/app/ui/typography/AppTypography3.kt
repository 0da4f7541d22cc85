/*
 * Defines one fixed set of text styles, `SwoodooTypography`, as a single `BrivelioTypography`
 * value. It has body, display, header and label tiers, each in several sizes. Every style uses
 * `appFontFamily` with zero letter spacing and differs from its neighbours only in size, line
 * height, weight and font features. Each plain style has a Numerals twin. The twin is the same
 * style plus the OpenType features "tnum" and "lnum", which give equal-width, lining digits so
 * that figures stacked in columns line up. Nothing here computes values; consumers read the
 * prebuilt `TextStyle` fields.
 */
package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Each Numerals style repeats its base style's literals instead of deriving from it, so a change
 * to a base size, weight or line height must be made in its twin as well. For example, `bodyLarge`
 * and `bodyLargeNumerals` must both stay at 16sp over 24sp, a 1.5 ratio. Label tiers repeat the
 * body metrics (16/24, 14/20, 12/18) but are declared separately, and `labelXsmall` adds a 10/14
 * size. Emphasis means Bold everywhere except `labelSmallEmphasis` and its twin, which use Medium.
 * Display and header styles are always Bold, and `headerSmall` and `headerXsmall` share a 24sp
 * line height despite 20sp and 18sp sizes.
 */
internal val SwoodooTypography: BrivelioTypography = BrivelioTypography(
    bodyLarge =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyLargeNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyLargeEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyLargeEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMedium =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMediumNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMediumEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMediumEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmall =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmallNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmallEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmallEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    displayLarge =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 52.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 60.sp,
            letterSpacing = 0.0.em,
        ),
    displayLargeNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 52.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 60.sp,
            letterSpacing = 0.0.em,
        ),
    displayMedium =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp,
            letterSpacing = 0.0.em,
        ),
    displayMediumNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp,
            letterSpacing = 0.0.em,
        ),
    displaySmall =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.0.em,
        ),
    displaySmallNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.0.em,
        ),
    headerLarge =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = 0.0.em,
        ),
    headerLargeNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = 0.0.em,
        ),
    headerMedium =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = 0.0.em,
        ),
    headerMediumNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = 0.0.em,
        ),
    headerSmall =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    headerSmallNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    headerXsmall =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    headerXsmallNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLarge =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLargeNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLargeEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLargeEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelMedium =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelMediumNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelMediumEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelMediumEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmall =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmallNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmallEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmallEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmall =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmallNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmallEmphasis =
        TextStyle(
            fontFamily = appFontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmallEmphasisNumerals =
        TextStyle(
            fontFamily = appFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
)
