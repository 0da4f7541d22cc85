/*
 * Supplies a fixed default palette for the ColorTokens interface. Each overriding property reads a
 * private value of the same name from the companion object, so every DefaultColorTokens instance
 * reports the same colors and holds no state of its own. Most values are plain Black or White; the
 * rest wrap top-level tool-token constants in Color. Base and Inverted pairs usually mirror each
 * other: Base surfaces are Black with White content, and Inverted surfaces are White with Black
 * content. To change a default, edit the companion value and leave the forwarding getter alone.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.White

/**
 * Constructing an instance allocates no colors, because all values live in the companion, which
 * the runtime initializes once on first access and shares across instances. Two instances return
 * equal values for every token the companion defines.
 */
class DefaultColorTokens : ColorTokens {

    // Shared default values returned by the token overrides below.
    companion object {
        /**
         * App elevation, Base mode: the surface and its alt variant are both Black, and content is
         * White so it contrasts with either surface. Because alt equals surface, the defaults draw
         * no visible line between the two.
         */
        private val marketingElevationAppBaseSurface = Black
        private val marketingElevationAppBaseSurfaceAlt = Black
        private val marketingElevationAppBaseContent = White

        /**
         * Inverted app elevation swaps the Base pair: White surfaces with Black content. Keep this
         * swap consistent when editing either side, or content may end up the same color as its
         * surface.
         */
        private val marketingElevationAppInvertedSurface = White
        private val marketingElevationAppInvertedSurfaceAlt = White
        private val marketingElevationAppInvertedContent = Black

        /**
         * Elevation one repeats the app tier exactly, so the defaults show no difference between
         * tiers. To set a tier apart, change only these values, since each tier has its own field.
         */
        private val marketingElevationOneBaseSurface = Black
        private val marketingElevationOneBaseSurfaceAlt = Black
        private val marketingElevationOneBaseContent = White

        private val marketingElevationOneInvertedSurface = White
        private val marketingElevationOneInvertedSurfaceAlt = White
        private val marketingElevationOneInvertedContent = Black

        /**
         * Elevation two also repeats the app tier value for value: Black base surfaces with White
         * content, and White inverted surfaces with Black content.
         */
        private val marketingElevationTwoBaseSurface = Black
        private val marketingElevationTwoBaseSurfaceAlt = Black
        private val marketingElevationTwoBaseContent = White

        private val marketingElevationTwoInvertedSurface = White
        private val marketingElevationTwoInvertedSurfaceAlt = White
        private val marketingElevationTwoInvertedContent = Black

        /**
         * Neutral foreground follows the rule that the action, callout, accent, input and disabled
         * groups below also keep: Base is White to sit on the Black base surfaces, and Inverted is
         * Black to sit on the White inverted surfaces.
         */
        private val marketingForegroundNeutralBaseDefault = White
        private val marketingForegroundNeutralInvertedDefault = Black

        /**
         * Hover and focus equal the default in each mode, so moving between these states causes no
         * color change in the defaults.
         */
        private val marketingForegroundActionBaseDefault = White
        private val marketingForegroundActionBaseHover = White
        private val marketingForegroundActionBaseFocus = White
        private val marketingForegroundActionInvertedDefault = Black
        private val marketingForegroundActionInvertedHover = Black
        private val marketingForegroundActionInvertedFocus = Black

        /**
         * Callout foreground keeps the same White for Base and Black for Inverted split as the
         * neutral group.
         */
        private val marketingForegroundCalloutBaseDefault = White
        private val marketingForegroundCalloutInvertedDefault = Black

        /**
         * Positive foreground wraps the same green tool-token constant for both Base and Inverted.
         * Unlike the White/Black pairs, it does not flip between modes, so one constant edit
         * changes both.
         */
        private val marketingForegroundPositiveBaseDefault =
            Color(pseudoForegroundGreenColorToolTokens)
        private val marketingForegroundPositiveInvertedDefault =
            Color(pseudoForegroundGreenColorToolTokens)

        /**
         * Negative foreground likewise wraps a single orange constant for both modes, so the Base
         * and Inverted values stay equal unless one is given its own constant.
         */
        private val marketingForegroundNegativeBaseDefault =
            Color(pseudoForegroundOrangeColorToolTokens)
        private val marketingForegroundNegativeInvertedDefault =
            Color(pseudoForegroundOrangeColorToolTokens)

        /**
         * Accent foreground follows the White for Base and Black for Inverted rule.
         */
        private val marketingForegroundAccentBaseDefault = White
        private val marketingForegroundAccentInvertedDefault = Black

        /**
         * Placeholder matches the default in each mode, so input text and placeholder text share
         * one color in these defaults.
         */
        private val marketingForegroundInputBaseDefault = White
        private val marketingForegroundInputBasePlaceholder = White
        private val marketingForegroundInputInvertedDefault = Black
        private val marketingForegroundInputInvertedPlaceholder = Black

        /**
         * Disabled foreground uses the same White and Black as the enabled groups above, so these
         * tokens alone do not set disabled content apart by color.
         */
        private val marketingForegroundDisabledBase = White
        private val marketingForegroundDisabledInverted = Black

        /**
         * The static tokens are named after the color they hold and keep it whichever mode is in
         * use, unlike the Base/Inverted pairs.
         */
        private val marketingForegroundBlackStatic = Black
        private val marketingForegroundWhiteStatic = White

        /**
         * Menu row action, Base mode: the default wraps the pearl constant, while hover, focus and
         * activated switch to plain White. This makes interaction the only visible change in the
         * row's action color.
         */
        private val marketingComponentMenuRowForegroundActionBaseDefault =
            Color(pseudoForegroundPearlColorToolTokens)
        private val marketingComponentMenuRowForegroundActionBaseHover = White
        private val marketingComponentMenuRowForegroundActionBaseFocus = White
        private val marketingComponentMenuRowForegroundActionBaseActivated = White

        /**
         * Inverted counterpart of the row action group: the default wraps the ocean constant, and
         * hover, focus and activated all fall to plain Black.
         */
        private val marketingComponentMenuRowForegroundActionInvertedDefault =
            Color(pseudoForegroundOceanColorToolTokens)
        private val marketingComponentMenuRowForegroundActionInvertedHover = Black
        private val marketingComponentMenuRowForegroundActionInvertedFocus = Black
        private val marketingComponentMenuRowForegroundActionInvertedActivated = Black

        /**
         * Row background default is Black in Base and White in Inverted, matching the surfaces.
         * Content areas wrap the void and pearl constants.
         */
        private val marketingComponentMenuRowBackgroundBaseDefault = Black
        private val marketingComponentMenuRowBackgroundBaseContent =
            Color(pseudoBackgroundVoidColorToolTokens)
        private val marketingComponentMenuRowBackgroundInvertedDefault = White
        private val marketingComponentMenuRowBackgroundInvertedContent =
            Color(pseudoBackgroundPearlColorToolTokens)

        /**
         * Menu foreground copies the row foreground values one for one: pearl, then three Whites
         * for Base, and ocean, then three Blacks for Inverted. They are separate fields, so either
         * group can change without affecting the other.
         */
        private val marketingComponentMenuForegroundActionBaseDefault =
            Color(pseudoForegroundPearlColorToolTokens)
        private val marketingComponentMenuForegroundActionBaseHover = White
        private val marketingComponentMenuForegroundActionBaseFocus = White
        private val marketingComponentMenuForegroundActionBaseActivated = White
        private val marketingComponentMenuForegroundActionInvertedDefault =
            Color(pseudoForegroundOceanColorToolTokens)
        private val marketingComponentMenuForegroundActionInvertedHover = Black
        private val marketingComponentMenuForegroundActionInvertedFocus = Black
        private val marketingComponentMenuForegroundActionInvertedActivated = Black

        /**
         * Menu background copies the row background layout: Black or White defaults, with void and
         * pearl for content.
         */
        private val marketingComponentMenuBackgroundBaseDefault = Black
        private val marketingComponentMenuBackgroundBaseContent =
            Color(pseudoBackgroundVoidColorToolTokens)
        private val marketingComponentMenuBackgroundInvertedDefault = White
        private val marketingComponentMenuBackgroundInvertedContent =
            Color(pseudoBackgroundPearlColorToolTokens)
        /**
         * Menu action backgrounds use void for every Base state and pearl for every Inverted
         * state. Default, hover, focus and content are identical, so the defaults show no state
         * change on the background.
         */
        private val marketingComponentMenuBackgroundActionBaseDefault =
            Color(pseudoBackgroundVoidColorToolTokens)
        private val marketingComponentMenuBackgroundActionBaseHover =
            Color(pseudoBackgroundVoidColorToolTokens)
        private val marketingComponentMenuBackgroundActionBaseFocus =
            Color(pseudoBackgroundVoidColorToolTokens)
        private val marketingComponentMenuBackgroundActionBaseContent =
            Color(pseudoBackgroundVoidColorToolTokens)
        private val marketingComponentMenuBackgroundActionInvertedDefault =
            Color(pseudoBackgroundPearlColorToolTokens)
        private val marketingComponentMenuBackgroundActionInvertedHover =
            Color(pseudoBackgroundPearlColorToolTokens)
        private val marketingComponentMenuBackgroundActionInvertedFocus =
            Color(pseudoBackgroundPearlColorToolTokens)
        private val marketingComponentMenuBackgroundActionInvertedContent =
            Color(pseudoBackgroundPearlColorToolTokens)

        /**
         * Base pseudo backgrounds are all White. Default, content and faux content share one
         * value, so nothing separates them visually in these defaults.
         */
        private val pseudoBackgroundBaseDefault = White
        private val pseudoBackgroundBaseContent = White
        private val pseudoBackgroundBaseFauxContent = White
        /**
         * Brand content wraps the teal tool-token constant in Color.
         */
        private val pseudoBackgroundBrandContent =
            Color(pseudoBackgroundTealColorToolTokens)
    }

