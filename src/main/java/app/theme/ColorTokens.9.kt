package app.theme

import androidx.compose.ui.graphics.Brush

// Color and brush tokens for the utility overlays and the hotel marketing sub-brand.
class ColorTokens : ThemeColors {

    /**
     * Every getter hands back its stored field unchanged, with no per-call computation. Renaming a
     * field means updating its getter, because the pairing is by name only.
     */
    override fun getSubBrandHotelMarketingElevationSuperInvertedContentActionDefault_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentActionDefault

    override fun getSubBrandHotelMarketingElevationSuperInvertedContentActionFocus_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentActionFocus

    override fun getSubBrandHotelMarketingElevationSuperInvertedContentActionHover_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentActionHover

    override fun getSubBrandHotelMarketingElevationSuperInvertedContentDefault_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedContentDefault

    override fun getSubBrandHotelMarketingElevationSuperInvertedSurface_0d7_KjU(): Long =
        subBrandHotelMarketingElevationSuperInvertedSurface

    /**
     * Action surfaces come as Default, Hover and Focus triples for both Base and Inverted. Adding
     * a state means adding it to both triples.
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
     * Disabled, input and neutral tokens each exist in a Base and an Inverted form. A new token
     * should keep that pairing so both variants resolve.
     */
    override fun getSubBrandHotelMarketingForegroundDisabledBase_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundDisabledBase

    override fun getSubBrandHotelMarketingForegroundDisabledInverted_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundDisabledInverted

    override fun getSubBrandHotelMarketingForegroundInputBaseDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputBaseDefault

    override fun getSubBrandHotelMarketingForegroundInputBasePlaceholder_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputBasePlaceholder

    override fun getSubBrandHotelMarketingForegroundInputInvertedDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputInvertedDefault

    override fun getSubBrandHotelMarketingForegroundInputInvertedPlaceholder_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundInputInvertedPlaceholder

    override fun getSubBrandHotelMarketingForegroundNeutralBaseDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralBaseDefault

    override fun getSubBrandHotelMarketingForegroundNeutralBaseInactive_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralBaseInactive

    override fun getSubBrandHotelMarketingForegroundNeutralInvertedDefault_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralInvertedDefault

    override fun getSubBrandHotelMarketingForegroundNeutralInvertedInactive_0d7_KjU(): Long =
        subBrandHotelMarketingForegroundNeutralInvertedInactive

    /**
     * The fade and overlay getters return Brush rather than a Long. Changing a field's type here
     * breaks the matching ThemeColors override.
     */
    override fun getUtilityFadeLeft(): Brush = utilityFadeLeft

    override fun getUtilityFadeRight(): Brush = utilityFadeRight

    override fun getUtilityOverlayBottom(): Brush = utilityOverlayBottom

    /**
     * utilityOverlayContent is the only utility token held as a Long, unlike its sibling overlays.
     */
    override fun getUtilityOverlayContent_0d7_KjU(): Long = utilityOverlayContent

    override fun getUtilityOverlayTop(): Brush = utilityOverlayTop

    override fun getUtilityOverlayTopBottom(): Brush = utilityOverlayTopBottom

    /**
     * Kept in the companion so every ColorTokens instance returns the same values, and creating
     * more instances allocates no extra tokens.
     */
    companion object {
        // Assigned in the companion's init block.
        private val utilityOverlayTopBottom: Brush
        private val utilityOverlayTop: Brush
        private val utilityOverlayBottom: Brush
        private val utilityOverlayContent: Long
        private val utilityFadeLeft: Brush
        private val utilityFadeRight: Brush
        /**
         * The ElevationSuperInverted set pairs one surface with its content and action colors.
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
