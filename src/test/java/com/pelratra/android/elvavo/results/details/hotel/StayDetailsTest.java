/*
 * Robolectric tests of the stay-details screen, its summary and Rates tabs, its deal and provider
 * rows, its dialogs and the maps it opens. Most tests open HotelResultDetailsActivity through
 * openOnItsOwnSearch, which turns a stay link into a request and builds the independent intent
 * over a bare host activity. A SearchServer from StaySearchResultsTest.answeredSearch answers the
 * poll, details, modular and map-signing paths, and each test waits through AppStart helpers until
 * the screen reflects those answers. The row tests instead bind one item at a time through
 * SimpleAnyAdapter inside a plain AppCompatActivity. Geometry is checked only after the window is
 * laid out at 1080 by 1920, and feature overrides are set back in finally blocks.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.search.adscore.AdScoreItemDefinition;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.core.viewmodel.SingleLiveEvent;
import com.pelratra.android.databinding.FragmentStayDealsBinding;
import com.pelratra.android.databinding.HotelSecretDealsRoomPvImprovementBinding;
import com.pelratra.android.databinding.LayoutHotelDealsRoomBinding;
import com.pelratra.android.databinding.StayDetailsNormalBinding;
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.StaySearchResultsTest;
import com.pelratra.android.elvavo.results.details.hotel.deals.DealsItemFactory;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelSummaryNavigationItem;
import com.pelratra.android.elvavo.results.details.hotel.deals.PQSBadgeDescriptionDialog;
import com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsFragment;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.deals.DealItemList;
import com.pelratra.android.linking.HotelDeepLinkParser;
import com.pelratra.android.maps.googlenative.HotelNativeMapActivity;
import com.pelratra.android.maps.googlestatic.HotelStaticMapActivity;
import com.naver.maps.map.CameraPosition;
import com.pelratra.android.start.AppStart;
import com.pelratra.core.coroutines.CoroutineDispatchers;

import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The stay details: opened directly by a stays search for one stay, as the stays form does; the rows of its summary. */
@RunWith(RobolectricTestRunner.class)
public class StayDetailsTest {

    /**
     * The path the details request is sent to. Tests both answer this path and read the query the
     * screen sent there.
     */
    private static final String DETAILS = "/api/search/V8/hotel/detail";

    /**
     * Runs without a SearchServer, so it checks only that the summary is built and placed, not
     * what it shows.
     */
    @Test
    public void aSearchForOneStayOpensItsSummary() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // setup() drives the activity through create, start and resume before get() returns it.
        HotelResultDetailsActivity details = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001").get();
        // Lets the queued work that setup started run before the fragments are inspected.
        AppStart.settle();

