/*
 * Defines one fixed, top-level typography set, built once at class load by passing 42 text styles
 * to the BrivelioTypography constructor in positional order; no function here reads or changes it.
 * All 42 styles share appFontFamily and zero letter spacing, and they come in adjacent pairs that
 * differ only by an added font feature setting. A change to any single size or weight therefore
 * usually needs the same edit in the paired style, and in the repeated block described below.
 */
package app.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Arguments are positional, so their order alone decides which constructor slot each style fills;
 * inserting, removing or swapping one shifts every later style into the wrong slot without a
 * compile error, since all share the TextStyle type. Each odd position is a plain style and the
 * next one is identical except for "tnum,lnum", the OpenType tags for tabular (equal-width) and
 * lining digits, so numbers such as prices or times line up in columns. Positions 1–12 (16, 14, 12
 * sp) and 27–42 (16, 14, 12, 10 sp) are body sizes with Normal and Medium variants, and 13–26 are
 * Medium-only display sizes from 52 down to 18 sp. Positions 27–38 exactly repeat 1–12. Line
 * height is not a fixed ratio, e.g. 52 sp gets 60 sp but 20 sp gets 24 sp.
 */
val CheapFlightsTypography: BrivelioTypography = BrivelioTypography(
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 52.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 60.sp
   ),
   TextStyle(
      fontSize = 52.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 60.sp
   ),
   TextStyle(
      fontSize = 44.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 56.sp
   ),
   TextStyle(
      fontSize = 44.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 56.sp
   ),
   TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 44.sp
   ),
   TextStyle(
      fontSize = 36.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 44.sp
   ),
   TextStyle(
      fontSize = 32.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 40.sp
   ),
   TextStyle(
      fontSize = 32.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 40.sp
   ),
   TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 32.sp
   ),
   TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 32.sp
   ),
   TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 24.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 20.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 18.sp
   ),
   TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 14.sp
   ),
   TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 14.sp
   ),
   TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      letterSpacing = 0.0.sp,
      lineHeight = 14.sp
   ),
   TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily,
      fontFeatureSettings = "tnum,lnum",
      letterSpacing = 0.0.sp,
      lineHeight = 14.sp
   )
)
