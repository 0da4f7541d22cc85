/*
 * Exposes a fixed set of Long token values through ColorTokens3 overrides, and every getter simply
 * returns one read-only property of the ColorTokens2 singleton, with no computation, branching or
 * caching. Callers hold the object or a ColorTokens3 reference and may call the getters in any
 * order and as often as they like. Because each backing property is a val, repeated calls always
 * return the same value. Kotlin initializes an object declaration once, on first access, so every
 * value is settled before any getter returns. The first run of getters reads the map marker and
 * side navigation properties declared below. The later run reads elevation, external and
 * foreground properties of the same object.
 */
package app.theme

// Part of ColorTokens2: the map marker and side navigation color values, whose values are set in another part of the class, plus the ColorTokens3 getters for them. Members used here but declared in other parts of the class: componentSideNavBadgeBackgroundContent, componentSideNavBadgeBackgroundDefault, elevationAppContent, elevationAppSurface, elevationAppSurfaceAlt, elevationAppSurfaceHighlight, elevationOneContent, elevationOneSurface, elevationOneSurfaceAlt, elevationScrimContent, elevationScrimSurface, elevationSuperContentAccent, elevationSuperContentActionDefault, elevationSuperContentActionFocus, elevationSuperContentActionHover, elevationSuperContentCallout, elevationSuperContentDefault, elevationSuperContentNegative, elevationSuperContentPositive, elevationSuperContentSpecial, elevationSuperSurface, elevationThreeContent, elevationThreeSurface, elevationThreeSurfaceAlt, elevationTwoContent, elevationTwoSurface, elevationTwoSurfaceAlt, externalBookingGeniusBackgroundContent, externalBookingGeniusBackgroundDefault, externalBookingGeniusForegroundPrimary, externalBookingGeniusForegroundSecondary, externalBookingLockupFromBase, externalBookingLockupFromInverted, externalBookingLockupPlusBase, externalBookingLockupPlusInverted, externalLineBackgroundContent, externalLineBackgroundDefault, externalLineForegroundDefault, externalNaverBackgroundContent, externalNaverBackgroundDefault, externalNaverForegroundDefault, foregroundAccentDefault, foregroundAccentFocus, foregroundAccentHover, foregroundActionDefault, foregroundActionFocus
@Suppress("MaxLineLength")
object ColorTokens2 : ColorTokens3 {
    /**
     * Marker backgrounds come in three families, Base, Cheapest and User, and most values have a
     * Content sibling. These properties are private, so outside code reaches them only through the
     * matching getters further down. Changing a colour means editing both the property and, if it
     * is renamed, its getter.
     */
    private val componentMapMarkerBackgroundBaseSelectedContent: Long

    private val componentMapMarkerBackgroundBaseViewed: Long

    private val componentMapMarkerBackgroundBaseViewedContent: Long

    /**
     * The Cheapest family covers seven states in a fixed order: Default, Hover, Focus, Pressed,
     * Selected, Viewed, Disabled. Each state pairs a value with a Content value, so this family
     * holds 14 properties, and a state change touches both halves of the pair.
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

    /**
     * The User family repeats the Cheapest layout exactly, with the same seven states and the same
     * Content pairing, for another 14 properties. Keeping the two families in step makes a missing
     * state easy to spot by comparison.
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

    private val componentMapMarkerBackgroundUserViewed: Long

    private val componentMapMarkerBackgroundUserViewedContent: Long

    private val componentMapMarkerBackgroundUserDisabled: Long

    private val componentMapMarkerBackgroundUserDisabledContent: Long

    /**
     * Borders have no Content siblings. Base, Cheapest and User each cover the same seven states,
     * from Default to Disabled, giving 21 border properties before the two standalone ones.
     */
    private val componentMapMarkerBorderBaseDefault: Long

    private val componentMapMarkerBorderBaseHover: Long

    private val componentMapMarkerBorderBaseFocus: Long

    private val componentMapMarkerBorderBasePressed: Long

    private val componentMapMarkerBorderBaseSelected: Long

    private val componentMapMarkerBorderBaseViewed: Long

    private val componentMapMarkerBorderBaseDisabled: Long

