package com.pelratra.android.trips.summaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The front door's Trips tab: its container picks the trip summaries list (wishlist flag off by default). */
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
    }
}
