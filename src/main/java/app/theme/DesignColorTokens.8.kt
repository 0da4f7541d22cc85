package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Supplies the sub-brand hotel marketing colour tokens and the utility overlay and fade brushes.
class DesignColorTokens : ColorTokens3 {
    /**
     * The Companion qualifier is required. An unqualified name here resolves to this same
     * overriding property, and the getter would then call itself until it throws
     * StackOverflowError.
     */
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionDefault
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionFocus
    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionHover
    override val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentDefault
    override val subBrandHotelMarketingElevationSuperInvertedSurface: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedSurface
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionBaseDefaultSurface
    override val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionBaseFocusSurface
    override val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionBaseHoverSurface
    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedDefaultSurface
    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedFocusSurface
    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedHoverSurface
    override val subBrandHotelMarketingForegroundDisabledBase: Color
        get() = Companion.subBrandHotelMarketingForegroundDisabledBase
    override val subBrandHotelMarketingForegroundDisabledInverted: Color
        get() = Companion.subBrandHotelMarketingForegroundDisabledInverted
    override val subBrandHotelMarketingForegroundInputBaseDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundInputBaseDefault
    override val subBrandHotelMarketingForegroundInputBasePlaceholder: Color
        get() = Companion.subBrandHotelMarketingForegroundInputBasePlaceholder
    override val subBrandHotelMarketingForegroundInputInvertedDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundInputInvertedDefault
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color
        get() = Companion.subBrandHotelMarketingForegroundInputInvertedPlaceholder
    override val subBrandHotelMarketingForegroundNeutralBaseDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralBaseDefault
    override val subBrandHotelMarketingForegroundNeutralBaseInactive: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralBaseInactive
    override val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralInvertedDefault
    override val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralInvertedInactive
    override val utilityFadeLeft: Brush
        get() = Companion.utilityFadeLeft
    override val utilityFadeRight: Brush
        get() = Companion.utilityFadeRight
    override val utilityOverlayBottom: Brush
        get() = Companion.utilityOverlayBottom
    override val utilityOverlayContent: Color
        get() = Companion.utilityOverlayContent
    override val utilityOverlayTop: Brush
        get() = Companion.utilityOverlayTop
    override val utilityOverlayTopBottom: Brush
        get() = Companion.utilityOverlayTopBottom

    /**
     * Private, so these values are reachable only through the ColorTokens3 overrides. Each brush
     * is built once, when the companion is first touched, and every DesignColorTokens instance
     * returns the same Brush object.
     */
    private companion object {
        /**
         * verticalGradient spaces a plain colour list evenly. Here that is 0.95 alpha at the first
         * edge, fully transparent at 50%, and 0.95 again at the far edge. Without start or end
         * offsets it spans the whole drawn height.
         */
        val utilityOverlayTopBottom: Brush =
            Brush.verticalGradient(
                listOf(
                    ColorPalette.Berylgreen800.copy(alpha = 0.95f),
                    ColorPalette.Berylgreen800.copy(alpha = 0f),
                    ColorPalette.Berylgreen800.copy(alpha = 0.95f),
                ),
            )

        /**
         * This is the two-stop half of the overlay above: 0.95 alpha at the start fading to
         * transparent at the end. The bottom overlay reverses the order.
         */
        val utilityOverlayTop: Brush =
            Brush.verticalGradient(
                listOf(
                    ColorPalette.Berylgreen800.copy(alpha = 0.95f),
                    ColorPalette.Berylgreen800.copy(alpha = 0f),
                ),
            )

        val utilityOverlayBottom: Brush =
            Brush.verticalGradient(
                listOf(
                    ColorPalette.Berylgreen800.copy(alpha = 0f),
                    ColorPalette.Berylgreen800.copy(alpha = 0.95f),
                ),
            )

        val utilityOverlayContent: Color = ColorPalette.Berylgreen200

        /**
         * Unlike the overlays, the opaque stop keeps Berylgreen800's own alpha rather than forcing
         * 0.95. The fade right brush mirrors the stop order.
         */
        val utilityFadeLeft: Brush =
            Brush.verticalGradient(
                listOf(
                    ColorPalette.Berylgreen800,
                    ColorPalette.Berylgreen800.copy(alpha = 0f),
                ),
            )

        val utilityFadeRight: Brush =
            Brush.verticalGradient(
                listOf(
                    ColorPalette.Berylgreen800.copy(alpha = 0f),
                    ColorPalette.Berylgreen800,
                ),
            )

        /**
         * Long literals are read as 0xAARRGGBB, so the leading FF makes every token below fully
         * opaque.
         */
        val subBrandHotelMarketingElevationSuperInvertedSurface = Color(0xFF323339)

        val subBrandHotelMarketingElevationSuperInvertedContentDefault = Color(0xFF0B0B0E)

        /**
         * Default, hover and focus carry the same value. Each is a separate literal, so changing
         * one leaves the others as they are.
         */
        val subBrandHotelMarketingElevationSuperInvertedContentActionDefault = Color(0xFF929198)

        val subBrandHotelMarketingElevationSuperInvertedContentActionHover = Color(0xFF929198)

        val subBrandHotelMarketingElevationSuperInvertedContentActionFocus = Color(0xFF929198)

        val subBrandHotelMarketingForegroundNeutralBaseDefault = Color(0xFFE7E5E5)

        val subBrandHotelMarketingForegroundNeutralBaseInactive = Color(0xFF929198)

        val subBrandHotelMarketingForegroundNeutralInvertedDefault = Color(0xFF242627)

        val subBrandHotelMarketingForegroundNeutralInvertedInactive = Color(0xFF68696D)

        val subBrandHotelMarketingForegroundActionBaseDefaultSurface = Color(0xFF242627)

        val subBrandHotelMarketingForegroundActionBaseHoverSurface = Color(0xFF3B3C40)

        val subBrandHotelMarketingForegroundActionBaseFocusSurface = Color(0xFF0B0B0E)

        val subBrandHotelMarketingForegroundActionInvertedDefaultSurface = Color(0xFFFBFAFA)

        val subBrandHotelMarketingForegroundActionInvertedHoverSurface = Color(0xFF3B3C40)

        val subBrandHotelMarketingForegroundActionInvertedFocusSurface = Color(0xFFFCFDFD)

        /**
         * Placeholder and default share a value here and in the inverted pair, so placeholder text
         * is not told apart by colour.
         */
        val subBrandHotelMarketingForegroundInputBaseDefault = Color(0xFFE7E5E5)

        val subBrandHotelMarketingForegroundInputBasePlaceholder = Color(0xFFE7E5E5)

        val subBrandHotelMarketingForegroundInputInvertedDefault = Color(0xFF242627)

        val subBrandHotelMarketingForegroundInputInvertedPlaceholder = Color(0xFF242627)

        val subBrandHotelMarketingForegroundDisabledBase = Color(0xFF0B0B0E)

        val subBrandHotelMarketingForegroundDisabledInverted = Color(0xFFFCFDFD)
    }
}