    private val componentMapMarkerBorderCheapestDefault: Long

    private val componentMapMarkerBorderCheapestHover: Long

    private val componentMapMarkerBorderCheapestFocus: Long

    private val componentMapMarkerBorderCheapestPressed: Long

    private val componentMapMarkerBorderCheapestSelected: Long

    private val componentMapMarkerBorderCheapestViewed: Long

    private val componentMapMarkerBorderCheapestDisabled: Long

    private val componentMapMarkerBorderUserDefault: Long

    private val componentMapMarkerBorderUserHover: Long

    private val componentMapMarkerBorderUserFocus: Long

    private val componentMapMarkerBorderUserPressed: Long

    private val componentMapMarkerBorderUserSelected: Long

    private val componentMapMarkerBorderUserViewed: Long

    private val componentMapMarkerBorderUserDisabled: Long

    /**
     * Path and WhiteStatic sit outside the family and state grid. Each is a single value with no
     * Hover, Selected or other state variants.
     */
    private val componentMapMarkerBorderPath: Long

    private val componentMapMarkerBorderWhiteStatic: Long

    /**
     * Dots exist only for the Base family, with the same seven states as the backgrounds and
     * borders, and have no Content siblings.
     */
    private val componentMapMarkerDotBaseDefault: Long

    private val componentMapMarkerDotBaseHover: Long

    private val componentMapMarkerDotBaseFocus: Long

    private val componentMapMarkerDotBasePressed: Long

    private val componentMapMarkerDotBaseSelected: Long

    private val componentMapMarkerDotBaseViewed: Long

    private val componentMapMarkerDotBaseDisabled: Long

    /**
     * Side navigation starts with one Base pair, a Default value and its Content value, ahead of
     * the per-state action values.
     */
    private val componentSideNavBackgroundBaseDefault: Long

    private val componentSideNavBackgroundBaseContent: Long

    /**
     * Action states run Default, Hover, Focus, Pressed, Selected, which is five states with no
     * Viewed or Disabled, unlike the markers. Each state has three values, the state itself,
     * Content and Icon, making 15 properties in all.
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
     * This is the single side-nav border value, and it is the last property declared in this run.
     * 79 properties are declared from the first marker background down to here.
     */
    private val componentSideNavBorderDefault: Long

    /**
     * Each getter returns the property whose name is the getter name with get and the trailing
     * _0d7_KjU removed and the first letter lowercased. For example,
     * getComponentMapMarkerBorderPath_0d7_KjU returns componentMapMarkerBorderPath. Because
     * override requires ColorTokens3 to declare a member with this exact name and signature,
     * renaming a getter on one side alone fails to compile.
     */
    override fun getComponentMapMarkerBackgroundBaseSelectedContent_0d7_KjU(): Long = componentMapMarkerBackgroundBaseSelectedContent

    override fun getComponentMapMarkerBackgroundBaseViewed_0d7_KjU(): Long = componentMapMarkerBackgroundBaseViewed

    override fun getComponentMapMarkerBackgroundBaseViewedContent_0d7_KjU(): Long = componentMapMarkerBackgroundBaseViewedContent

    /**
     * The Cheapest background getters follow the property declaration order state by state, each
     * plain value followed by its Content value, which keeps the two lists easy to diff against
     * each other.
     */
    override fun getComponentMapMarkerBackgroundCheapestDefault_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestDefault

    override fun getComponentMapMarkerBackgroundCheapestDefaultContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestDefaultContent

    override fun getComponentMapMarkerBackgroundCheapestHover_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestHover

    override fun getComponentMapMarkerBackgroundCheapestHoverContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestHoverContent

    override fun getComponentMapMarkerBackgroundCheapestFocus_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestFocus

    override fun getComponentMapMarkerBackgroundCheapestFocusContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestFocusContent

    override fun getComponentMapMarkerBackgroundCheapestPressed_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestPressed

    override fun getComponentMapMarkerBackgroundCheapestPressedContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestPressedContent

    override fun getComponentMapMarkerBackgroundCheapestSelected_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestSelected

    override fun getComponentMapMarkerBackgroundCheapestSelectedContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestSelectedContent

