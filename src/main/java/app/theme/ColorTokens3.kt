/*
 * Declares the named colors a theme must supply, each as a Compose Color or, for gradient-style
 * fills, a Brush. Callers read tokens through a value of this type, and no member has a default
 * getter, so every implementing theme must give a value for every name. Names run from family to
 * role to state, and many surface tokens have a companion whose name ends in Content. Members are
 * listed in lexical name order, so 10 and 11 sort before 1, and Five sorts before Four.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Every member is an abstract read-only property. Adding one is a compile error in each
 * implementing theme until that theme supplies it. Removing or renaming one breaks every caller
 * that reads it. Changing a member between Color and Brush changes what callers may pass it to,
 * because Compose takes the two through different parameters.
 */
interface ColorTokens3 {
    /**
     * The action background group has the shape used by most top-level background families: a
     * Default surface, Hover and Focus surfaces for those states, and one Content token. The
     * Content token has no state variants, so the same Content value sits on all three surfaces.
     */
    val backgroundActionContent: Color
    val backgroundActionDefault: Color
    val backgroundActionFocus: Color
    val backgroundActionHover: Color
    /**
     * The Alt tokens have no Hover or Focus variants. Each Alt role has one surface token named
     * for the role alone plus a Content companion. The roles are Accent, Action, Base, Callout,
     * Inverted, Negative, Neutral, Positive and Special.
     */
    val backgroundAltAccent: Color
    val backgroundAltAccentContent: Color
    val backgroundAltAction: Color
    val backgroundAltActionContent: Color
    val backgroundAltBase: Color
    val backgroundAltBaseContent: Color
    val backgroundAltCallout: Color
    val backgroundAltCalloutContent: Color
    val backgroundAltInverted: Color
    val backgroundAltInvertedContent: Color
    val backgroundAltNegative: Color
    val backgroundAltNegativeContent: Color
    val backgroundAltNeutral: Color
    val backgroundAltNeutralContent: Color
    val backgroundAltPositive: Color
    val backgroundAltPositiveContent: Color
    val backgroundAltSpecial: Color
    val backgroundAltSpecialContent: Color
    /**
     * Base, Callout and Input repeat the four-member action shape: Content plus Default, Focus and
     * Hover surfaces.
     */
    val backgroundBaseContent: Color
    val backgroundBaseDefault: Color
    val backgroundBaseFocus: Color
    val backgroundBaseHover: Color
    val backgroundCalloutContent: Color
    val backgroundCalloutDefault: Color
    val backgroundCalloutFocus: Color
    val backgroundCalloutHover: Color
    /**
     * The disabled group has only a Default surface and its Content. A component drawing a
     * disabled state has no Hover or Focus token here and has to choose what to show for those
     * states itself.
     */
    val backgroundDisabledContent: Color
    val backgroundDisabledDefault: Color
    val backgroundInputContent: Color
    val backgroundInputDefault: Color
    val backgroundInputFocus: Color
    val backgroundInputHover: Color
    /**
     * In both nav groups the Default, Focus and Hover surfaces are Brush values while Content is a
     * Color. A nav fill must go through a Brush-accepting API such as the Brush overload of
     * Modifier.background, and the text or icons on it take the Color.
     */
    val backgroundNavAltContent: Color
    val backgroundNavAltDefault: Brush
    val backgroundNavAltFocus: Brush
    val backgroundNavAltHover: Brush
    /**
     * The nav surfaces are Brush values with the same Default, Focus and Hover states as the alt
     * nav group above. Only Content is a plain Color.
     */
    val backgroundNavContent: Color
    val backgroundNavDefault: Brush
    val backgroundNavFocus: Brush
    val backgroundNavHover: Brush
    /**
     * Negative, Neutral and Positive each have the same four members as the action group, and all
     * four are Color values.
     */
    val backgroundNegativeContent: Color
    val backgroundNegativeDefault: Color
    val backgroundNegativeFocus: Color
    val backgroundNegativeHover: Color
    val backgroundNeutralContent: Color
    val backgroundNeutralDefault: Color
    val backgroundNeutralFocus: Color
    val backgroundNeutralHover: Color
    val backgroundPositiveContent: Color
    val backgroundPositiveDefault: Color
    val backgroundPositiveFocus: Color
    val backgroundPositiveHover: Color
    /**
     * Progress mixes types. Default, Focus and Hover are Brush values, while the three End tokens
     * and Content are Colors. Lexical order places the End tokens between Default and Focus, so
     * the Brush states are not next to each other in the list.
     */
    val backgroundProgressContent: Color
    val backgroundProgressDefault: Brush
    val backgroundProgressEndDefault: Color
    val backgroundProgressEndFocus: Color
    val backgroundProgressEndHover: Color
    val backgroundProgressFocus: Brush
    val backgroundProgressHover: Brush
    /**
     * Top-level border tokens are single Colors with no Content companions. Default, Hover and
     * Focus cover interaction states, Mid and Strong are extra weights, Error and Warning are
     * status borders, and BlackStatic and WhiteStatic complete the set.
     */
    val borderBlackStatic: Color
    val borderDefault: Color
    val borderError: Color
    val borderFocus: Color
    val borderHover: Color
    val borderMid: Color
    val borderStrong: Color
    val borderWarning: Color
    val borderWhiteStatic: Color
    /**
     * The numbered chart series are spelled as words, so lexical order lists them as Five, Four,
     * One, Three, Two. Anyone looking for a series by number should search by name rather than by
     * position. The Explorer pair sits apart from the numbered series.
     */
    val chartDefault: Color
    val chartExplorerDefault: Color
    val chartExplorerOne: Color
    val chartFive: Color
    val chartFour: Color
    val chartNegative: Color
    val chartOne: Color
    val chartPositive: Color
    /**
     * Price and Temperature are the only chart tokens typed as Brush. Drawing code that treats
     * every chart token as a Color will not compile against these two.
     */
    val chartPrice: Brush
    val chartTemperature: Brush
    val chartThree: Color
    val chartTwo: Color
    /**
     * The calendar Start and End action tokens each have Content, Hover, Pressed and Selected but
     * no Default. The Range tokens have Content, Default, Hover and Pressed but no Selected. Code
     * that picks a token by range position and state must handle these differing sets.
     */
    val componentCalendarBackgroundActionEndContent: Color
    val componentCalendarBackgroundActionEndHover: Color
    val componentCalendarBackgroundActionEndPressed: Color
    val componentCalendarBackgroundActionEndSelected: Color
    val componentCalendarBackgroundActionRangeContent: Color
    val componentCalendarBackgroundActionRangeDefault: Color
    val componentCalendarBackgroundActionRangeHover: Color
    val componentCalendarBackgroundActionRangePressed: Color
    val componentCalendarBackgroundActionStartContent: Color
    val componentCalendarBackgroundActionStartHover: Color
    val componentCalendarBackgroundActionStartPressed: Color
    val componentCalendarBackgroundActionStartSelected: Color
    /**
     * Average, Cheapest, Event and Expensive each have one Default surface with a Content
     * companion and no interaction states.
     */
    val componentCalendarBackgroundAverageContent: Color
    val componentCalendarBackgroundAverageDefault: Color
    /**
     * Here the Content suffix follows the state name (BaseDefaultContent, BaseHoverContent), so
     * each state has its own content color. This differs from top-level families, where one
     * Content token serves every state.
     */
    val componentCalendarBackgroundBaseDefault: Color
    val componentCalendarBackgroundBaseDefaultContent: Color
    val componentCalendarBackgroundBaseDisabled: Color
    val componentCalendarBackgroundBaseDisabledContent: Color
    val componentCalendarBackgroundBaseHover: Color
    val componentCalendarBackgroundBaseHoverContent: Color
    val componentCalendarBackgroundCheapestContent: Color
    val componentCalendarBackgroundCheapestDefault: Color
    val componentCalendarBackgroundEventContent: Color
    val componentCalendarBackgroundEventDefault: Color
    val componentCalendarBackgroundExpensiveContent: Color
    val componentCalendarBackgroundExpensiveDefault: Color
    /**
     * Calendar borders are Dotted, Handle and Today, and calendar foregrounds are Footnote,
     * Header, Navigation and Weekday. None of these has state variants.
     */
    val componentCalendarBorderDotted: Color
    val componentCalendarBorderHandle: Color
    val componentCalendarBorderToday: Color
    val componentCalendarForegroundFootnote: Color
    val componentCalendarForegroundHeader: Color
    val componentCalendarForegroundNavigation: Color
    val componentCalendarForegroundWeekday: Color
    /**
     * Header actions have five states (Default, Focus, Hover, Pressed and Selected), and each
     * state is paired with its own Content token, giving ten tokens in all.
     */
    val componentHeaderBackgroundActionDefault: Color
    val componentHeaderBackgroundActionDefaultContent: Color
    val componentHeaderBackgroundActionFocus: Color
    val componentHeaderBackgroundActionFocusContent: Color
    val componentHeaderBackgroundActionHover: Color
    val componentHeaderBackgroundActionHoverContent: Color
    val componentHeaderBackgroundActionPressed: Color
    val componentHeaderBackgroundActionPressedContent: Color
    val componentHeaderBackgroundActionSelected: Color
    val componentHeaderBackgroundActionSelectedContent: Color
    /**
     * The header base surface and its Content have no states. The two header borders, Bottom and
     * Default, are separate tokens, so a header can draw its bottom edge in a different color from
     * its other edges.
     */
    val componentHeaderBackgroundBaseContent: Color
    val componentHeaderBackgroundBaseDefault: Color
    val componentHeaderBorderBottom: Color
    val componentHeaderBorderDefault: Color
    /**
     * Map marker backgrounds come in three kinds (Base, Cheapest, User). Each kind has seven
     * states: Default, Disabled, Focus, Hover, Pressed, Selected, Viewed. Each state has a surface
     * and a Content token, for 42 tokens. Code that picks a token by kind and state can rely on
     * the same seven state names for every kind.
     */
    val componentMapMarkerBackgroundBaseDefault: Color
    val componentMapMarkerBackgroundBaseDefaultContent: Color
    val componentMapMarkerBackgroundBaseDisabled: Color
    val componentMapMarkerBackgroundBaseDisabledContent: Color
    val componentMapMarkerBackgroundBaseFocus: Color
    val componentMapMarkerBackgroundBaseFocusContent: Color
    val componentMapMarkerBackgroundBaseHover: Color
    val componentMapMarkerBackgroundBaseHoverContent: Color
    val componentMapMarkerBackgroundBasePressed: Color
    val componentMapMarkerBackgroundBasePressedContent: Color
    val componentMapMarkerBackgroundBaseSelected: Color
    val componentMapMarkerBackgroundBaseSelectedContent: Color
    val componentMapMarkerBackgroundBaseViewed: Color
    val componentMapMarkerBackgroundBaseViewedContent: Color
    val componentMapMarkerBackgroundCheapestDefault: Color
    val componentMapMarkerBackgroundCheapestDefaultContent: Color
    val componentMapMarkerBackgroundCheapestDisabled: Color
    val componentMapMarkerBackgroundCheapestDisabledContent: Color
    val componentMapMarkerBackgroundCheapestFocus: Color
    val componentMapMarkerBackgroundCheapestFocusContent: Color
    val componentMapMarkerBackgroundCheapestHover: Color
    val componentMapMarkerBackgroundCheapestHoverContent: Color
    val componentMapMarkerBackgroundCheapestPressed: Color
    val componentMapMarkerBackgroundCheapestPressedContent: Color
    val componentMapMarkerBackgroundCheapestSelected: Color
    val componentMapMarkerBackgroundCheapestSelectedContent: Color
    val componentMapMarkerBackgroundCheapestViewed: Color
    val componentMapMarkerBackgroundCheapestViewedContent: Color
    val componentMapMarkerBackgroundUserDefault: Color
    val componentMapMarkerBackgroundUserDefaultContent: Color
    val componentMapMarkerBackgroundUserDisabled: Color
    val componentMapMarkerBackgroundUserDisabledContent: Color
    val componentMapMarkerBackgroundUserFocus: Color
    val componentMapMarkerBackgroundUserFocusContent: Color
    val componentMapMarkerBackgroundUserHover: Color
    val componentMapMarkerBackgroundUserHoverContent: Color
    val componentMapMarkerBackgroundUserPressed: Color
    val componentMapMarkerBackgroundUserPressedContent: Color
    val componentMapMarkerBackgroundUserSelected: Color
    val componentMapMarkerBackgroundUserSelectedContent: Color
    val componentMapMarkerBackgroundUserViewed: Color
    val componentMapMarkerBackgroundUserViewedContent: Color
    /**
     * Marker borders repeat the three kinds and seven states without Content, for 21 tokens. Two
     * more, Path and WhiteStatic, are not tied to a kind. Lexical order places Path between the
     * Cheapest and User blocks.
     */
    val componentMapMarkerBorderBaseDefault: Color
    val componentMapMarkerBorderBaseDisabled: Color
    val componentMapMarkerBorderBaseFocus: Color
    val componentMapMarkerBorderBaseHover: Color
    val componentMapMarkerBorderBasePressed: Color
    val componentMapMarkerBorderBaseSelected: Color
    val componentMapMarkerBorderBaseViewed: Color
    val componentMapMarkerBorderCheapestDefault: Color
    val componentMapMarkerBorderCheapestDisabled: Color
    val componentMapMarkerBorderCheapestFocus: Color
    val componentMapMarkerBorderCheapestHover: Color
    val componentMapMarkerBorderCheapestPressed: Color
    val componentMapMarkerBorderCheapestSelected: Color
    val componentMapMarkerBorderCheapestViewed: Color
    val componentMapMarkerBorderPath: Color
    val componentMapMarkerBorderUserDefault: Color
    val componentMapMarkerBorderUserDisabled: Color
    val componentMapMarkerBorderUserFocus: Color
    val componentMapMarkerBorderUserHover: Color
    val componentMapMarkerBorderUserPressed: Color
    val componentMapMarkerBorderUserSelected: Color
    val componentMapMarkerBorderUserViewed: Color
    val componentMapMarkerBorderWhiteStatic: Color
    /**
     * Marker dot tokens exist only for the Base kind, in the same seven states. Cheapest and User
     * markers have no dot token of their own in this list.
     */
    val componentMapMarkerDotBaseDefault: Color
    val componentMapMarkerDotBaseDisabled: Color
    val componentMapMarkerDotBaseFocus: Color
    val componentMapMarkerDotBaseHover: Color
    val componentMapMarkerDotBasePressed: Color
    val componentMapMarkerDotBaseSelected: Color
    val componentMapMarkerDotBaseViewed: Color
    /**
     * Side nav actions have five states. Each state has three tokens: the surface, a Content token
     * and an Icon token, so text and icons on the same item can take different colors.
     */
    val componentSideNavBackgroundActionDefault: Color
    val componentSideNavBackgroundActionDefaultContent: Color
    val componentSideNavBackgroundActionDefaultIcon: Color
    val componentSideNavBackgroundActionFocus: Color
    val componentSideNavBackgroundActionFocusContent: Color
    val componentSideNavBackgroundActionFocusIcon: Color
    val componentSideNavBackgroundActionHover: Color
    val componentSideNavBackgroundActionHoverContent: Color
    val componentSideNavBackgroundActionHoverIcon: Color
    val componentSideNavBackgroundActionPressed: Color
    val componentSideNavBackgroundActionPressedContent: Color
    val componentSideNavBackgroundActionPressedIcon: Color
    val componentSideNavBackgroundActionSelected: Color
    val componentSideNavBackgroundActionSelectedContent: Color
    val componentSideNavBackgroundActionSelectedIcon: Color
    /**
     * The side nav base surface, the badge background and the single side nav border have no
     * interaction states.
     */
    val componentSideNavBackgroundBaseContent: Color
    val componentSideNavBackgroundBaseDefault: Color
    val componentSideNavBadgeBackgroundContent: Color
    val componentSideNavBadgeBackgroundDefault: Color
    val componentSideNavBorderDefault: Color
    /**
     * App is the only elevation level with a SurfaceHighlight token. Levels One, Two and Three
     * each have Content, Surface and SurfaceAlt. Lexical order lists Three before Two, so the
     * levels do not appear in numeric order.
     */
    val elevationAppContent: Color
    val elevationAppSurface: Color
    val elevationAppSurfaceAlt: Color
    val elevationAppSurfaceHighlight: Color
    val elevationOneContent: Color
    val elevationOneSurface: Color
    val elevationOneSurfaceAlt: Color
    /**
     * The scrim level is a plain surface and Content pair with no SurfaceAlt.
     */
    val elevationScrimContent: Color
    val elevationScrimSurface: Color
    /**
     * The Super level has one Surface and several content tokens by role. ContentAction is the
     * only one with Focus and Hover variants. Super is the only elevation level in this list with
     * role-specific content tokens.
     */
    val elevationSuperContentAccent: Color
    val elevationSuperContentActionDefault: Color
    val elevationSuperContentActionFocus: Color
    val elevationSuperContentActionHover: Color
    val elevationSuperContentCallout: Color
    val elevationSuperContentDefault: Color
    val elevationSuperContentNegative: Color
    val elevationSuperContentPositive: Color
    val elevationSuperContentSpecial: Color
    val elevationSuperSurface: Color
    val elevationThreeContent: Color
    val elevationThreeSurface: Color
    val elevationThreeSurfaceAlt: Color
    val elevationTwoContent: Color
    val elevationTwoSurface: Color
    val elevationTwoSurfaceAlt: Color
    /**
     * Each external group is named by the second word of its members. Most have background Content
     * and Default plus foreground tokens, while the lockup tokens come in Base and Inverted pairs
     * rather than a surface and Content pair.
     */
    val externalBookingGeniusBackgroundContent: Color
    val externalBookingGeniusBackgroundDefault: Color
    val externalBookingGeniusForegroundPrimary: Color
    val externalBookingGeniusForegroundSecondary: Color
    val externalBookingLockupFromBase: Color
    val externalBookingLockupFromInverted: Color
    val externalBookingLockupPlusBase: Color
    val externalBookingLockupPlusInverted: Color
    val externalLineBackgroundContent: Color
    val externalLineBackgroundDefault: Color
    val externalLineForegroundDefault: Color
    val externalNaverBackgroundContent: Color
    val externalNaverBackgroundDefault: Color
    val externalNaverForegroundDefault: Color
    /**
     * Foreground Accent, Action, Base, Callout, Negative and Positive each have Default, Focus and
     * Hover. BlackStatic, Disabled, Nav, Special and WhiteStatic are single tokens with no states.
     */
    val foregroundAccentDefault: Color
    val foregroundAccentFocus: Color
    val foregroundAccentHover: Color
    val foregroundActionDefault: Color
    val foregroundActionFocus: Color
    val foregroundActionHover: Color
    val foregroundBaseDefault: Color
    val foregroundBaseFocus: Color
    val foregroundBaseHover: Color
    val foregroundBlackStatic: Color
    val foregroundCalloutDefault: Color
    val foregroundCalloutFocus: Color
    val foregroundCalloutHover: Color
    val foregroundDisabled: Color
    /**
     * Input foregrounds split the entered value (Default) from the Placeholder, and Neutral splits
     * Default from Inactive. Neither of these foregrounds has Hover or Focus variants.
     */
    val foregroundInputDefault: Color
    val foregroundInputPlaceholder: Color
    val foregroundNavDefault: Color
    val foregroundNegativeDefault: Color
    val foregroundNegativeFocus: Color
    val foregroundNegativeHover: Color
    val foregroundNeutralDefault: Color
    val foregroundNeutralInactive: Color
    val foregroundPositiveDefault: Color
    val foregroundPositiveFocus: Color
    val foregroundPositiveHover: Color
    val foregroundSpecialDefault: Color
    val foregroundWhiteStatic: Color
    /**
     * Numbered illustration groups 1 through 11 each have letters A to G. Group 0 has only A, F
     * and G, so a lookup that builds a name from any number and letter can name a member that does
     * not exist for group 0. Lexical order puts group 0 first, then 10 and 11, then 1 through 9.
     */
    val illustrationBase0A: Color
    val illustrationBase0F: Color
    val illustrationBase0G: Color
    val illustrationBase10A: Color
    val illustrationBase10B: Color
    val illustrationBase10C: Color
    val illustrationBase10D: Color
    val illustrationBase10E: Color
    val illustrationBase10F: Color
    val illustrationBase10G: Color
    val illustrationBase11A: Color
    val illustrationBase11B: Color
    val illustrationBase11C: Color
    val illustrationBase11D: Color
    val illustrationBase11E: Color
    val illustrationBase11F: Color
    val illustrationBase11G: Color
    val illustrationBase1A: Color
    val illustrationBase1B: Color
    val illustrationBase1C: Color
    val illustrationBase1D: Color
    val illustrationBase1E: Color
    val illustrationBase1F: Color
    val illustrationBase1G: Color
    val illustrationBase2A: Color
    val illustrationBase2B: Color
    val illustrationBase2C: Color
    val illustrationBase2D: Color
    val illustrationBase2E: Color
    val illustrationBase2F: Color
    val illustrationBase2G: Color
    val illustrationBase3A: Color
    val illustrationBase3B: Color
    val illustrationBase3C: Color
    val illustrationBase3D: Color
    val illustrationBase3E: Color
    val illustrationBase3F: Color
    val illustrationBase3G: Color
    val illustrationBase4A: Color
    val illustrationBase4B: Color
    val illustrationBase4C: Color
    val illustrationBase4D: Color
    val illustrationBase4E: Color
    val illustrationBase4F: Color
    val illustrationBase4G: Color
    val illustrationBase5A: Color
    val illustrationBase5B: Color
    val illustrationBase5C: Color
    val illustrationBase5D: Color
    val illustrationBase5E: Color
    val illustrationBase5F: Color
    val illustrationBase5G: Color
    val illustrationBase6A: Color
    val illustrationBase6B: Color
    val illustrationBase6C: Color
    val illustrationBase6D: Color
    val illustrationBase6E: Color
    val illustrationBase6F: Color
    val illustrationBase6G: Color
    val illustrationBase7A: Color
    val illustrationBase7B: Color
    val illustrationBase7C: Color
    val illustrationBase7D: Color
    val illustrationBase7E: Color
    val illustrationBase7F: Color
    val illustrationBase7G: Color
    val illustrationBase8A: Color
    val illustrationBase8B: Color
    val illustrationBase8C: Color
    val illustrationBase8D: Color
    val illustrationBase8E: Color
    val illustrationBase8F: Color
    val illustrationBase8G: Color
    val illustrationBase9A: Color
    val illustrationBase9B: Color
    val illustrationBase9C: Color
    val illustrationBase9D: Color
    val illustrationBase9E: Color
    val illustrationBase9F: Color
    val illustrationBase9G: Color
    /**
     * The Brand, Hair, SkinBase and SkinShadow illustration groups each have the full A to G set
     * of letters.
     */
    val illustrationBaseBrandA: Color
    val illustrationBaseBrandB: Color
    val illustrationBaseBrandC: Color
    val illustrationBaseBrandD: Color
    val illustrationBaseBrandE: Color
    val illustrationBaseBrandF: Color
    val illustrationBaseBrandG: Color
    val illustrationBaseHairA: Color
    val illustrationBaseHairB: Color
    val illustrationBaseHairC: Color
    val illustrationBaseHairD: Color
    val illustrationBaseHairE: Color
    val illustrationBaseHairF: Color
    val illustrationBaseHairG: Color
    val illustrationBaseSkinBaseA: Color
    val illustrationBaseSkinBaseB: Color
    val illustrationBaseSkinBaseC: Color
    val illustrationBaseSkinBaseD: Color
    val illustrationBaseSkinBaseE: Color
    val illustrationBaseSkinBaseF: Color
    val illustrationBaseSkinBaseG: Color
    val illustrationBaseSkinShadowA: Color
    val illustrationBaseSkinShadowB: Color
    val illustrationBaseSkinShadowC: Color
    val illustrationBaseSkinShadowD: Color
    val illustrationBaseSkinShadowE: Color
    val illustrationBaseSkinShadowF: Color
    val illustrationBaseSkinShadowG: Color
    /**
     * The mode tokens have no letters. Base and Inverted each declare 0 through 11 plus Brand, 13
     * tokens apiece, matching the group names of the lettered illustration tokens. Lexical order
     * again lists 10 and 11 right after 1.
     */
    val illustrationModeBase0: Color
    val illustrationModeBase1: Color
    val illustrationModeBase10: Color
    val illustrationModeBase11: Color
    val illustrationModeBase2: Color
    val illustrationModeBase3: Color
    val illustrationModeBase4: Color
    val illustrationModeBase5: Color
    val illustrationModeBase6: Color
    val illustrationModeBase7: Color
    val illustrationModeBase8: Color
    val illustrationModeBase9: Color
    val illustrationModeBaseBrand: Color
    val illustrationModeInverted0: Color
    val illustrationModeInverted1: Color
    val illustrationModeInverted10: Color
    val illustrationModeInverted11: Color
    val illustrationModeInverted2: Color
    val illustrationModeInverted3: Color
    val illustrationModeInverted4: Color
    val illustrationModeInverted5: Color
    val illustrationModeInverted6: Color
    val illustrationModeInverted7: Color
    val illustrationModeInverted8: Color
    val illustrationModeInverted9: Color
    val illustrationModeInvertedBrand: Color
    /**
     * The map tokens outside the component group have four kinds (Active, Base, Cheapest and
     * User). Each kind has Content, Default and Hover but no Focus, Pressed or Selected, unlike
     * the seven-state marker tokens above.
     */
    val mapBackgroundActiveContent: Color
    val mapBackgroundActiveDefault: Color
    val mapBackgroundActiveHover: Color
    val mapBackgroundBaseContent: Color
    val mapBackgroundBaseDefault: Color
    val mapBackgroundBaseHover: Color
    val mapBackgroundCheapestContent: Color
    val mapBackgroundCheapestDefault: Color
    val mapBackgroundCheapestHover: Color
    val mapBackgroundUserContent: Color
    val mapBackgroundUserDefault: Color
    val mapBackgroundUserHover: Color
    /**
     * Map borders have only Default and Hover for each of the four kinds, and no Content tokens.
     */
    val mapBorderActiveDefault: Color
    val mapBorderActiveHover: Color
    val mapBorderBaseDefault: Color
    val mapBorderBaseHover: Color
    val mapBorderCheapestDefault: Color
    val mapBorderCheapestHover: Color
    val mapBorderUserDefault: Color
    val mapBorderUserHover: Color
    /**
     * The marketing tokens add a Base or Inverted axis to most roles. The Accent and Highlight
     * Default surfaces are Brush values while their Content tokens are Colors, so they need the
     * same Brush handling as the nav backgrounds.
     */
    val marketingBackgroundAccentBaseContent: Color
    val marketingBackgroundAccentBaseDefault: Brush
    val marketingBackgroundAccentInvertedContent: Color
    val marketingBackgroundAccentInvertedDefault: Brush
    /**
     * Each marketing action variant (Accent, Highlight and plain, in Base and Inverted) has the
     * four-member shape: Content, Default, Focus and Hover.
     */
    val marketingBackgroundActionAccentBaseContent: Color
    val marketingBackgroundActionAccentBaseDefault: Color
    val marketingBackgroundActionAccentBaseFocus: Color
    val marketingBackgroundActionAccentBaseHover: Color
    val marketingBackgroundActionAccentInvertedContent: Color
    val marketingBackgroundActionAccentInvertedDefault: Color
    val marketingBackgroundActionAccentInvertedFocus: Color
    val marketingBackgroundActionAccentInvertedHover: Color
    val marketingBackgroundActionBaseContent: Color
    val marketingBackgroundActionBaseDefault: Color
    val marketingBackgroundActionBaseFocus: Color
    val marketingBackgroundActionBaseHover: Color
    val marketingBackgroundActionHighlightBaseContent: Color
    val marketingBackgroundActionHighlightBaseDefault: Color
    val marketingBackgroundActionHighlightBaseFocus: Color
    val marketingBackgroundActionHighlightBaseHover: Color
    val marketingBackgroundActionHighlightInvertedContent: Color
    val marketingBackgroundActionHighlightInvertedDefault: Color
    val marketingBackgroundActionHighlightInvertedFocus: Color
    val marketingBackgroundActionHighlightInvertedHover: Color
    val marketingBackgroundActionInvertedContent: Color
    val marketingBackgroundActionInvertedDefault: Color
    val marketingBackgroundActionInvertedFocus: Color
    val marketingBackgroundActionInvertedHover: Color
    /**
     * The marketing Base, Inverted, BlackStatic and WhiteStatic backgrounds each have the
     * four-member shape. BlackStatic and WhiteStatic have no Base or Inverted split.
     */
    val marketingBackgroundBaseContent: Color
    val marketingBackgroundBaseDefault: Color
    val marketingBackgroundBaseFocus: Color
    val marketingBackgroundBaseHover: Color
    val marketingBackgroundBlackStaticContent: Color
    val marketingBackgroundBlackStaticDefault: Color
    val marketingBackgroundBlackStaticFocus: Color
    val marketingBackgroundBlackStaticHover: Color
    /**
     * Marketing disabled backgrounds, like the top-level ones, have only Default and Content, for
     * Base and for Inverted.
     */
    val marketingBackgroundDisabledBaseContent: Color
    val marketingBackgroundDisabledBaseDefault: Color
    val marketingBackgroundDisabledInvertedContent: Color
    val marketingBackgroundDisabledInvertedDefault: Color
    /**
     * Both Highlight Default surfaces are Brush values with Color Content.
     */
    val marketingBackgroundHighlightBaseContent: Color
    val marketingBackgroundHighlightBaseDefault: Brush
    val marketingBackgroundHighlightInvertedContent: Color
    val marketingBackgroundHighlightInvertedDefault: Brush
    /**
     * Marketing inputs come in Form and Search variants, each in Base and Inverted with Content,
     * Default, Focus and Hover, for sixteen tokens. The plain top-level input family has a single
     * variant.
     */
    val marketingBackgroundInputFormBaseContent: Color
    val marketingBackgroundInputFormBaseDefault: Color
    val marketingBackgroundInputFormBaseFocus: Color
    val marketingBackgroundInputFormBaseHover: Color
    val marketingBackgroundInputFormInvertedContent: Color
    val marketingBackgroundInputFormInvertedDefault: Color
    val marketingBackgroundInputFormInvertedFocus: Color
    val marketingBackgroundInputFormInvertedHover: Color
    val marketingBackgroundInputSearchBaseContent: Color
    val marketingBackgroundInputSearchBaseDefault: Color
    val marketingBackgroundInputSearchBaseFocus: Color
    val marketingBackgroundInputSearchBaseHover: Color
    val marketingBackgroundInputSearchInvertedContent: Color
    val marketingBackgroundInputSearchInvertedDefault: Color
    val marketingBackgroundInputSearchInvertedFocus: Color
    val marketingBackgroundInputSearchInvertedHover: Color
    val marketingBackgroundInvertedContent: Color
    val marketingBackgroundInvertedDefault: Color
    val marketingBackgroundInvertedFocus: Color
    val marketingBackgroundInvertedHover: Color
    val marketingBackgroundWhiteStaticContent: Color
    val marketingBackgroundWhiteStaticDefault: Color
    val marketingBackgroundWhiteStaticFocus: Color
    val marketingBackgroundWhiteStaticHover: Color
    /**
     * Marketing borders have seven roles each for Base and for Inverted: Default, Error, Focus,
     * Hover, Mid, Strong and Warning. BlackStatic and WhiteStatic stand outside that split.
     */
    val marketingBorderBaseDefault: Color
    val marketingBorderBaseError: Color
    val marketingBorderBaseFocus: Color
    val marketingBorderBaseHover: Color
    val marketingBorderBaseMid: Color
    val marketingBorderBaseStrong: Color
    val marketingBorderBaseWarning: Color
    val marketingBorderBlackStatic: Color
    val marketingBorderInvertedDefault: Color
    val marketingBorderInvertedError: Color
    val marketingBorderInvertedFocus: Color
    val marketingBorderInvertedHover: Color
    val marketingBorderInvertedMid: Color
    val marketingBorderInvertedStrong: Color
    val marketingBorderInvertedWarning: Color
    val marketingBorderWhiteStatic: Color
    /**
     * Marketing header actions have a background in four members (Content, Default, Focus and
     * Hover) for Base and for Inverted. The foreground actions use Activated in place of the
     * Pressed or Selected states found in the other header tokens.
     */
    val marketingComponentHeaderBackgroundActionBaseContent: Color
    val marketingComponentHeaderBackgroundActionBaseDefault: Color
    val marketingComponentHeaderBackgroundActionBaseFocus: Color
    val marketingComponentHeaderBackgroundActionBaseHover: Color
    val marketingComponentHeaderBackgroundActionInvertedContent: Color
    val marketingComponentHeaderBackgroundActionInvertedDefault: Color
    val marketingComponentHeaderBackgroundActionInvertedFocus: Color
    val marketingComponentHeaderBackgroundActionInvertedHover: Color
    val marketingComponentHeaderBackgroundBaseContent: Color
    val marketingComponentHeaderBackgroundBaseDefault: Color
    val marketingComponentHeaderBackgroundInvertedContent: Color
    val marketingComponentHeaderBackgroundInvertedDefault: Color
    val marketingComponentHeaderForegroundActionBaseActivated: Color
    val marketingComponentHeaderForegroundActionBaseDefault: Color
    val marketingComponentHeaderForegroundActionBaseFocus: Color
    val marketingComponentHeaderForegroundActionBaseHover: Color
    val marketingComponentHeaderForegroundActionInvertedActivated: Color
    val marketingComponentHeaderForegroundActionInvertedDefault: Color
    val marketingComponentHeaderForegroundActionInvertedFocus: Color
    val marketingComponentHeaderForegroundActionInvertedHover: Color
    /**
     * The marketing menu tokens follow the header shape exactly: action backgrounds with four
     * members, plain Base and Inverted backgrounds, and foreground actions with Activated,
     * Default, Focus and Hover.
     */
    val marketingComponentMenuBackgroundActionBaseContent: Color
    val marketingComponentMenuBackgroundActionBaseDefault: Color
    val marketingComponentMenuBackgroundActionBaseFocus: Color
    val marketingComponentMenuBackgroundActionBaseHover: Color
    val marketingComponentMenuBackgroundActionInvertedContent: Color
    val marketingComponentMenuBackgroundActionInvertedDefault: Color
    val marketingComponentMenuBackgroundActionInvertedFocus: Color
    val marketingComponentMenuBackgroundActionInvertedHover: Color
    val marketingComponentMenuBackgroundBaseContent: Color
    val marketingComponentMenuBackgroundBaseDefault: Color
    val marketingComponentMenuBackgroundInvertedContent: Color
    val marketingComponentMenuBackgroundInvertedDefault: Color
    val marketingComponentMenuForegroundActionBaseActivated: Color
    val marketingComponentMenuForegroundActionBaseDefault: Color
    val marketingComponentMenuForegroundActionBaseFocus: Color
    val marketingComponentMenuForegroundActionBaseHover: Color
    val marketingComponentMenuForegroundActionInvertedActivated: Color
    val marketingComponentMenuForegroundActionInvertedDefault: Color
    val marketingComponentMenuForegroundActionInvertedFocus: Color
    val marketingComponentMenuForegroundActionInvertedHover: Color
    /**
     * Menu rows have no action background tokens. A row has only a plain background pair and
     * foreground action states, so any row hover fill must come from another family.
     */
    val marketingComponentMenuRowBackgroundBaseContent: Color
    val marketingComponentMenuRowBackgroundBaseDefault: Color
    val marketingComponentMenuRowBackgroundInvertedContent: Color
    val marketingComponentMenuRowBackgroundInvertedDefault: Color
    val marketingComponentMenuRowForegroundActionBaseActivated: Color
    val marketingComponentMenuRowForegroundActionBaseDefault: Color
    val marketingComponentMenuRowForegroundActionBaseFocus: Color
    val marketingComponentMenuRowForegroundActionBaseHover: Color
    val marketingComponentMenuRowForegroundActionInvertedActivated: Color
    val marketingComponentMenuRowForegroundActionInvertedDefault: Color
    val marketingComponentMenuRowForegroundActionInvertedFocus: Color
    val marketingComponentMenuRowForegroundActionInvertedHover: Color
    /**
     * Marketing elevation covers only the App, One and Two levels. Each level has Base and
     * Inverted variants with Content, Surface and SurfaceAlt, for 18 tokens. There are no Three,
     * Super or SurfaceHighlight tokens here.
     */
    val marketingElevationAppBaseContent: Color
    val marketingElevationAppBaseSurface: Color
    val marketingElevationAppBaseSurfaceAlt: Color
    val marketingElevationAppInvertedContent: Color
    val marketingElevationAppInvertedSurface: Color
    val marketingElevationAppInvertedSurfaceAlt: Color
    val marketingElevationOneBaseContent: Color
    val marketingElevationOneBaseSurface: Color
    val marketingElevationOneBaseSurfaceAlt: Color
    val marketingElevationOneInvertedContent: Color
    val marketingElevationOneInvertedSurface: Color
    val marketingElevationOneInvertedSurfaceAlt: Color
    val marketingElevationTwoBaseContent: Color
    val marketingElevationTwoBaseSurface: Color
    val marketingElevationTwoBaseSurfaceAlt: Color
    val marketingElevationTwoInvertedContent: Color
    val marketingElevationTwoInvertedSurface: Color
    val marketingElevationTwoInvertedSurfaceAlt: Color
    /**
     * Only Action has Focus and Hover variants among the marketing foregrounds. The rest are
     * single Default tokens per Base and Inverted, along with the Input placeholder pair and the
     * two statics.
     */
    val marketingForegroundAccentBaseDefault: Color
    val marketingForegroundAccentInvertedDefault: Color
    val marketingForegroundActionBaseDefault: Color
    val marketingForegroundActionBaseFocus: Color
    val marketingForegroundActionBaseHover: Color
    val marketingForegroundActionInvertedDefault: Color
    val marketingForegroundActionInvertedFocus: Color
    val marketingForegroundActionInvertedHover: Color
    val marketingForegroundBlackStatic: Color
    val marketingForegroundCalloutBaseDefault: Color
    val marketingForegroundCalloutInvertedDefault: Color
    val marketingForegroundDisabledBase: Color
    val marketingForegroundDisabledInverted: Color
    val marketingForegroundInputBaseDefault: Color
    val marketingForegroundInputBasePlaceholder: Color
    val marketingForegroundInputInvertedDefault: Color
    val marketingForegroundInputInvertedPlaceholder: Color
    val marketingForegroundNegativeBaseDefault: Color
    val marketingForegroundNegativeInvertedDefault: Color
    val marketingForegroundNeutralBaseDefault: Color
    val marketingForegroundNeutralInvertedDefault: Color
    val marketingForegroundPositiveBaseDefault: Color
    val marketingForegroundPositiveInvertedDefault: Color
    val marketingForegroundWhiteStatic: Color
    /**
     * The pseudo Base, Brand and Neutral backgrounds each have a FauxContent token next to Content
     * and Default. Callout, Negative, Positive and Special are single tokens with no Content
     * companion.
     */
    val pseudoBackgroundBaseContent: Color
    val pseudoBackgroundBaseDefault: Color
    val pseudoBackgroundBaseFauxContent: Color
    val pseudoBackgroundBrandContent: Color
    val pseudoBackgroundBrandDefault: Color
    val pseudoBackgroundBrandFauxContent: Color
    val pseudoBackgroundCallout: Color
    val pseudoBackgroundImagePrimary: Color
    val pseudoBackgroundImageSecondary: Color
    val pseudoBackgroundMapContent: Color
    val pseudoBackgroundMapDefault: Color
    val pseudoBackgroundNegative: Color
    val pseudoBackgroundNeutralContent: Color
    val pseudoBackgroundNeutralDefault: Color
    val pseudoBackgroundNeutralFauxContent: Color
    val pseudoBackgroundPositive: Color
    val pseudoBackgroundSpecial: Color
    /**
     * The pseudo borders have only Default and Strong. The device tokens come in Primary and
     * Secondary, as do the image background tokens.
     */
    val pseudoBorderDefault: Color
    val pseudoBorderStrong: Color
    val pseudoDevicePrimary: Color
    val pseudoDeviceSecondary: Color
    /**
     * Pseudo elevation levels App, One and Two have Base and Inverted variants, each with Content,
     * FauxContent and Surface. Super has the same three tokens with no Base or Inverted split.
     */
    val pseudoElevationAppBaseContent: Color
    val pseudoElevationAppBaseFauxContent: Color
    val pseudoElevationAppBaseSurface: Color
    val pseudoElevationAppInvertedContent: Color
    val pseudoElevationAppInvertedFauxContent: Color
    val pseudoElevationAppInvertedSurface: Color
    val pseudoElevationOneBaseContent: Color
    val pseudoElevationOneBaseFauxContent: Color
    val pseudoElevationOneBaseSurface: Color
    val pseudoElevationOneInvertedContent: Color
    val pseudoElevationOneInvertedFauxContent: Color
    val pseudoElevationOneInvertedSurface: Color
    val pseudoElevationSuperContent: Color
    val pseudoElevationSuperFauxContent: Color
    val pseudoElevationSuperSurface: Color
    val pseudoElevationTwoBaseContent: Color
    val pseudoElevationTwoBaseFauxContent: Color
    val pseudoElevationTwoBaseSurface: Color
    val pseudoElevationTwoInvertedContent: Color
    val pseudoElevationTwoInvertedFauxContent: Color
    val pseudoElevationTwoInvertedSurface: Color
    /**
     * Pseudo foregrounds are single Default tokens for Brand and Neutral, each in Base and
     * Inverted. The pseudo outline is one token.
     */
    val pseudoForegroundBrandBaseDefault: Color
    val pseudoForegroundBrandInvertedDefault: Color
    val pseudoForegroundNeutralBaseDefault: Color
    val pseudoForegroundNeutralInvertedDefault: Color
    val pseudoOutlineDefault: Color
    /**
     * The shadow tokens are Colors, not shadow definitions, so blur and offset must come from
     * elsewhere. The numbered set runs from 1 to 4 beside a base token. The pseudo shadow set has
     * only a base and one numbered token.
     */
    val shadowBase: Color
    val shadowColor1: Color
    val shadowColor2: Color
    val shadowColor3: Color
    val shadowColor4: Color
    val shadowPseudoBase: Color
    val shadowPseudoColor1: Color
    /**
     * The subBrandHotel tokens repeat part of the top-level naming under a prefix. Its Alt
     * backgrounds drop Negative, Positive and Special. It also has no Callout, Input, Nav,
     * Negative, Neutral, Positive or Progress background groups, so a component switched to this
     * prefix may find no token for some roles.
     */
    val subBrandHotelBackgroundActionContent: Color
    val subBrandHotelBackgroundActionDefault: Color
    val subBrandHotelBackgroundActionFocus: Color
    val subBrandHotelBackgroundActionHover: Color
    val subBrandHotelBackgroundAltAccent: Color
    val subBrandHotelBackgroundAltAccentContent: Color
    val subBrandHotelBackgroundAltAction: Color
    val subBrandHotelBackgroundAltActionContent: Color
    val subBrandHotelBackgroundAltBase: Color
    val subBrandHotelBackgroundAltBaseContent: Color
    val subBrandHotelBackgroundAltCallout: Color
    val subBrandHotelBackgroundAltCalloutContent: Color
    val subBrandHotelBackgroundAltInverted: Color
    val subBrandHotelBackgroundAltInvertedContent: Color
    val subBrandHotelBackgroundAltNeutral: Color
    val subBrandHotelBackgroundAltNeutralContent: Color
    val subBrandHotelBackgroundBaseContent: Color
    val subBrandHotelBackgroundBaseDefault: Color
    val subBrandHotelBackgroundBaseFocus: Color
    val subBrandHotelBackgroundBaseHover: Color
    val subBrandHotelBackgroundDisabledContent: Color
    val subBrandHotelBackgroundDisabledDefault: Color
    /**
     * The subBrandHotel borders match the top-level border roles except that there is no Error
     * token.
     */
    val subBrandHotelBorderBlackStatic: Color
    val subBrandHotelBorderDefault: Color
    val subBrandHotelBorderFocus: Color
    val subBrandHotelBorderHover: Color
    val subBrandHotelBorderMid: Color
    val subBrandHotelBorderStrong: Color
    val subBrandHotelBorderWarning: Color
    val subBrandHotelBorderWhiteStatic: Color
    /**
     * The subBrandHotel charts keep the five numbered series plus Default, Negative and Positive,
     * all as Colors. There are no Explorer, Price or Temperature tokens here, so the two chart
     * Brushes have no equivalent in this group.
     */
    val subBrandHotelChartDefault: Color
    val subBrandHotelChartFive: Color
    val subBrandHotelChartFour: Color
    val subBrandHotelChartNegative: Color
    val subBrandHotelChartOne: Color
    val subBrandHotelChartPositive: Color
    val subBrandHotelChartThree: Color
    val subBrandHotelChartTwo: Color
    /**
     * subBrandHotel elevation has only the App and One levels, with Content, Surface and
     * SurfaceAlt, plus a Super level. Super has one Surface and a Default content with three
     * action content states. There is no SurfaceHighlight, Scrim, Two or Three.
     */
    val subBrandHotelElevationAppContent: Color
    val subBrandHotelElevationAppSurface: Color
    val subBrandHotelElevationAppSurfaceAlt: Color
    val subBrandHotelElevationOneContent: Color
    val subBrandHotelElevationOneSurface: Color
    val subBrandHotelElevationOneSurfaceAlt: Color
    val subBrandHotelElevationSuperContentActionDefault: Color
    val subBrandHotelElevationSuperContentActionFocus: Color
    val subBrandHotelElevationSuperContentActionHover: Color
    val subBrandHotelElevationSuperContentDefault: Color
    val subBrandHotelElevationSuperSurface: Color
    /**
     * Among subBrandHotel foregrounds only Action has Focus and Hover. Accent, Callout, Base,
     * Disabled, Nav and the statics are single tokens, and Input and Neutral keep their
     * Placeholder and Inactive splits.
     */
    val subBrandHotelForegroundAccentDefault: Color
    val subBrandHotelForegroundActionDefault: Color
    val subBrandHotelForegroundActionFocus: Color
    val subBrandHotelForegroundActionHover: Color
    val subBrandHotelForegroundBaseDefault: Color
    val subBrandHotelForegroundBlackStatic: Color
    val subBrandHotelForegroundCalloutDefault: Color
    val subBrandHotelForegroundDisabled: Color
    val subBrandHotelForegroundInputDefault: Color
    val subBrandHotelForegroundInputPlaceholder: Color
    val subBrandHotelForegroundNavDefault: Color
    val subBrandHotelForegroundNeutralDefault: Color
    val subBrandHotelForegroundNeutralInactive: Color
    val subBrandHotelForegroundWhiteStatic: Color
    /**
     * The subBrandHotel marketing backgrounds keep Action, Disabled and Input in Base and
     * Inverted. Input is a single variant with four members each, with no Form or Search split as
     * in the top-level marketing inputs.
     */
    val subBrandHotelMarketingBackgroundActionBaseContent: Color
    val subBrandHotelMarketingBackgroundActionBaseDefault: Color
    val subBrandHotelMarketingBackgroundActionBaseFocus: Color
    val subBrandHotelMarketingBackgroundActionBaseHover: Color
    val subBrandHotelMarketingBackgroundActionInvertedContent: Color
    val subBrandHotelMarketingBackgroundActionInvertedDefault: Color
    val subBrandHotelMarketingBackgroundActionInvertedFocus: Color
    val subBrandHotelMarketingBackgroundActionInvertedHover: Color
    val subBrandHotelMarketingBackgroundDisabledBaseContent: Color
    val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color
    val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color
    val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color
    val subBrandHotelMarketingBackgroundInputBaseContent: Color
    val subBrandHotelMarketingBackgroundInputBaseDefault: Color
    val subBrandHotelMarketingBackgroundInputBaseFocus: Color
    val subBrandHotelMarketingBackgroundInputBaseHover: Color
    val subBrandHotelMarketingBackgroundInputInvertedContent: Color
    val subBrandHotelMarketingBackgroundInputInvertedDefault: Color
    val subBrandHotelMarketingBackgroundInputInvertedFocus: Color
    val subBrandHotelMarketingBackgroundInputInvertedHover: Color
    /**
     * These marketing borders end in Surface and cover five roles (Default, Focus, Hover, Mid and
     * Strong) for Base and Inverted. There are no Error, Warning or static border tokens here.
     */
    val subBrandHotelMarketingBorderBaseDefaultSurface: Color
    val subBrandHotelMarketingBorderBaseFocusSurface: Color
    val subBrandHotelMarketingBorderBaseHoverSurface: Color
    val subBrandHotelMarketingBorderBaseMidSurface: Color
    val subBrandHotelMarketingBorderBaseStrongSurface: Color
    val subBrandHotelMarketingBorderInvertedDefaultSurface: Color
    val subBrandHotelMarketingBorderInvertedFocusSurface: Color
    val subBrandHotelMarketingBorderInvertedHoverSurface: Color
    val subBrandHotelMarketingBorderInvertedMidSurface: Color
    val subBrandHotelMarketingBorderInvertedStrongSurface: Color
    /**
     * subBrandHotel marketing elevation has App and One levels with only Content and Surface, and
     * no SurfaceAlt. Super, in Base and Inverted, has a Surface, a Default content and three
     * action content states.
     */
    val subBrandHotelMarketingElevationAppBaseContent: Color
    val subBrandHotelMarketingElevationAppBaseSurface: Color
    val subBrandHotelMarketingElevationAppInvertedContent: Color
    val subBrandHotelMarketingElevationAppInvertedSurface: Color
    val subBrandHotelMarketingElevationOneBaseContent: Color
    val subBrandHotelMarketingElevationOneBaseSurface: Color
    val subBrandHotelMarketingElevationOneInvertedContent: Color
    val subBrandHotelMarketingElevationOneInvertedSurface: Color
    val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color
    val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color
    val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color
    val subBrandHotelMarketingElevationSuperBaseContentDefault: Color
    val subBrandHotelMarketingElevationSuperBaseSurface: Color
    val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color
    val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color
    val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color
    val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color
    val subBrandHotelMarketingElevationSuperInvertedSurface: Color
    /**
     * The action foregrounds also carry the Surface suffix after the state name, for Base and
     * Inverted. The Disabled, Input and Neutral foregrounds that follow drop that suffix.
     */
    val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color
    val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color
    val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color
    val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color
    val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color
    val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color
    val subBrandHotelMarketingForegroundDisabledBase: Color
    val subBrandHotelMarketingForegroundDisabledInverted: Color
    val subBrandHotelMarketingForegroundInputBaseDefault: Color
    val subBrandHotelMarketingForegroundInputBasePlaceholder: Color
    val subBrandHotelMarketingForegroundInputInvertedDefault: Color
    val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color
    val subBrandHotelMarketingForegroundNeutralBaseDefault: Color
    val subBrandHotelMarketingForegroundNeutralBaseInactive: Color
    val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color
    val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color
    /**
     * Five of the six utility tokens are Brush values. Fade comes in Left and Right, and overlay
     * in Bottom, Top and TopBottom, so each gradient direction is its own member.
     */
    val utilityFadeLeft: Brush
    val utilityFadeRight: Brush
    val utilityOverlayBottom: Brush
    /**
     * The overlay Content token is the only plain Color in the utility group, for drawing on top
     * of the overlay brushes.
     */
    val utilityOverlayContent: Color
    val utilityOverlayTop: Brush
    val utilityOverlayTopBottom: Brush
}
