/*
 * Supplies the colour and brush values for ColorTokens3 from one shared set held in the companion
 * object. Every value is a private companion val or lateinit var. Each override getter in the
 * class reads the companion member of the same name, so all ThemeColors instances return identical
 * values and hold no state of their own. The companion sets its fields in declaration order and
 * then runs its init block, which wraps four colours in SolidColor to fill the lateinit Brush
 * tokens. Because that happens during class initialisation, those Brushes hold a value before any
 * instance exists to read them.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/**
 * Has no constructor parameters and no instance fields, so every instance reads the same companion
 * values. Adding a token takes three steps: a companion field, a matching override here, and a
 * declaration in ColorTokens3 with the same type, since an override must match the type the
 * interface declares.
 */
class ThemeColors: ColorTokens3 {
    /**
     * Keeping the values here means they are created once, when the class is initialised, rather
     * than once per instance. The fields are private, so callers can reach them only through the
     * override getters below. Property initialisers run top to bottom, and the init block at the
     * end runs after all of them.
     */
    companion object {
        // Map Colours
        private val mapBackgroundBaseDefault: Color = Color(0L)
        private val mapBackgroundBaseHover: Color = Color(0L)
        private val mapBackgroundBaseContent: Color = Color(0L)

        private val mapBackgroundCheapestDefault: Color = Color(0L)
        private val mapBackgroundCheapestHover: Color = Color(0L)
        private val mapBackgroundCheapestContent: Color = Color(0L)

        private val mapBackgroundUserDefault: Color = Color(0L)
        private val mapBackgroundUserHover: Color = Color(0L)
        private val mapBackgroundUserContent: Color = Color(0L)

        /**
         * Map border tokens have only Default and Hover. Active appears only as a border family,
         * with no matching background family.
         */
        private val mapBorderBaseDefault: Color = Color(0L)
        private val mapBorderBaseHover: Color = Color(0L)
        private val mapBorderActiveDefault: Color = Color(0L)
        private val mapBorderActiveHover: Color = Color(0L)
        private val mapBorderCheapestDefault: Color = Color(0L)
        private val mapBorderCheapestHover: Color = Color(0L)
        private val mapBorderUserDefault: Color = Color(0L)
        private val mapBorderUserHover: Color = Color(0L)

        // Marketing colours
        private val marketingBackgroundBaseDefault: Color = Color(0L)
        private val marketingBackgroundBaseHover: Color = Color(0L)
        private val marketingBackgroundBaseFocus: Color = Color(0L)
        private val marketingBackgroundBaseContent: Color = Color(0L)

        private val marketingBackgroundInvertedDefault: Color = Color(0L)
        private val marketingBackgroundInvertedHover: Color = Color(0L)
        private val marketingBackgroundInvertedFocus: Color = Color(0L)
        private val marketingBackgroundInvertedContent: Color = Color(0L)

        /**
         * This is lateinit and typed Brush rather than Color, so it has no initial value. Reading
         * it through the override before it has been assigned throws
         * UninitializedPropertyAccessException. Because it is private, only code inside
         * ThemeColors can assign it.
         */
        private lateinit var marketingBackgroundHighlightBaseDefault: Brush
        /**
         * The Content partner stays a plain Color even though its Default is Brush. Callers of the
         * two getters get different types for the same token pair.
         */
        private val marketingBackgroundHighlightBaseContent: Color = Color(0L)

        /**
         * Like its Base twin, this field is assigned only in the init block at the end of the
         * companion. It therefore has no value while the property initialisers above and below it
         * run.
         */
        private lateinit var marketingBackgroundHighlightInvertedDefault: Brush
        private val marketingBackgroundHighlightInvertedContent: Color = Color(0L)

        /**
         * Same rule as the other lateinit Brush tokens: a read before assignment throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var marketingBackgroundAccentBaseDefault: Brush
        private val marketingBackgroundAccentBaseContent: Color = Color(0L)

        /**
         * Same rule as the other lateinit Brush tokens: it must be assigned before the first read.
         */
        private lateinit var marketingBackgroundAccentInvertedDefault: Brush
        private val marketingBackgroundAccentInvertedContent: Color = Color(0L)

        /**
         * From here on, the Action, ActionHighlight and ActionAccent families use plain Color for
         * every state. This differs from the Highlight and Accent backgrounds above, whose Default
         * is a Brush.
         */
        private val marketingBackgroundActionBaseDefault: Color = Color(0L)
        private val marketingBackgroundActionBaseHover: Color = Color(0L)
        private val marketingBackgroundActionBaseFocus: Color = Color(0L)
        private val marketingBackgroundActionBaseContent: Color = Color(0L)

        private val marketingBackgroundActionInvertedDefault: Color = Color(0L)
        private val marketingBackgroundActionInvertedHover: Color = Color(0L)
        private val marketingBackgroundActionInvertedFocus: Color = Color(0L)
        private val marketingBackgroundActionInvertedContent: Color = Color(0L)

        private val marketingBackgroundActionHighlightBaseDefault: Color = Color(0L)
        private val marketingBackgroundActionHighlightBaseHover: Color = Color(0L)
        private val marketingBackgroundActionHighlightBaseFocus: Color = Color(0L)
        private val marketingBackgroundActionHighlightBaseContent: Color = Color(0L)

        private val marketingBackgroundActionHighlightInvertedDefault: Color = Color(0L)
        private val marketingBackgroundActionHighlightInvertedHover: Color = Color(0L)
        private val marketingBackgroundActionHighlightInvertedFocus: Color = Color(0L)
        private val marketingBackgroundActionHighlightInvertedContent: Color = Color(0L)

        private val marketingBackgroundActionAccentBaseDefault: Color = Color(0L)
        private val marketingBackgroundActionAccentBaseHover: Color = Color(0L)
        private val marketingBackgroundActionAccentBaseFocus: Color = Color(0L)
        private val marketingBackgroundActionAccentBaseContent: Color = Color(0L)

        private val marketingBackgroundActionAccentInvertedDefault: Color = Color(0L)
        private val marketingBackgroundActionAccentInvertedHover: Color = Color(0L)
        private val marketingBackgroundActionAccentInvertedFocus: Color = Color(0L)
        private val marketingBackgroundActionAccentInvertedContent: Color = Color(0L)

        /**
         * InputForm and InputSearch repeat the four-state layout with Base and Inverted sides, all
         * as plain Color values.
         */
        private val marketingBackgroundInputFormBaseDefault: Color = Color(0L)
        private val marketingBackgroundInputFormBaseHover: Color = Color(0L)
        private val marketingBackgroundInputFormBaseFocus: Color = Color(0L)
        private val marketingBackgroundInputFormBaseContent: Color = Color(0L)

        private val marketingBackgroundInputFormInvertedDefault: Color = Color(0L)
        private val marketingBackgroundInputFormInvertedHover: Color = Color(0L)
        private val marketingBackgroundInputFormInvertedFocus: Color = Color(0L)
        private val marketingBackgroundInputFormInvertedContent: Color = Color(0L)

        private val marketingBackgroundInputSearchBaseDefault: Color = Color(0L)
        private val marketingBackgroundInputSearchBaseHover: Color = Color(0L)
        private val marketingBackgroundInputSearchBaseFocus: Color = Color(0L)
        private val marketingBackgroundInputSearchBaseContent: Color = Color(0L)

        private val marketingBackgroundInputSearchInvertedDefault: Color = Color(0L)
        private val marketingBackgroundInputSearchInvertedHover: Color = Color(0L)
        private val marketingBackgroundInputSearchInvertedFocus: Color = Color(0L)
        private val marketingBackgroundInputSearchInvertedContent: Color = Color(0L)

        /**
         * Disabled carries only Default and Content on each side. There is no Hover or Focus token
         * to read for it.
         */
        private val marketingBackgroundDisabledBaseDefault: Color = Color(0L)
        private val marketingBackgroundDisabledBaseContent: Color = Color(0L)

        private val marketingBackgroundDisabledInvertedDefault: Color = Color(0L)
        private val marketingBackgroundDisabledInvertedContent: Color = Color(0L)

        /**
         * BlackStatic keeps the four-state layout but has no Base or Inverted split.
         */
        private val marketingBackgroundBlackStaticDefault: Color = Color(0L)
        private val marketingBackgroundBlackStaticHover: Color = Color(0L)
        private val marketingBackgroundBlackStaticFocus: Color = Color(0L)
        private val marketingBackgroundBlackStaticContent: Color = Color(0L)

        /**
         * WhiteStatic has Default, Hover, Focus and Content entries in this block.
         */
        private val marketingBackgroundWhiteStaticDefault: Color = Color(0L)
        private val marketingBackgroundWhiteStaticHover: Color = Color(0L)
        private val marketingBackgroundWhiteStaticFocus: Color = Color(0L)
        private val marketingBackgroundWhiteStaticContent: Color = Color(0L)

        /**
         * Border tokens are single Colors named by role (Error, Warning, Mid, Strong) as well as
         * by state. The BlackStatic and WhiteStatic borders have one value each rather than a set
         * of states.
         */
        private val marketingBorderBaseError: Color = Color(0L)
        private val marketingBorderBaseDefault: Color = Color(0L)
        private val marketingBorderBaseFocus: Color = Color(0L)
        private val marketingBorderBaseHover: Color = Color(0L)
        private val marketingBorderBaseMid: Color = Color(0L)
        private val marketingBorderBaseStrong: Color = Color(0L)
        private val marketingBorderBaseWarning: Color = Color(0L)
        private val marketingBorderBlackStatic: Color = Color(0L)
        private val marketingBorderInvertedDefault: Color = Color(0L)
        private val marketingBorderInvertedError: Color = Color(0L)
        private val marketingBorderInvertedFocus: Color = Color(0L)
        private val marketingBorderInvertedHover: Color = Color(0L)
        private val marketingBorderInvertedMid: Color = Color(0L)
        private val marketingBorderInvertedStrong: Color = Color(0L)
        private val marketingBorderInvertedWarning: Color = Color(0L)
        private val marketingBorderWhiteStatic: Color = Color(0L)

        /**
         * Header background Action tokens have four states on each side. The plain Base and
         * Inverted header backgrounds have only Default and Content.
         */
        private val marketingComponentHeaderBackgroundActionBaseContent: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionBaseDefault: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionBaseFocus: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionBaseHover: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionInvertedContent: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionInvertedDefault: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionInvertedFocus: Color = Color(0L)
        private val marketingComponentHeaderBackgroundActionInvertedHover: Color = Color(0L)
        private val marketingComponentHeaderBackgroundBaseContent: Color = Color(0L)
        private val marketingComponentHeaderBackgroundBaseDefault: Color = Color(0L)
        private val marketingComponentHeaderBackgroundInvertedContent: Color = Color(0L)
        private val marketingComponentHeaderBackgroundInvertedDefault: Color = Color(0L)

        /**
         * Header foreground tokens use Activated where the background tokens use Content, and they
         * have no Content entry at all.
         */
        private val marketingComponentHeaderForegroundActionBaseActivated: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionBaseDefault: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionBaseFocus: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionBaseHover: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionInvertedActivated: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionInvertedDefault: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionInvertedFocus: Color = Color(0L)
        private val marketingComponentHeaderForegroundActionInvertedHover: Color = Color(0L)

        /**
         * Runs after every property initialiser above, as part of companion initialisation, so
         * this is the first point at which the four lateinit Brushes hold a value. A property
         * initialiser placed above that read one of them would throw during class initialisation,
         * which would make ThemeColors unusable.
         */
        init {
            // SolidColor turns a single Color into a Brush, which is the type the lateinit fields
            // require. Any other Brush, such as a gradient, could be assigned here without
            // changing the getter types.
            marketingBackgroundHighlightBaseDefault = SolidColor(Color(0L))
            marketingBackgroundHighlightInvertedDefault = SolidColor(Color(0L))
            marketingBackgroundAccentBaseDefault = SolidColor(Color(0L))
            // These four fields are vars, so later code inside ThemeColors could replace them.
            // Every instance would see the new Brush on its next read, because the getters have no
            // backing field and read the companion on each call.
            marketingBackgroundAccentInvertedDefault = SolidColor(Color(0L))
        }
    }
    /**
     * Each getter must name ThemeColors explicitly. Inside the class, an unqualified
     * mapBackgroundBaseContent resolves to this override rather than the companion field, because
     * instance members take precedence over companion members. The getter would then call itself
     * until it hit StackOverflowError.
     */
    override val mapBackgroundBaseContent: Color
        get() = ThemeColors.mapBackgroundBaseContent

