package com.pelratra.android.trips.details.eventbuilders;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.events.TripsCruiseEventDetailsActivity;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trip shared by link, opened signed out: its events open and stay open, as the link's trip hash lets them load. */
@RunWith(RobolectricTestRunner.class)
public class SharedTripEventTest {

    @Test
    public void anEventOfASharedTripOpensForASignedOutUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The app's server, which has no such trip: without one, the trip's fetch fails with an error the screen
        // rethrows, whenever it comes back.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)) {
            AppStart.settle();
            openTheEvent(app);
        }
    }

    private static void openTheEvent(Application app) throws Exception {
        TripsDeepLinkIntentFactory links = KoinJavaComponent.get(TripsDeepLinkIntentFactory.class);
        Activity trip = Robolectric.buildActivity(TripDetailsActivity.class,
                links.newIntentToTripDetail(app, "trip-1", "share-hash", null, null)).setup().get();
        CruiseEventDetails cruise = new CruiseEventDetails();
        cruise.setType(EventCategory.CRUISE);
        cruise.setTripEventId(7);

        new TripEventDetailsLauncher().showEventDetails(trip.findViewById(android.R.id.content), cruise, "trip-1", "Cruise", 0);
        Intent opened = shadowOf(trip).getNextStartedActivity();
        Activity event = Robolectric.buildActivity(TripsCruiseEventDetailsActivity.class, opened).setup().get();

        assertFalse(event.isFinishing());
    }
}
