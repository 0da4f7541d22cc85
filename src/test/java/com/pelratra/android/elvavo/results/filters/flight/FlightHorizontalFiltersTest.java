package com.pelratra.android.elvavo.results.filters.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsFragment;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalFilterStopsBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterFragment;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;
import com.pelratra.android.start.AppStart;

import java.util.UUID;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flight results screen as the app's results launcher opens it for a search: its title names the route, the
 * row of filter buttons (FlightHorizontalFilterFragment, bound to the filters' view models) names each filter, and
 * with no server answer the search shows as running, and once the search job runs and finds no server, the search
 * failed dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightHorizontalFiltersTest {

    @Test
    public void theResultsOpenWithTheFilterButtonsWhileTheSearchRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity results = openResults(app);

        assertEquals(app.getString(R.string.FLIGHT_SEARCH_RESULTS_TITLE, "BOS", "LAX"),
                ((TextView) results.findViewById(R.id.customTitle)).getText().toString());
        ViewGroup stops = results.findViewById(R.id.stopsFilter);
        ViewGroup airports = (ViewGroup) ((ViewGroup) results.findViewById(R.id.airportsFilter)).getChildAt(0);
        assertEquals(app.getString(R.string.filters_stops_title), ((TextView) stops.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.filters_airports_title), ((TextView) airports.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, results.findViewById(R.id.searchRunningLabel).getVisibility());
    }

    @Test
    public void aSearchWithoutServerShowsTheSearchFailedDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StreamingFlightSearchResultsActivity results = openResults(app);

        // The system runs the search job that the screen scheduled (through the app's context that Koin holds).
        AppStart.runScheduledJob(770);
        AppStart.settle();

        assertNotNull(results.getSupportFragmentManager().findFragmentByTag("SearchFailedDialog.TAG"));
    }

    /** The stops button's sheet (titled) and the flexible options sheet show their filter fragments (with the filters' tracker). */
    @Test
    public void theStopsAndFlexibleOptionsSheetsShowTheirFilters() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults(RuntimeEnvironment.getApplication());
        // The search service's broadcast that the search started, as the screen hands it on.
        FlightSearchResultsViewModel search = ViewModelCompat.getViewModel(results, FlightSearchResultsViewModel.class);
        search.newSearchState(FlightSearchState.createStarted(search.getRequest(), UUID.randomUUID()), null, false);
        AppStart.settle();
        ((ViewGroup) results.findViewById(R.id.stopsFilter)).getChildAt(0).performClick();
        AppStart.settle();
        assertTrue(shown(results.getSupportFragmentManager(), StopsFilterFragment.class));
        DialogFragment stops = (DialogFragment) results.getSupportFragmentManager()
                .findFragmentById(R.id.flightResultsListFragment).getChildFragmentManager().getFragments().stream()
                .filter(HorizontalFilterStopsBottomSheet.class::isInstance).findFirst().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.filters_stops_title),
                ((TextView) stops.getDialog().findViewById(R.id.title)).getText().toString());

        // As the flexible options button's command opens it.
        HorizontalFilterFlexibleOptionsBottomSheet.show(results.getSupportFragmentManager());
        AppStart.settle();
        assertTrue(shown(results.getSupportFragmentManager(), HorizontalFilterFlexibleOptionsFragment.class));
    }

    private static boolean shown(FragmentManager fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) ? fragment.isResumed() && fragment.getView() != null
                    : shown(fragment.getChildFragmentManager(), type)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the flight results as the app's results launcher does for a search. */
    private static StreamingFlightSearchResultsActivity openResults(Application app) throws Exception {
        AppStart.startProcess(app);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        launcher.openFlightSearchResults(caller,
                Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27"));
        StreamingFlightSearchResultsActivity results = Robolectric.buildActivity(StreamingFlightSearchResultsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        AppStart.settle();
        return results;
    }
}
