/*
 * Builds a fixed design palette of Compose Color and Brush values: progress and navigation fills,
 * alternate backgrounds, borders, charts, map pins, overlays and fades, shadows, calendar, header,
 * side-nav and map-marker parts, marketing surfaces, a hotel sub-brand, illustration swatches and
 * pseudo tokens. There are no methods and no inputs, and every value comes from a literal rather
 * than from another token, so a shade that appears under several names has to be edited in each
 * place. All values live in the companion object. Its private vals and then its init block run
 * once, top to bottom, when ThemeColors is loaded, and the results are shared by every instance.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The body declares nothing but the companion, so every value set below is class-wide and
 * identical for each ThemeColors instance.
 */
class ThemeColors : ColorTokens3 {
    /**
     * Kotlin initializes a companion when its enclosing class is loaded, as a Java static
     * initializer would, and runs property initializers and init blocks in source order. Every
     * private val above the init block therefore holds its value before that block starts, and
     * each is built once per class loader. The private modifier limits these vals to ThemeColors
     * and its companion.
     */
    companion object {
        /**
         * None of the gradients here passes start or end, so each uses the library defaults
         * Offset.Zero to Offset.Infinite, which span the drawn area from its top-left to its
         * bottom-right corner with TileMode.Clamp. Color with a literal above Int.MAX_VALUE
         * resolves to the Color(Long) overload, which reads the low 32 bits as 0xAARRGGBB.
         */
        private val backgroundProgressDefault: Brush = Brush.linearGradient(
            0f to Color(4294928655),
            100f to Color(4293408795),
        )
        /**
         * backgroundProgressHover and backgroundProgressFocus carry the same two stops, 4293221901
         * then 4291768856, and backgroundNavHover and backgroundNavFocus reuse exactly that pair,
         * so all four brushes render alike.
         */
        private val backgroundProgressHover: Brush = Brush.linearGradient(
            0f to Color(4293221901),
            100f to Color(4291768856),
        )
        /**
         * Focus is kept as its own field even though its stops match Hover, so either state can be
         * restyled alone. Editing one of them leaves the other unchanged.
         */
        private val backgroundProgressFocus: Brush = Brush.linearGradient(
            0f to Color(4293221901),
            100f to Color(4291768856),
        )
        /**
         * Each ...End colour is the last stop of the brush for the same state. 4293408795 ends
         * backgroundProgressDefault, and 4291768856 ends both the Hover and the Focus brush.
         * Changing a brush's final stop therefore calls for the matching End value to change too.
         */
        private val backgroundProgressEndDefault: Color = Color(4293408795)
        private val backgroundProgressEndHover: Color = Color(4291768856)
        private val backgroundProgressEndFocus: Color = Color(4291768856)
        /**
         * 4294967295 is opaque white. The progress, nav and nav-alt fills all use it as their
         * Content colour.
         */
        private val backgroundProgressContent: Color = Color(4294967295)
        /**
         * backgroundNavDefault shares its first stop, 4294928655, with backgroundProgressDefault
         * but ends on 4294919480. marketingBackgroundAccentInvertedDefault in the init block
         * repeats this exact pair of stops.
         */
        private val backgroundNavDefault: Brush = Brush.linearGradient(
            0f to Color(4294928655),
            100f to Color(4294919480),
        )
        private val backgroundNavHover: Brush = Brush.linearGradient(
            0f to Color(4293221901),
            100f to Color(4291768856),
        )
        private val backgroundNavFocus: Brush = Brush.linearGradient(
            0f to Color(4293221901),
            100f to Color(4291768856),
        )
        private val backgroundNavContent: Color = Color(4294967295)
        /**
         * backgroundNavAltDefault runs from 4281745221 to 4279836708, the same stops
         * marketingBackgroundHighlightInvertedDefault uses later. Its Hover and Focus brushes
         * again share one pair, 4283193182 to 4280956477.
         */
        private val backgroundNavAltDefault: Brush = Brush.linearGradient(
            0f to Color(4281745221),
            100f to Color(4279836708),
        )
        private val backgroundNavAltHover: Brush = Brush.linearGradient(
            0f to Color(4283193182),
            100f to Color(4280956477),
        )
        private val backgroundNavAltFocus: Brush = Brush.linearGradient(
            0f to Color(4283193182),
            100f to Color(4280956477),
        )
        private val backgroundNavAltContent: Color = Color(4294967295)
        /**
         * The backgroundAlt* tokens come in pairs, a surface followed by its Content colour. Base
         * and Inverted swap the same two values, 4294967295 and 4279836708, so Inverted is Base
         * turned around.
         */
        private val backgroundAltBase: Color = Color(4294967295)
        private val backgroundAltBaseContent: Color = Color(4279836708)
        private val backgroundAltInverted: Color = Color(4279836708)
        private val backgroundAltInvertedContent: Color = Color(4294967295)
        /**
         * backgroundAltNeutral, 4293323759, is also used for both stops of
         * marketingBackgroundHighlightBaseDefault, for marketingBackgroundBaseHover, and for the
         * Hover and Selected action fills of the header and side nav.
         */
        private val backgroundAltNeutral: Color = Color(4293323759)
        private val backgroundAltNeutralContent: Color = Color(4281087033)
        /**
         * backgroundAltActionContent, 4278208604, is the same value as
         * marketingForegroundActionBaseHover and marketingForegroundActionBaseFocus.
         */
        private val backgroundAltAction: Color = Color(4292933887)
        private val backgroundAltActionContent: Color = Color(4278208604)
        /**
         * backgroundAltCalloutContent, 4285345539, reappears as
         * componentCalendarBackgroundAverageContent.
         */
        private val backgroundAltCallout: Color = Color(4294963936)
        private val backgroundAltCalloutContent: Color = Color(4285345539)
        private val backgroundAltPositive: Color = Color(4291624933)
        private val backgroundAltPositiveContent: Color = Color(4278667816)
        private val backgroundAltNegative: Color = Color(4294963440)
        private val backgroundAltNegativeContent: Color = Color(4286713111)
        private val backgroundAltSpecial: Color = Color(4294111997)
        private val backgroundAltSpecialContent: Color = Color(4282201990)
        /**
         * backgroundAltAccent, 4294962400, is reused for both stops of
         * marketingBackgroundAccentBaseDefault.
         */
        private val backgroundAltAccent: Color = Color(4294962400)
        private val backgroundAltAccentContent: Color = Color(4286064386)
        /**
         * The nine border values, Default through WhiteStatic, are copied one for one into
         * marketingBorderBase* and the two marketingBorder*Static tokens. pseudoBorderDefault and
         * pseudoBorderStrong also repeat borderDefault and borderStrong.
         */
        private val borderDefault: Color = Color(4292469480)
        private val borderMid: Color = Color(4288391344)
        private val borderStrong: Color = Color(4281745221)
        private val borderHover: Color = Color(4280231981)
        /**
         * borderFocus and borderBlackStatic share 4279836708, the value backgroundAltBaseContent
         * uses. pseudoOutlineDefault repeats it as well.
         */
        private val borderFocus: Color = Color(4279836708)
        private val borderWarning: Color = Color(4293627136)
        private val borderError: Color = Color(4292028723)
        private val borderBlackStatic: Color = Color(4279836708)
        private val borderWhiteStatic: Color = Color(4294967295)
        /**
         * chartOne matches borderHover (4280231981), chartNegative matches borderError and
         * chartDefault matches borderDefault. chartPositive and chartNegative are also copied
         * unchanged into subBrandHotelChartPositive and subBrandHotelChartNegative.
         */
        private val chartOne: Color = Color(4280231981)
        private val chartTwo: Color = Color(4294202624)
        /**
         * chartThree, 4278220697, is also mapBackgroundActiveDefault and the Hover and Selected
         * colour of componentMapMarkerDotBase*.
         */
        private val chartThree: Color = Color(4278220697)
        private val chartFour: Color = Color(4294943503)
        /**
         * chartFive, 4283714729, is also mapBackgroundUserHover and the Hover and Selected fill of
         * componentMapMarkerBackgroundUser*.
         */
        private val chartFive: Color = Color(4283714729)
        /**
         * chartPositive, 4279535692, doubles as mapBackgroundCheapestDefault,
         * marketingForegroundPositiveBaseDefault and the Default, Hover and Selected cheapest
         * map-marker borders.
         */
        private val chartPositive: Color = Color(4279535692)
        private val chartNegative: Color = Color(4292028723)
        private val chartDefault: Color = Color(4292469480)
        /**
         * The stops must stay in ascending offset order. The first colour, 4293152343, is also the
         * 0.3f stop of chartTemperature.
         */
        private val chartPrice: Brush = Brush.linearGradient(
            0f to Color(4293152343),
            0.5f to Color(4293236773),
            1f to Color(4280723044),
        )
        /**
         * Four stops in ascending order: 0, 0.3, 0.7, 1. The first colour, 4294928655, is the same
         * one that opens the progress and nav brushes.
         */
        private val chartTemperature: Brush = Brush.linearGradient(
            0f to Color(4294928655),
            0.3f to Color(4293152343),
            0.7f to Color(4284569791),
            1f to Color(4279607495),
        )
        /**
         * chartExplorerOne, 4290599680, equals marketingForegroundCalloutBaseDefault.
         */
        private val chartExplorerOne: Color = Color(4290599680)
        private val chartExplorerDefault: Color = Color(4294435013)
        /**
         * Each pin kind has a Default, Hover and Content triple, and every Content value here is
         * opaque white. Each kind's Default fill comes back as the Hover value of the matching
         * mapBorder* token. For example, 4281745221 is both mapBackgroundBaseDefault and
         * mapBorderBaseHover.
         */
        private val mapBackgroundBaseDefault: Color = Color(4281745221)
        private val mapBackgroundBaseHover: Color = Color(4280231981)
        private val mapBackgroundBaseContent: Color = Color(4294967295)
        /**
         * Active's Default is chartThree. Its Hover, 4278674558, is also
         * componentMapMarkerDotBaseFocus and marketingForegroundActionBaseDefault.
         */
        private val mapBackgroundActiveDefault: Color = Color(4278220697)
        private val mapBackgroundActiveHover: Color = Color(4278674558)
        private val mapBackgroundActiveContent: Color = Color(4294967295)
        /**
         * The cheapest Hover fill, 4278937144, is reused by
         * componentMapMarkerBackgroundCheapestHover and
         * componentMapMarkerBackgroundCheapestSelected.
         */
        private val mapBackgroundCheapestDefault: Color = Color(4279535692)
        private val mapBackgroundCheapestHover: Color = Color(4278937144)
        private val mapBackgroundCheapestContent: Color = Color(4294967295)
        /**
         * The user Default fill, 4286543579, becomes mapBorderUserHover below, and the user Hover
         * fill is chartFive.
         */
        private val mapBackgroundUserDefault: Color = Color(4286543579)
        private val mapBackgroundUserHover: Color = Color(4283714729)
        private val mapBackgroundUserContent: Color = Color(4294967295)
        /**
         * In all four kinds, Base, Active, Cheapest and User, the mapBorder*Hover value equals
         * mapBackground*Default of the same kind, so a hovered pin's border takes the resting fill
         * colour. Editing only one side breaks that match.
         */
        private val mapBorderBaseDefault: Color = Color(4284115058)
        private val mapBorderBaseHover: Color = Color(4281745221)
        /**
         * mapBorderActiveDefault, 4284992228, equals marketingForegroundActionInvertedHover and
         * marketingForegroundActionInvertedFocus.
         */
        private val mapBorderActiveDefault: Color = Color(4284992228)
        private val mapBorderActiveHover: Color = Color(4278220697)
        /**
         * mapBorderCheapestDefault, 4286701488, also appears as
         * componentCalendarBackgroundCheapestDefault, marketingForegroundPositiveInvertedDefault,
         * componentMapMarkerBorderCheapestDisabled and pseudoBackgroundPositive.
         */
        private val mapBorderCheapestDefault: Color = Color(4286701488)
        private val mapBorderCheapestHover: Color = Color(4279535692)
        /**
         * mapBorderUserDefault, 4288978417, also fills componentCalendarBackgroundEventDefault and
         * componentMapMarkerBorderUserViewed.
         */
        private val mapBorderUserDefault: Color = Color(4288978417)
        private val mapBorderUserHover: Color = Color(4286543579)
        /**
         * Both ends are 3422552064, which is 0xCC000000: black at 204/255, about 80% opacity. The
         * 0.4f stop is Color(0), which is fully transparent. Only the two ends are darkened.
         */
        private val utilityOverlayTopBottom: Brush = Brush.linearGradient(
            0f to Color(3422552064),
            0.4f to Color(0),
            1f to Color(3422552064),
        )
        /**
         * Both this brush and utilityOverlayBottom turn transparent at 0.4375f, measured from the
         * same start. The dark band therefore covers 43.75% of the span here and 56.25% (1 −
         * 0.4375) in the bottom brush, so the two are not reflections of each other.
         */
        private val utilityOverlayTop: Brush = Brush.linearGradient(
            0f to Color(3422552064),
            0.4375f to Color(0),
            1f to Color(0),
            1f to Color(0),
        )
        /**
         * The dark stop, 3422552064, is the same value that opens utilityOverlayTop and closes
         * both ends of utilityOverlayTopBottom, so the three overlays share one shade and a change
         * to it belongs in all three.
         */
        private val utilityOverlayBottom: Brush = Brush.linearGradient(
            0f to Color(0),
            0.4375f to Color(0),
            1f to Color(3422552064),
            1f to Color(3422552064),
        )
        /**
         * Opaque white, matching the content colour of the progress and nav fills.
         */
        private val utilityOverlayContent: Color = Color(4294967295)
        /**
         * Every stop keeps the RGB of white, and only the alpha rises: 0x00, then 0x4D (77/255,
         * about 30%), then 0xCC (204/255, 80%), then opaque from 0.32f on. utilityFadeRight mirrors
         * this brush. Its offsets are 1 minus these (0.68, 0.75, 0.93, 1), and its alphas run in
         * reverse. Keep the two brushes in step.
         */
        private val utilityFadeLeft: Brush = Brush.linearGradient(
            0f to Color(16777215),
            0.07f to Color(1308622847),
            0.25f to Color(3439329279),
            0.32f to Color(4294967295),
        )
        /**
         * Clamping fills everything before the first stop with that stop's colour. Opaque white
         * therefore covers the axis from 0 up to 0.68f, and the fade happens only over the last
         * 32%.
         */
        private val utilityFadeRight: Brush = Brush.linearGradient(
            0.68f to Color(4294967295),
            0.75f to Color(3439329279),
            0.93f to Color(1308622847),
            1f to Color(16777215),
        )
        /**
         * Three of the four external groups reuse one value for both a foreground token and a
         * background or content token, so those pairs must change together. The Lockup tokens
         * instead pair a coloured or dark Base with opaque white for Inverted.
         */
        private val externalBookingLockupFromBase: Color = Color(4283387727)
        private val externalBookingLockupFromInverted: Color = Color(4294967295)
        private val externalBookingLockupPlusBase: Color = Color(4279836708)
        private val externalBookingLockupPlusInverted: Color = Color(4294967295)
        private val externalBookingGeniusForegroundPrimary: Color = Color(4278209215)
        private val externalBookingGeniusForegroundSecondary: Color = Color(4294884098)
        private val externalBookingGeniusBackgroundDefault: Color = Color(4278209215)
        private val externalBookingGeniusBackgroundContent: Color = Color(4294967295)
        private val externalLineForegroundDefault: Color = Color(4278695227)
        private val externalLineBackgroundDefault: Color = Color(4293327083)
        private val externalLineBackgroundContent: Color = Color(4278695227)
        private val externalNaverForegroundDefault: Color = Color(4278241084)
        private val externalNaverBackgroundDefault: Color = Color(4278241084)
        private val externalNaverBackgroundContent: Color = Color(4294967295)
        /**
         * shadowBase and shadowPseudoBase share 4279836708. The shadowColor and shadowPseudoColor
         * literals fit in an Int, so they resolve to Color(Int) instead of Color(Long). Both
         * overloads read the bits in the same ARGB layout.
         */
        private val shadowBase: Color = Color(4279836708)
        private val shadowColor1: Color = Color(169418788)
        private val shadowColor2: Color = Color(437854244)
        private val shadowColor3: Color = Color(689512484)
        private val shadowColor4: Color = Color(1192828964)
        private val shadowPseudoBase: Color = Color(4279836708)
        private val shadowPseudoColor1: Color = Color(639180836)
        /**
         * All four calendar foreground tokens are 4279836708. The base background states pair a
         * surface with its content: Default is white with that dark value, Hover turns to
         * 4281087033 with white content, and Disabled keeps the white surface but greys the
         * content to 4288391344, the borderMid value.
         */
        private val componentCalendarForegroundHeader: Color = Color(4279836708)
        private val componentCalendarForegroundWeekday: Color = Color(4279836708)
        private val componentCalendarForegroundNavigation: Color = Color(4279836708)
        private val componentCalendarForegroundFootnote: Color = Color(4279836708)
        private val componentCalendarBackgroundBaseDefault: Color = Color(4294967295)
        private val componentCalendarBackgroundBaseDefaultContent: Color = Color(4279836708)
        private val componentCalendarBackgroundBaseHover: Color = Color(4281087033)
        private val componentCalendarBackgroundBaseHoverContent: Color = Color(4294967295)
        private val componentCalendarBackgroundBaseDisabled: Color = Color(4294967295)
        private val componentCalendarBackgroundBaseDisabledContent: Color = Color(4288391344)
        /**
         * illustrationBase0A is the only illustration swatch set as a private val. Its value,
         * 4294637283, is shared with illustrationBase3A and illustrationModeInverted0, which the
         * init block sets.
         */
        private val illustrationBase0A: Color = Color(4294637283)

        // Colour tokens whose properties are declared elsewhere in this class.
        init {
            // The Start states use 4281087033 for Hover, 4279836708 for Pressed, 4280231981 for
            // Selected and white for Content. The End group further down copies this Start group
            // value for value, so the two ends of a selected range look the same.
            componentCalendarBackgroundActionStartHover = Color(4281087033)
            componentCalendarBackgroundActionStartPressed = Color(4279836708)
            componentCalendarBackgroundActionStartSelected = Color(4280231981)
            componentCalendarBackgroundActionStartContent = Color(4294967295)
            // Range reuses the same shades one step along. Its Default is 4281745221, its Hover
            // 4281087033 matches Start's Hover, and its Pressed 4280231981 matches Start's
            // Selected.
            componentCalendarBackgroundActionRangeDefault = Color(4281745221)
            componentCalendarBackgroundActionRangeHover = Color(4281087033)
            componentCalendarBackgroundActionRangePressed = Color(4280231981)
            componentCalendarBackgroundActionRangeContent = Color(4294967295)
            componentCalendarBackgroundActionEndHover = Color(4281087033)
            componentCalendarBackgroundActionEndPressed = Color(4279836708)
            componentCalendarBackgroundActionEndSelected = Color(4280231981)
            componentCalendarBackgroundActionEndContent = Color(4294967295)
            // The Cheapest, Average, Expensive and Event day fills each come with their own
            // content colour. Several fills repeat other tokens: Cheapest 4286701488 is
            // mapBorderCheapestDefault, Average 4294952048 is pseudoBackgroundCallout and Event
            // 4288978417 is mapBorderUserDefault.
            componentCalendarBackgroundCheapestDefault = Color(4286701488)
            componentCalendarBackgroundCheapestContent = Color(4278467872)
            componentCalendarBackgroundAverageDefault = Color(4294952048)
            componentCalendarBackgroundAverageContent = Color(4285345539)
            componentCalendarBackgroundExpensiveDefault = Color(4294679970)
            componentCalendarBackgroundExpensiveContent = Color(4285007888)
            componentCalendarBackgroundEventDefault = Color(4288978417)
            componentCalendarBackgroundEventContent = Color(4281215339)
            // The dotted border uses 4280231981, the same as borderHover and the Start and End
            // Selected fill. The Today border, 4284115058, equals mapBorderBaseDefault.
            componentCalendarBorderDotted = Color(4280231981)
            componentCalendarBorderHandle = Color(4294967295)
            componentCalendarBorderToday = Color(4284115058)
            // Every header content token is 4279836708. Hover and Selected share 4293323759, Focus
            // shares 4292469480 with both header borders, and Pressed uses 4292008672. The
            // side-nav action backgrounds later copy all five of these action values.
            componentHeaderBackgroundBaseDefault = Color(4294967295)
            componentHeaderBackgroundBaseContent = Color(4279836708)
            componentHeaderBackgroundActionDefault = Color(4294967295)
            componentHeaderBackgroundActionDefaultContent = Color(4279836708)
            componentHeaderBackgroundActionHover = Color(4293323759)
            componentHeaderBackgroundActionHoverContent = Color(4279836708)
            componentHeaderBackgroundActionFocus = Color(4292469480)
            componentHeaderBackgroundActionFocusContent = Color(4279836708)
            componentHeaderBackgroundActionPressed = Color(4292008672)
            componentHeaderBackgroundActionPressedContent = Color(4279836708)
            componentHeaderBackgroundActionSelected = Color(4293323759)
            componentHeaderBackgroundActionSelectedContent = Color(4279836708)
            componentHeaderBorderDefault = Color(4292469480)
            componentHeaderBorderBottom = Color(4292469480)
            // Map-marker backgrounds come in three kinds, Base, Cheapest and User, each with seven
            // states. In all three, Default, Viewed and Disabled keep a white fill and colour the
            // content, while Hover, Focus, Pressed and Selected colour the fill and use white
            // content. Selected always equals Hover.
            componentMapMarkerBackgroundBaseDefault = Color(4294967295)
            componentMapMarkerBackgroundBaseDefaultContent = Color(4280231981)
            // The Base Hover fill, 4280231981, is the Base Default content colour, so hovering
            // swaps fill and content. It also matches mapBackgroundBaseHover.
            componentMapMarkerBackgroundBaseHover = Color(4280231981)
            componentMapMarkerBackgroundBaseHoverContent = Color(4294967295)
            componentMapMarkerBackgroundBaseFocus = Color(4279836708)
            componentMapMarkerBackgroundBaseFocusContent = Color(4294967295)
            // The Base Pressed fill, 4279506969, is also
            // marketingComponentHeaderBackgroundInvertedDefault.
            componentMapMarkerBackgroundBasePressed = Color(4279506969)
            componentMapMarkerBackgroundBasePressedContent = Color(4294967295)
            componentMapMarkerBackgroundBaseSelected = Color(4280231981)
            componentMapMarkerBackgroundBaseSelectedContent = Color(4294967295)
            componentMapMarkerBackgroundBaseViewed = Color(4294967295)
            componentMapMarkerBackgroundBaseViewedContent = Color(4284115058)
            componentMapMarkerBackgroundBaseDisabled = Color(4294967295)
            componentMapMarkerBackgroundBaseDisabledContent = Color(4288391344)
            // The Cheapest Hover and Selected fill, 4278937144, equals mapBackgroundCheapestHover.
            // The Cheapest Viewed content, 4279535692, equals mapBackgroundCheapestDefault and
            // chartPositive.
            componentMapMarkerBackgroundCheapestDefault = Color(4294967295)
            componentMapMarkerBackgroundCheapestDefaultContent = Color(4279136574)
            componentMapMarkerBackgroundCheapestHover = Color(4278937144)
            componentMapMarkerBackgroundCheapestHoverContent = Color(4294967295)
            componentMapMarkerBackgroundCheapestFocus = Color(4278667816)
            componentMapMarkerBackgroundCheapestFocusContent = Color(4294967295)
            componentMapMarkerBackgroundCheapestPressed = Color(4278467872)
            componentMapMarkerBackgroundCheapestPressedContent = Color(4294967295)
            componentMapMarkerBackgroundCheapestSelected = Color(4278937144)
            componentMapMarkerBackgroundCheapestSelectedContent = Color(4294967295)
            componentMapMarkerBackgroundCheapestViewed = Color(4294967295)
            componentMapMarkerBackgroundCheapestViewedContent = Color(4279535692)
            componentMapMarkerBackgroundCheapestDisabled = Color(4294967295)
            componentMapMarkerBackgroundCheapestDisabledContent = Color(4286701488)
            // The User Hover and Selected fill, 4283714729, equals mapBackgroundUserHover and
            // chartFive. The User Disabled content, 4291281907, is reused by
            // pseudoBackgroundSpecial.
            componentMapMarkerBackgroundUserDefault = Color(4294967295)
            componentMapMarkerBackgroundUserDefaultContent = Color(4284240583)
            componentMapMarkerBackgroundUserHover = Color(4283714729)
            componentMapMarkerBackgroundUserHoverContent = Color(4294967295)
            componentMapMarkerBackgroundUserFocus = Color(4282201990)
            componentMapMarkerBackgroundUserFocusContent = Color(4294967295)
            componentMapMarkerBackgroundUserPressed = Color(4281215339)
            componentMapMarkerBackgroundUserPressedContent = Color(4294967295)
            componentMapMarkerBackgroundUserSelected = Color(4283714729)
            componentMapMarkerBackgroundUserSelectedContent = Color(4294967295)
            componentMapMarkerBackgroundUserViewed = Color(4294967295)
            componentMapMarkerBackgroundUserViewedContent = Color(4285622234)
            componentMapMarkerBackgroundUserDisabled = Color(4294967295)
            componentMapMarkerBackgroundUserDisabledContent = Color(4291281907)
            // Border states follow the background states: Selected equals Hover in all three
            // kinds. Base gives Viewed and Disabled the same 4290036171. For Cheapest and User,
            // the Disabled border equals the Disabled content colour above, 4286701488 and
            // 4291281907.
            componentMapMarkerBorderBaseDefault = Color(4288391344)
            componentMapMarkerBorderBaseHover = Color(4284115058)
            componentMapMarkerBorderBaseFocus = Color(4283786093)
            componentMapMarkerBorderBasePressed = Color(4282930267)
            componentMapMarkerBorderBaseSelected = Color(4284115058)
            componentMapMarkerBorderBaseViewed = Color(4290036171)
            componentMapMarkerBorderBaseDisabled = Color(4290036171)
            // For Cheapest and User, the Default and Hover borders are identical, so on hover only
            // the fill changes. Base is different: its border moves from 4288391344 to 4284115058.
            componentMapMarkerBorderCheapestDefault = Color(4279535692)
            componentMapMarkerBorderCheapestHover = Color(4279535692)
            componentMapMarkerBorderCheapestFocus = Color(4279136574)
            componentMapMarkerBorderCheapestPressed = Color(4278937144)
            componentMapMarkerBorderCheapestSelected = Color(4279535692)
            componentMapMarkerBorderCheapestViewed = Color(4281251956)
            componentMapMarkerBorderCheapestDisabled = Color(4286701488)
            // The User Default border, 4285622234, is also the User Viewed content colour above.
            componentMapMarkerBorderUserDefault = Color(4285622234)
            componentMapMarkerBorderUserHover = Color(4285622234)
            componentMapMarkerBorderUserFocus = Color(4284240583)
            componentMapMarkerBorderUserPressed = Color(4283714729)
            componentMapMarkerBorderUserSelected = Color(4285622234)
            componentMapMarkerBorderUserViewed = Color(4288978417)
            componentMapMarkerBorderUserDisabled = Color(4291281907)
            // The path border, 4281745221, is the same as borderStrong and
            // mapBackgroundBaseDefault.
            componentMapMarkerBorderPath = Color(4281745221)
            componentMapMarkerBorderWhiteStatic = Color(4294967295)
            // The dot colours reuse map pin fills. Default 4281745221 is mapBackgroundBaseDefault,
            // Hover and Selected 4278220697 are mapBackgroundActiveDefault, and Focus 4278674558
            // is mapBackgroundActiveHover. Disabled, 4288391344, is borderMid.
            componentMapMarkerDotBaseDefault = Color(4281745221)
            componentMapMarkerDotBaseHover = Color(4278220697)
            componentMapMarkerDotBaseFocus = Color(4278674558)
            componentMapMarkerDotBasePressed = Color(4278673529)
            componentMapMarkerDotBaseSelected = Color(4278220697)
            componentMapMarkerDotBaseViewed = Color(4284115058)
            componentMapMarkerDotBaseDisabled = Color(4288391344)
            // Side-nav backgrounds copy the header: the base pair and all five action backgrounds
            // carry the same values as componentHeader*, and every content token is 4279836708.
            // The extra Icon tokens use 4287076001 at rest, 4284115058 for Hover, Focus and
            // Pressed, and the dark content colour when Selected.
            componentSideNavBackgroundBaseDefault = Color(4294967295)
            componentSideNavBackgroundBaseContent = Color(4279836708)
            componentSideNavBackgroundActionDefault = Color(4294967295)
            componentSideNavBackgroundActionDefaultContent = Color(4279836708)
            componentSideNavBackgroundActionDefaultIcon = Color(4287076001)
            componentSideNavBackgroundActionHover = Color(4293323759)
            componentSideNavBackgroundActionHoverContent = Color(4279836708)
            componentSideNavBackgroundActionHoverIcon = Color(4284115058)
            componentSideNavBackgroundActionFocus = Color(4292469480)
            componentSideNavBackgroundActionFocusContent = Color(4279836708)
            componentSideNavBackgroundActionFocusIcon = Color(4284115058)
            componentSideNavBackgroundActionPressed = Color(4292008672)
            componentSideNavBackgroundActionPressedContent = Color(4279836708)
            componentSideNavBackgroundActionPressedIcon = Color(4284115058)
            componentSideNavBackgroundActionSelected = Color(4293323759)
            componentSideNavBackgroundActionSelectedContent = Color(4279836708)
            componentSideNavBackgroundActionSelectedIcon = Color(4279836708)
            // The side-nav border matches the header borders at 4292469480. The badge is a
            // 4281745221 fill with white content.
            componentSideNavBorderDefault = Color(4292469480)
            componentSideNavBadgeBackgroundDefault = Color(4281745221)
            componentSideNavBadgeBackgroundContent = Color(4294967295)
            // Each elevation level has a Base and an Inverted set of surface, alt surface and
            // content. The Base sets of App, One and Two are identical, and Two's Inverted set
            // copies One's. Only App's Inverted surface, 4279836708, and its alt surface,
            // 4280231981, differ.
            marketingElevationAppBaseSurface = Color(4294967295)
            marketingElevationAppBaseSurfaceAlt = Color(4294572795)
            marketingElevationAppBaseContent = Color(4279836708)
            marketingElevationAppInvertedSurface = Color(4279836708)
            marketingElevationAppInvertedSurfaceAlt = Color(4280231981)
            marketingElevationAppInvertedContent = Color(4294967295)
            marketingElevationOneBaseSurface = Color(4294967295)
            marketingElevationOneBaseSurfaceAlt = Color(4294572795)
            marketingElevationOneBaseContent = Color(4279836708)
            marketingElevationOneInvertedSurface = Color(4280231981)
            marketingElevationOneInvertedSurfaceAlt = Color(4280692017)
            marketingElevationOneInvertedContent = Color(4294967295)
            marketingElevationTwoBaseSurface = Color(4294967295)
            marketingElevationTwoBaseSurfaceAlt = Color(4294572795)
            marketingElevationTwoBaseContent = Color(4279836708)
            marketingElevationTwoInvertedSurface = Color(4280231981)
            marketingElevationTwoInvertedSurfaceAlt = Color(4280692017)
            marketingElevationTwoInvertedContent = Color(4294967295)
            // Marketing foregrounds pair a Base value with an Inverted one, and in both action
            // sets Hover and Focus share one value. Several repeat earlier tokens: Positive Base
            // and Negative Base equal chartPositive and chartNegative, Accent Base equals
            // chartTwo, and Callout Base equals chartExplorerOne.
            marketingForegroundNeutralBaseDefault = Color(4284115058)
            marketingForegroundNeutralInvertedDefault = Color(4290036171)
            marketingForegroundActionBaseDefault = Color(4278674558)
            marketingForegroundActionBaseHover = Color(4278208604)
            marketingForegroundActionBaseFocus = Color(4278208604)
            marketingForegroundActionInvertedDefault = Color(4282631913)
            marketingForegroundActionInvertedHover = Color(4284992228)
            marketingForegroundActionInvertedFocus = Color(4284992228)
            marketingForegroundCalloutBaseDefault = Color(4290599680)
            marketingForegroundCalloutInvertedDefault = Color(4294952048)
            marketingForegroundPositiveBaseDefault = Color(4279535692)
            marketingForegroundPositiveInvertedDefault = Color(4286701488)
            marketingForegroundNegativeBaseDefault = Color(4292028723)
            marketingForegroundNegativeInvertedDefault = Color(4294679970)
            marketingForegroundAccentBaseDefault = Color(4294202624)
            marketingForegroundAccentInvertedDefault = Color(4294939474)
            // The input and disabled values reuse border tokens. The base placeholder, 4284115058,
            // is mapBorderBaseDefault. The inverted placeholder and the base disabled colour are
            // both borderMid, 4288391344, and the inverted disabled colour is borderStrong.
            marketingForegroundInputBaseDefault = Color(4279836708)
            marketingForegroundInputBasePlaceholder = Color(4284115058)
            marketingForegroundInputInvertedDefault = Color(4294967295)
            marketingForegroundInputInvertedPlaceholder = Color(4288391344)
            marketingForegroundDisabledBase = Color(4288391344)
            marketingForegroundDisabledInverted = Color(4281745221)
            marketingForegroundBlackStatic = Color(4279836708)
            marketingForegroundWhiteStatic = Color(4294967295)
            // The Base and Inverted background groups step through Default, Hover and Focus. The
            // Base steps, 4293981173, 4293323759 and 4292469480, are also
            // pseudoBackgroundBaseDefault, backgroundAltNeutral and borderDefault.
            marketingBackgroundBaseDefault = Color(4293981173)
            marketingBackgroundBaseHover = Color(4293323759)
            marketingBackgroundBaseFocus = Color(4292469480)
            marketingBackgroundBaseContent = Color(4279836708)
            marketingBackgroundInvertedDefault = Color(4282930267)
            marketingBackgroundInvertedHover = Color(4283786093)
            marketingBackgroundInvertedFocus = Color(4284115058)
            marketingBackgroundInvertedContent = Color(4294967295)
            // Both stops are 4293323759, so this Brush paints one flat colour at any size. The
            // Inverted variant below is a true two-colour gradient copied from
            // backgroundNavAltDefault.
            marketingBackgroundHighlightBaseDefault = Brush.linearGradient(
                0f to Color(4293323759),
                100f to Color(4293323759),
            )
            marketingBackgroundHighlightBaseContent = Color(4281745221)
            marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(
                0f to Color(4281745221),
                100f to Color(4279836708),
            )
            marketingBackgroundHighlightInvertedContent = Color(4294967295)
            // Accent Base is likewise a single flat colour, 4294962400. Accent Inverted below
            // copies both stops of backgroundNavDefault.
            marketingBackgroundAccentBaseDefault = Brush.linearGradient(
                0f to Color(4294962400),
                100f to Color(4294962400),
            )
            marketingBackgroundAccentBaseContent = Color(4279836708)
            marketingBackgroundAccentInvertedDefault = Brush.linearGradient(
                0f to Color(4294928655),
                100f to Color(4294919480),
            )
            marketingBackgroundAccentInvertedContent = Color(4294967295)
            // Each action group gives Default, Hover, Focus and Content. The three Inverted action
            // groups, plain, Highlight and Accent, share Default, Hover and Focus: 4294967295,
            // 4293981173 and 4294572795. ActionHighlightInverted copies ActionInverted in full,
            // and only ActionAccentInverted swaps in 4294202624 as its content.
            marketingBackgroundActionBaseDefault = Color(4281745221)
            marketingBackgroundActionBaseHover = Color(4281087033)
            marketingBackgroundActionBaseFocus = Color(4280231981)
            marketingBackgroundActionBaseContent = Color(4294967295)
            marketingBackgroundActionInvertedDefault = Color(4294967295)
            marketingBackgroundActionInvertedHover = Color(4293981173)
            marketingBackgroundActionInvertedFocus = Color(4294572795)
            marketingBackgroundActionInvertedContent = Color(4281745221)
            // Highlight Base starts from ActionBase's Default, 4281745221, but has its own Hover
            // and Focus, 4282930267 and 4282798425.
            marketingBackgroundActionHighlightBaseDefault = Color(4281745221)
            marketingBackgroundActionHighlightBaseHover = Color(4282930267)
            marketingBackgroundActionHighlightBaseFocus = Color(4282798425)
            marketingBackgroundActionHighlightBaseContent = Color(4294967295)
            marketingBackgroundActionHighlightInvertedDefault = Color(4294967295)
            marketingBackgroundActionHighlightInvertedHover = Color(4293981173)
            marketingBackgroundActionHighlightInvertedFocus = Color(4294572795)
            marketingBackgroundActionHighlightInvertedContent = Color(4281745221)
            // ActionAccentBase starts from 4279836708 and uses ActionBase's two shades, 4281087033
            // and 4280231981, for Hover and Focus, but in the opposite order.
            marketingBackgroundActionAccentBaseDefault = Color(4279836708)
            marketingBackgroundActionAccentBaseHover = Color(4280231981)
            marketingBackgroundActionAccentBaseFocus = Color(4281087033)
            marketingBackgroundActionAccentBaseContent = Color(4294967295)
            marketingBackgroundActionAccentInvertedDefault = Color(4294967295)
            marketingBackgroundActionAccentInvertedHover = Color(4293981173)
            marketingBackgroundActionAccentInvertedFocus = Color(4294572795)
            marketingBackgroundActionAccentInvertedContent = Color(4294202624)
            // In both input-form groups Focus returns to the Default value, 4294967295 for Base
            // and 4280231981 for Inverted, so only Hover differs from the resting look. The search
            // inputs below give each of the three states its own value.
            marketingBackgroundInputFormBaseDefault = Color(4294967295)
            marketingBackgroundInputFormBaseHover = Color(4294572795)
            marketingBackgroundInputFormBaseFocus = Color(4294967295)
            marketingBackgroundInputFormBaseContent = Color(4279836708)
            marketingBackgroundInputFormInvertedDefault = Color(4280231981)
            marketingBackgroundInputFormInvertedHover = Color(4281087033)
            marketingBackgroundInputFormInvertedFocus = Color(4280231981)
            marketingBackgroundInputFormInvertedContent = Color(4294967295)
            marketingBackgroundInputSearchBaseDefault = Color(4293981173)
            marketingBackgroundInputSearchBaseHover = Color(4292469480)
            marketingBackgroundInputSearchBaseFocus = Color(4294572795)
            marketingBackgroundInputSearchBaseContent = Color(4279836708)
            marketingBackgroundInputSearchInvertedDefault = Color(4280692017)
            marketingBackgroundInputSearchInvertedHover = Color(4281416255)
            marketingBackgroundInputSearchInvertedFocus = Color(4281087033)
            marketingBackgroundInputSearchInvertedContent = Color(4294967295)
            // 2581193448 exceeds Int.MAX_VALUE and goes through Color(Long). 1717201010 two lines
            // down fits in an Int and goes through Color(Int). Both read the same ARGB layout.
            marketingBackgroundDisabledBaseDefault = Color(2581193448)
            marketingBackgroundDisabledBaseContent = Color(4288391344)
            marketingBackgroundDisabledInvertedDefault = Color(1717201010)
            marketingBackgroundDisabledInvertedContent = Color(4283786093)
            // BlackStatic starts from 4279836708, like ActionAccentBase, but takes ActionBase's
            // Hover and Focus, 4281087033 then 4280231981. WhiteStatic's Default, Hover and Focus
            // repeat the three shared Inverted action shades.
            marketingBackgroundBlackStaticDefault = Color(4279836708)
            marketingBackgroundBlackStaticHover = Color(4281087033)
            marketingBackgroundBlackStaticFocus = Color(4280231981)
            marketingBackgroundBlackStaticContent = Color(4294967295)
            marketingBackgroundWhiteStaticDefault = Color(4294967295)
            marketingBackgroundWhiteStaticHover = Color(4293981173)
            marketingBackgroundWhiteStaticFocus = Color(4294572795)
            marketingBackgroundWhiteStaticContent = Color(4279836708)
            marketingBorderBaseDefault = Color(4292469480)
            marketingBorderBaseMid = Color(4288391344)
            marketingBorderBaseStrong = Color(4281745221)
            marketingBorderBaseHover = Color(4280231981)
            marketingBorderBaseFocus = Color(4279836708)
            marketingBorderBaseWarning = Color(4293627136)
            marketingBorderBaseError = Color(4292028723)
            // The Inverted border set shares only Warning, 4293627136, with the Base set. Its
            // Error is 4293149773, and its Hover and Focus are both 4290036171.
            marketingBorderInvertedDefault = Color(4282798425)
            marketingBorderInvertedMid = Color(4283786093)
            marketingBorderInvertedStrong = Color(4287076001)
            marketingBorderInvertedHover = Color(4290036171)
            marketingBorderInvertedFocus = Color(4290036171)
            marketingBorderInvertedWarning = Color(4293627136)
            marketingBorderInvertedError = Color(4293149773)
            marketingBorderBlackStatic = Color(4279836708)
            marketingBorderWhiteStatic = Color(4294967295)
            // Activated is a fourth foreground state, and only the marketing header, menu-row and
            // menu foregrounds define it. In each of these six foreground sets, Hover and Focus
            // share one value.
            marketingComponentHeaderForegroundActionBaseDefault = Color(4279836708)
            marketingComponentHeaderForegroundActionBaseHover = Color(4282930267)
            marketingComponentHeaderForegroundActionBaseFocus = Color(4282930267)
            marketingComponentHeaderForegroundActionBaseActivated = Color(4283786093)
            marketingComponentHeaderForegroundActionInvertedDefault = Color(4294967295)
            marketingComponentHeaderForegroundActionInvertedHover = Color(4292008672)
            marketingComponentHeaderForegroundActionInvertedFocus = Color(4292008672)
            marketingComponentHeaderForegroundActionInvertedActivated = Color(4290036171)
            // The header's action backgrounds further down copy marketingBackgroundActionBase* and
            // marketingBackgroundActionInverted* value for value.
            marketingComponentHeaderBackgroundBaseDefault = Color(4294967295)
            marketingComponentHeaderBackgroundBaseContent = Color(4279836708)
            marketingComponentHeaderBackgroundInvertedDefault = Color(4279506969)
            marketingComponentHeaderBackgroundInvertedContent = Color(4294967295)
            marketingComponentHeaderBackgroundActionBaseDefault = Color(4281745221)
            marketingComponentHeaderBackgroundActionBaseHover = Color(4281087033)
            marketingComponentHeaderBackgroundActionBaseFocus = Color(4280231981)
            marketingComponentHeaderBackgroundActionBaseContent = Color(4294967295)
            marketingComponentHeaderBackgroundActionInvertedDefault = Color(4294967295)
            marketingComponentHeaderBackgroundActionInvertedHover = Color(4293981173)
            marketingComponentHeaderBackgroundActionInvertedFocus = Color(4294572795)
            marketingComponentHeaderBackgroundActionInvertedContent = Color(4281745221)
            // The menu-row foregrounds repeat the header foregrounds exactly for both Base and
            // Inverted. Only the menu-row backgrounds, 4293981173 for Base and 4280231981 for
            // Inverted, are new.
            marketingComponentMenuRowForegroundActionBaseDefault = Color(4279836708)
            marketingComponentMenuRowForegroundActionBaseHover = Color(4282930267)
            marketingComponentMenuRowForegroundActionBaseFocus = Color(4282930267)
            marketingComponentMenuRowForegroundActionBaseActivated = Color(4283786093)
            marketingComponentMenuRowForegroundActionInvertedDefault = Color(4294967295)
            marketingComponentMenuRowForegroundActionInvertedHover = Color(4292008672)
            marketingComponentMenuRowForegroundActionInvertedFocus = Color(4292008672)
            marketingComponentMenuRowForegroundActionInvertedActivated = Color(4290036171)
            marketingComponentMenuRowBackgroundBaseDefault = Color(4293981173)
            marketingComponentMenuRowBackgroundBaseContent = Color(4279836708)
            marketingComponentMenuRowBackgroundInvertedDefault = Color(4280231981)
            marketingComponentMenuRowBackgroundInvertedContent = Color(4294967295)
            // In the menu, the Inverted foreground set repeats the Base set, 4279836708 through
            // 4283786093, rather than the header's light values. The Inverted background pair also
            // equals the Base pair: white with 4279836708 content.
            marketingComponentMenuForegroundActionBaseDefault = Color(4279836708)
            marketingComponentMenuForegroundActionBaseHover = Color(4282930267)
            marketingComponentMenuForegroundActionBaseFocus = Color(4282930267)
            marketingComponentMenuForegroundActionBaseActivated = Color(4283786093)
            marketingComponentMenuForegroundActionInvertedDefault = Color(4279836708)
            marketingComponentMenuForegroundActionInvertedHover = Color(4282930267)
            marketingComponentMenuForegroundActionInvertedFocus = Color(4282930267)
            marketingComponentMenuForegroundActionInvertedActivated = Color(4283786093)
            marketingComponentMenuBackgroundBaseDefault = Color(4294967295)
            marketingComponentMenuBackgroundBaseContent = Color(4279836708)
            marketingComponentMenuBackgroundInvertedDefault = Color(4294967295)
            marketingComponentMenuBackgroundInvertedContent = Color(4279836708)
            // The menu's Base and Inverted action backgrounds are identical, and both equal
            // marketingBackgroundActionBase*.
            marketingComponentMenuBackgroundActionBaseDefault = Color(4281745221)
            marketingComponentMenuBackgroundActionBaseHover = Color(4281087033)
            marketingComponentMenuBackgroundActionBaseFocus = Color(4280231981)
            marketingComponentMenuBackgroundActionBaseContent = Color(4294967295)
            marketingComponentMenuBackgroundActionInvertedDefault = Color(4281745221)
            marketingComponentMenuBackgroundActionInvertedHover = Color(4281087033)
            marketingComponentMenuBackgroundActionInvertedFocus = Color(4280231981)
            marketingComponentMenuBackgroundActionInvertedContent = Color(4294967295)
            // The hotel sub-brand anchors on two values of its own: 4279841327 for content and
            // dark surfaces, and 4294374634 for alt and light tokens. Its App and One elevation
            // sets are identical.
            subBrandHotelElevationAppSurface = Color(4294967295)
            subBrandHotelElevationAppSurfaceAlt = Color(4294374634)
            subBrandHotelElevationAppContent = Color(4279841327)
            subBrandHotelElevationOneSurface = Color(4294967295)
            subBrandHotelElevationOneSurfaceAlt = Color(4294374634)
            subBrandHotelElevationOneContent = Color(4279841327)
            // Super turns the set over: a 4279841327 surface with 4294374634 content. Its action
            // trio, whose Hover and Focus share 4285057235, reappears unchanged in the marketing
            // Super Inverted content actions and the inverted action foregrounds.
            subBrandHotelElevationSuperSurface = Color(4279841327)
            subBrandHotelElevationSuperContentDefault = Color(4294374634)
            subBrandHotelElevationSuperContentActionDefault = Color(4278827985)
            subBrandHotelElevationSuperContentActionHover = Color(4285057235)
            subBrandHotelElevationSuperContentActionFocus = Color(4285057235)
            // Action Hover and Focus share 4278410343. The input placeholder repeats
            // NeutralDefault, 4284117615, and NavDefault reuses 4294928655 from the main palette's
            // progress and nav brushes.
            subBrandHotelForegroundBaseDefault = Color(4279841327)
            subBrandHotelForegroundNeutralDefault = Color(4284117615)
            subBrandHotelForegroundNeutralInactive = Color(4285961104)
            subBrandHotelForegroundActionDefault = Color(4278483336)
            subBrandHotelForegroundActionHover = Color(4278410343)
            subBrandHotelForegroundActionFocus = Color(4278410343)
            subBrandHotelForegroundCalloutDefault = Color(4293634304)
            subBrandHotelForegroundAccentDefault = Color(4290924849)
            subBrandHotelForegroundInputDefault = Color(4279841327)
            subBrandHotelForegroundInputPlaceholder = Color(4284117615)
            subBrandHotelForegroundDisabled = Color(4288393390)
            subBrandHotelForegroundBlackStatic = Color(4279841327)
            subBrandHotelForegroundWhiteStatic = Color(4294967295)
            subBrandHotelForegroundNavDefault = Color(4294928655)
            // The Action Hover and Focus values, 4280232749 and 4279837731, reappear as the hotel
            // border Hover and Focus. Base Focus, 4293453529, is the hotel border Default.
            subBrandHotelBackgroundBaseDefault = Color(4294374634)
            subBrandHotelBackgroundBaseHover = Color(4293914342)
            subBrandHotelBackgroundBaseFocus = Color(4293453529)
            subBrandHotelBackgroundBaseContent = Color(4279841327)
            subBrandHotelBackgroundActionDefault = Color(4279841327)
            subBrandHotelBackgroundActionHover = Color(4280232749)
            subBrandHotelBackgroundActionFocus = Color(4279837731)
            subBrandHotelBackgroundActionContent = Color(4294967295)
            // The hotel disabled fill is above Int.MAX_VALUE, so it uses Color(Long).
            // subBrandHotelMarketingBackgroundDisabledBase* repeats this pair.
            subBrandHotelBackgroundDisabledDefault = Color(2580338645)
            subBrandHotelBackgroundDisabledContent = Color(4288393390)
            // As in the main backgroundAlt* pairs, AltBase and AltInverted swap the same two
            // values, here 4294374634 and 4279841327.
            subBrandHotelBackgroundAltBase = Color(4294374634)
            subBrandHotelBackgroundAltBaseContent = Color(4279841327)
            subBrandHotelBackgroundAltInverted = Color(4279841327)
            subBrandHotelBackgroundAltInvertedContent = Color(4294374634)
            subBrandHotelBackgroundAltNeutral = Color(4290170576)
            subBrandHotelBackgroundAltNeutralContent = Color(4279841327)
            subBrandHotelBackgroundAltAction = Color(4278410343)
            subBrandHotelBackgroundAltActionContent = Color(4294374634)
            subBrandHotelBackgroundAltCallout = Color(4293634304)
            subBrandHotelBackgroundAltCalloutContent = Color(4279841327)
            subBrandHotelBackgroundAltAccent = Color(4290924849)
            subBrandHotelBackgroundAltAccentContent = Color(4294967295)
            // Warning, 4293634304, equals the hotel callout foreground and callout fill.
            // subBrandHotelMarketingBorderBase*Surface copies Default through Focus value for
            // value.
            subBrandHotelBorderDefault = Color(4293453529)
            subBrandHotelBorderMid = Color(4287597168)
            subBrandHotelBorderStrong = Color(4279841327)
            subBrandHotelBorderHover = Color(4280232749)
            subBrandHotelBorderFocus = Color(4279837731)
            subBrandHotelBorderWarning = Color(4293634304)
            subBrandHotelBorderBlackStatic = Color(4279841327)
            subBrandHotelBorderWhiteStatic = Color(4294967295)
            // Hotel chart colours reuse hotel tokens: One is the dark anchor, Two the accent
            // 4290924849, Three the action default 4278483336, Four the callout 4293634304, Five
            // is 4294928655 and Default is the border default 4293453529.
            subBrandHotelChartOne = Color(4279841327)
            subBrandHotelChartTwo = Color(4290924849)
            subBrandHotelChartThree = Color(4278483336)
            subBrandHotelChartFour = Color(4293634304)
            subBrandHotelChartFive = Color(4294928655)
            subBrandHotelChartPositive = Color(4279535692)
            subBrandHotelChartNegative = Color(4292028723)
            subBrandHotelChartDefault = Color(4293453529)
            // Base is 4294374634 with dark content, and Inverted swaps the two. Super's Base
            // action trio copies the hotel foreground action values, 4278483336 then 4278410343
            // twice.
            subBrandHotelMarketingElevationAppBaseSurface = Color(4294374634)
            subBrandHotelMarketingElevationAppBaseContent = Color(4279841327)
            subBrandHotelMarketingElevationAppInvertedSurface = Color(4279841327)
            subBrandHotelMarketingElevationAppInvertedContent = Color(4294374634)
            subBrandHotelMarketingElevationOneBaseSurface = Color(4294374634)
            subBrandHotelMarketingElevationOneBaseContent = Color(4279841327)
            subBrandHotelMarketingElevationOneInvertedSurface = Color(4279841327)
            subBrandHotelMarketingElevationOneInvertedContent = Color(4294374634)
            subBrandHotelMarketingElevationSuperBaseSurface = Color(4294374634)
            subBrandHotelMarketingElevationSuperBaseContentDefault = Color(4279841327)
            subBrandHotelMarketingElevationSuperBaseContentActionDefault = Color(4278483336)
            subBrandHotelMarketingElevationSuperBaseContentActionHover = Color(4278410343)
            subBrandHotelMarketingElevationSuperBaseContentActionFocus = Color(4278410343)
            subBrandHotelMarketingElevationSuperInvertedSurface = Color(4279841327)
            subBrandHotelMarketingElevationSuperInvertedContentDefault = Color(4294374634)
            subBrandHotelMarketingElevationSuperInvertedContentActionDefault = Color(4278827985)
            subBrandHotelMarketingElevationSuperInvertedContentActionHover = Color(4285057235)
            subBrandHotelMarketingElevationSuperInvertedContentActionFocus = Color(4285057235)
            // The Neutral Base values equal the hotel foreground neutral tokens. The Inverted
            // inactive value, 4285566859, reappears as the inverted Mid border, and the disabled
            // inverted value, 4282800471, as the inverted Default border.
            subBrandHotelMarketingForegroundNeutralBaseDefault = Color(4284117615)
            subBrandHotelMarketingForegroundNeutralBaseInactive = Color(4285961104)
            subBrandHotelMarketingForegroundNeutralInvertedDefault = Color(4288393390)
            subBrandHotelMarketingForegroundNeutralInvertedInactive = Color(4285566859)
            subBrandHotelMarketingForegroundActionBaseDefaultSurface = Color(4278483336)
            subBrandHotelMarketingForegroundActionBaseHoverSurface = Color(4278410343)
            subBrandHotelMarketingForegroundActionBaseFocusSurface = Color(4278410343)
            subBrandHotelMarketingForegroundActionInvertedDefaultSurface = Color(4278827985)
            subBrandHotelMarketingForegroundActionInvertedHoverSurface = Color(4285057235)
            subBrandHotelMarketingForegroundActionInvertedFocusSurface = Color(4285057235)
            // The Base and Inverted input foregrounds are identical here: 4279841327 with a
            // 4284117615 placeholder. The Base and Inverted input backgrounds below are identical
            // too.
            subBrandHotelMarketingForegroundInputBaseDefault = Color(4279841327)
            subBrandHotelMarketingForegroundInputBasePlaceholder = Color(4284117615)
            subBrandHotelMarketingForegroundInputInvertedDefault = Color(4279841327)
            subBrandHotelMarketingForegroundInputInvertedPlaceholder = Color(4284117615)
            subBrandHotelMarketingForegroundDisabledBase = Color(4288393390)
            subBrandHotelMarketingForegroundDisabledInverted = Color(4282800471)
            // Action Base copies subBrandHotelBackgroundAction* exactly. Action Inverted reaches
            // plain white at Focus and uses the dark anchor as its content.
            subBrandHotelMarketingBackgroundActionBaseDefault = Color(4279841327)
            subBrandHotelMarketingBackgroundActionBaseHover = Color(4280232749)
            subBrandHotelMarketingBackgroundActionBaseFocus = Color(4279837731)
            subBrandHotelMarketingBackgroundActionBaseContent = Color(4294967295)
            subBrandHotelMarketingBackgroundActionInvertedDefault = Color(4294374634)
            subBrandHotelMarketingBackgroundActionInvertedHover = Color(4294769656)
            subBrandHotelMarketingBackgroundActionInvertedFocus = Color(4294967295)
            subBrandHotelMarketingBackgroundActionInvertedContent = Color(4279841327)
            subBrandHotelMarketingBackgroundInputBaseDefault = Color(4294967295)
            subBrandHotelMarketingBackgroundInputBaseHover = Color(4294046964)
            subBrandHotelMarketingBackgroundInputBaseFocus = Color(4294572794)
            subBrandHotelMarketingBackgroundInputBaseContent = Color(4279841327)
            subBrandHotelMarketingBackgroundInputInvertedDefault = Color(4294967295)
            subBrandHotelMarketingBackgroundInputInvertedHover = Color(4294046964)
            subBrandHotelMarketingBackgroundInputInvertedFocus = Color(4294572794)
            subBrandHotelMarketingBackgroundInputInvertedContent = Color(4279841327)
            subBrandHotelMarketingBackgroundDisabledBaseDefault = Color(2580338645)
            subBrandHotelMarketingBackgroundDisabledBaseContent = Color(4288393390)
            // 1717203567 fits in an Int and takes the Color(Int) overload, like the main marketing
            // inverted disabled fill.
            subBrandHotelMarketingBackgroundDisabledInvertedDefault = Color(1717203567)
            subBrandHotelMarketingBackgroundDisabledInvertedContent = Color(4284117615)
            subBrandHotelMarketingBorderBaseDefaultSurface = Color(4293453529)
            subBrandHotelMarketingBorderBaseMidSurface = Color(4287597168)
            subBrandHotelMarketingBorderBaseStrongSurface = Color(4279841327)
            subBrandHotelMarketingBorderBaseHoverSurface = Color(4280232749)
            subBrandHotelMarketingBorderBaseFocusSurface = Color(4279837731)
            subBrandHotelMarketingBorderInvertedDefaultSurface = Color(4282800471)
            subBrandHotelMarketingBorderInvertedMidSurface = Color(4285566859)
            // Strong reuses 4288393390, the hotel disabled foreground and disabled content colour.
            subBrandHotelMarketingBorderInvertedStrongSurface = Color(4288393390)
            subBrandHotelMarketingBorderInvertedHoverSurface = Color(4290299845)
            subBrandHotelMarketingBorderInvertedFocusSurface = Color(4291614677)
            // The illustration swatches form rows 0 to 11 plus Brand, Skin and Hair, each lettered
            // A to G. The illustrationMode* tokens below copy values from these rows, so for rows
            // 1 to 11, editing an A or G swatch also means editing the matching mode token.
            illustrationBase0F = Color(4280881415)
            illustrationBase0G = Color(4279050255)
            illustrationBase1A = Color(4293195224)
            illustrationBase1B = Color(4290042780)
            illustrationBase1C = Color(4286691420)
            illustrationBase1D = Color(4284260393)
            illustrationBase1E = Color(4282479645)
            illustrationBase1F = Color(4281423638)
            illustrationBase1G = Color(4280630033)
            illustrationBase2A = Color(4293717699)
            illustrationBase2B = Color(4292995488)
            illustrationBase2C = Color(4291155773)
            illustrationBase2D = Color(4289903657)
            illustrationBase2E = Color(4288520215)
            illustrationBase2F = Color(4285887776)
            illustrationBase2G = Color(4282729235)
            illustrationBase3A = Color(4294637283)
            illustrationBase3B = Color(4294502312)
            illustrationBase3C = Color(4294236254)
            illustrationBase3D = Color(4292719941)
            illustrationBase3E = Color(4289497382)
            illustrationBase3F = Color(4286735376)
            illustrationBase3G = Color(4283711498)
            illustrationBase4A = Color(4294700503)
            illustrationBase4B = Color(4294957727)
            illustrationBase4C = Color(4294554696)
            illustrationBase4D = Color(4294943248)
            illustrationBase4E = Color(4293234698)
            illustrationBase4F = Color(4290671616)
            illustrationBase4G = Color(4285153536)
            illustrationBase5A = Color(4294178547)
            illustrationBase5B = Color(4292995812)
            illustrationBase5C = Color(4290301120)
            illustrationBase5D = Color(4288065184)
            illustrationBase5E = Color(4285564016)
            illustrationBase5F = Color(4284181339)
            illustrationBase5G = Color(4280100896)
            illustrationBase6A = Color(4293458165)
            illustrationBase6B = Color(4291491309)
            illustrationBase6C = Color(4288209620)
            illustrationBase6D = Color(4284989615)
            illustrationBase6E = Color(4282487426)
            illustrationBase6F = Color(4279069529)
            illustrationBase6G = Color(4278409030)
            illustrationBase7A = Color(4294305773)
            illustrationBase7B = Color(4293893309)
            illustrationBase7C = Color(4293615770)
            illustrationBase7D = Color(4292878963)
            illustrationBase7E = Color(4288550488)
            illustrationBase7F = Color(4285271357)
            illustrationBase7G = Color(4281992988)
            illustrationBase8A = Color(4294961639)
            illustrationBase8B = Color(4294947498)
            illustrationBase8C = Color(4294795086)
            illustrationBase8D = Color(4293274391)
            illustrationBase8E = Color(4291173137)
            illustrationBase8F = Color(4288876811)
            illustrationBase8G = Color(4283828999)
            illustrationBase9A = Color(4294571775)
            illustrationBase9B = Color(4291737086)
            illustrationBase9C = Color(4288905448)
            illustrationBase9D = Color(4285482687)
            illustrationBase9E = Color(4283313550)
            illustrationBase9F = Color(4281207134)
            illustrationBase9G = Color(4280289843)
            illustrationBase10A = Color(4294769915)
            illustrationBase10B = Color(4293585883)
            illustrationBase10C = Color(4291876029)
            illustrationBase10D = Color(4290625703)
            illustrationBase10E = Color(4289507223)
            illustrationBase10F = Color(4286612336)
            illustrationBase10G = Color(4280363808)
            illustrationBase11A = Color(4293261567)
            illustrationBase11B = Color(4289915647)
            illustrationBase11C = Color(4287225599)
            illustrationBase11D = Color(4283878136)
            illustrationBase11E = Color(4280128706)
            illustrationBase11F = Color(4279071900)
            illustrationBase11G = Color(4279258984)
            illustrationBaseBrandA = Color(4294957761)
            illustrationBaseBrandB = Color(4294950288)
            illustrationBaseBrandC = Color(4294936890)
            illustrationBaseBrandD = Color(4293749010)
            illustrationBaseBrandE = Color(4290924290)
            illustrationBaseBrandF = Color(4285870082)
            illustrationBaseBrandG = Color(4280881408)
            illustrationBaseSkinBaseA = Color(4285349938)
            illustrationBaseSkinBaseB = Color(4287845158)
            illustrationBaseSkinBaseC = Color(4287061313)
            illustrationBaseSkinBaseD = Color(4290413919)
            illustrationBaseSkinBaseE = Color(4291733130)
            illustrationBaseSkinBaseF = Color(4293313181)
            illustrationBaseSkinBaseG = Color(4294370773)
            illustrationBaseSkinShadowA = Color(1296311838)
            illustrationBaseSkinShadowB = Color(1297428245)
            illustrationBaseSkinShadowC = Color(1299005490)
            illustrationBaseSkinShadowD = Color(1299796792)
            illustrationBaseSkinShadowE = Color(1302294608)
            illustrationBaseSkinShadowF = Color(1302891121)
            illustrationBaseSkinShadowG = Color(1305388682)
            // HairA equals illustrationBase10C, and HairG, 4280363808, equals illustrationBase10G.
            illustrationBaseHairA = Color(4291876029)
            illustrationBaseHairB = Color(4292398780)
            illustrationBaseHairC = Color(4292853135)
            illustrationBaseHairD = Color(4283711504)
            illustrationBaseHairE = Color(4288566323)
            illustrationBaseHairF = Color(4281873965)
            illustrationBaseHairG = Color(4280363808)
            // ModeBase1 to ModeBase11 each equal the A swatch of the same row, and ModeInverted1
            // to ModeInverted11 the G swatch. Row 0 runs the other way: ModeBase0 is
            // illustrationBase0G and ModeInverted0 is illustrationBase0A. Both Brand mode tokens
            // borrow row 10, not the illustrationBaseBrand* swatches.
            illustrationModeBase0 = Color(4279050255)
            illustrationModeBase1 = Color(4293195224)
            illustrationModeBase2 = Color(4293717699)
            illustrationModeBase3 = Color(4294637283)
            illustrationModeBase4 = Color(4294700503)
            illustrationModeBase5 = Color(4294178547)
            illustrationModeBase6 = Color(4293458165)
            illustrationModeBase7 = Color(4294305773)
            illustrationModeBase8 = Color(4294961639)
            illustrationModeBase9 = Color(4294571775)
            illustrationModeBase10 = Color(4294769915)
            illustrationModeBase11 = Color(4293261567)
            illustrationModeBaseBrand = Color(4294769915)
            // For example, illustrationModeInverted4 is 4285153536, the value of
            // illustrationBase4G, and illustrationModeInvertedBrand is 4280363808, the value of
            // illustrationBase10G.
            illustrationModeInverted0 = Color(4294637283)
            illustrationModeInverted1 = Color(4280630033)
            illustrationModeInverted2 = Color(4282729235)
            illustrationModeInverted3 = Color(4283711498)
            illustrationModeInverted4 = Color(4285153536)
            illustrationModeInverted5 = Color(4280100896)
            illustrationModeInverted6 = Color(4278409030)
            illustrationModeInverted7 = Color(4281992988)
            illustrationModeInverted8 = Color(4283828999)
            illustrationModeInverted9 = Color(4280289843)
            illustrationModeInverted10 = Color(4280363808)
            illustrationModeInverted11 = Color(4279258984)
            illustrationModeInvertedBrand = Color(4280363808)
            // For App, One and Two, the pseudo elevations repeat the surface and content of
            // marketingElevation*, and each adds FauxContent. FauxContent is 4292008672 on every
            // Base set and plain white, equal to the content, on every Inverted set.
            pseudoElevationAppBaseSurface = Color(4294967295)
            pseudoElevationAppBaseContent = Color(4279836708)
            pseudoElevationAppBaseFauxContent = Color(4292008672)
            pseudoElevationAppInvertedSurface = Color(4279836708)
            pseudoElevationAppInvertedContent = Color(4294967295)
            pseudoElevationAppInvertedFauxContent = Color(4294967295)
            pseudoElevationOneBaseSurface = Color(4294967295)
            pseudoElevationOneBaseContent = Color(4279836708)
            pseudoElevationOneBaseFauxContent = Color(4292008672)
            pseudoElevationOneInvertedSurface = Color(4280231981)
            pseudoElevationOneInvertedContent = Color(4294967295)
            pseudoElevationOneInvertedFauxContent = Color(4294967295)
            pseudoElevationTwoBaseSurface = Color(4294967295)
            pseudoElevationTwoBaseContent = Color(4279836708)
            pseudoElevationTwoBaseFauxContent = Color(4292008672)
            pseudoElevationTwoInvertedSurface = Color(4280231981)
            pseudoElevationTwoInvertedContent = Color(4294967295)
            pseudoElevationTwoInvertedFauxContent = Color(4294967295)
            // Super has a single set: 4280231981 with white content and white faux content.
            pseudoElevationSuperSurface = Color(4280231981)
            pseudoElevationSuperContent = Color(4294967295)
            pseudoElevationSuperFauxContent = Color(4294967295)
            // These foregrounds copy marketingForeground*: the Neutral Base and Inverted pair, and
            // for Brand the Accent pair, 4294202624 and 4294939474.
            pseudoForegroundNeutralBaseDefault = Color(4284115058)
            pseudoForegroundNeutralInvertedDefault = Color(4290036171)
            pseudoForegroundBrandBaseDefault = Color(4294202624)
            pseudoForegroundBrandInvertedDefault = Color(4294939474)
            // The Base background equals marketingBackgroundBaseDefault, with faux content
            // 4290036171. Neutral and Brand use white for both content and faux content.
            pseudoBackgroundBaseDefault = Color(4293981173)
            pseudoBackgroundBaseContent = Color(4279836708)
            pseudoBackgroundBaseFauxContent = Color(4290036171)
            pseudoBackgroundNeutralDefault = Color(4279836708)
            pseudoBackgroundNeutralContent = Color(4294967295)
            pseudoBackgroundNeutralFauxContent = Color(4294967295)
            pseudoBackgroundBrandDefault = Color(4294202624)
            pseudoBackgroundBrandContent = Color(4294967295)
            pseudoBackgroundBrandFauxContent = Color(4294967295)
            // ImagePrimary and ImageSecondary repeat the base background and borderDefault. The
            // Callout, Positive and Special fills below repeat
            // componentCalendarBackgroundAverageDefault,
            // componentCalendarBackgroundCheapestDefault and the user map-marker disabled colour.
            pseudoBackgroundImagePrimary = Color(4293981173)
            pseudoBackgroundImageSecondary = Color(4292469480)
            pseudoBackgroundMapDefault = Color(4290505462)
            pseudoBackgroundMapContent = Color(4290178257)
            pseudoBackgroundCallout = Color(4294952048)
            pseudoBackgroundPositive = Color(4286701488)
            pseudoBackgroundNegative = Color(4294818237)
            pseudoBackgroundSpecial = Color(4291281907)
            // The border and outline tokens copy borderDefault, borderStrong and borderFocus, and
            // the device pair is 4279836708 and white.
            pseudoBorderDefault = Color(4292469480)
            pseudoBorderStrong = Color(4281745221)
            pseudoOutlineDefault = Color(4279836708)
            pseudoDevicePrimary = Color(4279836708)
            pseudoDeviceSecondary = Color(4294967295)
        }
    }
}
