/*
 * Holds the default palette as a singleton implementing ColorTokens. Each field names one Compose
 * Color or Brush for a role and an interaction state: surfaces, text, borders, charts, map pins,
 * calendar, header, side navigation and marketing screens. Values come from three sources: ARGB
 * hex literals, named palette constants such as Cosmos900, or fields declared earlier in the same
 * object, so many roles share one color. Object properties are initialized top to bottom, so a
 * field that aliases another must stay below its source. Nearly every field is private; the three
 * foreground accent colors are the only ones other code can read directly.
 */
package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Being an object, the palette is created once on first access and shared by every caller. All
 * fields are read-only vals, so the tokens cannot change at runtime.
 */
object DefaultColorTokens : ColorTokens {

    // App Elevation
    @Stable
    private val elevationAppSurface = Color(0xFFFFFFFF)
    /**
     * Compose reads these Long literals as 0xAARRGGBB, so the leading FF makes the color fully
     * opaque and the last six digits are red, green and blue.
     */
    @Stable
    private val elevationAppSurfaceAlt = Color(0xFFF9F9FB)
    /**
     * Highlight uses the same hex as the Alt surface above, so the two roles look identical even
     * though they are separate fields.
     */
    @Stable
    private val elevationAppSurfaceHighlight = Color(0xFFF9F9FB)
    @Stable
    private val elevationAppContent = Color(0xFF191B24)

    /**
     * Elevation levels One, Two and Three repeat the App values exactly: white surface, the same
     * light Alt surface and the same dark content. Changing one level does not change the others.
     */
    @Stable
    private val elevationOneSurface = Color(0xFFFFFFFF)
    @Stable
    private val elevationOneSurfaceAlt = Color(0xFFF9F9FB)
    @Stable
    private val elevationOneContent = Color(0xFF191B24)

    @Stable
    private val elevationTwoSurface = Color(0xFFFFFFFF)
    @Stable
    private val elevationTwoSurfaceAlt = Color(0xFFF9F9FB)
    @Stable
    private val elevationTwoContent = Color(0xFF191B24)

    @Stable
    private val elevationThreeSurface = Color(0xFFFFFFFF)
    @Stable
    private val elevationThreeSurfaceAlt = Color(0xFFF9F9FB)
    @Stable
    private val elevationThreeContent = Color(0xFF191B24)

    // Super Elevation
    @Stable
    private val elevationSuperSurface = Color(0xFF191B24)
    /**
     * The super level reverses the normal elevation scheme. Its surface hex equals
     * elevationAppContent, and its default content hex equals elevationAppSurfaceAlt, so text and
     * background trade places.
     */
    @Stable
    private val elevationSuperContentDefault = Color(0xFFF9F9FB)
    /**
     * Action content moves through default, hover and focus by getting lighter, which suits text
     * drawn on the dark super surface.
     */
    @Stable
    private val elevationSuperContentActionDefault = Color(0xFFA6C6F7)
    @Stable
    private val elevationSuperContentActionHover = Color(0xFFB9D2F9)
    @Stable
    private val elevationSuperContentActionFocus = Color(0xFFDDE9FE)
    @Stable
    private val elevationSuperContentCallout = Color(0xFFFEDC8D)
    @Stable
    private val elevationSuperContentPositive = Color(0xFF6EF289)
    @Stable
    private val elevationSuperContentNegative = Color(0xFFFFDAC2)
    @Stable
    private val elevationSuperContentSpecial = Color(0xFFD3CFFC)
    @Stable
    private val elevationSuperContentAccent = Color(0xFFFFADB3)

    // Scrim
    @Stable
    private val elevationScrimSurface = Color(0x99191B24) // 60% opacity
    /**
     * The scrim surface above reuses the super surface's dark RGB but with alpha 0x99 rather than
     * FF, so the content behind it stays partly visible. This content color is the light shade
     * used for the super default content.
     */
    @Stable
    private val elevationScrimContent = Color(0xFFF9F9FB)

    // Foreground
    @Stable
    private val foregroundBaseDefault = Color(0xFF363A45)
    /**
     * Each foreground family has a default, hover and focus step, and for base the step darkens
     * from 363A45 to 2C3039 to 1F232D.
     */
    @Stable
    private val foregroundBaseHover = Color(0xFF2C3039)
    @Stable
    private val foregroundBaseFocus = Color(0xFF1F232D)

    @Stable
    private val foregroundNeutralDefault = Color(0xFF5A6072)
    /**
     * Inactive is lighter than the neutral default. Its hex is reused below as
     * backgroundNeutralHover.
     */
    @Stable
    private val foregroundNeutralInactive = Color(0xFF878DA1)

    /**
     * The three action foreground hexes are identical to backgroundActionDefault, Hover and Focus,
     * so an action's text and its filled background match in each state.
     */
    @Stable
    private val foregroundActionDefault = Color(0xFF1F67D6)
    @Stable
    private val foregroundActionHover = Color(0xFF185EC9)
    @Stable
    private val foregroundActionFocus = Color(0xFF0750BF)

    /**
     * The callout foreground default has the same hex as backgroundCalloutFocus, which puts it one
     * shade darker than the callout background default.
     */
    @Stable
    private val foregroundCalloutDefault = Color(0xFFA86800)
    @Stable
    private val foregroundCalloutHover = Color(0xFF875612)
    @Stable
    private val foregroundCalloutFocus = Color(0xFF7C4C09)

    /**
     * The positive foreground is one step darker than the positive background. Foreground default
     * equals backgroundPositiveHover (0D8725), and foreground hover equals backgroundPositiveFocus
     * (0F7122).
     */
    @Stable
    private val foregroundPositiveDefault = Color(0xFF0D8725)
    @Stable
    private val foregroundPositiveHover = Color(0xFF0F7122)
    @Stable
    private val foregroundPositiveFocus = Color(0xFF0D631E)

