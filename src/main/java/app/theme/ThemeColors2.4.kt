/*
 * Supplies a fixed palette of Compose colors as one shared object that implements
 * ThemeColorsDelegate by overriding its color properties with constant values. No property refers
 * to another or is computed, so each value is set once when the object is first accessed and every
 * edit must be made per property. Each literal is an ARGB value: the top byte is alpha, then red,
 * green and blue. The properties come in families by component and interaction state, and many
 * states within a family repeat the same literal.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Being an object, there is exactly one instance, and internal limits direct references to this
 * module.
 */
internal object ThemeColors2 : ThemeColorsDelegate {

    /**
     * Default and hover share 0xFFf37021 while focus uses the light 0xFFeff5f9, so the focus
     * accent does not follow a change to the default.
     */
    override val foregroundAccentDefault: Color = Color(0xFFf37021)
    override val foregroundAccentFocus: Color = Color(0xFFeff5f9)
    override val foregroundAccentHover: Color = Color(0xFFf37021)
    override val foregroundActionDefault: Color = Color(0xFFf37021)
    override val foregroundActionFocus: Color = Color(0xFFf37021)
    /**
     * Selected content here is 0xFF006ce4, the same literal as the path border and the selected
     * dot below, but each is written separately, so recoloring one leaves the others unchanged.
     */
    override val componentMapMarkerBackgroundBaseSelectedContent: Color = Color(0xFF006ce4)
    override val componentMapMarkerBackgroundBaseViewed: Color = Color(0xFFe3eef9)
    override val componentMapMarkerBackgroundBaseViewedContent: Color = Color(0xFF6c757d)
    /**
     * Each cheapest-marker state pairs a background with a Content color: default 0xFF606060,
     * focus, hover and selected 0xFF404040, pressed black, and white content in every state except
     * disabled and viewed.
     */
    override val componentMapMarkerBackgroundCheapestDefault: Color = Color(0xFF606060)
    override val componentMapMarkerBackgroundCheapestDefaultContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundCheapestDisabled: Color = Color(0xFFe3eef9)
    override val componentMapMarkerBackgroundCheapestDisabledContent: Color = Color(0xFF9da9b5)
    override val componentMapMarkerBackgroundCheapestFocus: Color = Color(0xFF404040)
    override val componentMapMarkerBackgroundCheapestFocusContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundCheapestHover: Color = Color(0xFF404040)
    override val componentMapMarkerBackgroundCheapestHoverContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundCheapestPressed: Color = Color(0xFF000000)
    override val componentMapMarkerBackgroundCheapestPressedContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundCheapestSelected: Color = Color(0xFF404040)
    override val componentMapMarkerBackgroundCheapestSelectedContent: Color = Color(0xFFffffff)
    /**
     * Viewed reverses the usual contrast with a light background 0xFFd7d7d7 under darker content
     * 0xFF585858.
     */
    override val componentMapMarkerBackgroundCheapestViewed: Color = Color(0xFFd7d7d7)
    override val componentMapMarkerBackgroundCheapestViewedContent: Color = Color(0xFF585858)
    /**
     * Default, focus, hover, pressed and selected all use 0xFFef3830 with white content, so user
     * markers change color only when disabled or viewed.
     */
    override val componentMapMarkerBackgroundUserDefault: Color = Color(0xFFef3830)
    override val componentMapMarkerBackgroundUserDefaultContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundUserDisabled: Color = Color(0xFFe3eef9)
    override val componentMapMarkerBackgroundUserDisabledContent: Color = Color(0xFF9da9b5)
    override val componentMapMarkerBackgroundUserFocus: Color = Color(0xFFef3830)
    override val componentMapMarkerBackgroundUserFocusContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundUserHover: Color = Color(0xFFef3830)
    override val componentMapMarkerBackgroundUserHoverContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundUserPressed: Color = Color(0xFFef3830)
    override val componentMapMarkerBackgroundUserPressedContent: Color = Color(0xFFffffff)
    override val componentMapMarkerBackgroundUserSelected: Color = Color(0xFFef3830)
    override val componentMapMarkerBackgroundUserSelectedContent: Color = Color(0xFFffffff)
    /**
     * Viewed darkens the background to 0xFFb72b26 and lightens the content to 0xFFec8f8c, unlike
     * the cheapest viewed pair.
     */
    override val componentMapMarkerBackgroundUserViewed: Color = Color(0xFFb72b26)
    override val componentMapMarkerBackgroundUserViewedContent: Color = Color(0xFFec8f8c)
    /**
     * Base borders are 0xFF9da9b5 by default, 0xFF6c757d for focus, hover, pressed and selected,
     * and 0xFFe3eef9 for disabled and viewed.
     */
    override val componentMapMarkerBorderBaseDefault: Color = Color(0xFF9da9b5)
    override val componentMapMarkerBorderBaseDisabled: Color = Color(0xFFe3eef9)
    override val componentMapMarkerBorderBaseFocus: Color = Color(0xFF6c757d)
    override val componentMapMarkerBorderBaseHover: Color = Color(0xFF6c757d)
    override val componentMapMarkerBorderBasePressed: Color = Color(0xFF6c757d)
    override val componentMapMarkerBorderBaseSelected: Color = Color(0xFF6c757d)
    override val componentMapMarkerBorderBaseViewed: Color = Color(0xFFe3eef9)
    /**
     * Cheapest and user borders are white from default through selected; they differ only in
     * viewed, where the user border takes the user background value 0xFFef3830.
     */
    override val componentMapMarkerBorderCheapestDefault: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderCheapestDisabled: Color = Color(0xFFe3eef9)
    override val componentMapMarkerBorderCheapestFocus: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderCheapestHover: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderCheapestPressed: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderCheapestSelected: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderCheapestViewed: Color = Color(0xFFececec)
    /**
     * Path and WhiteStatic carry no state suffix, so a single value serves wherever they are read.
     */
    override val componentMapMarkerBorderPath: Color = Color(0xFF006ce4)
    override val componentMapMarkerBorderUserDefault: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderUserDisabled: Color = Color(0xFFe3eef9)
    override val componentMapMarkerBorderUserFocus: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderUserHover: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderUserPressed: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderUserSelected: Color = Color(0xFFffffff)
    override val componentMapMarkerBorderUserViewed: Color = Color(0xFFef3830)
    override val componentMapMarkerBorderWhiteStatic: Color = Color(0xFFffffff)
    /**
     * Every dot state is white except selected, which is 0xFF006ce4.
     */
    override val componentMapMarkerDotBaseDefault: Color = Color(0xFFffffff)
    override val componentMapMarkerDotBaseDisabled: Color = Color(0xFFffffff)
    override val componentMapMarkerDotBaseFocus: Color = Color(0xFFffffff)
    override val componentMapMarkerDotBaseHover: Color = Color(0xFFffffff)
    override val componentMapMarkerDotBasePressed: Color = Color(0xFFffffff)
    override val componentMapMarkerDotBaseSelected: Color = Color(0xFF006ce4)
    override val componentMapMarkerDotBaseViewed: Color = Color(0xFFffffff)
    /**
     * Every action background state is 0x00ffffff, which has alpha 0, so drawing with it paints
     * nothing. The literal fits in an Int, so it resolves to the Color(Int) overload, which reads
     * the same ARGB layout and keeps the zero alpha.
     */
    override val componentSideNavBackgroundActionDefault: Color = Color(0x00ffffff)
    /**
     * Content is 0xFF262b32 in every action state, and icons are 0xFF464646 except selected, which
     * uses 0xFF00468c.
     */
    override val componentSideNavBackgroundActionDefaultContent: Color = Color(0xFF262b32)
    override val componentSideNavBackgroundActionDefaultIcon: Color = Color(0xFF464646)
    override val componentSideNavBackgroundActionFocus: Color = Color(0x00ffffff)
    override val componentSideNavBackgroundActionFocusContent: Color = Color(0xFF262b32)
    override val componentSideNavBackgroundActionFocusIcon: Color = Color(0xFF464646)
    override val componentSideNavBackgroundActionHover: Color = Color(0x00ffffff)
    override val componentSideNavBackgroundActionHoverContent: Color = Color(0xFF262b32)
    override val componentSideNavBackgroundActionHoverIcon: Color = Color(0xFF464646)
    override val componentSideNavBackgroundActionPressed: Color = Color(0x00ffffff)
    override val componentSideNavBackgroundActionPressedContent: Color = Color(0xFF262b32)
    override val componentSideNavBackgroundActionPressedIcon: Color = Color(0xFF464646)
    override val componentSideNavBackgroundActionSelected: Color = Color(0x00ffffff)
    override val componentSideNavBackgroundActionSelectedContent: Color = Color(0xFF262b32)
    override val componentSideNavBackgroundActionSelectedIcon: Color = Color(0xFF00468c)
    /**
     * The base side nav pairs white content with a 0xFF006ce4 background, and the border below
     * repeats that same blue.
     */
    override val componentSideNavBackgroundBaseContent: Color = Color(0xFFffffff)
    override val componentSideNavBackgroundBaseDefault: Color = Color(0xFF006ce4)
    /**
     * Badge content 0xFFf6f6f6 sits on a 0xFF009d53 background.
     */
    override val componentSideNavBadgeBackgroundContent: Color = Color(0xFFf6f6f6)
    override val componentSideNavBadgeBackgroundDefault: Color = Color(0xFF009d53)
    override val componentSideNavBorderDefault: Color = Color(0xFF006ce4)
    /**
     * Each elevation level (App, One, Two, Three, Scrim, Super) has a Surface and a Content color;
     * App through Three all use 0xFF464646 for content.
     */
    override val elevationAppContent: Color = Color(0xFF464646)
    /**
     * Alpha 0x0f is 15 of 255, about 6% black, so this surface is a translucent tint rather than
     * an opaque fill.
     */
    override val elevationAppSurface: Color = Color(0x0f000000)
    /**
     * Alpha is 0, so the d1d1d1 channels have no visible effect.
     */
    override val elevationAppSurfaceAlt: Color = Color(0x00d1d1d1)
    override val elevationAppSurfaceHighlight: Color = Color(0xFFf6f6f6)
    override val elevationOneContent: Color = Color(0xFF464646)
    override val elevationOneSurface: Color = Color(0xFFffffff)
    override val elevationOneSurfaceAlt: Color = Color(0xFFebf5fe)
    override val elevationScrimContent: Color = Color(0xFF585858)
    /**
     * Alpha 0xa6 is 166 of 255, about 65% black.
     */
    override val elevationScrimSurface: Color = Color(0xa6000000)
    /**
     * The Super level inverts the other levels, with a dark surface 0xFF464646 under light
     * content, and its action, negative, positive and special content roles are all white.
     */
    override val elevationSuperContentAccent: Color = Color(0xFFeff5f9)
    override val elevationSuperContentActionDefault: Color = Color(0xFFffffff)
    override val elevationSuperContentActionFocus: Color = Color(0xFFffffff)
    override val elevationSuperContentActionHover: Color = Color(0xFFffffff)
    override val elevationSuperContentCallout: Color = Color(0xFFf6f6f6)
    override val elevationSuperContentDefault: Color = Color(0xFFd1d1d1)
    override val elevationSuperContentNegative: Color = Color(0xFFffffff)
    override val elevationSuperContentPositive: Color = Color(0xFFffffff)
    override val elevationSuperContentSpecial: Color = Color(0xFFffffff)
    override val elevationSuperSurface: Color = Color(0xFF464646)
    override val elevationThreeContent: Color = Color(0xFF464646)
    override val elevationThreeSurface: Color = Color(0xFFeff5f9)
    /**
     * Same RGB as the surface above, but with alpha 0x7f, which is 127 of 255, about 50% opacity.
     */
    override val elevationThreeSurfaceAlt: Color = Color(0x7feff5f9)
    override val elevationTwoContent: Color = Color(0xFF464646)
    override val elevationTwoSurface: Color = Color(0xFFf6f6f6)
    /**
     * Alpha 0x14 is 20 of 255, about 8% black.
     */
    override val elevationTwoSurfaceAlt: Color = Color(0x14000000)
    /**
     * The external groups each set fixed colors for one outside brand's elements, and all of them
     * are fully opaque.
     */
    override val externalBookingGeniusBackgroundContent: Color = Color(0xFFf6f6f6)
    override val externalBookingGeniusBackgroundDefault: Color = Color(0xFF003580)
    override val externalBookingGeniusForegroundPrimary: Color = Color(0xFFffffff)
    override val externalBookingGeniusForegroundSecondary: Color = Color(0xFF0093ae)
    /**
     * Each lockup part has a Base color and an Inverted color, and both Inverted colors are white.
     */
    override val externalBookingLockupFromBase: Color = Color(0xFF262b32)
    override val externalBookingLockupFromInverted: Color = Color(0xFFffffff)
    override val externalBookingLockupPlusBase: Color = Color(0xFF0093ae)
    override val externalBookingLockupPlusInverted: Color = Color(0xFFffffff)
    override val externalLineBackgroundContent: Color = Color(0xFF262b32)
    /**
     * The two brand backgrounds, 0xFF3dcc5b and 0xFF03c75a below, each carry white foreground
     * text.
     */
    override val externalLineBackgroundDefault: Color = Color(0xFF3dcc5b)
    override val externalLineForegroundDefault: Color = Color(0xFFffffff)
    override val externalNaverBackgroundContent: Color = Color(0xFFffffff)
    override val externalNaverBackgroundDefault: Color = Color(0xFF03c75a)
    override val externalNaverForegroundDefault: Color = Color(0xFFffffff)
}
