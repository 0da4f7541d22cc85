package com.pelratra.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.pelratra.android.R;
import com.pelratra.android.account.AccountPreferencesBackgroundJob;
import com.pelratra.android.account.trips.SignedInTripsSettings;
import com.pelratra.android.account.trips.tripshares.TripsSharesWithMeActivity;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.navigation.MainActivityIntentBuilder;
import com.pelratra.android.preferences.StartAdminOverviewAction;
import com.pelratra.android.preferences.UserPreferences;
import com.pelratra.android.push.gcm.PushListenerService;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.summaries.TripSummary;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import user.UserProfileStore;

/**
 * Background jobs that the app hands to the system's job scheduler (its job service runs them): a trip push's delete
 * and edit, the trip summaries refresh that a removed trip share asks for, and the account preferences download that
 * the admin screen's row asks for. Each is run as the system runs it, from the job that the app scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private static final String TRIP_ID = "job-trip";
    /** The jobs that these cases schedule, and the price update's (4014, 4012, 4013) that a trips refresh may start. */
    private static final int[] JOBS = {3000, 4000, 4001, 4003, AccountPreferencesBackgroundJob.JOB_ID, 4014, 4012, 4013};
    /** The push listener's unique work: each push it shows refetches the notification center's notifications. */
    private static final String REFETCH_WORK = "com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker";

    /** The jobs, the trip, its silent-push mark and the pushes' refetch outlive a case in the process: they go. */
    @After
    public void forgetJobsAndTrip() throws Exception {
        JobScheduler scheduler = scheduler();
        for (int job : JOBS) {
            scheduler.cancel(job);
        }
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
        KoinJavaComponent.<TripsPreferences2>get(TripsPreferences2.class).removeTripsUpdatedFromSilentNotification(TRIP_ID);
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelUniqueWork(REFETCH_WORK);
        AppStart.restoreSwrveStartUp();
    }

    /** A signed-in user's trip deleted elsewhere: the silent push's delete job drops the trip kept on the device. */
    @Test
    public void aTripDeletePushDeletesTheStoredTrip() throws Exception {
        PushListenerService listener = startListener();
        try {
            AppStart.session(true);
            // The sign-in's own work (it clears what the device kept of another user's trips) is done first.
            AppStart.settle();
            store(trip("Lisbon", 1_000L));
            assertNotNull(stored());

            listener.onMessageReceived(push("{\"type\":\"tripUpdated\",\"mtype\":\"delete\",\"tripId\":\"" + TRIP_ID + "\"}"));
            // The delete needs no network: the job waits for none.
            assertEquals(0, scheduler().getPendingJob(3000).getNetworkType());
            AppStart.runScheduledJob(3000);
            AppStart.waitFor(50, null, () -> stored() == null);
            assertNull(stored());
        } finally {
            AppStart.session(false);
        }
    }

    /**
     * A signed-in user's trip edited elsewhere after the kept copy: the silent push's edit job refreshes the
     * summaries, then the trip, which the device keeps as the server now answers it.
     */
    @Test
    public void aTripEditPushRefreshesTheStoredTrip() throws Exception {
        PushListenerService listener = startListener();
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")
                .answer("/trips/json/v3/summaries", "{\"success\":true,\"upcomingSummaries\":[],\"pastSummaries\":[]}")
                .answer("/trips/json/v3/" + TRIP_ID, "{\"success\":true,\"trip\":{\"encodedTripId\":\"" + TRIP_ID
                        + "\",\"tripName\":\"Porto\",\"mtime\":2000}}")) {
            AppStart.session(true);
            // The sign-in's own work (it clears what the device kept of another user's trips) is done first.
            AppStart.settle();
            store(trip("Lisbon", 1_000L));
            assertNotNull(stored());

            listener.onMessageReceived(push("{\"type\":\"tripUpdated\",\"mtype\":\"edit\",\"tripId\":\"" + TRIP_ID
                    + "\",\"mtime\":2000}"));
            AppStart.runScheduledJob(4000);
            AppStart.waitFor(100, null, () -> "Porto".equals(storedName()));
            assertEquals("Porto", storedName());
        } finally {
            AppStart.session(false);
            AppStart.storeTrips();
        }
    }

    /**
     * Removing someone who shares trips, their trips too, asks for a trip summaries refresh: its job stores the
     * summaries that the server answers.
     */
    @Test
    public void aRemovedTripShareRefreshesTheStoredSummaries() throws Exception {
        String shares = "/trips/json/v3/prefs/sharesWithMe";
        try (SignedInTripsSettings settings = new SignedInTripsSettings(shares, "{\"emailAddresses\":[\"bo@example.com\"]}",
                shares + "/delete", "{\"emailAddresses\":[]}",
                "/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}",
                "/trips/json/v3/summaries", "{\"success\":true,\"upcomingSummaries\":[{\"encodedTripId\":\"shared-1\","
                        + "\"tripName\":\"Oslo\",\"destinationName\":\"Oslo\",\"upcoming\":true,\"majorTypes\":\"\"}],"
                        + "\"pastSummaries\":[]}")) {
            try {
                TripsSharesWithMeActivity screen = settings.tap(R.id.shareTripsWithMe, TripsSharesWithMeActivity.class);
                View root = screen.getWindow().getDecorView();
                // A refresh that an earlier screen asked for is not this removal's.
                scheduler().cancel(4001);
                SignedInTripsSettings.row(root, "bo@example.com").findViewById(R.id.delete).performClick();
                AppStart.settle();
                AlertDialog confirm = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager()
                        .findFragmentByTag("DeleteTripsEmailDialogFragment.TAG")).getDialog();
                ((CheckBox) confirm.findViewById(R.id.checkBox)).setChecked(true);
                confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                AppStart.waitFor(50, root, () -> scheduler().getPendingJob(4001) != null);

                AppStart.runScheduledJob(4001);
                AppStart.waitFor(100, null, () -> storedSummaries().stream().anyMatch(trip -> "Oslo".equals(trip.getTripName())));
                List<TripSummary> summaries = storedSummaries();
                assertEquals(1, summaries.size());
                assertEquals("shared-1", summaries.get(0).getEncodedTripId());
            } finally {
                AppStart.storeTrips();
            }
        }
    }

    /**
     * An admin's "refresh preferences" row on the admin screen schedules the account preferences job, which stores
     * the signed-in user's profile as the server now answers it.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void theAdminRefreshPreferencesRowDownloadsTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        UserPreferences preferences = KoinJavaComponent.get(UserPreferences.class);
        preferences.setAdminMode(true);
        UserProfileStore profiles = KoinJavaComponent.get(UserProfileStore.class);
        ActivityController<FragmentActivity> caller = null;
        ActivityController<MainActivity> admin = null;
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"Ana\"}")) {
            AppStart.session(true);
            // The profile's admin row opens the admin screen so.
            caller = Robolectric.buildActivity(FragmentActivity.class).setup();
            new StartAdminOverviewAction(KoinJavaComponent.get(MainActivityIntentBuilder.class)).execute(caller.get(), null);
            admin = Robolectric.buildActivity(MainActivity.class,
                    Shadows.shadowOf(caller.get()).getNextStartedActivity()).setup();
            View screen = admin.get().getWindow().getDecorView();
            String row = app.getString(R.string.settings_refresh_preferences);
            AppStart.waitFor(50, null, () -> AppStart.clickableNode(screen, row) != null);
            // The sign-in's own download (and its job) done with, the server's profile changes.
            AppStart.waitFor(50, null, () -> profiles.getCurrentUserProfile() != null);
            scheduler().cancel(AccountPreferencesBackgroundJob.JOB_ID);
            server.answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"Bea\"}");

            AppStart.clickableNode(screen, row).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            AppStart.settle();
            assertEquals("Ana", profiles.getCurrentUserProfile().getFirstName());
            assertNotNull(scheduler().getPendingJob(AccountPreferencesBackgroundJob.JOB_ID));
            AppStart.runScheduledJob(AccountPreferencesBackgroundJob.JOB_ID);
            AppStart.waitFor(50, null, () -> "Bea".equals(profiles.getCurrentUserProfile().getFirstName()));
            assertEquals("Bea", profiles.getCurrentUserProfile().getFirstName());
        } finally {
            if (admin != null) {
                admin.pause().stop().destroy();
            }
            if (caller != null) {
                caller.pause().stop().destroy();
            }
            AppStart.signOutDroppingProfile();
            preferences.setAdminMode(null);
        }
    }

    private static JobScheduler scheduler() {
        return KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
    }

    private static RemoteMessage push(String payload) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload", payload).build();
    }

    private static TripDetails trip(String name, long modified) {
        TripDetails trip = new TripDetails();
        trip.setEncodedTripId(TRIP_ID);
        trip.setTripName(name);
        trip.setModificationTimestamp(modified);
        return trip;
    }

    private static void store(TripDetails trip) {
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
    }

    /** The trip kept on the device, null when none is. */
    private static TripDetailsResponse stored() {
        return KoinJavaComponent.<TripRepository>get(TripRepository.class).getTripDetailsByTripId(TRIP_ID).blockingGet();
    }

    /** The name of the trip kept on the device, null when none is. */
    private static String storedName() {
        TripDetailsResponse stored = stored();
        return stored == null ? null : stored.getTrip().getTripName();
    }

    private static List<TripSummary> storedSummaries() {
        TripSummaryRoomDao dao = KoinJavaComponent.get(TripSummaryRoomDao.class);
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.getAllTrips(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app's process and its push listener (as PushNotificationTest does, Swrve's start-up let through). */
    private static PushListenerService startListener() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        return AppStart.startPushListener();
    }
}