    /**
     * Negative uses the same offset as positive: foreground default D64300 equals
     * backgroundNegativeHover, and foreground hover 9B3C11 equals backgroundNegativeFocus.
     */
    @Stable
    private val foregroundNegativeDefault = Color(0xFFD64300)
    @Stable
    private val foregroundNegativeHover = Color(0xFF9B3C11)
    @Stable
    private val foregroundNegativeFocus = Color(0xFF9A3A0E)

    /**
     * Special defines only a default, with no hover or focus step.
     */
    @Stable
    private val foregroundSpecialDefault = Color(0xFF5C52C7)

    /**
     * These three accent colors are the only members here without private. Other code can
     * therefore read them as DefaultColorTokens.foregroundAccentDefault and so on. borderFocus
     * below also aliases the default, and foregroundNavDefault uses the same hex.
     */
    @Stable
    val foregroundAccentDefault = Color(0xFFE5000D)
    @Stable
    val foregroundAccentHover = Color(0xFFC7000C)
    @Stable
    val foregroundAccentFocus = Color(0xFFB2000A)

    // Form inputs
    @Stable
    private val foregroundInputDefault = Color(0xFF191B24)
    /**
     * The placeholder has the same hex as foregroundNeutralDefault, while the typed input text
     * uses the darkest content hex, 191B24.
     */
    @Stable
    private val foregroundInputPlaceholder = Color(0xFF5A6072)

    // Disabled Inputs
    @Stable
    private val foregroundDisabled = Color(0xFF9BA0B0)

    // Static
    @Stable
    private val foregroundBlackStatic = Color(0xFF191B24)
    /**
     * The static pair is plain black-ish and white. borderBlackStatic and borderWhiteStatic alias
     * them further down.
     */
    @Stable
    private val foregroundWhiteStatic = Color(0xFFFFFFFF)

    // Navigation
    @Stable
    private val foregroundNavDefault = Color(0xFFE5000D)

    // Background
    @Stable
    private val backgroundBaseDefault = Color(0xFFF0F1F5)
    /**
     * The base background darkens from default to hover to focus. Its content color reuses the
     * dark 191B24 found throughout the light elevations.
     */
    @Stable
    private val backgroundBaseHover = Color(0xFFE6E8EF)
    @Stable
    private val backgroundBaseFocus = Color(0xFFD9DDE8)
    @Stable
    private val backgroundBaseContent = Color(0xFF191B24)

    /**
     * The neutral default hex matches foregroundDisabled, and the neutral hover hex matches
     * foregroundNeutralInactive. White content is drawn on top of these darker fills.
     */
    @Stable
    private val backgroundNeutralDefault = Color(0xFF9BA0B0)
    @Stable
    private val backgroundNeutralHover = Color(0xFF878DA1)
    @Stable
    private val backgroundNeutralFocus = Color(0xFF6E758C)
    @Stable
    private val backgroundNeutralContent = Color(0xFFFFFFFF)

    @Stable
    private val backgroundActionDefault = Color(0xFF1F67D6)
    @Stable
    private val backgroundActionHover = Color(0xFF185EC9)
    @Stable
    private val backgroundActionFocus = Color(0xFF0750BF)
    /**
     * Every filled background family here (neutral, action, callout, positive, negative) puts
     * white content on top. Input and base differ because their fills are light.
     */
    @Stable
    private val backgroundActionContent = Color(0xFFFFFFFF)

    @Stable
    private val backgroundCalloutDefault = Color(0xFFCC8500)
    @Stable
    private val backgroundCalloutHover = Color(0xFFB26E00)
    @Stable
    private val backgroundCalloutFocus = Color(0xFFA86800)
    @Stable
    private val backgroundCalloutContent = Color(0xFFFFFFFF)

    @Stable
    private val backgroundPositiveDefault = Color(0xFF0D9128)
    @Stable
    private val backgroundPositiveHover = Color(0xFF0D8725)
    @Stable
    private val backgroundPositiveFocus = Color(0xFF0F7122)
    @Stable
    private val backgroundPositiveContent = Color(0xFFFFFFFF)

    @Stable
    private val backgroundNegativeDefault = Color(0xFFE04600)
    @Stable
    private val backgroundNegativeHover = Color(0xFFD64300)
    @Stable
    private val backgroundNegativeFocus = Color(0xFF9B3C11)
    @Stable
    private val backgroundNegativeContent = Color(0xFFFFFFFF)

    @Stable
    private val backgroundInputDefault = Color(0xFFF0F1F5)
    /**
     * Input hover has the same hex as backgroundBaseFocus. Input focus is lighter than the
     * default, so a focused field turns brighter rather than darker.
     */
    @Stable
    private val backgroundInputHover = Color(0xFFD9DDE8)
    @Stable
    private val backgroundInputFocus = Color(0xFFF9F9FB)
    @Stable
    private val backgroundInputContent = Color(0xFF191B24)

    @Stable
    private val backgroundDisabledDefault = Color(0x99D9DDE8) // 60% opacity
    /**
     * The disabled content hex equals foregroundDisabled, so disabled text looks the same on its
     * own and on a disabled fill.
     */
    @Stable
    private val backgroundDisabledContent = Color(0xFF9BA0B0)

    /**
     * The progress default, hover and focus fields are typed Brush so they can hold the Sunburst
     * values. The End fields after them are plain colors.
     */
    @Stable
    private val backgroundProgressDefault: Brush = Sunburst
    @Stable
    private val backgroundProgressHover: Brush = SunburstHover
    @Stable
    private val backgroundProgressFocus: Brush = SunburstFocus
    @Stable
    private val backgroundProgressEndDefault = Color(0xFFFFFFFF)
    @Stable
    private val backgroundProgressEndHover = Cosmos100Callout
    @Stable
    private val backgroundProgressEndFocus = Cosmos200FOCUS
    /**
     * This aliases foregroundBaseDefault, so it must stay below that field; object properties are
     * initialized in declaration order.
     */
    @Stable
    private val backgroundProgressContent = foregroundBaseDefault

