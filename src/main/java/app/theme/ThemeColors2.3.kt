package app.theme

import m0.g0_2
import m0.s0_2

/**
 * Single instance of ColorTokens2. Each token must be overridden here, by an initializer or by
 * assignment in the init block. The vals without an initializer must each be assigned exactly once
 * there, or the object will not compile.
 */
object ThemeColors2 : ColorTokens2 {
    /**
     * Kotlin runs property initializers and init blocks in textual order. An init block can read
     * these values only if it comes after them.
     */
    override val backgroundBaseDefault: Long = s0_2.d(4293981173L)
    override val backgroundBaseHover: Long = s0_2.d(4293323759L)
    override val backgroundBaseFocus: Long = s0_2.d(4292469480L)
    override val backgroundBaseContent: Long = s0_2.d(4279836708L)
    override val backgroundNeutralDefault: Long = s0_2.d(4288391344L)
    override val backgroundNeutralHover: Long = s0_2.d(4287076001L)
    override val backgroundNeutralFocus: Long = s0_2.d(4285431692L)
    /**
     * The Content tokens for Neutral, Action, Callout, Positive and Negative all pass the same
     * value, 4294967295L.
     */
    override val backgroundNeutralContent: Long = s0_2.d(4294967295L)
    override val backgroundActionDefault: Long = s0_2.d(4280839862L)
    override val backgroundActionHover: Long = s0_2.d(4280902310L)
    override val backgroundActionFocus: Long = s0_2.d(4280965523L)
    override val backgroundActionContent: Long = s0_2.d(4294967295L)
    override val backgroundCalloutDefault: Long = s0_2.d(4291918336L)
    override val backgroundCalloutHover: Long = s0_2.d(4290930432L)
    override val backgroundCalloutFocus: Long = s0_2.d(4290599680L)
    override val backgroundCalloutContent: Long = s0_2.d(4294967295L)
    override val backgroundPositiveDefault: Long = s0_2.d(4279535692L)
    override val backgroundPositiveHover: Long = s0_2.d(4279136574L)
    override val backgroundPositiveFocus: Long = s0_2.d(4278937144L)
    override val backgroundPositiveContent: Long = s0_2.d(4294967295L)
    override val backgroundNegativeDefault: Long = s0_2.d(4292028723L)
    override val backgroundNegativeHover: Long = s0_2.d(4290845220L)
    override val backgroundNegativeFocus: Long = s0_2.d(4289924888L)
    override val backgroundNegativeContent: Long = s0_2.d(4294967295L)
    override val backgroundInputDefault: Long = s0_2.d(4293981173L)
    override val backgroundInputHover: Long = s0_2.d(4292469480L)
    override val backgroundInputFocus: Long = s0_2.d(4294572795L)
    override val backgroundInputContent: Long = s0_2.d(4279836708L)
    override val backgroundDisabledDefault: Long = s0_2.d(2581193448L)
    /**
     * Same value as backgroundNeutralDefault, so changing one does not change the other.
     */
    override val backgroundDisabledContent: Long = s0_2.d(4288391344L)

    // The remaining values are assigned in the object's init block.
    override val backgroundProgressDefault: g0_2
    override val backgroundProgressHover: g0_2
    override val backgroundProgressFocus: g0_2
    override val backgroundProgressEndDefault: Long
    override val backgroundProgressEndHover: Long
    override val backgroundProgressEndFocus: Long
    override val backgroundProgressContent: Long
    override val backgroundNavDefault: g0_2
    override val backgroundNavHover: g0_2
    override val backgroundNavFocus: g0_2
    override val backgroundNavContent: Long
    override val backgroundNavAltDefault: g0_2
    override val backgroundNavAltHover: g0_2
    override val backgroundNavAltFocus: g0_2
    override val backgroundNavAltContent: Long

    // background - alt
    override val backgroundAltBase: Long
    override val backgroundAltBaseContent: Long
    override val backgroundAltInverted: Long
    override val backgroundAltInvertedContent: Long
    override val backgroundAltNeutral: Long
    override val backgroundAltNeutralContent: Long
    override val backgroundAltAction: Long
    override val backgroundAltActionContent: Long
    override val backgroundAltCallout: Long
    override val backgroundAltCalloutContent: Long
    override val backgroundAltPositive: Long
    override val backgroundAltPositiveContent: Long
    override val backgroundAltNegative: Long
    override val backgroundAltNegativeContent: Long
    override val backgroundAltSpecial: Long
    override val backgroundAltSpecialContent: Long
    override val backgroundAltAccent: Long
    override val backgroundAltAccentContent: Long

    override val borderDefault: Long
    override val borderMid: Long
    override val borderStrong: Long
    override val borderHover: Long
    override val borderFocus: Long
    override val borderWarning: Long
    override val borderError: Long
    override val borderBlackStatic: Long
    override val borderWhiteStatic: Long

    override val chartOne: Long
    override val chartTwo: Long
    override val chartThree: Long
    override val chartFour: Long
    override val chartFive: Long
    override val chartPositive: Long
    override val chartNegative: Long
    override val chartDefault: Long
    override val chartPrice: g0_2
    override val chartTemperature: g0_2
    override val chartExplorerOne: Long
    override val chartExplorerDefault: Long

    override val componentCalendarBackgroundActionStartContent: Long
    override val componentCalendarBackgroundActionRangeDefault: Long
    override val componentCalendarBackgroundActionRangeHover: Long
    override val componentCalendarBackgroundActionRangePressed: Long
    override val componentCalendarBackgroundActionRangeContent: Long
    override val componentCalendarBackgroundActionEndHover: Long
    override val componentCalendarBackgroundActionEndPressed: Long
    override val componentCalendarBackgroundActionEndSelected: Long
    override val componentCalendarBackgroundActionEndContent: Long
}
