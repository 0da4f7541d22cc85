package com.pelratra.android;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.FlightBaggageFeesBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcAutoShareAddEditFragmentBinding;
import com.pelratra.android.databinding.FlightBaggageInfoSectionBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcAutoShareBinding;
import com.pelratra.android.databinding.ItemCurrencyFeeBinding;
import com.pelratra.android.databinding.PwcKeepAccessBinding;
import com.pelratra.android.databinding.BeltaVioItemBinding;
import com.pelratra.android.databinding.TripsPwcEditorBinding;
import com.pelratra.android.databinding.FareOptionAccordionBinding2;
import com.pelratra.android.databinding.BookingSitesBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcCalendarFeedBinding2;
import com.pelratra.android.databinding.FareOptionSectionBinding2;
import com.pelratra.android.databinding.FlightFareCarouselItemBinding;
import com.pelratra.android.databinding.AccountTripsSettingsBinding;
import com.pelratra.android.databinding.FlightFareFamilyItemBinding;
import com.pelratra.android.databinding.SharedWithYouBindingImpl;
import com.pelratra.android.databinding.PricePredictionVerdictBinding;
import com.pelratra.android.databinding.TimeSpinnerBinding;
import com.pelratra.android.databinding.SyncedEmailBinding;
import com.pelratra.android.databinding.ViewDateOptionBinding;
import com.pelratra.android.databinding.CarDetailsAgencyRatingCategoryItemBinding;
import com.pelratra.android.databinding.FlightLegContainerRevampViewBinding;
import com.pelratra.android.databinding.CarDetailsAgencyRatingBreakdownBottomsheetBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcSyncBinding2;
import com.pelratra.android.databinding.CarSearchFormBinding;
import com.pelratra.android.databinding.PwcDisclaimerBinding;
import com.pelratra.android.databinding.ViewPackageOptionBinding2;
import com.pelratra.android.databinding.CarSearchFormBindingImpl;
import com.pelratra.android.databinding.PwcUnlinkBinding;
import com.pelratra.android.databinding.SurpriseAgencyBinding;
import com.pelratra.android.databinding.DateSelectorBinding;
import com.pelratra.android.databinding.ChangeDisplayNameActivityBinding2;
import com.pelratra.android.databinding.AddEditPlaceActivityBinding;
import com.pelratra.android.databinding.RealNameFormBinding;
import com.pelratra.android.databinding.AddEditPlaceFragmentBinding2;
import com.pelratra.android.databinding.AccountAccountPwcFragmentBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemDraleVikNarrowContentBinding;
import com.pelratra.android.databinding.ExpandableListItemBinding;
import com.pelratra.android.databinding.SelfTransferWarningViewBinding;
import com.pelratra.android.databinding.FlightSegmentRevampLayoutBinding;
import com.pelratra.android.databinding.ExpandableItemsBinding;
import com.pelratra.android.databinding.RealNameBinding;
import com.pelratra.android.databinding.ElvaVoFlightsFlightLegLayoverBinding;
import com.pelratra.android.databinding.AirlinePolicyItemViewBinding2;
import com.pelratra.android.databinding.AirlinePolicyItemViewRevampBinding2;
import com.pelratra.android.databinding.TitledListBindingImpl;
import com.pelratra.android.databinding.AirlinePolicyViewRevampBinding;
import com.pelratra.android.databinding.AirlinesFragmentBinding;
import com.pelratra.android.databinding.AccountTripsSettingsFragmentBinding2;
import com.pelratra.android.databinding.AirportsFragmentBinding;
import com.pelratra.android.databinding.AccountTripsSettingsListEmailSyncEnrolledLayoutBinding;
import com.pelratra.android.databinding.AvoidAirlineAdapterItemBinding2;
import com.pelratra.android.databinding.SyncEmailEnrolledBinding;
import com.pelratra.android.databinding.AvoidedBookingProviderAdapterItemBinding;
import com.pelratra.android.databinding.AccountTripsSettingsListEmailSyncLayoutBinding;
import com.pelratra.android.databinding.AvoidedHotelChainAdapterItemBinding2;
import com.pelratra.android.databinding.AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding;
import com.pelratra.android.databinding.AccountAccountFragmentBinding;
import com.pelratra.android.databinding.TravelArrangerLookupBindingImpl;
import com.pelratra.android.databinding.AccountDeleteDialogBindingImpl;
import com.pelratra.android.databinding.ProfileAccountItemBinding;
import com.pelratra.android.databinding.AccountPwcTravelArrangerLayoutBinding;
import com.pelratra.android.databinding.AccountPwcTravelArrangerBinding;
import com.pelratra.android.databinding.TripsSettingsBinding;

