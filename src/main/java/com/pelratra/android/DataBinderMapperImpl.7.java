package com.pelratra.android;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.FrontDoorStopsBottomSheetBindingImpl;
import com.pelratra.android.databinding.FrontDoorTravelToolItemViewBindingImpl;
import com.pelratra.android.databinding.FrontDoorTravelToolsPromoBindingImpl;
import com.pelratra.android.databinding.FrontDoorTravelersBottomSheetBindingImpl;
import com.pelratra.android.databinding.FrontDoorTripsAdapterItemBindingImpl;
import com.pelratra.android.databinding.FrontDoorTripsBindingImpl;
import com.pelratra.android.databinding.SymeTorSearchFormFragmentBindingImpl;
import com.pelratra.android.databinding.GroundTransportationTravelersBottomSheetBindingImpl;
import com.pelratra.android.databinding.HelpAndFeedbackActivityBindingImpl;
import com.pelratra.android.databinding.HorizontalFilterSortItemBindingImpl;
import com.pelratra.android.databinding.HorizontalFilterStopItemBindingImpl;
import com.pelratra.android.databinding.HotelChainsFragmentBindingImpl;
import com.pelratra.android.databinding.HotelDetailsLocationNearbyLandmarkBindingImpl;
import com.pelratra.android.databinding.HotelDetailsMemberRateBindingImpl;
import com.pelratra.android.databinding.HotelDetailsMemberRateDialogBindingImpl;
import com.pelratra.android.databinding.HotelDetailsMemberRatesBindingImpl;
import com.pelratra.android.databinding.HotelDetailsNearbyBottomSheetBindingImpl;
import com.pelratra.android.databinding.HotelDetailsNearbyLandmarksBindingImpl;
import com.pelratra.android.databinding.HotelDetailsPriceAlertToggleBindingImpl;
import com.pelratra.android.databinding.HotelDetailsReviewDetailsBindingImpl;
import com.pelratra.android.databinding.HotelDetailsRoomsDetailsBindingImpl;
import com.pelratra.android.databinding.HotelDetailsSleepingArrangementSpaceBindingImpl;
import com.pelratra.android.databinding.HotelDetailsSleepingArrangementsBindingImpl;
import com.pelratra.android.databinding.HotelDetailsSleepingBedArrangementBindingImpl;
import com.pelratra.android.databinding.HotelDetailsSleepingBedIconBindingImpl;
import com.pelratra.android.databinding.HotelPhotoFullPageFragmentBindingImpl;
import com.pelratra.android.databinding.HotelPreferredBadgeBindingImpl;
import com.pelratra.android.databinding.HotelPropertyTypeBadgeBindingImpl;
import com.pelratra.android.databinding.HotelSearchFormFragmentBindingImpl;
import com.pelratra.android.databinding.HotelSearchFormFragmentEmbeddedBindingImpl;
import com.pelratra.android.databinding.HotelSearchResultsMapFragmentBindingImpl;
import com.pelratra.android.databinding.HotelsearchDetailsPhotosFragmentBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarColorCodedLegendsBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarLegacyColorCodedLegendsBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarOptionsFlexHoursBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarOptionsPackagesFlexOptionsBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarOptionsTimeRangeSelectorBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarOptionsTimeSelectorBindingImpl;
import com.pelratra.android.databinding.LayoutCalendarWeekdaysBindingImpl;
import com.pelratra.android.databinding.LayoutHotelDealsCashBackItemBindingImpl;
import com.pelratra.android.databinding.LayoutHotelDealsDisclaimerBindingImpl;
import com.pelratra.android.databinding.LayoutHotelDealsDiscountPromoItemBindingImpl;
import com.pelratra.android.databinding.LayoutHotelDealsFrenchDisclaimerBindingImpl;
import com.pelratra.android.databinding.LayoutHotelDealsNoResultsBindingImpl;
import com.pelratra.android.databinding.LayoutHotelDealsRoomBindingImpl;
import com.pelratra.android.databinding.LayoutHotelSecretDealsRoomPvImprovementBindingImpl;
import com.pelratra.android.databinding.LayoutHotelSummaryNavigationBindingImpl;
import com.pelratra.android.databinding.LayoutRoomDetailsBindingImpl;
import com.pelratra.android.databinding.LayoutRoomDetailsPwcBindingImpl;
import com.pelratra.android.databinding.LayoutSubscriptionsListBindingImpl;

