/*
 * Declares the theme colour class ThemeColors2, which implements ColorTokens3 and keeps every
 * token value in a private companion object as a read-only Long. Because the values live in the
 * companion rather than in instance fields, one set is shared by every ThemeColors2 instance and
 * is assigned only once. The tokens come in families: marketing backgrounds, borders and component
 * colours, subBrandHotel groups, lettered illustration rows, illustration modes, and pseudo
 * groups. Inside each family, members are laid out in repeated Base and Inverted blocks that share
 * the same state suffixes, so maintainers should extend both blocks together.
 */
package app.theme

/**
 * Only code inside this class can read the companion's members, because the companion is private.
 * Any token that ColorTokens3 callers need has to be passed on by the class itself, and renaming a
 * companion member breaks only references inside this class.
 */
class ThemeColors2 : ColorTokens3 {
    // Colour token values, set when the companion object is initialized.
    private companion object {
        /**
         * This Content token has no Default, Hover or Focus siblings in the object, unlike the
         * accent and input groups that follow. Code that walks the groups by suffix cannot assume
         * a full set here.
         */
        val marketingBackgroundActionHighlightInvertedContent: Long

        /**
         * The accent Base block lists Default, Hover, Focus and Content in that order. Each later
         * four-member block keeps the same order, which helps when matching a Base block against
         * its Inverted twin.
         */
        val marketingBackgroundActionAccentBaseDefault: Long
        val marketingBackgroundActionAccentBaseHover: Long
        val marketingBackgroundActionAccentBaseFocus: Long
        val marketingBackgroundActionAccentBaseContent: Long

        /**
         * Mirrors the accent Base block member for member. Adding a state to one of the two blocks
         * without the other leaves Base and Inverted with different members.
         */
        val marketingBackgroundActionAccentInvertedDefault: Long
        val marketingBackgroundActionAccentInvertedHover: Long
        val marketingBackgroundActionAccentInvertedFocus: Long
        val marketingBackgroundActionAccentInvertedContent: Long

        /**
         * The form-input block uses the same four suffixes as the action blocks above. Because
         * Kotlin requires each companion val to be assigned exactly once during initialization, a
         * new suffix needs an assignment there as well as a declaration here.
         */
        val marketingBackgroundInputFormBaseDefault: Long
        val marketingBackgroundInputFormBaseHover: Long
        val marketingBackgroundInputFormBaseFocus: Long
        val marketingBackgroundInputFormBaseContent: Long

        /**
         * Inverted counterpart of the form-input Base block, with the same four suffixes in the
         * same order.
         */
        val marketingBackgroundInputFormInvertedDefault: Long
        val marketingBackgroundInputFormInvertedHover: Long
        val marketingBackgroundInputFormInvertedFocus: Long
        val marketingBackgroundInputFormInvertedContent: Long

        /**
         * The search-input blocks repeat the form-input layout. Form and search tokens stay
         * separate values, so changing one family does not change the other.
         */
        val marketingBackgroundInputSearchBaseDefault: Long
        val marketingBackgroundInputSearchBaseHover: Long
        val marketingBackgroundInputSearchBaseFocus: Long
        val marketingBackgroundInputSearchBaseContent: Long

        /**
         * Inverted counterpart of the search-input Base block, kept in step with it suffix by
         * suffix.
         */
        val marketingBackgroundInputSearchInvertedDefault: Long
        val marketingBackgroundInputSearchInvertedHover: Long
        val marketingBackgroundInputSearchInvertedFocus: Long
        val marketingBackgroundInputSearchInvertedContent: Long

        /**
         * The disabled groups carry only Default and Content, with no Hover or Focus. Code that
         * maps a full state set onto this family has no Hover or Focus member to read.
         */
        val marketingBackgroundDisabledBaseDefault: Long
        val marketingBackgroundDisabledBaseContent: Long

        /**
         * Inverted disabled pair, matching the Base pair's two members.
         */
        val marketingBackgroundDisabledInvertedDefault: Long
        val marketingBackgroundDisabledInvertedContent: Long

        /**
         * The BlackStatic and WhiteStatic groups have no Base or Inverted split, yet still carry
         * the full Default, Hover, Focus and Content set.
         */
        val marketingBackgroundBlackStaticDefault: Long
        val marketingBackgroundBlackStaticHover: Long
        val marketingBackgroundBlackStaticFocus: Long
        val marketingBackgroundBlackStaticContent: Long

        /**
         * Same four-member layout as BlackStatic just above, so the two static groups can be
         * treated alike.
         */
        val marketingBackgroundWhiteStaticDefault: Long
        val marketingBackgroundWhiteStaticHover: Long
        val marketingBackgroundWhiteStaticFocus: Long
        val marketingBackgroundWhiteStaticContent: Long

        /**
         * The marketing Base border has seven members: Default, Mid, Strong, Hover, Focus, Warning
         * and Error. This is wider than the background blocks, which stop at four.
         */
        val marketingBorderBaseDefault: Long
        val marketingBorderBaseMid: Long
        val marketingBorderBaseStrong: Long
        val marketingBorderBaseHover: Long
        val marketingBorderBaseFocus: Long
        val marketingBorderBaseWarning: Long
        val marketingBorderBaseError: Long

        /**
         * Inverted border block with the same seven suffixes as the Base border, in the same
         * order.
         */
        val marketingBorderInvertedDefault: Long
        val marketingBorderInvertedMid: Long
        val marketingBorderInvertedStrong: Long
        val marketingBorderInvertedHover: Long
        val marketingBorderInvertedFocus: Long
        val marketingBorderInvertedWarning: Long
        val marketingBorderInvertedError: Long

        /**
         * The static borders are single tokens, with no state suffixes at all.
         */
        val marketingBorderBlackStatic: Long
        val marketingBorderWhiteStatic: Long

        /**
         * The header foreground action blocks end in Activated where the background blocks end in
         * Content. That makes them the only groups in the header family with an Activated member.
         */
        val marketingComponentHeaderForegroundActionBaseDefault: Long
        val marketingComponentHeaderForegroundActionBaseHover: Long
        val marketingComponentHeaderForegroundActionBaseFocus: Long
        val marketingComponentHeaderForegroundActionBaseActivated: Long

        /**
         * Inverted header foreground block, matching the Base block's four suffixes including
         * Activated.
         */
        val marketingComponentHeaderForegroundActionInvertedDefault: Long
        val marketingComponentHeaderForegroundActionInvertedHover: Long
        val marketingComponentHeaderForegroundActionInvertedFocus: Long
        val marketingComponentHeaderForegroundActionInvertedActivated: Long

        /**
         * The header's plain Base background is split into Default and a separate Content entry.
         * This pair sits apart from the four-member action background blocks below.
         */
        val marketingComponentHeaderBackgroundBaseDefault: Long

        val marketingComponentHeaderBackgroundBaseContent: Long

        /**
         * Inverted header background pair, holding the same two suffixes as the Base pair.
         */
        val marketingComponentHeaderBackgroundInvertedDefault: Long
        val marketingComponentHeaderBackgroundInvertedContent: Long

        /**
         * The header action background repeats the Default, Hover, Focus and Content layout used
         * by the marketing action backgrounds.
         */
        val marketingComponentHeaderBackgroundActionBaseDefault: Long
        val marketingComponentHeaderBackgroundActionBaseHover: Long
        val marketingComponentHeaderBackgroundActionBaseFocus: Long
        val marketingComponentHeaderBackgroundActionBaseContent: Long

        /**
         * Inverted header action background, kept in the same order as its Base block.
         */
        val marketingComponentHeaderBackgroundActionInvertedDefault: Long
        val marketingComponentHeaderBackgroundActionInvertedHover: Long
        val marketingComponentHeaderBackgroundActionInvertedFocus: Long
        val marketingComponentHeaderBackgroundActionInvertedContent: Long

        /**
         * The menu-row foreground blocks copy the header foreground layout, ending in Activated.
         * The menu-row family has no action background blocks, unlike the header and menu
         * families.
         */
        val marketingComponentMenuRowForegroundActionBaseDefault: Long
        val marketingComponentMenuRowForegroundActionBaseHover: Long
        val marketingComponentMenuRowForegroundActionBaseFocus: Long
        val marketingComponentMenuRowForegroundActionBaseActivated: Long

        /**
         * Inverted menu-row foreground, matching the Base block's suffixes.
         */
        val marketingComponentMenuRowForegroundActionInvertedDefault: Long
        val marketingComponentMenuRowForegroundActionInvertedHover: Long
        val marketingComponentMenuRowForegroundActionInvertedFocus: Long
        val marketingComponentMenuRowForegroundActionInvertedActivated: Long

        /**
         * The menu-row background holds only Default and Content pairs for Base and Inverted.
         */
        val marketingComponentMenuRowBackgroundBaseDefault: Long
        val marketingComponentMenuRowBackgroundBaseContent: Long

        val marketingComponentMenuRowBackgroundInvertedDefault: Long
        val marketingComponentMenuRowBackgroundInvertedContent: Long

        /**
         * The menu foreground blocks use the same Default, Hover, Focus and Activated suffixes as
         * the header and menu-row foregrounds.
         */
        val marketingComponentMenuForegroundActionBaseDefault: Long
        val marketingComponentMenuForegroundActionBaseHover: Long
        val marketingComponentMenuForegroundActionBaseFocus: Long
        val marketingComponentMenuForegroundActionBaseActivated: Long

        /**
         * Inverted menu foreground block, member for member with its Base block.
         */
        val marketingComponentMenuForegroundActionInvertedDefault: Long
        val marketingComponentMenuForegroundActionInvertedHover: Long
        val marketingComponentMenuForegroundActionInvertedFocus: Long
        val marketingComponentMenuForegroundActionInvertedActivated: Long

        /**
         * Plain menu backgrounds are two-member pairs, like the header's plain background.
         */
        val marketingComponentMenuBackgroundBaseDefault: Long
        val marketingComponentMenuBackgroundBaseContent: Long

        val marketingComponentMenuBackgroundInvertedDefault: Long
        val marketingComponentMenuBackgroundInvertedContent: Long

        /**
         * The menu action background follows the four-member Content layout. Together with the
         * header groups, this makes the header and menu families structurally alike.
         */
        val marketingComponentMenuBackgroundActionBaseDefault: Long
        val marketingComponentMenuBackgroundActionBaseHover: Long
        val marketingComponentMenuBackgroundActionBaseFocus: Long
        val marketingComponentMenuBackgroundActionBaseContent: Long

        /**
         * Inverted menu action background, closing the marketing component tokens.
         */
        val marketingComponentMenuBackgroundActionInvertedDefault: Long
        val marketingComponentMenuBackgroundActionInvertedHover: Long
        val marketingComponentMenuBackgroundActionInvertedFocus: Long
        val marketingComponentMenuBackgroundActionInvertedContent: Long

        /**
         * The subBrandHotel elevation levels App and One each add a SurfaceAlt member between
         * Surface and Content.
         */
        val subBrandHotelElevationAppSurface: Long
        val subBrandHotelElevationAppSurfaceAlt: Long
        val subBrandHotelElevationAppContent: Long

        val subBrandHotelElevationOneSurface: Long
        val subBrandHotelElevationOneSurfaceAlt: Long
        val subBrandHotelElevationOneContent: Long

        /**
         * The Super elevation level has no SurfaceAlt. It instead splits content into a default
         * and three action variants, so it does not line up with App and One.
         */
        val subBrandHotelElevationSuperSurface: Long
        val subBrandHotelElevationSuperContentDefault: Long
        val subBrandHotelElevationSuperContentActionDefault: Long
        val subBrandHotelElevationSuperContentActionHover: Long
        val subBrandHotelElevationSuperContentActionFocus: Long

        /**
         * The subBrandHotel foreground tokens form one flat list with no Base or Inverted split,
         * unlike the marketing families above.
         */
        val subBrandHotelForegroundBaseDefault: Long
        val subBrandHotelForegroundNeutralDefault: Long
        val subBrandHotelForegroundNeutralInactive: Long
        val subBrandHotelForegroundActionDefault: Long
        val subBrandHotelForegroundActionHover: Long
        val subBrandHotelForegroundActionFocus: Long
        val subBrandHotelForegroundCalloutDefault: Long
        val subBrandHotelForegroundAccentDefault: Long
        val subBrandHotelForegroundInputDefault: Long
        val subBrandHotelForegroundInputPlaceholder: Long
        val subBrandHotelForegroundDisabled: Long
        val subBrandHotelForegroundBlackStatic: Long
        val subBrandHotelForegroundWhiteStatic: Long
        val subBrandHotelForegroundNavDefault: Long

        /**
         * The background list runs Base, then Action, then Disabled. Base and Action each carry
         * Default, Hover, Focus and Content, while Disabled has only Default and Content.
         */
        val subBrandHotelBackgroundBaseDefault: Long
        val subBrandHotelBackgroundBaseHover: Long
        val subBrandHotelBackgroundBaseFocus: Long
        val subBrandHotelBackgroundBaseContent: Long
        val subBrandHotelBackgroundActionDefault: Long
        val subBrandHotelBackgroundActionHover: Long
        val subBrandHotelBackgroundActionFocus: Long
        val subBrandHotelBackgroundActionContent: Long
        val subBrandHotelBackgroundDisabledDefault: Long
        val subBrandHotelBackgroundDisabledContent: Long

        /**
         * The Alt backgrounds come in pairs, each colour followed by its matching Content token.
         * Adding a colour here is expected to add its Content partner as well.
         */
        val subBrandHotelBackgroundAltBase: Long
        val subBrandHotelBackgroundAltBaseContent: Long
        val subBrandHotelBackgroundAltInverted: Long
        val subBrandHotelBackgroundAltInvertedContent: Long
        val subBrandHotelBackgroundAltNeutral: Long
        val subBrandHotelBackgroundAltNeutralContent: Long
        val subBrandHotelBackgroundAltAction: Long
        val subBrandHotelBackgroundAltActionContent: Long
        val subBrandHotelBackgroundAltCallout: Long
        val subBrandHotelBackgroundAltCalloutContent: Long
        val subBrandHotelBackgroundAltAccent: Long
        val subBrandHotelBackgroundAltAccentContent: Long

        /**
         * The hotel border list has Warning but no Error entry, unlike the marketing border
         * blocks. Code that handles both families cannot assume matching members.
         */
        val subBrandHotelBorderDefault: Long
        val subBrandHotelBorderMid: Long
        val subBrandHotelBorderStrong: Long
        val subBrandHotelBorderHover: Long
        val subBrandHotelBorderFocus: Long
        val subBrandHotelBorderWarning: Long
        val subBrandHotelBorderBlackStatic: Long
        val subBrandHotelBorderWhiteStatic: Long

        /**
         * The chart tokens are numbered One to Five and then followed by Positive, Negative and
         * Default. The list is kept as separate vals rather than a collection, so each entry is
         * referenced by name.
         */
        val subBrandHotelChartOne: Long
        val subBrandHotelChartTwo: Long
        val subBrandHotelChartThree: Long
        val subBrandHotelChartFour: Long
        val subBrandHotelChartFive: Long
        val subBrandHotelChartPositive: Long
        val subBrandHotelChartNegative: Long
        val subBrandHotelChartDefault: Long

        /**
         * The hotel marketing elevation interleaves Base and Inverted at each level. Here Super
         * has a Base and an Inverted half, unlike the plain hotel elevation.
         */
        val subBrandHotelMarketingElevationAppBaseSurface: Long
        val subBrandHotelMarketingElevationAppBaseContent: Long
        val subBrandHotelMarketingElevationAppInvertedSurface: Long
        val subBrandHotelMarketingElevationAppInvertedContent: Long
        val subBrandHotelMarketingElevationOneBaseSurface: Long
        val subBrandHotelMarketingElevationOneBaseContent: Long
        val subBrandHotelMarketingElevationOneInvertedSurface: Long
        val subBrandHotelMarketingElevationOneInvertedContent: Long
        val subBrandHotelMarketingElevationSuperBaseSurface: Long
        val subBrandHotelMarketingElevationSuperBaseContentDefault: Long
        val subBrandHotelMarketingElevationSuperBaseContentActionDefault: Long
        val subBrandHotelMarketingElevationSuperBaseContentActionHover: Long
        val subBrandHotelMarketingElevationSuperBaseContentActionFocus: Long
        val subBrandHotelMarketingElevationSuperInvertedSurface: Long
        val subBrandHotelMarketingElevationSuperInvertedContentDefault: Long
        val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Long
        val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Long
        val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Long

        /**
         * Several of these foreground tokens end in Surface after the state name. Callers must use
         * that full name, since there is no shorter alias in this object.
         */
        val subBrandHotelMarketingForegroundNeutralBaseDefault: Long
        val subBrandHotelMarketingForegroundNeutralBaseInactive: Long
        val subBrandHotelMarketingForegroundNeutralInvertedDefault: Long
        val subBrandHotelMarketingForegroundNeutralInvertedInactive: Long
        val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Long
        val subBrandHotelMarketingForegroundActionBaseHoverSurface: Long
        val subBrandHotelMarketingForegroundActionBaseFocusSurface: Long
        val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Long
        val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Long
        val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Long
        val subBrandHotelMarketingForegroundInputBaseDefault: Long
        val subBrandHotelMarketingForegroundInputBasePlaceholder: Long
        val subBrandHotelMarketingForegroundInputInvertedDefault: Long
        val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Long
        val subBrandHotelMarketingForegroundDisabledBase: Long
        val subBrandHotelMarketingForegroundDisabledInverted: Long

        /**
         * The hotel marketing backgrounds hold Action and Input four-member blocks, then
         * two-member Disabled pairs, each with a Base and an Inverted side.
         */
        val subBrandHotelMarketingBackgroundActionBaseDefault: Long
        val subBrandHotelMarketingBackgroundActionBaseHover: Long
        val subBrandHotelMarketingBackgroundActionBaseFocus: Long
        val subBrandHotelMarketingBackgroundActionBaseContent: Long
        val subBrandHotelMarketingBackgroundActionInvertedDefault: Long
        val subBrandHotelMarketingBackgroundActionInvertedHover: Long
        val subBrandHotelMarketingBackgroundActionInvertedFocus: Long
        val subBrandHotelMarketingBackgroundActionInvertedContent: Long
        val subBrandHotelMarketingBackgroundInputBaseDefault: Long
        val subBrandHotelMarketingBackgroundInputBaseHover: Long
        val subBrandHotelMarketingBackgroundInputBaseFocus: Long
        val subBrandHotelMarketingBackgroundInputBaseContent: Long
        val subBrandHotelMarketingBackgroundInputInvertedDefault: Long
        val subBrandHotelMarketingBackgroundInputInvertedHover: Long
        val subBrandHotelMarketingBackgroundInputInvertedFocus: Long
        val subBrandHotelMarketingBackgroundInputInvertedContent: Long
        val subBrandHotelMarketingBackgroundDisabledBaseDefault: Long
        val subBrandHotelMarketingBackgroundDisabledBaseContent: Long
        val subBrandHotelMarketingBackgroundDisabledInvertedDefault: Long
        val subBrandHotelMarketingBackgroundDisabledInvertedContent: Long

        /**
         * Every hotel marketing border token carries the Surface suffix, with Base and Inverted
         * each listing Default, Mid, Strong, Hover and Focus.
         */
        val subBrandHotelMarketingBorderBaseDefaultSurface: Long
        val subBrandHotelMarketingBorderBaseMidSurface: Long
        val subBrandHotelMarketingBorderBaseStrongSurface: Long
        val subBrandHotelMarketingBorderBaseHoverSurface: Long
        val subBrandHotelMarketingBorderBaseFocusSurface: Long
        val subBrandHotelMarketingBorderInvertedDefaultSurface: Long
        val subBrandHotelMarketingBorderInvertedMidSurface: Long
        val subBrandHotelMarketingBorderInvertedStrongSurface: Long
        val subBrandHotelMarketingBorderInvertedHoverSurface: Long
        val subBrandHotelMarketingBorderInvertedFocusSurface: Long

        /**
         * Row 0 of the illustration base palette declares only the A, F and G letters. Code that
         * indexes rows by letter cannot expect B to E in this row.
         */
        val illustrationBase0A: Long
        val illustrationBase0F: Long
        val illustrationBase0G: Long

        /**
         * Rows 1 to 11 each declare the full A to G letters, seven tokens per row.
         */
        val illustrationBase1A: Long
        val illustrationBase1B: Long
        val illustrationBase1C: Long
        val illustrationBase1D: Long
        val illustrationBase1E: Long
        val illustrationBase1F: Long
        val illustrationBase1G: Long

        /**
         * Same seven-letter layout as row 1.
         */
        val illustrationBase2A: Long
        val illustrationBase2B: Long
        val illustrationBase2C: Long
        val illustrationBase2D: Long
        val illustrationBase2E: Long
        val illustrationBase2F: Long
        val illustrationBase2G: Long

        /**
         * Same seven-letter layout, continuing the numbered rows.
         */
        val illustrationBase3A: Long
        val illustrationBase3B: Long
        val illustrationBase3C: Long
        val illustrationBase3D: Long
        val illustrationBase3E: Long
        val illustrationBase3F: Long
        val illustrationBase3G: Long

        /**
         * Row 4, again with letters A through G.
         */
        val illustrationBase4A: Long
        val illustrationBase4B: Long
        val illustrationBase4C: Long
        val illustrationBase4D: Long
        val illustrationBase4E: Long
        val illustrationBase4F: Long
        val illustrationBase4G: Long

        /**
         * Row 5, with letters A through G.
         */
        val illustrationBase5A: Long
        val illustrationBase5B: Long
        val illustrationBase5C: Long
        val illustrationBase5D: Long
        val illustrationBase5E: Long
        val illustrationBase5F: Long
        val illustrationBase5G: Long

        /**
         * Row 6, with letters A through G.
         */
        val illustrationBase6A: Long
        val illustrationBase6B: Long
        val illustrationBase6C: Long
        val illustrationBase6D: Long
        val illustrationBase6E: Long
        val illustrationBase6F: Long
        val illustrationBase6G: Long

        /**
         * Row 7, with letters A through G.
         */
        val illustrationBase7A: Long
        val illustrationBase7B: Long
        val illustrationBase7C: Long
        val illustrationBase7D: Long
        val illustrationBase7E: Long
        val illustrationBase7F: Long
        val illustrationBase7G: Long

        /**
         * Row 8, with letters A through G.
         */
        val illustrationBase8A: Long
        val illustrationBase8B: Long
        val illustrationBase8C: Long
        val illustrationBase8D: Long
        val illustrationBase8E: Long
        val illustrationBase8F: Long
        val illustrationBase8G: Long

        /**
         * Row 9, with letters A through G.
         */
        val illustrationBase9A: Long
        val illustrationBase9B: Long
        val illustrationBase9C: Long
        val illustrationBase9D: Long
        val illustrationBase9E: Long
        val illustrationBase9F: Long
        val illustrationBase9G: Long

        /**
         * Row 10, with letters A through G.
         */
        val illustrationBase10A: Long
        val illustrationBase10B: Long
        val illustrationBase10C: Long
        val illustrationBase10D: Long
        val illustrationBase10E: Long
        val illustrationBase10F: Long
        val illustrationBase10G: Long

        /**
         * Row 11, the last numbered row, with letters A through G.
         */
        val illustrationBase11A: Long
        val illustrationBase11B: Long
        val illustrationBase11C: Long
        val illustrationBase11D: Long
        val illustrationBase11E: Long
        val illustrationBase11F: Long
        val illustrationBase11G: Long

        /**
         * The Brand row follows the numbered rows and uses the same A to G letters.
         */
        val illustrationBaseBrandA: Long
        val illustrationBaseBrandB: Long
        val illustrationBaseBrandC: Long
        val illustrationBaseBrandD: Long
        val illustrationBaseBrandE: Long
        val illustrationBaseBrandF: Long
        val illustrationBaseBrandG: Long

        /**
         * The SkinBase, SkinShadow and Hair rows reuse the A to G letter scheme under named rather
         * than numbered rows.
         */
        val illustrationBaseSkinBaseA: Long
        val illustrationBaseSkinBaseB: Long
        val illustrationBaseSkinBaseC: Long
        val illustrationBaseSkinBaseD: Long
        val illustrationBaseSkinBaseE: Long
        val illustrationBaseSkinBaseF: Long
        val illustrationBaseSkinBaseG: Long

        /**
         * SkinShadow keeps the same seven letters as SkinBase, so the two rows line up letter by
         * letter.
         */
        val illustrationBaseSkinShadowA: Long
        val illustrationBaseSkinShadowB: Long
        val illustrationBaseSkinShadowC: Long
        val illustrationBaseSkinShadowD: Long
        val illustrationBaseSkinShadowE: Long
        val illustrationBaseSkinShadowF: Long
        val illustrationBaseSkinShadowG: Long

        /**
         * Hair is the last lettered row, again A through G.
         */
        val illustrationBaseHairA: Long
        val illustrationBaseHairB: Long
        val illustrationBaseHairC: Long
        val illustrationBaseHairD: Long
        val illustrationBaseHairE: Long
        val illustrationBaseHairF: Long
        val illustrationBaseHairG: Long

        /**
         * The Base mode holds one token per illustration row number from 0 to 11 plus Brand, with
         * no letters. The skin and hair rows have no mode entry.
         */
        val illustrationModeBase0: Long
        val illustrationModeBase1: Long
        val illustrationModeBase2: Long
        val illustrationModeBase3: Long
        val illustrationModeBase4: Long
        val illustrationModeBase5: Long
        val illustrationModeBase6: Long
        val illustrationModeBase7: Long
        val illustrationModeBase8: Long
        val illustrationModeBase9: Long
        val illustrationModeBase10: Long
        val illustrationModeBase11: Long
        val illustrationModeBaseBrand: Long

        /**
         * The Inverted mode list mirrors the Base mode list entry for entry, from 0 to 11 and then
         * Brand.
         */
        val illustrationModeInverted0: Long
        val illustrationModeInverted1: Long
        val illustrationModeInverted2: Long
        val illustrationModeInverted3: Long
        val illustrationModeInverted4: Long
        val illustrationModeInverted5: Long
        val illustrationModeInverted6: Long
        val illustrationModeInverted7: Long
        val illustrationModeInverted8: Long
        val illustrationModeInverted9: Long
        val illustrationModeInverted10: Long
        val illustrationModeInverted11: Long
        val illustrationModeInvertedBrand: Long

        /**
         * The pseudo elevation levels App, One and Two each carry Surface, Content and FauxContent
         * for Base and Inverted. Super appears once, without that split.
         */
        val pseudoElevationAppBaseSurface: Long
        val pseudoElevationAppBaseContent: Long
        val pseudoElevationAppBaseFauxContent: Long
        val pseudoElevationAppInvertedSurface: Long
        val pseudoElevationAppInvertedContent: Long
        val pseudoElevationAppInvertedFauxContent: Long
        val pseudoElevationOneBaseSurface: Long
        val pseudoElevationOneBaseContent: Long
        val pseudoElevationOneBaseFauxContent: Long
        val pseudoElevationOneInvertedSurface: Long
        val pseudoElevationOneInvertedContent: Long
        val pseudoElevationOneInvertedFauxContent: Long
        val pseudoElevationTwoBaseSurface: Long
        val pseudoElevationTwoBaseContent: Long
        val pseudoElevationTwoBaseFauxContent: Long
        val pseudoElevationTwoInvertedSurface: Long
        val pseudoElevationTwoInvertedContent: Long
        val pseudoElevationTwoInvertedFauxContent: Long
        val pseudoElevationSuperSurface: Long
        val pseudoElevationSuperContent: Long
        val pseudoElevationSuperFauxContent: Long

        /**
         * The pseudo foreground tokens pair Neutral and Brand, each with a Base and an Inverted
         * Default.
         */
        val pseudoForegroundNeutralBaseDefault: Long
        val pseudoForegroundNeutralInvertedDefault: Long
        val pseudoForegroundBrandBaseDefault: Long
        val pseudoForegroundBrandInvertedDefault: Long

        /**
         * The first three pseudo background groups each hold Default, Content and FauxContent. The
         * later entries, from the image tokens on, are mostly single values.
         */
        val pseudoBackgroundBaseDefault: Long
        val pseudoBackgroundBaseContent: Long
        val pseudoBackgroundBaseFauxContent: Long
        val pseudoBackgroundNeutralDefault: Long
        val pseudoBackgroundNeutralContent: Long
        val pseudoBackgroundNeutralFauxContent: Long
        val pseudoBackgroundBrandDefault: Long
        val pseudoBackgroundBrandContent: Long
        val pseudoBackgroundBrandFauxContent: Long
        val pseudoBackgroundImagePrimary: Long
        val pseudoBackgroundImageSecondary: Long
        val pseudoBackgroundMapDefault: Long
        val pseudoBackgroundMapContent: Long
        val pseudoBackgroundCallout: Long
        val pseudoBackgroundPositive: Long
        val pseudoBackgroundNegative: Long
        val pseudoBackgroundSpecial: Long

        /**
         * The pseudo border has only Default and Strong, fewer members than the marketing border
         * blocks.
         */
        val pseudoBorderDefault: Long
        val pseudoBorderStrong: Long

        /**
         * Outline is a separate single token, not a member of the border group above.
         */
        val pseudoOutlineDefault: Long

        /**
         * The two device tokens end the companion's declarations. As with every other member here,
         * each is a Long val assigned once and read only from inside ThemeColors2.
         */
        val pseudoDevicePrimary: Long
        val pseudoDeviceSecondary: Long
    }
}
