/*
 * Supplies a fixed palette of opaque Compose colors through the ColorTokens3 properties. Each
 * override returns one constant, and no result depends on input, state or call order. Values come
 * from two places: private constants in the companion object, created once when the companion is
 * first initialized, and getters that build a Color from a literal on every read. Compose Color
 * compares by its packed value, so both kinds read as equal whenever their literals match. Editing
 * one literal never changes another token that happens to share it.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The class holds no instance fields and every override is a getter, so any two instances return
 * the same colors. Each `override` must match a member declared in ColorTokens3, so adding or
 * renaming a token here also needs that supertype member.
 */
class DesignColorTokens : ColorTokens3 {
    // Companion object holds the stored token values; instance getters expose them.
    companion object {
        /**
         * Every literal here exceeds Int range, so it is a Long, which Compose's Color(Long) reads
         * as 0xAARRGGBB. All of them begin with FF, making each token fully opaque. These
         * constants are private, so outside code reaches them only through the instance getters
         * below.
         */
        private val marketingElevationAppBaseSurface = Color(0xFFFFFFFF)
        private val marketingElevationAppBaseSurfaceAlt = Color(0xFFE9E9E9)
        private val marketingElevationAppBaseContent = Color(0xFF181818)
        private val marketingElevationAppInvertedSurface = Color(0xFF000000)
        private val marketingElevationAppInvertedSurfaceAlt = Color(0xFF181818)
        private val marketingElevationAppInvertedContent = Color(0xFFFFFFFF)
        /**
         * The One tier repeats the App tier's six literals exactly; for example, BaseSurfaceAlt is
         * 0xFFE9E9E9 in both. They are separate vals, so changing an App value leaves One
         * unchanged.
         */
        private val marketingElevationOneBaseSurface = Color(0xFFFFFFFF)
        private val marketingElevationOneBaseSurfaceAlt = Color(0xFFE9E9E9)
        private val marketingElevationOneBaseContent = Color(0xFF181818)
        private val marketingElevationOneInvertedSurface = Color(0xFF000000)
        private val marketingElevationOneInvertedSurfaceAlt = Color(0xFF181818)
        private val marketingElevationOneInvertedContent = Color(0xFFFFFFFF)
        /**
         * The Two tier likewise repeats App and One value for value. Base pairs a white surface
         * with 0xFF181818 content, while Inverted swaps to a black surface with white content.
         */
        private val marketingElevationTwoBaseSurface = Color(0xFFFFFFFF)
        private val marketingElevationTwoBaseSurfaceAlt = Color(0xFFE9E9E9)
        private val marketingElevationTwoBaseContent = Color(0xFF181818)
        private val marketingElevationTwoInvertedSurface = Color(0xFF000000)
        private val marketingElevationTwoInvertedSurfaceAlt = Color(0xFF181818)
        private val marketingElevationTwoInvertedContent = Color(0xFFFFFFFF)
        /**
         * Neutral and Action default share 0xFF181818 on Base and white on Inverted. Hover and
         * Focus are identical within each side (0xFF757575 on Base, 0xFFE9E9E9 on Inverted), so no
         * color distinguishes those two states here.
         */
        private val marketingForegroundNeutralBaseDefault = Color(0xFF181818)
        private val marketingForegroundNeutralInvertedDefault = Color(0xFFFFFFFF)
        private val marketingForegroundActionBaseDefault = Color(0xFF181818)
        private val marketingForegroundActionBaseHover = Color(0xFF757575)
        private val marketingForegroundActionBaseFocus = Color(0xFF757575)
        private val marketingForegroundActionInvertedDefault = Color(0xFFFFFFFF)
        private val marketingForegroundActionInvertedHover = Color(0xFFE9E9E9)
        private val marketingForegroundActionInvertedFocus = Color(0xFFE9E9E9)
        /**
         * Callout and Negative hold identical literals on both sides (0xFFDF2500 for Base,
         * 0xFFF5B1A8 for Inverted) but stay independent constants. Recoloring one means editing
         * only that one, and the other keeps its value.
         */
        private val marketingForegroundCalloutBaseDefault = Color(0xFFDF2500)
        private val marketingForegroundCalloutInvertedDefault = Color(0xFFF5B1A8)
        private val marketingForegroundPositiveBaseDefault = Color(0xFF009306)
        private val marketingForegroundPositiveInvertedDefault = Color(0xFFA4F5A8)
        private val marketingForegroundNegativeBaseDefault = Color(0xFFDF2500)
        private val marketingForegroundNegativeInvertedDefault = Color(0xFFF5B1A8)
        private val marketingForegroundAccentBaseDefault = Color(0xFF7760FF)
        private val marketingForegroundAccentInvertedDefault = Color(0xFFB4AFF8)
        /**
         * Input Placeholder differs from Default on each side: on Base it is 0xFF575757 against
         * 0xFF181818, and on Inverted it is 0xFFB8B8B8 against white.
         */
        private val marketingForegroundInputBaseDefault = Color(0xFF181818)
        private val marketingForegroundInputBasePlaceholder = Color(0xFF575757)
        private val marketingForegroundInputInvertedDefault = Color(0xFFFFFFFF)
        private val marketingForegroundInputInvertedPlaceholder = Color(0xFFB8B8B8)
        /**
         * Disabled swaps the two Input placeholder grays. Disabled Base equals the Inverted
         * placeholder (0xFFB8B8B8), and Disabled Inverted equals the Base placeholder
         * (0xFF575757).
         */
        private val marketingForegroundDisabledBase = Color(0xFFB8B8B8)
        private val marketingForegroundDisabledInverted = Color(0xFF575757)
        /**
         * The two Static tokens have no Base/Inverted split; each has a single literal, black and
         * white respectively.
         */
        private val marketingForegroundBlackStatic = Color(0xFF000000)
        private val marketingForegroundWhiteStatic = Color(0xFFFFFFFF)
        /**
         * In the Menu row foreground group, Hover equals Default and Activated equals Focus on
         * each side. That leaves two distinct colors per side: Base goes from 0xFFB8B8B8 to white,
         * and Inverted goes from 0xFF575757 to 0xFF181818.
         */
        private val marketingComponentMenuRowForegroundActionBaseDefault = Color(0xFFB8B8B8)
        private val marketingComponentMenuRowForegroundActionBaseHover = Color(0xFFB8B8B8)
        private val marketingComponentMenuRowForegroundActionBaseFocus = Color(0xFFFFFFFF)
        private val marketingComponentMenuRowForegroundActionBaseActivated = Color(0xFFFFFFFF)
        private val marketingComponentMenuRowForegroundActionInvertedDefault = Color(0xFF575757)
        private val marketingComponentMenuRowForegroundActionInvertedHover = Color(0xFF575757)
        private val marketingComponentMenuRowForegroundActionInvertedFocus = Color(0xFF181818)
        private val marketingComponentMenuRowForegroundActionInvertedActivated = Color(0xFF181818)
        /**
         * Menu row background Default and Content are equal on each side: black for Base and
         * 0xFF181818 for Inverted.
         */
        private val marketingComponentMenuRowBackgroundBaseDefault = Color(0xFF000000)
        private val marketingComponentMenuRowBackgroundBaseContent = Color(0xFF000000)
        private val marketingComponentMenuRowBackgroundInvertedDefault = Color(0xFF181818)
        private val marketingComponentMenuRowBackgroundInvertedContent = Color(0xFF181818)
        /**
         * The Menu foreground constants repeat the Menu row foreground constants state by state;
         * for example, Base Focus is white in both. They are independent vals, so the row and the
         * menu diverge if only one group is edited.
         */
        private val marketingComponentMenuForegroundActionBaseDefault = Color(0xFFB8B8B8)
        private val marketingComponentMenuForegroundActionBaseHover = Color(0xFFB8B8B8)
        private val marketingComponentMenuForegroundActionBaseFocus = Color(0xFFFFFFFF)
        private val marketingComponentMenuForegroundActionBaseActivated = Color(0xFFFFFFFF)
        private val marketingComponentMenuForegroundActionInvertedDefault = Color(0xFF575757)
        private val marketingComponentMenuForegroundActionInvertedHover = Color(0xFF575757)
        private val marketingComponentMenuForegroundActionInvertedFocus = Color(0xFF181818)
        private val marketingComponentMenuForegroundActionInvertedActivated = Color(0xFF181818)
        /**
         * Menu background Default and Content mirror the row background values: black for Base and
         * 0xFF181818 for Inverted.
         */
        private val marketingComponentMenuBackgroundBaseDefault = Color(0xFF000000)
        private val marketingComponentMenuBackgroundBaseContent = Color(0xFF000000)
        private val marketingComponentMenuBackgroundInvertedDefault = Color(0xFF181818)
        private val marketingComponentMenuBackgroundInvertedContent = Color(0xFF181818)
        /**
         * In the Menu background action group, Default takes the surface color (black on Base,
         * 0xFF181818 on Inverted). Hover, Focus and Content share one other gray per side:
         * 0xFFB8B8B8 on Base and 0xFF575757 on Inverted.
         */
        private val marketingComponentMenuBackgroundActionBaseDefault = Color(0xFF000000)
        private val marketingComponentMenuBackgroundActionBaseHover = Color(0xFFB8B8B8)
        private val marketingComponentMenuBackgroundActionBaseFocus = Color(0xFFB8B8B8)
        private val marketingComponentMenuBackgroundActionBaseContent = Color(0xFFB8B8B8)
        private val marketingComponentMenuBackgroundActionInvertedDefault = Color(0xFF181818)
        private val marketingComponentMenuBackgroundActionInvertedHover = Color(0xFF575757)
        private val marketingComponentMenuBackgroundActionInvertedFocus = Color(0xFF575757)
        private val marketingComponentMenuBackgroundActionInvertedContent = Color(0xFF575757)
        /**
         * Only these four pseudo tokens live in the companion. Every other pseudo override builds
         * its Color inline in its getter, so both storage styles coexist within the same token
         * family.
         */
        private val pseudoBackgroundBaseDefault = Color(0xFF181818)
        private val pseudoBackgroundBaseContent = Color(0xFF000000)
        private val pseudoBackgroundBaseFauxContent = Color(0xFFB8B8B8)
        /**
         * Holds 0xFF5460E7, the same literal as the inline getters pseudoBackgroundBrandDefault
         * and pseudoBackgroundBrandFauxContent. Editing this constant leaves those two untouched.
         */
        private val pseudoBackgroundBrandContent = Color(0xFF5460E7)
    }

