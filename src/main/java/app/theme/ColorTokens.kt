package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Tokens without an initializer here are assigned in the object's init block.
object ColorTokens : ColorTokenSet {

    /**
     * Color(Long) reads the literal as 0xAARRGGBB. A leading FF means fully opaque. Values above
     * 0x7FFFFFFF are Long literals, so they resolve to the Long constructor.
     */
    val elevationAppSurface = Color(0xFFFFFFFF)
    val elevationAppSurfaceAlt = Color(0xFFF9F9FB)
    /**
     * Highlight currently equals the Alt surface, so on this level the two cannot be told apart.
     */
    val elevationAppSurfaceHighlight = Color(0xFFF9F9FB)
    val elevationAppContent = Color(0xFF191B24)

    val elevationOneSurface = Color(0xFFFFFFFF)
    val elevationOneSurfaceAlt = Color(0xFFF9F9FB)
    val elevationOneContent = Color(0xFF191B24)

    val elevationTwoSurface = Color(0xFFFFFFFF)
    val elevationTwoSurfaceAlt = Color(0xFFF9F9FB)
    val elevationTwoContent = Color(0xFF191B24)

    val elevationThreeSurface = Color(0xFFFFFFFF)
    val elevationThreeSurfaceAlt = Color(0xFFF9F9FB)
    val elevationThreeContent = Color(0xFF191B24)

    /**
     * The Super level inverts the lower levels: its surface is their content colour, and its
     * default content is their Alt surface colour.
     */
    val elevationSuperSurface = Color(0xFF191B24)
    val elevationSuperContentDefault = Color(0xFFF9F9FB)
    val elevationSuperContentActionDefault = Color(0xFFA5D1F4)
    val elevationSuperContentActionHover = Color(0xFFC8E3F8)
    val elevationSuperContentActionFocus = Color(0xFFD6EAFA)
    val elevationSuperContentCallout = Color(0xFFFCB773)
    val elevationSuperContentPositive = Color(0xFF36E258)
    val elevationSuperContentNegative = Color(0xFFFEBDBA)
    val elevationSuperContentSpecial = Color(0xFFC7C3F3)
    val elevationSuperContentAccent = Color(0xFFFFD600)

    /**
     * An alpha byte of 0x99 is 153/255, about 0.6, so the scrim lets roughly 40% of the content
     * underneath show through.
     */
    val elevationScrimSurface = Color(0x99191B24)
    val elevationScrimContent = Color(0xFFF9F9FB)

    val foregroundBaseDefault = Color(0xFF363A45)
    val foregroundBaseHover = Color(0xFF2C3039)
    val foregroundBaseFocus = Color(0xFF1F232D)

    val foregroundNeutralDefault = Color(0xFF5A6072)
    val foregroundNeutralInactive = Color(0xFF878DA1)

    val foregroundActionDefault = Color(0xFF066DC7)
    val foregroundActionHover = Color(0xFF005FB2)
    val foregroundActionFocus = Color(0xFF0057A3)

    val foregroundCalloutDefault = Color(0xFFC75200)
    val foregroundCalloutHover = Color(0xFF9C4A11)
    val foregroundCalloutFocus = Color(0xFF8C410D)

    val foregroundPositiveDefault = Color(0xFF0D8725)
    val foregroundPositiveHover = Color(0xFF0F7122)
    val foregroundPositiveFocus = Color(0xFF0D631E)

    val foregroundNegativeDefault = Color(0xFFD21209)
    val foregroundNegativeHover = Color(0xFFBE2119)
    val foregroundNegativeFocus = Color(0xFFAF160E)

    val foregroundSpecialDefault = Color(0xFF544CA9)

    val foregroundAccentDefault = Color(0xFFBD8A00)
    val foregroundAccentHover = Color(0xFFA37500)
    val foregroundAccentFocus = Color(0xFF996E00)

    val foregroundInputDefault = Color(0xFF191B24)
    /**
     * The placeholder matches foregroundNeutralDefault, not foregroundDisabled.
     */
    val foregroundInputPlaceholder = Color(0xFF5A6072)

