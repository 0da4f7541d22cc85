package com.pelratra.android.trips.events.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.trips.flights.TripsGsonHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.events.TripsEventDetailsActivity;
import com.pelratra.android.trips.events.TripsTransportationEventDetailsActivity;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A taxi of a stored trip, edited from its details screen's edit action (its new address typed where the form shows
 * it): the save sends the event's time zone as
 * the zone id it holds (the server's), not the zone's display name that the form shows. Directions edited the same way
 * take the way of travel picked on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportationEventEditTest {

    private static final String TRIP_ID = "taxi-edit-trip";
    private static final long DAY = 1_900_000_000_000L;
    private static final String TRIP = "{\"focusTripEventId\":5,\"encodedTripId\":\"" + TRIP_ID + "\",\"permissions\":"
            + "{\"owner\":true,\"editor\":true},\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + DAY + ",\"timeline\":[{\"dateTimestamp\":" + DAY + ",\"eventItems\":[{\"type\":"
            + "\"TAXI_LIMO\",\"subtype\":\"BEGIN\",\"tripEventId\":5,\"fragmentTimestamp\":" + DAY + "}]}],\"eventDetails\":"
            + "[{\"type\":\"TAXI_LIMO\",\"tripEventId\":5,\"startPlace\":{\"name\":\"Logan Intl\",\"rawAddress\":"
            + "\"1 Harborside Dr\",\"timeZoneId\":\"America/New_York\"},\"endPlace\":{\"name\":\"Hotel\",\"rawAddress\":"
            + "\"10 Dock St\"},\"startTimestamp\":" + DAY + "}]}";
    /** The same trip's event as directions by car. */
    private static final String DIRECTIONS = TRIP.replace("TAXI_LIMO", "DIRECTIONS")
            .replace("\"tripEventId\":5,\"startPlace\"", "\"tripEventId\":5,\"driving\":true,\"startPlace\"");

    private SearchServer server;
    private ActivityController<TripsTransportationEventDetailsActivity> details;
    private ActivityController<TripsTransportationEditActivity> editor;

    @After
    public void forgetTripAndServer() throws Exception {
        details.pause().stop().destroy();
        server.close();
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    /** Stores the trip and opens its event's editor from the event's details screen, whose edit action takes the loaded event. */
    private TripsTransportationEditActivity openEditor(String trip, String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        String saved = "{\"success\":true,\"trip\":" + trip + "}";
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/edit/" + type, saved).answer("/trips/json/v3/edit/bookingDetail", saved);
        TripDetails stored = TripsGsonHolder.TRIPS_GSON.fromJson(trip, TripDetails.class);
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(stored)).blockingAwait();
        // The bundle the trip's timeline gives the event's row (TripDetailsActivity.showEventDetails).
        details = Robolectric.buildActivity(TripsTransportationEventDetailsActivity.class,
                new Intent(app, TripsTransportationEventDetailsActivity.class)
                        .putExtra(TripsEventDetailsActivity.KEY_TRIP_ID, TRIP_ID)
                        .putExtra(TripsEventDetailsActivity.KEY_TRIP_HASH, "share-hash")
                        .putExtra(TripsEventDetailsActivity.KEY_TRIP_EVENT_ID, 5)).setup();
        View screen = details.get().getWindow().getDecorView();
        // The event is read from the stored trip on the io thread; its edit action takes the loaded event.
        AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "10 Dock St") != null);
        shadowOf(details.get()).clickMenuItem(R.id.editEvent);
        Intent editIntent = shadowOf(details.get()).getNextStartedActivity();
        editor = Robolectric.buildActivity(TripsTransportationEditActivity.class, editIntent).setup();
        return editor.get();
    }

    /** Saves the form; returns what the server got. */
    private Uri save(TripsTransportationEditActivity edit, String type) throws Exception {
        shadowOf(edit).clickMenuItem(R.id.save);
        AppStart.waitFor(50, edit.getWindow().getDecorView(), edit::isFinishing);
        assertTrue(edit.isFinishing());
        edit.finish();
        return Uri.parse("?" + server.requestBody("/trips/json/v3/edit/" + type));
    }

    @Test
    public void anEditedTaxiKeepsItsTimeZoneId() throws Exception {
        TripsTransportationEditActivity edit = openEditor(TRIP, "taxi");
        // The user types the new address where the form shows the end location.
        View form = AppStart.layOut(edit.getWindow().getDecorView(), 1080, 1920);
        NewEventFormTest.type(form, ((TextInputLayout) edit.findViewById(R.id.trips_transportation_event_edit_end_location)).getEditText(),
                "12 Dock St");

        Uri sent = save(edit, "taxi");
        assertEquals("5", sent.getQueryParameter("tripEventId"));
        assertEquals("12 Dock St", sent.getQueryParameter("endAddress"));
        assertEquals("America/New_York", sent.getQueryParameter("departureTimeZoneId"));
    }

    /** Directions by car, changed to walking where the form shows the choice: the save sends the walk. */
    @Test
    public void directionsChangedToWalkingAreSentAsAWalk() throws Exception {
        TripsTransportationEditActivity edit = openEditor(DIRECTIONS, "directions");
        View form = AppStart.layOut(edit.getWindow().getDecorView(), 1080, 1920);

        AppStart.tapAt(form, edit.findViewById(R.id.trips_transportation_event_edit_walking_check));

        assertEquals("true", save(edit, "directions").getQueryParameter("isWalking"));
    }

    /** Directions changed to walking, then the editor recreated (a turn of the screen): the choice is still shown. */
    @Test
    public void aRecreatedDirectionsEditorStillShowsTheWayOfTravel() throws Exception {
        openEditor(DIRECTIONS, "directions");
        AppStart.tapAt(AppStart.layOut(editor.get().getWindow().getDecorView(), 1080, 1920),
                editor.get().findViewById(R.id.trips_transportation_event_edit_walking_check));

        TripsTransportationEditActivity edit = editor.recreate().get();
        assertTrue(edit.findViewById(R.id.trips_transportation_event_edit_directions_type_group).isShown());
        assertEquals("true", save(edit, "directions").getQueryParameter("isWalking"));
    }
}
