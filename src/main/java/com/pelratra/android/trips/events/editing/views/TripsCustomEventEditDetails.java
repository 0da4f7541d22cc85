/*
 * Edit form for a custom trip event: text inputs for name, location, phone, notes, website and
 * confirmation number, plus label views for start and end date, start and end time, and timezone
 * that open pickers when tapped. setEventDetails loads an existing event and createEvent prepares
 * a new one, and both set the startDateTime and endDateTime fields inherited from the base layout,
 * which the time pickers later read. fillMutable copies the text inputs back into a
 * CustomEventDetails and validate checks the required values. Time and timezone picks go to the
 * EventTimeEditor given by setTimeChangeListener, while date taps open CalendarPicker with a
 * request code, and the public LocalDate setters refresh the date labels.
 */
package com.pelratra.android.trips.events.editing.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter;
import com.pelratra.android.trips.events.editing.timezones.ZoneListItem;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.TripEventUtils;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import app.trips.flights.TimezoneFormatter;

public class TripsCustomEventEditDetails extends BaseEventEditLayout {

    /**
     * Created once in initViews, then listeners are attached by initTimezonePopupList each time a
     * timezone label is set or state is restored; it is dismissed on detach.
     */
    private ListPopupWindow timezonePopup;
    private TimeZoneAdapter timezoneListAdapter;

    private TextInputLayout eventName;
    private TextInputLayout eventLocation;
    private TextInputLayout eventPhone;
    private TextInputLayout eventNotes;
    private TextInputLayout websiteUrl;
    private TextInputLayout confirmationNumber;

    private TripsEventLabelTextView timezone;
    private TripsEventLabelTextView startTime;
    private TripsEventLabelTextView endTime;
    private TripsEventLabelTextView startDate;
    private TripsEventLabelTextView endDate;

    /**
     * Used directly in the time picker and timezone popup callbacks, so setTimeChangeListener must
     * run before the user picks a time or zone.
     */
    private EventTimeEditor timeChangeListener;
    /**
     * Only isRestaurant(CustomEventDetails) sets this, and nothing resets it; validate uses it to
     * choose which name-required message to throw.
     */
    private boolean isRestaurant;

    public TripsCustomEventEditDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    private void findViews() {
        eventName = findViewById(R.id.trips_custom_event_edit_name);
        eventLocation = findViewById(R.id.trips_custom_event_edit_location);
        eventPhone = findViewById(R.id.trips_custom_event_edit_phone);
        eventNotes = findViewById(R.id.trips_custom_event_edit_notes);
        timezone = findViewById(R.id.trips_custom_event_edit_timezone);
        startDate = findViewById(R.id.trips_custom_event_start_date);
        startTime = findViewById(R.id.trips_custom_event_start_time);
        endDate = findViewById(R.id.trips_custom_event_edit_end_date);
        endTime = findViewById(R.id.trips_custom_event_end_time);
        websiteUrl = findViewById(R.id.trips_custom_event_edit_url);
        confirmationNumber = findViewById(R.id.trips_custom_event_edit_confirmation);
    }

    private void inflateView(Context context) {
        View.inflate(context, R.layout.trips_custom_event_details_edit, this);
        // findViews must follow the inflate, because the ids exist only once the layout is
        // attached to this view, and initViews needs the views it finds.
        findViews();
        initViews();

    }

