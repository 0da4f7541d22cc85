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
        fontFamily = AppFontFamily
    ),
    body1TabularFigures = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    body1Bold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    body1BoldTabularFigures = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    body2TabularFigures = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    body2Bold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    body2BoldTabularFigures = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    body3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    body3TabularFigures = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    body3Bold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    body3BoldTabularFigures = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading1 = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading1Tabular = TextStyle(
        fontSize = 52.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 60.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading2 = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading2Tabular = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading3 = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading3Tabular = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading4 = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading4Tabular = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading5Tabular = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading6Tabular = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading7 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading7Tabular = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading8 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading8Tabular = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    heading9 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    heading9Tabular = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    ui1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    ui1Tabular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    ui1Bold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    ui1BoldTabular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    ui2 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    ui2Tabular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    ui2Bold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    ui2BoldTabular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    ui3 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    ui3Tabular = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    ),
    ui3Bold = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFamily = AppFontFamily
    ),
    ui3BoldTabular = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        letterSpacing = 0.0.em,
        fontFeatureSettings = "tnum,lnum",
        fontFamily = AppFontFamily
    )
)
