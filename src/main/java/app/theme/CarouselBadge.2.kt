/*
 * Supplies the hotel sub-brand colour palette for Jetpack Compose as one singleton object that
 * implements AppConfig by overriding its colour properties. The core groups (background, border,
 * chart, elevation and foreground) are set as raw ARGB literals. Most marketing tokens then alias
 * those core properties instead of repeating values. All values are immutable vals that are set
 * once, top to bottom, when the object first initialises. Nothing is computed at run time.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Theme colour tokens for the hotel sub-brand palette.
object CarouselBadge : AppConfig {
    /**
     * Compose's Color(Long) reads these literals as 0xAARRGGBB, so the leading FF makes each
     * colour fully opaque. Content and Default share one value in this base group.
     */
    override val subBrandHotelBackgroundBaseContent: Color = Color(0xFFFFFFF8)
    override val subBrandHotelBackgroundBaseDefault: Color = Color(0xFFFFFFF8)
    override val subBrandHotelBackgroundBaseHover: Color = Color(0xFFF6EEE0)
    override val subBrandHotelBackgroundBaseFocus: Color = Color(0xFFF0E6D9)

    /**
     * The action Default, Hover and Focus literals appear again, copied rather than referenced, in
     * the elevation-super and foreground action tokens and in the outline token. A change to this
     * palette must be made in each of those places.
     */
    override val subBrandHotelBackgroundActionContent: Color = Color(0xFFFEFFFE)
    override val subBrandHotelBackgroundActionDefault: Color = Color(0xFF156136)
    override val subBrandHotelBackgroundActionHover: Color = Color(0xFF12512C)
    override val subBrandHotelBackgroundActionFocus: Color = Color(0xFF0E431E)

    /**
     * Each Alt surface token is followed by a Content token to draw on it. AltAction and
     * AltActionContent repeat the ActionDefault and ActionContent literals rather than referencing
     * them.
     */
    override val subBrandHotelBackgroundAltBase: Color = Color(0xFFF6EEE0)
    override val subBrandHotelBackgroundAltBaseContent: Color = Color(0xFF19191D)
    override val subBrandHotelBackgroundAltNeutral: Color = Color(0xFFE6D5C0)
    override val subBrandHotelBackgroundAltNeutralContent: Color = Color(0xFF19191D)
    override val subBrandHotelBackgroundAltAccent: Color = Color(0xFFF8E59D)
    override val subBrandHotelBackgroundAltAccentContent: Color = Color(0xFF7E5F00)
    override val subBrandHotelBackgroundAltAction: Color = Color(0xFF156136)
    override val subBrandHotelBackgroundAltActionContent: Color = Color(0xFFFEFFFE)
    override val subBrandHotelBackgroundAltCallout: Color = Color(0xFFFCDEDE)
    override val subBrandHotelBackgroundAltCalloutContent: Color = Color(0xFF62161B)
    override val subBrandHotelBackgroundAltInverted: Color = Color(0xFF19191D)
    override val subBrandHotelBackgroundAltInvertedContent: Color = Color(0xFFFEFFFE)

    /**
     * Disabled content and disabled background hold the same literal. The marketing disabled
     * aliases further down resolve to these two values.
     */
    override val subBrandHotelBackgroundDisabledContent: Color = Color(0xFFC7CCCB)
    override val subBrandHotelBackgroundDisabledDefault: Color = Color(0xFFC7CCCB)

    /**
     * These borders are translucent over the same RGB 0E0F14. Alpha 0x14 is 20/255, about 8%, and
     * 0x39 is 57/255, about 22%. Hover has the same value as Strong, and Mid has the same value as
     * Default.
     */
    override val subBrandHotelBorderDefault: Color = Color(0x140E0F14)
    override val subBrandHotelBorderStrong: Color = Color(0x390E0F14)
    override val subBrandHotelBorderWarning: Color = Color(0xFF62161B)
    override val subBrandHotelBorderHover: Color = Color(0x390E0F14)
    override val subBrandHotelBorderFocus: Color = Color(0xFF0B3F20)
    override val subBrandHotelBorderMid: Color = Color(0x140E0F14)
    /**
     * The static black and white borders are fully opaque. The marketing inverted border aliases
     * point at WhiteStatic.
     */
    override val subBrandHotelBorderBlackStatic: Color = Color(0xFF000000)
    override val subBrandHotelBorderWhiteStatic: Color = Color(0xFFFFFFFF)

    /**
     * Chart Default, One and Positive share one literal, so a series drawn with One matches the
     * positive colour.
     */
    override val subBrandHotelChartDefault: Color = Color(0xFF156136)
    override val subBrandHotelChartFive: Color = Color(0xFF626569)
    override val subBrandHotelChartFour: Color = Color(0xFF8DC49E)
    override val subBrandHotelChartNegative: Color = Color(0xFF7A1F25)
    override val subBrandHotelChartOne: Color = Color(0xFF156136)
    override val subBrandHotelChartPositive: Color = Color(0xFF156136)
    override val subBrandHotelChartThree: Color = Color(0xFFAEAFB4)
    override val subBrandHotelChartTwo: Color = Color(0xFF34805A)

    /**
     * App, One and Super are separate elevation surfaces, each with its own content colour. The
     * Super action trio copies the background action literals.
     */
    override val subBrandHotelElevationAppContent: Color = Color(0xFF19191D)
    override val subBrandHotelElevationAppSurface: Color = Color(0xFFEFDFCB)
    override val subBrandHotelElevationAppSurfaceAlt: Color = Color(0xFFE6D5C0)
    override val subBrandHotelElevationOneContent: Color = Color(0xFF19191D)
    override val subBrandHotelElevationOneSurface: Color = Color(0xFFFFFFF8)
    override val subBrandHotelElevationOneSurfaceAlt: Color = Color(0xFFFFFFFC)
    override val subBrandHotelElevationSuperContentActionDefault: Color = Color(0xFF156136)
    override val subBrandHotelElevationSuperContentActionFocus: Color = Color(0xFF0E431E)
    override val subBrandHotelElevationSuperContentActionHover: Color = Color(0xFF12512C)
    override val subBrandHotelElevationSuperContentDefault: Color = Color(0xFFFEFFFE)
    override val subBrandHotelElevationSuperSurface: Color = Color(0xFFFCFBF6)

    /**
     * NeutralDefault and NeutralInactive hold the same value. ForegroundDisabled is a different
     * grey from the background disabled pair.
     */
    override val subBrandHotelForegroundActionDefault: Color = Color(0xFF156136)
    override val subBrandHotelForegroundActionFocus: Color = Color(0xFF0E431E)
    override val subBrandHotelForegroundActionHover: Color = Color(0xFF12512C)
    override val subBrandHotelForegroundAccentDefault: Color = Color(0xFF7E5F00)
    override val subBrandHotelForegroundBaseDefault: Color = Color(0xFF19191D)
    override val subBrandHotelForegroundBlackStatic: Color = Color(0xFF000000)
    override val subBrandHotelForegroundCalloutDefault: Color = Color(0xFF62161B)
    override val subBrandHotelForegroundDisabled: Color = Color(0xFF878E8E)
    override val subBrandHotelForegroundInputDefault: Color = Color(0xFF19191D)
    override val subBrandHotelForegroundInputPlaceholder: Color = Color(0xFF5D5D61)
    override val subBrandHotelForegroundNavDefault: Color = Color(0xFF19191D)
    override val subBrandHotelForegroundNeutralDefault: Color = Color(0xFF454675)
    override val subBrandHotelForegroundNeutralInactive: Color = Color(0xFF454675)
    override val subBrandHotelForegroundWhiteStatic: Color = Color(0xFFFFFFFF)

    /**
     * In the marketing action Base set, the roles are swapped: Content holds the brand green used
     * elsewhere as a fill, and Default holds a near-white fill.
     */
    override val subBrandHotelMarketingBackgroundActionBaseContent: Color = Color(0xFF156136)
    override val subBrandHotelMarketingBackgroundActionBaseDefault: Color = Color(0xFFFEFFFE)
    override val subBrandHotelMarketingBackgroundActionBaseHover: Color = Color(0xFFF6EEE0)
    override val subBrandHotelMarketingBackgroundActionBaseFocus: Color = Color(0xFFF0E6D9)
    override val subBrandHotelMarketingBackgroundActionInvertedContent: Color = Color(0xFFFCFBF6)
    override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color = Color(0xFF0D2315)
    override val subBrandHotelMarketingBackgroundActionInvertedHover: Color = Color(0xFF0E431E)
    override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color = Color(0xFF12512C)

    /**
     * From here, most marketing tokens alias properties declared earlier in this object. Object
     * properties initialise in declaration order, so each referenced token must stay declared
     * above the alias that reads it. Each alias keeps the value it read at that point, so edit the
     * source literal instead.
     */
    override val subBrandHotelMarketingBackgroundInputBaseContent: Color =
        subBrandHotelForegroundInputDefault
    override val subBrandHotelMarketingBackgroundInputBaseDefault: Color =
        subBrandHotelBackgroundBaseDefault
    override val subBrandHotelMarketingBackgroundInputBaseHover: Color =
        subBrandHotelBackgroundBaseHover
    override val subBrandHotelMarketingBackgroundInputBaseFocus: Color =
        subBrandHotelBackgroundBaseFocus
    override val subBrandHotelMarketingBackgroundInputInvertedContent: Color =
        subBrandHotelBackgroundAltInvertedContent
    override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color =
        subBrandHotelBackgroundAltInverted
    /**
     * The inverted input Hover and Focus read the marketing action-inverted tokens declared just
     * above, not the core palette. This makes them depend on that earlier block as well.
     */
    override val subBrandHotelMarketingBackgroundInputInvertedHover: Color =
        subBrandHotelMarketingBackgroundActionInvertedHover
    override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color =
        subBrandHotelMarketingBackgroundActionInvertedFocus

    /**
     * The Base and Inverted disabled tokens resolve to the same two core disabled colours.
     */
    override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color =
        subBrandHotelBackgroundDisabledContent
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color =
        subBrandHotelBackgroundDisabledDefault
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color =
        subBrandHotelBackgroundDisabledContent
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color =
        subBrandHotelBackgroundDisabledDefault

    /**
     * The Base border surfaces map one-to-one onto the core borders, so they keep the translucent
     * alphas defined there.
     */
    override val subBrandHotelMarketingBorderBaseDefaultSurface: Color =
        subBrandHotelBorderDefault
    override val subBrandHotelMarketingBorderBaseMidSurface: Color =
        subBrandHotelBorderMid
    override val subBrandHotelMarketingBorderBaseStrongSurface: Color =
        subBrandHotelBorderStrong
    override val subBrandHotelMarketingBorderBaseHoverSurface: Color =
        subBrandHotelBorderHover
    override val subBrandHotelMarketingBorderBaseFocusSurface: Color =
        subBrandHotelBorderFocus
    /**
     * All five inverted border states resolve to the same opaque white.
     */
    override val subBrandHotelMarketingBorderInvertedDefaultSurface: Color =
        subBrandHotelBorderWhiteStatic
    override val subBrandHotelMarketingBorderInvertedMidSurface: Color =
        subBrandHotelBorderWhiteStatic
    override val subBrandHotelMarketingBorderInvertedStrongSurface: Color =
        subBrandHotelBorderWhiteStatic
    override val subBrandHotelMarketingBorderInvertedHoverSurface: Color =
        subBrandHotelBorderWhiteStatic
    override val subBrandHotelMarketingBorderInvertedFocusSurface: Color =
        subBrandHotelBorderWhiteStatic

    /**
     * Each Inverted elevation token points at the same source as its Base counterpart, so the two
     * currently render the same.
     */
    override val subBrandHotelMarketingElevationAppBaseContent: Color =
        subBrandHotelElevationAppContent
    override val subBrandHotelMarketingElevationAppBaseSurface: Color =
        subBrandHotelElevationAppSurface
    override val subBrandHotelMarketingElevationAppInvertedContent: Color =
        subBrandHotelElevationAppContent
    override val subBrandHotelMarketingElevationAppInvertedSurface: Color =
        subBrandHotelElevationAppSurface
    override val subBrandHotelMarketingElevationOneBaseContent: Color =
        subBrandHotelElevationOneContent
    override val subBrandHotelMarketingElevationOneBaseSurface: Color =
        subBrandHotelElevationOneSurface
    override val subBrandHotelMarketingElevationOneInvertedContent: Color =
        subBrandHotelElevationOneContent
    override val subBrandHotelMarketingElevationOneInvertedSurface: Color =
        subBrandHotelElevationOneSurface

    /**
     * The Super Base content uses a green literal of its own, 108948, and does not take the core
     * action literals. Default is opaque, Focus uses alpha 0xD4 (212/255, about 83%), and Hover
     * uses 0xB8 (184/255, about 72%).
     */
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color =
        Color(0xFF108948)
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color =
        Color(0xD4108948)
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color =
        Color(0xB8108948)
    override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color =
        Color(0xFF108948)
    override val subBrandHotelMarketingElevationSuperBaseSurface: Color = Color(0xFFFFFFFF)

    /**
     * The shadow tokens share RGB 404040, and their alpha falls from one layer to the next: 0x1A
     * is about 10%, 0x15 about 8%, 0x0D about 5% and 0x08 about 3%. The two Base tokens are
     * opaque, and the Pseudo tokens repeat the first two values.
     */
    override val shadowBase: Color = Color(0xFF404040)
    override val shadowColor1: Color = Color(0x1A404040)
    override val shadowColor2: Color = Color(0x15404040)
    override val shadowColor3: Color = Color(0x0D404040)
    override val shadowColor4: Color = Color(0x08404040)
    override val shadowPseudoBase: Color = Color(0xFF404040)
    override val shadowPseudoColor1: Color = Color(0x1A404040)

    /**
     * The outline repeats the action-default green as a separate literal, so it does not follow
     * changes made to that token.
     */
    override val pseudoOutlineDefault: Color = Color(0xFF156136)
}
