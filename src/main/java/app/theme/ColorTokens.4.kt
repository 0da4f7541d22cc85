package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A single shared instance supplies every ThemeColors member, and each value is packed ARGB with
 * alpha in the top byte.
 */
object ColorTokens : ThemeColors {
  /**
   * The 0xFF alpha byte makes these solid colors. The literal is past Int range, so the
   * Color(Long) overload reads it as ARGB.
   */
  override val backgroundBaseDefault: Color = Color(0xFFF0F1F5)

  override val backgroundBaseHover: Color = Color(0xFFE6E8EF)

  override val backgroundBaseFocus: Color = Color(0xFFD9DDE8)

  override val backgroundBaseContent: Color = Color(0xFF191B24)

  override val backgroundNeutralDefault: Color = Color(0xFF9BA0B0)

  override val backgroundNeutralHover: Color = Color(0xFF5A6072)

  /**
   * This repeats backgroundNeutralHover as a separate literal, so editing one leaves the other
   * unchanged. Change both to keep hover and focus alike.
   */
  override val backgroundNeutralFocus: Color = Color(0xFF5A6072)

  override val backgroundNeutralContent: Color = Color(0xFFFFFFFF)

  override val backgroundActionDefault: Color = Color(0xFF363A45)

  override val backgroundActionHover: Color = Color(0xFF2C3039)

  override val backgroundActionFocus: Color = Color(0xFF1F232D)

  override val backgroundActionContent: Color = Color(0xFFFFFFFF)

  override val backgroundCalloutDefault: Color = Color(0xFFC75200)

  override val backgroundCalloutHover: Color = Color(0xFF9C4A11)

  override val backgroundCalloutFocus: Color = Color(0xFF8C410D)

  override val backgroundCalloutContent: Color = Color(0xFFFFFFFF)

  override val backgroundPositiveDefault: Color = Color(0xFF0D8725)

  override val backgroundPositiveHover: Color = Color(0xFF0F7122)

  override val backgroundPositiveFocus: Color = Color(0xFF0D631E)

  override val backgroundPositiveContent: Color = Color(0xFFFFFFFF)

  override val backgroundNegativeDefault: Color = Color(0xFFD21209)

  override val backgroundNegativeHover: Color = Color(0xFFBE2119)

  override val backgroundNegativeFocus: Color = Color(0xFFAF160E)

  override val backgroundNegativeContent: Color = Color(0xFFFFFFFF)

  override val backgroundInputDefault: Color = Color(0xFFF0F1F5)

  override val backgroundInputHover: Color = Color(0xFFD9DDE8)

  override val backgroundInputFocus: Color = Color(0xFFF9F9FB)

  override val backgroundInputContent: Color = Color(0xFF191B24)

  /**
   * Alpha 0x99 is 153 of 255, about 60% opacity, so whatever lies beneath shows through the
   * disabled background.
   */
  override val backgroundDisabledDefault: Color = Color(0x99D9DDE8)

  override val backgroundDisabledContent: Color = Color(0xFF9BA0B0)

  /**
   * Reading a lateinit Brush before it is assigned throws UninitializedPropertyAccessException.
   * The private setter means only code inside ColorTokens can assign it. The same holds for every
   * Brush token below.
   */
  override lateinit var backgroundProgressDefault: Brush
    private set

  override lateinit var backgroundProgressHover: Brush
    private set

  override lateinit var backgroundProgressFocus: Brush
    private set

  /**
   * Color(0x0) takes the Int ARGB overload with alpha 0, so it is fully transparent black. The
   * same holds for every 0x0 token below.
   */
  override val backgroundProgressEndDefault: Color = Color(0x0)

  override val backgroundProgressEndHover: Color = Color(0x0)

  override val backgroundProgressEndFocus: Color = Color(0x0)

  override val backgroundProgressContent: Color = Color(0x0)

  override lateinit var backgroundNavDefault: Brush
    private set

  override lateinit var backgroundNavHover: Brush
    private set

  override lateinit var backgroundNavFocus: Brush
    private set

  override val backgroundNavContent: Color = Color(0x0)

  override lateinit var backgroundNavAltDefault: Brush
    private set

  override lateinit var backgroundNavAltHover: Brush
    private set

  override lateinit var backgroundNavAltFocus: Brush
    private set

  override val backgroundNavAltContent: Color = Color(0x0)

  override val backgroundAltBase: Color = Color(0x0)

  override val backgroundAltBaseContent: Color = Color(0x0)

  override val backgroundAltInverted: Color = Color(0x0)

  override val backgroundAltInvertedContent: Color = Color(0x0)

  override val backgroundAltNeutral: Color = Color(0x0)

  override val backgroundAltNeutralContent: Color = Color(0x0)

  override val backgroundAltAction: Color = Color(0x0)

  override val backgroundAltActionContent: Color = Color(0x0)

  override val backgroundAltCallout: Color = Color(0x0)

  override val backgroundAltCalloutContent: Color = Color(0x0)

  override val backgroundAltPositive: Color = Color(0x0)

  override val backgroundAltPositiveContent: Color = Color(0x0)

  override val backgroundAltNegative: Color = Color(0x0)

  override val backgroundAltNegativeContent: Color = Color(0x0)

  override val backgroundAltSpecial: Color = Color(0x0)

  override val backgroundAltSpecialContent: Color = Color(0x0)

  override val backgroundAltAccent: Color = Color(0x0)

  override val backgroundAltAccentContent: Color = Color(0x0)

  override val borderDefault: Color = Color(0x0)

  override val borderMid: Color = Color(0x0)

  override val borderStrong: Color = Color(0x0)

  override val borderHover: Color = Color(0x0)

  override val borderFocus: Color = Color(0x0)

  override val borderWarning: Color = Color(0x0)

  override val borderError: Color = Color(0x0)

  override val borderBlackStatic: Color = Color(0x0)

  override val borderWhiteStatic: Color = Color(0x0)

  override val chartOne: Color = Color(0x0)

  override val chartTwo: Color = Color(0x0)

  override val chartThree: Color = Color(0x0)

  override val chartFour: Color = Color(0x0)

  override val chartFive: Color = Color(0x0)

  override val chartPositive: Color = Color(0x0)

  override val chartNegative: Color = Color(0x0)

  override val chartDefault: Color = Color(0x0)

  override lateinit var chartPrice: Brush
    private set

  override lateinit var chartTemperature: Brush
    private set

  override val chartExplorerOne: Color = Color(0x0)

  override val chartExplorerDefault: Color = Color(0x0)

  override val componentCalendarBackgroundActionStartContent: Color = Color(0x0)

  override val componentCalendarBackgroundActionRangeDefault: Color = Color(0x0)

  override val componentCalendarBackgroundActionRangeHover: Color = Color(0x0)

  override val componentCalendarBackgroundActionRangePressed: Color = Color(0x0)

  override val componentCalendarBackgroundActionRangeContent: Color = Color(0x0)

  override val componentCalendarBackgroundActionEndHover: Color = Color(0x0)

  override val componentCalendarBackgroundActionEndPressed: Color = Color(0x0)

  override val componentCalendarBackgroundActionEndSelected: Color = Color(0x0)

  override val componentCalendarBackgroundActionEndContent: Color = Color(0x0)
}
