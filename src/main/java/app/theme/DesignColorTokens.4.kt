package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Colour tokens for backgrounds, borders, charts and components, exposed through their getters.
class DesignColorTokens private constructor() : ColorTokens {
    /**
     * Each getter must name Companion explicitly. Inside the class an unqualified name resolves to
     * this instance property before the companion's private val of the same name, so the getter
     * would call itself and overflow the stack. Every read returns the same value held by the
     * companion, so all instances share one set of colours and brushes.
     */
    override val backgroundBaseDefault: Color get() = Companion.backgroundBaseDefault
    override val backgroundBaseHover: Color get() = Companion.backgroundBaseHover
    override val backgroundBaseFocus: Color get() = Companion.backgroundBaseFocus
    override val backgroundBaseContent: Color get() = Companion.backgroundBaseContent

    override val backgroundNeutralDefault: Color get() = Companion.backgroundNeutralDefault
    override val backgroundNeutralHover: Color get() = Companion.backgroundNeutralHover
    override val backgroundNeutralFocus: Color get() = Companion.backgroundNeutralFocus
    override val backgroundNeutralContent: Color get() = Companion.backgroundNeutralContent

    override val backgroundActionDefault: Color get() = Companion.backgroundActionDefault
    override val backgroundActionHover: Color get() = Companion.backgroundActionHover
    override val backgroundActionFocus: Color get() = Companion.backgroundActionFocus
    override val backgroundActionContent: Color get() = Companion.backgroundActionContent

    override val backgroundCalloutDefault: Color get() = Companion.backgroundCalloutDefault
    override val backgroundCalloutHover: Color get() = Companion.backgroundCalloutHover
    override val backgroundCalloutFocus: Color get() = Companion.backgroundCalloutFocus
    override val backgroundCalloutContent: Color get() = Companion.backgroundCalloutContent

    override val backgroundPositiveDefault: Color get() = Companion.backgroundPositiveDefault
    override val backgroundPositiveHover: Color get() = Companion.backgroundPositiveHover
    override val backgroundPositiveFocus: Color get() = Companion.backgroundPositiveFocus
    override val backgroundPositiveContent: Color get() = Companion.backgroundPositiveContent

    override val backgroundNegativeDefault: Color get() = Companion.backgroundNegativeDefault
    override val backgroundNegativeHover: Color get() = Companion.backgroundNegativeHover
    override val backgroundNegativeFocus: Color get() = Companion.backgroundNegativeFocus
    override val backgroundNegativeContent: Color get() = Companion.backgroundNegativeContent

    override val backgroundInputDefault: Color get() = Companion.backgroundInputDefault
    override val backgroundInputHover: Color get() = Companion.backgroundInputHover
    override val backgroundInputFocus: Color get() = Companion.backgroundInputFocus
    override val backgroundInputContent: Color get() = Companion.backgroundInputContent

    override val backgroundDisabledDefault: Color get() = Companion.backgroundDisabledDefault
    override val backgroundDisabledContent: Color get() = Companion.backgroundDisabledContent

    /**
     * Progress and nav backgrounds are typed Brush, not Color, so they are drawn with the brush
     * overloads such as Modifier.background(brush). Their Content and End tokens stay plain
     * colours.
     */
    override val backgroundProgressDefault: Brush get() = Companion.backgroundProgressDefault
    override val backgroundProgressHover: Brush get() = Companion.backgroundProgressHover
    override val backgroundProgressFocus: Brush get() = Companion.backgroundProgressFocus
    /**
     * Each End colour is meant to match the last stop of the gradient with the same state, so a
     * solid piece can meet the gradient without a visible seam. The values are separate literals,
     * so a change to a gradient stop must be repeated here by hand.
     */
    override val backgroundProgressEndDefault: Color get() = Companion.backgroundProgressEndDefault
    override val backgroundProgressEndHover: Color get() = Companion.backgroundProgressEndHover
    override val backgroundProgressEndFocus: Color get() = Companion.backgroundProgressEndFocus
    override val backgroundProgressContent: Color get() = Companion.backgroundProgressContent

