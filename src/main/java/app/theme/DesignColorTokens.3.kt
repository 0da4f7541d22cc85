package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Colour and gradient values of the design tokens.
object DesignColorTokens : ColorTokens {
    // background/progress
    override val backgroundProgressDefault = Brush.linearGradient(0f to Color(0xFF00AEF0), 100f to Color(0xFF0098D6)) // Brush(0xFF00AEF0 -> 0xFF0098D6)
    /**
     * No start or end offset is passed, so the Compose defaults apply: the gradient runs from
     * Offset.Zero to Offset.Infinite, which resolves to the whole drawing area, top-left to
     * bottom-right. Hover starts at #0098D6, the last colour of backgroundProgressDefault, and
     * ends one step darker at #0086BD, so the hover brush picks up where the default brush ends.
     * The Brush is built once, when the object is initialised, and every read returns that same
     * instance.
     */
    override val backgroundProgressHover = Brush.linearGradient(0f to Color(0xFF0098D6), 100f to Color(0xFF0086BD)) // Brush(0xFF0098D6 -> 0xFF0086BD)
    /**
     * Focus uses exactly the same two stops as hover, but it is a separate Brush instance. Editing
     * one does not change the other, so both must be edited to keep them matching.
     */
    override val backgroundProgressFocus = Brush.linearGradient(0f to Color(0xFF0098D6), 100f to Color(0xFF0086BD)) // Brush(0xFF0098D6 -> 0xFF0086BD)
    /**
     * Each End colour equals the last stop of the progress gradient for the same state: #0098D6
     * ends backgroundProgressDefault, and #0086BD ends both hover and focus. Change a gradient's
     * last stop and its End colour together, or the solid end no longer meets the gradient. Every
     * 0xFF… literal is above 0x7FFFFFFF, so Kotlin types it as Long and the Long ARGB overload of
     * Color is used. The top byte is alpha, and 0xFF means fully opaque. The trailing hex comments
     * drop that alpha byte for opaque values and add "@ percent" for translucent ones.
     */
    override val backgroundProgressEndDefault: Color = Color(0xFF0098D6)               // #0098D6
    /**
     * This must equal the last stop of backgroundProgressHover (#0086BD) for the solid end to meet
     * the hover gradient.
     */
    override val backgroundProgressEndHover: Color = Color(0xFF0086BD)               // #0086BD
    /**
     * This must equal the last stop of backgroundProgressFocus. It matches EndHover only because
     * the focus and hover gradients currently share their stops.
     */
    override val backgroundProgressEndFocus: Color = Color(0xFF0086BD)               // #0086BD
    /**
     * One content colour serves all three progress states, so it sits on every gradient stop from
     * #00AEF0 down to #0086BD.
     */
    override val backgroundProgressContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // background/nav
    override val backgroundNavDefault = Brush.linearGradient(0f to Color(0xFF00AEF0), 100f to Color(0xFF0098D6)) // Brush(0xFF00AEF0 -> 0xFF0098D6)
    /**
     * These are the same stops as backgroundProgressHover. The nav and progress groups hold equal
     * values but are independent vals, so editing one group leaves the other as it is.
     */
    override val backgroundNavHover = Brush.linearGradient(0f to Color(0xFF0098D6), 100f to Color(0xFF0086BD)) // Brush(0xFF0098D6 -> 0xFF0086BD)
    /**
     * Same stops as backgroundNavHover. This is a separate instance, so the two must be kept in
     * step by hand.
     */
    override val backgroundNavFocus = Brush.linearGradient(0f to Color(0xFF0098D6), 100f to Color(0xFF0086BD)) // Brush(0xFF0098D6 -> 0xFF0086BD)
    /**
     * One content colour serves default, hover and focus, so it sits on every nav stop from
     * #00AEF0 down to #0086BD.
     */
    override val backgroundNavContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // background/nav-alt
    override val backgroundNavAltDefault = Brush.linearGradient(0f to Color(0xFF3C5986), 100f to Color(0xFF2C4162)) // Brush(0xFF3C5986 -> 0xFF2C4162)
    /**
     * Hover starts at #2C4162, the last stop of backgroundNavAltDefault, and ends at the darker
     * #1E3457. #2C4162 is also backgroundAltActionContent.
     */
    override val backgroundNavAltHover = Brush.linearGradient(0f to Color(0xFF2C4162), 100f to Color(0xFF1E3457)) // Brush(0xFF2C4162 -> 0xFF1E3457)
    /**
     * Same stops as backgroundNavAltHover. This is a separate instance, so the two must be kept in
     * step by hand.
     */
    override val backgroundNavAltFocus = Brush.linearGradient(0f to Color(0xFF2C4162), 100f to Color(0xFF1E3457)) // Brush(0xFF2C4162 -> 0xFF1E3457)
    /**
     * One content colour serves all three nav-alt states, so it sits on every stop from #3C5986
     * down to #1E3457.
     */
    override val backgroundNavAltContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // background/alt-base
    override val backgroundAltBase: Color = Color(0xFFFFFFFF)               // #FFFFFF
    /**
     * This dark content colour is the surface of alt-inverted below, and alt-inverted's content is
     * this pair's white surface. The two pairs are exact swaps, so recolouring either side of one
     * pair means revisiting the other.
     */
    override val backgroundAltBaseContent: Color = Color(0xFF191E24)               // #191E24

    // background/alt-inverted
    override val backgroundAltInverted: Color = Color(0xFF191E24)               // #191E24
    /**
     * This is the alt-base pair with surface and content swapped: #191E24 surface with #FFFFFF
     * content.
     */
    override val backgroundAltInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // background/alt-neutral
    override val backgroundAltNeutral: Color = Color(0xFFF0F2F5)               // #F0F2F5
    /**
     * The content colour is the same #191E24 as alt-base content. Only the surface differs:
     * #F0F2F5 here against #FFFFFF there.
     */
    override val backgroundAltNeutralContent: Color = Color(0xFF191E24)               // #191E24

    // background/alt-action
    override val backgroundAltAction: Color = Color(0xFFEBF3FF)               // #EBF3FF
    /**
     * #2C4162 is also the last stop of backgroundNavAltDefault. The surface colour #EBF3FF is
     * reused by marketingForegroundAccentInvertedDefault and pseudoForegroundBrandInvertedDefault.
     */
    override val backgroundAltActionContent: Color = Color(0xFF2C4162)               // #2C4162

    // background/alt-callout
    override val backgroundAltCallout: Color = Color(0xFFFFF3B5)               // #FFF3B5
    /**
     * The pair #FFF3B5 / #573D00 repeats exactly as componentCalendarBackgroundAverageDefault and
     * its content. The surface value is also marketingForegroundCalloutInvertedDefault and
     * marketingBorderInvertedWarning.
     */
    override val backgroundAltCalloutContent: Color = Color(0xFF573D00)               // #573D00

    // background/alt-positive
    override val backgroundAltPositive: Color = Color(0xFFD3FDE6)               // #D3FDE6
    /**
     * The content colour #054D26 is also componentCalendarBackgroundCheapestContent and
     * componentMapMarkerBackgroundCheapestFocus. The surface colour #D3FDE6 is also
     * marketingForegroundPositiveInvertedDefault.
     */
    override val backgroundAltPositiveContent: Color = Color(0xFF054D26)               // #054D26

    // background/alt-negative
    override val backgroundAltNegative: Color = Color(0xFFFFEBEB)               // #FFEBEB
    /**
     * The surface colour #FFEBEB is also marketingForegroundNegativeInvertedDefault and
     * marketingBorderInvertedError. The content colour #850A0C appears nowhere else in this
     * object.
     */
    override val backgroundAltNegativeContent: Color = Color(0xFF850A0C)               // #850A0C

    // background/alt-special
    override val backgroundAltSpecial: Color = Color(0xFFF2F2FD)               // #F2F2FD
    /**
     * The content colour #3B368C is also componentMapMarkerBackgroundUserFocus. The surface colour
     * #F2F2FD appears nowhere else in this object.
     */
    override val backgroundAltSpecialContent: Color = Color(0xFF3B368C)               // #3B368C

    // background/alt-accent
    override val backgroundAltAccent: Color = Color(0xFFE0F7FF)               // #E0F7FF
    /**
     * The content colour #004561 is also mapBackgroundActiveHover and
     * marketingForegroundActionBaseFocus. The surface colour #E0F7FF is also
     * marketingForegroundActionInvertedFocus and the flat marketingBackgroundAccentBaseDefault
     * brush.
     */
    override val backgroundAltAccentContent: Color = Color(0xFF004561)               // #004561

    // border/default
    override val borderDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // border/mid
    override val borderMid: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // border/strong
    override val borderStrong: Color = Color(0xFF191E24)               // #191E24

    // border/hover
    override val borderHover: Color = Color(0xFF191E24)               // #191E24

    // border/focus
    override val borderFocus: Color = Color(0xFF191E24)               // #191E24

    // border/warning
    override val borderWarning: Color = Color(0xFFE5B000)               // #E5B000

    // border/error
    override val borderError: Color = Color(0xFFE72326)               // #E72326

    // border/black-static
    override val borderBlackStatic: Color = Color(0xFF191E24)               // #191E24

    // border/white-static
    override val borderWhiteStatic: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // chart/one
    override val chartOne: Color = Color(0xFF0098D6)               // #0098D6

    // chart/two
    override val chartTwo: Color = Color(0xFF0EAA54)               // #0EAA54

    // chart/three
    override val chartThree: Color = Color(0xFF2C4162)               // #2C4162

    // chart/four
    override val chartFour: Color = Color(0xFFFFC300)               // #FFC300

    // chart/five
    override val chartFive: Color = Color(0xFF4A45A1)               // #4A45A1

    // chart/positive
    override val chartPositive: Color = Color(0xFF0FA352)               // #0FA352

    // chart/negative
    override val chartNegative: Color = Color(0xFFE72326)               // #E72326

    // chart/default
    override val chartDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // chart/price
    override val chartPrice = Brush.linearGradient(0f to Color(0xFFE44E57), 50f to Color(0xFFE59825), 100f to Color(0xFF26A664)) // Brush(0xFFE44E57 -> 0xFFE59825 -> 0xFF26A664)

    // chart/temperature
    override val chartTemperature = Brush.linearGradient(0f to Color(0xFFFF690F), 30f to Color(0xFFE44E57), 70f to Color(0xFF6158BF), 100f to Color(0xFF15A0C7)) // Brush(0xFFFF690F -> 0xFFE44E57 -> 0xFF6158BF -> 0xFF15A0C7)

    // chart/explorer-one
    override val chartExplorerOne: Color = Color(0xFFBD5B00)               // #BD5B00

    // chart/explorer-default
    override val chartExplorerDefault: Color = Color(0xFFF7E0C5)               // #F7E0C5

    // map/background/base-default
    override val mapBackgroundBaseDefault: Color = Color(0xFF363C45)               // #363C45

    // map/background/base-hover
    override val mapBackgroundBaseHover: Color = Color(0xFF1F252D)               // #1F252D

    // map/background/base-content
    override val mapBackgroundBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // map/background/active-default
    override val mapBackgroundActiveDefault: Color = Color(0xFF0086BD)               // #0086BD

    // map/background/active-hover
    override val mapBackgroundActiveHover: Color = Color(0xFF004561)               // #004561

    // map/background/active-content
    override val mapBackgroundActiveContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // map/background/cheapest-default
    override val mapBackgroundCheapestDefault: Color = Color(0xFF0EAA54)               // #0EAA54

    // map/background/cheapest-hover
    override val mapBackgroundCheapestHover: Color = Color(0xFF0F713A)               // #0F713A

