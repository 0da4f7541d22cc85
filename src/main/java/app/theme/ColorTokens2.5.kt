/*
 * Supplies a fixed theme palette by overriding ColorTokens3 properties with constant values,
 * grouped as marketing component header tokens, map tokens, marketing background tokens and
 * marketing border tokens. Most properties are solid Color values written as 0xAARRGGBB-style hex
 * literals, while four marketing background properties are Brush gradients. Callers read the
 * tokens as plain properties, so no call order is required. Many state variants share literal
 * values with other tokens, and each literal is written out separately, so changing one token
 * leaves the tokens that share its value unchanged.
 */
package app.theme

import graphics.Brush
import graphics.Color

/**
 * As a Kotlin object there is exactly one instance, created on first access, and every property is
 * a read-only val. Each override's type is inferred from its initializer, so replacing a Color
 * with a Brush, or the reverse, changes the property's type, and the new type must still fit the
 * type that ColorTokens3 declares for that property.
 */
object ColorTokens2 : ColorTokens3 {
    /**
     * The base and inverted header backgrounds share the same default value and differ only in
     * their content colors, 0xFF181818 for base and 0xFF545454 for inverted.
     */
    override val marketingComponentHeaderBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val marketingComponentHeaderBackgroundBaseContent = Color(0xFF181818)
    override val marketingComponentHeaderBackgroundInvertedDefault = Color(0xFFFFFFFF)
    override val marketingComponentHeaderBackgroundInvertedContent = Color(0xFF545454)
    /**
     * The base action default and hover literals are repeated later as mapBorderUserDefault and
     * mapBorderUserHover, and the content value 0xFFF6F5FF matches the base action foreground
     * below.
     */
    override val marketingComponentHeaderBackgroundActionBaseDefault = Color(0xFF544BF5)
    override val marketingComponentHeaderBackgroundActionBaseHover = Color(0xFF5148E5)
    override val marketingComponentHeaderBackgroundActionBaseFocus = Color(0xFF4B41D4)
    override val marketingComponentHeaderBackgroundActionBaseContent = Color(0xFFF6F5FF)
    override val marketingComponentHeaderBackgroundActionInvertedDefault = Color(0xFFFFFFFF)
    override val marketingComponentHeaderBackgroundActionInvertedHover = Color(0xFFF4F4F4)
    override val marketingComponentHeaderBackgroundActionInvertedFocus = Color(0xFFEDEDED)
    override val marketingComponentHeaderBackgroundActionInvertedContent = Color(0xFF181818)
    /**
     * Within each header foreground action variant, the Default, Hover, Focus and Activated states
     * hold one identical value, so a state change leaves the foreground color unchanged. To make
     * the states differ, edit each line separately.
     */
    override val marketingComponentHeaderForegroundBaseDefault = Color(0xFF181818)
    override val marketingComponentHeaderForegroundActionBaseDefault = Color(0xFFF6F5FF)
    override val marketingComponentHeaderForegroundActionBaseHover = Color(0xFFF6F5FF)
    override val marketingComponentHeaderForegroundActionBaseFocus = Color(0xFFF6F5FF)
    override val marketingComponentHeaderForegroundActionBaseActivated = Color(0xFFF6F5FF)
    override val marketingComponentHeaderForegroundActionInvertedDefault = Color(0xFF181818)
    override val marketingComponentHeaderForegroundActionInvertedHover = Color(0xFF181818)
    override val marketingComponentHeaderForegroundActionInvertedFocus = Color(0xFF181818)
    override val marketingComponentHeaderForegroundActionInvertedActivated = Color(0xFF181818)
    /**
     * The map tokens cover three background variants (Base, Cheapest and User) and four border
     * variants (Base, Active, Cheapest and User), and each has a Default and a Hover value.
     */
    override val mapBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val mapBackgroundBaseHover = Color(0xFFF4F4F4)
    override val mapBackgroundBaseContent = Color(0xFF181818)
    override val mapBackgroundCheapestDefault = Color(0xFF0EA627)
    override val mapBackgroundCheapestHover = Color(0xFF08930D)
    override val mapBackgroundCheapestContent = Color(0xFFF6FFF5)
    override val mapBackgroundUserDefault = Color(0xFF6A60FF)
    override val mapBackgroundUserHover = Color(0xFF5D55E0)
    override val mapBackgroundUserContent = Color(0xFFF6F5FF)
    override val mapBorderBaseDefault = Color(0xFFDADADA)
    override val mapBorderBaseHover = Color(0xFF181818)
    /**
     * The active border moves from 0xFF000000 at Default to 0xFF524EDA at Hover, while the base
     * border moves from 0xFFDADADA to 0xFF181818.
     */
    override val mapBorderActiveDefault = Color(0xFF000000)
    override val mapBorderActiveHover = Color(0xFF524EDA)
    override val mapBorderCheapestDefault = Color(0xFF0B8613)
    override val mapBorderCheapestHover = Color(0xFF077D0D)
    override val mapBorderUserDefault = Color(0xFF544BF5)
    override val mapBorderUserHover = Color(0xFF5148E5)
    override val marketingBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundBaseHover = Color(0xFFECECEC)
    override val marketingBackgroundBaseFocus = Color(0xFFDADADA)
    override val marketingBackgroundBaseContent = Color(0xFF181818)
    override val marketingBackgroundInvertedDefault = Color(0xFF3A3A3A)
    override val marketingBackgroundInvertedHover = Color(0xFF222222)
    override val marketingBackgroundInvertedFocus = Color(0xFF141414)
    override val marketingBackgroundInvertedContent = Color(0xFFFFFFFF)