    override val backgroundNavDefault: Brush get() = Companion.backgroundNavDefault
    override val backgroundNavHover: Brush get() = Companion.backgroundNavHover
    override val backgroundNavFocus: Brush get() = Companion.backgroundNavFocus
    override val backgroundNavContent: Color get() = Companion.backgroundNavContent
    override val backgroundNavAltDefault: Brush get() = Companion.backgroundNavAltDefault
    override val backgroundNavAltHover: Brush get() = Companion.backgroundNavAltHover
    override val backgroundNavAltFocus: Brush get() = Companion.backgroundNavAltFocus
    override val backgroundNavAltContent: Color get() = Companion.backgroundNavAltContent

    override val backgroundAltBase: Color get() = Companion.backgroundAltBase
    override val backgroundAltBaseContent: Color get() = Companion.backgroundAltBaseContent
    override val backgroundAltInverted: Color get() = Companion.backgroundAltInverted
    override val backgroundAltInvertedContent: Color get() = Companion.backgroundAltInvertedContent
    override val backgroundAltNeutral: Color get() = Companion.backgroundAltNeutral
    override val backgroundAltNeutralContent: Color get() = Companion.backgroundAltNeutralContent
    override val backgroundAltAction: Color get() = Companion.backgroundAltAction
    override val backgroundAltActionContent: Color get() = Companion.backgroundAltActionContent
    override val backgroundAltCallout: Color get() = Companion.backgroundAltCallout
    override val backgroundAltCalloutContent: Color get() = Companion.backgroundAltCalloutContent
    override val backgroundAltPositive: Color get() = Companion.backgroundAltPositive
    override val backgroundAltPositiveContent: Color get() = Companion.backgroundAltPositiveContent
    override val backgroundAltNegative: Color get() = Companion.backgroundAltNegative
    override val backgroundAltNegativeContent: Color get() = Companion.backgroundAltNegativeContent
    override val backgroundAltSpecial: Color get() = Companion.backgroundAltSpecial
    override val backgroundAltSpecialContent: Color get() = Companion.backgroundAltSpecialContent
    override val backgroundAltAccent: Color get() = Companion.backgroundAltAccent
    override val backgroundAltAccentContent: Color get() = Companion.backgroundAltAccentContent

    override val borderDefault: Color get() = Companion.borderDefault
    override val borderMid: Color get() = Companion.borderMid
    override val borderStrong: Color get() = Companion.borderStrong
    override val borderHover: Color get() = Companion.borderHover
    override val borderFocus: Color get() = Companion.borderFocus
    override val borderWarning: Color get() = Companion.borderWarning
    override val borderError: Color get() = Companion.borderError
    override val borderBlackStatic: Color get() = Companion.borderBlackStatic
    override val borderWhiteStatic: Color get() = Companion.borderWhiteStatic

    override val chartOne: Color get() = Companion.chartOne
    override val chartTwo: Color get() = Companion.chartTwo
    override val chartThree: Color get() = Companion.chartThree
    override val chartFour: Color get() = Companion.chartFour
    override val chartFive: Color get() = Companion.chartFive
    override val chartPositive: Color get() = Companion.chartPositive
    override val chartNegative: Color get() = Companion.chartNegative
    override val chartDefault: Color get() = Companion.chartDefault
    override val chartPrice: Brush get() = Companion.chartPrice
    override val chartTemperature: Brush get() = Companion.chartTemperature
    override val chartExplorerOne: Color get() = Companion.chartExplorerOne
    override val chartExplorerDefault: Color get() = Companion.chartExplorerDefault

