/*
 * Starts the app's process, takes the environments repository and the server session events from
 * Koin, and checks what each gives when the environments service knows no country and no server
 * list. The first case reads the geo-IP country and asks for a brand's server list. The second
 * runs the first-start server pick, then reads the stored server from Room on a worker thread.
 */
package com.pelratra.android.core.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.pelratra.android.core.server.data.database.ServerDao;
import com.pelratra.android.start.AppStart;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import api.ServerListsRepository;
import app.server.ServerSessionEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/**
 * The environments service (the start command's stand-in at ENVIRONMENTS_HOST) places this machine in no country and
 * knows no server list: the app's client and its first-start server pick go on without them.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentsClientTest {

    @Test
    public void aLocationAnswerWithoutCountryGivesNoCountryAndARefusedListAnError() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ServerListsRepository environments = KoinJavaComponent.get(ServerListsRepository.class);

        // The country stream must complete without an item for isEmpty to give true; an error
        // would be thrown from blockingGet instead.
        assertTrue(environments.fetchGeoIpCountryCode().isEmpty().blockingGet());
        try {
            // blockingGet rethrows the list call's error, and Retrofit's HttpException carries the
            // HTTP status that is checked.
            environments.listServers(null, "brand").blockingGet();
            // fail sits inside the try, but its AssertionError is not an HttpException, so the
            // catch does not swallow it.
            fail("the refused server list gave an answer");
        } catch (HttpException refused) {
            assertEquals(404, refused.code());
        }
    }

    @Test
    public void theFirstStartServerPickEndsWithoutAServerListAndStoresNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        ServerSessionEvents servers = KoinJavaComponent.get(ServerSessionEvents.class);

        // blockingAwait gives false if onStart has not completed within 30 seconds, and rethrows
        // its error, so the pick must end normally.
        assertTrue(servers.onStart().blockingAwait(30, TimeUnit.SECONDS));
        ServerDao stored = KoinJavaComponent.get(ServerDao.class);
        // Room refuses queries on the main thread.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // getServer gives null when no server row is stored; the timed get throws rather than
            // hanging if the query never returns.
            assertNull(io.submit(stored::getServer).get(10, TimeUnit.SECONDS));
        } finally {
            io.shutdown();
        }
    }
}