    override val mapBackgroundBaseDefault: Color
        get() = ThemeColors.mapBackgroundBaseDefault

    override val mapBackgroundBaseHover: Color
        get() = ThemeColors.mapBackgroundBaseHover

    override val mapBackgroundCheapestContent: Color
        get() = ThemeColors.mapBackgroundCheapestContent

    override val mapBackgroundCheapestDefault: Color
        get() = ThemeColors.mapBackgroundCheapestDefault

    override val mapBackgroundCheapestHover: Color
        get() = ThemeColors.mapBackgroundCheapestHover

    override val mapBackgroundUserContent: Color
        get() = ThemeColors.mapBackgroundUserContent

    override val mapBackgroundUserDefault: Color
        get() = ThemeColors.mapBackgroundUserDefault

    override val mapBackgroundUserHover: Color
        get() = ThemeColors.mapBackgroundUserHover

    /**
     * Overrides are ordered by name rather than in the companion's declaration order, so Active
     * comes before Base here. Order has no effect on behaviour.
     */
    override val mapBorderActiveDefault: Color
        get() = ThemeColors.mapBorderActiveDefault

    override val mapBorderActiveHover: Color
        get() = ThemeColors.mapBorderActiveHover

    override val mapBorderBaseDefault: Color
        get() = ThemeColors.mapBorderBaseDefault