    /**
     * Wires the timezone popup to the timezone view: clicking the view toggles the popup, and picking an item applies that timezone.
     *
     * @param timezone      The timezone view.
     * @param timezonePopup The timezone popup.
     */
    private void initTimezonePopupList(final TripsEventLabelTextView timezone, final ListPopupWindow timezonePopup) {
        // Skipped in the layout editor preview, so listeners are wired only in a running app.
        if(!isInEditMode()) {
            // Apply the selected timezone.
            timezonePopup.setOnItemClickListener((parent, view, position, id) -> {
                // The adapter item at the tapped position supplies both the short label shown in
                // the view and the zone id passed on as the start timezone.
                ZoneListItem listItem = timezoneListAdapter.getItem(position);
                timezone.setText(listItem.getShortDisplayName(getContext()));
                timeChangeListener.setStartTimeZone(listItem.getTimeZoneId());
                timezonePopup.dismiss();
            });

            timezone.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Works as a toggle, and the anchor is set again before each show so the popup
                    // is placed against this view.
                    if (timezonePopup.isShowing()) {
                        timezonePopup.dismiss();
                    }
                    else {
                        timezonePopup.setAnchorView(timezone);
                        timezonePopup.show();
                    }
                }
            });
        }
    }

    private void initViews() {
        // Timezone selection
        timezoneListAdapter = new TimeZoneAdapter(getContext());
        timezonePopup = new ListPopupWindow(getContext());
        timezonePopup.setAdapter(timezoneListAdapter);
        // Modal, so the popup holds focus while it is shown.
        timezonePopup.setModal(true);

        // Set the start time.
        startTime.setOnClickListener(view -> new TimePickerDialog(getContext(), (timePicker, i, i1) -> {
            timeChangeListener.setStartTime(i, i1);
            setStartTime(DateTimeUtils.getTimestamp(i, i1));
        }, startDateTime.getHour(),startDateTime.getMinute(), DateFormat.is24HourFormat(getContext())).show());

        // Set the end time.
        endTime.setOnClickListener(view ->
                new TimePickerDialog(getContext(), (timePicker, i, i1) -> {
            timeChangeListener.setEndTime(i, i1);
            setEndTime(DateTimeUtils.getTimestamp(i, i1));
        }, endDateTime.getHour(), endDateTime.getMinute(), DateFormat.is24HourFormat(getContext())).show());
    }

    private void setEndDate(long endDateMillis) {
        if(!isInEditMode()) {
            // Zero means no end date: the label text is left as it is and the picker opens on
            // today.
            if (endDateMillis != 0) {
                String formattedDate = TripDateFormatter.weekdayMonthDayYear(endDateMillis);
                LocalDate localDate = DateTimeUtils.parseLocalDate(endDateMillis);
                endDate.setText(formattedDate);

                // localDate is captured when this runs, so the picker keeps opening on this date
                // until setEndDate runs again or onRestoreInstanceState rebuilds the listener.
                endDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), localDate, getContext().getResources().
                        getInteger(R.integer.REQUEST_END_DATE_PICKER), CalendarDayType.TRIP_EVENT_END, CalendarEvent.TRIPS_EDIT_CUSTOM));
            } else {
                // No end date yet: the picker opens on the current day
                endDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), LocalDate.now(), getContext().getResources().
                        getInteger(R.integer.REQUEST_END_DATE_PICKER), CalendarDayType.TRIP_EVENT_END, CalendarEvent.TRIPS_EDIT_CUSTOM));
            }
        }
    }

    private void setEndTime(long endTimeMillis) {

        // There is no zero case here; the parsed value always replaces endDateTime, and the label
        // is formatted from that same instant.
        endDateTime = DateTimeUtils.parseZonedDateTime(endTimeMillis);
        endTime.setText(TimeFormats.getHourDisplay(getContext(), endDateTime.toInstant().toEpochMilli()));
    }

    private void setEventTimezone(TripsEventLabelTextView timezoneTextView,  String timezone) {
        timezoneTextView.setText(timezone);
        // Wiring the popup here means every call that sets a timezone label also attaches the item
        // and click listeners.
        initTimezonePopupList(timezoneTextView, timezonePopup);
    }

    private void setStartDate(final long startDateMillis) {
        if(!isInEditMode()) {
            // Unlike setEndDate there is no zero case; the start date is always formatted and its
            // picker opens on that date.
            String dateStringFormatted = TripDateFormatter.weekdayMonthDayYear(startDateMillis);

            final LocalDate localDate = DateTimeUtils.parseLocalDate(startDateMillis);

            // set the date
            startDate.setText(dateStringFormatted);

            startDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), localDate, getContext().getResources().
                    getInteger(R.integer.REQUEST_START_DATE_PICKER), CalendarDayType.TRIP_EVENT_START, CalendarEvent.TRIPS_EDIT_CUSTOM));
        }
    }

    private void setStartTime(long startTimeMillis) {
        startDateTime = DateTimeUtils.parseZonedDateTime(startTimeMillis);
        startTime.setText(TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli()));
    }


    /**
     * Both timestamps fill the time and date labels, and the timezone shows a generic label
     * instead of a formatted zone. The times are set first, which also sets startDateTime and
     * endDateTime for the time pickers.
     */
    public void createEvent(CustomEventDetails event) {
        setStartTime(event.getStartTimestamp());
        setEndTime(event.getEndTimestamp());
        setStartDate(event.getStartTimestamp());
        setEndDate(event.getEndTimestamp());
        setEventTimezone(timezone, getContext().getString(R.string.TRIPS_TIMEZONE_LABEL));
    }

    public void fillMutable(CustomEventDetails details) {
        // Writes the six text inputs into details, four of them onto its place object; dates,
        // times and timezone are not written here.
        details.setHeader(TextInputLayoutKt.getText(eventName));
        details.getPlace().setRawAddress(TextInputLayoutKt.getText(eventLocation));
        details.getPlace().setPhoneNumber(TextInputLayoutKt.getText(eventPhone));
        details.getPlace().setWebsite(TextInputLayoutKt.getText(websiteUrl));
        details.setNotes(TextInputLayoutKt.getText(eventNotes));
        details.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
    }

    public void isRestaurant(CustomEventDetails details) {
    // Returns nothing: for a restaurant type it sets the flag and swaps the name hint, and other
    // types leave both untouched.
    if (details.getType().isRestaurant()) {
        isRestaurant = true;
        eventName.setHint(getContext().getString(R.string.TRIPS_RESTAURANT_EVENT_EDIT_NAME));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses the popup so it isn't left showing, anchored to a view that has left the
        // window.
        timezonePopup.dismiss();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Click listeners are not saved state, so they are attached again here after the children
        // are restored. The date lambdas read startDateTime and endDateTime only when tapped, so
        // those fields must be set by then.
        super.onRestoreInstanceState(state);

        // Re-init the timezone popup listener
        initTimezonePopupList(timezone, timezonePopup);

        // With no end date text, the view falls back to showing the ends label as its hint.
        if (TextUtils.isEmpty(endDate.getText())) {
            endDate.setLabel(getContext().getString(R.string.TRIPS_CUSTOM_EVENT_EDIT_ENDS_LABEL));
        }

        if(!isInEditMode()) {
            // Re-init the date popup listeners
            startDate.setOnClickListener(v -> CalendarPicker.dateCalendarPicker(getContext(), startDateTime.toLocalDate(), getContext().getResources().
                    getInteger(R.integer.REQUEST_START_DATE_PICKER), CalendarDayType.TRIP_EVENT_START, CalendarEvent.TRIPS_EDIT_CUSTOM));

            // Same zero rule as setEndDate: an end instant at epoch 0 opens the picker on today.
            endDate.setOnClickListener(v -> CalendarPicker.dateCalendarPicker(getContext(),
                    endDateTime.toInstant().toEpochMilli() != 0 ? endDateTime.toLocalDate() : LocalDate.now(), getContext().getResources().
                    getInteger(R.integer.REQUEST_END_DATE_PICKER), CalendarDayType.TRIP_EVENT_END, CalendarEvent.TRIPS_EDIT_CUSTOM));
        }
    }

    public void setStartDate(LocalDate startDate) {
        // Converts to midnight UTC millis, so 1970-01-02 gives 86,400,000, and the label is then
        // formatted from those millis.
        setStartDate(startDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public void setEndDate(LocalDate endDate) {
        // Same conversion; 1970-01-01 gives 0, which setEndDate treats as no end date.
        setEndDate(endDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public void setEndDateAndTime(LocalDateTime endDateTime) {
        // Reads the local date-time as UTC, so 1970-01-01T01:30 gives 5,400,000 ms, and both the
        // end date and end time labels come from that one value.
        long endTimeMillis = endDateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
        setEndDate(endTimeMillis);
        setEndTime(endTimeMillis);
    }

    public void setEventDetails(final CustomEventDetails event) {
        // localEvent refers to the same object as event; both names are used below.
        CustomEventDetails localEvent = event;

        String currentLocationTimezone = localEvent.getPlace().getTimeZoneIdForDisplay();

        TextInputLayoutKt.setText(eventName, event.getHeader());
        TextInputLayoutKt.setText(eventLocation, event.getPlace().getRawAddress());
        TextInputLayoutKt.setText(eventPhone, event.getPlace().getPhoneNumber());
        TextInputLayoutKt.setText(eventNotes, event.getNotes());
        TextInputLayoutKt.setText(confirmationNumber, event.getConfirmationNumber());
        TextInputLayoutKt.setText(websiteUrl, event.getPlace().getWebsite());

        // Set the start date.
        setStartDate(event.getStartTimestamp());

        // Start time.
        setStartTime(event.getStartTimestamp());

        // The timezone text is the place's zone id formatted by TimezoneFormatter against the
        // start timestamp, and this call also wires the popup.
        setEventTimezone(timezone, TimezoneFormatter.getFormattedString(currentLocationTimezone, event.getStartTimestamp(), getContext()));

        // End date.
        setEndDate(event.getEndTimestamp());
        setEndTime(event.getEndTimestamp());

        // When isWhisky() is true, both date labels are disabled, while the time, timezone and
        // text inputs stay enabled.
        if (localEvent.isWhisky()) {
            startDate.setEnabled(false);
            endDate.setEnabled(false);
        }
    }

    public void setTimeChangeListener(EventTimeEditor timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    public void validate() throws TripDataException {
        // Checks run in order and the first failure throws: name, then start time text, then end
        // time text. The name message depends on isRestaurant, and both time checks share one
        // message.
        if (TextUtils.isEmpty(TextInputLayoutKt.getText(eventName))) {
            throw isRestaurant ?
                    new TripDataException(getContext().getString(R.string.TRIPS_RESTAURANT_EVENT_NAME_REQUIRED)) :
                    new TripDataException(getContext().getString(R.string.TRIPS_CUSTOM_EVENT_NAME_REQUIRED));
        }

        if (TextUtils.isEmpty(TripEventUtils.getText(startTime))) {
            throw new TripDataException(getContext().getString(R.string.TRIPS_TIME_FORMAT_NOT_VALID));
        }

        if (TextUtils.isEmpty(TripEventUtils.getText(endTime))) {
            throw new TripDataException(getContext().getString(R.string.TRIPS_TIME_FORMAT_NOT_VALID));
        }
    }

}
