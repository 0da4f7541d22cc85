package com.pelratra.android.elvavo.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.carsearch.SearchUiState;

import com.pelratra.android.R;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.core.features.FeaturesApi;
import com.google.gson.JsonParser;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.elvavo.results.details.car.CarAgencyLocationsLayout;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;
import com.pelratra.android.elvavo.results.details.car.CarProviderDetailBottomSheetFragment;
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersActivity;
import com.pelratra.android.elvavo.results.list.car.CarPriceAlertHandler;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.elvavo.results.list.car.map.redux.CarSearchResultsMapFragment;
import com.pelratra.android.search.cars.filter.CarFilterSelectionsManager;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.maps.googlenative.CarAgencyNativeMapActivity;
import com.pelratra.android.maps.googlestatic.CarAgencyStaticMapActivity;
import com.naver.maps.map.CameraPosition;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.web.UrlReportingWebViewActivity;

import navigation.SearchResultsLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * A cars search answered by the back end: the results list shows its cars and prices; a tapped car opens its details;
 * the filters and the map button work on the list; a provider's book button opens its booking page; a car's row stands
 * its parts in turn, and the list starts under the sort bar only while the bar shows; a car's save badge saves it; the
 * inline search form over the results takes its picks, and a new search comes to the same screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSearchResultsTest {

    /** Where both cars are picked up and dropped off: at the airport's terminal. */
    private static final String AIRPORT = "{\"airportCode\":\"BOS\",\"city\":\"Boston\",\"locType\":\"IN_TERMINAL\"}";

    /**
     * The search's poll answer (the V8 poll that the app's car search runs): complete, two cars in ranked order, each
     * in the bucket of its agency's filter option (the filter settings name every option filter the results are
     * checked against).
     */
    private static final String POLL = "{\"searchid\":\"c1\",\"currency\":\"USD\",\"completed\":true,"
            + "\"filterData\":{\"agency\":[" + option("HERTZ", "Hertz") + "," + option("AVIS", "Avis") + "],"
            + "\"settings\":{\"agency\":{\"type\":\"CHECKED_OR\"},\"carClass\":{},\"features\":{},\"sites\":{},"
            + "\"policies\":{},\"pickUpAirportLocation\":{},\"pickUpNonAirportLocation\":{},\"dropOffAirportLocation\":{},"
            + "\"dropOffNonAirportLocation\":{}}},"
            + "\"sortmap\":{\"rank\":[0,1]},\"carset\":[" + car("r1", "Volkswagen Golf", "Hertz", 35, 41, 0) + ","
            + car("r2", "Toyota RAV4", "Avis", 50, 58, 1) + "]}";

    private static String option(String value, String label) {
        return "{\"value\":\"" + value + "\",\"valueDisplay\":\"" + label + "\",\"selected\":true,\"defaultValue\":true}";
    }

    private static String car(String id, String brand, String agency, int dayPrice, int dayPriceWithTaxes, int agencyOption) {
        return "{\"id\":\"" + id + "\",\"car\":{\"brand\":\"" + brand + "\",\"carclass\":\"Compact\",\"passengers\":5,"
                + "\"featurelabels\":[]},\"agency\":{\"name\":\"" + agency + "\",\"providerCode\":\"" + agency.toUpperCase()
                + "\",\"pickupLocation\":" + AIRPORT + ",\"dropoffLocation\":" + AIRPORT + "},\"basePrice\":\"" + dayPrice
                + "\",\"totalPrice\":\"" + dayPriceWithTaxes + "\",\"filter\":{\"agency\":[" + agencyOption + "]},\"numProviders\":1,"
                + "\"cheapestProviderName\":\"Site " + agency + "\"}";
    }

    @Test
    public void theResultsListShowsTheCarsAndATapOpensTheirDetails() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-03-20-9h/2027-03-23-18h");
            RecyclerView list = results.findViewById(R.id.list);
            assertEquals(2, list.getChildCount());
            // The total of the rental's four days (09:00 on the 20th to 18:00 on the 23rd) at the day price with taxes.
            assertEquals("Volkswagen Golf", text(list.getChildAt(0), R.id.carItemTitle));
            assertEquals("$164", text(list.getChildAt(0), R.id.price));
            assertEquals("Toyota RAV4", text(list.getChildAt(1), R.id.carItemTitle));
            assertEquals("$232", text(list.getChildAt(1), R.id.price));

            ((ViewGroup) list.getChildAt(0).findViewById(R.id.carResultListItem)).getChildAt(0).performClick();
            Intent details = shadowOf(results).getNextStartedActivity();
            assertEquals(StreamingCarResultDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("r1", details.getStringExtra("StreamingCarResultDetailsActivity.EXTRA_RESULT_ID"));
            ActivityController<StreamingCarResultDetailsActivity> shown = Robolectric.buildActivity(StreamingCarResultDetailsActivity.class, details).setup();
            assertFalse(shown.get().isFinishing());
            // The details name the car, its class and its dates, one under another.
            View screen = AppStart.layOut(shown.get().getWindow().getDecorView(), 1080, 1920);
            assertEquals("Volkswagen Golf", text(screen, R.id.carTitle));
            assertEquals(shown.get().getString(R.string.CAR_CLASS_OR_SIMILAR, "Compact"), text(screen, R.id.carSubtitle));
            assertTrue(AppStart.stacked(screen.findViewById(R.id.carTitle), screen.findViewById(R.id.carSubtitle), screen.findViewById(R.id.dates)));
            shown.destroy();
        }
    }

    @Test
    public void theFirstCarTappedWhereItIsShownOpensItsDetails() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-07-20-9h/2027-07-23-18h");
            // The search's last updates rebind the rows; a finger finds them laid out again.
            AppStart.settle();
            View first = ((RecyclerView) AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920).findViewById(R.id.list))
                    .getChildAt(0).findViewById(R.id.carItemTitle);
            AppStart.tapAt(results.getWindow().getDecorView(), first);
            Intent details = shadowOf(results).getNextStartedActivity();
            assertEquals(StreamingCarResultDetailsActivity.class.getName(), details.getComponent().getClassName());
            opened.destroy();
        }
    }

    /**
     * A car's save badge, tapped where it shows, where a signed-out user may save (without the trips sheet): the car is
     * saved on the back end for this search, and the screen takes the back end's answer: its snackbar names the trip.
     */
    @Test
    public void aCarsSaveBadgeSavesIt() throws Exception {
        try (SearchServer server = answeredSearch().answer("/a/api/trips/v3/save",
                "{\"success\":true,\"trip\":{\"encodedTripId\":\"t1\",\"tripName\":\"Boston\"}}")) {
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            Application app = RuntimeEnvironment.getApplication();
            features.addOverride(app, "feature.freemium-saving", true);
            features.addOverride(app, "mob-save-to-trips", false);
            try {
                CarSearchResultsActivity results = openResults("2027-02-24-9h/2027-02-27-18h");
                View badge = ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.savedBadgeNewLayout);
                AppStart.tapAt(results.getWindow().getDecorView(), badge);
                AppStart.waitFor(100, null, () -> server.requestQuery("/a/api/trips/v3/save") != null);
                assertEquals("searchId=c1&resultId=r1", server.requestQuery("/a/api/trips/v3/save"));
                View decor = results.getWindow().getDecorView();
                AppStart.waitFor(100, decor, () -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
                assertEquals("Price alerts tracking car result started success Boston",
                        text(decor, com.google.android.material.R.id.snackbar_text));
                opened.destroy();
            } finally {
                features.addOverride(app, "feature.freemium-saving", false);
                features.addOverride(app, "mob-save-to-trips", true);
                // The save's answer stored its trip: later classes' saved trips of that id would show it.
                KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId("t1").blockingAwait();
            }
        }
    }

    @Test
    public void aCarsRowStandsItsNameFeaturesAgencyAndPriceInTurn() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-11-20-9h/2027-11-23-18h");
            View row = ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0);
            assertTrue(AppStart.stacked(row.findViewById(R.id.carItemTitle), row.findViewById(R.id.carItemSubtitle),
                    row.findViewById(R.id.passengers), row.findViewById(R.id.agency), row.findViewById(R.id.price)));
            opened.destroy();
        }
    }

    @Test
    public void withEveryCarFilteredOutTheListStartsWhereTheHiddenSortBarWas() throws Exception {
        // The filters leave both agencies unticked.
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll",
                POLL.replace("\"selected\":true", "\"selected\":false"))) {
            CarSearchResultsActivity results = openResults("2027-12-20-9h/2027-12-23-18h");
            View list = results.findViewById(R.id.list);
            boolean barShown = results.findViewById(R.id.sortOptionsContainer).isShown();
            boolean listShown = list.isShown();
            int[] barAt = new int[2];
            int[] listAt = new int[2];
            results.findViewById(R.id.carSortSelection).getLocationInWindow(barAt);
            list.getLocationInWindow(listAt);
            // The next search starts with every agency ticked again.
            KoinJavaComponent.<CarFilterSelectionsManager>get(CarFilterSelectionsManager.class).clearFilters();
            opened.destroy();
            assertFalse(barShown);
            assertTrue(listShown);
            assertEquals(barAt[1], listAt[1]);
        }
    }

    /** The price prediction row, while its prediction loads, stands its loading note over its price alert note. */
    @Test
    public void thePricePredictionRowStandsItsLoadingNoteOverItsAlertNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.mobile-car-buy-wait", true);
        features.addOverride(app, "feature.apps-rp-inline-price-alert-banner", true);
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-01-10-9h/2027-01-13-18h");
            View screen = results.getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> results.findViewById(R.id.pricePredictionContainer) != null);
            View row = AppStart.layOut(screen, 1080, 1920).findViewById(R.id.pricePredictionContainer);
            assertTrue(AppStart.stacked(row.findViewById(R.id.loadingText), row.findViewById(R.id.priceAlertInfo)));
            opened.destroy();
        } finally {
            features.addOverride(app, "feature.mobile-car-buy-wait", false);
            features.addOverride(app, "feature.apps-rp-inline-price-alert-banner", false);
        }
    }

    @Test
    public void theFiltersButtonTappedWhereItIsShownOpensTheFilters() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-09-20-9h/2027-09-23-18h");
            AppStart.tapAt(results.getWindow().getDecorView(), results.findViewById(R.id.filters));
            Intent filters = shadowOf(results).getNextStartedActivity();
            assertEquals(StreamingCarFiltersActivity.class.getName(), filters.getComponent().getClassName());
            opened.destroy();
        }
    }

    @Test
    public void theCheapestSortTappedWhereItIsShownIsTheOneSelected() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-10-20-9h/2027-10-23-18h");
            View cheapest = results.findViewById(R.id.cheapest);
            AppStart.tapAt(results.getWindow().getDecorView(), cheapest);
            AppStart.waitFor(150, null, cheapest::isSelected);
            assertTrue(cheapest.isSelected());
            // The next search sorts as the app's default again.
            results.findViewById(R.id.recommended).performClick();
            AppStart.waitFor(150, null, () -> !cheapest.isSelected());
            opened.destroy();
        }
    }

    /** The closest sort, tapped where it shows: a car's row tells how far its agency is from the airport searched. */
    @Test
    public void theClosestSortShowsEachRowsDistance() throws Exception {
        // Each agency at the airport, 2.5 from the place searched, and the server's closest order.
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL
                .replace("\"locType\":\"IN_TERMINAL\"", "\"locType\":\"AT_AIRPORT\",\"originSearch\":2.5")
                .replace("\"rank\":[0,1]", "\"rank\":[0,1],\"distance\":[0,1]"))) {
            CarSearchResultsActivity results = openResults("2027-06-20-9h/2027-06-23-18h");
            View screen = results.getWindow().getDecorView();
            View closest = results.findViewById(R.id.closest);
            RecyclerView list = results.findViewById(R.id.list);
            try {
                AppStart.tapAt(screen, closest);
                AppStart.waitFor(150, screen, () -> closest.isSelected() && list.getChildAt(0) != null
                        && list.getChildAt(0).findViewById(R.id.distance) != null && list.getChildAt(0).findViewById(R.id.distance).isShown());
                String distance = text(list.getChildAt(0), R.id.distance);
                assertTrue(distance, distance.contains("2.5"));
            } finally {
                // The next search sorts as the app's default again.
                results.findViewById(R.id.recommended).performClick();
                AppStart.waitFor(150, null, () -> !closest.isSelected());
                opened.destroy();
            }
        }
    }

    @Test
    public void aSortShowsItsCheapestPriceUnderItsName() throws Exception {
        // The poll counts the rental's days, as the sort bar's prices need.
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll",
                POLL.replace("\"currency\"", "\"nights\":4,\"currency\""))) {
            CarSearchResultsActivity results = openResults("2027-11-20-9h/2027-11-23-18h");
            AppStart.settle();
            AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
            View recommended = results.findViewById(R.id.recommended);
            TextView price = recommended.findViewById(R.id.minPrice);
            assertEquals("$164", price.getText().toString());
            assertTrue(AppStart.stacked(recommended.findViewById(R.id.sortName), price));
            opened.destroy();
        }
    }

    @Test
    public void aSearchThatFindsNoCarsShowsTheEmptyExplanation() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll",
                POLL.substring(0, POLL.indexOf("\"sortmap\"")) + "\"sortmap\":{\"rank\":[]},\"carset\":[]}")) {
            CarSearchResultsActivity results = openResults("2027-08-20-9h/2027-08-23-18h");
            View empty = results.findViewById(R.id.emptyViewV2);
            AppStart.waitFor(150, null, empty::isShown);
            assertTrue(empty.isShown());
            assertEquals(results.getString(R.string.EMPTY_EXPLANATION_V2_SEARCH_TITLE), text(empty, R.id.noResultsTitle));
            assertFalse(results.findViewById(R.id.list).isShown());
            opened.destroy();
        }
    }

    @Test
    public void anAgencyUntickedInTheFiltersLeavesItsCarsOut() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-04-20-9h/2027-04-23-18h");
            try {
                StreamingCarFiltersActivity filters = openAgencyFilter(results);
                ViewGroup agencies = filters.findViewById(R.id.optionsContainer);
                assertEquals("Avis", text(agencies.getChildAt(1), R.id.label));
                agencies.getChildAt(1).performClick();
                filters.findViewById(R.id.applyButtonContainer).performClick();
                assertTrue(filters.isFinishing());

                AppStart.settle();
                AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
                RecyclerView list = results.findViewById(R.id.list);
                assertEquals("Volkswagen Golf", text(list.getChildAt(0), R.id.carItemTitle));
                assertNull(list.getChildAt(1).findViewById(R.id.carItemTitle));
            } finally {
                // The next search starts with every agency ticked again.
                KoinJavaComponent.<CarFilterSelectionsManager>get(CarFilterSelectionsManager.class).clearFilters();
                opened.destroy();
            }
        }
    }

    /** The agency filter's toolbar reset brings an unticked agency's cars back. */
    @Test
    public void theFiltersResetItemBringsAnUntickedAgencyBack() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-04-24-9h/2027-04-27-18h");
            StreamingCarFiltersActivity filters = openAgencyFilter(results);
            ((ViewGroup) filters.findViewById(R.id.optionsContainer)).getChildAt(1).performClick();
            AppStart.settle();
            Menu menu = ((Toolbar) filters.findViewById(R.id.toolbar)).getMenu();
            assertTrue(menu.performIdentifierAction(R.id.resetIndividual, 0));
            AppStart.settle();
            filters.findViewById(R.id.applyButtonContainer).performClick();
            assertTrue(filters.isFinishing());

            AppStart.settle();
            AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
            RecyclerView list = results.findViewById(R.id.list);
            assertNotNull(list.getChildAt(1).findViewById(R.id.carItemTitle));
            opened.destroy();
        }
    }

    /** The filters screen of an answer with prices shows the price slider, in its scroll view. */
    @Test
    public void theFiltersScreenOfAnAnswerWithPricesShowsThePriceSlider() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL.replace("\"filterData\":{",
                "\"filterData\":{\"prices\":{\"values\":[0,40,80],\"count\":[1,1],\"minSelected\":0,\"maxSelected\":2},"))) {
            CarSearchResultsActivity results = openResults("2027-12-10-9h/2027-12-13-18h");
            StreamingCarFiltersActivity filters = openFilters(results);
            AppStart.layOut(filters.getWindow().getDecorView(), 1080, 1920);
            assertTrue(filters.findViewById(R.id.exposedPriceLayout).findViewById(R.id.slider).isShown());
            opened.destroy();
        }
    }

    /**
     * The filters screen of an answer whose one pick-up place at the airport (a filter of the answer's settings) comes
     * unticked, its default ticked: the location row shows, with its divider, as narrowed: its reset and the custom
     * subtitle rather than a count.
     */
    @Test
    public void aNarrowedPickUpPlaceShowsTheLocationRowAsCustom() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL.replace("\"filterData\":{",
                "\"filterData\":{\"pickUpAirportLocation\":[{\"value\":\"CDG\",\"valueDisplay\":\"Terminal 2\",\"selected\":false,"
                + "\"defaultValue\":true}],").replace("\"pickUpAirportLocation\":{}", "\"pickUpAirportLocation\":{\"type\":\"CHECKED_OR\"}"))) {
            CarSearchResultsActivity results = openResults("2027-12-10-9h/2027-12-13-18h");
            StreamingCarFiltersActivity filters = openFilters(results);
            AppStart.layOut(filters.getWindow().getDecorView(), 1080, 1920);
            View row = filters.findViewById(R.id.locationRow);
            assertTrue(row.isShown());
            assertTrue(filters.findViewById(R.id.locationDivider).isShown());
            assertTrue(row.findViewById(R.id.reset).isShown());
            assertEquals(filters.getString(R.string.FILTERS_SUBTITLE_CUSTOM), text(row, R.id.selectedCount));
            opened.destroy();
        }
    }

    /** The filters screen of an answer with the additional-driver policy (its value "driver") shows that policy's row. */
    @Test
    public void theFiltersScreenShowsTheAdditionalDriverPolicysRow() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL.replace("\"filterData\":{",
                "\"filterData\":{\"policies\":[{\"value\":\"driver\",\"valueDisplay\":\"Additional driver\",\"selected\":false,"
                + "\"defaultValue\":false}],"))) {
            CarSearchResultsActivity results = openResults("2027-12-14-9h/2027-12-17-18h");
            StreamingCarFiltersActivity filters = openFilters(results);
            AppStart.layOut(filters.getWindow().getDecorView(), 1080, 1920);
            View driver = filters.findViewById(R.id.policiesLayout).findViewById(R.id.vAddDriverPolicy);
            assertTrue(driver.isShown());
            assertEquals("Additional driver", text(driver, R.id.label));
            opened.destroy();
        }
    }

    /** Back from a filter's own screen shows the filters' list of rows again, a car class ticked there still ticked. */
    @Test
    public void backFromAFiltersScreenShowsTheRowsAgainWithATickedCarClassStillTicked() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL.replace("\"filterData\":{",
                "\"filterData\":{\"carClass\":[{\"value\":\"c\",\"valueDisplay\":\"Compact\",\"selected\":false,\"defaultValue\":false}],"))) {
            CarSearchResultsActivity results = openResults("2027-05-02-9h/2027-05-05-18h");
            StreamingCarFiltersActivity filters = openFilters(results);
            ((ViewGroup) filters.findViewById(R.id.carClassLayout)).getChildAt(0).performClick();
            filters.findViewById(R.id.agenciesRow).performClick();
            AppStart.settle();
            filters.onBackPressed();
            AppStart.settle();
            assertTrue(filters.findViewById(R.id.agenciesRow).isShown());
            View compact = ((ViewGroup) filters.findViewById(R.id.carClassLayout)).getChildAt(0);
            assertEquals("Compact", text(compact, R.id.label));
            assertTrue(((CheckBox) compact.findViewById(R.id.checkbox)).isChecked());
            opened.destroy();
        }
    }

    @Test
    public void aProvidersBookButtonOpensItsBookingPage() throws Exception {
        // The car's details as the V8 details client asks for them: its provider, listed in the provider display.
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", "{\"id\":\"r1\",\"providers\":["
                + "{\"name\":\"Hertz\",\"providerCode\":\"HERTZ\",\"url\":\"/book/hertz-r1\",\"bookingId\":\"b1\",\"currencyCode\":\"USD\","
                + "\"totalPrice\":164,\"basePrice\":140}],\"providerDisplays\":[[{\"type\":\"provider\",\"providerIndex\":0}]]}")) {
            CarSearchResultsActivity results = openResults("2027-06-20-9h/2027-06-23-18h");
            ((ViewGroup) ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.carResultListItem))
                    .getChildAt(0).performClick();
            ActivityController<StreamingCarResultDetailsActivity> opened = Robolectric.buildActivity(
                    StreamingCarResultDetailsActivity.class, shadowOf(results).getNextStartedActivity()).setup();
            StreamingCarResultDetailsActivity details = opened.get();
            View screen = details.getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> screen.findViewById(R.id.bookingButton) != null);
            assertEquals("Hertz", text(screen, R.id.providerName));
            // The provider has no score: its rating, sentiment and rating link stay hidden.
            assertFalse(screen.findViewById(R.id.rating).isShown() || screen.findViewById(R.id.ratingSentiment).isShown()
                    || screen.findViewById(R.id.ratingLink).isShown());

            screen.findViewById(R.id.bookingButton).performClick();
            AppStart.waitFor(50, null, () -> shadowOf(details).peekNextStartedActivity() != null);
            Intent page = shadowOf(details).getNextStartedActivity();
            // The booking path on the server's host, in the app's web view.
            assertEquals(UrlReportingWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("UrlReportingWebViewActivity.url").matches("http://localhost:\\d+/book/hertz-r1"));
            opened.destroy();
        }
    }

    /** A provider's row on the car's details shows the provider's car price, with no flight fare's loading spinner. */
    @Test
    public void aProvidersRowShowsItsCarPriceWithoutASpinner() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", "{\"id\":\"r1\",\"nights\":4,\"providers\":["
                + "{\"name\":\"Hertz\",\"providerCode\":\"HERTZ\",\"url\":\"/book/hertz-r1\",\"bookingId\":\"b1\",\"currencyCode\":\"USD\","
                + "\"totalPrice\":41,\"basePrice\":35}],\"providerDisplays\":[[{\"type\":\"provider\",\"providerIndex\":0}]]}")) {
            CarSearchResultsActivity results = openResults("2027-06-24-9h/2027-06-27-18h");
            ((ViewGroup) ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.carResultListItem))
                    .getChildAt(0).performClick();
            ActivityController<StreamingCarResultDetailsActivity> shown = Robolectric.buildActivity(
                    StreamingCarResultDetailsActivity.class, shadowOf(results).getNextStartedActivity()).setup();
            View screen = shown.get().getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> screen.findViewById(R.id.priceLayout) != null);
            View priceLayout = AppStart.layOut(screen, 1080, 1920).findViewById(R.id.priceLayout);
            assertEquals("$164", text(priceLayout, R.id.price));
            View spinner = priceLayout.findViewById(R.id.otafastProgress);
            assertTrue(spinner == null || !spinner.isShown());
            shown.destroy();
            opened.destroy();
        }
    }

    /**
     * The Iris details of a car (the app's details client when its Iris flag is on), with the highlighted provider of
     * BOB V3: the tap on that provider's rating opens the provider's detail sheet (its scored features).
     */
    @Test
    public void theHighlightedProvidersRatingOpensItsDetailSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        features.addOverride(app, "feature.mob-iris-cars-details-search", true);
        features.addOverride(app, "feature.apps-cars-bob-v3", true);
        // The poll lists the car class and feature options (none here), which the Iris details request names.
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll",
                POLL.replace("\"filterData\":{", "\"filterData\":{\"carClass\":[],\"features\":[],"))
                .answer("/i/api/search/v1/cars/poll", "{\"status\":\"COMPLETE\","
                + "\"searchId\":\"c1\",\"providerMap\":{\"HERTZ\":{\"name\":\"Hertz\"}},\"results\":[{\"resultId\":\"r1\","
                + "\"providers\":[{\"code\":\"HERTZ\",\"bookingUrl\":{\"url\":\"/book/hertz-r1\"},\"dayPrice\":41,\"totalPrice\":164,"
                + "\"carScore\":{\"score\":8.5,\"scoreDescription\":\"Excellent\"}}],"
                + "\"providerDisplayData\":{\"tabDataMap\":{\"TOP\":{\"unrolledProviderIndices\":[0]}}}}]}")) {
            CarSearchResultsActivity results = openResults("2027-06-10-9h/2027-06-13-18h");
            ((ViewGroup) ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.carResultListItem))
                    .getChildAt(0).performClick();
            AppStart.wakeComposeDispatcher();
            ActivityController<StreamingCarResultDetailsActivity> shown = Robolectric.buildActivity(
                    StreamingCarResultDetailsActivity.class, shadowOf(results).getNextStartedActivity()).setup();
            StreamingCarResultDetailsActivity details = shown.get();
            View screen = details.getWindow().getDecorView();
            AppStart.waitFor(150, screen, () -> AppStart.clickableNode(screen, "Excellent") != null);
            AppStart.clickableNode(screen, "Excellent").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            AppStart.waitFor(20, null, () -> !details.getSupportFragmentManager().getFragments().isEmpty());
            assertEquals(CarProviderDetailBottomSheetFragment.class, details.getSupportFragmentManager().getFragments().get(0).getClass());
            shown.pause().stop().destroy();
            opened.destroy();
        } finally {
            features.addOverride(app, "feature.mob-iris-cars-details-search", false);
            features.addOverride(app, "feature.apps-cars-bob-v3", false);
        }
    }

    @Test
    public void aSearchThatFailsSaysSo() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", 500, "{}")) {
            CarSearchResultsActivity results = openResults("2027-08-20-9h/2027-08-23-18h");
            AppStart.waitFor(50, null, () -> results.getSupportFragmentManager().findFragmentByTag("SearchFailedDialog.TAG") != null);
            assertNotNull(results.getSupportFragmentManager().findFragmentByTag("SearchFailedDialog.TAG"));
            opened.destroy();
        }
    }

    /** A search the server blocks (its 403, a captcha required) asks for the security check. */
    @Test
    public void aSearchTheServerBlocksAsksForTheSecurityCheck() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", 403, "{}")) {
            CarSearchResultsActivity results = openResults("2027-09-10-9h/2027-09-13-18h");
            AppStart.waitFor(50, null, () -> results.getSupportFragmentManager().findFragmentByTag("CaptchaVerificationDialog.TAG") != null);
            assertNotNull(results.getSupportFragmentManager().findFragmentByTag("CaptchaVerificationDialog.TAG"));
            opened.destroy();
        }
    }

    @Test
    public void theMapButtonPutsTheMapInTheListsPlace() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-05-20-9h/2027-05-23-18h");
            // This device has no Play services: the search's state hides the map button and its divider (where Google's
            // map can show, the button names the map).
            View toggleMap = results.findViewById(R.id.toggleMap);
            assertFalse(toggleMap.isShown());
            assertFalse(results.findViewById(R.id.toggleMapDivider).isShown());
            toggleMap.performClick();
            AppStart.settle();
            // The map (with its results carousel) takes the list's place; Google's map itself needs Play services.
            Fragment shown = results.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(CarSearchResultsMapFragment.class, shown.getClass());
            assertTrue(shown.requireView().findViewById(R.id.pinResults).isShown());
        }
    }

    @Test
    public void theMapOfASearchThatFindsNoCarsSaysSo() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll",
                POLL.substring(0, POLL.indexOf("\"sortmap\"")) + "\"sortmap\":{\"rank\":[]},\"carset\":[]}")) {
            CarSearchResultsActivity results = openResults("2027-12-20-9h/2027-12-23-18h");
            AppStart.waitFor(150, null, results.findViewById(R.id.emptyViewV2)::isShown);
            results.findViewById(R.id.toggleMap).performClick();
            AppStart.settle();
            // The search's state reaches the map (a map with cars needs Google's map, which needs Play services).
            View empty = results.getSupportFragmentManager().findFragmentById(R.id.content).requireView()
                    .findViewById(R.id.emptyView);
            AppStart.waitFor(50, null, empty::isShown);
            assertTrue(empty.isShown());
            assertEquals(results.getString(R.string.CAR_SEARCH_RESULT_SCREEN_LABEL_NO_RESULTS), text(empty, R.id.explanation_layout_title));
            opened.destroy();
        }
    }

    /**
     * The inline search form, opened from the results' toolbar (which names the search: its place, and its dates and
     * hours): the dates and hours its date picker answers show on the form, and back then closes the form, not the
     * results.
     */
    @Test
    public void theInlineFormTakesItsPickedDatesAndBackClosesIt() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-02-20-9h/2027-02-23-18h");
            View toolbar = results.findViewById(R.id.toolbar);
            assertEquals("BOS", text(toolbar, R.id.customTitle));
            // The hours' spaces as the device's locale data writes them.
            assertEquals("Feb 20, 9:00 AM \u2013 Feb 23, 6:00 PM", text(toolbar, R.id.dateSubtitle).replaceAll("[\\s\u00a0\u202f]", " "));
            AppStart.tapAt(results.getWindow().getDecorView(), results.findViewById(R.id.customTitle));
            View form = results.findViewById(R.id.inline_search_form_contents);
            form.findViewById(R.id.datesRow).performClick();
            LocalDate pickup = LocalDate.now().plusDays(40);
            shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivity(), Activity.RESULT_OK,
                    DatePickerResultIntents.createDateRangeTimesResult(DateRange.create(pickup, pickup.plusDays(2)),
                            LocalTime.of(10, 0), LocalTime.of(16, 0)));
            DateTimeFormatter day = DateTimeFormatter.ofPattern(results.getString(R.string.WEEKDAY_COMMA_MONTH_DAY));
            assertEquals(day.format(pickup), text(form, R.id.pickupDateText));
            assertEquals(day.format(pickup.plusDays(2)), text(form, R.id.dropoffDateText));

            results.onBackPressed();
            AppStart.settle();
            assertFalse(results.isFinishing());
            assertFalse(form.isShown());
            opened.destroy();
        }
    }

    /** The inline form's driver age: its row opens the age sheet, and the age given there shows on the form. */
    @Test
    public void theInlineFormsAgeSheetGivesTheFormItsDriversAge() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-03-10-9h/2027-03-13-18h");
            results.findViewById(R.id.toolbar).performClick();
            View form = results.findViewById(R.id.inline_search_form_contents);
            form.findViewById(R.id.ageRow).performClick();
            AppStart.settle();
            View sheet = ((DialogFragment) results.getSupportFragmentManager().findFragmentByTag("InlineDriverAgeBottomSheet")).requireView();
            sheet.findViewById(R.id.customAgeButton).performClick();
            ((TextView) sheet.findViewById(R.id.driverAge)).setText("30");
            sheet.findViewById(R.id.applyButton).performClick();
            AppStart.settle();
            assertEquals(results.getString(R.string.CAR_DRIVER_AGE_DISPLAY, 30), text(form, R.id.ageText));
            opened.destroy();
        }
    }

    /**
     * A cars link opened while the results show comes to the same screen: it searches the link's dates, which the form
     * and the toolbar show.
     */
    @Test
    public void aCarsLinkOpenedOverTheResultsSearchesItsDatesThere() throws Exception {
        try (SearchServer server = answeredSearch()) {
            CarSearchResultsActivity results = openResults("2027-01-20-9h/2027-01-23-18h");
            KoinJavaComponent.<SearchResultsLauncher>get(SearchResultsLauncher.class).openCarSearchResults(results,
                    Uri.parse("https://www.example.com/cars/BOS-a12345/2027-02-10-9h/2027-02-12-18h"));
            opened.newIntent(shadowOf(results).getNextStartedActivity());
            AppStart.runScheduledJob(780);
            LocalDate pickup = LocalDate.of(2027, 2, 10);
            // As in openResults: the new search's answer comes before the test ends, or the next test's looper drops it.
            AppStart.waitFor(150, null, () -> pickup.equals(results.getSearchState().getRequest().getPickupDate())
                    && results.getSearchState().getUiState() == SearchUiState.FIRST_PHASE_COMPLETE);
            assertEquals(pickup, results.getSearchState().getRequest().getPickupDate());
            DateTimeFormatter day = DateTimeFormatter.ofPattern(results.getString(R.string.WEEKDAY_COMMA_MONTH_DAY));
            assertEquals(day.format(pickup), text(results.findViewById(R.id.inline_search_form_contents), R.id.pickupDateText));
            assertTrue(text(results.findViewById(R.id.toolbar), R.id.dateSubtitle).startsWith("Feb 10"));
            opened.destroy();
        }
    }

    /**
     * A price alert added for the shown search, as its price alert toggle adds it: once the server has made it, the
     * results say that its prices are tracked.
     */
    @Test
    public void anAlertAddedForTheSearchIsAnnouncedOnTheResults() throws Exception {
        // The alert the server made: this search's place, days (at midnight UTC) and hours.
        try (SearchServer server = answeredSearch().answer("/a/api/alert/create", "{\"alertType\":\"CAR_ALERT_EXACT_DATES\","
                + "\"alertId\":\"a3\",\"createDate\":1700000000,\"currencyCode\":\"USD\",\"frequency\":\"weekly\","
                + "\"pickupAirport\":\"BOS\",\"dropoffAirport\":\"BOS\",\"departDate\":1807315200,\"returnDate\":1807574400,"
                + "\"pickupTime\":9,\"dropoffTime\":18}")) {
            CarSearchResultsActivity results = openResults("2027-04-10-9h/2027-04-13-18h");
            KoinJavaComponent.<CarPriceAlertHandler>get(CarPriceAlertHandler.class)
                    .addCarPriceAlert(results.getSearchState().getRequest(), null, null);
            // The system runs the job of an added car alert.
            AppStart.runScheduledJob(2310);
            String started = results.getString(R.string.PRICE_ALERTS_TRACKING_PRICES_STARTED_SUCCESS);
            View screen = results.getWindow().getDecorView();
            AppStart.waitFor(150, null, () -> AppStart.findText(screen, started, false) != null);
            opened.pause().stop().destroy();
            assertNotNull(AppStart.findText(screen, started, false));
        }
    }

    /** Prices converted from another currency: the list's conversion notice heads the cars, which show under it. */
    @Test
    public void theCurrencyNoticeStandsOverTheCars() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll",
                POLL.replace("\"currency\"", "\"conversionRatesFromUserCurrency\":{\"EUR\":0.9},\"currency\""))) {
            CarSearchResultsActivity results = openResults("2027-10-10-9h/2027-10-13-18h");
            RecyclerView list = results.findViewById(R.id.list);
            AppStart.waitFor(150, null, () -> list.getAdapter().getItemCount() == 3);
            AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
            View notice = list.getChildAt(0);
            assertNotNull(notice.findViewById(R.id.car_currency_warning));
            assertTrue(list.getChildCount() > 1);
            assertEquals("Volkswagen Golf", text(list.getChildAt(1), R.id.carItemTitle));
            assertTrue(AppStart.stacked(notice, list.getChildAt(1)));
            opened.destroy();
        }
    }

    /** The search's message heads the cars as one row: its header over its text, the first car under the row. */
    @Test
    public void theSearchsMessageRowStandsItsHeaderOverItsText() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL.replace("\"currency\"",
                "\"displayMessages\":[{\"localizedHeaderText\":\"Heads up\",\"localizedText\":\"Prices may change\"}],\"currency\""))) {
            CarSearchResultsActivity results = openResults("2027-10-24-9h/2027-10-27-18h");
            try {
                RecyclerView list = results.findViewById(R.id.list);
                AppStart.waitFor(150, null, () -> list.getAdapter().getItemCount() == 3);
                AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
                View message = list.getChildAt(0);
                assertEquals("Heads up", text(message, R.id.header));
                assertTrue(list.getChildCount() > 1);
                assertTrue(AppStart.stacked(message.findViewById(R.id.header), message.findViewById(R.id.text), list.getChildAt(1)));
            } finally {
                opened.destroy();
            }
        }
    }

    /**
     * Two inline ads, a plain one over the first car and a carousel (which the carousel feature shows) over the second:
     * the plain ad's title, text and price, and the carousel card's car, class and price, stand one under another.
     */
    @Test
    public void theInlineAdsStandTheirViewsOneUnderAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/poll", POLL.replace("\"sortmap\"",
                "\"draleVikDetails\":{\"draleVikMap\":{\"rank\":[{\"index\":0,\"rpPlacement\":0},{\"index\":1,\"rpPlacement\":1}]},"
                + "\"draleVikSites\":[{\"headline\":\"Drive Delta\",\"logo\":\"/img/delta.png\",\"description\":\"Weekly deals\",\"displayPrice\":\"$30\"},"
                + "{\"headline\":\"More cars\",\"logo\":\"/img/delta.png\",\"adType\":\"INLINE_CAROUSEL\",\"carousel\":[{\"brand\":\"Kia Rio\","
                + "\"carClass\":\"Economy\",\"price\":\"$28\"}]}]},\"sortmap\""))) {
            FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
            features.addOverride(app, "feature.car-carousel-app", true);
            try {
                CarSearchResultsActivity results = openResults("2027-12-05-9h/2027-12-08-18h");
                View window = results.getWindow().getDecorView();
                AppStart.waitFor(50, null, () -> AppStart.findText(AppStart.layOut(window, 1080, 10000), "Kia Rio") != null);
                TextView title = AppStart.findText(window, "Drive Delta");
                View ad = (View) title.getParent();
                assertTrue(AppStart.stacked(title, ad.findViewById(R.id.subtitle), ad.findViewById(R.id.firstPrice)));
                TextView car = AppStart.findText(window, "Kia Rio");
                View card = (View) car.getParent();
                assertTrue(AppStart.stacked(car, card.findViewById(R.id.carClassTv), card.findViewById(R.id.displayPriceTv)));
            } finally {
                features.addOverride(app, "feature.car-carousel-app", false);
                opened.destroy();
            }
        }
    }

    /** The agency's place at Boston's airport, with its address and coordinates, as the car's details name it. */
    private static final String LOGAN = "{\"airportCode\":\"BOS\",\"address\":\"1 Harborside Dr\",\"city\":\"Boston\","
            + "\"cc\":\"US\",\"lat\":42.36,\"lon\":-71.01}";

    /** The first car's details (V8), whose agency hands the car over and takes it back at {@link #LOGAN}. */
    private static final String DETAILS_AT_LOGAN = "{\"id\":\"r1\",\"agency\":{\"name\":\"Hertz\",\"providerCode\":\"HERTZ\","
            + "\"pickupLocation\":" + LOGAN + ",\"dropoffLocation\":" + LOGAN + "},\"providers\":[{\"name\":\"Hertz\","
            + "\"providerCode\":\"HERTZ\",\"url\":\"/book/hertz-r1\",\"bookingId\":\"b1\",\"currencyCode\":\"USD\","
            + "\"totalPrice\":164,\"basePrice\":140}],\"providerDisplays\":[[{\"type\":\"provider\",\"providerIndex\":0}]]}";

    /** The car's details name where its agency hands it over: the pick-up's address and city. */
    @Test
    public void theDetailsShowTheAgencysPickUpAddress() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", DETAILS_AT_LOGAN)) {
            ActivityController<StreamingCarResultDetailsActivity> shown = openFirstCarsDetails("2027-04-20-9h/2027-04-23-18h");
            View screen = shown.get().getWindow().getDecorView();
            assertEquals("1 Harborside Dr", text(screen, R.id.pickupAddress));
            assertEquals("Boston", text(screen, R.id.pickupCity));
            shown.destroy();
            opened.destroy();
        }
    }

    /**
     * A car taken back where it was picked up: its details show no drop-off address, and the pick-up's map, tapped where
     * it shows, opens the agency's map at its place (the static map on this device, which has no Play services).
     */
    @Test
    public void thePickUpsMapTappedWhereItShowsOpensTheAgencysMap() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", DETAILS_AT_LOGAN)) {
            ActivityController<StreamingCarResultDetailsActivity> shown = openFirstCarsDetails("2027-04-24-9h/2027-04-27-18h");
            StreamingCarResultDetailsActivity details = shown.get();
            View screen = AppStart.layOut(details.getWindow().getDecorView(), 1080, 1920);
            assertFalse(screen.findViewById(R.id.dropoffCity).isShown());
            AppStart.tapAt(screen, screen.findViewById(R.id.pickupMap));
            Intent map = shadowOf(details).getNextStartedActivity();
            assertEquals(CarAgencyStaticMapActivity.class.getName(), map.getComponent().getClassName());
            assertEquals(new LatLng(42.36, -71.01), map.getParcelableExtra(CarAgencyStaticMapActivity.EXTRA_COORDINATES));
            shown.destroy();
            opened.destroy();
        }
    }

    /** The first car's details (V8), whose agency hands the car over and takes it back at Incheon's airport, in Korea. */
    private static final String DETAILS_AT_INCHEON = DETAILS_AT_LOGAN.replace(LOGAN, "{\"airportCode\":\"ICN\","
            + "\"address\":\"272 Gonghang-ro\",\"city\":\"Incheon\",\"cc\":\"KR\",\"lat\":37.46,\"lon\":126.44}");

    /**
     * On the Korean site, an agency in Korea's pick-up map opens the agency's native (Naver) map: under the pick-up's
     * title, its camera on the agency at street level (a car that is not shared gets a pin there).
     */
    @Test
    public void aKoreanAgencysPickUpMapOnTheKoreanSiteOpensItsNaverMapOnTheAgency() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", DETAILS_AT_INCHEON).asSiteOf("KR")) {
            ActivityController<StreamingCarResultDetailsActivity> shown = openFirstCarsDetails("2027-05-10-9h/2027-05-12-18h");
            StreamingCarResultDetailsActivity details = shown.get();
            View screen = AppStart.layOut(details.getWindow().getDecorView(), 1080, 1920);
            AppStart.tapAt(screen, screen.findViewById(R.id.pickupMap));
            Intent mapIntent = shadowOf(details).getNextStartedActivity();
            assertEquals(CarAgencyNativeMapActivity.class.getName(), mapIntent.getComponent().getClassName());
            ActivityController<CarAgencyNativeMapActivity> map = Robolectric.buildActivity(CarAgencyNativeMapActivity.class, mapIntent).setup();
            assertEquals(details.getString(R.string.CAR_DETAIL_PICK_LABEL), map.get().getSupportActionBar().getTitle().toString());
            CameraPosition camera = SearchServer.nativeMapCamera(map.get());
            assertEquals(37.46, camera.target.latitude, 1e-9);
            assertEquals(126.44, camera.target.longitude, 1e-9);
            // Street level, 14 on Google's scale, is one level lower on Naver's.
            assertEquals(13, camera.zoom, 1e-9);
            map.pause().stop().destroy();
            shown.destroy();
            opened.destroy();
        }
    }

    /** The agency's static map, opened from the pick-up's map, asks for its image at its own size below the toolbar. */
    @Test
    public void theAgencysStaticMapAsksForItsImageAtItsSize() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", DETAILS_AT_LOGAN)) {
            ActivityController<StreamingCarResultDetailsActivity> shown = openFirstCarsDetails("2027-04-28-9h/2027-04-30-18h");
            StreamingCarResultDetailsActivity details = shown.get();
            details.findViewById(R.id.pickupMap).performClick();
            CarAgencyStaticMapActivity map = Robolectric.buildActivity(CarAgencyStaticMapActivity.class,
                    shadowOf(details).getNextStartedActivity()).setup().get();
            View image = map.findViewById(R.id.map);
            String size = "size=" + image.getWidth() + "x" + image.getHeight() + "&";
            // Map URLs are signed by the server (which answers none here), the details' own pick-up thumbnail's too.
            Supplier<List<String>> queries = () -> server.requestBodies("/i/api/signing/v1/maps").stream().map(body -> JsonParser
                    .parseString(body).getAsJsonObject().get("queryString").getAsString()).collect(Collectors.toList());
            AppStart.waitFor(50, null, () -> queries.get().stream().anyMatch(query -> query.contains(size)));
            assertTrue(String.valueOf(queries.get()), image.getHeight() > 0 && queries.get().stream().anyMatch(query -> query.contains(size)));
            shown.destroy();
            opened.destroy();
        }
    }

    /** The agency's places let go of the details screen's fragment manager (their mini map's) when the screen is destroyed. */
    @Test
    public void theAgencysPlacesDropTheScreensFragmentManagerWhenItIsDestroyed() throws Exception {
        try (SearchServer server = answeredSearch().answer("/api/search/V8/car/detail", DETAILS_AT_LOGAN)) {
            ActivityController<StreamingCarResultDetailsActivity> shown = openFirstCarsDetails("2027-05-01-9h/2027-05-03-18h");
            View places = (View) shown.get().findViewById(R.id.pickupAddress).getParent();
            while (!(places instanceof CarAgencyLocationsLayout)) places = (View) places.getParent();
            shown.destroy();
            assertNull(ReflectionHelpers.getField(places, "fragmentManager"));
            opened.destroy();
        }
    }

    /** The details of the first car of the list, as its row's tap opens them, once they show the result's details. */
    private static ActivityController<StreamingCarResultDetailsActivity> openFirstCarsDetails(String dates) throws Exception {
        CarSearchResultsActivity results = openResults(dates);
        ((ViewGroup) ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.carResultListItem))
                .getChildAt(0).performClick();
        ActivityController<StreamingCarResultDetailsActivity> shown = Robolectric.buildActivity(
                StreamingCarResultDetailsActivity.class, shadowOf(results).getNextStartedActivity()).setup();
        View screen = shown.get().getWindow().getDecorView();
        // Until the details' answer has come, the agency's pick-up place is empty and its map takes no tap: the callers read both.
        AppStart.waitFor(150, screen, () -> screen.findViewById(R.id.bookingButton) != null
                && screen.<TextView>findViewById(R.id.pickupAddress) != null
                && screen.<TextView>findViewById(R.id.pickupAddress).length() > 0);
        return shown;
    }

    /** The results screen that {@link #openResults} opened last. */
    private static ActivityController<CarSearchResultsActivity> opened;

    /**
     * The inline form's "current location" for the pick-up, then its search button: the location permission is asked,
     * and once the user allows it the cars of the city around the device are searched.
     */
    @Test
    public void theInlineFormsCurrentLocationSearchesTheCityAroundTheDeviceOnceLocationIsAllowed() throws Exception {
        try (SearchServer server = answeredSearch().answer("/h/mobileapis/misc/citiesByGeoCode",
                "[{\"CTID\":\"25001\",\"city\":\"Marseille\",\"display_name\":\"Marseille, France\",\"searchFormPrimary\":\"Marseille\"}]")) {
            CarSearchResultsActivity results = openResults("2027-05-20-9h/2027-05-23-18h");
            Location device = new Location(LocationManager.GPS_PROVIDER);
            device.setLatitude(43.3);
            device.setLongitude(5.4);
            device.setTime(System.currentTimeMillis());
            // The app's location code holds the process's first context (Koin's), as it does on a phone.
            shadowOf(KoinJavaComponent.<Context>get(Context.class).getSystemService(LocationManager.class)).setLastKnownLocation(
                    LocationManager.GPS_PROVIDER, device);
            AppStart.tapAt(results.getWindow().getDecorView(), results.findViewById(R.id.customTitle));
            View form = results.findViewById(R.id.inline_search_form_contents);
            form.findViewById(R.id.pickupRow).performClick();
            shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivity(), Activity.RESULT_OK,
                    SmartyResults.createCurrentLocationResult());
            form.findViewById(R.id.searchButton).performClick();
            AppStart.settle();

            // The system's permission dialog covers the screen; "Allow", and the screen is back.
            AppStart.allowPermissions(opened);
            Intent search = null;
            for (int i = 0; i < 6 && search == null; i++) {
                AppStart.settle();
                search = shadowOf(results).peekNextStartedActivity();
            }
            assertEquals(CarSearchResultsActivity.class.getName(), search.getComponent().getClassName());
            StreamingCarSearchRequest request = search.getParcelableExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST");
            assertEquals("25001", request.getPickupLocation().getCityId());
            opened.destroy();
        }
    }

    private static SearchServer answeredSearch() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        return new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/api/search/V8/car/poll", POLL);
    }

    /** The results screen as the search form opens it for a rental at Boston's airport, once its list shows the cars. */
    private static CarSearchResultsActivity openResults(String dates) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KoinJavaComponent.<SearchResultsLauncher>get(SearchResultsLauncher.class).openCarSearchResults(caller,
                Uri.parse("https://www.example.com/cars/BOS-a12345/" + dates));
        opened = Robolectric.buildActivity(CarSearchResultsActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        CarSearchResultsActivity results = opened.get();
        // The system runs the search job that the screen scheduled (through the app's context that Koin holds).
        AppStart.runScheduledJob(780);
        // The app's search service outlives the screen, which shows the last search's cars until this search's answer
        // comes: a test that went on before it would end with that answer still queued for the main looper, which the
        // next test's looper drops, and the service's state would stay that of the older search for the whole JVM.
        LocalDate pickup = LocalDate.parse(dates.substring(0, 10));
        AppStart.waitFor(150, null, () -> results.getSearchState() != null && results.getSearchState().getRequest() != null
                && pickup.equals(results.getSearchState().getRequest().getPickupDate())
                && (results.getSearchState().getUiState() == SearchUiState.FIRST_PHASE_COMPLETE
                || results.getSearchState().getUiState() == SearchUiState.ERROR));
        RecyclerView list = results.findViewById(R.id.list);
        // The session and the poll go over the network: the app's background threads take their time.
        for (int i = 0; i < 6 && list.getAdapter().getItemCount() < 2; i++) {
            AppStart.settle();
        }
        AppStart.layOut(results.getWindow().getDecorView(), 1080, 1920);
        return results;
    }

    /** The filters screen that the results' filters button opens, settled. */
    private static StreamingCarFiltersActivity openFilters(CarSearchResultsActivity results) throws Exception {
        results.findViewById(R.id.filters).performClick();
        filtersOpened = Robolectric.buildActivity(StreamingCarFiltersActivity.class,
                shadowOf(results).getNextStartedActivity()).setup();
        AppStart.settle();
        return filtersOpened.get();
    }

    /** The filters screen that {@link #openFilters} opened last. */
    private static ActivityController<StreamingCarFiltersActivity> filtersOpened;

    /**
     * A filters screen outlives its test in the process, and it hands each state of the app's search service that it
     * hears to the results: it goes afterwards, or a later test's results would get the state of another search. The
     * service's last state reaches the main looper before the test ends, as in {@link #openResults}.
     */
    @After
    public void closeFilters() throws Exception {
        if (filtersOpened != null) {
            filtersOpened.pause().stop().destroy();
            filtersOpened = null;
        }
        AppStart.settle();
    }

    /** The filters screen as the results' filters button opens it, showing the agency filter's own screen. */
    private static StreamingCarFiltersActivity openAgencyFilter(CarSearchResultsActivity results) throws Exception {
        StreamingCarFiltersActivity filters = openFilters(results);
        filters.findViewById(R.id.agenciesRow).performClick();
        AppStart.settle();
        return filters;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A result card's previously-booked line, for a booking still ahead, says so in the future wording. */
    @Test
    public void aPreviouslyBookedLineForABookingAheadUsesTheFutureWording() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Context context = RuntimeEnvironment.getApplication();
        PreviouslyBookedLayout line = new PreviouslyBookedLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.defaultPreviouslyBookedText, "@string/PROPERTY_PREVIOUSLY_BOOKED_TAG").build());
        line.configure(new SearchResultPersonalizedRanking(SearchResultPersonalizedRanking.EventType.PREVIOUSLY_BOOKED,
                LocalDate.now().plusDays(10)));
        String shown = ((TextView) line.findViewById(R.id.previouslyBookedInfo)).getText().toString();
        assertTrue(shown, shown.startsWith(context.getString(R.string.PROPERTY_PREVIOUSLY_BOOKED_TAG_FUTURE, "")));
    }
}
