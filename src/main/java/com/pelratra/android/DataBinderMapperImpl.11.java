package com.pelratra.android;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.FlexibleFiltersBinding;
import com.pelratra.android.databinding.FlightSummaryBinding;
import com.pelratra.android.databinding.FilterEntryBinding;
import com.pelratra.android.databinding.FlightResultItemBindingImpl;
import com.pelratra.android.databinding.FlightSearchAdItemBinding;
import com.pelratra.android.databinding.FlightSegmentRevampLayoutBinding;
import com.pelratra.android.databinding.FlightSortFilterItemBinding;
import com.pelratra.android.databinding.FlightsDetailCarbonEmissionBinding;
import com.pelratra.android.databinding.FareFamilyPriceBinding;
import com.pelratra.android.databinding.FellowTravelersShareBottomSheetBinding;
import com.pelratra.android.databinding.FrontDoorHeaderBinding;
import com.pelratra.android.databinding.HorizontalFilterItemBindingImpl;
import com.pelratra.android.databinding.HotelDetailsBinding2;
import com.pelratra.android.databinding.InviteTravellersBindingImpl;
import com.pelratra.android.databinding.DropFilterBinding;
import com.pelratra.android.databinding.NavigationTitleBarBinding;
import com.pelratra.android.databinding.PricePredictionVerdictBinding;
import com.pelratra.android.databinding.SavedTextBadgeBinding;
import com.pelratra.android.databinding.SearchThisAreaButtonBinding2;
import com.pelratra.android.databinding.StaysBadgeBinding;
import com.pelratra.android.databinding.ElvaVoFlightsCarbonEmissionDetailsBinding;
import com.pelratra.android.databinding.ElvaVoFlightsDisplayMessageBannerBinding;
import com.pelratra.android.databinding.ElvaVoFlightsFlexibleOptionItemBinding;
import com.pelratra.android.databinding.ElvaVoFlightsFlightLegLayoverBinding;
import com.pelratra.android.databinding.ElvaVoFlightsHorizontalBagsButtonBinding;
import com.pelratra.android.databinding.ElvaVoFlightsHorizontalLayoutBinding;
import com.pelratra.android.databinding.ElvaVoFlightsResultPrivateDealBinding;
import com.pelratra.android.databinding.ElvaVoFlightsResultSearchResultBinding;
import com.pelratra.android.databinding.ElvaVoHotelsDetailsPreferredIntroBinding;
import com.pelratra.android.databinding.ElvaVoHotelsDetailsTopAmenitiesBinding;
import com.pelratra.android.databinding.ElvaVoPaymentFeeListItemBinding;
import com.pelratra.android.databinding.ElvaVoPaymentFeeListItemFaresAndFeesBinding;
import com.pelratra.android.databinding.ElvaVoResultFlightResultBadgeBinding;
import com.pelratra.android.databinding.ElvaVoResultHotelResultBadgeRegularBinding;
import com.pelratra.android.databinding.ElvaVoResultPrepaidHotelBadgeRegularBinding;
import com.pelratra.android.databinding.ElvaVoResultsNoOrLowResultsAreaV2Binding;
import com.pelratra.android.databinding.ElvaVoResultsPhoenixSavedViewBinding;
import com.pelratra.android.databinding.ElvaVoResultsSimilarResultsTitleV2Binding;
import com.pelratra.android.databinding.SubscriptionsFragmentBinding2;
import com.pelratra.android.databinding.SuggestedAirlineAdapterItemBinding;
import com.pelratra.android.databinding.SuggestedAirportAdapterItemBinding;
import com.pelratra.android.databinding.SuggestedHotelChainAdapterItemBinding2;
import com.pelratra.android.databinding.TimeSpinnerBinding;
import com.pelratra.android.databinding.TopAmenityItemBinding;
import com.pelratra.android.databinding.AlleVoDialogBinding2;
import com.pelratra.android.databinding.AlleVoListItemBinding2;
import com.pelratra.android.databinding.TravelerBubbleBinding;
import com.pelratra.android.databinding.TravelersBinding2;
import com.pelratra.android.databinding.TripDetailActivityBinding2;
import com.pelratra.android.databinding.TripDetailsCartCheckoutCardBinding;
import com.pelratra.android.databinding.TripDetailsCreateNoteActivityBinding;
import com.pelratra.android.databinding.TripShareBottomSheetFellowTravelersBinding;
import com.pelratra.android.databinding.TripShareBottomSheetTravelerAccessBinding;
import com.pelratra.android.databinding.TripShareEmailBinding;
import com.pelratra.android.databinding.TripShareEmailFlowListItemBinding;
import com.pelratra.android.databinding.TripShareFellowTravelerItemBinding;
import com.pelratra.android.databinding.TripShareRequestAccessToTripDialogBinding;
import com.pelratra.android.databinding.TripShareSettingsBinding;
import com.pelratra.android.databinding.TripTimelineDisplayMessageStackedBannerItemBinding;
import com.pelratra.android.databinding.TripsDisplayMessageStackedBannerItemBinding;
import com.pelratra.android.databinding.TripsTrainEventDetailStationBinding2;
import com.pelratra.android.databinding.UnlockAccountRequestConfirmationBottomSheetBinding;
import com.pelratra.android.databinding.ViewDateOptionBinding;
import com.pelratra.android.databinding.ViewPackageOptionBinding2;

