/*
 * Backs the edit form for a hotel stay event. It inflates a layout, wires a hotel-name
 * autocomplete, check-in and check-out date and time pickers and a timezone popup, and moves
 * values between these views and a HotelDetails model. Values enter through setEventDetails for an
 * existing event or createEvent for a new one, arrive from outside through setStartDate and
 * setEndDate, and leave through fillMutable. The field hid is the shared state: picking a
 * suggestion sets it and loads address, phone and URL, and typing a different name clears it;
 * while it is set the address is locked and the timezone row may be hidden. setTimeChangeListener
 * must be called before any time pick, timezone pick or hid-driven refresh, because those paths
 * call the listener directly.
 */
package com.pelratra.android.trips.events.editing.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.common.view.BaseActivity;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.net.SmartyRequestHandler;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.TripsEventEditingActivity;
import com.pelratra.android.trips.events.editing.timezones.TimeZoneAdapter;
import com.pelratra.android.trips.events.editing.timezones.ZoneListItem;
import com.pelratra.android.trips.model.HotelInfo;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.util.EmailSyncTexts;
import com.pelratra.android.trips.util.TripDateFormatter;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import trips.api.HotelInfoService;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import di.ServiceLocator;
import schedulers.SchedulersProvider;
import app.trips.flights.TimezoneFormatter;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * startDateTime and endDateTime are not declared here, so they come from BaseEventEditLayout; the
 * time pickers, the restore path and the setCheckinTime and setCheckoutTime methods all read or
 * replace them.
 */
public class TripsHotelEventEditDetails extends BaseEventEditLayout {

    /**
     * Keys of the Bundle built in onSaveInstanceState; the superclass state is nested under
     * KEY_SUPER_STATE so that super.onRestoreInstanceState still receives the Parcelable it
     * produced.
     */
    public static final String KEY_SUPER_STATE = "KEY_SUPER_STATE";
    public static final String KEY_HOTEL_ID = "KEY_HOTEL_ID";
    public static final String KEY_HOTEL_NAME_TEXT = "KEY_HOTEL_NAME_TEXT";

    private AutoCompleteTextView hotelName;
    private TextInputLayout hotelNameInputLayout;
    private TextInputLayout hotelLocation;
    private TextInputLayout confirmationNumber;
    private TextInputLayout hotelNotes;
    private TextInputLayout hotelUrl;
    private TextInputLayout hotelPhone;
    private TextInputLayout hotelRoomDescription;
    private TripsEventLabelTextView checkinDate;
    private TripsEventLabelTextView checkinTime;
    private TripsEventLabelTextView checkoutDate;
    private TripsEventLabelTextView checkoutTime;
    private TripsEventLabelTextView hotelTimezone;
    private ListPopupWindow checkinTimezonePopup;
    private BaseEventEditLayout.EventTimeEditor timeChangeListener;
    private HotelSuggestionAdapter hotelSmartyAdapter;
    /**
     * Id of the selected or loaded hotel, or null when the name was typed freely; it decides
     * whether the address is editable and whether the timezone row shows, and it survives
     * instance-state saves.
     */
    private String hid;
	/**
	 * Last name seen by the autocomplete stream, compared with each new text so that hid is
	 * cleared only when the text actually changes, not when the same name is set again.
	 */
	private String hotelNameText;
    private TimeZoneAdapter timezoneListAdapter;

    /**
     * Seed hours for the time pickers while no time has been chosen, with minute 0, so the
     * check-in picker opens at 16:00 and the check-out picker at 11:00.
     */
    private static final int DEFAULT_CHECK_IN_HOUR = 16;
    private static final int DEFAULT_CHECK_OUT_HOUR = 11;

    /**
     * Inflation runs inside the constructor, so every view field is ready when it returns, but
     * timeChangeListener is still null until setTimeChangeListener is called.
     */
    public TripsHotelEventEditDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    /**
     * hid is stored before the request starts, so it stays set even if the lookup fails; the call
     * runs on the io scheduler, results land on main, and the subscription is handed to the host,
     * which must be a BaseActivity for the cast to hold.
     */
    private void fetchHotelDetails(final String hid) {
        this.hid = hid;
        HotelInfoService hotelInfoService = ServiceLocator.get(HotelInfoService.class);
        SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        final Disposable disposable = hotelInfoService.getHotelInfo(hid)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(this::hydrateHotelInfo, RxUtils.rx3LogExceptions());
        ((BaseActivity) getContext()).addSubscription(disposable);
    }

