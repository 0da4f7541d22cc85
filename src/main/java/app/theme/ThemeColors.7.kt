/*
 * Maps the marketing and pseudo color tokens of the ColorTokens interface to fixed entries of
 * ProfileColorPalette. Each palette choice is made once, in a private val of the companion object.
 * Each overriding property is a getter with no backing field that returns the companion val of the
 * same name. Because the companion is shared, every ThemeColors instance reports the same colors,
 * and changing a token means editing its companion val. The getters hold no state and need no call
 * order, and reading one has no effect on any other.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Holds the marketing and pseudo color token getters, which return the values of color tokens
// that the companion object stores.
class ThemeColors : ColorTokens {

/**
 * These private vals are initialized together, once, when the companion is first used, so the
 * palette lookups are not repeated for each instance or each read. Each name matches an overridden
 * property below, and that match is how each getter finds its value, so a rename has to be made in
 * both places.
 */
companion object {
    // Marketing
    private val marketingElevationAppBaseSurface = ProfileColorPalette.Neutral.Base10

    private val marketingElevationAppBaseSurfaceAlt = ProfileColorPalette.Spring.Base10

    private val marketingElevationAppBaseContent = ProfileColorPalette.Neutral.Base90

    /**
     * Unlike levels One and Two, the App inverted steps do not mirror the base steps by number.
     * The base surface is Base10 but the inverted surface is Inverted100, and the content goes
     * from Base90 to Inverted10.
     */
    private val marketingElevationAppInvertedSurface = ProfileColorPalette.Neutral.Inverted100

    private val marketingElevationAppInvertedSurfaceAlt =
        ProfileColorPalette.Neutral.Inverted90

    private val marketingElevationAppInvertedContent = ProfileColorPalette.Neutral.Inverted10

    /**
     * Level One puts the surface on Base0 and the alternate on Base10. Level Two swaps them, with
     * surface Base10 and alternate Base0, while both levels keep content on Base80.
     */
    private val marketingElevationOneBaseSurface = ProfileColorPalette.Neutral.Base0

    private val marketingElevationOneBaseSurfaceAlt = ProfileColorPalette.Neutral.Base10

    private val marketingElevationOneBaseContent = ProfileColorPalette.Neutral.Base80

    /**
     * For level One the inverted values mirror the base steps by number: surface Base0 pairs with
     * Inverted0, alternate Base10 with Inverted10, and content Base80 with Inverted80.
     */
    private val marketingElevationOneInvertedSurface = ProfileColorPalette.Neutral.Inverted0

    private val marketingElevationOneInvertedSurfaceAlt =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingElevationOneInvertedContent = ProfileColorPalette.Neutral.Inverted80

    private val marketingElevationTwoBaseSurface = ProfileColorPalette.Neutral.Base10

    private val marketingElevationTwoBaseSurfaceAlt = ProfileColorPalette.Neutral.Base0

    private val marketingElevationTwoBaseContent = ProfileColorPalette.Neutral.Base80

    /**
     * Level Two inverted repeats the swap of its base set: surface Inverted10 and alternate
     * Inverted0, the reverse of level One's inverted pair.
     */
    private val marketingElevationTwoInvertedSurface = ProfileColorPalette.Neutral.Inverted10

    private val marketingElevationTwoInvertedSurfaceAlt = ProfileColorPalette.Neutral.Inverted0

    private val marketingElevationTwoInvertedContent = ProfileColorPalette.Neutral.Inverted80

    /**
     * Neutral foreground uses step 80, the same step as the One and Two content tokens. They are
     * separate vals, so changing one leaves the others as they are.
     */
    private val marketingForegroundNeutralBaseDefault = ProfileColorPalette.Neutral.Base80

    private val marketingForegroundNeutralInvertedDefault =
        ProfileColorPalette.Neutral.Inverted80

    /**
     * Action tokens have Default, Hover and Focus states. Hover moves one step (Base60 to Base70,
     * Inverted40 to Inverted50), while Focus repeats the Default entry, so giving focus its own
     * color means changing only the Focus val.
     */
    private val marketingForegroundActionBaseDefault = ProfileColorPalette.Spring.Base60

    private val marketingForegroundActionBaseHover = ProfileColorPalette.Spring.Base70

    private val marketingForegroundActionBaseFocus = ProfileColorPalette.Spring.Base60

    private val marketingForegroundActionInvertedDefault =
        ProfileColorPalette.Spring.Inverted40

    private val marketingForegroundActionInvertedHover = ProfileColorPalette.Spring.Inverted50

    private val marketingForegroundActionInvertedFocus =
        ProfileColorPalette.Spring.Inverted40

    /**
     * Callout reads the WNSpring palette in both sets. The base set uses the entry named
     * WNSpring40 and the inverted set uses that palette's Base90.
     */
    private val marketingForegroundCalloutBaseDefault =
        ProfileColorPalette.WNSpring.WNSpring40

    private val marketingForegroundCalloutInvertedDefault = ProfileColorPalette.WNSpring.Base90

    /**
     * Positive and negative both resolve to Neutral Base50 and Inverted50, the same entries the
     * disabled tokens use. Each is still its own val, so one can be changed without touching the
     * others.
     */
    private val marketingForegroundPositiveBaseDefault = ProfileColorPalette.Neutral.Base50

    private val marketingForegroundPositiveInvertedDefault =
        ProfileColorPalette.Neutral.Inverted50

    private val marketingForegroundNegativeBaseDefault = ProfileColorPalette.Neutral.Base50

    private val marketingForegroundNegativeInvertedDefault =
        ProfileColorPalette.Neutral.Inverted50

    /**
     * Accent is the only marketing token group drawn from the Nowspend palette, using step 60 in
     * both sets.
     */
    private val marketingForegroundAccentBaseDefault = ProfileColorPalette.Nowspend.Base60

    private val marketingForegroundAccentInvertedDefault =
        ProfileColorPalette.Nowspend.Inverted60

    /**
     * In the base set, input text and placeholder are one step apart (Base90 and Base80). In the
     * inverted set both resolve to Inverted10, so placeholder and entered text share a color
     * there.
     */
    private val marketingForegroundInputBaseDefault = ProfileColorPalette.Neutral.Base90

    private val marketingForegroundInputBasePlaceholder = ProfileColorPalette.Neutral.Base80

    private val marketingForegroundInputInvertedDefault =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingForegroundInputInvertedPlaceholder =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingForegroundDisabledBase = ProfileColorPalette.Neutral.Base50

    private val marketingForegroundDisabledInverted = ProfileColorPalette.Neutral.Inverted50

    /**
     * The static black and white tokens have no Inverted counterpart. They always resolve to Base0
     * and Base100.
     */
    private val marketingForegroundBlackStatic = ProfileColorPalette.Neutral.Base0

    private val marketingForegroundWhiteStatic = ProfileColorPalette.Neutral.Base100

    /**
     * Menu row foreground has four states. In the base set Hover goes one step up (Base40 to
     * Base50), Focus repeats Default, and Activated goes one step down (Base30).
     */
    private val marketingComponentMenuRowForegroundActionBaseDefault =
        ProfileColorPalette.Neutral.Base40

    private val marketingComponentMenuRowForegroundActionBaseHover =
        ProfileColorPalette.Neutral.Base50

    private val marketingComponentMenuRowForegroundActionBaseFocus =
        ProfileColorPalette.Neutral.Base40

    private val marketingComponentMenuRowForegroundActionBaseActivated =
        ProfileColorPalette.Neutral.Base30

    /**
     * The inverted row foreground moves the other way: Default Inverted90, Hover one step down to
     * Inverted80, Focus back to Inverted90, and Activated three steps down to Inverted60.
     */
    private val marketingComponentMenuRowForegroundActionInvertedDefault =
        ProfileColorPalette.Neutral.Inverted90

    private val marketingComponentMenuRowForegroundActionInvertedHover =
        ProfileColorPalette.Neutral.Inverted80

    private val marketingComponentMenuRowForegroundActionInvertedFocus =
        ProfileColorPalette.Neutral.Inverted90

    private val marketingComponentMenuRowForegroundActionInvertedActivated =
        ProfileColorPalette.Neutral.Inverted60

    /**
     * Row backgrounds have a Default and a Content value in each set, with Content one step above
     * Default: Base0 to Base10, and Inverted10 to Inverted20.
     */
    private val marketingComponentMenuRowBackgroundBaseDefault =
        ProfileColorPalette.Neutral.Base0

    private val marketingComponentMenuRowBackgroundBaseContent =
        ProfileColorPalette.Neutral.Base10

    private val marketingComponentMenuRowBackgroundInvertedDefault =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingComponentMenuRowBackgroundInvertedContent =
        ProfileColorPalette.Neutral.Inverted20

    /**
     * Menu foreground reuses the row's steps with the sets swapped. The menu base set is
     * Inverted90, 80, 90 and 60, which are the row's inverted values, and the menu inverted set is
     * Base40, 50, 40 and 30, which are the row's base values. These are separate vals, so editing
     * one list does not update the other.
     */
    private val marketingComponentMenuForegroundActionBaseDefault =
        ProfileColorPalette.Neutral.Inverted90

    private val marketingComponentMenuForegroundActionBaseHover =
        ProfileColorPalette.Neutral.Inverted80

    private val marketingComponentMenuForegroundActionBaseFocus =
        ProfileColorPalette.Neutral.Inverted90

    private val marketingComponentMenuForegroundActionBaseActivated =
        ProfileColorPalette.Neutral.Inverted60

    private val marketingComponentMenuForegroundActionInvertedDefault =
        ProfileColorPalette.Neutral.Base40

    private val marketingComponentMenuForegroundActionInvertedHover =
        ProfileColorPalette.Neutral.Base50

    private val marketingComponentMenuForegroundActionInvertedFocus =
        ProfileColorPalette.Neutral.Base40

    private val marketingComponentMenuForegroundActionInvertedActivated =
        ProfileColorPalette.Neutral.Base30

    /**
     * Menu backgrounds swap sets in the same way. The menu base set uses Inverted0 and Inverted10
     * where the row base set uses Base0 and Base10, and the menu inverted set uses Base10 and
     * Base20 where the row inverted set uses Inverted10 and Inverted20.
     */
    private val marketingComponentMenuBackgroundBaseDefault =
        ProfileColorPalette.Neutral.Inverted0

    private val marketingComponentMenuBackgroundBaseContent =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingComponentMenuBackgroundInvertedDefault =
        ProfileColorPalette.Neutral.Base10

    private val marketingComponentMenuBackgroundInvertedContent =
        ProfileColorPalette.Neutral.Base20

    /**
     * Menu action background has Default, Hover, Focus and Content states. In the base set they
     * are Inverted10, 20, 10 and 30, so Hover is one step up, Focus repeats Default, and Content
     * is two steps up.
     */
    private val marketingComponentMenuBackgroundActionBaseDefault =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingComponentMenuBackgroundActionBaseHover =
        ProfileColorPalette.Neutral.Inverted20

    private val marketingComponentMenuBackgroundActionBaseFocus =
        ProfileColorPalette.Neutral.Inverted10

    private val marketingComponentMenuBackgroundActionBaseContent =
        ProfileColorPalette.Neutral.Inverted30

    /**
     * In the inverted action background, Hover moves down from Base10 to Base0 instead of up,
     * while Focus repeats Default and Content rises to Base30.
     */
    private val marketingComponentMenuBackgroundActionInvertedDefault =
        ProfileColorPalette.Neutral.Base10

    private val marketingComponentMenuBackgroundActionInvertedHover =
        ProfileColorPalette.Neutral.Base0

    private val marketingComponentMenuBackgroundActionInvertedFocus =
        ProfileColorPalette.Neutral.Base10

    private val marketingComponentMenuBackgroundActionInvertedContent =
        ProfileColorPalette.Neutral.Base30

    // Pseudo
    private val pseudoBackgroundBaseDefault = ProfileColorPalette.Neutral.Base0

    /**
     * Base content and brand content both resolve to Neutral Base100, as the opposite end from the
     * base default Base0. They are kept as two vals so that one can change on its own.
     */
    private val pseudoBackgroundBaseContent = ProfileColorPalette.Neutral.Base100

    /**
     * Faux content sits on Base10, one step from the base default rather than at the Base100 used
     * by real content.
     */
    private val pseudoBackgroundBaseFauxContent = ProfileColorPalette.Neutral.Base10

    private val pseudoBackgroundBrandContent = ProfileColorPalette.Neutral.Base100
}
    /**
     * Each override is a computed getter with no backing field. It reads Companion explicitly
     * because an unqualified name inside the class resolves to this instance property first, which
     * would make the getter call itself until the stack overflows.
     */
    override val marketingElevationAppBaseSurface: Color
        get() {
            return Companion.marketingElevationAppBaseSurface
        }

    override val marketingElevationAppBaseSurfaceAlt: Color
        get() {
            // Returns the Spring entry. Among the App elevation getters, this is the only one that
            // does not return a Neutral entry.
            return Companion.marketingElevationAppBaseSurfaceAlt
        }

    override val marketingElevationAppBaseContent: Color
        get() {
            return Companion.marketingElevationAppBaseContent
        }

    override val marketingElevationAppInvertedSurface: Color
        get() {
            // Returns Inverted100, not the Inverted10 that the base surface's step number would
            // suggest.
            return Companion.marketingElevationAppInvertedSurface
        }

    override val marketingElevationAppInvertedSurfaceAlt: Color
        get() {
            return Companion.marketingElevationAppInvertedSurfaceAlt
        }

    override val marketingElevationAppInvertedContent: Color
        get() {
            return Companion.marketingElevationAppInvertedContent
        }

    override val marketingElevationOneBaseSurface: Color
        get() {
            // Returns Base0, the value that level Two returns for its alternate surface. The One
            // and Two surface getters trade values.
            return Companion.marketingElevationOneBaseSurface
        }

    override val marketingElevationOneBaseSurfaceAlt: Color
        get() {
            return Companion.marketingElevationOneBaseSurfaceAlt
        }

    override val marketingElevationOneBaseContent: Color
        get() {
            return Companion.marketingElevationOneBaseContent
        }

    override val marketingElevationOneInvertedSurface: Color
        get() {
            return Companion.marketingElevationOneInvertedSurface
        }

    override val marketingElevationOneInvertedSurfaceAlt: Color
        get() {
            return Companion.marketingElevationOneInvertedSurfaceAlt
        }

    override val marketingElevationOneInvertedContent: Color
        get() {
            return Companion.marketingElevationOneInvertedContent
        }

    override val marketingElevationTwoBaseSurface: Color
        get() {
            // Returns Base10, which is level One's alternate value; the alternate getter just
            // below returns level One's surface value, Base0.
            return Companion.marketingElevationTwoBaseSurface
        }

    override val marketingElevationTwoBaseSurfaceAlt: Color
        get() {
            return Companion.marketingElevationTwoBaseSurfaceAlt
        }

    override val marketingElevationTwoBaseContent: Color
        get() {
            return Companion.marketingElevationTwoBaseContent
        }

    override val marketingElevationTwoInvertedSurface: Color
        get() {
            return Companion.marketingElevationTwoInvertedSurface
        }

    override val marketingElevationTwoInvertedSurfaceAlt: Color
        get() {
            return Companion.marketingElevationTwoInvertedSurfaceAlt
        }

    override val marketingElevationTwoInvertedContent: Color
        get() {
            return Companion.marketingElevationTwoInvertedContent
        }

    override val marketingForegroundNeutralBaseDefault: Color
        get() {
            // Returns the same Neutral step 80 as the One and Two content getters.
            return Companion.marketingForegroundNeutralBaseDefault
        }

    override val marketingForegroundNeutralInvertedDefault: Color
        get() {
            return Companion.marketingForegroundNeutralInvertedDefault
        }

    override val marketingForegroundActionBaseDefault: Color
        get() {
            return Companion.marketingForegroundActionBaseDefault
        }

    override val marketingForegroundActionBaseHover: Color
        get() {
            // Hover is the only action state that differs from Default; it returns Base70.
            return Companion.marketingForegroundActionBaseHover
        }

    override val marketingForegroundActionBaseFocus: Color
        get() {
            // Focus returns the same entry as Default, not the Hover step.
            return Companion.marketingForegroundActionBaseFocus
        }

    override val marketingForegroundActionInvertedDefault: Color
        get() {
            return Companion.marketingForegroundActionInvertedDefault
        }

    override val marketingForegroundActionInvertedHover: Color
        get() {
            return Companion.marketingForegroundActionInvertedHover
        }

    override val marketingForegroundActionInvertedFocus: Color
        get() {
            return Companion.marketingForegroundActionInvertedFocus
        }

    override val marketingForegroundCalloutBaseDefault: Color
        get() {
            // Reads the WNSpring entry named WNSpring40, while the inverted callout getter below
            // reads WNSpring Base90.
            return Companion.marketingForegroundCalloutBaseDefault
        }

    override val marketingForegroundCalloutInvertedDefault: Color
        get() {
            return Companion.marketingForegroundCalloutInvertedDefault
        }

    override val marketingForegroundPositiveBaseDefault: Color
        get() {
            // The positive and negative getters return identical entries in both sets, so color
            // alone does not tell them apart here.
            return Companion.marketingForegroundPositiveBaseDefault
        }

    override val marketingForegroundPositiveInvertedDefault: Color
        get() {
            return Companion.marketingForegroundPositiveInvertedDefault
        }

    override val marketingForegroundNegativeBaseDefault: Color
        get() {
            return Companion.marketingForegroundNegativeBaseDefault
        }

    override val marketingForegroundNegativeInvertedDefault: Color
        get() {
            return Companion.marketingForegroundNegativeInvertedDefault
        }

    override val marketingForegroundAccentBaseDefault: Color
        get() {
            return Companion.marketingForegroundAccentBaseDefault
        }

    override val marketingForegroundAccentInvertedDefault: Color
        get() {
            return Companion.marketingForegroundAccentInvertedDefault
        }

    override val marketingForegroundInputBaseDefault: Color
        get() {
            return Companion.marketingForegroundInputBaseDefault
        }

    override val marketingForegroundInputBasePlaceholder: Color
        get() {
            return Companion.marketingForegroundInputBasePlaceholder
        }

    override val marketingForegroundInputInvertedDefault: Color
        get() {
            return Companion.marketingForegroundInputInvertedDefault
        }

    override val marketingForegroundInputInvertedPlaceholder: Color
        get() {
            // Returns the same Inverted10 entry as the inverted input default getter.
            return Companion.marketingForegroundInputInvertedPlaceholder
        }

    override val marketingForegroundDisabledBase: Color
        get() {
            return Companion.marketingForegroundDisabledBase
        }

    override val marketingForegroundDisabledInverted: Color
        get() {
            return Companion.marketingForegroundDisabledInverted
        }

    override val marketingForegroundBlackStatic: Color
        get() {
            // Static getters return Base entries, and no Inverted variant exists for either of
            // them.
            return Companion.marketingForegroundBlackStatic
        }

    override val marketingForegroundWhiteStatic: Color
        get() {
            return Companion.marketingForegroundWhiteStatic
        }

    override val marketingComponentMenuRowForegroundActionBaseDefault: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionBaseDefault
        }

    override val marketingComponentMenuRowForegroundActionBaseHover: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionBaseHover
        }

    override val marketingComponentMenuRowForegroundActionBaseFocus: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionBaseFocus
        }

    override val marketingComponentMenuRowForegroundActionBaseActivated: Color
        get() {
            // Activated is one step below Default in the base set (Base30 against Base40). The
            // inverted activated getter drops three steps (Inverted60 against Inverted90).
            return Companion.marketingComponentMenuRowForegroundActionBaseActivated
        }

    override val marketingComponentMenuRowForegroundActionInvertedDefault: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionInvertedDefault
        }

    override val marketingComponentMenuRowForegroundActionInvertedHover: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionInvertedHover
        }

    override val marketingComponentMenuRowForegroundActionInvertedFocus: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionInvertedFocus
        }

    override val marketingComponentMenuRowForegroundActionInvertedActivated: Color
        get() {
            return Companion.marketingComponentMenuRowForegroundActionInvertedActivated
        }

    override val marketingComponentMenuRowBackgroundBaseDefault: Color
        get() {
            // Row background Default and Content getters differ by one step in both sets.
            return Companion.marketingComponentMenuRowBackgroundBaseDefault
        }

    override val marketingComponentMenuRowBackgroundBaseContent: Color
        get() {
            return Companion.marketingComponentMenuRowBackgroundBaseContent
        }

    override val marketingComponentMenuRowBackgroundInvertedDefault: Color
        get() {
            return Companion.marketingComponentMenuRowBackgroundInvertedDefault
        }

    override val marketingComponentMenuRowBackgroundInvertedContent: Color
        get() {
            return Companion.marketingComponentMenuRowBackgroundInvertedContent
        }

    override val marketingComponentMenuForegroundActionBaseDefault: Color
        get() {
            // Returns Inverted90, the same entry as the row's inverted default getter. The menu
            // and row getters draw from the same steps with the sets swapped.
            return Companion.marketingComponentMenuForegroundActionBaseDefault
        }

    override val marketingComponentMenuForegroundActionBaseHover: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionBaseHover
        }

    override val marketingComponentMenuForegroundActionBaseFocus: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionBaseFocus
        }

    override val marketingComponentMenuForegroundActionBaseActivated: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionBaseActivated
        }

    override val marketingComponentMenuForegroundActionInvertedDefault: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionInvertedDefault
        }

    override val marketingComponentMenuForegroundActionInvertedHover: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionInvertedHover
        }

    override val marketingComponentMenuForegroundActionInvertedFocus: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionInvertedFocus
        }

    override val marketingComponentMenuForegroundActionInvertedActivated: Color
        get() {
            return Companion.marketingComponentMenuForegroundActionInvertedActivated
        }

    override val marketingComponentMenuBackgroundBaseDefault: Color
        get() {
            // Returns Inverted0, where the row base background returns Base0.
            return Companion.marketingComponentMenuBackgroundBaseDefault
        }

    override val marketingComponentMenuBackgroundBaseContent: Color
        get() {
            return Companion.marketingComponentMenuBackgroundBaseContent
        }

    override val marketingComponentMenuBackgroundInvertedDefault: Color
        get() {
            return Companion.marketingComponentMenuBackgroundInvertedDefault
        }

    override val marketingComponentMenuBackgroundInvertedContent: Color
        get() {
            return Companion.marketingComponentMenuBackgroundInvertedContent
        }

    override val marketingComponentMenuBackgroundActionBaseDefault: Color
        get() {
            return Companion.marketingComponentMenuBackgroundActionBaseDefault
        }

    override val marketingComponentMenuBackgroundActionBaseHover: Color
        get() {
            // Hover returns Inverted20, one step above the base default. The inverted hover getter
            // instead moves from Base10 down to Base0.
            return Companion.marketingComponentMenuBackgroundActionBaseHover
        }

    override val marketingComponentMenuBackgroundActionBaseFocus: Color
        get() {
            return Companion.marketingComponentMenuBackgroundActionBaseFocus
        }

    override val marketingComponentMenuBackgroundActionBaseContent: Color
        get() {
            // Content returns Inverted30, two steps above the Default value of Inverted10.
            return Companion.marketingComponentMenuBackgroundActionBaseContent
        }

    override val marketingComponentMenuBackgroundActionInvertedDefault: Color
        get() {
            return Companion.marketingComponentMenuBackgroundActionInvertedDefault
        }

    override val marketingComponentMenuBackgroundActionInvertedHover: Color
        get() {
            // Returns Base0, one step below the inverted Default of Base10, while the base Hover
            // getter goes one step up.
            return Companion.marketingComponentMenuBackgroundActionInvertedHover
        }

    override val marketingComponentMenuBackgroundActionInvertedFocus: Color
        get() {
            return Companion.marketingComponentMenuBackgroundActionInvertedFocus
        }

    override val marketingComponentMenuBackgroundActionInvertedContent: Color
        get() {
            // Returns Base30, which matches the base action background Content step by number.
            return Companion.marketingComponentMenuBackgroundActionInvertedContent
        }

    // Pseudo
    override val pseudoBackgroundBaseDefault: Color
        get() {
            // The pseudo getters follow the same rule: each returns the companion val that has its
            // own name, so its value is fixed once the companion is initialized.
            return Companion.pseudoBackgroundBaseDefault
        }

    override val pseudoBackgroundBaseContent: Color
        get() {
            // Returns Base100, the same entry that the brand content getter returns.
            return Companion.pseudoBackgroundBaseContent
        }

    override val pseudoBackgroundBaseFauxContent: Color
        get() {
            // Faux content returns Base10, close to the base default, unlike the Base100 of the
            // content getter.
            return Companion.pseudoBackgroundBaseFauxContent
        }

    override val pseudoBackgroundBrandContent: Color
        get() {
            return Companion.pseudoBackgroundBrandContent
        }

    override val pseudoBackgroundBrandDefault: Color
        get() {
            // The brand background group has Default, Content and FauxContent getters, matching
            // the three-part shape of the base background group.
            return Companion.pseudoBackgroundBrandDefault
        }

    override val pseudoBackgroundBrandFauxContent: Color
        get() {
            return Companion.pseudoBackgroundBrandFauxContent
        }

    override val pseudoBackgroundCallout: Color
        get() {
            // The callout, negative, positive and special backgrounds are single getters with no
            // Default or Content variant.
            return Companion.pseudoBackgroundCallout
        }

    override val pseudoBackgroundImagePrimary: Color
        get() {
            // The image backgrounds come as a Primary and Secondary pair, and so do the device
            // getters further down.
            return Companion.pseudoBackgroundImagePrimary
        }

    override val pseudoBackgroundImageSecondary: Color
        get() {
            return Companion.pseudoBackgroundImageSecondary
        }

    override val pseudoBackgroundMapContent: Color
        get() {
            // The map and neutral backgrounds have Default and Content getters, and neutral also
            // has a FauxContent getter.
            return Companion.pseudoBackgroundMapContent
        }

    override val pseudoBackgroundMapDefault: Color
        get() {
            return Companion.pseudoBackgroundMapDefault
        }

    override val pseudoBackgroundNegative: Color
        get() {
            return Companion.pseudoBackgroundNegative
        }

    override val pseudoBackgroundNeutralContent: Color
        get() {
            return Companion.pseudoBackgroundNeutralContent
        }

    override val pseudoBackgroundNeutralDefault: Color
        get() {
            return Companion.pseudoBackgroundNeutralDefault
        }

    override val pseudoBackgroundNeutralFauxContent: Color
        get() {
            return Companion.pseudoBackgroundNeutralFauxContent
        }

    override val pseudoBackgroundPositive: Color
        get() {
            return Companion.pseudoBackgroundPositive
        }

    override val pseudoBackgroundSpecial: Color
        get() {
            return Companion.pseudoBackgroundSpecial
        }

    override val pseudoBorderDefault: Color
        get() {
            // Border has only a Default and a Strong getter, with no Base or Inverted split.
            return Companion.pseudoBorderDefault
        }

    override val pseudoBorderStrong: Color
        get() {
            return Companion.pseudoBorderStrong
        }

    override val pseudoDevicePrimary: Color
        get() {
            return Companion.pseudoDevicePrimary
        }

    override val pseudoDeviceSecondary: Color
        get() {
            return Companion.pseudoDeviceSecondary
        }

    override val pseudoElevationAppBaseContent: Color
        get() {
            // Each pseudo elevation set has content, faux content and surface getters, where the
            // marketing elevation sets have an alternate surface instead of a faux content token.
            return Companion.pseudoElevationAppBaseContent
        }

    override val pseudoElevationAppBaseFauxContent: Color
        get() {
            return Companion.pseudoElevationAppBaseFauxContent
        }

    override val pseudoElevationAppBaseSurface: Color
        get() {
            return Companion.pseudoElevationAppBaseSurface
        }

    override val pseudoElevationAppInvertedContent: Color
        get() {
            return Companion.pseudoElevationAppInvertedContent
        }

    override val pseudoElevationAppInvertedFauxContent: Color
        get() {
            return Companion.pseudoElevationAppInvertedFauxContent
        }

    override val pseudoElevationAppInvertedSurface: Color
        get() {
            return Companion.pseudoElevationAppInvertedSurface
        }

    override val pseudoElevationOneBaseContent: Color
        get() {
            // The pseudo level One getters repeat the App shape, with Base and Inverted sets of
            // content, faux content and surface.
            return Companion.pseudoElevationOneBaseContent
        }

    override val pseudoElevationOneBaseFauxContent: Color
        get() {
            return Companion.pseudoElevationOneBaseFauxContent
        }

    override val pseudoElevationOneBaseSurface: Color
        get() {
            return Companion.pseudoElevationOneBaseSurface
        }

    override val pseudoElevationOneInvertedContent: Color
        get() {
            return Companion.pseudoElevationOneInvertedContent
        }

    override val pseudoElevationOneInvertedFauxContent: Color
        get() {
            return Companion.pseudoElevationOneInvertedFauxContent
        }

    override val pseudoElevationOneInvertedSurface: Color
        get() {
            return Companion.pseudoElevationOneInvertedSurface
        }

    override val pseudoElevationSuperContent: Color
        get() {
            // The Super level has a single set of content, faux content and surface getters, with
            // no Base or Inverted variant.
            return Companion.pseudoElevationSuperContent
        }

    override val pseudoElevationSuperFauxContent: Color
        get() {
            return Companion.pseudoElevationSuperFauxContent
        }

    override val pseudoElevationSuperSurface: Color
        get() {
            return Companion.pseudoElevationSuperSurface
        }

    override val pseudoElevationTwoBaseContent: Color
        get() {
            // The pseudo level Two getters use the same three-part Base and Inverted shape as App
            // and One.
            return Companion.pseudoElevationTwoBaseContent
        }

    override val pseudoElevationTwoBaseFauxContent: Color
        get() {
            return Companion.pseudoElevationTwoBaseFauxContent
        }

    override val pseudoElevationTwoBaseSurface: Color
        get() {
            return Companion.pseudoElevationTwoBaseSurface
        }

    override val pseudoElevationTwoInvertedContent: Color
        get() {
            return Companion.pseudoElevationTwoInvertedContent
        }

    override val pseudoElevationTwoInvertedFauxContent: Color
        get() {
            return Companion.pseudoElevationTwoInvertedFauxContent
        }

    override val pseudoElevationTwoInvertedSurface: Color
        get() {
            return Companion.pseudoElevationTwoInvertedSurface
        }

    override val pseudoForegroundBrandBaseDefault: Color
        get() {
            // Pseudo foreground covers only Brand and Neutral, each with one Base default and one
            // Inverted default getter.
            return Companion.pseudoForegroundBrandBaseDefault
        }

    override val pseudoForegroundBrandInvertedDefault: Color
        get() {
            return Companion.pseudoForegroundBrandInvertedDefault
        }

    override val pseudoForegroundNeutralBaseDefault: Color
        get() {
            return Companion.pseudoForegroundNeutralBaseDefault
        }

    override val pseudoForegroundNeutralInvertedDefault: Color
        get() {
            // Ends the pseudo foreground pairs. The Neutral inverted default is read from the
            // companion like every other getter in the class.
            return Companion.pseudoForegroundNeutralInvertedDefault
        }
}
