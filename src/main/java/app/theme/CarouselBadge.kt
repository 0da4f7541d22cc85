/*
 * Holds the theme's color and brush tokens as private vals on the CarouselBadge companion object.
 * Each val is declared without a value and then set once in the companion's init block, which runs
 * when the class is initialized. Colors are ARGB longs with alpha in the top byte, so 0xFF is
 * opaque. Brushes are Brush.linearGradient values built from position-to-color pairs. Many token
 * groups reuse the same hex values, so changing a shade usually means editing every token that
 * repeats it.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Color and brush tokens, built once in the companion's initializer.
public class CarouselBadge : AppConfig {
    /**
     * Every token lives on the companion rather than on instances, so all CarouselBadge objects
     * share one set of values. Kotlin requires each val declared here without an initializer to be
     * assigned exactly once in init, so adding a field without assigning it, or assigning one
     * twice, will not compile.
     */
    public companion object {
        /**
         * Typed Brush, not Color. Init gives it a two-stop gradient whose last stop equals
         * backgroundProgressEndDefault, so the brush and that End token end on the same shade.
         */
        private val backgroundProgressDefault: Brush

        private val backgroundProgressHover: Brush

        /**
         * Gets exactly the same two stops as backgroundProgressHover, so focus and hover look
         * alike. Change both together to keep them matching.
         */
        private val backgroundProgressFocus: Brush

        /**
         * The three End tokens are flat colors, each equal to the final stop of the matching
         * progress brush for Default, Hover and Focus.
         */
        private val backgroundProgressEndDefault: Color

        private val backgroundProgressEndHover: Color

        private val backgroundProgressEndFocus: Color

        private val backgroundProgressContent: Color

        /**
         * Nav brushes follow the same pattern as the progress brushes: a two-stop Default and
         * identical Hover and Focus gradients, with backgroundNavContent set to opaque white.
         */
        private val backgroundNavDefault: Brush

        private val backgroundNavHover: Brush

        private val backgroundNavFocus: Brush

        private val backgroundNavContent: Color

        /**
         * The NavAlt trio repeats that layout. Again Hover and Focus share identical stops, and
         * the content color is white.
         */
        private val backgroundNavAltDefault: Brush

        private val backgroundNavAltHover: Brush

        private val backgroundNavAltFocus: Brush

        private val backgroundNavAltContent: Color

        /**
         * First of nine surface and Content pairs: Base, Inverted, Neutral, Action, Callout,
         * Positive, Negative, Special and Accent. Base and Inverted use the same two values in
         * swapped roles.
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
         * The seven border tokens from Default through Error hold the same seven values, in the
         * same order, as the marketingBorderBase tokens set in init.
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
         * Five numbered series colors followed by Positive, Negative and a neutral Default. All
         * are flat colors. The two gradient chart tokens come after them.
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
         * A Brush, unlike the other chart tokens. Init builds it from three evenly spaced stops.
         */
        private val chartPrice: Brush

        private val chartTemperature: Brush

        private val chartExplorerOne: Color

        private val chartExplorerDefault: Color

        /**
         * Four map marker kinds (Base, Active, Cheapest, User), each with a Default, a Hover and a
         * Content color. Content is opaque white for all four.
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

        /**
         * For each kind, the Hover border uses the same value as that kind's Default map
         * background. For example, mapBorderActiveHover and mapBackgroundActiveDefault are both
         * 0xFF007A94.
         */
        private val mapBorderBaseDefault: Color

        private val mapBorderBaseHover: Color

        private val mapBorderActiveDefault: Color

        private val mapBorderActiveHover: Color

        private val mapBorderCheapestDefault: Color

        private val mapBorderCheapestHover: Color

        private val mapBorderUserDefault: Color

        private val mapBorderUserHover: Color

        /**
         * The three overlay brushes are set from black at 0xCC alpha fading to fully clear, with
         * their fade regions at different positions.
         */
        private val utilityOverlayTopBottom: Brush

        private val utilityOverlayTop: Brush

        private val utilityOverlayBottom: Brush

        private val utilityOverlayContent: Color

        /**
         * The two fade brushes mirror each other across position 0.5. utilityFadeRight's stops are
         * 1 minus utilityFadeLeft's.
         */
        private val utilityFadeLeft: Brush

        private val utilityFadeRight: Brush

        /**
         * Lockup tokens come as base and inverted pairs. Both inverted values are opaque white,
         * while the two base values differ.
         */
        private val externalBookingLockupFromBase: Color

        private val externalBookingLockupFromInverted: Color

        private val externalBookingLockupPlusBase: Color

        private val externalBookingLockupPlusInverted: Color

        /**
         * In init, this foreground primary and the matching background default get the same value.
         */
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
         * Base shadow colors are opaque. The four numbered shadow colors share one RGB and differ
         * only in alpha.
         */
        private val shadowBase: Color

        private val shadowColor1: Color

        private val shadowColor2: Color

        private val shadowColor3: Color

        private val shadowColor4: Color

        private val shadowPseudoBase: Color

        private val shadowPseudoColor1: Color

        /**
         * All four calendar foreground tokens are set to the same opaque value, 0xFF192224.
         */
        private val componentCalendarForegroundHeader: Color

        private val componentCalendarForegroundWeekday: Color

        private val componentCalendarForegroundNavigation: Color

        private val componentCalendarForegroundFootnote: Color

        /**
         * Calendar base backgrounds come as state and Content pairs for Default, Hover and
         * Disabled. Default and Disabled both use a white surface and differ only in content
         * color.
         */
        private val componentCalendarBackgroundBaseDefault: Color

        private val componentCalendarBackgroundBaseDefaultContent: Color

        private val componentCalendarBackgroundBaseHover: Color

        private val componentCalendarBackgroundBaseHoverContent: Color

        private val componentCalendarBackgroundBaseDisabled: Color

        private val componentCalendarBackgroundBaseDisabledContent: Color

        /**
         * The illustration tokens form lettered ramps from A to G for each numbered scale, plus
         * Brand, Skin and Hair scales. The mode tokens later reuse the A and G ends of these
         * ramps.
         */
        private val illustrationBase0A: Color

        /**
         * Every right-hand side here is a literal or a brush built from literals, and no token
         * reads another. Reordering these assignments therefore changes nothing, but each declared
         * val still needs exactly one assignment.
         */
        init {
            // Each stop is a position-to-color Pair made with the infix to. No start or end offset
            // is passed, so linearGradient uses its defaults: from the top-left of the drawn area
            // toward the far bottom-right corner.
            backgroundProgressDefault = Brush.linearGradient(0.0f to Color(0xFF0A8564), 100.0f to Color(0xFF0A8576))
            backgroundProgressHover = Brush.linearGradient(0.0f to Color(0xFF086D52), 100.0f to Color(0xFF075F54))
            // Same stops as the hover brush above. This is a separate Brush object, not a shared
            // reference.
            backgroundProgressFocus = Brush.linearGradient(0.0f to Color(0xFF086D52), 100.0f to Color(0xFF075F54))
            // Equals the last stop of backgroundProgressDefault, 0xFF0A8576.
            backgroundProgressEndDefault = Color(0xFF0A8576)
            // Equals the last stop of the hover and focus progress brushes, 0xFF075F54. The focus
            // End token below uses the same value.
            backgroundProgressEndHover = Color(0xFF075F54)
            backgroundProgressEndFocus = Color(0xFF075F54)
            backgroundProgressContent = Color(0xFFFFFFFF)
            // Default nav gradient. Hover and Focus below share one darker pair of stops.
            backgroundNavDefault = Brush.linearGradient(0.0f to Color(0xFF009FC9), 100.0f to Color(0xFF0284A4))
            backgroundNavHover = Brush.linearGradient(0.0f to Color(0xFF008DB2), 100.0f to Color(0xFF016E88))
            backgroundNavFocus = Brush.linearGradient(0.0f to Color(0xFF008DB2), 100.0f to Color(0xFF016E88))
            backgroundNavContent = Color(0xFFFFFFFF)
            // The NavAlt gradients use the same shapes as Nav but with their own stop colors.
            // Their content color is still white.
            backgroundNavAltDefault = Brush.linearGradient(0.0f to Color(0xFF4A5B61), 100.0f to Color(0xFF35484F))
            backgroundNavAltHover = Brush.linearGradient(0.0f to Color(0xFF3F535A), 100.0f to Color(0xFF2E3F44))
            backgroundNavAltFocus = Brush.linearGradient(0.0f to Color(0xFF3F535A), 100.0f to Color(0xFF2E3F44))
            backgroundNavAltContent = Color(0xFFFFFFFF)
            // Base is a white surface with 0xFF192224 content. Inverted, two lines down, swaps
            // exactly these two values.
            backgroundAltBase = Color(0xFFFFFFFF)
            backgroundAltBaseContent = Color(0xFF192224)
            backgroundAltInverted = Color(0xFF192224)
            backgroundAltInvertedContent = Color(0xFFFFFFFF)
            backgroundAltNeutral = Color(0xFFF0F4F5)
            backgroundAltNeutralContent = Color(0xFF192224)
            // The action content value 0xFF024615 is reused as the pressed color for the calendar
            // start, range and end states.
            backgroundAltAction = Color(0xFFDFF6FB)
            backgroundAltActionContent = Color(0xFF024615)
            // The callout content 0xFF573D00 is also componentCalendarBackgroundAverageContent.
            backgroundAltCallout = Color(0xFFFDF5C9)
            backgroundAltCalloutContent = Color(0xFF573D00)
            backgroundAltPositive = Color(0xFFD3FDF3)
            backgroundAltPositiveContent = Color(0xFF074A39)
            // The negative content 0xFF800039 matches illustrationBase7F.
            backgroundAltNegative = Color(0xFFFFF0F7)
            backgroundAltNegativeContent = Color(0xFF800039)
            backgroundAltSpecial = Color(0xFFF2F2FD)
            backgroundAltSpecialContent = Color(0xFF3D3786)
            // The accent surface 0xFFD6FAF9 is also marketingForegroundAccentInvertedDefault and
            // pseudoForegroundBrandInvertedDefault.
            backgroundAltAccent = Color(0xFFD6FAF9)
            backgroundAltAccentContent = Color(0xFF024604)
            // Same seven values, in the same order, as marketingBorderBaseDefault through
            // marketingBorderBaseError. pseudoBorderDefault and pseudoBorderStrong repeat the
            // first and third of them.
            borderDefault = Color(0xFFD2DCE0)
            borderMid = Color(0xFF9BABB0)
            borderStrong = Color(0xFF364245)
            borderHover = Color(0xFF2C3639)
            borderFocus = Color(0xFF192224)
            borderWarning = Color(0xFFCC9900)
            borderError = Color(0xFFD5156C)
            // The black static border shares 0xFF192224 with borderFocus. The white static border
            // is opaque white.
            borderBlackStatic = Color(0xFF192224)
            borderWhiteStatic = Color(0xFFFFFFFF)
            chartOne = Color(0xFF00A0C9)
            chartTwo = Color(0xFF00A6A3)
            chartThree = Color(0xFFFFD600)
            // chartFour shares its value, 0xFF2C3639, with borderHover.
            chartFour = Color(0xFF2C3639)
            chartFive = Color(0xFF5C52C7)
            chartPositive = Color(0xFF159876)
            chartNegative = Color(0xFFDB337E)
            chartDefault = Color(0xFFD9E4E8)
            // Three stops at 0, 0.5 and 1. The middle stop sets the color reached halfway along.
            chartPrice = Brush.linearGradient(0.0f to Color(0xFFE44E57), 0.5f to Color(0xFFE59825), 1.0f to Color(0xFF26A664))
            // Four stops at 0, 0.3, 0.7 and 1. The 0.3 stop reuses chartPrice's first color
            // (0xFFE44E57), so both charts share that shade.
            chartTemperature = Brush.linearGradient(0.0f to Color(0xFFFF690F), 0.3f to Color(0xFFE44E57), 0.7f to Color(0xFF6158BF), 1.0f to Color(0xFF15A0C7))
            // The two explorer chart tokens are plain colors, not brushes.
            chartExplorerOne = Color(0xFFBD5B00)
            chartExplorerDefault = Color(0xFFF7E0C5)
            // Base map background runs from Default 0xFF364245 to Hover 0xFF1F2A2D. The latter is
            // also componentMapMarkerBackgroundBaseDefaultContent.
            mapBackgroundBaseDefault = Color(0xFF364245)
            mapBackgroundBaseHover = Color(0xFF1F2A2D)
            mapBackgroundBaseContent = Color(0xFFFFFFFF)
            mapBackgroundActiveDefault = Color(0xFF007A94)
            mapBackgroundActiveHover = Color(0xFF036B82)
            mapBackgroundActiveContent = Color(0xFFFFFFFF)
            // Cheapest hover 0xFF0A6150 recurs as componentMapMarkerBackgroundCheapestHover and
            // illustrationBase1F.
            mapBackgroundCheapestDefault = Color(0xFF0A8263)
            mapBackgroundCheapestHover = Color(0xFF0A6150)
            mapBackgroundCheapestContent = Color(0xFFFFFFFF)
            mapBackgroundUserDefault = Color(0xFF7167DA)
            mapBackgroundUserHover = Color(0xFF3D3786)
            mapBackgroundUserContent = Color(0xFFFFFFFF)
            // Each border Default here is a separate value, while each border Hover repeats its
            // kind's background Default.
            mapBorderBaseDefault = Color(0xFF5A6D72)
            mapBorderBaseHover = Color(0xFF364245)
            mapBorderActiveDefault = Color(0xFF2EC4E6)
            mapBorderActiveHover = Color(0xFF007A94)
            // The cheapest border default 0xFF2EB893 is also
            // componentMapMarkerBorderCheapestViewed and illustrationBase1D.
            mapBorderCheapestDefault = Color(0xFF2EB893)
            mapBorderCheapestHover = Color(0xFF0A8263)
            // The user border default 0xFFA49DF1 is also componentMapMarkerBorderUserViewed.
            mapBorderUserDefault = Color(0xFFA49DF1)
            mapBorderUserHover = Color(0xFF7167DA)
            // 0xCC is 204/255, about 80 % alpha. The brush is 80 % black at both ends and fully
            // clear at stop 0.4, so it darkens both ends and leaves the band around 0.4 clear.
            utilityOverlayTopBottom = Brush.linearGradient(0.0f to Color(0xCC000000), 0.4f to Color(0), 1.0f to Color(0xCC000000))
            // 80 % black at 0, fading to clear by 0.4375 and staying clear through 1. The fade
            // spans 0.4375 of the length.
            utilityOverlayTop = Brush.linearGradient(0.0f to Color(0xCC000000), 0.4375f to Color(0), 1.0f to Color(0), 1.0f to Color(0))
            // Clear from 0 to 0.4375, then darkening to 80 % black at 1. This fade spans 0.5625
            // of the length, so it is longer than the fade in utilityOverlayTop.
            utilityOverlayBottom = Brush.linearGradient(0.0f to Color(0), 0.4375f to Color(0), 1.0f to Color(0xCC000000), 1.0f to Color(0xCC000000))
            // Opaque white, used as the content color for the three overlay brushes.
            utilityOverlayContent = Color(0xFFFFFFFF)
            // Alphas step 0x00, 0x4D (77/255 ≈ 30 %), 0xCC (204/255 ≈ 80 %) and 0xFF at positions
            // 0, 0.07, 0.25 and 0.32. White ramps in from clear and stays solid from 0.32 onward.
            utilityFadeLeft = Brush.linearGradient(0.0f to Color(0x00FFFFFF), 0.07f to Color(0x4DFFFFFF), 0.25f to Color(0xCCFFFFFF), 0.32f to Color(0xFFFFFFFF))
            // Mirror of utilityFadeLeft. Each stop is 1 minus its partner (1 − 0.32 = 0.68, 1 −
            // 0.25 = 0.75, 1 − 0.07 = 0.93), with the alphas in reverse order. Edit both brushes together
            // or the two edges stop matching.
            utilityFadeRight = Brush.linearGradient(0.68f to Color(0xFFFFFFFF), 0.75f to Color(0xCCFFFFFF), 0.93f to Color(0x4DFFFFFF), 1.0f to Color(0x00FFFFFF))
            // The two base lockup colors differ, 0xFF4F4F4F and 0xFF192224, while both inverted
            // ones are opaque white.
            externalBookingLockupFromBase = Color(0xFF4F4F4F)
            externalBookingLockupFromInverted = Color(0xFFFFFFFF)
            externalBookingLockupPlusBase = Color(0xFF192224)
            externalBookingLockupPlusInverted = Color(0xFFFFFFFF)
            // Primary foreground and background default are both 0xFF004ABF. The secondary
            // foreground is a separate value.
            externalBookingGeniusForegroundPrimary = Color(0xFF004ABF)
            externalBookingGeniusForegroundSecondary = Color(0xFFFEBB02)
            externalBookingGeniusBackgroundDefault = Color(0xFF004ABF)
            externalBookingGeniusBackgroundContent = Color(0xFFFFFFFF)
            // Here the foreground default and the background content share 0xFF07B53B, set on a
            // pale 0xFFE6F8EB background.
            externalLineForegroundDefault = Color(0xFF07B53B)
            externalLineBackgroundDefault = Color(0xFFE6F8EB)
            externalLineBackgroundContent = Color(0xFF07B53B)
            // In this trio, foreground default and background default are the same value, with
            // white content on that background.
            externalNaverForegroundDefault = Color(0xFF00C73C)
            externalNaverBackgroundDefault = Color(0xFF00C73C)
            externalNaverBackgroundContent = Color(0xFFFFFFFF)
            // Opaque base shadow color. Its RGB differs from the 0x192224 shared by the four
            // numbered shadows below.
            shadowBase = Color(0xFF192124)
            // RGB 0x192224 at rising alphas: 0x0A (10/255 ≈ 4 %), 0x1A (26/255 ≈ 10 %), 0x29
            // (41/255 ≈ 16 %) and 0x47 (71/255 ≈ 28 %).
            shadowColor1 = Color(0x0A192224)
            shadowColor2 = Color(0x1A192224)
            shadowColor3 = Color(0x29192224)
            shadowColor4 = Color(0x47192224)
            shadowPseudoBase = Color(0xFF192224)
            // Alpha 0x4D is 77/255, about 30 %, over the same RGB as shadowPseudoBase.
            shadowPseudoColor1 = Color(0x4D192224)
            componentCalendarForegroundHeader = Color(0xFF192224)
            componentCalendarForegroundWeekday = Color(0xFF192224)
            componentCalendarForegroundNavigation = Color(0xFF192224)
            componentCalendarForegroundFootnote = Color(0xFF192224)
            componentCalendarBackgroundBaseDefault = Color(0xFFFFFFFF)
            componentCalendarBackgroundBaseDefaultContent = Color(0xFF192224)
            // The hover surface 0xFF036B82 matches the start, range and end hover colors below.
            componentCalendarBackgroundBaseHover = Color(0xFF036B82)
            componentCalendarBackgroundBaseHoverContent = Color(0xFFFFFFFF)
            // Disabled keeps the white surface of Default. Only the content changes, to
            // 0xFF9BABB0.
            componentCalendarBackgroundBaseDisabled = Color(0xFFFFFFFF)
            componentCalendarBackgroundBaseDisabledContent = Color(0xFF9BABB0)
            // Start states Hover, Pressed and Selected use 0xFF036B82, 0xFF024615 and 0xFF035F73,
            // each with white content.
            componentCalendarBackgroundActionStartHover = Color(0xFF036B82)
            componentCalendarBackgroundActionStartPressed = Color(0xFF024615)
            componentCalendarBackgroundActionStartSelected = Color(0xFF035F73)
            componentCalendarBackgroundActionStartContent = Color(0xFFFFFFFF)
            // The range has a Default state that start and end lack, 0xFF007A94. Its Hover and
            // Pressed values match the start values.
            componentCalendarBackgroundActionRangeDefault = Color(0xFF007A94)
            componentCalendarBackgroundActionRangeHover = Color(0xFF036B82)
            componentCalendarBackgroundActionRangePressed = Color(0xFF024615)
            componentCalendarBackgroundActionRangeContent = Color(0xFFFFFFFF)
            // End repeats start exactly: same Hover, Pressed, Selected and Content values.
            componentCalendarBackgroundActionEndHover = Color(0xFF036B82)
            componentCalendarBackgroundActionEndPressed = Color(0xFF024615)
            componentCalendarBackgroundActionEndSelected = Color(0xFF035F73)
            componentCalendarBackgroundActionEndContent = Color(0xFFFFFFFF)
            // Three price-tier pairs (Cheapest, Average, Expensive) each give a fill and a dark
            // content color. Cheapest content 0xFF043D2E equals illustrationBase1G.
            componentCalendarBackgroundCheapestDefault = Color(0xFF76D6BF)
            componentCalendarBackgroundCheapestContent = Color(0xFF043D2E)
            componentCalendarBackgroundAverageDefault = Color(0xFFFFE97A)
            componentCalendarBackgroundAverageContent = Color(0xFF573D00)
            componentCalendarBackgroundExpensiveDefault = Color(0xFFFF94C4)
            componentCalendarBackgroundExpensiveContent = Color(0xFF6B0030)
            // The event fill 0xFFC7C3F3 and content 0xFF2E296B reappear as the user marker's
            // disabled content and pressed background.
            componentCalendarBackgroundEventDefault = Color(0xFFC7C3F3)
            componentCalendarBackgroundEventContent = Color(0xFF2E296B)
            // The dotted border repeats the start/end Selected color 0xFF035F73, and the today
            // border repeats the disabled content 0xFF9BABB0.
            componentCalendarBorderDotted = Color(0xFF035F73)
            componentCalendarBorderHandle = Color(0xFFFFFFFF)
            componentCalendarBorderToday = Color(0xFF9BABB0)
            // The header base and its default action share 0xFF036B82 with white content.
            componentHeaderBackgroundBaseDefault = Color(0xFF036B82)
            componentHeaderBackgroundBaseContent = Color(0xFFFFFFFF)
            componentHeaderBackgroundActionDefault = Color(0xFF036B82)
            componentHeaderBackgroundActionDefaultContent = Color(0xFFFFFFFF)
            // Action Hover and Selected both use 0xFFE6EDEF. Focus 0xFFD9E4E8 and Pressed
            // 0xFFD2DCE0 differ, and all four share the 0xFF192224 content.
            componentHeaderBackgroundActionHover = Color(0xFFE6EDEF)
            componentHeaderBackgroundActionHoverContent = Color(0xFF192224)
            componentHeaderBackgroundActionFocus = Color(0xFFD9E4E8)
            componentHeaderBackgroundActionFocusContent = Color(0xFF192224)
            componentHeaderBackgroundActionPressed = Color(0xFFD2DCE0)
            componentHeaderBackgroundActionPressedContent = Color(0xFF192224)
            componentHeaderBackgroundActionSelected = Color(0xFFE6EDEF)
            componentHeaderBackgroundActionSelectedContent = Color(0xFF192224)
            // The default header border equals the pressed action background, 0xFFD2DCE0. The
            // bottom border equals the header base.
            componentHeaderBorderDefault = Color(0xFFD2DCE0)
            componentHeaderBorderBottom = Color(0xFF036B82)
            // Base marker Default and Hover swap the same two values: white with 0xFF1F2A2D
            // content, then 0xFF1F2A2D with white content.
            componentMapMarkerBackgroundBaseDefault = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundBaseDefaultContent = Color(0xFF1F2A2D)
            componentMapMarkerBackgroundBaseHover = Color(0xFF1F2A2D)
            componentMapMarkerBackgroundBaseHoverContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundBaseFocus = Color(0xFF192224)
            componentMapMarkerBackgroundBaseFocusContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundBasePressed = Color(0xFF000000)
            componentMapMarkerBackgroundBasePressedContent = Color(0xFFFFFFFF)
            // Selected repeats Hover in all three marker kinds: Base 0xFF1F2A2D, Cheapest
            // 0xFF0A6150 and User 0xFF544CA9.
            componentMapMarkerBackgroundBaseSelected = Color(0xFF1F2A2D)
            componentMapMarkerBackgroundBaseSelectedContent = Color(0xFFFFFFFF)
            // Viewed and Disabled keep a white surface in every marker kind. Only their content
            // colors differ.
            componentMapMarkerBackgroundBaseViewed = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundBaseViewedContent = Color(0xFF5A6D72)
            componentMapMarkerBackgroundBaseDisabled = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundBaseDisabledContent = Color(0xFF9BABB0)
            // The cheapest default content 0xFF0E7157 equals
            // componentMapMarkerBorderCheapestFocus.
            componentMapMarkerBackgroundCheapestDefault = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestDefaultContent = Color(0xFF0E7157)
            componentMapMarkerBackgroundCheapestHover = Color(0xFF0A6150)
            componentMapMarkerBackgroundCheapestHoverContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestFocus = Color(0xFF074A39)
            componentMapMarkerBackgroundCheapestFocusContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestPressed = Color(0xFF043D2E)
            componentMapMarkerBackgroundCheapestPressedContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestSelected = Color(0xFF0A6150)
            componentMapMarkerBackgroundCheapestSelectedContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestViewed = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestViewedContent = Color(0xFF0A8263)
            componentMapMarkerBackgroundCheapestDisabled = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundCheapestDisabledContent = Color(0xFF76D6BF)
            // The user default content 0xFF5C52C7 equals componentMapMarkerBorderUserFocus and
            // chartFive.
            componentMapMarkerBackgroundUserDefault = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserDefaultContent = Color(0xFF5C52C7)
            componentMapMarkerBackgroundUserHover = Color(0xFF544CA9)
            componentMapMarkerBackgroundUserHoverContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserFocus = Color(0xFF3D3786)
            componentMapMarkerBackgroundUserFocusContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserPressed = Color(0xFF2E296B)
            componentMapMarkerBackgroundUserPressedContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserSelected = Color(0xFF544CA9)
            componentMapMarkerBackgroundUserSelectedContent = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserViewed = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserViewedContent = Color(0xFF7167DA)
            componentMapMarkerBackgroundUserDisabled = Color(0xFFFFFFFF)
            componentMapMarkerBackgroundUserDisabledContent = Color(0xFFC7C3F3)
            // Base border: Selected matches Hover (0xFF5A6D72), and Viewed matches Disabled
            // (0xFFB4C5CB).
            componentMapMarkerBorderBaseDefault = Color(0xFF9BABB0)
            componentMapMarkerBorderBaseHover = Color(0xFF5A6D72)
            componentMapMarkerBorderBaseFocus = Color(0xFF55676D)
            componentMapMarkerBorderBasePressed = Color(0xFF48575B)
            componentMapMarkerBorderBaseSelected = Color(0xFF5A6D72)
            componentMapMarkerBorderBaseViewed = Color(0xFFB4C5CB)
            componentMapMarkerBorderBaseDisabled = Color(0xFFB4C5CB)
            // Cheapest border uses 0xFF0A8263 for Default, Hover and Selected. Only Focus,
            // Pressed, Viewed and Disabled differ.
            componentMapMarkerBorderCheapestDefault = Color(0xFF0A8263)
            componentMapMarkerBorderCheapestHover = Color(0xFF0A8263)
            componentMapMarkerBorderCheapestFocus = Color(0xFF0E7157)
            componentMapMarkerBorderCheapestPressed = Color(0xFF0A6150)
            componentMapMarkerBorderCheapestSelected = Color(0xFF0A8263)
            componentMapMarkerBorderCheapestViewed = Color(0xFF2EB893)
            // The disabled border equals the cheapest disabled content, 0xFF76D6BF, so border and
            // label match when disabled.
            componentMapMarkerBorderCheapestDisabled = Color(0xFF76D6BF)
            // User border uses 0xFF7167DA for Default, Hover and Selected. Disabled 0xFFC7C3F3
            // equals the user disabled content.
            componentMapMarkerBorderUserDefault = Color(0xFF7167DA)
            componentMapMarkerBorderUserHover = Color(0xFF7167DA)
            componentMapMarkerBorderUserFocus = Color(0xFF5C52C7)
            componentMapMarkerBorderUserPressed = Color(0xFF544CA9)
            componentMapMarkerBorderUserSelected = Color(0xFF7167DA)
            componentMapMarkerBorderUserViewed = Color(0xFFA49DF1)
            componentMapMarkerBorderUserDisabled = Color(0xFFC7C3F3)
            componentMapMarkerBorderPath = Color(0xFF364245)
            componentMapMarkerBorderWhiteStatic = Color(0xFFFFFFFF)
            // Dot states follow the same seven-state list as the markers. Selected repeats Hover
            // at 0xFF007A94.
            componentMapMarkerDotBaseDefault = Color(0xFF364245)
            componentMapMarkerDotBaseHover = Color(0xFF007A94)
            componentMapMarkerDotBaseFocus = Color(0xFF036B82)
            componentMapMarkerDotBasePressed = Color(0xFF035F73)
            componentMapMarkerDotBaseSelected = Color(0xFF007A94)
            componentMapMarkerDotBaseViewed = Color(0xFF5A6D72)
            componentMapMarkerDotBaseDisabled = Color(0xFF9BABB0)
            // Side nav action backgrounds for Hover, Focus, Pressed and Selected repeat the header
            // action values. Only Default differs, white here against 0xFF036B82 in the header.
            componentSideNavBackgroundBaseDefault = Color(0xFFFFFFFF)
            componentSideNavBackgroundBaseContent = Color(0xFF192224)
            componentSideNavBackgroundActionDefault = Color(0xFFFFFFFF)
            componentSideNavBackgroundActionDefaultContent = Color(0xFF192224)
            // Icons use their own default 0xFF879AA1 and 0xFF5A6D72 for hover, focus and pressed.
            // Only Selected gives the icon the same 0xFF192224 as the text.
            componentSideNavBackgroundActionDefaultIcon = Color(0xFF879AA1)
            componentSideNavBackgroundActionHover = Color(0xFFE6EDEF)
            componentSideNavBackgroundActionHoverContent = Color(0xFF192224)
            componentSideNavBackgroundActionHoverIcon = Color(0xFF5A6D72)
            componentSideNavBackgroundActionFocus = Color(0xFFD9E4E8)
            componentSideNavBackgroundActionFocusContent = Color(0xFF192224)
            componentSideNavBackgroundActionFocusIcon = Color(0xFF5A6D72)
            componentSideNavBackgroundActionPressed = Color(0xFFD2DCE0)
            componentSideNavBackgroundActionPressedContent = Color(0xFF192224)
            componentSideNavBackgroundActionPressedIcon = Color(0xFF5A6D72)
            componentSideNavBackgroundActionSelected = Color(0xFFE6EDEF)
            componentSideNavBackgroundActionSelectedContent = Color(0xFF192224)
            componentSideNavBackgroundActionSelectedIcon = Color(0xFF192224)
            // The side nav border, 0xFFD2DCE0, equals the pressed action background and
            // componentHeaderBorderDefault.
            componentSideNavBorderDefault = Color(0xFFD2DCE0)
            componentSideNavBadgeBackgroundDefault = Color(0xFF007A94)
            componentSideNavBadgeBackgroundContent = Color(0xFFFFFFFF)
            // Each elevation level has a base and an inverted group of surface, alternate surface
            // and content.
            marketingElevationAppBaseSurface = Color(0xFFFFFFFF)
            marketingElevationAppBaseSurfaceAlt = Color(0xFFF9FAFB)
            marketingElevationAppBaseContent = Color(0xFF192224)
            // The App inverted surface 0xFF035F73 differs from the 0xFF007A94 used by levels One
            // and Two.
            marketingElevationAppInvertedSurface = Color(0xFF035F73)
            marketingElevationAppInvertedSurfaceAlt = Color(0xFF036362)
            marketingElevationAppInvertedContent = Color(0xFFFFFFFF)
            // Levels One and Two get identical values for all six tokens, so a change to one level
            // alone splits them.
            marketingElevationOneBaseSurface = Color(0xFFFFFFFF)
            marketingElevationOneBaseSurfaceAlt = Color(0xFFF9FAFB)
            marketingElevationOneBaseContent = Color(0xFF192224)
            marketingElevationOneInvertedSurface = Color(0xFF007A94)
            marketingElevationOneInvertedSurfaceAlt = Color(0xFF00807D)
            marketingElevationOneInvertedContent = Color(0xFFFFFFFF)
            marketingElevationTwoBaseSurface = Color(0xFFFFFFFF)
            marketingElevationTwoBaseSurfaceAlt = Color(0xFFF9FAFB)
            marketingElevationTwoBaseContent = Color(0xFF192224)
            marketingElevationTwoInvertedSurface = Color(0xFF007A94)
            marketingElevationTwoInvertedSurfaceAlt = Color(0xFF00807D)
            marketingElevationTwoInvertedContent = Color(0xFFFFFFFF)
            // The neutral pair 0xFF55676D and 0xFFF9FAFB is repeated by
            // pseudoForegroundNeutralBaseDefault and pseudoForegroundNeutralInvertedDefault.
            marketingForegroundNeutralBaseDefault = Color(0xFF55676D)
            marketingForegroundNeutralInvertedDefault = Color(0xFFF9FAFB)
            // The action base states run Default 0xFF036B82, Hover 0xFF035F73 and Focus
            // 0xFF024615. The inverted trio below uses three lighter values.
            marketingForegroundActionBaseDefault = Color(0xFF036B82)
            marketingForegroundActionBaseHover = Color(0xFF035F73)
            marketingForegroundActionBaseFocus = Color(0xFF024615)
            marketingForegroundActionInvertedDefault = Color(0xFF89E5FA)
            marketingForegroundActionInvertedHover = Color(0xFFB1EEFC)
            marketingForegroundActionInvertedFocus = Color(0xFFDFF6FB)
            // Each inverted default in these pairs repeats a backgroundAlt surface: Callout
            // 0xFFFDF5C9, Positive 0xFFD3FDF3, Negative 0xFFFFF0F7 and Accent 0xFFD6FAF9.
            marketingForegroundCalloutBaseDefault = Color(0xFFBD8A00)
            marketingForegroundCalloutInvertedDefault = Color(0xFFFDF5C9)
            marketingForegroundPositiveBaseDefault = Color(0xFF0A8263)
            marketingForegroundPositiveInvertedDefault = Color(0xFFD3FDF3)
            marketingForegroundNegativeBaseDefault = Color(0xFFD5156C)
            marketingForegroundNegativeInvertedDefault = Color(0xFFFFF0F7)
            marketingForegroundAccentBaseDefault = Color(0xFF00807D)
            marketingForegroundAccentInvertedDefault = Color(0xFFD6FAF9)
            // Input foreground base and inverted hold identical values for both default and
            // placeholder.
            marketingForegroundInputBaseDefault = Color(0xFF192224)
            marketingForegroundInputBasePlaceholder = Color(0xFF55676D)
            marketingForegroundInputInvertedDefault = Color(0xFF192224)
            marketingForegroundInputInvertedPlaceholder = Color(0xFF55676D)
            // The disabled base foreground 0xFF9BABB0 equals
            // marketingBackgroundDisabledBaseContent.
            marketingForegroundDisabledBase = Color(0xFF9BABB0)
            marketingForegroundDisabledInverted = Color(0xFFD2DCE0)
            marketingForegroundBlackStatic = Color(0xFF192224)
            marketingForegroundWhiteStatic = Color(0xFFFFFFFF)
            // Base states step Default 0xFFF0F4F5, Hover 0xFFE6EDEF and Focus 0xFFD9E4E8.
            marketingBackgroundBaseDefault = Color(0xFFF0F4F5)
            marketingBackgroundBaseHover = Color(0xFFE6EDEF)
            marketingBackgroundBaseFocus = Color(0xFFD9E4E8)
            marketingBackgroundBaseContent = Color(0xFF192224)
            // Inverted uses the same three values as Base in reverse order: 0xFFD9E4E8,
            // 0xFFE6EDEF, 0xFFF0F4F5.
            marketingBackgroundInvertedDefault = Color(0xFFD9E4E8)
            marketingBackgroundInvertedHover = Color(0xFFE6EDEF)
            marketingBackgroundInvertedFocus = Color(0xFFF0F4F5)
            marketingBackgroundInvertedContent = Color(0xFF192224)
            // Both stops carry the same color, so the brush paints one flat shade no matter where
            // its stops fall. The three brushes below work the same way with their own colors.
            marketingBackgroundHighlightBaseDefault = Brush.linearGradient(0.0f to Color(0xFFF0F4F5), 100.0f to Color(0xFFF0F4F5))
            marketingBackgroundHighlightBaseContent = Color(0xFF192224)
            marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(0.0f to Color(0xFF023C3B), 100.0f to Color(0xFF023C3B))
            marketingBackgroundHighlightInvertedContent = Color(0xFFFFFFFF)
            marketingBackgroundAccentBaseDefault = Brush.linearGradient(0.0f to Color(0xFFDFF6FB), 100.0f to Color(0xFFDFF6FB))
            marketingBackgroundAccentBaseContent = Color(0xFFFFFFFF)
            marketingBackgroundAccentInvertedDefault = Brush.linearGradient(0.0f to Color(0xFF008AAD), 100.0f to Color(0xFF008AAD))
            marketingBackgroundAccentInvertedContent = Color(0xFFFFFFFF)
            // Action base states: Default 0xFF007A94, Hover 0xFF036B82 and Focus 0xFF035F73, with
            // white content.
            marketingBackgroundActionBaseDefault = Color(0xFF007A94)
            marketingBackgroundActionBaseHover = Color(0xFF036B82)
            marketingBackgroundActionBaseFocus = Color(0xFF035F73)
            marketingBackgroundActionBaseContent = Color(0xFFFFFFFF)
            marketingBackgroundActionInvertedDefault = Color(0xFFFFFFFF)
            marketingBackgroundActionInvertedHover = Color(0xFFF0F4F5)
            marketingBackgroundActionInvertedFocus = Color(0xFFF9FAFB)
            marketingBackgroundActionInvertedContent = Color(0xFF364245)
            // Highlight base swaps Hover and Focus compared with the action base above: Hover
            // 0xFF035F73, Focus 0xFF036B82.
            marketingBackgroundActionHighlightBaseDefault = Color(0xFF007A94)
            marketingBackgroundActionHighlightBaseHover = Color(0xFF035F73)
            marketingBackgroundActionHighlightBaseFocus = Color(0xFF036B82)
            marketingBackgroundActionHighlightBaseContent = Color(0xFFFFFFFF)
            marketingBackgroundActionHighlightInvertedDefault = Color(0xFFFFFFFF)
            marketingBackgroundActionHighlightInvertedHover = Color(0xFFF0F4F5)
            marketingBackgroundActionHighlightInvertedFocus = Color(0xFFF9FAFB)
            marketingBackgroundActionHighlightInvertedContent = Color(0xFF192224)
            // Accent base repeats the action base values exactly.
            marketingBackgroundActionAccentBaseDefault = Color(0xFF007A94)
            marketingBackgroundActionAccentBaseHover = Color(0xFF036B82)
            marketingBackgroundActionAccentBaseFocus = Color(0xFF035F73)
            marketingBackgroundActionAccentBaseContent = Color(0xFFFFFFFF)
            // Action, Highlight and Accent inverted all use white, 0xFFF0F4F5 and 0xFFF9FAFB for
            // their three states. Only their content colors differ: 0xFF364245, 0xFF192224 and
            // 0xFF007A94.
            marketingBackgroundActionAccentInvertedDefault = Color(0xFFFFFFFF)
            marketingBackgroundActionAccentInvertedHover = Color(0xFFF0F4F5)
            marketingBackgroundActionAccentInvertedFocus = Color(0xFFF9FAFB)
            marketingBackgroundActionAccentInvertedContent = Color(0xFF007A94)
            // Form input base and inverted are identical token for token, and so are the search
            // input pairs below.
            marketingBackgroundInputFormBaseDefault = Color(0xFFFFFFFF)
            marketingBackgroundInputFormBaseHover = Color(0xFFF9FAFB)
            marketingBackgroundInputFormBaseFocus = Color(0xFFFFFFFF)
            marketingBackgroundInputFormBaseContent = Color(0xFF192224)
            marketingBackgroundInputFormInvertedDefault = Color(0xFFFFFFFF)
            marketingBackgroundInputFormInvertedHover = Color(0xFFF9FAFB)
            marketingBackgroundInputFormInvertedFocus = Color(0xFFFFFFFF)
            marketingBackgroundInputFormInvertedContent = Color(0xFF192224)
            marketingBackgroundInputSearchBaseDefault = Color(0xFFF0F4F5)
            marketingBackgroundInputSearchBaseHover = Color(0xFFD9E4E8)
            marketingBackgroundInputSearchBaseFocus = Color(0xFFF9FAFB)
            marketingBackgroundInputSearchBaseContent = Color(0xFF192224)
            marketingBackgroundInputSearchInvertedDefault = Color(0xFFF0F4F5)
            marketingBackgroundInputSearchInvertedHover = Color(0xFFD9E4E8)
            marketingBackgroundInputSearchInvertedFocus = Color(0xFFF9FAFB)
            marketingBackgroundInputSearchInvertedContent = Color(0xFF192224)
            // Alpha 0x99 is 153/255, 60 %, over 0xD9E4E8, the RGB of marketingBackgroundBaseFocus.
            marketingBackgroundDisabledBaseDefault = Color(0x99D9E4E8)
            marketingBackgroundDisabledBaseContent = Color(0xFF9BABB0)
            // Alpha 0x66 is 102/255, 40 %, so this disabled inverted surface is more transparent
            // than the base one.
            marketingBackgroundDisabledInvertedDefault = Color(0x666E848C)
            marketingBackgroundDisabledInvertedContent = Color(0xFF55676D)
            marketingBackgroundBlackStaticDefault = Color(0xFF192224)
            marketingBackgroundBlackStaticHover = Color(0xFF2C3639)
            marketingBackgroundBlackStaticFocus = Color(0xFF1F2A2D)
            marketingBackgroundBlackStaticContent = Color(0xFFFFFFFF)
            marketingBackgroundWhiteStaticDefault = Color(0xFFFFFFFF)
            marketingBackgroundWhiteStaticHover = Color(0xFFF0F4F5)
            marketingBackgroundWhiteStaticFocus = Color(0xFFF9FAFB)
            marketingBackgroundWhiteStaticContent = Color(0xFF192224)
            // Same seven values, in order, as borderDefault through borderError.
            marketingBorderBaseDefault = Color(0xFFD2DCE0)
            marketingBorderBaseMid = Color(0xFF9BABB0)
            marketingBorderBaseStrong = Color(0xFF364245)
            marketingBorderBaseHover = Color(0xFF2C3639)
            marketingBorderBaseFocus = Color(0xFF192224)
            marketingBorderBaseWarning = Color(0xFFCC9900)
            marketingBorderBaseError = Color(0xFFD5156C)
            // The inverted border states step along the neutral list 0xFFD9E4E8, 0xFFE6EDEF,
            // 0xFFF0F4F5, 0xFFF9FAFB and white.
            marketingBorderInvertedDefault = Color(0xFFD9E4E8)
            marketingBorderInvertedMid = Color(0xFFE6EDEF)
            marketingBorderInvertedStrong = Color(0xFFF0F4F5)
            marketingBorderInvertedHover = Color(0xFFF9FAFB)
            marketingBorderInvertedFocus = Color(0xFFFFFFFF)
            // The inverted warning and error borders repeat backgroundAltCallout and
            // backgroundAltNegative.
            marketingBorderInvertedWarning = Color(0xFFFDF5C9)
            marketingBorderInvertedError = Color(0xFFFFF0F7)
            marketingBorderBlackStatic = Color(0xFF192224)
            marketingBorderWhiteStatic = Color(0xFFFFFFFF)
            // Header foreground: Hover and Focus share one value within each of the base and
            // inverted groups. Activated differs.
            marketingComponentHeaderForegroundActionBaseDefault = Color(0xFFFFFFFF)
            marketingComponentHeaderForegroundActionBaseHover = Color(0xFFDFF6FB)
            marketingComponentHeaderForegroundActionBaseFocus = Color(0xFFDFF6FB)
            marketingComponentHeaderForegroundActionBaseActivated = Color(0xFFB1EEFC)
            marketingComponentHeaderForegroundActionInvertedDefault = Color(0xFF192224)
            marketingComponentHeaderForegroundActionInvertedHover = Color(0xFF036B82)
            marketingComponentHeaderForegroundActionInvertedFocus = Color(0xFF036B82)
            marketingComponentHeaderForegroundActionInvertedActivated = Color(0xFF007A94)
            // The header base background matches componentHeaderBackgroundBaseDefault, 0xFF036B82.
            marketingComponentHeaderBackgroundBaseDefault = Color(0xFF036B82)
            marketingComponentHeaderBackgroundBaseContent = Color(0xFFFFFFFF)
            marketingComponentHeaderBackgroundInvertedDefault = Color(0xFFFFFFFF)
            marketingComponentHeaderBackgroundInvertedContent = Color(0xFF192224)
            // Header base actions use white, 0xFFF0F4F5 and 0xFFF9FAFB, the same as
            // marketingBackgroundActionInverted, with 0xFF036B82 content.
            marketingComponentHeaderBackgroundActionBaseDefault = Color(0xFFFFFFFF)
            marketingComponentHeaderBackgroundActionBaseHover = Color(0xFFF0F4F5)
            marketingComponentHeaderBackgroundActionBaseFocus = Color(0xFFF9FAFB)
            marketingComponentHeaderBackgroundActionBaseContent = Color(0xFF036B82)
            // Header inverted actions repeat the marketingBackgroundActionBase trio and its white
            // content.
            marketingComponentHeaderBackgroundActionInvertedDefault = Color(0xFF007A94)
            marketingComponentHeaderBackgroundActionInvertedHover = Color(0xFF036B82)
            marketingComponentHeaderBackgroundActionInvertedFocus = Color(0xFF035F73)
            marketingComponentHeaderBackgroundActionInvertedContent = Color(0xFFFFFFFF)
            marketingComponentMenuRowForegroundActionBaseDefault = Color(0xFF192224)
            marketingComponentMenuRowForegroundActionBaseHover = Color(0xFF035F73)
            marketingComponentMenuRowForegroundActionBaseFocus = Color(0xFF035F73)
            marketingComponentMenuRowForegroundActionBaseActivated = Color(0xFF036B82)
            // Menu row inverted foreground repeats the header base foreground: white, 0xFFDFF6FB
            // twice, then 0xFFB1EEFC.
            marketingComponentMenuRowForegroundActionInvertedDefault = Color(0xFFFFFFFF)
            marketingComponentMenuRowForegroundActionInvertedHover = Color(0xFFDFF6FB)
            marketingComponentMenuRowForegroundActionInvertedFocus = Color(0xFFDFF6FB)
            marketingComponentMenuRowForegroundActionInvertedActivated = Color(0xFFB1EEFC)
            marketingComponentMenuRowBackgroundBaseDefault = Color(0xFFF0F4F5)
            marketingComponentMenuRowBackgroundBaseContent = Color(0xFF192224)
            marketingComponentMenuRowBackgroundInvertedDefault = Color(0xFF036B82)
            marketingComponentMenuRowBackgroundInvertedContent = Color(0xFFFFFFFF)
            // Menu foreground base and inverted are identical, and both repeat the header inverted
            // foreground values.
            marketingComponentMenuForegroundActionBaseDefault = Color(0xFF192224)
            marketingComponentMenuForegroundActionBaseHover = Color(0xFF036B82)
            marketingComponentMenuForegroundActionBaseFocus = Color(0xFF036B82)
            marketingComponentMenuForegroundActionBaseActivated = Color(0xFF007A94)
            marketingComponentMenuForegroundActionInvertedDefault = Color(0xFF192224)
            marketingComponentMenuForegroundActionInvertedHover = Color(0xFF036B82)
            marketingComponentMenuForegroundActionInvertedFocus = Color(0xFF036B82)
            marketingComponentMenuForegroundActionInvertedActivated = Color(0xFF007A94)
            // Menu backgrounds: base and inverted are identical, as are the action base and
            // inverted groups below.
            marketingComponentMenuBackgroundBaseDefault = Color(0xFFFFFFFF)
            marketingComponentMenuBackgroundBaseContent = Color(0xFF192224)
            marketingComponentMenuBackgroundInvertedDefault = Color(0xFFFFFFFF)
            marketingComponentMenuBackgroundInvertedContent = Color(0xFF192224)
            marketingComponentMenuBackgroundActionBaseDefault = Color(0xFF007A94)
            marketingComponentMenuBackgroundActionBaseHover = Color(0xFF036B82)
            marketingComponentMenuBackgroundActionBaseFocus = Color(0xFF035F73)
            marketingComponentMenuBackgroundActionBaseContent = Color(0xFFFFFFFF)
            marketingComponentMenuBackgroundActionInvertedDefault = Color(0xFF007A94)
            marketingComponentMenuBackgroundActionInvertedHover = Color(0xFF036B82)
            marketingComponentMenuBackgroundActionInvertedFocus = Color(0xFF035F73)
            marketingComponentMenuBackgroundActionInvertedContent = Color(0xFFFFFFFF)
            // The hotel sub-brand has its own palette, with 0xFF19322F as its main dark value and
            // 0xFFF6F4EA as its alternate light surface.
            subBrandHotelElevationAppSurface = Color(0xFFFFFFFF)
            subBrandHotelElevationAppSurfaceAlt = Color(0xFFF6F4EA)
            subBrandHotelElevationAppContent = Color(0xFF19322F)
            subBrandHotelElevationOneSurface = Color(0xFFFFFFFF)
            subBrandHotelElevationOneSurfaceAlt = Color(0xFFF6F4EA)
            subBrandHotelElevationOneContent = Color(0xFF19322F)
            // Super elevation inverts the light surface: 0xFF19322F behind 0xFFF6F4EA text. Action
            // Hover and Focus share 0xFF68C8D3.
            subBrandHotelElevationSuperSurface = Color(0xFF19322F)
            subBrandHotelElevationSuperContentDefault = Color(0xFFF6F4EA)
            subBrandHotelElevationSuperContentActionDefault = Color(0xFF09BBD1)
            subBrandHotelElevationSuperContentActionHover = Color(0xFF68C8D3)
            subBrandHotelElevationSuperContentActionFocus = Color(0xFF68C8D3)
            subBrandHotelForegroundBaseDefault = Color(0xFF19322F)
            subBrandHotelForegroundNeutralDefault = Color(0xFF5A726F)
            subBrandHotelForegroundNeutralInactive = Color(0xFF769390)
            // Hotel foreground action: Hover and Focus share 0xFF035C67, which is also
            // subBrandHotelBackgroundAltAction.
            subBrandHotelForegroundActionDefault = Color(0xFF047988)
            subBrandHotelForegroundActionHover = Color(0xFF035C67)
            subBrandHotelForegroundActionFocus = Color(0xFF035C67)
            subBrandHotelForegroundCalloutDefault = Color(0xFFEBA900)
            subBrandHotelForegroundAccentDefault = Color(0xFFC25131)
            subBrandHotelForegroundInputDefault = Color(0xFF19322F)
            subBrandHotelForegroundInputPlaceholder = Color(0xFF5A726F)
            subBrandHotelForegroundDisabled = Color(0xFF9BB0AE)
            subBrandHotelForegroundBlackStatic = Color(0xFF19322F)
            subBrandHotelForegroundWhiteStatic = Color(0xFFFFFFFF)
            // Nav default 0xFFFF690F is also subBrandHotelChartFive and the first stop of
            // chartTemperature.
            subBrandHotelForegroundNavDefault = Color(0xFFFF690F)
            subBrandHotelBackgroundBaseDefault = Color(0xFFF6F4EA)
            subBrandHotelBackgroundBaseHover = Color(0xFFEFEEE6)
            // The focus background 0xFFE8E6D9 equals subBrandHotelBorderDefault and
            // subBrandHotelChartDefault.
            subBrandHotelBackgroundBaseFocus = Color(0xFFE8E6D9)
            subBrandHotelBackgroundBaseContent = Color(0xFF19322F)
            // Action background Default, Hover and Focus repeat subBrandHotelBorderStrong, Hover
            // and Focus.
            subBrandHotelBackgroundActionDefault = Color(0xFF19322F)
            subBrandHotelBackgroundActionHover = Color(0xFF1F2B2D)
            subBrandHotelBackgroundActionFocus = Color(0xFF192423)
            subBrandHotelBackgroundActionContent = Color(0xFFFFFFFF)
            // Same 0x99 (60 %) alpha as the main disabled background, over the hotel's own RGB.
            subBrandHotelBackgroundDisabledDefault = Color(0x99CCD7D5)
            subBrandHotelBackgroundDisabledContent = Color(0xFF9BB0AE)
            // Six hotel surface and content pairs. Base and Inverted swap 0xFFF6F4EA and
            // 0xFF19322F.
            subBrandHotelBackgroundAltBase = Color(0xFFF6F4EA)
            subBrandHotelBackgroundAltBaseContent = Color(0xFF19322F)
            subBrandHotelBackgroundAltInverted = Color(0xFF19322F)
            subBrandHotelBackgroundAltInvertedContent = Color(0xFFF6F4EA)
            subBrandHotelBackgroundAltNeutral = Color(0xFFB6CED0)
            subBrandHotelBackgroundAltNeutralContent = Color(0xFF19322F)
            subBrandHotelBackgroundAltAction = Color(0xFF035C67)
            subBrandHotelBackgroundAltActionContent = Color(0xFFF6F4EA)
            subBrandHotelBackgroundAltCallout = Color(0xFFEBA900)
            subBrandHotelBackgroundAltCalloutContent = Color(0xFF19322F)
            subBrandHotelBackgroundAltAccent = Color(0xFFC25131)
            subBrandHotelBackgroundAltAccentContent = Color(0xFFFFFFFF)
            // Hotel borders Default through Focus match
            // subBrandHotelMarketingBorderBaseDefaultSurface through FocusSurface.
            subBrandHotelBorderDefault = Color(0xFFE8E6D9)
            subBrandHotelBorderMid = Color(0xFF8F8A70)
            subBrandHotelBorderStrong = Color(0xFF19322F)
            subBrandHotelBorderHover = Color(0xFF1F2B2D)
            subBrandHotelBorderFocus = Color(0xFF192423)
            subBrandHotelBorderWarning = Color(0xFFEBA900)
            subBrandHotelBorderBlackStatic = Color(0xFF19322F)
            subBrandHotelBorderWhiteStatic = Color(0xFFFFFFFF)
            // The hotel chart series reuse existing hotel tokens: One is the main dark, Two the
            // accent, Three the action foreground, Four the callout and Five the nav color.
            subBrandHotelChartOne = Color(0xFF19322F)
            subBrandHotelChartTwo = Color(0xFFC25131)
            subBrandHotelChartThree = Color(0xFF047988)
            subBrandHotelChartFour = Color(0xFFEBA900)
            subBrandHotelChartFive = Color(0xFFFF690F)
            subBrandHotelChartPositive = Color(0xFF14884C)
            subBrandHotelChartNegative = Color(0xFFD32933)
            subBrandHotelChartDefault = Color(0xFFE8E6D9)
            subBrandHotelMarketingElevationAppBaseSurface = Color(0xFFF6F4EA)
            subBrandHotelMarketingElevationAppBaseContent = Color(0xFF19322F)
            subBrandHotelMarketingElevationAppInvertedSurface = Color(0xFF19322F)
            subBrandHotelMarketingElevationAppInvertedContent = Color(0xFFF6F4EA)
            subBrandHotelMarketingElevationOneBaseSurface = Color(0xFFF6F4EA)
            subBrandHotelMarketingElevationOneBaseContent = Color(0xFF19322F)
            subBrandHotelMarketingElevationOneInvertedSurface = Color(0xFF19322F)
            subBrandHotelMarketingElevationOneInvertedContent = Color(0xFFF6F4EA)
            subBrandHotelMarketingElevationSuperBaseSurface = Color(0xFFF6F4EA)
            subBrandHotelMarketingElevationSuperBaseContentDefault = Color(0xFF19322F)
            subBrandHotelMarketingElevationSuperBaseContentActionDefault = Color(0xFF047988)
            subBrandHotelMarketingElevationSuperBaseContentActionHover = Color(0xFF035C67)
            subBrandHotelMarketingElevationSuperBaseContentActionFocus = Color(0xFF035C67)
            // The super inverted tokens repeat subBrandHotelElevationSuper's surface, content and
            // action values one for one.
            subBrandHotelMarketingElevationSuperInvertedSurface = Color(0xFF19322F)
            subBrandHotelMarketingElevationSuperInvertedContentDefault = Color(0xFFF6F4EA)
            subBrandHotelMarketingElevationSuperInvertedContentActionDefault = Color(0xFF09BBD1)
            subBrandHotelMarketingElevationSuperInvertedContentActionHover = Color(0xFF68C8D3)
            subBrandHotelMarketingElevationSuperInvertedContentActionFocus = Color(0xFF68C8D3)
            // Neutral inverted default and inactive, 0xFF9BB0AE and 0xFF708F8B, reappear in the
            // inverted border ramp.
            subBrandHotelMarketingForegroundNeutralBaseDefault = Color(0xFF5A726F)
            subBrandHotelMarketingForegroundNeutralBaseInactive = Color(0xFF769390)
            subBrandHotelMarketingForegroundNeutralInvertedDefault = Color(0xFF9BB0AE)
            subBrandHotelMarketingForegroundNeutralInvertedInactive = Color(0xFF708F8B)
            // Base action surfaces repeat the hotel foreground action values. Inverted ones repeat
            // the super elevation action values.
            subBrandHotelMarketingForegroundActionBaseDefaultSurface = Color(0xFF047988)
            subBrandHotelMarketingForegroundActionBaseHoverSurface = Color(0xFF035C67)
            subBrandHotelMarketingForegroundActionBaseFocusSurface = Color(0xFF035C67)
            subBrandHotelMarketingForegroundActionInvertedDefaultSurface = Color(0xFF09BBD1)
            subBrandHotelMarketingForegroundActionInvertedHoverSurface = Color(0xFF68C8D3)
            subBrandHotelMarketingForegroundActionInvertedFocusSurface = Color(0xFF68C8D3)
            subBrandHotelMarketingForegroundInputBaseDefault = Color(0xFF19322F)
            subBrandHotelMarketingForegroundInputBasePlaceholder = Color(0xFF5A726F)
            subBrandHotelMarketingForegroundInputInvertedDefault = Color(0xFF19322F)
            subBrandHotelMarketingForegroundInputInvertedPlaceholder = Color(0xFF5A726F)
            subBrandHotelMarketingForegroundDisabledBase = Color(0xFF9BB0AE)
            subBrandHotelMarketingForegroundDisabledInverted = Color(0xFF465957)
            // Same three action values as the hotel action background, with white content.
            subBrandHotelMarketingBackgroundActionBaseDefault = Color(0xFF19322F)
            subBrandHotelMarketingBackgroundActionBaseHover = Color(0xFF1F2B2D)
            subBrandHotelMarketingBackgroundActionBaseFocus = Color(0xFF192423)
            subBrandHotelMarketingBackgroundActionBaseContent = Color(0xFFFFFFFF)
            subBrandHotelMarketingBackgroundActionInvertedDefault = Color(0xFFF6F4EA)
            subBrandHotelMarketingBackgroundActionInvertedHover = Color(0xFFFCFBF8)
            subBrandHotelMarketingBackgroundActionInvertedFocus = Color(0xFFFFFFFF)
            subBrandHotelMarketingBackgroundActionInvertedContent = Color(0xFF19322F)
            // Hotel input backgrounds, base and inverted, are identical token for token.
            subBrandHotelMarketingBackgroundInputBaseDefault = Color(0xFFFFFFFF)
            subBrandHotelMarketingBackgroundInputBaseHover = Color(0xFFF1F4F4)
            subBrandHotelMarketingBackgroundInputBaseFocus = Color(0xFFF9FAFA)
            subBrandHotelMarketingBackgroundInputBaseContent = Color(0xFF19322F)
            subBrandHotelMarketingBackgroundInputInvertedDefault = Color(0xFFFFFFFF)
            subBrandHotelMarketingBackgroundInputInvertedHover = Color(0xFFF1F4F4)
            subBrandHotelMarketingBackgroundInputInvertedFocus = Color(0xFFF9FAFA)
            subBrandHotelMarketingBackgroundInputInvertedContent = Color(0xFF19322F)
            subBrandHotelMarketingBackgroundDisabledBaseDefault = Color(0x99CCD7D5)
            subBrandHotelMarketingBackgroundDisabledBaseContent = Color(0xFF9BB0AE)
            // Alpha 0x66 (40 %) over 0x5A726F, the RGB of subBrandHotelForegroundNeutralDefault.
            subBrandHotelMarketingBackgroundDisabledInvertedDefault = Color(0x665A726F)
            subBrandHotelMarketingBackgroundDisabledInvertedContent = Color(0xFF5A726F)
            subBrandHotelMarketingBorderBaseDefaultSurface = Color(0xFFE8E6D9)
            subBrandHotelMarketingBorderBaseMidSurface = Color(0xFF8F8A70)
            subBrandHotelMarketingBorderBaseStrongSurface = Color(0xFF19322F)
            subBrandHotelMarketingBorderBaseHoverSurface = Color(0xFF1F2B2D)
            subBrandHotelMarketingBorderBaseFocusSurface = Color(0xFF192423)
            // Inverted borders step through 0xFF465957, 0xFF708F8B, 0xFF9BB0AE, 0xFFB8C7C5 and
            // 0xFFCCD7D5. The last is the opaque form of the disabled background's RGB.
            subBrandHotelMarketingBorderInvertedDefaultSurface = Color(0xFF465957)
            subBrandHotelMarketingBorderInvertedMidSurface = Color(0xFF708F8B)
            subBrandHotelMarketingBorderInvertedStrongSurface = Color(0xFF9BB0AE)
            subBrandHotelMarketingBorderInvertedHoverSurface = Color(0xFFB8C7C5)
            subBrandHotelMarketingBorderInvertedFocusSurface = Color(0xFFCCD7D5)
            // Scale 0 has only A, F and G. Its A and G ends feed illustrationModeInverted0 and
            // illustrationModeBase0.
            illustrationBase0A = Color(0xFFFAF6E3)
            illustrationBase0F = Color(0xFF291107)
            illustrationBase0G = Color(0xFF0D200F)
            // Each numbered scale runs A to G. The base mode tokens take a scale's A value and the
            // inverted mode tokens take its G value.
            illustrationBase1A = Color(0xFFD3F5EC)
            illustrationBase1B = Color(0xFF92E1CC)
            illustrationBase1C = Color(0xFF5CC8AB)
            illustrationBase1D = Color(0xFF2EB893)
            illustrationBase1E = Color(0xFF149070)
            illustrationBase1F = Color(0xFF0A6150)
            illustrationBase1G = Color(0xFF043D2E)
            illustrationBase2A = Color(0xFFF7F9E0)
            illustrationBase2B = Color(0xFFE1E9A0)
            illustrationBase2C = Color(0xFFC5D73D)
            illustrationBase2D = Color(0xFFB2BC29)
            illustrationBase2E = Color(0xFF9DA017)
            illustrationBase2F = Color(0xFF757520)
            illustrationBase2G = Color(0xFF454313)
            illustrationBase3A = Color(0xFFFFFBE8)
            illustrationBase3B = Color(0xFFFFF1A5)
            illustrationBase3C = Color(0xFFFFEC82)
            illustrationBase3D = Color(0xFFF9D613)
            illustrationBase3E = Color(0xFFD8B90F)
            illustrationBase3F = Color(0xFF937E0C)
            illustrationBase3G = Color(0xFF5B4F07)
            illustrationBase4A = Color(0xFFFBEDD7)
            illustrationBase4B = Color(0xFFFFDA9F)
            illustrationBase4C = Color(0xFFF9B448)
            illustrationBase4D = Color(0xFFFFA210)
            illustrationBase4E = Color(0xFFE5900A)
            illustrationBase4F = Color(0xFFBE7400)
            illustrationBase4G = Color(0xFF6A4100)
            illustrationBase5A = Color(0xFFE5F1F5)
            illustrationBase5B = Color(0xFFD6E5EB)
            illustrationBase5C = Color(0xFFBCD1D9)
            illustrationBase5D = Color(0xFF9FB3BA)
            illustrationBase5E = Color(0xFF6E848C)
            illustrationBase5F = Color(0xFF465459)
            illustrationBase5G = Color(0xFF1C2426)
            illustrationBase6A = Color(0xFFE8F8F5)
            illustrationBase6B = Color(0xFFCAF5ED)
            illustrationBase6C = Color(0xFF98E2D4)
            illustrationBase6D = Color(0xFF67C0AF)
            illustrationBase6E = Color(0xFF419282)
            illustrationBase6F = Color(0xFF0D6B59)
            illustrationBase6G = Color(0xFF035746)
            illustrationBase7A = Color(0xFFFFEDF5)
            illustrationBase7B = Color(0xFFFFBDDB)
            illustrationBase7C = Color(0xFFFF73B2)
            illustrationBase7D = Color(0xFFEB4690)
            illustrationBase7E = Color(0xFFBE1360)
            illustrationBase7F = Color(0xFF800039)
            illustrationBase7G = Color(0xFF360119)
            illustrationBase8A = Color(0xFFFFE9E7)
            illustrationBase8B = Color(0xFFFFB2AA)
            illustrationBase8C = Color(0xFFFD5F4E)
            illustrationBase8D = Color(0xFFE62B17)
            illustrationBase8E = Color(0xFFC61B11)
            illustrationBase8F = Color(0xFFA3110B)
            illustrationBase8G = Color(0xFF560B07)
            illustrationBase9A = Color(0xFFECECFF)
            illustrationBase9B = Color(0xFFC5C4F8)
            illustrationBase9C = Color(0xFF8B88EE)
            illustrationBase9D = Color(0xFF5E5AD8)
            illustrationBase9E = Color(0xFF423FBC)
            illustrationBase9F = Color(0xFF2F2C85)
            illustrationBase9G = Color(0xFF15143B)
            illustrationBase10A = Color(0xFFFCFCFB)
            illustrationBase10B = Color(0xFFEAEBDB)
            illustrationBase10C = Color(0xFFD0D4BD)
            illustrationBase10D = Color(0xFFBDC0A7)
            illustrationBase10E = Color(0xFFACAF97)
            illustrationBase10F = Color(0xFF808370)
            illustrationBase10G = Color(0xFF212B20)
            illustrationBase11A = Color(0xFFE5F8FF)
            illustrationBase11B = Color(0xFFB2EAFF)
            illustrationBase11C = Color(0xFF89DEFF)
            illustrationBase11D = Color(0xFF56CAF8)
            illustrationBase11E = Color(0xFF1D94C2)
            illustrationBase11F = Color(0xFF0D749C)
            illustrationBase11G = Color(0xFF104F68)
            illustrationBaseBrandA = Color(0xFFE3F0F2)
            illustrationBaseBrandB = Color(0xFFBBE2E9)
            illustrationBaseBrandC = Color(0xFF6DC6DC)
            illustrationBaseBrandD = Color(0xFF1DA4C9)
            illustrationBaseBrandE = Color(0xFF1787A6)
            illustrationBaseBrandF = Color(0xFF12667D)
            illustrationBaseBrandG = Color(0xFF0C404F)
            // The skin tones A to G have a matching translucent shadow for each letter, set below.
            illustrationBaseSkinBaseA = Color(0xFF6D4032)
            illustrationBaseSkinBaseB = Color(0xFF935326)
            illustrationBaseSkinBaseC = Color(0xFF875D41)
            illustrationBaseSkinBaseD = Color(0xFFBA855F)
            illustrationBaseSkinBaseE = Color(0xFFCEA68A)
            illustrationBaseSkinBaseF = Color(0xFFE6C29D)
            illustrationBaseSkinBaseG = Color(0xFFF6E5D5)
            // All skin shadows use alpha 0x4D, about 30 %. ShadowC reuses SkinBaseA's RGB, and
            // ShadowG reuses SkinBaseE's.
            illustrationBaseSkinShadowA = Color(0x4D44261E)
            illustrationBaseSkinShadowB = Color(0x4D552F15)
            illustrationBaseSkinShadowC = Color(0x4D6D4032)
            illustrationBaseSkinShadowD = Color(0x4D795338)
            illustrationBaseSkinShadowE = Color(0x4D9F7050)
            illustrationBaseSkinShadowF = Color(0x4DA88A71)
            illustrationBaseSkinShadowG = Color(0x4DCEA68A)
            // HairA and HairG repeat illustrationBase10C and illustrationBase10G.
            illustrationBaseHairA = Color(0xFFD0D4BD)
            illustrationBaseHairB = Color(0xFFD8CEBC)
            illustrationBaseHairC = Color(0xFFDFBD8F)
            illustrationBaseHairD = Color(0xFF544010)
            illustrationBaseHairE = Color(0xFF9E5433)
            illustrationBaseHairF = Color(0xFF38362D)
            illustrationBaseHairG = Color(0xFF212B20)
            // Scale 0 is reversed: the base mode takes 0G and the inverted mode
            // (illustrationModeInverted0) takes 0A.
            illustrationModeBase0 = Color(0xFF0D200F)
            // Base modes 1 to 11 each equal illustrationBaseNA. For example, illustrationModeBase1
            // is 0xFFD3F5EC, the same as illustrationBase1A.
            illustrationModeBase1 = Color(0xFFD3F5EC)
            illustrationModeBase2 = Color(0xFFF7F9E0)
            illustrationModeBase3 = Color(0xFFFFFBE8)
            illustrationModeBase4 = Color(0xFFFBEDD7)
            illustrationModeBase5 = Color(0xFFE5F1F5)
            illustrationModeBase6 = Color(0xFFE8F8F5)
            illustrationModeBase7 = Color(0xFFFFEDF5)
            illustrationModeBase8 = Color(0xFFFFE9E7)
            illustrationModeBase9 = Color(0xFFECECFF)
            illustrationModeBase10 = Color(0xFFFCFCFB)
            illustrationModeBase11 = Color(0xFFE5F8FF)
            // The brand mode uses scale 10's A value, not illustrationBaseBrandA.
            illustrationModeBaseBrand = Color(0xFFFCFCFB)
            illustrationModeInverted0 = Color(0xFFFAF6E3)
            // Inverted modes 1 to 11 each equal illustrationBaseNG. For example,
            // illustrationModeInverted1 is 0xFF043D2E, as is illustrationBase1G.
            illustrationModeInverted1 = Color(0xFF043D2E)
            illustrationModeInverted2 = Color(0xFF454313)
            illustrationModeInverted3 = Color(0xFF5B4F07)
            illustrationModeInverted4 = Color(0xFF6A4100)
            illustrationModeInverted5 = Color(0xFF1C2426)
            illustrationModeInverted6 = Color(0xFF035746)
            illustrationModeInverted7 = Color(0xFF360119)
            illustrationModeInverted8 = Color(0xFF560B07)
            illustrationModeInverted9 = Color(0xFF15143B)
            illustrationModeInverted10 = Color(0xFF212B20)
            illustrationModeInverted11 = Color(0xFF104F68)
            // The inverted brand mode is illustrationBase10G, matching the base brand mode's use
            // of scale 10.
            illustrationModeInvertedBrand = Color(0xFF212B20)
            // Pseudo elevation mirrors the marketing elevation surfaces: App inverted 0xFF035F73,
            // One and Two inverted 0xFF007A94. Each level adds a FauxContent color.
            pseudoElevationAppBaseSurface = Color(0xFFFFFFFF)
            pseudoElevationAppBaseContent = Color(0xFF192224)
            pseudoElevationAppBaseFauxContent = Color(0xFF9BABB0)
            pseudoElevationAppInvertedSurface = Color(0xFF035F73)
            pseudoElevationAppInvertedContent = Color(0xFFFFFFFF)
            pseudoElevationAppInvertedFauxContent = Color(0xFFD2DCE0)
            pseudoElevationOneBaseSurface = Color(0xFFFFFFFF)
            pseudoElevationOneBaseContent = Color(0xFF192224)
            pseudoElevationOneBaseFauxContent = Color(0xFF9BABB0)
            pseudoElevationOneInvertedSurface = Color(0xFF007A94)
            pseudoElevationOneInvertedContent = Color(0xFFFFFFFF)
            pseudoElevationOneInvertedFauxContent = Color(0xFFFFFFFF)
            // Level Two's base FauxContent is 0xFFD2DCE0, unlike the 0xFF9BABB0 used by App and
            // One.
            pseudoElevationTwoBaseSurface = Color(0xFFFFFFFF)
            pseudoElevationTwoBaseContent = Color(0xFF192224)
            pseudoElevationTwoBaseFauxContent = Color(0xFFD2DCE0)
            pseudoElevationTwoInvertedSurface = Color(0xFF007A94)
            pseudoElevationTwoInvertedContent = Color(0xFFFFFFFF)
            pseudoElevationTwoInvertedFauxContent = Color(0xFFFFFFFF)
            // The super level uses one value, 0xFFF9FAFB, for both content and faux content.
            pseudoElevationSuperSurface = Color(0xFF192224)
            pseudoElevationSuperContent = Color(0xFFF9FAFB)
            pseudoElevationSuperFauxContent = Color(0xFFF9FAFB)
            pseudoForegroundNeutralBaseDefault = Color(0xFF55676D)
            pseudoForegroundNeutralInvertedDefault = Color(0xFFF9FAFB)
            // The brand pair repeats marketingForegroundAccentBaseDefault and backgroundAltAccent.
            pseudoForegroundBrandBaseDefault = Color(0xFF00807D)
            pseudoForegroundBrandInvertedDefault = Color(0xFFD6FAF9)
            // Base FauxContent differs from Content. In the Neutral and Brand groups below,
            // FauxContent equals Content, which is white.
            pseudoBackgroundBaseDefault = Color(0xFFF0F4F5)
            pseudoBackgroundBaseContent = Color(0xFF192224)
            pseudoBackgroundBaseFauxContent = Color(0xFF9BABB0)
            pseudoBackgroundNeutralDefault = Color(0xFF9BABB0)
            pseudoBackgroundNeutralContent = Color(0xFFFFFFFF)
            pseudoBackgroundNeutralFauxContent = Color(0xFFFFFFFF)
            pseudoBackgroundBrandDefault = Color(0xFF007A94)
            pseudoBackgroundBrandContent = Color(0xFFFFFFFF)
            pseudoBackgroundBrandFauxContent = Color(0xFFFFFFFF)
            // Image and map backgrounds reuse illustration values: 6A, 1A, 11C and 1C in that
            // order.
            pseudoBackgroundImagePrimary = Color(0xFFE8F8F5)
            pseudoBackgroundImageSecondary = Color(0xFFD3F5EC)
            pseudoBackgroundMapDefault = Color(0xFF89DEFF)
            pseudoBackgroundMapContent = Color(0xFF5CC8AB)
            // All four semantic pseudo backgrounds are set to opaque white.
            pseudoBackgroundCallout = Color(0xFFFFFFFF)
            pseudoBackgroundPositive = Color(0xFFFFFFFF)
            pseudoBackgroundNegative = Color(0xFFFFFFFF)
            pseudoBackgroundSpecial = Color(0xFFFFFFFF)
            // Pseudo borders repeat borderDefault and borderStrong. The outline repeats
            // borderFocus, 0xFF192224.
            pseudoBorderDefault = Color(0xFFD2DCE0)
            pseudoBorderStrong = Color(0xFF364245)
            pseudoOutlineDefault = Color(0xFF192224)
            pseudoDevicePrimary = Color(0xFF192224)
            pseudoDeviceSecondary = Color(0xFFFFFFFF)
        }
    }
}
