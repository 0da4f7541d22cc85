package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Every Numeric style matches its base style except for fontFeatureSettings "tnum,lnum", which
 * turns on the OpenType tabular-figure and lining-figure features. With these, each digit takes
 * the same advance width and sits on the cap-height line. A changing value such as "111" to "888"
 * then keeps its width, and numbers stacked in columns line up. When editing a base style's size,
 * weight or line height, change its Numeric partner too, or the two will drift apart.
 */
internal val SwoodooTypography: BrivelioTypography = BrivelioTypography(
    bodyLarge =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyLargeNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyLargeEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyLargeEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMedium =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMediumNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMediumEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodyMediumEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmall =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmallNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmallEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    bodySmallEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    displayLarge =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 52.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 60.sp,
            letterSpacing = 0.0.em,
        ),
    displayLargeNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 52.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 60.sp,
            letterSpacing = 0.0.em,
        ),
    displayMedium =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp,
            letterSpacing = 0.0.em,
        ),
    displayMediumNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp,
            letterSpacing = 0.0.em,
        ),
    displaySmall =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.0.em,
        ),
    displaySmallNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.0.em,
        ),
    headerLarge =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = 0.0.em,
        ),
    headerLargeNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = 0.0.em,
        ),
    headerMedium =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = 0.0.em,
        ),
    headerMediumNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = 0.0.em,
        ),
    headerSmall =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    headerSmallNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    headerXsmall =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    headerXsmallNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLarge =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLargeNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLargeEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelLargeEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    labelMedium =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelMediumNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelMediumEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelMediumEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmall =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmallNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmallEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelSmallEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmall =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmallNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmallEmphasis =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    labelXsmallEmphasisNumerals =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
)
