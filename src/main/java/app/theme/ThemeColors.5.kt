/*
 * Supplies a fixed palette of Compose colours through the ThemeColorTokens interface: foreground
 * states for text and icons, lettered illustration palettes, illustration mode tokens and map
 * background tokens. The literals live once, as private constants of the companion object, and the
 * overrides are getters that read the companion on each access, so no instance carries state of
 * its own and every ThemeColors instance reports the same colours. Every literal defined in the
 * companion starts with alpha FF, so those colours are fully opaque. No setup or call order is
 * needed, and any instance can be read at any time.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Colour tokens of the theme: each property returns one of the colours held in the companion object.
class ThemeColors : ThemeColorTokens {
    /**
     * The explicit Companion qualifier is required. Inside the class, an unqualified
     * foregroundActionHover resolves to this instance's own property before the companion member,
     * so the getter would call itself and fail with a StackOverflowError. Keep the qualifier on
     * every override that shares its name with a companion constant.
     */
    override val foregroundActionHover: Color get() = Companion.foregroundActionHover
    /**
     * A getter with no initializer gives the property no backing field, so an instance holds no
     * copy. Each read returns the companion value, and Color is a value class over a Long, so
     * reading it does not allocate. Swapping get() for an initializer would store one copy per
     * instance but return the same value.
     */
    override val foregroundBaseDefault: Color get() = Companion.foregroundBaseDefault
    /**
     * Focus and hover resolve to the same literal in the companion, so a component that compares
     * its focused and hovered colours with == gets true and cannot tell the two states apart by
     * colour alone.
     */
    override val foregroundBaseFocus: Color get() = Companion.foregroundBaseFocus
    override val foregroundBaseHover: Color get() = Companion.foregroundBaseHover
    /**
     * Black static and input default are separate constants with the same literal, so they are
     * equal now but can be changed independently in the companion.
     */
    override val foregroundBlackStatic: Color get() = Companion.foregroundBlackStatic
    override val foregroundCalloutDefault: Color get() = Companion.foregroundCalloutDefault
    override val foregroundCalloutFocus: Color get() = Companion.foregroundCalloutFocus
    override val foregroundCalloutHover: Color get() = Companion.foregroundCalloutHover
    /**
     * The disabled colour is its own constant, not derived from the default by lowering alpha, so
     * it stays opaque and does not blend with whatever is drawn beneath it.
     */
    override val foregroundDisabled: Color get() = Companion.foregroundDisabled
    override val foregroundInputDefault: Color get() = Companion.foregroundInputDefault
    /**
     * Placeholder text uses the same literal as foregroundNeutralDefault. Editing one constant
     * leaves the other unchanged, so the two can drift apart unless both are updated.
     */
    override val foregroundInputPlaceholder: Color get() = Companion.foregroundInputPlaceholder
    override val foregroundNavDefault: Color get() = Companion.foregroundNavDefault
    override val foregroundNegativeDefault: Color get() = Companion.foregroundNegativeDefault
    override val foregroundNegativeFocus: Color get() = Companion.foregroundNegativeFocus
    /**
     * Together with the neutral and disabled tokens, nav default belongs to the foreground group.
     * Each is resolved purely by name through ThemeColorTokens, so renaming a companion constant
     * requires renaming the matching override's qualifier as well.
     */
    override val foregroundNegativeHover: Color get() = Companion.foregroundNegativeHover
    override val foregroundNeutralDefault: Color get() = Companion.foregroundNeutralDefault
    override val foregroundNeutralInactive: Color get() = Companion.foregroundNeutralInactive
    override val foregroundPositiveDefault: Color get() = Companion.foregroundPositiveDefault
    override val foregroundPositiveFocus: Color get() = Companion.foregroundPositiveFocus
    override val foregroundPositiveHover: Color get() = Companion.foregroundPositiveHover
    override val foregroundSpecialDefault: Color get() = Companion.foregroundSpecialDefault
    override val foregroundWhiteStatic: Color get() = Companion.foregroundWhiteStatic
    /**
     * Illustration tokens are named by a group, a number from 0 to 11 or a word, followed by a
     * letter slot from A to G. Group 0 exposes only the A, F and G slots, matching the three
     * constants defined for it in the companion.
     */
    override val illustrationBase0A: Color get() = Companion.illustrationBase0A
    override val illustrationBase0F: Color get() = Companion.illustrationBase0F
    override val illustrationBase0G: Color get() = Companion.illustrationBase0G
    override val illustrationBase1A: Color get() = Companion.illustrationBase1A
    override val illustrationBase1B: Color get() = Companion.illustrationBase1B
    override val illustrationBase1C: Color get() = Companion.illustrationBase1C
    override val illustrationBase1D: Color get() = Companion.illustrationBase1D
    override val illustrationBase1E: Color get() = Companion.illustrationBase1E
    override val illustrationBase1F: Color get() = Companion.illustrationBase1F
    override val illustrationBase1G: Color get() = Companion.illustrationBase1G
    override val illustrationBase2A: Color get() = Companion.illustrationBase2A
    override val illustrationBase2B: Color get() = Companion.illustrationBase2B
    override val illustrationBase2C: Color get() = Companion.illustrationBase2C
    override val illustrationBase2D: Color get() = Companion.illustrationBase2D
    override val illustrationBase2E: Color get() = Companion.illustrationBase2E
    override val illustrationBase2F: Color get() = Companion.illustrationBase2F
    override val illustrationBase2G: Color get() = Companion.illustrationBase2G
    /**
     * Group 3's A literal is written with lowercase hex digits in the companion. Kotlin hex
     * literals ignore case, so the value is the same as it would be in uppercase.
     */
    override val illustrationBase3A: Color get() = Companion.illustrationBase3A
    override val illustrationBase3B: Color get() = Companion.illustrationBase3B
    override val illustrationBase3C: Color get() = Companion.illustrationBase3C
    override val illustrationBase3D: Color get() = Companion.illustrationBase3D
    override val illustrationBase3E: Color get() = Companion.illustrationBase3E
    override val illustrationBase3F: Color get() = Companion.illustrationBase3F
    override val illustrationBase3G: Color get() = Companion.illustrationBase3G
    override val illustrationBase4A: Color get() = Companion.illustrationBase4A
    override val illustrationBase4B: Color get() = Companion.illustrationBase4B
    override val illustrationBase4C: Color get() = Companion.illustrationBase4C
    override val illustrationBase4D: Color get() = Companion.illustrationBase4D
    override val illustrationBase4E: Color get() = Companion.illustrationBase4E
    override val illustrationBase4F: Color get() = Companion.illustrationBase4F
    override val illustrationBase4G: Color get() = Companion.illustrationBase4G
    override val illustrationBase5A: Color get() = Companion.illustrationBase5A
    override val illustrationBase5B: Color get() = Companion.illustrationBase5B
    override val illustrationBase5C: Color get() = Companion.illustrationBase5C
    override val illustrationBase5D: Color get() = Companion.illustrationBase5D
    override val illustrationBase5E: Color get() = Companion.illustrationBase5E
    override val illustrationBase5F: Color get() = Companion.illustrationBase5F
    override val illustrationBase5G: Color get() = Companion.illustrationBase5G
    /**
     * Every slot of group 6, A through G, uses the same literal as the matching slot of group 8.
     * They are still distinct constants, so a change to one group does not carry over to the
     * other.
     */
    override val illustrationBase6A: Color get() = Companion.illustrationBase6A
    override val illustrationBase6B: Color get() = Companion.illustrationBase6B
    override val illustrationBase6C: Color get() = Companion.illustrationBase6C
    override val illustrationBase6D: Color get() = Companion.illustrationBase6D
    override val illustrationBase6E: Color get() = Companion.illustrationBase6E
    override val illustrationBase6F: Color get() = Companion.illustrationBase6F
    override val illustrationBase6G: Color get() = Companion.illustrationBase6G
    override val illustrationBase7A: Color get() = Companion.illustrationBase7A
    override val illustrationBase7B: Color get() = Companion.illustrationBase7B
    override val illustrationBase7C: Color get() = Companion.illustrationBase7C
    override val illustrationBase7D: Color get() = Companion.illustrationBase7D
    override val illustrationBase7E: Color get() = Companion.illustrationBase7E
    override val illustrationBase7F: Color get() = Companion.illustrationBase7F
    override val illustrationBase7G: Color get() = Companion.illustrationBase7G
    override val illustrationBase8A: Color get() = Companion.illustrationBase8A
    override val illustrationBase8B: Color get() = Companion.illustrationBase8B
    override val illustrationBase8C: Color get() = Companion.illustrationBase8C
    override val illustrationBase8D: Color get() = Companion.illustrationBase8D
    override val illustrationBase8E: Color get() = Companion.illustrationBase8E
    override val illustrationBase8F: Color get() = Companion.illustrationBase8F
    override val illustrationBase8G: Color get() = Companion.illustrationBase8G
    /**
     * Group 9 shares its C, D and G literals with groups 6 and 8 but differs in A, B, E and F.
     */
    override val illustrationBase9A: Color get() = Companion.illustrationBase9A
    override val illustrationBase9B: Color get() = Companion.illustrationBase9B
    override val illustrationBase9C: Color get() = Companion.illustrationBase9C
    override val illustrationBase9D: Color get() = Companion.illustrationBase9D
    override val illustrationBase9E: Color get() = Companion.illustrationBase9E
    override val illustrationBase9F: Color get() = Companion.illustrationBase9F
    override val illustrationBase9G: Color get() = Companion.illustrationBase9G
    override val illustrationBase10A: Color get() = Companion.illustrationBase10A
    override val illustrationBase10B: Color get() = Companion.illustrationBase10B
    override val illustrationBase10C: Color get() = Companion.illustrationBase10C
    override val illustrationBase10D: Color get() = Companion.illustrationBase10D
    override val illustrationBase10E: Color get() = Companion.illustrationBase10E
    override val illustrationBase10F: Color get() = Companion.illustrationBase10F
    override val illustrationBase10G: Color get() = Companion.illustrationBase10G
    override val illustrationBase11A: Color get() = Companion.illustrationBase11A
    override val illustrationBase11B: Color get() = Companion.illustrationBase11B
    override val illustrationBase11C: Color get() = Companion.illustrationBase11C
    override val illustrationBase11D: Color get() = Companion.illustrationBase11D
    override val illustrationBase11E: Color get() = Companion.illustrationBase11E
    override val illustrationBase11F: Color get() = Companion.illustrationBase11F
    override val illustrationBase11G: Color get() = Companion.illustrationBase11G
    /**
     * The named groups Brand, Hair, SkinBase and SkinShadow follow the same A-to-G letter scheme
     * as the numbered groups, so code that picks a slot by letter works the same way across every
     * group.
     */
    override val illustrationBaseBrandA: Color get() = Companion.illustrationBaseBrandA
    override val illustrationBaseBrandB: Color get() = Companion.illustrationBaseBrandB
    override val illustrationBaseBrandC: Color get() = Companion.illustrationBaseBrandC
    override val illustrationBaseBrandD: Color get() = Companion.illustrationBaseBrandD
    override val illustrationBaseBrandE: Color get() = Companion.illustrationBaseBrandE
    override val illustrationBaseBrandF: Color get() = Companion.illustrationBaseBrandF
    override val illustrationBaseBrandG: Color get() = Companion.illustrationBaseBrandG
    override val illustrationBaseHairA: Color get() = Companion.illustrationBaseHairA
    override val illustrationBaseHairB: Color get() = Companion.illustrationBaseHairB
    override val illustrationBaseHairC: Color get() = Companion.illustrationBaseHairC
    override val illustrationBaseHairD: Color get() = Companion.illustrationBaseHairD
    override val illustrationBaseHairE: Color get() = Companion.illustrationBaseHairE
    override val illustrationBaseHairF: Color get() = Companion.illustrationBaseHairF
    override val illustrationBaseHairG: Color get() = Companion.illustrationBaseHairG
    override val illustrationBaseSkinBaseA: Color get() = Companion.illustrationBaseSkinBaseA
    override val illustrationBaseSkinBaseB: Color get() = Companion.illustrationBaseSkinBaseB
    override val illustrationBaseSkinBaseC: Color get() = Companion.illustrationBaseSkinBaseC
    override val illustrationBaseSkinBaseD: Color get() = Companion.illustrationBaseSkinBaseD
    override val illustrationBaseSkinBaseE: Color get() = Companion.illustrationBaseSkinBaseE
    override val illustrationBaseSkinBaseF: Color get() = Companion.illustrationBaseSkinBaseF
    override val illustrationBaseSkinBaseG: Color get() = Companion.illustrationBaseSkinBaseG
    override val illustrationBaseSkinShadowA: Color get() = Companion.illustrationBaseSkinShadowA
    override val illustrationBaseSkinShadowB: Color get() = Companion.illustrationBaseSkinShadowB
    override val illustrationBaseSkinShadowC: Color get() = Companion.illustrationBaseSkinShadowC
    override val illustrationBaseSkinShadowD: Color get() = Companion.illustrationBaseSkinShadowD
    override val illustrationBaseSkinShadowE: Color get() = Companion.illustrationBaseSkinShadowE
    override val illustrationBaseSkinShadowF: Color get() = Companion.illustrationBaseSkinShadowF
    override val illustrationBaseSkinShadowG: Color get() = Companion.illustrationBaseSkinShadowG
    /**
     * The mode tokens come in a Base series and an Inverted series. Each series is numbered 0 to
     * 11 plus Brand, the same labels used by the illustration base groups, so a group label can be
     * looked up in either series.
     */
    override val illustrationModeBase0: Color get() = Companion.illustrationModeBase0
    override val illustrationModeBase1: Color get() = Companion.illustrationModeBase1
    override val illustrationModeBase2: Color get() = Companion.illustrationModeBase2
    override val illustrationModeBase3: Color get() = Companion.illustrationModeBase3
    override val illustrationModeBase4: Color get() = Companion.illustrationModeBase4
    override val illustrationModeBase5: Color get() = Companion.illustrationModeBase5
    override val illustrationModeBase6: Color get() = Companion.illustrationModeBase6
    override val illustrationModeBase7: Color get() = Companion.illustrationModeBase7
    override val illustrationModeBase8: Color get() = Companion.illustrationModeBase8
    override val illustrationModeBase9: Color get() = Companion.illustrationModeBase9
    override val illustrationModeBase10: Color get() = Companion.illustrationModeBase10
    override val illustrationModeBase11: Color get() = Companion.illustrationModeBase11
    override val illustrationModeBaseBrand: Color get() = Companion.illustrationModeBaseBrand
    /**
     * Each Inverted token pairs with the Base token that has the same suffix. A caller that
     * switches series keeps the same suffix and changes only the prefix.
     */
    override val illustrationModeInverted0: Color get() = Companion.illustrationModeInverted0
    override val illustrationModeInverted1: Color get() = Companion.illustrationModeInverted1
    override val illustrationModeInverted2: Color get() = Companion.illustrationModeInverted2
    override val illustrationModeInverted3: Color get() = Companion.illustrationModeInverted3
    override val illustrationModeInverted4: Color get() = Companion.illustrationModeInverted4
    override val illustrationModeInverted5: Color get() = Companion.illustrationModeInverted5
    override val illustrationModeInverted6: Color get() = Companion.illustrationModeInverted6
    override val illustrationModeInverted7: Color get() = Companion.illustrationModeInverted7
    override val illustrationModeInverted8: Color get() = Companion.illustrationModeInverted8
    override val illustrationModeInverted9: Color get() = Companion.illustrationModeInverted9
    override val illustrationModeInverted10: Color get() = Companion.illustrationModeInverted10
    override val illustrationModeInverted11: Color get() = Companion.illustrationModeInverted11
    override val illustrationModeInvertedBrand: Color get() = Companion.illustrationModeInvertedBrand
    /**
     * The map background tokens cover three states, content, default and hover, each read through
     * the companion in the same way as the other overrides.
     */
    override val mapBackgroundActiveContent: Color get() = Companion.mapBackgroundActiveContent
    override val mapBackgroundActiveDefault: Color get() = Companion.mapBackgroundActiveDefault
    override val mapBackgroundActiveHover: Color get() = Companion.mapBackgroundActiveHover

    /**
     * Being private, these constants are reachable only through the overrides above, so
     * ThemeColorTokens is the sole way to read them. They are created once, when the class is
     * initialized, and every instance shares them.
     */
    companion object {
        /**
         * The L suffix makes each literal a Long, which selects Compose's Color(Long) overload.
         * That overload reads the low 32 bits as 0xAARRGGBB. Here alpha is FF (255, opaque), red
         * is 0x36 (54), green is 0x3F (63) and blue is 0x45 (69).
         */
        private val foregroundBaseDefault = Color(0xFF363F45L)
        private val foregroundBaseHover = Color(0xFF1F282DL)
        /**
         * The same literal as foregroundBaseHover, kept as a separate constant so the hover and
         * focus states can be given different colours later without touching any override.
         */
        private val foregroundBaseFocus = Color(0xFF1F282DL)
        private val foregroundNeutralDefault = Color(0xFF5A6872L)
        private val foregroundNeutralInactive = Color(0xFF8796A1L)
        /**
         * Only the hover state of the action colour is defined here, so this is the single
         * action-related constant in the companion.
         */
        private val foregroundActionHover = Color(0xFF07647EL)
        private val foregroundCalloutDefault = Color(0xFFBD5B00L)
        private val foregroundCalloutHover = Color(0xFF96480CL)
        private val foregroundCalloutFocus = Color(0xFF96480CL)
        /**
         * The positive, negative and callout families each define hover and focus with one shared
         * literal, while default has its own. That gives two distinct colours per family.
         */
        private val foregroundPositiveDefault = Color(0xFF14884CL)
        private val foregroundPositiveHover = Color(0xFF0E713EL)
        private val foregroundPositiveFocus = Color(0xFF0E713EL)
        private val foregroundNegativeDefault = Color(0xFFD32933L)
        private val foregroundNegativeHover = Color(0xFFC11A24L)
        private val foregroundNegativeFocus = Color(0xFFC11A24L)
        private val foregroundSpecialDefault = Color(0xFF5C52C7L)
        /**
         * Input text and black static share this literal. They are declared separately, so they
         * compare equal with == today, but changing one leaves the other as it is.
         */
        private val foregroundInputDefault = Color(0xFF192024L)
        private val foregroundInputPlaceholder = Color(0xFF5A6872L)
        private val foregroundDisabled = Color(0xFF9BA8B0L)
        private val foregroundBlackStatic = Color(0xFF192024L)
        /**
         * All channels are at 0xFF here, giving opaque white. The same literal recurs for several
         * illustration B slots and for brand E and F.
         */
        private val foregroundWhiteStatic = Color(0xFFFFFFFFL)
        private val foregroundNavDefault = Color(0xFFF45500L)
        /**
         * Group 0 defines only slots A, F and G, in contrast to the seven slots of groups 1
         * through 11.
         */
        private val illustrationBase0A = Color(0xFF22EEADL)
        private val illustrationBase0F = Color(0xFF044635L)
        private val illustrationBase0G = Color(0xFF00ECB3L)
        private val illustrationBase1A = Color(0xFF585771L)
        private val illustrationBase1B = Color(0xFFF8656DL)
        private val illustrationBase1C = Color(0xFF0AEBB3L)
        private val illustrationBase1D = Color(0xFFD1FFA7L)
        private val illustrationBase1E = Color(0xFF8892F5L)
        private val illustrationBase1F = Color(0xFF110E21L)
        private val illustrationBase1G = Color(0xFFFF8871L)
        private val illustrationBase2A = Color(0xFFE05F59L)
        /**
         * Slot B is opaque white in groups 2, 3, 5, 9, 10 and 11, while groups 1, 4, 6, 7 and 8
         * use pinkish-red literals. Code that treats slot B as always white therefore does not
         * hold across every group.
         */
        private val illustrationBase2B = Color(0xFFFFFFFFL)
        private val illustrationBase2C = Color(0xFFEFFAA4L)
        private val illustrationBase2D = Color(0xFF92DB36L)
        private val illustrationBase2E = Color(0xFF696A78L)
        private val illustrationBase2F = Color(0xFF0C094CL)
        private val illustrationBase2G = Color(0xFFF6867DL)
        /**
         * This is the only literal written with lowercase digits. Color receives the same Long it
         * would get in uppercase, so the colour does not change.
         */
        private val illustrationBase3A = Color(0xFF4f5572L)
        private val illustrationBase3B = Color(0xFFFFFFFFL)
        private val illustrationBase3C = Color(0xFF22EAAFL)
        private val illustrationBase3D = Color(0xFF7EB053L)
        private val illustrationBase3E = Color(0xFF515030L)
        private val illustrationBase3F = Color(0xFF110E21L)
        private val illustrationBase3G = Color(0xFFD84837L)
        private val illustrationBase4A = Color(0xFF4F5271L)
        private val illustrationBase4B = Color(0xFFF8666DL)
        private val illustrationBase4C = Color(0xFF22EDB3L)
        private val illustrationBase4D = Color(0xFFA6E466L)
        private val illustrationBase4E = Color(0xFF58597BL)
        private val illustrationBase4F = Color(0xFFBDB6F8L)
        private val illustrationBase4G = Color(0xFFE95850L)
        private val illustrationBase5A = Color(0xFF4F5469L)
        private val illustrationBase5B = Color(0xFFFFFFFFL)
        private val illustrationBase5C = Color(0xFF22EDB4L)
        private val illustrationBase5D = Color(0xFFC0E400L)
        private val illustrationBase5E = Color(0xFF7AF447L)
        private val illustrationBase5F = Color(0xFF110E21L)
        private val illustrationBase5G = Color(0xFFE95C53L)
        /**
         * This is the first slot of group 6, whose seven literals are repeated one for one in
         * group 8 below. Any edit meant for both groups has to be made in both places.
         */
        private val illustrationBase6A = Color(0xFF4F5574L)
        private val illustrationBase6B = Color(0xFFF8666DL)
        private val illustrationBase6C = Color(0xFF0AECB0L)
        private val illustrationBase6D = Color(0xFF95DE29L)
        private val illustrationBase6E = Color(0xFF5E6079L)
        private val illustrationBase6F = Color(0xFF9995BAL)
        private val illustrationBase6G = Color(0xFFEB291AL)
        private val illustrationBase7A = Color(0xFF4A4F63L)
        private val illustrationBase7B = Color(0xFFF8666CL)
        private val illustrationBase7C = Color(0xFF0AEFAEL)
        private val illustrationBase7D = Color(0xFF9FDE7EL)
        private val illustrationBase7E = Color(0xFF5D5E77L)
        private val illustrationBase7F = Color(0xFF5250E2L)
        private val illustrationBase7G = Color(0xFFEE1B01L)
        /**
         * This begins the group 8 copy of group 6's literals. Keep the two groups in step or let
         * them diverge on purpose.
         */
        private val illustrationBase8A = Color(0xFF4F5574L)
        private val illustrationBase8B = Color(0xFFF8666DL)
        private val illustrationBase8C = Color(0xFF0AECB0L)
        private val illustrationBase8D = Color(0xFF95DE29L)
        private val illustrationBase8E = Color(0xFF5E6079L)
        private val illustrationBase8F = Color(0xFF9995BAL)
        private val illustrationBase8G = Color(0xFFEB291AL)
        /**
         * Group 9's A literal equals group 5's A, and its C, D and G literals equal those of
         * groups 6 and 8.
         */
        private val illustrationBase9A = Color(0xFF4F5469L)
        private val illustrationBase9B = Color(0xFFFFFFFFL)
        private val illustrationBase9C = Color(0xFF0AECB0L)
        private val illustrationBase9D = Color(0xFF95DE29L)
        private val illustrationBase9E = Color(0xFFC9C6CAL)
        private val illustrationBase9F = Color(0xFF110E21L)
        private val illustrationBase9G = Color(0xFFEB291AL)
        /**
         * Group 10's A slot holds a bright green rather than the dark slate used for A in groups 1
         * through 9.
         */
        private val illustrationBase10A = Color(0xFF21EB9BL)
        private val illustrationBase10B = Color(0xFFFFFFFFL)
        private val illustrationBase10C = Color(0xFFA5EE94L)
        private val illustrationBase10D = Color(0xFFA8E35EL)
        private val illustrationBase10E = Color(0xFFDCB8C7L)
        private val illustrationBase10F = Color(0xFF2A2335L)
        private val illustrationBase10G = Color(0xFFE87249L)
        /**
         * Slots A, D and E of group 11 have equal red, green and blue channels, which makes them
         * greys. F is opaque black (0xFF000000), with alpha FF and every colour channel at zero.
         */
        private val illustrationBase11A = Color(0xFFECECECL)
        private val illustrationBase11B = Color(0xFFFFFFFFL)
        private val illustrationBase11C = Color(0xFF8E8F99L)
        private val illustrationBase11D = Color(0xFFC8C8C8L)
        private val illustrationBase11E = Color(0xFFBEBEBEL)
        private val illustrationBase11F = Color(0xFF000000L)
        private val illustrationBase11G = Color(0xFFFFA182L)
        /**
         * The brand group reuses several literals from the numbered groups. Its B matches group
         * 1's C and its C matches group 1's B, but each remains a separate constant.
         */
        private val illustrationBaseBrandA = Color(0xFFF30F00L)
        private val illustrationBaseBrandB = Color(0xFF0AEBB3L)
        private val illustrationBaseBrandC = Color(0xFFF8656DL)
        private val illustrationBaseBrandD = Color(0xFFF5866FL)
        /**
         * Brand E and F are both opaque white, so tokens read from either slot compare equal.
         */
        private val illustrationBaseBrandE = Color(0xFFFFFFFFL)
        private val illustrationBaseBrandF = Color(0xFFFFFFFFL)
        /**
         * Opaque black, the same literal as illustrationBase11F. It is the last constant in the
         * companion.
         */
        private val illustrationBaseBrandG = Color(0xFF000000L)
    }
}