    /**
     * This value is also used by backgroundNeutralDefault and backgroundDisabledContent.
     */
    val foregroundDisabled = Color(0xFF9BA0B0)

    val foregroundBlackStatic = Color(0xFF191B24)
    val foregroundWhiteStatic = Color(0xFFFFFFFF)
    /**
     * This is the same literal as foregroundActionDefault, but it is kept separate, so changing
     * one does not change the other.
     */
    val foregroundNavDefault = Color(0xFF066DC7)

    val backgroundBaseDefault = Color(0xFFF0F1F5)
    val backgroundBaseHover = Color(0xFFE6E8EF)
    val backgroundBaseFocus = Color(0xFFD9DDE8)
    val backgroundBaseContent = Color(0xFF191B24)

    val backgroundNeutralDefault = Color(0xFF9BA0B0)
    val backgroundNeutralHover = Color(0xFF5A6072)
    /**
     * Hover and Focus hold the same value, so these two states cannot be told apart by colour
     * alone.
     */
    val backgroundNeutralFocus = Color(0xFF5A6072)
    val backgroundNeutralContent = Color(0xFFFFFFFF)

    /**
     * The Action background reuses the foregroundBase literals, not foregroundAction, so changing
     * foregroundAction colours does not change action backgrounds.
     */
    val backgroundActionDefault = Color(0xFF363A45)
    val backgroundActionHover = Color(0xFF2C3039)
    val backgroundActionFocus = Color(0xFF1F232D)
    val backgroundActionContent = Color(0xFFFFFFFF)

    /**
     * Callout, Positive and Negative backgrounds repeat the literals of the foreground tokens of
     * the same name. Both groups have to be edited together if they are to stay matched.
     */
    val backgroundCalloutDefault = Color(0xFFC75200)
    val backgroundCalloutHover = Color(0xFF9C4A11)
    val backgroundCalloutFocus = Color(0xFF8C410D)
    val backgroundCalloutContent = Color(0xFFFFFFFF)

    val backgroundPositiveDefault = Color(0xFF0D8725)
    val backgroundPositiveHover = Color(0xFF0F7122)
    val backgroundPositiveFocus = Color(0xFF0D631E)
    val backgroundPositiveContent = Color(0xFFFFFFFF)

    val backgroundNegativeDefault = Color(0xFFD21209)
    val backgroundNegativeHover = Color(0xFFBE2119)
    val backgroundNegativeFocus = Color(0xFFAF160E)
    val backgroundNegativeContent = Color(0xFFFFFFFF)

    val backgroundInputDefault = Color(0xFFF0F1F5)
    val backgroundInputHover = Color(0xFFD9DDE8)
    /**
     * Input Focus is lighter than Default and Hover, unlike the other groups, where each state
     * gets darker.
     */
    val backgroundInputFocus = Color(0xFFF9F9FB)
    val backgroundInputContent = Color(0xFF191B24)

    /**
     * This is the RGB of backgroundBaseFocus at about 60% alpha, so the shade actually seen
     * depends on the surface drawn behind it.
     */
    val backgroundDisabledDefault = Color(0x99D9DDE8)
    val backgroundDisabledContent = Color(0xFF9BA0B0)

    /**
     * Kotlin requires each val declared without an initializer to be assigned exactly once in an
     * init block, or the object does not compile. Init blocks and inline initializers run in
     * textual order, so an init block placed above these declarations cannot read tokens declared
     * further down.
     */
    val backgroundProgressDefault: Brush
    val backgroundProgressHover: Brush
    val backgroundProgressFocus: Brush
    /**
     * The End tokens are plain Color, unlike the Brush tokens of the same group, so they can be
     * used where only a single colour is accepted.
     */
    val backgroundProgressEndDefault: Color
    val backgroundProgressEndHover: Color
    val backgroundProgressEndFocus: Color
    val backgroundProgressContent: Color

    val backgroundNavDefault: Brush
    val backgroundNavHover: Brush
    val backgroundNavFocus: Brush
    val backgroundNavContent: Color

    val backgroundNavAltDefault: Brush
    val backgroundNavAltHover: Brush
    val backgroundNavAltFocus: Brush
    val backgroundNavAltContent: Color

