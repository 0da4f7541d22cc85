/*
 * Fills a hotel stay's detail card from a HotelDetails model. setEventDetails stores the model in
 * a field, then fills the name and address, the directions and taxi views, and each detail row,
 * and hides the whole place container when the place has no name, no address and no coordinates.
 * Every helper reads that stored field, so setEventDetails must run before any of them and before
 * the location callbacks. Tapping the hotel name, when both a hotel id and a city id exist, builds
 * a stays search whose dates start today or later, persists it through the request handler and
 * opens the hotel result details screen. Location loading and location results are passed straight
 * to the directions and taxi view.
 */
package com.pelratra.android.trips.views;

import di.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.frontdoor.UIStaysSearchRequest;
import com.pelratra.android.search.hotels.model.HotelsDatesData;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.SearchSourceType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler;
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.ManageBookingListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.viewmodel.ManageBookingViewModel;

import app.datetime.DateRangeUtils;
import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import app.platform.DialerHelper;
import app.trips.entry.EntryPoint;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public class TripsHotelDetailsLayout extends TripsEventDetailsLayout<HotelDetails> {

    /**
     * Set by setEventDetails and read by every helper and location callback; it is null until the
     * first bind.
     */
    private HotelDetails hotelDetails;
    /**
     * Looked up once after inflation; it receives the directions and taxi setup and all location
     * loading state.
     */
    private DirectionsTaxiLayout directionsTaxiLayout;

    public TripsHotelDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the content with this view as parent, so this lookup and every later
        // findViewById search the inflated children.
        View.inflate(getContext(), R.layout.trips_hotel_event_detail_layout_content, this);

        directionsTaxiLayout = findViewById(R.id.directionsTaxiLayout);
    }

    @Override
    public void setEventDetails(HotelDetails hotelDetails) {
        // Assigned first because initPlaceAddress, initPlaceDetails and the location callbacks
        // read this field rather than taking the model as an argument.
        this.hotelDetails = hotelDetails;

        Place place = hotelDetails.getPlace();
        initPlaceAddress();

        initDirections(place, directionsTaxiLayout, EventCategory.HOTEL);
        directionsTaxiLayout.initTaxiView(place, EventCategory.HOTEL);
        initPlaceDetails();

        // The container stays visible if any one of name, raw address or coordinates exists; only
        // when all three are missing is it hidden.
        if (TextUtils.isEmpty(place.getName()) && TextUtils.isEmpty(place.getRawAddress()) && !PlaceUtils.hasLatLng(place)) {
            findViewById(R.id.trips_event_place_container).setVisibility(GONE);
        } else {
            findViewById(R.id.trips_event_place_container).setVisibility(VISIBLE);
        }
    }

    /**
     * Check-in day for a new search from this stay: the booked check-in day, or today when that
     * day has already passed, so the search never starts in the past. For example, a check-in
     * three days ago gives today, while a check-in next week is kept.
     */
    private LocalDate getCheckinDate() {
        final LocalDate checkinDate = DateTimeUtils.parseLocalDate(hotelDetails.getCheckinTimestamp());
        if (LocalDate.now().isAfter(checkinDate)) {
            return LocalDate.now();
        }
        return checkinDate;
    }

    /**
     * Keeps at least one night when the booked stay no longer fits. If checkout has passed or is
     * on or before the adjusted check-in, checkout becomes check-in plus one day. For example, a stay
     * that ended yesterday, with check-in moved to today, searches today to tomorrow.
     */
    private LocalDate getCheckoutDate(LocalDate searchCheckinDate) {
        final LocalDate now = LocalDate.now();
        final LocalDate checkoutDate = DateTimeUtils.parseLocalDate(hotelDetails.getCheckoutTimestamp());
        // The second test also covers a check-in moved to today when checkout is today as well:
        // checkout is not after check-in, so the search runs from today to tomorrow.
        if (now.isAfter(checkoutDate) || !checkoutDate.isAfter(searchCheckinDate)) {
            return searchCheckinDate.plus(1, ChronoUnit.DAYS);
        }
        return checkoutDate;
    }

    private void initPlaceAddress() {
        // The shown title uses the client-localized name, while the search launched from it uses
        // the place's getName.
        final String postalName = hotelDetails.getPlace().getClientLocalizedName();
        final String address = hotelDetails.getPlace().getRawAddress();

        TextView nameTxt = findViewById(R.id.trips_hotel_name);
        TextView addressTxt = findViewById(R.id.trips_hotel_address);

        TextViewExtensionsKt.setTextOrGone(nameTxt, postalName);
        TextViewExtensionsKt.setTextOrGone(addressTxt, address);

        // The copy sheet is handed to the hosting BaseActivity's addPendingAction instead of being
        // shown from here, so the host context must resolve to a BaseActivity.
        addressTxt.setOnClickListener(v -> {
            BaseActivity activity = ContextUtils.castContextTo(getContext(), BaseActivity.class);
            activity.addPendingAction(() -> CopyToClipboardBottomSheetFragment.show(activity.getSupportFragmentManager(), CopyToClipboardBottomSheetFragment.LinkType.NONE, address, null, null));
        });
        boolean hasHotelId = StringUtils.hasText(hotelDetails.getHid());
        boolean hasCityId = StringUtils.hasText(hotelDetails.getCityId());

        // Both ids are needed because the search uses the city id for its location and the hotel
        // id for the target; passing null clears any earlier listener, so a rebind without ids
        // leaves the name without a tap action.
        nameTxt.setOnClickListener(hasHotelId && hasCityId ? (v) -> launchSearchDetails() : null);

        // The divider under the address follows whether the address has text.
        if (StringUtils.isEmpty(address)) {
            findViewById(R.id.trips_hotel_address_divider).setVisibility(GONE);
        } else {
            findViewById(R.id.trips_hotel_address_divider).setVisibility(VISIBLE);
        }
    }

    /**
     * Each setter hides its own row when its data is missing; the divider update runs last so it
     * sees the final visibility of every row in the information layout.
     */
    private void initPlaceDetails() {
        setCheckinTimestamp();
        setCheckoutTimestamp();
        setHotelWebsite();
        setHotelPhone();
        setRoomDescription();
        setEventNote();
        setManageBooking();
        TripTextUtils.updateCardViewDividerVisibilities(findViewById(R.id.event_place_information_layout));
    }

    private void launchSearchDetails() {
        // A city-type location built from the place name and localized city and keyed by the
        // trip's city id, so the search covers the hotel's city while the hotel id passed below
        // selects the hotel.
        StaysSearchRequestLocation staysSearchRequestLocation = new StaysSearchRequestLocation(
                hotelDetails.getPlace().getName(),
                null,
                hotelDetails.getPlace().getName(),
                null,
                null,
                null,
                null,
                hotelDetails.getPlace().getLocalizedCity(),
                LocationType.CITY,
                new StaysSearchRequestLocationIDSimple(hotelDetails.getCityId()),
                hotelDetails.getCityId());

        final int numberOfRooms = hotelDetails.getNumberOfRooms();
        final int numberOfGuests = hotelDetails.getNumberOfGuests();
        // Checkout is derived from the adjusted check-in, so check-in must be computed first.
        final LocalDate checkinDate = getCheckinDate();
        final LocalDate checkoutDate = getCheckoutDate(checkinDate);

        HotelsDatesData datesData = new HotelsDatesData(checkinDate, checkoutDate);
        // Room and guest counts are copied from the booking.
        HotelsPTCData ptcData = new HotelsPTCData(numberOfRooms, numberOfGuests, 0, new ArrayList<>());
        UIStaysSearchRequest searchRequest = new UIStaysSearchRequest(
                datesData,
                staysSearchRequestLocation,
                ptcData,
                null,
                null,
                hotelDetails.getHid(),
                SearchSourceType.USER,
                EntryPoint.FRONT_DOOR);

        Context context = getContext();
        ElvaVoRequestHandler requestHandler = ServiceLocator.get(ElvaVoRequestHandler.class);
        // The same location, dates, counts, hotel id, source and entry point as the in-memory
        // request are persisted before the screen starts.
        requestHandler.persistStaysRequest(context, staysSearchRequestLocation, datesData, ptcData, null,
                SearchSourceType.USER, hotelDetails.getHid(), EntryPoint.FRONT_DOOR, null);

        LannenexActivityExtractor lannenexActivityExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
        // The context is cast to Activity for the activity info, so this view must be hosted with
        // an Activity as its context.
        context.startActivity(HotelResultDetailsActivity.buildIntentForTrips(context, searchRequest, hotelDetails.isStarsProhibited(), null, null, null, lannenexActivityExtractor.extractActivityInfo((Activity) context)));
    }

    private void setCheckinTimestamp() {
        TripCopyableRow checkinTimeLayout = findViewById(R.id.trips_event_start_time);

        long checkinTimestamp = hotelDetails.getCheckinTimestamp();
        // A zero timestamp is treated as no check-in time and hides the row.
        if (checkinTimestamp == 0) {
            checkinTimeLayout.setVisibility(GONE);
            return;
        }

        String checkinLabel;
        String timeZoneId = hotelDetails.getPlace().getTimeZoneIdForDisplay();
        // Without a display time zone the plain label is used; otherwise the label carries the
        // zone's short name taken at the check-in instant.
        if (timeZoneId == null) {
            checkinLabel = getContext().getString(R.string.TRIPS_HOTEL_DETAILS_CHECKIN_LABEL);
        } else {
            checkinLabel = getContext().getString(R.string.TRIPS_HOTEL_DETAILS_CHECKIN_TIMEZONE_LABEL,
                    TimeFormats.getShortTimeZoneName(timeZoneId, checkinTimestamp));
        }

        // The checkout row passes the same pair in reverse, each row giving its own timestamp
        // first and the other end of the stay second.
        String checkinTime = DateRangeUtils.getFormattedTime(checkinTimestamp, hotelDetails.getCheckoutTimestamp(), getContext());
        checkinTimeLayout.initRow(checkinLabel, checkinTime);
    }

    private void setCheckoutTimestamp() {
        TripCopyableRow checkoutTimeLayout = findViewById(R.id.trips_event_end_time);

        long checkoutTimestamp = hotelDetails.getCheckoutTimestamp();
        // A zero timestamp is treated as no checkout time and hides the row.
        if (checkoutTimestamp == 0) {
            checkoutTimeLayout.setVisibility(GONE);
            return;
        }

        String checkoutLabel;
        String timeZoneId = hotelDetails.getPlace().getTimeZoneIdForDisplay();
        if (timeZoneId == null) {
            checkoutLabel = getContext().getString(R.string.TRIPS_HOTEL_DETAILS_CHECKOUT_LABEL);
        } else {
            checkoutLabel = getContext().getString(R.string.TRIPS_HOTEL_DETAILS_CHECKOUT_TIMEZONE_LABEL,
                    TimeFormats.getShortTimeZoneName(timeZoneId, checkoutTimestamp));
        }

        String checkoutTime = DateRangeUtils.getFormattedTime(checkoutTimestamp, hotelDetails.getCheckinTimestamp(), getContext());
        checkoutTimeLayout.initRow(checkoutLabel, checkoutTime);
    }

    private void setEventNote() {
        TripCopyableRow notesLayout = findViewById(R.id.trips_event_notes);

        String notes = hotelDetails.getNotes();
        if (TextUtils.isEmpty(notes)) {
            notesLayout.setVisibility(GONE);
            return;
        }

        notesLayout.initRow(R.string.TRIPS_NOTES_LABEL, notes);
    }

    private void setHotelPhone() {
        TripPhoneCopyableRow phoneLayout = findViewById(R.id.trips_event_phone);
        TextView callPlaceBtn = findViewById(R.id.trips_event_place_phone);
        View callBtnDivider = findViewById(R.id.trips_event_place_show_driver_divider);
        String phoneNumber = hotelDetails.getPlace().getPhoneNumber();

        // Without a number, the copyable row, the call button and its divider are hidden together.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneLayout.setVisibility(GONE);
            callPlaceBtn.setVisibility(GONE);
            callBtnDivider.setVisibility(GONE);
            return;
        }

        String placeName = hotelDetails.getPlace().getClientLocalizedName();
        // The call button falls back to the display name when there is no client-localized name.
        if(TextUtils.isEmpty(placeName)) {
            placeName = hotelDetails.getPlace().getDisplayName();
        }

        callPlaceBtn.setText(getContext().getString(R.string.TRIP_EVENT_DETAIL_CALL_PLACE, placeName));
        // The lambda captures this bind's number, so the dialer opens with the number shown in the
        // row.
        callPlaceBtn.setOnClickListener((v) -> DialerHelper.startDialer(getContext(), phoneNumber));

        phoneLayout.initRow(R.string.TRIPS_BOOKING_DETAIL_PHONE_NUMBER_LABEL, phoneNumber);
        phoneLayout.setIcon(R.drawable.trips_call_icon);
        phoneLayout.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.PHONE, null, null);
    }

    private void setHotelWebsite() {
        TripCopyableRow websiteLayout = findViewById(R.id.trips_event_url);

        String website = hotelDetails.getPlace().getWebsite();
        if (TextUtils.isEmpty(website)) {
            websiteLayout.setVisibility(GONE);
            return;
        }

        websiteLayout.initRow(R.string.TRIPS_HOTEL_DETAILS_WEBSITE_LABEL, website);
        websiteLayout.setIcon(R.drawable.trips_link_icon);
        websiteLayout.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.URL, hotelDetails.getPlace().getName(), website);
    }

    private void setManageBooking() {
        ManageBookingViewModel viewModel = new ManageBookingViewModel(hotelDetails.getBookingUrl(),
                hotelDetails.getSuggestedTripName(),
                hotelDetails.getPlace().getCity(),
                hotelDetails.getPlace().getName(),
                hotelDetails.getType() != null ? hotelDetails.getType() : EventCategory.HOTEL,
                (s, s2) -> {
                    final Context context = getContext();
                    // The press is forwarded only when the hosting context implements
                    // ManageBookingListener; otherwise it is dropped, and null is returned because
                    // the callback type expects a return value.
                    if (context instanceof ManageBookingListener) {
                        ((ManageBookingListener) context).onManageBookingButtonPressed(s, s2);
                    }
                    return null;
                });

        TextView manageBookingButton = findViewById(R.id.manageBookingButton);
        // Looked up with a null check, so a layout without the button skips this step; its
        // visibility comes from the view model.
        if (manageBookingButton != null) {
            androidx.core.view.ViewKt.setVisible(manageBookingButton, viewModel.isVisible());
            manageBookingButton.setOnClickListener(viewModel.getOnManageBookingClick());
        }
    }

    private void setRoomDescription() {
        TripCopyableRow roomDescriptionLayout = findViewById(R.id.trips_event_description);

        String roomDescription = hotelDetails.getRoomDescription();
        if (TextUtils.isEmpty(roomDescription)) {
            roomDescriptionLayout.setVisibility(GONE);
            return;
        }

        roomDescriptionLayout.initRow(R.string.TRIPS_EDITING_HOTEL_ROOM_DESCRIPTION_LABEL, roomDescription);
    }

    @Override
    public void hideLoadingLocation() {
        directionsTaxiLayout.hideLoadingLocation();
    }

    @Override
    public void onLocationFetched(Location location) {
        // Relies on setEventDetails having stored the model; the taxi layout gets both the fetched
        // location and the hotel place.
        Place place = hotelDetails.getPlace();
        directionsTaxiLayout.onLocationFetched(location, place, EventCategory.HOTEL);
    }

    @Override
    public void setLocationFinder(LocationRequestListener locationFinder) {
        directionsTaxiLayout.setLocationFinder(locationFinder);
    }

    @Override
    public void showLoadingLocation() {
        directionsTaxiLayout.showLoadingLocation();
    }
}
