package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

// Map and marketing colour tokens; the values are held in the companion object.
internal class DesignColorTokens private constructor() : ColorTokens3 {
    /**
     * Each override is a getter with no backing field. It reads the shared companion value on
     * every access, so all instances return the same tokens. To change a colour, edit only the
     * companion entry with the same name.
     */
    override val mapBackgroundBaseContent: Color
        get() = Companion.mapBackgroundBaseContent
    override val mapBackgroundBaseDefault: Color
        get() = Companion.mapBackgroundBaseDefault
    override val mapBackgroundBaseHover: Color
        get() = Companion.mapBackgroundBaseHover
    override val mapBackgroundCheapestContent: Color
        get() = Companion.mapBackgroundCheapestContent
    override val mapBackgroundCheapestDefault: Color
        get() = Companion.mapBackgroundCheapestDefault
    override val mapBackgroundCheapestHover: Color
        get() = Companion.mapBackgroundCheapestHover
    override val mapBackgroundUserContent: Color
        get() = Companion.mapBackgroundUserContent
    override val mapBackgroundUserDefault: Color
        get() = Companion.mapBackgroundUserDefault
    override val mapBackgroundUserHover: Color
        get() = Companion.mapBackgroundUserHover
    /**
     * Map border tokens come only in Default and Hover. Unlike map backgrounds, they have no
     * Content variant.
     */
    override val mapBorderActiveDefault: Color
        get() = Companion.mapBorderActiveDefault
    override val mapBorderActiveHover: Color
        get() = Companion.mapBorderActiveHover
    override val mapBorderBaseDefault: Color
        get() = Companion.mapBorderBaseDefault
    override val mapBorderBaseHover: Color
        get() = Companion.mapBorderBaseHover
    override val mapBorderCheapestDefault: Color
        get() = Companion.mapBorderCheapestDefault
    override val mapBorderCheapestHover: Color
        get() = Companion.mapBorderCheapestHover
    override val mapBorderUserDefault: Color
        get() = Companion.mapBorderUserDefault
    override val mapBorderUserHover: Color
        get() = Companion.mapBorderUserHover
    override val marketingBackgroundAccentBaseContent: Color
        get() = Companion.marketingBackgroundAccentBaseContent
    /**
     * Unlike its Content partner, this Default is typed Brush, not Color. Callers cannot pass it
     * where a Color is expected, and changing its type changes the ColorTokens3 contract.
     */
    override val marketingBackgroundAccentBaseDefault: Brush
        get() = Companion.marketingBackgroundAccentBaseDefault
    override val marketingBackgroundAccentInvertedContent: Color
        get() = Companion.marketingBackgroundAccentInvertedContent
    /**
     * The inverted accent Default is also typed Brush rather than Color, matching the base accent
     * Default above.
     */
    override val marketingBackgroundAccentInvertedDefault: Brush
        get() = Companion.marketingBackgroundAccentInvertedDefault
    override val marketingBackgroundActionAccentBaseContent: Color
        get() = Companion.marketingBackgroundActionAccentBaseContent
    override val marketingBackgroundActionAccentBaseDefault: Color
        get() = Companion.marketingBackgroundActionAccentBaseDefault
    override val marketingBackgroundActionAccentBaseFocus: Color
        get() = Companion.marketingBackgroundActionAccentBaseFocus
    override val marketingBackgroundActionAccentBaseHover: Color
        get() = Companion.marketingBackgroundActionAccentBaseHover
    override val marketingBackgroundActionAccentInvertedContent: Color
        get() = Companion.marketingBackgroundActionAccentInvertedContent
    override val marketingBackgroundActionAccentInvertedDefault: Color
        get() = Companion.marketingBackgroundActionAccentInvertedDefault
    override val marketingBackgroundActionAccentInvertedFocus: Color
        get() = Companion.marketingBackgroundActionAccentInvertedFocus
    override val marketingBackgroundActionAccentInvertedHover: Color
        get() = Companion.marketingBackgroundActionAccentInvertedHover
    override val marketingBackgroundActionBaseContent: Color
        get() = Companion.marketingBackgroundActionBaseContent
    override val marketingBackgroundActionBaseDefault: Color
        get() = Companion.marketingBackgroundActionBaseDefault
    override val marketingBackgroundActionBaseFocus: Color
        get() = Companion.marketingBackgroundActionBaseFocus
    override val marketingBackgroundActionBaseHover: Color
        get() = Companion.marketingBackgroundActionBaseHover
    override val marketingBackgroundActionHighlightBaseContent: Color
        get() = Companion.marketingBackgroundActionHighlightBaseContent
    override val marketingBackgroundActionHighlightBaseDefault: Color
        get() = Companion.marketingBackgroundActionHighlightBaseDefault
    override val marketingBackgroundActionHighlightBaseFocus: Color
        get() = Companion.marketingBackgroundActionHighlightBaseFocus
    override val marketingBackgroundActionHighlightBaseHover: Color
        get() = Companion.marketingBackgroundActionHighlightBaseHover
    override val marketingBackgroundActionHighlightInvertedContent: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedContent
    override val marketingBackgroundActionHighlightInvertedDefault: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedDefault
    override val marketingBackgroundActionHighlightInvertedFocus: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedFocus
    override val marketingBackgroundActionHighlightInvertedHover: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedHover
    override val marketingBackgroundActionInvertedContent: Color
        get() = Companion.marketingBackgroundActionInvertedContent
    override val marketingBackgroundActionInvertedDefault: Color
        get() = Companion.marketingBackgroundActionInvertedDefault
    override val marketingBackgroundActionInvertedFocus: Color
        get() = Companion.marketingBackgroundActionInvertedFocus
    override val marketingBackgroundActionInvertedHover: Color
        get() = Companion.marketingBackgroundActionInvertedHover
    override val marketingBackgroundBaseContent: Color
        get() = Companion.marketingBackgroundBaseContent
    override val marketingBackgroundBaseDefault: Color
        get() = Companion.marketingBackgroundBaseDefault
    override val marketingBackgroundBaseFocus: Color
        get() = Companion.marketingBackgroundBaseFocus
    override val marketingBackgroundBaseHover: Color
        get() = Companion.marketingBackgroundBaseHover
    override val marketingBackgroundBlackStaticContent: Color
        get() = Companion.marketingBackgroundBlackStaticContent
    override val marketingBackgroundBlackStaticDefault: Color
        get() = Companion.marketingBackgroundBlackStaticDefault
    override val marketingBackgroundBlackStaticFocus: Color
        get() = Companion.marketingBackgroundBlackStaticFocus
    override val marketingBackgroundBlackStaticHover: Color
        get() = Companion.marketingBackgroundBlackStaticHover
    /**
     * Disabled groups, both base and inverted, expose only Default and Content. They have no Hover
     * or Focus token.
     */
    override val marketingBackgroundDisabledBaseContent: Color
        get() = Companion.marketingBackgroundDisabledBaseContent
    override val marketingBackgroundDisabledBaseDefault: Color
        get() = Companion.marketingBackgroundDisabledBaseDefault
    override val marketingBackgroundDisabledInvertedContent: Color
        get() = Companion.marketingBackgroundDisabledInvertedContent
    override val marketingBackgroundDisabledInvertedDefault: Color
        get() = Companion.marketingBackgroundDisabledInvertedDefault
    override val marketingBackgroundHighlightBaseContent: Color
        get() = Companion.marketingBackgroundHighlightBaseContent
    /**
     * Highlight Defaults, both base and inverted, share the Brush type with the accent Defaults.
     * Only these four Defaults in the class are not Color.
     */
    override val marketingBackgroundHighlightBaseDefault: Brush
        get() = Companion.marketingBackgroundHighlightBaseDefault
    override val marketingBackgroundHighlightInvertedContent: Color
        get() = Companion.marketingBackgroundHighlightInvertedContent
    override val marketingBackgroundHighlightInvertedDefault: Brush
        get() = Companion.marketingBackgroundHighlightInvertedDefault
    override val marketingBackgroundInputFormBaseContent: Color
        get() = Companion.marketingBackgroundInputFormBaseContent
    override val marketingBackgroundInputFormBaseDefault: Color
        get() = Companion.marketingBackgroundInputFormBaseDefault
    override val marketingBackgroundInputFormBaseFocus: Color
        get() = Companion.marketingBackgroundInputFormBaseFocus
    override val marketingBackgroundInputFormBaseHover: Color
        get() = Companion.marketingBackgroundInputFormBaseHover
    override val marketingBackgroundInputFormInvertedContent: Color
        get() = Companion.marketingBackgroundInputFormInvertedContent
    override val marketingBackgroundInputFormInvertedDefault: Color
        get() = Companion.marketingBackgroundInputFormInvertedDefault
    override val marketingBackgroundInputFormInvertedFocus: Color
        get() = Companion.marketingBackgroundInputFormInvertedFocus
    override val marketingBackgroundInputFormInvertedHover: Color
        get() = Companion.marketingBackgroundInputFormInvertedHover
    override val marketingBackgroundInputSearchBaseContent: Color
        get() = Companion.marketingBackgroundInputSearchBaseContent
    override val marketingBackgroundInputSearchBaseDefault: Color
        get() = Companion.marketingBackgroundInputSearchBaseDefault
    override val marketingBackgroundInputSearchBaseFocus: Color
        get() = Companion.marketingBackgroundInputSearchBaseFocus
    override val marketingBackgroundInputSearchBaseHover: Color
        get() = Companion.marketingBackgroundInputSearchBaseHover
    override val marketingBackgroundInputSearchInvertedContent: Color
        get() = Companion.marketingBackgroundInputSearchInvertedContent
    override val marketingBackgroundInputSearchInvertedDefault: Color
        get() = Companion.marketingBackgroundInputSearchInvertedDefault
    override val marketingBackgroundInputSearchInvertedFocus: Color
        get() = Companion.marketingBackgroundInputSearchInvertedFocus
    override val marketingBackgroundInputSearchInvertedHover: Color
        get() = Companion.marketingBackgroundInputSearchInvertedHover
    override val marketingBackgroundInvertedContent: Color
        get() = Companion.marketingBackgroundInvertedContent
    override val marketingBackgroundInvertedDefault: Color
        get() = Companion.marketingBackgroundInvertedDefault
    override val marketingBackgroundInvertedFocus: Color
        get() = Companion.marketingBackgroundInvertedFocus
    override val marketingBackgroundInvertedHover: Color
        get() = Companion.marketingBackgroundInvertedHover
    override val marketingBackgroundWhiteStaticContent: Color
        get() = Companion.marketingBackgroundWhiteStaticContent
    override val marketingBackgroundWhiteStaticDefault: Color
        get() = Companion.marketingBackgroundWhiteStaticDefault
    override val marketingBackgroundWhiteStaticFocus: Color
        get() = Companion.marketingBackgroundWhiteStaticFocus
    override val marketingBackgroundWhiteStaticHover: Color
        get() = Companion.marketingBackgroundWhiteStaticHover
    /**
     * Border tokens use the suffixes Default, Error, Focus, Hover, Mid, Strong and Warning. None
     * of them has a Content state.
     */
    override val marketingBorderBaseDefault: Color
        get() = Companion.marketingBorderBaseDefault
    override val marketingBorderBaseError: Color
        get() = Companion.marketingBorderBaseError
    override val marketingBorderBaseFocus: Color
        get() = Companion.marketingBorderBaseFocus
    override val marketingBorderBaseHover: Color
        get() = Companion.marketingBorderBaseHover
    override val marketingBorderBaseMid: Color
        get() = Companion.marketingBorderBaseMid
    override val marketingBorderBaseStrong: Color
        get() = Companion.marketingBorderBaseStrong
    override val marketingBorderBaseWarning: Color
        get() = Companion.marketingBorderBaseWarning
    /**
     * The static borders, black and white, are single tokens with no state suffix, so they do not
     * change with Base or Inverted.
     */
    override val marketingBorderBlackStatic: Color
        get() = Companion.marketingBorderBlackStatic
    override val marketingBorderInvertedDefault: Color
        get() = Companion.marketingBorderInvertedDefault
    override val marketingBorderInvertedError: Color
        get() = Companion.marketingBorderInvertedError
    override val marketingBorderInvertedFocus: Color
        get() = Companion.marketingBorderInvertedFocus
    override val marketingBorderInvertedHover: Color
        get() = Companion.marketingBorderInvertedHover
    override val marketingBorderInvertedMid: Color
        get() = Companion.marketingBorderInvertedMid
    override val marketingBorderInvertedStrong: Color
        get() = Companion.marketingBorderInvertedStrong
    override val marketingBorderInvertedWarning: Color
        get() = Companion.marketingBorderInvertedWarning
    override val marketingBorderWhiteStatic: Color
        get() = Companion.marketingBorderWhiteStatic
    override val marketingComponentHeaderBackgroundActionBaseContent: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseContent
    override val marketingComponentHeaderBackgroundActionBaseDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseDefault
    override val marketingComponentHeaderBackgroundActionBaseFocus: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseFocus
    override val marketingComponentHeaderBackgroundActionBaseHover: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseHover
    override val marketingComponentHeaderBackgroundActionInvertedContent: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedContent
    override val marketingComponentHeaderBackgroundActionInvertedDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedDefault
    override val marketingComponentHeaderBackgroundActionInvertedFocus: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedFocus
    override val marketingComponentHeaderBackgroundActionInvertedHover: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedHover
    /**
     * Header background Base and Inverted have only Default and Content. Interaction states for
     * the header exist only on its Action tokens.
     */
    override val marketingComponentHeaderBackgroundBaseContent: Color
        get() = Companion.marketingComponentHeaderBackgroundBaseContent
    override val marketingComponentHeaderBackgroundBaseDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundBaseDefault
    override val marketingComponentHeaderBackgroundInvertedContent: Color
        get() = Companion.marketingComponentHeaderBackgroundInvertedContent
    override val marketingComponentHeaderBackgroundInvertedDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundInvertedDefault
    /**
     * Activated appears only in the header foreground Action tokens. It takes the place that
     * Content holds in the background groups.
     */
    override val marketingComponentHeaderForegroundActionBaseActivated: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseActivated
    override val marketingComponentHeaderForegroundActionBaseDefault: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseDefault
    override val marketingComponentHeaderForegroundActionBaseFocus: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseFocus
    override val marketingComponentHeaderForegroundActionBaseHover: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseHover
    override val marketingComponentHeaderForegroundActionInvertedActivated: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedActivated
    override val marketingComponentHeaderForegroundActionInvertedDefault: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedDefault
    override val marketingComponentHeaderForegroundActionInvertedFocus: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedFocus
    override val marketingComponentHeaderForegroundActionInvertedHover: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedHover
    /**
     * The companion is private, so these values can be read only through the ColorTokens3
     * overrides above. It is initialised once per class load, and its initialisers run top to
     * bottom. An initialiser that reads a property declared further down sees it before it has
     * been assigned.
     */
    private companion object {
        /**
         * The companion groups tokens by family and then by state (Default, Hover, Focus,
         * Content), while the overrides are sorted alphabetically. Pair them by name, never by
         * position.
         */
        private val mapBackgroundBaseDefault: Color
        private val mapBackgroundBaseHover: Color
        private val mapBackgroundBaseContent: Color
        private val mapBackgroundCheapestDefault: Color
        private val mapBackgroundCheapestHover: Color
        private val mapBackgroundCheapestContent: Color
        private val mapBackgroundUserDefault: Color
        private val mapBackgroundUserHover: Color
        private val mapBackgroundUserContent: Color
        private val mapBorderBaseDefault: Color
        private val mapBorderBaseHover: Color
        private val mapBorderActiveDefault: Color
        private val mapBorderActiveHover: Color
        private val mapBorderCheapestDefault: Color
        private val mapBorderCheapestHover: Color
        private val mapBorderUserDefault: Color
        private val mapBorderUserHover: Color
        private val marketingBackgroundBaseDefault: Color
        private val marketingBackgroundBaseHover: Color
        private val marketingBackgroundBaseFocus: Color
        private val marketingBackgroundBaseContent: Color
        private val marketingBackgroundInvertedDefault: Color
        private val marketingBackgroundInvertedHover: Color
        private val marketingBackgroundInvertedFocus: Color
        private val marketingBackgroundInvertedContent: Color
        /**
         * Declared as Brush to match the override's type. Switching it to Color would break the
         * override that returns it.
         */
        private val marketingBackgroundHighlightBaseDefault: Brush
        private val marketingBackgroundHighlightBaseContent: Color
        private val marketingBackgroundHighlightInvertedDefault: Brush
        private val marketingBackgroundHighlightInvertedContent: Color
        /**
         * Like the highlight entries, the accent Defaults keep the Brush type, while their Content
         * entries stay Color.
         */
        private val marketingBackgroundAccentBaseDefault: Brush
        private val marketingBackgroundAccentBaseContent: Color
        private val marketingBackgroundAccentInvertedDefault: Brush
        private val marketingBackgroundAccentInvertedContent: Color
        private val marketingBackgroundActionBaseDefault: Color
        private val marketingBackgroundActionBaseHover: Color
        private val marketingBackgroundActionBaseFocus: Color
        private val marketingBackgroundActionBaseContent: Color
        private val marketingBackgroundActionInvertedDefault: Color
        private val marketingBackgroundActionInvertedHover: Color
        private val marketingBackgroundActionInvertedFocus: Color
        private val marketingBackgroundActionInvertedContent: Color
        private val marketingBackgroundActionHighlightBaseDefault: Color
        private val marketingBackgroundActionHighlightBaseHover: Color
        private val marketingBackgroundActionHighlightBaseFocus: Color
        private val marketingBackgroundActionHighlightBaseContent: Color
        private val marketingBackgroundActionHighlightInvertedDefault: Color
        private val marketingBackgroundActionHighlightInvertedHover: Color
        private val marketingBackgroundActionHighlightInvertedFocus: Color
        private val marketingBackgroundActionHighlightInvertedContent: Color
        private val marketingBackgroundActionAccentBaseDefault: Color
        private val marketingBackgroundActionAccentBaseHover: Color
        private val marketingBackgroundActionAccentBaseFocus: Color
        private val marketingBackgroundActionAccentBaseContent: Color
        private val marketingBackgroundActionAccentInvertedDefault: Color
        private val marketingBackgroundActionAccentInvertedHover: Color
        private val marketingBackgroundActionAccentInvertedFocus: Color
        private val marketingBackgroundActionAccentInvertedContent: Color
        /**
         * The input groups, Form and Search, each carry the full Default, Hover, Focus and Content
         * set for both Base and Inverted, eight tokens per group.
         */
        private val marketingBackgroundInputFormBaseDefault: Color
        private val marketingBackgroundInputFormBaseHover: Color
        private val marketingBackgroundInputFormBaseFocus: Color
        private val marketingBackgroundInputFormBaseContent: Color
        private val marketingBackgroundInputFormInvertedDefault: Color
        private val marketingBackgroundInputFormInvertedHover: Color
        private val marketingBackgroundInputFormInvertedFocus: Color
        private val marketingBackgroundInputFormInvertedContent: Color
        private val marketingBackgroundInputSearchBaseDefault: Color
        private val marketingBackgroundInputSearchBaseHover: Color
        private val marketingBackgroundInputSearchBaseFocus: Color
        private val marketingBackgroundInputSearchBaseContent: Color
        private val marketingBackgroundInputSearchInvertedDefault: Color
        private val marketingBackgroundInputSearchInvertedHover: Color
        private val marketingBackgroundInputSearchInvertedFocus: Color
        private val marketingBackgroundInputSearchInvertedContent: Color
        private val marketingBackgroundDisabledBaseDefault: Color
        private val marketingBackgroundDisabledBaseContent: Color
        private val marketingBackgroundDisabledInvertedDefault: Color
        private val marketingBackgroundDisabledInvertedContent: Color
        private val marketingBackgroundBlackStaticDefault: Color
        private val marketingBackgroundBlackStaticHover: Color
        private val marketingBackgroundBlackStaticFocus: Color
        private val marketingBackgroundBlackStaticContent: Color
        private val marketingBackgroundWhiteStaticDefault: Color
        private val marketingBackgroundWhiteStaticFocus: Color
        private val marketingBackgroundWhiteStaticContent: Color
        private val marketingBorderBaseError: Color
    }
}