    // Navigation
    @Stable
    private val backgroundNavDefault: Brush = SolidColor(KeyColor)
    /**
     * The nav default wraps KeyColor in SolidColor so that all three nav state fields share the
     * Brush type with the hover and focus values they sit beside.
     */
    @Stable
    private val backgroundNavHover: Brush = ibisoCamoo_02
    @Stable
    private val backgroundNavFocus: Brush = ibisoCamoo_03
    @Stable
    private val backgroundNavContent = Color(0xFFFFFFFF)
    /**
     * The alternate nav follows the same pattern with Oyster wrapped in SolidColor. Hover and
     * focus both use Elderberry, so the two states cannot be told apart.
     */
    @Stable
    private val backgroundNavAltDefault: Brush = SolidColor(Oyster)
    @Stable
    private val backgroundNavAltHover: Brush = Elderberry
    @Stable
    private val backgroundNavAltFocus: Brush = Elderberry
    @Stable
    private val backgroundNavAltContent = Color(0xFFFFFFFF)

    /**
     * Alt base and alt inverted are a swapped pair: base fills with Cosmos300 and puts Cosmos900
     * on top, and inverted does the reverse.
     */
    @Stable
    private val backgroundAltBase = Cosmos300
    @Stable
    private val backgroundAltBaseContent = Cosmos900

    @Stable
    private val backgroundAltInverted = Cosmos900
    @Stable
    private val backgroundAltInvertedContent = Cosmos300

    @Stable
    private val backgroundAltNeutral = Cosmos100Callout
    @Stable
    private val backgroundAltNeutralContent = Cosmos900

    /**
     * Action and accent alt backgrounds both use Blueberry100Accent with Blueberry900 content, so
     * these two roles currently match.
     */
    @Stable
    private val backgroundAltAction = Blueberry100Accent
    @Stable
    private val backgroundAltActionContent = Blueberry900

    @Stable
    private val backgroundAltCallout = Apricot100Callout
    @Stable
    private val backgroundAltCalloutContent = Apricot900

    @Stable
    private val backgroundAltPositive = Mint100Positive
    @Stable
    private val backgroundAltPositiveContent = Mint900

    @Stable
    private val backgroundAltNegative = Cherry100Negative
    @Stable
    private val backgroundAltNegativeContent = Cherry900

    @Stable
    private val backgroundAltSpecial = Plum100Special
    @Stable
    private val backgroundAltSpecialContent = Plum900

    @Stable
    private val backgroundAltAccent = Blueberry100Accent
    @Stable
    private val backgroundAltAccentContent = Blueberry900

    // Border
    @Stable
    private val borderDefault = Cosmos200DEFAULT
    /**
     * borderMid and borderStrong alias foreground colors above and must stay below them.
     * Recoloring foregroundNeutralDefault or foregroundBaseDefault also recolors these borders.
     */
    @Stable
    private val borderMid = foregroundNeutralDefault
    @Stable
    private val borderStrong = foregroundBaseDefault
    @Stable
    private val borderHover = Cosmos500
    /**
     * The focus border is the public accent red, so focus rings follow any change to
     * foregroundAccentDefault.
     */
    @Stable
    private val borderFocus = foregroundAccentDefault

    // Validation + feedback
    @Stable
    private val borderWarning = Gold

    /**
     * The warning and error borders come straight from the Gold and Cinnabar palette names, not
     * from the callout or negative families above.
     */
    @Stable
    private val borderError = Cinnabar

    // Static
    @Stable
    private val borderBlackStatic = foregroundBlackStatic

    /**
     * Both static borders alias the static foreground colors, so each static border matches its
     * static text color.
     */
    @Stable
    private val borderWhiteStatic = foregroundWhiteStatic


    // Charts Colors
    @Stable
    private val chartOne = Mustard500Default

    /**
     * chartOne to chartFive form an ordered series drawn from five different palette families.
     * chartPositive and chartNegative reuse the Mint and Cherry 500 shades.
     */
    @Stable
    private val chartTwo = Blueberry500DEFAULT

    @Stable
    private val chartThree = Citrus500Default

    @Stable
    private val chartFour = Pink500Default

    @Stable
    private val chartFive = Sea500Default

    @Stable
    private val chartPositive = Mint500Default

    @Stable
    private val chartNegative = Cherry500Default

    /**
     * chartDefault uses the same Cosmos300 as backgroundAltBase. chartPrice and chartTemperature
     * take the pricing brush values instead of flat colors.
     */
    @Stable
    private val chartDefault = Cosmos300

    @Stable
    private val chartPrice = PricingChartPriceBrush

    @Stable
    private val chartTemperature = PricingChartTemperatureBrush

    // Explorer charts
    @Stable
    private val chartExplorerOne = Daybreak500Special

    /**
     * The explorer pair uses Daybreak 500 and 100, the strong and weak shades of one family.
     */
    @Stable
    private val chartExplorerDefault = Daybreak100Special

    /**
     * Map backgrounds come in four groups: base, active, cheapest and user. Each has a default, a
     * hover and a content color. Base is light with dark content, and the other three are dark
     * fills with white content.
     */
    @Stable
    private val mapBackgroundBaseDefault = Color(0xFFFFFFFF)

    @Stable
    private val mapBackgroundBaseHover = Cosmos100Callout

    @Stable
    private val mapBackgroundBaseContent = Cosmos900

    @Stable
    private val mapBackgroundActiveDefault = Cosmos900

    @Stable
    private val mapBackgroundActiveHover = Cosmos800

    @Stable
    private val mapBackgroundActiveContent = Color(0xFFFFFFFF)

