/*
 * Supplies the fixed color tokens that the ColorTokens3 interface asks for, and every override in
 * the class body returns a Long field with no computation, branching or caching. The companion
 * object holds the side-navigation and map-marker values as private vals, set once and never
 * reassigned. Instances carry no fields of their own, so any number of DefaultColorTokens objects
 * return identical values and cost no extra color storage. The getters share no mutable state and
 * keep no history, so they can be called in any order, any number of times, from any caller.
 */
package app.theme

// Color tokens for map markers, side navigation, elevations, external brands and foregrounds.
// Each getter returns a packed color value shared by all instances.
class DefaultColorTokens : ColorTokens3 {
    /**
     * Foreground tokens in this class cover accent in Default, Hover and Focus, but action only in
     * Default and Focus. A caller choosing by interaction state therefore finds no action Hover
     * override here.
     */
    override fun getForegroundAccentFocus_0d7_KjU(): Long = foregroundAccentFocus
    /**
     * Naver tokens come as three values: a background default, a background content and a
     * foreground default. This is the same three-token shape the Line tokens use in the getters at
     * 12, 20 and 21, so the two external brands can be handled by one code path keyed on the
     * brand.
     */
    override fun getExternalNaverBackgroundContent_0d7_KjU(): Long = externalNaverBackgroundContent
    override fun getExternalNaverForegroundDefault_0d7_KjU(): Long = externalNaverForegroundDefault
    override fun getForegroundActionDefault_0d7_KjU(): Long = foregroundActionDefault
    override fun getForegroundActionFocus_0d7_KjU(): Long = foregroundActionFocus
    override fun getExternalLineForegroundDefault_0d7_KjU(): Long = externalLineForegroundDefault
    /**
     * Booking Genius has four tokens, a background default and a background content, plus primary
     * and secondary foregrounds. Unlike Naver and Line, its foreground is split into two levels
     * rather than a single default.
     */
    override fun getExternalBookingGeniusBackgroundContent_0d7_KjU(): Long =
        externalBookingGeniusBackgroundContent
    /**
     * The numbered elevation levels One, Two and Three each expose the same trio of Surface,
     * SurfaceAlt and Content. Levels can therefore be swapped by changing only the number in the
     * getter name. App and Super are named levels with a different shape.
     */
    override fun getElevationTwoSurface_0d7_KjU(): Long = elevationTwoSurface
    override fun getExternalNaverBackgroundDefault_0d7_KjU(): Long = externalNaverBackgroundDefault
    /**
     * The Super elevation has one Surface but nine Content variants: Default, Negative, Special,
     * Accent, Callout, Positive, and ActionDefault, ActionHover and ActionFocus. This lets content
     * on that surface vary by meaning and by interaction state while the surface stays fixed.
     */
    override fun getElevationSuperContentDefault_0d7_KjU(): Long = elevationSuperContentDefault
    override fun getElevationSuperContentNegative_0d7_KjU(): Long = elevationSuperContentNegative
    override fun getElevationSuperContentActionHover_0d7_KjU(): Long = elevationSuperContentActionHover
    override fun getExternalLineBackgroundContent_0d7_KjU(): Long = externalLineBackgroundContent
    override fun getExternalLineBackgroundDefault_0d7_KjU(): Long = externalLineBackgroundDefault
    /**
     * The App elevation adds a SurfaceHighlight on top of the Surface, SurfaceAlt and Content trio
     * that the numbered levels use, giving four tokens in all.
     */
    override fun getElevationAppSurfaceHighlight_0d7_KjU(): Long = elevationAppSurfaceHighlight
    override fun getForegroundAccentDefault_0d7_KjU(): Long = foregroundAccentDefault
    override fun getExternalBookingGeniusForegroundPrimary_0d7_KjU(): Long =
        externalBookingGeniusForegroundPrimary
    override fun getElevationThreeSurface_0d7_KjU(): Long = elevationThreeSurface
    override fun getElevationTwoSurfaceAlt_0d7_KjU(): Long = elevationTwoSurfaceAlt
    override fun getForegroundAccentHover_0d7_KjU(): Long = foregroundAccentHover
    override fun getElevationOneSurfaceAlt_0d7_KjU(): Long = elevationOneSurfaceAlt
    override fun getElevationAppSurface_0d7_KjU(): Long = elevationAppSurface
    override fun getElevationAppSurfaceAlt_0d7_KjU(): Long = elevationAppSurfaceAlt
    override fun getElevationSuperContentSpecial_0d7_KjU(): Long = elevationSuperContentSpecial
    override fun getElevationAppContent_0d7_KjU(): Long = elevationAppContent
    override fun getElevationSuperSurface_0d7_KjU(): Long = elevationSuperSurface
    override fun getElevationSuperContentAccent_0d7_KjU(): Long = elevationSuperContentAccent
    override fun getElevationOneContent_0d7_KjU(): Long = elevationOneContent
    override fun getElevationSuperContentCallout_0d7_KjU(): Long = elevationSuperContentCallout
    override fun getElevationThreeSurfaceAlt_0d7_KjU(): Long = elevationThreeSurfaceAlt
    override fun getElevationTwoContent_0d7_KjU(): Long = elevationTwoContent
    override fun getElevationSuperContentPositive_0d7_KjU(): Long = elevationSuperContentPositive
    override fun getElevationSuperContentActionFocus_0d7_KjU(): Long = elevationSuperContentActionFocus
    override fun getExternalBookingGeniusBackgroundDefault_0d7_KjU(): Long =
        externalBookingGeniusBackgroundDefault
    override fun getExternalBookingGeniusForegroundSecondary_0d7_KjU(): Long =
        externalBookingGeniusForegroundSecondary
    /**
     * The booking lockup tokens form a two-by-two grid, From or Plus crossed with Base or
     * Inverted. Picking one needs both choices, for example From with Inverted leads to
     * getExternalBookingLockupFromInverted.
     */
    override fun getExternalBookingLockupFromBase_0d7_KjU(): Long = externalBookingLockupFromBase
    override fun getExternalBookingLockupFromInverted_0d7_KjU(): Long = externalBookingLockupFromInverted
    override fun getExternalBookingLockupPlusBase_0d7_KjU(): Long = externalBookingLockupPlusBase
    override fun getExternalBookingLockupPlusInverted_0d7_KjU(): Long =
        externalBookingLockupPlusInverted
    /**
     * The Scrim elevation pairs one Surface with one Content, the smallest elevation group in the
     * class.
     */
    override fun getElevationScrimContent_0d7_KjU(): Long = elevationScrimContent
    override fun getElevationScrimSurface_0d7_KjU(): Long = elevationScrimSurface
    override fun getElevationSuperContentActionDefault_0d7_KjU(): Long = elevationSuperContentActionDefault
    override fun getElevationThreeContent_0d7_KjU(): Long = elevationThreeContent
    override fun getElevationOneSurface_0d7_KjU(): Long = elevationOneSurface
    /**
     * Side navigation action backgrounds cover five states, Default, Hover, Focus, Pressed and
     * Selected. Each state has a background, a Content and an Icon token, giving fifteen getters
     * from here through 88.
     */
    override fun getComponentSideNavBackgroundActionDefault_0d7_KjU(): Long =
        componentSideNavBackgroundActionDefault
    override fun getComponentSideNavBackgroundActionDefaultContent_0d7_KjU(): Long =
        componentSideNavBackgroundActionDefaultContent
    override fun getComponentSideNavBackgroundActionDefaultIcon_0d7_KjU(): Long =
        componentSideNavBackgroundActionDefaultIcon
    /**
     * The non-interactive side navigation base has only a Default and a Content token, with no
     * Icon or per-state variants, unlike the action backgrounds.
     */
    override fun getComponentSideNavBackgroundBaseDefault_0d7_KjU(): Long =
        componentSideNavBackgroundBaseDefault
    override fun getComponentSideNavBackgroundBaseContent_0d7_KjU(): Long =
        componentSideNavBackgroundBaseContent
    override fun getComponentSideNavBackgroundActionHover_0d7_KjU(): Long =
        componentSideNavBackgroundActionHover
    override fun getComponentSideNavBackgroundActionHoverContent_0d7_KjU(): Long =
        componentSideNavBackgroundActionHoverContent
    override fun getComponentSideNavBackgroundActionHoverIcon_0d7_KjU(): Long =
        componentSideNavBackgroundActionHoverIcon
    override fun getComponentSideNavBackgroundActionFocus_0d7_KjU(): Long =
        componentSideNavBackgroundActionFocus
    override fun getComponentSideNavBackgroundActionFocusContent_0d7_KjU(): Long =
        componentSideNavBackgroundActionFocusContent
    override fun getComponentSideNavBackgroundActionFocusIcon_0d7_KjU(): Long =
        componentSideNavBackgroundActionFocusIcon
    override fun getComponentSideNavBackgroundActionPressed_0d7_KjU(): Long =
        componentSideNavBackgroundActionPressed
    override fun getComponentSideNavBackgroundActionPressedContent_0d7_KjU(): Long =
        componentSideNavBackgroundActionPressedContent
    override fun getComponentSideNavBackgroundActionPressedIcon_0d7_KjU(): Long =
        componentSideNavBackgroundActionPressedIcon
    override fun getComponentSideNavBackgroundActionSelected_0d7_KjU(): Long =
        componentSideNavBackgroundActionSelected
    override fun getComponentSideNavBackgroundActionSelectedContent_0d7_KjU(): Long =
        componentSideNavBackgroundActionSelectedContent
    override fun getComponentSideNavBackgroundActionSelectedIcon_0d7_KjU(): Long =
        componentSideNavBackgroundActionSelectedIcon
    /**
     * Only a Default border is provided for side navigation, so the border does not change with
     * the action state.
     */
    override fun getComponentSideNavBorderDefault_0d7_KjU(): Long = componentSideNavBorderDefault
    /**
     * The badge tokens pair a background with its Content. They bring the side navigation getters
     * to twenty: fifteen action, two base, one border and two badge.
     */
    override fun getComponentSideNavBadgeBackgroundDefault_0d7_KjU(): Long =
        componentSideNavBadgeBackgroundDefault
    override fun getComponentSideNavBadgeBackgroundContent_0d7_KjU(): Long =
        componentSideNavBadgeBackgroundContent
    /**
     * This border is the only map marker token tied neither to a marker kind (Base, Cheapest,
     * User) nor to an interaction state.
     */
    override fun getComponentMapMarkerBorderWhiteStatic_0d7_KjU(): Long = componentMapMarkerBorderWhiteStatic
    /**
     * For the Base kind, background tokens exist here only for SelectedContent, Viewed and
     * ViewedContent. Other Base states have no background getter in this class, unlike Cheapest
     * and User.
     */
    override fun getComponentMapMarkerBackgroundBaseSelectedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundBaseSelectedContent
    /**
     * Cheapest marker backgrounds span seven states, Default, Hover, Focus, Pressed, Selected,
     * Disabled and Viewed, each with a Content companion. That makes fourteen getters, with Viewed
     * placed apart at 126 and 128.
     */
    override fun getComponentMapMarkerBackgroundCheapestDefault_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestDefault
    override fun getComponentMapMarkerBackgroundCheapestDefaultContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestDefaultContent
    override fun getComponentMapMarkerBackgroundCheapestHover_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestHover
    override fun getComponentMapMarkerBackgroundCheapestHoverContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestHoverContent
    override fun getComponentMapMarkerBackgroundCheapestFocus_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestFocus
    override fun getComponentMapMarkerBackgroundCheapestFocusContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestFocusContent
    override fun getComponentMapMarkerBackgroundCheapestPressed_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestPressed
    override fun getComponentMapMarkerBackgroundCheapestPressedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestPressedContent
    override fun getComponentMapMarkerBackgroundCheapestSelected_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestSelected
    override fun getComponentMapMarkerBackgroundCheapestSelectedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestSelectedContent
    override fun getComponentMapMarkerBackgroundCheapestDisabled_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestDisabled
    override fun getComponentMapMarkerBackgroundCheapestDisabledContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestDisabledContent
    override fun getComponentMapMarkerBackgroundBaseViewed_0d7_KjU(): Long =
        componentMapMarkerBackgroundBaseViewed
    override fun getComponentMapMarkerBackgroundBaseViewedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundBaseViewedContent
    override fun getComponentMapMarkerBackgroundCheapestViewed_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestViewed
    override fun getComponentMapMarkerBackgroundCheapestViewedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundCheapestViewedContent
    /**
     * User marker backgrounds mirror the Cheapest set exactly: the same seven states, each with a
     * Content token, fourteen getters in all. Code that handles one kind can be reused for the
     * other by swapping the kind in the name.
     */
    override fun getComponentMapMarkerBackgroundUserDefault_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserDefault
    override fun getComponentMapMarkerBackgroundUserDefaultContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserDefaultContent
    override fun getComponentMapMarkerBackgroundUserHover_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserHover
    override fun getComponentMapMarkerBackgroundUserHoverContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserHoverContent
    override fun getComponentMapMarkerBackgroundUserFocus_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserFocus
    override fun getComponentMapMarkerBackgroundUserFocusContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserFocusContent
    override fun getComponentMapMarkerBackgroundUserPressed_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserPressed
    override fun getComponentMapMarkerBackgroundUserPressedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserPressedContent
    override fun getComponentMapMarkerBackgroundUserSelected_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserSelected
    override fun getComponentMapMarkerBackgroundUserSelectedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserSelectedContent
    override fun getComponentMapMarkerBackgroundUserDisabled_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserDisabled
    override fun getComponentMapMarkerBackgroundUserDisabledContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserDisabledContent
    override fun getComponentMapMarkerBackgroundUserViewed_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserViewed
    override fun getComponentMapMarkerBackgroundUserViewedContent_0d7_KjU(): Long =
        componentMapMarkerBackgroundUserViewedContent
    /**
     * Dot tokens exist only for the Base kind and carry no Content variant. Each of the seven
     * states maps to one getter, from Default through Disabled.
     */
    override fun getComponentMapMarkerDotBaseDefault_0d7_KjU(): Long = componentMapMarkerDotBaseDefault
    override fun getComponentMapMarkerDotBaseHover_0d7_KjU(): Long = componentMapMarkerDotBaseHover
    override fun getComponentMapMarkerDotBaseFocus_0d7_KjU(): Long = componentMapMarkerDotBaseFocus
    override fun getComponentMapMarkerDotBasePressed_0d7_KjU(): Long = componentMapMarkerDotBasePressed
    override fun getComponentMapMarkerDotBaseSelected_0d7_KjU(): Long = componentMapMarkerDotBaseSelected
    override fun getComponentMapMarkerDotBaseViewed_0d7_KjU(): Long = componentMapMarkerDotBaseViewed
    override fun getComponentMapMarkerDotBaseDisabled_0d7_KjU(): Long = componentMapMarkerDotBaseDisabled
    /**
     * Border tokens are split by kind and state. Base, Cheapest and User each get seven states,
     * giving 3 × 7 = 21 getters from here to 189. Together with White Static and Path, that makes
     * 23 map marker border getters.
     */
    override fun getComponentMapMarkerBorderBaseDefault_0d7_KjU(): Long = componentMapMarkerBorderBaseDefault
    override fun getComponentMapMarkerBorderBaseHover_0d7_KjU(): Long = componentMapMarkerBorderBaseHover
    override fun getComponentMapMarkerBorderBaseFocus_0d7_KjU(): Long = componentMapMarkerBorderBaseFocus
    override fun getComponentMapMarkerBorderBasePressed_0d7_KjU(): Long = componentMapMarkerBorderBasePressed
    override fun getComponentMapMarkerBorderBaseSelected_0d7_KjU(): Long = componentMapMarkerBorderBaseSelected
    override fun getComponentMapMarkerBorderBaseViewed_0d7_KjU(): Long = componentMapMarkerBorderBaseViewed
    override fun getComponentMapMarkerBorderBaseDisabled_0d7_KjU(): Long = componentMapMarkerBorderBaseDisabled
    /**
     * Cheapest borders use the same seven states as the Base borders above. A caller can pick a
     * border by kind and state without special cases.
     */
    override fun getComponentMapMarkerBorderCheapestDefault_0d7_KjU(): Long =
        componentMapMarkerBorderCheapestDefault
    override fun getComponentMapMarkerBorderCheapestHover_0d7_KjU(): Long = componentMapMarkerBorderCheapestHover
    override fun getComponentMapMarkerBorderCheapestFocus_0d7_KjU(): Long = componentMapMarkerBorderCheapestFocus
    override fun getComponentMapMarkerBorderCheapestPressed_0d7_KjU(): Long =
        componentMapMarkerBorderCheapestPressed
    override fun getComponentMapMarkerBorderCheapestSelected_0d7_KjU(): Long =
        componentMapMarkerBorderCheapestSelected
    override fun getComponentMapMarkerBorderCheapestViewed_0d7_KjU(): Long = componentMapMarkerBorderCheapestViewed
    override fun getComponentMapMarkerBorderCheapestDisabled_0d7_KjU(): Long =
        componentMapMarkerBorderCheapestDisabled
    /**
     * User borders complete the kind-by-state border grid with the same seven states as Base and
     * Cheapest.
     */
    override fun getComponentMapMarkerBorderUserDefault_0d7_KjU(): Long = componentMapMarkerBorderUserDefault
    override fun getComponentMapMarkerBorderUserHover_0d7_KjU(): Long = componentMapMarkerBorderUserHover
    override fun getComponentMapMarkerBorderUserFocus_0d7_KjU(): Long = componentMapMarkerBorderUserFocus
    override fun getComponentMapMarkerBorderUserPressed_0d7_KjU(): Long = componentMapMarkerBorderUserPressed
    override fun getComponentMapMarkerBorderUserSelected_0d7_KjU(): Long = componentMapMarkerBorderUserSelected
    override fun getComponentMapMarkerBorderUserViewed_0d7_KjU(): Long = componentMapMarkerBorderUserViewed
    override fun getComponentMapMarkerBorderUserDisabled_0d7_KjU(): Long = componentMapMarkerBorderUserDisabled
    /**
     * Path is the only border token outside the kind-by-state grid apart from White Static, and it
     * is the last getter in the class.
     */
    override fun getComponentMapMarkerBorderPath_0d7_KjU(): Long = componentMapMarkerBorderPath

