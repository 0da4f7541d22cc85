package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every colour below sits in the companion object, so one copy is shared by all instances. Being
 * private, none of them is reachable through the ColorTokens type or from another class. Adding a
 * token here makes it visible to nobody outside this class.
 */
class DesignColorTokens : ColorTokens {

    // Marketing, sub-brand, illustration and pseudo colour tokens.
    companion object {
        /**
         * This Highlight token stands alone. It has no Base side and no Default, Hover or Focus
         * siblings, unlike every Action group that follows. Kotlin initialises companion
         * properties in declaration order, so a token defined from another token must be declared
         * after it.
         */
        private val marketingBackgroundActionHighlightInvertedContent: Color
        /**
         * Each marketing Action and Input group repeats the same four states: Default, Hover,
         * Focus and Content. Each Base group is mirrored by an Inverted group with the same state
         * names. Keep the two sides in step when adding a state.
         */
        private val marketingBackgroundActionAccentBaseDefault: Color
        private val marketingBackgroundActionAccentBaseHover: Color
        private val marketingBackgroundActionAccentBaseFocus: Color
        private val marketingBackgroundActionAccentBaseContent: Color
        private val marketingBackgroundActionAccentInvertedDefault: Color
        private val marketingBackgroundActionAccentInvertedHover: Color
        private val marketingBackgroundActionAccentInvertedFocus: Color
        private val marketingBackgroundActionAccentInvertedContent: Color
        private val marketingBackgroundInputFormBaseDefault: Color
        private val marketingBackgroundInputFormBaseHover: Color
        private val marketingBackgroundInputFormBaseFocus: Color
        private val marketingBackgroundInputFormBaseContent: Color
        private val marketingBackgroundInputFormInvertedDefault: Color
        private val marketingBackgroundInputFormInvertedHover: Color
        private val marketingBackgroundInputFormInvertedFocus: Color
        private val marketingBackgroundInputFormInvertedContent: Color
        private val marketingBackgroundInputSearchBaseDefault: Color
        private val marketingBackgroundInputSearchBaseHover: Color
        private val marketingBackgroundInputSearchBaseFocus: Color
        private val marketingBackgroundInputSearchBaseContent: Color
        private val marketingBackgroundInputSearchInvertedDefault: Color
        private val marketingBackgroundInputSearchInvertedHover: Color
        private val marketingBackgroundInputSearchInvertedFocus: Color
        private val marketingBackgroundInputSearchInvertedContent: Color
        /**
         * The Disabled groups carry only Default and Content, with no Hover or Focus entries.
         */
        private val marketingBackgroundDisabledBaseDefault: Color
        private val marketingBackgroundDisabledBaseContent: Color
        private val marketingBackgroundDisabledInvertedDefault: Color
        private val marketingBackgroundDisabledInvertedContent: Color
        /**
         * The Static groups come as a Black and a White pair rather than Base and Inverted. They
         * keep the Default, Hover, Focus and Content states.
         */
        private val marketingBackgroundBlackStaticDefault: Color
        private val marketingBackgroundBlackStaticHover: Color
        private val marketingBackgroundBlackStaticFocus: Color
        private val marketingBackgroundBlackStaticContent: Color
        private val marketingBackgroundWhiteStaticDefault: Color
        private val marketingBackgroundWhiteStaticHover: Color
        private val marketingBackgroundWhiteStaticFocus: Color
        private val marketingBackgroundWhiteStaticContent: Color
        /**
         * Base and Inverted borders each list the same seven names: Default, Mid, Strong, Hover,
         * Focus, Warning and Error. The two Static borders that follow have no states at all.
         */
        private val marketingBorderBaseDefault: Color
        private val marketingBorderBaseMid: Color
        private val marketingBorderBaseStrong: Color
        private val marketingBorderBaseHover: Color
        private val marketingBorderBaseFocus: Color
        private val marketingBorderBaseWarning: Color
        private val marketingBorderBaseError: Color
        private val marketingBorderInvertedDefault: Color
        private val marketingBorderInvertedMid: Color
        private val marketingBorderInvertedStrong: Color
        private val marketingBorderInvertedHover: Color
        private val marketingBorderInvertedFocus: Color
        private val marketingBorderInvertedWarning: Color
        private val marketingBorderInvertedError: Color
        private val marketingBorderBlackStatic: Color
        private val marketingBorderWhiteStatic: Color
        /**
         * In the header and menu Foreground Action groups, Activated takes the place of Content in
         * the four-name state set.
         */
        private val marketingComponentHeaderForegroundActionBaseDefault: Color
        private val marketingComponentHeaderForegroundActionBaseHover: Color
        private val marketingComponentHeaderForegroundActionBaseFocus: Color
        private val marketingComponentHeaderForegroundActionBaseActivated: Color
        private val marketingComponentHeaderForegroundActionInvertedDefault: Color
        private val marketingComponentHeaderForegroundActionInvertedHover: Color
        private val marketingComponentHeaderForegroundActionInvertedFocus: Color
        private val marketingComponentHeaderForegroundActionInvertedActivated: Color
        private val marketingComponentHeaderBackgroundBaseDefault: Color
        private val marketingComponentHeaderBackgroundBaseContent: Color
        private val marketingComponentHeaderBackgroundInvertedDefault: Color
        private val marketingComponentHeaderBackgroundInvertedContent: Color
        private val marketingComponentHeaderBackgroundActionBaseDefault: Color
        private val marketingComponentHeaderBackgroundActionBaseHover: Color
        private val marketingComponentHeaderBackgroundActionBaseFocus: Color
        private val marketingComponentHeaderBackgroundActionBaseContent: Color
        private val marketingComponentHeaderBackgroundActionInvertedDefault: Color
        private val marketingComponentHeaderBackgroundActionInvertedHover: Color
        private val marketingComponentHeaderBackgroundActionInvertedFocus: Color
        private val marketingComponentHeaderBackgroundActionInvertedContent: Color
        /**
         * The menu row has Foreground Action and plain Background groups. Unlike the header and
         * the menu, it has no Background Action group.
         */
        private val marketingComponentMenuRowForegroundActionBaseDefault: Color
        private val marketingComponentMenuRowForegroundActionBaseHover: Color
        private val marketingComponentMenuRowForegroundActionBaseFocus: Color
        private val marketingComponentMenuRowForegroundActionBaseActivated: Color
        private val marketingComponentMenuRowForegroundActionInvertedDefault: Color
        private val marketingComponentMenuRowForegroundActionInvertedHover: Color
        private val marketingComponentMenuRowForegroundActionInvertedFocus: Color
        private val marketingComponentMenuRowForegroundActionInvertedActivated: Color
        private val marketingComponentMenuRowBackgroundBaseDefault: Color
        private val marketingComponentMenuRowBackgroundBaseContent: Color
        private val marketingComponentMenuRowBackgroundInvertedDefault: Color
        private val marketingComponentMenuRowBackgroundInvertedContent: Color
        private val marketingComponentMenuForegroundActionBaseDefault: Color
        private val marketingComponentMenuForegroundActionBaseHover: Color
        private val marketingComponentMenuForegroundActionBaseFocus: Color
        private val marketingComponentMenuForegroundActionBaseActivated: Color
        private val marketingComponentMenuForegroundActionInvertedDefault: Color
        private val marketingComponentMenuForegroundActionInvertedHover: Color
        private val marketingComponentMenuForegroundActionInvertedFocus: Color
        private val marketingComponentMenuForegroundActionInvertedActivated: Color
        private val marketingComponentMenuBackgroundBaseDefault: Color
        private val marketingComponentMenuBackgroundBaseContent: Color
        private val marketingComponentMenuBackgroundInvertedDefault: Color
        private val marketingComponentMenuBackgroundInvertedContent: Color
        private val marketingComponentMenuBackgroundActionBaseDefault: Color
        private val marketingComponentMenuBackgroundActionBaseHover: Color
        private val marketingComponentMenuBackgroundActionBaseFocus: Color
        private val marketingComponentMenuBackgroundActionBaseContent: Color
        private val marketingComponentMenuBackgroundActionInvertedDefault: Color
        private val marketingComponentMenuBackgroundActionInvertedHover: Color
        private val marketingComponentMenuBackgroundActionInvertedFocus: Color
        private val marketingComponentMenuBackgroundActionInvertedContent: Color
        /**
         * The Hotel sub-brand tokens outside its Marketing block are not split into Base and
         * Inverted.
         */
        private val subBrandHotelElevationAppSurface: Color
        private val subBrandHotelElevationAppSurfaceAlt: Color
        private val subBrandHotelElevationAppContent: Color
        private val subBrandHotelElevationOneSurface: Color
        private val subBrandHotelElevationOneSurfaceAlt: Color
        private val subBrandHotelElevationOneContent: Color
        /**
         * Only the Super level has separate Action Default, Hover and Focus entries under its
         * content. App and One have a single Content token each.
         */
        private val subBrandHotelElevationSuperSurface: Color
        private val subBrandHotelElevationSuperContentDefault: Color
        private val subBrandHotelElevationSuperContentActionDefault: Color
        private val subBrandHotelElevationSuperContentActionHover: Color
        private val subBrandHotelElevationSuperContentActionFocus: Color
        private val subBrandHotelForegroundBaseDefault: Color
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
        private val subBrandHotelBackgroundBaseDefault: Color
        private val subBrandHotelBackgroundBaseHover: Color
        private val subBrandHotelBackgroundBaseFocus: Color
        private val subBrandHotelBackgroundBaseContent: Color
        private val subBrandHotelBackgroundActionDefault: Color
        private val subBrandHotelBackgroundActionHover: Color
        private val subBrandHotelBackgroundActionFocus: Color
        private val subBrandHotelBackgroundActionContent: Color
        private val subBrandHotelBackgroundDisabledDefault: Color
        private val subBrandHotelBackgroundDisabledContent: Color
        /**
         * The Alt backgrounds come in pairs: each named colour is followed by its own Content
         * token.
         */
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
        /**
         * This border set has Warning but no Error entry, unlike the marketing borders.
         */
        private val subBrandHotelBorderDefault: Color
        private val subBrandHotelBorderMid: Color
        private val subBrandHotelBorderStrong: Color
        private val subBrandHotelBorderHover: Color
        private val subBrandHotelBorderFocus: Color
        private val subBrandHotelBorderWarning: Color
        private val subBrandHotelBorderBlackStatic: Color
        private val subBrandHotelBorderWhiteStatic: Color
        /**
         * There are eight chart colours: five numbered series, Positive, Negative and a Default.
         */
        private val subBrandHotelChartOne: Color
        private val subBrandHotelChartTwo: Color
        private val subBrandHotelChartThree: Color
        private val subBrandHotelChartFour: Color
        private val subBrandHotelChartFive: Color
        private val subBrandHotelChartPositive: Color
        private val subBrandHotelChartNegative: Color
        private val subBrandHotelChartDefault: Color
        /**
         * This Hotel Marketing block brings back the Base and Inverted split. Its Super level
         * again carries Action Default, Hover and Focus content on both sides.
         */
        private val subBrandHotelMarketingElevationAppBaseSurface: Color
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
        private val subBrandHotelMarketingForegroundNeutralBaseDefault: Color
        private val subBrandHotelMarketingForegroundNeutralBaseInactive: Color
        private val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color
        private val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color
        /**
         * The Foreground Action and Border names in this block end in Surface. Names must match
         * exactly wherever they are looked up, so keep that suffix when adding siblings.
         */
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
        private val subBrandHotelMarketingBackgroundActionBaseDefault: Color
        private val subBrandHotelMarketingBackgroundActionBaseHover: Color
        private val subBrandHotelMarketingBackgroundActionBaseFocus: Color
        private val subBrandHotelMarketingBackgroundActionBaseContent: Color
        private val subBrandHotelMarketingBackgroundActionInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundActionInvertedHover: Color
        private val subBrandHotelMarketingBackgroundActionInvertedFocus: Color
        private val subBrandHotelMarketingBackgroundActionInvertedContent: Color
        private val subBrandHotelMarketingBackgroundInputBaseDefault: Color
        private val subBrandHotelMarketingBackgroundInputBaseHover: Color
        private val subBrandHotelMarketingBackgroundInputBaseFocus: Color
        private val subBrandHotelMarketingBackgroundInputBaseContent: Color
        private val subBrandHotelMarketingBackgroundInputInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundInputInvertedHover: Color
        private val subBrandHotelMarketingBackgroundInputInvertedFocus: Color
        private val subBrandHotelMarketingBackgroundInputInvertedContent: Color
        private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledBaseContent: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Color
        private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Color
        private val subBrandHotelMarketingBorderBaseDefaultSurface: Color
        private val subBrandHotelMarketingBorderBaseMidSurface: Color
        private val subBrandHotelMarketingBorderBaseStrongSurface: Color
        private val subBrandHotelMarketingBorderBaseHoverSurface: Color
        private val subBrandHotelMarketingBorderBaseFocusSurface: Color
        private val subBrandHotelMarketingBorderInvertedDefaultSurface: Color
        private val subBrandHotelMarketingBorderInvertedMidSurface: Color
        private val subBrandHotelMarketingBorderInvertedStrongSurface: Color
        private val subBrandHotelMarketingBorderInvertedHoverSurface: Color
        private val subBrandHotelMarketingBorderInvertedFocusSurface: Color
        /**
         * The illustration palette is indexed by row, 0 to 11 plus Brand, with shades A to G. Rows
         * 1 to 11 are complete, while row 0 has only A, F and G. That gives 11 × 7 + 3 = 80
         * numbered entries, plus 7 for Brand.
         */
        private val illustrationBase0A: Color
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
         * Brand uses the same A to G shade letters as the numbered rows.
         */
        private val illustrationBaseBrandA: Color
        private val illustrationBaseBrandB: Color
        private val illustrationBaseBrandC: Color
        private val illustrationBaseBrandD: Color
        private val illustrationBaseBrandE: Color
        private val illustrationBaseBrandF: Color
        private val illustrationBaseBrandG: Color
        /**
         * Skin base, skin shadow and hair are three further seven-shade sets lettered A to G, 21
         * entries in all. They have no row number.
         */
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
         * The Mode tokens have one entry per palette row, 0 to 11 plus Brand, which is 13 each for
         * Base and Inverted. A row added to the palette above needs a matching entry in both
         * lists.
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
        /**
         * The pseudo elevation levels App, One and Two each have Base and Inverted sides, with
         * Surface, Content and FauxContent on each. That makes 3 × 2 × 3 = 18 tokens. Super has a
         * single side, adding three more.
         */
        private val pseudoElevationAppBaseSurface: Color
        private val pseudoElevationAppBaseContent: Color
        private val pseudoElevationAppBaseFauxContent: Color
        private val pseudoElevationAppInvertedSurface: Color
        private val pseudoElevationAppInvertedContent: Color
        private val pseudoElevationAppInvertedFauxContent: Color
        private val pseudoElevationOneBaseSurface: Color
        private val pseudoElevationOneBaseContent: Color
        private val pseudoElevationOneBaseFauxContent: Color
        private val pseudoElevationOneInvertedSurface: Color
        private val pseudoElevationOneInvertedContent: Color
        private val pseudoElevationOneInvertedFauxContent: Color
        private val pseudoElevationTwoBaseSurface: Color
        private val pseudoElevationTwoBaseContent: Color
        private val pseudoElevationTwoBaseFauxContent: Color
        private val pseudoElevationTwoInvertedSurface: Color
        private val pseudoElevationTwoInvertedContent: Color
        private val pseudoElevationTwoInvertedFauxContent: Color
        private val pseudoElevationSuperSurface: Color
        private val pseudoElevationSuperContent: Color
        private val pseudoElevationSuperFauxContent: Color
        /**
         * Pseudo foregrounds pair Base and Inverted for both Neutral and Brand, with Default as
         * the only state.
         */
        private val pseudoForegroundNeutralBaseDefault: Color
        private val pseudoForegroundNeutralInvertedDefault: Color
        private val pseudoForegroundBrandBaseDefault: Color
        private val pseudoForegroundBrandInvertedDefault: Color
        /**
         * Base, Neutral and Brand backgrounds each carry Default, Content and FauxContent. Map
         * stops at Default and Content, and the remaining backgrounds are single tokens.
         */
        private val pseudoBackgroundBaseDefault: Color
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
        /**
         * Pseudo border and outline tokens have no Base or Inverted split.
         */
        private val pseudoBorderDefault: Color
        private val pseudoBorderStrong: Color
        private val pseudoOutlineDefault: Color
        /**
         * The Device tokens are the last entries, a Primary and Secondary pair.
         */
        private val pseudoDevicePrimary: Color
        private val pseudoDeviceSecondary: Color
    }
}