    override val mapBorderBaseHover: Color
        get() = ThemeColors.mapBorderBaseHover

    override val mapBorderCheapestDefault: Color
        get() = ThemeColors.mapBorderCheapestDefault

    override val mapBorderCheapestHover: Color
        get() = ThemeColors.mapBorderCheapestHover

    override val mapBorderUserDefault: Color
        get() = ThemeColors.mapBorderUserDefault

    override val mapBorderUserHover: Color
        get() = ThemeColors.mapBorderUserHover

    /**
     * Reads a plain val, so unlike the Accent Default getter just below, it cannot throw.
     */
    override val marketingBackgroundAccentBaseContent: Color
        get() = ThemeColors.marketingBackgroundAccentBaseContent

    /**
     * The override type must match the declaration in ColorTokens3. This token is Brush, not Color,
     * and its getter throws if the companion lateinit has not been assigned yet.
     */
    override val marketingBackgroundAccentBaseDefault: Brush
        get() = ThemeColors.marketingBackgroundAccentBaseDefault

    override val marketingBackgroundAccentInvertedContent: Color
        get() = ThemeColors.marketingBackgroundAccentInvertedContent

    /**
     * Typed Brush like the base accent default. Any read before the companion value is assigned
     * throws.
     */
    override val marketingBackgroundAccentInvertedDefault: Brush
        get() = ThemeColors.marketingBackgroundAccentInvertedDefault