    // map/background/cheapest-content
    override val mapBackgroundCheapestContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // map/background/user-default
    override val mapBackgroundUserDefault: Color = Color(0xFF716DB6)               // #716DB6

    // map/background/user-hover
    override val mapBackgroundUserHover: Color = Color(0xFF4A45A1)               // #4A45A1

    // map/background/user-content
    override val mapBackgroundUserContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // map/border/base-default
    override val mapBorderBaseDefault: Color = Color(0xFF5A6472)               // #5A6472

    // map/border/base-hover
    override val mapBorderBaseHover: Color = Color(0xFF363C45)               // #363C45

    // map/border/active-default
    override val mapBorderActiveDefault: Color = Color(0xFF81E0FD)               // #81E0FD

    // map/border/active-hover
    override val mapBorderActiveHover: Color = Color(0xFF0086BD)               // #0086BD

    // map/border/cheapest-default
    override val mapBorderCheapestDefault: Color = Color(0xFF6EF2AB)               // #6EF2AB

    // map/border/cheapest-hover
    override val mapBorderCheapestHover: Color = Color(0xFF0EAA54)               // #0EAA54

    // map/border/user-default
    override val mapBorderUserDefault: Color = Color(0xFFC3C3F7)               // #C3C3F7

    // map/border/user-hover
    override val mapBorderUserHover: Color = Color(0xFF716DB6)               // #716DB6

    // utility/overlay-top-bottom
    override val utilityOverlayTopBottom = Brush.linearGradient(0f to Color(0xCC000000), 40f to Color(0x00000000), 100f to Color(0xCC000000)) // Brush(0xCC000000 -> 0x00000000 -> 0xCC000000)

    // utility/overlay-top
    override val utilityOverlayTop = Brush.linearGradient(0f to Color(0xCC000000), 43.75f to Color(0x00000000), 100f to Color(0x00000000), 100f to Color(0x00000000)) // Brush(0xCC000000 -> 0x00000000 -> 0x00000000 -> 0x00000000)

    // utility/overlay-bottom
    override val utilityOverlayBottom = Brush.linearGradient(0f to Color(0x00000000), 43.75f to Color(0x00000000), 100f to Color(0xCC000000), 100f to Color(0xCC000000)) // Brush(0x00000000 -> 0x00000000 -> 0xCC000000 -> 0xCC000000)
    /**
     * This content colour pairs with the three overlay brushes above. Their dark stops are 0xCC
     * black, which is alpha 204 of 255, or 80% opacity, and their clear stops are 0x00000000,
     * fully transparent. Top-bottom is dark at both ends and clear at 40. Top clears by 43.75 and
     * stays clear to the end. Bottom is clear through 43.75 and darkens to 100. White content is
     * what sits over the darkened ends.
     */
    override val utilityOverlayContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // utility/fade-left
    override val utilityFadeLeft = Brush.linearGradient(0f to Color(0x00FFFFFF), 7f to Color(0x4DFFFFFF), 25f to Color(0xCCFFFFFF), 32f to Color(0xFFFFFFFF)) // Brush(0x00FFFFFF -> 0x4DFFFFFF -> 0xCCFFFFFF -> 0xFFFFFFFF)

    // utility/fade-right
    override val utilityFadeRight = Brush.linearGradient(68f to Color(0xFFFFFFFF), 75f to Color(0xCCFFFFFF), 93f to Color(0x4DFFFFFF), 100f to Color(0x00FFFFFF)) // Brush(0xFFFFFFFF -> 0xCCFFFFFF -> 0x4DFFFFFF -> 0x00FFFFFF)

    // external-booking/lockup-from-base
    override val externalBookingLockupFromBase: Color = Color(0xFF4F4F4F)               // #4F4F4F

    // external-booking/lockup-from-inverted
    override val externalBookingLockupFromInverted: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // external-booking/lockup-plus-base
    override val externalBookingLockupPlusBase: Color = Color(0xFF191E24)               // #191E24

    // external-booking/lockup-plus-inverted
    override val externalBookingLockupPlusInverted: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // external-booking/genius-foreground-primary
    override val externalBookingGeniusForegroundPrimary: Color = Color(0xFF004ABF)               // #004ABF

    // external-booking/genius-foreground-secondary
    override val externalBookingGeniusForegroundSecondary: Color = Color(0xFFFEBB02)               // #FEBB02

    // external-booking/genius-background-default
    override val externalBookingGeniusBackgroundDefault: Color = Color(0xFF004ABF)               // #004ABF

    // external-booking/genius-background-content
    override val externalBookingGeniusBackgroundContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // external/line-foreground-default
    override val externalLineForegroundDefault: Color = Color(0xFF07B53B)               // #07B53B

    // external/line-background-default
    override val externalLineBackgroundDefault: Color = Color(0xFFE6F8EB)               // #E6F8EB

    // external/line-background-content
    override val externalLineBackgroundContent: Color = Color(0xFF07B53B)               // #07B53B

    // external/naver-foreground-default
    override val externalNaverForegroundDefault: Color = Color(0xFF00C73C)               // #00C73C

    // external/naver-background-default
    override val externalNaverBackgroundDefault: Color = Color(0xFF00C73C)               // #00C73C

    // external/naver-background-content
    override val externalNaverBackgroundContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // shadow/base
    override val shadowBase: Color = Color(0xFF191D24)               // #191D24

    // shadow/color-1
    override val shadowColor1: Color = Color(0x0A191E24)               // #191E24 @ 4%

    // shadow/color-2
    override val shadowColor2: Color = Color(0x1A191E24)               // #191E24 @ 10%

    // shadow/color-3
    override val shadowColor3: Color = Color(0x29191E24)               // #191E24 @ 16%

    // shadow/color-4
    override val shadowColor4: Color = Color(0x47191E24)               // #191E24 @ 28%

    // shadow/pseudo-base
    override val shadowPseudoBase: Color = Color(0xFF191E24)               // #191E24

    // shadow/pseudo-color-1
    override val shadowPseudoColor1: Color = Color(0x4D191E24)               // #191E24 @ 30%

    // component/calendar-foreground-header
    override val componentCalendarForegroundHeader: Color = Color(0xFF191E24)               // #191E24

    // component/calendar-foreground-weekday
    override val componentCalendarForegroundWeekday: Color = Color(0xFF191E24)               // #191E24

    // component/calendar-foreground-navigation
    override val componentCalendarForegroundNavigation: Color = Color(0xFF191E24)               // #191E24

    // component/calendar-foreground-footnote
    override val componentCalendarForegroundFootnote: Color = Color(0xFF191E24)               // #191E24

    // component/calendar-background-base-default
    override val componentCalendarBackgroundBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-background-base-default-content
    override val componentCalendarBackgroundBaseDefaultContent: Color = Color(0xFF191E24)               // #191E24

    // component/calendar-background-base-hover
    override val componentCalendarBackgroundBaseHover: Color = Color(0xFF3C5986)               // #3C5986

    // component/calendar-background-base-hover-content
    override val componentCalendarBackgroundBaseHoverContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-background-base-disabled
    override val componentCalendarBackgroundBaseDisabled: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-background-base-disabled-content
    override val componentCalendarBackgroundBaseDisabledContent: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // component/calendar-background-action-start-hover
    override val componentCalendarBackgroundActionStartHover: Color = Color(0xFF3C5986)               // #3C5986

    // component/calendar-background-action-start-pressed
    override val componentCalendarBackgroundActionStartPressed: Color = Color(0xFF1E3457)               // #1E3457

    // component/calendar-background-action-start-selected
    override val componentCalendarBackgroundActionStartSelected: Color = Color(0xFF2C4162)               // #2C4162

    // component/calendar-background-action-start-content
    override val componentCalendarBackgroundActionStartContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-background-action-range-default
    override val componentCalendarBackgroundActionRangeDefault: Color = Color(0xFF426192)               // #426192

    // component/calendar-background-action-range-hover
    override val componentCalendarBackgroundActionRangeHover: Color = Color(0xFF3C5986)               // #3C5986

    // component/calendar-background-action-range-pressed
    override val componentCalendarBackgroundActionRangePressed: Color = Color(0xFF1E3457)               // #1E3457

    // component/calendar-background-action-range-content
    override val componentCalendarBackgroundActionRangeContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-background-action-end-hover
    override val componentCalendarBackgroundActionEndHover: Color = Color(0xFF3C5986)               // #3C5986

    // component/calendar-background-action-end-pressed
    override val componentCalendarBackgroundActionEndPressed: Color = Color(0xFF1E3457)               // #1E3457

    // component/calendar-background-action-end-selected
    override val componentCalendarBackgroundActionEndSelected: Color = Color(0xFF2C4162)               // #2C4162

    // component/calendar-background-action-end-content
    override val componentCalendarBackgroundActionEndContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-background-cheapest-default
    override val componentCalendarBackgroundCheapestDefault: Color = Color(0xFFB3F9D3)               // #B3F9D3

    // component/calendar-background-cheapest-content
    override val componentCalendarBackgroundCheapestContent: Color = Color(0xFF054D26)               // #054D26

    // component/calendar-background-average-default
    override val componentCalendarBackgroundAverageDefault: Color = Color(0xFFFFF3B5)               // #FFF3B5

    // component/calendar-background-average-content
    override val componentCalendarBackgroundAverageContent: Color = Color(0xFF573D00)               // #573D00

    // component/calendar-background-expensive-default
    override val componentCalendarBackgroundExpensiveDefault: Color = Color(0xFFF89B9D)               // #F89B9D

    // component/calendar-background-expensive-content
    override val componentCalendarBackgroundExpensiveContent: Color = Color(0xFF680809)               // #680809

    // component/calendar-background-event-default
    override val componentCalendarBackgroundEventDefault: Color = Color(0xFFB1B1E7)               // #B1B1E7

    // component/calendar-background-event-content
    override val componentCalendarBackgroundEventContent: Color = Color(0xFF301E8D)               // #301E8D

    // component/calendar-border-dotted
    override val componentCalendarBorderDotted: Color = Color(0xFF1E3457)               // #1E3457

    // component/calendar-border-handle
    override val componentCalendarBorderHandle: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/calendar-border-today
    override val componentCalendarBorderToday: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // component/header-background-base-default
    override val componentHeaderBackgroundBaseDefault: Color = Color(0xFF00AEF0)               // #00AEF0

    // component/header-background-base-content
    override val componentHeaderBackgroundBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/header-background-action-default
    override val componentHeaderBackgroundActionDefault: Color = Color(0xFF00AEF0)               // #00AEF0

    // component/header-background-action-default-content
    override val componentHeaderBackgroundActionDefaultContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/header-background-action-hover
    override val componentHeaderBackgroundActionHover: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // component/header-background-action-hover-content
    override val componentHeaderBackgroundActionHoverContent: Color = Color(0xFF191E24)               // #191E24

    // component/header-background-action-focus
    override val componentHeaderBackgroundActionFocus: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // component/header-background-action-focus-content
    override val componentHeaderBackgroundActionFocusContent: Color = Color(0xFF191E24)               // #191E24

    // component/header-background-action-pressed
    override val componentHeaderBackgroundActionPressed: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // component/header-background-action-pressed-content
    override val componentHeaderBackgroundActionPressedContent: Color = Color(0xFF191E24)               // #191E24

    // component/header-background-action-selected
    override val componentHeaderBackgroundActionSelected: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // component/header-background-action-selected-content
    override val componentHeaderBackgroundActionSelectedContent: Color = Color(0xFF191E24)               // #191E24

