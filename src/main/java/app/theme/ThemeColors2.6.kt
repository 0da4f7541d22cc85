/*
 * Supplies one concrete set of colour tokens by implementing ColorTokens2 as a singleton object,
 * so each override is a fixed value built once when the object is first accessed. Most tokens are
 * Color values taken from named palette steps, some with lowered alpha via copy, while a few are
 * Brush values so a token can hold a solid fill or a gradient. Several marketing border and static
 * hover tokens are not set here but read from the same-named property of theme, so changing those
 * means changing theme. Tokens are grouped by surface, role, variant such as Base or Inverted, and
 * state such as Default, Hover, Focus and Content.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.SolidColor

// Colour tokens for the map and marketing palettes.
object ThemeColors2 : ColorTokens2 {
    /**
     * Default uses the same palette step as Hover but with its alpha replaced by disabledOpacity,
     * since the first parameter of Color.copy is alpha and the RGB channels stay unchanged. The
     * Cheapest and User map groups below follow the same pattern with their own hues.
     */
    override val mapBackgroundBaseDefault = anthracite10.copy(disabledOpacity)
    override val mapBackgroundBaseHover = anthracite10
    override val mapBackgroundBaseContent = anthracite30

    override val mapBackgroundCheapestDefault = green10.copy(disabledOpacity)
    override val mapBackgroundCheapestHover = green10
    override val mapBackgroundCheapestContent = green50

    override val mapBackgroundUserDefault = blue10.copy(disabledOpacity)
    override val mapBackgroundUserHover = blue10
    override val mapBackgroundUserContent = blue50

    /**
     * Map borders go the other way from map backgrounds: Hover uses a lower-numbered step than
     * Default in each group, for example anthracite50 to anthracite30 here and green50 to green20
     * for Cheapest.
     */
    override val mapBorderBaseDefault = anthracite50
    override val mapBorderBaseHover = anthracite30

    override val mapBorderActiveDefault = anthracite80
    override val mapBorderActiveHover = anthracite60

    override val mapBorderCheapestDefault = green50
    override val mapBorderCheapestHover = green20

    override val mapBorderUserDefault = blue40
    override val mapBorderUserHover = blue20

    override val marketingBackgroundBaseDefault = anthracite10
    override val marketingBackgroundBaseHover = anthracite20
    /**
     * Every marketing background Focus token in this object is transparent, so none of them paints
     * a focus fill.
     */
    override val marketingBackgroundBaseFocus = transparent
    override val marketingBackgroundBaseContent = anthracite80

    override val marketingBackgroundInvertedDefault = anthracite80
    override val marketingBackgroundInvertedHover = anthracite50
    override val marketingBackgroundInvertedFocus = transparent
    override val marketingBackgroundInvertedContent = anthracite10

    /**
     * Typed as Brush rather than Color so the highlight token can hold a gradient as well as a
     * fill; SolidColor wraps anthracite20 as a single-colour brush.
     */
    override val marketingBackgroundHighlightBaseDefault: Brush = SolidColor(anthracite20)
    override val marketingBackgroundHighlightBaseContent = anthracite80

    override val marketingBackgroundHighlightInvertedDefault: Brush = SolidColor(anthracite60)
    override val marketingBackgroundHighlightInvertedContent = anthracite10

    /**
     * Horizontal gradient between the two listed colours, spread left to right across the painted
     * area by default. The Inverted variant below repeats the same two stops as its own Brush
     * instance.
     */
    override val marketingBackgroundAccentBaseDefault = Brush.horizontalGradient(listOf(
        Color(0xFFFF6238), Color(0xFFFF8009)
    ))
    /**
     * The Content paired with the accent gradient is transparent, as is the Inverted one.
     */
    override val marketingBackgroundAccentBaseContent = transparent

    override val marketingBackgroundAccentInvertedDefault = Brush.horizontalGradient(listOf(
        Color(0xFFFF6238), Color(0xFFFF8009)
    ))
    override val marketingBackgroundAccentInvertedContent = transparent

    override val marketingBackgroundActionBaseDefault = transparent
    /**
     * Hover here is anthracite5 at disabledOpacity alpha, while Default and Focus are transparent,
     * so only hover shows a tint.
     */
    override val marketingBackgroundActionBaseHover = anthracite5.copy(disabledOpacity)
    override val marketingBackgroundActionBaseFocus = transparent
    override val marketingBackgroundActionBaseContent = anthracite80

    /**
     * All four Inverted action tokens are transparent, as are all four Base accent action tokens
     * further down.
     */
    override val marketingBackgroundActionInvertedDefault = transparent
    override val marketingBackgroundActionInvertedHover = transparent
    override val marketingBackgroundActionInvertedFocus = transparent
    override val marketingBackgroundActionInvertedContent = transparent

    override val marketingBackgroundActionHighlightBaseDefault = orange10
    override val marketingBackgroundActionHighlightBaseHover = orange20
    override val marketingBackgroundActionHighlightBaseFocus = transparent
    override val marketingBackgroundActionHighlightBaseContent = orange80

    override val marketingBackgroundActionHighlightInvertedDefault = orange10
    override val marketingBackgroundActionHighlightInvertedHover = orange20
    override val marketingBackgroundActionHighlightInvertedFocus = transparent
    override val marketingBackgroundActionHighlightInvertedContent = orange80

    override val marketingBackgroundActionAccentBaseDefault = transparent
    override val marketingBackgroundActionAccentBaseHover = transparent
    override val marketingBackgroundActionAccentBaseFocus = transparent
    override val marketingBackgroundActionAccentBaseContent = transparent

    override val marketingBackgroundActionAccentInvertedDefault = anthracite60
    override val marketingBackgroundActionAccentInvertedHover = anthracite50
    override val marketingBackgroundActionAccentInvertedFocus = transparent
    override val marketingBackgroundActionAccentInvertedContent = anthracite10

    /**
     * The form input base Default is plain White from the Color companion rather than a palette
     * step, and Hover moves it to anthracite5.
     */
    override val marketingBackgroundInputFormBaseDefault = White
    override val marketingBackgroundInputFormBaseHover = anthracite5
    override val marketingBackgroundInputFormBaseFocus = transparent
    override val marketingBackgroundInputFormBaseContent = anthracite20

    override val marketingBackgroundInputFormInvertedDefault = anthracite80
    override val marketingBackgroundInputFormInvertedHover = anthracite50
    override val marketingBackgroundInputFormInvertedFocus = transparent
    override val marketingBackgroundInputFormInvertedContent = anthracite50

    /**
     * Search input Default and Hover share anthracite5, so hovering leaves the fill unchanged.
     */
    override val marketingBackgroundInputSearchBaseDefault = anthracite5
    override val marketingBackgroundInputSearchBaseHover = anthracite5
    override val marketingBackgroundInputSearchBaseFocus = transparent
    override val marketingBackgroundInputSearchBaseContent = anthracite10

    override val marketingBackgroundInputSearchInvertedDefault = anthracite80
    override val marketingBackgroundInputSearchInvertedHover = anthracite50
    override val marketingBackgroundInputSearchInvertedFocus = transparent
    override val marketingBackgroundInputSearchInvertedContent = anthracite50

    /**
     * Disabled backgrounds define only Default and Content, and all four are transparent.
     */
    override val marketingBackgroundDisabledBaseDefault = transparent
    override val marketingBackgroundDisabledInvertedDefault = transparent
    override val marketingBackgroundDisabledBaseContent = transparent
    override val marketingBackgroundDisabledInvertedContent = transparent

    override val marketingBackgroundBlackStaticDefault = Black
    /**
     * Hover is read from the same-named property of theme when this object initialises, while
     * Default is Black from the Color companion; the White static group below does the same.
     */
    override val marketingBackgroundBlackStaticHover = theme.marketingBackgroundBlackStaticHover
    override val marketingBackgroundBlackStaticFocus = transparent
    override val marketingBackgroundBlackStaticContent = anthracite10

    override val marketingBackgroundWhiteStaticDefault = White
    override val marketingBackgroundWhiteStaticHover = theme.marketingBackgroundWhiteStaticHover
    override val marketingBackgroundWhiteStaticFocus = transparent
    override val marketingBackgroundWhiteStaticContent = anthracite80

    /**
     * Marketing borders delegate to theme's same-named properties, with one exception:
     * marketingBorderBaseError is set here to error40, while its Inverted counterpart still comes
     * from theme.
     */
    override val marketingBorderBaseDefault = theme.marketingBorderBaseDefault
    override val marketingBorderBaseHover = theme.marketingBorderBaseHover
    override val marketingBorderBaseFocus = theme.marketingBorderBaseFocus
    override val marketingBorderBaseStrong = theme.marketingBorderBaseStrong
    override val marketingBorderBaseMid = theme.marketingBorderBaseMid
    override val marketingBorderBaseError = error40
    override val marketingBorderBaseWarning = theme.marketingBorderBaseWarning

    override val marketingBorderInvertedDefault = theme.marketingBorderInvertedDefault
    override val marketingBorderInvertedHover = theme.marketingBorderInvertedHover
    override val marketingBorderInvertedFocus = theme.marketingBorderInvertedFocus
    override val marketingBorderInvertedStrong = theme.marketingBorderInvertedStrong
    override val marketingBorderInvertedMid = theme.marketingBorderInvertedMid
    override val marketingBorderInvertedError = theme.marketingBorderInvertedError
    override val marketingBorderInvertedWarning = theme.marketingBorderInvertedWarning

    override val marketingBorderBlackStatic = theme.marketingBorderBlackStatic
    override val marketingBorderWhiteStatic = theme.marketingBorderWhiteStatic

    /**
     * The header background and the header action Default share one literal colour, and the action
     * Hover switches to a second literal; the foreground action tokens repeat both pairs.
     */
    override val marketingComponentHeaderBackgroundBaseDefault = Color(0xFF154898)
    override val marketingComponentHeaderBackgroundBaseContent = anthracite20

    override val marketingComponentHeaderBackgroundInvertedDefault = transparent
    override val marketingComponentHeaderBackgroundInvertedContent = anthracite10

    override val marketingComponentHeaderBackgroundActionBaseDefault = Color(0xFF154898)
    override val marketingComponentHeaderBackgroundActionBaseHover = Color(0xFF13376B)
    override val marketingComponentHeaderBackgroundActionBaseFocus = transparent
    override val marketingComponentHeaderBackgroundActionBaseContent = anthracite20

    override val marketingComponentHeaderBackgroundActionInvertedDefault = transparent
    /**
     * copy(alpha = 0.04f) keeps anthracite10's RGB and sets alpha to 0.04, so drawn over an opaque
     * surface the result is 4% of this colour and 96% of what lies beneath.
     */
    override val marketingComponentHeaderBackgroundActionInvertedHover = anthracite10.copy(alpha = 0.04f)
    override val marketingComponentHeaderBackgroundActionInvertedFocus = transparent
    override val marketingComponentHeaderBackgroundActionInvertedContent = anthracite10

    override val marketingComponentHeaderForegroundActionBaseDefault = Color(0xFF154898)
    override val marketingComponentHeaderForegroundActionBaseHover = Color(0xFF13376B)
    override val marketingComponentHeaderForegroundActionBaseFocus = transparent
    /**
     * Activated uses alpha 0.12f, three times the 0.04f hover tint, blending 12% of anthracite10
     * with 88% of the surface below.
     */
    override val marketingComponentHeaderForegroundActionBaseActivated = anthracite10.copy(alpha = 0.12f)

    /**
     * The Inverted foreground Default is anthracite10 at full alpha, and its Hover and Activated
     * reuse that colour at 0.04f and 0.12f alpha.
     */
    override val marketingComponentHeaderForegroundActionInvertedDefault = anthracite10
    override val marketingComponentHeaderForegroundActionInvertedHover = anthracite10.copy(alpha = 0.04f)
    override val marketingComponentHeaderForegroundActionInvertedFocus = transparent
    override val marketingComponentHeaderForegroundActionInvertedActivated = anthracite10.copy(alpha = 0.12f)
}
