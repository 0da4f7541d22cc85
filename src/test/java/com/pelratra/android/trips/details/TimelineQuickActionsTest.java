/*
 * Checks the three quick actions on a stay's timeline row: each test stores one hotel trip, opens
 * its timeline through the deep-link intent and taps one action through the shared tap helper. The
 * tap helper leaves the built activity in the timeline field. Each test then reads from that
 * activity either the next started intent or a fragment in its fragment manager. The @After method
 * tears the activity down first and then deletes the stored trip, so every test starts from an
 * empty store.
 */
package com.pelratra.android.trips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.trips.flights.TripsGsonHolder;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.TripsEventDetailsActivity;
import com.pelratra.android.trips.events.TripsHotelEventDetailsActivity;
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

/** A stay's row on the trip's timeline, tapped on its quick actions: call the hotel, its receipt, its location sheet. */
@RunWith(RobolectricTestRunner.class)
public class TimelineQuickActionsTest {

    /**
     * Used both to store the trip and to build the deep link, so the opened timeline is the stored
     * trip; forgetTrip deletes by the same id.
     */
    private static final String TRIP_ID = "quick-actions-trip";
    /**
     * One value serves as the trip's start and end, the day, the fragment and the check-in
     * timestamps, so the single event lands on the trip's only timeline day.
     */
    private static final long DAY = 1_900_000_000_000L;

    /**
     * Assigned only by tap once the activity is set up, so it stays null if tap throws before
     * that.
     */
    private ActivityController<TripDetailsActivity> timeline;

    /** The stored trip and the timeline outlive this test in the process: they go afterwards. */
    @After
    public void forgetTrip() {
        // Skips the lifecycle teardown when tap never built the activity, but still deletes the
        // trip.
        if (timeline != null) {
            // setup() left the activity resumed, so it is wound down in lifecycle order before
            // destroy.
            timeline.pause().stop().destroy();
        }
        // Blocks until the delete completes, so the next test's save does not race it.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    /** Stores a booked stay, opens its trip's timeline laid out as a phone's screen and taps the row's quick action. */
    private View tap(int quickAction) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before the first Koin lookup below, which needs the repository and intent factory
        // to resolve.
        AppStart.startProcess(app);
        // The timeline item and the event detail share tripEventId 1, which ties the row to its
        // booking; receiptAction and phoneNumber feed the receipt and call actions, and the place
        // feeds the location sheet.
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + DAY
                + ",\"endTimestamp\":" + DAY + ",\"timeline\":[{\"dateTimestamp\":" + DAY + ",\"eventItems\":[{\"type\":\"HOTEL\","
                + "\"subtype\":\"CHECK_IN\",\"tripEventId\":1,\"fragmentTimestamp\":" + DAY + "}]}],\"eventDetails\":[{\"type\":"
                + "\"HOTEL\",\"tripEventId\":1,\"bookingDetail\":{\"receiptAction\":\"receipt\",\"phoneNumber\":\"+16175550100\"},"
                + "\"place\":{\"name\":\"Harbor Hotel\",\"rawAddress\":\"10 Dock St\"},\"checkinTimestamp\":" + DAY
                + ",\"checkoutTimestamp\":" + (DAY + 86_400_000L) + "}]}", TripDetails.class);
        // Saved and awaited before the activity is built, so the timeline reads the trip already
        // in the store.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
        timeline = Robolectric.buildActivity(TripDetailsActivity.class,
                KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                        .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup();
        View screen = timeline.get().getWindow().getDecorView();
        // The trip is read on the io thread and the row is bound on the main looper.
        AppStart.waitFor(50, screen, () -> screen.findViewById(quickAction) != null && screen.findViewById(quickAction).isShown());
        // Gives every view real bounds on a 1080 by 1920 screen; tapAt needs them to find where
        // the action sits.
        AppStart.layOut(screen, 1080, 1920);
        AppStart.tapAt(screen, screen.findViewById(quickAction));
        return screen;
    }

    @Test
    public void theCallActionDialsTheHotel() throws Exception {
        tap(R.id.eventContactNumber);

        // Takes the first unconsumed started intent; if the tap started nothing this is null and
        // the next line fails.
        Intent dial = shadowOf(timeline.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: data must carry the bookingDetail phoneNumber unchanged.
        assertEquals("tel:+16175550100", dial.getDataString());
    }

    @Test
    public void theReceiptActionOpensTheStayAtItsBookingEmails() throws Exception {
        tap(R.id.eventReceipt);

        Intent details = shadowOf(timeline.get()).getNextStartedActivity();
        // The receipt action must open the hotel event details screen.
        assertEquals(TripsHotelEventDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Defaults to false, so a missing extra fails the test the same way a false one does.
        assertTrue(details.getBooleanExtra(TripsEventDetailsActivity.KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW, false));
    }

    @Test
    public void theLocationActionOpensTheMapAndTaxiSheet() throws Exception {
        tap(R.id.eventLocation);

        // The sheet is looked up by its tag string; a null lookup means the location tap added no
        // such fragment.
        assertNotNull(timeline.get().getSupportFragmentManager().findFragmentByTag("TripTaxiAndLocationBottomSheetFragment.TAG"));
    }
}