    override fun getComponentMapMarkerBackgroundCheapestViewed_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestViewed

    override fun getComponentMapMarkerBackgroundCheapestViewedContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestViewedContent

    override fun getComponentMapMarkerBackgroundCheapestDisabled_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestDisabled

    override fun getComponentMapMarkerBackgroundCheapestDisabledContent_0d7_KjU(): Long = componentMapMarkerBackgroundCheapestDisabledContent

    /**
     * The User background getters mirror the Cheapest ones one for one. Each returns the stored
     * property unchanged, so a wrong colour here traces back to the property value, not to this
     * mapping.
     */
    override fun getComponentMapMarkerBackgroundUserDefault_0d7_KjU(): Long = componentMapMarkerBackgroundUserDefault

    override fun getComponentMapMarkerBackgroundUserDefaultContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserDefaultContent

    override fun getComponentMapMarkerBackgroundUserHover_0d7_KjU(): Long = componentMapMarkerBackgroundUserHover

    override fun getComponentMapMarkerBackgroundUserHoverContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserHoverContent

    override fun getComponentMapMarkerBackgroundUserFocus_0d7_KjU(): Long = componentMapMarkerBackgroundUserFocus

    override fun getComponentMapMarkerBackgroundUserFocusContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserFocusContent

    override fun getComponentMapMarkerBackgroundUserPressed_0d7_KjU(): Long = componentMapMarkerBackgroundUserPressed

    override fun getComponentMapMarkerBackgroundUserPressedContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserPressedContent

    override fun getComponentMapMarkerBackgroundUserSelected_0d7_KjU(): Long = componentMapMarkerBackgroundUserSelected

    override fun getComponentMapMarkerBackgroundUserSelectedContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserSelectedContent

    override fun getComponentMapMarkerBackgroundUserViewed_0d7_KjU(): Long = componentMapMarkerBackgroundUserViewed

    override fun getComponentMapMarkerBackgroundUserViewedContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserViewedContent

    override fun getComponentMapMarkerBackgroundUserDisabled_0d7_KjU(): Long = componentMapMarkerBackgroundUserDisabled

    override fun getComponentMapMarkerBackgroundUserDisabledContent_0d7_KjU(): Long = componentMapMarkerBackgroundUserDisabledContent

    /**
     * There are 21 border getters, Base, Cheapest and User in that order, each running Default
     * through Disabled, with no Content variants to pair.
     */
    override fun getComponentMapMarkerBorderBaseDefault_0d7_KjU(): Long = componentMapMarkerBorderBaseDefault

    override fun getComponentMapMarkerBorderBaseHover_0d7_KjU(): Long = componentMapMarkerBorderBaseHover

    override fun getComponentMapMarkerBorderBaseFocus_0d7_KjU(): Long = componentMapMarkerBorderBaseFocus

    override fun getComponentMapMarkerBorderBasePressed_0d7_KjU(): Long = componentMapMarkerBorderBasePressed

    override fun getComponentMapMarkerBorderBaseSelected_0d7_KjU(): Long = componentMapMarkerBorderBaseSelected

    override fun getComponentMapMarkerBorderBaseViewed_0d7_KjU(): Long = componentMapMarkerBorderBaseViewed

    override fun getComponentMapMarkerBorderBaseDisabled_0d7_KjU(): Long = componentMapMarkerBorderBaseDisabled

    override fun getComponentMapMarkerBorderCheapestDefault_0d7_KjU(): Long = componentMapMarkerBorderCheapestDefault

    override fun getComponentMapMarkerBorderCheapestHover_0d7_KjU(): Long = componentMapMarkerBorderCheapestHover

    override fun getComponentMapMarkerBorderCheapestFocus_0d7_KjU(): Long = componentMapMarkerBorderCheapestFocus

    override fun getComponentMapMarkerBorderCheapestPressed_0d7_KjU(): Long = componentMapMarkerBorderCheapestPressed

    override fun getComponentMapMarkerBorderCheapestSelected_0d7_KjU(): Long = componentMapMarkerBorderCheapestSelected

