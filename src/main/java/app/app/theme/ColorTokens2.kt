/*
 * Declares one object holding private 64-bit colour tokens, each named from broad to narrow:
 * palette, then area or component, then role, then a Base or Inverted variant where one exists,
 * then a state such as Default, Hover, Focus, Content or Activated. Most groups are symmetric, so
 * a Base set has an Inverted twin with the same states in the same order. Every field is a private
 * val, so only the object's own code can read it, and each keeps one value from initialization
 * onward. As a Kotlin object it has a single instance, created on first access, and it implements
 * ColorTokens.
 */
package app.theme

// This file is an excerpt of a larger class. It holds a block of private colour-token
// fields for the marketing, sub-brand hotel, illustration and pseudo-element palettes.
// The other parts of the class declare its remaining members and assign these values.
object ColorTokens2 : ColorTokens {

    // -------------------------------------------------------------------
    // Marketing tokens
    // -------------------------------------------------------------------

    private val marketingBackgroundActionHighlightInvertedContent: Long
    /**
     * Accent action backgrounds repeat the highlight pattern. Each variant has Default, Hover and
     * Focus fills plus a Content entry, so one control state set needs four tokens per variant.
     */
    private val marketingBackgroundActionAccentBaseDefault: Long
    private val marketingBackgroundActionAccentBaseHover: Long
    private val marketingBackgroundActionAccentBaseFocus: Long
    private val marketingBackgroundActionAccentBaseContent: Long
    private val marketingBackgroundActionAccentInvertedDefault: Long
    private val marketingBackgroundActionAccentInvertedHover: Long
    private val marketingBackgroundActionAccentInvertedFocus: Long
    private val marketingBackgroundActionAccentInvertedContent: Long
    /**
     * Form inputs use the same four-entry shape for both Base and Inverted. Every Base state has
     * an Inverted counterpart, so code that picks a state and then a variant finds a field either
     * way.
     */
    private val marketingBackgroundInputFormBaseDefault: Long
    private val marketingBackgroundInputFormBaseHover: Long
    private val marketingBackgroundInputFormBaseFocus: Long
    private val marketingBackgroundInputFormBaseContent: Long
    private val marketingBackgroundInputFormInvertedDefault: Long
    private val marketingBackgroundInputFormInvertedHover: Long
    private val marketingBackgroundInputFormInvertedFocus: Long
    private val marketingBackgroundInputFormInvertedContent: Long
    /**
     * Search inputs get their own fields with the same shape as form inputs, so the two input
     * kinds can take different colours without sharing a token.
     */
    private val marketingBackgroundInputSearchBaseDefault: Long
    private val marketingBackgroundInputSearchBaseHover: Long
    private val marketingBackgroundInputSearchBaseFocus: Long
    private val marketingBackgroundInputSearchBaseContent: Long
    private val marketingBackgroundInputSearchInvertedDefault: Long
    private val marketingBackgroundInputSearchInvertedHover: Long
    private val marketingBackgroundInputSearchInvertedFocus: Long
    private val marketingBackgroundInputSearchInvertedContent: Long
    /**
     * Disabled backgrounds carry only Default and Content per variant, with no Hover or Focus
     * entries, so a lookup by interaction state has nothing to return for disabled.
     */
    private val marketingBackgroundDisabledBaseDefault: Long
    private val marketingBackgroundDisabledBaseContent: Long
    private val marketingBackgroundDisabledInvertedDefault: Long
    private val marketingBackgroundDisabledInvertedContent: Long
    /**
     * The static black and white sets have no Base or Inverted split. Their four states appear
     * once per colour, so they read the same on either variant.
     */
    private val marketingBackgroundBlackStaticDefault: Long
    private val marketingBackgroundBlackStaticHover: Long
    private val marketingBackgroundBlackStaticFocus: Long
    private val marketingBackgroundBlackStaticContent: Long
    private val marketingBackgroundWhiteStaticDefault: Long
    private val marketingBackgroundWhiteStaticHover: Long
    private val marketingBackgroundWhiteStaticFocus: Long
    private val marketingBackgroundWhiteStaticContent: Long
    /**
     * Each border variant holds seven entries in a fixed order: the Default, Mid and Strong
     * strengths, then the Hover and Focus states, then Warning and Error.
     */
    private val marketingBorderBaseDefault: Long
    private val marketingBorderBaseMid: Long
    private val marketingBorderBaseStrong: Long
    private val marketingBorderBaseHover: Long
    private val marketingBorderBaseFocus: Long
    private val marketingBorderBaseWarning: Long
    private val marketingBorderBaseError: Long
    private val marketingBorderInvertedDefault: Long
    private val marketingBorderInvertedMid: Long
    private val marketingBorderInvertedStrong: Long
    private val marketingBorderInvertedHover: Long
    private val marketingBorderInvertedFocus: Long
    private val marketingBorderInvertedWarning: Long
    private val marketingBorderInvertedError: Long
    /**
     * The static borders are single tokens with no variant and no states.
     */
    private val marketingBorderBlackStatic: Long
    private val marketingBorderWhiteStatic: Long
    /**
     * Header foreground actions use Activated as their fourth state where background groups use
     * Content. The menu-row and menu foreground groups below use the same four-state pattern.
     */
    private val marketingComponentHeaderForegroundActionBaseDefault: Long
    private val marketingComponentHeaderForegroundActionBaseHover: Long
    private val marketingComponentHeaderForegroundActionBaseFocus: Long
    private val marketingComponentHeaderForegroundActionBaseActivated: Long
    private val marketingComponentHeaderForegroundActionInvertedDefault: Long
    private val marketingComponentHeaderForegroundActionInvertedHover: Long
    private val marketingComponentHeaderForegroundActionInvertedFocus: Long
    private val marketingComponentHeaderForegroundActionInvertedActivated: Long
    /**
     * Plain header backgrounds hold only a fill and its Content per variant. The hover and focus
     * fills are kept in the separate action group that follows.
     */
    private val marketingComponentHeaderBackgroundBaseDefault: Long
    private val marketingComponentHeaderBackgroundBaseContent: Long
    private val marketingComponentHeaderBackgroundInvertedDefault: Long
    private val marketingComponentHeaderBackgroundInvertedContent: Long
    /**
     * Header action backgrounds add Hover and Focus to Default and Content for each variant. This
     * gives eight fields that match the menu action backgrounds name for name, apart from the
     * component segment.
     */
    private val marketingComponentHeaderBackgroundActionBaseDefault: Long
    private val marketingComponentHeaderBackgroundActionBaseHover: Long
    private val marketingComponentHeaderBackgroundActionBaseFocus: Long
    private val marketingComponentHeaderBackgroundActionBaseContent: Long
    private val marketingComponentHeaderBackgroundActionInvertedDefault: Long
    private val marketingComponentHeaderBackgroundActionInvertedHover: Long
    private val marketingComponentHeaderBackgroundActionInvertedFocus: Long
    private val marketingComponentHeaderBackgroundActionInvertedContent: Long
    /**
     * Menu rows reuse the header's foreground pattern: Default, Hover, Focus and Activated for
     * Base and again for Inverted.
     */
    private val marketingComponentMenuRowForegroundActionBaseDefault: Long
    private val marketingComponentMenuRowForegroundActionBaseHover: Long
    private val marketingComponentMenuRowForegroundActionBaseFocus: Long
    private val marketingComponentMenuRowForegroundActionBaseActivated: Long
    private val marketingComponentMenuRowForegroundActionInvertedDefault: Long
    private val marketingComponentMenuRowForegroundActionInvertedHover: Long
    private val marketingComponentMenuRowForegroundActionInvertedFocus: Long
    private val marketingComponentMenuRowForegroundActionInvertedActivated: Long
    /**
     * Menu rows declare only plain Default and Content backgrounds per variant. Unlike header and
     * menu, they have no action background group with hover and focus fills.
     */
    private val marketingComponentMenuRowBackgroundBaseDefault: Long
    private val marketingComponentMenuRowBackgroundBaseContent: Long
    private val marketingComponentMenuRowBackgroundInvertedDefault: Long
    private val marketingComponentMenuRowBackgroundInvertedContent: Long
    /**
     * Menu foreground actions match the header and menu-row groups, with four states per variant
     * ending in Activated.
     */
    private val marketingComponentMenuForegroundActionBaseDefault: Long
    private val marketingComponentMenuForegroundActionBaseHover: Long
    private val marketingComponentMenuForegroundActionBaseFocus: Long
    private val marketingComponentMenuForegroundActionBaseActivated: Long
    private val marketingComponentMenuForegroundActionInvertedDefault: Long
    private val marketingComponentMenuForegroundActionInvertedHover: Long
    private val marketingComponentMenuForegroundActionInvertedFocus: Long
    private val marketingComponentMenuForegroundActionInvertedActivated: Long
    /**
     * Plain menu backgrounds hold a fill and Content per variant, just as the header's do.
     */
    private val marketingComponentMenuBackgroundBaseDefault: Long
    private val marketingComponentMenuBackgroundBaseContent: Long
    private val marketingComponentMenuBackgroundInvertedDefault: Long
    private val marketingComponentMenuBackgroundInvertedContent: Long
    /**
     * Menu action backgrounds mirror the header action backgrounds entry for entry, so changing
     * one usually means checking its counterpart.
     */
    private val marketingComponentMenuBackgroundActionBaseDefault: Long
    private val marketingComponentMenuBackgroundActionBaseHover: Long
    private val marketingComponentMenuBackgroundActionBaseFocus: Long
    private val marketingComponentMenuBackgroundActionBaseContent: Long
    private val marketingComponentMenuBackgroundActionInvertedDefault: Long
    private val marketingComponentMenuBackgroundActionInvertedHover: Long
    private val marketingComponentMenuBackgroundActionInvertedFocus: Long
    private val marketingComponentMenuBackgroundActionInvertedContent: Long

