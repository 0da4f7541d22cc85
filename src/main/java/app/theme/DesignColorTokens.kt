package app.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Runtime implementation of the design color token contract.
 */
object DesignColorTokens : ColorTokens {
  // Elevation
  private val elevationAppSurface: Color = Color(0xFFFFFFFF)
  private val elevationAppSurfaceAlt: Color = Color(0xFFF9FAFB)
  /**
   * Has the same value as elevationAppSurfaceAlt. These are separate literals, so editing one
   * leaves the other unchanged.
   */
  private val elevationAppSurfaceHighlight: Color = Color(0xFFF9FAFB)
  private val elevationAppContent: Color = Color(0xFF191E24)
  /**
   * Levels One to Three repeat the app-level surface, alt and content values exactly. Changing one
   * level does not change the others.
   */
  private val elevationOneSurface: Color = Color(0xFFFFFFFF)
  private val elevationOneSurfaceAlt: Color = Color(0xFFF9FAFB)
  private val elevationOneContent: Color = Color(0xFF191E24)
  private val elevationTwoSurface: Color = Color(0xFFFFFFFF)
  private val elevationTwoSurfaceAlt: Color = Color(0xFFF9FAFB)
  private val elevationTwoContent: Color = Color(0xFF191E24)
  private val elevationThreeSurface: Color = Color(0xFFFFFFFF)
  private val elevationThreeSurfaceAlt: Color = Color(0xFFF9FAFB)
  private val elevationThreeContent: Color = Color(0xFF191E24)
  /**
   * The super level inverts the app level. Its surface is the app content color, and its default
   * content is the app alt surface color.
   */
  private val elevationSuperSurface: Color = Color(0xFF191E24)
  private val elevationSuperContentDefault: Color = Color(0xFFF9FAFB)
  private val elevationSuperContentActionDefault: Color = Color(0xFF81E0FD)
  private val elevationSuperContentActionHover: Color = Color(0xFFB8EEFE)
  private val elevationSuperContentActionFocus: Color = Color(0xFFE0F7FF)
  private val elevationSuperContentCallout: Color = Color(0xFFFFD600)
  private val elevationSuperContentPositive: Color = Color(0xFF6EF2AB)
  private val elevationSuperContentNegative: Color = Color(0xFFFEC7C8)
  private val elevationSuperContentSpecial: Color = Color(0xFFC3C3F7)
  private val elevationSuperContentAccent: Color = Color(0xFFBAD4FD)
  /**
   * Alpha 0x99 = 153/255 = 60%, applied to the same RGB as elevationAppContent. The result
   * therefore depends on what is drawn underneath.
   */
  private val elevationScrimSurface: Color = Color(0x99191E24)
  private val elevationScrimContent: Color = Color(0xFFF9FAFB)

  // Foreground
  private val foregroundBaseDefault: Color = Color(0xFF363C45)
  /**
   * Hover and focus share one value.
   */
  private val foregroundBaseHover: Color = Color(0xFF1F252D)
  private val foregroundBaseFocus: Color = Color(0xFF1F252D)
  private val foregroundNeutralDefault: Color = Color(0xFF5A6472)
  private val foregroundNeutralInactive: Color = Color(0xFF8791A1)
  private val foregroundActionDefault: Color = Color(0xFF007EB2)
  private val foregroundActionHover: Color = Color(0xFF006994)
  private val foregroundActionFocus: Color = Color(0xFF005E85)
  /**
   * Callout default, hover and focus match backgroundCallout*, and the negative trio below matches
   * backgroundNegative*. Each is its own literal, so matching pairs must be kept in step by hand.
   */
  private val foregroundCalloutDefault: Color = Color(0xFFBD8A00)
  private val foregroundCalloutHover: Color = Color(0xFFA37500)
  private val foregroundCalloutFocus: Color = Color(0xFF996E00)
  private val foregroundPositiveDefault: Color = Color(0xFF0D8744)
  private val foregroundPositiveHover: Color = Color(0xFF0F713A)
  private val foregroundPositiveFocus: Color = Color(0xFF0D6333)
  private val foregroundNegativeDefault: Color = Color(0xFFE72326)
  private val foregroundNegativeHover: Color = Color(0xFFC31316)
  private val foregroundNegativeFocus: Color = Color(0xFFB21012)
  private val foregroundSpecialDefault: Color = Color(0xFF5D57B2)
  /**
   * Accent default, hover and focus equal backgroundAction default, hover and focus.
   */
  private val foregroundAccentDefault: Color = Color(0xFF3C5986)
  private val foregroundAccentHover: Color = Color(0xFF2C4162)
  private val foregroundAccentFocus: Color = Color(0xFF1E3457)
  private val foregroundInputDefault: Color = Color(0xFF191E24)
  private val foregroundInputPlaceholder: Color = Color(0xFF5A6472)
  private val foregroundDisabled: Color = Color(0xFF9BA3B0)
  private val foregroundBlackStatic: Color = Color(0xFF191E24)
  private val foregroundWhiteStatic: Color = Color(0xFFFFFFFF)
  private val foregroundNavDefault: Color = Color(0xFF0086BD)

