/*
 * Edits a cruise event by holding one mutable CruiseEventDetails model that inflated sub-views
 * read from and write into. createEvent starts from an empty model tied to a trip, while setEvent
 * edits the event's own details object; one of them must run before the time setters, the request
 * builders or validate. Date and time picks arrive through the EventTimeEditor callbacks and
 * rewrite departure and arrival epoch-millisecond timestamps in UTC, and time zone ids are stored
 * on the model itself. getEventSaveRequest copies widget values into the model and flattens it,
 * adding hour and minute fields derived from the timestamps. The model and trip id are parcelled
 * on save and read back on restore.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.datetime.DateTimeUtils;

/**
 * Android view used to edit Cruise events.
 */
public class TripsCruiseEditView extends VerticalLinearLayout implements EventEditView, BaseEventEditLayout.EventTimeEditor {

    /**
     * Carries the edited model and trip id across view recreation; the read order in the Parcel
     * constructor must match writeToParcel.
     */
    private static class CruiseEventSavedState extends BaseSavedState {
        private final CruiseEventDetails cruiseEventDetails;
        private final String tripId;

        /**
         * Static CREATOR used by the Parcelable machinery to rebuild this state.
         */
        public static final Creator<CruiseEventSavedState> CREATOR = new Creator<CruiseEventSavedState>() {
            @Override
            public CruiseEventSavedState createFromParcel(Parcel source) {
                return new CruiseEventSavedState(source);
            }

            @Override
            public CruiseEventSavedState[] newArray(int size) {
                return new CruiseEventSavedState[size];
            }
        };

        /**
         * Reads the superclass state, then the model, then the trip id.
         */
        private CruiseEventSavedState(Parcel source) {
            super(source);
            cruiseEventDetails = source.readParcelable(CustomEventDetails.class.getClassLoader());
            tripId = source.readString();
        }

        private CruiseEventSavedState(Parcelable superState, CruiseEventDetails cruiseEventDetails, String tripId) {
            super(superState);
            this.cruiseEventDetails = cruiseEventDetails;
            this.tripId = tripId;
        }

        static CruiseEventDetails getCruiseEventDetails(CruiseEventSavedState savedState) {
            return savedState.cruiseEventDetails;
        }

        static String getTripId(CruiseEventSavedState savedState) {
            return savedState.tripId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(cruiseEventDetails, flags);
            dest.writeString(tripId);
        }
    }

    /**
     * The model edited in place; it is null until createEvent, setEvent or a restore assigns it.
     */
    private CruiseEventDetails mutableCruiseEventDetails;
    private TripsCruiseEventEditDetails cruiseEventEditDetails;
    private TripsBookingDetailEditView bookingDetails;
    private TripsTravelersEditContainer travelers;

    /**
     * Set only by createEvent and restore; getEventParams sends encodedTripId when it is present
     * and tripEventId otherwise.
     */
    private String tripId;

    public TripsCruiseEditView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Called by getEventSaveRequest before the parameters are built, so widget edits reach the
     * model first.
     */
    private void buildEventFromUI() {
        cruiseEventEditDetails.fillMutable(mutableCruiseEventDetails);
        // setEvent does not guarantee a booking detail, so one is created here before the booking
        // widgets fill it.
        if (mutableCruiseEventDetails.getBookingDetail() == null) {
            mutableCruiseEventDetails.setBookingDetail(new BookingDetail());
        }
        bookingDetails.fillMutable(mutableCruiseEventDetails.getBookingDetail());
    }

    /**
     * Wraps each traveler with its list index, so travelers [A, B] become (A, 0, 0) and (B, 1, 0).
     */
    private List<TripsTraveler> buildTripsTravelers() {
        List<TripsTraveler> result = new ArrayList<>();
        List<Traveler> travelers = mutableCruiseEventDetails.getTravelers();
        for (int i = 0; i < travelers.size(); i++) {
            Traveler traveler = travelers.get(i);
            TripsTraveler tripsTraveler = new TripsTraveler(traveler, i, 0);
            result.add(tripsTraveler);
        }
        return result;
    }

    /**
     * Casts the context to the editing activity and throws ClassCastException for any other host.
     */
    private TripsEventEditingActivity getActivity() {
        return (TripsEventEditingActivity) getContext();
    }

