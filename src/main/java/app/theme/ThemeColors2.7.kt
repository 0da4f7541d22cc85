/*
 * Supplies fixed, fully opaque Compose colors to callers through the ColorTokens3 interface, with
 * one getter override per token. No getter does any work of its own: each returns a stored Color
 * value, so repeated calls for the same token give the same color and no setup or call order is
 * needed. The marketing getters and four of the pseudo background getters read private values kept
 * in the companion object, which is initialized once and shared by every instance. None of that
 * stored state can be reassigned after initialization.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Silences the static-analysis rule named MagicNumber for the class, because the companion writes
 * every color as a raw hexadecimal ARGB literal rather than as a named constant.
 */
@Suppress("MagicNumber")
class ThemeColors2 : ColorTokens3 {

    /**
     * Pseudo elevation getters come in sets of three per level and side: a surface, a faux content
     * color and a content color, for the App, One and Two levels on the Base and Inverted sides.
     * Changing which value a getter returns changes that token for every caller that reads colors
     * through this class.
     */
    override fun getPseudoElevationAppBaseSurface(): Color = pseudoElevationAppBaseSurface

    override fun getPseudoElevationAppBaseFauxContent(): Color = pseudoElevationAppBaseFauxContent

    override fun getPseudoElevationAppBaseContent(): Color = pseudoElevationAppBaseContent

    override fun getPseudoElevationAppInvertedSurface(): Color = pseudoElevationAppInvertedSurface

    override fun getPseudoElevationAppInvertedFauxContent(): Color = pseudoElevationAppInvertedFauxContent

    override fun getPseudoElevationAppInvertedContent(): Color = pseudoElevationAppInvertedContent

    override fun getPseudoElevationOneBaseSurface(): Color = pseudoElevationOneBaseSurface

    override fun getPseudoElevationOneBaseFauxContent(): Color = pseudoElevationOneBaseFauxContent

    override fun getPseudoElevationOneBaseContent(): Color = pseudoElevationOneBaseContent

    override fun getPseudoElevationOneInvertedSurface(): Color = pseudoElevationOneInvertedSurface

    override fun getPseudoElevationOneInvertedFauxContent(): Color = pseudoElevationOneInvertedFauxContent

    override fun getPseudoElevationOneInvertedContent(): Color = pseudoElevationOneInvertedContent

    override fun getPseudoElevationTwoBaseSurface(): Color = pseudoElevationTwoBaseSurface

    override fun getPseudoElevationTwoBaseFauxContent(): Color = pseudoElevationTwoBaseFauxContent

    override fun getPseudoElevationTwoBaseContent(): Color = pseudoElevationTwoBaseContent

    override fun getPseudoElevationTwoInvertedSurface(): Color = pseudoElevationTwoInvertedSurface

    override fun getPseudoElevationTwoInvertedFauxContent(): Color = pseudoElevationTwoInvertedFauxContent

    override fun getPseudoElevationTwoInvertedContent(): Color = pseudoElevationTwoInvertedContent

    /**
     * The Super elevation has only Surface, FauxContent and Content, with no Base or Inverted
     * split, unlike the App, One and Two groups above.
     */
    override fun getPseudoElevationSuperSurface(): Color = pseudoElevationSuperSurface

    override fun getPseudoElevationSuperFauxContent(): Color = pseudoElevationSuperFauxContent

    override fun getPseudoElevationSuperContent(): Color = pseudoElevationSuperContent

    /**
     * These pseudo foreground tokens expose only a Default state, split into Neutral and Brand,
     * each with a Base and an Inverted variant.
     */
    override fun getPseudoForegroundNeutralBaseDefault(): Color = pseudoForegroundNeutralBaseDefault

    override fun getPseudoForegroundNeutralInvertedDefault(): Color = pseudoForegroundNeutralInvertedDefault

    override fun getPseudoForegroundBrandBaseDefault(): Color = pseudoForegroundBrandBaseDefault

