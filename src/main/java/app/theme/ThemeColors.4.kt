/*
 * Supplies a fixed set of named UI colors through the ColorTokens3 interface, covering map
 * markers, the side navigation, elevation layers, external marks and foreground accents. Every
 * color is stored once as a private Color in the companion object. Each overriding property is a
 * getter that returns the companion field of the same name, so every instance of ThemeColors
 * reports the same values and no instance carries color state of its own. To change a color, edit
 * its companion field; the getter keeps forwarding it with no change.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Has no constructor parameters and no instance fields, so creating several instances or sharing
 * one gives identical results. The class holds no mutable state, and every read of a token goes
 * straight to the companion.
 */
class ThemeColors : ColorTokens3 {

    /**
     * Each color lives here exactly once, initialized a single time when the companion is first
     * accessed. The fields are private, so outside code can reach a color only through the
     * matching override getter below. A field added here stays invisible to callers until a getter
     * forwarding it is also written.
     */
    companion object {
        // ComponentMapMarker
        // BackgroundBase
        private val componentMapMarkerBackgroundBaseSelectedContent: Color
        /**
         * Only two base-background tokens are kept here, selected content and viewed. Viewed pairs
         * by name with the ViewedContent field in the next group, so a marker in the viewed state
         * on the base background combines componentMapMarkerBackgroundBaseViewed with
         * componentMapMarkerBackgroundBaseViewedContent.
         */
        private val componentMapMarkerBackgroundBaseViewed: Color

        // BackgroundBaseContent
        private val componentMapMarkerBackgroundBaseViewedContent: Color

        // BackgroundCheapest
        private val componentMapMarkerBackgroundCheapestDefault: Color
        /**
         * The cheapest background tokens cover seven states in the order Default, Hover, Focus,
         * Pressed, Selected, Viewed, Disabled. Adding a state means one field here, one in the
         * Content group below, and two override getters.
         */
        private val componentMapMarkerBackgroundCheapestHover: Color
        private val componentMapMarkerBackgroundCheapestFocus: Color
        private val componentMapMarkerBackgroundCheapestPressed: Color
        private val componentMapMarkerBackgroundCheapestSelected: Color
        private val componentMapMarkerBackgroundCheapestViewed: Color
        private val componentMapMarkerBackgroundCheapestDisabled: Color
        // BackgroundCheapestContent
        private val componentMapMarkerBackgroundCheapestDefaultContent: Color
        /**
         * Each of these repeats a state name from the group above with a Content suffix, so the
         * two groups pair one to one by state. Keep both groups in step when renaming or adding a
         * state.
         */
        private val componentMapMarkerBackgroundCheapestHoverContent: Color
        private val componentMapMarkerBackgroundCheapestFocusContent: Color
        private val componentMapMarkerBackgroundCheapestPressedContent: Color
        private val componentMapMarkerBackgroundCheapestSelectedContent: Color
        private val componentMapMarkerBackgroundCheapestViewedContent: Color
        private val componentMapMarkerBackgroundCheapestDisabledContent: Color

        // BackgroundUser
        private val componentMapMarkerBackgroundUserDefault: Color
        /**
         * The user background group lists Disabled second and orders the remaining states
         * differently from the cheapest group. Find a token by its full name, not by its position
         * in the group.
         */
        private val componentMapMarkerBackgroundUserDisabled: Color
        private val componentMapMarkerBackgroundUserFocus: Color
        private val componentMapMarkerBackgroundUserHover: Color
        private val componentMapMarkerBackgroundUserPressed: Color
        private val componentMapMarkerBackgroundUserSelected: Color
        private val componentMapMarkerBackgroundUserViewed: Color
        // BackgroundUserContent
        private val componentMapMarkerBackgroundUserDefaultContent: Color
        /**
         * These Content tokens follow the same state order as the user background group above, one
         * per state, seven in all.
         */
        private val componentMapMarkerBackgroundUserDisabledContent: Color
        private val componentMapMarkerBackgroundUserFocusContent: Color
        private val componentMapMarkerBackgroundUserHoverContent: Color
        private val componentMapMarkerBackgroundUserPressedContent: Color
        private val componentMapMarkerBackgroundUserSelectedContent: Color
        private val componentMapMarkerBackgroundUserViewedContent: Color

        // BorderBase
        private val componentMapMarkerBorderBaseDefault: Color
        /**
         * The base border tokens use the same seven states and the same order as the cheapest
         * background group, so a marker can pick its fill and outline with one state name.
         */
        private val componentMapMarkerBorderBaseHover: Color
        private val componentMapMarkerBorderBaseFocus: Color
        private val componentMapMarkerBorderBasePressed: Color
        private val componentMapMarkerBorderBaseSelected: Color
        private val componentMapMarkerBorderBaseViewed: Color
        private val componentMapMarkerBorderBaseDisabled: Color
        // BorderCheapest
        private val componentMapMarkerBorderCheapestDefault: Color
        /**
         * The cheapest border tokens mirror the base border states one for one. A state-based
         * lookup that switches between base and cheapest finds a token under the same state suffix
         * in either group.
         */
        private val componentMapMarkerBorderCheapestHover: Color
        private val componentMapMarkerBorderCheapestFocus: Color
        private val componentMapMarkerBorderCheapestPressed: Color
        private val componentMapMarkerBorderCheapestSelected: Color
        private val componentMapMarkerBorderCheapestViewed: Color
        private val componentMapMarkerBorderCheapestDisabled: Color
        // BorderUser
        private val componentMapMarkerBorderUserDefault: Color
        /**
         * The user border group ends with Pressed after Viewed, unlike the user background group.
         * Only the ordering differs; the same seven state names are present.
         */
        private val componentMapMarkerBorderUserDisabled: Color
        private val componentMapMarkerBorderUserFocus: Color
        private val componentMapMarkerBorderUserHover: Color
        private val componentMapMarkerBorderUserSelected: Color
        private val componentMapMarkerBorderUserViewed: Color
        private val componentMapMarkerBorderUserPressed: Color

        // ComponentMapMarkerBorderPath
        private val componentMapMarkerBorderPath: Color
        // ComponentMapMarkerBorderWhiteStatic
        private val componentMapMarkerBorderWhiteStatic: Color

        //DotBaseDefault
        private val componentMapMarkerDotBaseDefault: Color
        /**
         * The dot tokens exist only for the base variant and cover the same seven states as the
         * base border group, so a dot and its border can be chosen with one shared state name.
         */
        private val componentMapMarkerDotBaseHover: Color
        private val componentMapMarkerDotBaseFocus: Color
        private val componentMapMarkerDotBasePressed: Color
        private val componentMapMarkerDotBaseSelected: Color
        private val componentMapMarkerDotBaseViewed: Color
        private val componentMapMarkerDotBaseDisabled: Color

        // ComponentSideNav
        // BackgroundBase
        private val componentSideNavBackgroundBaseDefault: Color
        /**
         * The side navigation base has one default color and one content color, with no per-state
         * variants.
         */
        private val componentSideNavBackgroundBaseContent: Color
        // BackgroundAction
        private val componentSideNavBackgroundActionDefault: Color
        /**
         * The side navigation action tokens come in threes per state: a background, a Content
         * color and an Icon color. They cover Default, Hover, Focus, Pressed and Selected, with no
         * Viewed or Disabled entries, so state-driven code for this component can pick only from
         * these five.
         */
        private val componentSideNavBackgroundActionDefaultContent: Color
        private val componentSideNavBackgroundActionDefaultIcon: Color
        private val componentSideNavBackgroundActionHover: Color
        private val componentSideNavBackgroundActionHoverContent: Color
        private val componentSideNavBackgroundActionHoverIcon: Color
        private val componentSideNavBackgroundActionFocus: Color
        private val componentSideNavBackgroundActionFocusContent: Color
        private val componentSideNavBackgroundActionFocusIcon: Color
        private val componentSideNavBackgroundActionPressed: Color
        private val componentSideNavBackgroundActionPressedContent: Color
        private val componentSideNavBackgroundActionPressedIcon: Color
        private val componentSideNavBackgroundActionSelected: Color
        private val componentSideNavBackgroundActionSelectedContent: Color
        private val componentSideNavBackgroundActionSelectedIcon: Color
        // Border
        private val componentSideNavBorderDefault: Color
    }

