package com.pelratra.android;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Creates the binding for the layouts with internal ids 51 to 100, picking the variant by the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The id picks the layout, and the tag picks which resource-qualified file of that layout was
    // inflated. Each qualified file has its own binding class. Only ids 51 through 100 are handled
    // here; any other id skips every case and falls to the null return.
    switch(internalId) {
      case 51 : {
        // The string constant is the receiver of equals, so a null tag matches nothing and reaches
        // the throw instead of raising a NullPointerException. Matching is exact: a tag that
        // differs in qualifier, name or the trailing "_0" is rejected.
        if ("layout/change_name_activity_names_0".equals(tag)) {
            // This variant's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. Other variants of the same layout take the view
            // directly. Each branch must use the constructor of its own binding class, not that of
            // a sibling variant.
            return new com.pelratra.android.databinding.RealNameFormBinding(component, new View[]{view});
        }
        // Language-qualified variants are matched by their full tag, such as "layout-ko/...". The
        // order of these checks does not change the result, because at most one exact tag can
        // equal the received value. A new qualified file of this layout needs its own branch here,
        // or inflating it throws.
        if ("layout-ko/change_name_activity_names_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameBinding(component, view);
        }
        if ("layout-ja/change_name_activity_names_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameActivityNamesJaBinding(component, view);
        }
        if ("layout-zh/change_name_activity_names_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameActivityBinding(component, view);
        }
        // Reached for a tag from none of the four variants, a null tag included. The message
        // carries the received value, so the failing file can be identified.
        throw new IllegalArgumentException("The tag for change_name_activity_names is invalid. Received: " + tag);
      }
      case 52 : {
        if ("layout/change_name_activity_names_cjk_0".equals(tag)) {
            // This is the only variant of this layout. It uses the same array-wrapping constructor
            // as the default variant of id 51.
            return new com.pelratra.android.databinding.RealNameBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for change_name_activity_names_cjk is invalid. Received: " + tag);
      }
      case 53 : {
        // A layout with a single file accepts only its unqualified tag. A qualified copy of it
        // added later would land on the throw below until a branch is added.
        if ("layout/change_name_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_name_fragment is invalid. Received: " + tag);
      }
      case 54 : {
        if ("layout/compound_subscription_child_view_layout_0".equals(tag)) {
            return new com.pelratra.android.databinding.CompoundSubscriptionChildViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_subscription_child_view_layout is invalid. Received: " + tag);
      }
      case 55 : {
        if ("layout/compound_subscription_view_layout_0".equals(tag)) {
            return new com.pelratra.android.databinding.CompoundSubscriptionViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_subscription_view_layout is invalid. Received: " + tag);
      }
      case 56 : {
        if ("layout/currencies_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.CurrenciesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currencies_fragment is invalid. Received: " + tag);
      }
      case 57 : {
        if ("layout/currencies_header_0".equals(tag)) {
            return new com.pelratra.android.databinding.CurrencyHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currencies_header is invalid. Received: " + tag);
      }
      case 58 : {
        if ("layout/currencies_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.CurrenciesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currencies_item is invalid. Received: " + tag);
      }
      case 59 : {
        if ("layout/custom_toolbar_search_hotel_results_activity_0".equals(tag)) {
            return new com.pelratra.android.databinding.CustomToolbarSearchHotelResultsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_search_hotel_results_activity is invalid. Received: " + tag);
      }
      case 60 : {
        if ("layout/data_sharing_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.DataSharingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for data_sharing_fragment is invalid. Received: " + tag);
      }
      case 61 : {
        if ("layout/delete_account_confirmation_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.DeleteAccountConfirmationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_confirmation_fragment is invalid. Received: " + tag);
      }
      case 62 : {
        if ("layout/delete_account_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.DeleteAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_fragment is invalid. Received: " + tag);
      }
      case 63 : {
        if ("layout/delete_phone_number_bottom_sheet_0".equals(tag)) {
            return new com.pelratra.android.databinding.PhoneDeleteConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_phone_number_bottom_sheet is invalid. Received: " + tag);
      }
      case 64 : {
        if ("layout/details_private_deals_banner_0".equals(tag)) {
            return new com.pelratra.android.databinding.PrivateDealsTeaserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for details_private_deals_banner is invalid. Received: " + tag);
      }
      case 65 : {
        if ("layout/dialog_pqs_badge_description_0".equals(tag)) {
            // The binding class is chosen by the tag, not by the layout name. Here and in several
            // other cases the class name does not follow the layout name, so a rename must update
            // the class, not the tag.
            return new com.pelratra.android.databinding.BookingProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pqs_badge_description is invalid. Received: " + tag);
      }
      case 66 : {
        if ("layout/do_not_sell_my_information_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.DoNotSellMyInformationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for do_not_sell_my_information_fragment is invalid. Received: " + tag);
      }
      case 67 : {
        if ("layout/driver_age_bottom_sheet_0".equals(tag)) {
            return new com.pelratra.android.databinding.DriverAgeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_age_bottom_sheet is invalid. Received: " + tag);
      }
      case 68 : {
        if ("layout/enter_email_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.EnterEmailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_email_fragment is invalid. Received: " + tag);
      }
      case 69 : {
        if ("layout/enter_password_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.EnterPasswordFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_password_fragment is invalid. Received: " + tag);
      }
      case 70 : {
        if ("layout/enter_phone_number_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.EnterPhoneNumberFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_phone_number_fragment is invalid. Received: " + tag);
      }
      case 71 : {
        if ("layout/explore_airport_list_item_content_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreResultCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_airport_list_item_content is invalid. Received: " + tag);
      }
      case 72 : {
        if ("layout/explore_country_destinations_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreCountryDestinationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_country_destinations_fragment is invalid. Received: " + tag);
      }
      case 73 : {
        if ("layout/explore_covid_info_layout_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreCovidInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_covid_info_layout is invalid. Received: " + tag);
      }
      case 74 : {
        if ("layout/explore_covid_info_list_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreCovidInfoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_covid_info_list_item is invalid. Received: " + tag);
      }
      case 75 : {
        if ("layout/explore_destination_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDestinationAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_destination_adapter_item is invalid. Received: " + tag);
      }
      case 76 : {
        if ("layout/explore_destinations_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDestinationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_destinations_adapter_item is invalid. Received: " + tag);
      }
      case 77 : {
        if ("layout/explore_destinations_title_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDestinationsTitleAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_destinations_title_adapter_item is invalid. Received: " + tag);
      }
      case 78 : {
        if ("layout/explore_details_bar_chart_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDetailsBarChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_details_bar_chart_item is invalid. Received: " + tag);
      }
      case 79 : {
        if ("layout/explore_details_bar_chart_line_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDetailsBarChartLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_details_bar_chart_line is invalid. Received: " + tag);
      }
      case 80 : {
        if ("layout/explore_details_bar_chart_line_title_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDetailsBarChartLineTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_details_bar_chart_line_title is invalid. Received: " + tag);
      }
      case 81 : {
        if ("layout/explore_discovery_card_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_discovery_card_adapter_item is invalid. Received: " + tag);
      }
      case 82 : {
        if ("layout/explore_horizontal_dates_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.DatesFilterSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_dates_filter is invalid. Received: " + tag);
      }
      case 83 : {
        if ("layout/explore_horizontal_distance_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalDistanceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_distance_filter is invalid. Received: " + tag);
      }
      case 84 : {
        if ("layout/explore_horizontal_empty_space_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalEmptySpaceAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_empty_space_adapter_item is invalid. Received: " + tag);
      }
      case 85 : {
        if ("layout/explore_horizontal_filter_view_0".equals(tag)) {
            return new com.pelratra.android.databinding.LinearLayoutViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_filter_view is invalid. Received: " + tag);
      }
      case 86 : {
        if ("layout/explore_horizontal_filters_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_filters_fragment is invalid. Received: " + tag);
      }
      case 87 : {
        if ("layout/explore_horizontal_filters_themes_adataper_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_filters_themes_adataper_item is invalid. Received: " + tag);
      }
      case 88 : {
        if ("layout/explore_horizontal_price_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalPriceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_price_filter is invalid. Received: " + tag);
      }
      case 89 : {
        if ("layout/explore_horizontal_themes_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalThemesFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_themes_filter is invalid. Received: " + tag);
      }
      case 90 : {
        if ("layout/explore_list_view_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreListViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_list_view_fragment is invalid. Received: " + tag);
      }
      case 91 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapCheapestDatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates is invalid. Received: " + tag);
      }
      case 92 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_chart_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_chart is invalid. Received: " + tag);
      }
      case 93 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_chart_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_chart_item is invalid. Received: " + tag);
      }
      case 94 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_item is invalid. Received: " + tag);
      }
      case 95 : {
        // Day and night files of this layout map to different binding classes. The night check
        // comes first here and second in id 96. Both orders give the same result, since only one
        // exact tag can match.
        if ("layout-night/explore_map_bottom_sheet_cheapest_dates_month_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesMonthFilterNightBinding(component, view);
        }
        if ("layout/explore_map_bottom_sheet_cheapest_dates_month_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesMonthFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_month_filter is invalid. Received: " + tag);
      }
      case 96 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_sorting_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesSortingBinding(component, view);
        }
        if ("layout-night/explore_map_bottom_sheet_cheapest_dates_sorting_0".equals(tag)) {
            // The night file of this layout binds to a class whose name is unrelated to the
            // layout. Changing the night layout's views affects this class, not
            // ExploreMapBottomSheetCheapestDatesSortingBinding.
            return new com.pelratra.android.databinding.SortingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_sorting is invalid. Received: " + tag);
      }
      case 97 : {
        if ("layout/explore_map_bottom_sheet_city_image_gallery_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_city_image_gallery is invalid. Received: " + tag);
      }
      case 98 : {
        if ("layout/explore_map_bottom_sheet_hotel_0".equals(tag)) {
            return new com.pelratra.android.databinding.HotelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_hotel is invalid. Received: " + tag);
      }
      case 99 : {
        if ("layout/explore_map_bottom_sheet_hotel_space_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetHotelSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_hotel_space is invalid. Received: " + tag);
      }
      case 100 : {
        if ("layout/explore_map_bottom_sheet_hotels_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetHotelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_hotels is invalid. Received: " + tag);
      }
    }
    // Every case in the switch either returns a binding or throws, so null comes back only for an
    // id outside 51 to 100. A null result therefore means the id is not covered by this method; it
    // does not mean a bad tag.
    return null;
  }

}