    /**
     * Cheapest takes the Mint 600 shades and user takes the Cherry 700 shades. Their borders below
     * sit one shade darker, at Mint 700 and Cherry 800.
     */
    @Stable
    private val mapBackgroundCheapestDefault = Mint600Positive

    @Stable
    private val mapBackgroundCheapestHover = Mint600HOVER

    @Stable
    private val mapBackgroundCheapestContent = Color(0xFFFFFFFF)

    @Stable
    private val mapBackgroundUserDefault = Cherry700Negative

    @Stable
    private val mapBackgroundUserHover = Cherry700HOVER

    @Stable
    private val mapBackgroundUserContent = Color(0xFFFFFFFF)

    /**
     * The base map border default is white, like mapBackgroundBaseDefault, so an unhovered base
     * pin shows no visible edge against its own fill.
     */
    @Stable
    private val mapBorderBaseDefault = Color(0xFFFFFFFF)

    @Stable
    private val mapBorderBaseHover = Cosmos200HOVER

    @Stable
    private val mapBorderActiveDefault = Cosmos800

    @Stable
    private val mapBorderActiveHover = Cosmos700

    @Stable
    private val mapBorderCheapestDefault = Mint700Positive

    @Stable
    private val mapBorderCheapestHover = Mint700HOVER

    @Stable
    private val mapBorderUserDefault = Cherry800Negative

    @Stable
    private val mapBorderUserHover = Cherry800HOVER

    /**
     * The three overlay shadows cover both edges, the top only or the bottom only. White content
     * sits over them.
     */
    @Stable
    private val utilityOverlayTopBottom = BlackDropShadow

    @Stable
    private val utilityOverlayTop = BlackDropShadowTop

    @Stable
    private val utilityOverlayBottom = BlackDropShadowBottom

    @Stable
    private val utilityOverlayContent = Color(0xFFFFFFFF)

    /**
     * The fade fields hold the left and right linear background values under utility names.
     */
    @Stable
    private val utilityFadeLeft = FadeLeftLinearBackground

    @Stable
    private val utilityFadeRight = FadeRightLinearBackground

    // External brand colors
    @Stable
    private val externalBookingLockupFromBase = BookingCom

    /**
     * Each external lockup has a base value from the brand constant and a white inverted value for
     * use on dark backgrounds.
     */
    @Stable
    private val externalBookingLockupFromInverted = Color(0xFFFFFFFF)

    @Stable
    private val externalBookingLockupPlusBase = BookingComPlus

    @Stable
    private val externalBookingLockupPlusInverted = Color(0xFFFFFFFF)

    /**
     * Every external brand block gives its foreground or content a white value, except the
     * secondary foreground here, which uses Blue900.
     */
    @Stable
    private val externalBookingGeniusForegroundPrimary = Color(0xFFFFFFFF)

    @Stable
    private val externalBookingGeniusForegroundSecondary = Blue900

    @Stable
    private val externalBookingGeniusBackgroundDefault = Blue400

    @Stable
    private val externalBookingGeniusBackgroundContent = Color(0xFFFFFFFF)

    @Stable
    private val externalLineForegroundDefault = Color(0xFFFFFFFF)

    @Stable
    private val externalLineBackgroundDefault = Line

    @Stable
    private val externalLineBackgroundContent = Color(0xFFFFFFFF)

    @Stable
    private val externalNaverForegroundDefault = Color(0xFFFFFFFF)

    @Stable
    private val externalNaverBackgroundDefault = Naver

    @Stable
    private val externalNaverBackgroundContent = Color(0xFFFFFFFF)

    // Shadows
    @Stable
    private val shadowBase = KeyColor

    /**
     * copy keeps KeyColor's red, green and blue and replaces only alpha. For example, 0.14f gives
     * roughly 36 out of 255 opacity. The four levels rise 0.14, 0.24, 0.32 and 0.38, and
     * shadowBase must stay above them.
     */
    @Stable
    private val shadowColor1 = shadowBase.copy(alpha = 0.14f)

    @Stable
    private val shadowColor2 = shadowBase.copy(alpha = 0.24f)

    @Stable
    private val shadowColor3 = shadowBase.copy(alpha = 0.32f)

    @Stable
    private val shadowColor4 = shadowBase.copy(alpha = 0.38f)

    // Pseudo-Shadow
    @Stable
    private val shadowPseudoBase = Cosmos900

    /**
     * The pseudo shadow applies the first shadow alpha, 0.14f, to Cosmos900 rather than KeyColor.
     */
    @Stable
    private val shadowPseudoColor1 = shadowPseudoBase.copy(alpha = 0.14f)

    // Calendar
    @Stable
    private val componentCalendarForegroundHeader = Blue500

    /**
     * The calendar header, weekday, navigation and footnote text use palette constants directly,
     * with navigation and footnote sharing Cosmos300.
     */
    @Stable
    private val componentCalendarForegroundWeekday = Cosmos600

    @Stable
    private val componentCalendarForegroundNavigation = Cosmos300

    @Stable
    private val componentCalendarForegroundFootnote = Cosmos300

    /**
     * The calendar base, hover and disabled fields alias the general background tokens above. A
     * change to backgroundBase or backgroundDisabled carries into the calendar, and those fields
     * must be declared earlier.
     */
    @Stable
    private val componentCalendarBackgroundBaseDefault = backgroundBaseDefault

    @Stable
    private val componentCalendarBackgroundBaseDefaultContent = backgroundBaseContent

    @Stable
    private val componentCalendarBackgroundBaseHover = backgroundBaseHover

    @Stable
    private val componentCalendarBackgroundBaseHoverContent = backgroundBaseContent

    @Stable
    private val componentCalendarBackgroundBaseDisabled = backgroundDisabledDefault

    @Stable
    private val componentCalendarBackgroundBaseDisabledContent = backgroundDisabledContent