    // component/header-border-default
    override val componentHeaderBorderDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // component/header-border-bottom
    override val componentHeaderBorderBottom: Color = Color(0xFF00AEF0)               // #00AEF0

    // component/map-marker-background-base-default
    override val componentMapMarkerBackgroundBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-default-content
    override val componentMapMarkerBackgroundBaseDefaultContent: Color = Color(0xFF1F252D)               // #1F252D

    // component/map-marker-background-base-hover
    override val componentMapMarkerBackgroundBaseHover: Color = Color(0xFF1F252D)               // #1F252D

    // component/map-marker-background-base-hover-content
    override val componentMapMarkerBackgroundBaseHoverContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-focus
    override val componentMapMarkerBackgroundBaseFocus: Color = Color(0xFF191E24)               // #191E24

    // component/map-marker-background-base-focus-content
    override val componentMapMarkerBackgroundBaseFocusContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-pressed
    override val componentMapMarkerBackgroundBasePressed: Color = Color(0xFF000000)               // #000000

    // component/map-marker-background-base-pressed-content
    override val componentMapMarkerBackgroundBasePressedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-selected
    override val componentMapMarkerBackgroundBaseSelected: Color = Color(0xFF1F252D)               // #1F252D

    // component/map-marker-background-base-selected-content
    override val componentMapMarkerBackgroundBaseSelectedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-viewed
    override val componentMapMarkerBackgroundBaseViewed: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-viewed-content
    override val componentMapMarkerBackgroundBaseViewedContent: Color = Color(0xFF5A6472)               // #5A6472

    // component/map-marker-background-base-disabled
    override val componentMapMarkerBackgroundBaseDisabled: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-base-disabled-content
    override val componentMapMarkerBackgroundBaseDisabledContent: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // component/map-marker-background-cheapest-default
    override val componentMapMarkerBackgroundCheapestDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-default-content
    override val componentMapMarkerBackgroundCheapestDefaultContent: Color = Color(0xFF0F713A)               // #0F713A

    // component/map-marker-background-cheapest-hover
    override val componentMapMarkerBackgroundCheapestHover: Color = Color(0xFF0D6333)               // #0D6333

    // component/map-marker-background-cheapest-hover-content
    override val componentMapMarkerBackgroundCheapestHoverContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-focus
    override val componentMapMarkerBackgroundCheapestFocus: Color = Color(0xFF054D26)               // #054D26

    // component/map-marker-background-cheapest-focus-content
    override val componentMapMarkerBackgroundCheapestFocusContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-pressed
    override val componentMapMarkerBackgroundCheapestPressed: Color = Color(0xFF04391C)               // #04391C

    // component/map-marker-background-cheapest-pressed-content
    override val componentMapMarkerBackgroundCheapestPressedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-selected
    override val componentMapMarkerBackgroundCheapestSelected: Color = Color(0xFF0D6333)               // #0D6333

    // component/map-marker-background-cheapest-selected-content
    override val componentMapMarkerBackgroundCheapestSelectedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-viewed
    override val componentMapMarkerBackgroundCheapestViewed: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-viewed-content
    override val componentMapMarkerBackgroundCheapestViewedContent: Color = Color(0xFF0D8744)               // #0D8744

    // component/map-marker-background-cheapest-disabled
    override val componentMapMarkerBackgroundCheapestDisabled: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-cheapest-disabled-content
    override val componentMapMarkerBackgroundCheapestDisabledContent: Color = Color(0xFF6EF2AB)               // #6EF2AB

    // component/map-marker-background-user-default
    override val componentMapMarkerBackgroundUserDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-default-content
    override val componentMapMarkerBackgroundUserDefaultContent: Color = Color(0xFF5D57B2)               // #5D57B2

    // component/map-marker-background-user-hover
    override val componentMapMarkerBackgroundUserHover: Color = Color(0xFF4A45A1)               // #4A45A1

    // component/map-marker-background-user-hover-content
    override val componentMapMarkerBackgroundUserHoverContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-focus
    override val componentMapMarkerBackgroundUserFocus: Color = Color(0xFF3B368C)               // #3B368C

    // component/map-marker-background-user-focus-content
    override val componentMapMarkerBackgroundUserFocusContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-pressed
    override val componentMapMarkerBackgroundUserPressed: Color = Color(0xFF301E8D)               // #301E8D

    // component/map-marker-background-user-pressed-content
    override val componentMapMarkerBackgroundUserPressedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-selected
    override val componentMapMarkerBackgroundUserSelected: Color = Color(0xFF4A45A1)               // #4A45A1

    // component/map-marker-background-user-selected-content
    override val componentMapMarkerBackgroundUserSelectedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-viewed
    override val componentMapMarkerBackgroundUserViewed: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-viewed-content
    override val componentMapMarkerBackgroundUserViewedContent: Color = Color(0xFF716DB6)               // #716DB6

    // component/map-marker-background-user-disabled
    override val componentMapMarkerBackgroundUserDisabled: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-background-user-disabled-content
    override val componentMapMarkerBackgroundUserDisabledContent: Color = Color(0xFFBCBCF6)               // #BCBCF6

    // component/map-marker-border-base-default
    override val componentMapMarkerBorderBaseDefault: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // component/map-marker-border-base-hover
    override val componentMapMarkerBorderBaseHover: Color = Color(0xFF5A6472)               // #5A6472

    // component/map-marker-border-base-focus
    override val componentMapMarkerBorderBaseFocus: Color = Color(0xFF555F6D)               // #555F6D

    // component/map-marker-border-base-pressed
    override val componentMapMarkerBorderBasePressed: Color = Color(0xFF48505B)               // #48505B

    // component/map-marker-border-base-selected
    override val componentMapMarkerBorderBaseSelected: Color = Color(0xFF5A6472)               // #5A6472

    // component/map-marker-border-base-viewed
    override val componentMapMarkerBorderBaseViewed: Color = Color(0xFFB4BDCB)               // #B4BDCB

    // component/map-marker-border-base-disabled
    override val componentMapMarkerBorderBaseDisabled: Color = Color(0xFFB4BDCB)               // #B4BDCB

    // component/map-marker-border-cheapest-default
    override val componentMapMarkerBorderCheapestDefault: Color = Color(0xFF0D8744)               // #0D8744

    // component/map-marker-border-cheapest-hover
    override val componentMapMarkerBorderCheapestHover: Color = Color(0xFF0D8744)               // #0D8744

    // component/map-marker-border-cheapest-focus
    override val componentMapMarkerBorderCheapestFocus: Color = Color(0xFF0F713A)               // #0F713A

    // component/map-marker-border-cheapest-pressed
    override val componentMapMarkerBorderCheapestPressed: Color = Color(0xFF0D6333)               // #0D6333

    // component/map-marker-border-cheapest-selected
    override val componentMapMarkerBorderCheapestSelected: Color = Color(0xFF0D8744)               // #0D8744

    // component/map-marker-border-cheapest-viewed
    override val componentMapMarkerBorderCheapestViewed: Color = Color(0xFF11BB5C)               // #11BB5C

    // component/map-marker-border-cheapest-disabled
    override val componentMapMarkerBorderCheapestDisabled: Color = Color(0xFF6EF2AB)               // #6EF2AB

    // component/map-marker-border-user-default
    override val componentMapMarkerBorderUserDefault: Color = Color(0xFF716DB6)               // #716DB6

    // component/map-marker-border-user-hover
    override val componentMapMarkerBorderUserHover: Color = Color(0xFF716DB6)               // #716DB6

    // component/map-marker-border-user-focus
    override val componentMapMarkerBorderUserFocus: Color = Color(0xFF5D57B2)               // #5D57B2

    // component/map-marker-border-user-pressed
    override val componentMapMarkerBorderUserPressed: Color = Color(0xFF4A45A1)               // #4A45A1

    // component/map-marker-border-user-selected
    override val componentMapMarkerBorderUserSelected: Color = Color(0xFF716DB6)               // #716DB6

    // component/map-marker-border-user-viewed
    override val componentMapMarkerBorderUserViewed: Color = Color(0xFFB1B1E7)               // #B1B1E7

    // component/map-marker-border-user-disabled
    override val componentMapMarkerBorderUserDisabled: Color = Color(0xFFBCBCF6)               // #BCBCF6

    // component/map-marker-border-path
    override val componentMapMarkerBorderPath: Color = Color(0xFF363C45)               // #363C45

    // component/map-marker-border-white-static
    override val componentMapMarkerBorderWhiteStatic: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/map-marker-dot-base-default
    override val componentMapMarkerDotBaseDefault: Color = Color(0xFF363C45)               // #363C45

    // component/map-marker-dot-base-hover
    override val componentMapMarkerDotBaseHover: Color = Color(0xFF007EB2)               // #007EB2

    // component/map-marker-dot-base-focus
    override val componentMapMarkerDotBaseFocus: Color = Color(0xFF006994)               // #006994

    // component/map-marker-dot-base-pressed
    override val componentMapMarkerDotBasePressed: Color = Color(0xFF005E85)               // #005E85

    // component/map-marker-dot-base-selected
    override val componentMapMarkerDotBaseSelected: Color = Color(0xFF007EB2)               // #007EB2

    // component/map-marker-dot-base-viewed
    override val componentMapMarkerDotBaseViewed: Color = Color(0xFF5A6472)               // #5A6472

    // component/map-marker-dot-base-disabled
    override val componentMapMarkerDotBaseDisabled: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // component/sidenav-background-base-default
    override val componentSideNavBackgroundBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/sidenav-background-base-content
    override val componentSideNavBackgroundBaseContent: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-background-action-default
    override val componentSideNavBackgroundActionDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // component/sidenav-background-action-default-content
    override val componentSideNavBackgroundActionDefaultContent: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-background-action-default-icon
    override val componentSideNavBackgroundActionDefaultIcon: Color = Color(0xFF8791A1)               // #8791A1

    // component/sidenav-background-action-hover
    override val componentSideNavBackgroundActionHover: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // component/sidenav-background-action-hover-content
    override val componentSideNavBackgroundActionHoverContent: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-background-action-hover-icon
    override val componentSideNavBackgroundActionHoverIcon: Color = Color(0xFF5A6472)               // #5A6472

    // component/sidenav-background-action-focus
    override val componentSideNavBackgroundActionFocus: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // component/sidenav-background-action-focus-content
    override val componentSideNavBackgroundActionFocusContent: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-background-action-focus-icon
    override val componentSideNavBackgroundActionFocusIcon: Color = Color(0xFF5A6472)               // #5A6472

    // component/sidenav-background-action-pressed
    override val componentSideNavBackgroundActionPressed: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // component/sidenav-background-action-pressed-content
    override val componentSideNavBackgroundActionPressedContent: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-background-action-pressed-icon
    override val componentSideNavBackgroundActionPressedIcon: Color = Color(0xFF5A6472)               // #5A6472

    // component/sidenav-background-action-selected
    override val componentSideNavBackgroundActionSelected: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // component/sidenav-background-action-selected-content
    override val componentSideNavBackgroundActionSelectedContent: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-background-action-selected-icon
    override val componentSideNavBackgroundActionSelectedIcon: Color = Color(0xFF191E24)               // #191E24

    // component/sidenav-border-default
    override val componentSideNavBorderDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // component/sidenav-badge-background-default
    override val componentSideNavBadgeBackgroundDefault: Color = Color(0xFF3C5986)               // #3C5986

    // component/sidenav-badge-background-content
    override val componentSideNavBadgeBackgroundContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/elevation/app-base-surface
    override val marketingElevationAppBaseSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/elevation/app-base-surface-alt
    override val marketingElevationAppBaseSurfaceAlt: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/elevation/app-base-content
    override val marketingElevationAppBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/elevation/app-inverted-surface
    override val marketingElevationAppInvertedSurface: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/elevation/app-inverted-surface-alt
    override val marketingElevationAppInvertedSurfaceAlt: Color = Color(0xFF3C5986)               // #3C5986