    // -------------------------------------------------------------------
    // Sub-brand hotel tokens
    // -------------------------------------------------------------------

    private val subBrandHotelElevationAppSurface: Long
    /**
     * The App and One elevations each have a Surface, an alternate SurfaceAlt and a Content
     * colour. Unlike the hotel marketing elevations further down, this group has no Base or
     * Inverted split.
     */
    private val subBrandHotelElevationAppSurfaceAlt: Long
    private val subBrandHotelElevationAppContent: Long
    private val subBrandHotelElevationOneSurface: Long
    private val subBrandHotelElevationOneSurfaceAlt: Long
    private val subBrandHotelElevationOneContent: Long
    /**
     * The Super elevation has no SurfaceAlt. Its content comes as ContentDefault plus a
     * ContentAction trio of Default, Hover and Focus, so interactive content on it has its own
     * states.
     */
    private val subBrandHotelElevationSuperSurface: Long
    private val subBrandHotelElevationSuperContentDefault: Long
    private val subBrandHotelElevationSuperContentActionDefault: Long
    private val subBrandHotelElevationSuperContentActionHover: Long
    private val subBrandHotelElevationSuperContentActionFocus: Long
    /**
     * Hotel foregrounds are flat single tokens with no variant split. Only Neutral (Default,
     * Inactive), Action (Default, Hover, Focus) and Input (Default, Placeholder) have more than
     * one entry.
     */
    private val subBrandHotelForegroundBaseDefault: Long
    private val subBrandHotelForegroundNeutralDefault: Long
    private val subBrandHotelForegroundNeutralInactive: Long
    private val subBrandHotelForegroundActionDefault: Long
    private val subBrandHotelForegroundActionHover: Long
    private val subBrandHotelForegroundActionFocus: Long
    private val subBrandHotelForegroundCalloutDefault: Long
    private val subBrandHotelForegroundAccentDefault: Long
    private val subBrandHotelForegroundInputDefault: Long
    private val subBrandHotelForegroundInputPlaceholder: Long
    /**
     * Disabled foreground is one token with no state suffix.
     */
    private val subBrandHotelForegroundDisabled: Long
    private val subBrandHotelForegroundBlackStatic: Long
    private val subBrandHotelForegroundWhiteStatic: Long
    /**
     * The Nav foreground stands apart from the Neutral and Action groups.
     */
    private val subBrandHotelForegroundNavDefault: Long
    /**
     * Base backgrounds follow the four-entry pattern of Default, Hover, Focus and Content with no
     * Inverted twin.
     */
    private val subBrandHotelBackgroundBaseDefault: Long
    private val subBrandHotelBackgroundBaseHover: Long
    private val subBrandHotelBackgroundBaseFocus: Long
    private val subBrandHotelBackgroundBaseContent: Long
    /**
     * Action backgrounds use the same four entries as Base.
     */
    private val subBrandHotelBackgroundActionDefault: Long
    private val subBrandHotelBackgroundActionHover: Long
    private val subBrandHotelBackgroundActionFocus: Long
    private val subBrandHotelBackgroundActionContent: Long
    /**
     * Disabled backgrounds keep only the fill and its Content.
     */
    private val subBrandHotelBackgroundDisabledDefault: Long
    private val subBrandHotelBackgroundDisabledContent: Long
    /**
     * Alt backgrounds come in six fill-and-content pairs: Base, Inverted, Neutral, Action, Callout
     * and Accent. The fill name has no Default suffix, and its partner adds Content.
     */
    private val subBrandHotelBackgroundAltBase: Long
    private val subBrandHotelBackgroundAltBaseContent: Long
    private val subBrandHotelBackgroundAltInverted: Long
    private val subBrandHotelBackgroundAltInvertedContent: Long
    private val subBrandHotelBackgroundAltNeutral: Long
    private val subBrandHotelBackgroundAltNeutralContent: Long
    private val subBrandHotelBackgroundAltAction: Long
    private val subBrandHotelBackgroundAltActionContent: Long
    private val subBrandHotelBackgroundAltCallout: Long
    private val subBrandHotelBackgroundAltCalloutContent: Long
    private val subBrandHotelBackgroundAltAccent: Long
    private val subBrandHotelBackgroundAltAccentContent: Long
    /**
     * Hotel borders hold Default, Mid and Strong strengths plus Hover, Focus and Warning, all
     * without a Base or Inverted split.
     */
    private val subBrandHotelBorderDefault: Long
    private val subBrandHotelBorderMid: Long
    private val subBrandHotelBorderStrong: Long
    private val subBrandHotelBorderHover: Long
    private val subBrandHotelBorderFocus: Long
    private val subBrandHotelBorderWarning: Long
    /**
     * Static hotel borders are single black and white tokens.
     */
    private val subBrandHotelBorderBlackStatic: Long
    private val subBrandHotelBorderWhiteStatic: Long
    /**
     * Chart colours are five series named One to Five, followed by the Positive, Negative and
     * Default entries.
     */
    private val subBrandHotelChartOne: Long
    private val subBrandHotelChartTwo: Long
    private val subBrandHotelChartThree: Long
    private val subBrandHotelChartFour: Long
    private val subBrandHotelChartFive: Long
    private val subBrandHotelChartPositive: Long
    private val subBrandHotelChartNegative: Long
    private val subBrandHotelChartDefault: Long
    /**
     * Hotel marketing elevations do split into Base and Inverted. App and One each carry only
     * Surface and Content per variant.
     */
    private val subBrandHotelMarketingElevationAppBaseSurface: Long
    private val subBrandHotelMarketingElevationAppBaseContent: Long
    private val subBrandHotelMarketingElevationAppInvertedSurface: Long
    private val subBrandHotelMarketingElevationAppInvertedContent: Long
    private val subBrandHotelMarketingElevationOneBaseSurface: Long
    private val subBrandHotelMarketingElevationOneBaseContent: Long
    private val subBrandHotelMarketingElevationOneInvertedSurface: Long
    private val subBrandHotelMarketingElevationOneInvertedContent: Long
    /**
     * The Super base elevation repeats the non-marketing Super shape: a surface, ContentDefault,
     * and ContentAction with Default, Hover and Focus.
     */
    private val subBrandHotelMarketingElevationSuperBaseSurface: Long
    private val subBrandHotelMarketingElevationSuperBaseContentDefault: Long
    private val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Long
    private val subBrandHotelMarketingElevationSuperBaseContentActionHover: Long
    private val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Long
    /**
     * The Super inverted elevation mirrors the Super base entry for entry.
     */
    private val subBrandHotelMarketingElevationSuperInvertedSurface: Long
    private val subBrandHotelMarketingElevationSuperInvertedContentDefault: Long
    private val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Long
    private val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Long
    private val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Long
    /**
     * Neutral foregrounds have Default and Inactive for each variant.
     */
    private val subBrandHotelMarketingForegroundNeutralBaseDefault: Long
    private val subBrandHotelMarketingForegroundNeutralBaseInactive: Long
    private val subBrandHotelMarketingForegroundNeutralInvertedDefault: Long
    private val subBrandHotelMarketingForegroundNeutralInvertedInactive: Long
    /**
     * Action foreground names put Surface after the state (DefaultSurface, HoverSurface,
     * FocusSurface). Code that builds these names from parts must append that suffix.
     */
    private val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Long
    private val subBrandHotelMarketingForegroundActionBaseHoverSurface: Long
    private val subBrandHotelMarketingForegroundActionBaseFocusSurface: Long
    private val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Long
    private val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Long
    private val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Long
    /**
     * Input foregrounds pair Default with Placeholder for each variant.
     */
    private val subBrandHotelMarketingForegroundInputBaseDefault: Long
    private val subBrandHotelMarketingForegroundInputBasePlaceholder: Long
    private val subBrandHotelMarketingForegroundInputInvertedDefault: Long
    private val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Long
    /**
     * Disabled foregrounds are one token per variant with no state suffix.
     */
    private val subBrandHotelMarketingForegroundDisabledBase: Long
    private val subBrandHotelMarketingForegroundDisabledInverted: Long
    /**
     * Action backgrounds have four entries per variant: Default, Hover, Focus and Content.
     */
    private val subBrandHotelMarketingBackgroundActionBaseDefault: Long
    private val subBrandHotelMarketingBackgroundActionBaseHover: Long
    private val subBrandHotelMarketingBackgroundActionBaseFocus: Long
    private val subBrandHotelMarketingBackgroundActionBaseContent: Long
    private val subBrandHotelMarketingBackgroundActionInvertedDefault: Long
    private val subBrandHotelMarketingBackgroundActionInvertedHover: Long
    private val subBrandHotelMarketingBackgroundActionInvertedFocus: Long
    private val subBrandHotelMarketingBackgroundActionInvertedContent: Long
    /**
     * Hotel marketing has a single Input background group. The marketing palette, by contrast,
     * splits inputs into Form and Search.
     */
    private val subBrandHotelMarketingBackgroundInputBaseDefault: Long
    private val subBrandHotelMarketingBackgroundInputBaseHover: Long
    private val subBrandHotelMarketingBackgroundInputBaseFocus: Long
    private val subBrandHotelMarketingBackgroundInputBaseContent: Long
    private val subBrandHotelMarketingBackgroundInputInvertedDefault: Long
    private val subBrandHotelMarketingBackgroundInputInvertedHover: Long
    private val subBrandHotelMarketingBackgroundInputInvertedFocus: Long
    private val subBrandHotelMarketingBackgroundInputInvertedContent: Long
    /**
     * Disabled backgrounds keep only Default and Content per variant.
     */
    private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Long
    private val subBrandHotelMarketingBackgroundDisabledBaseContent: Long
    private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Long
    private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Long
    /**
     * Hotel marketing borders have five entries per variant (Default, Mid, Strong, Hover, Focus),
     * each ending in Surface like the action foregrounds.
     */
    private val subBrandHotelMarketingBorderBaseDefaultSurface: Long
    private val subBrandHotelMarketingBorderBaseMidSurface: Long
    private val subBrandHotelMarketingBorderBaseStrongSurface: Long
    private val subBrandHotelMarketingBorderBaseHoverSurface: Long
    private val subBrandHotelMarketingBorderBaseFocusSurface: Long
    private val subBrandHotelMarketingBorderInvertedDefaultSurface: Long
    private val subBrandHotelMarketingBorderInvertedMidSurface: Long
    private val subBrandHotelMarketingBorderInvertedStrongSurface: Long
    private val subBrandHotelMarketingBorderInvertedHoverSurface: Long
    private val subBrandHotelMarketingBorderInvertedFocusSurface: Long

