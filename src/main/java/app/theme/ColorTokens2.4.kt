/*
 * Supplies one fixed color palette through the ColorTokens4 interface. Every property the class
 * overrides reads the private companion member of the same name, so each color is defined once and
 * every instance exposes the same values. The companion builds its foreground colors from 32-bit
 * ARGB values written as Long literals and passed to Compose's Color(Long) factory. Instances hold
 * nothing but these read-only values, and creating one takes no arguments and needs no call order.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Each override is a stored val filled from the companion when an instance is constructed. Two
 * instances therefore hold equal Color values, since Compose Color compares by its packed value,
 * and reading a token is a plain property read with no lookup or branching.
 */
class ColorTokens3 : ColorTokens4 {
    /**
     * The Companion qualifier is needed on every line of this kind. Inside the class body an
     * unqualified foregroundActionHover resolves to this instance property, which is still being
     * initialized, instead of to the companion's private value of the same name, so dropping the
     * qualifier makes the property read itself rather than the palette.
     */
    override val foregroundActionHover: Color = Companion.foregroundActionHover
    /**
     * The Base, Callout, Negative and Positive foreground groups each carry Default, Focus and
     * Hover members. Action here has only Hover, Input pairs Default with Placeholder, Neutral
     * pairs Default with Inactive, and Nav and Special each have a single Default.
     */
    override val foregroundBaseDefault: Color = Companion.foregroundBaseDefault
    override val foregroundBaseFocus: Color = Companion.foregroundBaseFocus
    override val foregroundBaseHover: Color = Companion.foregroundBaseHover
    /**
     * BlackStatic and WhiteStatic are the two Static foreground tokens. BlackStatic reads a
     * companion value whose literal is identical to the one behind foregroundInputDefault, so the
     * two tokens compare equal even though they are separate properties.
     */
    override val foregroundBlackStatic: Color = Companion.foregroundBlackStatic
    override val foregroundCalloutDefault: Color = Companion.foregroundCalloutDefault
    override val foregroundCalloutFocus: Color = Companion.foregroundCalloutFocus
    override val foregroundCalloutHover: Color = Companion.foregroundCalloutHover
    override val foregroundDisabled: Color = Companion.foregroundDisabled
    /**
     * Equal to foregroundBlackStatic because both companion literals are 4279837220L. Editing one
     * literal does not move the other, so keeping the two tokens matched means changing both.
     */
    override val foregroundInputDefault: Color = Companion.foregroundInputDefault
    /**
     * The companion literal here, 4283787117L, is the same one used for foregroundNeutralDefault,
     * so placeholder text and the neutral default color are the same Color value unless one
     * literal is edited.
     */
    override val foregroundInputPlaceholder: Color = Companion.foregroundInputPlaceholder
    override val foregroundNavDefault: Color = Companion.foregroundNavDefault
    override val foregroundNegativeDefault: Color = Companion.foregroundNegativeDefault
    override val foregroundNegativeFocus: Color = Companion.foregroundNegativeFocus
    override val foregroundNegativeHover: Color = Companion.foregroundNegativeHover
    override val foregroundNeutralDefault: Color = Companion.foregroundNeutralDefault
    override val foregroundNeutralInactive: Color = Companion.foregroundNeutralInactive
    override val foregroundPositiveDefault: Color = Companion.foregroundPositiveDefault
    override val foregroundPositiveFocus: Color = Companion.foregroundPositiveFocus
    override val foregroundPositiveHover: Color = Companion.foregroundPositiveHover
    override val foregroundSpecialDefault: Color = Companion.foregroundSpecialDefault
    override val foregroundWhiteStatic: Color = Companion.foregroundWhiteStatic
    /**
     * Illustration base tokens are named by a row, 0 to 11 or a word such as Brand or Hair,
     * followed by a letter from A to G. They are listed in string order of their names, so the 10
     * and 11 rows come before row 1. Row 0 has only the A, F and G letters.
     */
    override val illustrationBase0A: Color = Companion.illustrationBase0A
    override val illustrationBase0F: Color = Companion.illustrationBase0F
    override val illustrationBase0G: Color = Companion.illustrationBase0G
    override val illustrationBase10A: Color = Companion.illustrationBase10A
    override val illustrationBase10B: Color = Companion.illustrationBase10B
    override val illustrationBase10C: Color = Companion.illustrationBase10C
    override val illustrationBase10D: Color = Companion.illustrationBase10D
    override val illustrationBase10E: Color = Companion.illustrationBase10E
    override val illustrationBase10F: Color = Companion.illustrationBase10F
    override val illustrationBase10G: Color = Companion.illustrationBase10G
    override val illustrationBase11A: Color = Companion.illustrationBase11A
    override val illustrationBase11B: Color = Companion.illustrationBase11B
    override val illustrationBase11C: Color = Companion.illustrationBase11C
    override val illustrationBase11D: Color = Companion.illustrationBase11D
    override val illustrationBase11E: Color = Companion.illustrationBase11E
    override val illustrationBase11F: Color = Companion.illustrationBase11F
    override val illustrationBase11G: Color = Companion.illustrationBase11G
    /**
     * Row 1 runs through all seven letters A to G. Its position after rows 10 and 11 comes only
     * from the string ordering of the names, not from any numeric order.
     */
    override val illustrationBase1A: Color = Companion.illustrationBase1A
    override val illustrationBase1B: Color = Companion.illustrationBase1B
    override val illustrationBase1C: Color = Companion.illustrationBase1C
    override val illustrationBase1D: Color = Companion.illustrationBase1D
    override val illustrationBase1E: Color = Companion.illustrationBase1E
    override val illustrationBase1F: Color = Companion.illustrationBase1F
    override val illustrationBase1G: Color = Companion.illustrationBase1G
    override val illustrationBase2A: Color = Companion.illustrationBase2A
    override val illustrationBase2B: Color = Companion.illustrationBase2B
    override val illustrationBase2C: Color = Companion.illustrationBase2C
    override val illustrationBase2D: Color = Companion.illustrationBase2D
    override val illustrationBase2E: Color = Companion.illustrationBase2E
    override val illustrationBase2F: Color = Companion.illustrationBase2F
    override val illustrationBase2G: Color = Companion.illustrationBase2G
    override val illustrationBase3A: Color = Companion.illustrationBase3A
    override val illustrationBase3B: Color = Companion.illustrationBase3B
    override val illustrationBase3C: Color = Companion.illustrationBase3C
    override val illustrationBase3D: Color = Companion.illustrationBase3D
    override val illustrationBase3E: Color = Companion.illustrationBase3E
    override val illustrationBase3F: Color = Companion.illustrationBase3F
    override val illustrationBase3G: Color = Companion.illustrationBase3G
    override val illustrationBase4A: Color = Companion.illustrationBase4A
    override val illustrationBase4B: Color = Companion.illustrationBase4B
    override val illustrationBase4C: Color = Companion.illustrationBase4C
    override val illustrationBase4D: Color = Companion.illustrationBase4D
    override val illustrationBase4E: Color = Companion.illustrationBase4E
    override val illustrationBase4F: Color = Companion.illustrationBase4F
    override val illustrationBase4G: Color = Companion.illustrationBase4G
    /**
     * Rows 2 through 9 each carry the full A to G set, giving seven members per row, the same as
     * rows 1, 10 and 11.
     */
    override val illustrationBase5A: Color = Companion.illustrationBase5A
    override val illustrationBase5B: Color = Companion.illustrationBase5B
    override val illustrationBase5C: Color = Companion.illustrationBase5C
    override val illustrationBase5D: Color = Companion.illustrationBase5D
    override val illustrationBase5E: Color = Companion.illustrationBase5E
    override val illustrationBase5F: Color = Companion.illustrationBase5F
    override val illustrationBase5G: Color = Companion.illustrationBase5G
    override val illustrationBase6A: Color = Companion.illustrationBase6A
    override val illustrationBase6B: Color = Companion.illustrationBase6B
    override val illustrationBase6C: Color = Companion.illustrationBase6C
    override val illustrationBase6D: Color = Companion.illustrationBase6D
    override val illustrationBase6E: Color = Companion.illustrationBase6E
    override val illustrationBase6F: Color = Companion.illustrationBase6F
    override val illustrationBase6G: Color = Companion.illustrationBase6G
    override val illustrationBase7A: Color = Companion.illustrationBase7A
    override val illustrationBase7B: Color = Companion.illustrationBase7B
    override val illustrationBase7C: Color = Companion.illustrationBase7C
    override val illustrationBase7D: Color = Companion.illustrationBase7D
    override val illustrationBase7E: Color = Companion.illustrationBase7E
    override val illustrationBase7F: Color = Companion.illustrationBase7F
    override val illustrationBase7G: Color = Companion.illustrationBase7G
    override val illustrationBase8A: Color = Companion.illustrationBase8A
    override val illustrationBase8B: Color = Companion.illustrationBase8B
    override val illustrationBase8C: Color = Companion.illustrationBase8C
    override val illustrationBase8D: Color = Companion.illustrationBase8D
    override val illustrationBase8E: Color = Companion.illustrationBase8E
    override val illustrationBase8F: Color = Companion.illustrationBase8F
    override val illustrationBase8G: Color = Companion.illustrationBase8G
    override val illustrationBase9A: Color = Companion.illustrationBase9A
    override val illustrationBase9B: Color = Companion.illustrationBase9B
    override val illustrationBase9C: Color = Companion.illustrationBase9C
    override val illustrationBase9D: Color = Companion.illustrationBase9D
    override val illustrationBase9E: Color = Companion.illustrationBase9E
    override val illustrationBase9F: Color = Companion.illustrationBase9F
    override val illustrationBase9G: Color = Companion.illustrationBase9G
    /**
     * The Brand row uses a word in place of a row number and carries the full A to G letters, like
     * the numbered rows 1 to 11.
     */
    override val illustrationBaseBrandA: Color = Companion.illustrationBaseBrandA
    override val illustrationBaseBrandB: Color = Companion.illustrationBaseBrandB
    override val illustrationBaseBrandC: Color = Companion.illustrationBaseBrandC
    override val illustrationBaseBrandD: Color = Companion.illustrationBaseBrandD
    override val illustrationBaseBrandE: Color = Companion.illustrationBaseBrandE
    override val illustrationBaseBrandF: Color = Companion.illustrationBaseBrandF
    override val illustrationBaseBrandG: Color = Companion.illustrationBaseBrandG
    /**
     * Hair, SkinBase and SkinShadow are three more word-named rows. Each carries the A to G
     * letters, so together they add twenty-one illustration base tokens after Brand.
     */
    override val illustrationBaseHairA: Color = Companion.illustrationBaseHairA
    override val illustrationBaseHairB: Color = Companion.illustrationBaseHairB
    override val illustrationBaseHairC: Color = Companion.illustrationBaseHairC
    override val illustrationBaseHairD: Color = Companion.illustrationBaseHairD
    override val illustrationBaseHairE: Color = Companion.illustrationBaseHairE
    override val illustrationBaseHairF: Color = Companion.illustrationBaseHairF
    override val illustrationBaseHairG: Color = Companion.illustrationBaseHairG
    override val illustrationBaseSkinBaseA: Color = Companion.illustrationBaseSkinBaseA
    override val illustrationBaseSkinBaseB: Color = Companion.illustrationBaseSkinBaseB
    override val illustrationBaseSkinBaseC: Color = Companion.illustrationBaseSkinBaseC
    override val illustrationBaseSkinBaseD: Color = Companion.illustrationBaseSkinBaseD
    override val illustrationBaseSkinBaseE: Color = Companion.illustrationBaseSkinBaseE
    override val illustrationBaseSkinBaseF: Color = Companion.illustrationBaseSkinBaseF
    override val illustrationBaseSkinBaseG: Color = Companion.illustrationBaseSkinBaseG
    /**
     * SkinShadow repeats the SkinBase letters one for one, so SkinBaseA pairs by name with
     * SkinShadowA, and likewise through G.
     */
    override val illustrationBaseSkinShadowA: Color = Companion.illustrationBaseSkinShadowA
    override val illustrationBaseSkinShadowB: Color = Companion.illustrationBaseSkinShadowB
    override val illustrationBaseSkinShadowC: Color = Companion.illustrationBaseSkinShadowC
    override val illustrationBaseSkinShadowD: Color = Companion.illustrationBaseSkinShadowD
    override val illustrationBaseSkinShadowE: Color = Companion.illustrationBaseSkinShadowE
    override val illustrationBaseSkinShadowF: Color = Companion.illustrationBaseSkinShadowF
    override val illustrationBaseSkinShadowG: Color = Companion.illustrationBaseSkinShadowG
    /**
     * Mode tokens take one value per row without a letter suffix. illustrationModeBase covers rows
     * 0 to 11 plus Brand, thirteen members in all, listed in the same string order, so 10 and 11
     * precede 2.
     */
    override val illustrationModeBase0: Color = Companion.illustrationModeBase0
    override val illustrationModeBase1: Color = Companion.illustrationModeBase1
    override val illustrationModeBase10: Color = Companion.illustrationModeBase10
    override val illustrationModeBase11: Color = Companion.illustrationModeBase11
    override val illustrationModeBase2: Color = Companion.illustrationModeBase2
    override val illustrationModeBase3: Color = Companion.illustrationModeBase3
    override val illustrationModeBase4: Color = Companion.illustrationModeBase4
    override val illustrationModeBase5: Color = Companion.illustrationModeBase5
    override val illustrationModeBase6: Color = Companion.illustrationModeBase6
    override val illustrationModeBase7: Color = Companion.illustrationModeBase7
    override val illustrationModeBase8: Color = Companion.illustrationModeBase8
    override val illustrationModeBase9: Color = Companion.illustrationModeBase9
    override val illustrationModeBaseBrand: Color = Companion.illustrationModeBaseBrand
    /**
     * The Inverted mode set repeats the thirteen names of the Base mode set, rows 0 to 11 plus
     * Brand, so each base mode token has an inverted counterpart with the same suffix.
     */
    override val illustrationModeInverted0: Color = Companion.illustrationModeInverted0
    override val illustrationModeInverted1: Color = Companion.illustrationModeInverted1
    override val illustrationModeInverted10: Color = Companion.illustrationModeInverted10
    override val illustrationModeInverted11: Color = Companion.illustrationModeInverted11
    override val illustrationModeInverted2: Color = Companion.illustrationModeInverted2
    override val illustrationModeInverted3: Color = Companion.illustrationModeInverted3
    override val illustrationModeInverted4: Color = Companion.illustrationModeInverted4
    override val illustrationModeInverted5: Color = Companion.illustrationModeInverted5
    override val illustrationModeInverted6: Color = Companion.illustrationModeInverted6
    override val illustrationModeInverted7: Color = Companion.illustrationModeInverted7
    override val illustrationModeInverted8: Color = Companion.illustrationModeInverted8
    override val illustrationModeInverted9: Color = Companion.illustrationModeInverted9
    override val illustrationModeInvertedBrand: Color = Companion.illustrationModeInvertedBrand
    /**
     * The map background tokens form one Active group with Content, Default and Hover members,
     * placed last in the same name order as the rest of the overrides.
     */
    override val mapBackgroundActiveContent: Color = Companion.mapBackgroundActiveContent
    override val mapBackgroundActiveDefault: Color = Companion.mapBackgroundActiveDefault
    override val mapBackgroundActiveHover: Color = Companion.mapBackgroundActiveHover

