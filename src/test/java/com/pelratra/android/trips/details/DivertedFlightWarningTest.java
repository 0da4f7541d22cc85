/*
 * Stores a trip with one flight two days ahead, then stores a record for that flight whose status
 * is set to "D". It serves the session and an airline directory that gives the airline a phone
 * number from SearchServer, and opens the trip's timeline through the deep-link intent. It then
 * scrolls to the warning, taps its call button and expects a dial intent for that number.
 * forgetTrip tears the screen down and deletes both stored records, using the `timeline` field
 * that the test fills.
 */
package com.pelratra.android.trips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.trips.flights.TripsGsonHolder;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.database.room.daos.CaltaRixDao;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A trip's flight that its flight tracker reports diverted shows a warning on the timeline that calls the airline. */
@RunWith(RobolectricTestRunner.class)
public class DivertedFlightWarningTest {

    /**
     * Shared by the trip JSON, the tracker record and the cleanup, so all three address the same
     * stored rows.
     */
    private static final String TRIP_ID = "diverted-trip";
    /** The flight leaves in two days: the trip's flights further than a year ahead get no tracker. */
    private static final long DAY = System.currentTimeMillis() + 2 * 86_400_000L;

    /**
     * Kept in a field so forgetTrip can destroy the activity even when the test fails midway; it
     * stays null if the test fails before building it.
     */
    private ActivityController<TripDetailsActivity> timeline;

    /** The stored trip, its tracked flight and the timeline outlive this test in the process: they go afterwards. */
    @After
    public void forgetTrip() throws Exception {
        // Null when the test failed before the activity was built.
        if (timeline != null) {
            // Runs the lifecycle down in Android's order before the process-wide stores are
            // cleared.
            timeline.pause().stop().destroy();
        }
        CaltaRixDao trackers = KoinJavaComponent.get(CaltaRixDao.class);
        // deleteTripTrackedFlights is a suspend call, run to completion with runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> trackers.deleteTripTrackedFlights(TRIP_ID, done));
        // blockingAwait holds the test until the trip's rows are gone.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    @Test
    public void theDivertedFlightsWarningCallsTheAirline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The timeline item points at tripEventId 1, segment 0, which is the one segment in
        // eventDetails. It arrives at DAY + 3_600_000 ms, one hour after departure, and both
        // places use the UTC zone.
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + DAY
                + ",\"endTimestamp\":" + DAY + ",\"timeline\":[{\"dateTimestamp\":" + DAY + ",\"eventItems\":[{\"type\":\"FLIGHT\","
                + "\"subtype\":\"BEGIN\",\"tripEventId\":1,\"segnum\":0,\"fragmentTimestamp\":" + DAY + "}]}],\"eventDetails\":[{"
                + "\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"segments\":[{\"layover\":false,\"departurePlace\":{\"name\":"
                + "\"SFO\",\"rawAddress\":\"San Francisco (SFO)\",\"latitude\":37.6,\"longitude\":-122.4,\"timeZoneId\":\"UTC\"},"
                + "\"arrivalPlace\":{\"name\":\"ORD\",\"rawAddress\":\"Chicago (ORD)\",\"latitude\":42.0,\"longitude\":-87.9,"
                + "\"timeZoneId\":\"UTC\"},"
                + "\"marketingAirlineCode\":\"UA\",\"marketingCarrierNumber\":\"1\",\"departureAirportCode\":\"SFO\","
                + "\"arrivalAirportCode\":\"ORD\",\"departureTimestamp\":" + DAY + ",\"arrivalTimestamp\":" + (DAY + 3_600_000L)
                + "}]}]}]}", TripDetails.class);
        // The trip must be stored before the activity opens, because the screen reads it from the
        // repository.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
        // The flight tracker has reported the flight diverted.
        CaltaRixResponse diverted = new CaltaRixResponse(
                (TransitTravelSegment) ((TransitDetails) trip.getEventDetails().get(0)).getLegs().get(0).getSegments().get(0), TRIP_ID);
        // The record was built from the stored trip's own first segment, so it matches the trip's
        // event; only statusCode is set by hand.
        diverted.statusCode = "D";
        CaltaRixDao trackers = KoinJavaComponent.get(CaltaRixDao.class);
        // The save is a suspend call, blocked on; its returned value is not used.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> trackers.saveFlightAndGet(diverted, done));

        // Try-with-resources closes the stub server after the assertions. The directory's phone
        // number is exactly what the dial intent must carry.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(
                "/h/mobileapis/directory/airlines", "[{\"code\":\"UA\",\"name\":\"United\",\"phone\":\"+18005550100\"}]")) {
            // Only create() runs here; start and resume wait until the airline has loaded.
            timeline = Robolectric.buildActivity(TripDetailsActivity.class,
                    KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                            .newIntentToTripDetail(app, TRIP_ID, null, null, null)).create();
            // The airline directory answers on the network's thread; the timeline is built on the main looper, after it.
            for (int i = 0; i < 500 && timeline.get().getAirline("UA") == null; i++) {
                // 500 rounds of 10 ms allow about 5 s. If the airline never arrives, the loop just
                // ends and the later assertions fail.
                Thread.sleep(10);
            }
            // Brings the activity up to visible only once the airline is known, so the timeline is
            // built with it.
            timeline.start().resume().visible();
            View screen = timeline.get().getWindow().getDecorView();
            RecyclerView list = timeline.get().findViewById(R.id.tripDetailRecyclerView);
            // The warning follows the flight's status card: the user scrolls down to it.
            AppStart.waitFor(50, screen, () -> {
                // Scrolls one full list height per round until the warning has been bound.
                list.scrollBy(0, list.getHeight());
                return screen.findViewById(R.id.warning) != null;
            });
            // The call button is looked up only after the wait, because it exists only once the
            // warning is bound.
            View call = screen.findViewById(R.id.call);
            assertTrue(call.isShown());
            // Gives the views real bounds at 1080×1920, so the tap lands on the button's actual
            // position.
            AppStart.layOut(screen, 1080, 1920);

            // Taps where the button stands instead of calling performClick on it.
            AppStart.tapAt(screen, call);
            Intent dial = shadowOf(timeline.get()).getNextStartedActivity();
            // The dial intent's data is "tel:" followed by the directory's phone.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+18005550100", dial.getDataString());
        }
    }
}
