package app.theme

import androidx.compose.ui.graphics.Color

// Color tokens for map markers, side navigation, elevation, external brands and foreground.
object ColorTokens : ThemeColors {
	/**
	 * Each token overrides a ThemeColors member, so a renamed token here only compiles if
	 * ThemeColors declares the new name. Map marker names follow Background, Border or Dot, then
	 * the variant Base, Cheapest or User, then the state. A name ending in Content belongs with
	 * the background of the same variant and state.
	 */
	override val componentMapMarkerBackgroundBaseSelectedContent: Color
	override val componentMapMarkerBackgroundBaseViewed: Color
	override val componentMapMarkerBackgroundBaseViewedContent: Color
	override val componentMapMarkerBackgroundCheapestDefault: Color
	override val componentMapMarkerBackgroundCheapestDefaultContent: Color
	override val componentMapMarkerBackgroundCheapestDisabled: Color
	override val componentMapMarkerBackgroundCheapestDisabledContent: Color
	override val componentMapMarkerBackgroundCheapestFocus: Color
	override val componentMapMarkerBackgroundCheapestFocusContent: Color
	override val componentMapMarkerBackgroundCheapestHover: Color
	override val componentMapMarkerBackgroundCheapestHoverContent: Color
	override val componentMapMarkerBackgroundCheapestPressed: Color
	override val componentMapMarkerBackgroundCheapestPressedContent: Color
	override val componentMapMarkerBackgroundCheapestSelected: Color
	override val componentMapMarkerBackgroundCheapestSelectedContent: Color
	override val componentMapMarkerBackgroundCheapestViewed: Color
	override val componentMapMarkerBackgroundCheapestViewedContent: Color
	override val componentMapMarkerBackgroundUserDefault: Color
	override val componentMapMarkerBackgroundUserDefaultContent: Color
	override val componentMapMarkerBackgroundUserDisabled: Color
	override val componentMapMarkerBackgroundUserDisabledContent: Color
	override val componentMapMarkerBackgroundUserFocus: Color
	override val componentMapMarkerBackgroundUserFocusContent: Color
	override val componentMapMarkerBackgroundUserHover: Color
	override val componentMapMarkerBackgroundUserHoverContent: Color
	override val componentMapMarkerBackgroundUserPressed: Color
	override val componentMapMarkerBackgroundUserPressedContent: Color
	override val componentMapMarkerBackgroundUserSelected: Color
	override val componentMapMarkerBackgroundUserSelectedContent: Color
	override val componentMapMarkerBackgroundUserViewed: Color
	override val componentMapMarkerBackgroundUserViewedContent: Color
	/**
	 * Border tokens have no Content partner. Path and WhiteStatic sit outside the variant and
	 * state scheme.
	 */
	override val componentMapMarkerBorderBaseDefault: Color
	override val componentMapMarkerBorderBaseDisabled: Color
	override val componentMapMarkerBorderBaseFocus: Color
	override val componentMapMarkerBorderBaseHover: Color
	override val componentMapMarkerBorderBasePressed: Color
	override val componentMapMarkerBorderBaseSelected: Color
	override val componentMapMarkerBorderBaseViewed: Color
	override val componentMapMarkerBorderCheapestDefault: Color
	override val componentMapMarkerBorderCheapestDisabled: Color
	override val componentMapMarkerBorderCheapestFocus: Color
	override val componentMapMarkerBorderCheapestHover: Color
	override val componentMapMarkerBorderCheapestPressed: Color
	override val componentMapMarkerBorderCheapestSelected: Color
	override val componentMapMarkerBorderCheapestViewed: Color
	override val componentMapMarkerBorderPath: Color
	override val componentMapMarkerBorderUserDefault: Color
	override val componentMapMarkerBorderUserDisabled: Color
	override val componentMapMarkerBorderUserFocus: Color
	override val componentMapMarkerBorderUserHover: Color
	override val componentMapMarkerBorderUserPressed: Color
	override val componentMapMarkerBorderUserSelected: Color
	override val componentMapMarkerBorderUserViewed: Color
	override val componentMapMarkerBorderWhiteStatic: Color
	/**
	 * Dot tokens exist only for the Base variant, not for Cheapest or User.
	 */
	override val componentMapMarkerDotBaseDefault: Color
	override val componentMapMarkerDotBaseDisabled: Color
	override val componentMapMarkerDotBaseFocus: Color
	override val componentMapMarkerDotBaseHover: Color
	override val componentMapMarkerDotBasePressed: Color
	override val componentMapMarkerDotBaseSelected: Color
	override val componentMapMarkerDotBaseViewed: Color
	