    val backgroundAltBase: Color
    val backgroundAltBaseContent: Color
    val backgroundAltInverted: Color
    val backgroundAltInvertedContent: Color
    val backgroundAltNeutral: Color
    val backgroundAltNeutralContent: Color
    val backgroundAltAction: Color
    val backgroundAltActionContent: Color
    val backgroundAltCallout: Color
    val backgroundAltCalloutContent: Color
    val backgroundAltPositive: Color
    val backgroundAltPositiveContent: Color
    val backgroundAltNegative: Color
    val backgroundAltNegativeContent: Color
    val backgroundAltSpecial: Color
    val backgroundAltSpecialContent: Color
    val backgroundAltAccent: Color
    val backgroundAltAccentContent: Color

    val borderDefault: Color
    val borderMid: Color
    val borderStrong: Color
    val borderHover: Color
    val borderFocus: Color
    val borderWarning: Color
    val borderError: Color
    val borderBlackStatic: Color
    val borderWhiteStatic: Color

    val chartOne: Color
    val chartTwo: Color
    val chartThree: Color
    val chartFour: Color
    val chartFive: Color
    val chartPositive: Color
    val chartNegative: Color
    val chartDefault: Color
    /**
     * Price and Temperature are Brush, while every other chart token is a single Color.
     */
    val chartPrice: Brush
    val chartTemperature: Brush
    val chartExplorerOne: Color
    val chartExplorerDefault: Color

    val mapBackgroundBaseDefault: Color
    val mapBackgroundBaseHover: Color
    val mapBackgroundBaseContent: Color
    val mapBackgroundActiveDefault: Color
    val mapBackgroundActiveHover: Color
    val mapBackgroundActiveContent: Color
    val mapBackgroundCheapestDefault: Color
    val mapBackgroundCheapestHover: Color
    val mapBackgroundCheapestContent: Color
    val mapBackgroundUserDefault: Color
    val mapBackgroundUserHover: Color
    val mapBackgroundUserContent: Color
    val mapBorderBaseDefault: Color
    val mapBorderBaseHover: Color
    val mapBorderActiveDefault: Color
    val mapBorderActiveHover: Color
    val mapBorderCheapestDefault: Color
    val mapBorderCheapestHover: Color
    val mapBorderUserDefault: Color
    val mapBorderUserHover: Color

    /**
     * The overlay and fade tokens are Brush, and the overlay's content token is a Color.
     */
    val utilityOverlayTopBottom: Brush
    val utilityOverlayTop: Brush
    val utilityOverlayBottom: Brush
    val utilityOverlayContent: Color
    val utilityFadeLeft: Brush
    val utilityFadeRight: Brush
    val externalBookingLockupFromBase: Color
    val externalBookingLockupFromInverted: Color
    val externalBookingLockupPlusBase: Color
    val externalBookingLockupPlusInverted: Color
    val externalBookingGeniusForegroundPrimary: Color
    val externalBookingGeniusForegroundSecondary: Color
    val externalBookingGeniusBackgroundDefault: Color
    val externalBookingGeniusBackgroundContent: Color
    val externalLineForegroundDefault: Color
    val externalLineBackgroundDefault: Color
    val externalLineBackgroundContent: Color
    val externalNaverForegroundDefault: Color
    val externalNaverBackgroundDefault: Color
    val externalNaverBackgroundContent: Color

    val shadowBase: Color
    val shadowColor1: Color
    val shadowColor2: Color
    val shadowColor3: Color
    val shadowColor4: Color
    val shadowPseudoBase: Color
    val shadowPseudoColor1: Color

