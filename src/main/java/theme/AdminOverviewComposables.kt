/*
 * Holds a fixed palette in one Kotlin object, where every member overrides a property of
 * ColorTokens with either a Color or a Brush. Code that accepts a ColorTokens can therefore read
 * these values through the interface. Each Color is built from a Long in the 0xAARRGGBB form, so
 * the top byte is alpha. Each Brush is a linear gradient made of position-to-Color stops. Nothing
 * is computed at run time and nothing is mutable: the values are created once, when the object is
 * first accessed, and then read as they are. Many tokens repeat the same literal, but each is its
 * own value, so editing one never changes its twins.
 */
package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Colour and brush token values of the theme.
object AdminOverviewComposables : ColorTokens {
    // brand / surfaces
    override val backgroundProgressDefault = Brush.linearGradient(
        0.0f to Color(0xFFFF690F),
        100.0f to Color(0xFFE8381B),
    )
    /**
     * No start or end offset is passed here or in any gradient below, so Brush.linearGradient uses
     * its defaults and runs from the top-left corner to the bottom-right corner of the drawn area.
     * Each channel of both stops is lower than the matching stop of backgroundProgressDefault. For
     * example, 0xE55E0D against 0xFF690F at the start, which makes this a darker pair.
     */
    override val backgroundProgressHover = Brush.linearGradient(
        0.0f to Color(0xFFE55E0D),
        100.0f to Color(0xFFCF3218),
    )
    /**
     * Holds the same two stops as backgroundProgressHover, but as a separate Brush built from its
     * own literals. A later edit to the hover gradient does not carry over here, so change both if
     * the two states must keep matching.
     */
    override val backgroundProgressFocus = Brush.linearGradient(
        0.0f to Color(0xFFE55E0D),
        100.0f to Color(0xFFCF3218),
    )
    /**
     * Equals the last stop of backgroundProgressDefault, 0xFFE8381B. The Hover and Focus end
     * colours below likewise equal the final stop of their gradients, 0xFFCF3218. This link exists
     * only through repeated literals, so a gradient edit needs a matching edit here.
     */
    override val backgroundProgressEndDefault = Color(0xFFE8381B)
    override val backgroundProgressEndHover = Color(0xFFCF3218)
    override val backgroundProgressEndFocus = Color(0xFFCF3218)
    /**
     * Opaque white, 0xFFFFFFFF, is the content colour here and for many of the filled surfaces
     * further down. Every one of those uses is a separate literal, not a reference to this token.
     */
    override val backgroundProgressContent = Color(0xFFFFFFFF)
    /**
     * Two blues of full alpha. The Hover gradient below raises both ends, for example 0x2947A6 to
     * 0x2D69B2 at the start, and the Focus gradient copies Hover stop for stop.
     */
    override val backgroundNavDefault = Brush.linearGradient(
        0.0f to Color(0xFF2947A6),
        100.0f to Color(0xFF265792),
    )
    override val backgroundNavHover = Brush.linearGradient(
        0.0f to Color(0xFF2D69B2),
        100.0f to Color(0xFF2A5E9E),
    )
    override val backgroundNavFocus = Brush.linearGradient(
        0.0f to Color(0xFF2D69B2),
        100.0f to Color(0xFF2A5E9E),
    )
    override val backgroundNavContent = Color(0xFFFFFFFF)
    /**
     * Its end stop, 0xFF192024, is the same literal used by backgroundAltInverted, borderFocus,
     * chartOne and shadowBase. Because each is a separate value, that match holds only while all
     * of them are edited together.
     */
    override val backgroundNavAltDefault = Brush.linearGradient(
        0.0f to Color(0xFF363F45),
        100.0f to Color(0xFF192024),
    )
    /**
     * Both stops are lighter than the NavAlt default pair (0x4C575E against 0x363F45 at the
     * start). This runs opposite to the progress gradients above, whose hover stops are darker
     * than their defaults.
     */
    override val backgroundNavAltHover = Brush.linearGradient(
        0.0f to Color(0xFF4C575E),
        100.0f to Color(0xFF2A363D),
    )
    override val backgroundNavAltFocus = Brush.linearGradient(
        0.0f to Color(0xFF4C575E),
        100.0f to Color(0xFF2A363D),
    )
    override val backgroundNavAltContent = Color(0xFFFFFFFF)
    /**
     * The Alt tokens come as a surface followed by its Content value. Every pair puts dark content
     * on a light surface, except backgroundAltInverted, which flips this to a 0xFF192024 surface
     * with white content.
     */
    override val backgroundAltBase = Color(0xFFFFFFFF)
    override val backgroundAltBaseContent = Color(0xFF192024)
    override val backgroundAltInverted = Color(0xFF192024)
    override val backgroundAltInvertedContent = Color(0xFFFFFFFF)
    /**
     * Shares 0xFFD9E2E8 with borderDefault, chartDefault and componentHeaderBorderDefault, so a
     * neutral Alt surface and a default border draw in one and the same colour.
     */
    override val backgroundAltNeutral = Color(0xFFD9E2E8)
    override val backgroundAltNeutralContent = Color(0xFF363F45)
    override val backgroundAltAction = Color(0xFFEBF4FF)
    override val backgroundAltActionContent = Color(0xFF244369)
    /**
     * Callout, Positive, Negative and Accent surfaces reappear later as the Inverted foreground
     * values of the marketing group. For example, 0xFFFFF2E0 here and in
     * marketingForegroundCalloutInvertedDefault.
     */
    override val backgroundAltCallout = Color(0xFFFFF2E0)
    override val backgroundAltCalloutContent = Color(0xFF6D2F03)
    override val backgroundAltPositive = Color(0xFFCCFFE5)
    override val backgroundAltPositiveContent = Color(0xFF074A28)
    override val backgroundAltNegative = Color(0xFFFFF0F0)
    override val backgroundAltNegativeContent = Color(0xFF820D17)
    /**
     * backgroundAltSpecialContent, 0xFF3D3786, is also the background of
     * componentMapMarkerBackgroundUserFocus, so the two stay matched only while both literals
     * agree.
     */
    override val backgroundAltSpecial = Color(0xFFF2F2FD)
    override val backgroundAltSpecialContent = Color(0xFF3D3786)
    override val backgroundAltAccent = Color(0xFFFFECE0)
    override val backgroundAltAccentContent = Color(0xFF782702)

    // borders
    override val borderDefault = Color(0xFFD9E2E8)
    /**
     * With borderDefault, the first three border tokens step from light to dark: 0xD9E2E8,
     * 0x9BA8B0, 0x363F45. Hover and Focus continue darker, to 0x1F282D and 0x192024.
     * marketingBorderBase repeats all five literals in the same order.
     */
    override val borderMid = Color(0xFF9BA8B0)
    override val borderStrong = Color(0xFF363F45)
    override val borderHover = Color(0xFF1F282D)
    override val borderFocus = Color(0xFF192024)
    /**
     * Warning and error are the only tinted borders in this group. borderError, 0xFFD32933, is
     * also the literal of chartNegative and marketingBorderBaseError.
     */
    override val borderWarning = Color(0xFFEB8D00)
    override val borderError = Color(0xFFD32933)
    /**
     * The two Static borders hold fixed values, 0xFF192024 and 0xFFFFFFFF.
     * marketingBorderBlackStatic and marketingBorderWhiteStatic repeat them.
     */
    override val borderBlackStatic = Color(0xFF192024)
    override val borderWhiteStatic = Color(0xFFFFFFFF)

    // charts
    override val chartOne = Color(0xFF192024)
    /**
     * chartOne through chartFive are five different series colours. chartPositive and
     * chartNegative reuse 0xFF14884C and 0xFFD32933, the same two literals held by
     * subBrandHotelChartPositive and subBrandHotelChartNegative.
     */
    override val chartTwo = Color(0xFFFF690F)
    override val chartThree = Color(0xFF286EB6)
    override val chartFour = Color(0xFFFF9D00)
    override val chartFive = Color(0xFF4B4497)
    override val chartPositive = Color(0xFF14884C)
    override val chartNegative = Color(0xFFD32933)
    override val chartDefault = Color(0xFFD9E2E8)
    /**
     * Stops at 0, 0.5 and 1 split the gradient into two equal halves. A point at 0.75 lies midway
     * between the 0xE59825 and 0x26A664 stops, so it takes an even blend of those two.
     */
    override val chartPrice = Brush.linearGradient(
        0.0f to Color(0xFFE44E57),
        0.5f to Color(0xFFE59825),
        1.0f to Color(0xFF26A664),
    )
    /**
     * Four stops leave bands of unequal width: 0 to 0.3 blends 0xFF690F into 0xE44E57, 0.3 to 0.7
     * is the widest band at 0.4, and 0.7 to 1 takes the last 0.3. The first stop matches the first
     * stop of backgroundProgressDefault.
     */
    override val chartTemperature = Brush.linearGradient(
        0.0f to Color(0xFFFF690F),
        0.3f to Color(0xFFE44E57),
        0.7f to Color(0xFF6158BF),
        1.0f to Color(0xFF15A0C7),
    )
    /**
     * chartExplorerOne and chartExplorerDefault form a separate two-value set, a strong 0xBD5B00
     * and a pale 0xF7E0C5, outside the numbered chart sequence.
     */
    override val chartExplorerOne = Color(0xFFBD5B00)
    override val chartExplorerDefault = Color(0xFFF7E0C5)

