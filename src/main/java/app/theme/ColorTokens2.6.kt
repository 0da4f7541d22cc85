/*
 * Provides one shared, read-only set of Compose Color values that satisfies AppConfig, so code
 * typed against AppConfig can be handed this object as its colour source. Every member is a val
 * override of type Color, grouped first under marketing (elevation, foreground, menu components)
 * and then under pseudo (elevation, foreground, background, border, device). Nothing here is
 * computed or mutated. Names are built from a group, then a level or role, then a Base or Inverted
 * variant, then a slot.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Marketing and pseudo colour tokens exposed through [AppConfig].
 */
object ColorTokens2 : AppConfig {

    /**
     * The marketing elevation block covers App, One and Two. Each level has Base and Inverted
     * variants, and each variant has Surface, SurfaceAlt and Content slots, giving 18 members.
     */
    override val marketingElevationAppBaseSurface: Color
    override val marketingElevationAppBaseSurfaceAlt: Color
    override val marketingElevationAppBaseContent: Color
    override val marketingElevationAppInvertedSurface: Color
    override val marketingElevationAppInvertedSurfaceAlt: Color
    override val marketingElevationAppInvertedContent: Color
    /**
     * Level One repeats the six-member Base/Inverted layout of App. A new level added to AppConfig
     * needs the same six overrides here, or the object no longer satisfies the interface.
     */
    override val marketingElevationOneBaseSurface: Color
    override val marketingElevationOneBaseSurfaceAlt: Color
    override val marketingElevationOneBaseContent: Color
    override val marketingElevationOneInvertedSurface: Color
    override val marketingElevationOneInvertedSurfaceAlt: Color
    override val marketingElevationOneInvertedContent: Color
    /**
     * Level Two is the last marketing elevation level. It follows the same slot order as App and
     * One.
     */
    override val marketingElevationTwoBaseSurface: Color
    override val marketingElevationTwoBaseSurfaceAlt: Color
    override val marketingElevationTwoBaseContent: Color
    override val marketingElevationTwoInvertedSurface: Color
    override val marketingElevationTwoInvertedSurfaceAlt: Color
    override val marketingElevationTwoInvertedContent: Color

    /**
     * Marketing foreground tokens mostly come as Base/Inverted pairs, one Default value per role.
     */
    override val marketingForegroundNeutralBaseDefault: Color
    override val marketingForegroundNeutralInvertedDefault: Color
    /**
     * Action is the only foreground role here with interaction states. It has Default, Hover and
     * Focus for both variants.
     */
    override val marketingForegroundActionBaseDefault: Color
    override val marketingForegroundActionBaseHover: Color
    override val marketingForegroundActionBaseFocus: Color
    override val marketingForegroundActionInvertedDefault: Color
    override val marketingForegroundActionInvertedHover: Color
    override val marketingForegroundActionInvertedFocus: Color
    override val marketingForegroundCalloutBaseDefault: Color
    override val marketingForegroundCalloutInvertedDefault: Color
    override val marketingForegroundPositiveBaseDefault: Color
    override val marketingForegroundPositiveInvertedDefault: Color
    override val marketingForegroundNegativeBaseDefault: Color
    override val marketingForegroundNegativeInvertedDefault: Color
    override val marketingForegroundAccentBaseDefault: Color
    override val marketingForegroundAccentInvertedDefault: Color
    /**
     * Input adds a Placeholder slot alongside Default for each variant, so input text and
     * placeholder text resolve separately.
     */
    override val marketingForegroundInputBaseDefault: Color
    override val marketingForegroundInputBasePlaceholder: Color
    override val marketingForegroundInputInvertedDefault: Color
    override val marketingForegroundInputInvertedPlaceholder: Color
    /**
     * The Disabled pair drops the Default suffix and is named only by variant.
     */
    override val marketingForegroundDisabledBase: Color
    override val marketingForegroundDisabledInverted: Color
    /**
     * These two Static tokens come as a single pair with no Base/Inverted split.
     */
    override val marketingForegroundBlackStatic: Color
    override val marketingForegroundWhiteStatic: Color

