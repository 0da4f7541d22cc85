/*
 * Holds a large, fixed set of private Long values in the companion object of CartContext, grouped
 * by name prefix: marketing, subBrandHotel, subBrandHotelMarketing, illustration and pseudo. Each
 * group is split along the same few name axes: Base against Inverted, and a state suffix such as
 * Default, Hover, Focus, Content or Activated. Because the fields live in the companion, one copy
 * is shared by every CartContext instance. Because they are private, only code inside CartContext
 * and its companion can read them. No method in the companion reads or writes them.
 */
package app.theme

/**
 * CartContext names CartContextAbstractTestParent as its supertype without a constructor call, so
 * Kotlin treats it as an interface the class implements. The class is not open, so no subclass can
 * inherit or override anything here.
 */
class CartContext : CartContextAbstractTestParent {
    /**
     * Everything below is a companion val, so it is set once per class rather than per instance,
     * and it cannot be reassigned afterwards. Callers outside CartContext cannot reach any of it,
     * because every member is private.
     */
    companion object {
        /**
         * This is the only Highlight field in the marketing background set. Unlike the Accent
         * pairs that follow, it exists only in the Inverted variant and only with the Content
         * suffix.
         */
        private val marketingBackgroundActionHighlightInvertedContent: Long
        /**
         * The Accent fields come in two blocks of four, Base and then Inverted. Each block uses
         * the suffixes Default, Hover, Focus and Content in that order, and the same order repeats
         * through the other marketing action and input groups.
         */
        private val marketingBackgroundActionAccentBaseDefault: Long
        private val marketingBackgroundActionAccentBaseHover: Long
        private val marketingBackgroundActionAccentBaseFocus: Long
        private val marketingBackgroundActionAccentBaseContent: Long
        /**
         * This Inverted Accent block mirrors the Base block above one for one. Adding a state to
         * one side without the other breaks the pairing that the rest of the file keeps.
         */
        private val marketingBackgroundActionAccentInvertedDefault: Long
        private val marketingBackgroundActionAccentInvertedHover: Long
        private val marketingBackgroundActionAccentInvertedFocus: Long
        private val marketingBackgroundActionAccentInvertedContent: Long
        private val marketingBackgroundInputFormBaseDefault: Long
        private val marketingBackgroundInputFormBaseHover: Long
        private val marketingBackgroundInputFormBaseFocus: Long
        private val marketingBackgroundInputFormBaseContent: Long
        private val marketingBackgroundInputFormInvertedDefault: Long
        private val marketingBackgroundInputFormInvertedHover: Long
        private val marketingBackgroundInputFormInvertedFocus: Long
        private val marketingBackgroundInputFormInvertedContent: Long
        /**
         * The InputSearch fields repeat the InputForm layout exactly, so form and search inputs
         * each have Base and Inverted entries for Default, Hover, Focus and Content.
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
         * The Disabled fields carry only Default and Content, with no Hover or Focus entries. That
         * gives four fields here, where the action and input groups have eight.
         */
        private val marketingBackgroundDisabledBaseDefault: Long
        private val marketingBackgroundDisabledBaseContent: Long
        private val marketingBackgroundDisabledInvertedDefault: Long
        private val marketingBackgroundDisabledInvertedContent: Long
        /**
         * BlackStatic and WhiteStatic have no Base or Inverted split. Each has a single block of
         * Default, Hover, Focus and Content, so there are four fields apiece.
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
         * The marketing border set has sixteen fields: seven for Base, seven matching ones for
         * Inverted, then one BlackStatic and one WhiteStatic entry.
         */
        private val marketingBorderBaseDefault: Long
        /**
         * Mid and Strong sit between Default and the state suffixes in both the Base and Inverted
         * border blocks. They are the only border names that are not state words.
         */
        private val marketingBorderBaseMid: Long
        private val marketingBorderBaseStrong: Long
        private val marketingBorderBaseHover: Long
        private val marketingBorderBaseFocus: Long
        /**
         * Warning and Error appear in both marketing border blocks. The subBrandHotel border set
         * further down has Warning but no Error field.
         */
        private val marketingBorderBaseWarning: Long
        private val marketingBorderBaseError: Long
        /**
         * The Inverted border block uses the same seven suffixes, in the same order, as the Base
         * block above it.
         */
        private val marketingBorderInvertedDefault: Long
        private val marketingBorderInvertedMid: Long
        private val marketingBorderInvertedStrong: Long
        private val marketingBorderInvertedHover: Long
        private val marketingBorderInvertedFocus: Long
        private val marketingBorderInvertedWarning: Long
        private val marketingBorderInvertedError: Long
        /**
         * Unlike the other border entries, the static border names carry no suffix at all.
         */
        private val marketingBorderBlackStatic: Long
        private val marketingBorderWhiteStatic: Long

        /**
         * The Header component fields start with eight foreground action entries. For each of Base
         * and Inverted there are Default, Hover, Focus and Activated, where the background action
         * groups use Content instead of Activated.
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
         * The plain Header background has only Default and Content for each of Base and Inverted,
         * four fields in all. The action variant follows with the full state set.
         */
        private val marketingComponentHeaderBackgroundBaseDefault: Long
        private val marketingComponentHeaderBackgroundBaseContent: Long
        private val marketingComponentHeaderBackgroundInvertedDefault: Long
        private val marketingComponentHeaderBackgroundInvertedContent: Long
        /**
         * The Header background action fields run Default, Hover, Focus and Content for Base and
         * then for Inverted, eight in all. That brings the Header group to twenty fields.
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
         * The MenuRow group repeats the Header foreground action layout of eight fields. It is
         * followed only by a plain background of four, with no background action block, so MenuRow
         * totals twelve fields.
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
         * The MenuRow background, like the Header's plain background, carries just Default and
         * Content per variant.
         */
        private val marketingComponentMenuRowBackgroundBaseDefault: Long
        private val marketingComponentMenuRowBackgroundBaseContent: Long
        private val marketingComponentMenuRowBackgroundInvertedDefault: Long
        private val marketingComponentMenuRowBackgroundInvertedContent: Long
        /**
         * The Menu group has the same three-part shape as Header: eight foreground action fields,
         * four plain background fields and eight background action fields, twenty in total.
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
         * The Menu plain background pairs Default with Content for Base and Inverted, matching the
         * Header and MenuRow plain backgrounds.
         */
        private val marketingComponentMenuBackgroundBaseDefault: Long
        private val marketingComponentMenuBackgroundBaseContent: Long
        private val marketingComponentMenuBackgroundInvertedDefault: Long
        private val marketingComponentMenuBackgroundInvertedContent: Long
        /**
         * This is the last marketing block. Its eight Menu background action fields use the
         * Default, Hover, Focus, Content order seen throughout the marketing section.
         */
        private val marketingComponentMenuBackgroundActionBaseDefault: Long
        private val marketingComponentMenuBackgroundActionBaseHover: Long
        private val marketingComponentMenuBackgroundActionBaseFocus: Long
        private val marketingComponentMenuBackgroundActionBaseContent: Long
        private val marketingComponentMenuBackgroundActionInvertedDefault: Long
        private val marketingComponentMenuBackgroundActionInvertedHover: Long
        private val marketingComponentMenuBackgroundActionInvertedFocus: Long
        private val marketingComponentMenuBackgroundActionInvertedContent: Long

        /**
         * The subBrandHotel elevation set has eleven fields with no Base or Inverted split. App
         * and One each have Surface, SurfaceAlt and Content, and Super has its own longer list.
         */
        private val subBrandHotelElevationAppSurface: Long
        private val subBrandHotelElevationAppSurfaceAlt: Long
        private val subBrandHotelElevationAppContent: Long
        /**
         * The One fields repeat the App triple of Surface, SurfaceAlt and Content under a
         * different level name.
         */
        private val subBrandHotelElevationOneSurface: Long
        private val subBrandHotelElevationOneSurfaceAlt: Long
        private val subBrandHotelElevationOneContent: Long
        /**
         * Super breaks the App and One pattern. It has a single Surface with no SurfaceAlt, then
         * ContentDefault, then three ContentAction fields for Default, Hover and Focus.
         */
        private val subBrandHotelElevationSuperSurface: Long
        private val subBrandHotelElevationSuperContentDefault: Long
        private val subBrandHotelElevationSuperContentActionDefault: Long
        private val subBrandHotelElevationSuperContentActionHover: Long
        private val subBrandHotelElevationSuperContentActionFocus: Long

        /**
         * The subBrandHotel foreground set has fourteen fields and no Inverted variants. Only
         * Action has Hover and Focus, Neutral adds Inactive, and Input adds Placeholder.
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
         * Disabled, BlackStatic and WhiteStatic here are single fields with no state suffix,
         * unlike their four-field marketing counterparts.
         */
        private val subBrandHotelForegroundDisabled: Long
        private val subBrandHotelForegroundBlackStatic: Long
        private val subBrandHotelForegroundWhiteStatic: Long
        private val subBrandHotelForegroundNavDefault: Long
        /**
         * The subBrandHotel background starts with Base and Action, each holding Default, Hover,
         * Focus and Content. Disabled follows with only Default and Content.
         */
        private val subBrandHotelBackgroundBaseDefault: Long
        private val subBrandHotelBackgroundBaseHover: Long
        private val subBrandHotelBackgroundBaseFocus: Long
        private val subBrandHotelBackgroundBaseContent: Long
        private val subBrandHotelBackgroundActionDefault: Long
        private val subBrandHotelBackgroundActionHover: Long
        private val subBrandHotelBackgroundActionFocus: Long
        private val subBrandHotelBackgroundActionContent: Long
        private val subBrandHotelBackgroundDisabledDefault: Long
        private val subBrandHotelBackgroundDisabledContent: Long
        /**
         * The Alt background fields come as six surface and content pairs, twelve fields in all:
         * Base, Inverted, Neutral, Action, Callout and Accent. Each pair is the name without a
         * suffix followed by the same name with Content.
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
         * The subBrandHotel border set has eight fields: Default, Mid, Strong, Hover, Focus,
         * Warning, BlackStatic and WhiteStatic. Compared with the marketing Base border block, it
         * has no Error entry and no Inverted copy.
         */
        private val subBrandHotelBorderDefault: Long
        private val subBrandHotelBorderMid: Long
        private val subBrandHotelBorderStrong: Long
        private val subBrandHotelBorderHover: Long
        private val subBrandHotelBorderFocus: Long
        private val subBrandHotelBorderWarning: Long
        private val subBrandHotelBorderBlackStatic: Long
        private val subBrandHotelBorderWhiteStatic: Long
        /**
         * The chart fields are eight in number. One to Five are numbered by word, not digit, and
         * are followed by Positive, Negative and Default.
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
         * The subBrandHotelMarketing elevation set has eighteen fields. App and One each have
         * Surface and Content for Base and Inverted. Super has five per variant: Surface,
         * ContentDefault and ContentAction Default, Hover and Focus.
         */
        private val subBrandHotelMarketingElevationAppBaseSurface: Long
        private val subBrandHotelMarketingElevationAppBaseContent: Long
        private val subBrandHotelMarketingElevationAppInvertedSurface: Long
        private val subBrandHotelMarketingElevationAppInvertedContent: Long
        private val subBrandHotelMarketingElevationOneBaseSurface: Long
        private val subBrandHotelMarketingElevationOneBaseContent: Long
        private val subBrandHotelMarketingElevationOneInvertedSurface: Long
        private val subBrandHotelMarketingElevationOneInvertedContent: Long
        private val subBrandHotelMarketingElevationSuperBaseSurface: Long
        private val subBrandHotelMarketingElevationSuperBaseContentDefault: Long
        private val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Long
        private val subBrandHotelMarketingElevationSuperBaseContentActionHover: Long
        private val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Long
        private val subBrandHotelMarketingElevationSuperInvertedSurface: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentDefault: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Long
        /**
         * The foreground Neutral fields pair Default with Inactive for Base and then Inverted,
         * four in all, matching the single-variant Neutral pattern of the plain subBrandHotel
         * foreground.
         */
        private val subBrandHotelMarketingForegroundNeutralBaseDefault: Long
        private val subBrandHotelMarketingForegroundNeutralBaseInactive: Long
        private val subBrandHotelMarketingForegroundNeutralInvertedDefault: Long
        private val subBrandHotelMarketingForegroundNeutralInvertedInactive: Long
        private val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Long
        private val subBrandHotelMarketingForegroundActionBaseHoverSurface: Long
        private val subBrandHotelMarketingForegroundActionBaseFocusSurface: Long
        private val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Long
        private val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Long
        private val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Long
        private val subBrandHotelMarketingForegroundInputBaseDefault: Long
        private val subBrandHotelMarketingForegroundInputBasePlaceholder: Long
        private val subBrandHotelMarketingForegroundInputInvertedDefault: Long
        private val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Long
        private val subBrandHotelMarketingForegroundDisabledBase: Long
        private val subBrandHotelMarketingForegroundDisabledInverted: Long
        /**
         * Background action and background input each use eight fields, Base then Inverted, with
         * Default, Hover, Focus and Content, as in the marketing section.
         */
        private val subBrandHotelMarketingBackgroundActionBaseDefault: Long
        private val subBrandHotelMarketingBackgroundActionBaseHover: Long
        private val subBrandHotelMarketingBackgroundActionBaseFocus: Long
        private val subBrandHotelMarketingBackgroundActionBaseContent: Long
        private val subBrandHotelMarketingBackgroundActionInvertedDefault: Long
        private val subBrandHotelMarketingBackgroundActionInvertedHover: Long
        private val subBrandHotelMarketingBackgroundActionInvertedFocus: Long
        private val subBrandHotelMarketingBackgroundActionInvertedContent: Long
        private val subBrandHotelMarketingBackgroundInputBaseDefault: Long
        private val subBrandHotelMarketingBackgroundInputBaseHover: Long
        private val subBrandHotelMarketingBackgroundInputBaseFocus: Long
        private val subBrandHotelMarketingBackgroundInputBaseContent: Long
        private val subBrandHotelMarketingBackgroundInputInvertedDefault: Long
        private val subBrandHotelMarketingBackgroundInputInvertedHover: Long
        private val subBrandHotelMarketingBackgroundInputInvertedFocus: Long
        private val subBrandHotelMarketingBackgroundInputInvertedContent: Long
        /**
         * The Disabled background drops Hover and Focus and keeps only Default and Content per
         * variant, matching marketingBackgroundDisabled.
         */
        private val subBrandHotelMarketingBackgroundDisabledBaseDefault: Long
        private val subBrandHotelMarketingBackgroundDisabledBaseContent: Long
        private val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Long
        private val subBrandHotelMarketingBackgroundDisabledInvertedContent: Long
        /**
         * The ten border fields all end in Surface. Each of Base and Inverted has Default, Mid,
         * Strong, Hover and Focus, but there is no Warning, Error or static entry.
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

        /**
         * Level 0 of the numbered illustration base set has only the A, F and G letters. Every
         * other numbered level from 1 to 11 has all seven letters from A to G.
         */
        private val illustrationBase0A: Long
        private val illustrationBase0F: Long
        private val illustrationBase0G: Long
        /**
         * Levels 1 to 11 each have seven letter fields, A to G, so this numbered run holds
         * seventy-seven fields. The three fields of level 0 are not part of that count.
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
        /**
         * Brand follows the numbered levels and uses the same full A to G letter run.
         */
        private val illustrationBaseBrandA: Long
        private val illustrationBaseBrandB: Long
        private val illustrationBaseBrandC: Long
        private val illustrationBaseBrandD: Long
        private val illustrationBaseBrandE: Long
        private val illustrationBaseBrandF: Long
        private val illustrationBaseBrandG: Long
        /**
         * SkinBase, SkinShadow and Hair each use the same A to G letters, so these three named
         * palettes add twenty-one fields.
         */
        private val illustrationBaseSkinBaseA: Long
        private val illustrationBaseSkinBaseB: Long
        private val illustrationBaseSkinBaseC: Long
        private val illustrationBaseSkinBaseD: Long
        private val illustrationBaseSkinBaseE: Long
        private val illustrationBaseSkinBaseF: Long
        private val illustrationBaseSkinBaseG: Long
        /**
         * SkinShadow has exactly the same letter set as SkinBase, which lets each SkinBase letter
         * be matched by name to a SkinShadow letter.
         */
        private val illustrationBaseSkinShadowA: Long
        private val illustrationBaseSkinShadowB: Long
        private val illustrationBaseSkinShadowC: Long
        private val illustrationBaseSkinShadowD: Long
        private val illustrationBaseSkinShadowE: Long
        private val illustrationBaseSkinShadowF: Long
        private val illustrationBaseSkinShadowG: Long
        /**
         * Hair is the last lettered illustration palette. After it, the mode fields carry indexes
         * instead of letters.
         */
        private val illustrationBaseHairA: Long
        private val illustrationBaseHairB: Long
        private val illustrationBaseHairC: Long
        private val illustrationBaseHairD: Long
        private val illustrationBaseHairE: Long
        private val illustrationBaseHairF: Long
        private val illustrationBaseHairG: Long
        /**
         * The ModeBase fields run 0 to 11 and then Brand, thirteen entries. Their names line up
         * with the numbered and Brand illustration base palettes above.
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
         * The ModeInverted fields copy the ModeBase run of 0 to 11 plus Brand, so each ModeBase
         * field has an Inverted field with the same index.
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

        /**
         * The pseudo elevation set has twenty-one fields. App, One and Two each give Surface,
         * Content and FauxContent for Base and for Inverted, eighteen fields, and Super adds three
         * more.
         */
        private val pseudoElevationAppBaseSurface: Long
        private val pseudoElevationAppBaseContent: Long
        private val pseudoElevationAppBaseFauxContent: Long
        private val pseudoElevationAppInvertedSurface: Long
        private val pseudoElevationAppInvertedContent: Long
        private val pseudoElevationAppInvertedFauxContent: Long
        /**
         * One and Two reuse the App layout exactly. Adding a field to one level without the others
         * breaks the six-fields-per-level pattern.
         */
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
         * Super has no Base or Inverted split here. It uses just Surface, Content and FauxContent,
         * unlike the Base and Inverted Super blocks in the subBrandHotelMarketing elevation set.
         */
        private val pseudoElevationSuperSurface: Long
        private val pseudoElevationSuperContent: Long
        private val pseudoElevationSuperFauxContent: Long

        /**
         * Pseudo foreground has four fields: Neutral and Brand, each with Base and Inverted, and
         * only a Default suffix.
         */
        private val pseudoForegroundNeutralBaseDefault: Long
        private val pseudoForegroundNeutralInvertedDefault: Long
        private val pseudoForegroundBrandBaseDefault: Long
        private val pseudoForegroundBrandInvertedDefault: Long
        /**
         * Base, Neutral and Brand backgrounds each come as Default, Content and FauxContent.
         * FauxContent also appears in the pseudo elevation set but nowhere outside the pseudo
         * section.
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
         * The remaining pseudo backgrounds are mostly single fields. Only Map has a Content
         * partner, while ImagePrimary, ImageSecondary, Callout, Positive, Negative and Special
         * stand alone.
         */
        private val pseudoBackgroundImagePrimary: Long
        private val pseudoBackgroundImageSecondary: Long
        private val pseudoBackgroundMapDefault: Long
        private val pseudoBackgroundMapContent: Long
        private val pseudoBackgroundCallout: Long
        private val pseudoBackgroundPositive: Long
        private val pseudoBackgroundNegative: Long
        private val pseudoBackgroundSpecial: Long
        /**
         * Border, Outline and Device close the pseudo section with two, one and two fields.
         * DevicePrimary and DeviceSecondary are the last private members of the companion.
         */
        private val pseudoBorderDefault: Long
        private val pseudoBorderStrong: Long
        private val pseudoOutlineDefault: Long
        private val pseudoDevicePrimary: Long
        private val pseudoDeviceSecondary: Long
    }
}