    // maps
    override val mapBackgroundBaseDefault = Color(0xFF363F45)
    /**
     * Each map category (Base, Active, Cheapest, User) has a Default, a Hover and a Content value.
     * In all four, every channel of Hover is lower than its Default: Base goes from 0x363F45 to
     * 0x1F282D, and Active from 0x2962A6 to 0x244369.
     */
    override val mapBackgroundBaseHover = Color(0xFF1F282D)
    override val mapBackgroundBaseContent = Color(0xFFFFFFFF)
    override val mapBackgroundActiveDefault = Color(0xFF2962A6)
    override val mapBackgroundActiveHover = Color(0xFF244369)
    /**
     * All four map Content tokens are opaque white, so text over a map background keeps one colour
     * across categories and states.
     */
    override val mapBackgroundActiveContent = Color(0xFFFFFFFF)
    override val mapBackgroundCheapestDefault = Color(0xFF14884C)
    override val mapBackgroundCheapestHover = Color(0xFF0B6638)
    override val mapBackgroundCheapestContent = Color(0xFFFFFFFF)
    override val mapBackgroundUserDefault = Color(0xFF7F76DB)
    override val mapBackgroundUserHover = Color(0xFF4B4497)
    override val mapBackgroundUserContent = Color(0xFFFFFFFF)
    /**
     * In every category, the border Hover value equals the background Default of that category.
     * For example, mapBorderBaseHover and mapBackgroundBaseDefault are both 0x363F45, and the User
     * pair are both 0x7F76DB.
     */
    override val mapBorderBaseDefault = Color(0xFF5A6872)
    override val mapBorderBaseHover = Color(0xFF363F45)
    /**
     * Each border Default is lighter in every channel than the background Default of its category.
     * For example, Active has 0x3780D7 against 0x2962A6, and Cheapest has 0x59D99A against
     * 0x14884C.
     */
    override val mapBorderActiveDefault = Color(0xFF3780D7)
    override val mapBorderActiveHover = Color(0xFF2962A6)
    override val mapBorderCheapestDefault = Color(0xFF59D99A)
    override val mapBorderCheapestHover = Color(0xFF14884C)
    override val mapBorderUserDefault = Color(0xFFA49DF1)
    override val mapBorderUserHover = Color(0xFF7F76DB)

    // utilities
    override val utilityOverlayTopBottom = Brush.linearGradient(
        0.0f to Color(0xCC000000),
        0.4f to Color(0x00000000),
        1.0f to Color(0xCC000000),
    )
    /**
     * Black at alpha 0xCC (204 of 255, or 0.8) fades to fully clear at 0.4375 and then stays
     * clear. Both stops at 1.0 carry the same clear colour, so the whole stretch from 0.4375
     * onward is one transparent band. utilityOverlayTopBottom, by contrast, turns clear at 0.4 and
     * darkens again toward 1.0.
     */
    override val utilityOverlayTop = Brush.linearGradient(
        0.0f to Color(0xCC000000),
        0.4375f to Color(0x00000000),
        1.0f to Color(0x00000000),
        1.0f to Color(0x00000000),
    )
    /**
     * Clear from 0 to 0.4375, then darkening to alpha 0xCC at 1.0. At 0.71875, midway between
     * those two stops, alpha interpolates to 102, or 0x66, which is 0.4.
     */
    override val utilityOverlayBottom = Brush.linearGradient(
        0.0f to Color(0x00000000),
        0.4375f to Color(0x00000000),
        1.0f to Color(0xCC000000),
        1.0f to Color(0xCC000000),
    )
    /**
     * White content for use over the overlay gradients above.
     */
    override val utilityOverlayContent = Color(0xFFFFFFFF)
    /**
     * Alpha rises from 0 through 0x4D (about 30 %) and 0xCC (80 %) to opaque white.
     * utilityFadeRight mirrors this: each of its stops is 1 minus one here (0.68, 0.75, 0.93, 1
     * against 0.32, 0.25, 0.07, 0), with the alphas in reverse order.
     */
    override val utilityFadeLeft = Brush.linearGradient(
        0.0f to Color(0x00FFFFFF),
        0.07f to Color(0x4DFFFFFF),
        0.25f to Color(0xCCFFFFFF),
        0.32f to Color(0xFFFFFFFF),
    )
    /**
     * The first stop sits at 0.68, so the shader fills everything from 0 to 0.68 with that stop's
     * opaque white, and the fade happens only in the last 0.32. At 0.84, midway between 0.75 and
     * 0.93, alpha blends 0xCC and 0x4D to about 0x8C, roughly 55 %.
     */
    override val utilityFadeRight = Brush.linearGradient(
        0.68f to Color(0xFFFFFFFF),
        0.75f to Color(0xCCFFFFFF),
        0.93f to Color(0x4DFFFFFF),
        1.0f to Color(0x00FFFFFF),
    )

    // external
    override val externalBookingLockupFromBase = Color(0xFF4F4F4F)
    /**
     * The external tokens come either as Base and Inverted variants or as Foreground, Background
     * and Content sets. Both Inverted values here switch to opaque white.
     */
    override val externalBookingLockupFromInverted = Color(0xFFFFFFFF)
    override val externalBookingLockupPlusBase = Color(0xFF192024)
    override val externalBookingLockupPlusInverted = Color(0xFFFFFFFF)
    /**
     * The Genius foreground primary and background default share 0xFF004ABF, and 0xFFFEBB02 is the
     * only secondary foreground value in the external group.
     */
    override val externalBookingGeniusForegroundPrimary = Color(0xFF004ABF)
    override val externalBookingGeniusForegroundSecondary = Color(0xFFFEBB02)
    override val externalBookingGeniusBackgroundDefault = Color(0xFF004ABF)
    override val externalBookingGeniusBackgroundContent = Color(0xFFFFFFFF)
    /**
     * The Line foreground and the Line background content share 0xFF07B53B, placed on the much
     * lighter 0xFFE6F8EB background.
     */
    override val externalLineForegroundDefault = Color(0xFF07B53B)
    override val externalLineBackgroundDefault = Color(0xFFE6F8EB)
    override val externalLineBackgroundContent = Color(0xFF07B53B)
    /**
     * The Naver foreground and background share 0xFF00C73C, and white is the content colour on
     * that background.
     */
    override val externalNaverForegroundDefault = Color(0xFF00C73C)
    override val externalNaverBackgroundDefault = Color(0xFF00C73C)
    override val externalNaverBackgroundContent = Color(0xFFFFFFFF)

    // shadows
    override val shadowBase = Color(0xFF192024)
    /**
     * Same RGB as shadowBase, 0x192024, at alpha 0x0A (10 of 255, about 3.9 %). The next three
     * steps raise alpha to 0x1A (about 10.2 %), 0x29 (about 16.1 %) and 0x47 (about 27.8 %).
     */
    override val shadowColor1 = Color(0x0A192024)
    override val shadowColor2 = Color(0x1A192024)
    override val shadowColor3 = Color(0x29192024)
    override val shadowColor4 = Color(0x47192024)
    /**
     * The pseudo shadow keeps the same RGB. shadowPseudoColor1 below sets alpha to 0x4D (77 of
     * 255, about 30 %), higher than any shadowColor step.
     */
    override val shadowPseudoBase = Color(0xFF192024)
    override val shadowPseudoColor1 = Color(0x4D192024)

    // components / calendar
    override val componentCalendarForegroundHeader = Color(0xFF192024)
    /**
     * All four calendar foreground tokens share 0xFF192024, but each is its own literal and can be
     * changed alone.
     */
    override val componentCalendarForegroundWeekday = Color(0xFF192024)
    override val componentCalendarForegroundNavigation = Color(0xFF192024)
    override val componentCalendarForegroundFootnote = Color(0xFF192024)
    /**
     * Default and Disabled both use a white background. They differ only in content: 0x192024 for
     * Default and the lighter 0x9BA8B0 for Disabled, which is the borderMid literal.
     */
    override val componentCalendarBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val componentCalendarBackgroundBaseDefaultContent = Color(0xFF192024)
    /**
     * Hover fills the cell with 0x2962A6 and turns content white, which is the only filled state
     * among the Base tokens.
     */
    override val componentCalendarBackgroundBaseHover = Color(0xFF2962A6)
    override val componentCalendarBackgroundBaseHoverContent = Color(0xFFFFFFFF)
    override val componentCalendarBackgroundBaseDisabled = Color(0xFFFFFFFF)
    override val componentCalendarBackgroundBaseDisabledContent = Color(0xFF9BA8B0)
    /**
     * Start and End hold identical Hover, Pressed and Selected values (0x2962A6, 0x244369,
     * 0x2A5993), so the two end cells draw alike. Edit both sets together to keep them matched.
     */
    override val componentCalendarBackgroundActionStartHover = Color(0xFF2962A6)
    override val componentCalendarBackgroundActionStartPressed = Color(0xFF244369)
    override val componentCalendarBackgroundActionStartSelected = Color(0xFF2A5993)
    override val componentCalendarBackgroundActionStartContent = Color(0xFFFFFFFF)
    /**
     * Range adds a resting Default of 0x286EB6, while its Hover and Pressed reuse the Start and
     * End literals.
     */
    override val componentCalendarBackgroundActionRangeDefault = Color(0xFF286EB6)
    override val componentCalendarBackgroundActionRangeHover = Color(0xFF2962A6)
    override val componentCalendarBackgroundActionRangePressed = Color(0xFF244369)
    override val componentCalendarBackgroundActionRangeContent = Color(0xFFFFFFFF)
    override val componentCalendarBackgroundActionEndHover = Color(0xFF2962A6)
    override val componentCalendarBackgroundActionEndPressed = Color(0xFF244369)
    override val componentCalendarBackgroundActionEndSelected = Color(0xFF2A5993)
    override val componentCalendarBackgroundActionEndContent = Color(0xFFFFFFFF)
    /**
     * The price-band pairs reuse other content literals: Cheapest content 0x074A28 equals
     * backgroundAltPositiveContent, and Average content 0x6D2F03 equals
     * backgroundAltCalloutContent.
     */
    override val componentCalendarBackgroundCheapestDefault = Color(0xFF81DFB0)
    override val componentCalendarBackgroundCheapestContent = Color(0xFF074A28)
    override val componentCalendarBackgroundAverageDefault = Color(0xFFFFDBA8)
    override val componentCalendarBackgroundAverageContent = Color(0xFF6D2F03)
    override val componentCalendarBackgroundExpensiveDefault = Color(0xFFFC8389)
    override val componentCalendarBackgroundExpensiveContent = Color(0xFF680D08)
    /**
     * The Event background 0xA49DF1 equals mapBorderUserDefault, and its content 0x2E296B equals
     * componentMapMarkerBackgroundUserPressed.
     */
    override val componentCalendarBackgroundEventDefault = Color(0xFFA49DF1)
    override val componentCalendarBackgroundEventContent = Color(0xFF2E296B)
    /**
     * Dotted equals the Start and End Selected colour 0x2A5993, Handle is white, and Today reuses
     * borderMid 0x9BA8B0.
     */
    override val componentCalendarBorderDotted = Color(0xFF2A5993)
    override val componentCalendarBorderHandle = Color(0xFFFFFFFF)
    override val componentCalendarBorderToday = Color(0xFF9BA8B0)