/*
 * Maps layout ids to data binders: the public getDataBinder overloads dispatch by layout id,
 * and the internalGetViewDataBinding methods create the binding for each layout, validating the view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps global layout resource ids to local ids in the range 1 to 414. The 414 passed here is
   * only the initial capacity, so adding entries beyond it still works; it does not cap the ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

    /**
     * Single-view entry point. It returns null for layouts not in the lookup table. It throws
     * RuntimeException for a mapped layout whose view has no tag, and IllegalArgumentException
     * when the tag does not match the layout's expected value.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. That makes 0 the "not handled
        // here" marker, and it is why local ids start at 1 rather than 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be mapped. An unmapped layout returns
            // null even when its view has no tag, but a mapped layout whose view has no tag always
            // throws.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the 1-based local ids into blocks of 50, each handled by its own method.
            // Subtracting 1 first keeps the block edges right: id 1 gives 0/50 = 0, id 50 gives
            // 49/50 = 0, id 51 gives 50/50 = 1, and id 414 gives 413/50 = 8. Block 8 therefore
            // covers ids 401 to 450, so any id above 450 matches no case and falls through to the
            // null return. If a block method is added or renumbered, this divisor and its case
            // list must change with it.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Each block method receives the original local id, not an offset within its
                    // block, so its case labels use the same numbers as the lookup table.
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
                }
                case 5: {
                    return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
                }
                case 6: {
                    return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
                }
                case 7: {
                    return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
                }
                case 8: {
                    return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unmapped layouts (local id 0) and for local ids above 450, which fall
        // outside blocks 0 to 8.
        return null;
    }

    /**
     * Multi-root entry point. It follows the same null and throw rules as the single-view
     * overload, but it accepts only the local ids listed in its own switch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // from an empty array. Null entries inside the array are not checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and that tag alone picks the binding. The tags of
            // the other views in the array are never checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch is on the full local id, not on its block of 50, because only a few
            // layouts are built from several root views. A mapped id not listed here returns null
            // from this overload, even though the single-view overload would handle it. The cases
            // are not in numeric order; Java matches case labels by value, so their order has no
            // effect.
            switch(localizedLayoutId) {
                case 40: {
                  // The tag must equal this exact string. The same tag in another case, or a tag
                  // from another layout, throws IllegalArgumentException, and the message includes
                  // the tag that was received.
                  if("layout/baggage_info_section_0".equals(tag)) {
                      return new FlightBaggageInfoSectionBinding(bindingComponent, views);
                  }
                  // Throwing here, rather than returning null, makes a view inflated from the
                  // wrong layout fail immediately instead of being bound to the wrong binding
                  // class.
                  throw new IllegalArgumentException("The tag for baggage_info_section is invalid. Received: " + tag);
                }
                case 116: {
                  if("layout/flight_leg_container_revamp_view_0".equals(tag)) {
                      return new FlightLegContainerRevampViewBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for flight_leg_container_revamp_view is invalid. Received: " + tag);
                }
                case 293: {
                  if("layout/search_stays_results_listitem_inline_ad_narrow_content_0".equals(tag)) {
                      return new SearchStaysResultsListitemDraleVikNarrowContentBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for search_stays_results_listitem_inline_ad_narrow_content is invalid. Received: " + tag);
                }
                case 318: {
                  if("layout/self_transfer_warning_view_0".equals(tag)) {
                      return new SelfTransferWarningViewBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for self_transfer_warning_view is invalid. Received: " + tag);
                }
                case 370: {
                  if("layout/elvavo_hotels_details_photos_0".equals(tag)) {
                      return new PricePredictionVerdictBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for elvavo_hotels_details_photos is invalid. Received: " + tag);
                }
                case 414: {
                  if("layout/view_package_option_0".equals(tag)) {
                      return new ViewPackageOptionBinding2(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for view_package_option is invalid. Received: " + tag);
                }
                case 51: {
                  if("layout/change_name_activity_names_0".equals(tag)) {
                      return new RealNameFormBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for change_name_activity_names is invalid. Received: " + tag);
                }
                case 52: {
                  if("layout/change_name_activity_names_cjk_0".equals(tag)) {
                      return new RealNameBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for change_name_activity_names_cjk is invalid. Received: " + tag);
                }
                case 113: {
                  if("layout/fare_option_accordion_0".equals(tag)) {
                      return new FareOptionAccordionBinding2(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for fare_option_accordion is invalid. Received: " + tag);
                }
                case 114: {
                  if("layout/fare_option_section_0".equals(tag)) {
                      return new FareOptionSectionBinding2(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for fare_option_section is invalid. Received: " + tag);
                }
                case 356: {
                  if("layout/elvavo_flights_details_flightleg_flightsegment_revamp_0".equals(tag)) {
                      return new FlightSegmentRevampLayoutBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_flightsegment_revamp is invalid. Received: " + tag);
                }
                case 357: {
                  if("layout/elvavo_flights_details_flightleg_layover_revamp_0".equals(tag)) {
                      return new ElvaVoFlightsFlightLegLayoverBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_layover_revamp is invalid. Received: " + tag);
                }
                case 411: {
                  if("layout/view_date_hour_0".equals(tag)) {
                      return new TimeSpinnerBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for view_date_hour is invalid. Received: " + tag);
                }
                case 412: {
                  if("layout/view_date_option_0".equals(tag)) {
                      return new ViewDateOptionBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for view_date_option is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unmapped layouts and for mapped layouts that have no multi-view case above.
        return null;
    }

    /**
     * Handles local ids 1 to 50, the ids that getDataBinder sends to block 0. The caller has
     * already made sure that tag is non-null. Every id from 1 to 50 has a case here. Each case
     * compares the tag by exact string equality with "layout/<name>_0", and a tag from a different
     * layout throws instead of returning a mismatched binding.
     */
    private  final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  1: {
                // The "_0" suffix is part of the expected tag string. A tag equal to the layout
                // name alone, without the suffix, does not match and throws.
                if("layout/account_account_fragment_0".equals(tag)) {
                    return new AccountAccountFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_fragment is invalid. Received: " + tag);
            }
            case  2: {
                if("layout/account_account_pwc_fragment_0".equals(tag)) {
                    return new AccountAccountPwcFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_fragment is invalid. Received: " + tag);
            }
            case  3: {
                if("layout/account_account_pwc_travel_arranger_add_fragment_0".equals(tag)) {
                    return new TravelArrangerLookupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_add_fragment is invalid. Received: " + tag);
            }
            case  4: {
                if("layout/account_account_pwc_travel_arranger_delete_fragment_0".equals(tag)) {
                    return new AccountDeleteDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_delete_fragment is invalid. Received: " + tag);
            }
            case  5: {
                if("layout/account_account_pwc_travel_arranger_item_0".equals(tag)) {
                    return new ProfileAccountItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_item is invalid. Received: " + tag);
            }
            case  6: {
                if("layout/account_account_pwc_travel_arranger_item_borderless_0".equals(tag)) {
                    return new AccountPwcTravelArrangerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_item_borderless is invalid. Received: " + tag);
            }
            case  7: {
                if("layout/account_account_pwc_travel_arranger_item_with_border_0".equals(tag)) {
                    return new AccountPwcTravelArrangerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_item_with_border is invalid. Received: " + tag);
            }
            case  8: {
                if("layout/account_trips_settings_contents_0".equals(tag)) {
                    return new TripsSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_contents is invalid. Received: " + tag);
            }
            case  9: {
                if("layout/account_trips_settings_fragment_0".equals(tag)) {
                    return new AccountTripsSettingsFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_fragment is invalid. Received: " + tag);
            }
            case  10: {
                if("layout/account_trips_settings_list_email_sync_enrolled_layout_0".equals(tag)) {
                    return new AccountTripsSettingsListEmailSyncEnrolledLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_enrolled_layout is invalid. Received: " + tag);
            }
            case  11: {
                if("layout/account_trips_settings_list_email_sync_enrolled_layout_sync_email_0".equals(tag)) {
                    return new SyncEmailEnrolledBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_enrolled_layout_sync_email is invalid. Received: " + tag);
            }
            case  12: {
                if("layout/account_trips_settings_list_email_sync_layout_0".equals(tag)) {
                    return new AccountTripsSettingsListEmailSyncLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_layout is invalid. Received: " + tag);
            }
            case  13: {
                if("layout/account_trips_settings_list_email_sync_not_enrolled_layout_0".equals(tag)) {
                    return new AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_not_enrolled_layout is invalid. Received: " + tag);
            }
            case  14: {
                if("layout/account_trips_settings_pwc_auto_share_0".equals(tag)) {
                    return new AccountTripsSettingsPwcAutoShareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share is invalid. Received: " + tag);
            }
            case  15: {
                if("layout/account_trips_settings_pwc_auto_share_add_edit_fragment_0".equals(tag)) {
                    return new AccountTripsSettingsPwcAutoShareAddEditFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share_add_edit_fragment is invalid. Received: " + tag);
            }
            case  16: {
                if("layout/account_trips_settings_pwc_auto_share_delete_fragment_0".equals(tag)) {
                    return new PwcKeepAccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share_delete_fragment is invalid. Received: " + tag);
            }
            case  17: {
                if("layout/account_trips_settings_pwc_auto_share_item_0".equals(tag)) {
                    return new TripsPwcEditorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share_item is invalid. Received: " + tag);
            }
            case  18: {
                if("layout/account_trips_settings_pwc_calendar_feed_0".equals(tag)) {
                    return new AccountTripsSettingsPwcCalendarFeedBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_calendar_feed is invalid. Received: " + tag);
            }
            case  19: {
                if("layout/account_trips_settings_pwc_fragment_0".equals(tag)) {
                    return new AccountTripsSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_fragment is invalid. Received: " + tag);
            }
            case  20: {
                if("layout/account_trips_settings_pwc_shared_with_you_0".equals(tag)) {
                    return new SharedWithYouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_shared_with_you is invalid. Received: " + tag);
            }
            case  21: {
                if("layout/account_trips_settings_pwc_shared_with_you_item_0".equals(tag)) {
                    return new SyncedEmailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_shared_with_you_item is invalid. Received: " + tag);
            }
            case  22: {
                if("layout/account_trips_settings_pwc_sync_0".equals(tag)) {
                    return new AccountTripsSettingsPwcSyncBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_sync is invalid. Received: " + tag);
            }
            case  23: {
                if("layout/account_trips_settings_pwc_sync_delete_fragment_0".equals(tag)) {
                    return new PwcDisclaimerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_sync_delete_fragment is invalid. Received: " + tag);
            }
            case  24: {
                if("layout/account_trips_settings_pwc_sync_item_0".equals(tag)) {
                    return new PwcUnlinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_sync_item is invalid. Received: " + tag);
            }
            case  25: {
                if("layout/activity_date_selector_0".equals(tag)) {
                    return new DateSelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_date_selector is invalid. Received: " + tag);
            }
            case  26: {
                if("layout/add_edit_place_activity_0".equals(tag)) {
                    return new AddEditPlaceActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_place_activity is invalid. Received: " + tag);
            }
            case  27: {
                if("layout/add_edit_place_fragment_0".equals(tag)) {
                    return new AddEditPlaceFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_place_fragment is invalid. Received: " + tag);
            }
            case  28: {
                if("layout/airline_policies_view_0".equals(tag)) {
                    return new ExpandableListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policies_view is invalid. Received: " + tag);
            }
            case  29: {
                if("layout/airline_policies_view_revamp_0".equals(tag)) {
                    return new ExpandableItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policies_view_revamp is invalid. Received: " + tag);
            }
            case  30: {
                if("layout/airline_policy_item_view_0".equals(tag)) {
                    return new AirlinePolicyItemViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_item_view is invalid. Received: " + tag);
            }
            case  31: {
                if("layout/airline_policy_item_view_revamp_0".equals(tag)) {
                    return new AirlinePolicyItemViewRevampBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_item_view_revamp is invalid. Received: " + tag);
            }
            case  32: {
                if("layout/airline_policy_view_0".equals(tag)) {
                    return new TitledListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_view is invalid. Received: " + tag);
            }
            case  33: {
                if("layout/airline_policy_view_revamp_0".equals(tag)) {
                    return new AirlinePolicyViewRevampBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_view_revamp is invalid. Received: " + tag);
            }
            case  34: {
                if("layout/airlines_fragment_0".equals(tag)) {
                    return new AirlinesFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airlines_fragment is invalid. Received: " + tag);
            }
            case  35: {
                if("layout/airports_fragment_0".equals(tag)) {
                    return new AirportsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airports_fragment is invalid. Received: " + tag);
            }
            case  36: {
                if("layout/avoid_airline_adapter_item_0".equals(tag)) {
                    return new AvoidAirlineAdapterItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for avoid_airline_adapter_item is invalid. Received: " + tag);
            }
            case  37: {
                if("layout/avoided_booking_provider_adapter_item_0".equals(tag)) {
                    return new AvoidedBookingProviderAdapterItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for avoided_booking_provider_adapter_item is invalid. Received: " + tag);
            }
            case  38: {
                if("layout/avoided_hotel_chain_adapter_item_0".equals(tag)) {
                    return new AvoidedHotelChainAdapterItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for avoided_hotel_chain_adapter_item is invalid. Received: " + tag);
            }
            case  39: {
                if("layout/baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter_0".equals(tag)) {
                    return new FlightBaggageFeesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter is invalid. Received: " + tag);
            }
            case  40: {
                // Same tag rule as the multi-view case for id 40. A single view with this tag goes
                // through the array constructor, not a single-view one.
                if("layout/baggage_info_section_0".equals(tag)) {
                    // The single-view path wraps its one view in an array and calls the same
                    // constructor that the views-array overload uses for id 40. Both entry points
                    // therefore build the same binding type from the same tag.
                    return new FlightBaggageInfoSectionBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for baggage_info_section is invalid. Received: " + tag);
            }
            case  41: {
                if("layout/baggage_info_section_feature_row_0".equals(tag)) {
                    return new ItemCurrencyFeeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for baggage_info_section_feature_row is invalid. Received: " + tag);
            }
            case  42: {
                if("layout/booking_site_adapter_item_0".equals(tag)) {
                    return new BeltaVioItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_site_adapter_item is invalid. Received: " + tag);
            }
            case  43: {
                if("layout/booking_sites_fragment_0".equals(tag)) {
                    return new BookingSitesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_sites_fragment is invalid. Received: " + tag);
            }
            case  44: {
                // Two tags share this one local id. The resource folder named in the tag decides
                // which binding class is built: "layout/" builds the carousel-item binding and
                // "layout-land/" builds the fare-family binding. A tag from any other folder
                // throws.
                if("layout/branded_fares_page_revamp_0".equals(tag)) {
                    return new FlightFareCarouselItemBinding(bindingComponent, view);
                }
                if("layout-land/branded_fares_page_revamp_0".equals(tag)) {
                    return new FlightFareFamilyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for branded_fares_page_revamp is invalid. Received: " + tag);
            }
            case  45: {
                if("layout/car_detaills_agency_rating_category_item_0".equals(tag)) {
                    return new CarDetailsAgencyRatingCategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_detaills_agency_rating_category_item is invalid. Received: " + tag);
            }
            case  46: {
                if("layout/car_details_agency_rating_breakdown_bottomsheet_0".equals(tag)) {
                    return new CarDetailsAgencyRatingBreakdownBottomsheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_details_agency_rating_breakdown_bottomsheet is invalid. Received: " + tag);
            }
            case  47: {
                if("layout/car_search_form_fragment_0".equals(tag)) {
                    return new CarSearchFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_search_form_fragment is invalid. Received: " + tag);
            }
            case  48: {
                if("layout/car_search_form_fragment_embedded_0".equals(tag)) {
                    return new CarSearchFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_search_form_fragment_embedded is invalid. Received: " + tag);
            }
            case  49: {
                if("layout/car_special_rate_0".equals(tag)) {
                    return new SurpriseAgencyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_special_rate is invalid. Received: " + tag);
            }
            case  50: {
                if("layout/change_display_name_activity_0".equals(tag)) {
                    return new ChangeDisplayNameActivityBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_display_name_activity is invalid. Received: " + tag);
            }
        }
        // Every id from 1 to 50 has a case above that either returns or throws. This line is
        // reached only when the method is called with an id outside that range, which
        // getDataBinder never does.
        return null;
    }

}