    /**
     * The range start has no default field. Hover is Blue800, and pressed and selected are both
     * Cosmos900 with Cosmos100Callout content.
     */
    @Stable
    private val componentCalendarBackgroundActionStartHover = Blue800

    @Stable
    private val componentCalendarBackgroundActionStartPressed = Cosmos900

    @Stable
    private val componentCalendarBackgroundActionStartSelected = Cosmos900

    @Stable
    private val componentCalendarBackgroundActionStartContent = Cosmos100Callout

    @Stable
    private val componentCalendarBackgroundActionRangeDefault = Blue100

    @Stable
    private val componentCalendarBackgroundActionRangeHover = Blue200HOVER

    @Stable
    private val componentCalendarBackgroundActionRangePressed = Blue100Pressed

    /**
     * Range content aliases backgroundNeutralDefault, a background token used here as a text
     * color.
     */
    @Stable
    private val componentCalendarBackgroundActionRangeContent = backgroundNeutralDefault

    /**
     * The range end reuses the range fields: hover equals range hover, and both pressed and
     * selected equal range pressed. These must stay below the range fields they read.
     */
    @Stable
    private val componentCalendarBackgroundActionEndHover = componentCalendarBackgroundActionRangeHover

    @Stable
    private val componentCalendarBackgroundActionEndPressed = componentCalendarBackgroundActionRangePressed

    @Stable
    private val componentCalendarBackgroundActionEndSelected = componentCalendarBackgroundActionRangePressed

    @Stable
    private val componentCalendarBackgroundActionEndContent = Blue800

    /**
     * The cheapest, average and expensive day fills map to the Mint, Apricot and Cherry families.
     * Average and expensive pair a dark fill with a light 100 shade for content.
     */
    @Stable
    private val componentCalendarBackgroundCheapestDefault = Mint450Default

    @Stable
    private val componentCalendarBackgroundCheapestContent = Mint800Positive

    @Stable
    private val componentCalendarBackgroundAverageDefault = Apricot800Callout

    @Stable
    private val componentCalendarBackgroundAverageContent = Apricot100Callout

    @Stable
    private val componentCalendarBackgroundExpensiveDefault = Cherry800Negative

    @Stable
    private val componentCalendarBackgroundExpensiveContent = Cherry100Negative

    /**
     * Event days pair Bilbao10 with Mustard500Default text, and the dotted border uses Bilbao.
     */
    @Stable
    private val componentCalendarBackgroundEventDefault = Bilbao10

    @Stable
    private val componentCalendarBackgroundEventContent = Mustard500Default

    @Stable
    private val componentCalendarBorderDotted = Bilbao

    /**
     * The drag handle and the today marker both alias borderStrong, which is itself
     * foregroundBaseDefault.
     */
    @Stable
    private val componentCalendarBorderHandle = borderStrong

    @Stable
    private val componentCalendarBorderToday = borderStrong

    // Header

    @Stable
    private val componentHeaderBackgroundBaseDefault = Cosmos900

    /**
     * The header sits on Cosmos900 with Cosmos100Callout content, like
     * componentCalendarBackgroundActionStartSelected and its content.
     */
    @Stable
    private val componentHeaderBackgroundBaseContent = Cosmos100Callout

    @Stable
    private val componentHeaderBackgroundActionDefault = Cosmos900

    @Stable
    private val componentHeaderBackgroundActionDefaultContent = Cosmos300

    @Stable
    private val componentHeaderBackgroundActionHover = Cosmos800

    @Stable
    private val componentHeaderBackgroundActionHoverContent = Cosmos200HOVER

    @Stable
    private val componentHeaderBackgroundActionFocus = Cosmos700

    @Stable
    private val componentHeaderBackgroundActionFocusContent = Blueberry100Accent

    /**
     * Pressed and selected header actions alias the focus pair, so all three states draw Cosmos700
     * with Blueberry100Accent content.
     */
    @Stable
    private val componentHeaderBackgroundActionPressed = componentHeaderBackgroundActionFocus

    @Stable
    private val componentHeaderBackgroundActionPressedContent = componentHeaderBackgroundActionFocusContent

    @Stable
    private val componentHeaderBackgroundActionSelected = componentHeaderBackgroundActionFocus

    @Stable
    private val componentHeaderBackgroundActionSelectedContent = componentHeaderBackgroundActionFocusContent

    /**
     * The default header border also reuses the focus fill, while the bottom border matches the
     * dark header background.
     */
    @Stable
    private val componentHeaderBorderDefault = componentHeaderBackgroundActionFocus

    @Stable
    private val componentHeaderBorderBottom = Cosmos900

    // Map markers

    @Stable
    private val componentMapMarkerBackgroundBaseDefault = Cosmos500

    /**
     * Map marker fills have seven states: default, hover, focus, pressed, selected, viewed and
     * disabled. Default and hover are identical here, and so are focus and pressed.
     */
    @Stable
    private val componentMapMarkerBackgroundBaseDefaultContent = Cosmos100Callout

    @Stable
    private val componentMapMarkerBackgroundBaseHover = Cosmos500

    @Stable
    private val componentMapMarkerBackgroundBaseHoverContent = Cosmos100Callout

    @Stable
    private val componentMapMarkerBackgroundBaseFocus = Cosmos600

    @Stable
    private val componentMapMarkerBackgroundBaseFocusContent = Cosmos100Callout

    @Stable
    private val componentMapMarkerBackgroundBasePressed = Cosmos600

    @Stable
    private val componentMapMarkerBackgroundBasePressedContent = Cosmos100Callout

    /**
     * The selected marker switches from the Cosmos scale to Blueberry500DEFAULT with white
     * content. The viewed marker uses Oyster with white content.
     */
    @Stable
    private val componentMapMarkerBackgroundBaseSelected = Blueberry500DEFAULT

    @Stable
    private val componentMapMarkerBackgroundBaseSelectedContent = Color(0xFFFFFFFF)

