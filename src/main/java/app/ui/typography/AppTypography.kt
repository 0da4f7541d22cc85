package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// "tnum,lnum" switches on tabular, lining figures for the *Tabular styles.
val DrariVelTypography = BrivelioTypography(
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    body1TabularFigures = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    body1Bold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    body1BoldTabularFigures = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    body2TabularFigures = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    body2Bold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    body2BoldTabularFigures = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    body3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    body3TabularFigures = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    body3Bold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    body3BoldTabularFigures = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading1 = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading1Tabular = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading2 = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading2Tabular = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading3 = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading3Tabular = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading4 = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading4Tabular = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading5Tabular = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading6Tabular = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading7 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading7Tabular = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading8 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading8Tabular = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    heading9 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    heading9Tabular = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    ui1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    ui1Tabular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    ui1Bold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    ui1BoldTabular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    ui2 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    ui2Tabular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    ui2Bold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    ui2BoldTabular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    ui3 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    ui3Tabular = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    ),
    ui3Bold = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = appFontFamily
    ),
    ui3BoldTabular = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = appFontFamily
    )
)
