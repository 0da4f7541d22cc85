package com.pelratra.android;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.AlertBannerBinding;
import com.pelratra.android.databinding.BookingSitesSearchBinding;
import com.pelratra.android.databinding.BusinessTripBadgeLegsBinding;
import com.pelratra.android.databinding.CarSearchResultLocationBinding;
import com.pelratra.android.databinding.DisclaimerBannerBinding;
import com.pelratra.android.databinding.ExpandableTitleBinding;
import com.pelratra.android.databinding.FlightLegBinding;
import com.pelratra.android.databinding.FlightLegItemBinding2;
import com.pelratra.android.databinding.FlightResultItemBinding;
import com.pelratra.android.databinding.HotelDealsBannerBinding;
import com.pelratra.android.databinding.HotelPropertyTypesFilterBinding;
import com.pelratra.android.databinding.HotelStaysHeaderBinding;
import com.pelratra.android.databinding.HotelStaysHintBinding;
import com.pelratra.android.databinding.HotelStaysItemBinding;
import com.pelratra.android.databinding.ProviderRedirectOverlayBinding2;
import com.pelratra.android.databinding.ProviderRedirectOverlaySw533dpBinding;
import com.pelratra.android.databinding.PropertyTypeFilterItemBinding;
import com.pelratra.android.databinding.PropertyTypeOptionsBinding;
import com.pelratra.android.databinding.PushAuthorizationBindingImpl;
import com.pelratra.android.databinding.PushAuthorizationFragmentLandBinding;
import com.pelratra.android.databinding.PushAuthorizationSubscriptionListItemBinding;
import com.pelratra.android.databinding.RegisterEmailDealsBinding;
import com.pelratra.android.databinding.ReminderOnSavedResultsBottomSheetBinding2;
import com.pelratra.android.databinding.ResetPasswordConfirmationFragmentBinding;
import com.pelratra.android.databinding.ResetPasswordFragmentBinding;
import com.pelratra.android.databinding.RetryErrorBinding;
import com.pelratra.android.databinding.SaveItemsDialogBinding;
import com.pelratra.android.databinding.PriteNorCartUnbookedItemGroupBinding;
import com.pelratra.android.databinding.PriteNorDialogBinding;
import com.pelratra.android.databinding.PriteNorDialogBinding2;
import com.pelratra.android.databinding.PriteNorItemBinding;
import com.pelratra.android.databinding.PriteNorLabelBinding;
import com.pelratra.android.databinding.PriteNorLearnMoreBinding;
import com.pelratra.android.databinding.PriteNorSavedItemGroupDialogBinding;
import com.pelratra.android.databinding.PriteNorSavedItemsBottomBarBinding2;
import com.pelratra.android.databinding.PriteNorSelectTripDialogBinding2;
import com.pelratra.android.databinding.SavedElvavoSymeTorResultsListItemBinding;
import com.pelratra.android.databinding.SearchCarsSortSelectionBinding2;
import com.pelratra.android.databinding.SearchDisplayMessageStackedBannerItemBinding;
import com.pelratra.android.databinding.SearchModalBottomSheetBinding;
import com.pelratra.android.databinding.SearchModalItemBinding;
import com.pelratra.android.databinding.SearchOptionStepperViewBinding;
import com.pelratra.android.databinding.SearchResultsSortOptionsBinding;
import com.pelratra.android.databinding.SearchStaysFiltersNavigationPropertyTypesItemBinding;
import com.pelratra.android.databinding.SearchStaysResultsFrenchDisclaimerFooterBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemDraleVikBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemDraleVikNarrowContentBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemK4bPoliciesBannerBinding;
import com.pelratra.android.databinding.ShortcutsBinding;
import com.pelratra.android.databinding.StaySearchSummaryBinding;
import com.pelratra.android.databinding.StaysItemExpandableBinding;
import com.pelratra.android.databinding.StaysResultsListItemBinding;
import com.pelratra.android.databinding.StaysSearchResultsBinding;
import com.pelratra.android.databinding.TripCardBinding;

