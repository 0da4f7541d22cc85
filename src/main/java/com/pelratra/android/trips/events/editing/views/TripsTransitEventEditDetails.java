/*
 * Edit form for a transit (train, bus or ferry) trip event: it inflates a layout, finds its fields
 * and wires pickers for dates, times and time zones. Callers fill it with createTransitEvent for a
 * new event or setTransitEvent for an existing one, call validate before saving, then copy the
 * text fields back into the models with fillMutable. Chosen times and time zones are not written
 * to the models here; they are pushed to the EventTimeEditor as soon as the user picks them, so
 * setTimeChangeListener must be called before the user can interact. The departure and arrival
 * time pickers open at the startDateTime and endDateTime values, which the setters below keep in
 * sync with the displayed text.
 */
package com.pelratra.android.trips.events.editing.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources.IntegerResources;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter;
import com.pelratra.android.trips.events.editing.timezones.ZoneListItem;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.TripEventUtils;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import app.trips.flights.TimezoneFormatter;

import java.time.LocalDate;
import java.time.ZoneOffset;

public class TripsTransitEventEditDetails extends BaseEventEditLayout {

    /**
     * Carrier line is the one field whose emptiness validate reports with a category-specific
     * message.
     */
    private TextInputLayout carrierLine;
    private TextInputLayout carrierNumber;
    private TextInputLayout departureStation;
    private TextInputLayout arrivalStation;
    private TripsEventLabelTextView departureDate;
    private TripsEventLabelTextView departureTime;
    private TripsEventLabelTextView departureTimezone;
    private TripsEventLabelTextView arrivalDate;
    private TripsEventLabelTextView arrivalTime;
    private TripsEventLabelTextView arrivalTimezone;
    private TextInputLayout transitNotes;
    private TextInputLayout confirmationNumber;

    /**
     * One adapter is shared by both time zone popups, so both lists show the same zones in the
     * same positions.
     */
    private TimeZoneAdapter timezoneListAdapter;
    private ListPopupWindow departureTimezonePopup;
    private ListPopupWindow arrivalTimezonePopup;
    /**
     * Receives every time and time zone the user picks; it is dereferenced directly inside the
     * picker callbacks, so it must be set before any of them can fire.
     */
    private EventTimeEditor timeChangeListener;

    /**
     * Set only by updateFieldHints; while it is still null, validate falls back to the train
     * wording.
     */
    private EventCategory eventType;

