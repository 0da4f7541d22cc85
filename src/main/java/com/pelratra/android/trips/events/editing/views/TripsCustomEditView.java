/*
 * Hosts two sub-forms, a custom event form and a booking detail form, and keeps one shared
 * CustomEventDetails in step with them while the user edits an event. The details come from
 * createEvent or setEvent, or from saved state after a configuration change. Date and time
 * callbacks from the event form write straight into that object, and moving the start can also
 * move an untouched end. When saving, getEventSaveRequest first copies the UI into the object,
 * then builds a "custom" request. getBookingDetailRequest reads the booking detail from the same
 * object.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;

import app.datetime.DateTimeUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;

/**
 * This view handles the booking details view and custom event details view. This layout is mainly
 * intended to be used for creating and editing generic events which needs two separate forms
 * internally for editing.
 */

public class TripsCustomEditView extends VerticalLinearLayout implements EventEditView, BaseEventEditLayout.EventTimeEditor {

    /**
     * Carries the working details and trip id across view recreation, so the edited state survives
     * without re-reading the forms.
     */
    private static class CustomEventSavedState extends BaseSavedState {
        private final CustomEventDetails customEventDetails;
        private final String tripId;

        private CustomEventSavedState(Parcelable superState, CustomEventDetails customEventDetails, String tripId) {
            super(superState);
            this.customEventDetails = customEventDetails;
            this.tripId = tripId;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (superclass state, details,
         * trip id); changing one order without the other corrupts the restored state.
         */
        private CustomEventSavedState(Parcel in) {
            super(in);
            this.customEventDetails = in.readParcelable(CustomEventDetails.class.getClassLoader());
            this.tripId = in.readString();
        }

        static CustomEventDetails getCustomEventDetails(CustomEventSavedState savedState) {
            return savedState.customEventDetails;
        }

        static String getTripId(CustomEventSavedState savedState) {
            return savedState.tripId;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);
            out.writeParcelable(this.customEventDetails, i);
            out.writeString(this.tripId);
        }

        /**
         * The Android Parcelable machinery needs this static CREATOR to rebuild the saved state
         * from a parcel.
         */
        public static final Creator<CustomEventSavedState> CREATOR = new Creator<CustomEventSavedState>() {
            @Override
            public CustomEventSavedState createFromParcel(Parcel in) {
                return new CustomEventSavedState(in);
            }

            @Override
            public CustomEventSavedState[] newArray(int size) {
                return new CustomEventSavedState[size];
            }
        };
    }


    /**
     * The event sub-form; it also sends date and time changes back through the EventTimeEditor
     * callbacks.
     */
    private TripsCustomEventEditDetails customEventEditDetails;
    private TripsBookingDetailEditView bookingDetails;
    /**
     * Working copy that every setter mutates and every request builder reads; it stays null until
     * createEvent, setEvent or onRestoreInstanceState assigns it.
     */
    private CustomEventDetails mutableCustomEventDetails;
    /**
     * Set only by createEvent or restore; when non-null, getEventParams sends encodedTripId
     * instead of tripEventId.
     */
    private String tripId;

    public TripsCustomEditView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Synchronises the {@link CustomEventDetails} object with the changes in the UI.
     */
    private void buildEventFromUI() {
        // The event form is copied first; a BookingDetail is then created if absent so the booking
        // form always has a non-null target to fill.
        customEventEditDetails.fillMutable(mutableCustomEventDetails);
        if (mutableCustomEventDetails.getBookingDetail() == null) {
            mutableCustomEventDetails.setBookingDetail(new BookingDetail());
        }
        bookingDetails.fillMutable(mutableCustomEventDetails.getBookingDetail());
    }