    // ===============================================================
    // Illustration tokens
    // ===============================================================

    private val illustrationBase0A: Long
    /**
     * Ramp 0 declares only the letters A, F and G. A lookup that combines ramp number and letter
     * therefore finds no field for 0B through 0E.
     */
    private val illustrationBase0F: Long
    private val illustrationBase0G: Long
    /**
     * Ramps 1 through 11 each declare all seven letters A to G. That gives 77 fields, or 80
     * numbered-ramp fields once ramp 0 is counted.
     */
    private val illustrationBase1A: Long
    private val illustrationBase1B: Long
    private val illustrationBase1C: Long
    private val illustrationBase1D: Long
    private val illustrationBase1E: Long
    private val illustrationBase1F: Long
    private val illustrationBase1G: Long
    private val illustrationBase2A: Long
    private val illustrationBase2B: Long
    private val illustrationBase2C: Long
    private val illustrationBase2D: Long
    private val illustrationBase2E: Long
    private val illustrationBase2F: Long
    private val illustrationBase2G: Long
    private val illustrationBase3A: Long
    private val illustrationBase3B: Long
    private val illustrationBase3C: Long
    private val illustrationBase3D: Long
    private val illustrationBase3E: Long
    private val illustrationBase3F: Long
    private val illustrationBase3G: Long
    private val illustrationBase4A: Long
    private val illustrationBase4B: Long
    private val illustrationBase4C: Long
    private val illustrationBase4D: Long
    private val illustrationBase4E: Long
    private val illustrationBase4F: Long
    private val illustrationBase4G: Long
    private val illustrationBase5A: Long
    private val illustrationBase5B: Long
    private val illustrationBase5C: Long
    private val illustrationBase5D: Long
    private val illustrationBase5E: Long
    private val illustrationBase5F: Long
    private val illustrationBase5G: Long
    private val illustrationBase6A: Long
    private val illustrationBase6B: Long
    private val illustrationBase6C: Long
    private val illustrationBase6D: Long
    private val illustrationBase6E: Long
    private val illustrationBase6F: Long
    private val illustrationBase6G: Long
    private val illustrationBase7A: Long
    private val illustrationBase7B: Long
    private val illustrationBase7C: Long
    private val illustrationBase7D: Long
    private val illustrationBase7E: Long
    private val illustrationBase7F: Long
    private val illustrationBase7G: Long
    private val illustrationBase8A: Long
    private val illustrationBase8B: Long
    private val illustrationBase8C: Long
    private val illustrationBase8D: Long
    private val illustrationBase8E: Long
    private val illustrationBase8F: Long
    private val illustrationBase8G: Long
    private val illustrationBase9A: Long
    private val illustrationBase9B: Long
    private val illustrationBase9C: Long
    private val illustrationBase9D: Long
    private val illustrationBase9E: Long
    private val illustrationBase9F: Long
    private val illustrationBase9G: Long
    private val illustrationBase10A: Long
    private val illustrationBase10B: Long
    private val illustrationBase10C: Long
    private val illustrationBase10D: Long
    private val illustrationBase10E: Long
    private val illustrationBase10F: Long
    private val illustrationBase10G: Long
    private val illustrationBase11A: Long
    private val illustrationBase11B: Long
    private val illustrationBase11C: Long
    private val illustrationBase11D: Long
    private val illustrationBase11E: Long
    private val illustrationBase11F: Long
    private val illustrationBase11G: Long

