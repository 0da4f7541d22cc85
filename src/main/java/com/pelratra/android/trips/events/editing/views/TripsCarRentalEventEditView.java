/*
 * Edits a car rental event through one mutable CarRentalDetails model shared by every setter and
 * request builder. The model comes from either createEvent, which builds an empty one, or
 * setEvent, which uses the event's own details. One of these must run before any date or time
 * setter, getEventSaveRequest or validate, because they all dereference the model. The view
 * registers itself as the time listener of the details sub-view, so picked dates and times rewrite
 * pickup and dropoff epoch-millisecond timestamps in UTC. getEventSaveRequest copies the remaining
 * widget values into the model and flattens it into request parameters, and a parcelable saved
 * state keeps the model and trip id when the view is recreated.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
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

public class TripsCarRentalEventEditView extends VerticalLinearLayout implements EventEditView,
        BaseEventEditLayout.EventTimeEditor {

    /**
     * Holds the edited model and trip id across view recreation; the Parcel constructor must read
     * them in the same order writeToParcel writes them, because a Parcel is read positionally.
     */
    private static class CarEventSavedState extends BaseSavedState {
        private final CarRentalDetails carEvent;
        private final String tripId;

        /**
         * Static CREATOR that the Parcelable machinery uses to rebuild this state from a Parcel.
         */
        public static final Creator<CarEventSavedState> CREATOR = new Creator<CarEventSavedState>() {
            @Override
            public CarEventSavedState createFromParcel(Parcel source) {
                return new CarEventSavedState(source);
            }

            @Override
            public CarEventSavedState[] newArray(int size) {
                return new CarEventSavedState[size];
            }
        };

        /**
         * Reads the superclass state first, then the model, then the trip id, mirroring
         * writeToParcel.
         */
        private CarEventSavedState(Parcel source) {
            super(source);
            this.carEvent = source.readParcelable(CarRentalDetails.class.getClassLoader());
            this.tripId = source.readString();
        }

        private CarEventSavedState(Parcelable superState, CarRentalDetails carRentalDetails, String tripId) {
            super(superState);
            this.carEvent = carRentalDetails;
            this.tripId = tripId;
        }

        static CarRentalDetails getCarEvent(CarEventSavedState savedState) {
            return savedState.carEvent;
        }

        static String getTripId(CarEventSavedState savedState) {
            return savedState.tripId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(this.carEvent, flags);
            dest.writeString(this.tripId);
        }
    }

    /**
     * The one model object edited in place; it stays null until createEvent, setEvent or a state
     * restore assigns it.
     */
    private CarRentalDetails mutableCarEvent;
    private TripsCarRentalEventEditDetails carRentalEventEditDetails;
    private TripsBookingDetailEditView bookingDetails;
    private TripsTravelersEditContainer travelers;

    /**
     * Assigned by createEvent and by restore, but not by setEvent; getEventParams sends
     * encodedTripId when it is non-null and tripEventId otherwise.
     */
    private String tripId;

    public TripsCarRentalEventEditView(Context context) {
        super(context);
        inflateView(context);
    }

    /**
     * Copies widget values into the model and is called at the start of getEventSaveRequest;
     * booking detail must be non-null here, which setEvent guarantees by creating one when
     * missing.
     */
    private void buildEventFromUI() {
        carRentalEventEditDetails.fillMutable(mutableCarEvent);
        bookingDetails.fillMutable(mutableCarEvent.getBookingDetail());
    }

    /**
     * Pairs each traveler with its list index, so travelers [A, B] become (A, 0, 0) and (B, 1, 0).
     */
    private List<TripsTraveler> buildTripsTravelers() {
        List<TripsTraveler> result = new ArrayList<>();
        List<Traveler> travelers = mutableCarEvent.getTravelers();
        for (int i = 0; i < travelers.size(); i++) {
            TripsTraveler tripsTraveler = new TripsTraveler(travelers.get(i), i, 0);
            result.add(tripsTraveler);
        }
        return result;
    }

    /**
     * Assumes the hosting context is the editing activity; any other context makes the cast throw
     * ClassCastException.
     */
    private TripsEventEditingActivity getActivity() {
        return (TripsEventEditingActivity) getContext();
    }

    /**
     * Reads the model's booking detail rather than the widgets, so it reflects UI edits only after
     * buildEventFromUI has run through getEventSaveRequest.
     */
    private Map<String, String> getBookingDetailParams() {
        ParamMap bookingDetailParams = new ParamMap();
        BookingDetail bookingDetail = mutableCarEvent.getBookingDetail();

        bookingDetailParams.put("tripEventId", mutableCarEvent.getTripEventId());
        bookingDetailParams.put("merchantName", bookingDetail.getMerchantName());
        bookingDetailParams.put("merchantSite", bookingDetail.getMerchantSite());
        // A zero or negative booking timestamp is treated as unset and the bookingDate key is left
        // out.
        if (bookingDetail.getBookingTimestamp() > 0) {
            bookingDetailParams.put("bookingDate", bookingDetail.getBookingTimestamp());
        }
        bookingDetailParams.put("referenceNumber", bookingDetail.getReferenceNumber());
        bookingDetailParams.put("totalCost", bookingDetail.getTotalCost());
        bookingDetailParams.put("phoneNumber", bookingDetail.getPhoneNumber());


        return bookingDetailParams;
    }

    /**
     * Returns false when either the wrapper or its inner details is null, so callers need no null
     * checks.
     */
    private boolean isWhisky(TripEventDetails eventDetails) {
        return eventDetails != null
                && eventDetails.getEventDetails() != null
                && eventDetails.getEventDetails().isWhisky();
    }

    @Override
    public void createEvent(TripEventDetails eventDetails) {
        // Keeping the trip id makes getEventParams address the trip through encodedTripId rather
        // than an event id.
        tripId = eventDetails.getTripId();
        mutableCarEvent = CarRentalDetails.EMPTY(eventDetails);
        carRentalEventEditDetails.createEvent(mutableCarEvent);
        // The travelers container is not filled here, unlike in setEvent.
        bookingDetails.setBookingDetails(mutableCarEvent.getBookingDetail(), isWhisky(eventDetails));
    }

    @Override
    public EventRequest getBookingDetailRequest() {
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    public Map<String, String> getEventParams() {
        ParamMap params = new ParamMap();

        if (tripId != null) {
            params.put("encodedTripId", tripId);
        } else {
            // With no trip id, the save request names the existing event instead.
            params.put("tripEventId", mutableCarEvent.getTripEventId());
        }
        params.put("confirmationNumber", mutableCarEvent.getConfirmationNumber());
        params.put("agencyName", mutableCarEvent.getAgencyName());
        params.put("agencyPhone", mutableCarEvent.getAgencyPhoneNumber());
        // Pickup and dropoff places are dereferenced directly, so both must be non-null.
        params.put("pickupAddress", mutableCarEvent.getPickupPlace().getRawAddress());
        params.put("dropoffAddress", mutableCarEvent.getDropoffPlace().getRawAddress());
        params.put("pickupDate", mutableCarEvent.getPickupTimestamp());
        params.put("dropoffDate", mutableCarEvent.getDropoffTimestamp());
        params.put("pickupTimeZoneId", mutableCarEvent.getPickupPlace().getTimeZoneIdForDisplay());
        params.put("dropoffTimeZoneId", mutableCarEvent.getDropoffPlace().getTimeZoneIdForDisplay());
        params.put("pickupPhoneNumber", mutableCarEvent.getPickupPlace().getPhoneNumber());
        params.put("dropoffPhoneNumber", mutableCarEvent.getDropoffPlace().getPhoneNumber());
        params.put("carType", mutableCarEvent.getCarType());
        params.put("carDetails", mutableCarEvent.getCarDetails());
        params.put("instructions", mutableCarEvent.getInstructions());
        params.put("notes", mutableCarEvent.getNotes());
        return params;
    }

    @Override
    public EventRequest getEventSaveRequest() {
        // Must run before getEventParams so the parameters include edits made in the widgets, not
        // only changes made through the time setters.
        buildEventFromUI();

        return new EventRequest("car", getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        // Travelers come from the container's own edited list, not from the model.
        List<TripsTraveler> updatedTravelers = travelers.getUpdatedTravelers();
        return TravelerInfoLists.create(updatedTravelers);
    }

    /**
     * Runs from the constructor, so the sub-view references exist before any other method uses
     * them; it also sets the host activity's title.
     */
    protected void inflateView(Context context) {
        inflate(context, AppResources.LayoutIds.trips_car_event_edit, this);
        setId(AppResources.ViewIds.trips_event_edit_view);
        getActivity().setEventTitle(getContext().getString(AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_CAR));
        carRentalEventEditDetails = (TripsCarRentalEventEditDetails) findViewById(AppResources.ViewIds.trips_event_edit_details);
        // Routes date and time picks from the details sub-view into this class's start and end
        // setters.
        carRentalEventEditDetails.setTimeChangeListener(this);
        bookingDetails = (TripsBookingDetailEditView) findViewById(AppResources.ViewIds.trips_event_edit_booking_detail);
        travelers = (TripsTravelersEditContainer) findViewById(AppResources.ViewIds.trips_event_edit_travelers);
        travelers.setEventTypeInitViews(EventCategory.CAR_RENTAL);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState; only the model and trip id are
        // restored here, then the whisky field lock is applied again.
        CarEventSavedState savedState = (CarEventSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mutableCarEvent = CarEventSavedState.getCarEvent(savedState);
        tripId = CarEventSavedState.getTripId(savedState);
        // A null restored model leaves the fields enabled.
        carRentalEventEditDetails.disableFieldsIfWhisky(mutableCarEvent != null && mutableCarEvent.isWhisky());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new CarEventSavedState(superState, mutableCarEvent, tripId);
    }

    @Override
    public void setBookingDate(LocalDate value) {
        bookingDetails.setBookingDate(value);
    }

    @Override
    public void setEndDate(LocalDate value) {
        // Keeps the current dropoff time of day and replaces only the date, in UTC; for example, a
        // dropoff at 14:30 moved to 5 March becomes 5 March 14:30 UTC in epoch milliseconds.
        ZonedDateTime newDateTime = ZonedDateTime.of(value,
                DateTimeUtils.parseLocalTime(mutableCarEvent.getDropoffTimestamp()),
                ZoneOffset.UTC);
        mutableCarEvent.setDropoffTimestamp(newDateTime.toInstant().toEpochMilli());
        // Also pushes the new date to the details sub-view so its display matches the model.
        carRentalEventEditDetails.setEndDate(value);
    }

    @Override
    public void setEndTime(int hour, int minutes) {
        // Keeps the date and replaces the hour and minute, leaving seconds untouched; the details
        // sub-view is not updated here, unlike in the date setters.
        LocalDateTime newDateTime = DateTimeUtils.parseLocalDateTime(mutableCarEvent.getDropoffTimestamp())
                .withHour(hour)
                .withMinute(minutes);
        mutableCarEvent.setDropoffTimestamp(newDateTime.toInstant(ZoneOffset.UTC).toEpochMilli());
    }

    @Override
    public void setEndTimeZone(String timeZoneId) {
        // Changes only the place's zone id; the stored timestamp is still computed in UTC.
        mutableCarEvent.getDropoffPlace().setTimeZoneId(timeZoneId);
    }

    @Override
    public void setEvent(TripEventDetails event) {
        // The cast assumes the event holds car rental details, and the model is the event's own
        // details object, so edits apply to it directly.
        mutableCarEvent = (CarRentalDetails) event.getEventDetails();
        if (mutableCarEvent.getBookingDetail() == null) {
            // Supplies an empty booking detail so that buildEventFromUI and getBookingDetailParams
            // can dereference it.
            mutableCarEvent.setBookingDetail(new BookingDetail());
        }
        carRentalEventEditDetails.setEvent(mutableCarEvent);
        bookingDetails.setBookingDetails(mutableCarEvent.getBookingDetail(), isWhisky(event));
        travelers.setTravelers(buildTripsTravelers(), isWhisky(event));
    }

    @Override
    public void setStartDate(LocalDate value) {
        // Same date-only update as setEndDate, applied to the pickup timestamp.
        ZonedDateTime newDateTime = ZonedDateTime.of(value,
                DateTimeUtils.parseLocalTime(mutableCarEvent.getPickupTimestamp()),
                ZoneOffset.UTC);
        mutableCarEvent.setPickupTimestamp(newDateTime.toInstant().toEpochMilli());
        carRentalEventEditDetails.setStartDate(value);
    }

    @Override
    public void setStartTime(int hour, int minutes) {
        // Same time-only update as setEndTime, applied to the pickup timestamp.
        LocalDateTime newDateTime = DateTimeUtils.parseLocalDateTime(mutableCarEvent.getPickupTimestamp())
                .withHour(hour)
                .withMinute(minutes);
        mutableCarEvent.setPickupTimestamp(newDateTime.toInstant(ZoneOffset.UTC).toEpochMilli());
    }

    @Override
    public void setStartTimeZone(String timeZoneId) {
        mutableCarEvent.getPickupPlace().setTimeZoneId(timeZoneId);
    }

    @Override
    public void validate() throws TripDataException {
        // The sub-view checks run first; then a pickup later than dropoff is rejected while equal
        // times pass, comparing the timestamps the setters maintain.
        carRentalEventEditDetails.validate();
        if (mutableCarEvent.getPickupTimestamp() > mutableCarEvent.getDropoffTimestamp()) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_CAR_ERROR_DROPOFF_TIME_EARLIER_THAN_PICKUP));
        }
    }

}