    // marketing/elevation/app-inverted-content
    override val marketingElevationAppInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/elevation/one-base-surface
    override val marketingElevationOneBaseSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/elevation/one-base-surface-alt
    override val marketingElevationOneBaseSurfaceAlt: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/elevation/one-base-content
    override val marketingElevationOneBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/elevation/one-inverted-surface
    override val marketingElevationOneInvertedSurface: Color = Color(0xFF426192)               // #426192

    // marketing/elevation/one-inverted-surface-alt
    override val marketingElevationOneInvertedSurfaceAlt: Color = Color(0xFF5377B2)               // #5377B2

    // marketing/elevation/one-inverted-content
    override val marketingElevationOneInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/elevation/two-base-surface
    override val marketingElevationTwoBaseSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/elevation/two-base-surface-alt
    override val marketingElevationTwoBaseSurfaceAlt: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/elevation/two-base-content
    override val marketingElevationTwoBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/elevation/two-inverted-surface
    override val marketingElevationTwoInvertedSurface: Color = Color(0xFF426192)               // #426192

    // marketing/elevation/two-inverted-surface-alt
    override val marketingElevationTwoInvertedSurfaceAlt: Color = Color(0xFF5377B2)               // #5377B2

    // marketing/elevation/two-inverted-content
    override val marketingElevationTwoInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/foreground/neutral-base-default
    override val marketingForegroundNeutralBaseDefault: Color = Color(0xFF5A6472)               // #5A6472

    // marketing/foreground/neutral-inverted-default
    override val marketingForegroundNeutralInvertedDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/foreground/action-base-default
    override val marketingForegroundActionBaseDefault: Color = Color(0xFF006994)               // #006994

    // marketing/foreground/action-base-hover
    override val marketingForegroundActionBaseHover: Color = Color(0xFF005E85)               // #005E85

    // marketing/foreground/action-base-focus
    override val marketingForegroundActionBaseFocus: Color = Color(0xFF004561)               // #004561

    // marketing/foreground/action-inverted-default
    override val marketingForegroundActionInvertedDefault: Color = Color(0xFF81E0FD)               // #81E0FD

    // marketing/foreground/action-inverted-hover
    override val marketingForegroundActionInvertedHover: Color = Color(0xFFB8EEFE)               // #B8EEFE

    // marketing/foreground/action-inverted-focus
    override val marketingForegroundActionInvertedFocus: Color = Color(0xFFE0F7FF)               // #E0F7FF

    // marketing/foreground/callout-base-default
    override val marketingForegroundCalloutBaseDefault: Color = Color(0xFFBD8A00)               // #BD8A00

    // marketing/foreground/callout-inverted-default
    override val marketingForegroundCalloutInvertedDefault: Color = Color(0xFFFFF3B5)               // #FFF3B5

    // marketing/foreground/positive-base-default
    override val marketingForegroundPositiveBaseDefault: Color = Color(0xFF0D8744)               // #0D8744

    // marketing/foreground/positive-inverted-default
    override val marketingForegroundPositiveInvertedDefault: Color = Color(0xFFD3FDE6)               // #D3FDE6

    // marketing/foreground/negative-base-default
    override val marketingForegroundNegativeBaseDefault: Color = Color(0xFFE72326)               // #E72326

    // marketing/foreground/negative-inverted-default
    override val marketingForegroundNegativeInvertedDefault: Color = Color(0xFFFFEBEB)               // #FFEBEB

    // marketing/foreground/accent-base-default
    override val marketingForegroundAccentBaseDefault: Color = Color(0xFF3C5986)               // #3C5986

    // marketing/foreground/accent-inverted-default
    override val marketingForegroundAccentInvertedDefault: Color = Color(0xFFEBF3FF)               // #EBF3FF

    // marketing/foreground/input-base-default
    override val marketingForegroundInputBaseDefault: Color = Color(0xFF191E24)               // #191E24

    // marketing/foreground/input-base-placeholder
    override val marketingForegroundInputBasePlaceholder: Color = Color(0xFF5A6472)               // #5A6472

    // marketing/foreground/input-inverted-default
    override val marketingForegroundInputInvertedDefault: Color = Color(0xFF191E24)               // #191E24

    // marketing/foreground/input-inverted-placeholder
    override val marketingForegroundInputInvertedPlaceholder: Color = Color(0xFF5A6472)               // #5A6472

    // marketing/foreground/disabled-base
    override val marketingForegroundDisabledBase: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // marketing/foreground/disabled-inverted
    override val marketingForegroundDisabledInverted: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // marketing/foreground/black-static
    override val marketingForegroundBlackStatic: Color = Color(0xFF191E24)               // #191E24

    // marketing/foreground/white-static
    override val marketingForegroundWhiteStatic: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/base-default
    override val marketingBackgroundBaseDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/base-hover
    override val marketingBackgroundBaseHover: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // marketing/background/base-focus
    override val marketingBackgroundBaseFocus: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // marketing/background/base-content
    override val marketingBackgroundBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/inverted-default
    override val marketingBackgroundInvertedDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // marketing/background/inverted-hover
    override val marketingBackgroundInvertedHover: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // marketing/background/inverted-focus
    override val marketingBackgroundInvertedFocus: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/inverted-content
    override val marketingBackgroundInvertedContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/highlight-base-default
    override val marketingBackgroundHighlightBaseDefault = Brush.linearGradient(0f to Color(0xFFE6EAEF), 100f to Color(0xFFE6EAEF)) // Brush(0xFFE6EAEF -> 0xFFE6EAEF)
    /**
     * The brush just above has the same colour, #E6EAEF, at both stops, so it paints a flat fill
     * whatever the gradient direction. This content colour, #1E3457, is the flat colour of the
     * highlight-inverted brush below. That makes the base and inverted highlight pairs mirror
     * images of each other, so a change to one side should be checked against the other.
     */
    override val marketingBackgroundHighlightBaseContent: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/background/highlight-inverted-default
    override val marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(0f to Color(0xFF1E3457), 100f to Color(0xFF1E3457)) // Brush(0xFF1E3457 -> 0xFF1E3457)
    /**
     * White content sits on the flat #1E3457 fill of the brush above, whose two stops are
     * identical.
     */
    override val marketingBackgroundHighlightInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/accent-base-default
    override val marketingBackgroundAccentBaseDefault = Brush.linearGradient(0f to Color(0xFFE0F7FF), 100f to Color(0xFFE0F7FF)) // Brush(0xFFE0F7FF -> 0xFFE0F7FF)
    /**
     * The accent-base brush above has two identical stops, so it fills flat #E0F7FF. That is the
     * same value as backgroundAltAccent and marketingForegroundActionInvertedFocus. Dark #191E24
     * content sits on it.
     */
    override val marketingBackgroundAccentBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/accent-inverted-default
    override val marketingBackgroundAccentInvertedDefault = Brush.linearGradient(0f to Color(0xFF00AEF0), 100f to Color(0xFF00AEF0)) // Brush(0xFF00AEF0 -> 0xFF00AEF0)
    /**
     * The brush above fills flat #00AEF0. That is the colour of
     * componentHeaderBackgroundBaseDefault and the first stop of the progress and nav default
     * gradients. White content here matches the content colour of those groups.
     */
    override val marketingBackgroundAccentInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-base-default
    override val marketingBackgroundActionBaseDefault: Color = Color(0xFF3C5986)               // #3C5986

    // marketing/background/action-base-hover
    override val marketingBackgroundActionBaseHover: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/background/action-base-focus
    override val marketingBackgroundActionBaseFocus: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/background/action-base-content
    override val marketingBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-inverted-default
    override val marketingBackgroundActionInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-inverted-hover
    override val marketingBackgroundActionInvertedHover: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/action-inverted-focus
    override val marketingBackgroundActionInvertedFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/action-inverted-content
    override val marketingBackgroundActionInvertedContent: Color = Color(0xFF363C45)               // #363C45

    // marketing/background/action-highlight-base-default
    override val marketingBackgroundActionHighlightBaseDefault: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/background/action-highlight-base-hover
    override val marketingBackgroundActionHighlightBaseHover: Color = Color(0xFF005E85)               // #005E85

    // marketing/background/action-highlight-base-focus
    override val marketingBackgroundActionHighlightBaseFocus: Color = Color(0xFF006994)               // #006994

    // marketing/background/action-highlight-base-content
    override val marketingBackgroundActionHighlightBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-highlight-inverted-default
    override val marketingBackgroundActionHighlightInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-highlight-inverted-hover
    override val marketingBackgroundActionHighlightInvertedHover: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/action-highlight-inverted-focus
    override val marketingBackgroundActionHighlightInvertedFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/action-highlight-inverted-content
    override val marketingBackgroundActionHighlightInvertedContent: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/background/action-accent-base-default
    override val marketingBackgroundActionAccentBaseDefault: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/background/action-accent-base-hover
    override val marketingBackgroundActionAccentBaseHover: Color = Color(0xFF006994)               // #006994

    // marketing/background/action-accent-base-focus
    override val marketingBackgroundActionAccentBaseFocus: Color = Color(0xFF005E85)               // #005E85

    // marketing/background/action-accent-base-content
    override val marketingBackgroundActionAccentBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-accent-inverted-default
    override val marketingBackgroundActionAccentInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/action-accent-inverted-hover
    override val marketingBackgroundActionAccentInvertedHover: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/action-accent-inverted-focus
    override val marketingBackgroundActionAccentInvertedFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/action-accent-inverted-content
    override val marketingBackgroundActionAccentInvertedContent: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/background/input-form-base-default
    override val marketingBackgroundInputFormBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/input-form-base-hover
    override val marketingBackgroundInputFormBaseHover: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/input-form-base-focus
    override val marketingBackgroundInputFormBaseFocus: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/input-form-base-content
    override val marketingBackgroundInputFormBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/input-form-inverted-default
    override val marketingBackgroundInputFormInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/input-form-inverted-hover
    override val marketingBackgroundInputFormInvertedHover: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/input-form-inverted-focus
    override val marketingBackgroundInputFormInvertedFocus: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/input-form-inverted-content
    override val marketingBackgroundInputFormInvertedContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/input-search-base-default
    override val marketingBackgroundInputSearchBaseDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/input-search-base-hover
    override val marketingBackgroundInputSearchBaseHover: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // marketing/background/input-search-base-focus
    override val marketingBackgroundInputSearchBaseFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/input-search-base-content
    override val marketingBackgroundInputSearchBaseContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/input-search-inverted-default
    override val marketingBackgroundInputSearchInvertedDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/input-search-inverted-hover
    override val marketingBackgroundInputSearchInvertedHover: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // marketing/background/input-search-inverted-focus
    override val marketingBackgroundInputSearchInvertedFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/input-search-inverted-content
    override val marketingBackgroundInputSearchInvertedContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/disabled-base-default
    override val marketingBackgroundDisabledBaseDefault: Color = Color(0x99D9DFE8)               // #D9DFE8 @ 60%

    // marketing/background/disabled-base-content
    override val marketingBackgroundDisabledBaseContent: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // marketing/background/disabled-inverted-default
    override val marketingBackgroundDisabledInvertedDefault: Color = Color(0x666E798C)               // #6E798C @ 40%

    // marketing/background/disabled-inverted-content
    override val marketingBackgroundDisabledInvertedContent: Color = Color(0xFF8791A1)               // #8791A1

