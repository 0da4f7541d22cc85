/*
 * Defines one fixed set of theme colors as a singleton implementing ColorTokens. It holds solid
 * Color values written as ARGB literals, Brush gradients built from those solids, and component
 * tokens that reuse base entries by reference. Kotlin initializes the object's properties once, in
 * declaration order, on first access, so every derived token reads values already set above it.
 * Nothing is computed from configuration or runtime state, and each token keeps one value for the
 * life of the process.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Configuration-free color tokens.
 */
object ThemeColors : ColorTokens {

    // --- Backgrounds: Base ---
    override val backgroundBaseDefault = Color(0xFFF0F3F5)
    /**
     * Most state groups below follow the Default, Hover, Focus, Content pattern. Content is the
     * foreground drawn on that group's backgrounds and does not change between states.
     */
    override val backgroundBaseHover = Color(0xFFE6EBEF)
    override val backgroundBaseFocus = Color(0xFFD9E2E8)
    override val backgroundBaseContent = Color(0xFF192024)

    // --- Backgrounds: Neutral ---
    override val backgroundNeutralDefault = Color(0xFF9BA8B0)
    override val backgroundNeutralHover = Color(0xFF8796A1)
    override val backgroundNeutralFocus = Color(0xFF6E7F8C)
    override val backgroundNeutralContent = Color(0xFFFFFFFF)

    // --- Backgrounds: Action ---
    override val backgroundActionDefault = Color(0xFF363F45)
    override val backgroundActionHover = Color(0xFF2C3439)
    override val backgroundActionFocus = Color(0xFF1F282D)
    override val backgroundActionContent = Color(0xFFFFFFFF)

    // --- Backgrounds: Callout ---
    override val backgroundCalloutDefault = Color(0xFFD17A00)
    override val backgroundCalloutHover = Color(0xFFC26700)
    override val backgroundCalloutFocus = Color(0xFFBD5B00)
    override val backgroundCalloutContent = Color(0xFFFFFFFF)

    // --- Backgrounds: Positive ---
    override val backgroundPositiveDefault = Color(0xFF148F50)
    override val backgroundPositiveHover = Color(0xFF14884C)
    override val backgroundPositiveFocus = Color(0xFF0E713E)
    override val backgroundPositiveContent = Color(0xFFFFFFFF)

    // --- Backgrounds: Negative ---
    override val backgroundNegativeDefault = Color(0xFFE4444D)
    override val backgroundNegativeHover = Color(0xFFD32933)
    override val backgroundNegativeFocus = Color(0xFFC11A24)
    override val backgroundNegativeContent = Color(0xFFFFFFFF)

    // --- Backgrounds: Input ---
    override val backgroundInputDefault = Color(0xFFF0F3F5)
    /**
     * Input Default and Hover use the same literals as backgroundBaseDefault and
     * backgroundBaseFocus, but they are written separately, so editing the base tokens does not
     * recolor inputs.
     */
    override val backgroundInputHover = Color(0xFFD9E2E8)
    override val backgroundInputFocus = Color(0xFFF9FAFB)
    override val backgroundInputContent = Color(0xFF192024)

    // --- Disabled state ---
    override val backgroundDisabledDefault = Color(0x99D9E2E8)
    /**
     * The disabled background above has alpha byte 0x99 (153 of 255, about 60% opacity), so what
     * lies beneath shows through. This content color is fully opaque and has the same literal as
     * backgroundNeutralDefault.
     */
    override val backgroundDisabledContent = Color(0xFF9BA8B0)

    // --- Backgrounds: Progress (Complex gradients) ---
    override val backgroundProgressDefault: Brush = Brush.horizontalGradient(listOf(backgroundActionDefault, backgroundPositiveDefault))
    /**
     * Each progress brush runs left to right from the Action color of a state to the Positive
     * color of the same state, across the full width of the area it fills. These brushes read
     * solids declared earlier in the object, so those declarations must stay above this block or
     * the gradient would be built before its inputs are set.
     */
    override val backgroundProgressHover: Brush = Brush.horizontalGradient(listOf(backgroundActionHover, backgroundPositiveHover))
    override val backgroundProgressFocus: Brush = Brush.horizontalGradient(listOf(backgroundActionFocus, backgroundPositiveFocus))
    /**
     * The ProgressEnd values are plain colors, not brushes, and are independent of the gradient
     * stops.
     */
    override val backgroundProgressEndDefault = Color(0xFFF7F9FF)
    override val backgroundProgressEndHover = Color(0xFFF9FAFD)
    override val backgroundProgressEndFocus = Color(0xFFFFFFFF)
    override val backgroundProgressContent = Color(0xFF111114)

