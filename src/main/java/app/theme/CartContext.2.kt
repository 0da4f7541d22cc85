/*
 * Builds a fixed palette of Compose Color values and Brush.linearGradient brushes, each held as a
 * private val in CartContext's companion object and computed once when the class initializes.
 * Tokens are named by group, role and interaction state (Default, Hover, Focus, Pressed, Selected,
 * Viewed, Disabled, Activated). Most fills are followed by a token of the same stem ending in
 * Content. The same numeric literals recur across many unrelated groups, and every token is its
 * own literal with no reference to another token. Changing one value therefore never updates its
 * twins: each copy has to be found and edited on its own.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Static colour and brush tokens for backgrounds, borders, charts, maps, components, marketing and illustrations.
class CartContext : AppConfig {

    /**
     * Every token is private to this companion, so in Kotlin only code inside CartContext and its
     * companion can read it; any reader elsewhere needs the visibility widened first. On the JVM
     * these vals become static fields of CartContext, assigned once in declaration order when the
     * class is first initialized. CartContext overrides nothing, so it compiles only while every
     * AppConfig member has a default. A literal that fits in Int, such as 0, 16777215 or
     * 169417508, selects Compose's Color(Int) overload, and a larger one such as 4294967295
     * selects Color(Long). Both read the number as packed ARGB, so the overload chosen does not
     * change the colour.
     */
    companion object {
        /**
         * Only colour stops are passed here, so linearGradient falls back to its defaults: start
         * at Offset.Zero, end at Offset.Infinite, and TileMode.Clamp. Compose resolves
         * Offset.Infinite to the width and height of the area being drawn. Every gradient in this
         * companion therefore runs diagonally from the top-left to the bottom-right corner of what
         * it fills, and any span outside the first and last stop keeps that stop's colour. Both
         * stop colours here reappear, in the same order, in backgroundNavDefault.
         */
        private val backgroundProgressDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4292479768),
                100.0f to Color(4293397529),
            )

        /**
         * Hover and Focus carry identical stops, 4290906645 then 4291889942, so the two states
         * draw the same. The closing stop is also the literal held by backgroundProgressEndHover
         * and backgroundProgressEndFocus.
         */
        private val backgroundProgressHover: Brush =
            Brush.linearGradient(
                0.0f to Color(4290906645),
                100.0f to Color(4291889942),
            )

        /**
         * A copy of backgroundProgressHover. Editing only one of the two makes focus and hover
         * start to differ.
         */
        private val backgroundProgressFocus: Brush =
            Brush.linearGradient(
                0.0f to Color(4290906645),
                100.0f to Color(4291889942),
            )

        /**
         * Each ProgressEnd colour equals the last stop of the progress brush for the same state.
         * Default ends on 4293397529, and Hover and Focus end on 4291889942. A flat fill drawn
         * with one of these therefore matches the colour its gradient finishes on, but only while
         * both literals are kept in step.
         */
        private val backgroundProgressEndDefault: Color = Color(4293397529)

        private val backgroundProgressEndHover: Color = Color(4291889942)

        private val backgroundProgressEndFocus: Color = Color(4291889942)

        /**
         * Uses 4294967295, the same literal as the Nav and NavAlt Content tokens and most later
         * Content tokens. The progress, nav and alternate-nav fills therefore all pair with one
         * foreground value.
         */
        private val backgroundProgressContent: Color = Color(4294967295)

        /**
         * The three Nav brushes repeat the progress brushes stop for stop. Default matches
         * backgroundProgressDefault, and Hover and Focus match backgroundProgressHover. Nothing
         * links the two sets, so an edit to one leaves the other unchanged.
         */
        private val backgroundNavDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4292479768),
                100.0f to Color(4293397529),
            )

        private val backgroundNavHover: Brush =
            Brush.linearGradient(
                0.0f to Color(4290906645),
                100.0f to Color(4291889942),
            )

        private val backgroundNavFocus: Brush =
            Brush.linearGradient(
                0.0f to Color(4290906645),
                100.0f to Color(4291889942),
            )

        private val backgroundNavContent: Color = Color(4294967295)

        /**
         * The alternate nav brushes step along a chain of literals. Default runs from 4281743941
         * to 4282928475. Hover and Focus begin where Default ends, at 4282928475, and run on to
         * 4284113010. The opening literal 4281743941 is also mapBackgroundBaseDefault,
         * mapBorderBaseHover, componentMapMarkerBorderPath, componentMapMarkerDotBaseDefault and
         * marketingBorderBaseStrong.
         */
        private val backgroundNavAltDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4281743941),
                100.0f to Color(4282928475),
            )

        private val backgroundNavAltHover: Brush =
            Brush.linearGradient(
                0.0f to Color(4282928475),
                100.0f to Color(4284113010),
            )

        /**
         * Same two stops as backgroundNavAltHover, so focused and hovered alternate nav surfaces
         * are indistinguishable.
         */
        private val backgroundNavAltFocus: Brush =
            Brush.linearGradient(
                0.0f to Color(4282928475),
                100.0f to Color(4284113010),
            )

        private val backgroundNavAltContent: Color = Color(4294967295)

        /**
         * The BackgroundAlt tokens come as fill and Content pairs. Base and Inverted swap the same
         * two literals, 4294967295 and 4279835428: Inverted is Base with fill and content
         * exchanged. Neutral reuses 4279835428 as its content.
         */
        private val backgroundAltBase: Color = Color(4294967295)

        private val backgroundAltBaseContent: Color = Color(4279835428)

        private val backgroundAltInverted: Color = Color(4279835428)

        private val backgroundAltInvertedContent: Color = Color(4294967295)

        private val backgroundAltNeutral: Color = Color(4294572539)

        private val backgroundAltNeutralContent: Color = Color(4279835428)

        /**
         * The Action content 4278598798 is also mapBackgroundActiveHover and every calendar
         * Pressed token. The Action fill 4293653502 reappears as
         * marketingForegroundActionInvertedFocus.
         */
        private val backgroundAltAction: Color = Color(4293653502)

        private val backgroundAltActionContent: Color = Color(4278598798)

        /**
         * The Callout, Positive, Negative and Accent fills, 4294964704, 4292083164, 4294962400 and
         * 4294963441, reappear as the InvertedDefault of the marketing foreground token of the
         * same name. Callout and Negative are reused once more as marketingBorderInvertedWarning
         * and marketingBorderInvertedError.
         */
        private val backgroundAltCallout: Color = Color(4294964704)

        private val backgroundAltCalloutContent: Color = Color(4284691203)

        private val backgroundAltPositive: Color = Color(4292083164)

        private val backgroundAltPositiveContent: Color = Color(4278537492)

        private val backgroundAltNegative: Color = Color(4294962400)

        private val backgroundAltNegativeContent: Color = Color(4286064386)

        /**
         * Special has no matching marketing foreground token. Its content literal 4282201990 is
         * also mapBackgroundUserHover and componentMapMarkerBackgroundUserFocus.
         */
        private val backgroundAltSpecial: Color = Color(4294111997)

        private val backgroundAltSpecialContent: Color = Color(4282201990)

        private val backgroundAltAccent: Color = Color(4294963441)

        private val backgroundAltAccentContent: Color = Color(4286709768)

        /**
         * Border strengths step through Default, Mid and Strong. Strong, Hover, Focus and
         * BlackStatic all hold 4279835428, so a border in Hover or Focus looks the same as a
         * Strong one. The Default literal 4292468200 is reused by chartDefault, the header and
         * side-nav Focus backgrounds and borders, marketingBorderBaseDefault and
         * pseudoBorderDefault.
         */
        private val borderDefault: Color = Color(4292468200)

        private val borderMid: Color = Color(4288389296)

        private val borderStrong: Color = Color(4279835428)

        private val borderHover: Color = Color(4279835428)

        private val borderFocus: Color = Color(4279835428)

        /**
         * Warning and Error appear unchanged as marketingBorderBaseWarning and
         * marketingBorderBaseError. The marketing base border set differs from this core set only
         * in Strong, which is 4281743941 there instead of 4279835428.
         */
        private val borderWarning: Color = Color(4292842496)

        private val borderError: Color = Color(4294926336)

        private val borderBlackStatic: Color = Color(4279835428)

        private val borderWhiteStatic: Color = Color(4294967295)

        /**
         * The numbered series colours are independent literals. One repeats borderStrong, Two is
         * also pseudoBackgroundBrandDefault, Four is illustrationBase3D, and Five is
         * mapBackgroundUserDefault.
         */
        private val chartOne: Color = Color(4279835428)

        private val chartTwo: Color = Color(4294708507)

        private val chartThree: Color = Color(4281826016)

        private val chartFour: Color = Color(4294947328)

        private val chartFive: Color = Color(4284240583)

        private val chartPositive: Color = Color(4279079208)

        /**
         * The Negative literal 4294928655 opens the chartTemperature brush and is reused by
         * subBrandHotelChartFive and subBrandHotelForegroundNavDefault. chartDefault, just below,
         * repeats borderDefault.
         */
        private val chartNegative: Color = Color(4294928655)

        private val chartDefault: Color = Color(4292468200)

        /**
         * Stops at 0, 0.5 and 1 split the price ramp into two equal halves. With the default
         * offsets the ramp crosses the drawn box diagonally, so a horizontal or vertical price
         * ramp needs its own brush built from these three colours. The first stop, 4293152343, is
         * also the second stop of chartTemperature.
         */
        private val chartPrice: Brush =
            Brush.linearGradient(
                0.0f to Color(4293152343),
                0.5f to Color(4293236773),
                1.0f to Color(4280723044),
            )

        /**
         * Stops at 0, 0.3, 0.7 and 1 give bands of 0.3, 0.4 and 0.3 of the gradient length. The
         * middle band is the widest and the outer two match. The first stop is chartNegative, and
         * the second is the opening colour of chartPrice.
         */
        private val chartTemperature: Brush =
            Brush.linearGradient(
                0.0f to Color(4294928655),
                0.3f to Color(4293152343),
                0.7f to Color(4284569791),
                1.0f to Color(4279607495),
            )

        private val chartExplorerOne: Color = Color(4290599680)

        private val chartExplorerDefault: Color = Color(4294435013)

        /**
         * Map tokens form four groups, Base, Active, Cheapest and User. Each group has Default,
         * Hover and Content backgrounds plus Default and Hover borders, and every map Content is
         * 4294967295. In each group the Hover border equals the Default background: 4281743941,
         * 4280248278, 4279076645 and 4284240583 respectively. In the hover state the outline
         * therefore takes the value the fill has at rest.
         */
        private val mapBackgroundBaseDefault: Color = Color(4281743941)

        private val mapBackgroundBaseHover: Color = Color(4280230701)

        private val mapBackgroundBaseContent: Color = Color(4294967295)

        /**
         * Active Default 4280248278 is also componentCalendarBackgroundActionRangeDefault,
         * componentSideNavBadgeBackgroundDefault and the marketing action Default tokens. Active
         * Hover 4278598798 is backgroundAltActionContent.
         */
        private val mapBackgroundActiveDefault: Color = Color(4280248278)

        private val mapBackgroundActiveHover: Color = Color(4278598798)

        private val mapBackgroundActiveContent: Color = Color(4294967295)

        /**
         * Cheapest Default 4279076645 is also marketingForegroundPositiveBaseDefault. It is also
         * the map-marker Cheapest border for Default, Hover and Selected, and the Cheapest Viewed
         * content.
         */
        private val mapBackgroundCheapestDefault: Color = Color(4279076645)

        private val mapBackgroundCheapestHover: Color = Color(4279067422)

        private val mapBackgroundCheapestContent: Color = Color(4294967295)

        /**
         * User Default 4284240583 matches chartFive,
         * componentMapMarkerBackgroundUserDefaultContent and componentMapMarkerBorderUserFocus.
         * User Hover repeats backgroundAltSpecialContent.
         */
        private val mapBackgroundUserDefault: Color = Color(4284240583)

        private val mapBackgroundUserHover: Color = Color(4282201990)

        private val mapBackgroundUserContent: Color = Color(4294967295)

        private val mapBorderBaseDefault: Color = Color(4284113010)

        private val mapBorderBaseHover: Color = Color(4281743941)

        private val mapBorderActiveDefault: Color = Color(4283338480)

        private val mapBorderActiveHover: Color = Color(4280248278)

        private val mapBorderCheapestDefault: Color = Color(4279352114)

        private val mapBorderCheapestHover: Color = Color(4279076645)

        private val mapBorderUserDefault: Color = Color(4288978417)

        private val mapBorderUserHover: Color = Color(4284240583)

        /**
         * The overlay colour 3422552064 sits at both ends, with Color(0) at 0.4. The clear point
         * therefore lies at 0.4 of the gradient rather than at its middle. The first ramp covers 0
         * to 0.4, a length of 0.4, and the second covers 0.4 to 1, a length of 0.6. Because the
         * default end is the far corner, the ramps follow the box's diagonal, not a straight
         * top-to-bottom line.
         */
        private val utilityOverlayTopBottom: Brush =
            Brush.linearGradient(
                0.0f to Color(3422552064),
                0.4f to Color(0),
                1.0f to Color(3422552064),
            )

        /**
         * The overlay colour at 0 fades to Color(0) by 0.4375, and the stops at 1.0 also hold
         * Color(0). From 0.4375 to the end the brush therefore stays at Color(0). The two stops at
         * 1.0 have the same position and colour, so together they draw as a single stop.
         */
        private val utilityOverlayTop: Brush =
            Brush.linearGradient(
                0.0f to Color(3422552064),
                0.4375f to Color(0),
                1.0f to Color(0),
                1.0f to Color(0),
            )

        /**
         * Reverses the colour order of utilityOverlayTop, but the clear stop stays at 0.4375
         * instead of moving to 1 − 0.4375 = 0.5625. Color(0) holds from 0 to 0.4375, then ramps to
         * 3422552064 over the remaining 0.5625. The top overlay's ramp is only 0.4375 long, so the
         * two edges fade over different distances.
         */
        private val utilityOverlayBottom: Brush =
            Brush.linearGradient(
                0.0f to Color(0),
                0.4375f to Color(0),
                1.0f to Color(3422552064),
                1.0f to Color(3422552064),
            )

        private val utilityOverlayContent: Color = Color(4294967295)

        /**
         * Stops at 0, 0.07, 0.25 and 0.32 fit the whole fade into the first 0.32 of the gradient.
         * TileMode.Clamp then carries the last stop's colour, 4294967295, from 0.32 to the end.
         * The opening literal 16777215 fits in Int, so it goes through Color(Int), and 3439329279
         * is too large for Int and goes through Color(Long).
         */
        private val utilityFadeLeft: Brush =
            Brush.linearGradient(
                0.0f to Color(16777215),
                0.07f to Color(1308622847),
                0.25f to Color(3439329279),
                0.32f to Color(4294967295),
            )

        /**
         * This mirrors utilityFadeLeft. Each left stop at position p appears here at 1 − p with
         * the same colour, in reverse order: 0.32→0.68, 0.25→0.75, 0.07→0.93, 0→1. When one fade changes,
         * changing the other the same way keeps the two sides symmetric.
         */
        private val utilityFadeRight: Brush =
            Brush.linearGradient(
                0.68f to Color(4294967295),
                0.75f to Color(3439329279),
                0.93f to Color(1308622847),
                1.0f to Color(16777215),
            )

        /**
         * The lockup gives a From and a Plus colour per mode. Both Inverted values are 4294967295,
         * so in inverted mode the two parts share one colour. Base gives them different literals,
         * 4283387727 and 4279835428.
         */
        private val externalBookingLockupFromBase: Color = Color(4283387727)

        private val externalBookingLockupFromInverted: Color = Color(4294967295)

        private val externalBookingLockupPlusBase: Color = Color(4279835428)

        private val externalBookingLockupPlusInverted: Color = Color(4294967295)

        /**
         * Foreground primary and background default share 4278209215. The background's own Content
         * partner is 4294967295, the same value as both lockup Inverted tokens.
         */
        private val externalBookingGeniusForegroundPrimary: Color = Color(4278209215)

        private val externalBookingGeniusForegroundSecondary: Color = Color(4294884098)

        private val externalBookingGeniusBackgroundDefault: Color = Color(4278209215)

        private val externalBookingGeniusBackgroundContent: Color = Color(4294967295)

        /**
         * These three omit the Color type annotation; Kotlin infers Color from the constructor
         * call, so they are typed exactly like their neighbours. Foreground default and background
         * content share 4278695227.
         */
        private val externalLineForegroundDefault = Color(4278695227)

        private val externalLineBackgroundDefault = Color(4293327083)

        private val externalLineBackgroundContent = Color(4278695227)

        /**
         * Foreground default and background default share 4278241084. The background's Content
         * partner is 4294967295.
         */
        private val externalNaverForegroundDefault: Color = Color(4278241084)

        private val externalNaverBackgroundDefault: Color = Color(4278241084)

        private val externalNaverBackgroundContent: Color = Color(4294967295)

        /**
         * shadowBase and shadowPseudoBase hold the same literal as borderStrong. The four numbered
         * shadow colours and shadowPseudoColor1 are small enough to be Int literals, so all five
         * go through Color(Int). Numerically, Color1 through Color4 rise in order.
         */
        private val shadowBase: Color = Color(4279835428)

        private val shadowColor1: Color = Color(169417508)

        private val shadowColor2: Color = Color(437852964)

        private val shadowColor3: Color = Color(689511204)

        private val shadowColor4: Color = Color(1192827684)

        private val shadowPseudoBase: Color = Color(4279835428)

        private val shadowPseudoColor1: Color = Color(1293490980)

        /**
         * All four calendar foreground roles share 4279835428. Header, weekday, navigation and
         * footnote text cannot be told apart by these tokens.
         */
        private val componentCalendarForegroundHeader: Color = Color(4279835428)

        private val componentCalendarForegroundWeekday: Color = Color(4279835428)

        private val componentCalendarForegroundNavigation: Color = Color(4279835428)

        private val componentCalendarForegroundFootnote: Color = Color(4279835428)

        /**
         * Disabled keeps the Default background 4294967295 and changes only its content, to
         * 4288389296. That literal is also borderMid and componentCalendarBorderToday.
         */
        private val componentCalendarBackgroundBaseDefault: Color = Color(4294967295)

        private val componentCalendarBackgroundBaseDefaultContent: Color = Color(4279835428)

        /**
         * Every calendar Hover (Base, ActionStart, ActionRange, ActionEnd) is 4279787209, and
         * every Pressed is 4278598798. A hovered or pressed day therefore looks the same whether
         * it is a plain day, a range end or inside the range. Only Selected on Start and End
         * (4278669503) and RangeDefault (4280248278) tell the roles apart.
         */
        private val componentCalendarBackgroundBaseHover: Color = Color(4279787209)

        private val componentCalendarBackgroundBaseHoverContent: Color = Color(4294967295)

        private val componentCalendarBackgroundBaseDisabled: Color = Color(4294967295)

        private val componentCalendarBackgroundBaseDisabledContent: Color = Color(4288389296)

        /**
         * Start and End each have Hover, Pressed, Selected and Content but no Default, and they
         * hold identical values. Range has Default, Hover, Pressed and Content but no Selected.
         */
        private val componentCalendarBackgroundActionStartHover: Color = Color(4279787209)

        private val componentCalendarBackgroundActionStartPressed: Color = Color(4278598798)

        private val componentCalendarBackgroundActionStartSelected: Color = Color(4278669503)

        private val componentCalendarBackgroundActionStartContent: Color = Color(4294967295)

        private val componentCalendarBackgroundActionRangeDefault: Color = Color(4280248278)

        private val componentCalendarBackgroundActionRangeHover: Color = Color(4279787209)

        private val componentCalendarBackgroundActionRangePressed: Color = Color(4278598798)

        private val componentCalendarBackgroundActionRangeContent: Color = Color(4294967295)

        private val componentCalendarBackgroundActionEndHover: Color = Color(4279787209)

        private val componentCalendarBackgroundActionEndPressed: Color = Color(4278598798)

        private val componentCalendarBackgroundActionEndSelected: Color = Color(4278669503)

        private val componentCalendarBackgroundActionEndContent: Color = Color(4294967295)

        /**
         * Cheapest, Average and Expensive each pair a fill with its own Content literal. The
         * Cheapest content 4278466831 is also componentMapMarkerBackgroundCheapestPressed.
         */
        private val componentCalendarBackgroundCheapestDefault: Color = Color(4289984962)

        private val componentCalendarBackgroundCheapestContent: Color = Color(4278466831)

        private val componentCalendarBackgroundAverageDefault: Color = Color(4294892685)

        private val componentCalendarBackgroundAverageContent: Color = Color(4283246598)

        private val componentCalendarBackgroundExpensiveDefault: Color = Color(4294748531)

        private val componentCalendarBackgroundExpensiveContent: Color = Color(4284161281)

        /**
         * Event Default 4288978417 is also mapBorderUserDefault and
         * componentMapMarkerBorderUserViewed. Event content 4281215339 equals
         * componentMapMarkerBackgroundUserPressed.
         */
        private val componentCalendarBackgroundEventDefault: Color = Color(4288978417)

        private val componentCalendarBackgroundEventContent: Color = Color(4281215339)

        /**
         * The Dotted border matches the Start and End Selected fill, 4278669503. The Today border
         * is borderMid.
         */
        private val componentCalendarBorderDotted: Color = Color(4278669503)

        private val componentCalendarBorderHandle: Color = Color(4294967295)

        private val componentCalendarBorderToday: Color = Color(4288389296)

        /**
         * The Base and Action Default backgrounds are both 4294967295, and every header Content is
         * 4279835428, so only the background changes between states. Hover and Selected share
         * 4293322991, Focus is 4292468200, and Pressed is 4292007392.
         */
        private val componentHeaderBackgroundBaseDefault: Color = Color(4294967295)

        private val componentHeaderBackgroundBaseContent: Color = Color(4279835428)

        private val componentHeaderBackgroundActionDefault: Color = Color(4294967295)

        private val componentHeaderBackgroundActionDefaultContent: Color = Color(4279835428)

        private val componentHeaderBackgroundActionHover: Color = Color(4293322991)

        private val componentHeaderBackgroundActionHoverContent: Color = Color(4279835428)

        private val componentHeaderBackgroundActionFocus: Color = Color(4292468200)

        private val componentHeaderBackgroundActionFocusContent: Color = Color(4279835428)

        private val componentHeaderBackgroundActionPressed: Color = Color(4292007392)

        private val componentHeaderBackgroundActionPressedContent: Color = Color(4279835428)

        private val componentHeaderBackgroundActionSelected: Color = Color(4293322991)

        private val componentHeaderBackgroundActionSelectedContent: Color = Color(4279835428)

        /**
         * Default and Bottom are the same literal, equal to borderDefault and to the header Focus
         * background.
         */
        private val componentHeaderBorderDefault: Color = Color(4292468200)

        private val componentHeaderBorderBottom: Color = Color(4292468200)

        /**
         * Marker tokens cover seven states for three groups, Base, Cheapest and User, each with a
         * background, its Content and a border. In every group Default, Viewed and Disabled keep
         * the background 4294967295 and differ only in Content and border. Hover and Selected
         * share one background per group. Every Hover, Focus, Pressed and Selected Content is
         * 4294967295.
         */
        private val componentMapMarkerBackgroundBaseDefault: Color = Color(4294967295)

        /**
         * Base Default content 4280230701 is the same literal as the Base Hover and Selected
         * backgrounds and mapBackgroundBaseHover. Hovering swaps that value from the content to
         * the fill.
         */
        private val componentMapMarkerBackgroundBaseDefaultContent: Color = Color(4280230701)

        private val componentMapMarkerBackgroundBaseHover: Color = Color(4280230701)

        private val componentMapMarkerBackgroundBaseHoverContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundBaseFocus: Color = Color(4279835428)

        private val componentMapMarkerBackgroundBaseFocusContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundBasePressed: Color = Color(4278190080)

        private val componentMapMarkerBackgroundBasePressedContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundBaseSelected: Color = Color(4280230701)

        private val componentMapMarkerBackgroundBaseSelectedContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundBaseViewed: Color = Color(4294967295)

        private val componentMapMarkerBackgroundBaseViewedContent: Color = Color(4284113010)

        private val componentMapMarkerBackgroundBaseDisabled: Color = Color(4294967295)

        private val componentMapMarkerBackgroundBaseDisabledContent: Color = Color(4288389296)

        /**
         * Cheapest Default content 4279202082 is also the Cheapest Focus border. Cheapest Viewed
         * content 4279076645 equals the Cheapest Default, Hover and Selected borders. Cheapest
         * Disabled content and border share 4285461129.
         */
        private val componentMapMarkerBackgroundCheapestDefault: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestDefaultContent: Color = Color(4279202082)

        private val componentMapMarkerBackgroundCheapestHover: Color = Color(4279067422)

        private val componentMapMarkerBackgroundCheapestHoverContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestFocus: Color = Color(4278537492)

        private val componentMapMarkerBackgroundCheapestFocusContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestPressed: Color = Color(4278466831)

        private val componentMapMarkerBackgroundCheapestPressedContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestSelected: Color = Color(4279067422)

        private val componentMapMarkerBackgroundCheapestSelectedContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestViewed: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestViewedContent: Color = Color(4279076645)

        private val componentMapMarkerBackgroundCheapestDisabled: Color = Color(4294967295)

        private val componentMapMarkerBackgroundCheapestDisabledContent: Color = Color(4285461129)

        /**
         * User Default content 4284240583 is also mapBackgroundUserDefault and the User Focus
         * border. User Viewed content 4285622234 equals the User Default, Hover and Selected
         * borders. User Disabled content and border share 4291281907.
         */
        private val componentMapMarkerBackgroundUserDefault: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserDefaultContent: Color = Color(4284240583)

        private val componentMapMarkerBackgroundUserHover: Color = Color(4283714729)

        private val componentMapMarkerBackgroundUserHoverContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserFocus: Color = Color(4282201990)

        private val componentMapMarkerBackgroundUserFocusContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserPressed: Color = Color(4281215339)

        private val componentMapMarkerBackgroundUserPressedContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserSelected: Color = Color(4283714729)

        private val componentMapMarkerBackgroundUserSelectedContent: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserViewed: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserViewedContent: Color = Color(4285622234)

        private val componentMapMarkerBackgroundUserDisabled: Color = Color(4294967295)

        private val componentMapMarkerBackgroundUserDisabledContent: Color = Color(4291281907)

        /**
         * Base Hover and Selected borders share 4284113010, and Viewed and Disabled share
         * 4290034379. In the Cheapest and User groups the Default, Hover and Selected borders hold
         * one value each (4279076645 and 4285622234), so for those groups the border does not
         * change on hover.
         */
        private val componentMapMarkerBorderBaseDefault: Color = Color(4288389296)

        private val componentMapMarkerBorderBaseHover: Color = Color(4284113010)

        private val componentMapMarkerBorderBaseFocus: Color = Color(4283784045)

        private val componentMapMarkerBorderBasePressed: Color = Color(4282928475)

        private val componentMapMarkerBorderBaseSelected: Color = Color(4284113010)

        private val componentMapMarkerBorderBaseViewed: Color = Color(4290034379)

        private val componentMapMarkerBorderBaseDisabled: Color = Color(4290034379)

        private val componentMapMarkerBorderCheapestDefault: Color = Color(4279076645)

        private val componentMapMarkerBorderCheapestHover: Color = Color(4279076645)

        private val componentMapMarkerBorderCheapestFocus: Color = Color(4279202082)

        private val componentMapMarkerBorderCheapestPressed: Color = Color(4279067422)

        private val componentMapMarkerBorderCheapestSelected: Color = Color(4279076645)

        private val componentMapMarkerBorderCheapestViewed: Color = Color(4279352114)

        private val componentMapMarkerBorderCheapestDisabled: Color = Color(4285461129)

        private val componentMapMarkerBorderUserDefault: Color = Color(4285622234)

        private val componentMapMarkerBorderUserHover: Color = Color(4285622234)

        private val componentMapMarkerBorderUserFocus: Color = Color(4284240583)

        private val componentMapMarkerBorderUserPressed: Color = Color(4283714729)

        private val componentMapMarkerBorderUserSelected: Color = Color(4285622234)

        private val componentMapMarkerBorderUserViewed: Color = Color(4288978417)

        private val componentMapMarkerBorderUserDisabled: Color = Color(4291281907)

        /**
         * The Path border 4281743941 is the opening stop of the alternate nav brushes and equals
         * mapBackgroundBaseDefault. WhiteStatic repeats 4294967295.
         */
        private val componentMapMarkerBorderPath: Color = Color(4281743941)

        private val componentMapMarkerBorderWhiteStatic: Color = Color(4294967295)

        /**
         * Dots exist only for the Base group. Hover and Selected share 4280248278. Focus
         * 4279787209 and Pressed 4278669503 repeat the calendar Hover and Selected literals.
         * Disabled is borderMid.
         */
        private val componentMapMarkerDotBaseDefault: Color = Color(4281743941)

        private val componentMapMarkerDotBaseHover: Color = Color(4280248278)

        private val componentMapMarkerDotBaseFocus: Color = Color(4279787209)

        private val componentMapMarkerDotBasePressed: Color = Color(4278669503)

        private val componentMapMarkerDotBaseSelected: Color = Color(4280248278)

        private val componentMapMarkerDotBaseViewed: Color = Color(4284113010)

        private val componentMapMarkerDotBaseDisabled: Color = Color(4288389296)

        /**
         * The side-nav backgrounds reuse the header values state for state: Default 4294967295,
         * Hover and Selected 4293322991, Focus 4292468200, Pressed 4292007392. Each action state
         * adds an Icon token. Icons are 4287073697 at Default, 4284113010 for Hover, Focus and
         * Pressed, and 4279835428 when Selected, which equals the Content colour, so a selected
         * row's icon and text match.
         */
        private val componentSideNavBackgroundBaseDefault: Color = Color(4294967295)

        private val componentSideNavBackgroundBaseContent: Color = Color(4279835428)

        private val componentSideNavBackgroundActionDefault: Color = Color(4294967295)

        private val componentSideNavBackgroundActionDefaultContent: Color = Color(4279835428)

        private val componentSideNavBackgroundActionDefaultIcon: Color = Color(4287073697)

        private val componentSideNavBackgroundActionHover: Color = Color(4293322991)

        private val componentSideNavBackgroundActionHoverContent: Color = Color(4279835428)

        private val componentSideNavBackgroundActionHoverIcon: Color = Color(4284113010)

        private val componentSideNavBackgroundActionFocus: Color = Color(4292468200)

        private val componentSideNavBackgroundActionFocusContent: Color = Color(4279835428)

        private val componentSideNavBackgroundActionFocusIcon: Color = Color(4284113010)

        private val componentSideNavBackgroundActionPressed: Color = Color(4292007392)

        private val componentSideNavBackgroundActionPressedContent: Color = Color(4279835428)

        private val componentSideNavBackgroundActionPressedIcon: Color = Color(4284113010)

        private val componentSideNavBackgroundActionSelected: Color = Color(4293322991)

        private val componentSideNavBackgroundActionSelectedContent: Color = Color(4279835428)

        private val componentSideNavBackgroundActionSelectedIcon: Color = Color(4279835428)

        /**
         * The border equals the header borders. The badge fill 4280248278 is
         * mapBackgroundActiveDefault, with 4294967295 content.
         */
        private val componentSideNavBorderDefault: Color = Color(4292468200)

        private val componentSideNavBadgeBackgroundDefault: Color = Color(4280248278)

        private val componentSideNavBadgeBackgroundContent: Color = Color(4294967295)

        /**
         * Each elevation level has Base and Inverted sides, each with Surface, SurfaceAlt and
         * Content. One and Two are identical in every slot. App matches them on the Base side and
         * differs only on the Inverted side, using 4278598798 and 4278530679 in place of
         * 4280248278 and 4278669503.
         */
        private val marketingElevationAppBaseSurface: Color = Color(4294967295)

        private val marketingElevationAppBaseSurfaceAlt: Color = Color(4294572539)

        private val marketingElevationAppBaseContent: Color = Color(4279835428)

        private val marketingElevationAppInvertedSurface: Color = Color(4278598798)

        private val marketingElevationAppInvertedSurfaceAlt: Color = Color(4278530679)

        private val marketingElevationAppInvertedContent: Color = Color(4294967295)

        private val marketingElevationOneBaseSurface: Color = Color(4294967295)

        private val marketingElevationOneBaseSurfaceAlt: Color = Color(4294572539)

        private val marketingElevationOneBaseContent: Color = Color(4279835428)

        private val marketingElevationOneInvertedSurface: Color = Color(4280248278)

        private val marketingElevationOneInvertedSurfaceAlt: Color = Color(4278669503)

        private val marketingElevationOneInvertedContent: Color = Color(4294967295)

        private val marketingElevationTwoBaseSurface: Color = Color(4294967295)

        private val marketingElevationTwoBaseSurfaceAlt: Color = Color(4294572539)

        private val marketingElevationTwoBaseContent: Color = Color(4279835428)

        private val marketingElevationTwoInvertedSurface: Color = Color(4280248278)

        private val marketingElevationTwoInvertedSurfaceAlt: Color = Color(4278669503)

        private val marketingElevationTwoInvertedContent: Color = Color(4294967295)

        /**
         * Neutral Base 4284113010 and Inverted 4293980661 reappear as
         * pseudoForegroundNeutralBaseDefault and pseudoForegroundNeutralInvertedDefault.
         */
        private val marketingForegroundNeutralBaseDefault: Color = Color(4284113010)

        private val marketingForegroundNeutralInvertedDefault: Color = Color(4293980661)

        /**
         * The action triple Default 4280248278, Hover 4279787209, Focus 4278669503 recurs
         * throughout the marketing set. marketingBackgroundActionBase,
         * marketingBackgroundActionAccentBase, and the header and menu ActionBase and
         * ActionInverted backgrounds all use it in this order.
         */
        private val marketingForegroundActionBaseDefault: Color = Color(4280248278)

        private val marketingForegroundActionBaseHover: Color = Color(4279787209)

        private val marketingForegroundActionBaseFocus: Color = Color(4278669503)

        /**
         * Inverted Focus 4293653502 equals backgroundAltAction. Default and Hover are literals
         * local to this block.
         */
        private val marketingForegroundActionInvertedDefault: Color = Color(4290368249)

        private val marketingForegroundActionInvertedHover: Color = Color(4292733438)

        private val marketingForegroundActionInvertedFocus: Color = Color(4293653502)

        private val marketingForegroundCalloutBaseDefault: Color = Color(4289226752)

        private val marketingForegroundCalloutInvertedDefault: Color = Color(4294964704)

        private val marketingForegroundPositiveBaseDefault: Color = Color(4279076645)

        private val marketingForegroundPositiveInvertedDefault: Color = Color(4292083164)

        private val marketingForegroundNegativeBaseDefault: Color = Color(4292231936)

        private val marketingForegroundNegativeInvertedDefault: Color = Color(4294962400)

        /**
         * Accent Base 4293197837 also fills marketingBackgroundAccentInvertedDefault and is
         * pseudoForegroundBrandBaseDefault. Accent Inverted is backgroundAltAccent.
         */
        private val marketingForegroundAccentBaseDefault: Color = Color(4293197837)

        private val marketingForegroundAccentInvertedDefault: Color = Color(4294963441)

        /**
         * Base and Inverted input foregrounds are the same pair: 4279835428 for text and
         * 4284113010 for placeholder. Input text therefore keeps one colour in both modes.
         */
        private val marketingForegroundInputBaseDefault: Color = Color(4279835428)

        private val marketingForegroundInputBasePlaceholder: Color = Color(4284113010)

        private val marketingForegroundInputInvertedDefault: Color = Color(4279835428)

        private val marketingForegroundInputInvertedPlaceholder: Color = Color(4284113010)

        /**
         * Disabled Base is borderMid, and Disabled Inverted 4292007392 matches the header Pressed
         * background. The two static tokens repeat borderBlackStatic and borderWhiteStatic.
         */
        private val marketingForegroundDisabledBase: Color = Color(4288389296)

        private val marketingForegroundDisabledInverted: Color = Color(4292007392)

        private val marketingForegroundBlackStatic: Color = Color(4279835428)

        private val marketingForegroundWhiteStatic: Color = Color(4294967295)

        /**
         * Base and Inverted use the same three literals in opposite order. Base goes 4293980661,
         * 4293322991, 4292468200 across Default, Hover and Focus, and Inverted goes 4292468200,
         * 4293322991, 4293980661. Hover is the shared middle value, and both sides keep Content
         * 4279835428.
         */
        private val marketingBackgroundBaseDefault: Color = Color(4293980661)

        private val marketingBackgroundBaseHover: Color = Color(4293322991)

        private val marketingBackgroundBaseFocus: Color = Color(4292468200)

        private val marketingBackgroundBaseContent: Color = Color(4279835428)

        private val marketingBackgroundInvertedDefault: Color = Color(4292468200)

        private val marketingBackgroundInvertedHover: Color = Color(4293322991)

        private val marketingBackgroundInvertedFocus: Color = Color(4293980661)

        private val marketingBackgroundInvertedContent: Color = Color(4279835428)

        /**
         * Both stops hold 4293980661, the same as marketingBackgroundBaseDefault, so this brush
         * paints one uniform colour across its span. Only giving the stops different literals
         * makes it vary.
         */
        private val marketingBackgroundHighlightBaseDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4293980661),
                100.0f to Color(4293980661),
            )

        private val marketingBackgroundHighlightBaseContent: Color = Color(4280230701)

        /**
         * Both stops hold 4278669503, so this inverted highlight is a uniform fill of the
         * marketing action Focus value.
         */
        private val marketingBackgroundHighlightInvertedDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4278669503),
                100.0f to Color(4278669503),
            )

        private val marketingBackgroundHighlightInvertedContent: Color = Color(4294967295)

        /**
         * Both stops hold backgroundAltAccent's literal 4294963441, producing a uniform fill.
         */
        private val marketingBackgroundAccentBaseDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4294963441),
                100.0f to Color(4294963441),
            )

        private val marketingBackgroundAccentBaseContent: Color = Color(4279835428)

        /**
         * Both stops hold 4293197837, marketingForegroundAccentBaseDefault, producing a uniform
         * fill under 4294967295 content.
         */
        private val marketingBackgroundAccentInvertedDefault: Brush =
            Brush.linearGradient(
                0.0f to Color(4293197837),
                100.0f to Color(4293197837),
            )

        private val marketingBackgroundAccentInvertedContent: Color = Color(4294967295)

        private val marketingBackgroundActionBaseDefault: Color = Color(4280248278)

        private val marketingBackgroundActionBaseHover: Color = Color(4279787209)

        private val marketingBackgroundActionBaseFocus: Color = Color(4278669503)

        private val marketingBackgroundActionBaseContent: Color = Color(4294967295)

        /**
         * ActionInverted, ActionHighlightInverted, ActionAccentInverted and the later WhiteStatic
         * set all use Default 4294967295, Hover 4293980661, Focus 4294572539. Only their Content
         * differs: 4281743941, 4278669503, 4293197837 and 4279835428.
         */
        private val marketingBackgroundActionInvertedDefault: Color = Color(4294967295)

        private val marketingBackgroundActionInvertedHover: Color = Color(4293980661)

        private val marketingBackgroundActionInvertedFocus: Color = Color(4294572539)

        private val marketingBackgroundActionInvertedContent: Color = Color(4281743941)

        /**
         * ActionHighlightBase holds the same three literals as ActionBase but with Hover and Focus
         * exchanged: Hover is 4278669503 and Focus 4279787209. An edit to the shared triple must
         * keep this order here.
         */
        private val marketingBackgroundActionHighlightBaseDefault: Color = Color(4280248278)

        private val marketingBackgroundActionHighlightBaseHover: Color = Color(4278669503)

        private val marketingBackgroundActionHighlightBaseFocus: Color = Color(4279787209)

        private val marketingBackgroundActionHighlightBaseContent: Color = Color(4294967295)

        private val marketingBackgroundActionHighlightInvertedDefault: Color = Color(4294967295)

        private val marketingBackgroundActionHighlightInvertedHover: Color = Color(4293980661)

        private val marketingBackgroundActionHighlightInvertedFocus: Color = Color(4294572539)

        private val marketingBackgroundActionHighlightInvertedContent: Color = Color(4278669503)

        private val marketingBackgroundActionAccentBaseDefault: Color = Color(4280248278)

        private val marketingBackgroundActionAccentBaseHover: Color = Color(4279787209)

        private val marketingBackgroundActionAccentBaseFocus: Color = Color(4278669503)

        private val marketingBackgroundActionAccentBaseContent: Color = Color(4294967295)

        private val marketingBackgroundActionAccentInvertedDefault: Color = Color(4294967295)

        private val marketingBackgroundActionAccentInvertedHover: Color = Color(4293980661)

        private val marketingBackgroundActionAccentInvertedFocus: Color = Color(4294572539)

        private val marketingBackgroundActionAccentInvertedContent: Color = Color(4293197837)

        /**
         * Form inputs use the same four literals in Base and Inverted. Default and Focus share
         * 4294967295, so the background does not change on focus. Only Hover differs, at
         * 4294572539.
         */
        private val marketingBackgroundInputFormBaseDefault: Color = Color(4294967295)

        private val marketingBackgroundInputFormBaseHover: Color = Color(4294572539)

        private val marketingBackgroundInputFormBaseFocus: Color = Color(4294967295)

        private val marketingBackgroundInputFormBaseContent: Color = Color(4279835428)

        private val marketingBackgroundInputFormInvertedDefault: Color = Color(4294967295)

        private val marketingBackgroundInputFormInvertedHover: Color = Color(4294572539)

        private val marketingBackgroundInputFormInvertedFocus: Color = Color(4294967295)

        private val marketingBackgroundInputFormInvertedContent: Color = Color(4279835428)

        /**
         * Search inputs also match between Base and Inverted. Their resting fill is 4293980661,
         * Hover 4292468200 and Focus 4294572539, which is the Hover value of the form inputs.
         */
        private val marketingBackgroundInputSearchBaseDefault: Color = Color(4293980661)

        private val marketingBackgroundInputSearchBaseHover: Color = Color(4292468200)

        private val marketingBackgroundInputSearchBaseFocus: Color = Color(4294572539)

        private val marketingBackgroundInputSearchBaseContent: Color = Color(4279835428)

        private val marketingBackgroundInputSearchInvertedDefault: Color = Color(4293980661)

        private val marketingBackgroundInputSearchInvertedHover: Color = Color(4292468200)

        private val marketingBackgroundInputSearchInvertedFocus: Color = Color(4294572539)

        private val marketingBackgroundInputSearchInvertedContent: Color = Color(4279835428)

        /**
         * The Disabled Base content is borderMid, and the Disabled Inverted content 4287073697
         * equals componentSideNavBackgroundActionDefaultIcon. The hotel disabled fills follow the
         * same layout with their own literals.
         */
        private val marketingBackgroundDisabledBaseDefault: Color = Color(2581192168)

        private val marketingBackgroundDisabledBaseContent: Color = Color(4288389296)

        private val marketingBackgroundDisabledInvertedDefault: Color = Color(1720159649)

        private val marketingBackgroundDisabledInvertedContent: Color = Color(4287073697)

        /**
         * BlackStatic steps through 4279835428, 4281086009 and 4280230701 across Default, Hover
         * and Focus, with 4294967295 content.
         */
        private val marketingBackgroundBlackStaticDefault: Color = Color(4279835428)

        private val marketingBackgroundBlackStaticHover: Color = Color(4281086009)

        private val marketingBackgroundBlackStaticFocus: Color = Color(4280230701)

        private val marketingBackgroundBlackStaticContent: Color = Color(4294967295)

        private val marketingBackgroundWhiteStaticDefault: Color = Color(4294967295)

        private val marketingBackgroundWhiteStaticHover: Color = Color(4293980661)

        private val marketingBackgroundWhiteStaticFocus: Color = Color(4294572539)

        private val marketingBackgroundWhiteStaticContent: Color = Color(4279835428)

        private val marketingBorderBaseDefault: Color = Color(4292468200)

        private val marketingBorderBaseMid: Color = Color(4288389296)

        private val marketingBorderBaseStrong: Color = Color(4281743941)

        private val marketingBorderBaseHover: Color = Color(4279835428)

        private val marketingBorderBaseFocus: Color = Color(4279835428)

        private val marketingBorderBaseWarning: Color = Color(4292842496)

        private val marketingBorderBaseError: Color = Color(4294926336)

        /**
         * Inverted border literals rise numerically from Default through Mid, Strong and Hover to
         * Focus. Default matches the Base Default 4292468200. Warning and Error reuse
         * backgroundAltCallout and backgroundAltNegative.
         */
        private val marketingBorderInvertedDefault: Color = Color(4292468200)

        private val marketingBorderInvertedMid: Color = Color(4293322991)

        private val marketingBorderInvertedStrong: Color = Color(4293980661)

        private val marketingBorderInvertedHover: Color = Color(4294572539)

        private val marketingBorderInvertedFocus: Color = Color(4294967295)

        private val marketingBorderInvertedWarning: Color = Color(4294964704)

        private val marketingBorderInvertedError: Color = Color(4294962400)

        private val marketingBorderBlackStatic: Color = Color(4279835428)

        private val marketingBorderWhiteStatic: Color = Color(4294967295)

        /**
         * Base and Inverted header foregrounds are identical: Default 4279835428, Hover and Focus
         * 4278669503, Activated 4280248278. The Menu foreground block repeats all eight values
         * exactly.
         */
        private val marketingComponentHeaderForegroundActionBaseDefault: Color = Color(4279835428)

        private val marketingComponentHeaderForegroundActionBaseHover: Color = Color(4278669503)

        private val marketingComponentHeaderForegroundActionBaseFocus: Color = Color(4278669503)

        private val marketingComponentHeaderForegroundActionBaseActivated: Color = Color(4280248278)

        private val marketingComponentHeaderForegroundActionInvertedDefault: Color = Color(4279835428)

        private val marketingComponentHeaderForegroundActionInvertedHover: Color = Color(4278669503)

        private val marketingComponentHeaderForegroundActionInvertedFocus: Color = Color(4278669503)

        private val marketingComponentHeaderForegroundActionInvertedActivated: Color = Color(4280248278)

        /**
         * Header and menu backgrounds are 4294967295 with 4279835428 content in both modes. Their
         * Action backgrounds use the marketing action triple with 4294967295 content, also in both
         * modes.
         */
        private val marketingComponentHeaderBackgroundBaseDefault: Color = Color(4294967295)

        private val marketingComponentHeaderBackgroundBaseContent: Color = Color(4279835428)

        private val marketingComponentHeaderBackgroundInvertedDefault: Color = Color(4294967295)

        private val marketingComponentHeaderBackgroundInvertedContent: Color = Color(4279835428)

        private val marketingComponentHeaderBackgroundActionBaseDefault: Color = Color(4280248278)

        private val marketingComponentHeaderBackgroundActionBaseHover: Color = Color(4279787209)

        private val marketingComponentHeaderBackgroundActionBaseFocus: Color = Color(4278669503)

        private val marketingComponentHeaderBackgroundActionBaseContent: Color = Color(4294967295)

        private val marketingComponentHeaderBackgroundActionInvertedDefault: Color = Color(4280248278)

        private val marketingComponentHeaderBackgroundActionInvertedHover: Color = Color(4279787209)

        private val marketingComponentHeaderBackgroundActionInvertedFocus: Color = Color(4278669503)

        private val marketingComponentHeaderBackgroundActionInvertedContent: Color = Color(4294967295)

        /**
         * MenuRow's Base foreground matches the header's, but its Inverted side differs:
         * 4294967295 at Default, 4292007392 for Hover and Focus, and 4290034379 when Activated.
         * Its backgrounds also differ from header and menu, with 4293980661 for Base and
         * 4280230701 for Inverted.
         */
        private val marketingComponentMenuRowForegroundActionBaseDefault: Color = Color(4279835428)

        private val marketingComponentMenuRowForegroundActionBaseHover: Color = Color(4278669503)

        private val marketingComponentMenuRowForegroundActionBaseFocus: Color = Color(4278669503)

        private val marketingComponentMenuRowForegroundActionBaseActivated: Color = Color(4280248278)

        private val marketingComponentMenuRowForegroundActionInvertedDefault: Color = Color(4294967295)

        private val marketingComponentMenuRowForegroundActionInvertedHover: Color = Color(4292007392)

        private val marketingComponentMenuRowForegroundActionInvertedFocus: Color = Color(4292007392)

        private val marketingComponentMenuRowForegroundActionInvertedActivated: Color = Color(4290034379)

        private val marketingComponentMenuRowBackgroundBaseDefault: Color = Color(4293980661)

        private val marketingComponentMenuRowBackgroundBaseContent: Color = Color(4279835428)

        private val marketingComponentMenuRowBackgroundInvertedDefault: Color = Color(4280230701)

        private val marketingComponentMenuRowBackgroundInvertedContent: Color = Color(4294967295)

        private val marketingComponentMenuForegroundActionBaseDefault: Color = Color(4279835428)

        private val marketingComponentMenuForegroundActionBaseHover: Color = Color(4278669503)

        private val marketingComponentMenuForegroundActionBaseFocus: Color = Color(4278669503)

        private val marketingComponentMenuForegroundActionBaseActivated: Color = Color(4280248278)

        private val marketingComponentMenuForegroundActionInvertedDefault: Color = Color(4279835428)

        private val marketingComponentMenuForegroundActionInvertedHover: Color = Color(4278669503)

        private val marketingComponentMenuForegroundActionInvertedFocus: Color = Color(4278669503)

        private val marketingComponentMenuForegroundActionInvertedActivated: Color = Color(4280248278)

        private val marketingComponentMenuBackgroundBaseDefault: Color = Color(4294967295)

        private val marketingComponentMenuBackgroundBaseContent: Color = Color(4279835428)

        private val marketingComponentMenuBackgroundInvertedDefault: Color = Color(4294967295)

        private val marketingComponentMenuBackgroundInvertedContent: Color = Color(4279835428)

        private val marketingComponentMenuBackgroundActionBaseDefault: Color = Color(4280248278)

        private val marketingComponentMenuBackgroundActionBaseHover: Color = Color(4279787209)

        private val marketingComponentMenuBackgroundActionBaseFocus: Color = Color(4278669503)

        private val marketingComponentMenuBackgroundActionBaseContent: Color = Color(4294967295)

        private val marketingComponentMenuBackgroundActionInvertedDefault: Color = Color(4280248278)

        private val marketingComponentMenuBackgroundActionInvertedHover: Color = Color(4279787209)

        private val marketingComponentMenuBackgroundActionInvertedFocus: Color = Color(4278669503)

        private val marketingComponentMenuBackgroundActionInvertedContent: Color = Color(4294967295)

        /**
         * Hotel App and One elevation are identical: surface 4294967295, alternate surface
         * 4294374634, content 4279841327. Super puts 4294374634 content on a 4279841327 surface
         * and adds an action triple whose Hover and Focus share 4285057235.
         */
        private val subBrandHotelElevationAppSurface: Color = Color(4294967295)

        private val subBrandHotelElevationAppSurfaceAlt: Color = Color(4294374634)

        private val subBrandHotelElevationAppContent: Color = Color(4279841327)

        private val subBrandHotelElevationOneSurface: Color = Color(4294967295)

        private val subBrandHotelElevationOneSurfaceAlt: Color = Color(4294374634)

        private val subBrandHotelElevationOneContent: Color = Color(4279841327)

        private val subBrandHotelElevationSuperSurface: Color = Color(4279841327)

        private val subBrandHotelElevationSuperContentDefault: Color = Color(4294374634)

        private val subBrandHotelElevationSuperContentActionDefault: Color = Color(4278827985)

        private val subBrandHotelElevationSuperContentActionHover: Color = Color(4285057235)

        private val subBrandHotelElevationSuperContentActionFocus: Color = Color(4285057235)

        /**
         * Action Hover and Focus share 4278410343. The triple 4278483336, 4278410343, 4278410343
         * is repeated by subBrandHotelMarketingElevationSuperBaseContentAction and
         * subBrandHotelMarketingForegroundActionBase Surface tokens.
         */
        private val subBrandHotelForegroundBaseDefault: Color = Color(4279841327)

        private val subBrandHotelForegroundNeutralDefault: Color = Color(4284117615)

        private val subBrandHotelForegroundNeutralInactive: Color = Color(4285961104)

        private val subBrandHotelForegroundActionDefault: Color = Color(4278483336)

        private val subBrandHotelForegroundActionHover: Color = Color(4278410343)

        private val subBrandHotelForegroundActionFocus: Color = Color(4278410343)

        private val subBrandHotelForegroundCalloutDefault: Color = Color(4293634304)

        private val subBrandHotelForegroundAccentDefault: Color = Color(4290924849)

        private val subBrandHotelForegroundInputDefault: Color = Color(4279841327)

        private val subBrandHotelForegroundInputPlaceholder: Color = Color(4284117615)

        private val subBrandHotelForegroundDisabled: Color = Color(4288393390)

        private val subBrandHotelForegroundBlackStatic: Color = Color(4279841327)

        private val subBrandHotelForegroundWhiteStatic: Color = Color(4294967295)

        private val subBrandHotelForegroundNavDefault: Color = Color(4294928655)

        /**
         * Base Focus 4293453529 is also subBrandHotelBorderDefault, subBrandHotelChartDefault and
         * subBrandHotelMarketingBorderBaseDefaultSurface.
         */
        private val subBrandHotelBackgroundBaseDefault: Color = Color(4294374634)

        private val subBrandHotelBackgroundBaseHover: Color = Color(4293914342)

        private val subBrandHotelBackgroundBaseFocus: Color = Color(4293453529)

        private val subBrandHotelBackgroundBaseContent: Color = Color(4279841327)

        /**
         * The action Default, Hover and Focus literals (4279841327, 4280232749, 4279837731) equal
         * the hotel border Strong, Hover and Focus and the hotel marketing background action base.
         * A hovered action fill and a hovered border therefore share one value.
         */
        private val subBrandHotelBackgroundActionDefault: Color = Color(4279841327)

        private val subBrandHotelBackgroundActionHover: Color = Color(4280232749)

        private val subBrandHotelBackgroundActionFocus: Color = Color(4279837731)

        private val subBrandHotelBackgroundActionContent: Color = Color(4294967295)

        /**
         * Disabled Default 2580338645 is also the hotel marketing base disabled fill. Its content
         * 4288393390 is subBrandHotelForegroundDisabled.
         */
        private val subBrandHotelBackgroundDisabledDefault: Color = Color(2580338645)

        private val subBrandHotelBackgroundDisabledContent: Color = Color(4288393390)

        /**
         * Unlike the core BackgroundAlt set, this one has no Positive, Negative or Special pair.
         * Base and Inverted swap 4294374634 and 4279841327.
         */
        private val subBrandHotelBackgroundAltBase: Color = Color(4294374634)

        private val subBrandHotelBackgroundAltBaseContent: Color = Color(4279841327)

        private val subBrandHotelBackgroundAltInverted: Color = Color(4279841327)

        private val subBrandHotelBackgroundAltInvertedContent: Color = Color(4294374634)

        private val subBrandHotelBackgroundAltNeutral: Color = Color(4290170576)

        private val subBrandHotelBackgroundAltNeutralContent: Color = Color(4279841327)

        private val subBrandHotelBackgroundAltAction: Color = Color(4278410343)

        private val subBrandHotelBackgroundAltActionContent: Color = Color(4294374634)

        private val subBrandHotelBackgroundAltCallout: Color = Color(4293634304)

        private val subBrandHotelBackgroundAltCalloutContent: Color = Color(4279841327)

        private val subBrandHotelBackgroundAltAccent: Color = Color(4290924849)

        private val subBrandHotelBackgroundAltAccentContent: Color = Color(4294967295)

        /**
         * The hotel border set has a Warning token but, unlike the core border set, no Error
         * token. Warning reuses the hotel callout foreground.
         */
        private val subBrandHotelBorderDefault: Color = Color(4293453529)

        private val subBrandHotelBorderMid: Color = Color(4287597168)

        private val subBrandHotelBorderStrong: Color = Color(4279841327)

        private val subBrandHotelBorderHover: Color = Color(4280232749)

        private val subBrandHotelBorderFocus: Color = Color(4279837731)

        private val subBrandHotelBorderWarning: Color = Color(4293634304)

        private val subBrandHotelBorderBlackStatic: Color = Color(4279841327)

        private val subBrandHotelBorderWhiteStatic: Color = Color(4294967295)

        /**
         * The hotel series reuse hotel foreground literals. One is the base foreground, Two the
         * accent, Three the action Default and Four the callout, while Five equals chartNegative
         * from the core set.
         */
        private val subBrandHotelChartOne: Color = Color(4279841327)

        private val subBrandHotelChartTwo: Color = Color(4290924849)

        private val subBrandHotelChartThree: Color = Color(4278483336)

        private val subBrandHotelChartFour: Color = Color(4293634304)

        private val subBrandHotelChartFive: Color = Color(4294928655)

        private val subBrandHotelChartPositive: Color = Color(4279535692)

        private val subBrandHotelChartNegative: Color = Color(4292028723)

        private val subBrandHotelChartDefault: Color = Color(4293453529)

        /**
         * Marketing App and One are identical in both modes. Super's Inverted side repeats the
         * subBrandHotelElevationSuper values. Its Base side puts the hotel foreground action
         * triple on a 4294374634 surface.
         */
        private val subBrandHotelMarketingElevationAppBaseSurface: Color = Color(4294374634)

        private val subBrandHotelMarketingElevationAppBaseContent: Color = Color(4279841327)

        private val subBrandHotelMarketingElevationAppInvertedSurface: Color = Color(4279841327)

        private val subBrandHotelMarketingElevationAppInvertedContent: Color = Color(4294374634)

        private val subBrandHotelMarketingElevationOneBaseSurface: Color = Color(4294374634)

        private val subBrandHotelMarketingElevationOneBaseContent: Color = Color(4279841327)

        private val subBrandHotelMarketingElevationOneInvertedSurface: Color = Color(4279841327)

        private val subBrandHotelMarketingElevationOneInvertedContent: Color = Color(4294374634)

        private val subBrandHotelMarketingElevationSuperBaseSurface: Color = Color(4294374634)

        private val subBrandHotelMarketingElevationSuperBaseContentDefault: Color = Color(4279841327)

        private val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color = Color(4278483336)

        private val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color = Color(4278410343)

        private val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color = Color(4278410343)

        private val subBrandHotelMarketingElevationSuperInvertedSurface: Color = Color(4279841327)

        private val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color = Color(4294374634)

        private val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color = Color(4278827985)

        private val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color = Color(4285057235)

        private val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color = Color(4285057235)

        /**
         * Neutral Base Default and Inactive equal subBrandHotelForegroundNeutralDefault and
         * subBrandHotelForegroundNeutralInactive. Inverted Inactive 4285566859 is also the
         * inverted Mid border.
         */
        private val subBrandHotelMarketingForegroundNeutralBaseDefault: Color = Color(4284117615)

        private val subBrandHotelMarketingForegroundNeutralBaseInactive: Color = Color(4285961104)

        private val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color = Color(4288393390)

        private val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color = Color(4285566859)

        /**
         * The Base Surface triple repeats the hotel foreground action values. The Inverted Surface
         * triple repeats the Super content action values.
         */
        private val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color = Color(4278483336)

        private val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color = Color(4278410343)

        private val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color = Color(4278410343)

        private val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color = Color(4278827985)

        private val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color = Color(4285057235)

        private val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color = Color(4285057235)

        private val subBrandHotelMarketingForegroundInputBaseDefault: Color = Color(4279841327)

        private val subBrandHotelMarketingForegroundInputBasePlaceholder: Color = Color(4284117615)

        private val subBrandHotelMarketingForegroundInputInvertedDefault: Color = Color(4279841327)

        private val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color = Color(4284117615)

        private val subBrandHotelMarketingForegroundDisabledBase: Color = Color(4288393390)

        private val subBrandHotelMarketingForegroundDisabledInverted: Color = Color(4282800471)

        /**
         * Action Base repeats the hotel background action triple. Action Inverted steps
         * 4294374634, 4294769656, 4294967295 across Default, Hover and Focus, with 4279841327
         * content.
         */
        private val subBrandHotelMarketingBackgroundActionBaseDefault: Color = Color(4279841327)

        private val subBrandHotelMarketingBackgroundActionBaseHover: Color = Color(4280232749)

        private val subBrandHotelMarketingBackgroundActionBaseFocus: Color = Color(4279837731)

        private val subBrandHotelMarketingBackgroundActionBaseContent: Color = Color(4294967295)

        private val subBrandHotelMarketingBackgroundActionInvertedDefault: Color = Color(4294374634)

        private val subBrandHotelMarketingBackgroundActionInvertedHover: Color = Color(4294769656)

        private val subBrandHotelMarketingBackgroundActionInvertedFocus: Color = Color(4294967295)

        private val subBrandHotelMarketingBackgroundActionInvertedContent: Color = Color(4279841327)

        /**
         * Base and Inverted input backgrounds are identical: 4294967295, 4294046964, 4294572794,
         * with 4279841327 content.
         */
        private val subBrandHotelMarketingBackgroundInputBaseDefault: Color = Color(4294967295)

        private val subBrandHotelMarketingBackgroundInputBaseHover: Color = Color(4294046964)

        private val subBrandHotelMarketingBackgroundInputBaseFocus: Color = Color(4294572794)

        private val subBrandHotelMarketingBackgroundInputBaseContent: Color = Color(4279841327)

        private val subBrandHotelMarketingBackgroundInputInvertedDefault: Color = Color(4294967295)

        private val subBrandHotelMarketingBackgroundInputInvertedHover: Color = Color(4294046964)

        private val subBrandHotelMarketingBackgroundInputInvertedFocus: Color = Color(4294572794)

        private val subBrandHotelMarketingBackgroundInputInvertedContent: Color = Color(4279841327)

        /**
         * Base disabled content is the same literal as the inverted Strong border. Inverted
         * disabled content 4284117615 equals the neutral foreground.
         */
        private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color = Color(2580338645)

        private val subBrandHotelMarketingBackgroundDisabledBaseContent: Color = Color(4288393390)

        private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color = Color(1717203567)

        private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color = Color(4284117615)

        /**
         * The five Base Surface borders equal the hotel border Default, Mid, Strong, Hover and
         * Focus in that order.
         */
        private val subBrandHotelMarketingBorderBaseDefaultSurface: Color = Color(4293453529)

        private val subBrandHotelMarketingBorderBaseMidSurface: Color = Color(4287597168)

        private val subBrandHotelMarketingBorderBaseStrongSurface: Color = Color(4279841327)

        private val subBrandHotelMarketingBorderBaseHoverSurface: Color = Color(4280232749)

        private val subBrandHotelMarketingBorderBaseFocusSurface: Color = Color(4279837731)

        /**
         * Inverted Surface borders rise numerically from Default to Focus. Default matches
         * subBrandHotelMarketingForegroundDisabledInverted.
         */
        private val subBrandHotelMarketingBorderInvertedDefaultSurface: Color = Color(4282800471)

        private val subBrandHotelMarketingBorderInvertedMidSurface: Color = Color(4285566859)

        private val subBrandHotelMarketingBorderInvertedStrongSurface: Color = Color(4288393390)

        private val subBrandHotelMarketingBorderInvertedHoverSurface: Color = Color(4290299845)

        private val subBrandHotelMarketingBorderInvertedFocusSurface: Color = Color(4291614677)

        /**
         * Illustration ramps are numbered 0 to 11 plus Brand, and each is lettered A to G; ramp 0
         * has only A, F and G. The mode tokens further down copy letters from these ramps by
         * value, so changing an A or G here leaves the matching mode token unchanged.
         */
        private val illustrationBase0A: Color = Color(4294638330)

        private val illustrationBase0F: Color = Color(4280881415)

        private val illustrationBase0G: Color = Color(4278782476)

        private val illustrationBase1A: Color = Color(4293722096)

        private val illustrationBase1B: Color = Color(4289785276)

        private val illustrationBase1C: Color = Color(4286376081)

        private val illustrationBase1D: Color = Color(4280667462)

        private val illustrationBase1E: Color = Color(4279214893)

        private val illustrationBase1F: Color = Color(4278937630)

        private val illustrationBase1G: Color = Color(4278465293)

        private val illustrationBase2A: Color = Color(4294441944)

        private val illustrationBase2B: Color = Color(4293258662)

        private val illustrationBase2C: Color = Color(4291155773)

        private val illustrationBase2D: Color = Color(4289642783)

        private val illustrationBase2E: Color = Color(4287273239)

        private val illustrationBase2F: Color = Color(4284443147)

        private val illustrationBase2G: Color = Color(4282073605)

        private val illustrationBase3A: Color = Color(4294965480)

        private val illustrationBase3B: Color = Color(4294957959)

        private val illustrationBase3C: Color = Color(4294952775)

        private val illustrationBase3D: Color = Color(4294947328)

        private val illustrationBase3E: Color = Color(4291596294)

        private val illustrationBase3F: Color = Color(4286273802)

        private val illustrationBase3G: Color = Color(4283250438)

        private val illustrationBase4A: Color = Color(4294963173)

        private val illustrationBase4B: Color = Color(4294756263)

        private val illustrationBase4C: Color = Color(4294934065)

        private val illustrationBase4D: Color = Color(4293486362)

        private val illustrationBase4E: Color = Color(4290006546)

        private val illustrationBase4F: Color = Color(4286854921)

        private val illustrationBase4G: Color = Color(4282325508)

        private val illustrationBase5A: Color = Color(4294244348)

        private val illustrationBase5B: Color = Color(4293257455)

        private val illustrationBase5C: Color = Color(4291152339)

        private val illustrationBase5D: Color = Color(4288389296)

        private val illustrationBase5E: Color = Color(4284113010)

        private val illustrationBase5F: Color = Color(4282270544)

        private val illustrationBase5G: Color = Color(4280690993)

        private val illustrationBase6A: Color = Color(4292668159)

        private val illustrationBase6B: Color = Color(4289712127)

        private val illustrationBase6C: Color = Color(4286821631)

        private val illustrationBase6D: Color = Color(4282354170)

        private val illustrationBase6E: Color = Color(4279461603)

        private val illustrationBase6F: Color = Color(4278272160)

        private val illustrationBase6G: Color = Color(4278263370)

        private val illustrationBase7A: Color = Color(4294305773)

        private val illustrationBase7B: Color = Color(4293893309)

        private val illustrationBase7C: Color = Color(4293615770)

        private val illustrationBase7D: Color = Color(4292878963)

        private val illustrationBase7E: Color = Color(4288550488)

        private val illustrationBase7F: Color = Color(4285271357)

        private val illustrationBase7G: Color = Color(4281992988)

        private val illustrationBase8A: Color = Color(4294961639)

        private val illustrationBase8B: Color = Color(4294947498)

        private val illustrationBase8C: Color = Color(4294795086)

        private val illustrationBase8D: Color = Color(4293274391)

        private val illustrationBase8E: Color = Color(4291173137)

        private val illustrationBase8F: Color = Color(4288876811)

        private val illustrationBase8G: Color = Color(4283828999)

        private val illustrationBase9A: Color = Color(4293453564)

        private val illustrationBase9B: Color = Color(4291479039)

        private val illustrationBase9C: Color = Color(4288517613)

        private val illustrationBase9D: Color = Color(4286674922)

        private val illustrationBase9E: Color = Color(4284042710)

        private val illustrationBase9F: Color = Color(4281872033)

        private val illustrationBase9G: Color = Color(4278780003)

        private val illustrationBase10A: Color = Color(4294769915)

        private val illustrationBase10B: Color = Color(4293585883)

        private val illustrationBase10C: Color = Color(4291876029)

        private val illustrationBase10D: Color = Color(4290625703)

        private val illustrationBase10E: Color = Color(4289507223)

        private val illustrationBase10F: Color = Color(4286612336)

        private val illustrationBase10G: Color = Color(4280363808)

        private val illustrationBase11A: Color = Color(4293261567)

        private val illustrationBase11B: Color = Color(4289915647)

        private val illustrationBase11C: Color = Color(4287225599)

        private val illustrationBase11D: Color = Color(4283878136)

        private val illustrationBase11E: Color = Color(4280128706)

        private val illustrationBase11F: Color = Color(4279071900)

        private val illustrationBase11G: Color = Color(4279258984)

        /**
         * The Brand ramp's letters are not copied by either Brand mode token; both of those take
         * ramp 10 values instead.
         */
        private val illustrationBaseBrandA: Color = Color(4294168013)

        private val illustrationBaseBrandB: Color = Color(4294156189)

        private val illustrationBaseBrandC: Color = Color(4294335831)

        private val illustrationBaseBrandD: Color = Color(4293858314)

        private val illustrationBaseBrandE: Color = Color(4291170060)

        private val illustrationBaseBrandF: Color = Color(4287827981)

        private val illustrationBaseBrandG: Color = Color(4284681227)

        private val illustrationBaseSkinBaseA: Color = Color(4285349938)

        private val illustrationBaseSkinBaseB: Color = Color(4287845158)

        private val illustrationBaseSkinBaseC: Color = Color(4287061313)

        private val illustrationBaseSkinBaseD: Color = Color(4290413919)

        private val illustrationBaseSkinBaseE: Color = Color(4291733130)

        private val illustrationBaseSkinBaseF: Color = Color(4293313181)

        private val illustrationBaseSkinBaseG: Color = Color(4294370773)

        /**
         * Every skin shadow literal is below 2147483647, so each is an Int literal handled by
         * Color(Int), unlike the skin base literals, which need Color(Long).
         */
        private val illustrationBaseSkinShadowA: Color = Color(1296311838)

        private val illustrationBaseSkinShadowB: Color = Color(1297428245)

        private val illustrationBaseSkinShadowC: Color = Color(1299005490)

        private val illustrationBaseSkinShadowD: Color = Color(1299796792)

        private val illustrationBaseSkinShadowE: Color = Color(1302294608)

        private val illustrationBaseSkinShadowF: Color = Color(1302891121)

        private val illustrationBaseSkinShadowG: Color = Color(1305388682)

        /**
         * HairA repeats illustrationBase10C, and HairG repeats illustrationBase10G.
         */
        private val illustrationBaseHairA: Color = Color(4291876029)

        private val illustrationBaseHairB: Color = Color(4292398780)

        private val illustrationBaseHairC: Color = Color(4292853135)

        private val illustrationBaseHairD: Color = Color(4283711504)

        private val illustrationBaseHairE: Color = Color(4288566323)

        private val illustrationBaseHairF: Color = Color(4281873965)

        private val illustrationBaseHairG: Color = Color(4280363808)

        /**
         * For ramps 1 to 11, ModeBaseN copies illustrationBaseNA; for example, ModeBase6
         * 4292668159 is illustrationBase6A. Ramp 0 is reversed, with ModeBase0 copying
         * illustrationBase0G. ModeBaseBrand copies illustrationBase10A, not
         * illustrationBaseBrandA.
         */
        private val illustrationModeBase0: Color = Color(4278782476)

        private val illustrationModeBase1: Color = Color(4293722096)

        private val illustrationModeBase2: Color = Color(4294441944)

        private val illustrationModeBase3: Color = Color(4294965480)

        private val illustrationModeBase4: Color = Color(4294963173)

        private val illustrationModeBase5: Color = Color(4294244348)

        private val illustrationModeBase6: Color = Color(4292668159)

        private val illustrationModeBase7: Color = Color(4294305773)

        private val illustrationModeBase8: Color = Color(4294961639)

        private val illustrationModeBase9: Color = Color(4293453564)

        private val illustrationModeBase10: Color = Color(4294769915)

        private val illustrationModeBase11: Color = Color(4293261567)

        private val illustrationModeBaseBrand: Color = Color(4294769915)

        /**
         * ModeInvertedN copies illustrationBaseNG for ramps 1 to 11, ModeInverted0 copies
         * illustrationBase0A, and ModeInvertedBrand copies illustrationBase10G. Each Base and
         * Inverted mode pair therefore takes opposite ends of the same ramp.
         */
        private val illustrationModeInverted0: Color = Color(4294638330)

        private val illustrationModeInverted1: Color = Color(4278465293)

        private val illustrationModeInverted2: Color = Color(4282073605)

        private val illustrationModeInverted3: Color = Color(4283250438)

        private val illustrationModeInverted4: Color = Color(4282325508)

        private val illustrationModeInverted5: Color = Color(4280690993)

        private val illustrationModeInverted6: Color = Color(4278263370)

        private val illustrationModeInverted7: Color = Color(4281992988)

        private val illustrationModeInverted8: Color = Color(4283828999)

        private val illustrationModeInverted9: Color = Color(4278780003)

        private val illustrationModeInverted10: Color = Color(4280363808)

        private val illustrationModeInverted11: Color = Color(4279258984)

        private val illustrationModeInvertedBrand: Color = Color(4280363808)

        /**
         * Each pseudo elevation slot adds a FauxContent value. One and Two differ only in Base
         * FauxContent, 4288389296 against 4292007392. App matches One except for its Inverted
         * surface 4278598798, which is also marketingElevationAppInvertedSurface. On every
         * Inverted side FauxContent equals Content.
         */
        private val pseudoElevationAppBaseSurface: Color = Color(4294967295)

        private val pseudoElevationAppBaseContent: Color = Color(4279835428)

        private val pseudoElevationAppBaseFauxContent: Color = Color(4288389296)

        private val pseudoElevationAppInvertedSurface: Color = Color(4278598798)

        private val pseudoElevationAppInvertedContent: Color = Color(4294967295)

        private val pseudoElevationAppInvertedFauxContent: Color = Color(4294967295)

        private val pseudoElevationOneBaseSurface: Color = Color(4294967295)

        private val pseudoElevationOneBaseContent: Color = Color(4279835428)

        private val pseudoElevationOneBaseFauxContent: Color = Color(4288389296)

        private val pseudoElevationOneInvertedSurface: Color = Color(4280248278)

        private val pseudoElevationOneInvertedContent: Color = Color(4294967295)

        private val pseudoElevationOneInvertedFauxContent: Color = Color(4294967295)

        private val pseudoElevationTwoBaseSurface: Color = Color(4294967295)

        private val pseudoElevationTwoBaseContent: Color = Color(4279835428)

        private val pseudoElevationTwoBaseFauxContent: Color = Color(4292007392)

        private val pseudoElevationTwoInvertedSurface: Color = Color(4280248278)

        private val pseudoElevationTwoInvertedContent: Color = Color(4294967295)

        private val pseudoElevationTwoInvertedFauxContent: Color = Color(4294967295)

        /**
         * Super's Content and FauxContent share 4294572539, the alternate surface literal of the
         * marketing elevation levels.
         */
        private val pseudoElevationSuperSurface: Color = Color(4279835428)

        private val pseudoElevationSuperContent: Color = Color(4294572539)

        private val pseudoElevationSuperFauxContent: Color = Color(4294572539)

        /**
         * All four equal marketing foreground tokens. Neutral matches marketingForegroundNeutral,
         * and Brand matches marketingForegroundAccent.
         */
        private val pseudoForegroundNeutralBaseDefault: Color = Color(4284113010)

        private val pseudoForegroundNeutralInvertedDefault: Color = Color(4293980661)

        private val pseudoForegroundBrandBaseDefault: Color = Color(4293197837)

        private val pseudoForegroundBrandInvertedDefault: Color = Color(4294963441)

        /**
         * Base FauxContent is borderMid, so placeholder content on this background matches the mid
         * border.
         */
        private val pseudoBackgroundBaseDefault: Color = Color(4293980661)

        private val pseudoBackgroundBaseContent: Color = Color(4279835428)

        private val pseudoBackgroundBaseFauxContent: Color = Color(4288389296)

        /**
         * The Neutral fill is borderMid. Its Content and FauxContent are both 4294967295.
         */
        private val pseudoBackgroundNeutralDefault: Color = Color(4288389296)

        private val pseudoBackgroundNeutralContent: Color = Color(4294967295)

        private val pseudoBackgroundNeutralFauxContent: Color = Color(4294967295)

        /**
         * The Brand fill repeats chartTwo, with 4294967295 for both content roles.
         */
        private val pseudoBackgroundBrandDefault: Color = Color(4294708507)

        private val pseudoBackgroundBrandContent: Color = Color(4294967295)

        private val pseudoBackgroundBrandFauxContent: Color = Color(4294967295)

        /**
         * Image Primary is illustrationBase6A and Secondary is illustrationBase1A. Map Default is
         * illustrationBase11C and Map Content is illustrationBase1C.
         */
        private val pseudoBackgroundImagePrimary: Color = Color(4292668159)

        private val pseudoBackgroundImageSecondary: Color = Color(4293722096)

        private val pseudoBackgroundMapDefault: Color = Color(4287225599)

        private val pseudoBackgroundMapContent: Color = Color(4286376081)

        /**
         * Callout, Positive, Negative and Special all hold 4294967295, and unlike the other pseudo
         * backgrounds they have no Content or FauxContent partner.
         */
        private val pseudoBackgroundCallout: Color = Color(4294967295)

        private val pseudoBackgroundPositive: Color = Color(4294967295)

        private val pseudoBackgroundNegative: Color = Color(4294967295)

        private val pseudoBackgroundSpecial: Color = Color(4294967295)

        /**
         * The border and outline tokens repeat borderDefault and borderStrong. Outline and Strong
         * share 4279835428.
         */
        private val pseudoBorderDefault: Color = Color(4292468200)

        private val pseudoBorderStrong: Color = Color(4279835428)

        private val pseudoOutlineDefault: Color = Color(4279835428)

        /**
         * Primary repeats borderStrong, and Secondary repeats borderWhiteStatic.
         */
        private val pseudoDevicePrimary: Color = Color(4279835428)

        private val pseudoDeviceSecondary: Color = Color(4294967295)
    }
}