    /**
     * Reads the model, not the widgets, so booking edits appear only after getEventSaveRequest has
     * run buildEventFromUI.
     */
    private Map<String, String> getBookingDetailParams() {
        ParamMap bookingDetailParams = new ParamMap();
        bookingDetailParams.put("tripEventId", mutableCruiseEventDetails.getTripEventId());
        BookingDetail bookingDetail = mutableCruiseEventDetails.getBookingDetail();
        bookingDetailParams.put("merchantName", bookingDetail.getMerchantName());
        bookingDetailParams.put("merchantSite", bookingDetail.getMerchantSite());
        // A booking timestamp of zero or below means unset, and bookingDate is left out.
        if (bookingDetail.getBookingTimestamp() > 0) {
            bookingDetailParams.put("bookingDate", bookingDetail.getBookingTimestamp());
        }
        bookingDetailParams.put("referenceNumber", bookingDetail.getReferenceNumber());
        bookingDetailParams.put("totalCost", bookingDetail.getTotalCost());
        bookingDetailParams.put("phoneNumber", bookingDetail.getPhoneNumber());
        return bookingDetailParams;
    }

    /**
     * Called from the constructor, so every sub-view field is bound before other methods run.
     */
    private void init(Context context) {
        inflate(context, AppResources.LayoutIds.trips_cruise_event_edit, this);
        setId(AppResources.ViewIds.trips_event_edit_view);

        getActivity().setEventTitle(getContext().getString(AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_CRUISE));
        cruiseEventEditDetails = (TripsCruiseEventEditDetails) findViewById(AppResources.ViewIds.trips_event_edit_details);
        // Makes the details sub-view deliver its date and time picks to this class's setters.
        cruiseEventEditDetails.setTimeChangeListener(this);

        bookingDetails = (TripsBookingDetailEditView) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail);
        travelers = (TripsTravelersEditContainer) findViewById(AppResources.ViewIds.trips_event_edit_travelers);
        travelers.setEventTypeInitViews(EventCategory.CRUISE);
    }

    /**
     * False when the wrapper or its inner details is null.
     */
    private boolean isWhisky(TripEventDetails eventDetails) {
        return eventDetails != null
                && eventDetails.getEventDetails() != null
                && eventDetails.getEventDetails().isWhisky();
    }

    @Override
    public void createEvent(TripEventDetails eventDetails) {
        // Storing the trip id makes the save request address the trip instead of an event.
        tripId = eventDetails.getTripId();
        mutableCruiseEventDetails = CruiseEventDetails.EMPTY(eventDetails);
        cruiseEventEditDetails.createEvent(mutableCruiseEventDetails);
        bookingDetails.setBookingDetails(mutableCruiseEventDetails.getBookingDetail(), isWhisky(eventDetails));
    }

    @Override
    public EventRequest getBookingDetailRequest() {
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    public Map<String, String> getEventParams() {
        // Hour and minute are derived from the same timestamps that are sent in full below; for
        // example, a 09:15 departure yields departureHour 9 and departureMinute 15.
        LocalTime departureTime = DateTimeUtils.parseLocalTime(mutableCruiseEventDetails.getDepartureTimestamp());
        LocalTime arrivalTime = DateTimeUtils.parseLocalTime(mutableCruiseEventDetails.getArrivalTimestamp());

        ParamMap params = new ParamMap();

        if (tripId != null) {
            params.put("encodedTripId", tripId);
        } else {
            params.put("tripEventId", mutableCruiseEventDetails.getTripEventId());
        }
        params.put("confirmationNumber", mutableCruiseEventDetails.getConfirmationNumber());
        params.put("carrier", mutableCruiseEventDetails.getCruiseLine());
        params.put("ship", mutableCruiseEventDetails.getShipName());
        params.put("departurePort", mutableCruiseEventDetails.getDeparturePort());
        params.put("arrivalPort", mutableCruiseEventDetails.getArrivalPort());
        params.put("departureDate", mutableCruiseEventDetails.getDepartureTimestamp());
        params.put("arrivalDate", mutableCruiseEventDetails.getArrivalTimestamp());
        params.put("departureHour", departureTime.getHour());
        params.put("arrivalHour", arrivalTime.getHour());
        params.put("departureMinute", departureTime.getMinute());
        params.put("arrivalMinute", arrivalTime.getMinute());
        params.put("notes", mutableCruiseEventDetails.getNotes());
        return params;
    }

    @Override
    public EventRequest getEventSaveRequest() {
        buildEventFromUI();
        // buildEventFromUI must come first so that the parameters reflect the widgets.
        return new EventRequest("cruise", getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        // Travelers come from the container's edited list, not from the model.
        List<TripsTraveler> updatedTravelers = travelers.getUpdatedTravelers();
        return TravelerInfoLists.create(updatedTravelers);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState; only the model and trip id are
        // restored.
        CruiseEventSavedState savedState = (CruiseEventSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.mutableCruiseEventDetails = CruiseEventSavedState.getCruiseEventDetails(savedState);
        this.tripId = CruiseEventSavedState.getTripId(savedState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new CruiseEventSavedState(superState, mutableCruiseEventDetails, tripId);
    }

    @Override
    public void setBookingDate(LocalDate value) {
        bookingDetails.setBookingDate(value);
    }

    @Override
    public void setEndDate(LocalDate value) {
        // Keeps the current arrival time of day and swaps in the new date, in UTC; the arrival
        // timestamp is a boxed value unboxed here, so it must be non-null.
        ZonedDateTime newDateTime = ZonedDateTime.of(value,
                DateTimeUtils.parseLocalTime(mutableCruiseEventDetails.getArrivalTimestamp().longValue()),
                ZoneOffset.UTC);
        mutableCruiseEventDetails.setArrivalTimestamp(newDateTime.toInstant().toEpochMilli());
        // Mirrors the new date in the details sub-view.
        cruiseEventEditDetails.setEndDate(value);
    }

    @Override
    public void setEndTime(int hour, int minutes) {
        // Keeps the arrival date and replaces the hour and minute, interpreting the result in UTC;
        // the sub-view is not updated.
        LocalDateTime newDateTime = DateTimeUtils.parseLocalDateTime(mutableCruiseEventDetails.getArrivalTimestamp())
                .withHour(hour)
                .withMinute(minutes);
        mutableCruiseEventDetails.setArrivalTimestamp(newDateTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setEndTimeZone(String timeZoneId) {
        // The zone id is stored on the event itself and does not change the UTC-based timestamp.
        mutableCruiseEventDetails.setArrivalTimeZoneId(timeZoneId);
    }

    @Override
    public void setEvent(TripEventDetails tripEventDetails) {
        // The cast assumes cruise details, and the model is the event's own object, so edits apply
        // to it directly.
        mutableCruiseEventDetails = (CruiseEventDetails) tripEventDetails.getEventDetails();
        cruiseEventEditDetails.setCruiseEvent(mutableCruiseEventDetails);
        bookingDetails.setBookingDetails(mutableCruiseEventDetails.getBookingDetail(), isWhisky(tripEventDetails));
        travelers.setTravelers(buildTripsTravelers(), isWhisky(tripEventDetails));
    }

    @Override
    public void setStartDate(LocalDate value) {
        // Date-only update of the departure timestamp, keeping its time of day in UTC.
        ZonedDateTime newDateTime = ZonedDateTime.of(value,
                DateTimeUtils.parseLocalTime(mutableCruiseEventDetails.getDepartureTimestamp()),
                ZoneOffset.UTC);
        mutableCruiseEventDetails.setDepartureTimestamp(newDateTime.toInstant().toEpochMilli());
        cruiseEventEditDetails.setStartDate(value);
    }

    @Override
    public void setStartTime(int hour, int minutes) {
        // Time-only update of the departure timestamp, keeping its date.
        LocalDateTime newDateTime = DateTimeUtils.parseLocalDateTime(mutableCruiseEventDetails.getDepartureTimestamp())
                .withHour(hour)
                .withMinute(minutes);
        mutableCruiseEventDetails.setDepartureTimestamp(newDateTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setStartTimeZone(String timeZoneId) {
        // Stores the departure zone id on the model; the timestamp itself is unchanged.
        mutableCruiseEventDetails.setDepartureTimeZoneId(timeZoneId);
    }

    @Override
    public void validate() throws TripDataException {
        // Delegates entirely to the details sub-view; no ordering check between departure and
        // arrival is done here.
        cruiseEventEditDetails.validate();
    }

}
