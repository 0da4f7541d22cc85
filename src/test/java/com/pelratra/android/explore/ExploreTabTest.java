package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.explore.net.ExploreBackgroundJob;
import com.pelratra.android.explore.net.ExploreResponse;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void aTapOnTheTopCardsHeartReachesItsWishlistClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.trips-wishlist", true);
        // Lisbon with no city or country id: its heart saves nothing and tells of it
        String answer = "{\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\",\"shortName\":\"BOS\"},\"destinations\":[{\"displayName\":"
                + "\"Lisbon\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\",\"returnDate\":\"20270506\",\"city\":{\"name\":"
                + "\"Lisbon\"},\"airport\":{\"name\":\"Lisbon airport\",\"shortName\":\"LIS\",\"coordinates\":{\"latitude\":38,\"longitude\":-9}},"
                + "\"flight\":{\"priceRounded\":300,\"maxDuration\":300,\"maxStops\":0,\"priceFormatted\":\"$300\"}}]}";
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = openWithAnswer(server, answer);
            // the result that a pin of the map (which draws nothing here) puts on the top card, the sheet dragged open
            ExploreCardViewModel card = explore.getTopCardViewModel();
            card.update(false, new Gson().fromJson(answer, ExploreResponse.class).getResults().get(0));
            BottomSheetBehavior.from(explore.requireView().findViewById(R.id.cityDetailsBottomSheet))
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
            // shown in its window, where a tap's click runs
            View screen = AppStart.showInWindow(explore.requireActivity());
            AppStart.settle();
            AppStart.tapAt(screen, screen.findViewById(R.id.topCard).findViewById(R.id.wishlistIcon));
            assertEquals(Integer.valueOf(R.string.INVALID_EXPLORE_DESTINATION_ID_ERROR_MESSAGE),
                    card.getShowExpectedErrorDialogCommand().getValue());
        } finally {
            features.addOverride(app, "feature.trips-wishlist", false);
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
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
