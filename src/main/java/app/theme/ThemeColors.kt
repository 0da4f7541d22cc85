/*
 * Declares the theme's colour tokens as Compose Color values held in the companion object of
 * ThemeColors, so one set is shared by every ThemeColors instance. The section comments sort the
 * tokens into Marketing, SubBrandHotel, Illustration and Pseudo families. Inside a family, most
 * names are built from the same parts: a role such as Background, Border or Foreground, a variant
 * such as Base, Inverted or a Black/White static colour, and a state such as Default, Hover,
 * Focus, Activated or Content. Every token is private, so only code inside ThemeColors and its
 * companion can read one directly.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The class is internal, so it is visible only inside its module. ColorTokens is named with no
 * constructor call, which in Kotlin means it is an interface, not a superclass. The companion
 * object is the only thing in the class body, so an instance carries no colour fields of its own.
 */
internal class ThemeColors : ColorTokens {

    /**
     * Properties of a companion object are class-level. On the JVM they are set up once, when
     * ThemeColors is initialized, and are never copied into each instance. Color is a value class
     * that wraps a packed Long, so a non-null Color property like these is stored as a raw Long
     * and needs no separate object per token.
     */
    companion object {

        // Marketing/BackgroundActionHighlight
        private val marketingBackgroundActionHighlightInvertedContent: Color

        // Marketing/AccentBackgroundAction
        private val marketingBackgroundActionAccentBaseDefault: Color
        /**
         * The accent action group lists its states for Base first (Default, Hover, Focus,
         * Content), then the same four for Inverted, so every Base token has an Inverted partner
         * with the same suffix. The highlight group just above has only an Inverted Content token.
         * When a state is added here, add it to both halves so the pairing still holds.
         */
        private val marketingBackgroundActionAccentBaseHover: Color
        private val marketingBackgroundActionAccentBaseFocus: Color
        private val marketingBackgroundActionAccentBaseContent: Color
        private val marketingBackgroundActionAccentInvertedDefault: Color
        private val marketingBackgroundActionAccentInvertedHover: Color
        private val marketingBackgroundActionAccentInvertedFocus: Color
        private val marketingBackgroundActionAccentInvertedContent: Color

        // Marketing/InputFormBackground
        private val marketingBackgroundInputFormBaseDefault: Color
        /**
         * The form-input background uses the same eight-slot layout as the accent action group:
         * four states times Base and Inverted. A lookup that picks a token by variant and state
         * can therefore treat these groups alike.
         */
        private val marketingBackgroundInputFormBaseHover: Color
        private val marketingBackgroundInputFormBaseFocus: Color
        private val marketingBackgroundInputFormBaseContent: Color
        private val marketingBackgroundInputFormInvertedDefault: Color
        private val marketingBackgroundInputFormInvertedHover: Color
        private val marketingBackgroundInputFormInvertedFocus: Color
        private val marketingBackgroundInputFormInvertedContent: Color

        // Marketing/InputSearchBackground
        private val marketingBackgroundInputSearchBaseDefault: Color
        /**
         * The search-input group has the same slot names as the form-input group but is declared
         * as separate properties. Changing a search token therefore leaves form inputs unchanged,
         * and the reverse is also true.
         */
        private val marketingBackgroundInputSearchBaseHover: Color
        private val marketingBackgroundInputSearchBaseFocus: Color
        private val marketingBackgroundInputSearchBaseContent: Color
        private val marketingBackgroundInputSearchInvertedDefault: Color
        private val marketingBackgroundInputSearchInvertedHover: Color
        private val marketingBackgroundInputSearchInvertedFocus: Color
        private val marketingBackgroundInputSearchInvertedContent: Color

        // Marketing/DisabledBackground
        private val marketingBackgroundDisabledBaseDefault: Color
        /**
         * The disabled background has only Default and Content for each variant and no Hover or
         * Focus tokens. Code that asks for an interaction state on a disabled background has no
         * token to resolve here.
         */
        private val marketingBackgroundDisabledBaseContent: Color
        private val marketingBackgroundDisabledInvertedDefault: Color
        private val marketingBackgroundDisabledInvertedContent: Color

        // Marketing/StaticBackground
        private val marketingBackgroundBlackStaticDefault: Color
        /**
         * The static backgrounds are split by Black and White rather than Base and Inverted. Each
         * colour has its own Default, Hover, Focus and Content, giving eight tokens in the same
         * shape as the action groups above.
         */
        private val marketingBackgroundBlackStaticHover: Color
        private val marketingBackgroundBlackStaticFocus: Color
        private val marketingBackgroundBlackStaticContent: Color
        private val marketingBackgroundWhiteStaticDefault: Color
        private val marketingBackgroundWhiteStaticHover: Color
        private val marketingBackgroundWhiteStaticFocus: Color
        private val marketingBackgroundWhiteStaticContent: Color

        // Marketing/BaseBorder
        private val marketingBorderBaseDefault: Color
        /**
         * Base borders mix strength grades (Default, Mid, Strong), interaction states (Hover,
         * Focus) and status colours (Warning, Error), seven tokens in total.
         */
        private val marketingBorderBaseMid: Color
        private val marketingBorderBaseStrong: Color
        private val marketingBorderBaseHover: Color
        private val marketingBorderBaseFocus: Color
        private val marketingBorderBaseWarning: Color
        private val marketingBorderBaseError: Color

        // Marketing/InvertedBorder
        private val marketingBorderInvertedDefault: Color
        /**
         * Inverted borders match the Base border list one for one and in the same order: Default,
         * Mid, Strong, Hover, Focus, Warning, Error. Keep both lists in step so every Base border
         * keeps its counterpart.
         */
        private val marketingBorderInvertedMid: Color
        private val marketingBorderInvertedStrong: Color
        private val marketingBorderInvertedHover: Color
        private val marketingBorderInvertedFocus: Color
        private val marketingBorderInvertedWarning: Color
        private val marketingBorderInvertedError: Color

        // Marketing/StaticBorder
        private val marketingBorderBlackStatic: Color
        /**
         * The static border pair has only a Black and a White token, with no grades or states,
         * unlike the Base and Inverted border lists.
         */
        private val marketingBorderWhiteStatic: Color

        // Marketing/HeaderForegroundAction
        private val marketingComponentHeaderForegroundActionBaseDefault: Color
        /**
         * Header foreground actions end in Activated where the background action groups end in
         * Content. Each variant has Default, Hover, Focus and Activated, so the same four suffixes
         * apply to Base and to Inverted.
         */
        private val marketingComponentHeaderForegroundActionBaseHover: Color
        private val marketingComponentHeaderForegroundActionBaseFocus: Color
        private val marketingComponentHeaderForegroundActionBaseActivated: Color
        private val marketingComponentHeaderForegroundActionInvertedDefault: Color
        private val marketingComponentHeaderForegroundActionInvertedHover: Color
        private val marketingComponentHeaderForegroundActionInvertedFocus: Color
        private val marketingComponentHeaderForegroundActionInvertedActivated: Color

        // Marketing/HeaderBackground
        private val marketingComponentHeaderBackgroundBaseDefault: Color
        /**
         * The header background has only Default and its matching Content for each variant.
         * Interaction states sit in the separate HeaderBackgroundAction group that follows.
         */
        private val marketingComponentHeaderBackgroundBaseContent: Color
        private val marketingComponentHeaderBackgroundInvertedDefault: Color
        private val marketingComponentHeaderBackgroundInvertedContent: Color

        // Marketing/HeaderBackgroundAction
        private val marketingComponentHeaderBackgroundActionBaseDefault: Color
        /**
         * The header background action group repeats the action layout: Default, Hover, Focus and
         * Content for Base, then the same for Inverted.
         */
        private val marketingComponentHeaderBackgroundActionBaseHover: Color
        private val marketingComponentHeaderBackgroundActionBaseFocus: Color
        private val marketingComponentHeaderBackgroundActionBaseContent: Color
        private val marketingComponentHeaderBackgroundActionInvertedDefault: Color
        private val marketingComponentHeaderBackgroundActionInvertedHover: Color
        private val marketingComponentHeaderBackgroundActionInvertedFocus: Color
        private val marketingComponentHeaderBackgroundActionInvertedContent: Color

        // Marketing/MenuRowForegroundAction
        private val marketingComponentMenuRowForegroundActionBaseDefault: Color
        /**
         * Menu-row foreground actions follow the header foreground pattern, with Activated as the
         * fourth state, and they are declared separately from the header tokens. Changing one
         * component's tokens does not affect the other.
         */
        private val marketingComponentMenuRowForegroundActionBaseHover: Color
        private val marketingComponentMenuRowForegroundActionBaseFocus: Color
        private val marketingComponentMenuRowForegroundActionBaseActivated: Color
        private val marketingComponentMenuRowForegroundActionInvertedDefault: Color
        private val marketingComponentMenuRowForegroundActionInvertedHover: Color
        private val marketingComponentMenuRowForegroundActionInvertedFocus: Color
        private val marketingComponentMenuRowForegroundActionInvertedActivated: Color

        // Marketing/MenuRowBackground
        private val marketingComponentMenuRowBackgroundBaseDefault: Color
        /**
         * The menu-row background has Default and Content for Base and for Inverted, the same four
         * slots as the header background.
         */
        private val marketingComponentMenuRowBackgroundBaseContent: Color
        private val marketingComponentMenuRowBackgroundInvertedDefault: Color
        private val marketingComponentMenuRowBackgroundInvertedContent: Color

        // Marketing/MenuForegroundAction
        private val marketingComponentMenuForegroundActionBaseDefault: Color
        /**
         * Menu foreground actions are a third copy of the foreground-action shape: Default, Hover,
         * Focus, Activated for each variant. They are separate from both the menu-row and header
         * tokens of the same name pattern.
         */
        private val marketingComponentMenuForegroundActionBaseHover: Color
        private val marketingComponentMenuForegroundActionBaseFocus: Color
        private val marketingComponentMenuForegroundActionBaseActivated: Color
        private val marketingComponentMenuForegroundActionInvertedDefault: Color
        private val marketingComponentMenuForegroundActionInvertedHover: Color
        private val marketingComponentMenuForegroundActionInvertedFocus: Color
        private val marketingComponentMenuForegroundActionInvertedActivated: Color

        // Marketing/MenuBackground
        private val marketingComponentMenuBackgroundBaseDefault: Color
        /**
         * The menu background uses the Default and Content pairing per variant, in the same order
         * as the other component background groups.
         */
        private val marketingComponentMenuBackgroundBaseContent: Color
        private val marketingComponentMenuBackgroundInvertedDefault: Color
        private val marketingComponentMenuBackgroundInvertedContent: Color

        // Marketing/MenuBackgroundAction
        private val marketingComponentMenuBackgroundActionBaseDefault: Color
        /**
         * Menu background actions close the Marketing component tokens with the usual eight slots.
         * Base comes before Inverted, and each side runs Default, Hover, Focus, Content.
         */
        private val marketingComponentMenuBackgroundActionBaseHover: Color
        private val marketingComponentMenuBackgroundActionBaseFocus: Color
        private val marketingComponentMenuBackgroundActionBaseContent: Color
        private val marketingComponentMenuBackgroundActionInvertedDefault: Color
        private val marketingComponentMenuBackgroundActionInvertedHover: Color
        private val marketingComponentMenuBackgroundActionInvertedFocus: Color
        private val marketingComponentMenuBackgroundActionInvertedContent: Color

        // SubBrandHotel/ElevationApp
        private val subBrandHotelElevationAppSurface: Color
        /**
         * The SubBrandHotel elevation groups are not split into Base and Inverted. Each level
         * declares a Surface, an alternate SurfaceAlt and a single Content token.
         */
        private val subBrandHotelElevationAppSurfaceAlt: Color
        private val subBrandHotelElevationAppContent: Color

        // SubBrandHotel/ElevationOne
        private val subBrandHotelElevationOneSurface: Color
        /**
         * Elevation One has the same three slots as the App level, Surface, SurfaceAlt and
         * Content, so the two levels can be swapped by name suffix alone.
         */
        private val subBrandHotelElevationOneSurfaceAlt: Color
        private val subBrandHotelElevationOneContent: Color

        // SubBrandHotel/ElevationSuper
        private val subBrandHotelElevationSuperSurface: Color
        /**
         * The Super elevation has one Surface and no SurfaceAlt. Its content is split into a plain
         * Default and action Default, Hover and Focus tokens, so interactive content on this level
         * has its own state colours.
         */
        private val subBrandHotelElevationSuperContentDefault: Color
        private val subBrandHotelElevationSuperContentActionDefault: Color
        private val subBrandHotelElevationSuperContentActionHover: Color
        private val subBrandHotelElevationSuperContentActionFocus: Color

        // SubBrandHotel/Foreground
        private val subBrandHotelForegroundBaseDefault: Color
        /**
         * The SubBrandHotel foreground is a flat list of fourteen tokens with no Inverted
         * variants. The list covers neutral, action, callout, accent, input, disabled, the two
         * static colours and navigation. Action has Default, Hover and Focus, while input has
         * Default and Placeholder.
         */
        private val subBrandHotelForegroundNeutralDefault: Color
        private val subBrandHotelForegroundNeutralInactive: Color
        private val subBrandHotelForegroundActionDefault: Color
        private val subBrandHotelForegroundActionHover: Color
        private val subBrandHotelForegroundActionFocus: Color
        private val subBrandHotelForegroundCalloutDefault: Color
        private val subBrandHotelForegroundAccentDefault: Color
        private val subBrandHotelForegroundInputDefault: Color
        private val subBrandHotelForegroundInputPlaceholder: Color
        private val subBrandHotelForegroundDisabled: Color
        private val subBrandHotelForegroundBlackStatic: Color
        private val subBrandHotelForegroundWhiteStatic: Color
        private val subBrandHotelForegroundNavDefault: Color

        // SubBrandHotel/Background
        private val subBrandHotelBackgroundBaseDefault: Color
        /**
         * The SubBrandHotel background starts with Base, Action and Disabled state groups. It then
         * lists Alt surfaces as pairs: each Alt colour (Base, Inverted, Neutral, Action, Callout,
         * Accent) is followed directly by its Content token, so the pairs read two lines at a
         * time.
         */
        private val subBrandHotelBackgroundBaseHover: Color
        private val subBrandHotelBackgroundBaseFocus: Color
        private val subBrandHotelBackgroundBaseContent: Color
        private val subBrandHotelBackgroundActionDefault: Color
        private val subBrandHotelBackgroundActionHover: Color
        private val subBrandHotelBackgroundActionFocus: Color
        private val subBrandHotelBackgroundActionContent: Color
        private val subBrandHotelBackgroundDisabledDefault: Color
        private val subBrandHotelBackgroundDisabledContent: Color
        private val subBrandHotelBackgroundAltBase: Color
        private val subBrandHotelBackgroundAltBaseContent: Color
        private val subBrandHotelBackgroundAltInverted: Color
        private val subBrandHotelBackgroundAltInvertedContent: Color
        private val subBrandHotelBackgroundAltNeutral: Color
        private val subBrandHotelBackgroundAltNeutralContent: Color
        private val subBrandHotelBackgroundAltAction: Color
        private val subBrandHotelBackgroundAltActionContent: Color
        private val subBrandHotelBackgroundAltCallout: Color
        private val subBrandHotelBackgroundAltCalloutContent: Color
        private val subBrandHotelBackgroundAltAccent: Color
        private val subBrandHotelBackgroundAltAccentContent: Color

        // SubBrandHotel/Border
        private val subBrandHotelBorderDefault: Color
        /**
         * SubBrandHotel borders use the same grades and states as the Marketing border lists
         * (Default, Mid, Strong, Hover, Focus, Warning) plus Black and White static borders, all
         * in one list of eight.
         */
        private val subBrandHotelBorderMid: Color
        private val subBrandHotelBorderStrong: Color
        private val subBrandHotelBorderHover: Color
        private val subBrandHotelBorderFocus: Color
        private val subBrandHotelBorderWarning: Color
        private val subBrandHotelBorderBlackStatic: Color
        private val subBrandHotelBorderWhiteStatic: Color

        // SubBrandHotel/Chart
        private val subBrandHotelChartOne: Color
        /**
         * The chart palette numbers its series One to Five. It then adds Positive, Negative and a
         * Default token, so series colours and result colours can be chosen separately.
         */
        private val subBrandHotelChartTwo: Color
        private val subBrandHotelChartThree: Color
        private val subBrandHotelChartFour: Color
        private val subBrandHotelChartFive: Color
        private val subBrandHotelChartPositive: Color
        private val subBrandHotelChartNegative: Color
        private val subBrandHotelChartDefault: Color

        // SubBrandHotel/MarketingElevation Base and Inverted
        private val subBrandHotelMarketingElevationAppBaseSurface: Color
        /**
         * Marketing elevations for SubBrandHotel bring back the Base and Inverted split. The App
         * and One levels each have Surface and Content per variant, and the Super level again adds
         * action Default, Hover and Focus content tokens for each variant.
         */
        private val subBrandHotelMarketingElevationAppBaseContent: Color
        private val subBrandHotelMarketingElevationAppInvertedSurface: Color
        private val subBrandHotelMarketingElevationAppInvertedContent: Color
        private val subBrandHotelMarketingElevationOneBaseSurface: Color
        private val subBrandHotelMarketingElevationOneBaseContent: Color
        private val subBrandHotelMarketingElevationOneInvertedSurface: Color
        private val subBrandHotelMarketingElevationOneInvertedContent: Color
        private val subBrandHotelMarketingElevationSuperBaseSurface: Color
        private val subBrandHotelMarketingElevationSuperBaseContentDefault: Color
        private val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Color
        private val subBrandHotelMarketingElevationSuperBaseContentActionHover: Color
        private val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Color
        private val subBrandHotelMarketingElevationSuperInvertedSurface: Color
        private val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color
        private val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color
        private val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color
        private val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color

        // SubBrandHotel/MarketingForeground
        private val subBrandHotelMarketingForegroundNeutralBaseDefault: Color
        /**
         * In the marketing foreground, the action and Surface tokens carry a trailing Surface in
         * their names, unlike the neutral, input and disabled tokens in the same group. Keep that
         * exact suffix when referring to them.
         */
        private val subBrandHotelMarketingForegroundNeutralBaseInactive: Color
        private val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color
        private val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color
        private val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color
        private val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color
        private val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color
        private val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color
        private val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color
        private val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color
        private val subBrandHotelMarketingForegroundInputBaseDefault: Color
        private val subBrandHotelMarketingForegroundInputBasePlaceholder: Color
        private val subBrandHotelMarketingForegroundInputInvertedDefault: Color
        private val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color
        private val subBrandHotelMarketingForegroundDisabledBase: Color
        private val subBrandHotelMarketingForegroundDisabledInverted: Color

        // SubBrandHotel/MarketingBackgroundAction
        private val subBrandHotelMarketingBackgroundActionBaseDefault: Color
        /**
         * The SubBrandHotel marketing action background uses the eight-slot Base and Inverted
         * state layout. It is declared apart from the Marketing accent action tokens even though
         * the slot names line up.
         */
        private val subBrandHotelMarketingBackgroundActionBaseHover: Color
        private val subBrandHotelMarketingBackgroundActionBaseFocus: Color
        private val subBrandHotelMarketingBackgroundActionBaseContent: Color
        private val subBrandHotelMarketingBackgroundActionInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundActionInvertedHover: Color
        private val subBrandHotelMarketingBackgroundActionInvertedFocus: Color
        private val subBrandHotelMarketingBackgroundActionInvertedContent: Color

        // SubBrandHotel/MarketingBackgroundInput
        private val subBrandHotelMarketingBackgroundInputBaseDefault: Color
        /**
         * The marketing input background has one group for inputs. The Marketing family splits
         * inputs into form and search groups, but this sub-brand covers both with a single set of
         * eight slots.
         */
        private val subBrandHotelMarketingBackgroundInputBaseHover: Color
        private val subBrandHotelMarketingBackgroundInputBaseFocus: Color
        private val subBrandHotelMarketingBackgroundInputBaseContent: Color
        private val subBrandHotelMarketingBackgroundInputInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundInputInvertedHover: Color
        private val subBrandHotelMarketingBackgroundInputInvertedFocus: Color
        private val subBrandHotelMarketingBackgroundInputInvertedContent: Color

        // SubBrandHotel/MarketingBackgroundDisabled
        private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color
        /**
         * The disabled marketing background again has only Default and Content per variant, with
         * no interaction states.
         */
        private val subBrandHotelMarketingBackgroundDisabledBaseContent: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color

        // SubBrandHotel/MarketingBorder
        private val subBrandHotelMarketingBorderBaseDefaultSurface: Color
        /**
         * Every marketing border token here ends in Surface. Base and Inverted each list Default,
         * Mid, Strong, Hover and Focus, and neither has Warning or Error tokens.
         */
        private val subBrandHotelMarketingBorderBaseMidSurface: Color
        private val subBrandHotelMarketingBorderBaseStrongSurface: Color
        private val subBrandHotelMarketingBorderBaseHoverSurface: Color
        private val subBrandHotelMarketingBorderBaseFocusSurface: Color
        private val subBrandHotelMarketingBorderInvertedDefaultSurface: Color
        private val subBrandHotelMarketingBorderInvertedMidSurface: Color
        private val subBrandHotelMarketingBorderInvertedStrongSurface: Color
        private val subBrandHotelMarketingBorderInvertedHoverSurface: Color
        private val subBrandHotelMarketingBorderInvertedFocusSurface: Color

        // Illustration colours — private tokens
        private val illustrationBase0A: Color
        /**
         * Illustration base tokens form a grid of a row key and a letter. Rows 1 to 11 each run A
         * to G, while row 0 declares only A, F and G. The row numbers are not zero-padded, so
         * alphabetical sorting puts 10 and 11 before 2.
         */
        private val illustrationBase0F: Color
        private val illustrationBase0G: Color
        private val illustrationBase1A: Color
        private val illustrationBase1B: Color
        private val illustrationBase1C: Color
        private val illustrationBase1D: Color
        private val illustrationBase1E: Color
        private val illustrationBase1F: Color
        private val illustrationBase1G: Color
        private val illustrationBase2A: Color
        private val illustrationBase2B: Color
        private val illustrationBase2C: Color
        private val illustrationBase2D: Color
        private val illustrationBase2E: Color
        private val illustrationBase2F: Color
        private val illustrationBase2G: Color
        private val illustrationBase3A: Color
        private val illustrationBase3B: Color
        private val illustrationBase3C: Color
        private val illustrationBase3D: Color
        private val illustrationBase3E: Color
        private val illustrationBase3F: Color
        private val illustrationBase3G: Color
        private val illustrationBase4A: Color
        private val illustrationBase4B: Color
        private val illustrationBase4C: Color
        private val illustrationBase4D: Color
        private val illustrationBase4E: Color
        private val illustrationBase4F: Color
        private val illustrationBase4G: Color
        private val illustrationBase5A: Color
        private val illustrationBase5B: Color
        private val illustrationBase5C: Color
        private val illustrationBase5D: Color
        private val illustrationBase5E: Color
        private val illustrationBase5F: Color
        private val illustrationBase5G: Color
        private val illustrationBase6A: Color
        private val illustrationBase6B: Color
        private val illustrationBase6C: Color
        private val illustrationBase6D: Color
        private val illustrationBase6E: Color
        private val illustrationBase6F: Color
        private val illustrationBase6G: Color
        private val illustrationBase7A: Color
        private val illustrationBase7B: Color
        private val illustrationBase7C: Color
        private val illustrationBase7D: Color
        private val illustrationBase7E: Color
        private val illustrationBase7F: Color
        private val illustrationBase7G: Color
        private val illustrationBase8A: Color
        private val illustrationBase8B: Color
        private val illustrationBase8C: Color
        private val illustrationBase8D: Color
        private val illustrationBase8E: Color
        private val illustrationBase8F: Color
        private val illustrationBase8G: Color
        private val illustrationBase9A: Color
        private val illustrationBase9B: Color
        private val illustrationBase9C: Color
        private val illustrationBase9D: Color
        private val illustrationBase9E: Color
        private val illustrationBase9F: Color
        private val illustrationBase9G: Color
        private val illustrationBase10A: Color
        private val illustrationBase10B: Color
        private val illustrationBase10C: Color
        private val illustrationBase10D: Color
        private val illustrationBase10E: Color
        private val illustrationBase10F: Color
        private val illustrationBase10G: Color
        private val illustrationBase11A: Color
        private val illustrationBase11B: Color
        private val illustrationBase11C: Color
        private val illustrationBase11D: Color
        private val illustrationBase11E: Color
        private val illustrationBase11F: Color
        private val illustrationBase11G: Color
        /**
         * Named rows follow the numbered ones: Brand, SkinBase, SkinShadow and Hair, each with the
         * full A to G set of seven letters.
         */
        private val illustrationBaseBrandA: Color
        private val illustrationBaseBrandB: Color
        private val illustrationBaseBrandC: Color
        private val illustrationBaseBrandD: Color
        private val illustrationBaseBrandE: Color
        private val illustrationBaseBrandF: Color
        private val illustrationBaseBrandG: Color
        private val illustrationBaseSkinBaseA: Color
        private val illustrationBaseSkinBaseB: Color
        private val illustrationBaseSkinBaseC: Color
        private val illustrationBaseSkinBaseD: Color
        private val illustrationBaseSkinBaseE: Color
        private val illustrationBaseSkinBaseF: Color
        private val illustrationBaseSkinBaseG: Color
        private val illustrationBaseSkinShadowA: Color
        private val illustrationBaseSkinShadowB: Color
        private val illustrationBaseSkinShadowC: Color
        private val illustrationBaseSkinShadowD: Color
        private val illustrationBaseSkinShadowE: Color
        private val illustrationBaseSkinShadowF: Color
        private val illustrationBaseSkinShadowG: Color
        private val illustrationBaseHairA: Color
        private val illustrationBaseHairB: Color
        private val illustrationBaseHairC: Color
        private val illustrationBaseHairD: Color
        private val illustrationBaseHairE: Color
        private val illustrationBaseHairF: Color
        private val illustrationBaseHairG: Color
        /**
         * Mode tokens have one value per row key, 0 to 11 plus Brand, with no letter. Base and
         * Inverted lists each have thirteen entries, one for every numbered row and for Brand.
         */
        private val illustrationModeBase0: Color
        private val illustrationModeBase1: Color
        private val illustrationModeBase2: Color
        private val illustrationModeBase3: Color
        private val illustrationModeBase4: Color
        private val illustrationModeBase5: Color
        private val illustrationModeBase6: Color
        private val illustrationModeBase7: Color
        private val illustrationModeBase8: Color
        private val illustrationModeBase9: Color
        private val illustrationModeBase10: Color
        private val illustrationModeBase11: Color
        private val illustrationModeBaseBrand: Color
        /**
         * The Inverted mode list repeats the Base mode keys in the same order, so each Base mode
         * token has an Inverted partner with the same row key.
         */
        private val illustrationModeInverted0: Color
        private val illustrationModeInverted1: Color
        private val illustrationModeInverted2: Color
        private val illustrationModeInverted3: Color
        private val illustrationModeInverted4: Color
        private val illustrationModeInverted5: Color
        private val illustrationModeInverted6: Color
        private val illustrationModeInverted7: Color
        private val illustrationModeInverted8: Color
        private val illustrationModeInverted9: Color
        private val illustrationModeInverted10: Color
        private val illustrationModeInverted11: Color
        private val illustrationModeInvertedBrand: Color

        // Pseudo/ElevationApp
        private val pseudoElevationAppBaseSurface: Color
        /**
         * Pseudo elevations add FauxContent next to Surface and Content, and each level declares
         * all three for Base and for Inverted.
         */
        private val pseudoElevationAppBaseContent: Color
        private val pseudoElevationAppBaseFauxContent: Color
        private val pseudoElevationAppInvertedSurface: Color
        private val pseudoElevationAppInvertedContent: Color
        private val pseudoElevationAppInvertedFauxContent: Color

        // Pseudo/ElevationOne
        private val pseudoElevationOneBaseSurface: Color
        /**
         * Elevation One uses the same six slots as the App level: Surface, Content, FauxContent,
         * each for Base and Inverted.
         */
        private val pseudoElevationOneBaseContent: Color
        private val pseudoElevationOneBaseFauxContent: Color
        private val pseudoElevationOneInvertedSurface: Color
        private val pseudoElevationOneInvertedContent: Color
        private val pseudoElevationOneInvertedFauxContent: Color

        // Pseudo/ElevationTwo
        private val pseudoElevationTwoBaseSurface: Color
        /**
         * Elevation Two is the deepest of the split levels and keeps the same six-slot shape as
         * the App and One levels.
         */
        private val pseudoElevationTwoBaseContent: Color
        private val pseudoElevationTwoBaseFauxContent: Color
        private val pseudoElevationTwoInvertedSurface: Color
        private val pseudoElevationTwoInvertedContent: Color
        private val pseudoElevationTwoInvertedFauxContent: Color

        // Pseudo/ElevationSuper
        private val pseudoElevationSuperSurface: Color
        /**
         * The Pseudo Super elevation, like the SubBrandHotel one, has no Base and Inverted split.
         * It has one Surface, Content and FauxContent.
         */
        private val pseudoElevationSuperContent: Color
        private val pseudoElevationSuperFauxContent: Color

        // Pseudo/Foreground
        private val pseudoForegroundNeutralBaseDefault: Color
        /**
         * The Pseudo foreground pairs Neutral and Brand with Base and Inverted, four Default
         * tokens in all, with no interaction states.
         */
        private val pseudoForegroundNeutralInvertedDefault: Color
        private val pseudoForegroundBrandBaseDefault: Color
        private val pseudoForegroundBrandInvertedDefault: Color

        // Pseudo/Background
        private val pseudoBackgroundBaseDefault: Color
        /**
         * Pseudo backgrounds for Base, Neutral and Brand each have Default, Content and
         * FauxContent. These are followed by standalone tokens for images, maps, Callout,
         * Positive, Negative and Special.
         */
        private val pseudoBackgroundBaseContent: Color
        private val pseudoBackgroundBaseFauxContent: Color
        private val pseudoBackgroundNeutralDefault: Color
        private val pseudoBackgroundNeutralContent: Color
        private val pseudoBackgroundNeutralFauxContent: Color
        private val pseudoBackgroundBrandDefault: Color
        private val pseudoBackgroundBrandContent: Color
        private val pseudoBackgroundBrandFauxContent: Color
        private val pseudoBackgroundImagePrimary: Color
        private val pseudoBackgroundImageSecondary: Color
        private val pseudoBackgroundMapDefault: Color
        private val pseudoBackgroundMapContent: Color
        private val pseudoBackgroundCallout: Color
        private val pseudoBackgroundPositive: Color
        private val pseudoBackgroundNegative: Color
        private val pseudoBackgroundSpecial: Color

        // Pseudo/Border
        private val pseudoBorderDefault: Color
        /**
         * The Pseudo border has only Default and Strong. The Outline and Device groups that follow
         * are equally small.
         */
        private val pseudoBorderStrong: Color

        // Pseudo/Outline
        private val pseudoOutlineDefault: Color

        // Pseudo/Device
        private val pseudoDevicePrimary: Color
        /**
         * The device pair has a Primary and a Secondary token, the last declarations in the
         * companion object.
         */
        private val pseudoDeviceSecondary: Color
    }
}
