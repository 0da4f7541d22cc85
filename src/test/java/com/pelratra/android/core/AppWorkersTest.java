package com.pelratra.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.pelratra.android.appstartup.initialisers.ProviderStylingInitializer;
import com.pelratra.android.core.session.SessionManager3;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.database.MainDatabase;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.magiccode.repository.AuthenticationRepository;
import com.pelratra.android.notification.center.network.database.AccountNotificationDao;
import com.pelratra.android.preferences.SettingsReader;
import com.pelratra.android.preferences.SettingsWriter;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.preferences.currency.model.SimpleCurrency;
import com.pelratra.android.push.gcm.PushListenerService;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.util.TravelStatsStorage;
import com.pelratra.core.attestation.service.AttestationChecker;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import preferences.currency.SelectedCurrencyStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Work that the app queues in WorkManager for the network: the notification center's refetch that a shown push asks
 * for, the providers' styling map that the start-up fetches, the user's last selected currency that a sign-in fetches
 * and the device attestation that a new session asks for. WorkManager is made again for the app's process (it runs its
 * work there), the network announced to its constraint, and the server's answers come from the SearchServer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWorkersTest {

    private static final String NOTIFICATIONS = "/i/api/account/notifications/v1/";

    private WorkManagerImpl startUps;
    private SearchServer server;

    @Before
    public void remakeWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        startUps = AppStart.remakeWorkManager(app);
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
    }

    /**
     * Queued work outlives the case, and WorkManager's one network callback of the JVM stays with this case's
     * connectivity until the work ends: the work is cancelled and the network shown, so that the callback leaves.
     */
    @After
    public void cancelWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager.getInstance(app).cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        int callbacks = shadowOf(connectivity).getNetworkCallbacks().size();
        AppStart.announceInternet(app);
        AppStart.waitFor(50, null, () -> shadowOf(connectivity).getNetworkCallbacks().size() < callbacks);
        AppStart.restoreWorkManager(startUps);
        server.close();
    }

    /** A price alert push, shown, queues the notification center's refetch, which stores the server's notifications. */
    @Test
    public void aShownPushRefetchesTheNotificationCenter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.answer(NOTIFICATIONS, "{\"notifications\":[{\"id\":\"n-1\",\"localizedTitle\":\"Oslo is cheaper\","
                + "\"isRead\":false,\"type\":\"PRICE_ALERT\"}]}");
        AccountNotificationDao notifications = KoinJavaComponent.get(AccountNotificationDao.class);
        try {
            // The user allowed the app's notifications.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            PushListenerService listener = AppStart.startPushListener();
            listener.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload",
                    "{\"type\":\"farealert\",\"title\":\"BOS - LAX\",\"body\":\"Now $120\",\"alertid\":\"a1\"}").build());

            List<WorkInfo> work = runUniqueWork(app,
                    "com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker");
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
            assertEquals(Collections.singletonList("Oslo is cheaper"), storedNotificationTitles());
        } finally {
            AppStart.onIo(notifications::deleteAllAccountNotification);
            shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
            AppStart.restoreSwrveStartUp();
        }
    }

    /** The start-up's styling initializer queues the styling worker, which keeps the server's styling map in a file. */
    @Test
    public void theStartUpStoresTheProvidersStylingMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.answer("/i/api/stylingScriptUrls/v1/",
                "{\"stylingScriptMap\":{\"p1\":\"https://styles.example.com/p1.js\"}}");
        try {
            ProviderStylingInitializer initializer = KoinJavaComponent.get(ProviderStylingInitializer.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> initializer.execute(null, next));

            List<WorkInfo> work = runUniqueWork(app, "PROVIDER_STYLING_WORK");
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
            assertEquals(Collections.singletonMap("p1", "https://styles.example.com/p1.js"),
                    TravelStatsStorage.readProviderStylingMap());
        } finally {
            // The map's file, beside the trips cache, which clearCache keeps.
            new File(KoinJavaComponent.<Context>get(Context.class).getFilesDir(), "providerStylingMap.json").delete();
        }
    }

    /**
     * A sign-in with an email's magic code queues the fetch of the user's last selected currency, which becomes the
     * app's currency.
     */
    @Test
    public void aSignInTakesTheUsersLastSelectedCurrency() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.answer("/auth/magiccode/v1/login", "{\"status\":0,\"uid\":\"u1\",\"userInfo\":"
                + "{\"uid\":\"u1\",\"userEmail\":\"ana@example.com\"}}").answer("/k/run/auth/logout", "")
                .answer("/i/api/currency/v1", "{\"currencyCode\":\"CHF\"}");
        CurrencyRepository currencies = KoinJavaComponent.get(CurrencyRepository.class);
        SelectedCurrencyStore store = KoinJavaComponent.get(SelectedCurrencyStore.class);
        SimpleCurrency before = currencies.getSelectedCurrency();
        SimpleCurrency stored = store.getSelectedCurrency();
        assertNotEquals("CHF", before.getCode());
        JobScheduler jobs = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
        List<Integer> pending = new ArrayList<>();
        for (JobInfo job : jobs.getAllPendingJobs()) {
            pending.add(job.getId());
        }
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        LoginStateLiveData state = KoinJavaComponent.get(LoginStateLiveData.class);
        try {
            // The device's session, which the app opens at start-up; then the code typed on the confirmation screen.
            KoinJavaComponent.<SessionManager3>get(SessionManager3.class).refreshSessionInfo().blockingAwait();
            KoinJavaComponent.<AuthenticationRepository>get(AuthenticationRepository.class)
                    .authLoginVerificationCode("123456", "r1", null).blockingAwait();

            List<WorkInfo> work = runUniqueWork(app, "LastSelectedCurrencyInitializerWorker.INITIALIZER_WORKER_NAME");
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
            assertEquals("CHF", store.getSelectedCurrency().getCode());
            assertEquals("CHF", currencies.getSelectedCurrencyCode());
        } finally {
            // Signed out; the sign-out's own work is queued here, where the case's end cancels it.
            login.logoutFlow(false).blockingAwait();
            AppStart.waitFor(50, null, () -> state.getValue() != null
                    && state.getValue().getState() == LoginState.AuthState.NOT_LOGGED_IN);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> currencies.setCurrency(before, done));
            store.setSelectedCurrency(stored);
            // The sign-in's push token and account preferences jobs.
            for (JobInfo job : jobs.getAllPendingJobs()) {
                if (!pending.contains(job.getId())) {
                    jobs.cancel(job.getId());
                }
            }
        }
    }

    /**
     * A new session that carries an attestation challenge queues the device attestation. Play Integrity is not on this
     * device (no Play Store): an error that no retry mends, so the work fails at once, and no verdict goes to the
     * device check.
     */
    @Test
    public void withoutPlayIntegrityTheSessionsAttestationFailsWithoutRetrying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.answer("/a/api/device/session", "{\"token\":\"t1\",\"sid\":\"s1\",\"attestation\":"
                + "{\"challenge\":\"c2Vzc2lvbi1jaGFsbGVuZ2UtMTIzNDU2\"}}");
        String challenge = KoinJavaComponent.<SettingsReader>get(SettingsReader.class).getAttestationChallenge();
        // The attestation skips a launch within a second of the one before, counted on the clock since the device's
        // start, which each test sets back: as in a new process, no launch before, and the device up a while.
        AttestationChecker attestation = KoinJavaComponent.get(AttestationChecker.class);
        Field lastLaunch = attestation.getClass().getDeclaredField("lastLaunchTimestamp");
        lastLaunch.setAccessible(true);
        Object launched = lastLaunch.get(attestation);
        try {
            lastLaunch.set(attestation, 0L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            KoinJavaComponent.<SessionManager3>get(SessionManager3.class).forceRefreshSession().blockingAwait();

            List<WorkInfo> work = runUniqueWork(app, "DeviceAttestationWorker.WORK_NAME");
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.FAILED, work.get(0).getState());
            assertEquals(1, work.get(0).getRunAttemptCount());
            assertNull(server.requestBody("/i/api/deviceCheck/v2"));
        } finally {
            lastLaunch.set(attestation, launched);
            KoinJavaComponent.<SettingsWriter>get(SettingsWriter.class).setAttestationChallenge(challenge);
        }
    }

    /**
     * Shows the network to the work's constraint until the unique work, once queued (10 s at most, the main looper run),
     * ends (30 s at most); its infos then.
     */
    private static List<WorkInfo> runUniqueWork(Application app, String name) throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        AppStart.waitFor(100, null, () -> !uniqueWork(work, name).isEmpty());
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
        assertTrue(name + " was not queued", !infos.isEmpty());
        return AppStart.runWork(app, () -> work.getWorkInfosForUniqueWork(name).get());
    }

    /** The infos of the unique work {@code name}. */
    private static List<WorkInfo> uniqueWork(WorkManager work, String name) {
        try {
            return work.getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The titles of the notification center's notifications kept in the database. */
    private static List<String> storedNotificationTitles() throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        List<String> titles = new ArrayList<>();
        AppStart.onIo(() -> {
            try (Cursor rows = database.query("SELECT localizedTitle FROM AccountNotification", null)) {
                while (rows.moveToNext()) {
                    titles.add(rows.getString(0));
                }
            }
        });
        return titles;
    }
}