    /**
     * Each inline getter runs Color(...) on every read instead of storing a result. The value is
     * equal each time because the literal is fixed.
     */
    override val pseudoBackgroundBrandFauxContent get() = Color(0xFF5460E7)
    override val pseudoBackgroundBrandDefault get() = Color(0xFF5460E7)
    /**
     * Neutral Content and FauxContent are white while Neutral Default is 0xFF757575. Map repeats
     * the same Content and Default literals as separate getters.
     */
    override val pseudoBackgroundNeutralContent get() = Color(0xFFFFFFFF)
    override val pseudoBackgroundNeutralFauxContent get() = Color(0xFFFFFFFF)
    override val pseudoBackgroundNeutralDefault get() = Color(0xFF757575)
    override val pseudoBackgroundMapContent get() = Color(0xFFFFFFFF)
    override val pseudoBackgroundMapDefault get() = Color(0xFF757575)
    /**
     * Callout, Special, Positive and Negative pseudo backgrounds all return white, so no color
     * here tells them apart.
     */
    override val pseudoBackgroundCallout get() = Color(0xFFFFFFFF)
    override val pseudoBackgroundSpecial get() = Color(0xFFFFFFFF)
    override val pseudoBackgroundPositive get() = Color(0xFFFFFFFF)
    override val pseudoBackgroundNegative get() = Color(0xFFFFFFFF)
    /**
     * Image Primary is black and Image Secondary is 0xFF181818.
     */
    override val pseudoBackgroundImagePrimary get() = Color(0xFF000000)
    override val pseudoBackgroundImageSecondary get() = Color(0xFF181818)
    /**
     * Both border tokens return black, so Strong and Default render identically.
     */
    override val pseudoBorderStrong get() = Color(0xFF000000)
    override val pseudoBorderDefault get() = Color(0xFF000000)
    /**
     * Device Primary repeats the brand literal 0xFF5460E7 and Device Secondary the neutral gray
     * 0xFF757575, each written as its own literal.
     */
    override val pseudoDevicePrimary get() = Color(0xFF5460E7)
    override val pseudoDeviceSecondary get() = Color(0xFF757575)
    /**
     * App Base pairs a 0xFF181818 surface with black Content and 0xFFB8B8B8 FauxContent, while App
     * Inverted uses a white surface, black Content and white FauxContent. The Base trio equals the
     * companion's pseudoBackgroundBase constants by value, but each is a separate literal.
     */
    override val pseudoElevationAppBaseSurface get() = Color(0xFF181818)
    override val pseudoElevationAppBaseContent get() = Color(0xFF000000)
    override val pseudoElevationAppBaseFauxContent get() = Color(0xFFB8B8B8)
    override val pseudoElevationAppInvertedSurface get() = Color(0xFFFFFFFF)
    override val pseudoElevationAppInvertedContent get() = Color(0xFF000000)
    override val pseudoElevationAppInvertedFauxContent get() = Color(0xFFFFFFFF)
    /**
     * Tier One matches App on Base, but its Inverted FauxContent is 0xFFB8B8B8 rather than white;
     * that is the only difference between the two tiers.
     */
    override val pseudoElevationOneBaseSurface get() = Color(0xFF181818)
    override val pseudoElevationOneBaseContent get() = Color(0xFF000000)
    override val pseudoElevationOneBaseFauxContent get() = Color(0xFFB8B8B8)
    override val pseudoElevationOneInvertedSurface get() = Color(0xFFFFFFFF)
    override val pseudoElevationOneInvertedContent get() = Color(0xFF000000)
    override val pseudoElevationOneInvertedFauxContent get() = Color(0xFFB8B8B8)
    /**
     * Tier Two departs further. Content becomes 0xFFB8B8B8, and the Inverted surface is 0xFF181818
     * like Base, so Base and Inverted return the same three colors at this tier.
     */
    override val pseudoElevationTwoBaseSurface get() = Color(0xFF181818)
    override val pseudoElevationTwoBaseContent get() = Color(0xFFB8B8B8)
    override val pseudoElevationTwoBaseFauxContent get() = Color(0xFFB8B8B8)
    override val pseudoElevationTwoInvertedSurface get() = Color(0xFF181818)
    override val pseudoElevationTwoInvertedContent get() = Color(0xFFB8B8B8)
    override val pseudoElevationTwoInvertedFauxContent get() = Color(0xFFB8B8B8)
    /**
     * Super has no Base/Inverted split. Its surface, Content and FauxContent are white, black and
     * white, matching the App Inverted trio.
     */
    override val pseudoElevationSuperSurface get() = Color(0xFFFFFFFF)
    override val pseudoElevationSuperContent get() = Color(0xFF000000)
    override val pseudoElevationSuperFauxContent get() = Color(0xFFFFFFFF)
    /**
     * The Companion qualifier is required. Inside the class an unqualified name resolves to the
     * instance property before the companion member, so the getter would call itself and recurse
     * until a StackOverflowError. Each of these getters returns the stored constant without
     * building a new Color.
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
     * Foreground getters forward one to one to the same-named companion constant. A new token here
     * needs both a companion val and an override, matched by name.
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
    override val marketingForegroundPositiveBaseDefault get() = Companion.marketingForegroundPositiveBaseDefault
    override val marketingForegroundPositiveInvertedDefault get() = Companion.marketingForegroundPositiveInvertedDefault
    override val marketingForegroundNegativeBaseDefault get() = Companion.marketingForegroundNegativeBaseDefault
    override val marketingForegroundNegativeInvertedDefault get() = Companion.marketingForegroundNegativeInvertedDefault
    override val marketingForegroundAccentBaseDefault get() = Companion.marketingForegroundAccentBaseDefault
    override val marketingForegroundAccentInvertedDefault get() = Companion.marketingForegroundAccentInvertedDefault
    override val marketingForegroundInputBaseDefault get() = Companion.marketingForegroundInputBaseDefault
    override val marketingForegroundInputBasePlaceholder get() = Companion.marketingForegroundInputBasePlaceholder
    override val marketingForegroundInputInvertedDefault get() = Companion.marketingForegroundInputInvertedDefault
    override val marketingForegroundInputInvertedPlaceholder get() = Companion.marketingForegroundInputInvertedPlaceholder
    override val marketingForegroundDisabledBase get() = Companion.marketingForegroundDisabledBase
    override val marketingForegroundDisabledInverted get() = Companion.marketingForegroundDisabledInverted
    override val marketingForegroundBlackStatic get() = Companion.marketingForegroundBlackStatic
    override val marketingForegroundWhiteStatic get() = Companion.marketingForegroundWhiteStatic
    /**
     * Menu row getters forward in the same order as their companion constants. Hover and Default,
     * and Activated and Focus, return equal colors on each side.
     */
    override val marketingComponentMenuRowForegroundActionBaseDefault get() = Companion.marketingComponentMenuRowForegroundActionBaseDefault
    override val marketingComponentMenuRowForegroundActionBaseHover get() = Companion.marketingComponentMenuRowForegroundActionBaseHover
    override val marketingComponentMenuRowForegroundActionBaseFocus get() = Companion.marketingComponentMenuRowForegroundActionBaseFocus
    override val marketingComponentMenuRowForegroundActionBaseActivated get() = Companion.marketingComponentMenuRowForegroundActionBaseActivated
    override val marketingComponentMenuRowForegroundActionInvertedDefault get() = Companion.marketingComponentMenuRowForegroundActionInvertedDefault
    override val marketingComponentMenuRowForegroundActionInvertedHover get() = Companion.marketingComponentMenuRowForegroundActionInvertedHover
    override val marketingComponentMenuRowForegroundActionInvertedFocus get() = Companion.marketingComponentMenuRowForegroundActionInvertedFocus
    override val marketingComponentMenuRowForegroundActionInvertedActivated get() = Companion.marketingComponentMenuRowForegroundActionInvertedActivated
    override val marketingComponentMenuRowBackgroundBaseDefault get() = Companion.marketingComponentMenuRowBackgroundBaseDefault
    override val marketingComponentMenuRowBackgroundBaseContent get() = Companion.marketingComponentMenuRowBackgroundBaseContent
    override val marketingComponentMenuRowBackgroundInvertedDefault get() = Companion.marketingComponentMenuRowBackgroundInvertedDefault
    override val marketingComponentMenuRowBackgroundInvertedContent get() = Companion.marketingComponentMenuRowBackgroundInvertedContent
    /**
     * These forward to the Menu constants, not the Menu row ones, even where the values coincide.
     * Retargeting a getter to the row constant would tie the two groups together.
     */
    override val marketingComponentMenuForegroundActionBaseDefault get() = Companion.marketingComponentMenuForegroundActionBaseDefault
    override val marketingComponentMenuForegroundActionBaseHover get() = Companion.marketingComponentMenuForegroundActionBaseHover
    override val marketingComponentMenuForegroundActionBaseFocus get() = Companion.marketingComponentMenuForegroundActionBaseFocus
    override val marketingComponentMenuForegroundActionBaseActivated get() = Companion.marketingComponentMenuForegroundActionBaseActivated
    override val marketingComponentMenuForegroundActionInvertedDefault get() = Companion.marketingComponentMenuForegroundActionInvertedDefault
    override val marketingComponentMenuForegroundActionInvertedHover get() = Companion.marketingComponentMenuForegroundActionInvertedHover
    override val marketingComponentMenuForegroundActionInvertedFocus get() = Companion.marketingComponentMenuForegroundActionInvertedFocus
    override val marketingComponentMenuForegroundActionInvertedActivated get() = Companion.marketingComponentMenuForegroundActionInvertedActivated
    override val marketingComponentMenuBackgroundBaseDefault get() = Companion.marketingComponentMenuBackgroundBaseDefault
    override val marketingComponentMenuBackgroundBaseContent get() = Companion.marketingComponentMenuBackgroundBaseContent
    override val marketingComponentMenuBackgroundInvertedDefault get() = Companion.marketingComponentMenuBackgroundInvertedDefault
    override val marketingComponentMenuBackgroundInvertedContent get() = Companion.marketingComponentMenuBackgroundInvertedContent
    /**
     * Menu background action getters forward four states per side. Hover, Focus and Content return
     * the same color, and Default differs.
     */
    override val marketingComponentMenuBackgroundActionBaseDefault get() = Companion.marketingComponentMenuBackgroundActionBaseDefault
    override val marketingComponentMenuBackgroundActionBaseHover get() = Companion.marketingComponentMenuBackgroundActionBaseHover
    override val marketingComponentMenuBackgroundActionBaseFocus get() = Companion.marketingComponentMenuBackgroundActionBaseFocus
    override val marketingComponentMenuBackgroundActionBaseContent get() = Companion.marketingComponentMenuBackgroundActionBaseContent
    override val marketingComponentMenuBackgroundActionInvertedDefault get() = Companion.marketingComponentMenuBackgroundActionInvertedDefault
    override val marketingComponentMenuBackgroundActionInvertedHover get() = Companion.marketingComponentMenuBackgroundActionInvertedHover
    override val marketingComponentMenuBackgroundActionInvertedFocus get() = Companion.marketingComponentMenuBackgroundActionInvertedFocus
    override val marketingComponentMenuBackgroundActionInvertedContent get() = Companion.marketingComponentMenuBackgroundActionInvertedContent
    /**
     * Neutral foreground returns 0xFF757575 for both Base and Inverted, and Brand returns
     * 0xFF5460E7 for both. Unlike most marketing pairs, these have no Base/Inverted difference.
     */
    override val pseudoForegroundNeutralBaseDefault get() = Color(0xFF757575)
    override val pseudoForegroundNeutralInvertedDefault get() = Color(0xFF757575)
    override val pseudoForegroundBrandBaseDefault get() = Color(0xFF5460E7)
    override val pseudoForegroundBrandInvertedDefault get() = Color(0xFF5460E7)
    /**
     * These four forward to the companion pseudo constants, the only pseudo tokens stored there.
     * The same Companion qualification keeps each getter from reading itself.
     */
    override val pseudoBackgroundBaseDefault get() = Companion.pseudoBackgroundBaseDefault
    override val pseudoBackgroundBaseContent get() = Companion.pseudoBackgroundBaseContent
    override val pseudoBackgroundBaseFauxContent get() = Companion.pseudoBackgroundBaseFauxContent
    override val pseudoBackgroundBrandContent get() = Companion.pseudoBackgroundBrandContent
}
