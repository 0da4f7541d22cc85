/*
 * Renders either the pick-up or the drop-off side of a car rental from a CarRentalDetails object.
 * setDetails stores the chosen side's timestamp and place in fields. It then fills the label and
 * address, starts a location lookup for directions, fills the time and phone rows, wires the
 * manage-booking button and sets up the taxi view. The private init methods read those shared
 * fields, so they only work after setDetails has assigned them. Location loading, fetched
 * locations and the location finder are passed straight to the inner DirectionsTaxiLayout, which
 * holds the directions and distance views.
 */
package com.pelratra.android.trips.views;

import di.ServiceLocator;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import app.datetime.DateRangeUtils;
import app.datetime.TimeFormats;
import app.platform.DialerHelper;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.ManageBookingListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.viewmodel.ManageBookingViewModel;

/**
 * A shared view between Pick-up/Drop-off events in trips. Displays separate distinct information
 * for each event.
 */
public class TripsSeparatePlaceView extends FrameLayout {

    /**
     * Inner layout that handles directions, distance and taxi views; every location-related public
     * method delegates to it.
     */
    private DirectionsTaxiLayout directionsTaxiLayout;
    boolean pickUpSelected;
    /**
     * Timestamp of the displayed side; zero means no time is known and hides the time row.
     */
    private long timestamp;
    private long pickupTimestamp;
    private long dropOffTimestamp;
    /**
     * Place of the displayed side; null until setDetails runs, and read by the phone, directions
     * and location callbacks.
     */
    private Place place;

    public TripsSeparatePlaceView(Context context) {
        super(context);
        inflate(getContext(), AppResources.LayoutIds.trips_car_event_separate_place_details, this);
        directionsTaxiLayout = (DirectionsTaxiLayout) findViewById(AppResources.ViewIds.directionsTaxiLayout);
    }

    /**
     * Formats the displayed timestamp together with the opposite side's timestamp. For example,
     * with pick-up shown, pickup 1000 and drop-off 5000, it calls getFormattedTime(1000, 5000).
     */
    private void initEventTime(String timeLabel) {
        TripCopyableRow tripCopyableTime = (TripCopyableRow) findViewById(AppResources.ViewIds.trips_car_event_time);
        // A zero timestamp hides the whole row instead of formatting an empty time.
        if (timestamp == 0) {
            tripCopyableTime.setVisibility(GONE);
            return;
        }
        tripCopyableTime.initRow(timeLabel, DateRangeUtils.getFormattedTime(timestamp, pickUpSelected ? dropOffTimestamp : pickupTimestamp, getContext()));
    }

    /**
     * Builds a ManageBookingViewModel for the rental; its visibility and click listener drive the
     * button. The pick-up place name is passed whichever side is displayed.
     */
    private void initManageBooking(CarRentalDetails carRentalDetails) {
        final ManageBookingViewModel manageBookingViewModel = new ManageBookingViewModel(
                carRentalDetails.getBookingUrl(),
                carRentalDetails.getSuggestedTripName(),
                carRentalDetails.getPickupPlace().getName(),
                carRentalDetails.getAgencyName(),
                carRentalDetails.getType() != null ? carRentalDetails.getType() :
                        EventCategory.CAR_RENTAL,
                (bookingUrl, tripName) -> {
                    final Context context = getContext();
                    // The click only has an effect when the hosting context implements
                    // ManageBookingListener; otherwise it is ignored.
                    if (context instanceof ManageBookingListener) {
                        ((ManageBookingListener) context).onManageBookingButtonPressed(bookingUrl, tripName);
                    }
                    return null;
                });

        TextView manageBookingButton = (TextView) findViewById(AppResources.ViewIds.manageBookingButton);
        // The layout may lack this button, so it is configured only when found.
        if (manageBookingButton != null) {
            ViewKt.setVisible(manageBookingButton, manageBookingViewModel.isVisible());
            manageBookingButton.setOnClickListener(manageBookingViewModel.getOnManageBookingClick());
        }
    }

    /**
     * The label switches between the pick-up and drop-off strings; name and raw address rows
     * disappear when their text is empty, and the address can be copied with a long press.
     */
    private void initPlaceAddress(Place place, boolean displayPickup) {
        TextView carPickupDropoffLabelTextView = (TextView) findViewById(AppResources.ViewIds.trips_car_pickup_dropoff_label);
        TextView carAgencyNameTextView = (TextView) findViewById(AppResources.ViewIds.trips_car_agency_name);
        TextView carDateAddressTextView = (TextView) findViewById(AppResources.ViewIds.trips_place_address);
        carPickupDropoffLabelTextView.setText(displayPickup ? getContext().getString(AppResources.StringResources.TRIPS_CAR_DETAILS_PICKUP_LABEL) : getContext().getString(AppResources.StringResources.TRIPS_CAR_DETAILS_DROPOFF_LABEL));
        TextViewExtensionsKt.setTextOrGone(carAgencyNameTextView, place.getName());
        TextViewExtensionsKt.setTextOrGone(carDateAddressTextView, place.getRawAddress());
        TripTextUtils.makeTextCopyableOnLongPress(carDateAddressTextView);
    }

