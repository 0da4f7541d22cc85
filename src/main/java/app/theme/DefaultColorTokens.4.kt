/*
 * Supplies one fixed colour palette for the ColorTokens interface as a singleton object, so every
 * reader of these properties gets the same values. Foreground tokens are set inline from ARGB
 * literals and grouped by role, with suffixes such as Default, Hover, Focus or Inactive for each
 * state. Illustration tokens are declared without initializers, so Kotlin requires each one to be
 * definitely assigned exactly once while the object is being initialized.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Being an object, this palette is created lazily on first access and shared; its vals cannot
 * change afterwards.
 */
object DefaultColorTokens : ColorTokens {
    /**
     * Each literal is a Long in 0xAARRGGBB order read by Compose's Color constructor; the leading
     * FF byte makes every foreground colour fully opaque.
     */
    override val foregroundBaseDefault = Color(0xFF363A45)

    override val foregroundBaseHover = Color(0xFF2C3039)

    override val foregroundBaseFocus = Color(0xFF1F232D)

    /**
     * The neutral group has Default and Inactive states rather than Hover and Focus.
     */
    override val foregroundNeutralDefault = Color(0xFF5A6072)

    override val foregroundNeutralInactive = Color(0xFF878DA1)

    /**
     * The action role defines only a Hover state here; no Default or Focus action colour appears
     * among these overrides.
     */
    override val foregroundActionHover = Color(0xFF185EC9)

    /**
     * Callout, positive and negative each follow the same Default, Hover, Focus triple, so adding
     * a state means adding it to all three roles to keep them parallel.
     */
    override val foregroundCalloutDefault = Color(0xFFA86800)

    override val foregroundCalloutHover = Color(0xFF875612)

    override val foregroundCalloutFocus = Color(0xFF7C4C09)

    override val foregroundPositiveDefault = Color(0xFF0D8725)

    override val foregroundPositiveHover = Color(0xFF0F7122)

    override val foregroundPositiveFocus = Color(0xFF0D631E)

    override val foregroundNegativeDefault = Color(0xFFD64300)

    override val foregroundNegativeHover = Color(0xFF9B3C11)

    override val foregroundNegativeFocus = Color(0xFF9A3A0E)

    override val foregroundSpecialDefault = Color(0xFF5C52C7)

    override val foregroundInputDefault = Color(0xFF191B24)

    /**
     * Shares its exact value with foregroundNeutralDefault, so changing one does not change the
     * other.
     */
    override val foregroundInputPlaceholder = Color(0xFF5A6072)

    override val foregroundDisabled = Color(0xFF9BA0B0)

    /**
     * Holds the same value as foregroundInputDefault; the Static suffix groups it with
     * foregroundWhiteStatic rather than with a role and state.
     */
    override val foregroundBlackStatic = Color(0xFF191B24)

    override val foregroundWhiteStatic = Color(0xFFFFFFFF)

    override val foregroundNavDefault = Color(0xFFE5000D)

    // Illustration Base colors, assigned in the object's init block
    override val illustrationBase0A: Color

    /**
     * Row 0 declares only the A, F and G shades, unlike rows 1 to 11, which declare all seven
     * shades A to G.
     */
    override val illustrationBase0F: Color

    override val illustrationBase0G: Color

    /**
     * Rows 1 to 11 each declare shades A to G, which together with row 0 and the brand row gives
     * 87 illustration tokens, all of which need an assignment.
     */
    override val illustrationBase1A: Color

    override val illustrationBase1B: Color

    override val illustrationBase1C: Color

    override val illustrationBase1D: Color

    override val illustrationBase1E: Color

    override val illustrationBase1F: Color

    override val illustrationBase1G: Color

    override val illustrationBase2A: Color

    override val illustrationBase2B: Color

    override val illustrationBase2C: Color

    override val illustrationBase2D: Color

    override val illustrationBase2E: Color

    override val illustrationBase2F: Color

    override val illustrationBase2G: Color

    override val illustrationBase3A: Color

    override val illustrationBase3B: Color

    override val illustrationBase3C: Color

    override val illustrationBase3D: Color

    override val illustrationBase3E: Color

    override val illustrationBase3F: Color

    override val illustrationBase3G: Color

    override val illustrationBase4A: Color

    override val illustrationBase4B: Color

    override val illustrationBase4C: Color

    override val illustrationBase4D: Color

    override val illustrationBase4E: Color

    override val illustrationBase4F: Color

    override val illustrationBase4G: Color

    override val illustrationBase5A: Color

    override val illustrationBase5B: Color

    override val illustrationBase5C: Color

    override val illustrationBase5D: Color

    override val illustrationBase5E: Color

    override val illustrationBase5F: Color

    override val illustrationBase5G: Color

    override val illustrationBase6A: Color

    override val illustrationBase6B: Color

    override val illustrationBase6C: Color

    override val illustrationBase6D: Color

    override val illustrationBase6E: Color

    override val illustrationBase6F: Color

    override val illustrationBase6G: Color

    override val illustrationBase7A: Color

    override val illustrationBase7B: Color

    override val illustrationBase7C: Color

    override val illustrationBase7D: Color

    override val illustrationBase7E: Color

    override val illustrationBase7F: Color

    override val illustrationBase7G: Color

    override val illustrationBase8A: Color

    override val illustrationBase8B: Color

    override val illustrationBase8C: Color

    override val illustrationBase8D: Color

    override val illustrationBase8E: Color

    override val illustrationBase8F: Color

    override val illustrationBase8G: Color

    override val illustrationBase9A: Color

    override val illustrationBase9B: Color

    override val illustrationBase9C: Color

    override val illustrationBase9D: Color

    override val illustrationBase9E: Color

    override val illustrationBase9F: Color

    override val illustrationBase9G: Color

    override val illustrationBase10A: Color

    override val illustrationBase10B: Color

    override val illustrationBase10C: Color

    override val illustrationBase10D: Color

    override val illustrationBase10E: Color

    override val illustrationBase10F: Color

    override val illustrationBase10G: Color

    override val illustrationBase11A: Color

    override val illustrationBase11B: Color

    override val illustrationBase11C: Color

    override val illustrationBase11D: Color

    override val illustrationBase11E: Color

    override val illustrationBase11F: Color

    override val illustrationBase11G: Color

    /**
     * The brand row uses the same seven shade letters as the numbered rows but is keyed by name
     * instead of by index.
     */
    override val illustrationBaseBrandA: Color

    override val illustrationBaseBrandB: Color

    override val illustrationBaseBrandC: Color

    override val illustrationBaseBrandD: Color

    override val illustrationBaseBrandE: Color

    override val illustrationBaseBrandF: Color

    override val illustrationBaseBrandG: Color

}
