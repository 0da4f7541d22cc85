/*
 * Robolectric tests of a price check driven through a local SearchServer that answers the session
 * call, the screenshot upload and, in the second test, the results poll. Both tests reach the
 * results through checkAScreenshot. It writes a small file, opens MainActivity on the price check
 * direction, passes the quick tip and returns the intent the check started. The first test reads
 * the search request out of that intent; the second builds the results activity from it, runs its
 * jobs and follows the see-all button. The controllers are kept in fields so the after method can
 * destroy whatever each test built.
 */
package com.pelratra.android.pricecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppNavDirections;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsTest;
import com.pelratra.android.elvavo.results.list.flight.PriceCheckFlightsFragment;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.navigation.MainActivityIntentBuilder;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Price check of a picked screenshot whose flight the server reads: the upload's answer opens the flight results of
 * that route and those dates; once that search is done, the price check's list ends with a see-all button that leaves
 * it for all the results.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCheckResultsTest {

    /**
     * The upload's answer: its airport codes and departure and return dates are exactly the values
     * the first test expects to find in the search request.
     */
    private static final String PARSED = "{\"searchId\":\"pc1\",\"priceCheckSearchQuery\":{\"departureDate\":\"2027-03-20\","
            + "\"returnDate\":\"2027-03-27\",\"outboundLeg\":{\"origin\":{\"code\":\"BOS\",\"cityDisplayName\":\"Boston\"},"
            + "\"destination\":{\"code\":\"LAX\",\"cityDisplayName\":\"Los Angeles\"}}}}";

    @Before
    public void startTheApp() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aReadScreenshotOpensThatFlightsResults() throws Exception {
        // Try-with-resources closes the server even when an assertion fails.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/pricecheck/v1/flights", PARSED)) {
            Intent results = checkAScreenshot();

            assertEquals(StreamingFlightSearchResultsActivity.class.getName(), results.getComponent().getClassName());
            // The request is read back under the extra key the results activity uses, so this
            // checks what that screen will actually search.
            StreamingFlightSearchRequest request =
                    results.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
            assertEquals("BOS", request.getOrigin().getAirportCode());
            assertEquals("LAX", request.getDestination().getAirportCode());
            assertEquals(LocalDate.of(2027, 3, 20), request.getDepartureDate());
            assertEquals(LocalDate.of(2027, 3, 27), request.getReturnDate());
        }
    }

    /** The price check's finished search lists its results over a see-all button, which leaves them for all results. */
    @Test
    public void theSeeAllButtonOfAPriceChecksResultsShowsAllResults() throws Exception {
        // Unlike the first test, the poll path is answered too, so the streaming search can finish
        // and the list can end with its button.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/pricecheck/v1/flights", PARSED)
                .answer("/i/api/search/v1/flights/poll", FlightSearchResultsTest.POLL_RESPONSE)) {
            resultsScreen = Robolectric.buildActivity(StreamingFlightSearchResultsActivity.class, checkAScreenshot()).setup();
            StreamingFlightSearchResultsActivity results = resultsScreen.get();
            // Settling and then running the scheduled jobs lets the search requests go out and
            // their answers arrive before layout.
            AppStart.settle();
            FlightSearchResultsTest.runJobs();
            // The window is made very tall so that the end of the list, where the button sits,
            // gets laid out and isShown can be true.
            AppStart.layOut(results.getWindow().getDecorView(), 1080, 10000);

            FragmentManager fragments = results.getSupportFragmentManager();
            View seeAll = fragments.findFragmentByTag(PriceCheckFlightsFragment.TAG).requireView().findViewById(R.id.button);
            assertTrue(seeAll.isShown());
            seeAll.performClick();
            AppStart.settle();
            // A null lookup means the price check list fragment was removed once see-all was
            // clicked.
            assertNull(fragments.findFragmentByTag(PriceCheckFlightsFragment.TAG));
        }
    }

    /** Picks a screenshot for a price check and continues past the tip: the results' intent that the check starts. */
    private Intent checkAScreenshot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File screenshot = new File(app.getCacheDir(), "fare.png");
        Files.write(screenshot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        try {
            // The intent comes from the app's own builder, taken from Koin, so MainActivity
            // receives it in the form it expects.
            MainActivityIntentBuilder builder = KoinJavaComponent.get(MainActivityIntentBuilder.class);
            screen = Robolectric.buildActivity(MainActivity.class, builder.buildMainActivityIntent(
                    app, AppNavDirections.Companion.actionToPriceCheck(Uri.fromFile(screenshot)), null, false, false)).setup();
            MainActivity main = screen.get();
            // Idling lets the navigation to the price check run and its quick tip sheet appear
            // before the tag lookup.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment tip =
                    (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PriceCheckQuickTipBottomSheet");
            tip.requireDialog().findViewById(R.id.continueButton).performClick();
            // A one-element array lets the lambda store the intent it found.
            Intent[] results = new Intent[1];
            // getNextStartedActivity removes the intent it returns, so the condition keeps the one
            // that satisfied it instead of reading it again.
            AppStart.waitFor(150, null, () -> (results[0] = shadowOf(main).getNextStartedActivity()) != null);
            return results[0];
        } finally {
            // Deleting in finally removes the file even if the tip or the wait fails.
            screenshot.delete();
        }
    }

    private ActivityController<MainActivity> screen;
    private ActivityController<StreamingFlightSearchResultsActivity> resultsScreen;

    /** The screen observes the app's one navigator (a Koin singleton), which outlives this test. */
    @After
    public void closeTheScreen() {
        // Each controller is null when its test never built it; the first test never builds the
        // results screen.
        if (resultsScreen != null) {
            resultsScreen.pause().stop().destroy();
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }
}