    /**
     * Inflation and listener wiring happen in the constructor, so every field is non-null once the
     * view exists.
     */
    public TripsTransitEventEditDetails(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void findViews() {
        carrierLine = findViewById(ViewIds.trips_transit_event_edit_line);
        carrierNumber = findViewById(ViewIds.trips_transit_event_edit_carrier_number);
        departureStation = findViewById(ViewIds.trips_transit_event_edit_departure_station);
        departureDate = findViewById(ViewIds.trips_transit_event_edit_departure_date);
        departureTime = findViewById(ViewIds.trips_transit_event_edit_departure_time);
        departureTimezone = findViewById(ViewIds.trips_transit_event_edit_departure_timezone);
        arrivalStation = findViewById(ViewIds.trips_transit_event_edit_arrival_station);
        arrivalDate = findViewById(ViewIds.trips_transit_event_edit_arrival_date);
        arrivalTime = findViewById(ViewIds.trips_transit_event_edit_arrival_time);
        arrivalTimezone = findViewById(ViewIds.trips_transit_event_edit_arrival_timezone);
        transitNotes = findViewById(ViewIds.trips_transit_event_edit_notes);
        confirmationNumber = findViewById(ViewIds.trips_transit_event_edit_confirmation);
    }

    /**
     * Order matters: findViews needs the inflated children, and initViews attaches listeners to
     * departureTime and arrivalTime found there.
     */
    private void init(Context context) {
        inflate(context, LayoutIds.trips_transit_event_details_edit, this);
        findViews();
        initViews();
    }

    /**
     * Each call replaces the popup's item listener and the view's click listener rather than
     * adding to them, which is why setTimezone and onRestoreInstanceState can call it again
     * without stacking handlers. It is skipped in the layout editor preview.
     */
    private void initTimezonePopupList(final TripsEventLabelTextView view, final ListPopupWindow popup, boolean isDepartureTimezone) {
        if (!isInEditMode()) {

            popup.setOnItemClickListener((parent, view1, position, id) -> {
                // The clicked position indexes the shared adapter, so the zone shown in the text
                // view and the id sent to the listener come from the same item.
                final ZoneListItem item = timezoneListAdapter.getItem(position);
                view.setText(item.getShortDisplayName(getContext()));

                if (isDepartureTimezone) {
                    timeChangeListener.setStartTimeZone(item.getTimeZoneId());
                } else {
                    timeChangeListener.setEndTimeZone(item.getTimeZoneId());
                }

                popup.dismiss();
            });

            // Clicking the label toggles the popup; the anchor is set on each show so the list
            // opens under this particular label.
            view.setOnClickListener(v -> {
                if (popup.isShowing()) {
                    popup.dismiss();
                } else {
                    popup.setAnchorView(view);
                    popup.show();
                }
            });
        }
    }

    /**
     * Both popups are modal so they take input focus while open. The time pickers start at the
     * current start or end hour and minute and follow the device's 12 or 24 hour setting.
     */
    private void initViews() {
        timezoneListAdapter = new TimeZoneAdapter(getContext());
        departureTimezonePopup = new ListPopupWindow(getContext());
        departureTimezonePopup.setAdapter(timezoneListAdapter);
        departureTimezonePopup.setModal(true);

        arrivalTimezonePopup = new ListPopupWindow(getContext());
        arrivalTimezonePopup.setAdapter(timezoneListAdapter);
        arrivalTimezonePopup.setModal(true);

        departureTime.setOnClickListener(view -> new TimePickerDialog(getContext(),
                (timePicker, hourOfDay, minute) -> {
                    // The editor is told first, then the label and startDateTime are rebuilt from
                    // the picked hour and minute so the next opening of the picker starts there.
                    timeChangeListener.setStartTime(hourOfDay, minute);
                    setDepartureTime(DateTimeUtils.getTimestamp(hourOfDay, minute));
                }, startDateTime.getHour(), startDateTime.getMinute(), DateFormat.is24HourFormat(getContext())).show());

        arrivalTime.setOnClickListener(view -> new TimePickerDialog(getContext(),
                (timePicker, hourOfDay, minute) -> {
                    timeChangeListener.setEndTime(hourOfDay, minute);
                    setArrivalTime(DateTimeUtils.getTimestamp(hourOfDay, minute));
                }, endDateTime.getHour(), endDateTime.getMinute(), DateFormat.is24HourFormat(getContext())).show());
    }

    /**
     * Rewrites startDateTime from the timestamp, which the departure time picker reads as its
     * starting hour and minute, then shows the hour text derived from that same value.
     */
    private void setDepartureTime(long timestamp) {
        startDateTime = DateTimeUtils.parseZonedDateTime(timestamp);
        String text = TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli());
        departureTime.setText(text);
    }

    private void setArrivalTime(long timestamp) {
        endDateTime = DateTimeUtils.parseZonedDateTime(timestamp);
        String text = TimeFormats.getHourDisplay(getContext(), endDateTime.toInstant().toEpochMilli());
        arrivalTime.setText(text);
    }

    /**
     * Changes only the displayed date and the click handler, not startDateTime. The handler
     * captures the date parsed here, so the calendar opens on the date last set through this
     * method.
     */
    private void setDepartureDate(long timestamp) {
        if (!isInEditMode()) {
            String text = TripDateFormatter.weekdayMonthDayYear(timestamp);
            LocalDate date = DateTimeUtils.parseLocalDate(timestamp);
            departureDate.setText(text);
            departureDate.setLabel(getContext().getString(StringResources.TRIPS_FLIGHT_EVENT_DEPARTURE_LABEL));

            departureDate.setOnClickListener(view -> {
                // The request code identifies the start date picker result so the host can route
                // it back to setStartDate.
                int requestCode = getContext().getResources().getInteger(IntegerResources.REQUEST_START_DATE_PICKER);

                CalendarPicker.dateCalendarPicker(getContext(), date, requestCode,
                        CalendarDayType.TRIP_EVENT_START, CalendarEvent.TRIPS_EDIT_TRANSIT);
            });
        }
    }

    private void setArrivalDate(long timestamp) {
        if (!isInEditMode()) {
            String text = TripDateFormatter.weekdayMonthDayYear(timestamp);
            LocalDate date = DateTimeUtils.parseLocalDate(timestamp);
            arrivalDate.setText(text);
            arrivalDate.setLabel(getContext().getString(StringResources.TRIPS_FLIGHT_EVENT_ARRIVAL_LABEL));

            arrivalDate.setOnClickListener(view -> {
                int requestCode = getContext().getResources().getInteger(IntegerResources.REQUEST_END_DATE_PICKER);

                CalendarPicker.dateCalendarPicker(getContext(), date, requestCode,
                        CalendarDayType.TRIP_EVENT_END, CalendarEvent.TRIPS_EDIT_TRANSIT);
            });
        }
    }

