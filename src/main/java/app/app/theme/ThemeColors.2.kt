/*
 * Supplies a fixed palette of Compose colors behind the ColorTokens3 interface. All values live as
 * private constants in the companion object, built once when the class is first used, and each
 * override getter returns the matching constant, so every ThemeColors instance returns the same
 * colors and carries no state of its own. Every companion constant has exactly one override of the
 * same name. Values are written as 0xAARRGGBB literals, where the top byte is alpha, and no token
 * is computed from another: values that match are separate literals.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Read-only theme color tokens, exposed through the ColorTokens3 interface.
class ThemeColors : ColorTokens3 {
	/**
	 * Private companion constants are visible to the enclosing class, so the getters below can
	 * read them while outside code sees only the interface properties. The companion is
	 * initialized once, on the first use of ThemeColors, and its values are never reassigned. Each
	 * getter names its constant through Companion so that no new Color is built per read. Changing
	 * a value here changes it for every caller of the interface at once.
	 */
	companion object {
		/**
		 * Tonal scale from darkest to lightest: a higher suffix means a darker shade, e.g. 1100 is
		 * 0xFF00033A and 50 is 0xFFF5F5FF, with the red and green channels rising step by step. A
		 * new step should keep that order, since the suffix is the only sign of where it sits. The
		 * other numbered scales below follow the same rule.
		 */
		private val brandPrimary_1100: Color = Color(0xFF00033A)
		private val brandPrimary_1000: Color = Color(0xFF000562)
		private val brandPrimary_900: Color = Color(0xFF002288)
		private val brandPrimary_800: Color = Color(0xFF0033AA)
		private val brandPrimary_700: Color = Color(0xFF0044CC)
		private val brandPrimary_600: Color = Color(0xFF0055EE)
		private val brandPrimary_500: Color = Color(0xFF0B69FF)
		private val brandPrimary_400: Color = Color(0xFF4786FF)
		private val brandPrimary_300: Color = Color(0xFF83A4FF)
		private val brandPrimary_200: Color = Color(0xFFC0C1FF)
		private val brandPrimary_100: Color = Color(0xFFEAEBFF)
		private val brandPrimary_50: Color = Color(0xFFF5F5FF)
		/**
		 * Sits outside the numbered scale and is darker than its darkest step: 0xFF000010 against
		 * 0xFF00033A for 1100. No other scale has an entry like this.
		 */
		private val brandPrimary_abyss: Color = Color(0xFF000010)
		/**
		 * Twelve steps, 1100 down to 50, with no entry beyond the darkest, unlike the scale above.
		 * Step 500, 0xFF52BA49, is repeated as a separate literal in brandSuccess and
		 * brandHighlight further down.
		 */
		private val brandHighlight_1100: Color = Color(0xFF001B06)
		private val brandHighlight_1000: Color = Color(0xFF003D0D)
		private val brandHighlight_900: Color = Color(0xFF006115)
		private val brandHighlight_800: Color = Color(0xFF00761A)
		private val brandHighlight_700: Color = Color(0xFF008D1F)
		private val brandHighlight_600: Color = Color(0xFF04A327)
		private val brandHighlight_500: Color = Color(0xFF52BA49)
		private val brandHighlight_400: Color = Color(0xFF6DC85F)
		private val brandHighlight_300: Color = Color(0xFF99DB88)
		private val brandHighlight_200: Color = Color(0xFFCCEFC3)
		private val brandHighlight_100: Color = Color(0xFFEFF9EC)
		private val brandHighlight_50: Color = Color(0xFFF8FCF6)
		/**
		 * Twelve steps from 1100 (0xFF331600) to 50 (0xFFFFFAF4). Step 500, 0xFFFF913E, is
		 * repeated as a separate literal in brandWarning below.
		 */
		private val brandWarning_1100: Color = Color(0xFF331600)
		private val brandWarning_1000: Color = Color(0xFF662C00)
		private val brandWarning_900: Color = Color(0xFF994200)
		private val brandWarning_800: Color = Color(0xFFBA4E00)
		private val brandWarning_700: Color = Color(0xFFCC5500)
		private val brandWarning_600: Color = Color(0xFFF76706)
		private val brandWarning_500: Color = Color(0xFFFF913E)
		private val brandWarning_400: Color = Color(0xFFFFA666)
		private val brandWarning_300: Color = Color(0xFFFFCBA7)
		private val brandWarning_200: Color = Color(0xFFFFE5D3)
		private val brandWarning_100: Color = Color(0xFFFFF2E9)
		private val brandWarning_50: Color = Color(0xFFFFFAF4)
		/**
		 * Twelve steps from 1100 (0xFF280212) to 50 (0xFFFFF5F7). Step 500, 0xFFE81D72, is
		 * repeated in brandError below, so editing this step alone leaves brandError unchanged.
		 */
		private val brandError_1100: Color = Color(0xFF280212)
		private val brandError_1000: Color = Color(0xFF4F0423)
		private val brandError_900: Color = Color(0xFF760734)
		private val brandError_800: Color = Color(0xFF8F0840)
		private val brandError_700: Color = Color(0xFFA70A4C)
		private val brandError_600: Color = Color(0xFFC20954)
		private val brandError_500: Color = Color(0xFFE81D72)
		private val brandError_400: Color = Color(0xFFEE4889)
		private val brandError_300: Color = Color(0xFFF97BAC)
		private val brandError_200: Color = Color(0xFFFCB6CF)
		private val brandError_100: Color = Color(0xFFFEE8EF)
		private val brandError_50: Color = Color(0xFFFFF5F7)
		/**
		 * Grey scale with equal red, green and blue in every step; it starts at 1000, not 1100.
		 * Several tokens further down carry literal copies of these steps: contentDefault and
		 * greyscale_interactive match 1000, contentSubtle matches 800, contentSubdued matches 600,
		 * borderSubdued matches 300 and backgroundDefault matches 50.
		 */
		private val greyscale_1000: Color = Color(0xFF1E1E1E)
		/**
		 * 950 is an extra step between 1000 and 900, so this scale has twelve entries even though
		 * it has no 1100.
		 */
		private val greyscale_950: Color = Color(0xFF262626)
		private val greyscale_900: Color = Color(0xFF333333)
		private val greyscale_800: Color = Color(0xFF575757)
		private val greyscale_700: Color = Color(0xFF626262)
		private val greyscale_600: Color = Color(0xFF757575)
		private val greyscale_500: Color = Color(0xFF959595)
		private val greyscale_400: Color = Color(0xFFAEAEAE)
		private val greyscale_300: Color = Color(0xFFD9D9D9)
		private val greyscale_200: Color = Color(0xFFE8E8E8)
		private val greyscale_100: Color = Color(0xFFF2F2F2)
		private val greyscale_50: Color = Color(0xFFFAFAFA)
		/**
		 * Ten steps from 1000 (0xFF014B71) to 100 (0xFFEFFBFD); this scale has neither an 1100 nor
		 * a 50 entry. Step 500, 0xFF5ABDC6, is repeated as the literal in accentPlum below.
		 */
		private val accentPlum_1000: Color = Color(0xFF014B71)
		private val accentPlum_900: Color = Color(0xFF027089)
		private val accentPlum_800: Color = Color(0xFF037E93)
		private val accentPlum_700: Color = Color(0xFF0396A8)
		private val accentPlum_600: Color = Color(0xFF10ADBA)
		private val accentPlum_500: Color = Color(0xFF5ABDC6)
		private val accentPlum_400: Color = Color(0xFF73D5DB)
		private val accentPlum_300: Color = Color(0xFFA5E7ED)
		private val accentPlum_200: Color = Color(0xFFCEF7FA)
		private val accentPlum_100: Color = Color(0xFFEFFBFD)
		/**
		 * Both of these equal brandPrimary_500, 0xFF0B69FF, but as their own literals rather than
		 * references, so the three values must be edited together to stay equal.
		 */
		private val brandPrimary: Color = Color(0xFF0B69FF)
		private val brandPrimary_interactive: Color = Color(0xFF0B69FF)
		/**
		 * Same value as greyscale_1000 and contentDefault, 0xFF1E1E1E, written as a separate
		 * literal.
		 */
		private val greyscale_interactive: Color = Color(0xFF1E1E1E)
		/**
		 * brandSuccess and brandHighlight both repeat brandHighlight_500, 0xFF52BA49; they are two
		 * tokens with one value, and changing either one changes only that token.
		 */
		private val brandSuccess: Color = Color(0xFF52BA49)
		private val brandHighlight: Color = Color(0xFF52BA49)
		/**
		 * Repeats brandWarning_500, 0xFFFF913E, as a separate literal.
		 */
		private val brandWarning: Color = Color(0xFFFF913E)
		/**
		 * Repeats accentPlum_500, 0xFF5ABDC6, as a separate literal.
		 */
		private val accentPlum: Color = Color(0xFF5ABDC6)
		/**
		 * Repeats brandError_500, 0xFFE81D72, as a separate literal.
		 */
		private val brandError: Color = Color(0xFFE81D72)
		/**
		 * 0xFF3492D1 matches no step of any scale in this class, so it has no tonal scale to stay
		 * in step with.
		 */
		private val brandInfo: Color = Color(0xFF3492D1)
		/**
		 * borderSubdued repeats greyscale_300, 0xFFD9D9D9. borderMedium and borderDefault share
		 * 0xFFBABABA, a grey that is not one of the greyscale steps.
		 */
		private val borderSubdued: Color = Color(0xFFD9D9D9)
		private val borderMedium: Color = Color(0xFFBABABA)
		private val borderDefault: Color = Color(0xFFBABABA)
		/**
		 * backgroundDefault repeats greyscale_50, 0xFFFAFAFA, fully opaque.
		 */
		private val backgroundDefault: Color = Color(0xFFFAFAFA)
		/**
		 * Same RGB as greyscale_200 but with alpha 0x1A, i.e. 26 of 255 or about 10% opacity, so
		 * the result depends on what is drawn beneath it. Because the top byte is below 0x80, this
		 * literal is an Int and goes to the Color(Int) overload, which reads the same 0xAARRGGBB
		 * layout as the Long one.
		 */
		private val backgroundSubdued: Color = Color(0x1AE8E8E8)
		/**
		 * Three text-style greys taken from the greyscale scale: contentSubtle is step 800,
		 * contentSubdued step 600 and contentDefault step 1000, each copied as a literal.
		 */
		private val contentSubtle: Color = Color(0xFF575757)
		private val contentSubdued: Color = Color(0xFF757575)
		private val contentDefault: Color = Color(0xFF1E1E1E)
		/**
		 * All seven shadow tokens, these five and the two below, are 0x00000000, which has zero
		 * alpha, so anything drawn in one of them is fully transparent whatever sits behind it.
		 */
		private val shadowBase: Color = Color(0x00000000)
		private val shadowColor1: Color = Color(0x00000000)
		private val shadowColor2: Color = Color(0x00000000)
		private val shadowColor3: Color = Color(0x00000000)
		private val shadowColor4: Color = Color(0x00000000)
		/**
		 * Also 0x00000000, the same zero-alpha value as the shadow tokens above.
		 */
		private val shadowPseudoBase: Color = Color(0x00000000)
		private val shadowPseudoColor1: Color = Color(0x00000000)
		/**
		 * Alpha 0x1A, about 10% opacity, over an RGB that appears nowhere else in this class.
		 */
		private val pseudoBorderDefault: Color = Color(0x1AC5C6B5)
		/**
		 * Alpha 0x61, 97 of 255 or about 38% opacity, over a dark grey, so content under it stays
		 * partly visible.
		 */
		private val pseudoScrimDefault: Color = Color(0x61323232)
		/**
		 * Alpha 0x99, 153 of 255 or 60% opacity; the literal exceeds the Int range and so is a
		 * Long.
		 */
		private val pseudoOverlay: Color = Color(0x99E9DBE7)
		/**
		 * Both this token and pseudoAutofill have alpha 0x00, so their RGB parts have no visible
		 * effect unless a caller replaces the alpha, for example with Color.copy(alpha = ...).
		 */
		private val pseudoOutlineDefault: Color = Color(0x00FAFAFA)
		private val pseudoAutofill: Color = Color(0x00FAFFBD)
		/**
		 * Standalone colors that match no step of the scales above. All nine are fully opaque.
		 */
		private val corePurpleP400: Color = Color(0xFF7D53E5)
		/**
		 * Teal set with steps 50, 100, 200 and 400 only; there is no 300 here, unlike the numbered
		 * scales above.
		 */
		private val coreTealT50: Color = Color(0xFFF2FCFD)
		private val coreTealT100: Color = Color(0xFFE2F8FB)
		private val coreTealT200: Color = Color(0xFFCDF7F9)
		private val coreTealT400: Color = Color(0xFF47CED6)
		/**
		 * Pink set with steps 400, 800 and 1000; a higher suffix is again darker here, 0xFFE44096
		 * at 400 against 0xFF651D42 at 1000.
		 */
		private val corePinkP400: Color = Color(0xFFE44096)
		private val corePinkP800: Color = Color(0xFF822F59)
		private val corePinkP1000: Color = Color(0xFF651D42)
		/**
		 * Single opaque color with no numbered siblings.
		 */
		private val coreBlueGrey: Color = Color(0xFFAAD2E7)
		/**
		 * App-level surface tokens for the Hotel group. Surface and Content are both 0xFFFFFFFF,
		 * while SurfaceAlt differs only slightly, 0xFFF5FAFC.
		 */
		private val subBrandHotelElevationAppSurface: Color = Color(0xFFFFFFFF)
		private val subBrandHotelElevationAppSurfaceAlt: Color = Color(0xFFF5FAFC)
		private val subBrandHotelElevationAppContent: Color = Color(0xFFFFFFFF)
		/**
		 * Level-one tokens mirror the app level: surface and content are both white, and
		 * SurfaceAlt is 0xFFF2F2F2, the same value as greyscale_100 written again.
		 */
		private val subBrandHotelElevationOneSurface: Color = Color(0xFFFFFFFF)
		private val subBrandHotelElevationOneSurfaceAlt: Color = Color(0xFFF2F2F2)
		private val subBrandHotelElevationOneContent: Color = Color(0xFFFFFFFF)
		/**
		 * The Super level has one surface plus a default content color and three action-state
		 * content colors.
		 */
		private val subBrandHotelElevationSuperSurface: Color = Color(0xFFFFFFFF)
		private val subBrandHotelElevationSuperContentDefault: Color = Color(0xFF1F1F1F)
		/**
		 * Default and Hover share 0xFF5D348E while Focus is 0xFF4A298E, so hovering shows no
		 * change in this token and only focus does.
		 */
		private val subBrandHotelElevationSuperContentActionDefault: Color = Color(0xFF5D348E)
		private val subBrandHotelElevationSuperContentActionHover: Color = Color(0xFF5D348E)
		private val subBrandHotelElevationSuperContentActionFocus: Color = Color(0xFF4A298E)
		/**
		 * Foreground text and icon colors for the Hotel group. BaseDefault, BlackStatic and the
		 * Super content default all share 0xFF1F1F1F; Inactive and Disabled share 0xFF555555.
		 */
		private val subBrandHotelForegroundBaseDefault: Color = Color(0xFF1F1F1F)
		private val subBrandHotelForegroundNeutralDefault: Color = Color(0xFF575757)
		private val subBrandHotelForegroundNeutralInactive: Color = Color(0xFF555555)
		/**
		 * Action foreground states: Default 0xFF790D71, Hover 0xFF924591, Focus 0xFF5D348E. The
		 * same three values repeat in the Hotel background action tokens and the marketing action
		 * base tokens, each as its own literal, so a change to one trio does not carry to the
		 * others.
		 */
		private val subBrandHotelForegroundActionDefault: Color = Color(0xFF790D71)
		private val subBrandHotelForegroundActionHover: Color = Color(0xFF924591)
		private val subBrandHotelForegroundActionFocus: Color = Color(0xFF5D348E)
		private val subBrandHotelForegroundCalloutDefault: Color = Color(0xFFF5267F)
		private val subBrandHotelForegroundAccentDefault: Color = Color(0xFF0CA4DC)
		/**
		 * Input text and placeholder share 0xFF575757, so they cannot be told apart by color
		 * alone.
		 */
		private val subBrandHotelForegroundInputDefault: Color = Color(0xFF575757)
		private val subBrandHotelForegroundInputPlaceholder: Color = Color(0xFF575757)
		private val subBrandHotelForegroundDisabled: Color = Color(0xFF555555)
		/**
		 * The Static tokens are fixed black-ish and white values, 0xFF1F1F1F and 0xFFFFFFFF.
		 * NavDefault is also white.
		 */
		private val subBrandHotelForegroundBlackStatic: Color = Color(0xFF1F1F1F)
		private val subBrandHotelForegroundWhiteStatic: Color = Color(0xFFFFFFFF)
		private val subBrandHotelForegroundNavDefault: Color = Color(0xFFFFFFFF)
		/**
		 * Base background states darken in order, Default 0xFF575757, Hover 0xFF2F2F2F, Focus
		 * 0xFF1F1F1F, and BaseContent is white for content drawn on any of them.
		 */
		private val subBrandHotelBackgroundBaseDefault: Color = Color(0xFF575757)
		private val subBrandHotelBackgroundBaseHover: Color = Color(0xFF2F2F2F)
		private val subBrandHotelBackgroundBaseFocus: Color = Color(0xFF1F1F1F)
		private val subBrandHotelBackgroundBaseContent: Color = Color(0xFFFFFFFF)
		/**
		 * Same Default, Hover and Focus values as the foreground action tokens above, with a white
		 * content color for content on top of them.
		 */
		private val subBrandHotelBackgroundActionDefault: Color = Color(0xFF790D71)
		private val subBrandHotelBackgroundActionHover: Color = Color(0xFF924591)
		private val subBrandHotelBackgroundActionFocus: Color = Color(0xFF5D348E)
		private val subBrandHotelBackgroundActionContent: Color = Color(0xFFFFFFFF)
		/**
		 * Disabled background 0xFFC0C0C0 pairs with fully black content, 0xFF000000, not the
		 * 0xFF555555 used for disabled foreground.
		 */
		private val subBrandHotelBackgroundDisabledDefault: Color = Color(0xFFC0C0C0)
		private val subBrandHotelBackgroundDisabledContent: Color = Color(0xFF000000)
		/**
		 * Alternative backgrounds come in pairs: each surface token is followed by a Content token
		 * for what is drawn on it, e.g. AltAction 0xFFF4EFFB with content 0xFF5D348E. A new
		 * alternative background needs both halves to keep that pairing.
		 */
		private val subBrandHotelBackgroundAltBase: Color = Color(0xFFE8E8E8)
		private val subBrandHotelBackgroundAltBaseContent: Color = Color(0xFF575757)
		private val subBrandHotelBackgroundAltInverted: Color = Color(0xFF555555)
		private val subBrandHotelBackgroundAltInvertedContent: Color = Color(0xFFFFFFFF)
		private val subBrandHotelBackgroundAltNeutral: Color = Color(0xFFFFFFFF)
		private val subBrandHotelBackgroundAltNeutralContent: Color = Color(0xFF1F1F1F)
		private val subBrandHotelBackgroundAltAction: Color = Color(0xFFF4EFFB)
		private val subBrandHotelBackgroundAltActionContent: Color = Color(0xFF5D348E)
		private val subBrandHotelBackgroundAltCallout: Color = Color(0xFFFDF3F6)
		private val subBrandHotelBackgroundAltCalloutContent: Color = Color(0xFFF5267F)
		private val subBrandHotelBackgroundAltAccent: Color = Color(0xFFE0EDFF)
		private val subBrandHotelBackgroundAltAccentContent: Color = Color(0xFF0CA4DC)
		/**
		 * Border strengths run Default 0xFFCCCCCC, Mid 0xFFBCBCBC, Strong 0xFF575757; Hover shares
		 * Strong's value, and Focus is darker still at 0xFF1F1F1F.
		 */
		private val subBrandHotelBorderDefault: Color = Color(0xFFCCCCCC)
		private val subBrandHotelBorderMid: Color = Color(0xFFBCBCBC)
		private val subBrandHotelBorderStrong: Color = Color(0xFF575757)
		private val subBrandHotelBorderHover: Color = Color(0xFF575757)
		private val subBrandHotelBorderFocus: Color = Color(0xFF1F1F1F)
		/**
		 * Warning border 0xFFFDDD13 is not drawn from the warning scale at the top of the class.
		 */
		private val subBrandHotelBorderWarning: Color = Color(0xFFFDDD13)
		private val subBrandHotelBorderBlackStatic: Color = Color(0xFF000000)
		private val subBrandHotelBorderWhiteStatic: Color = Color(0xFFFFFFFF)
		/**
		 * Five ordered chart colors plus positive, negative and default values. Positive
		 * 0xFF3A8354 and negative 0xFFE3536D are not copies of the highlight or error scale steps.
		 */
		private val subBrandHotelChartOne: Color = Color(0xFF1DAEEE)
		private val subBrandHotelChartTwo: Color = Color(0xFF006EC0)
		private val subBrandHotelChartThree: Color = Color(0xFF224A64)
		private val subBrandHotelChartFour: Color = Color(0xFFA2D0EB)
		private val subBrandHotelChartFive: Color = Color(0xFFEAF5FC)
		/**
		 * Positive and negative chart colors, with a default of 0xFFB2DDA3 for series that are
		 * neither.
		 */
		private val subBrandHotelChartPositive: Color = Color(0xFF3A8354)
		private val subBrandHotelChartNegative: Color = Color(0xFFE3536D)
		private val subBrandHotelChartDefault: Color = Color(0xFFB2DDA3)
		/**
		 * Marketing action base states use the same Default, Hover and Focus trio as the Hotel
		 * action tokens, with white content.
		 */
		private val subBrandHotelMarketingBackgroundActionBaseDefault: Color = Color(0xFF790D71)
		private val subBrandHotelMarketingBackgroundActionBaseHover: Color = Color(0xFF924591)
		private val subBrandHotelMarketingBackgroundActionBaseFocus: Color = Color(0xFF5D348E)
		private val subBrandHotelMarketingBackgroundActionBaseContent: Color = Color(0xFFFFFFFF)
		/**
		 * Inverted action states go from 0xFFF1C2EF to 0xFFD8B4FE to 0xFFBB93EA, with content
		 * 0xFF5D348E.
		 */
		private val subBrandHotelMarketingBackgroundActionInvertedDefault: Color = Color(0xFFF1C2EF)
		private val subBrandHotelMarketingBackgroundActionInvertedHover: Color = Color(0xFFD8B4FE)
		private val subBrandHotelMarketingBackgroundActionInvertedFocus: Color = Color(0xFFBB93EA)
		private val subBrandHotelMarketingBackgroundActionInvertedContent: Color = Color(0xFF5D348E)
		/**
		 * Default and Hover are both 0xFF412756 while Focus switches to 0xFFFF6D9C, so only focus
		 * changes this input background.
		 */
		private val subBrandHotelMarketingBackgroundInputBaseDefault: Color = Color(0xFF412756)
		private val subBrandHotelMarketingBackgroundInputBaseHover: Color = Color(0xFF412756)
		private val subBrandHotelMarketingBackgroundInputBaseFocus: Color = Color(0xFFFF6D9C)
		private val subBrandHotelMarketingBackgroundInputBaseContent: Color = Color(0xFFFFFFFF)
		/**
		 * Same pattern as the base input: Default and Hover share 0xFF6D4088, Focus is 0xFFFFAFC4,
		 * and content is white.
		 */
		private val subBrandHotelMarketingBackgroundInputInvertedDefault: Color = Color(0xFF6D4088)
		private val subBrandHotelMarketingBackgroundInputInvertedHover: Color = Color(0xFF6D4088)
		private val subBrandHotelMarketingBackgroundInputInvertedFocus: Color = Color(0xFFFFAFC4)
		private val subBrandHotelMarketingBackgroundInputInvertedContent: Color = Color(0xFFFFFFFF)
		/**
		 * Disabled tokens have only Default and Content, with no Hover or Focus states. The base
		 * pair is grey 0xFFC0C0C0 with content 0xFF555555, and the inverted pair swaps to
		 * 0xFF555555 with white content.
		 */
		private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color = Color(0xFFC0C0C0)
		private val subBrandHotelMarketingBackgroundDisabledBaseContent: Color = Color(0xFF555555)
		private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color = Color(0xFF555555)
		private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color = Color(0xFFFFFFFF)
		/**
		 * Marketing elevation tokens pair each Surface with a Content color for the App and One
		 * levels, in Base and Inverted forms.
		 */
		private val subBrandHotelMarketingElevationAppBaseSurface: Color = Color(0xFFF2FAFE)
		private val subBrandHotelMarketingElevationAppBaseContent: Color = Color(0xFF001026)
		private val subBrandHotelMarketingElevationAppInvertedSurface: Color = Color(0xFF9F9BFF)
		private val subBrandHotelMarketingElevationAppInvertedContent: Color = Color(0xFFFFFFFF)
		private val subBrandHotelMarketingElevationOneBaseSurface: Color = Color(0xFFFFFFFF)
		private val subBrandHotelMarketingElevationOneBaseContent: Color = Color(0xFF1F1F1F)
		private val subBrandHotelMarketingElevationOneInvertedSurface: Color = Color(0xFFCADCFF)
		private val subBrandHotelMarketingElevationOneInvertedContent: Color = Color(0xFF1F1D75)
		/**
		 * The Super base level adds three action content states to its content default; Default
		 * 0xFFFF6D9C, Hover 0xFFFF4886 and Focus 0xFF894AF8 are all different here, unlike the
		 * Hotel Super tokens.
		 */
		private val subBrandHotelMarketingElevationSuperBaseSurface: Color = Color(0xFF2B004D)
		private val subBrandHotelMarketingElevationSuperBaseContentDefault: Color = Color(0xFFFFFFFF)
		private val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color = Color(0xFFFF6D9C)
		private val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color = Color(0xFFFF4886)
		private val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color = Color(0xFF894AF8)
		/**
		 * Base borders from strongest to focus: Strong is pure black, Mid 0xFF575757, Default
		 * 0xFF6B6B6B, then Hover and Focus in two purples.
		 */
		private val subBrandHotelMarketingBorderBaseStrongSurface: Color = Color(0xFF000000)
		private val subBrandHotelMarketingBorderBaseMidSurface: Color = Color(0xFF575757)
		private val subBrandHotelMarketingBorderBaseDefaultSurface: Color = Color(0xFF6B6B6B)
		private val subBrandHotelMarketingBorderBaseHoverSurface: Color = Color(0xFF654991)
		private val subBrandHotelMarketingBorderBaseFocusSurface: Color = Color(0xFF5D348E)
		/**
		 * The inverted borders run from white through 0xFFCCCCCC to purples for Default, Hover and
		 * Focus.
		 */
		private val subBrandHotelMarketingBorderInvertedStrongSurface: Color = Color(0xFFFFFFFF)
		private val subBrandHotelMarketingBorderInvertedMidSurface: Color = Color(0xFFCCCCCC)
		private val subBrandHotelMarketingBorderInvertedDefaultSurface: Color = Color(0xFF9D8ED2)
		/**
		 * Hover repeats Default's 0xFF9D8ED2, so only Focus gives these inverted borders a visible
		 * change of state.
		 */
		private val subBrandHotelMarketingBorderInvertedHoverSurface: Color = Color(0xFF9D8ED2)
		private val subBrandHotelMarketingBorderInvertedFocusSurface: Color = Color(0xFFBB93EA)
	}
	/**
	 * Each override reads its constant through the explicit Companion qualifier. Without it, the
	 * bare name would resolve to this same instance property, because members of the class win
	 * over companion members, so the getter would call itself until a StackOverflowError. The
	 * getter has no backing field and returns the one shared companion value on every read.
	 */
	override val corePurpleP400: Color
		get() = Companion.corePurpleP400

	override val coreTealT50: Color
		get() = Companion.coreTealT50

	override val coreTealT100: Color
		get() = Companion.coreTealT100

	override val coreTealT200: Color
		get() = Companion.coreTealT200

	override val coreTealT400: Color
		get() = Companion.coreTealT400

	override val corePinkP400: Color
		get() = Companion.corePinkP400

	override val corePinkP800: Color
		get() = Companion.corePinkP800

	override val corePinkP1000: Color
		get() = Companion.corePinkP1000

	override val coreBlueGrey: Color
		get() = Companion.coreBlueGrey

	/**
	 * Hotel overrides begin here, in the same order as their companion constants. Each new Hotel
	 * token needs both a companion value and one of these getters.
	 */
	override val subBrandHotelElevationAppSurface: Color
		get() = Companion.subBrandHotelElevationAppSurface

	override val subBrandHotelElevationAppSurfaceAlt: Color
		get() = Companion.subBrandHotelElevationAppSurfaceAlt

	override val subBrandHotelElevationAppContent: Color
		get() = Companion.subBrandHotelElevationAppContent

	override val subBrandHotelElevationOneSurface: Color
		get() = Companion.subBrandHotelElevationOneSurface

	override val subBrandHotelElevationOneSurfaceAlt: Color
		get() = Companion.subBrandHotelElevationOneSurfaceAlt

	override val subBrandHotelElevationOneContent: Color
		get() = Companion.subBrandHotelElevationOneContent

	override val subBrandHotelElevationSuperSurface: Color
		get() = Companion.subBrandHotelElevationSuperSurface

	override val subBrandHotelElevationSuperContentDefault: Color
		get() = Companion.subBrandHotelElevationSuperContentDefault

	override val subBrandHotelElevationSuperContentActionDefault: Color
		get() = Companion.subBrandHotelElevationSuperContentActionDefault

	override val subBrandHotelElevationSuperContentActionHover: Color
		get() = Companion.subBrandHotelElevationSuperContentActionHover

	override val subBrandHotelElevationSuperContentActionFocus: Color
		get() = Companion.subBrandHotelElevationSuperContentActionFocus

	override val subBrandHotelForegroundBaseDefault: Color
		get() = Companion.subBrandHotelForegroundBaseDefault

	override val subBrandHotelForegroundNeutralDefault: Color
		get() = Companion.subBrandHotelForegroundNeutralDefault

	override val subBrandHotelForegroundNeutralInactive: Color
		get() = Companion.subBrandHotelForegroundNeutralInactive

	override val subBrandHotelForegroundActionDefault: Color
		get() = Companion.subBrandHotelForegroundActionDefault

	override val subBrandHotelForegroundActionHover: Color
		get() = Companion.subBrandHotelForegroundActionHover

	override val subBrandHotelForegroundActionFocus: Color
		get() = Companion.subBrandHotelForegroundActionFocus

	override val subBrandHotelForegroundCalloutDefault: Color
		get() = Companion.subBrandHotelForegroundCalloutDefault

	override val subBrandHotelForegroundAccentDefault: Color
		get() = Companion.subBrandHotelForegroundAccentDefault

	override val subBrandHotelForegroundInputDefault: Color
		get() = Companion.subBrandHotelForegroundInputDefault

	override val subBrandHotelForegroundInputPlaceholder: Color
		get() = Companion.subBrandHotelForegroundInputPlaceholder

	override val subBrandHotelForegroundDisabled: Color
		get() = Companion.subBrandHotelForegroundDisabled

	override val subBrandHotelForegroundBlackStatic: Color
		get() = Companion.subBrandHotelForegroundBlackStatic

	override val subBrandHotelForegroundWhiteStatic: Color
		get() = Companion.subBrandHotelForegroundWhiteStatic

	override val subBrandHotelForegroundNavDefault: Color
		get() = Companion.subBrandHotelForegroundNavDefault

	override val subBrandHotelBackgroundBaseDefault: Color
		get() = Companion.subBrandHotelBackgroundBaseDefault

	override val subBrandHotelBackgroundBaseHover: Color
		get() = Companion.subBrandHotelBackgroundBaseHover

	override val subBrandHotelBackgroundBaseFocus: Color
		get() = Companion.subBrandHotelBackgroundBaseFocus

	override val subBrandHotelBackgroundBaseContent: Color
		get() = Companion.subBrandHotelBackgroundBaseContent

	override val subBrandHotelBackgroundActionDefault: Color
		get() = Companion.subBrandHotelBackgroundActionDefault

	override val subBrandHotelBackgroundActionHover: Color
		get() = Companion.subBrandHotelBackgroundActionHover

	override val subBrandHotelBackgroundActionFocus: Color
		get() = Companion.subBrandHotelBackgroundActionFocus

	override val subBrandHotelBackgroundActionContent: Color
		get() = Companion.subBrandHotelBackgroundActionContent

	override val subBrandHotelBackgroundDisabledDefault: Color
		get() = Companion.subBrandHotelBackgroundDisabledDefault

	override val subBrandHotelBackgroundDisabledContent: Color
		get() = Companion.subBrandHotelBackgroundDisabledContent

	override val subBrandHotelBackgroundAltBase: Color
		get() = Companion.subBrandHotelBackgroundAltBase

	override val subBrandHotelBackgroundAltBaseContent: Color
		get() = Companion.subBrandHotelBackgroundAltBaseContent

	override val subBrandHotelBackgroundAltInverted: Color
		get() = Companion.subBrandHotelBackgroundAltInverted

	override val subBrandHotelBackgroundAltInvertedContent: Color
		get() = Companion.subBrandHotelBackgroundAltInvertedContent

	override val subBrandHotelBackgroundAltNeutral: Color
		get() = Companion.subBrandHotelBackgroundAltNeutral

	override val subBrandHotelBackgroundAltNeutralContent: Color
		get() = Companion.subBrandHotelBackgroundAltNeutralContent

	override val subBrandHotelBackgroundAltAction: Color
		get() = Companion.subBrandHotelBackgroundAltAction

	override val subBrandHotelBackgroundAltActionContent: Color
		get() = Companion.subBrandHotelBackgroundAltActionContent

	override val subBrandHotelBackgroundAltCallout: Color
		get() = Companion.subBrandHotelBackgroundAltCallout

	override val subBrandHotelBackgroundAltCalloutContent: Color
		get() = Companion.subBrandHotelBackgroundAltCalloutContent

	override val subBrandHotelBackgroundAltAccent: Color
		get() = Companion.subBrandHotelBackgroundAltAccent

	override val subBrandHotelBackgroundAltAccentContent: Color
		get() = Companion.subBrandHotelBackgroundAltAccentContent

	override val subBrandHotelBorderDefault: Color
		get() = Companion.subBrandHotelBorderDefault

	override val subBrandHotelBorderMid: Color
		get() = Companion.subBrandHotelBorderMid

	override val subBrandHotelBorderStrong: Color
		get() = Companion.subBrandHotelBorderStrong

	override val subBrandHotelBorderHover: Color
		get() = Companion.subBrandHotelBorderHover

	override val subBrandHotelBorderFocus: Color
		get() = Companion.subBrandHotelBorderFocus

	override val subBrandHotelBorderWarning: Color
		get() = Companion.subBrandHotelBorderWarning

	override val subBrandHotelBorderBlackStatic: Color
		get() = Companion.subBrandHotelBorderBlackStatic

	override val subBrandHotelBorderWhiteStatic: Color
		get() = Companion.subBrandHotelBorderWhiteStatic

	override val subBrandHotelChartOne: Color
		get() = Companion.subBrandHotelChartOne

	override val subBrandHotelChartTwo: Color
		get() = Companion.subBrandHotelChartTwo

	override val subBrandHotelChartThree: Color
		get() = Companion.subBrandHotelChartThree

	override val subBrandHotelChartFour: Color
		get() = Companion.subBrandHotelChartFour

	override val subBrandHotelChartFive: Color
		get() = Companion.subBrandHotelChartFive

	override val subBrandHotelChartPositive: Color
		get() = Companion.subBrandHotelChartPositive

	override val subBrandHotelChartNegative: Color
		get() = Companion.subBrandHotelChartNegative

	override val subBrandHotelChartDefault: Color
		get() = Companion.subBrandHotelChartDefault

	/**
	 * Marketing overrides return the companion constants of the same names; these too are only
	 * reads.
	 */
	override val subBrandHotelMarketingBackgroundActionBaseDefault: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionBaseDefault

	override val subBrandHotelMarketingBackgroundActionBaseHover: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionBaseHover

	override val subBrandHotelMarketingBackgroundActionBaseFocus: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionBaseFocus

	override val subBrandHotelMarketingBackgroundActionBaseContent: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionBaseContent

	override val subBrandHotelMarketingBackgroundActionInvertedDefault: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionInvertedDefault

	override val subBrandHotelMarketingBackgroundActionInvertedHover: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionInvertedHover

	override val subBrandHotelMarketingBackgroundActionInvertedFocus: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionInvertedFocus

	override val subBrandHotelMarketingBackgroundActionInvertedContent: Color
		get() = Companion.subBrandHotelMarketingBackgroundActionInvertedContent

	override val subBrandHotelMarketingBackgroundInputBaseDefault: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputBaseDefault

	override val subBrandHotelMarketingBackgroundInputBaseHover: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputBaseHover

	override val subBrandHotelMarketingBackgroundInputBaseFocus: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputBaseFocus

	override val subBrandHotelMarketingBackgroundInputBaseContent: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputBaseContent

	override val subBrandHotelMarketingBackgroundInputInvertedDefault: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputInvertedDefault

	override val subBrandHotelMarketingBackgroundInputInvertedHover: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputInvertedHover

	override val subBrandHotelMarketingBackgroundInputInvertedFocus: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputInvertedFocus

	override val subBrandHotelMarketingBackgroundInputInvertedContent: Color
		get() = Companion.subBrandHotelMarketingBackgroundInputInvertedContent

	override val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color
		get() = Companion.subBrandHotelMarketingBackgroundDisabledBaseDefault

	override val subBrandHotelMarketingBackgroundDisabledBaseContent: Color
		get() = Companion.subBrandHotelMarketingBackgroundDisabledBaseContent

	override val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color
		get() = Companion.subBrandHotelMarketingBackgroundDisabledInvertedDefault

	override val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color
		get() = Companion.subBrandHotelMarketingBackgroundDisabledInvertedContent

	override val subBrandHotelMarketingElevationAppBaseSurface: Color
		get() = Companion.subBrandHotelMarketingElevationAppBaseSurface

	override val subBrandHotelMarketingElevationAppBaseContent: Color
		get() = Companion.subBrandHotelMarketingElevationAppBaseContent

	override val subBrandHotelMarketingElevationAppInvertedSurface: Color
		get() = Companion.subBrandHotelMarketingElevationAppInvertedSurface

	override val subBrandHotelMarketingElevationAppInvertedContent: Color
		get() = Companion.subBrandHotelMarketingElevationAppInvertedContent

	override val subBrandHotelMarketingElevationOneBaseSurface: Color
		get() = Companion.subBrandHotelMarketingElevationOneBaseSurface

	override val subBrandHotelMarketingElevationOneBaseContent: Color
		get() = Companion.subBrandHotelMarketingElevationOneBaseContent

	override val subBrandHotelMarketingElevationOneInvertedSurface: Color
		get() = Companion.subBrandHotelMarketingElevationOneInvertedSurface

	override val subBrandHotelMarketingElevationOneInvertedContent: Color
		get() = Companion.subBrandHotelMarketingElevationOneInvertedContent

	override val subBrandHotelMarketingElevationSuperBaseSurface: Color
		get() = Companion.subBrandHotelMarketingElevationSuperBaseSurface

	override val subBrandHotelMarketingElevationSuperBaseContentDefault: Color
		get() = Companion.subBrandHotelMarketingElevationSuperBaseContentDefault

	override val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color
		get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionDefault

	override val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color
		get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionHover

	override val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color
		get() = Companion.subBrandHotelMarketingElevationSuperBaseContentActionFocus

	override val subBrandHotelMarketingBorderBaseStrongSurface: Color
		get() = Companion.subBrandHotelMarketingBorderBaseStrongSurface

	override val subBrandHotelMarketingBorderBaseMidSurface: Color
		get() = Companion.subBrandHotelMarketingBorderBaseMidSurface

	override val subBrandHotelMarketingBorderBaseDefaultSurface: Color
		get() = Companion.subBrandHotelMarketingBorderBaseDefaultSurface

	override val subBrandHotelMarketingBorderBaseHoverSurface: Color
		get() = Companion.subBrandHotelMarketingBorderBaseHoverSurface

	override val subBrandHotelMarketingBorderBaseFocusSurface: Color
		get() = Companion.subBrandHotelMarketingBorderBaseFocusSurface

	override val subBrandHotelMarketingBorderInvertedStrongSurface: Color
		get() = Companion.subBrandHotelMarketingBorderInvertedStrongSurface

	override val subBrandHotelMarketingBorderInvertedMidSurface: Color
		get() = Companion.subBrandHotelMarketingBorderInvertedMidSurface

	override val subBrandHotelMarketingBorderInvertedDefaultSurface: Color
		get() = Companion.subBrandHotelMarketingBorderInvertedDefaultSurface

	override val subBrandHotelMarketingBorderInvertedHoverSurface: Color
		get() = Companion.subBrandHotelMarketingBorderInvertedHoverSurface

	override val subBrandHotelMarketingBorderInvertedFocusSurface: Color
		get() = Companion.subBrandHotelMarketingBorderInvertedFocusSurface

	/**
	 * All seven shadow getters return the zero-alpha value 0x00000000 held in the companion.
	 */
	override val shadowBase: Color
		get() = Companion.shadowBase

	override val shadowColor1: Color
		get() = Companion.shadowColor1

	override val shadowColor2: Color
		get() = Companion.shadowColor2

	override val shadowColor3: Color
		get() = Companion.shadowColor3

	override val shadowColor4: Color
		get() = Companion.shadowColor4

	override val shadowPseudoBase: Color
		get() = Companion.shadowPseudoBase

	override val shadowPseudoColor1: Color
		get() = Companion.shadowPseudoColor1

	/**
	 * The numbered scale overrides begin here, after the Hotel, marketing and shadow groups,
	 * although the companion declares the scales first; the order of overrides has no effect on
	 * their values.
	 */
	override val brandPrimary_1100: Color
		get() = Companion.brandPrimary_1100

	override val brandPrimary_1000: Color
		get() = Companion.brandPrimary_1000

	override val brandPrimary_900: Color
		get() = Companion.brandPrimary_900

	override val brandPrimary_800: Color
		get() = Companion.brandPrimary_800

	override val brandPrimary_700: Color
		get() = Companion.brandPrimary_700

	override val brandPrimary_600: Color
		get() = Companion.brandPrimary_600

	override val brandPrimary_500: Color
		get() = Companion.brandPrimary_500

	override val brandPrimary_400: Color
		get() = Companion.brandPrimary_400

	override val brandPrimary_300: Color
		get() = Companion.brandPrimary_300

	override val brandPrimary_200: Color
		get() = Companion.brandPrimary_200

	override val brandPrimary_100: Color
		get() = Companion.brandPrimary_100

	override val brandPrimary_50: Color
		get() = Companion.brandPrimary_50

	override val brandPrimary_abyss: Color
		get() = Companion.brandPrimary_abyss

	override val brandHighlight_1100: Color
		get() = Companion.brandHighlight_1100

	override val brandHighlight_1000: Color
		get() = Companion.brandHighlight_1000

	override val brandHighlight_900: Color
		get() = Companion.brandHighlight_900

	override val brandHighlight_800: Color
		get() = Companion.brandHighlight_800

	override val brandHighlight_700: Color
		get() = Companion.brandHighlight_700

	override val brandHighlight_600: Color
		get() = Companion.brandHighlight_600

	override val brandHighlight_500: Color
		get() = Companion.brandHighlight_500

	override val brandHighlight_400: Color
		get() = Companion.brandHighlight_400

	override val brandHighlight_300: Color
		get() = Companion.brandHighlight_300

	override val brandHighlight_200: Color
		get() = Companion.brandHighlight_200

	override val brandHighlight_100: Color
		get() = Companion.brandHighlight_100

	override val brandHighlight_50: Color
		get() = Companion.brandHighlight_50

	override val brandWarning_1100: Color
		get() = Companion.brandWarning_1100

	override val brandWarning_1000: Color
		get() = Companion.brandWarning_1000

	override val brandWarning_900: Color
		get() = Companion.brandWarning_900

	override val brandWarning_800: Color
		get() = Companion.brandWarning_800

	override val brandWarning_700: Color
		get() = Companion.brandWarning_700

	override val brandWarning_600: Color
		get() = Companion.brandWarning_600

	override val brandWarning_500: Color
		get() = Companion.brandWarning_500

	override val brandWarning_400: Color
		get() = Companion.brandWarning_400

	override val brandWarning_300: Color
		get() = Companion.brandWarning_300

	override val brandWarning_200: Color
		get() = Companion.brandWarning_200

	override val brandWarning_100: Color
		get() = Companion.brandWarning_100

	override val brandWarning_50: Color
		get() = Companion.brandWarning_50

	override val brandError_1100: Color
		get() = Companion.brandError_1100

	override val brandError_1000: Color
		get() = Companion.brandError_1000

	override val brandError_900: Color
		get() = Companion.brandError_900

	override val brandError_800: Color
		get() = Companion.brandError_800

	override val brandError_700: Color
		get() = Companion.brandError_700

	override val brandError_600: Color
		get() = Companion.brandError_600

	override val brandError_500: Color
		get() = Companion.brandError_500

	override val brandError_400: Color
		get() = Companion.brandError_400

	override val brandError_300: Color
		get() = Companion.brandError_300

	override val brandError_200: Color
		get() = Companion.brandError_200

	override val brandError_100: Color
		get() = Companion.brandError_100

	override val brandError_50: Color
		get() = Companion.brandError_50

	/**
	 * The greyscale getters return the literal scale values; the tokens that copy these values are
	 * returned by their own getters further down.
	 */
	override val greyscale_1000: Color
		get() = Companion.greyscale_1000

	override val greyscale_950: Color
		get() = Companion.greyscale_950

	override val greyscale_900: Color
		get() = Companion.greyscale_900

	override val greyscale_800: Color
		get() = Companion.greyscale_800

	override val greyscale_700: Color
		get() = Companion.greyscale_700

	override val greyscale_600: Color
		get() = Companion.greyscale_600

	override val greyscale_500: Color
		get() = Companion.greyscale_500

	override val greyscale_400: Color
		get() = Companion.greyscale_400

	override val greyscale_300: Color
		get() = Companion.greyscale_300

	override val greyscale_200: Color
		get() = Companion.greyscale_200

	override val greyscale_100: Color
		get() = Companion.greyscale_100

	override val greyscale_50: Color
		get() = Companion.greyscale_50

	override val accentPlum_1000: Color
		get() = Companion.accentPlum_1000

	override val accentPlum_900: Color
		get() = Companion.accentPlum_900

	override val accentPlum_800: Color
		get() = Companion.accentPlum_800

	override val accentPlum_700: Color
		get() = Companion.accentPlum_700

	override val accentPlum_600: Color
		get() = Companion.accentPlum_600

	override val accentPlum_500: Color
		get() = Companion.accentPlum_500

	override val accentPlum_400: Color
		get() = Companion.accentPlum_400

	override val accentPlum_300: Color
		get() = Companion.accentPlum_300

	override val accentPlum_200: Color
		get() = Companion.accentPlum_200

	override val accentPlum_100: Color
		get() = Companion.accentPlum_100

	/**
	 * The plain brand, border, background and content getters return their own literals, not the
	 * scale steps they happen to equal, so editing a scale step does not reach them.
	 */
	override val brandPrimary: Color
		get() = Companion.brandPrimary

	override val brandPrimary_interactive: Color
		get() = Companion.brandPrimary_interactive

	override val greyscale_interactive: Color
		get() = Companion.greyscale_interactive

	override val brandSuccess: Color
		get() = Companion.brandSuccess

	override val brandHighlight: Color
		get() = Companion.brandHighlight

	override val brandWarning: Color
		get() = Companion.brandWarning

	override val accentPlum: Color
		get() = Companion.accentPlum

	override val brandError: Color
		get() = Companion.brandError

	override val brandInfo: Color
		get() = Companion.brandInfo

	override val borderSubdued: Color
		get() = Companion.borderSubdued

	override val borderMedium: Color
		get() = Companion.borderMedium

	override val borderDefault: Color
		get() = Companion.borderDefault

	override val backgroundDefault: Color
		get() = Companion.backgroundDefault

	/**
	 * Returns the value with its 0x1A alpha unchanged; a caller blending it gets about 10%
	 * coverage.
	 */
	override val backgroundSubdued: Color
		get() = Companion.backgroundSubdued

	override val contentSubtle: Color
		get() = Companion.contentSubtle

	override val contentSubdued: Color
		get() = Companion.contentSubdued

	override val contentDefault: Color
		get() = Companion.contentDefault

	/**
	 * The pseudo getters return the translucent and zero-alpha values as stored, with no alpha
	 * adjustment.
	 */
	override val pseudoBorderDefault: Color
		get() = Companion.pseudoBorderDefault

	override val pseudoScrimDefault: Color
		get() = Companion.pseudoScrimDefault

	override val pseudoOverlay: Color
		get() = Companion.pseudoOverlay

	/**
	 * These two getters come in the reverse order of their companion declarations, which does not
	 * change which value each returns.
	 */
	override val pseudoAutofill: Color
		get() = Companion.pseudoAutofill

	/**
	 * Last override; after it, every companion constant has a getter of the same name.
	 */
	override val pseudoOutlineDefault: Color
		get() = Companion.pseudoOutlineDefault
}