    val componentCalendarForegroundHeader: Color
    val componentCalendarForegroundWeekday: Color
    val componentCalendarForegroundNavigation: Color
    val componentCalendarForegroundFootnote: Color
    val componentCalendarBackgroundBaseDefault: Color
    val componentCalendarBackgroundBaseDefaultContent: Color
    val componentCalendarBackgroundBaseHover: Color
    val componentCalendarBackgroundBaseHoverContent: Color
    val componentCalendarBackgroundBaseDisabled: Color
    val componentCalendarBackgroundBaseDisabledContent: Color
    val componentCalendarBackgroundActionStartHover: Color
    val componentCalendarBackgroundActionStartPressed: Color
    val componentCalendarBackgroundActionStartSelected: Color
    val componentCalendarBackgroundActionStartContent: Color
    val componentCalendarBackgroundActionRangeDefault: Color
    val componentCalendarBackgroundActionRangeHover: Color
    val componentCalendarBackgroundActionRangePressed: Color
    val componentCalendarBackgroundActionRangeContent: Color
    val componentCalendarBackgroundActionEndHover: Color
    val componentCalendarBackgroundActionEndPressed: Color
    val componentCalendarBackgroundActionEndSelected: Color
    val componentCalendarBackgroundActionEndContent: Color
    val componentCalendarBackgroundCheapestDefault: Color
    val componentCalendarBackgroundCheapestContent: Color
    val componentCalendarBackgroundAverageDefault: Color
    val componentCalendarBackgroundAverageContent: Color
    val componentCalendarBackgroundExpensiveDefault: Color
    val componentCalendarBackgroundExpensiveContent: Color
    val componentCalendarBackgroundEventDefault: Color
    val componentCalendarBackgroundEventContent: Color
    val componentCalendarBorderDotted: Color
    val componentCalendarBorderHandle: Color
    val componentCalendarBorderToday: Color

    val componentHeaderBackgroundBaseDefault: Color
    val componentHeaderBackgroundBaseContent: Color
    val componentHeaderBackgroundActionDefault: Color
    val componentHeaderBackgroundActionDefaultContent: Color
    val componentHeaderBackgroundActionHover: Color
    val componentHeaderBackgroundActionHoverContent: Color
    val componentHeaderBackgroundActionFocus: Color
    val componentHeaderBackgroundActionFocusContent: Color
    val componentHeaderBackgroundActionPressed: Color
    val componentHeaderBackgroundActionPressedContent: Color
    val componentHeaderBackgroundActionSelected: Color
    val componentHeaderBackgroundActionSelectedContent: Color
    val componentHeaderBorderDefault: Color
    val componentHeaderBorderBottom: Color

