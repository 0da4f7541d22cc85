package com.pelratra.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper for the app's layouts. The only state shown is a static lookup table, filled
 * once in the static block below when the class is initialised and not written to anywhere else in
 * this class. The JVM finishes a class's static initialisation before any thread can use the
 * class, so concurrent reads see the complete table even though SparseIntArray itself is not
 * synchronised. Adding a write outside the static block would lose that guarantee.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource ID to the mapper's internal layout index.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

  static {
        // The indices run from 1 to 414 in steps of one, with no gaps and no repeats, and 0 is
        // never used. SparseIntArray.get(key) returns 0 for a key that was never put, so 0 can
        // only mean "this layout has no entry". Starting at 1 is what keeps a missing layout from
        // looking like a real one. For example, get(LayoutIds.account_account_fragment) gives 1,
        // and get on a layout not listed here gives 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_fragment, 1);
        // This entry and the ones that follow differ from neighbouring names only by a suffix.
        // Each suffix is a separate layout with its own resource ID and its own index, so merging
        // or dropping one "variant" leaves a gap in the 1 to 414 sequence.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_add_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_delete_fragment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item_borderless, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item_with_border, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_contents, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout_sync_email, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_not_enrolled_layout, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share_add_edit_fragment, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share_delete_fragment, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share_item, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_calendar_feed, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_fragment, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you_item, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_delete_fragment, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_item, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.activity_date_selector, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.add_edit_place_activity, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.add_edit_place_fragment, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policies_view, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policies_view_revamp, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view_revamp, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_view, 32);
        // The name is spelled as it is in LayoutIds, and it is a different key from
        // car_details_agency_rating_breakdown_bottomsheet on the next line (45 and 46). Renaming
        // it here without renaming the resource would no longer compile against
        // AppResources.LayoutIds.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_view_revamp, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airlines_fragment, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airports_fragment, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.avoid_airline_adapter_item, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.avoided_booking_provider_adapter_item, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.avoided_hotel_chain_adapter_item, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.baggage_info_section, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.baggage_info_section_feature_row, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.booking_site_adapter_item, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.booking_sites_fragment, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.branded_fares_page_revamp, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_detaills_agency_rating_category_item, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_details_agency_rating_breakdown_bottomsheet, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_search_form_fragment, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_search_form_fragment_embedded, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_special_rate, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_display_name_activity, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_name_activity_names, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_name_activity_names_cjk, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_name_fragment, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.compound_subscription_child_view_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.compound_subscription_view_layout, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.currencies_fragment, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.currencies_header, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.currencies_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.custom_toolbar_search_hotel_results_activity, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.data_sharing_fragment, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.delete_account_confirmation_fragment, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.delete_account_fragment, 62);
        // explore_destination_adapter_item (75) and explore_destinations_adapter_item (76) differ
        // by one letter. They are two layouts with two indices, not a duplicate.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.delete_phone_number_bottom_sheet, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.details_private_deals_banner, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.dialog_pqs_badge_description, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.do_not_sell_my_information_fragment, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.driver_age_bottom_sheet, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.enter_email_fragment, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.enter_password_fragment, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.enter_phone_number_fragment, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_airport_list_item_content, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_country_destinations_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_covid_info_layout, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_covid_info_list_item, 74);
        // The name is spelled as it is in LayoutIds. It sits between ..._filters_fragment (86) and
        // ..._price_filter (88) only because of where it falls alphabetically.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_destination_adapter_item, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_destinations_adapter_item, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_destinations_title_adapter_item, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_item, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_line, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_line_title, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_discovery_card_adapter_item, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_dates_filter, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_distance_filter, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_empty_space_adapter_item, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_filter_view, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_filters_fragment, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_filters_themes_adataper_item, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_price_filter, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_themes_filter, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_list_view_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart_item, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_item, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_month_filter, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_sorting, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_city_image_gallery, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_hotel, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_hotel_space, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_hotels, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_price_alert, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_view, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_weather, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_fragment, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_legend_bottom_sheet, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_legend_list_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_price_change_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_price_disclaimer_adapter_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_schedule_info_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_upcoming_departures_layout, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_upcoming_departures_list_item, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_vertical_empty_space_adapter_item, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fare_option_accordion, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fare_option_section, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fare_option_section_feature_row, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_leg_container_revamp_view, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_provider_badge_adapter_item, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_embedded_params, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_form_fragment, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_form_fragment_embedded, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_params, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_results_navigation_buttons, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_filters_stops_view, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_bottom_sheet, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_buttons, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_sort_bottom_sheet, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_stops_bottom_sheet, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fragment_calendar, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fragment_info_dialog, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fragment_stay_deals, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_bags_bottom_sheet, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_cabin_class_bottom_sheet, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_car_type_option, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_car_type_options_bottom_sheet, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_explore_discovery, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_fare_type_bottom_sheet, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_feature_announcement, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_feature_announcement_item, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_flight_transportation_type_bottom_sheet, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_flight_transportation_type_option, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_fragment, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_guests_bottom_sheet, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_guests_child_age_view, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_hero_image, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_property_type_option, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_property_type_options_bottom_sheet, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_ptc_view, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_recent_searches, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_recent_searches_item, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_start_logo, 150);
        // hotel_details_member_rate (164), hotel_details_member_rate_dialog (165) and
        // hotel_details_member_rates (166) are three distinct layouts. In this ordering the plural
        // sorts after the _dialog variant, because '_' comes before 's'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_stops_bottom_sheet, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_travel_tool_item_view, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_travel_tools_promo, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_travelers_bottom_sheet, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_trips, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_trips_adapter_item, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.ground_transfer_search_form_fragment, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.ground_transportation_travelers_bottom_sheet, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.help_and_feedback_activity, 159);
        // The four hotel_details_sleeping_* entries (172 to 175) are separate layouts. Their order
        // is by name, not by how the screens nest.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.horizontal_filter_sort_item, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.horizontal_filter_stop_item, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_chains_fragment, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_location_nearby_landmark, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate_dialog, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rates, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_nearby_bottom_sheet, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_nearby_landmarks, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_price_alert_toggle, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_review_details, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_rooms_details, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_arrangement_space, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_arrangements, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_bed_arrangement, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_bed_icon, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_photo_full_page_fragment, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_preferred_badge, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_property_type_badge, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_search_form_fragment, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_search_form_fragment_embedded, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_search_results_map_fragment, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotelsearch_details_photos_fragment, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_color_coded_legends, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_legacy_color_coded_legends, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_flex_hours, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_packages_flex_options, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_time_range_selector, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_time_selector, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_weekdays, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_cash_back_item, 190);
        // nearby_hotel_item_price (203) and nearby_hotel_item_price_pv (204) are separate keys.
        // The longer name sorts right after its prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_disclaimer, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_discount_promo_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_french_disclaimer, 193);
        // notifications_fragment (206) and notifications_fragment_pwc (207) map to different
        // indices. Looking up one never returns the other's value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_no_results, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_room, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_secret_deals_room_pv_improvement, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_summary_navigation, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_room_details, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_room_details_pwc, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_subscriptions_list, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.login_signup_activity, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.magic_code_confirmation_fragment, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price_pv, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.no_matching_adapter_item, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.notifications_fragment, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.notifications_fragment_pwc, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.notifications_push_list_item, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.package_search_form_fragment, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.package_travelers_bottom_sheet, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.payment_methods_adapter_item, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.payment_methods_fragment, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.phone_confirmation_fragment, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.photo_adapter_item, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.photo_adapter_tag_item, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.place_adapter_item, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.places_fragment, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferences_fragment, 218);
        // The pricealert_listitem_* block runs from 226 to 240 and contains flight, hotel, car and
        // saved-item rows. Each has its own index, so an addition inside the block shifts every
        // later index, including everything from 241 onward.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferred_airline_adapter_item, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferred_booking_provider_adapter_item, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferred_hotel_chain_adapter_item, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.price_alert_onboarding_bottom_sheet, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.price_alerts_strong_optin_dialog, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.price_check_onboarding_card, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_addalert_car_fragment, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_carsearch, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_create_alert, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_deletesearch, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_empty, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_error, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_exactdates, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_lftc, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_lowestfares, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_topcities, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_hotelsearch, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_more_less, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedcar, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedflight, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedflight_leg, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedhotel, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_admin_section, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_features_section, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_fragment, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_info_section, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_logout_section, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_personal_details_section, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_picture_view, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_settings_section, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_signin_section, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_split_item, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.provider_redirect_overlay, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.push_authorization_fragment, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.push_authorization_subscription_list_item, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.register_fragment, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.reminder_on_saved_results_bottom_sheet, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.reset_password_confirmation_fragment, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.reset_password_fragment, 257);
        // These saved_elvavo_* layouts (270 to 275) are keyed separately from the unsaved
        // elvavo_* layouts further down (336 onward), even where the rest of the name
        // matches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_cart_item_dialog, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_cart_search_shortcuts, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_cart_unbooked_item_group, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_empty_saved_item_dialog, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_dialog, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_group_dialog, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_other_search_group, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_items_bottom_bar, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_dialog, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_dialog_item, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_error_loading_items, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_loading_items, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_flights_results_listitem_itinerary_leg, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_flights_results_listitem_searchresult_content, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_flights_results_listitem_train_content, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_bottom, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_top, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_booking_sites_activity, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_cars_sort_selection, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_display_message_stacked_banner_item, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_modal_bottom_sheet, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_modal_item, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_option_stepper_view, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_fragment_property_types, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_fragment_property_types_option, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types_item, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_list_fragment, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_cheaper_options_filtered_banner, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_european_disclaimer, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer_footer, 290);
        // search_stays_results_listitem_stay (303) is a prefix of the next eight names (304 to
        // 311). Each of those is its own key, and the prefix entry must keep its own index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_hsi, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad_narrow_content, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_k4b_policies_banner, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner_item, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_number_of_results_banner, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_private_deals_teaser_improvement, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_single_display_message_banner, 299);
        // search_stays_results_listitem_top_destination (312) and ..._top_destinations (313) are
        // distinct layouts one letter apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_sort_selection, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stars_container, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stars_container_white, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_dual_price, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_featured_amenity, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_k4b, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_map_dual_price, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_map_price, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_narrow_content_main, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_price, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_smart_tag, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destination, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destinations, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_mapitem_stay, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_vertical_tab_view, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.secondary_airport_adapter_item, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.security_alert_account_locked_bottom_sheet, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.self_transfer_warning_view, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.social_connections_activity, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.social_connections_header_item, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.social_connections_list_item, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.sso_fragment, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.sso_list_item, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_dates_picker, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_dates_picker_with_unavailable_hotel_display, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_price_mode_picker, 326);
        // The searchresult_location (339) and searchresult_location_redesign (340) layouts both
        // stay in the table with their own indices. Removing one would break the contiguous 1 to
        // 414 run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_error_message_item, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_fragment, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_review_item, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_bar, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_chart, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_section_count, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_sort_bar_filter_item, 333);
        // The base name elvavo_cars_results_listitem_searchresult (346) and its _bottom,
        // _content and _top variants (347 to 349) are four keys. Alphabetical order puts _bottom
        // before _content before _top.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_sort_bar_sort_item, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_sort_options_bottom_sheet, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_details_provider_policy_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_details_provider_rating_bottomsheet, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_details_provider_rating_category_item, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_map_redux_results_list, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_map_redux_results_list_header, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_item, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_kninlinead, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_bottom, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_content, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_top, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights_revamp, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_filters_your_filters_entry, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_details_layout, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_layout, 354);
        // elvavo_flights_results_listitem_searchresult (367) and ..._searchresult_content
        // (368) are separate entries. The content layout does not share the outer layout's index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_brandedfares_feature_row_revamp, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_flightleg_flightsegment_revamp, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_flightleg_layover_revamp, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_display_message_banner, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_filters_exposed_flexible_option_item, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_filters_exposed_flexible_options, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_bags_button, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_button, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_layout, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_sort_button, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_kninlinead, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_private_deal_to_unlock, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult_content, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_location_view_layout, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_photos, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_preferred_intro_layout, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_top_amenities_layout, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_top_features_carousel_item, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_results_search_this_area_button, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_payment_fee_listitem, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_payment_fee_listitem_fares_and_fees_revamp, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_flightresult_badge, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_regular, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_trustyou, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_prepaid_hotel_badge_regular, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_area_v2, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_filter_v2, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_listitem_similar_results_title_v2, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_phoenix_savedlayout_savedview, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_saved_badge_text, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.subscriptions_fragment, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.suggested_airline_adapter_item, 387);
        // trip_share_bottomsheet (400) is followed by four longer trip_share_bottomsheet_* names
        // (401 to 404). Lookups match the exact resource ID, never a name prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.suggested_airport_adapter_item, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.suggested_hotel_chain_adapter_item, 389);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.travel_policy_dialog, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.travel_policy_list_item, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.traveler_adapter_item, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.travelers_fragment, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_detail_activity, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_details_cart_checkout_card, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_details_create_note_activity, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_details_train_event_view, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_adapter_fellow_traveler_item, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_adapter_traveler_suggestion_item, 399);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet, 400);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_change_access, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_fellow_travelers, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_traveler_access, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_via_email, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_email_flow_list_item, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_request_access_to_trip_dialog, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_timeline_display_message_stacked_banner_item, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trips_display_message_stacked_banner_item, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trips_train_event_detail_station, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.unlock_account_request_confirmation_bottom_sheet, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_date_hour, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_date_option, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_front_door_app_bar, 413);
        // This is the last entry. Its index, 414, equals both the number of put calls and the
        // initial capacity passed to the SparseIntArray constructor, so the backing arrays are
        // never reallocated while this block runs. Adding entries past this point still works, but
        // the first extra put makes the array grow and copy. Raising the constructor argument to
        // the new count avoids that copy.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_package_option, 414);
  }

}