    /**
     * Within each family, the getters run Content, Default, Focus, Hover, while the companion
     * lists the same states as Default, Hover, Focus, Content. Compare entries by name, not by
     * position.
     */
    override val marketingBackgroundActionAccentBaseContent: Color
        get() = ThemeColors.marketingBackgroundActionAccentBaseContent

    override val marketingBackgroundActionAccentBaseDefault: Color
        get() = ThemeColors.marketingBackgroundActionAccentBaseDefault

    override val marketingBackgroundActionAccentBaseFocus: Color
        get() = ThemeColors.marketingBackgroundActionAccentBaseFocus

    override val marketingBackgroundActionAccentBaseHover: Color
        get() = ThemeColors.marketingBackgroundActionAccentBaseHover

    override val marketingBackgroundActionAccentInvertedContent: Color
        get() = ThemeColors.marketingBackgroundActionAccentInvertedContent

    override val marketingBackgroundActionAccentInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundActionAccentInvertedDefault

    override val marketingBackgroundActionAccentInvertedFocus: Color
        get() = ThemeColors.marketingBackgroundActionAccentInvertedFocus

    override val marketingBackgroundActionAccentInvertedHover: Color
        get() = ThemeColors.marketingBackgroundActionAccentInvertedHover

    override val marketingBackgroundActionBaseContent: Color
        get() = ThemeColors.marketingBackgroundActionBaseContent

