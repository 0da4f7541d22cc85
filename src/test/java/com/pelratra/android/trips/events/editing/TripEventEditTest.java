/*
 * Drives the car rental editor through Robolectric. newCarRental builds a new four-day event,
 * launches the editor through its static starter from a bare host activity, builds the editor from
 * the recorded intent and fills in the agency name and pickup place. pick feeds a date picker
 * result straight into onActivityResult, so tests set dates without opening the picker. The flight
 * test calls the Koin-provided TripEventEditor directly on a hand-built leg, and the last test
 * inflates a calendar day view on its own. millis and at build times in UTC, so expected
 * parameters are epoch milliseconds that do not depend on the device zone.
 */
package com.pelratra.android.trips.events.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.ui.view.CalendarDayView;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.editing.views.EventRequest;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLayoverSegment;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.ParamMap;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Editing a trip event: a new car rental (its dates from the date picker, the save that checks and sends them) and
 * what a saved flight edit sends for one segment of a leg (TripsFlightEventEditView.getEventParams builds on it), and
 * the disclaimer that a booked (whisky) event's first save shows before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TripEventEditTest {

    /**
     * Every car rental date in these tests is an offset from this day. The event is created at
     * hour 0 UTC, while the tests expect saved days at hour 12.
     */
    private static final LocalDate TRIP_START = LocalDate.of(2027, 5, 10);

    /**
     * startProcess runs before any activity is built. The new event has no details object and
     * spans four days from TRIP_START at midnight UTC. Both typed fields are filled, so the only
     * thing a test varies is the dates.
     */
    private TripsCarEventEditActivity newCarRental() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TripEventDetails newEvent = new TripEventDetails(null, "trip-7", millis(TRIP_START, 0),
                millis(TRIP_START.plusDays(4), 0), EventCategory.CAR_RENTAL);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the launch instead of running it, and getNextStartedActivity returns
        // the intent with the event the starter packed into it.
        TripsCarEventEditActivity.startActivityForResult(details, newEvent, 3);
        Intent intent = shadowOf(details).getNextStartedActivity();
        TripsCarEventEditActivity edit = Robolectric.buildActivity(TripsCarEventEditActivity.class, intent).setup().get();
        type(edit, R.id.trips_car_event_edit_agency_agency_name, "Hertz");
        type(edit, R.id.trips_car_event_edit_agency_pickup_place, "SFO");
        return edit;
    }

    @Test
    public void aDropoffPickedBeforeThePickupIsRefusedOnSave() throws Exception {
        TripsCarEventEditActivity edit = newCarRental();
        // The pickup keeps the event's start, TRIP_START, and the dropoff becomes TRIP_START minus
        // one day. The dropoff therefore falls before the pickup, which the save must refuse.
        pick(edit, R.integer.REQUEST_END_DATE_PICKER, TRIP_START.minusDays(1));

        shadowOf(edit).clickMenuItem(R.id.save);
        // The error dialog is shown through the main looper, so the looper is idled before
        // getLatestDialog reads it.
        ShadowLooper.idleMainLooper();

        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.TRIPS_CAR_ERROR_DROPOFF_TIME_EARLIER_THAN_PICKUP),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // A refused save must leave the editor open so the user can correct the date.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theSavedCarNamesTheTripAndThePickedDaysAtNoon() throws Exception {
        TripsCarEventEditActivity edit = newCarRental();
        // Picking start+1 and start+2 is expected to send those days at 12:00 UTC, not at the 0:00
        // the event was created with. For example, the pickup equals
        // millis(TRIP_START.plusDays(1), 12).
        pick(edit, R.integer.REQUEST_START_DATE_PICKER, TRIP_START.plusDays(1));
        pick(edit, R.integer.REQUEST_END_DATE_PICKER, TRIP_START.plusDays(2));

        EventRequest request = edit.getEventEditView().getEventSaveRequest();
        assertEquals("car", request.getEditType());
        assertEquals("trip-7", request.getParameters().get("encodedTripId"));
        // A new event has no id yet, so the request carries no tripEventId.
        assertNull(request.getParameters().get("tripEventId"));
        assertEquals("Hertz", request.getParameters().get("agencyName"));
        assertEquals("SFO", request.getParameters().get("pickupAddress"));
        assertEquals(String.valueOf(millis(TRIP_START.plusDays(1), 12)), request.getParameters().get("pickupDate"));
        assertEquals(String.valueOf(millis(TRIP_START.plusDays(2), 12)), request.getParameters().get("dropoffDate"));
    }

    @Test
    public void westOfUtcThePickupCalendarOpensOnThePickupDayAndDoneKeepsIt() throws Exception {
        // The default time zone is process-wide. It is saved here and restored in the finally
        // block so that New York time does not leak into later tests.
        TimeZone zone = TimeZone.getDefault();
        // West of UTC, midnight UTC on TRIP_START is the previous evening locally. A calendar that
        // read the pickup in local time would open one day early, and Done would return that day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            TripsCarEventEditActivity edit = newCarRental();
            edit.findViewById(R.id.trips_car_event_edit_agency_pickup_date).performClick();
            Intent picker = shadowOf(edit).getNextStartedActivity();
            DateSelectorActivity calendar = Robolectric.buildActivity(DateSelectorActivity.class, picker).setup().get();
            // Done without tapping a day returns the day the calendar opened on. That day must be
            // TRIP_START.
            calendar.findViewById(R.id.doneTextView).performClick();
            ShadowLooper.idleMainLooper();

            assertEquals(TRIP_START, DatePickerResultIntents.getSingleDate(shadowOf(calendar).getResultIntent()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Saving an edited whisky car rental first shows the disclaimer that editing does not change the reservation. */
    @Test
    public void savingABookedCarRentalShowsTheDisclaimerFirst() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TripEventDetails trip = new TripEventDetails(null, "trip-disclaimer", millis(TRIP_START, 0),
                millis(TRIP_START.plusDays(4), 0), EventCategory.CAR_RENTAL);
        // The booked details come from EMPTY and are given a type, id 41 and flags 6. They are
        // then wrapped in a TripEventDetails whose start and end are 0.
        CarRentalDetails booked = CarRentalDetails.EMPTY(trip);
        booked.setType(EventCategory.CAR_RENTAL);
        booked.setTripEventId(41);
        booked.setFlags(6);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        TripsCarEventEditActivity.startActivityForResult(details,
                new TripEventDetails(booked, null, "trip-disclaimer", 0, 0), 3);
        Intent intent = shadowOf(details).getNextStartedActivity();
        TripsCarEventEditActivity edit = Robolectric.buildActivity(TripsCarEventEditActivity.class, intent).setup().get();
        type(edit, R.id.trips_car_event_edit_agency_agency_name, "Hertz");
        type(edit, R.id.trips_car_event_edit_agency_pickup_place, "SFO");

        shadowOf(edit).clickMenuItem(R.id.save);
        ShadowLooper.idleMainLooper();

        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertNotNull(disclaimer);
        // The disclaimer's title sits in android.R.id.text1, not in the message view the date
        // error uses, so the two dialogs are told apart by layout as well as text.
        assertEquals(edit.getString(R.string.TRIPS_EDITING_DOES_NOT_AFFECT_RESERVATION_WARNING_TITLE),
                ((TextView) disclaimer.findViewById(android.R.id.text1)).getText().toString());
    }

    /**
     * Converts at a fixed UTC offset, so millis(TRIP_START, 12) is noon UTC on that day whatever
     * the default zone is.
     */
    private static long millis(LocalDate day, int hour) {
        return day.atTime(hour, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Builds a one-day range, with start equal to end, as the picker's result and passes it with
     * RESULT_OK. requestCode is an R.integer id, and getIntResource turns it into the number the
     * editor compares against.
     */
    private static void pick(TripsCarEventEditActivity edit, int requestCode, LocalDate day) {
        edit.onActivityResult(edit.getIntResource(requestCode), Activity.RESULT_OK,
                DatePickerResultIntents.createDateRangeResult(DateRange.create(day, day)));
    }

    @Test
    public void theSegmentAfterALayoverIsSentAsTheLegsSecondFlightAtItsUtcTimes() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TransitTravelSegment first = flight("UA", "12", "SFO", "ORD", at(8, 5), at(14, 40));
        TransitTravelSegment second = flight("", "345", "ORD", "BOS", at(16, 30), at(20, 15));
        TransitLeg leg = new TransitLeg();
        // Index 0 is the first flight, index 1 the layover and index 2 the second flight.
        leg.setSegments(Arrays.<TransitSegment>asList(first, new TransitLayoverSegment(true, 1, at(16, 30)), second));
        TransitDetails flight = new TransitDetails();
        flight.setLegs(Collections.singletonList(leg));

        // Asks for leg 0, list index 2. The expected segnum is 1, so the layover is not counted:
        // the segment is sent as the leg's second flight.
        ParamMap sent = KoinJavaComponent.<TripEventEditor>get(TripEventEditor.class)
                .createEditEventRequestMap(flight, 0, 2);

        assertEquals("0", sent.get("legnum"));
        assertEquals("1", sent.get("segnum"));
        assertEquals("345", sent.get("flightNumber"));
        // The segment's airline code is the empty string, and the map leaves the key out rather
        // than sending it empty.
        assertFalse(sent.containsKey("airlineCode"));
        assertEquals(String.valueOf(at(16, 30)), sent.get("departureDate"));
        // The hour and minute come from 16:30 UTC. The hour field therefore reads 16 whatever the
        // device zone is.
        assertEquals("16", sent.get("departureHour"));
        assertEquals("30", sent.get("departureMinute"));
        assertEquals("20", sent.get("arrivalHour"));
    }

    /**
     * All segment times fall on one UTC day, so only the hour and minute vary.
     */
    private static long at(int hour, int minute) {
        return LocalDateTime.of(2027, 6, 1, hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static TransitTravelSegment flight(String airline, String number, String from, String to,
            long departure, long arrival) {
        TransitTravelSegment segment = new TransitTravelSegment();
        segment.setMarketingAirlineCode(airline);
        segment.setMarketingCarrierNumber(number);
        segment.setDepartureAirportCode(from);
        segment.setArrivalAirportCode(to);
        segment.setDepartureTimestamp(departure);
        segment.setArrivalTimestamp(arrival);
        return segment;
    }

    /** A day of the date selector's calendar marked as the middle of a range takes the range's state, which its text colours follow. */
    @Test
    public void aCalendarDayMarkedAsTheMiddleOfARangeTakesTheRangeState() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Context context = RuntimeEnvironment.getApplication();
        CalendarDayView day = (CalendarDayView) LayoutInflater.from(context).inflate(R.layout.layout_calendar_day_view, null);
        // A selection resource is set before the middle flag so the day has a drawable whose state
        // can change.
        day.setSelectionResource(android.R.color.transparent, context);
        day.setMiddleSelection(true);
        // The middle of a range reports the same cdv_state_day_selected state as a picked day.
        assertTrue(Arrays.stream(day.getDrawableState()).anyMatch(state -> state == R.attr.cdv_state_day_selected));
    }
}