    override fun getComponentMapMarkerBorderCheapestViewed_0d7_KjU(): Long = componentMapMarkerBorderCheapestViewed

    override fun getComponentMapMarkerBorderCheapestDisabled_0d7_KjU(): Long = componentMapMarkerBorderCheapestDisabled

    override fun getComponentMapMarkerBorderUserDefault_0d7_KjU(): Long = componentMapMarkerBorderUserDefault

    override fun getComponentMapMarkerBorderUserHover_0d7_KjU(): Long = componentMapMarkerBorderUserHover

    override fun getComponentMapMarkerBorderUserFocus_0d7_KjU(): Long = componentMapMarkerBorderUserFocus

    override fun getComponentMapMarkerBorderUserPressed_0d7_KjU(): Long = componentMapMarkerBorderUserPressed

    override fun getComponentMapMarkerBorderUserSelected_0d7_KjU(): Long = componentMapMarkerBorderUserSelected

    override fun getComponentMapMarkerBorderUserViewed_0d7_KjU(): Long = componentMapMarkerBorderUserViewed

    override fun getComponentMapMarkerBorderUserDisabled_0d7_KjU(): Long = componentMapMarkerBorderUserDisabled

    /**
     * These getters expose the two stateless border values, so callers get the same value whatever
     * the marker's state.
     */
    override fun getComponentMapMarkerBorderPath_0d7_KjU(): Long = componentMapMarkerBorderPath

    override fun getComponentMapMarkerBorderWhiteStatic_0d7_KjU(): Long = componentMapMarkerBorderWhiteStatic

    /**
     * The Base dot getters use the same seven-state order as the dot properties, Default, Hover,
     * Focus, Pressed, Selected, Viewed, Disabled.
     */
    override fun getComponentMapMarkerDotBaseDefault_0d7_KjU(): Long = componentMapMarkerDotBaseDefault

    override fun getComponentMapMarkerDotBaseHover_0d7_KjU(): Long = componentMapMarkerDotBaseHover

    override fun getComponentMapMarkerDotBaseFocus_0d7_KjU(): Long = componentMapMarkerDotBaseFocus

    override fun getComponentMapMarkerDotBasePressed_0d7_KjU(): Long = componentMapMarkerDotBasePressed

    override fun getComponentMapMarkerDotBaseSelected_0d7_KjU(): Long = componentMapMarkerDotBaseSelected

    override fun getComponentMapMarkerDotBaseViewed_0d7_KjU(): Long = componentMapMarkerDotBaseViewed

    override fun getComponentMapMarkerDotBaseDisabled_0d7_KjU(): Long = componentMapMarkerDotBaseDisabled

    /**
     * Side-nav getters begin with the Base Default and Content pair, then move to the action
     * states.
     */
    override fun getComponentSideNavBackgroundBaseDefault_0d7_KjU(): Long = componentSideNavBackgroundBaseDefault

    override fun getComponentSideNavBackgroundBaseContent_0d7_KjU(): Long = componentSideNavBackgroundBaseContent

    /**
     * Each action state has three getters in the order state, Content, Icon, repeated for Default,
     * Hover, Focus, Pressed and Selected, so 15 getters map onto the 15 action properties.
     */
    override fun getComponentSideNavBackgroundActionDefault_0d7_KjU(): Long = componentSideNavBackgroundActionDefault

    override fun getComponentSideNavBackgroundActionDefaultContent_0d7_KjU(): Long = componentSideNavBackgroundActionDefaultContent

    override fun getComponentSideNavBackgroundActionDefaultIcon_0d7_KjU(): Long = componentSideNavBackgroundActionDefaultIcon

    override fun getComponentSideNavBackgroundActionHover_0d7_KjU(): Long = componentSideNavBackgroundActionHover

    override fun getComponentSideNavBackgroundActionHoverContent_0d7_KjU(): Long = componentSideNavBackgroundActionHoverContent

    override fun getComponentSideNavBackgroundActionHoverIcon_0d7_KjU(): Long = componentSideNavBackgroundActionHoverIcon

    override fun getComponentSideNavBackgroundActionFocus_0d7_KjU(): Long = componentSideNavBackgroundActionFocus