    /**
     * Fills the three looked-up fields, then reapplies the hid rules so the address locks and the
     * timezone row updates for the now-known hotel.
     */
    private void hydrateHotelInfo(HotelInfo hotelInfo) {
        TextInputLayoutKt.setText(this.hotelLocation, hotelInfo.getAddress());
        TextInputLayoutKt.setText(this.hotelPhone, hotelInfo.getPhone());
        TextInputLayoutKt.setText(this.hotelUrl, hotelInfo.getHotelUrl());

        updatedAddressEditable();
        updateTimezoneVisibility();
    }

    private void findViews() {
        hotelName = (AutoCompleteTextView) findViewById(AppResources.ViewIds.trips_hotel_event_edit_name_edit);
        hotelNameInputLayout = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_name);
        hotelLocation = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_location);
        checkinDate = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_hotel_event_checkin_date);
        checkinTime = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_hotel_event_checkin_time);
        hotelTimezone = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_hotel_event_edit_timezone);
        hotelPhone = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_phone);
        checkoutDate = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_hotel_event_checkout_date);
        checkoutTime = (TripsEventLabelTextView) findViewById(AppResources.ViewIds.trips_hotel_event_checkout_time);
        hotelRoomDescription = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_room_description);
        hotelNotes = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_notes);
        hotelUrl = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_url);
        confirmationNumber = (TextInputLayout) findViewById(AppResources.ViewIds.trips_hotel_event_edit_confirmation);
    }

    /**
     * Order matters: findViews must fill the view fields before initViews and
     * initHotelAutocomplete use them, and initViews creates hotelSmartyAdapter, which the
     * autocomplete subscription refers to.
     */
    private void inflateView(Context context) {
        inflate(context, AppResources.LayoutIds.trips_hotel_event_details_edit, this);
        findViews();
        initViews();
        initHotelAutocomplete();
    }

    private void initHotelAutocomplete() {
        final SmartyRequestHandler requestHandler = new SmartyRequestHandler(SmartySearchType.HOTEL_NAMES_AND_BRANDS);
        final BaseActivity context = (BaseActivity) getContext();
        final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

        // Runs for every text change and has side effects; for example, with hid set and
        // hotelNameText equal to the selected name, deleting one letter makes the texts differ, so
        // hid becomes null, the address unlocks and the timezone row shows again.
        final Function<CharSequence, String> convertToString = charSequence -> {
            final String text = charSequence.toString();
            //if editing text field after selecting an already complete hotel name
            if (!text.equals(hotelNameText)) {
                hid = null;
                updatedAddressEditable();
                updateTimezoneVisibility();
            }
            hotelNameText = text;
            return charSequence.toString();
        };

        // skip(1) drops the value RxTextView emits at subscription so the current text is not
        // treated as an edit; empty text is filtered out before any request; switchMapSingle drops
        // a pending request when newer text arrives, so only the latest text's suggestions reach
        // the adapter; on error the whole chain is built again, because an errored stream emits
        // nothing more.
        final Disposable disposable = RxTextView.textChanges(hotelName).skip(1)
                .map(convertToString::apply)
                .subscribeOn(schedulersProvider.main())
                .filter(EmailSyncTexts::hasText)
                .observeOn(schedulersProvider.io())
                .switchMapSingle(trimmed -> requestHandler.startRequest(trimmed, "", false))
                .observeOn(schedulersProvider.main())
                .subscribe(hotelSmartyAdapter::setSmartyList, RxUtils.rx3LogExceptions(throwable -> initHotelAutocomplete()));

        context.addSubscription(disposable);
    }

    /**
     * Skipped in the layout editor preview. Both listeners are set, not added, so the repeated
     * calls from setHotelTimezone and onRestoreInstanceState replace the previous handlers instead
     * of stacking them.
     */
    private void initTimezonePopupList(final TripsEventLabelTextView timezone, final ListPopupWindow listPopupWindow) {
        if (isInEditMode()) {
            return;
        }
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // A picked zone writes its short display name into the row and reports its id to the
            // listener as the start time zone.
            ZoneListItem item = timezoneListAdapter.getItem(position);
            timezone.getEditText().setText(item.getShortDisplayName(getContext()));
            timeChangeListener.setStartTimeZone(item.getTimeZoneId());
            listPopupWindow.dismiss();
        });
        timezone.setOnClickListener(v -> {
            if (listPopupWindow.isShowing()) {
                listPopupWindow.dismiss();
            } else {
                listPopupWindow.setAnchorView(timezone);
                listPopupWindow.show();
            }
        });
    }

    private void initViews() {
        hotelSmartyAdapter = new HotelSuggestionAdapter(getContext());
        // The suggestion dropdown appears only once at least two characters are typed.
        hotelName.setThreshold(2);
        hotelNameInputLayout.setHint(getContext().getString(AppResources.StringResources.TRIPS_EDITING_PROPERTY_NAME_LABEL));
        // The hotel id is read from the adapter at the tapped position and used to look up the
        // hotel's details.
        hotelName.setOnItemClickListener((view, view1, i, l) -> {
            final String hotelId = hotelSmartyAdapter.getItem(i).getHotelId();
            fetchHotelDetails(hotelId);
        });
        hotelName.setAdapter(hotelSmartyAdapter);

        timezoneListAdapter = new TimeZoneAdapter(getContext());
        checkinTimezonePopup = new ListPopupWindow(getContext());
        checkinTimezonePopup.setAdapter(timezoneListAdapter);
        checkinTimezonePopup.setModal(true);

        checkinTime.setLabel(getContext().getString(AppResources.StringResources.TRIPS_HOTEL_EVENT_TIME));
        checkoutTime.setLabel(getContext().getString(AppResources.StringResources.TRIPS_HOTEL_EVENT_TIME));

        // The picker opens at the current check-in time or at the default; on confirmation the
        // listener is told first, then a timestamp built from the chosen hour and minute replaces
        // startDateTime and the label.
        checkinTime.setOnClickListener(v -> {
            int hour = startDateTime == null ? DEFAULT_CHECK_IN_HOUR : startDateTime.getHour();
            int minute = startDateTime == null ? 0 : startDateTime.getMinute();

            TimePickerDialog timePicker = new TimePickerDialog(
                    getContext(),
                    (view, hourOfDay, minuteOfHour) -> {
                        timeChangeListener.setStartTime(hourOfDay, minuteOfHour);
                        setCheckinTime(DateTimeUtils.getTimestamp(hourOfDay, minuteOfHour));
                    },
                    hour,
                    minute,
                    DateFormat.is24HourFormat(getContext()));
            timePicker.show();
        });

        // Mirror of the check-in picker, reading endDateTime, defaulting to 11:00 and reporting
        // through setEndTime.
        checkoutTime.setOnClickListener(v -> {
            int hour = endDateTime == null ? DEFAULT_CHECK_OUT_HOUR : endDateTime.getHour();
            int minute = endDateTime == null ? 0 : endDateTime.getMinute();

            TimePickerDialog timePicker = new TimePickerDialog(
                    getContext(),
                    (view, hourOfDay, minuteOfHour) -> {
                        timeChangeListener.setEndTime(hourOfDay, minuteOfHour);
                        setCheckoutTime(DateTimeUtils.getTimestamp(hourOfDay, minuteOfHour));
                    },
                    hour,
                    minute,
                    DateFormat.is24HourFormat(getContext()));
            timePicker.show();
        });
    }

    /**
     * Casts the context, so this only works when the view is hosted by a
     * TripsEventEditingActivity.
     */
    private boolean isEditingEvent() {
        TripsEventEditingActivity activity = (TripsEventEditingActivity) getContext();
        return activity.isEditingEvent();
    }

    /**
     * Does nothing in edit mode. The picker date is captured when this runs, so the click handler
     * opens on the date last passed here, tagged with the start request code and the hotel start
     * day type.
     */
    private void setCheckinDate(long checkinTimestamp) {
        if (!isInEditMode()) {
            LocalDate datePickerDate = DateTimeUtils.parseLocalDate(checkinTimestamp);

            String displayDate = TripDateFormatter.weekdayMonthDayYear(checkinTimestamp);
            checkinDate.setText(displayDate);

            checkinDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(), datePickerDate,
                            getContext().getResources().getInteger(AppResources.IntegerResources.REQUEST_START_DATE_PICKER),
                            CalendarDayType.TRIP_HOTEL_EVENT_START, CalendarEvent.TRIPS_EDIT_HOTEL));
        }
    }

    /**
     * Replaces the inherited startDateTime, which later seeds the check-in picker and the restored
     * date click handler.
     */
    private void setCheckinTime(long checkinTimestamp) {
        startDateTime = DateTimeUtils.parseZonedDateTime(checkinTimestamp);

        checkinTime.setText(TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli()));
    }

    /**
     * Same as setCheckinDate for the checkout row, using the end request code and the hotel end
     * day type.
     */
    private void setCheckoutDate(long checkoutTimestamp) {
        if (!isInEditMode()) {
            String displayDate = TripDateFormatter.weekdayMonthDayYear(checkoutTimestamp);
            LocalDate datePickerDate = DateTimeUtils.parseLocalDate(checkoutTimestamp);
            checkoutDate.setText(displayDate);

            checkoutDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(), datePickerDate,
                            getContext().getResources().getInteger(AppResources.IntegerResources.REQUEST_END_DATE_PICKER),
                            CalendarDayType.TRIP_HOTEL_EVENT_END, CalendarEvent.TRIPS_EDIT_HOTEL));
        }
    }

    /**
     * Replaces the inherited endDateTime, read by the check-out picker and the restore path.
     */
    private void setCheckoutTime(long checkoutTimestamp) {
        endDateTime = DateTimeUtils.parseZonedDateTime(checkoutTimestamp);

        checkoutTime.setText(TimeFormats.getHourDisplay(getContext(), endDateTime.toInstant().toEpochMilli()));
    }

    /**
     * Uses the single shared popup instance and reattaches its handlers to the given row.
     */
    private void setHotelTimezone(TripsEventLabelTextView hotelTimezone, String hotelDisplayZone) {
        hotelTimezone.setText(hotelDisplayZone);
        initTimezonePopupList(hotelTimezone, checkinTimezonePopup);
    }

    /**
     * The row stays visible for a typed hotel or when an existing event is edited; otherwise it is
     * hidden, set to the first adapter entry, and that entry's zone id is reported to the
     * listener.
     */
    private void updateTimezoneVisibility(){
        if (hid == null || isEditingEvent()) {
            hotelTimezone.setVisibility(VISIBLE);
        } else {
            hotelTimezone.setVisibility(GONE);
            final ZoneListItem item = timezoneListAdapter.getItem(0);
            hotelTimezone.getEditText().setText(item.getShortDisplayName(getContext()));
            timeChangeListener.setStartTimeZone(item.getTimeZoneId());
        }
    }

    /**
     * The address is editable only while no hotel id is known, so looked-up addresses cannot be
     * overwritten by hand.
     */
    private void updatedAddressEditable(){
        hotelLocation.getEditText().setEnabled(hid == null);
    }

    /**
     * For a new event only the dates and a generic timezone label are set; the time labels stay
     * blank and startDateTime and endDateTime are not touched here.
     */
    public void createEvent(HotelDetails hotelDetails) {
        setCheckinDate(hotelDetails.getCheckinTimestamp());
        setCheckoutDate(hotelDetails.getCheckoutTimestamp());
        setHotelTimezone(hotelTimezone, getContext().getString(AppResources.StringResources.TRIPS_TIMEZONE_LABEL));
    }

    /**
     * When true, most inputs are disabled, but the notes field is not in the list and stays
     * editable; passing false re-enables nothing.
     */
    public void disableFieldsIfWhisky(boolean isWhisky) {
        if (isWhisky) {
            hotelName.setEnabled(false);
            hotelLocation.getEditText().setEnabled(false);
            checkinDate.setEnabled(false);
            checkinTime.setEnabled(false);
            checkoutDate.setEnabled(false);
            checkoutTime.setEnabled(false);
            hotelRoomDescription.setEnabled(false);
            confirmationNumber.setEnabled(false);
            hotelTimezone.setEnabled(false);
            hotelPhone.setEnabled(false);
            hotelUrl.setEnabled(false);
        }
    }

    /**
     * Writes the view values into the model, including a possibly null hid; times and time zones
     * are not written here, because they travel through the listener.
     */
    public void fillMutable(HotelDetails hotelDetails) {
        hotelDetails.setHid(hid);
        hotelDetails.getPlace().setName(hotelName.getText().toString());
        hotelDetails.getPlace().setRawAddress(TextInputLayoutKt.getText(hotelLocation));
        hotelDetails.getPlace().setPhoneNumber(TextInputLayoutKt.getText(hotelPhone));
        hotelDetails.getPlace().setWebsite(TextInputLayoutKt.getText(hotelUrl));
        hotelDetails.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
        hotelDetails.setNotes(TextInputLayoutKt.getText(hotelNotes));
        hotelDetails.setRoomDescription(TextInputLayoutKt.getText(hotelRoomDescription));
    }

    @Override
    protected void onDetachedFromWindow() {
        // A popup left showing after its anchor detaches would keep its window alive, so it is
        // closed here.
        super.onDetachedFromWindow();

        // Dismiss the timezone popup
        checkinTimezonePopup.dismiss();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A Bundle carries this view's own values plus the nested superclass state; any other
        // Parcelable is passed to the superclass unchanged.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            hid = bundle.getString(KEY_HOTEL_ID);
            hotelNameText = bundle.getString(KEY_HOTEL_NAME_TEXT);
            state = bundle.getParcelable(KEY_SUPER_STATE);
        }
        super.onRestoreInstanceState(state);

        // Listeners are rebuilt after the superclass restore; the date handlers use whatever
        // startDateTime and endDateTime hold once super.onRestoreInstanceState returns, and a row
        // keeps its old handler when the value is null.
        initTimezonePopupList(hotelTimezone, checkinTimezonePopup);
        if (!isInEditMode() && startDateTime != null) {
            checkinDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(), startDateTime.toLocalDate(),
                            getContext().getResources().getInteger(AppResources.IntegerResources.REQUEST_START_DATE_PICKER),
                            CalendarDayType.TRIP_HOTEL_EVENT_START, CalendarEvent.TRIPS_EDIT_HOTEL));
        }
        if (!isInEditMode() && endDateTime != null) {
            checkoutDate.setOnClickListener(v ->
                    CalendarPicker.dateCalendarPicker(getContext(), endDateTime.toLocalDate(),
                            getContext().getResources().getInteger(AppResources.IntegerResources.REQUEST_END_DATE_PICKER),
                            CalendarDayType.TRIP_HOTEL_EVENT_END, CalendarEvent.TRIPS_EDIT_HOTEL));
        }

        // Reapplies the hid rules with the restored id so the address lock and timezone row match
        // the restored selection.
        updatedAddressEditable();
        updateTimezoneVisibility();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with hid and the last seen name so both survive
        // recreation.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        bundle.putString(KEY_HOTEL_ID, hid);
        bundle.putString(KEY_HOTEL_NAME_TEXT, hotelNameText);
        return bundle;
    }

    /**
     * Converts the date to UTC midnight in epoch millis, always a multiple of 86,400,000, before
     * reusing the timestamp path.
     */
    public void setEndDate(LocalDate endDate) {
        setCheckoutDate(endDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /**
     * hotelNameText is set before the text, so the change event from setText matches it and the
     * loaded hid is not cleared.
     */
    public void setEventDetails(HotelDetails hotelDetails) {
        hid = hotelDetails.getHid();
        hotelNameText = hotelDetails.getPlace().getName();
        hotelName.setText(hotelNameText);

        TextInputLayoutKt.setText(hotelPhone, hotelDetails.getPlace().getPhoneNumber());

        TextInputLayoutKt.setText(hotelUrl, hotelDetails.getPlace().getWebsite());
        TextInputLayoutKt.setText(hotelLocation, hotelDetails.getPlace().getRawAddress());
        TextInputLayoutKt.setText(hotelNotes, hotelDetails.getNotes());
        TextInputLayoutKt.setText(confirmationNumber, hotelDetails.getConfirmationNumber());
        TextInputLayoutKt.setText(hotelRoomDescription, hotelDetails.getRoomDescription());
        setCheckinDate(hotelDetails.getCheckinTimestamp());
        // The time label and startDateTime are filled only when the user had set the check-in
        // time; otherwise the label stays blank.
        if (hotelDetails.isCheckinTimestampSetByUser()) {
            setCheckinTime(hotelDetails.getCheckinTimestamp());
        }

        String timeZoneId = hotelDetails.getPlace().getTimeZoneIdForDisplay();
        // The check-in timestamp is passed with the zone id, so the formatted label refers to that
        // moment.
        String formattedId = TimezoneFormatter.getFormattedString(timeZoneId, hotelDetails.getCheckinTimestamp(), getContext());
        setHotelTimezone(hotelTimezone, formattedId);

        setCheckoutDate(hotelDetails.getCheckoutTimestamp());
        if (hotelDetails.isCheckoutTimestampSetByUser()) {
            setCheckoutTime(hotelDetails.getCheckoutTimestamp());
        }

        disableFieldsIfWhisky(hotelDetails.isWhisky());

        // Runs last so the hid rules see the hid loaded at the start of this method.
        updatedAddressEditable();
        updateTimezoneVisibility();
    }

    /**
     * Same UTC-midnight conversion as setEndDate, feeding the check-in date row.
     */
    public void setStartDate(LocalDate startDate) {
        setCheckinDate(startDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public void setTimeChangeListener(BaseEventEditLayout.EventTimeEditor timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    /**
     * Only the hotel name is required; when it is empty, the thrown exception carries a localized
     * message and the other fields are not checked.
     */
    public void validate() throws TripDataException {
        if (TextUtils.isEmpty(hotelName.getText())) {
            throw new TripDataException(getContext().getString(AppResources.StringResources.TRIPS_STAY_EVENT_NAME_REQUIRED));
        }
    }
}
