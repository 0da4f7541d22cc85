package com.pelratra.android.pricecheck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.AppNavDirections;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.navigation.MainActivityIntentBuilder;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Price check of a picked screenshot whose flight the server reads: the upload's answer opens the flight results of
 * that route and those dates.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCheckResultsTest {

    private static final String PARSED = "{\"searchId\":\"pc1\",\"priceCheckSearchQuery\":{\"departureDate\":\"2027-03-20\","
            + "\"returnDate\":\"2027-03-27\",\"outboundLeg\":{\"origin\":{\"code\":\"BOS\",\"cityDisplayName\":\"Boston\"},"
            + "\"destination\":{\"code\":\"LAX\",\"cityDisplayName\":\"Los Angeles\"}}}}";

    @Test
    public void aReadScreenshotOpensThatFlightsResults() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        File screenshot = new File(app.getCacheDir(), "fare.png");
        Files.write(screenshot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/pricecheck/v1/flights", PARSED)) {
            MainActivityIntentBuilder builder = KoinJavaComponent.get(MainActivityIntentBuilder.class);
            screen = Robolectric.buildActivity(MainActivity.class, builder.buildMainActivityIntent(
                    app, AppNavDirections.Companion.actionToPriceCheck(Uri.fromFile(screenshot)), null, false, false)).setup();
            MainActivity main = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment tip =
                    (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PriceCheckQuickTipBottomSheet");
            tip.requireDialog().findViewById(R.id.continueButton).performClick();
            Intent[] results = new Intent[1];
            AppStart.waitFor(150, null, () -> (results[0] = shadowOf(main).getNextStartedActivity()) != null);

            assertEquals(StreamingFlightSearchResultsActivity.class.getName(), results[0].getComponent().getClassName());
            StreamingFlightSearchRequest request =
                    results[0].getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
            assertEquals("BOS", request.getOrigin().getAirportCode());
            assertEquals("LAX", request.getDestination().getAirportCode());
            assertEquals(LocalDate.of(2027, 3, 20), request.getDepartureDate());
            assertEquals(LocalDate.of(2027, 3, 27), request.getReturnDate());
        } finally {
            screenshot.delete();
        }
    }

    private ActivityController<MainActivity> screen;

    /** The screen observes the app's one navigator (a Koin singleton), which outlives this test. */
    @After
    public void closeTheScreen() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }
}