    // header / map marker etc.
    override val componentHeaderBackgroundBaseDefault = Color(0xFFFFFFFF)
    /**
     * Header actions darken step by step: Hover 0xE6EBEF, Focus 0xD9E2E8, Pressed 0xD2DAE0.
     * Selected reuses the Hover value, and content stays 0x192024 in every state.
     */
    override val componentHeaderBackgroundBaseContent = Color(0xFF192024)
    override val componentHeaderBackgroundActionDefault = Color(0xFFFFFFFF)
    override val componentHeaderBackgroundActionDefaultContent = Color(0xFF192024)
    override val componentHeaderBackgroundActionHover = Color(0xFFE6EBEF)
    override val componentHeaderBackgroundActionHoverContent = Color(0xFF192024)
    override val componentHeaderBackgroundActionFocus = Color(0xFFD9E2E8)
    override val componentHeaderBackgroundActionFocusContent = Color(0xFF192024)
    override val componentHeaderBackgroundActionPressed = Color(0xFFD2DAE0)
    override val componentHeaderBackgroundActionPressedContent = Color(0xFF192024)
    override val componentHeaderBackgroundActionSelected = Color(0xFFE6EBEF)
    override val componentHeaderBackgroundActionSelectedContent = Color(0xFF192024)
    /**
     * Both header borders reuse the borderDefault literal 0xFFD9E2E8.
     */
    override val componentHeaderBorderDefault = Color(0xFFD9E2E8)
    override val componentHeaderBorderBottom = Color(0xFFD9E2E8)
    /**
     * Each marker kind (Base, Cheapest, User) follows one pattern over seven states. Default,
     * Viewed and Disabled keep a white background and change only their content colour. Hover,
     * Focus, Pressed and Selected fill the background and switch content to white.
     */
    override val componentMapMarkerBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundBaseDefaultContent = Color(0xFF1F282D)
    /**
     * Hover and Selected share 0x1F282D, Focus drops to 0x192024 and Pressed to opaque black, so
     * Pressed is the darkest Base state.
     */
    override val componentMapMarkerBackgroundBaseHover = Color(0xFF1F282D)
    override val componentMapMarkerBackgroundBaseHoverContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundBaseFocus = Color(0xFF192024)
    override val componentMapMarkerBackgroundBaseFocusContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundBasePressed = Color(0xFF000000)
    override val componentMapMarkerBackgroundBasePressedContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundBaseSelected = Color(0xFF1F282D)
    override val componentMapMarkerBackgroundBaseSelectedContent = Color(0xFFFFFFFF)
    /**
     * Viewed content, 0x5A6872, lies between the Default content 0x1F282D and the Disabled content
     * 0x9BA8B0.
     */
    override val componentMapMarkerBackgroundBaseViewed = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundBaseViewedContent = Color(0xFF5A6872)
    override val componentMapMarkerBackgroundBaseDisabled = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundBaseDisabledContent = Color(0xFF9BA8B0)
    /**
     * Follows the Base pattern. Hover and Selected share 0x0B6638, Focus is 0x074A28 and Pressed
     * is 0x043D20, with each channel falling from one state to the next.
     */
    override val componentMapMarkerBackgroundCheapestDefault = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundCheapestDefaultContent = Color(0xFF0E713E)
    override val componentMapMarkerBackgroundCheapestHover = Color(0xFF0B6638)
    override val componentMapMarkerBackgroundCheapestHoverContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundCheapestFocus = Color(0xFF074A28)
    override val componentMapMarkerBackgroundCheapestFocusContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundCheapestPressed = Color(0xFF043D20)
    override val componentMapMarkerBackgroundCheapestPressedContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundCheapestSelected = Color(0xFF0B6638)
    override val componentMapMarkerBackgroundCheapestSelectedContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundCheapestViewed = Color(0xFFFFFFFF)
    /**
     * Viewed content reuses chartPositive, 0x14884C. Disabled content, 0x81DFB0, equals
     * componentCalendarBackgroundCheapestDefault.
     */
    override val componentMapMarkerBackgroundCheapestViewedContent = Color(0xFF14884C)
    override val componentMapMarkerBackgroundCheapestDisabled = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundCheapestDisabledContent = Color(0xFF81DFB0)
    /**
     * Hover and Selected share 0x544CA9, Focus is 0x3D3786 and Pressed is 0x2E296B. Default
     * content 0x5C52C7 reappears as componentMapMarkerBorderUserFocus.
     */
    override val componentMapMarkerBackgroundUserDefault = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserDefaultContent = Color(0xFF5C52C7)
    override val componentMapMarkerBackgroundUserHover = Color(0xFF544CA9)
    override val componentMapMarkerBackgroundUserHoverContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserFocus = Color(0xFF3D3786)
    override val componentMapMarkerBackgroundUserFocusContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserPressed = Color(0xFF2E296B)
    override val componentMapMarkerBackgroundUserPressedContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserSelected = Color(0xFF544CA9)
    override val componentMapMarkerBackgroundUserSelectedContent = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserViewed = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserViewedContent = Color(0xFF7167DA)
    override val componentMapMarkerBackgroundUserDisabled = Color(0xFFFFFFFF)
    override val componentMapMarkerBackgroundUserDisabledContent = Color(0xFFC7C3F3)
    /**
     * Base borders darken from Default 0x9BA8B0 to Hover 0x5A6872, Focus 0x55636D and Pressed
     * 0x48545B. Selected repeats Hover, and Viewed and Disabled share the lighter 0xB4C1CB.
     */
    override val componentMapMarkerBorderBaseDefault = Color(0xFF9BA8B0)
    override val componentMapMarkerBorderBaseHover = Color(0xFF5A6872)
    override val componentMapMarkerBorderBaseFocus = Color(0xFF55636D)
    override val componentMapMarkerBorderBasePressed = Color(0xFF48545B)
    override val componentMapMarkerBorderBaseSelected = Color(0xFF5A6872)
    override val componentMapMarkerBorderBaseViewed = Color(0xFFB4C1CB)
    override val componentMapMarkerBorderBaseDisabled = Color(0xFFB4C1CB)
    /**
     * Default, Hover and Selected share 0x14884C. Disabled, 0x81DFB0, equals the Cheapest Disabled
     * content colour, so a disabled marker's border and content match.
     */
    override val componentMapMarkerBorderCheapestDefault = Color(0xFF14884C)
    override val componentMapMarkerBorderCheapestHover = Color(0xFF14884C)
    override val componentMapMarkerBorderCheapestFocus = Color(0xFF0E713E)
    override val componentMapMarkerBorderCheapestPressed = Color(0xFF0B6638)
    override val componentMapMarkerBorderCheapestSelected = Color(0xFF14884C)
    override val componentMapMarkerBorderCheapestViewed = Color(0xFF2EB874)
    override val componentMapMarkerBorderCheapestDisabled = Color(0xFF81DFB0)
    /**
     * Default, Hover and Selected share 0x7167DA. Focus reuses the User Default content, 0x5C52C7,
     * Pressed reuses the User Hover background, 0x544CA9, and Disabled matches the Disabled
     * content, 0xC7C3F3.
     */
    override val componentMapMarkerBorderUserDefault = Color(0xFF7167DA)
    override val componentMapMarkerBorderUserHover = Color(0xFF7167DA)
    override val componentMapMarkerBorderUserFocus = Color(0xFF5C52C7)
    override val componentMapMarkerBorderUserPressed = Color(0xFF544CA9)
    override val componentMapMarkerBorderUserSelected = Color(0xFF7167DA)
    override val componentMapMarkerBorderUserViewed = Color(0xFFA49DF1)
    override val componentMapMarkerBorderUserDisabled = Color(0xFFC7C3F3)
    /**
     * The path border is 0x363F45, the same literal as mapBackgroundBaseDefault.
     */
    override val componentMapMarkerBorderPath = Color(0xFF363F45)
    override val componentMapMarkerBorderWhiteStatic = Color(0xFFFFFFFF)
    /**
     * The dot's resting colour, 0x363F45, also matches the map base background. Hover and Selected
     * share 0x286EB6, Focus is 0x2962A6 and Pressed is 0x2A5993.
     */
    override val componentMapMarkerDotBaseDefault = Color(0xFF363F45)
    override val componentMapMarkerDotBaseHover = Color(0xFF286EB6)
    override val componentMapMarkerDotBaseFocus = Color(0xFF2962A6)
    override val componentMapMarkerDotBasePressed = Color(0xFF2A5993)
    override val componentMapMarkerDotBaseSelected = Color(0xFF286EB6)
    override val componentMapMarkerDotBaseViewed = Color(0xFF5A6872)
    override val componentMapMarkerDotBaseDisabled = Color(0xFF9BA8B0)

    // components / side navigation
    override val componentSideNavBackgroundBaseDefault = Color(0xFFFFFFFF)
    /**
     * Side-navigation backgrounds repeat the header action values exactly (Hover 0xE6EBEF, Focus
     * 0xD9E2E8, Pressed 0xD2DAE0, Selected 0xE6EBEF). Each state also gets an Icon colour:
     * 0x8796A1 at rest, 0x5A6872 for Hover, Focus and Pressed, and 0x192024 when Selected.
     */
    override val componentSideNavBackgroundBaseContent = Color(0xFF192024)
    override val componentSideNavBackgroundActionDefault = Color(0xFFFFFFFF)
    override val componentSideNavBackgroundActionDefaultContent = Color(0xFF192024)
    override val componentSideNavBackgroundActionDefaultIcon = Color(0xFF8796A1)
    override val componentSideNavBackgroundActionHover = Color(0xFFE6EBEF)
    override val componentSideNavBackgroundActionHoverContent = Color(0xFF192024)
    override val componentSideNavBackgroundActionHoverIcon = Color(0xFF5A6872)
    override val componentSideNavBackgroundActionFocus = Color(0xFFD9E2E8)
    override val componentSideNavBackgroundActionFocusContent = Color(0xFF192024)
    override val componentSideNavBackgroundActionFocusIcon = Color(0xFF5A6872)
    override val componentSideNavBackgroundActionPressed = Color(0xFFD2DAE0)
    override val componentSideNavBackgroundActionPressedContent = Color(0xFF192024)
    override val componentSideNavBackgroundActionPressedIcon = Color(0xFF5A6872)
    override val componentSideNavBackgroundActionSelected = Color(0xFFE6EBEF)
    override val componentSideNavBackgroundActionSelectedContent = Color(0xFF192024)
    override val componentSideNavBackgroundActionSelectedIcon = Color(0xFF192024)
    /**
     * The border reuses 0xD9E2E8, and the badge is 0x286EB6 with white content.
     */
    override val componentSideNavBorderDefault = Color(0xFFD9E2E8)
    override val componentSideNavBadgeBackgroundDefault = Color(0xFF286EB6)
    override val componentSideNavBadgeBackgroundContent = Color(0xFFFFFFFF)

