/*
 * Supplies one fixed set of colour values for the ColorTokens2 contract as a Kotlin singleton, so
 * every reader shares the same instances, created on first access. The first group wraps packed
 * Long literals in Compose Color objects, grouped by surface role with Default, Hover, Focus and
 * Content steps, where Content is what is drawn on that surface. Later groups expose Brush values
 * for progress, navigation and some chart fills, and raw Long values for alternate backgrounds,
 * borders, charts and calendar range states. Callers only read properties, so no call order
 * applies.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Every property is a val, so this palette cannot change at runtime; a different palette needs
 * another ColorTokens2 implementation.
 */
object ThemeColors2 : ColorTokens2 {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so the top byte is alpha;
     * backgroundInputDefault reuses this same literal, giving inputs the base surface colour at
     * rest.
     */
    override val backgroundBaseDefault: Color = Color(4293981173L)
    override val backgroundBaseHover: Color = Color(4293323759L)
    override val backgroundBaseFocus: Color = Color(4292469480L)
    /**
     * Base and input share this content literal, so text on both surfaces stays identical unless
     * one of them is edited.
     */
    override val backgroundBaseContent: Color = Color(4279836708L)
    override val backgroundNeutralDefault: Color = Color(4288391344L)
    override val backgroundNeutralHover: Color = Color(4287076001L)
    override val backgroundNeutralFocus: Color = Color(4285431692L)
    /**
     * The neutral, action, callout, positive and negative content tokens all use this same
     * literal, so content drawn on any of these five filled roles looks the same.
     */
    override val backgroundNeutralContent: Color = Color(4294967295L)
    override val backgroundActionDefault: Color = Color(4280839862L)
    override val backgroundActionHover: Color = Color(4280902310L)
    override val backgroundActionFocus: Color = Color(4280965523L)
    override val backgroundActionContent: Color = Color(4294967295L)
    override val backgroundCalloutDefault: Color = Color(4291918336L)
    override val backgroundCalloutHover: Color = Color(4290930432L)
    override val backgroundCalloutFocus: Color = Color(4290599680L)
    override val backgroundCalloutContent: Color = Color(4294967295L)
    override val backgroundPositiveDefault: Color = Color(4279535692L)
    override val backgroundPositiveHover: Color = Color(4279136574L)
    override val backgroundPositiveFocus: Color = Color(4278937144L)
    override val backgroundPositiveContent: Color = Color(4294967295L)
    override val backgroundNegativeDefault: Color = Color(4292028723L)
    override val backgroundNegativeHover: Color = Color(4290845220L)
    override val backgroundNegativeFocus: Color = Color(4289924888L)
    override val backgroundNegativeContent: Color = Color(4294967295L)
    override val backgroundInputDefault: Color = Color(4293981173L)
    /**
     * Input hover reuses the base focus literal, so changing one without the other makes the two
     * tokens diverge.
     */
    override val backgroundInputHover: Color = Color(4292469480L)
    override val backgroundInputFocus: Color = Color(4294572795L)
    override val backgroundInputContent: Color = Color(4279836708L)
    /**
     * The disabled group defines only Default and Content, and its content reuses the neutral
     * default literal.
     */
    override val backgroundDisabledDefault: Color = Color(2581193448L)
    override val backgroundDisabledContent: Color = Color(4288391344L)

    // The remaining values are assigned in the object's init block.
    override val backgroundProgressDefault: Brush
    /**
     * Progress, navigation and alternate-navigation fills are typed Brush rather than Color, so
     * they can be gradients as well as solid fills.
     */
    override val backgroundProgressHover: Brush
    override val backgroundProgressFocus: Brush
    /**
     * From here most tokens are typed Long rather than Color, so a consumer has to wrap them, for
     * example with Color(value), before passing them to Compose APIs that take a Color.
     */
    override val backgroundProgressEndDefault: Long
    override val backgroundProgressEndHover: Long
    override val backgroundProgressEndFocus: Long
    override val backgroundProgressContent: Long
    override val backgroundNavDefault: Brush
    override val backgroundNavHover: Brush
    override val backgroundNavFocus: Brush
    override val backgroundNavContent: Long
    override val backgroundNavAltDefault: Brush
    override val backgroundNavAltHover: Brush
    override val backgroundNavAltFocus: Brush
    override val backgroundNavAltContent: Long

    // background - alt
    override val backgroundAltBase: Long
    /**
     * Each alt role pairs a surface value with a Content value; the Inverted, Special and Accent
     * roles appear only in this alt group.
     */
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

    /**
     * Border tokens are single values with no Content pair, unlike the background groups.
     */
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
    /**
     * chartPrice and chartTemperature are the only chart tokens typed Brush, so only these two
     * series can be painted with a gradient.
     */
    override val chartPrice: Brush
    override val chartTemperature: Brush
    override val chartExplorerOne: Long
    override val chartExplorerDefault: Long

    /**
     * Calendar states are not symmetric: Start has only Content, Range has Default, Hover, Pressed
     * and Content, and End has Hover, Pressed, Selected and Content.
     */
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
