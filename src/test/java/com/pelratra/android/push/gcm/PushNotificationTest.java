package com.pelratra.android.push.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A price alert push message handed to the push listener: it posts the alert's notification, whose tap opens the price
 * alerts list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The app's Swrve manager (a Koin singleton) outlives this test: it waits on its SDK's start-up again. */
    @After
    public void restoreSwrvesStartUp() throws Exception {
        AppStart.restoreSwrveStartUp();
    }

    @Test
    public void aPriceAlertMessagePostsANotificationOpeningThePriceAlerts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushListenerService listener = startListener(app);

        listener.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload",
                "{\"type\":\"farealert\",\"title\":\"BOS - LAX\",\"body\":\"Now $120\",\"alertid\":\"a1\"}").build());

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Now $120", 2);
        assertEquals("BOS - LAX", shadowOf(posted).getContentTitle().toString());
        assertEquals("Now $120", shadowOf(posted).getContentText().toString());
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(PriceAlertListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("a1", open.getStringExtra("com.pelratra.android.push.payload.GcmPayload.KEY_PRICE_ALERT_ID"));
    }

    /** A trip stats review message posts a notification whose tap opens the travel stats of the message's year. */
    @Test
    public void aTripStatsReviewMessageOpensTheTravelStatsOfItsYear() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushListenerService listener = startListener(app);

        listener.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload",
                "{\"type\":\"tripStatsReview\",\"title\":\"Your 2019 in travel\",\"message\":\"See where you went\",\"year\":2019}").build());

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Your 2019 in travel", 8);
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(TravelStatsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2019, open.getIntExtra("TravelStatsViewModel.KEY_SELECTED_YEAR", 0));
    }

    /** Pushes about two trips, shown side by side: a tap on each opens its own trip, not the one of the last push. */
    @Test
    public void eachTripsNotificationOpensItsOwnTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushListenerService listener = startListener(app);

        listener.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload",
                "{\"type\":\"createdTrip\",\"title\":\"Your Lisbon Trip\",\"message\":\"We created a trip\",\"encodedTripId\":\"LisAA1\"}").build());
        listener.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload",
                "{\"type\":\"tripCollab\",\"title\":\"New Vote\",\"message\":\"jsmith voted in Berlin Trip.\",\"encodedTripId\":\"BerBB2\"}").build());

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("LisAA1", tripOpenedBy(app, shadowOf(notifications).getNotification("Your Lisbon Trip", 5)));
        assertEquals("BerBB2", tripOpenedBy(app, shadowOf(notifications).getNotification("New Vote", 12)));
    }

    /** Taps the notification: the trip of the trip details screen that its content intent starts. */
    private static String tripOpenedBy(Application app, Notification posted) throws Exception {
        posted.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), open.getComponent().getClassName());
        return open.getStringExtra("TripDetailsActivity.EXTRA_TRIP_ID");
    }

    /** Starts the app's process and its push listener, for a user who allowed the app's notifications. */
    private static PushListenerService startListener(Application app) throws Exception {
        AppStart.startProcess(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return AppStart.startPushListener();
    }
}
