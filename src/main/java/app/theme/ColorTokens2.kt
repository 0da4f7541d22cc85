/*
 * Defines one fixed palette of design tokens as read-only properties of a single object. Tokens
 * are grouped by role (elevation, foreground, background, border, chart, map, utility, shadow,
 * per-component and marketing) and, within a role, by state such as Default, Hover, Focus,
 * Pressed, Selected or Content. Most tokens are a Compose Color built from a 0xAARRGGBB literal,
 * where the first byte is opacity. The rest are Brush gradients made with Brush.linearGradient and
 * its default start and end, so their stops are spread evenly along the drawn area's diagonal from
 * top-left to bottom-right. No token refers to another, so a value that repeats must be edited
 * everywhere it appears.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object it is one shared instance, filled when first accessed, and every property is
 * a val, so the palette can't change at runtime. Each type is inferred from its initializer.
 * Turning a solid token into a gradient, or the reverse, changes it between Color and Brush and
 * breaks callers that expect the other type.
 */
object ColorTokens2 : AppConfig {

    /**
     * The App, One, Two and Three levels use identical Surface, SurfaceAlt and Content values, so
     * these levels can't be told apart by color alone. elevationAppSurfaceHighlight repeats the
     * SurfaceAlt value.
     */
    val elevationAppSurface = Color(0xFFFFFFFF)
    val elevationAppSurfaceAlt = Color(0xFFF9FAFB)
    val elevationAppSurfaceHighlight = Color(0xFFF9FAFB)
    val elevationAppContent = Color(0xFF192224)
    val elevationOneSurface = Color(0xFFFFFFFF)
    val elevationOneSurfaceAlt = Color(0xFFF9FAFB)
    val elevationOneContent = Color(0xFF192224)
    val elevationTwoSurface = Color(0xFFFFFFFF)
    val elevationTwoSurfaceAlt = Color(0xFFF9FAFB)
    val elevationTwoContent = Color(0xFF192224)
    val elevationThreeSurface = Color(0xFFFFFFFF)
    val elevationThreeSurfaceAlt = Color(0xFFF9FAFB)
    val elevationThreeContent = Color(0xFF192224)
    /**
     * The Super level swaps the roles of the other levels. Its surface takes their Content value
     * 0xFF192224, and elevationSuperContentDefault takes their SurfaceAlt value 0xFFF9FAFB.
     */
    val elevationSuperSurface = Color(0xFF192224)
    val elevationSuperContentDefault = Color(0xFFF9FAFB)
    val elevationSuperContentActionDefault = Color(0xFF45D6F7)
    val elevationSuperContentActionHover = Color(0xFF89E5FA)
    val elevationSuperContentActionFocus = Color(0xFFB1EEFC)
    val elevationSuperContentCallout = Color(0xFFFFC300)
    val elevationSuperContentPositive = Color(0xFF76D6BF)
    val elevationSuperContentNegative = Color(0xFFFFADD2)
    val elevationSuperContentSpecial = Color(0xFFC7C3F3)
    val elevationSuperContentAccent = Color(0xFF55D2D0)
    /**
     * The alpha byte 0x99 is 153, and 153/255 = 0.6. The scrim therefore draws the Super surface's
     * RGB at 60% opacity, so what lies under it stays partly visible.
     */
    val elevationScrimSurface = Color(0x99192224)
    val elevationScrimContent = Color(0xFFF9FAFB)
    val foregroundBaseDefault = Color(0xFF364245)
    val foregroundBaseHover = Color(0xFF2C3639)
    val foregroundBaseFocus = Color(0xFF1F2A2D)
    val foregroundNeutralDefault = Color(0xFF55676D)
    val foregroundNeutralInactive = Color(0xFF879AA1)
    /**
     * The Action, Callout and Negative foreground triples equal the matching background triples
     * further down, so a change to one needs the same change to the other.
     */
    val foregroundActionDefault = Color(0xFF007A94)
    val foregroundActionHover = Color(0xFF036B82)
    val foregroundActionFocus = Color(0xFF035F73)
    val foregroundCalloutDefault = Color(0xFFBD8A00)
    val foregroundCalloutHover = Color(0xFFA37500)
    val foregroundCalloutFocus = Color(0xFF996E00)
    /**
     * Positive is shifted by one step against the background. backgroundPositiveHover equals this
     * Default, and backgroundPositiveFocus equals this Hover.
     */
    val foregroundPositiveDefault = Color(0xFF0A8263)
    val foregroundPositiveHover = Color(0xFF0E7157)
    val foregroundPositiveFocus = Color(0xFF0A6150)
    val foregroundNegativeDefault = Color(0xFFD5156C)
    val foregroundNegativeHover = Color(0xFFBE1360)
    val foregroundNegativeFocus = Color(0xFFA0084D)
    val foregroundSpecialDefault = Color(0xFF5C52C7)
    val foregroundAccentDefault = Color(0xFF00807D)
    val foregroundAccentHover = Color(0xFF036D6B)
    val foregroundAccentFocus = Color(0xFF036362)
    /**
     * foregroundInputPlaceholder has the same value as foregroundNeutralDefault, and
     * foregroundNavDefault has the same value as foregroundAccentDefault.
     */
    val foregroundInputDefault = Color(0xFF192224)
    val foregroundInputPlaceholder = Color(0xFF55676D)
    /**
     * foregroundDisabled shares its value with backgroundNeutralDefault and
     * backgroundDisabledContent.
     */
    val foregroundDisabled = Color(0xFF9BABB0)
    val foregroundBlackStatic = Color(0xFF192224)
    val foregroundWhiteStatic = Color(0xFFFFFFFF)
    val foregroundNavDefault = Color(0xFF00807D)
    val backgroundBaseDefault = Color(0xFFF0F4F5)
    val backgroundBaseHover = Color(0xFFE6EDEF)
    val backgroundBaseFocus = Color(0xFFD9E4E8)
    val backgroundBaseContent = Color(0xFF192224)
    val backgroundNeutralDefault = Color(0xFF9BABB0)
    val backgroundNeutralHover = Color(0xFF879AA1)
    val backgroundNeutralFocus = Color(0xFF6E848C)
    val backgroundNeutralContent = Color(0xFFFFFFFF)
    val backgroundActionDefault = Color(0xFF007A94)
    val backgroundActionHover = Color(0xFF036B82)
    val backgroundActionFocus = Color(0xFF035F73)
    val backgroundActionContent = Color(0xFFFFFFFF)
    val backgroundCalloutDefault = Color(0xFFBD8A00)
    val backgroundCalloutHover = Color(0xFFA37500)
    val backgroundCalloutFocus = Color(0xFF996E00)
    val backgroundCalloutContent = Color(0xFFFFFFFF)
    val backgroundPositiveDefault = Color(0xFF159876)
    val backgroundPositiveHover = Color(0xFF0A8263)
    val backgroundPositiveFocus = Color(0xFF0E7157)
    val backgroundPositiveContent = Color(0xFFFFFFFF)
    val backgroundNegativeDefault = Color(0xFFD5156C)
    val backgroundNegativeHover = Color(0xFFBE1360)
    val backgroundNegativeFocus = Color(0xFFA0084D)
    val backgroundNegativeContent = Color(0xFFFFFFFF)
    /**
     * Input Hover reuses backgroundBaseFocus, and Input Focus reuses the elevation SurfaceAlt
     * value.
     */
    val backgroundInputDefault = Color(0xFFF0F4F5)
    val backgroundInputHover = Color(0xFFD9E4E8)
    val backgroundInputFocus = Color(0xFFF9FAFB)
    val backgroundInputContent = Color(0xFF192224)
    /**
     * This is the only Disabled background that is not opaque. Alpha 0x99 gives 60% of the
     * backgroundBaseFocus RGB, so the surface underneath shows through.
     */
    val backgroundDisabledDefault = Color(0x99D9E4E8)
    val backgroundDisabledContent = Color(0xFF9BABB0)
    /**
     * Each progress gradient has two stops. The first sits at the top-left corner and the second
     * at the bottom-right.
     */
    val backgroundProgressDefault = Brush.linearGradient(listOf(Color(0xFF138E40), Color(0xFF7AEA9A)))
    val backgroundProgressHover = Brush.linearGradient(listOf(Color(0xFF0D4A7C), Color(0xFF07DFC2)))
    val backgroundProgressFocus = Brush.linearGradient(listOf(Color(0xFF0D1C57), Color(0xFF07DFD3)))
    /**
     * Each End color repeats the last stop of the gradient with the same state suffix. For
     * example, 0xFF7AEA9A closes backgroundProgressDefault, so editing a gradient needs the
     * matching End edited too.
     */
    val backgroundProgressEndDefault = Color(0xFF7AEA9A)
    val backgroundProgressEndHover = Color(0xFF07DFC2)
    val backgroundProgressEndFocus = Color(0xFF07DFD3)
    val backgroundProgressContent = Color(0xFF001424)
    /**
     * backgroundNavFocus and backgroundNavAltFocus have identical stops. The two Hover gradients
     * share only their end stop 0xFF07DFC2.
     */
    val backgroundNavDefault = Brush.linearGradient(listOf(Color(0xFF001485), Color(0xFF00C6DB)))
    val backgroundNavHover = Brush.linearGradient(listOf(Color(0xFF1073E2), Color(0xFF07DFC2)))
    val backgroundNavFocus = Brush.linearGradient(listOf(Color(0xFF107DF3), Color(0xFF07DFD3)))
    val backgroundNavContent = Color(0xFFFFFFFF)
    val backgroundNavAltDefault = Brush.linearGradient(listOf(Color(0xFF675498), Color(0xFF75A3F5)))
    val backgroundNavAltHover = Brush.linearGradient(listOf(Color(0xFF106BCC), Color(0xFF07DFC2)))
    val backgroundNavAltFocus = Brush.linearGradient(listOf(Color(0xFF107DF3), Color(0xFF07DFD3)))
    val backgroundNavAltContent = Color(0xFFFFFFFF)
    val backgroundAltBase = Color(0xFFFFFFFF)
    val backgroundAltBaseContent = Color(0xFF001424)
    val backgroundAltInverted = Color(0xFF001424)
    val backgroundAltInvertedContent = Color(0xFFF7FAFB)
    /**
     * Except for the Base and Inverted pairs, every Alt *Content token here is 0xFFFFFFFF whatever
     * its background.
     */
    val backgroundAltNeutral = Color(0xFFE7F1F8)
    val backgroundAltNeutralContent = Color(0xFFFFFFFF)
    val backgroundAltAction = Color(0xFF09CAE8)
    val backgroundAltActionContent = Color(0xFFFFFFFF)
    val backgroundAltCallout = Color(0xFFFFF5E6)
    val backgroundAltCalloutContent = Color(0xFFFFFFFF)
    val backgroundAltPositive = Color(0xFFDAFCE5)
    val backgroundAltPositiveContent = Color(0xFFFFFFFF)
    val backgroundAltNegative = Color(0xFFFFDFE4)
    val backgroundAltNegativeContent = Color(0xFFFFFFFF)
    val backgroundAltSpecial = Color(0xFFF7EFE2)
    val backgroundAltSpecialContent = Color(0xFFFFFFFF)
    val backgroundAltAccent = Color(0xFFE5F1E8)
    val backgroundAltAccentContent = Color(0xFFFFFFFF)
    /**
     * borderHover repeats chartOne and the first stop of backgroundNavHover. borderFocus repeats
     * the first stop of backgroundNavFocus.
     */
    val borderDefault = Color(0xFFE7F1F8)
    val borderMid = Color(0xFFBADBF0)
    val borderStrong = Color(0xFF7F93A1)
    val borderHover = Color(0xFF1073E2)
    val borderFocus = Color(0xFF107DF3)
    val borderWarning = Color(0xFFFF5200)
    val borderError = Color(0xFFFF0230)
    val borderBlackStatic = Color(0xFF001424)
    val borderWhiteStatic = Color(0xFFFFFFFF)
    val chartOne = Color(0xFF1073E2)
    val chartTwo = Color(0xFF2477C2)
    val chartThree = Color(0xFF447B66)
    val chartFour = Color(0xFF667385)
    val chartFive = Color(0xFFF78017)
    val chartPositive = Color(0xFF09BA13)
    val chartNegative = Color(0xFFFF224C)
    /**
     * chartDefault shares its value with borderMid.
     */
    val chartDefault = Color(0xFFBADBF0)
    /**
     * The three stops fall at fractions 0, 0.5 and 1 of the gradient's length.
     */
    val chartPrice =
        Brush.linearGradient(listOf(Color(0xFF00C6DB), Color(0xFF04ECC2), Color(0xFF07DFC2)))
    /**
     * With five stops and no explicit positions, the colors land at fractions 0, 0.25, 0.5, 0.75
     * and 1, so adding or removing one respaces all the others.
     */
    val chartTemperature = Brush.linearGradient(
        listOf(
            Color(0xFF1B5AC5), Color(0xFF09BA13), Color(0xFFF18806),
            Color(0xFFB80000), Color(0xFFB400FF)
        )
    )
    val chartExplorerOne = Color(0xFFFF9940)
    val chartExplorerDefault = Color(0xFF1E2F45)
    /**
     * Active and Cheapest share the Default background 0xFF07DFC2 and the Default border
     * 0xFFB6FFF8. They differ only in their Hover values and their Content or User entries.
     */
    val mapBackgroundBaseDefault = Color(0xFFE7F1F8)
    val mapBackgroundBaseHover = Color(0xFF107DF3)
    val mapBackgroundBaseContent = Color(0xFF001424)
    val mapBackgroundActiveDefault = Color(0xFF07DFC2)
    val mapBackgroundActiveHover = Color(0xFF005894)
    val mapBackgroundActiveContent = Color(0xFFFFFFFF)
    val mapBackgroundCheapestDefault = Color(0xFF07DFC2)
    val mapBackgroundCheapestHover = Color(0xFF09BA13)
    val mapBackgroundCheapestContent = Color(0xFFFFFFFF)
    val mapBackgroundUserDefault = Color(0xFF001424)
    val mapBackgroundUserHover = Color(0xFF09CAE8)
    val mapBackgroundUserContent = Color(0xFFFFFFFF)
    val mapBorderBaseDefault = Color(0xFFE7F1F8)
    val mapBorderBaseHover = Color(0xFF107DF3)
    val mapBorderActiveDefault = Color(0xFFB6FFF8)
    val mapBorderActiveHover = Color(0xFF07DFC2)
    val mapBorderCheapestDefault = Color(0xFFB6FFF8)
    val mapBorderCheapestHover = Color(0xFF09CAE8)
    val mapBorderUserDefault = Color(0xFF09CAE8)
    val mapBorderUserHover = Color(0xFF005894)
    /**
     * Color.Transparent in the middle stop makes the overlay opaque at both ends of the diagonal
     * and clear at its midpoint.
     */
    val utilityOverlayTopBottom = Brush.linearGradient(listOf(Color(0xFF001424), Color.Transparent, Color(0xFF001424)))
    val utilityOverlayTop = Brush.linearGradient(listOf(Color(0xFF001424), Color.Transparent))
    val utilityOverlayBottom = Brush.linearGradient(listOf(Color.Transparent, Color(0xFF001424)))
    val utilityOverlayContent = Color(0xFFFFFFFF)
    /**
     * The three stops sit at fractions 0, 0.5 and 1. utilityFadeLeft is solid only at the start
     * and fully clear from the midpoint on, and utilityFadeRight mirrors it.
     */
    val utilityFadeLeft = Brush.linearGradient(listOf(Color(0xFF001424), Color.Transparent, Color.Transparent))
    val utilityFadeRight = Brush.linearGradient(listOf(Color.Transparent, Color.Transparent, Color(0xFF001424)))
    val externalBookingLockupFromBase = Color(0xFF002891)
    val externalBookingLockupFromInverted = Color(0xFFFFFFFF)
    val externalBookingLockupPlusBase = Color(0xFF640CC8)
    val externalBookingLockupPlusInverted = Color(0xFF3B00C8)
    val externalBookingGeniusForegroundPrimary = Color(0xFF001424)
    val externalBookingGeniusForegroundSecondary = Color(0xFF002D5F)
    val externalBookingGeniusBackgroundDefault = Color(0xFF00C6DB)
    val externalBookingGeniusBackgroundContent = Color(0xFFFFFFFF)
    val externalLineForegroundDefault = Color(0xFF001424)
    val externalLineBackgroundDefault = Color(0xFF04ECC2)
    val externalLineBackgroundContent = Color(0xFF001424)
    val externalNaverForegroundDefault = Color(0xFF001424)
    val externalNaverBackgroundDefault = Color(0xFF07DFC2)
    val externalNaverBackgroundContent = Color(0xFFF7FAFB)
    val shadowBase = Color(0xFF001424)
    /**
     * These four reuse shadowBase's RGB with falling alpha bytes. 0x1F, 0x1A, 0x16 and 0x0F are
     * 31, 26, 22 and 15 out of 255, about 12%, 10%, 8.6% and 5.9% opacity.
     */
    val shadowColor1 = Color(0x1F001424)
    val shadowColor2 = Color(0x1A001424)
    val shadowColor3 = Color(0x16001424)
    val shadowColor4 = Color(0x0F001424)
    val shadowPseudoBase = Color(0xFFFFFFFF)
    /**
     * Alpha 0x80 is 128 of 255, about 50% opacity.
     */
    val shadowPseudoColor1 = Color(0x80C1C1C1)
    /**
     * Weekday and Footnote share 0xFF667385.
     */
    val componentCalendarForegroundHeader = Color(0xFF001424)
    val componentCalendarForegroundWeekday = Color(0xFF667385)
    val componentCalendarForegroundNavigation = Color(0xFF001485)
    val componentCalendarForegroundFootnote = Color(0xFF667385)
    /**
     * The Default background has alpha 0x00, so it draws nothing. Disabled keeps the same RGB at
     * alpha 0x99, which is 60%.
     */
    val componentCalendarBackgroundBaseDefault = Color(0x00E7F1F8)
    val componentCalendarBackgroundBaseDefaultContent = Color(0xFF001424)
    val componentCalendarBackgroundBaseHover = Color(0xFF107DF3)
    val componentCalendarBackgroundBaseHoverContent = Color(0xFFFFFFFF)
    val componentCalendarBackgroundBaseDisabled = Color(0x99E7F1F8)
    val componentCalendarBackgroundBaseDisabledContent = Color(0xFF7F93A1)
    /**
     * The Start and End groups hold identical Hover, Pressed, Selected and Content values. Only
     * the Range group between them has a Default token.
     */
    val componentCalendarBackgroundActionStartHover = Color(0xFF95E7FA)
    val componentCalendarBackgroundActionStartPressed = Color(0xFF09CAE8)
    val componentCalendarBackgroundActionStartSelected = Color(0xFF07A2F7)
    val componentCalendarBackgroundActionStartContent = Color(0xFFFFFFFF)
    val componentCalendarBackgroundActionRangeDefault = Color(0xFFE7F7F3)
    val componentCalendarBackgroundActionRangeHover = Color(0xFFB6FFF8)
    val componentCalendarBackgroundActionRangePressed = Color(0xFF110441)
    val componentCalendarBackgroundActionRangeContent = Color(0xFFFFFFFF)
    val componentCalendarBackgroundActionEndHover = Color(0xFF95E7FA)
    val componentCalendarBackgroundActionEndPressed = Color(0xFF09CAE8)
    val componentCalendarBackgroundActionEndSelected = Color(0xFF07A2F7)
    val componentCalendarBackgroundActionEndContent = Color(0xFFFFFFFF)
    /**
     * The price-level backgrounds use alpha 0x66, 102 of 255 or 40%. The Event background uses
     * 0x33, 51 of 255 or 20%. Their Content colors stay fully opaque.
     */
    val componentCalendarBackgroundCheapestDefault = Color(0x6607DFC2)
    val componentCalendarBackgroundCheapestContent = Color(0xFFF7FAFB)
    val componentCalendarBackgroundAverageDefault = Color(0x66BADBF0)
    val componentCalendarBackgroundAverageContent = Color(0xFF001424)
    val componentCalendarBackgroundExpensiveDefault = Color(0x66FF8E00)
    val componentCalendarBackgroundExpensiveContent = Color(0xFF001424)
    val componentCalendarBackgroundEventDefault = Color(0x335D5700)
    val componentCalendarBackgroundEventContent = Color(0xFF001424)
    val componentCalendarBorderDotted = Color(0xFF667385)
    val componentCalendarBorderHandle = Color(0xFF09CAE8)
    val componentCalendarBorderToday = Color(0xFF001485)
    /**
     * Both Default backgrounds have alpha 0x00 and are fully transparent, so only their Content
     * color shows.
     */
    val componentHeaderBackgroundBaseDefault = Color(0x00FFFFFF)
    val componentHeaderBackgroundBaseContent = Color(0xFFFFFFFF)
    val componentHeaderBackgroundActionDefault = Color(0x00FFFFFF)
    val componentHeaderBackgroundActionDefaultContent = Color(0xFFFFFFFF)
    /**
     * Each action state's background is its own *Content color at alpha 0x1A, 26 of 255 or about
     * 10%. For example, Hover pairs 0x1A07DFC2 with 0xFF07DFC2, so each pair must keep the same
     * RGB.
     */
    val componentHeaderBackgroundActionHover = Color(0x1A07DFC2)
    val componentHeaderBackgroundActionHoverContent = Color(0xFF07DFC2)
    val componentHeaderBackgroundActionFocus = Color(0x1A09CAE8)
    val componentHeaderBackgroundActionFocusContent = Color(0xFF09CAE8)
    val componentHeaderBackgroundActionPressed = Color(0x1A01EBF3)
    val componentHeaderBackgroundActionPressedContent = Color(0xFF01EBF3)
    val componentHeaderBackgroundActionSelected = Color(0x1A06DE57)
    val componentHeaderBackgroundActionSelectedContent = Color(0xFF06DE57)
    /**
     * Alpha 0x66 draws the border at 40% opacity.
     */
    val componentHeaderBorderDefault = Color(0x66BADBF0)
    val componentHeaderBorderBottom = Color(0xFFFFFFFF)
    /**
     * Default, Hover, Focus and Pressed marker backgrounds use alpha 0x66 (40%), while Selected,
     * Viewed and Disabled are opaque. Base, Cheapest and User share Hover, Viewed and Disabled
     * values, and Base and User also share Focus, Pressed and Selected.
     */
    val componentMapMarkerBackgroundBaseDefault = Color(0x66001485)
    val componentMapMarkerBackgroundBaseDefaultContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundBaseHover = Color(0x66BADBF0)
    val componentMapMarkerBackgroundBaseHoverContent = Color(0xFF001424)
    val componentMapMarkerBackgroundBaseFocus = Color(0x66107DF3)
    val componentMapMarkerBackgroundBaseFocusContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundBasePressed = Color(0x6601EBF3)
    val componentMapMarkerBackgroundBasePressedContent = Color(0xFF001424)
    val componentMapMarkerBackgroundBaseSelected = Color(0xFF110441)
    val componentMapMarkerBackgroundBaseSelectedContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundBaseViewed = Color(0xFF667385)
    val componentMapMarkerBackgroundBaseViewedContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundBaseDisabled = Color(0xFF7F93A1)
    val componentMapMarkerBackgroundBaseDisabledContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundCheapestDefault = Color(0x6607DFC2)
    val componentMapMarkerBackgroundCheapestDefaultContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundCheapestHover = Color(0x66BADBF0)
    val componentMapMarkerBackgroundCheapestHoverContent = Color(0xFF001424)
    val componentMapMarkerBackgroundCheapestFocus = Color(0x6607DFC2)
    val componentMapMarkerBackgroundCheapestFocusContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundCheapestPressed = Color(0x66B6FFF8)
    val componentMapMarkerBackgroundCheapestPressedContent = Color(0xFF001424)
    val componentMapMarkerBackgroundCheapestSelected = Color(0xFF07DFC2)
    val componentMapMarkerBackgroundCheapestSelectedContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundCheapestViewed = Color(0xFF667385)
    val componentMapMarkerBackgroundCheapestViewedContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundCheapestDisabled = Color(0xFF7F93A1)
    val componentMapMarkerBackgroundCheapestDisabledContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundUserDefault = Color(0x6609CAE8)
    val componentMapMarkerBackgroundUserDefaultContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundUserHover = Color(0x66BADBF0)
    val componentMapMarkerBackgroundUserHoverContent = Color(0xFF001424)
    val componentMapMarkerBackgroundUserFocus = Color(0x66107DF3)
    val componentMapMarkerBackgroundUserFocusContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundUserPressed = Color(0x6601EBF3)
    val componentMapMarkerBackgroundUserPressedContent = Color(0xFF001424)
    val componentMapMarkerBackgroundUserSelected = Color(0xFF110441)
    val componentMapMarkerBackgroundUserSelectedContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundUserViewed = Color(0xFF667385)
    val componentMapMarkerBackgroundUserViewedContent = Color(0xFFFFFFFF)
    val componentMapMarkerBackgroundUserDisabled = Color(0xFF7F93A1)
    val componentMapMarkerBackgroundUserDisabledContent = Color(0xFFFFFFFF)
    /**
     * Every border in this run has alpha byte 0x00 and renders fully transparent whatever its RGB
     * digits. Editing only the last six hex digits changes nothing on screen.
     */
    val componentMapMarkerBorderBaseDefault = Color(0x00001485)
    val componentMapMarkerBorderBaseHover = Color(0x00BADBF0)
    val componentMapMarkerBorderBaseFocus = Color(0x00190145)
    val componentMapMarkerBorderBasePressed = Color(0x000191CF)
    val componentMapMarkerBorderBaseSelected = Color(0x00030164)
    val componentMapMarkerBorderBaseViewed = Color(0x001E2F45)
    val componentMapMarkerBorderBaseDisabled = Color(0x001E2F45)
    val componentMapMarkerBorderCheapestDefault = Color(0x0007DFB2)
    val componentMapMarkerBorderCheapestHover = Color(0x00BADBF0)
    val componentMapMarkerBorderCheapestFocus = Color(0x00006949)
    val componentMapMarkerBorderCheapestPressed = Color(0x0001BF93)
    val componentMapMarkerBorderCheapestSelected = Color(0x00064232)
    val componentMapMarkerBorderCheapestViewed = Color(0x001E2F45)
    val componentMapMarkerBorderCheapestDisabled = Color(0x001E2F45)
    val componentMapMarkerBorderUserDefault = Color(0x0007DFB2)
    val componentMapMarkerBorderUserHover = Color(0x00BADBF0)
    val componentMapMarkerBorderUserFocus = Color(0x00010434)
    val componentMapMarkerBorderUserPressed = Color(0x00155FB4)
    val componentMapMarkerBorderUserSelected = Color(0x00020119)
    val componentMapMarkerBorderUserViewed = Color(0x001E2F45)
    val componentMapMarkerBorderUserDisabled = Color(0x001E2F45)
    /**
     * BorderPath and BorderWhiteStatic are the only fully opaque marker border tokens.
     */
    val componentMapMarkerBorderPath = Color(0xFF667385)
    val componentMapMarkerBorderWhiteStatic = Color(0xFFFFFFFF)
    /**
     * Dots exist only for the Base variant and are all opaque. Default, Focus and Selected share
     * 0xFF110441, and Viewed and Disabled share 0xFF1E2F45.
     */
    val componentMapMarkerDotBaseDefault = Color(0xFF110441)
    val componentMapMarkerDotBaseHover = Color(0xFFBADBF0)
    val componentMapMarkerDotBaseFocus = Color(0xFF110441)
    val componentMapMarkerDotBasePressed = Color(0xFF0674D8)
    val componentMapMarkerDotBaseSelected = Color(0xFF110441)
    val componentMapMarkerDotBaseViewed = Color(0xFF1E2F45)
    val componentMapMarkerDotBaseDisabled = Color(0xFF1E2F45)
    /**
     * The Base background, the ActionDefault background and the border all have alpha 0x00 and are
     * transparent.
     */
    val componentSideNavBackgroundBaseDefault = Color(0x00FFFFFF)
    val componentSideNavBackgroundBaseContent = Color(0xFFFFFFFF)
    val componentSideNavBackgroundActionDefault = Color(0x00FFFFFF)
    val componentSideNavBackgroundActionDefaultContent = Color(0xFFFFFFFF)
    val componentSideNavBackgroundActionDefaultIcon = Color(0xFFFFFFFF)
    /**
     * For Hover, Focus and Pressed, the background is the state's *Icon color at alpha 0x1A (about
     * 10%), while *Content stays 0xFFFFFFFF.
     */
    val componentSideNavBackgroundActionHover = Color(0x1A07DFC2)
    val componentSideNavBackgroundActionHoverContent = Color(0xFFFFFFFF)
    val componentSideNavBackgroundActionHoverIcon = Color(0xFF07DFC2)
    val componentSideNavBackgroundActionFocus = Color(0x1A09CAE8)
    val componentSideNavBackgroundActionFocusContent = Color(0xFFFFFFFF)
    val componentSideNavBackgroundActionFocusIcon = Color(0xFF09CAE8)
    val componentSideNavBackgroundActionPressed = Color(0x1A01EBF3)
    val componentSideNavBackgroundActionPressedContent = Color(0xFFFFFFFF)
    val componentSideNavBackgroundActionPressedIcon = Color(0xFF01EBF3)
    /**
     * Selected differs from the other states. Its background RGB 06DE57 differs from its Icon and
     * Content, which both use 0xFF04ECC2.
     */
    val componentSideNavBackgroundActionSelected = Color(0x1A06DE57)
    val componentSideNavBackgroundActionSelectedContent = Color(0xFF04ECC2)
    val componentSideNavBackgroundActionSelectedIcon = Color(0xFF04ECC2)
    val componentSideNavBorderDefault = Color(0x00FFFFFF)
    /**
     * The badge background is its Content color at alpha 0x1A, about 10%.
     */
    val componentSideNavBadgeBackgroundDefault = Color(0x1A04ECC2)
    val componentSideNavBadgeBackgroundContent = Color(0xFF04ECC2)
    /**
     * The App, One and Two marketing levels hold identical values. Each Inverted triple swaps
     * Base: the Inverted surface equals the Base content, and the Inverted content equals the Base
     * surface.
     */
    val marketingElevationAppBaseSurface = Color(0xFFFFFFFF)
    val marketingElevationAppBaseSurfaceAlt = Color(0xFFF0FAFC)
    val marketingElevationAppBaseContent = Color(0xFF001424)
    val marketingElevationAppInvertedSurface = Color(0xFF001424)
    val marketingElevationAppInvertedSurfaceAlt = Color(0xFF002436)
    val marketingElevationAppInvertedContent = Color(0xFFFFFFFF)
    val marketingElevationOneBaseSurface = Color(0xFFFFFFFF)
    val marketingElevationOneBaseSurfaceAlt = Color(0xFFF0FAFC)
    val marketingElevationOneBaseContent = Color(0xFF001424)
    val marketingElevationOneInvertedSurface = Color(0xFF001424)
    val marketingElevationOneInvertedSurfaceAlt = Color(0xFF002436)
    val marketingElevationOneInvertedContent = Color(0xFFFFFFFF)
    val marketingElevationTwoBaseSurface = Color(0xFFFFFFFF)
    val marketingElevationTwoBaseSurfaceAlt = Color(0xFFF0FAFC)
    val marketingElevationTwoBaseContent = Color(0xFF001424)
    val marketingElevationTwoInvertedSurface = Color(0xFF001424)
    val marketingElevationTwoInvertedSurfaceAlt = Color(0xFF002436)
    val marketingElevationTwoInvertedContent = Color(0xFFFFFFFF)
    /**
     * The Base and Inverted neutral foregrounds have the same value.
     */
    val marketingForegroundNeutralBaseDefault = Color(0xFF667385)
    val marketingForegroundNeutralInvertedDefault = Color(0xFF667385)
    /**
     * The Base and Inverted action triples equal marketingBackgroundAction* further down, so they
     * must change together.
     */
    val marketingForegroundActionBaseDefault = Color(0xFF005897)
    val marketingForegroundActionBaseHover = Color(0xFF07DFBA)
    val marketingForegroundActionBaseFocus = Color(0xFF107CFC)
    val marketingForegroundActionInvertedDefault = Color(0xFF41B8F8)
    val marketingForegroundActionInvertedHover = Color(0xFF4CF6E0)
    val marketingForegroundActionInvertedFocus = Color(0xFF52A8FF)
    val marketingForegroundCalloutBaseDefault = Color(0xFFFF5F00)
    val marketingForegroundCalloutInvertedDefault = Color(0xFFFFAE5E)
    val marketingForegroundPositiveBaseDefault = Color(0xFF02A207)
    val marketingForegroundPositiveInvertedDefault = Color(0xFF44FF07)
    val marketingForegroundNegativeBaseDefault = Color(0xFFE80101)
    val marketingForegroundNegativeInvertedDefault = Color(0xFFFF2951)
    val marketingForegroundAccentBaseDefault = Color(0xFF0D5DF8)
    val marketingForegroundAccentInvertedDefault = Color(0xFF80A6FB)
    val marketingForegroundInputBaseDefault = Color(0xFF001424)
    val marketingForegroundInputBasePlaceholder = Color(0xFF667385)
    /**
     * InputInvertedDefault repeats InputBasePlaceholder, and InputInvertedPlaceholder repeats
     * DisabledInverted.
     */
    val marketingForegroundInputInvertedDefault = Color(0xFF667385)
    val marketingForegroundInputInvertedPlaceholder = Color(0xFF003352)
    val marketingForegroundDisabledBase = Color(0xFFBADBF0)
    val marketingForegroundDisabledInverted = Color(0xFF003352)
    val marketingForegroundBlackStatic = Color(0xFF001424)
    val marketingForegroundWhiteStatic = Color(0xFFFFFFFF)
    val marketingBackgroundBaseDefault = Color(0xFFFFFFFF)
    val marketingBackgroundBaseHover = Color(0xFFF0FAFC)
    val marketingBackgroundBaseFocus = Color(0xFFE1F6F7)
    val marketingBackgroundBaseContent = Color(0xFF001424)
    /**
     * Inverted Default and Hover repeat the marketing Inverted surface and SurfaceAlt values.
     */
    val marketingBackgroundInvertedDefault = Color(0xFF001424)
    val marketingBackgroundInvertedHover = Color(0xFF002436)
    val marketingBackgroundInvertedFocus = Color(0xFF003349)
    val marketingBackgroundInvertedContent = Color(0xFFFFFFFF)
    /**
     * The first stop has alpha 0x00, so this gradient fades in from fully clear at the top-left to
     * opaque at the bottom-right.
     */
    val marketingBackgroundHighlightBaseDefault = Brush.linearGradient(listOf(Color(0x005AC5FF), Color(0xFF42DFFF)))
    val marketingBackgroundHighlightBaseContent = Color(0xFF001424)
    val marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(listOf(Color(0xFF005A95), Color(0xFF254FC2)))
    val marketingBackgroundHighlightInvertedContent = Color(0xFFFFFFFF)
    val marketingBackgroundAccentBaseDefault = Brush.linearGradient(listOf(Color(0xFF95E9FA), Color(0xFF07DFD3)))
    val marketingBackgroundAccentBaseContent = Color(0xFF001424)
    /**
     * As with the Highlight base gradient, the first stop has alpha 0x00, so the fill fades in
     * from clear to the opaque second stop.
     */
    val marketingBackgroundAccentInvertedDefault = Brush.linearGradient(
        listOf(
            Color(0x00005895),
            Color(0xFF110441)
        )
    )
    val marketingBackgroundAccentInvertedContent = Color(0xFFFFFFFF)
    val marketingBackgroundActionBaseDefault = Color(0xFF005897)
    val marketingBackgroundActionBaseHover = Color(0xFF07DFBA)
    val marketingBackgroundActionBaseFocus = Color(0xFF107CFC)
    val marketingBackgroundActionBaseContent = Color(0xFFFFFFFF)
    val marketingBackgroundActionInvertedDefault = Color(0xFF41B8F8)
    val marketingBackgroundActionInvertedHover = Color(0xFF4CF6E0)
    val marketingBackgroundActionInvertedFocus = Color(0xFF52A8FF)
    val marketingBackgroundActionInvertedContent = Color(0xFF001424)
    /**
     * Highlight Base has Default, Hover, Focus and Content tokens. Highlight Inverted has Default,
     * Hover and Focus but no Content token.
     */
    val marketingBackgroundActionHighlightBaseDefault = Color(0xFF07DFC2)
    val marketingBackgroundActionHighlightBaseHover = Color(0xFF05A787)
    val marketingBackgroundActionHighlightBaseFocus = Color(0xFF079471)
    val marketingBackgroundActionHighlightBaseContent = Color(0xFF001424)
    val marketingBackgroundActionHighlightInvertedDefault = Color(0xFF95E9FA)
    val marketingBackgroundActionHighlightInvertedHover = Color(0xFFC0F7FF)
    val marketingBackgroundActionHighlightInvertedFocus = Color(0xFFCEF8FF)

}
