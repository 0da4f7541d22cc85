/*
 * Supplies one fixed set of color values for the ColorTokens3 contract as a single internal
 * object, so every reader gets the same instances. Solid tokens are Compose Color values built
 * from 32-bit hex literals. Progress, navigation and two chart tokens are typed as Brush, so they
 * can hold a gradient or other fill rather than one color. Most background tokens come in groups
 * of Default, Hover and Focus plus a paired Content value.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Color token values for the background, border, chart and calendar components.
internal object ColorTokens2 : ColorTokens3 {
    /**
     * Literals read as 0xAARRGGBB: the leading FF is full alpha and the remaining six digits are
     * red, green and blue.
     */
    override val backgroundBaseDefault = Color(0xFFF0F4F5)
    override val backgroundBaseHover = Color(0xFFE6EDEF)
    override val backgroundBaseFocus = Color(0xFFD9E4E8)
    override val backgroundBaseContent = Color(0xFF192224)
    override val backgroundNeutralDefault = Color(0xFF9BABB0)
    override val backgroundNeutralHover = Color(0xFF879AA1)
    override val backgroundNeutralFocus = Color(0xFF6E848C)
    override val backgroundNeutralContent = Color(0xFFFFFFFF)
    /**
     * In the base, neutral, action, callout, positive and negative groups, Hover and Focus step
     * darker than Default; for example, action goes 007A94, then 036B82, then 035F73.
     */
    override val backgroundActionDefault = Color(0xFF007A94)
    override val backgroundActionHover = Color(0xFF036B82)
    override val backgroundActionFocus = Color(0xFF035F73)
    /**
     * The neutral, action, callout, positive and negative groups all use opaque white for Content.
     */
    override val backgroundActionContent = Color(0xFFFFFFFF)
    override val backgroundCalloutDefault = Color(0xFFBD8A00)
    override val backgroundCalloutHover = Color(0xFFA37500)
    override val backgroundCalloutFocus = Color(0xFF996E00)
    override val backgroundCalloutContent = Color(0xFFFFFFFF)
    override val backgroundPositiveDefault = Color(0xFF159876)
    override val backgroundPositiveHover = Color(0xFF0A8263)
    override val backgroundPositiveFocus = Color(0xFF0E7157)
    override val backgroundPositiveContent = Color(0xFFFFFFFF)
    override val backgroundNegativeDefault = Color(0xFFD5156C)
    override val backgroundNegativeHover = Color(0xFFBE1360)
    override val backgroundNegativeFocus = Color(0xFFA0084D)
    override val backgroundNegativeContent = Color(0xFFFFFFFF)
    /**
     * Input reuses the base Default and Content values (F0F4F5 and 192224) and uses the base Focus
     * value D9E4E8 for Hover. Its Focus value F9FAFB is lighter than Default, which reverses the
     * darkening order used by the other groups.
     */
    override val backgroundInputDefault = Color(0xFFF0F4F5)
    override val backgroundInputHover = Color(0xFFD9E4E8)
    override val backgroundInputFocus = Color(0xFFF9FAFB)
    override val backgroundInputContent = Color(0xFF192224)
    /**
     * Alpha 0x99 is 153 of 255, about 60% opacity, over the same RGB as base Focus. The disabled
     * fill therefore blends with whatever lies beneath it. Disabled content reuses the neutral
     * Default gray 9BABB0.
     */
    override val backgroundDisabledDefault = Color(0x99D9E4E8)
    override val backgroundDisabledContent = Color(0xFF9BABB0)
    /**
     * Progress states are Brush, while their End counterparts and the content are a single Color.
     */
    override val backgroundProgressDefault: Brush
    override val backgroundProgressHover: Brush
    override val backgroundProgressFocus: Brush
    override val backgroundProgressEndDefault: Color
    override val backgroundProgressEndHover: Color
    override val backgroundProgressEndFocus: Color
    override val backgroundProgressContent: Color
    /**
     * Nav and NavAlt states are Brush for Default, Hover and Focus, and each group has one Color
     * for its content.
     */
    override val backgroundNavDefault: Brush
    override val backgroundNavHover: Brush
    override val backgroundNavFocus: Brush
    override val backgroundNavContent: Color
    override val backgroundNavAltDefault: Brush
    override val backgroundNavAltHover: Brush
    override val backgroundNavAltFocus: Brush
    override val backgroundNavAltContent: Color
    /**
     * Each Alt background is paired with a Content color and has no Hover or Focus variants.
     */
    override val backgroundAltBase: Color
    override val backgroundAltBaseContent: Color
    override val backgroundAltInverted: Color
    override val backgroundAltInvertedContent: Color
    override val backgroundAltNeutral: Color
    override val backgroundAltNeutralContent: Color
    override val backgroundAltAction: Color
    override val backgroundAltActionContent: Color
    override val backgroundAltCallout: Color
    override val backgroundAltCalloutContent: Color
    override val backgroundAltPositive: Color
    override val backgroundAltPositiveContent: Color
    override val backgroundAltNegative: Color
    override val backgroundAltNegativeContent: Color
    override val backgroundAltSpecial: Color
    override val backgroundAltSpecialContent: Color
    override val backgroundAltAccent: Color
    override val backgroundAltAccentContent: Color
    /**
     * Border tokens include state colors (Hover, Focus, Warning, Error) and two Static colors,
     * black and white.
     */
    override val borderDefault: Color
    override val borderMid: Color
    override val borderStrong: Color
    override val borderHover: Color
    override val borderFocus: Color
    override val borderWarning: Color
    override val borderError: Color
    override val borderBlackStatic: Color
    override val borderWhiteStatic: Color
    override val chartOne: Color
    override val chartTwo: Color
    override val chartThree: Color
    override val chartFour: Color
    override val chartFive: Color
    override val chartPositive: Color
    override val chartNegative: Color
    override val chartDefault: Color
    /**
     * Only chartPrice and chartTemperature are Brush among the chart tokens; every other chart
     * token is a single Color.
     */
    override val chartPrice: Brush
    override val chartTemperature: Brush
    override val chartExplorerOne: Color
    override val chartExplorerDefault: Color
    /**
     * The calendar range group has Default, Hover, Pressed and Content. The start and end entries
     * carry only the states listed here.
     */
    override val componentCalendarBackgroundActionStartContent: Color
    override val componentCalendarBackgroundActionRangeDefault: Color
    override val componentCalendarBackgroundActionRangeHover: Color
    override val componentCalendarBackgroundActionRangePressed: Color
    override val componentCalendarBackgroundActionRangeContent: Color
    override val componentCalendarBackgroundActionEndHover: Color
    override val componentCalendarBackgroundActionEndPressed: Color
    override val componentCalendarBackgroundActionEndSelected: Color
    override val componentCalendarBackgroundActionEndContent: Color
}
