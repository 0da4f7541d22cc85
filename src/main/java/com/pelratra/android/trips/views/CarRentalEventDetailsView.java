/*
 * Fills the car rental detail screen used when pickup and drop-off are shown together.
 * setEventDetails stores the details and fills the pickup name and address. It then starts a
 * location lookup whose results feed the distance views of the directions/taxi layout, and fills
 * the time, phone, car, note and manage-booking rows. The carDetails and directionsTaxiLayout
 * fields are set by setEventDetails and read by the other methods, so it must run first. A
 * container attach-state listener disposes a running lookup on detach and restarts it on reattach.
 */
package com.pelratra.android.trips.views;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import io.reactivex.rxjava3.disposables.Disposable;

import app.datetime.DateRangeUtils;
import app.datetime.TimeFormats;
import app.platform.DialerHelper;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.common.ManageBookingListener;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.viewmodel.ManageBookingViewModel;

public class CarRentalEventDetailsView implements TripDetailsView<CarRentalDetails> {

    private final Context context;
    private final View container;

    private CarRentalDetails carDetails;
    private DirectionsTaxiLayout directionsTaxiLayout;
    /**
     * Current location subscription; each initDirections call replaces it, and a detach disposes
     * it.
     */
    private Disposable locationDisposable;
    /**
     * Set only when a detach cut off a lookup that was still running, so reattaching restarts the
     * lookup just in that case.
     */
    private boolean locationLookupInterrupted;