    // marketing
    override val marketingElevationAppBaseSurface = Color(0xFFFFFFFF)
    /**
     * Each elevation (App, One, Two) gives a Base set (white surface, 0xF9FAFB alternate, 0x192024
     * content) and an Inverted set with white content. One and Two hold identical values, while
     * App's inverted surfaces use 0x244369 and 0x2A5993 instead.
     */
    override val marketingElevationAppBaseSurfaceAlt = Color(0xFFF9FAFB)
    override val marketingElevationAppBaseContent = Color(0xFF192024)
    override val marketingElevationAppInvertedSurface = Color(0xFF244369)
    override val marketingElevationAppInvertedSurfaceAlt = Color(0xFF2A5993)
    override val marketingElevationAppInvertedContent = Color(0xFFFFFFFF)
    override val marketingElevationOneBaseSurface = Color(0xFFFFFFFF)
    override val marketingElevationOneBaseSurfaceAlt = Color(0xFFF9FAFB)
    override val marketingElevationOneBaseContent = Color(0xFF192024)
    override val marketingElevationOneInvertedSurface = Color(0xFF2962A6)
    override val marketingElevationOneInvertedSurfaceAlt = Color(0xFF286EB6)
    override val marketingElevationOneInvertedContent = Color(0xFFFFFFFF)
    override val marketingElevationTwoBaseSurface = Color(0xFFFFFFFF)
    override val marketingElevationTwoBaseSurfaceAlt = Color(0xFFF9FAFB)
    override val marketingElevationTwoBaseContent = Color(0xFF192024)
    override val marketingElevationTwoInvertedSurface = Color(0xFF2962A6)
    override val marketingElevationTwoInvertedSurfaceAlt = Color(0xFF286EB6)
    override val marketingElevationTwoInvertedContent = Color(0xFFFFFFFF)
    /**
     * Each foreground token comes as a Base value and an Inverted value. The inverted Action
     * values brighten from Default 0xB3D1F4 through Hover 0xC0D9F6 to Focus 0xEBF4FF, while the
     * Base action values go 0x286EB6, 0x2962A6, 0x2A5993.
     */
    override val marketingForegroundNeutralBaseDefault = Color(0xFF5A6872)
    override val marketingForegroundNeutralInvertedDefault = Color(0xFFF0F3F5)
    override val marketingForegroundActionBaseDefault = Color(0xFF286EB6)
    override val marketingForegroundActionBaseHover = Color(0xFF2962A6)
    override val marketingForegroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingForegroundActionInvertedDefault = Color(0xFFB3D1F4)
    override val marketingForegroundActionInvertedHover = Color(0xFFC0D9F6)
    override val marketingForegroundActionInvertedFocus = Color(0xFFEBF4FF)
    /**
     * Each Inverted callout, positive, negative and accent foreground equals the matching
     * backgroundAlt surface. For example, 0xFFF2E0 is both
     * marketingForegroundCalloutInvertedDefault and backgroundAltCallout.
     */
    override val marketingForegroundCalloutBaseDefault = Color(0xFFC26700)
    override val marketingForegroundCalloutInvertedDefault = Color(0xFFFFF2E0)
    override val marketingForegroundPositiveBaseDefault = Color(0xFF14884C)
    override val marketingForegroundPositiveInvertedDefault = Color(0xFFCCFFE5)
    override val marketingForegroundNegativeBaseDefault = Color(0xFFD32933)
    override val marketingForegroundNegativeInvertedDefault = Color(0xFFFFF0F0)
    override val marketingForegroundAccentBaseDefault = Color(0xFFFF6000)
    override val marketingForegroundAccentInvertedDefault = Color(0xFFFFECE0)
    /**
     * The Inverted input values equal the Base ones (0x192024 text, 0x5A6872 placeholder), so
     * input text keeps its colours in either context.
     */
    override val marketingForegroundInputBaseDefault = Color(0xFF192024)
    override val marketingForegroundInputBasePlaceholder = Color(0xFF5A6872)
    override val marketingForegroundInputInvertedDefault = Color(0xFF192024)
    override val marketingForegroundInputInvertedPlaceholder = Color(0xFF5A6872)
    /**
     * Disabled foreground is 0x9BA8B0 on Base and the lighter 0xD2DAE0 on Inverted.
     */
    override val marketingForegroundDisabledBase = Color(0xFF9BA8B0)
    override val marketingForegroundDisabledInverted = Color(0xFFD2DAE0)
    override val marketingForegroundBlackStatic = Color(0xFF192024)
    override val marketingForegroundWhiteStatic = Color(0xFFFFFFFF)
    /**
     * On Base, the background darkens from Default 0xF0F3F5 through Hover 0xE6EBEF to Focus
     * 0xD9E2E8. The Inverted set below runs the same three literals in reverse order.
     */
    override val marketingBackgroundBaseDefault = Color(0xFFF0F3F5)
    override val marketingBackgroundBaseHover = Color(0xFFE6EBEF)
    override val marketingBackgroundBaseFocus = Color(0xFFD9E2E8)
    override val marketingBackgroundBaseContent = Color(0xFF192024)
    override val marketingBackgroundInvertedDefault = Color(0xFFD9E2E8)
    override val marketingBackgroundInvertedHover = Color(0xFFE6EBEF)
    override val marketingBackgroundInvertedFocus = Color(0xFFF0F3F5)
    override val marketingBackgroundInvertedContent = Color(0xFF192024)
    /**
     * Both stops hold 0xFFF0F3F5, so wherever the stops fall, the brush paints one flat colour,
     * the same as marketingBackgroundBaseDefault.
     */
    override val marketingBackgroundHighlightBaseDefault = Brush.linearGradient(
        0.0f to Color(0xFFF0F3F5),
        100.0f to Color(0xFFF0F3F5),
    )
    override val marketingBackgroundHighlightBaseContent = Color(0xFF192024)
    /**
     * Both stops hold 0xFF1A304B, giving a flat fill. The same literal is the content colour of
     * marketingBackgroundActionHighlightInvertedContent.
     */
    override val marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(
        0.0f to Color(0xFF1A304B),
        100.0f to Color(0xFF1A304B),
    )
    override val marketingBackgroundHighlightInvertedContent = Color(0xFFFFFFFF)
    /**
     * Both stops hold 0xFFEBF4FF, the literal of backgroundAltAction, so this brush also paints a
     * flat colour.
     */
    override val marketingBackgroundAccentBaseDefault = Brush.linearGradient(
        0.0f to Color(0xFFEBF4FF),
        100.0f to Color(0xFFEBF4FF),
    )
    override val marketingBackgroundAccentBaseContent = Color(0xFFFFFFFF)
    /**
     * Both stops hold 0xFF2962A6, giving a flat fill. The same value is the content colour of
     * marketingBackgroundActionAccentInvertedContent.
     */
    override val marketingBackgroundAccentInvertedDefault = Brush.linearGradient(
        0.0f to Color(0xFF2962A6),
        100.0f to Color(0xFF2962A6),
    )
    override val marketingBackgroundAccentInvertedContent = Color(0xFFFFFFFF)
    /**
     * The Default, Hover and Focus triple 0x286EB6, 0x2962A6, 0x2A5993 recurs in
     * marketingForegroundActionBase, the header and menu background action tokens, and the accent
     * action Base set.
     */
    override val marketingBackgroundActionBaseDefault = Color(0xFF286EB6)
    override val marketingBackgroundActionBaseHover = Color(0xFF2962A6)
    override val marketingBackgroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingBackgroundActionBaseContent = Color(0xFFFFFFFF)
    /**
     * The inverted action steps go from white to 0xF0F3F5 on Hover, then to 0xF9FAFB on Focus,
     * with content in 0x363F45.
     */
    override val marketingBackgroundActionInvertedDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundActionInvertedHover = Color(0xFFF0F3F5)
    override val marketingBackgroundActionInvertedFocus = Color(0xFFF9FAFB)
    override val marketingBackgroundActionInvertedContent = Color(0xFF363F45)
    override val marketingBackgroundActionHighlightBaseDefault = Color(0xFF286EB6)
    override val marketingBackgroundActionHighlightBaseHover = Color(0xFF2A5993)
    override val marketingBackgroundActionHighlightBaseFocus = Color(0xFF2962A6)
    override val marketingBackgroundActionHighlightBaseContent = Color(0xFFFFFFFF)
    override val marketingBackgroundActionHighlightInvertedDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundActionHighlightInvertedHover = Color(0xFFF0F3F5)
    override val marketingBackgroundActionHighlightInvertedFocus = Color(0xFFF9FAFB)
    /**
     * The Inverted highlight content reuses 0x1A304B, the single colour of
     * marketingBackgroundHighlightInvertedDefault.
     */
    override val marketingBackgroundActionHighlightInvertedContent = Color(0xFF1A304B)
    override val marketingBackgroundActionAccentBaseDefault = Color(0xFF286EB6)
    override val marketingBackgroundActionAccentBaseHover = Color(0xFF2962A6)
    override val marketingBackgroundActionAccentBaseFocus = Color(0xFF2A5993)
    override val marketingBackgroundActionAccentBaseContent = Color(0xFFFFFFFF)
    override val marketingBackgroundActionAccentInvertedDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundActionAccentInvertedHover = Color(0xFFF0F2F5)
    override val marketingBackgroundActionAccentInvertedFocus = Color(0xFFF9FAFB)
    override val marketingBackgroundActionAccentInvertedContent = Color(0xFF2962A6)
    /**
     * Form inputs have the same Base and Inverted values. The background is white, moves to
     * 0xF9FAFB on Hover and returns to white on Focus.
     */
    override val marketingBackgroundInputFormBaseDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundInputFormBaseHover = Color(0xFFF9FAFB)
    override val marketingBackgroundInputFormBaseFocus = Color(0xFFFFFFFF)
    override val marketingBackgroundInputFormBaseContent = Color(0xFF192024)
    override val marketingBackgroundInputFormInvertedDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundInputFormInvertedHover = Color(0xFFF9FAFB)
    override val marketingBackgroundInputFormInvertedFocus = Color(0xFFFFFFFF)
    override val marketingBackgroundInputFormInvertedContent = Color(0xFF192024)
    /**
     * Search inputs also match between Base and Inverted: Default 0xF0F3F5, Hover 0xD9E2E8, then
     * the lighter 0xF9FAFB on Focus.
     */
    override val marketingBackgroundInputSearchBaseDefault = Color(0xFFF0F3F5)
    override val marketingBackgroundInputSearchBaseHover = Color(0xFFD9E2E8)
    override val marketingBackgroundInputSearchBaseFocus = Color(0xFFF9FAFB)
    override val marketingBackgroundInputSearchBaseContent = Color(0xFF192024)
    override val marketingBackgroundInputSearchInvertedDefault = Color(0xFFF0F3F5)
    override val marketingBackgroundInputSearchInvertedHover = Color(0xFFD9E2E8)
    override val marketingBackgroundInputSearchInvertedFocus = Color(0xFFF9FAFB)
    override val marketingBackgroundInputSearchInvertedContent = Color(0xFF192024)
    /**
     * Alpha 0x99 is 153 of 255, or 60 %, laid over the 0xD9E2E8 RGB. The content colour is the
     * opaque 0x9BA8B0.
     */
    override val marketingBackgroundDisabledBaseDefault = Color(0x99D9E2E8)
    override val marketingBackgroundDisabledBaseContent = Color(0xFF9BA8B0)
    /**
     * Alpha 0x66 is 102 of 255, or 40 %, over 0x8796A1. The content colour is that same RGB at
     * full alpha.
     */
    override val marketingBackgroundDisabledInvertedDefault = Color(0x668796A1)
    override val marketingBackgroundDisabledInvertedContent = Color(0xFF8796A1)
    /**
     * Black static lightens to 0x2C3439 on Hover and sits at 0x1F282D on Focus. White static steps
     * to 0xF0F3F5 and 0xF9FAFB.
     */
    override val marketingBackgroundBlackStaticDefault = Color(0xFF192024)
    override val marketingBackgroundBlackStaticHover = Color(0xFF2C3439)
    override val marketingBackgroundBlackStaticFocus = Color(0xFF1F282D)
    override val marketingBackgroundBlackStaticContent = Color(0xFFFFFFFF)
    override val marketingBackgroundWhiteStaticDefault = Color(0xFFFFFFFF)
    override val marketingBackgroundWhiteStaticHover = Color(0xFFF0F3F5)
    override val marketingBackgroundWhiteStaticFocus = Color(0xFFF9FAFB)
    override val marketingBackgroundWhiteStaticContent = Color(0xFF192024)
    /**
     * The Base marketing borders repeat the top-level border literals one for one, from 0xD9E2E8
     * Default to 0xD32933 Error.
     */
    override val marketingBorderBaseDefault = Color(0xFFD9E2E8)
    override val marketingBorderBaseMid = Color(0xFF9BA8B0)
    override val marketingBorderBaseStrong = Color(0xFF363F45)
    override val marketingBorderBaseHover = Color(0xFF1F282D)
    override val marketingBorderBaseFocus = Color(0xFF192024)
    override val marketingBorderBaseWarning = Color(0xFFEB8D00)
    override val marketingBorderBaseError = Color(0xFFD32933)
    /**
     * The Inverted borders lighten in four steps: 0xD9E2E8, 0xE6EBEF, 0xF0F3F5, 0xF9FAFB, then
     * white for Focus. Warning and Error reuse the backgroundAltCallout and backgroundAltNegative
     * surfaces.
     */
    override val marketingBorderInvertedDefault = Color(0xFFD9E2E8)
    override val marketingBorderInvertedMid = Color(0xFFE6EBEF)
    override val marketingBorderInvertedStrong = Color(0xFFF0F3F5)
    override val marketingBorderInvertedHover = Color(0xFFF9FAFB)
    override val marketingBorderInvertedFocus = Color(0xFFFFFFFF)
    override val marketingBorderInvertedWarning = Color(0xFFFFF2E0)
    override val marketingBorderInvertedError = Color(0xFFFFF0F0)
    override val marketingBorderBlackStatic = Color(0xFF192024)
    override val marketingBorderWhiteStatic = Color(0xFFFFFFFF)
    /**
     * The Base action foreground goes 0x192024, then 0x2A5993 for both Hover and Focus, then
     * 0x286EB6 when Activated. The menu-row foreground tokens below repeat all eight of these
     * header values.
     */
    override val marketingComponentHeaderForegroundActionBaseDefault = Color(0xFF192024)
    override val marketingComponentHeaderForegroundActionBaseHover = Color(0xFF2A5993)
    override val marketingComponentHeaderForegroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingComponentHeaderForegroundActionBaseActivated = Color(0xFF286EB6)
    override val marketingComponentHeaderForegroundActionInvertedDefault = Color(0xFFFFFFFF)
    override val marketingComponentHeaderForegroundActionInvertedHover = Color(0xFFEBF4FF)
    override val marketingComponentHeaderForegroundActionInvertedFocus = Color(0xFFEBF4FF)
    override val marketingComponentHeaderForegroundActionInvertedActivated = Color(0xFFE6EBEF)
    /**
     * The header surface is white with 0x192024 content. Its Inverted surface is 0x2A5993 with
     * white content.
     */
    override val marketingComponentHeaderBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val marketingComponentHeaderBackgroundBaseContent = Color(0xFF192024)
    override val marketingComponentHeaderBackgroundInvertedDefault = Color(0xFF2A5993)
    override val marketingComponentHeaderBackgroundInvertedContent = Color(0xFFFFFFFF)
    override val marketingComponentHeaderBackgroundActionBaseDefault = Color(0xFF286EB6)
    override val marketingComponentHeaderBackgroundActionBaseHover = Color(0xFF2962A6)
    override val marketingComponentHeaderBackgroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingComponentHeaderBackgroundActionBaseContent = Color(0xFFFFFFFF)
    /**
     * The Inverted action backgrounds step from white to 0xF0F3F5 and 0xF9FAFB, with 0x2962A6
     * content.
     */
    override val marketingComponentHeaderBackgroundActionInvertedDefault = Color(0xFFFFFFFF)
    override val marketingComponentHeaderBackgroundActionInvertedHover = Color(0xFFF0F3F5)
    override val marketingComponentHeaderBackgroundActionInvertedFocus = Color(0xFFF9FAFB)
    override val marketingComponentHeaderBackgroundActionInvertedContent = Color(0xFF2962A6)
    override val marketingComponentMenuRowForegroundActionBaseDefault = Color(0xFF192024)
    override val marketingComponentMenuRowForegroundActionBaseHover = Color(0xFF2A5993)
    override val marketingComponentMenuRowForegroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingComponentMenuRowForegroundActionBaseActivated = Color(0xFF286EB6)
    override val marketingComponentMenuRowForegroundActionInvertedDefault = Color(0xFFFFFFFF)
    override val marketingComponentMenuRowForegroundActionInvertedHover = Color(0xFFEBF4FF)
    override val marketingComponentMenuRowForegroundActionInvertedFocus = Color(0xFFEBF4FF)
    override val marketingComponentMenuRowForegroundActionInvertedActivated = Color(0xFFE6EBEF)
    /**
     * The menu-row surface is 0xF0F3F5 on Base and 0x2962A6 on Inverted.
     */
    override val marketingComponentMenuRowBackgroundBaseDefault = Color(0xFFF0F3F5)
    override val marketingComponentMenuRowBackgroundBaseContent = Color(0xFF192024)
    override val marketingComponentMenuRowBackgroundInvertedDefault = Color(0xFF2962A6)
    override val marketingComponentMenuRowBackgroundInvertedContent = Color(0xFFFFFFFF)
    override val marketingComponentMenuForegroundActionBaseDefault = Color(0xFF192024)
    override val marketingComponentMenuForegroundActionBaseHover = Color(0xFF2A5993)
    override val marketingComponentMenuForegroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingComponentMenuForegroundActionBaseActivated = Color(0xFF286EB6)
    /**
     * These Inverted menu foreground values repeat the Base ones (0x192024, 0x2A5993, 0x2A5993,
     * 0x286EB6), unlike the header and menu-row Inverted sets, which start from white.
     */
    override val marketingComponentMenuForegroundActionInvertedDefault = Color(0xFF192024)
    override val marketingComponentMenuForegroundActionInvertedHover = Color(0xFF2A5993)
    override val marketingComponentMenuForegroundActionInvertedFocus = Color(0xFF2A5993)
    override val marketingComponentMenuForegroundActionInvertedActivated = Color(0xFF286EB6)
    override val marketingComponentMenuBackgroundBaseDefault = Color(0xFFFFFFFF)
    override val marketingComponentMenuBackgroundBaseContent = Color(0xFF192024)
    override val marketingComponentMenuBackgroundInvertedDefault = Color(0xFFFFFFFF)
    override val marketingComponentMenuBackgroundInvertedContent = Color(0xFF192024)
    /**
     * The Base and Inverted menu action backgrounds are identical, using the 0x286EB6, 0x2962A6,
     * 0x2A5993 triple with white content.
     */
    override val marketingComponentMenuBackgroundActionBaseDefault = Color(0xFF286EB6)
    override val marketingComponentMenuBackgroundActionBaseHover = Color(0xFF2962A6)
    override val marketingComponentMenuBackgroundActionBaseFocus = Color(0xFF2A5993)
    override val marketingComponentMenuBackgroundActionBaseContent = Color(0xFFFFFFFF)
    override val marketingComponentMenuBackgroundActionInvertedDefault = Color(0xFF286EB6)
    override val marketingComponentMenuBackgroundActionInvertedHover = Color(0xFF2962A6)
    override val marketingComponentMenuBackgroundActionInvertedFocus = Color(0xFF2A5993)
    override val marketingComponentMenuBackgroundActionInvertedContent = Color(0xFFFFFFFF)