    val componentMapMarkerBackgroundBaseDefault: Color
    val componentMapMarkerBackgroundBaseDefaultContent: Color
    val componentMapMarkerBackgroundBaseHover: Color
    val componentMapMarkerBackgroundBaseHoverContent: Color
    val componentMapMarkerBackgroundBaseFocus: Color
    val componentMapMarkerBackgroundBaseFocusContent: Color
    val componentMapMarkerBackgroundBasePressed: Color
    val componentMapMarkerBackgroundBasePressedContent: Color
    val componentMapMarkerBackgroundBaseSelected: Color
    val componentMapMarkerBackgroundBaseSelectedContent: Color
    val componentMapMarkerBackgroundBaseViewed: Color
    val componentMapMarkerBackgroundBaseViewedContent: Color
    val componentMapMarkerBackgroundBaseDisabled: Color
    val componentMapMarkerBackgroundBaseDisabledContent: Color
    val componentMapMarkerBackgroundCheapestDefault: Color
    val componentMapMarkerBackgroundCheapestDefaultContent: Color
    val componentMapMarkerBackgroundCheapestHover: Color
    val componentMapMarkerBackgroundCheapestHoverContent: Color
    val componentMapMarkerBackgroundCheapestFocus: Color
    val componentMapMarkerBackgroundCheapestFocusContent: Color
    val componentMapMarkerBackgroundCheapestPressed: Color
    val componentMapMarkerBackgroundCheapestPressedContent: Color
    val componentMapMarkerBackgroundCheapestSelected: Color
    val componentMapMarkerBackgroundCheapestSelectedContent: Color
    val componentMapMarkerBackgroundCheapestViewed: Color
    val componentMapMarkerBackgroundCheapestViewedContent: Color
    val componentMapMarkerBackgroundCheapestDisabled: Color
    val componentMapMarkerBackgroundCheapestDisabledContent: Color
    val componentMapMarkerBackgroundUserDefault: Color
    val componentMapMarkerBackgroundUserDefaultContent: Color
    val componentMapMarkerBackgroundUserHover: Color
    val componentMapMarkerBackgroundUserHoverContent: Color
    val componentMapMarkerBackgroundUserFocus: Color
    val componentMapMarkerBackgroundUserFocusContent: Color
    val componentMapMarkerBackgroundUserPressed: Color
    val componentMapMarkerBackgroundUserPressedContent: Color
    val componentMapMarkerBackgroundUserSelected: Color
    val componentMapMarkerBackgroundUserSelectedContent: Color
    val componentMapMarkerBackgroundUserViewed: Color
    val componentMapMarkerBackgroundUserViewedContent: Color
    val componentMapMarkerBackgroundUserDisabled: Color
    val componentMapMarkerBackgroundUserDisabledContent: Color
    val componentMapMarkerBorderBaseDefault: Color
    val componentMapMarkerBorderBaseHover: Color
    val componentMapMarkerBorderBaseFocus: Color
    val componentMapMarkerBorderBasePressed: Color
    val componentMapMarkerBorderBaseSelected: Color
    val componentMapMarkerBorderBaseViewed: Color
    val componentMapMarkerBorderBaseDisabled: Color
    val componentMapMarkerBorderCheapestDefault: Color
    val componentMapMarkerBorderCheapestHover: Color
    val componentMapMarkerBorderCheapestFocus: Color
    val componentMapMarkerBorderCheapestPressed: Color
    val componentMapMarkerBorderCheapestSelected: Color
    val componentMapMarkerBorderCheapestViewed: Color
    val componentMapMarkerBorderCheapestDisabled: Color
    val componentMapMarkerBorderUserDefault: Color
    val componentMapMarkerBorderUserHover: Color
    val componentMapMarkerBorderUserFocus: Color
    val componentMapMarkerBorderUserPressed: Color
    val componentMapMarkerBorderUserSelected: Color
    val componentMapMarkerBorderUserViewed: Color
    val componentMapMarkerBorderUserDisabled: Color
    val componentMapMarkerBorderPath: Color
    val componentMapMarkerBorderWhiteStatic: Color
    val componentMapMarkerDotBaseDefault: Color
    val componentMapMarkerDotBaseHover: Color
    val componentMapMarkerDotBaseFocus: Color
    val componentMapMarkerDotBasePressed: Color
    val componentMapMarkerDotBaseSelected: Color
    val componentMapMarkerDotBaseViewed: Color
    val componentMapMarkerDotBaseDisabled: Color

