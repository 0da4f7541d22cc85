package com.pelratra.android.core.experiments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * A client experiment that the app assigns the device to, when it is first asked whether the experiment is on, is
 * told to the server: the assignment notifier queues the client experiment worker in its unique work, and the worker
 * posts the experiment's value with its pool to the server's assign call. The experiments manager notifies nothing
 * under Robolectric (its settings read the build's fingerprint), so the JVM is shown as a device while it is asked.
 * WorkManager is made again for the app's process, the network announced to the work's constraint, and the server's
 * answers come from the SearchServer.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientExperimentReportTest {

    private static final String WORK = "com.pelratra.android.xp.client.ClientExperimentAssignmentNotifier"
            + ".CLIENT_EXPERIMENT_ASSIGNMENT_WORK";
    private static final String ASSIGN = "/a/api/experiments/assign";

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

    /**
     * An experiment of a pool with full weight and no control, asked for, is on, and its value with the pool's name
     * ({@code experiment.pool}) reaches the server's assign call, merged with the assignments the server holds.
     */
    @Test
    public void anAssignedExperimentIsPostedToTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.answer(ASSIGN, "{}");
        ExperimentRepository repository = KoinJavaComponent.get(ExperimentRepository.class);
        ClientExperimentsResponse before = repository.getClientExperimentResponse();
        SharedPreferences assignments = KoinJavaComponent.<Context>get(Context.class)
                .getSharedPreferences(ExperimentPreferences.PREFERENCES_NAME, Context.MODE_PRIVATE);
        Map<String, ?> kept = new HashMap<>(assignments.getAll());
        ClientExperiment experiment = new ClientExperiment("android-reported-xp", "", 100.0, 0.0);
        ClientExperimentPool pool = new ClientExperimentPool("android-reported-pool", List.of(experiment));
        String fingerprint = Build.FINGERPRINT;
        try {
            repository.setClientExperimentResponse(new ClientExperimentsResponse(List.of(pool), "reported-test"));
            ClientExperimentsStore experiments = KoinJavaComponent.get(ClientExperimentsStore.class);
            ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "example/phone/phone:15/AP1/1:user/release-keys");
            boolean on;
            try {
                on = experiments.hasExperimentEnabled("android-reported-xp");
            } finally {
                ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", fingerprint);
            }
            assertTrue(on);

            WorkManager manager = WorkManager.getInstance(app);
            List<WorkInfo> work = AppStart.runWork(app, () -> manager.getWorkInfosForUniqueWork(WORK).get());
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
            assertEquals("merge=true&experiments=android-reported-xp.android-reported-pool", server.requestQuery(ASSIGN));
        } finally {
            repository.setClientExperimentResponse(before);
            restore(assignments, kept);
        }
    }

    /** Puts the client experiments' stored assignments, version and pool times back as they were. */
    @SuppressWarnings("unchecked")
    private static void restore(SharedPreferences preferences, Map<String, ?> kept) {
        SharedPreferences.Editor edit = preferences.edit().clear();
        for (Map.Entry<String, ?> entry : kept.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) {
                edit.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                edit.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Set) {
                edit.putStringSet(entry.getKey(), (Set<String>) value);
            } else {
                edit.putString(entry.getKey(), String.valueOf(value));
            }
        }
        edit.commit();
    }
}