    override fun getPseudoForegroundBrandInvertedDefault(): Color = pseudoForegroundBrandInvertedDefault

    /**
     * Of the pseudo background getters, BaseDefault, BaseContent, BaseFauxContent and BrandContent
     * read values declared in the companion below, so editing those four companion entries changes
     * what these getters return.
     */
    override fun getPseudoBackgroundBaseDefault(): Color = pseudoBackgroundBaseDefault

    override fun getPseudoBackgroundBaseContent(): Color = pseudoBackgroundBaseContent

    override fun getPseudoBackgroundBaseFauxContent(): Color = pseudoBackgroundBaseFauxContent

    override fun getPseudoBackgroundBrandDefault(): Color = pseudoBackgroundBrandDefault

    override fun getPseudoBackgroundBrandContent(): Color = pseudoBackgroundBrandContent

    override fun getPseudoBackgroundBrandFauxContent(): Color = pseudoBackgroundBrandFauxContent

    override fun getPseudoBackgroundNeutralDefault(): Color = pseudoBackgroundNeutralDefault

    override fun getPseudoBackgroundNeutralContent(): Color = pseudoBackgroundNeutralContent

    override fun getPseudoBackgroundNeutralFauxContent(): Color = pseudoBackgroundNeutralFauxContent

    /**
     * Callout, Positive, Negative and Special each map to a single color with no Base or Inverted
     * variant.
     */
    override fun getPseudoBackgroundCallout(): Color = pseudoBackgroundCallout

    override fun getPseudoBackgroundPositive(): Color = pseudoBackgroundPositive

    override fun getPseudoBackgroundNegative(): Color = pseudoBackgroundNegative

    override fun getPseudoBackgroundSpecial(): Color = pseudoBackgroundSpecial

    /**
     * The image, map and device tokens likewise return one stored color each, and none of them
     * takes a state argument.
     */
    override fun getPseudoBackgroundImagePrimary(): Color = pseudoBackgroundImagePrimary

    override fun getPseudoBackgroundImageSecondary(): Color = pseudoBackgroundImageSecondary

    override fun getPseudoBackgroundMapDefault(): Color = pseudoBackgroundMapDefault

    override fun getPseudoBackgroundMapContent(): Color = pseudoBackgroundMapContent

    override fun getPseudoDevicePrimary(): Color = pseudoDevicePrimary

    override fun getPseudoDeviceSecondary(): Color = pseudoDeviceSecondary

    /**
     * Marketing elevations put SurfaceAlt where the pseudo groups have a faux content slot, so
     * each level and side exposes Surface, SurfaceAlt and Content.
     */
    override fun getMarketingElevationAppBaseSurface(): Color = marketingElevationAppBaseSurface

    override fun getMarketingElevationAppBaseSurfaceAlt(): Color = marketingElevationAppBaseSurfaceAlt

    override fun getMarketingElevationAppBaseContent(): Color = marketingElevationAppBaseContent

    override fun getMarketingElevationAppInvertedSurface(): Color = marketingElevationAppInvertedSurface

    override fun getMarketingElevationAppInvertedSurfaceAlt(): Color = marketingElevationAppInvertedSurfaceAlt

    override fun getMarketingElevationAppInvertedContent(): Color = marketingElevationAppInvertedContent

    override fun getMarketingElevationOneBaseSurface(): Color = marketingElevationOneBaseSurface

    override fun getMarketingElevationOneBaseSurfaceAlt(): Color = marketingElevationOneBaseSurfaceAlt

    override fun getMarketingElevationOneBaseContent(): Color = marketingElevationOneBaseContent

    override fun getMarketingElevationOneInvertedSurface(): Color = marketingElevationOneInvertedSurface

    override fun getMarketingElevationOneInvertedSurfaceAlt(): Color = marketingElevationOneInvertedSurfaceAlt

    override fun getMarketingElevationOneInvertedContent(): Color = marketingElevationOneInvertedContent

    override fun getMarketingElevationTwoBaseSurface(): Color = marketingElevationTwoBaseSurface

