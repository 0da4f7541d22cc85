/*
 * Drives the travel stats screens under Robolectric against a local SearchServer that answers the
 * session call and the stats paths with fixed JSON. Each test starts the app process, sets up the
 * server and signs in through AppStart.session, then opens screens with open(). open() records
 * each controller so that tearDown can close the screens before it resets the stored trips, the
 * stats kept on file and the session, and then closes the server. The first test goes from the
 * Trips tab card to the page. The other tests open the page directly, covering sharing, the
 * missing-stats dialog and the native layout with the web-view flag turned off.
 */
package com.pelratra.android.trips.summaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.TripsIntentBuilder;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity;
import com.pelratra.android.trips.util.TravelStatsStorage;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Travel stats, as the Trips tab's stats card opens them for a signed-in user with a trip: the card shows the server's
 * basic stats above the trip, and its see all opens the stats page the server's stats answer names (the web view
 * stats, the default); without the server's stats the page says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelStatsTest {

    /**
     * This is the stats page's path. The card's basic stats use the userTravelStats path, which
     * the first test answers separately.
     */
    private static final String STATS = "/trips/json/v3/stats";

    /**
     * Each test sets this field, because tearDown closes it.
     */
    private SearchServer server;
    /**
     * Holds every screen opened through open(), so that tearDown can take each one through pause,
     * stop and destroy.
     */
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** The screens close; the stored trip, the stats kept on file and the session go, as the next tests start. */
    @After
    public void tearDown() throws Exception {
        // The screens close before the shared state they read is reset.
        opened.forEach(controller -> controller.pause().stop().destroy());
        AppStart.storeTrips();
        TravelStatsStorage.clearCache();
        AppStart.session(false);
        server.close();
    }

    /**
     * setup() takes the activity through create, start and resume. The controller is kept for
     * tearDown, and AppStart.settle runs before the activity is handed back.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        AppStart.settle();
        return controller.get();
    }

    @Test
    public void theTripsTabsStatsCardOpensTheStatsPageTheServerAnswers() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Two stats answers are set up. The userTravelStats answer feeds the card's basic numbers.
        // The STATS answer feeds the page, including the shareUrl that the web view loads.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/trips/v3/userTravelStats",
                        "{\"numTrips\":1,\"totalTravelStats\":{\"daysTraveled\":12,\"milesFlown\":30000,\"numCities\":9}}")
                .answer(STATS, "{\"lastUpdateTimestamp\":1,\"totalTravelStats\":{\"daysTraveled\":12,\"numCities\":9},"
                        + "\"yearlyTravelStats\":{},\"shareUrl\":\"https://localhost/stats/u-1\"}");
        AppStart.session(true);
        TripSummary trip = new TripSummary();
        trip.setEncodedTripId("t-1");
        trip.setTripName("Lisbon");
        trip.setDestinationName("Lisbon");
        trip.setOwner(true);
        trip.setMajorTypes("");
        // The trip starts two months from today and ends nine days later, so it is upcoming
        // whatever day the test runs.
        trip.setStartTimestamp(LocalDate.now().plusMonths(2).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        trip.setEndTimestamp(LocalDate.now().plusMonths(2).plusDays(9).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        AppStart.storeTrips(trip);

        MainActivity tab = open(MainActivity.class, KoinJavaComponent.<TripsIntentBuilder>get(TripsIntentBuilder.class)
                .buildIntent(RuntimeEnvironment.getApplication()));
        View screen = tab.getWindow().getDecorView();
        // The card's third value has text only once the basic stats have arrived and been bound,
        // so the test waits on it.
        AppStart.waitFor(50, screen, () -> tab.findViewById(R.id.value3) != null
                && ((TextView) tab.findViewById(R.id.value3)).getText().length() > 0);
        RecyclerView list = tab.findViewById(R.id.tripsSummariesRecyclerView);
        // The card, as high as its content, stands above the trip, both on the screen.
        assertEquals(2, list.getChildCount());
        // Row 0's bottom at or above row 1's top means the rows don't overlap. Row 1's top below
        // the list height means the trip is on screen.
        assertTrue(list.getChildAt(0).getBottom() <= list.getChildAt(1).getTop() && list.getChildAt(1).getTop() < list.getHeight());
        View tripRow = list.getChildAt(1);
        assertEquals("Lisbon", ((TextView) tripRow.findViewById(R.id.tripName)).getText().toString());
        // The trip's image, name and dates stand one under another (they stood on one spot at the trip card's top).
        assertTrue(AppStart.stacked(tripRow.findViewById(R.id.tripImage), tripRow.findViewById(R.id.tripName), tripRow.findViewById(R.id.tripInfo)));
        // Distance, times around the earth and cities: the first three of the server's stats over their thresholds.
        assertEquals("9", ((TextView) tab.findViewById(R.id.value3)).getText().toString());
        View seeAll = tab.findViewById(R.id.seeAll);
        // A positive width means the see-all view was laid out rather than collapsed.
        assertTrue(seeAll.getWidth() > 0);

        // The card, tapped at its stats, opens the stats page (the card stood 0 px high beside them).
        AppStart.tapAt(screen, tab.findViewById(R.id.label3));
        AppStart.settle();
        // This is the intent that the tap fired. The page is then opened from that same intent, so
        // it gets whatever extras the card set.
        Intent stats = shadowOf(tab).getNextStartedActivity();
        assertEquals(TravelStatsActivity.class.getName(), stats.getComponent().getClassName());
        TravelStatsActivity page = open(TravelStatsActivity.class, stats);
        WebView web = page.findViewById(R.id.statsWebView);
        // The web view loads a URL only after the page has the server's answer, so the first
        // loaded URL marks that the stats arrived.
        AppStart.waitFor(50, web, () -> shadowOf(web).getLastLoadedUrl() != null);
        // The page of the server's share URL, without the site's header and footer or its cookie dialog.
        assertEquals("https://localhost/stats/u-1?hidehf=true&hcd=true", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void theStatsPagesShareItemSharesTheServersLink() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Only the page's STATS answer is needed, since this test opens the page without the card.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(STATS, "{\"lastUpdateTimestamp\":1,\"totalTravelStats\":{\"milesFlown\":30000,\"numCities\":9},"
                        + "\"yearlyTravelStats\":{},\"shareUrl\":\"https://localhost/stats/u-1\"}");
        AppStart.session(true);
        // A phone app that takes shared text.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        // Registers an activity that accepts ACTION_SEND of text/plain, so that the share intent
        // has a target to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, send);
        TravelStatsActivity page = open(TravelStatsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelStatsActivity.class));
        WebView web = page.findViewById(R.id.statsWebView);
        AppStart.waitFor(50, web, () -> shadowOf(web).getLastLoadedUrl() != null);

        // Clicks the share item through the shadow, without opening the options menu.
        shadowOf(page).clickMenuItem(R.id.share_travel_stats);
        // The shared message carries the server's share URL (its words had no place for the distance, name or link).
        String text = shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is also the assertion message, so a failure shows what was sent.
        assertTrue(text, text.contains("https://localhost/stats/u-1"));
    }

    @Test
    public void withoutTheServersStatsThePageSaysSoAndCloses() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // No STATS answer is registered, so the page's stats request gets no usable reply and the
        // page must take its error path.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        AppStart.session(true);
        TravelStatsActivity page = open(TravelStatsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelStatsActivity.class));
        // The error is shown as an AlertDialog rather than as a view, so the wait polls the latest
        // dialog.
        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.INVALID_TRAVEL_STATS),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // The web view stays gone while the error shows.
        assertEquals(View.GONE, page.findViewById(R.id.statsWebView).getVisibility());
        // Pressing the positive button must finish the page. settle lets the click's work run
        // before isFinishing is read.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNativeStatsPagesCountriesCountTappedListsTheCountries() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(STATS, "{\"lastUpdateTimestamp\":1,\"totalTravelStats\":{\"numCountries\":1,"
                        + "\"countries\":[{\"countryCode\":\"PT\",\"countryName\":\"Portugal\",\"numVisits\":1}]},"
                        + "\"yearlyTravelStats\":{},\"shareUrl\":\"https://localhost/stats/u-1\"}");
        AppStart.session(true);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        // Turns the web-view flag off so the page shows its native layout. The finally block
        // clears the override so that later tests get the default again.
        features.addOverride(RuntimeEnvironment.getApplication(), "feature.apps-trip-stats-webview", false);
        try {
            TravelStatsActivity page = open(TravelStatsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TravelStatsActivity.class));
            TextView countries = page.findViewById(R.id.countriesVisited);
            // The JSON gives numCountries 1, so the count reads "1" once the native page has bound
            // the stats.
            AppStart.waitFor(50, null, () -> "1".contentEquals(countries.getText()));
            // Lays the window out at 1080 by 1920 so the views have real bounds, and keeps the
            // root for the tap below.
            View root = AppStart.layOut(page.getWindow().getDecorView(), 1080, 1920);

            // The count stands in its container, which takes the tap.
            AppStart.tapAt(root, countries);
            // The sheet is looked up by this literal tag, so the tag has to match the one the page
            // uses when it shows the places list.
            assertNotNull(page.getSupportFragmentManager().findFragmentByTag("PlacesVisitedBottomSheetFragment.TAG"));
        } finally {
            features.clearOverrides(RuntimeEnvironment.getApplication());
        }
    }

    /** The native stats page's distance, time and flights cards stand each number over its label and the next number. */
    @Test
    public void theNativeStatsPagesCardsStandTheirNumbersOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // These fields fill the three native cards: miles flown and times around the earth, days
        // and nights away, and flights and airports.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(STATS, "{\"lastUpdateTimestamp\":1,\"totalTravelStats\":{\"milesFlown\":900,\"timesAroundEarth\":0.1,"
                        + "\"daysTraveled\":4,\"nightsAccommodated\":3,\"numSegmentsFlown\":2,\"numAirports\":1,"
                        + "\"airports\":[{\"airportCode\":\"LIS\",\"displayName\":\"Lisbon\",\"numVisits\":2}]},"
                        + "\"yearlyTravelStats\":{},\"shareUrl\":\"https://localhost/stats/u-1\"}");
        AppStart.session(true);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(RuntimeEnvironment.getApplication(), "feature.apps-trip-stats-webview", false);
        try {
            TravelStatsActivity page = open(TravelStatsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TravelStatsActivity.class));
            TextView flights = page.findViewById(R.id.flightsCount);
            // numSegmentsFlown is 2, so a flights count of "2" means the cards are bound.
            AppStart.waitFor(50, page.getWindow().getDecorView(), () -> "2".contentEquals(flights.getText()));
            // Each check passes a number, its label and the next number to AppStart.stacked.
            assertTrue(AppStart.stacked(page.findViewById(R.id.distanceFlown), page.findViewById(R.id.distanceFlownLabel),
                    page.findViewById(R.id.aroundEarth)));
            assertTrue(AppStart.stacked(page.findViewById(R.id.daysAway), page.findViewById(R.id.daysAwayLabel),
                    page.findViewById(R.id.nightsInHotel)));
            assertTrue(AppStart.stacked(flights, page.findViewById(R.id.flightsLabel), page.findViewById(R.id.airportsCount)));
        } finally {
            features.clearOverrides(RuntimeEnvironment.getApplication());
        }
    }
}