    override val marketingBackgroundActionBaseDefault: Color
        get() = ThemeColors.marketingBackgroundActionBaseDefault

    override val marketingBackgroundActionBaseFocus: Color
        get() = ThemeColors.marketingBackgroundActionBaseFocus

    override val marketingBackgroundActionBaseHover: Color
        get() = ThemeColors.marketingBackgroundActionBaseHover

    /**
     * ActionHighlight is a separate family from Highlight above. Its Default is a Color read from
     * a val, so it never goes through the lateinit path.
     */
    override val marketingBackgroundActionHighlightBaseContent: Color
        get() = ThemeColors.marketingBackgroundActionHighlightBaseContent

    override val marketingBackgroundActionHighlightBaseDefault: Color
        get() = ThemeColors.marketingBackgroundActionHighlightBaseDefault

    override val marketingBackgroundActionHighlightBaseFocus: Color
        get() = ThemeColors.marketingBackgroundActionHighlightBaseFocus

    override val marketingBackgroundActionHighlightBaseHover: Color
        get() = ThemeColors.marketingBackgroundActionHighlightBaseHover

    override val marketingBackgroundActionHighlightInvertedContent: Color
        get() = ThemeColors.marketingBackgroundActionHighlightInvertedContent

    override val marketingBackgroundActionHighlightInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundActionHighlightInvertedDefault

    override val marketingBackgroundActionHighlightInvertedFocus: Color
        get() = ThemeColors.marketingBackgroundActionHighlightInvertedFocus

    override val marketingBackgroundActionHighlightInvertedHover: Color
        get() = ThemeColors.marketingBackgroundActionHighlightInvertedHover

    override val marketingBackgroundActionInvertedContent: Color
        get() = ThemeColors.marketingBackgroundActionInvertedContent

    override val marketingBackgroundActionInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundActionInvertedDefault

    override val marketingBackgroundActionInvertedFocus: Color
        get() = ThemeColors.marketingBackgroundActionInvertedFocus

    override val marketingBackgroundActionInvertedHover: Color
        get() = ThemeColors.marketingBackgroundActionInvertedHover

    /**
     * The marketing Base background getters read vals fixed during companion initialisation, so
     * their values never differ between instances or change over time.
     */
    override val marketingBackgroundBaseContent: Color
        get() = ThemeColors.marketingBackgroundBaseContent

    override val marketingBackgroundBaseDefault: Color
        get() = ThemeColors.marketingBackgroundBaseDefault

    override val marketingBackgroundBaseFocus: Color
        get() = ThemeColors.marketingBackgroundBaseFocus

    override val marketingBackgroundBaseHover: Color
        get() = ThemeColors.marketingBackgroundBaseHover

    override val marketingBackgroundBlackStaticContent: Color
        get() = ThemeColors.marketingBackgroundBlackStaticContent

    override val marketingBackgroundBlackStaticDefault: Color
        get() = ThemeColors.marketingBackgroundBlackStaticDefault

    override val marketingBackgroundBlackStaticFocus: Color
        get() = ThemeColors.marketingBackgroundBlackStaticFocus

    override val marketingBackgroundBlackStaticHover: Color
        get() = ThemeColors.marketingBackgroundBlackStaticHover

    /**
     * Only two getters exist per Disabled side because the companion declares no Hover or Focus
     * for Disabled. Adding one would need a field, an override and a declaration in ColorTokens3.
     */
    override val marketingBackgroundDisabledBaseContent: Color
        get() = ThemeColors.marketingBackgroundDisabledBaseContent

    override val marketingBackgroundDisabledBaseDefault: Color
        get() = ThemeColors.marketingBackgroundDisabledBaseDefault

    override val marketingBackgroundDisabledInvertedContent: Color
        get() = ThemeColors.marketingBackgroundDisabledInvertedContent

    override val marketingBackgroundDisabledInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundDisabledInvertedDefault

    /**
     * The Highlight Content getter returns a Color and cannot throw. The Brush Default that
     * follows it is the one tied to the lateinit field.
     */
    override val marketingBackgroundHighlightBaseContent: Color
        get() = ThemeColors.marketingBackgroundHighlightBaseContent