    // Brand
    private val illustrationBaseBrandA: Long
    /**
     * The Brand ramp uses the same seven letters A to G as the numbered ramps, with a name in
     * place of a number.
     */
    private val illustrationBaseBrandB: Long
    private val illustrationBaseBrandC: Long
    private val illustrationBaseBrandD: Long
    private val illustrationBaseBrandE: Long
    private val illustrationBaseBrandF: Long
    private val illustrationBaseBrandG: Long

    // Skin
    private val illustrationBaseSkinBaseA: Long
    /**
     * Skin is split into a Base ramp and a Shadow ramp, each lettered A to G, so every base letter
     * has a shadow entry with the same letter.
     */
    private val illustrationBaseSkinBaseB: Long
    private val illustrationBaseSkinBaseC: Long
    private val illustrationBaseSkinBaseD: Long
    private val illustrationBaseSkinBaseE: Long
    private val illustrationBaseSkinBaseF: Long
    private val illustrationBaseSkinBaseG: Long
    /**
     * The shadow letters line up one-to-one with the skin base letters above.
     */
    private val illustrationBaseSkinShadowA: Long
    private val illustrationBaseSkinShadowB: Long
    private val illustrationBaseSkinShadowC: Long
    private val illustrationBaseSkinShadowD: Long
    private val illustrationBaseSkinShadowE: Long
    private val illustrationBaseSkinShadowF: Long
    private val illustrationBaseSkinShadowG: Long

