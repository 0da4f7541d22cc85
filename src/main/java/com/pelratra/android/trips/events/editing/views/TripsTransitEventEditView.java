/*
 * Edits a single bus, train or ferry segment and turns the edits into request parameters. setEvent
 * loads an existing event and createEvent starts a blank one; both hand the shared TransitDetails
 * and TransitTravelSegment objects to the child editors. The date and time callbacks from the
 * details editor write straight into the segment's timestamps. getEventSaveRequest first copies
 * form values into those objects, then builds a parameter map from them. Saved instance state
 * keeps the mutable details, the segment, tripId and both leg and segment numbers, so an edit
 * survives view recreation.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.datetime.DateTimeUtils;
import com.pelratra.android.trips.events.editing.views.EventRequest;

public class TripsTransitEventEditView extends VerticalLinearLayout
        implements EventEditView, BaseEventEditLayout.EventTimeEditor {

    /**
     * Index of the leg inside the event's leg list; sent as "legnum" in both request maps, and
     * left at 0 by createEvent.
     */
    private int legNumber;
    /**
     * Derived in setEvent from the leg, so it can differ from the local segment index used to pick
     * the segment.
     */
    private int apiSegmentNumber; // backendSegmentNumber

    /**
     * Set only by createEvent (or restored state); while null, getEventParams sends "tripEventId"
     * instead of "encodedTripId", which is how a new event is told apart from an edit.
     */
    private String tripId;
    /**
     * Shared with the child editors, which read it on load and write into it through fillMutable;
     * the save requests read their values from here.
     */
    private TransitDetails mutableTransitDetails;
    private TransitTravelSegment mutableTravelSegment;

    private TripsTransitEventEditDetails transportEventDetailsEdit;
    private TripsBookingDetailEditView bookingDetailEditView;
    private TripsTravelersEditContainer travelers;

    /**
     * Seat numbers read from the segment in setEvent, handed out one per traveler in
     * buildTripsTravelers; not kept in saved state.
     */
    private List<String> seatNumbers;

    public TripsTransitEventEditView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Finds the three child editors in the inflated layout and registers this view as the
     * time-change listener of the details editor, so its date and time picks come back through the
     * EventTimeEditor methods below.
     */
    private void init(Context context) {
        inflate(context, AppResources.LayoutIds.trips_transit_event_edit, this);

        setId(AppResources.ViewIds.trips_event_edit_view);
        transportEventDetailsEdit = findViewById(AppResources.ViewIds.trips_event_edit_details);
        transportEventDetailsEdit.setTimeChangeListener(this);

        bookingDetailEditView = findViewById(AppResources.ViewIds.trips_event_edit_booking_detail);

        travelers = findViewById(AppResources.ViewIds.trips_event_edit_travelers);
        travelers.setEventTypeInitViews(EventCategory.TRAIN);
    }

    /**
     * The cast assumes the view is hosted directly by TripsEventEditingActivity; any other context
     * throws ClassCastException.
     */
    private TripsEventEditingActivity getActivity() {
        return (TripsEventEditingActivity) getContext();
    }

    /**
     * Only the details editor is checked; booking detail and travelers are not validated here.
     */
    @Override
    public void validate() throws TripDataException {
        transportEventDetailsEdit.validate();
    }

    /**
     * Loads an existing event: picks the leg by legNumber and the segment by the event's segment
     * number, then points the child editors at the same mutable objects. The casts assume the
     * event details are TransitDetails.
     */
    @Override
    public void setEvent(TripEventDetails event) {
        // Maps the event type to TripEventType by constant name; a name with no matching constant
        // throws IllegalArgumentException.
        getActivity().setEventTitle(getContext().getString(TripEventType.valueOf(event.getEventType().name()).getEditLabel()));
        this.legNumber = event.getLegNumber();
        final int segmentNumber = event.getSegmentNumber();
        final TransitLeg leg = ((TransitDetails) event.getEventDetails()).getLegs().get(legNumber);
        this.apiSegmentNumber = leg.getApiSegmentNumber(segmentNumber);
        this.mutableTravelSegment = (TransitTravelSegment) leg.getSegments().get(segmentNumber);
        // The segment above was taken from these same details, so edits to the segment show up
        // inside the details that get saved.
        this.mutableTransitDetails = (TransitDetails) event.getEventDetails();

        // For lack of an arrival time, set the arrival time to the departure time
        if (mutableTravelSegment.getArrivalTimestamp() == 0) {
            mutableTravelSegment.setArrivalTimestamp(mutableTravelSegment.getDepartureTimestamp());
        }

        transportEventDetailsEdit.setTransitEvent(mutableTransitDetails, mutableTravelSegment);
        bookingDetailEditView.setBookingDetails(mutableTransitDetails.getBookingDetail(), isWhisky(event));

        // Seat numbers must be read before buildTripsTravelers runs, since that method assigns
        // them to travelers by position.
        seatNumbers = TripUtils.getSeatNumbers(mutableTravelSegment);
        travelers.setTravelers(buildTripsTravelers(), isWhisky(event));
    }

    private boolean isWhisky(TripEventDetails event) {
        return event != null && event.getEventDetails() != null && event.getEventDetails().isWhisky();
    }

    /**
     * Starts a new event from empty details and the first segment of the first leg. Unlike
     * setEvent, it sets no travelers or seat numbers, and legNumber and apiSegmentNumber keep
     * their current values (0 on a fresh view).
     */
    @Override
    public void createEvent(TripEventDetails tripEventDetails) {
        tripId = tripEventDetails.getTripId();
        mutableTransitDetails = TransitDetails.EMPTY(tripEventDetails);
        mutableTransitDetails.setType(tripEventDetails.getEventType());
        this.mutableTravelSegment = mutableTransitDetails.getLegs().get(0).getFirstSegment();

        transportEventDetailsEdit.createTransitEvent(tripEventDetails);
        bookingDetailEditView.setBookingDetails(mutableTransitDetails.getBookingDetail(),
                isWhisky(tripEventDetails));
    }

    /**
     * Wraps each traveler with its list position, writing the matching seat number onto the
     * Traveler itself first; the traveler at index 2 gets whatever getCorrespondingSeatNumber
     * returns for position 2.
     */
    private List<TripsTraveler> buildTripsTravelers() {
        List<TripsTraveler> tripsTravelers = new ArrayList<>();
        List<Traveler> travelers = mutableTransitDetails.getTravelers();
        for (int i = 0; i < travelers.size(); i++) {
            Traveler traveler = travelers.get(i);
            traveler.setSeatNumber(TripUtils.getCorrespondingSeatNumber(seatNumbers, i));
            tripsTravelers.add(new TripsTraveler(traveler, i, 0));
        }
        return tripsTravelers;
    }

    /**
     * Keeps the departure's time of day and replaces its date, reading and writing it as UTC
     * wall-clock time, so a departure at 10:30 stays at 10:30 on the new date. The real zone is
     * stored apart through setStartTimeZone.
     */
    @Override
    public void setStartDate(LocalDate date) {
        final ZonedDateTime zonedLocalDate = ZonedDateTime.of(date,
                DateTimeUtils.parseLocalTime(mutableTravelSegment.getDepartureTimestamp()),
                ZoneOffset.UTC);
        mutableTravelSegment.setDepartureTimestamp(zonedLocalDate.toInstant().toEpochMilli());
        transportEventDetailsEdit.setStartDate(date);
    }

    /**
     * Same as setStartDate but for the arrival timestamp, and it also forwards the date to the
     * details editor.
     */
    @Override
    public void setEndDate(LocalDate date) {
        final ZonedDateTime zonedLocalDate = ZonedDateTime.of(date,
                DateTimeUtils.parseLocalTime(mutableTravelSegment.getArrivalTimestamp()),
                ZoneOffset.UTC);
        mutableTravelSegment.setArrivalTimestamp(zonedLocalDate.toInstant().toEpochMilli());
        transportEventDetailsEdit.setEndDate(date);
    }

    /**
     * Replaces only the hour and minute of the departure, keeping its date and any smaller fields
     * from the parsed value; unlike the date setters, nothing is forwarded to the details editor.
     */
    @Override
    public void setStartTime(int hourOfDay, int minute) {
        final LocalDateTime parsedDateTime = DateTimeUtils.parseLocalDateTime(mutableTravelSegment.getDepartureTimestamp())
                .withHour(hourOfDay)
                .withMinute(minute);

        mutableTravelSegment.setDepartureTimestamp(parsedDateTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setEndTime(int hourOfDay, int minute) {
        final LocalDateTime parsedDateTime = DateTimeUtils.parseLocalDateTime(mutableTravelSegment.getArrivalTimestamp())
                .withHour(hourOfDay)
                .withMinute(minute);

        mutableTravelSegment.setArrivalTimestamp(parsedDateTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setBookingDate(LocalDate date) {
        bookingDetailEditView.setBookingDate(date);
    }

    /**
     * Builds from the current booking detail without calling buildEventFromUI first, so it carries
     * whatever was last copied in.
     */
    @Override
    public EventRequest getBookingDetailRequest() {
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    /**
     * buildEventFromUI has to run first, or the parameters would reflect stale values instead of
     * the form.
     */
    @Override
    public EventRequest getEventSaveRequest() {
        buildEventFromUI();
        return new EventRequest(getEventType(), getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        return TravelerInfoLists.create(travelers.getUpdatedTravelers());
    }

    /**
     * Stores the zone on the departure place; the timestamps stay UTC wall-clock and the zone is
     * sent separately as "departureTimeZoneId".
     */
    @Override
    public void setStartTimeZone(String timeZone) {
        mutableTravelSegment.getDeparturePlace().setTimeZoneId(timeZone);
    }

    @Override
    public void setEndTimeZone(String timeZone) {
        mutableTravelSegment.getArrivalPlace().setTimeZoneId(timeZone);
    }

    /**
     * Ensures a BookingDetail exists before the booking editor fills it, then copies both editors'
     * fields into the shared mutable objects.
     */
    private void buildEventFromUI() {
        if (mutableTransitDetails.getBookingDetail() == null) {
            mutableTransitDetails.setBookingDetail(new BookingDetail());
        }
        transportEventDetailsEdit.fillMutable(mutableTransitDetails, mutableTravelSegment);
        bookingDetailEditView.fillMutable(mutableTransitDetails.getBookingDetail());
    }

    /**
     * Turns the category into the request's event name; a category that is neither bus, train nor
     * ferry throws IllegalStateException rather than sending a request.
     */
    private String getEventType() {
        EventCategory eventCategory = mutableTransitDetails.getType();
        if (eventCategory.isBus()) {
            return "busSegment";
        }
        if (eventCategory.isTrain()) {
            return "trainSegment";
        }
        if (eventCategory.isFerry()) {
            return "ferrySegment";
        }
        throw new IllegalStateException(eventCategory.toString() + " Event Not Supported");
    }

    /**
     * Flattens the segment into request parameters. Departure and arrival are each sent three
     * ways: the raw epoch millis as the date, plus hour and minute taken from its UTC wall-clock
     * reading.
     */
    public Map<String, String> getEventParams() {
        final LocalDateTime departureDateTime = DateTimeUtils.parseLocalDateTime(mutableTravelSegment.getDepartureTimestamp());
        final LocalDateTime arrivalDateTime = DateTimeUtils.parseLocalDateTime(mutableTravelSegment.getArrivalTimestamp());
        ParamMap eventParams = new ParamMap();
        // A trip id, set only when creating, ties the new segment to its trip; otherwise the
        // existing event id targets the update.
        if (tripId != null) {
            eventParams.put("encodedTripId", tripId);
        } else {
            eventParams.put("tripEventId", mutableTransitDetails.getTripEventId());
        }
        eventParams.put("confirmationNumber", mutableTransitDetails.getConfirmationNumber());
        eventParams.put("carrierName", mutableTravelSegment.getMarketingCarrierName());
        eventParams.put("segmentNumber", mutableTravelSegment.getMarketingCarrierNumber());

        // Ferries name their endpoints ports, bus and train segments name them stations; the
        // values come from the same place fields either way.
        if (mutableTransitDetails.getType().isFerry()) {
            eventParams.put("departurePort", mutableTravelSegment.getDeparturePlace().getRawAddress());
            eventParams.put("arrivalPort", mutableTravelSegment.getArrivalPlace().getRawAddress());
        } else {
            eventParams.put("departureStation", mutableTravelSegment.getDeparturePlace().getRawAddress());
            eventParams.put("arrivalStation", mutableTravelSegment.getArrivalPlace().getRawAddress());
        }

        eventParams.put("departureDate", mutableTravelSegment.getDepartureTimestamp());
        eventParams.put("departureHour", departureDateTime.getHour());
        eventParams.put("departureMinute", departureDateTime.getMinute());
        eventParams.put("arrivalDate", mutableTravelSegment.getArrivalTimestamp());
        eventParams.put("arrivalHour", arrivalDateTime.getHour());
        eventParams.put("arrivalMinute", arrivalDateTime.getMinute());
        eventParams.put("departureTimeZoneId", mutableTravelSegment.getDeparturePlace().getTimeZoneIdForDisplay());
        eventParams.put("arrivalTimeZoneId", mutableTravelSegment.getArrivalPlace().getTimeZoneIdForDisplay());
        // Seats come from the travelers editor's current state, not from the seatNumbers field
        // loaded in setEvent.
        eventParams.put("seatNumbers", travelers.getSeatNumbers());
        // The leg index and the derived segment number together say which segment of the event is
        // updated.
        eventParams.put("legnum", legNumber);
        eventParams.put("segnum", apiSegmentNumber);
        eventParams.put("notes", mutableTransitDetails.getNotes());

        return eventParams;
    }

    /**
     * Sends the booking fields keyed by event id and leg number.
     */
    private Map<String, String> getBookingDetailParams() {
        final ParamMap params = new ParamMap();

        BookingDetail bookingDetail = mutableTransitDetails.getBookingDetail();
        params.put("tripEventId", mutableTransitDetails.getTripEventId());
        params.put("legnum", legNumber);
        params.put("merchantName", bookingDetail.getMerchantName());
        params.put("merchantSite", bookingDetail.getMerchantSite());
        // A booking timestamp of 0 or less counts as unset, so the "bookingDate" key is left out
        // of the request.
        if (bookingDetail.getBookingTimestamp() > 0) {
            params.put("bookingDate", bookingDetail.getBookingTimestamp());
        }
        params.put("referenceNumber", bookingDetail.getReferenceNumber());
        params.put("totalCost", bookingDetail.getTotalCost());
        params.put("phoneNumber", bookingDetail.getPhoneNumber());

        return params;
    }

    /**
     * Wraps the parent state together with the mutable objects and position numbers so
     * onRestoreInstanceState can rebuild them.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        return new TrainEventSavedState(superState, mutableTransitDetails, mutableTravelSegment, tripId,
                legNumber, apiSegmentNumber);
    }

    /**
     * The parent state must be restored first; the fields are then taken back and the hints and
     * title rebuilt from the restored details, since setEvent is not run again.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        final TrainEventSavedState savedState = (TrainEventSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mutableTransitDetails = TrainEventSavedState.getTransitDetails(savedState);
        mutableTravelSegment = TrainEventSavedState.getTravelSegment(savedState);
        tripId = TrainEventSavedState.getTripId(savedState);
        legNumber = savedState.legNumber;
        apiSegmentNumber = savedState.apiSegmentNumber;
        transportEventDetailsEdit.updateFieldHints(mutableTransitDetails);
        getActivity().setEventTitle(getContext().getString(TripEventType.valueOf(mutableTransitDetails.getType().name()).getEditLabel()));
    }

    /**
     * Holds only the details, the segment, tripId, legNumber and apiSegmentNumber. Other fields are
     * not written here.
     */
    private static class TrainEventSavedState extends BaseSavedState {

        /**
         * Required by Parcelable so the system can rebuild this state from a parcel.
         */
        public static final Creator<TrainEventSavedState> CREATOR = new Creator<TrainEventSavedState>() {

            @Override
            public TrainEventSavedState createFromParcel(Parcel parcel) {
                return new TrainEventSavedState(parcel);
            }

            @Override
            public TrainEventSavedState[] newArray(int size) {
                return new TrainEventSavedState[size];
            }
        };

        private final TransitDetails transitDetails;
        private final TransitTravelSegment travelSegment;
        private final String tripId;
        private final int legNumber;
        private final int apiSegmentNumber;

        /**
         * Reads in the same order writeToParcel writes: details, segment, tripId, legNumber,
         * apiSegmentNumber. Changing one order without the other shifts every field that follows.
         */
        private TrainEventSavedState(Parcel parcel) {
            super(parcel);
            transitDetails = parcel.readParcelable(TransitDetails.class.getClassLoader());
            travelSegment = parcel.readParcelable(TransitTravelSegment.class.getClassLoader());
            tripId = parcel.readString();
            legNumber = parcel.readInt();
            apiSegmentNumber = parcel.readInt();
        }

        private TrainEventSavedState(Parcelable superState, TransitDetails transitDetails, TransitTravelSegment travelSegment, String tripId,
                                     int legNumber, int apiSegmentNumber) {
            super(superState);
            this.transitDetails = transitDetails;
            this.travelSegment = travelSegment;
            this.tripId = tripId;
            this.legNumber = legNumber;
            this.apiSegmentNumber = apiSegmentNumber;
        }

        static TransitDetails getTransitDetails(TrainEventSavedState savedState) {
            return savedState.transitDetails;
        }

        static TransitTravelSegment getTravelSegment(TrainEventSavedState savedState) {
            return savedState.travelSegment;
        }

        static String getTripId(TrainEventSavedState savedState) {
            return savedState.tripId;
        }

        /**
         * Writes after the parent's data; the order must match the parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(transitDetails, flags);
            out.writeParcelable(travelSegment, flags);
            out.writeString(tripId);
            out.writeInt(legNumber);
            out.writeInt(apiSegmentNumber);
        }
    }
}