    /**
     * Typed Brush. Reading it forwards to a lateinit, so this getter throws until the companion
     * value is assigned.
     */
    override val marketingBackgroundHighlightBaseDefault: Brush
        get() = ThemeColors.marketingBackgroundHighlightBaseDefault

    override val marketingBackgroundHighlightInvertedContent: Color
        get() = ThemeColors.marketingBackgroundHighlightInvertedContent

    /**
     * Typed Brush and forwards to a lateinit, so this getter throws on any read before assignment.
     */
    override val marketingBackgroundHighlightInvertedDefault: Brush
        get() = ThemeColors.marketingBackgroundHighlightInvertedDefault

    /**
     * The InputForm getters, and the InputSearch getters after them, simply forward the value and
     * return the same companion value on every call.
     */
    override val marketingBackgroundInputFormBaseContent: Color
        get() = ThemeColors.marketingBackgroundInputFormBaseContent

    override val marketingBackgroundInputFormBaseDefault: Color
        get() = ThemeColors.marketingBackgroundInputFormBaseDefault

    override val marketingBackgroundInputFormBaseFocus: Color
        get() = ThemeColors.marketingBackgroundInputFormBaseFocus

    override val marketingBackgroundInputFormBaseHover: Color
        get() = ThemeColors.marketingBackgroundInputFormBaseHover

    override val marketingBackgroundInputFormInvertedContent: Color
        get() = ThemeColors.marketingBackgroundInputFormInvertedContent

    override val marketingBackgroundInputFormInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundInputFormInvertedDefault

    override val marketingBackgroundInputFormInvertedFocus: Color
        get() = ThemeColors.marketingBackgroundInputFormInvertedFocus

    override val marketingBackgroundInputFormInvertedHover: Color
        get() = ThemeColors.marketingBackgroundInputFormInvertedHover

    override val marketingBackgroundInputSearchBaseContent: Color
        get() = ThemeColors.marketingBackgroundInputSearchBaseContent

    override val marketingBackgroundInputSearchBaseDefault: Color
        get() = ThemeColors.marketingBackgroundInputSearchBaseDefault

    override val marketingBackgroundInputSearchBaseFocus: Color
        get() = ThemeColors.marketingBackgroundInputSearchBaseFocus

    override val marketingBackgroundInputSearchBaseHover: Color
        get() = ThemeColors.marketingBackgroundInputSearchBaseHover

    override val marketingBackgroundInputSearchInvertedContent: Color
        get() = ThemeColors.marketingBackgroundInputSearchInvertedContent

    override val marketingBackgroundInputSearchInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundInputSearchInvertedDefault

    override val marketingBackgroundInputSearchInvertedFocus: Color
        get() = ThemeColors.marketingBackgroundInputSearchInvertedFocus

    override val marketingBackgroundInputSearchInvertedHover: Color
        get() = ThemeColors.marketingBackgroundInputSearchInvertedHover

    /**
     * The plain Inverted background getters mirror the Base ones above, with one getter for each
     * of the four states.
     */
    override val marketingBackgroundInvertedContent: Color
        get() = ThemeColors.marketingBackgroundInvertedContent

    override val marketingBackgroundInvertedDefault: Color
        get() = ThemeColors.marketingBackgroundInvertedDefault

    override val marketingBackgroundInvertedFocus: Color
        get() = ThemeColors.marketingBackgroundInvertedFocus

    override val marketingBackgroundInvertedHover: Color
        get() = ThemeColors.marketingBackgroundInvertedHover

    override val marketingBackgroundWhiteStaticContent: Color
        get() = ThemeColors.marketingBackgroundWhiteStaticContent

    override val marketingBackgroundWhiteStaticDefault: Color
        get() = ThemeColors.marketingBackgroundWhiteStaticDefault

    override val marketingBackgroundWhiteStaticFocus: Color
        get() = ThemeColors.marketingBackgroundWhiteStaticFocus

    override val marketingBackgroundWhiteStaticHover: Color
        get() = ThemeColors.marketingBackgroundWhiteStaticHover

    /**
     * Every border getter returns a single Color and none is a Brush, so each border read is a
     * plain val lookup with no initialisation order to respect.
     */
    override val marketingBorderBaseDefault: Color
        get() = ThemeColors.marketingBorderBaseDefault