    // Hair
    private val illustrationBaseHairA: Long
    /**
     * Hair is a single A-to-G ramp with no shadow split.
     */
    private val illustrationBaseHairB: Long
    private val illustrationBaseHairC: Long
    private val illustrationBaseHairD: Long
    private val illustrationBaseHairE: Long
    private val illustrationBaseHairF: Long
    private val illustrationBaseHairG: Long

    /**
     * Mode tokens carry one entry per ramp with no letter: Base0 to Base11 plus BaseBrand, 13 in
     * all. Skin and hair have no mode entries.
     */
    private val illustrationModeBase0: Long
    private val illustrationModeBase1: Long
    private val illustrationModeBase2: Long
    private val illustrationModeBase3: Long
    private val illustrationModeBase4: Long
    private val illustrationModeBase5: Long
    private val illustrationModeBase6: Long
    private val illustrationModeBase7: Long
    private val illustrationModeBase8: Long
    private val illustrationModeBase9: Long
    private val illustrationModeBase10: Long
    private val illustrationModeBase11: Long
    private val illustrationModeBaseBrand: Long
    /**
     * The Inverted mode entries mirror Base index for index, from 0 to 11 plus Brand, again 13
     * entries.
     */
    private val illustrationModeInverted0: Long
    private val illustrationModeInverted1: Long
    private val illustrationModeInverted2: Long
    private val illustrationModeInverted3: Long
    private val illustrationModeInverted4: Long
    private val illustrationModeInverted5: Long
    private val illustrationModeInverted6: Long
    private val illustrationModeInverted7: Long
    private val illustrationModeInverted8: Long
    private val illustrationModeInverted9: Long
    private val illustrationModeInverted10: Long
    private val illustrationModeInverted11: Long
    private val illustrationModeInvertedBrand: Long

