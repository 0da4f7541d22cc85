/*
 * Edits one flight segment of a trip event inside TripsEventEditingActivity. The view holds a
 * mutable TransitDetails and the single TransitTravelSegment being edited, chosen by leg and
 * segment index. Either setEvent or createEvent must run before any getter or time setter, because
 * those dereference the two fields. Date and time pickers write straight into the segment's
 * timestamps as UTC epoch millis. Other fields are copied from the child views only when
 * getEventSaveRequest runs buildEventFromUI, and the request maps are then built from the mutable
 * details. FlightEventSavedState carries this state across view recreation.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.events.editing.TripEventEditor;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

import app.datetime.DateTimeUtils;
import di.ServiceLocator;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TripsFlightEventEditView extends VerticalLinearLayout implements EventEditView,
        BaseEventEditLayout.EventTimeEditor, TripsFlightEventEditDetails.TimeHost {

    /**
     * Child views looked up by id in inflateView from the inflated layout.
     */
    private TripsBookingDetailEditView bookingDetails;
    private TripsTravelersEditContainer travelers;
    private TripsFlightEventEditDetails flightEventEditDetails;

    /**
     * In setEvent this is the event's own details object, so edits change that object in place;
     * createEvent builds a new one instead.
     */
    private TransitDetails mutableFlightDetails;
    /**
     * Taken from the legs of mutableFlightDetails, so the timestamp setters below change the
     * details that getEventParams sends.
     */
    private TransitTravelSegment mutableFlightSegment;
    /**
     * Read from the segment in setEvent and matched to travelers by list index in
     * buildTripsTravelers.
     */
    private List<String> seatNumbers;
    /**
     * Set only by createEvent or restore; when non-null, getEventParams sends encodedTripId
     * instead of tripEventId.
     */
    private String tripId;
    /**
     * Indices into getLegs() and a leg's getSegments(); they stay 0 when only createEvent is used.
     */
    private int legNumber;
    private int segmentNumber;

    public TripsFlightEventEditView(Context context) {
        super(context);
        inflateView(context);
    }

    /**
     * Called only from getEventSaveRequest. It makes sure a BookingDetail exists before
     * bookingDetails.fillMutable writes into it; without that step a new event could hand it null.
     */
    private void buildEventFromUI() {
        if (mutableFlightDetails.getBookingDetail() == null) {
            mutableFlightDetails.setBookingDetail(new BookingDetail());
        }

        flightEventEditDetails.fillMutable(mutableFlightDetails, mutableFlightSegment);
        bookingDetails.fillMutable(mutableFlightDetails.getBookingDetail());
    }

    /**
     * Wraps each traveler with its position, first setting the traveler's seat to the seat found
     * at the same index in seatNumbers. This changes the Traveler objects themselves, and
     * seatNumbers must already be filled, which is why setEvent reads the seats first.
     */
    private List<TripsTraveler> buildTripsTravelers() {
        List<TripsTraveler> tripsTravelers = new ArrayList<TripsTraveler>();
        List<Traveler> eventTravelers = mutableFlightDetails.getTravelers();
        for (int i = 0; i < eventTravelers.size(); i++) {
            Traveler eventTraveler = eventTravelers.get(i);
            String seatNumber = TripUtils.getCorrespondingSeatNumber(seatNumbers, i);
            eventTraveler.setSeatNumber(seatNumber);
            tripsTravelers.add(new TripsTraveler(eventTraveler, i, 0));
        }

        return tripsTravelers;
    }

    /**
     * Reads the booking detail without a null check. A zero or negative booking timestamp leaves
     * the bookingDate key out entirely, while every other key is always put.
     */
    private Map<String, String> getBookingDetailParams() {
        ParamMap params = new ParamMap();
        BookingDetail bookingDetail = mutableFlightDetails.getBookingDetail();
        params.put("tripEventId", mutableFlightDetails.getTripEventId());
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
     * Assumes the view's context is the editing activity; any other context makes the cast throw
     * ClassCastException.
     */
    private TripsEventEditingActivity getActivity() {
        return (TripsEventEditingActivity) getContext();
    }

    /**
     * Runs from the constructor, so the activity title is set as soon as the view is built. The
     * details view gets this object as both its TimeHost and its time-change listener, so its
     * picker edits come back through the setters below.
     */
    private void inflateView(Context context) {
        inflate(context, AppResources.LayoutIds.trips_flight_event_edit, this);
        setId(AppResources.ViewIds.trips_event_edit_view);

        getActivity().setEventTitle(getContext().getString(AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_FLIGHT));

        flightEventEditDetails = (TripsFlightEventEditDetails) findViewById(AppResources.ViewIds.trips_event_edit_details);
        flightEventEditDetails.setTimeHost(this);
        flightEventEditDetails.setTimeChangeListener(this);

        bookingDetails = (TripsBookingDetailEditView) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail);

        travelers = (TripsTravelersEditContainer) findViewById(AppResources.ViewIds.trips_event_edit_travelers);
        travelers.setEventTypeInitViews(EventCategory.FLIGHT);
    }

    /**
     * New-event path: a blank TransitDetails is derived from the event and the first segment of
     * leg 0 is edited, matching the default indices of 0. Storing tripId switches getEventParams
     * to new-event mode.
     */
    @Override
    public void createEvent(TripEventDetails event) {
        this.tripId = event.getTripId();
        mutableFlightDetails = TransitDetails.EMPTY(event);
        mutableFlightSegment = mutableFlightDetails.getLegs().get(0).getFirstSegment();

        flightEventEditDetails.createEvent(event);
        bookingDetails.setBookingDetails(mutableFlightDetails.getBookingDetail(), isWhisky(event));
    }

    @Override
    public EventRequest getBookingDetailRequest() {
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    @Override
    public long getDepartureTimestamp() {
        return mutableFlightSegment.getDepartureTimestamp();
    }

    /**
     * Starts from the map TripEventEditor builds for the current leg and segment, then adds seat
     * numbers as the traveler container now holds them rather than the seatNumbers field.
     */
    public Map<String, String> getEventParams() {
        ParamMap params = ServiceLocator.get(TripEventEditor.class)
                .createEditEventRequestMap(mutableFlightDetails, legNumber, segmentNumber);
        params.put("seatNumbers", travelers.getSeatNumbers());
        // tripId is only set when a new event is being created
        if (tripId != null) {
            params.put("encodedTripId", tripId);
        } else {
            params.put("tripEventId", mutableFlightDetails.getTripEventId());
        }
        return params;
    }

    /**
     * buildEventFromUI must run first; otherwise the map would miss any field edits not yet copied
     * from the child views.
     */
    @Override
    public EventRequest getEventSaveRequest() {
        buildEventFromUI();
        return new EventRequest("flightSegment", getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        return TravelerInfoLists.create(travelers.getUpdatedTravelers());
    }

    /**
     * Null-safe: a missing event or missing event details count as not whisky.
     */
    private boolean isWhisky(TripEventDetails event) {
        return event != null && event.getEventDetails() != null
                && event.getEventDetails().isWhisky();
    }

    /**
     * The superclass state is restored first from the wrapped super state, then this view's fields
     * are read back.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        FlightEventSavedState flightEventSavedState = (FlightEventSavedState) state;
        super.onRestoreInstanceState(flightEventSavedState.getSuperState());
        mutableFlightDetails = FlightEventSavedState.getTransitDetails(flightEventSavedState);
        // Read as a separate parcelable, then replaced below by the matching segment in the legs of
        // mutableFlightDetails when those details are present.
        mutableFlightSegment = FlightEventSavedState.getTravelSegment(flightEventSavedState);
        tripId = FlightEventSavedState.getTripId(flightEventSavedState);
        legNumber = FlightEventSavedState.getLegNumber(flightEventSavedState);
        segmentNumber = FlightEventSavedState.getSegmentNumber(flightEventSavedState);
        // Resolving the segment from the saved indices makes it point into the restored legs
        // again, so later timestamp edits reach the details object. When no details were saved,
        // the separately saved segment is kept.
        if (mutableFlightDetails != null) {
            mutableFlightSegment = (TransitTravelSegment) mutableFlightDetails.getLegs()
                    .get(legNumber).getSegments().get(segmentNumber);
        }

        // Passes false when no details were restored.
        flightEventEditDetails.disableFieldsIfWhisky(mutableFlightDetails != null && mutableFlightDetails.isWhisky());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The segment is saved on its own as well as inside the details, so restore still has it
        // when the details are null.
        return new FlightEventSavedState(super.onSaveInstanceState(), mutableFlightDetails, mutableFlightSegment,
                tripId, legNumber, segmentNumber);
    }

    public void setAirline(SmartyResultAirline data) {
        flightEventEditDetails.setAirline(data);
    }

    public void setArrivalAirport(SmartyResultAirport data) {
        flightEventEditDetails.setArrivalAirport(data);
    }

    @Override
    public void setArrivalTimestamp(long newArrivalTimestamp) {
        mutableFlightSegment.setArrivalTimestamp(newArrivalTimestamp);
    }

    @Override
    public void setBookingDate(LocalDate bookingDate) {
        bookingDetails.setBookingDate(bookingDate);
    }

    public void setDepartureAirport(SmartyResultAirport data) {
        flightEventEditDetails.setDepartureAirport(data);
    }

    @Override
    public void setDepartureTimestamp(long newDepartureTimestamp) {
        mutableFlightSegment.setDepartureTimestamp(newDepartureTimestamp);
    }

    /**
     * Keeps the time of day that DateTimeUtils.parseLocalTime gives for the current arrival
     * timestamp and swaps in the chosen date, treating the result as UTC. For example, an arrival
     * at 14:30 moved to a new date becomes that date at 14:30 UTC. The details view is then told
     * the new date.
     */
    @Override
    public void setEndDate(LocalDate endDate) {
        ZonedDateTime endImplDate = ZonedDateTime.of(
                endDate, DateTimeUtils.parseLocalTime(mutableFlightSegment.getArrivalTimestamp()), ZoneOffset.UTC);
        mutableFlightSegment.setArrivalTimestamp(endImplDate.toInstant().toEpochMilli());
        flightEventEditDetails.setEndDate(endDate);
    }

    /**
     * Replaces only the hour and minute. Date, seconds and nanos come from the current arrival
     * timestamp, and the result is read as UTC. For example, 14:30:20 with hour24=9 and min=5
     * becomes 09:05:20 on the same date.
     */
    @Override
    public void setEndTime(int hour24, int min) {
        LocalDateTime endImplDate = DateTimeUtils.parseLocalDateTime(mutableFlightSegment.getArrivalTimestamp());
        LocalDateTime localDateTimeWithTime = endImplDate.withHour(hour24).withMinute(min);
        mutableFlightSegment.setArrivalTimestamp(
                localDateTimeWithTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setEndTimeZone(String endTimeZone) {
        // Ignored for flight events.
    }

    /**
     * Edit path: the indices carried by the event pick the segment, and the casts assume the event
     * holds TransitDetails whose segment is a TransitTravelSegment. Seat numbers must be read
     * before buildTripsTravelers runs.
     */
    @Override
    public void setEvent(TripEventDetails event) {
        legNumber = event.getLegNumber();
        segmentNumber = event.getSegmentNumber();

        mutableFlightSegment = (TransitTravelSegment) ((TransitDetails) event.getEventDetails()).getLegs()
                .get(legNumber).getSegments().get(segmentNumber);
        mutableFlightDetails = (TransitDetails) event.getEventDetails();
        flightEventEditDetails.setEvent(mutableFlightDetails, mutableFlightSegment);
        bookingDetails.setBookingDetails(mutableFlightDetails.getBookingDetail(), isWhisky(event));

        seatNumbers = TripUtils.getSeatNumbers(mutableFlightSegment);
        travelers.setTravelers(buildTripsTravelers(), isWhisky(event));
    }

    /**
     * Mirrors setEndDate for the departure timestamp: the date is swapped and the time of day
     * kept, in UTC.
     */
    @Override
    public void setStartDate(LocalDate startDate) {
        ZonedDateTime startImplDate = ZonedDateTime.of(
                startDate, DateTimeUtils.parseLocalTime(mutableFlightSegment.getDepartureTimestamp()), ZoneOffset.UTC);
        mutableFlightSegment.setDepartureTimestamp(startImplDate.toInstant().toEpochMilli());
        flightEventEditDetails.setStartDate(startDate);
    }

    /**
     * Mirrors setEndTime for departure: hour and minute are replaced and everything else is kept.
     */
    @Override
    public void setStartTime(int hour24, int min) {
        LocalDateTime startImplDate = DateTimeUtils.parseLocalDateTime(mutableFlightSegment.getDepartureTimestamp());
        LocalDateTime localDateTimeWithTime = startImplDate.withHour(hour24).withMinute(min);
        mutableFlightSegment.setDepartureTimestamp(
                localDateTimeWithTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setStartTimeZone(String startTimeZone) {
        // Ignored for flight events.
    }

    /**
     * Only the flight details view is validated; booking detail and traveler fields are not
     * checked here.
     */
    @Override
    public void validate() throws TripDataException {
        flightEventEditDetails.validate();
    }

    /**
     * Holds this view's fields for the framework's saved-state Parcel. The read constructor must
     * take values in exactly the order writeToParcel writes them.
     */
    private static class FlightEventSavedState extends BaseSavedState {

        /**
         * The Parcelable contract requires this CREATOR to rebuild the state from a Parcel.
         */
        public static final Creator<FlightEventSavedState> CREATOR = new Creator<FlightEventSavedState>() {
            @Override
            public FlightEventSavedState createFromParcel(Parcel source) {
                return new FlightEventSavedState(source);
            }

            @Override
            public FlightEventSavedState[] newArray(int size) {
                return new FlightEventSavedState[size];
            }
        };

        private final TransitDetails transitDetails;
        private final TransitTravelSegment travelSegment;
        private final String tripId;
        private final int legNumber;
        private final int segmentNumber;

        /**
         * Reads in the same order writeToParcel writes: details, segment, trip id, leg index,
         * segment index.
         */
        private FlightEventSavedState(Parcel source) {
            super(source);
            transitDetails = source.readParcelable(TransitDetails.class.getClassLoader());
            travelSegment = source.readParcelable(TransitTravelSegment.class.getClassLoader());
            tripId = source.readString();
            legNumber = source.readInt();
            segmentNumber = source.readInt();
        }

        private FlightEventSavedState(Parcelable superState, TransitDetails transitDetails,
                                      TransitTravelSegment travelSegment, String tripId, int legNumber, int segmentNumber) {
            super(superState);
            this.transitDetails = transitDetails;
            this.travelSegment = travelSegment;
            this.tripId = tripId;
            this.legNumber = legNumber;
            this.segmentNumber = segmentNumber;
        }

        static int getLegNumber(FlightEventSavedState state) {
            return state.legNumber;
        }

        static int getSegmentNumber(FlightEventSavedState state) {
            return state.segmentNumber;
        }

        static TransitDetails getTransitDetails(FlightEventSavedState state) {
            return state.transitDetails;
        }

        static TransitTravelSegment getTravelSegment(FlightEventSavedState state) {
            return state.travelSegment;
        }

        static String getTripId(FlightEventSavedState state) {
            return state.tripId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(transitDetails, flags);
            dest.writeParcelable(travelSegment, flags);
            dest.writeString(tripId);
            dest.writeInt(legNumber);
            dest.writeInt(segmentNumber);
        }
    }
}
