package com.pelratra.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.EditTextDialogBinding;
import com.pelratra.android.appbase.databinding.ProfileItemWithWarningBinding2;
import com.pelratra.android.appbase.databinding.TravelersPwcItemBinding;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.databinding.BottomSheetTripsBamBannerBinding;
import com.pelratra.android.trips.details.databinding.TripDetailCartItemTransferBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows, sheets and screens inflated through their data bindings as their adapters and screens inflate them: each
 * layout's root and bound views are of the types that the binding the mapper picks casts them to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRootsTest {

    private LayoutInflater inflater;

    @Before
    public void start() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false);
    }

    /** The car results rows (card, its content and the pick-up and drop-off location rows) and the map's header. */
    @Test
    public void carResultRows() {
        CarResultListItemBindingBase row = inflate(R.layout.elvavo_cars_results_listitem_searchresult);
        assertNotNull(row.carResultListItem);
        CarMapResultsListHeaderBinding header = inflate(R.layout.elvavo_cars_map_redux_results_list_header);
        assertNotNull(header.address);
    }

    /** The price alerts list's empty row with its create button, and its show more/less row. */
    @Test
    public void priceAlertRows() {
        PriceAlertCreateBinding empty = inflate(R.layout.pricealert_listitem_empty);
        assertNotNull(empty.createAlertButton);
        assertTrue(inflate(R.layout.pricealert_listitem_more_less).getRoot() instanceof TextView);
    }

    /** The booking sites preference's rows, the account's traveler rows, profile rows and the edit text dialog. */
    @Test
    public void accountRows() {
        assertTrue(inflate(R.layout.booking_site_adapter_item).getRoot() instanceof TextView);
        assertTrue(inflate(R.layout.avoided_booking_provider_adapter_item).getRoot() instanceof TextView);
        TravelersPwcItemBinding traveler = inflate(R.layout.travelers_pwc_item);
        assertNotNull(traveler.travelerInitialBackground);
        ProfileItemWithWarningBinding2 profileItem = inflate(R.layout.profile_item_with_warning);
        assertNotNull(profileItem.profileItemTitle);
        EditTextDialogBinding dialog = inflate(R.layout.edit_text_dialog);
        assertNotNull(dialog.editText);
        AccountTripsSettingsPwcFragmentBinding tripsSettings = AccountTripsSettingsPwcFragmentBinding.inflate(inflater, null, false);
        assertNotNull(tripsSettings.refreshLayout);
        AccountPwCTravelArrangerAddFragmentBinding arranger = inflate(R.layout.account_account_pwc_travel_arranger_add_fragment);
        assertNotNull(arranger.travelArrangerLookupBox);
        assertTrue(inflate(R.layout.magic_code_confirmation_fragment).getRoot() instanceof ConstraintLayout);
    }

    /** The flight details' baggage section (several roots, its fee rows inside the last). */
    @Test
    public void flightBaggageSection() {
        FrameLayout section = new FrameLayout(inflater.getContext());
        assertNotNull(DataBindingUtil.inflate(inflater, R.layout.baggage_info_section, section, true));
    }

    /** The trip details' saved transfer item, the banner sheet and the save-to-trips drawer's rows. */
    @Test
    public void tripRows() {
        TripDetailCartItemTransferBinding transfer = TripDetailCartItemTransferBinding.inflate(inflater, null, false);
        assertNotNull(transfer.tripDetailSavedTransferContent);
        BottomSheetTripsBamBannerBinding banner = BottomSheetTripsBamBannerBinding.inflate(inflater);
        assertNotNull(banner.okBtn);
        assertTrue(inflate(R.layout.save_to_trips_empty_saved_item_dialog).getRoot() instanceof LinearLayout);
        PriteNorOtherSearchGroupBinding group = inflate(R.layout.save_to_trips_saved_item_other_search_group);
        assertNotNull(group.title);
    }

    /** The front door's travelers sheet, transportation type options and travel tools promo. */
    @Test
    public void frontDoorParts() {
        TravelersBottomSheetBinding2 travelers = TravelersBottomSheetBinding2.inflate(inflater, null, false);
        assertNotNull(travelers.adultsView);
        FlightTransportationTypeOptionBinding option = inflate(R.layout.front_door_flight_transportation_type_option);
        assertNotNull(option.optionCheckbox);
        assertTrue(inflate(R.layout.front_door_travel_tools_promo).getRoot() instanceof LinearLayout);
    }

    /** Stays results rows and map row, the stay details' bed arrangement and rooms, the search-this-area button and explore's rows. */
    @Test
    public void staysAndExploreRows() {
        assertTrue(inflate(R.layout.search_stays_results_listitem_top_destinations).getRoot() instanceof LinearLayout);
        assertTrue(inflate(R.layout.search_stays_results_listitem_stay_featured_amenity).getRoot() instanceof LinearLayout);
        SearchStaysCheaperOptionsFilteredBannerBinding banner = inflate(R.layout.search_stays_results_listitem_cheaper_options_filtered_banner);
        assertNotNull(banner.hint);
        HotelDetailsSleepingBedArrangementBinding2 beds = inflate(R.layout.hotel_details_sleeping_bed_arrangement);
        assertNotNull(beds.bedIcons);
        assertTrue(inflate(R.layout.hotel_details_sleeping_bed_icon).getRoot() instanceof ImageView);
        SearchThisAreaButtonBinding searchThisArea = inflate(R.layout.elvavo_hotels_results_search_this_area_button);
        assertNotNull(searchThisArea.searchThisAreaButtonText);
        SearchStaysResultsMapItemStayBinding mapRow = inflate(R.layout.search_stays_results_mapitem_stay);
        assertNotNull(mapRow.hotelDualPriceLayout);
        LayoutHotelDealsRoomBinding room = inflate(R.layout.layout_hotel_deals_room);
        assertNotNull(room.stayDetailsNormal);
        ExploreDestinationsTitleAdapterItemBinding title = inflate(R.layout.explore_destinations_title_adapter_item);
        assertNotNull(title.country);
        assertTrue(inflate(R.layout.explore_price_disclaimer_adapter_item).getRoot() instanceof TextView);
    }
}
