/*
 * Implements the ColorTokens3 contract with fixed values held by one Kotlin object, which is built
 * on first access with its properties set in declaration order. Most members are Compose Color
 * literals in 0xAARRGGBB form, so the leading byte is opacity. The Brush members come from the
 * private fractionalLinearGradient helper, which keeps start and end as fractions and turns them
 * into pixels only when Compose asks the brush for a shader at a draw size. No member reads
 * another, so a value repeated across tokens is a separate literal that must be edited in each
 * place.
 */
package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Runtime implementation of the design color token contract.
 */
object DesignColorTokens : ColorTokens3 {
  // Elevation
  override val elevationAppSurface: Color = Color(0xFFFFFFFF)
  /**
   * Alt and Highlight hold the same literal, 0xFFF9FAFB. Alpha FF makes it fully opaque, over red
   * F9, green FA and blue FB. Each property has its own literal, so changing one leaves the other
   * as it is.
   */
  override val elevationAppSurfaceAlt: Color = Color(0xFFF9FAFB)
  override val elevationAppSurfaceHighlight: Color = Color(0xFFF9FAFB)
  /**
   * The dark 0xFF191E24 is the content colour at the App, One, Two and Three levels, and it
   * becomes the surface at the Super level. The Super default content takes the light 0xFFF9FAFB
   * that the lower levels use for SurfaceAlt. This swap is written out by hand, so changing either
   * shade means editing it everywhere it appears.
   */
  override val elevationAppContent: Color = Color(0xFF191E24)
  /**
   * One, Two and Three repeat the App level's surface, alt and content literals exactly: white,
   * 0xFFF9FAFB and 0xFF191E24. In this object the levels differ only by name.
   */
  override val elevationOneSurface: Color = Color(0xFFFFFFFF)
  override val elevationOneSurfaceAlt: Color = Color(0xFFF9FAFB)
  override val elevationOneContent: Color = Color(0xFF191E24)
  override val elevationTwoSurface: Color = Color(0xFFFFFFFF)
  override val elevationTwoSurfaceAlt: Color = Color(0xFFF9FAFB)
  override val elevationTwoContent: Color = Color(0xFF191E24)
  override val elevationThreeSurface: Color = Color(0xFFFFFFFF)
  override val elevationThreeSurfaceAlt: Color = Color(0xFFF9FAFB)
  override val elevationThreeContent: Color = Color(0xFF191E24)
  override val elevationSuperSurface: Color = Color(0xFF191E24)
  override val elevationSuperContentDefault: Color = Color(0xFFF9FAFB)
  /**
   * On the dark Super surface the action states grow lighter from default to hover to focus. Red
   * goes from 0x81 (129) to 0xB8 (184) to 0xE0 (224). This is the reverse of the foreground action
   * trio further down, where each step darkens.
   */
  override val elevationSuperContentActionDefault: Color = Color(0xFF81E0FD)
  override val elevationSuperContentActionHover: Color = Color(0xFFB8EEFE)
  override val elevationSuperContentActionFocus: Color = Color(0xFFE0F7FF)
  /**
   * The Super content roles use light tints. For example, negative 0xFFFEC7C8 has red FE (254) and
   * green C7 (199), far lighter than the 0xFFE72326 used for negative on light backgrounds.
   */
  override val elevationSuperContentCallout: Color = Color(0xFFFFD600)
  override val elevationSuperContentPositive: Color = Color(0xFF6EF2AB)
  override val elevationSuperContentNegative: Color = Color(0xFFFEC7C8)
  override val elevationSuperContentSpecial: Color = Color(0xFFC3C3F7)
  override val elevationSuperContentAccent: Color = Color(0xFFBAD4FD)
  /**
   * Alpha 0x99 is 153 of 255, so the scrim is 60 percent opaque with the same RGB as the Super
   * surface. Drawn over content, it lets 40 percent of what lies beneath show through.
   */
  override val elevationScrimSurface: Color = Color(0x99191E24)
  override val elevationScrimContent: Color = Color(0xFFF9FAFB)

  // Foreground
  override val foregroundBaseDefault: Color = Color(0xFF363C45)
  /**
   * Hover and focus share 0xFF1F252D, which is darker than the default 0xFF363C45 (red 0x36 = 54
   * falls to 0x1F = 31). As a result, the two states draw the same colour for base text.
   */
  override val foregroundBaseHover: Color = Color(0xFF1F252D)
  override val foregroundBaseFocus: Color = Color(0xFF1F252D)
  /**
   * Inactive 0xFF8791A1 is lighter than the neutral default 0xFF5A6472 (red 135 against 90). The
   * same inactive literal reappears as backgroundNeutralHover.
   */
  override val foregroundNeutralDefault: Color = Color(0xFF5A6472)
  override val foregroundNeutralInactive: Color = Color(0xFF8791A1)
  /**
   * The action trio darkens step by step: blue goes 0xB2 (178), 0x94 (148), 0x85 (133), and green
   * goes 126, 105, 94. The same three literals are repeated for
   * marketingBackgroundActionAccentBase, so a change here does not carry over there.
   */
  override val foregroundActionDefault: Color = Color(0xFF007EB2)
  override val foregroundActionHover: Color = Color(0xFF006994)
  override val foregroundActionFocus: Color = Color(0xFF005E85)
  /**
   * Callout default, hover and focus match the backgroundCallout default, hover and focus literal
   * for literal. There is no link between them, so keeping them equal takes an edit in both
   * places.
   */
  override val foregroundCalloutDefault: Color = Color(0xFFBD8A00)
  override val foregroundCalloutHover: Color = Color(0xFFA37500)
  override val foregroundCalloutFocus: Color = Color(0xFF996E00)
  /**
   * Positive text default 0xFF0D8744 is the background positive focus literal, not the background
   * default 0xFF0EAA54. The foreground positive trio therefore sits two steps darker than the
   * background one, ending at 0xFF0D6333.
   */
  override val foregroundPositiveDefault: Color = Color(0xFF0D8744)
  override val foregroundPositiveHover: Color = Color(0xFF0F713A)
  override val foregroundPositiveFocus: Color = Color(0xFF0D6333)
  /**
   * The negative trio is identical to backgroundNegative. The same red 0xFFE72326 is also
   * marketingBorderBaseError.
   */
  override val foregroundNegativeDefault: Color = Color(0xFFE72326)
  override val foregroundNegativeHover: Color = Color(0xFFC31316)
  override val foregroundNegativeFocus: Color = Color(0xFFB21012)
  /**
   * Special has only a default value; this object defines no hover or focus literal for it.
   */
  override val foregroundSpecialDefault: Color = Color(0xFF5D57B2)
  /**
   * The accent trio reuses the backgroundAction literals 0xFF3C5986, 0xFF2C4162 and 0xFF1E3457 in
   * the same order.
   */
  override val foregroundAccentDefault: Color = Color(0xFF3C5986)
  override val foregroundAccentHover: Color = Color(0xFF2C4162)
  override val foregroundAccentFocus: Color = Color(0xFF1E3457)
  /**
   * Input text uses the content shade 0xFF191E24, and its placeholder uses the neutral default
   * 0xFF5A6472.
   */
  override val foregroundInputDefault: Color = Color(0xFF191E24)
  override val foregroundInputPlaceholder: Color = Color(0xFF5A6472)
  /**
   * 0xFF9BA3B0 serves here, as backgroundNeutralDefault and as backgroundDisabledContent. The
   * three are independent literals.
   */
  override val foregroundDisabled: Color = Color(0xFF9BA3B0)
  /**
   * BlackStatic equals the elevation content shade 0xFF191E24, and WhiteStatic is opaque white.
   */
  override val foregroundBlackStatic: Color = Color(0xFF191E24)
  override val foregroundWhiteStatic: Color = Color(0xFFFFFFFF)
  override val foregroundNavDefault: Color = Color(0xFF0086BD)

