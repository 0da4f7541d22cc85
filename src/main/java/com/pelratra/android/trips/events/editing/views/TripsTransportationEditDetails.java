/*
 * Edit form for a taxi/limo or directions transportation event. It covers start date and time,
 * start and end time zones, locations, phone, notes and confirmation number, plus either a
 * provider field or a driving/walking choice. Data comes in through createEvent for a new event or
 * setEventDetails for an existing one. It goes back out through fillMutable, which copies the text
 * fields into a TransportationDetails, and validate, which checks the required fields. Time, date
 * and zone picks are not written to the model here: they are forwarded to the EventTimeEditor
 * passed to setTimeChangeListener, so that listener must be set before the user can pick.
 */
package com.pelratra.android.trips.events.editing.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter;
import com.pelratra.android.trips.events.editing.timezones.ZoneListItem;
import com.pelratra.android.trips.models.details.events.DirectionsDetails;
import com.pelratra.android.trips.models.details.events.TaxiLimoDetails;
import com.pelratra.android.trips.models.details.events.TransportationDetails;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.TripEventUtils;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.TimeZone;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import app.datetime.TimeZoneFormatter;
import app.datetime.ZonedDateTimes;

public class TripsTransportationEditDetails extends BaseEventEditLayout {

    /**
     * Label views that act as picker buttons; their click listeners are attached later, in
     * setStartDate, initViews and initTimezonePopupList, not at lookup.
     */
    private TripsEventLabelTextView startDate;
    private TripsEventLabelTextView startTime;
    private TextInputLayout confirmationNumber;
    private TextInputLayout serviceProvider;
    /**
     * Radio buttons in the directions group; setSubTransportationEvent checks one of them, and
     * fillMutable reads only drivingCheckBox to decide the mode.
     */
    private RadioButton drivingCheckBox;
    private RadioButton walkingCheckBox;
    private TextInputLayout startLocation;
    private TextInputLayout endLocation;
    private TextInputLayout eventPhone;
    private TextInputLayout eventNotes;
    private TripsEventLabelTextView startTimezone;
    private TripsEventLabelTextView endTimezone;

    /**
     * Created once in initViews and dismissed in onDetachedFromWindow so no popup stays open after
     * the view leaves its window.
     */
    private ListPopupWindow startTimezonePopup;
    private ListPopupWindow endTimezonePopup;
    /**
     * One adapter backs both popups, so a row position means the same zone in either popup.
     */
    private TimeZoneAdapter timezoneListAdapter;

    /**
     * Receives picked times and zones; the picker callbacks call it directly, so it must be set
     * before any pick is made.
     */
    private EventTimeEditor timeChangeListener;

