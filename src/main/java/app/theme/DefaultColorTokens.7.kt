/*
 * Supplies a fixed set of Compose Color tokens for the ColorTokens3 interface by forwarding every
 * overridden property to a same-named private field of the class's private companion object. The
 * overrides are computed getters with no backing fields, so an instance carries no state of its
 * own. Every instance therefore returns the same colours, which are set once when the companion is
 * initialized. Callers can reach the values only through the ColorTokens3 members; for example,
 * shadowColor2 on any instance reads Companion.shadowColor2 and nothing else.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// This file shows part of the DefaultColorTokens class, which supplies the colour token values
// for the sub-brand hotel theme. This part declares token values held in the companion object and
// exposes them through the ColorTokens3 property overrides. The companion's initializer, which
// assigns the values, lives in another part.
//
// Members declared in other parts and used here: the marketing input background, marketing border
// and marketing elevation token values.
class DefaultColorTokens : ColorTokens3 {
    /**
     * Each override is a getter, not a stored property, so it keeps no per-instance copy and reads
     * the companion field again on every access. The explicit Companion. qualifier is required
     * here. Inside the class, an unqualified pseudoOutlineDefault resolves to this override
     * itself, because the instance receiver takes priority over the companion, and the getter
     * would then call itself until it throws StackOverflowError.
     */
    override val pseudoOutlineDefault: Color get() = Companion.pseudoOutlineDefault
    /**
     * The shadow tokens are forwarded the same way. Their companion fields are declared last, in
     * the order shadowBase, shadowColor1, the two pseudo fields, then shadowColor2 to
     * shadowColor4, so match an override to its field by name rather than by position.
     */
    override val shadowBase: Color get() = Companion.shadowBase
    override val shadowColor1: Color get() = Companion.shadowColor1
    override val shadowColor2: Color get() = Companion.shadowColor2
    override val shadowColor3: Color get() = Companion.shadowColor3
    override val shadowColor4: Color get() = Companion.shadowColor4
    override val shadowPseudoBase: Color get() = Companion.shadowPseudoBase
    override val shadowPseudoColor1: Color get() = Companion.shadowPseudoColor1
    /**
     * The overrides are sorted alphabetically, while the companion groups its fields by category.
     * As a result, Action comes before Alt here, but Base comes before Action in the companion.
     * Because each getter names its field explicitly, a token whose companion field is renamed or
     * removed stops compiling at that getter.
     */
    override val subBrandHotelBackgroundActionContent: Color get() = Companion.subBrandHotelBackgroundActionContent
    override val subBrandHotelBackgroundActionDefault: Color get() = Companion.subBrandHotelBackgroundActionDefault
    /**
     * No getter chooses between the Default, Hover and Focus variants, and none reacts to state.
     * Each variant is its own token, and the caller decides which one to read.
     */
    override val subBrandHotelBackgroundActionFocus: Color get() = Companion.subBrandHotelBackgroundActionFocus
    override val subBrandHotelBackgroundActionHover: Color get() = Companion.subBrandHotelBackgroundActionHover
    override val subBrandHotelBackgroundAltAccent: Color get() = Companion.subBrandHotelBackgroundAltAccent
    override val subBrandHotelBackgroundAltAccentContent: Color get() = Companion.subBrandHotelBackgroundAltAccentContent
    override val subBrandHotelBackgroundAltAction: Color get() = Companion.subBrandHotelBackgroundAltAction
    override val subBrandHotelBackgroundAltActionContent: Color get() = Companion.subBrandHotelBackgroundAltActionContent
    override val subBrandHotelBackgroundAltBase: Color get() = Companion.subBrandHotelBackgroundAltBase
    override val subBrandHotelBackgroundAltBaseContent: Color get() = Companion.subBrandHotelBackgroundAltBaseContent
    override val subBrandHotelBackgroundAltCallout: Color get() = Companion.subBrandHotelBackgroundAltCallout
    override val subBrandHotelBackgroundAltCalloutContent: Color get() = Companion.subBrandHotelBackgroundAltCalloutContent
    override val subBrandHotelBackgroundAltInverted: Color get() = Companion.subBrandHotelBackgroundAltInverted
    override val subBrandHotelBackgroundAltInvertedContent: Color get() = Companion.subBrandHotelBackgroundAltInvertedContent
    override val subBrandHotelBackgroundAltNeutral: Color get() = Companion.subBrandHotelBackgroundAltNeutral
    override val subBrandHotelBackgroundAltNeutralContent: Color get() = Companion.subBrandHotelBackgroundAltNeutralContent
    /**
     * Each getter returns exactly its own companion field, never a value derived from another
     * token and never a fallback. Changing subBrandHotelBackgroundBaseContent therefore affects
     * only that token.
     */
    override val subBrandHotelBackgroundBaseContent: Color get() = Companion.subBrandHotelBackgroundBaseContent
    override val subBrandHotelBackgroundBaseDefault: Color get() = Companion.subBrandHotelBackgroundBaseDefault
    override val subBrandHotelBackgroundBaseFocus: Color get() = Companion.subBrandHotelBackgroundBaseFocus
    override val subBrandHotelBackgroundBaseHover: Color get() = Companion.subBrandHotelBackgroundBaseHover
    override val subBrandHotelBackgroundDisabledContent: Color get() = Companion.subBrandHotelBackgroundDisabledContent
    override val subBrandHotelBackgroundDisabledDefault: Color get() = Companion.subBrandHotelBackgroundDisabledDefault
    /**
     * ColorTokens3 appears without constructor parentheses in the class header, so it is an
     * interface. Renaming a token means renaming the interface member, this override and the
     * companion field together; otherwise the override modifier or the Companion reference fails
     * to compile.
     */
    override val subBrandHotelBorderBlackStatic: Color get() = Companion.subBrandHotelBorderBlackStatic
    override val subBrandHotelBorderDefault: Color get() = Companion.subBrandHotelBorderDefault
    override val subBrandHotelBorderFocus: Color get() = Companion.subBrandHotelBorderFocus
    override val subBrandHotelBorderHover: Color get() = Companion.subBrandHotelBorderHover
    override val subBrandHotelBorderMid: Color get() = Companion.subBrandHotelBorderMid
    override val subBrandHotelBorderStrong: Color get() = Companion.subBrandHotelBorderStrong
    override val subBrandHotelBorderWarning: Color get() = Companion.subBrandHotelBorderWarning
    override val subBrandHotelBorderWhiteStatic: Color get() = Companion.subBrandHotelBorderWhiteStatic
    /**
     * Alphabetical order puts Default, Five, Four and Negative before One here. The companion
     * lists One to Five, then Positive, Negative and Default. Position has no effect on the
     * result, because every getter selects its field by name.
     */
    override val subBrandHotelChartDefault: Color get() = Companion.subBrandHotelChartDefault
    override val subBrandHotelChartFive: Color get() = Companion.subBrandHotelChartFive
    override val subBrandHotelChartFour: Color get() = Companion.subBrandHotelChartFour
    override val subBrandHotelChartNegative: Color get() = Companion.subBrandHotelChartNegative
    override val subBrandHotelChartOne: Color get() = Companion.subBrandHotelChartOne
    override val subBrandHotelChartPositive: Color get() = Companion.subBrandHotelChartPositive
    override val subBrandHotelChartThree: Color get() = Companion.subBrandHotelChartThree
    override val subBrandHotelChartTwo: Color get() = Companion.subBrandHotelChartTwo
    /**
     * For any two instances a and b, a.subBrandHotelElevationAppSurface and
     * b.subBrandHotelElevationAppSurface both read the single companion field, so the two values
     * are always equal. The class takes no constructor arguments, so a different set of colours
     * needs another ColorTokens3 implementation, not another instance of this class.
     */
    override val subBrandHotelElevationAppContent: Color get() = Companion.subBrandHotelElevationAppContent
    override val subBrandHotelElevationAppSurface: Color get() = Companion.subBrandHotelElevationAppSurface
    override val subBrandHotelElevationAppSurfaceAlt: Color get() = Companion.subBrandHotelElevationAppSurfaceAlt
    override val subBrandHotelElevationOneContent: Color get() = Companion.subBrandHotelElevationOneContent
    override val subBrandHotelElevationOneSurface: Color get() = Companion.subBrandHotelElevationOneSurface
    override val subBrandHotelElevationOneSurfaceAlt: Color get() = Companion.subBrandHotelElevationOneSurfaceAlt
    override val subBrandHotelElevationSuperContentActionDefault: Color get() = Companion.subBrandHotelElevationSuperContentActionDefault
    override val subBrandHotelElevationSuperContentActionFocus: Color get() = Companion.subBrandHotelElevationSuperContentActionFocus
    override val subBrandHotelElevationSuperContentActionHover: Color get() = Companion.subBrandHotelElevationSuperContentActionHover
    override val subBrandHotelElevationSuperContentDefault: Color get() = Companion.subBrandHotelElevationSuperContentDefault
    override val subBrandHotelElevationSuperSurface: Color get() = Companion.subBrandHotelElevationSuperSurface
    /**
     * Reading a token involves no caching or computation beyond a single read of the companion
     * field. Repeated reads are cheap and always return the value the companion was initialized
     * with.
     */
    override val subBrandHotelForegroundAccentDefault: Color get() = Companion.subBrandHotelForegroundAccentDefault
    override val subBrandHotelForegroundActionDefault: Color get() = Companion.subBrandHotelForegroundActionDefault
    override val subBrandHotelForegroundActionFocus: Color get() = Companion.subBrandHotelForegroundActionFocus
    override val subBrandHotelForegroundActionHover: Color get() = Companion.subBrandHotelForegroundActionHover
    override val subBrandHotelForegroundBaseDefault: Color get() = Companion.subBrandHotelForegroundBaseDefault
    override val subBrandHotelForegroundBlackStatic: Color get() = Companion.subBrandHotelForegroundBlackStatic
    override val subBrandHotelForegroundCalloutDefault: Color get() = Companion.subBrandHotelForegroundCalloutDefault
    /**
     * Disabled colours are ordinary tokens like the rest. The class never decides whether
     * something is enabled; the caller picks between subBrandHotelForegroundDisabled and the other
     * foreground tokens.
     */
    override val subBrandHotelForegroundDisabled: Color get() = Companion.subBrandHotelForegroundDisabled
    override val subBrandHotelForegroundInputDefault: Color get() = Companion.subBrandHotelForegroundInputDefault
    override val subBrandHotelForegroundInputPlaceholder: Color get() = Companion.subBrandHotelForegroundInputPlaceholder
    override val subBrandHotelForegroundNavDefault: Color get() = Companion.subBrandHotelForegroundNavDefault
    override val subBrandHotelForegroundNeutralDefault: Color get() = Companion.subBrandHotelForegroundNeutralDefault
    override val subBrandHotelForegroundNeutralInactive: Color get() = Companion.subBrandHotelForegroundNeutralInactive
    override val subBrandHotelForegroundWhiteStatic: Color get() = Companion.subBrandHotelForegroundWhiteStatic
    /**
     * The marketing tokens split into Base and Inverted variants, and each variant has its own
     * companion field. No Inverted value is computed from its Base counterpart, so the two must be
     * changed independently.
     */
    override val subBrandHotelMarketingBackgroundActionBaseContent: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseContent
    override val subBrandHotelMarketingBackgroundActionBaseDefault: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseDefault
    override val subBrandHotelMarketingBackgroundActionBaseFocus: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseFocus
    override val subBrandHotelMarketingBackgroundActionBaseHover: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseHover
    override val subBrandHotelMarketingBackgroundActionInvertedContent: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedContent
    override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedDefault
    override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedFocus
    override val subBrandHotelMarketingBackgroundActionInvertedHover: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedHover
    /**
     * As with the non-marketing tokens, disabled marketing colours come as Default and Content
     * pairs. These are separate fields, so the class sets no fixed relation between a surface and
     * its content colour.
     */
    override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledBaseContent
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledBaseDefault
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledInvertedContent
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledInvertedDefault
    override val subBrandHotelMarketingBackgroundInputBaseContent: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseContent
    override val subBrandHotelMarketingBackgroundInputBaseDefault: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseDefault
    override val subBrandHotelMarketingBackgroundInputBaseFocus: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseFocus
    override val subBrandHotelMarketingBackgroundInputBaseHover: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseHover
    override val subBrandHotelMarketingBackgroundInputInvertedContent: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedContent
    override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedDefault
    override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedFocus
    override val subBrandHotelMarketingBackgroundInputInvertedHover: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedHover
    /**
     * Every marketing border name ends in Surface. The getter still reads the companion field with
     * the identical full name, and no suffix is trimmed or mapped.
     */
    override val subBrandHotelMarketingBorderBaseDefaultSurface: Color get() = Companion.subBrandHotelMarketingBorderBaseDefaultSurface
    override val subBrandHotelMarketingBorderBaseFocusSurface: Color get() = Companion.subBrandHotelMarketingBorderBaseFocusSurface
    override val subBrandHotelMarketingBorderBaseHoverSurface: Color get() = Companion.subBrandHotelMarketingBorderBaseHoverSurface
    override val subBrandHotelMarketingBorderBaseMidSurface: Color get() = Companion.subBrandHotelMarketingBorderBaseMidSurface
    override val subBrandHotelMarketingBorderBaseStrongSurface: Color get() = Companion.subBrandHotelMarketingBorderBaseStrongSurface
    override val subBrandHotelMarketingBorderInvertedDefaultSurface: Color get() = Companion.subBrandHotelMarketingBorderInvertedDefaultSurface
    override val subBrandHotelMarketingBorderInvertedFocusSurface: Color get() = Companion.subBrandHotelMarketingBorderInvertedFocusSurface
    override val subBrandHotelMarketingBorderInvertedHoverSurface: Color get() = Companion.subBrandHotelMarketingBorderInvertedHoverSurface
    override val subBrandHotelMarketingBorderInvertedMidSurface: Color get() = Companion.subBrandHotelMarketingBorderInvertedMidSurface
    override val subBrandHotelMarketingBorderInvertedStrongSurface: Color get() = Companion.subBrandHotelMarketingBorderInvertedStrongSurface
    override val subBrandHotelMarketingElevationAppBaseContent: Color get() = Companion.subBrandHotelMarketingElevationAppBaseContent
    override val subBrandHotelMarketingElevationAppBaseSurface: Color get() = Companion.subBrandHotelMarketingElevationAppBaseSurface
    override val subBrandHotelMarketingElevationAppInvertedContent: Color get() = Companion.subBrandHotelMarketingElevationAppInvertedContent
    override val subBrandHotelMarketingElevationAppInvertedSurface: Color get() = Companion.subBrandHotelMarketingElevationAppInvertedSurface
    override val subBrandHotelMarketingElevationOneBaseContent: Color get() = Companion.subBrandHotelMarketingElevationOneBaseContent
    override val subBrandHotelMarketingElevationOneBaseSurface: Color get() = Companion.subBrandHotelMarketingElevationOneBaseSurface
    override val subBrandHotelMarketingElevationOneInvertedContent: Color get() = Companion.subBrandHotelMarketingElevationOneInvertedContent
    override val subBrandHotelMarketingElevationOneInvertedSurface: Color get() = Companion.subBrandHotelMarketingElevationOneInvertedSurface
    /**
     * The last override follows the same rule as the first: it makes one direct read of the
     * same-named companion field, and adds no logic that a maintainer would need to keep in step.
     */
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionDefault
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionFocus
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionHover
    override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentDefault
    override val subBrandHotelMarketingElevationSuperBaseSurface: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseSurface

    /**
     * The companion object is private, so its fields can be read only from inside
     * DefaultColorTokens. The overrides above are the only route to these colours from outside the
     * class. A companion object is a single instance per class, so every DefaultColorTokens
     * instance shares these fields.
     */
    private companion object {
        /**
         * Each field is a val declared without an initializer. Kotlin accepts this only if the
         * companion's initialization assigns the field exactly once, and a val cannot be
         * reassigned afterwards. Every colour is therefore fixed before any getter above can
         * return it.
         */
        private val subBrandHotelElevationAppSurface: Color
        private val subBrandHotelElevationAppSurfaceAlt: Color
        private val subBrandHotelElevationAppContent: Color
        private val subBrandHotelElevationOneSurface: Color
        private val subBrandHotelElevationOneSurfaceAlt: Color
        private val subBrandHotelElevationOneContent: Color
        private val subBrandHotelElevationSuperSurface: Color
        private val subBrandHotelElevationSuperContentDefault: Color
        private val subBrandHotelElevationSuperContentActionDefault: Color
        private val subBrandHotelElevationSuperContentActionHover: Color
        private val subBrandHotelElevationSuperContentActionFocus: Color
        /**
         * Companion fields are grouped by category: elevation, foreground, background, border,
         * chart, marketing, and finally outline and shadow. The overrides do not follow this
         * order.
         */
        private val subBrandHotelForegroundBaseDefault: Color
        private val subBrandHotelForegroundNeutralDefault: Color
        private val subBrandHotelForegroundNeutralInactive: Color
        private val subBrandHotelForegroundActionDefault: Color
        private val subBrandHotelForegroundActionHover: Color
        private val subBrandHotelForegroundActionFocus: Color
        private val subBrandHotelForegroundCalloutDefault: Color
        private val subBrandHotelForegroundAccentDefault: Color
        private val subBrandHotelForegroundInputDefault: Color
        private val subBrandHotelForegroundInputPlaceholder: Color
        private val subBrandHotelForegroundDisabled: Color
        private val subBrandHotelForegroundBlackStatic: Color
        private val subBrandHotelForegroundWhiteStatic: Color
        private val subBrandHotelForegroundNavDefault: Color
        /**
         * The background fields pair each colour with a Content field, for example BaseDefault
         * with BaseContent. Each field of a pair is stored separately and exposed through its own
         * override.
         */
        private val subBrandHotelBackgroundBaseDefault: Color
        private val subBrandHotelBackgroundBaseHover: Color
        private val subBrandHotelBackgroundBaseFocus: Color
        private val subBrandHotelBackgroundBaseContent: Color
        private val subBrandHotelBackgroundActionDefault: Color
        private val subBrandHotelBackgroundActionHover: Color
        private val subBrandHotelBackgroundActionFocus: Color
        private val subBrandHotelBackgroundActionContent: Color
        private val subBrandHotelBackgroundDisabledDefault: Color
        private val subBrandHotelBackgroundDisabledContent: Color
        private val subBrandHotelBackgroundAltBase: Color
        private val subBrandHotelBackgroundAltBaseContent: Color
        private val subBrandHotelBackgroundAltInverted: Color
        private val subBrandHotelBackgroundAltInvertedContent: Color
        private val subBrandHotelBackgroundAltNeutral: Color
        private val subBrandHotelBackgroundAltNeutralContent: Color
        private val subBrandHotelBackgroundAltAction: Color
        private val subBrandHotelBackgroundAltActionContent: Color
        private val subBrandHotelBackgroundAltCallout: Color
        private val subBrandHotelBackgroundAltCalloutContent: Color
        private val subBrandHotelBackgroundAltAccent: Color
        private val subBrandHotelBackgroundAltAccentContent: Color
        /**
         * The border fields include BlackStatic and WhiteStatic alongside the other border fields.
         * They are stored and forwarded no differently from Default or Hover.
         */
        private val subBrandHotelBorderDefault: Color
        private val subBrandHotelBorderMid: Color
        private val subBrandHotelBorderStrong: Color
        private val subBrandHotelBorderHover: Color
        private val subBrandHotelBorderFocus: Color
        private val subBrandHotelBorderWarning: Color
        private val subBrandHotelBorderBlackStatic: Color
        private val subBrandHotelBorderWhiteStatic: Color
        private val subBrandHotelChartOne: Color
        private val subBrandHotelChartTwo: Color
        private val subBrandHotelChartThree: Color
        private val subBrandHotelChartFour: Color
        private val subBrandHotelChartFive: Color
        private val subBrandHotelChartPositive: Color
        private val subBrandHotelChartNegative: Color
        private val subBrandHotelChartDefault: Color
        /**
         * The marketing fields run from the action backgrounds through the disabled backgrounds.
         * The override list above draws on this section through the Companion references with
         * matching names.
         */
        private val subBrandHotelMarketingBackgroundActionBaseDefault: Color
        private val subBrandHotelMarketingBackgroundActionBaseHover: Color
        private val subBrandHotelMarketingBackgroundActionBaseFocus: Color
        private val subBrandHotelMarketingBackgroundActionBaseContent: Color
        private val subBrandHotelMarketingBackgroundActionInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundActionInvertedHover: Color
        private val subBrandHotelMarketingBackgroundActionInvertedFocus: Color
        private val subBrandHotelMarketingBackgroundActionInvertedContent: Color
        private val subBrandHotelMarketingBackgroundInputBaseContent: Color
        private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledBaseContent: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color
        /**
         * pseudoOutlineDefault and the shadow fields carry no subBrandHotel prefix, but they are
         * declared, made private and exposed in the same way as every other field in this
         * companion.
         */
        private val pseudoOutlineDefault: Color
        private val shadowBase: Color
        private val shadowColor1: Color
        private val shadowPseudoBase: Color
        private val shadowPseudoColor1: Color
        private val shadowColor2: Color
        private val shadowColor3: Color
        private val shadowColor4: Color
    }
}
