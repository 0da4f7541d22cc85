package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Every style here comes in a pair, and the TabularNums twin differs only by fontFeatureSettings =
 * "tnum,lnum". Each twin is written out in full rather than derived from its base style, so a
 * change to size, weight, line height or spacing must be made in both places. Otherwise a plain
 * label and a numeric label meant to look alike will drift apart.
 */
val MundiTypography =
    BrivelioTypography(
        body1Medium =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        body1MediumTabularNums =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2Medium =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        body2MediumTabularNums =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body3Medium =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        body3MediumTabularNums =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body1Regular =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        body1RegularTabularNums =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2Regular =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        body2RegularTabularNums =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body3Regular =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        body3RegularTabularNums =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayExtraLargeBold =
            TextStyle(
                fontSize = 52.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
            ),
        displayExtraLargeBoldTabularNums =
            TextStyle(
                fontSize = 52.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayLargeBold =
            TextStyle(
                fontSize = 44.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
            ),
        displayLargeBoldTabularNums =
            TextStyle(
                fontSize = 44.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displayMediumBold =
            TextStyle(
                fontSize = 36.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
            ),
        displayMediumBoldTabularNums =
            TextStyle(
                fontSize = 36.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        displaySmallBold =
            TextStyle(
                fontSize = 32.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
            ),
        displaySmallBoldTabularNums =
            TextStyle(
                fontSize = 32.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headlineLargeBold =
            TextStyle(
                fontSize = 24.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
            ),
        headlineLargeBoldTabularNums =
            TextStyle(
                fontSize = 24.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        headlineSmallBold =
            TextStyle(
                fontSize = 20.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        headlineSmallBoldTabularNums =
            TextStyle(
                fontSize = 20.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        titleLargeBold =
            TextStyle(
                fontSize = 18.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        titleLargeBoldTabularNums =
            TextStyle(
                fontSize = 18.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body1RegularItalic =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        body1RegularItalicTabularNums =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body1MediumItalic =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        body1MediumItalicTabularNums =
            TextStyle(
                fontSize = 16.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2RegularItalic =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        body2RegularItalicTabularNums =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2MediumItalic =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        body2MediumItalicTabularNums =
            TextStyle(
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body3RegularItalic =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        body3RegularItalicTabularNums =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body3MediumItalic =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        body3MediumItalicTabularNums =
            TextStyle(
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2RegularItalicUnderline =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        body2RegularItalicUnderlineTabularNums =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2MediumItalicUnderline =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        body2MediumItalicUnderlineTabularNums =
            TextStyle(
                fontSize = 10.sp,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
    )