    override fun getComponentSideNavBackgroundActionFocusContent_0d7_KjU(): Long = componentSideNavBackgroundActionFocusContent

    override fun getComponentSideNavBackgroundActionFocusIcon_0d7_KjU(): Long = componentSideNavBackgroundActionFocusIcon

    override fun getComponentSideNavBackgroundActionPressed_0d7_KjU(): Long = componentSideNavBackgroundActionPressed

    override fun getComponentSideNavBackgroundActionPressedContent_0d7_KjU(): Long = componentSideNavBackgroundActionPressedContent

    override fun getComponentSideNavBackgroundActionPressedIcon_0d7_KjU(): Long = componentSideNavBackgroundActionPressedIcon

    override fun getComponentSideNavBackgroundActionSelected_0d7_KjU(): Long = componentSideNavBackgroundActionSelected

    override fun getComponentSideNavBackgroundActionSelectedContent_0d7_KjU(): Long = componentSideNavBackgroundActionSelectedContent

    override fun getComponentSideNavBackgroundActionSelectedIcon_0d7_KjU(): Long = componentSideNavBackgroundActionSelectedIcon

    /**
     * The badge getters read componentSideNavBadgeBackgroundDefault and
     * componentSideNavBadgeBackgroundContent, which are not among the properties declared in this
     * run. They still return the stored value as is.
     */
    override fun getComponentSideNavBadgeBackgroundDefault_0d7_KjU(): Long = componentSideNavBadgeBackgroundDefault

    override fun getComponentSideNavBadgeBackgroundContent_0d7_KjU(): Long = componentSideNavBadgeBackgroundContent

    /**
     * This border getter is the last one backed by a property declared in this run. Counting from
     * the first marker background getter, 79 getters map onto the 79 properties above.
     */
    override fun getComponentSideNavBorderDefault_0d7_KjU(): Long = componentSideNavBorderDefault

    /**
     * The elevation getters are ordered App, One, Scrim, Super, Three, Two, which is alphabetical
     * by level name, so their position says nothing about stacking height. From here on, the 46
     * remaining getters all read properties not declared in this run.
     */
    override fun getElevationAppContent_0d7_KjU(): Long = elevationAppContent

    override fun getElevationAppSurface_0d7_KjU(): Long = elevationAppSurface

    override fun getElevationAppSurfaceAlt_0d7_KjU(): Long = elevationAppSurfaceAlt

    override fun getElevationAppSurfaceHighlight_0d7_KjU(): Long = elevationAppSurfaceHighlight

    /**
     * Levels One, Two and Three each offer Content, Surface and SurfaceAlt, while App also adds
     * SurfaceHighlight, so the number of variants per level is not uniform.
     */
    override fun getElevationOneContent_0d7_KjU(): Long = elevationOneContent

    override fun getElevationOneSurface_0d7_KjU(): Long = elevationOneSurface

    override fun getElevationOneSurfaceAlt_0d7_KjU(): Long = elevationOneSurfaceAlt

    /**
     * The Scrim level has only a Content and Surface pair, with no Alt variant.
     */
    override fun getElevationScrimContent_0d7_KjU(): Long = elevationScrimContent

    override fun getElevationScrimSurface_0d7_KjU(): Long = elevationScrimSurface

    /**
     * Super content has nine variants, Accent, ActionDefault, ActionFocus, ActionHover, Callout,
     * Default, Negative, Positive and Special, sorted alphabetically rather than grouped by
     * meaning. Super has a single Surface value below.
     */
    override fun getElevationSuperContentAccent_0d7_KjU(): Long = elevationSuperContentAccent

    override fun getElevationSuperContentActionDefault_0d7_KjU(): Long = elevationSuperContentActionDefault

    override fun getElevationSuperContentActionFocus_0d7_KjU(): Long = elevationSuperContentActionFocus

    override fun getElevationSuperContentActionHover_0d7_KjU(): Long = elevationSuperContentActionHover

    override fun getElevationSuperContentCallout_0d7_KjU(): Long = elevationSuperContentCallout

    override fun getElevationSuperContentDefault_0d7_KjU(): Long = elevationSuperContentDefault