    /**
     * The Companion qualifier is required. An unqualified name here would resolve to this same
     * property through the implicit this receiver, which wins over the companion scope. The getter
     * would then call itself until a StackOverflowError. The property type is inferred from the
     * companion value, so it must stay compatible with the type the interface declares.
     */
    override val marketingElevationAppBaseSurface get() = Companion.marketingElevationAppBaseSurface

    override val marketingElevationAppBaseSurfaceAlt get() = Companion.marketingElevationAppBaseSurfaceAlt

    override val marketingElevationAppBaseContent get() = Companion.marketingElevationAppBaseContent

    override val marketingElevationAppInvertedSurface get() = Companion.marketingElevationAppInvertedSurface

    override val marketingElevationAppInvertedSurfaceAlt get() = Companion.marketingElevationAppInvertedSurfaceAlt

    override val marketingElevationAppInvertedContent get() = Companion.marketingElevationAppInvertedContent

    override val marketingElevationOneBaseSurface get() = Companion.marketingElevationOneBaseSurface

    override val marketingElevationOneBaseSurfaceAlt get() = Companion.marketingElevationOneBaseSurfaceAlt

    override val marketingElevationOneBaseContent get() = Companion.marketingElevationOneBaseContent

    override val marketingElevationOneInvertedSurface get() = Companion.marketingElevationOneInvertedSurface

