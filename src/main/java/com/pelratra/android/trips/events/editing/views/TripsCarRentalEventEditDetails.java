/*
 * Builds the car rental edit form for a trip event, filling it from a CarRentalDetails and copying
 * the edited text back into one. Either setEvent (existing event) or createEvent (new event) seeds
 * the date, time and time zone labels. Those calls also set the inherited startDateTime and
 * endDateTime, which the time pickers later read. Time and time zone choices go straight to the
 * EventTimeEditor, while fillMutable copies only the free text fields. Dates come back from
 * CalendarPicker through setStartDate and setEndDate. validate checks the required fields before
 * the caller saves.
 */
package com.pelratra.android.trips.events.editing.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources.IntegerResources;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter;
import com.pelratra.android.trips.events.editing.timezones.ZoneListItem;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.TripEventUtils;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import app.trips.flights.TimezoneFormatter;

import java.time.LocalDate;
import java.time.ZoneOffset;

public class TripsCarRentalEventEditDetails extends BaseEventEditLayout {

    /**
     * Text inputs read by fillMutable and validate and written by setEvent; they are looked up
     * once in findViews after inflation.
     */
    private TextInputLayout agencyName;
    private TextInputLayout confirmationNumber;
    private TextInputLayout carType;
    private TextInputLayout carDetails;
    private TextInputLayout carNotes;
    private TextInputLayout pickupLocation;
    /**
     * Label views whose click listeners open date pickers, time pickers or time zone popups rather
     * than taking typed input.
     */
    private TripsEventLabelTextView pickupDate;
    private TripsEventLabelTextView pickupTime;
    private TripsEventLabelTextView pickupTimezone;
    private TextInputLayout pickupPhone;
    private TextInputLayout dropoffLocation;
    private TripsEventLabelTextView dropoffDate;
    private TripsEventLabelTextView dropoffTime;
    private TripsEventLabelTextView dropoffTimezone;
    private TextInputLayout dropoffPhone;

    /**
     * One adapter instance backs both popups, so an item position means the same zone in the
     * pickup and dropoff lists.
     */
    private TimeZoneAdapter timezoneListAdapter;

    /**
     * Built once in inflateView and kept for the view's life, so each call to
     * initTimezonePopupList only replaces their listeners.
     */
    private ListPopupWindow pickupTimezonePopup;
    private ListPopupWindow dropoffTimezonePopup;

    /**
     * Receives every time and time zone choice; it must be set through setTimeChangeListener
     * before the user taps a time or zone, because the callbacks use it without a null check.
     */
    private EventTimeEditor timeChangeListener;