    /**
     * The companion keeps one copy of each value for the whole class, and every instance getter
     * reads from it. The order of declarations here differs from the getter order above, for
     * example Viewed before Disabled for Cheapest backgrounds, and no code relies on either order.
     */
    companion object {
        /**
         * Eighteen side navigation fields: base default and content, fifteen action-state values,
         * and the default border. They back the side navigation getters above.
         */
        private val componentSideNavBackgroundBaseDefault: Long
        private val componentSideNavBackgroundBaseContent: Long
        /**
         * Action fields follow a fixed pattern per state: background, then Content, then Icon. The
         * states run Default, Hover, Focus, Pressed and Selected, matching the getter pairs above
         * one for one.
         */
        private val componentSideNavBackgroundActionDefault: Long
        private val componentSideNavBackgroundActionDefaultContent: Long
        private val componentSideNavBackgroundActionDefaultIcon: Long
        private val componentSideNavBackgroundActionHover: Long
        private val componentSideNavBackgroundActionHoverContent: Long
        private val componentSideNavBackgroundActionHoverIcon: Long
        private val componentSideNavBackgroundActionFocus: Long
        private val componentSideNavBackgroundActionFocusContent: Long
        private val componentSideNavBackgroundActionFocusIcon: Long
        private val componentSideNavBackgroundActionPressed: Long
        private val componentSideNavBackgroundActionPressedContent: Long
        private val componentSideNavBackgroundActionPressedIcon: Long
        private val componentSideNavBackgroundActionSelected: Long
        private val componentSideNavBackgroundActionSelectedContent: Long
        private val componentSideNavBackgroundActionSelectedIcon: Long
        /**
         * This single border field backs getComponentSideNavBorderDefault; no state-specific
         * border fields exist.
         */
        private val componentSideNavBorderDefault: Long
        /**
         * Map marker fields start here and run to the end of the companion, 61 in all. They
         * comprise White Static, three Base backgrounds, fourteen each for Cheapest and User
         * backgrounds, seven dots, twenty-one borders and Path.
         */
        private val componentMapMarkerBorderWhiteStatic: Long
        /**
         * The Base selected-content field is declared apart from the two Base viewed fields at 227
         * and 228. Together they are the three Base background values.
         */
        private val componentMapMarkerBackgroundBaseSelectedContent: Long
        /**
         * The Cheapest background fields alternate background and Content for each of the seven
         * states, so the fourteen fields run from here to 226.
         */
        private val componentMapMarkerBackgroundCheapestDefault: Long
        private val componentMapMarkerBackgroundCheapestDefaultContent: Long
        private val componentMapMarkerBackgroundCheapestHover: Long
        private val componentMapMarkerBackgroundCheapestHoverContent: Long
        private val componentMapMarkerBackgroundCheapestFocus: Long
        private val componentMapMarkerBackgroundCheapestFocusContent: Long
        private val componentMapMarkerBackgroundCheapestPressed: Long
        private val componentMapMarkerBackgroundCheapestPressedContent: Long
        private val componentMapMarkerBackgroundCheapestSelected: Long
        private val componentMapMarkerBackgroundCheapestSelectedContent: Long
        private val componentMapMarkerBackgroundCheapestViewed: Long
        private val componentMapMarkerBackgroundCheapestViewedContent: Long
        private val componentMapMarkerBackgroundCheapestDisabled: Long
        private val componentMapMarkerBackgroundCheapestDisabledContent: Long
        private val componentMapMarkerBackgroundBaseViewed: Long
        private val componentMapMarkerBackgroundBaseViewedContent: Long
        /**
         * The fourteen User background fields follow the same background-then-Content alternation.
         * Here Disabled precedes Viewed, which matches the getter order for User.
         */
        private val componentMapMarkerBackgroundUserDefault: Long
        private val componentMapMarkerBackgroundUserDefaultContent: Long
        private val componentMapMarkerBackgroundUserHover: Long
        private val componentMapMarkerBackgroundUserHoverContent: Long
        private val componentMapMarkerBackgroundUserFocus: Long
        private val componentMapMarkerBackgroundUserFocusContent: Long
        private val componentMapMarkerBackgroundUserPressed: Long
        private val componentMapMarkerBackgroundUserPressedContent: Long
        private val componentMapMarkerBackgroundUserSelected: Long
        private val componentMapMarkerBackgroundUserSelectedContent: Long
        private val componentMapMarkerBackgroundUserDisabled: Long
        private val componentMapMarkerBackgroundUserDisabledContent: Long
        private val componentMapMarkerBackgroundUserViewed: Long
        private val componentMapMarkerBackgroundUserViewedContent: Long
        /**
         * The seven dot fields cover only the Base kind, one per state, with no Content pairing.
         */
        private val componentMapMarkerDotBaseDefault: Long
        private val componentMapMarkerDotBaseHover: Long
        private val componentMapMarkerDotBaseFocus: Long
        private val componentMapMarkerDotBasePressed: Long
        private val componentMapMarkerDotBaseSelected: Long
        private val componentMapMarkerDotBaseViewed: Long
        private val componentMapMarkerDotBaseDisabled: Long
        /**
         * Border fields run kind by kind, first Base, then Cheapest, then User, each in state
         * order Default, Hover, Focus, Pressed, Selected, Viewed and Disabled.
         */
        private val componentMapMarkerBorderBaseDefault: Long
        private val componentMapMarkerBorderBaseHover: Long
        private val componentMapMarkerBorderBaseFocus: Long
        private val componentMapMarkerBorderBasePressed: Long
        private val componentMapMarkerBorderBaseSelected: Long
        private val componentMapMarkerBorderBaseViewed: Long
        private val componentMapMarkerBorderBaseDisabled: Long
        /**
         * The seven Cheapest border fields back the getters at 172 through 181.
         */
        private val componentMapMarkerBorderCheapestDefault: Long
        private val componentMapMarkerBorderCheapestHover: Long
        private val componentMapMarkerBorderCheapestFocus: Long
        private val componentMapMarkerBorderCheapestPressed: Long
        private val componentMapMarkerBorderCheapestSelected: Long
        private val componentMapMarkerBorderCheapestViewed: Long
        private val componentMapMarkerBorderCheapestDisabled: Long
        /**
         * The seven User border fields back the getters at 183 through 189.
         */
        private val componentMapMarkerBorderUserDefault: Long
        private val componentMapMarkerBorderUserHover: Long
        private val componentMapMarkerBorderUserFocus: Long
        private val componentMapMarkerBorderUserPressed: Long
        private val componentMapMarkerBorderUserSelected: Long
        private val componentMapMarkerBorderUserViewed: Long
        private val componentMapMarkerBorderUserDisabled: Long
        /**
         * The Path border is the last companion field and backs getComponentMapMarkerBorderPath.
         */
        private val componentMapMarkerBorderPath: Long
    }
}