    @Stable
    private val componentMapMarkerBackgroundBaseViewed = Oyster

    @Stable
    private val componentMapMarkerBackgroundBaseViewedContent = Color(0xFFFFFFFF)

    /**
     * The disabled marker inverts the usual pairing, putting a light Cosmos100Callout fill under
     * Cosmos400 content.
     */
    @Stable
    private val componentMapMarkerBackgroundBaseDisabled = Cosmos100Callout

    @Stable
    private val componentMapMarkerBackgroundBaseDisabledContent = Cosmos400

    @Stable
    private val componentMapMarkerBackgroundCheapestDefault = Mint500Default

    @Stable
    private val componentMapMarkerBackgroundCheapestDefaultContent = Mint100Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestHover = Mint500Default

    @Stable
    private val componentMapMarkerBackgroundCheapestHoverContent = Mint100Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestFocus = Mint600Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestFocusContent = Mint100Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestPressed = Mint600Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestPressedContent = Mint100Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestSelected = Mint300

    /**
     * A selected cheapest marker takes the lighter Mint300 fill with darker Mint600Positive
     * content, the reverse of its default state.
     */
    @Stable
    private val componentMapMarkerBackgroundCheapestSelectedContent = Mint600Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestViewed = Mint900Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestViewedContent = Color(0xFFFFFFFF)

    @Stable
    private val componentMapMarkerBackgroundCheapestDisabled = Mint100Positive

    @Stable
    private val componentMapMarkerBackgroundCheapestDisabledContent = Mint800Positive

    @Stable
    private val componentMapMarkerBackgroundUserDefault = Cherry500Negative

    @Stable
    private val componentMapMarkerBackgroundUserDefaultContent = Cherry100Negative

    @Stable
    private val componentMapMarkerBackgroundUserHover = Cherry500Negative

    @Stable
    private val componentMapMarkerBackgroundUserHoverContent = Cherry100Negative

    @Stable
    private val componentMapMarkerBackgroundUserFocus = Cherry600Negative

    @Stable
    private val componentMapMarkerBackgroundUserFocusContent = Cherry100Negative

    @Stable
    private val componentMapMarkerBackgroundUserPressed = Cherry600Negative

    @Stable
    private val componentMapMarkerBackgroundUserPressedContent = Cherry100Negative

    @Stable
    private val componentMapMarkerBackgroundUserSelected = Cherry300Negative

    /**
     * A selected user marker follows the cheapest pattern: a light Cherry300Negative fill with
     * Cherry600Negative content.
     */
    @Stable
    private val componentMapMarkerBackgroundUserSelectedContent = Cherry600Negative

    @Stable
    private val componentMapMarkerBackgroundUserViewed = Cherry900Negative

    @Stable
    private val componentMapMarkerBackgroundUserViewedContent = Color(0xFFFFFFFF)

    @Stable
    private val componentMapMarkerBackgroundUserDisabled = Cherry100Negative

    @Stable
    private val componentMapMarkerBackgroundUserDisabledContent = Cherry800Negative

    /**
     * In every marker group, each border state repeats the matching background fill, except one
     * case. The base disabled border is Cosmos400, which matches the disabled content rather than
     * the Cosmos100Callout fill.
     */
    @Stable
    private val componentMapMarkerBorderBaseDefault = Cosmos500

    @Stable
    private val componentMapMarkerBorderBaseHover = Cosmos500

    @Stable
    private val componentMapMarkerBorderBaseFocus = Cosmos600

    @Stable
    private val componentMapMarkerBorderBasePressed = Cosmos600

    @Stable
    private val componentMapMarkerBorderBaseSelected = Blueberry500DEFAULT

    @Stable
    private val componentMapMarkerBorderBaseViewed = Oyster

    @Stable
    private val componentMapMarkerBorderBaseDisabled = Cosmos400

    @Stable
    private val componentMapMarkerBorderCheapestDefault = Mint500Default

    @Stable
    private val componentMapMarkerBorderCheapestHover = Mint500Default

    @Stable
    private val componentMapMarkerBorderCheapestFocus = Mint600Positive

    @Stable
    private val componentMapMarkerBorderCheapestPressed = Mint600Positive

    @Stable
    private val componentMapMarkerBorderCheapestSelected = Mint300

    @Stable
    private val componentMapMarkerBorderCheapestViewed = Mint900Positive

    @Stable
    private val componentMapMarkerBorderCheapestDisabled = Mint100Positive

    @Stable
    private val componentMapMarkerBorderUserDefault = Cherry500Negative

    @Stable
    private val componentMapMarkerBorderUserHover = Cherry500Negative

    @Stable
    private val componentMapMarkerBorderUserFocus = Cherry600Negative

    @Stable
    private val componentMapMarkerBorderUserPressed = Cherry600Negative

    @Stable
    private val componentMapMarkerBorderUserSelected = Cherry300Negative

    @Stable
    private val componentMapMarkerBorderUserViewed = Cherry900Negative

    @Stable
    private val componentMapMarkerBorderUserDisabled = Cherry100Negative

    /**
     * The path border and the static white border are separate fields, though both are white.
     */
    @Stable
    private val componentMapMarkerBorderPath = Color(0xFFFFFFFF)

    @Stable
    private val componentMapMarkerBorderWhiteStatic = Color(0xFFFFFFFF)

    /**
     * Dot colors exist only for the base marker group. Default and hover share Cosmos700, while
     * focus and pressed differ (Cosmos600 and Cosmos500).
     */
    @Stable
    private val componentMapMarkerDotBaseDefault = Cosmos700

    @Stable
    private val componentMapMarkerDotBaseHover = Cosmos700

    @Stable
    private val componentMapMarkerDotBaseFocus = Cosmos600

    @Stable
    private val componentMapMarkerDotBasePressed = Cosmos500

