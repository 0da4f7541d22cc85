package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The tabular styles add the OpenType features "tnum" and "lnum", which request fixed-width digits
 * and lining figures. Numbers set in them keep the same width and line up in columns, and a value
 * that changes digit by digit does not shift the text around it. These features only take effect
 * if the font family returned by AppFontFamily includes them.
 */
val MomondoTypography =
    BrivelioTypography(
        body1Regular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        body1RegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body1Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        body1MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2Regular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        body2RegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body2Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        body2MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body3Regular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        body3RegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        body3Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        body3MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        display1Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 52.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
            ),
        display1MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 52.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 60.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        display2Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 44.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
            ),
        display2MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 44.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 56.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        display3Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 36.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
            ),
        display3MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 36.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 44.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        heading1Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 32.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
            ),
        heading1MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 32.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 40.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        heading2Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
            ),
        heading2MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 32.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        heading3Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        heading3MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        heading4Medium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        heading4MediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewRegular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        previewRegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewMedium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
            ),
        previewMediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewLabelRegular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        previewLabelRegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewLabelMedium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
            ),
        previewLabelMediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewLabelSmallRegular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        previewLabelSmallRegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewLabelSmallMedium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
            ),
        previewLabelSmallMediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewLabel2SmallRegular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        previewLabel2SmallRegularTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
        previewLabel2SmallMedium =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
            ),
        previewLabel2SmallMediumTabular =
            TextStyle(
                fontFamily = AppFontFamily,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp,
                letterSpacing = 0.em,
                fontFeatureSettings = "tnum,lnum",
            ),
    )