    override val marketingElevationOneInvertedSurfaceAlt get() = Companion.marketingElevationOneInvertedSurfaceAlt

    override val marketingElevationOneInvertedContent get() = Companion.marketingElevationOneInvertedContent

    override val marketingElevationTwoBaseSurface get() = Companion.marketingElevationTwoBaseSurface

    override val marketingElevationTwoBaseSurfaceAlt get() = Companion.marketingElevationTwoBaseSurfaceAlt

    override val marketingElevationTwoBaseContent get() = Companion.marketingElevationTwoBaseContent

    override val marketingElevationTwoInvertedSurface get() = Companion.marketingElevationTwoInvertedSurface

    override val marketingElevationTwoInvertedSurfaceAlt get() = Companion.marketingElevationTwoInvertedSurfaceAlt

    override val marketingElevationTwoInvertedContent get() = Companion.marketingElevationTwoInvertedContent

    /**
     * Neutral foreground getters forward the White Base and Black Inverted values unchanged.
     * Because get() reads the companion on each access, no copy is stored per instance.
     */
    override val marketingForegroundNeutralBaseDefault get() = Companion.marketingForegroundNeutralBaseDefault

    override val marketingForegroundNeutralInvertedDefault get() = Companion.marketingForegroundNeutralInvertedDefault

    override val marketingForegroundActionBaseDefault get() = Companion.marketingForegroundActionBaseDefault

    override val marketingForegroundActionBaseHover get() = Companion.marketingForegroundActionBaseHover