        // Stays null unless the fragment manager holds a summary fragment. The assertNotNull below
        // then fails clearly instead of the getView() call throwing.
        HotelResultDetailsSummaryFragment summary = null;
        // Keeps the last matching fragment if more than one is attached.
        for (androidx.fragment.app.Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotelResultDetailsSummaryFragment) {
                summary = (HotelResultDetailsSummaryFragment) fragment;
            }
        }
        assertNotNull(summary);
        // isShown needs the view and each of its ancestors to be visible, not only the fragment's
        // root.
        assertTrue(summary.getView().isShown());
        // The toolbar over the stay's photos and name, then the tabs over the tab's page (not all on one spot).
        AppStart.layOut(details.getWindow().getDecorView(), 1080, 1920);
        // Five views must come in this top-to-bottom order, from the toolbar down to the summary
        // page.
        assertTrue(AppStart.stacked(details.findViewById(R.id.toolbar), details.findViewById(R.id.photos),
                details.findViewById(R.id.hotelName), details.findViewById(R.id.tabs), summary.getView()));
    }

    /** A stay opened on its own search (as the stays form opens one stay) asks its details (its rates) on that search once it answers. */
    @Test
    public void theSummaryShowsThePriceAlertToggleWherePriceAlertsAreAllowed() throws Exception {
        // Checks that the summary's price-alert toggle container exists and is VISIBLE after the
        // first settle, with no server answering.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        HotelResultDetailsActivity details = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001").get();
        AppStart.settle();

        View toggle = null;
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotelResultDetailsSummaryFragment) {
                toggle = fragment.getView().findViewById(R.id.priceAlertToggleContainer);
            }
        }
        // A null here means no summary fragment was attached, or its layout has no toggle
        // container.
        assertNotNull(toggle);
        assertEquals(View.VISIBLE, toggle.getVisibility());
    }

    /**
     * The poll answer names the stay with id 77002, and the link names h77002, so the search holds
     * the stay that the details screen asks about.
     */
    @Test
    public void aStayOpenedOnItsOwnSearchAsksItsRatesOnThatSearch() throws Exception {
        // try-with-resources closes the server after the test, even when an assertion fails.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77002", "Quay Hotel", 3))) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Quay-Hotel-c15830-h77002");
            // Settles up to six times and stops early once a details query has been recorded. The
            // loop never fails by itself; the assertion below does.
            for (int i = 0; i < 6 && server.requestQuery(DETAILS) == null; i++) {
                AppStart.settle();
            }
            String asked = server.requestQuery(DETAILS);
            // The query must carry searchid=s1, the searchId that oneStaysPoll answers with, and
            // resultid=77002, the id in the link. A details request for any other search or stay
            // fails here.
            assertTrue("details asked: " + asked, asked != null && asked.contains("searchid=s1&resultid=77002"));
            // Tears down the activity in lifecycle order so it does not stay alive into later
            // tests.
            screen.pause().stop().destroy();
        }
    }

    /** A stay whose details (its rates) are asked and not answered: the screen says that something went wrong. */
    @Test
    public void aStayWhoseDetailsFailShowsTheErrorDialog() throws Exception {
        // The details path answers HTTP 500 with an empty JSON object, so the rates request fails
        // instead of going unanswered.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77003", "Dock Hotel", 3))
                .answer(DETAILS, 500, "{}")) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Dock-Hotel-c15830-h77003");
            HotelResultDetailsActivity details = screen.get();
            // Waits until the error dialog is attached under its tag, giving up after the helper's
            // 300 limit. The assertion below then reports a missing dialog.
            AppStart.waitFor(300, null, () -> details.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);
            // Proves a details request was sent, so the dialog comes after an asked request rather
            // than before it.
            assertNotNull(server.requestQuery(DETAILS));
            assertNotNull(details.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG"));
            screen.pause().stop().destroy();
        }
    }

    /** A provider's book button on the rates tab opens the provider's booking page. */
    @Test
    public void aRatesBookButtonOpensTheProvidersBookingPage() throws Exception {
        // No poll override is given here, so no rates rows are rendered. The test therefore calls
        // the deals fragment's click handler directly.
        try (SearchServer server = StaySearchResultsTest.answeredSearch()) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001");
            HotelResultDetailsActivity details = screen.get();
            ((ViewPager2) details.findViewById(R.id.pager)).setCurrentItem(HotelResultDetailsActivity.HotelResultTab.RATES.ordinal(), false);
            AppStart.settle();
            // Gson fills only the fields named in the JSON. The booking url is relative, which is
            // why the check below uses endsWith.
            HotelProvider provider = new Gson().fromJson("{\"name\":\"Site A\",\"bookingId\":\"b1\",\"displayprice\":\"$120\","
                    + "\"url\":\"/book/h77001\"}", HotelProvider.class);
            // Every attached StayDealsFragment receives the click at position 0. Normally only the
            // Rates page's one fragment is attached.
            for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StayDealsFragment) {
                    ((StayDealsFragment) fragment).onProviderListBookingClick(provider, 0);
                }
            }
            // peekNextStartedActivity leaves the intent queued, so the wait does not consume it
            // before getNextStartedActivity reads it.
            AppStart.waitFor(150, null, () -> Shadows.shadowOf(details).peekNextStartedActivity() != null);
            Intent opened = Shadows.shadowOf(details).getNextStartedActivity();
            // The booking page's intent must carry the url extra ending in "/book/h77001", which
            // allows any host prefix before the provider's path. The message prints the whole
            // intent, or "null" if nothing was started.
            assertTrue(String.valueOf(opened), opened != null && opened.getStringExtra("UrlReportingWebViewActivity.url").endsWith("/book/h77001"));
            screen.pause().stop().destroy();
        }
    }

    /**
     * Binds one navigation item in isolation and checks its label text and its click callback.
     */
    @Test
    public void theDealsLinkToAllProvidersShowsItsLabelAndOpensTheList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, because a lambda can only capture effectively final locals but may
        // still change an array's contents.
        boolean[] opened = {false};
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(new HotelSummaryNavigationItem("See all 12 sites", () -> {
            opened[0] = true;
            return Unit.INSTANCE;
        }))));
        activity.setContentView(list);
        AppStart.settle();

        // The cast holds only if the item's root view is itself a TextView.
        TextView link = (TextView) list.getChildAt(0);
        assertEquals("See all 12 sites", link.getText().toString());
        // performClick runs the listener synchronously, so the flag is already set when the next
        // line reads it.
        link.performClick();
        assertTrue(opened[0]);
    }

    /**
     * Two providers' deals in the stay's deals list both show on the screen, each row as high as its content; a deal's price,
     * the price's label and the book button stand one under another.
     */
    @Test
    public void aDealsPriceLabelAndBookButtonStandOneUnderAnother() throws Exception {
        // Builds each row by hand from a provider's JSON instead of through the details screen.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = screen.get();
        // bookingId is empty and there is no url, so this deal can only be shown, not booked. The
        // base, display and full prices are given as ready-made strings.
        HotelProvider provider = new Gson().fromJson("{\"name\":\"Site A\",\"bookingId\":\"\",\"displaybaseprice\":\"$120\","
                + "\"displayprice\":\"$120\",\"displayfullprice\":\"$360\"}", HotelProvider.class);
        // The stay request comes from the same kind of stay link as openOnItsOwnSearch uses. The
        // two click callbacks do nothing and return Unit.
        HotelDealsViewModel deal = new HotelDealsViewModel(provider, null, HotelDeepLinkParser.parseUri(Uri.parse(
                "https://www.example.com/hotels/Harbor-Hotel-c15830-h77001-details/2027-03-20/2027-03-23/2adults")).buildRequest(),
                null, activity, false, false, KoinJavaComponent.get(CoroutineDispatchers.class), (clicked, position) -> Unit.INSTANCE,
                null, null, clicked -> Unit.INSTANCE, null, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The same view model is listed twice, so both rows bind identical data and only their
        // layout is tested.
        SimpleAnyAdapter<HotelDealsViewModel> deals = new SimpleAnyAdapter<>(Arrays.asList(deal, deal));
        // Gives the rows' bindings a lifecycle owner, which data binding needs to follow live
        // data. It is set before the adapter is attached so the first bind already has it.
        deals.setLifecycleOwner(activity);
        list.setAdapter(deals);
        activity.setContentView(list);
        AppStart.settle();
        // Lays the window out at a phone-sized 1080 by 1920 so that heights and tops are real
        // numbers.
        AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920);

        // Two children means neither row grew to fill the whole 1920-pixel height.
        assertEquals("both deals are on the screen", 2, list.getChildCount());
        // getBinding returns the binding whose root is this row view. It must be
        // LayoutHotelDealsRoomBinding, or the assignment throws.
        LayoutHotelDealsRoomBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        View[] shown = {row.price, row.priceLabel, row.bookingButton};
        // Starts at 1 and compares each view to the one before it. With three views, i=1 puts the
        // label under the price and i=2 puts the button under the label; the price's own presence
        // is checked by its text below.
        for (int i = 1; i < shown.length; i++) {
            assertTrue(i + " is shown", shown[i].isShown() && shown[i].getHeight() > 0);
            // Touching edges count as stacked, because >= allows a view's top to equal the
            // previous view's bottom.
            assertTrue(i + " stands under the view before it", shown[i].getTop() >= shown[i - 1].getBottom());
        }
        assertEquals("$120", row.price.getText().toString());
        screen.pause().stop().destroy();
    }

    /**
     * A deal's room where the deals show its name (the book button's layout off): the room's name and, under it, what
     * its rate includes (free cancellation).
     */
    @Test
    public void aDealsRoomNameStandsOverWhatItsRateIncludes() throws Exception {
        // Turns off the exploded book button before the activity is built, so the deal row lays
        // out its room name instead.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        // The override is written through the application context. The finally block below sets it
        // back to true.
        features.addOverride(RuntimeEnvironment.getApplication(), "feature.sdp-show-exploded-deal-book-button", false);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The try begins after setup, so teardown and the override reset run even when an
        // assertion fails.
        try {
            AppCompatActivity activity = screen.get();
            // One room rate with a description and free cancellation gives the name text and
            // something for talvavik to show.
            HotelProvider provider = new Gson().fromJson("{\"name\":\"Site A\",\"bookingId\":\"\",\"displayprice\":\"$120\","
                    + "\"roomRates\":[{\"description\":\"Double room\",\"roomTypeData\":{\"freeCancellation\":true}}]}",
                    HotelProvider.class);
            HotelDealsViewModel deal = new HotelDealsViewModel(provider, null, HotelDeepLinkParser.parseUri(Uri.parse(
                    "https://www.example.com/hotels/Harbor-Hotel-c15830-h77001-details/2027-03-20/2027-03-23/2adults")).buildRequest(),
                    null, activity, false, false, KoinJavaComponent.get(CoroutineDispatchers.class), (clicked, position) -> Unit.INSTANCE,
                    null, null, clicked -> Unit.INSTANCE, null, null);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            SimpleAnyAdapter<HotelDealsViewModel> deals = new SimpleAnyAdapter<>(Collections.singletonList(deal));
            deals.setLifecycleOwner(activity);
            list.setAdapter(deals);
            activity.setContentView(list);
            AppStart.settle();
            AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920);

            // stayDetailsNormal is the binding of a layout included inside the deal row, so its
            // views are reached through that nested binding.
            StayDetailsNormalBinding room = ((LayoutHotelDealsRoomBinding) DataBindingUtil.getBinding(list.getChildAt(0))).stayDetailsNormal;
            assertEquals("Double room", room.name.getText().toString());
            // talvavik must be shown and hold some text. Its exact wording is not checked.
            assertTrue(room.name.isShown() && room.talvavik.isShown() && room.talvavik.getText().length() > 0);
            assertTrue("what the rate includes stands under the room's name", AppStart.stacked(room.name, room.talvavik));
        } finally {
            screen.pause().stop().destroy();
            // Sets the exploded book button back to on. Another test's comment says that is the
            // default.
            features.addOverride(RuntimeEnvironment.getApplication(), "feature.sdp-show-exploded-deal-book-button", true);
        }
    }

    /**
     * A stay whose rates need approval lists its deals as rooms (the Rates tab's list, made by DealsItemFactory); a
     * provider's locked private deal there is a secret deal row: its private-deal label, the room's name and what its
     * rate includes, the quality-score text and the locked label stand one under another, the divider under them.
     */
    @Test
    public void aLockedPrivateDealsRoomStandsUnderItsLabel() throws Exception {
        // Builds the rooms list through DealsItemFactory, the same way the Rates tab builds it,
        // instead of through the details screen.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            AppCompatActivity activity = screen.get();
            // The provider's "privateLocked" badge is what this test relies on to have the row
            // drawn as a locked secret deal.
            HotelDetailsResponse response = new Gson().fromJson("{\"providers\":[{\"name\":\"Site A\",\"bookingId\":\"\","
                    + "\"currencyCode\":\"USD\",\"displayprice\":\"$120\",\"badges\":[\"privateLocked\"],"
                    + "\"roomRates\":[{\"description\":\"Double room\",\"roomTypeData\":{\"freeCancellation\":true}}]}]}",
                    HotelDetailsResponse.class);
            // The DealsItemFactory comes from Koin. create receives the activity, a bundle built
            // around the parsed details response and stay request, and a callback that returns
            // Unit.
            DealItemList rooms = KoinJavaComponent.<DealsItemFactory>get(DealsItemFactory.class).create(activity, new DealsItemFactory.DealsBundle(
                    response, null, HotelDeepLinkParser.parseUri(Uri.parse(
                    "https://www.example.com/hotels/Harbor-Hotel-c15830-h77001-details/2027-03-20/2027-03-23/2adults")).buildRequest(),
                    true, new SingleLiveEvent<>(), null, null, Collections.emptyList()), () -> Unit.INSTANCE);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            // The whole DealItemList is one adapter item. Its view therefore holds its own list of
            // room rows.
            SimpleAnyAdapter<DealItemList> deals = new SimpleAnyAdapter<>(Collections.singletonList(rooms));
            deals.setLifecycleOwner(activity);
            list.setAdapter(deals);
            activity.setContentView(list);
            AppStart.settle();
            AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920);

            // Reaches into the single outer item: its first child must be the inner RecyclerView
            // of rooms, or the cast throws.
            RecyclerView roomList = (RecyclerView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
            // The first inner row's binding must be the secret-deal room layout, or the assignment
            // throws.
            HotelSecretDealsRoomPvImprovementBinding row = DataBindingUtil.getBinding(roomList.getChildAt(0));
            assertEquals("Double room", row.stayDetailsNormal.name.getText().toString());
            assertTrue(row.privateDealLabel.isShown() && row.stayDetailsNormal.talvavik.isShown());
            // Six views must come in this top-to-bottom order, from the private-deal label down to
            // the divider.
            assertTrue(AppStart.stacked(row.privateDealLabel, row.stayDetailsNormal.name, row.stayDetailsNormal.talvavik,
                    row.pqsBadgeText, row.privateLockedDealLabel, row.divider));
            // A zero-height divider would still pass the stacking check, so its height is tested
            // separately.
            assertTrue("the divider shows under the row", row.divider.getHeight() > 0);
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** The Rates list's AU ad-score disclaimer row (feature.stays-au-adscore on), which hands itself to its layout's model. */
    @Test
    public void theRatesListsAdScoreDisclaimerRowBinds() throws Exception {
        // Binds one ad-score item with no data of its own.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            RecyclerView list = new RecyclerView(screen.get());
            list.setLayoutManager(new LinearLayoutManager(screen.get()));
            // The item is built with its no-argument constructor.
            list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(new AdScoreItemDefinition())));
            screen.get().setContentView(list);
            AppStart.settle();
            AppStart.layOut(screen.get().getWindow().getDecorView(), 1080, 1920);

            // One laid-out child shows the row was created and bound without throwing. Nothing
            // inside it is checked.
            assertEquals(1, list.getChildCount());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /**
     * The Rates tab of a stay's details while its rates load: the price option and price-alert toggle, then the dates
     * picker and, under it, the loading rows, one under another. The stay's own search answers (the dates picker shows
     * its request) without the stay, so its rates are never asked and the tab stays loading.
     */
    @Test
    public void theRatesTabShowsItsDatesOverTheLoadingRates() throws Exception {
        // Only the default answered search is used, which the method's doc says never leads to a
        // rates request.
        try (SearchServer server = StaySearchResultsTest.answeredSearch()) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001");
            HotelResultDetailsActivity details = screen.get();
            // The first settle lets the pager and its adapter exist before the tab is switched.
            AppStart.settle();
            ((ViewPager2) details.findViewById(R.id.pager)).setCurrentItem(HotelResultDetailsActivity.HotelResultTab.RATES.ordinal(), false);
            // The second settle lets the Rates fragment be created and bound once its page is
            // selected.
            AppStart.settle();
            AppStart.layOut(details.getWindow().getDecorView(), 1080, 1920);

            // Keeps the binding of the last StayDealsFragment found. It stays null if the Rates
            // page never attached.
            FragmentStayDealsBinding rates = null;
            for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StayDealsFragment) {
                    rates = DataBindingUtil.getBinding(fragment.getView());
                }
            }
            assertNotNull(rates);
            // Both the dates picker's root and the shimmer must be shown. A finished or failed
            // load would hide the shimmer.
            assertTrue(rates.datesPicker.getRoot().isShown() && rates.shimmerLoading.isShown());
            // Four views must come in this top-to-bottom order, from the price option down to the
            // loading shimmer.
            assertTrue(AppStart.stacked(rates.priceOption, rates.priceAlertToggleContainer, rates.shimmerLoadingContainer, rates.shimmerLoading));
            screen.pause().stop().destroy();
        }
    }

    /**
     * A stay whose details answer no provider: the summary's dates card stands its dates over its
     * unavailable-for-these-dates note (not on one spot).
     */
    @Test
    public void aStayWithoutRatesStandsItsDatesOverItsUnavailableNote() throws Exception {
        // The details answer has an empty providers list, which is what makes the summary show its
        // unavailable note.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77004", "Pier Hotel", 3))
                .answer(DETAILS, "{\"providers\":[]}")) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Pier-Hotel-c15830-h77004");
            try {
                View decor = screen.get().getWindow().getDecorView();
                // Waits until the note both exists and is shown. The decor is passed to the helper
                // along with the check.
                AppStart.waitFor(300, decor, () -> {
                    View note = decor.findViewById(R.id.tvUnavailableForSelectedDates);
                    return note != null && note.isShown();
                });
                // Lays the window out only after the note appears, so its position reflects the
                // final content.
                AppStart.layOut(decor, 1080, 1920);
                View note = decor.findViewById(R.id.tvUnavailableForSelectedDates);
                assertTrue(note.isShown());
                // the card's dates, its first view
                assertTrue(AppStart.stacked(((ViewGroup) note.getParent()).getChildAt(0), note));
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /**
     * A stay's details answer one provider with a logo: the summary's provider row shows the logo, the price and the book
     * button, each with a height (not squeezed out by the row's disclaimer icons), and a tap where the book button shows
     * opens the provider's booking page.
     */
    @Test
    public void aSummaryProviderRowShowsItsLogoPriceAndBookButtonAndATapOnTheButtonBooks() throws Exception {
        // providerDisplays is a list of groups, each listing rows that refer to providers by
        // index. Here one group has one row, for provider 0, drawn with its logo.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77012", "Berth Hotel", 1))
                .answer(DETAILS, "{\"providers\":[{\"name\":\"Site A\",\"providerCode\":\"SITEA\",\"bookingId\":\"b1\","
                        + "\"currencyCode\":\"USD\",\"displaybaseprice\":\"$120\",\"displayprice\":\"$120\",\"logoUrl\":\"/plogo/sitea.png\","
                        + "\"url\":\"/book/h77012\"}],\"providerDisplays\":[[{\"type\":\"provider\",\"providerIndex\":0,\"useLogo\":true}]]}")) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Berth-Hotel-c15830-h77012");
            try {
                HotelResultDetailsActivity details = screen.get();
                View decor = details.getWindow().getDecorView();
                // Waits for the providers container and a price view inside it, since the summary
                // fills the row only after the details answer.
                AppStart.waitFor(300, decor, () -> decor.findViewById(R.id.providers) != null
                        && decor.findViewById(R.id.providers).findViewById(R.id.price) != null);
                AppStart.layOut(decor, 1080, 1920);
                View row = decor.findViewById(R.id.providers);
                View logo = row.findViewById(R.id.logo);
                TextView price = row.findViewById(R.id.price);
                View book = row.findViewById(R.id.bookingButton);
                assertEquals("$120", price.getText().toString());
                // Each of the three views must be shown with a height above zero. The message
                // names the view that fails.
                for (View shown : new View[] {logo, price, book}) {
                    assertTrue(shown + " shows with a height", shown.isShown() && shown.getHeight() > 0);
                }
                // The tap goes through the decor at the button's spot on screen, so a view lying
                // over the button would take the tap instead.
                AppStart.tapAt(decor, book);
                // Waits for the started intent without consuming it.
                AppStart.waitFor(150, null, () -> Shadows.shadowOf(details).peekNextStartedActivity() != null);
                Intent opened = Shadows.shadowOf(details).getNextStartedActivity();
                // The intent's url extra must end with the provider's relative url "/book/h77012".
                assertTrue(String.valueOf(opened), opened != null && opened.getStringExtra("UrlReportingWebViewActivity.url").endsWith("/book/h77012"));
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /**
     * A stay the user booked before (the search's answer says so): over the stay's photos, the previously-booked tag
     * tells when.
     */
    @Test
    public void aStayBookedBeforeShowsItsPreviouslyBookedTagOverItsPhotos() throws Exception {
        // Inserts a personalized block right after the property type in the poll answer. If that
        // exact text ever left oneStaysPoll, replace would change nothing and the tag would stay
        // empty.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77014", "Pier Hotel", 1).replace("\"propertyType\":\"hotel\"",
                        "\"propertyType\":\"hotel\",\"personalized\":{\"interactionType\":\"booked\",\"date\":\"2026-01-15\",\"count\":1}"))) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Pier-Hotel-c15830-h77014");
            try {
                TextView tag = screen.get().findViewById(R.id.photos).findViewById(R.id.previouslyBookedTag);
                // Settles up to six times, stopping once the tag has text. The assertions below
                // judge the result.
                for (int i = 0; i < 6 && tag.getText().length() == 0; i++) {
                    AppStart.settle();
                }
                // The tag is looked up inside the photos view, so it must be both present there
                // and VISIBLE.
                assertEquals(View.VISIBLE, tag.getVisibility());
                assertTrue("the tag tells when: " + tag.getText(), tag.getText().length() > 0);
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /**
     * A provider's member rate (member rates on): its banner on the summary, tapped, opens the member rate dialog, which
     * stands its title over its description and its go-to-site button (not on one spot).
     */
    @Test
    public void aMemberRatesDialogStandsItsTitleOverItsDescriptionAndButton() throws Exception {
        // memberRateDetailsMap is keyed by providerCode. "SITEA" matches the provider's code,
        // which links the title and info to that provider.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77005", "Mole Hotel", 1))
                .answer(DETAILS, "{\"providers\":[{\"name\":\"Site A\",\"providerCode\":\"SITEA\",\"bookingId\":\"b1\","
                        + "\"currencyCode\":\"USD\",\"displayprice\":\"$120\"}],\"providerDisplays\":[[{\"type\":\"provider\","
                        + "\"providerIndex\":0}]],\"memberRateDetailsMap\":{\"SITEA\":{\"title\":\"Members save\","
                        + "\"info\":\"Sign in for the member price\"}}}")) {
            // The override is set inside the server's try, after the server is answering, and
            // before the screen opens.
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            features.addOverride(RuntimeEnvironment.getApplication(), "feature.mob-hotel-member-rates", true);
            // Starts null so the finally block can skip teardown if opening the screen threw.
            ActivityController<HotelResultDetailsActivity> screen = null;
            try {
                screen = openOnItsOwnSearch("Mole-Hotel-c15830-h77005");
                HotelResultDetailsActivity details = screen.get();
                View decor = details.getWindow().getDecorView();
                // Searches for the banner's text only under the memberRates view, so the same text
                // elsewhere does not satisfy the wait.
                AppStart.waitFor(300, decor, () -> AppStart.findText(decor.findViewById(R.id.memberRates), "Members save") != null);
                AppStart.layOut(decor, 1080, 1920);
                // Taps the view that shows the text, found again after layout so its position is
                // current.
                AppStart.tapAt(decor, AppStart.findText(decor.findViewById(R.id.memberRates), "Members save"));
                Fragment summary = null;
                for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HotelResultDetailsSummaryFragment) {
                        summary = fragment;
                    }
                }
                // The summary shows the dialog through its child fragment manager, not the
                // activity's, so the lookup must go through the summary.
                androidx.fragment.app.FragmentManager popups = summary.getChildFragmentManager();
                // The tag string must match the one the summary uses when it shows the dialog.
                AppStart.waitFor(50, null, () -> popups.findFragmentByTag("HotelResultDetailsSummaryFragment.TAG_MEMBER_DEALS_POPUP") != null);
                HotelDetailsMemberRateDialog dialog = (HotelDetailsMemberRateDialog) popups.findFragmentByTag(
                        "HotelResultDetailsSummaryFragment.TAG_MEMBER_DEALS_POPUP");
                // The dialog has its own window, so its decor is laid out separately. layOut
                // returns the view it laid out.
                View shown = AppStart.layOut(dialog.getDialog().getWindow().getDecorView(), 1080, 1920);
                TextView title = shown.findViewById(R.id.title);
                assertEquals("Members save", title.getText().toString());
                View description = shown.findViewById(R.id.description);
                // the go-to-site button, the one after the description
                View button = ((ViewGroup) description.getParent()).getChildAt(((ViewGroup) description.getParent()).indexOfChild(description) + 1);
                // The title, the description and the button that follows it must stand in this
                // top-to-bottom order.
                assertTrue(AppStart.stacked(title, description, button));
            } finally {
                if (screen != null) {
                    screen.pause().stop().destroy();
                }
                // Sets member rates back to off after teardown.
                features.addOverride(RuntimeEnvironment.getApplication(), "feature.mob-hotel-member-rates", false);
            }
        }
    }

    /**
     * A provider with a quality score and a logo on the summary's rates (quality scores on): its badge, tapped, opens
     * the badge's dialog, which stands the provider's name, the badge and its description one under another (not on one
     * spot).
     */
    @Test
    public void aQualityBadgesDialogStandsTheProviderTheBadgeAndItsDescriptionOneUnderAnother() throws Exception {
        // The provider carries a quality score with badge text, and its display row uses the logo.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77009", "Wharf Hotel", 1))
                .answer(DETAILS, "{\"providers\":[{\"name\":\"Site A\",\"providerCode\":\"SITEA\",\"bookingId\":\"b1\","
                        + "\"currencyCode\":\"USD\",\"displayprice\":\"$120\",\"logoUrl\":\"/plogo/sitea.png\",\"hotelProviderQualityScore\":"
                        + "{\"badgeType\":\"officialSite\",\"badgeText\":\"Official site\",\"description\":\"Booked with the stay itself\"}}],"
                        + "\"providerDisplays\":[[{\"type\":\"provider\",\"providerIndex\":0,\"useLogo\":true}]]}")) {
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            // Quality scores are turned on before the screen opens, and turned back off in the
            // finally block.
            features.addOverride(RuntimeEnvironment.getApplication(), "feature.apps-pqs-stays", true);
            ActivityController<HotelResultDetailsActivity> screen = null;
            try {
                screen = openOnItsOwnSearch("Wharf-Hotel-c15830-h77009");
                HotelResultDetailsActivity details = screen.get();
                View decor = details.getWindow().getDecorView();
                // Searches the whole window for the badge text, because the badge may sit in any
                // part of the summary.
                AppStart.waitFor(300, decor, () -> AppStart.findText(decor, "Official site") != null);
                AppStart.layOut(decor, 1080, 1920);
                AppStart.tapAt(decor, AppStart.findText(decor, "Official site"));
                Fragment summary = null;
                for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HotelResultDetailsSummaryFragment) {
                        summary = fragment;
                    }
                }
                androidx.fragment.app.FragmentManager popups = summary.getChildFragmentManager();
                // Waits for any child fragment of the summary to appear.
                AppStart.waitFor(50, null, () -> !popups.getFragments().isEmpty());
                // Takes the first child fragment as the badge dialog. If another child fragment
                // came first, this cast would throw.
                PQSBadgeDescriptionDialog dialog = (PQSBadgeDescriptionDialog) popups.getFragments().get(0);
                View shown = AppStart.layOut(dialog.getDialog().getWindow().getDecorView(), 1080, 1920);
                TextView name = shown.findViewById(R.id.providerName);
                assertEquals("Site A", name.getText().toString());
                // The provider's name, the badge and its description must stand in this
                // top-to-bottom order.
                assertTrue(AppStart.stacked(name, shown.findViewById(R.id.pqsBadge), shown.findViewById(R.id.description)));
            } finally {
                if (screen != null) {
                    screen.pause().stop().destroy();
                }
                // Sets quality scores back to off after teardown.
                features.addOverride(RuntimeEnvironment.getApplication(), "feature.apps-pqs-stays", false);
            }
        }
    }

    /**
     * A stay whose search answer offers its booking options exploded (the exploded deals on, as by default): the Rates
     * tab lists each deal as a room row of its own (not a provider row), with its price and book button.
     */
    @Test
    public void aStayWithExplodedBookingOptionsListsItsRatesAsRoomRows() throws Exception {
        // Inserts the exploded-options flag just before the cheapest provider's name. This depends
        // on that key staying in oneStaysPoll.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotels/poll",
                oneStaysPoll("77013", "Slip Hotel", 1).replace("\"cheapestProviderName\"", "\"showExplodedBookingOptions\":true,\"cheapestProviderName\""))
                .answer(DETAILS, "{\"providers\":[{\"name\":\"Site A\",\"providerCode\":\"SITEA\",\"bookingId\":\"b1\",\"currencyCode\":\"USD\","
                        + "\"displaybaseprice\":\"$120\",\"displayprice\":\"$120\"}]}")) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Slip-Hotel-c15830-h77013");
            try {
                HotelResultDetailsActivity details = screen.get();
                View decor = details.getWindow().getDecorView();
                ((ViewPager2) details.findViewById(R.id.pager)).setCurrentItem(HotelResultDetailsActivity.HotelResultTab.RATES.ordinal(), false);
                // the deals, under the dates, the price option and the amenities
                AppStart.waitFor(300, decor, () -> {
                    // The Rates list may not exist yet on early checks, so the wait returns false
                    // instead of throwing.
                    RecyclerView rates = decor.findViewById(R.id.itemContainer);
                    if (rates == null) {
                        return false;
                    }
                    // Position 3 is the first row after the three rows above it. Each check
                    // scrolls there and lays out again, so the deal row gets bound once it exists.
                    rates.scrollToPosition(3);
                    AppStart.layOut(decor, 1080, 1920);
                    return AppStart.findText(rates, "$120") != null;
                });
                // findBinding walks up from the price text to the nearest binding root. That root
                // must be a room row, not a provider row.
                Object row = DataBindingUtil.findBinding(AppStart.findText(decor.findViewById(R.id.itemContainer), "$120"));
                assertTrue(String.valueOf(row), row instanceof LayoutHotelDealsRoomBinding);
                assertTrue(((LayoutHotelDealsRoomBinding) row).bookingButton.isShown());
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /** A finished stays search's answer of the one stay {@code id}, named {@code name}, at $120 from {@code providers} sites. */
    private static String oneStaysPoll(String id, String name, int providers) {
        // Builds a complete poll answer for one stay. The results and resultDetails entries share
        // the hotel id, and the search id is always "s1". For example, oneStaysPoll("77002", "Quay
        // Hotel", 3) gives price 120, numberOfProviders 3 and shareUrl "/h77002". The id and name
        // are pasted into the JSON unescaped, so they must not contain quotes.
        return "{\"searchId\":\"s1\",\"status\":\"complete\",\"priceMode\":\"nightly-base\",\"currency\":\"USD\",\"shareUrl\":\"\","
                + "\"distanceUnit\":\"km\",\"filterData\":{},\"sortMap\":{\"rank\":[0],\"price\":[0]},\"results\":[{\"hotelId\":\"" + id + "\","
                + "\"price\":120,\"numberOfProviders\":" + providers + ",\"cheapestProviderName\":\"Site A\"}],\"resultDetails\":[{\"hotelId\":\"" + id + "\","
                + "\"name\":\"" + name + "\",\"shareUrl\":\"/h" + id + "\",\"propertyType\":\"hotel\"}]}";
    }

    /** The stay's modular details: where it stands (there are no Google Play services here, so its maps are static). */
    private static final String WHERE = "{\"status\":1,\"overview\":{\"name\":\"Harbor Hotel\",\"displayaddress\":\"10 Dock St\","
            + "\"lat\":42.35,\"lon\":-71.05,\"cc\":\"US\"},\"photos\":[{\"url\":\"/himg/1.jpg\"}]}";

    /** A tap on the stay's mini map opens the stay's map. */
    @Test
    public void aTapOnTheMiniMapOpensTheStaysMap() throws Exception {
        // Answers the modular path with WHERE, which fills the stay's name, address and position
        // on the details screen.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotel/modular", WHERE)) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001");
            Intent map = tapTheMiniMap(screen.get());
            // The tap must start the static map activity. A null intent from the tap throws here
            // instead.
            assertEquals(HotelStaticMapActivity.class.getName(), map.getComponent().getClassName());
            screen.pause().stop().destroy();
        }
    }

    /** The stay's map, opened from its details (no tap source known there), shows under the stay's name. */
    @Test
    public void theStaysMapShowsUnderItsName() throws Exception {
        // Opens the same details screen as the previous test, then builds the map from the intent
        // the tap started.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotel/modular", WHERE)) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001");
            // The map is started from the tapped intent itself, so it receives whatever extras the
            // details screen put there.
            ActivityController<HotelStaticMapActivity> map = Robolectric.buildActivity(HotelStaticMapActivity.class,
                    tapTheMiniMap(screen.get())).setup();
            // The action bar's title must be the name from the modular answer.
            assertEquals("Harbor Hotel", map.get().getSupportActionBar().getTitle().toString());
            map.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /** The stay's map asks its image at the size it takes on the screen. */
    @Test
    public void theStaysMapAsksItsImageAtItsSize() throws Exception {
        // Checks the size sent with the map's signing request, not the size of the picture shown.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotel/modular", WHERE)) {
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Harbor-Hotel-c15830-h77001");
            ActivityController<HotelStaticMapActivity> map = Robolectric.buildActivity(HotelStaticMapActivity.class,
                    tapTheMiniMap(screen.get())).setup();
            // Lays the map's window out so its image view has a real width and height.
            AppStart.layOut(map.get().getWindow().getDecorView(), 1080, 1920);
            // Fires the registered global-layout listeners after that layout, as a device would
            // after laying out the window.
            map.get().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
            // Waits until some request body has been sent to the maps signing path.
            AppStart.waitFor(100, null, () -> server.requestBody("/i/api/signing/v1/maps") != null);
            // String.valueOf turns a missing body into "null", so the matcher below fails the
            // assertion rather than throwing.
            String asked = String.valueOf(server.requestBody("/i/api/signing/v1/maps"));
            Matcher size = Pattern.compile("size(?:=|\\\\u003d)(\\d+)x(\\d+)").matcher(asked);
            // Both numbers must be above zero, which rules out a size asked before layout.
            assertTrue(asked, size.find() && Integer.parseInt(size.group(1)) > 0 && Integer.parseInt(size.group(2)) > 0);
            map.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /** A stay in Korea, with its details and place from the modular answer. */
    private static final String IN_SEOUL = "{\"status\":1,\"overview\":{\"name\":\"Namsan Hotel\",\"displayaddress\":\"5 Toegye-ro\","
            + "\"lat\":37.55,\"lon\":126.98,\"cc\":\"KR\"},\"photos\":[{\"url\":\"/himg/2.jpg\"}]}";

    /**
     * On the Korean site, a stay in Korea's mini map opens the stay's native (Naver) map: under the stay's name, its
     * camera on the stay at street level.
     */
    @Test
    public void aKoreanStaysMiniMapOnTheKoreanSiteOpensItsNaverMapOnTheStay() throws Exception {
        // asSiteOf("KR") makes the server answer as the Korean site, which this test pairs with a
        // stay whose country code is KR.
        try (SearchServer server = StaySearchResultsTest.answeredSearch().answer("/i/api/search/v1/hotel/modular", IN_SEOUL)
                .asSiteOf("KR")) {
            // The link names a different city and stay than the other tests, matching the Seoul
            // answer.
            ActivityController<HotelResultDetailsActivity> screen = openOnItsOwnSearch("Namsan-Hotel-c31000-h88001");
            Intent mapIntent = tapTheMiniMap(screen.get());
            assertEquals(HotelNativeMapActivity.class.getName(), mapIntent.getComponent().getClassName());
            ActivityController<HotelNativeMapActivity> map = Robolectric.buildActivity(HotelNativeMapActivity.class, mapIntent).setup();
            assertEquals("Namsan Hotel", map.get().getSupportActionBar().getTitle().toString());
            // Reads the native map's camera through the server's test helper.
            CameraPosition camera = SearchServer.nativeMapCamera(map.get());
            // Compares the coordinates with a tolerance of 1e-9 instead of exact double equality.
            assertEquals(37.55, camera.target.latitude, 1e-9);
            assertEquals(126.98, camera.target.longitude, 1e-9);
            // Street level, 14 on Google's scale, is one level lower on Naver's.
            assertEquals(13, camera.zoom, 1e-9);
            map.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /** Waits for the stay's place on its details, then taps its mini map as a finger does; the screen it opens. */
    private static Intent tapTheMiniMap(HotelResultDetailsActivity details) throws Exception {
        // Waits until the address has text, which shows the modular answer has reached the screen.
        // The mini map is tapped only after that.
        AppStart.waitFor(300, null, () -> ((TextView) details.findViewById(R.id.hotelAddress)).getText().length() > 0);
        View decor = details.getWindow().getDecorView();
        AppStart.layOut(decor, 1080, 1920);
        // Taps at the thumbnail's spot through the decor after laying the window out, so the
        // thumbnail has a position to tap.
        AppStart.tapAt(decor, details.findViewById(R.id.mapThumbnail));
        // Consumes and returns the next started intent. It is null if the tap started nothing.
        return Shadows.shadowOf(details).getNextStartedActivity();
    }

    /** A stay's details opened on its own search, as the stays form opens one stay (the stay as its link names it). */
    private static ActivityController<HotelResultDetailsActivity> openOnItsOwnSearch(String stay) {
        // A bare Activity serves as the calling context for building the intent, the way the
        // form's screen would.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // The link path is the stay's slug plus "-details", then the check-in and check-out
        // segments and two adults. buildRequest turns the parsed link into the stay request the
        // intent carries.
        return Robolectric.buildActivity(HotelResultDetailsActivity.class,
                HotelResultDetailsActivity.buildIndependentIntent(form, HotelDeepLinkParser.parseUri(Uri.parse(
                        "https://www.example.com/hotels/" + stay + "-details/2027-03-20/2027-03-23/2adults"))
                        .buildRequest(), false, null, false, null)).setup();
    }

    /** A provider's book button, reused for a penalized provider, takes the penalized state that its background follows. */
    @Test
    public void aBookButtonReusedForAPenalizedProviderTakesThePenalizedState() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Built in code with no attribute set, as a list might inflate and then reuse it.
        ProviderListItemBookButton button = new ProviderListItemBookButton(RuntimeEnvironment.getApplication(), null);
        // The first configuration has the penalized flag (the second argument) off.
        button.configure("Book", false, false, false, false);
        // Drawn for its first provider, as the list draws it, before it is reused.
        button.getDrawableState();
        // Reconfigures the same button with the penalized flag on.
        button.configure("Book", true, false, false, false);
        // The drawable state was already computed once above. It must now include state_penalized,
        // so reconfiguring has to refresh that state.
        assertTrue(Arrays.stream(button.getDrawableState()).anyMatch(state -> state == R.attr.state_penalized));
    }
}