    // sub-brand: hotel
    override val subBrandHotelElevationAppSurface = Color(0xFFFFFFFF)
    /**
     * The hotel sub-brand uses its own pair, 0x19322F and 0xF6F4EA, in place of 0x192024 and
     * white. 0x19322F is content on light surfaces and becomes the surface under 0xF6F4EA content
     * in the Super tokens.
     */
    override val subBrandHotelElevationAppSurfaceAlt = Color(0xFFF6F4EA)
    override val subBrandHotelElevationAppContent = Color(0xFF19322F)
    override val subBrandHotelElevationOneSurface = Color(0xFFFFFFFF)
    override val subBrandHotelElevationOneSurfaceAlt = Color(0xFFF6F4EA)
    override val subBrandHotelElevationOneContent = Color(0xFF19322F)
    override val subBrandHotelElevationSuperSurface = Color(0xFF19322F)
    override val subBrandHotelElevationSuperContentDefault = Color(0xFFF6F4EA)
    /**
     * Super action content goes from 0x09BBD1 to 0x68C8D3, which both Hover and Focus share.
     */
    override val subBrandHotelElevationSuperContentActionDefault = Color(0xFF09BBD1)
    override val subBrandHotelElevationSuperContentActionHover = Color(0xFF68C8D3)
    override val subBrandHotelElevationSuperContentActionFocus = Color(0xFF68C8D3)
    /**
     * The action foreground moves from 0x047988 to 0x035C67 for Hover and Focus. The Nav
     * foreground further down reuses 0xFF690F, the first progress gradient stop.
     */
    override val subBrandHotelForegroundBaseDefault = Color(0xFF19322F)
    override val subBrandHotelForegroundNeutralDefault = Color(0xFF5A726F)
    override val subBrandHotelForegroundNeutralInactive = Color(0xFF769390)
    override val subBrandHotelForegroundActionDefault = Color(0xFF047988)
    override val subBrandHotelForegroundActionHover = Color(0xFF035C67)
    override val subBrandHotelForegroundActionFocus = Color(0xFF035C67)
    override val subBrandHotelForegroundCalloutDefault = Color(0xFFEBA900)
    override val subBrandHotelForegroundAccentDefault = Color(0xFFC25131)
    override val subBrandHotelForegroundInputDefault = Color(0xFF19322F)
    override val subBrandHotelForegroundInputPlaceholder = Color(0xFF5A726F)
    override val subBrandHotelForegroundDisabled = Color(0xFF9BB0AE)
    override val subBrandHotelForegroundBlackStatic = Color(0xFF19322F)
    override val subBrandHotelForegroundWhiteStatic = Color(0xFFFFFFFF)
    override val subBrandHotelForegroundNavDefault = Color(0xFFFF690F)
    /**
     * Backgrounds darken in every channel from Default 0xF6F4EA through Hover 0xEFEEE6 to Focus
     * 0xE8E6D9.
     */
    override val subBrandHotelBackgroundBaseDefault = Color(0xFFF6F4EA)
    override val subBrandHotelBackgroundBaseHover = Color(0xFFEFEEE6)
    override val subBrandHotelBackgroundBaseFocus = Color(0xFFE8E6D9)
    override val subBrandHotelBackgroundBaseContent = Color(0xFF19322F)
    /**
     * The Action triple 0x19322F, 0x1F2B2D, 0x192423 is repeated by the Strong, Hover and Focus
     * borders and by the hotel marketing Base action background.
     */
    override val subBrandHotelBackgroundActionDefault = Color(0xFF19322F)
    override val subBrandHotelBackgroundActionHover = Color(0xFF1F2B2D)
    override val subBrandHotelBackgroundActionFocus = Color(0xFF192423)
    override val subBrandHotelBackgroundActionContent = Color(0xFFFFFFFF)
    /**
     * Alpha 0x99 (60 %) over 0xCCD7D5. The same literal reappears as
     * subBrandHotelMarketingBackgroundDisabledBaseDefault.
     */
    override val subBrandHotelBackgroundDisabledDefault = Color(0x99CCD7D5)
    override val subBrandHotelBackgroundDisabledContent = Color(0xFF9BB0AE)
    /**
     * The Callout surface, 0xEBA900, equals the hotel callout foreground, warning border and
     * chartFour. The Accent surface, 0xC25131, equals the accent foreground and chartTwo.
     */
    override val subBrandHotelBackgroundAltBase = Color(0xFFF6F4EA)
    override val subBrandHotelBackgroundAltBaseContent = Color(0xFF19322F)
    override val subBrandHotelBackgroundAltInverted = Color(0xFF19322F)
    override val subBrandHotelBackgroundAltInvertedContent = Color(0xFFF6F4EA)
    override val subBrandHotelBackgroundAltNeutral = Color(0xFFB6CED0)
    override val subBrandHotelBackgroundAltNeutralContent = Color(0xFF19322F)
    override val subBrandHotelBackgroundAltAction = Color(0xFF035C67)
    override val subBrandHotelBackgroundAltActionContent = Color(0xFFF6F4EA)
    override val subBrandHotelBackgroundAltCallout = Color(0xFFEBA900)
    override val subBrandHotelBackgroundAltCalloutContent = Color(0xFF19322F)
    override val subBrandHotelBackgroundAltAccent = Color(0xFFC25131)
    override val subBrandHotelBackgroundAltAccentContent = Color(0xFFFFFFFF)
    /**
     * The default border reuses the Focus background 0xE8E6D9, and Mid is 0x8F8A70.
     */
    override val subBrandHotelBorderDefault = Color(0xFFE8E6D9)
    override val subBrandHotelBorderMid = Color(0xFF8F8A70)
    override val subBrandHotelBorderStrong = Color(0xFF19322F)
    override val subBrandHotelBorderHover = Color(0xFF1F2B2D)
    override val subBrandHotelBorderFocus = Color(0xFF192423)
    override val subBrandHotelBorderWarning = Color(0xFFEBA900)
    override val subBrandHotelBorderBlackStatic = Color(0xFF19322F)
    override val subBrandHotelBorderWhiteStatic = Color(0xFFFFFFFF)
    /**
     * chartThree reuses the action foreground 0x047988, and chartFive reuses the top-level
     * chartTwo 0xFF690F. Positive and Negative keep the top-level chart literals.
     */
    override val subBrandHotelChartOne = Color(0xFF19322F)
    override val subBrandHotelChartTwo = Color(0xFFC25131)
    override val subBrandHotelChartThree = Color(0xFF047988)
    override val subBrandHotelChartFour = Color(0xFFEBA900)
    override val subBrandHotelChartFive = Color(0xFFFF690F)
    override val subBrandHotelChartPositive = Color(0xFF14884C)
    override val subBrandHotelChartNegative = Color(0xFFD32933)
    override val subBrandHotelChartDefault = Color(0xFFE8E6D9)
    /**
     * The hotel marketing elevations use 0xF6F4EA for Base surfaces, where the main marketing
     * elevations use white. App and One hold identical values.
     */
    override val subBrandHotelMarketingElevationAppBaseSurface = Color(0xFFF6F4EA)
    override val subBrandHotelMarketingElevationAppBaseContent = Color(0xFF19322F)
    override val subBrandHotelMarketingElevationAppInvertedSurface = Color(0xFF19322F)
    override val subBrandHotelMarketingElevationAppInvertedContent = Color(0xFFF6F4EA)
    override val subBrandHotelMarketingElevationOneBaseSurface = Color(0xFFF6F4EA)
    override val subBrandHotelMarketingElevationOneBaseContent = Color(0xFF19322F)
    override val subBrandHotelMarketingElevationOneInvertedSurface = Color(0xFF19322F)
    override val subBrandHotelMarketingElevationOneInvertedContent = Color(0xFFF6F4EA)
    /**
     * Super Base action content repeats the hotel action foreground (0x047988, 0x035C67). Super
     * Inverted action content repeats the Super action content (0x09BBD1, 0x68C8D3).
     */
    override val subBrandHotelMarketingElevationSuperBaseSurface = Color(0xFFF6F4EA)
    override val subBrandHotelMarketingElevationSuperBaseContentDefault = Color(0xFF19322F)
    override val subBrandHotelMarketingElevationSuperBaseContentActionDefault = Color(0xFF047988)
    override val subBrandHotelMarketingElevationSuperBaseContentActionHover = Color(0xFF035C67)
    override val subBrandHotelMarketingElevationSuperBaseContentActionFocus = Color(0xFF035C67)
    override val subBrandHotelMarketingElevationSuperInvertedSurface = Color(0xFF19322F)
    override val subBrandHotelMarketingElevationSuperInvertedContentDefault = Color(0xFFF6F4EA)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault = Color(0xFF09BBD1)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover = Color(0xFF68C8D3)
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus = Color(0xFF68C8D3)
    /**
     * Base neutral repeats the hotel neutral foreground (0x5A726F, inactive 0x769390). Inverted
     * uses 0x9BB0AE and 0x708F8B.
     */
    override val subBrandHotelMarketingForegroundNeutralBaseDefault = Color(0xFF5A726F)
    override val subBrandHotelMarketingForegroundNeutralBaseInactive = Color(0xFF769390)
    override val subBrandHotelMarketingForegroundNeutralInvertedDefault = Color(0xFF9BB0AE)
    override val subBrandHotelMarketingForegroundNeutralInvertedInactive = Color(0xFF708F8B)
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface = Color(0xFF047988)
    override val subBrandHotelMarketingForegroundActionBaseHoverSurface = Color(0xFF035C67)
    override val subBrandHotelMarketingForegroundActionBaseFocusSurface = Color(0xFF035C67)
    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface = Color(0xFF09BBD1)
    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface = Color(0xFF68C8D3)
    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface = Color(0xFF68C8D3)
    /**
     * The Inverted input values match Base: 0x19322F text and 0x5A726F placeholder.
     */
    override val subBrandHotelMarketingForegroundInputBaseDefault = Color(0xFF19322F)
    override val subBrandHotelMarketingForegroundInputBasePlaceholder = Color(0xFF5A726F)
    override val subBrandHotelMarketingForegroundInputInvertedDefault = Color(0xFF19322F)
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder = Color(0xFF5A726F)
    /**
     * Disabled foreground is 0x9BB0AE on Base and the darker 0x465957 on Inverted.
     */
    override val subBrandHotelMarketingForegroundDisabledBase = Color(0xFF9BB0AE)
    override val subBrandHotelMarketingForegroundDisabledInverted = Color(0xFF465957)
    override val subBrandHotelMarketingBackgroundActionBaseDefault = Color(0xFF19322F)
    override val subBrandHotelMarketingBackgroundActionBaseHover = Color(0xFF1F2B2D)
    override val subBrandHotelMarketingBackgroundActionBaseFocus = Color(0xFF192423)
    override val subBrandHotelMarketingBackgroundActionBaseContent = Color(0xFFFFFFFF)
    /**
     * The Inverted action background lightens on each step, from 0xF6F4EA to 0xFCFBF8 on Hover and
     * to white on Focus.
     */
    override val subBrandHotelMarketingBackgroundActionInvertedDefault = Color(0xFFF6F4EA)
    override val subBrandHotelMarketingBackgroundActionInvertedHover = Color(0xFFFCFBF8)
    override val subBrandHotelMarketingBackgroundActionInvertedFocus = Color(0xFFFFFFFF)
    override val subBrandHotelMarketingBackgroundActionInvertedContent = Color(0xFF19322F)
    /**
     * The Base and Inverted input backgrounds are identical: white, 0xF1F4F4 on Hover and 0xF9FAFA
     * on Focus.
     */
    override val subBrandHotelMarketingBackgroundInputBaseDefault = Color(0xFFFFFFFF)
    override val subBrandHotelMarketingBackgroundInputBaseHover = Color(0xFFF1F4F4)
    override val subBrandHotelMarketingBackgroundInputBaseFocus = Color(0xFFF9FAFA)
    override val subBrandHotelMarketingBackgroundInputBaseContent = Color(0xFF19322F)
    override val subBrandHotelMarketingBackgroundInputInvertedDefault = Color(0xFFFFFFFF)
    override val subBrandHotelMarketingBackgroundInputInvertedHover = Color(0xFFF1F4F4)
    override val subBrandHotelMarketingBackgroundInputInvertedFocus = Color(0xFFF9FAFA)
    override val subBrandHotelMarketingBackgroundInputInvertedContent = Color(0xFF19322F)
    override val subBrandHotelMarketingBackgroundDisabledBaseDefault = Color(0x99CCD7D5)
    override val subBrandHotelMarketingBackgroundDisabledBaseContent = Color(0xFF9BB0AE)
    /**
     * Alpha 0x66 (40 %) over 0x5A726F, with content in the same RGB at full alpha.
     */
    override val subBrandHotelMarketingBackgroundDisabledInvertedDefault = Color(0x665A726F)
    override val subBrandHotelMarketingBackgroundDisabledInvertedContent = Color(0xFF5A726F)
    /**
     * The Base marketing borders repeat the hotel border literals from Default 0xE8E6D9 to Focus
     * 0x192423.
     */
    override val subBrandHotelMarketingBorderBaseDefaultSurface = Color(0xFFE8E6D9)
    override val subBrandHotelMarketingBorderBaseMidSurface = Color(0xFF8F8A70)
    override val subBrandHotelMarketingBorderBaseStrongSurface = Color(0xFF19322F)
    override val subBrandHotelMarketingBorderBaseHoverSurface = Color(0xFF1F2B2D)
    override val subBrandHotelMarketingBorderBaseFocusSurface = Color(0xFF192423)
    /**
     * The Inverted borders lighten from 0x465957 through 0x708F8B, 0x9BB0AE and 0xB8C7C5 to
     * 0xCCD7D5, the RGB under the disabled backgrounds.
     */
    override val subBrandHotelMarketingBorderInvertedDefaultSurface = Color(0xFF465957)
    override val subBrandHotelMarketingBorderInvertedMidSurface = Color(0xFF708F8B)
    override val subBrandHotelMarketingBorderInvertedStrongSurface = Color(0xFF9BB0AE)
    override val subBrandHotelMarketingBorderInvertedHoverSurface = Color(0xFFB8C7C5)
    override val subBrandHotelMarketingBorderInvertedFocusSurface = Color(0xFFCCD7D5)

