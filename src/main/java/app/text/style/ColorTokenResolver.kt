/*
 * Translates a camelCase color token ID string into the matching Int resource field of
 * ColorResourceIds.ColorTokens, returning null when the ID is not listed. The lookup lives in a
 * stateless singleton, so it needs no setup, keeps no cache and can be called in any order. The
 * when expression is the only link between a token name and its resource field. The names do not
 * follow one fixed conversion rule: "illustrationBase5A" maps to illustration_base_5_a, but
 * "shadowColor1" maps to shadow_color1. Each new token therefore needs its own branch rather than
 * a derived field name.
 */
package app.text.style

import brivelio.ColorResourceIds

/**
 * ColorToken Token Resolver
 *
 * This file provides runtime resolution of design tokens by their ID.
 * It imports the ColorResourceIds class and provides mapping from token IDs to resource
 * IDs.
 */

public object ColorTokenResolver {

    /** Current version */
    public const val VERSION: String = "17.6.0"

    /**
     * Get resource ID for a ColorToken token by its token ID.
     *
     * @param colorTokenId The token ID (e.g., "componentCalendarBackgroundBaseDefault")
     * @return The resource ID, or null if the token is not found
     */
    public fun getResourceById(colorTokenId: String): Int? {
        // Kotlin compares a String subject with equals, so a match must be exact: it is
        // case-sensitive and nothing is trimmed. For example, "borderMid" returns
        // ColorTokens.border_mid, but "BorderMid", " borderMid" and the empty string all fall
        // through to else and return null. Callers must handle that null. The first matching
        // branch wins, so a repeated label would make its later branch unreachable. Apart from
        // that case, the order of the branches has no effect on any result.
        return when (colorTokenId) {
            "foregroundCalloutFocus" -> ColorResourceIds.ColorTokens.foreground_callout_focus
            "foregroundCalloutHover" -> ColorResourceIds.ColorTokens.foreground_callout_hover
            "marketingBackgroundInputSearchBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_base_content
            "elevationTwoSurfaceAlt" -> ColorResourceIds.ColorTokens.elevation_two_surface_alt
            "subBrandHotelBorderBlackStatic" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_border_black_static
            "marketingComponentMenuForegroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_inverted_focus
            "marketingComponentMenuForegroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_inverted_hover
            "marketingComponentHeaderBackgroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_base_default
            "pseudoElevationOneBaseFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_one_base_faux_content
            "marketingBackgroundActionBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_action_base_content
            "pseudoBackgroundSpecial" -> ColorResourceIds.ColorTokens.pseudo_background_special
            "componentSideNavBackgroundActionHoverContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_hover_content
            "marketingComponentHeaderBackgroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_inverted_default
            "subBrandHotelMarketingBackgroundActionInvertedContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_inverted_content
            "componentMapMarkerDotBaseFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_focus
            "componentMapMarkerDotBaseHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_hover
            "componentHeaderBackgroundActionDefault" ->
                ColorResourceIds.ColorTokens.component_header_background_action_default
            "marketingElevationTwoInvertedSurfaceAlt" ->
                ColorResourceIds.ColorTokens.marketing_elevation_two_inverted_surface_alt
            "componentMapMarkerBackgroundCheapestDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_default
            "componentMapMarkerDotBaseDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_disabled
            "backgroundInputDefault" -> ColorResourceIds.ColorTokens.background_input_default
            "externalBookingGeniusForegroundPrimary" ->
                ColorResourceIds.ColorTokens.external_booking_genius_foreground_primary
            "marketingBackgroundActionAccentInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_inverted_content
            "marketingElevationAppInvertedSurface" ->
                ColorResourceIds.ColorTokens.marketing_elevation_app_inverted_surface
            "componentCalendarBackgroundBaseDisabledContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_base_disabled_content
            "componentMapMarkerBackgroundCheapestHoverContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_hover_content
            "subBrandHotelElevationSuperContentDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_super_content_default
            "componentMapMarkerBackgroundCheapestDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_disabled
            "subBrandHotelMarketingElevationAppBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_app_base_content
            "componentMapMarkerBackgroundBaseDisabledContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_disabled_content
            "componentMapMarkerBackgroundBaseFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_focus
            "componentMapMarkerBackgroundBaseHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_hover
            "subBrandHotelBorderWarning" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_border_warning
            "subBrandHotelBorderFocus" -> ColorResourceIds.ColorTokens.sub_brand_hotel_border_focus
            "subBrandHotelBorderHover" -> ColorResourceIds.ColorTokens.sub_brand_hotel_border_hover
            "backgroundAltBase" -> ColorResourceIds.ColorTokens.background_alt_base
            "componentMapMarkerBorderCheapestViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_viewed
            "marketingForegroundNegativeBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_negative_base_default
            "marketingBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_base_content
            "pseudoElevationOneInvertedContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_one_inverted_content
            "marketingBackgroundDisabledBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_disabled_base_content
            "marketingComponentMenuBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_base_default
            "marketingComponentMenuForegroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_base_default
            "pseudoElevationSuperSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_super_surface
            "marketingBackgroundDisabledInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_disabled_inverted_default
            "subBrandHotelMarketingElevationSuperBaseContentActionDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_base_content_action_default
            "externalNaverForegroundDefault" ->
                ColorResourceIds.ColorTokens.external_naver_foreground_default
            "mapBorderUserDefault" -> ColorResourceIds.ColorTokens.map_border_user_default
            "backgroundAltCalloutContent" ->
                ColorResourceIds.ColorTokens.background_alt_callout_content
            "marketingElevationAppBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_elevation_app_base_content
            "componentCalendarBackgroundActionRangeContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_range_content
            "marketingComponentMenuBackgroundActionBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_base_content
            "backgroundNavContent" -> ColorResourceIds.ColorTokens.background_nav_content
            "marketingBackgroundBlackStaticContent" ->
                ColorResourceIds.ColorTokens.marketing_background_black_static_content
            "marketingComponentHeaderForegroundActionInvertedActivated" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_inverted_activated
            "externalLineBackgroundDefault" ->
                ColorResourceIds.ColorTokens.external_line_background_default
            "marketingComponentMenuRowBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_background_base_content
            "elevationSuperSurface" -> ColorResourceIds.ColorTokens.elevation_super_surface
            "marketingBackgroundWhiteStaticFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_white_static_focus
            "marketingBackgroundWhiteStaticHover" ->
                ColorResourceIds.ColorTokens.marketing_background_white_static_hover
            "subBrandHotelForegroundInputDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_input_default
            "backgroundActionFocus" -> ColorResourceIds.ColorTokens.background_action_focus
            "backgroundActionHover" -> ColorResourceIds.ColorTokens.background_action_hover
            "subBrandHotelForegroundActionDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_action_default
            "marketingForegroundCalloutInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_callout_inverted_default
            "componentMapMarkerDotBaseViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_viewed
            "elevationAppSurfaceHighlight" ->
                ColorResourceIds.ColorTokens.elevation_app_surface_highlight
            "borderWhiteStatic" -> ColorResourceIds.ColorTokens.border_white_static
            "subBrandHotelMarketingBackgroundInputBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_base_default
            "foregroundDisabled" -> ColorResourceIds.ColorTokens.foreground_disabled
            "marketingElevationOneInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_elevation_one_inverted_content
            "marketingForegroundAccentInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_accent_inverted_default
            "marketingBackgroundInputSearchBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_base_default
            "componentSideNavBadgeBackgroundContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_badge_background_content
            "mapBackgroundCheapestContent" ->
                ColorResourceIds.ColorTokens.map_background_cheapest_content
            "subBrandHotelMarketingElevationOneInvertedSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_one_inverted_surface
            "pseudoBackgroundPositive" -> ColorResourceIds.ColorTokens.pseudo_background_positive
            "marketingBackgroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_action_base_default
            "componentSideNavBackgroundActionSelectedContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_selected_content
            "backgroundAltAccent" -> ColorResourceIds.ColorTokens.background_alt_accent
            "backgroundAltAction" -> ColorResourceIds.ColorTokens.background_alt_action
            "backgroundAltActionContent" ->
                ColorResourceIds.ColorTokens.background_alt_action_content
            "subBrandHotelBorderDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_border_default
            "subBrandHotelBackgroundActionContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_action_content
            "componentMapMarkerBackgroundCheapestDisabledContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_disabled_content
            "foregroundBlackStatic" ->
                ColorResourceIds.ColorTokens.foreground_black_static
            "marketingComponentHeaderForegroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_inverted_default
            "subBrandHotelMarketingBackgroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_inverted_default
            "subBrandHotelBackgroundAltAccent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_accent
            "subBrandHotelBackgroundAltAction" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_action
            "subBrandHotelMarketingBackgroundDisabledBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_disabled_base_content
            "pseudoBackgroundNeutralContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_neutral_content
            "marketingBackgroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_action_base_focus
            "marketingBackgroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_background_action_base_hover
            "subBrandHotelMarketingElevationSuperInvertedSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_inverted_surface
            "backgroundAltCallout" -> ColorResourceIds.ColorTokens.background_alt_callout
            "marketingBackgroundInputFormBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_base_content
            "marketingForegroundPositiveBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_positive_base_default
            "componentSideNavBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_base_content
            "marketingForegroundNeutralBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_neutral_base_default
            "elevationSuperContentPositive" ->
                ColorResourceIds.ColorTokens.elevation_super_content_positive
            "componentMapMarkerBackgroundUserDisabledContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_disabled_content
            "backgroundCalloutContent" -> ColorResourceIds.ColorTokens.background_callout_content
            "pseudoBackgroundNegative" -> ColorResourceIds.ColorTokens.pseudo_background_negative
            "marketingBackgroundActionAccentInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_inverted_default
            "subBrandHotelForegroundNavDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_nav_default
            "componentCalendarBackgroundActionEndHover" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_end_hover
            "utilityOverlayContent" -> ColorResourceIds.ColorTokens.utility_overlay_content
            "backgroundAltSpecialContent" ->
                ColorResourceIds.ColorTokens.background_alt_special_content
            "componentMapMarkerBackgroundUserHoverContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_hover_content
            "illustrationModeInverted0" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_0
            "illustrationModeInverted1" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_1
            "illustrationModeInverted2" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_2
            "illustrationModeInverted3" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_3
            "illustrationModeInverted4" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_4
            "illustrationModeInverted5" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_5
            "illustrationModeInverted6" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_6
            "illustrationModeInverted7" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_7
            "illustrationModeInverted8" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_8
            "illustrationModeInverted9" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_9
            "elevationAppSurface" -> ColorResourceIds.ColorTokens.elevation_app_surface
            "mapBackgroundActiveHover" -> ColorResourceIds.ColorTokens.map_background_active_hover
            "componentMapMarkerDotBaseDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_default
            "pseudoBackgroundBrandContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_brand_content
            "marketingComponentMenuBackgroundActionInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_inverted_content
            "componentMapMarkerBackgroundUserDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_disabled
            "mapBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.map_background_base_content
            "componentMapMarkerBackgroundBaseSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_selected
            "marketingBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_base_default
            "componentHeaderBackgroundActionPressedContent" ->
                ColorResourceIds.ColorTokens.component_header_background_action_pressed_content
            "subBrandHotelElevationAppSurfaceAlt" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_app_surface_alt
            "subBrandHotelElevationAppSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_app_surface
            "marketingForegroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_foreground_action_base_focus
            "subBrandHotelMarketingElevationOneBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_one_base_content
            "marketingForegroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_foreground_action_base_hover
            "marketingBackgroundDisabledBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_disabled_base_default
            "componentHeaderBackgroundActionSelected" ->
                ColorResourceIds.ColorTokens.component_header_background_action_selected
            "marketingComponentMenuForegroundActionBaseActivated" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_base_activated
            "marketingBorderBaseStrong" ->
                ColorResourceIds.ColorTokens.marketing_border_base_strong
            "marketingForegroundInputInvertedPlaceholder" ->
                ColorResourceIds.ColorTokens.marketing_foreground_input_inverted_placeholder
            "subBrandHotelForegroundActionFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_action_focus
            "subBrandHotelBackgroundDisabledContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_disabled_content
            "subBrandHotelForegroundActionHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_action_hover
            "componentMapMarkerBackgroundUserPressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_pressed
            "elevationThreeSurface" -> ColorResourceIds.ColorTokens.elevation_three_surface
            "subBrandHotelMarketingForegroundActionInvertedHoverSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_action_inverted_hover_surface
            "subBrandHotelChartPositive" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_chart_positive
            "elevationSuperContentNegative" ->
                ColorResourceIds.ColorTokens.elevation_super_content_negative
            "componentSideNavBackgroundActionPressed" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_pressed
            "backgroundNavAltContent" -> ColorResourceIds.ColorTokens.background_nav_alt_content
            "backgroundProgressEndFocus" ->
                ColorResourceIds.ColorTokens.background_progress_end_focus
            "backgroundProgressEndHover" ->
                ColorResourceIds.ColorTokens.background_progress_end_hover
            "componentMapMarkerBackgroundUserDefaultContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_default_content
            "componentCalendarBorderToday" ->
                ColorResourceIds.ColorTokens.component_calendar_border_today
            "illustrationModeBaseBrand" -> ColorResourceIds.ColorTokens.illustration_mode_base_brand
            "backgroundAltInvertedContent" ->
                ColorResourceIds.ColorTokens.background_alt_inverted_content
            "componentCalendarBackgroundActionStartContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_start_content
            "marketingComponentMenuForegroundActionInvertedActivated" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_inverted_activated
            "componentMapMarkerBorderCheapestDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_default
            "componentCalendarBackgroundActionRangeDefault" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_range_default
            "backgroundProgressContent" -> ColorResourceIds.ColorTokens.background_progress_content
            "subBrandHotelBorderMid" -> ColorResourceIds.ColorTokens.sub_brand_hotel_border_mid
            "marketingComponentMenuBackgroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_base_default
            "componentMapMarkerDotBaseSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_selected
            "subBrandHotelMarketingBorderBaseFocusSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_base_focus_surface
            "marketingBackgroundBlackStaticDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_black_static_default
            "marketingComponentMenuRowBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_background_base_default
            "illustrationModeInvertedBrand" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_brand
            "subBrandHotelMarketingBackgroundInputInvertedContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_inverted_content
            "pseudoBackgroundBaseFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_base_faux_content
            "elevationOneSurfaceAlt" -> ColorResourceIds.ColorTokens.elevation_one_surface_alt
            "componentMapMarkerBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_default
            "shadowBase" -> ColorResourceIds.ColorTokens.shadow_base
            "subBrandHotelChartNegative" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_chart_negative
            "marketingElevationOneBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_elevation_one_base_content
            "componentSideNavBackgroundActionPressedIcon" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_pressed_icon
            "componentMapMarkerBackgroundCheapestSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_selected
            "subBrandHotelForegroundAccentDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_accent_default
            "borderWarning" -> ColorResourceIds.ColorTokens.border_warning
            "subBrandHotelForegroundNeutralDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_neutral_default
            "elevationSuperContentActionDefault" ->
                ColorResourceIds.ColorTokens.elevation_super_content_action_default
            "pseudoElevationAppInvertedFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_app_inverted_faux_content
            "componentSideNavBadgeBackgroundDefault" ->
                ColorResourceIds.ColorTokens.component_side_nav_badge_background_default
            "mapBackgroundCheapestDefault" ->
                ColorResourceIds.ColorTokens.map_background_cheapest_default
            "pseudoBackgroundBrandFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_brand_faux_content
            "foregroundNeutralDefault" -> ColorResourceIds.ColorTokens.foreground_neutral_default
            "componentHeaderBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.component_header_background_base_content
            "subBrandHotelBackgroundActionDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_action_default
            "backgroundBaseFocus" -> ColorResourceIds.ColorTokens.background_base_focus
            "backgroundBaseHover" -> ColorResourceIds.ColorTokens.background_base_hover
            "marketingBackgroundActionHighlightInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_inverted_content
            "marketingBackgroundBlackStaticFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_black_static_focus
            "marketingBackgroundBlackStaticHover" ->
                ColorResourceIds.ColorTokens.marketing_background_black_static_hover
            "pseudoBackgroundMapContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_map_content
            "subBrandHotelForegroundInputPlaceholder" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_input_placeholder
            "subBrandHotelBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_base_content
            "subBrandHotelMarketingBackgroundDisabledBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_disabled_base_default
            "backgroundAltAccentContent" ->
                ColorResourceIds.ColorTokens.background_alt_accent_content
            "pseudoForegroundNeutralBaseDefault" ->
                ColorResourceIds.ColorTokens.pseudo_foreground_neutral_base_default
            "pseudoBackgroundNeutralDefault" ->
                ColorResourceIds.ColorTokens.pseudo_background_neutral_default
            "pseudoBackgroundImageSecondary" ->
                ColorResourceIds.ColorTokens.pseudo_background_image_secondary
            "subBrandHotelBackgroundBaseFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_base_focus
            "subBrandHotelBackgroundBaseHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_base_hover
            "pseudoElevationAppBaseContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_app_base_content
            "subBrandHotelMarketingForegroundDisabledBase" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_disabled_base
            "subBrandHotelMarketingBorderInvertedDefaultSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_inverted_default_surface
            "marketingForegroundNegativeInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_negative_inverted_default
            "marketingBackgroundInputFormBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_base_default
            "componentSideNavBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_base_default
            "subBrandHotelMarketingForegroundActionBaseFocusSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_action_base_focus_surface
            "marketingBackgroundHighlightBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_highlight_base_content
            "backgroundCalloutDefault" -> ColorResourceIds.ColorTokens.background_callout_default
            "marketingBackgroundHighlightInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_highlight_inverted_content
            "mapBorderCheapestDefault" ->
                ColorResourceIds.ColorTokens.map_border_cheapest_default
            "marketingBorderInvertedWarning" ->
                ColorResourceIds.ColorTokens.marketing_border_inverted_warning
            "subBrandHotelMarketingBorderBaseStrongSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_base_strong_surface
            "marketingBorderInvertedMid" -> ColorResourceIds.ColorTokens.marketing_border_inverted_mid
            "mapBorderBaseHover" -> ColorResourceIds.ColorTokens.map_border_base_hover
            "componentMapMarkerBorderBaseFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_focus
            "componentMapMarkerBorderBaseHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_hover
            "componentCalendarBackgroundCheapestContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_cheapest_content
            "componentCalendarBackgroundActionEndPressed" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_end_pressed
            "pseudoBackgroundBrandDefault" ->
                ColorResourceIds.ColorTokens.pseudo_background_brand_default
            "marketingComponentMenuBackgroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_inverted_default
            "componentHeaderBackgroundActionHoverContent" ->
                ColorResourceIds.ColorTokens.component_header_background_action_hover_content
            "marketingBackgroundInputSearchInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_inverted_focus
            "mapBackgroundBaseDefault" -> ColorResourceIds.ColorTokens.map_background_base_default
            "marketingBackgroundInputSearchInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_inverted_hover
            "marketingComponentMenuBackgroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_base_focus
            "marketingComponentMenuBackgroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_base_hover
            "componentMapMarkerBackgroundCheapestViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_viewed
            "externalBookingLockupPlusBase" ->
                ColorResourceIds.ColorTokens.external_booking_lockup_plus_base
            "subBrandHotelBackgroundDisabledDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_disabled_default
            "componentMapMarkerBackgroundCheapestPressedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_pressed_content
            "marketingElevationTwoBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_elevation_two_base_content
            "marketingBackgroundInputSearchInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_inverted_content
            "subBrandHotelMarketingBorderBaseMidSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_base_mid_surface
            "componentCalendarForegroundFootnote" ->
                ColorResourceIds.ColorTokens.component_calendar_foreground_footnote
            "shadowPseudoColor1" -> ColorResourceIds.ColorTokens.shadow_pseudo_color1
            "pseudoOutlineDefault" -> ColorResourceIds.ColorTokens.pseudo_outline_default
            "componentMapMarkerBorderBaseDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_disabled
            "backgroundNeutralFocus" -> ColorResourceIds.ColorTokens.background_neutral_focus
            "subBrandHotelBackgroundAltInverted" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_inverted
            "backgroundNeutralHover" -> ColorResourceIds.ColorTokens.background_neutral_hover
            "chartDefault" -> ColorResourceIds.ColorTokens.chart_default
            "subBrandHotelMarketingElevationAppInvertedContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_app_inverted_content
            "borderDefault" -> ColorResourceIds.ColorTokens.border_default
            "marketingBackgroundInputFormInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_inverted_content
            "subBrandHotelForegroundNeutralInactive" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_neutral_inactive
            "subBrandHotelBackgroundAltNeutralContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_neutral_content
            "componentMapMarkerBackgroundBaseHoverContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_hover_content
            "componentCalendarForegroundHeader" ->
                ColorResourceIds.ColorTokens.component_calendar_foreground_header
            "subBrandHotelMarketingBorderInvertedMidSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_inverted_mid_surface
            "componentMapMarkerBorderUserDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_default
            "subBrandHotelMarketingForegroundActionBaseDefaultSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_action_base_default_surface
            "componentMapMarkerBorderBaseViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_viewed
            "subBrandHotelMarketingBorderBaseDefaultSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_base_default_surface
            "marketingComponentMenuForegroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_base_focus
            "marketingComponentMenuForegroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_base_hover
            "marketingBorderBaseMid" -> ColorResourceIds.ColorTokens.marketing_border_base_mid
            "foregroundPositiveFocus" -> ColorResourceIds.ColorTokens.foreground_positive_focus
            "externalNaverBackgroundContent" ->
                ColorResourceIds.ColorTokens.external_naver_background_content
            "marketingComponentHeaderBackgroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_base_focus
            "foregroundPositiveHover" -> ColorResourceIds.ColorTokens.foreground_positive_hover
            "marketingComponentHeaderBackgroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_base_hover
            "subBrandHotelMarketingBackgroundInputInvertedDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_inverted_default
            "subBrandHotelMarketingElevationSuperBaseContentActionFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_base_content_action_focus
            "subBrandHotelMarketingElevationSuperBaseContentActionHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_base_content_action_hover
            "marketingBorderWhiteStatic" ->
                ColorResourceIds.ColorTokens.marketing_border_white_static
            "subBrandHotelMarketingElevationAppBaseSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_app_base_surface
            "marketingForegroundWhiteStatic" ->
                ColorResourceIds.ColorTokens.marketing_foreground_white_static
            "marketingBorderBaseWarning" -> ColorResourceIds.ColorTokens.marketing_border_base_warning
            "componentMapMarkerBackgroundUserSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_selected
            "subBrandHotelMarketingForegroundInputBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_input_base_default
            "subBrandHotelMarketingForegroundInputBasePlaceholder" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_input_base_placeholder
            "elevationSuperContentCallout" ->
                ColorResourceIds.ColorTokens.elevation_super_content_callout
            "pseudoElevationOneInvertedSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_one_inverted_surface
            "componentMapMarkerBackgroundBasePressedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_pressed_content
            "subBrandHotelMarketingBorderInvertedStrongSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_inverted_strong_surface
            "componentMapMarkerBorderCheapestDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_disabled
            "marketingBorderInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_border_inverted_default
            "backgroundPositiveContent" -> ColorResourceIds.ColorTokens.background_positive_content
            "marketingBackgroundActionAccentBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_base_focus
            "marketingBackgroundActionAccentBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_base_hover
            "marketingForegroundInputBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_input_base_default
            "foregroundActionFocus" -> ColorResourceIds.ColorTokens.foreground_action_focus
            "foregroundActionHover" -> ColorResourceIds.ColorTokens.foreground_action_hover
            "shadowPseudoBase" -> ColorResourceIds.ColorTokens.shadow_pseudo_base
            "subBrandHotelMarketingForegroundInputInvertedDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_input_inverted_default
            "componentHeaderBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.component_header_background_base_default
            "marketingComponentHeaderForegroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_base_focus
            "marketingComponentHeaderForegroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_base_hover
            "chartPositive" -> ColorResourceIds.ColorTokens.chart_positive
            "componentSideNavBackgroundActionPressedContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_pressed_content
            "marketingBackgroundActionHighlightInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_inverted_default
            "borderBlackStatic" -> ColorResourceIds.ColorTokens.border_black_static
            "pseudoBackgroundMapDefault" ->
                ColorResourceIds.ColorTokens.pseudo_background_map_default
            "subBrandHotelBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_base_default
            "componentCalendarBackgroundAverageContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_average_content
            "foregroundActionDefault" -> ColorResourceIds.ColorTokens.foreground_action_default
            "subBrandHotelMarketingBorderInvertedHoverSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_inverted_hover_surface
            "marketingElevationAppBaseSurface" ->
                ColorResourceIds.ColorTokens.marketing_elevation_app_base_surface
            "pseudoBackgroundNeutralFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_neutral_faux_content
            "backgroundCalloutFocus" -> ColorResourceIds.ColorTokens.background_callout_focus
            "backgroundCalloutHover" -> ColorResourceIds.ColorTokens.background_callout_hover
            "componentMapMarkerBackgroundUserViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_viewed
            "mapBorderCheapestHover" -> ColorResourceIds.ColorTokens.map_border_cheapest_hover
            "pseudoElevationOneBaseContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_one_base_content
            "subBrandHotelMarketingElevationSuperInvertedContentActionFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_inverted_content_action_focus
            "subBrandHotelMarketingElevationSuperInvertedContentActionHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_inverted_content_action_hover
            "componentCalendarBackgroundCheapestDefault" ->
                ColorResourceIds.ColorTokens.component_calendar_background_cheapest_default
            "backgroundAltNeutral" -> ColorResourceIds.ColorTokens.background_alt_neutral
            "marketingBackgroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_action_inverted_focus
            "marketingBackgroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_background_action_inverted_hover
            "chartNegative" -> ColorResourceIds.ColorTokens.chart_negative
            "marketingComponentMenuForegroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_foreground_action_inverted_default
            "marketingElevationOneInvertedSurface" ->
                ColorResourceIds.ColorTokens.marketing_elevation_one_inverted_surface
            "backgroundNegativeContent" -> ColorResourceIds.ColorTokens.background_negative_content
            "mapBackgroundUserHover" -> ColorResourceIds.ColorTokens.map_background_user_hover
            "marketingBackgroundActionAccentInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_inverted_focus
            "marketingBackgroundActionAccentInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_inverted_hover
            "mapBorderActiveDefault" -> ColorResourceIds.ColorTokens.map_border_active_default
            "backgroundActionContent" -> ColorResourceIds.ColorTokens.background_action_content
            "pseudoBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.pseudo_background_base_content
            "backgroundAltNeutralContent" ->
                ColorResourceIds.ColorTokens.background_alt_neutral_content
            "marketingComponentHeaderBackgroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_inverted_focus
            "marketingComponentHeaderBackgroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_inverted_hover
            "externalBookingLockupFromBase" ->
                ColorResourceIds.ColorTokens.external_booking_lockup_from_base
            "componentSideNavBorderDefault" ->
                ColorResourceIds.ColorTokens.component_side_nav_border_default
            "pseudoElevationTwoBaseFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_two_base_faux_content
            "elevationScrimContent" -> ColorResourceIds.ColorTokens.elevation_scrim_content
            "marketingBackgroundInputSearchInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_inverted_default
            "componentSideNavBackgroundActionFocusContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_focus_content
            "illustrationBase0A" -> ColorResourceIds.ColorTokens.illustration_base_0_a
            "illustrationBase5A" -> ColorResourceIds.ColorTokens.illustration_base_5_a
            "illustrationBase5B" -> ColorResourceIds.ColorTokens.illustration_base_5_b
            "illustrationBase5C" -> ColorResourceIds.ColorTokens.illustration_base_5_c
            "illustrationBase5D" -> ColorResourceIds.ColorTokens.illustration_base_5_d
            "illustrationBase5E" -> ColorResourceIds.ColorTokens.illustration_base_5_e
            "illustrationBase5F" -> ColorResourceIds.ColorTokens.illustration_base_5_f
            "illustrationBase5G" -> ColorResourceIds.ColorTokens.illustration_base_5_g
            "illustrationBase6A" -> ColorResourceIds.ColorTokens.illustration_base_6_a
            "illustrationBase6B" -> ColorResourceIds.ColorTokens.illustration_base_6_b
            "illustrationBase6C" -> ColorResourceIds.ColorTokens.illustration_base_6_c
            "illustrationBase6D" -> ColorResourceIds.ColorTokens.illustration_base_6_d
            "illustrationBase6E" -> ColorResourceIds.ColorTokens.illustration_base_6_e
            "illustrationBase6F" -> ColorResourceIds.ColorTokens.illustration_base_6_f
            "illustrationBase6G" -> ColorResourceIds.ColorTokens.illustration_base_6_g
            "illustrationBase7A" -> ColorResourceIds.ColorTokens.illustration_base_7_a
            "illustrationBase7B" -> ColorResourceIds.ColorTokens.illustration_base_7_b
            "illustrationBase7C" -> ColorResourceIds.ColorTokens.illustration_base_7_c
            "illustrationBase7D" -> ColorResourceIds.ColorTokens.illustration_base_7_d
            "illustrationBase7E" -> ColorResourceIds.ColorTokens.illustration_base_7_e
            "illustrationBase7F" -> ColorResourceIds.ColorTokens.illustration_base_7_f
            "illustrationBase7G" -> ColorResourceIds.ColorTokens.illustration_base_7_g
            "illustrationBase8A" -> ColorResourceIds.ColorTokens.illustration_base_8_a
            "illustrationBase8B" -> ColorResourceIds.ColorTokens.illustration_base_8_b
            "illustrationBase8C" -> ColorResourceIds.ColorTokens.illustration_base_8_c
            "illustrationBase8D" -> ColorResourceIds.ColorTokens.illustration_base_8_d
            "illustrationBase8E" -> ColorResourceIds.ColorTokens.illustration_base_8_e
            "illustrationBase8F" -> ColorResourceIds.ColorTokens.illustration_base_8_f
            "illustrationBase8G" -> ColorResourceIds.ColorTokens.illustration_base_8_g
            "illustrationBase9A" -> ColorResourceIds.ColorTokens.illustration_base_9_a
            "illustrationBase9B" -> ColorResourceIds.ColorTokens.illustration_base_9_b
            "illustrationBase9C" -> ColorResourceIds.ColorTokens.illustration_base_9_c
            "illustrationBase9D" -> ColorResourceIds.ColorTokens.illustration_base_9_d
            "illustrationBase9E" -> ColorResourceIds.ColorTokens.illustration_base_9_e
            "illustrationBase9F" -> ColorResourceIds.ColorTokens.illustration_base_9_f
            "illustrationBase9G" -> ColorResourceIds.ColorTokens.illustration_base_9_g
            "subBrandHotelBackgroundAltActionContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_action_content
            "marketingBorderBaseDefault" -> ColorResourceIds.ColorTokens.marketing_border_base_default
            "marketingBackgroundInputFormInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_inverted_default
            "componentSideNavBackgroundActionSelected" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_selected
            "backgroundBaseContent" -> ColorResourceIds.ColorTokens.background_base_content
            "marketingComponentMenuRowForegroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_inverted_focus
            "marketingComponentMenuRowForegroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_inverted_hover
            "pseudoForegroundBrandBaseDefault" ->
                ColorResourceIds.ColorTokens.pseudo_foreground_brand_base_default
            "subBrandHotelChartDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_chart_default
            "marketingComponentMenuRowForegroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_base_focus
            "componentHeaderBackgroundActionDefaultContent" ->
                ColorResourceIds.ColorTokens.component_header_background_action_default_content
            "marketingComponentMenuRowForegroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_base_hover
            "componentMapMarkerBackgroundBaseViewedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_viewed_content
            "externalNaverBackgroundDefault" ->
                ColorResourceIds.ColorTokens.external_naver_background_default
            "marketingForegroundInputBasePlaceholder" ->
                ColorResourceIds.ColorTokens.marketing_foreground_input_base_placeholder
            "componentMapMarkerBackgroundCheapestFocusContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_focus_content
            "subBrandHotelMarketingForegroundInputInvertedPlaceholder" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_input_inverted_placeholder
            "componentCalendarBackgroundExpensiveContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_expensive_content
            "subBrandHotelMarketingElevationSuperBaseSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_base_surface
            "marketingBackgroundInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_inverted_content
            "marketingForegroundInputInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_input_inverted_default
            "borderMid" -> ColorResourceIds.ColorTokens.border_mid
            "subBrandHotelMarketingForegroundNeutralInvertedDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_neutral_inverted_default
            "componentMapMarkerBorderCheapestFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_focus
            "componentMapMarkerBorderCheapestHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_hover
            "componentMapMarkerBorderBasePressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_pressed
            "elevationSuperContentAccent" ->
                ColorResourceIds.ColorTokens.elevation_super_content_accent
            "componentCalendarBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.component_calendar_background_base_default
            "marketingBackgroundActionHighlightBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_base_content
            "pseudoElevationTwoInvertedContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_two_inverted_content
            "pseudoBackgroundImagePrimary" ->
                ColorResourceIds.ColorTokens.pseudo_background_image_primary
            "componentMapMarkerBackgroundUserFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_focus
            "subBrandHotelMarketingElevationOneBaseSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_one_base_surface
            "componentMapMarkerBackgroundUserHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_hover
            "mapBorderActiveHover" -> ColorResourceIds.ColorTokens.map_border_active_hover
            "backgroundPositiveDefault" -> ColorResourceIds.ColorTokens.background_positive_default
            "backgroundPositiveFocus" -> ColorResourceIds.ColorTokens.background_positive_focus
            "backgroundPositiveHover" -> ColorResourceIds.ColorTokens.background_positive_hover
            "pseudoElevationTwoBaseContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_two_base_content
            "chartExplorerOne" -> ColorResourceIds.ColorTokens.chart_explorer_one
            "subBrandHotelMarketingBackgroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_inverted_focus
            "subBrandHotelMarketingBackgroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_inverted_hover
            "subBrandHotelMarketingForegroundNeutralBaseInactive" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_neutral_base_inactive
            "marketingElevationAppInvertedSurfaceAlt" ->
                ColorResourceIds.ColorTokens.marketing_elevation_app_inverted_surface_alt
            "subBrandHotelChartFive" -> ColorResourceIds.ColorTokens.sub_brand_hotel_chart_five
            "subBrandHotelChartFour" -> ColorResourceIds.ColorTokens.sub_brand_hotel_chart_four
            "backgroundNeutralContent" -> ColorResourceIds.ColorTokens.background_neutral_content
            "backgroundAltInverted" -> ColorResourceIds.ColorTokens.background_alt_inverted
            "componentMapMarkerBorderUserDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_disabled
            "subBrandHotelMarketingBackgroundDisabledInvertedContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_disabled_inverted_content
            "backgroundAltSpecial" -> ColorResourceIds.ColorTokens.background_alt_special
            "componentMapMarkerBorderBaseSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_selected
            "foregroundInputDefault" -> ColorResourceIds.ColorTokens.foreground_input_default
            "componentCalendarBackgroundAverageDefault" ->
                ColorResourceIds.ColorTokens.component_calendar_background_average_default
            "pseudoElevationAppBaseFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_app_base_faux_content
            "marketingBorderBaseError" -> ColorResourceIds.ColorTokens.marketing_border_base_error
            "marketingBorderBaseFocus" -> ColorResourceIds.ColorTokens.marketing_border_base_focus
            "marketingBorderBaseHover" -> ColorResourceIds.ColorTokens.marketing_border_base_hover
            "pseudoDevicePrimary" -> ColorResourceIds.ColorTokens.pseudo_device_primary
            "pseudoElevationOneInvertedFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_one_inverted_faux_content
            "pseudoElevationSuperFauxContent" ->
            ColorResourceIds.ColorTokens.pseudo_elevation_super_faux_content
            "elevationOneContent" -> ColorResourceIds.ColorTokens.elevation_one_content
            "marketingComponentMenuRowForegroundActionInvertedActivated" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_inverted_activated
            "componentMapMarkerBackgroundCheapestViewedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_viewed_content
            "foregroundAccentDefault" -> ColorResourceIds.ColorTokens.foreground_accent_default
            "mapBackgroundUserContent" -> ColorResourceIds.ColorTokens.map_background_user_content
            "marketingBorderInvertedStrong" ->
                ColorResourceIds.ColorTokens.marketing_border_inverted_strong
            "componentHeaderBackgroundActionPressed" ->
                ColorResourceIds.ColorTokens.component_header_background_action_pressed
            "subBrandHotelElevationOneContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_one_content
            "componentMapMarkerBackgroundCheapestPressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_pressed
            "backgroundAltPositive" -> ColorResourceIds.ColorTokens.background_alt_positive
            "foregroundPositiveDefault" -> ColorResourceIds.ColorTokens.foreground_positive_default
            "externalBookingLockupFromInverted" ->
                ColorResourceIds.ColorTokens.external_booking_lockup_from_inverted
            "componentMapMarkerBackgroundBaseSelectedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_selected_content
            "marketingForegroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_foreground_action_inverted_focus
            "marketingForegroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_foreground_action_inverted_hover
            "marketingElevationOneBaseSurface" ->
                ColorResourceIds.ColorTokens.marketing_elevation_one_base_surface
            "pseudoBackgroundCallout" -> ColorResourceIds.ColorTokens.pseudo_background_callout
            "marketingElevationOneInvertedSurfaceAlt" ->
                ColorResourceIds.ColorTokens.marketing_elevation_one_inverted_surface_alt
            "marketingBackgroundActionInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_action_inverted_content
            "foregroundNegativeFocus" -> ColorResourceIds.ColorTokens.foreground_negative_focus
            "foregroundNegativeHover" -> ColorResourceIds.ColorTokens.foreground_negative_hover
            "externalBookingLockupPlusInverted" ->
                ColorResourceIds.ColorTokens.external_booking_lockup_plus_inverted
            "backgroundNegativeDefault" -> ColorResourceIds.ColorTokens.background_negative_default
            "marketingElevationTwoInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_elevation_two_inverted_content
            "subBrandHotelBackgroundAltCallout" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_callout
            "backgroundActionDefault" -> ColorResourceIds.ColorTokens.background_action_default
            "componentSideNavBackgroundActionDefaultIcon" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_default_icon
            "pseudoBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.pseudo_background_base_default
            "marketingComponentHeaderForegroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_inverted_focus
            "marketingComponentHeaderForegroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_inverted_hover
            "componentSideNavBackgroundActionHoverIcon" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_hover_icon
            "marketingForegroundNeutralInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_neutral_inverted_default
            "marketingBackgroundActionAccentBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_base_content
            "subBrandHotelBackgroundAltBase" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_base
            "componentCalendarBackgroundActionEndContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_end_content
            "elevationTwoContent" -> ColorResourceIds.ColorTokens.elevation_two_content
            "componentCalendarBackgroundBaseHover" ->
                ColorResourceIds.ColorTokens.component_calendar_background_base_hover
            "componentMapMarkerBorderCheapestSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_selected
            "illustrationBase10A" -> ColorResourceIds.ColorTokens.illustration_base_10_a
            "illustrationBase10B" -> ColorResourceIds.ColorTokens.illustration_base_10_b
            "illustrationBase10C" -> ColorResourceIds.ColorTokens.illustration_base_10_c
            "illustrationBase10D" -> ColorResourceIds.ColorTokens.illustration_base_10_d
            "illustrationBase10E" -> ColorResourceIds.ColorTokens.illustration_base_10_e
            "illustrationBase10F" -> ColorResourceIds.ColorTokens.illustration_base_10_f
            "illustrationBase10G" -> ColorResourceIds.ColorTokens.illustration_base_10_g
            "illustrationBase11A" -> ColorResourceIds.ColorTokens.illustration_base_11_a
            "illustrationBase11B" -> ColorResourceIds.ColorTokens.illustration_base_11_b
            "illustrationBase11C" -> ColorResourceIds.ColorTokens.illustration_base_11_c
            "illustrationBase11D" -> ColorResourceIds.ColorTokens.illustration_base_11_d
            "illustrationBase11E" -> ColorResourceIds.ColorTokens.illustration_base_11_e
            "illustrationBase11F" -> ColorResourceIds.ColorTokens.illustration_base_11_f
            "illustrationBase11G" -> ColorResourceIds.ColorTokens.illustration_base_11_g
            "subBrandHotelBackgroundAltInvertedContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_inverted_content
            "subBrandHotelForegroundWhiteStatic" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_white_static
            "pseudoElevationAppInvertedContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_app_inverted_content
            "backgroundAltNegative" -> ColorResourceIds.ColorTokens.background_alt_negative
            "componentSideNavBackgroundActionFocusIcon" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_focus_icon
            "elevationSuperContentDefault" ->
                ColorResourceIds.ColorTokens.elevation_super_content_default
            "backgroundBaseDefault" -> ColorResourceIds.ColorTokens.background_base_default
            "componentMapMarkerBackgroundUserDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_default
            "componentSideNavBackgroundActionDefault" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_default
            "subBrandHotelBackgroundAltAccentContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_accent_content
            "foregroundNegativeDefault" -> ColorResourceIds.ColorTokens.foreground_negative_default
            "pseudoElevationAppBaseSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_app_base_surface
            "marketingComponentMenuRowForegroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_inverted_default
            "borderError" -> ColorResourceIds.ColorTokens.border_error
            "borderFocus" -> ColorResourceIds.ColorTokens.border_focus
            "pseudoDeviceSecondary" -> ColorResourceIds.ColorTokens.pseudo_device_secondary
            "borderHover" -> ColorResourceIds.ColorTokens.border_hover
            "subBrandHotelMarketingElevationSuperBaseContentDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_base_content_default
            "elevationAppSurfaceAlt" -> ColorResourceIds.ColorTokens.elevation_app_surface_alt
            "componentMapMarkerBackgroundUserFocusContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_focus_content
            "componentMapMarkerBackgroundCheapestDefaultContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_default_content
            "componentCalendarBackgroundExpensiveDefault" ->
                ColorResourceIds.ColorTokens.component_calendar_background_expensive_default
            "subBrandHotelMarketingBackgroundActionBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_base_content
            "subBrandHotelForegroundDisabled" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_disabled
            "marketingBackgroundInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_inverted_default
            "externalLineForegroundDefault" ->
                ColorResourceIds.ColorTokens.external_line_foreground_default
            "marketingBackgroundActionHighlightBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_base_default
            "subBrandHotelBorderWhiteStatic" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_border_white_static
            "foregroundBaseFocus" -> ColorResourceIds.ColorTokens.foreground_base_focus
            "subBrandHotelChartThree" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_chart_three
            "foregroundBaseHover" -> ColorResourceIds.ColorTokens.foreground_base_hover
            "illustrationBaseBrandA" -> ColorResourceIds.ColorTokens.illustration_base_brand_a
            "illustrationBaseBrandB" -> ColorResourceIds.ColorTokens.illustration_base_brand_b
            "illustrationBaseBrandC" -> ColorResourceIds.ColorTokens.illustration_base_brand_c
            "illustrationBaseBrandD" -> ColorResourceIds.ColorTokens.illustration_base_brand_d
            "illustrationBaseBrandE" -> ColorResourceIds.ColorTokens.illustration_base_brand_e
            "illustrationBaseBrandF" -> ColorResourceIds.ColorTokens.illustration_base_brand_f
            "illustrationBaseBrandG" -> ColorResourceIds.ColorTokens.illustration_base_brand_g
            "marketingBackgroundWhiteStaticContent" ->
                ColorResourceIds.ColorTokens.marketing_background_white_static_content
            "marketingElevationOneBaseSurfaceAlt" ->
                ColorResourceIds.ColorTokens.marketing_elevation_one_base_surface_alt
            "subBrandHotelMarketingForegroundActionInvertedFocusSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_action_inverted_focus_surface
            "pseudoElevationTwoInvertedFauxContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_two_inverted_faux_content
            "marketingElevationAppInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_elevation_app_inverted_content
            "mapBorderBaseDefault" -> ColorResourceIds.ColorTokens.map_border_base_default
            "marketingElevationTwoBaseSurface" ->
                ColorResourceIds.ColorTokens.marketing_elevation_two_base_surface
            "componentMapMarkerBackgroundCheapestSelectedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_selected_content
            "marketingBorderBlackStatic" ->
                ColorResourceIds.ColorTokens.marketing_border_black_static
            "backgroundNeutralDefault" -> ColorResourceIds.ColorTokens.background_neutral_default
            "componentCalendarForegroundWeekday" ->
                ColorResourceIds.ColorTokens.component_calendar_foreground_weekday
            "subBrandHotelMarketingForegroundDisabledInverted" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_disabled_inverted
            "subBrandHotelMarketingBackgroundDisabledInvertedDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_disabled_inverted_default
            "externalBookingGeniusForegroundSecondary" ->
                ColorResourceIds.ColorTokens.external_booking_genius_foreground_secondary
            "marketingForegroundBlackStatic" ->
                ColorResourceIds.ColorTokens.marketing_foreground_black_static
            "marketingComponentMenuBackgroundInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_inverted_content
            "marketingElevationTwoBaseSurfaceAlt" ->
                ColorResourceIds.ColorTokens.marketing_elevation_two_base_surface_alt
            "componentCalendarBackgroundEventContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_event_content
            "subBrandHotelMarketingElevationAppInvertedSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_app_inverted_surface
            "componentMapMarkerBorderPath" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_path
            "subBrandHotelMarketingElevationSuperInvertedContentActionDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_inverted_content_action_default
            "marketingForegroundDisabledInverted" ->
                ColorResourceIds.ColorTokens.marketing_foreground_disabled_inverted
            "marketingComponentMenuRowForegroundActionBaseActivated" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_base_activated
            "illustrationBaseSkinShadowA" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_a
            "illustrationBaseSkinShadowB" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_b
            "illustrationBaseSkinShadowC" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_c
            "illustrationBaseSkinShadowD" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_d
            "illustrationBaseSkinShadowE" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_e
            "illustrationBaseSkinShadowF" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_f
            "illustrationBaseSkinShadowG" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_shadow_g
            "componentMapMarkerBackgroundUserSelectedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_selected_content
            "subBrandHotelMarketingBackgroundInputInvertedFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_inverted_focus
            "subBrandHotelMarketingBackgroundInputInvertedHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_inverted_hover
            "mapBackgroundActiveContent" ->
                ColorResourceIds.ColorTokens.map_background_active_content
            "mapBackgroundUserDefault" -> ColorResourceIds.ColorTokens.map_background_user_default
            "componentMapMarkerBackgroundBaseDefaultContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_default_content
            "marketingForegroundAccentBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_accent_base_default
            "marketingComponentMenuRowForegroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_foreground_action_base_default
            "pseudoElevationSuperContent" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_super_content
            "marketingBackgroundInputFormInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_inverted_focus
            "marketingBackgroundInputFormInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_inverted_hover
            "marketingBackgroundBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_base_focus
            "marketingBackgroundBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_background_base_hover
            "foregroundNavDefault" -> ColorResourceIds.ColorTokens.foreground_nav_default
            "marketingBackgroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_action_inverted_default
            "subBrandHotelForegroundBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_base_default
            "subBrandHotelMarketingBackgroundActionBaseFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_base_focus
            "subBrandHotelMarketingBackgroundActionBaseHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_base_hover
            "componentSideNavBackgroundActionDefaultContent" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_default_content
            "pseudoForegroundNeutralInvertedDefault" ->
                ColorResourceIds.ColorTokens.pseudo_foreground_neutral_inverted_default
            "marketingBackgroundActionAccentBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_action_accent_base_default
            "marketingComponentHeaderBackgroundInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_inverted_content
            "componentMapMarkerDotBasePressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_dot_base_pressed
            "marketingBackgroundAccentBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_background_accent_base_content
            "marketingComponentHeaderBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_base_content
            "externalBookingGeniusBackgroundContent" ->
                ColorResourceIds.ColorTokens.external_booking_genius_background_content
            "subBrandHotelMarketingBorderBaseHoverSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_base_hover_surface
            "chartExplorerDefault" -> ColorResourceIds.ColorTokens.chart_explorer_default
            "illustrationModeBase0" -> ColorResourceIds.ColorTokens.illustration_mode_base_0
            "illustrationModeBase1" -> ColorResourceIds.ColorTokens.illustration_mode_base_1
            "illustrationModeBase2" -> ColorResourceIds.ColorTokens.illustration_mode_base_2
            "illustrationModeBase3" -> ColorResourceIds.ColorTokens.illustration_mode_base_3
            "illustrationModeBase4" -> ColorResourceIds.ColorTokens.illustration_mode_base_4
            "illustrationModeBase5" -> ColorResourceIds.ColorTokens.illustration_mode_base_5
            "illustrationModeBase6" -> ColorResourceIds.ColorTokens.illustration_mode_base_6
            "illustrationModeBase7" -> ColorResourceIds.ColorTokens.illustration_mode_base_7
            "illustrationModeBase8" -> ColorResourceIds.ColorTokens.illustration_mode_base_8
            "illustrationModeBase9" -> ColorResourceIds.ColorTokens.illustration_mode_base_9
            "componentSideNavBackgroundActionFocus" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_focus
            "componentSideNavBackgroundActionHover" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_hover
            "backgroundNegativeFocus" -> ColorResourceIds.ColorTokens.background_negative_focus
            "backgroundNegativeHover" -> ColorResourceIds.ColorTokens.background_negative_hover
            "elevationThreeSurfaceAlt" -> ColorResourceIds.ColorTokens.elevation_three_surface_alt
            "pseudoBorderDefault" -> ColorResourceIds.ColorTokens.pseudo_border_default
            "componentMapMarkerBorderUserSelected" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_selected
            "foregroundAccentFocus" -> ColorResourceIds.ColorTokens.foreground_accent_focus
            "foregroundAccentHover" -> ColorResourceIds.ColorTokens.foreground_accent_hover
            "backgroundInputFocus" -> ColorResourceIds.ColorTokens.background_input_focus
            "backgroundInputHover" -> ColorResourceIds.ColorTokens.background_input_hover
            "subBrandHotelElevationOneSurfaceAlt" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_one_surface_alt
            "subBrandHotelMarketingElevationOneInvertedContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_one_inverted_content
            "subBrandHotelElevationSuperContentActionFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_super_content_action_focus
            "subBrandHotelElevationSuperContentActionHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_super_content_action_hover
            "pseudoBorderStrong" -> ColorResourceIds.ColorTokens.pseudo_border_strong
            "componentMapMarkerBorderCheapestPressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_cheapest_pressed
            "componentCalendarBackgroundActionRangePressed" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_range_pressed
            "subBrandHotelMarketingForegroundNeutralInvertedInactive" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_neutral_inverted_inactive
            "subBrandHotelMarketingBackgroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_action_base_default
            "pseudoElevationOneBaseSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_one_base_surface
            "backgroundAltPositiveContent" ->
                ColorResourceIds.ColorTokens.background_alt_positive_content
            "backgroundDisabledContent" ->
                ColorResourceIds.ColorTokens.background_disabled_content
            "componentHeaderBackgroundActionFocusContent" ->
                ColorResourceIds.ColorTokens.component_header_background_action_focus_content
            "elevationSuperContentSpecial" ->
                ColorResourceIds.ColorTokens.elevation_super_content_special
            "componentCalendarBackgroundActionStartSelected" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_start_selected
            "subBrandHotelChartOne" -> ColorResourceIds.ColorTokens.sub_brand_hotel_chart_one
            "subBrandHotelChartTwo" -> ColorResourceIds.ColorTokens.sub_brand_hotel_chart_two
            "borderStrong" -> ColorResourceIds.ColorTokens.border_strong
            "componentMapMarkerBackgroundBasePressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_pressed
            "marketingComponentHeaderForegroundActionBaseActivated" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_base_activated
            "illustrationBaseHairA" -> ColorResourceIds.ColorTokens.illustration_base_hair_a
            "illustrationBaseHairB" -> ColorResourceIds.ColorTokens.illustration_base_hair_b
            "illustrationBaseHairC" -> ColorResourceIds.ColorTokens.illustration_base_hair_c
            "illustrationBaseHairD" -> ColorResourceIds.ColorTokens.illustration_base_hair_d
            "illustrationBaseHairE" -> ColorResourceIds.ColorTokens.illustration_base_hair_e
            "illustrationBaseHairF" -> ColorResourceIds.ColorTokens.illustration_base_hair_f
            "illustrationBaseHairG" -> ColorResourceIds.ColorTokens.illustration_base_hair_g
            "mapBorderUserHover" -> ColorResourceIds.ColorTokens.map_border_user_hover
            "componentMapMarkerBorderUserFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_focus
            "componentMapMarkerBorderUserHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_hover
            "chartOne" -> ColorResourceIds.ColorTokens.chart_one
            "chartTwo" -> ColorResourceIds.ColorTokens.chart_two
            "componentCalendarBackgroundBaseHoverContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_base_hover_content
            "subBrandHotelMarketingForegroundActionBaseHoverSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_action_base_hover_surface
            "marketingBackgroundWhiteStaticDefault" ->
                ColorResourceIds.ColorTokens.marketing_background_white_static_default
            "marketingComponentHeaderForegroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_header_foreground_action_base_default
            "elevationScrimSurface" -> ColorResourceIds.ColorTokens.elevation_scrim_surface
            "elevationAppContent" -> ColorResourceIds.ColorTokens.elevation_app_content
            "foregroundWhiteStatic" -> ColorResourceIds.ColorTokens.foreground_white_static
            "componentCalendarForegroundNavigation" ->
                ColorResourceIds.ColorTokens.component_calendar_foreground_navigation
            "elevationSuperContentActionFocus" ->
                ColorResourceIds.ColorTokens.elevation_super_content_action_focus
            "elevationSuperContentActionHover" ->
                ColorResourceIds.ColorTokens.elevation_super_content_action_hover
            "marketingComponentMenuRowBackgroundInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_background_inverted_content
            "marketingComponentMenuBackgroundInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_inverted_default
            "subBrandHotelElevationSuperContentActionDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_super_content_action_default
            "marketingBackgroundAccentInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_accent_inverted_content
            "componentMapMarkerBackgroundBaseFocusContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_focus_content
            "componentCalendarBackgroundEventDefault" ->
                ColorResourceIds.ColorTokens.component_calendar_background_event_default
            "componentHeaderBorderDefault" ->
                ColorResourceIds.ColorTokens.component_header_border_default
            "subBrandHotelBackgroundAltBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_base_content
            "mapBackgroundCheapestHover" ->
                ColorResourceIds.ColorTokens.map_background_cheapest_hover
            "subBrandHotelMarketingForegroundNeutralBaseDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_neutral_base_default
            "marketingBackgroundInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_inverted_focus
            "marketingBackgroundInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_background_inverted_hover
            "subBrandHotelElevationAppContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_app_content
            "chartFive" -> ColorResourceIds.ColorTokens.chart_five
            "chartFour" -> ColorResourceIds.ColorTokens.chart_four
            "marketingComponentHeaderBackgroundActionBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_base_content
            "componentCalendarBorderDotted" ->
                ColorResourceIds.ColorTokens.component_calendar_border_dotted
            "componentMapMarkerBorderWhiteStatic" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_white_static
            "elevationThreeContent" -> ColorResourceIds.ColorTokens.elevation_three_content
            "mapBackgroundActiveDefault" ->
                ColorResourceIds.ColorTokens.map_background_active_default
            "backgroundAltNegativeContent" ->
                ColorResourceIds.ColorTokens.background_alt_negative_content
            "backgroundAltBaseContent" -> ColorResourceIds.ColorTokens.background_alt_base_content
            "marketingComponentMenuBackgroundActionInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_inverted_focus
            "marketingComponentMenuBackgroundActionInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_action_inverted_hover
            "marketingComponentHeaderBackgroundActionInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_action_inverted_content
            "subBrandHotelForegroundCalloutDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_callout_default
            "marketingForegroundActionInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_action_inverted_default
            "componentCalendarBorderHandle" ->
                ColorResourceIds.ColorTokens.component_calendar_border_handle
            "componentCalendarBackgroundBaseDefaultContent" ->
                ColorResourceIds.ColorTokens.component_calendar_background_base_default_content
            "componentHeaderBackgroundActionFocus" ->
                ColorResourceIds.ColorTokens.component_header_background_action_focus
            "backgroundInputContent" -> ColorResourceIds.ColorTokens.background_input_content
            "componentHeaderBackgroundActionHover" ->
                ColorResourceIds.ColorTokens.component_header_background_action_hover
            "marketingComponentHeaderBackgroundInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_inverted_default
            "componentMapMarkerBackgroundBaseViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_viewed
            "marketingComponentHeaderBackgroundBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_header_background_base_default
            "pseudoElevationTwoInvertedSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_two_inverted_surface
            "externalBookingGeniusBackgroundDefault" ->
                ColorResourceIds.ColorTokens.external_booking_genius_background_default
            "foregroundCalloutDefault" -> ColorResourceIds.ColorTokens.foreground_callout_default
            "componentMapMarkerBackgroundUserPressedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_pressed_content
            "subBrandHotelElevationSuperSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_super_surface
            "componentMapMarkerBackgroundCheapestFocus" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_focus
            "subBrandHotelBackgroundActionFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_action_focus
            "componentMapMarkerBackgroundCheapestHover" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_cheapest_hover
            "subBrandHotelBackgroundActionHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_action_hover
            "chartThree" -> ColorResourceIds.ColorTokens.chart_three
            "marketingBackgroundActionHighlightInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_inverted_focus
            "marketingBackgroundActionHighlightInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_inverted_hover
            "pseudoElevationTwoBaseSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_two_base_surface
            "marketingElevationAppBaseSurfaceAlt" ->
                ColorResourceIds.ColorTokens.marketing_elevation_app_base_surface_alt
            "componentHeaderBorderBottom" ->
                ColorResourceIds.ColorTokens.component_header_border_bottom
            "subBrandHotelBackgroundAltNeutral" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_neutral
            "componentCalendarBackgroundActionEndSelected" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_end_selected
            "subBrandHotelMarketingElevationSuperInvertedContentDefault" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_elevation_super_inverted_content_default
            "componentCalendarBackgroundActionRangeHover" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_range_hover
            "componentMapMarkerBackgroundUserViewedContent" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_user_viewed_content
            "subBrandHotelMarketingBorderInvertedFocusSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_border_inverted_focus_surface
            "elevationOneSurface" ->
                ColorResourceIds.ColorTokens.elevation_one_surface
            "subBrandHotelMarketingBackgroundInputBaseFocus" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_base_focus
            "subBrandHotelMarketingBackgroundInputBaseHover" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_base_hover
            "pseudoForegroundBrandInvertedDefault" ->
                ColorResourceIds.ColorTokens.pseudo_foreground_brand_inverted_default
            "componentMapMarkerBorderUserViewed" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_viewed
            "componentMapMarkerBorderUserPressed" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_user_pressed
            "marketingComponentMenuBackgroundBaseContent" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_background_base_content
            "componentCalendarBackgroundActionStartPressed" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_start_pressed
            "marketingBackgroundInputSearchBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_base_focus
            "marketingBackgroundInputSearchBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_background_input_search_base_hover
            "subBrandHotelElevationOneSurface" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_elevation_one_surface
            "marketingBorderInvertedError" ->
                ColorResourceIds.ColorTokens.marketing_border_inverted_error
            "marketingBorderInvertedFocus" ->
                ColorResourceIds.ColorTokens.marketing_border_inverted_focus
            "marketingBorderInvertedHover" ->
                ColorResourceIds.ColorTokens.marketing_border_inverted_hover
            "subBrandHotelForegroundBlackStatic" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_foreground_black_static
            "foregroundInputPlaceholder" ->
                ColorResourceIds.ColorTokens.foreground_input_placeholder
            "marketingBackgroundDisabledInvertedContent" ->
                ColorResourceIds.ColorTokens.marketing_background_disabled_inverted_content
            "backgroundDisabledDefault" -> ColorResourceIds.ColorTokens.background_disabled_default
            "foregroundBaseDefault" -> ColorResourceIds.ColorTokens.foreground_base_default
            "componentCalendarBackgroundBaseDisabled" ->
                ColorResourceIds.ColorTokens.component_calendar_background_base_disabled
            "marketingForegroundDisabledBase" ->
                ColorResourceIds.ColorTokens.marketing_foreground_disabled_base
            "componentSideNavBackgroundActionSelectedIcon" ->
                ColorResourceIds.ColorTokens.component_side_nav_background_action_selected_icon
            "marketingForegroundCalloutBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_callout_base_default
            "backgroundProgressEndDefault" ->
                ColorResourceIds.ColorTokens.background_progress_end_default
            "marketingElevationTwoInvertedSurface" ->
                ColorResourceIds.ColorTokens.marketing_elevation_two_inverted_surface
            "marketingBackgroundActionHighlightBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_base_focus
            "marketingBackgroundActionHighlightBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_background_action_highlight_base_hover
            "foregroundNeutralInactive" ->
                ColorResourceIds.ColorTokens.foreground_neutral_inactive
            "elevationTwoSurface" -> ColorResourceIds.ColorTokens.elevation_two_surface
            "externalLineBackgroundContent" ->
                ColorResourceIds.ColorTokens.external_line_background_content
            "mapBackgroundBaseHover" ->
                ColorResourceIds.ColorTokens.map_background_base_hover
            "subBrandHotelBorderStrong" -> ColorResourceIds.ColorTokens.sub_brand_hotel_border_strong
            "marketingForegroundPositiveInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_positive_inverted_default
            "componentMapMarkerBorderBaseDefault" ->
                ColorResourceIds.ColorTokens.component_map_marker_border_base_default
            "componentCalendarBackgroundActionStartHover" ->
                ColorResourceIds.ColorTokens.component_calendar_background_action_start_hover
            "subBrandHotelBackgroundAltCalloutContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_background_alt_callout_content
            "marketingForegroundActionBaseDefault" ->
                ColorResourceIds.ColorTokens.marketing_foreground_action_base_default
            "marketingBackgroundInputFormBaseFocus" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_base_focus
            "marketingBackgroundInputFormBaseHover" ->
                ColorResourceIds.ColorTokens.marketing_background_input_form_base_hover
            "subBrandHotelMarketingForegroundActionInvertedDefaultSurface" ->
            ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_foreground_action_inverted_default_surface
            "pseudoElevationAppInvertedSurface" ->
                ColorResourceIds.ColorTokens.pseudo_elevation_app_inverted_surface
            "componentMapMarkerBackgroundBaseDisabled" ->
                ColorResourceIds.ColorTokens.component_map_marker_background_base_disabled
            "marketingComponentMenuRowBackgroundInvertedDefault" ->
                ColorResourceIds.ColorTokens.marketing_component_menu_row_background_inverted_default
            "subBrandHotelMarketingBackgroundInputBaseContent" ->
                ColorResourceIds.ColorTokens.sub_brand_hotel_marketing_background_input_base_content
            "componentHeaderBackgroundActionSelectedContent" ->
                ColorResourceIds.ColorTokens.component_header_background_action_selected_content
            "foregroundSpecialDefault" -> ColorResourceIds.ColorTokens.foreground_special_default
            "shadowColor1" -> ColorResourceIds.ColorTokens.shadow_color1
            "shadowColor2" -> ColorResourceIds.ColorTokens.shadow_color2
            "shadowColor3" -> ColorResourceIds.ColorTokens.shadow_color3
            "shadowColor4" -> ColorResourceIds.ColorTokens.shadow_color4
            "illustrationModeInverted10" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_10
            "illustrationModeInverted11" ->
                ColorResourceIds.ColorTokens.illustration_mode_inverted_11
            "illustrationBaseSkinBaseA" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_a
            "illustrationBaseSkinBaseB" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_b
            "illustrationBaseSkinBaseC" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_c
            "illustrationBaseSkinBaseD" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_d
            "illustrationBaseSkinBaseE" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_e
            "illustrationBaseSkinBaseF" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_f
            "illustrationBaseSkinBaseG" ->
                ColorResourceIds.ColorTokens.illustration_base_skin_base_g
            "illustrationModeBase10" ->
                ColorResourceIds.ColorTokens.illustration_mode_base_10
            "illustrationModeBase11" ->
                ColorResourceIds.ColorTokens.illustration_mode_base_11
            "illustrationBase0F" -> ColorResourceIds.ColorTokens.illustration_base_0_f
            "illustrationBase0G" -> ColorResourceIds.ColorTokens.illustration_base_0_g
            "illustrationBase1A" -> ColorResourceIds.ColorTokens.illustration_base_1_a
            "illustrationBase1B" -> ColorResourceIds.ColorTokens.illustration_base_1_b
            "illustrationBase1C" -> ColorResourceIds.ColorTokens.illustration_base_1_c
            "illustrationBase1D" -> ColorResourceIds.ColorTokens.illustration_base_1_d
            "illustrationBase1E" -> ColorResourceIds.ColorTokens.illustration_base_1_e
            "illustrationBase1F" -> ColorResourceIds.ColorTokens.illustration_base_1_f
            "illustrationBase1G" -> ColorResourceIds.ColorTokens.illustration_base_1_g
            "illustrationBase2A" -> ColorResourceIds.ColorTokens.illustration_base_2_a
            "illustrationBase2B" -> ColorResourceIds.ColorTokens.illustration_base_2_b
            "illustrationBase2C" -> ColorResourceIds.ColorTokens.illustration_base_2_c
            "illustrationBase2D" -> ColorResourceIds.ColorTokens.illustration_base_2_d
            "illustrationBase2E" -> ColorResourceIds.ColorTokens.illustration_base_2_e
            "illustrationBase2F" -> ColorResourceIds.ColorTokens.illustration_base_2_f
            "illustrationBase2G" -> ColorResourceIds.ColorTokens.illustration_base_2_g
            "illustrationBase3A" -> ColorResourceIds.ColorTokens.illustration_base_3_a
            "illustrationBase3B" -> ColorResourceIds.ColorTokens.illustration_base_3_b
            "illustrationBase3C" -> ColorResourceIds.ColorTokens.illustration_base_3_c
            "illustrationBase3D" -> ColorResourceIds.ColorTokens.illustration_base_3_d
            "illustrationBase3E" -> ColorResourceIds.ColorTokens.illustration_base_3_e
            "illustrationBase3F" -> ColorResourceIds.ColorTokens.illustration_base_3_f
            "illustrationBase3G" -> ColorResourceIds.ColorTokens.illustration_base_3_g
            "illustrationBase4A" -> ColorResourceIds.ColorTokens.illustration_base_4_a
            "illustrationBase4B" -> ColorResourceIds.ColorTokens.illustration_base_4_b
            "illustrationBase4C" -> ColorResourceIds.ColorTokens.illustration_base_4_c
            "illustrationBase4D" -> ColorResourceIds.ColorTokens.illustration_base_4_d
            "illustrationBase4E" -> ColorResourceIds.ColorTokens.illustration_base_4_e
            "illustrationBase4F" -> ColorResourceIds.ColorTokens.illustration_base_4_f
            "illustrationBase4G" -> ColorResourceIds.ColorTokens.illustration_base_4_g
            else -> null
        }
    }
}
