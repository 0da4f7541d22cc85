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
    textBodyLargeRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyLargeNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyLargeBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyLargeNumericBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyMediumRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyMediumNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyMediumBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textBodyMediumNumericBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textBodySmallRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textBodySmallNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textBodySmallBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textBodySmallNumericBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textDisplayLargeRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 52.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 60.sp,
            letterSpacing = 0.0.em,
        ),
    textDisplayLargeNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 52.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 60.sp,
            letterSpacing = 0.0.em,
        ),
    textDisplayMediumRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp,
            letterSpacing = 0.0.em,
        ),
    textDisplayMediumNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 56.sp,
            letterSpacing = 0.0.em,
        ),
    textDisplaySmallRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.0.em,
        ),
    textDisplaySmallNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 44.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH1Regular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH1NumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH2Regular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH2NumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH3Regular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH3NumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH4Regular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textHeadingH4NumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelLargeRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelLargeNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelLargeBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelLargeNumericBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelMediumRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelMediumNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelMediumBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelMediumNumericBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelSmallRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelSmallNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelSmallMedium =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelSmallNumericMedium =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelXSmallRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelXSmallNumericRegular =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelXSmallBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
    textLabelXSmallNumericBold =
        TextStyle(
            fontFamily = AppFontFamily,
            fontFeatureSettings = "tnum,lnum",
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            letterSpacing = 0.0.em,
        ),
)
