package com.pelratra.android.core.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.AccountTripsSettingsActivity;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity;
import com.pelratra.android.newflighttracker.flight.SearchByFlightRequest;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.EventTimeType;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesContainerFragment;
import com.pelratra.android.web.WebViewActivity;

import java.time.LocalDate;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Links into trips on the app's scheme, started as the system starts them: the manifest hands them to the splash, whose
 * deep-link parser (the trips module's plugins) and their action handlers open the trip, its event, the trips list,
 * the trips settings or the flight tracker over the front door.
 */
@RunWith(RobolectricTestRunner.class)
public class TripLinksTest {

    /** The six characters of a trip link's id, which the hash follows in the link's one segment. */
    private static final String TRIP_ID = "tr1p42";

    /** The trip that a case stores, and the signed-in user of the settings case, go afterwards. */
    @After
    public void forget() throws Exception {
        AppStart.session(false);
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    /** A trip link opens the trip that its id names, with its hash: the stored trip's events show. */
    @Test
    public void aTripLinkOpensTheTripThatItNamesWithItsHash() throws Exception {
        storeTrip();
        Activity shown = AppStart.startApp("", "drarivel://app/trips/!" + TRIP_ID + "k9x", AppStart.FIRST_START_TAPS);
        assertEquals(TripDetailsActivity.class, shown.getClass());
        Intent intent = shown.getIntent();
        assertEquals(TRIP_ID, intent.getStringExtra("TripDetailsActivity.EXTRA_TRIP_ID"));
        assertEquals("k9x", intent.getStringExtra("TripDetailsActivity.EXTRA_TRIP_HASH"));
        assertTrue(intent.getBooleanExtra("TripDetailsActivity.EXTRA_OPENED_FROM_DEEP_LINK", false));
        // Laid out by hand, not shown in a window: the next start's closing of this screen fails on a window left shown.
        View screen = shown.getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Opera night", false) != null);
        assertNotNull(AppStart.findText(screen, "Opera night", false));
    }

    /**
     * A check-in link opens its trip at its event; a flight part whose date is no date (month 13) is dropped, and the
     * trip still opens.
     */
    @Test
    public void aCheckInLinkOpensItsTripAtItsEventWithoutAFlightWhoseDateIsNoDate() throws Exception {
        // Stored, so that the trip's screen reads it rather than asking the absent server.
        storeTrip();
        Activity shown = AppStart.startApp("", "drarivel://app/trips/!" + TRIP_ID + "k9x/checkin/11/BOS-PAR-20271320-UA-123",
                AppStart.FIRST_START_TAPS);
        assertEquals(TripDetailsActivity.class, shown.getClass());
        Intent intent = shown.getIntent();
        assertEquals(TRIP_ID, intent.getStringExtra("TripDetailsActivity.EXTRA_TRIP_ID"));
        assertEquals(11, intent.getIntExtra("TripDetailsActivity.EXTRA_EVENT_ID_TO_SCROLL", -1));
        assertNull(intent.getParcelableExtra("TripDetailsActivity.EXTRA_SCROLL_INFO"));
    }

    /** The bare trips link opens the front door on its Trips tab; so does a trip link whose id lacks its '!' marker. */
    @Test
    public void theTripsLinkAndOneWhoseIdLacksItsMarkerOpenTheTripsTab() throws Exception {
        Activity shown = AppStart.startApp("", "drarivel://app/trips", AppStart.FIRST_START_TAPS);
        assertEquals(TripSummariesContainerFragment.class, shownTab(shown).getClass());
        Activity unmarked = AppStart.startApp("", "drarivel://app/trips/" + TRIP_ID, AppStart.FIRST_START_TAPS);
        assertEquals(TripSummariesContainerFragment.class, shownTab(unmarked).getClass());
    }

    /**
     * A check-in link cut short of its flight part is taken by no parser nor by the older link handlers: the splash hands
     * it on as a link for another app, and with none to take it, it opens in the app's web view over the front door.
     */
    @Test
    public void aCheckInLinkCutShortOpensInTheWebViewOverTheFrontDoor() throws Exception {
        String link = "drarivel://app/trips/!" + TRIP_ID + "k9x/checkin/11";
        Activity shown = AppStart.startApp("", link, AppStart.FIRST_START_TAPS);
        assertEquals(WebViewActivity.class, shown.getClass());
        assertEquals(link, shown.getIntent().getStringExtra("url"));
    }

    /** The trips settings link opens the trips settings for a signed-in user, and the Trips tab for one signed out. */
    @Test
    public void theTripsSettingsLinkOpensTheSettingsOnlyForASignedInUser() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(false);
        Activity signedOut = AppStart.startApp("", "drarivel://app/trips-preferences", AppStart.FIRST_START_TAPS);
        assertEquals(TripSummariesContainerFragment.class, shownTab(signedOut).getClass());
        AppStart.session(true);
        Activity signedIn = AppStart.startApp("", "drarivel://app/trips-preferences", AppStart.FIRST_START_TAPS);
        assertEquals(AccountTripsSettingsActivity.class, signedIn.getClass());
    }

    /** A flight tracker link with a flight and its date opens the tracker's by-flight search for them. */
    @Test
    public void aTrackerLinkOpensTheTrackersSearchForItsFlight() throws Exception {
        Activity shown = AppStart.startApp("", "drarivel://app/tracker/UA-123/2027-03-20", AppStart.FIRST_START_TAPS);
        assertEquals(CaltaRixSearchActivity.class, shown.getClass());
        SearchByFlightRequest request = shown.getIntent().getParcelableExtra("CaltaRixSearchActivity.EXTRA_SEARCH_BY_FLIGHT_REQUEST");
        assertEquals("UA", request.getAirlineCode());
        assertEquals("123", request.getFlightNumber());
        assertEquals(LocalDate.of(2027, 3, 20), request.getDepartureDate());
        // It opens on its by-flight tab, which takes the request.
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.pager)).getCurrentItem());
    }

    /** The MainActivity's shown destination (the front door's tab). */
    private static Fragment shownTab(Activity shown) {
        assertEquals(MainActivity.class, shown.getClass());
        Fragment navHost = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Stores the trip TRIP_ID, with one event, "Opera night", as the trip's refresh does. */
    private static void storeTrip() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        EventFragment fragment = new EventFragment();
        fragment.setTripEventId(11);
        fragment.setType(EventCategory.CONCERT);
        fragment.setSubtype(EventTimeType.BEGIN);
        fragment.setFragmentTimestamp(day);
        CustomEventDetails opera = new CustomEventDetails.Builder().setType(EventCategory.CONCERT).setHeader("Opera night")
                .setStartTimestamp(day).setEndTimestamp(day + 3_600_000L).build();
        opera.setTripEventId(11);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Collections.singletonList(fragment));
        TripDetails trip = new TripDetails();
        trip.setEncodedTripId(TRIP_ID);
        trip.setStartTimestamp(day);
        trip.setEndTimestamp(day);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Collections.singletonList(opera));
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
    }
}
