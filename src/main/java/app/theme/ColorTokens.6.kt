package app.theme

import androidx.compose.ui.graphics.Color

/**
 * This is a single instance, so every caller reads the same token values for the whole process.
 * Swapping palettes means passing a different ColorTokens3, not mutating this object.
 */
object ColorTokens : ColorTokens3 {
    /**
     * Each Long is read as 0xAARRGGBB in sRGB. Every value here is at least 4_278_190_080
     * (0xFF000000), so all these colours are fully opaque. A literal below that bound would make
     * the colour translucent.
     */
    override val foregroundBaseDefault: Color = Color(4_281_743_941L)
    override val foregroundBaseHover: Color = Color(4_281_086_009L)
    override val foregroundBaseFocus: Color = Color(4_280_230_701L)
    /**
     * This is the same literal as foregroundInputPlaceholder. The two are separate constants, so
     * changing one leaves the other as it is.
     */
    override val foregroundNeutralDefault: Color = Color(4_284_113_010L)
    override val foregroundNeutralInactive: Color = Color(4_287_073_697L)
    override val foregroundActionHover: Color = Color(4_278_214_578L)
    override val foregroundCalloutDefault: Color = Color(4_291_252_736L)
    override val foregroundCalloutHover: Color = Color(4_288_432_657L)
    override val foregroundCalloutFocus: Color = Color(4_287_381_773L)
    override val foregroundPositiveDefault: Color = Color(4_279_076_645L)
    override val foregroundPositiveHover: Color = Color(4_279_202_082L)
    override val foregroundPositiveFocus: Color = Color(4_279_067_422L)
    override val foregroundNegativeDefault: Color = Color(4_291_957_257L)
    override val foregroundNegativeHover: Color = Color(4_290_650_393L)
    override val foregroundNegativeFocus: Color = Color(4_289_664_526L)
    override val foregroundSpecialDefault: Color = Color(4_283_714_729L)
    /**
     * This is the same literal as foregroundBlackStatic. Editing one does not carry over to the
     * other.
     */
    override val foregroundInputDefault: Color = Color(4_279_835_428L)
    /**
     * This shares its value with foregroundNeutralDefault but does not follow it. Both must be
     * edited to keep them matching.
     */
    override val foregroundInputPlaceholder: Color = Color(4_284_113_010L)
    override val foregroundDisabled: Color = Color(4_288_389_296L)
    override val foregroundBlackStatic: Color = Color(4_279_835_428L)
    /**
     * 4_294_967_295L is 0xFFFFFFFF: alpha, red, green and blue are all 255, which is opaque white.
     */
    override val foregroundWhiteStatic: Color = Color(4_294_967_295L)
    override val foregroundNavDefault: Color = Color(4_278_611_399L)

    // Illustration colours are assigned in the object's init block.
    override val illustrationBase0A: Color
    /**
     * Each val declared without an initializer must be assigned exactly once before the object
     * finishes initializing, or the compiler rejects the object.
     */
    override val illustrationBase0F: Color
    override val illustrationBase0G: Color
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
    override val illustrationBaseBrandA: Color
    override val illustrationBaseBrandB: Color
    override val illustrationBaseBrandC: Color
    override val illustrationBaseBrandD: Color
    override val illustrationBaseBrandE: Color
    override val illustrationBaseBrandF: Color
    override val illustrationBaseBrandG: Color
}
