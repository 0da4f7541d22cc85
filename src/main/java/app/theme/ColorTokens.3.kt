package app.theme

import Cg.y_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/*
 * Colour tokens: solid colours are packed ARGB values, gradients are brushes
 * built from (stop position, colour) pairs.
 */
data object ColorTokens : ColorTokens3 {
    /**
     * Stop positions in this file use a 0 to 100 scale, not 0 to 1. The last stop here
     * (4294951680) is repeated as backgroundProgressEndDefault.
     */
    override val backgroundProgressDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4294956544L))),
                y_2.a(100.0F, Color.j(Color(4294951680L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * The hover and focus gradients use the same two stops. Their last stop (4293242624) is
     * repeated as backgroundProgressEndHover and backgroundProgressEndFocus.
     */
    override val backgroundProgressHover =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4293247232L))),
                y_2.a(100.0F, Color.j(Color(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundProgressFocus =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4293247232L))),
                y_2.a(100.0F, Color.j(Color(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * Each End colour equals the final stop of the matching gradient above (Default, Hover,
     * Focus), so a change to one should be copied to the other.
     */
    override val backgroundProgressEndDefault = Color(4294951680L)
    override val backgroundProgressEndHover = Color(4293242624L)
    override val backgroundProgressEndFocus = Color(4293242624L)
    override val backgroundProgressContent = Color(4279835428L)
    /**
     * The nav gradients reuse the progress stops. The default matches backgroundProgressDefault,
     * and the hover and focus pair match backgroundProgressHover.
     */
    override val backgroundNavDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4294956544L))),
                y_2.a(100.0F, Color.j(Color(4294951680L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavHover =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4293247232L))),
                y_2.a(100.0F, Color.j(Color(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavFocus =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4293247232L))),
                y_2.a(100.0F, Color.j(Color(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavContent = Color(4279835428L)
    override val backgroundNavAltDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4281809476L))),
                y_2.a(100.0F, Color.j(Color(4279835684L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavAltHover =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4283191390L))),
                y_2.a(100.0F, Color.j(Color(4280954941L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavAltFocus =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4283191390L))),
                y_2.a(100.0F, Color.j(Color(4280954941L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavAltContent = Color(4294967295L)
    /**
     * 4294967295 is 0xFFFFFFFF, with alpha and all three channels at 255, which is opaque white.
     * Any value from 4278190080 (0xFF000000) upward has an alpha of 255 and is fully opaque.
     */
    override val backgroundAltBase = Color(4294967295L)
    override val backgroundAltBaseContent = Color(4279835428L)
    override val backgroundAltInverted = Color(4279835428L)
    override val backgroundAltInvertedContent = Color(4294967295L)
    override val backgroundAltNeutral = Color(4294572539L)
    override val backgroundAltNeutralContent = Color(4279835428L)
    override val backgroundAltAction = Color(4293654271L)
    override val backgroundAltActionContent = Color(4278206842L)
    override val backgroundAltCallout = Color(4294963168L)
    override val backgroundAltCalloutContent = Color(4285411074L)
    override val backgroundAltPositive = Color(4292083164L)
    override val backgroundAltPositiveContent = Color(4278537492L)
    override val backgroundAltNegative = Color(4294961640L)
    override val backgroundAltNegativeContent = Color(4286714637L)
    override val backgroundAltSpecial = Color(4294111997L)
    override val backgroundAltSpecialContent = Color(4282201990L)
    override val backgroundAltAccent = Color(4294964149L)
    override val backgroundAltAccentContent = Color(4283907328L)
    override val borderDefault = Color(4292468200L)
    override val borderMid = Color(4288389296L)
    override val borderStrong = Color(4280230701L)
    override val borderHover = Color(4279835428L)
    override val borderFocus = Color(4279835428L)
    override val borderWarning = Color(4293619456L)
    override val borderError = Color(4293987072L)
    override val borderBlackStatic = Color(4279835428L)
    override val borderWhiteStatic = Color(4294967295L)
    override val chartOne = Color(4280230701L)
    override val chartTwo = Color(4294956544L)
    override val chartThree = Color(4278611399L)
    override val chartFour = Color(4283714729L)
    override val chartFive = Color(4293619456L)
    override val chartPositive = Color(4279079208L)
    override val chartNegative = Color(4293987072L)
    override val chartDefault = Color(4292468200L)
    /**
     * Three evenly spaced stops at 0, 50 and 100. The first colour (4293152343) is also the stop
     * at 30 in chartTemperature.
     */
    override val chartPrice =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4293152343L))),
                y_2.a(50.0F, Color.j(Color(4293236773L))),
                y_2.a(100.0F, Color.j(Color(4280723044L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * The stops are uneven, with gaps of 30, 40 and 30 units, so the band between 30 and 70 is the
     * widest.
     */
    override val chartTemperature =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4294928655L))),
                y_2.a(30.0F, Color.j(Color(4293152343L))),
                y_2.a(70.0F, Color.j(Color(4284569791L))),
                y_2.a(100.0F, Color.j(Color(4279607495L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val chartExplorerOne = Color(4290599680L)
    override val chartExplorerDefault = Color(4294435013L)
    override val mapBackgroundBaseDefault = Color(4281743941L)
    override val mapBackgroundBaseHover = Color(4280230701L)
    override val mapBackgroundBaseContent = Color(4294967295L)
    override val mapBackgroundActiveDefault = Color(4278214578L)
    override val mapBackgroundActiveHover = Color(4278206842L)
    override val mapBackgroundActiveContent = Color(4294967295L)
    override val mapBackgroundCheapestDefault = Color(4279076645L)
    override val mapBackgroundCheapestHover = Color(4279067422L)
    override val mapBackgroundCheapestContent = Color(4294967295L)
    override val mapBackgroundUserDefault = Color(4283714729L)
    override val mapBackgroundUserHover = Color(4284240583L)
    override val mapBackgroundUserContent = Color(4294967295L)
    /**
     * Each map border Hover colour equals the matching mapBackground Default colour: Base
     * 4281743941, Active 4278214578, Cheapest 4279076645 and User 4283714729.
     */
    override val mapBorderBaseDefault = Color(4284113010L)
    override val mapBorderBaseHover = Color(4281743941L)
    override val mapBorderActiveDefault = Color(4284722666L)
    override val mapBorderActiveHover = Color(4278214578L)
    override val mapBorderCheapestDefault = Color(4279352114L)
    override val mapBorderCheapestHover = Color(4279076645L)
    override val mapBorderUserDefault = Color(4288978417L)
    override val mapBorderUserHover = Color(4283714729L)
    /**
     * 3422552064 is 0xCC000000, black at alpha 204 (80%). The middle stop, 0, has every channel at
     * zero and is fully clear. The clear point is at 40, not 50, so the upper ramp spans 40 units
     * and the lower one 60.
     */
    override val utilityOverlayTopBottom =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(3422552064L))),
                y_2.a(40.0F, Color.j(Color.b(0))),
                y_2.a(100.0F, Color.j(Color(3422552064L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * The dark value 0xCC000000 appears only at 0, and the brush is clear from 43.75 onward, so
     * the darkening covers the first 43.75 units of the 0 to 100 span.
     */
    override val utilityOverlayTop =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(3422552064L))),
                y_2.a(43.75F, Color.j(Color.b(0))),
                y_2.a(100.0F, Color.j(Color.b(0))),
                y_2.a(100.0F, Color.j(Color.b(0))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * This is not the reverse of utilityOverlayTop. Here the clear band runs from 0 to 43.75, and
     * the ramp to 0xCC000000 covers the remaining 56.25 units, not the last 43.75.
     */
    override val utilityOverlayBottom =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color.b(0))),
                y_2.a(43.75F, Color.j(Color.b(0))),
                y_2.a(100.0F, Color.j(Color(3422552064L))),
                y_2.a(100.0F, Color.j(Color(3422552064L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val utilityOverlayContent = Color(4294967295L)
    /**
     * Every stop keeps the RGB 0xFFFFFF and only the alpha byte rises. 16777215 is 0x00FFFFFF
     * (alpha 0). 1308622847 is 0x4DFFFFFF (alpha 77, about 30%). 3439329279 is 0xCCFFFFFF (alpha
     * 204, 80%). 4294967295 is 0xFFFFFFFF (opaque). So the ramp runs from fully clear at 0 to
     * opaque at 32.
     */
    override val utilityFadeLeft =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color.b(16777215))),
                y_2.a(7.0F, Color.j(Color.b(1308622847))),
                y_2.a(25.0F, Color.j(Color(3439329279L))),
                y_2.a(32.0F, Color.j(Color(4294967295L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * This is the mirror of utilityFadeLeft: each stop p there sits at 100 − p here, with the same
     * colour (0↔100, 7↔93, 25↔75, 32↔68). Edit both together, or the two edges stop matching.
     */
    override val utilityFadeRight =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(68.0F, Color.j(Color(4294967295L))),
                y_2.a(75.0F, Color.j(Color(3439329279L))),
                y_2.a(93.0F, Color.j(Color.b(1308622847))),
                y_2.a(100.0F, Color.j(Color.b(16777215))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val externalBookingLockupFromBase = Color(4283387727L)
    /**
     * Both Inverted lockup colours, this one and externalBookingLockupPlusInverted, are
     * 4278190080, which is 0xFF000000.
     */
    override val externalBookingLockupFromInverted = Color(4278190080L)
    override val externalBookingLockupPlusBase = Color(4279835428L)
    override val externalBookingLockupPlusInverted = Color(4278190080L)
    override val externalBookingGeniusForegroundPrimary = Color(4278209215L)
    override val externalBookingGeniusForegroundSecondary = Color(4294884098L)
    override val externalBookingGeniusBackgroundDefault = Color(4278209215L)
    override val externalBookingGeniusBackgroundContent = Color(4294967295L)
    override val externalLineForegroundDefault = Color(4278695227L)
    override val externalLineBackgroundDefault = Color(4293327083L)
    override val externalLineBackgroundContent = Color(4278695227L)
    override val externalNaverForegroundDefault = Color(4278241084L)
    override val externalNaverBackgroundDefault = Color(4278241084L)
    override val externalNaverBackgroundContent = Color(4294967295L)
    /**
     * 4279835428 is 0xFF191B24. The same value is the content colour on most light surfaces in
     * this file, and its RGB is the base of shadowColor1 to shadowColor4.
     */
    override val shadowBase = Color(4279835428L)
    /**
     * The four shadow colours share shadowBase's RGB (0x191B24) and differ only in alpha.
     * 169417508 = 0x0A191B24, 437852964 = 0x1A191B24, 689511204 = 0x29191B24 and 1192827684 =
     * 0x47191B24, so alpha is 10, 26, 41 and 71 out of 255 (about 4%, 10%, 16% and 28%). A change
     * to shadowBase's RGB has to be repeated in all four.
     */
    override val shadowColor1 = Color.b(169417508)
    override val shadowColor2 = Color.b(437852964)
    override val shadowColor3 = Color.b(689511204)
    override val shadowColor4 = Color.b(1192827684)
    override val shadowPseudoBase = Color(4281743941L)
    /**
     * 1295399493 is 0x4D363A45, which is shadowPseudoBase's RGB (4281743941 = 0xFF363A45) at alpha
     * 77, about 30%.
     */
    override val shadowPseudoColor1 = Color.b(1295399493)
    override val componentCalendarForegroundHeader = Color(4279836708L)
    override val componentCalendarForegroundWeekday = Color(4279835428L)
    override val componentCalendarForegroundNavigation = Color(4279835428L)
    override val componentCalendarForegroundFootnote = Color(4279835428L)
    override val componentCalendarBackgroundBaseDefault = Color(4294967295L)
    override val componentCalendarBackgroundBaseDefaultContent = Color(4279835428L)
    override val componentCalendarBackgroundBaseHover = Color(4281086009L)
    override val componentCalendarBackgroundBaseHoverContent = Color(4294967295L)
    override val componentCalendarBackgroundBaseDisabled = Color(4294967295L)
    override val componentCalendarBackgroundBaseDisabledContent = Color(4288389296L)
    /**
     * Start and End use identical values: Hover 4281086009, Pressed 4279835428, Selected
     * 4280230701 and white Content. Keep them paired. The Range set shares only its Hover value
     * with them.
     */
    override val componentCalendarBackgroundActionStartHover = Color(4281086009L)
    override val componentCalendarBackgroundActionStartPressed = Color(4279835428L)
    override val componentCalendarBackgroundActionStartSelected = Color(4280230701L)
    override val componentCalendarBackgroundActionStartContent = Color(4294967295L)
    override val componentCalendarBackgroundActionRangeDefault = Color(4281743941L)
    override val componentCalendarBackgroundActionRangeHover = Color(4281086009L)
    override val componentCalendarBackgroundActionRangePressed = Color(4280230701L)
    override val componentCalendarBackgroundActionRangeContent = Color(4294967295L)
    override val componentCalendarBackgroundActionEndHover = Color(4281086009L)
    override val componentCalendarBackgroundActionEndPressed = Color(4279835428L)
    override val componentCalendarBackgroundActionEndSelected = Color(4280230701L)
    override val componentCalendarBackgroundActionEndContent = Color(4294967295L)
    override val componentCalendarBackgroundCheapestDefault = Color(4289984962L)
    override val componentCalendarBackgroundCheapestContent = Color(4278537492L)
    override val componentCalendarBackgroundAverageDefault = Color(4294752115L)
    override val componentCalendarBackgroundAverageContent = Color(4284163585L)
    override val componentCalendarBackgroundExpensiveDefault = Color(4294680733L)
    override val componentCalendarBackgroundExpensiveContent = Color(4285009160L)
    override val componentCalendarBackgroundEventDefault = Color(4288978417L)
    override val componentCalendarBackgroundEventContent = Color(4281215339L)
    override val componentCalendarBorderDotted = Color(4280230701L)
    override val componentCalendarBorderHandle = Color(4294967295L)
    override val componentCalendarBorderToday = Color(4288389296L)
    /**
     * 4294956544 is used here, in componentHeaderBackgroundActionDefault and in
     * componentHeaderBorderBottom. It is the same value as the first stop of
     * backgroundProgressDefault.
     */
    override val componentHeaderBackgroundBaseDefault = Color(4294956544L)
    override val componentHeaderBackgroundBaseContent = Color(4279835428L)
    override val componentHeaderBackgroundActionDefault = Color(4294956544L)
    override val componentHeaderBackgroundActionDefaultContent = Color(4279835428L)
    override val componentHeaderBackgroundActionHover = Color(4293322991L)
    override val componentHeaderBackgroundActionHoverContent = Color(4279835428L)
    override val componentHeaderBackgroundActionFocus = Color(4292468200L)
    override val componentHeaderBackgroundActionFocusContent = Color(4279835428L)
    override val componentHeaderBackgroundActionPressed = Color(4292007392L)
    override val componentHeaderBackgroundActionPressedContent = Color(4279835428L)
    override val componentHeaderBackgroundActionSelected = Color(4293322991L)
    override val componentHeaderBackgroundActionSelectedContent = Color(4279835428L)
    override val componentHeaderBorderDefault = Color(4292468200L)
    override val componentHeaderBorderBottom = Color(4294956544L)
    /**
     * In every marker variant, Default, Viewed and Disabled keep a white background (4294967295)
     * and carry the variant colour in Content. Hover, Focus, Pressed and Selected swap this, with
     * a filled background and white Content.
     */
    override val componentMapMarkerBackgroundBaseDefault = Color(4294967295L)
    override val componentMapMarkerBackgroundBaseDefaultContent = Color(4280230701L)
    override val componentMapMarkerBackgroundBaseHover = Color(4280230701L)
    override val componentMapMarkerBackgroundBaseHoverContent = Color(4294967295L)
    override val componentMapMarkerBackgroundBaseFocus = Color(4279835428L)
    override val componentMapMarkerBackgroundBaseFocusContent = Color(4294967295L)
    /**
     * 4278190080 is 0xFF000000, opaque black, with every colour channel at zero.
     */
    override val componentMapMarkerBackgroundBasePressed = Color(4278190080L)
    override val componentMapMarkerBackgroundBasePressedContent = Color(4294967295L)
    override val componentMapMarkerBackgroundBaseSelected = Color(4280230701L)
    override val componentMapMarkerBackgroundBaseSelectedContent = Color(4294967295L)
    override val componentMapMarkerBackgroundBaseViewed = Color(4294967295L)
    override val componentMapMarkerBackgroundBaseViewedContent = Color(4284113010L)
    override val componentMapMarkerBackgroundBaseDisabled = Color(4294967295L)
    override val componentMapMarkerBackgroundBaseDisabledContent = Color(4288389296L)
    override val componentMapMarkerBackgroundCheapestDefault = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestDefaultContent = Color(4279202082L)
    override val componentMapMarkerBackgroundCheapestHover = Color(4279067422L)
    override val componentMapMarkerBackgroundCheapestHoverContent = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestFocus = Color(4278537492L)
    override val componentMapMarkerBackgroundCheapestFocusContent = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestPressed = Color(4278466831L)
    override val componentMapMarkerBackgroundCheapestPressedContent = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestSelected = Color(4279067422L)
    override val componentMapMarkerBackgroundCheapestSelectedContent = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestViewed = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestViewedContent = Color(4279076645L)
    override val componentMapMarkerBackgroundCheapestDisabled = Color(4294967295L)
    override val componentMapMarkerBackgroundCheapestDisabledContent = Color(4285461129L)
    override val componentMapMarkerBackgroundUserDefault = Color(4294967295L)
    override val componentMapMarkerBackgroundUserDefaultContent = Color(4284240583L)
    override val componentMapMarkerBackgroundUserHover = Color(4283714729L)
    override val componentMapMarkerBackgroundUserHoverContent = Color(4294967295L)
    override val componentMapMarkerBackgroundUserFocus = Color(4282201990L)
    override val componentMapMarkerBackgroundUserFocusContent = Color(4294967295L)
    override val componentMapMarkerBackgroundUserPressed = Color(4281215339L)
    override val componentMapMarkerBackgroundUserPressedContent = Color(4294967295L)
    override val componentMapMarkerBackgroundUserSelected = Color(4283714729L)
    override val componentMapMarkerBackgroundUserSelectedContent = Color(4294967295L)
    override val componentMapMarkerBackgroundUserViewed = Color(4294967295L)
    override val componentMapMarkerBackgroundUserViewedContent = Color(4285622234L)
    override val componentMapMarkerBackgroundUserDisabled = Color(4294967295L)
    override val componentMapMarkerBackgroundUserDisabledContent = Color(4291281907L)
    override val componentMapMarkerBorderBaseDefault = Color(4288389296L)
    override val componentMapMarkerBorderBaseHover = Color(4284113010L)
    override val componentMapMarkerBorderBaseFocus = Color(4283784045L)
    override val componentMapMarkerBorderBasePressed = Color(4282928475L)
    override val componentMapMarkerBorderBaseSelected = Color(4284113010L)
    override val componentMapMarkerBorderBaseViewed = Color(4290034379L)
    override val componentMapMarkerBorderBaseDisabled = Color(4290034379L)
    override val componentMapMarkerBorderCheapestDefault = Color(4279076645L)
    override val componentMapMarkerBorderCheapestHover = Color(4279076645L)
    override val componentMapMarkerBorderCheapestFocus = Color(4279202082L)
    override val componentMapMarkerBorderCheapestPressed = Color(4279067422L)
    override val componentMapMarkerBorderCheapestSelected = Color(4279076645L)
    override val componentMapMarkerBorderCheapestViewed = Color(4279352114L)
    override val componentMapMarkerBorderCheapestDisabled = Color(4285461129L)
    override val componentMapMarkerBorderUserDefault = Color(4285622234L)
    override val componentMapMarkerBorderUserHover = Color(4285622234L)
    override val componentMapMarkerBorderUserFocus = Color(4284240583L)
    override val componentMapMarkerBorderUserPressed = Color(4283714729L)
    override val componentMapMarkerBorderUserSelected = Color(4285622234L)
    override val componentMapMarkerBorderUserViewed = Color(4288978417L)
    override val componentMapMarkerBorderUserDisabled = Color(4291281907L)
    override val componentMapMarkerBorderPath = Color(4281743941L)
    override val componentMapMarkerBorderWhiteStatic = Color(4294967295L)
    override val componentMapMarkerDotBaseDefault = Color(4281743941L)
    override val componentMapMarkerDotBaseHover = Color(4278611399L)
    override val componentMapMarkerDotBaseFocus = Color(4278214578L)
    override val componentMapMarkerDotBasePressed = Color(4278212515L)
    override val componentMapMarkerDotBaseSelected = Color(4278611399L)
    override val componentMapMarkerDotBaseViewed = Color(4284113010L)
    override val componentMapMarkerDotBaseDisabled = Color(4288389296L)
    override val componentSideNavBackgroundBaseDefault = Color(4294967295L)
    override val componentSideNavBackgroundBaseContent = Color(4279835428L)
    override val componentSideNavBackgroundActionDefault = Color(4294967295L)
    override val componentSideNavBackgroundActionDefaultContent = Color(4279835428L)
    override val componentSideNavBackgroundActionDefaultIcon = Color(4287073697L)
    override val componentSideNavBackgroundActionHover = Color(4293322991L)
    override val componentSideNavBackgroundActionHoverContent = Color(4279835428L)
    override val componentSideNavBackgroundActionHoverIcon = Color(4284113010L)
    override val componentSideNavBackgroundActionFocus = Color(4292468200L)
    override val componentSideNavBackgroundActionFocusContent = Color(4279835428L)
    override val componentSideNavBackgroundActionFocusIcon = Color(4284113010L)
    override val componentSideNavBackgroundActionPressed = Color(4292007392L)
    override val componentSideNavBackgroundActionPressedContent = Color(4279835428L)
    override val componentSideNavBackgroundActionPressedIcon = Color(4284113010L)
    override val componentSideNavBackgroundActionSelected = Color(4293322991L)
    override val componentSideNavBackgroundActionSelectedContent = Color(4279835428L)
    override val componentSideNavBackgroundActionSelectedIcon = Color(4279835428L)
    override val componentSideNavBorderDefault = Color(4292468200L)
    override val componentSideNavBadgeBackgroundDefault = Color(4281743941L)
    override val componentSideNavBadgeBackgroundContent = Color(4294967295L)
    override val marketingElevationAppBaseSurface = Color(4294967295L)
    override val marketingElevationAppBaseSurfaceAlt = Color(4294572539L)
    override val marketingElevationAppBaseContent = Color(4279835428L)
    override val marketingElevationAppInvertedSurface = Color(4279835428L)
    override val marketingElevationAppInvertedSurfaceAlt = Color(4280230701L)
    override val marketingElevationAppInvertedContent = Color(4294967295L)
    override val marketingElevationOneBaseSurface = Color(4294967295L)
    override val marketingElevationOneBaseSurfaceAlt = Color(4294572539L)
    override val marketingElevationOneBaseContent = Color(4279835428L)
    override val marketingElevationOneInvertedSurface = Color(4280230701L)
    override val marketingElevationOneInvertedSurfaceAlt = Color(4281086265L)
    override val marketingElevationOneInvertedContent = Color(4294967295L)
    override val marketingElevationTwoBaseSurface = Color(4294967295L)
    override val marketingElevationTwoBaseSurfaceAlt = Color(4294572539L)
    override val marketingElevationTwoBaseContent = Color(4279835428L)
    override val marketingElevationTwoInvertedSurface = Color(4280230701L)
    override val marketingElevationTwoInvertedSurfaceAlt = Color(4281086265L)
    override val marketingElevationTwoInvertedContent = Color(4294967295L)
    override val marketingForegroundNeutralBaseDefault = Color(4284113010L)
    override val marketingForegroundNeutralInvertedDefault = Color(4290034379L)
    override val marketingForegroundActionBaseDefault = Color(4278611399L)
    override val marketingForegroundActionBaseHover = Color(4278214578L)
    override val marketingForegroundActionBaseFocus = Color(4278212515L)
    override val marketingForegroundActionInvertedDefault = Color(4284722666L)
    override val marketingForegroundActionInvertedHover = Color(4286692846L)
    override val marketingForegroundActionInvertedFocus = Color(4289057268L)
    override val marketingForegroundCalloutBaseDefault = Color(4291252736L)
    override val marketingForegroundCalloutInvertedDefault = Color(4294752115L)
    override val marketingForegroundPositiveBaseDefault = Color(4279076645L)
    override val marketingForegroundPositiveInvertedDefault = Color(4289984962L)
    override val marketingForegroundNegativeBaseDefault = Color(4291957257L)
    override val marketingForegroundNegativeInvertedDefault = Color(4294884794L)
    override val marketingForegroundAccentBaseDefault = Color(4278611399L)
    override val marketingForegroundAccentInvertedDefault = Color(4286692846L)
    override val marketingForegroundInputBaseDefault = Color(4279835428L)
    override val marketingForegroundInputBasePlaceholder = Color(4284113010L)
    override val marketingForegroundInputInvertedDefault = Color(4279835428L)
    override val marketingForegroundInputInvertedPlaceholder = Color(4284113010L)
    override val marketingForegroundDisabledBase = Color(4288389296L)
    override val marketingForegroundDisabledInverted = Color(4281743941L)
    override val marketingForegroundBlackStatic = Color(4279835428L)
    override val marketingForegroundWhiteStatic = Color(4294967295L)
    override val marketingBackgroundBaseDefault = Color(4293980661L)
    override val marketingBackgroundBaseHover = Color(4293322991L)
    override val marketingBackgroundBaseFocus = Color(4292468200L)
    override val marketingBackgroundBaseContent = Color(4279835428L)
    override val marketingBackgroundInvertedDefault = Color(4282928475L)
    override val marketingBackgroundInvertedHover = Color(4283784045L)
    override val marketingBackgroundInvertedFocus = Color(4284113010L)
    override val marketingBackgroundInvertedContent = Color(4294967295L)
    /**
     * Both stops carry the same colour, so this brush paints one flat colour. Changing only one
     * stop turns it into a visible blend. All four marketingBackground Highlight and Accent
     * brushes follow this pattern.
     */
    override val marketingBackgroundHighlightBaseDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4293980661L))),
                y_2.a(100.0F, Color.j(Color(4293980661L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundHighlightBaseContent = Color(4280230701L)
    override val marketingBackgroundHighlightInvertedDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4281743941L))),
                y_2.a(100.0F, Color.j(Color(4281743941L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundHighlightInvertedContent = Color(4294967295L)
    override val marketingBackgroundAccentBaseDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4294964149L))),
                y_2.a(100.0F, Color.j(Color(4294964149L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundAccentBaseContent = Color(4279835428L)
    /**
     * The flat colour here, 4294951680, is the same value as backgroundProgressEndDefault and the
     * last stop of backgroundProgressDefault.
     */
    override val marketingBackgroundAccentInvertedDefault =
        Brush.a_2.d(
            Brush.b,
            arrayOf(
                y_2.a(0.0F, Color.j(Color(4294951680L))),
                y_2.a(100.0F, Color.j(Color(4294951680L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundAccentInvertedContent = Color(4279835428L)
    override val marketingBackgroundActionBaseDefault = Color(4281743941L)
    override val marketingBackgroundActionBaseHover = Color(4281086009L)
    override val marketingBackgroundActionBaseFocus = Color(4280230701L)
    override val marketingBackgroundActionBaseContent = Color(4294967295L)
    override val marketingBackgroundActionInvertedDefault = Color(4294967295L)
    override val marketingBackgroundActionInvertedHover = Color(4293980661L)
    override val marketingBackgroundActionInvertedFocus = Color(4294572539L)
    override val marketingBackgroundActionInvertedContent = Color(4281743941L)
    override val marketingBackgroundActionHighlightBaseDefault = Color(4280230701L)
    override val marketingBackgroundActionHighlightBaseHover = Color(4281743941L)
    override val marketingBackgroundActionHighlightBaseFocus = Color(4281086009L)
    override val marketingBackgroundActionHighlightBaseContent = Color(4294967295L)
    override val marketingBackgroundActionHighlightInvertedDefault = Color(4294967295L)
    override val marketingBackgroundActionHighlightInvertedHover = Color(4293980661L)
    override val marketingBackgroundActionHighlightInvertedFocus = Color(4294572539L)
    override val marketingBackgroundActionHighlightInvertedContent = Color(4280230701L)
    override val marketingBackgroundActionAccentBaseDefault = Color(4280230701L)
    override val marketingBackgroundActionAccentBaseHover = Color(4281086009L)
    override val marketingBackgroundActionAccentBaseFocus = Color(4281743941L)
    override val marketingBackgroundActionAccentBaseContent = Color(4294967295L)
    override val marketingBackgroundActionAccentInvertedDefault = Color(4280230701L)
    override val marketingBackgroundActionAccentInvertedHover = Color(4281086009L)
    override val marketingBackgroundActionAccentInvertedFocus = Color(4281743941L)
    override val marketingBackgroundActionAccentInvertedContent = Color(4294967295L)
    override val marketingBackgroundInputFormBaseDefault = Color(4294967295L)
    override val marketingBackgroundInputFormBaseHover = Color(4294572539L)
    override val marketingBackgroundInputFormBaseFocus = Color(4294967295L)
    override val marketingBackgroundInputFormBaseContent = Color(4279835428L)
    /**
     * The InputForm Inverted values repeat the Base values one for one, and InputSearch below does
     * the same.
     */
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
     * 2581192168 is 0x99D9DDE8, which is borderDefault's RGB (4292468200 = 0xFFD9DDE8) at alpha
     * 153, 60%. An alpha byte of 0x80 or more puts the packed value above Int.MAX_VALUE
     * (2147483647), so it is written as a Long literal with an L suffix.
     */
    override val marketingBackgroundDisabledBaseDefault = Color(2581192168L)
    override val marketingBackgroundDisabledBaseContent = Color(4288389296L)
    /**
     * 1717198962 is 0x665A6072, the RGB of 4284113010 (0xFF5A6072, as in
     * marketingForegroundNeutralBaseDefault) at alpha 102, 40%. With an alpha below 0x80 the value
     * fits in an Int and is written as one, passed to b. In this file every value with a larger
     * alpha is a Long passed to d.
     */
    override val marketingBackgroundDisabledInvertedDefault = Color.b(1717198962)
    override val marketingBackgroundDisabledInvertedContent = Color(4283784045L)
    override val marketingBackgroundBlackStaticDefault = Color(4279835428L)
    override val marketingBackgroundBlackStaticHover = Color(4281086009L)
    override val marketingBackgroundBlackStaticFocus = Color(4280230701L)
    override val marketingBackgroundBlackStaticContent = Color(4294967295L)
    override val marketingBackgroundWhiteStaticDefault = Color(4294967295L)
    override val marketingBackgroundWhiteStaticHover = Color(4293980661L)
    override val marketingBackgroundWhiteStaticFocus = Color(4294572539L)
    override val marketingBackgroundWhiteStaticContent = Color(4279835428L)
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
     * Hover and Focus share 4278212515 and Activated uses 4278214578. The Inverted entries below
     * repeat the Base values exactly, as they also do for marketingComponentMenu.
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
    override val marketingComponentHeaderBackgroundBaseDefault = Color(4294956544L)
    override val marketingComponentHeaderBackgroundBaseContent = Color(4279835428L)
    override val marketingComponentHeaderBackgroundInvertedDefault = Color(4294967295L)
    override val marketingComponentHeaderBackgroundInvertedContent = Color(4279835428L)
    override val marketingComponentHeaderBackgroundActionBaseDefault = Color(4280230701L)
    override val marketingComponentHeaderBackgroundActionBaseHover = Color(4281743941L)
    override val marketingComponentHeaderBackgroundActionBaseFocus = Color(4281086009L)
    override val marketingComponentHeaderBackgroundActionBaseContent = Color(4294967295L)
    override val marketingComponentHeaderBackgroundActionInvertedDefault = Color(4281743941L)
    override val marketingComponentHeaderBackgroundActionInvertedHover = Color(4281086009L)
    override val marketingComponentHeaderBackgroundActionInvertedFocus = Color(4280230701L)
    override val marketingComponentHeaderBackgroundActionInvertedContent = Color(4294967295L)
    override val marketingComponentMenuRowForegroundActionBaseDefault = Color(4279835428L)
    override val marketingComponentMenuRowForegroundActionBaseHover = Color(4278212515L)
    override val marketingComponentMenuRowForegroundActionBaseFocus = Color(4278212515L)
    override val marketingComponentMenuRowForegroundActionBaseActivated =
        Color(4278214578L)
    /**
     * Unlike the Header and Menu sets, the MenuRow Inverted foreground differs from Base: white
     * Default, 4286692846 for Hover and Focus, and 4284722666 for Activated.
     */
    override val marketingComponentMenuRowForegroundActionInvertedDefault =
        Color(4294967295L)
    override val marketingComponentMenuRowForegroundActionInvertedHover = Color(4286692846L)
    override val marketingComponentMenuRowForegroundActionInvertedFocus = Color(4286692846L)
    override val marketingComponentMenuRowForegroundActionInvertedActivated =
        Color(4284722666L)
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
     * The hotel sub-brand uses its own dark, 4279841327 (0xFF19322F), in the places where the main
     * set uses 4279835428 (0xFF191B24).
     */
    override val subBrandHotelElevationAppSurface = Color(4294967295L)
    override val subBrandHotelElevationAppSurfaceAlt = Color(4294374634L)
    override val subBrandHotelElevationAppContent = Color(4279841327L)
    override val subBrandHotelElevationOneSurface = Color(4294967295L)
    override val subBrandHotelElevationOneSurfaceAlt = Color(4294374634L)
    override val subBrandHotelElevationOneContent = Color(4279841327L)
    override val subBrandHotelElevationSuperSurface = Color(4279841327L)
    override val subBrandHotelElevationSuperContentDefault = Color(4294374634L)
    override val subBrandHotelElevationSuperContentActionDefault = Color(4278827985L)
    override val subBrandHotelElevationSuperContentActionHover = Color(4285057235L)
    override val subBrandHotelElevationSuperContentActionFocus = Color(4285057235L)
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
    override val subBrandHotelBackgroundBaseDefault = Color(4294374634L)
    override val subBrandHotelBackgroundBaseHover = Color(4293914342L)
    override val subBrandHotelBackgroundBaseFocus = Color(4293453529L)
    override val subBrandHotelBackgroundBaseContent = Color(4279841327L)
    override val subBrandHotelBackgroundActionDefault = Color(4279841327L)
    override val subBrandHotelBackgroundActionHover = Color(4280232749L)
    override val subBrandHotelBackgroundActionFocus = Color(4279837731L)
    override val subBrandHotelBackgroundActionContent = Color(4294967295L)
    /**
     * 2580338645 is 0x99CCD7D5, the RGB of subBrandHotelMarketingBorderInvertedFocusSurface
     * (4291614677 = 0xFFCCD7D5) at alpha 153, 60%.
     * subBrandHotelMarketingBackgroundDisabledBaseDefault repeats the same value.
     */
    override val subBrandHotelBackgroundDisabledDefault = Color(2580338645L)
    override val subBrandHotelBackgroundDisabledContent = Color(4288393390L)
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
    override val subBrandHotelBorderDefault = Color(4293453529L)
    override val subBrandHotelBorderMid = Color(4287597168L)
    override val subBrandHotelBorderStrong = Color(4279841327L)
    override val subBrandHotelBorderHover = Color(4280232749L)
    override val subBrandHotelBorderFocus = Color(4279837731L)
    override val subBrandHotelBorderWarning = Color(4293634304L)
    override val subBrandHotelBorderBlackStatic = Color(4279841327L)
    override val subBrandHotelBorderWhiteStatic = Color(4294967295L)
    override val subBrandHotelChartOne = Color(4279841327L)
    override val subBrandHotelChartTwo = Color(4290924849L)
    override val subBrandHotelChartThree = Color(4278483336L)
    override val subBrandHotelChartFour = Color(4293634304L)
    override val subBrandHotelChartFive = Color(4294928655L)
    override val subBrandHotelChartPositive = Color(4279535692L)
    override val subBrandHotelChartNegative = Color(4292028723L)
    override val subBrandHotelChartDefault = Color(4293453529L)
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
    override val subBrandHotelMarketingForegroundInputBaseDefault = Color(4279841327L)
    override val subBrandHotelMarketingForegroundInputBasePlaceholder = Color(4284117615L)
    override val subBrandHotelMarketingForegroundInputInvertedDefault = Color(4279841327L)
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder = Color(4284117615L)
    override val subBrandHotelMarketingForegroundDisabledBase = Color(4288393390L)
    override val subBrandHotelMarketingForegroundDisabledInverted = Color(4282800471L)
    override val subBrandHotelMarketingBackgroundActionBaseDefault = Color(4279841327L)
    override val subBrandHotelMarketingBackgroundActionBaseHover = Color(4280232749L)
    override val subBrandHotelMarketingBackgroundActionBaseFocus = Color(4279837731L)
    override val subBrandHotelMarketingBackgroundActionBaseContent = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundActionInvertedDefault = Color(4294374634L)
    override val subBrandHotelMarketingBackgroundActionInvertedHover = Color(4294769656L)
    override val subBrandHotelMarketingBackgroundActionInvertedFocus = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundActionInvertedContent = Color(4279841327L)
    override val subBrandHotelMarketingBackgroundInputBaseDefault = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundInputBaseHover = Color(4294046964L)
    override val subBrandHotelMarketingBackgroundInputBaseFocus = Color(4294572794L)
    override val subBrandHotelMarketingBackgroundInputBaseContent = Color(4279841327L)
    override val subBrandHotelMarketingBackgroundInputInvertedDefault = Color(4294967295L)
    override val subBrandHotelMarketingBackgroundInputInvertedHover = Color(4294046964L)
    override val subBrandHotelMarketingBackgroundInputInvertedFocus = Color(4294572794L)
    override val subBrandHotelMarketingBackgroundInputInvertedContent = Color(4279841327L)
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault = Color(2580338645L)
    override val subBrandHotelMarketingBackgroundDisabledBaseContent = Color(4288393390L)
    /**
     * 1717203567 is 0x665A726F, the RGB of subBrandHotelForegroundNeutralDefault (4284117615 =
     * 0xFF5A726F) at alpha 102, 40%. It follows the same pattern as
     * marketingBackgroundDisabledInvertedDefault.
     */
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault = Color.b(1717203567)
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent = Color(4284117615L)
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
     * The Brand ramp repeats illustrationBase3A to illustrationBase3G value for value. Edit both
     * ramps together to keep them equal.
     */
    override val illustrationBaseBrandA = Color(4294965718L)
    override val illustrationBaseBrandB = Color(4294963621L)
    override val illustrationBaseBrandC = Color(4294962306L)
    override val illustrationBaseBrandD = Color(4294563347L)
    override val illustrationBaseBrandE = Color(4292393231L)
    override val illustrationBaseBrandF = Color(4287856140L)
    override val illustrationBaseBrandG = Color(4284174087L)
    override val illustrationBaseSkinBaseA = Color(4285349938L)
    override val illustrationBaseSkinBaseB = Color(4287845158L)
    override val illustrationBaseSkinBaseC = Color(4287061313L)
    override val illustrationBaseSkinBaseD = Color(4290413919L)
    override val illustrationBaseSkinBaseE = Color(4291733130L)
    override val illustrationBaseSkinBaseF = Color(4293313181L)
    override val illustrationBaseSkinBaseG = Color(4294370773L)
    /**
     * All seven skin shadows share the alpha byte 0x4D (77, about 30%). Each value lies between
     * 1291845632 (0x4D000000) and 1308622847 (0x4DFFFFFF), and only the RGB part changes from A to
     * G.
     */
    override val illustrationBaseSkinShadowA = Color.b(1296311838)
    override val illustrationBaseSkinShadowB = Color.b(1297428245)
    override val illustrationBaseSkinShadowC = Color.b(1299005490)
    override val illustrationBaseSkinShadowD = Color.b(1299796792)
    override val illustrationBaseSkinShadowE = Color.b(1302294608)
    override val illustrationBaseSkinShadowF = Color.b(1302891121)
    override val illustrationBaseSkinShadowG = Color.b(1305388682)
    override val illustrationBaseHairA = Color(4291876029L)
    override val illustrationBaseHairB = Color(4292398780L)
    override val illustrationBaseHairC = Color(4292853135L)
    override val illustrationBaseHairD = Color(4283711504L)
    override val illustrationBaseHairE = Color(4288566323L)
    override val illustrationBaseHairF = Color(4281873965L)
    override val illustrationBaseHairG = Color(4280363808L)
    /**
     * For steps 1 to 10, illustrationModeBaseN equals illustrationBaseNA and
     * illustrationModeInvertedN equals illustrationBaseNG. Step 0 is the other way round: this
     * entry takes illustrationBase0G.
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
     * This pairs with illustrationModeBase0 in reverse: the inverted mode for step 0 takes
     * illustrationBase0A.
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
    override val pseudoElevationSuperSurface = Color(4279835428L)
    override val pseudoElevationSuperContent = Color(4294572539L)
    override val pseudoElevationSuperFauxContent = Color(4294967295L)
    override val pseudoForegroundNeutralBaseDefault = Color(4284113010L)
    override val pseudoForegroundNeutralInvertedDefault = Color(4290034379L)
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
    override val pseudoBackgroundImagePrimary = Color(4293522943L)
    override val pseudoBackgroundImageSecondary = Color(4293721071L)
    override val pseudoBackgroundMapDefault = Color(4285972479L)
    override val pseudoBackgroundMapContent = Color(4283684460L)
    /**
     * Callout, Positive, Negative and Special are all opaque white here, unlike the backgroundAlt
     * entries of the same names.
     */
    override val pseudoBackgroundCallout = Color(4294967295L)
    override val pseudoBackgroundPositive = Color(4294967295L)
    override val pseudoBackgroundNegative = Color(4294967295L)
    override val pseudoBackgroundSpecial = Color(4294967295L)
    override val pseudoBorderDefault = Color(4292468200L)
    override val pseudoBorderStrong = Color(4280230701L)
    override val pseudoOutlineDefault = Color(4279835428L)
    override val pseudoDevicePrimary = Color(4279835428L)
    override val pseudoDeviceSecondary = Color(4294967295L)
}