    override fun getMarketingElevationTwoBaseSurfaceAlt(): Color = marketingElevationTwoBaseSurfaceAlt

    override fun getMarketingElevationTwoBaseContent(): Color = marketingElevationTwoBaseContent

    override fun getMarketingElevationTwoInvertedSurface(): Color = marketingElevationTwoInvertedSurface

    override fun getMarketingElevationTwoInvertedSurfaceAlt(): Color = marketingElevationTwoInvertedSurfaceAlt

    override fun getMarketingElevationTwoInvertedContent(): Color = marketingElevationTwoInvertedContent

    /**
     * Action foreground tokens carry Default, Hover and Focus states, while the other marketing
     * foreground tokens carry only a Default value or a Base and Inverted pair.
     */
    override fun getMarketingForegroundNeutralBaseDefault(): Color = marketingForegroundNeutralBaseDefault

    override fun getMarketingForegroundNeutralInvertedDefault(): Color = marketingForegroundNeutralInvertedDefault

    override fun getMarketingForegroundActionBaseDefault(): Color = marketingForegroundActionBaseDefault

    override fun getMarketingForegroundActionBaseHover(): Color = marketingForegroundActionBaseHover

    override fun getMarketingForegroundActionBaseFocus(): Color = marketingForegroundActionBaseFocus

    override fun getMarketingForegroundActionInvertedDefault(): Color = marketingForegroundActionInvertedDefault

    override fun getMarketingForegroundActionInvertedHover(): Color = marketingForegroundActionInvertedHover

    override fun getMarketingForegroundActionInvertedFocus(): Color = marketingForegroundActionInvertedFocus

    override fun getMarketingForegroundCalloutBaseDefault(): Color = marketingForegroundCalloutBaseDefault

    override fun getMarketingForegroundCalloutInvertedDefault(): Color = marketingForegroundCalloutInvertedDefault

    override fun getMarketingForegroundPositiveBaseDefault(): Color = marketingForegroundPositiveBaseDefault

    override fun getMarketingForegroundPositiveInvertedDefault(): Color = marketingForegroundPositiveInvertedDefault

    override fun getMarketingForegroundNegativeBaseDefault(): Color = marketingForegroundNegativeBaseDefault

    override fun getMarketingForegroundNegativeInvertedDefault(): Color = marketingForegroundNegativeInvertedDefault

    override fun getMarketingForegroundAccentBaseDefault(): Color = marketingForegroundAccentBaseDefault

    override fun getMarketingForegroundAccentInvertedDefault(): Color = marketingForegroundAccentInvertedDefault

    /**
     * Input text has a separate Placeholder color on each side, so hint text can be drawn in a
     * different color from entered text.
     */
    override fun getMarketingForegroundInputBaseDefault(): Color = marketingForegroundInputBaseDefault

    override fun getMarketingForegroundInputBasePlaceholder(): Color = marketingForegroundInputBasePlaceholder

    override fun getMarketingForegroundInputInvertedDefault(): Color = marketingForegroundInputInvertedDefault

    override fun getMarketingForegroundInputInvertedPlaceholder(): Color = marketingForegroundInputInvertedPlaceholder

    override fun getMarketingForegroundDisabledBase(): Color = marketingForegroundDisabledBase

    override fun getMarketingForegroundDisabledInverted(): Color = marketingForegroundDisabledInverted

    /**
     * Unlike most marketing foreground tokens, these two come without a Base and Inverted pair.
     */
    override fun getMarketingForegroundBlackStatic(): Color = marketingForegroundBlackStatic

    override fun getMarketingForegroundWhiteStatic(): Color = marketingForegroundWhiteStatic

    /**
     * Menu row foreground action tokens add an Activated state beside Default, Hover and Focus, on
     * both sides.
     */
    override fun getMarketingComponentMenuRowForegroundActionBaseDefault(): Color = marketingComponentMenuRowForegroundActionBaseDefault

