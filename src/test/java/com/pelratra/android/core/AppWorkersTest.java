package com.pelratra.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.pelratra.android.appstartup.initialisers.ProviderStylingInitializer;
import com.pelratra.android.database.MainDatabase;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.notification.center.network.database.AccountNotificationDao;
import com.pelratra.android.notification.swrve.SwrveManager;
import com.pelratra.android.push.gcm.PushListenerService;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.util.TravelStatsStorage;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Work that the app queues in WorkManager for the network: the notification center's refetch that a shown push asks
 * for, and the providers' styling map that the start-up fetches. WorkManager is made again for the app's process (it
 * runs its work there), the network announced to its constraint, and the server's answers come from the SearchServer.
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
        SwrveManager swrve = KoinJavaComponent.get(SwrveManager.class);
        Field started = swrve.getClass().getDeclaredField("initializationLatch");
        started.setAccessible(true);
        Object latch = started.get(swrve);
        AccountNotificationDao notifications = KoinJavaComponent.get(AccountNotificationDao.class);
        try {
            // Swrve's start-up let through, as PushNotificationTest does; the user allowed the app's notifications.
            started.set(swrve, new CountDownLatch(0));
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            PushListenerService listener = Robolectric.buildService(PushListenerService.class).create().get();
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
            started.set(swrve, latch);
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

    /** Shows the network to the work's constraint until the unique work ends (30 s at most); its infos then. */
    private static List<WorkInfo> runUniqueWork(Application app, String name) throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
        assertTrue(name + " was not queued", !infos.isEmpty());
        for (int i = 0; i < 300 && !infos.get(0).getState().isFinished(); i++) {
            AppStart.announceInternet(app);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            infos = work.getWorkInfosForUniqueWork(name).get();
        }
        return infos;
    }

    /** The titles of the notification center's notifications kept in the database. */
    private static List<String> storedNotificationTitles() throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        List<String> titles = new java.util.ArrayList<>();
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