    override val marketingBorderBaseError: Color
        get() = ThemeColors.marketingBorderBaseError

    override val marketingBorderBaseFocus: Color
        get() = ThemeColors.marketingBorderBaseFocus

    override val marketingBorderBaseHover: Color
        get() = ThemeColors.marketingBorderBaseHover

    override val marketingBorderBaseMid: Color
        get() = ThemeColors.marketingBorderBaseMid

    override val marketingBorderBaseStrong: Color
        get() = ThemeColors.marketingBorderBaseStrong

    override val marketingBorderBaseWarning: Color
        get() = ThemeColors.marketingBorderBaseWarning

    /**
     * The BlackStatic and WhiteStatic borders each have a single getter, with no Base or Inverted
     * side and no states.
     */
    override val marketingBorderBlackStatic: Color
        get() = ThemeColors.marketingBorderBlackStatic

    override val marketingBorderInvertedDefault: Color
        get() = ThemeColors.marketingBorderInvertedDefault

    override val marketingBorderInvertedError: Color
        get() = ThemeColors.marketingBorderInvertedError

    override val marketingBorderInvertedFocus: Color
        get() = ThemeColors.marketingBorderInvertedFocus

    override val marketingBorderInvertedHover: Color
        get() = ThemeColors.marketingBorderInvertedHover

    override val marketingBorderInvertedMid: Color
        get() = ThemeColors.marketingBorderInvertedMid

    override val marketingBorderInvertedStrong: Color
        get() = ThemeColors.marketingBorderInvertedStrong

    override val marketingBorderInvertedWarning: Color
        get() = ThemeColors.marketingBorderInvertedWarning

    override val marketingBorderWhiteStatic: Color
        get() = ThemeColors.marketingBorderWhiteStatic

    /**
     * These names differ from the marketing Action background tokens only by the ComponentHeader
     * segment. Check which family an edit touches, because the two sets are separate fields with
     * separate getters.
     */
    override val marketingComponentHeaderBackgroundActionBaseContent: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionBaseContent

    override val marketingComponentHeaderBackgroundActionBaseDefault: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionBaseDefault

    override val marketingComponentHeaderBackgroundActionBaseFocus: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionBaseFocus

    override val marketingComponentHeaderBackgroundActionBaseHover: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionBaseHover

    override val marketingComponentHeaderBackgroundActionInvertedContent: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionInvertedContent

    override val marketingComponentHeaderBackgroundActionInvertedDefault: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionInvertedDefault

    override val marketingComponentHeaderBackgroundActionInvertedFocus: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionInvertedFocus

    override val marketingComponentHeaderBackgroundActionInvertedHover: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundActionInvertedHover

    override val marketingComponentHeaderBackgroundBaseContent: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundBaseContent

    override val marketingComponentHeaderBackgroundBaseDefault: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundBaseDefault

    override val marketingComponentHeaderBackgroundInvertedContent: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundInvertedContent

    override val marketingComponentHeaderBackgroundInvertedDefault: Color
        get() = ThemeColors.marketingComponentHeaderBackgroundInvertedDefault

    /**
     * The foreground getters expose Activated in place of Content. A caller looking for a
     * foreground Content token will find none in this class.
     */
    override val marketingComponentHeaderForegroundActionBaseActivated: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionBaseActivated

    override val marketingComponentHeaderForegroundActionBaseDefault: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionBaseDefault

    override val marketingComponentHeaderForegroundActionBaseFocus: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionBaseFocus

    override val marketingComponentHeaderForegroundActionBaseHover: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionBaseHover

    override val marketingComponentHeaderForegroundActionInvertedActivated: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionInvertedActivated

    override val marketingComponentHeaderForegroundActionInvertedDefault: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionInvertedDefault

    override val marketingComponentHeaderForegroundActionInvertedFocus: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionInvertedFocus

    /**
     * Last override in the class, which has no methods beyond these forwarding getters.
     */
    override val marketingComponentHeaderForegroundActionInvertedHover: Color
        get() = ThemeColors.marketingComponentHeaderForegroundActionInvertedHover
}
