package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// "tnum,lnum" switches on tabular, lining figures for the *Tabular styles.
val DrariVelTypography = BrivelioTypography(
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    bodyLargeNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    bodyLargeEmphasis = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    bodyLargeEmphasisNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    bodyMediumNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    bodyMediumEmphasis = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    bodyMediumEmphasisNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    bodySmallNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    bodySmallEmphasis = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    bodySmallEmphasisNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    displayLarge = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    displayLargeNumerals = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    displayMedium = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    displayMediumNumerals = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    displaySmall = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    displaySmallNumerals = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    headerLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    headerLargeNumerals = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    headerMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    headerMediumNumerals = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    headerSmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    headerSmallNumerals = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    headerXsmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    headerXsmallNumerals = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelLargeNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelLargeEmphasis = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelLargeEmphasisNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelMediumNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelMediumEmphasis = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelMediumEmphasisNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelSmallNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelSmallEmphasis = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelSmallEmphasisNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelXsmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelXsmallNumerals = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    labelXsmallEmphasis = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    labelXsmallEmphasisNumerals = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    )
)
