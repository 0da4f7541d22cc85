package app.theme

import androidx.compose.ui.graphics.Brush

/**
 * Contract for one complete colour palette. Every implementer must supply every member, because an
 * interface val without a getter body is abstract. Adding a member here breaks each implementer
 * until it supplies a value. Members are sorted lexicographically by name, not grouped by meaning,
 * so a new token belongs at its sorted position. Each member is a read-only val, but an
 * implementer may back it with a getter that computes on every read. Callers therefore should not
 * assume two reads of a Brush member return the same instance.
 */
interface ColorTokens3 {
    /**
     * Interactive fills follow one shape: a Content token plus Default, Focus and Hover variants.
     * Not every group has all four. backgroundDisabled has only Content and Default, while
     * backgroundInput has the full set.
     */
    val backgroundActionContent: Long
    val backgroundActionDefault: Long
    val backgroundActionFocus: Long
    val backgroundActionHover: Long
    /**
     * Alt fills pair a fill with its Content token and have no Focus or Hover variants. A state
     * change on an Alt surface has no alternate token to switch to.
     */
    val backgroundAltAccent: Long
    val backgroundAltAccentContent: Long
    val backgroundAltAction: Long
    val backgroundAltActionContent: Long
    val backgroundAltBase: Long
    val backgroundAltBaseContent: Long
    val backgroundAltCallout: Long
    val backgroundAltCalloutContent: Long
    val backgroundAltInverted: Long
    val backgroundAltInvertedContent: Long
    val backgroundAltNegative: Long
    val backgroundAltNegativeContent: Long
    val backgroundAltNeutral: Long
    val backgroundAltNeutralContent: Long
    val backgroundAltPositive: Long
    val backgroundAltPositiveContent: Long
    val backgroundAltSpecial: Long
    val backgroundAltSpecialContent: Long
    val backgroundBaseContent: Long
    val backgroundBaseDefault: Long
    val backgroundBaseFocus: Long
    val backgroundBaseHover: Long
    val backgroundCalloutContent: Long
    val backgroundCalloutDefault: Long
    val backgroundCalloutFocus: Long
    val backgroundCalloutHover: Long
    val backgroundDisabledContent: Long
    val backgroundDisabledDefault: Long
    val backgroundInputContent: Long
    val backgroundInputDefault: Long
    val backgroundInputFocus: Long
    val backgroundInputHover: Long
    val backgroundNavAltContent: Long
    /**
     * Nav Default, Focus and Hover are Brush, while backgroundNavAltContent is a single Long.
     * Switching state swaps the Brush, and one content colour serves all three states. The plain
     * Nav group below follows the same split.
     */
    val backgroundNavAltDefault: Brush
    val backgroundNavAltFocus: Brush
    val backgroundNavAltHover: Brush
    val backgroundNavContent: Long
    val backgroundNavDefault: Brush
    val backgroundNavFocus: Brush
    val backgroundNavHover: Brush
    val backgroundNegativeContent: Long
    val backgroundNegativeDefault: Long
    val backgroundNegativeFocus: Long
    val backgroundNegativeHover: Long
    val backgroundNeutralContent: Long
    val backgroundNeutralDefault: Long
    val backgroundNeutralFocus: Long
    val backgroundNeutralHover: Long
    val backgroundPositiveContent: Long
    val backgroundPositiveDefault: Long
    val backgroundPositiveFocus: Long
    val backgroundPositiveHover: Long
    val backgroundProgressContent: Long
    /**
     * backgroundProgress Default, Focus and Hover are Brush, but the matching End tokens are Long.
     * A state change on progress must update one value of each type.
     */
    val backgroundProgressDefault: Brush
    val backgroundProgressEndDefault: Long
    val backgroundProgressEndFocus: Long
    val backgroundProgressEndHover: Long
    val backgroundProgressFocus: Brush
    val backgroundProgressHover: Brush
    val borderBlackStatic: Long
    val borderDefault: Long
    val borderError: Long
    val borderFocus: Long
    val borderHover: Long
    val borderMid: Long
    val borderStrong: Long
    val borderWarning: Long
    val borderWhiteStatic: Long
    /**
     * Chart series tokens sort alphabetically (Five, Four, One, Three, Two), so source order is
     * not series order. Pick series by name, not by position.
     */
    val chartDefault: Long
    val chartExplorerDefault: Long
    val chartExplorerOne: Long
    val chartFive: Long
    val chartFour: Long
    val chartNegative: Long
    val chartOne: Long
    val chartPositive: Long
    /**
     * chartPrice and chartTemperature are Brush, unlike every other chart token. They cannot be
     * passed where a Long series colour is expected.
     */
    val chartPrice: Brush
    val chartTemperature: Brush
    val chartThree: Long
    val chartTwo: Long
    /**
     * Calendar Start and End each declare Content, Hover, Pressed and Selected, with no Default.
     * Range declares Content, Default, Hover and Pressed, with no Selected. Code that walks states
     * across all three must handle these different sets.
     */
    val componentCalendarBackgroundActionEndContent: Long
    val componentCalendarBackgroundActionEndHover: Long
    val componentCalendarBackgroundActionEndPressed: Long
    val componentCalendarBackgroundActionEndSelected: Long
    val componentCalendarBackgroundActionRangeContent: Long
    val componentCalendarBackgroundActionRangeDefault: Long
    val componentCalendarBackgroundActionRangeHover: Long
    val componentCalendarBackgroundActionRangePressed: Long
    val componentCalendarBackgroundActionStartContent: Long
    val componentCalendarBackgroundActionStartHover: Long
    val componentCalendarBackgroundActionStartPressed: Long
    val componentCalendarBackgroundActionStartSelected: Long
    /**
     * Average, Cheapest, Event and Expensive each hold a single Default fill and a Content token,
     * with no interaction states.
     */
    val componentCalendarBackgroundAverageContent: Long
    val componentCalendarBackgroundAverageDefault: Long
    val componentCalendarBackgroundBaseDefault: Long
    /**
     * These calendar base tokens put Content after the state (DefaultContent, DisabledContent,
     * HoverContent). The top-level groups use a bare Content name instead.
     */
    val componentCalendarBackgroundBaseDefaultContent: Long
    val componentCalendarBackgroundBaseDisabled: Long
    val componentCalendarBackgroundBaseDisabledContent: Long
    val componentCalendarBackgroundBaseHover: Long
    val componentCalendarBackgroundBaseHoverContent: Long
    val componentCalendarBackgroundCheapestContent: Long
    val componentCalendarBackgroundCheapestDefault: Long
    val componentCalendarBackgroundEventContent: Long
    val componentCalendarBackgroundEventDefault: Long
    val componentCalendarBackgroundExpensiveContent: Long
    val componentCalendarBackgroundExpensiveDefault: Long
    val componentCalendarBorderDotted: Long
    val componentCalendarBorderHandle: Long
    val componentCalendarBorderToday: Long
    val componentCalendarForegroundFootnote: Long
    val componentCalendarForegroundHeader: Long
    val componentCalendarForegroundNavigation: Long
    val componentCalendarForegroundWeekday: Long
    /**
     * Header actions have five states: Default, Focus, Hover, Pressed and Selected. Each state has
     * a fill and a matching ...Content token, ten members in all.
     */
    val componentHeaderBackgroundActionDefault: Long
    val componentHeaderBackgroundActionDefaultContent: Long
    val componentHeaderBackgroundActionFocus: Long
    val componentHeaderBackgroundActionFocusContent: Long
    val componentHeaderBackgroundActionHover: Long
    val componentHeaderBackgroundActionHoverContent: Long
    val componentHeaderBackgroundActionPressed: Long
    val componentHeaderBackgroundActionPressedContent: Long
    val componentHeaderBackgroundActionSelected: Long
    val componentHeaderBackgroundActionSelectedContent: Long
    val componentHeaderBackgroundBaseContent: Long
    val componentHeaderBackgroundBaseDefault: Long
    val componentHeaderBorderBottom: Long
    val componentHeaderBorderDefault: Long
    /**
     * Map marker tokens form a grid of three kinds (Base, Cheapest, User) by seven states
     * (Default, Disabled, Focus, Hover, Pressed, Selected, Viewed). Backgrounds give a fill and a
     * Content token per cell: 3 × 7 × 2 = 42 members. Borders give one token per cell (21), plus
     * Path and WhiteStatic.
     */
    val componentMapMarkerBackgroundBaseDefault: Long
    val componentMapMarkerBackgroundBaseDefaultContent: Long
    val componentMapMarkerBackgroundBaseDisabled: Long
    val componentMapMarkerBackgroundBaseDisabledContent: Long
    val componentMapMarkerBackgroundBaseFocus: Long
    val componentMapMarkerBackgroundBaseFocusContent: Long
    val componentMapMarkerBackgroundBaseHover: Long
    val componentMapMarkerBackgroundBaseHoverContent: Long
    val componentMapMarkerBackgroundBasePressed: Long
    val componentMapMarkerBackgroundBasePressedContent: Long
    val componentMapMarkerBackgroundBaseSelected: Long
    val componentMapMarkerBackgroundBaseSelectedContent: Long
    val componentMapMarkerBackgroundBaseViewed: Long
    val componentMapMarkerBackgroundBaseViewedContent: Long
    val componentMapMarkerBackgroundCheapestDefault: Long
    val componentMapMarkerBackgroundCheapestDefaultContent: Long
    val componentMapMarkerBackgroundCheapestDisabled: Long
    val componentMapMarkerBackgroundCheapestDisabledContent: Long
    val componentMapMarkerBackgroundCheapestFocus: Long
    val componentMapMarkerBackgroundCheapestFocusContent: Long
    val componentMapMarkerBackgroundCheapestHover: Long
    val componentMapMarkerBackgroundCheapestHoverContent: Long
    val componentMapMarkerBackgroundCheapestPressed: Long
    val componentMapMarkerBackgroundCheapestPressedContent: Long
    val componentMapMarkerBackgroundCheapestSelected: Long
    val componentMapMarkerBackgroundCheapestSelectedContent: Long
    val componentMapMarkerBackgroundCheapestViewed: Long
    val componentMapMarkerBackgroundCheapestViewedContent: Long
    val componentMapMarkerBackgroundUserDefault: Long
    val componentMapMarkerBackgroundUserDefaultContent: Long
    val componentMapMarkerBackgroundUserDisabled: Long
    val componentMapMarkerBackgroundUserDisabledContent: Long
    val componentMapMarkerBackgroundUserFocus: Long
    val componentMapMarkerBackgroundUserFocusContent: Long
    val componentMapMarkerBackgroundUserHover: Long
    val componentMapMarkerBackgroundUserHoverContent: Long
    val componentMapMarkerBackgroundUserPressed: Long
    val componentMapMarkerBackgroundUserPressedContent: Long
    val componentMapMarkerBackgroundUserSelected: Long
    val componentMapMarkerBackgroundUserSelectedContent: Long
    val componentMapMarkerBackgroundUserViewed: Long
    val componentMapMarkerBackgroundUserViewedContent: Long
    val componentMapMarkerBorderBaseDefault: Long
    val componentMapMarkerBorderBaseDisabled: Long
    val componentMapMarkerBorderBaseFocus: Long
    val componentMapMarkerBorderBaseHover: Long
    val componentMapMarkerBorderBasePressed: Long
    val componentMapMarkerBorderBaseSelected: Long
    val componentMapMarkerBorderBaseViewed: Long
    val componentMapMarkerBorderCheapestDefault: Long
    val componentMapMarkerBorderCheapestDisabled: Long
    val componentMapMarkerBorderCheapestFocus: Long
    val componentMapMarkerBorderCheapestHover: Long
    val componentMapMarkerBorderCheapestPressed: Long
    val componentMapMarkerBorderCheapestSelected: Long
    val componentMapMarkerBorderCheapestViewed: Long
    val componentMapMarkerBorderPath: Long
    val componentMapMarkerBorderUserDefault: Long
    val componentMapMarkerBorderUserDisabled: Long
    val componentMapMarkerBorderUserFocus: Long
    val componentMapMarkerBorderUserHover: Long
    val componentMapMarkerBorderUserPressed: Long
    val componentMapMarkerBorderUserSelected: Long
    val componentMapMarkerBorderUserViewed: Long
    val componentMapMarkerBorderWhiteStatic: Long
    /**
     * Dot tokens exist only for the Base kind, one per state (seven). Cheapest and User markers
     * have none.
     */
    val componentMapMarkerDotBaseDefault: Long
    val componentMapMarkerDotBaseDisabled: Long
    val componentMapMarkerDotBaseFocus: Long
    val componentMapMarkerDotBaseHover: Long
    val componentMapMarkerDotBasePressed: Long
    val componentMapMarkerDotBaseSelected: Long
    val componentMapMarkerDotBaseViewed: Long
    /**
     * Side-nav actions carry three tokens per state (fill, Content, Icon) across five states, 15
     * members in all. The Icon token is separate from Content, so icon and label can differ.
     */
    val componentSideNavBackgroundActionDefault: Long
    val componentSideNavBackgroundActionDefaultContent: Long
    val componentSideNavBackgroundActionDefaultIcon: Long
    val componentSideNavBackgroundActionFocus: Long
    val componentSideNavBackgroundActionFocusContent: Long
    val componentSideNavBackgroundActionFocusIcon: Long
    val componentSideNavBackgroundActionHover: Long
    val componentSideNavBackgroundActionHoverContent: Long
    val componentSideNavBackgroundActionHoverIcon: Long
    val componentSideNavBackgroundActionPressed: Long
    val componentSideNavBackgroundActionPressedContent: Long
    val componentSideNavBackgroundActionPressedIcon: Long
    val componentSideNavBackgroundActionSelected: Long
    val componentSideNavBackgroundActionSelectedContent: Long
    val componentSideNavBackgroundActionSelectedIcon: Long
    val componentSideNavBackgroundBaseContent: Long
    val componentSideNavBackgroundBaseDefault: Long
    val componentSideNavBadgeBackgroundContent: Long
    val componentSideNavBadgeBackgroundDefault: Long
    val componentSideNavBorderDefault: Long
    /**
     * Elevation levels App, One, Two and Three each have Content, Surface and SurfaceAlt. App
     * alone adds SurfaceHighlight. Scrim has only Content and Surface.
     */
    val elevationAppContent: Long
    val elevationAppSurface: Long
    val elevationAppSurfaceAlt: Long
    val elevationAppSurfaceHighlight: Long
    val elevationOneContent: Long
    val elevationOneSurface: Long
    val elevationOneSurfaceAlt: Long
    val elevationScrimContent: Long
    val elevationScrimSurface: Long
    /**
     * The Super level has one Surface and nine content tokens, including action Default, Focus and
     * Hover. Every content choice on it shares the same surface.
     */
    val elevationSuperContentAccent: Long
    val elevationSuperContentActionDefault: Long
    val elevationSuperContentActionFocus: Long
    val elevationSuperContentActionHover: Long
    val elevationSuperContentCallout: Long
    val elevationSuperContentDefault: Long
    val elevationSuperContentNegative: Long
    val elevationSuperContentPositive: Long
    val elevationSuperContentSpecial: Long
    val elevationSuperSurface: Long
    val elevationThreeContent: Long
    val elevationThreeSurface: Long
    val elevationThreeSurfaceAlt: Long
    val elevationTwoContent: Long
    val elevationTwoSurface: Long
    val elevationTwoSurfaceAlt: Long
    /**
     * Each external group is self-contained, with its own background and foreground members. The
     * Line and Naver groups are three tokens each.
     */
    val externalBookingGeniusBackgroundContent: Long
    val externalBookingGeniusBackgroundDefault: Long
    val externalBookingGeniusForegroundPrimary: Long
    val externalBookingGeniusForegroundSecondary: Long
    val externalBookingLockupFromBase: Long
    val externalBookingLockupFromInverted: Long
    val externalBookingLockupPlusBase: Long
    val externalBookingLockupPlusInverted: Long
    val externalLineBackgroundContent: Long
    val externalLineBackgroundDefault: Long
    val externalLineForegroundDefault: Long
    val externalNaverBackgroundContent: Long
    val externalNaverBackgroundDefault: Long
    val externalNaverForegroundDefault: Long
    /**
     * Accent, Action, Base, Callout, Negative and Positive have Default, Focus and Hover
     * foregrounds. Disabled, Nav and Special have a single token. Input pairs Default with
     * Placeholder, and Neutral pairs Default with Inactive.
     */
    val foregroundAccentDefault: Long
    val foregroundAccentFocus: Long
    val foregroundAccentHover: Long
    val foregroundActionDefault: Long
    val foregroundActionFocus: Long
    val foregroundActionHover: Long
    val foregroundBaseDefault: Long
    val foregroundBaseFocus: Long
    val foregroundBaseHover: Long
    val foregroundBlackStatic: Long
    val foregroundCalloutDefault: Long
    val foregroundCalloutFocus: Long
    val foregroundCalloutHover: Long
    val foregroundDisabled: Long
    val foregroundInputDefault: Long
    val foregroundInputPlaceholder: Long
    val foregroundNavDefault: Long
    val foregroundNegativeDefault: Long
    val foregroundNegativeFocus: Long
    val foregroundNegativeHover: Long
    val foregroundNeutralDefault: Long
    val foregroundNeutralInactive: Long
    val foregroundPositiveDefault: Long
    val foregroundPositiveFocus: Long
    val foregroundPositiveHover: Long
    val foregroundSpecialDefault: Long
    val foregroundWhiteStatic: Long
    /**
     * Illustration base sets are numbered 0–11 plus Brand, Hair, SkinBase and SkinShadow, each
     * lettered A–G. Set 0 declares only A, F and G. Lexicographic order places sets 10 and 11
     * between 0 and 1.
     */
    val illustrationBase0A: Long
    val illustrationBase0F: Long
    val illustrationBase0G: Long
    val illustrationBase10A: Long
    val illustrationBase10B: Long
    val illustrationBase10C: Long
    val illustrationBase10D: Long
    val illustrationBase10E: Long
    val illustrationBase10F: Long
    val illustrationBase10G: Long
    val illustrationBase11A: Long
    val illustrationBase11B: Long
    val illustrationBase11C: Long
    val illustrationBase11D: Long
    val illustrationBase11E: Long
    val illustrationBase11F: Long
    val illustrationBase11G: Long
    val illustrationBase1A: Long
    val illustrationBase1B: Long
    val illustrationBase1C: Long
    val illustrationBase1D: Long
    val illustrationBase1E: Long
    val illustrationBase1F: Long
    val illustrationBase1G: Long
    val illustrationBase2A: Long
    val illustrationBase2B: Long
    val illustrationBase2C: Long
    val illustrationBase2D: Long
    val illustrationBase2E: Long
    val illustrationBase2F: Long
    val illustrationBase2G: Long
    val illustrationBase3A: Long
    val illustrationBase3B: Long
    val illustrationBase3C: Long
    val illustrationBase3D: Long
    val illustrationBase3E: Long
    val illustrationBase3F: Long
    val illustrationBase3G: Long
    val illustrationBase4A: Long
    val illustrationBase4B: Long
    val illustrationBase4C: Long
    val illustrationBase4D: Long
    val illustrationBase4E: Long
    val illustrationBase4F: Long
    val illustrationBase4G: Long
    val illustrationBase5A: Long
    val illustrationBase5B: Long
    val illustrationBase5C: Long
    val illustrationBase5D: Long
    val illustrationBase5E: Long
    val illustrationBase5F: Long
    val illustrationBase5G: Long
    val illustrationBase6A: Long
    val illustrationBase6B: Long
    val illustrationBase6C: Long
    val illustrationBase6D: Long
    val illustrationBase6E: Long
    val illustrationBase6F: Long
    val illustrationBase6G: Long
    val illustrationBase7A: Long
    val illustrationBase7B: Long
    val illustrationBase7C: Long
    val illustrationBase7D: Long
    val illustrationBase7E: Long
    val illustrationBase7F: Long
    val illustrationBase7G: Long
    val illustrationBase8A: Long
    val illustrationBase8B: Long
    val illustrationBase8C: Long
    val illustrationBase8D: Long
    val illustrationBase8E: Long
    val illustrationBase8F: Long
    val illustrationBase8G: Long
    val illustrationBase9A: Long
    val illustrationBase9B: Long
    val illustrationBase9C: Long
    val illustrationBase9D: Long
    val illustrationBase9E: Long
    val illustrationBase9F: Long
    val illustrationBase9G: Long
    val illustrationBaseBrandA: Long
    val illustrationBaseBrandB: Long
    val illustrationBaseBrandC: Long
    val illustrationBaseBrandD: Long
    val illustrationBaseBrandE: Long
    val illustrationBaseBrandF: Long
    val illustrationBaseBrandG: Long
    val illustrationBaseHairA: Long
    val illustrationBaseHairB: Long
    val illustrationBaseHairC: Long
    val illustrationBaseHairD: Long
    val illustrationBaseHairE: Long
    val illustrationBaseHairF: Long
    val illustrationBaseHairG: Long
    val illustrationBaseSkinBaseA: Long
    val illustrationBaseSkinBaseB: Long
    val illustrationBaseSkinBaseC: Long
    val illustrationBaseSkinBaseD: Long
    val illustrationBaseSkinBaseE: Long
    val illustrationBaseSkinBaseF: Long
    val illustrationBaseSkinBaseG: Long
    val illustrationBaseSkinShadowA: Long
    val illustrationBaseSkinShadowB: Long
    val illustrationBaseSkinShadowC: Long
    val illustrationBaseSkinShadowD: Long
    val illustrationBaseSkinShadowE: Long
    val illustrationBaseSkinShadowF: Long
    val illustrationBaseSkinShadowG: Long
    /**
     * Mode tokens give one member per numbered set 0–11 plus Brand, in a Base flavour and an
     * Inverted flavour, 13 each. Hair and the two Skin sets have no mode token. As above, 10 and
     * 11 sort right after 1.
     */
    val illustrationModeBase0: Long
    val illustrationModeBase1: Long
    val illustrationModeBase10: Long
    val illustrationModeBase11: Long
    val illustrationModeBase2: Long
    val illustrationModeBase3: Long
    val illustrationModeBase4: Long
    val illustrationModeBase5: Long
    val illustrationModeBase6: Long
    val illustrationModeBase7: Long
    val illustrationModeBase8: Long
    val illustrationModeBase9: Long
    val illustrationModeBaseBrand: Long
    val illustrationModeInverted0: Long
    val illustrationModeInverted1: Long
    val illustrationModeInverted10: Long
    val illustrationModeInverted11: Long
    val illustrationModeInverted2: Long
    val illustrationModeInverted3: Long
    val illustrationModeInverted4: Long
    val illustrationModeInverted5: Long
    val illustrationModeInverted6: Long
    val illustrationModeInverted7: Long
    val illustrationModeInverted8: Long
    val illustrationModeInverted9: Long
    val illustrationModeInvertedBrand: Long
    /**
     * The map families Active, Base, Cheapest and User offer only Default and Hover, plus Content
     * on backgrounds. That is far fewer states than componentMapMarker, so the two families cannot
     * be swapped state for state.
     */
    val mapBackgroundActiveContent: Long
    val mapBackgroundActiveDefault: Long
    val mapBackgroundActiveHover: Long
    val mapBackgroundBaseContent: Long
    val mapBackgroundBaseDefault: Long
    val mapBackgroundBaseHover: Long
    val mapBackgroundCheapestContent: Long
    val mapBackgroundCheapestDefault: Long
    val mapBackgroundCheapestHover: Long
    val mapBackgroundUserContent: Long
    val mapBackgroundUserDefault: Long
    val mapBackgroundUserHover: Long
    val mapBorderActiveDefault: Long
    val mapBorderActiveHover: Long
    val mapBorderBaseDefault: Long
    val mapBorderBaseHover: Long
    val mapBorderCheapestDefault: Long
    val mapBorderCheapestHover: Long
    val mapBorderUserDefault: Long
    val mapBorderUserHover: Long
    /**
     * Marketing tokens mostly come in Base and Inverted pairs with identical suffixes. BlackStatic
     * and WhiteStatic have no Inverted twin.
     */
    val marketingBackgroundAccentBaseContent: Long
    /**
     * The Accent and Highlight default fills are Brush, while their Content tokens and every
     * marketing action fill are Long.
     */
    val marketingBackgroundAccentBaseDefault: Brush
    val marketingBackgroundAccentInvertedContent: Long
    val marketingBackgroundAccentInvertedDefault: Brush
    val marketingBackgroundActionAccentBaseContent: Long
    val marketingBackgroundActionAccentBaseDefault: Long
    val marketingBackgroundActionAccentBaseFocus: Long
    val marketingBackgroundActionAccentBaseHover: Long
    val marketingBackgroundActionAccentInvertedContent: Long
    val marketingBackgroundActionAccentInvertedDefault: Long
    val marketingBackgroundActionAccentInvertedFocus: Long
    val marketingBackgroundActionAccentInvertedHover: Long
    val marketingBackgroundActionBaseContent: Long
    val marketingBackgroundActionBaseDefault: Long
    val marketingBackgroundActionBaseFocus: Long
    val marketingBackgroundActionBaseHover: Long
    val marketingBackgroundActionHighlightBaseContent: Long
    val marketingBackgroundActionHighlightBaseDefault: Long
    val marketingBackgroundActionHighlightBaseFocus: Long
    val marketingBackgroundActionHighlightBaseHover: Long
    val marketingBackgroundActionHighlightInvertedContent: Long
    val marketingBackgroundActionHighlightInvertedDefault: Long
    val marketingBackgroundActionHighlightInvertedFocus: Long
    val marketingBackgroundActionHighlightInvertedHover: Long
    val marketingBackgroundActionInvertedContent: Long
    val marketingBackgroundActionInvertedDefault: Long
    val marketingBackgroundActionInvertedFocus: Long
    val marketingBackgroundActionInvertedHover: Long
    val marketingBackgroundBaseContent: Long
    val marketingBackgroundBaseDefault: Long
    val marketingBackgroundBaseFocus: Long
    val marketingBackgroundBaseHover: Long
    val marketingBackgroundBlackStaticContent: Long
    val marketingBackgroundBlackStaticDefault: Long
    val marketingBackgroundBlackStaticFocus: Long
    val marketingBackgroundBlackStaticHover: Long
    val marketingBackgroundDisabledBaseContent: Long
    val marketingBackgroundDisabledBaseDefault: Long
    val marketingBackgroundDisabledInvertedContent: Long
    val marketingBackgroundDisabledInvertedDefault: Long
    val marketingBackgroundHighlightBaseContent: Long
    val marketingBackgroundHighlightBaseDefault: Brush
    val marketingBackgroundHighlightInvertedContent: Long
    val marketingBackgroundHighlightInvertedDefault: Brush
    val marketingBackgroundInputFormBaseContent: Long
    val marketingBackgroundInputFormBaseDefault: Long
    val marketingBackgroundInputFormBaseFocus: Long
    val marketingBackgroundInputFormBaseHover: Long
    val marketingBackgroundInputFormInvertedContent: Long
    val marketingBackgroundInputFormInvertedDefault: Long
    val marketingBackgroundInputFormInvertedFocus: Long
    val marketingBackgroundInputFormInvertedHover: Long
    val marketingBackgroundInputSearchBaseContent: Long
    val marketingBackgroundInputSearchBaseDefault: Long
    val marketingBackgroundInputSearchBaseFocus: Long
    val marketingBackgroundInputSearchBaseHover: Long
    val marketingBackgroundInputSearchInvertedContent: Long
    val marketingBackgroundInputSearchInvertedDefault: Long
    val marketingBackgroundInputSearchInvertedFocus: Long
    val marketingBackgroundInputSearchInvertedHover: Long
    val marketingBackgroundInvertedContent: Long
    val marketingBackgroundInvertedDefault: Long
    val marketingBackgroundInvertedFocus: Long
    val marketingBackgroundInvertedHover: Long
    val marketingBackgroundWhiteStaticContent: Long
    val marketingBackgroundWhiteStaticDefault: Long
    val marketingBackgroundWhiteStaticFocus: Long
    val marketingBackgroundWhiteStaticHover: Long
    /**
     * Marketing borders repeat Default, Error, Focus, Hover, Mid, Strong and Warning for both Base
     * and Inverted. BlackStatic and WhiteStatic are shared by both.
     */
    val marketingBorderBaseDefault: Long
    val marketingBorderBaseError: Long
    val marketingBorderBaseFocus: Long
    val marketingBorderBaseHover: Long
    val marketingBorderBaseMid: Long
    val marketingBorderBaseStrong: Long
    val marketingBorderBaseWarning: Long
    val marketingBorderBlackStatic: Long
    val marketingBorderInvertedDefault: Long
    val marketingBorderInvertedError: Long
    val marketingBorderInvertedFocus: Long
    val marketingBorderInvertedHover: Long
    val marketingBorderInvertedMid: Long
    val marketingBorderInvertedStrong: Long
    val marketingBorderInvertedWarning: Long
    val marketingBorderWhiteStatic: Long
    val marketingComponentHeaderBackgroundActionBaseContent: Long
    val marketingComponentHeaderBackgroundActionBaseDefault: Long
    val marketingComponentHeaderBackgroundActionBaseFocus: Long
    val marketingComponentHeaderBackgroundActionBaseHover: Long
    val marketingComponentHeaderBackgroundActionInvertedContent: Long
    val marketingComponentHeaderBackgroundActionInvertedDefault: Long
    val marketingComponentHeaderBackgroundActionInvertedFocus: Long
    val marketingComponentHeaderBackgroundActionInvertedHover: Long
    val marketingComponentHeaderBackgroundBaseContent: Long
    val marketingComponentHeaderBackgroundBaseDefault: Long
    val marketingComponentHeaderBackgroundInvertedContent: Long
    val marketingComponentHeaderBackgroundInvertedDefault: Long
    /**
     * Marketing header and menu foregrounds use an Activated state rather than the Pressed and
     * Selected states of the non-marketing header and side nav.
     */
    val marketingComponentHeaderForegroundActionBaseActivated: Long
    val marketingComponentHeaderForegroundActionBaseDefault: Long
    val marketingComponentHeaderForegroundActionBaseFocus: Long
    val marketingComponentHeaderForegroundActionBaseHover: Long
    val marketingComponentHeaderForegroundActionInvertedActivated: Long
    val marketingComponentHeaderForegroundActionInvertedDefault: Long
    val marketingComponentHeaderForegroundActionInvertedFocus: Long
    val marketingComponentHeaderForegroundActionInvertedHover: Long
    val marketingComponentMenuBackgroundActionBaseContent: Long
    val marketingComponentMenuBackgroundActionBaseDefault: Long
    val marketingComponentMenuBackgroundActionBaseFocus: Long
    val marketingComponentMenuBackgroundActionBaseHover: Long
    val marketingComponentMenuBackgroundActionInvertedContent: Long
    val marketingComponentMenuBackgroundActionInvertedDefault: Long
    val marketingComponentMenuBackgroundActionInvertedFocus: Long
    val marketingComponentMenuBackgroundActionInvertedHover: Long
    val marketingComponentMenuBackgroundBaseContent: Long
    val marketingComponentMenuBackgroundBaseDefault: Long
    val marketingComponentMenuBackgroundInvertedContent: Long
    val marketingComponentMenuBackgroundInvertedDefault: Long
    val marketingComponentMenuForegroundActionBaseActivated: Long
    val marketingComponentMenuForegroundActionBaseDefault: Long
    val marketingComponentMenuForegroundActionBaseFocus: Long
    val marketingComponentMenuForegroundActionBaseHover: Long
    val marketingComponentMenuForegroundActionInvertedActivated: Long
    val marketingComponentMenuForegroundActionInvertedDefault: Long
    val marketingComponentMenuForegroundActionInvertedFocus: Long
    val marketingComponentMenuForegroundActionInvertedHover: Long
    /**
     * Menu rows declare backgrounds only as Base and Inverted Default and Content. Their action
     * states exist only on the foreground.
     */
    val marketingComponentMenuRowBackgroundBaseContent: Long
    val marketingComponentMenuRowBackgroundBaseDefault: Long
    val marketingComponentMenuRowBackgroundInvertedContent: Long
    val marketingComponentMenuRowBackgroundInvertedDefault: Long
    val marketingComponentMenuRowForegroundActionBaseActivated: Long
    val marketingComponentMenuRowForegroundActionBaseDefault: Long
    val marketingComponentMenuRowForegroundActionBaseFocus: Long
    val marketingComponentMenuRowForegroundActionBaseHover: Long
    val marketingComponentMenuRowForegroundActionInvertedActivated: Long
    val marketingComponentMenuRowForegroundActionInvertedDefault: Long
    val marketingComponentMenuRowForegroundActionInvertedFocus: Long
    val marketingComponentMenuRowForegroundActionInvertedHover: Long
    /**
     * Marketing elevation covers App, One and Two, each in Base and Inverted with Content, Surface
     * and SurfaceAlt. It has no Three or Super level.
     */
    val marketingElevationAppBaseContent: Long
    val marketingElevationAppBaseSurface: Long
    val marketingElevationAppBaseSurfaceAlt: Long
    val marketingElevationAppInvertedContent: Long
    val marketingElevationAppInvertedSurface: Long
    val marketingElevationAppInvertedSurfaceAlt: Long
    val marketingElevationOneBaseContent: Long
    val marketingElevationOneBaseSurface: Long
    val marketingElevationOneBaseSurfaceAlt: Long
    val marketingElevationOneInvertedContent: Long
    val marketingElevationOneInvertedSurface: Long
    val marketingElevationOneInvertedSurfaceAlt: Long
    val marketingElevationTwoBaseContent: Long
    val marketingElevationTwoBaseSurface: Long
    val marketingElevationTwoBaseSurfaceAlt: Long
    val marketingElevationTwoInvertedContent: Long
    val marketingElevationTwoInvertedSurface: Long
    val marketingElevationTwoInvertedSurfaceAlt: Long
    val marketingForegroundAccentBaseDefault: Long
    val marketingForegroundAccentInvertedDefault: Long
    val marketingForegroundActionBaseDefault: Long
    val marketingForegroundActionBaseFocus: Long
    val marketingForegroundActionBaseHover: Long
    val marketingForegroundActionInvertedDefault: Long
    val marketingForegroundActionInvertedFocus: Long
    val marketingForegroundActionInvertedHover: Long
    val marketingForegroundBlackStatic: Long
    val marketingForegroundCalloutBaseDefault: Long
    val marketingForegroundCalloutInvertedDefault: Long
    val marketingForegroundDisabledBase: Long
    val marketingForegroundDisabledInverted: Long
    val marketingForegroundInputBaseDefault: Long
    val marketingForegroundInputBasePlaceholder: Long
    val marketingForegroundInputInvertedDefault: Long
    val marketingForegroundInputInvertedPlaceholder: Long
    val marketingForegroundNegativeBaseDefault: Long
    val marketingForegroundNegativeInvertedDefault: Long
    val marketingForegroundNeutralBaseDefault: Long
    val marketingForegroundNeutralInvertedDefault: Long
    val marketingForegroundPositiveBaseDefault: Long
    val marketingForegroundPositiveInvertedDefault: Long
    val marketingForegroundWhiteStatic: Long
    /**
     * Pseudo backgrounds give Base, Brand and Neutral both a Content and a FauxContent token.
     * Every pseudo elevation below does the same, so code choosing a content colour here must pick
     * one of the two.
     */
    val pseudoBackgroundBaseContent: Long
    val pseudoBackgroundBaseDefault: Long
    val pseudoBackgroundBaseFauxContent: Long
    val pseudoBackgroundBrandContent: Long
    val pseudoBackgroundBrandDefault: Long
    val pseudoBackgroundBrandFauxContent: Long
    val pseudoBackgroundCallout: Long
    val pseudoBackgroundImagePrimary: Long
    val pseudoBackgroundImageSecondary: Long
    val pseudoBackgroundMapContent: Long
    val pseudoBackgroundMapDefault: Long
    val pseudoBackgroundNegative: Long
    val pseudoBackgroundNeutralContent: Long
    val pseudoBackgroundNeutralDefault: Long
    val pseudoBackgroundNeutralFauxContent: Long
    val pseudoBackgroundPositive: Long
    val pseudoBackgroundSpecial: Long
    val pseudoBorderDefault: Long
    val pseudoBorderStrong: Long
    val pseudoDevicePrimary: Long
    val pseudoDeviceSecondary: Long
    val pseudoElevationAppBaseContent: Long
    val pseudoElevationAppBaseFauxContent: Long
    val pseudoElevationAppBaseSurface: Long
    val pseudoElevationAppInvertedContent: Long
    val pseudoElevationAppInvertedFauxContent: Long
    val pseudoElevationAppInvertedSurface: Long
    val pseudoElevationOneBaseContent: Long
    val pseudoElevationOneBaseFauxContent: Long
    val pseudoElevationOneBaseSurface: Long
    val pseudoElevationOneInvertedContent: Long
    val pseudoElevationOneInvertedFauxContent: Long
    val pseudoElevationOneInvertedSurface: Long
    val pseudoElevationSuperContent: Long
    val pseudoElevationSuperFauxContent: Long
    val pseudoElevationSuperSurface: Long
    val pseudoElevationTwoBaseContent: Long
    val pseudoElevationTwoBaseFauxContent: Long
    val pseudoElevationTwoBaseSurface: Long
    val pseudoElevationTwoInvertedContent: Long
    val pseudoElevationTwoInvertedFauxContent: Long
    val pseudoElevationTwoInvertedSurface: Long
    val pseudoForegroundBrandBaseDefault: Long
    val pseudoForegroundBrandInvertedDefault: Long
    val pseudoForegroundNeutralBaseDefault: Long
    val pseudoForegroundNeutralInvertedDefault: Long
    val pseudoOutlineDefault: Long
    /**
     * Shadow colours run 1–4. Their pseudo counterparts are only shadowPseudoBase and
     * shadowPseudoColor1.
     */
    val shadowBase: Long
    val shadowColor1: Long
    val shadowColor2: Long
    val shadowColor3: Long
    val shadowColor4: Long
    val shadowPseudoBase: Long
    val shadowPseudoColor1: Long
    /**
     * The subBrandHotel tokens repeat a subset of the top-level names under one prefix. Their alt
     * fills cover Accent, Action, Base, Callout, Inverted and Neutral only. Code that builds a
     * hotel name from a top-level one must check that the member exists.
     */
    val subBrandHotelBackgroundActionContent: Long
    val subBrandHotelBackgroundActionDefault: Long
    val subBrandHotelBackgroundActionFocus: Long
    val subBrandHotelBackgroundActionHover: Long
    val subBrandHotelBackgroundAltAccent: Long
    val subBrandHotelBackgroundAltAccentContent: Long
    val subBrandHotelBackgroundAltAction: Long
    val subBrandHotelBackgroundAltActionContent: Long
    val subBrandHotelBackgroundAltBase: Long
    val subBrandHotelBackgroundAltBaseContent: Long
    val subBrandHotelBackgroundAltCallout: Long
    val subBrandHotelBackgroundAltCalloutContent: Long
    val subBrandHotelBackgroundAltInverted: Long
    val subBrandHotelBackgroundAltInvertedContent: Long
    val subBrandHotelBackgroundAltNeutral: Long
    val subBrandHotelBackgroundAltNeutralContent: Long
    val subBrandHotelBackgroundBaseContent: Long
    val subBrandHotelBackgroundBaseDefault: Long
    val subBrandHotelBackgroundBaseFocus: Long
    val subBrandHotelBackgroundBaseHover: Long
    val subBrandHotelBackgroundDisabledContent: Long
    val subBrandHotelBackgroundDisabledDefault: Long
    /**
     * The hotel borders have no Error token, unlike the top-level border group.
     */
    val subBrandHotelBorderBlackStatic: Long
    val subBrandHotelBorderDefault: Long
    val subBrandHotelBorderFocus: Long
    val subBrandHotelBorderHover: Long
    val subBrandHotelBorderMid: Long
    val subBrandHotelBorderStrong: Long
    val subBrandHotelBorderWarning: Long
    val subBrandHotelBorderWhiteStatic: Long
    /**
     * The hotel chart tokens are all Long. There is no Explorer, Price or Temperature member.
     */
    val subBrandHotelChartDefault: Long
    val subBrandHotelChartFive: Long
    val subBrandHotelChartFour: Long
    val subBrandHotelChartNegative: Long
    val subBrandHotelChartOne: Long
    val subBrandHotelChartPositive: Long
    val subBrandHotelChartThree: Long
    val subBrandHotelChartTwo: Long
    val subBrandHotelElevationAppContent: Long
    val subBrandHotelElevationAppSurface: Long
    val subBrandHotelElevationAppSurfaceAlt: Long
    val subBrandHotelElevationOneContent: Long
    val subBrandHotelElevationOneSurface: Long
    val subBrandHotelElevationOneSurfaceAlt: Long
    val subBrandHotelElevationSuperContentActionDefault: Long
    val subBrandHotelElevationSuperContentActionFocus: Long
    val subBrandHotelElevationSuperContentActionHover: Long
    val subBrandHotelElevationSuperContentDefault: Long
    val subBrandHotelElevationSuperSurface: Long
    val subBrandHotelForegroundAccentDefault: Long
    val subBrandHotelForegroundActionDefault: Long
    val subBrandHotelForegroundActionFocus: Long
    val subBrandHotelForegroundActionHover: Long
    val subBrandHotelForegroundBaseDefault: Long
    val subBrandHotelForegroundBlackStatic: Long
    val subBrandHotelForegroundCalloutDefault: Long
    val subBrandHotelForegroundDisabled: Long
    val subBrandHotelForegroundInputDefault: Long
    val subBrandHotelForegroundInputPlaceholder: Long
    val subBrandHotelForegroundNavDefault: Long
    val subBrandHotelForegroundNeutralDefault: Long
    val subBrandHotelForegroundNeutralInactive: Long
    val subBrandHotelForegroundWhiteStatic: Long
    val subBrandHotelMarketingBackgroundActionBaseContent: Long
    val subBrandHotelMarketingBackgroundActionBaseDefault: Long
    val subBrandHotelMarketingBackgroundActionBaseFocus: Long
    val subBrandHotelMarketingBackgroundActionBaseHover: Long
    val subBrandHotelMarketingBackgroundActionInvertedContent: Long
    val subBrandHotelMarketingBackgroundActionInvertedDefault: Long
    val subBrandHotelMarketingBackgroundActionInvertedFocus: Long
    val subBrandHotelMarketingBackgroundActionInvertedHover: Long
    val subBrandHotelMarketingBackgroundDisabledBaseContent: Long
    val subBrandHotelMarketingBackgroundDisabledBaseDefault: Long
    val subBrandHotelMarketingBackgroundDisabledInvertedContent: Long
    val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Long
    /**
     * Hotel marketing inputs are named plain Input, not InputForm or InputSearch as in the
     * top-level marketing group.
     */
    val subBrandHotelMarketingBackgroundInputBaseContent: Long
    val subBrandHotelMarketingBackgroundInputBaseDefault: Long
    val subBrandHotelMarketingBackgroundInputBaseFocus: Long
    val subBrandHotelMarketingBackgroundInputBaseHover: Long
    val subBrandHotelMarketingBackgroundInputInvertedContent: Long
    val subBrandHotelMarketingBackgroundInputInvertedDefault: Long
    val subBrandHotelMarketingBackgroundInputInvertedFocus: Long
    val subBrandHotelMarketingBackgroundInputInvertedHover: Long
    /**
     * Hotel marketing border and action-foreground names end in Surface, which the top-level
     * marketing names lack. Prefixing a top-level name with subBrandHotel does not yield these
     * members.
     */
    val subBrandHotelMarketingBorderBaseDefaultSurface: Long
    val subBrandHotelMarketingBorderBaseFocusSurface: Long
    val subBrandHotelMarketingBorderBaseHoverSurface: Long
    val subBrandHotelMarketingBorderBaseMidSurface: Long
    val subBrandHotelMarketingBorderBaseStrongSurface: Long
    val subBrandHotelMarketingBorderInvertedDefaultSurface: Long
    val subBrandHotelMarketingBorderInvertedFocusSurface: Long
    val subBrandHotelMarketingBorderInvertedHoverSurface: Long
    val subBrandHotelMarketingBorderInvertedMidSurface: Long
    val subBrandHotelMarketingBorderInvertedStrongSurface: Long
    val subBrandHotelMarketingElevationAppBaseContent: Long
    val subBrandHotelMarketingElevationAppBaseSurface: Long
    val subBrandHotelMarketingElevationAppInvertedContent: Long
    val subBrandHotelMarketingElevationAppInvertedSurface: Long
    val subBrandHotelMarketingElevationOneBaseContent: Long
    val subBrandHotelMarketingElevationOneBaseSurface: Long
    val subBrandHotelMarketingElevationOneInvertedContent: Long
    val subBrandHotelMarketingElevationOneInvertedSurface: Long
    /**
     * Hotel marketing Super elevation comes in Base and Inverted. Each has a Surface, a content
     * Default and action Default, Focus and Hover.
     */
    val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Long
    val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Long
    val subBrandHotelMarketingElevationSuperBaseContentActionHover: Long
    val subBrandHotelMarketingElevationSuperBaseContentDefault: Long
    val subBrandHotelMarketingElevationSuperBaseSurface: Long
    val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Long
    val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Long
    val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Long
    val subBrandHotelMarketingElevationSuperInvertedContentDefault: Long
    val subBrandHotelMarketingElevationSuperInvertedSurface: Long
    val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Long
    val subBrandHotelMarketingForegroundActionBaseFocusSurface: Long
    val subBrandHotelMarketingForegroundActionBaseHoverSurface: Long
    val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Long
    val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Long
    val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Long
    val subBrandHotelMarketingForegroundDisabledBase: Long
    val subBrandHotelMarketingForegroundDisabledInverted: Long
    val subBrandHotelMarketingForegroundInputBaseDefault: Long
    val subBrandHotelMarketingForegroundInputBasePlaceholder: Long
    val subBrandHotelMarketingForegroundInputInvertedDefault: Long
    val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Long
    val subBrandHotelMarketingForegroundNeutralBaseDefault: Long
    val subBrandHotelMarketingForegroundNeutralBaseInactive: Long
    val subBrandHotelMarketingForegroundNeutralInvertedDefault: Long
    val subBrandHotelMarketingForegroundNeutralInvertedInactive: Long
    /**
     * Utility fades and overlays are Brush, except utilityOverlayContent, which is a Long.
     */
    val utilityFadeLeft: Brush
    val utilityFadeRight: Brush
    val utilityOverlayBottom: Brush
    val utilityOverlayContent: Long
    val utilityOverlayTop: Brush
    val utilityOverlayTopBottom: Brush
}
