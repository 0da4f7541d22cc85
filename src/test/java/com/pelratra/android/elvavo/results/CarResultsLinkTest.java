/*
 * Covers both directions of a cars deep link. SearchResultsLauncher turns the link into a
 * StreamingCarSearchRequest carried in the intent it starts, and CarSearchResultsActivity, built
 * from that intent, shows the car results fragment. CarSearchUriParser and CarSearchUrls go the
 * other way, from a parsed request back to a URL path. The one-way link names a city for pick-up
 * and an airport for drop-off; the round-trip link names a single airport.
 */
package com.pelratra.android.elvavo.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.CarSearchUrls;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsFragment;
import com.pelratra.android.linking.CarSearchUriParser;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.time.LocalTime;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cars search link: the results launcher opens the car results list for its places and hours; the search URL. */
@RunWith(RobolectricTestRunner.class)
public class CarResultsLinkTest {

    /**
     * Path segments in order: pick-up place, drop-off place, pick-up day with an hour, and
     * drop-off day with no hour.
     */
    private static final String ONE_WAY = "https://www.example.com/cars/Paris-c36014/BOS-a12345/2027-03-20-14h/2027-03-23";

    @Test
    public void aCarsLinkOpensTheCarResultsListForItsPlacesAndHours() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an activity on the caller; the results screen is not shown
        // until it is built from that intent below.
        launcher.openCarSearchResults(caller, Uri.parse(ONE_WAY));

        Intent started = shadowOf(caller).getNextStartedActivity();
        StreamingCarSearchRequest request = started.getParcelableExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST");
        // The city id is the digits after the "c" of the pick-up segment; the drop-off keeps the
        // airport code from the start of its segment.
        assertEquals("36014", request.getPickupLocation().getCityId());
        assertEquals("BOS", request.getDropoffLocation().getAirportCode());
        assertEquals(LocalDate.of(2027, 3, 20), request.getPickupDate());
        assertEquals(LocalTime.of(14, 0), request.getPickupTime());
        // The drop-off segment carries no hour, so the request falls back to 12:00.
        assertEquals(LocalTime.of(12, 0), request.getDropoffTime());

        // Building the results activity from the started intent shows the request is accepted
        // there, with the list fragment in the content container.
        CarSearchResultsActivity results =
                Robolectric.buildActivity(CarSearchResultsActivity.class, started).setup().get();
        assertTrue(results.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof CarSearchResultsFragment);
    }

    @Test
    public void theSearchUrlNamesTheDropoffOnlyOnAOneWayTrip() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Parsed directly, without the launcher, to feed CarSearchUrls.
        StreamingCarSearchRequest oneWay = new CarSearchUriParser(Uri.parse(ONE_WAY)).buildRequest();
        // The URL itself is the assertion message, so a failure prints it. For the one-way
        // request, the drop-off day gains the 12h fallback hour and result id r1 becomes a
        // trailing crid segment.
        assertTrue(CarSearchUrls.getUrl(oneWay, "r1"),
                CarSearchUrls.getUrl(oneWay, "r1").endsWith("/cars/Paris-c36014/BOS-a12345/2027-03-20-14h/2027-03-23-12h/crid-r1"));

        // Round trip: pick-up and drop-off share one airport, so the path names only one place.
        StreamingCarSearchRequest roundTrip = new CarSearchUriParser(
                Uri.parse("https://www.example.com/cars/BOS-a12345/2027-03-20-9h/2027-03-23-18h")).buildRequest();
        // A null result id adds no crid segment, and both explicit hours come back unchanged.
        assertTrue(CarSearchUrls.getUrl(roundTrip, null),
                CarSearchUrls.getUrl(roundTrip, null).endsWith("/cars/BOS-a12345/2027-03-20-9h/2027-03-23-18h"));
    }
}