    /**
     * Validates if the endTime has to be changed, sets a start time + 2 hour than the
     * startTimeStamp if endTimeStamp has not been modified.
     */
    private void checkAndSetEndDateFor() {
        // The end moves only when the start was changed and the end was not. For example, a start
        // of 10:30 gives an end of 12:30, and a start of 23:00 rolls to 01:00 on the next day,
        // because plusHours carries over the date.
        if (isStartTimeStampModified() && !isEndTimeStampModified()) {
            LocalDateTime startTime = DateTimeUtils.parseLocalDateTime(mutableCustomEventDetails.getStartTimestamp());
            LocalDateTime endTime = startTime.plusHours(2);

            // UTC is used so that the epoch millis hold the wall-clock time exactly as displayed,
            // with no zone shift. This writes both the original end timestamp and the end timestamp.
            mutableCustomEventDetails.setEndTimestampOriginal(endTime.toInstant(ZoneOffset.UTC).toEpochMilli());
            mutableCustomEventDetails.setEndTimestamp(endTime.toInstant(ZoneOffset.UTC).toEpochMilli());
            // Keeps the displayed end in line with the value just stored.
            customEventEditDetails.setEndDateAndTime(endTime);
        }
    }

    /**
     * Returns {@link TripsEventEditingActivity} which is the parent activity of this view.
     */
    private TripsEventEditingActivity getActivity() {
        // Throws ClassCastException if the view is inflated under any other context.
        return ((TripsEventEditingActivity) getContext());
    }

    /**
     * Builds the request for BookingDetails and returns the key value pair of that.
     */
    private Map<String, String> getBookingDetailParams() {
        // Reads the booking detail as last synchronised by buildEventFromUI, so the form's latest
        // edits are included only after getEventSaveRequest has run.
        ParamMap params = new ParamMap();
        params.put("tripEventId", mutableCustomEventDetails.getTripEventId());
        BookingDetail bookingDetail = mutableCustomEventDetails.getBookingDetail();
        params.put("merchantName", bookingDetail.getMerchantName());
        params.put("merchantSite", bookingDetail.getMerchantSite());
        // A booking timestamp of zero or less means no date was chosen, and the key is left out.
        if (bookingDetail.getBookingTimestamp() > 0) {
            params.put("bookingDate", bookingDetail.getBookingTimestamp());
        }
        params.put("referenceNumber", bookingDetail.getReferenceNumber());
        params.put("totalCost", bookingDetail.getTotalCost());
        params.put("phoneNumber", bookingDetail.getPhoneNumber());
        return params;
    }

    @Override
    public void createEvent(TripEventDetails details) {
        tripId = details.getTripId();
        // The Builder makes a fresh CustomEventDetails from the given details. The sub-forms,
        // title and restaurant flag are then set up from that new object.
        mutableCustomEventDetails = new CustomEventDetails.Builder(details).build();
        customEventEditDetails.createEvent(mutableCustomEventDetails);
        bookingDetails.setBookingDetails(mutableCustomEventDetails.getBookingDetail(), isWhisky(details));
        setActivityTitle(mutableCustomEventDetails);
        customEventEditDetails.isRestaurant(mutableCustomEventDetails);
    }

    @Override
    public EventRequest getBookingDetailRequest() {
        return new EventRequest("bookingDetail", getBookingDetailParams());
    }

