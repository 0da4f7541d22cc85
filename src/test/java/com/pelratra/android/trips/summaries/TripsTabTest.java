package com.pelratra.android.trips.summaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesContainerFragment;
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripSummariesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
