package com.pelratra.android;
import java.util.HashMap;

/**
 * The part shown here holds only a table from layout tag strings to layout resource ids. The table
 * lives in a private static nested class rather than in this class. The JVM initializes a nested
 * class only on first use of one of its static members, so the 427 puts below run then, not when
 * this class loads.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * The static block runs once, under the JVM's class-initialization lock, and finishes before any
   * code outside can read layoutIds. Any thread that reads the map afterwards therefore sees every
   * entry. No code shown here writes to the map after that block. It is still a plain, modifiable
   * HashMap, so that holds only as long as nothing else calls put or remove on it.
   */
  private static class LayoutIdLookup {

    // Maps a layout tag ("<resource folder>/<layout name>_0") to its layout resource id.
    static final HashMap<String, Integer> layoutIds = new HashMap<>(427);

    static {
      // Each key is the folder name, a slash, the layout file name, then "_0". The lookup string
      // has to match that exactly, including the folder qualifiers and the suffix. A near miss
      // does not fall back to another entry, because HashMap.get returns null for any key that is
      // absent. Every key in this block is distinct. If two puts used the same key, the later one
      // would silently replace the earlier one. The order of the puts has no effect on lookups.
      layoutIds.put("layout/account_account_fragment_0", R.layout.account_account_fragment);
      layoutIds.put("layout/account_account_pwc_fragment_0", R.layout.account_account_pwc_fragment);
      layoutIds.put("layout/account_account_pwc_travel_arranger_add_fragment_0", R.layout.account_account_pwc_travel_arranger_add_fragment);
      layoutIds.put("layout/account_account_pwc_travel_arranger_delete_fragment_0", R.layout.account_account_pwc_travel_arranger_delete_fragment);
      layoutIds.put("layout/account_account_pwc_travel_arranger_item_0", R.layout.account_account_pwc_travel_arranger_item);
      layoutIds.put("layout/account_account_pwc_travel_arranger_item_borderless_0", R.layout.account_account_pwc_travel_arranger_item_borderless);
      layoutIds.put("layout/account_account_pwc_travel_arranger_item_with_border_0", R.layout.account_account_pwc_travel_arranger_item_with_border);
      layoutIds.put("layout/account_trips_settings_contents_0", R.layout.account_trips_settings_contents);
      layoutIds.put("layout/account_trips_settings_fragment_0", R.layout.account_trips_settings_fragment);
      layoutIds.put("layout/account_trips_settings_list_email_sync_enrolled_layout_0", R.layout.account_trips_settings_list_email_sync_enrolled_layout);
      layoutIds.put("layout/account_trips_settings_list_email_sync_enrolled_layout_sync_email_0", R.layout.account_trips_settings_list_email_sync_enrolled_layout_sync_email);
      layoutIds.put("layout/account_trips_settings_list_email_sync_layout_0", R.layout.account_trips_settings_list_email_sync_layout);
      layoutIds.put("layout/account_trips_settings_list_email_sync_not_enrolled_layout_0", R.layout.account_trips_settings_list_email_sync_not_enrolled_layout);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_0", R.layout.account_trips_settings_pwc_auto_share);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_add_edit_fragment_0", R.layout.account_trips_settings_pwc_auto_share_add_edit_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_delete_fragment_0", R.layout.account_trips_settings_pwc_auto_share_delete_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_item_0", R.layout.account_trips_settings_pwc_auto_share_item);
      layoutIds.put("layout/account_trips_settings_pwc_calendar_feed_0", R.layout.account_trips_settings_pwc_calendar_feed);
      layoutIds.put("layout/account_trips_settings_pwc_fragment_0", R.layout.account_trips_settings_pwc_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_shared_with_you_0", R.layout.account_trips_settings_pwc_shared_with_you);
      layoutIds.put("layout/account_trips_settings_pwc_shared_with_you_item_0", R.layout.account_trips_settings_pwc_shared_with_you_item);
      layoutIds.put("layout/account_trips_settings_pwc_sync_0", R.layout.account_trips_settings_pwc_sync);
      layoutIds.put("layout/account_trips_settings_pwc_sync_delete_fragment_0", R.layout.account_trips_settings_pwc_sync_delete_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_sync_item_0", R.layout.account_trips_settings_pwc_sync_item);
      layoutIds.put("layout/activity_date_selector_0", R.layout.activity_date_selector);
      layoutIds.put("layout/add_edit_place_activity_0", R.layout.add_edit_place_activity);
      layoutIds.put("layout/add_edit_place_fragment_0", R.layout.add_edit_place_fragment);
      layoutIds.put("layout/airline_policies_view_0", R.layout.airline_policies_view);
      layoutIds.put("layout/airline_policies_view_revamp_0", R.layout.airline_policies_view_revamp);
      layoutIds.put("layout/airline_policy_item_view_0", R.layout.airline_policy_item_view);
      layoutIds.put("layout/airline_policy_item_view_revamp_0", R.layout.airline_policy_item_view_revamp);
      layoutIds.put("layout/airline_policy_view_0", R.layout.airline_policy_view);
      layoutIds.put("layout/airline_policy_view_revamp_0", R.layout.airline_policy_view_revamp);
      layoutIds.put("layout/airlines_fragment_0", R.layout.airlines_fragment);
      layoutIds.put("layout/airports_fragment_0", R.layout.airports_fragment);
      layoutIds.put("layout/avoid_airline_adapter_item_0", R.layout.avoid_airline_adapter_item);
      layoutIds.put("layout/avoided_booking_provider_adapter_item_0", R.layout.avoided_booking_provider_adapter_item);
      layoutIds.put("layout/avoided_hotel_chain_adapter_item_0", R.layout.avoided_hotel_chain_adapter_item);
      layoutIds.put("layout/baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter_0", R.layout.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter);
      layoutIds.put("layout/baggage_info_section_0", R.layout.baggage_info_section);
      layoutIds.put("layout/baggage_info_section_feature_row_0", R.layout.baggage_info_section_feature_row);
      layoutIds.put("layout/booking_site_adapter_item_0", R.layout.booking_site_adapter_item);
      layoutIds.put("layout/booking_sites_fragment_0", R.layout.booking_sites_fragment);
      layoutIds.put("layout/branded_fares_page_revamp_0", R.layout.branded_fares_page_revamp);
      // This key uses the "layout-land" folder and maps to the same R.layout constant as the plain
      // "layout" key above it. Android gives all qualified folder variants of one layout file a
      // single resource id. The folder prefix only makes the tag different, so each variant needs
      // its own key even though the values are equal. If a new qualified folder is added for any
      // layout, it needs its own line here, or a lookup for its tag returns null.
      layoutIds.put("layout-land/branded_fares_page_revamp_0", R.layout.branded_fares_page_revamp);
      // Each key repeats the resource name letter for letter, and the value names the same
      // R.layout constant. Renaming a layout file means changing both the key string and the
      // constant on its line. If only the constant changes, compilation still succeeds, but
      // lookups for the new tag return null.
      layoutIds.put("layout/car_detaills_agency_rating_category_item_0", R.layout.car_detaills_agency_rating_category_item);
      layoutIds.put("layout/car_details_agency_rating_breakdown_bottomsheet_0", R.layout.car_details_agency_rating_breakdown_bottomsheet);
      layoutIds.put("layout/car_search_form_fragment_0", R.layout.car_search_form_fragment);
      layoutIds.put("layout/car_search_form_fragment_embedded_0", R.layout.car_search_form_fragment_embedded);
      layoutIds.put("layout/car_special_rate_0", R.layout.car_special_rate);
      layoutIds.put("layout/change_display_name_activity_0", R.layout.change_display_name_activity);
      layoutIds.put("layout/change_name_activity_names_0", R.layout.change_name_activity_names);
      // The ko, ja and zh folders each get their own key for change_name_activity_names. All three
      // keys and the plain "layout" key resolve to one resource id. Adding a fourth language
      // folder for this layout needs a fourth line of the same form.
      layoutIds.put("layout-ko/change_name_activity_names_0", R.layout.change_name_activity_names);
      layoutIds.put("layout-ja/change_name_activity_names_0", R.layout.change_name_activity_names);
      layoutIds.put("layout-zh/change_name_activity_names_0", R.layout.change_name_activity_names);
      // change_name_activity_names_cjk is a separate layout file with its own resource id. It is
      // not a qualified variant of change_name_activity_names, so its key uses the plain "layout"
      // folder.
      layoutIds.put("layout/change_name_activity_names_cjk_0", R.layout.change_name_activity_names_cjk);
      layoutIds.put("layout/change_name_fragment_0", R.layout.change_name_fragment);
      layoutIds.put("layout/compound_subscription_child_view_layout_0", R.layout.compound_subscription_child_view_layout);
      layoutIds.put("layout/compound_subscription_view_layout_0", R.layout.compound_subscription_view_layout);
      layoutIds.put("layout/currencies_fragment_0", R.layout.currencies_fragment);
      layoutIds.put("layout/currencies_header_0", R.layout.currencies_header);
      layoutIds.put("layout/currencies_item_0", R.layout.currencies_item);
      layoutIds.put("layout/custom_toolbar_search_hotel_results_activity_0", R.layout.custom_toolbar_search_hotel_results_activity);
      layoutIds.put("layout/data_sharing_fragment_0", R.layout.data_sharing_fragment);
      layoutIds.put("layout/delete_account_confirmation_fragment_0", R.layout.delete_account_confirmation_fragment);
      layoutIds.put("layout/delete_account_fragment_0", R.layout.delete_account_fragment);
      layoutIds.put("layout/delete_phone_number_bottom_sheet_0", R.layout.delete_phone_number_bottom_sheet);
      layoutIds.put("layout/details_private_deals_banner_0", R.layout.details_private_deals_banner);
      layoutIds.put("layout/dialog_pqs_badge_description_0", R.layout.dialog_pqs_badge_description);
      layoutIds.put("layout/do_not_sell_my_information_fragment_0", R.layout.do_not_sell_my_information_fragment);
      layoutIds.put("layout/driver_age_bottom_sheet_0", R.layout.driver_age_bottom_sheet);
      layoutIds.put("layout/enter_email_fragment_0", R.layout.enter_email_fragment);
      layoutIds.put("layout/enter_password_fragment_0", R.layout.enter_password_fragment);
      layoutIds.put("layout/enter_phone_number_fragment_0", R.layout.enter_phone_number_fragment);
      layoutIds.put("layout/explore_airport_list_item_content_0", R.layout.explore_airport_list_item_content);
      layoutIds.put("layout/explore_country_destinations_fragment_0", R.layout.explore_country_destinations_fragment);
      layoutIds.put("layout/explore_covid_info_layout_0", R.layout.explore_covid_info_layout);
      layoutIds.put("layout/explore_covid_info_list_item_0", R.layout.explore_covid_info_list_item);
      layoutIds.put("layout/explore_destination_adapter_item_0", R.layout.explore_destination_adapter_item);
      layoutIds.put("layout/explore_destinations_adapter_item_0", R.layout.explore_destinations_adapter_item);
      layoutIds.put("layout/explore_destinations_title_adapter_item_0", R.layout.explore_destinations_title_adapter_item);
      layoutIds.put("layout/explore_details_bar_chart_item_0", R.layout.explore_details_bar_chart_item);
      layoutIds.put("layout/explore_details_bar_chart_line_0", R.layout.explore_details_bar_chart_line);
      layoutIds.put("layout/explore_details_bar_chart_line_title_0", R.layout.explore_details_bar_chart_line_title);
      layoutIds.put("layout/explore_discovery_card_adapter_item_0", R.layout.explore_discovery_card_adapter_item);
      layoutIds.put("layout/explore_horizontal_dates_filter_0", R.layout.explore_horizontal_dates_filter);
      layoutIds.put("layout/explore_horizontal_distance_filter_0", R.layout.explore_horizontal_distance_filter);
      layoutIds.put("layout/explore_horizontal_empty_space_adapter_item_0", R.layout.explore_horizontal_empty_space_adapter_item);
      layoutIds.put("layout/explore_horizontal_filter_view_0", R.layout.explore_horizontal_filter_view);
      layoutIds.put("layout/explore_horizontal_filters_fragment_0", R.layout.explore_horizontal_filters_fragment);
      // Here too the key spelling follows the layout file name exactly. The string must keep
      // matching the resource name, whatever the spelling.
      layoutIds.put("layout/explore_horizontal_filters_themes_adataper_item_0", R.layout.explore_horizontal_filters_themes_adataper_item);
      layoutIds.put("layout/explore_horizontal_price_filter_0", R.layout.explore_horizontal_price_filter);
      layoutIds.put("layout/explore_horizontal_themes_filter_0", R.layout.explore_horizontal_themes_filter);
      layoutIds.put("layout/explore_list_view_fragment_0", R.layout.explore_list_view_fragment);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_0", R.layout.explore_map_bottom_sheet_cheapest_dates);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_chart_0", R.layout.explore_map_bottom_sheet_cheapest_dates_chart);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_chart_item_0", R.layout.explore_map_bottom_sheet_cheapest_dates_chart_item);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_item_0", R.layout.explore_map_bottom_sheet_cheapest_dates_item);
      // The "layout-night" key appears before the plain one here, and in the next pair it appears
      // after. HashMap lookups do not depend on insertion order, so either arrangement gives the
      // same result. Both keys map to the same id.
      layoutIds.put("layout-night/explore_map_bottom_sheet_cheapest_dates_month_filter_0", R.layout.explore_map_bottom_sheet_cheapest_dates_month_filter);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_month_filter_0", R.layout.explore_map_bottom_sheet_cheapest_dates_month_filter);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_sorting_0", R.layout.explore_map_bottom_sheet_cheapest_dates_sorting);
      layoutIds.put("layout-night/explore_map_bottom_sheet_cheapest_dates_sorting_0", R.layout.explore_map_bottom_sheet_cheapest_dates_sorting);
      layoutIds.put("layout/explore_map_bottom_sheet_city_image_gallery_0", R.layout.explore_map_bottom_sheet_city_image_gallery);
      layoutIds.put("layout/explore_map_bottom_sheet_hotel_0", R.layout.explore_map_bottom_sheet_hotel);
      layoutIds.put("layout/explore_map_bottom_sheet_hotel_space_0", R.layout.explore_map_bottom_sheet_hotel_space);
      layoutIds.put("layout/explore_map_bottom_sheet_hotels_0", R.layout.explore_map_bottom_sheet_hotels);
      layoutIds.put("layout/explore_map_bottom_sheet_price_alert_0", R.layout.explore_map_bottom_sheet_price_alert);
      layoutIds.put("layout/explore_map_bottom_sheet_view_0", R.layout.explore_map_bottom_sheet_view);
      layoutIds.put("layout/explore_map_bottom_sheet_weather_0", R.layout.explore_map_bottom_sheet_weather);
      layoutIds.put("layout/explore_map_fragment_0", R.layout.explore_map_fragment);
      layoutIds.put("layout/explore_map_legend_bottom_sheet_0", R.layout.explore_map_legend_bottom_sheet);
      layoutIds.put("layout/explore_map_legend_list_item_0", R.layout.explore_map_legend_list_item);
      layoutIds.put("layout/explore_price_change_layout_0", R.layout.explore_price_change_layout);
      layoutIds.put("layout/explore_price_disclaimer_adapter_item_0", R.layout.explore_price_disclaimer_adapter_item);
      layoutIds.put("layout/explore_schedule_info_layout_0", R.layout.explore_schedule_info_layout);
      layoutIds.put("layout/explore_upcoming_departures_layout_0", R.layout.explore_upcoming_departures_layout);
      layoutIds.put("layout/explore_upcoming_departures_list_item_0", R.layout.explore_upcoming_departures_list_item);
      layoutIds.put("layout/explore_vertical_empty_space_adapter_item_0", R.layout.explore_vertical_empty_space_adapter_item);
      layoutIds.put("layout/fare_option_accordion_0", R.layout.fare_option_accordion);
      layoutIds.put("layout/fare_option_section_0", R.layout.fare_option_section);
      layoutIds.put("layout/fare_option_section_feature_row_0", R.layout.fare_option_section_feature_row);
      layoutIds.put("layout/flight_leg_container_revamp_view_0", R.layout.flight_leg_container_revamp_view);
      layoutIds.put("layout/flight_provider_badge_adapter_item_0", R.layout.flight_provider_badge_adapter_item);
      layoutIds.put("layout/flight_search_embedded_params_0", R.layout.flight_search_embedded_params);
      layoutIds.put("layout/flight_search_form_fragment_0", R.layout.flight_search_form_fragment);
      layoutIds.put("layout/flight_search_form_fragment_embedded_0", R.layout.flight_search_form_fragment_embedded);
      layoutIds.put("layout/flight_search_params_0", R.layout.flight_search_params);
      // The combined qualifier "layout-sw533dp-land" is one folder name, and the key carries it
      // exactly as written. A tag produced from "layout-land" or "layout-sw533dp" alone would not
      // match this entry.
      layoutIds.put("layout-sw533dp-land/flight_search_results_navigation_buttons_0", R.layout.flight_search_results_navigation_buttons);
      layoutIds.put("layout/flight_search_results_navigation_buttons_0", R.layout.flight_search_results_navigation_buttons);
      layoutIds.put("layout/flights_filters_stops_view_0", R.layout.flights_filters_stops_view);
      layoutIds.put("layout/flights_horizontal_filter_bottom_sheet_0", R.layout.flights_horizontal_filter_bottom_sheet);
      layoutIds.put("layout/flights_horizontal_filter_buttons_0", R.layout.flights_horizontal_filter_buttons);
      layoutIds.put("layout/flights_horizontal_filter_sort_bottom_sheet_0", R.layout.flights_horizontal_filter_sort_bottom_sheet);
      layoutIds.put("layout/flights_horizontal_filter_stops_bottom_sheet_0", R.layout.flights_horizontal_filter_stops_bottom_sheet);
      layoutIds.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      layoutIds.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      layoutIds.put("layout/fragment_stay_deals_0", R.layout.fragment_stay_deals);
      layoutIds.put("layout/front_door_bags_bottom_sheet_0", R.layout.front_door_bags_bottom_sheet);
      layoutIds.put("layout/front_door_cabin_class_bottom_sheet_0", R.layout.front_door_cabin_class_bottom_sheet);
      layoutIds.put("layout/front_door_car_type_option_0", R.layout.front_door_car_type_option);
      layoutIds.put("layout/front_door_car_type_options_bottom_sheet_0", R.layout.front_door_car_type_options_bottom_sheet);
      layoutIds.put("layout/front_door_explore_discovery_0", R.layout.front_door_explore_discovery);
      layoutIds.put("layout/front_door_fare_type_bottom_sheet_0", R.layout.front_door_fare_type_bottom_sheet);
      layoutIds.put("layout/front_door_feature_announcement_0", R.layout.front_door_feature_announcement);
      // The sw533dp folder variant of front_door_feature_announcement shares its id with the plain
      // layout. It differs only in the folder part of the key.
      layoutIds.put("layout-sw533dp/front_door_feature_announcement_0", R.layout.front_door_feature_announcement);
      layoutIds.put("layout/front_door_feature_announcement_item_0", R.layout.front_door_feature_announcement_item);
      // Only the item layout has a "layout-land" entry. The container on the two lines above has a
      // sw533dp variant instead. The qualifiers are listed per file, not per feature.
      layoutIds.put("layout-land/front_door_feature_announcement_item_0", R.layout.front_door_feature_announcement_item);
      layoutIds.put("layout/front_door_flight_transportation_type_bottom_sheet_0", R.layout.front_door_flight_transportation_type_bottom_sheet);
      layoutIds.put("layout/front_door_flight_transportation_type_option_0", R.layout.front_door_flight_transportation_type_option);
      layoutIds.put("layout/front_door_fragment_0", R.layout.front_door_fragment);
      layoutIds.put("layout/front_door_guests_bottom_sheet_0", R.layout.front_door_guests_bottom_sheet);
      layoutIds.put("layout/front_door_guests_child_age_view_0", R.layout.front_door_guests_child_age_view);
      layoutIds.put("layout/front_door_hero_image_0", R.layout.front_door_hero_image);
      layoutIds.put("layout/front_door_property_type_option_0", R.layout.front_door_property_type_option);
      layoutIds.put("layout/front_door_property_type_options_bottom_sheet_0", R.layout.front_door_property_type_options_bottom_sheet);
      layoutIds.put("layout/front_door_ptc_view_0", R.layout.front_door_ptc_view);
      layoutIds.put("layout/front_door_recent_searches_0", R.layout.front_door_recent_searches);
      layoutIds.put("layout/front_door_recent_searches_item_0", R.layout.front_door_recent_searches_item);
      layoutIds.put("layout/front_door_start_logo_0", R.layout.front_door_start_logo);
      layoutIds.put("layout/front_door_stops_bottom_sheet_0", R.layout.front_door_stops_bottom_sheet);
      layoutIds.put("layout/front_door_travel_tool_item_view_0", R.layout.front_door_travel_tool_item_view);
      layoutIds.put("layout/front_door_travel_tools_promo_0", R.layout.front_door_travel_tools_promo);
      layoutIds.put("layout/front_door_travelers_bottom_sheet_0", R.layout.front_door_travelers_bottom_sheet);
      layoutIds.put("layout/front_door_trips_0", R.layout.front_door_trips);
      layoutIds.put("layout/front_door_trips_adapter_item_0", R.layout.front_door_trips_adapter_item);
      layoutIds.put("layout/ground_transfer_search_form_fragment_0", R.layout.ground_transfer_search_form_fragment);
      layoutIds.put("layout/ground_transportation_travelers_bottom_sheet_0", R.layout.ground_transportation_travelers_bottom_sheet);
      layoutIds.put("layout/help_and_feedback_activity_0", R.layout.help_and_feedback_activity);
      layoutIds.put("layout/horizontal_filter_sort_item_0", R.layout.horizontal_filter_sort_item);
      layoutIds.put("layout/horizontal_filter_stop_item_0", R.layout.horizontal_filter_stop_item);
      layoutIds.put("layout/hotel_chains_fragment_0", R.layout.hotel_chains_fragment);
      layoutIds.put("layout/hotel_details_location_nearby_landmark_0", R.layout.hotel_details_location_nearby_landmark);
      layoutIds.put("layout/hotel_details_member_rate_0", R.layout.hotel_details_member_rate);
      layoutIds.put("layout/hotel_details_member_rate_dialog_0", R.layout.hotel_details_member_rate_dialog);
      layoutIds.put("layout/hotel_details_member_rates_0", R.layout.hotel_details_member_rates);
      layoutIds.put("layout/hotel_details_nearby_bottom_sheet_0", R.layout.hotel_details_nearby_bottom_sheet);
      layoutIds.put("layout/hotel_details_nearby_landmarks_0", R.layout.hotel_details_nearby_landmarks);
      layoutIds.put("layout/hotel_details_price_alert_toggle_0", R.layout.hotel_details_price_alert_toggle);
      layoutIds.put("layout/hotel_details_review_details_0", R.layout.hotel_details_review_details);
      layoutIds.put("layout/hotel_details_rooms_details_0", R.layout.hotel_details_rooms_details);
      layoutIds.put("layout/hotel_details_sleeping_arrangement_space_0", R.layout.hotel_details_sleeping_arrangement_space);
      layoutIds.put("layout/hotel_details_sleeping_arrangements_0", R.layout.hotel_details_sleeping_arrangements);
      layoutIds.put("layout/hotel_details_sleeping_bed_arrangement_0", R.layout.hotel_details_sleeping_bed_arrangement);
      layoutIds.put("layout/hotel_details_sleeping_bed_icon_0", R.layout.hotel_details_sleeping_bed_icon);
      layoutIds.put("layout/hotel_photo_full_page_fragment_0", R.layout.hotel_photo_full_page_fragment);
      layoutIds.put("layout/hotel_preferred_badge_0", R.layout.hotel_preferred_badge);
      layoutIds.put("layout/hotel_property_type_badge_0", R.layout.hotel_property_type_badge);
      layoutIds.put("layout/hotel_search_form_fragment_0", R.layout.hotel_search_form_fragment);
      layoutIds.put("layout/hotel_search_form_fragment_embedded_0", R.layout.hotel_search_form_fragment_embedded);
      layoutIds.put("layout/hotel_search_results_map_fragment_0", R.layout.hotel_search_results_map_fragment);
      layoutIds.put("layout/hotelsearch_details_photos_fragment_0", R.layout.hotelsearch_details_photos_fragment);
      layoutIds.put("layout/layout_calendar_color_coded_legends_0", R.layout.layout_calendar_color_coded_legends);
      layoutIds.put("layout/layout_calendar_legacy_color_coded_legends_0", R.layout.layout_calendar_legacy_color_coded_legends);
      layoutIds.put("layout/layout_calendar_options_flex_hours_0", R.layout.layout_calendar_options_flex_hours);
      layoutIds.put("layout/layout_calendar_options_packages_flex_options_0", R.layout.layout_calendar_options_packages_flex_options);
      layoutIds.put("layout/layout_calendar_options_time_range_selector_0", R.layout.layout_calendar_options_time_range_selector);
      layoutIds.put("layout/layout_calendar_options_time_selector_0", R.layout.layout_calendar_options_time_selector);
      layoutIds.put("layout/layout_calendar_weekdays_0", R.layout.layout_calendar_weekdays);
      layoutIds.put("layout/layout_hotel_deals_cash_back_item_0", R.layout.layout_hotel_deals_cash_back_item);
      layoutIds.put("layout/layout_hotel_deals_disclaimer_0", R.layout.layout_hotel_deals_disclaimer);
      layoutIds.put("layout/layout_hotel_deals_discount_promo_item_0", R.layout.layout_hotel_deals_discount_promo_item);
      layoutIds.put("layout/layout_hotel_deals_french_disclaimer_0", R.layout.layout_hotel_deals_french_disclaimer);
      layoutIds.put("layout/layout_hotel_deals_no_results_0", R.layout.layout_hotel_deals_no_results);
      layoutIds.put("layout/layout_hotel_deals_room_0", R.layout.layout_hotel_deals_room);
      layoutIds.put("layout/layout_hotel_secret_deals_room_pv_improvement_0", R.layout.layout_hotel_secret_deals_room_pv_improvement);
      layoutIds.put("layout/layout_hotel_summary_navigation_0", R.layout.layout_hotel_summary_navigation);
      layoutIds.put("layout/layout_room_details_0", R.layout.layout_room_details);
      layoutIds.put("layout/layout_room_details_pwc_0", R.layout.layout_room_details_pwc);
      layoutIds.put("layout/layout_subscriptions_list_0", R.layout.layout_subscriptions_list);
      layoutIds.put("layout/login_signup_activity_0", R.layout.login_signup_activity);
      layoutIds.put("layout/magic_code_confirmation_fragment_0", R.layout.magic_code_confirmation_fragment);
      layoutIds.put("layout/nearby_hotel_item_price_0", R.layout.nearby_hotel_item_price);
      layoutIds.put("layout/nearby_hotel_item_price_pv_0", R.layout.nearby_hotel_item_price_pv);
      layoutIds.put("layout/no_matching_adapter_item_0", R.layout.no_matching_adapter_item);
      layoutIds.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      layoutIds.put("layout/notifications_fragment_pwc_0", R.layout.notifications_fragment_pwc);
      layoutIds.put("layout/notifications_push_list_item_0", R.layout.notifications_push_list_item);
      layoutIds.put("layout/package_search_form_fragment_0", R.layout.package_search_form_fragment);
      layoutIds.put("layout/package_travelers_bottom_sheet_0", R.layout.package_travelers_bottom_sheet);
      layoutIds.put("layout/payment_methods_adapter_item_0", R.layout.payment_methods_adapter_item);
      layoutIds.put("layout/payment_methods_fragment_0", R.layout.payment_methods_fragment);
      layoutIds.put("layout/phone_confirmation_fragment_0", R.layout.phone_confirmation_fragment);
      layoutIds.put("layout/photo_adapter_item_0", R.layout.photo_adapter_item);
      layoutIds.put("layout/photo_adapter_tag_item_0", R.layout.photo_adapter_tag_item);
      layoutIds.put("layout/place_adapter_item_0", R.layout.place_adapter_item);
      layoutIds.put("layout/places_fragment_0", R.layout.places_fragment);
      layoutIds.put("layout/preferences_fragment_0", R.layout.preferences_fragment);
      layoutIds.put("layout/preferred_airline_adapter_item_0", R.layout.preferred_airline_adapter_item);
      layoutIds.put("layout/preferred_booking_provider_adapter_item_0", R.layout.preferred_booking_provider_adapter_item);
      layoutIds.put("layout/preferred_hotel_chain_adapter_item_0", R.layout.preferred_hotel_chain_adapter_item);
      layoutIds.put("layout/price_alert_onboarding_bottom_sheet_0", R.layout.price_alert_onboarding_bottom_sheet);
      layoutIds.put("layout/price_alerts_strong_optin_dialog_0", R.layout.price_alerts_strong_optin_dialog);
      layoutIds.put("layout/price_check_onboarding_card_0", R.layout.price_check_onboarding_card);
      layoutIds.put("layout/pricealert_addalert_car_fragment_0", R.layout.pricealert_addalert_car_fragment);
      layoutIds.put("layout/pricealert_listitem_carsearch_0", R.layout.pricealert_listitem_carsearch);
      layoutIds.put("layout/pricealert_listitem_create_alert_0", R.layout.pricealert_listitem_create_alert);
      layoutIds.put("layout/pricealert_listitem_deletesearch_0", R.layout.pricealert_listitem_deletesearch);
      layoutIds.put("layout/pricealert_listitem_empty_0", R.layout.pricealert_listitem_empty);
      layoutIds.put("layout/pricealert_listitem_error_0", R.layout.pricealert_listitem_error);
      layoutIds.put("layout/pricealert_listitem_flightsearch_exactdates_0", R.layout.pricealert_listitem_flightsearch_exactdates);
      layoutIds.put("layout/pricealert_listitem_flightsearch_lftc_0", R.layout.pricealert_listitem_flightsearch_lftc);
      layoutIds.put("layout/pricealert_listitem_flightsearch_lowestfares_0", R.layout.pricealert_listitem_flightsearch_lowestfares);
      layoutIds.put("layout/pricealert_listitem_flightsearch_topcities_0", R.layout.pricealert_listitem_flightsearch_topcities);
      layoutIds.put("layout/pricealert_listitem_hotelsearch_0", R.layout.pricealert_listitem_hotelsearch);
      layoutIds.put("layout/pricealert_listitem_more_less_0", R.layout.pricealert_listitem_more_less);
      layoutIds.put("layout/pricealert_listitem_savedcar_0", R.layout.pricealert_listitem_savedcar);
      layoutIds.put("layout/pricealert_listitem_savedflight_0", R.layout.pricealert_listitem_savedflight);
      layoutIds.put("layout/pricealert_listitem_savedflight_leg_0", R.layout.pricealert_listitem_savedflight_leg);
      // The sw360dp variant of pricealert_listitem_savedflight_leg resolves to the same id as the
      // plain entry above it.
      layoutIds.put("layout-sw360dp/pricealert_listitem_savedflight_leg_0", R.layout.pricealert_listitem_savedflight_leg);
      layoutIds.put("layout/pricealert_listitem_savedhotel_0", R.layout.pricealert_listitem_savedhotel);
      layoutIds.put("layout/profile_admin_section_0", R.layout.profile_admin_section);
      layoutIds.put("layout/profile_features_section_0", R.layout.profile_features_section);
      layoutIds.put("layout/profile_fragment_0", R.layout.profile_fragment);
      layoutIds.put("layout/profile_info_section_0", R.layout.profile_info_section);
      layoutIds.put("layout/profile_logout_section_0", R.layout.profile_logout_section);
      layoutIds.put("layout/profile_personal_details_section_0", R.layout.profile_personal_details_section);
      layoutIds.put("layout/profile_picture_view_0", R.layout.profile_picture_view);
      layoutIds.put("layout/profile_settings_section_0", R.layout.profile_settings_section);
      layoutIds.put("layout/profile_signin_section_0", R.layout.profile_signin_section);
      layoutIds.put("layout/profile_split_item_0", R.layout.profile_split_item);
      layoutIds.put("layout/provider_redirect_overlay_0", R.layout.provider_redirect_overlay);
      // provider_redirect_overlay has a plain key and a sw533dp key. Both map to one id.
      layoutIds.put("layout-sw533dp/provider_redirect_overlay_0", R.layout.provider_redirect_overlay);
      layoutIds.put("layout/push_authorization_fragment_0", R.layout.push_authorization_fragment);
      // push_authorization_fragment has a plain key and a land key. Both map to one id.
      layoutIds.put("layout-land/push_authorization_fragment_0", R.layout.push_authorization_fragment);
      layoutIds.put("layout/push_authorization_subscription_list_item_0", R.layout.push_authorization_subscription_list_item);
      layoutIds.put("layout/register_fragment_0", R.layout.register_fragment);
      layoutIds.put("layout/reminder_on_saved_results_bottom_sheet_0", R.layout.reminder_on_saved_results_bottom_sheet);
      layoutIds.put("layout/reset_password_confirmation_fragment_0", R.layout.reset_password_confirmation_fragment);
      layoutIds.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      layoutIds.put("layout/save_to_trips_cart_item_dialog_0", R.layout.save_to_trips_cart_item_dialog);
      layoutIds.put("layout/save_to_trips_cart_search_shortcuts_0", R.layout.save_to_trips_cart_search_shortcuts);
      layoutIds.put("layout/save_to_trips_cart_unbooked_item_group_0", R.layout.save_to_trips_cart_unbooked_item_group);
      layoutIds.put("layout/save_to_trips_empty_saved_item_dialog_0", R.layout.save_to_trips_empty_saved_item_dialog);
      layoutIds.put("layout/save_to_trips_saved_item_dialog_0", R.layout.save_to_trips_saved_item_dialog);
      layoutIds.put("layout/save_to_trips_saved_item_group_dialog_0", R.layout.save_to_trips_saved_item_group_dialog);
      layoutIds.put("layout/save_to_trips_saved_item_other_search_group_0", R.layout.save_to_trips_saved_item_other_search_group);
      layoutIds.put("layout/save_to_trips_saved_items_bottom_bar_0", R.layout.save_to_trips_saved_items_bottom_bar);
      layoutIds.put("layout/save_to_trips_select_trip_dialog_0", R.layout.save_to_trips_select_trip_dialog);
      layoutIds.put("layout/save_to_trips_select_trip_dialog_item_0", R.layout.save_to_trips_select_trip_dialog_item);
      layoutIds.put("layout/save_to_trips_select_trip_error_loading_items_0", R.layout.save_to_trips_select_trip_error_loading_items);
      layoutIds.put("layout/save_to_trips_select_trip_loading_items_0", R.layout.save_to_trips_select_trip_loading_items);
      // The w384dp key comes before the plain key for this layout. Order does not matter, and both
      // resolve to one id.
      layoutIds.put("layout-w384dp/saved_elvavo_flights_results_listitem_itinerary_leg_0", R.layout.saved_elvavo_flights_results_listitem_itinerary_leg);
      layoutIds.put("layout/saved_elvavo_flights_results_listitem_itinerary_leg_0", R.layout.saved_elvavo_flights_results_listitem_itinerary_leg);
      layoutIds.put("layout/saved_elvavo_flights_results_listitem_searchresult_content_0", R.layout.saved_elvavo_flights_results_listitem_searchresult_content);
      layoutIds.put("layout/saved_elvavo_flights_results_listitem_train_content_0", R.layout.saved_elvavo_flights_results_listitem_train_content);
      layoutIds.put("layout/saved_elvavo_ground_transfer_results_list_item_0", R.layout.saved_elvavo_ground_transfer_results_list_item);
      layoutIds.put("layout/saved_elvavo_ground_transfer_results_list_item_bottom_0", R.layout.saved_elvavo_ground_transfer_results_list_item_bottom);
      layoutIds.put("layout/saved_elvavo_ground_transfer_results_list_item_top_0", R.layout.saved_elvavo_ground_transfer_results_list_item_top);
      layoutIds.put("layout/search_booking_sites_activity_0", R.layout.search_booking_sites_activity);
      layoutIds.put("layout/search_cars_sort_selection_0", R.layout.search_cars_sort_selection);
      layoutIds.put("layout/search_display_message_stacked_banner_item_0", R.layout.search_display_message_stacked_banner_item);
      layoutIds.put("layout/search_modal_bottom_sheet_0", R.layout.search_modal_bottom_sheet);
      layoutIds.put("layout/search_modal_item_0", R.layout.search_modal_item);
      layoutIds.put("layout/search_option_stepper_view_0", R.layout.search_option_stepper_view);
      layoutIds.put("layout/search_stays_filters_fragment_property_types_0", R.layout.search_stays_filters_fragment_property_types);
      layoutIds.put("layout/search_stays_filters_fragment_property_types_option_0", R.layout.search_stays_filters_fragment_property_types_option);
      layoutIds.put("layout/search_stays_filters_navigation_property_types_0", R.layout.search_stays_filters_navigation_property_types);
      layoutIds.put("layout/search_stays_filters_navigation_property_types_item_0", R.layout.search_stays_filters_navigation_property_types_item);
      layoutIds.put("layout/search_stays_list_fragment_0", R.layout.search_stays_list_fragment);
      layoutIds.put("layout/search_stays_results_listitem_cheaper_options_filtered_banner_0", R.layout.search_stays_results_listitem_cheaper_options_filtered_banner);
      layoutIds.put("layout/search_stays_results_listitem_european_disclaimer_0", R.layout.search_stays_results_listitem_european_disclaimer);
      layoutIds.put("layout/search_stays_results_listitem_french_disclaimer_0", R.layout.search_stays_results_listitem_french_disclaimer);
      layoutIds.put("layout/search_stays_results_listitem_french_disclaimer_footer_0", R.layout.search_stays_results_listitem_french_disclaimer_footer);
      layoutIds.put("layout/search_stays_results_listitem_hsi_0", R.layout.search_stays_results_listitem_hsi);
      layoutIds.put("layout/search_stays_results_listitem_inline_ad_0", R.layout.search_stays_results_listitem_inline_ad);
      layoutIds.put("layout/search_stays_results_listitem_inline_ad_narrow_content_0", R.layout.search_stays_results_listitem_inline_ad_narrow_content);
      layoutIds.put("layout/search_stays_results_listitem_k4b_policies_banner_0", R.layout.search_stays_results_listitem_k4b_policies_banner);
      layoutIds.put("layout/search_stays_results_listitem_multiple_display_messages_banner_0", R.layout.search_stays_results_listitem_multiple_display_messages_banner);
      layoutIds.put("layout/search_stays_results_listitem_multiple_display_messages_banner_item_0", R.layout.search_stays_results_listitem_multiple_display_messages_banner_item);
      layoutIds.put("layout/search_stays_results_listitem_number_of_results_banner_0", R.layout.search_stays_results_listitem_number_of_results_banner);
      layoutIds.put("layout/search_stays_results_listitem_private_deals_teaser_improvement_0", R.layout.search_stays_results_listitem_private_deals_teaser_improvement);
      layoutIds.put("layout/search_stays_results_listitem_single_display_message_banner_0", R.layout.search_stays_results_listitem_single_display_message_banner);
      layoutIds.put("layout/search_stays_results_listitem_sort_selection_0", R.layout.search_stays_results_listitem_sort_selection);
      layoutIds.put("layout/search_stays_results_listitem_stars_container_0", R.layout.search_stays_results_listitem_stars_container);
      layoutIds.put("layout/search_stays_results_listitem_stars_container_white_0", R.layout.search_stays_results_listitem_stars_container_white);
      layoutIds.put("layout/search_stays_results_listitem_stay_0", R.layout.search_stays_results_listitem_stay);
      layoutIds.put("layout/search_stays_results_listitem_stay_dual_price_0", R.layout.search_stays_results_listitem_stay_dual_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_featured_amenity_0", R.layout.search_stays_results_listitem_stay_featured_amenity);
      layoutIds.put("layout/search_stays_results_listitem_stay_k4b_0", R.layout.search_stays_results_listitem_stay_k4b);
      layoutIds.put("layout/search_stays_results_listitem_stay_map_dual_price_0", R.layout.search_stays_results_listitem_stay_map_dual_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_map_price_0", R.layout.search_stays_results_listitem_stay_map_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_narrow_content_main_0", R.layout.search_stays_results_listitem_stay_narrow_content_main);
      layoutIds.put("layout/search_stays_results_listitem_stay_price_0", R.layout.search_stays_results_listitem_stay_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_smart_tag_0", R.layout.search_stays_results_listitem_stay_smart_tag);
      layoutIds.put("layout/search_stays_results_listitem_top_destination_0", R.layout.search_stays_results_listitem_top_destination);
      layoutIds.put("layout/search_stays_results_listitem_top_destinations_0", R.layout.search_stays_results_listitem_top_destinations);
      layoutIds.put("layout/search_stays_results_mapitem_stay_0", R.layout.search_stays_results_mapitem_stay);
      layoutIds.put("layout/search_vertical_tab_view_0", R.layout.search_vertical_tab_view);
      layoutIds.put("layout/secondary_airport_adapter_item_0", R.layout.secondary_airport_adapter_item);
      layoutIds.put("layout/security_alert_account_locked_bottom_sheet_0", R.layout.security_alert_account_locked_bottom_sheet);
      layoutIds.put("layout/self_transfer_warning_view_0", R.layout.self_transfer_warning_view);
      layoutIds.put("layout/social_connections_activity_0", R.layout.social_connections_activity);
      layoutIds.put("layout/social_connections_header_item_0", R.layout.social_connections_header_item);
      layoutIds.put("layout/social_connections_list_item_0", R.layout.social_connections_list_item);
      layoutIds.put("layout/sso_fragment_0", R.layout.sso_fragment);
      layoutIds.put("layout/sso_list_item_0", R.layout.sso_list_item);
      layoutIds.put("layout/stay_details_dates_picker_0", R.layout.stay_details_dates_picker);
      layoutIds.put("layout/stay_details_dates_picker_with_unavailable_hotel_display_0", R.layout.stay_details_dates_picker_with_unavailable_hotel_display);
      layoutIds.put("layout/stay_details_price_mode_picker_0", R.layout.stay_details_price_mode_picker);
      layoutIds.put("layout/stay_details_reviews_error_message_item_0", R.layout.stay_details_reviews_error_message_item);
      layoutIds.put("layout/stay_details_reviews_fragment_0", R.layout.stay_details_reviews_fragment);
      layoutIds.put("layout/stay_details_reviews_review_item_0", R.layout.stay_details_reviews_review_item);
      layoutIds.put("layout/stay_details_reviews_score_bar_0", R.layout.stay_details_reviews_score_bar);
      layoutIds.put("layout/stay_details_reviews_score_chart_0", R.layout.stay_details_reviews_score_chart);
      layoutIds.put("layout/stay_details_reviews_section_count_0", R.layout.stay_details_reviews_section_count);
      layoutIds.put("layout/stay_details_reviews_sort_bar_filter_item_0", R.layout.stay_details_reviews_sort_bar_filter_item);
      layoutIds.put("layout/stay_details_reviews_sort_bar_sort_item_0", R.layout.stay_details_reviews_sort_bar_sort_item);
      layoutIds.put("layout/stay_details_reviews_sort_options_bottom_sheet_0", R.layout.stay_details_reviews_sort_options_bottom_sheet);
      layoutIds.put("layout/elvavo_car_details_provider_policy_item_0", R.layout.elvavo_car_details_provider_policy_item);
      layoutIds.put("layout/elvavo_car_details_provider_rating_bottomsheet_0", R.layout.elvavo_car_details_provider_rating_bottomsheet);
      layoutIds.put("layout/elvavo_car_details_provider_rating_category_item_0", R.layout.elvavo_car_details_provider_rating_category_item);
      layoutIds.put("layout/elvavo_car_results_listitem_searchresult_location_0", R.layout.elvavo_car_results_listitem_searchresult_location);
      layoutIds.put("layout/elvavo_car_results_listitem_searchresult_location_redesign_0", R.layout.elvavo_car_results_listitem_searchresult_location_redesign);
      layoutIds.put("layout/elvavo_cars_map_redux_results_list_0", R.layout.elvavo_cars_map_redux_results_list);
      layoutIds.put("layout/elvavo_cars_map_redux_results_list_header_0", R.layout.elvavo_cars_map_redux_results_list_header);
      layoutIds.put("layout/elvavo_cars_results_listitem_inlinecarouselad_item_0", R.layout.elvavo_cars_results_listitem_inlinecarouselad_item);
      layoutIds.put("layout/elvavo_cars_results_listitem_inlinecarouselad_list_0", R.layout.elvavo_cars_results_listitem_inlinecarouselad_list);
      layoutIds.put("layout/elvavo_cars_results_listitem_kninlinead_0", R.layout.elvavo_cars_results_listitem_kninlinead);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_0", R.layout.elvavo_cars_results_listitem_searchresult);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_bottom_0", R.layout.elvavo_cars_results_listitem_searchresult_bottom);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_content_0", R.layout.elvavo_cars_results_listitem_searchresult_content);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_top_0", R.layout.elvavo_cars_results_listitem_searchresult_top);
      layoutIds.put("layout/elvavo_details_providers_v2_hotel_provider_0", R.layout.elvavo_details_providers_v2_hotel_provider);
      layoutIds.put("layout/elvavo_details_providers_v2_navigation_flights_revamp_0", R.layout.elvavo_details_providers_v2_navigation_flights_revamp);
      layoutIds.put("layout/elvavo_filters_your_filters_entry_0", R.layout.elvavo_filters_your_filters_entry);
      layoutIds.put("layout/elvavo_flights_detail_carbon_emission_details_layout_0", R.layout.elvavo_flights_detail_carbon_emission_details_layout);
      layoutIds.put("layout/elvavo_flights_detail_carbon_emission_layout_0", R.layout.elvavo_flights_detail_carbon_emission_layout);
      layoutIds.put("layout/elvavo_flights_details_brandedfares_feature_row_revamp_0", R.layout.elvavo_flights_details_brandedfares_feature_row_revamp);
      layoutIds.put("layout/elvavo_flights_details_flightleg_flightsegment_revamp_0", R.layout.elvavo_flights_details_flightleg_flightsegment_revamp);
      layoutIds.put("layout/elvavo_flights_details_flightleg_layover_revamp_0", R.layout.elvavo_flights_details_flightleg_layover_revamp);
      layoutIds.put("layout/elvavo_flights_display_message_banner_0", R.layout.elvavo_flights_display_message_banner);
      layoutIds.put("layout/elvavo_flights_filters_exposed_flexible_option_item_0", R.layout.elvavo_flights_filters_exposed_flexible_option_item);
      layoutIds.put("layout/elvavo_flights_filters_exposed_flexible_options_0", R.layout.elvavo_flights_filters_exposed_flexible_options);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_bags_button_0", R.layout.elvavo_flights_horizontal_filters_bags_button);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_button_0", R.layout.elvavo_flights_horizontal_filters_button);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_layout_0", R.layout.elvavo_flights_horizontal_filters_layout);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_sort_button_0", R.layout.elvavo_flights_horizontal_filters_sort_button);
      layoutIds.put("layout/elvavo_flights_results_listitem_kninlinead_0", R.layout.elvavo_flights_results_listitem_kninlinead);
      layoutIds.put("layout/elvavo_flights_results_listitem_private_deal_to_unlock_0", R.layout.elvavo_flights_results_listitem_private_deal_to_unlock);
      layoutIds.put("layout/elvavo_flights_results_listitem_searchresult_0", R.layout.elvavo_flights_results_listitem_searchresult);
      layoutIds.put("layout/elvavo_flights_results_listitem_searchresult_content_0", R.layout.elvavo_flights_results_listitem_searchresult_content);
      layoutIds.put("layout/elvavo_hotels_details_location_view_layout_0", R.layout.elvavo_hotels_details_location_view_layout);
      layoutIds.put("layout/elvavo_hotels_details_photos_0", R.layout.elvavo_hotels_details_photos);
      layoutIds.put("layout/elvavo_hotels_details_preferred_intro_layout_0", R.layout.elvavo_hotels_details_preferred_intro_layout);
      layoutIds.put("layout/elvavo_hotels_details_top_amenities_layout_0", R.layout.elvavo_hotels_details_top_amenities_layout);
      layoutIds.put("layout/elvavo_hotels_details_top_features_carousel_item_0", R.layout.elvavo_hotels_details_top_features_carousel_item);
      layoutIds.put("layout/elvavo_hotels_results_search_this_area_button_0", R.layout.elvavo_hotels_results_search_this_area_button);
      layoutIds.put("layout/elvavo_payment_fee_listitem_0", R.layout.elvavo_payment_fee_listitem);
      layoutIds.put("layout/elvavo_payment_fee_listitem_fares_and_fees_revamp_0", R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp);
      layoutIds.put("layout/elvavo_result_listitem_flightresult_badge_0", R.layout.elvavo_result_listitem_flightresult_badge);
      layoutIds.put("layout/elvavo_result_listitem_hotelresult_badge_regular_0", R.layout.elvavo_result_listitem_hotelresult_badge_regular);
      layoutIds.put("layout/elvavo_result_listitem_hotelresult_badge_trustyou_0", R.layout.elvavo_result_listitem_hotelresult_badge_trustyou);
      layoutIds.put("layout/elvavo_result_listitem_prepaid_hotel_badge_regular_0", R.layout.elvavo_result_listitem_prepaid_hotel_badge_regular);
      layoutIds.put("layout/elvavo_results_listitem_no_or_low_results_area_v2_0", R.layout.elvavo_results_listitem_no_or_low_results_area_v2);
      layoutIds.put("layout/elvavo_results_listitem_no_or_low_results_filter_v2_0", R.layout.elvavo_results_listitem_no_or_low_results_filter_v2);
      layoutIds.put("layout/elvavo_results_listitem_similar_results_title_v2_0", R.layout.elvavo_results_listitem_similar_results_title_v2);
      layoutIds.put("layout/elvavo_results_phoenix_savedlayout_savedview_0", R.layout.elvavo_results_phoenix_savedlayout_savedview);
      layoutIds.put("layout/elvavo_results_saved_badge_text_0", R.layout.elvavo_results_saved_badge_text);
      layoutIds.put("layout/subscriptions_fragment_0", R.layout.subscriptions_fragment);
      layoutIds.put("layout/suggested_airline_adapter_item_0", R.layout.suggested_airline_adapter_item);
      layoutIds.put("layout/suggested_airport_adapter_item_0", R.layout.suggested_airport_adapter_item);
      layoutIds.put("layout/suggested_hotel_chain_adapter_item_0", R.layout.suggested_hotel_chain_adapter_item);
      layoutIds.put("layout/travel_policy_dialog_0", R.layout.travel_policy_dialog);
      layoutIds.put("layout/travel_policy_list_item_0", R.layout.travel_policy_list_item);
      layoutIds.put("layout/traveler_adapter_item_0", R.layout.traveler_adapter_item);
      layoutIds.put("layout/travelers_fragment_0", R.layout.travelers_fragment);
      layoutIds.put("layout/trip_detail_activity_0", R.layout.trip_detail_activity);
      layoutIds.put("layout/trip_details_cart_checkout_card_0", R.layout.trip_details_cart_checkout_card);
      layoutIds.put("layout/trip_details_create_note_activity_0", R.layout.trip_details_create_note_activity);
      layoutIds.put("layout/trip_details_train_event_view_0", R.layout.trip_details_train_event_view);
      layoutIds.put("layout/trip_share_adapter_fellow_traveler_item_0", R.layout.trip_share_adapter_fellow_traveler_item);
      layoutIds.put("layout/trip_share_adapter_traveler_suggestion_item_0", R.layout.trip_share_adapter_traveler_suggestion_item);
      layoutIds.put("layout/trip_share_bottomsheet_0", R.layout.trip_share_bottomsheet);
      layoutIds.put("layout/trip_share_bottomsheet_change_access_0", R.layout.trip_share_bottomsheet_change_access);
      layoutIds.put("layout/trip_share_bottomsheet_fellow_travelers_0", R.layout.trip_share_bottomsheet_fellow_travelers);
      layoutIds.put("layout/trip_share_bottomsheet_traveler_access_0", R.layout.trip_share_bottomsheet_traveler_access);
      layoutIds.put("layout/trip_share_bottomsheet_via_email_0", R.layout.trip_share_bottomsheet_via_email);
      layoutIds.put("layout/trip_share_email_flow_list_item_0", R.layout.trip_share_email_flow_list_item);
      layoutIds.put("layout/trip_share_request_access_to_trip_dialog_0", R.layout.trip_share_request_access_to_trip_dialog);
      layoutIds.put("layout/trip_timeline_display_message_stacked_banner_item_0", R.layout.trip_timeline_display_message_stacked_banner_item);
      layoutIds.put("layout/trips_display_message_stacked_banner_item_0", R.layout.trips_display_message_stacked_banner_item);
      layoutIds.put("layout/trips_train_event_detail_station_0", R.layout.trips_train_event_detail_station);
      layoutIds.put("layout/unlock_account_request_confirmation_bottom_sheet_0", R.layout.unlock_account_request_confirmation_bottom_sheet);
      layoutIds.put("layout/view_date_hour_0", R.layout.view_date_hour);
      layoutIds.put("layout/view_date_option_0", R.layout.view_date_option);
      layoutIds.put("layout/view_front_door_app_bar_0", R.layout.view_front_door_app_bar);
      // This is the last of 427 puts, which equals the initial capacity passed to the HashMap
      // above. The capacity is only a sizing hint, so lookups stay correct whether entries are
      // added or removed. Keeping that number in step with the count keeps the two easy to
      // compare.
      layoutIds.put("layout/view_package_option_0", R.layout.view_package_option);
    }
  }
}
