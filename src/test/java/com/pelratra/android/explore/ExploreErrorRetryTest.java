/*
 * Opens the Explore tab against a SearchServer whose list path first answers with status 500. The
 * test checks that the view model reports a fatal error and that the error dialog appears. It then
 * changes the answer to a success, clicks the dialog's positive button, and checks that the fatal
 * error clears once the resubmitted search runs.
 */
package com.pelratra.android.explore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Explore tab's error dialog, shown when the explore search fails: its retry runs the search again. */
@RunWith(RobolectricTestRunner.class)
public class ExploreErrorRetryTest {

    /**
     * The list path for searches from BOS; answering it with a status sets how the explore search
     * ends.
     */
    private static final String LIST = "/a/api/explore/V3/BOS/list";

    /**
     * One destination, enough for a successful answer that clears the error.
     */
    private static final String RESPONSE = "{\"priceFilterCap\":900,\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\",\"shortName\":\"BOS\"},"
            + "\"destinations\":[{\"displayName\":\"Porto\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\","
            + "\"returnDate\":\"20270506\",\"city\":{\"id\":\"Porto\",\"name\":\"Porto\"},\"country\":{\"id\":\"Portugal\","
            + "\"name\":\"Portugal\"},\"airport\":{\"name\":\"Porto airport\",\"shortName\":\"OPO\",\"coordinates\":"
            + "{\"latitude\":41,\"longitude\":-8}},\"flight\":{\"priceRounded\":250,\"maxDuration\":300,\"maxStops\":0,"
            + "\"priceFormatted\":\"$250\"}}]}";

    @Test
    public void theErrorDialogsRetryRunsTheExploreSearchAgain() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            // The 500 is set before the tab opens, so the tab's very first search fails.
            server.answer(LIST, 500, "{}");
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, "{}");
            assertTrue(explore.getViewModel().getExploreState().getValue().isFatalError());
            // The dialog is found by its TAG in the fragment's child manager, where the fatal
            // error put it.
            DialogFragment error = (DialogFragment) explore.getChildFragmentManager().findFragmentByTag(ExploreErrorDialog.TAG);
            assertNotNull(error);

            // The path is answered with success before the retry, so the repeated search sees the
            // good answer.
            server.answer(LIST, 200, RESPONSE);
            ((AlertDialog) error.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Settles the click first, so the retry's work is queued before the job is run.
            AppStart.settle();
            AppStart.runScheduledJob(2600); // the explore search that the retry submits
            AppStart.settle();
            // The state reads the success only after the job has run and settled.
            assertFalse(explore.getViewModel().getExploreState().getValue().isFatalError());
        }
    }
}
