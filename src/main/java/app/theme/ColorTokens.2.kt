package app.theme

/**
 * Implements ColorTokens3. Every token below is a private const in the companion, so code outside
 * this class cannot read any of these values directly.
 */
class ColorTokens : ColorTokens3 {
    /**
     * Each literal has eight hex digits with FF in the top byte, which puts it above
     * Int.MAX_VALUE, so Kotlin types every constant here as Long. For example, 0xFFFDFF1D is
     * 4294835997, while Int.MAX_VALUE is 2147483647. Constants with equal values are still
     * separate constants, so editing one never changes another that has the same hex.
     */
    private companion object {
        // Marketing invertedBackground
        private const val marketingBackgroundActionHighlightInvertedContent = 0xFF00D2B2

        // Marketing baseBackground
        private const val marketingBackgroundActionAccentBaseDefault = 0xFFFDFF1D

        /**
         * The base and inverted accent action groups hold the same four values (FDFF1D, FCFD60,
         * F9FA90, 1A1A19 after the FF byte). A change meant for both modes has to be made in both
         * groups.
         */
        private const val marketingBackgroundActionAccentBaseHover = 0xFFFCFD60

        private const val marketingBackgroundActionAccentBaseFocus = 0xFFF9FA90

        /**
         * Each marketing background group has one Content value shared by Default, Hover and
         * Focus. There is no per-state content token.
         */
        private const val marketingBackgroundActionAccentBaseContent = 0xFF1A1A19

        // Marketing invertedBackground
        private const val marketingBackgroundActionAccentInvertedDefault = 0xFFFDFF1D

        /**
         * These are value for value the same as the base accent group above.
         */
        private const val marketingBackgroundActionAccentInvertedHover = 0xFFFCFD60

        private const val marketingBackgroundActionAccentInvertedFocus = 0xFFF9FA90

        private const val marketingBackgroundActionAccentInvertedContent = 0xFF1A1A19

        // Marketing baseBackground
        private const val marketingBackgroundInputFormBaseDefault = 0xFF404040

        /**
         * The base and inverted input form groups are identical value for value. Hover and Focus
         * here (333032, 595859) reappear in the inverted header action group.
         */
        private const val marketingBackgroundInputFormBaseHover = 0xFF333032

        private const val marketingBackgroundInputFormBaseFocus = 0xFF595859

        private const val marketingBackgroundInputFormBaseContent = 0xFFFFFFFF

        // Marketing invertedBackground
        private const val marketingBackgroundInputFormInvertedDefault = 0xFF404040

        private const val marketingBackgroundInputFormInvertedHover = 0xFF333032

        private const val marketingBackgroundInputFormInvertedFocus = 0xFF595859

        private const val marketingBackgroundInputFormInvertedContent = 0xFFFFFFFF

        // Marketing baseBackground
        private const val marketingBackgroundInputSearchBaseDefault = 0xFFF4F4F5

        /**
         * The search input groups use Default F4F4F5, Hover EBEBEB, Focus EDECED and Content
         * 1C1C1F in both base and inverted.
         */
        private const val marketingBackgroundInputSearchBaseHover = 0xFFEBEBEB

        private const val marketingBackgroundInputSearchBaseFocus = 0xFFEDECED

        private const val marketingBackgroundInputSearchBaseContent = 0xFF1C1C1F

        // Marketing invertedBackground
        private const val marketingBackgroundInputSearchInvertedDefault = 0xFFF4F4F5

        private const val marketingBackgroundInputSearchInvertedHover = 0xFFEBEBEB

        private const val marketingBackgroundInputSearchInvertedFocus = 0xFFEDECED

        private const val marketingBackgroundInputSearchInvertedContent = 0xFF1C1C1F

        // Marketing baseBackground
        private const val marketingBackgroundDisabledBaseDefault = 0xFF98989A

        /**
         * The disabled groups define only Default and Content, with no Hover or Focus token. Base
         * and inverted use the same pair.
         */
        private const val marketingBackgroundDisabledBaseContent = 0xFFFFFFFF

        // Marketing invertedBackground
        private const val marketingBackgroundDisabledInvertedDefault = 0xFF98989A

        private const val marketingBackgroundDisabledInvertedContent = 0xFFFFFFFF

        // Marketing staticBackground
        private const val marketingBackgroundBlackStaticDefault = 0xFF000000

        /**
         * The static groups have no base/inverted split, so one set of four serves both.
         */
        private const val marketingBackgroundBlackStaticHover = 0xFF323233

        private const val marketingBackgroundBlackStaticFocus = 0xFF343535

        private const val marketingBackgroundBlackStaticContent = 0xFFFFFFFF

        // Marketing staticBackground
        private const val marketingBackgroundWhiteStaticDefault = 0xFFFFFFFF

        /**
         * This Hover (F1F0F0) and the Focus below (E7E6E4) recur in the header action base, menu
         * action base and hotel marketing input base groups, each as its own constant.
         */
        private const val marketingBackgroundWhiteStaticHover = 0xFFF1F0F0

        private const val marketingBackgroundWhiteStaticFocus = 0xFFE7E6E4

        private const val marketingBackgroundWhiteStaticContent = 0xFF1C1C1F

        // Marketing baseBorder
        private const val marketingBorderBaseDefault = 0xFFC6C5C6

        /**
         * The base border order is Default, Mid, Strong, then the Hover and Focus states, then
         * Warning and Error.
         */
        private const val marketingBorderBaseMid = 0xFFB5B3B4

        private const val marketingBorderBaseStrong = 0xFF858285

        private const val marketingBorderBaseHover = 0xFFC4C4C5

        private const val marketingBorderBaseFocus = 0xFFC2C1C2

        /**
         * Warning E49500 and the Error below (FF1847) are identical in base and inverted borders.
         * E49500 also appears as the hotel callout and hotel border warning. FF1847 also appears
         * as the hotel chart negative, illustrationBase9F and pseudoBackgroundNegative.
         */
        private const val marketingBorderBaseWarning = 0xFFE49500

        private const val marketingBorderBaseError = 0xFFFF1847

        // Marketing invertedBorder
        private const val marketingBorderInvertedDefault = 0xFF3F3E40

        /**
         * The inverted borders use the same slot names as the base borders, with different values
         * except Warning and Error.
         */
        private const val marketingBorderInvertedMid = 0xFF555154

        private const val marketingBorderInvertedStrong = 0xFF808182

        private const val marketingBorderInvertedHover = 0xFF7C7B7D

        private const val marketingBorderInvertedFocus = 0xFF939194

        private const val marketingBorderInvertedWarning = 0xFFE49500

        private const val marketingBorderInvertedError = 0xFFFF1847

        // Marketing staticBorder
        private const val marketingBorderBlackStatic = 0xFF1A1A19

        /**
         * Each static border is a single value with no state tokens.
         */
        private const val marketingBorderWhiteStatic = 0xFFF5F5F5

        // Marketing componentHeader
        private const val marketingComponentHeaderForegroundActionBaseDefault = 0xFFFFFFFF

        /**
         * In the base header foreground, Default, Hover and Focus are all FFFFFFFF. Only Activated
         * differs, and its value 00D2B2 equals marketingBackgroundActionHighlightInvertedContent.
         */
        private const val marketingComponentHeaderForegroundActionBaseHover = 0xFFFFFFFF

        private const val marketingComponentHeaderForegroundActionBaseFocus = 0xFFFFFFFF

        private const val marketingComponentHeaderForegroundActionBaseActivated = 0xFF00D2B2

        // Marketing componentHeader
        private const val marketingComponentHeaderForegroundActionInvertedDefault = 0xFF000000

        /**
         * In the inverted header foreground, Default, Hover and Focus are all 000000. Activated is
         * again 00D2B2, the same as in the base group.
         */
        private const val marketingComponentHeaderForegroundActionInvertedHover = 0xFF000000

        private const val marketingComponentHeaderForegroundActionInvertedFocus = 0xFF000000

        private const val marketingComponentHeaderForegroundActionInvertedActivated = 0xFF00D2B2

        // Marketing componentHeader
        private const val marketingComponentHeaderBackgroundBaseDefault = 0xFFFFFFFF

        /**
         * The header background groups carry only Default and Content. Interactive states live in
         * the BackgroundAction groups.
         */
        private const val marketingComponentHeaderBackgroundBaseContent = 0xFF000000

        // Marketing componentHeader
        private const val marketingComponentHeaderBackgroundInvertedDefault = 0xFF2C2B2C

        private const val marketingComponentHeaderBackgroundInvertedContent = 0xFFFFFFFF

        // Marketing componentHeader
        private const val marketingComponentHeaderBackgroundActionBaseDefault = 0xFFFFFFFF

        private const val marketingComponentHeaderBackgroundActionBaseHover = 0xFFF1F0F0

        private const val marketingComponentHeaderBackgroundActionBaseFocus = 0xFFE7E6E4

        private const val marketingComponentHeaderBackgroundActionBaseContent = 0xFF333032

        // Marketing componentHeader
        private const val marketingComponentHeaderBackgroundActionInvertedDefault = 0xFF2C2B2C

        /**
         * Inverted Hover 333032 and Focus 595859 match the input form hover and focus values.
         */
        private const val marketingComponentHeaderBackgroundActionInvertedHover = 0xFF333032

        private const val marketingComponentHeaderBackgroundActionInvertedFocus = 0xFF595859

        private const val marketingComponentHeaderBackgroundActionInvertedContent = 0xFFFFFFFF

        // Marketing componentMenuRow
        private const val marketingComponentMenuRowForegroundActionBaseDefault = 0xFF1C1C1F

        /**
         * In the base menu row foreground, Default and Focus are both 1C1C1F. Only Hover (000000)
         * and Activated (FFFFFFFF) differ.
         */
        private const val marketingComponentMenuRowForegroundActionBaseHover = 0xFF000000

        private const val marketingComponentMenuRowForegroundActionBaseFocus = 0xFF1C1C1F

        private const val marketingComponentMenuRowForegroundActionBaseActivated = 0xFFFFFFFF

        // Marketing componentMenuRow
        private const val marketingComponentMenuRowForegroundActionInvertedDefault = 0xFFFFFFFF

        /**
         * The inverted Hover is 000000, the same as the base Hover, while Default, Focus and
         * Activated are FFFFFFFF.
         */
        private const val marketingComponentMenuRowForegroundActionInvertedHover = 0xFF000000

        private const val marketingComponentMenuRowForegroundActionInvertedFocus = 0xFFFFFFFF

        private const val marketingComponentMenuRowForegroundActionInvertedActivated = 0xFFFFFFFF

        // Marketing componentMenuRow
        private const val marketingComponentMenuRowBackgroundBaseDefault = 0xFFFFFFFF

        private const val marketingComponentMenuRowBackgroundBaseContent = 0xFF000000

        // Marketing componentMenuRow
        private const val marketingComponentMenuRowBackgroundInvertedDefault = 0xFF2C2B2C

        private const val marketingComponentMenuRowBackgroundInvertedContent = 0xFFFFFFFF

        // Marketing componentMenu
        private const val marketingComponentMenuForegroundActionBaseDefault = 0xFF1C1C1F

        /**
         * The componentMenu foreground groups repeat the eight componentMenuRow foreground values
         * exactly. They are separate constants, so the two components can diverge.
         */
        private const val marketingComponentMenuForegroundActionBaseHover = 0xFF000000

        private const val marketingComponentMenuForegroundActionBaseFocus = 0xFF1C1C1F

        private const val marketingComponentMenuForegroundActionBaseActivated = 0xFFFFFFFF

        // Marketing componentMenu
        private const val marketingComponentMenuForegroundActionInvertedDefault = 0xFFFFFFFF

        private const val marketingComponentMenuForegroundActionInvertedHover = 0xFF000000

        private const val marketingComponentMenuForegroundActionInvertedFocus = 0xFFFFFFFF

        private const val marketingComponentMenuForegroundActionInvertedActivated = 0xFFFFFFFF

        // Marketing componentMenu
        private const val marketingComponentMenuBackgroundBaseDefault = 0xFFFFFFFF

        /**
         * The base menu background matches the base menu row background. The inverted Default
         * differs: 333032 here against 2C2B2C for the menu row.
         */
        private const val marketingComponentMenuBackgroundBaseContent = 0xFF000000

        // Marketing componentMenu
        private const val marketingComponentMenuBackgroundInvertedDefault = 0xFF333032

        private const val marketingComponentMenuBackgroundInvertedContent = 0xFFFFFFFF

        // Marketing componentMenu
        private const val marketingComponentMenuBackgroundActionBaseDefault = 0xFFFFFFFF

        private const val marketingComponentMenuBackgroundActionBaseHover = 0xFFF1F0F0

        private const val marketingComponentMenuBackgroundActionBaseFocus = 0xFFE7E6E4

        private const val marketingComponentMenuBackgroundActionBaseContent = 0xFF1A1A19

        // Marketing componentMenu
        private const val marketingComponentMenuBackgroundActionInvertedDefault = 0xFF595859

        /**
         * In the inverted menu action group, Hover and Focus are both 404040, and Content is
         * F5F5F5 rather than FFFFFFFF.
         */
        private const val marketingComponentMenuBackgroundActionInvertedHover = 0xFF404040

        private const val marketingComponentMenuBackgroundActionInvertedFocus = 0xFF404040

        private const val marketingComponentMenuBackgroundActionInvertedContent = 0xFFF5F5F5

        // Sub-brand hotel Elevation
        private const val subBrandHotelElevationAppSurface = 0xFFF4F4F5

        /**
         * The App and One elevations share Surface F4F4F5 and Content 1C1C1F and differ only in
         * SurfaceAlt.
         */
        private const val subBrandHotelElevationAppSurfaceAlt = 0xFF444446

        private const val subBrandHotelElevationAppContent = 0xFF1C1C1F

        // Sub-brand hotel Elevation
        private const val subBrandHotelElevationOneSurface = 0xFFF4F4F5

        private const val subBrandHotelElevationOneSurfaceAlt = 0xFF323233

        private const val subBrandHotelElevationOneContent = 0xFF1C1C1F

        // Sub-brand hotel Elevation
        private const val subBrandHotelElevationSuperSurface = 0xFF3D3D42

        /**
         * The Super elevation has one Surface, with a plain content token plus separate action
         * Default, Hover and Focus content tokens.
         */
        private const val subBrandHotelElevationSuperContentDefault = 0xFFF4F4F5

        private const val subBrandHotelElevationSuperContentActionDefault = 0xFFFFFFFF

        private const val subBrandHotelElevationSuperContentActionHover = 0xFFF5F5F5

        private const val subBrandHotelElevationSuperContentActionFocus = 0xFFFFFFFF

        // Sub-brand hotel Foreground
        private const val subBrandHotelForegroundBaseDefault = 0xFF1C1C1F

        /**
         * Base and Neutral Default are both 1C1C1F. Action Hover and Focus below are both 171718.
         */
        private const val subBrandHotelForegroundNeutralDefault = 0xFF1C1C1F

        private const val subBrandHotelForegroundNeutralInactive = 0xFF575757

        private const val subBrandHotelForegroundActionDefault = 0xFF1C1C1F

        private const val subBrandHotelForegroundActionHover = 0xFF171718

        private const val subBrandHotelForegroundActionFocus = 0xFF171718

        /**
         * Callout E49500 equals hotel border warning and both marketing border warnings.
         */
        private const val subBrandHotelForegroundCalloutDefault = 0xFFE49500

        private const val subBrandHotelForegroundAccentDefault = 0xFF515051

        private const val subBrandHotelForegroundInputDefault = 0xFFF4F4F5

        private const val subBrandHotelForegroundInputPlaceholder = 0xFF858585

        private const val subBrandHotelForegroundDisabled = 0xFFA5A2A5

        private const val subBrandHotelForegroundBlackStatic = 0xFF000000

        private const val subBrandHotelForegroundWhiteStatic = 0xFFFFFFFF

        private const val subBrandHotelForegroundNavDefault = 0xFFFFFFFF

        // Sub-brand hotel Background
        private const val subBrandHotelBackgroundBaseDefault = 0xFFFFFFFF

        /**
         * This group matches the marketing white static group except for Hover (F5F5F5 against
         * F1F0F0) and Content (1A1A19 against 1C1C1F).
         */
        private const val subBrandHotelBackgroundBaseHover = 0xFFF5F5F5

        private const val subBrandHotelBackgroundBaseFocus = 0xFFE7E6E4

        private const val subBrandHotelBackgroundBaseContent = 0xFF1A1A19

        // Sub-brand hotel Background
        private const val subBrandHotelBackgroundActionDefault = 0xFF000000

        /**
         * Default, Hover and Focus equal the marketing black static group. Content is F5F5F5 here
         * against FFFFFFFF there.
         */
        private const val subBrandHotelBackgroundActionHover = 0xFF323233

        private const val subBrandHotelBackgroundActionFocus = 0xFF343535

        private const val subBrandHotelBackgroundActionContent = 0xFFF5F5F5

        // Sub-brand hotel Background
        private const val subBrandHotelBackgroundDisabledDefault = 0xFF98989A

        /**
         * These values match the marketing disabled groups.
         */
        private const val subBrandHotelBackgroundDisabledContent = 0xFFFFFFFF

        // Sub-brand hotel Background
        private const val subBrandHotelBackgroundAltBase = 0xFF323233

        /**
         * Alt backgrounds come in surface/content pairs, and each surface token is followed
         * directly by its content token.
         */
        private const val subBrandHotelBackgroundAltBaseContent = 0xFFF4F4F5

        private const val subBrandHotelBackgroundAltInverted = 0xFFD4D5D6

        private const val subBrandHotelBackgroundAltInvertedContent = 0xFF333032

        private const val subBrandHotelBackgroundAltNeutral = 0xFFF4F4F5

        private const val subBrandHotelBackgroundAltNeutralContent = 0xFF1C1C1F

        private const val subBrandHotelBackgroundAltAction = 0xFF402500

        /**
         * The Action and Callout alt pairs hold identical values (402500 and FFD486).
         */
        private const val subBrandHotelBackgroundAltActionContent = 0xFFFFD486

        private const val subBrandHotelBackgroundAltCallout = 0xFF402500

        private const val subBrandHotelBackgroundAltCalloutContent = 0xFFFFD486

        private const val subBrandHotelBackgroundAltAccent = 0xFFECECED

        private const val subBrandHotelBackgroundAltAccentContent = 0xFF1C1C1F

        // Sub-brand hotel Border
        private const val subBrandHotelBorderDefault = 0xFFC6C5C6

        /**
         * The hotel borders have Warning but no Error token, unlike the marketing base and
         * inverted border groups.
         */
        private const val subBrandHotelBorderMid = 0xFFB5B3B4

        /**
         * Hotel Strong is 868285 and marketing base Strong is 858285, so the two are not
         * interchangeable. The other hotel slots from Default to Warning match the marketing base
         * borders.
         */
        private const val subBrandHotelBorderStrong = 0xFF868285

        private const val subBrandHotelBorderHover = 0xFFC4C4C5

        private const val subBrandHotelBorderFocus = 0xFFC2C1C2

        private const val subBrandHotelBorderWarning = 0xFFE49500

        private const val subBrandHotelBorderBlackStatic = 0xFF1A1A19

        /**
         * White static is FFFFFFFF here, while marketingBorderWhiteStatic is F5F5F5.
         */
        private const val subBrandHotelBorderWhiteStatic = 0xFFFFFFFF

        // Sub-brand hotel Chart
        private const val subBrandHotelChartOne = 0xFFE78CBC

        /**
         * The chart series run One to Five, followed by Positive, Negative and a Default.
         */
        private const val subBrandHotelChartTwo = 0xFF66B4FF

        private const val subBrandHotelChartThree = 0xFF47D8D8

        private const val subBrandHotelChartFour = 0xFFD8B7FF

        private const val subBrandHotelChartFive = 0xFFFBCD4D

        private const val subBrandHotelChartPositive = 0xFF3E9100

        /**
         * Positive 3E9100 above equals illustrationBase3A and 3D. Negative FF1847 is shared with
         * the error tokens.
         */
        private const val subBrandHotelChartNegative = 0xFFFF1847

        private const val subBrandHotelChartDefault = 0xFF515051

        // Sub-brand hotel Marketing Elevation
        private const val subBrandHotelMarketingElevationAppBaseSurface = 0xFFFFFFFF

        private const val subBrandHotelMarketingElevationAppBaseContent = 0xFF1A1A19

        /**
         * The inverted App surface 2C2B2C is the same value as the inverted header and menu row
         * backgrounds.
         */
        private const val subBrandHotelMarketingElevationAppInvertedSurface = 0xFF2C2B2C

        private const val subBrandHotelMarketingElevationAppInvertedContent = 0xFFFFFFFF

        // Sub-brand hotel Marketing Elevation
        private const val subBrandHotelMarketingElevationOneBaseSurface = 0xFFF5F5F5

        private const val subBrandHotelMarketingElevationOneBaseContent = 0xFF1A1A19

        private const val subBrandHotelMarketingElevationOneInvertedSurface = 0xFF404040

        private const val subBrandHotelMarketingElevationOneInvertedContent = 0xFFFFFFFF

        // Sub-brand hotel Marketing Elevation
        private const val subBrandHotelMarketingElevationSuperBaseSurface = 0xFF00314D

        /**
         * In the Super base elevation, the action Default, Hover and Focus content are all
         * FFFFFFFF.
         */
        private const val subBrandHotelMarketingElevationSuperBaseContentDefault = 0xFFF5F5F5

        private const val subBrandHotelMarketingElevationSuperBaseContentActionDefault = 0xFFFFFFFF

        private const val subBrandHotelMarketingElevationSuperBaseContentActionHover = 0xFFFFFFFF

        private const val subBrandHotelMarketingElevationSuperBaseContentActionFocus = 0xFFFFFFFF

        private const val subBrandHotelMarketingElevationSuperInvertedSurface = 0xFFBAE8FF

        private const val subBrandHotelMarketingElevationSuperInvertedContentDefault = 0xFF1A1A19

        /**
         * In the inverted Super elevation, action Default, Hover and Focus are three different
         * values.
         */
        private const val subBrandHotelMarketingElevationSuperInvertedContentActionDefault = 0xFF001A28

        private const val subBrandHotelMarketingElevationSuperInvertedContentActionHover = 0xFF000000

        private const val subBrandHotelMarketingElevationSuperInvertedContentActionFocus = 0xFF001421

        // Sub-brand hotel Marketing Foreground Neutral
        private const val subBrandHotelMarketingForegroundNeutralBaseDefault = 0xFF1A1A19

        private const val subBrandHotelMarketingForegroundNeutralBaseInactive = 0xFF7A7A7A

        private const val subBrandHotelMarketingForegroundNeutralInvertedDefault = 0xFFFFFFFF

        private const val subBrandHotelMarketingForegroundNeutralInvertedInactive = 0xFF878788

        // Sub-brand hotel Marketing Foreground Action
        private const val subBrandHotelMarketingForegroundActionBaseDefaultSurface = 0xFF001B2D

        /**
         * In both base and inverted action foregrounds, Hover and Focus share one value.
         */
        private const val subBrandHotelMarketingForegroundActionBaseHoverSurface = 0xFF00314D

        private const val subBrandHotelMarketingForegroundActionBaseFocusSurface = 0xFF00314D

        // Sub-brand hotel Marketing Foreground Action
        private const val subBrandHotelMarketingForegroundActionInvertedDefaultSurface = 0xFFC5E7FF

        private const val subBrandHotelMarketingForegroundActionInvertedHoverSurface = 0xFFBAE8FF

        private const val subBrandHotelMarketingForegroundActionInvertedFocusSurface = 0xFFBAE8FF

        // Sub-brand hotel Marketing Foreground Input
        private const val subBrandHotelMarketingForegroundInputBaseDefault = 0xFF1C1C1F

        private const val subBrandHotelMarketingForegroundInputBasePlaceholder = 0xFF767576

        // Sub-brand hotel Marketing Foreground Input
        private const val subBrandHotelMarketingForegroundInputInvertedDefault = 0xFFFFFFFF

        private const val subBrandHotelMarketingForegroundInputInvertedPlaceholder = 0xFF888687

        // Sub-brand hotel Marketing Foreground Disabled
        private const val subBrandHotelMarketingForegroundDisabledBase = 0xFFB9B7B9

        private const val subBrandHotelMarketingForegroundDisabledInverted = 0xFF6A686A

        // Sub-brand hotel Marketing Background Action
        private const val subBrandHotelMarketingBackgroundActionBaseDefault = 0xFF00D2B2

        /**
         * Base Default 00D2B2 reappears as the inverted Hover below, so one value serves different
         * states in the two modes.
         */
        private const val subBrandHotelMarketingBackgroundActionBaseHover = 0xFF0A7167

        private const val subBrandHotelMarketingBackgroundActionBaseFocus = 0xFF05463E

        private const val subBrandHotelMarketingBackgroundActionBaseContent = 0xFFF5F5F5

        // Sub-brand hotel Marketing Background Action
        private const val subBrandHotelMarketingBackgroundActionInvertedDefault = 0xFF72F0DF

        /**
         * This equals the base Default above.
         */
        private const val subBrandHotelMarketingBackgroundActionInvertedHover = 0xFF00D2B2

        private const val subBrandHotelMarketingBackgroundActionInvertedFocus = 0xFF00B39B

        private const val subBrandHotelMarketingBackgroundActionInvertedContent = 0xFF000000

        // Sub-brand hotel Marketing Background Input
        private const val subBrandHotelMarketingBackgroundInputBaseDefault = 0xFFFFFFFF

        private const val subBrandHotelMarketingBackgroundInputBaseHover = 0xFFF1F0F0

        private const val subBrandHotelMarketingBackgroundInputBaseFocus = 0xFFE7E6E4

        private const val subBrandHotelMarketingBackgroundInputBaseContent = 0xFF1A1A19

        // Sub-brand hotel Marketing Background Input
        private const val subBrandHotelMarketingBackgroundInputInvertedDefault = 0xFF2C2B2C

        /**
         * The inverted input Default and Hover are both 2C2B2C, and only Focus changes.
         */
        private const val subBrandHotelMarketingBackgroundInputInvertedHover = 0xFF2C2B2C

        private const val subBrandHotelMarketingBackgroundInputInvertedFocus = 0xFF404040

        private const val subBrandHotelMarketingBackgroundInputInvertedContent = 0xFFFFFFFF

        // Sub-brand hotel Marketing Background Disabled
        private const val subBrandHotelMarketingBackgroundDisabledBaseDefault = 0xFF333032

        private const val subBrandHotelMarketingBackgroundDisabledBaseContent = 0xFFFFFFFF

        // Sub-brand hotel Marketing Background Disabled
        private const val subBrandHotelMarketingBackgroundDisabledInvertedDefault = 0xFF7A7A7A

        /**
         * Disabled content flips between modes: FFFFFFFF on the base surface and 000000 on the
         * inverted one.
         */
        private const val subBrandHotelMarketingBackgroundDisabledInvertedContent = 0xFF000000

        // Sub-brand hotel Marketing Border
        private const val subBrandHotelMarketingBorderBaseDefaultSurface = 0xFFEEEEEF

        /**
         * Base Mid 767576 equals the base input placeholder.
         */
        private const val subBrandHotelMarketingBorderBaseMidSurface = 0xFF767576

        private const val subBrandHotelMarketingBorderBaseStrongSurface = 0xFF999799

        private const val subBrandHotelMarketingBorderBaseHoverSurface = 0xFF9E9D9E

        private const val subBrandHotelMarketingBorderBaseFocusSurface = 0xFF9C9A9B

        // Sub-brand hotel Marketing Border
        private const val subBrandHotelMarketingBorderInvertedDefaultSurface = 0xFF464547

        /**
         * Inverted Mid and Focus are both 888687, which is also the inverted input placeholder.
         */
        private const val subBrandHotelMarketingBorderInvertedMidSurface = 0xFF888687

        private const val subBrandHotelMarketingBorderInvertedStrongSurface = 0xFF717071

        private const val subBrandHotelMarketingBorderInvertedHoverSurface = 0xFF6C6A6C

        private const val subBrandHotelMarketingBorderInvertedFocusSurface = 0xFF888687

        /**
         * The lettered illustration tokens run A to G per index. For indices 1 to 11 and Brand, A
         * always equals D and B always equals G. Index 0 defines only A, F and G, with A equal to
         * G.
         */
        private const val illustrationBase0A = 0xFFFFFF18

        /**
         * 0F is FFFF00, unlike 0A and 0G.
         */
        private const val illustrationBase0F = 0xFFFFFF00

        private const val illustrationBase0G = 0xFFFFFF18

        private const val illustrationBase1A = 0xFFFFC800

        private const val illustrationBase1B = 0xFFFFFFFF

        private const val illustrationBase1C = 0xFFFFD800

        private const val illustrationBase1D = 0xFFFFC800

        private const val illustrationBase1E = 0xFFEBE500

        private const val illustrationBase1F = 0xFFF5ED00

        private const val illustrationBase1G = 0xFFFFFFFF

        private const val illustrationBase2A = 0xFF7EB200

        private const val illustrationBase2B = 0xFF90CA00

        private const val illustrationBase2C = 0xFF9BC800

        private const val illustrationBase2D = 0xFF7EB200

        private const val illustrationBase2E = 0xFF618A00

        private const val illustrationBase2F = 0xFF6A9400

        private const val illustrationBase2G = 0xFF90CA00

        private const val illustrationBase3A = 0xFF3E9100

        private const val illustrationBase3B = 0xFF4FAF00

        private const val illustrationBase3C = 0xFF56B300

        private const val illustrationBase3D = 0xFF3E9100

        private const val illustrationBase3E = 0xFF2C6600

        private const val illustrationBase3F = 0xFF378200

        private const val illustrationBase3G = 0xFF4FAF00

        private const val illustrationBase4A = 0xFF005F2B

        private const val illustrationBase4B = 0xFF00773A

        private const val illustrationBase4C = 0xFF007D3F

        private const val illustrationBase4D = 0xFF005F2B

        private const val illustrationBase4E = 0xFF003F15

        private const val illustrationBase4F = 0xFF005224

        private const val illustrationBase4G = 0xFF00773A

        private const val illustrationBase5A = 0xFF00435E

        private const val illustrationBase5B = 0xFF005477

        private const val illustrationBase5C = 0xFF005C80

        private const val illustrationBase5D = 0xFF00435E

        private const val illustrationBase5E = 0xFF002A42

        private const val illustrationBase5F = 0xFF003853

        private const val illustrationBase5G = 0xFF005477

        private const val illustrationBase6A = 0xFF0075B7

        private const val illustrationBase6B = 0xFF0099E8

        private const val illustrationBase6C = 0xFF00A2F4

        private const val illustrationBase6D = 0xFF0075B7

        private const val illustrationBase6E = 0xFF005588

        private const val illustrationBase6F = 0xFF006CA9

        private const val illustrationBase6G = 0xFF0099E8

        private const val illustrationBase7A = 0xFF6E87E9

        private const val illustrationBase7B = 0xFF9FB1FF

        private const val illustrationBase7C = 0xFFAABAFF

        private const val illustrationBase7D = 0xFF6E87E9

        private const val illustrationBase7E = 0xFF557BD7

        private const val illustrationBase7F = 0xFF527BED

        private const val illustrationBase7G = 0xFF9FB1FF

        private const val illustrationBase8A = 0xFF7448B9

        private const val illustrationBase8B = 0xFFB077F6

        private const val illustrationBase8C = 0xFFD88EFF

        private const val illustrationBase8D = 0xFF7448B9

        private const val illustrationBase8E = 0xFF4E2591

        private const val illustrationBase8F = 0xFF5D2BA9

        private const val illustrationBase8G = 0xFFB077F6

        private const val illustrationBase9A = 0xFFFF0922

        private const val illustrationBase9B = 0xFFFF0B2A

        private const val illustrationBase9C = 0xFFFF98AE

        private const val illustrationBase9D = 0xFFFF0922

        private const val illustrationBase9E = 0xFFF8002A

        private const val illustrationBase9F = 0xFFFF1847

        private const val illustrationBase9G = 0xFFFF0B2A

        private const val illustrationBase10A = 0xFFFF4B00

        private const val illustrationBase10B = 0xFFFFA300

        private const val illustrationBase10C = 0xFFFFE500

        private const val illustrationBase10D = 0xFFFF4B00

        private const val illustrationBase10E = 0xFFF62C00

        private const val illustrationBase10F = 0xFFFF7400

        private const val illustrationBase10G = 0xFFFFA300

        private const val illustrationBase11A = 0xFFC08300

        private const val illustrationBase11B = 0xFFD29200

        private const val illustrationBase11C = 0xFFFFE99B

        private const val illustrationBase11D = 0xFFC08300

        private const val illustrationBase11E = 0xFF5E3D00

        private const val illustrationBase11F = 0xFF916500

        private const val illustrationBase11G = 0xFFD29200

        /**
         * BrandE 00A899 and BrandF 01BFB2 reappear as pseudoElevationSuperSurface and
         * pseudoBorderStrong.
         */
        private const val illustrationBaseBrandA = 0xFF13E8C2

        private const val illustrationBaseBrandB = 0xFF21F3CE

        private const val illustrationBaseBrandC = 0xFF8EF9E6

        private const val illustrationBaseBrandD = 0xFF13E8C2

        private const val illustrationBaseBrandE = 0xFF00A899

        private const val illustrationBaseBrandF = 0xFF01BFB2

        private const val illustrationBaseBrandG = 0xFF21F3CE

        /**
         * SkinBase does not follow the A=D pattern. Only C and G are equal.
         */
        private const val illustrationBaseSkinBaseA = 0xFFDEBE98

        private const val illustrationBaseSkinBaseB = 0xFFFFF5D8

        private const val illustrationBaseSkinBaseC = 0xFFE6D5B8

        private const val illustrationBaseSkinBaseD = 0xFFFFE5B8

        private const val illustrationBaseSkinBaseE = 0xFFD0B08C

        private const val illustrationBaseSkinBaseF = 0xFFE8C698

        private const val illustrationBaseSkinBaseG = 0xFFE6D5B8

        /**
         * SkinShadow likewise pairs only C and G.
         */
        private const val illustrationBaseSkinShadowA = 0xFFC4A281

        private const val illustrationBaseSkinShadowB = 0xFFE2D2BE

        private const val illustrationBaseSkinShadowC = 0xFFC2B7A5

        private const val illustrationBaseSkinShadowD = 0xFFE2CDB2

        private const val illustrationBaseSkinShadowE = 0xFFB89170

        private const val illustrationBaseSkinShadowF = 0xFFD2B183

        private const val illustrationBaseSkinShadowG = 0xFFC2B7A5

        /**
         * All seven Hair values are distinct.
         */
        private const val illustrationBaseHairA = 0xFF563E31

        private const val illustrationBaseHairB = 0xFFD7C7A5

        private const val illustrationBaseHairC = 0xFF100E17

        private const val illustrationBaseHairD = 0xFFFFCD84

        private const val illustrationBaseHairE = 0xFF40382E

        private const val illustrationBaseHairF = 0xFF623917

        private const val illustrationBaseHairG = 0xFF0F0E18

        // Illustration Mode Base
        private const val illustrationModeBase0 = 0xFFFFFF18

        /**
         * The mode tokens cover indices 0 to 11 plus Brand. Base 0, 2, 3, 6, 7, 8 and Brand equal
         * 0A, 2B, 3B, 6B, 7B, 8B and BrandA. Indices 1, 4, 5, 9, 10 and 11 match no lettered
         * token.
         */
        private const val illustrationModeBase1 = 0xFFFFF400

        private const val illustrationModeBase2 = 0xFF90CA00

        private const val illustrationModeBase3 = 0xFF4FAF00

        private const val illustrationModeBase4 = 0xFF009345

        private const val illustrationModeBase5 = 0xFF006992

        private const val illustrationModeBase6 = 0xFF0099E8

        private const val illustrationModeBase7 = 0xFF9FB1FF

        private const val illustrationModeBase8 = 0xFFB077F6

        private const val illustrationModeBase9 = 0xFFFF4D76

        private const val illustrationModeBase10 = 0xFFFB731E

        private const val illustrationModeBase11 = 0xFFF2AE00

        private const val illustrationModeBaseBrand = 0xFF13E8C2

        // Illustration Mode Inverted
        private const val illustrationModeInverted0 = 0xFFFFFF18

        /**
         * Inverted 0 equals base 0 (FFFFFF18). Inverted 1, 5 and 7 equal illustrationBase1A, 6E
         * and 7A.
         */
        private const val illustrationModeInverted1 = 0xFFFFC800

        private const val illustrationModeInverted2 = 0xFF728639

        private const val illustrationModeInverted3 = 0xFF55A100

        private const val illustrationModeInverted4 = 0xFF00A049

        private const val illustrationModeInverted5 = 0xFF005588

        private const val illustrationModeInverted6 = 0xFF0076B6

        private const val illustrationModeInverted7 = 0xFF6E87E9

        private const val illustrationModeInverted8 = 0xFFB381ED

        private const val illustrationModeInverted9 = 0xFFE2517F

        private const val illustrationModeInverted10 = 0xFFDE6E22

        private const val illustrationModeInverted11 = 0xFFC39600

        private const val illustrationModeInvertedBrand = 0xFF34E0C4

        // Pseudo elevation
        private const val pseudoElevationAppBaseSurface = 0xFFFFFFFF

        /**
         * Each pseudo elevation level has Surface, Content and FauxContent. FauxContent is 21F3CE
         * everywhere except One base and Two inverted (01BFB2) and Super (00D2B2).
         */
        private const val pseudoElevationAppBaseContent = 0xFF000000

        private const val pseudoElevationAppBaseFauxContent = 0xFF21F3CE

        // Pseudo elevation
        private const val pseudoElevationAppInvertedSurface = 0xFF2C2B2C

        private const val pseudoElevationAppInvertedContent = 0xFFFFFFFF

        private const val pseudoElevationAppInvertedFauxContent = 0xFF21F3CE

        // Pseudo elevation
        private const val pseudoElevationOneBaseSurface = 0xFFF5F5F5

        private const val pseudoElevationOneBaseContent = 0xFF000000

        private const val pseudoElevationOneBaseFauxContent = 0xFF01BFB2

        // Pseudo elevation
        private const val pseudoElevationOneInvertedSurface = 0xFF404040

        private const val pseudoElevationOneInvertedContent = 0xFFFFFFFF

        private const val pseudoElevationOneInvertedFauxContent = 0xFF21F3CE

        // Pseudo elevation
        private const val pseudoElevationTwoBaseSurface = 0xFFFFFFFF

        /**
         * Two base Surface and Content equal App base, and Two inverted equals App inverted. Only
         * FauxContent separates the levels.
         */
        private const val pseudoElevationTwoBaseContent = 0xFF000000

        private const val pseudoElevationTwoBaseFauxContent = 0xFF21F3CE

        // Pseudo elevation
        private const val pseudoElevationTwoInvertedSurface = 0xFF2C2B2C

        private const val pseudoElevationTwoInvertedContent = 0xFFFFFFFF

        private const val pseudoElevationTwoInvertedFauxContent = 0xFF01BFB2

        // Pseudo elevation
        private const val pseudoElevationSuperSurface = 0xFF00A899

        /**
         * Super has no base/inverted split.
         */
        private const val pseudoElevationSuperContent = 0xFF333032

        private const val pseudoElevationSuperFauxContent = 0xFF00D2B2

        // Pseudo foreground
        private const val pseudoForegroundNeutralBaseDefault = 0xFF000000

        private const val pseudoForegroundNeutralInvertedDefault = 0xFFFFFFFF

        /**
         * Brand base 21F3CE and inverted 00D2B2 are the same pair used by the faux content and
         * brand background tokens.
         */
        private const val pseudoForegroundBrandBaseDefault = 0xFF21F3CE

        private const val pseudoForegroundBrandInvertedDefault = 0xFF00D2B2

        // Pseudo background
        private const val pseudoBackgroundBaseDefault = 0xFFFFFFFF

        private const val pseudoBackgroundBaseContent = 0xFF000000

        private const val pseudoBackgroundBaseFauxContent = 0xFF21F3CE

        private const val pseudoBackgroundNeutralDefault = 0xFFF5F5F5

        private const val pseudoBackgroundNeutralContent = 0xFF000000

        private const val pseudoBackgroundNeutralFauxContent = 0xFF21F3CE

        private const val pseudoBackgroundBrandDefault = 0xFF00D2B2

        private const val pseudoBackgroundBrandContent = 0xFF000000

        private const val pseudoBackgroundBrandFauxContent = 0xFF21F3CE

        private const val pseudoBackgroundImagePrimary = 0xFFF5F5F5

        private const val pseudoBackgroundImageSecondary = 0xFF00D2B2

        /**
         * Map is the only flat background after Image that has its own Content token. Callout,
         * Positive, Negative and Special define a single value each.
         */
        private const val pseudoBackgroundMapDefault = 0xFF574CDD

        private const val pseudoBackgroundMapContent = 0xFFFFFFFF

        private const val pseudoBackgroundCallout = 0xFFFFF400

        private const val pseudoBackgroundPositive = 0xFF80FF00

        private const val pseudoBackgroundNegative = 0xFFFF1847

        private const val pseudoBackgroundSpecial = 0xFF6900FD

        // Pseudo border
        private const val pseudoBorderDefault = 0xFF21F3CE

        private const val pseudoBorderStrong = 0xFF01BFB2

        // Pseudo outline
        private const val pseudoOutlineDefault = 0xFF21F3CE

        // Pseudo device
        private const val pseudoDevicePrimary = 0xFF333032

        private const val pseudoDeviceSecondary = 0xFF1A1A19

    }
}
