/*
 * Checks that a logout empties the AccountNotification table. One notification is saved, logout
 * runs, and the test polls the table until it is empty. All Room work goes through one
 * single-thread executor, and every wait is bounded at 10 seconds. The finally block deletes any
 * rows left behind and cancels the queued WorkManager work. It then waits for that work's network
 * callback to leave and hands the saved WorkManager back, so later tests start clean.
 */
package com.pelratra.android.user.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.database.MainDatabase;
import com.pelratra.android.lorrazo.actions.OpenLinkAction;
import com.pelratra.android.notification.center.network.database.AccountNotificationDao;
import com.pelratra.android.start.AppStart;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.account.notification.AccountNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out empties the account notifications kept on the device: the login observer queues their clearing. */
@RunWith(RobolectricTestRunner.class)
public class LogoutClearsNotificationsTest {

    /**
     * Counts rows with a raw COUNT(*), which always yields one row. The query runs on the io
     * thread and the caller waits at most 10 seconds, getting a TimeoutException beyond that. The
     * try-with-resources closes the cursor.
     */
    private static int storedNotifications(ExecutorService io) throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        return io.submit(() -> {
            try (Cursor count = database.query("SELECT COUNT(*) FROM AccountNotification", null)) {
                count.moveToFirst();
                return count.getInt(0);
            }
        }).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aLogoutClearsTheStoredNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // Keeps the WorkManager returned here so the finally block can pass it back to
        // restoreWorkManager.
        WorkManagerImpl startUps = AppStart.remakeWorkManager(app);
        AccountNotificationDao notifications = KoinJavaComponent.get(AccountNotificationDao.class);
        // Room refuses queries on the main thread, as the app's own callers know.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            AccountNotification notification = new AccountNotification("n-1", "Trips", "Price drop", "Your flight is cheaper",
                    new OpenLinkAction(), null, false, LocalDateTime.now(), null, null);
            // Saving one row gives the count of 1 that the logout must bring to 0.
            io.submit(() -> notifications.saveRefreshedNotifications(Collections.singletonList(notification)))
                    .get(10, TimeUnit.SECONDS);
            assertEquals(1, storedNotifications(io));

            LoginManager login = KoinJavaComponent.get(LoginManager.class);
            login.logout(false);
            // Clearing is queued rather than done inside logout, so this polls up to 1000 times.
            // Each round idles the main looper and sleeps 10 ms, roughly ten seconds in all, and
            // stops as soon as the table is empty.
            for (int i = 0; i < 1000 && storedNotifications(io) > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // If the loop ran out with rows still present, this assertion reports the failure.
            assertEquals(0, storedNotifications(io));
        } finally {
            // Runs even when an assertion failed, so no row leaks into the next test.
            io.submit(notifications::deleteAllAccountNotification).get(10, TimeUnit.SECONDS);
            io.shutdown();
            // The logout queues network-bound work too. Until such work ends, WorkManager's one network callback for the
            // JVM stays with this test's connectivity, deaf to the next test's network: cancelled, the work ends once
            // the network shows, and the callback leaves.
            WorkManager.getInstance(app).cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
            // Records the callback count first, so the wait below can tell when the cancelled
            // work's callback has gone.
            int callbacks = shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size();
            AppStart.announceInternet(app);
            AppStart.waitFor(50, null,
                    () -> shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size() < callbacks);
            AppStart.restoreWorkManager(startUps);
        }
    }
}
