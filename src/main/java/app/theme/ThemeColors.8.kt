/*
 * Supplies the ColorTokens values for one theme by forwarding every overridden property to a
 * private value of the same name in the companion object. The companion builds each Color and
 * Brush once, when it is first used, so all ThemeColors instances hand out the same shared objects
 * and hold no state of their own. Solid tokens map directly to Palette entries, while the utility
 * tokens are gradients made from Palette.BlackV at reduced alpha fading to Color.Transparent. To
 * change a token, edit its companion value rather than its getter.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ThemeColors : ColorTokens {
    /**
     * Each getter names Companion explicitly because the private companion value has the same name
     * as the overridden property. An unqualified name inside the getter would resolve to the
     * instance property itself, which would recurse until the stack overflows.
     */
    override val subBrandHotelMarketingElevationSuperInvertedSurface: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedSurface

    override val subBrandHotelMarketingElevationSuperInvertedContentDefault: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentDefault

    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionDefault

    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionHover

    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Color
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionFocus

    // Foreground group
    override val subBrandHotelMarketingForegroundNeutralBaseDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralBaseDefault

    override val subBrandHotelMarketingForegroundNeutralBaseInactive: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralBaseInactive

    override val subBrandHotelMarketingForegroundNeutralInvertedDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralInvertedDefault

    override val subBrandHotelMarketingForegroundNeutralInvertedInactive: Color
        get() = Companion.subBrandHotelMarketingForegroundNeutralInvertedInactive

    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionBaseDefaultSurface

    override val subBrandHotelMarketingForegroundActionBaseHoverSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionBaseHoverSurface

    override val subBrandHotelMarketingForegroundActionBaseFocusSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionBaseFocusSurface

    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedDefaultSurface

    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedHoverSurface

    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Color
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedFocusSurface

    override val subBrandHotelMarketingForegroundInputBaseDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundInputBaseDefault

    override val subBrandHotelMarketingForegroundInputBasePlaceholder: Color
        get() = Companion.subBrandHotelMarketingForegroundInputBasePlaceholder

    override val subBrandHotelMarketingForegroundInputInvertedDefault: Color
        get() = Companion.subBrandHotelMarketingForegroundInputInvertedDefault

    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Color
        get() = Companion.subBrandHotelMarketingForegroundInputInvertedPlaceholder

    override val subBrandHotelMarketingForegroundDisabledBase: Color
        get() = Companion.subBrandHotelMarketingForegroundDisabledBase

    override val subBrandHotelMarketingForegroundDisabledInverted: Color
        get() = Companion.subBrandHotelMarketingForegroundDisabledInverted

    /**
     * The utility tokens are typed as Brush rather than Color, except utilityOverlayContent, so
     * callers must use them through brush-based APIs such as background(brush).
     */
    override val utilityOverlayTopBottom: Brush
        get() = Companion.utilityOverlayTopBottom

    override val utilityOverlayTop: Brush
        get() = Companion.utilityOverlayTop

    override val utilityOverlayBottom: Brush
        get() = Companion.utilityOverlayBottom

    override val utilityOverlayContent: Color
        get() = Companion.utilityOverlayContent

    override val utilityFadeLeft: Brush
        get() = Companion.utilityFadeLeft

    override val utilityFadeRight: Brush
        get() = Companion.utilityFadeRight

    companion object {
        /**
         * Stops must rise from 0 to 1 across the drawn height. This one starts at BlackV with 0.45
         * alpha, darkens to 0.8 alpha by 70% of the height, then fades to fully transparent over
         * the last 30%.
         */
        private val utilityOverlayTopBottom =
            Brush.verticalGradient(
                colorStops =
                    *arrayOf(
                        0.0f to Palette.BlackV.copy(alpha = 0.45f),
                        0.7f to Palette.BlackV.copy(alpha = 0.8f),
                        1.0f to Color.Transparent,
                    ),
            )

        /**
         * A single two-stop fade: 0.8 alpha BlackV at the top edge, fully transparent at the
         * bottom.
         */
        private val utilityOverlayTop =
            Brush.verticalGradient(
                colorStops =
                    *arrayOf(
                        0.0f to Palette.BlackV.copy(alpha = 0.8f),
                        1.0f to Color.Transparent,
                    ),
            )

        /**
         * Mirrors utilityOverlayTop with the same 0.8 alpha, so the darkest edge is at the bottom.
         */
        private val utilityOverlayBottom =
            Brush.verticalGradient(
                colorStops =
                    *arrayOf(
                        0.0f to Color.Transparent,
                        1.0f to Palette.BlackV.copy(alpha = 0.8f),
                    ),
            )

        /**
         * The literal is ARGB. Alpha 0x5F is 95 of 255, about 37% opaque white.
         */
        private val utilityOverlayContent = Color(0x5FFFFFFF)

        /**
         * Past the last stop the final colour is held. This brush is transparent at the left edge,
         * reaches solid BlackV at 30% of the width, and stays solid for the remaining 70%.
         */
        private val utilityFadeLeft =
            Brush.horizontalGradient(
                colorStops =
                    *arrayOf(
                        0.0f to Color.Transparent,
                        0.3f to Palette.BlackV,
                    ),
            )

        /**
         * Solid BlackV at the left edge, fading to transparent at half the width. The right half
         * is fully transparent because the last stop is held.
         */
        private val utilityFadeRight =
            Brush.horizontalGradient(
                colorStops =
                    *arrayOf(
                        0.0f to Palette.BlackV,
                        0.5f to Color.Transparent,
                    ),
            )

        /**
         * Super-inverted pairs a BlackV surface with WhiteV content. Action hover switches to
         * GreyV, while default and focus both use WhiteV, so focus cannot be told apart from
         * default by colour alone.
         */
        private val subBrandHotelMarketingElevationSuperInvertedSurface = Palette.BlackV
        private val subBrandHotelMarketingElevationSuperInvertedContentDefault = Palette.WhiteV
        private val subBrandHotelMarketingElevationSuperInvertedContentActionDefault = Palette.WhiteV
        private val subBrandHotelMarketingElevationSuperInvertedContentActionHover = Palette.GreyV
        private val subBrandHotelMarketingElevationSuperInvertedContentActionFocus = Palette.WhiteV

        // Foreground group
        private val subBrandHotelMarketingForegroundNeutralBaseDefault = Palette.BlackV
        /**
         * The base and inverted neutral tokens mirror each other, BlackV against WhiteV, and both
         * use GreyV when inactive.
         */
        private val subBrandHotelMarketingForegroundNeutralBaseInactive = Palette.GreyV
        private val subBrandHotelMarketingForegroundNeutralInvertedDefault = Palette.WhiteV
        private val subBrandHotelMarketingForegroundNeutralInvertedInactive = Palette.GreyV

        /**
         * As with the super-inverted actions, default and focus share a colour and only hover
         * moves to GreyV.
         */
        private val subBrandHotelMarketingForegroundActionBaseDefaultSurface = Palette.BlackV
        private val subBrandHotelMarketingForegroundActionBaseHoverSurface = Palette.GreyV
        private val subBrandHotelMarketingForegroundActionBaseFocusSurface = Palette.BlackV

        /**
         * The inverted action set swaps BlackV for WhiteV and keeps GreyV for hover.
         */
        private val subBrandHotelMarketingForegroundActionInvertedDefaultSurface = Palette.WhiteV
        private val subBrandHotelMarketingForegroundActionInvertedHoverSurface = Palette.GreyV
        private val subBrandHotelMarketingForegroundActionInvertedFocusSurface = Palette.WhiteV

        /**
         * Entered text uses the full neutral colour for its side, and placeholders on both sides
         * use GreyV.
         */
        private val subBrandHotelMarketingForegroundInputBaseDefault = Palette.BlackV
        private val subBrandHotelMarketingForegroundInputBasePlaceholder = Palette.GreyV
        private val subBrandHotelMarketingForegroundInputInvertedDefault = Palette.WhiteV
        private val subBrandHotelMarketingForegroundInputInvertedPlaceholder = Palette.GreyV

        /**
         * Disabled foregrounds use SilverV and SteelV instead of GreyV, which keeps them distinct
         * from the inactive and placeholder tokens above.
         */
        private val subBrandHotelMarketingForegroundDisabledBase = Palette.SilverV
        private val subBrandHotelMarketingForegroundDisabledInverted = Palette.SteelV
    }
}
