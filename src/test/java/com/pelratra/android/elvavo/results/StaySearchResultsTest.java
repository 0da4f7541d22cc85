package com.pelratra.android.elvavo.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.common.data.tracking.TrackingPlacement;
import com.pelratra.android.core.executor.JobExecutor;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.databinding.SearchStaysListFragmentBinding;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController;
import com.pelratra.android.elvavo.filterreapply.FilterReapplyRepository;
import com.pelratra.android.elvavo.results.filters.hotel.HotelFiltersActivity;
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity;
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity;
import com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapFragment;
import com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapViewModel;
import com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.start.AppStart;

import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction;
import com.pelratra.android.search.hotels.HotelSearchLiveData;
import com.pelratra.android.search.hotels.filters.CaldeLiaRepository;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.model.HotelSearchState;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon;
import com.pelratra.android.search.hotels.service.StaysSearchExecutor;
import com.pelratra.android.search.packages.model.DateRange;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * A stays search answered by the back end: the results list shows its stays and prices; a tapped stay opens its details;
 * the sort bar sorts the list; the list's map and filters requests open the map and the filters screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StaySearchResultsTest {

    /** The search's poll answer: complete, two stays with their prices and details. */
    private static final String POLL = "{\"searchId\":\"s1\",\"status\":\"complete\",\"priceMode\":\"nightly-base\","
            + "\"currency\":\"USD\",\"shareUrl\":\"\",\"distanceUnit\":\"km\",\"filterData\":{},\"sortMap\":{\"rank\":[0,1],\"price\":[1,0]},\"results\":["
            + "{\"hotelId\":\"h1\",\"price\":120,\"numberOfProviders\":3,\"cheapestProviderName\":\"Site A\"},"
            + "{\"hotelId\":\"h2\",\"price\":95,\"numberOfProviders\":2,\"cheapestProviderName\":\"Site B\"}],"
            + "\"resultDetails\":[{\"hotelId\":\"h1\",\"name\":\"Hotel Lumiere\",\"shareUrl\":\"/h1\",\"propertyType\":\"hotel\"},"
            + "{\"hotelId\":\"h2\",\"name\":\"Hotel Sequana\",\"shareUrl\":\"/h2\",\"propertyType\":\"hotel\"}]}";

    @Test
    public void theResultsListShowsTheStaysAndATapOpensTheirDetails() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("2adults");
            RecyclerView list = results.findViewById(R.id.resultsList);
            // The number of results over the two stays, in the answer's order.
            assertEquals(3, list.getChildCount());
            assertEquals("Hotel Lumiere", text(list.getChildAt(1), R.id.name));
            assertEquals("$120", text(list.getChildAt(1).findViewById(R.id.hotelPriceLayout), R.id.priceText));
            assertEquals("Hotel Sequana", text(list.getChildAt(2), R.id.name));
            assertEquals("$95", text(list.getChildAt(2).findViewById(R.id.hotelPriceLayout), R.id.priceText));
            // The row stands its name over its price (not on one spot).
            assertTrue(AppStart.stacked(list.getChildAt(1).findViewById(R.id.name), list.getChildAt(1).findViewById(R.id.priceText)));

            ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
            Intent details = shadowOf(results).getNextStartedActivity();
            assertEquals(HotelResultDetailsActivity.class.getName(), details.getComponent().getClassName());
            HotelResultDetailsActivity stay = Robolectric.buildActivity(HotelResultDetailsActivity.class, details)
                    .setup().get();
            assertEquals("Hotel Lumiere", ((TextView) stay.findViewById(R.id.hotelName)).getText().toString());
        }
    }

    /** A stay's row tells how far it stands from the city searched, with the distance its answer gives. */
    @Test
    public void aStaysRowTellsItsDistanceFromTheCitySearched() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll",
                POLL.replace("{\"hotelId\":\"h1\",\"name\"", "{\"hotelId\":\"h1\",\"distance\":2.5,\"name\""))) {
            StaySearchResultsActivity results = openResults("2adults");
            String shown = text(((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1), R.id.referenceLocation);
            assertTrue(shown, shown.contains("2.5"));
        }
    }

    /**
     * A stay tapped while its search still runs asks its details (its rates) on that search at once; the search's
     * answer feeds them only once the search has finished.
     */
    @Test
    public void aStayTappedWhileItsSearchRunsAsksItsDetailsAtOnce() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("complete", "first-phase"))) {
            StaySearchResultsActivity results = openResults("8adults");
            ((ViewGroup) ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1)).getChildAt(0).performClick();
            Robolectric.buildActivity(HotelResultDetailsActivity.class, shadowOf(results).getNextStartedActivity()).setup();
            AppStart.settle();
            String asked = server.requestQuery("/api/search/V8/hotel/detail");
            // The search ends before the next test's.
            server.answer("/i/api/search/v1/hotels/poll", POLL);
            HotelSearchLiveData search = KoinJavaComponent.get(HotelSearchLiveData.class);
            AppStart.waitFor(300, null, () -> search.getValue().getStatus() == HotelSearchState.SEARCH_FINISHED);
            assertTrue("details asked: " + asked, asked != null && asked.contains("searchid=s1&resultid="));
        }
    }

    /** A stay's details redraw its summary badge when its search's later answer brings another one. */
    @Test
    public void aStaysSummaryBadgeFollowsItsSearchsLaterAnswer() throws Exception {
        String first = POLL.replace("complete", "first-phase")
                .replace("\"name\":\"Hotel", "\"trustyouBadges\":[\"Great location\"],\"name\":\"Hotel");
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", first)) {
            StaySearchResultsActivity results = openResults("13adults");
            ((ViewGroup) ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1)).getChildAt(0).performClick();
            HotelResultDetailsActivity stay = Robolectric.buildActivity(HotelResultDetailsActivity.class,
                    shadowOf(results).getNextStartedActivity()).setup().get();
            AppStart.settle();
            AppStart.layOut(stay.getWindow().getDecorView(), 1080, 1920);
            RecyclerView badges = stay.findViewById(R.id.badgeList);
            assertEquals("Great location", text(badges.getChildAt(0), R.id.badgeText));

            server.answer("/i/api/search/v1/hotels/poll",
                    POLL.replace("\"name\":\"Hotel", "\"trustyouBadges\":[\"Great breakfast\"],\"name\":\"Hotel"));
            HotelSearchLiveData search = KoinJavaComponent.get(HotelSearchLiveData.class);
            AppStart.waitFor(300, null, () -> search.getValue().getStatus() == HotelSearchState.SEARCH_FINISHED);
            AppStart.settle();
            AppStart.layOut(stay.getWindow().getDecorView(), 1080, 1920);
            assertEquals(1, badges.getChildCount());
            assertEquals("Great breakfast", text(badges.getChildAt(0), R.id.badgeText));
        }
    }

    @Test
    public void theCheapestSortListsTheCheaperStayFirst() throws Exception {
        try (SearchServer server = answeredSearch()) {
            // A search of its own (one guest): the other test's search again would be answered from its last results.
            StaySearchResultsActivity results = openResults("1adults");
            results.findViewById(R.id.cheapest).performClick();
            AppStart.settle();
            AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
            RecyclerView list = results.findViewById(R.id.resultsList);
            assertEquals("Hotel Sequana", text(list.getChildAt(1), R.id.name));
            assertEquals("Hotel Lumiere", text(list.getChildAt(2), R.id.name));
        }
    }

    @Test
    public void theSortsStandSideBySide() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("4adults");
            View featured = results.findViewById(R.id.featured);
            View cheapest = results.findViewById(R.id.cheapest);
            assertEquals(featured.getTop(), cheapest.getTop());
            assertTrue(cheapest.getLeft() >= featured.getRight());
        }
    }

    @Test
    public void theSortsShowTheirNames() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("6adults");
            assertEquals(results.getString(R.string.HOTEL_SORT_OPTION_CHEAPEST),
                    text(results.findViewById(R.id.cheapest), R.id.sortName));
            assertEquals(results.getString(R.string.HOTEL_SORT_OPTION_REVIEWS),
                    text(results.findViewById(R.id.reviews), R.id.sortName));
        }
    }

    @Test
    public void theCheapestSortTappedWhereItIsShownIsTheOneSelected() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("5adults");
            View cheapest = results.findViewById(R.id.cheapest);
            AppStart.tapAt(results.getWindow().getDecorView(), cheapest);
            AppStart.waitFor(150, null, cheapest::isSelected);
            assertTrue(cheapest.isSelected());
            // The next search sorts as the app's default again.
            results.findViewById(R.id.featured).performClick();
            AppStart.waitFor(150, null, () -> !cheapest.isSelected());
        }
    }

    @Test
    public void theMapAndFiltersRequestsOpenTheMapAndTheFiltersScreen() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("3adults");
            // The view model the list binds (no control of the tree asks for the map or the filters: their callers' calls).
            StaySearchResultsViewModel model = DataBindingUtil.<SearchStaysListFragmentBinding>getBinding(
                    (View) results.findViewById(R.id.resultsList).getParent()).getModel();
            model.openStayFilters();
            AppStart.settle();
            Intent filters = shadowOf(results).getNextStartedActivity();
            assertEquals(HotelFiltersActivity.class.getName(), filters.getComponent().getClassName());
            assertTrue(filters.hasExtra("HotelFiltersActivity.EXTRA_SEARCH_PROGRESS"));

            model.requestMapView();
            AppStart.settle();
            assertTrue(results.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HotelsMapFragment);
        }
    }

    /** "Search this area" on the results' map: the area the map stopped over is searched, on the results screen again. */
    @Test
    public void searchThisAreaSearchesWhereTheMapStopped() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("7adults");
            DataBindingUtil.<SearchStaysListFragmentBinding>getBinding(
                    (View) results.findViewById(R.id.resultsList).getParent()).getModel().requestMapView();
            AppStart.settle();
            HotelsMapFragment map = (HotelsMapFragment) results.getSupportFragmentManager().findFragmentById(R.id.content);
            Field vmField = HotelsMapFragment.class.getDeclaredField("vm$delegate");
            vmField.setAccessible(true);
            HotelsMapViewModel vm = (HotelsMapViewModel) ((Lazy<?>) vmField.get(map)).getValue();
            // The map's calls (no map is drawn here): the area it stopped over, then its search-this-area button's click.
            vm.getMapAreaChanged().invoke(new LatLng(48.85, 2.35)).subscribe();
            AppStart.settle();
            vm.getKickOffSearchThisArea().invoke();

            Intent search = shadowOf(results).getNextStartedActivity();
            assertEquals(StaySearchResultsActivity.class.getName(), search.getComponent().getClassName());
            StaysSearchRequest request = search.getParcelableExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST");
            assertEquals(LocationType.COORDINATES, request.getLocation().getLocationType());
            assertEquals(new LatLng(48.85, 2.35), ((StaysSearchRequestLocationIDLatLon) request.getLocation().getLocationID()).getCoordinates());
            // The shared stays search's idling, queued with the new search, runs before the test ends (a turn left
            // queued is lost here, and the next test's sort would find the search idle).
            AppStart.settle();
        }
    }

    /**
     * The inline search form, opened from the results' toolbar: the dates its date picker answers show on the form,
     * and back then closes the form, not the results.
     */
    @Test
    public void theInlineFormTakesItsPickedDatesAndBackClosesIt() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("9adults");
            results.findViewById(R.id.toolbar).performClick();
            View form = results.findViewById(R.id.inline_search_form_contents);
            form.findViewById(R.id.datesRow).performClick();
            LocalDate checkIn = LocalDate.now().plusDays(40);
            shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivity(), Activity.RESULT_OK,
                    DatePickerResultIntents.createDateRangeResult(DateRange.create(checkIn, checkIn.plusDays(2))));
            DateTimeFormatter day = DateTimeFormatter.ofPattern(results.getString(R.string.WEEKDAY_MONTH_DAY));
            assertEquals(results.getString(R.string.DATE_RANGE, day.format(checkIn), day.format(checkIn.plusDays(2))),
                    text(form, R.id.datesText));

            results.onBackPressed();
            AppStart.settle();
            assertFalse(results.isFinishing());
            assertEquals(View.GONE, ((View) results.findViewById(R.id.inline_form_scroll_view).getParent()).getVisibility());
        }
    }

    /** The inline form's guests: its row opens the guests sheet, and the guests given there show on the form. */
    @Test
    public void theInlineFormsGuestsSheetGivesTheFormItsGuests() throws Exception {
        try (SearchServer server = answeredSearch()) {
            StaySearchResultsActivity results = openResults("2rooms/2adults");
            results.findViewById(R.id.toolbar).performClick();
            View form = results.findViewById(R.id.inline_search_form_contents);
            form.findViewById(R.id.searchOptionsRow).performClick();
            AppStart.settle();
            View sheet = results.getSupportFragmentManager().findFragmentByTag("InlineGuestsBottomSheet").requireView();
            sheet.findViewById(R.id.adultsView).findViewById(R.id.incrementButton).performClick();
            sheet.findViewById(R.id.done).performClick();
            AppStart.settle();
            String guests = text(form, R.id.searchOptionsText);
            assertTrue(guests, guests.endsWith(results.getResources().getQuantityString(R.plurals.NUMBER_OF_GUESTS_LOWERCASE, 3, 3)));
        }
    }

    /**
     * The inline form's "current location", then its search button: the location permission is asked, and once the
     * user allows it the stays around the device are searched.
     */
    @Test
    public void theInlineFormsCurrentLocationSearchesAroundTheDeviceOnceLocationIsAllowed() throws Exception {
        try (SearchServer server = answeredSearch()) {
            ActivityController<StaySearchResultsActivity> screen = openResultsScreen("5adults");
            StaySearchResultsActivity results = screen.get();
            Location device = new Location(LocationManager.GPS_PROVIDER);
            device.setLatitude(43.3);
            device.setLongitude(5.4);
            device.setTime(System.currentTimeMillis());
            // The app's location code holds the process's first context (Koin's), as it does on a phone.
            shadowOf(KoinJavaComponent.<Context>get(Context.class).getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
            results.findViewById(R.id.toolbar).performClick();
            View form = results.findViewById(R.id.inline_search_form_contents);
            form.findViewById(R.id.destinationRow).performClick();
            shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivity(), Activity.RESULT_OK,
                    SmartyResults.createCurrentLocationResult());
            form.findViewById(R.id.searchButton).performClick();
            AppStart.settle();

            // The system's permission dialog covers the screen; "Allow", and the screen is back.
            AppStart.allowPermissions(screen);
            AppStart.settle();

            Intent search = shadowOf(results).getNextStartedActivity();
            assertEquals(StaySearchResultsActivity.class.getName(), search.getComponent().getClassName());
            StaysSearchRequest request = search.getParcelableExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST");
            assertEquals(LocationType.COORDINATES, request.getLocation().getLocationType());
            assertEquals(new LatLng(43.3, 5.4), ((StaysSearchRequestLocationIDLatLon) request.getLocation().getLocationID()).getCoordinates());
            AppStart.settle();
        }
    }

    /**
     * A stay's share button (shown once the search knows which stays are saved): the stay's link is shared; with no
     * app here that takes it, the link is offered to copy.
     */
    @Test
    public void aStaysShareButtonSharesItsLink() throws Exception {
        try (SearchServer server = answeredSearch().answer("/a/api/trips/v3/saved", "{\"success\":true,\"saved\":[]}")) {
            // (a signed-out user's saved states come with saving open to all)
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            features.addOverride(RuntimeEnvironment.getApplication(), "feature.freemium-saving", true);
            try {
                StaySearchResultsActivity results = openResults("10adults");
                AppStart.tapAt(results.getWindow().getDecorView(),
                        ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1).findViewById(R.id.btnShare));
                AppStart.settle();
                androidx.fragment.app.Fragment copy = results.getSupportFragmentManager().findFragmentByTag("CopyToClipboardDialog.TAG");
                assertTrue(copy != null && copy.requireArguments().getString("CopyToClipboardDialog.ARG_TEXT").endsWith("/h1"));
            } finally {
                features.addOverride(RuntimeEnvironment.getApplication(), "feature.freemium-saving", false);
            }
        }
    }

    /**
     * A stay's save heart, where a signed-out user may save (its saved state comes with the search: none saved): the
     * stay is saved on the back end for this search.
     */
    @Test
    public void aStaysSaveHeartSavesIt() throws Exception {
        try (SearchServer server = answeredSearch().answer("/a/api/trips/v3/saved", "{\"success\":true,\"saved\":[]}")
                .answer("/a/api/trips/v3/save", "{}")) {
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            Application app = RuntimeEnvironment.getApplication();
            features.addOverride(app, "feature.freemium-saving", true);
            // Saved without a trip to pick (the trips sheet's own path).
            features.addOverride(app, "mob-save-to-trips", false);
            try {
                StaySearchResultsActivity results = openResults("11adults");
                // the heart, tapped where it shows
                View heart = ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1).findViewById(R.id.newSavedBadge);
                AppStart.tapAt(results.getWindow().getDecorView(), heart);
                AppStart.waitFor(100, null, () -> server.requestQuery("/a/api/trips/v3/save") != null);
                assertEquals("searchId=s1&resultId=h1", server.requestQuery("/a/api/trips/v3/save"));
            } finally {
                features.addOverride(app, "feature.freemium-saving", false);
                features.addOverride(app, "mob-save-to-trips", true);
            }
        }
    }

    /**
     * The search's price alert turned on from its banner's toggle: once the server has made the alert, the results say
     * that its prices are tracked.
     */
    @Test
    public void theSearchsPriceAlertTurnedOnIsAnnouncedOnTheResults() throws Exception {
        try (SearchServer server = answeredSearch().answer("/a/api/alert/create", "{\"alertType\":\"HOTEL_ALERT_EXACT_DATES\","
                + "\"alertId\":\"a4\",\"createDate\":1700000000,\"currencyCode\":\"USD\",\"frequency\":\"weekly\",\"cityId\":\"36014\"}")) {
            ActivityController<StaySearchResultsActivity> screen = openResultsScreen("20adults");
            StaySearchResultsActivity results = screen.get();
            try {
                StaySearchResultsViewModel model = DataBindingUtil.<SearchStaysListFragmentBinding>getBinding(
                        (View) results.findViewById(R.id.resultsList).getParent()).getModel();
                // What the banner's toggle sends when it is switched on.
                model.dispatchPriceAlertEvent(new InlinePriceAlertBannerAction.CreatePriceAlertAction(TrackingPlacement.INLINE));
                String started = results.getString(R.string.PRICE_ALERTS_TRACKING_PRICES_STARTED_SUCCESS);
                View window = results.getWindow().getDecorView();
                AppStart.waitFor(150, null, () -> AppStart.findText(window, started, false) != null);
                assertTrue(server.requestBody("/a/api/alert/create") != null);
                assertTrue(AppStart.findText(window, started, false) != null);
            } finally {
                screen.pause().stop().destroy();
                // The alerts' fetches that the made alert asked for.
                JobScheduler jobs = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
                jobs.cancel(2300);
                jobs.cancel(2301);
            }
        }
    }

    /** A message of the search's answer stands over the stays as one row: the stays after it stay on screen. */
    @Test
    public void theSearchsMessageRowLeavesTheStaysOnScreen() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"results\":[",
                "\"displayMessages\":[{\"localizedHeaderText\":\"Heads up\",\"localizedText\":\"Prices may change\"}],\"results\":["))) {
            StaySearchResultsActivity results = openResults("15adults");
            assertEquals(4, ((RecyclerView) results.findViewById(R.id.resultsList)).getAdapter().getItemCount());
            assertEquals(List.of("Hotel Lumiere", "Hotel Sequana"), names(results));
        }
    }

    /** The search's message row stands its header over its text (not on one spot). */
    @Test
    public void theSearchsMessageRowStandsItsHeaderOverItsText() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"results\":[",
                "\"displayMessages\":[{\"localizedHeaderText\":\"Heads up\",\"localizedText\":\"Prices may change\"}],\"results\":["))) {
            StaySearchResultsActivity results = openResults("16adults");
            View row = ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1);
            assertEquals("Heads up", text(row, R.id.header));
            assertTrue(AppStart.stacked(row.findViewById(R.id.header), row.findViewById(R.id.text)));
        }
    }

    /** With expandable messages on, the search's message stands in a closed row: a tap on its header opens it. */
    @Test
    public void theSearchsStackedMessageRowOpensOnATapOfItsHeader() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"results\":[",
                "\"displayMessages\":[{\"localizedHeaderText\":\"Heads up\",\"localizedText\":\"Prices may change\"}],\"results\":["))) {
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            Application app = RuntimeEnvironment.getApplication();
            features.addOverride(app, "feature.rp-always-use-expandable-messages", true);
            try {
                StaySearchResultsActivity results = openResults("17adults");
                View row = ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1);
                // the header's title, tapped where it shows
                AppStart.tapAt(results.getWindow().getDecorView(), row.findViewById(R.id.title));
                AppStart.settle();
                assertEquals(View.VISIBLE, row.findViewById(R.id.messages).getVisibility());
                // the opened messages stand under the header, which stays there to close them
                assertTrue(AppStart.stacked(row.findViewById(R.id.title), row.findViewById(R.id.messages)));
            } finally {
                features.addOverride(app, "feature.rp-always-use-expandable-messages", false);
            }
        }
    }

    /** A stay with a discount coupon: a tap on the badge's code text, where it shows, copies the code. */
    @Test
    public void aStaysDiscountCouponBadgeCopiesItsCodeOnATapOfItsText() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"price\":120,",
                "\"price\":120,\"badges\":[{\"type\":\"discountCoupon\",\"localizedText\":\"Coupon\"}],\"priceTreatment\":"
                + "[{\"type\":\"priceBeforeDiscount\",\"discountCode\":\"SAVE10\",\"localizedDiscountText\":\"SAVE10\"}],"))) {
            StaySearchResultsActivity results = openResults("18adults");
            View row = ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1);
            AppStart.tapAt(results.getWindow().getDecorView(), row.findViewById(R.id.badgeInfoText));
            android.content.ClipData copied = results.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
            assertEquals("SAVE10", copied == null ? null : copied.getItemAt(0).getText().toString());
        }
    }

    /** A stay's discount coupon badge tapped shows its tooltip: its title, text and details link stand one under another. */
    @Test
    public void aStaysCouponTooltipStandsItsTitleTextAndLinkOneUnderAnother() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"price\":120,",
                "\"price\":120,\"badges\":[{\"type\":\"discountCoupon\",\"localizedText\":\"Coupon\",\"tooltipTitle\":\"Coupon deal\","
                + "\"tooltipText\":\"Use the code at checkout\",\"tooltipActionText\":\"See details\"}],\"priceTreatment\":[{\"type\":"
                + "\"priceBeforeDiscount\",\"discountCode\":\"SAVE10\",\"detailsUrl\":\"https://www.example.com/coupon\"}],"))) {
            StaySearchResultsActivity results = openResults("18adults");
            View window = results.getWindow().getDecorView();
            // the badge's frame (its layout's root), whose click shows the tooltip
            ((View) ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1).findViewById(R.id.badgeText).getParent()).performClick();
            AppStart.waitFor(20, window, () -> results.findViewById(R.id.tooltipBox) != null
                    && results.findViewById(R.id.tooltipBox).getWidth() > 0 && AppStart.findText(window, "Coupon deal") != null);
            try {
                assertTrue("the title, text and link stand one under another", AppStart.stacked(AppStart.findText(window, "Coupon deal"),
                        AppStart.findText(window, "Use the code at checkout"), AppStart.findText(window, "See details")));
            } finally {
                results.findViewById(R.id.tooltipCloseButton).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
    }

    /** A country's search shows its top cities over the stays: a tap on a city's picture filters the stays to it. */
    @Test
    public void aTopDestinationsPictureTappedFiltersTheStaysToItsCity() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", withPriceFilter(POLL, "0,100,200",
                "[1],[0]").replace("\"filterData\":{", "\"placeType\":\"Country\",\"filterData\":{\"cities\":{\"items\":"
                + "[{\"id\":\"c1\",\"displayValue\":\"Lyon\",\"count\":1}],\"buckets\":[[0]]},"))) {
            ActivityController<StaySearchResultsActivity> screen = openResultsScreen("19adults");
            StaySearchResultsActivity results = screen.get();
            try {
                AppStart.tapAt(results.getWindow().getDecorView(), results.findViewById(R.id.destinationImage));
                AppStart.waitFor(150, null, () -> names(results).equals(List.of("Hotel Lumiere")));
                assertEquals(List.of("Hotel Lumiere"), names(results));
            } finally {
                // The city tapped again takes its filter off before the next search (the app keeps a search's filters).
                AppStart.tapAt(results.getWindow().getDecorView(), results.findViewById(R.id.destinationImage));
                AppStart.waitFor(150, null, () -> names(results).size() == 2);
                screen.pause().stop().destroy();
            }
        }
    }

    /** A stay whose cheapest site is the brand's own, Revato: the row names it with its icon. */
    @Test
    public void aStayWhoseCheapestSiteIsRevatoShowsItWithItsIcon() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll",
                POLL.replace("\"cheapestProviderName\":\"Site A\"", "\"cheapestProviderName\":\"Revato\",\"cheapestProviderCode\":\"REVATO\""))) {
            StaySearchResultsActivity results = openResults("12adults");
            View row = ((RecyclerView) results.findViewById(R.id.resultsList)).getChildAt(1);
            assertEquals("Hotel Lumiere", text(row, R.id.name));
            Spanned provider = (Spanned) ((TextView) row.findViewById(R.id.cheapestProviderName)).getText();
            assertEquals(results.getString(R.string.HOTEL_PROVIDER_NAME_REVATO, "\u00b6"), provider.toString());
            assertEquals(1, provider.getSpans(0, provider.length(), ImageSpan.class).length);
        }
    }

    /**
     * The price filter narrowed to its first step and then widened back to its whole range (as the filters' price
     * slider sets it): the stay the narrowed range left out shows again. The answer's price steps are $0, $100 and
     * $200, with Hotel Sequana ($95) in the first bucket and Hotel Lumiere ($120) in the second.
     */
    @Test
    public void thePriceFilterWidenedBackToItsWholeRangeShowsEveryStay() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", withPriceFilter(POLL, "0,100,200", "[1],[0]"))) {
            StaySearchResultsActivity results = openResults("13adults");
            CaldeLiaRepository filters = KoinJavaComponent.get(CaldeLiaRepository.class);
            filters.updateFilter(data -> {
                data.getPrices().setSelectedMaximum(1);
                return Unit.INSTANCE;
            });
            AppStart.waitFor(150, null, () -> names(results).equals(List.of("Hotel Sequana")));
            assertEquals(List.of("Hotel Sequana"), names(results));

            filters.updateFilter(data -> {
                data.getPrices().setSelectedMaximum(2);
                return Unit.INSTANCE;
            });
            AppStart.waitFor(150, null, () -> names(results).size() == 2);
            assertEquals(List.of("Hotel Lumiere", "Hotel Sequana"), names(results));
        }
    }

    /**
     * A price minimum ($100) set while the search runs, then an answer whose price steps all lie above it ($105, $130,
     * $200): the minimum takes the new range from its start, so both stays ($120 and now $150) show.
     */
    @Test
    public void aPriceMinimumBelowTheNextAnswersStepsKeepsEveryStay() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll",
                withPriceFilter(POLL.replace("complete", "first-phase"), "0,100,200", "[1],[0]"))) {
            StaySearchResultsActivity results = openResults("14adults");
            KoinJavaComponent.<CaldeLiaRepository>get(CaldeLiaRepository.class).updateFilter(data -> {
                data.getPrices().setSelectedMinimum(1);
                return Unit.INSTANCE;
            });
            AppStart.waitFor(150, null, () -> names(results).equals(List.of("Hotel Lumiere")));
            assertEquals(List.of("Hotel Lumiere"), names(results));

            server.answer("/i/api/search/v1/hotels/poll", withPriceFilter(POLL.replace("\"price\":95", "\"price\":150"), "105,130,200", "[0],[1]"));
            HotelSearchLiveData search = KoinJavaComponent.get(HotelSearchLiveData.class);
            AppStart.waitFor(300, null, () -> search.getValue().getStatus() == HotelSearchState.SEARCH_FINISHED);
            AppStart.waitFor(50, null, () -> names(results).size() == 2);
            assertEquals(List.of("Hotel Lumiere", "Hotel Sequana"), names(results));
            // The app stores the minimum set above for the place's next searches (it reapplies a user's filters to
            // their answers), and this answer's move of it to the range's start is not the user's change: the search's
            // filters now are stored in its stead before the next search.
            KoinJavaComponent.<FilterReapplyRepository>get(FilterReapplyRepository.class).storeStaysFilterSelections(
                    KoinJavaComponent.<FilterReapplyController>get(FilterReapplyController.class).generateStaysFilterSelections(
                            search.getValue().getActiveFilter(), search.getValue().getRequest().getLocation())).blockingAwait();
        }
    }

    /** A sponsored stay (an ad with its stay's details) after the first stay: its row stands its name, text and price one under another. */
    @Test
    public void aSponsoredStaysRowStandsItsNameTextAndPriceOneUnderAnother() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"results\":[",
                "\"teldaVo\":{\"teldaVo\":[{\"title\":\"Sponsored\",\"description\":\"Breakfast included\",\"providerName\":\"Site C\","
                + "\"price\":80,\"hsi\":{\"name\":\"Casa Amara\"}}]},\"draleVikSortMap\":{\"rank\":[{\"rpPlacement\":1,\"index\":0}]},\"results\":["))) {
            StaySearchResultsActivity results = openResults("22adults");
            View window = results.getWindow().getDecorView();
            AppStart.waitFor(50, null, () -> AppStart.findText(AppStart.layOut(window, 1080, 1920), "Casa Amara") != null);
            TextView name = AppStart.findText(window, "Casa Amara");
            View card = (View) name.getParent();
            assertTrue(AppStart.stacked(name, card.findViewById(R.id.description), card.findViewById(R.id.price)));
        }
    }

    /** The filters screen's "your filters" entry, from the search's answer: its label stands beside its check box. */
    @Test
    public void theFiltersYourFilterEntryStandsItsLabelBesideItsCheckBox() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"filterData\":{}",
                "\"filterHistory\":[{\"label\":\"Free breakfast\",\"filterSelections\":[]}],\"filterData\":{}"))) {
            StaySearchResultsActivity results = openResults("2rooms/4adults");
            ActivityController<HotelFiltersActivity> filters = openFilters(results);
            try {
                View screen = filters.get().getWindow().getDecorView();
                AppStart.waitFor(100, screen, () -> AppStart.findText(screen, "Free breakfast") != null);
                AppStart.layOut(screen, 1080, 1920);
                TextView label = AppStart.findText(screen, "Free breakfast");
                View box = ((View) label.getParent()).findViewById(R.id.checkbox);
                int[] labelAt = new int[2];
                int[] boxAt = new int[2];
                label.getLocationInWindow(labelAt);
                box.getLocationInWindow(boxAt);
                // The check box stood over the label, as wide as the row.
                assertTrue(labelAt[0] >= boxAt[0] + box.getWidth() && label.getWidth() > 0);
            } finally {
                filters.pause().stop().destroy();
            }
        }
    }

    /** The filters screen of an answer with prices shows the price slider, in its scroll view. */
    @Test
    public void theFiltersScreenOfAnAnswerWithPricesShowsThePriceSlider() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", withPriceFilter(POLL, "0,100,200", "[1],[0]"))) {
            StaySearchResultsActivity results = openResults("23adults");
            ActivityController<HotelFiltersActivity> filters = openFilters(results);
            try {
                View screen = filters.get().getWindow().getDecorView();
                AppStart.waitFor(100, screen, () -> screen.findViewById(R.id.exposedPriceLayout) != null
                        && screen.findViewById(R.id.exposedPriceLayout).findViewById(R.id.slider).isShown());
                assertTrue(screen.findViewById(R.id.exposedPriceLayout).findViewById(R.id.slider).isShown());
            } finally {
                filters.pause().stop().destroy();
            }
        }
    }

    /** The filters' location row, for an answer with distances, opens the location filter with its distance slider. */
    @Test
    public void theFiltersLocationRowOpensTheDistanceSlider() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"filterData\":{}",
                "\"filterData\":{\"distance\":{\"values\":[0,1,2,5],\"buckets\":[[0],[1],[]],\"minSelected\":0,\"maxSelected\":3},"
                + "\"cityOnly\":{\"items\":[{\"id\":\"\"}],\"buckets\":[[]]},\"talvavik\":{\"items\":[{\"id\":\"freebreakfast\"},"
                + "{\"id\":\"freeparking\"},{\"id\":\"freecancellation\"},{\"id\":\"freeinternet\"},{\"id\":\"freeairportshuttle\"}],"
                + "\"buckets\":[[],[],[],[],[]]}}"))) {
            StaySearchResultsActivity results = openResults("23adults");
            ActivityController<HotelFiltersActivity> filters = openFilters(results);
            try {
                View screen = filters.get().getWindow().getDecorView();
                AppStart.waitFor(100, screen, () -> screen.findViewById(R.id.locationRow) != null && screen.findViewById(R.id.locationRow).isShown());
                screen.findViewById(R.id.locationRow).performClick();
                AppStart.waitFor(100, screen, () -> screen.findViewById(R.id.distanceSlider) != null
                        && screen.findViewById(R.id.distanceSlider).findViewById(R.id.slider).isShown());
                assertTrue(screen.findViewById(R.id.distanceSlider).findViewById(R.id.slider).isShown());
            } finally {
                filters.pause().stop().destroy();
            }
        }
    }

    /** The stays filters screen that the results' filters action opens. */
    private static ActivityController<HotelFiltersActivity> openFilters(StaySearchResultsActivity results) throws Exception {
        DataBindingUtil.<SearchStaysListFragmentBinding>getBinding((View) results.findViewById(R.id.resultsList).getParent())
                .getModel().openStayFilters();
        AppStart.waitFor(50, null, () -> shadowOf(results).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HotelFiltersActivity.class, shadowOf(results).getNextStartedActivity()).setup();
    }

    /**
     * The filters screen of a city's search whose answer offers both neighborhoods and cities: the neighborhoods row
     * shows and the cities row stays hidden (cities are offered for a region's or a country's search only).
     */
    @Test
    public void aCitysFiltersShowItsNeighborhoodsAndNoCities() throws Exception {
        try (SearchServer server = answeredSearch().answer("/i/api/search/v1/hotels/poll", POLL.replace("\"filterData\":{}",
                "\"filterData\":{\"neighborhood\":{\"items\":[{\"id\":\"n1\",\"displayValue\":\"Le Marais\"},"
                + "{\"id\":\"n2\",\"displayValue\":\"Montmartre\"}],\"buckets\":[[0],[1]]},"
                + "\"cities\":{\"items\":[{\"id\":\"c1\",\"displayValue\":\"Paris\"},{\"id\":\"c2\",\"displayValue\":\"Versailles\"}],"
                + "\"buckets\":[[0],[1]]}}"))) {
            StaySearchResultsActivity results = openResults("24adults");
            ActivityController<HotelFiltersActivity> filters = openFilters(results);
            try {
                View screen = filters.get().getWindow().getDecorView();
                AppStart.waitFor(100, screen, () -> screen.findViewById(R.id.neighborhoodsRow) != null
                        && screen.findViewById(R.id.neighborhoodsRow).isShown());
                assertTrue(screen.findViewById(R.id.neighborhoodsRow).isShown());
                assertFalse(screen.findViewById(R.id.citiesRow).isShown());
                // The answer's cities are in the search's filters: the row is hidden by the rule, not for want of cities.
                assertEquals(2, KoinJavaComponent.<HotelSearchLiveData>get(HotelSearchLiveData.class).getValue()
                        .getActiveFilter().getCities().size());
            } finally {
                filters.pause().stop().destroy();
            }
        }
    }

    /**
     * The answer with a price filter over the given steps and buckets (Hotel Lumiere is result 0, Hotel Sequana 1),
     * and the in-city and free-features filters that the app reads from every stays answer.
     */
    private static String withPriceFilter(String poll, String values, String buckets) {
        return poll.replace("\"filterData\":{}", "\"filterData\":{\"price\":{\"values\":[" + values + "],\"buckets\":["
                + buckets + "],\"count\":[1,1],\"minSelected\":0,\"maxSelected\":2},\"cityOnly\":{\"items\":[{\"id\":\"\"}],"
                + "\"buckets\":[[]]},\"talvavik\":{\"items\":[{\"id\":\"freebreakfast\"},{\"id\":\"freeparking\"},"
                + "{\"id\":\"freecancellation\"},{\"id\":\"freeinternet\"},{\"id\":\"freeairportshuttle\"}],\"buckets\":[[],[],[],[],[]]}}");
    }

    /** The names of the stays the results list shows, in its order. */
    private static List<String> names(StaySearchResultsActivity results) {
        AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
        RecyclerView list = results.findViewById(R.id.resultsList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The stays under a low-results area are its similar stays, which the filters leave out.
            if (list.getChildAt(i).findViewById(R.id.filterBlocks) != null) {
                break;
            }
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    public static SearchServer answeredSearch() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The process's lifecycle follows only the first test's Application here (androidx.startup initializes it once
        // per JVM): the results screen brings the app's process to the front, as it does on a phone.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        keepTheStaysExecutorPolling("userStaysSearchExecutor");
        return new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/search/v1/hotels/poll", POLL);
    }

    /** The results screen as the search form opens it, once its list shows the answer's stays. */
    static StaySearchResultsActivity openResults(String guests) throws Exception {
        return openResultsScreen(guests).get();
    }

    private static ActivityController<StaySearchResultsActivity> openResultsScreen(String guests) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KoinJavaComponent.<SearchResultsLauncher>get(SearchResultsLauncher.class).openStaySearchResults(caller,
                Uri.parse("https://www.example.com/hotels/Paris-c36014/2027-03-20/2027-03-23/" + guests));
        ActivityController<StaySearchResultsActivity> screen = Robolectric.buildActivity(StaySearchResultsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        StaySearchResultsActivity results = screen.get();
        // The session and the poll go over the network: the app's background threads take their time. The list shows
        // the shared search's last results until the new search's job runs, so the new search is waited for at least
        // once, then until the list shows its answer (30 s at most, a slow 2-core machine's search many times over).
        long giveUp = System.nanoTime() + 30_000_000_000L;
        do {
            AppStart.settle();
        } while (!showsItsAnswer(results) && System.nanoTime() < giveUp);
        AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
        return screen;
    }

    /** Whether the app's stays search is the screen's own (its guests and rooms) with its answer's stays, and the list shows them. */
    private static boolean showsItsAnswer(StaySearchResultsActivity results) {
        HotelSearchResultsState search = KoinJavaComponent.<HotelSearchLiveData>get(HotelSearchLiveData.class).getValue();
        StaysSearchRequest asked = results.getIntent().getParcelableExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST");
        return search != null && search.getRequest() != null && !search.getAllResults().isEmpty()
                && search.getRequest().getPtc().getAdultCount() == asked.getPtc().getAdultCount()
                && search.getRequest().getPtc().getRoomCount() == asked.getPtc().getRoomCount() && !names(results).isEmpty();
    }

    /**
     * The stays executor named {@code name} (a Koin singleton that outlives a test here: the user's search's or the
     * cross-sell one's) takes its processing requests in a loop whose every turn ends on the main thread. Robolectric
     * empties the main looper at the end of each test, so a turn queued then is lost and the loop stops, which the
     * app's process never sees: the loop is started again when a request is left untaken.
     */
    public static void keepTheStaysExecutorPolling(String name) throws Exception {
        Object executor = KoinJavaComponent.get(StaysSearchExecutor.class, QualifierKt.named(name));
        Field requestsField = JobExecutor.class.getDeclaredField("processingRequests");
        requestsField.setAccessible(true);
        BlockingQueue<Object> requests = (BlockingQueue<Object>) requestsField.get(executor);
        requests.offer(new Object());
        for (int i = 0; i < 300 && !requests.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        if (!requests.isEmpty()) {
            Method subscribe = JobExecutor.class.getDeclaredMethod("subscribeToProcessingRequests");
            subscribe.setAccessible(true);
            subscribe.invoke(executor);
        }
    }

    /** A name that the stays filter held, taken out of it, is reported as unselected. */
    @Test
    public void aNameTakenOutOfTheFilterIsReportedAsUnselected() {
        com.pelratra.android.search.filters.model.NameFilter hilton = new com.pelratra.android.search.filters.model.NameFilter(
                "Hilton", "12", com.pelratra.android.search.filters.model.NameFilter.SmartyType.BRAND);
        com.pelratra.android.search.filters.model.NamesFilter initial =
                new com.pelratra.android.search.filters.model.NamesFilter(java.util.Collections.singletonList(hilton));
        com.pelratra.android.search.filters.model.NamesFilter current = initial.deepCopy();
        current.removeName(hilton);
        List<filterselection.FilterSelectionPrototype> events =
                com.pelratra.android.search.filters.model.NamesFilter.generateFilterSelections("brands", initial, current);
        assertEquals(1, events.size());
        assertEquals(filterselection.FilterSelectionAction.FILTER_UNSELECTED, events.get(0).getAction());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
