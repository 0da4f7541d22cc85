/*
 * Supplies one fixed, fully opaque sRGB colour for each hotel sub-brand token that ColorTokens3
 * declares, plus the shared shadow and outline tokens, as a Kotlin object so every caller reads
 * the same single instance. Each property is an override, so renaming one here without renaming it
 * in ColorTokens3 stops the build. The values are plain literals with no links between them:
 * tokens that share a colour are written out separately, so editing one leaves the rest untouched.
 * Every literal is packed as 0xAARRGGBB, and each one here starts with an alpha byte of ff.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Sub-brand hotel colour tokens, together with the shadow and pseudo-outline colours.
object ThemeColors2: ColorTokens3 {
    /**
     * The accent, action background default, foreground action default and super-elevation action
     * default tokens all hold this same literal, so moving that family to a new colour means
     * editing each copy.
     */
    override val subBrandHotelForegroundAccentDefault: Color = Color(0xff59832f)
    override val subBrandHotelBackgroundBaseDefault: Color = Color(0xfff6ebdc)
    /**
     * Hover and focus for the base background share their literals with the action background,
     * foreground action and super-elevation action tokens below, in the same hover and focus
     * pairs.
     */
    override val subBrandHotelBackgroundBaseHover: Color = Color(0xff67913a)
    override val subBrandHotelBackgroundBaseFocus: Color = Color(0xff476b26)
    override val subBrandHotelBackgroundDisabledDefault: Color = Color(0xffded5c3)
    override val subBrandHotelBackgroundBaseContent: Color = Color(0xfff6ebdc)
    override val subBrandHotelBackgroundAltBase: Color = Color(0xfff6ebdc)
    override val subBrandHotelBackgroundAltAccent: Color = Color(0xff6a958b)
    override val subBrandHotelBackgroundAltAction: Color = Color(0xff88bb5b)
    override val subBrandHotelBackgroundAltNeutral: Color = Color(0xffe7af9e)
    /**
     * The Alt backgrounds pair with the AltContent tokens that follow, one content colour per
     * background kind, listed in the same order of Base, Accent, Action, Neutral, Inverted and
     * Callout.
     */
    override val subBrandHotelBackgroundAltInverted: Color = Color(0xff1a1512)
    override val subBrandHotelBackgroundAltCallout: Color = Color(0xffdbf684)
    override val subBrandHotelBackgroundAltBaseContent: Color = Color(0xff23180f)
    override val subBrandHotelBackgroundAltAccentContent: Color = Color(0xfff6ebdc)
    override val subBrandHotelBackgroundAltActionContent: Color = Color(0xfff6ebdc)
    override val subBrandHotelBackgroundAltNeutralContent: Color = Color(0xff615143)
    override val subBrandHotelBackgroundAltInvertedContent: Color = Color(0xfff6ebdc)
    override val subBrandHotelBackgroundAltCalloutContent: Color = Color(0xff43730e)
    /**
     * Action background default, hover and focus repeat the literals of the accent and base hover
     * and focus tokens above, so the three states match across those families.
     */
    override val subBrandHotelBackgroundActionDefault: Color = Color(0xff59832f)
    override val subBrandHotelBackgroundActionHover: Color = Color(0xff67913a)
    override val subBrandHotelBackgroundActionFocus: Color = Color(0xff476b26)
    override val subBrandHotelBackgroundActionContent: Color = Color(0xfff6ebdc)
    override val subBrandHotelBackgroundDisabledContent: Color = Color(0xffdfd6c5)
    /**
     * Border default shares its literal with the inactive and disabled foreground tokens, while
     * border hover and focus have values of their own that differ from the action hover and focus
     * literals.
     */
    override val subBrandHotelBorderDefault: Color = Color(0xffdbcdb9)
    override val subBrandHotelBorderHover: Color = Color(0xff6a951d)
    override val subBrandHotelBorderFocus: Color = Color(0xff44670f)
    override val subBrandHotelBorderMid: Color = Color(0xff998255)
    override val subBrandHotelBorderStrong: Color = Color(0xff73621f)
    override val subBrandHotelBorderWarning: Color = Color(0xffc34606)
    /**
     * The static white and black border tokens reuse the app surface and app content literals, and
     * the static foreground pair at the end of the foreground group repeats them again.
     */
    override val subBrandHotelBorderWhiteStatic: Color = Color(0xfff6ebdc)
    override val subBrandHotelBorderBlackStatic: Color = Color(0xff23180f)
    /**
     * App, One and Super elevation levels each pair a surface with content; the App and One levels
     * carry identical literals, Alt surface included, so the two levels look the same with this
     * set.
     */
    override val subBrandHotelElevationAppSurface: Color = Color(0xfff6ebdc)
    override val subBrandHotelElevationAppContent: Color = Color(0xff23180f)
    override val subBrandHotelElevationAppSurfaceAlt: Color = Color(0xffeadcc5)
    override val subBrandHotelElevationOneSurface: Color = Color(0xfff6ebdc)
    override val subBrandHotelElevationOneContent: Color = Color(0xff23180f)
    override val subBrandHotelElevationOneSurfaceAlt: Color = Color(0xffeadcc5)
    override val subBrandHotelElevationSuperSurface: Color = Color(0xfff6ebdc)
    override val subBrandHotelElevationSuperContentDefault: Color = Color(0xff23180f)
    override val subBrandHotelElevationSuperContentActionDefault: Color = Color(0xff59832f)
    override val subBrandHotelElevationSuperContentActionHover: Color = Color(0xff67913a)
    override val subBrandHotelElevationSuperContentActionFocus: Color = Color(0xff476b26)
    /**
     * Foreground content colours; the action trio again matches the background action default,
     * hover and focus literals.
     */
    override val subBrandHotelForegroundBaseDefault: Color = Color(0xff23180f)
    override val subBrandHotelForegroundActionDefault: Color = Color(0xff59832f)
    override val subBrandHotelForegroundActionHover: Color = Color(0xff67913a)
    override val subBrandHotelForegroundActionFocus: Color = Color(0xff476b26)
    override val subBrandHotelForegroundNeutralDefault: Color = Color(0xff615143)
    override val subBrandHotelForegroundNeutralInactive: Color = Color(0xffdbcdb9)
    override val subBrandHotelForegroundCalloutDefault: Color = Color(0xff43730e)
    override val subBrandHotelForegroundDisabled: Color = Color(0xffdbcdb9)
    override val subBrandHotelForegroundNavDefault: Color = Color(0xfff6ebdc)
    override val subBrandHotelForegroundInputDefault: Color = Color(0xff23180f)
    override val subBrandHotelForegroundInputPlaceholder: Color = Color(0xff615143)
    override val subBrandHotelForegroundWhiteStatic: Color = Color(0xfff6ebdc)
    override val subBrandHotelForegroundBlackStatic: Color = Color(0xff23180f)
    /**
     * Marketing tokens form a separate palette whose literals do not reuse any of the plain hotel
     * values above.
     */
    override val subBrandHotelMarketingElevationAppBaseSurface: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingElevationAppBaseContent: Color = Color(0xff706a68)
    override val subBrandHotelMarketingElevationAppInvertedSurface: Color = Color(0xff050203)
    override val subBrandHotelMarketingElevationAppInvertedContent: Color = Color(0xfff5f0ee)
    /**
     * The One level's base surface takes the App level's inverted surface literal, and its
     * inverted surface takes the App base surface literal, so base and inverted roles swap between
     * these two levels.
     */
    override val subBrandHotelMarketingElevationOneBaseSurface: Color = Color(0xff050203)
    override val subBrandHotelMarketingElevationOneBaseContent: Color = Color(0xffd3d1d2)
    override val subBrandHotelMarketingElevationOneInvertedSurface: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingElevationOneInvertedContent: Color = Color(0xff2c2826)
    override val subBrandHotelMarketingElevationSuperBaseSurface: Color = Color(0xff418ac2)
    override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color = Color(0xfff5f0ee)
    /**
     * Hover and focus are declared before default in this group, unlike the other state groups;
     * order has no effect because every value is an independent literal.
     */
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color = Color(0xff000000)
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color = Color(0xff202020)
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color = Color(0xff339bf3)
    override val subBrandHotelMarketingBackgroundActionBaseDefault: Color = Color(0xff2f7ff8)
    override val subBrandHotelMarketingBackgroundActionBaseHover: Color = Color(0xff3191f4)
    override val subBrandHotelMarketingBackgroundActionBaseFocus: Color = Color(0xff026adf)
    override val subBrandHotelMarketingBackgroundActionBaseContent: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color = Color(0xff339bf3)
    override val subBrandHotelMarketingBackgroundActionInvertedHover: Color = Color(0xff0080da)
    override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color = Color(0xff0065c0)
    override val subBrandHotelMarketingBackgroundActionInvertedContent: Color = Color(0xfff5f0ee)
    /**
     * The disabled pair swaps literals between base and inverted: base uses one literal as surface
     * and the other as content, and inverted uses them the other way round.
     */
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color = Color(0xff131211)
    override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color = Color(0xff444341)
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color = Color(0xff444341)
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color = Color(0xff131211)
    override val subBrandHotelMarketingForegroundAccentDefault: Color = Color(0xff339bf3)
    override val subBrandHotelMarketingForegroundBaseDefault: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingForegroundActionDefault: Color = Color(0xff339bf3)
    override val subBrandHotelMarketingForegroundActionHover: Color = Color(0xff67b0ff)
    override val subBrandHotelMarketingForegroundActionFocus: Color = Color(0xff0e81e5)
    override val subBrandHotelMarketingForegroundNeutralDefault: Color = Color(0xffb3b2ae)
    override val subBrandHotelMarketingForegroundCalloutDefault: Color = Color(0xff73ce1b)
    override val subBrandHotelMarketingForegroundDisabled: Color = Color(0xff706a68)
    override val subBrandHotelMarketingForegroundNavDefault: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingForegroundInputDefault: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingForegroundInputPlaceholder: Color = Color(0xff615e5c)
    override val subBrandHotelMarketingForegroundWhiteStatic: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingForegroundBlackStatic: Color = Color(0xff131211)
    /**
     * Focus-surface borders use one default, hover and focus trio for both base and inverted,
     * while the plain surface borders that follow differ between the two.
     */
    override val subBrandHotelMarketingBorderBaseDefaultFocusSurface: Color = Color(0xff339bf3)
    override val subBrandHotelMarketingBorderBaseHoverFocusSurface: Color = Color(0xff67b0ff)
    override val subBrandHotelMarketingBorderBaseFocusFocusSurface: Color = Color(0xff1884e8)
    override val subBrandHotelMarketingBorderBaseDefaultSurface: Color = Color(0xff39362f)
    override val subBrandHotelMarketingBorderBaseHoverSurface: Color = Color(0xff756a58)
    /**
     * The focus and mid surface borders carry the same literal for base here, and likewise for
     * inverted below.
     */
    override val subBrandHotelMarketingBorderBaseFocusSurface: Color = Color(0xff2b2620)
    override val subBrandHotelMarketingBorderBaseMidSurface: Color = Color(0xff2b2620)
    override val subBrandHotelMarketingBorderBaseStrongSurface: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingBorderInvertedDefaultFocusSurface: Color = Color(0xff339bf3)
    override val subBrandHotelMarketingBorderInvertedHoverFocusSurface: Color = Color(0xff67b0ff)
    override val subBrandHotelMarketingBorderInvertedFocusFocusSurface: Color = Color(0xff1884e8)
    override val subBrandHotelMarketingBorderInvertedDefaultSurface: Color = Color(0xffc7c5c3)
    override val subBrandHotelMarketingBorderInvertedHoverSurface: Color = Color(0xff9c988e)
    override val subBrandHotelMarketingBorderInvertedFocusSurface: Color = Color(0xffd4d1d0)
    override val subBrandHotelMarketingBorderInvertedMidSurface: Color = Color(0xffd4d1d0)
    override val subBrandHotelMarketingBorderInvertedStrongSurface: Color = Color(0xff050203)
    /**
     * For both base and inverted inputs, the hover and focus literals further down equal the
     * default, so an input drawn with these keeps one background through those states.
     */
    override val subBrandHotelMarketingBackgroundInputBaseDefault: Color = Color(0xff131211)
    override val subBrandHotelMarketingBackgroundInputBaseContent: Color = Color(0xfff5f0ee)
    override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color = Color(0xffc7c5c3)
    override val subBrandHotelMarketingBackgroundInputInvertedContent: Color = Color(0xff2c2826)
    override val subBrandHotelMarketingBackgroundInputBaseFocus: Color = Color(0xff131211)
    override val subBrandHotelMarketingBackgroundInputBaseHover: Color = Color(0xff131211)
    override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color = Color(0xffc7c5c3)
    override val subBrandHotelMarketingBackgroundInputInvertedHover: Color = Color(0xffc7c5c3)
    /**
     * All eight chart tokens hold the same literal, so a chart that colours its series with them
     * draws every series, positive and negative included, in one colour.
     */
    override val subBrandHotelChartOne: Color = Color(0xfff666a0)
    override val subBrandHotelChartTwo: Color = Color(0xfff666a0)
    override val subBrandHotelChartThree: Color = Color(0xfff666a0)
    override val subBrandHotelChartFour: Color = Color(0xfff666a0)
    override val subBrandHotelChartFive: Color = Color(0xfff666a0)
    override val subBrandHotelChartDefault: Color = Color(0xfff666a0)
    override val subBrandHotelChartNegative: Color = Color(0xfff666a0)
    override val subBrandHotelChartPositive: Color = Color(0xfff666a0)
    /**
     * All seven shadow tokens, pseudo ones included, hold opaque black with alpha ff, so they
     * carry no transparency of their own.
     */
    override val shadowBase: Color = Color(0xff000000)
    override val shadowColor1: Color = Color(0xff000000)
    override val shadowColor2: Color = Color(0xff000000)
    override val shadowColor3: Color = Color(0xff000000)
    override val shadowColor4: Color = Color(0xff000000)
    override val shadowPseudoBase: Color = Color(0xff000000)
    override val shadowPseudoColor1: Color = Color(0xff000000)
    /**
     * The outline token has a literal that no other token here shares.
     */
    override val pseudoOutlineDefault: Color = Color(0xff2e466d)
}