    CarRentalEventDetailsView(View container) {
        this.context = container.getContext();
        this.container = container;
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The carDetails check means a reattach before setEventDetails starts nothing,
                // because initDirections needs the pickup place.
                if (locationLookupInterrupted && carDetails != null) {
                    locationLookupInterrupted = false;
                    initDirections();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A lookup that already finished is not marked interrupted, so reattaching does
                // not fetch the location again.
                if (locationDisposable != null && !locationDisposable.isDisposed()) {
                    locationDisposable.dispose();
                    locationLookupInterrupted = true;
                }
            }
        });
    }

    @Override
    public void setEventDetails(CarRentalDetails carRentalDetails) {
        this.carDetails = carRentalDetails;
        // Must be looked up before initDirections and initTaxiView, which both use this field.
        directionsTaxiLayout = findViewById(AppResources.ViewIds.directionsTaxiLayout);

        final Place pickupPlace = carRentalDetails.getPickupPlace();
        initPlaceAddress(pickupPlace.getName(), pickupPlace.getRawAddress());
        initDirections();
        initPlaceDetails();

        directionsTaxiLayout.initTaxiView(pickupPlace, carRentalDetails.getType(), carRentalDetails.getAgencyName());

        // The place container is hidden only when the pickup place has no name, no raw address and
        // no coordinates; any one of them keeps it shown. The else branch sets VISIBLE so a
        // container hidden for earlier details reappears.
        if (TextUtils.isEmpty(pickupPlace.getName()) && TextUtils.isEmpty(pickupPlace.getRawAddress()) && !PlaceUtils.hasLatLng(pickupPlace)) {
            findViewById(AppResources.ViewIds.trips_event_place_container).setVisibility(View.GONE);
        } else {
            findViewById(AppResources.ViewIds.trips_event_place_container).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unchecked cast: the type of the caller's variable decides T, so an id paired with the wrong
     * view type fails with a ClassCastException at the caller's assignment.
     */
    private <T extends View> T findViewById(int id) {
        return (T) container.findViewById(id);
    }

    private void initDirections() {
        final Place pickupPlace = carDetails.getPickupPlace();
        // The provider is fetched from Koin on each call rather than kept in a field.
        LocationProvider locationProvider = (LocationProvider) KoinJavaComponent.get(LocationProvider.class);
        // Disposing the previous subscription stops a lookup started for older details from
        // writing distances after the new one.
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        // Each emitted location updates the distance views for the pickup place captured here.
        // Errors are only logged. On completion the views are set up again with a null location.
        locationDisposable = locationProvider.getFastLocation()
                .subscribe(outputLocation -> directionsTaxiLayout.setupDistanceViews(
                        outputLocation, pickupPlace, EventCategory.CAR_RENTAL), RxUtils.rx3LogExceptions(), () -> directionsTaxiLayout.setupDistanceViews(null, pickupPlace, EventCategory.CAR_RENTAL));
    }

    private void initPlaceAddress(String name, String address) {
        TextView agencyNameView = findViewById(AppResources.ViewIds.trips_single_location_car_agency_name);
        TextView agencyAddressView = findViewById(AppResources.ViewIds.trips_car_agency_address);

        TextViewExtensionsKt.setTextOrGone(agencyNameView, name);
        TextViewExtensionsKt.setTextOrGone(agencyAddressView, address);
        // Only the address is made copyable on long press, not the agency name.
        TripTextUtils.makeTextCopyableOnLongPress(agencyAddressView);
    }

    private void initPlaceDetails() {
        setPickupTime();
        setDropOffTime();
        setQuickCallPhone();
        setPickupPhone();
        setDropoffPhone();
        setCarType();
        setCarDetails();
        setEventNote();
        setManageBooking();

        // Runs after every row above has set its visibility, so the dividers match the final set
        // of visible rows.
        TripTextUtils.updateCardViewDividerVisibilities((ViewGroup) findViewById(AppResources.ViewIds.event_place_information_layout));
    }

    private void setCarDetails() {
        TripCopyableRow carDetailsRow = findViewById(AppResources.ViewIds.trips_event_description);
        String carDetails = this.carDetails.getCarDetails();
        boolean isEmpty = TextUtils.isEmpty(carDetails);
        if (isEmpty) {
            // An empty value hides the row. Otherwise the row is filled and explicitly made
            // visible again.
            carDetailsRow.setVisibility(View.GONE);
        } else {
            carDetailsRow.initRow(AppResources.StringResources.TRIPS_CAR_DETAILS_CAR_DETAILS_LABEL, carDetails);
            carDetailsRow.setVisibility(View.VISIBLE);
        }
    }

    private void setCarType() {
        TripCopyableRow carTypeRow = findViewById(AppResources.ViewIds.trips_event_type);
        String carType = carDetails.getCarType();
        boolean isEmpty = TextUtils.isEmpty(carType);
        // This branch does not set VISIBLE itself; initRow shows the row when both the label and
        // the value are non-empty.
        if (isEmpty) {
            carTypeRow.setVisibility(View.GONE);
        } else {
            carTypeRow.initRow(AppResources.StringResources.TRIPS_CAR_DETAILS_CAR_TYPE_LABEL, carType);
        }
    }

    private void setDropOffTime() {
        TripCopyableRow carDropOffTime = findViewById(AppResources.ViewIds.trips_event_end_time);
        long dropoffTimestamp = carDetails.getDropoffTimestamp();
        // A zero timestamp means no drop-off time is known, so the row is hidden.
        boolean isEmptyDate = (dropoffTimestamp == 0);
        if (isEmptyDate) {
            carDropOffTime.setVisibility(View.GONE);
        } else {
            String dropOffTimeZoneId = carDetails.getDropoffPlace().getTimeZoneIdForDisplay();
            // When the drop-off place has a display time zone, the title includes its short name
            // for the drop-off instant. Otherwise a title without a zone is used.
            String title = (dropOffTimeZoneId == null) ? context.getString(AppResources.StringResources.TRIPS_CAR_DROPOFF_TIME_WITHOUT_TIMEZONE)
                    : context.getString(AppResources.StringResources.TRIPS_CAR_DROPOFF_TIME, TimeFormats.getShortTimeZoneName(dropOffTimeZoneId, dropoffTimestamp));
            // The arguments mirror setPickupTime: this row's own timestamp first, then the other
            // end of the rental.
            String value = DateRangeUtils.getFormattedTime(carDetails.getDropoffTimestamp(), carDetails.getPickupTimestamp(), context);
            carDropOffTime.initRow(title, value);
        }
    }

    private void setDropoffPhone() {
        final TripPhoneCopyableRow dropoffPhone = findViewById(AppResources.ViewIds.trips_dropoff_phone);
        final String dropoffNumber = getDropOffPhoneNumber();
        final String pickupNumber = getPickUpPhoneNumber();

        // The drop-off row appears only for a number that differs from the pickup one. For
        // example, pickup "123" with drop-off "456" shows both rows. Pickup "123" with drop-off
        // "123" hides this row, because the pickup row and the quick-call button already carry
        // that number. An empty pickup with drop-off "456" shows this row.
        if ((!TextUtils.isEmpty(dropoffNumber) && (TextUtils.isEmpty(pickupNumber) || !dropoffNumber.equals(pickupNumber)))) {
            dropoffPhone.initRow(AppResources.StringResources.TRIPS_CAR_EVENT_DROP_OFF_PHONE, dropoffNumber);
            dropoffPhone.setIcon(AppResources.DrawableResources.trips_call_icon);
            // Marks the row as a phone link for the copy sheet, with no extra title or url.
            dropoffPhone.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.PHONE, null, null);

        } else {
            dropoffPhone.setVisibility(View.GONE);
        }
    }

    private void setEventNote() {
        TripCopyableRow tripNote = findViewById(AppResources.ViewIds.trips_event_notes);
        String notes = carDetails.getNotes();
        if (TextUtils.isEmpty(notes)) {
            tripNote.setVisibility(View.GONE);
        } else {
            tripNote.initRow(AppResources.StringResources.TRIPS_NOTES_LABEL, notes);
            tripNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns Unit so it can serve as a Kotlin function; it returns null. The press is forwarded
     * only when the hosting context implements ManageBookingListener; otherwise it is ignored.
     */
    private Unit handleManageBookingPressed(String clientUrl, String url) {
        if (context instanceof ManageBookingListener) {
            ((ManageBookingListener) context).onManageBookingButtonPressed(clientUrl, url);
        }
        return null;
    }

    private void setManageBooking() {
        // The event type falls back to CAR_RENTAL when the details carry none. The view model
        // decides whether the button shows and what a click does.
        ManageBookingViewModel manageBookingViewModel = new ManageBookingViewModel(carDetails.getBookingUrl(), carDetails.getSuggestedTripName(), carDetails.getPickupPlace().getName(),
                carDetails.getAgencyName(), carDetails.getType() != null ? carDetails.getType() : EventCategory.CAR_RENTAL, this::handleManageBookingPressed);
        final TextView manageBookingButton = findViewById(AppResources.ViewIds.manageBookingButton);
        // The button may be missing from the layout, in which case this step does nothing.
        if (manageBookingButton != null) {
            ViewKt.setVisible(manageBookingButton, manageBookingViewModel.isVisible());
            manageBookingButton.setOnClickListener(manageBookingViewModel.getOnManageBookingClick());
        }
    }

    private void setPickupPhone() {
        final TripPhoneCopyableRow phone = findViewById(AppResources.ViewIds.trips_pickup_phone);
        final String pickupNumber = getPickUpPhoneNumber();
        final String dropoffNumber = getDropOffPhoneNumber();

        if (TextUtils.isEmpty(pickupNumber)) {
            phone.setVisibility(View.GONE);
        } else {
            final int phoneLabel;
            // The generic phone label is used when the pickup number is the only number or equals
            // the drop-off number. The pickup-specific label appears only when a different
            // drop-off number gets its own row from setDropoffPhone.
            if (TextUtils.isEmpty(dropoffNumber) || pickupNumber.equals(dropoffNumber)) {
                phoneLabel = AppResources.StringResources.TRIPS_BOOKING_DETAIL_PHONE_NUMBER_LABEL;
            } else {
                phoneLabel = AppResources.StringResources.TRIPS_CAR_EVENT_PICK_UP_PHONE;
            }
            phone.initRow(phoneLabel, pickupNumber);
            phone.setIcon(AppResources.DrawableResources.trips_call_icon);
            phone.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.PHONE, null, null);
        }
    }

    private void setPickupTime() {
        TripCopyableRow carPickUpTime = findViewById(AppResources.ViewIds.trips_event_start_time);
        long pickupTimestamp = carDetails.getPickupTimestamp();
        boolean isEmptyDate = (pickupTimestamp == 0);
        if (isEmptyDate) {
            carPickUpTime.setVisibility(View.GONE);
        } else {
            String pickupTimeZoneId = carDetails.getPickupPlace().getTimeZoneIdForDisplay();
            String title = (pickupTimeZoneId == null) ? context.getString(AppResources.StringResources.TRIPS_CAR_PICKUP_TIME_WITHOUT_TIMEZONE)
                    : context.getString(AppResources.StringResources.TRIPS_CAR_PICKUP_TIME, TimeFormats.getShortTimeZoneName(pickupTimeZoneId, pickupTimestamp));
            String value = DateRangeUtils.getFormattedTime(carDetails.getPickupTimestamp(), carDetails.getDropoffTimestamp(), context);
            carPickUpTime.initRow(title, value);
        }
    }

    private void setQuickCallPhone() {
        final TextView callPlaceBtn = findViewById(AppResources.ViewIds.trips_event_place_phone);
        final View phoneDivider = findViewById(AppResources.ViewIds.tripsEventPhoneDivider);
        // The call button and its divider are shown or hidden together.
        if (shouldPresentQuickPhone()) {

            final String phoneNumber = getPickUpPhoneNumber();
            callPlaceBtn.setVisibility(View.VISIBLE);
            phoneDivider.setVisibility(View.VISIBLE);

            // The localized name is preferred; if it is empty, the display name is used.
            String placeName = carDetails.getPickupPlace().getClientLocalizedName();
            if (TextUtils.isEmpty(placeName)) {
                placeName = carDetails.getPickupPlace().getDisplayName();
            }

            callPlaceBtn.setText(container.getContext().getString(AppResources.StringResources.TRIP_EVENT_DETAIL_CALL_PLACE, placeName));
            // The number is captured when the listener is set, so a new number takes effect only
            // after setEventDetails runs again.
            callPlaceBtn.setOnClickListener(v -> DialerHelper.startDialer(v.getContext(), phoneNumber));

        } else {
            callPlaceBtn.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoadingLocation() {
        // directionsTaxiLayout is null until setEventDetails runs, so this call and the other
        // delegating methods below must follow it.
        directionsTaxiLayout.hideLoadingLocation();
    }

    @Override
    public boolean isPickUpLocationSelected() {
        // Always true: this layout shows only the pickup place, so there is no drop-off selection.
        return true;
    }

    private boolean shouldPresentQuickPhone() {
        final String pickupNumber = getPickUpPhoneNumber();
        final String dropoffNumber = getDropOffPhoneNumber();
        // Examples: pickup "555" with no drop-off number gives true. Pickup "555" with drop-off
        // "555" gives true. Pickup "555" with drop-off "777" gives false, and two separate rows
        // are shown instead. An empty pickup number always gives false. TextUtils.equals accepts a
        // null drop-off.
        return (!TextUtils.isEmpty(pickupNumber) && (TextUtils.equals(pickupNumber, dropoffNumber) || TextUtils.isEmpty(dropoffNumber)));
    }

    private String getPickUpPhoneNumber() {
        // Requires a pickup place, which is read without a null check.
        return carDetails.getPickupPlace().getPhoneNumber();
    }

    private String getDropOffPhoneNumber() {
        // A missing drop-off place counts as no drop-off number, so the phone rows then behave as
        // if only the pickup number exists.
        return (carDetails.getDropoffPlace() == null) ? null : carDetails.getDropoffPlace().getPhoneNumber();
    }

    @Override
    public void onLocationFetched(Location location) {
        // Distances are always computed against the pickup place; the drop-off place is never used
        // here.
        Place pickupPlace = carDetails.getPickupPlace();
        directionsTaxiLayout.onLocationFetched(location, pickupPlace, EventCategory.CAR_RENTAL);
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
