package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.explore.net.ExploreBackgroundJob;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A country's destinations as the Explore tab shows them: the list view of the server's destinations, a country's see all,
 * and the country's list over the explore screen (ExploreCountryDestinationsFragment; nothing starts the
 * ExploreCountryDestinationsActivity); a card of that list searches its round trip, and the explore screen logs the search form.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreCountryDestinationsTest {

    private static final String RESPONSE = "{\"priceFilterCap\":900,\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\",\"shortName\":\"BOS\"},\"destinations\":["
            + destination("Lisbon", "Portugal", 300)
            + "," + destination("Rome", "Italy", 450) + "," + destination("Porto", "Portugal", 250) + "]}";

    private static String destination(String name, String country, int price) {
        return "{\"displayName\":\"" + name + "\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\","
                + "\"returnDate\":\"20270506\",\"city\":{\"id\":\"" + name + "\",\"name\":\"" + name + "\"},"
                + "\"country\":{\"id\":\"" + country + "\",\"name\":\"" + country + "\"},"
                + "\"airport\":{\"name\":\"" + name + " airport\",\"shortName\":\"" + name.substring(0, 3).toUpperCase()
                + "\",\"coordinates\":{\"latitude\":" + price / 10 + ",\"longitude\":-9}},"
                + "\"flight\":{\"priceRounded\":" + price + ",\"maxDuration\":300,\"maxStops\":0,\"priceFormatted\":\"$" + price + "\"}}";
    }

    /**
     * The views with the id that {@code list} (laid out on its own) shows
     * with some size within its bounds, in their order.
     */
    private static List<View> shown(View list, int id) {
        List<View> found = new ArrayList<>();
        collect((android.view.ViewGroup) list, list, id, found);
        return found;
    }

    private static void collect(android.view.ViewGroup list, View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        if (view.getId() == id && !bounds.isEmpty()) {
            list.offsetDescendantRectToMyCoords(view, bounds);
            if (bounds.intersect(0, 0, list.getWidth(), list.getHeight())) {
                found.add(view);
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(list, ((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : shown(list, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    @Test
    public void aCountrysSeeAllListsItsDestinationsFromTheServersAnswer() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, RESPONSE);
            AppCompatActivity frontDoor = (AppCompatActivity) explore.requireActivity();
            FragmentManager parts = explore.getChildFragmentManager();

            // the toggle's own click (ExploreMapListToggleTest taps it on the screen); the list is laid out on its own below
            explore.requireView().findViewById(R.id.pageToggleButton).performClick();
            AppStart.settle();
            View list = parts.findFragmentByTag("ExploreListViewFragment.TAG").requireView();
            // laid out at the wait's size, the screen's window having laid it out at its own
            AppStart.waitFor(50, list, () -> !shown(AppStart.layOut(list, 480, 800), R.id.country).isEmpty());
            // countries by their cheapest destination; a country of one destination has no see all
            assertEquals(List.of("Portugal", "Italy"), texts(list, R.id.country));
            List<View> seeAll = shown(list, R.id.seeAll);
            assertEquals(1, seeAll.size());
            seeAll.get(0).performClick();
            AppStart.settle();

            View country = parts.findFragmentByTag("ExploreCountryDestinationsFragment.TAG").requireView();
            AppStart.waitFor(50, country, () -> texts(country, R.id.tvDestinationName).size() == 2);
            assertEquals("Portugal", frontDoor.getSupportActionBar().getTitle());
            assertEquals(frontDoor.getResources().getQuantityString(R.plurals.EXPLORE_DESTINATIONS, 2, 2),
                    frontDoor.getSupportActionBar().getSubtitle());
            assertEquals(List.of("Porto", "Lisbon"), texts(country, R.id.tvDestinationName));
            assertEquals(List.of("$250", "$300"), texts(country, R.id.tvPrice));

            // back closes the country's list, and the explore screen's list is there again
            frontDoor.getOnBackPressedDispatcher().onBackPressed();
            AppStart.settle();
            assertNull(parts.findFragmentByTag("ExploreCountryDestinationsFragment.TAG"));
            AppStart.waitFor(5, list, () -> false);
            assertEquals(List.of("Portugal", "Italy"), texts(list, R.id.country));
        } finally {
            // the explore service keeps the answer for the process; the next tests start without it
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    @Test
    public void aCountrysDestinationCardSearchesItsRoundTripAndLogsTheExploreSearchForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, RESPONSE);
            AppCompatActivity frontDoor = (AppCompatActivity) explore.requireActivity();
            FragmentManager parts = explore.getChildFragmentManager();
            explore.requireView().findViewById(R.id.pageToggleButton).performClick();
            AppStart.settle();
            View list = parts.findFragmentByTag("ExploreListViewFragment.TAG").requireView();
            AppStart.waitFor(50, list, () -> !shown(list, R.id.seeAll).isEmpty());
            shown(list, R.id.seeAll).get(0).performClick();
            AppStart.settle();
            View country = parts.findFragmentByTag("ExploreCountryDestinationsFragment.TAG").requireView();
            AppStart.waitFor(50, country, () -> texts(country, R.id.tvDestinationName).size() == 2);

            // the card (its name's parent takes the click) searches Boston - Porto and back
            ((View) shown(country, R.id.tvDestinationName).get(0).getParent()).performClick();
            AppStart.settle();
            Intent started = shadowOf(frontDoor).getNextStartedActivity();
            StreamingFlightSearchRequest search = started.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
            assertEquals("POR", search.getLegs().get(0).getDestination().getAirportCode());
            // and the explore screen logs that search form against the one it showed (stored, or already sent)
            List<String> events = new ArrayList<>();
            events.add(String.valueOf(server.requestBody("/s/lannenex/measure")));
            AppStart.onIo(() -> KoinJavaComponent.<AsyncTrackingRoomDatabase>get(AsyncTrackingRoomDatabase.class).lannenexEventsDao()
                    .getAllLannenexEvents().forEach(event -> events.add(event.getEvent())));
            assertTrue(events.toString(), events.stream().anyMatch(event -> event.contains("\"name\":\"searchform\"")
                    && event.contains("\"vertical\":\"explore\"") && event.contains("\"destination\":\"POR\"")));
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }
}