    /**
     * Shows the given name and (re)attaches the departure popup handling to the given view.
     */
    private void setDepartureTimezone(TripsEventLabelTextView timezoneTextView, String timeZoneName) {
        timezoneTextView.setText(timeZoneName);
        initTimezonePopupList(timezoneTextView, departureTimezonePopup, true);
    }

    private void setArrivalTimezone(TripsEventLabelTextView timezoneTextView, String timeZoneName) {
        timezoneTextView.setText(timeZoneName);
        initTimezonePopupList(timezoneTextView, arrivalTimezonePopup, false);
    }

    /**
     * Fills dates and times from an empty segment built for the event, and shows a generic time
     * zone label instead of a zone name; the text fields and eventType are left as they are.
     */
    public void createTransitEvent(TripEventDetails tripEventDetails) {
        TransitTravelSegment newSegment = TransitTravelSegment.EMPTY(tripEventDetails);
        setDepartureDate(newSegment.getDepartureTimestamp());
        setArrivalDate(newSegment.getArrivalTimestamp());
        setDepartureTime(newSegment.getDepartureTimestamp());
        setArrivalTime(newSegment.getArrivalTimestamp());
        setDepartureTimezone(departureTimezone, getContext().getString(StringResources.TRIPS_TIMEZONE_LABEL));
        setArrivalTimezone(arrivalTimezone, getContext().getString(StringResources.TRIPS_TIMEZONE_LABEL));
    }

    /**
     * Hints are updated first so eventType is known before anything else; after this call validate
     * reports the category-specific carrier message.
     */
    public void setTransitEvent(TransitDetails details, TransitTravelSegment segment) {
        updateFieldHints(details);

        TextInputLayoutKt.setText(carrierLine, segment.getMarketingCarrierName());
        TextInputLayoutKt.setText(carrierNumber, segment.getMarketingCarrierNumber());
        TextInputLayoutKt.setText(confirmationNumber, details.getConfirmationNumber());
        TextInputLayoutKt.setText(transitNotes, details.getNotes());

        // Station fields show the place name here, while fillMutable writes the typed text back as
        // the raw address.
        TextInputLayoutKt.setText(departureStation, segment.getDeparturePlace().getName());
        TextInputLayoutKt.setText(arrivalStation, segment.getArrivalPlace().getName());

        setDepartureDate(segment.getDepartureTimestamp());
        setArrivalDate(segment.getArrivalTimestamp());
        setDepartureTime(segment.getDepartureTimestamp());
        setArrivalTime(segment.getArrivalTimestamp());

        String departureTimezoneId = segment.getDeparturePlace().getTimeZoneIdForDisplay();
        String arrivalTimezoneId = segment.getArrivalPlace().getTimeZoneIdForDisplay();

        // The zone is formatted at the segment's own departure or arrival instant, so each side's
        // label reflects its own timestamp.
        setDepartureTimezone(departureTimezone, TimezoneFormatter.getFormattedString(departureTimezoneId,
                segment.getDepartureTimestamp(), getContext()));
        setArrivalTimezone(arrivalTimezone, TimezoneFormatter.getFormattedString(arrivalTimezoneId,
                segment.getArrivalTimestamp(), getContext()));

        // When isWhisky is true the carrier, date and time fields are disabled; stations, time
        // zones, notes and confirmation stay editable.
        if (details.isWhisky()) {
            carrierLine.setEnabled(false);
            carrierNumber.setEnabled(false);
            departureDate.setEnabled(false);
            arrivalDate.setEnabled(false);
            departureTime.setEnabled(false);
            arrivalTime.setEnabled(false);
        }
    }

    /**
     * Ferry changes four hints, bus changes two; any other category keeps the hints from the
     * layout.
     */
    public void updateFieldHints(TransitDetails details) {
        eventType = details.getType();

        if (eventType.isFerry()) {
            carrierLine.setHint(getContext().getString(StringResources.TRIPS_FERRY_EVENT_EDIT_LINE));
            carrierNumber.setHint(getContext().getString(StringResources.TRIPS_FERRY_EVENT_EDIT_FERRY_NUMBER));
            departureStation.setHint(getContext().getString(StringResources.TRIPS_EVENT_DEPARTING_PORT_LABEL));
            arrivalStation.setHint(getContext().getString(StringResources.TRIPS_EVENT_ARRIVING_PORT_LABEL));
        } else if (eventType.isBus()) {
            carrierLine.setHint(getContext().getString(StringResources.TRIPS_BUS_EVENT_EDIT_LINE));
            carrierNumber.setHint(getContext().getString(StringResources.TRIPS_BUS_EVENT_EDIT_BUS_NUMBER));
        }
    }

