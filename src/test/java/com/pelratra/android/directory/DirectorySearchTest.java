/*
 * Drives the directory screen under Robolectric and checks that the text typed into the toolbar's
 * SearchView narrows the list of whichever tab is showing. The airports test serves two airports
 * from a local SearchServer, runs the screen's scheduled airports job, waits until both rows are
 * bound, and then types a city into the expanded search item. The airlines test needs no server:
 * it waits for the directory's own load to reach a result state, then replaces the airlines
 * LiveData value with two parsed airlines before typing a name. Each test reads a Koin-held
 * LiveData value first and puts it back in finally, because that instance outlives the activity.
 */
package com.pelratra.android.directory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.directory.model.DirectorySearchState;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The directory's search, in its toolbar: the text typed there filters the airports by code, city or name. */
@RunWith(RobolectricTestRunner.class)
public class DirectorySearchTest {

    /**
     * Two airports in the server's JSON shape, and only the second is in the city searched below;
     * the query is typed in lower case, so the filter has to match without regard to case for one
     * row to be left.
     */
    private static final String AIRPORTS = "[{\"airport_code\":\"BOS\",\"airport_name\":\"Logan International\","
            + "\"city_display\":\"Boston, MA\",\"city_name\":\"Boston\",\"lat\":42.36,\"lon\":-71.01},"
            + "{\"airport_code\":\"LIS\",\"airport_name\":\"Humberto Delgado\",\"city_display\":\"Lisbon, Portugal\","
            + "\"city_name\":\"Lisbon\",\"lat\":38.77,\"lon\":-9.13}]";

    /** Of the server's two airports, the search for a city keeps the one there. */
    @Test
    public void theSearchFieldFiltersTheAirports() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Koin hands out the same instance the activity observes, so the value captured here is
        // the one the screen starts from.
        NonNullDirectoryStateLiveData airports = KoinJavaComponent.get(NonNullDirectoryStateLiveData.class);
        DirectorySearchState before = airports.getValue();
        // Try-with-resources closes the server even when an assertion fails; both the session
        // endpoint and the airports endpoint are answered.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/airports/v2/airportsWithMaps", AIRPORTS)) {
            DirectoryActivity directory = Robolectric.buildActivity(DirectoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class)).setup().get();
            ((ViewPager) directory.findViewById(R.id.pager)).setCurrentItem(1);
            // The screen's airports job, run by the system's job scheduler.
            AppStart.runScheduledJob(1461);
            // Looked up once; the same RecyclerView is polled below, both for its two rows and,
            // later, for the filtered count.
            RecyclerView list = tabList(directory, DirectoryAirportsFragment.class);
            AppStart.waitFor(150, directory.getWindow().getDecorView(), () -> list.getChildCount() == 2);
            // The adapter count is checked too, because the filter is measured on that count
            // rather than on the laid-out children.
            assertEquals(2, list.getAdapter().getItemCount());

            Menu menu = ((Toolbar) directory.findViewById(R.id.toolbar)).getMenu();
            // The toolbar menu may be inflated after setup, so the search item is waited for
            // rather than read straight away.
            AppStart.waitFor(50, null, () -> menu.findItem(R.id.search) != null);
            MenuItem search = menu.findItem(R.id.search);
            // The item is expanded before text is set so that its SearchView is the active action
            // view; setQuery with false only changes the text, so the filtering has to come from
            // the text-change path, not a submit.
            search.expandActionView();
            ((SearchView) search.getActionView()).setQuery("lisbon", false);
            // The filter may be applied after setQuery returns, so the adapter count is polled
            // until it drops to one.
            AppStart.waitFor(50, directory.getWindow().getDecorView(), () -> list.getAdapter().getItemCount() == 1);

            assertEquals(1, list.getAdapter().getItemCount());
            // The one row left sits at child 0; text2 carries the city display, not the airport
            // name.
            TextView city = list.getChildAt(0).findViewById(android.R.id.text2);
            assertEquals("Lisbon, Portugal", city.getText().toString());
        } finally {
            // Restored even after a failure, so a later test sees the airports value it would have
            // seen without this one.
            airports.setValue(before);
        }
    }

    /** Of the API's two airlines, sent without a US name, the search for a name keeps the one so named. */
    @Test
    public void theSearchFieldFiltersTheAirlines() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        NonNullDirectoryLiveData airlines = KoinJavaComponent.get(NonNullDirectoryLiveData.class);
        DirectoryAirlineSnapshot before = airlines.getValue();
        try {
            DirectoryActivity directory = Robolectric.buildActivity(DirectoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class)).setup().get();
            ((ViewPager) directory.findViewById(R.id.pager)).setCurrentItem(0);
            // The directory's own request fails here (no server); then the list as the API sends it.
            AppStart.waitFor(100, null, () -> airlines.getValue().getLoadState().isResultState());
            Gson gson = new Gson();
            // builderFrom starts from the current snapshot, so fields not set here keep their
            // loaded values; RECEIVED marks the two airlines as a delivered result.
            airlines.setValue(DirectoryAirlineSnapshot.builderFrom(airlines.getValue())
                    .withAirlines(Arrays.asList(
                            gson.fromJson("{'code':'UA','name':'United Airlines'}", DirectoryAirline.class),
                            gson.fromJson("{'code':'DL','name':'Delta Air Lines'}", DirectoryAirline.class)))
                    .withAirlineFeeOverviews(Collections.emptyList())
                    .withLoadState(DirectoryLoadState.RECEIVED).build());
            // The activity-wide lookup finds the first recycler in the hierarchy; the airlines
            // tab's own list is fetched by class just after, for the counts.
            AppStart.waitFor(50, directory.getWindow().getDecorView(), () -> directory.findViewById(R.id.recycler) != null
                    && ((RecyclerView) directory.findViewById(R.id.recycler)).getChildCount() >= 2);
            RecyclerView list = tabList(directory, DirectoryAirlinesFragment.class);
            assertEquals(2, list.getAdapter().getItemCount());

            Menu menu = ((Toolbar) directory.findViewById(R.id.toolbar)).getMenu();
            AppStart.waitFor(50, null, () -> menu.findItem(R.id.search) != null);
            MenuItem search = menu.findItem(R.id.search);
            search.expandActionView();
            ((SearchView) search.getActionView()).setQuery("delta", false);
            // The count falls from two to one, so only one of the two names matches "delta".
            AppStart.waitFor(50, directory.getWindow().getDecorView(), () -> list.getAdapter().getItemCount() == 1);

            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            // The airlines value is put back even if an assertion failed, like the airports value
            // in the first test.
            airlines.setValue(before);
        }
    }

    /** The list of the directory's tab of the given class. */
    private static RecyclerView tabList(DirectoryActivity directory, Class<? extends Fragment> tabClass) {
        // The first fragment of the given class that already has a view wins; a tab whose view is
        // not created yet is skipped.
        for (Fragment tab : directory.getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(tab) && tab.getView() != null) {
                return tab.getView().findViewById(R.id.recycler);
            }
        }
        // A missing tab fails with its class name here, instead of a NullPointerException further
        // on.
        throw new AssertionError("no " + tabClass.getSimpleName() + " tab");
    }
}
