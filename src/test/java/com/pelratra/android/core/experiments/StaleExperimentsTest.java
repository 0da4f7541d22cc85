package com.pelratra.android.core.experiments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelratra.android.core.session.SessionInfo;
import com.pelratra.android.start.AppStart;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A client experiment the device was assigned to is dropped at the next session when the server's session no longer
 * names it, once no assignment notification is waiting to be sent (the notifier's unique work).
 */
@RunWith(RobolectricTestRunner.class)
public class StaleExperimentsTest {

    @Test
    public void anAssignmentTheSessionNoLongerNamesIsCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        ExperimentRepository repository = KoinJavaComponent.get(ExperimentRepository.class);
        ClientExperimentsResponse before = repository.getClientExperimentResponse();
        ClientExperiment experiment = new ClientExperiment("android-stale-xp", "", 100.0, 0.0);
        ClientExperimentPool pool = new ClientExperimentPool("android-stale-pool", List.of(experiment));
        try {
            repository.setClientExperimentResponse(new ClientExperimentsResponse(List.of(pool), "stale-test"));
            repository.storeAssignment(ExperimentAssignment.EXPERIMENT, experiment, pool);
            assertEquals(Collections.singleton("android-stale-xp"), repository.getAssignedClientExperiments());

            // The session the server answers names another experiment only.
            KoinJavaComponent.<ClientExperimentsStore>get(ClientExperimentsStore.class)
                    .update(new SessionInfo(List.of("android-other-xp")));

            assertTrue(repository.getAssignedClientExperiments().isEmpty());
        } finally {
            repository.setClientExperimentResponse(before);
        }
    }
}