/**
 * Resolves layout tags to view bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 251 to 300, together with the tag stored on the root view, to a new
   * binding for that view. Every call constructs a fresh binding, and nothing is cached. For an id
   * in this range, a tag that matches none of the expected strings throws IllegalArgumentException
   * naming the layout and the received tag. Any other id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View v,
  		int id, Object tag) {
  	// Each case compares the tag by exact string equality, so any difference in folder prefix,
  	// layout name or the trailing suffix makes the tag fail to match. A null tag never equals a
  	// literal, so it always reaches the throw for its case.
  	switch(id) {
  		case  251: {
			// One id can stand for several resource variants of the same layout, and the folder
			// prefix of the tag (plain "layout" or a qualified folder) selects which binding class
			// is built. A new qualified variant of this layout needs its own check in this case,
			// or views inflated from it will throw.
			if ("layout/provider_redirect_overlay_0".equals(tag)) {
				return new ProviderRedirectOverlayBinding2(bindingComponent, v);
			}
			if ("layout-sw533dp/provider_redirect_overlay_0".equals(tag)) {
				return new ProviderRedirectOverlaySw533dpBinding(bindingComponent, v);
			}
			// Reached for a known id with an unexpected or null tag. The message includes the
			// received value so the mismatching layout can be traced.
			throw new IllegalArgumentException("The tag for provider_redirect_overlay is invalid. Received: " + tag);
		}
  		case  252: {
			if ("layout/push_authorization_fragment_0".equals(tag)) {
				return new PushAuthorizationBindingImpl(bindingComponent, v);
			}
			// The landscape variant produces a different binding class from the default one. The
			// concrete type of the result depends on which folder the view was inflated from, and
			// both types are returned only as ViewDataBinding.
			if ("layout-land/push_authorization_fragment_0".equals(tag)) {
				return new PushAuthorizationFragmentLandBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for push_authorization_fragment is invalid. Received: " + tag);
		}
  		case  253: {
			if ("layout/push_authorization_subscription_list_item_0".equals(tag)) {
				return new PushAuthorizationSubscriptionListItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for push_authorization_subscription_list_item is invalid. Received: " + tag);
		}
  		case  254: {
			// The binding class name does not follow the layout name here. Only the tag text
			// decides which class is built, so renaming the layout means changing this literal and
			// the message below.
			if ("layout/register_fragment_0".equals(tag)) {
				return new RegisterEmailDealsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
		}
  		case  255: {
			if ("layout/reminder_on_saved_results_bottom_sheet_0".equals(tag)) {
				return new ReminderOnSavedResultsBottomSheetBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for reminder_on_saved_results_bottom_sheet is invalid. Received: " + tag);
		}
  		case  256: {
			if ("layout/reset_password_confirmation_fragment_0".equals(tag)) {
				return new ResetPasswordConfirmationFragmentBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for reset_password_confirmation_fragment is invalid. Received: " + tag);
		}
  		case  257: {
			if ("layout/reset_password_fragment_0".equals(tag)) {
				return new ResetPasswordFragmentBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
		}
  		case  258: {
			if ("layout/save_to_trips_cart_item_dialog_0".equals(tag)) {
				return new SaveItemsDialogBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_cart_item_dialog is invalid. Received: " + tag);
		}
  		case  259: {
			if ("layout/save_to_trips_cart_search_shortcuts_0".equals(tag)) {
				return new ShortcutsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_cart_search_shortcuts is invalid. Received: " + tag);
		}
  		case  260: {
			if ("layout/save_to_trips_cart_unbooked_item_group_0".equals(tag)) {
				return new PriteNorCartUnbookedItemGroupBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_cart_unbooked_item_group is invalid. Received: " + tag);
		}
  		case  261: {
			if ("layout/save_to_trips_empty_saved_item_dialog_0".equals(tag)) {
				return new PriteNorLearnMoreBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_empty_saved_item_dialog is invalid. Received: " + tag);
		}
  		case  262: {
			if ("layout/save_to_trips_saved_item_dialog_0".equals(tag)) {
				return new PriteNorDialogBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_item_dialog is invalid. Received: " + tag);
		}
  		case  263: {
			if ("layout/save_to_trips_saved_item_group_dialog_0".equals(tag)) {
				return new PriteNorSavedItemGroupDialogBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_item_group_dialog is invalid. Received: " + tag);
		}
  		case  264: {
			if ("layout/save_to_trips_saved_item_other_search_group_0".equals(tag)) {
				return new ExpandableTitleBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_item_other_search_group is invalid. Received: " + tag);
		}
  		case  265: {
			if ("layout/save_to_trips_saved_items_bottom_bar_0".equals(tag)) {
				return new PriteNorSavedItemsBottomBarBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_items_bottom_bar is invalid. Received: " + tag);
		}
  		case  266: {
			if ("layout/save_to_trips_select_trip_dialog_0".equals(tag)) {
				return new PriteNorDialogBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_dialog is invalid. Received: " + tag);
		}
  		case  267: {
			if ("layout/save_to_trips_select_trip_dialog_item_0".equals(tag)) {
				return new PriteNorItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_dialog_item is invalid. Received: " + tag);
		}
  		case  268: {
			if ("layout/save_to_trips_select_trip_error_loading_items_0".equals(tag)) {
				return new RetryErrorBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_error_loading_items is invalid. Received: " + tag);
		}
  		case  269: {
			if ("layout/save_to_trips_select_trip_loading_items_0".equals(tag)) {
				return new PriteNorLabelBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_loading_items is invalid. Received: " + tag);
		}
  		case  270: {
			// The width-qualified variant is checked first. Matching is exact, so at most one of
			// these two strings can match, and the order of the checks does not change the result.
			if ("layout-w384dp/saved_elvavo_flights_results_listitem_itinerary_leg_0".equals(tag)) {
				return new FlightLegItemBinding2(bindingComponent, v);
			}
			if ("layout/saved_elvavo_flights_results_listitem_itinerary_leg_0".equals(tag)) {
				return new FlightLegBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_flights_results_listitem_itinerary_leg is invalid. Received: " + tag);
		}
  		case  271: {
			if ("layout/saved_elvavo_flights_results_listitem_searchresult_content_0".equals(tag)) {
				return new FlightResultItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_flights_results_listitem_searchresult_content is invalid. Received: " + tag);
		}
  		case  272: {
			if ("layout/saved_elvavo_flights_results_listitem_train_content_0".equals(tag)) {
				return new BusinessTripBadgeLegsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_flights_results_listitem_train_content is invalid. Received: " + tag);
		}
  		case  273: {
			if ("layout/saved_elvavo_ground_transfer_results_list_item_0".equals(tag)) {
				return new SavedElvavoSymeTorResultsListItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_ground_transfer_results_list_item is invalid. Received: " + tag);
		}
  		case  274: {
			if ("layout/saved_elvavo_ground_transfer_results_list_item_bottom_0".equals(tag)) {
				return new CarSearchResultLocationBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_ground_transfer_results_list_item_bottom is invalid. Received: " + tag);
		}
  		case  275: {
			if ("layout/saved_elvavo_ground_transfer_results_list_item_top_0".equals(tag)) {
				return new TripCardBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_ground_transfer_results_list_item_top is invalid. Received: " + tag);
		}
  		case  276: {
			if ("layout/search_booking_sites_activity_0".equals(tag)) {
				return new BookingSitesSearchBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_booking_sites_activity is invalid. Received: " + tag);
		}
  		case  277: {
			if ("layout/search_cars_sort_selection_0".equals(tag)) {
				return new SearchCarsSortSelectionBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_cars_sort_selection is invalid. Received: " + tag);
		}
  		case  278: {
			if ("layout/search_display_message_stacked_banner_item_0".equals(tag)) {
				return new SearchDisplayMessageStackedBannerItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_display_message_stacked_banner_item is invalid. Received: " + tag);
		}
  		case  279: {
			if ("layout/search_modal_bottom_sheet_0".equals(tag)) {
				return new SearchModalBottomSheetBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_modal_bottom_sheet is invalid. Received: " + tag);
		}
  		case  280: {
			if ("layout/search_modal_item_0".equals(tag)) {
				return new SearchModalItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_modal_item is invalid. Received: " + tag);
		}
  		case  281: {
			if ("layout/search_option_stepper_view_0".equals(tag)) {
				return new SearchOptionStepperViewBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_option_stepper_view is invalid. Received: " + tag);
		}
  		case  282: {
			if ("layout/search_stays_filters_fragment_property_types_0".equals(tag)) {
				return new PropertyTypeOptionsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_fragment_property_types is invalid. Received: " + tag);
		}
  		case  283: {
			if ("layout/search_stays_filters_fragment_property_types_option_0".equals(tag)) {
				return new PropertyTypeFilterItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_fragment_property_types_option is invalid. Received: " + tag);
		}
  		case  284: {
			if ("layout/search_stays_filters_navigation_property_types_0".equals(tag)) {
				return new HotelPropertyTypesFilterBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_navigation_property_types is invalid. Received: " + tag);
		}
  		case  285: {
			if ("layout/search_stays_filters_navigation_property_types_item_0".equals(tag)) {
				return new SearchStaysFiltersNavigationPropertyTypesItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_navigation_property_types_item is invalid. Received: " + tag);
		}
  		case  286: {
			if ("layout/search_stays_list_fragment_0".equals(tag)) {
				return new StaysSearchResultsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_list_fragment is invalid. Received: " + tag);
		}
  		case  287: {
			if ("layout/search_stays_results_listitem_cheaper_options_filtered_banner_0".equals(tag)) {
				return new HotelStaysHintBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_cheaper_options_filtered_banner is invalid. Received: " + tag);
		}
  		case  288: {
			if ("layout/search_stays_results_listitem_european_disclaimer_0".equals(tag)) {
				return new DisclaimerBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_european_disclaimer is invalid. Received: " + tag);
		}
  		case  289: {
			if ("layout/search_stays_results_listitem_french_disclaimer_0".equals(tag)) {
				return new HotelStaysHeaderBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_french_disclaimer is invalid. Received: " + tag);
		}
  		case  290: {
			if ("layout/search_stays_results_listitem_french_disclaimer_footer_0".equals(tag)) {
				return new SearchStaysResultsFrenchDisclaimerFooterBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_french_disclaimer_footer is invalid. Received: " + tag);
		}
  		case  291: {
			if ("layout/search_stays_results_listitem_hsi_0".equals(tag)) {
				return new StaysResultsListItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_hsi is invalid. Received: " + tag);
		}
  		case  292: {
			if ("layout/search_stays_results_listitem_inline_ad_0".equals(tag)) {
				return new SearchStaysResultsListitemDraleVikBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_inline_ad is invalid. Received: " + tag);
		}
  		case  293: {
			if ("layout/search_stays_results_listitem_inline_ad_narrow_content_0".equals(tag)) {
				// Unlike every other case here, this binding's constructor takes an array of root
				// views, so the single root view is wrapped in a one-element array.
				return new SearchStaysResultsListitemDraleVikNarrowContentBinding(bindingComponent, new View[]{v});
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_inline_ad_narrow_content is invalid. Received: " + tag);
		}
  		case  294: {
			if ("layout/search_stays_results_listitem_k4b_policies_banner_0".equals(tag)) {
				return new SearchStaysResultsListitemK4bPoliciesBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_k4b_policies_banner is invalid. Received: " + tag);
		}
  		case  295: {
			if ("layout/search_stays_results_listitem_multiple_display_messages_banner_0".equals(tag)) {
				return new StaysItemExpandableBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_multiple_display_messages_banner is invalid. Received: " + tag);
		}
  		case  296: {
			if ("layout/search_stays_results_listitem_multiple_display_messages_banner_item_0".equals(tag)) {
				return new HotelStaysItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_multiple_display_messages_banner_item is invalid. Received: " + tag);
		}
  		case  297: {
			if ("layout/search_stays_results_listitem_number_of_results_banner_0".equals(tag)) {
				return new StaySearchSummaryBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_number_of_results_banner is invalid. Received: " + tag);
		}
  		case  298: {
			if ("layout/search_stays_results_listitem_private_deals_teaser_improvement_0".equals(tag)) {
				return new HotelDealsBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_private_deals_teaser_improvement is invalid. Received: " + tag);
		}
  		case  299: {
			if ("layout/search_stays_results_listitem_single_display_message_banner_0".equals(tag)) {
				return new AlertBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_single_display_message_banner is invalid. Received: " + tag);
		}
  		// This is the highest id this method handles. Every id above it reaches the null return.
  		case  300: {
			if ("layout/search_stays_results_listitem_sort_selection_0".equals(tag)) {
				return new SearchResultsSortOptionsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_sort_selection is invalid. Received: " + tag);
		}
    }
    // Ids not handled above fall through to null instead of throwing. A null result therefore
    // means the id is outside this method's range, while a known id with the wrong tag always
    // throws.
    return null;
  }
}
