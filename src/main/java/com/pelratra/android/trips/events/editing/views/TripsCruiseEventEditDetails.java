/*
 * Edit form for a cruise event: setCruiseEvent fills the inflated text fields, date and time
 * labels and timezone labels from a CruiseEventDetails, and fillMutable later copies only the six
 * free-text fields back into a details object. Time, timezone and date choices do not go back
 * through fillMutable: time and timezone choices are pushed to the EventTimeEditor as soon as they
 * are made, and date labels launch a calendar picker keyed by a start or end request code. The
 * picked times are also held in startDateTime and endDateTime, which seed the time dialogs and,
 * after state restore, the date pickers. Call setTimeChangeListener before the user can pick a
 * time or zone, since those callbacks call the listener with no null check.
 */
package com.pelratra.android.trips.events.editing.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter;
import com.pelratra.android.trips.events.editing.timezones.ZoneListItem;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.util.TripDateFormatter;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import app.trips.flights.TimezoneFormatter;

import java.time.LocalDate;
import java.time.ZoneOffset;

public class TripsCruiseEventEditDetails extends BaseEventEditLayout {

    private TextInputLayout shipName;
    private TextInputLayout cruiseCarrier;
    private TextInputLayout departurePort;
    private TextInputLayout arrivalPort;
    private TripsEventLabelTextView departureDate;
    private TripsEventLabelTextView departureTime;
    private TripsEventLabelTextView arrivalDate;
    private TripsEventLabelTextView arrivalTime;
    private TextInputLayout confirmationNumber;
    private TextInputLayout cruiseNotes;
    /**
     * Receives every time and timezone change; it is called directly from picker callbacks, so it
     * must be set before the form is shown.
     */
    private EventTimeEditor timeChangeListener;
    private TripsEventLabelTextView departureTimezone;
    private TripsEventLabelTextView arrivalTimezone;
    private ListPopupWindow departureTimezonePopup;
    private ListPopupWindow arrivalTimezonePopup;
    /**
     * One adapter backs both timezone popups, so both offer the same zone list and positions map
     * to the same ZoneListItem.
     */
    private TimeZoneAdapter timezoneListAdapter;

    public TripsCruiseEventEditDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The end request code lets whoever handles the picker result tell an arrival date pick from a
     * departure date pick.
     */
    private void endDateCalendarPicker(LocalDate date) {
        int requestCode = getContext().getResources().getInteger(AppResources.IntegerResources.REQUEST_END_DATE_PICKER);
        CalendarPicker.dateCalendarPicker(getContext(), date, requestCode, CalendarDayType.TRIP_EVENT_END, CalendarEvent.TRIPS_EDIT_CRUISE);
    }

    private void findViews() {
        cruiseCarrier = findViewById(AppResources.IdResources.trips_cruise_event_edit_carrier);
        shipName = findViewById(AppResources.IdResources.trips_cruise_event_edit_ship_name);
        departurePort = findViewById(AppResources.IdResources.trips_cruise_event_edit_departure_port);
        departureDate = findViewById(AppResources.IdResources.trips_cruise_event_edit_departure_date);
        departureTime = findViewById(AppResources.IdResources.trips_cruise_event_edit_departure_time);
        departureTimezone = findViewById(AppResources.IdResources.trips_cruise_event_edit_departure_timezone);
        arrivalPort = findViewById(AppResources.IdResources.trips_cruise_event_edit_arrival_port);
        arrivalDate = findViewById(AppResources.IdResources.trips_cruise_event_edit_arrival_date);
        arrivalTime = findViewById(AppResources.IdResources.trips_cruise_event_edit_arrival_time);
        arrivalTimezone = findViewById(AppResources.IdResources.trips_cruise_event_edit_arrival_timezone);
        cruiseNotes = findViewById(AppResources.IdResources.trips_cruise_event_edit_notes);
        confirmationNumber = findViewById(AppResources.IdResources.trips_cruise_event_edit_confirmation);
    }

    private void init(Context context) {
        // Views must be inflated before findViews and initViews run, because both read child views
        // of this layout.
        inflate(context, AppResources.LayoutResources.trips_cruise_event_details_edit, this);
        findViews();
        initViews();
    }

