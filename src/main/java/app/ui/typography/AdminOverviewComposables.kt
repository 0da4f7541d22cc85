package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The tabular styles add the OpenType features "tnum" and "lnum", which request fixed-width digits
 * and lining figures. Numbers set in them keep the same width and line up in columns, and a value
 * that changes digit by digit does not shift the text around it. These features only take effect
 * if the font family returned by appFontFamily includes them.
 */
val MomondoTypography =
    BrivelioTypography(
        bodyLarge =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        bodyLargeNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodyLargeEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        bodyLargeEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodyMedium =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        bodyMediumNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodyMediumEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        bodyMediumEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodySmall =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        bodySmallNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        bodySmallEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        bodySmallEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayLarge =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 52.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
            ),
        displayLargeNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 52.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayMedium =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 44.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
            ),
        displayMediumNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 44.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displaySmall =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 36.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
            ),
        displaySmallNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 36.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerLarge =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 32.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
            ),
        headerLargeNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 32.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerMedium =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
            ),
        headerMediumNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerSmall =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        headerSmallNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headerXsmall =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        headerXsmallNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelLarge =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        labelLargeNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelLargeEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        labelLargeEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelMedium =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        labelMediumNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelMediumEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        labelMediumEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelSmall =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        labelSmallNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelSmallEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        labelSmallEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelXsmall =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        labelXsmallNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        labelXsmallEmphasis =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        labelXsmallEmphasisNumerals =
            TextStyle(
                fontFamily = appFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
    )