    /**
     * Dismissing here keeps the popups from staying on screen after the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        departureTimezonePopup.dismiss();
        arrivalTimezonePopup.dismiss();
    }

    /**
     * Listeners are rebuilt after restore; the date handlers read startDateTime and endDateTime at
     * click time instead of capturing a date.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        initTimezonePopupList(departureTimezone, departureTimezonePopup, true);
        initTimezonePopupList(arrivalTimezone, arrivalTimezonePopup, false);

        if (!isInEditMode()) {
            departureDate.setOnClickListener(view -> {
                int requestCode = getContext().getResources().getInteger(IntegerResources.REQUEST_START_DATE_PICKER);

                CalendarPicker.dateCalendarPicker(getContext(),
                        startDateTime.toLocalDate(), requestCode, CalendarDayType.TRIP_EVENT_START, CalendarEvent.TRIPS_EDIT_TRANSIT);
            });

            arrivalDate.setOnClickListener(view -> {
                int requestCode = getContext().getResources().getInteger(IntegerResources.REQUEST_END_DATE_PICKER);

                CalendarPicker.dateCalendarPicker(getContext(),
                        endDateTime.toLocalDate(), requestCode, CalendarDayType.TRIP_EVENT_END, CalendarEvent.TRIPS_EDIT_TRANSIT);
            });
        }
    }


    /**
     * Checks run in a fixed order and the first failure throws, so the user sees one message at a
     * time. If the carrier line is empty and eventType is some category other than train, bus or
     * ferry, no exception is thrown for it and checking moves on.
     */
    public void validate() throws TripDataException {
        if (TextUtils.isEmpty(getCarrierLine())) {

            if (eventType == null || eventType.isTrain()) {
                throw new TripDataException(getContext().getString(StringResources.TRIPS_TRAIN_EVENT_CARRIER_REQUIRED));
            } else if (eventType.isBus()) {
                throw new TripDataException(getContext().getString(StringResources.TRIPS_BUS_EVENT_BUS_LINE_REQUIRED));
            } else if (eventType.isFerry()) {
                throw new TripDataException(getContext().getString(StringResources.TRIPS_FERRY_EVENT_FERRY_LINE_REQUIRED));
            }
        }
        // Only the departure date is checked; the arrival date text is not.
        if (TextUtils.isEmpty(departureDate.getText())) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_EVENT_DEPARTURE_DATE_REQUIRED));
        }
        if (TextUtils.isEmpty(TextInputLayoutKt.getText(departureStation))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_TRAIN_EVENT_TRAIN_DEPARTURE_STATION_REQUIRED));
        }
        if (TextUtils.isEmpty(TextInputLayoutKt.getText(arrivalStation))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_TRAIN_EVENT_TRAIN_ARRIVAL_STATION_REQUIRED));
        }
        // Both time checks read the label text through TripEventUtils and share the same message.
        if (TextUtils.isEmpty(TripEventUtils.getText(departureTime))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_TIME_FORMAT_NOT_VALID));
        }
        if (TextUtils.isEmpty(TripEventUtils.getText(arrivalTime))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_TIME_FORMAT_NOT_VALID));
        }
    }

    /**
     * Copies only the text fields; dates, times and time zones are not touched here because they
     * reach the editor through timeChangeListener as they are picked.
     */
    public void fillMutable(TransitDetails details, TransitTravelSegment segment) {
        segment.setMarketingCarrierName(getCarrierLine());
        segment.setMarketingCarrierNumber(getCarrierNumber());
        segment.getDeparturePlace().setRawAddress(TextInputLayoutKt.getText(departureStation));
        segment.getArrivalPlace().setRawAddress(TextInputLayoutKt.getText(arrivalStation));

        details.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
        details.setNotes(TextInputLayoutKt.getText(transitNotes));
    }

    public String getCarrierLine() {
        return TextInputLayoutKt.getText(carrierLine);
    }

    public String getCarrierNumber() {
        return TextInputLayoutKt.getText(carrierNumber);
    }

    /**
     * Converts the date to midnight UTC epoch milliseconds; for example the day after the epoch
     * becomes 86400000. Like setArrivalDate, it changes the label and picker date but not
     * endDateTime.
     */
    public void setEndDate(LocalDate date) {
        setArrivalDate(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /**
     * Same conversion as setEndDate, feeding setDepartureDate, so startDateTime is left unchanged.
     */
    public void setStartDate(LocalDate date) {
        setDepartureDate(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /**
     * Must be called before the user picks a time or time zone, since the callbacks use the editor
     * unconditionally.
     */
    public void setTimeChangeListener(EventTimeEditor editor) {
        this.timeChangeListener = editor;
    }

}