    // illustrations
    override val illustrationBase0A = Color(0xFFFAF6E3)
    /**
     * Ramps 1 to 11 each hold seven steps, A to G, with A at the pale end and G at the dark end.
     * Ramp 0 holds only A, F and G. The Mode tokens further down read the A and G ends of these
     * ramps.
     */
    override val illustrationBase0F = Color(0xFF291107)
    override val illustrationBase0G = Color(0xFF0D200F)
    override val illustrationBase1A = Color(0xFFE1F6EB)
    override val illustrationBase1B = Color(0xFFA3E5C3)
    override val illustrationBase1C = Color(0xFF54C78C)
    override val illustrationBase1D = Color(0xFF19A95F)
    override val illustrationBase1E = Color(0xFF008340)
    override val illustrationBase1F = Color(0xFF0D6035)
    override val illustrationBase1G = Color(0xFF083F23)
    override val illustrationBase2A = Color(0xFFF7F9E0)
    override val illustrationBase2B = Color(0xFFE1E9A0)
    override val illustrationBase2C = Color(0xFFC5D73D)
    override val illustrationBase2D = Color(0xFFB2BC29)
    override val illustrationBase2E = Color(0xFF9DA017)
    override val illustrationBase2F = Color(0xFF757520)
    override val illustrationBase2G = Color(0xFF454313)
    override val illustrationBase3A = Color(0xFFFFFBE8)
    override val illustrationBase3B = Color(0xFFFFF5BD)
    override val illustrationBase3C = Color(0xFFFFEC82)
    override val illustrationBase3D = Color(0xFFF9D613)
    override val illustrationBase3E = Color(0xFFD8B90F)
    override val illustrationBase3F = Color(0xFF937E0C)
    override val illustrationBase3G = Color(0xFF5B4F07)
    override val illustrationBase4A = Color(0xFFFBEDD7)
    override val illustrationBase4B = Color(0xFFFFDA9F)
    override val illustrationBase4C = Color(0xFFF9B448)
    override val illustrationBase4D = Color(0xFFFFA210)
    override val illustrationBase4E = Color(0xFFE5900A)
    override val illustrationBase4F = Color(0xFFBE7400)
    override val illustrationBase4G = Color(0xFF6A4100)
    override val illustrationBase5A = Color(0xFFE5F1F5)
    override val illustrationBase5B = Color(0xFFD6E5EB)
    override val illustrationBase5C = Color(0xFFBCD1D9)
    override val illustrationBase5D = Color(0xFF9FB3BA)
    override val illustrationBase5E = Color(0xFF6E848C)
    override val illustrationBase5F = Color(0xFF465459)
    override val illustrationBase5G = Color(0xFF1C2426)
    override val illustrationBase6A = Color(0xFFD7E9FF)
    override val illustrationBase6B = Color(0xFFABCDF5)
    override val illustrationBase6C = Color(0xFF69A1E4)
    /**
     * 0x3780D7 is also mapBorderActiveDefault, so the two stay matched only while both literals
     * agree.
     */
    override val illustrationBase6D = Color(0xFF3780D7)
    override val illustrationBase6E = Color(0xFF2A67AF)
    override val illustrationBase6F = Color(0xFF255187)
    override val illustrationBase6G = Color(0xFF163860)
    override val illustrationBase7A = Color(0xFFF5E7ED)
    override val illustrationBase7B = Color(0xFFEF9CBD)
    override val illustrationBase7C = Color(0xFFEB609A)
    override val illustrationBase7D = Color(0xFFE02273)
    override val illustrationBase7E = Color(0xFF9E1658)
    override val illustrationBase7F = Color(0xFF6C0D3D)
    override val illustrationBase7G = Color(0xFF3A071C)
    override val illustrationBase8A = Color(0xFFFFE9E7)
    override val illustrationBase8B = Color(0xFFFFB2AA)
    override val illustrationBase8C = Color(0xFFFD5F4E)
    override val illustrationBase8D = Color(0xFFE62B17)
    override val illustrationBase8E = Color(0xFFC61B11)
    override val illustrationBase8F = Color(0xFFA3110B)
    override val illustrationBase8G = Color(0xFF560B07)
    override val illustrationBase9A = Color(0xFFECECFF)
    override val illustrationBase9B = Color(0xFFC5C4F8)
    override val illustrationBase9C = Color(0xFF8B88EE)
    override val illustrationBase9D = Color(0xFF5E5AD8)
    override val illustrationBase9E = Color(0xFF423FBC)
    override val illustrationBase9F = Color(0xFF2F2C85)
    override val illustrationBase9G = Color(0xFF15143B)
    override val illustrationBase10A = Color(0xFFFCFCFB)
    override val illustrationBase10B = Color(0xFFEAEBDB)
    override val illustrationBase10C = Color(0xFFD0D4BD)
    override val illustrationBase10D = Color(0xFFBDC0A7)
    override val illustrationBase10E = Color(0xFFACAF97)
    override val illustrationBase10F = Color(0xFF808370)
    override val illustrationBase10G = Color(0xFF212B20)
    override val illustrationBase11A = Color(0xFFE5F8FF)
    override val illustrationBase11B = Color(0xFFB2EAFF)
    override val illustrationBase11C = Color(0xFF89DEFF)
    override val illustrationBase11D = Color(0xFF56CAF8)
    override val illustrationBase11E = Color(0xFF1D94C2)
    override val illustrationBase11F = Color(0xFF0D749C)
    override val illustrationBase11G = Color(0xFF104F68)
    /**
     * The Brand ramp copies ramp 6 literal for literal, from 0xD7E9FF at A to 0x163860 at G.
     */
    override val illustrationBaseBrandA = Color(0xFFD7E9FF)
    override val illustrationBaseBrandB = Color(0xFFABCDF5)
    override val illustrationBaseBrandC = Color(0xFF69A1E4)
    override val illustrationBaseBrandD = Color(0xFF3780D7)
    override val illustrationBaseBrandE = Color(0xFF2A67AF)
    override val illustrationBaseBrandF = Color(0xFF255187)
    override val illustrationBaseBrandG = Color(0xFF163860)
    override val illustrationBaseSkinBaseA = Color(0xFF6D4032)
    override val illustrationBaseSkinBaseB = Color(0xFF935326)
    override val illustrationBaseSkinBaseC = Color(0xFF875D41)
    override val illustrationBaseSkinBaseD = Color(0xFFBA855F)
    override val illustrationBaseSkinBaseE = Color(0xFFCEA68A)
    override val illustrationBaseSkinBaseF = Color(0xFFE6C29D)
    override val illustrationBaseSkinBaseG = Color(0xFFF6E5D5)
    /**
     * Each skin shadow has alpha 0x4D (77 of 255, about 30 %). ShadowC reuses the SkinBaseA RGB,
     * 0x6D4032, and ShadowG reuses the SkinBaseE RGB, 0xCEA68A.
     */
    override val illustrationBaseSkinShadowA = Color(0x4D44261E)
    override val illustrationBaseSkinShadowB = Color(0x4D552F15)
    override val illustrationBaseSkinShadowC = Color(0x4D6D4032)
    override val illustrationBaseSkinShadowD = Color(0x4D795338)
    override val illustrationBaseSkinShadowE = Color(0x4D9F7050)
    override val illustrationBaseSkinShadowF = Color(0x4DA88A71)
    override val illustrationBaseSkinShadowG = Color(0x4DCEA68A)
    /**
     * HairA equals illustrationBase10C, 0xD0D4BD, and HairG equals illustrationBase10G, 0x212B20.
     */
    override val illustrationBaseHairA = Color(0xFFD0D4BD)
    override val illustrationBaseHairB = Color(0xFFD8CEBC)
    override val illustrationBaseHairC = Color(0xFFDFBD8F)
    override val illustrationBaseHairD = Color(0xFF544010)
    override val illustrationBaseHairE = Color(0xFF9E5433)
    override val illustrationBaseHairF = Color(0xFF38362D)
    override val illustrationBaseHairG = Color(0xFF212B20)
    /**
     * ModeBase1 through ModeBase11 take the A step of their ramp. For example, ModeBase6 is
     * 0xD7E9FF, which is illustrationBase6A. ModeBase0 instead takes 0G, 0x0D200F, and
     * ModeBaseBrand takes 10A, 0xFCFCFB, rather than BrandA.
     */
    override val illustrationModeBase0 = Color(0xFF0D200F)
    override val illustrationModeBase1 = Color(0xFFE1F6EB)
    override val illustrationModeBase2 = Color(0xFFF7F9E0)
    override val illustrationModeBase3 = Color(0xFFFFFBE8)
    override val illustrationModeBase4 = Color(0xFFFBEDD7)
    override val illustrationModeBase5 = Color(0xFFE5F1F5)
    override val illustrationModeBase6 = Color(0xFFD7E9FF)
    override val illustrationModeBase7 = Color(0xFFF5E7ED)
    override val illustrationModeBase8 = Color(0xFFFFE9E7)
    override val illustrationModeBase9 = Color(0xFFECECFF)
    override val illustrationModeBase10 = Color(0xFFFCFCFB)
    override val illustrationModeBase11 = Color(0xFFE5F8FF)
    override val illustrationModeBaseBrand = Color(0xFFFCFCFB)
    /**
     * ModeInverted1 through ModeInverted11 take the G step of their ramp. For example,
     * ModeInverted6 is 0x163860, which is illustrationBase6G. ModeInverted0 takes 0A, 0xFAF6E3,
     * and ModeInvertedBrand takes 10G, 0x212B20.
     */
    override val illustrationModeInverted0 = Color(0xFFFAF6E3)
    override val illustrationModeInverted1 = Color(0xFF083F23)
    override val illustrationModeInverted2 = Color(0xFF454313)
    override val illustrationModeInverted3 = Color(0xFF5B4F07)
    override val illustrationModeInverted4 = Color(0xFF6A4100)
    override val illustrationModeInverted5 = Color(0xFF1C2426)
    override val illustrationModeInverted6 = Color(0xFF163860)
    override val illustrationModeInverted7 = Color(0xFF3A071C)
    override val illustrationModeInverted8 = Color(0xFF560B07)
    override val illustrationModeInverted9 = Color(0xFF15143B)
    override val illustrationModeInverted10 = Color(0xFF212B20)
    override val illustrationModeInverted11 = Color(0xFF104F68)
    override val illustrationModeInvertedBrand = Color(0xFF212B20)

