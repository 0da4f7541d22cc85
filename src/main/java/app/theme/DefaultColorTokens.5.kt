/*
 * Supplies a fixed set of colour and brush values behind the ColorTokens interface, for use only
 * within this module because the class is internal. Each override is a getter with no backing
 * field that returns the private companion field of the same name. The companion therefore holds
 * one shared copy of the values, and any number of DefaultColorTokens instances return identical
 * results. Because the fields are private, outside code can reach them only through a ColorTokens
 * reference. Tokens fall into map, marketing background, marketing border and marketing component
 * header families.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

// The colour token table. The stored token values live in the companion
// object; the overrides expose each token through the ColorTokens interface.
internal class DefaultColorTokens : ColorTokens{

    // Map Tokens
    override val mapBackgroundBaseDefault: Color
        get() = Companion.mapBackgroundBaseDefault
    /**
     * The Companion. qualifier is required. The override and the companion field share a name, and
     * an unqualified name here would resolve to this instance's own property first, so the getter
     * would call itself until the stack overflows.
     */
    override val mapBackgroundBaseHover: Color
        get() = Companion.mapBackgroundBaseHover
    /**
     * Map background tokens come in Default, Hover and Content triples with no Focus entry, unlike
     * most of the marketing background groups further down.
     */
    override val mapBackgroundBaseContent: Color
        get() = Companion.mapBackgroundBaseContent
    /**
     * The Cheapest triple uses the same three suffixes as the Base triple. A new suffix in one
     * group needs its own override here and its own companion field; nothing is shared between
     * groups.
     */
    override val mapBackgroundCheapestDefault: Color
        get() = Companion.mapBackgroundCheapestDefault
    override val mapBackgroundCheapestHover: Color
        get() = Companion.mapBackgroundCheapestHover
    override val mapBackgroundCheapestContent: Color
        get() = Companion.mapBackgroundCheapestContent
    /**
     * The User triple completes the three map background groups: Base, Cheapest and User.
     */
    override val mapBackgroundUserDefault: Color
        get() = Companion.mapBackgroundUserDefault
    override val mapBackgroundUserHover: Color
        get() = Companion.mapBackgroundUserHover
    override val mapBackgroundUserContent: Color
        get() = Companion.mapBackgroundUserContent
    /**
     * Map borders drop the Content suffix and keep only Default and Hover, across four groups:
     * Base, Active, Cheapest and User.
     */
    override val mapBorderBaseDefault: Color
        get() = Companion.mapBorderBaseDefault
    override val mapBorderBaseHover: Color
        get() = Companion.mapBorderBaseHover
    /**
     * Active appears only among the map borders; this class has no map background getter with an
     * Active group.
     */
    override val mapBorderActiveDefault: Color
        get() = Companion.mapBorderActiveDefault
    override val mapBorderActiveHover: Color
        get() = Companion.mapBorderActiveHover
    /**
     * The Cheapest and User border pairs share their group names with the background triples
     * above, but each reads its own companion field, so their values are set independently.
     */
    override val mapBorderCheapestDefault: Color
        get() = Companion.mapBorderCheapestDefault
    override val mapBorderCheapestHover: Color
        get() = Companion.mapBorderCheapestHover
    override val mapBorderUserDefault: Color
        get() = Companion.mapBorderUserDefault
    override val mapBorderUserHover: Color
        get() = Companion.mapBorderUserHover

    // Marketing/Background Tokens
    override val marketingBackgroundBaseDefault: Color
        get() = Companion.marketingBackgroundBaseDefault
    /**
     * Marketing Base and Inverted backgrounds each carry four suffixes, Default, Hover, Focus and
     * Content. The Inverted block lists them in the same order as Base.
     */
    override val marketingBackgroundBaseHover: Color
        get() = Companion.marketingBackgroundBaseHover
    override val marketingBackgroundBaseFocus: Color
        get() = Companion.marketingBackgroundBaseFocus
    override val marketingBackgroundBaseContent: Color
        get() = Companion.marketingBackgroundBaseContent
    /**
     * Inverted counterpart of the Base block. The same Base and Inverted pairing repeats in the
     * Highlight, Accent, Action, InputForm, InputSearch, Disabled and Component Header groups
     * below.
     */
    override val marketingBackgroundInvertedDefault: Color
        get() = Companion.marketingBackgroundInvertedDefault
    override val marketingBackgroundInvertedHover: Color
        get() = Companion.marketingBackgroundInvertedHover
    override val marketingBackgroundInvertedFocus: Color
        get() = Companion.marketingBackgroundInvertedFocus
    override val marketingBackgroundInvertedContent: Color
        get() = Companion.marketingBackgroundInvertedContent
    /**
     * Four tokens in this family are typed Brush rather than Color: the Highlight and Accent
     * Default tokens, for both Base and Inverted. Their Content partners stay Color. The override
     * type, the ColorTokens declaration and the companion field must all agree, so changing one of
     * these types means changing all three together.
     */
    override val marketingBackgroundHighlightBaseDefault: Brush
        get() = Companion.marketingBackgroundHighlightBaseDefault
    /**
     * This Content token stays a Color even though its Default partner is a Brush. It is read from
     * its own companion field and is not derived from the Brush.
     */
    override val marketingBackgroundHighlightBaseContent: Color
        get() = Companion.marketingBackgroundHighlightBaseContent
    /**
     * Highlight and Accent have only Default and Content, with no Hover or Focus, in both Base and
     * Inverted forms.
     */
    override val marketingBackgroundHighlightInvertedDefault: Brush
        get() = Companion.marketingBackgroundHighlightInvertedDefault
    override val marketingBackgroundHighlightInvertedContent: Color
        get() = Companion.marketingBackgroundHighlightInvertedContent
    /**
     * Accent has the same layout as Highlight: a Brush Default and a Color Content for Base, then
     * the same pair for Inverted.
     */
    override val marketingBackgroundAccentBaseDefault: Brush
        get() = Companion.marketingBackgroundAccentBaseDefault
    override val marketingBackgroundAccentBaseContent: Color
        get() = Companion.marketingBackgroundAccentBaseContent
    override val marketingBackgroundAccentInvertedDefault: Brush
        get() = Companion.marketingBackgroundAccentInvertedDefault
    override val marketingBackgroundAccentInvertedContent: Color
        get() = Companion.marketingBackgroundAccentInvertedContent
    /**
     * Action tokens return to plain Color with the full Default, Hover, Focus and Content set,
     * Base first and Inverted second.
     */
    override val marketingBackgroundActionBaseDefault: Color
        get() = Companion.marketingBackgroundActionBaseDefault
    override val marketingBackgroundActionBaseHover: Color
        get() = Companion.marketingBackgroundActionBaseHover
    override val marketingBackgroundActionBaseFocus: Color
        get() = Companion.marketingBackgroundActionBaseFocus
    override val marketingBackgroundActionBaseContent: Color
        get() = Companion.marketingBackgroundActionBaseContent
    /**
     * Each Inverted Action getter reads its own companion field, so Base and Inverted values can
     * differ per suffix.
     */
    override val marketingBackgroundActionInvertedDefault: Color
        get() = Companion.marketingBackgroundActionInvertedDefault
    override val marketingBackgroundActionInvertedHover: Color
        get() = Companion.marketingBackgroundActionInvertedHover
    override val marketingBackgroundActionInvertedFocus: Color
        get() = Companion.marketingBackgroundActionInvertedFocus
    override val marketingBackgroundActionInvertedContent: Color
        get() = Companion.marketingBackgroundActionInvertedContent
    /**
     * The spaces before the colons in this ActionHighlight Base block are formatting only; the
     * declared type is Color, as for the neighbouring getters.
     */
    override val marketingBackgroundActionHighlightBaseDefault : Color
        get() = Companion.marketingBackgroundActionHighlightBaseDefault
    override val marketingBackgroundActionHighlightBaseHover : Color
        get() = Companion.marketingBackgroundActionHighlightBaseHover
    override val marketingBackgroundActionHighlightBaseFocus : Color
        get() = Companion.marketingBackgroundActionHighlightBaseFocus
    override val marketingBackgroundActionHighlightBaseContent : Color
        get() = Companion.marketingBackgroundActionHighlightBaseContent
    /**
     * These getters name ActionHighlight fields, not the plain Highlight fields. Pointing one at a
     * Highlight Default field would hand a Brush to a Color getter and fail to compile.
     */
    override val marketingBackgroundActionHighlightInvertedDefault: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedDefault
    override val marketingBackgroundActionHighlightInvertedHover: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedHover
    override val marketingBackgroundActionHighlightInvertedFocus: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedFocus
    override val marketingBackgroundActionHighlightInvertedContent: Color
        get() = Companion.marketingBackgroundActionHighlightInvertedContent
    /**
     * ActionAccent has the same layout as ActionHighlight: eight Color getters, Base then
     * Inverted.
     */
    override val marketingBackgroundActionAccentBaseDefault: Color
        get() = Companion.marketingBackgroundActionAccentBaseDefault
    override val marketingBackgroundActionAccentBaseHover: Color
        get() = Companion.marketingBackgroundActionAccentBaseHover
    override val marketingBackgroundActionAccentBaseFocus: Color
        get() = Companion.marketingBackgroundActionAccentBaseFocus
    override val marketingBackgroundActionAccentBaseContent: Color
        get() = Companion.marketingBackgroundActionAccentBaseContent
    override val marketingBackgroundActionAccentInvertedDefault: Color
        get() = Companion.marketingBackgroundActionAccentInvertedDefault
    override val marketingBackgroundActionAccentInvertedHover: Color
        get() = Companion.marketingBackgroundActionAccentInvertedHover
    override val marketingBackgroundActionAccentInvertedFocus: Color
        get() = Companion.marketingBackgroundActionAccentInvertedFocus
    override val marketingBackgroundActionAccentInvertedContent: Color
        get() = Companion.marketingBackgroundActionAccentInvertedContent
    /**
     * Input tokens are split into InputForm and InputSearch. Each has its own eight getters and
     * its own companion fields, so the two groups can hold different values.
     */
    override val marketingBackgroundInputFormBaseDefault: Color
        get() = Companion.marketingBackgroundInputFormBaseDefault
    override val marketingBackgroundInputFormBaseHover: Color
        get() = Companion.marketingBackgroundInputFormBaseHover
    override val marketingBackgroundInputFormBaseFocus: Color
        get() = Companion.marketingBackgroundInputFormBaseFocus
    override val marketingBackgroundInputFormBaseContent: Color
        get() = Companion.marketingBackgroundInputFormBaseContent
    override val marketingBackgroundInputFormInvertedDefault: Color
        get() = Companion.marketingBackgroundInputFormInvertedDefault
    override val marketingBackgroundInputFormInvertedHover: Color
        get() = Companion.marketingBackgroundInputFormInvertedHover
    override val marketingBackgroundInputFormInvertedFocus: Color
        get() = Companion.marketingBackgroundInputFormInvertedFocus
    override val marketingBackgroundInputFormInvertedContent: Color
        get() = Companion.marketingBackgroundInputFormInvertedContent
    /**
     * InputSearch repeats the InputForm layout name for name after its own prefix.
     */
    override val marketingBackgroundInputSearchBaseDefault: Color
        get() = Companion.marketingBackgroundInputSearchBaseDefault
    override val marketingBackgroundInputSearchBaseHover: Color
        get() = Companion.marketingBackgroundInputSearchBaseHover
    override val marketingBackgroundInputSearchBaseFocus: Color
        get() = Companion.marketingBackgroundInputSearchBaseFocus
    override val marketingBackgroundInputSearchBaseContent: Color
        get() = Companion.marketingBackgroundInputSearchBaseContent
    override val marketingBackgroundInputSearchInvertedDefault: Color
        get() = Companion.marketingBackgroundInputSearchInvertedDefault
    override val marketingBackgroundInputSearchInvertedHover: Color
        get() = Companion.marketingBackgroundInputSearchInvertedHover
    override val marketingBackgroundInputSearchInvertedFocus: Color
        get() = Companion.marketingBackgroundInputSearchInvertedFocus
    override val marketingBackgroundInputSearchInvertedContent: Color
        get() = Companion.marketingBackgroundInputSearchInvertedContent
    /**
     * Disabled has only Default and Content, for Base and Inverted; this class exposes no Hover or
     * Focus token for it.
     */
    override val marketingBackgroundDisabledBaseDefault: Color
        get() = Companion.marketingBackgroundDisabledBaseDefault
    override val marketingBackgroundDisabledBaseContent: Color
        get() = Companion.marketingBackgroundDisabledBaseContent
    override val marketingBackgroundDisabledInvertedDefault: Color
        get() = Companion.marketingBackgroundDisabledInvertedDefault
    override val marketingBackgroundDisabledInvertedContent: Color
        get() = Companion.marketingBackgroundDisabledInvertedContent
    /**
     * BlackStatic has no Base or Inverted split; its names go straight from the group to the
     * Default, Hover, Focus and Content suffixes.
     */
    override val marketingBackgroundBlackStaticDefault: Color
        get() = Companion.marketingBackgroundBlackStaticDefault
    override val marketingBackgroundBlackStaticHover: Color
        get() = Companion.marketingBackgroundBlackStaticHover
    override val marketingBackgroundBlackStaticFocus: Color
        get() = Companion.marketingBackgroundBlackStaticFocus
    override val marketingBackgroundBlackStaticContent: Color
        get() = Companion.marketingBackgroundBlackStaticContent
    /**
     * WhiteStatic uses the same four-suffix layout as BlackStatic, one getter per suffix.
     */
    override val marketingBackgroundWhiteStaticDefault: Color
        get() = Companion.marketingBackgroundWhiteStaticDefault
    override val marketingBackgroundWhiteStaticHover: Color
        get() = Companion.marketingBackgroundWhiteStaticHover
    override val marketingBackgroundWhiteStaticFocus: Color
        get() = Companion.marketingBackgroundWhiteStaticFocus
    override val marketingBackgroundWhiteStaticContent: Color
        get() = Companion.marketingBackgroundWhiteStaticContent

    // Marketing/Border Tokens
    override val marketingBorderBaseStrong: Color
        get() = Companion.marketingBorderBaseStrong
    /**
     * Marketing borders use a different suffix set from the backgrounds: Strong, Mid, Default,
     * Hover, Focus, Error and Warning, with no Content entry.
     */
    override val marketingBorderBaseMid: Color
        get() = Companion.marketingBorderBaseMid
    override val marketingBorderBaseDefault: Color
        get() = Companion.marketingBorderBaseDefault
    override val marketingBorderBaseHover: Color
        get() = Companion.marketingBorderBaseHover
    override val marketingBorderBaseFocus: Color
        get() = Companion.marketingBorderBaseFocus
    /**
     * Error and Warning are border-only suffixes in this class; no background getter carries them.
     */
    override val marketingBorderBaseError: Color
        get() = Companion.marketingBorderBaseError
    override val marketingBorderBaseWarning: Color
        get() = Companion.marketingBorderBaseWarning
    /**
     * Inverted borders list the same seven suffixes in the same order as the Base borders, one
     * getter each.
     */
    override val marketingBorderInvertedStrong: Color
        get() = Companion.marketingBorderInvertedStrong
    override val marketingBorderInvertedMid: Color
        get() = Companion.marketingBorderInvertedMid
    override val marketingBorderInvertedDefault: Color
        get() = Companion.marketingBorderInvertedDefault
    override val marketingBorderInvertedHover: Color
        get() = Companion.marketingBorderInvertedHover
    override val marketingBorderInvertedFocus: Color
        get() = Companion.marketingBorderInvertedFocus
    override val marketingBorderInvertedError: Color
        get() = Companion.marketingBorderInvertedError
    override val marketingBorderInvertedWarning: Color
        get() = Companion.marketingBorderInvertedWarning
    /**
     * The BlackStatic and WhiteStatic borders are single tokens with no suffix, unlike the
     * four-suffix static backgrounds.
     */
    override val marketingBorderBlackStatic: Color
        get() = Companion.marketingBorderBlackStatic
    override val marketingBorderWhiteStatic: Color
        get() = Companion.marketingBorderWhiteStatic

    // Marketing/Component Header Tokens
    override val marketingComponentHeaderBackgroundBaseDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundBaseDefault
    /**
     * Component header tokens add a Background or Foreground level before the group name. The
     * plain Background groups have only Default and Content.
     */
    override val marketingComponentHeaderBackgroundBaseContent: Color
        get() = Companion.marketingComponentHeaderBackgroundBaseContent
    /**
     * The header ActionBase background has Default, Hover, Focus and Content, matching the
     * marketing Action background layout.
     */
    override val marketingComponentHeaderBackgroundActionBaseDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseDefault
    override val marketingComponentHeaderBackgroundActionBaseHover: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseHover
    override val marketingComponentHeaderBackgroundActionBaseFocus: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseFocus
    override val marketingComponentHeaderBackgroundActionBaseContent: Color
        get() = Companion.marketingComponentHeaderBackgroundActionBaseContent
    /**
     * The header Inverted background pair matches the Base pair above, and the ActionInverted
     * block that follows matches ActionBase.
     */
    override val marketingComponentHeaderBackgroundInvertedDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundInvertedDefault
    override val marketingComponentHeaderBackgroundInvertedContent: Color
        get() = Companion.marketingComponentHeaderBackgroundInvertedContent
    override val marketingComponentHeaderBackgroundActionInvertedDefault: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedDefault
    override val marketingComponentHeaderBackgroundActionInvertedHover: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedHover
    override val marketingComponentHeaderBackgroundActionInvertedFocus: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedFocus
    override val marketingComponentHeaderBackgroundActionInvertedContent: Color
        get() = Companion.marketingComponentHeaderBackgroundActionInvertedContent
    /**
     * Header foreground tokens exist only for Action, and they use Activated in place of Content:
     * Default, Hover, Focus, Activated.
     */
    override val marketingComponentHeaderForegroundActionBaseDefault: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseDefault
    override val marketingComponentHeaderForegroundActionBaseHover: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseHover
    override val marketingComponentHeaderForegroundActionBaseFocus: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseFocus
    override val marketingComponentHeaderForegroundActionBaseActivated: Color
        get() = Companion.marketingComponentHeaderForegroundActionBaseActivated
    /**
     * The Inverted foreground set matches the Base set, Activated included.
     */
    override val marketingComponentHeaderForegroundActionInvertedDefault: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedDefault
    override val marketingComponentHeaderForegroundActionInvertedHover: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedHover
    override val marketingComponentHeaderForegroundActionInvertedFocus: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedFocus
    /**
     * This is the last getter in the class. Any abstract property added to ColorTokens needs an
     * override here, because this class is not abstract and must implement it.
     */
    override val marketingComponentHeaderForegroundActionInvertedActivated: Color
        get() = Companion.marketingComponentHeaderForegroundActionInvertedActivated


    /**
     * The companion is a single object shared by all DefaultColorTokens instances. Kotlin
     * initialises its fields in declaration order, so a field computed from another field must be
     * declared after it.
     */
    companion object {
        // Map Tokens
        private val mapBackgroundBaseDefault: Color
        /**
         * Map fields follow the order of the map getters, which makes pairing easy; the order has
         * no effect on lookup, which the getters do by name.
         */
        private val mapBackgroundBaseHover: Color
        private val mapBackgroundBaseContent: Color
        /**
         * The Cheapest fields back the Cheapest background getters one to one, in the same
         * Default, Hover, Content order.
         */
        private val mapBackgroundCheapestDefault: Color
        private val mapBackgroundCheapestHover: Color
        private val mapBackgroundCheapestContent: Color
        private val mapBackgroundUserDefault: Color
        private val mapBackgroundUserHover: Color
        private val mapBackgroundUserContent: Color
        /**
         * The border fields cover the same four groups as the map border getters: Base, Active,
         * Cheapest and User.
         */
        private val mapBorderBaseDefault: Color
        private val mapBorderBaseHover: Color
        private val mapBorderActiveDefault: Color
        private val mapBorderActiveHover: Color
        private val mapBorderCheapestDefault: Color
        private val mapBorderCheapestHover: Color
        private val mapBorderUserDefault: Color
        private val mapBorderUserHover: Color

        // Marketing/Background Tokens
        private val marketingBackgroundBaseDefault: Color
        /**
         * Marketing background fields follow the getter order above: the Base block, then
         * Inverted.
         */
        private val marketingBackgroundBaseHover: Color
        private val marketingBackgroundBaseFocus: Color
        private val marketingBackgroundBaseContent: Color
        /**
         * The Inverted fields are separate values, not computed from the Base fields above them.
         */
        private val marketingBackgroundInvertedDefault: Color
        private val marketingBackgroundInvertedHover: Color
        private val marketingBackgroundInvertedFocus: Color
        private val marketingBackgroundInvertedContent: Color
        /**
         * Typed Brush to match the Highlight and Accent Default overrides. The next field and the
         * other Content fields are Color, so the two kinds cannot be swapped between slots.
         */
        private val marketingBackgroundHighlightBaseDefault: Brush
        private val marketingBackgroundHighlightBaseContent: Color
        /**
         * The Inverted Highlight field is a Brush like its Base partner, so a getter typed Color
         * cannot return it.
         */
        private val marketingBackgroundHighlightInvertedDefault: Brush
        private val marketingBackgroundHighlightInvertedContent: Color
        private val marketingBackgroundAccentBaseDefault: Brush
        private val marketingBackgroundAccentBaseContent: Color
        private val marketingBackgroundAccentInvertedDefault: Brush
        private val marketingBackgroundAccentInvertedContent: Color
        /**
         * This block holds the eight Color values read by the Action getters, the four Base values
         * first and then the four Inverted values.
         */
        private val marketingBackgroundActionBaseDefault: Color
        private val marketingBackgroundActionBaseHover: Color
        private val marketingBackgroundActionBaseFocus: Color
        private val marketingBackgroundActionBaseContent: Color
        private val marketingBackgroundActionInvertedDefault: Color
        private val marketingBackgroundActionInvertedHover: Color
        private val marketingBackgroundActionInvertedFocus: Color
        private val marketingBackgroundActionInvertedContent: Color
        /**
         * The ActionHighlight and ActionAccent fields are Color, unlike the plain Highlight and
         * Accent Default fields above, which are Brush.
         */
        private val marketingBackgroundActionHighlightBaseDefault: Color
        private val marketingBackgroundActionHighlightBaseHover: Color
        private val marketingBackgroundActionHighlightBaseFocus: Color
        private val marketingBackgroundActionHighlightBaseContent: Color
        /**
         * The Inverted ActionHighlight fields back the getters of the same names and keep the
         * four-suffix order.
         */
        private val marketingBackgroundActionHighlightInvertedDefault: Color
        private val marketingBackgroundActionHighlightInvertedHover: Color
        private val marketingBackgroundActionHighlightInvertedFocus: Color
        private val marketingBackgroundActionHighlightInvertedContent: Color
        /**
         * The ActionAccent fields follow ActionHighlight in the same suffix order.
         */
        private val marketingBackgroundActionAccentBaseDefault: Color
        private val marketingBackgroundActionAccentBaseHover: Color
        private val marketingBackgroundActionAccentBaseFocus: Color
        private val marketingBackgroundActionAccentBaseContent: Color
        private val marketingBackgroundActionAccentInvertedDefault: Color
        private val marketingBackgroundActionAccentInvertedHover: Color
        private val marketingBackgroundActionAccentInvertedFocus: Color
        private val marketingBackgroundActionAccentInvertedContent: Color
        /**
         * The InputForm and InputSearch fields are separate, so editing one never changes what the
         * other group's getters return.
         */
        private val marketingBackgroundInputFormBaseDefault: Color
        private val marketingBackgroundInputFormBaseHover: Color
        private val marketingBackgroundInputFormBaseFocus: Color
        private val marketingBackgroundInputFormBaseContent: Color
        private val marketingBackgroundInputFormInvertedDefault: Color
        private val marketingBackgroundInputFormInvertedHover: Color
        private val marketingBackgroundInputFormInvertedFocus: Color
        private val marketingBackgroundInputFormInvertedContent: Color
        /**
         * InputSearch fields repeat the InputForm suffix order, Base then Inverted.
         */
        private val marketingBackgroundInputSearchBaseDefault: Color
        private val marketingBackgroundInputSearchBaseHover: Color
        private val marketingBackgroundInputSearchBaseFocus: Color
        private val marketingBackgroundInputSearchBaseContent: Color
        private val marketingBackgroundInputSearchInvertedDefault: Color
        private val marketingBackgroundInputSearchInvertedHover: Color
        private val marketingBackgroundInputSearchInvertedFocus: Color
        private val marketingBackgroundInputSearchInvertedContent: Color
        /**
         * The Disabled fields cover only Default and Content, matching the four Disabled getters.
         */
        private val marketingBackgroundDisabledBaseDefault: Color
        private val marketingBackgroundDisabledBaseContent: Color
        private val marketingBackgroundDisabledInvertedDefault: Color
        private val marketingBackgroundDisabledInvertedContent: Color
        /**
         * Static field names have no Base or Inverted level, matching their getters.
         */
        private val marketingBackgroundBlackStaticDefault: Color
        private val marketingBackgroundBlackStaticHover: Color
        private val marketingBackgroundBlackStaticFocus: Color
        private val marketingBackgroundBlackStaticContent: Color
        private val marketingBackgroundWhiteStaticDefault: Color
        private val marketingBackgroundWhiteStaticFocus: Color
        /**
         * Each field here is read only through the override whose name it shares, because the
         * private modifier hides it from code outside the class.
         */
        private val marketingBackgroundWhiteStaticContent: Color

        // Marketing/Border Tokens
        private val marketingBorderBaseError: Color
    }
}