    override fun getMarketingComponentMenuRowForegroundActionBaseHover(): Color = marketingComponentMenuRowForegroundActionBaseHover

    override fun getMarketingComponentMenuRowForegroundActionBaseFocus(): Color = marketingComponentMenuRowForegroundActionBaseFocus

    override fun getMarketingComponentMenuRowForegroundActionBaseActivated(): Color = marketingComponentMenuRowForegroundActionBaseActivated

    override fun getMarketingComponentMenuRowForegroundActionInvertedDefault(): Color = marketingComponentMenuRowForegroundActionInvertedDefault

    override fun getMarketingComponentMenuRowForegroundActionInvertedHover(): Color = marketingComponentMenuRowForegroundActionInvertedHover

    override fun getMarketingComponentMenuRowForegroundActionInvertedFocus(): Color = marketingComponentMenuRowForegroundActionInvertedFocus

    override fun getMarketingComponentMenuRowForegroundActionInvertedActivated(): Color = marketingComponentMenuRowForegroundActionInvertedActivated

    /**
     * The menu row background has only Default and Content, on each side.
     */
    override fun getMarketingComponentMenuRowBackgroundBaseDefault(): Color = marketingComponentMenuRowBackgroundBaseDefault

    override fun getMarketingComponentMenuRowBackgroundBaseContent(): Color = marketingComponentMenuRowBackgroundBaseContent

    override fun getMarketingComponentMenuRowBackgroundInvertedDefault(): Color = marketingComponentMenuRowBackgroundInvertedDefault

    override fun getMarketingComponentMenuRowBackgroundInvertedContent(): Color = marketingComponentMenuRowBackgroundInvertedContent

    /**
     * Menu foreground getters match the menu row foreground getters one for one, and the companion
     * gives both groups identical values.
     */
    override fun getMarketingComponentMenuForegroundActionBaseDefault(): Color = marketingComponentMenuForegroundActionBaseDefault

    override fun getMarketingComponentMenuForegroundActionBaseHover(): Color = marketingComponentMenuForegroundActionBaseHover

    override fun getMarketingComponentMenuForegroundActionBaseFocus(): Color = marketingComponentMenuForegroundActionBaseFocus

    override fun getMarketingComponentMenuForegroundActionBaseActivated(): Color = marketingComponentMenuForegroundActionBaseActivated

    override fun getMarketingComponentMenuForegroundActionInvertedDefault(): Color = marketingComponentMenuForegroundActionInvertedDefault

    override fun getMarketingComponentMenuForegroundActionInvertedHover(): Color = marketingComponentMenuForegroundActionInvertedHover

    override fun getMarketingComponentMenuForegroundActionInvertedFocus(): Color = marketingComponentMenuForegroundActionInvertedFocus

    override fun getMarketingComponentMenuForegroundActionInvertedActivated(): Color = marketingComponentMenuForegroundActionInvertedActivated

    override fun getMarketingComponentMenuBackgroundBaseDefault(): Color = marketingComponentMenuBackgroundBaseDefault

    override fun getMarketingComponentMenuBackgroundBaseContent(): Color = marketingComponentMenuBackgroundBaseContent

    override fun getMarketingComponentMenuBackgroundInvertedDefault(): Color = marketingComponentMenuBackgroundInvertedDefault

    override fun getMarketingComponentMenuBackgroundInvertedContent(): Color = marketingComponentMenuBackgroundInvertedContent

    /**
     * Menu background action tokens have Content in place of Activated, alongside Default, Hover
     * and Focus.
     */
    override fun getMarketingComponentMenuBackgroundActionBaseDefault(): Color = marketingComponentMenuBackgroundActionBaseDefault

    override fun getMarketingComponentMenuBackgroundActionBaseHover(): Color = marketingComponentMenuBackgroundActionBaseHover

    override fun getMarketingComponentMenuBackgroundActionBaseFocus(): Color = marketingComponentMenuBackgroundActionBaseFocus

