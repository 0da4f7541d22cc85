/*
 * Holds a fixed palette of Compose colors for the sub-brand "Hotel" tokens, plus shadow and
 * outline tokens, and exposes it through the ColorTokens3 contract. The colors live once in a
 * private companion object. Each public override is a custom getter that reads the companion value
 * of the same name, so instances carry no color state of their own and all instances return the
 * same values. Callers typed against ColorTokens3 only ever reach the colors through these
 * getters, never through the companion directly.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Implements ColorTokens3 purely by delegation to its own companion. A getter with no `field`
 * reference gets no backing field, so an instance holds no per-object storage. Creating many
 * instances costs nothing beyond the object header. Adding a token to ColorTokens3 needs both a
 * companion entry here and a matching override below. The getter must name the companion entry
 * exactly, or the lookup resolves to some other value or fails to compile.
 */
class ColorTokens : ColorTokens3{
    /**
     * Single shared store for every token. In Kotlin, companion properties are held as static
     * fields of the enclosing class, initialized once when that class is loaded. Marking them
     * private means code outside this class can read a color only through an instance's overridden
     * property. The palette can then change here without touching callers that depend on
     * ColorTokens3.
     */
    companion object {
        /**
         * Elevation tokens come in surface/content groups per level (App, One, Super), with Alt
         * variants for App and One surfaces. Only the Super level also carries action content with
         * Default, Hover and Focus states. The instance getters for this group sit at the end of
         * the class rather than near the top.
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
         * Foreground tokens, ordered here from base and neutral through action states, callout,
         * accent, input, disabled, static black and white, and nav. The declaration order inside
         * the companion affects only static initialization order. It has no bearing on the order
         * or set of overrides below.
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
         * Background base tokens pair three state colors (Default, Hover, Focus) with a Content
         * color that is meant to be read together with them as a set.
         */
        private val subBrandHotelBackgroundBaseDefault: Color
        private val subBrandHotelBackgroundBaseHover: Color
        private val subBrandHotelBackgroundBaseFocus: Color
        private val subBrandHotelBackgroundBaseContent: Color
        /**
         * The action background group repeats the base pattern: three state colors plus one
         * Content color. Any new state added to one group will not appear in the other unless it
         * is declared in both places.
         */
        private val subBrandHotelBackgroundActionDefault: Color
        private val subBrandHotelBackgroundActionHover: Color
        private val subBrandHotelBackgroundActionFocus: Color
        private val subBrandHotelBackgroundActionContent: Color
        /**
         * The disabled background has only Default and Content, with no Hover or Focus entries,
         * unlike the base and action groups above it.
         */
        private val subBrandHotelBackgroundDisabledDefault: Color
        private val subBrandHotelBackgroundDisabledContent: Color
        /**
         * The Alt background tokens come in pairs: each surface name (Base, Inverted, Neutral,
         * Action, Callout, Accent) is followed by its Content counterpart. That gives twelve
         * entries, each with its own override further down.
         */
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
         * Border tokens cover weights (Default, Mid, Strong), interaction states (Hover, Focus), a
         * Warning entry and static black and white. They are not split into surface and content
         * like the background groups.
         */
        private val subBrandHotelBorderDefault: Color
        private val subBrandHotelBorderMid: Color
        private val subBrandHotelBorderStrong: Color
        private val subBrandHotelBorderHover: Color
        private val subBrandHotelBorderFocus: Color
        private val subBrandHotelBorderWarning: Color
        private val subBrandHotelBorderBlackStatic: Color
        private val subBrandHotelBorderWhiteStatic: Color
        /**
         * Chart tokens: five numbered series colors followed by Positive, Negative and Default.
         * Each is exposed one-to-one by the chart getters below.
         */
        private val subBrandHotelChartOne: Color
        private val subBrandHotelChartTwo: Color
        private val subBrandHotelChartThree: Color
        private val subBrandHotelChartFour: Color
        private val subBrandHotelChartFive: Color
        private val subBrandHotelChartPositive: Color
        private val subBrandHotelChartNegative: Color
        private val subBrandHotelChartDefault: Color
        /**
         * The marketing action background tokens are split into Base and Inverted families, each
         * with Default, Hover, Focus and Content.
         */
        private val subBrandHotelMarketingBackgroundActionBaseDefault: Color
        private val subBrandHotelMarketingBackgroundActionBaseHover: Color
        private val subBrandHotelMarketingBackgroundActionBaseFocus: Color
        private val subBrandHotelMarketingBackgroundActionBaseContent: Color
        private val subBrandHotelMarketingBackgroundActionInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundActionInvertedHover: Color
        private val subBrandHotelMarketingBackgroundActionInvertedFocus: Color
        private val subBrandHotelMarketingBackgroundActionInvertedContent: Color
        /**
         * Only the input Content token of the marketing set is declared at this point. The
         * override section reads further marketing input, border and elevation names from
         * Companion as well, with the same qualified lookup.
         */
        private val subBrandHotelMarketingBackgroundInputBaseContent: Color
        /**
         * The marketing disabled tokens mirror the action split into Base and Inverted, each with
         * only Default and Content.
         */
        private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledBaseContent: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color
        /**
         * Shadow tokens: a pseudo pair (base plus one color) and a main base with four numbered
         * colors. Their overrides are listed first in the getter section.
         */
        private val shadowPseudoBase: Color
        private val shadowPseudoColor1: Color
        private val shadowBase: Color
        private val shadowColor1: Color
        private val shadowColor2: Color
        private val shadowColor3: Color
        private val shadowColor4: Color
        /**
         * The last companion entry. Its getter is also the last override in the class.
         */
        private val pseudoOutlineDefault: Color
    }

