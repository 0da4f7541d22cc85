/*
 * Robolectric tests that open DayOfWeekSearchActivity the way a results screen would and check
 * what it shows. Each test starts the app process, turns a round-trip flights link into a
 * StreamingFlightSearchRequest with the FlightSearchLinkHandler from Koin, and has a plain
 * Activity call DayOfWeekSearchActivity.startActivity. It then builds the screen from the Intent
 * that call queued. The first test runs with no SearchServer, so the price load fails and the
 * error panel shows. The other two start a SearchServer that answers the session path and the
 * price-insights path with canned JSON. Every test destroys its screen before it ends.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import app.linking.handlers.FlightSearchLinkHandler;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The day-of-week prices, as the flight results' banner opens them for the results' search: the route in the
 * title, the trip's length in days, without the server's prices the loading error with a retry, and the nonstop-only
 * filter taking a tap where it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DayOfWeekSearchTest {

    /**
     * No SearchServer answers here, so the price request fails. The title is built from the
     * route's two airport codes. The trip length comes from the link's two days, which are three
     * days apart; the expected quantity is 4, so both the departure day and the return day are
     * counted.
     */
    @Test
    public void aRoundTripShowsItsRouteAndLengthAndWithoutPricesTheLoadingError() throws Exception {
        // Runs first in each test, before any Koin lookup or activity build below.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // getRequest gives the request built from the link's route and both dates, which is
        // exactly what the screen receives.
        StreamingFlightSearchRequest request = KoinJavaComponent.<FlightSearchLinkHandler>get(FlightSearchLinkHandler.class)
                .parse(Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-23")).getRequest();
        // The launching activity only has to exist so that its shadow records the Intent that
        // startActivity sends.
        Activity results = Robolectric.buildActivity(Activity.class).setup().get();
        DayOfWeekSearchActivity.startActivity(results, request);
        // Robolectric does not launch the target, so the queued Intent is read back here and used
        // to build the screen by hand.
        Intent started = shadowOf(results).getNextStartedActivity();

        // setup drives the activity through create, start and resume, so the price load begins
        // before settle runs.
        ActivityController<DayOfWeekSearchActivity> controller = Robolectric.buildActivity(DayOfWeekSearchActivity.class, started).setup();
        DayOfWeekSearchActivity screen = controller.get();
        // Settles once after setup and before any assertion on what the failed load left on
        // screen.
        AppStart.settle();

        assertEquals(screen.getString(R.string.FLIGHT_SEARCH_RESULT_DETAIL_HEADER_LABEL_TO, "BOS", "LAX"),
                screen.getTitle().toString());
        TextView length = screen.findViewById(R.id.tripDuration);
        // The 4 is used twice: once to pick the plural form and once as the number formatted into
        // the text.
        assertEquals(screen.getResources().getQuantityString(R.plurals.DAY_OF_WEEK_SEARCH_TRIP_DAYS_DURATION, 4, 4),
                length.getText().toString());
        // isShown is true only when the view and every one of its ancestors are visible, so this
        // confirms the error panel really appears.
        assertTrue(screen.findViewById(R.id.failureOrEmpty).isShown());
        assertEquals(screen.getString(R.string.DAY_OF_WEEK_SEARCH_PRICE_LOADING_ERROR),
                ((TextView) screen.findViewById(R.id.explanation_layout_title)).getText().toString());
        // In the error state, neither the price list nor the loading view may show alongside the
        // error panel.
        assertFalse(screen.findViewById(R.id.list).isShown());
        assertFalse(screen.findViewById(R.id.loading).isShown());

        // The nonstop-only filter, tapped where it is shown, takes the tap.
        View root = AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        // The decor view was laid out at 1080 by 1920 just above, so the checkbox has real bounds
        // for the tap to hit.
        CheckBox nonstopOnly = screen.findViewById(R.id.nonstopOnly);
        AppStart.tapAt(root, nonstopOnly);
        // The box is checked only if a touch at its laid-out position reaches it, which
        // performClick alone would not show.
        assertTrue(nonstopOnly.isChecked());
        // Destroys the screen so that none of its work carries over into the next test.
        controller.pause().stop().destroy();
    }

    /** The server's prices for the search's week: each day's price row stands under the one before, all on screen. */
    @Test
    public void thePricesStandOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Two predictions, each with a minPrice, are expected to produce two rows.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/flightPricePrediction/predictSearchInsights", "{\"success\":true,\"insights\":{\"flexWeekPredictions\":["
                        + "{\"startDate\":\"2027-03-20\",\"endDate\":\"2027-03-23\",\"minPrice\":210},"
                        + "{\"startDate\":\"2027-03-21\",\"endDate\":\"2027-03-24\",\"minPrice\":230}]}}")) {
            StreamingFlightSearchRequest request = KoinJavaComponent.<FlightSearchLinkHandler>get(FlightSearchLinkHandler.class)
                    .parse(Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-23")).getRequest();
            Activity results = Robolectric.buildActivity(Activity.class).setup().get();
            DayOfWeekSearchActivity.startActivity(results, request);
            ActivityController<DayOfWeekSearchActivity> controller = Robolectric.buildActivity(DayOfWeekSearchActivity.class,
                    shadowOf(results).getNextStartedActivity()).setup();
            RecyclerView list = controller.get().findViewById(R.id.list);
            // Waits until the list shows, meaning the server's answer has reached the screen.
            AppStart.waitFor(150, null, list::isShown);
            // Without a layout pass the rows would have no positions, and stacked could not
            // compare them.
            AppStart.layOut(controller.get().getWindow().getDecorView(), 1080, 1920);
            // Both predictions fit within the 1920 height, so both rows are bound as children.
            assertEquals(2, list.getChildCount());
            assertTrue(AppStart.stacked(list.getChildAt(0), list.getChildAt(1)));
            controller.pause().stop().destroy();
        }
    }

    /** Nonstop only ticked: a day with no nonstop price leaves the days that have one listed, not the no-nonstop note. */
    @Test
    public void nonstopOnlyListsTheDaysThatHaveANonstopPrice() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The second prediction has no minPrice, which is the day with no nonstop price.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/flightPricePrediction/predictSearchInsights", "{\"success\":true,\"insights\":{\"flexWeekPredictions\":["
                        + "{\"startDate\":\"2027-03-20\",\"endDate\":\"2027-03-23\",\"minPrice\":210},"
                        + "{\"startDate\":\"2027-03-21\",\"endDate\":\"2027-03-24\"}]}}")) {
            StreamingFlightSearchRequest request = KoinJavaComponent.<FlightSearchLinkHandler>get(FlightSearchLinkHandler.class)
                    .parse(Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-23")).getRequest();
            Activity results = Robolectric.buildActivity(Activity.class).setup().get();
            DayOfWeekSearchActivity.startActivity(results, request);
            ActivityController<DayOfWeekSearchActivity> controller = Robolectric.buildActivity(DayOfWeekSearchActivity.class,
                    shadowOf(results).getNextStartedActivity()).setup();
            DayOfWeekSearchActivity screen = controller.get();
            RecyclerView list = screen.findViewById(R.id.list);
            AppStart.waitFor(150, null, list::isShown);

            View root = AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
            // The tap lands on the checkbox at its laid-out position, which makes the screen load
            // its prices again with the filter on.
            AppStart.tapAt(root, screen.findViewById(R.id.nonstopOnly));
            View loading = screen.findViewById(R.id.loading);
            // Loading hides when the repeated request ends, so the checks below see its outcome.
            AppStart.waitFor(150, null, () -> !loading.isShown());

            // The tick has to reach the request itself, as nonstopOnly=true in the query of the
            // repeated call.
            assertTrue(server.requestQuery("/a/api/flightPricePrediction/predictSearchInsights").contains("nonstopOnly=true"));
            assertTrue(list.isShown());
            // The day that has a price keeps the list showing, so the empty note stays hidden.
            assertFalse(screen.findViewById(R.id.failureOrEmpty).isShown());
            controller.pause().stop().destroy();
        }
    }
}