    /**
     * Builds the request for save event call and returns the key value pair of that.
     */
    public Map<String, String> getEventParams() {
        // Hour and minute are derived from the same timestamps sent whole as startDate and
        // endDate, so both forms of the time agree.
        LocalTime startTime = DateTimeUtils.parseLocalTime(mutableCustomEventDetails.getStartTimestamp());
        LocalTime endTime = DateTimeUtils.parseLocalTime(mutableCustomEventDetails.getEndTimestamp());
        ParamMap params = new ParamMap();
        // A new event is keyed by its trip, and an existing one by its own event id.
        if (tripId != null) {
            params.put("encodedTripId", tripId);
        } else {
            params.put("tripEventId", mutableCustomEventDetails.getTripEventId());
        }
        params.put("description", mutableCustomEventDetails.getHeader());
        params.put("confirmationNumber", mutableCustomEventDetails.getConfirmationNumber());
        params.put("type", mutableCustomEventDetails.getType().toString());
        // Assumes the details always have a place; a null place throws here.
        params.put("phoneNumber", mutableCustomEventDetails.getPlace().getPhoneNumber());
        params.put("address", mutableCustomEventDetails.getPlace().getRawAddress());
        params.put("startDate", mutableCustomEventDetails.getStartTimestamp());
        params.put("endDate", mutableCustomEventDetails.getEndTimestamp());
        params.put("startHour", startTime.getHour());
        params.put("endHour", endTime.getHour());
        params.put("startMinute", startTime.getMinute());
        params.put("endMinute", endTime.getMinute());
        params.put("timeZoneId", mutableCustomEventDetails.getPlace().getTimeZoneIdForDisplay());
        params.put("website", mutableCustomEventDetails.getPlace().getWebsite());
        params.put("notes", mutableCustomEventDetails.getNotes());
        return params;
    }

    @Override
    public EventRequest getEventSaveRequest() {
        // Syncing must come before building the params, otherwise the request carries stale
        // values.
        buildEventFromUI();
        return new EventRequest("custom", getEventParams());
    }

    @Override
    public TravelerInfoLists getTravelersRequest() {
        // This event type sends no traveler list.
        return null;
    }

    private void init(Context context) {
        inflate(context, AppResources.LayoutIds.trips_custom_event_edit, this);
        // Android saves and restores a view's instance state only when it has an id, so
        // onSaveInstanceState depends on this call.
        setId(AppResources.ViewIds.trips_event_edit_view);
        customEventEditDetails = findViewById(AppResources.ViewIds.trips_event_edit_details);
        // Routes the sub-form's date and time picks to the set* methods below.
        customEventEditDetails.setTimeChangeListener(this);
        bookingDetails = findViewById(AppResources.ViewIds.trips_event_edit_booking_detail);
    }

    /**
     * Returns if endTimeStamp is modified or not.
     */
    private boolean isEndTimeStampModified() {
        return mutableCustomEventDetails != null && mutableCustomEventDetails.isEndTimeStampModified();
    }

    /**
     * Each step is null-checked so validate works even when no type is set.
     */
    private boolean isRestaurantEvent() {
        return mutableCustomEventDetails != null
                && mutableCustomEventDetails.getType() != null
                && mutableCustomEventDetails.getType().isRestaurant();
    }

    /**
     * Returns if startTimeStamp is modified or not.
     */
    private boolean isStartTimeStampModified() {
        return mutableCustomEventDetails != null && mutableCustomEventDetails.isStartTimeStampModified();
    }

