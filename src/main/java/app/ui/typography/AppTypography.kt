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
        fontFamily = AppFontFamily
    ),
    bodyLargeNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    bodyLargeEmphasis = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    bodyLargeEmphasisNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    bodyMediumNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    bodyMediumEmphasis = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    bodyMediumEmphasisNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    bodySmallNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    bodySmallEmphasis = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    bodySmallEmphasisNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    displayLarge = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    displayLargeNumerals = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    displayMedium = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    displayMediumNumerals = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    displaySmall = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    displaySmallNumerals = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    headerLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    headerLargeNumerals = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    headerMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    headerMediumNumerals = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    headerSmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    headerSmallNumerals = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    headerXsmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    headerXsmallNumerals = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelLargeNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelLargeEmphasis = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelLargeEmphasisNumerals = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelMediumNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelMediumEmphasis = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelMediumEmphasisNumerals = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelSmallNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelSmallEmphasis = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelSmallEmphasisNumerals = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelXsmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelXsmallNumerals = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    labelXsmallEmphasis = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    labelXsmallEmphasisNumerals = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    )
)