    override val marketingForegroundActionBaseFocus get() = Companion.marketingForegroundActionBaseFocus

    override val marketingForegroundActionInvertedDefault get() = Companion.marketingForegroundActionInvertedDefault

    override val marketingForegroundActionInvertedHover get() = Companion.marketingForegroundActionInvertedHover

    override val marketingForegroundActionInvertedFocus get() = Companion.marketingForegroundActionInvertedFocus

    override val marketingForegroundCalloutBaseDefault get() = Companion.marketingForegroundCalloutBaseDefault

    override val marketingForegroundCalloutInvertedDefault get() = Companion.marketingForegroundCalloutInvertedDefault

    /**
     * These getters return the shared green value for both modes, so callers see equal colors from
     * Base and Inverted.
     */
    override val marketingForegroundPositiveBaseDefault get() = Companion.marketingForegroundPositiveBaseDefault

    override val marketingForegroundPositiveInvertedDefault get() = Companion.marketingForegroundPositiveInvertedDefault

    override val marketingForegroundNegativeBaseDefault get() = Companion.marketingForegroundNegativeBaseDefault

    override val marketingForegroundNegativeInvertedDefault get() = Companion.marketingForegroundNegativeInvertedDefault

    override val marketingForegroundAccentBaseDefault get() = Companion.marketingForegroundAccentBaseDefault

    override val marketingForegroundAccentInvertedDefault get() = Companion.marketingForegroundAccentInvertedDefault

    /**
     * Input getters return the companion values, where placeholder equals default in each mode.
     */
    override val marketingForegroundInputBaseDefault get() = Companion.marketingForegroundInputBaseDefault

    override val marketingForegroundInputBasePlaceholder get() = Companion.marketingForegroundInputBasePlaceholder

    override val marketingForegroundInputInvertedDefault get() = Companion.marketingForegroundInputInvertedDefault

    override val marketingForegroundInputInvertedPlaceholder get() = Companion.marketingForegroundInputInvertedPlaceholder

    override val marketingForegroundDisabledBase get() = Companion.marketingForegroundDisabledBase

    override val marketingForegroundDisabledInverted get() = Companion.marketingForegroundDisabledInverted

    /**
     * Static getters return Black and White regardless of which mode a caller is rendering.
     */
    override val marketingForegroundBlackStatic get() = Companion.marketingForegroundBlackStatic

    override val marketingForegroundWhiteStatic get() = Companion.marketingForegroundWhiteStatic

    /**
     * Menu row getters are split across two lines only for length; each still just returns the
     * matching companion field through the Companion qualifier.
     */
    override val marketingComponentMenuRowForegroundActionBaseDefault get() =
        Companion.marketingComponentMenuRowForegroundActionBaseDefault

    override val marketingComponentMenuRowForegroundActionBaseHover get() =
        Companion.marketingComponentMenuRowForegroundActionBaseHover

    override val marketingComponentMenuRowForegroundActionBaseFocus get() =
        Companion.marketingComponentMenuRowForegroundActionBaseFocus

    override val marketingComponentMenuRowForegroundActionBaseActivated get() =
        Companion.marketingComponentMenuRowForegroundActionBaseActivated

    override val marketingComponentMenuRowForegroundActionInvertedDefault get() =
        Companion.marketingComponentMenuRowForegroundActionInvertedDefault

    override val marketingComponentMenuRowForegroundActionInvertedHover get() =
        Companion.marketingComponentMenuRowForegroundActionInvertedHover

    override val marketingComponentMenuRowForegroundActionInvertedFocus get() =
        Companion.marketingComponentMenuRowForegroundActionInvertedFocus

    override val marketingComponentMenuRowForegroundActionInvertedActivated get() =
        Companion.marketingComponentMenuRowForegroundActionInvertedActivated

    /**
     * Row background getters expose the Black or White default and the void or pearl content
     * values defined in the companion.
     */
    override val marketingComponentMenuRowBackgroundBaseDefault get() =
        Companion.marketingComponentMenuRowBackgroundBaseDefault

    override val marketingComponentMenuRowBackgroundBaseContent get() =
        Companion.marketingComponentMenuRowBackgroundBaseContent

    override val marketingComponentMenuRowBackgroundInvertedDefault get() =
        Companion.marketingComponentMenuRowBackgroundInvertedDefault