    /**
     * Holds the palette's values. Private visibility means code outside this class reaches them
     * only through an instance's overrides. Each value is created once, when the companion object
     * is first initialized, and then copied into every instance that is built.
     */
    companion object {
        /**
         * Color(Long) reads the low 32 bits of the literal as alpha, red, green and blue, one byte
         * each from the most significant end. The literals are written in decimal, so converting
         * one to hexadecimal shows its four channel bytes.
         */
        private val foregroundActionHover: Color = Color(4278414210L)
        private val foregroundBaseDefault: Color = Color(4281745989L)
        private val foregroundBaseFocus: Color = Color(4280232493L)
        private val foregroundBaseHover: Color = Color(4281087545L)
        private val foregroundBlackStatic: Color = Color(4279837220L)
        /**
         * The Callout group follows the same Default, Focus and Hover layout as Base, with three
         * distinct literals, one per state.
         */
        private val foregroundCalloutDefault: Color = Color(4290611712L)
        private val foregroundCalloutFocus: Color = Color(4288245248L)
        private val foregroundCalloutHover: Color = Color(4288902400L)
        private val foregroundDisabled: Color = Color(4288392112L)
        /**
         * Shares its literal with foregroundBlackStatic above, so the two companion values are
         * equal. Each override reads its own companion member, so the sharing holds only while
         * both literals stay the same.
         */
        private val foregroundInputDefault: Color = Color(4279837220L)
        private val foregroundInputPlaceholder: Color = Color(4283787117L)
        private val foregroundNavDefault: Color = Color(4278222973L)
        private val foregroundNegativeDefault: Color = Color(4292154732L)
        private val foregroundNegativeFocus: Color = Color(4288677965L)
        private val foregroundNegativeHover: Color = Color(4290646880L)
        /**
         * Shares its literal with foregroundInputPlaceholder, making the neutral default and the
         * input placeholder the same color.
         */
        private val foregroundNeutralDefault: Color = Color(4283787117L)
        private val foregroundNeutralInactive: Color = Color(4287077025L)
        /**
         * The Positive group repeats the Default, Focus and Hover layout, and each of its three
         * states has a literal that no other foreground token uses.
         */
        private val foregroundPositiveDefault: Color = Color(4278878819L)
        private val foregroundPositiveFocus: Color = Color(4278870352L)
        private val foregroundPositiveHover: Color = Color(4279136599L)
        private val foregroundSpecialDefault: Color = Color(4284240583L)
        /**
         * 4294967295 is 2 to the power 32 minus 1, the largest value the 32 bits read by
         * Color(Long) can hold. A literal above it would have its upper bits dropped rather than
         * raise an error.
         */
        private val foregroundWhiteStatic: Color = Color(4294967295L)
        /**
         * The illustration base values below use the same row and letter names as the overrides
         * above. Each override in the class reads the companion member whose name matches its own.
         */
        private val illustrationBase0A: Color
        private val illustrationBase0F: Color
        private val illustrationBase0G: Color
        /**
         * Rows 10 and 11 come before row 1 here for the same reason as in the overrides: the
         * members are listed in string order of their names.
         */
        private val illustrationBase10A: Color
        private val illustrationBase10B: Color
        private val illustrationBase10C: Color
        private val illustrationBase10D: Color
        private val illustrationBase10E: Color
        private val illustrationBase10F: Color
        private val illustrationBase10G: Color
        private val illustrationBase11A: Color
        private val illustrationBase11B: Color
        private val illustrationBase11C: Color
        private val illustrationBase11D: Color
        private val illustrationBase11E: Color
        private val illustrationBase11F: Color
        private val illustrationBase11G: Color
        private val illustrationBase1A: Color
        private val illustrationBase1B: Color
        private val illustrationBase1C: Color
        private val illustrationBase1D: Color
        private val illustrationBase1E: Color
        private val illustrationBase1F: Color
        private val illustrationBase1G: Color
        private val illustrationBase2A: Color
        private val illustrationBase2B: Color
        private val illustrationBase2C: Color
        private val illustrationBase2D: Color
        private val illustrationBase2E: Color
        private val illustrationBase2F: Color
        private val illustrationBase2G: Color
        private val illustrationBase3A: Color
        private val illustrationBase3B: Color
        private val illustrationBase3C: Color
        private val illustrationBase3D: Color
        private val illustrationBase3E: Color
        private val illustrationBase3F: Color
        private val illustrationBase3G: Color
        private val illustrationBase4A: Color
        private val illustrationBase4B: Color
        private val illustrationBase4C: Color
        private val illustrationBase4D: Color
        private val illustrationBase4E: Color
        private val illustrationBase4F: Color
        private val illustrationBase4G: Color
        private val illustrationBase5A: Color
        private val illustrationBase5B: Color
        private val illustrationBase5C: Color
        private val illustrationBase5D: Color
        private val illustrationBase5E: Color
        private val illustrationBase5F: Color
        private val illustrationBase5G: Color
        private val illustrationBase6A: Color
        private val illustrationBase6B: Color
        private val illustrationBase6C: Color
        private val illustrationBase6D: Color
        private val illustrationBase6E: Color
        private val illustrationBase6F: Color
        private val illustrationBase6G: Color
        private val illustrationBase7A: Color
        private val illustrationBase7B: Color
        private val illustrationBase7C: Color
        private val illustrationBase7D: Color
        private val illustrationBase7E: Color
        private val illustrationBase7F: Color
        private val illustrationBase7G: Color
        private val illustrationBase8A: Color
        private val illustrationBase8B: Color
        private val illustrationBase8C: Color
        private val illustrationBase8D: Color
        private val illustrationBase8E: Color
        private val illustrationBase8F: Color
        private val illustrationBase8G: Color
        private val illustrationBase9A: Color
        private val illustrationBase9B: Color
        private val illustrationBase9C: Color
        private val illustrationBase9D: Color
        private val illustrationBase9E: Color
        private val illustrationBase9F: Color
        private val illustrationBase9G: Color
        /**
         * The Brand row closes the companion's illustration values with the same A to G letters as
         * the numbered rows before it.
         */
        private val illustrationBaseBrandA: Color
        private val illustrationBaseBrandB: Color
        private val illustrationBaseBrandC: Color
        private val illustrationBaseBrandD: Color
        private val illustrationBaseBrandE: Color
        private val illustrationBaseBrandF: Color
        private val illustrationBaseBrandG: Color
    }
}
