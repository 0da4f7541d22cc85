package com.pelratra.android;
import android.view.View;
import com.pelratra.android.databinding.StarRatingBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemStarsContainerWhiteBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemStayBinding2;
import com.pelratra.android.databinding.SearchStaysResultsListitemStayDualPriceBinding;
import com.pelratra.android.databinding.ElvavoCarDetailsProviderRatingCategoryItemBinding;
import com.pelratra.android.databinding.ElvaVoCarListBinding;
import com.pelratra.android.databinding.HotelStaysItemAmenitiesBinding;
import com.pelratra.android.databinding.ElvavoCarsResultsListitemKninlineadBinding;
import com.pelratra.android.databinding.StaysItemStatusBinding;
import com.pelratra.android.databinding.CarLocationBinding;
import com.pelratra.android.databinding.SocialConnectionsActivityBinding;
import com.pelratra.android.databinding.HotelStaysPriceAreaBinding;
import com.pelratra.android.databinding.CarLocationItemBinding;
import com.pelratra.android.databinding.CarResultListItemBinding;
import com.pelratra.android.databinding.SocialConnectionsHeaderItemBinding2;
import com.pelratra.android.databinding.StayPriceAreaBinding;
import com.pelratra.android.databinding.CarResultsLocationRedesignBinding;
import com.pelratra.android.databinding.SocialConnectionItemBinding;
import com.pelratra.android.databinding.StayListItemBinding;
import com.pelratra.android.databinding.ElvaVoCarsResultsListitemBinding;
import com.pelratra.android.databinding.HotelStayPriceBinding;
import com.pelratra.android.databinding.CarCardItemBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemStaySmartTagBinding;
import com.pelratra.android.databinding.StaysDestinationItemBinding;
import com.pelratra.android.databinding.LoadingItemsListBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemTopDestinationsBinding;
import com.pelratra.android.databinding.SsoLoginButtonBinding;
import com.pelratra.android.databinding.StayMapItemBinding;
import com.pelratra.android.databinding.SearchVerticalTabViewBinding2;
import com.pelratra.android.databinding.StayDetailsDatesPickerBinding2;
import com.pelratra.android.databinding.UnavailableHotelCardBinding;
import com.pelratra.android.databinding.SecondaryAirportAdapterItemBinding;
import com.pelratra.android.databinding.StaysComposeDetailsBinding;
import com.pelratra.android.databinding.SecurityAlertAccountLockedBottomSheetBinding2;
import com.pelratra.android.databinding.StayReviewsErrorBinding;
import com.pelratra.android.databinding.StayDetailsReviewsBinding;
import com.pelratra.android.databinding.SelfTransferWarningViewBinding;
import com.pelratra.android.databinding.StayDetailsReviewsReviewItemBinding;
import com.pelratra.android.databinding.StayDetailsReviewsScoreBarBinding;
import com.pelratra.android.databinding.HotelDealItemBindingImpl;
import com.pelratra.android.databinding.StayDetailsReviewsScoreChartBinding;
import com.pelratra.android.databinding.StayReviewCountBinding;
import com.pelratra.android.databinding.ReviewFilterItemBinding;
import com.pelratra.android.databinding.HotelReviewsSortBarBinding;
import com.pelratra.android.databinding.ElvavoCarsMapReduxResultsListBinding;
import com.pelratra.android.databinding.HotelReviewsSortBinding;
import com.pelratra.android.databinding.ElvavoCarsMapReduxResultsListHeaderBinding;
import com.pelratra.android.databinding.ElvavoCarDetailsProviderPolicyItemBinding;
import com.pelratra.android.databinding.ElvavoCarDetailsProviderRatingBottomsheetBinding2;
import com.pelratra.android.databinding.CarsInlineCarouselAdItemBinding;

