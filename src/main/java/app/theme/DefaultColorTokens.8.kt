/*
 * Supplies one fixed implementation of ColorTokens, pairing Compose gradient brushes for overlays
 * and edge fades with sub-brand colors. The gradients use explicit RGBA values on a 0 to 255
 * scale. Each sub-brand color reads the color of an extension property on the float 0.96f, and
 * some then override its alpha with copy.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Being an object, every val here is built once, when the object is first used, and that same
 * instance is shared by every caller.
 */
internal object DefaultColorTokens : ColorTokens {
    /**
     * Alpha runs from 128/255 (about 50%) to 192/255 (about 75%), so the overlay grows darker from
     * top to bottom.
     */
    override val utilityOverlayTopBottom: Brush = Brush.verticalGradient(
        colors = listOf(
            Color(15, 22, 18, 128),
            Color(15, 22, 18, 192)
        )
    )
    /**
     * Goes from about 50% opacity at the top to fully transparent at the bottom.
     */
    override val utilityOverlayTop: Brush = Brush.verticalGradient(
        colors = listOf(
            Color(15, 22, 18, 128),
            Color(15, 22, 18, 0)
        )
    )
    /**
     * Both the RGB values and the alpha change, so the middle of the gradient blends the colors as
     * well as fading in.
     */
    override val utilityOverlayBottom: Brush = Brush.verticalGradient(
        colors = listOf(
            Color(15, 22, 18, 0),
            Color(248, 248, 247, 255)
        )
    )
    override val utilityOverlayContent: Color = OPaque.color
    /**
     * Seven colors are spaced evenly at sixths of the width, so the brush is opaque up to 4/6,
     * about 60% opaque (153/255) at 5/6, and transparent at the right edge.
     */
    override val utilityFadeLeft: Brush = Brush.horizontalGradient(
        colors = listOf(
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 153),
            Color(248, 248, 247, 0)
        )
    )
    /**
     * Uses the same stops as utilityFadeLeft in reverse order, so it fades toward the left edge
     * instead.
     */
    override val utilityFadeRight: Brush = Brush.horizontalGradient(
        colors = listOf(
            Color(248, 248, 247, 0),
            Color(248, 248, 247, 153),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255),
            Color(248, 248, 247, 255)
        )
    )
    override val subBrandHotelMarketingElevationSuperInvertedSurface: Color = (0.96f).soft.color
    override val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color = (0.96f).trueInk.color
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color = (0.96f).brandTeal.color
    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color = (0.96f).brandTealLight.color
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color = (0.96f).brandTealDark.color
    override val subBrandHotelMarketingForegroundNeutralBaseDefault: Color = (0.96f).trueInk.color
    /**
     * copy replaces the alpha with 0.80 outright rather than scaling the alpha the color already
     * had.
     */
    override val subBrandHotelMarketingForegroundNeutralBaseInactive: Color = (0.96f).soft.color.copy(alpha = 0.80f)
    override val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color = (0.96f).soft.color
    override val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color = (0.96f).soft.color.copy(alpha = 0.70f)
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color = (0.96f).brandTeal.color
    override val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color = (0.96f).brandTealLight.color
    override val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color = (0.96f).brandTealDark.color
    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color = (0.96f).brandTeal.color
    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color = (0.96f).brandTealLight.color
    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color = (0.96f).brandTealDark.color
    override val subBrandHotelMarketingForegroundInputBaseDefault: Color = (0.96f).trueInk.color
    override val subBrandHotelMarketingForegroundInputBasePlaceholder: Color = (0.96f).soft.color.copy(alpha = 0.65f)
    override val subBrandHotelMarketingForegroundInputInvertedDefault: Color = (0.96f).trueInk.color
    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color = (0.96f).soft.color.copy(alpha = 0.60f)
    override val subBrandHotelMarketingForegroundDisabledBase: Color = (0.96f).trueInk.color.copy(alpha = 0.45f)
    override val subBrandHotelMarketingForegroundDisabledInverted: Color = (0.96f).soft.color.copy(alpha = 0.45f)
}