    // marketing/background/black-static-default
    override val marketingBackgroundBlackStaticDefault: Color = Color(0xFF191E24)               // #191E24

    // marketing/background/black-static-hover
    override val marketingBackgroundBlackStaticHover: Color = Color(0xFF2C3139)               // #2C3139

    // marketing/background/black-static-focus
    override val marketingBackgroundBlackStaticFocus: Color = Color(0xFF1F252D)               // #1F252D

    // marketing/background/black-static-content
    override val marketingBackgroundBlackStaticContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/white-static-default
    override val marketingBackgroundWhiteStaticDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/background/white-static-hover
    override val marketingBackgroundWhiteStaticHover: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/background/white-static-focus
    override val marketingBackgroundWhiteStaticFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/background/white-static-content
    override val marketingBackgroundWhiteStaticContent: Color = Color(0xFF191E24)               // #191E24

    // marketing/border/base-default
    override val marketingBorderBaseDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // marketing/border/base-mid
    override val marketingBorderBaseMid: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // marketing/border/base-strong
    override val marketingBorderBaseStrong: Color = Color(0xFF191E24)               // #191E24

    // marketing/border/base-hover
    override val marketingBorderBaseHover: Color = Color(0xFF191E24)               // #191E24

    // marketing/border/base-focus
    override val marketingBorderBaseFocus: Color = Color(0xFF191E24)               // #191E24

    // marketing/border/base-warning
    override val marketingBorderBaseWarning: Color = Color(0xFFE5B000)               // #E5B000

    // marketing/border/base-error
    override val marketingBorderBaseError: Color = Color(0xFFE72326)               // #E72326

    // marketing/border/inverted-default
    override val marketingBorderInvertedDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // marketing/border/inverted-mid
    override val marketingBorderInvertedMid: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // marketing/border/inverted-strong
    override val marketingBorderInvertedStrong: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/border/inverted-hover
    override val marketingBorderInvertedHover: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/border/inverted-focus
    override val marketingBorderInvertedFocus: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/border/inverted-warning
    override val marketingBorderInvertedWarning: Color = Color(0xFFFFF3B5)               // #FFF3B5

    // marketing/border/inverted-error
    override val marketingBorderInvertedError: Color = Color(0xFFFFEBEB)               // #FFEBEB

    // marketing/border/black-static
    override val marketingBorderBlackStatic: Color = Color(0xFF191E24)               // #191E24

    // marketing/border/white-static
    override val marketingBorderWhiteStatic: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/header/foreground-action-base-default
    override val marketingComponentHeaderForegroundActionBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/header/foreground-action-base-hover
    override val marketingComponentHeaderForegroundActionBaseHover: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/header/foreground-action-base-focus
    override val marketingComponentHeaderForegroundActionBaseFocus: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/header/foreground-action-base-activated
    override val marketingComponentHeaderForegroundActionBaseActivated: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/component/header/foreground-action-inverted-default
    override val marketingComponentHeaderForegroundActionInvertedDefault: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/header/foreground-action-inverted-hover
    override val marketingComponentHeaderForegroundActionInvertedHover: Color = Color(0xFF426192)               // #426192

    // marketing/component/header/foreground-action-inverted-focus
    override val marketingComponentHeaderForegroundActionInvertedFocus: Color = Color(0xFF426192)               // #426192

    // marketing/component/header/foreground-action-inverted-activated
    override val marketingComponentHeaderForegroundActionInvertedActivated: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/component/header/background-base-default
    override val marketingComponentHeaderBackgroundBaseDefault: Color = Color(0xFF00AEF0)               // #00AEF0

    // marketing/component/header/background-base-content
    override val marketingComponentHeaderBackgroundBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/header/background-inverted-default
    override val marketingComponentHeaderBackgroundInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/header/background-inverted-content
    override val marketingComponentHeaderBackgroundInvertedContent: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/header/background-action-base-default
    override val marketingComponentHeaderBackgroundActionBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/header/background-action-base-hover
    override val marketingComponentHeaderBackgroundActionBaseHover: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/component/header/background-action-base-focus
    override val marketingComponentHeaderBackgroundActionBaseFocus: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // marketing/component/header/background-action-base-content
    override val marketingComponentHeaderBackgroundActionBaseContent: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/component/header/background-action-inverted-default
    override val marketingComponentHeaderBackgroundActionInvertedDefault: Color = Color(0xFF3C5986)               // #3C5986

    // marketing/component/header/background-action-inverted-hover
    override val marketingComponentHeaderBackgroundActionInvertedHover: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/header/background-action-inverted-focus
    override val marketingComponentHeaderBackgroundActionInvertedFocus: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/component/header/background-action-inverted-content
    override val marketingComponentHeaderBackgroundActionInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/menu-row/foreground-action-base-default
    override val marketingComponentMenuRowForegroundActionBaseDefault: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu-row/foreground-action-base-hover
    override val marketingComponentMenuRowForegroundActionBaseHover: Color = Color(0xFF426192)               // #426192

    // marketing/component/menu-row/foreground-action-base-focus
    override val marketingComponentMenuRowForegroundActionBaseFocus: Color = Color(0xFF426192)               // #426192

    // marketing/component/menu-row/foreground-action-base-activated
    override val marketingComponentMenuRowForegroundActionBaseActivated: Color = Color(0xFF006994)               // #006994

    // marketing/component/menu-row/foreground-action-inverted-default
    override val marketingComponentMenuRowForegroundActionInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/menu-row/foreground-action-inverted-hover
    override val marketingComponentMenuRowForegroundActionInvertedHover: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu-row/foreground-action-inverted-focus
    override val marketingComponentMenuRowForegroundActionInvertedFocus: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu-row/foreground-action-inverted-activated
    override val marketingComponentMenuRowForegroundActionInvertedActivated: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/component/menu-row/background-base-default
    override val marketingComponentMenuRowBackgroundBaseDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // marketing/component/menu-row/background-base-content
    override val marketingComponentMenuRowBackgroundBaseContent: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu-row/background-inverted-default
    override val marketingComponentMenuRowBackgroundInvertedDefault: Color = Color(0xFF00AEF0)               // #00AEF0

    // marketing/component/menu-row/background-inverted-content
    override val marketingComponentMenuRowBackgroundInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/menu/foreground-action-base-default
    override val marketingComponentMenuForegroundActionBaseDefault: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu/foreground-action-base-hover
    override val marketingComponentMenuForegroundActionBaseHover: Color = Color(0xFF426192)               // #426192

    // marketing/component/menu/foreground-action-base-focus
    override val marketingComponentMenuForegroundActionBaseFocus: Color = Color(0xFF426192)               // #426192

    // marketing/component/menu/foreground-action-base-activated
    override val marketingComponentMenuForegroundActionBaseActivated: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/component/menu/foreground-action-inverted-default
    override val marketingComponentMenuForegroundActionInvertedDefault: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu/foreground-action-inverted-hover
    override val marketingComponentMenuForegroundActionInvertedHover: Color = Color(0xFF426192)               // #426192

    // marketing/component/menu/foreground-action-inverted-focus
    override val marketingComponentMenuForegroundActionInvertedFocus: Color = Color(0xFF426192)               // #426192

    // marketing/component/menu/foreground-action-inverted-activated
    override val marketingComponentMenuForegroundActionInvertedActivated: Color = Color(0xFF007EB2)               // #007EB2

    // marketing/component/menu/background-base-default
    override val marketingComponentMenuBackgroundBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/menu/background-base-content
    override val marketingComponentMenuBackgroundBaseContent: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu/background-inverted-default
    override val marketingComponentMenuBackgroundInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/menu/background-inverted-content
    override val marketingComponentMenuBackgroundInvertedContent: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu/background-action-base-default
    override val marketingComponentMenuBackgroundActionBaseDefault: Color = Color(0xFF3C5986)               // #3C5986

    // marketing/component/menu/background-action-base-hover
    override val marketingComponentMenuBackgroundActionBaseHover: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu/background-action-base-focus
    override val marketingComponentMenuBackgroundActionBaseFocus: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/component/menu/background-action-base-content
    override val marketingComponentMenuBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // marketing/component/menu/background-action-inverted-default
    override val marketingComponentMenuBackgroundActionInvertedDefault: Color = Color(0xFF3C5986)               // #3C5986

    // marketing/component/menu/background-action-inverted-hover
    override val marketingComponentMenuBackgroundActionInvertedHover: Color = Color(0xFF2C4162)               // #2C4162

    // marketing/component/menu/background-action-inverted-focus
    override val marketingComponentMenuBackgroundActionInvertedFocus: Color = Color(0xFF1E3457)               // #1E3457

    // marketing/component/menu/background-action-inverted-content
    override val marketingComponentMenuBackgroundActionInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/elevation/app-surface
    override val subBrandHotelElevationAppSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/elevation/app-surface-alt
    override val subBrandHotelElevationAppSurfaceAlt: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/elevation/app-content
    override val subBrandHotelElevationAppContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/elevation/one-surface
    override val subBrandHotelElevationOneSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/elevation/one-surface-alt
    override val subBrandHotelElevationOneSurfaceAlt: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/elevation/one-content
    override val subBrandHotelElevationOneContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/elevation/super-surface
    override val subBrandHotelElevationSuperSurface: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/elevation/super-content-default
    override val subBrandHotelElevationSuperContentDefault: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/elevation/super-content-action-default
    override val subBrandHotelElevationSuperContentActionDefault: Color = Color(0xFF09BBD1)               // #09BBD1

    // sub-brand/hotel/elevation/super-content-action-hover
    override val subBrandHotelElevationSuperContentActionHover: Color = Color(0xFF68C8D3)               // #68C8D3

    // sub-brand/hotel/elevation/super-content-action-focus
    override val subBrandHotelElevationSuperContentActionFocus: Color = Color(0xFF68C8D3)               // #68C8D3

    // sub-brand/hotel/foreground/base-default
    override val subBrandHotelForegroundBaseDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/foreground/neutral-default
    override val subBrandHotelForegroundNeutralDefault: Color = Color(0xFF5A726F)               // #5A726F

    // sub-brand/hotel/foreground/neutral-inactive
    override val subBrandHotelForegroundNeutralInactive: Color = Color(0xFF769390)               // #769390

    // sub-brand/hotel/foreground/action-default
    override val subBrandHotelForegroundActionDefault: Color = Color(0xFF047988)               // #047988

    // sub-brand/hotel/foreground/action-hover
    override val subBrandHotelForegroundActionHover: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/foreground/action-focus
    override val subBrandHotelForegroundActionFocus: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/foreground/callout-default
    override val subBrandHotelForegroundCalloutDefault: Color = Color(0xFFEBA900)               // #EBA900

    // sub-brand/hotel/foreground/accent-default
    override val subBrandHotelForegroundAccentDefault: Color = Color(0xFFC25131)               // #C25131

    // sub-brand/hotel/foreground/input-default
    override val subBrandHotelForegroundInputDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/foreground/input-placeholder
    override val subBrandHotelForegroundInputPlaceholder: Color = Color(0xFF5A726F)               // #5A726F

    // sub-brand/hotel/foreground/disabled
    override val subBrandHotelForegroundDisabled: Color = Color(0xFF9BB0AE)               // #9BB0AE

    // sub-brand/hotel/foreground/black-static
    override val subBrandHotelForegroundBlackStatic: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/foreground/white-static
    override val subBrandHotelForegroundWhiteStatic: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/foreground/nav-default
    override val subBrandHotelForegroundNavDefault: Color = Color(0xFFFF690F)               // #FF690F

    // sub-brand/hotel/background/base-default
    override val subBrandHotelBackgroundBaseDefault: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/background/base-hover
    override val subBrandHotelBackgroundBaseHover: Color = Color(0xFFEFEEE6)               // #EFEEE6

