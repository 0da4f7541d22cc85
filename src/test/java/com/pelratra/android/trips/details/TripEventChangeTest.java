/*
 * Robolectric tests open a stored trip's timeline, tap an event's row and drive the event's
 * details screen. openEvent saves the trip to TripRepository and builds TripDetailsActivity. It
 * then finds the row by its text, starts the details from the intent the row fires, and keeps that
 * intent in opened. closeDetails, or the same receiveResult call written inline, hands the
 * details' result back to the timeline under that intent. The fields details, timeline and opened
 * are set by openEvent and read by the steps after it, so openEvent has to run first.
 * forgetTripAndServer closes each test's server and deletes the stored trip.
 */
package com.pelratra.android.trips.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.trips.flights.TripsGsonHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.TripsCustomEventDetailsActivity;
import com.pelratra.android.trips.events.TripsFlightEventDetailsActivity;
import com.pelratra.android.trips.events.editing.TripsCustomEventEditActivity;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * An event of a stored trip, opened from its row on the timeline, edited or deleted on its details screen: when the
 * details close, the timeline shows the change (a trip opened by its share link, whose hash lets its events load for a
 * signed-out user; the server's answers from the local SearchServer).
 */
@RunWith(RobolectricTestRunner.class)
public class TripEventChangeTest {

    private static final String TRIP_ID = "changed-event-trip";
    /**
     * One instant serves as the trip's start and end, the timeline day, the row's fragment and the
     * events' start, so everything falls on that day.
     */
    private static final long DAY = 1_900_000_000_000L;
    /**
     * A trip template with two %s slots, one for the timeline's day entries and one for the
     * eventDetails list. The items and details here all use tripEventId 11, the id the delete
     * request is expected to carry.
     */
    private static final String TRIP = "{\"focusTripEventId\":11,\"encodedTripId\":\"" + TRIP_ID + "\","
            + "\"permissions\":{\"owner\":true,\"editor\":true},\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + DAY
            + ",\"timeline\":[%s],\"eventDetails\":[%s]}";
    /**
     * One timeline day holding a single concert item, the BEGIN fragment of event 11.
     */
    private static final String DAY_WITH_CONCERT = "{\"dateTimestamp\":" + DAY + ",\"eventItems\":[{\"type\":\"CONCERT\","
            + "\"subtype\":\"BEGIN\",\"tripEventId\":11,\"fragmentTimestamp\":" + DAY + "}]}";
    /**
     * The concert's details. %s is its header, the text both the timeline row and the details
     * show; the concert ends 3,600,000 ms, one hour, after DAY.
     */
    private static final String CONCERT = "{\"type\":\"CONCERT\",\"tripEventId\":11,\"header\":\"%s\",\"place\":{\"name\":"
            + "\"Opera house\",\"city\":\"Lisbon\"},\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + (DAY + 3_600_000L) + "}";

    private SearchServer server;
    /**
     * The timeline screen, which receives the details' result under opened.
     */
    private TripDetailsActivity details;
    private View timeline;
    /**
     * The intent the tapped row started. Passing it back to receiveResult pairs the result with
     * that request.
     */
    private Intent opened;

    /** The stored trip and the server outlive this test in the process: they go afterwards. */
    @After
    public void forgetTripAndServer() throws Exception {
        // Closing before the delete means the server is closed even when the delete throws.
        server.close();
        // blockingAwait holds the test until the trip is gone from storage.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    private static String trip(String concertName) {
        // null gives a trip with an empty timeline and no event details, the shape the delete
        // answers use. A name gives the one-day trip with the concert under that header.
        return concertName == null ? String.format(TRIP, "", "")
                : String.format(TRIP, DAY_WITH_CONCERT, String.format(CONCERT, concertName));
    }

    /** The trip's timeline with the stored concert, whose row opens its details. */
    private ActivityController<TripsCustomEventDetailsActivity> openConcert() throws Exception {
        // The header also serves as the row text the tap looks for.
        return openEvent(trip("Opera night"), "Opera night", TripsCustomEventDetailsActivity.class);
    }

    /** The trip's timeline with the stored trip, whose event row showing {@code row} opens its details. */
    private <A extends Activity> ActivityController<A> openEvent(String storedTrip, String row, Class<A> screenClass) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson(storedTrip, TripDetails.class);
        // The save is awaited before the screen is built, so the trip is already in storage when
        // the timeline loads.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
        // The deep-link intent carries the trip id and a share hash; its two trailing arguments
        // are null.
        details = Robolectric.buildActivity(TripDetailsActivity.class,
                KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                        .newIntentToTripDetail(app, TRIP_ID, "share-hash", null, null)).setup().get();
        timeline = details.getWindow().getDecorView();
        // The timeline may fill in after setup returns, so the row is waited for before the
        // lookup.
        AppStart.waitFor(50, timeline, () -> AppStart.findText(timeline, row) != null);
        View tapped = AppStart.findText(timeline, row);
        // findText gives the view holding the text; the loop climbs its parents to the first
        // clickable one.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so it is read once and
        // kept for receiveResult.
        opened = shadowOf(details).getNextStartedActivity();
        // The details are built from that very intent, so they get the event the row chose.
        // screenClass has to match the screen that row opens.
        ActivityController<A> event = Robolectric.buildActivity(screenClass, opened).setup();
        View screen = event.get().getWindow().getDecorView();
        // The details show the same text once their event is loaded, so the caller gets a screen
        // that is ready for menu clicks.
        AppStart.waitFor(50, screen, () -> AppStart.findText(screen, row) != null);
        return event;
    }

    /** The event's details close (as back does) and hand their result to the timeline. */
    private void closeDetails(TripsCustomEventDetailsActivity event) throws Exception {
        event.finish();
        // The shadow keeps the result the details set before finishing. It reaches the timeline
        // under opened, the request that started them.
        shadowOf(details).receiveResult(opened, shadowOf(event).getResultCode(), shadowOf(event).getResultIntent());
    }

    @Test
    public void aDeletedEventLeavesTheTimeline() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The session answer serves the app's start-up calls; the delete is answered with the trip
        // emptied of events.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/delete/event", "{\"success\":true,\"trip\":" + trip(null) + "}");
        TripsCustomEventDetailsActivity event = openConcert().get();
        shadowOf(event).clickMenuItem(R.id.deleteEvent);
        // Lets the confirm dialog come up before the latest dialog is read and its positive button
        // pressed.
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The details close by themselves once the server has deleted the event.
        AppStart.waitFor(50, event.getWindow().getDecorView(), event::isFinishing);
        // The result is handed back as closeDetails does, but without its finish, since the screen
        // has already finished on its own.
        shadowOf(details).receiveResult(opened, shadowOf(event).getResultCode(), shadowOf(event).getResultIntent());

        // The row goes once the timeline has taken the returned result and the trip without the
        // event.
        AppStart.waitFor(50, timeline, () -> AppStart.findText(timeline, "Opera night") == null);
        assertNull(AppStart.findText(timeline, "Opera night"));
    }

    /** A round trip's delete dialog, Only this flight then All flights tapped where they are shown: the whole event goes. */
    @Test
    public void aRoundTripsDeleteTakesTheLastChoiceTapped() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/delete/event", "{\"success\":true,\"trip\":" + trip(null) + "}");
        // A flight item on the day: the BEGIN of segment 0 of event 11.
        String flightDay = "{\"dateTimestamp\":" + DAY + ",\"eventItems\":[{\"type\":\"FLIGHT\",\"subtype\":\"BEGIN\","
                + "\"tripEventId\":11,\"segnum\":0,\"fragmentTimestamp\":" + DAY + "}]}";
        // The departure place's rawAddress is the text the row and the flight details are looked
        // up by below.
        String lisbon = "{\"name\":\"Lis Intl\",\"rawAddress\":\"Lisbon, Portugal\"}";
        String porto = "{\"name\":\"Opo Intl\",\"rawAddress\":\"Porto, Portugal\"}";
        // A one-segment leg: airport codes, departure place and time, arrival place and time, in
        // the order of the format arguments.
        String leg = "{\"segments\":[{\"layover\":false,\"marketingCarrierName\":\"TAP\",\"marketingCarrierNumber\":\"1\","
                + "\"departureAirportCode\":\"%s\",\"arrivalAirportCode\":\"%s\",\"departurePlace\":%s,\"departureTimestamp\":%d,"
                + "\"arrivalPlace\":%s,\"arrivalTimestamp\":%d}]}";
        // Two legs make the round trip. The outbound leg leaves at DAY and arrives 3,600,000 ms
        // later. The return leg leaves 86,400,000 ms (a day) after DAY and arrives 90,000,000 ms
        // after DAY, an hour after it left.
        String flight = "{\"type\":\"FLIGHT\",\"tripEventId\":11,\"legs\":[" + String.format(leg, "LIS", "OPO", lisbon, DAY, porto,
                DAY + 3_600_000L) + "," + String.format(leg, "OPO", "LIS", porto, DAY + 86_400_000L, lisbon, DAY + 90_000_000L) + "]}";
        ActivityController<TripsFlightEventDetailsActivity> screen = openEvent(String.format(TRIP, flightDay, flight),
                "Lisbon, Portugal", TripsFlightEventDetailsActivity.class);
        TripsFlightEventDetailsActivity event = screen.get();
        // A flight without an aircraft type shows no aircraft card.
        assertFalse(event.findViewById(R.id.aircraftTypeNameLayout).isShown());
        shadowOf(event).clickMenuItem(R.id.deleteEvent);
        // Waits until the latest dialog is the AlertDialog, which also makes the cast below hold.
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DisplayMetrics metrics = event.getResources().getDisplayMetrics();
        // The dialog's window is laid out at the display's size, so tapAt can place its taps where
        // the radio buttons are drawn.
        View window = AppStart.layOut(dialog.getWindow().getDecorView(), metrics.widthPixels, metrics.heightPixels);
        AppStart.tapAt(window, dialog.findViewById(R.id.rbOnlyOneLeg));
        // Only one leg is tapped first and all flights last; the request is expected to follow the
        // last tap.
        AppStart.tapAt(window, dialog.findViewById(R.id.rbAllFlights));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, event.getWindow().getDecorView(), () -> server.requestBody("/trips/json/v3/delete/event") != null);
        // The expected body names the event alone, with no leg or segment field.
        assertEquals("tripEventId=11", server.requestBody("/trips/json/v3/delete/event"));
        AppStart.waitFor(50, event.getWindow().getDecorView(), event::isFinishing);
        // Takes the flight screen through the rest of its lifecycle so it does not stay open after
        // the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void anEditedEventShowsItsNewNameOnItsDetailsAndTheTimeline() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String edited = "{\"success\":true,\"trip\":" + trip("Ballet night") + "}";
        // Both edit paths answer with the renamed trip, so whichever one the save calls, the trip
        // comes back with the new header.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/edit/custom", edited).answer("/trips/json/v3/edit/bookingDetail", edited);
        ActivityController<TripsCustomEventDetailsActivity> event = openConcert();
        shadowOf(event.get()).clickMenuItem(R.id.editEvent);
        // The edit screen's intent, needed again to route its result back to the details.
        Intent editIntent = shadowOf(event.get()).getNextStartedActivity();
        // Pausing mirrors the details being covered by the edit screen; resume below brings them
        // back once the result is in.
        event.pause();
        TripsCustomEventEditActivity edit = Robolectric.buildActivity(TripsCustomEventEditActivity.class, editIntent).setup().get();
        TextInputLayout name = edit.findViewById(R.id.trips_custom_event_edit_name);
        assertEquals("Opera night", name.getEditText().getText().toString());
        name.getEditText().setText("Ballet night");
        shadowOf(edit).clickMenuItem(R.id.save);
        AppStart.waitFor(50, edit.getWindow().getDecorView(), edit::isFinishing);
        // The result is delivered under editIntent, the request the details started, before they
        // resume.
        shadowOf(event.get()).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        event.resume();
        View screen = event.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Ballet night") != null);
        assertNotNull(AppStart.findText(screen, "Ballet night"));

        // Back on the timeline, the row is expected to show the new name too.
        closeDetails(event.get());
        AppStart.waitFor(50, timeline, () -> AppStart.findText(timeline, "Ballet night") != null);
        assertNotNull(AppStart.findText(timeline, "Ballet night"));
    }
}
