/*
 * Robolectric tests that open the trip's add-event list, pick one event type, fill the resulting
 * form by tapping its fields on a laid-out screen, save it, and check the form-encoded body that
 * the local SearchServer received. Each test starts the app process and registers canned replies
 * for the device session and the edit endpoints. It then lays the decor view out at 1080x1920 so
 * that taps land where views are drawn. Each test sets both server and edit, which close then
 * releases.
 */
package com.pelratra.android.trips.events.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.TripsEventTypeListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A new flight, train, stay, car rental or custom event, from the trip's add-event list: the user taps the fields where the form shows them (the
 * flight's airline and airports open their searches), fills them and saves; the trips server gets the event.
 */
@RunWith(RobolectricTestRunner.class)
public class NewEventFormTest {

    /**
     * A fixed millisecond timestamp passed as both the trip's start and end, in the add-event
     * list's launch and in the canned reply.
     */
    private static final long DAY = 1_900_000_000_000L;
    /**
     * The success reply returned by every registered edit endpoint: the trip encoded as trip-7,
     * starting and ending at DAY, with an empty event list.
     */
    private static final String SAVED = "{\"success\":true,\"trip\":{\"focusTripEventId\":3,\"encodedTripId\":\"trip-7\","
            + "\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + DAY + ",\"eventDetails\":[]}}";

    /**
     * Records each request body by path, so assertions can read back what a save posted.
     */
    private SearchServer server;
    /**
     * Kept so close can run the form's lifecycle down after each test.
     */
    private ActivityController<? extends TripsEventEditingActivity> edit;

    @After
    public void close() throws Exception {
        // Pauses, stops and destroys the form before the server it talks to is closed.
        edit.pause().stop().destroy();
        server.close();
    }

    @Test
    public void aFlightFilledByTapsIsSentToTheTrip() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The flight form's save is answered on flightSegment, bookingDetail and travelers; the
        // assertions below read the flightSegment and travelers bodies.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/edit/flightSegment", SAVED).answer("/trips/json/v3/edit/bookingDetail", SAVED)
                .answer("/trips/json/v3/edit/travelers", SAVED);
        // Row 0 of the add-event list must start TripsFlightEventEditActivity, because newEvent
        // builds that class from the intent the row's click starts.
        edit = newEvent(0, TripsFlightEventEditActivity.class);
        TripsEventEditingActivity form = edit.get();
        // Gives every view real bounds, which tapAt needs to find where a field is shown.
        View screen = AppStart.layOut(form.getWindow().getDecorView(), 1080, 1920);

        Gson gson = new Gson();
        // The airline comes back from its search as a result built from JSON with the id UA. The
        // assertions later expect that id as airlineCode.
        pick(form, screen, R.id.trips_flight_event_edit_airline_name_edit,
                gson.fromJson("{\"id\":\"UA\",\"displayname\":\"United (UA)\"}", SmartyResultAirline.class));
        pick(form, screen, R.id.trips_flight_event_edit_departure_airport,
                gson.fromJson("{\"ap\":\"SFO\",\"displayname\":\"San Francisco\"}", SmartyResultAirport.class));
        pick(form, screen, R.id.trips_flight_event_edit_arrival_airport,
                gson.fromJson("{\"ap\":\"ORD\",\"displayname\":\"Chicago\"}", SmartyResultAirport.class));
        ((TextView) form.findViewById(R.id.trips_flight_event_edit_flight_number_edit)).setText("12");
        // A traveler: the added row's name, then its seat, each typed where the row shows it.
        AppStart.tapAt(screen, form.findViewById(R.id.trips_event_edit_travelers_add));
        // Lays the screen out again so the traveler row added by the tap has bounds before its
        // name and seat fields are tapped.
        AppStart.layOut(screen, 1080, 1920);
        type(screen, form.findViewById(R.id.trips_event_edit_traveler_name_edit), "Ana Lima");
        type(screen, form.findViewById(R.id.trips_event_edit_traveler_seat_edit), "14C");
        // Fires the form's save action as if it were picked from the options menu.
        shadowOf(form).clickMenuItem(R.id.save);
        // Waits, bounded by 50, until the form is finishing, which the test takes as the end of a
        // completed save.
        AppStart.waitFor(50, screen, form::isFinishing);

