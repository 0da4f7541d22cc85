package com.pelratra.android.elvavo.results.list.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.jobs.BackgroundJobService;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BaseAnyAdapter;
import com.pelratra.android.core.server.model.business.BusinessViewModel;
import com.pelratra.android.core.ui.tooling.widget.image.CenteredImageSpan;
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController;
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections;
import com.pelratra.android.elvavo.params.InvalidSearchDialog;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator;
import com.pelratra.android.elvavo.results.details.flight.StreamingFlightResultDetailsActivity;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airlines.HorizontalFilterAirlinesBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalFilterStopsBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.times.HorizontalFilterTimesBottomSheet;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity;
import com.pelratra.android.login.LoginSignupActivity;
import com.pelratra.android.search.flight.data.model.FlightSortOption;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.pritenor.CartSavedItemsBottomSheetDialog;

import navigation.SearchResultsLauncher;
import app.symetor.CollapsibleSectionItem;
import app.symetor.SavedItemGroup;
import app.symetor.UnbookedItemsGroup;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The flight search's job with server results: the search's own session and poll requests are answered by a local
 * server that the app takes as its custom server (as the server selection's custom form sets it); the results screen
 * shows a row per result with its price under its toolbar, a tap on a row opens its details (which list the result's
 * providers, each its name, then its price over its book button), the sort (its sheet titled; its cancel takes
 * the sheet's choice back), the airlines (its select-all too)
 * and the stops filters change the rows, the times sheet titles each leg's slider, the saved-items sheet shows its
 * groups (a cart's unbooked group, its menu), and a search that finds nothing shows the no-results explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchResultsTest {

    private SearchServer server;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void answerTheSearch() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        awaitServerChange(() -> server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/search/v1/flights/poll", POLL_RESPONSE));
    }

    @After
    public void closeTheServer() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        server.close();
        // The airlines filter's selection is kept for the route, and the next search of it would start filtered.
        new File(KoinJavaComponent.<Context>get(Context.class).getCacheDir(), "filterSelections/flights").delete();
    }

    /** Whether a change has been waited for in this process. */
    private static boolean awaited;

    /**
     * Makes the change and waits until the app has handled it (its session and settings work, then the event that
     * makes an open results screen search again), so that no new search starts later in the test. Only the first
     * change of the process posts that event here: once one has been posted, or waited for in vain (after the classes
     * before it in the whole run none came, and each case waited its twelve settles), a later change posts none, and
     * waiting for one would only take the twelve settles.
     */
    private static void awaitServerChange(ServerChange change) throws Exception {
        BusinessViewModel serverChanges = KoinJavaComponent.get(BusinessViewModel.class);
        Object before = serverChanges.getValue();
        change.run();
        for (int i = 0; i < 12 && !awaited && before == null && serverChanges.getValue() == before; i++) {
            AppStart.settle();
        }
        awaited = true;
    }

    private interface ServerChange {
        void run() throws Exception;
    }

    @Test
    public void theSearchShowsItsResultsAndARowOpensItsDetails() throws Exception {
        // Animations off (Robolectric plays an endless animator's sweep only twice, and the indicator's end waits for
        // the next one): the loading indicator hides as soon as it ends.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();

        // The recommended order (the answer's "bestValue" sort) puts the result at index 0 first.
        List<View> rows = shownRows(results);
        assertEquals(Arrays.asList("$250", "$180"), prices(rows));
        assertTrue(AppStart.stacked(results.findViewById(R.id.toolbar), results.findViewById(R.id.list)));
        // The search is complete: the list's loading indicator has ended.
        View list = results.getSupportFragmentManager().findFragmentById(R.id.flightResultsListFragment).requireView();
        assertTrue(((SearchLoadingIndicator) list.findViewById(R.id.progressIndicatorNew)).hidden());
        // Not a business trip: the row's business-trip badge (shown only for one) stays hidden.
        assertFalse(rows.get(0).findViewById(R.id.businessTripBadge).isShown());

        rows.get(0).performClick();
        Activity details = open(Robolectric.buildActivity(StreamingFlightResultDetailsActivity.class,
                shadowOf(results).getNextStartedActivity()));
        AppStart.settle();
        assertEquals(Arrays.asList("BOS to LAX", "LAX to BOS"), texts(details.findViewById(R.id.legs), R.id.airportCodes));
    }

    @Test
    public void sortingByCheapestPutsTheCheapestResultFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.sort)).getChildAt(0).performClick();
        AppStart.settle();
        View options = sheet(results, HorizontalFilterSortBottomSheet.class);
        AppStart.layOut(options, 1080, 10000);
        assertEquals(app.getString(R.string.filters_sort_title), ((TextView) options.findViewById(R.id.title)).getText().toString());
        ((View) labelled(options, app.getString(FlightSortOption.CHEAPEST.getSortName())).getParent()).performClick();
        AppStart.settle();
        runJobs();

        assertEquals(Arrays.asList("$180", "$250"), prices(shownRows(results)));
    }

    /** Cancel, under the options and done, takes back a sort chosen in the sheet: a tap where it is shown reaches it. */
    @Test
    public void cancelInTheSortSheetKeepsTheOrderTheResultsHad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.sort)).getChildAt(0).performClick();
        AppStart.settle();
        View options = AppStart.layOut(sheet(results, HorizontalFilterSortBottomSheet.class), 1080, 10000);
        ((View) labelled(options, app.getString(FlightSortOption.CHEAPEST.getSortName())).getParent()).performClick();
        AppStart.settle();
        AppStart.layOut(options, 1080, 10000);
        AppStart.tapAt(options, labelled(options, app.getString(R.string.CANCEL)));
        AppStart.settle();
        runJobs();

        assertEquals(Arrays.asList("$250", "$180"), prices(shownRows(results)));
    }

    /** An airline's row: check box, name and price side by side; a tap on its check box where shown unselects it. */
    @Test
    public void unselectingAnAirlineHidesTheResultsOnlyItFlies() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.airlinesFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View airlines = sheet(results, HorizontalFilterAirlinesBottomSheet.class);
        AppStart.layOut(airlines, 1080, 10000);
        View row = (View) labelled(airlines, "Alpha Air").getParent();
        assertTrue(row.findViewById(R.id.name).getRight() <= row.findViewById(R.id.price).getLeft());
        AppStart.tapAt(airlines, row.findViewById(R.id.checkbox));
        AppStart.settle();
        runJobs();

        assertEquals(Collections.singletonList("$180"), prices(shownRows(results)));
    }

    /**
     * The filter change collector (registered at start-up) hears the screen's filter change: an airline unselected on
     * the results is kept for the route, in the app's stored selections that the next search of it reapplies (each
     * airline that differs from the server's default: Alpha Air, now unselected).
     */
    @Test
    public void anAirlineUnselectedOnTheResultsIsKeptForTheRoutesNextSearch() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);
        FilterReapplyController stored = KoinJavaComponent.get(FilterReapplyController.class);
        List<StreamingFlightSearchRequestLeg> route = ViewModelCompat.getViewModel(results, FlightSearchResultsViewModel.class)
                .getRequest().getLegs();
        assertEquals(Collections.emptySet(), storedAirlines(stored, route));

        ((ViewGroup) results.findViewById(R.id.airlinesFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View airlines = AppStart.layOut(sheet(results, HorizontalFilterAirlinesBottomSheet.class), 1080, 10000);
        AppStart.tapAt(airlines, ((View) labelled(airlines, "Alpha Air").getParent()).findViewById(R.id.checkbox));
        AppStart.settle();
        // The selections are written to their file on the io thread.
        AppStart.waitFor(50, null, () -> !storedAirlines(stored, route).isEmpty());

        assertEquals(Collections.singleton("AA"), storedAirlines(stored, route));
    }

    /** The airlines of the selections stored for the route (none: no selections). */
    private static Set<String> storedAirlines(FilterReapplyController stored, List<StreamingFlightSearchRequestLeg> route) {
        FlightsFilterSelections selections = stored.getFlightsFilterSelections(route);
        return selections == null ? Collections.emptySet() : selections.getAirlines();
    }

    /** Select all, under the sheet's title and over the airlines, checks every airline again: a tap where it is shown reaches it. */
    @Test
    public void selectAllInTheAirlinesSheetBringsBackTheUnselectedAirline() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.airlinesFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View airlines = AppStart.layOut(sheet(results, HorizontalFilterAirlinesBottomSheet.class), 1080, 10000);
        AppStart.tapAt(airlines, labelled(airlines, "Alpha Air"));
        AppStart.settle();
        runJobs();
        assertEquals(Collections.singletonList("$180"), prices(shownRows(results)));
        AppStart.layOut(airlines, 1080, 10000);
        AppStart.tapAt(airlines, airlines.findViewById(R.id.selectAllText));
        AppStart.settle();
        runJobs();

        assertEquals(Arrays.asList("$250", "$180"), prices(shownRows(results)));
    }

    /**
     * The sheet lists the stops choices, each price beside its label; a tap where one is shown chooses it; with the
     * cheaper result hidden, its hint row stands above the rows.
     */
    @Test
    public void choosingNonstopHidesTheResultWithAStop() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.stopsFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View stops = sheet(results, HorizontalFilterStopsBottomSheet.class);
        AppStart.layOut(stops, 1080, 10000);
        assertEquals(Arrays.asList("Nonstop", "1 stop or fewer", "Any number of stops"), texts(stops, R.id.labelView));
        View nonstop = withId(stops, R.id.labelView).get(0);
        assertTrue(nonstop.getRight() <= withId(stops, R.id.priceView).get(0).getLeft());
        AppStart.tapAt(stops, nonstop);
        AppStart.settle();
        runJobs();

        assertEquals(Collections.singletonList("$250"), prices(shownRows(results)));
    }

    /**
     * With nonstop chosen, the low-results area's stops block shows its drop button; the button brings back the result
     * with a stop. (Clicked, not tapped: the search's loading interstitial stays over the results and takes their taps.)
     */
    @Test
    public void theLowResultsStopsBlocksDropButtonBringsBackItsResults() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);
        ((ViewGroup) results.findViewById(R.id.stopsFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View stops = AppStart.layOut(sheet(results, HorizontalFilterStopsBottomSheet.class), 1080, 10000);
        AppStart.tapAt(stops, withId(stops, R.id.labelView).get(0));
        AppStart.settle();
        runJobs();
        for (int i = 0; i < 2; i++) {
            // The low-results area binds its filter blocks, then each block binds its button, a frame after each layout.
            AppStart.layOut(results.getWindow().getDecorView(), 1080, 10000);
            AppStart.settle();
        }
        View drop = AppStart.layOut(results.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.dropFilterButton);

        assertTrue(drop.isShown() && drop.getWidth() > 0 && drop.getHeight() > 0);
        drop.performClick();
        AppStart.settle();
        runJobs();
        assertEquals(2, shownRows(results).size());
    }

    /** The stops sheet's more part shows each leg's stop choices, each row labelled with its choice. */
    @Test
    public void theStopsSheetLabelsEachLegsStopChoices() throws Exception {
        // Each leg's stops served as the whole trip's: only the second result's way out stops.
        String tripStops = POLL_RESPONSE.substring(POLL_RESPONSE.indexOf("\"stops\":{") + 8, POLL_RESPONSE.indexOf("},\"sortMap\""));
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"stops\":{", "\"stopsPerLeg\":{\"combineUsing\":"
                + "\"intersection\",\"items\":[" + tripStops + "," + tripStops.replace("[[0],", "[[0,1],") + "]},\"stops\":{"));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.stopsFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View stops = sheet(results, HorizontalFilterStopsBottomSheet.class);
        stops.findViewById(R.id.moreButton).performClick();
        AppStart.settle();

        View firstLeg = (View) withId(stops, R.id.nonstop).get(0).getParent();
        assertTrue(firstLeg.isShown());
        List<String> labels = new ArrayList<>();
        for (StopsFilterType type : Arrays.asList(StopsFilterType.ANY, StopsFilterType.NONSTOP, StopsFilterType.ONE_STOP)) {
            labels.add(results.getString(SearchFormColors.toHumanString(type)));
        }
        assertEquals(labels, texts(firstLeg, R.id.label));
    }

    /** The flexible options sheet stands its three options (flexible ticket, changes, refund) one under another. */
    @Test
    public void theFlexibleOptionsSheetStandsItsOptionsOneUnderAnother() throws Exception {
        StringBuilder options = new StringBuilder();
        for (String id : Arrays.asList("flexOption", "flexChanges", "flexRefund")) {
            options.append(options.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\",\"displayValue\":\"")
                    .append(id).append("\",\"count\":1,\"price\":180,\"selected\":false,\"defaultValue\":false,"
                    + "\"checked\":\"selected\",\"unchecked\":\"none\"}");
        }
        // The three flexible options, one filter's items, each of the second result.
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"stops\":{", "\"flexOption\":{\"combineUsing\":"
                + "\"union\",\"buckets\":[[1],[1],[1]],\"items\":[" + options + "]},\"stops\":{"));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.flexibleOptionsFilter)).getChildAt(0).performClick();
        AppStart.settle();
        View sheet = AppStart.layOut(sheet(results, HorizontalFilterFlexibleOptionsBottomSheet.class), 1080, 1920);
        assertTrue(AppStart.stacked(sheet.findViewById(R.id.flexibleOptionOption), sheet.findViewById(R.id.flexibleChangesOption),
                sheet.findViewById(R.id.flexibleRefundOption)));
    }

    /** The times sheet titles each leg's take-off slider with the leg's origin, marked in the airport code's style. */
    @Test
    public void theTimesSheetTitlesEachTakeOffWithItsMarkedOrigin() throws Exception {
        // The take-off times of both legs (minutes of the day), each a bucket of results.
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"stops\":{\"combineUsing\"",
                "\"departure\":{\"combineUsing\":\"union\",\"items\":["
                        + "{\"buckets\":[[0],[1]],\"values\":[480,900],\"count\":[1,1],\"prices\":[250,180]},"
                        + "{\"buckets\":[[0,1]],\"values\":[540],\"count\":[2],\"prices\":[180]}]},"
                        + "\"stops\":{\"combineUsing\""));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results);

        ((ViewGroup) results.findViewById(R.id.timesFilter)).getChildAt(0).performClick();
        AppStart.settle();
        String takeOff = RuntimeEnvironment.getApplication().getString(R.string.FLIGHTSEARCH_FILTER_TAKE_OFF_FROM, "BOS");
        Spanned title = (Spanned) labelled(sheet(results, HorizontalFilterTimesBottomSheet.class), takeOff.replace("\u00b6", "")).getText();
        TextAppearanceSpan mark = title.getSpans(0, title.length(), TextAppearanceSpan.class)[0];
        assertEquals("BOS", title.subSequence(title.getSpanStart(mark), title.getSpanEnd(mark)).toString());
    }

    /** The results, their jobs run, and the details that a tap on the first shown row opens. */
    private StreamingFlightResultDetailsActivity openFirstResultsDetails() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        shownRows(results).get(0).performClick();
        StreamingFlightResultDetailsActivity details = open(Robolectric.buildActivity(StreamingFlightResultDetailsActivity.class,
                shadowOf(results).getNextStartedActivity()));
        AppStart.settle();
        return details;
    }

    /** The details list the result's provider: its name, then its price over its book button, each where it reads. */
    @Test
    public void theDetailsShowTheProviderWithItsPriceAndBookButton() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS);
        Activity details = openFirstResultsDetails();
        AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000);

        View provider = details.findViewById(R.id.providerLayout);
        TextView name = provider.findViewById(R.id.name);
        assertEquals("Alpha Air", name.getText().toString());
        assertTrue(AppStart.stacked(name, provider.findViewById(R.id.priceLayout), provider.findViewById(R.id.bookingButton)));
    }

    /** The details answer's display message shows in the banner over the details. */
    @Test
    public void theDetailsAnswersDisplayMessageShowsInItsBanner() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"providerDisplays\"",
                "\"displayMessage\":{\"localizedHeaderText\":\"Travel notice\",\"localizedText\":\"Check the entry rules\"},\"providerDisplays\""));
        Activity details = openFirstResultsDetails();
        View banner = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.displayMessageBanner);

        assertTrue(labelled(banner, "Travel notice").isShown());
        assertTrue(labelled(banner, "Check the entry rules").isShown());
    }

    /** The details answer's CO2 info shows in the CO2 section: the average and the flight's emissions, and the saving's sentence. */
    @Test
    public void theDetailsAnswersCo2InfoShowsInItsSection() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"providerDisplays\"", "\"co2Info\":{\"co2Average\":500,"
                + "\"co2PartnerName\":\"Green Partner\",\"co2PartnerUrl\":\"https://example.com/co2\",\"resultCo2Info\":"
                + "{\"co2Amount\":420,\"co2BadgeStatus\":\"positive\",\"co2SavingPercent\":16}},\"providerDisplays\""));
        Activity details = openFirstResultsDetails();
        View co2 = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.carbonEmissionLayout);

        assertTrue(labelled(co2, details.getString(R.string.FLIGHT_DETAIL_CARBON_EMISSION_IN_KG_TXT, 500)).isShown());
        assertTrue(labelled(co2, details.getString(R.string.FLIGHT_DETAIL_CARBON_EMISSION_IN_KG_TXT, 420)).isShown());
        assertTrue(labelled(co2, details.getString(R.string.FLIGHT_DETAIL_CARBON_EMISSION_DETAIL_POSITIVE,
                details.getString(R.string.FLIGHT_DETAIL_CO2_BADGE_POSITIVE_TXT, 16), "80", "Green Partner")).isShown());
    }

    /** A basic economy fare's warning is headed by its name; a tap on the name where shown expands the warning's features. */
    @Test
    public void aTapOnTheBasicEconomyWarningsNameExpandsItsFeatures() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"currencyCode\":\"USD\"", "\"currencyCode\":\"USD\",\"fareFamily\":"
                + "{\"code\":\"BASIC_ECONOMY\",\"displayName\":\"Basic\",\"features\":[{\"type\":\"EXCLUDED\",\"description\":\"No carry-on bag\"}]}"));
        Activity details = openFirstResultsDetails();
        View screen = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000);
        View warning = details.findViewById(R.id.basicEconomy);

        AppStart.tapAt(screen, labelled(warning, "Basic"));
        AppStart.layOut(screen, 1080, 10000);
        assertTrue(labelled(warning, "No carry-on bag").isShown());
    }

    /** A trip needing government approval shows its warning; a tap on the warning where shown expands its segments' messages. */
    @Test
    public void aTapOnTheGovernmentApprovalWarningExpandsItsSegmentsMessages() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"amenitiesCodeMap\":{}", "\"amenitiesCodeMap\":{\"b\":\"Approval for LAX\"}")
                .replace("\"providerDisplays\"", "\"qualityMessages\":{\"b\":\"Needs government approval\"},\"providerDisplays\""));
        Activity details = openFirstResultsDetails();
        View screen = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000);
        View warning = details.findViewById(R.id.governmentApproval);

        AppStart.tapAt(screen, labelled(warning, "Needs government approval"));
        AppStart.layOut(screen, 1080, 10000);
        assertTrue(labelled(warning, "Approval for LAX").isShown());
    }

    /** A provider with a receipt shows its info icon by its price; a tap on the icon opens the receipt. */
    @Test
    public void aTapOnAProvidersReceiptIconOpensItsReceipt() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"currencyCode\":\"USD\"",
                "\"currencyCode\":\"USD\",\"receipt\":[{\"name\":\"Base fare\",\"display\":\"$250\"}]"));
        StreamingFlightResultDetailsActivity details = openFirstResultsDetails();
        View screen = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000);
        View icon = screen.findViewById(R.id.providerLayout).findViewById(R.id.infoIcon);

        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        AppStart.tapAt(screen, icon);
        AppStart.settle();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("ReceiptDialogFragment.TAG") != null);
    }

    /** The receipt's close button, where shown, closes the receipt. */
    @Test
    public void theReceiptsCloseButtonClosesIt() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS);
        StreamingFlightResultDetailsActivity details = openFirstResultsDetails();
        View screen = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000);
        AppStart.tapAt(screen, labelled(screen.findViewById(R.id.providerLayout), "$250"));
        AppStart.settle();
        View receipt = AppStart.layOut(((DialogFragment) details.getSupportFragmentManager()
                .findFragmentByTag("ReceiptDialogFragment.TAG")).getDialog().getWindow().getDecorView(), 1080, 2000);

        AppStart.tapAt(receipt, receipt.findViewById(R.id.close));
        AppStart.settle();
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("ReceiptDialogFragment.TAG") == null);
    }

    /** The details list each provider of the answer: the first provider's row leaves the second its place under it. */
    @Test
    public void theDetailsListEachProviderUnderTheOneBefore() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("}],\"legs\"", "},{\"name\":\"Beta Travel\",\"pcode\":\"BT\","
                + "\"totalPrice\":\"260\",\"baseprice\":\"260\",\"url\":\"/book/flight?code=BT\",\"currencyCode\":\"USD\"}],\"legs\"")
                .replace("}]]}", "},{\"type\":\"provider\",\"providerIndex\":1,\"useLogo\":false,\"bookButtonType\":\"primary\"}]]}"));
        Activity details = openFirstResultsDetails();
        View providers = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.newProviders);

        assertTrue(AppStart.stacked(labelled(providers, "Alpha Air"), labelled(providers, "Beta Travel")));
    }

    /** With the details' fares carousel on, the bags of the provider's fare stand in their row over the provider. */
    @Test
    public void theFaresCarouselsBagsRowStandsOverTheProvider() throws Exception {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        features.addOverride(app, "feature.android-fdp-revamp-v3", true);
        try {
            server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"currencyCode\":\"USD\"", "\"currencyCode\":\"USD\","
                    + "\"numCarryOnBags\":1,\"numCheckedBags\":1,\"fareFamily\":{\"code\":\"STD\",\"displayName\":\"Standard\"}"));
            Activity details = openFirstResultsDetails();
            View providers = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.newProviders);

            assertTrue(AppStart.stacked(labelled(providers, "Standard"), labelled(providers, "Alpha Air")));
        } finally {
            features.addOverride(app, "feature.android-fdp-revamp-v3", false);
        }
    }

    /** A details answer whose providers open with a fares tab list shows the tabs over the provider. */
    @Test
    public void theProvidersTabListStandsOverTheProvider() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"providerDisplays\":[[", "\"providerDisplays\":[[{\"type\":\"tablist\",\"tabs\":["
                + "{\"type\":\"tab\",\"id\":\"STD\",\"title\":\"Standard\",\"selected\":true,\"providerDisplaysIndex\":0}]},"));
        Activity details = openFirstResultsDetails();
        View providers = AppStart.layOut(details.getWindow().getDecorView(), 1080, 10000).findViewById(R.id.newProviders);

        assertTrue(AppStart.stacked(labelled(providers, "Standard"), labelled(providers, "Alpha Air")));
    }

    /** The branded fares button opens the fares; the fare picked there is the one the button names. */
    @Test
    public void aFarePickedFromTheBrandedFaresButtonIsTheOneItNames() throws Exception {
        server.answer("/api/search/V8/flight/detail", DETAILS.replace("\"providerDisplays\"", FARES + ",\"providerDisplays\""));
        Activity details = openFirstResultsDetails();

        details.findViewById(R.id.brandedFaresInfoContainer).performClick();
        AppStart.settle();
        View fares = AppStart.layOut(details.getWindow().getDecorView(), 1080, 2000);
        ((View) labelled(fares, "Flex").getParent()).findViewById(R.id.fareSelectButton).performClick();
        AppStart.settle();
        assertEquals(details.getString(R.string.BRANDED_FARES_INFO_LABEL, "Flex"),
                ((TextView) details.findViewById(R.id.brandedFaresInfo)).getText().toString());
    }

    /**
     * Where price alerts ask a signed-out user to log in, turning on the price alert banner over the results opens
     * the login.
     */
    @Test
    public void aSignedOutUserTurningOnThePriceAlertIsAskedToLogIn() throws Exception {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        features.addOverride(app, "feature.apps-rp-inline-price-alert-banner", true);
        features.addOverride(app, "feature.gate-price-alerts", true);
        try {
            StreamingFlightSearchResultsActivity results = openResults();
            runJobs();
            shownRows(results);

            results.findViewById(R.id.priceAlertToggle).performClick();
            AppStart.settle();
            Intent login = shadowOf(results).getNextStartedActivity();
            assertEquals(LoginSignupActivity.class.getName(), login.getComponent().getClassName());
        } finally {
            features.addOverride(app, "feature.apps-rp-inline-price-alert-banner", false);
            features.addOverride(app, "feature.gate-price-alerts", false);
        }
    }

    /** The price prediction row over the results stands its advice over its price alert note. */
    @Test
    public void thePricePredictionRowStandsItsAdviceOverItsAlertNote() throws Exception {
        server.answer("/i/api/priceprediction/flights/v2/predict", "{\"pricePrediction\":{\"prediction\":\"BUY\","
                + "\"daysHorizon\":7,\"priceChange\":{\"price\":20,\"currency\":\"USD\",\"localizedPrice\":\"$20\"}}}");
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        View screen = results.getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> results.findViewById(R.id.predictionWrapper) != null);
        View row = AppStart.layOut(screen, 1080, 1920).findViewById(R.id.predictionWrapper);
        assertTrue(AppStart.stacked(row.findViewById(R.id.advice), row.findViewById(R.id.priceAlertInfo)));
    }

    /** A row's share button shares the result's link: with no app here to share to, the link is offered to copy. */
    @Test
    public void aRowsShareButtonOffersItsLink() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();

        tapInRow(shownRows(results).get(0), R.id.btnShare);
        AppStart.settle();
        assertTrue(results.getSupportFragmentManager().findFragmentByTag("CopyToClipboardDialog.TAG") != null);
    }

    /**
     * With saving on the results and a trip for them (openResultsOfASavedTrip), a tap on the heart of a result that can
     * be saved, where it shows in its row, saves it to that trip; the snackbar of the save names the trip.
     */
    @Test
    public void aRowsSaveHeartSavesItsResultToTheResultsTrip() throws Exception {
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("[\"l3\",\"l2\"]", "[\"l3\",\"l2\"],\"saveForLaterEnabled\":true"))
                .answer("/trips/json/v3/save", "{\"success\":true,\"trip\":{\"encodedTripId\":\"t1\",\"tripName\":\"LA\"}}");
        try {
            StreamingFlightSearchResultsActivity results = openResultsOfASavedTrip();
            View savedItems = results.findViewById(R.id.savedItem);
            AppStart.waitFor(100, results.getWindow().getDecorView(), savedItems::isShown);

            tapInRow(shownRows(results).get(1), R.id.savedBadge);
            AppStart.waitFor(100, null, () -> server.requestQuery("/trips/json/v3/save") != null);
            assertEquals("tripId=t1&tripName=LA&searchId=s1&resultId=r2", server.requestQuery("/trips/json/v3/save"));
            View decor = results.getWindow().getDecorView();
            AppStart.waitFor(100, decor, () -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
            assertEquals("Price alerts tracking flight result started success LA",
                    ((TextView) decor.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        } finally {
            forgetTheSavedTrip();
        }
    }

    /** Only the row of a result whose cheapest option is a private rate offers a signed-out user to sign in to unlock it. */
    @Test
    public void onlyAPrivateRateResultsRowOffersToSignInToUnlockIt() throws Exception {
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"price\":180}", "\"price\":180,\"badges\":[\"copr\"]}"));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();

        List<View> rows = shownRows(results);
        assertFalse(rows.get(0).findViewById(R.id.unlockPrivateDealsSignInButton).isShown());
        assertTrue(rows.get(1).findViewById(R.id.unlockPrivateDealsSignInButton).isShown());
    }

    /** Taps the row's view with the id where it shows in the row (the search's interstitial stays over the list). */
    private static void tapInRow(View row, int id) {
        View icon = row.findViewById(id);
        int[] rowAt = new int[2];
        int[] iconAt = new int[2];
        row.getLocationInWindow(rowAt);
        icon.getLocationInWindow(iconAt);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, iconAt[0] - rowAt[0] + icon.getWidth() / 2f,
                    iconAt[1] - rowAt[1] + icon.getHeight() / 2f, 0));
        }
    }

    /**
     * With saving on the results, the first result saved to a trip makes it the results' trip: the saved-items button
     * opens the trip's sheet, whose other searches hold the trip's expired saved flight; the back end fails its removal,
     * and the unexpected-error dialog shows.
     */
    @Test
    public void aRemovalOfExpiredSavedFlightsThatTheBackEndFailsShowsTheErrorDialog() throws Exception {
        server.answer("/trips/json/v3/delete/events/t1", 500, "{}");
        try {
            StreamingFlightSearchResultsActivity results = openResultsOfASavedTrip();
            RecyclerView list = otherSearches(results);
            // The expired group's remove label removes its flights.
            row(list, SavedItemGroup.class, SavedItemGroup::isContentExpired).onRemoveClicked();
            AppStart.waitFor(100, null, () -> results.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);

            assertEquals("7", server.requestBody("/trips/json/v3/delete/events/t1").replaceAll("[^0-9]", ""));
            assertTrue(results.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") instanceof DialogFragment);
        } finally {
            forgetTheSavedTrip();
        }
    }

    /** The saved flights' group row shows its route and its travelers, each with its icon in the place its text marks. */
    @Test
    public void aSavedFlightsGroupShowsItsRouteAndTravelersWithTheirIcons() throws Exception {
        try {
            RecyclerView list = otherSearches(openResultsOfASavedTrip());
            AppStart.layOut(list, 1080, 10000);

            Application app = RuntimeEnvironment.getApplication();
            for (String label : Arrays.asList(app.getString(R.string.SAVE_TO_TRIPS_FLIGHT_TITLE, "SFO", "ORD"),
                    app.getString(R.string.SAVE_TO_TRIPS_PTC_PARAM_ICON_LABEL, 1))) {
                Spanned text = (Spanned) labelled(list, label).getText();
                assertEquals(1, text.getSpans(0, text.length(), CenteredImageSpan.class).length);
            }
        } finally {
            forgetTheSavedTrip();
        }
    }

    /**
     * A business traveler's cart (the cart feature on, signed in with a company profile in business mode): the saved-items
     * button opens the trip's cart, whose unbooked items' group menu offers to delete them all or move them to another
     * trip; delete all asks the back end to remove the trip's cart items.
     */
    @Test
    public void theCartsUnbookedGroupMenuDeletesAllItems() throws Exception {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        String removeAll = "/i/api/business/cart/v1/removeItems";
        server.answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"Ana\","
                + "\"isBusinessMode\":true,\"company\":{\"name\":\"Acme\"}}").answer(removeAll, "{\"tripRemoved\":false}");
        features.addOverride(app, "feature.mobile-k4b", true);
        features.addOverride(app, "feature.mob-shopping-cart", true);
        try {
            AppStart.signInWithProfile();
            StreamingFlightSearchResultsActivity results = openResultsOfASavedTrip(",\"createdType\":\"CART\",\"resultId\":\"r7\"");
            View savedItems = results.findViewById(R.id.savedItem);
            AppStart.waitFor(100, results.getWindow().getDecorView(), savedItems::isShown);
            savedItems.performClick();
            AppStart.settle();
            DialogFragment cart = (DialogFragment) results.getSupportFragmentManager().findFragmentByTag(
                    "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog");
            assertTrue(cart instanceof CartSavedItemsBottomSheetDialog);
            RecyclerView list = cart.getDialog().findViewById(R.id.content);
            AppStart.waitFor(100, null, () -> row(list, UnbookedItemsGroup.class, any -> true) != null);
            AppStart.layOut(list, 1080, 10000);
            BaseAnyAdapter<?> rows = (BaseAnyAdapter<?>) list.getAdapter();
            int group = 0;
            while (!(rows.getItem(group) instanceof UnbookedItemsGroup)) {
                group++;
            }
            list.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.menuButton).performClick();

            Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
            assertEquals(2, menu.size());
            assertEquals("Delete all items", menu.findItem(R.id.deleteAllItems).getTitle().toString());
            assertEquals("Move to another trip", menu.findItem(R.id.moveToAnotherTrip).getTitle().toString());
            menu.performIdentifierAction(R.id.deleteAllItems, 0);
            AppStart.waitFor(100, null, () -> server.requestQuery(removeAll) != null);
            assertEquals("encodedTripId=t1", server.requestQuery(removeAll));
        } finally {
            features.addOverride(app, "feature.mobile-k4b", false);
            features.addOverride(app, "feature.mob-shopping-cart", false);
            AppStart.signOutDroppingProfile();
            forgetTheSavedTrip();
        }
    }

    /**
     * A business traveler's cart whose trip (20 to 23 March 2027) holds a saved stay (a hotel in Paris) shows the trip's
     * search shortcuts last; a tap on the stays shortcut, where it shows, opens the stays form with the stay's place (by
     * its name) and the trip's dates.
     */
    @Test
    public void theCartsStaysShortcutOpensTheStaysFormWithTheTripsPlaceAndDates() throws Exception {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        server.answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"Ana\","
                        + "\"isBusinessMode\":true,\"company\":{\"name\":\"Acme\"}}")
                .answer("/a/api/trips/v3/saved", "{\"success\":true,\"saved\":[{\"encodedTripId\":\"t1\",\"tripName\":\"Paris\","
                        + "\"resultId\":\"r1\",\"timeSaved\":1}]}")
                .answer("/trips/json/v3/t1", "{\"success\":true,\"trip\":{\"encodedTripId\":\"t1\",\"tripName\":\"Paris\","
                        + "\"startTimestamp\":1805500800000,\"endTimestamp\":1805760000000,\"eventDetails\":[{\"type\":\"HOTEL\","
                        + "\"tripEventId\":8,\"savedEvent\":true,\"createdType\":\"CART\",\"resultId\":\"h1\",\"hid\":\"h1\",\"numberOfRooms\":1,"
                        + "\"numberOfGuests\":1,\"checkinTimestamp\":1805500800000,\"checkoutTimestamp\":1805760000000,"
                        + "\"place\":{\"name\":\"Hotel Lumiere\",\"city\":\"Paris\",\"localizedCity\":\"Paris\",\"ctid\":\"36014\","
                        + "\"latitude\":48.86,\"longitude\":2.35,\"timeZoneId\":\"UTC\"}}]}}");
        for (String feature : new String[] {"feature.android-save-for-later-rp", "feature.freemium-saving", "feature.mobile-k4b",
                "feature.mob-shopping-cart"}) {
            features.addOverride(app, feature, true);
        }
        try {
            AppStart.signInWithProfile();
            StreamingFlightSearchResultsActivity results = openResults();
            runJobs();
            View savedItems = results.findViewById(R.id.savedItem);
            AppStart.waitFor(100, results.getWindow().getDecorView(), savedItems::isShown);
            savedItems.performClick();
            AppStart.settle();
            RecyclerView list = ((DialogFragment) results.getSupportFragmentManager().findFragmentByTag(
                    "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog")).getDialog().findViewById(R.id.content);
            AppStart.waitFor(100, null, () -> AppStart.layOut(list, 1080, 10000).findViewById(R.id.staySearchShortcut) != null);
            View card = list.getChildAt(list.getChildCount() - 1);
            assertTrue(card.findViewById(R.id.staySearchShortcut).isShown());

            tapInRow(card, R.id.staySearchShortcut);
            AppStart.waitFor(20, null, () -> shadowOf(results).peekNextStartedActivity() != null);
            Intent started = shadowOf(results).getNextStartedActivity();
            assertEquals(HotelSearchFormActivity.class.getName(), started.getComponent().getClassName());
            HotelSearchFormActivity form = open(Robolectric.buildActivity(HotelSearchFormActivity.class, started));
            AppStart.settle();
            assertEquals("Hotel Lumiere", ((TextView) form.findViewById(R.id.location)).getText().toString());
            DateTimeFormatter day = DateTimeFormatter.ofPattern(form.getString(R.string.WEEKDAY_COMMA_MONTH_DAY));
            assertEquals(form.getString(R.string.DATE_RANGE, day.format(LocalDate.of(2027, 3, 20)), day.format(LocalDate.of(2027, 3, 23))),
                    ((TextView) form.findViewById(R.id.dates)).getText().toString());
        } finally {
            features.addOverride(app, "feature.mobile-k4b", false);
            features.addOverride(app, "feature.mob-shopping-cart", false);
            AppStart.signOutDroppingProfile();
            forgetTheSavedTrip();
        }
    }

    /**
     * A business traveler's row (signed in with a company profile in business mode, the business feature on) whose result
     * the answer puts out of policy binds and shows its business-trip badge with the policy's outcome (binding it threw a
     * NullPointerException: the row's content, whose top margin the badge sets, was not found by its id).
     */
    @Test
    public void aBusinessTravelersOutOfPolicyRowShowsItsBadge() throws Exception {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        server.answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"isBusinessMode\":true,"
                + "\"company\":{\"name\":\"Acme\"}}").answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"price\":180}",
                "\"price\":180,\"cheapestProviderBookingId\":\"b2\",\"alleVo\":{\"isInPolicy\":false,"
                + "\"policyOutcome\":\"Out of policy\",\"requiresApproval\":false}}"));
        features.addOverride(app, "feature.mobile-k4b", true);
        try {
            AppStart.signInWithProfile();
            StreamingFlightSearchResultsActivity results = openResults();
            runJobs();
            View badge = shownRows(results).get(1).findViewById(R.id.businessTripBadge);
            assertTrue(badge.isShown() && labelled(badge, "Out of policy").isShown());
        } finally {
            features.addOverride(app, "feature.mobile-k4b", false);
            AppStart.signOutDroppingProfile();
        }
    }

    private StreamingFlightSearchResultsActivity openResultsOfASavedTrip() throws Exception {
        return openResultsOfASavedTrip("");
    }

    /**
     * Opens the results with saving on: the server puts the search's first result in trip t1, which also holds an
     * expired saved flight (SFO to ORD) with the fields {@code more}.
     */
    private StreamingFlightSearchResultsActivity openResultsOfASavedTrip(String more) throws Exception {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        features.addOverride(app, "feature.android-save-for-later-rp", true);
        features.addOverride(app, "feature.freemium-saving", true);
        long day = System.currentTimeMillis() - 30 * 86_400_000L;
        String leg = "{\"segments\":[{\"layover\":false,\"departurePlace\":{\"name\":\"SFO\",\"timeZoneId\":\"UTC\"},"
                + "\"arrivalPlace\":{\"name\":\"ORD\",\"timeZoneId\":\"UTC\"},\"marketingAirlineCode\":\"UA\","
                + "\"departureAirportCode\":\"SFO\",\"arrivalAirportCode\":\"ORD\",\"departureTimestamp\":" + day
                + ",\"arrivalTimestamp\":" + (day + 14_400_000L) + "}]}";
        // The saved flight has no expiry date: it has expired.
        server.answer("/a/api/trips/v3/saved", "{\"success\":true,\"saved\":[{\"encodedTripId\":\"t1\",\"tripName\":\"LA\","
                        + "\"resultId\":\"r1\",\"timeSaved\":1}]}")
                .answer("/trips/json/v3/t1", "{\"success\":true,\"trip\":{\"encodedTripId\":\"t1\",\"tripName\":\"LA\","
                        + "\"eventDetails\":[{\"type\":\"FLIGHT\",\"tripEventId\":7,\"savedEvent\":true" + more + ","
                        + "\"currency\":\"USD\",\"updatedUnitPrice\":300,\"updatedTotalPrice\":300,\"originalUnitPrice\":300,"
                        + "\"originalTotalPrice\":300,\"legs\":[" + leg + "]}]}}");
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        return results;
    }

    /** The saved-items button opens the trip's sheet, and its other searches' header opens them: the sheet's list. */
    private static RecyclerView otherSearches(StreamingFlightSearchResultsActivity results) throws Exception {
        View savedItems = results.findViewById(R.id.savedItem);
        AppStart.waitFor(100, results.getWindow().getDecorView(), savedItems::isShown);
        savedItems.performClick();
        AppStart.settle();
        RecyclerView list = ((DialogFragment) results.getSupportFragmentManager().findFragmentByTag(
                "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog")).getDialog().findViewById(R.id.content);
        AppStart.waitFor(100, null, () -> row(list, CollapsibleSectionItem.class, any -> true) != null);
        row(list, CollapsibleSectionItem.class, any -> true).onClicked();
        AppStart.waitFor(100, null, () -> row(list, SavedItemGroup.class, SavedItemGroup::isContentExpired) != null);
        return list;
    }

    private static void forgetTheSavedTrip() {
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        Application app = RuntimeEnvironment.getApplication();
        features.addOverride(app, "feature.android-save-for-later-rp", false);
        features.addOverride(app, "feature.freemium-saving", false);
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId("t1").blockingAwait();
    }

    /** The search's two messages stand in one row over the results: its title over its messages, one under the other. */
    @Test
    public void theSearchsMessagesRowStandsItsTitleOverItsMessages() throws Exception {
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"searchId\"", "\"displayMessages\":["
                + "{\"localizedHeaderText\":\"Heads up\",\"localizedText\":\"Prices may change\"},"
                + "{\"localizedHeaderText\":\"Travel notice\",\"localizedText\":\"Check entry rules\"}],\"searchId\""));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        AppStart.layOut(results.getWindow().getDecorView(), 1080, 10000);

        View row = ((RecyclerView) results.findViewById(R.id.list)).getChildAt(0);
        View messages = row.findViewById(R.id.messages);
        assertTrue(messages.isShown() && ((RecyclerView) messages).getAdapter().getItemCount() == 2);
        assertTrue(AppStart.stacked(row.findViewById(R.id.title), messages));
        View first = ((RecyclerView) messages).getLayoutManager().findViewByPosition(0);
        View second = ((RecyclerView) messages).getLayoutManager().findViewByPosition(1);
        assertTrue("both messages laid out, one under the other", first != null && second != null
                && first.getHeight() > 0 && second.getHeight() > 0 && AppStart.stacked(first, second));
    }

    /** The list stands in the refresh layout, which the screen hides for the explanation. */
    @Test
    public void aSearchWithoutResultsShowsTheExplanationInPlaceOfTheList() throws Exception {
        server.answer("/i/api/search/v1/flights/poll", NO_RESULTS);
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        AppStart.layOut(results.getWindow().getDecorView(), 1080, 10000);

        assertTrue(results.findViewById(R.id.emptyViewV2).isShown());
        assertFalse(results.findViewById(R.id.list).isShown());
    }

    /**
     * The results' form on its multi-city page: its flights start from the last search submitted through a form (none
     * here), so the first flight lacks its origin, and the search's message names that flight.
     */
    @Test
    public void aMulticityLegWithoutItsOriginIsNamedInTheSearchsMessage() throws Exception {
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        results.findViewById(R.id.toolbar).performClick();
        View form = results.findViewById(R.id.inline_search_form_contents);
        ((Spinner) form.findViewById(R.id.searchTypeSpinner)).setSelection(SearchTabType.MULTICITY.ordinal());
        AppStart.waitFor(20, form, () -> form.findViewById(R.id.multicitySearchButton).isShown());
        form.findViewById(R.id.multicitySearchButton).performClick();
        AppStart.waitFor(20, null, () -> InvalidSearchDialog.findWith(results.getSupportFragmentManager()) != null);

        TextView message = InvalidSearchDialog.findWith(results.getSupportFragmentManager()).getDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("Flight 1: "));
    }

    /** A search with bag fees shows the bags button: selected while its fee assistant sheet is open, no longer once it closes. */
    @Test
    public void closingTheFeeAssistantSheetUnselectsTheBagsButton() throws Exception {
        StreamingFlightSearchResultsActivity results = openFeeSheet("\"baggageFeesEnabled\"");
        View bags = results.findViewById(R.id.bagsFilter);
        DialogFragment fees = FeeAssistantBottomSheetFragment.find(results.getSupportFragmentManager()
                .findFragmentById(R.id.flightResultsListFragment).getChildFragmentManager());
        assertTrue(bags.isShown() && fees.getDialog().isShowing() && bags.isSelected());
        fees.getDialog().cancel();
        AppStart.settle();
        assertFalse(bags.isSelected());
    }

    /** The bags button's sheet shows the checked bags row of a search with their fees; a bag more there and apply search again with it. */
    @Test
    public void aCheckedBagAppliedInTheFeeAssistantSheetSearchesAgainWithIt() throws Exception {
        StreamingFlightSearchResultsActivity results = openFeeSheet("\"baggageFeesEnabled\"");
        Fragment list = results.getSupportFragmentManager().findFragmentById(R.id.flightResultsListFragment);
        View fees = FeeAssistantBottomSheetFragment.find(list.getChildFragmentManager()).requireView();
        AppStart.waitFor(20, null, () -> fees.findViewById(R.id.checkedBagsLayout).isShown());
        assertTrue(fees.findViewById(R.id.checkedBagsLayout).isShown());

        fees.findViewById(R.id.checkedBagsIncrement).performClick();
        fees.findViewById(R.id.applyButton).performClick();
        runJobs();
        // The search's poll goes over the network after the job has run.
        AppStart.waitFor(150, null, () -> String.valueOf(server.requestBody("/i/api/search/v1/flights/poll")).contains("\"checkedBags\":1"));

        assertTrue(server.requestBody("/i/api/search/v1/flights/poll").contains("\"checkedBags\":1"));
        assertEquals("1", ((TextView) results.findViewById(R.id.feesCount)).getText().toString());
    }

    /** The fee assistant sheet stands its carry-on row over its checked bags row; a tap where the checked "+" shows adds a bag. */
    @Test
    public void theFeeAssistantSheetStandsItsBagRowsOneUnderAnother() throws Exception {
        StreamingFlightSearchResultsActivity results = openFeeSheet("\"baggageFeesEnabled\",\"carryOnFeesEnabled\"");
        View sheet = sheet(results, FeeAssistantBottomSheetFragment.class);
        View carryOn = sheet.findViewById(R.id.carryOnBagsLayout);
        View checked = sheet.findViewById(R.id.checkedBagsLayout);
        AppStart.waitFor(20, sheet, () -> carryOn.isShown() && checked.isShown());
        AppStart.layOut(sheet, 1080, 10000);

        assertTrue(carryOn.getHeight() > 0 && checked.getHeight() > 0 && AppStart.stacked(carryOn, checked));
        AppStart.tapAt(sheet, sheet.findViewById(R.id.checkedBagsIncrement));
        TextView count = sheet.findViewById(R.id.checkedBagsCount);
        AppStart.waitFor(20, null, () -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
    }

    /** An inline ad after the first result: its row stands its title, text and price one under another. */
    @Test
    public void anInlineAdsRowStandsItsTitleTextAndPriceOneUnderAnother() throws Exception {
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"sortMap\"", "\"teldaVo\":{\"teldaVo\":[{"
                + "\"title\":\"Gamma Air sale\",\"description\":\"Fares to Los Angeles\",\"providerName\":\"Gamma Air\",\"price\":150}]},"
                + "\"draleVikSortMap\":{\"bestValue\":[{\"rpPlacement\":1,\"index\":0}]},\"sortMap\""));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        View window = results.getWindow().getDecorView();
        AppStart.waitFor(50, null, () -> AppStart.findText(AppStart.layOut(window, 1080, 10000), "Gamma Air sale") != null);
        TextView title = AppStart.findText(window, "Gamma Air sale");
        View ad = (View) title.getParent();
        assertTrue(AppStart.stacked(title, ad.findViewById(R.id.subtitle), ad.findViewById(R.id.firstPrice)));
    }

    /** The results of a search whose answer enables these fees, laid out, with the bags button's fee assistant sheet open. */
    private StreamingFlightSearchResultsActivity openFeeSheet(String feesMeta) throws Exception {
        server.answer("/i/api/search/v1/flights/poll", POLL_RESPONSE.replace("\"sortMap\"", "\"meta\":[" + feesMeta + "],\"sortMap\""));
        StreamingFlightSearchResultsActivity results = openResults();
        runJobs();
        AppStart.layOut(results.getWindow().getDecorView(), 1080, 10000);
        results.findViewById(R.id.bagsFilter).performClick();
        Fragment list = results.getSupportFragmentManager().findFragmentById(R.id.flightResultsListFragment);
        AppStart.waitFor(20, null, () -> FeeAssistantBottomSheetFragment.find(list.getChildFragmentManager()) != null);
        return results;
    }

    /** The view of the bottom sheet of the class that the results' filter row shows. */
    private static View sheet(StreamingFlightSearchResultsActivity results, Class<? extends DialogFragment> type) {
        Fragment list = results.getSupportFragmentManager().findFragmentById(R.id.flightResultsListFragment);
        DialogFragment sheet = (DialogFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get();
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** The list's first row of the type that matches, or null. */
    private static <T> T row(RecyclerView list, Class<T> type, Predicate<T> matches) {
        BaseAnyAdapter<?> rows = (BaseAnyAdapter<?>) list.getAdapter();
        for (int i = 0; rows != null && i < rows.getItemCount(); i++) {
            if (type.isInstance(rows.getItem(i)) && matches.test(type.cast(rows.getItem(i)))) {
                return type.cast(rows.getItem(i));
            }
        }
        return null;
    }

    /** The result rows that the list shows, laid out on a screen tall enough for all of them. */
    private static List<View> shownRows(Activity activity) {
        AppStart.layOut(activity.getWindow().getDecorView(), 1080, 10000);
        RecyclerView list = activity.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The results under a low-results area are its similar results, which the filters leave out.
            if (list.getChildAt(i).findViewById(R.id.filterBlocks) != null) {
                break;
            }
            if (list.getChildAt(i).getId() == R.id.flightResultListItem) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> prices(List<View> rows) {
        List<String> prices = new ArrayList<>();
        for (View row : rows) {
            prices.add(((TextView) row.findViewById(R.id.price)).getText().toString());
        }
        return prices;
    }

    /** The views with the id (0: any view) under the root, in layout order. */
    private static List<View> withId(View root, int id) {
        List<View> found = new ArrayList<>();
        if (id == 0 || root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withId(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The text view under the root that shows the text. */
    private static TextView labelled(View root, String text) {
        return (TextView) withId(root, 0).stream()
                .filter(view -> view instanceof TextView && text.contentEquals(((TextView) view).getText())).findFirst().get();
    }

    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : withId(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * Runs the app's background jobs that are pending (the search the screen scheduled, the state broadcasts that a
     * sort or filter asks for, what these schedule in turn), as the system does, until none is left.
     */
    public static void runJobs() throws Exception {
        JobScheduler scheduler = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
        for (int round = 0; round < 5; round++) {
            List<JobInfo> jobs = scheduler.getAllPendingJobs().stream()
                    .filter(job -> job.getService().getClassName().equals(BackgroundJobService.class.getName()))
                    .collect(Collectors.toList());
            if (jobs.isEmpty()) {
                return;
            }
            for (JobInfo job : jobs) {
                AppStart.runScheduledJob(job.getId());
            }
            AppStart.settle();
        }
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** Opens the flight results as the app's results launcher does for a search. */
    private StreamingFlightSearchResultsActivity openResults() throws Exception {
        Activity caller = open(Robolectric.buildActivity(Activity.class));
        SearchResultsLauncher launcher = KoinJavaComponent.get(SearchResultsLauncher.class);
        launcher.openFlightSearchResults(caller,
                Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27"));
        StreamingFlightSearchResultsActivity results = open(Robolectric.buildActivity(
                StreamingFlightSearchResultsActivity.class, shadowOf(caller).getNextStartedActivity()));
        AppStart.settle();
        return results;
    }

    public static final String POLL_RESPONSE = "{"
            + "\"searchId\":\"s1\",\"priceMode\":\"per-person\",\"currency\":\"USD\",\"status\":\"complete\","
            + "\"airlines\":{\"AA\":{\"name\":\"Alpha Air\"},\"BB\":{\"name\":\"Beta Air\"}},"
            + "\"airports\":{\"BOS\":{\"name\":\"Boston Logan\",\"city\":\"Boston\",\"cityCode\":\"BOS\"},"
            + "\"LAX\":{\"name\":\"Los Angeles Intl\",\"city\":\"Los Angeles\",\"cityCode\":\"LAX\"},"
            + "\"ORD\":{\"name\":\"Chicago O'Hare\",\"city\":\"Chicago\",\"cityCode\":\"CHI\"}},"
            + "\"segments\":["
            + "{\"id\":\"g1\",\"airline\":\"AA\",\"flightNumber\":\"1\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T08:00:00\",\"arrival\":\"2027-03-20T11:30:00\",\"duration\":390},"
            + "{\"id\":\"g2\",\"airline\":\"AA\",\"flightNumber\":\"2\",\"origin\":\"LAX\",\"destination\":\"BOS\",\"departure\":\"2027-03-27T09:00:00\",\"arrival\":\"2027-03-27T17:20:00\",\"duration\":320},"
            + "{\"id\":\"g3\",\"airline\":\"BB\",\"flightNumber\":\"3\",\"origin\":\"BOS\",\"destination\":\"ORD\",\"departure\":\"2027-03-20T15:00:00\",\"arrival\":\"2027-03-20T16:30:00\",\"duration\":150},"
            + "{\"id\":\"g4\",\"airline\":\"BB\",\"flightNumber\":\"4\",\"origin\":\"ORD\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T17:30:00\",\"arrival\":\"2027-03-20T20:00:00\",\"duration\":270}],"
            + "\"legs\":[["
            + "{\"id\":\"l1\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T08:00:00\",\"arrival\":\"2027-03-20T11:30:00\",\"duration\":390,\"stops\":0,\"airlines\":[\"AA\"],\"segments\":[\"g1\"]},"
            + "{\"id\":\"l3\",\"origin\":\"BOS\",\"destination\":\"LAX\",\"departure\":\"2027-03-20T15:00:00\",\"arrival\":\"2027-03-20T20:00:00\",\"duration\":480,\"stops\":1,\"airlines\":[\"BB\"],\"segments\":[\"g3\",\"g4\"]}],["
            + "{\"id\":\"l2\",\"origin\":\"LAX\",\"destination\":\"BOS\",\"departure\":\"2027-03-27T09:00:00\",\"arrival\":\"2027-03-27T17:20:00\",\"duration\":320,\"stops\":0,\"airlines\":[\"AA\"],\"segments\":[\"g2\"]}]],"
            + "\"resultDetails\":[{\"resultId\":\"r1\",\"legs\":[\"l1\",\"l2\"],\"shareUrl\":\"/flights/share/r1\"},{\"resultId\":\"r2\",\"legs\":[\"l3\",\"l2\"]}],"
            + "\"results\":[{\"resultId\":\"r1\",\"price\":250},{\"resultId\":\"r2\",\"price\":180}],"
            // The airlines filter: Alpha Air flies both results, Beta Air the second one's way out.
            + "\"filterData\":{\"airlines\":{\"combineUsing\":\"union\",\"buckets\":[[0,1],[1]],\"items\":["
            + "{\"id\":\"AA\",\"displayValue\":\"Alpha Air\",\"count\":2,\"price\":180,\"selected\":true,\"defaultValue\":true,\"checked\":\"selected\",\"unchecked\":\"none\"},"
            + "{\"id\":\"BB\",\"displayValue\":\"Beta Air\",\"count\":1,\"price\":180,\"selected\":true,\"defaultValue\":true,\"checked\":\"selected\",\"unchecked\":\"none\"}]},"
            // The stops filter's ranges (nonstop, up to one stop, any): the first result is nonstop, the second's
            // way out stops in Chicago.
            + "\"stops\":{\"combineUsing\":\"union\",\"buckets\":[[0],[0,1],[0,1]],\"items\":["
            + "{\"id\":\"0;0\",\"displayValue\":\"Nonstop\",\"count\":1,\"price\":250,\"selected\":false,\"defaultValue\":false,\"checked\":\"selected\",\"unchecked\":\"none\"},"
            + "{\"id\":\"0;1\",\"displayValue\":\"1 stop or fewer\",\"count\":2,\"price\":180,\"selected\":false,\"defaultValue\":false,\"checked\":\"selected\",\"unchecked\":\"none\"},"
            + "{\"id\":\"0;\",\"displayValue\":\"Any number of stops\",\"count\":2,\"price\":180,\"selected\":true,\"defaultValue\":true,\"checked\":\"selected\",\"unchecked\":\"none\"}]}},"
            + "\"sortMap\":{\"price\":[1,0],\"bestValue\":[0,1],\"duration\":[1,0],\"earliest\":[0,1]}"
            + "}";

    private static final String DETAILS = "{\"providers\":[{\"name\":\"Alpha Air\",\"pcode\":\"AA\",\"totalPrice\":\"250\","
            + "\"baseprice\":\"250\",\"url\":\"/book/flight?code=AA\",\"currencyCode\":\"USD\"}],"
            // The legs of the result: one flight each way.
            + "\"legs\":[{\"id\":\"l1\",\"segments\":[{\"arriveAirportCode\":\"LAX\",\"cabinDisplay\":\"Economy\",\"amenitiesCodeMap\":{}}]},"
            + "{\"id\":\"l2\",\"segments\":[{\"arriveAirportCode\":\"BOS\",\"cabinDisplay\":\"Economy\",\"amenitiesCodeMap\":{}}]}],"
            + "\"providerDisplays\":[[{\"type\":\"provider\",\"providerIndex\":0,\"useLogo\":false,\"bookButtonType\":\"primary\"}]]}";

    /** Two fare families of the result's provider, each with a feature. */
    private static final String FARES = "\"fareFamilies\":["
            + "{\"code\":\"STD\",\"displayName\":\"Standard\",\"features\":[{\"type\":\"EXCLUDED\",\"description\":\"Checked bag\"}],\"providerIds\":[0]},"
            + "{\"code\":\"FLEX\",\"displayName\":\"Flex\",\"features\":[{\"type\":\"INCLUDED\",\"description\":\"Checked bag\"}],\"providerIds\":[0]}]";

    /** The flights price option that the price filter stores is the one the results read. */
    @Test
    public void theStoredFlightsPriceOptionIsTheOneTheResultsRead() {
        KoinJavaComponent.<com.pelratra.android.preferences.SettingsEditor>get(com.pelratra.android.preferences.SettingsEditor.class)
                .setFlightsPriceOption(com.pelratra.android.preferences.PriceDisplayMode.TOTAL_TAXES.name());
        assertEquals(com.pelratra.android.preferences.PriceDisplayMode.TOTAL_TAXES, KoinJavaComponent.<com.pelratra.android.preferences.FlightPriceOptionProvider>get(
                com.pelratra.android.preferences.FlightPriceOptionProvider.class).getSelectedFlightsPriceOption());
    }

    private static final String NO_RESULTS = POLL_RESPONSE
            .replace("\"results\":[{\"resultId\":\"r1\",\"price\":250},{\"resultId\":\"r2\",\"price\":180}]", "\"results\":[]");
}
