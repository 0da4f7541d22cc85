/*
 * Tests the Explore filters at three levels. Some tests build an ExploreFilterState directly from
 * a Gson-parsed answer, set price, flight length and stops, and check which destinations pass and
 * how the filters encode. Another parses explore links through the ExploreDeepLinkParserPlugin
 * found in Koin. The rest open the Explore tab against a SearchServer and work the horizontal
 * filters fragment: its chips, panels, date result and stops tile. Those screen tests clear the
 * explore state in a finally block and run a scheduled job so that the next test starts fresh.
 */
package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.caltarix.detail.CaltaRixMapActivity;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.explore.filters.views.ExploreHorizontalFlightStopsView;
import com.pelratra.android.explore.linking.ExploreDeepLinkAction;
import com.pelratra.android.explore.linking.ExploreDeepLinkParserPlugin;
import com.pelratra.android.explore.net.ExploreBackgroundJob;
import com.pelratra.android.explore.net.ExploreResponse;
import com.pelratra.android.explore.viewmodels.ExploreCountryDestinationsViewModel;
import com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A country's destination card searches its round trip with the explore filters; an explore link's filters; the filters
 * (price, flight length, stops) over the back end's destinations; the explore answer's themes in the filters of the Explore tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreFiltersTest {

    /**
     * Four destinations as name, price, minutes, stops: Lisbon 300/400/0, Rome 450/150/0, Oslo
     * 200/200/1, Cairo 250/300/0, with a price cap of 400.
     */
    private static final String RESPONSE = "{\"priceFilterCap\":400,\"destinations\":["
            + destination("Lisbon", 300, 400, 0) + "," + destination("Rome", 450, 150, 0) + ","
            + destination("Oslo", 200, 200, 1) + "," + destination("Cairo", 250, 300, 0) + "]}";

    /**
     * The airport code is the name's first three letters in upper case, so Cairo gives CAI; this
     * form has no country or coordinates.
     */
    private static String destination(String name, int price, int minutes, int stops) {
        return "{\"displayName\":\"" + name + "\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\","
                + "\"returnDate\":\"20270506\",\"city\":{\"id\":\"" + name + "\",\"name\":\"" + name + "\"},"
                + "\"airport\":{\"name\":\"" + name + " airport\",\"shortName\":\"" + name.substring(0, 3).toUpperCase() + "\"},"
                + "\"flight\":{\"priceRounded\":" + price + ",\"maxDuration\":" + minutes + ",\"maxStops\":" + stops
                + ",\"priceFormatted\":\"$" + price + "\"}}";
    }

    /**
     * JUnit makes a new instance for each test, so each test parses its own copy and its filter
     * changes cannot leak.
     */
    private final ExploreResponse response = new Gson().fromJson(RESPONSE, ExploreResponse.class);

    /** As the explore repository makes it from an answer. */
    private static ExploreFilterState filters(ExploreResponse response) {
        // Filter boundaries come from the results, dates are set to any time, and the cap and
        // activity blacklist come from the answer.
        return new ExploreFilterState(new ExploreFilterStateBoundaries(response.getResults()),
                ExploreOptions.DatesMode.ANYTIME, response.getPriceFilterCap(), response.getActivityBlacklist());
    }

    /**
     * Returns the names of the results that pass, in the answer's order.
     */
    private static List<String> shown(ExploreResponse response, ExploreFilterState filters) {
        return response.getResults().stream().filter(filters::passesFilters)
                .map(result -> result.getDisplayName()).collect(Collectors.toList());
    }

    /**
     * Only Cairo, the fourth result, goes to the country view model. Its callback returns Unit and
     * is not checked.
     */
    @Test
    public void aCountrysDestinationCardSearchesTheRoundTripWithTheExploreFilters() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ExploreFilterState filters = filters(response);
        filters.setSelectedStops(ExploreOptions.StopsFilter.NONSTOP);
        FlightSearchAirportParams boston = new FlightSearchAirportParams.Builder().setDisplayName("Boston")
                .setSearchFormPrimary("BOS").setAirportCode("BOS").build();
        ExploreCountryDestinationsViewModel country = KoinJavaComponent.get(ExploreCountryDestinationsViewModel.class);
        // subList(3, 4) holds Cairo alone.
        country.update(response.getResults().subList(3, 4), boston, filters, false, (request, form, flexible) -> Unit.INSTANCE);
        // The adapter can hold items of other kinds, so the first destination view model is picked
        // out.
        ExploreDestinationViewModel cairo = (ExploreDestinationViewModel) country.getAdapter().getItems().stream()
                .filter(item -> item instanceof ExploreDestinationViewModel).findFirst().get();

        // The card needs only one of the app's screens under it.
        Activity shown = Robolectric.buildActivity(CaltaRixMapActivity.class).setup().get();
        // The click needs a View whose context is an activity, so that the search start can be
        // read from that activity's shadow.
        cairo.onItemClicked(new View(shown));
        Intent started = shadowOf(shown).getNextStartedActivity();
        StreamingFlightSearchRequest search = started.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
        assertEquals("CAI", search.getLegs().get(0).getDestination().getAirportCode());
        // The return leg departs on the answer's return date and flies back to BOS.
        assertEquals(LocalDate.of(2027, 5, 6), search.getLegs().get(1).getDepartureDate());
        assertEquals("BOS", search.getLegs().get(1).getDestination().getAirportCode());
        // The nonstop choice is carried into the search as stops=0.
        assertEquals("stops=0;", search.getEncodedDeeplinkFilterState());
    }

    /**
     * Takes the explore plugin from every DeepLinkParserPlugin in Koin's root scope. It calls both
     * suspend functions through runBlocking, checking that the link is recognized before parsing
     * it.
     */
    private static ExploreDeepLinkAction parseLink(String link) throws Exception {
        ExploreDeepLinkParserPlugin parser = (ExploreDeepLinkParserPlugin) KoinJavaComponent.getKoin().getScopeRegistry()
                .getRootScope().getAll(JvmClassMappingKt.getKotlinClass(DeepLinkParserPlugin.class)).stream()
                .filter(plugin -> plugin instanceof ExploreDeepLinkParserPlugin).findFirst().get();
        Uri uri = Uri.parse(link);
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> parser.isRecognizedDeepLink(uri, done)));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> parser.parseRecognizedDeepLink(uri, done));
    }

    /**
     * With both stops=1 and nonStop=true in the link, the parsed stops is 0, so nonStop takes
     * precedence; budget and duration pass through as given.
     */
    @Test
    public void anExploreLinkCarriesItsFiltersRouteAndDatesAndDropsTheInvalidOnes() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ExploreDeepLinkAction link = parseLink("https://localhost/explore/BOS-PAR/20270301,20270430"
                + "?budget=400&duration=6&stops=1&nonStop=true");
        assertEquals(Integer.valueOf(400), link.getBudget());
        assertEquals(Integer.valueOf(6), link.getDuration());
        assertEquals(Integer.valueOf(0), link.getStops());
        assertEquals("PAR", link.getLocation().getDestination());
        assertEquals(LocalDate.of(2027, 4, 30), link.getDates().getLastDate());

        // Dates given latest first are dropped, and a budget of 0 comes out as null. With no
        // nonStop parameter, stops=1 is kept.
        ExploreDeepLinkAction reversed = parseLink("https://localhost/explore/20270430,20270301?budget=0&stops=1");
        assertNull(reversed.getDates());
        assertNull(reversed.getBudget());
        assertEquals(Integer.valueOf(1), reversed.getStops());
    }

    /** An answer from Boston of Lisbon alone, with its beach, as the Explore tab shows it. */
    private static final String ANSWER = "{\"priceFilterCap\":400,\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\",\"shortName\":\"BOS\"},\"destinations\":["
            + destination("Lisbon", 300, 400, 0).replace("\"activities\":[]", "\"activities\":[\"beach\"]")
                    .replace("\"LIS\"}", "\"LIS\",\"coordinates\":{\"latitude\":38,\"longitude\":-9}}") + "]}";

    /**
     * ANSWER's only destination lists beach, so the themes list holds that theme alongside the any
     * theme.
     */
    @Test
    public void theExploreAnswersThemesReachTheFiltersThemesList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, ANSWER);

            // the filters that the answer's state came to: any theme and the answer's beach
            RecyclerView themes = explore.getChildFragmentManager().findFragmentByTag("ExploreHorizontalFiltersFragment.TAG")
                    .requireView().findViewById(R.id.rvThemesList);
            assertEquals(2, themes.getAdapter().getItemCount());
        } finally {
            // the explore service keeps the answer for the process; the next tests start without it
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    @Test
    public void theFilterBarsPriceChipOpensThePricePanelAndShowsAPriceSetThere() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            // Lisbon at 300 and Oslo at 350: the price slider runs from 300 to the cap, 400
            String two = ANSWER.replace("]}", "," + destination("Oslo", 350, 200, 0)
                    .replace("\"OSL\"}", "\"OSL\",\"coordinates\":{\"latitude\":60,\"longitude\":11}}") + "]}");
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, two);
            View filters = explore.getChildFragmentManager().findFragmentByTag("ExploreHorizontalFiltersFragment.TAG").requireView();
            View panel = filters.findViewById(R.id.priceFilterView);
            // The price panel stays gone until its chip is tapped.
            assertEquals(View.GONE, panel.getVisibility());
            // the screen stands in no window here: the binding's rebind, which a drawn frame runs, is run by hand
            ViewDataBinding bar = DataBindingUtil.findBinding(filters);
            bar.executePendingBindings();

            // the chip that shows the price filter's name (its text's parent's parent) takes the tap
            ArrayList<View> named = new ArrayList<>();
            filters.findViewsWithText(named, explore.getString(R.string.filters_sort_title_price), View.FIND_VIEWS_WITH_TEXT);
            TextView name = (TextView) named.get(0);
            // Each chip's label is nested two levels deep, so the label's grandparent is the view
            // that takes the click.
            View chip = (View) name.getParent().getParent();
            chip.performClick();
            AppStart.settle();
            bar.executePendingBindings();
            // The rebind after settle is what applies the opened state to the panel and the chip.
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertTrue(chip.isSelected());
            // the panel's title stands over its slider (the two share a parent)
            AppStart.layOut(panel, 400, 400);
            View title = panel.findViewById(R.id.priceFilterTitle);
            // A title with positive height, sitting above the slider's top, shows that the two are
            // laid out in order.
            assertTrue(title.getHeight() > 0 && panel.findViewById(R.id.priceFilterSlider).getTop() >= title.getBottom());

            // a drag of the slider's top thumb to three quarters sets a price; the chip, tapped again, closes the
            // panel and marks the price filter as changed
            View slider = AppStart.layOut(panel.findViewById(R.id.priceFilterSlider), 400, 60);
            float x = 300; // of the 400 laid out
            // A down and an up at the same point, 300 of the slider's 400 width, are a tap three
            // quarters of the way along.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
            chip.performClick();
            AppStart.settle();
            bar.executePendingBindings();
            assertFalse(chip.isSelected());
            // Index 2 of getCompoundDrawables is the right-hand drawable; the chip's label gets
            // one once the price has changed.
            assertNotNull(name.getCompoundDrawables()[2]);
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    @Test
    public void aTapOnTheChosenExactDatesCrossWhereItShowsDropsThem() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, ANSWER);
            // The chip with the any time label opens the dates panel.
            View filters = openPanelInItsWindow(explore, R.string.EXPLORE_HORIZONTAL_FILTERS_ANY_TIME);
            View window = explore.requireActivity().getWindow().getDecorView();
            View dates = filters.findViewById(R.id.datesFilterView);
            View cross = dates.findViewById(R.id.close);
            // the date picker, opened from the panel's "use exact dates", answers five days: the cross shows
            AppStart.tapAt(window, dates.findViewById(R.id.useExactDates));
            AppStart.settle();
            // The range runs from 30 days ahead through four days later, which is five days
            // counting both ends.
            LocalDate day = LocalDate.now().plusDays(30);
            // The picker's result is delivered for the Intent the tap started, as if the picker
            // had returned it.
            shadowOf(explore.requireActivity()).receiveResult(shadowOf(explore.requireActivity()).getNextStartedActivity(), Activity.RESULT_OK,
                    DatePickerResultIntents.createFlexibleDateRangeResult(DateRange.create(day, day.plusDays(4)),
                            DatePickerFlexibleDateOption.EXACT, DatePickerFlexibleDateOption.EXACT));
            AppStart.settle();
            DataBindingUtil.findBinding(filters).executePendingBindings();
            assertEquals(View.VISIBLE, cross.getVisibility());
            // The window is laid out after the cross appears, so the cross has bounds for the tap.
            AppStart.layOut(window, 480, 800);

            AppStart.tapAt(window, cross);
            AppStart.settle();
            DataBindingUtil.findBinding(filters).executePendingBindings();
            // The cross hides once the exact dates are dropped.
            assertEquals(View.GONE, cross.getVisibility());
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    @Test
    public void aTapOnTheNonstopTextInTheStopsPanelPicksNonstop() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, ANSWER);
            // The chip with the any duration label opens the panel that holds the stops tile.
            View filters = openPanelInItsWindow(explore, R.string.EXPLORE_HORIZONTAL_FILTERS_ANY_DURATION);
            // the stops tile's "Nonstop" text, tapped where it shows, picks nonstop
            ExploreHorizontalFlightStopsView stops = filters.findViewById(R.id.flightStopsLayout);
            AppStart.tapAt(explore.requireActivity().getWindow().getDecorView(), stops.findViewById(R.id.boundView9));
            AppStart.settle();
            // The selection is read from the tile's own view model, as NONSTOP.
            assertEquals(ExploreOptions.StopsFilter.NONSTOP, stops.getViewModel().getSelectedFlightStopsOption().getValue());
        } finally {
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }

    /**
     * The filters bar, with the panel that its chip of the given label opens, the screen shown in its window (where a
     * tap's click runs) and laid out.
     */
    private static View openPanelInItsWindow(ExploreMapFragment explore, int label) throws Exception {
        // Rebinds first so the chips carry their labels before the text search below runs.
        View filters = explore.getChildFragmentManager().findFragmentByTag("ExploreHorizontalFiltersFragment.TAG").requireView();
        ViewDataBinding bar = DataBindingUtil.findBinding(filters);
        bar.executePendingBindings();
        ArrayList<View> named = new ArrayList<>();
        filters.findViewsWithText(named, explore.getString(label), View.FIND_VIEWS_WITH_TEXT);
        ((View) named.get(0).getParent().getParent()).performClick();
        AppStart.settle();
        bar.executePendingBindings();
        // Shows the activity in its window so that taps turn into clicks, then lays the screen out
        // at 480 by 800.
        View screen = AppStart.showInWindow(explore.requireActivity());
        AppStart.settle();
        AppStart.layOut(screen, 480, 800);
        return filters;
    }

    @Test
    public void narrowedFiltersKeepTheResultsWithinThemAndGoToTheFlightSearch() {
        ExploreFilterState filters = filters(response);
        // These caps let only Cairo through: 250 is within 300, 300 minutes is within 6 hours, and
        // it has no stop.
        filters.setSelectedPrice(300);
        filters.setSelectedFlightLength(6);
        filters.setSelectedStops(ExploreOptions.StopsFilter.NONSTOP);
        // Lisbon's 400 minutes count as 7 hours, Rome costs more, Oslo has a stop.
        assertEquals(List.of("Cairo"), shown(response, filters));
        // The price encodes as an upper bound of 300, and the 6 hours as 6 times 60, which gives
        // legdur=-360.
        assertEquals("price=-300;stops=0;legdur=-360;", filters.getEncodedFlightFilterStateString());
    }

    @Test
    public void aPriceAtTheCapAndTheLongestFlightLengthLetEveryResultThrough() {
        ExploreFilterState filters = filters(response);
        // A price equal to the cap lets even Rome at 450 through, so choosing the cap sets no
        // price limit.
        filters.setSelectedPrice(400);
        filters.setSelectedFlightLength(filters.getMaximumFlightLength());
        assertEquals(List.of("Lisbon", "Rome", "Oslo", "Cairo"), shown(response, filters));
        // When no filter narrows the results, there is no encoded string at all.
        assertNull(filters.getEncodedFlightFilterStateString());
    }
}