    /**
     * Requires place and timestamp to be set. The label names the place's short time zone at the
     * event's timestamp, or uses the plain label when the place has no display time zone id.
     */
    private void initPlaceDetails(boolean displayPickup) {
        final String placeTimeZoneId = place.getTimeZoneIdForDisplay();

        final String timeLabel;
        if (displayPickup) {
            timeLabel = placeTimeZoneId == null ? getContext().getString(AppResources.StringResources.TRIPS_CAR_PICKUP_TIME_WITHOUT_TIMEZONE) :
                    getContext().getString(AppResources.StringResources.TRIPS_CAR_PICKUP_TIME,
                            TimeFormats.getShortTimeZoneName(placeTimeZoneId, timestamp));
        } else {
            timeLabel = placeTimeZoneId == null ? getContext().getString(AppResources.StringResources.TRIPS_CAR_DROPOFF_TIME_WITHOUT_TIMEZONE) :
                    getContext().getString(AppResources.StringResources.TRIPS_CAR_DROPOFF_TIME,
                            TimeFormats.getShortTimeZoneName(placeTimeZoneId, timestamp));
        }

        initEventTime(timeLabel);

        initPlacePhone();
    }

    /**
     * Asks for a quick device location. On success the distance views get that location. If the
     * lookup completes without one, they are still set up with a null location. Errors are only
     * logged.
     */
    private void initPlaceDirections() {
        LocationProvider locationProvider = ServiceLocator.get(LocationProvider.class);
        locationProvider.getFastLocation()
                .subscribe(location -> directionsTaxiLayout.setupDistanceViews(location, place,
                        EventCategory.DIRECTIONS), RxUtils.rx3LogExceptions(),
                        () -> {
                            directionsTaxiLayout.setupDistanceViews(null, place,
                                    EventCategory.DIRECTIONS);
                        });
    }

    /**
     * An empty or null phone number hides the copyable row, the call text and the divider
     * together.
     */
    private void initPlacePhone() {
        final TripPhoneCopyableRow tripCopyablePhone = (TripPhoneCopyableRow) findViewById(AppResources.ViewIds.trips_car_event_phone);
        final TextView tripEventPhone = (TextView) findViewById(AppResources.ViewIds.trips_event_place_phone);
        final View phoneDivider = findViewById(AppResources.ViewIds.tripsEventPhoneDivider);
        final String phoneNumber = place.getPhoneNumber();
        if (TextUtils.isEmpty(phoneNumber)) {
            tripCopyablePhone.setVisibility(GONE);
            tripEventPhone.setVisibility(GONE);
            phoneDivider.setVisibility(GONE);
        } else {
            // The call text prefers the client-localized place name and falls back to the display
            // name when that is empty.
            String placeName = place.getClientLocalizedName();
            if (TextUtils.isEmpty(placeName)) {
                placeName = place.getDisplayName();
            }

            tripEventPhone.setText(getContext().getString(AppResources.StringResources.TRIP_EVENT_DETAIL_CALL_PLACE, placeName));
            tripEventPhone.setOnClickListener(view -> DialerHelper.startDialer(view.getContext(), phoneNumber));
            tripCopyablePhone.initRow(AppResources.StringResources.TRIPS_BOOKING_DETAIL_PHONE_NUMBER_LABEL, phoneNumber);
            tripCopyablePhone.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.PHONE, null, null);
        }
    }

    public void hideLoadingLocation() {
        directionsTaxiLayout.hideLoadingLocation();
    }

    /**
     * Uses the stored place, which is null if setDetails has not run yet.
     */
    public void onLocationFetched(Location location) {
        directionsTaxiLayout.onLocationFetched(location, place, EventCategory.DIRECTIONS);
    }

    /**
     * Assigns the side, both timestamps and the place before any init call, because those helpers
     * read the fields rather than parameters.
     */
    public void setDetails(CarRentalDetails details, boolean displayPickup) {
        pickUpSelected = displayPickup;
        dropOffTimestamp = details.getDropoffTimestamp();
        pickupTimestamp = details.getPickupTimestamp();
        if (displayPickup) {
            timestamp = pickupTimestamp;
            place = details.getPickupPlace();
        } else {
            timestamp = dropOffTimestamp;
            place = details.getDropoffPlace();
        }

        initPlaceAddress(place, displayPickup);

        initPlaceDirections();

        initPlaceDetails(displayPickup);

        initManageBooking(details);

        directionsTaxiLayout.initTaxiView(place, details.getType());
        // The place container is hidden only when name and address are both empty and the place
        // has no coordinates; any one of them keeps it visible.
        if (TextUtils.isEmpty(place.getName()) && TextUtils.isEmpty(place.getRawAddress()) && !PlaceUtils.hasLatLng(place)) {
            findViewById(AppResources.ViewIds.trips_event_place_container).setVisibility(GONE);
        } else {
            findViewById(AppResources.ViewIds.trips_event_place_container).setVisibility(VISIBLE);
        }
    }

    public void setLocationFinder(LocationRequestListener locationRequestListener) {
        directionsTaxiLayout.setLocationFinder(locationRequestListener);
    }

    public void showLoadingLocation() {
        directionsTaxiLayout.showLoadingLocation();
    }
}