  // Background
  private val backgroundBaseDefault: Color = Color(0xFFF0F2F5)
  private val backgroundBaseHover: Color = Color(0xFFE6EAEF)
  private val backgroundBaseFocus: Color = Color(0xFFD9DFE8)
  private val backgroundBaseContent: Color = Color(0xFF191E24)
  private val backgroundNeutralDefault: Color = Color(0xFF9BA3B0)
  private val backgroundNeutralHover: Color = Color(0xFF8791A1)
  private val backgroundNeutralFocus: Color = Color(0xFF6E798C)
  private val backgroundNeutralContent: Color = Color(0xFFFFFFFF)
  private val backgroundActionDefault: Color = Color(0xFF3C5986)
  private val backgroundActionHover: Color = Color(0xFF2C4162)
  private val backgroundActionFocus: Color = Color(0xFF1E3457)
  private val backgroundActionContent: Color = Color(0xFFFFFFFF)
  private val backgroundCalloutDefault: Color = Color(0xFFBD8A00)
  private val backgroundCalloutHover: Color = Color(0xFFA37500)
  private val backgroundCalloutFocus: Color = Color(0xFF996E00)
  private val backgroundCalloutContent: Color = Color(0xFFFFFFFF)
  /**
   * backgroundPositiveFocus has the same value as foregroundPositiveDefault.
   */
  private val backgroundPositiveDefault: Color = Color(0xFF0EAA54)
  private val backgroundPositiveHover: Color = Color(0xFF0D9148)
  private val backgroundPositiveFocus: Color = Color(0xFF0D8744)
  private val backgroundPositiveContent: Color = Color(0xFFFFFFFF)
  private val backgroundNegativeDefault: Color = Color(0xFFE72326)
  private val backgroundNegativeHover: Color = Color(0xFFC31316)
  private val backgroundNegativeFocus: Color = Color(0xFFB21012)
  private val backgroundNegativeContent: Color = Color(0xFFFFFFFF)
  /**
   * Equals backgroundBaseDefault. Input hover below equals backgroundBaseFocus.
   */
  private val backgroundInputDefault: Color = Color(0xFFF0F2F5)
  private val backgroundInputHover: Color = Color(0xFFD9DFE8)
  private val backgroundInputFocus: Color = Color(0xFFF9FAFB)
  private val backgroundInputContent: Color = Color(0xFF191E24)
  /**
   * Alpha 0x99 = 60%, applied to the RGB of backgroundBaseFocus (D9DFE8). The visible color
   * depends on the layer beneath.
   */
  private val backgroundDisabledDefault: Color = Color(0x99D9DFE8)
  private val backgroundDisabledContent: Color = Color(0xFF9BA3B0)
  /**
   * Start and end share y = 0.5, so the color changes only along x, and end.x − start.x =
   * 0.9972126 + 0.00278663 = 1.0. Before the first stop at 0.30 the first color is held, and past
   * 0.9999 the last one is, so only 0.30 to 0.9999 actually blends. Stop positions must stay
   * ascending.
   */
  private val backgroundProgressDefault: Brush =
      Brush.linearGradient(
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
   * Uses the same stop positions as the default progress brush, with different colors. Start and
   * end both move left by about 0.053 (−0.05562169 against −0.00278663), while the span stays
   * about 1.0 (0.9443408 + 0.05562169 ≈ 0.99996). This shifts every stop toward the start. If one
   * state's stops change, keep default, hover and focus in step.
   */
  private val backgroundProgressHover: Brush =
      Brush.linearGradient(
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
   * Moves left by about another 0.053 from hover, to −0.1083813. The span is 0.8916187 + 0.1083813
   * = 1.0. The last stop is the same 0xFF222337 as in hover.
   */
  private val backgroundProgressFocus: Brush =
      Brush.linearGradient(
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
   * Alpha byte 0x00 makes these fully transparent. The RGB 143CD4 is the same as the 0.8499 stop
   * of the default progress brush. Hover and focus reuse this exact value.
   */
  private val backgroundProgressEndDefault: Color = Color(0x00143CD4)
  private val backgroundProgressEndHover: Color = Color(0x00143CD4)
  private val backgroundProgressEndFocus: Color = Color(0x00143CD4)
  private val backgroundProgressContent: Color = Color(0xFFFFFFFF)
  /**
   * Stops are symmetric around 0.4999: 0.4999 − 0.3082 = 0.6916 − 0.4999 = 0.1917. The last two
   * stops have the same color, so everything from 0.4999 up is flat. The span is 0.9952128 +
   * 0.0044084 ≈ 0.9996.
   */
  private val backgroundNavDefault: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.0044084f, y = 0.50f),
          end = Offset(x = 0.9952128f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3082f to Color(0xFF662603),
                  0.4999f to Color(0xFFFF3405),
                  0.6916f to Color(0xFFFF3405),
              ),
      )
  /**
   * Keeps the default nav stop positions but moves start and end about 0.05 to the left. Unlike
   * the default, its last two colors differ (FF2706 and FF2C07), so the upper band still blends.
   * The span is 0.9456189 + 0.05438775 ≈ 1.0.
   */
  private val backgroundNavHover: Brush =
      Brush.linearGradient(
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
   * Starts about 0.1 to the left of the default nav brush. The span is 0.8931554 + 0.1068422 ≈
   * 1.0.
   */
  private val backgroundNavFocus: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.1068422f, y = 0.50f),
          end = Offset(x = 0.8931554f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3082f to Color(0xFF460B04),
                  0.4999f to Color(0xFFFF0C07),
                  0.6916f to Color(0xFFFF1D07),
              ),
      )
  private val backgroundNavContent: Color = Color(0xFFFFFFFF)
  /**
   * Start and end match the default nav brush exactly. The stops sit 0.1948 below and 0.1947 above
   * 0.5, so they are nearly symmetric.
   */
  private val backgroundNavAltDefault: Brush =
      Brush.linearGradient(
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
   * Moves left by about 0.05 from the default alt brush, with the same stop positions. The span is
   * 0.9455957 + 0.05440426 ≈ 1.0.
   */
  private val backgroundNavAltHover: Brush =
      Brush.linearGradient(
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
   * Moves left by about 0.1 from the default alt brush. The span is 0.8934236 + 0.1065764 = 1.0.
   */
  private val backgroundNavAltFocus: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.1065764f, y = 0.50f),
          end = Offset(x = 0.8934236f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3052f to Color(0xFF7F8C10),
                  0.5f to Color(0xFF74C40F),
                  0.6947f to Color(0xFF7AB309),
              ),
      )
  private val backgroundNavAltContent: Color = Color(0xFF212233)
  /**
   * Has the same value as backgroundNavAltContent and backgroundAltInvertedContent.
   */
  private val backgroundAltBase: Color = Color(0xFF212233)
  private val backgroundAltBaseContent: Color = Color(0xFFFFFFFF)
  private val backgroundAltInverted: Color = Color(0xFFFFFFFF)
  private val backgroundAltInvertedContent: Color = Color(0xFF212233)
  private val backgroundAltNeutral: Color = Color(0xFFF7E8FF)
  private val backgroundAltNeutralContent: Color = Color(0xFFB100FD)
  /**
   * The alt action pair and the alt accent pair hold identical values.
   */
  private val backgroundAltAction: Color = Color(0xFFD2E1FE)
  private val backgroundAltActionContent: Color = Color(0xFF1B43B0)
  private val backgroundAltCallout: Color = Color(0xFFFEE569)
  private val backgroundAltCalloutContent: Color = Color(0xFFA07800)
  private val backgroundAltPositive: Color = Color(0xFFD4EDDC)
  private val backgroundAltPositiveContent: Color = Color(0xFF0E8537)
  private val backgroundAltNegative: Color = Color(0xFFFCD9DF)
  private val backgroundAltNegativeContent: Color = Color(0xFFCC0029)
  private val backgroundAltSpecial: Color = Color(0xFFF0EAFF)
  private val backgroundAltSpecialContent: Color = Color(0xFF5410D1)
  private val backgroundAltAccent: Color = Color(0xFFD2E1FE)
  private val backgroundAltAccentContent: Color = Color(0xFF1B43B0)

