/*
 * Defines one fixed palette object, ColorTokens, which supplies a Color or Brush for each
 * ColorTokens3 member it overrides, so callers read tokens as plain properties and nothing is
 * computed at lookup time. Values appear in two spellings, hex literals such as 0xFF191B24 and
 * decimal literals such as 4279835428L, and both go through Color's packed-ARGB factories with
 * alpha in the top byte. Tokens with an initializer are set as the object is created. The rest are
 * declared bare and filled once by the init block at the end, which Kotlin's definite-assignment
 * check enforces. Many tokens repeat another token's value, but each is its own property, so
 * editing one leaves the others unchanged.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Tokens without an initializer here are assigned in the object's init block.
object ColorTokens : ColorTokens3 {

    /**
     * Colors here are hex ARGB literals whose first byte is alpha, so 0xFF means fully opaque. A
     * literal like 0xFFFFFFFF exceeds the Int range and is therefore a Long, which selects the
     * Color(Long) factory, the same one used by the decimal ...L values further down. The App
     * tier's values reappear in the One, Two and Three tiers, so the four tiers currently look
     * alike, yet each token can be retuned without touching the others.
     */
    override val elevationAppSurface = Color(0xFFFFFFFF)
    /**
     * SurfaceAlt and SurfaceHighlight hold the same value, so a change meant for both has to be
     * made on both lines.
     */
    override val elevationAppSurfaceAlt = Color(0xFFF9F9FB)
    override val elevationAppSurfaceHighlight = Color(0xFFF9F9FB)
    override val elevationAppContent = Color(0xFF191B24)

    /**
     * Tier One carries Surface, SurfaceAlt and Content only, with the same three values as the App
     * tier.
     */
    override val elevationOneSurface = Color(0xFFFFFFFF)
    override val elevationOneSurfaceAlt = Color(0xFFF9F9FB)
    override val elevationOneContent = Color(0xFF191B24)

    /**
     * Tier Two has the same three roles and values as tier One, so lookups by tier give identical
     * colors until one of these lines is changed.
     */
    override val elevationTwoSurface = Color(0xFFFFFFFF)
    override val elevationTwoSurfaceAlt = Color(0xFFF9F9FB)
    override val elevationTwoContent = Color(0xFF191B24)

    /**
     * Tier Three follows the same pattern and values as tiers One and Two.
     */
    override val elevationThreeSurface = Color(0xFFFFFFFF)
    override val elevationThreeSurfaceAlt = Color(0xFFF9F9FB)
    override val elevationThreeContent = Color(0xFF191B24)

    /**
     * The Super tier swaps light and dark. Its surface takes 0xFF191B24, the value used as Content
     * in the App through Three tiers, and its default content takes 0xFFF9F9FB, their SurfaceAlt
     * value. The regular foreground tokens are dark values such as 0xFF363A45, close to this
     * surface, so the elevationSuperContent tokens below are the ones sized for it.
     */
    override val elevationSuperSurface = Color(0xFF191B24)
    override val elevationSuperContentDefault = Color(0xFFF9F9FB)
    /**
     * Action content brightens with interaction: the red channel goes from 0xA5 at default to 0xC8
     * on hover and 0xD6 on focus. The regular foreground action set instead darkens, from
     * 0xFF066DC7 to 0xFF0057A3.
     */
    override val elevationSuperContentActionDefault = Color(0xFFA5D1F4)
    override val elevationSuperContentActionHover = Color(0xFFC8E3F8)
    override val elevationSuperContentActionFocus = Color(0xFFD6EAFA)
    /**
     * The status colors for the dark Super surface are separate tints, not the regular status
     * values. For example, positive here is 0xFF36E258, while foregroundPositiveDefault is
     * 0xFF0D8725.
     */
    override val elevationSuperContentCallout = Color(0xFFFCB773)
    override val elevationSuperContentPositive = Color(0xFF36E258)
    override val elevationSuperContentNegative = Color(0xFFFEBDBA)
    override val elevationSuperContentSpecial = Color(0xFFC7C3F3)
    override val elevationSuperContentAccent = Color(0xFFFFD600)

    /**
     * The scrim is the only elevation token with partial alpha. Its alpha of 0x99 is 153 of 255,
     * about 60 percent, applied over the RGB of elevationAppContent, so content behind the scrim
     * stays faintly visible. Changing the leading byte changes only opacity; changing the
     * remaining six digits changes the hue.
     */
    override val elevationScrimSurface = Color(0x99191B24)
    override val elevationScrimContent = Color(0xFFF9F9FB)

    /**
     * Foreground base states darken step by step: each channel of 36 3A 45 drops to 2C 30 39 on
     * hover and to 1F 23 2D on focus. The same three values return in backgroundAction below and,
     * in decimal form, in several marketing tokens; for example, 4281743941 equals 0xFF363A45.
     */
    override val foregroundBaseDefault = Color(0xFF363A45)
    override val foregroundBaseHover = Color(0xFF2C3039)
    override val foregroundBaseFocus = Color(0xFF1F232D)

    /**
     * Neutral has an Inactive state instead of hover and focus. Its Default, 0xFF5A6072, is also
     * the input placeholder value and the backgroundNeutral Hover and Focus value.
     */
    override val foregroundNeutralDefault = Color(0xFF5A6072)
    override val foregroundNeutralInactive = Color(0xFF878DA1)

    /**
     * Action, callout, positive, negative and accent each get a Default, Hover and Focus triple
     * whose values grow darker in that order. The callout, positive and negative triples are
     * repeated unchanged by the matching background tokens below.
     */
    override val foregroundActionDefault = Color(0xFF066DC7)
    override val foregroundActionHover = Color(0xFF005FB2)
    override val foregroundActionFocus = Color(0xFF0057A3)

    override val foregroundCalloutDefault = Color(0xFFC75200)
    override val foregroundCalloutHover = Color(0xFF9C4A11)
    override val foregroundCalloutFocus = Color(0xFF8C410D)

    override val foregroundPositiveDefault = Color(0xFF0D8725)
    override val foregroundPositiveHover = Color(0xFF0F7122)
    override val foregroundPositiveFocus = Color(0xFF0D631E)

    override val foregroundNegativeDefault = Color(0xFFD21209)
    override val foregroundNegativeHover = Color(0xFFBE2119)
    override val foregroundNegativeFocus = Color(0xFFAF160E)

    override val foregroundSpecialDefault = Color(0xFF544CA9)

    override val foregroundAccentDefault = Color(0xFFBD8A00)
    override val foregroundAccentHover = Color(0xFFA37500)
    override val foregroundAccentFocus = Color(0xFF996E00)

    /**
     * Input text shares 0xFF191B24 with elevation content, and the placeholder reuses
     * foregroundNeutralDefault, so placeholder text takes the neutral color.
     */
    override val foregroundInputDefault = Color(0xFF191B24)
    override val foregroundInputPlaceholder = Color(0xFF5A6072)

    /**
     * Disabled is a single token with no state variants. Its value, 0xFF9BA0B0, is also
     * backgroundNeutralDefault and, written in decimal as 4288389296, borderMid.
     */
    override val foregroundDisabled = Color(0xFF9BA0B0)

    /**
     * foregroundNavDefault holds its own copy of foregroundActionDefault's value, so retuning the
     * action color does not move navigation text.
     */
    override val foregroundBlackStatic = Color(0xFF191B24)
    override val foregroundWhiteStatic = Color(0xFFFFFFFF)
    override val foregroundNavDefault = Color(0xFF066DC7)

    /**
     * Each background group pairs its fill states with a Content token drawn over them. Base fills
     * go from F0F1F5 at default to E6E8EF on hover and D9DDE8 on focus, while one dark Content
     * value serves all three.
     */
    override val backgroundBaseDefault = Color(0xFFF0F1F5)
    override val backgroundBaseHover = Color(0xFFE6E8EF)
    override val backgroundBaseFocus = Color(0xFFD9DDE8)
    override val backgroundBaseContent = Color(0xFF191B24)

    /**
     * Neutral Hover and Focus share 0xFF5A6072, so those two states cannot be told apart by fill
     * color. Default is the separate value 0xFF9BA0B0.
     */
    override val backgroundNeutralDefault = Color(0xFF9BA0B0)
    override val backgroundNeutralHover = Color(0xFF5A6072)
    override val backgroundNeutralFocus = Color(0xFF5A6072)
    override val backgroundNeutralContent = Color(0xFFFFFFFF)

    /**
     * Action fills reuse the foregroundBase triple exactly, with 0xFFFFFFFF content on top.
     */
    override val backgroundActionDefault = Color(0xFF363A45)
    override val backgroundActionHover = Color(0xFF2C3039)
    override val backgroundActionFocus = Color(0xFF1F232D)
    override val backgroundActionContent = Color(0xFFFFFFFF)

    /**
     * Callout, positive and negative fills copy the foreground triples of the same names, and all
     * three put 0xFFFFFFFF content on them.
     */
    override val backgroundCalloutDefault = Color(0xFFC75200)
    override val backgroundCalloutHover = Color(0xFF9C4A11)
    override val backgroundCalloutFocus = Color(0xFF8C410D)
    override val backgroundCalloutContent = Color(0xFFFFFFFF)

    override val backgroundPositiveDefault = Color(0xFF0D8725)
    override val backgroundPositiveHover = Color(0xFF0F7122)
    override val backgroundPositiveFocus = Color(0xFF0D631E)
    override val backgroundPositiveContent = Color(0xFFFFFFFF)

    override val backgroundNegativeDefault = Color(0xFFD21209)
    override val backgroundNegativeHover = Color(0xFFBE2119)
    override val backgroundNegativeFocus = Color(0xFFAF160E)
    override val backgroundNegativeContent = Color(0xFFFFFFFF)

    /**
     * Input is the one background group whose states do not move in one direction. Hover
     * (0xFFD9DDE8) sits below Default (0xFFF0F1F5) in every channel, while Focus (0xFFF9F9FB) sits
     * above both.
     */
    override val backgroundInputDefault = Color(0xFFF0F1F5)
    override val backgroundInputHover = Color(0xFFD9DDE8)
    override val backgroundInputFocus = Color(0xFFF9F9FB)
    override val backgroundInputContent = Color(0xFF191B24)

    /**
     * The disabled fill is backgroundBaseFocus's RGB, D9DDE8, at alpha 0x99 (about 60 percent), so
     * the surface underneath shows through it. The decimal 2581192168L used for
     * marketingBackgroundDisabledBaseDefault is this same 0x99D9DDE8.
     */
    override val backgroundDisabledDefault = Color(0x99D9DDE8)
    override val backgroundDisabledContent = Color(0xFF9BA0B0)

    /**
     * From here on, tokens are declared with only a type and are assigned in the init block.
     * Kotlin accepts a val without an initializer only if the object's initialization assigns it
     * exactly once, so dropping or duplicating its assignment there fails to compile. Brush-typed
     * tokens such as this one hold gradients rather than a single color.
     */
    override val backgroundProgressDefault: Brush
    override val backgroundProgressHover: Brush
    override val backgroundProgressFocus: Brush
    /**
     * Each End token equals the last stop of the gradient above it; for example, 4294951680L
     * appears both in backgroundProgressDefault and in backgroundProgressEndDefault. The init
     * block writes the value twice, so an edit to one has to be repeated in the other to keep them
     * equal.
     */
    override val backgroundProgressEndDefault: Color
    override val backgroundProgressEndHover: Color
    override val backgroundProgressEndFocus: Color
    override val backgroundProgressContent: Color

    /**
     * Nav brushes are assigned the same stops as the progress brushes, but as separate Brush
     * objects.
     */
    override val backgroundNavDefault: Brush
    override val backgroundNavHover: Brush
    override val backgroundNavFocus: Brush
    override val backgroundNavContent: Color

    /**
     * NavAlt has its own stops and white content. Its Hover and Focus brushes carry identical
     * stops.
     */
    override val backgroundNavAltDefault: Brush
    override val backgroundNavAltHover: Brush
    override val backgroundNavAltFocus: Brush
    override val backgroundNavAltContent: Color

    /**
     * The Alt backgrounds are single-state fills, each with its own Content token. Base and
     * Inverted are exact swaps of one light value and one dark value.
     */
    override val backgroundAltBase: Color
    override val backgroundAltBaseContent: Color
    override val backgroundAltInverted: Color
    override val backgroundAltInvertedContent: Color
    override val backgroundAltNeutral: Color
    override val backgroundAltNeutralContent: Color
    override val backgroundAltAction: Color
    override val backgroundAltActionContent: Color
    override val backgroundAltCallout: Color
    override val backgroundAltCalloutContent: Color
    override val backgroundAltPositive: Color
    override val backgroundAltPositiveContent: Color
    override val backgroundAltNegative: Color
    override val backgroundAltNegativeContent: Color
    override val backgroundAltSpecial: Color
    override val backgroundAltSpecialContent: Color
    override val backgroundAltAccent: Color
    override val backgroundAltAccentContent: Color

    /**
     * Among the borders, Hover and Focus share one value, and Warning and Error use the same
     * literals as chartFive and chartNegative.
     */
    override val borderDefault: Color
    override val borderMid: Color
    override val borderStrong: Color
    override val borderHover: Color
    override val borderFocus: Color
    override val borderWarning: Color
    override val borderError: Color
    override val borderBlackStatic: Color
    override val borderWhiteStatic: Color

    /**
     * chartPrice and chartTemperature are multi-stop Brushes, while the other chart tokens are
     * flat Colors, so code that moves a series from one kind to the other has to handle both
     * types.
     */
    override val chartOne: Color
    override val chartTwo: Color
    override val chartThree: Color
    override val chartFour: Color
    override val chartFive: Color
    override val chartPositive: Color
    override val chartNegative: Color
    override val chartDefault: Color
    override val chartPrice: Brush
    override val chartTemperature: Brush
    override val chartExplorerOne: Color
    override val chartExplorerDefault: Color

    /**
     * Map tokens come in four families: Base, Active, Cheapest and User. Each family has a
     * background Default, Hover and Content plus a border Default and Hover, and in every family
     * the border Hover value equals the background Default value.
     */
    override val mapBackgroundBaseDefault: Color
    override val mapBackgroundBaseHover: Color
    override val mapBackgroundBaseContent: Color
    override val mapBackgroundActiveDefault: Color
    override val mapBackgroundActiveHover: Color
    override val mapBackgroundActiveContent: Color
    override val mapBackgroundCheapestDefault: Color
    override val mapBackgroundCheapestHover: Color
    override val mapBackgroundCheapestContent: Color
    override val mapBackgroundUserDefault: Color
    override val mapBackgroundUserHover: Color
    override val mapBackgroundUserContent: Color
    override val mapBorderBaseDefault: Color
    override val mapBorderBaseHover: Color
    override val mapBorderActiveDefault: Color
    override val mapBorderActiveHover: Color
    override val mapBorderCheapestDefault: Color
    override val mapBorderCheapestHover: Color
    override val mapBorderUserDefault: Color
    override val mapBorderUserHover: Color

    /**
     * The overlay and fade tokens are Brushes whose stops include transparent colors, so the
     * result they draw depends on what lies underneath.
     */
    override val utilityOverlayTopBottom: Brush
    override val utilityOverlayTop: Brush
    override val utilityOverlayBottom: Brush
    override val utilityOverlayContent: Color
    override val utilityFadeLeft: Brush
    override val utilityFadeRight: Brush
    /**
     * The external tokens are fixed literals grouped per outside brand, each group pairing
     * foreground colors with background fill and content colors.
     */
    override val externalBookingLockupFromBase: Color
    override val externalBookingLockupFromInverted: Color
    override val externalBookingLockupPlusBase: Color
    override val externalBookingLockupPlusInverted: Color
    override val externalBookingGeniusForegroundPrimary: Color
    override val externalBookingGeniusForegroundSecondary: Color
    override val externalBookingGeniusBackgroundDefault: Color
    override val externalBookingGeniusBackgroundContent: Color
    override val externalLineForegroundDefault: Color
    override val externalLineBackgroundDefault: Color
    override val externalLineBackgroundContent: Color
    override val externalNaverForegroundDefault: Color
    override val externalNaverBackgroundDefault: Color
    override val externalNaverBackgroundContent: Color

    /**
     * shadowBase is opaque, and the four numbered shadow tokens carry shadowBase's RGB at rising
     * alpha, as worked out in the init block. The pseudo pair follows the same scheme on a
     * different base.
     */
    override val shadowBase: Color
    override val shadowColor1: Color
    override val shadowColor2: Color
    override val shadowColor3: Color
    override val shadowColor4: Color
    override val shadowPseudoBase: Color
    override val shadowPseudoColor1: Color

    /**
     * Calendar tokens cover header and weekday text, day-cell fills for plain days and for range
     * start, middle and end, three price tiers, events, and three border roles.
     */
    override val componentCalendarForegroundHeader: Color
    override val componentCalendarForegroundWeekday: Color
    override val componentCalendarForegroundNavigation: Color
    override val componentCalendarForegroundFootnote: Color
    override val componentCalendarBackgroundBaseDefault: Color
    override val componentCalendarBackgroundBaseDefaultContent: Color
    override val componentCalendarBackgroundBaseHover: Color
    override val componentCalendarBackgroundBaseHoverContent: Color
    override val componentCalendarBackgroundBaseDisabled: Color
    override val componentCalendarBackgroundBaseDisabledContent: Color
    override val componentCalendarBackgroundActionStartHover: Color
    override val componentCalendarBackgroundActionStartPressed: Color
    override val componentCalendarBackgroundActionStartSelected: Color
    override val componentCalendarBackgroundActionStartContent: Color
    override val componentCalendarBackgroundActionRangeDefault: Color
    override val componentCalendarBackgroundActionRangeHover: Color
    override val componentCalendarBackgroundActionRangePressed: Color
    override val componentCalendarBackgroundActionRangeContent: Color
    override val componentCalendarBackgroundActionEndHover: Color
    override val componentCalendarBackgroundActionEndPressed: Color
    override val componentCalendarBackgroundActionEndSelected: Color
    override val componentCalendarBackgroundActionEndContent: Color
    override val componentCalendarBackgroundCheapestDefault: Color
    override val componentCalendarBackgroundCheapestContent: Color
    override val componentCalendarBackgroundAverageDefault: Color
    override val componentCalendarBackgroundAverageContent: Color
    override val componentCalendarBackgroundExpensiveDefault: Color
    override val componentCalendarBackgroundExpensiveContent: Color
    override val componentCalendarBackgroundEventDefault: Color
    override val componentCalendarBackgroundEventContent: Color
    override val componentCalendarBorderDotted: Color
    override val componentCalendarBorderHandle: Color
    override val componentCalendarBorderToday: Color

    /**
     * Header action tokens pair each interaction state with its own Content color.
     */
    override val componentHeaderBackgroundBaseDefault: Color
    override val componentHeaderBackgroundBaseContent: Color
    override val componentHeaderBackgroundActionDefault: Color
    override val componentHeaderBackgroundActionDefaultContent: Color
    override val componentHeaderBackgroundActionHover: Color
    override val componentHeaderBackgroundActionHoverContent: Color
    override val componentHeaderBackgroundActionFocus: Color
    override val componentHeaderBackgroundActionFocusContent: Color
    override val componentHeaderBackgroundActionPressed: Color
    override val componentHeaderBackgroundActionPressedContent: Color
    override val componentHeaderBackgroundActionSelected: Color
    override val componentHeaderBackgroundActionSelectedContent: Color
    override val componentHeaderBorderDefault: Color
    override val componentHeaderBorderBottom: Color

    /**
     * Map marker tokens repeat the same seven states, Default through Disabled, for the Base,
     * Cheapest and User families, both for fills with their content and for borders. The dot
     * tokens exist for the Base family only.
     */
    override val componentMapMarkerBackgroundBaseDefault: Color
    override val componentMapMarkerBackgroundBaseDefaultContent: Color
    override val componentMapMarkerBackgroundBaseHover: Color
    override val componentMapMarkerBackgroundBaseHoverContent: Color
    override val componentMapMarkerBackgroundBaseFocus: Color
    override val componentMapMarkerBackgroundBaseFocusContent: Color
    override val componentMapMarkerBackgroundBasePressed: Color
    override val componentMapMarkerBackgroundBasePressedContent: Color
    override val componentMapMarkerBackgroundBaseSelected: Color
    override val componentMapMarkerBackgroundBaseSelectedContent: Color
    override val componentMapMarkerBackgroundBaseViewed: Color
    override val componentMapMarkerBackgroundBaseViewedContent: Color
    override val componentMapMarkerBackgroundBaseDisabled: Color
    override val componentMapMarkerBackgroundBaseDisabledContent: Color
    override val componentMapMarkerBackgroundCheapestDefault: Color
    override val componentMapMarkerBackgroundCheapestDefaultContent: Color
    override val componentMapMarkerBackgroundCheapestHover: Color
    override val componentMapMarkerBackgroundCheapestHoverContent: Color
    override val componentMapMarkerBackgroundCheapestFocus: Color
    override val componentMapMarkerBackgroundCheapestFocusContent: Color
    override val componentMapMarkerBackgroundCheapestPressed: Color
    override val componentMapMarkerBackgroundCheapestPressedContent: Color
    override val componentMapMarkerBackgroundCheapestSelected: Color
    override val componentMapMarkerBackgroundCheapestSelectedContent: Color
    override val componentMapMarkerBackgroundCheapestViewed: Color
    override val componentMapMarkerBackgroundCheapestViewedContent: Color
    override val componentMapMarkerBackgroundCheapestDisabled: Color
    override val componentMapMarkerBackgroundCheapestDisabledContent: Color
    override val componentMapMarkerBackgroundUserDefault: Color
    override val componentMapMarkerBackgroundUserDefaultContent: Color
    override val componentMapMarkerBackgroundUserHover: Color
    override val componentMapMarkerBackgroundUserHoverContent: Color
    override val componentMapMarkerBackgroundUserFocus: Color
    override val componentMapMarkerBackgroundUserFocusContent: Color
    override val componentMapMarkerBackgroundUserPressed: Color
    override val componentMapMarkerBackgroundUserPressedContent: Color
    override val componentMapMarkerBackgroundUserSelected: Color
    override val componentMapMarkerBackgroundUserSelectedContent: Color
    override val componentMapMarkerBackgroundUserViewed: Color
    override val componentMapMarkerBackgroundUserViewedContent: Color
    override val componentMapMarkerBackgroundUserDisabled: Color
    override val componentMapMarkerBackgroundUserDisabledContent: Color
    override val componentMapMarkerBorderBaseDefault: Color
    override val componentMapMarkerBorderBaseHover: Color
    override val componentMapMarkerBorderBaseFocus: Color
    override val componentMapMarkerBorderBasePressed: Color
    override val componentMapMarkerBorderBaseSelected: Color
    override val componentMapMarkerBorderBaseViewed: Color
    override val componentMapMarkerBorderBaseDisabled: Color
    override val componentMapMarkerBorderCheapestDefault: Color
    override val componentMapMarkerBorderCheapestHover: Color
    override val componentMapMarkerBorderCheapestFocus: Color
    override val componentMapMarkerBorderCheapestPressed: Color
    override val componentMapMarkerBorderCheapestSelected: Color
    override val componentMapMarkerBorderCheapestViewed: Color
    override val componentMapMarkerBorderCheapestDisabled: Color
    override val componentMapMarkerBorderUserDefault: Color
    override val componentMapMarkerBorderUserHover: Color
    override val componentMapMarkerBorderUserFocus: Color
    override val componentMapMarkerBorderUserPressed: Color
    override val componentMapMarkerBorderUserSelected: Color
    override val componentMapMarkerBorderUserViewed: Color
    override val componentMapMarkerBorderUserDisabled: Color
    override val componentMapMarkerBorderPath: Color
    override val componentMapMarkerBorderWhiteStatic: Color
    override val componentMapMarkerDotBaseDefault: Color
    override val componentMapMarkerDotBaseHover: Color
    override val componentMapMarkerDotBaseFocus: Color
    override val componentMapMarkerDotBasePressed: Color
    override val componentMapMarkerDotBaseSelected: Color
    override val componentMapMarkerDotBaseViewed: Color
    override val componentMapMarkerDotBaseDisabled: Color

    /**
     * Side nav action states add an Icon color to the usual fill and Content pair.
     */
    override val componentSideNavBackgroundBaseDefault: Color
    override val componentSideNavBackgroundBaseContent: Color
    override val componentSideNavBackgroundActionDefault: Color
    override val componentSideNavBackgroundActionDefaultContent: Color
    override val componentSideNavBackgroundActionDefaultIcon: Color
    override val componentSideNavBackgroundActionHover: Color
    override val componentSideNavBackgroundActionHoverContent: Color
    override val componentSideNavBackgroundActionHoverIcon: Color
    override val componentSideNavBackgroundActionFocus: Color
    override val componentSideNavBackgroundActionFocusContent: Color
    override val componentSideNavBackgroundActionFocusIcon: Color
    override val componentSideNavBackgroundActionPressed: Color
    override val componentSideNavBackgroundActionPressedContent: Color
    override val componentSideNavBackgroundActionPressedIcon: Color
    override val componentSideNavBackgroundActionSelected: Color
    override val componentSideNavBackgroundActionSelectedContent: Color
    override val componentSideNavBackgroundActionSelectedIcon: Color
    override val componentSideNavBorderDefault: Color
    override val componentSideNavBadgeBackgroundDefault: Color
    override val componentSideNavBadgeBackgroundContent: Color
    /**
     * Marketing elevation has Base and Inverted variants at the App, One and Two levels, each with
     * Surface, SurfaceAlt and Content.
     */
    override val marketingElevationAppBaseSurface: Color
    override val marketingElevationAppBaseSurfaceAlt: Color
    override val marketingElevationAppBaseContent: Color
    override val marketingElevationAppInvertedSurface: Color
    override val marketingElevationAppInvertedSurfaceAlt: Color
    override val marketingElevationAppInvertedContent: Color
    override val marketingElevationOneBaseSurface: Color
    override val marketingElevationOneBaseSurfaceAlt: Color
    override val marketingElevationOneBaseContent: Color
    override val marketingElevationOneInvertedSurface: Color
    override val marketingElevationOneInvertedSurfaceAlt: Color
    override val marketingElevationOneInvertedContent: Color
    override val marketingElevationTwoBaseSurface: Color
    override val marketingElevationTwoBaseSurfaceAlt: Color
    override val marketingElevationTwoBaseContent: Color
    override val marketingElevationTwoInvertedSurface: Color
    override val marketingElevationTwoInvertedSurfaceAlt: Color
    override val marketingElevationTwoInvertedContent: Color
    /**
     * Marketing foreground tokens split each role into Base and Inverted variants, and only the
     * action role has hover and focus states.
     */
    override val marketingForegroundNeutralBaseDefault: Color
    override val marketingForegroundNeutralInvertedDefault: Color
    override val marketingForegroundActionBaseDefault: Color
    override val marketingForegroundActionBaseHover: Color
    override val marketingForegroundActionBaseFocus: Color
    override val marketingForegroundActionInvertedDefault: Color
    override val marketingForegroundActionInvertedHover: Color
    override val marketingForegroundActionInvertedFocus: Color
    override val marketingForegroundCalloutBaseDefault: Color
    override val marketingForegroundCalloutInvertedDefault: Color
    override val marketingForegroundPositiveBaseDefault: Color
    override val marketingForegroundPositiveInvertedDefault: Color
    override val marketingForegroundNegativeBaseDefault: Color
    override val marketingForegroundNegativeInvertedDefault: Color
    override val marketingForegroundAccentBaseDefault: Color
    override val marketingForegroundAccentInvertedDefault: Color
    override val marketingForegroundInputBaseDefault: Color
    override val marketingForegroundInputBasePlaceholder: Color
    override val marketingForegroundInputInvertedDefault: Color
    override val marketingForegroundInputInvertedPlaceholder: Color
    override val marketingForegroundDisabledBase: Color
    override val marketingForegroundDisabledInverted: Color
    override val marketingForegroundBlackStatic: Color
    override val marketingForegroundWhiteStatic: Color
    /**
     * Among the marketing backgrounds, the Highlight and Accent defaults are Brushes, while their
     * Content tokens are flat Colors.
     */
    override val marketingBackgroundBaseDefault: Color
    override val marketingBackgroundBaseHover: Color
    override val marketingBackgroundBaseFocus: Color
    override val marketingBackgroundBaseContent: Color
    override val marketingBackgroundInvertedDefault: Color
    override val marketingBackgroundInvertedHover: Color
    override val marketingBackgroundInvertedFocus: Color
    override val marketingBackgroundInvertedContent: Color
    override val marketingBackgroundHighlightBaseDefault: Brush
    override val marketingBackgroundHighlightBaseContent: Color
    override val marketingBackgroundHighlightInvertedDefault: Brush
    override val marketingBackgroundHighlightInvertedContent: Color
    override val marketingBackgroundAccentBaseDefault: Brush
    override val marketingBackgroundAccentBaseContent: Color
    override val marketingBackgroundAccentInvertedDefault: Brush
    override val marketingBackgroundAccentInvertedContent: Color
    override val marketingBackgroundActionBaseDefault: Color
    override val marketingBackgroundActionBaseHover: Color
    override val marketingBackgroundActionBaseFocus: Color
    override val marketingBackgroundActionBaseContent: Color
    override val marketingBackgroundActionInvertedDefault: Color
    override val marketingBackgroundActionInvertedHover: Color
    override val marketingBackgroundActionInvertedFocus: Color
    override val marketingBackgroundActionInvertedContent: Color
    override val marketingBackgroundActionHighlightBaseDefault: Color
    override val marketingBackgroundActionHighlightBaseHover: Color
    override val marketingBackgroundActionHighlightBaseFocus: Color
    override val marketingBackgroundActionHighlightBaseContent: Color
    override val marketingBackgroundActionHighlightInvertedDefault: Color
    override val marketingBackgroundActionHighlightInvertedHover: Color
    override val marketingBackgroundActionHighlightInvertedFocus: Color

    /**
     * From here on, tokens are initialized inline with decimal ARGB Longs instead of hex. A
     * decimal literal is the same 32-bit value written in base 10: 4280230701 is 0xFF1F232D, so
     * this token equals foregroundBaseFocus. Its three sibling states above are still assigned in
     * the init block, and mixing the two styles is allowed as long as each val is assigned exactly
     * once.
     */
    override val marketingBackgroundActionHighlightInvertedContent = Color(4280230701L)
    /**
     * The ActionAccent Base and Inverted sets hold identical values, so the two variants currently
     * render alike. Their values 4280230701, 4281086009 and 4281743941 decode to 0xFF1F232D,
     * 0xFF2C3039 and 0xFF363A45, the three values that also make up backgroundAction.
     */
    override val marketingBackgroundActionAccentBaseDefault = Color(4280230701L)
    override val marketingBackgroundActionAccentBaseHover = Color(4281086009L)
    override val marketingBackgroundActionAccentBaseFocus = Color(4281743941L)
    override val marketingBackgroundActionAccentBaseContent = Color(4294967295L)
    override val marketingBackgroundActionAccentInvertedDefault = Color(4280230701L)
    override val marketingBackgroundActionAccentInvertedHover = Color(4281086009L)
    override val marketingBackgroundActionAccentInvertedFocus = Color(4281743941L)
    override val marketingBackgroundActionAccentInvertedContent = Color(4294967295L)
    /**
     * InputForm and InputSearch each hold the same values in their Base and Inverted variants.
     * InputSearch starts from 4293980661 (0xFFF0F1F5, backgroundBaseDefault), while InputForm
     * starts from 4294967295.
     */
    override val marketingBackgroundInputFormBaseDefault = Color(4294967295L)
    override val marketingBackgroundInputFormBaseHover = Color(4294572539L)
    override val marketingBackgroundInputFormBaseFocus = Color(4294967295L)
    override val marketingBackgroundInputFormBaseContent = Color(4279835428L)
    override val marketingBackgroundInputFormInvertedDefault = Color(4294967295L)
    override val marketingBackgroundInputFormInvertedHover = Color(4294572539L)
    override val marketingBackgroundInputFormInvertedFocus = Color(4294967295L)
    override val marketingBackgroundInputFormInvertedContent = Color(4279835428L)
    override val marketingBackgroundInputSearchBaseDefault = Color(4293980661L)
    override val marketingBackgroundInputSearchBaseHover = Color(4292468200L)
    override val marketingBackgroundInputSearchBaseFocus = Color(4294572539L)
    override val marketingBackgroundInputSearchBaseContent = Color(4279835428L)
    override val marketingBackgroundInputSearchInvertedDefault = Color(4293980661L)
    override val marketingBackgroundInputSearchInvertedHover = Color(4292468200L)
    override val marketingBackgroundInputSearchInvertedFocus = Color(4294572539L)
    override val marketingBackgroundInputSearchInvertedContent = Color(4279835428L)
    /**
     * Disabled Base uses the alpha-carrying Long 2581192168L, which is 0x99D9DDE8, the same value
     * as backgroundDisabledDefault.
     */
    override val marketingBackgroundDisabledBaseDefault = Color(2581192168L)
    override val marketingBackgroundDisabledBaseContent = Color(4288389296L)
    /**
     * This literal has no L suffix because it fits in an Int, which routes it to the Color(Int)
     * factory. Both factories read the top byte as alpha, so adding L would not change the color.
     * 1717198962 is 0x665A6072: foregroundNeutralDefault's RGB at alpha 0x66, 102 of 255, about 40
     * percent.
     */
    override val marketingBackgroundDisabledInvertedDefault = Color(1717198962)
    override val marketingBackgroundDisabledInvertedContent = Color(4283784045L)
    /**
     * The Static backgrounds keep one dark default (4279835428) and one light default
     * (4294967295), each with its own hover and focus steps, independent of Base and Inverted.
     */
    override val marketingBackgroundBlackStaticDefault = Color(4279835428L)
    override val marketingBackgroundBlackStaticHover = Color(4281086009L)
    override val marketingBackgroundBlackStaticFocus = Color(4280230701L)
    override val marketingBackgroundBlackStaticContent = Color(4294967295L)
    override val marketingBackgroundWhiteStaticDefault = Color(4294967295L)
    override val marketingBackgroundWhiteStaticHover = Color(4293980661L)
    override val marketingBackgroundWhiteStaticFocus = Color(4294572539L)
    override val marketingBackgroundWhiteStaticContent = Color(4279835428L)
    /**
     * Border Base and Inverted differ in every role except Warning, and within each variant Hover
     * and Focus share one value. Base Error, 4291957257, is 0xFFD21209, the same as
     * foregroundNegativeDefault.
     */
    override val marketingBorderBaseDefault = Color(4292468200L)
    override val marketingBorderBaseMid = Color(4288389296L)
    override val marketingBorderBaseStrong = Color(4280230701L)
    override val marketingBorderBaseHover = Color(4279835428L)
    override val marketingBorderBaseFocus = Color(4279835428L)
    override val marketingBorderBaseWarning = Color(4294934799L)
    override val marketingBorderBaseError = Color(4291957257L)
    override val marketingBorderInvertedDefault = Color(4282796889L)
    override val marketingBorderInvertedMid = Color(4283784045L)
    override val marketingBorderInvertedStrong = Color(4287073697L)
    override val marketingBorderInvertedHover = Color(4290034379L)
    override val marketingBorderInvertedFocus = Color(4290034379L)
    override val marketingBorderInvertedWarning = Color(4294934799L)
    override val marketingBorderInvertedError = Color(4294925911L)
    override val marketingBorderBlackStatic = Color(4279835428L)
    override val marketingBorderWhiteStatic = Color(4294967295L)
    /**
     * In the marketing header, menu row and menu foreground sets, Hover and Focus always share one
     * value and Activated uses another. Here 4278212515 is 0xFF0057A3 (foregroundActionFocus) and
     * 4278214578 is 0xFF005FB2 (foregroundActionHover). The header and menu foregrounds are
     * identical in Base and Inverted.
     */
    override val marketingComponentHeaderForegroundActionBaseDefault = Color(4279835428L)
    override val marketingComponentHeaderForegroundActionBaseHover = Color(4278212515L)
    override val marketingComponentHeaderForegroundActionBaseFocus = Color(4278212515L)
    override val marketingComponentHeaderForegroundActionBaseActivated = Color(4278214578L)
    override val marketingComponentHeaderForegroundActionInvertedDefault = Color(4279835428L)
    override val marketingComponentHeaderForegroundActionInvertedHover = Color(4278212515L)
    override val marketingComponentHeaderForegroundActionInvertedFocus = Color(4278212515L)
    override val marketingComponentHeaderForegroundActionInvertedActivated =
        Color(4278214578L)
    /**
     * The header base fill, 4294956544, is 0xFFFFD600, the value of elevationSuperContentAccent
     * and componentHeaderBackgroundBaseDefault.
     */
    override val marketingComponentHeaderBackgroundBaseDefault = Color(4294956544L)
    override val marketingComponentHeaderBackgroundBaseContent = Color(4279835428L)
    override val marketingComponentHeaderBackgroundInvertedDefault = Color(4294967295L)
    override val marketingComponentHeaderBackgroundInvertedContent = Color(4279835428L)
    /**
     * Header action Base and Inverted use the same three values, 0xFF1F232D, 0xFF363A45 and
     * 0xFF2C3039, but assign them to Default, Hover and Focus in different orders. As a result,
     * the same state looks different in each variant.
     */
    override val marketingComponentHeaderBackgroundActionBaseDefault = Color(4280230701L)
    override val marketingComponentHeaderBackgroundActionBaseHover = Color(4281743941L)
    override val marketingComponentHeaderBackgroundActionBaseFocus = Color(4281086009L)
    override val marketingComponentHeaderBackgroundActionBaseContent = Color(4294967295L)
    override val marketingComponentHeaderBackgroundActionInvertedDefault = Color(4281743941L)
    override val marketingComponentHeaderBackgroundActionInvertedHover = Color(4281086009L)
    override val marketingComponentHeaderBackgroundActionInvertedFocus = Color(4280230701L)
    override val marketingComponentHeaderBackgroundActionInvertedContent = Color(4294967295L)
    /**
     * Menu rows differ from the header and menu sets only in the Inverted foreground. There,
     * Default is 4294967295 and Hover and Focus are 4286692846, the same value as
     * marketingForegroundActionInvertedHover.
     */
    override val marketingComponentMenuRowForegroundActionBaseDefault = Color(4279835428L)
    override val marketingComponentMenuRowForegroundActionBaseHover = Color(4278212515L)
    override val marketingComponentMenuRowForegroundActionBaseFocus = Color(4278212515L)
    override val marketingComponentMenuRowForegroundActionBaseActivated =
        Color(4278214578L)
    override val marketingComponentMenuRowForegroundActionInvertedDefault =
        Color(4294967295L)
    override val marketingComponentMenuRowForegroundActionInvertedHover = Color(4286692846L)
    override val marketingComponentMenuRowForegroundActionInvertedFocus = Color(4286692846L)
    override val marketingComponentMenuRowForegroundActionInvertedActivated =
        Color(4284722666L)
    /**
     * For row backgrounds, Base uses 4293980661 with 4279835428 content, and Inverted uses
     * 4280230701 with 4294967295 content.
     */
    override val marketingComponentMenuRowBackgroundBaseDefault = Color(4293980661L)
    override val marketingComponentMenuRowBackgroundBaseContent = Color(4279835428L)
    override val marketingComponentMenuRowBackgroundInvertedDefault = Color(4280230701L)
    override val marketingComponentMenuRowBackgroundInvertedContent = Color(4294967295L)
    override val marketingComponentMenuForegroundActionBaseDefault = Color(4279835428L)
    override val marketingComponentMenuForegroundActionBaseHover = Color(4278212515L)
    override val marketingComponentMenuForegroundActionBaseFocus = Color(4278212515L)
    override val marketingComponentMenuForegroundActionBaseActivated = Color(4278214578L)
    override val marketingComponentMenuForegroundActionInvertedDefault = Color(4279835428L)
    override val marketingComponentMenuForegroundActionInvertedHover = Color(4278212515L)
    override val marketingComponentMenuForegroundActionInvertedFocus = Color(4278212515L)
    override val marketingComponentMenuForegroundActionInvertedActivated = Color(4278214578L)
    /**
     * Menu background Base and Inverted are identical, and so are the action fills below them.
     */
    override val marketingComponentMenuBackgroundBaseDefault = Color(4294967295L)
    override val marketingComponentMenuBackgroundBaseContent = Color(4279835428L)
    override val marketingComponentMenuBackgroundInvertedDefault = Color(4294967295L)
    override val marketingComponentMenuBackgroundInvertedContent = Color(4279835428L)
    override val marketingComponentMenuBackgroundActionBaseDefault = Color(4281743941L)
    override val marketingComponentMenuBackgroundActionBaseHover = Color(4281086009L)
    override val marketingComponentMenuBackgroundActionBaseFocus = Color(4280230701L)
    override val marketingComponentMenuBackgroundActionBaseContent = Color(4294967295L)
    override val marketingComponentMenuBackgroundActionInvertedDefault = Color(4281743941L)
    override val marketingComponentMenuBackgroundActionInvertedHover = Color(4281086009L)
    override val marketingComponentMenuBackgroundActionInvertedFocus = Color(4280230701L)
    override val marketingComponentMenuBackgroundActionInvertedContent = Color(4294967295L)
    /**
     * The subBrandHotel tokens form a second palette built on its own dark value, 4279841327,
     * rather than 4279835428. Nothing here redirects the unprefixed tokens to them, so code has to
     * read these names directly. Hotel App and One elevation hold identical values.
     */
    override val subBrandHotelElevationAppSurface = Color(4294967295L)
    override val subBrandHotelElevationAppSurfaceAlt = Color(4294374634L)
    override val subBrandHotelElevationAppContent = Color(4279841327L)
    override val subBrandHotelElevationOneSurface = Color(4294967295L)
    override val subBrandHotelElevationOneSurfaceAlt = Color(4294374634L)
    override val subBrandHotelElevationOneContent = Color(4279841327L)
    /**
     * As in the main palette, the hotel Super tier inverts App: its surface takes the App content
     * value and its content takes the App SurfaceAlt value. Action Hover and Focus share
     * 4285057235.
     */
    override val subBrandHotelElevationSuperSurface = Color(4279841327L)
    override val subBrandHotelElevationSuperContentDefault = Color(4294374634L)
    override val subBrandHotelElevationSuperContentActionDefault = Color(4278827985L)
    override val subBrandHotelElevationSuperContentActionHover = Color(4285057235L)
    override val subBrandHotelElevationSuperContentActionFocus = Color(4285057235L)
    /**
     * For hotel foreground, action Hover and Focus share 4278410343, and the input placeholder
     * reuses the neutral default 4284117615.
     */
    override val subBrandHotelForegroundBaseDefault = Color(4279841327L)
    override val subBrandHotelForegroundNeutralDefault = Color(4284117615L)
    override val subBrandHotelForegroundNeutralInactive = Color(4285961104L)
    override val subBrandHotelForegroundActionDefault = Color(4278483336L)
    override val subBrandHotelForegroundActionHover = Color(4278410343L)
    override val subBrandHotelForegroundActionFocus = Color(4278410343L)
    override val subBrandHotelForegroundCalloutDefault = Color(4293634304L)
    override val subBrandHotelForegroundAccentDefault = Color(4290924849L)
    override val subBrandHotelForegroundInputDefault = Color(4279841327L)
    override val subBrandHotelForegroundInputPlaceholder = Color(4284117615L)
    override val subBrandHotelForegroundDisabled = Color(4288393390L)
    override val subBrandHotelForegroundBlackStatic = Color(4279841327L)
    override val subBrandHotelForegroundWhiteStatic = Color(4294967295L)
    override val subBrandHotelForegroundNavDefault = Color(4294928655L)
    /**
     * The hotel Base Focus value, 4293453529, reappears as the hotel border default. The Action
     * group's hover 4280232749 and focus 4279837731 are repeated by the hotel Hover and Focus
     * borders.
     */
    override val subBrandHotelBackgroundBaseDefault = Color(4294374634L)
    override val subBrandHotelBackgroundBaseHover = Color(4293914342L)
    override val subBrandHotelBackgroundBaseFocus = Color(4293453529L)
    override val subBrandHotelBackgroundBaseContent = Color(4279841327L)
    override val subBrandHotelBackgroundActionDefault = Color(4279841327L)
    override val subBrandHotelBackgroundActionHover = Color(4280232749L)
    override val subBrandHotelBackgroundActionFocus = Color(4279837731L)
    override val subBrandHotelBackgroundActionContent = Color(4294967295L)
    /**
     * 2580338645 lies between 0x99000000 (2566914048) and 0x9A000000 (2583691264), so its alpha
     * byte is 0x99, the same 60 percent opacity as the main palette's disabled fill.
     */
    override val subBrandHotelBackgroundDisabledDefault = Color(2580338645L)
    override val subBrandHotelBackgroundDisabledContent = Color(4288393390L)
    /**
     * The hotel Alt pairs Base and Inverted swap 4294374634 and 4279841327, so each fill's content
     * is the other's fill.
     */
    override val subBrandHotelBackgroundAltBase = Color(4294374634L)
    override val subBrandHotelBackgroundAltBaseContent = Color(4279841327L)
    override val subBrandHotelBackgroundAltInverted = Color(4279841327L)
    override val subBrandHotelBackgroundAltInvertedContent = Color(4294374634L)
    override val subBrandHotelBackgroundAltNeutral = Color(4290170576L)
    override val subBrandHotelBackgroundAltNeutralContent = Color(4279841327L)
    override val subBrandHotelBackgroundAltAction = Color(4278410343L)
    override val subBrandHotelBackgroundAltActionContent = Color(4294374634L)
    override val subBrandHotelBackgroundAltCallout = Color(4293634304L)
    override val subBrandHotelBackgroundAltCalloutContent = Color(4279841327L)
    override val subBrandHotelBackgroundAltAccent = Color(4290924849L)
    override val subBrandHotelBackgroundAltAccentContent = Color(4294967295L)
    /**
     * The hotel border Default equals the hotel backgroundBaseFocus, and Hover and Focus equal the
     * hotel action background hover and focus.
     */
    override val subBrandHotelBorderDefault = Color(4293453529L)
    override val subBrandHotelBorderMid = Color(4287597168L)
    override val subBrandHotelBorderStrong = Color(4279841327L)
    override val subBrandHotelBorderHover = Color(4280232749L)
    override val subBrandHotelBorderFocus = Color(4279837731L)
    override val subBrandHotelBorderWarning = Color(4293634304L)
    override val subBrandHotelBorderBlackStatic = Color(4279841327L)
    override val subBrandHotelBorderWhiteStatic = Color(4294967295L)
    /**
     * Each hotel chart color repeats a hotel foreground token: One matches foregroundBaseDefault,
     * Two accent, Three action, Four callout and Five nav. ChartDefault equals the hotel border
     * default.
     */
    override val subBrandHotelChartOne = Color(4279841327L)
    override val subBrandHotelChartTwo = Color(4290924849L)
    override val subBrandHotelChartThree = Color(4278483336L)
    override val subBrandHotelChartFour = Color(4293634304L)
    override val subBrandHotelChartFive = Color(4294928655L)
    override val subBrandHotelChartPositive = Color(4279535692L)
    override val subBrandHotelChartNegative = Color(4292028723L)
    override val subBrandHotelChartDefault = Color(4293453529L)
    /**
     * Hotel marketing elevation alternates two values at the App, One and Super levels: Base
     * surfaces are 4294374634 with content 4279841327, and Inverted swaps them.
     */
    override val subBrandHotelMarketingElevationAppBaseSurface = Color(4294374634L)
    override val subBrandHotelMarketingElevationAppBaseContent = Color(4279841327L)
    override val subBrandHotelMarketingElevationAppInvertedSurface = Color(4279841327L)
    override val subBrandHotelMarketingElevationAppInvertedContent = Color(4294374634L)
    override val subBrandHotelMarketingElevationOneBaseSurface = Color(4294374634L)
    override val subBrandHotelMarketingElevationOneBaseContent = Color(4279841327L)
    override val subBrandHotelMarketingElevationOneInvertedSurface = Color(4279841327L)
    override val subBrandHotelMarketingElevationOneInvertedContent = Color(4294374634L)
    override val subBrandHotelMarketingElevationSuperBaseSurface = Color(4294374634L)
    override val subBrandHotelMarketingElevationSuperBaseContentDefault = Color(4279841327L)
    /**
     * Super Base action content reuses the hotel foreground action triple, while Super Inverted
     * below reuses the hotel elevationSuperContentAction triple.
     */
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault =
        Color(4278483336L)
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover =
        Color(4278410343L)
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus =
        Color(4278410343L)
    override val subBrandHotelMarketingElevationSuperInvertedSurface = Color(4279841327L)
    override val subBrandHotelMarketingElevationSuperInvertedContentDefault =
        Color(4294374634L)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault =
        Color(4278827985L)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover =
        Color(4285057235L)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus =
        Color(4285057235L)
    /**
     * Hotel marketing neutral foreground splits into Base and Inverted, each with Default and
     * Inactive. The Surface-suffixed action tokens after it reuse the hotel foreground action
     * triple and the Super content action triple.
     */
    override val subBrandHotelMarketingForegroundNeutralBaseDefault = Color(4284117615L)
    override val subBrandHotelMarketingForegroundNeutralBaseInactive = Color(4285961104L)
    override val subBrandHotelMarketingForegroundNeutralInvertedDefault = Color(4288393390L)
    override val subBrandHotelMarketingForegroundNeutralInvertedInactive = Color(4285566859L)
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface = Color(4278483336L)
    override val subBrandHotelMarketingForegroundActionBaseHoverSurface = Color(4278410343L)
    override val subBrandHotelMarketingForegroundActionBaseFocusSurface = Color(4278410343L)
    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface =
        Color(4278827985L)
    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface =
        Color(4285057235L)
    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface =
        Color(4285057235L)
    /**
     * Hotel marketing input foreground is the same in Base and Inverted.
     */
    override val subBrandHotelMarketingForegroundInputBaseDefault = Color(4279841327L)
    override val subBrandHotelMarketingForegroundInputBasePlaceholder = Color(4284117615L)
    override val subBrandHotelMarketingForegroundInputInvertedDefault = Color(4279841327L)
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder = Color(4284117615L)
    override val subBrandHotelMarketingForegroundDisabledBase = Color(4288393390L)
    override val subBrandHotelMarketingForegroundDisabledInverted = Color(4282800471L)
    /**
     * Hotel marketing action Base repeats the hotel backgroundAction set exactly. Inverted uses
     * 4294374634, 4294769656 and 4294967295 with content 4279841327.
     */
    override val subBrandHotelMarketingBackgroundActionBaseDefault = Color(4279841327L)
    override val subBrandHotelMarketingBackgroundActionBaseHover = Color(4280232749L)
    override val subBrandHotelMarketingBackgroundActionBaseFocus = Color(4279837731L)
    override val subBrandHotelMarketingBackgroundActionBaseContent = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundActionInvertedDefault = Color(4294374634L)
    override val subBrandHotelMarketingBackgroundActionInvertedHover = Color(4294769656L)
    override val subBrandHotelMarketingBackgroundActionInvertedFocus = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundActionInvertedContent = Color(4279841327L)
    /**
     * Hotel marketing input Base and Inverted are identical.
     */
    override val subBrandHotelMarketingBackgroundInputBaseDefault = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundInputBaseHover = Color(4294046964L)
    override val subBrandHotelMarketingBackgroundInputBaseFocus = Color(4294572794L)
    override val subBrandHotelMarketingBackgroundInputBaseContent = Color(4279841327L)
    override val subBrandHotelMarketingBackgroundInputInvertedDefault = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundInputInvertedHover = Color(4294046964L)
    override val subBrandHotelMarketingBackgroundInputInvertedFocus = Color(4294572794L)
    override val subBrandHotelMarketingBackgroundInputInvertedContent = Color(4279841327L)
    /**
     * Disabled Base equals the hotel backgroundDisabledDefault, alpha 0x99 included.
     */
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault = Color(2580338645L)
    override val subBrandHotelMarketingBackgroundDisabledBaseContent = Color(4288393390L)
    /**
     * This is another Int literal: 1717203567 lies between 0x66000000 (1711276032) and 0x67000000
     * (1728053248). Its alpha byte is therefore 0x66, about 40 percent, the same opacity as the
     * main marketing disabled-inverted fill.
     */
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault = Color(1717203567)
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent = Color(4284117615L)
    /**
     * Hotel marketing border Base repeats the hotel border Default through Focus values one for
     * one.
     */
    override val subBrandHotelMarketingBorderBaseDefaultSurface = Color(4293453529L)
    override val subBrandHotelMarketingBorderBaseMidSurface = Color(4287597168L)
    override val subBrandHotelMarketingBorderBaseStrongSurface = Color(4279841327L)
    override val subBrandHotelMarketingBorderBaseHoverSurface = Color(4280232749L)
    override val subBrandHotelMarketingBorderBaseFocusSurface = Color(4279837731L)
    override val subBrandHotelMarketingBorderInvertedDefaultSurface = Color(4282800471L)
    override val subBrandHotelMarketingBorderInvertedMidSurface = Color(4285566859L)
    override val subBrandHotelMarketingBorderInvertedStrongSurface = Color(4288393390L)
    override val subBrandHotelMarketingBorderInvertedHoverSurface = Color(4290299845L)
    override val subBrandHotelMarketingBorderInvertedFocusSurface = Color(4291614677L)
    /**
     * Each numbered illustration series is a ramp labeled A through G, except series 0, which
     * defines only A, F and G.
     */
    override val illustrationBase0A = Color(4294637283L)
    override val illustrationBase0F = Color(4280881415L)
    override val illustrationBase0G = Color(4279050255L)
    override val illustrationBase1A = Color(4293721071L)
    override val illustrationBase1B = Color(4288736175L)
    override val illustrationBase1C = Color(4283684460L)
    override val illustrationBase1D = Color(4279352114L)
    override val illustrationBase1E = Color(4278226203L)
    override val illustrationBase1F = Color(4278278932L)
    override val illustrationBase1G = Color(4278329609L)
    override val illustrationBase2A = Color(4294441440L)
    override val illustrationBase2B = Color(4292995488L)
    override val illustrationBase2C = Color(4291155773L)
    override val illustrationBase2D = Color(4289903657L)
    override val illustrationBase2E = Color(4288520215L)
    override val illustrationBase2F = Color(4285887776L)
    override val illustrationBase2G = Color(4282729235L)
    override val illustrationBase3A = Color(4294965718L)
    override val illustrationBase3B = Color(4294963621L)
    override val illustrationBase3C = Color(4294962306L)
    override val illustrationBase3D = Color(4294563347L)
    override val illustrationBase3E = Color(4292393231L)
    override val illustrationBase3F = Color(4287856140L)
    override val illustrationBase3G = Color(4284174087L)
    override val illustrationBase4A = Color(4294700503L)
    override val illustrationBase4B = Color(4294957727L)
    override val illustrationBase4C = Color(4294554696L)
    override val illustrationBase4D = Color(4294943248L)
    override val illustrationBase4E = Color(4293234698L)
    override val illustrationBase4F = Color(4290671616L)
    override val illustrationBase4G = Color(4285153536L)
    override val illustrationBase5A = Color(4294244348L)
    override val illustrationBase5B = Color(4293257455L)
    override val illustrationBase5C = Color(4291152339L)
    override val illustrationBase5D = Color(4288389296L)
    override val illustrationBase5E = Color(4284113010L)
    override val illustrationBase5F = Color(4282270544L)
    override val illustrationBase5G = Color(4280690993L)
    override val illustrationBase6A = Color(4293522943L)
    override val illustrationBase6B = Color(4290502655L)
    override val illustrationBase6C = Color(4285972479L)
    override val illustrationBase6D = Color(4281309942L)
    override val illustrationBase6E = Color(4279009252L)
    override val illustrationBase6F = Color(4278343585L)
    override val illustrationBase6G = Color(4278205293L)
    override val illustrationBase7A = Color(4294305773L)
    override val illustrationBase7B = Color(4293893309L)
    override val illustrationBase7C = Color(4293615770L)
    override val illustrationBase7D = Color(4292878963L)
    override val illustrationBase7E = Color(4288550488L)
    override val illustrationBase7F = Color(4285271357L)
    override val illustrationBase7G = Color(4281992988L)
    override val illustrationBase8A = Color(4294961639L)
    override val illustrationBase8B = Color(4294947498L)
    override val illustrationBase8C = Color(4294795086L)
    override val illustrationBase8D = Color(4293274391L)
    override val illustrationBase8E = Color(4291173137L)
    override val illustrationBase8F = Color(4288876811L)
    override val illustrationBase8G = Color(4283828999L)
    override val illustrationBase9A = Color(4293453564L)
    override val illustrationBase9B = Color(4291478783L)
    override val illustrationBase9C = Color(4288517613L)
    override val illustrationBase9D = Color(4286674922L)
    override val illustrationBase9E = Color(4284042710L)
    override val illustrationBase9F = Color(4281872033L)
    override val illustrationBase9G = Color(4278780003L)
    override val illustrationBase10A = Color(4294769915L)
    override val illustrationBase10B = Color(4293585883L)
    override val illustrationBase10C = Color(4291876029L)
    override val illustrationBase10D = Color(4290625703L)
    override val illustrationBase10E = Color(4289507223L)
    override val illustrationBase10F = Color(4286612336L)
    override val illustrationBase10G = Color(4280363808L)
    override val illustrationBase11A = Color(4293261567L)
    override val illustrationBase11B = Color(4289915647L)
    override val illustrationBase11C = Color(4287225599L)
    override val illustrationBase11D = Color(4283878136L)
    override val illustrationBase11E = Color(4280128706L)
    override val illustrationBase11F = Color(4279071900L)
    override val illustrationBase11G = Color(4279258984L)
    /**
     * The Brand series holds exactly the Base3 values, A through G, as separate properties.
     */
    override val illustrationBaseBrandA = Color(4294965718L)
    override val illustrationBaseBrandB = Color(4294963621L)
    override val illustrationBaseBrandC = Color(4294962306L)
    override val illustrationBaseBrandD = Color(4294563347L)
    override val illustrationBaseBrandE = Color(4292393231L)
    override val illustrationBaseBrandF = Color(4287856140L)
    override val illustrationBaseBrandG = Color(4284174087L)
    /**
     * Skin Base is a seven-step ramp of opaque values, while the Shadow series below is
     * translucent.
     */
    override val illustrationBaseSkinBaseA = Color(4285349938L)
    override val illustrationBaseSkinBaseB = Color(4287845158L)
    override val illustrationBaseSkinBaseC = Color(4287061313L)
    override val illustrationBaseSkinBaseD = Color(4290413919L)
    override val illustrationBaseSkinBaseE = Color(4291733130L)
    override val illustrationBaseSkinBaseF = Color(4293313181L)
    override val illustrationBaseSkinBaseG = Color(4294370773L)
    /**
     * Every skin shadow is an Int literal between 0x4D000000 (1291845632) and 0x4E000000
     * (1308622848), so each has alpha 0x4D, 77 of 255, about 30 percent, and they differ only in
     * RGB. For example, 1296311838 minus 1291845632 leaves 4466206, the RGB part.
     */
    override val illustrationBaseSkinShadowA = Color(1296311838)
    override val illustrationBaseSkinShadowB = Color(1297428245)
    override val illustrationBaseSkinShadowC = Color(1299005490)
    override val illustrationBaseSkinShadowD = Color(1299796792)
    override val illustrationBaseSkinShadowE = Color(1302294608)
    override val illustrationBaseSkinShadowF = Color(1302891121)
    override val illustrationBaseSkinShadowG = Color(1305388682)
    /**
     * Hair has its own A to G ramp, and HairG repeats the illustrationBase10G value.
     */
    override val illustrationBaseHairA = Color(4291876029L)
    override val illustrationBaseHairB = Color(4292398780L)
    override val illustrationBaseHairC = Color(4292853135L)
    override val illustrationBaseHairD = Color(4283711504L)
    override val illustrationBaseHairE = Color(4288566323L)
    override val illustrationBaseHairF = Color(4281873965L)
    override val illustrationBaseHairG = Color(4280363808L)
    /**
     * The Mode tokens pick one step per series. Base1 through Base10 repeat the A step of the
     * matching series, Base0 repeats illustrationBase0G, and Base11 and BaseBrand repeat the
     * Base10A value.
     */
    override val illustrationModeBase0 = Color(4279050255L)
    override val illustrationModeBase1 = Color(4293721071L)
    override val illustrationModeBase2 = Color(4294441440L)
    override val illustrationModeBase3 = Color(4294965718L)
    override val illustrationModeBase4 = Color(4294700503L)
    override val illustrationModeBase5 = Color(4294244348L)
    override val illustrationModeBase6 = Color(4293522943L)
    override val illustrationModeBase7 = Color(4294305773L)
    override val illustrationModeBase8 = Color(4294961639L)
    override val illustrationModeBase9 = Color(4293453564L)
    override val illustrationModeBase10 = Color(4294769915L)
    override val illustrationModeBase11 = Color(4294769915L)
    override val illustrationModeBaseBrand = Color(4294769915L)
    /**
     * The inverted mode mirrors that choice. Inverted1 through Inverted10 repeat the G step of
     * each series, Inverted0 repeats illustrationBase0A, and Inverted11 and InvertedBrand repeat
     * the Base10G value.
     */
    override val illustrationModeInverted0 = Color(4294637283L)
    override val illustrationModeInverted1 = Color(4278329609L)
    override val illustrationModeInverted2 = Color(4282729235L)
    override val illustrationModeInverted3 = Color(4284174087L)
    override val illustrationModeInverted4 = Color(4285153536L)
    override val illustrationModeInverted5 = Color(4280690993L)
    override val illustrationModeInverted6 = Color(4278205293L)
    override val illustrationModeInverted7 = Color(4281992988L)
    override val illustrationModeInverted8 = Color(4283828999L)
    override val illustrationModeInverted9 = Color(4278780003L)
    override val illustrationModeInverted10 = Color(4280363808L)
    override val illustrationModeInverted11 = Color(4280363808L)
    override val illustrationModeInvertedBrand = Color(4280363808L)
    /**
     * Pseudo tokens mirror the elevation, foreground, background, border and device roles, adding
     * a FauxContent value. Base FauxContent is 4288389296, the 0xFF9BA0B0 disabled value, while
     * Inverted FauxContent always equals Inverted Content.
     */
    override val pseudoElevationAppBaseSurface = Color(4294967295L)
    override val pseudoElevationAppBaseContent = Color(4279835428L)
    override val pseudoElevationAppBaseFauxContent = Color(4288389296L)
    override val pseudoElevationAppInvertedSurface = Color(4279835428L)
    override val pseudoElevationAppInvertedContent = Color(4294967295L)
    override val pseudoElevationAppInvertedFauxContent = Color(4294967295L)
    override val pseudoElevationOneBaseSurface = Color(4294967295L)
    override val pseudoElevationOneBaseContent = Color(4279835428L)
    override val pseudoElevationOneBaseFauxContent = Color(4288389296L)
    override val pseudoElevationOneInvertedSurface = Color(4280230701L)
    override val pseudoElevationOneInvertedContent = Color(4294967295L)
    override val pseudoElevationOneInvertedFauxContent = Color(4294967295L)
    override val pseudoElevationTwoBaseSurface = Color(4294967295L)
    override val pseudoElevationTwoBaseContent = Color(4279835428L)
    override val pseudoElevationTwoBaseFauxContent = Color(4288389296L)
    override val pseudoElevationTwoInvertedSurface = Color(4280230701L)
    override val pseudoElevationTwoInvertedContent = Color(4294967295L)
    override val pseudoElevationTwoInvertedFauxContent = Color(4294967295L)
    /**
     * The pseudo Super tier uses 4279835428 as its surface and 4294572539, the decimal form of
     * 0xFFF9F9FB, as its content.
     */
    override val pseudoElevationSuperSurface = Color(4279835428L)
    override val pseudoElevationSuperContent = Color(4294572539L)
    override val pseudoElevationSuperFauxContent = Color(4294967295L)
    override val pseudoForegroundNeutralBaseDefault = Color(4284113010L)
    override val pseudoForegroundNeutralInvertedDefault = Color(4290034379L)
    /**
     * Brand Base, 4290611712, is 0xFFBD8A00 (foregroundAccentDefault), and Brand Inverted,
     * 4294956544, is 0xFFFFD600, the header base fill.
     */
    override val pseudoForegroundBrandBaseDefault = Color(4290611712L)
    override val pseudoForegroundBrandInvertedDefault = Color(4294956544L)
    override val pseudoBackgroundBaseDefault = Color(4293980661L)
    override val pseudoBackgroundBaseContent = Color(4279835428L)
    override val pseudoBackgroundBaseFauxContent = Color(4288389296L)
    override val pseudoBackgroundNeutralDefault = Color(4288389296L)
    override val pseudoBackgroundNeutralContent = Color(4294967295L)
    override val pseudoBackgroundNeutralFauxContent = Color(4294967295L)
    override val pseudoBackgroundBrandDefault = Color(4294956544L)
    override val pseudoBackgroundBrandContent = Color(4279835428L)
    override val pseudoBackgroundBrandFauxContent = Color(4279835428L)
    /**
     * The image and map placeholders reuse illustration values: 4293522943 is illustrationBase6A,
     * 4293721071 is Base1A, 4285972479 is Base6C and 4283684460 is Base1C.
     */
    override val pseudoBackgroundImagePrimary = Color(4293522943L)
    override val pseudoBackgroundImageSecondary = Color(4293721071L)
    override val pseudoBackgroundMapDefault = Color(4285972479L)
    override val pseudoBackgroundMapContent = Color(4283684460L)
    /**
     * The callout, positive, negative and special pseudo fills all hold 4294967295, so they are
     * identical in color.
     */
    override val pseudoBackgroundCallout = Color(4294967295L)
    override val pseudoBackgroundPositive = Color(4294967295L)
    override val pseudoBackgroundNegative = Color(4294967295L)
    override val pseudoBackgroundSpecial = Color(4294967295L)
    /**
     * Border and outline reuse the main palette's borderDefault, borderStrong and the 0xFF191B24
     * content value.
     */
    override val pseudoBorderDefault = Color(4292468200L)
    override val pseudoBorderStrong = Color(4280230701L)
    override val pseudoOutlineDefault = Color(4279835428L)
    override val pseudoDevicePrimary = Color(4279835428L)
    override val pseudoDeviceSecondary = Color(4294967295L)

    /**
     * Kotlin runs an object's property initializers and init blocks in textual order, so this
     * block runs after every initializer above. An initializer placed above it therefore cannot
     * read a token assigned here. The assignments only write literals and never read other tokens,
     * so their order among themselves does not matter.
     */
    init {
        // Brush.linearGradient with Pair stops places each color at its stop position and
        // interpolates between them. With no start or end offsets given, it runs from the top-left
        // to the bottom-right of the drawn area. The default progress gradient goes from
        // 4294956544 (0xFFFFD600) to 4294951680.
        backgroundProgressDefault = Brush.linearGradient(
            0.0F to Color(4294956544L),
            100.0F to Color(4294951680L),
        )
        // Hover and Focus get separate Brush objects built from identical stops, so they render
        // the same.
        backgroundProgressHover = Brush.linearGradient(
            0.0F to Color(4293247232L),
            100.0F to Color(4293242624L),
        )
        backgroundProgressFocus = Brush.linearGradient(
            0.0F to Color(4293247232L),
            100.0F to Color(4293242624L),
        )
        // Each End color copies the final stop of the matching gradient above; 4294951680, for
        // instance, appears both in backgroundProgressDefault and here, so both places have to be
        // edited together to stay equal.
        backgroundProgressEndDefault = Color(4294951680L)
        backgroundProgressEndHover = Color(4293242624L)
        backgroundProgressEndFocus = Color(4293242624L)
        backgroundProgressContent = Color(4279835428L)
        // Nav brushes are rebuilt from the same stop literals as progress, so changing the
        // progress colors leaves nav unchanged, and the reverse holds too.
        backgroundNavDefault = Brush.linearGradient(
            0.0F to Color(4294956544L),
            100.0F to Color(4294951680L),
        )
        backgroundNavHover = Brush.linearGradient(
            0.0F to Color(4293247232L),
            100.0F to Color(4293242624L),
        )
        backgroundNavFocus = Brush.linearGradient(
            0.0F to Color(4293247232L),
            100.0F to Color(4293242624L),
        )
        backgroundNavContent = Color(4279835428L)
        // NavAlt runs from 4281809476 to 4279835684 under 4294967295 content. Its hover and focus
        // brushes share the pair 4283191390 and 4280954941.
        backgroundNavAltDefault = Brush.linearGradient(
            0.0F to Color(4281809476L),
            100.0F to Color(4279835684L),
        )
        backgroundNavAltHover = Brush.linearGradient(
            0.0F to Color(4283191390L),
            100.0F to Color(4280954941L),
        )
        backgroundNavAltFocus = Brush.linearGradient(
            0.0F to Color(4283191390L),
            100.0F to Color(4280954941L),
        )
        backgroundNavAltContent = Color(4294967295L)
        // For the Alt fills, Base and Inverted are exact swaps of 4294967295 and 4279835428, and
        // each colored pair below gives its fill a dedicated content value.
        backgroundAltBase = Color(4294967295L)
        backgroundAltBaseContent = Color(4279835428L)
        backgroundAltInverted = Color(4279835428L)
        backgroundAltInvertedContent = Color(4294967295L)
        backgroundAltNeutral = Color(4294572539L)
        backgroundAltNeutralContent = Color(4279835428L)
        backgroundAltAction = Color(4293654271L)
        backgroundAltActionContent = Color(4278206842L)
        backgroundAltCallout = Color(4294963168L)
        backgroundAltCalloutContent = Color(4285411074L)
        backgroundAltPositive = Color(4292083164L)
        backgroundAltPositiveContent = Color(4278537492L)
        backgroundAltNegative = Color(4294961640L)
        backgroundAltNegativeContent = Color(4286714637L)
        backgroundAltSpecial = Color(4294111997L)
        backgroundAltSpecialContent = Color(4282201990L)
        backgroundAltAccent = Color(4294964149L)
        backgroundAltAccentContent = Color(4283907328L)
        // borderDefault, 4292468200, is 0xFFD9DDE8, the backgroundBaseFocus value. borderMid is
        // 0xFF9BA0B0, borderStrong is 0xFF1F232D, and Hover and Focus both use 4279835428.
        borderDefault = Color(4292468200L)
        borderMid = Color(4288389296L)
        borderStrong = Color(4280230701L)
        borderHover = Color(4279835428L)
        borderFocus = Color(4279835428L)
        // Warning and Error repeat the same Longs as chartFive and chartNegative below. Each is
        // written out separately, so an edit to one does not reach the other.
        borderWarning = Color(4293619456L)
        borderError = Color(4293987072L)
        borderBlackStatic = Color(4279835428L)
        borderWhiteStatic = Color(4294967295L)
        // Among the chart series, One is 0xFF1F232D, Two is 0xFFFFD600 (the header base value) and
        // Three is 0xFF066DC7 (foregroundActionDefault). chartDefault repeats borderDefault.
        chartOne = Color(4280230701L)
        chartTwo = Color(4294956544L)
        chartThree = Color(4278611399L)
        chartFour = Color(4283714729L)
        chartFive = Color(4293619456L)
        chartPositive = Color(4279079208L)
        chartNegative = Color(4293987072L)
        chartDefault = Color(4292468200L)
        // chartPrice has three stops, at 0, 0.5 and 1, so its middle color sits exactly halfway
        // along the gradient line and each half blends two neighboring colors.
        chartPrice = Brush.linearGradient(
            0.0F to Color(4293152343L),
            0.5F to Color(4293236773L),
            1.0F to Color(4280723044L),
        )
        // chartTemperature uses four unevenly placed stops. Its blends span 0 to 0.3, then 0.3 to
        // 0.7 (40 percent of the length), then 0.7 to 1. Its 0.3 stop equals chartPrice's first
        // stop, 4293152343.
        chartTemperature = Brush.linearGradient(
            0.0F to Color(4294928655L),
            0.3F to Color(4293152343L),
            0.7F to Color(4284569791L),
            1.0F to Color(4279607495L),
        )
        chartExplorerOne = Color(4290599680L)
        chartExplorerDefault = Color(4294435013L)
        // For map fills, Base uses 0xFF363A45 with a 0xFF1F232D hover, Active uses 0xFF005FB2
        // (foregroundActionHover), and Cheapest uses 0xFF0D8725 (foregroundPositiveDefault). Every
        // map Content value is 4294967295.
        mapBackgroundBaseDefault = Color(4281743941L)
        mapBackgroundBaseHover = Color(4280230701L)
        mapBackgroundBaseContent = Color(4294967295L)
        mapBackgroundActiveDefault = Color(4278214578L)
        mapBackgroundActiveHover = Color(4278206842L)
        mapBackgroundActiveContent = Color(4294967295L)
        mapBackgroundCheapestDefault = Color(4279076645L)
        mapBackgroundCheapestHover = Color(4279067422L)
        mapBackgroundCheapestContent = Color(4294967295L)
        mapBackgroundUserDefault = Color(4283714729L)
        mapBackgroundUserHover = Color(4284240583L)
        mapBackgroundUserContent = Color(4294967295L)
        // In each family, the border Hover equals that family's background Default above; for
        // example, mapBorderBaseHover and mapBackgroundBaseDefault are both 4281743941.
        mapBorderBaseDefault = Color(4284113010L)
        mapBorderBaseHover = Color(4281743941L)
        mapBorderActiveDefault = Color(4284722666L)
        mapBorderActiveHover = Color(4278214578L)
        mapBorderCheapestDefault = Color(4279352114L)
        mapBorderCheapestHover = Color(4279076645L)
        mapBorderUserDefault = Color(4288978417L)
        mapBorderUserHover = Color(4283714729L)
        // The overlay brushes mix 3422552064L, which is 0xCC000000 (alpha 0xCC, 80 percent, with
        // zero RGB), and Color(0), whose zero alpha makes it fully transparent. TopBottom is
        // shaded at both ends and fully clear at 0.4.
        utilityOverlayTopBottom = Brush.linearGradient(
            0.0F to Color(3422552064L),
            0.4F to Color(0),
            1.0F to Color(3422552064L),
        )
        // Top is shaded at 0 and fully clear from 0.4375 onward. Its two final stops share
        // position 1.0 and the same transparent color.
        utilityOverlayTop = Brush.linearGradient(
            0.0F to Color(3422552064L),
            0.4375F to Color(0),
            1.0F to Color(0),
            1.0F to Color(0),
        )
        // Bottom mirrors Top: it is clear from 0 to 0.4375, and the shading then rises to alpha
        // 0xCC at 1.0.
        utilityOverlayBottom = Brush.linearGradient(
            0.0F to Color(0),
            0.4375F to Color(0),
            1.0F to Color(3422552064L),
            1.0F to Color(3422552064L),
        )
        utilityOverlayContent = Color(4294967295L)
        // The fades keep RGB at 0xFFFFFF and ramp only alpha: 16777215 is 0x00FFFFFF
        // (transparent), 1308622847 is 0x4DFFFFFF, 3439329279L is 0xCCFFFFFF, and 4294967295L is
        // opaque. FadeLeft reaches full opacity at 0.32. The two smaller values fit in an Int and
        // go through Color(Int), which reads the same ARGB layout.
        utilityFadeLeft = Brush.linearGradient(
            0.0F to Color(16777215),
            0.07F to Color(1308622847),
            0.25F to Color(3439329279L),
            0.32F to Color(4294967295L),
        )
        // FadeRight places the same four colors in reverse order, each at 1 minus its FadeLeft
        // position: 0.32 becomes 0.68, 0.25 becomes 0.75, 0.07 becomes 0.93 and 0 becomes 1.
        utilityFadeRight = Brush.linearGradient(
            0.68F to Color(4294967295L),
            0.75F to Color(3439329279L),
            0.93F to Color(1308622847),
            1.0F to Color(16777215),
        )
        // Both Inverted lockup values are 4278190080, which is 0xFF000000: opaque with zero RGB.
        // In the three groups that follow, the first foreground token repeats a background token
        // of the same group.
        externalBookingLockupFromBase = Color(4283387727L)
        externalBookingLockupFromInverted = Color(4278190080L)
        externalBookingLockupPlusBase = Color(4279835428L)
        externalBookingLockupPlusInverted = Color(4278190080L)
        externalBookingGeniusForegroundPrimary = Color(4278209215L)
        externalBookingGeniusForegroundSecondary = Color(4294884098L)
        externalBookingGeniusBackgroundDefault = Color(4278209215L)
        externalBookingGeniusBackgroundContent = Color(4294967295L)
        externalLineForegroundDefault = Color(4278695227L)
        externalLineBackgroundDefault = Color(4293327083L)
        externalLineBackgroundContent = Color(4278695227L)
        externalNaverForegroundDefault = Color(4278241084L)
        externalNaverBackgroundDefault = Color(4278241084L)
        externalNaverBackgroundContent = Color(4294967295L)
        // The shadow colors reuse shadowBase's RGB, 0x191B24, with rising alpha: 169417508 is
        // 0x0A191B24, 437852964 is 0x1A191B24, 689511204 is 0x29191B24 and 1192827684 is
        // 0x47191B24, which gives alpha 10, 26, 41 and 71 of 255. Each value fits in an Int and so
        // uses Color(Int). Changing the shadow hue means recomputing all four values with the new
        // RGB.
        shadowBase = Color(4279835428L)
        shadowColor1 = Color(169417508)
        shadowColor2 = Color(437852964)
        shadowColor3 = Color(689511204)
        shadowColor4 = Color(1192827684)
        // The pseudo shadow pair works the same way on 0xFF363A45: 1295399493 is 0x4D363A45, which
        // is alpha 77 of 255.
        shadowPseudoBase = Color(4281743941L)
        shadowPseudoColor1 = Color(1295399493)
        componentCalendarForegroundHeader = Color(4279836708L)
        componentCalendarForegroundWeekday = Color(4279835428L)
        componentCalendarForegroundNavigation = Color(4279835428L)
        componentCalendarForegroundFootnote = Color(4279835428L)
        // For calendar day fills, Base Default is 4294967295 with 4279835428 content. Hover
        // switches to 4281086009 with 4294967295 content, and Disabled keeps the Default fill with
        // 0xFF9BA0B0 content.
        componentCalendarBackgroundBaseDefault = Color(4294967295L)
        componentCalendarBackgroundBaseDefaultContent = Color(4279835428L)
        componentCalendarBackgroundBaseHover = Color(4281086009L)
        componentCalendarBackgroundBaseHoverContent = Color(4294967295L)
        componentCalendarBackgroundBaseDisabled = Color(4294967295L)
        componentCalendarBackgroundBaseDisabledContent = Color(4288389296L)
        // Range start and range end hold identical values state for state: hover 4281086009,
        // pressed 4279835428, selected 4280230701 and 4294967295 content. The range middle uses
        // 4281743941 as its Default, with Hover and Pressed matching the ends' Hover and Selected.
        componentCalendarBackgroundActionStartHover = Color(4281086009L)
        componentCalendarBackgroundActionStartPressed = Color(4279835428L)
        componentCalendarBackgroundActionStartSelected = Color(4280230701L)
        componentCalendarBackgroundActionStartContent = Color(4294967295L)
        componentCalendarBackgroundActionRangeDefault = Color(4281743941L)
        componentCalendarBackgroundActionRangeHover = Color(4281086009L)
        componentCalendarBackgroundActionRangePressed = Color(4280230701L)
        componentCalendarBackgroundActionRangeContent = Color(4294967295L)
        componentCalendarBackgroundActionEndHover = Color(4281086009L)
        componentCalendarBackgroundActionEndPressed = Color(4279835428L)
        componentCalendarBackgroundActionEndSelected = Color(4280230701L)
        componentCalendarBackgroundActionEndContent = Color(4294967295L)
        // Each price tier pairs a fill with a content color. The cheapest fill, 4289984962, also
        // appears as marketingForegroundPositiveInvertedDefault.
        componentCalendarBackgroundCheapestDefault = Color(4289984962L)
        componentCalendarBackgroundCheapestContent = Color(4278537492L)
        componentCalendarBackgroundAverageDefault = Color(4294752115L)
        componentCalendarBackgroundAverageContent = Color(4284163585L)
        componentCalendarBackgroundExpensiveDefault = Color(4294680733L)
        componentCalendarBackgroundExpensiveContent = Color(4285009160L)
        componentCalendarBackgroundEventDefault = Color(4288978417L)
        componentCalendarBackgroundEventContent = Color(4281215339L)
        // For the calendar borders, dotted is 0xFF1F232D, handle is 4294967295 and today is
        // 0xFF9BA0B0.
        componentCalendarBorderDotted = Color(4280230701L)
        componentCalendarBorderHandle = Color(4294967295L)
        componentCalendarBorderToday = Color(4288389296L)
        // The header base fill, the action default fill and the bottom border all share 4294956544
        // (0xFFFFD600), and every header Content token is 4279835428. Hover and Selected share
        // 4293322991, which is 0xFFE6E8EF.
        componentHeaderBackgroundBaseDefault = Color(4294956544L)
        componentHeaderBackgroundBaseContent = Color(4279835428L)
        componentHeaderBackgroundActionDefault = Color(4294956544L)
        componentHeaderBackgroundActionDefaultContent = Color(4279835428L)
        componentHeaderBackgroundActionHover = Color(4293322991L)
        componentHeaderBackgroundActionHoverContent = Color(4279835428L)
        componentHeaderBackgroundActionFocus = Color(4292468200L)
        componentHeaderBackgroundActionFocusContent = Color(4279835428L)
        componentHeaderBackgroundActionPressed = Color(4292007392L)
        componentHeaderBackgroundActionPressedContent = Color(4279835428L)
        componentHeaderBackgroundActionSelected = Color(4293322991L)
        componentHeaderBackgroundActionSelectedContent = Color(4279835428L)
        componentHeaderBorderDefault = Color(4292468200L)
        componentHeaderBorderBottom = Color(4294956544L)
        // For Base markers, Default is a 4294967295 fill with 0xFF1F232D content, while Hover,
        // Focus, Pressed and Selected switch to dark fills with 4294967295 content. Viewed and
        // Disabled return to the Default fill and differ only in content, 0xFF5A6072 and
        // 0xFF9BA0B0 respectively.
        componentMapMarkerBackgroundBaseDefault = Color(4294967295L)
        componentMapMarkerBackgroundBaseDefaultContent = Color(4280230701L)
        componentMapMarkerBackgroundBaseHover = Color(4280230701L)
        componentMapMarkerBackgroundBaseHoverContent = Color(4294967295L)
        componentMapMarkerBackgroundBaseFocus = Color(4279835428L)
        componentMapMarkerBackgroundBaseFocusContent = Color(4294967295L)
        componentMapMarkerBackgroundBasePressed = Color(4278190080L)
        componentMapMarkerBackgroundBasePressedContent = Color(4294967295L)
        componentMapMarkerBackgroundBaseSelected = Color(4280230701L)
        componentMapMarkerBackgroundBaseSelectedContent = Color(4294967295L)
        componentMapMarkerBackgroundBaseViewed = Color(4294967295L)
        componentMapMarkerBackgroundBaseViewedContent = Color(4284113010L)
        componentMapMarkerBackgroundBaseDisabled = Color(4294967295L)
        componentMapMarkerBackgroundBaseDisabledContent = Color(4288389296L)
        // Cheapest and User follow the Base pattern. In all three families, Selected reuses the
        // Hover fill, and the Viewed and Disabled fills are 4294967295.
        componentMapMarkerBackgroundCheapestDefault = Color(4294967295L)
        componentMapMarkerBackgroundCheapestDefaultContent = Color(4279202082L)
        componentMapMarkerBackgroundCheapestHover = Color(4279067422L)
        componentMapMarkerBackgroundCheapestHoverContent = Color(4294967295L)
        componentMapMarkerBackgroundCheapestFocus = Color(4278537492L)
        componentMapMarkerBackgroundCheapestFocusContent = Color(4294967295L)
        componentMapMarkerBackgroundCheapestPressed = Color(4278466831L)
        componentMapMarkerBackgroundCheapestPressedContent = Color(4294967295L)
        componentMapMarkerBackgroundCheapestSelected = Color(4279067422L)
        componentMapMarkerBackgroundCheapestSelectedContent = Color(4294967295L)
        componentMapMarkerBackgroundCheapestViewed = Color(4294967295L)
        componentMapMarkerBackgroundCheapestViewedContent = Color(4279076645L)
        componentMapMarkerBackgroundCheapestDisabled = Color(4294967295L)
        componentMapMarkerBackgroundCheapestDisabledContent = Color(4285461129L)
        componentMapMarkerBackgroundUserDefault = Color(4294967295L)
        componentMapMarkerBackgroundUserDefaultContent = Color(4284240583L)
        componentMapMarkerBackgroundUserHover = Color(4283714729L)
        componentMapMarkerBackgroundUserHoverContent = Color(4294967295L)
        componentMapMarkerBackgroundUserFocus = Color(4282201990L)
        componentMapMarkerBackgroundUserFocusContent = Color(4294967295L)
        componentMapMarkerBackgroundUserPressed = Color(4281215339L)
        componentMapMarkerBackgroundUserPressedContent = Color(4294967295L)
        componentMapMarkerBackgroundUserSelected = Color(4283714729L)
        componentMapMarkerBackgroundUserSelectedContent = Color(4294967295L)
        componentMapMarkerBackgroundUserViewed = Color(4294967295L)
        componentMapMarkerBackgroundUserViewedContent = Color(4285622234L)
        componentMapMarkerBackgroundUserDisabled = Color(4294967295L)
        componentMapMarkerBackgroundUserDisabledContent = Color(4291281907L)
        // Across marker borders, Selected repeats Hover in every family, and Viewed and Disabled
        // share one value only in the Base family.
        componentMapMarkerBorderBaseDefault = Color(4288389296L)
        componentMapMarkerBorderBaseHover = Color(4284113010L)
        componentMapMarkerBorderBaseFocus = Color(4283784045L)
        componentMapMarkerBorderBasePressed = Color(4282928475L)
        componentMapMarkerBorderBaseSelected = Color(4284113010L)
        componentMapMarkerBorderBaseViewed = Color(4290034379L)
        componentMapMarkerBorderBaseDisabled = Color(4290034379L)
        componentMapMarkerBorderCheapestDefault = Color(4279076645L)
        componentMapMarkerBorderCheapestHover = Color(4279076645L)
        componentMapMarkerBorderCheapestFocus = Color(4279202082L)
        componentMapMarkerBorderCheapestPressed = Color(4279067422L)
        componentMapMarkerBorderCheapestSelected = Color(4279076645L)
        componentMapMarkerBorderCheapestViewed = Color(4279352114L)
        componentMapMarkerBorderCheapestDisabled = Color(4285461129L)
        componentMapMarkerBorderUserDefault = Color(4285622234L)
        componentMapMarkerBorderUserHover = Color(4285622234L)
        componentMapMarkerBorderUserFocus = Color(4284240583L)
        componentMapMarkerBorderUserPressed = Color(4283714729L)
        componentMapMarkerBorderUserSelected = Color(4285622234L)
        componentMapMarkerBorderUserViewed = Color(4288978417L)
        componentMapMarkerBorderUserDisabled = Color(4291281907L)
        // The path border and the default dot both use 0xFF363A45.
        componentMapMarkerBorderPath = Color(4281743941L)
        componentMapMarkerBorderWhiteStatic = Color(4294967295L)
        // Dot states exist for the Base family only. Hover and Selected share 0xFF066DC7
        // (foregroundActionDefault), while Focus and Pressed take 0xFF005FB2 and 0xFF0057A3.
        componentMapMarkerDotBaseDefault = Color(4281743941L)
        componentMapMarkerDotBaseHover = Color(4278611399L)
        componentMapMarkerDotBaseFocus = Color(4278214578L)
        componentMapMarkerDotBasePressed = Color(4278212515L)
        componentMapMarkerDotBaseSelected = Color(4278611399L)
        componentMapMarkerDotBaseViewed = Color(4284113010L)
        componentMapMarkerDotBaseDisabled = Color(4288389296L)
        // Side nav action fills reuse the header action values for Hover, Focus, Pressed and
        // Selected (4293322991, 4292468200, 4292007392 and 4293322991) over a 4294967295 default.
        // Content is 4279835428 in every state. The icon is 4287073697 at default and 4284113010
        // for hover, focus and pressed, and it matches Content only when selected.
        componentSideNavBackgroundBaseDefault = Color(4294967295L)
        componentSideNavBackgroundBaseContent = Color(4279835428L)
        componentSideNavBackgroundActionDefault = Color(4294967295L)
        componentSideNavBackgroundActionDefaultContent = Color(4279835428L)
        componentSideNavBackgroundActionDefaultIcon = Color(4287073697L)
        componentSideNavBackgroundActionHover = Color(4293322991L)
        componentSideNavBackgroundActionHoverContent = Color(4279835428L)
        componentSideNavBackgroundActionHoverIcon = Color(4284113010L)
        componentSideNavBackgroundActionFocus = Color(4292468200L)
        componentSideNavBackgroundActionFocusContent = Color(4279835428L)
        componentSideNavBackgroundActionFocusIcon = Color(4284113010L)
        componentSideNavBackgroundActionPressed = Color(4292007392L)
        componentSideNavBackgroundActionPressedContent = Color(4279835428L)
        componentSideNavBackgroundActionPressedIcon = Color(4284113010L)
        componentSideNavBackgroundActionSelected = Color(4293322991L)
        componentSideNavBackgroundActionSelectedContent = Color(4279835428L)
        componentSideNavBackgroundActionSelectedIcon = Color(4279835428L)
        componentSideNavBorderDefault = Color(4292468200L)
        // The badge uses a 0xFF363A45 fill with 4294967295 content.
        componentSideNavBadgeBackgroundDefault = Color(4281743941L)
        componentSideNavBadgeBackgroundContent = Color(4294967295L)
        // In marketing elevation, Base is a 4294967295 surface with a 4294572539 alt and
        // 4279835428 content at the App, One and Two levels. The Inverted App surface is
        // 4279835428, while One and Two use 4280230701 with a 4281086265 alt.
        marketingElevationAppBaseSurface = Color(4294967295L)
        marketingElevationAppBaseSurfaceAlt = Color(4294572539L)
        marketingElevationAppBaseContent = Color(4279835428L)
        marketingElevationAppInvertedSurface = Color(4279835428L)
        marketingElevationAppInvertedSurfaceAlt = Color(4280230701L)
        marketingElevationAppInvertedContent = Color(4294967295L)
        marketingElevationOneBaseSurface = Color(4294967295L)
        marketingElevationOneBaseSurfaceAlt = Color(4294572539L)
        marketingElevationOneBaseContent = Color(4279835428L)
        marketingElevationOneInvertedSurface = Color(4280230701L)
        marketingElevationOneInvertedSurfaceAlt = Color(4281086265L)
        marketingElevationOneInvertedContent = Color(4294967295L)
        marketingElevationTwoBaseSurface = Color(4294967295L)
        marketingElevationTwoBaseSurfaceAlt = Color(4294572539L)
        marketingElevationTwoBaseContent = Color(4279835428L)
        marketingElevationTwoInvertedSurface = Color(4280230701L)
        marketingElevationTwoInvertedSurfaceAlt = Color(4281086265L)
        marketingElevationTwoInvertedContent = Color(4294967295L)
        // In marketing foreground, neutral Base is 0xFF5A6072, and action Base Default, Hover and
        // Focus form the main foreground action triple, 0xFF066DC7, 0xFF005FB2 and 0xFF0057A3. The
        // Callout, Positive and Negative Base values match the main foreground defaults of the
        // same names.
        marketingForegroundNeutralBaseDefault = Color(4284113010L)
        marketingForegroundNeutralInvertedDefault = Color(4290034379L)
        marketingForegroundActionBaseDefault = Color(4278611399L)
        marketingForegroundActionBaseHover = Color(4278214578L)
        marketingForegroundActionBaseFocus = Color(4278212515L)
        marketingForegroundActionInvertedDefault = Color(4284722666L)
        marketingForegroundActionInvertedHover = Color(4286692846L)
        marketingForegroundActionInvertedFocus = Color(4289057268L)
        marketingForegroundCalloutBaseDefault = Color(4291252736L)
        marketingForegroundCalloutInvertedDefault = Color(4294752115L)
        marketingForegroundPositiveBaseDefault = Color(4279076645L)
        marketingForegroundPositiveInvertedDefault = Color(4289984962L)
        marketingForegroundNegativeBaseDefault = Color(4291957257L)
        marketingForegroundNegativeInvertedDefault = Color(4294884794L)
        // Accent Base holds the same value as action Base Default, 4278611399.
        marketingForegroundAccentBaseDefault = Color(4278611399L)
        marketingForegroundAccentInvertedDefault = Color(4286692846L)
        // Input foreground Base and Inverted are identical. Disabled Base is 0xFF9BA0B0 and
        // Disabled Inverted is 0xFF363A45.
        marketingForegroundInputBaseDefault = Color(4279835428L)
        marketingForegroundInputBasePlaceholder = Color(4284113010L)
        marketingForegroundInputInvertedDefault = Color(4279835428L)
        marketingForegroundInputInvertedPlaceholder = Color(4284113010L)
        marketingForegroundDisabledBase = Color(4288389296L)
        marketingForegroundDisabledInverted = Color(4281743941L)
        marketingForegroundBlackStatic = Color(4279835428L)
        marketingForegroundWhiteStatic = Color(4294967295L)
        // The Base backgrounds, 0xFFF0F1F5, 0xFFE6E8EF and 0xFFD9DDE8, are the main backgroundBase
        // triple. Inverted uses its own three values with 4294967295 content.
        marketingBackgroundBaseDefault = Color(4293980661L)
        marketingBackgroundBaseHover = Color(4293322991L)
        marketingBackgroundBaseFocus = Color(4292468200L)
        marketingBackgroundBaseContent = Color(4279835428L)
        marketingBackgroundInvertedDefault = Color(4282928475L)
        marketingBackgroundInvertedHover = Color(4283784045L)
        marketingBackgroundInvertedFocus = Color(4284113010L)
        marketingBackgroundInvertedContent = Color(4294967295L)
        // Both stops carry 4293980661, so this brush paints one flat color over its whole area,
        // the same value as marketingBackgroundBaseDefault.
        marketingBackgroundHighlightBaseDefault = Brush.linearGradient(
            0.0F to Color(4293980661L),
            100.0F to Color(4293980661L),
        )
        marketingBackgroundHighlightBaseContent = Color(4280230701L)
        // This brush is flat as well, because both stops are 4281743941 (0xFF363A45).
        marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(
            0.0F to Color(4281743941L),
            100.0F to Color(4281743941L),
        )
        marketingBackgroundHighlightInvertedContent = Color(4294967295L)
        // Accent Base is a flat 4294964149, the backgroundAltAccent value. Accent Inverted below
        // is a flat 4294951680, the last stop of the progress gradient.
        marketingBackgroundAccentBaseDefault = Brush.linearGradient(
            0.0F to Color(4294964149L),
            100.0F to Color(4294964149L),
        )
        marketingBackgroundAccentBaseContent = Color(4279835428L)
        marketingBackgroundAccentInvertedDefault = Brush.linearGradient(
            0.0F to Color(4294951680L),
            100.0F to Color(4294951680L),
        )
        marketingBackgroundAccentInvertedContent = Color(4279835428L)
        // The action Base fills, 0xFF363A45, 0xFF2C3039 and 0xFF1F232D, are the backgroundAction
        // triple. Inverted content is 4281743941, equal to the Base Default fill.
        marketingBackgroundActionBaseDefault = Color(4281743941L)
        marketingBackgroundActionBaseHover = Color(4281086009L)
        marketingBackgroundActionBaseFocus = Color(4280230701L)
        marketingBackgroundActionBaseContent = Color(4294967295L)
        marketingBackgroundActionInvertedDefault = Color(4294967295L)
        marketingBackgroundActionInvertedHover = Color(4293980661L)
        marketingBackgroundActionInvertedFocus = Color(4294572539L)
        marketingBackgroundActionInvertedContent = Color(4281743941L)
        // ActionHighlight Base uses the same three values as the action fills, assigned as Default
        // 0xFF1F232D, Hover 0xFF363A45 and Focus 0xFF2C3039.
        marketingBackgroundActionHighlightBaseDefault = Color(4280230701L)
        marketingBackgroundActionHighlightBaseHover = Color(4281743941L)
        marketingBackgroundActionHighlightBaseFocus = Color(4281086009L)
        marketingBackgroundActionHighlightBaseContent = Color(4294967295L)
        // The ActionHighlight Inverted states are 4294967295, 4293980661 and 4294572539. Their
        // Content token is initialized inline at the start of the decimal section instead of here.
        marketingBackgroundActionHighlightInvertedDefault = Color(4294967295L)
        marketingBackgroundActionHighlightInvertedHover = Color(4293980661L)
        // This is the last assignment in the block. The compiler checks that every bare val above
        // is assigned by the time the block ends, so a new bare token added to the list needs a
        // matching line here.
        marketingBackgroundActionHighlightInvertedFocus = Color(4294572539L)
    }
}