    // sub-brand/hotel/background/base-focus
    override val subBrandHotelBackgroundBaseFocus: Color = Color(0xFFE8E6D9)               // #E8E6D9

    // sub-brand/hotel/background/base-content
    override val subBrandHotelBackgroundBaseContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/background/action-default
    override val subBrandHotelBackgroundActionDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/background/action-hover
    override val subBrandHotelBackgroundActionHover: Color = Color(0xFF1F2B2D)               // #1F2B2D

    // sub-brand/hotel/background/action-focus
    override val subBrandHotelBackgroundActionFocus: Color = Color(0xFF192423)               // #192423

    // sub-brand/hotel/background/action-content
    override val subBrandHotelBackgroundActionContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/background/disabled-default
    override val subBrandHotelBackgroundDisabledDefault: Color = Color(0x99CCD7D5)               // #CCD7D5 @ 60%

    // sub-brand/hotel/background/disabled-content
    override val subBrandHotelBackgroundDisabledContent: Color = Color(0xFF9BB0AE)               // #9BB0AE

    // sub-brand/hotel/background/alt-base
    override val subBrandHotelBackgroundAltBase: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/background/alt-base-content
    override val subBrandHotelBackgroundAltBaseContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/background/alt-inverted
    override val subBrandHotelBackgroundAltInverted: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/background/alt-inverted-content
    override val subBrandHotelBackgroundAltInvertedContent: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/background/alt-neutral
    override val subBrandHotelBackgroundAltNeutral: Color = Color(0xFFB6CED0)               // #B6CED0

    // sub-brand/hotel/background/alt-neutral-content
    override val subBrandHotelBackgroundAltNeutralContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/background/alt-action
    override val subBrandHotelBackgroundAltAction: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/background/alt-action-content
    override val subBrandHotelBackgroundAltActionContent: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/background/alt-callout
    override val subBrandHotelBackgroundAltCallout: Color = Color(0xFFEBA900)               // #EBA900

    // sub-brand/hotel/background/alt-callout-content
    override val subBrandHotelBackgroundAltCalloutContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/background/alt-accent
    override val subBrandHotelBackgroundAltAccent: Color = Color(0xFFC25131)               // #C25131

    // sub-brand/hotel/background/alt-accent-content
    override val subBrandHotelBackgroundAltAccentContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/border/default
    override val subBrandHotelBorderDefault: Color = Color(0xFFE8E6D9)               // #E8E6D9

    // sub-brand/hotel/border/mid
    override val subBrandHotelBorderMid: Color = Color(0xFF8F8A70)               // #8F8A70

    // sub-brand/hotel/border/strong
    override val subBrandHotelBorderStrong: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/border/hover
    override val subBrandHotelBorderHover: Color = Color(0xFF1F2B2D)               // #1F2B2D

    // sub-brand/hotel/border/focus
    override val subBrandHotelBorderFocus: Color = Color(0xFF192423)               // #192423

    // sub-brand/hotel/border/warning
    override val subBrandHotelBorderWarning: Color = Color(0xFFEBA900)               // #EBA900

    // sub-brand/hotel/border/black-static
    override val subBrandHotelBorderBlackStatic: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/border/white-static
    override val subBrandHotelBorderWhiteStatic: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/chart/one
    override val subBrandHotelChartOne: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/chart/two
    override val subBrandHotelChartTwo: Color = Color(0xFFC25131)               // #C25131

    // sub-brand/hotel/chart/three
    override val subBrandHotelChartThree: Color = Color(0xFF047988)               // #047988

    // sub-brand/hotel/chart/four
    override val subBrandHotelChartFour: Color = Color(0xFFEBA900)               // #EBA900

    // sub-brand/hotel/chart/five
    override val subBrandHotelChartFive: Color = Color(0xFFFF690F)               // #FF690F

    // sub-brand/hotel/chart/positive
    override val subBrandHotelChartPositive: Color = Color(0xFF14884C)               // #14884C

    // sub-brand/hotel/chart/negative
    override val subBrandHotelChartNegative: Color = Color(0xFFD32933)               // #D32933

    // sub-brand/hotel/chart/default
    override val subBrandHotelChartDefault: Color = Color(0xFFE8E6D9)               // #E8E6D9

    // sub-brand/hotel/marketing/elevation/app-base-surface
    override val subBrandHotelMarketingElevationAppBaseSurface: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/elevation/app-base-content
    override val subBrandHotelMarketingElevationAppBaseContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/elevation/app-inverted-surface
    override val subBrandHotelMarketingElevationAppInvertedSurface: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/elevation/app-inverted-content
    override val subBrandHotelMarketingElevationAppInvertedContent: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/elevation/one-base-surface
    override val subBrandHotelMarketingElevationOneBaseSurface: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/elevation/one-base-content
    override val subBrandHotelMarketingElevationOneBaseContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/elevation/one-inverted-surface
    override val subBrandHotelMarketingElevationOneInvertedSurface: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/elevation/one-inverted-content
    override val subBrandHotelMarketingElevationOneInvertedContent: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/elevation/super-base-surface
    override val subBrandHotelMarketingElevationSuperBaseSurface: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/elevation/super-base-content-default
    override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/elevation/super-base-content-action-default
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color = Color(0xFF047988)               // #047988

    // sub-brand/hotel/marketing/elevation/super-base-content-action-hover
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/marketing/elevation/super-base-content-action-focus
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/marketing/elevation/super-inverted-surface
    override val subBrandHotelMarketingElevationSuperInvertedSurface: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/elevation/super-inverted-content-default
    override val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/elevation/super-inverted-content-action-default
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color = Color(0xFF09BBD1)               // #09BBD1

    // sub-brand/hotel/marketing/elevation/super-inverted-content-action-hover
    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color = Color(0xFF68C8D3)               // #68C8D3

    // sub-brand/hotel/marketing/elevation/super-inverted-content-action-focus
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color = Color(0xFF68C8D3)               // #68C8D3

    // sub-brand/hotel/marketing/foreground/neutral-base-default
    override val subBrandHotelMarketingForegroundNeutralBaseDefault: Color = Color(0xFF5A726F)               // #5A726F

    // sub-brand/hotel/marketing/foreground/neutral-base-inactive
    override val subBrandHotelMarketingForegroundNeutralBaseInactive: Color = Color(0xFF769390)               // #769390

    // sub-brand/hotel/marketing/foreground/neutral-inverted-default
    override val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color = Color(0xFF9BB0AE)               // #9BB0AE

    // sub-brand/hotel/marketing/foreground/neutral-inverted-inactive
    override val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color = Color(0xFF708F8B)               // #708F8B

    // sub-brand/hotel/marketing/foreground/action-base-default-surface
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color = Color(0xFF047988)               // #047988

    // sub-brand/hotel/marketing/foreground/action-base-hover-surface
    override val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/marketing/foreground/action-base-focus-surface
    override val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color = Color(0xFF035C67)               // #035C67

    // sub-brand/hotel/marketing/foreground/action-inverted-default-surface
    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color = Color(0xFF09BBD1)               // #09BBD1

    // sub-brand/hotel/marketing/foreground/action-inverted-hover-surface
    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color = Color(0xFF68C8D3)               // #68C8D3

    // sub-brand/hotel/marketing/foreground/action-inverted-focus-surface
    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color = Color(0xFF68C8D3)               // #68C8D3

    // sub-brand/hotel/marketing/foreground/input-base-default
    override val subBrandHotelMarketingForegroundInputBaseDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/foreground/input-base-placeholder
    override val subBrandHotelMarketingForegroundInputBasePlaceholder: Color = Color(0xFF5A726F)               // #5A726F

    // sub-brand/hotel/marketing/foreground/input-inverted-default
    override val subBrandHotelMarketingForegroundInputInvertedDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/foreground/input-inverted-placeholder
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color = Color(0xFF5A726F)               // #5A726F

    // sub-brand/hotel/marketing/foreground/disabled-base
    override val subBrandHotelMarketingForegroundDisabledBase: Color = Color(0xFF9BB0AE)               // #9BB0AE

    // sub-brand/hotel/marketing/foreground/disabled-inverted
    override val subBrandHotelMarketingForegroundDisabledInverted: Color = Color(0xFF465957)               // #465957

    // sub-brand/hotel/marketing/background/action-base-default
    override val subBrandHotelMarketingBackgroundActionBaseDefault: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/background/action-base-hover
    override val subBrandHotelMarketingBackgroundActionBaseHover: Color = Color(0xFF1F2B2D)               // #1F2B2D

    // sub-brand/hotel/marketing/background/action-base-focus
    override val subBrandHotelMarketingBackgroundActionBaseFocus: Color = Color(0xFF192423)               // #192423

    // sub-brand/hotel/marketing/background/action-base-content
    override val subBrandHotelMarketingBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/marketing/background/action-inverted-default
    override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color = Color(0xFFF6F4EA)               // #F6F4EA

    // sub-brand/hotel/marketing/background/action-inverted-hover
    override val subBrandHotelMarketingBackgroundActionInvertedHover: Color = Color(0xFFFCFBF8)               // #FCFBF8

    // sub-brand/hotel/marketing/background/action-inverted-focus
    override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/marketing/background/action-inverted-content
    override val subBrandHotelMarketingBackgroundActionInvertedContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/background/input-base-default
    override val subBrandHotelMarketingBackgroundInputBaseDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/marketing/background/input-base-hover
    override val subBrandHotelMarketingBackgroundInputBaseHover: Color = Color(0xFFF1F4F4)               // #F1F4F4

    // sub-brand/hotel/marketing/background/input-base-focus
    override val subBrandHotelMarketingBackgroundInputBaseFocus: Color = Color(0xFFF9FAFA)               // #F9FAFA

    // sub-brand/hotel/marketing/background/input-base-content
    override val subBrandHotelMarketingBackgroundInputBaseContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/background/input-inverted-default
    override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // sub-brand/hotel/marketing/background/input-inverted-hover
    override val subBrandHotelMarketingBackgroundInputInvertedHover: Color = Color(0xFFF1F4F4)               // #F1F4F4

    // sub-brand/hotel/marketing/background/input-inverted-focus
    override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color = Color(0xFFF9FAFA)               // #F9FAFA

    // sub-brand/hotel/marketing/background/input-inverted-content
    override val subBrandHotelMarketingBackgroundInputInvertedContent: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/background/disabled-base-default
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color = Color(0x99CCD7D5)               // #CCD7D5 @ 60%

    // sub-brand/hotel/marketing/background/disabled-base-content
    override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color = Color(0xFF9BB0AE)               // #9BB0AE

    // sub-brand/hotel/marketing/background/disabled-inverted-default
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color = Color(0x665A726F)               // #5A726F @ 40%

    // sub-brand/hotel/marketing/background/disabled-inverted-content
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color = Color(0xFF5A726F)               // #5A726F

    // sub-brand/hotel/marketing/border/base-default-surface
    override val subBrandHotelMarketingBorderBaseDefaultSurface: Color = Color(0xFFE8E6D9)               // #E8E6D9

    // sub-brand/hotel/marketing/border/base-mid-surface
    override val subBrandHotelMarketingBorderBaseMidSurface: Color = Color(0xFF8F8A70)               // #8F8A70

    // sub-brand/hotel/marketing/border/base-strong-surface
    override val subBrandHotelMarketingBorderBaseStrongSurface: Color = Color(0xFF19322F)               // #19322F

    // sub-brand/hotel/marketing/border/base-hover-surface
    override val subBrandHotelMarketingBorderBaseHoverSurface: Color = Color(0xFF1F2B2D)               // #1F2B2D

