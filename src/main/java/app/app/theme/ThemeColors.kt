/*
 * Holds the app's colour palette as named private tokens inside a single object that implements
 * ColorTokens. The first block builds Compose Color values from packed Long literals, while later
 * blocks are declared as raw Long or, where a fill may be more than one colour, as Brush. Names
 * follow a surface, role and state pattern, such as background, then Action, then Default, Hover,
 * Focus and Content. No token is computed from another, so each value must be set on its own.
 * Every member is a private val, so the palette is read-only once the object exists.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, the palette has one instance, created on first access, so every reader sees
 * the same values. Nothing can change after that, because no member is a var.
 */
object ThemeColors : ColorTokens {
    // Colour values are packed ARGB longs (0xAARRGGBB).
    private val elevationAppSurface = Color(4294967295L)
    /**
     * The four elevation levels (App, One, Two, Three) share one Surface literal, one SurfaceAlt
     * literal and one Content literal, so they are currently identical. To give a level its own
     * depth, edit that level's tokens one by one, because nothing is derived from a base level.
     */
    private val elevationAppSurfaceAlt = Color(4294572795L)
    /**
     * Only the App level has a Highlight token. Its literal is the same one used by
     * backgroundBaseDefault and backgroundInputDefault, but they are separate copies, so editing
     * one does not move the others.
     */
    private val elevationAppSurfaceHighlight = Color(4293981173L)
    /**
     * The 4279836708L content literal appears again in foregroundInputDefault,
     * foregroundBlackStatic, backgroundBaseContent and backgroundInputContent. A palette-wide
     * change to this colour has to touch each of those lines.
     */
    private val elevationAppContent = Color(4279836708L)
    private val elevationOneSurface = Color(4294967295L)
    private val elevationOneSurfaceAlt = Color(4294572795L)
    private val elevationOneContent = Color(4279836708L)
    private val elevationTwoSurface = Color(4294967295L)
    private val elevationTwoSurfaceAlt = Color(4294572795L)
    private val elevationTwoContent = Color(4279836708L)
    private val elevationThreeSurface = Color(4294967295L)
    private val elevationThreeSurfaceAlt = Color(4294572795L)
    private val elevationThreeContent = Color(4279836708L)
    /**
     * The Super surface literal is also used by foregroundBaseHover, foregroundBaseFocus and
     * backgroundActionFocus. Its content default reuses the SurfaceAlt literal of the ordinary
     * elevation levels, so text on this surface matches those alternate surfaces.
     */
    private val elevationSuperSurface = Color(4280231981L)
    private val elevationSuperContentDefault = Color(4294572795L)
    private val elevationSuperContentActionDefault = Color(4284992228L)
    /**
     * ActionHover and ActionFocus hold the same literal. That Hover-equals-Focus pattern repeats
     * for the Base, Action, Callout, Positive, Negative and Accent foreground groups below. To
     * give focus its own look, change only the Focus token.
     */
    private val elevationSuperContentActionHover = Color(4290505462L)
    private val elevationSuperContentActionFocus = Color(4290505462L)
    /**
     * The Callout, Positive, Negative, Special and Accent tokens under Super are single content
     * colours with no Hover or Focus variants, unlike the foreground groups that follow.
     */
    private val elevationSuperContentCallout = Color(4294952048L)
    private val elevationSuperContentPositive = Color(4286701488L)
    private val elevationSuperContentNegative = Color(4294818237L)
    private val elevationSuperContentSpecial = Color(4291281907L)
    private val elevationSuperContentAccent = Color(4294748531L)
    /**
     * The scrim pair has one surface and one content colour. The content reuses the SurfaceAlt
     * literal shared by the elevation levels.
     */
    private val elevationScrimSurface = Color(2568560676L)
    private val elevationScrimContent = Color(4294572795L)
    /**
     * foregroundBaseDefault has the same literal as backgroundActionDefault. Its Hover and Focus
     * values match the Super surface and backgroundActionFocus rather than any base background
     * token.
     */
    private val foregroundBaseDefault = Color(4281745221L)
    private val foregroundBaseHover = Color(4280231981L)
    private val foregroundBaseFocus = Color(4280231981L)
    /**
     * NeutralDefault equals foregroundInputPlaceholder, and NeutralInactive equals
     * backgroundNeutralHover. These are copies, so each must be edited where it is declared.
     */
    private val foregroundNeutralDefault = Color(4284115058L)
    private val foregroundNeutralInactive = Color(4287076001L)
    /**
     * The Action foreground has a distinct Default and a shared Hover and Focus literal. None of
     * these literals appears in the action background group, whose Default is instead tied to
     * foregroundBaseDefault.
     */
    private val foregroundActionDefault = Color(4278220697L)
    private val foregroundActionHover = Color(4278674558L)
    private val foregroundActionFocus = Color(4278674558L)
    /**
     * CalloutDefault has the same literal as backgroundCalloutFocus, so callout text in its
     * resting state matches the focused callout background.
     */
    private val foregroundCalloutDefault = Color(4290599680L)
    private val foregroundCalloutHover = Color(4288038924L)
    private val foregroundCalloutFocus = Color(4288038924L)
    /**
     * The positive foreground sits one step along the positive background ramp. backgroundPositive
     * goes 4279537488L, 4279535692L, 4279136574L for Default, Hover and Focus. Here Default takes
     * the second value, and Hover and Focus both take the third.
     */
    private val foregroundPositiveDefault = Color(4279535692L)
    private val foregroundPositiveHover = Color(4279136574L)
    private val foregroundPositiveFocus = Color(4279136574L)
    /**
     * The negative foreground follows the same offset. Default equals backgroundNegativeHover, and
     * Hover and Focus both equal backgroundNegativeFocus.
     */
    private val foregroundNegativeDefault = Color(4292028723L)
    private val foregroundNegativeHover = Color(4290845220L)
    private val foregroundNegativeFocus = Color(4290845220L)
    /**
     * Special has only a Default token. A component that needs hover or focus states for it has no
     * token to read here.
     */
    private val foregroundSpecialDefault = Color(4284240583L)
    /**
     * Accent has a distinct Default and a shared Hover and Focus literal. None of them is reused
     * by any other token in this file.
     */
    private val foregroundAccentDefault = Color(4292231936L)
    private val foregroundAccentHover = Color(4288363537L)
    private val foregroundAccentFocus = Color(4288363537L)
    /**
     * Input text and the placeholder are separate tokens. The placeholder reuses
     * foregroundNeutralDefault's literal, and the input text reuses the elevation content literal.
     */
    private val foregroundInputDefault = Color(4279836708L)
    private val foregroundInputPlaceholder = Color(4284115058L)
    /**
     * foregroundDisabled equals both backgroundNeutralDefault and backgroundDisabledContent, so
     * disabled text and the neutral background currently coincide.
     */
    private val foregroundDisabled = Color(4288391344L)
    /**
     * The static black and white tokens share literals with the elevation content colour and with
     * the background Content tokens. They are still declared independently.
     */
    private val foregroundBlackStatic = Color(4279836708L)
    private val foregroundWhiteStatic = Color(4294967295L)
    /**
     * NavDefault is the only nav foreground token, and it has no states. The nav backgrounds are
     * declared further down as Brush.
     */
    private val foregroundNavDefault = Color(4294202624L)
    /**
     * Each main background group lists Default, Hover and Focus, then a Content colour meant to be
     * drawn on top of that group. Every step is its own literal rather than an adjustment of
     * Default.
     */
    private val backgroundBaseDefault = Color(4293981173L)
    private val backgroundBaseHover = Color(4293323759L)
    /**
     * BaseFocus equals backgroundInputHover, so a focused base surface and a hovered input share
     * one colour.
     */
    private val backgroundBaseFocus = Color(4292469480L)
    private val backgroundBaseContent = Color(4279836708L)
    /**
     * Neutral uses white content. Its Default matches foregroundDisabled, and its Hover matches
     * foregroundNeutralInactive.
     */
    private val backgroundNeutralDefault = Color(4288391344L)
    private val backgroundNeutralHover = Color(4287076001L)
    private val backgroundNeutralFocus = Color(4285431692L)
    private val backgroundNeutralContent = Color(4294967295L)
    /**
     * The Action background starts from the foregroundBaseDefault literal and ends Focus on the
     * Super surface literal. Both are copies, not references.
     */
    private val backgroundActionDefault = Color(4281745221L)
    private val backgroundActionHover = Color(4281087033L)
    private val backgroundActionFocus = Color(4280231981L)
    private val backgroundActionContent = Color(4294967295L)
    /**
     * The Callout ramp runs Default, Hover, Focus, and its Focus step equals
     * foregroundCalloutDefault.
     */
    private val backgroundCalloutDefault = Color(4291918336L)
    private val backgroundCalloutHover = Color(4290930432L)
    private val backgroundCalloutFocus = Color(4290599680L)
    private val backgroundCalloutContent = Color(4294967295L)
    /**
     * The Positive background ramp supplies the values that the positive foreground copies: its
     * Hover and Focus literals reappear above.
     */
    private val backgroundPositiveDefault = Color(4279537488L)
    private val backgroundPositiveHover = Color(4279535692L)
    private val backgroundPositiveFocus = Color(4279136574L)
    private val backgroundPositiveContent = Color(4294967295L)
    /**
     * The Negative background ramp mirrors Positive: its Hover and Focus literals are reused by
     * the negative foreground tokens.
     */
    private val backgroundNegativeDefault = Color(4293149773L)
    private val backgroundNegativeHover = Color(4292028723L)
    private val backgroundNegativeFocus = Color(4290845220L)
    private val backgroundNegativeContent = Color(4294967295L)
    /**
     * For input, Default matches backgroundBaseDefault and Hover matches backgroundBaseFocus.
     * Focus jumps to the SurfaceAlt literal rather than continuing that ramp.
     */
    private val backgroundInputDefault = Color(4293981173L)
    private val backgroundInputHover = Color(4292469480L)
    private val backgroundInputFocus = Color(4294572795L)
    private val backgroundInputContent = Color(4279836708L)
    /**
     * Disabled has only a Default and a Content token, with no Hover or Focus. Its Content literal
     * is shared with foregroundDisabled.
     */
    private val backgroundDisabledDefault = Color(2581193448L)
    private val backgroundDisabledContent = Color(4288391344L)
    /**
     * These tokens are typed Brush rather than Long, so they cannot stand in where a single packed
     * colour is expected. Callers must handle them separately from the plain-colour tokens.
     */
    private val backgroundProgressDefault: Brush
    /**
     * Progress keeps one Brush per state for the fill.
     */
    private val backgroundProgressHover: Brush
    private val backgroundProgressFocus: Brush
    /**
     * Each End token is a plain Long per state, declared beside the Brush of the same state. Code
     * that draws a progress state reads a Brush and a Long separately.
     */
    private val backgroundProgressEndDefault: Long
    private val backgroundProgressEndHover: Long
    private val backgroundProgressEndFocus: Long
    /**
     * One Content colour serves all three progress states.
     */
    private val backgroundProgressContent: Long
    /**
     * Nav Default, Hover and Focus are Brush values, while their Content is a plain Long. The
     * content colour is a single value even when the background is not.
     */
    private val backgroundNavDefault: Brush
    private val backgroundNavHover: Brush
    private val backgroundNavFocus: Brush
    private val backgroundNavContent: Long
    /**
     * NavAlt repeats the Nav shape: three Brush states and one Long content colour.
     */
    private val backgroundNavAltDefault: Brush
    private val backgroundNavAltHover: Brush
    private val backgroundNavAltFocus: Brush
    private val backgroundNavAltContent: Long
    /**
     * The Alt backgrounds are role-and-content pairs with no Hover or Focus tokens. They are typed
     * Long, unlike the Color values built in the first block.
     */
    private val backgroundAltBase: Long
    private val backgroundAltBaseContent: Long
    /**
     * Inverted sits among the Alt roles as its own pair. No other background group in this file
     * has an inverted variant outside the marketing section.
     */
    private val backgroundAltInverted: Long
    private val backgroundAltInvertedContent: Long
    private val backgroundAltNeutral: Long
    private val backgroundAltNeutralContent: Long
    private val backgroundAltAction: Long
    private val backgroundAltActionContent: Long
    private val backgroundAltCallout: Long
    private val backgroundAltCalloutContent: Long
    private val backgroundAltPositive: Long
    private val backgroundAltPositiveContent: Long
    private val backgroundAltNegative: Long
    private val backgroundAltNegativeContent: Long
    /**
     * Alt includes Special and Accent pairs, which the main background groups above do not have.
     */
    private val backgroundAltSpecial: Long
    private val backgroundAltSpecialContent: Long
    private val backgroundAltAccent: Long
    private val backgroundAltAccentContent: Long
    /**
     * The border tokens mix states (Hover, Focus), strengths (Default, Mid, Strong) and statuses
     * (Warning, Error) in one flat list, with no Content token.
     */
    private val borderDefault: Long
    private val borderMid: Long
    private val borderStrong: Long
    private val borderHover: Long
    private val borderFocus: Long
    private val borderWarning: Long
    private val borderError: Long
    /**
     * The static black and white borders follow the same naming as the static foreground tokens.
     */
    private val borderBlackStatic: Long
    private val borderWhiteStatic: Long
    /**
     * The five numbered chart colours form an ordinal series. Positive, Negative and Default sit
     * after them as role colours.
     */
    private val chartOne: Long
    private val chartTwo: Long
    private val chartThree: Long
    private val chartFour: Long
    private val chartFive: Long
    private val chartPositive: Long
    private val chartNegative: Long
    private val chartDefault: Long
    /**
     * Price and temperature chart tokens are Brush, unlike the other chart colours, which are
     * single Longs.
     */
    private val chartPrice: Brush
    private val chartTemperature: Brush
    /**
     * The explorer chart tokens are a numbered One plus a Default, both plain Longs.
     */
    private val chartExplorerOne: Long
    private val chartExplorerDefault: Long
    /**
     * The map background covers Base, Active, Cheapest and User, each with Default, Hover and
     * Content. There is no Focus state here, unlike the main background groups.
     */
    private val mapBackgroundBaseDefault: Long
    private val mapBackgroundBaseHover: Long
    private val mapBackgroundBaseContent: Long
    private val mapBackgroundActiveDefault: Long
    private val mapBackgroundActiveHover: Long
    private val mapBackgroundActiveContent: Long
    private val mapBackgroundCheapestDefault: Long
    private val mapBackgroundCheapestHover: Long
    private val mapBackgroundCheapestContent: Long
    private val mapBackgroundUserDefault: Long
    private val mapBackgroundUserHover: Long
    private val mapBackgroundUserContent: Long
    /**
     * The map borders use the same four categories with only Default and Hover, and no Content
     * token.
     */
    private val mapBorderBaseDefault: Long
    private val mapBorderBaseHover: Long
    private val mapBorderActiveDefault: Long
    private val mapBorderActiveHover: Long
    private val mapBorderCheapestDefault: Long
    private val mapBorderCheapestHover: Long
    private val mapBorderUserDefault: Long
    private val mapBorderUserHover: Long
    /**
     * Overlay and fade tokens are Brush. Only utilityOverlayContent is a single Long colour.
     */
    private val utilityOverlayTopBottom: Brush
    private val utilityOverlayTop: Brush
    private val utilityOverlayBottom: Brush
    private val utilityOverlayContent: Long
    /**
     * The fade tokens come as a Left and Right Brush pair with no content colour.
     */
    private val utilityFadeLeft: Brush
    private val utilityFadeRight: Brush
    /**
     * The external groups keep outside brand colours under their own prefix, apart from the app's
     * roles. The lockup tokens come as Base and Inverted pairs.
     */
    private val externalBookingLockupFromBase: Long
    private val externalBookingLockupFromInverted: Long
    private val externalBookingLockupPlusBase: Long
    private val externalBookingLockupPlusInverted: Long
    private val externalBookingGeniusForegroundPrimary: Long
    private val externalBookingGeniusForegroundSecondary: Long
    private val externalBookingGeniusBackgroundDefault: Long
    private val externalBookingGeniusBackgroundContent: Long
    /**
     * Each of the last two external groups has one foreground token plus a background with its own
     * content colour.
     */
    private val externalLineForegroundDefault: Long
    private val externalLineBackgroundDefault: Long
    private val externalLineBackgroundContent: Long
    private val externalNaverForegroundDefault: Long
    private val externalNaverBackgroundDefault: Long
    private val externalNaverBackgroundContent: Long
    /**
     * Shadow has a Base and four numbered colours. The Pseudo variant has only a Base and one
     * numbered colour.
     */
    private val shadowBase: Long
    private val shadowColor1: Long
    private val shadowColor2: Long
    private val shadowColor3: Long
    private val shadowColor4: Long
    private val shadowPseudoBase: Long
    private val shadowPseudoColor1: Long
    /**
     * The calendar foreground tokens are split by element: header, weekday row, navigation and
     * footnote.
     */
    private val componentCalendarForegroundHeader: Long
    private val componentCalendarForegroundWeekday: Long
    private val componentCalendarForegroundNavigation: Long
    private val componentCalendarForegroundFootnote: Long
    /**
     * Calendar base cells give Default, Hover and Disabled each their own Content token. The
     * general background groups share one Content per group instead.
     */
    private val componentCalendarBackgroundBaseDefault: Long
    private val componentCalendarBackgroundBaseDefaultContent: Long
    private val componentCalendarBackgroundBaseHover: Long
    private val componentCalendarBackgroundBaseHoverContent: Long
    private val componentCalendarBackgroundBaseDisabled: Long
    private val componentCalendarBackgroundBaseDisabledContent: Long
    /**
     * Range start and end use Hover, Pressed and Selected, with one Content each. The range middle
     * uses Default in place of Selected.
     */
    private val componentCalendarBackgroundActionStartHover: Long
    private val componentCalendarBackgroundActionStartPressed: Long
    private val componentCalendarBackgroundActionStartSelected: Long
    private val componentCalendarBackgroundActionStartContent: Long
    private val componentCalendarBackgroundActionRangeDefault: Long
    private val componentCalendarBackgroundActionRangeHover: Long
    private val componentCalendarBackgroundActionRangePressed: Long
    private val componentCalendarBackgroundActionRangeContent: Long
    private val componentCalendarBackgroundActionEndHover: Long
    private val componentCalendarBackgroundActionEndPressed: Long
    private val componentCalendarBackgroundActionEndSelected: Long
    private val componentCalendarBackgroundActionEndContent: Long
    /**
     * The Cheapest, Average, Expensive and Event cell colours are single backgrounds, each paired
     * with a Content colour and no states.
     */
    private val componentCalendarBackgroundCheapestDefault: Long
    private val componentCalendarBackgroundCheapestContent: Long
    private val componentCalendarBackgroundAverageDefault: Long
    private val componentCalendarBackgroundAverageContent: Long
    private val componentCalendarBackgroundExpensiveDefault: Long
    private val componentCalendarBackgroundExpensiveContent: Long
    private val componentCalendarBackgroundEventDefault: Long
    private val componentCalendarBackgroundEventContent: Long
    /**
     * The calendar border tokens cover dotted lines, the drag handle and the today marker, each a
     * single Long.
     */
    private val componentCalendarBorderDotted: Long
    private val componentCalendarBorderHandle: Long
    private val componentCalendarBorderToday: Long
    /**
     * The header has one base pair. Each of the five action states then carries its own Content
     * token.
     */
    private val componentHeaderBackgroundBaseDefault: Long
    private val componentHeaderBackgroundBaseContent: Long
    private val componentHeaderBackgroundActionDefault: Long
    private val componentHeaderBackgroundActionDefaultContent: Long
    private val componentHeaderBackgroundActionHover: Long
    private val componentHeaderBackgroundActionHoverContent: Long
    private val componentHeaderBackgroundActionFocus: Long
    private val componentHeaderBackgroundActionFocusContent: Long
    private val componentHeaderBackgroundActionPressed: Long
    private val componentHeaderBackgroundActionPressedContent: Long
    private val componentHeaderBackgroundActionSelected: Long
    private val componentHeaderBackgroundActionSelectedContent: Long
    /**
     * The header has two borders, Default and Bottom, with no states.
     */
    private val componentHeaderBorderDefault: Long
    private val componentHeaderBorderBottom: Long
    /**
     * Map marker backgrounds cover Base, Cheapest and User, each in seven states: Default, Hover,
     * Focus, Pressed, Selected, Viewed and Disabled. Each state has a Content token, so 42 tokens
     * in all.
     */
    private val componentMapMarkerBackgroundBaseDefault: Long
    private val componentMapMarkerBackgroundBaseDefaultContent: Long
    private val componentMapMarkerBackgroundBaseHover: Long
    private val componentMapMarkerBackgroundBaseHoverContent: Long
    private val componentMapMarkerBackgroundBaseFocus: Long
    private val componentMapMarkerBackgroundBaseFocusContent: Long
    private val componentMapMarkerBackgroundBasePressed: Long
    private val componentMapMarkerBackgroundBasePressedContent: Long
    private val componentMapMarkerBackgroundBaseSelected: Long
    private val componentMapMarkerBackgroundBaseSelectedContent: Long
    private val componentMapMarkerBackgroundBaseViewed: Long
    private val componentMapMarkerBackgroundBaseViewedContent: Long
    private val componentMapMarkerBackgroundBaseDisabled: Long
    private val componentMapMarkerBackgroundBaseDisabledContent: Long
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
     * Map marker borders repeat the three categories and seven states without Content tokens, 21
     * in all. Path and WhiteStatic follow as standalone borders.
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
    private val componentMapMarkerBorderPath: Long
    private val componentMapMarkerBorderWhiteStatic: Long
    /**
     * Marker dots exist only for Base, in the same seven states as the marker backgrounds.
     */
    private val componentMapMarkerDotBaseDefault: Long
    private val componentMapMarkerDotBaseHover: Long
    private val componentMapMarkerDotBaseFocus: Long
    private val componentMapMarkerDotBasePressed: Long
    private val componentMapMarkerDotBaseSelected: Long
    private val componentMapMarkerDotBaseViewed: Long
    private val componentMapMarkerDotBaseDisabled: Long
    /**
     * Each side nav action state carries a background, a Content colour and a separate Icon
     * colour, so text and icons can differ within one state.
     */
    private val componentSideNavBackgroundBaseDefault: Long
    private val componentSideNavBackgroundBaseContent: Long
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
     * The side nav has a single border token and a badge background with its own Content.
     */
    private val componentSideNavBorderDefault: Long
    private val componentSideNavBadgeBackgroundDefault: Long
    private val componentSideNavBadgeBackgroundContent: Long
    /**
     * Marketing elevation covers App, One and Two, each in Base and Inverted. Each has Surface,
     * SurfaceAlt and Content, making 18 tokens.
     */
    private val marketingElevationAppBaseSurface: Long
    private val marketingElevationAppBaseSurfaceAlt: Long
    private val marketingElevationAppBaseContent: Long
    private val marketingElevationAppInvertedSurface: Long
    private val marketingElevationAppInvertedSurfaceAlt: Long
    private val marketingElevationAppInvertedContent: Long
    private val marketingElevationOneBaseSurface: Long
    private val marketingElevationOneBaseSurfaceAlt: Long
    private val marketingElevationOneBaseContent: Long
    private val marketingElevationOneInvertedSurface: Long
    private val marketingElevationOneInvertedSurfaceAlt: Long
    private val marketingElevationOneInvertedContent: Long
    private val marketingElevationTwoBaseSurface: Long
    private val marketingElevationTwoBaseSurfaceAlt: Long
    private val marketingElevationTwoBaseContent: Long
    private val marketingElevationTwoInvertedSurface: Long
    private val marketingElevationTwoInvertedSurfaceAlt: Long
    private val marketingElevationTwoInvertedContent: Long
    /**
     * Marketing foreground roles come as Base and Inverted pairs. Only Action also carries Hover
     * and Focus.
     */
    private val marketingForegroundNeutralBaseDefault: Long
    private val marketingForegroundNeutralInvertedDefault: Long
    private val marketingForegroundActionBaseDefault: Long
    private val marketingForegroundActionBaseHover: Long
    private val marketingForegroundActionBaseFocus: Long
    private val marketingForegroundActionInvertedDefault: Long
    private val marketingForegroundActionInvertedHover: Long
    private val marketingForegroundActionInvertedFocus: Long
    private val marketingForegroundCalloutBaseDefault: Long
    private val marketingForegroundCalloutInvertedDefault: Long
    private val marketingForegroundPositiveBaseDefault: Long
    private val marketingForegroundPositiveInvertedDefault: Long
    private val marketingForegroundNegativeBaseDefault: Long
    private val marketingForegroundNegativeInvertedDefault: Long
    private val marketingForegroundAccentBaseDefault: Long
    private val marketingForegroundAccentInvertedDefault: Long
    /**
     * Marketing input text has a Default and a Placeholder for each of Base and Inverted.
     */
    private val marketingForegroundInputBaseDefault: Long
    private val marketingForegroundInputBasePlaceholder: Long
    private val marketingForegroundInputInvertedDefault: Long
    private val marketingForegroundInputInvertedPlaceholder: Long
    private val marketingForegroundDisabledBase: Long
    private val marketingForegroundDisabledInverted: Long
    private val marketingForegroundBlackStatic: Long
    private val marketingForegroundWhiteStatic: Long
    /**
     * The marketing Base and Inverted backgrounds each run Default, Hover and Focus, then one
     * Content.
     */
    private val marketingBackgroundBaseDefault: Long
    private val marketingBackgroundBaseHover: Long
    private val marketingBackgroundBaseFocus: Long
    private val marketingBackgroundBaseContent: Long
    private val marketingBackgroundInvertedDefault: Long
    private val marketingBackgroundInvertedHover: Long
    private val marketingBackgroundInvertedFocus: Long
    private val marketingBackgroundInvertedContent: Long
    /**
     * Highlight and accent backgrounds are Brush while their Content is a Long, matching the nav
     * and progress pattern above.
     */
    private val marketingBackgroundHighlightBaseDefault: Brush
    private val marketingBackgroundHighlightBaseContent: Long
    private val marketingBackgroundHighlightInvertedDefault: Brush
    private val marketingBackgroundHighlightInvertedContent: Long
    private val marketingBackgroundAccentBaseDefault: Brush
    private val marketingBackgroundAccentBaseContent: Long
    private val marketingBackgroundAccentInvertedDefault: Brush
    private val marketingBackgroundAccentInvertedContent: Long
    /**
     * The marketing Action backgrounds keep the full Default, Hover, Focus and Content set for
     * both Base and Inverted, all plain Longs.
     */
    private val marketingBackgroundActionBaseDefault: Long
    private val marketingBackgroundActionBaseHover: Long
    private val marketingBackgroundActionBaseFocus: Long
    private val marketingBackgroundActionBaseContent: Long
    private val marketingBackgroundActionInvertedDefault: Long
    private val marketingBackgroundActionInvertedHover: Long
    private val marketingBackgroundActionInvertedFocus: Long
    private val marketingBackgroundActionInvertedContent: Long
    /**
     * Despite the Highlight name, these action tokens are plain Longs, not Brush like the
     * marketingBackgroundHighlight tokens above.
     */
    private val marketingBackgroundActionHighlightBaseDefault: Long
    private val marketingBackgroundActionHighlightBaseHover: Long
    private val marketingBackgroundActionHighlightBaseFocus: Long
    private val marketingBackgroundActionHighlightBaseContent: Long
    private val marketingBackgroundActionHighlightInvertedDefault: Long
    private val marketingBackgroundActionHighlightInvertedHover: Long
    private val marketingBackgroundActionHighlightInvertedFocus: Long
}