	/**
	 * Side navigation actions cover Default, Focus, Hover, Pressed and Selected, each with its own
	 * Content and Icon color. Unlike map markers, there is no Disabled or Viewed state here.
	 */
	override val componentSideNavBackgroundActionDefault: Color
	override val componentSideNavBackgroundActionDefaultContent: Color
	override val componentSideNavBackgroundActionDefaultIcon: Color
	override val componentSideNavBackgroundActionFocus: Color
	override val componentSideNavBackgroundActionFocusContent: Color
	override val componentSideNavBackgroundActionFocusIcon: Color
	override val componentSideNavBackgroundActionHover: Color
	override val componentSideNavBackgroundActionHoverContent: Color
	override val componentSideNavBackgroundActionHoverIcon: Color
	override val componentSideNavBackgroundActionPressed: Color
	override val componentSideNavBackgroundActionPressedContent: Color
	override val componentSideNavBackgroundActionPressedIcon: Color
	override val componentSideNavBackgroundActionSelected: Color
	override val componentSideNavBackgroundActionSelectedContent: Color
	override val componentSideNavBackgroundActionSelectedIcon: Color
	/**
	 * The base background and the badge each have a single Default and Content pair, with no
	 * interaction states.
	 */
	override val componentSideNavBackgroundBaseContent: Color
	override val componentSideNavBackgroundBaseDefault: Color
	override val componentSideNavBadgeBackgroundContent: Color
	override val componentSideNavBadgeBackgroundDefault: Color
	override val componentSideNavBorderDefault: Color
	
	// Elevation/App
	override val elevationAppContent: Color
	override val elevationAppSurface: Color
	override val elevationAppSurfaceAlt: Color
	/**
	 * Only the App level has a SurfaceHighlight. One, Two and Three stop at SurfaceAlt, and Scrim
	 * has no Alt.
	 */
	override val elevationAppSurfaceHighlight: Color
	
	// Elevation/One
	override val elevationOneContent: Color
	override val elevationOneSurface: Color
	override val elevationOneSurfaceAlt: Color
	
	// Elevation/Three
	override val elevationThreeContent: Color
	override val elevationThreeSurface: Color
	override val elevationThreeSurfaceAlt: Color
	
	// Elevation/Two
	override val elevationTwoContent: Color
	override val elevationTwoSurface: Color
	override val elevationTwoSurfaceAlt: Color
	
	// Elevation/Scrim
	override val elevationScrimContent: Color
	override val elevationScrimSurface: Color
	
	// Elevation/Super/Surface
	override val elevationSuperSurface: Color
	
	// Elevation/Super/Content
	override val elevationSuperContentDefault: Color
	override val elevationSuperContentAccent: Color
	override val elevationSuperContentPositive: Color
	override val elevationSuperContentNegative: Color
	override val elevationSuperContentCallout: Color
	override val elevationSuperContentSpecial: Color
	/**
	 * Super content actions cover Default, Focus and Hover only, with no Pressed state.
	 */
	override val elevationSuperContentActionDefault: Color
	override val elevationSuperContentActionFocus: Color
	override val elevationSuperContentActionHover: Color
	
	// External/Booking/Lockup/From
	override val externalBookingLockupFromBase: Color
	/**
	 * Each lockup part has a Base and an Inverted color, so both must change together when a brand
	 * color changes.
	 */
	override val externalBookingLockupFromInverted: Color
	
	// External/Booking/Lockup/Plus
	override val externalBookingLockupPlusBase: Color
	override val externalBookingLockupPlusInverted: Color
	
	// External/Booking/Genius/Foreground
	override val externalBookingGeniusForegroundPrimary: Color
	override val externalBookingGeniusForegroundSecondary: Color
	
	// External/Booking/Genius/Background
	override val externalBookingGeniusBackgroundDefault: Color
	override val externalBookingGeniusBackgroundContent: Color
	
	// External/Naver/Foreground
	override val externalNaverForegroundDefault: Color
	
	// External/Naver/Background
	override val externalNaverBackgroundDefault: Color
	/**
	 * Naver and Line keep their own foreground and background/content pairs, separate from the
	 * elevation levels.
	 */
	override val externalNaverBackgroundContent: Color
	
	// External/Line/Foreground
	override val externalLineForegroundDefault: Color
	
	// External/Line/Background
	override val externalLineBackgroundDefault: Color
	override val externalLineBackgroundContent: Color
	
	// Foreground/Action
	override val foregroundActionDefault: Color
	/**
	 * Foreground/Action stops at Focus, while Foreground/Accent below also has a Hover state.
	 */
	override val foregroundActionFocus: Color
	
	// Foreground/Accent/Default
	override val foregroundAccentDefault: Color
	
	// Foreground/Accent/Focus
	override val foregroundAccentFocus: Color
	
	// Foreground/Accent/Hover
	override val foregroundAccentHover: Color
}