    // sub-brand/hotel/marketing/border/base-focus-surface
    override val subBrandHotelMarketingBorderBaseFocusSurface: Color = Color(0xFF192423)               // #192423

    // sub-brand/hotel/marketing/border/inverted-default-surface
    override val subBrandHotelMarketingBorderInvertedDefaultSurface: Color = Color(0xFF465957)               // #465957

    // sub-brand/hotel/marketing/border/inverted-mid-surface
    override val subBrandHotelMarketingBorderInvertedMidSurface: Color = Color(0xFF708F8B)               // #708F8B

    // sub-brand/hotel/marketing/border/inverted-strong-surface
    override val subBrandHotelMarketingBorderInvertedStrongSurface: Color = Color(0xFF9BB0AE)               // #9BB0AE

    // sub-brand/hotel/marketing/border/inverted-hover-surface
    override val subBrandHotelMarketingBorderInvertedHoverSurface: Color = Color(0xFFB8C7C5)               // #B8C7C5

    // sub-brand/hotel/marketing/border/inverted-focus-surface
    override val subBrandHotelMarketingBorderInvertedFocusSurface: Color = Color(0xFFCCD7D5)               // #CCD7D5

    // illustration/base/0/a
    override val illustrationBase0A: Color = Color(0xFFF2F5F8)               // #F2F5F8

    // illustration/base/0/f
    override val illustrationBase0F: Color = Color(0xFF291107)               // #291107

    // illustration/base/0/g
    override val illustrationBase0G: Color = Color(0xFF020303)               // #020303

    // illustration/base/1/a
    override val illustrationBase1A: Color = Color(0xFFEFFFF6)               // #EFFFF6

    // illustration/base/1/b
    override val illustrationBase1B: Color = Color(0xFF92EDB8)               // #92EDB8

    // illustration/base/1/c
    override val illustrationBase1C: Color = Color(0xFF4DD285)               // #4DD285

    // illustration/base/1/d
    override val illustrationBase1D: Color = Color(0xFF22AF5D)               // #22AF5D

    // illustration/base/1/e
    override val illustrationBase1E: Color = Color(0xFF16924A)               // #16924A

    // illustration/base/1/f
    override val illustrationBase1F: Color = Color(0xFF085428)               // #085428

    // illustration/base/1/g
    override val illustrationBase1G: Color = Color(0xFF043D1C)               // #043D1C

    // illustration/base/2/a
    override val illustrationBase2A: Color = Color(0xFFF8FADF)               // #F8FADF

    // illustration/base/2/b
    override val illustrationBase2B: Color = Color(0xFFE1E9A0)               // #E1E9A0

    // illustration/base/2/c
    override val illustrationBase2C: Color = Color(0xFFC5D73D)               // #C5D73D

    // illustration/base/2/d
    override val illustrationBase2D: Color = Color(0xFFB2BC29)               // #B2BC29

    // illustration/base/2/e
    override val illustrationBase2E: Color = Color(0xFF9DA017)               // #9DA017

    // illustration/base/2/f
    override val illustrationBase2F: Color = Color(0xFF757520)               // #757520

    // illustration/base/2/g
    override val illustrationBase2G: Color = Color(0xFF454313)               // #454313

    // illustration/base/3/a
    override val illustrationBase3A: Color = Color(0xFFFFEF96)               // #FFEF96

    // illustration/base/3/b
    override val illustrationBase3B: Color = Color(0xFFFFE158)               // #FFE158

    // illustration/base/3/c
    override val illustrationBase3C: Color = Color(0xFFFCD248)               // #FCD248

    // illustration/base/3/d
    override val illustrationBase3D: Color = Color(0xFFFFC300)               // #FFC300

    // illustration/base/3/e
    override val illustrationBase3E: Color = Color(0xFFE8B101)               // #E8B101

    // illustration/base/3/f
    override val illustrationBase3F: Color = Color(0xFFAF8601)               // #AF8601

    // illustration/base/3/g
    override val illustrationBase3G: Color = Color(0xFF715601)               // #715601

    // illustration/base/4/a
    override val illustrationBase4A: Color = Color(0xFFFFDA8F)               // #FFDA8F

    // illustration/base/4/b
    override val illustrationBase4B: Color = Color(0xFFFDBB98)               // #FDBB98

    // illustration/base/4/c
    override val illustrationBase4C: Color = Color(0xFFF88455)               // #F88455

    // illustration/base/4/d
    override val illustrationBase4D: Color = Color(0xFFF86010)               // #F86010

    // illustration/base/4/e
    override val illustrationBase4E: Color = Color(0xFFCE480E)               // #CE480E

    // illustration/base/4/f
    override val illustrationBase4F: Color = Color(0xFF9E2C0E)               // #9E2C0E

    // illustration/base/4/g
    override val illustrationBase4G: Color = Color(0xFF681C0C)               // #681C0C

    // illustration/base/5/a
    override val illustrationBase5A: Color = Color(0xFFF2F5F8)               // #F2F5F8

    // illustration/base/5/b
    override val illustrationBase5B: Color = Color(0xFFE6EAEF)               // #E6EAEF

    // illustration/base/5/c
    override val illustrationBase5C: Color = Color(0xFFCDD3DC)               // #CDD3DC

    // illustration/base/5/d
    override val illustrationBase5D: Color = Color(0xFFBCC4D1)               // #BCC4D1

    // illustration/base/5/e
    override val illustrationBase5E: Color = Color(0xFF949CA9)               // #949CA9

    // illustration/base/5/f
    override val illustrationBase5F: Color = Color(0xFF646B76)               // #646B76

    // illustration/base/5/g
    override val illustrationBase5G: Color = Color(0xFF3A3E45)               // #3A3E45

    // illustration/base/6/a
    override val illustrationBase6A: Color = Color(0xFFE8F8F5)               // #E8F8F5

    // illustration/base/6/b
    override val illustrationBase6B: Color = Color(0xFFCAF5ED)               // #CAF5ED

    // illustration/base/6/c
    override val illustrationBase6C: Color = Color(0xFF98E2D4)               // #98E2D4

    // illustration/base/6/d
    override val illustrationBase6D: Color = Color(0xFF67C0AF)               // #67C0AF

    // illustration/base/6/e
    override val illustrationBase6E: Color = Color(0xFF419282)               // #419282

    // illustration/base/6/f
    override val illustrationBase6F: Color = Color(0xFF0D6B59)               // #0D6B59

    // illustration/base/6/g
    override val illustrationBase6G: Color = Color(0xFF035746)               // #035746

    // illustration/base/7/a
    override val illustrationBase7A: Color = Color(0xFFF5E7ED)               // #F5E7ED

    // illustration/base/7/b
    override val illustrationBase7B: Color = Color(0xFFEF9CBD)               // #EF9CBD

    // illustration/base/7/c
    override val illustrationBase7C: Color = Color(0xFFEB609A)               // #EB609A

    // illustration/base/7/d
    override val illustrationBase7D: Color = Color(0xFFE02273)               // #E02273

    // illustration/base/7/e
    override val illustrationBase7E: Color = Color(0xFF9E1658)               // #9E1658

    // illustration/base/7/f
    override val illustrationBase7F: Color = Color(0xFF6C0D3D)               // #6C0D3D

    // illustration/base/7/g
    override val illustrationBase7G: Color = Color(0xFF3A071C)               // #3A071C

    // illustration/base/8/a
    override val illustrationBase8A: Color = Color(0xFFFFE3A7)               // #FFE3A7

    // illustration/base/8/b
    override val illustrationBase8B: Color = Color(0xFFFFB2AA)               // #FFB2AA

    // illustration/base/8/c
    override val illustrationBase8C: Color = Color(0xFFFD5F4E)               // #FD5F4E

    // illustration/base/8/d
    override val illustrationBase8D: Color = Color(0xFFE62B17)               // #E62B17

    // illustration/base/8/e
    override val illustrationBase8E: Color = Color(0xFFC61B11)               // #C61B11

    // illustration/base/8/f
    override val illustrationBase8F: Color = Color(0xFFA3110B)               // #A3110B

    // illustration/base/8/g
    override val illustrationBase8G: Color = Color(0xFF560B07)               // #560B07

    // illustration/base/9/a
    override val illustrationBase9A: Color = Color(0xFFECECFF)               // #ECECFF

    // illustration/base/9/b
    override val illustrationBase9B: Color = Color(0xFFC6C4F8)               // #C6C4F8

    // illustration/base/9/c
    override val illustrationBase9C: Color = Color(0xFF8B88EE)               // #8B88EE

    // illustration/base/9/d
    override val illustrationBase9D: Color = Color(0xFF5E5AD8)               // #5E5AD8

    // illustration/base/9/e
    override val illustrationBase9E: Color = Color(0xFF423FBC)               // #423FBC

    // illustration/base/9/f
    override val illustrationBase9F: Color = Color(0xFF2F2C85)               // #2F2C85

    // illustration/base/9/g
    override val illustrationBase9G: Color = Color(0xFF15143C)               // #15143C

    // illustration/base/10/a
    override val illustrationBase10A: Color = Color(0xFFFCFCFB)               // #FCFCFB

    // illustration/base/10/b
    override val illustrationBase10B: Color = Color(0xFFEAEBDB)               // #EAEBDB

    // illustration/base/10/c
    override val illustrationBase10C: Color = Color(0xFFD0D4BD)               // #D0D4BD

    // illustration/base/10/d
    override val illustrationBase10D: Color = Color(0xFFBDC0A7)               // #BDC0A7

    // illustration/base/10/e
    override val illustrationBase10E: Color = Color(0xFFACAF97)               // #ACAF97

    // illustration/base/10/f
    override val illustrationBase10F: Color = Color(0xFF808370)               // #808370

    // illustration/base/10/g
    override val illustrationBase10G: Color = Color(0xFF212B20)               // #212B20

    // illustration/base/11/a
    override val illustrationBase11A: Color = Color(0xFFE5F8FF)               // #E5F8FF

    // illustration/base/11/b
    override val illustrationBase11B: Color = Color(0xFFB2EAFF)               // #B2EAFF

    // illustration/base/11/c
    override val illustrationBase11C: Color = Color(0xFF89DEFF)               // #89DEFF

    // illustration/base/11/d
    override val illustrationBase11D: Color = Color(0xFF56CAF8)               // #56CAF8

    // illustration/base/11/e
    override val illustrationBase11E: Color = Color(0xFF1D94C2)               // #1D94C2

    // illustration/base/11/f
    override val illustrationBase11F: Color = Color(0xFF0D749C)               // #0D749C

    // illustration/base/11/g
    override val illustrationBase11G: Color = Color(0xFF104F68)               // #104F68

    // illustration/base/brand/a
    override val illustrationBaseBrandA: Color = Color(0xFFE7F8FF)               // #E7F8FF

    // illustration/base/brand/b
    override val illustrationBaseBrandB: Color = Color(0xFF9BE3FF)               // #9BE3FF

    // illustration/base/brand/c
    override val illustrationBaseBrandC: Color = Color(0xFF3FC9FD)               // #3FC9FD

    // illustration/base/brand/d
    override val illustrationBaseBrandD: Color = Color(0xFF00AEF0)               // #00AEF0

    // illustration/base/brand/e
    override val illustrationBaseBrandE: Color = Color(0xFF0089BD)               // #0089BD

    // illustration/base/brand/f
    override val illustrationBaseBrandF: Color = Color(0xFF025A7B)               // #025A7B

    // illustration/base/brand/g
    override val illustrationBaseBrandG: Color = Color(0xFF01374B)               // #01374B