    /**
     * Converts the day to its 00:00 UTC instant in epoch millis and reuses the millis overload, so
     * a picked day becomes midnight UTC of that day.
     */
    public void setStartDate(LocalDate localDate) {
        setStartDate(localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /**
     * Skipped in layout preview. Each call replaces the click listener, so the calendar picker
     * opens on the date just shown.
     */
    private void setStartDate(long dateMillis) {
        if (!isInEditMode()) {
            String formatted = TripDateFormatter.weekdayMonthDayYear(dateMillis);
            LocalDate localDate = DateTimeUtils.parseLocalDate(dateMillis);
            startDate.setText(formatted);
            startDate.setOnClickListener(v -> startDateCalendarPicker(localDate));
        }
    }

    /**
     * Inflation, view lookup and popup setup all run here, so every view and popup field is ready
     * when the constructor returns; only timeChangeListener is still unset.
     */
    public TripsTransportationEditDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    private void findViews() {
        this.startLocation = findViewById(AppResources.id.trips_transportation_event_edit_start_location);
        this.endLocation = findViewById(AppResources.id.trips_transportation_event_edit_end_location);
        this.eventPhone = findViewById(AppResources.id.trips_transportation_event_edit_phone);
        this.eventNotes = findViewById(AppResources.id.trips_transportation_event_edit_notes);
        this.startTimezone = findViewById(AppResources.id.trips_transportation_event_edit_start_timezone);
        this.endTimezone = findViewById(AppResources.id.trips_transportation_event_edit_end_timezone);
        this.startDate = findViewById(AppResources.id.trips_transportation_event_start_date);
        this.startTime = findViewById(AppResources.id.trips_transportation_event_start_time);
        this.confirmationNumber = findViewById(AppResources.id.trips_transportation_event_edit_confirmation);
        this.serviceProvider = findViewById(AppResources.id.trips_transportation_event_edit_service_provider);
        this.drivingCheckBox = findViewById(AppResources.id.trips_transportation_event_edit_driving_check);
        this.walkingCheckBox = findViewById(AppResources.id.trips_transportation_event_edit_walking_check);
    }

    /**
     * Order matters: findViews needs the children that inflate adds, and initViews needs startTime
     * to be found.
     */
    private void inflateView(Context context) {
        inflate(context, AppResources.layout.trips_transportation_event_details_edit, this);
        findViews();
        initViews();
    }

    /**
     * Wires one zone label to its popup. Picking a row shows the zone's short name in the label,
     * sends the zone id to the listener as start or end according to isStart, then closes the
     * popup. Tapping the label toggles the popup. Calling this again replaces both listeners,
     * leaving one of each.
     */
    private void initTimezonePopupList(TripsEventLabelTextView tripsEventLabelTextView, ListPopupWindow popup, boolean isStart) {
        if (!isInEditMode()) {
            popup.setOnItemClickListener((parent, view, position, id) -> {
                ZoneListItem selected = timezoneListAdapter.getItem(position);
                tripsEventLabelTextView.getEditText().setText(selected.getShortDisplayName(getContext()));
                if (isStart) {
                    timeChangeListener.setStartTimeZone(selected.getTimeZoneId());
                } else {
                    timeChangeListener.setEndTimeZone(selected.getTimeZoneId());
                }
                popup.dismiss();
            });
            tripsEventLabelTextView.setOnClickListener(view -> {
                if (popup.isShowing()) {
                    popup.dismiss();
                } else {
                    // The anchor is set on every open, tying the shared-adapter popup to this
                    // label.
                    popup.setAnchorView(tripsEventLabelTextView);
                    popup.show();
                }
            });
        }
    }

    /**
     * The time picker opens on the hour and minute of the inherited startDateTime and follows the
     * device's 12/24-hour setting. startDateTime must already be set by setStartTime, through
     * createEvent or setEventDetails, before the label is tapped.
     */
    private void initViews() {
        timezoneListAdapter = new TimeZoneAdapter(getContext());
        startTimezonePopup = new ListPopupWindow(getContext());
        startTimezonePopup.setAdapter(timezoneListAdapter);
        startTimezonePopup.setModal(true);

        endTimezonePopup = new ListPopupWindow(getContext());
        endTimezonePopup.setAdapter(timezoneListAdapter);
        endTimezonePopup.setModal(true);

        startTime.setOnClickListener((view) -> {
            TimePickerDialog dialog = new TimePickerDialog(getContext(), (timePicker, hour, minute) -> {
                // The listener is told first so the model changes; then the label is redrawn from
                // a timestamp built only from the picked hour and minute.
                timeChangeListener.setStartTime(hour, minute);
                TripsTransportationEditDetails.this.setStartTime(DateTimeUtils.getTimestamp(hour, minute));
            }, startDateTime.getHour(), startDateTime.getMinute(), DateFormat.is24HourFormat(getContext()));
            dialog.show();
        });
    }

    /**
     * Sets the label text and (re)attaches the end-zone popup handling.
     */
    private void setEndTimezone(TripsEventLabelTextView textView, String name) {
        textView.setText(name);
        initTimezonePopupList(textView, endTimezonePopup, false);
    }

    /**
     * Keeps startDateTime in step with the label, so the time picker and the restored date picker
     * both start from the value last shown.
     */
    private void setStartTime(long millis) {
        this.startDateTime = DateTimeUtils.parseZonedDateTime(millis);
        startTime.setText(TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli()));
    }

    /**
     * Sets the label text and (re)attaches the start-zone popup handling.
     */
    private void setStartTimezone(TripsEventLabelTextView startTimezone, String timezoneName) {
        startTimezone.setText(timezoneName);
        initTimezonePopupList(startTimezone, startTimezonePopup, true);
    }

    /**
     * Shows only the widget for the event kind. For directions it reveals the radio group and
     * checks driving or walking. Any other kind is cast to TaxiLimoDetails, and its provider is
     * filled in and shown.
     */
    void setSubTransportationEvent(TransportationDetails transportationDetails) {
        if (transportationDetails.getType().isDirections()) {
            DirectionsDetails directionsDetails = (DirectionsDetails) transportationDetails;
            RadioGroup directions = findViewById(AppResources.id.trips_transportation_event_edit_directions_type_group);
            directions.setVisibility(VISIBLE);
            if (directionsDetails.isDriving()) {
                drivingCheckBox.setChecked(true);
            } else {
                walkingCheckBox.setChecked(true);
            }
        } else {
            TaxiLimoDetails taxiLimoDetails = (TaxiLimoDetails) transportationDetails;
            TextInputLayout serviceProvider = findViewById(AppResources.id.trips_transportation_event_edit_service_provider);
            TextInputLayoutKt.setText(serviceProvider, taxiLimoDetails.getProvider());
            serviceProvider.setVisibility(VISIBLE);
        }
    }

    /**
     * The request code is read from an integer resource on each call and handed to the calendar
     * picker with the start-date day type.
     */
    private void startDateCalendarPicker(LocalDate startDate) {
        int requestCode = getContext().getResources().getInteger(AppResources.integer.REQUEST_START_DATE_PICKER);
        CalendarPicker.dateCalendarPicker(getContext(), startDate, requestCode, CalendarDayType.TRIP_CAR_EVENT_START, CalendarEvent.TRIPS_EDIT_TRANSPORTATION);
    }

    /**
     * New event: the time and date come from the model's start timestamp. No zone has been chosen
     * yet, so both zone labels show the full name of the zone that ZonedDateTimes.ofMillis gives
     * that timestamp.
     */
    public void createEvent(TransportationDetails details) {
        setStartTime(details.getStartTimestamp());
        setStartDate(details.getStartTimestamp());

        ZonedDateTime zonedDateTime = ZonedDateTimes.ofMillis(details.getStartTimestamp());
        String defaultZone = TimeZoneFormatter.ofTimeZoneStyle(TextStyle.FULL).format(zonedDateTime);

        setStartTimezone(startTimezone, defaultZone);
        setEndTimezone(endTimezone, defaultZone);
        setSubTransportationEvent(details);
    }

    /**
     * Copies the text fields back into details; the phone number is stored on the start place.
     * Dates, times and zones are not copied here, because the listener has already written them. A
     * details object that is not taxi/limo must be DirectionsDetails for the cast.
     */
    public void fillMutable(TransportationDetails details) {
        details.getStartPlace()
               .setRawAddress(TextInputLayoutKt.getText(startLocation));
        details.getEndPlace()
               .setRawAddress(TextInputLayoutKt.getText(endLocation));
        details.getStartPlace()
               .setPhoneNumber(TextInputLayoutKt.getText(eventPhone));

        details.setNotes(TextInputLayoutKt.getText(eventNotes));
            details.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
        if (details.getType().isTaxiLimo()) {
            ((TaxiLimoDetails) details).setProvider(TextInputLayoutKt.getText(serviceProvider));

        } else {
            ((DirectionsDetails) details).setDriving(drivingCheckBox.isChecked());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        startTimezonePopup.dismiss();
        endTimezonePopup.dismiss();
    }

    /**
     * Click listeners are not part of saved state, so they are attached again here. The date
     * picker now opens on the inherited startDateTime rather than a captured date.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        initTimezonePopupList(startTimezone, startTimezonePopup, true);
        initTimezonePopupList(endTimezone, endTimezonePopup, false);

        if (!isInEditMode()) {
            startDate.setOnClickListener(v -> {
                startDateCalendarPicker(startDateTime.toLocalDate());
            });
        }
    }

    /**
     * Existing event: fills every field from the model. A null zone id falls back to the device's
     * default zone. TimeZone.getTimeZone maps an unknown id to GMT, so that label then shows the
     * GMT name.
     */
    public void setEventDetails(TransportationDetails details) {
        String startTimeZone = details.getStartPlace().getTimeZoneIdForDisplay();
        String endTimeZone = details.getEndPlace().getTimeZoneIdForDisplay();
        TextInputLayoutKt.setText(eventPhone, details.getStartPlace().getPhoneNumber());
        TextInputLayoutKt.setText(startLocation, details.getStartPlace().getRawAddress());
        TextInputLayoutKt.setText(endLocation, details.getEndPlace().getRawAddress());
        TextInputLayoutKt.setText(eventNotes, details.getNotes());
        TextInputLayoutKt.setText(confirmationNumber, details.getConfirmationNumber());
        setStartDate(details.getStartTimestamp());
        setStartTime(details.getStartTimestamp());

        String startTimezoneName = startTimeZone != null ? TimeZone.getTimeZone(startTimeZone).getDisplayName() : TimeZone.getDefault().getDisplayName();
        String endTimezoneName = endTimeZone != null ? TimeZone.getTimeZone(endTimeZone).getDisplayName() : TimeZone.getDefault().getDisplayName();

        setStartTimezone(startTimezone, startTimezoneName);
        setEndTimezone(endTimezone, endTimezoneName);
        setSubTransportationEvent(details);
    }

    public void setTimeChangeListener(EventTimeEditor timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    /**
     * Checks in a fixed order and throws only for the first problem: an empty time label, then an
     * empty start location, then an empty end location, each with its own localized message.
     */
    public void validate() throws TripDataException {
        if (TextUtils.isEmpty(TripEventUtils.getText(startTime))) {
            throw new TripDataException(getContext().getString(AppResources.string.TRIPS_TIME_FORMAT_NOT_VALID));
        } else if (TextUtils.isEmpty(TextInputLayoutKt.getText(startLocation))) {
            throw new TripDataException(getContext().getString(AppResources.string.TRIPS_TRANSPORTATION_EDIT_START_LOCATION_REQUIRED));
        } else if (TextUtils.isEmpty(TextInputLayoutKt.getText(endLocation))) {
            throw new TripDataException(getContext().getString(AppResources.string.TRIPS_TRANSPORTATION_EDIT_END_LOCATION_REQUIRED));
        }
    }

}