    override val componentCalendarBackgroundActionEndContent: Color get() = Companion.componentCalendarBackgroundActionEndContent
    override val componentCalendarBackgroundActionEndHover: Color get() = Companion.componentCalendarBackgroundActionEndHover
    override val componentCalendarBackgroundActionEndPressed: Color get() = Companion.componentCalendarBackgroundActionEndPressed
    override val componentCalendarBackgroundActionEndSelected: Color get() = Companion.componentCalendarBackgroundActionEndSelected
    override val componentCalendarBackgroundActionRangeContent: Color get() = Companion.componentCalendarBackgroundActionRangeContent
    override val componentCalendarBackgroundActionRangeDefault: Color get() = Companion.componentCalendarBackgroundActionRangeDefault
    override val componentCalendarBackgroundActionRangeHover: Color get() = Companion.componentCalendarBackgroundActionRangeHover
    override val componentCalendarBackgroundActionRangePressed: Color get() = Companion.componentCalendarBackgroundActionRangePressed
    override val componentCalendarBackgroundActionStartContent: Color get() = Companion.componentCalendarBackgroundActionStartContent
    override val componentCalendarBackgroundActionStartHover: Color get() = Companion.componentCalendarBackgroundActionStartHover
    override val componentCalendarBackgroundActionStartPressed: Color get() = Companion.componentCalendarBackgroundActionStartPressed
    override val componentCalendarBackgroundActionStartSelected: Color get() = Companion.componentCalendarBackgroundActionStartSelected
    override val componentCalendarBackgroundAverageContent: Color get() = Companion.componentCalendarBackgroundAverageContent
    override val componentCalendarBackgroundAverageDefault: Color get() = Companion.componentCalendarBackgroundAverageDefault
    override val componentCalendarBackgroundBaseDefault: Color get() = Companion.componentCalendarBackgroundBaseDefault
    override val componentCalendarBackgroundBaseDefaultContent: Color get() = Companion.componentCalendarBackgroundBaseDefaultContent
    override val componentCalendarBackgroundBaseDisabled: Color get() = Companion.componentCalendarBackgroundBaseDisabled
    override val componentCalendarBackgroundBaseDisabledContent: Color get() = Companion.componentCalendarBackgroundBaseDisabledContent
    override val componentCalendarBackgroundBaseHover: Color get() = Companion.componentCalendarBackgroundBaseHover
    override val componentCalendarBackgroundBaseHoverContent: Color get() = Companion.componentCalendarBackgroundBaseHoverContent
    override val componentCalendarBackgroundCheapestContent: Color get() = Companion.componentCalendarBackgroundCheapestContent
    override val componentCalendarBackgroundCheapestDefault: Color get() = Companion.componentCalendarBackgroundCheapestDefault
    override val componentCalendarBackgroundEventContent: Color get() = Companion.componentCalendarBackgroundEventContent
    override val componentCalendarBackgroundEventDefault: Color get() = Companion.componentCalendarBackgroundEventDefault
    override val componentCalendarBackgroundExpensiveContent: Color get() = Companion.componentCalendarBackgroundExpensiveContent
    override val componentCalendarBackgroundExpensiveDefault: Color get() = Companion.componentCalendarBackgroundExpensiveDefault
    override val componentCalendarBorderDotted: Color get() = Companion.componentCalendarBorderDotted
    override val componentCalendarBorderHandle: Color get() = Companion.componentCalendarBorderHandle
    override val componentCalendarBorderToday: Color get() = Companion.componentCalendarBorderToday
    override val componentCalendarForegroundFootnote: Color get() = Companion.componentCalendarForegroundFootnote
    override val componentCalendarForegroundHeader: Color get() = Companion.componentCalendarForegroundHeader
    override val componentCalendarForegroundNavigation: Color get() = Companion.componentCalendarForegroundNavigation
    override val componentCalendarForegroundWeekday: Color get() = Companion.componentCalendarForegroundWeekday

    override val componentHeaderBackgroundActionDefault: Color get() = Companion.componentHeaderBackgroundActionDefault
    override val componentHeaderBackgroundActionDefaultContent: Color get() = Companion.componentHeaderBackgroundActionDefaultContent
    override val componentHeaderBackgroundActionFocus: Color get() = Companion.componentHeaderBackgroundActionFocus
    override val componentHeaderBackgroundActionFocusContent: Color get() = Companion.componentHeaderBackgroundActionFocusContent
    override val componentHeaderBackgroundActionHover: Color get() = Companion.componentHeaderBackgroundActionHover
    override val componentHeaderBackgroundActionHoverContent: Color get() = Companion.componentHeaderBackgroundActionHoverContent
    override val componentHeaderBackgroundActionPressed: Color get() = Companion.componentHeaderBackgroundActionPressed
    override val componentHeaderBackgroundActionPressedContent: Color get() = Companion.componentHeaderBackgroundActionPressedContent
    override val componentHeaderBackgroundActionSelected: Color get() = Companion.componentHeaderBackgroundActionSelected
    override val componentHeaderBackgroundActionSelectedContent: Color get() = Companion.componentHeaderBackgroundActionSelectedContent
    override val componentHeaderBackgroundBaseContent: Color get() = Companion.componentHeaderBackgroundBaseContent
    override val componentHeaderBackgroundBaseDefault: Color get() = Companion.componentHeaderBackgroundBaseDefault
    override val componentHeaderBorderBottom: Color get() = Companion.componentHeaderBorderBottom
    override val componentHeaderBorderDefault: Color get() = Companion.componentHeaderBorderDefault

