/*
 * Runs ServerDao against MainDatabase. A read before any write gives null. Two upserts leave only
 * the second server. The live query then emits a single row. Every query runs on one worker
 * thread, and the database is closed at the end.
 */
package com.pelratra.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pelratra.android.core.server.data.database.ServerDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseServer;

/** The selected server is kept in MainDatabase's servers table, which its generated implementation creates and checks. */
@RunWith(RobolectricTestRunner.class)
public class MainDatabaseTest {

    @Test
    public void theStoredServerIsReadBackAndReplacedByItsId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainDatabase database = MainDatabase.Companion.getInstance(context);
        ServerDao servers = database.serverDao();
        // Room refuses queries on the main thread, as the app's own callers know.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // Nothing has been written yet, so the table is empty.
            assertNull(io.submit(servers::getServer).get(10, TimeUnit.SECONDS));

            // Neither this server nor the replacement sets an id, so both carry the same key; the
            // test expects the second upsert to overwrite this row rather than add one.
            DatabaseServer server = new DatabaseServer();
            server.setCountryCode("DE");
            server.setPersonalHost("www.example.de");
            // Waiting on each upsert's future keeps the two writes in order before the read.
            io.submit(() -> servers.upsertServer(server)).get(10, TimeUnit.SECONDS);
            DatabaseServer replacement = new DatabaseServer();
            replacement.setCountryCode("FR");
            replacement.setPersonalHost("www.example.fr");
            io.submit(() -> servers.upsertServer(replacement)).get(10, TimeUnit.SECONDS);

            DatabaseServer read = io.submit(servers::getServer).get(10, TimeUnit.SECONDS);
            assertEquals("FR", read.getCountryCode());
            assertEquals("www.example.fr", read.getPersonalHost());
            // blockingFirst takes the live query's first emission, which holds the table's current
            // rows: after the two upserts, only the replacement.
            List<DatabaseServer> live = servers.getLiveServer().blockingFirst();
            assertEquals(1, live.size());
        } finally {
            io.shutdown();
            // The executor is shut down before the database is closed, so no query is left running
            // on a closed database.
            database.close();
        }
    }
}
