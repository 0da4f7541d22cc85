/*
 * Supplies colour and brush values through the ColorTokens interface by forwarding each overridden
 * property to a same-named private value in the companion object. Because the storage lives in the
 * companion, every ThemeColors instance reports identical values, and creating more instances adds
 * no per-object state. The companion members are private, so outside code reads them only through
 * these getters. Colours are typed as Long and gradients as Compose Brush, and each getter's type
 * follows the interface property it overrides.
 */
package app.theme

import androidx.compose.ui.graphics.Brush

// Colour and brush tokens; each overridden getter returns a value held in the companion object.
class ThemeColors : ColorTokens {

    /**
     * Qualifying with Companion is required here and in every getter below: an unqualified name
     * inside the getter resolves to this instance property first, so the getter would call itself
     * until the stack overflows.
     */
    override val subBrandHotelMarketingElevationSuperInvertedContentActionDefault: Long
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionDefault

    /**
     * Default, Focus and Hover are separate properties, so a caller selects the state-specific
     * value by name; nothing here derives one state from another.
     */
    override val subBrandHotelMarketingElevationSuperInvertedContentActionFocus: Long
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionFocus

    override val subBrandHotelMarketingElevationSuperInvertedContentActionHover: Long
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentActionHover

    override val subBrandHotelMarketingElevationSuperInvertedContentDefault: Long
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedContentDefault

    override val subBrandHotelMarketingElevationSuperInvertedSurface: Long
        get() = Companion.subBrandHotelMarketingElevationSuperInvertedSurface

    /**
     * Base and Inverted are independent values read from separate companion fields, so switching a
     * caller between them changes only which field is read.
     */
    override val subBrandHotelMarketingForegroundActionBaseDefaultSurface: Long
        get() = Companion.subBrandHotelMarketingForegroundActionBaseDefaultSurface

    override val subBrandHotelMarketingForegroundActionBaseFocusSurface: Long
        get() = Companion.subBrandHotelMarketingForegroundActionBaseFocusSurface

    override val subBrandHotelMarketingForegroundActionBaseHoverSurface: Long
        get() = Companion.subBrandHotelMarketingForegroundActionBaseHoverSurface

    override val subBrandHotelMarketingForegroundActionInvertedDefaultSurface: Long
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedDefaultSurface

    override val subBrandHotelMarketingForegroundActionInvertedFocusSurface: Long
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedFocusSurface

    override val subBrandHotelMarketingForegroundActionInvertedHoverSurface: Long
        get() = Companion.subBrandHotelMarketingForegroundActionInvertedHoverSurface

    /**
     * Disabled colours are plain fields like the rest; no check on any enabled state happens in
     * this class.
     */
    override val subBrandHotelMarketingForegroundDisabledBase: Long
        get() = Companion.subBrandHotelMarketingForegroundDisabledBase

    override val subBrandHotelMarketingForegroundDisabledInverted: Long
        get() = Companion.subBrandHotelMarketingForegroundDisabledInverted

    /**
     * Input Default and Placeholder come from two distinct fields, so a placeholder can differ
     * from entered text without any logic here.
     */
    override val subBrandHotelMarketingForegroundInputBaseDefault: Long
        get() = Companion.subBrandHotelMarketingForegroundInputBaseDefault

    override val subBrandHotelMarketingForegroundInputBasePlaceholder: Long
        get() = Companion.subBrandHotelMarketingForegroundInputBasePlaceholder

    override val subBrandHotelMarketingForegroundInputInvertedDefault: Long
        get() = Companion.subBrandHotelMarketingForegroundInputInvertedDefault

    override val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Long
        get() = Companion.subBrandHotelMarketingForegroundInputInvertedPlaceholder

    override val subBrandHotelMarketingForegroundNeutralBaseDefault: Long
        get() = Companion.subBrandHotelMarketingForegroundNeutralBaseDefault

    override val subBrandHotelMarketingForegroundNeutralBaseInactive: Long
        get() = Companion.subBrandHotelMarketingForegroundNeutralBaseInactive

    override val subBrandHotelMarketingForegroundNeutralInvertedDefault: Long
        get() = Companion.subBrandHotelMarketingForegroundNeutralInvertedDefault

    override val subBrandHotelMarketingForegroundNeutralInvertedInactive: Long
        get() = Companion.subBrandHotelMarketingForegroundNeutralInvertedInactive

    /**
     * A Brush getter returns the companion's stored Brush reference on every read, so all callers
     * share one object rather than receiving a new one per access.
     */
    override val utilityFadeLeft: Brush
        get() = Companion.utilityFadeLeft

    override val utilityFadeRight: Brush
        get() = Companion.utilityFadeRight

    override val utilityOverlayBottom: Brush
        get() = Companion.utilityOverlayBottom

    /**
     * Unlike the neighbouring overlay tokens, this one is a Long rather than Brush. The getter's
     * type has to match its companion value, or the assignment will not compile.
     */
    override val utilityOverlayContent: Long
        get() = Companion.utilityOverlayContent

    /**
     * Top, Bottom and TopBottom overlays are three separate Brush fields; none is composed from
     * the others in this class.
     */
    override val utilityOverlayTop: Brush
        get() = Companion.utilityOverlayTop

    override val utilityOverlayTopBottom: Brush
        get() = Companion.utilityOverlayTopBottom

    /**
     * Holds the only storage for every token. Fields are matched to getters by name, so declaring
     * them in a different order from the getters has no effect.
     */
    companion object {
        /**
         * Private visibility blocks reading these as ThemeColors.utilityOverlayTopBottom; callers
         * must use an instance and its override.
         */
        private val utilityOverlayTopBottom: Brush
        private val utilityOverlayTop: Brush
        private val utilityOverlayBottom: Brush
        private val utilityOverlayContent: Long
        private val utilityFadeLeft: Brush
        private val utilityFadeRight: Brush
        /**
         * Renaming a field here means renaming the Companion reference in its getter as well,
         * since the two are linked only by name.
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
        /**
         * Each field's type must match the getter that returns it: a Brush field behind a Long
         * getter would be a type error.
         */
        private val subBrandHotelMarketingForegroundInputBaseDefault: Long
        private val subBrandHotelMarketingForegroundInputBasePlaceholder: Long
        private val subBrandHotelMarketingForegroundInputInvertedDefault: Long
        private val subBrandHotelMarketingForegroundInputInvertedPlaceholder: Long
        private val subBrandHotelMarketingForegroundDisabledBase: Long
        private val subBrandHotelMarketingForegroundDisabledInverted: Long
    }
}
