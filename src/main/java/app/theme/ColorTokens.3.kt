package app.theme

import Cg.y_2
import m0.g0_2
import m0.q0_2
import m0.s0_2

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
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4294956544L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4294951680L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * The hover and focus gradients use the same two stops. Their last stop (4293242624) is
     * repeated as backgroundProgressEndHover and backgroundProgressEndFocus.
     */
    override val backgroundProgressHover =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4293247232L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundProgressFocus =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4293247232L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * Each End colour equals the final stop of the matching gradient above (Default, Hover,
     * Focus), so a change to one should be copied to the other.
     */
    override val backgroundProgressEndDefault = s0_2.d(4294951680L)
    override val backgroundProgressEndHover = s0_2.d(4293242624L)
    override val backgroundProgressEndFocus = s0_2.d(4293242624L)
    override val backgroundProgressContent = s0_2.d(4279835428L)
    /**
     * The nav gradients reuse the progress stops. The default matches backgroundProgressDefault,
     * and the hover and focus pair match backgroundProgressHover.
     */
    override val backgroundNavDefault =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4294956544L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4294951680L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavHover =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4293247232L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavFocus =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4293247232L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4293242624L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavContent = s0_2.d(4279835428L)
    override val backgroundNavAltDefault =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4281809476L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4279835684L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavAltHover =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4283191390L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4280954941L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavAltFocus =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4283191390L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4280954941L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val backgroundNavAltContent = s0_2.d(4294967295L)
    /**
     * 4294967295 is 0xFFFFFFFF, with alpha and all three channels at 255, which is opaque white.
     * Any value from 4278190080 (0xFF000000) upward has an alpha of 255 and is fully opaque.
     */
    override val backgroundAltBase = s0_2.d(4294967295L)
    override val backgroundAltBaseContent = s0_2.d(4279835428L)
    override val backgroundAltInverted = s0_2.d(4279835428L)
    override val backgroundAltInvertedContent = s0_2.d(4294967295L)
    override val backgroundAltNeutral = s0_2.d(4294572539L)
    override val backgroundAltNeutralContent = s0_2.d(4279835428L)
    override val backgroundAltAction = s0_2.d(4293654271L)
    override val backgroundAltActionContent = s0_2.d(4278206842L)
    override val backgroundAltCallout = s0_2.d(4294963168L)
    override val backgroundAltCalloutContent = s0_2.d(4285411074L)
    override val backgroundAltPositive = s0_2.d(4292083164L)
    override val backgroundAltPositiveContent = s0_2.d(4278537492L)
    override val backgroundAltNegative = s0_2.d(4294961640L)
    override val backgroundAltNegativeContent = s0_2.d(4286714637L)
    override val backgroundAltSpecial = s0_2.d(4294111997L)
    override val backgroundAltSpecialContent = s0_2.d(4282201990L)
    override val backgroundAltAccent = s0_2.d(4294964149L)
    override val backgroundAltAccentContent = s0_2.d(4283907328L)
    override val borderDefault = s0_2.d(4292468200L)
    override val borderMid = s0_2.d(4288389296L)
    override val borderStrong = s0_2.d(4280230701L)
    override val borderHover = s0_2.d(4279835428L)
    override val borderFocus = s0_2.d(4279835428L)
    override val borderWarning = s0_2.d(4293619456L)
    override val borderError = s0_2.d(4293987072L)
    override val borderBlackStatic = s0_2.d(4279835428L)
    override val borderWhiteStatic = s0_2.d(4294967295L)
    override val chartOne = s0_2.d(4280230701L)
    override val chartTwo = s0_2.d(4294956544L)
    override val chartThree = s0_2.d(4278611399L)
    override val chartFour = s0_2.d(4283714729L)
    override val chartFive = s0_2.d(4293619456L)
    override val chartPositive = s0_2.d(4279079208L)
    override val chartNegative = s0_2.d(4293987072L)
    override val chartDefault = s0_2.d(4292468200L)
    /**
     * Three evenly spaced stops at 0, 50 and 100. The first colour (4293152343) is also the stop
     * at 30 in chartTemperature.
     */
    override val chartPrice =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4293152343L))),
                y_2.a(50.0F, q0_2.j(s0_2.d(4293236773L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4280723044L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * The stops are uneven, with gaps of 30, 40 and 30 units, so the band between 30 and 70 is the
     * widest.
     */
    override val chartTemperature =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4294928655L))),
                y_2.a(30.0F, q0_2.j(s0_2.d(4293152343L))),
                y_2.a(70.0F, q0_2.j(s0_2.d(4284569791L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4279607495L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val chartExplorerOne = s0_2.d(4290599680L)
    override val chartExplorerDefault = s0_2.d(4294435013L)
    override val mapBackgroundBaseDefault = s0_2.d(4281743941L)
    override val mapBackgroundBaseHover = s0_2.d(4280230701L)
    override val mapBackgroundBaseContent = s0_2.d(4294967295L)
    override val mapBackgroundActiveDefault = s0_2.d(4278214578L)
    override val mapBackgroundActiveHover = s0_2.d(4278206842L)
    override val mapBackgroundActiveContent = s0_2.d(4294967295L)
    override val mapBackgroundCheapestDefault = s0_2.d(4279076645L)
    override val mapBackgroundCheapestHover = s0_2.d(4279067422L)
    override val mapBackgroundCheapestContent = s0_2.d(4294967295L)
    override val mapBackgroundUserDefault = s0_2.d(4283714729L)
    override val mapBackgroundUserHover = s0_2.d(4284240583L)
    override val mapBackgroundUserContent = s0_2.d(4294967295L)
    /**
     * Each map border Hover colour equals the matching mapBackground Default colour: Base
     * 4281743941, Active 4278214578, Cheapest 4279076645 and User 4283714729.
     */
    override val mapBorderBaseDefault = s0_2.d(4284113010L)
    override val mapBorderBaseHover = s0_2.d(4281743941L)
    override val mapBorderActiveDefault = s0_2.d(4284722666L)
    override val mapBorderActiveHover = s0_2.d(4278214578L)
    override val mapBorderCheapestDefault = s0_2.d(4279352114L)
    override val mapBorderCheapestHover = s0_2.d(4279076645L)
    override val mapBorderUserDefault = s0_2.d(4288978417L)
    override val mapBorderUserHover = s0_2.d(4283714729L)
    /**
     * 3422552064 is 0xCC000000, black at alpha 204 (80%). The middle stop, 0, has every channel at
     * zero and is fully clear. The clear point is at 40, not 50, so the upper ramp spans 40 units
     * and the lower one 60.
     */
    override val utilityOverlayTopBottom =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(3422552064L))),
                y_2.a(40.0F, q0_2.j(s0_2.b(0))),
                y_2.a(100.0F, q0_2.j(s0_2.d(3422552064L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * The dark value 0xCC000000 appears only at 0, and the brush is clear from 43.75 onward, so
     * the darkening covers the first 43.75 units of the 0 to 100 span.
     */
    override val utilityOverlayTop =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(3422552064L))),
                y_2.a(43.75F, q0_2.j(s0_2.b(0))),
                y_2.a(100.0F, q0_2.j(s0_2.b(0))),
                y_2.a(100.0F, q0_2.j(s0_2.b(0))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * This is not the reverse of utilityOverlayTop. Here the clear band runs from 0 to 43.75, and
     * the ramp to 0xCC000000 covers the remaining 56.25 units, not the last 43.75.
     */
    override val utilityOverlayBottom =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.b(0))),
                y_2.a(43.75F, q0_2.j(s0_2.b(0))),
                y_2.a(100.0F, q0_2.j(s0_2.d(3422552064L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(3422552064L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val utilityOverlayContent = s0_2.d(4294967295L)
    /**
     * Every stop keeps the RGB 0xFFFFFF and only the alpha byte rises. 16777215 is 0x00FFFFFF
     * (alpha 0). 1308622847 is 0x4DFFFFFF (alpha 77, about 30%). 3439329279 is 0xCCFFFFFF (alpha
     * 204, 80%). 4294967295 is 0xFFFFFFFF (opaque). So the ramp runs from fully clear at 0 to
     * opaque at 32.
     */
    override val utilityFadeLeft =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.b(16777215))),
                y_2.a(7.0F, q0_2.j(s0_2.b(1308622847))),
                y_2.a(25.0F, q0_2.j(s0_2.d(3439329279L))),
                y_2.a(32.0F, q0_2.j(s0_2.d(4294967295L))),
            ),
            0L, 0L, 0, 14, null,
        )
    /**
     * This is the mirror of utilityFadeLeft: each stop p there sits at 100 − p here, with the same
     * colour (0↔100, 7↔93, 25↔75, 32↔68). Edit both together, or the two edges stop matching.
     */
    override val utilityFadeRight =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(68.0F, q0_2.j(s0_2.d(4294967295L))),
                y_2.a(75.0F, q0_2.j(s0_2.d(3439329279L))),
                y_2.a(93.0F, q0_2.j(s0_2.b(1308622847))),
                y_2.a(100.0F, q0_2.j(s0_2.b(16777215))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val externalBookingLockupFromBase = s0_2.d(4283387727L)
    /**
     * Both Inverted lockup colours, this one and externalBookingLockupPlusInverted, are
     * 4278190080, which is 0xFF000000.
     */
    override val externalBookingLockupFromInverted = s0_2.d(4278190080L)
    override val externalBookingLockupPlusBase = s0_2.d(4279835428L)
    override val externalBookingLockupPlusInverted = s0_2.d(4278190080L)
    override val externalBookingGeniusForegroundPrimary = s0_2.d(4278209215L)
    override val externalBookingGeniusForegroundSecondary = s0_2.d(4294884098L)
    override val externalBookingGeniusBackgroundDefault = s0_2.d(4278209215L)
    override val externalBookingGeniusBackgroundContent = s0_2.d(4294967295L)
    override val externalLineForegroundDefault = s0_2.d(4278695227L)
    override val externalLineBackgroundDefault = s0_2.d(4293327083L)
    override val externalLineBackgroundContent = s0_2.d(4278695227L)
    override val externalNaverForegroundDefault = s0_2.d(4278241084L)
    override val externalNaverBackgroundDefault = s0_2.d(4278241084L)
    override val externalNaverBackgroundContent = s0_2.d(4294967295L)
    /**
     * 4279835428 is 0xFF191B24. The same value is the content colour on most light surfaces in
     * this file, and its RGB is the base of shadowColor1 to shadowColor4.
     */
    override val shadowBase = s0_2.d(4279835428L)
    /**
     * The four shadow colours share shadowBase's RGB (0x191B24) and differ only in alpha.
     * 169417508 = 0x0A191B24, 437852964 = 0x1A191B24, 689511204 = 0x29191B24 and 1192827684 =
     * 0x47191B24, so alpha is 10, 26, 41 and 71 out of 255 (about 4%, 10%, 16% and 28%). A change
     * to shadowBase's RGB has to be repeated in all four.
     */
    override val shadowColor1 = s0_2.b(169417508)
    override val shadowColor2 = s0_2.b(437852964)
    override val shadowColor3 = s0_2.b(689511204)
    override val shadowColor4 = s0_2.b(1192827684)
    override val shadowPseudoBase = s0_2.d(4281743941L)
    /**
     * 1295399493 is 0x4D363A45, which is shadowPseudoBase's RGB (4281743941 = 0xFF363A45) at alpha
     * 77, about 30%.
     */
    override val shadowPseudoColor1 = s0_2.b(1295399493)
    override val componentCalendarForegroundHeader = s0_2.d(4279836708L)
    override val componentCalendarForegroundWeekday = s0_2.d(4279835428L)
    override val componentCalendarForegroundNavigation = s0_2.d(4279835428L)
    override val componentCalendarForegroundFootnote = s0_2.d(4279835428L)
    override val componentCalendarBackgroundBaseDefault = s0_2.d(4294967295L)
    override val componentCalendarBackgroundBaseDefaultContent = s0_2.d(4279835428L)
    override val componentCalendarBackgroundBaseHover = s0_2.d(4281086009L)
    override val componentCalendarBackgroundBaseHoverContent = s0_2.d(4294967295L)
    override val componentCalendarBackgroundBaseDisabled = s0_2.d(4294967295L)
    override val componentCalendarBackgroundBaseDisabledContent = s0_2.d(4288389296L)
    /**
     * Start and End use identical values: Hover 4281086009, Pressed 4279835428, Selected
     * 4280230701 and white Content. Keep them paired. The Range set shares only its Hover value
     * with them.
     */
    override val componentCalendarBackgroundActionStartHover = s0_2.d(4281086009L)
    override val componentCalendarBackgroundActionStartPressed = s0_2.d(4279835428L)
    override val componentCalendarBackgroundActionStartSelected = s0_2.d(4280230701L)
    override val componentCalendarBackgroundActionStartContent = s0_2.d(4294967295L)
    override val componentCalendarBackgroundActionRangeDefault = s0_2.d(4281743941L)
    override val componentCalendarBackgroundActionRangeHover = s0_2.d(4281086009L)
    override val componentCalendarBackgroundActionRangePressed = s0_2.d(4280230701L)
    override val componentCalendarBackgroundActionRangeContent = s0_2.d(4294967295L)
    override val componentCalendarBackgroundActionEndHover = s0_2.d(4281086009L)
    override val componentCalendarBackgroundActionEndPressed = s0_2.d(4279835428L)
    override val componentCalendarBackgroundActionEndSelected = s0_2.d(4280230701L)
    override val componentCalendarBackgroundActionEndContent = s0_2.d(4294967295L)
    override val componentCalendarBackgroundCheapestDefault = s0_2.d(4289984962L)
    override val componentCalendarBackgroundCheapestContent = s0_2.d(4278537492L)
    override val componentCalendarBackgroundAverageDefault = s0_2.d(4294752115L)
    override val componentCalendarBackgroundAverageContent = s0_2.d(4284163585L)
    override val componentCalendarBackgroundExpensiveDefault = s0_2.d(4294680733L)
    override val componentCalendarBackgroundExpensiveContent = s0_2.d(4285009160L)
    override val componentCalendarBackgroundEventDefault = s0_2.d(4288978417L)
    override val componentCalendarBackgroundEventContent = s0_2.d(4281215339L)
    override val componentCalendarBorderDotted = s0_2.d(4280230701L)
    override val componentCalendarBorderHandle = s0_2.d(4294967295L)
    override val componentCalendarBorderToday = s0_2.d(4288389296L)
    /**
     * 4294956544 is used here, in componentHeaderBackgroundActionDefault and in
     * componentHeaderBorderBottom. It is the same value as the first stop of
     * backgroundProgressDefault.
     */
    override val componentHeaderBackgroundBaseDefault = s0_2.d(4294956544L)
    override val componentHeaderBackgroundBaseContent = s0_2.d(4279835428L)
    override val componentHeaderBackgroundActionDefault = s0_2.d(4294956544L)
    override val componentHeaderBackgroundActionDefaultContent = s0_2.d(4279835428L)
    override val componentHeaderBackgroundActionHover = s0_2.d(4293322991L)
    override val componentHeaderBackgroundActionHoverContent = s0_2.d(4279835428L)
    override val componentHeaderBackgroundActionFocus = s0_2.d(4292468200L)
    override val componentHeaderBackgroundActionFocusContent = s0_2.d(4279835428L)
    override val componentHeaderBackgroundActionPressed = s0_2.d(4292007392L)
    override val componentHeaderBackgroundActionPressedContent = s0_2.d(4279835428L)
    override val componentHeaderBackgroundActionSelected = s0_2.d(4293322991L)
    override val componentHeaderBackgroundActionSelectedContent = s0_2.d(4279835428L)
    override val componentHeaderBorderDefault = s0_2.d(4292468200L)
    override val componentHeaderBorderBottom = s0_2.d(4294956544L)
    /**
     * In every marker variant, Default, Viewed and Disabled keep a white background (4294967295)
     * and carry the variant colour in Content. Hover, Focus, Pressed and Selected swap this, with
     * a filled background and white Content.
     */
    override val componentMapMarkerBackgroundBaseDefault = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundBaseDefaultContent = s0_2.d(4280230701L)
    override val componentMapMarkerBackgroundBaseHover = s0_2.d(4280230701L)
    override val componentMapMarkerBackgroundBaseHoverContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundBaseFocus = s0_2.d(4279835428L)
    override val componentMapMarkerBackgroundBaseFocusContent = s0_2.d(4294967295L)
    /**
     * 4278190080 is 0xFF000000, opaque black, with every colour channel at zero.
     */
    override val componentMapMarkerBackgroundBasePressed = s0_2.d(4278190080L)
    override val componentMapMarkerBackgroundBasePressedContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundBaseSelected = s0_2.d(4280230701L)
    override val componentMapMarkerBackgroundBaseSelectedContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundBaseViewed = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundBaseViewedContent = s0_2.d(4284113010L)
    override val componentMapMarkerBackgroundBaseDisabled = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundBaseDisabledContent = s0_2.d(4288389296L)
    override val componentMapMarkerBackgroundCheapestDefault = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestDefaultContent = s0_2.d(4279202082L)
    override val componentMapMarkerBackgroundCheapestHover = s0_2.d(4279067422L)
    override val componentMapMarkerBackgroundCheapestHoverContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestFocus = s0_2.d(4278537492L)
    override val componentMapMarkerBackgroundCheapestFocusContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestPressed = s0_2.d(4278466831L)
    override val componentMapMarkerBackgroundCheapestPressedContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestSelected = s0_2.d(4279067422L)
    override val componentMapMarkerBackgroundCheapestSelectedContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestViewed = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestViewedContent = s0_2.d(4279076645L)
    override val componentMapMarkerBackgroundCheapestDisabled = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundCheapestDisabledContent = s0_2.d(4285461129L)
    override val componentMapMarkerBackgroundUserDefault = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserDefaultContent = s0_2.d(4284240583L)
    override val componentMapMarkerBackgroundUserHover = s0_2.d(4283714729L)
    override val componentMapMarkerBackgroundUserHoverContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserFocus = s0_2.d(4282201990L)
    override val componentMapMarkerBackgroundUserFocusContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserPressed = s0_2.d(4281215339L)
    override val componentMapMarkerBackgroundUserPressedContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserSelected = s0_2.d(4283714729L)
    override val componentMapMarkerBackgroundUserSelectedContent = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserViewed = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserViewedContent = s0_2.d(4285622234L)
    override val componentMapMarkerBackgroundUserDisabled = s0_2.d(4294967295L)
    override val componentMapMarkerBackgroundUserDisabledContent = s0_2.d(4291281907L)
    override val componentMapMarkerBorderBaseDefault = s0_2.d(4288389296L)
    override val componentMapMarkerBorderBaseHover = s0_2.d(4284113010L)
    override val componentMapMarkerBorderBaseFocus = s0_2.d(4283784045L)
    override val componentMapMarkerBorderBasePressed = s0_2.d(4282928475L)
    override val componentMapMarkerBorderBaseSelected = s0_2.d(4284113010L)
    override val componentMapMarkerBorderBaseViewed = s0_2.d(4290034379L)
    override val componentMapMarkerBorderBaseDisabled = s0_2.d(4290034379L)
    override val componentMapMarkerBorderCheapestDefault = s0_2.d(4279076645L)
    override val componentMapMarkerBorderCheapestHover = s0_2.d(4279076645L)
    override val componentMapMarkerBorderCheapestFocus = s0_2.d(4279202082L)
    override val componentMapMarkerBorderCheapestPressed = s0_2.d(4279067422L)
    override val componentMapMarkerBorderCheapestSelected = s0_2.d(4279076645L)
    override val componentMapMarkerBorderCheapestViewed = s0_2.d(4279352114L)
    override val componentMapMarkerBorderCheapestDisabled = s0_2.d(4285461129L)
    override val componentMapMarkerBorderUserDefault = s0_2.d(4285622234L)
    override val componentMapMarkerBorderUserHover = s0_2.d(4285622234L)
    override val componentMapMarkerBorderUserFocus = s0_2.d(4284240583L)
    override val componentMapMarkerBorderUserPressed = s0_2.d(4283714729L)
    override val componentMapMarkerBorderUserSelected = s0_2.d(4285622234L)
    override val componentMapMarkerBorderUserViewed = s0_2.d(4288978417L)
    override val componentMapMarkerBorderUserDisabled = s0_2.d(4291281907L)
    override val componentMapMarkerBorderPath = s0_2.d(4281743941L)
    override val componentMapMarkerBorderWhiteStatic = s0_2.d(4294967295L)
    override val componentMapMarkerDotBaseDefault = s0_2.d(4281743941L)
    override val componentMapMarkerDotBaseHover = s0_2.d(4278611399L)
    override val componentMapMarkerDotBaseFocus = s0_2.d(4278214578L)
    override val componentMapMarkerDotBasePressed = s0_2.d(4278212515L)
    override val componentMapMarkerDotBaseSelected = s0_2.d(4278611399L)
    override val componentMapMarkerDotBaseViewed = s0_2.d(4284113010L)
    override val componentMapMarkerDotBaseDisabled = s0_2.d(4288389296L)
    override val componentSideNavBackgroundBaseDefault = s0_2.d(4294967295L)
    override val componentSideNavBackgroundBaseContent = s0_2.d(4279835428L)
    override val componentSideNavBackgroundActionDefault = s0_2.d(4294967295L)
    override val componentSideNavBackgroundActionDefaultContent = s0_2.d(4279835428L)
    override val componentSideNavBackgroundActionDefaultIcon = s0_2.d(4287073697L)
    override val componentSideNavBackgroundActionHover = s0_2.d(4293322991L)
    override val componentSideNavBackgroundActionHoverContent = s0_2.d(4279835428L)
    override val componentSideNavBackgroundActionHoverIcon = s0_2.d(4284113010L)
    override val componentSideNavBackgroundActionFocus = s0_2.d(4292468200L)
    override val componentSideNavBackgroundActionFocusContent = s0_2.d(4279835428L)
    override val componentSideNavBackgroundActionFocusIcon = s0_2.d(4284113010L)
    override val componentSideNavBackgroundActionPressed = s0_2.d(4292007392L)
    override val componentSideNavBackgroundActionPressedContent = s0_2.d(4279835428L)
    override val componentSideNavBackgroundActionPressedIcon = s0_2.d(4284113010L)
    override val componentSideNavBackgroundActionSelected = s0_2.d(4293322991L)
    override val componentSideNavBackgroundActionSelectedContent = s0_2.d(4279835428L)
    override val componentSideNavBackgroundActionSelectedIcon = s0_2.d(4279835428L)
    override val componentSideNavBorderDefault = s0_2.d(4292468200L)
    override val componentSideNavBadgeBackgroundDefault = s0_2.d(4281743941L)
    override val componentSideNavBadgeBackgroundContent = s0_2.d(4294967295L)
    override val marketingElevationAppBaseSurface = s0_2.d(4294967295L)
    override val marketingElevationAppBaseSurfaceAlt = s0_2.d(4294572539L)
    override val marketingElevationAppBaseContent = s0_2.d(4279835428L)
    override val marketingElevationAppInvertedSurface = s0_2.d(4279835428L)
    override val marketingElevationAppInvertedSurfaceAlt = s0_2.d(4280230701L)
    override val marketingElevationAppInvertedContent = s0_2.d(4294967295L)
    override val marketingElevationOneBaseSurface = s0_2.d(4294967295L)
    override val marketingElevationOneBaseSurfaceAlt = s0_2.d(4294572539L)
    override val marketingElevationOneBaseContent = s0_2.d(4279835428L)
    override val marketingElevationOneInvertedSurface = s0_2.d(4280230701L)
    override val marketingElevationOneInvertedSurfaceAlt = s0_2.d(4281086265L)
    override val marketingElevationOneInvertedContent = s0_2.d(4294967295L)
    override val marketingElevationTwoBaseSurface = s0_2.d(4294967295L)
    override val marketingElevationTwoBaseSurfaceAlt = s0_2.d(4294572539L)
    override val marketingElevationTwoBaseContent = s0_2.d(4279835428L)
    override val marketingElevationTwoInvertedSurface = s0_2.d(4280230701L)
    override val marketingElevationTwoInvertedSurfaceAlt = s0_2.d(4281086265L)
    override val marketingElevationTwoInvertedContent = s0_2.d(4294967295L)
    override val marketingForegroundNeutralBaseDefault = s0_2.d(4284113010L)
    override val marketingForegroundNeutralInvertedDefault = s0_2.d(4290034379L)
    override val marketingForegroundActionBaseDefault = s0_2.d(4278611399L)
    override val marketingForegroundActionBaseHover = s0_2.d(4278214578L)
    override val marketingForegroundActionBaseFocus = s0_2.d(4278212515L)
    override val marketingForegroundActionInvertedDefault = s0_2.d(4284722666L)
    override val marketingForegroundActionInvertedHover = s0_2.d(4286692846L)
    override val marketingForegroundActionInvertedFocus = s0_2.d(4289057268L)
    override val marketingForegroundCalloutBaseDefault = s0_2.d(4291252736L)
    override val marketingForegroundCalloutInvertedDefault = s0_2.d(4294752115L)
    override val marketingForegroundPositiveBaseDefault = s0_2.d(4279076645L)
    override val marketingForegroundPositiveInvertedDefault = s0_2.d(4289984962L)
    override val marketingForegroundNegativeBaseDefault = s0_2.d(4291957257L)
    override val marketingForegroundNegativeInvertedDefault = s0_2.d(4294884794L)
    override val marketingForegroundAccentBaseDefault = s0_2.d(4278611399L)
    override val marketingForegroundAccentInvertedDefault = s0_2.d(4286692846L)
    override val marketingForegroundInputBaseDefault = s0_2.d(4279835428L)
    override val marketingForegroundInputBasePlaceholder = s0_2.d(4284113010L)
    override val marketingForegroundInputInvertedDefault = s0_2.d(4279835428L)
    override val marketingForegroundInputInvertedPlaceholder = s0_2.d(4284113010L)
    override val marketingForegroundDisabledBase = s0_2.d(4288389296L)
    override val marketingForegroundDisabledInverted = s0_2.d(4281743941L)
    override val marketingForegroundBlackStatic = s0_2.d(4279835428L)
    override val marketingForegroundWhiteStatic = s0_2.d(4294967295L)
    override val marketingBackgroundBaseDefault = s0_2.d(4293980661L)
    override val marketingBackgroundBaseHover = s0_2.d(4293322991L)
    override val marketingBackgroundBaseFocus = s0_2.d(4292468200L)
    override val marketingBackgroundBaseContent = s0_2.d(4279835428L)
    override val marketingBackgroundInvertedDefault = s0_2.d(4282928475L)
    override val marketingBackgroundInvertedHover = s0_2.d(4283784045L)
    override val marketingBackgroundInvertedFocus = s0_2.d(4284113010L)
    override val marketingBackgroundInvertedContent = s0_2.d(4294967295L)
    /**
     * Both stops carry the same colour, so this brush paints one flat colour. Changing only one
     * stop turns it into a visible blend. All four marketingBackground Highlight and Accent
     * brushes follow this pattern.
     */
    override val marketingBackgroundHighlightBaseDefault =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4293980661L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4293980661L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundHighlightBaseContent = s0_2.d(4280230701L)
    override val marketingBackgroundHighlightInvertedDefault =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4281743941L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4281743941L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundHighlightInvertedContent = s0_2.d(4294967295L)
    override val marketingBackgroundAccentBaseDefault =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4294964149L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4294964149L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundAccentBaseContent = s0_2.d(4279835428L)
    /**
     * The flat colour here, 4294951680, is the same value as backgroundProgressEndDefault and the
     * last stop of backgroundProgressDefault.
     */
    override val marketingBackgroundAccentInvertedDefault =
        g0_2.a_2.d(
            g0_2.b,
            arrayOf(
                y_2.a(0.0F, q0_2.j(s0_2.d(4294951680L))),
                y_2.a(100.0F, q0_2.j(s0_2.d(4294951680L))),
            ),
            0L, 0L, 0, 14, null,
        )
    override val marketingBackgroundAccentInvertedContent = s0_2.d(4279835428L)
    override val marketingBackgroundActionBaseDefault = s0_2.d(4281743941L)
    override val marketingBackgroundActionBaseHover = s0_2.d(4281086009L)
    override val marketingBackgroundActionBaseFocus = s0_2.d(4280230701L)
    override val marketingBackgroundActionBaseContent = s0_2.d(4294967295L)
    override val marketingBackgroundActionInvertedDefault = s0_2.d(4294967295L)
    override val marketingBackgroundActionInvertedHover = s0_2.d(4293980661L)
    override val marketingBackgroundActionInvertedFocus = s0_2.d(4294572539L)
    override val marketingBackgroundActionInvertedContent = s0_2.d(4281743941L)
    override val marketingBackgroundActionHighlightBaseDefault = s0_2.d(4280230701L)
    override val marketingBackgroundActionHighlightBaseHover = s0_2.d(4281743941L)
    override val marketingBackgroundActionHighlightBaseFocus = s0_2.d(4281086009L)
    override val marketingBackgroundActionHighlightBaseContent = s0_2.d(4294967295L)
    override val marketingBackgroundActionHighlightInvertedDefault = s0_2.d(4294967295L)
    override val marketingBackgroundActionHighlightInvertedHover = s0_2.d(4293980661L)
    override val marketingBackgroundActionHighlightInvertedFocus = s0_2.d(4294572539L)
    override val marketingBackgroundActionHighlightInvertedContent = s0_2.d(4280230701L)
    override val marketingBackgroundActionAccentBaseDefault = s0_2.d(4280230701L)
    override val marketingBackgroundActionAccentBaseHover = s0_2.d(4281086009L)
    override val marketingBackgroundActionAccentBaseFocus = s0_2.d(4281743941L)
    override val marketingBackgroundActionAccentBaseContent = s0_2.d(4294967295L)
    override val marketingBackgroundActionAccentInvertedDefault = s0_2.d(4280230701L)
    override val marketingBackgroundActionAccentInvertedHover = s0_2.d(4281086009L)
    override val marketingBackgroundActionAccentInvertedFocus = s0_2.d(4281743941L)
    override val marketingBackgroundActionAccentInvertedContent = s0_2.d(4294967295L)
    override val marketingBackgroundInputFormBaseDefault = s0_2.d(4294967295L)
    override val marketingBackgroundInputFormBaseHover = s0_2.d(4294572539L)
    override val marketingBackgroundInputFormBaseFocus = s0_2.d(4294967295L)
    override val marketingBackgroundInputFormBaseContent = s0_2.d(4279835428L)
    /**
     * The InputForm Inverted values repeat the Base values one for one, and InputSearch below does
     * the same.
     */
    override val marketingBackgroundInputFormInvertedDefault = s0_2.d(4294967295L)
    override val marketingBackgroundInputFormInvertedHover = s0_2.d(4294572539L)
    override val marketingBackgroundInputFormInvertedFocus = s0_2.d(4294967295L)
    override val marketingBackgroundInputFormInvertedContent = s0_2.d(4279835428L)
    override val marketingBackgroundInputSearchBaseDefault = s0_2.d(4293980661L)
    override val marketingBackgroundInputSearchBaseHover = s0_2.d(4292468200L)
    override val marketingBackgroundInputSearchBaseFocus = s0_2.d(4294572539L)
    override val marketingBackgroundInputSearchBaseContent = s0_2.d(4279835428L)
    override val marketingBackgroundInputSearchInvertedDefault = s0_2.d(4293980661L)
    override val marketingBackgroundInputSearchInvertedHover = s0_2.d(4292468200L)
    override val marketingBackgroundInputSearchInvertedFocus = s0_2.d(4294572539L)
    override val marketingBackgroundInputSearchInvertedContent = s0_2.d(4279835428L)
    /**
     * 2581192168 is 0x99D9DDE8, which is borderDefault's RGB (4292468200 = 0xFFD9DDE8) at alpha
     * 153, 60%. An alpha byte of 0x80 or more puts the packed value above Int.MAX_VALUE
     * (2147483647), so it is written as a Long literal with an L suffix.
     */
    override val marketingBackgroundDisabledBaseDefault = s0_2.d(2581192168L)
    override val marketingBackgroundDisabledBaseContent = s0_2.d(4288389296L)
    /**
     * 1717198962 is 0x665A6072, the RGB of 4284113010 (0xFF5A6072, as in
     * marketingForegroundNeutralBaseDefault) at alpha 102, 40%. With an alpha below 0x80 the value
     * fits in an Int and is written as one, passed to b. In this file every value with a larger
     * alpha is a Long passed to d.
     */
    override val marketingBackgroundDisabledInvertedDefault = s0_2.b(1717198962)
    override val marketingBackgroundDisabledInvertedContent = s0_2.d(4283784045L)
    override val marketingBackgroundBlackStaticDefault = s0_2.d(4279835428L)
    override val marketingBackgroundBlackStaticHover = s0_2.d(4281086009L)
    override val marketingBackgroundBlackStaticFocus = s0_2.d(4280230701L)
    override val marketingBackgroundBlackStaticContent = s0_2.d(4294967295L)
    override val marketingBackgroundWhiteStaticDefault = s0_2.d(4294967295L)
    override val marketingBackgroundWhiteStaticHover = s0_2.d(4293980661L)
    override val marketingBackgroundWhiteStaticFocus = s0_2.d(4294572539L)
    override val marketingBackgroundWhiteStaticContent = s0_2.d(4279835428L)
    override val marketingBorderBaseDefault = s0_2.d(4292468200L)
    override val marketingBorderBaseMid = s0_2.d(4288389296L)
    override val marketingBorderBaseStrong = s0_2.d(4280230701L)
    override val marketingBorderBaseHover = s0_2.d(4279835428L)
    override val marketingBorderBaseFocus = s0_2.d(4279835428L)
    override val marketingBorderBaseWarning = s0_2.d(4294934799L)
    override val marketingBorderBaseError = s0_2.d(4291957257L)
    override val marketingBorderInvertedDefault = s0_2.d(4282796889L)
    override val marketingBorderInvertedMid = s0_2.d(4283784045L)
    override val marketingBorderInvertedStrong = s0_2.d(4287073697L)
    override val marketingBorderInvertedHover = s0_2.d(4290034379L)
    override val marketingBorderInvertedFocus = s0_2.d(4290034379L)
    override val marketingBorderInvertedWarning = s0_2.d(4294934799L)
    override val marketingBorderInvertedError = s0_2.d(4294925911L)
    override val marketingBorderBlackStatic = s0_2.d(4279835428L)
    override val marketingBorderWhiteStatic = s0_2.d(4294967295L)
    /**
     * Hover and Focus share 4278212515 and Activated uses 4278214578. The Inverted entries below
     * repeat the Base values exactly, as they also do for marketingComponentMenu.
     */
    override val marketingComponentHeaderForegroundActionBaseDefault = s0_2.d(4279835428L)
    override val marketingComponentHeaderForegroundActionBaseHover = s0_2.d(4278212515L)
    override val marketingComponentHeaderForegroundActionBaseFocus = s0_2.d(4278212515L)
    override val marketingComponentHeaderForegroundActionBaseActivated = s0_2.d(4278214578L)
    override val marketingComponentHeaderForegroundActionInvertedDefault = s0_2.d(4279835428L)
    override val marketingComponentHeaderForegroundActionInvertedHover = s0_2.d(4278212515L)
    override val marketingComponentHeaderForegroundActionInvertedFocus = s0_2.d(4278212515L)
    override val marketingComponentHeaderForegroundActionInvertedActivated =
        s0_2.d(4278214578L)
    override val marketingComponentHeaderBackgroundBaseDefault = s0_2.d(4294956544L)
    override val marketingComponentHeaderBackgroundBaseContent = s0_2.d(4279835428L)
    override val marketingComponentHeaderBackgroundInvertedDefault = s0_2.d(4294967295L)
    override val marketingComponentHeaderBackgroundInvertedContent = s0_2.d(4279835428L)
    override val marketingComponentHeaderBackgroundActionBaseDefault = s0_2.d(4280230701L)
    override val marketingComponentHeaderBackgroundActionBaseHover = s0_2.d(4281743941L)
    override val marketingComponentHeaderBackgroundActionBaseFocus = s0_2.d(4281086009L)
    override val marketingComponentHeaderBackgroundActionBaseContent = s0_2.d(4294967295L)
    override val marketingComponentHeaderBackgroundActionInvertedDefault = s0_2.d(4281743941L)
    override val marketingComponentHeaderBackgroundActionInvertedHover = s0_2.d(4281086009L)
    override val marketingComponentHeaderBackgroundActionInvertedFocus = s0_2.d(4280230701L)
    override val marketingComponentHeaderBackgroundActionInvertedContent = s0_2.d(4294967295L)
    override val marketingComponentMenuRowForegroundActionBaseDefault = s0_2.d(4279835428L)
    override val marketingComponentMenuRowForegroundActionBaseHover = s0_2.d(4278212515L)
    override val marketingComponentMenuRowForegroundActionBaseFocus = s0_2.d(4278212515L)
    override val marketingComponentMenuRowForegroundActionBaseActivated =
        s0_2.d(4278214578L)
    /**
     * Unlike the Header and Menu sets, the MenuRow Inverted foreground differs from Base: white
     * Default, 4286692846 for Hover and Focus, and 4284722666 for Activated.
     */
    override val marketingComponentMenuRowForegroundActionInvertedDefault =
        s0_2.d(4294967295L)
    override val marketingComponentMenuRowForegroundActionInvertedHover = s0_2.d(4286692846L)
    override val marketingComponentMenuRowForegroundActionInvertedFocus = s0_2.d(4286692846L)
    override val marketingComponentMenuRowForegroundActionInvertedActivated =
        s0_2.d(4284722666L)
    override val marketingComponentMenuRowBackgroundBaseDefault = s0_2.d(4293980661L)
    override val marketingComponentMenuRowBackgroundBaseContent = s0_2.d(4279835428L)
    override val marketingComponentMenuRowBackgroundInvertedDefault = s0_2.d(4280230701L)
    override val marketingComponentMenuRowBackgroundInvertedContent = s0_2.d(4294967295L)
    override val marketingComponentMenuForegroundActionBaseDefault = s0_2.d(4279835428L)
    override val marketingComponentMenuForegroundActionBaseHover = s0_2.d(4278212515L)
    override val marketingComponentMenuForegroundActionBaseFocus = s0_2.d(4278212515L)
    override val marketingComponentMenuForegroundActionBaseActivated = s0_2.d(4278214578L)
    override val marketingComponentMenuForegroundActionInvertedDefault = s0_2.d(4279835428L)
    override val marketingComponentMenuForegroundActionInvertedHover = s0_2.d(4278212515L)
    override val marketingComponentMenuForegroundActionInvertedFocus = s0_2.d(4278212515L)
    override val marketingComponentMenuForegroundActionInvertedActivated = s0_2.d(4278214578L)
    override val marketingComponentMenuBackgroundBaseDefault = s0_2.d(4294967295L)
    override val marketingComponentMenuBackgroundBaseContent = s0_2.d(4279835428L)
    override val marketingComponentMenuBackgroundInvertedDefault = s0_2.d(4294967295L)
    override val marketingComponentMenuBackgroundInvertedContent = s0_2.d(4279835428L)
    override val marketingComponentMenuBackgroundActionBaseDefault = s0_2.d(4281743941L)
    override val marketingComponentMenuBackgroundActionBaseHover = s0_2.d(4281086009L)
    override val marketingComponentMenuBackgroundActionBaseFocus = s0_2.d(4280230701L)
    override val marketingComponentMenuBackgroundActionBaseContent = s0_2.d(4294967295L)
    override val marketingComponentMenuBackgroundActionInvertedDefault = s0_2.d(4281743941L)
    override val marketingComponentMenuBackgroundActionInvertedHover = s0_2.d(4281086009L)
    override val marketingComponentMenuBackgroundActionInvertedFocus = s0_2.d(4280230701L)
    override val marketingComponentMenuBackgroundActionInvertedContent = s0_2.d(4294967295L)
    /**
     * The hotel sub-brand uses its own dark, 4279841327 (0xFF19322F), in the places where the main
     * set uses 4279835428 (0xFF191B24).
     */
    override val subBrandHotelElevationAppSurface = s0_2.d(4294967295L)
    override val subBrandHotelElevationAppSurfaceAlt = s0_2.d(4294374634L)
    override val subBrandHotelElevationAppContent = s0_2.d(4279841327L)
    override val subBrandHotelElevationOneSurface = s0_2.d(4294967295L)
    override val subBrandHotelElevationOneSurfaceAlt = s0_2.d(4294374634L)
    override val subBrandHotelElevationOneContent = s0_2.d(4279841327L)
    override val subBrandHotelElevationSuperSurface = s0_2.d(4279841327L)
    override val subBrandHotelElevationSuperContentDefault = s0_2.d(4294374634L)
    override val subBrandHotelElevationSuperContentActionDefault = s0_2.d(4278827985L)
    override val subBrandHotelElevationSuperContentActionHover = s0_2.d(4285057235L)
    override val subBrandHotelElevationSuperContentActionFocus = s0_2.d(4285057235L)
    override val subBrandHotelForegroundBaseDefault = s0_2.d(4279841327L)
    override val subBrandHotelForegroundNeutralDefault = s0_2.d(4284117615L)
    override val subBrandHotelForegroundNeutralInactive = s0_2.d(4285961104L)
    override val subBrandHotelForegroundActionDefault = s0_2.d(4278483336L)
    override val subBrandHotelForegroundActionHover = s0_2.d(4278410343L)
    override val subBrandHotelForegroundActionFocus = s0_2.d(4278410343L)
    override val subBrandHotelForegroundCalloutDefault = s0_2.d(4293634304L)
    override val subBrandHotelForegroundAccentDefault = s0_2.d(4290924849L)
    override val subBrandHotelForegroundInputDefault = s0_2.d(4279841327L)
    override val subBrandHotelForegroundInputPlaceholder = s0_2.d(4284117615L)
    override val subBrandHotelForegroundDisabled = s0_2.d(4288393390L)
    override val subBrandHotelForegroundBlackStatic = s0_2.d(4279841327L)
    override val subBrandHotelForegroundWhiteStatic = s0_2.d(4294967295L)
    override val subBrandHotelForegroundNavDefault = s0_2.d(4294928655L)
    override val subBrandHotelBackgroundBaseDefault = s0_2.d(4294374634L)
    override val subBrandHotelBackgroundBaseHover = s0_2.d(4293914342L)
    override val subBrandHotelBackgroundBaseFocus = s0_2.d(4293453529L)
    override val subBrandHotelBackgroundBaseContent = s0_2.d(4279841327L)
    override val subBrandHotelBackgroundActionDefault = s0_2.d(4279841327L)
    override val subBrandHotelBackgroundActionHover = s0_2.d(4280232749L)
    override val subBrandHotelBackgroundActionFocus = s0_2.d(4279837731L)
    override val subBrandHotelBackgroundActionContent = s0_2.d(4294967295L)
    /**
     * 2580338645 is 0x99CCD7D5, the RGB of subBrandHotelMarketingBorderInvertedFocusSurface
     * (4291614677 = 0xFFCCD7D5) at alpha 153, 60%.
     * subBrandHotelMarketingBackgroundDisabledBaseDefault repeats the same value.
     */
    override val subBrandHotelBackgroundDisabledDefault = s0_2.d(2580338645L)
    override val subBrandHotelBackgroundDisabledContent = s0_2.d(4288393390L)
    override val subBrandHotelBackgroundAltBase = s0_2.d(4294374634L)
    override val subBrandHotelBackgroundAltBaseContent = s0_2.d(4279841327L)
    override val subBrandHotelBackgroundAltInverted = s0_2.d(4279841327L)
    override val subBrandHotelBackgroundAltInvertedContent = s0_2.d(4294374634L)
    override val subBrandHotelBackgroundAltNeutral = s0_2.d(4290170576L)
    override val subBrandHotelBackgroundAltNeutralContent = s0_2.d(4279841327L)
    override val subBrandHotelBackgroundAltAction = s0_2.d(4278410343L)
    override val subBrandHotelBackgroundAltActionContent = s0_2.d(4294374634L)
    override val subBrandHotelBackgroundAltCallout = s0_2.d(4293634304L)
    override val subBrandHotelBackgroundAltCalloutContent = s0_2.d(4279841327L)
    override val subBrandHotelBackgroundAltAccent = s0_2.d(4290924849L)
    override val subBrandHotelBackgroundAltAccentContent = s0_2.d(4294967295L)
    override val subBrandHotelBorderDefault = s0_2.d(4293453529L)
    override val subBrandHotelBorderMid = s0_2.d(4287597168L)
    override val subBrandHotelBorderStrong = s0_2.d(4279841327L)
    override val subBrandHotelBorderHover = s0_2.d(4280232749L)
    override val subBrandHotelBorderFocus = s0_2.d(4279837731L)
    override val subBrandHotelBorderWarning = s0_2.d(4293634304L)
    override val subBrandHotelBorderBlackStatic = s0_2.d(4279841327L)
    override val subBrandHotelBorderWhiteStatic = s0_2.d(4294967295L)
    override val subBrandHotelChartOne = s0_2.d(4279841327L)
    override val subBrandHotelChartTwo = s0_2.d(4290924849L)
    override val subBrandHotelChartThree = s0_2.d(4278483336L)
    override val subBrandHotelChartFour = s0_2.d(4293634304L)
    override val subBrandHotelChartFive = s0_2.d(4294928655L)
    override val subBrandHotelChartPositive = s0_2.d(4279535692L)
    override val subBrandHotelChartNegative = s0_2.d(4292028723L)
    override val subBrandHotelChartDefault = s0_2.d(4293453529L)
    override val subBrandHotelMarketingElevationAppBaseSurface = s0_2.d(4294374634L)
    override val subBrandHotelMarketingElevationAppBaseContent = s0_2.d(4279841327L)
    override val subBrandHotelMarketingElevationAppInvertedSurface = s0_2.d(4279841327L)
    override val subBrandHotelMarketingElevationAppInvertedContent = s0_2.d(4294374634L)
    override val subBrandHotelMarketingElevationOneBaseSurface = s0_2.d(4294374634L)
    override val subBrandHotelMarketingElevationOneBaseContent = s0_2.d(4279841327L)
    override val subBrandHotelMarketingElevationOneInvertedSurface = s0_2.d(4279841327L)
    override val subBrandHotelMarketingElevationOneInvertedContent = s0_2.d(4294374634L)
    override val subBrandHotelMarketingElevationSuperBaseSurface = s0_2.d(4294374634L)
    override val subBrandHotelMarketingElevationSuperBaseContentDefault = s0_2.d(4279841327L)
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault =
        s0_2.d(4278483336L)
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover =
        s0_2.d(4278410343L)
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus =
        s0_2.d(4278410343L)
    override val subBrandHotelMarketingElevationSuperInvertedSurface = s0_2.d(4279841327L)
    override val subBrandHotelMarketingElevationSuperInvertedContentDefault =
        s0_2.d(4294374634L)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault =
        s0_2.d(4278827985L)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover =
        s0_2.d(4285057235L)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus =
        s0_2.d(4285057235L)
    override val subBrandHotelMarketingForegroundNeutralBaseDefault = s0_2.d(4284117615L)
    override val subBrandHotelMarketingForegroundNeutralBaseInactive = s0_2.d(4285961104L)
    override val subBrandHotelMarketingForegroundNeutralInvertedDefault = s0_2.d(4288393390L)
    override val subBrandHotelMarketingForegroundNeutralInvertedInactive = s0_2.d(4285566859L)
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface = s0_2.d(4278483336L)
    override val subBrandHotelMarketingForegroundActionBaseHoverSurface = s0_2.d(4278410343L)
    override val subBrandHotelMarketingForegroundActionBaseFocusSurface = s0_2.d(4278410343L)
    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface =
        s0_2.d(4278827985L)
    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface =
        s0_2.d(4285057235L)
    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface =
        s0_2.d(4285057235L)
    override val subBrandHotelMarketingForegroundInputBaseDefault = s0_2.d(4279841327L)
    override val subBrandHotelMarketingForegroundInputBasePlaceholder = s0_2.d(4284117615L)
    override val subBrandHotelMarketingForegroundInputInvertedDefault = s0_2.d(4279841327L)
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder = s0_2.d(4284117615L)
    override val subBrandHotelMarketingForegroundDisabledBase = s0_2.d(4288393390L)
    override val subBrandHotelMarketingForegroundDisabledInverted = s0_2.d(4282800471L)
    override val subBrandHotelMarketingBackgroundActionBaseDefault = s0_2.d(4279841327L)
    override val subBrandHotelMarketingBackgroundActionBaseHover = s0_2.d(4280232749L)
    override val subBrandHotelMarketingBackgroundActionBaseFocus = s0_2.d(4279837731L)
    override val subBrandHotelMarketingBackgroundActionBaseContent = s0_2.d(4294967295L)
    override val subBrandHotelMarketingBackgroundActionInvertedDefault = s0_2.d(4294374634L)
    override val subBrandHotelMarketingBackgroundActionInvertedHover = s0_2.d(4294769656L)
    override val subBrandHotelMarketingBackgroundActionInvertedFocus = s0_2.d(4294967295L)
    override val subBrandHotelMarketingBackgroundActionInvertedContent = s0_2.d(4279841327L)
    override val subBrandHotelMarketingBackgroundInputBaseDefault = s0_2.d(4294967295L)
    override val subBrandHotelMarketingBackgroundInputBaseHover = s0_2.d(4294046964L)
    override val subBrandHotelMarketingBackgroundInputBaseFocus = s0_2.d(4294572794L)
    override val subBrandHotelMarketingBackgroundInputBaseContent = s0_2.d(4279841327L)
    override val subBrandHotelMarketingBackgroundInputInvertedDefault = s0_2.d(4294967295L)
    override val subBrandHotelMarketingBackgroundInputInvertedHover = s0_2.d(4294046964L)
    override val subBrandHotelMarketingBackgroundInputInvertedFocus = s0_2.d(4294572794L)
    override val subBrandHotelMarketingBackgroundInputInvertedContent = s0_2.d(4279841327L)
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault = s0_2.d(2580338645L)
    override val subBrandHotelMarketingBackgroundDisabledBaseContent = s0_2.d(4288393390L)
    /**
     * 1717203567 is 0x665A726F, the RGB of subBrandHotelForegroundNeutralDefault (4284117615 =
     * 0xFF5A726F) at alpha 102, 40%. It follows the same pattern as
     * marketingBackgroundDisabledInvertedDefault.
     */
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault = s0_2.b(1717203567)
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent = s0_2.d(4284117615L)
    override val subBrandHotelMarketingBorderBaseDefaultSurface = s0_2.d(4293453529L)
    override val subBrandHotelMarketingBorderBaseMidSurface = s0_2.d(4287597168L)
    override val subBrandHotelMarketingBorderBaseStrongSurface = s0_2.d(4279841327L)
    override val subBrandHotelMarketingBorderBaseHoverSurface = s0_2.d(4280232749L)
    override val subBrandHotelMarketingBorderBaseFocusSurface = s0_2.d(4279837731L)
    override val subBrandHotelMarketingBorderInvertedDefaultSurface = s0_2.d(4282800471L)
    override val subBrandHotelMarketingBorderInvertedMidSurface = s0_2.d(4285566859L)
    override val subBrandHotelMarketingBorderInvertedStrongSurface = s0_2.d(4288393390L)
    override val subBrandHotelMarketingBorderInvertedHoverSurface = s0_2.d(4290299845L)
    override val subBrandHotelMarketingBorderInvertedFocusSurface = s0_2.d(4291614677L)
    override val illustrationBase0A = s0_2.d(4294637283L)
    override val illustrationBase0F = s0_2.d(4280881415L)
    override val illustrationBase0G = s0_2.d(4279050255L)
    override val illustrationBase1A = s0_2.d(4293721071L)
    override val illustrationBase1B = s0_2.d(4288736175L)
    override val illustrationBase1C = s0_2.d(4283684460L)
    override val illustrationBase1D = s0_2.d(4279352114L)
    override val illustrationBase1E = s0_2.d(4278226203L)
    override val illustrationBase1F = s0_2.d(4278278932L)
    override val illustrationBase1G = s0_2.d(4278329609L)
    override val illustrationBase2A = s0_2.d(4294441440L)
    override val illustrationBase2B = s0_2.d(4292995488L)
    override val illustrationBase2C = s0_2.d(4291155773L)
    override val illustrationBase2D = s0_2.d(4289903657L)
    override val illustrationBase2E = s0_2.d(4288520215L)
    override val illustrationBase2F = s0_2.d(4285887776L)
    override val illustrationBase2G = s0_2.d(4282729235L)
    override val illustrationBase3A = s0_2.d(4294965718L)
    override val illustrationBase3B = s0_2.d(4294963621L)
    override val illustrationBase3C = s0_2.d(4294962306L)
    override val illustrationBase3D = s0_2.d(4294563347L)
    override val illustrationBase3E = s0_2.d(4292393231L)
    override val illustrationBase3F = s0_2.d(4287856140L)
    override val illustrationBase3G = s0_2.d(4284174087L)
    override val illustrationBase4A = s0_2.d(4294700503L)
    override val illustrationBase4B = s0_2.d(4294957727L)
    override val illustrationBase4C = s0_2.d(4294554696L)
    override val illustrationBase4D = s0_2.d(4294943248L)
    override val illustrationBase4E = s0_2.d(4293234698L)
    override val illustrationBase4F = s0_2.d(4290671616L)
    override val illustrationBase4G = s0_2.d(4285153536L)
    override val illustrationBase5A = s0_2.d(4294244348L)
    override val illustrationBase5B = s0_2.d(4293257455L)
    override val illustrationBase5C = s0_2.d(4291152339L)
    override val illustrationBase5D = s0_2.d(4288389296L)
    override val illustrationBase5E = s0_2.d(4284113010L)
    override val illustrationBase5F = s0_2.d(4282270544L)
    override val illustrationBase5G = s0_2.d(4280690993L)
    override val illustrationBase6A = s0_2.d(4293522943L)
    override val illustrationBase6B = s0_2.d(4290502655L)
    override val illustrationBase6C = s0_2.d(4285972479L)
    override val illustrationBase6D = s0_2.d(4281309942L)
    override val illustrationBase6E = s0_2.d(4279009252L)
    override val illustrationBase6F = s0_2.d(4278343585L)
    override val illustrationBase6G = s0_2.d(4278205293L)
    override val illustrationBase7A = s0_2.d(4294305773L)
    override val illustrationBase7B = s0_2.d(4293893309L)
    override val illustrationBase7C = s0_2.d(4293615770L)
    override val illustrationBase7D = s0_2.d(4292878963L)
    override val illustrationBase7E = s0_2.d(4288550488L)
    override val illustrationBase7F = s0_2.d(4285271357L)
    override val illustrationBase7G = s0_2.d(4281992988L)
    override val illustrationBase8A = s0_2.d(4294961639L)
    override val illustrationBase8B = s0_2.d(4294947498L)
    override val illustrationBase8C = s0_2.d(4294795086L)
    override val illustrationBase8D = s0_2.d(4293274391L)
    override val illustrationBase8E = s0_2.d(4291173137L)
    override val illustrationBase8F = s0_2.d(4288876811L)
    override val illustrationBase8G = s0_2.d(4283828999L)
    override val illustrationBase9A = s0_2.d(4293453564L)
    override val illustrationBase9B = s0_2.d(4291478783L)
    override val illustrationBase9C = s0_2.d(4288517613L)
    override val illustrationBase9D = s0_2.d(4286674922L)
    override val illustrationBase9E = s0_2.d(4284042710L)
    override val illustrationBase9F = s0_2.d(4281872033L)
    override val illustrationBase9G = s0_2.d(4278780003L)
    override val illustrationBase10A = s0_2.d(4294769915L)
    override val illustrationBase10B = s0_2.d(4293585883L)
    override val illustrationBase10C = s0_2.d(4291876029L)
    override val illustrationBase10D = s0_2.d(4290625703L)
    override val illustrationBase10E = s0_2.d(4289507223L)
    override val illustrationBase10F = s0_2.d(4286612336L)
    override val illustrationBase10G = s0_2.d(4280363808L)
    override val illustrationBase11A = s0_2.d(4293261567L)
    override val illustrationBase11B = s0_2.d(4289915647L)
    override val illustrationBase11C = s0_2.d(4287225599L)
    override val illustrationBase11D = s0_2.d(4283878136L)
    override val illustrationBase11E = s0_2.d(4280128706L)
    override val illustrationBase11F = s0_2.d(4279071900L)
    override val illustrationBase11G = s0_2.d(4279258984L)
    /**
     * The Brand ramp repeats illustrationBase3A to illustrationBase3G value for value. Edit both
     * ramps together to keep them equal.
     */
    override val illustrationBaseBrandA = s0_2.d(4294965718L)
    override val illustrationBaseBrandB = s0_2.d(4294963621L)
    override val illustrationBaseBrandC = s0_2.d(4294962306L)
    override val illustrationBaseBrandD = s0_2.d(4294563347L)
    override val illustrationBaseBrandE = s0_2.d(4292393231L)
    override val illustrationBaseBrandF = s0_2.d(4287856140L)
    override val illustrationBaseBrandG = s0_2.d(4284174087L)
    override val illustrationBaseSkinBaseA = s0_2.d(4285349938L)
    override val illustrationBaseSkinBaseB = s0_2.d(4287845158L)
    override val illustrationBaseSkinBaseC = s0_2.d(4287061313L)
    override val illustrationBaseSkinBaseD = s0_2.d(4290413919L)
    override val illustrationBaseSkinBaseE = s0_2.d(4291733130L)
    override val illustrationBaseSkinBaseF = s0_2.d(4293313181L)
    override val illustrationBaseSkinBaseG = s0_2.d(4294370773L)
    /**
     * All seven skin shadows share the alpha byte 0x4D (77, about 30%). Each value lies between
     * 1291845632 (0x4D000000) and 1308622847 (0x4DFFFFFF), and only the RGB part changes from A to
     * G.
     */
    override val illustrationBaseSkinShadowA = s0_2.b(1296311838)
    override val illustrationBaseSkinShadowB = s0_2.b(1297428245)
    override val illustrationBaseSkinShadowC = s0_2.b(1299005490)
    override val illustrationBaseSkinShadowD = s0_2.b(1299796792)
    override val illustrationBaseSkinShadowE = s0_2.b(1302294608)
    override val illustrationBaseSkinShadowF = s0_2.b(1302891121)
    override val illustrationBaseSkinShadowG = s0_2.b(1305388682)
    override val illustrationBaseHairA = s0_2.d(4291876029L)
    override val illustrationBaseHairB = s0_2.d(4292398780L)
    override val illustrationBaseHairC = s0_2.d(4292853135L)
    override val illustrationBaseHairD = s0_2.d(4283711504L)
    override val illustrationBaseHairE = s0_2.d(4288566323L)
    override val illustrationBaseHairF = s0_2.d(4281873965L)
    override val illustrationBaseHairG = s0_2.d(4280363808L)
    /**
     * For steps 1 to 10, illustrationModeBaseN equals illustrationBaseNA and
     * illustrationModeInvertedN equals illustrationBaseNG. Step 0 is the other way round: this
     * entry takes illustrationBase0G.
     */
    override val illustrationModeBase0 = s0_2.d(4279050255L)
    override val illustrationModeBase1 = s0_2.d(4293721071L)
    override val illustrationModeBase2 = s0_2.d(4294441440L)
    override val illustrationModeBase3 = s0_2.d(4294965718L)
    override val illustrationModeBase4 = s0_2.d(4294700503L)
    override val illustrationModeBase5 = s0_2.d(4294244348L)
    override val illustrationModeBase6 = s0_2.d(4293522943L)
    override val illustrationModeBase7 = s0_2.d(4294305773L)
    override val illustrationModeBase8 = s0_2.d(4294961639L)
    override val illustrationModeBase9 = s0_2.d(4293453564L)
    override val illustrationModeBase10 = s0_2.d(4294769915L)
    override val illustrationModeBase11 = s0_2.d(4294769915L)
    override val illustrationModeBaseBrand = s0_2.d(4294769915L)
    /**
     * This pairs with illustrationModeBase0 in reverse: the inverted mode for step 0 takes
     * illustrationBase0A.
     */
    override val illustrationModeInverted0 = s0_2.d(4294637283L)
    override val illustrationModeInverted1 = s0_2.d(4278329609L)
    override val illustrationModeInverted2 = s0_2.d(4282729235L)
    override val illustrationModeInverted3 = s0_2.d(4284174087L)
    override val illustrationModeInverted4 = s0_2.d(4285153536L)
    override val illustrationModeInverted5 = s0_2.d(4280690993L)
    override val illustrationModeInverted6 = s0_2.d(4278205293L)
    override val illustrationModeInverted7 = s0_2.d(4281992988L)
    override val illustrationModeInverted8 = s0_2.d(4283828999L)
    override val illustrationModeInverted9 = s0_2.d(4278780003L)
    override val illustrationModeInverted10 = s0_2.d(4280363808L)
    override val illustrationModeInverted11 = s0_2.d(4280363808L)
    override val illustrationModeInvertedBrand = s0_2.d(4280363808L)
    override val pseudoElevationAppBaseSurface = s0_2.d(4294967295L)
    override val pseudoElevationAppBaseContent = s0_2.d(4279835428L)
    override val pseudoElevationAppBaseFauxContent = s0_2.d(4288389296L)
    override val pseudoElevationAppInvertedSurface = s0_2.d(4279835428L)
    override val pseudoElevationAppInvertedContent = s0_2.d(4294967295L)
    override val pseudoElevationAppInvertedFauxContent = s0_2.d(4294967295L)
    override val pseudoElevationOneBaseSurface = s0_2.d(4294967295L)
    override val pseudoElevationOneBaseContent = s0_2.d(4279835428L)
    override val pseudoElevationOneBaseFauxContent = s0_2.d(4288389296L)
    override val pseudoElevationOneInvertedSurface = s0_2.d(4280230701L)
    override val pseudoElevationOneInvertedContent = s0_2.d(4294967295L)
    override val pseudoElevationOneInvertedFauxContent = s0_2.d(4294967295L)
    override val pseudoElevationTwoBaseSurface = s0_2.d(4294967295L)
    override val pseudoElevationTwoBaseContent = s0_2.d(4279835428L)
    override val pseudoElevationTwoBaseFauxContent = s0_2.d(4288389296L)
    override val pseudoElevationTwoInvertedSurface = s0_2.d(4280230701L)
    override val pseudoElevationTwoInvertedContent = s0_2.d(4294967295L)
    override val pseudoElevationTwoInvertedFauxContent = s0_2.d(4294967295L)
    override val pseudoElevationSuperSurface = s0_2.d(4279835428L)
    override val pseudoElevationSuperContent = s0_2.d(4294572539L)
    override val pseudoElevationSuperFauxContent = s0_2.d(4294967295L)
    override val pseudoForegroundNeutralBaseDefault = s0_2.d(4284113010L)
    override val pseudoForegroundNeutralInvertedDefault = s0_2.d(4290034379L)
    override val pseudoForegroundBrandBaseDefault = s0_2.d(4290611712L)
    override val pseudoForegroundBrandInvertedDefault = s0_2.d(4294956544L)
    override val pseudoBackgroundBaseDefault = s0_2.d(4293980661L)
    override val pseudoBackgroundBaseContent = s0_2.d(4279835428L)
    override val pseudoBackgroundBaseFauxContent = s0_2.d(4288389296L)
    override val pseudoBackgroundNeutralDefault = s0_2.d(4288389296L)
    override val pseudoBackgroundNeutralContent = s0_2.d(4294967295L)
    override val pseudoBackgroundNeutralFauxContent = s0_2.d(4294967295L)
    override val pseudoBackgroundBrandDefault = s0_2.d(4294956544L)
    override val pseudoBackgroundBrandContent = s0_2.d(4279835428L)
    override val pseudoBackgroundBrandFauxContent = s0_2.d(4279835428L)
    override val pseudoBackgroundImagePrimary = s0_2.d(4293522943L)
    override val pseudoBackgroundImageSecondary = s0_2.d(4293721071L)
    override val pseudoBackgroundMapDefault = s0_2.d(4285972479L)
    override val pseudoBackgroundMapContent = s0_2.d(4283684460L)
    /**
     * Callout, Positive, Negative and Special are all opaque white here, unlike the backgroundAlt
     * entries of the same names.
     */
    override val pseudoBackgroundCallout = s0_2.d(4294967295L)
    override val pseudoBackgroundPositive = s0_2.d(4294967295L)
    override val pseudoBackgroundNegative = s0_2.d(4294967295L)
    override val pseudoBackgroundSpecial = s0_2.d(4294967295L)
    override val pseudoBorderDefault = s0_2.d(4292468200L)
    override val pseudoBorderStrong = s0_2.d(4280230701L)
    override val pseudoOutlineDefault = s0_2.d(4279835428L)
    override val pseudoDevicePrimary = s0_2.d(4279835428L)
    override val pseudoDeviceSecondary = s0_2.d(4294967295L)
}