    /**
     * The highlight brushes are horizontal gradients with three stops at offsets 0.0, 0.5 and 1.0.
     * The spread operator unpacks each arrayOf of Float-to-Color pairs into the colorStops vararg,
     * so adding a stop means adding one more pair to the array.
     */
    override val marketingBackgroundHighlightBaseDefault = Brush.horizontalGradient(
        colorStops = *arrayOf(0.0f to Color(0xFF2930FF),0.5f to Color(0xFF0EA627),1.0f to Color(0xFFD29A00))
    )
    override val marketingBackgroundHighlightBaseContent = Color(0xFFFFFFFF)
    override val marketingBackgroundHighlightInvertedDefault = Brush.horizontalGradient(
        colorStops = *arrayOf(0.0f to Color(0xFF3D4FFF),0.5f to Color(0xFF4CEB53),1.0f to Color(0xFFFFCD4D))
    )
    override val marketingBackgroundHighlightInvertedContent = Color(0xFFFFFFFF)
    override val marketingBackgroundAccentBaseDefault = Brush.verticalGradient(
        startY = 0.0f,
        endY = 0.0f,
        colorStops = *arrayOf(0.0f to Color(0xFF8775FF),1.0f to Color(0xFF0A93FF))
    )
    override val marketingBackgroundAccentBaseContent = Color(0xFFFFFFFF)
    override val marketingBackgroundAccentInvertedDefault = Brush.verticalGradient(
        startY = 0.0f,
        endY = 0.0f,
        colorStops = *arrayOf(0.0f to Color(0xFF4FA0FF),1.0f to Color(0xFF6659FF))
    )
    override val marketingBackgroundAccentInvertedContent = Color(0xFFFFFFFF)
    override val marketingBackgroundActionBaseDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundActionBaseHover = Color(0xFFECECEC)
    override val marketingBackgroundActionBaseFocus = Color(0xFFDADADA)
    override val marketingBackgroundActionBaseContent = Color(0xFF181818)
    override val marketingBackgroundActionInvertedDefault = Color(0xFF383838)
    override val marketingBackgroundActionInvertedHover = Color(0xFF4A4A4A)
    override val marketingBackgroundActionInvertedFocus = Color(0xFF5C5C5C)
    override val marketingBackgroundActionInvertedContent = Color(0xFFFFFFFF)
    /**
     * The base and inverted highlight action tokens hold identical values in all four slots, so
     * this action looks the same on both surface variants.
     */
    override val marketingBackgroundActionHighlightBaseDefault = Color(0xFFFCD240)
    override val marketingBackgroundActionHighlightBaseHover = Color(0xFFC08B00)
    override val marketingBackgroundActionHighlightBaseFocus = Color(0xFFAC7A00)
    override val marketingBackgroundActionHighlightBaseContent = Color(0xFF181818)
    override val marketingBackgroundActionHighlightInvertedDefault = Color(0xFFFCD240)
    override val marketingBackgroundActionHighlightInvertedHover = Color(0xFFC08B00)
    override val marketingBackgroundActionHighlightInvertedFocus = Color(0xFFAC7A00)
    override val marketingBackgroundActionHighlightInvertedContent = Color(0xFF181818)
    /**
     * In both accent action variants, Hover and Focus equal Default, so only the content color
     * separates their appearance.
     */
    override val marketingBackgroundActionAccentBaseDefault = Color(0xFF8775FF)
    override val marketingBackgroundActionAccentBaseHover = Color(0xFF8775FF)
    override val marketingBackgroundActionAccentBaseFocus = Color(0xFF8775FF)
    override val marketingBackgroundActionAccentBaseContent = Color(0xFFF6F5FF)
    override val marketingBackgroundActionAccentInvertedDefault = Color(0xFF4FA0FF)
    override val marketingBackgroundActionAccentInvertedHover = Color(0xFF4FA0FF)
    override val marketingBackgroundActionAccentInvertedFocus = Color(0xFF4FA0FF)
    override val marketingBackgroundActionAccentInvertedContent = Color(0xFFF6F5FF)
    /**
     * The base input form runs from 0xFFE9E9E9 at Default to 0xFFFFFFFF at Focus, while the search
     * input below starts at 0xFFFFFFFF at Default and uses 0xFFF2F2F2 at Focus. The inverted form
     * and search variants share the same four values.
     */
    override val marketingBackgroundInputFormBaseDefault = Color(0xFFE9E9E9)
    override val marketingBackgroundInputFormBaseHover = Color(0xFFF3F3F3)
    override val marketingBackgroundInputFormBaseFocus = Color(0xFFFFFFFF)
    override val marketingBackgroundInputFormBaseContent = Color(0xFF181818)
    override val marketingBackgroundInputFormInvertedDefault = Color(0xFF282828)
    override val marketingBackgroundInputFormInvertedHover = Color(0xFF3A3A3A)
    override val marketingBackgroundInputFormInvertedFocus = Color(0xFF4C4C4C)
    override val marketingBackgroundInputFormInvertedContent = Color(0xFFFFFFFF)
    override val marketingBackgroundInputSearchBaseDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundInputSearchBaseHover = Color(0xFFECECEC)
    override val marketingBackgroundInputSearchBaseFocus = Color(0xFFF2F2F2)
    override val marketingBackgroundInputSearchBaseContent = Color(0xFF181818)
    override val marketingBackgroundInputSearchInvertedDefault = Color(0xFF282828)
    override val marketingBackgroundInputSearchInvertedHover = Color(0xFF3A3A3A)
    override val marketingBackgroundInputSearchInvertedFocus = Color(0xFF4C4C4C)
    override val marketingBackgroundInputSearchInvertedContent = Color(0xFFFFFFFF)
    /**
     * The disabled tokens define only Default and Content, with no Hover or Focus values.
     */
    override val marketingBackgroundDisabledBaseDefault = Color(0xFFF0F0F0)
    override val marketingBackgroundDisabledBaseContent = Color(0xFFDFDFDF)
    override val marketingBackgroundDisabledInvertedDefault = Color(0xFF363636)
    override val marketingBackgroundDisabledInvertedContent = Color(0xFF414141)
    /**
     * The BlackStatic and WhiteStatic groups each provide Default, Hover, Focus and Content.
     * WhiteStatic Hover (0xFFF4F4F4) matches the header inverted action hover, but its Focus
     * (0xFFECECEC) differs from that token's 0xFFEDEDED.
     */
    override val marketingBackgroundBlackStaticDefault = Color(0xFF000000)
    override val marketingBackgroundBlackStaticHover = Color(0xFF262626)
    override val marketingBackgroundBlackStaticFocus = Color(0xFF4D4D4D)
    override val marketingBackgroundBlackStaticContent = Color(0xFFFFFFFF)
    override val marketingBackgroundWhiteStaticDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundWhiteStaticHover = Color(0xFFF4F4F4)
    override val marketingBackgroundWhiteStaticFocus = Color(0xFFECECEC)
    override val marketingBackgroundWhiteStaticContent = Color(0xFF181818)
    /**
     * Besides the Default, Hover and Focus states, the border base variant adds Mid, Strong, Error
     * and Warning slots, and the inverted variant mirrors the same seven suffixes with separate
     * values.
     */
    override val marketingBorderBaseDefault = Color(0xFFDADADA)
    override val marketingBorderBaseHover = Color(0xFFC4C4C4)
    override val marketingBorderBaseFocus = Color(0xFFB0B0B0)
    override val marketingBorderBaseMid = Color(0xFFECECEC)
    override val marketingBorderBaseStrong = Color(0xFF181818)
    override val marketingBorderBaseError = Color(0xFFF9040E)
    override val marketingBorderBaseWarning = Color(0xFFFBBD01)
    override val marketingBorderInvertedDefault = Color(0xFF4C4C4C)
    override val marketingBorderInvertedHover = Color(0xFF595959)
    override val marketingBorderInvertedFocus = Color(0xFF6E6E6E)
    override val marketingBorderInvertedMid = Color(0xFF3A3A3A)
    override val marketingBorderInvertedStrong = Color(0xFFFFFFFF)
    override val marketingBorderInvertedError = Color(0xFFFF6362)
    override val marketingBorderInvertedWarning = Color(0xFFFACB65)
    /**
     * The static borders are single values with no state variants.
     */
    override val marketingBorderWhiteStatic = Color(0xFFFFFFFF)
    override val marketingBorderBlackStatic = Color(0xFF000000)
}
