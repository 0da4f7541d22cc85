/*
 * Exposes a fixed set of theme values through the ThemeColors interface: each override returns the
 * private companion value whose name matches the getter without its get prefix and suffix. The
 * getters compute nothing, so every AppConfig instance hands out the same shared values, and calls
 * may come in any order. Hotel marketing palette entries are Long values, while four fades and
 * overlays are Brush values. The getters are listed alphabetically, but the companion groups
 * values by category.
 */
package app.theme

import androidx.compose.ui.graphics.Brush

// Sub-brand hotel marketing palette and the utility overlays and fades of the theme.
class AppConfig : ThemeColors {
    /**
     * The three super-inverted content action getters differ only by interaction state (default,
     * focus, hover). To add a state, add both the getter and a matching companion value.
     */
    override fun getSubBrandHotelMarketingElevationSuperInvertedContentActionDefault_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentActionDefault

    override fun getSubBrandHotelMarketingElevationSuperInvertedContentActionFocus_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentActionFocus

    override fun getSubBrandHotelMarketingElevationSuperInvertedContentActionHover_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentActionHover

    /**
     * Content and surface of the super-inverted elevation have no Base counterpart, unlike the
     * foreground groups below.
     */
    override fun getSubBrandHotelMarketingElevationSuperInvertedContentDefault_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentDefault

    override fun getSubBrandHotelMarketingElevationSuperInvertedSurface_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedSurface

    /**
     * Foreground action surfaces come in a Base trio and an Inverted trio with the same default,
     * focus and hover states. Renaming one side without the other breaks that symmetry.
     */
    override fun getSubBrandHotelMarketingForegroundActionBaseDefaultSurface_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundActionBaseDefaultSurface

    override fun getSubBrandHotelMarketingForegroundActionBaseFocusSurface_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundActionBaseFocusSurface

    override fun getSubBrandHotelMarketingForegroundActionBaseHoverSurface_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundActionBaseHoverSurface

    override fun getSubBrandHotelMarketingForegroundActionInvertedDefaultSurface_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundActionInvertedDefaultSurface

    override fun getSubBrandHotelMarketingForegroundActionInvertedFocusSurface_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundActionInvertedFocusSurface

    override fun getSubBrandHotelMarketingForegroundActionInvertedHoverSurface_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundActionInvertedHoverSurface

    /**
     * Disabled foreground has only a Base and an Inverted value, with no per-state variants.
     */
    override fun getSubBrandHotelMarketingForegroundDisabledBase_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundDisabledBase

    override fun getSubBrandHotelMarketingForegroundDisabledInverted_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundDisabledInverted

    /**
     * Input foreground pairs a default value with a placeholder value, once for Base and once for
     * Inverted.
     */
    override fun getSubBrandHotelMarketingForegroundInputBaseDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputBaseDefault

    override fun getSubBrandHotelMarketingForegroundInputBasePlaceholder_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputBasePlaceholder

    override fun getSubBrandHotelMarketingForegroundInputInvertedDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputInvertedDefault

    override fun getSubBrandHotelMarketingForegroundInputInvertedPlaceholder_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputInvertedPlaceholder

    /**
     * Neutral foreground pairs a default value with an inactive value for Base and for Inverted,
     * following the same pattern as the input group.
     */
    override fun getSubBrandHotelMarketingForegroundNeutralBaseDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralBaseDefault

    override fun getSubBrandHotelMarketingForegroundNeutralBaseInactive_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralBaseInactive

    override fun getSubBrandHotelMarketingForegroundNeutralInvertedDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralInvertedDefault

    override fun getSubBrandHotelMarketingForegroundNeutralInvertedInactive_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralInvertedInactive

    /**
     * Fades and edge overlays are Brush values. Only utilityOverlayContent is a Long like the
     * palette entries, so the two kinds are not interchangeable.
     */
    override fun getUtilityFadeLeft(): Brush = utilityFadeLeft

    override fun getUtilityFadeRight(): Brush = utilityFadeRight

    override fun getUtilityOverlayBottom(): Brush = utilityOverlayBottom

    /**
     * Unlike its Brush neighbours, overlay content returns a Long, the same type as the palette
     * entries.
     */
    override fun getUtilityOverlayContent_0d7_KjU(): Long = utilityOverlayContent

    override fun getUtilityOverlayTop(): Brush = utilityOverlayTop

    override fun getUtilityOverlayTopBottom(): Brush = utilityOverlayTopBottom

    /**
     * Keeping the values in the companion means there is one copy per class rather than per
     * instance. Because they are private, these getters are the only way to read them from
     * outside.
     */
    companion object {
        /**
         * The four Brush utilities are declared first, and utilityOverlayContent sits among them
         * even though it is a Long.
         */
        private val utilityOverlayTopBottom: Brush
        private val utilityOverlayTop: Brush
        private val utilityOverlayBottom: Brush
        private val utilityOverlayContent: Long
        private val utilityFadeLeft: Brush
        private val utilityFadeRight: Brush
        /**
         * From here down, every value is a Long and belongs to the hotel marketing sub-brand,
         * grouped as elevation, neutral, action, input and then disabled.
         */
        private val subBrandHotelMarketingElevationSuperInvertedSurface: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentDefault: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Long
        private val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Long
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
    }
}