    private void initTimezonePopupList(TripsEventLabelTextView view, ListPopupWindow popupWindow, boolean isDeparture) {
        // In the layout editor preview no click or item listeners are installed.
        if (!isInEditMode()) {
            popupWindow.setOnItemClickListener((parent, v, position, id) -> {
                // The clicked position is resolved through the shared adapter, then the label
                // shows the short name while the listener gets the zone id.
                ZoneListItem currentItem = timezoneListAdapter.getItem(position);
                view.setText(currentItem.getShortDisplayName(getContext()));
                if (isDeparture) {
                    timeChangeListener.setStartTimeZone(currentItem.getTimeZoneId());
                } else {
                    timeChangeListener.setEndTimeZone(currentItem.getTimeZoneId());
                }
                popupWindow.dismiss();
            });

            // Tapping the label toggles the popup; the anchor is set again on each show so the
            // list drops down under this label.
            view.setOnClickListener(v -> {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.setAnchorView(view);
                    popupWindow.show();
                }
            });
        }
    }

    private void initViews() {
        // Both popups are modal, so a tap outside closes them rather than reaching views below.
        timezoneListAdapter = new TimeZoneAdapter(getContext());

        departureTimezonePopup = new ListPopupWindow(getContext());
        departureTimezonePopup.setAdapter(timezoneListAdapter);
        departureTimezonePopup.setModal(true);

        arrivalTimezonePopup = new ListPopupWindow(getContext());
        arrivalTimezonePopup.setAdapter(timezoneListAdapter);
        arrivalTimezonePopup.setModal(true);

        // The dialog opens at startDateTime's hour and minute, so setCruiseEvent must have run
        // first to give it a value.
        departureTime.setOnClickListener(v ->
            new TimePickerDialog(getContext(),
                    (view, hourOfDay, minute) -> {
                        timeChangeListener.setStartTime(hourOfDay, minute);
                        // The chosen time goes both to the listener and, via a timestamp built
                        // from the hour and minute, into startDateTime, so reopening the dialog
                        // starts from the last pick.
                        setDepartureTime(DateTimeUtils.getTimestamp(hourOfDay, minute));
                    },
                    startDateTime.getHour(),
                    startDateTime.getMinute(),
                    DateFormat.is24HourFormat(getContext())
            ).show()
        );

        // Mirrors the departure time dialog, but seeds from and updates endDateTime and calls
        // setEndTime.
        arrivalTime.setOnClickListener(v ->
            new TimePickerDialog(getContext(),
                    (view, hourOfDay, minute) -> {
                        timeChangeListener.setEndTime(hourOfDay, minute);
                        setArrivalTime(DateTimeUtils.getTimestamp(hourOfDay, minute));
                    },
                    endDateTime.getHour(),
                    endDateTime.getMinute(),
                    DateFormat.is24HourFormat(getContext())
            ).show()
        );
    }

    /**
     * Shows the date as weekday, month, day and year and binds the label's click to a calendar
     * picker opened on that same day; skipped in preview mode.
     */
    private void setArrivalDate(long dateInMillis) {
        if (!isInEditMode()) {
            final String display = TripDateFormatter.weekdayMonthDayYear(dateInMillis);
            LocalDate calendarDate = DateTimeUtils.parseLocalDate(dateInMillis);
            arrivalDate.setText(display);
            arrivalDate.setLabel(getContext().getString(AppResources.StringResources.TRIPS_FLIGHT_EVENT_ARRIVAL_LABEL));
            // The lambda holds the LocalDate parsed here, so a later setEndDate replaces this
            // listener with one for the new day.
            arrivalDate.setOnClickListener( v -> endDateCalendarPicker(calendarDate));
        }
    }

    private void setArrivalTime(long timeInMillis) {
        // Replaces endDateTime, which seeds the arrival time dialog and the arrival date picker
        // after state restore.
        endDateTime = DateTimeUtils.parseZonedDateTime(timeInMillis);
        arrivalTime.setText(TimeFormats.getHourDisplay(getContext(), endDateTime.toInstant().toEpochMilli()));
    }

    private void setArrivalTimezone(TripsEventLabelTextView view, String timezone) {
        view.setText(timezone);
        // Re-running initTimezonePopupList replaces the popup item and label click listeners
        // instead of adding to them.
        initTimezonePopupList(view, arrivalTimezonePopup, false);
    }

    private void setDepartureDate(long dateInMillis) {
        if (!isInEditMode()) {
            final String display = TripDateFormatter.weekdayMonthDayYear(dateInMillis);
            LocalDate calendarDate = DateTimeUtils.parseLocalDate(dateInMillis);
            departureDate.setText(display);
            departureDate.setLabel(getContext().getString(AppResources.StringResources.TRIPS_FLIGHT_EVENT_DEPARTURE_LABEL));
            departureDate.setOnClickListener(v -> startDateCalendarPicker(calendarDate));
        }
    }

    private void setDepartureTime(long timeInMillis) {
        startDateTime = DateTimeUtils.parseZonedDateTime(timeInMillis);
        departureTime.setText(TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli()));
    }

    private void setDepartureTimezone(TripsEventLabelTextView view, String timezone) {
        view.setText(timezone);
        initTimezonePopupList(view, departureTimezonePopup, true);
    }

    private void startDateCalendarPicker(LocalDate date) {
        int requestCode = getContext().getResources().getInteger(AppResources.IntegerResources.REQUEST_START_DATE_PICKER);
        CalendarPicker.dateCalendarPicker(getContext(), date, requestCode, CalendarDayType.TRIP_EVENT_START, CalendarEvent.TRIPS_EDIT_CRUISE);
    }

    /**
     * Always throws; this form only edits an existing cruise event.
     */
    public void createEvent(CruiseEventDetails eventDetails) {
        throw new UnsupportedOperationException("Cannot create Cruise Event");
    }

    /**
     * Only the six text inputs are copied; dates, times and zones reach the caller through the
     * EventTimeEditor instead.
     */
    public void fillMutable(CruiseEventDetails eventDetails) {
        eventDetails.setCruiseLine(TextInputLayoutKt.getText(cruiseCarrier));
        eventDetails.setShipName(TextInputLayoutKt.getText(shipName));
        eventDetails.setDeparturePort(TextInputLayoutKt.getText(departurePort));
        eventDetails.setArrivalPort(TextInputLayoutKt.getText(arrivalPort));
        eventDetails.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
        eventDetails.setNotes(TextInputLayoutKt.getText(cruiseNotes));
    }

    public String getConfirmationNumber() {
        return TextInputLayoutKt.getText(confirmationNumber);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both popups are dismissed here so neither stays on screen after this view leaves its
        // window.
        departureTimezonePopup.dismiss();
        arrivalTimezonePopup.dismiss();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        // Listeners are bound again after restore, since setCruiseEvent, which normally binds
        // them, may not run again.
        initTimezonePopupList(departureTimezone, departureTimezonePopup, true);
        initTimezonePopupList(arrivalTimezone, arrivalTimezonePopup, false);

        if (!isInEditMode()) {
            // Unlike setDepartureDate, these listeners read startDateTime and endDateTime at click
            // time, so the picker opens on the day of the currently held date-time.
            departureDate.setOnClickListener(v -> startDateCalendarPicker(startDateTime.toLocalDate()));
            arrivalDate.setOnClickListener(v -> endDateCalendarPicker(endDateTime.toLocalDate()));
        }
    }

    public void setCruiseEvent(CruiseEventDetails eventDetails) {
        TextInputLayoutKt.setText(cruiseCarrier, eventDetails.getCruiseLine());
        TextInputLayoutKt.setText(shipName, eventDetails.getShipName());
        TextInputLayoutKt.setText(confirmationNumber, eventDetails.getConfirmationNumber());
        TextInputLayoutKt.setText(cruiseNotes, eventDetails.getNotes());
        TextInputLayoutKt.setText(departurePort, eventDetails.getDeparturePort());
        TextInputLayoutKt.setText(arrivalPort, eventDetails.getArrivalPort());

        // Each timestamp feeds both the date label and the time label; the time setters also reset
        // startDateTime and endDateTime, which the time dialogs read.
        setDepartureDate(eventDetails.getDepartureTimestamp());
        setArrivalDate(eventDetails.getArrivalTimestamp());
        setDepartureTime(eventDetails.getDepartureTimestamp());
        setArrivalTime(eventDetails.getArrivalTimestamp());

        final String departureTimeZoneId = eventDetails.getDepartureTimeZoneId();
        final String arrivalTimeZoneId = eventDetails.getArrivalTimeZoneId();

        // The zone label text is formatted from the zone id together with the event timestamp, not
        // from the zone id alone.
        setDepartureTimezone(departureTimezone, TimezoneFormatter.getFormattedString(departureTimeZoneId, eventDetails.getDepartureTimestamp(), getContext()));
        setArrivalTimezone(arrivalTimezone, TimezoneFormatter.getFormattedString(arrivalTimeZoneId, eventDetails.getArrivalTimestamp(), getContext()));
    }

    public void setEndDate(LocalDate date) {
        // The picked day becomes the epoch milliseconds of its midnight in UTC before going
        // through the same formatting as a loaded timestamp.
        setArrivalDate(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public void setStartDate(LocalDate date) {
        setDepartureDate(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public void setTimeChangeListener(EventTimeEditor timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    public void validate() throws TripDataException {
        // Checks run in order and the first empty label wins; the arrival date is not checked, and
        // both time checks raise the same time format message.
        if (TextUtils.isEmpty(departureDate.getText())) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_EVENT_DEPARTURE_DATE_REQUIRED));
        } else if (TextUtils.isEmpty(departureTime.getText())) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_TIME_FORMAT_NOT_VALID));
        } else if (TextUtils.isEmpty(arrivalTime.getText())) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_TIME_FORMAT_NOT_VALID));
        }
    }
}