/**
 * Maps a layout id plus the tag on that layout's root view to a new binding object. Each id has
 * exactly one accepted tag and one binding class, and both are fixed by the case for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Covers layout ids 351 through 400 only. Any id outside that range returns null, while a
     * known id with the wrong tag throws. For example, id 362 with tag
     * "layout/elvavo_flights_horizontal_filters_button_0" gives a
     * HorizontalFilterItemBindingImpl, id 362 with any other tag throws, and id 401 returns null
     * here. Every call builds a new binding, so nothing is cached or shared between callers.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Java rejects duplicate case labels at compile time, so an id can never map to two
        // bindings. Adding an id means adding one case to the method whose range holds it.
        switch(layoutId) {
        case 351: {
            // The literal is the receiver of equals, so a null tag is simply a mismatch and cannot
            // cause a NullPointerException. String.equals also returns false for anything that is
            // not a String. A StringBuilder or other CharSequence with the same text is therefore
            // rejected and throws below.
            if ("layout/elvavo_details_providers_v2_navigation_flights_revamp_0".equals(tag)) {
                    return new NavigationTitleBarBinding(component, view);
            }
            // This is reached only when the id matched but the tag did not. String concatenation
            // prints a missing tag as "null", so the message always names what was received. The
            // text before "is invalid" is the layout name without its "layout/" prefix and "_0"
            // suffix.
            throw new IllegalArgumentException("The tag for elvavo_details_providers_v2_navigation_flights_revamp is invalid. Received: " + tag);
        }
        case 352: {
            if ("layout/elvavo_filters_your_filters_entry_0".equals(tag)) {
                    return new FilterEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_filters_your_filters_entry is invalid. Received: " + tag);
        }
        case 353: {
            if ("layout/elvavo_flights_detail_carbon_emission_details_layout_0".equals(tag)) {
                    return new ElvaVoFlightsCarbonEmissionDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_detail_carbon_emission_details_layout is invalid. Received: " + tag);
        }
        case 354: {
            if ("layout/elvavo_flights_detail_carbon_emission_layout_0".equals(tag)) {
                    return new FlightsDetailCarbonEmissionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_detail_carbon_emission_layout is invalid. Received: " + tag);
        }
        case 355: {
            if ("layout/elvavo_flights_details_brandedfares_feature_row_revamp_0".equals(tag)) {
                    return new FareFamilyPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_details_brandedfares_feature_row_revamp is invalid. Received: " + tag);
        }
        case 356: {
            if ("layout/elvavo_flights_details_flightleg_flightsegment_revamp_0".equals(tag)) {
                    // This binding's constructor takes an array of root views, so the single root
                    // is wrapped in a one-element array. Passing the bare view would not compile
                    // against that constructor.
                    return new FlightSegmentRevampLayoutBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_flightsegment_revamp is invalid. Received: " + tag);
        }
        case 357: {
            if ("layout/elvavo_flights_details_flightleg_layover_revamp_0".equals(tag)) {
                    // Same one-element array wrapping as the case above, because this constructor
                    // also takes an array of root views.
                    return new ElvaVoFlightsFlightLegLayoverBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_layover_revamp is invalid. Received: " + tag);
        }
        case 358: {
            if ("layout/elvavo_flights_display_message_banner_0".equals(tag)) {
                    return new ElvaVoFlightsDisplayMessageBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_display_message_banner is invalid. Received: " + tag);
        }
        case 359: {
            if ("layout/elvavo_flights_filters_exposed_flexible_option_item_0".equals(tag)) {
                    return new ElvaVoFlightsFlexibleOptionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_filters_exposed_flexible_option_item is invalid. Received: " + tag);
        }
        case 360: {
            if ("layout/elvavo_flights_filters_exposed_flexible_options_0".equals(tag)) {
                    return new FlexibleFiltersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_filters_exposed_flexible_options is invalid. Received: " + tag);
        }
        case 361: {
            if ("layout/elvavo_flights_horizontal_filters_bags_button_0".equals(tag)) {
                    return new ElvaVoFlightsHorizontalBagsButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_bags_button is invalid. Received: " + tag);
        }
        case 362: {
            if ("layout/elvavo_flights_horizontal_filters_button_0".equals(tag)) {
                    return new HorizontalFilterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_button is invalid. Received: " + tag);
        }
        case 363: {
            if ("layout/elvavo_flights_horizontal_filters_layout_0".equals(tag)) {
                    return new ElvaVoFlightsHorizontalLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_layout is invalid. Received: " + tag);
        }
        case 364: {
            if ("layout/elvavo_flights_horizontal_filters_sort_button_0".equals(tag)) {
                    return new FlightSortFilterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_sort_button is invalid. Received: " + tag);
        }
        case 365: {
            if ("layout/elvavo_flights_results_listitem_kninlinead_0".equals(tag)) {
                    return new FlightSearchAdItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_kninlinead is invalid. Received: " + tag);
        }
        case 366: {
            if ("layout/elvavo_flights_results_listitem_private_deal_to_unlock_0".equals(tag)) {
                    return new ElvaVoFlightsResultPrivateDealBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_private_deal_to_unlock is invalid. Received: " + tag);
        }
        case 367: {
            if ("layout/elvavo_flights_results_listitem_searchresult_0".equals(tag)) {
                    return new ElvaVoFlightsResultSearchResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_searchresult is invalid. Received: " + tag);
        }
        case 368: {
            if ("layout/elvavo_flights_results_listitem_searchresult_content_0".equals(tag)) {
                    return new FlightResultItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_searchresult_content is invalid. Received: " + tag);
        }
        case 369: {
            if ("layout/elvavo_hotels_details_location_view_layout_0".equals(tag)) {
                    // The accepted tag and the returned class are tied only by this case, not by
                    // matching names. Renaming a layout means changing the literal here, or every
                    // inflation of that layout will throw.
                    return new HotelDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_location_view_layout is invalid. Received: " + tag);
        }
        case 370: {
            if ("layout/elvavo_hotels_details_photos_0".equals(tag)) {
                    // The class built here is whatever this case names, whatever the layout name
                    // suggests. Changing either the tag or the class changes what this id
                    // produces, and like the case above it needs the one-element view array.
                    return new PricePredictionVerdictBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_photos is invalid. Received: " + tag);
        }
        case 371: {
            if ("layout/elvavo_hotels_details_preferred_intro_layout_0".equals(tag)) {
                    return new ElvaVoHotelsDetailsPreferredIntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_preferred_intro_layout is invalid. Received: " + tag);
        }
        case 372: {
            if ("layout/elvavo_hotels_details_top_amenities_layout_0".equals(tag)) {
                    return new ElvaVoHotelsDetailsTopAmenitiesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_top_amenities_layout is invalid. Received: " + tag);
        }
        case 373: {
            if ("layout/elvavo_hotels_details_top_features_carousel_item_0".equals(tag)) {
                    return new TopAmenityItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_top_features_carousel_item is invalid. Received: " + tag);
        }
        case 374: {
            if ("layout/elvavo_hotels_results_search_this_area_button_0".equals(tag)) {
                    return new SearchThisAreaButtonBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_results_search_this_area_button is invalid. Received: " + tag);
        }
        case 375: {
            if ("layout/elvavo_payment_fee_listitem_0".equals(tag)) {
                    return new ElvaVoPaymentFeeListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_payment_fee_listitem is invalid. Received: " + tag);
        }
        case 376: {
            if ("layout/elvavo_payment_fee_listitem_fares_and_fees_revamp_0".equals(tag)) {
                    return new ElvaVoPaymentFeeListItemFaresAndFeesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_payment_fee_listitem_fares_and_fees_revamp is invalid. Received: " + tag);
        }
        case 377: {
            if ("layout/elvavo_result_listitem_flightresult_badge_0".equals(tag)) {
                    return new ElvaVoResultFlightResultBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_flightresult_badge is invalid. Received: " + tag);
        }
        case 378: {
            if ("layout/elvavo_result_listitem_hotelresult_badge_regular_0".equals(tag)) {
                    return new ElvaVoResultHotelResultBadgeRegularBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_hotelresult_badge_regular is invalid. Received: " + tag);
        }
        case 379: {
            if ("layout/elvavo_result_listitem_hotelresult_badge_trustyou_0".equals(tag)) {
                    return new StaysBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_hotelresult_badge_trustyou is invalid. Received: " + tag);
        }
        case 380: {
            if ("layout/elvavo_result_listitem_prepaid_hotel_badge_regular_0".equals(tag)) {
                    return new ElvaVoResultPrepaidHotelBadgeRegularBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_prepaid_hotel_badge_regular is invalid. Received: " + tag);
        }
        case 381: {
            if ("layout/elvavo_results_listitem_no_or_low_results_area_v2_0".equals(tag)) {
                    return new ElvaVoResultsNoOrLowResultsAreaV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_listitem_no_or_low_results_area_v2 is invalid. Received: " + tag);
        }
        case 382: {
            if ("layout/elvavo_results_listitem_no_or_low_results_filter_v2_0".equals(tag)) {
                    return new DropFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_listitem_no_or_low_results_filter_v2 is invalid. Received: " + tag);
        }
        case 383: {
            if ("layout/elvavo_results_listitem_similar_results_title_v2_0".equals(tag)) {
                    return new ElvaVoResultsSimilarResultsTitleV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_listitem_similar_results_title_v2 is invalid. Received: " + tag);
        }
        case 384: {
            if ("layout/elvavo_results_phoenix_savedlayout_savedview_0".equals(tag)) {
                    return new ElvaVoResultsPhoenixSavedViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_phoenix_savedlayout_savedview is invalid. Received: " + tag);
        }
        case 385: {
            if ("layout/elvavo_results_saved_badge_text_0".equals(tag)) {
                    return new SavedTextBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_saved_badge_text is invalid. Received: " + tag);
        }
        case 386: {
            if ("layout/subscriptions_fragment_0".equals(tag)) {
                    return new SubscriptionsFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for subscriptions_fragment is invalid. Received: " + tag);
        }
        case 387: {
            if ("layout/suggested_airline_adapter_item_0".equals(tag)) {
                    return new SuggestedAirlineAdapterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for suggested_airline_adapter_item is invalid. Received: " + tag);
        }
        case 388: {
            if ("layout/suggested_airport_adapter_item_0".equals(tag)) {
                    return new SuggestedAirportAdapterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for suggested_airport_adapter_item is invalid. Received: " + tag);
        }
        case 389: {
            if ("layout/suggested_hotel_chain_adapter_item_0".equals(tag)) {
                    return new SuggestedHotelChainAdapterItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for suggested_hotel_chain_adapter_item is invalid. Received: " + tag);
        }
        case 390: {
            if ("layout/travel_policy_dialog_0".equals(tag)) {
                    return new AlleVoDialogBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for travel_policy_dialog is invalid. Received: " + tag);
        }
        case 391: {
            if ("layout/travel_policy_list_item_0".equals(tag)) {
                    return new AlleVoListItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for travel_policy_list_item is invalid. Received: " + tag);
        }
        case 392: {
            if ("layout/traveler_adapter_item_0".equals(tag)) {
                    return new TravelerBubbleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for traveler_adapter_item is invalid. Received: " + tag);
        }
        case 393: {
            if ("layout/travelers_fragment_0".equals(tag)) {
                    return new TravelersBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for travelers_fragment is invalid. Received: " + tag);
        }
        case 394: {
            if ("layout/trip_detail_activity_0".equals(tag)) {
                    return new TripDetailActivityBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_detail_activity is invalid. Received: " + tag);
        }
        case 395: {
            if ("layout/trip_details_cart_checkout_card_0".equals(tag)) {
                    return new TripDetailsCartCheckoutCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_details_cart_checkout_card is invalid. Received: " + tag);
        }
        case 396: {
            if ("layout/trip_details_create_note_activity_0".equals(tag)) {
                    return new TripDetailsCreateNoteActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_details_create_note_activity is invalid. Received: " + tag);
        }
        case 397: {
            if ("layout/trip_details_train_event_view_0".equals(tag)) {
                    return new FlightSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_details_train_event_view is invalid. Received: " + tag);
        }
        case 398: {
            if ("layout/trip_share_adapter_fellow_traveler_item_0".equals(tag)) {
                    return new TripShareFellowTravelerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_adapter_fellow_traveler_item is invalid. Received: " + tag);
        }
        case 399: {
            if ("layout/trip_share_adapter_traveler_suggestion_item_0".equals(tag)) {
                    return new TripShareEmailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_adapter_traveler_suggestion_item is invalid. Received: " + tag);
        }
        case 400: {
            if ("layout/trip_share_bottomsheet_0".equals(tag)) {
                    return new FellowTravelersShareBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet is invalid. Received: " + tag);
        }
        // A null result means this method does not handle the id. It is not an error. Only a
        // handled id with a bad tag throws.
        default: {
            return null;
        }
        }
    }

    /**
     * Covers layout ids 401 through 414 under the same contract as the method above. It returns
     * null for ids outside its range and throws for a handled id whose tag does not match. An id
     * from 351 to 400 returns null here, so each id must be routed to the method whose range
     * contains it.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        // Ids continue without a gap from the previous method, whose last case is 400. A new id
        // past 414 needs a case added here, or it falls to the default and yields null.
        case 401: {
            if ("layout/trip_share_bottomsheet_change_access_0".equals(tag)) {
                    return new TripShareSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_change_access is invalid. Received: " + tag);
        }
        case 402: {
            if ("layout/trip_share_bottomsheet_fellow_travelers_0".equals(tag)) {
                    return new TripShareBottomSheetFellowTravelersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_fellow_travelers is invalid. Received: " + tag);
        }
        case 403: {
            if ("layout/trip_share_bottomsheet_traveler_access_0".equals(tag)) {
                    return new TripShareBottomSheetTravelerAccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_traveler_access is invalid. Received: " + tag);
        }
        case 404: {
            if ("layout/trip_share_bottomsheet_via_email_0".equals(tag)) {
                    return new InviteTravellersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_via_email is invalid. Received: " + tag);
        }
        case 405: {
            if ("layout/trip_share_email_flow_list_item_0".equals(tag)) {
                    return new TripShareEmailFlowListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_email_flow_list_item is invalid. Received: " + tag);
        }
        case 406: {
            if ("layout/trip_share_request_access_to_trip_dialog_0".equals(tag)) {
                    return new TripShareRequestAccessToTripDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_request_access_to_trip_dialog is invalid. Received: " + tag);
        }
        case 407: {
            if ("layout/trip_timeline_display_message_stacked_banner_item_0".equals(tag)) {
                    return new TripTimelineDisplayMessageStackedBannerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_timeline_display_message_stacked_banner_item is invalid. Received: " + tag);
        }
        case 408: {
            if ("layout/trips_display_message_stacked_banner_item_0".equals(tag)) {
                    return new TripsDisplayMessageStackedBannerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trips_display_message_stacked_banner_item is invalid. Received: " + tag);
        }
        case 409: {
            if ("layout/trips_train_event_detail_station_0".equals(tag)) {
                    return new TripsTrainEventDetailStationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for trips_train_event_detail_station is invalid. Received: " + tag);
        }
        case 410: {
            if ("layout/unlock_account_request_confirmation_bottom_sheet_0".equals(tag)) {
                    return new UnlockAccountRequestConfirmationBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for unlock_account_request_confirmation_bottom_sheet is invalid. Received: " + tag);
        }
        case 411: {
            if ("layout/view_date_hour_0".equals(tag)) {
                    // Like the other array-taking constructors, this one gets the single root view
                    // in a one-element array.
                    return new TimeSpinnerBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_date_hour is invalid. Received: " + tag);
        }
        case 412: {
            if ("layout/view_date_option_0".equals(tag)) {
                    // Same one-element array wrapping for an array-taking constructor.
                    return new ViewDateOptionBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_date_option is invalid. Received: " + tag);
        }
        case 413: {
            if ("layout/view_front_door_app_bar_0".equals(tag)) {
                    return new FrontDoorHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_front_door_app_bar is invalid. Received: " + tag);
        }
        case 414: {
            if ("layout/view_package_option_0".equals(tag)) {
                    // Same one-element array wrapping for an array-taking constructor. Of the ids
                    // in this method, only 411, 412 and 414 use the array form.
                    return new ViewPackageOptionBinding2(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_package_option is invalid. Received: " + tag);
        }
        // Any id this method does not list, including every id handled by the previous method,
        // returns null rather than throwing.
        default: {
            return null;
        }
        }
    }

}