    val componentSideNavBackgroundBaseDefault: Color
    val componentSideNavBackgroundBaseContent: Color
    val componentSideNavBackgroundActionDefault: Color
    val componentSideNavBackgroundActionDefaultContent: Color
    val componentSideNavBackgroundActionDefaultIcon: Color
    val componentSideNavBackgroundActionHover: Color
    val componentSideNavBackgroundActionHoverContent: Color
    val componentSideNavBackgroundActionHoverIcon: Color
    val componentSideNavBackgroundActionFocus: Color
    val componentSideNavBackgroundActionFocusContent: Color
    val componentSideNavBackgroundActionFocusIcon: Color
    val componentSideNavBackgroundActionPressed: Color
    val componentSideNavBackgroundActionPressedContent: Color
    val componentSideNavBackgroundActionPressedIcon: Color
    val componentSideNavBackgroundActionSelected: Color
    val componentSideNavBackgroundActionSelectedContent: Color
    val componentSideNavBackgroundActionSelectedIcon: Color
    val componentSideNavBorderDefault: Color
    val componentSideNavBadgeBackgroundDefault: Color
    val componentSideNavBadgeBackgroundContent: Color
    /**
     * Marketing tokens come in Base and Inverted pairs. Code that switches between the two has to
     * pick the matching member of each pair.
     */
    val marketingElevationAppBaseSurface: Color
    val marketingElevationAppBaseSurfaceAlt: Color
    val marketingElevationAppBaseContent: Color
    val marketingElevationAppInvertedSurface: Color
    val marketingElevationAppInvertedSurfaceAlt: Color
    val marketingElevationAppInvertedContent: Color
    val marketingElevationOneBaseSurface: Color
    val marketingElevationOneBaseSurfaceAlt: Color
    val marketingElevationOneBaseContent: Color
    val marketingElevationOneInvertedSurface: Color
    val marketingElevationOneInvertedSurfaceAlt: Color
    val marketingElevationOneInvertedContent: Color
    val marketingElevationTwoBaseSurface: Color
    val marketingElevationTwoBaseSurfaceAlt: Color
    val marketingElevationTwoBaseContent: Color
    val marketingElevationTwoInvertedSurface: Color
    val marketingElevationTwoInvertedSurfaceAlt: Color
    val marketingElevationTwoInvertedContent: Color
    val marketingForegroundNeutralBaseDefault: Color
    val marketingForegroundNeutralInvertedDefault: Color
    val marketingForegroundActionBaseDefault: Color
    val marketingForegroundActionBaseHover: Color
    val marketingForegroundActionBaseFocus: Color
    val marketingForegroundActionInvertedDefault: Color
    val marketingForegroundActionInvertedHover: Color
    val marketingForegroundActionInvertedFocus: Color
    val marketingForegroundCalloutBaseDefault: Color
    val marketingForegroundCalloutInvertedDefault: Color
    val marketingForegroundPositiveBaseDefault: Color
    val marketingForegroundPositiveInvertedDefault: Color
    val marketingForegroundNegativeBaseDefault: Color
    val marketingForegroundNegativeInvertedDefault: Color
    val marketingForegroundAccentBaseDefault: Color
    val marketingForegroundAccentInvertedDefault: Color
    val marketingForegroundInputBaseDefault: Color
    val marketingForegroundInputBasePlaceholder: Color
    val marketingForegroundInputInvertedDefault: Color
    val marketingForegroundInputInvertedPlaceholder: Color
    val marketingForegroundDisabledBase: Color
    val marketingForegroundDisabledInverted: Color
    val marketingForegroundBlackStatic: Color
    val marketingForegroundWhiteStatic: Color
    val marketingBackgroundBaseDefault: Color
    val marketingBackgroundBaseHover: Color
    val marketingBackgroundBaseFocus: Color
    val marketingBackgroundBaseContent: Color
    val marketingBackgroundInvertedDefault: Color
    val marketingBackgroundInvertedHover: Color
    val marketingBackgroundInvertedFocus: Color
    val marketingBackgroundInvertedContent: Color
    /**
     * The Highlight and Accent Default tokens are Brush, but their Content tokens and the
     * ActionHighlight tokens below are Color.
     */
    val marketingBackgroundHighlightBaseDefault: Brush
    val marketingBackgroundHighlightBaseContent: Color
    val marketingBackgroundHighlightInvertedDefault: Brush
    val marketingBackgroundHighlightInvertedContent: Color
    val marketingBackgroundAccentBaseDefault: Brush
    val marketingBackgroundAccentBaseContent: Color
    val marketingBackgroundAccentInvertedDefault: Brush
    val marketingBackgroundAccentInvertedContent: Color
    val marketingBackgroundActionBaseDefault: Color
    val marketingBackgroundActionBaseHover: Color
    val marketingBackgroundActionBaseFocus: Color
    val marketingBackgroundActionBaseContent: Color
    val marketingBackgroundActionInvertedDefault: Color
    val marketingBackgroundActionInvertedHover: Color
    val marketingBackgroundActionInvertedFocus: Color
    val marketingBackgroundActionInvertedContent: Color
    val marketingBackgroundActionHighlightBaseDefault: Color
    val marketingBackgroundActionHighlightBaseHover: Color
    val marketingBackgroundActionHighlightBaseFocus: Color
    val marketingBackgroundActionHighlightBaseContent: Color
    val marketingBackgroundActionHighlightInvertedDefault: Color
    val marketingBackgroundActionHighlightInvertedHover: Color
    val marketingBackgroundActionHighlightInvertedFocus: Color
}