    // --- Backgrounds: Navigation (Complex gradients) ---
    override val backgroundNavDefault: Brush = Brush.verticalGradient(listOf(backgroundActionDefault, backgroundActionFocus))
    /**
     * Nav brushes run top to bottom. Hover starts from Action Hover but ends on Action Focus like
     * Default. Focus ends on backgroundBaseContent, a foreground token reused here as a gradient
     * stop.
     */
    override val backgroundNavHover: Brush = Brush.verticalGradient(listOf(backgroundActionHover, backgroundActionFocus))
    override val backgroundNavFocus: Brush = Brush.verticalGradient(listOf(backgroundActionFocus, backgroundBaseContent))
    override val backgroundNavContent = Color(0xFFFFFFFF)

    // --- Backgrounds: Navigation Alt ---
    override val backgroundNavAltDefault: Brush = Brush.verticalGradient(listOf(backgroundNeutralDefault, backgroundNeutralFocus))
    /**
     * The Alt nav brushes mirror the nav brushes using the Neutral group, except that Focus ends
     * on Action Focus.
     */
    override val backgroundNavAltHover: Brush = Brush.verticalGradient(listOf(backgroundNeutralHover, backgroundNeutralFocus))
    override val backgroundNavAltFocus: Brush = Brush.verticalGradient(listOf(backgroundNeutralFocus, backgroundActionFocus))
    override val backgroundNavAltContent = Color(0xFFFFFFFF)

    // Alt variants: solids + paired content
    override val backgroundAltBase           = Color(0xFFF9FAFD)
    override val backgroundAltBaseContent    = Color(0xFF111114) // dark text on Base
    override val backgroundAltInverted       = Color(0xFF111114)
    override val backgroundAltInvertedContent = Color(0xFFFFFFFF) // white text on Inverted
    /**
     * The Alt tokens each have a single solid with no hover or focus step. They are standalone
     * literals not tied to the base palette.
     */
    override val backgroundAltNeutral        = Color(0xFF7A7D96)
    override val backgroundAltNeutralContent = Color(0xFFFFFFFF) // white text on Neutral
    override val backgroundAltAction         = Color(0xFF3E6EC5)
    override val backgroundAltActionContent  = Color(0xFFFFFFFF) // white text on Action
    override val backgroundAltCallout        = Color(0xFFE71C00)
    override val backgroundAltCalloutContent = Color(0xFFFFFFFF) // white text on Callout
    override val backgroundAltPositive       = Color(0xFF1B543F)
    override val backgroundAltPositiveContent = Color(0xFFFFFFFF) // white text on Positive
    /**
     * backgroundAltNegative shares its literal with chartFour and
     * componentCalendarBackgroundAverageDefault, and backgroundAltPositive shares one with
     * chartFive. None of these are linked in code, so each must be edited separately.
     */
    override val backgroundAltNegative       = Color(0xFFC7C00D)
    override val backgroundAltNegativeContent = Color(0xFFFFFFFF) // white text on Negative
    override val backgroundAltSpecial        = Color(0xFF55319B)
    override val backgroundAltSpecialContent = Color(0xFFFFFFFF) // white text on Special
    override val backgroundAltAccent         = Color(0xFFFFCB00)
    override val backgroundAltAccentContent  = Color(0xFF111114) // dark text on Accent

    // --- Borders ---
    override val borderDefault = Color(0xFFDEE2E8)
    override val borderMid = Color(0xFF6E7290)
    override val borderStrong = Color(0xFF8D90A4)
    override val borderHover = Color(0xFF2B2E58)
    override val borderFocus = Color(0xFF2852BF)
    override val borderWarning = Color(0xFF9C8224)
    override val borderError = Color(0xFFAE0F00)
    /**
     * The static borders are opaque pure black and pure white.
     */
    override val borderBlackStatic = Color(0xFF000000)
    override val borderWhiteStatic = Color(0xFFFFFFFF)

