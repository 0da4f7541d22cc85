package com.pelratra.android.core.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.pelratra.android.appstartup.initialisers.ServerConfigRefreshInitializer;
import com.pelratra.android.preferences.SettingsReader;
import com.pelratra.android.preferences.SettingsWriter;
import com.pelratra.android.start.AppStart;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * At start-up the app refreshes a server config older than 36 hours: its initializer queues the refresh worker,
 * which downloads the config for the stored server (none on a fresh install) and records the refresh time.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigRefreshTest {

    private static final String WORK_NAME = "ServerConfigRefreshWorker.WORK_NAME";

    /** Runs the start-up initializer after a refresh that many hours ago; returns the refresh work, once it ended. */
    private static List<WorkInfo> startAfterRefresh(Application app, int hoursAgo) throws Exception {
        SettingsWriter settings = KoinJavaComponent.get(SettingsWriter.class);
        settings.setLastServerConfigRefreshTime(LocalDateTime.now().minusHours(hoursAgo));
        ServerConfigRefreshInitializer initializer = KoinJavaComponent.get(ServerConfigRefreshInitializer.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> initializer.execute(null, next));
        return AppStart.runWork(app, () -> WorkManager.getInstance(app).getWorkInfosForUniqueWork(WORK_NAME).get());
    }

    @Test
    public void aConfigOlderThan36HoursIsRefreshedAndTheRefreshTimeRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        WorkManagerImpl startUps = AppStart.remakeWorkManager(app);
        try {
            assertTrue(startAfterRefresh(app, 20).isEmpty());

            List<WorkInfo> infos = startAfterRefresh(app, 40);
            assertEquals(1, infos.size());
            assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
            SettingsReader settings = KoinJavaComponent.get(SettingsReader.class);
            assertTrue(Duration.between(settings.getLastServerConfigRefreshTime(), LocalDateTime.now()).toMinutes() < 5);
        } finally {
            AppStart.restoreWorkManager(startUps);
        }
    }
}