    override fun getMarketingComponentMenuBackgroundActionBaseContent(): Color = marketingComponentMenuBackgroundActionBaseContent

    override fun getMarketingComponentMenuBackgroundActionInvertedDefault(): Color = marketingComponentMenuBackgroundActionInvertedDefault

    override fun getMarketingComponentMenuBackgroundActionInvertedHover(): Color = marketingComponentMenuBackgroundActionInvertedHover

    override fun getMarketingComponentMenuBackgroundActionInvertedFocus(): Color = marketingComponentMenuBackgroundActionInvertedFocus

    override fun getMarketingComponentMenuBackgroundActionInvertedContent(): Color = marketingComponentMenuBackgroundActionInvertedContent

    /**
     * The border tokens are Default and Strong, with no Base or Inverted split.
     */
    override fun getPseudoBorderDefault(): Color = pseudoBorderDefault

    override fun getPseudoBorderStrong(): Color = pseudoBorderStrong

    companion object {
        // Marketing elevation(s)
        private val marketingElevationAppBaseSurface = Color(0xFFFFFFFF)
        /**
         * Each literal here is 0xAARRGGBB, and the leading FF is an alpha of 255, so every color
         * in the companion is fully opaque. For example, 0xFFFAFAFA splits into alpha 0xFF and
         * red, green and blue of 0xFA = 250 each.
         */
        private val marketingElevationAppBaseSurfaceAlt = Color(0xFFFAFAFA)
        private val marketingElevationAppBaseContent = Color(0xFF1F1F1F)
        /**
         * Inverted surfaces differ between levels: App uses 0x24 per channel, One uses 0x2F and
         * Two uses 0x1A. The Base surfaces of all three levels share 0xFFFFFFFF.
         */
        private val marketingElevationAppInvertedSurface = Color(0xFF242424)
        private val marketingElevationAppInvertedSurfaceAlt = Color(0xFF212121)
        private val marketingElevationAppInvertedContent = Color(0xFFFFFFFF)
        private val marketingElevationOneBaseSurface = Color(0xFFFFFFFF)
        /**
         * At levels One and Two the Alt surface equals the plain surface on both sides, so only
         * the App level gives SurfaceAlt a value different from Surface (0xFA against 0xFF on
         * Base, 0x21 against 0x24 on Inverted).
         */
        private val marketingElevationOneBaseSurfaceAlt = Color(0xFFFFFFFF)
        private val marketingElevationOneBaseContent = Color(0xFF1F1F1F)
        private val marketingElevationOneInvertedSurface = Color(0xFF2F2F2F)
        private val marketingElevationOneInvertedSurfaceAlt = Color(0xFF2F2F2F)
        private val marketingElevationOneInvertedContent = Color(0xFFFFFFFF)
        private val marketingElevationTwoBaseSurface = Color(0xFFFFFFFF)
        private val marketingElevationTwoBaseSurfaceAlt = Color(0xFFFFFFFF)
        private val marketingElevationTwoBaseContent = Color(0xFF1F1F1F)
        private val marketingElevationTwoInvertedSurface = Color(0xFF1A1A1A)
        private val marketingElevationTwoInvertedSurfaceAlt = Color(0xFF1A1A1A)
        private val marketingElevationTwoInvertedContent = Color(0xFFFFFFFF)

        // Marketing foreground
        private val marketingForegroundNeutralBaseDefault = Color(0xFF1F1F1F)
        /**
         * Through most of this group, Base values are 0xFF1F1F1F and Inverted values are
         * 0xFFFFFFFF, the same pair used for the elevation content colors above.
         */
        private val marketingForegroundNeutralInvertedDefault = Color(0xFFFFFFFF)
        /**
         * Hover and Focus repeat the Default value on each side, so with these values action text
         * keeps one color across all three states.
         */
        private val marketingForegroundActionBaseDefault = Color(0xFF1F1F1F)
        private val marketingForegroundActionBaseHover = Color(0xFF1F1F1F)
        private val marketingForegroundActionBaseFocus = Color(0xFF1F1F1F)
        private val marketingForegroundActionInvertedDefault = Color(0xFFFFFFFF)
        private val marketingForegroundActionInvertedHover = Color(0xFFFFFFFF)
        private val marketingForegroundActionInvertedFocus = Color(0xFFFFFFFF)
        private val marketingForegroundCalloutBaseDefault = Color(0xFF1F1F1F)
        private val marketingForegroundCalloutInvertedDefault = Color(0xFFFFFFFF)
        /**
         * Positive, Negative and Accent each use the same literal on both sides. The two lines are
         * separate values, so changing one side does not update the other. As an example,
         * 0xFF32A360 gives red 0x32 = 50, green 0xA3 = 163 and blue 0x60 = 96.
         */
        private val marketingForegroundPositiveBaseDefault = Color(0xFF32A360)
        private val marketingForegroundPositiveInvertedDefault = Color(0xFF32A360)
        private val marketingForegroundNegativeBaseDefault = Color(0xFFE5492D)
        private val marketingForegroundNegativeInvertedDefault = Color(0xFFE5492D)
        private val marketingForegroundAccentBaseDefault = Color(0xFFFAC857)
        private val marketingForegroundAccentInvertedDefault = Color(0xFFFAC857)
        private val marketingForegroundInputBaseDefault = Color(0xFF1F1F1F)
        /**
         * The Base placeholder is 0x8F = 143 per channel, against 0x1F = 31 for Base default input
         * text.
         */
        private val marketingForegroundInputBasePlaceholder = Color(0xFF8F8F8F)
        private val marketingForegroundInputInvertedDefault = Color(0xFFFFFFFF)
        private val marketingForegroundInputInvertedPlaceholder = Color(0xFFC9C9C9)
        /**
         * Disabled Base reuses 0xC9 per channel, the same shade as the Inverted placeholder, while
         * disabled Inverted uses 0x61 = 97.
         */
        private val marketingForegroundDisabledBase = Color(0xFFC9C9C9)
        private val marketingForegroundDisabledInverted = Color(0xFF616161)
        /**
         * The static colors repeat the neutral Base and Inverted defaults, 0xFF1F1F1F and
         * 0xFFFFFFFF, as separate values that must be edited on their own.
         */
        private val marketingForegroundBlackStatic = Color(0xFF1F1F1F)
        private val marketingForegroundWhiteStatic = Color(0xFFFFFFFF)

        // marketingComponentMenuRowForeground
        private val marketingComponentMenuRowForegroundActionBaseDefault = Color(0xFF1F1F1F)
        /**
         * On the Base side, Hover is 0xFA per channel and Focus and Activated are 0xFF, while
         * Default is 0x1F. Only Default differs sharply from the 0xFFFFFFFF Base row background.
         */
        private val marketingComponentMenuRowForegroundActionBaseHover = Color(0xFFFAFAFA)
        private val marketingComponentMenuRowForegroundActionBaseFocus = Color(0xFFFFFFFF)
        private val marketingComponentMenuRowForegroundActionBaseActivated = Color(0xFFFFFFFF)
        private val marketingComponentMenuRowForegroundActionInvertedDefault = Color(0xFFFFFFFF)
        /**
         * On the Inverted side the states are grays: Hover is 0x45 = 69, Focus is 0x24 = 36 and
         * Activated is 0x54 = 84 per channel. Focus equals the Inverted row background,
         * 0xFF242424.
         */
        private val marketingComponentMenuRowForegroundActionInvertedHover = Color(0xFF454545)
        private val marketingComponentMenuRowForegroundActionInvertedFocus = Color(0xFF242424)
        private val marketingComponentMenuRowForegroundActionInvertedActivated = Color(0xFF545454)

        // marketingComponentMenuRowBackground
        private val marketingComponentMenuRowBackgroundBaseDefault = Color(0xFFFFFFFF)
        /**
         * Content uses the same literal, 0xFF1F80FF, on both sides: red 31, green 128 and blue
         * 255.
         */
        private val marketingComponentMenuRowBackgroundBaseContent = Color(0xFF1F80FF)
        private val marketingComponentMenuRowBackgroundInvertedDefault = Color(0xFF242424)
        private val marketingComponentMenuRowBackgroundInvertedContent = Color(0xFF1F80FF)

        // marketingComponentMenuForeground
        private val marketingComponentMenuForegroundActionBaseDefault = Color(0xFF1F1F1F)
        /**
         * These eight values match the menu row foreground values line for line. Each group is
         * declared separately, so changing one group leaves the other unchanged.
         */
        private val marketingComponentMenuForegroundActionBaseHover = Color(0xFFFAFAFA)
        private val marketingComponentMenuForegroundActionBaseFocus = Color(0xFFFFFFFF)
        private val marketingComponentMenuForegroundActionBaseActivated = Color(0xFFFFFFFF)
        private val marketingComponentMenuForegroundActionInvertedDefault = Color(0xFFFFFFFF)
        private val marketingComponentMenuForegroundActionInvertedHover = Color(0xFF454545)
        private val marketingComponentMenuForegroundActionInvertedFocus = Color(0xFF242424)
        private val marketingComponentMenuForegroundActionInvertedActivated = Color(0xFF545454)

        // marketingComponentMenuBackground
        private val marketingComponentMenuBackgroundBaseDefault = Color(0xFFFFFFFF)
        /**
         * The menu background values match the menu row background values exactly, again as
         * separate declarations.
         */
        private val marketingComponentMenuBackgroundBaseContent = Color(0xFF1F80FF)
        private val marketingComponentMenuBackgroundInvertedDefault = Color(0xFF242424)
        private val marketingComponentMenuBackgroundInvertedContent = Color(0xFF1F80FF)

        // marketingComponentMenuBackgroundAction
        private val marketingComponentMenuBackgroundActionBaseDefault = Color(0xFF1F80FF)
        /**
         * The Base hover 0xFF2F8EFF raises two channels of the 0xFF1F80FF default: red goes from
         * 31 to 47, green from 128 to 142, and blue stays at 255.
         */
        private val marketingComponentMenuBackgroundActionBaseHover = Color(0xFF2F8EFF)
        /**
         * Base Focus is the gray 0xFF404040 in place of the blue default, and that same gray is
         * the Inverted Default two lines below.
         */
        private val marketingComponentMenuBackgroundActionBaseFocus = Color(0xFF404040)
        /**
         * Action Content is 0xFF1F1F1F on Base and 0xFFFFFFFF on Inverted, the same pair as the
         * neutral foreground defaults.
         */
        private val marketingComponentMenuBackgroundActionBaseContent = Color(0xFF1F1F1F)
        private val marketingComponentMenuBackgroundActionInvertedDefault = Color(0xFF404040)
        /**
         * The Inverted hover 0xFF3F9DFD gives red 63, green 157 and blue 253.
         */
        private val marketingComponentMenuBackgroundActionInvertedHover = Color(0xFF3F9DFD)
        private val marketingComponentMenuBackgroundActionInvertedFocus = Color(0xFF545454)
        private val marketingComponentMenuBackgroundActionInvertedContent = Color(0xFFFFFFFF)

        /**
         * Four pseudo background values are declared here beside the marketing ones, and the
         * matching getters earlier in the class read them. BaseContent and BaseFauxContent share
         * 0xFF717171, which is 113 per channel.
         */
        private val pseudoBackgroundBaseDefault = Color(0xFFF0F0F0)
        private val pseudoBackgroundBaseContent = Color(0xFF717171)
        private val pseudoBackgroundBaseFauxContent = Color(0xFF717171)
        /**
         * BrandContent 0xFF0070E7 gives red 0, green 0x70 = 112 and blue 0xE7 = 231.
         */
        private val pseudoBackgroundBrandContent = Color(0xFF0070E7)
    }
}
