/*
 * Starts the app process, opens the Explore tab with a local search server's two-destination
 * answer, shows the activity in a window and taps the list toggle, which it finds by its visible
 * text. It then checks that the list fragment is added and that both cities' cards sit in one row.
 * A tap on Porto must start a flight search to OPO and back to BOS, and the map toggle must remove
 * the list again. The finally block clears the explore state so that later tests open fresh.
 */
package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.explore.net.ExploreBackgroundJob;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Explore tab's map/list toggle, tapped on the laid-out screen, the list's cards of a country side by side, and a
 * tap on a destination card of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreMapListToggleTest {

    /**
     * Every destination shares Portugal, the dates, the coordinates and the $250 price, so cards
     * differ only by city (also used as the city id) and airport code.
     */
    private static String destination(String city, String airport) {
        return "{\"displayName\":\"" + city + "\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\","
                + "\"returnDate\":\"20270506\",\"city\":{\"id\":\"" + city + "\",\"name\":\"" + city + "\"},\"country\":"
                + "{\"id\":\"Portugal\",\"name\":\"Portugal\"},\"airport\":{\"name\":\"" + city + " airport\",\"shortName\":\""
                + airport + "\",\"coordinates\":{\"latitude\":41,\"longitude\":-8}},\"flight\":{\"priceRounded\":250,"
                + "\"maxDuration\":300,\"maxStops\":0,\"priceFormatted\":\"$250\"}}";
    }

    /**
     * Porto and Lisbon from Boston give the list exactly two cards whose positions can be
     * compared.
     */
    private static final String RESPONSE = "{\"priceFilterCap\":900,\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\","
            + "\"shortName\":\"BOS\"},\"destinations\":[" + destination("Porto", "OPO") + "," + destination("Lisbon", "LIS") + "]}";

    /** The view with {@code text} that the laid-out {@code view} shows on its screen, or null. */
    private static TextView shown(View view, String text) {
        // An invisible view, or one with an empty global visible rect, is cut off with its whole
        // subtree, so a match is always something a tap could reach.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // contentEquals compares against the CharSequence itself, so styled or spanned text still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The instanceof test in the condition gives non-groups zero iterations; the search is
        // depth-first and returns the first match in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theToggleOpensTheListWhoseDestinationSearchesItsFlightsAndTakesTheMapBack() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, RESPONSE);
            AppCompatActivity frontDoor = (AppCompatActivity) explore.requireActivity();
            FragmentManager parts = explore.getChildFragmentManager();

            // on the screen, as a shown activity is: its window lays it out
            View screen = AppStart.showInWindow(frontDoor);
            // Runs the layout and attach work posted by showing the window; before that, no view
            // has a visible rect and shown finds nothing.
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.tapAt(screen, shown(screen, frontDoor.getString(R.string.EXPLORE_LIST_VIEW)));
            AppStart.settle();
            assertNotNull(parts.findFragmentByTag("ExploreListViewFragment.TAG"));
            TextView[] porto = new TextView[1];
            // Polls until both cities show; the one-element array lets the lambda hand the Porto
            // view out for the later tap.
            AppStart.waitFor(50, null, () -> (porto[0] = shown(screen, "Porto")) != null && shown(screen, "Lisbon") != null);
            // a country's cards lie side by side in a row
            RecyclerView cards = screen.findViewById(R.id.rvExploreDestinations);
            // Equal tops, with Lisbon's left at or past Porto's right, means the cards share a row
            // rather than stacking.
            assertEquals(cards.getChildAt(0).getTop(), cards.getChildAt(1).getTop());
            assertTrue(cards.getChildAt(1).getLeft() >= cards.getChildAt(0).getRight());
            AppStart.tapAt(screen, porto[0]);
            // The shadow records the intent the card tap started instead of launching it.
            Intent search = shadowOf(frontDoor).getNextStartedActivity();
            StreamingFlightSearchRequest request = search.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
            // Leg 0 flies to the tapped card's airport and leg 1 returns to the answer's origin.
            assertEquals("OPO", request.getLegs().get(0).getDestination().getAirportCode());
            assertEquals("BOS", request.getLegs().get(1).getDestination().getAirportCode());

            AppStart.tapAt(screen, shown(screen, frontDoor.getString(R.string.EXPLORE_MAP_VIEW)));
            AppStart.settle();
            assertNull(parts.findFragmentByTag("ExploreListViewFragment.TAG"));
            // Once the map is back, the toggle offers the list again, on screen.
            assertNotNull(shown(screen, frontDoor.getString(R.string.EXPLORE_LIST_VIEW)));
        } finally {
            // the explore service keeps the answer for the process; the next tests start without it
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }
}