    override val componentMapMarkerBackgroundBaseDefault: Color get() = Companion.componentMapMarkerBackgroundBaseDefault
    override val componentMapMarkerBackgroundBaseDefaultContent: Color get() = Companion.componentMapMarkerBackgroundBaseDefaultContent
    override val componentMapMarkerBackgroundBaseDisabled: Color get() = Companion.componentMapMarkerBackgroundBaseDisabled
    override val componentMapMarkerBackgroundBaseDisabledContent: Color get() = Companion.componentMapMarkerBackgroundBaseDisabledContent
    override val componentMapMarkerBackgroundBaseFocus: Color get() = Companion.componentMapMarkerBackgroundBaseFocus
    override val componentMapMarkerBackgroundBaseFocusContent: Color get() = Companion.componentMapMarkerBackgroundBaseFocusContent
    override val componentMapMarkerBackgroundBaseHover: Color get() = Companion.componentMapMarkerBackgroundBaseHover
    override val componentMapMarkerBackgroundBaseHoverContent: Color get() = Companion.componentMapMarkerBackgroundBaseHoverContent
    override val componentMapMarkerBackgroundBasePressed: Color get() = Companion.componentMapMarkerBackgroundBasePressed
    override val componentMapMarkerBackgroundBasePressedContent: Color get() = Companion.componentMapMarkerBackgroundBasePressedContent
    override val componentMapMarkerBackgroundBaseSelected: Color get() = Companion.componentMapMarkerBackgroundBaseSelected

