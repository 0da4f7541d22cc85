package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.errors.ExpectedErrorDialog;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.StaySearchResultsTest;
import com.pelratra.android.explore.details.CityCheapestDatesInfo;
import com.pelratra.android.explore.details.CityHotelsInfo;
import com.pelratra.android.explore.net.ExploreBackgroundJob;
import com.pelratra.android.explore.net.ExploreResponse;
import com.pelratra.android.explore.net.ExploreTravelAdvisory;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;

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
        // Lisbon with no city or country id: its heart saves nothing and tells of it in a dialog
        wishlist(true);
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = tapTheTopCardsHeart(server, lisbon("{\"name\":\"Lisbon\"}"));
            assertNotNull(explore.getChildFragmentManager().findFragmentByTag(ExpectedErrorDialog.TAG));
        } finally {
            wishlist(false);
        }
    }

    /** Lisbon on the list with no city or country id: its row's heart saves nothing and tells of it in a dialog. */
    @Test
    public void aTapOnAListRowsHeartWithoutAnIdShowsTheInvalidDestinationDialog() throws Exception {
        wishlist(true);
        try (SearchServer server = new SearchServer()) {
            server.answer("/a/api/trips/v3/wishlist", "{\"wishlistItems\":[]}");
            ExploreMapFragment explore = openWithAnswer(server, lisbon("{\"name\":\"Lisbon\"}"));
            View screen = AppStart.showInWindow(explore.requireActivity());
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.tapAt(screen, screen.findViewById(R.id.pageToggleButton));
            View[] row = new View[1];
            AppStart.waitFor(50, null, () -> screen.findViewById(R.id.rvExploreDestinations) != null
                    && (row[0] = AppStart.findText(screen.findViewById(R.id.rvExploreDestinations), "Lisbon")) != null);
            AppStart.tapAt(screen, ((View) row[0].getParent()).findViewById(R.id.wishlistIcon));
            AppStart.waitFor(50, null, () -> explore.getChildFragmentManager().findFragmentByTag(ExpectedErrorDialog.TAG) != null);
            assertNotNull(explore.getChildFragmentManager().findFragmentByTag(ExpectedErrorDialog.TAG));
        } finally {
            wishlist(false);
        }
    }

    /** A destination with a city id: its heart saves it through the server's wishlist and shows it saved. */
    @Test
    public void aTapOnTheTopCardsHeartOfACitySavesItToTheWishlist() throws Exception {
        wishlist(true);
        try (SearchServer server = new SearchServer()) {
            server.answer("/trips/json/v3/summaries", "{\"success\":true,\"upcomingSummaries\":[],\"pastSummaries\":[]}")
                    .answer("/a/api/trips/v3/wishlist/add", "{\"wishlistSummary\":{\"tripId\":\"t1\",\"destinationId\":\"c1\"}}");
            ExploreMapFragment explore = tapTheTopCardsHeart(server, lisbon("{\"id\":\"c1\",\"name\":\"Lisbon\"}"));
            ImageView heart = explore.requireView().findViewById(R.id.topCard).findViewById(R.id.wishlistIcon);
            AppStart.waitFor(50, null, () -> heart.getDrawable() != null
                    && shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_heart_on);
            assertTrue(server.requestBody("/a/api/trips/v3/wishlist/add").contains("\"destinationId\":\"c1\""));
            assertEquals(R.drawable.ic_heart_on, shadowOf(heart.getDrawable()).getCreatedFromResId());
        } finally {
            wishlist(false);
        }
    }

    /** A destination of a country with active cases: its sheet's cases card stands its number, label and source one under another. */
    @Test
    public void theSheetsCasesCardStandsItsTextsOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = openTheCasesCard(server, "[]");
            View card = explore.requireView().findViewById(R.id.cityDetailsBottomSheet).findViewById(R.id.covidInfo);
            assertTrue("the number, its label and the source stand one under another", AppStart.stacked(AppStart.findText(card, "12,345"),
                    AppStart.findText(card, explore.getCovidInfoViewModel().getActiveCasesLabel().getValue()), card.findViewById(R.id.source)));
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    /** The cases card lists the country's travel warnings, each its title and text (their rows stood blank). */
    @Test
    public void theCasesCardListsEachWarningsTitleAndText() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = openTheCasesCard(server, "[{\"title\":\"Entry rules\",\"text\":\"A test before boarding\"}]");
            View card = explore.requireView().findViewById(R.id.cityDetailsBottomSheet).findViewById(R.id.covidInfo);
            View screen = explore.requireActivity().getWindow().getDecorView();
            AppStart.waitFor(20, null, () -> AppStart.layOut(screen, 1080, 10000) != null && AppStart.findText(card, "Entry rules") != null);
            assertTrue(AppStart.stacked(AppStart.findText(card, "Entry rules"), AppStart.findText(card, "A test before boarding")));
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    /** Lisbon in a country with 12,345 active cases and the given warnings: its sheet expanded on its cases card, laid out. */
    private static ExploreMapFragment openTheCasesCard(SearchServer server, String warnings) throws Exception {
        String answer = lisbon("{\"name\":\"Lisbon\"}").replace("{\"name\":\"Portugal\"}", "{\"id\":\"PT\",\"name\":\"Portugal\"}");
        ExploreMapFragment explore = openWithAnswer(server, answer);
        // the map's pin of the destination in cases mode (the map draws nothing here) updates the card so
        explore.getCovidInfoViewModel().update(true, new Gson().fromJson(answer, ExploreResponse.class).getResults().get(0),
                new Gson().fromJson("{\"affectedAreas\":{\"PT\":{\"id\":\"PT\",\"country\":\"Portugal\",\"activeCases\":12345,"
                        + "\"travelWarning\":{\"source\":\"Health office\",\"warnings\":" + warnings + "}}}}", ExploreTravelAdvisory.class));
        BottomSheetBehavior.from(explore.requireView().findViewById(R.id.cityDetailsBottomSheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        View screen = AppStart.showInWindow(explore.requireActivity());
        View card = explore.requireView().findViewById(R.id.cityDetailsBottomSheet).findViewById(R.id.covidInfo);
        AppStart.waitFor(20, null, () -> card.isShown() && AppStart.findText(card, "12,345") != null);
        AppStart.layOut(screen, 1080, 10000);
        return explore;
    }

    /**
     * A destination's stays in its sheet: the list's first card starts on screen, after the list's leading space, and a
     * stay's card stands its name, dates, rooms and price one under another.
     */
    @Test
    public void theSheetsStayCardStartsOnScreenAndStandsItsNameDatesRoomsAndPriceOneUnderAnother() throws Exception {
        try (SearchServer server = StaySearchResultsTest.answeredSearch()) {
            // the sheet's stays search goes through the cross-sell executor, whose loop an earlier test may have stopped
            StaySearchResultsTest.keepTheStaysExecutorPolling("crossSellStaysSearchExecutor");
            ExploreMapFragment explore = openWithAnswer(server, lisbon("{\"id\":\"c1\",\"name\":\"Lisbon\"}"));
            // closing the screens an earlier test left open may have sent the process to the background: to the front
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            // the map's pin of the destination (the map draws nothing here) asks for its stays so
            explore.getHotelsViewModel().getCityInfo().setValue(new CityHotelsInfo("LIS", "Lisbon", "c1", LocalDate.of(2027, 5, 1), LocalDate.of(2027, 5, 6)));
            BottomSheetBehavior.from(explore.requireView().findViewById(R.id.cityDetailsBottomSheet))
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
            View screen = AppStart.showInWindow(explore.requireActivity());
            RecyclerView stays = explore.requireView().findViewById(R.id.cityDetailsBottomSheet).findViewById(R.id.hotelList);
            AppStart.waitFor(100, screen, () -> stays.getAdapter() != null && stays.getAdapter().getItemCount() > 1);
            AppStart.waitFor(10, screen, () -> stays.getLayoutManager().findViewByPosition(1) != null);
            View first = stays.getLayoutManager().findViewByPosition(1);
            assertNotNull("the first card is laid out in the list", first);
            int[] at = new int[2];
            first.getLocationInWindow(at);
            assertTrue("the first card's left edge is on screen", at[0] >= 0 && at[0] < screen.getWidth());
            AppStart.waitFor(10, screen, () -> AppStart.findText(stays, "Hotel Lumiere", false) != null);
            AppStart.layOut(screen, 1080, 10000);

            View name = AppStart.findText(stays, "Hotel Lumiere", false);
            View card = name;
            while (card.getId() != R.id.hotelCard) {
                card = (View) card.getParent();
            }
            assertTrue("the name, dates, rooms and price stand one under another", AppStart.stacked(name,
                    card.findViewById(R.id.dates), card.findViewById(R.id.roomDetails), card.findViewById(R.id.price)));
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    /** A destination's cheapest dates in its sheet: the departure's minus and plus show, one each side of its date. */
    @Test
    public void theSheetsCheapestDatesStandTheDeparturesMinusAndPlusBesideItsDate() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/flightPricePrediction/predictSearchInsights",
                "{\"success\":true,\"insights\":{\"flexWeekPredictions\":[{\"startDate\":\"2027-05-01\",\"endDate\":\"2027-05-06\",\"minPrice\":210}]}}")) {
            ExploreMapFragment explore = openWithAnswer(server, lisbon("{\"name\":\"Lisbon\"}"));
            // the map's pin of the destination (the map draws nothing here) gives the cheapest dates their trip so
            explore.getCheapestDatesViewModel().update(false, new CityCheapestDatesInfo("BOS", "LIS", LocalDate.of(2027, 5, 1), LocalDate.of(2027, 5, 6)));
            View screen = AppStart.showInWindow(explore.requireActivity());
            View dates = explore.requireView().findViewById(R.id.cityDetailsBottomSheet).findViewById(R.id.cheapestDates);
            View date = dates.findViewById(R.id.departureSubtitle);
            AppStart.waitFor(150, screen, () -> date.isShown() && ((TextView) date).getText().length() > 0);
            AppStart.layOut(screen, 1080, 1920);

            View minus = dates.findViewById(R.id.departureDecrement);
            View plus = dates.findViewById(R.id.departureIncrement);
            assertTrue("the minus and plus show", minus.getWidth() > 0 && plus.getWidth() > 0);
            assertTrue("the minus, the date and the plus stand side by side", minus.getRight() <= date.getLeft() && date.getRight() <= plus.getLeft());
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    /** A destination's sheet dragged open: its details scroll under its top card, on screen (not 0 high at the sheet's foot). */
    @Test
    public void theOpenSheetShowsItsDetailsUnderItsTopCard() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            String answer = lisbon("{\"name\":\"Lisbon\"}");
            ExploreMapFragment explore = openWithAnswer(server, answer);
            explore.getTopCardViewModel().update(false, new Gson().fromJson(answer, ExploreResponse.class).getResults().get(0));
            View sheet = explore.requireView().findViewById(R.id.cityDetailsBottomSheet);
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            View screen = AppStart.showInWindow(explore.requireActivity());
            View details = sheet.findViewById(R.id.details);
            AppStart.waitFor(20, screen, () -> details.getHeight() > 0);
            assertTrue("the details stand under the top card, laid out " + details.getHeight() + " high",
                    details.getHeight() > 0 && AppStart.stacked(sheet.findViewById(R.id.topCard), details));
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    /** The explore answer from Boston of one destination, Lisbon of Portugal (no id), whose city is {@code city}. */
    static String lisbon(String city) {
        return "{\"priceFilterCap\":900,\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\",\"shortName\":\"BOS\"},\"destinations\":[{\"displayName\":"
                + "\"Lisbon\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\",\"returnDate\":\"20270506\",\"city\":" + city
                + ",\"country\":{\"name\":\"Portugal\"},\"airport\":{\"name\":\"Lisbon airport\",\"shortName\":\"LIS\",\"coordinates\":{\"latitude\":38,\"longitude\":-9}},"
                + "\"flight\":{\"priceRounded\":300,\"maxDuration\":300,\"maxStops\":0,\"priceFormatted\":\"$300\"}}]}";
    }

    /**
     * With the wishlist on, the Explore tab opened with {@code answer}: its top card's heart tapped, the answer's
     * destination on the card as a pin of the map (which draws nothing here) puts it, the sheet dragged open, shown in
     * its window, where a tap's click runs.
     */
    static ExploreMapFragment tapTheTopCardsHeart(SearchServer server, String answer) throws Exception {
        ExploreMapFragment explore = openWithAnswer(server, answer);
        explore.getTopCardViewModel().update(false, new Gson().fromJson(answer, ExploreResponse.class).getResults().get(0));
        BottomSheetBehavior.from(explore.requireView().findViewById(R.id.cityDetailsBottomSheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        View screen = AppStart.showInWindow(explore.requireActivity());
        AppStart.settle();
        AppStart.tapAt(screen, screen.findViewById(R.id.topCard).findViewById(R.id.wishlistIcon));
        shadowOf(Looper.getMainLooper()).idle();
        return explore;
    }

    /** A process started with the wishlist on ({@code true}), or the wishlist off and the explore state cleared. */
    static void wishlist(boolean on) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (on) {
            AppStart.startProcess(app);
        }
        KoinJavaComponent.<FeaturesApi>get(FeaturesApi.class).addOverride(app, "feature.trips-wishlist", on);
        if (!on) {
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