    /**
     * The explicit Companion qualifier is required. Inside the class, an unqualified name would
     * resolve to this overriding property rather than to the companion field. The getter would
     * then call itself on every read and end in a StackOverflowError. Every getter below depends
     * on this qualifier.
     */
    override val componentMapMarkerBackgroundBaseSelectedContent: Color
        get() = Companion.componentMapMarkerBackgroundBaseSelectedContent
    override val componentMapMarkerBackgroundBaseViewed: Color
        get() = Companion.componentMapMarkerBackgroundBaseViewed
    override val componentMapMarkerBackgroundBaseViewedContent: Color
        get() = Companion.componentMapMarkerBackgroundBaseViewedContent
    /**
     * From here on the getters are sorted alphabetically, not in the companion's state order. For
     * example, Disabled follows Default here but comes last in the companion. Match a getter to
     * its field by name when editing either side.
     */
    override val componentMapMarkerBackgroundCheapestDefault: Color
        get() = Companion.componentMapMarkerBackgroundCheapestDefault
    override val componentMapMarkerBackgroundCheapestDefaultContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestDefaultContent
    override val componentMapMarkerBackgroundCheapestDisabled: Color
        get() = Companion.componentMapMarkerBackgroundCheapestDisabled
    override val componentMapMarkerBackgroundCheapestDisabledContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestDisabledContent
    override val componentMapMarkerBackgroundCheapestFocus: Color
        get() = Companion.componentMapMarkerBackgroundCheapestFocus
    override val componentMapMarkerBackgroundCheapestFocusContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestFocusContent
    override val componentMapMarkerBackgroundCheapestHover: Color
        get() = Companion.componentMapMarkerBackgroundCheapestHover
    override val componentMapMarkerBackgroundCheapestHoverContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestHoverContent
    override val componentMapMarkerBackgroundCheapestPressed: Color
        get() = Companion.componentMapMarkerBackgroundCheapestPressed
    override val componentMapMarkerBackgroundCheapestPressedContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestPressedContent
    override val componentMapMarkerBackgroundCheapestSelected: Color
        get() = Companion.componentMapMarkerBackgroundCheapestSelected
    override val componentMapMarkerBackgroundCheapestSelectedContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestSelectedContent
    override val componentMapMarkerBackgroundCheapestViewed: Color
        get() = Companion.componentMapMarkerBackgroundCheapestViewed
    override val componentMapMarkerBackgroundCheapestViewedContent: Color
        get() = Companion.componentMapMarkerBackgroundCheapestViewedContent
    /**
     * The user background getters forward each state and its Content partner as adjacent pairs.
     * The alphabetical sort puts Disabled and Focus before Hover, regardless of the companion
     * order.
     */
    override val componentMapMarkerBackgroundUserDefault: Color
        get() = Companion.componentMapMarkerBackgroundUserDefault
    override val componentMapMarkerBackgroundUserDefaultContent: Color
        get() = Companion.componentMapMarkerBackgroundUserDefaultContent
    override val componentMapMarkerBackgroundUserDisabled: Color
        get() = Companion.componentMapMarkerBackgroundUserDisabled
    override val componentMapMarkerBackgroundUserDisabledContent: Color
        get() = Companion.componentMapMarkerBackgroundUserDisabledContent
    override val componentMapMarkerBackgroundUserFocus: Color
        get() = Companion.componentMapMarkerBackgroundUserFocus
    override val componentMapMarkerBackgroundUserFocusContent: Color
        get() = Companion.componentMapMarkerBackgroundUserFocusContent
    override val componentMapMarkerBackgroundUserHover: Color
        get() = Companion.componentMapMarkerBackgroundUserHover
    override val componentMapMarkerBackgroundUserHoverContent: Color
        get() = Companion.componentMapMarkerBackgroundUserHoverContent
    override val componentMapMarkerBackgroundUserPressed: Color
        get() = Companion.componentMapMarkerBackgroundUserPressed
    override val componentMapMarkerBackgroundUserPressedContent: Color
        get() = Companion.componentMapMarkerBackgroundUserPressedContent
    override val componentMapMarkerBackgroundUserSelected: Color
        get() = Companion.componentMapMarkerBackgroundUserSelected
    override val componentMapMarkerBackgroundUserSelectedContent: Color
        get() = Companion.componentMapMarkerBackgroundUserSelectedContent
    override val componentMapMarkerBackgroundUserViewed: Color
        get() = Companion.componentMapMarkerBackgroundUserViewed
    override val componentMapMarkerBackgroundUserViewedContent: Color
        get() = Companion.componentMapMarkerBackgroundUserViewedContent
    /**
     * The base border getters return the outline colors. Each is a single read of its companion
     * field, computed on every access with nothing cached per instance.
     */
    override val componentMapMarkerBorderBaseDefault: Color
        get() = Companion.componentMapMarkerBorderBaseDefault
    override val componentMapMarkerBorderBaseDisabled: Color
        get() = Companion.componentMapMarkerBorderBaseDisabled
    override val componentMapMarkerBorderBaseFocus: Color
        get() = Companion.componentMapMarkerBorderBaseFocus
    override val componentMapMarkerBorderBaseHover: Color
        get() = Companion.componentMapMarkerBorderBaseHover
    override val componentMapMarkerBorderBasePressed: Color
        get() = Companion.componentMapMarkerBorderBasePressed
    override val componentMapMarkerBorderBaseSelected: Color
        get() = Companion.componentMapMarkerBorderBaseSelected
    override val componentMapMarkerBorderBaseViewed: Color
        get() = Companion.componentMapMarkerBorderBaseViewed
    override val componentMapMarkerBorderCheapestDefault: Color
        get() = Companion.componentMapMarkerBorderCheapestDefault
    override val componentMapMarkerBorderCheapestDisabled: Color
        get() = Companion.componentMapMarkerBorderCheapestDisabled
    override val componentMapMarkerBorderCheapestFocus: Color
        get() = Companion.componentMapMarkerBorderCheapestFocus
    override val componentMapMarkerBorderCheapestHover: Color
        get() = Companion.componentMapMarkerBorderCheapestHover
    override val componentMapMarkerBorderCheapestPressed: Color
        get() = Companion.componentMapMarkerBorderCheapestPressed
    override val componentMapMarkerBorderCheapestSelected: Color
        get() = Companion.componentMapMarkerBorderCheapestSelected
    override val componentMapMarkerBorderCheapestViewed: Color
        get() = Companion.componentMapMarkerBorderCheapestViewed
    /**
     * Worked trace: reading ThemeColors().componentMapMarkerBorderPath runs this getter, which
     * returns the companion field declared under the ComponentMapMarkerBorderPath heading.
     * Changing that one field changes the result for every instance and every caller.
     */
    override val componentMapMarkerBorderPath: Color
        get() = Companion.componentMapMarkerBorderPath
    override val componentMapMarkerBorderUserDefault: Color
        get() = Companion.componentMapMarkerBorderUserDefault
    override val componentMapMarkerBorderUserDisabled: Color
        get() = Companion.componentMapMarkerBorderUserDisabled
    override val componentMapMarkerBorderUserFocus: Color
        get() = Companion.componentMapMarkerBorderUserFocus
    override val componentMapMarkerBorderUserHover: Color
        get() = Companion.componentMapMarkerBorderUserHover
    override val componentMapMarkerBorderUserPressed: Color
        get() = Companion.componentMapMarkerBorderUserPressed
    override val componentMapMarkerBorderUserSelected: Color
        get() = Companion.componentMapMarkerBorderUserSelected
    override val componentMapMarkerBorderUserViewed: Color
        get() = Companion.componentMapMarkerBorderUserViewed
    /**
     * The white static border token stands alone, with no state variants. Any marker state that
     * uses it gets the same color.
     */
    override val componentMapMarkerBorderWhiteStatic: Color
        get() = Companion.componentMapMarkerBorderWhiteStatic
    /**
     * The dot getters follow the same alphabetical order as the border getters: Default, Disabled,
     * Focus, Hover, Pressed, Selected, Viewed.
     */
    override val componentMapMarkerDotBaseDefault: Color
        get() = Companion.componentMapMarkerDotBaseDefault
    override val componentMapMarkerDotBaseDisabled: Color
        get() = Companion.componentMapMarkerDotBaseDisabled
    override val componentMapMarkerDotBaseFocus: Color
        get() = Companion.componentMapMarkerDotBaseFocus
    override val componentMapMarkerDotBaseHover: Color
        get() = Companion.componentMapMarkerDotBaseHover
    override val componentMapMarkerDotBasePressed: Color
        get() = Companion.componentMapMarkerDotBasePressed
    override val componentMapMarkerDotBaseSelected: Color
        get() = Companion.componentMapMarkerDotBaseSelected
    override val componentMapMarkerDotBaseViewed: Color
        get() = Companion.componentMapMarkerDotBaseViewed
    /**
     * The side navigation action getters are grouped by state, each state giving background,
     * Content and Icon in that order. Alphabetical sorting places Focus before Hover and Pressed
     * before Selected.
     */
    override val componentSideNavBackgroundActionDefault: Color
        get() = Companion.componentSideNavBackgroundActionDefault
    override val componentSideNavBackgroundActionDefaultContent: Color
        get() = Companion.componentSideNavBackgroundActionDefaultContent
    override val componentSideNavBackgroundActionDefaultIcon: Color
        get() = Companion.componentSideNavBackgroundActionDefaultIcon
    override val componentSideNavBackgroundActionFocus: Color
        get() = Companion.componentSideNavBackgroundActionFocus
    override val componentSideNavBackgroundActionFocusContent: Color
        get() = Companion.componentSideNavBackgroundActionFocusContent
    override val componentSideNavBackgroundActionFocusIcon: Color
        get() = Companion.componentSideNavBackgroundActionFocusIcon
    override val componentSideNavBackgroundActionHover: Color
        get() = Companion.componentSideNavBackgroundActionHover
    override val componentSideNavBackgroundActionHoverContent: Color
        get() = Companion.componentSideNavBackgroundActionHoverContent
    override val componentSideNavBackgroundActionHoverIcon: Color
        get() = Companion.componentSideNavBackgroundActionHoverIcon
    override val componentSideNavBackgroundActionPressed: Color
        get() = Companion.componentSideNavBackgroundActionPressed
    override val componentSideNavBackgroundActionPressedContent: Color
        get() = Companion.componentSideNavBackgroundActionPressedContent
    override val componentSideNavBackgroundActionPressedIcon: Color
        get() = Companion.componentSideNavBackgroundActionPressedIcon
    override val componentSideNavBackgroundActionSelected: Color
        get() = Companion.componentSideNavBackgroundActionSelected
    override val componentSideNavBackgroundActionSelectedContent: Color
        get() = Companion.componentSideNavBackgroundActionSelectedContent
    override val componentSideNavBackgroundActionSelectedIcon: Color
        get() = Companion.componentSideNavBackgroundActionSelectedIcon
    /**
     * Here Content sorts before Default, so the base content getter comes first even though its
     * field is declared second in the companion.
     */
    override val componentSideNavBackgroundBaseContent: Color
        get() = Companion.componentSideNavBackgroundBaseContent
    override val componentSideNavBackgroundBaseDefault: Color
        get() = Companion.componentSideNavBackgroundBaseDefault
    /**
     * The badge tokens keep the same one-to-one pass-through shape: a background default and a
     * matching content color, each read straight from the companion.
     */
    override val componentSideNavBadgeBackgroundContent: Color
        get() = Companion.componentSideNavBadgeBackgroundContent
    override val componentSideNavBadgeBackgroundDefault: Color
        get() = Companion.componentSideNavBadgeBackgroundDefault
    override val componentSideNavBorderDefault: Color
        get() = Companion.componentSideNavBorderDefault
    /**
     * The elevation tokens begin with the app layer, which has content, surface, an alternate
     * surface and a highlight surface. Each getter reads its companion field directly, like every
     * getter here.
     */
    override val elevationAppContent: Color
        get() = Companion.elevationAppContent
    override val elevationAppSurface: Color
        get() = Companion.elevationAppSurface
    override val elevationAppSurfaceAlt: Color
        get() = Companion.elevationAppSurfaceAlt
    override val elevationAppSurfaceHighlight: Color
        get() = Companion.elevationAppSurfaceHighlight
    /**
     * The numbered elevation levels are sorted by word, so One, Three and Two appear in that
     * order, with Scrim and Super between them. Look up a level by name, not by its apparent
     * position.
     */
    override val elevationOneContent: Color
        get() = Companion.elevationOneContent
    override val elevationOneSurface: Color
        get() = Companion.elevationOneSurface
    override val elevationOneSurfaceAlt: Color
        get() = Companion.elevationOneSurfaceAlt
    /**
     * The scrim level has only a content and a surface token, with no alternate surface.
     */
    override val elevationScrimContent: Color
        get() = Companion.elevationScrimContent
    override val elevationScrimSurface: Color
        get() = Companion.elevationScrimSurface
    /**
     * The super level has the richest content set: accent, three action states, callout, default,
     * negative, positive and special, plus one surface token after them.
     */
    override val elevationSuperContentAccent: Color
        get() = Companion.elevationSuperContentAccent
    override val elevationSuperContentActionDefault: Color
        get() = Companion.elevationSuperContentActionDefault
    override val elevationSuperContentActionFocus: Color
        get() = Companion.elevationSuperContentActionFocus
    override val elevationSuperContentActionHover: Color
        get() = Companion.elevationSuperContentActionHover
    override val elevationSuperContentCallout: Color
        get() = Companion.elevationSuperContentCallout
    override val elevationSuperContentDefault: Color
        get() = Companion.elevationSuperContentDefault
    override val elevationSuperContentNegative: Color
        get() = Companion.elevationSuperContentNegative
    override val elevationSuperContentPositive: Color
        get() = Companion.elevationSuperContentPositive
    override val elevationSuperContentSpecial: Color
        get() = Companion.elevationSuperContentSpecial
    override val elevationSuperSurface: Color
        get() = Companion.elevationSuperSurface
    /**
     * Levels Three and Two each provide content, surface and an alternate surface, the same
     * three-token shape as level One.
     */
    override val elevationThreeContent: Color
        get() = Companion.elevationThreeContent
    override val elevationThreeSurface: Color
        get() = Companion.elevationThreeSurface
    override val elevationThreeSurfaceAlt: Color
        get() = Companion.elevationThreeSurfaceAlt
    override val elevationTwoContent: Color
        get() = Companion.elevationTwoContent
    override val elevationTwoSurface: Color
        get() = Companion.elevationTwoSurface
    override val elevationTwoSurfaceAlt: Color
        get() = Companion.elevationTwoSurfaceAlt
    /**
     * The external tokens follow the same forwarding rule, grouped under each external name as
     * background, content and foreground colors.
     */
    override val externalBookingGeniusBackgroundContent: Color
        get() = Companion.externalBookingGeniusBackgroundContent
    override val externalBookingGeniusBackgroundDefault: Color
        get() = Companion.externalBookingGeniusBackgroundDefault
    override val externalBookingGeniusForegroundPrimary: Color
        get() = Companion.externalBookingGeniusForegroundPrimary
    override val externalBookingGeniusForegroundSecondary: Color
        get() = Companion.externalBookingGeniusForegroundSecondary
    /**
     * The lockup tokens come in Base and Inverted pairs for each of two names. A caller chooses
     * the variant by name, and each getter returns its own companion field without deriving one
     * color from the other.
     */
    override val externalBookingLockupFromBase: Color
        get() = Companion.externalBookingLockupFromBase
    override val externalBookingLockupFromInverted: Color
        get() = Companion.externalBookingLockupFromInverted
    override val externalBookingLockupPlusBase: Color
        get() = Companion.externalBookingLockupPlusBase
    override val externalBookingLockupPlusInverted: Color
        get() = Companion.externalBookingLockupPlusInverted
    /**
     * This external group and the next have the same three-token shape: background content,
     * background default and foreground default.
     */
    override val externalLineBackgroundContent: Color
        get() = Companion.externalLineBackgroundContent
    override val externalLineBackgroundDefault: Color
        get() = Companion.externalLineBackgroundDefault
    override val externalLineForegroundDefault: Color
        get() = Companion.externalLineForegroundDefault
    override val externalNaverBackgroundContent: Color
        get() = Companion.externalNaverBackgroundContent
    override val externalNaverBackgroundDefault: Color
        get() = Companion.externalNaverBackgroundDefault
    override val externalNaverForegroundDefault: Color
        get() = Companion.externalNaverForegroundDefault
    /**
     * The foreground accent tokens cover Default, Focus and Hover, sorted alphabetically like the
     * rest, each a direct read of its companion field.
     */
    override val foregroundAccentDefault: Color
        get() = Companion.foregroundAccentDefault
    override val foregroundAccentFocus: Color
        get() = Companion.foregroundAccentFocus
    override val foregroundAccentHover: Color
        get() = Companion.foregroundAccentHover
    /**
     * The foreground action tokens close the class with Default and Focus, forwarded the same way
     * as every other getter.
     */
    override val foregroundActionDefault: Color
        get() = Companion.foregroundActionDefault
    override val foregroundActionFocus: Color
        get() = Companion.foregroundActionFocus
}
