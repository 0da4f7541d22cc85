/*
 * Robolectric tests of stays search links. The first test starts the app process and takes the
 * SearchResultsLauncher from Koin. It hands the launcher a link from a bare caller activity,
 * checks the request parcelled into the started intent, then builds the results screen from that
 * intent. The second test parses a link directly with HotelDeepLinkParser and checks how child
 * ages are read.
 */
package com.pelratra.android.elvavo.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity;
import com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsFragment;
import com.pelratra.android.linking.HotelDeepLinkParser;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.util.Arrays;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stays search link: the app's results launcher reads its dates and guests and opens the stays results list. */
@RunWith(RobolectricTestRunner.class)
public class StayResultsLinkTest {

    @Test
    public void aStaysLinkOpensTheResultsListForItsDates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The link's path holds the city segment, the check-in date, the check-out date, then the
        // guests ("3adults").
        launcher.openStaySearchResults(caller,
                Uri.parse("https://www.example.com/hotels/Paris-c36014/2027-03-20/2027-03-23/3adults"));

        Intent started = shadowOf(caller).getNextStartedActivity();
        // The request travels as a parcelable extra under this key, which the results activity
        // reads.
        StaysSearchRequest request = started.getParcelableExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST");
        assertEquals(LocalDate.of(2027, 3, 20), request.getDates().getCheckIn());
        assertEquals(LocalDate.of(2027, 3, 23), request.getDates().getCheckOut());
        assertEquals(3, request.getPtc().getAdultCount());

        StaySearchResultsActivity results =
                Robolectric.buildActivity(StaySearchResultsActivity.class, started).setup().get();
        // The results activity puts its list fragment in the content container.
        assertTrue(results.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof StaySearchResultsFragment);
        // The search that the screen started ends (without a server, in an error) before the test does.
        AppStart.settle();
    }

    @Test
    public void childAgesOutsideZeroToSeventeenAreDropped() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // "2children-5-20-7" gives three ages; 20 falls outside 0–17 and is dropped, leaving a
        // count of 2 with ages 5 and 7.
        StaysSearchRequest request = HotelDeepLinkParser.parseUri(Uri.parse(
                "https://www.example.com/hotels/Paris-c36014/2027-03-20/2027-03-23/2adults/2children-5-20-7"))
                .buildRequest();
        assertEquals(2, request.getPtc().getChildCount());
        assertEquals(Arrays.asList("5", "7"), request.getPtc().getChildAges());
    }
}
