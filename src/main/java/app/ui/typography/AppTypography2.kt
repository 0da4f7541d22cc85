/*
 * Builds one app-wide BrivelioTypography value out of fixed Compose TextStyle objects, with every
 * style using appFontFamily and a letter spacing of 0.em. Each text role comes as a pair: a base
 * style and a Numerals twin that matches it field for field and adds the OpenType features
 * "tnum,lnum". The tnum feature gives every digit the same width, so numbers line up in columns
 * and do not shift when they change, and lnum aligns digits to capital height. Display and header
 * roles are always Medium weight; body and label roles use Normal, and their Emphasis variants
 * switch to Medium at the same size and line height.
 */
package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Sizes and line heights are fixed sp values, not ratios, so line spacing does not grow in
 * proportion to size. For example, bodyLarge sets 16sp on a 24sp line (1.5×), while displayLarge
 * sets 52sp on a 60sp line (about 1.15×). headerSmall (20sp) and headerXsmall (18sp) both use a
 * 24sp line. Body and label roles of the same size share metrics: 16/24, 14/20 and 12/18, and only
 * the label set goes down to Xsmall at 10/14. No style is derived from another, so a style and its
 * Numerals twin each hold their own copy of these values. Changing one of them leaves the other
 * unchanged.
 */
val MundiTypography =
    BrivelioTypography(
        bodyLargeEmphasis =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        bodyLargeEmphasisNumerals =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodyMediumEmphasis =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        bodyMediumEmphasisNumerals =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodySmallEmphasis =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        bodySmallEmphasisNumerals =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodyLarge =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        bodyLargeNumerals =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodyMedium =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        bodyMediumNumerals =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodySmall =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        bodySmallNumerals =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayLarge =
            TextStyle(
                fontSize = 52.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
            ),
        displayLargeNumerals =
            TextStyle(
                fontSize = 52.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayMedium =
            TextStyle(
                fontSize = 44.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
            ),
        displayMediumNumerals =
            TextStyle(
                fontSize = 44.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displaySmall =
            TextStyle(
                fontSize = 36.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
            ),
        displaySmallNumerals =
            TextStyle(
                fontSize = 36.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerLarge =
            TextStyle(
                fontSize = 32.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
            ),
        headerLargeNumerals =
            TextStyle(
                fontSize = 32.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerMedium =
            TextStyle(
                fontSize = 24.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
            ),
        headerMediumNumerals =
            TextStyle(
                fontSize = 24.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerSmall =
            TextStyle(
                fontSize = 20.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        headerSmallNumerals =
            TextStyle(
                fontSize = 20.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerXsmall =
            TextStyle(
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        headerXsmallNumerals =
            TextStyle(
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelLarge =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        labelLargeNumerals =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelLargeEmphasis =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        labelLargeEmphasisNumerals =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelMedium =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        labelMediumNumerals =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelMediumEmphasis =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        labelMediumEmphasisNumerals =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelSmall =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        labelSmallNumerals =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelSmallEmphasis =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        labelSmallEmphasisNumerals =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelXsmall =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        labelXsmallNumerals =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelXsmallEmphasis =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        labelXsmallEmphasisNumerals =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
    )