    // --- Charts ---
    override val chartOne = Color(0xFF3F6DC7)
    override val chartTwo = Color(0xFF95C5FF)
    override val chartThree = Color(0xFF7D7B8C)
    override val chartFour = Color(0xFFC7C00D)
    override val chartFive = Color(0xFF1B543F)
    override val chartPositive = Color(0xFF0BAD27)
    override val chartNegative = Color(0xFFFF3D3D)
    override val chartDefault = Color(0xFF282B53)
    /**
     * chartPrice runs top to bottom from chartNegative to chartPositive, so in a vertical fill the
     * top edge takes the negative color. chartTemperature shares that top stop and ends on
     * chartTwo.
     */
    override val chartPrice: Brush = Brush.verticalGradient(listOf(chartNegative, chartPositive))
    override val chartTemperature: Brush = Brush.verticalGradient(listOf(chartNegative, chartTwo))
    /**
     * This repeats chartOne's literal instead of referencing chartOne, so changing chartOne leaves
     * chartExplorerOne as it is.
     */
    override val chartExplorerOne = Color(0xFF3F6DC7) // Matches chartOne
    override val chartExplorerDefault = Color(0xFF506693)

    // --- Calendar Colors (Shared Base) ---
    const val CALENDAR_PRICE_COMMON_CONTENT = 0xFF282B53

    /**
     * The event content literal equals CALENDAR_PRICE_COMMON_CONTENT but does not use it, so
     * changing the constant does not affect event cells.
     */
    override val componentCalendarBackgroundEventDefault = Color(0xFFF9FAFD)
    override val componentCalendarBackgroundEventContent = Color(0xFF282B53)

    override val componentCalendarBackgroundBaseDefault = Color(0xFFF5F7F8)
    /**
     * All three base-state calendar cells use the same content color. Only the background differs
     * between default, hover and disabled.
     */
    override val componentCalendarBackgroundBaseDefaultContent = Color(0xFF7A7D96)
    override val componentCalendarBackgroundBaseHover = Color(0xFFDEE2E8)
    override val componentCalendarBackgroundBaseHoverContent = Color(0xFF7A7D96)
    override val componentCalendarBackgroundBaseDisabled = Color(0xFFEDF1F4)
    override val componentCalendarBackgroundBaseDisabledContent = Color(0xFF7A7D96)

    // Price Colors
    override val componentCalendarBackgroundAverageDefault = Color(0xFFC7C00D)
    /**
     * CALENDAR_PRICE_COMMON_CONTENT is a Long because 0xFF282B53 is beyond Int range, and
     * Color(Long) reads it as ARGB. All three price tiers share it, so changing it recolors the
     * text on average, cheapest and expensive cells together.
     */
    override val componentCalendarBackgroundAverageContent = Color(CALENDAR_PRICE_COMMON_CONTENT)

    override val componentCalendarBackgroundCheapestDefault = Color(0xFF5DD843)
    override val componentCalendarBackgroundCheapestContent = Color(CALENDAR_PRICE_COMMON_CONTENT)

    override val componentCalendarBackgroundExpensiveDefault = Color(0xFFFF9694)
    override val componentCalendarBackgroundExpensiveContent = Color(CALENDAR_PRICE_COMMON_CONTENT)

    // Action / Selection
    override val componentCalendarBackgroundActionStartHover = Color(0xFFBECAE8)
    /**
     * Hover and Pressed share one value for the range start; only Selected differs. Content is the
     * foreground on the selected start cell.
     */
    override val componentCalendarBackgroundActionStartPressed = Color(0xFFBECAE8)
    override val componentCalendarBackgroundActionStartSelected = Color(0xFF3E6EC5)
    override val componentCalendarBackgroundActionStartContent = Color(0xFFFFFFFF)

    /**
     * The range fill is identical for default, hover and pressed, so in-range cells keep one
     * background across those states.
     */
    override val componentCalendarBackgroundActionRangeDefault = Color(0xFFEBF0FF)
    override val componentCalendarBackgroundActionRangeHover = Color(0xFFEBF0FF)
    override val componentCalendarBackgroundActionRangePressed = Color(0xFFEBF0FF)
    override val componentCalendarBackgroundActionRangeContent = Color(0xFF282B53)