    // illustration/base/skin/base/a
    override val illustrationBaseSkinBaseA: Color = Color(0xFF6D4032)               // #6D4032

    // illustration/base/skin/base/b
    override val illustrationBaseSkinBaseB: Color = Color(0xFF935326)               // #935326

    // illustration/base/skin/base/c
    override val illustrationBaseSkinBaseC: Color = Color(0xFF875D41)               // #875D41

    // illustration/base/skin/base/d
    override val illustrationBaseSkinBaseD: Color = Color(0xFFBA855F)               // #BA855F

    // illustration/base/skin/base/e
    override val illustrationBaseSkinBaseE: Color = Color(0xFFCEA68A)               // #CEA68A

    // illustration/base/skin/base/f
    override val illustrationBaseSkinBaseF: Color = Color(0xFFE6C29D)               // #E6C29D

    // illustration/base/skin/base/g
    override val illustrationBaseSkinBaseG: Color = Color(0xFFF6E5D5)               // #F6E5D5

    // illustration/base/skin/shadow/a
    override val illustrationBaseSkinShadowA: Color = Color(0x4D44261E)               // #44261E @ 30%

    // illustration/base/skin/shadow/b
    override val illustrationBaseSkinShadowB: Color = Color(0x4D552F15)               // #552F15 @ 30%

    // illustration/base/skin/shadow/c
    override val illustrationBaseSkinShadowC: Color = Color(0x4D6D4032)               // #6D4032 @ 30%

    // illustration/base/skin/shadow/d
    override val illustrationBaseSkinShadowD: Color = Color(0x4D795338)               // #795338 @ 30%

    // illustration/base/skin/shadow/e
    override val illustrationBaseSkinShadowE: Color = Color(0x4D9F7050)               // #9F7050 @ 30%

    // illustration/base/skin/shadow/f
    override val illustrationBaseSkinShadowF: Color = Color(0x4DA88A71)               // #A88A71 @ 30%

    // illustration/base/skin/shadow/g
    override val illustrationBaseSkinShadowG: Color = Color(0x4DCEA68A)               // #CEA68A @ 30%

    // illustration/base/hair/a
    override val illustrationBaseHairA: Color = Color(0xFFD0D4BD)               // #D0D4BD

    // illustration/base/hair/b
    override val illustrationBaseHairB: Color = Color(0xFFD8CEBC)               // #D8CEBC

    // illustration/base/hair/c
    override val illustrationBaseHairC: Color = Color(0xFFDFBD8F)               // #DFBD8F

    // illustration/base/hair/d
    override val illustrationBaseHairD: Color = Color(0xFF544010)               // #544010

    // illustration/base/hair/e
    override val illustrationBaseHairE: Color = Color(0xFF9E5433)               // #9E5433

    // illustration/base/hair/f
    override val illustrationBaseHairF: Color = Color(0xFF38362D)               // #38362D

    // illustration/base/hair/g
    override val illustrationBaseHairG: Color = Color(0xFF212B20)               // #212B20

    // illustration/mode/base/0
    override val illustrationModeBase0: Color = Color(0xFF020303)               // #020303

    // illustration/mode/base/1
    override val illustrationModeBase1: Color = Color(0xFFEFFFF6)               // #EFFFF6

    // illustration/mode/base/2
    override val illustrationModeBase2: Color = Color(0xFFF8FADF)               // #F8FADF

    // illustration/mode/base/3
    override val illustrationModeBase3: Color = Color(0xFFFFEF96)               // #FFEF96

    // illustration/mode/base/4
    override val illustrationModeBase4: Color = Color(0xFFFFDA8F)               // #FFDA8F

    // illustration/mode/base/5
    override val illustrationModeBase5: Color = Color(0xFFF2F5F8)               // #F2F5F8

    // illustration/mode/base/6
    override val illustrationModeBase6: Color = Color(0xFFE8F8F5)               // #E8F8F5

    // illustration/mode/base/7
    override val illustrationModeBase7: Color = Color(0xFFF5E7ED)               // #F5E7ED

    // illustration/mode/base/8
    override val illustrationModeBase8: Color = Color(0xFFFFE3A7)               // #FFE3A7

    // illustration/mode/base/9
    override val illustrationModeBase9: Color = Color(0xFFECECFF)               // #ECECFF

    // illustration/mode/base/10
    override val illustrationModeBase10: Color = Color(0xFFFCFCFB)               // #FCFCFB

    // illustration/mode/base/11
    override val illustrationModeBase11: Color = Color(0xFFE5F8FF)               // #E5F8FF

    // illustration/mode/base/brand
    override val illustrationModeBaseBrand: Color = Color(0xFFFCFCFB)               // #FCFCFB

    // illustration/mode/inverted/0
    override val illustrationModeInverted0: Color = Color(0xFFF2F5F8)               // #F2F5F8

    // illustration/mode/inverted/1
    override val illustrationModeInverted1: Color = Color(0xFF043D1C)               // #043D1C

    // illustration/mode/inverted/2
    override val illustrationModeInverted2: Color = Color(0xFF454313)               // #454313

    // illustration/mode/inverted/3
    override val illustrationModeInverted3: Color = Color(0xFF715601)               // #715601

    // illustration/mode/inverted/4
    override val illustrationModeInverted4: Color = Color(0xFF681C0C)               // #681C0C

    // illustration/mode/inverted/5
    override val illustrationModeInverted5: Color = Color(0xFF3A3E45)               // #3A3E45

    // illustration/mode/inverted/6
    override val illustrationModeInverted6: Color = Color(0xFF035746)               // #035746

    // illustration/mode/inverted/7
    override val illustrationModeInverted7: Color = Color(0xFF3A071C)               // #3A071C

    // illustration/mode/inverted/8
    override val illustrationModeInverted8: Color = Color(0xFF560B07)               // #560B07

    // illustration/mode/inverted/9
    override val illustrationModeInverted9: Color = Color(0xFF15143C)               // #15143C

    // illustration/mode/inverted/10
    override val illustrationModeInverted10: Color = Color(0xFF212B20)               // #212B20

    // illustration/mode/inverted/11
    override val illustrationModeInverted11: Color = Color(0xFF104F68)               // #104F68

    // illustration/mode/inverted/brand
    override val illustrationModeInvertedBrand: Color = Color(0xFF212B20)               // #212B20

    // pseudo/elevation/app-base-surface
    override val pseudoElevationAppBaseSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/elevation/app-base-content
    override val pseudoElevationAppBaseContent: Color = Color(0xFF191E24)               // #191E24

    // pseudo/elevation/app-base-faux-content
    override val pseudoElevationAppBaseFauxContent: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // pseudo/elevation/app-inverted-surface
    override val pseudoElevationAppInvertedSurface: Color = Color(0xFF2C4162)               // #2C4162

    // pseudo/elevation/app-inverted-content
    override val pseudoElevationAppInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/elevation/app-inverted-faux-content
    override val pseudoElevationAppInvertedFauxContent: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // pseudo/elevation/one-base-surface
    override val pseudoElevationOneBaseSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/elevation/one-base-content
    override val pseudoElevationOneBaseContent: Color = Color(0xFF191E24)               // #191E24

    // pseudo/elevation/one-base-faux-content
    override val pseudoElevationOneBaseFauxContent: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // pseudo/elevation/one-inverted-surface
    override val pseudoElevationOneInvertedSurface: Color = Color(0xFF426192)               // #426192

    // pseudo/elevation/one-inverted-content
    override val pseudoElevationOneInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/elevation/one-inverted-faux-content
    override val pseudoElevationOneInvertedFauxContent: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // pseudo/elevation/two-base-surface
    override val pseudoElevationTwoBaseSurface: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/elevation/two-base-content
    override val pseudoElevationTwoBaseContent: Color = Color(0xFF191E24)               // #191E24

    // pseudo/elevation/two-base-faux-content
    override val pseudoElevationTwoBaseFauxContent: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // pseudo/elevation/two-inverted-surface
    override val pseudoElevationTwoInvertedSurface: Color = Color(0xFF426192)               // #426192

    // pseudo/elevation/two-inverted-content
    override val pseudoElevationTwoInvertedContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/elevation/two-inverted-faux-content
    override val pseudoElevationTwoInvertedFauxContent: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // pseudo/elevation/super-surface
    override val pseudoElevationSuperSurface: Color = Color(0xFF191E24)               // #191E24

    // pseudo/elevation/super-content
    override val pseudoElevationSuperContent: Color = Color(0xFFF9FAFB)               // #F9FAFB

    // pseudo/elevation/super-faux-content
    override val pseudoElevationSuperFauxContent: Color = Color(0xFFD2D7E0)               // #D2D7E0

    // pseudo/foreground/neutral-base-default
    override val pseudoForegroundNeutralBaseDefault: Color = Color(0xFF5A6472)               // #5A6472

    // pseudo/foreground/neutral-inverted-default
    override val pseudoForegroundNeutralInvertedDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // pseudo/foreground/brand-base-default
    override val pseudoForegroundBrandBaseDefault: Color = Color(0xFF3C5986)               // #3C5986

    // pseudo/foreground/brand-inverted-default
    override val pseudoForegroundBrandInvertedDefault: Color = Color(0xFFEBF3FF)               // #EBF3FF

    // pseudo/background/base-default
    override val pseudoBackgroundBaseDefault: Color = Color(0xFFF0F2F5)               // #F0F2F5

    // pseudo/background/base-content
    override val pseudoBackgroundBaseContent: Color = Color(0xFF191E24)               // #191E24

    // pseudo/background/base-faux-content
    override val pseudoBackgroundBaseFauxContent: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // pseudo/background/neutral-default
    override val pseudoBackgroundNeutralDefault: Color = Color(0xFF9BA3B0)               // #9BA3B0

    // pseudo/background/neutral-content
    override val pseudoBackgroundNeutralContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/neutral-faux-content
    override val pseudoBackgroundNeutralFauxContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/brand-default
    override val pseudoBackgroundBrandDefault: Color = Color(0xFF0098D6)               // #0098D6

    // pseudo/background/brand-content
    override val pseudoBackgroundBrandContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/brand-faux-content
    override val pseudoBackgroundBrandFauxContent: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/image-primary
    override val pseudoBackgroundImagePrimary: Color = Color(0xFFE8F8F5)               // #E8F8F5

    // pseudo/background/image-secondary
    override val pseudoBackgroundImageSecondary: Color = Color(0xFFEFFFF6)               // #EFFFF6

    // pseudo/background/map-default
    override val pseudoBackgroundMapDefault: Color = Color(0xFF56CAF8)               // #56CAF8

    // pseudo/background/map-content
    override val pseudoBackgroundMapContent: Color = Color(0xFF22AF5D)               // #22AF5D

    // pseudo/background/callout
    override val pseudoBackgroundCallout: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/positive
    override val pseudoBackgroundPositive: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/negative
    override val pseudoBackgroundNegative: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/background/special
    override val pseudoBackgroundSpecial: Color = Color(0xFFFFFFFF)               // #FFFFFF

    // pseudo/border/default
    override val pseudoBorderDefault: Color = Color(0xFFD9DFE8)               // #D9DFE8

    // pseudo/border/strong
    override val pseudoBorderStrong: Color = Color(0xFF191E24)               // #191E24

    // pseudo/outline/default
    override val pseudoOutlineDefault: Color = Color(0xFF191E24)               // #191E24

    // pseudo/device/primary
    override val pseudoDevicePrimary: Color = Color(0xFF191E24)               // #191E24

    // pseudo/device/secondary
    override val pseudoDeviceSecondary: Color = Color(0xFFFFFFFF)               // #FFFFFF

}