    override val marketingComponentMenuRowBackgroundInvertedContent get() =
        Companion.marketingComponentMenuRowBackgroundInvertedContent

    /**
     * Menu foreground getters return the same colors as the row foreground getters, but read their
     * own companion fields.
     */
    override val marketingComponentMenuForegroundActionBaseDefault get() =
        Companion.marketingComponentMenuForegroundActionBaseDefault

    override val marketingComponentMenuForegroundActionBaseHover get() =
        Companion.marketingComponentMenuForegroundActionBaseHover

    override val marketingComponentMenuForegroundActionBaseFocus get() =
        Companion.marketingComponentMenuForegroundActionBaseFocus

    override val marketingComponentMenuForegroundActionBaseActivated get() =
        Companion.marketingComponentMenuForegroundActionBaseActivated

    override val marketingComponentMenuForegroundActionInvertedDefault get() =
        Companion.marketingComponentMenuForegroundActionInvertedDefault

    override val marketingComponentMenuForegroundActionInvertedHover get() =
        Companion.marketingComponentMenuForegroundActionInvertedHover

    override val marketingComponentMenuForegroundActionInvertedFocus get() =
        Companion.marketingComponentMenuForegroundActionInvertedFocus

    override val marketingComponentMenuForegroundActionInvertedActivated get() =
        Companion.marketingComponentMenuForegroundActionInvertedActivated

    override val marketingComponentMenuBackgroundBaseDefault get() =
        Companion.marketingComponentMenuBackgroundBaseDefault

    override val marketingComponentMenuBackgroundBaseContent get() =
        Companion.marketingComponentMenuBackgroundBaseContent

    override val marketingComponentMenuBackgroundInvertedDefault get() =
        Companion.marketingComponentMenuBackgroundInvertedDefault

    override val marketingComponentMenuBackgroundInvertedContent get() =
        Companion.marketingComponentMenuBackgroundInvertedContent

    /**
     * Action background getters return void for all Base states and pearl for all Inverted states.
     */
    override val marketingComponentMenuBackgroundActionBaseDefault get() =
        Companion.marketingComponentMenuBackgroundActionBaseDefault

    override val marketingComponentMenuBackgroundActionBaseHover get() =
        Companion.marketingComponentMenuBackgroundActionBaseHover

    override val marketingComponentMenuBackgroundActionBaseFocus get() =
        Companion.marketingComponentMenuBackgroundActionBaseFocus

    override val marketingComponentMenuBackgroundActionBaseContent get() =
        Companion.marketingComponentMenuBackgroundActionBaseContent

    override val marketingComponentMenuBackgroundActionInvertedDefault get() =
        Companion.marketingComponentMenuBackgroundActionInvertedDefault

    override val marketingComponentMenuBackgroundActionInvertedHover get() =
        Companion.marketingComponentMenuBackgroundActionInvertedHover

    override val marketingComponentMenuBackgroundActionInvertedFocus get() =
        Companion.marketingComponentMenuBackgroundActionInvertedFocus

    override val marketingComponentMenuBackgroundActionInvertedContent get() =
        Companion.marketingComponentMenuBackgroundActionInvertedContent

    /**
     * Pseudo tokens use the same forwarding pattern: each getter reads the companion member of the
     * same name through the Companion qualifier.
     */
    override val pseudoBackgroundBrandDefault get() = Companion.pseudoBackgroundBrandDefault

    override val pseudoBackgroundBrandFauxContent get() = Companion.pseudoBackgroundBrandFauxContent

    override val pseudoBackgroundBrandContent get() = Companion.pseudoBackgroundBrandContent

    override val pseudoBackgroundNeutralDefault get() = Companion.pseudoBackgroundNeutralDefault

    override val pseudoBackgroundNeutralFauxContent get() = Companion.pseudoBackgroundNeutralFauxContent

    override val pseudoBackgroundNeutralContent get() = Companion.pseudoBackgroundNeutralContent

    override val pseudoBackgroundMapDefault get() = Companion.pseudoBackgroundMapDefault

    override val pseudoBackgroundMapContent get() = Companion.pseudoBackgroundMapContent

    override val pseudoBackgroundCallout get() = Companion.pseudoBackgroundCallout

    override val pseudoBackgroundPositive get() = Companion.pseudoBackgroundPositive