    /**
     * Checks if whisky is present or not in {@link TripEventDetails}.
     *
     * @param details the object with containing event details.
     */
    private boolean isWhisky(TripEventDetails details) {
        return details != null && details.getEventDetails() != null &&
                details.getEventDetails().isWhisky();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below; any other Parcelable throws
        // ClassCastException.
        CustomEventSavedState savedState = (CustomEventSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        this.mutableCustomEventDetails = CustomEventSavedState.getCustomEventDetails(savedState);
        this.tripId = CustomEventSavedState.getTripId(savedState);

        // Title and restaurant flag are not part of the saved state, so they are reapplied from
        // the restored details.
        setActivityTitle(mutableCustomEventDetails);
        customEventEditDetails.isRestaurant(mutableCustomEventDetails);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new CustomEventSavedState(superState, mutableCustomEventDetails, tripId);
    }

    @Override
    public void setBookingDate(LocalDate localDate) {
        bookingDetails.setBookingDate(localDate);
    }

    @Override
    public void setEndDate(LocalDate localDate) {
        // Keeps the current end hour and minute and replaces only the day, in UTC to match how the
        // timestamps are written.
        ZonedDateTime endDateTime = ZonedDateTime.of(localDate,
                DateTimeUtils.parseLocalTime(mutableCustomEventDetails.getEndTimestamp()),
                ZoneOffset.UTC);

        mutableCustomEventDetails.setEndTimestamp(endDateTime.toInstant().toEpochMilli());
        // Unlike setStartDate, changing the end never adjusts the start.
        customEventEditDetails.setEndDate(localDate);
    }

    @Override
    public void setEndTime(int hourOfDay, int minute) {
        // Only hour and minute change; the date and any seconds stay as they were.
        LocalDateTime endTime = DateTimeUtils.parseLocalDateTime(mutableCustomEventDetails.getEndTimestamp())
                .withHour(hourOfDay)
                .withMinute(minute);

        // No ordering check is made here; validate rejects an end at or before the start only for
        // restaurant events.
        mutableCustomEventDetails.setEndTimestamp(endTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    @Override
    public void setEndTimeZone(String timeZoneId) {
        //UI doesn't change for this action
    }

    @Override
    public void setEvent(TripEventDetails event) {
        // Casts without checking, so the event's details must be a CustomEventDetails. That object
        // is used directly, not copied, and tripId is left unchanged.
        mutableCustomEventDetails = (CustomEventDetails) event.getEventDetails();
        customEventEditDetails.setEventDetails(mutableCustomEventDetails);
        bookingDetails.setBookingDetails(mutableCustomEventDetails.getBookingDetail(), isWhisky(event));
        setActivityTitle(mutableCustomEventDetails);
        customEventEditDetails.isRestaurant(mutableCustomEventDetails);
    }

    @Override
    public void setStartDate(LocalDate localDate) {

        ZonedDateTime startDateTime = ZonedDateTime.of(localDate,
                DateTimeUtils.parseLocalTime(mutableCustomEventDetails.getStartTimestamp()),
                ZoneOffset.UTC);

        mutableCustomEventDetails.setStartTimestamp(startDateTime.toInstant().toEpochMilli());
        customEventEditDetails.setStartDate(localDate);
        // Must run after the new start is stored, since checkAndSetEndDateFor reads the start
        // timestamp.
        checkAndSetEndDateFor();
    }

    @Override
    public void setStartTime(int hourOfDay, int minute) {
        LocalDateTime startTime = DateTimeUtils.parseLocalDateTime(mutableCustomEventDetails.getStartTimestamp())
                .withHour(hourOfDay)
                .withMinute(minute);

        // Same UTC conversion as setStartDate, followed by the same end-time adjustment.
        mutableCustomEventDetails.setStartTimestamp(startTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli());
        checkAndSetEndDateFor();
    }

    @Override
    public void setStartTimeZone(String timeZoneId) {
        // The zone is stored on the place, which getEventParams later reads for timeZoneId.
        mutableCustomEventDetails.getPlace().setTimeZoneId(timeZoneId);
        //UI doesn't change for this action
    }

    /**
     * Sets activity title according to the Custom/Generic Event type.
     */
    private void setActivityTitle(CustomEventDetails customEventDetails) {
        // Maps the details type to TripEventType by constant name; valueOf throws
        // IllegalArgumentException if no constant has that name.
        getActivity().setEventTitle(getContext().getString(TripEventType.valueOf(customEventDetails.getType().name()).getEditLabel()));
    }

    @Override
    public void validate() throws TripDataException {
        // Sub-form validation runs first and may throw before the time check.
        customEventEditDetails.validate();
        // Equal start and end timestamps also fail, but only for restaurant events; other types
        // accept any order.
        if (mutableCustomEventDetails.getStartTimestamp() >= mutableCustomEventDetails.getEndTimestamp() && isRestaurantEvent()) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_CUSTOM_ERROR_END_TIME_EARLIER_THAN_START));
        }
    }
}
