/*
 * Edits a hotel stay inside the event-editing activity by joining three child views from one
 * inflated layout: stay details, booking details and the guest list. All of them read and write
 * one mutable HotelDetails, which createEvent (a blank stay) or setEvent (an existing stay) must
 * supply before any other method runs. Date and time edits from the details view come back through
 * the EventTimeEditor setters and rewrite the check-in and check-out timestamps.
 * getEventSaveRequest first copies the UI into the model and then flattens it into a "hotel"
 * parameter map, while booking and traveler requests are built on their own. The model, trip id
 * and the two user-set time flags survive recreation through a nested Parcelable.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

import app.datetime.DateTimeUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TripsHotelEventEditView extends VerticalLinearLayout implements EventEditView, BaseEventEditLayout.EventTimeEditor {

    /**
     * Room count handed to the booking view for a newly created stay; setEvent uses the count
     * stored on the existing stay instead.
     */
    private static final int DEFAULT_ROOMS_NUMBER = 1;

    private TripsHotelEventEditDetails hotelEventEditDetails;
    private TripsBookingDetailEditView bookingDetails;
    private TripsTravelersEditContainer guests;

    /**
     * Assigned by createEvent and by state restore; setEvent leaves it as it is. When it is
     * non-null, getEventParams sends encodedTripId instead of tripEventId.
     */
    private String tripId;

    /**
     * Model shared by every method here; it stays null until createEvent, setEvent or restore
     * assigns it, and most methods use it without a null check.
     */
    private HotelDetails mutableHotelDetails;

    /**
     * Become true only through setStartTime or setEndTime, never through a date change alone; only
     * when true does getEventParams send explicit hour and minute values.
     */
    private boolean checkinTimestampSetByUser;
    private boolean checkoutTimestampSetByUser;

    public TripsHotelEventEditView(Context context) {
        super(context);
        inflateView(context);
    }

    /**
     * The cast assumes the view was built with a TripsEventEditingActivity as its context; any
     * other context throws ClassCastException during inflation.
     */
    private TripsEventEditingActivity getActivity() {
        return (TripsEventEditingActivity) getContext();
    }

    private void buildEventFromUI() {
        // Makes sure a BookingDetail exists, because bookingDetails.fillMutable writes straight
        // into the object the getter returns.
        if (mutableHotelDetails.getBookingDetail() == null) {
            mutableHotelDetails.setBookingDetail(new BookingDetail());
        }
        hotelEventEditDetails.fillMutable(mutableHotelDetails);
        bookingDetails.fillMutable(mutableHotelDetails.getBookingDetail());
    }

    /**
     * Wraps each model traveler with its list position as the index, so the first guest gets index
     * 0; the third argument is always 0.
     */
    private List<TripsTraveler> buildTripsTravelers() {
        List<TripsTraveler> guests = new ArrayList<>();
        List<Traveler> travelers = mutableHotelDetails.getTravelers();
        for (int i = 0; i < travelers.size(); i++) {
            guests.add(new TripsTraveler(travelers.get(i), i, 0));
        }
        return guests;
    }

    private Map<String, String> getBookingDetailParams() {
        ParamMap params = new ParamMap();
        BookingDetail bookingDetail = mutableHotelDetails.getBookingDetail();
        params.put("tripEventId", mutableHotelDetails.getTripEventId());
        params.put("merchantName", bookingDetail.getMerchantName());
        params.put("merchantSite", bookingDetail.getMerchantSite());
        // An unset booking time of 0 leaves out bookingDate entirely, so only positive epoch
        // values are sent.
        if (bookingDetail.getBookingTimestamp() > 0) {
            params.put("bookingDate", bookingDetail.getBookingTimestamp());
        }
        params.put("referenceNumber", bookingDetail.getReferenceNumber());
        params.put("totalCost", bookingDetail.getTotalCost());
        params.put("phoneNumber", bookingDetail.getPhoneNumber());
        return params;
    }

    /**
     * Null-safe: a missing trip event or missing event details counts as false.
     */
    private boolean isWhisky(TripEventDetails tripEventDetails) {
        return tripEventDetails != null && tripEventDetails.getEventDetails() != null
                && tripEventDetails.getEventDetails().isWhisky();
    }

    @Override
    public void createEvent(TripEventDetails tripEventDetails) {
        this.tripId = tripEventDetails.getTripId();
        // Starts from a blank HotelDetails derived from the trip event. Unlike setEvent, the guest
        // list is not filled here.
        mutableHotelDetails = HotelDetails.EMPTY(tripEventDetails);
        hotelEventEditDetails.createEvent(mutableHotelDetails);
        bookingDetails.setBookingDetails(mutableHotelDetails.getBookingDetail(), DEFAULT_ROOMS_NUMBER,
                isWhisky(tripEventDetails));
    }

    @Override
    public EventRequest getBookingDetailRequest() {
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    /**
     * Reads every value from the model, so buildEventFromUI must run first to pick up text edits;
     * getEventSaveRequest keeps that order.
     */
    public Map<String, String> getEventParams() {
        ParamMap params = new ParamMap();
        LocalTime localCheckinTime = DateTimeUtils.parseLocalTime(mutableHotelDetails.getCheckinTimestamp());
        LocalTime localCheckoutTime = DateTimeUtils.parseLocalTime(mutableHotelDetails.getCheckoutTimestamp());

        // A known trip id means the stay is being created under that trip; otherwise the existing
        // event is addressed by its own id.
        if (tripId != null) {
            params.put("encodedTripId", tripId);
        }
        else {
            params.put("tripEventId", mutableHotelDetails.getTripEventId());
        }
        params.put("confirmationNumber", mutableHotelDetails.getConfirmationNumber());
        params.put("hotelName", mutableHotelDetails.getPlace().getName());
        params.put("hotelId", mutableHotelDetails.getHid());
        // The guest count comes from the guest view's current rows, not from the travelers stored
        // on the model.
        params.put("numberOfGuests", guests.getTravelerCount());
        params.put("numberOfRooms", bookingDetails.getRooms());
        params.put("hotelPhone", mutableHotelDetails.getPlace().getPhoneNumber());
        params.put("hotelAddress", mutableHotelDetails.getPlace().getRawAddress());
        params.put("checkinDate", mutableHotelDetails.getCheckinTimestamp());
        params.put("checkoutDate", mutableHotelDetails.getCheckoutTimestamp());
        params.put("timeZoneId", mutableHotelDetails.getPlace().getTimeZoneIdForDisplay());
        params.put("hotelWebsite", mutableHotelDetails.getPlace().getWebsite());
        params.put("notes", mutableHotelDetails.getNotes());
        params.put("roomDescription", mutableHotelDetails.getRoomDescription());

        // Splits the stored time of day into parts; for example, a check-in stored at 15:30 sends
        // checkinHour 15 and checkinMinute 30.
        if (checkinTimestampSetByUser) {
            params.put("checkinHour", localCheckinTime.getHour());
            params.put("checkinMinute", localCheckinTime.getMinute());
        }
        if (checkoutTimestampSetByUser) {
            params.put("checkoutHour", localCheckoutTime.getHour());
            params.put("checkoutMinute", localCheckoutTime.getMinute());
        }
        return params;
    }

    @Override
    public EventRequest getEventSaveRequest() {
        // Copies the UI into the model before the parameters are read; without this step the
        // request would carry stale field values.
        buildEventFromUI();
        return new EventRequest("hotel", getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        // Traveler changes are taken from the guest container alone, separately from the hotel
        // save request.
        List<TripsTraveler> tripsTravelers = guests.getUpdatedTravelers();
        return TravelerInfoLists.create(tripsTravelers);
    }

    /**
     * The layout must be inflated before the findViewById calls. Registering this view as the
     * time-change listener sends the details view's date and time picks to the setters below.
     */
    protected void inflateView(Context context) {
        View.inflate(context, AppResources.LayoutIds.trips_hotel_event_edit, this);
        setId(AppResources.ViewIds.trips_event_edit_view);

        getActivity().setEventTitle(getContext().getString(AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_STAY));

        hotelEventEditDetails = findViewById(AppResources.ViewIds.trips_event_edit_details);
        hotelEventEditDetails.setTimeChangeListener(this);
        bookingDetails = findViewById(AppResources.ViewIds.trips_event_edit_booking_detail);
        guests = findViewById(AppResources.ViewIds.trips_event_edit_guests);
        guests.setEventTypeInitViews(EventCategory.HOTEL);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state is always built by onSaveInstanceState below, so the cast holds. Only model
        // fields are put back here, and the whisky field lock is then applied again to the details
        // view.
        HotelEventSavedState savedState = (HotelEventSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mutableHotelDetails = HotelEventSavedState.getHotelDetails(savedState);
        tripId = HotelEventSavedState.getTripId(savedState);
        checkinTimestampSetByUser = HotelEventSavedState.isCheckinTimestampSetByUser(savedState);
        checkoutTimestampSetByUser = HotelEventSavedState.isCheckoutTimestampSetByUser(savedState);

        hotelEventEditDetails.disableFieldsIfWhisky(mutableHotelDetails != null && mutableHotelDetails.isWhisky());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The saved state keeps references to the current model, trip id and flags, and they are
        // written out only when the state is parcelled.
        return new HotelEventSavedState(superState, this);
    }

    @Override
    public void setBookingDate(LocalDate date) {
        bookingDetails.setBookingDate(date);
    }

    @Override
    public void setEndDate(LocalDate date) {
        // Keeps the current check-out time of day and replaces only the date, reading both in UTC.
        // A stored 11:00 stays 11:00 on the new day.
        ZonedDateTime finalDate = ZonedDateTime.of(date, DateTimeUtils.parseLocalTime(mutableHotelDetails.getCheckoutTimestamp()), ZoneOffset.UTC);
        mutableHotelDetails.setCheckoutTimestamp(finalDate.toInstant().toEpochMilli());

        hotelEventEditDetails.setEndDate(date);
    }

    @Override
    public void setEndTime(int hour, int minute) {
        // Marks the time as chosen by the user, so getEventParams will send checkoutHour and
        // checkoutMinute.
        checkoutTimestampSetByUser = true;
        // Keeps the stored date and seconds and replaces only hour and minute. Both the parse and
        // the conversion back to epoch millis use UTC.
        LocalDateTime localCheckoutTime = DateTimeUtils.parseLocalDateTime(mutableHotelDetails.getCheckoutTimestamp())
                .withHour(hour).withMinute(minute);
        mutableHotelDetails.setCheckoutTimestamp(localCheckoutTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /**
     * A stay has one time zone, held on the place and set by setStartTimeZone, so the end zone is
     * ignored.
     */
    @Override
    public void setEndTimeZone(String timeZoneId) {
        // do nothing
    }

    @Override
    public void setEvent(TripEventDetails tripEventDetails) {
        // Edits the passed event's own details object in place; the cast assumes a hotel event.
        mutableHotelDetails = (HotelDetails) tripEventDetails.getEventDetails();
        if (mutableHotelDetails.getBookingDetail() == null) {
            mutableHotelDetails.setBookingDetail(new BookingDetail());
        }
        hotelEventEditDetails.setEventDetails(mutableHotelDetails);
        // Existing stays pass their stored room count, where createEvent passes
        // DEFAULT_ROOMS_NUMBER.
        bookingDetails.setBookingDetails(mutableHotelDetails.getBookingDetail(), mutableHotelDetails.getNumberOfRooms(),
                isWhisky(tripEventDetails));
        guests.setTravelers(buildTripsTravelers(), isWhisky(tripEventDetails));
    }

    @Override
    public void setStartDate(LocalDate date) {
        // Same approach as setEndDate, applied to the check-in timestamp: the time of day is kept
        // and the date is swapped.
        ZonedDateTime finalDate = ZonedDateTime.of(date, DateTimeUtils.parseLocalTime(mutableHotelDetails.getCheckinTimestamp()), ZoneOffset.UTC);
        mutableHotelDetails.setCheckinTimestamp(finalDate.toInstant().toEpochMilli());

        hotelEventEditDetails.setStartDate(date);
    }

    @Override
    public void setStartTime(int hour, int minute) {
        checkinTimestampSetByUser = true;
        LocalDateTime localCheckinTime = DateTimeUtils.parseLocalDateTime(mutableHotelDetails.getCheckinTimestamp())
                .withHour(hour).withMinute(minute);
        mutableHotelDetails.setCheckinTimestamp(localCheckinTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setStartTimeZone(String timeZoneId) {
        // Stored on the place, where getEventParams reads it back as timeZoneId.
        mutableHotelDetails.getPlace().setTimeZoneId(timeZoneId);
    }

    @Override
    public void validate() throws TripDataException {
        // Field validation in the details view runs first. Equal check-in and check-out timestamps
        // pass; only a check-in later than check-out throws.
        hotelEventEditDetails.validate();
        if (mutableHotelDetails.getCheckinTimestamp() > mutableHotelDetails.getCheckoutTimestamp()) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_HOTEL_ERROR_CHECKOUT_TIME_EARLIER_THAN_CHECKIN));
        }
    }

    /**
     * Carries the model, trip id and user-set flags across view recreation alongside the
     * superclass state.
     */
    private static class HotelEventSavedState extends BaseSavedState {

        public static final Creator<HotelEventSavedState> CREATOR = new Creator<HotelEventSavedState>() {
            @Override
            public HotelEventSavedState createFromParcel(Parcel in) {
                return new HotelEventSavedState(in);
            }

            @Override
            public HotelEventSavedState[] newArray(int size) {
                return new HotelEventSavedState[size];
            }
        };

        private final HotelDetails hotelDetails;
        private final String tripId;
        private final boolean checkinTimestampSetByUser;
        private final boolean checkoutTimestampSetByUser;

        /**
         * Captures the view's current values at save time.
         */
        private HotelEventSavedState(Parcelable superState, TripsHotelEventEditView view) {
            super(superState);
            hotelDetails = view.mutableHotelDetails;
            tripId = view.tripId;
            checkinTimestampSetByUser = view.checkinTimestampSetByUser;
            checkoutTimestampSetByUser = view.checkoutTimestampSetByUser;
        }

        private HotelEventSavedState(Parcel in) {
            // The read order must match the write order in writeToParcel: superclass state,
            // details, trip id, then the check-in and check-out flags.
            super(in);
            hotelDetails = in.readParcelable(HotelDetails.class.getClassLoader());
            tripId = in.readString();
            checkinTimestampSetByUser = ParcelUtils.readBoolean(in);
            checkoutTimestampSetByUser = ParcelUtils.readBoolean(in);
        }

        static boolean isCheckinTimestampSetByUser(HotelEventSavedState savedState) {
            return savedState.checkinTimestampSetByUser;
        }

        static boolean isCheckoutTimestampSetByUser(HotelEventSavedState savedState) {
            return savedState.checkoutTimestampSetByUser;
        }

        static HotelDetails getHotelDetails(HotelEventSavedState savedState) {
            return savedState.hotelDetails;
        }

        static String getTripId(HotelEventSavedState savedState) {
            return savedState.tripId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must stay in step with the Parcel constructor above.
            super.writeToParcel(dest, flags);
            dest.writeParcelable(hotelDetails, flags);
            dest.writeString(tripId);
            ParcelUtils.writeBoolean(dest, checkinTimestampSetByUser);
            ParcelUtils.writeBoolean(dest, checkoutTimestampSetByUser);
        }
    }
}
