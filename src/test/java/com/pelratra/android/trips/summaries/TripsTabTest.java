package com.pelratra.android.trips.summaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.user.login.DistinctLoginStateLiveData;
import com.pelratra.android.core.user.login.LoginMethod;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesContainerFragment;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesFragment;
import com.pelratra.android.trips.models.summaries.TripSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;

/**
 * The front door's Trips tab: its container picks the trip summaries list (wishlist flag off by default), which for a
 * signed-out user with no trips shows the get-started item: the onboarding card pager, its dots under it, then the button.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTabTest {

    @Test
    public void theFrontDoorsTripsTabShowsTheTripSummaries() throws Exception {
        String[] taps = Arrays.copyOf(AppStart.FIRST_START_TAPS, AppStart.FIRST_START_TAPS.length + 1);
        taps[taps.length - 1] = "tripSummariesContainerFragment";
        FragmentActivity frontDoor = (FragmentActivity) AppStart.startApp("", "", taps);
        Fragment navHost = frontDoor.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment container = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(TripSummariesContainerFragment.class, container.getClass());
        assertTrue(container.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof TripSummariesFragment));

        View screen = frontDoor.getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> {
            ViewGroup pager = frontDoor.findViewById(R.id.onBoardingCardPager);
            return pager != null && ((ViewGroup) pager.getChildAt(0)).getChildCount() > 0;
        });
        ViewGroup pager = frontDoor.findViewById(R.id.onBoardingCardPager);
        View card = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertTrue(card.getHeight() > 0);
        assertEquals(frontDoor.getString(R.string.TRIPS_ON_BOARDING_TRAVEL_LIKE_AN_EXPERT),
                ((TextView) card.findViewById(R.id.cardTitle)).getText().toString());
        View dots = frontDoor.findViewById(R.id.tabDots);
        View button = frontDoor.findViewById(R.id.getStartedButton);
        assertTrue(pager.getTop() < pager.getBottom() && pager.getBottom() <= dots.getTop()
                && dots.getBottom() <= button.getTop());
        // The list is the one its pull-to-refresh acts on, not under an empty one.
        View list = frontDoor.findViewById(R.id.tripsSummariesRecyclerView);
        assertSame(frontDoor.findViewById(R.id.tripsSummariesSwipeRefresh), list.getParent());
    }

    /**
     * With the wishlist, the tab's lists are pages of a pager: signing in there reloads the upcoming one, with the trips
     * that the signed-in user's refresh stored (no refresh broadcast comes with them here).
     */
    @Test
    public void signingInOnTheWishlistTripsTabReloadsItsUpcomingTrips() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.trips-wishlist", true);
        // A past trip, for the tabs to be shown rather than the get-started items.
        AppStart.storeTrips(trip("t-1", "Lisbon", false));
        DistinctLoginStateLiveData loginState = KoinJavaComponent.get(DistinctLoginStateLiveData.class);
        LoginState before = loginState.getValue();
        String[] taps = Arrays.copyOf(AppStart.FIRST_START_TAPS, AppStart.FIRST_START_TAPS.length + 1);
        taps[taps.length - 1] = "tripSummariesContainerFragment";
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")) {
            FragmentActivity frontDoor = (FragmentActivity) AppStart.startApp("", "", taps);
            View screen = frontDoor.getWindow().getDecorView();
            String empty = frontDoor.getString(R.string.EMPTY_UPCOMING_TRIPS_AND_WISHLIST_BANNER_MESSAGE);
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, empty, false) != null);
            assertTrue(AppStart.findText(screen, empty, false) != null);

            AppStart.storeTrips(trip("t-1", "Lisbon", false), trip("t-2", "Oslo", true));
            // Signed in, as a login's answer does: the session's user, then the login's success told.
            AppStart.session(true);
            loginState.setValue(new LoginState(LoginMethod.KAYAK, LoginState.AuthState.LOGIN_SUCCESS, null));
            AppStart.waitFor(50, screen, () -> AppStart.findText(screen, "Oslo", false) != null);
            assertTrue(AppStart.findText(screen, "Oslo", false) != null);
        } finally {
            features.addOverride(app, "feature.trips-wishlist", false);
            AppStart.session(false);
            loginState.setValue(before);
            AppStart.storeTrips();
        }
    }

    private static TripSummary trip(String id, String name, boolean upcoming) {
        LocalDate start = upcoming ? LocalDate.now().plusDays(30) : LocalDate.of(2024, 7, 1);
        TripSummary trip = new TripSummary();
        trip.setEncodedTripId(id);
        trip.setTripName(name);
        trip.setDestinationName(name);
        trip.setOwner(true);
        trip.setUpcoming(upcoming);
        trip.setMajorTypes("");
        trip.setStartTimestamp(start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        trip.setEndTimestamp(start.plusDays(9).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        return trip;
    }
}
