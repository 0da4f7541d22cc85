/*
 * Holds the theme's colour and brush tokens as private Compose values on one Kotlin object, which
 * implements ThemeColorTokens and is created on first access. The tokens fall into families by
 * prefix: elevation, foreground, background, border, chart, map, utility, external, shadow,
 * component and marketing. Each literal value is a packed 0xAARRGGBB Long passed to Color(...).
 * Many tokens reuse the same literal, so editing one token does not change the others that repeat
 * its value. Every member is private, so code outside this object can't read any token by these
 * names.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Semantic color and brush tokens of the theme (background, foreground, border, chart, map,
 * component and marketing colors).
 */
object ThemeColors : ThemeColorTokens {
    /**
     * Opaque white, with alpha byte FF. The App, One, Two and Three surfaces all hold this same
     * literal, so these elevation levels differ in name but not in colour.
     */
    private val elevationAppSurface: Color = Color(0xFFFFFFFF)
    /**
     * F9FAFB is a slightly off-white. The same literal appears in surfaceHighlight, in each
     * level's SurfaceAlt, in the super and scrim content colours, and in backgroundInputFocus.
     * Changing it here leaves all those copies as they are.
     */
    private val elevationAppSurfaceAlt: Color = Color(0xFFF9FAFB)
    /**
     * Highlight has the same value as surfaceAlt but keeps its own literal, so the two can diverge
     * without affecting each other.
     */
    private val elevationAppSurfaceHighlight: Color = Color(0xFFF9FAFB)
    /**
     * 192024 is the darkest neutral in this object and is the content colour on the light
     * surfaces. It is also used for elevationSuperSurface, foregroundInputDefault,
     * foregroundBlackStatic, backgroundBaseContent and backgroundInputContent.
     */
    private val elevationAppContent: Color = Color(0xFF192024)
    /**
     * Level One repeats the App values exactly (FFFFFFFF, F9FAFB, 192024), and levels Two and
     * Three below do the same.
     */
    private val elevationOneSurface: Color = Color(0xFFFFFFFF)
    private val elevationOneSurfaceAlt: Color = Color(0xFFF9FAFB)
    private val elevationOneContent: Color = Color(0xFF192024)
    private val elevationTwoSurface: Color = Color(0xFFFFFFFF)
    private val elevationTwoSurfaceAlt: Color = Color(0xFFF9FAFB)
    private val elevationTwoContent: Color = Color(0xFF192024)
    private val elevationThreeSurface: Color = Color(0xFFFFFFFF)
    private val elevationThreeSurfaceAlt: Color = Color(0xFFF9FAFB)
    private val elevationThreeContent: Color = Color(0xFF192024)
    /**
     * The Super level inverts the scheme: the dark 192024 becomes the surface and F9FAFB becomes
     * the default content. Its content tokens below are therefore light tints that stay readable
     * on a dark fill.
     */
    private val elevationSuperSurface: Color = Color(0xFF192024)
    private val elevationSuperContentDefault: Color = Color(0xFFF9FAFB)
    /**
     * Action on the super surface gets lighter from default B3D1F4 to hover C0D9F6 to focus
     * EBF4FF. This is the reverse of the light-surface action tokens, which get darker from
     * default to focus.
     */
    private val elevationSuperContentActionDefault: Color = Color(0xFFB3D1F4)
    private val elevationSuperContentActionHover: Color = Color(0xFFC0D9F6)
    private val elevationSuperContentActionFocus: Color = Color(0xFFEBF4FF)
    /**
     * Callout, Positive, Negative, Special and Accent on the super surface each have one light
     * tint only, with no hover or focus variant.
     */
    private val elevationSuperContentCallout: Color = Color(0xFFFFDBA8)
    private val elevationSuperContentPositive: Color = Color(0xFFB6ECD1)
    private val elevationSuperContentNegative: Color = Color(0xFFFDCED1)
    private val elevationSuperContentSpecial: Color = Color(0xFFD3CFFC)
    private val elevationSuperContentAccent: Color = Color(0xFFFFDAC2)
    /**
     * Alpha byte 0x99 is 153 of 255, about 60% opacity. It is applied over the same 192024 RGB as
     * the dark content colour, so whatever lies beneath the scrim stays partly visible.
     */
    private val elevationScrimSurface: Color = Color(0x99192024)
    private val elevationScrimContent: Color = Color(0xFFF9FAFB)
    /**
     * Base foreground gets darker from default 363F45 to hover 2C3439 to focus 1F282D. Most
     * interactive families in this object follow this darker-on-interaction order.
     */
    private val foregroundBaseDefault: Color = Color(0xFF363F45)
    private val foregroundBaseHover: Color = Color(0xFF2C3439)
    private val foregroundBaseFocus: Color = Color(0xFF1F282D)
    /**
     * Neutral foreground has only default and inactive states. Inactive 8796A1 is the same literal
     * as backgroundNeutralHover.
     */
    private val foregroundNeutralDefault: Color = Color(0xFF5A6872)
    private val foregroundNeutralInactive: Color = Color(0xFF8796A1)
    /**
     * The three action foreground states match the backgroundAction default, hover and focus
     * values below literal for literal. A restyle must edit both sets to keep them matched.
     */
    private val foregroundActionDefault: Color = Color(0xFF286EB6)
    private val foregroundActionHover: Color = Color(0xFF2962A6)
    private val foregroundActionFocus: Color = Color(0xFF2A5993)
    /**
     * Callout foreground sits one step along the background callout scale. Its default C26700
     * equals backgroundCalloutHover, and its hover BD5B00 equals backgroundCalloutFocus. Its focus
     * 96480C has no background counterpart.
     */
    private val foregroundCalloutDefault: Color = Color(0xFFC26700)
    private val foregroundCalloutHover: Color = Color(0xFFBD5B00)
    private val foregroundCalloutFocus: Color = Color(0xFF96480C)
    /**
     * Positive and negative foregrounds share all three state literals with the matching
     * backgroundPositive and backgroundNegative tokens.
     */
    private val foregroundPositiveDefault: Color = Color(0xFF14884C)
    private val foregroundPositiveHover: Color = Color(0xFF0E713E)
    private val foregroundPositiveFocus: Color = Color(0xFF0B6638)
    private val foregroundNegativeDefault: Color = Color(0xFFD32933)
    private val foregroundNegativeHover: Color = Color(0xFFC11A24)
    private val foregroundNegativeFocus: Color = Color(0xFFB30F18)
    /**
     * Special has a default only, while its sibling roles also have hover and focus.
     */
    private val foregroundSpecialDefault: Color = Color(0xFF5C52C7)
    /**
     * Accent gets darker from FF6000 to E04600 on hover and D64300 on focus.
     */
    private val foregroundAccentDefault: Color = Color(0xFFFF6000)
    private val foregroundAccentHover: Color = Color(0xFFE04600)
    private val foregroundAccentFocus: Color = Color(0xFFD64300)
    /**
     * Typed input uses the darkest neutral. The placeholder below uses 5A6872, the same literal as
     * foregroundNeutralDefault, so placeholder text shows lighter than typed text.
     */
    private val foregroundInputDefault: Color = Color(0xFF192024)
    private val foregroundInputPlaceholder: Color = Color(0xFF5A6872)
    /**
     * 9BA8B0 is reused as backgroundNeutralDefault and as backgroundDisabledContent.
     */
    private val foregroundDisabled: Color = Color(0xFF9BA8B0)
    /**
     * The static black and white tokens use the same literals as the dark content colour and the
     * opaque white surface.
     */
    private val foregroundBlackStatic: Color = Color(0xFF192024)
    private val foregroundWhiteStatic: Color = Color(0xFFFFFFFF)
    /**
     * Nav foreground repeats foregroundActionDefault, 286EB6.
     */
    private val foregroundNavDefault: Color = Color(0xFF286EB6)
    /**
     * Base background gets darker from F0F3F5 to E6EBEF to D9E2E8, and its content is the dark
     * 192024.
     */
    private val backgroundBaseDefault: Color = Color(0xFFF0F3F5)
    private val backgroundBaseHover: Color = Color(0xFFE6EBEF)
    private val backgroundBaseFocus: Color = Color(0xFFD9E2E8)
    private val backgroundBaseContent: Color = Color(0xFF192024)
    /**
     * Neutral background uses mid greys (9BA8B0, then 8796A1, then 6E7F8C) with opaque white
     * content, so it is darker than the base background.
     */
    private val backgroundNeutralDefault: Color = Color(0xFF9BA8B0)
    private val backgroundNeutralHover: Color = Color(0xFF8796A1)
    private val backgroundNeutralFocus: Color = Color(0xFF6E7F8C)
    private val backgroundNeutralContent: Color = Color(0xFFFFFFFF)
    /**
     * The filled action background puts opaque white content on blue 286EB6. Its three states
     * mirror the action foreground values.
     */
    private val backgroundActionDefault: Color = Color(0xFF286EB6)
    private val backgroundActionHover: Color = Color(0xFF2962A6)
    private val backgroundActionFocus: Color = Color(0xFF2A5993)
    private val backgroundActionContent: Color = Color(0xFFFFFFFF)
    /**
     * D17A00 is the only background callout state literal that the foreground callout scale does
     * not also use.
     */
    private val backgroundCalloutDefault: Color = Color(0xFFD17A00)
    private val backgroundCalloutHover: Color = Color(0xFFC26700)
    private val backgroundCalloutFocus: Color = Color(0xFFBD5B00)
    private val backgroundCalloutContent: Color = Color(0xFFFFFFFF)
    /**
     * The positive fill carries opaque white content in every state, as do the negative fill below
     * and the neutral, action and callout fills above.
     */
    private val backgroundPositiveDefault: Color = Color(0xFF14884C)
    private val backgroundPositiveHover: Color = Color(0xFF0E713E)
    private val backgroundPositiveFocus: Color = Color(0xFF0B6638)
    private val backgroundPositiveContent: Color = Color(0xFFFFFFFF)
    private val backgroundNegativeDefault: Color = Color(0xFFD32933)
    private val backgroundNegativeHover: Color = Color(0xFFC11A24)
    private val backgroundNegativeFocus: Color = Color(0xFFB30F18)
    private val backgroundNegativeContent: Color = Color(0xFFFFFFFF)
    /**
     * Input background does not follow the darker-on-interaction order. Hover D9E2E8 is darker
     * than default F0F3F5, but focus F9FAFB is lighter than both. The default matches
     * backgroundBaseDefault, and the hover matches backgroundBaseFocus.
     */
    private val backgroundInputDefault: Color = Color(0xFFF0F3F5)
    private val backgroundInputHover: Color = Color(0xFFD9E2E8)
    private val backgroundInputFocus: Color = Color(0xFFF9FAFB)
    private val backgroundInputContent: Color = Color(0xFF192024)
    /**
     * Disabled background is D9E2E8 at alpha 0x99, about 60%. It tints whatever is behind it
     * instead of covering it, unlike the opaque fills above.
     */
    private val backgroundDisabledDefault: Color = Color(0x99D9E2E8)
    private val backgroundDisabledContent: Color = Color(0xFF9BA8B0)
    /**
     * Typed as Brush rather than Color, so it can hold a gradient. Callers must pass it to a
     * Brush-taking API such as Modifier.background(brush), not to a Color parameter.
     */
    private val backgroundProgressDefault: Brush
    private val backgroundProgressHover: Brush
    private val backgroundProgressFocus: Brush
    /**
     * The progress End tokens are plain Colors, alongside the Brush-typed progress states above.
     */
    private val backgroundProgressEndDefault: Color
    private val backgroundProgressEndHover: Color
    private val backgroundProgressEndFocus: Color
    private val backgroundProgressContent: Color
    /**
     * Nav and NavAlt backgrounds are Brushes in every state, while their Content tokens are
     * Colors.
     */
    private val backgroundNavDefault: Brush
    private val backgroundNavHover: Brush
    private val backgroundNavFocus: Brush
    private val backgroundNavContent: Color
    private val backgroundNavAltDefault: Brush
    private val backgroundNavAltHover: Brush
    private val backgroundNavAltFocus: Brush
    private val backgroundNavAltContent: Color
    /**
     * Each backgroundAlt role pairs a fill with a Content colour for text or icons drawn on it.
     */
    private val backgroundAltBase: Color
    private val backgroundAltBaseContent: Color
    private val backgroundAltInverted: Color
    private val backgroundAltInvertedContent: Color
    private val backgroundAltNeutral: Color
    private val backgroundAltNeutralContent: Color
    private val backgroundAltAction: Color
    private val backgroundAltActionContent: Color
    private val backgroundAltCallout: Color
    private val backgroundAltCalloutContent: Color
    private val backgroundAltPositive: Color
    private val backgroundAltPositiveContent: Color
    private val backgroundAltNegative: Color
    private val backgroundAltNegativeContent: Color
    private val backgroundAltSpecial: Color
    private val backgroundAltSpecialContent: Color
    private val backgroundAltAccent: Color
    private val backgroundAltAccentContent: Color
    /**
     * Border tokens are all single Colors, with no Brush variants and no separate pressed or
     * selected states.
     */
    private val borderDefault: Color
    private val borderMid: Color
    private val borderStrong: Color
    private val borderHover: Color
    private val borderFocus: Color
    private val borderWarning: Color
    private val borderError: Color
    private val borderBlackStatic: Color
    private val borderWhiteStatic: Color
    /**
     * Chart series colours are numbered One to Five, plus semantic positive, negative and default
     * entries.
     */
    private val chartOne: Color
    private val chartTwo: Color
    private val chartThree: Color
    private val chartFour: Color
    private val chartFive: Color
    private val chartPositive: Color
    private val chartNegative: Color
    private val chartDefault: Color
    /**
     * Price and temperature are Brushes, the only chart tokens that can carry a gradient.
     */
    private val chartPrice: Brush
    private val chartTemperature: Brush
    private val chartExplorerOne: Color
    private val chartExplorerDefault: Color
    /**
     * Map backgrounds come in Default, Hover and Content triples for the base, active, cheapest
     * and user categories. The border tokens below have Default and Hover pairs for the same four
     * categories.
     */
    private val mapBackgroundBaseDefault: Color
    private val mapBackgroundBaseHover: Color
    private val mapBackgroundBaseContent: Color
    private val mapBackgroundActiveDefault: Color
    private val mapBackgroundActiveHover: Color
    private val mapBackgroundActiveContent: Color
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
    /**
     * Overlay and fade tokens are Brushes, while utilityOverlayContent is a Color for whatever is
     * drawn over them.
     */
    private val utilityOverlayTopBottom: Brush
    private val utilityOverlayTop: Brush
    private val utilityOverlayBottom: Brush
    private val utilityOverlayContent: Color
    private val utilityFadeLeft: Brush
    private val utilityFadeRight: Brush
    /**
     * External tokens are grouped by their second name segment, and each group pairs foreground or
     * background fills with Content colours.
     */
    private val externalBookingLockupFromBase: Color
    private val externalBookingLockupFromInverted: Color
    private val externalBookingLockupPlusBase: Color
    private val externalBookingLockupPlusInverted: Color
    private val externalBookingGeniusForegroundPrimary: Color
    private val externalBookingGeniusForegroundSecondary: Color
    private val externalBookingGeniusBackgroundDefault: Color
    private val externalBookingGeniusBackgroundContent: Color
    private val externalLineForegroundDefault: Color
    private val externalLineBackgroundDefault: Color
    private val externalLineBackgroundContent: Color
    private val externalNaverForegroundDefault: Color
    private val externalNaverBackgroundDefault: Color
    private val externalNaverBackgroundContent: Color
    /**
     * Shadow colours are indexed 1 to 4, with a separate Pseudo base and Pseudo colour 1.
     */
    private val shadowBase: Color
    private val shadowColor1: Color
    private val shadowColor2: Color
    private val shadowColor3: Color
    private val shadowColor4: Color
    private val shadowPseudoBase: Color
    private val shadowPseudoColor1: Color
    /**
     * Calendar tokens separate start, range and end selection states, each with its own Content
     * colour. They also cover cheapest, average and expensive price bands and an event fill.
     */
    private val componentCalendarForegroundHeader: Color
    private val componentCalendarForegroundWeekday: Color
    private val componentCalendarForegroundNavigation: Color
    private val componentCalendarForegroundFootnote: Color
    private val componentCalendarBackgroundBaseDefault: Color
    private val componentCalendarBackgroundBaseDefaultContent: Color
    private val componentCalendarBackgroundBaseHover: Color
    private val componentCalendarBackgroundBaseHoverContent: Color
    private val componentCalendarBackgroundBaseDisabled: Color
    private val componentCalendarBackgroundBaseDisabledContent: Color
    /**
     * Start and end have Hover, Pressed and Selected states but no Default. The range has Default,
     * Hover and Pressed but no Selected.
     */
    private val componentCalendarBackgroundActionStartHover: Color
    private val componentCalendarBackgroundActionStartPressed: Color
    private val componentCalendarBackgroundActionStartSelected: Color
    private val componentCalendarBackgroundActionStartContent: Color
    private val componentCalendarBackgroundActionRangeDefault: Color
    private val componentCalendarBackgroundActionRangeHover: Color
    private val componentCalendarBackgroundActionRangePressed: Color
    private val componentCalendarBackgroundActionRangeContent: Color
    private val componentCalendarBackgroundActionEndHover: Color
    private val componentCalendarBackgroundActionEndPressed: Color
    private val componentCalendarBackgroundActionEndSelected: Color
    private val componentCalendarBackgroundActionEndContent: Color
    private val componentCalendarBackgroundCheapestDefault: Color
    private val componentCalendarBackgroundCheapestContent: Color
    private val componentCalendarBackgroundAverageDefault: Color
    private val componentCalendarBackgroundAverageContent: Color
    private val componentCalendarBackgroundExpensiveDefault: Color
    private val componentCalendarBackgroundExpensiveContent: Color
    private val componentCalendarBackgroundEventDefault: Color
    private val componentCalendarBackgroundEventContent: Color
    private val componentCalendarBorderDotted: Color
    private val componentCalendarBorderHandle: Color
    private val componentCalendarBorderToday: Color
    /**
     * Header action states (Default, Hover, Focus, Pressed, Selected) each pair a fill with its
     * own Content colour.
     */
    private val componentHeaderBackgroundBaseDefault: Color
    private val componentHeaderBackgroundBaseContent: Color
    private val componentHeaderBackgroundActionDefault: Color
    private val componentHeaderBackgroundActionDefaultContent: Color
    private val componentHeaderBackgroundActionHover: Color
    private val componentHeaderBackgroundActionHoverContent: Color
    private val componentHeaderBackgroundActionFocus: Color
    private val componentHeaderBackgroundActionFocusContent: Color
    private val componentHeaderBackgroundActionPressed: Color
    private val componentHeaderBackgroundActionPressedContent: Color
    private val componentHeaderBackgroundActionSelected: Color
    private val componentHeaderBackgroundActionSelectedContent: Color
    private val componentHeaderBorderDefault: Color
    private val componentHeaderBorderBottom: Color
    /**
     * Map marker backgrounds cover seven states for each of the base, cheapest and user
     * categories: Default, Hover, Focus, Pressed, Selected, Viewed and Disabled. Every state has
     * its own Content colour.
     */
    private val componentMapMarkerBackgroundBaseDefault: Color
    private val componentMapMarkerBackgroundBaseDefaultContent: Color
    private val componentMapMarkerBackgroundBaseHover: Color
    private val componentMapMarkerBackgroundBaseHoverContent: Color
    private val componentMapMarkerBackgroundBaseFocus: Color
    private val componentMapMarkerBackgroundBaseFocusContent: Color
    private val componentMapMarkerBackgroundBasePressed: Color
    private val componentMapMarkerBackgroundBasePressedContent: Color
    private val componentMapMarkerBackgroundBaseSelected: Color
    private val componentMapMarkerBackgroundBaseSelectedContent: Color
    private val componentMapMarkerBackgroundBaseViewed: Color
    private val componentMapMarkerBackgroundBaseViewedContent: Color
    private val componentMapMarkerBackgroundBaseDisabled: Color
    private val componentMapMarkerBackgroundBaseDisabledContent: Color
    private val componentMapMarkerBackgroundCheapestDefault: Color
    private val componentMapMarkerBackgroundCheapestDefaultContent: Color
    private val componentMapMarkerBackgroundCheapestHover: Color
    private val componentMapMarkerBackgroundCheapestHoverContent: Color
    private val componentMapMarkerBackgroundCheapestFocus: Color
    private val componentMapMarkerBackgroundCheapestFocusContent: Color
    private val componentMapMarkerBackgroundCheapestPressed: Color
    private val componentMapMarkerBackgroundCheapestPressedContent: Color
    private val componentMapMarkerBackgroundCheapestSelected: Color
    private val componentMapMarkerBackgroundCheapestSelectedContent: Color
    private val componentMapMarkerBackgroundCheapestViewed: Color
    private val componentMapMarkerBackgroundCheapestViewedContent: Color
    private val componentMapMarkerBackgroundCheapestDisabled: Color
    private val componentMapMarkerBackgroundCheapestDisabledContent: Color
    private val componentMapMarkerBackgroundUserDefault: Color
    private val componentMapMarkerBackgroundUserDefaultContent: Color
    private val componentMapMarkerBackgroundUserHover: Color
    private val componentMapMarkerBackgroundUserHoverContent: Color
    private val componentMapMarkerBackgroundUserFocus: Color
    private val componentMapMarkerBackgroundUserFocusContent: Color
    private val componentMapMarkerBackgroundUserPressed: Color
    private val componentMapMarkerBackgroundUserPressedContent: Color
    private val componentMapMarkerBackgroundUserSelected: Color
    private val componentMapMarkerBackgroundUserSelectedContent: Color
    private val componentMapMarkerBackgroundUserViewed: Color
    private val componentMapMarkerBackgroundUserViewedContent: Color
    private val componentMapMarkerBackgroundUserDisabled: Color
    private val componentMapMarkerBackgroundUserDisabledContent: Color
    /**
     * Marker borders repeat the same seven states per category but have no Content tokens.
     */
    private val componentMapMarkerBorderBaseDefault: Color
    private val componentMapMarkerBorderBaseHover: Color
    private val componentMapMarkerBorderBaseFocus: Color
    private val componentMapMarkerBorderBasePressed: Color
    private val componentMapMarkerBorderBaseSelected: Color
    private val componentMapMarkerBorderBaseViewed: Color
    private val componentMapMarkerBorderBaseDisabled: Color
    private val componentMapMarkerBorderCheapestDefault: Color
    private val componentMapMarkerBorderCheapestHover: Color
    private val componentMapMarkerBorderCheapestFocus: Color
    private val componentMapMarkerBorderCheapestPressed: Color
    private val componentMapMarkerBorderCheapestSelected: Color
    private val componentMapMarkerBorderCheapestViewed: Color
    private val componentMapMarkerBorderCheapestDisabled: Color
    private val componentMapMarkerBorderUserDefault: Color
    private val componentMapMarkerBorderUserHover: Color
    private val componentMapMarkerBorderUserFocus: Color
    private val componentMapMarkerBorderUserPressed: Color
    private val componentMapMarkerBorderUserSelected: Color
    private val componentMapMarkerBorderUserViewed: Color
    private val componentMapMarkerBorderUserDisabled: Color
    /**
     * Path and WhiteStatic are marker border tokens with no category and no state.
     */
    private val componentMapMarkerBorderPath: Color
    private val componentMapMarkerBorderWhiteStatic: Color
    /**
     * Marker dots exist only for the base category, in the same seven states as the backgrounds
     * and borders.
     */
    private val componentMapMarkerDotBaseDefault: Color
    private val componentMapMarkerDotBaseHover: Color
    private val componentMapMarkerDotBaseFocus: Color
    private val componentMapMarkerDotBasePressed: Color
    private val componentMapMarkerDotBaseSelected: Color
    private val componentMapMarkerDotBaseViewed: Color
    private val componentMapMarkerDotBaseDisabled: Color
    /**
     * Each side navigation action state has three tokens: a fill, a Content colour and an Icon
     * colour. This lets the icon colour differ from the label colour.
     */
    private val componentSideNavBackgroundBaseDefault: Color
    private val componentSideNavBackgroundBaseContent: Color
    private val componentSideNavBackgroundActionDefault: Color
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
    /**
     * The side nav border and badge tokens have one state each.
     */
    private val componentSideNavBorderDefault: Color
    private val componentSideNavBadgeBackgroundDefault: Color
    private val componentSideNavBadgeBackgroundContent: Color
    /**
     * Marketing elevations come in Base and Inverted pairs for the App, One and Two levels, each
     * with Surface, SurfaceAlt and Content. This family has no Three or Super level.
     */
    private val marketingElevationAppBaseSurface: Color
    private val marketingElevationAppBaseSurfaceAlt: Color
    private val marketingElevationAppBaseContent: Color
    private val marketingElevationAppInvertedSurface: Color
    private val marketingElevationAppInvertedSurfaceAlt: Color
    private val marketingElevationAppInvertedContent: Color
    private val marketingElevationOneBaseSurface: Color
    private val marketingElevationOneBaseSurfaceAlt: Color
    private val marketingElevationOneBaseContent: Color
    private val marketingElevationOneInvertedSurface: Color
    private val marketingElevationOneInvertedSurfaceAlt: Color
    private val marketingElevationOneInvertedContent: Color
    private val marketingElevationTwoBaseSurface: Color
    private val marketingElevationTwoBaseSurfaceAlt: Color
    private val marketingElevationTwoBaseContent: Color
    private val marketingElevationTwoInvertedSurface: Color
    private val marketingElevationTwoInvertedSurfaceAlt: Color
    private val marketingElevationTwoInvertedContent: Color
    /**
     * Marketing foregrounds split each role into Base and Inverted variants. Only Action has hover
     * and focus states.
     */
    private val marketingForegroundNeutralBaseDefault: Color
    private val marketingForegroundNeutralInvertedDefault: Color
    private val marketingForegroundActionBaseDefault: Color
    private val marketingForegroundActionBaseHover: Color
    private val marketingForegroundActionBaseFocus: Color
    private val marketingForegroundActionInvertedDefault: Color
    private val marketingForegroundActionInvertedHover: Color
    private val marketingForegroundActionInvertedFocus: Color
    private val marketingForegroundCalloutBaseDefault: Color
    private val marketingForegroundCalloutInvertedDefault: Color
    private val marketingForegroundPositiveBaseDefault: Color
    private val marketingForegroundPositiveInvertedDefault: Color
    private val marketingForegroundNegativeBaseDefault: Color
    private val marketingForegroundNegativeInvertedDefault: Color
    private val marketingForegroundAccentBaseDefault: Color
    private val marketingForegroundAccentInvertedDefault: Color
    private val marketingForegroundInputBaseDefault: Color
    private val marketingForegroundInputBasePlaceholder: Color
    private val marketingForegroundInputInvertedDefault: Color
    private val marketingForegroundInputInvertedPlaceholder: Color
    private val marketingForegroundDisabledBase: Color
    private val marketingForegroundDisabledInverted: Color
    private val marketingForegroundBlackStatic: Color
    private val marketingForegroundWhiteStatic: Color
    /**
     * The Base and Inverted marketing backgrounds each have Default, Hover, Focus and Content.
     */
    private val marketingBackgroundBaseDefault: Color
    private val marketingBackgroundBaseHover: Color
    private val marketingBackgroundBaseFocus: Color
    private val marketingBackgroundBaseContent: Color
    private val marketingBackgroundInvertedDefault: Color
    private val marketingBackgroundInvertedHover: Color
    private val marketingBackgroundInvertedFocus: Color
    private val marketingBackgroundInvertedContent: Color
    /**
     * Highlight and Accent marketing backgrounds are Brushes, while their Content tokens are
     * Colors.
     */
    private val marketingBackgroundHighlightBaseDefault: Brush
    private val marketingBackgroundHighlightBaseContent: Color
    private val marketingBackgroundHighlightInvertedDefault: Brush
    private val marketingBackgroundHighlightInvertedContent: Color
    private val marketingBackgroundAccentBaseDefault: Brush
    private val marketingBackgroundAccentBaseContent: Color
    private val marketingBackgroundAccentInvertedDefault: Brush
    private val marketingBackgroundAccentInvertedContent: Color
    /**
     * Marketing action backgrounds are plain Colors in Base, Inverted, HighlightBase and
     * HighlightInverted groups, each listing its states as Default, Hover, Focus.
     */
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
    /**
     * The inverted highlight action group lists its states in the same Default, Hover, Focus order
     * as the base highlight group above.
     */
    private val marketingBackgroundActionHighlightInvertedDefault: Color
    private val marketingBackgroundActionHighlightInvertedHover: Color
    private val marketingBackgroundActionHighlightInvertedFocus: Color

}