    /**
     * Menu row tokens add an Activated state to the Default, Hover and Focus states used by the
     * plain foreground action tokens.
     */
    override val marketingComponentMenuRowForegroundActionBaseDefault: Color
    override val marketingComponentMenuRowForegroundActionBaseHover: Color
    override val marketingComponentMenuRowForegroundActionBaseFocus: Color
    override val marketingComponentMenuRowForegroundActionBaseActivated: Color
    override val marketingComponentMenuRowForegroundActionInvertedDefault: Color
    override val marketingComponentMenuRowForegroundActionInvertedHover: Color
    override val marketingComponentMenuRowForegroundActionInvertedFocus: Color
    override val marketingComponentMenuRowForegroundActionInvertedActivated: Color
    /**
     * Row backgrounds pair a Default value with a Content value for each variant, rather than
     * having interaction states.
     */
    override val marketingComponentMenuRowBackgroundBaseDefault: Color
    override val marketingComponentMenuRowBackgroundBaseContent: Color
    override val marketingComponentMenuRowBackgroundInvertedDefault: Color
    override val marketingComponentMenuRowBackgroundInvertedContent: Color
    /**
     * The menu-level tokens mirror the row-level set, with the same action states including
     * Activated.
     */
    override val marketingComponentMenuForegroundActionBaseDefault: Color
    override val marketingComponentMenuForegroundActionBaseHover: Color
    override val marketingComponentMenuForegroundActionBaseFocus: Color
    override val marketingComponentMenuForegroundActionBaseActivated: Color
    override val marketingComponentMenuForegroundActionInvertedDefault: Color
    override val marketingComponentMenuForegroundActionInvertedHover: Color
    override val marketingComponentMenuForegroundActionInvertedFocus: Color
    override val marketingComponentMenuForegroundActionInvertedActivated: Color
    /**
     * The menu background keeps the Default/Content pairing used for rows.
     */
    override val marketingComponentMenuBackgroundBaseDefault: Color
    override val marketingComponentMenuBackgroundBaseContent: Color
    override val marketingComponentMenuBackgroundInvertedDefault: Color
    override val marketingComponentMenuBackgroundInvertedContent: Color
    /**
     * The menu background action tokens combine Default, Hover and Focus with a Content slot per
     * variant. They have no Activated entry, unlike the foreground action tokens above.
     */
    override val marketingComponentMenuBackgroundActionBaseDefault: Color
    override val marketingComponentMenuBackgroundActionBaseHover: Color
    override val marketingComponentMenuBackgroundActionBaseFocus: Color
    override val marketingComponentMenuBackgroundActionBaseContent: Color
    override val marketingComponentMenuBackgroundActionInvertedDefault: Color
    override val marketingComponentMenuBackgroundActionInvertedHover: Color
    override val marketingComponentMenuBackgroundActionInvertedFocus: Color
    override val marketingComponentMenuBackgroundActionInvertedContent: Color

    /**
     * Pseudo elevation starts with a Super level that has no Base/Inverted split. It uses Surface,
     * Content and FauxContent, with no SurfaceAlt.
     */
    override val pseudoElevationSuperSurface: Color
    override val pseudoElevationSuperContent: Color
    override val pseudoElevationSuperFauxContent: Color
    /**
     * The App, One and Two pseudo levels each have Base and Inverted variants with Surface,
     * Content and FauxContent, giving 18 members alongside the three Super ones.
     */
    override val pseudoElevationAppBaseSurface: Color
    override val pseudoElevationAppBaseContent: Color
    override val pseudoElevationAppBaseFauxContent: Color
    override val pseudoElevationAppInvertedSurface: Color
    override val pseudoElevationAppInvertedContent: Color
    override val pseudoElevationAppInvertedFauxContent: Color
    override val pseudoElevationOneBaseSurface: Color
    override val pseudoElevationOneBaseContent: Color
    override val pseudoElevationOneBaseFauxContent: Color
    override val pseudoElevationOneInvertedSurface: Color
    override val pseudoElevationOneInvertedContent: Color
    override val pseudoElevationOneInvertedFauxContent: Color
    override val pseudoElevationTwoBaseSurface: Color
    override val pseudoElevationTwoBaseContent: Color
    override val pseudoElevationTwoBaseFauxContent: Color
    override val pseudoElevationTwoInvertedSurface: Color
    override val pseudoElevationTwoInvertedContent: Color
    override val pseudoElevationTwoInvertedFauxContent: Color
    /**
     * Pseudo foreground has only Brand and Neutral roles, one Default per variant.
     */
    override val pseudoForegroundBrandBaseDefault: Color
    override val pseudoForegroundBrandInvertedDefault: Color
    override val pseudoForegroundNeutralBaseDefault: Color
    override val pseudoForegroundNeutralInvertedDefault: Color
    /**
     * Pseudo backgrounds are split by role rather than by Base/Inverted. Base, Brand and Neutral
     * each carry Default, Content and FauxContent.
     */
    override val pseudoBackgroundBaseDefault: Color
    override val pseudoBackgroundBaseContent: Color
    override val pseudoBackgroundBaseFauxContent: Color
    override val pseudoBackgroundBrandDefault: Color
    override val pseudoBackgroundBrandContent: Color
    override val pseudoBackgroundBrandFauxContent: Color
    /**
     * In Neutral, FauxContent is declared before Content. Overrides are matched by name, not
     * position, so this order has no effect.
     */
    override val pseudoBackgroundNeutralDefault: Color
    override val pseudoBackgroundNeutralFauxContent: Color
    override val pseudoBackgroundNeutralContent: Color
    /**
     * Map has Default and Content but no FauxContent.
     */
    override val pseudoBackgroundMapDefault: Color
    override val pseudoBackgroundMapContent: Color
    /**
     * These single-name background tokens have no Default, Content or variant split.
     */
    override val pseudoBackgroundCallout: Color
    override val pseudoBackgroundSpecial: Color
    override val pseudoBackgroundPositive: Color
    override val pseudoBackgroundNegative: Color
    override val pseudoBackgroundImagePrimary: Color
    override val pseudoBackgroundImageSecondary: Color
    /**
     * The border tokens come as a Default/Strong pair.
     */
    override val pseudoBorderDefault: Color
    override val pseudoBorderStrong: Color
    /**
     * The device tokens come as a Primary/Secondary pair and end the object's overrides.
     */
    override val pseudoDevicePrimary: Color
    override val pseudoDeviceSecondary: Color
}
