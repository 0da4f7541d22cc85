package com.pelratra.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;

import java.util.Arrays;

import app.server.ServerSessionEvents;
import backend.EnvironmentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start command through the back end's stand-in (stubs/backend): a flight search link, from the app's start, ends
 * on the results with a row of the stand-in's results for the link's airports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemNetworkCallbacks.class)
public class BackendStartTest {

    @Test
    public void aFlightSearchLinkShowsAResultRowOfItsAirports() throws Exception {
        EnvironmentServer.travel = true;
        AppStart.runsScheduledJobs = true;
        try {
            AppStart.startProcess(RuntimeEnvironment.getApplication());
            // A new process picks its server in its start-up's initializers, which this JVM ran once, for its first test.
            KoinJavaComponent.<ServerSessionEvents>get(ServerSessionEvents.class).onStart().blockingAwait();
            Activity shown = AppStart.startApp("", "drarivel://app/flights/BOS-PAR/2027-03-20/2027-03-27",
                    AppStart.FIRST_START_TAPS);
            assertEquals(StreamingFlightSearchResultsActivity.class, shown.getClass());
            View row = AppStart.layOut(shown.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.flightResultListItem);
            assertNotNull("a result row", row);

            // The row's first leg: from the link's origin to an airport of Paris.
            assertEquals("BOS", ((TextView) row.findViewById(R.id.originCode)).getText().toString());
            String destination = ((TextView) row.findViewById(R.id.destinationCode)).getText().toString();
            assertTrue(destination, Arrays.asList("CDG", "ORY").contains(destination));
        } finally {
            // The rest of the suite's JVM runs without the travel routes, its cases running the jobs themselves, and
            // without the server the app selected here.
            EnvironmentServer.travel = false;
            AppStart.runsScheduledJobs = false;
            AppStart.forgetServer();
        }
    }
}
