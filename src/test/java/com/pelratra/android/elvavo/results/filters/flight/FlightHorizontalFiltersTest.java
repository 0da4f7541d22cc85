package com.pelratra.android.elvavo.results.filters.flight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.start.AppStart;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flight results screen as the app's results launcher opens it for a search: its title names the route, the
 * row of filter buttons (FlightHorizontalFilterFragment, bound to the filters' view models) names each filter, and
 * with no server answer the search shows as running.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightHorizontalFiltersTest {

    @Test
    public void theResultsOpenWithTheFilterButtonsWhileTheSearchRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        launcher.openFlightSearchResults(caller,
                Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27"));

        Activity results = Robolectric.buildActivity(StreamingFlightSearchResultsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        AppStart.settle();

        assertEquals(app.getString(R.string.FLIGHT_SEARCH_RESULTS_TITLE, "BOS", "LAX"),
                ((TextView) results.findViewById(R.id.customTitle)).getText().toString());
        ViewGroup stops = results.findViewById(R.id.stopsFilter);
        ViewGroup airports = (ViewGroup) ((ViewGroup) results.findViewById(R.id.airportsFilter)).getChildAt(0);
        assertEquals(app.getString(R.string.filters_stops_title), ((TextView) stops.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.filters_airports_title), ((TextView) airports.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, results.findViewById(R.id.searchRunningLabel).getVisibility());
    }
}