  // Border
  private val borderDefault: Color = Color(0xFFF1F1FB)
  private val borderMid: Color = Color(0xFFDBDBE5)
  private val borderStrong: Color = Color(0xFFC1C1CD)
  private val borderHover: Color = Color(0xFFB3B3BE)
  private val borderFocus: Color = Color(0xFFA5A4AC)
  private val borderWarning: Color = Color(0xFFFFCE4D)
  private val borderError: Color = Color(0xFFFF8C9B)
  private val borderBlackStatic: Color = Color(0xFF30293C)
  private val borderWhiteStatic: Color = Color(0xFFFFFFFF)

  // Chart
  private val chartOne: Color = Color(0xFF010129)
  private val chartTwo: Color = Color(0xFF9FC4FE)
  private val chartThree: Color = Color(0xFF80D1E0)
  private val chartFour: Color = Color(0xFFB4F57B)
  private val chartFive: Color = Color(0xFFF9F795)
  private val chartPositive: Color = Color(0xFF50B56B)
  private val chartNegative: Color = Color(0xFFFF667A)
  private val chartDefault: Color = Color(0xFFB1B1DF)
  /**
   * Eight ascending stops run from 0.2572 to 0.8316, and the first two are only 0.0043 apart.
   * Outside that range the end colors are held. The span is 0.8971183 + 0.1064072 ≈ 1.0035,
   * slightly wider than the other brushes.
   */
  private val chartPrice: Brush =
      Brush.linearGradient(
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
   * Has only two stops. It is solid 0xFF977AFF up to 0.3869, blends until 0.7397, and is solid
   * 0xFFFFA339 after that.
   */
  private val chartTemperature: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.02628968f, y = 0.50f),
          end = Offset(x = 0.9737103f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.3869f to Color(0xFF977AFF),
                  0.7397f to Color(0xFFFFA339),
              ),
      )
  private val chartExplorerOne: Color = Color(0xFF6B8B5A)
  private val chartExplorerDefault: Color = Color(0xFF5B7B4A)

  // Map
  private val mapBackgroundBaseDefault: Color = Color(0xFFB1B1DF)
  private val mapBackgroundBaseHover: Color = Color(0xFF989891)
  private val mapBackgroundBaseContent: Color = Color(0xFF30293C)
  private val mapBackgroundActiveDefault: Color = Color(0xFF890137)
  private val mapBackgroundActiveHover: Color = Color(0xFFB0004A)
  private val mapBackgroundActiveContent: Color = Color(0xFFFFFFFF)
  private val mapBackgroundCheapestDefault: Color = Color(0xFF0E8537)
  private val mapBackgroundCheapestHover: Color = Color(0xFF147833)
  private val mapBackgroundCheapestContent: Color = Color(0xFFFFFFFF)
  private val mapBackgroundUserDefault: Color = Color(0xFF14AE44)
  private val mapBackgroundUserHover: Color = Color(0xFF139E48)
  private val mapBackgroundUserContent: Color = Color(0xFFF1F1FB)
  private val mapBorderBaseDefault: Color = Color(0xFFFFFFFF)
  /**
   * Every map border state is white except cheapest. Its FFC61A also appears in every non-disabled
   * cheapest marker border.
   */
  private val mapBorderBaseHover: Color = Color(0xFFFFFFFF)
  private val mapBorderActiveDefault: Color = Color(0xFFFFFFFF)
  private val mapBorderActiveHover: Color = Color(0xFFFFFFFF)
  private val mapBorderCheapestDefault: Color = Color(0xFFFFC61A)
  private val mapBorderCheapestHover: Color = Color(0xFFFFC61A)
  private val mapBorderUserDefault: Color = Color(0xFFFFFFFF)
  private val mapBorderUserHover: Color = Color(0xFFFFFFFF)

  // Utility
  private val utilityOverlayTopBottom: Brush =
      Brush.linearGradient(
          start = Offset(x = 0.5f, y = 1.00f),
          end = Offset(x = 0.5f, y = 0.5219829f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0x80212233),
                  1.00f to Color(0x00000000),
              ),
      )
  /**
   * x is fixed at 0.5, so this brush runs vertically. The start at y = 0 carries the 0x80 tint
   * (128/255 ≈ 50%), which fades to fully transparent by y = 0.5.
   */
  private val utilityOverlayTop: Brush =
      Brush.linearGradient(
          start = Offset(x = 0.50f, y = 0.00f),
          end = Offset(x = 0.50f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0x80212233),
                  1.00f to Color(0x00000000),
              ),
      )
  /**
   * Runs upward from y ≈ 1.0025 to 0.5, so the 50% tint sits at the bottom edge. It uses the same
   * stops as the top overlay.
   */
  private val utilityOverlayBottom: Brush =
      Brush.linearGradient(
          start = Offset(x = 0.50f, y = 1.002524f),
          end = Offset(x = 0.50f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0x80212233),
                  1.00f to Color(0x00000000),
              ),
      )
  private val utilityOverlayContent: Color = Color(0xFFFFFFFF)
  /**
   * Opaque white at x ≈ 0 (−1.342535E-8) fades to 0x00FFFFFF at x = 0.5. Both ends are white, so
   * only alpha changes across the fade. Past 0.5 the transparent color is held.
   */
  private val utilityFadeLeft: Brush =
      Brush.linearGradient(
          start = Offset(x = -1.342535E-8f, y = 0.50f),
          end = Offset(x = 0.5f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0xFFFFFFFF),
                  1.00f to Color(0x00FFFFFF),
              ),
      )
  /**
   * Mirrors the left fade. It starts at x ≈ 1.0035 and ends at 0.5003, so the opaque white sits at
   * the right edge.
   */
  private val utilityFadeRight: Brush =
      Brush.linearGradient(
          start = Offset(x = 1.003496f, y = 0.50f),
          end = Offset(x = 0.5003495f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0xFFFFFFFF),
                  1.00f to Color(0x00FFFFFF),
              ),
      )

  // External
  private val externalBookingLockupFromBase: Color = Color(0xFF238BFF)
  private val externalBookingLockupFromInverted: Color = Color(0xFF5BA8FF)
  private val externalBookingLockupPlusBase: Color = Color(0xFFC1C1CD)
  private val externalBookingLockupPlusInverted: Color = Color(0xFFF1F1FB)
  private val externalBookingGeniusForegroundPrimary: Color = Color(0xFFFFFFFF)
  private val externalBookingGeniusForegroundSecondary: Color = Color(0xFFF3F3F3)
  private val externalBookingGeniusBackgroundDefault: Color = Color(0xFF0D0D0D)
  private val externalBookingGeniusBackgroundContent: Color = Color(0xFFFFFFFF)
  private val externalLineForegroundDefault: Color = Color(0xFFFFFFFF)
  private val externalLineBackgroundDefault: Color = Color(0xFF06C755)
  private val externalLineBackgroundContent: Color = Color(0xFFFFFFFF)
  private val externalNaverForegroundDefault: Color = Color(0xFFFFFFFF)
  private val externalNaverBackgroundDefault: Color = Color(0xFF03C75A)
  private val externalNaverBackgroundContent: Color = Color(0xFFFFFFFF)

  // Shadow
  private val shadowBase: Color = Color(0xFF30293C)
  /**
   * Alpha bytes for these four shadows are 0x14 = 20/255 ≈ 8%, 0x12 = 18/255 ≈ 7%, 0x4D = 77/255 ≈
   * 30% and 0xCC = 204/255 = 80%. All use RGB 212233.
   */
  private val shadowColor1: Color = Color(0x14212233)
  private val shadowColor2: Color = Color(0x12212233)
  private val shadowColor3: Color = Color(0x4D212233)
  private val shadowColor4: Color = Color(0xCC212233)
  private val shadowPseudoBase: Color = Color(0xFFBFBFBF)
  /**
   * Alpha 0x80 = 128/255 ≈ 50%.
   */
  private val shadowPseudoColor1: Color = Color(0x80595959)

  // Component
  private val componentCalendarForegroundHeader: Color = Color(0xFF859FF2)
  private val componentCalendarForegroundWeekday: Color = Color(0xFF95A5E1)
  private val componentCalendarForegroundNavigation: Color = Color(0xFF859FF2)
  private val componentCalendarForegroundFootnote: Color = Color(0xFF859FF2)
  private val componentCalendarBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  private val componentCalendarBackgroundBaseDefaultContent: Color = Color(0xFF212233)
  private val componentCalendarBackgroundBaseHover: Color = Color(0xFFF1F1FB)
  private val componentCalendarBackgroundBaseHoverContent: Color = Color(0xFF0A0A1A)
  private val componentCalendarBackgroundBaseDisabled: Color = Color(0xFFFFFFFF)
  private val componentCalendarBackgroundBaseDisabledContent: Color = Color(0xFF8A87F0)
  private val componentCalendarBackgroundActionStartHover: Color = Color(0xFFD2E1FE)
  private val componentCalendarBackgroundActionStartPressed: Color = Color(0xFF547CFD)
  private val componentCalendarBackgroundActionStartSelected: Color = Color(0xFF1109FD)
  private val componentCalendarBackgroundActionStartContent: Color = Color(0xFFFFFFFF)
  private val componentCalendarBackgroundActionRangeDefault: Color = Color(0xFFF1F1FB)
  private val componentCalendarBackgroundActionRangeHover: Color = Color(0xFFF1F1FB)
  private val componentCalendarBackgroundActionRangePressed: Color = Color(0xFFD2E1FE)
  private val componentCalendarBackgroundActionRangeContent: Color = Color(0xFF4D59BA)
  private val componentCalendarBackgroundActionEndHover: Color = Color(0xFFD2E1FE)
  private val componentCalendarBackgroundActionEndPressed: Color = Color(0xFF547CFD)
  private val componentCalendarBackgroundActionEndSelected: Color = Color(0xFF1109FD)
  private val componentCalendarBackgroundActionEndContent: Color = Color(0xFFFFFFFF)
  private val componentCalendarBackgroundCheapestDefault: Color = Color(0xFFD4EDDC)
  private val componentCalendarBackgroundCheapestContent: Color = Color(0xFF147833)
  private val componentCalendarBackgroundAverageDefault: Color = Color(0xFFFFD0A3)
  private val componentCalendarBackgroundAverageContent: Color = Color(0xFF986A00)
  private val componentCalendarBackgroundExpensiveDefault: Color = Color(0xFFFFD6E0)
  private val componentCalendarBackgroundExpensiveContent: Color = Color(0xFFCC0029)
  private val componentCalendarBackgroundEventDefault: Color = Color(0xFFFFE1E1)
  private val componentCalendarBackgroundEventContent: Color = Color(0xFFCC0029)
  private val componentCalendarBorderDotted: Color = Color(0xFF547CFD)
  private val componentCalendarBorderHandle: Color = Color(0xFF1109FD)
  private val componentCalendarBorderToday: Color = Color(0xFF0C56FE)
  private val componentHeaderBackgroundBaseDefault: Color = Color(0xFFF1F1FB)
  private val componentHeaderBackgroundBaseContent: Color = Color(0xFF30293C)
  private val componentHeaderBackgroundActionDefault: Color = Color(0xFF1109FD)
  private val componentHeaderBackgroundActionDefaultContent: Color = Color(0xFFFFFFFF)
  private val componentHeaderBackgroundActionHover: Color = Color(0xFF884FFE)
  private val componentHeaderBackgroundActionHoverContent: Color = Color(0xFFFFFFFF)
  /**
   * The focus pair matches backgroundAltPositive and the calendar cheapest colors.
   */
  private val componentHeaderBackgroundActionFocus: Color = Color(0xFFD4EDDC)
  private val componentHeaderBackgroundActionFocusContent: Color = Color(0xFF147833)
  private val componentHeaderBackgroundActionPressed: Color = Color(0xFFF1F1FB)
  private val componentHeaderBackgroundActionPressedContent: Color = Color(0xFFD2E1FE)
  private val componentHeaderBackgroundActionSelected: Color = Color(0xFFF1F1FB)
  private val componentHeaderBackgroundActionSelectedContent: Color = Color(0xFF30293C)
  private val componentHeaderBorderDefault: Color = Color(0xFFF1F1FB)
  private val componentHeaderBorderBottom: Color = Color(0xFFF1F1FB)
  private val componentMapMarkerBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBackgroundBaseDefaultContent: Color = Color(0xFF331F5C)
  private val componentMapMarkerBackgroundBaseHover: Color = Color(0xFFF1F1FB)
  private val componentMapMarkerBackgroundBaseHoverContent: Color = Color(0xFF331F5C)
  private val componentMapMarkerBackgroundBaseFocus: Color = Color(0xFF212233)
  private val componentMapMarkerBackgroundBaseFocusContent: Color = Color(0xFFA289FF)
  private val componentMapMarkerBackgroundBasePressed: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBackgroundBasePressedContent: Color = Color(0xFF261374)
  private val componentMapMarkerBackgroundBaseSelected: Color = Color(0xFF331F5C)
  private val componentMapMarkerBackgroundBaseSelectedContent: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBackgroundBaseViewed: Color = Color(0xFFF1F1FB)
  private val componentMapMarkerBackgroundBaseViewedContent: Color = Color(0xFF331F5C)
  private val componentMapMarkerBackgroundBaseDisabled: Color = Color(0xFFB1B1DF)
  private val componentMapMarkerBackgroundBaseDisabledContent: Color = Color(0xFFF1F1FB)
  private val componentMapMarkerBackgroundCheapestDefault: Color = Color(0xFF030500)
  private val componentMapMarkerBackgroundCheapestDefaultContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundCheapestHover: Color = Color(0xFF212233)
  private val componentMapMarkerBackgroundCheapestHoverContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundCheapestFocus: Color = Color(0xFF42450A)
  private val componentMapMarkerBackgroundCheapestFocusContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundCheapestPressed: Color = Color(0xFF030500)
  private val componentMapMarkerBackgroundCheapestPressedContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundCheapestSelected: Color = Color(0xFF212233)
  private val componentMapMarkerBackgroundCheapestSelectedContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundCheapestViewed: Color = Color(0xFF212233)
  private val componentMapMarkerBackgroundCheapestViewedContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundCheapestDisabled: Color = Color(0xFF030500)
  private val componentMapMarkerBackgroundCheapestDisabledContent: Color = Color(0xFF98721F)
  private val componentMapMarkerBackgroundUserDefault: Color = Color(0xFF1109FD)
  /**
   * User markers keep FFCC00 content in every state except disabled.
   */
  private val componentMapMarkerBackgroundUserDefaultContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundUserHover: Color = Color(0xFF884FFE)
  private val componentMapMarkerBackgroundUserHoverContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundUserFocus: Color = Color(0xFFD4EDDC)
  private val componentMapMarkerBackgroundUserFocusContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundUserPressed: Color = Color(0xFF1109FD)
  private val componentMapMarkerBackgroundUserPressedContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundUserSelected: Color = Color(0xFF884FFE)
  private val componentMapMarkerBackgroundUserSelectedContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundUserViewed: Color = Color(0xFF533F7F)
  private val componentMapMarkerBackgroundUserViewedContent: Color = Color(0xFFFFCC00)
  private val componentMapMarkerBackgroundUserDisabled: Color = Color(0xFF261374)
  private val componentMapMarkerBackgroundUserDisabledContent: Color = Color(0xFFFFF199)
  private val componentMapMarkerBorderBaseDefault: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderBaseHover: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderBaseFocus: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderBasePressed: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderBaseSelected: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderBaseViewed: Color = Color(0xFFFFFFFF)
  /**
   * The disabled marker border and the disabled dot share 8F8BD3.
   */
  private val componentMapMarkerBorderBaseDisabled: Color = Color(0xFF8F8BD3)
  private val componentMapMarkerBorderCheapestDefault: Color = Color(0xFFFFC61A)
  private val componentMapMarkerBorderCheapestHover: Color = Color(0xFFFFC61A)
  private val componentMapMarkerBorderCheapestFocus: Color = Color(0xFFFFC61A)
  private val componentMapMarkerBorderCheapestPressed: Color = Color(0xFFFFC61A)
  private val componentMapMarkerBorderCheapestSelected: Color = Color(0xFFFFC61A)
  private val componentMapMarkerBorderCheapestViewed: Color = Color(0xFFFFC61A)
  private val componentMapMarkerBorderCheapestDisabled: Color = Color(0xFF436A26)
  private val componentMapMarkerBorderUserDefault: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderUserHover: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderUserFocus: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderUserPressed: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderUserSelected: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderUserViewed: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerBorderUserDisabled: Color = Color(0xFF7541E4)
  private val componentMapMarkerBorderPath: Color = Color(0xFF1109FD)
  private val componentMapMarkerBorderWhiteStatic: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBaseDefault: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBaseHover: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBaseFocus: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBasePressed: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBaseSelected: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBaseViewed: Color = Color(0xFFFFFFFF)
  private val componentMapMarkerDotBaseDisabled: Color = Color(0xFF8F8BD3)
  private val componentSideNavBackgroundBaseDefault: Color = Color(0xFF331F5C)
  private val componentSideNavBackgroundBaseContent: Color = Color(0xFFF1F1FB)
  private val componentSideNavBackgroundActionDefault: Color = Color(0xFF331F5C)
  private val componentSideNavBackgroundActionDefaultContent: Color = Color(0xFFDBDBE5)
  private val componentSideNavBackgroundActionDefaultIcon: Color = Color(0xFFEDEDE8)
  private val componentSideNavBackgroundActionHover: Color = Color(0xFF44265E)
  private val componentSideNavBackgroundActionHoverContent: Color = Color(0xFFFFFFFF)
  private val componentSideNavBackgroundActionHoverIcon: Color = Color(0xFFFFFFFF)
  private val componentSideNavBackgroundActionFocus: Color = Color(0xFFA289FF)
  private val componentSideNavBackgroundActionFocusContent: Color = Color(0xFFFFFFFF)
  private val componentSideNavBackgroundActionFocusIcon: Color = Color(0xFFFFFFFF)
  private val componentSideNavBackgroundActionPressed: Color = Color(0xFF331F5C)
  private val componentSideNavBackgroundActionPressedContent: Color = Color(0xFFF1F1FB)
  private val componentSideNavBackgroundActionPressedIcon: Color = Color(0xFFBAAFEB)
  private val componentSideNavBackgroundActionSelected: Color = Color(0xFF44265E)
  private val componentSideNavBackgroundActionSelectedContent: Color = Color(0xFFDBDBE5)
  private val componentSideNavBackgroundActionSelectedIcon: Color = Color(0xFFDBDBE5)
  private val componentSideNavBorderDefault: Color = Color(0xFF8A7BAD)
  private val componentSideNavBadgeBackgroundDefault: Color = Color(0xFF44265E)
  private val componentSideNavBadgeBackgroundContent: Color = Color(0xFFF1F1FB)

  // Marketing Values
  private val marketingElevationAppBaseSurface: Color = Color(0xFFFFFFFF)
  private val marketingElevationAppBaseSurfaceAlt: Color = Color(0xFFF1F1FB)
  private val marketingElevationAppBaseContent: Color = Color(0xFF30293C)
  private val marketingElevationAppInvertedSurface: Color = Color(0xFF10092E)
  private val marketingElevationAppInvertedSurfaceAlt: Color = Color(0xFF212233)
  private val marketingElevationAppInvertedContent: Color = Color(0xFFC1C1CD)
  private val marketingElevationOneBaseSurface: Color = Color(0xFFF1F1FB)
  private val marketingElevationOneBaseSurfaceAlt: Color = Color(0xFFF6F6F5)
  private val marketingElevationOneBaseContent: Color = Color(0xFF30293C)
  private val marketingElevationOneInvertedSurface: Color = Color(0xFF212233)
  private val marketingElevationOneInvertedSurfaceAlt: Color = Color(0xFF1F1E2D)
  private val marketingElevationOneInvertedContent: Color = Color(0xFFF1F1FB)
  private val marketingElevationTwoBaseSurface: Color = Color(0xFFFFFFFF)
  private val marketingElevationTwoBaseSurfaceAlt: Color = Color(0xFFF1F1FB)
  private val marketingElevationTwoBaseContent: Color = Color(0xFF30293C)
  private val marketingElevationTwoInvertedSurface: Color = Color(0xFF212233)
  private val marketingElevationTwoInvertedSurfaceAlt: Color = Color(0xFF1F1E2D)
  private val marketingElevationTwoInvertedContent: Color = Color(0xFFF1F1FB)
  private val marketingForegroundNeutralBaseDefault: Color = Color(0xFF8A87F0)
  private val marketingForegroundNeutralInvertedDefault: Color = Color(0xFF95A5E1)
  private val marketingForegroundActionBaseDefault: Color = Color(0xFF331F5C)
  private val marketingForegroundActionBaseHover: Color = Color(0xFF26118A)
  private val marketingForegroundActionBaseFocus: Color = Color(0xFF26118A)
  private val marketingForegroundActionInvertedDefault: Color = Color(0xFFC9BFEB)
  private val marketingForegroundActionInvertedHover: Color = Color(0xFFBAAFEB)
  private val marketingForegroundActionInvertedFocus: Color = Color(0xFFBAAFEB)
  private val marketingForegroundCalloutBaseDefault: Color = Color(0xFF866200)
  private val marketingForegroundCalloutInvertedDefault: Color = Color(0xFFFFB000)
  private val marketingForegroundPositiveBaseDefault: Color = Color(0xFF147833)
  private val marketingForegroundPositiveInvertedDefault: Color = Color(0xFF14AE44)
  private val marketingForegroundNegativeBaseDefault: Color = Color(0xFFB80021)
  private val marketingForegroundNegativeInvertedDefault: Color = Color(0xFFFF3366)
  private val marketingForegroundAccentBaseDefault: Color = Color(0xFF26118A)
  private val marketingForegroundAccentInvertedDefault: Color = Color(0xFF859FF2)
  private val marketingForegroundInputBaseDefault: Color = Color(0xFF30293C)
  private val marketingForegroundInputBasePlaceholder: Color = Color(0xFF8A87F0)
  private val marketingForegroundInputInvertedDefault: Color = Color(0xFFFFFFFF)
  private val marketingForegroundInputInvertedPlaceholder: Color = Color(0xFF95A5E1)
  private val marketingForegroundDisabledBase: Color = Color(0xFFA9A7DA)
  private val marketingForegroundDisabledInverted: Color = Color(0xFF8292CC)
  private val marketingForegroundBlackStatic: Color = Color(0xFF30293C)
  private val marketingForegroundWhiteStatic: Color = Color(0xFFFFFFFF)
  private val marketingBackgroundBaseDefault: Color = Color(0xFFFFFFFF)
  private val marketingBackgroundBaseHover: Color = Color(0xFFF4F4F1)
  private val marketingBackgroundBaseFocus: Color = Color(0xFFEDEDE8)
  private val marketingBackgroundBaseContent: Color = Color(0xFF212233)
  private val marketingBackgroundInvertedDefault: Color = Color(0xFF212233)
  private val marketingBackgroundInvertedHover: Color = Color(0xFF1F1E2D)
  private val marketingBackgroundInvertedFocus: Color = Color(0xFF1F1E2D)
  private val marketingBackgroundInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * Stops run from 0.00 to 1.00, so no range is held flat inside the span. The span is 0.8956521 +
   * 0.1043479 = 1.0.
   */
  private val marketingBackgroundHighlightBaseDefault: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.1043479f, y = 0.50f),
          end = Offset(x = 0.8956521f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.00f to Color(0xFFEEE5FF),
                  0.58f to Color(0xFFECEDFF),
                  1.00f to Color(0xFFE5EFFF),
              ),
      )
  private val marketingBackgroundHighlightBaseContent: Color = Color(0xFF212233)
  /**
   * The first stop is 0.01, so only the first 1% is held at 331F5C.
   */
  private val marketingBackgroundHighlightInvertedDefault: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.1043311f, y = 0.50f),
          end = Offset(x = 0.8956689f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.01f to Color(0xFF331F5C),
                  0.49f to Color(0xFF212233),
                  1.00f to Color(0xFF1E2038),
              ),
      )
  private val marketingBackgroundHighlightInvertedContent: Color = Color(0xFFFFFFFF)
  /**
   * The first stop is 0.43, so the first 43% is solid 010E5E before any blending starts.
   */
  private val marketingBackgroundAccentBaseDefault: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.1045861f, y = 0.50f),
          end = Offset(x = 0.8954139f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.43f to Color(0xFF010E5E),
                  0.57f to Color(0xFF001292),
                  1.00f to Color(0xFF0162FF),
              ),
      )
  private val marketingBackgroundAccentBaseContent: Color = Color(0xFFFFFFFF)
  /**
   * Like the inverted highlight brush, this starts at 0.01 and ends at 1.00. The span is 0.8955383
   * + 0.1044617 = 1.0.
   */
  private val marketingBackgroundAccentInvertedDefault: Brush =
      Brush.linearGradient(
          start = Offset(x = -0.1044617f, y = 0.50f),
          end = Offset(x = 0.8955383f, y = 0.50f),
          colorStops =
              *arrayOf(
                  0.01f to Color(0xFF7000FF),
                  0.49f to Color(0xFF5200BA),
                  1.00f to Color(0xFF0065DB),
              ),
      )
  private val marketingBackgroundAccentInvertedContent: Color = Color(0xFFFFFFFF)
  private val marketingBackgroundActionBaseDefault: Color = Color(0xFF010129)
  private val marketingBackgroundActionBaseHover: Color = Color(0xFF261174)
  private val marketingBackgroundActionBaseFocus: Color = Color(0xFF331F5C)
  private val marketingBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)
  private val marketingBackgroundActionInvertedDefault: Color = Color(0xFF9FC4FD)
  private val marketingBackgroundActionInvertedHover: Color = Color(0xFFC9BFEB)
  private val marketingBackgroundActionInvertedFocus: Color = Color(0xFFA289FF)
  private val marketingBackgroundActionInvertedContent: Color = Color(0xFF010129)
  private val marketingBackgroundActionHighlightBaseDefault: Color = Color(0xFFC54EE5)
  private val marketingBackgroundActionHighlightBaseHover: Color = Color(0xFFE5CCFF)
  private val marketingBackgroundActionHighlightBaseFocus: Color = Color(0xFFE5CCFF)
  private val marketingBackgroundActionHighlightBaseContent: Color = Color(0xFFFFFFFF)
  private val marketingBackgroundActionHighlightInvertedDefault: Color = Color(0xFF8A35FF)
  private val marketingBackgroundActionHighlightInvertedHover: Color = Color(0xFFD9BEFF)
  private val marketingBackgroundActionHighlightInvertedFocus: Color = Color(0xFFD9BEFF)

}