    /**
     * The range end uses exactly the same values as the range start, state for state.
     */
    override val componentCalendarBackgroundActionEndHover = Color(0xFFBECAE8)
    override val componentCalendarBackgroundActionEndPressed = Color(0xFFBECAE8)
    override val componentCalendarBackgroundActionEndSelected = Color(0xFF3E6EC5)
    override val componentCalendarBackgroundActionEndContent = Color(0xFFFFFFFF)

    // --- Calendar Borders ---
    override val componentCalendarBorderToday = Color(0xFF3E6EC5)
    override val componentCalendarBorderDotted = Color(0xFFDEE2E8)
    override val componentCalendarBorderHandle = Color(0xFF426BB2)

    // --- Calendar Foregrounds ---
    override val componentCalendarForegroundWeekday = Color(0xFF7A7D96)
    /**
     * The navigation foreground, the today border and both selected range ends all use the same
     * literal, written separately each time.
     */
    override val componentCalendarForegroundNavigation = Color(0xFF3E6EC5)
    override val componentCalendarForegroundHeader = Color(0xFF282B53)
    override val componentCalendarForegroundFootnote = Color(0xFF7A7D96)

    // --- Header ---
    override val componentHeaderBackgroundActionDefault = backgroundBaseDefault
    /**
     * Header tokens reference base tokens instead of repeating literals, so they follow edits to
     * the base palette. They work only because the base values are initialized earlier in this
     * object, so this block must stay below them.
     */
    override val componentHeaderBackgroundActionDefaultContent = backgroundBaseContent
    override val componentHeaderBackgroundActionFocus = backgroundBaseFocus
    override val componentHeaderBackgroundActionFocusContent = backgroundBaseContent
    override val componentHeaderBackgroundActionHover = backgroundBaseHover
    override val componentHeaderBackgroundActionHoverContent = backgroundBaseContent
    /**
     * Pressed reuses the base Focus color, so pressed and focused headers look the same.
     */
    override val componentHeaderBackgroundActionPressed = backgroundBaseFocus
    override val componentHeaderBackgroundActionPressedContent = backgroundBaseContent
    /**
     * Selected switches from the Base group to the Action group, pairing backgroundActionDefault
     * with its own Content token.
     */
    override val componentHeaderBackgroundActionSelected = backgroundActionDefault
    override val componentHeaderBackgroundActionSelectedContent = backgroundActionContent
    override val componentHeaderBackgroundBaseContent = backgroundBaseContent
    override val componentHeaderBackgroundBaseDefault = backgroundBaseDefault
    /**
     * Both header border tokens alias borderDefault.
     */
    override val componentHeaderBorderBottom = borderDefault
    override val componentHeaderBorderDefault = borderDefault

    // --- Map Marker ---
    override val componentMapMarkerBackgroundBaseDefault = backgroundBaseDefault
    /**
     * Map marker tokens follow the header pattern, taking Base colors for each state and the base
     * content as foreground.
     */
    override val componentMapMarkerBackgroundBaseDefaultContent = backgroundBaseContent
    /**
     * Disabled markers take the translucent disabled background and its matching content color.
     */
    override val componentMapMarkerBackgroundBaseDisabled = backgroundDisabledDefault
    override val componentMapMarkerBackgroundBaseDisabledContent = backgroundDisabledContent
    override val componentMapMarkerBackgroundBaseFocus = backgroundBaseFocus
    override val componentMapMarkerBackgroundBaseFocusContent = backgroundBaseContent
    override val componentMapMarkerBackgroundBaseHover = backgroundBaseHover
    override val componentMapMarkerBackgroundBaseHoverContent = backgroundBaseContent
    /**
     * As in the header, Pressed reuses Focus.
     */
    override val componentMapMarkerBackgroundBasePressed = backgroundBaseFocus
    override val componentMapMarkerBackgroundBasePressedContent = backgroundBaseContent
    /**
     * Selected uses backgroundActionDefault, the same value as the selected header.
     */
    override val componentMapMarkerBackgroundBaseSelected = backgroundActionDefault
}