    /**
     * The selected dot uses Blueberry300Accent, a lighter blue than the Blueberry500DEFAULT fill
     * and border of a selected marker.
     */
    @Stable
    private val componentMapMarkerDotBaseSelected = Blueberry300Accent

    @Stable
    private val componentMapMarkerDotBaseViewed = Oyster

    @Stable
    private val componentMapMarkerDotBaseDisabled = Cosmos500

    /**
     * The side nav has a dark Cosmos900 body. Its action fill is Cosmos800 by default and
     * Cosmos700 for hover, focus, pressed and selected.
     */
    @Stable
    private val componentSideNavBackgroundBaseDefault = Cosmos900

    @Stable
    private val componentSideNavBackgroundBaseContent = Cosmos100Callout

    @Stable
    private val componentSideNavBackgroundActionDefault = Cosmos800

    @Stable
    private val componentSideNavBackgroundActionDefaultContent = Cosmos800

    /**
     * Each side nav action state has separate content and icon fields, and every icon field is
     * Cosmos300.
     */
    @Stable
    private val componentSideNavBackgroundActionDefaultIcon = Cosmos300

    @Stable
    private val componentSideNavBackgroundActionHover = Cosmos700

    @Stable
    private val componentSideNavBackgroundActionHoverContent = Cosmos900

    @Stable
    private val componentSideNavBackgroundActionHoverIcon = Cosmos300

    @Stable
    private val componentSideNavBackgroundActionFocus = Cosmos700

    @Stable
    private val componentSideNavBackgroundActionFocusContent = Cosmos900

    @Stable
    private val componentSideNavBackgroundActionFocusIcon = Cosmos300

    @Stable
    private val componentSideNavBackgroundActionPressed = Cosmos700

    @Stable
    private val componentSideNavBackgroundActionPressedContent = Cosmos900

    @Stable
    private val componentSideNavBackgroundActionPressedIcon = Cosmos300

    @Stable
    private val componentSideNavBackgroundActionSelected = Cosmos700

    @Stable
    private val componentSideNavBackgroundActionSelectedContent = Cosmos800

    @Stable
    private val componentSideNavBackgroundActionSelectedIcon = Cosmos300

    @Stable
    private val componentSideNavBorderDefault = Cosmos800

    /**
     * The badge draws white content on Apricot500Callout.
     */
    @Stable
    private val componentSideNavBadgeBackgroundDefault = Apricot500Callout

    @Stable
    private val componentSideNavBadgeBackgroundContent = Color(0xFFFFFFFF)

    // Marketing theme values

    // App values
    @Stable
    private val marketingElevationAppBaseSurface = marketingBaseDefault

    /**
     * The marketing app surfaces alias marketingBase and marketingInverted values. Each alias
     * points at the value with the matching suffix: Default, Hover or Content.
     */
    @Stable
    private val marketingElevationAppBaseSurfaceAlt = marketingBaseHover

    @Stable
    private val marketingElevationAppBaseContent = marketingBaseContent

    @Stable
    private val marketingElevationAppInvertedSurface = marketingInvertedDefault

    @Stable
    private val marketingElevationAppInvertedSurfaceAlt = marketingInvertedHover

    @Stable
    private val marketingElevationAppInvertedContent = marketingInvertedContent

    // Elevation One

    @Stable
    private val marketingElevationOneBaseSurface = Cosmos100Callout

    /**
     * Marketing elevation one uses light Cosmos shades for base. Its inverted surfaces are both
     * Cosmos300, and both variants use Cosmos900 content.
     */
    @Stable
    private val marketingElevationOneBaseSurfaceAlt = Cosmos200HOVER

    @Stable
    private val marketingElevationOneBaseContent = Cosmos900

    @Stable
    private val marketingElevationOneInvertedSurface = Cosmos300

    @Stable
    private val marketingElevationOneInvertedSurfaceAlt = Cosmos300

    @Stable
    private val marketingElevationOneInvertedContent = Cosmos900

    // Elevation Two

    @Stable
    private val marketingElevationTwoBaseSurface = Color(0xFFFFFFFF)

    /**
     * Elevation two is identical for base and inverted: a white surface, a Cosmos100Callout alt
     * and Cosmos900 content.
     */
    @Stable
    private val marketingElevationTwoBaseSurfaceAlt = Cosmos100Callout

    @Stable
    private val marketingElevationTwoBaseContent = Cosmos900

    @Stable
    private val marketingElevationTwoInvertedSurface = Color(0xFFFFFFFF)

    @Stable
    private val marketingElevationTwoInvertedSurfaceAlt = Cosmos100Callout

    @Stable
    private val marketingElevationTwoInvertedContent = Cosmos900

    // Foreground

    @Stable
    private val marketingForegroundNeutralBaseDefault = Cosmos500

    /**
     * Each marketing foreground role defines a base value and an inverted value. The inverted
     * value is usually one shade lighter on its scale, such as Cosmos500 to Cosmos400 or
     * Mint600Positive to Mint400.
     */
    @Stable
    private val marketingForegroundNeutralInvertedDefault = Cosmos400

    @Stable
    private val marketingForegroundActionBaseDefault = Blueberry500DEFAULT

    @Stable
    private val marketingForegroundActionBaseHover = Blueberry400HOVER

    @Stable
    private val marketingForegroundActionBaseFocus = Blueberry300Accent

    /**
     * The inverted action default and hover both alias marketingForegroundActionBaseHover, and
     * inverted focus aliases the base focus. All three must stay below the base action fields.
     */
    @Stable
    private val marketingForegroundActionInvertedDefault = marketingForegroundActionBaseHover

    @Stable
    private val marketingForegroundActionInvertedHover = marketingForegroundActionBaseHover

    @Stable
    private val marketingForegroundActionInvertedFocus = marketingForegroundActionBaseFocus

    @Stable
    private val marketingForegroundCalloutBaseDefault = Apricot600Callout