    /**
     * Each getter qualifies the name with `Companion.` on purpose. Inside the class, the implicit
     * receiver `this` takes priority over the companion. An unqualified `shadowPseudoBase` would
     * resolve to this same overriding property and call its own getter recursively until the stack
     * overflows. The private companion members and the public overrides deliberately share names,
     * so the qualifier is the only thing separating them.
     */
    override val shadowPseudoBase: Color get() = Companion.shadowPseudoBase
    override val shadowPseudoColor1: Color get() = Companion.shadowPseudoColor1
    override val shadowBase: Color get() = Companion.shadowBase
    override val shadowColor1: Color get() = Companion.shadowColor1
    override val shadowColor2: Color get() = Companion.shadowColor2
    override val shadowColor3: Color get() = Companion.shadowColor3
    override val shadowColor4: Color get() = Companion.shadowColor4
    /**
     * The foreground getters return companion values unchanged. No theme switching, alpha
     * adjustment or fallback happens here, so a caller gets exactly the color declared above on
     * every read.
     */
    override val subBrandHotelForegroundBaseDefault: Color get() = Companion.subBrandHotelForegroundBaseDefault
    override val subBrandHotelForegroundNeutralDefault: Color get() = Companion.subBrandHotelForegroundNeutralDefault
    override val subBrandHotelForegroundNeutralInactive: Color get() = Companion.subBrandHotelForegroundNeutralInactive
    override val subBrandHotelForegroundActionDefault: Color get() = Companion.subBrandHotelForegroundActionDefault
    override val subBrandHotelForegroundActionHover: Color get() = Companion.subBrandHotelForegroundActionHover
    override val subBrandHotelForegroundActionFocus: Color get() = Companion.subBrandHotelForegroundActionFocus
    override val subBrandHotelForegroundCalloutDefault: Color get() = Companion.subBrandHotelForegroundCalloutDefault
    override val subBrandHotelForegroundAccentDefault: Color get() = Companion.subBrandHotelForegroundAccentDefault
    override val subBrandHotelForegroundInputDefault: Color get() = Companion.subBrandHotelForegroundInputDefault
    override val subBrandHotelForegroundInputPlaceholder: Color get() = Companion.subBrandHotelForegroundInputPlaceholder
    override val subBrandHotelForegroundDisabled: Color get() = Companion.subBrandHotelForegroundDisabled
    override val subBrandHotelForegroundBlackStatic: Color get() = Companion.subBrandHotelForegroundBlackStatic
    override val subBrandHotelForegroundWhiteStatic: Color get() = Companion.subBrandHotelForegroundWhiteStatic
    override val subBrandHotelForegroundNavDefault: Color get() = Companion.subBrandHotelForegroundNavDefault
    /**
     * The background getters follow the same pass-through form. Each read re-evaluates
     * `Companion.x`, which is a static field read rather than a stored copy. Editing a companion
     * value therefore changes what every instance returns.
     */
    override val subBrandHotelBackgroundBaseDefault: Color get() = Companion.subBrandHotelBackgroundBaseDefault
    override val subBrandHotelBackgroundBaseHover: Color get() = Companion.subBrandHotelBackgroundBaseHover
    override val subBrandHotelBackgroundBaseFocus: Color get() = Companion.subBrandHotelBackgroundBaseFocus
    override val subBrandHotelBackgroundBaseContent: Color get() = Companion.subBrandHotelBackgroundBaseContent
    override val subBrandHotelBackgroundActionDefault: Color get() = Companion.subBrandHotelBackgroundActionDefault
    override val subBrandHotelBackgroundActionHover: Color get() = Companion.subBrandHotelBackgroundActionHover
    override val subBrandHotelBackgroundActionFocus: Color get() = Companion.subBrandHotelBackgroundActionFocus
    override val subBrandHotelBackgroundActionContent: Color get() = Companion.subBrandHotelBackgroundActionContent
    override val subBrandHotelBackgroundDisabledDefault: Color get() = Companion.subBrandHotelBackgroundDisabledDefault
    override val subBrandHotelBackgroundDisabledContent: Color get() = Companion.subBrandHotelBackgroundDisabledContent
    /**
     * The Alt background getters keep the surface/content pairing of the companion block. A
     * surface override and its Content override must both exist to satisfy ColorTokens3 if the
     * interface declares both.
     */
    override val subBrandHotelBackgroundAltBase: Color get() = Companion.subBrandHotelBackgroundAltBase
    override val subBrandHotelBackgroundAltBaseContent: Color get() = Companion.subBrandHotelBackgroundAltBaseContent
    override val subBrandHotelBackgroundAltInverted: Color get() = Companion.subBrandHotelBackgroundAltInverted
    override val subBrandHotelBackgroundAltInvertedContent: Color get() = Companion.subBrandHotelBackgroundAltInvertedContent
    override val subBrandHotelBackgroundAltNeutral: Color get() = Companion.subBrandHotelBackgroundAltNeutral
    override val subBrandHotelBackgroundAltNeutralContent: Color get() = Companion.subBrandHotelBackgroundAltNeutralContent
    override val subBrandHotelBackgroundAltAction: Color get() = Companion.subBrandHotelBackgroundAltAction
    override val subBrandHotelBackgroundAltActionContent: Color get() = Companion.subBrandHotelBackgroundAltActionContent
    override val subBrandHotelBackgroundAltCallout: Color get() = Companion.subBrandHotelBackgroundAltCallout
    override val subBrandHotelBackgroundAltCalloutContent: Color get() = Companion.subBrandHotelBackgroundAltCalloutContent
    override val subBrandHotelBackgroundAltAccent: Color get() = Companion.subBrandHotelBackgroundAltAccent
    override val subBrandHotelBackgroundAltAccentContent: Color get() = Companion.subBrandHotelBackgroundAltAccentContent
    /**
     * The border getters map one-to-one onto the border companion entries, including the static
     * black and white variants.
     */
    override val subBrandHotelBorderDefault: Color get() = Companion.subBrandHotelBorderDefault
    override val subBrandHotelBorderMid: Color get() = Companion.subBrandHotelBorderMid
    override val subBrandHotelBorderStrong: Color get() = Companion.subBrandHotelBorderStrong
    override val subBrandHotelBorderHover: Color get() = Companion.subBrandHotelBorderHover
    override val subBrandHotelBorderFocus: Color get() = Companion.subBrandHotelBorderFocus
    override val subBrandHotelBorderWarning: Color get() = Companion.subBrandHotelBorderWarning
    override val subBrandHotelBorderBlackStatic: Color get() = Companion.subBrandHotelBorderBlackStatic
    override val subBrandHotelBorderWhiteStatic: Color get() = Companion.subBrandHotelBorderWhiteStatic
    /**
     * The chart getters, for example `subBrandHotelChartThree`, read
     * `Companion.subBrandHotelChartThree` and nothing else. The numeric word in the name is part
     * of the identifier, not an index, so there is no array or lookup by position.
     */
    override val subBrandHotelChartOne: Color get() = Companion.subBrandHotelChartOne
    override val subBrandHotelChartTwo: Color get() = Companion.subBrandHotelChartTwo
    override val subBrandHotelChartThree: Color get() = Companion.subBrandHotelChartThree
    override val subBrandHotelChartFour: Color get() = Companion.subBrandHotelChartFour
    override val subBrandHotelChartFive: Color get() = Companion.subBrandHotelChartFive
    override val subBrandHotelChartPositive: Color get() = Companion.subBrandHotelChartPositive
    override val subBrandHotelChartNegative: Color get() = Companion.subBrandHotelChartNegative
    override val subBrandHotelChartDefault: Color get() = Companion.subBrandHotelChartDefault
    /**
     * The marketing action getters start here, Base family first, then Inverted.
     */
    override val subBrandHotelMarketingBackgroundActionBaseDefault: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseDefault
    override val subBrandHotelMarketingBackgroundActionBaseHover: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseHover
    override val subBrandHotelMarketingBackgroundActionBaseFocus: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseFocus
    override val subBrandHotelMarketingBackgroundActionBaseContent: Color get() = Companion.subBrandHotelMarketingBackgroundActionBaseContent
    override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedDefault
    override val subBrandHotelMarketingBackgroundActionInvertedHover: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedHover
    override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedFocus
    override val subBrandHotelMarketingBackgroundActionInvertedContent: Color get() = Companion.subBrandHotelMarketingBackgroundActionInvertedContent
    /**
     * The input Content getter appears before the disabled group, matching the order of the
     * companion block at that point.
     */
    override val subBrandHotelMarketingBackgroundInputBaseContent: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseContent
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledBaseDefault
    override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledBaseContent
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledInvertedDefault
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color get() = Companion.subBrandHotelMarketingBackgroundDisabledInvertedContent
    /**
     * From here the marketing input getters switch to alphabetical order within each family:
     * Default, Focus, Hover for Base, then Content, Default, Focus, Hover for Inverted. Position
     * in this list has no effect on behavior, since each getter is resolved by name.
     */
    override val subBrandHotelMarketingBackgroundInputBaseDefault: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseDefault
    override val subBrandHotelMarketingBackgroundInputBaseFocus: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseFocus
    override val subBrandHotelMarketingBackgroundInputBaseHover: Color get() = Companion.subBrandHotelMarketingBackgroundInputBaseHover
    override val subBrandHotelMarketingBackgroundInputInvertedContent: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedContent
    override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedDefault
    override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedFocus
    override val subBrandHotelMarketingBackgroundInputInvertedHover: Color get() = Companion.subBrandHotelMarketingBackgroundInputInvertedHover
    /**
     * Marketing border getters use a Surface suffix on every name. They cover Base and Inverted
     * families, each with Default, Focus, Hover, Mid and Strong, for ten getters in total.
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
    /**
     * Marketing elevation getters cover App and One levels, each with Base and Inverted families,
     * and each family has a Content and a Surface entry.
     */
    override val subBrandHotelMarketingElevationAppBaseContent: Color get() = Companion.subBrandHotelMarketingElevationAppBaseContent
    override val subBrandHotelMarketingElevationAppBaseSurface: Color get() = Companion.subBrandHotelMarketingElevationAppBaseSurface
    override val subBrandHotelMarketingElevationAppInvertedContent: Color get() = Companion.subBrandHotelMarketingElevationAppInvertedContent
    override val subBrandHotelMarketingElevationAppInvertedSurface: Color get() = Companion.subBrandHotelMarketingElevationAppInvertedSurface
    override val subBrandHotelMarketingElevationOneBaseContent: Color get() = Companion.subBrandHotelMarketingElevationOneBaseContent
    override val subBrandHotelMarketingElevationOneBaseSurface: Color get() = Companion.subBrandHotelMarketingElevationOneBaseSurface
    override val subBrandHotelMarketingElevationOneInvertedContent: Color get() = Companion.subBrandHotelMarketingElevationOneInvertedContent
    override val subBrandHotelMarketingElevationOneInvertedSurface: Color get() = Companion.subBrandHotelMarketingElevationOneInvertedSurface
    /**
     * The marketing Super level has only a Base family: action content in Default, Focus and
     * Hover, a plain Default content, and a Surface.
     */
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionDefault
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionFocus
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionHover
    override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseContentDefault
    override val subBrandHotelMarketingElevationSuperBaseSurface: Color get() = Companion.subBrandHotelMarketingElevationSuperBaseSurface
    /**
     * The non-marketing elevation getters return the companion values declared first in the
     * companion block. They include the Alt surfaces for App and One and the three Super action
     * states.
     */
    override val subBrandHotelElevationAppSurface: Color get() = Companion.subBrandHotelElevationAppSurface
    override val subBrandHotelElevationAppSurfaceAlt: Color get() = Companion.subBrandHotelElevationAppSurfaceAlt
    override val subBrandHotelElevationAppContent: Color get() = Companion.subBrandHotelElevationAppContent
    override val subBrandHotelElevationOneSurface: Color get() = Companion.subBrandHotelElevationOneSurface
    override val subBrandHotelElevationOneSurfaceAlt: Color get() = Companion.subBrandHotelElevationOneSurfaceAlt
    override val subBrandHotelElevationOneContent: Color get() = Companion.subBrandHotelElevationOneContent
    override val subBrandHotelElevationSuperSurface: Color get() = Companion.subBrandHotelElevationSuperSurface
    override val subBrandHotelElevationSuperContentDefault: Color get() = Companion.subBrandHotelElevationSuperContentDefault
    override val subBrandHotelElevationSuperContentActionDefault: Color get() = Companion.subBrandHotelElevationSuperContentActionDefault
    override val subBrandHotelElevationSuperContentActionHover: Color get() = Companion.subBrandHotelElevationSuperContentActionHover
    override val subBrandHotelElevationSuperContentActionFocus: Color get() = Companion.subBrandHotelElevationSuperContentActionFocus
    /**
     * Ends the ColorTokens3 overrides. A new token added after this point follows the same
     * two-step rule: declare it in the companion, then override it here with the `Companion.`
     * qualifier.
     */
    override val pseudoOutlineDefault: Color get() = Companion.pseudoOutlineDefault
}