    // pseudo
    override val pseudoElevationAppBaseSurface = Color(0xFFFFFFFF)
    /**
     * The pseudo elevations repeat the marketing elevation surfaces (App inverted 0x244369, One
     * and Two inverted 0x2962A6) and add a FauxContent value: 0x9BA8B0 for Base App and One,
     * 0xD2DAE0 for Two, and white on every Inverted set.
     */
    override val pseudoElevationAppBaseContent = Color(0xFF192024)
    override val pseudoElevationAppBaseFauxContent = Color(0xFF9BA8B0)
    override val pseudoElevationAppInvertedSurface = Color(0xFF244369)
    override val pseudoElevationAppInvertedContent = Color(0xFFFFFFFF)
    override val pseudoElevationAppInvertedFauxContent = Color(0xFFFFFFFF)
    override val pseudoElevationOneBaseSurface = Color(0xFFFFFFFF)
    override val pseudoElevationOneBaseContent = Color(0xFF192024)
    override val pseudoElevationOneBaseFauxContent = Color(0xFF9BA8B0)
    override val pseudoElevationOneInvertedSurface = Color(0xFF2962A6)
    override val pseudoElevationOneInvertedContent = Color(0xFFFFFFFF)
    override val pseudoElevationOneInvertedFauxContent = Color(0xFFFFFFFF)
    override val pseudoElevationTwoBaseSurface = Color(0xFFFFFFFF)
    override val pseudoElevationTwoBaseContent = Color(0xFF192024)
    override val pseudoElevationTwoBaseFauxContent = Color(0xFFD2DAE0)
    override val pseudoElevationTwoInvertedSurface = Color(0xFF2962A6)
    override val pseudoElevationTwoInvertedContent = Color(0xFFFFFFFF)
    override val pseudoElevationTwoInvertedFauxContent = Color(0xFFFFFFFF)
    /**
     * The Super surface is 0x192024, and both its content and faux content are 0xF9FAFB.
     */
    override val pseudoElevationSuperSurface = Color(0xFF192024)
    override val pseudoElevationSuperContent = Color(0xFFF9FAFB)
    override val pseudoElevationSuperFauxContent = Color(0xFFF9FAFB)
    override val pseudoForegroundNeutralBaseDefault = Color(0xFF5A6872)
    override val pseudoForegroundNeutralInvertedDefault = Color(0xFFF0F3F5)
    /**
     * The Base brand foreground 0xFF6000 equals marketingForegroundAccentBaseDefault. The Inverted
     * one, 0xFFECE0, equals backgroundAltAccent.
     */
    override val pseudoForegroundBrandBaseDefault = Color(0xFFFF6000)
    override val pseudoForegroundBrandInvertedDefault = Color(0xFFFFECE0)
    /**
     * The base background 0xF0F3F5 takes 0x192024 content and 0x9BA8B0 faux content. The brand
     * background further down is 0xE04600 with white content.
     */
    override val pseudoBackgroundBaseDefault = Color(0xFFF0F3F5)
    override val pseudoBackgroundBaseContent = Color(0xFF192024)
    override val pseudoBackgroundBaseFauxContent = Color(0xFF9BA8B0)
    override val pseudoBackgroundNeutralDefault = Color(0xFF9BA8B0)
    override val pseudoBackgroundNeutralContent = Color(0xFFFFFFFF)
    override val pseudoBackgroundNeutralFauxContent = Color(0xFFFFFFFF)
    override val pseudoBackgroundBrandDefault = Color(0xFFE04600)
    override val pseudoBackgroundBrandContent = Color(0xFFFFFFFF)
    override val pseudoBackgroundBrandFauxContent = Color(0xFFFFFFFF)
    /**
     * The image and map tokens reuse illustration literals: Primary is 6A 0xD7E9FF, Secondary is
     * 1A 0xE1F6EB, map Default is 11C 0x89DEFF and map Content is 1C 0x54C78C.
     */
    override val pseudoBackgroundImagePrimary = Color(0xFFD7E9FF)
    override val pseudoBackgroundImageSecondary = Color(0xFFE1F6EB)
    override val pseudoBackgroundMapDefault = Color(0xFF89DEFF)
    override val pseudoBackgroundMapContent = Color(0xFF54C78C)
    /**
     * The Callout, Positive, Negative and Special pseudo backgrounds are all opaque white.
     */
    override val pseudoBackgroundCallout = Color(0xFFFFFFFF)
    override val pseudoBackgroundPositive = Color(0xFFFFFFFF)
    override val pseudoBackgroundNegative = Color(0xFFFFFFFF)
    override val pseudoBackgroundSpecial = Color(0xFFFFFFFF)
    /**
     * The border and outline values repeat borderDefault 0xD9E2E8, borderStrong 0x363F45 and
     * borderFocus 0x192024.
     */
    override val pseudoBorderDefault = Color(0xFFD9E2E8)
    override val pseudoBorderStrong = Color(0xFF363F45)
    override val pseudoOutlineDefault = Color(0xFF192024)
    /**
     * The two device tokens hold the fixed 0x192024 and white pair used by the Static tokens
     * elsewhere in this object.
     */
    override val pseudoDevicePrimary = Color(0xFF192024)
    override val pseudoDeviceSecondary = Color(0xFFFFFFFF)
}