        assertTrue(form.isFinishing());
        // Prefixing the form-encoded body with "?" makes Uri treat it as a query, so
        // getQueryParameter decodes each field; for example, "airlineCode=UA&flightNumber=12"
        // becomes readable by name.
        Uri sent = Uri.parse("?" + server.requestBody("/trips/json/v3/edit/flightSegment"));
        assertEquals("trip-7", sent.getQueryParameter("encodedTripId"));
        assertEquals("UA", sent.getQueryParameter("airlineCode"));
        assertEquals("12", sent.getQueryParameter("flightNumber"));
        assertEquals("SFO", sent.getQueryParameter("departureAirportCode"));
        assertEquals("ORD", sent.getQueryParameter("arrivalAirportCode"));
        // The seat typed into the traveler row is expected in the flight segment's own request as
        // seatNumbers.
        assertEquals("14C", sent.getQueryParameter("seatNumbers"));
        // The traveler's name, by contrast, is expected in the separate travelers request.
        assertEquals("Ana Lima", Uri.parse("?" + server.requestBody("/trips/json/v3/edit/travelers")).getQueryParameter("name"));
    }

    @Test
    public void aTrainTypedWhereTheFormShowsItsFieldsIsSentToTheTrip() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/edit/trainSegment", SAVED).answer("/trips/json/v3/edit/bookingDetail", SAVED)
                .answer("/trips/json/v3/edit/travelers", SAVED);
        // Row 3 of the add-event list must start the transit form, and its save must post to
        // trainSegment.
        edit = newEvent(3, TripsTransitEventEditActivity.class);
        View screen = AppStart.layOut(edit.get().getWindow().getDecorView(), 1080, 1920);
        type(screen, edit.get().findViewById(R.id.trips_transit_event_edit_line_edit), "Amtrak");
        type(screen, edit.get().findViewById(R.id.trips_transit_event_edit_departure_station_edit), "Penn Station");
        type(screen, edit.get().findViewById(R.id.trips_transit_event_edit_arrival_station_edit), "South Station");
        shadowOf(edit.get()).clickMenuItem(R.id.save);
        AppStart.waitFor(50, screen, edit.get()::isFinishing);

        // No finishing assertion here, but a missing trainSegment body would still fail the
        // parameter checks below.
        Uri sent = Uri.parse("?" + server.requestBody("/trips/json/v3/edit/trainSegment"));
        assertEquals("Amtrak", sent.getQueryParameter("carrierName"));
        assertEquals("Penn Station", sent.getQueryParameter("departureStation"));
        assertEquals("South Station", sent.getQueryParameter("arrivalStation"));
    }

    @Test
    public void aStayTypedWhereTheFormShowsItsFieldsIsSentToTheTrip() throws Exception {
        // Row 1 is the stay, and its save posts to /trips/json/v3/edit/hotel.
        Uri sent = typeAndSave(1, TripsHotelEventEditActivity.class, "hotel",
                R.id.trips_hotel_event_edit_name_edit, "Harbor Inn",
                R.id.trips_hotel_event_location_edit_text, "1 Pier Rd",
                R.id.trips_hotel_event_room_description_edit_text, "King room");
        assertEquals("Harbor Inn", sent.getQueryParameter("hotelName"));
        assertEquals("1 Pier Rd", sent.getQueryParameter("hotelAddress"));
        assertEquals("King room", sent.getQueryParameter("roomDescription"));
    }

    @Test
    public void aCarRentalTypedWhereTheFormShowsItsFieldsIsSentToTheTrip() throws Exception {
        // Row 2 is the car rental, whose save posts to /trips/json/v3/edit/car.
        Uri sent = typeAndSave(2, TripsCarEventEditActivity.class, "car",
                R.id.trips_car_event_edit_agency_agency_name_edit, "Hertz",
                R.id.trips_car_event_edit_agency_pickup_place_edit, "SFO",
                R.id.trips_car_event_edit_agency_dropoff_place_edit, "LAX");
        assertEquals("Hertz", sent.getQueryParameter("agencyName"));
        assertEquals("SFO", sent.getQueryParameter("pickupAddress"));
        assertEquals("LAX", sent.getQueryParameter("dropoffAddress"));
    }

    @Test
    public void aCustomEventTypedWhereTheFormShowsItsFieldsIsSentToTheTrip() throws Exception {
        // Row 5 is the custom event, whose name field is expected back under description.
        Uri sent = typeAndSave(5, TripsCustomEventEditActivity.class, "custom",
                R.id.trips_custom_event_edit_name_edit, "Museum",
                R.id.trips_custom_event_location_edit_text, "5 Art St",
                R.id.trips_custom_event_notes_edit_text, "Free on Fridays");
        assertEquals("Museum", sent.getQueryParameter("description"));
        assertEquals("5 Art St", sent.getQueryParameter("address"));
        assertEquals("Free on Fridays", sent.getQueryParameter("notes"));
    }

    /** Adds the {@code row}'s event, types each (id, text) pair where the form shows the field, saves; the server's request. */
    private Uri typeAndSave(int row, Class<? extends TripsEventEditingActivity> form, String editType, Object... fields)
            throws Exception {
        // Runs the same setup as the flight and train tests, with editType choosing the endpoint
        // the form's save must hit.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/edit/" + editType, SAVED).answer("/trips/json/v3/edit/bookingDetail", SAVED)
                .answer("/trips/json/v3/edit/travelers", SAVED);
        edit = newEvent(row, form);
        View screen = AppStart.layOut(edit.get().getWindow().getDecorView(), 1080, 1920);
        // fields alternates a view id (an autoboxed Integer) and its text, so i steps by two;
        // three pairs mean i is 0, 2 and 4.
        for (int i = 0; i < fields.length; i += 2) {
            type(screen, edit.get().findViewById((Integer) fields[i]), (String) fields[i + 1]);
        }
        shadowOf(edit.get()).clickMenuItem(R.id.save);
        AppStart.waitFor(50, screen, edit.get()::isFinishing);
        // Every caller gets this check, so a save that never finishes fails here before the body
        // is read.
        assertTrue(edit.get().isFinishing());
        return Uri.parse("?" + server.requestBody("/trips/json/v3/edit/" + editType));
    }

    /** Opens the trip's add-event list and taps its {@code row}'s type, whose new-event form it starts. */
    private static <A extends TripsEventEditingActivity> ActivityController<A> newEvent(int row, Class<A> form) {
        // A bare set-up activity is the caller, so the intent the add-event list starts can be
        // captured from it.
        Activity tripDetails = Robolectric.buildActivity(Activity.class).setup().get();
        TripsEventTypeListActivity.startActivityForResult(tripDetails, "trip-7", DAY, DAY);
        // Builds the add-event list from exactly the intent the launch above produced, with trip-7
        // and its DAY bounds.
        TripsEventTypeListActivity types = Robolectric.buildActivity(TripsEventTypeListActivity.class,
                shadowOf(tripDetails).getNextStartedActivity()).setup().get();
        ListView list = types.findViewById(R.id.listView);
        // getView builds the row afresh, and performClick runs its click handler, which starts the
        // new-event form from the list.
        list.getAdapter().getView(row, null, list).performClick();
        // setup takes the form through create, start and resume, so its views exist before the
        // caller lays them out.
        return Robolectric.buildActivity(form, shadowOf(types).getNextStartedActivity()).setup();
    }

    /** Taps the field where it is shown and types into the field that takes the tap's focus. */
    static void type(View screen, TextView field, String text) {
        // The text goes to whichever view holds focus after the tap, which confirms the tap
        // reached an editable field at the field's drawn position.
        AppStart.tapAt(screen, field);
        ((TextView) screen.findFocus()).setText(text);
    }

    /** Taps the field where it is shown and answers the search it opens with {@code result}. */
    private static void pick(Activity form, View screen, int field, SmartyResultBase result) {
        AppStart.tapAt(screen, form.findViewById(field));
        // The search the tap started is read back as the form's next started intent.
        Intent search = shadowOf(form).getNextStartedActivity();
        assertNotNull("the tapped field opens its search", search);
        // Answers that search with RESULT_OK and the Smarty item result, which the form then shows
        // in the tapped field.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK,
                SmartyResults.createSmartyItemResult(result, null, null, false));
    }
}
