package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The front door's Explore tab: its map screen, with its view models, map controller and bottom sheets, opens. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {

    @Test
    public void theFrontDoorsExploreTabOpensTheExploreMap() throws Exception {
        FragmentActivity frontDoor = (FragmentActivity) AppStart.startFrontDoor("exploreMapFragment");
        Fragment navHost = frontDoor.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        Fragment explore = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ExploreMapFragment.class, explore.getClass());
        // a destination's sheet scrolls its gallery and sections in its details, under its top card
        View details = explore.requireView().findViewById(R.id.cityDetailsBottomSheet).findViewById(R.id.details);
        assertNotNull(details.findViewById(R.id.imageGallery));
        assertNotNull(details.findViewById(R.id.cheapestDates));
        assertNotNull(details.findViewById(R.id.hotels));
    }

    /**
     * The Explore tab as the front door opens it, once the explore search that it submits is answered: {@code server}
     * answers the session and the explore list from Boston with {@code list}.
     */
    static ExploreMapFragment openWithAnswer(SearchServer server, String list) throws Exception {
        server.answer("/a/api/device/session", SearchServer.SESSION).answer("/a/api/explore/V3/BOS/list", list);
        FragmentActivity frontDoor = (FragmentActivity) AppStart.startFrontDoor("exploreMapFragment");
        Fragment navHost = frontDoor.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        ExploreMapFragment explore = (ExploreMapFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        AppStart.runScheduledJob(2600); // the explore search the screen submits
        AppStart.settle();
        return explore;
    }
}
