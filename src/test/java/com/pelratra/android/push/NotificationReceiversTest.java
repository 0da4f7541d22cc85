package com.pelratra.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.account.notification.AccountNotification;
import app.analytics.AnalyticsEvent;
import app.analytics.EventParameter;
import app.trips.flights.TripsGsonHolder;

import com.google.firebase.messaging.RemoteMessage;
import com.pelratra.android.R;
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker;
import com.pelratra.android.database.MainDatabase;
import com.pelratra.android.lorrazo.actions.OpenLinkAction;
import com.pelratra.android.notification.center.network.database.AccountNotificationDao;
import com.pelratra.android.notification.center.network.job.NotificationsReadWorker;
import com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker;
import com.pelratra.android.push.gcm.PushListenerService;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.checkin.AssistedCheckInLocalNotificationReceiver;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import tracking.TrackingManager;

/**
 * The app's notification broadcast receivers: a trip flight's check-in alarm posts its check-in reminder, whose
 * dismissal is reported to the app's analytics, and a dismissed push queues marking the notifications read, then
 * their refetch.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiversTest {

    private static final String TRIP_ID = "check-in-alarm-trip";
    private static final String PUSH_ID = "n-9";
    /** A day in 2030: the flight is upcoming. */
    private static final long DAY = 1_900_000_000_000L;
    /** The trip preferences' key under which the app records the check-in reminders it showed. */
    private static final String SHOWN_CHECK_INS = "com.pelratra.android.preferences.KEY_CHECK_IN_NOTIFICATIONS_HAS_SHOWN";

    private boolean tripStored;
    private String shownCheckInsBefore;
    private AlarmManager alarms;
    private WorkManagerImpl startUps;
    private AccountNotification stored;
    private TrackingManager tracking;
    private Field analytics;
    private Object appsAnalytics;

    /**
     * What the cases leave in the JVM goes: the stored trip, its alarms and the check-in reminders recorded as shown;
     * the stored notification row, the queued work (its network callback with it) and the start-up's WorkManager,
     * Swrve start-up and the app's analytics put back.
     */
    @After
    public void cleanUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (tripStored) {
            KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
            SharedPreferences preferences = tripPreferences();
            if (shownCheckInsBefore == null) {
                preferences.edit().remove(SHOWN_CHECK_INS).commit();
            } else {
                preferences.edit().putString(SHOWN_CHECK_INS, shownCheckInsBefore).commit();
            }
        }
        if (alarms != null) {
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                alarms.cancel(alarm.operation);
            }
        }
        if (stored != null) {
            AccountNotificationDao notifications = KoinJavaComponent.get(AccountNotificationDao.class);
            AppStart.onIo(() -> notifications.deleteAccountNotification(stored));
        }
        if (startUps != null) {
            WorkManager.getInstance(app).cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
            int callbacks = shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size();
            AppStart.announceInternet(app);
            AppStart.waitFor(50, null,
                    () -> shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size() < callbacks);
            AppStart.restoreWorkManager(startUps);
        }
        AppStart.restoreSwrveStartUp();
        if (tracking != null) {
            analytics.set(tracking, appsAnalytics);
        }
        app.getSystemService(NotificationManager.class).cancelAll();
    }

    /**
     * A stored trip's upcoming flight whose check-in reminder is due: the app schedules the reminder's alarm; the
     * alarm's broadcast posts the reminder, naming the flight's destination, whose tap opens the trip at the flight.
     */
    @Test
    public void aFlightsCheckInAlarmPostsItsReminderOpeningTheTripAtTheFlight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification posted = postCheckInReminder(app);

        assertEquals(app.getString(R.string.CHECK_IN_NOTIFICATION_TITLE), shadowOf(posted).getContentTitle().toString());
        assertEquals(app.getString(R.string.CHECK_IN_NOTIFICATION_MESSAGE, "Chicago"), shadowOf(posted).getContentText().toString());
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(TripDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(TRIP_ID, open.getStringExtra("TripDetailsActivity.EXTRA_TRIP_ID"));
        assertEquals(1, open.getIntExtra("TripDetailsActivity.EXTRA_EVENT_ID_TO_SCROLL", -1));
        assertEquals(0, open.getIntExtra("TripDetailsActivity.EXTRA_LEG_NUMBER_TO_SCROLL", -1));
        assertTrue(open.getBooleanExtra("TripDetailsActivity.EXTRA_OPENED_FROM_CHECK_IN_NOTIFICATION", false));
    }

    /**
     * The user swipes the check-in reminder away: its dismissal's broadcast reaches the manifest's tracking receiver,
     * which reports the dismissal to the app's analytics, as a trips event naming the flight's airline (TA).
     */
    @Test
    public void dismissingTheCheckInReminderReportsItUnderTheFlightsAirline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification posted = postCheckInReminder(app);
        // The analytics SDK (which keeps its events to itself) is heard where the app's tracking hands it its events.
        tracking = KoinJavaComponent.get(TrackingManager.class);
        analytics = tracking.getClass().getDeclaredField("analyticsTracker");
        analytics.setAccessible(true);
        appsAnalytics = analytics.get(tracking);
        List<AnalyticsEvent> events = new ArrayList<>();
        analytics.set(tracking, Proxy.newProxyInstance(FirebaseAnalyticsTracker.class.getClassLoader(),
                new Class<?>[] {FirebaseAnalyticsTracker.class}, (proxy, method, args) -> {
                    // Only the trips events: work left running by other tests may report its own.
                    if (method.getName().equals("trackEvent") && ((AnalyticsEvent) args[0]).getName().equals("trips")) {
                        events.add((AnalyticsEvent) args[0]);
                    }
                    return null;
                }));

        posted.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        List<String> parameters = new ArrayList<>();
        for (EventParameter parameter : events.get(0).getParameters()) {
            parameters.add(parameter.getName() + "=" + ((EventParameter.StringParameter) parameter).getValue());
        }
        assertEquals(Arrays.asList("action=flight-checkin-notification-dismiss", "label=TA"), parameters);
    }

    /**
     * Stores the trip, has the app schedule its flight's check-in reminder (one wake-up alarm), and lets the alarm go
     * off; returns the reminder that it posted, the only notification.
     */
    private Notification postCheckInReminder(Application app) throws Exception {
        AppStart.startProcess(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferences preferences = tripPreferences();
        shownCheckInsBefore = preferences.getString(SHOWN_CHECK_INS, null);
        TripDetailsResponse trip = new TripDetailsResponse(TripsGsonHolder.TRIPS_GSON.fromJson(tripJson(), TripDetails.class));
        tripStored = true;
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(trip).blockingAwait();
        alarms = app.getSystemService(AlarmManager.class);

        // As the app does once it has a trip's details (saved, edited, shared): its flights' reminders are scheduled.
        AssistedCheckInLocalNotificationReceiver.scheduleTripCheckInNotifications(trip, app);
        AppStart.waitFor(50, null, () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, reminder.type);

        // The alarm goes off: its broadcast reaches the manifest's receiver, which reads the flight on the io thread.
        reminder.operation.send();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AppStart.waitFor(50, null, () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // Right after posting it, the app records the reminder as shown (on the io thread), which cleanUp takes back.
        AppStart.waitFor(50, null, () -> !Objects.equals(shownCheckInsBefore, preferences.getString(SHOWN_CHECK_INS, null)));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /**
     * A price alert push (push id n-9) is shown, then dismissed: the dismissal queues the read worker, then the refetch.
     * With no server chosen (a fresh install) the app's notifications API answers every call with an error: the read
     * worker ends failed, so the refetch chained behind it never runs, and the row n-9 stored on the device stays
     * unread (the read worker asks the server to mark all notifications read; nothing marks a stored row).
     */
    @Test
    public void aDismissedPushQueuesTheReadThenTheRefetchWhichNeverRunsWhenTheReadFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        startUps = AppStart.remakeWorkManager(app);
        AccountNotificationDao dao = KoinJavaComponent.get(AccountNotificationDao.class);
        stored = new AccountNotification(PUSH_ID, "Price alerts", "BOS - LAX", "Now $120", new OpenLinkAction(), null, false,
                LocalDateTime.now(), null, null);
        AppStart.onIo(() -> dao.insertAccountNotifications(Collections.singletonList(stored)));
        assertEquals(Integer.valueOf(0), isRead(PUSH_ID));

        PushListenerService listener = startListener(app);
        listener.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload",
                "{\"type\":\"farealert\",\"title\":\"BOS - LAX\",\"body\":\"Now $120\",\"alertid\":\"a1\",\"pushId\":\""
                        + PUSH_ID + "\"}").build());
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Now $120", 2);
        assertNotNull("the push posted no notification", posted);
        WorkManager work = WorkManager.getInstance(app);
        // The push's own refetch (unique work), which the dismissal's isn't.
        List<UUID> pushsRefetch = new ArrayList<>();
        for (WorkInfo info : work.getWorkInfosForUniqueWork(NotificationsRefetchWorker.WORK_NAME).get()) {
            pushsRefetch.add(info.getId());
        }

        // The user swipes the notification away.
        posted.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        String readTag = NotificationsReadWorker.class.getName();
        assertEquals(1, work.getWorkInfosByTag(readTag).get().size());
        List<WorkInfo> read = AppStart.runWork(app, () -> work.getWorkInfosByTag(readTag).get());
        assertEquals(WorkInfo.State.FAILED, read.get(0).getState());
        assertEquals(1, read.get(0).getRunAttemptCount());
        List<WorkInfo> refetch = new ArrayList<>();
        for (WorkInfo info : work.getWorkInfosByTag(NotificationsRefetchWorker.class.getName()).get()) {
            if (!pushsRefetch.contains(info.getId())) {
                refetch.add(info);
            }
        }
        assertEquals(1, refetch.size());
        assertEquals(WorkInfo.State.FAILED, refetch.get(0).getState());
        assertEquals(0, refetch.get(0).getRunAttemptCount());
        assertEquals(Integer.valueOf(0), isRead(PUSH_ID));
    }

    /**
     * The trip preferences as the app reads them: the instance that its trips preferences took at their making, which
     * an earlier test's context handed out (a later test's context makes another instance of the file).
     */
    private static SharedPreferences tripPreferences() throws Exception {
        TripsPreferences2 trips = KoinJavaComponent.get(TripsPreferences2.class);
        Field preferences = trips.getClass().getDeclaredField("sharedPreferences");
        preferences.setAccessible(true);
        return (SharedPreferences) preferences.get(trips);
    }

    /** The trip: one flight, Sfo to Chicago on DAY, whose check-in reminder is due the day before, at leg 0. */
    private static String tripJson() {
        String sfo = "{\"name\":\"Sfo Intl\",\"city\":\"San Francisco\",\"timeZoneId\":\"UTC\"}";
        String ord = "{\"name\":\"Ord Intl\",\"city\":\"Chicago\",\"timeZoneId\":\"UTC\"}";
        String segment = "{\"layover\":false,\"marketingAirlineCode\":\"TA\",\"marketingCarrierName\":\"Test Air\","
                + "\"marketingCarrierNumber\":\"12\",\"departureAirportCode\":\"SFO\",\"arrivalAirportCode\":\"ORD\","
                + "\"departurePlace\":" + sfo + ",\"departureTimestamp\":" + DAY + ",\"arrivalPlace\":" + ord
                + ",\"arrivalTimestamp\":" + (DAY + 3_600_000L) + "}";
        String flight = "{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"canAutoCheckin\":true,\"notificationStartTime\":"
                + (DAY - 86_400_000L) + ",\"segments\":[" + segment + "]}]}";
        String item = "{\"type\":\"FLIGHT\",\"subtype\":\"BEGIN\",\"tripEventId\":1,\"segnum\":0,\"fragmentTimestamp\":" + DAY + "}";
        return "{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + DAY
                + ",\"timeline\":[{\"dateTimestamp\":" + DAY + ",\"eventItems\":[" + item + "]}],\"eventDetails\":[" + flight + "]}";
    }

    /** The stored row's isRead (null: no row), read as the app's storage keeps it. */
    private static Integer isRead(String id) throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        Integer[] read = new Integer[1];
        AppStart.onIo(() -> {
            try (Cursor row = database.query("SELECT isRead FROM AccountNotification WHERE id = ?", new Object[] {id})) {
                if (row.moveToFirst()) {
                    read[0] = row.getInt(0);
                }
            }
        });
        return read[0];
    }

    /** Starts the push listener, for a user who allowed the app's notifications (as PushNotificationTest does). */
    private static PushListenerService startListener(Application app) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return AppStart.startPushListener();
    }
}