  // Background
  override val backgroundBaseDefault: Color = Color(0xFFF0F2F5)
  /**
   * The base background darkens with state: red goes 0xF0 (240), 0xE6 (230), 0xD9 (217) for
   * default, hover and focus.
   */
  override val backgroundBaseHover: Color = Color(0xFFE6EAEF)
  override val backgroundBaseFocus: Color = Color(0xFFD9DFE8)
  override val backgroundBaseContent: Color = Color(0xFF191E24)
  /**
   * Neutral backgrounds step darker from 0xFF9BA3B0 to 0xFF8791A1 to 0xFF6E798C, with white
   * content. The focus shade returns at 40 percent opacity in
   * marketingBackgroundDisabledInvertedDefault.
   */
  override val backgroundNeutralDefault: Color = Color(0xFF9BA3B0)
  override val backgroundNeutralHover: Color = Color(0xFF8791A1)
  override val backgroundNeutralFocus: Color = Color(0xFF6E798C)
  override val backgroundNeutralContent: Color = Color(0xFFFFFFFF)
  /**
   * Action background default, hover and focus are the same literals as the foreground accent
   * trio, and they carry white content.
   */
  override val backgroundActionDefault: Color = Color(0xFF3C5986)
  override val backgroundActionHover: Color = Color(0xFF2C4162)
  override val backgroundActionFocus: Color = Color(0xFF1E3457)
  override val backgroundActionContent: Color = Color(0xFFFFFFFF)
  override val backgroundCalloutDefault: Color = Color(0xFFBD8A00)
  override val backgroundCalloutHover: Color = Color(0xFFA37500)
  override val backgroundCalloutFocus: Color = Color(0xFF996E00)
  override val backgroundCalloutContent: Color = Color(0xFFFFFFFF)
  /**
   * Positive background default is 0xFF0EAA54, with hover 0xFF0D9148 and focus 0xFF0D8744. Only
   * the focus value is shared with foregroundPositiveDefault.
   */
  override val backgroundPositiveDefault: Color = Color(0xFF0EAA54)
  override val backgroundPositiveHover: Color = Color(0xFF0D9148)
  override val backgroundPositiveFocus: Color = Color(0xFF0D8744)
  override val backgroundPositiveContent: Color = Color(0xFFFFFFFF)
  override val backgroundNegativeDefault: Color = Color(0xFFE72326)
  override val backgroundNegativeHover: Color = Color(0xFFC31316)
  override val backgroundNegativeFocus: Color = Color(0xFFB21012)
  override val backgroundNegativeContent: Color = Color(0xFFFFFFFF)
  /**
   * Unlike the base trio, input focus is lighter than its default. Red is 0xF0 (240) for default,
   * 0xD9 (217) for hover and 0xF9 (249) for focus, so focus brightens the field instead of
   * darkening it. Hover skips the base hover shade and takes the base focus shade 0xFFD9DFE8.
   */
  override val backgroundInputDefault: Color = Color(0xFFF0F2F5)
  override val backgroundInputHover: Color = Color(0xFFD9DFE8)
  override val backgroundInputFocus: Color = Color(0xFFF9FAFB)
  override val backgroundInputContent: Color = Color(0xFF191E24)
  /**
   * Alpha 0x99 (60 percent) lets 40 percent of what lies beneath show through the disabled fill.
   * The RGB is the base focus shade D9DFE8.
   */
  override val backgroundDisabledDefault: Color = Color(0x99D9DFE8)
  override val backgroundDisabledContent: Color = Color(0xFF9BA3B0)
  /**
   * The Progress brushes are gradients from fractionalLinearGradient. *arrayOf spreads the pairs
   * into its vararg, and each pair is a fraction along the start-to-end line with its colour. Both
   * y values are 0.50, so colour varies only across the width. The line spans 0.99999923 of the
   * width: on 1000 px it runs from x -2.79 to 997.21, the 0.30 stop lands near x 297 and the
   * 0.9999 stop near x 997. Left of the first stop the shader clamps to 0xFF4065FF; right of the
   * last it holds 0xFF133BB5.
   */
  override val backgroundProgressDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.00278663f, y = 0.50f),
          end = Offset(x = 0.9972126f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.30f to Color(0xFF4065FF),
                  0.50f to Color(0xFF2F50FF),
                  0.70f to Color(0xFF1E3EFF),
                  0.8499f to Color(0xFF143CD4),
                  0.9999f to Color(0xFF133BB5),
              ),
      )
  /**
   * Hover keeps the same stop fractions and nearly the same line length (0.99996), but it starts
   * at -0.0556 of the width. Every stop therefore moves about 5.3 percent left: 0.30 lands at
   * 0.244 of the width and 0.9999 at 0.944. That leaves the rightmost 5.6 percent flat 0xFF222337.
   */
  override val backgroundProgressHover: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.05562169f, y = 0.50f),
          end = Offset(x = 0.9443408f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.30f to Color(0xFF3A5DE8),
                  0.50f to Color(0xFF2B48E2),
                  0.70f to Color(0xFF193CE6),
                  0.8499f to Color(0xFF0D3AA3),
                  0.9999f to Color(0xFF222337),
              ),
      )
  /**
   * Focus shifts further. Start -0.1083813 and end 0.8916187 give a line exactly 1.0 wide, so each
   * stop sits 0.108 left of its fraction. The 0.30 stop lands at 0.192, 0.8499 at 0.742 and 0.9999
   * at 0.892. On 1000 px the last 108 px are flat 0xFF222337, the same final colour as Hover.
   */
  override val backgroundProgressFocus: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1083813f, y = 0.50f),
          end = Offset(x = 0.8916187f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.30f to Color(0xFF2E3AC6),
                  0.50f to Color(0xFF1B35B0),
                  0.70f to Color(0xFF092D7C),
                  0.8499f to Color(0xFF000916),
                  0.9999f to Color(0xFF222337),
              ),
      )
  /**
   * The three End tokens share one literal with alpha 00, so on their own they add no visible
   * colour. Their RGB, 143CD4, is the colour at the 0.8499 stop of backgroundProgressDefault.
   */
  override val backgroundProgressEndDefault: Color = Color(0x00143CD4)
  override val backgroundProgressEndHover: Color = Color(0x00143CD4)
  override val backgroundProgressEndFocus: Color = Color(0x00143CD4)
  override val backgroundProgressContent: Color = Color(0xFFFFFFFF)
  override val backgroundNavDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.0044084f, y = 0.50f),
          end = Offset(x = 0.9952128f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3082f to Color(0xFF662603),
                  0.4999f to Color(0xFFFF3405),
                  0.6916f to Color(0xFFFF3405),
              ),
      )
  override val backgroundNavHover: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.05438775f, y = 0.50f),
          end = Offset(x = 0.9456189f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3082f to Color(0xFF56240C),
                  0.4999f to Color(0xFFFF2706),
                  0.6916f to Color(0xFFFF2C07),
              ),
      )
  /**
   * Focus shifts again, placing the stops at 0.201, 0.393 and 0.585. The flat right-hand run of
   * 0xFFFF1D07 therefore covers about 41.5 percent of the width.
   */
  override val backgroundNavFocus: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1068422f, y = 0.50f),
          end = Offset(x = 0.8931554f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3082f to Color(0xFF460B04),
                  0.4999f to Color(0xFFFF0C07),
                  0.6916f to Color(0xFFFF1D07),
              ),
      )
  override val backgroundNavContent: Color = Color(0xFFFFFFFF)
  /**
   * NavAlt default reuses the exact start and end of backgroundNavDefault, but with its own
   * colours and stops at 0.3052, 0.5 and 0.6947. These land at 0.301, 0.495 and 0.690 of the
   * width.
   */
  override val backgroundNavAltDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.0044084f, y = 0.50f),
          end = Offset(x = 0.9952128f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3052f to Color(0xFF546409),
                  0.5f to Color(0xFF91F702),
                  0.6947f to Color(0xFF8AF103),
              ),
      )
  /**
   * Hover's start and end (-0.05440426, 0.9455957) are close to, but not the same as,
   * backgroundNavHover's (-0.05438775, 0.9456189). The two families are separate literals, so
   * aligning them means editing both.
   */
  override val backgroundNavAltHover: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.05440426f, y = 0.50f),
          end = Offset(x = 0.9455957f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3052f to Color(0xFF6C7A0E),
                  0.5f to Color(0xFF86E104),
                  0.6947f to Color(0xFF7EDB07),
              ),
      )
  /**
   * Focus spans exactly 1.0 from -0.1065764, placing the stops at 0.199, 0.393 and 0.588 of the
   * width.
   */
  override val backgroundNavAltFocus: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1065764f, y = 0.50f),
          end = Offset(x = 0.8934236f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3052f to Color(0xFF7F8C10),
                  0.5f to Color(0xFF74C40F),
                  0.6947f to Color(0xFF7AB309),
              ),
      )
  /**
   * NavAlt content is the dark 0xFF212233 rather than the white used for Nav content. The same
   * dark literal is backgroundAltBase.
   */
  override val backgroundNavAltContent: Color = Color(0xFF212233)
  /**
   * Base and Inverted swap the same two literals, 0xFF212233 and white, between fill and content.
   */
  override val backgroundAltBase: Color = Color(0xFF212233)
  override val backgroundAltBaseContent: Color = Color(0xFFFFFFFF)
  override val backgroundAltInverted: Color = Color(0xFFFFFFFF)
  override val backgroundAltInvertedContent: Color = Color(0xFF212233)
  override val backgroundAltNeutral: Color = Color(0xFFF7E8FF)
  override val backgroundAltNeutralContent: Color = Color(0xFFB100FD)
  /**
   * The Action and Accent alt pairs are identical: a 0xFFD2E1FE fill with 0xFF1B43B0 content.
   */
  override val backgroundAltAction: Color = Color(0xFFD2E1FE)
  override val backgroundAltActionContent: Color = Color(0xFF1B43B0)
  override val backgroundAltCallout: Color = Color(0xFFFEE569)
  override val backgroundAltCalloutContent: Color = Color(0xFFA07800)
  override val backgroundAltPositive: Color = Color(0xFFD4EDDC)
  override val backgroundAltPositiveContent: Color = Color(0xFF0E8537)
  override val backgroundAltNegative: Color = Color(0xFFFCD9DF)
  /**
   * Negative alt content 0xFFCC0029 is reused as the calendar expensive and event content.
   */
  override val backgroundAltNegativeContent: Color = Color(0xFFCC0029)
  override val backgroundAltSpecial: Color = Color(0xFFF0EAFF)
  override val backgroundAltSpecialContent: Color = Color(0xFF5410D1)
  override val backgroundAltAccent: Color = Color(0xFFD2E1FE)
  override val backgroundAltAccentContent: Color = Color(0xFF1B43B0)

  // Border
  override val borderDefault: Color = Color(0xFFF1F1FB)
  /**
   * Borders darken from default to focus: red goes F1 (241), DB (219), C1 (193), B3 (179), A5
   * (165). Hover and focus therefore sit beyond strong.
   */
  override val borderMid: Color = Color(0xFFDBDBE5)
  override val borderStrong: Color = Color(0xFFC1C1CD)
  override val borderHover: Color = Color(0xFFB3B3BE)
  override val borderFocus: Color = Color(0xFFA5A4AC)
  /**
   * Error is a softer tint than the negative foreground: red FF with green 8C (140), against the
   * negative text's green 23 (35).
   */
  override val borderWarning: Color = Color(0xFFFFCE4D)
  override val borderError: Color = Color(0xFFFF8C9B)
  /**
   * 0xFF30293C is also shadowBase and mapBackgroundBaseContent.
   */
  override val borderBlackStatic: Color = Color(0xFF30293C)
  override val borderWhiteStatic: Color = Color(0xFFFFFFFF)

  // Chart
  override val chartOne: Color = Color(0xFF010129)
  /**
   * The numbered chart series are independent fills. chartOne above is 0xFF010129, which is reused
   * as marketingBackgroundActionBaseDefault.
   */
  override val chartTwo: Color = Color(0xFF9FC4FE)
  override val chartThree: Color = Color(0xFF80D1E0)
  override val chartFour: Color = Color(0xFFB4F57B)
  override val chartFive: Color = Color(0xFFF9F795)
  override val chartPositive: Color = Color(0xFF50B56B)
  override val chartNegative: Color = Color(0xFFFF667A)
  /**
   * chartDefault matches mapBackgroundBaseDefault, 0xFFB1B1DF.
   */
  override val chartDefault: Color = Color(0xFFB1B1DF)
  override val chartPrice: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1064072f, y = 0.50f),
          end = Offset(x = 0.8971183f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.2572f to Color(0xFF531F00),
                  0.2615f to Color(0xFF551F00),
                  0.3582f to Color(0xFF6A3409),
                  0.4617f to Color(0xFF8D5016),
                  0.5518f to Color(0xFFB37024),
                  0.6539f to Color(0xFFD99030),
                  0.7687f to Color(0xFFFAA538),
                  0.8316f to Color(0xFFFFAB3B),
              ),
      )
  /**
   * chartTemperature blends only two colours. The line is 1.0 wide from -0.0263, so 0xFF977AFF
   * holds up to 0.361 of the width, blends to 0xFFFFA339 by 0.713 and stays there to the right
   * edge.
   */
  override val chartTemperature: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.02628968f, y = 0.50f),
          end = Offset(x = 0.9737103f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3869f to Color(0xFF977AFF),
                  0.7397f to Color(0xFFFFA339),
              ),
      )
  /**
   * The explorer pair differ by 0x10 in each channel: 0x6B, 0x8B, 0x5A against 0x5B, 0x7B, 0x4A.
   */
  override val chartExplorerOne: Color = Color(0xFF6B8B5A)
  override val chartExplorerDefault: Color = Color(0xFF5B7B4A)

  // Map
  override val mapBackgroundBaseDefault: Color = Color(0xFFB1B1DF)
  override val mapBackgroundBaseHover: Color = Color(0xFF989891)
  override val mapBackgroundBaseContent: Color = Color(0xFF30293C)
  /**
   * Active hover has more red than the default (0xB0 = 176 against 0x89 = 137). This is the
   * opposite direction to the foreground states, which darken on hover.
   */
  override val mapBackgroundActiveDefault: Color = Color(0xFF890137)
  override val mapBackgroundActiveHover: Color = Color(0xFFB0004A)
  override val mapBackgroundActiveContent: Color = Color(0xFFFFFFFF)
  /**
   * Cheapest default 0xFF0E8537 is also backgroundAltPositiveContent. Its hover, 0xFF147833,
   * reappears as the calendar cheapest content.
   */
  override val mapBackgroundCheapestDefault: Color = Color(0xFF0E8537)
  override val mapBackgroundCheapestHover: Color = Color(0xFF147833)
  override val mapBackgroundCheapestContent: Color = Color(0xFFFFFFFF)
  override val mapBackgroundUserDefault: Color = Color(0xFF14AE44)
  override val mapBackgroundUserHover: Color = Color(0xFF139E48)
  override val mapBackgroundUserContent: Color = Color(0xFFF1F1FB)
  /**
   * Map borders are white in every state except the cheapest pair, 0xFFFFC61A. Each hover repeats
   * its default, so hovering changes only the fill.
   */
  override val mapBorderBaseDefault: Color = Color(0xFFFFFFFF)
  override val mapBorderBaseHover: Color = Color(0xFFFFFFFF)
  override val mapBorderActiveDefault: Color = Color(0xFFFFFFFF)
  override val mapBorderActiveHover: Color = Color(0xFFFFFFFF)
  override val mapBorderCheapestDefault: Color = Color(0xFFFFC61A)
  override val mapBorderCheapestHover: Color = Color(0xFFFFC61A)
  override val mapBorderUserDefault: Color = Color(0xFFFFFFFF)
  override val mapBorderUserHover: Color = Color(0xFFFFFFFF)

  // Utility
  override val utilityOverlayTopBottom: Brush =
      fractionalLinearGradient(
          start = Offset(x = 0.5f, y = 1.00f),
          end = Offset(x = 0.5f, y = 0.5219829f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0x80212233),
                  1.00f to Color(0x00000000),
              ),
      )
  /**
   * Overlay brushes run vertically: start and end share x 0.5, so colour varies only with height.
   * This one runs from the top edge to half height. On an 800 px area it goes from y 0 to 400,
   * fading 0x80212233 (alpha 128, about 50 percent) to fully transparent, and the clamp keeps the
   * lower half transparent. The TopBottom brush above runs the other way, from the bottom edge up
   * to 0.522 of the height.
   */
  override val utilityOverlayTop: Brush =
      fractionalLinearGradient(
          start = Offset(x = 0.50f, y = 0.00f),
          end = Offset(x = 0.50f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0x80212233),
                  1.00f to Color(0x00000000),
              ),
      )
  /**
   * Bottom starts just past the lower edge, at 1.002524. On 800 px the line runs from y 802.0 up
   * to 400, so the bottom row sits at fraction 0.005 and is slightly lighter than the 0x80 stop.
   * Everything above y 400 is transparent.
   */
  override val utilityOverlayBottom: Brush =
      fractionalLinearGradient(
          start = Offset(x = 0.50f, y = 1.002524f),
          end = Offset(x = 0.50f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0x80212233),
                  1.00f to Color(0x00000000),
              ),
      )
  override val utilityOverlayContent: Color = Color(0xFFFFFFFF)
  /**
   * FadeLeft starts at x -1.34e-8, which is about -0.00001 px on 1000 px, so it effectively begins
   * at the left edge and ends at half width. Its end colour 0x00FFFFFF keeps the RGB white and
   * lowers only alpha. At x 250 the alpha is about halfway, and the right half is clear.
   */
  override val utilityFadeLeft: Brush =
      fractionalLinearGradient(
          start = Offset(x = -1.342535E-8f, y = 0.50f),
          end = Offset(x = 0.5f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0xFFFFFFFF),
                  1.00f to Color(0x00FFFFFF),
              ),
      )
  /**
   * FadeRight runs right to left: on 400 px it goes from x 401.4 to 200.1. The right edge sits at
   * fraction 0.007, and everything left of x 200 is clear. Its line is 0.5031 of the width long,
   * not the 0.5 of FadeLeft, so the two are not exact mirrors.
   */
  override val utilityFadeRight: Brush =
      fractionalLinearGradient(
          start = Offset(x = 1.003496f, y = 0.50f),
          end = Offset(x = 0.5003495f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0xFFFFFFFF),
                  1.00f to Color(0x00FFFFFF),
              ),
      )

  // External
  override val externalBookingLockupFromBase: Color = Color(0xFF238BFF)
  /**
   * The lockup pairs give a lighter inverted variant of each base colour; for example, 0xFF238BFF
   * against 0xFF5BA8FF.
   */
  override val externalBookingLockupFromInverted: Color = Color(0xFF5BA8FF)
  override val externalBookingLockupPlusBase: Color = Color(0xFFC1C1CD)
  override val externalBookingLockupPlusInverted: Color = Color(0xFFF1F1FB)
  override val externalBookingGeniusForegroundPrimary: Color = Color(0xFFFFFFFF)
  override val externalBookingGeniusForegroundSecondary: Color = Color(0xFFF3F3F3)
  override val externalBookingGeniusBackgroundDefault: Color = Color(0xFF0D0D0D)
  override val externalBookingGeniusBackgroundContent: Color = Color(0xFFFFFFFF)
  /**
   * The last two external groups each pair a green fill with white foreground and content. Their
   * greens differ only slightly: 0xFF06C755 and 0xFF03C75A.
   */
  override val externalLineForegroundDefault: Color = Color(0xFFFFFFFF)
  override val externalLineBackgroundDefault: Color = Color(0xFF06C755)
  override val externalLineBackgroundContent: Color = Color(0xFFFFFFFF)
  override val externalNaverForegroundDefault: Color = Color(0xFFFFFFFF)
  override val externalNaverBackgroundDefault: Color = Color(0xFF03C75A)
  override val externalNaverBackgroundContent: Color = Color(0xFFFFFFFF)

  // Shadow
  override val shadowBase: Color = Color(0xFF30293C)
  /**
   * The numbered shadow colours share RGB 212233 and differ only in alpha: 0x14 (about 7.8
   * percent), 0x12 (about 7.1), 0x4D (about 30) and 0xCC (80). Because Color1 is slightly stronger
   * than Color2, the numbering does not follow strength.
   */
  override val shadowColor1: Color = Color(0x14212233)
  override val shadowColor2: Color = Color(0x12212233)
  override val shadowColor3: Color = Color(0x4D212233)
  override val shadowColor4: Color = Color(0xCC212233)
  /**
   * The pseudo shadow pair is an opaque grey base and a grey at alpha 0x80, about half opacity.
   */
  override val shadowPseudoBase: Color = Color(0xFFBFBFBF)
  override val shadowPseudoColor1: Color = Color(0x80595959)

  // Component
  override val componentCalendarForegroundHeader: Color = Color(0xFF859FF2)
  /**
   * Header, navigation and footnote text share 0xFF859FF2; only weekday labels use 0xFF95A5E1.
   */
  override val componentCalendarForegroundWeekday: Color = Color(0xFF95A5E1)
  override val componentCalendarForegroundNavigation: Color = Color(0xFF859FF2)
  override val componentCalendarForegroundFootnote: Color = Color(0xFF859FF2)
  override val componentCalendarBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  override val componentCalendarBackgroundBaseDefaultContent: Color = Color(0xFF212233)
  override val componentCalendarBackgroundBaseHover: Color = Color(0xFFF1F1FB)
  override val componentCalendarBackgroundBaseHoverContent: Color = Color(0xFF0A0A1A)
  /**
   * The disabled cell background stays white like the default, so only its content colour,
   * 0xFF8A87F0, differs.
   */
  override val componentCalendarBackgroundBaseDisabled: Color = Color(0xFFFFFFFF)
  override val componentCalendarBackgroundBaseDisabledContent: Color = Color(0xFF8A87F0)
  /**
   * Start states go from light to dark: hover 0xFFD2E1FE, pressed 0xFF547CFD, selected 0xFF1109FD.
   * The End states repeat these literals, and the dotted and handle borders reuse the pressed and
   * selected shades.
   */
  override val componentCalendarBackgroundActionStartHover: Color = Color(0xFFD2E1FE)
  override val componentCalendarBackgroundActionStartPressed: Color = Color(0xFF547CFD)
  override val componentCalendarBackgroundActionStartSelected: Color = Color(0xFF1109FD)
  override val componentCalendarBackgroundActionStartContent: Color = Color(0xFFFFFFFF)
  /**
   * Range default and hover are both 0xFFF1F1FB, so the two states draw the same fill. Pressed
   * uses the start and end hover shade, 0xFFD2E1FE.
   */
  override val componentCalendarBackgroundActionRangeDefault: Color = Color(0xFFF1F1FB)
  override val componentCalendarBackgroundActionRangeHover: Color = Color(0xFFF1F1FB)
  override val componentCalendarBackgroundActionRangePressed: Color = Color(0xFFD2E1FE)
  override val componentCalendarBackgroundActionRangeContent: Color = Color(0xFF4D59BA)
  override val componentCalendarBackgroundActionEndHover: Color = Color(0xFFD2E1FE)
  override val componentCalendarBackgroundActionEndPressed: Color = Color(0xFF547CFD)
  override val componentCalendarBackgroundActionEndSelected: Color = Color(0xFF1109FD)
  override val componentCalendarBackgroundActionEndContent: Color = Color(0xFFFFFFFF)
  /**
   * Each of the four band pairs uses a pale fill with a stronger content colour. Expensive and
   * event content share 0xFFCC0029, and cheapest content is the map cheapest hover, 0xFF147833.
   */
  override val componentCalendarBackgroundCheapestDefault: Color = Color(0xFFD4EDDC)
  override val componentCalendarBackgroundCheapestContent: Color = Color(0xFF147833)
  override val componentCalendarBackgroundAverageDefault: Color = Color(0xFFFFD0A3)
  override val componentCalendarBackgroundAverageContent: Color = Color(0xFF986A00)
  override val componentCalendarBackgroundExpensiveDefault: Color = Color(0xFFFFD6E0)
  override val componentCalendarBackgroundExpensiveContent: Color = Color(0xFFCC0029)
  override val componentCalendarBackgroundEventDefault: Color = Color(0xFFFFE1E1)
  override val componentCalendarBackgroundEventContent: Color = Color(0xFFCC0029)
  override val componentCalendarBorderDotted: Color = Color(0xFF547CFD)
  override val componentCalendarBorderHandle: Color = Color(0xFF1109FD)
  override val componentCalendarBorderToday: Color = Color(0xFF0C56FE)
  override val componentHeaderBackgroundBaseDefault: Color = Color(0xFFF1F1FB)
  override val componentHeaderBackgroundBaseContent: Color = Color(0xFF30293C)
  /**
   * Header action focus uses 0xFFD4EDDC with content 0xFF147833, the same pair as the calendar
   * cheapest band. Pressed and selected share the fill 0xFFF1F1FB but differ in content.
   */
  override val componentHeaderBackgroundActionDefault: Color = Color(0xFF1109FD)
  override val componentHeaderBackgroundActionDefaultContent: Color = Color(0xFFFFFFFF)
  override val componentHeaderBackgroundActionHover: Color = Color(0xFF884FFE)
  override val componentHeaderBackgroundActionHoverContent: Color = Color(0xFFFFFFFF)
  override val componentHeaderBackgroundActionFocus: Color = Color(0xFFD4EDDC)
  override val componentHeaderBackgroundActionFocusContent: Color = Color(0xFF147833)
  override val componentHeaderBackgroundActionPressed: Color = Color(0xFFF1F1FB)
  override val componentHeaderBackgroundActionPressedContent: Color = Color(0xFFD2E1FE)
  override val componentHeaderBackgroundActionSelected: Color = Color(0xFFF1F1FB)
  override val componentHeaderBackgroundActionSelectedContent: Color = Color(0xFF30293C)
  override val componentHeaderBorderDefault: Color = Color(0xFFF1F1FB)
  override val componentHeaderBorderBottom: Color = Color(0xFFF1F1FB)
  /**
   * Base marker content is 0xFF331F5C for default, hover and viewed. Selected moves that literal
   * into the fill with white content, and focus uses 0xFF212233 with 0xFFA289FF content.
   */
  override val componentMapMarkerBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBackgroundBaseDefaultContent: Color = Color(0xFF331F5C)
  override val componentMapMarkerBackgroundBaseHover: Color = Color(0xFFF1F1FB)
  override val componentMapMarkerBackgroundBaseHoverContent: Color = Color(0xFF331F5C)
  override val componentMapMarkerBackgroundBaseFocus: Color = Color(0xFF212233)
  override val componentMapMarkerBackgroundBaseFocusContent: Color = Color(0xFFA289FF)
  override val componentMapMarkerBackgroundBasePressed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBackgroundBasePressedContent: Color = Color(0xFF261374)
  override val componentMapMarkerBackgroundBaseSelected: Color = Color(0xFF331F5C)
  override val componentMapMarkerBackgroundBaseSelectedContent: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBackgroundBaseViewed: Color = Color(0xFFF1F1FB)
  override val componentMapMarkerBackgroundBaseViewedContent: Color = Color(0xFF331F5C)
  override val componentMapMarkerBackgroundBaseDisabled: Color = Color(0xFFB1B1DF)
  override val componentMapMarkerBackgroundBaseDisabledContent: Color = Color(0xFFF1F1FB)
  /**
   * Cheapest marker content is 0xFFFFCC00 in every state except disabled, which drops to
   * 0xFF98721F. The fills alternate between 0xFF030500 (default, pressed, disabled) and 0xFF212233
   * (hover, selected, viewed), with focus alone on 0xFF42450A.
   */
  override val componentMapMarkerBackgroundCheapestDefault: Color = Color(0xFF030500)
  override val componentMapMarkerBackgroundCheapestDefaultContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundCheapestHover: Color = Color(0xFF212233)
  override val componentMapMarkerBackgroundCheapestHoverContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundCheapestFocus: Color = Color(0xFF42450A)
  override val componentMapMarkerBackgroundCheapestFocusContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundCheapestPressed: Color = Color(0xFF030500)
  override val componentMapMarkerBackgroundCheapestPressedContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundCheapestSelected: Color = Color(0xFF212233)
  override val componentMapMarkerBackgroundCheapestSelectedContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundCheapestViewed: Color = Color(0xFF212233)
  override val componentMapMarkerBackgroundCheapestViewedContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundCheapestDisabled: Color = Color(0xFF030500)
  override val componentMapMarkerBackgroundCheapestDisabledContent: Color = Color(0xFF98721F)
  /**
   * User marker content is 0xFFFFCC00 in every state except disabled, which is 0xFFFFF199. Pressed
   * repeats the default fill and selected repeats the hover fill, so within each of those pairs
   * the fill is the same.
   */
  override val componentMapMarkerBackgroundUserDefault: Color = Color(0xFF1109FD)
  override val componentMapMarkerBackgroundUserDefaultContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundUserHover: Color = Color(0xFF884FFE)
  override val componentMapMarkerBackgroundUserHoverContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundUserFocus: Color = Color(0xFFD4EDDC)
  override val componentMapMarkerBackgroundUserFocusContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundUserPressed: Color = Color(0xFF1109FD)
  override val componentMapMarkerBackgroundUserPressedContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundUserSelected: Color = Color(0xFF884FFE)
  override val componentMapMarkerBackgroundUserSelectedContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundUserViewed: Color = Color(0xFF533F7F)
  override val componentMapMarkerBackgroundUserViewedContent: Color = Color(0xFFFFCC00)
  override val componentMapMarkerBackgroundUserDisabled: Color = Color(0xFF261374)
  override val componentMapMarkerBackgroundUserDisabledContent: Color = Color(0xFFFFF199)
  /**
   * Base marker borders are white in every state except disabled, 0xFF8F8BD3, which is the same
   * literal as the disabled dot.
   */
  override val componentMapMarkerBorderBaseDefault: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderBaseHover: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderBaseFocus: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderBasePressed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderBaseSelected: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderBaseViewed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderBaseDisabled: Color = Color(0xFF8F8BD3)
  /**
   * Cheapest marker borders are 0xFFFFC61A, as in mapBorderCheapest, except disabled, which is
   * 0xFF436A26. The user marker borders below follow the same pattern, with white and 0xFF7541E4.
   */
  override val componentMapMarkerBorderCheapestDefault: Color = Color(0xFFFFC61A)
  override val componentMapMarkerBorderCheapestHover: Color = Color(0xFFFFC61A)
  override val componentMapMarkerBorderCheapestFocus: Color = Color(0xFFFFC61A)
  override val componentMapMarkerBorderCheapestPressed: Color = Color(0xFFFFC61A)
  override val componentMapMarkerBorderCheapestSelected: Color = Color(0xFFFFC61A)
  override val componentMapMarkerBorderCheapestViewed: Color = Color(0xFFFFC61A)
  override val componentMapMarkerBorderCheapestDisabled: Color = Color(0xFF436A26)
  override val componentMapMarkerBorderUserDefault: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderUserHover: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderUserFocus: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderUserPressed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderUserSelected: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderUserViewed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerBorderUserDisabled: Color = Color(0xFF7541E4)
  /**
   * The path border reuses 0xFF1109FD, the user marker default fill.
   */
  override val componentMapMarkerBorderPath: Color = Color(0xFF1109FD)
  override val componentMapMarkerBorderWhiteStatic: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBaseDefault: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBaseHover: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBaseFocus: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBasePressed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBaseSelected: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBaseViewed: Color = Color(0xFFFFFFFF)
  override val componentMapMarkerDotBaseDisabled: Color = Color(0xFF8F8BD3)
  /**
   * Side nav base and action default share the fill 0xFF331F5C, and pressed returns to it, so
   * pressed differs from default only in content and icon colours. Hover and selected share
   * 0xFF44265E, which is also the badge background.
   */
  override val componentSideNavBackgroundBaseDefault: Color = Color(0xFF331F5C)
  override val componentSideNavBackgroundBaseContent: Color = Color(0xFFF1F1FB)
  override val componentSideNavBackgroundActionDefault: Color = Color(0xFF331F5C)
  override val componentSideNavBackgroundActionDefaultContent: Color = Color(0xFFDBDBE5)
  override val componentSideNavBackgroundActionDefaultIcon: Color = Color(0xFFEDEDE8)
  override val componentSideNavBackgroundActionHover: Color = Color(0xFF44265E)
  override val componentSideNavBackgroundActionHoverContent: Color = Color(0xFFFFFFFF)
  override val componentSideNavBackgroundActionHoverIcon: Color = Color(0xFFFFFFFF)
  /**
   * Focus is the lightest side nav fill, 0xFFA289FF, with white content and icon.
   */
  override val componentSideNavBackgroundActionFocus: Color = Color(0xFFA289FF)
  override val componentSideNavBackgroundActionFocusContent: Color = Color(0xFFFFFFFF)
  override val componentSideNavBackgroundActionFocusIcon: Color = Color(0xFFFFFFFF)
  override val componentSideNavBackgroundActionPressed: Color = Color(0xFF331F5C)
  override val componentSideNavBackgroundActionPressedContent: Color = Color(0xFFF1F1FB)
  override val componentSideNavBackgroundActionPressedIcon: Color = Color(0xFFBAAFEB)
  override val componentSideNavBackgroundActionSelected: Color = Color(0xFF44265E)
  override val componentSideNavBackgroundActionSelectedContent: Color = Color(0xFFDBDBE5)
  override val componentSideNavBackgroundActionSelectedIcon: Color = Color(0xFFDBDBE5)
  override val componentSideNavBorderDefault: Color = Color(0xFF8A7BAD)
  override val componentSideNavBadgeBackgroundDefault: Color = Color(0xFF44265E)
  override val componentSideNavBadgeBackgroundContent: Color = Color(0xFFF1F1FB)

  // Marketing Values
  override val marketingElevationAppBaseSurface: Color = Color(0xFFFFFFFF)
  /**
   * Marketing elevation comes in base and inverted pairs. The App inverted surface 0xFF10092E is
   * darker than the One and Two inverted surface 0xFF212233.
   */
  override val marketingElevationAppBaseSurfaceAlt: Color = Color(0xFFF1F1FB)
  override val marketingElevationAppBaseContent: Color = Color(0xFF30293C)
  override val marketingElevationAppInvertedSurface: Color = Color(0xFF10092E)
  override val marketingElevationAppInvertedSurfaceAlt: Color = Color(0xFF212233)
  override val marketingElevationAppInvertedContent: Color = Color(0xFFC1C1CD)
  /**
   * One base uses the tinted 0xFFF1F1FB as its surface, while Two returns to the App level's white
   * surface and tinted alt.
   */
  override val marketingElevationOneBaseSurface: Color = Color(0xFFF1F1FB)
  override val marketingElevationOneBaseSurfaceAlt: Color = Color(0xFFF6F6F5)
  override val marketingElevationOneBaseContent: Color = Color(0xFF30293C)
  override val marketingElevationOneInvertedSurface: Color = Color(0xFF212233)
  override val marketingElevationOneInvertedSurfaceAlt: Color = Color(0xFF1F1E2D)
  override val marketingElevationOneInvertedContent: Color = Color(0xFFF1F1FB)
  override val marketingElevationTwoBaseSurface: Color = Color(0xFFFFFFFF)
  override val marketingElevationTwoBaseSurfaceAlt: Color = Color(0xFFF1F1FB)
  override val marketingElevationTwoBaseContent: Color = Color(0xFF30293C)
  override val marketingElevationTwoInvertedSurface: Color = Color(0xFF212233)
  override val marketingElevationTwoInvertedSurfaceAlt: Color = Color(0xFF1F1E2D)
  override val marketingElevationTwoInvertedContent: Color = Color(0xFFF1F1FB)
  override val marketingForegroundNeutralBaseDefault: Color = Color(0xFF8A87F0)
  override val marketingForegroundNeutralInvertedDefault: Color = Color(0xFF95A5E1)
  /**
   * Base action text darkens from 0xFF331F5C to 0xFF26118A for both hover and focus. The inverted
   * trio also steps down, from 0xFFC9BFEB to 0xFFBAAFEB, with hover and focus again sharing one
   * literal.
   */
  override val marketingForegroundActionBaseDefault: Color = Color(0xFF331F5C)
  override val marketingForegroundActionBaseHover: Color = Color(0xFF26118A)
  override val marketingForegroundActionBaseFocus: Color = Color(0xFF26118A)
  override val marketingForegroundActionInvertedDefault: Color = Color(0xFFC9BFEB)
  override val marketingForegroundActionInvertedHover: Color = Color(0xFFBAAFEB)
  override val marketingForegroundActionInvertedFocus: Color = Color(0xFFBAAFEB)
  /**
   * In each of the callout, positive, negative and accent base and inverted pairs, the inverted
   * literal is the brighter one; for example, positive 0xFF14AE44 against 0xFF147833.
   */
  override val marketingForegroundCalloutBaseDefault: Color = Color(0xFF866200)
  override val marketingForegroundCalloutInvertedDefault: Color = Color(0xFFFFB000)
  override val marketingForegroundPositiveBaseDefault: Color = Color(0xFF147833)
  override val marketingForegroundPositiveInvertedDefault: Color = Color(0xFF14AE44)
  override val marketingForegroundNegativeBaseDefault: Color = Color(0xFFB80021)
  override val marketingForegroundNegativeInvertedDefault: Color = Color(0xFFFF3366)
  override val marketingForegroundAccentBaseDefault: Color = Color(0xFF26118A)
  override val marketingForegroundAccentInvertedDefault: Color = Color(0xFF859FF2)
  /**
   * Base input uses 0xFF30293C with a 0xFF8A87F0 placeholder, while inverted input text is white
   * with a 0xFF95A5E1 placeholder.
   */
  override val marketingForegroundInputBaseDefault: Color = Color(0xFF30293C)
  override val marketingForegroundInputBasePlaceholder: Color = Color(0xFF8A87F0)
  override val marketingForegroundInputInvertedDefault: Color = Color(0xFFFFFFFF)
  override val marketingForegroundInputInvertedPlaceholder: Color = Color(0xFF95A5E1)
  override val marketingForegroundDisabledBase: Color = Color(0xFFA9A7DA)
  override val marketingForegroundDisabledInverted: Color = Color(0xFF8292CC)
  override val marketingForegroundBlackStatic: Color = Color(0xFF30293C)
  override val marketingForegroundWhiteStatic: Color = Color(0xFFFFFFFF)
  /**
   * The base marketing background darkens with state: red goes FF (255), F4 (244), ED (237). The
   * inverted trio shares 0xFF1F1E2D for hover and focus.
   */
  override val marketingBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundBaseHover: Color = Color(0xFFF4F4F1)
  override val marketingBackgroundBaseFocus: Color = Color(0xFFEDEDE8)
  override val marketingBackgroundBaseContent: Color = Color(0xFF212233)
  override val marketingBackgroundInvertedDefault: Color = Color(0xFF212233)
  override val marketingBackgroundInvertedHover: Color = Color(0xFF1F1E2D)
  override val marketingBackgroundInvertedFocus: Color = Color(0xFF1F1E2D)
  override val marketingBackgroundInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * The highlight line is exactly 1.0 wide from -0.1043, so its stops land at -0.104, 0.476 and
   * 0.896 of the width. The left edge sits at fraction 0.104, about 18 percent (0.104 / 0.58) of
   * the way from 0xFFEEE5FF to 0xFFECEDFF. The right 10.4 percent is flat 0xFFE5EFFF.
   */
  override val marketingBackgroundHighlightBaseDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1043479f, y = 0.50f),
          end = Offset(x = 0.8956521f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0xFFEEE5FF),
                  0.58f to Color(0xFFECEDFF),
                  1.00f to Color(0xFFE5EFFF),
              ),
      )
  override val marketingBackgroundHighlightBaseContent: Color = Color(0xFF212233)
  /**
   * The first stop is at 0.01, so the line's first 1 percent is flat 0xFF331F5C. Because the line
   * starts at -0.1043, that stretch and the stop itself (at -0.094) fall left of the area. The
   * stops that land inside are the middle one at 0.386 and the last at 0.896 of the width.
   */
  override val marketingBackgroundHighlightInvertedDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1043311f, y = 0.50f),
          end = Offset(x = 0.8956689f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.01f to Color(0xFF331F5C),
                  0.49f to Color(0xFF212233),
                  1.00f to Color(0xFF1E2038),
              ),
      )
  override val marketingBackgroundHighlightInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * Accent stops at 0.43, 0.57 and 1.00 land at 0.325, 0.465 and 0.895 of the width. The left 32.5
   * percent is flat 0xFF010E5E, and the blend into 0xFF001292 takes only 14 percent of the width.
   */
  override val marketingBackgroundAccentBaseDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1045861f, y = 0.50f),
          end = Offset(x = 0.8954139f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.43f to Color(0xFF010E5E),
                  0.57f to Color(0xFF001292),
                  1.00f to Color(0xFF0162FF),
              ),
      )
  override val marketingBackgroundAccentBaseContent: Color = Color(0xFFFFFFFF)
  /**
   * This uses the same fractions as the inverted highlight (0.01, 0.49, 1.00) on a line that
   * starts 0.0001 further right, giving stops at -0.094, 0.386 and 0.896 of the width.
   */
  override val marketingBackgroundAccentInvertedDefault: Brush =
      fractionalLinearGradient(
          start = Offset(x = -0.1044617f, y = 0.50f),
          end = Offset(x = 0.8955383f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.01f to Color(0xFF7000FF),
                  0.49f to Color(0xFF5200BA),
                  1.00f to Color(0xFF0065DB),
              ),
      )
  override val marketingBackgroundAccentInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * The base action fill starts at 0xFF010129, the chartOne literal, then goes to 0xFF261174 on
   * hover and 0xFF331F5C on focus.
   */
  override val marketingBackgroundActionBaseDefault: Color = Color(0xFF010129)
  override val marketingBackgroundActionBaseHover: Color = Color(0xFF261174)
  override val marketingBackgroundActionBaseFocus: Color = Color(0xFF331F5C)
  override val marketingBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)
  /**
   * Inverted action pairs light fills with dark 0xFF010129 content, the reverse of the base group
   * above.
   */
  override val marketingBackgroundActionInvertedDefault: Color = Color(0xFF9FC4FD)
  override val marketingBackgroundActionInvertedHover: Color = Color(0xFFC9BFEB)
  override val marketingBackgroundActionInvertedFocus: Color = Color(0xFFA289FF)
  override val marketingBackgroundActionInvertedContent: Color = Color(0xFF010129)
  /**
   * Highlight action hover and focus share 0xFFE5CCFF, which has far more green than the default
   * 0xFFC54EE5 (0xCC against 0x4E).
   */
  override val marketingBackgroundActionHighlightBaseDefault: Color = Color(0xFFC54EE5)
  override val marketingBackgroundActionHighlightBaseHover: Color = Color(0xFFE5CCFF)
  override val marketingBackgroundActionHighlightBaseFocus: Color = Color(0xFFE5CCFF)
  override val marketingBackgroundActionHighlightBaseContent: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundActionHighlightInvertedDefault: Color = Color(0xFF8A35FF)
  override val marketingBackgroundActionHighlightInvertedHover: Color = Color(0xFFD9BEFF)
  override val marketingBackgroundActionHighlightInvertedFocus: Color = Color(0xFFD9BEFF)


  // Tokens that this object lacked, as its numbered copies give them.
  override val marketingBackgroundActionHighlightInvertedContent: Color = Color(0xFF1E3457)
  /**
   * Accent action base repeats the foregroundAction trio 0xFF007EB2, 0xFF006994 and 0xFF005E85
   * with white content. The inverted group below flips this to light fills with 0xFF007EB2 as
   * content.
   */
  override val marketingBackgroundActionAccentBaseDefault: Color = Color(0xFF007EB2)
  override val marketingBackgroundActionAccentBaseHover: Color = Color(0xFF006994)
  override val marketingBackgroundActionAccentBaseFocus: Color = Color(0xFF005E85)
  override val marketingBackgroundActionAccentBaseContent: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundActionAccentInvertedDefault: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundActionAccentInvertedHover: Color = Color(0xFFF0F2F5)
  override val marketingBackgroundActionAccentInvertedFocus: Color = Color(0xFFF9FAFB)
  override val marketingBackgroundActionAccentInvertedContent: Color = Color(0xFF007EB2)
  /**
   * Form inputs use the same four literals for base and inverted: white default and focus, a
   * 0xFFF9FAFB hover and 0xFF191E24 content.
   */
  override val marketingBackgroundInputFormBaseDefault: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundInputFormBaseHover: Color = Color(0xFFF9FAFB)
  override val marketingBackgroundInputFormBaseFocus: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundInputFormBaseContent: Color = Color(0xFF191E24)
  override val marketingBackgroundInputFormInvertedDefault: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundInputFormInvertedHover: Color = Color(0xFFF9FAFB)
  override val marketingBackgroundInputFormInvertedFocus: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundInputFormInvertedContent: Color = Color(0xFF191E24)
  /**
   * Search inputs repeat backgroundInput's default, hover, focus and content literals, for both
   * base and inverted.
   */
  override val marketingBackgroundInputSearchBaseDefault: Color = Color(0xFFF0F2F5)
  override val marketingBackgroundInputSearchBaseHover: Color = Color(0xFFD9DFE8)
  override val marketingBackgroundInputSearchBaseFocus: Color = Color(0xFFF9FAFB)
  override val marketingBackgroundInputSearchBaseContent: Color = Color(0xFF191E24)
  override val marketingBackgroundInputSearchInvertedDefault: Color = Color(0xFFF0F2F5)
  override val marketingBackgroundInputSearchInvertedHover: Color = Color(0xFFD9DFE8)
  override val marketingBackgroundInputSearchInvertedFocus: Color = Color(0xFFF9FAFB)
  override val marketingBackgroundInputSearchInvertedContent: Color = Color(0xFF191E24)
  /**
   * Disabled base matches backgroundDisabledDefault at 60 percent opacity. The inverted fill has
   * alpha 0x66 (102 of 255, 40 percent) over the neutral focus shade 6E798C.
   */
  override val marketingBackgroundDisabledBaseDefault: Color = Color(0x99D9DFE8)
  override val marketingBackgroundDisabledBaseContent: Color = Color(0xFF9BA3B0)
  override val marketingBackgroundDisabledInvertedDefault: Color = Color(0x666E798C)
  override val marketingBackgroundDisabledInvertedContent: Color = Color(0xFF8791A1)
  /**
   * Static black lightens on hover to 0xFF2C3139 but uses 0xFF1F252D, the foreground base hover
   * shade, for focus. Static white goes to 0xFFF0F2F5 on hover and 0xFFF9FAFB on focus.
   */
  override val marketingBackgroundBlackStaticDefault: Color = Color(0xFF191E24)
  override val marketingBackgroundBlackStaticHover: Color = Color(0xFF2C3139)
  override val marketingBackgroundBlackStaticFocus: Color = Color(0xFF1F252D)
  override val marketingBackgroundBlackStaticContent: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundWhiteStaticDefault: Color = Color(0xFFFFFFFF)
  override val marketingBackgroundWhiteStaticHover: Color = Color(0xFFF0F2F5)
  override val marketingBackgroundWhiteStaticFocus: Color = Color(0xFFF9FAFB)
  override val marketingBackgroundWhiteStaticContent: Color = Color(0xFF191E24)
  /**
   * Strong, hover and focus base borders are all 0xFF191E24, so those three states share one
   * colour.
   */
  override val marketingBorderBaseDefault: Color = Color(0xFFD9DFE8)
  override val marketingBorderBaseMid: Color = Color(0xFF9BA3B0)
  override val marketingBorderBaseStrong: Color = Color(0xFF191E24)
  override val marketingBorderBaseHover: Color = Color(0xFF191E24)
  override val marketingBorderBaseFocus: Color = Color(0xFF191E24)
  /**
   * Error is the foregroundNegativeDefault red, 0xFFE72326.
   */
  override val marketingBorderBaseWarning: Color = Color(0xFFE5B000)
  override val marketingBorderBaseError: Color = Color(0xFFE72326)
  /**
   * Inverted borders lighten in the order default, mid, strong, hover, focus: red goes D9 (217),
   * E6 (230), F0 (240), F9 (249), FF (255). These are the base background shades in reverse.
   */
  override val marketingBorderInvertedDefault: Color = Color(0xFFD9DFE8)
  override val marketingBorderInvertedMid: Color = Color(0xFFE6EAEF)
  override val marketingBorderInvertedStrong: Color = Color(0xFFF0F2F5)
  override val marketingBorderInvertedHover: Color = Color(0xFFF9FAFB)
  override val marketingBorderInvertedFocus: Color = Color(0xFFFFFFFF)
  override val marketingBorderInvertedWarning: Color = Color(0xFFFFF3B5)
  override val marketingBorderInvertedError: Color = Color(0xFFFFEBEB)
  override val marketingBorderBlackStatic: Color = Color(0xFF191E24)
  override val marketingBorderWhiteStatic: Color = Color(0xFFFFFFFF)
  /**
   * Header base foreground is white by default, 0xFF2C4162 on hover and focus, and 0xFF1E3457 when
   * activated.
   */
  override val marketingComponentHeaderForegroundActionBaseDefault: Color = Color(0xFFFFFFFF)
  override val marketingComponentHeaderForegroundActionBaseHover: Color = Color(0xFF2C4162)
  override val marketingComponentHeaderForegroundActionBaseFocus: Color = Color(0xFF2C4162)
  override val marketingComponentHeaderForegroundActionBaseActivated: Color = Color(0xFF1E3457)
  override val marketingComponentHeaderForegroundActionInvertedDefault: Color = Color(0xFF2C4162)
  override val marketingComponentHeaderForegroundActionInvertedHover: Color = Color(0xFF426192)
  override val marketingComponentHeaderForegroundActionInvertedFocus: Color = Color(0xFF426192)
  override val marketingComponentHeaderForegroundActionInvertedActivated: Color = Color(0xFF007EB2)
  /**
   * Header base fill 0xFF00AEF0 is also the menu row inverted fill and illustrationBaseBrandD.
   */
  override val marketingComponentHeaderBackgroundBaseDefault: Color = Color(0xFF00AEF0)
  override val marketingComponentHeaderBackgroundBaseContent: Color = Color(0xFFFFFFFF)
  override val marketingComponentHeaderBackgroundInvertedDefault: Color = Color(0xFFFFFFFF)
  override val marketingComponentHeaderBackgroundInvertedContent: Color = Color(0xFF2C4162)
  override val marketingComponentHeaderBackgroundActionBaseDefault: Color = Color(0xFFFFFFFF)
  override val marketingComponentHeaderBackgroundActionBaseHover: Color = Color(0xFFF0F2F5)
  override val marketingComponentHeaderBackgroundActionBaseFocus: Color = Color(0xFFF9FAFB)
  override val marketingComponentHeaderBackgroundActionBaseContent: Color = Color(0xFF007EB2)
  /**
   * Inverted header action fills repeat the backgroundAction trio, as do both marketing menu
   * action groups below.
   */
  override val marketingComponentHeaderBackgroundActionInvertedDefault: Color = Color(0xFF3C5986)
  override val marketingComponentHeaderBackgroundActionInvertedHover: Color = Color(0xFF2C4162)
  override val marketingComponentHeaderBackgroundActionInvertedFocus: Color = Color(0xFF1E3457)
  override val marketingComponentHeaderBackgroundActionInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * Menu row base activated foreground is 0xFF006994, while the menu base activated foreground is
   * 0xFF007EB2. Otherwise the base rows share the menu's 0xFF2C4162 and 0xFF426192 literals.
   */
  override val marketingComponentMenuRowForegroundActionBaseDefault: Color = Color(0xFF2C4162)
  override val marketingComponentMenuRowForegroundActionBaseHover: Color = Color(0xFF426192)
  override val marketingComponentMenuRowForegroundActionBaseFocus: Color = Color(0xFF426192)
  override val marketingComponentMenuRowForegroundActionBaseActivated: Color = Color(0xFF006994)
  override val marketingComponentMenuRowForegroundActionInvertedDefault: Color = Color(0xFFFFFFFF)
  override val marketingComponentMenuRowForegroundActionInvertedHover: Color = Color(0xFF2C4162)
  override val marketingComponentMenuRowForegroundActionInvertedFocus: Color = Color(0xFF2C4162)
  override val marketingComponentMenuRowForegroundActionInvertedActivated: Color = Color(0xFF1E3457)
  override val marketingComponentMenuRowBackgroundBaseDefault: Color = Color(0xFFF0F2F5)
  override val marketingComponentMenuRowBackgroundBaseContent: Color = Color(0xFF2C4162)
  override val marketingComponentMenuRowBackgroundInvertedDefault: Color = Color(0xFF00AEF0)
  override val marketingComponentMenuRowBackgroundInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * The menu foreground base and inverted groups hold identical literals in all four states.
   */
  override val marketingComponentMenuForegroundActionBaseDefault: Color = Color(0xFF2C4162)
  override val marketingComponentMenuForegroundActionBaseHover: Color = Color(0xFF426192)
  override val marketingComponentMenuForegroundActionBaseFocus: Color = Color(0xFF426192)
  override val marketingComponentMenuForegroundActionBaseActivated: Color = Color(0xFF007EB2)
  override val marketingComponentMenuForegroundActionInvertedDefault: Color = Color(0xFF2C4162)
  override val marketingComponentMenuForegroundActionInvertedHover: Color = Color(0xFF426192)
  override val marketingComponentMenuForegroundActionInvertedFocus: Color = Color(0xFF426192)
  override val marketingComponentMenuForegroundActionInvertedActivated: Color = Color(0xFF007EB2)
  /**
   * Both menu backgrounds are white with 0xFF2C4162 content.
   */
  override val marketingComponentMenuBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  override val marketingComponentMenuBackgroundBaseContent: Color = Color(0xFF2C4162)
  override val marketingComponentMenuBackgroundInvertedDefault: Color = Color(0xFFFFFFFF)
  override val marketingComponentMenuBackgroundInvertedContent: Color = Color(0xFF2C4162)
  override val marketingComponentMenuBackgroundActionBaseDefault: Color = Color(0xFF3C5986)
  override val marketingComponentMenuBackgroundActionBaseHover: Color = Color(0xFF2C4162)
  override val marketingComponentMenuBackgroundActionBaseFocus: Color = Color(0xFF1E3457)
  override val marketingComponentMenuBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)
  override val marketingComponentMenuBackgroundActionInvertedDefault: Color = Color(0xFF3C5986)
  override val marketingComponentMenuBackgroundActionInvertedHover: Color = Color(0xFF2C4162)
  override val marketingComponentMenuBackgroundActionInvertedFocus: Color = Color(0xFF1E3457)
  override val marketingComponentMenuBackgroundActionInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * Hotel App and One elevation use identical surface, alt and content literals.
   */
  override val subBrandHotelElevationAppSurface: Color = Color(0xFFFFFFFF)
  override val subBrandHotelElevationAppSurfaceAlt: Color = Color(0xFFF6F4EA)
  override val subBrandHotelElevationAppContent: Color = Color(0xFF19322F)
  override val subBrandHotelElevationOneSurface: Color = Color(0xFFFFFFFF)
  override val subBrandHotelElevationOneSurfaceAlt: Color = Color(0xFFF6F4EA)
  override val subBrandHotelElevationOneContent: Color = Color(0xFF19322F)
  /**
   * Hotel Super swaps the App colours, using surface 0xFF19322F and content 0xFFF6F4EA. Its action
   * hover and focus share 0xFF68C8D3.
   */
  override val subBrandHotelElevationSuperSurface: Color = Color(0xFF19322F)
  override val subBrandHotelElevationSuperContentDefault: Color = Color(0xFFF6F4EA)
  override val subBrandHotelElevationSuperContentActionDefault: Color = Color(0xFF09BBD1)
  override val subBrandHotelElevationSuperContentActionHover: Color = Color(0xFF68C8D3)
  override val subBrandHotelElevationSuperContentActionFocus: Color = Color(0xFF68C8D3)
  override val subBrandHotelForegroundBaseDefault: Color = Color(0xFF19322F)
  override val subBrandHotelForegroundNeutralDefault: Color = Color(0xFF5A726F)
  override val subBrandHotelForegroundNeutralInactive: Color = Color(0xFF769390)
  /**
   * Hotel action text hover and focus share 0xFF035C67, which is darker than the default
   * 0xFF047988.
   */
  override val subBrandHotelForegroundActionDefault: Color = Color(0xFF047988)
  override val subBrandHotelForegroundActionHover: Color = Color(0xFF035C67)
  override val subBrandHotelForegroundActionFocus: Color = Color(0xFF035C67)
  /**
   * Callout and accent have only a default value in the hotel foreground set.
   */
  override val subBrandHotelForegroundCalloutDefault: Color = Color(0xFFEBA900)
  override val subBrandHotelForegroundAccentDefault: Color = Color(0xFFC25131)
  override val subBrandHotelForegroundInputDefault: Color = Color(0xFF19322F)
  override val subBrandHotelForegroundInputPlaceholder: Color = Color(0xFF5A726F)
  override val subBrandHotelForegroundDisabled: Color = Color(0xFF9BB0AE)
  override val subBrandHotelForegroundBlackStatic: Color = Color(0xFF19322F)
  override val subBrandHotelForegroundWhiteStatic: Color = Color(0xFFFFFFFF)
  override val subBrandHotelForegroundNavDefault: Color = Color(0xFFFF690F)
  /**
   * The hotel base background darkens with state: red goes F6 (246), EF (239), E8 (232).
   */
  override val subBrandHotelBackgroundBaseDefault: Color = Color(0xFFF6F4EA)
  override val subBrandHotelBackgroundBaseHover: Color = Color(0xFFEFEEE6)
  override val subBrandHotelBackgroundBaseFocus: Color = Color(0xFFE8E6D9)
  override val subBrandHotelBackgroundBaseContent: Color = Color(0xFF19322F)
  /**
   * The hotel action fill goes 0xFF19322F, 0xFF1F2B2D, 0xFF192423 for default, hover and focus.
   */
  override val subBrandHotelBackgroundActionDefault: Color = Color(0xFF19322F)
  override val subBrandHotelBackgroundActionHover: Color = Color(0xFF1F2B2D)
  override val subBrandHotelBackgroundActionFocus: Color = Color(0xFF192423)
  override val subBrandHotelBackgroundActionContent: Color = Color(0xFFFFFFFF)
  /**
   * Alpha 0x99 makes the hotel disabled fill 60 percent opaque, as in backgroundDisabledDefault.
   */
  override val subBrandHotelBackgroundDisabledDefault: Color = Color(0x99CCD7D5)
  override val subBrandHotelBackgroundDisabledContent: Color = Color(0xFF9BB0AE)
  /**
   * Hotel alt Base and Inverted swap 0xFFF6F4EA and 0xFF19322F between fill and content.
   */
  override val subBrandHotelBackgroundAltBase: Color = Color(0xFFF6F4EA)
  override val subBrandHotelBackgroundAltBaseContent: Color = Color(0xFF19322F)
  override val subBrandHotelBackgroundAltInverted: Color = Color(0xFF19322F)
  override val subBrandHotelBackgroundAltInvertedContent: Color = Color(0xFFF6F4EA)
  override val subBrandHotelBackgroundAltNeutral: Color = Color(0xFFB6CED0)
  override val subBrandHotelBackgroundAltNeutralContent: Color = Color(0xFF19322F)
  override val subBrandHotelBackgroundAltAction: Color = Color(0xFF035C67)
  override val subBrandHotelBackgroundAltActionContent: Color = Color(0xFFF6F4EA)
  override val subBrandHotelBackgroundAltCallout: Color = Color(0xFFEBA900)
  override val subBrandHotelBackgroundAltCalloutContent: Color = Color(0xFF19322F)
  override val subBrandHotelBackgroundAltAccent: Color = Color(0xFFC25131)
  override val subBrandHotelBackgroundAltAccentContent: Color = Color(0xFFFFFFFF)
  /**
   * Hotel borders reuse the hotel fills. Default is the base focus shade, and Strong, Hover and
   * Focus are the action default, hover and focus fills.
   */
  override val subBrandHotelBorderDefault: Color = Color(0xFFE8E6D9)
  override val subBrandHotelBorderMid: Color = Color(0xFF8F8A70)
  override val subBrandHotelBorderStrong: Color = Color(0xFF19322F)
  override val subBrandHotelBorderHover: Color = Color(0xFF1F2B2D)
  override val subBrandHotelBorderFocus: Color = Color(0xFF192423)
  override val subBrandHotelBorderWarning: Color = Color(0xFFEBA900)
  override val subBrandHotelBorderBlackStatic: Color = Color(0xFF19322F)
  override val subBrandHotelBorderWhiteStatic: Color = Color(0xFFFFFFFF)
  /**
   * Hotel chart series reuse hotel foreground literals: One is the base text, Two the accent,
   * Three the action default, Four the callout and Five the nav colour. Default is the hotel
   * border default.
   */
  override val subBrandHotelChartOne: Color = Color(0xFF19322F)
  override val subBrandHotelChartTwo: Color = Color(0xFFC25131)
  override val subBrandHotelChartThree: Color = Color(0xFF047988)
  override val subBrandHotelChartFour: Color = Color(0xFFEBA900)
  override val subBrandHotelChartFive: Color = Color(0xFFFF690F)
  override val subBrandHotelChartPositive: Color = Color(0xFF14884C)
  override val subBrandHotelChartNegative: Color = Color(0xFFD32933)
  override val subBrandHotelChartDefault: Color = Color(0xFFE8E6D9)
  /**
   * The hotel marketing App and One groups hold the same four literals.
   */
  override val subBrandHotelMarketingElevationAppBaseSurface: Color = Color(0xFFF6F4EA)
  override val subBrandHotelMarketingElevationAppBaseContent: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingElevationAppInvertedSurface: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingElevationAppInvertedContent: Color = Color(0xFFF6F4EA)
  override val subBrandHotelMarketingElevationOneBaseSurface: Color = Color(0xFFF6F4EA)
  override val subBrandHotelMarketingElevationOneBaseContent: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingElevationOneInvertedSurface: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingElevationOneInvertedContent: Color = Color(0xFFF6F4EA)
  /**
   * The Super inverted action trio repeats the subBrandHotelElevationSuperContentAction literals,
   * and the base trio repeats the hotel foreground action ones.
   */
  override val subBrandHotelMarketingElevationSuperBaseSurface: Color = Color(0xFFF6F4EA)
  override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color = Color(0xFF047988)
  override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color = Color(0xFF035C67)
  override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color = Color(0xFF035C67)
  override val subBrandHotelMarketingElevationSuperInvertedSurface: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color = Color(0xFFF6F4EA)
  override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color = Color(0xFF09BBD1)
  override val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color = Color(0xFF68C8D3)
  override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color = Color(0xFF68C8D3)
  /**
   * Neutral inverted text 0xFF9BB0AE is also the hotel disabled text colour.
   */
  override val subBrandHotelMarketingForegroundNeutralBaseDefault: Color = Color(0xFF5A726F)
  override val subBrandHotelMarketingForegroundNeutralBaseInactive: Color = Color(0xFF769390)
  override val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color = Color(0xFF9BB0AE)
  override val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color = Color(0xFF708F8B)
  override val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color = Color(0xFF047988)
  override val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color = Color(0xFF035C67)
  override val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color = Color(0xFF035C67)
  override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color = Color(0xFF09BBD1)
  override val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color = Color(0xFF68C8D3)
  override val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color = Color(0xFF68C8D3)
  /**
   * Hotel marketing input text is the same for base and inverted: 0xFF19322F with a 0xFF5A726F
   * placeholder.
   */
  override val subBrandHotelMarketingForegroundInputBaseDefault: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingForegroundInputBasePlaceholder: Color = Color(0xFF5A726F)
  override val subBrandHotelMarketingForegroundInputInvertedDefault: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color = Color(0xFF5A726F)
  /**
   * Disabled inverted text 0xFF465957 is also the first step of the inverted border scale below.
   */
  override val subBrandHotelMarketingForegroundDisabledBase: Color = Color(0xFF9BB0AE)
  override val subBrandHotelMarketingForegroundDisabledInverted: Color = Color(0xFF465957)
  /**
   * Base action fills match the hotel background action trio, while the inverted group lightens to
   * white on focus.
   */
  override val subBrandHotelMarketingBackgroundActionBaseDefault: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingBackgroundActionBaseHover: Color = Color(0xFF1F2B2D)
  override val subBrandHotelMarketingBackgroundActionBaseFocus: Color = Color(0xFF192423)
  override val subBrandHotelMarketingBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)
  override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color = Color(0xFFF6F4EA)
  override val subBrandHotelMarketingBackgroundActionInvertedHover: Color = Color(0xFFFCFBF8)
  override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color = Color(0xFFFFFFFF)
  override val subBrandHotelMarketingBackgroundActionInvertedContent: Color = Color(0xFF19322F)
  /**
   * Hotel input fills are identical for base and inverted.
   */
  override val subBrandHotelMarketingBackgroundInputBaseDefault: Color = Color(0xFFFFFFFF)
  override val subBrandHotelMarketingBackgroundInputBaseHover: Color = Color(0xFFF1F4F4)
  override val subBrandHotelMarketingBackgroundInputBaseFocus: Color = Color(0xFFF9FAFA)
  override val subBrandHotelMarketingBackgroundInputBaseContent: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color = Color(0xFFFFFFFF)
  override val subBrandHotelMarketingBackgroundInputInvertedHover: Color = Color(0xFFF1F4F4)
  override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color = Color(0xFFF9FAFA)
  override val subBrandHotelMarketingBackgroundInputInvertedContent: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color = Color(0x99CCD7D5)
  override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color = Color(0xFF9BB0AE)
  /**
   * The inverted disabled fill has alpha 0x66, 40 percent opacity, over 5A726F.
   */
  override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color = Color(0x665A726F)
  override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color = Color(0xFF5A726F)
  /**
   * Base borders match subBrandHotelBorderDefault through subBrandHotelBorderFocus literal for
   * literal.
   */
  override val subBrandHotelMarketingBorderBaseDefaultSurface: Color = Color(0xFFE8E6D9)
  override val subBrandHotelMarketingBorderBaseMidSurface: Color = Color(0xFF8F8A70)
  override val subBrandHotelMarketingBorderBaseStrongSurface: Color = Color(0xFF19322F)
  override val subBrandHotelMarketingBorderBaseHoverSurface: Color = Color(0xFF1F2B2D)
  override val subBrandHotelMarketingBorderBaseFocusSurface: Color = Color(0xFF192423)
  /**
   * Inverted borders lighten in the order given: red goes 0x46 (70), 0x70 (112), 0x9B (155), 0xB8
   * (184), 0xCC (204).
   */
  override val subBrandHotelMarketingBorderInvertedDefaultSurface: Color = Color(0xFF465957)
  override val subBrandHotelMarketingBorderInvertedMidSurface: Color = Color(0xFF708F8B)
  override val subBrandHotelMarketingBorderInvertedStrongSurface: Color = Color(0xFF9BB0AE)
  override val subBrandHotelMarketingBorderInvertedHoverSurface: Color = Color(0xFFB8C7C5)
  override val subBrandHotelMarketingBorderInvertedFocusSurface: Color = Color(0xFFCCD7D5)
  /**
   * Series 0 defines only A, F and G.
   */
  override val illustrationBase0A: Color = Color(0xFFF2F5F8)
  override val illustrationBase0F: Color = Color(0xFF291107)
  override val illustrationBase0G: Color = Color(0xFF020303)
  /**
   * Series 1 runs from a pale A, 0xFFEFFFF6, to a dark G, 0xFF043D1C.
   */
  override val illustrationBase1A: Color = Color(0xFFEFFFF6)
  override val illustrationBase1B: Color = Color(0xFF92EDB8)
  override val illustrationBase1C: Color = Color(0xFF4DD285)
  override val illustrationBase1D: Color = Color(0xFF22AF5D)
  override val illustrationBase1E: Color = Color(0xFF16924A)
  override val illustrationBase1F: Color = Color(0xFF085428)
  override val illustrationBase1G: Color = Color(0xFF043D1C)
  override val illustrationBase2A: Color = Color(0xFFF8FADF)
  override val illustrationBase2B: Color = Color(0xFFE1E9A0)
  override val illustrationBase2C: Color = Color(0xFFC5D73D)
  override val illustrationBase2D: Color = Color(0xFFB2BC29)
  override val illustrationBase2E: Color = Color(0xFF9DA017)
  override val illustrationBase2F: Color = Color(0xFF757520)
  override val illustrationBase2G: Color = Color(0xFF454313)
  override val illustrationBase3A: Color = Color(0xFFFFEF96)
  override val illustrationBase3B: Color = Color(0xFFFFE158)
  override val illustrationBase3C: Color = Color(0xFFFCD248)
  override val illustrationBase3D: Color = Color(0xFFFFC300)
  override val illustrationBase3E: Color = Color(0xFFE8B101)
  override val illustrationBase3F: Color = Color(0xFFAF8601)
  override val illustrationBase3G: Color = Color(0xFF715601)
  override val illustrationBase4A: Color = Color(0xFFFFDA8F)
  override val illustrationBase4B: Color = Color(0xFFFDBB98)
  override val illustrationBase4C: Color = Color(0xFFF88455)
  override val illustrationBase4D: Color = Color(0xFFF86010)
  override val illustrationBase4E: Color = Color(0xFFCE480E)
  override val illustrationBase4F: Color = Color(0xFF9E2C0E)
  override val illustrationBase4G: Color = Color(0xFF681C0C)
  override val illustrationBase5A: Color = Color(0xFFF2F5F8)
  override val illustrationBase5B: Color = Color(0xFFE6EAEF)
  override val illustrationBase5C: Color = Color(0xFFCDD3DC)
  override val illustrationBase5D: Color = Color(0xFFBCC4D1)
  override val illustrationBase5E: Color = Color(0xFF949CA9)
  override val illustrationBase5F: Color = Color(0xFF646B76)
  override val illustrationBase5G: Color = Color(0xFF3A3E45)
  override val illustrationBase6A: Color = Color(0xFFE8F8F5)
  override val illustrationBase6B: Color = Color(0xFFCAF5ED)
  override val illustrationBase6C: Color = Color(0xFF98E2D4)
  override val illustrationBase6D: Color = Color(0xFF67C0AF)
  override val illustrationBase6E: Color = Color(0xFF419282)
  override val illustrationBase6F: Color = Color(0xFF0D6B59)
  override val illustrationBase6G: Color = Color(0xFF035746)
  override val illustrationBase7A: Color = Color(0xFFF5E7ED)
  override val illustrationBase7B: Color = Color(0xFFEF9CBD)
  override val illustrationBase7C: Color = Color(0xFFEB609A)
  override val illustrationBase7D: Color = Color(0xFFE02273)
  override val illustrationBase7E: Color = Color(0xFF9E1658)
  override val illustrationBase7F: Color = Color(0xFF6C0D3D)
  override val illustrationBase7G: Color = Color(0xFF3A071C)
  override val illustrationBase8A: Color = Color(0xFFFFE3A7)
  override val illustrationBase8B: Color = Color(0xFFFFB2AA)
  override val illustrationBase8C: Color = Color(0xFFFD5F4E)
  override val illustrationBase8D: Color = Color(0xFFE62B17)
  override val illustrationBase8E: Color = Color(0xFFC61B11)
  override val illustrationBase8F: Color = Color(0xFFA3110B)
  override val illustrationBase8G: Color = Color(0xFF560B07)
  override val illustrationBase9A: Color = Color(0xFFECECFF)
  override val illustrationBase9B: Color = Color(0xFFC6C4F8)
  override val illustrationBase9C: Color = Color(0xFF8B88EE)
  override val illustrationBase9D: Color = Color(0xFF5E5AD8)
  override val illustrationBase9E: Color = Color(0xFF423FBC)
  override val illustrationBase9F: Color = Color(0xFF2F2C85)
  override val illustrationBase9G: Color = Color(0xFF15143C)
  override val illustrationBase10A: Color = Color(0xFFFCFCFB)
  override val illustrationBase10B: Color = Color(0xFFEAEBDB)
  override val illustrationBase10C: Color = Color(0xFFD0D4BD)
  override val illustrationBase10D: Color = Color(0xFFBDC0A7)
  override val illustrationBase10E: Color = Color(0xFFACAF97)
  override val illustrationBase10F: Color = Color(0xFF808370)
  override val illustrationBase10G: Color = Color(0xFF212B20)
  override val illustrationBase11A: Color = Color(0xFFE5F8FF)
  override val illustrationBase11B: Color = Color(0xFFB2EAFF)
  override val illustrationBase11C: Color = Color(0xFF89DEFF)
  override val illustrationBase11D: Color = Color(0xFF56CAF8)
  override val illustrationBase11E: Color = Color(0xFF1D94C2)
  override val illustrationBase11F: Color = Color(0xFF0D749C)
  override val illustrationBase11G: Color = Color(0xFF104F68)
  /**
   * Brand D, 0xFF00AEF0, is the marketing header base fill.
   */
  override val illustrationBaseBrandA: Color = Color(0xFFE7F8FF)
  override val illustrationBaseBrandB: Color = Color(0xFF9BE3FF)
  override val illustrationBaseBrandC: Color = Color(0xFF3FC9FD)
  override val illustrationBaseBrandD: Color = Color(0xFF00AEF0)
  override val illustrationBaseBrandE: Color = Color(0xFF0089BD)
  override val illustrationBaseBrandF: Color = Color(0xFF025A7B)
  override val illustrationBaseBrandG: Color = Color(0xFF01374B)
  /**
   * The skin base shades are not ordered by lightness; for example, B 0xFF935326 has a higher red
   * channel than C 0xFF875D41.
   */
  override val illustrationBaseSkinBaseA: Color = Color(0xFF6D4032)
  override val illustrationBaseSkinBaseB: Color = Color(0xFF935326)
  override val illustrationBaseSkinBaseC: Color = Color(0xFF875D41)
  override val illustrationBaseSkinBaseD: Color = Color(0xFFBA855F)
  override val illustrationBaseSkinBaseE: Color = Color(0xFFCEA68A)
  override val illustrationBaseSkinBaseF: Color = Color(0xFFE6C29D)
  override val illustrationBaseSkinBaseG: Color = Color(0xFFF6E5D5)
  /**
   * The skin shadows share alpha 0x4D (77 of 255, about 30 percent). C reuses skin base A's RGB
   * 6D4032, and G reuses skin base E's RGB CEA68A.
   */
  override val illustrationBaseSkinShadowA: Color = Color(0x4D44261E)
  override val illustrationBaseSkinShadowB: Color = Color(0x4D552F15)
  override val illustrationBaseSkinShadowC: Color = Color(0x4D6D4032)
  override val illustrationBaseSkinShadowD: Color = Color(0x4D795338)
  override val illustrationBaseSkinShadowE: Color = Color(0x4D9F7050)
  override val illustrationBaseSkinShadowF: Color = Color(0x4DA88A71)
  override val illustrationBaseSkinShadowG: Color = Color(0x4DCEA68A)
  /**
   * Hair A repeats illustrationBase10C, and hair G repeats illustrationBase10G.
   */
  override val illustrationBaseHairA: Color = Color(0xFFD0D4BD)
  override val illustrationBaseHairB: Color = Color(0xFFD8CEBC)
  override val illustrationBaseHairC: Color = Color(0xFFDFBD8F)
  override val illustrationBaseHairD: Color = Color(0xFF544010)
  override val illustrationBaseHairE: Color = Color(0xFF9E5433)
  override val illustrationBaseHairF: Color = Color(0xFF38362D)
  override val illustrationBaseHairG: Color = Color(0xFF212B20)
  /**
   * Mode base N copies illustrationBase N A for N from 1 to 11. Mode base 0 instead takes 0G
   * (0xFF020303), and the brand mode takes 10A (0xFFFCFCFB) rather than BrandA. These are copies,
   * so editing a base shade does not update them.
   */
  override val illustrationModeBase0: Color = Color(0xFF020303)
  override val illustrationModeBase1: Color = Color(0xFFEFFFF6)
  override val illustrationModeBase2: Color = Color(0xFFF8FADF)
  override val illustrationModeBase3: Color = Color(0xFFFFEF96)
  override val illustrationModeBase4: Color = Color(0xFFFFDA8F)
  override val illustrationModeBase5: Color = Color(0xFFF2F5F8)
  override val illustrationModeBase6: Color = Color(0xFFE8F8F5)
  override val illustrationModeBase7: Color = Color(0xFFF5E7ED)
  override val illustrationModeBase8: Color = Color(0xFFFFE3A7)
  override val illustrationModeBase9: Color = Color(0xFFECECFF)
  override val illustrationModeBase10: Color = Color(0xFFFCFCFB)
  override val illustrationModeBase11: Color = Color(0xFFE5F8FF)
  override val illustrationModeBaseBrand: Color = Color(0xFFFCFCFB)
  /**
   * Mode inverted N copies illustrationBase N G for N from 1 to 11. Inverted 0 takes 0A and the
   * inverted brand takes 10G, mirroring the choices on the base side.
   */
  override val illustrationModeInverted0: Color = Color(0xFFF2F5F8)
  override val illustrationModeInverted1: Color = Color(0xFF043D1C)
  override val illustrationModeInverted2: Color = Color(0xFF454313)
  override val illustrationModeInverted3: Color = Color(0xFF715601)
  override val illustrationModeInverted4: Color = Color(0xFF681C0C)
  override val illustrationModeInverted5: Color = Color(0xFF3A3E45)
  override val illustrationModeInverted6: Color = Color(0xFF035746)
  override val illustrationModeInverted7: Color = Color(0xFF3A071C)
  override val illustrationModeInverted8: Color = Color(0xFF560B07)
  override val illustrationModeInverted9: Color = Color(0xFF15143C)
  override val illustrationModeInverted10: Color = Color(0xFF212B20)
  override val illustrationModeInverted11: Color = Color(0xFF104F68)
  override val illustrationModeInvertedBrand: Color = Color(0xFF212B20)
  override val pseudoElevationAppBaseSurface: Color = Color(0xFFFFFFFF)
  override val pseudoElevationAppBaseContent: Color = Color(0xFF191E24)
  override val pseudoElevationAppBaseFauxContent: Color = Color(0xFF9BA3B0)
  /**
   * Inverted pseudo surfaces are 0xFF2C4162 at the App level and 0xFF426192 at One and Two.
   */
  override val pseudoElevationAppInvertedSurface: Color = Color(0xFF2C4162)
  override val pseudoElevationAppInvertedContent: Color = Color(0xFFFFFFFF)
  override val pseudoElevationAppInvertedFauxContent: Color = Color(0xFFD2D7E0)
  override val pseudoElevationOneBaseSurface: Color = Color(0xFFFFFFFF)
  override val pseudoElevationOneBaseContent: Color = Color(0xFF191E24)
  override val pseudoElevationOneBaseFauxContent: Color = Color(0xFF9BA3B0)
  override val pseudoElevationOneInvertedSurface: Color = Color(0xFF426192)
  override val pseudoElevationOneInvertedContent: Color = Color(0xFFFFFFFF)
  override val pseudoElevationOneInvertedFauxContent: Color = Color(0xFFD2D7E0)
  override val pseudoElevationTwoBaseSurface: Color = Color(0xFFFFFFFF)
  override val pseudoElevationTwoBaseContent: Color = Color(0xFF191E24)
  /**
   * Two base faux content is the pale 0xFFD2D7E0, not the 0xFF9BA3B0 used at the App and One base
   * levels.
   */
  override val pseudoElevationTwoBaseFauxContent: Color = Color(0xFFD2D7E0)
  override val pseudoElevationTwoInvertedSurface: Color = Color(0xFF426192)
  override val pseudoElevationTwoInvertedContent: Color = Color(0xFFFFFFFF)
  override val pseudoElevationTwoInvertedFauxContent: Color = Color(0xFFD2D7E0)
  /**
   * Pseudo Super reuses the elevationSuper surface and default content literals.
   */
  override val pseudoElevationSuperSurface: Color = Color(0xFF191E24)
  override val pseudoElevationSuperContent: Color = Color(0xFFF9FAFB)
  override val pseudoElevationSuperFauxContent: Color = Color(0xFFD2D7E0)
  /**
   * In the pseudo foreground, neutral base matches foregroundNeutralDefault and brand base matches
   * foregroundAccentDefault.
   */
  override val pseudoForegroundNeutralBaseDefault: Color = Color(0xFF5A6472)
  override val pseudoForegroundNeutralInvertedDefault: Color = Color(0xFFF0F2F5)
  override val pseudoForegroundBrandBaseDefault: Color = Color(0xFF3C5986)
  override val pseudoForegroundBrandInvertedDefault: Color = Color(0xFFEBF3FF)
  /**
   * The pseudo base background repeats backgroundBaseDefault and its content; the neutral pair
   * repeats backgroundNeutralDefault with white.
   */
  override val pseudoBackgroundBaseDefault: Color = Color(0xFFF0F2F5)
  override val pseudoBackgroundBaseContent: Color = Color(0xFF191E24)
  override val pseudoBackgroundBaseFauxContent: Color = Color(0xFF9BA3B0)
  override val pseudoBackgroundNeutralDefault: Color = Color(0xFF9BA3B0)
  override val pseudoBackgroundNeutralContent: Color = Color(0xFFFFFFFF)
  override val pseudoBackgroundNeutralFauxContent: Color = Color(0xFFFFFFFF)
  override val pseudoBackgroundBrandDefault: Color = Color(0xFF0098D6)
  override val pseudoBackgroundBrandContent: Color = Color(0xFFFFFFFF)
  override val pseudoBackgroundBrandFauxContent: Color = Color(0xFFFFFFFF)
  /**
   * Image and map placeholders reuse illustration shades: primary is 6A, secondary is 1A, map
   * default is 11D and map content is 1D.
   */
  override val pseudoBackgroundImagePrimary: Color = Color(0xFFE8F8F5)
  override val pseudoBackgroundImageSecondary: Color = Color(0xFFEFFFF6)
  override val pseudoBackgroundMapDefault: Color = Color(0xFF56CAF8)
  override val pseudoBackgroundMapContent: Color = Color(0xFF22AF5D)
  /**
   * The callout, positive, negative and special pseudo fills are all plain white.
   */
  override val pseudoBackgroundCallout: Color = Color(0xFFFFFFFF)
  override val pseudoBackgroundPositive: Color = Color(0xFFFFFFFF)
  override val pseudoBackgroundNegative: Color = Color(0xFFFFFFFF)
  override val pseudoBackgroundSpecial: Color = Color(0xFFFFFFFF)
  /**
   * Pseudo border default is the marketing base border shade, while strong, outline and device
   * primary are 0xFF191E24.
   */
  override val pseudoBorderDefault: Color = Color(0xFFD9DFE8)
  override val pseudoBorderStrong: Color = Color(0xFF191E24)
  override val pseudoOutlineDefault: Color = Color(0xFF191E24)
  override val pseudoDevicePrimary: Color = Color(0xFF191E24)
  override val pseudoDeviceSecondary: Color = Color(0xFFFFFFFF)

  /**
   * Linear gradient whose start and end are fractions of the drawn size.
   */
  private fun fractionalLinearGradient(
      start: Offset,
      end: Offset,
      vararg colorStops: Pair<Float, Color>,
  ): Brush =
      object : ShaderBrush() {
        // Compose passes the size of the area being drawn, and the fractions captured from the
        // call are scaled here: x by width and y by height. There is no clamping, so values below
        // 0 or above 1 place points outside the area. For example, start (-0.1, 0.5) and end (0.9,
        // 0.5) on a 200 x 40 area give a line from (-20, 20) to (180, 20). Colours and fractions
        // are both mapped from the same array, so they keep equal length and order. Beyond the
        // first and last stops, the shader's default clamp mode repeats the nearest end colour.
        override fun createShader(size: Size): Shader =
            LinearGradientShader(
                from = Offset(start.x * size.width, start.y * size.height),
                to = Offset(end.x * size.width, end.y * size.height),
                colors = colorStops.map { it.second },
                colorStops = colorStops.map { it.first },
            )
      }
}