    @Stable
    private val marketingForegroundCalloutInvertedDefault = Apricot400

    @Stable
    private val marketingForegroundPositiveBaseDefault = Mint600Positive

    @Stable
    private val marketingForegroundPositiveInvertedDefault = Mint400

    @Stable
    private val marketingForegroundNegativeBaseDefault = Cherry600Negative

    @Stable
    private val marketingForegroundNegativeInvertedDefault = Cherry400

    @Stable
    private val marketingForegroundAccentBaseDefault = Imperial500Special

    @Stable
    private val marketingForegroundAccentInvertedDefault = Imperial400

    @Stable
    private val marketingForegroundInputBaseDefault = Cosmos900

    @Stable
    private val marketingForegroundInputBasePlaceholder = Cosmos500

    @Stable
    private val marketingForegroundInputInvertedDefault = Cosmos900

    @Stable
    private val marketingForegroundInputInvertedPlaceholder = Cosmos500

    /**
     * Disabled text goes lighter on base (Cosmos400) and darker on inverted (Cosmos700).
     */
    @Stable
    private val marketingForegroundDisabledBase = Cosmos400

    @Stable
    private val marketingForegroundDisabledInverted = Cosmos700

    @Stable
    private val marketingForegroundBlackStatic = Cosmos900

    @Stable
    private val marketingForegroundWhiteStatic = Color(0xFFFFFFFF)

    // Background

    @Stable
    private val marketingBackgroundBaseDefault = Carrara

    /**
     * Marketing base backgrounds use Carrara for default and Segerrill for both hover and focus,
     * with Oyster content.
     */
    @Stable
    private val marketingBackgroundBaseHover = Segerrill

    @Stable
    private val marketingBackgroundBaseFocus = Segerrill

    @Stable
    private val marketingBackgroundBaseContent = Oyster

    /**
     * The inverted marketing background uses Blosson by default and white for hover and focus. It
     * keeps Oyster content like the base variant.
     */
    @Stable
    private val marketingBackgroundInvertedDefault = Blosson

    @Stable
    private val marketingBackgroundInvertedHover = Color(0xFFFFFFFF)

    @Stable
    private val marketingBackgroundInvertedFocus = Color(0xFFFFFFFF)

    @Stable
    private val marketingBackgroundInvertedContent = Oyster

    /**
     * Both highlight brushes take the same two color pairs, but base uses ToBottom and inverted
     * uses ToTop, so only the direction differs.
     */
    @Stable
    private val marketingBackgroundHighlightBaseDefault: Brush = VerticalGradient.ToBottom(
        Amber to BaileyBlue,
        Blosson to Apricot400,
    )

    @Stable
    private val marketingBackgroundHighlightBaseContent = marketingForegroundNeutralInvertedDefault

    /**
     * Each highlight content aliases a marketing foreground neutral field. Base content takes the
     * inverted neutral and inverted content takes the base neutral, so both sources must be
     * declared above.
     */
    @Stable
    private val marketingBackgroundHighlightInvertedDefault: Brush = VerticalGradient.ToTop(
        Amber to BaileyBlue,
        Blosson to Apricot400,
    )

    @Stable
    private val marketingBackgroundHighlightInvertedContent = marketingForegroundNeutralBaseDefault

    /**
     * The accent brushes use the same pairs in each variant. Base uses ToTop and inverted uses
     * ToBottom, the opposite of the highlight brushes above.
     */
    @Stable
    private val marketingBackgroundAccentBaseDefault: Brush = VerticalGradient.ToTop(
        Blue200 to Blue400,
        Blue200 to Blue500DEFAULT,
    )

    @Stable
    private val marketingBackgroundAccentBaseContent = Cosmos900

    @Stable
    private val marketingBackgroundAccentInvertedDefault: Brush = VerticalGradient.ToBottom(
        Blue200 to Blue400,
        Blue200 to Blue500DEFAULT,
    )

    @Stable
    private val marketingBackgroundAccentInvertedContent = Cosmos900

    /**
     * The base marketing action fill uses the same three Blueberry shades as
     * marketingForegroundActionBase Default, Hover and Focus.
     */
    @Stable
    private val marketingBackgroundActionBaseDefault = Blueberry500DEFAULT

    @Stable
    private val marketingBackgroundActionBaseHover = Blueberry400HOVER

    @Stable
    private val marketingBackgroundActionBaseFocus = Blueberry300Accent

    @Stable
    private val marketingBackgroundActionBaseContent = Cosmos100Callout

    /**
     * The inverted action fill is white by default, with Blueberry200HOVER for both hover and
     * focus, and its content is also white.
     */
    @Stable
    private val marketingBackgroundActionInvertedDefault = Color(0xFFFFFFFF)

    @Stable
    private val marketingBackgroundActionInvertedHover = Blueberry200HOVER

    @Stable
    private val marketingBackgroundActionInvertedFocus = Blueberry200HOVER

    @Stable
    private val marketingBackgroundActionInvertedContent = Color(0xFFFFFFFF)

    /**
     * The action highlight pairs GrapefruitJuice for default with Thulian for hover and focus, in
     * both base and inverted variants.
     */
    @Stable
    private val marketingBackgroundActionHighlightBaseDefault = GrapefruitJuice

    @Stable
    private val marketingBackgroundActionHighlightBaseHover = Thulian

    @Stable
    private val marketingBackgroundActionHighlightBaseFocus = Thulian

    @Stable
    private val marketingBackgroundActionHighlightBaseContent = Cosmos900

    @Stable
    private val marketingBackgroundActionHighlightInvertedDefault = GrapefruitJuice

    @Stable
    private val marketingBackgroundActionHighlightInvertedHover = Thulian

    /**
     * The inverted highlight focus repeats the hover value, as the base variant does.
     */
    @Stable
    private val marketingBackgroundActionHighlightInvertedFocus = Thulian
}
