package com.pelratra.android.trips.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.trips.flights.TripsGsonHolder;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.events.TripsCustomEventDetailsActivity;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * An event deleted from its details screen goes from the trip's timeline when the details close (a trip opened by its
 * share link, whose hash lets its events load for a signed-out user).
 */
@RunWith(RobolectricTestRunner.class)
public class TripEventDeleteTest {

    private static final String TRIP_ID = "delete-event-trip";
    private static final long DAY = 1_900_000_000_000L;
    private static final String TRIP = "{\"encodedTripId\":\"" + TRIP_ID + "\",\"permissions\":{\"owner\":true,\"editor\":true},"
            + "\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + DAY + ",\"timeline\":[%s],\"eventDetails\":[%s]}";
    private static final String DAY_WITH_CONCERT = "{\"dateTimestamp\":" + DAY + ",\"eventItems\":[{\"type\":\"CONCERT\","
            + "\"subtype\":\"BEGIN\",\"tripEventId\":11,\"fragmentTimestamp\":" + DAY + "}]}";
    private static final String CONCERT = "{\"type\":\"CONCERT\",\"tripEventId\":11,\"header\":\"Opera night\",\"place\":{\"name\":\"Opera house\",\"city\":\"Lisbon\"},\"startTimestamp\":"
            + DAY + ",\"endTimestamp\":" + (DAY + 3_600_000L) + "}";

    private SearchServer server;

    /** The stored trip and the server outlive this test in the process: they go afterwards. */
    @After
    public void forgetTripAndServer() throws Exception {
        server.close();
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    @Test
    public void aDeletedEventLeavesTheTimeline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson(String.format(TRIP, DAY_WITH_CONCERT, CONCERT), TripDetails.class);
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer("/trips/json/v3/delete/event", "{\"success\":true,\"trip\":" + String.format(TRIP, "", "") + "}");
        TripDetailsActivity details = Robolectric.buildActivity(TripDetailsActivity.class,
                KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                        .newIntentToTripDetail(app, TRIP_ID, "share-hash", null, null)).setup().get();
        View timeline = details.getWindow().getDecorView();
        AppStart.waitFor(50, timeline, () -> find(timeline, "Opera night") != null);

        // The event's row opens its details.
        View row = find(timeline, "Opera night");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        TripsCustomEventDetailsActivity event = Robolectric.buildActivity(TripsCustomEventDetailsActivity.class, opened).setup().get();
        AppStart.waitFor(50, event.getWindow().getDecorView(), () -> find(event.getWindow().getDecorView(), "Opera night") != null);
        shadowOf(event).clickMenuItem(R.id.deleteEvent);
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, event.getWindow().getDecorView(), event::isFinishing);

        shadowOf(details).receiveResult(opened, shadowOf(event).getResultCode(), shadowOf(event).getResultIntent());
        AppStart.waitFor(50, timeline, () -> find(timeline, "Opera night") == null);
        assertFalse(find(timeline, "Opera night") != null);
        assertTrue(event.isFinishing());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
