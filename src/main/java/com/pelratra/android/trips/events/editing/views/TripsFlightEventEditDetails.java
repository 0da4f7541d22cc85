/*
 * Edits the flight part of a trip event: airline, flight number, departure and arrival airports,
 * dates and times, confirmation number and notes. setEvent or createEvent fill the views,
 * fillMutable copies edits back into a TransitDetails and TransitTravelSegment, and validate
 * throws a TripDataException for the first required field left empty. The airline and airport
 * fields start Smarty search activities, and the date fields open CalendarPicker, each with its
 * own request code; the public setters take such results. Typing a flight number while the airline
 * text carries a code starts an OAG flight lookup whose results fill a dropdown. Picking a result
 * fills the airports, dates and times and passes its timestamps to the TimeHost.
 */
package com.pelratra.android.trips.events.editing.views;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources.IntegerIds;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.Optional2;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputLayoutKt;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.smarty.CurrentLocationConfig;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.model.responses.OagLookupResponse;
import com.pelratra.android.trips.models.base.TripsResponse;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.models.caltaRix.OagResult;
import com.pelratra.android.trips.util.TripDateFormatter;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormats;
import di.ServiceLocator;
import schedulers.SchedulersProvider;
import app.lannenex.LannenexIntentFactory;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TripsFlightEventEditDetails extends BaseEventEditLayout {

    /**
     * Matches an airline shown as "name (code)": group 1 is the text before the first " (", and
     * group 2 is the text inside those parentheses. For "Sample Air (SA)", group 1 is "Sample Air"
     * and group 2 is "SA". Text without " (" followed later by ")" does not match.
     */
    private static final Pattern AIRLINE_NAME_CODE_PATTERN = Pattern.compile("(.*?) \\((.*?)\\)");

    /**
     * Supplies the departure timestamp sent with each flight lookup, and receives both timestamps
     * when the user picks a suggested flight.
     */
    interface TimeHost {

        void setArrivalTimestamp(long timestamp);

        void setDepartureTimestamp(long timestamp);

        long getDepartureTimestamp();
    }

    /**
     * Read by the lookup stream and by the suggestion click handler; setTimeHost assigns it.
     */
    @Nullable
    private TimeHost timeHost;

    private EditText airlineName;

    private AutoCompleteTextView flightNumber;

    private TripsEventLabelTextView departureDate;

    private TripsEventLabelTextView arrivalDate;

    private TripsEventLabelTextView departureTime;

    private TripsEventLabelTextView arrivalTime;

    private TripsEventLabelTextView departureAirport;

    private TripsEventLabelTextView arrivalAirport;

    private TextInputLayout confirmationNumber;

    private TextInputLayout flightNotes;

    /**
     * Holds the OAG results shown under the flight number. The lookup stream replaces its list,
     * and the item click handler reads from it by position.
     */
    private FlightSuggestionAdapter oagFlightListAdapter;

    /**
     * Returns the trimmed group 2 of the airline text, or empty when the text is not in "name
     * (code)" form. So "Sample Air ( SA )" gives "SA", and "Sample Air" gives empty, which blocks
     * the lookup.
     */
    @NonNull
    private Optional2<String> getAirlineCode() {
        String airlineName = getAirlineName();
        final Matcher matcher = AIRLINE_NAME_CODE_PATTERN.matcher(airlineName);
        return matcher.find() ? new Optional2<>(matcher.group(2).trim()) : Optional2.empty();
    }

    /**
     * Receives the hour and minute chosen in the departure and arrival time pickers, before the
     * shown time is updated.
     */
    @Nullable
    private EventTimeEditor timeChangeListener;

    /**
     * Builds the flight suggestion stream. The context must be a BaseActivity, because the
     * subscription is handed to its addSubscription.
     */
    @SuppressLint("CheckResult")
    private void initAutoCompleteFlight() {
        final BaseActivity context = (BaseActivity) getContext();
        final CaltaRixController controller = ServiceLocator.get(CaltaRixController.class);
        final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        // Text events are subscribed on the main scheduler, where the filters also read the view.
        // Each change with a non-empty flight number and an airline code becomes a lookup of code,
        // number and TimeHost departure timestamp on the io scheduler. switchMap drops a pending
        // lookup when newer text arrives, so only the latest query's results can reach the
        // adapter. Responses that are not successful are dropped, and errors go to the logging
        // handler.
        context.addSubscription(
                RxTextView.textChangeEvents(flightNumber).subscribeOn(schedulersProvider.main())
                        .filter(input -> !TextUtils.isEmpty(flightNumber.getText()))
                        .map(input -> new Pair<>(getAirlineCode(), flightNumber.getText().toString()))
                        .filter(data -> data.first.isPresent())
                        .observeOn(schedulersProvider.io())
                        .switchMap(data -> controller.getOAGFlights(data.first.get(), data.second,
                                timeHost.getDepartureTimestamp()))
                        .filter(TripsResponse::isSuccess)
                        .map(OagLookupResponse::getResults)
                        .observeOn(schedulersProvider.main())
                        .subscribe(segments -> oagFlightListAdapter.setFlightList(segments),
                                RxUtils.rx3LogExceptions())
        );
    }

    public TripsFlightEventEditDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        // findViews must run first, because initViews and initAutoCompleteFlight both use the view
        // fields. initAutoCompleteFlight also needs the adapter that initViews creates.
        inflate(context, LayoutIds.trips_flight_event_details_edit, this);
        findViews();
        initViews();

        initAutoCompleteFlight();
    }

    private void findViews() {
        airlineName = findViewById(ViewIds.trips_flight_event_edit_airline_name_edit);
        flightNumber = findViewById(ViewIds.trips_flight_event_edit_flight_number_edit);
        departureAirport = findViewById(ViewIds.trips_flight_event_edit_departure_airport);
        departureDate = findViewById(ViewIds.trips_flight_event_edit_departure_date);
        departureTime = findViewById(ViewIds.trips_flight_event_edit_departure_time);
        arrivalAirport = findViewById(ViewIds.trips_flight_event_edit_arrival_airport);
        arrivalDate = findViewById(ViewIds.trips_flight_event_edit_arrival_date);
        arrivalTime = findViewById(ViewIds.trips_flight_event_edit_arrival_time);
        flightNotes = findViewById(ViewIds.trips_flight_event_edit_notes);
        confirmationNumber = findViewById(ViewIds.trips_flight_event_edit_confirmation);
    }

    private void initViews() {
        oagFlightListAdapter = new FlightSuggestionAdapter(getContext());

        // A threshold of 1 lets the dropdown open after a single typed character.
        flightNumber.setThreshold(1);
        flightNumber.setAdapter(oagFlightListAdapter);
        // Picking a suggestion overwrites both airports, dates and times. It also pushes the two
        // timestamps to the TimeHost, so later lookups use the new departure time.
        flightNumber.setOnItemClickListener((adapterView, view, position, id) -> {
            final OagResult oagResult = oagFlightListAdapter.getItem(position);
            departureAirport.setText(oagResult.getDepartureAirportCode());
            arrivalAirport.setText(oagResult.getArrivalAirportCode());

            setDepartureDate(oagResult.getDepartureTimestamp());
            setDepartureTime(oagResult.getDepartureTimestamp());
            setArrivalDate(oagResult.getArrivalTimestamp());
            setArrivalTime(oagResult.getArrivalTimestamp());

            timeHost.setDepartureTimestamp(oagResult.getDepartureTimestamp());
            timeHost.setArrivalTimestamp(oagResult.getArrivalTimestamp());
        });

        airlineName.setOnClickListener(v -> startAirlineSmarty());

        departureAirport.setOnClickListener(this::startAirportSmarty);
        arrivalAirport.setOnClickListener(this::startAirportSmarty);

        // The picker opens at the hour and minute of startDateTime, which setDepartureTime keeps
        // current. The chosen time goes to the listener first, and then setDepartureTime refreshes
        // startDateTime and the shown text.
        departureTime.setOnClickListener(v -> new TimePickerDialog(getContext(),
                (timePicker, hour, minute) -> {
                    timeChangeListener.setStartTime(hour, minute);
                    setDepartureTime(DateTimeUtils.getTimestamp(hour, minute));
                },
                startDateTime.getHour(),
                startDateTime.getMinute(),
                DateFormat.is24HourFormat(getContext())
        ).show());

        // Arrival counterpart of the departure picker. It opens at endDateTime and refreshes it
        // through setArrivalTime.
        arrivalTime.setOnClickListener(v -> new TimePickerDialog(getContext(),
                (timePicker, hour, minute) -> {
                    timeChangeListener.setEndTime(hour, minute);
                    setArrivalTime(DateTimeUtils.getTimestamp(hour, minute));
                },
                endDateTime.getHour(),
                endDateTime.getMinute(),
                DateFormat.is24HourFormat(getContext())
        ).show());
    }

    /**
     * Opens the Smarty airline search. The request code is the value of the REQUEST_SMARTY_AIRLINE
     * integer resource, resolved through the activity.
     */
    private void startAirlineSmarty() {
        final BaseActivity context = (BaseActivity) getContext();
        context.startActivityForResult(new SmartyIntentBuilder(context)
                        .setSmartyKind(SmartySearchType.AIRLINES)
                        .setRecentLocationsTitle(StringIds.SMARTY_RECENT_AIRLINES)
                        .setClearRecentLocationsMessage(StringIds.SMARTY_ACTION_CLEAR_RECENT_AIRLINES_CONFIRMATION_MESSAGE)
                        .setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromTripEventAirline())
                        .build(),
                context.getIntResource(IntegerIds.REQUEST_SMARTY_AIRLINE));
    }

    /**
     * Shared by both airport fields. The clicked view's id picks the source or destination request
     * code, so the two results can be told apart; any other view throws IllegalStateException.
     */
    private void startAirportSmarty(@NonNull View v) {
        final Intent smartyIntent = new SmartyIntentBuilder(getContext())
                .setSmartyKind(SmartySearchType.FLIGHT_V2)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromTripEventAirport())
                .build();
        final int requestCode;
        if (v.getId() == ViewIds.trips_flight_event_edit_departure_airport) {
            requestCode = IntegerIds.REQUEST_SMARTY_SOURCE;
        } else if (v.getId() == ViewIds.trips_flight_event_edit_arrival_airport) {
            requestCode = IntegerIds.REQUEST_SMARTY_DESTINATION;
        } else {
            throw new IllegalStateException(v.getId() + " did not match any of the switch cases");
        }
        ((BaseActivity) getContext()).startActivityForResult(smartyIntent, ((BaseActivity) getContext()).getIntResource(requestCode));
    }

    private void setArrivalDate(long arrivalDateMiliseconds) {
        // Skipped in the layout editor preview. The picker listener captures the date passed in,
        // so each call replaces the listener with one for the new date.
        if (!isInEditMode()) {
            final String dateDisplay = TripDateFormatter.weekdayMonthDayYear(arrivalDateMiliseconds);

            final LocalDate ld = DateTimeUtils.parseLocalDate(arrivalDateMiliseconds);

            arrivalDate.setText(dateDisplay);
            arrivalDate.setLabel(getContext().getString(StringIds.TRIPS_FLIGHT_EVENT_ARRIVAL_LABEL));

            arrivalDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), ld,
                    getContext().getResources().getInteger(IntegerIds.REQUEST_END_DATE_PICKER),
                    CalendarDayType.TRIP_FLIGHT_EVENT_END,
                    CalendarEvent.TRIPS_EDIT_FLIGHT));
        }
    }

    /**
     * Keeps endDateTime in step with the shown arrival time, because the arrival time picker opens
     * at its hour and minute.
     */
    private void setArrivalTime(long eventArrivalTimestamp) {
        endDateTime = DateTimeUtils.parseZonedDateTime(eventArrivalTimestamp);
        arrivalTime.setText(TimeFormats.getHourDisplay(getContext(), endDateTime.toInstant().toEpochMilli()));
    }

    /**
     * Departure counterpart of setArrivalDate. It changes only the text, label and picker
     * listener, not startDateTime.
     */
    private void setDepartureDate(long startDateTimeMiliseconds) {
        if (!isInEditMode()) {
            final String dateDisplay = TripDateFormatter.weekdayMonthDayYear(startDateTimeMiliseconds);
            final LocalDate ld = DateTimeUtils.parseLocalDate(startDateTimeMiliseconds);

            departureDate.setText(dateDisplay);
            departureDate.setLabel(getContext().getString(StringIds.TRIPS_FLIGHT_EVENT_DEPARTURE_LABEL));

            departureDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), ld,
                    getContext().getResources().getInteger(IntegerIds.REQUEST_START_DATE_PICKER),
                    CalendarDayType.TRIP_FLIGHT_EVENT_START,
                    CalendarEvent.TRIPS_EDIT_FLIGHT));
        }
    }

    private void setDepartureTime(long eventStartTimestamp) {
        startDateTime = DateTimeUtils.parseZonedDateTime(eventStartTimestamp);
        departureTime.setText(TimeFormats.getHourDisplay(getContext(), startDateTime.toInstant().toEpochMilli()));
    }

    /**
     * Fills dates and times from the segment that TransitTravelSegment.EMPTY builds for the event,
     * and leaves the text fields untouched.
     */
    public void createEvent(TripEventDetails tripEvent) {
        TransitTravelSegment travelSegment = TransitTravelSegment.EMPTY(tripEvent);
        setDepartureDate(travelSegment.getDepartureTimestamp());
        setArrivalDate(travelSegment.getArrivalTimestamp());
        setDepartureTime(travelSegment.getDepartureTimestamp());
        setArrivalTime(travelSegment.getArrivalTimestamp());
    }

    /**
     * Disables every field except the notes. A false argument changes nothing, so this never
     * re-enables fields.
     */
    public void disableFieldsIfWhisky(boolean isWhisky) {
        if (isWhisky) {
            airlineName.setEnabled(false);
            flightNumber.setEnabled(false);
            departureDate.setEnabled(false);
            arrivalDate.setEnabled(false);
            departureTime.setEnabled(false);
            arrivalTime.setEnabled(false);
            departureAirport.setEnabled(false);
            arrivalAirport.setEnabled(false);
            confirmationNumber.setEnabled(false);
        }
    }

    /**
     * Copies the view contents into the given objects. Carrier name and code are set only when the
     * airline text matches "name (code)"; otherwise the segment keeps its earlier values. Dates
     * and times are not copied here.
     */
    public void fillMutable(TransitDetails eventDetails, TransitTravelSegment travelSegment) {
        final String airline = getAirlineName();
        final Matcher matcher = AIRLINE_NAME_CODE_PATTERN.matcher(airline);
        if (matcher.find()) {
            travelSegment.setMarketingCarrierName(matcher.group(1).trim());
            travelSegment.setMarketingAirlineCode(matcher.group(2).trim());
        }

        travelSegment.setMarketingCarrierNumber(flightNumber.getText().toString());
        travelSegment.setDepartureAirportCode(departureAirport.getText());
        travelSegment.setArrivalAirportCode(arrivalAirport.getText());

        eventDetails.setConfirmationNumber(TextInputLayoutKt.getText(confirmationNumber));
        eventDetails.setNotes(TextInputLayoutKt.getText(flightNotes));
    }

    public String getAirlineName() {
        return airlineName.getText().toString();
    }

    /**
     * Click listeners are not part of saved state, so both date listeners are attached again here.
     * Unlike setDepartureDate and setArrivalDate, these read startDateTime and endDateTime at
     * click time instead of capturing a date.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        if (!isInEditMode()) {
            departureDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), startDateTime.toLocalDate(),
                    getContext().getResources().getInteger(IntegerIds.REQUEST_START_DATE_PICKER),
                    CalendarDayType.TRIP_FLIGHT_EVENT_START,
                    CalendarEvent.TRIPS_EDIT_FLIGHT));
            arrivalDate.setOnClickListener(view -> CalendarPicker.dateCalendarPicker(getContext(), endDateTime.toLocalDate(),
                    getContext().getResources().getInteger(IntegerIds.REQUEST_END_DATE_PICKER),
                    CalendarDayType.TRIP_FLIGHT_EVENT_END,
                    CalendarEvent.TRIPS_EDIT_FLIGHT));
        }
    }

    /**
     * Shows the airline's localized display name. getAirlineCode finds a code only if that name
     * has the "name (code)" form.
     */
    public void setAirline(SmartyResultAirline smartyResultAirline) {
        airlineName.setText(smartyResultAirline.getLocalizedDisplayName());
    }

    public void setArrivalAirport(SmartyResultAirport smartyResultAirport) {
        arrivalAirport.setText(smartyResultAirport.getAirportCode());
    }

    public void setDepartureAirport(SmartyResultAirport smartyResultAirport) {
        departureAirport.setText(smartyResultAirport.getAirportCode());
    }

    /**
     * Converts the date to the epoch millisecond of its UTC midnight; for example, epoch day 1
     * gives 86400000. Only the arrival date display changes, and endDateTime keeps its value.
     */
    public void setEndDate(LocalDate localDate) {
        long time = localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        setArrivalDate(time);
    }

    /**
     * Fills every view from the stored event. It then applies the disabled state for events whose
     * isWhisky is true.
     */
    public void setEvent(TransitDetails eventDetails, TransitTravelSegment travelSegment) {
        StringResources stringResources = ServiceLocator.get(StringResources.class);
        // The airline text comes from a string resource. getAirlineCode and fillMutable can read
        // the code back only if that resource yields "name (code)".
        airlineName.setText(stringResources.getString(StringIds.TRIPS_AIRLINE_NAME_CODE,
                travelSegment.getMarketingCarrierName(), travelSegment.getMarketingAirlineCode()));
        // Setting the flight number fires a text change. That change can start a lookup that reads
        // the TimeHost departure timestamp.
        flightNumber.setText(travelSegment.getMarketingCarrierNumber());
        departureAirport.setText(travelSegment.getDepartureAirportCode());
        arrivalAirport.setText(travelSegment.getArrivalAirportCode());
        TextInputLayoutKt.setText(confirmationNumber, eventDetails.getConfirmationNumber());
        TextInputLayoutKt.setText(flightNotes, eventDetails.getNotes());

        setDepartureDate(travelSegment.getDepartureTimestamp());
        setArrivalDate(travelSegment.getArrivalTimestamp());
        setDepartureTime(travelSegment.getDepartureTimestamp());
        setArrivalTime(travelSegment.getArrivalTimestamp());
        disableFieldsIfWhisky(eventDetails.isWhisky());
    }

    /**
     * Updates only the departure date display, as setEndDate does for arrival; startDateTime keeps
     * its value.
     */
    public void setStartDate(LocalDate localDate) {
        long time = localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        setDepartureDate(time);

        // Setting the flight number text to itself fires a text change, which reruns the flight
        // lookup. setText puts the cursor at the start, so the selection is then moved back to the
        // end.
        final Editable flightText = flightNumber.getText();
        flightNumber.setText(flightText);
        if (flightNumber.getText() != null) {
            flightNumber.setSelection(flightNumber.getText().length());
        }
    }

    public void setTimeChangeListener(EventTimeEditor timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    /**
     * Best set <code>timeHost</code> before <code>setEvent()</code>;
     */
    public void setTimeHost(TimeHost timeHost) {
        this.timeHost = timeHost;
    }

    /**
     * Checks run in this order, and the first empty field throws. Both time checks use the same
     * time format message.
     */
    public void validate() throws TripDataException {
        if (TextUtils.isEmpty(getAirlineName())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_FLIGHT_EVENT_AIRLINE_NAME_REQUIRED));
        }
        if (TextUtils.isEmpty(flightNumber.getText().toString())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_FLIGHT_EVENT_FLIGHT_NUMBER_REQUIRED));
        }
        if (TextUtils.isEmpty(departureDate.getText())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_EVENT_DEPARTURE_DATE_REQUIRED));
        }
        if (TextUtils.isEmpty(arrivalDate.getText())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_EVENT_ARRIVAL_DATE_REQUIRED));
        }
        if (TextUtils.isEmpty(departureAirport.getText())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_EVENT_DEPARTURE_AIRPORT_REQUIRED));
        }
        if (TextUtils.isEmpty(arrivalAirport.getText())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_EVENT_ARRIVAL_AIRPORT_REQUIRED));
        }
        if (TextUtils.isEmpty(departureTime.getText())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_TIME_FORMAT_NOT_VALID));
        }
        if (TextUtils.isEmpty(arrivalTime.getText())) {
            throw new TripDataException(getContext().getString(StringIds.TRIPS_TIME_FORMAT_NOT_VALID));
        }
    }
}
