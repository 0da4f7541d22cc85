/*
 * A SearchServer serves two trips, each with one flight whose segment names a boarding pass, and
 * both are refreshed through TripRepository. The server closes once both refreshes finish, and the
 * notification is then read from Robolectric's notification shadow. Sending the second trip's
 * content intent must open BoardingPassActivity on that trip's pass only. forgetTrips deletes both
 * trips afterwards.
 */
package com.pelratra.android.trips.boardingpass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripRepository;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** New boarding passes that two trips' refreshes bring: each trip's notification opens its own passes. */
@RunWith(RobolectricTestRunner.class)
public class BoardingPassNotificationTest {

    /** The stored trips outlive this test in the process: they go afterwards. */
    @After
    public void forgetTrips() {
        // Both trip ids are deleted, and each delete is awaited before the next test runs.
        TripRepository trips = KoinJavaComponent.get(TripRepository.class);
        trips.deleteTripDetailsByTripId("bp-trip-1").blockingAwait();
        trips.deleteTripDetailsByTripId("bp-trip-2").blockingAwait();
    }

    @Test
    public void theSecondTripsNotificationOpensItsOwnPass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // Thirty days ahead: 30 × 86,400,000 ms is 2,592,000,000, above Integer.MAX_VALUE
        // (2,147,483,647), hence the long arithmetic.
        long departure = System.currentTimeMillis() + 30L * 86_400_000L;
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/bp-trip-1", trip("bp-trip-1", "bp-lis", "SFO", "LIS", departure))
                .answer("/a/api/trips/v3/bcbp/bp-lis", pass("bp-lis", "SFO", "LIS"))
                .answer("/trips/json/v3/bp-trip-2", trip("bp-trip-2", "bp-ber", "JFK", "BER", departure))
                .answer("/a/api/trips/v3/bcbp/bp-ber", pass("bp-ber", "JFK", "BER"))) {
            TripRepository trips = KoinJavaComponent.get(TripRepository.class);
            // blockingSubscribe waits for each refresh, so both trips and their passes are fetched
            // while the server is still open.
            trips.refreshTripDetails("bp-trip-1", null).blockingSubscribe();
            trips.refreshTripDetails("bp-trip-2", null).blockingSubscribe();
        }

        // The second trip's notification, tapped, opens the boarding pass screen on its own pass (it opened the first's).
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The second trip's notification is found under the hashCode of "BoardingPass bp-trip-2";
        // sending its content intent records the started activity on the application's shadow.
        shadowOf(notifications).getNotification(("BoardingPass bp-trip-2").hashCode()).contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(BoardingPassActivity.class.getName(), open.getComponent().getClassName());
        // The extra must hold only the second trip's pass id, not the first trip's.
        assertEquals(Collections.singletonList("bp-ber"),
                open.getStringArrayListExtra("com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_ID"));
    }

    /** The trip's details: one flight, whose segment holds the boarding pass. */
    private static String trip(String tripId, String passId, String from, String to, long departure) {
        // The trip JSON is built by concatenation; its one segment arrives an hour (3,600,000 ms)
        // after departure and lists passId in its boarding pass metadata.
        return "{\"success\":true,\"trip\":{\"encodedTripId\":\"" + tripId + "\",\"startTimestamp\":" + departure
                + ",\"endTimestamp\":" + departure + ",\"eventDetails\":[{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"segments\":[{"
                + "\"layover\":false,\"departureAirportCode\":\"" + from + "\",\"arrivalAirportCode\":\"" + to + "\","
                + "\"marketingAirlineCode\":\"UA\",\"marketingCarrierNumber\":\"1\",\"departureTimestamp\":" + departure
                + ",\"arrivalTimestamp\":" + (departure + 3_600_000L) + ",\"boardingPassMetas\":[{\"encodedBcbpId\":\"" + passId + "\"}]}]}]}]}}";
    }

    /** The server's boarding pass, made now (so that it is new to the device). */
    private static String pass(String passId, String from, String to) {
        // The segment repeats passId as its boardingPassId and uses the arrival code as the
        // arrival city name.
        return "{\"encodedId\":\"" + passId + "\",\"creationDateTime\":" + System.currentTimeMillis() + ",\"firstName\":\"Ana\","
                + "\"lastName\":\"Lee\",\"segments\":[{\"id\":0,\"boardingPassId\":\"" + passId + "\",\"departureAirportCode\":\"" + from
                + "\",\"arrivalAirportCode\":\"" + to + "\",\"arrivalCityName\":\"" + to + "\",\"dateOfFlight\":\"2027-03-14\"}]}";
    }
}
