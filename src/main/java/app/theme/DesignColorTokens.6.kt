package app.theme

import androidx.compose.ui.graphics.Color

/**
 * A single shared instance backs every use of ColorTokens that receives this object. Each literal
 * is 0xAARRGGBB; the leading FF makes every color fully opaque. The literals are above
 * Int.MAX_VALUE, so Kotlin types them as Long and Color reads them as packed ARGB.
 */
object DesignColorTokens : ColorTokens {
    override val foregroundBaseDefault: Color = Color(0xFF363C45)
    /**
     * Hover and focus share one value here, so the two states look the same for base text.
     * Changing one without the other makes them differ.
     */
    override val foregroundBaseHover: Color = Color(0xFF1F252D)
    override val foregroundBaseFocus: Color = Color(0xFF1F252D)
    override val foregroundNeutralDefault: Color = Color(0xFF5A6472)
    override val foregroundNeutralInactive: Color = Color(0xFF8791A1)
    override val foregroundActionHover: Color = Color(0xFF006994)
    /**
     * In each callout, positive and negative trio, default is the lightest, hover is darker and
     * focus is darker still. For callout the red channel goes BD (189), then A3 (163), then 99
     * (153). Keep that order when retuning a trio.
     */
    override val foregroundCalloutDefault: Color = Color(0xFFBD8A00)
    override val foregroundCalloutHover: Color = Color(0xFFA37500)
    override val foregroundCalloutFocus: Color = Color(0xFF996E00)
    override val foregroundPositiveDefault: Color = Color(0xFF0D8744)
    override val foregroundPositiveHover: Color = Color(0xFF0F713A)
    override val foregroundPositiveFocus: Color = Color(0xFF0D6333)
    override val foregroundNegativeDefault: Color = Color(0xFFE72326)
    override val foregroundNegativeHover: Color = Color(0xFFC31316)
    override val foregroundNegativeFocus: Color = Color(0xFFB21012)
    override val foregroundSpecialDefault: Color = Color(0xFF5D57B2)
    /**
     * Input text uses the same value as foregroundBlackStatic, and placeholder text uses the same
     * value as foregroundNeutralDefault. Editing either source color leaves its copy unchanged.
     */
    override val foregroundInputDefault: Color = Color(0xFF191E24)
    override val foregroundInputPlaceholder: Color = Color(0xFF5A6472)
    override val foregroundDisabled: Color = Color(0xFF9BA3B0)
    override val foregroundBlackStatic: Color = Color(0xFF191E24)
    /**
     * The static colors are meant not to follow state changes, which is why they have no hover or
     * focus variants.
     */
    override val foregroundWhiteStatic: Color = Color(0xFFFFFFFF)
    override val foregroundNavDefault: Color = Color(0xFF0086BD)

    override val illustrationBase0A: Color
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
