/*
 * Feeds flight links to the app's handlers after starting the process. Two tests pass a URL to
 * SearchResultsLauncher and read the StreamingFlightSearchRequest from the intent recorded on the
 * caller's shadow. The third calls FlightUriHandler directly and inspects the UrlResult it builds.
 */
package app.linking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.linking.flight.FlightUriHandler;

import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.linking.flight.UrlResult;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A flight search link: the app's link handlers read its airports and dates, and the flight results open. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchLinkTest {

    @Test
    public void aFlightLinkOpensTheResultsForItsRoundTrip() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // A plain set-up Activity acts as the caller. Robolectric records the activities it starts
        // instead of launching them.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        launcher.openFlightSearchResults(caller,
                Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27"));

        // getNextStartedActivity returns the oldest recorded intent, or null if none was started.
        // A null here fails with a NullPointerException on the next line.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(StreamingFlightSearchResultsActivity.class.getName(), started.getComponent().getClassName());
        // The request travels as a Parcelable extra. If the key differs from the one the launcher
        // writes, this returns null.
        StreamingFlightSearchRequest request =
                started.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
        // The airports come from the BOS-LAX segment, and the departure and return dates come from
        // the two path segments after it.
        assertEquals("BOS", request.getOrigin().getAirportCode());
        assertEquals("LAX", request.getDestination().getAirportCode());
        assertEquals(LocalDate.of(2027, 3, 20), request.getDepartureDate());
        assertEquals(LocalDate.of(2027, 3, 27), request.getReturnDate());
    }

    @Test
    public void aLinkWithoutDatesSearchesTheNextWeekend() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        launcher.openFlightSearchResults(caller, Uri.parse("https://www.example.com/flights/BOS-LAX"));

        StreamingFlightSearchRequest request = shadowOf(caller).getNextStartedActivity()
                .getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
        // The expectation is computed from today, as the handler does. next(FRIDAY) is strictly
        // after today, so on a Friday it points a week ahead. For example, from Wednesday
        // 2027-03-17 it gives Friday 2027-03-19, and the return is Sunday 2027-03-21.
        LocalDate friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        assertEquals(friday, request.getDepartureDate());
        assertEquals(friday.with(TemporalAdjusters.next(DayOfWeek.SUNDAY)), request.getReturnDate());
    }

    /** A flight-routes link whose last segment holds a place code before the place's name asks for the explore map on that place. */
    @Test
    public void aFlightRoutesLinkWithAPlaceCodeAsksForTheExploreMapOnThatPlace() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FlightUriHandler handler = KoinJavaComponent.get(FlightUriHandler.class);
        // The only path segment after flight-routes is cheap-flights-PAR-Paris. The handler is
        // expected to take PAR from it as the destination.
        UrlResult result = handler.buildResult(Uri.parse("https://www.example.com/flight-routes/cheap-flights-PAR-Paris")).getUrlResult();
        // The cast throws ClassCastException if the handler builds any UrlResult other than
        // ExploreMap.
        assertEquals("PAR", ((UrlResult.ExploreMap) result).getParams().getDestinationId());
    }
}