    /**
     * All tokens are created once, when the companion is first touched, and never rebuilt per
     * access. The vals are private, so the only way to reach them is through the ColorTokens
     * getters above. No val reads another one, so their order of declaration does not matter.
     */
    companion object {
        /**
         * Colour literals are 0xAARRGGBB longs: the top byte is alpha and the rest is RGB. 0xFF
         * means fully opaque, which every token here is except backgroundDisabledDefault.
         */
        private val backgroundBaseDefault = Color(0xFFF0F2F5)
        private val backgroundBaseHover = Color(0xFFE6EAEF)
        private val backgroundBaseFocus = Color(0xFFD9DFE8)
        private val backgroundBaseContent = Color(0xFF191E24)
        private val backgroundNeutralDefault = Color(0xFF9BA3B0)
        private val backgroundNeutralHover = Color(0xFF8791A1)
        private val backgroundNeutralFocus = Color(0xFF6E798C)
        private val backgroundNeutralContent = Color(0xFFFFFFFF)
        private val backgroundActionDefault = Color(0xFF3C5986)
        private val backgroundActionHover = Color(0xFF2C4162)
        private val backgroundActionFocus = Color(0xFF1E3457)
        private val backgroundActionContent = Color(0xFFFFFFFF)
        private val backgroundCalloutDefault = Color(0xFFBD8A00)
        private val backgroundCalloutHover = Color(0xFFA37500)
        private val backgroundCalloutFocus = Color(0xFF996E00)
        private val backgroundCalloutContent = Color(0xFFFFFFFF)
        private val backgroundPositiveDefault = Color(0xFF0EAA54)
        private val backgroundPositiveHover = Color(0xFF0D9148)
        private val backgroundPositiveFocus = Color(0xFF0D8744)
        private val backgroundPositiveContent = Color(0xFFFFFFFF)
        private val backgroundNegativeDefault = Color(0xFFE72326)
        private val backgroundNegativeHover = Color(0xFFC31316)
        private val backgroundNegativeFocus = Color(0xFFB21012)
        private val backgroundNegativeContent = Color(0xFFFFFFFF)
        /**
         * Input Default repeats Base Default (F0F2F5), and Input Hover repeats Base Focus
         * (D9DFE8). They are independent literals, so changing a Base token leaves the Input
         * tokens as they are.
         */
        private val backgroundInputDefault = Color(0xFFF0F2F5)
        private val backgroundInputHover = Color(0xFFD9DFE8)
        /**
         * Unlike the other state groups, where Hover and Focus get darker, Input Focus is lighter
         * than Input Default.
         */
        private val backgroundInputFocus = Color(0xFFF9FAFB)
        private val backgroundInputContent = Color(0xFF191E24)
        /**
         * Alpha 0x99 is 153/255, about 60% opacity, over the same RGB as backgroundBaseFocus. The
         * final colour on screen therefore depends on what is drawn underneath.
         */
        private val backgroundDisabledDefault = Color(0x99D9DFE8)
        /**
         * Same value as backgroundNeutralDefault (9BA3B0), kept as a separate literal.
         */
        private val backgroundDisabledContent = Color(0xFF9BA3B0)
        /**
         * With only colours given, linearGradient runs from the top-left of the drawn area
         * (Offset.Zero) to its bottom-right (Offset.Infinite). The two stops sit at 0 and 1, so
         * the result depends on the size of what is filled. The Hover and Focus brushes below keep
         * the same direction and darken both stops.
         */
        private val backgroundProgressDefault = Brush.linearGradient(
            listOf(Color(0xFFB42EF7), Color(0xFFF41D87))
        )
        private val backgroundProgressHover = Brush.linearGradient(
            listOf(Color(0xFFA628DE), Color(0xFFDF1A7E))
        )
        private val backgroundProgressFocus = Brush.linearGradient(
            listOf(Color(0xFF952ACB), Color(0xFFCD1A70))
        )
        /**
         * These three values equal the last stop of backgroundProgressDefault,
         * backgroundProgressHover and backgroundProgressFocus in turn: F41D87, DF1A7E and CD1A70.
         */
        private val backgroundProgressEndDefault = Color(0xFFF41D87)
        private val backgroundProgressEndHover = Color(0xFFDF1A7E)
        private val backgroundProgressEndFocus = Color(0xFFCD1A70)
        private val backgroundProgressContent = Color(0xFFFFFFFF)
        /**
         * The nav gradients follow the same pattern as the progress gradients. Each state darkens
         * both stops, and the Content colour is shared by all three states.
         */
        private val backgroundNavDefault = Brush.linearGradient(
            listOf(Color(0xFF9411F9), Color(0xFFFF52F4))
        )
        private val backgroundNavHover = Brush.linearGradient(
            listOf(Color(0xFF8310DC), Color(0xFFE44AF1))
        )
        private val backgroundNavFocus = Brush.linearGradient(
            listOf(Color(0xFF740FC3), Color(0xFFC63FCE))
        )
        private val backgroundNavContent = Color(0xFFFFFFFF)
        /**
         * The last stop of this gradient (1F51FE) is the same value as chartOne.
         */
        private val backgroundNavAltDefault = Brush.linearGradient(
            listOf(Color(0xFF3F3EDE), Color(0xFF1F51FE))
        )
        private val backgroundNavAltHover = Brush.linearGradient(
            listOf(Color(0xFF393ACA), Color(0xFF1C4EE2))
        )
        private val backgroundNavAltFocus = Brush.linearGradient(
            listOf(Color(0xFF3737BC), Color(0xFF1A4BD7))
        )
        private val backgroundNavAltContent = Color(0xFFFFFFFF)
        /**
         * The Alt tokens come in pairs: a pale background and a darker Content colour for the same
         * role. Adding a role means adding both vals here and both getters above.
         */
        private val backgroundAltBase = Color(0xFFFFF7ED)
        private val backgroundAltBaseContent = Color(0xFF6D3611)
        private val backgroundAltInverted = Color(0xFFF0F0F0)
        private val backgroundAltInvertedContent = Color(0xFF616161)
        private val backgroundAltNeutral = Color(0xFFFCFCFD)
        private val backgroundAltNeutralContent = Color(0xFF131316)
        private val backgroundAltAction = Color(0xFFEDF2FE)
        private val backgroundAltActionContent = Color(0xFF122083)
        private val backgroundAltCallout = Color(0xFFFFEED5)
        private val backgroundAltCalloutContent = Color(0xFF903800)
        private val backgroundAltPositive = Color(0xFFDBF9DE)
        private val backgroundAltPositiveContent = Color(0xFF055C11)
        private val backgroundAltNegative = Color(0xFFFFE8EF)
        private val backgroundAltNegativeContent = Color(0xFF9B1418)
        private val backgroundAltSpecial = Color(0xFFFDEBFF)
        private val backgroundAltSpecialContent = Color(0xFF7800CF)
        private val backgroundAltAccent = Color(0xFFD5E2F6)
        private val backgroundAltAccentContent = Color(0xFF455E84)
        private val borderDefault = Color(0xFFE1E1E1)
        private val borderMid = Color(0xFFACACAC)
        private val borderStrong = Color(0xFF808080)
        private val borderHover = Color(0xFF313849)
        private val borderFocus = Color(0xFF131316)
        private val borderWarning = Color(0xFFBF3900)
        private val borderError = Color(0xFFF81616)
        /**
         * The Static borders are pure black and pure white with full alpha.
         */
        private val borderBlackStatic = Color(0xFF000000)
        private val borderWhiteStatic = Color(0xFFFFFFFF)
        /**
         * chartOne to chartFive are plain colours indexed by name. A sixth series needs a new
         * token in ColorTokens as well as here.
         */
        private val chartOne = Color(0xFF1F51FE)
        private val chartTwo = Color(0xFF7F28F1)
        private val chartThree = Color(0xFF16B4F7)
        private val chartFour = Color(0xFF0DD46F)
        private val chartFive = Color(0xFFFF7F1B)
        private val chartPositive = Color(0xFF33AF63)
        private val chartNegative = Color(0xFFF15E60)
        private val chartDefault = Color(0xFF131316)
        /**
         * The end stop (16B4F7) is the same value as chartThree, so the price gradient finishes on
         * that series colour. The two are separate literals and must be kept equal by hand.
         */
        private val chartPrice = Brush.linearGradient(
            listOf(Color(0xFF22B6FA), Color(0xFF16B4F7))
        )
        /**
         * The end stop (FF7F1B) is the same value as chartFive, kept equal by hand in the same
         * way.
         */
        private val chartTemperature = Brush.linearGradient(
            listOf(Color(0xFFFD463A), Color(0xFFFF7F1B))
        )
        private val chartExplorerOne = Color(0xFF0770F8)
        private val chartExplorerDefault = Color(0xFF95959E)
        private val componentCalendarBackgroundActionEndContent = Color(0xFFFFFFFF)
        private val componentCalendarBackgroundActionEndHover = Color(0xFFCC2873)
        private val componentCalendarBackgroundActionEndPressed = Color(0xFFB12168)
        /**
         * Selected reuses the value of backgroundProgressEndDefault (F41D87). Hover and Pressed
         * are separate darker shades and are not taken from the progress tokens.
         */
        private val componentCalendarBackgroundActionEndSelected = Color(0xFFF41D87)
        private val componentCalendarBackgroundActionRangeContent = Color(0xFF131316)
        /**
         * The Range shades darken step by step from Default to Hover to Pressed (F7F4F6, EEE9EC,
         * E5E0E3). Range Content is the near-black also used by chartDefault and borderFocus.
         */
        private val componentCalendarBackgroundActionRangeDefault = Color(0xFFF7F4F6)
        private val componentCalendarBackgroundActionRangeHover = Color(0xFFEEE9EC)
        private val componentCalendarBackgroundActionRangePressed = Color(0xFFE5E0E3)
        private val componentCalendarBackgroundActionStartContent = Color(0xFFFFFFFF)
    }
}
