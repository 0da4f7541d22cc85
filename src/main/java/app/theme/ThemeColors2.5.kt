/*
 * Supplies one fixed palette for the ColorTokens3 contract: each color is held once in a private
 * companion value, and the class exposes it through an override whose getter reads that value
 * back. The getters have no backing fields, so an instance carries no state of its own and every
 * instance returns the same colors. The foreground values are built from 32-bit ARGB literals, and
 * the declared illustration values are filled in during companion initialization. No call order is
 * needed, because Kotlin completes companion initialization before any getter can read from it.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Color-token values for foreground and illustration colors, exposed as overridden properties.
class ThemeColors2 : ColorTokens3 {
    /**
     * Keeping the values in the companion means they are built once, when the companion is first
     * initialized, rather than once per instance. Making them private means other code reaches
     * them only through the ColorTokens3 overrides below, so the interface stays the single public
     * surface for these colors.
     */
    companion object {
        /**
         * Each literal is a Long in 0xAARRGGBB order. The leading FF sets alpha to 255, so
         * 0xFF363F45 gives a fully opaque color with red 0x36, green 0x3F and blue 0x45. Every
         * foreground literal in this companion starts with FF, so none of them is translucent.
         */
        private val foregroundBaseDefault = Color(0xFF363F45)

        /**
         * Compared with the default, the hover value lowers every channel: red 0x36 becomes 0x2C,
         * green 0x3F becomes 0x34 and blue 0x45 becomes 0x39.
         */
        private val foregroundBaseHover = Color(0xFF2C3439)

        /**
         * The focus value continues the same descent from hover: red 0x2C becomes 0x1F, green 0x34
         * becomes 0x28 and blue 0x39 becomes 0x2D. This leaves focus the lowest of the three base
         * states.
         */
        private val foregroundBaseFocus = Color(0xFF1F282D)

        /**
         * This literal is repeated exactly in foregroundInputPlaceholder. The two are separate
         * values, so editing one leaves the other unchanged.
         */
        private val foregroundNeutralDefault = Color(0xFF5A6872)

        /**
         * Each channel here is higher than in foregroundNeutralDefault: red 0x5A rises to 0x87,
         * green 0x68 to 0x96 and blue 0x72 to 0xA1.
         */
        private val foregroundNeutralInactive = Color(0xFF8796A1)

        /**
         * In the action family, this companion defines only the hover state, and the class
         * overrides only foregroundActionHover for it.
         */
        private val foregroundActionHover = Color(0xFF2962A6)

        /**
         * The callout family follows the same default, hover, focus order as the base family. Red
         * falls from 0xC2 through 0xBD to 0x96 across the three states.
         */
        private val foregroundCalloutDefault = Color(0xFFC26700)

        /**
         * Between default and hover, only red and green drop (0xC2 to 0xBD, 0x67 to 0x5B), while
         * blue stays at 0x00.
         */
        private val foregroundCalloutHover = Color(0xFFBD5B00)

        /**
         * In the callout focus value, blue rises from 0x00 to 0x0C even as red and green keep
         * falling. So the three states do not all move the same way in every channel.
         */
        private val foregroundCalloutFocus = Color(0xFF96480C)

        /**
         * The positive family again orders default, hover and focus. Green falls from 0x88 through
         * 0x71 to 0x66 across those states.
         */
        private val foregroundPositiveDefault = Color(0xFF14884C)

        /**
         * This hover value sits between the positive default and focus literals in every channel.
         */
        private val foregroundPositiveHover = Color(0xFF0E713E)

        /**
         * The focus value is the lowest of the three positive states in red, green and blue alike.
         */
        private val foregroundPositiveFocus = Color(0xFF0B6638)

        /**
         * The negative family keeps the same three-state layout. Red falls from 0xD3 through 0xC1
         * to 0xB3.
         */
        private val foregroundNegativeDefault = Color(0xFFD32933)

        /**
         * Green and blue fall together here, from 0x29 to 0x1A and from 0x33 to 0x24.
         */
        private val foregroundNegativeHover = Color(0xFFC11A24)

        /**
         * This literal completes the negative family and is the lowest of its three states in
         * every channel.
         */
        private val foregroundNegativeFocus = Color(0xFFB30F18)

        /**
         * The special family has only this default value in the companion, with no hover or focus
         * companion.
         */
        private val foregroundSpecialDefault = Color(0xFF5C52C7)

        /**
         * This literal is identical to foregroundBlackStatic. They are kept as two values, so the
         * input text color can change without moving the static one, and the reverse also holds.
         */
        private val foregroundInputDefault = Color(0xFF192024)

        /**
         * This literal matches foregroundNeutralDefault rather than foregroundNeutralInactive. As
         * with the input default, the duplicate is a separate value.
         */
        private val foregroundInputPlaceholder = Color(0xFF5A6872)

        /**
         * A disabled color exists only once here, with no per-family variants. Each channel is
         * higher than in foregroundNeutralInactive: 0x9B against 0x87 in red.
         */
        private val foregroundDisabled = Color(0xFF9BA8B0)

        /**
         * This value and foregroundWhiteStatic form a fixed pair. Unlike the state families,
         * neither has hover or focus variants.
         */
        private val foregroundBlackStatic = Color(0xFF192024)

        /**
         * All four bytes are FF, giving opaque white at full intensity in every channel.
         */
        private val foregroundWhiteStatic = Color(0xFFFFFFFF)

        /**
         * The nav family defines only a default value in the companion.
         */
        private val foregroundNavDefault = Color(0xFF286EB6)

        // The illustration colors below are assigned in the companion's initializer.
        private val illustrationBase0A: Color

        /**
         * Group 0 declares only the A, F and G letters. Groups 1 through 11 and the brand group
         * each declare all seven letters, A through G.
         */
        private val illustrationBase0F: Color

        private val illustrationBase0G: Color

        /**
         * From group 1 onward, each numbered group declares the same seven letters, A through G,
         * in alphabetical order.
         */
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
         * Groups 10 and 11 follow the same seven-letter layout as groups 1 through 9. They are
         * declared after 9 here, but the overrides list them right after group 0.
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

        /**
         * The brand group uses the same seven-letter layout as the numbered groups, so code that
         * walks letters A to G can treat it like one of them.
         */
        private val illustrationBaseBrandA: Color

        private val illustrationBaseBrandB: Color

        private val illustrationBaseBrandC: Color

        private val illustrationBaseBrandD: Color

        private val illustrationBaseBrandE: Color

        private val illustrationBaseBrandF: Color

        private val illustrationBaseBrandG: Color
    }

    /**
     * The getter must qualify the name with Companion. Inside the class, an unqualified
     * foregroundBaseDefault resolves to this overriding property, not the companion value. That
     * would make the getter call itself until the stack overflows. Every override below relies on
     * the same qualification.
     */
    override val foregroundBaseDefault: Color
        get() = Companion.foregroundBaseDefault

    /**
     * Like every override here, this is a computed property without a backing field. Each read
     * goes straight to the companion value, and no copy is stored per instance.
     */
    override val foregroundBaseHover: Color
        get() = Companion.foregroundBaseHover

    override val foregroundBaseFocus: Color
        get() = Companion.foregroundBaseFocus

    override val foregroundNeutralDefault: Color
        get() = Companion.foregroundNeutralDefault

    override val foregroundNeutralInactive: Color
        get() = Companion.foregroundNeutralInactive

    /**
     * This is the only action-family override in the class. It mirrors the single action value in
     * the companion.
     */
    override val foregroundActionHover: Color
        get() = Companion.foregroundActionHover

    override val foregroundCalloutDefault: Color
        get() = Companion.foregroundCalloutDefault

    override val foregroundCalloutHover: Color
        get() = Companion.foregroundCalloutHover

    override val foregroundCalloutFocus: Color
        get() = Companion.foregroundCalloutFocus

    override val foregroundPositiveDefault: Color
        get() = Companion.foregroundPositiveDefault

    override val foregroundPositiveHover: Color
        get() = Companion.foregroundPositiveHover

    override val foregroundPositiveFocus: Color
        get() = Companion.foregroundPositiveFocus

    override val foregroundNegativeDefault: Color
        get() = Companion.foregroundNegativeDefault

    override val foregroundNegativeHover: Color
        get() = Companion.foregroundNegativeHover

    override val foregroundNegativeFocus: Color
        get() = Companion.foregroundNegativeFocus

    /**
     * This special-family override has no hover or focus override beside it, matching the lone
     * special value in the companion.
     */
    override val foregroundSpecialDefault: Color
        get() = Companion.foregroundSpecialDefault

    override val foregroundInputDefault: Color
        get() = Companion.foregroundInputDefault

    override val foregroundInputPlaceholder: Color
        get() = Companion.foregroundInputPlaceholder

    /**
     * Every family that wants a disabled look reads this one override, because the class defines
     * no family-specific disabled colors.
     */
    override val foregroundDisabled: Color
        get() = Companion.foregroundDisabled

    /**
     * Callers asking for black static text and for default input text receive equal colors,
     * because the two companion literals hold the same bytes.
     */
    override val foregroundBlackStatic: Color
        get() = Companion.foregroundBlackStatic

    override val foregroundWhiteStatic: Color
        get() = Companion.foregroundWhiteStatic

    /**
     * This nav override is the last foreground token. Everything after it belongs to the
     * illustration and map groups.
     */
    override val foregroundNavDefault: Color
        get() = Companion.foregroundNavDefault

    /**
     * The illustration overrides are ordered as text, not by number. So groups 10 and 11 come
     * right after group 0 and before group 1. Overrides are matched by name, so this order has no
     * effect on behavior.
     */
    override val illustrationBase0A: Color
        get() = Companion.illustrationBase0A

    override val illustrationBase0F: Color
        get() = Companion.illustrationBase0F

    override val illustrationBase0G: Color
        get() = Companion.illustrationBase0G

    /**
     * The getter resolves by name, not by position. Moving this block next to group 9 would change
     * nothing at runtime.
     */
    override val illustrationBase10A: Color
        get() = Companion.illustrationBase10A

    override val illustrationBase10B: Color
        get() = Companion.illustrationBase10B

    override val illustrationBase10C: Color
        get() = Companion.illustrationBase10C

    override val illustrationBase10D: Color
        get() = Companion.illustrationBase10D

    override val illustrationBase10E: Color
        get() = Companion.illustrationBase10E

    override val illustrationBase10F: Color
        get() = Companion.illustrationBase10F

    override val illustrationBase10G: Color
        get() = Companion.illustrationBase10G

    override val illustrationBase11A: Color
        get() = Companion.illustrationBase11A

    override val illustrationBase11B: Color
        get() = Companion.illustrationBase11B

    override val illustrationBase11C: Color
        get() = Companion.illustrationBase11C

    override val illustrationBase11D: Color
        get() = Companion.illustrationBase11D

    override val illustrationBase11E: Color
        get() = Companion.illustrationBase11E

    override val illustrationBase11F: Color
        get() = Companion.illustrationBase11F

    override val illustrationBase11G: Color
        get() = Companion.illustrationBase11G

    /**
     * Group 1 is the first group in the overrides to supply all seven letters, which group 0 above
     * does not.
     */
    override val illustrationBase1A: Color
        get() = Companion.illustrationBase1A

    override val illustrationBase1B: Color
        get() = Companion.illustrationBase1B

    override val illustrationBase1C: Color
        get() = Companion.illustrationBase1C

    override val illustrationBase1D: Color
        get() = Companion.illustrationBase1D

    override val illustrationBase1E: Color
        get() = Companion.illustrationBase1E

    override val illustrationBase1F: Color
        get() = Companion.illustrationBase1F

    override val illustrationBase1G: Color
        get() = Companion.illustrationBase1G

    override val illustrationBase2A: Color
        get() = Companion.illustrationBase2A

    override val illustrationBase2B: Color
        get() = Companion.illustrationBase2B

    override val illustrationBase2C: Color
        get() = Companion.illustrationBase2C

    override val illustrationBase2D: Color
        get() = Companion.illustrationBase2D

    override val illustrationBase2E: Color
        get() = Companion.illustrationBase2E

    override val illustrationBase2F: Color
        get() = Companion.illustrationBase2F

    override val illustrationBase2G: Color
        get() = Companion.illustrationBase2G

    override val illustrationBase3A: Color
        get() = Companion.illustrationBase3A

    override val illustrationBase3B: Color
        get() = Companion.illustrationBase3B

    override val illustrationBase3C: Color
        get() = Companion.illustrationBase3C

    override val illustrationBase3D: Color
        get() = Companion.illustrationBase3D

    override val illustrationBase3E: Color
        get() = Companion.illustrationBase3E

    override val illustrationBase3F: Color
        get() = Companion.illustrationBase3F

    override val illustrationBase3G: Color
        get() = Companion.illustrationBase3G

    override val illustrationBase4A: Color
        get() = Companion.illustrationBase4A

    override val illustrationBase4B: Color
        get() = Companion.illustrationBase4B

    override val illustrationBase4C: Color
        get() = Companion.illustrationBase4C

    override val illustrationBase4D: Color
        get() = Companion.illustrationBase4D

    override val illustrationBase4E: Color
        get() = Companion.illustrationBase4E

    override val illustrationBase4F: Color
        get() = Companion.illustrationBase4F

    override val illustrationBase4G: Color
        get() = Companion.illustrationBase4G

    override val illustrationBase5A: Color
        get() = Companion.illustrationBase5A

    override val illustrationBase5B: Color
        get() = Companion.illustrationBase5B

    override val illustrationBase5C: Color
        get() = Companion.illustrationBase5C

    override val illustrationBase5D: Color
        get() = Companion.illustrationBase5D

    override val illustrationBase5E: Color
        get() = Companion.illustrationBase5E

    override val illustrationBase5F: Color
        get() = Companion.illustrationBase5F

    override val illustrationBase5G: Color
        get() = Companion.illustrationBase5G

    override val illustrationBase6A: Color
        get() = Companion.illustrationBase6A

    override val illustrationBase6B: Color
        get() = Companion.illustrationBase6B

    override val illustrationBase6C: Color
        get() = Companion.illustrationBase6C

    override val illustrationBase6D: Color
        get() = Companion.illustrationBase6D

    override val illustrationBase6E: Color
        get() = Companion.illustrationBase6E

    override val illustrationBase6F: Color
        get() = Companion.illustrationBase6F

    override val illustrationBase6G: Color
        get() = Companion.illustrationBase6G

    override val illustrationBase7A: Color
        get() = Companion.illustrationBase7A

    override val illustrationBase7B: Color
        get() = Companion.illustrationBase7B

    override val illustrationBase7C: Color
        get() = Companion.illustrationBase7C

    override val illustrationBase7D: Color
        get() = Companion.illustrationBase7D

    override val illustrationBase7E: Color
        get() = Companion.illustrationBase7E

    override val illustrationBase7F: Color
        get() = Companion.illustrationBase7F

    override val illustrationBase7G: Color
        get() = Companion.illustrationBase7G

    override val illustrationBase8A: Color
        get() = Companion.illustrationBase8A

    override val illustrationBase8B: Color
        get() = Companion.illustrationBase8B

    override val illustrationBase8C: Color
        get() = Companion.illustrationBase8C

    override val illustrationBase8D: Color
        get() = Companion.illustrationBase8D

    override val illustrationBase8E: Color
        get() = Companion.illustrationBase8E

    override val illustrationBase8F: Color
        get() = Companion.illustrationBase8F

    override val illustrationBase8G: Color
        get() = Companion.illustrationBase8G

    override val illustrationBase9A: Color
        get() = Companion.illustrationBase9A

    override val illustrationBase9B: Color
        get() = Companion.illustrationBase9B

    override val illustrationBase9C: Color
        get() = Companion.illustrationBase9C

    override val illustrationBase9D: Color
        get() = Companion.illustrationBase9D

    override val illustrationBase9E: Color
        get() = Companion.illustrationBase9E

    override val illustrationBase9F: Color
        get() = Companion.illustrationBase9F

    override val illustrationBase9G: Color
        get() = Companion.illustrationBase9G

    /**
     * The brand overrides follow the numbered groups and use the same seven letters. Each one
     * again reads only the matching Companion value.
     */
    override val illustrationBaseBrandA: Color
        get() = Companion.illustrationBaseBrandA

    override val illustrationBaseBrandB: Color
        get() = Companion.illustrationBaseBrandB

    override val illustrationBaseBrandC: Color
        get() = Companion.illustrationBaseBrandC

    override val illustrationBaseBrandD: Color
        get() = Companion.illustrationBaseBrandD

    override val illustrationBaseBrandE: Color
        get() = Companion.illustrationBaseBrandE

    override val illustrationBaseBrandF: Color
        get() = Companion.illustrationBaseBrandF

    override val illustrationBaseBrandG: Color
        get() = Companion.illustrationBaseBrandG

    /**
     * The hair group and the two skin groups below repeat the seven-letter A through G layout, and
     * each getter forwards to the same-named Companion value.
     */
    override val illustrationBaseHairA: Color
        get() = Companion.illustrationBaseHairA

    override val illustrationBaseHairB: Color
        get() = Companion.illustrationBaseHairB

    override val illustrationBaseHairC: Color
        get() = Companion.illustrationBaseHairC

    override val illustrationBaseHairD: Color
        get() = Companion.illustrationBaseHairD

    override val illustrationBaseHairE: Color
        get() = Companion.illustrationBaseHairE

    override val illustrationBaseHairF: Color
        get() = Companion.illustrationBaseHairF

    override val illustrationBaseHairG: Color
        get() = Companion.illustrationBaseHairG

    /**
     * The skin-base letters parallel the skin-shadow letters that follow, so each base letter has
     * a shadow counterpart with the same suffix.
     */
    override val illustrationBaseSkinBaseA: Color
        get() = Companion.illustrationBaseSkinBaseA

    override val illustrationBaseSkinBaseB: Color
        get() = Companion.illustrationBaseSkinBaseB

    override val illustrationBaseSkinBaseC: Color
        get() = Companion.illustrationBaseSkinBaseC

    override val illustrationBaseSkinBaseD: Color
        get() = Companion.illustrationBaseSkinBaseD

    override val illustrationBaseSkinBaseE: Color
        get() = Companion.illustrationBaseSkinBaseE

    override val illustrationBaseSkinBaseF: Color
        get() = Companion.illustrationBaseSkinBaseF

    override val illustrationBaseSkinBaseG: Color
        get() = Companion.illustrationBaseSkinBaseG

    /**
     * The skin-shadow group uses the same A through G order as skin-base.
     */
    override val illustrationBaseSkinShadowA: Color
        get() = Companion.illustrationBaseSkinShadowA

    override val illustrationBaseSkinShadowB: Color
        get() = Companion.illustrationBaseSkinShadowB

    override val illustrationBaseSkinShadowC: Color
        get() = Companion.illustrationBaseSkinShadowC

    override val illustrationBaseSkinShadowD: Color
        get() = Companion.illustrationBaseSkinShadowD

    override val illustrationBaseSkinShadowE: Color
        get() = Companion.illustrationBaseSkinShadowE

    override val illustrationBaseSkinShadowF: Color
        get() = Companion.illustrationBaseSkinShadowF

    override val illustrationBaseSkinShadowG: Color
        get() = Companion.illustrationBaseSkinShadowG

    /**
     * The mode groups hold one value per illustration group rather than seven letters. They are
     * numbered 0 through 11, with a brand entry at the end, and they run in true numeric order,
     * unlike the lettered overrides above.
     */
    override val illustrationModeBase0: Color
        get() = Companion.illustrationModeBase0

    override val illustrationModeBase1: Color
        get() = Companion.illustrationModeBase1

    override val illustrationModeBase2: Color
        get() = Companion.illustrationModeBase2

    override val illustrationModeBase3: Color
        get() = Companion.illustrationModeBase3

    override val illustrationModeBase4: Color
        get() = Companion.illustrationModeBase4

    override val illustrationModeBase5: Color
        get() = Companion.illustrationModeBase5

    override val illustrationModeBase6: Color
        get() = Companion.illustrationModeBase6

    override val illustrationModeBase7: Color
        get() = Companion.illustrationModeBase7

    override val illustrationModeBase8: Color
        get() = Companion.illustrationModeBase8

    override val illustrationModeBase9: Color
        get() = Companion.illustrationModeBase9

    override val illustrationModeBase10: Color
        get() = Companion.illustrationModeBase10

    override val illustrationModeBase11: Color
        get() = Companion.illustrationModeBase11

    /**
     * The brand entry closes the base mode set. The inverted set below repeats the same thirteen
     * names with Inverted in place of Base.
     */
    override val illustrationModeBaseBrand: Color
        get() = Companion.illustrationModeBaseBrand

    /**
     * Each inverted override lines up with the base override of the same number, so a caller can
     * switch sets by changing only the word in the name.
     */
    override val illustrationModeInverted0: Color
        get() = Companion.illustrationModeInverted0

    override val illustrationModeInverted1: Color
        get() = Companion.illustrationModeInverted1

    override val illustrationModeInverted2: Color
        get() = Companion.illustrationModeInverted2

    override val illustrationModeInverted3: Color
        get() = Companion.illustrationModeInverted3

    override val illustrationModeInverted4: Color
        get() = Companion.illustrationModeInverted4

    override val illustrationModeInverted5: Color
        get() = Companion.illustrationModeInverted5

    override val illustrationModeInverted6: Color
        get() = Companion.illustrationModeInverted6

    override val illustrationModeInverted7: Color
        get() = Companion.illustrationModeInverted7

    override val illustrationModeInverted8: Color
        get() = Companion.illustrationModeInverted8

    override val illustrationModeInverted9: Color
        get() = Companion.illustrationModeInverted9

    override val illustrationModeInverted10: Color
        get() = Companion.illustrationModeInverted10

    override val illustrationModeInverted11: Color
        get() = Companion.illustrationModeInverted11

    /**
     * The inverted brand override is the last of the thirteen inverted entries, matching
     * illustrationModeBaseBrand.
     */
    override val illustrationModeInvertedBrand: Color
        get() = Companion.illustrationModeInvertedBrand

    /**
     * The map background tokens form a small set of three: default, hover and content. They are
     * forwarded through the companion like every other token.
     */
    override val mapBackgroundActiveDefault: Color
        get() = Companion.mapBackgroundActiveDefault

    /**
     * Like each getter in this class, this one does only a direct read, with no computation or
     * branching.
     */
    override val mapBackgroundActiveHover: Color
        get() = Companion.mapBackgroundActiveHover

    /**
     * As the last override, this completes the ColorTokens3 surface in this class. Any token added
     * to that interface needs a matching override here, forwarded through Companion in the same
     * way.
     */
    override val mapBackgroundActiveContent: Color
        get() = Companion.mapBackgroundActiveContent
}
