package app.theme

import androidx.compose.ui.graphics.Color

// Color tokens for map markers and side navigation.
object DesignColorTokens : DesignApiColorTokens {
    /**
     * Each name reads component, layer, variant, state. Every token overrides
     * DesignApiColorTokens, so a rename or removal here must match that interface. Each marker
     * background token pairs with a ...Content token for what is drawn on it; add or drop both
     * together.
     */
    override val componentMapMarkerBackgroundBaseSelectedContent: Color
    override val componentMapMarkerBackgroundBaseViewed: Color
    override val componentMapMarkerBackgroundBaseViewedContent: Color
    /**
     * Cheapest and User each cover the same seven states in the same order: Default, Hover, Focus,
     * Pressed, Selected, Viewed, Disabled.
     */
    override val componentMapMarkerBackgroundCheapestDefault: Color
    override val componentMapMarkerBackgroundCheapestDefaultContent: Color
    override val componentMapMarkerBackgroundCheapestHover: Color
    override val componentMapMarkerBackgroundCheapestHoverContent: Color
    override val componentMapMarkerBackgroundCheapestFocus: Color
    override val componentMapMarkerBackgroundCheapestFocusContent: Color
    override val componentMapMarkerBackgroundCheapestPressed: Color
    override val componentMapMarkerBackgroundCheapestPressedContent: Color
    override val componentMapMarkerBackgroundCheapestSelected: Color
    override val componentMapMarkerBackgroundCheapestSelectedContent: Color
    override val componentMapMarkerBackgroundCheapestViewed: Color
    override val componentMapMarkerBackgroundCheapestViewedContent: Color
    override val componentMapMarkerBackgroundCheapestDisabled: Color
    override val componentMapMarkerBackgroundCheapestDisabledContent: Color
    override val componentMapMarkerBackgroundUserDefault: Color
    override val componentMapMarkerBackgroundUserDefaultContent: Color
    override val componentMapMarkerBackgroundUserHover: Color
    override val componentMapMarkerBackgroundUserHoverContent: Color
    override val componentMapMarkerBackgroundUserFocus: Color
    override val componentMapMarkerBackgroundUserFocusContent: Color
    override val componentMapMarkerBackgroundUserPressed: Color
    override val componentMapMarkerBackgroundUserPressedContent: Color
    override val componentMapMarkerBackgroundUserSelected: Color
    override val componentMapMarkerBackgroundUserSelectedContent: Color
    override val componentMapMarkerBackgroundUserViewed: Color
    override val componentMapMarkerBackgroundUserViewedContent: Color
    override val componentMapMarkerBackgroundUserDisabled: Color
    override val componentMapMarkerBackgroundUserDisabledContent: Color
    /**
     * Border tokens repeat the three variants and seven states but have no Content counterpart.
     */
    override val componentMapMarkerBorderBaseDefault: Color
    override val componentMapMarkerBorderBaseHover: Color
    override val componentMapMarkerBorderBaseFocus: Color
    override val componentMapMarkerBorderBasePressed: Color
    override val componentMapMarkerBorderBaseSelected: Color
    override val componentMapMarkerBorderBaseViewed: Color
    override val componentMapMarkerBorderBaseDisabled: Color
    override val componentMapMarkerBorderCheapestDefault: Color
    override val componentMapMarkerBorderCheapestHover: Color
    override val componentMapMarkerBorderCheapestFocus: Color
    override val componentMapMarkerBorderCheapestPressed: Color
    override val componentMapMarkerBorderCheapestSelected: Color
    override val componentMapMarkerBorderCheapestViewed: Color
    override val componentMapMarkerBorderCheapestDisabled: Color
    override val componentMapMarkerBorderUserDefault: Color
    override val componentMapMarkerBorderUserHover: Color
    override val componentMapMarkerBorderUserFocus: Color
    override val componentMapMarkerBorderUserPressed: Color
    override val componentMapMarkerBorderUserSelected: Color
    override val componentMapMarkerBorderUserViewed: Color
    override val componentMapMarkerBorderUserDisabled: Color
    /**
     * Path and WhiteStatic vary by neither variant nor state.
     */
    override val componentMapMarkerBorderPath: Color
    override val componentMapMarkerBorderWhiteStatic: Color
    /**
     * Dot tokens exist only for the Base variant, across the seven states.
     */
    override val componentMapMarkerDotBaseDefault: Color
    override val componentMapMarkerDotBaseHover: Color
    override val componentMapMarkerDotBaseFocus: Color
    override val componentMapMarkerDotBasePressed: Color
    override val componentMapMarkerDotBaseSelected: Color
    override val componentMapMarkerDotBaseViewed: Color
    override val componentMapMarkerDotBaseDisabled: Color
    /**
     * The side navigation Base surface has one background and one Content token, with no states.
     */
    override val componentSideNavBackgroundBaseDefault: Color
    override val componentSideNavBackgroundBaseContent: Color
    /**
     * Each Action state has three tokens, background, Content and Icon, so icon tint can differ
     * from label color. Action has five states and, unlike markers, no Viewed or Disabled.
     */
    override val componentSideNavBackgroundActionDefault: Color
    override val componentSideNavBackgroundActionDefaultContent: Color
    override val componentSideNavBackgroundActionDefaultIcon: Color
    override val componentSideNavBackgroundActionHover: Color
    override val componentSideNavBackgroundActionHoverContent: Color
    override val componentSideNavBackgroundActionHoverIcon: Color
    override val componentSideNavBackgroundActionFocus: Color
    override val componentSideNavBackgroundActionFocusContent: Color
    override val componentSideNavBackgroundActionFocusIcon: Color
    override val componentSideNavBackgroundActionPressed: Color
    override val componentSideNavBackgroundActionPressedContent: Color
    override val componentSideNavBackgroundActionPressedIcon: Color
    override val componentSideNavBackgroundActionSelected: Color
    override val componentSideNavBackgroundActionSelectedContent: Color
    override val componentSideNavBackgroundActionSelectedIcon: Color
    /**
     * Side navigation has a single border token that does not change with state.
     */
    override val componentSideNavBorderDefault: Color
}