/**
 * Maps a layout id and a root view tag to the binding class for that layout, as the androidx
 * DataBinderMapper contract requires. Each id is paired with exactly one tag string and one
 * binding class. Adding, removing or renumbering a layout means changing the case label, the tag
 * literal and the constructor together, or lookups will throw or bind the wrong class.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Handles only ids 151 through 200. It returns a new binding when the id is listed and the tag
     * matches, throws when the id is listed but the tag does not match, and returns null for any
     * other id. The caller cannot tell "wrong id" from "nothing to bind" except by the null, so it
     * must not treat null as an error on its own.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Case labels are consecutive from 151 to 200, and each block always ends in a return or a
        // throw, so no case falls through into the next one.
        switch(localizedLayoutId) {
            // Every block follows the same rule: the id alone is not trusted. The tag on the root
            // view must also name the same layout, so an id that points to the wrong inflated view
            // fails loudly instead of building a binding over mismatched children.
            case 151: {
                // The literal is the receiver of equals, so a null tag gives false rather than a
                // NullPointerException and reaches the throw below. The match is exact and
                // case-sensitive. "layout/front_door_stops_bottom_sheet_1" or a tag without the
                // "layout/" prefix is rejected, not matched by prefix.
                if ("layout/front_door_stops_bottom_sheet_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches it, so two
                    // calls with the same view yield two distinct bindings.
                    return new FrontDoorStopsBottomSheetBindingImpl(component, view);
                }
                // The message ends with the received tag through string concatenation, so a
                // missing tag shows up as "Received: null". That separates an untagged view from a
                // view tagged for another layout.
                throw new IllegalArgumentException("The tag for front_door_stops_bottom_sheet is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/front_door_travel_tool_item_view_0".equals(tag)) {
                    return new FrontDoorTravelToolItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_travel_tool_item_view is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/front_door_travel_tools_promo_0".equals(tag)) {
                    return new FrontDoorTravelToolsPromoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_travel_tools_promo is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/front_door_travelers_bottom_sheet_0".equals(tag)) {
                    return new FrontDoorTravelersBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_travelers_bottom_sheet is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/front_door_trips_0".equals(tag)) {
                    return new FrontDoorTripsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_trips is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/front_door_trips_adapter_item_0".equals(tag)) {
                    return new FrontDoorTripsAdapterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_trips_adapter_item is invalid. Received: " + tag);
            }
            // Ground transfer and ground transportation layouts have similar names but separate
            // ids, tags and binding classes. Confusing 157 with 158 fails the tag check instead of
            // binding silently.
            case 157: {
                if ("layout/ground_transfer_search_form_fragment_0".equals(tag)) {
                    return new SymeTorSearchFormFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ground_transfer_search_form_fragment is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/ground_transportation_travelers_bottom_sheet_0".equals(tag)) {
                    return new GroundTransportationTravelersBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ground_transportation_travelers_bottom_sheet is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/help_and_feedback_activity_0".equals(tag)) {
                    return new HelpAndFeedbackActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for help_and_feedback_activity is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/horizontal_filter_sort_item_0".equals(tag)) {
                    return new HorizontalFilterSortItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_filter_sort_item is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/horizontal_filter_stop_item_0".equals(tag)) {
                    return new HorizontalFilterStopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_filter_stop_item is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/hotel_chains_fragment_0".equals(tag)) {
                    return new HotelChainsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_chains_fragment is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/hotel_details_location_nearby_landmark_0".equals(tag)) {
                    return new HotelDetailsLocationNearbyLandmarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_location_nearby_landmark is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/hotel_details_member_rate_0".equals(tag)) {
                    return new HotelDetailsMemberRateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_member_rate is invalid. Received: " + tag);
            }
            // hotel_details_member_rate, its _dialog variant and hotel_details_member_rates are
            // three different layouts. Because equals is exact, a dialog view reaching case 164
            // throws instead of binding as a single rate.
            case 165: {
                if ("layout/hotel_details_member_rate_dialog_0".equals(tag)) {
                    return new HotelDetailsMemberRateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_member_rate_dialog is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/hotel_details_member_rates_0".equals(tag)) {
                    return new HotelDetailsMemberRatesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_member_rates is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/hotel_details_nearby_bottom_sheet_0".equals(tag)) {
                    return new HotelDetailsNearbyBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_nearby_bottom_sheet is invalid. Received: " + tag);
            }
            // The singular "landmark" at 163 and the plural "landmarks" here are separate layouts
            // with separate ids. A tag written for one never satisfies the other.
            case 168: {
                if ("layout/hotel_details_nearby_landmarks_0".equals(tag)) {
                    return new HotelDetailsNearbyLandmarksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_nearby_landmarks is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/hotel_details_price_alert_toggle_0".equals(tag)) {
                    return new HotelDetailsPriceAlertToggleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_price_alert_toggle is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/hotel_details_review_details_0".equals(tag)) {
                    return new HotelDetailsReviewDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_review_details is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/hotel_details_rooms_details_0".equals(tag)) {
                    return new HotelDetailsRoomsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_rooms_details is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/hotel_details_sleeping_arrangement_space_0".equals(tag)) {
                    return new HotelDetailsSleepingArrangementSpaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_arrangement_space is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/hotel_details_sleeping_arrangements_0".equals(tag)) {
                    return new HotelDetailsSleepingArrangementsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_arrangements is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/hotel_details_sleeping_bed_arrangement_0".equals(tag)) {
                    return new HotelDetailsSleepingBedArrangementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_bed_arrangement is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/hotel_details_sleeping_bed_icon_0".equals(tag)) {
                    return new HotelDetailsSleepingBedIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_bed_icon is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/hotel_photo_full_page_fragment_0".equals(tag)) {
                    return new HotelPhotoFullPageFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_photo_full_page_fragment is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/hotel_preferred_badge_0".equals(tag)) {
                    return new HotelPreferredBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_preferred_badge is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/hotel_property_type_badge_0".equals(tag)) {
                    return new HotelPropertyTypeBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_property_type_badge is invalid. Received: " + tag);
            }
            // The plain and embedded hotel search forms share a name prefix but not an id. Case
            // 179 accepts only the tag without "_embedded", and case 180 accepts only the tag with
            // it.
            case 179: {
                if ("layout/hotel_search_form_fragment_0".equals(tag)) {
                    return new HotelSearchFormFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_search_form_fragment is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/hotel_search_form_fragment_embedded_0".equals(tag)) {
                    return new HotelSearchFormFragmentEmbeddedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_search_form_fragment_embedded is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/hotel_search_results_map_fragment_0".equals(tag)) {
                    return new HotelSearchResultsMapFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_search_results_map_fragment is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/hotelsearch_details_photos_fragment_0".equals(tag)) {
                    return new HotelsearchDetailsPhotosFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hotelsearch_details_photos_fragment is invalid. Received: " + tag);
            }
            // The current and legacy color-coded legend layouts are distinct entries. Removing one
            // of them does not redirect its id to the other, and that id would then return null.
            case 183: {
                if ("layout/layout_calendar_color_coded_legends_0".equals(tag)) {
                    return new LayoutCalendarColorCodedLegendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_color_coded_legends is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/layout_calendar_legacy_color_coded_legends_0".equals(tag)) {
                    return new LayoutCalendarLegacyColorCodedLegendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_legacy_color_coded_legends is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/layout_calendar_options_flex_hours_0".equals(tag)) {
                    return new LayoutCalendarOptionsFlexHoursBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_flex_hours is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/layout_calendar_options_packages_flex_options_0".equals(tag)) {
                    return new LayoutCalendarOptionsPackagesFlexOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_packages_flex_options is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/layout_calendar_options_time_range_selector_0".equals(tag)) {
                    return new LayoutCalendarOptionsTimeRangeSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_time_range_selector is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/layout_calendar_options_time_selector_0".equals(tag)) {
                    return new LayoutCalendarOptionsTimeSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_time_selector is invalid. Received: " + tag);
            }
            // Calendar layouts sit at 183 to 189. Each one checks its own tag, so a legends view
            // passed with a time-selector id throws.
            case 189: {
                if ("layout/layout_calendar_weekdays_0".equals(tag)) {
                    return new LayoutCalendarWeekdaysBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_weekdays is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/layout_hotel_deals_cash_back_item_0".equals(tag)) {
                    return new LayoutHotelDealsCashBackItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_cash_back_item is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/layout_hotel_deals_disclaimer_0".equals(tag)) {
                    return new LayoutHotelDealsDisclaimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_disclaimer is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/layout_hotel_deals_discount_promo_item_0".equals(tag)) {
                    return new LayoutHotelDealsDiscountPromoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_discount_promo_item is invalid. Received: " + tag);
            }
            // The French disclaimer has its own id and binding separate from the general
            // disclaimer at 191. A view tagged for one is rejected under the other's id.
            case 193: {
                if ("layout/layout_hotel_deals_french_disclaimer_0".equals(tag)) {
                    return new LayoutHotelDealsFrenchDisclaimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_french_disclaimer is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/layout_hotel_deals_no_results_0".equals(tag)) {
                    return new LayoutHotelDealsNoResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_no_results is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/layout_hotel_deals_room_0".equals(tag)) {
                    return new LayoutHotelDealsRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_room is invalid. Received: " + tag);
            }
            // The secret-deals room layout is a separate entry from layout_hotel_deals_room at
            // 195, with its own tag and binding class. The shared wording in the names does not
            // let either tag satisfy the other id.
            case 196: {
                if ("layout/layout_hotel_secret_deals_room_pv_improvement_0".equals(tag)) {
                    return new LayoutHotelSecretDealsRoomPvImprovementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_secret_deals_room_pv_improvement is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/layout_hotel_summary_navigation_0".equals(tag)) {
                    return new LayoutHotelSummaryNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_summary_navigation is invalid. Received: " + tag);
            }
            // layout_room_details and layout_room_details_pwc differ only by a suffix. The exact
            // comparison keeps a "_pwc" view from binding as the plain room details, and the
            // reverse.
            case 198: {
                if ("layout/layout_room_details_0".equals(tag)) {
                    return new LayoutRoomDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_details is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/layout_room_details_pwc_0".equals(tag)) {
                    return new LayoutRoomDetailsPwcBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_details_pwc is invalid. Received: " + tag);
            }
            // Last id handled here. Any id above 200 skips the switch and reaches the null return.
            case 200: {
                if ("layout/layout_subscriptions_list_0".equals(tag)) {
                    return new LayoutSubscriptionsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_subscriptions_list is invalid. Received: " + tag);
            }
        }
        // Reached only when the id matches no case. A listed id with a bad tag never gets here
        // because its block always throws first.
        return null;
    }

}