/**
 * Subclass of the data-binding library's mapper. The method shown turns a layout id and a view tag
 * into a ViewDataBinding, throws when the two disagree, and returns null for ids outside its
 * range.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 301 to 350, after checking that the view's
   * tag names the same layout. The id alone picks the case and the tag only confirms it. So the
   * binding class returned is whatever that case constructs, even where its name differs from the
   * layout name in the tag. The first argument is passed unchanged to every binding constructor.
   */
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding6(androidx.databinding.DataBindingComponent localizedResources, View view, int localizedResourceId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces only give each block its own scope. The ids run from 301 to 350 with no gaps, and
    // any id outside that range matches no case and returns null.
    switch(localizedResourceId) {
        // Each case number is tied to exactly one tag string. If only one of the two is changed,
        // every lookup for that layout throws. As the ids rise, the layout names in the tags
        // follow sorted order, from search_stays_results_listitem_stars_container at 301 to
        // elvavo_details_providers_v2_hotel_provider at 350.
        case  301:
          {
            // The string literal is the receiver of equals, so a null tag compares false instead
            // of throwing NullPointerException. It then reaches the exception below, whose message
            // ends with "Received: null". The match is exact and case-sensitive, and only the "_0"
            // form passes, so "layout/search_stays_results_listitem_stars_container_1" with id 301
            // also throws.
            if ("layout/search_stays_results_listitem_stars_container_0".equals(tag)) {
              return new StarRatingBinding(localizedResources, view);
            }
            // The message gives the layout name from the tag literal, without its "layout/" prefix
            // and "_0" suffix, followed by the tag that actually arrived. Comparing the two shows
            // whether the id or the tag is the wrong one.
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stars_container is invalid. Received: " + tag);
          }
        // This tag differs from the one for 301 only by its "_white" part. With exact comparison,
        // the 301 tag given with id 302 throws rather than building the white variant.
        case  302:
          {
            if ("layout/search_stays_results_listitem_stars_container_white_0".equals(tag)) {
              return new SearchStaysResultsListitemStarsContainerWhiteBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stars_container_white is invalid. Received: " + tag);
          }
        case  303:
          {
            if ("layout/search_stays_results_listitem_stay_0".equals(tag)) {
              return new SearchStaysResultsListitemStayBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay is invalid. Received: " + tag);
          }
        case  304:
          {
            if ("layout/search_stays_results_listitem_stay_dual_price_0".equals(tag)) {
              return new SearchStaysResultsListitemStayDualPriceBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_dual_price is invalid. Received: " + tag);
          }
        case  305:
          {
            if ("layout/search_stays_results_listitem_stay_featured_amenity_0".equals(tag)) {
              return new HotelStaysItemAmenitiesBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_featured_amenity is invalid. Received: " + tag);
          }
        case  306:
          {
            if ("layout/search_stays_results_listitem_stay_k4b_0".equals(tag)) {
              return new StaysItemStatusBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_k4b is invalid. Received: " + tag);
          }
        case  307:
          {
            if ("layout/search_stays_results_listitem_stay_map_dual_price_0".equals(tag)) {
              return new HotelStaysPriceAreaBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_map_dual_price is invalid. Received: " + tag);
          }
        case  308:
          {
            if ("layout/search_stays_results_listitem_stay_map_price_0".equals(tag)) {
              return new StayPriceAreaBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_map_price is invalid. Received: " + tag);
          }
        case  309:
          {
            if ("layout/search_stays_results_listitem_stay_narrow_content_main_0".equals(tag)) {
              return new StayListItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_narrow_content_main is invalid. Received: " + tag);
          }
        case  310:
          {
            if ("layout/search_stays_results_listitem_stay_price_0".equals(tag)) {
              return new HotelStayPriceBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_price is invalid. Received: " + tag);
          }
        case  311:
          {
            if ("layout/search_stays_results_listitem_stay_smart_tag_0".equals(tag)) {
              return new SearchStaysResultsListitemStaySmartTagBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_smart_tag is invalid. Received: " + tag);
          }
        case  312:
          {
            if ("layout/search_stays_results_listitem_top_destination_0".equals(tag)) {
              return new StaysDestinationItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_top_destination is invalid. Received: " + tag);
          }
        // The tag for 312 is a prefix of the tag for 313, differing only by the trailing "s"
        // before "_0". The comparison is equals, not startsWith, so neither tag is accepted under
        // the other id.
        case  313:
          {
            if ("layout/search_stays_results_listitem_top_destinations_0".equals(tag)) {
              return new SearchStaysResultsListitemTopDestinationsBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_top_destinations is invalid. Received: " + tag);
          }
        case  314:
          {
            if ("layout/search_stays_results_mapitem_stay_0".equals(tag)) {
              return new StayMapItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_mapitem_stay is invalid. Received: " + tag);
          }
        // Worked example. Id 315 with tag "layout/search_vertical_tab_view_0" returns a new
        // SearchVerticalTabViewBinding2. Id 315 with tag "layout/search_vertical_tab_view_1"
        // throws IllegalArgumentException naming search_vertical_tab_view. Id 351 with any tag
        // returns null.
        case  315:
          {
            if ("layout/search_vertical_tab_view_0".equals(tag)) {
              return new SearchVerticalTabViewBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_vertical_tab_view is invalid. Received: " + tag);
          }
        case  316:
          {
            if ("layout/secondary_airport_adapter_item_0".equals(tag)) {
              return new SecondaryAirportAdapterItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for secondary_airport_adapter_item is invalid. Received: " + tag);
          }
        case  317:
          {
            if ("layout/security_alert_account_locked_bottom_sheet_0".equals(tag)) {
              return new SecurityAlertAccountLockedBottomSheetBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for security_alert_account_locked_bottom_sheet is invalid. Received: " + tag);
          }
        case  318:
          {
            if ("layout/self_transfer_warning_view_0".equals(tag)) {
              // This is the only case that builds its binding from an array of root views, so the
              // single view is wrapped in a one-element array. Every other case passes the view
              // itself.
              return new SelfTransferWarningViewBinding(localizedResources, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for self_transfer_warning_view is invalid. Received: " + tag);
          }
        case  319:
          {
            if ("layout/social_connections_activity_0".equals(tag)) {
              return new SocialConnectionsActivityBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for social_connections_activity is invalid. Received: " + tag);
          }
        case  320:
          {
            if ("layout/social_connections_header_item_0".equals(tag)) {
              return new SocialConnectionsHeaderItemBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for social_connections_header_item is invalid. Received: " + tag);
          }
        case  321:
          {
            if ("layout/social_connections_list_item_0".equals(tag)) {
              return new SocialConnectionItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for social_connections_list_item is invalid. Received: " + tag);
          }
        case  322:
          {
            if ("layout/sso_fragment_0".equals(tag)) {
              return new LoadingItemsListBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for sso_fragment is invalid. Received: " + tag);
          }
        case  323:
          {
            if ("layout/sso_list_item_0".equals(tag)) {
              return new SsoLoginButtonBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for sso_list_item is invalid. Received: " + tag);
          }
        case  324:
          {
            if ("layout/stay_details_dates_picker_0".equals(tag)) {
              return new StayDetailsDatesPickerBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_dates_picker is invalid. Received: " + tag);
          }
        case  325:
          {
            if ("layout/stay_details_dates_picker_with_unavailable_hotel_display_0".equals(tag)) {
              return new UnavailableHotelCardBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_dates_picker_with_unavailable_hotel_display is invalid. Received: " + tag);
          }
        case  326:
          {
            if ("layout/stay_details_price_mode_picker_0".equals(tag)) {
              return new StaysComposeDetailsBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_price_mode_picker is invalid. Received: " + tag);
          }
        case  327:
          {
            if ("layout/stay_details_reviews_error_message_item_0".equals(tag)) {
              return new StayReviewsErrorBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_error_message_item is invalid. Received: " + tag);
          }
        case  328:
          {
            if ("layout/stay_details_reviews_fragment_0".equals(tag)) {
              return new StayDetailsReviewsBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_fragment is invalid. Received: " + tag);
          }
        case  329:
          {
            if ("layout/stay_details_reviews_review_item_0".equals(tag)) {
              return new StayDetailsReviewsReviewItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_review_item is invalid. Received: " + tag);
          }
        case  330:
          {
            if ("layout/stay_details_reviews_score_bar_0".equals(tag)) {
              return new StayDetailsReviewsScoreBarBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_score_bar is invalid. Received: " + tag);
          }
        case  331:
          {
            if ("layout/stay_details_reviews_score_chart_0".equals(tag)) {
              return new StayDetailsReviewsScoreChartBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_score_chart is invalid. Received: " + tag);
          }
        case  332:
          {
            if ("layout/stay_details_reviews_section_count_0".equals(tag)) {
              return new StayReviewCountBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_section_count is invalid. Received: " + tag);
          }
        case  333:
          {
            if ("layout/stay_details_reviews_sort_bar_filter_item_0".equals(tag)) {
              return new ReviewFilterItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_sort_bar_filter_item is invalid. Received: " + tag);
          }
        case  334:
          {
            if ("layout/stay_details_reviews_sort_bar_sort_item_0".equals(tag)) {
              return new HotelReviewsSortBarBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_sort_bar_sort_item is invalid. Received: " + tag);
          }
        case  335:
          {
            if ("layout/stay_details_reviews_sort_options_bottom_sheet_0".equals(tag)) {
              return new HotelReviewsSortBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_sort_options_bottom_sheet is invalid. Received: " + tag);
          }
        case  336:
          {
            if ("layout/elvavo_car_details_provider_policy_item_0".equals(tag)) {
              return new ElvavoCarDetailsProviderPolicyItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_details_provider_policy_item is invalid. Received: " + tag);
          }
        case  337:
          {
            if ("layout/elvavo_car_details_provider_rating_bottomsheet_0".equals(tag)) {
              return new ElvavoCarDetailsProviderRatingBottomsheetBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_details_provider_rating_bottomsheet is invalid. Received: " + tag);
          }
        case  338:
          {
            if ("layout/elvavo_car_details_provider_rating_category_item_0".equals(tag)) {
              return new ElvavoCarDetailsProviderRatingCategoryItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_details_provider_rating_category_item is invalid. Received: " + tag);
          }
        case  339:
          {
            if ("layout/elvavo_car_results_listitem_searchresult_location_0".equals(tag)) {
              return new CarLocationBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_results_listitem_searchresult_location is invalid. Received: " + tag);
          }
        // Cases 333 and 334 have tags that differ only in the filter_item and sort_item parts.
        // Each id accepts only its own tag, so swapping the two ids in a caller throws instead of
        // building the other binding.
        case  340:
          {
            if ("layout/elvavo_car_results_listitem_searchresult_location_redesign_0".equals(tag)) {
              return new CarLocationItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_results_listitem_searchresult_location_redesign is invalid. Received: " + tag);
          }
        // The "_redesign" tag extends the tag for 339. As with the other near-duplicate pairs,
        // exact comparison keeps 339 and 340 from accepting each other's tags.
        case  341:
          {
            if ("layout/elvavo_cars_map_redux_results_list_0".equals(tag)) {
              return new ElvavoCarsMapReduxResultsListBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_map_redux_results_list is invalid. Received: " + tag);
          }
        case  342:
          {
            if ("layout/elvavo_cars_map_redux_results_list_header_0".equals(tag)) {
              return new ElvavoCarsMapReduxResultsListHeaderBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_map_redux_results_list_header is invalid. Received: " + tag);
          }
        case  343:
          {
            if ("layout/elvavo_cars_results_listitem_inlinecarouselad_item_0".equals(tag)) {
              return new CarsInlineCarouselAdItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_inlinecarouselad_item is invalid. Received: " + tag);
          }
        case  344:
          {
            if ("layout/elvavo_cars_results_listitem_inlinecarouselad_list_0".equals(tag)) {
              return new ElvaVoCarListBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_inlinecarouselad_list is invalid. Received: " + tag);
          }
        case  345:
          {
            if ("layout/elvavo_cars_results_listitem_kninlinead_0".equals(tag)) {
              return new ElvavoCarsResultsListitemKninlineadBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_kninlinead is invalid. Received: " + tag);
          }
        case  346:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_0".equals(tag)) {
              return new CarResultListItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult is invalid. Received: " + tag);
          }
        case  347:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_bottom_0".equals(tag)) {
              return new CarResultsLocationRedesignBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult_bottom is invalid. Received: " + tag);
          }
        case  348:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_content_0".equals(tag)) {
              return new ElvaVoCarsResultsListitemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult_content is invalid. Received: " + tag);
          }
        case  349:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_top_0".equals(tag)) {
              return new CarCardItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult_top is invalid. Received: " + tag);
          }
        // Last case in the range. Any id above 350 skips every case and reaches the null return,
        // even when its tag is well formed.
        case  350:
          {
            if ("layout/elvavo_details_providers_v2_hotel_provider_0".equals(tag)) {
              return new HotelDealItemBindingImpl(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_details_providers_v2_hotel_provider is invalid. Received: " + tag);
          }
    }
    // Reached only for ids that have no case here. A known id with a wrong tag never gets here,
    // because it throws instead. So null means the id is not handled by this method, not that the
    // tag was bad.
    return null;
  }
}
