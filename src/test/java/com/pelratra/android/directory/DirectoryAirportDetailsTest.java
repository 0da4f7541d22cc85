package com.pelratra.android.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.R;
import com.pelratra.android.directory.airportdetails.DirectoryAirportCardView;
import com.pelratra.android.directory.airportdetails.DirectoryAirportDetailsActivity;
import com.pelratra.android.directory.model.DirectorySearchState;
import com.pelratra.android.directory.terminalmaps.DirectoryTerminalMapActivity;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The directory's airports, as the server lists them: one row an airport with its name, code and city, and a tap on a
 * row opens that airport's details under its name, with its terminal maps and its directions.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryAirportDetailsTest {

    private static final String AIRPORTS = "[{\"airport_code\":\"BOS\",\"airport_name\":\"Logan International\","
            + "\"city_display\":\"Boston, MA\",\"city_name\":\"Boston\",\"lat\":42.36,\"lon\":-71.01}]";

    private static final String MAPS = "[{\"code\":\"BOS\",\"mapnames\":{\"en\":\"Terminal A\"},"
            + "\"mapnameEn\":\"Terminal A\",\"pdf\":\"/maps/bos-a.pdf\"}]";

    @Test
    public void theServersAirportOpensItsDetailsAndTerminalMaps() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        NonNullDirectoryStateLiveData airports = KoinJavaComponent.get(NonNullDirectoryStateLiveData.class);
        DirectorySearchState before = airports.getValue();
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/airports/v2/airportsWithMaps", AIRPORTS).answer("/a/api/airports/v2/terminalMaps", MAPS)) {
            DirectoryActivity directory = Robolectric.buildActivity(DirectoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class)).setup().get();
            ((ViewPager) directory.findViewById(R.id.pager)).setCurrentItem(1);
            // The screen's airports job, run by the system's job scheduler.
            AppStart.runScheduledJob(1461);
            AppStart.waitFor(150, directory.getWindow().getDecorView(), () -> airportRow(directory) != null);

            View logan = airportRow(directory);
            assertEquals(directory.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Logan International", "BOS"),
                    ((TextView) logan.findViewById(android.R.id.text1)).getText().toString());
            assertEquals("Boston, MA", ((TextView) logan.findViewById(android.R.id.text2)).getText().toString());
            logan.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(directory).getNextStartedActivity();
            assertEquals(DirectoryAirportDetailsActivity.class.getName(), started.getComponent().getClassName());
            // The tap's airport details job, run by the system's job scheduler through the app's job service.
            AppStart.runScheduledJob(1464);

            DirectoryAirportDetailsActivity details =
                    Robolectric.buildActivity(DirectoryAirportDetailsActivity.class, started).setup().get();
            // Until its terminal maps come (the details job's last answer), or that answer would reach the next test's looper.
            AppStart.waitFor(150, null, () -> details.findViewById(R.id.terminal) != null
                    && "Logan International".equals(String.valueOf(details.getSupportActionBar().getTitle())));
            assertEquals("Logan International", details.getSupportActionBar().getTitle().toString());
            // Its terminal maps, one row a map; a tap opens that map.
            View terminal = details.findViewById(R.id.terminal);
            assertEquals("Terminal A", ((TextView) terminal).getText().toString());
            ((View) terminal.getParent()).performClick();
            assertEquals(DirectoryTerminalMapActivity.class.getName(),
                    shadowOf(details).getNextStartedActivity().getComponent().getClassName());

            // Its directions, tapped where shown, open the maps link to its coordinates (in a browser, as a phone has).
            ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
            shadowOf(details.getPackageManager()).addActivityIfNotPresent(browser);
            IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
            web.addCategory(Intent.CATEGORY_DEFAULT);
            web.addDataScheme("https");
            shadowOf(details.getPackageManager()).addIntentFilterForActivity(browser, web);
            View screen = AppStart.layOut(details.getWindow().getDecorView(), 480, 800);
            TextView directions = details.findViewById(R.id.directions);
            assertEquals(details.getString(R.string.TRIPS_EVENT_TYPE_DIRECTIONS), directions.getText().toString());
            AppStart.tapAt(screen, directions);
            assertEquals(Uri.parse(String.format(DirectoryAirportCardView.MAP_URI_FORMAT, 42.36, -71.01)),
                    shadowOf(details).getNextStartedActivity().getData());
        } finally {
            airports.setValue(before);
        }
    }

    @Test
    public void directionsWithNoAppForTheMapsLinkStartNothing() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        NonNullDirectoryStateLiveData airports = KoinJavaComponent.get(NonNullDirectoryStateLiveData.class);
        DirectorySearchState before = airports.getValue();
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/airports/v2/airportsWithMaps", AIRPORTS).answer("/a/api/airports/v2/terminalMaps", MAPS)) {
            DirectoryActivity directory = Robolectric.buildActivity(DirectoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class)).setup().get();
            ((ViewPager) directory.findViewById(R.id.pager)).setCurrentItem(1);
            AppStart.runScheduledJob(1461);
            AppStart.waitFor(150, directory.getWindow().getDecorView(), () -> airportRow(directory) != null);
            airportRow(directory).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(directory).getNextStartedActivity();
            AppStart.runScheduledJob(1464);

            DirectoryAirportDetailsActivity details =
                    Robolectric.buildActivity(DirectoryAirportDetailsActivity.class, started).setup().get();
            // Until its terminal maps come (the details job's last answer), or that answer would reach the next test's looper.
            AppStart.waitFor(150, null, () -> details.findViewById(R.id.terminal) != null
                    && "Logan International".equals(String.valueOf(details.getSupportActionBar().getTitle())));
            // No app on this device opens the maps link: the tap on directions starts nothing, and the screen stays.
            View screen = AppStart.layOut(details.getWindow().getDecorView(), 480, 800);
            // Only what the tap starts is looked at.
            while (shadowOf(details).getNextStartedActivity() != null) {
            }
            AppStart.tapAt(screen, details.findViewById(R.id.directions));
            assertNull(shadowOf(details).getNextStartedActivity());
        } finally {
            airports.setValue(before);
        }
    }

    /** The airports tab's first row, once its list shows one. */
    private static View airportRow(DirectoryActivity directory) {
        for (Fragment tab : directory.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DirectoryAirportsFragment && tab.getView() != null) {
                RecyclerView list = tab.getView().findViewById(R.id.recycler);
                return list.getChildCount() > 0 ? list.getChildAt(0) : null;
            }
        }
        return null;
    }
}