    /**
     * Shows the required-agency error while the field is empty and clears it again by passing an
     * empty string once any text is typed.
     */
    private TextWatcher agencyNameValidator = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            String agencyNameError = "";
            if (arg0.toString().isEmpty()) {
                agencyNameError = getContext().getString(StringResources.TRIPS_CAR_EVENT_EDIT_AGENCY_NAME_ERROR);
            }
            agencyName.setError(agencyNameError);
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }
    };

    /**
     * Inflation and listener setup run in the constructor, so every view field is non-null once
     * construction returns.
     */
    public TripsCarRentalEventEditDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    /**
     * Attaching the validator here means it fires on every edit, including text set
     * programmatically by setEvent.
     */
    private void findViews() {
        agencyName = findViewById(ViewIds.trips_car_event_edit_agency_agency_name);
        agencyName.getEditText().addTextChangedListener(agencyNameValidator);
        pickupLocation = findViewById(ViewIds.trips_car_event_edit_agency_pickup_place);
        pickupDate = findViewById(ViewIds.trips_car_event_edit_agency_pickup_date);
        pickupTime = findViewById(ViewIds.trips_car_event_edit_agency_pickup_time);
        pickupTimezone = findViewById(ViewIds.trips_car_event_edit_agency_pickup_timezone);
        pickupPhone = findViewById(ViewIds.trips_car_event_edit_agency_pickup_phone);
        dropoffLocation = findViewById(ViewIds.trips_car_event_edit_agency_dropoff_place);
        dropoffDate = findViewById(ViewIds.trips_car_event_edit_agency_dropoff_date);
        dropoffTime = findViewById(ViewIds.trips_car_event_edit_agency_dropoff_time);
        dropoffTimezone = findViewById(ViewIds.trips_car_event_edit_agency_dropoff_timezone);
        dropoffPhone = findViewById(ViewIds.trips_car_event_edit_agency_dropoff_phone);
        carType = findViewById(ViewIds.trips_car_event_edit_car_type);
        carDetails = findViewById(ViewIds.trips_car_event_edit_car_details);
        carNotes = findViewById(ViewIds.trips_car_event_edit_car_notes);
        confirmationNumber = findViewById(ViewIds.trips_car_event_edit_confirmation_number);
    }

    /**
     * The layout must be inflated into this view before findViews, or every findViewById lookup
     * would return null.
     */
    private void inflateView(Context context) {
        inflate(context, LayoutIds.trips_car_event_details_edit, this);
        findViews();

        timezoneListAdapter = new TimeZoneAdapter(getContext());

        pickupTimezonePopup = new ListPopupWindow(getContext());
        pickupTimezonePopup.setAdapter(timezoneListAdapter);
        pickupTimezonePopup.setModal(true);

        dropoffTimezonePopup = new ListPopupWindow(getContext());
        dropoffTimezonePopup.setAdapter(timezoneListAdapter);
        dropoffTimezonePopup.setModal(true);

        // The dialog opens at startDateTime's hour and minute, so setPickupTime (through
        // createEvent or setEvent) must have run before the first tap. On confirm, the listener is
        // told first, and then setPickupTime rebuilds startDateTime and the label from the chosen
        // hour and minute.
        pickupTime.setOnClickListener(
                view -> new TimePickerDialog(getContext(),
                        (timePicker, hour, min) -> {
                            timeChangeListener.setStartTime(hour, min);
                            setPickupTime(DateTimeUtils.getTimestamp(hour, min));
                        },
                        startDateTime.getHour(),
                        startDateTime.getMinute(),
                        DateFormat.is24HourFormat(getContext()))
                        .show()
        );

        // Mirrors the pickup picker, but opens at endDateTime and reports through setEndTime.
        dropoffTime.setOnClickListener(
                view -> new TimePickerDialog(getContext(),
                        (timePicker, hour, min) -> {
                            timeChangeListener.setEndTime(hour, min);
                            setDropoffTime(DateTimeUtils.getTimestamp(hour, min));
                        },
                        endDateTime.getHour(),
                        endDateTime.getMinute(),
                        DateFormat.is24HourFormat(getContext()))
                        .show()
        );
    }

    /**
     * Skipped in the layout editor preview, where no listener or popup interaction is wanted. The
     * boolean chooses whether a picked zone is reported as the start zone or the end zone.
     */
    private void initTimezonePopupList(TripsEventLabelTextView timezoneView, ListPopupWindow timezonePopup, boolean isStartTimezone) {
        if (!isInEditMode()) {
            // Selecting a row shows the zone's short name in the label, sends its id to the
            // listener and closes the popup.
            timezonePopup.setOnItemClickListener((adapterView, view, i, l) -> {
                ZoneListItem zone = timezoneListAdapter.getItem(i);
                timezoneView.setText(zone.getShortDisplayName(getContext()));
                if (isStartTimezone) {
                    timeChangeListener.setStartTimeZone(zone.getTimeZoneId());
                } else {
                    timeChangeListener.setEndTimeZone(zone.getTimeZoneId());
                }
                timezonePopup.dismiss();
            });

            // Tapping the label toggles the timezone popup anchored to it
            timezoneView.setOnClickListener(v -> {
                if (timezonePopup.isShowing()) {
                    timezonePopup.dismiss();
                } else {
                    timezonePopup.setAnchorView(timezoneView);
                    timezonePopup.show();
                }
            });
        }
    }

    /**
     * The picker is built with the date parsed from this epoch, captured at call time, so it
     * reopens on the last date passed here. The request code tells the end picker's result apart
     * from the start picker's.
     */
    private void setDropoffDate(long epoch) {
        if (!isInEditMode()) {
            String dropoffDateFormatted = TripDateFormatter.weekdayMonthDayYear(epoch);
            LocalDate date = DateTimeUtils.parseLocalDate(epoch);
            dropoffDate.setText(dropoffDateFormatted);
            dropoffDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(),
                            date,
                            getContext().getResources().getInteger(IntegerResources.REQUEST_END_DATE_PICKER),
                            CalendarDayType.TRIP_CAR_EVENT_END,
                            CalendarEvent.TRIPS_EDIT_CAR));
        }
    }

    /**
     * Replaces the inherited endDateTime, which the dropoff time dialog and the restored date
     * listener read later. The label is then formatted from the same instant in milliseconds.
     */
    private void setDropoffTime(long epoch) {
        endDateTime = DateTimeUtils.parseZonedDateTime(epoch);
        dropoffTime.setText(TimeFormats.getHourDisplay(getContext(), endDateTime.toInstant().toEpochMilli()));
    }

    /**
     * Sets the label first, then binds the popup so a tap opens the dropoff zone list.
     */
    private void setDropoffTimezone(TripsEventLabelTextView dropoffTimezone, String timezone) {
        dropoffTimezone.setText(timezone);
        initTimezonePopupList(dropoffTimezone, dropoffTimezonePopup, false);
    }

    /**
     * Same as setDropoffDate, but it uses the start request code and day type.
     */
    private void setPickupDate(long epoch) {
        if (!isInEditMode()) {
            String pickupDateFormatted = TripDateFormatter.weekdayMonthDayYear(epoch);
            LocalDate date = DateTimeUtils.parseLocalDate(epoch);
            pickupDate.setText(pickupDateFormatted);
            pickupDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(),
                            date,
                            getContext().getResources().getInteger(IntegerResources.REQUEST_START_DATE_PICKER),
                            CalendarDayType.TRIP_CAR_EVENT_START,
                            CalendarEvent.TRIPS_EDIT_CAR));
        }
    }

    /**
     * Replaces the inherited startDateTime, which the pickup time dialog and the restored date
     * listener read later.
     */
    private void setPickupTime(long epoch) {
        startDateTime = DateTimeUtils.parseZonedDateTime(epoch);
        pickupTime.setText(TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli()));
    }

    private void setPickupTimezone(TripsEventLabelTextView pickupTimezone, String timezone) {
        pickupTimezone.setText(timezone);
        initTimezonePopupList(pickupTimezone, pickupTimezonePopup, true);
    }

    /**
     * Seeds a new event from its timestamps; both time zone labels show the generic time zone
     * string until the user picks a zone.
     */
    public void createEvent(CarRentalDetails event) {
        setPickupDate(event.getPickupTimestamp());
        setPickupTime(event.getPickupTimestamp());
        setDropoffDate(event.getDropoffTimestamp());
        setDropoffTime(event.getDropoffTimestamp());
        setPickupTimezone(pickupTimezone, getContext().getString(StringResources.TRIPS_TIMEZONE_LABEL));
        setDropoffTimezone(dropoffTimezone, getContext().getString(StringResources.TRIPS_TIMEZONE_LABEL));
    }

    /**
     * Passing false does nothing and does not re-enable fields that were disabled earlier. For
     * agencyName only the inner EditText is disabled, and carNotes is not touched here.
     */
    public void disableFieldsIfWhisky(boolean whisky) {
        if (whisky) {
            agencyName.getEditText().setEnabled(false);
            pickupLocation.setEnabled(false);
            pickupDate.setEnabled(false);
            pickupTime.setEnabled(false);
            pickupTimezone.setEnabled(false);
            pickupPhone.setEnabled(false);

            dropoffLocation.setEnabled(false);
            dropoffDate.setEnabled(false);
            dropoffTime.setEnabled(false);
            dropoffTimezone.setEnabled(false);
            dropoffPhone.setEnabled(false);
            confirmationNumber.setEnabled(false);
            carType.setEnabled(false);
            carDetails.setEnabled(false);
        }
    }

    /**
     * Copies only the free text fields into the event and writes into its existing pickup and
     * dropoff place objects. Dates, times and zones are not written here.
     */
    public void fillMutable(CarRentalDetails event) {
        event.setAgencyName(TextInputLayoutKt.getText(agencyName));
        event.getPickupPlace().setRawAddress(TextInputLayoutKt.getText(pickupLocation));
        event.getDropoffPlace().setRawAddress(TextInputLayoutKt.getText(dropoffLocation));
        event.getPickupPlace().setPhoneNumber(TextInputLayoutKt.getText(pickupPhone));
        event.getDropoffPlace().setPhoneNumber(TextInputLayoutKt.getText(dropoffPhone));
        event.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
        event.setCarDetails(TextInputLayoutKt.getText(carDetails));
        event.setCarType(TextInputLayoutKt.getText(carType));
        event.setNotes(TextInputLayoutKt.getText(carNotes));
    }

    /**
     * Dismisses both popups so neither stays on screen after its anchor view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pickupTimezonePopup.dismiss();
        dropoffTimezonePopup.dismiss();
    }

    /**
     * Restoring the base state first leaves startDateTime and endDateTime available for the date
     * pickers rebuilt below.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Rebind the click listeners, which are not part of the saved state
        initTimezonePopupList(pickupTimezone, pickupTimezonePopup, true);
        initTimezonePopupList(dropoffTimezone, dropoffTimezonePopup, false);
        if (!isInEditMode()) {
            // Unlike setPickupDate, this listener reads startDateTime when tapped instead of a
            // date captured earlier.
            pickupDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(),
                            startDateTime.toLocalDate(),
                            getContext().getResources().getInteger(IntegerResources.REQUEST_START_DATE_PICKER),
                            CalendarDayType.TRIP_CAR_EVENT_START,
                            CalendarEvent.TRIPS_EDIT_CAR));
            dropoffDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(),
                            endDateTime.toLocalDate(),
                            getContext().getResources().getInteger(IntegerResources.REQUEST_END_DATE_PICKER),
                            CalendarDayType.TRIP_CAR_EVENT_END,
                            CalendarEvent.TRIPS_EDIT_CAR));

        }
    }

    /**
     * Converts the picked day to epoch milliseconds at midnight UTC, so the result is always a
     * whole multiple of 86,400,000. Only the dropoff date label and its picker change here;
     * endDateTime keeps its previous value.
     */
    public void setEndDate(LocalDate selectedDate) {
        setDropoffDate(selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /**
     * Zone ids are read before any field is written so the labels can be formatted against each
     * place's own zone. Text fields are filled first, then date and time labels, then the zone
     * labels, and finally the disable check runs last so it applies to fully populated fields.
     */
    public void setEvent(CarRentalDetails details) {
        String pickupTimeZoneId = details.getPickupPlace().getTimeZoneIdForDisplay();
        String dropoffTimeZoneId = details.getDropoffPlace().getTimeZoneIdForDisplay();

        TextInputLayoutKt.setText(agencyName, details.getAgencyName());
        TextInputLayoutKt.setText(pickupLocation, details.getPickupPlace().getRawAddress());
        TextInputLayoutKt.setText(dropoffLocation, details.getDropoffPlace().getRawAddress());
        TextInputLayoutKt.setText(pickupPhone, details.getPickupPlace().getPhoneNumber());
        TextInputLayoutKt.setText(dropoffPhone, details.getDropoffPlace().getPhoneNumber());
        TextInputLayoutKt.setText(carType, details.getCarType());
        TextInputLayoutKt.setText(carDetails, details.getCarDetails());
        TextInputLayoutKt.setText(carNotes, details.getNotes());
        TextInputLayoutKt.setText(confirmationNumber, details.getConfirmationNumber());

        setPickupDate(details.getPickupTimestamp());
        setPickupTime(details.getPickupTimestamp());
        setDropoffDate(details.getDropoffTimestamp());
        setDropoffTime(details.getDropoffTimestamp());

        // The formatter gets the event timestamp as well as the zone id, so the displayed zone can
        // reflect the offset in effect at that instant.
        setPickupTimezone(pickupTimezone,
                TimezoneFormatter.getFormattedString(pickupTimeZoneId, details.getPickupTimestamp(), getContext()));
        setDropoffTimezone(dropoffTimezone,
                TimezoneFormatter.getFormattedString(dropoffTimeZoneId, details.getDropoffTimestamp(), getContext()));
        disableFieldsIfWhisky(details.isWhisky());
    }

    /**
     * Same midnight UTC conversion as setEndDate, feeding the pickup date label; startDateTime is
     * left unchanged.
     */
    public void setStartDate(LocalDate selectedDate) {
        setPickupDate(selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public void setTimeChangeListener(EventTimeEditor listener) {
        timeChangeListener = listener;
    }

    /**
     * Checks run in a fixed order and the first empty field throws, so only one problem is
     * reported per call. The date and time checks read the label text, not the stored date values.
     * An empty pickup time and an empty dropoff time both produce the same time format message.
     */
    public void validate() throws TripDataException {
        if (TextUtils.isEmpty(TextInputLayoutKt.getText(agencyName))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_CAR_EVENT_AGENCY_NAME_REQUIRED));
        } else if (TextUtils.isEmpty(TextInputLayoutKt.getText(pickupLocation))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_CAR_EVENT_PICKUP_LOCATION_REQUIRED));
        } else if (TextUtils.isEmpty(TripEventUtils.getText(pickupDate))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_CAR_EVENT_PICKUP_DATE_REQUIRED));
        } else if (TextUtils.isEmpty(TripEventUtils.getText(dropoffDate))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_CAR_EVENT_DROPOFF_DATE_REQUIRED));
        } else if (TextUtils.isEmpty(TripEventUtils.getText(pickupTime))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_TIME_FORMAT_NOT_VALID));
        } else if (TextUtils.isEmpty(TripEventUtils.getText(dropoffTime))) {
            throw new TripDataException(getContext().getString(StringResources.TRIPS_TIME_FORMAT_NOT_VALID));
        }
    }
}