    override val pseudoBackgroundNegative get() = Companion.pseudoBackgroundNegative

    override val pseudoBackgroundSpecial get() = Companion.pseudoBackgroundSpecial

    /**
     * Returns the shared White value, as do the two base content getters that follow.
     */
    override val pseudoBackgroundBaseDefault get() = Companion.pseudoBackgroundBaseDefault

    override val pseudoBackgroundBaseContent get() = Companion.pseudoBackgroundBaseContent

    override val pseudoBackgroundBaseFauxContent get() = Companion.pseudoBackgroundBaseFauxContent

    override val pseudoBackgroundImagePrimary get() = Companion.pseudoBackgroundImagePrimary

    override val pseudoBackgroundImageSecondary get() = Companion.pseudoBackgroundImageSecondary

    /**
     * Border getters forward their values the same way and hold no logic of their own.
     */
    override val pseudoBorderDefault get() = Companion.pseudoBorderDefault

    override val pseudoBorderStrong get() = Companion.pseudoBorderStrong

    override val pseudoForegroundBrandBaseDefault get() = Companion.pseudoForegroundBrandBaseDefault

    override val pseudoForegroundBrandInvertedDefault get() = Companion.pseudoForegroundBrandInvertedDefault

    override val pseudoForegroundNeutralBaseDefault get() = Companion.pseudoForegroundNeutralBaseDefault

    override val pseudoForegroundNeutralInvertedDefault get() = Companion.pseudoForegroundNeutralInvertedDefault

    /**
     * Pseudo elevation getters are grouped by tier (app, one, two) and mode, each with surface,
     * content and faux content.
     */
    override val pseudoElevationAppBaseSurface get() = Companion.pseudoElevationAppBaseSurface

    override val pseudoElevationAppBaseContent get() = Companion.pseudoElevationAppBaseContent

    override val pseudoElevationAppBaseFauxContent get() = Companion.pseudoElevationAppBaseFauxContent

    override val pseudoElevationAppInvertedSurface get() = Companion.pseudoElevationAppInvertedSurface

    override val pseudoElevationAppInvertedContent get() = Companion.pseudoElevationAppInvertedContent

    override val pseudoElevationAppInvertedFauxContent get() = Companion.pseudoElevationAppInvertedFauxContent

    override val pseudoElevationOneBaseSurface get() = Companion.pseudoElevationOneBaseSurface

    override val pseudoElevationOneBaseContent get() = Companion.pseudoElevationOneBaseContent

    override val pseudoElevationOneBaseFauxContent get() = Companion.pseudoElevationOneBaseFauxContent

    override val pseudoElevationOneInvertedSurface get() = Companion.pseudoElevationOneInvertedSurface

    override val pseudoElevationOneInvertedContent get() = Companion.pseudoElevationOneInvertedContent

    override val pseudoElevationOneInvertedFauxContent get() = Companion.pseudoElevationOneInvertedFauxContent

    override val pseudoElevationTwoBaseSurface get() = Companion.pseudoElevationTwoBaseSurface

    override val pseudoElevationTwoBaseContent get() = Companion.pseudoElevationTwoBaseContent

    override val pseudoElevationTwoBaseFauxContent get() = Companion.pseudoElevationTwoBaseFauxContent

    override val pseudoElevationTwoInvertedSurface get() = Companion.pseudoElevationTwoInvertedSurface

    override val pseudoElevationTwoInvertedContent get() = Companion.pseudoElevationTwoInvertedContent

    override val pseudoElevationTwoInvertedFauxContent get() = Companion.pseudoElevationTwoInvertedFauxContent

    /**
     * The super elevation tier has a single set of surface, content and faux content, with no
     * Base/Inverted split.
     */
    override val pseudoElevationSuperSurface get() = Companion.pseudoElevationSuperSurface

    override val pseudoElevationSuperContent get() = Companion.pseudoElevationSuperContent

    override val pseudoElevationSuperFauxContent get() = Companion.pseudoElevationSuperFauxContent

    /**
     * The device tokens end the forwarding list, and like every getter above they keep nothing per
     * instance.
     */
    override val pseudoDevicePrimary get() = Companion.pseudoDevicePrimary

    override val pseudoDeviceSecondary get() = Companion.pseudoDeviceSecondary
}
