/*
 * Supplies one fixed set of color and brush tokens that satisfies the ColorTokens3 contract. Every
 * value is held in a private companion object, initialized once and shared by all instances. Each
 * override is a getter that returns the companion entry of the same name. Values come either from
 * literal ARGB longs or from Palette3 entries. Several tokens hold equal values but are separate
 * fields, so editing one leaves the others unchanged. Nothing is mutable, and the getters can be
 * read in any order.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so only code inside this class can create an instance. Since the
 * class keeps no per-instance state, any instance returns the same tokens.
 */
class DefaultColorTokens private constructor() : ColorTokens3 {

    /**
     * Holds the actual token values. Because it is private, outside code reaches them only through
     * the ColorTokens3 getters below. Those getters must qualify each read with Companion, because
     * the overriding member properties have the same names and an unqualified name inside a getter
     * would resolve to the member itself and recurse.
     */
    private companion object {
        // Background

        val backgroundBaseDefault = Color(0xFFF0F1F5)
        /**
         * Each literal is a packed ARGB long in the form Compose's Color(Long) reads, with alpha
         * in the top byte. 0xFF there means fully opaque, which holds for every literal in this
         * block except backgroundDisabledDefault.
         */
        val backgroundBaseHover = Color(0xFFE6E8EF)
        val backgroundBaseFocus = Color(0xFFD9DDE8)
        /**
         * This Content value is the same literal as backgroundInputContent, but the two are
         * separate fields, so changing one does not move the other.
         */
        val backgroundBaseContent = Color(0xFF191B24)

        val backgroundNeutralDefault = Color(0xFF9BA0B0)
        val backgroundNeutralHover = Color(0xFF878DA1)
        val backgroundNeutralFocus = Color(0xFF6E758C)
        /**
         * The Neutral, Action, Callout, Positive and Negative groups all use opaque white
         * 0xFFFFFFFF for Content, each as its own value. The Progress and Nav groups below take
         * white from Palette3.White instead.
         */
        val backgroundNeutralContent = Color(0xFFFFFFFF)

        /**
         * The Action group, like the other solid groups, has one literal per state. Each state is
         * a separate value, with nothing computed from Default.
         */
        val backgroundActionDefault = Color(0xFF1F67D6)
        val backgroundActionHover = Color(0xFF185EC9)
        val backgroundActionFocus = Color(0xFF0750BF)
        val backgroundActionContent = Color(0xFFFFFFFF)

        val backgroundCalloutDefault = Color(0xFFCC8500)
        val backgroundCalloutHover = Color(0xFFB26E00)
        val backgroundCalloutFocus = Color(0xFFA86800)
        val backgroundCalloutContent = Color(0xFFFFFFFF)

        val backgroundPositiveDefault = Color(0xFF0D9128)
        val backgroundPositiveHover = Color(0xFF0D8725)
        val backgroundPositiveFocus = Color(0xFF0F7122)
        val backgroundPositiveContent = Color(0xFFFFFFFF)

        val backgroundNegativeDefault = Color(0xFFE04600)
        val backgroundNegativeHover = Color(0xFFD64300)
        val backgroundNegativeFocus = Color(0xFF9B3C11)
        val backgroundNegativeContent = Color(0xFFFFFFFF)

        /**
         * The input group repeats literals from the base group: Default equals
         * backgroundBaseDefault, Hover equals backgroundBaseFocus, and Content equals
         * backgroundBaseContent. Editing a base literal therefore does not change the input
         * tokens, and the reverse is also true.
         */
        val backgroundInputDefault = Color(0xFFF0F1F5)
        val backgroundInputHover = Color(0xFFD9DDE8)
        val backgroundInputFocus = Color(0xFFF9F9FB)
        val backgroundInputContent = Color(0xFF191B24)

        /**
         * Same RGB as backgroundBaseFocus but with alpha byte 0x99 (153 of 255, about 60 percent
         * opacity). The disabled fill is therefore partly see-through over whatever it is drawn
         * on.
         */
        val backgroundDisabledDefault = Color(0x99D9DDE8)
        /**
         * Same literal as backgroundNeutralDefault, kept as a separate field.
         */
        val backgroundDisabledContent = Color(0xFF9BA0B0)

        /**
         * Both gradient stops are the same palette color, so horizontalGradient paints a uniform
         * fill across the drawn width. Because the token is typed as Brush, the stops could differ
         * without changing the ColorTokens3 property type.
         */
        val backgroundProgressDefault = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient700), Color(Palette3.Gradient700)),
        )
        val backgroundProgressHover = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient800), Color(Palette3.Gradient800)),
        )
        val backgroundProgressFocus = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient1000), Color(Palette3.Gradient1000)),
        )
        /**
         * The End tokens pass the same palette entries used by the Default, Hover and Focus
         * brushes through into, together with an alpha value from 0f.alphaHex. They are exposed as
         * plain Color rather than Brush.
         */
        val backgroundProgressEndDefault = Palette3.Gradient700 into 0f.alphaHex
        val backgroundProgressEndHover = Palette3.Gradient800 into 0f.alphaHex
        val backgroundProgressEndFocus = Palette3.Gradient1000 into 0f.alphaHex
        /**
         * Content here is read from Palette3.White, unlike the solid groups above, which spell
         * white as a literal.
         */
        val backgroundProgressContent = Color(Palette3.White)

        /**
         * The Nav brushes use exactly the same stops as the Progress brushes (Gradient700,
         * Gradient800, Gradient1000) but are distinct Brush values, so either set can be changed
         * on its own.
         */
        val backgroundNavDefault = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient700), Color(Palette3.Gradient700)),
        )
        val backgroundNavHover = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient800), Color(Palette3.Gradient800)),
        )
        val backgroundNavFocus = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient1000), Color(Palette3.Gradient1000)),
        )
        val backgroundNavContent = Color(Palette3.White)

        /**
         * Unlike Nav, the NavAlt brushes are real two-stop gradients. Each starts at Gradient600
         * at startX and ends at the stop the plain Nav brush uses for the same state; for example,
         * Hover runs from Gradient600 to Gradient800.
         */
        val backgroundNavAltDefault = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient600), Color(Palette3.Gradient700)),
        )
        val backgroundNavAltHover = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient600), Color(Palette3.Gradient800)),
        )
        val backgroundNavAltFocus = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Gradient600), Color(Palette3.Gradient1000)),
        )
        val backgroundNavAltContent = Color(Palette3.White)

        /**
         * The Alt tokens are single Color values from Palette3, each surface entry followed by its
         * Content partner.
         */
        val backgroundAltBase = Color(Palette3.CosmicWhite)
        val backgroundAltBaseContent = Color(Palette3.Figment500)
        val backgroundAltInverted = Color(Palette3.Shadowy800)
        val backgroundAltInvertedContent = Color(Palette3.TransparentGrey200)
        val backgroundAltNeutral = Color(Palette3.External)
        val backgroundAltNeutralContent = Color(Palette3.Figment2)
        val backgroundAltAction = Color(Palette3.Hyperdrive600)
        val backgroundAltActionContent = Color(Palette3.Hyperdrive)
        val backgroundAltCallout = Color(Palette3.TemperateHue)
        val backgroundAltCalloutContent = Color(Palette3.TemperateHueDeep)
        val backgroundAltPositive = Color(Palette3.Lvnstn)
        val backgroundAltPositiveContent = Color(Palette3.Galaxy)
        val backgroundAltNegative = Color(Palette3.Chimpanzee)
        val backgroundAltNegativeContent = Color(Palette3.Common)
        val backgroundAltSpecial = Color(Palette3.Buba)
        val backgroundAltSpecialContent = Color(Palette3.BubaDeep)
        val backgroundAltAccent = Color(Palette3.Soluca)
        val backgroundAltAccentContent = Color(Palette3.ObiWan)

        // Border

        val borderDefault = Color(Palette3.Neutral300)
        /**
         * borderMid and borderHover both resolve to Palette3.Neutral400 but are separate fields,
         * so changing the hover border does not change the mid border.
         */
        val borderMid = Color(Palette3.Neutral400)
        val borderStrong = Color(Palette3.Neutral500)
        val borderHover = Color(Palette3.Neutral400)
        /**
         * The focus, warning and error borders all use the 700 shade of their palette families.
         */
        val borderFocus = Color(Palette3.ActionBlue700)
        val borderWarning = Color(Palette3.PriceAlert700)
        val borderError = Color(Palette3.AlertRed700)
        val borderBlackStatic = Color(Palette3.Neutral1000)
        val borderWhiteStatic = Color(Palette3.White)

        // Charts

        val chartOne = Color(Palette3.Chart1)
        val chartTwo = Color(Palette3.Chart2)
        val chartThree = Color(Palette3.Chart3)
        val chartFour = Color(Palette3.Chart4)
        val chartFive = Color(Palette3.Chart5)
        /**
         * chartNegative uses AlertRed600, while borderError uses AlertRed700. chartDefault shares
         * Neutral500 with borderStrong.
         */
        val chartPositive = Color(Palette3.PriceGreen600)
        val chartNegative = Color(Palette3.AlertRed600)
        val chartDefault = Color(Palette3.Neutral500)
        /**
         * chartPrice and chartTemperature are Brush tokens whose two stops are identical, so each
         * draws as a single flat color.
         */
        val chartPrice = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Chart0), Color(Palette3.Chart0)),
        )
        val chartTemperature = Brush.horizontalGradient(
            colors = listOf(Color(Palette3.Temperature0), Color(Palette3.Temperature0)),
        )
        val chartExplorerOne = Color(Palette3.ExplorerBlue400)
        val chartExplorerDefault = Color(Palette3.ExplorerRoyalBlue600)

        // Component - Calendar Background

        val componentCalendarBackgroundActionStartContent = Color(Palette3.ActionBlue900)

        /**
         * Range Default uses ActionBlue100. Hover and Pressed both use ActionBlue300, so those two
         * states render alike.
         */
        val componentCalendarBackgroundActionRangeDefault = Color(Palette3.ActionBlue100)
        val componentCalendarBackgroundActionRangeHover = Color(Palette3.ActionBlue300)
        val componentCalendarBackgroundActionRangePressed = Color(Palette3.ActionBlue300)
        val componentCalendarBackgroundActionRangeContent = Color(Palette3.ActionBlue900)

        /**
         * The End Hover, Pressed and Selected tokens are built from the same expression:
         * ActionBlue800 combined through into with 0x80.alphaHex, stored as a Color.
         */
        val componentCalendarBackgroundActionEndHover = Palette3.ActionBlue800 into  0x80.alphaHex
        val componentCalendarBackgroundActionEndPressed = Palette3.ActionBlue800 into  0x80.alphaHex
        val componentCalendarBackgroundActionEndSelected = Palette3.ActionBlue800 into  0x80.alphaHex
        /**
         * The Start, Range and End Content tokens all use ActionBlue900.
         */
        val componentCalendarBackgroundActionEndContent = Color(Palette3.ActionBlue900)
    }

    /**
     * Each override below is a plain getter with no backing field that returns the matching
     * Companion entry. Every instance therefore reports the values held by the companion.
     */
    override val backgroundBaseDefault: Color
        get() = Companion.backgroundBaseDefault

    override val backgroundBaseHover: Color
        get() = Companion.backgroundBaseHover

    override val backgroundBaseFocus: Color
        get() = Companion.backgroundBaseFocus

    override val backgroundBaseContent: Color
        get() = Companion.backgroundBaseContent

    override val backgroundNeutralDefault: Color
        get() = Companion.backgroundNeutralDefault

    override val backgroundNeutralHover: Color
        get() = Companion.backgroundNeutralHover

    override val backgroundNeutralFocus: Color
        get() = Companion.backgroundNeutralFocus

    override val backgroundNeutralContent: Color
        get() = Companion.backgroundNeutralContent

    override val backgroundActionDefault: Color
        get() = Companion.backgroundActionDefault

    override val backgroundActionHover: Color
        get() = Companion.backgroundActionHover

    override val backgroundActionFocus: Color
        get() = Companion.backgroundActionFocus

    override val backgroundActionContent: Color
        get() = Companion.backgroundActionContent

    override val backgroundCalloutDefault: Color
        get() = Companion.backgroundCalloutDefault

    override val backgroundCalloutHover: Color
        get() = Companion.backgroundCalloutHover

    override val backgroundCalloutFocus: Color
        get() = Companion.backgroundCalloutFocus

    override val backgroundCalloutContent: Color
        get() = Companion.backgroundCalloutContent

    override val backgroundPositiveDefault: Color
        get() = Companion.backgroundPositiveDefault

    override val backgroundPositiveHover: Color
        get() = Companion.backgroundPositiveHover

    override val backgroundPositiveFocus: Color
        get() = Companion.backgroundPositiveFocus

    override val backgroundPositiveContent: Color
        get() = Companion.backgroundPositiveContent

    override val backgroundNegativeDefault: Color
        get() = Companion.backgroundNegativeDefault

    override val backgroundNegativeHover: Color
        get() = Companion.backgroundNegativeHover

    override val backgroundNegativeFocus: Color
        get() = Companion.backgroundNegativeFocus

    override val backgroundNegativeContent: Color
        get() = Companion.backgroundNegativeContent

    override val backgroundInputDefault: Color
        get() = Companion.backgroundInputDefault

    override val backgroundInputHover: Color
        get() = Companion.backgroundInputHover

    override val backgroundInputFocus: Color
        get() = Companion.backgroundInputFocus

    override val backgroundInputContent: Color
        get() = Companion.backgroundInputContent

    override val backgroundDisabledDefault: Color
        get() = Companion.backgroundDisabledDefault

    override val backgroundDisabledContent: Color
        get() = Companion.backgroundDisabledContent

    /**
     * These three Progress getters return Brush, while the matching End getters below return
     * Color. Callers need a Brush-accepting drawing call for the former and a Color-accepting one
     * for the latter.
     */
    override val backgroundProgressDefault: Brush
        get() = Companion.backgroundProgressDefault

    override val backgroundProgressHover: Brush
        get() = Companion.backgroundProgressHover

    override val backgroundProgressFocus: Brush
        get() = Companion.backgroundProgressFocus

    /**
     * End tokens are read straight from the companion with no further processing in the getter.
     */
    override val backgroundProgressEndDefault: Color
        get() = Companion.backgroundProgressEndDefault

    override val backgroundProgressEndHover: Color
        get() = Companion.backgroundProgressEndHover

    override val backgroundProgressEndFocus: Color
        get() = Companion.backgroundProgressEndFocus

    override val backgroundProgressContent: Color
        get() = Companion.backgroundProgressContent

    /**
     * The Nav and NavAlt getters return Brush for every state, while their Content tokens return
     * Color.
     */
    override val backgroundNavDefault: Brush
        get() = Companion.backgroundNavDefault

    override val backgroundNavHover: Brush
        get() = Companion.backgroundNavHover

    override val backgroundNavFocus: Brush
        get() = Companion.backgroundNavFocus

    override val backgroundNavContent: Color
        get() = Companion.backgroundNavContent

    /**
     * The NavAlt getters hand back the two-color gradients built in the companion, so the left
     * stop is the same for every state.
     */
    override val backgroundNavAltDefault: Brush
        get() = Companion.backgroundNavAltDefault

    override val backgroundNavAltHover: Brush
        get() = Companion.backgroundNavAltHover

    override val backgroundNavAltFocus: Brush
        get() = Companion.backgroundNavAltFocus

    override val backgroundNavAltContent: Color
        get() = Companion.backgroundNavAltContent

    override val backgroundAltBase: Color
        get() = Companion.backgroundAltBase

    override val backgroundAltBaseContent: Color
        get() = Companion.backgroundAltBaseContent

    override val backgroundAltInverted: Color
        get() = Companion.backgroundAltInverted

    override val backgroundAltInvertedContent: Color
        get() = Companion.backgroundAltInvertedContent

    override val backgroundAltNeutral: Color
        get() = Companion.backgroundAltNeutral

    override val backgroundAltNeutralContent: Color
        get() = Companion.backgroundAltNeutralContent

    override val backgroundAltAction: Color
        get() = Companion.backgroundAltAction

    override val backgroundAltActionContent: Color
        get() = Companion.backgroundAltActionContent

    override val backgroundAltCallout: Color
        get() = Companion.backgroundAltCallout

    override val backgroundAltCalloutContent: Color
        get() = Companion.backgroundAltCalloutContent

    override val backgroundAltPositive: Color
        get() = Companion.backgroundAltPositive

    override val backgroundAltPositiveContent: Color
        get() = Companion.backgroundAltPositiveContent

    override val backgroundAltNegative: Color
        get() = Companion.backgroundAltNegative

    override val backgroundAltNegativeContent: Color
        get() = Companion.backgroundAltNegativeContent

    override val backgroundAltSpecial: Color
        get() = Companion.backgroundAltSpecial

    override val backgroundAltSpecialContent: Color
        get() = Companion.backgroundAltSpecialContent

    override val backgroundAltAccent: Color
        get() = Companion.backgroundAltAccent

    override val backgroundAltAccentContent: Color
        get() = Companion.backgroundAltAccentContent

    /**
     * From here the border getters each return a single Color.
     */
    override val borderDefault: Color
        get() = Companion.borderDefault

    override val borderMid: Color
        get() = Companion.borderMid

    override val borderStrong: Color
        get() = Companion.borderStrong

    override val borderHover: Color
        get() = Companion.borderHover

    override val borderFocus: Color
        get() = Companion.borderFocus

    override val borderWarning: Color
        get() = Companion.borderWarning

    override val borderError: Color
        get() = Companion.borderError

    override val borderBlackStatic: Color
        get() = Companion.borderBlackStatic

    override val borderWhiteStatic: Color
        get() = Companion.borderWhiteStatic

    override val chartOne: Color
        get() = Companion.chartOne

    override val chartTwo: Color
        get() = Companion.chartTwo

    override val chartThree: Color
        get() = Companion.chartThree

    override val chartFour: Color
        get() = Companion.chartFour

    override val chartFive: Color
        get() = Companion.chartFive

    override val chartPositive: Color
        get() = Companion.chartPositive

    override val chartNegative: Color
        get() = Companion.chartNegative

    override val chartDefault: Color
        get() = Companion.chartDefault

    /**
     * These are the only two chart getters typed as Brush; every other chart token is a Color.
     */
    override val chartPrice: Brush
        get() = Companion.chartPrice

    override val chartTemperature: Brush
        get() = Companion.chartTemperature

    override val chartExplorerOne: Color
        get() = Companion.chartExplorerOne

    override val chartExplorerDefault: Color
        get() = Companion.chartExplorerDefault

    /**
     * The calendar getters read Companion entries named exactly like the overrides. Renaming a
     * companion value therefore requires renaming the reference in the matching getter.
     */
    override val componentCalendarBackgroundActionStartContent: Color
        get() = Companion.componentCalendarBackgroundActionStartContent

    override val componentCalendarBackgroundActionStartHover: Color
        get() = Companion.componentCalendarBackgroundActionStartHover

    override val componentCalendarBackgroundActionStartPressed: Color
        get() = Companion.componentCalendarBackgroundActionStartPressed

    override val componentCalendarBackgroundActionStartSelected: Color
        get() = Companion.componentCalendarBackgroundActionStartSelected

    /**
     * Range getters forward the ActionBlue-based range colors without transformation.
     */
    override val componentCalendarBackgroundActionRangeDefault: Color
        get() = Companion.componentCalendarBackgroundActionRangeDefault

    override val componentCalendarBackgroundActionRangeContent: Color
        get() = Companion.componentCalendarBackgroundActionRangeContent

    override val componentCalendarBackgroundActionRangeHover: Color
        get() = Companion.componentCalendarBackgroundActionRangeHover

    override val componentCalendarBackgroundActionRangePressed: Color
        get() = Companion.componentCalendarBackgroundActionRangePressed

    override val componentCalendarBackgroundActionEndContent: Color
        get() = Companion.componentCalendarBackgroundActionEndContent

    /**
     * The End Hover, Pressed and Selected getters each forward a companion value built from the
     * same ActionBlue800 expression.
     */
    override val componentCalendarBackgroundActionEndHover: Color
        get() = Companion.componentCalendarBackgroundActionEndHover

    override val componentCalendarBackgroundActionEndPressed: Color
        get() = Companion.componentCalendarBackgroundActionEndPressed

    override val componentCalendarBackgroundActionEndSelected: Color
        get() = Companion.componentCalendarBackgroundActionEndSelected

    /**
     * The calendar getters that follow keep the same pattern: a Color-typed override returning
     * Companion under an identical name.
     */
    override val componentCalendarBackgroundAverageContent: Color
        get() = Companion.componentCalendarBackgroundAverageContent

    override val componentCalendarBackgroundAverageDefault: Color
        get() = Companion.componentCalendarBackgroundAverageDefault

    override val componentCalendarBackgroundBaseDefault: Color
        get() = Companion.componentCalendarBackgroundBaseDefault

    override val componentCalendarBackgroundBaseDefaultContent: Color
        get() = Companion.componentCalendarBackgroundBaseDefaultContent

    override val componentCalendarBackgroundBaseDisabled: Color
        get() = Companion.componentCalendarBackgroundBaseDisabled

    override val componentCalendarBackgroundBaseDisabledContent: Color
        get() = Companion.componentCalendarBackgroundBaseDisabledContent

    override val componentCalendarBackgroundBaseHover: Color
        get() = Companion.componentCalendarBackgroundBaseHover

    override val componentCalendarBackgroundBaseHoverContent: Color
        get() = Companion.componentCalendarBackgroundBaseHoverContent

    override val componentCalendarBackgroundCheapestContent: Color
        get() = Companion.componentCalendarBackgroundCheapestContent

    override val componentCalendarBackgroundCheapestDefault: Color
        get() = Companion.componentCalendarBackgroundCheapestDefault

    override val componentCalendarBackgroundEventContent: Color
        get() = Companion.componentCalendarBackgroundEventContent

    override val componentCalendarBackgroundEventDefault: Color
        get() = Companion.componentCalendarBackgroundEventDefault

    override val componentCalendarBackgroundExpensiveContent: Color
        get() = Companion.componentCalendarBackgroundExpensiveContent

    override val componentCalendarBackgroundExpensiveDefault: Color
        get() = Companion.componentCalendarBackgroundExpensiveDefault

    override val componentCalendarBorderDotted: Color
        get() = Companion.componentCalendarBorderDotted

    override val componentCalendarBorderHandle: Color
        get() = Companion.componentCalendarBorderHandle

    override val componentCalendarBorderToday: Color
        get() = Companion.componentCalendarBorderToday

    override val componentCalendarForegroundFootnote: Color
        get() = Companion.componentCalendarForegroundFootnote

    override val componentCalendarForegroundHeader: Color
        get() = Companion.componentCalendarForegroundHeader

    override val componentCalendarForegroundNavigation: Color
        get() = Companion.componentCalendarForegroundNavigation

    override val componentCalendarForegroundWeekday: Color
        get() = Companion.componentCalendarForegroundWeekday

    /**
     * The header getters pair each state with a Content counterpart, and each forwards to the
     * companion entry of the same name.
     */
    override val componentHeaderBackgroundActionDefault: Color
        get() = Companion.componentHeaderBackgroundActionDefault

    override val componentHeaderBackgroundActionDefaultContent: Color
        get() = Companion.componentHeaderBackgroundActionDefaultContent

    override val componentHeaderBackgroundActionFocus: Color
        get() = Companion.componentHeaderBackgroundActionFocus

    override val componentHeaderBackgroundActionFocusContent: Color
        get() = Companion.componentHeaderBackgroundActionFocusContent

    override val componentHeaderBackgroundActionHover: Color
        get() = Companion.componentHeaderBackgroundActionHover

    override val componentHeaderBackgroundActionHoverContent: Color
        get() = Companion.componentHeaderBackgroundActionHoverContent

    override val componentHeaderBackgroundActionPressed: Color
        get() = Companion.componentHeaderBackgroundActionPressed

    override val componentHeaderBackgroundActionPressedContent: Color
        get() = Companion.componentHeaderBackgroundActionPressedContent

    override val componentHeaderBackgroundActionSelected: Color
        get() = Companion.componentHeaderBackgroundActionSelected

    override val componentHeaderBackgroundActionSelectedContent: Color
        get() = Companion.componentHeaderBackgroundActionSelectedContent

    override val componentHeaderBackgroundBaseContent: Color
        get() = Companion.componentHeaderBackgroundBaseContent

    override val componentHeaderBackgroundBaseDefault: Color
        get() = Companion.componentHeaderBackgroundBaseDefault

    override val componentHeaderBorderBottom: Color
        get() = Companion.componentHeaderBorderBottom

    override val componentHeaderBorderDefault: Color
        get() = Companion.componentHeaderBorderDefault

    /**
     * The map-marker getters follow the same state-plus-Content pairing as the header set, with a
     * Disabled state included.
     */
    override val componentMapMarkerBackgroundBaseDefault: Color
        get() = Companion.componentMapMarkerBackgroundBaseDefault

    override val componentMapMarkerBackgroundBaseDefaultContent: Color
        get() = Companion.componentMapMarkerBackgroundBaseDefaultContent

    override val componentMapMarkerBackgroundBaseDisabled: Color
        get() = Companion.componentMapMarkerBackgroundBaseDisabled

    override val componentMapMarkerBackgroundBaseDisabledContent: Color
        get() = Companion.componentMapMarkerBackgroundBaseDisabledContent

    override val componentMapMarkerBackgroundBaseFocus: Color
        get() = Companion.componentMapMarkerBackgroundBaseFocus

    override val componentMapMarkerBackgroundBaseFocusContent: Color
        get() = Companion.componentMapMarkerBackgroundBaseFocusContent

    override val componentMapMarkerBackgroundBaseHover: Color
        get() = Companion.componentMapMarkerBackgroundBaseHover

    override val componentMapMarkerBackgroundBaseHoverContent: Color
        get() = Companion.componentMapMarkerBackgroundBaseHoverContent

    override val componentMapMarkerBackgroundBasePressed: Color
        get() = Companion.componentMapMarkerBackgroundBasePressed

    override val componentMapMarkerBackgroundBasePressedContent: Color
        get() = Companion.componentMapMarkerBackgroundBasePressedContent

    /**
     * Like its siblings, this getter only forwards to the companion. Changing the selected marker
     * color means editing the companion value, not this getter.
     */
    override val componentMapMarkerBackgroundBaseSelected: Color
        get() = Companion.componentMapMarkerBackgroundBaseSelected

}