    override fun getElevationSuperContentNegative_0d7_KjU(): Long = elevationSuperContentNegative

    override fun getElevationSuperContentPositive_0d7_KjU(): Long = elevationSuperContentPositive

    override fun getElevationSuperContentSpecial_0d7_KjU(): Long = elevationSuperContentSpecial

    override fun getElevationSuperSurface_0d7_KjU(): Long = elevationSuperSurface

    /**
     * The Three and Two levels follow the One layout of Content, Surface, SurfaceAlt and appear
     * after Super only because of the alphabetical ordering.
     */
    override fun getElevationThreeContent_0d7_KjU(): Long = elevationThreeContent

    override fun getElevationThreeSurface_0d7_KjU(): Long = elevationThreeSurface

    override fun getElevationThreeSurfaceAlt_0d7_KjU(): Long = elevationThreeSurfaceAlt

    override fun getElevationTwoContent_0d7_KjU(): Long = elevationTwoContent

    override fun getElevationTwoSurface_0d7_KjU(): Long = elevationTwoSurface

    override fun getElevationTwoSurfaceAlt_0d7_KjU(): Long = elevationTwoSurfaceAlt

    /**
     * The external-prefixed getters come in brand groups. Each group pairs Background Content and
     * Default values with one or more Foreground values, and the Content getter precedes Default
     * here, which is the reverse of the side-nav badge order above.
     */
    override fun getExternalBookingGeniusBackgroundContent_0d7_KjU(): Long = externalBookingGeniusBackgroundContent

    override fun getExternalBookingGeniusBackgroundDefault_0d7_KjU(): Long = externalBookingGeniusBackgroundDefault

    override fun getExternalBookingGeniusForegroundPrimary_0d7_KjU(): Long = externalBookingGeniusForegroundPrimary

    override fun getExternalBookingGeniusForegroundSecondary_0d7_KjU(): Long = externalBookingGeniusForegroundSecondary

    /**
     * The lockup getters form a two-by-two set, From and Plus, each with Base and Inverted
     * variants, and have no Background or Foreground split.
     */
    override fun getExternalBookingLockupFromBase_0d7_KjU(): Long = externalBookingLockupFromBase

    override fun getExternalBookingLockupFromInverted_0d7_KjU(): Long = externalBookingLockupFromInverted

    override fun getExternalBookingLockupPlusBase_0d7_KjU(): Long = externalBookingLockupPlusBase

    override fun getExternalBookingLockupPlusInverted_0d7_KjU(): Long = externalBookingLockupPlusInverted

    /**
     * These two groups each expose three values, Background Content, Background Default and
     * Foreground Default, and like every getter here they return the stored property unchanged.
     */
    override fun getExternalLineBackgroundContent_0d7_KjU(): Long = externalLineBackgroundContent

    override fun getExternalLineBackgroundDefault_0d7_KjU(): Long = externalLineBackgroundDefault

    override fun getExternalLineForegroundDefault_0d7_KjU(): Long = externalLineForegroundDefault

    override fun getExternalNaverBackgroundContent_0d7_KjU(): Long = externalNaverBackgroundContent

    override fun getExternalNaverBackgroundDefault_0d7_KjU(): Long = externalNaverBackgroundDefault

    override fun getExternalNaverForegroundDefault_0d7_KjU(): Long = externalNaverForegroundDefault

    /**
     * The accent foreground getters cover Default, Focus and Hover in alphabetical order. Focus
     * comes before Hover here, unlike the Hover-then-Focus order used by the map marker states.
     */
    override fun getForegroundAccentDefault_0d7_KjU(): Long = foregroundAccentDefault

    override fun getForegroundAccentFocus_0d7_KjU(): Long = foregroundAccentFocus

    override fun getForegroundAccentHover_0d7_KjU(): Long = foregroundAccentHover

    /**
     * The action foreground getters are the last overrides in the object, and each returns the
     * same value on every call because the backing property is a val.
     */
    override fun getForegroundActionDefault_0d7_KjU(): Long = foregroundActionDefault

    override fun getForegroundActionFocus_0d7_KjU(): Long = foregroundActionFocus
}
