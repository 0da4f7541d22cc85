/*
 * Screen body for editing a transportation event: it holds the TransportationDetails being edited,
 * the details form and the booking detail view. As the form's EventTimeEditor, it writes picked
 * start dates, times and zones straight into the model. Text fields are copied in only when
 * getEventSaveRequest runs buildEventFromUI. Data comes in through createEvent for a new event or
 * setEvent for an existing one, and leaves as EventRequest parameter maps. The model and trip id
 * are parcelled on save; on restore the form is shown again for the restored kind.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.DirectionsDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TaxiLimoDetails;
import com.pelratra.android.trips.models.details.events.TransportationDetails;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;

import app.datetime.DateTimeUtils;
import com.pelratra.android.trips.events.editing.views.EventRequest;

public class TripsTransportationEditView extends VerticalLinearLayout implements EventEditView, BaseEventEditLayout.EventTimeEditor {

    private TripsTransportationEditDetails transportationEditDetails;
    /**
     * The model all edits go into; createEvent, setEvent and state restore replace it, and it is
     * null until one of them runs.
     */
    private TransportationDetails mutableTransportationDetails;
    private TripsBookingDetailEditView bookingDetails;
    /**
     * Set by createEvent or restore; when non-null, getEventParams keys the request by trip
     * instead of by event id.
     */
    private String tripId;

    public TripsTransportationEditView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Form fields are copied first, then booking fields. A missing BookingDetail is created, so
     * bookingDetails.fillMutable always has a target and getBookingDetailParams can read it
     * afterwards.
     */
    private void buildEventFromUI() {
        transportationEditDetails.fillMutable(mutableTransportationDetails);
        if (mutableTransportationDetails.getBookingDetail() == null) {
            mutableTransportationDetails.setBookingDetail(new BookingDetail());
        }
        bookingDetails.fillMutable(mutableTransportationDetails.getBookingDetail());
    }

    /**
     * The host context must be a TripsEventEditingActivity; any other context fails the cast.
     */
    private TripsEventEditingActivity getActivity() {
        return (TripsEventEditingActivity)getContext();
    }

    /**
     * bookingDate is sent only when the stored timestamp is positive, so a 0 timestamp leaves the
     * key out. The other values are put as they are.
     */
    private Map<String, String> getBookingDetailParams() {
        ParamMap params = new ParamMap();
        BookingDetail bookingDetail = mutableTransportationDetails.getBookingDetail();
        params.put("tripEventId", mutableTransportationDetails.getTripEventId());
        params.put("merchantName", bookingDetail.getMerchantName());
        params.put("merchantSite", bookingDetail.getMerchantSite());
        if (bookingDetail.getBookingTimestamp() > 0) {
            params.put("bookingDate", bookingDetail.getBookingTimestamp());
        }
        params.put("referenceNumber", bookingDetail.getReferenceNumber());
        params.put("totalCost", bookingDetail.getTotalCost());
        params.put("phoneNumber", bookingDetail.getPhoneNumber());
        return params;
    }

    /**
     * Maps the category to the request name; a category that is neither taxi/limo nor directions
     * throws.
     */
    private String getEventTypeString() {
        EventCategory type = mutableTransportationDetails.getType();
        if (type.isTaxiLimo()) {
            return "taxi";
        } else if (type.isDirections()) {
            return "directions";
        } else {
            throw new IllegalStateException(type.toString() + " Event Not Supported");
        }
    }

    /**
     * Registers this view as the form's time listener right after inflation, so later picks update
     * the model.
     */
    private void init(Context context) {
        inflate(context, AppResources.layout.trips_transportation_event_edit, this);
        setId(AppResources.id.trips_event_edit_view);

        transportationEditDetails = findViewById(AppResources.id.trips_event_edit_details);
        transportationEditDetails.setTimeChangeListener(this);
        bookingDetails = findViewById(AppResources.id.trips_event_edit_booking_detail);
    }

    /**
     * False when either the event or its nested details is null.
     */
    private boolean isWhisky(TripEventDetails eventDetails) {
        return eventDetails != null && eventDetails.getEventDetails() != null && eventDetails.getEventDetails().isWhisky();
    }

    @Override
    public void createEvent(TripEventDetails eventDetails) {
        this.tripId = eventDetails.getTripId();
        this.mutableTransportationDetails = eventDetails.getEventType().isTaxiLimo() ?
            TaxiLimoDetails.EMPTY(eventDetails) :
            DirectionsDetails.EMPTY(eventDetails);
        transportationEditDetails.createEvent(mutableTransportationDetails);
        bookingDetails.setBookingDetails(mutableTransportationDetails.getBookingDetail(), isWhisky(eventDetails));
    }

    @Override
    public EventRequest getBookingDetailRequest() {
        // Built from the model's current booking detail without reading the form, so it reflects
        // the last buildEventFromUI.
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    /**
     * startHour and startMinute repeat the time of day of the start timestamp as parseLocalTime
     * reads it. For example, a start at 18:05 sends 18 and 5 alongside the full startDate millis.
     * isWalking is sent as the inverse of isDriving.
     */
    public Map<String, String> getEventParams() {
        LocalTime localTime = DateTimeUtils.parseLocalTime(mutableTransportationDetails.getStartTimestamp());
        ParamMap params = new ParamMap();
        EventCategory type = mutableTransportationDetails.getType();

        if (tripId != null) {
            params.put("encodedTripId", tripId);
        } else {
            params.put("tripEventId", mutableTransportationDetails.getTripEventId());
        }

        params.put("confirmationNumber", mutableTransportationDetails.getConfirmationNumber());
        params.put("type", mutableTransportationDetails.getType().toString());
        params.put("startAddress", mutableTransportationDetails.getStartPlace().getRawAddress());
        params.put("endAddress", mutableTransportationDetails.getEndPlace().getRawAddress());
        params.put("startDate", mutableTransportationDetails.getStartTimestamp());
        params.put("startHour", localTime.getHour());
        params.put("startMinute", localTime.getMinute());
        params.put("departureTimeZoneId", mutableTransportationDetails.getStartPlace().getTimeZoneIdForDisplay());
        params.put("arrivalTimeZoneId", mutableTransportationDetails.getEndPlace().getTimeZoneIdForDisplay());
        params.put("notes", mutableTransportationDetails.getNotes());

        if (type.isTaxiLimo()) {
            params.put("provider", ((TaxiLimoDetails) mutableTransportationDetails).getProvider());
        } else {
            params.put("isWalking", !((DirectionsDetails) mutableTransportationDetails).isDriving());
        }

        return params;
    }

    @Override
    public EventRequest getEventSaveRequest() {
        // The form is copied into the model before the type and parameters are read, so the
        // request matches what is on screen.
        buildEventFromUI();
        return new EventRequest(getEventTypeString(), getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        return null;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the type written by onSaveInstanceState; the base class only sees the
        // unwrapped super state.
        TransportationEventSavedState eventSavedState = (TransportationEventSavedState)state;
        super.onRestoreInstanceState(eventSavedState.getSuperState());
        this.mutableTransportationDetails = TransportationEventSavedState.getTransportationDetails(eventSavedState);
        this.tripId = TransportationEventSavedState.getTripId(eventSavedState);
        // The form's provider field or driving/walking group start gone: shown again for the restored kind. The form's
        // own fields restore after this, so the user's entries and choice stay.
        transportationEditDetails.setSubTransportationEvent(mutableTransportationDetails);
        // Sets the screen title again from the restored kind's edit label, as setEvent does.
        getActivity().setEventTitle(getContext().getString(TripEventType.valueOf(mutableTransportationDetails.getType().name()).getEditLabel()));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Keeps a reference to the current model and the trip id; their parcel form is written
        // later, in writeToParcel.
        return new TransportationEventSavedState(superState, mutableTransportationDetails, tripId);
    }

    @Override
    public void setBookingDate(LocalDate localDate) {
        this.bookingDetails.setBookingDate(localDate);
    }

    @Override
    public void setEndDate(LocalDate localDate) {
        //Transportation events do not have end timestamp
    }

    @Override
    public void setEndTime(int hourOfDay, int minute) {
        //Transportation events do not have end timestamp
    }

    @Override
    public void setEndTimeZone(String timeZoneId) {
        mutableTransportationDetails.getEndPlace().setTimeZoneId(timeZoneId);
    }

    @Override
    public void setEvent(TripEventDetails eventDetails) {
        // The event type's name must match a TripEventType constant, or valueOf throws.
        TripEventType editLabel = TripEventType.valueOf(eventDetails.getEventType().name());
        getActivity().setEventTitle(getContext().getString(editLabel.getEditLabel()));
        // The event's own details object is used without a copy, so edits change that object.
        mutableTransportationDetails = (TransportationDetails) eventDetails.getEventDetails();
        transportationEditDetails.setEventDetails(mutableTransportationDetails);
        bookingDetails.setBookingDetails(mutableTransportationDetails.getBookingDetail(), isWhisky(eventDetails));
    }

    @Override
    public void setStartDate(LocalDate localDate) {
        // Keeps the current time of day and swaps the date, storing the result as a UTC instant.
        // For example, a start at 14:30 with a new day picked becomes that day at 14:30 UTC. The
        // form label is updated afterwards.
        ZonedDateTime startDate = ZonedDateTime.of(localDate, DateTimeUtils.parseLocalTime(mutableTransportationDetails.getStartTimestamp()), ZoneOffset.UTC);
        mutableTransportationDetails.setStartTimestamp(startDate.toInstant().toEpochMilli());
        transportationEditDetails.setStartDate(localDate);
    }

    @Override
    public void setStartTime(int hourOfDay, int minute) {
        // Keeps the date and seconds and replaces hour and minute. For example, 09:15:30 with 18
        // and 5 becomes 18:05:30 on the same day, stored as UTC. The form redraws its own label
        // after calling this.
        LocalDateTime startDateTime = DateTimeUtils.parseLocalDateTime(mutableTransportationDetails.getStartTimestamp())
            .withHour(hourOfDay)
            .withMinute(minute);
        mutableTransportationDetails.setStartTimestamp(startDateTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setStartTimeZone(String timeZoneId) {
        mutableTransportationDetails.getStartPlace().setTimeZoneId(timeZoneId);
    }

    @Override
    public void validate() throws TripDataException {
        // Only the form's required fields are checked; the booking detail is not validated here.
        transportationEditDetails.validate();
    }

    /**
     * Carries the model and trip id alongside the view's base state across recreation.
     */
    private static class TransportationEventSavedState extends BaseSavedState {
        public static final Creator<TransportationEventSavedState> CREATOR = new Creator<TransportationEventSavedState>() {
            @Override
            public TransportationEventSavedState createFromParcel(Parcel in) {
                return new TransportationEventSavedState(in);
            }

            @Override
            public TransportationEventSavedState[] newArray(int size) {
                return new TransportationEventSavedState[size];
            }
        };

        private final TransportationDetails transportationDetails;

        private final String tripId;

        private TransportationEventSavedState(Parcelable superState, TransportationDetails transportationDetails, String tripId) {
            super(superState);
            this.transportationDetails = transportationDetails;
            this.tripId = tripId;
        }

        /**
         * Reads in the same order writeToParcel writes: base state, details, then trip id.
         * Changing one order without the other breaks restore.
         */
        private TransportationEventSavedState(Parcel in) {
            super(in);
            this.transportationDetails = in.readParcelable(TransportationDetails.class.getClassLoader());
            this.tripId = in.readString();
        }

        static TransportationDetails getTransportationDetails(TransportationEventSavedState tripEventDetails) {
            return tripEventDetails.transportationDetails;
        }

        static String getTripId(TransportationEventSavedState tripEventDetails) {
            return tripEventDetails.tripId;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(transportationDetails, flags);
            out.writeString(tripId);
        }
    }

}