    // -------------------------------------------------------------------
    // Pseudo tokens
    // -------------------------------------------------------------------

    private val pseudoElevationAppBaseSurface: Long
    private val pseudoElevationAppBaseContent: Long
    /**
     * Every pseudo elevation and the Base, Neutral and Brand backgrounds pair Content with a
     * FauxContent sibling. Changing one of the pair usually means checking the other.
     */
    private val pseudoElevationAppBaseFauxContent: Long
    private val pseudoElevationAppInvertedSurface: Long
    private val pseudoElevationAppInvertedContent: Long
    private val pseudoElevationAppInvertedFauxContent: Long
    private val pseudoElevationOneBaseSurface: Long
    private val pseudoElevationOneBaseContent: Long
    private val pseudoElevationOneBaseFauxContent: Long
    private val pseudoElevationOneInvertedSurface: Long
    private val pseudoElevationOneInvertedContent: Long
    private val pseudoElevationOneInvertedFauxContent: Long
    private val pseudoElevationTwoBaseSurface: Long
    private val pseudoElevationTwoBaseContent: Long
    private val pseudoElevationTwoBaseFauxContent: Long
    private val pseudoElevationTwoInvertedSurface: Long
    private val pseudoElevationTwoInvertedContent: Long
    private val pseudoElevationTwoInvertedFauxContent: Long
    /**
     * The Super elevation is a single triple with no Base or Inverted split.
     */
    private val pseudoElevationSuperSurface: Long
    private val pseudoElevationSuperContent: Long
    private val pseudoElevationSuperFauxContent: Long
    /**
     * Pseudo foregrounds hold only Default, once for each Neutral and Brand variant.
     */
    private val pseudoForegroundNeutralBaseDefault: Long
    private val pseudoForegroundNeutralInvertedDefault: Long
    private val pseudoForegroundBrandBaseDefault: Long
    private val pseudoForegroundBrandInvertedDefault: Long
    /**
     * Here Base, Neutral and Brand are background roles rather than variants. Each has a Default
     * fill with Content and FauxContent, and none has an Inverted twin.
     */
    private val pseudoBackgroundBaseDefault: Long
    private val pseudoBackgroundBaseContent: Long
    private val pseudoBackgroundBaseFauxContent: Long
    private val pseudoBackgroundNeutralDefault: Long
    private val pseudoBackgroundNeutralContent: Long
    private val pseudoBackgroundNeutralFauxContent: Long
    private val pseudoBackgroundBrandDefault: Long
    private val pseudoBackgroundBrandContent: Long
    private val pseudoBackgroundBrandFauxContent: Long
    /**
     * The image backgrounds come as Primary and Secondary, with no content pair.
     */
    private val pseudoBackgroundImagePrimary: Long
    private val pseudoBackgroundImageSecondary: Long
    /**
     * The map background pairs a Default fill with its Content.
     */
    private val pseudoBackgroundMapDefault: Long
    private val pseudoBackgroundMapContent: Long
    /**
     * Callout, Positive, Negative and Special are single fills with no Content entry.
     */
    private val pseudoBackgroundCallout: Long
    private val pseudoBackgroundPositive: Long
    private val pseudoBackgroundNegative: Long
    private val pseudoBackgroundSpecial: Long
    /**
     * Borders hold Default and Strong, while the outline is a separate single token.
     */
    private val pseudoBorderDefault: Long
    private val pseudoBorderStrong: Long
    private val pseudoOutlineDefault: Long
    /**
     * The device colours come as Primary and Secondary with no variant or state.
     */
    private val pseudoDevicePrimary: Long
    private val pseudoDeviceSecondary: Long
}
