package com.pelratra.android.frontdoor.searchforms.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsTest;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.smarty.SmartyAdapter;
import com.pelratra.android.smarty.adapter.SmartyResultWithIndex;
import com.pelratra.android.start.AppStart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The flights form as the front door's search field opens it: the airports typed in its fields are looked up on the
 * server and picked from the list under them, swapped, and the search opens the flight results with the form's trip;
 * a multi-city trip's legs reach the server's search.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightFormSearchTest {

    /**
     * The form keeps its search for the next start, and hands its destination and dates to the other forms (flagging
     * them to read it again), through the preferences of Koin's context (the process's first Application); the next
     * tests start without them.
     */
    @After
    public void forgetSearch() {
        Context app = KoinJavaComponent.get(Context.class);
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
        SearchParamsStorage.clear(app);
        SearchParamsStorage.setResetHotelParams(app, false);
        SearchParamsStorage.setResetCarParams(app, false);
        SearchParamsStorage.setResetPackageParams(app, false);
    }

    /** Types into the field as a user does and taps the airport that the server's answer lists under it. */
    static void pick(FlightSearchFormActivity form, int field, SearchServer server, String code) throws Exception {
        pick(form.getWindow().getDecorView(), field, server, code);
    }

    /** The same in the part of the form under the view (a multi-city leg: its fields and the list under them). */
    static void pick(View form, int field, SearchServer server, String code) throws Exception {
        server.answer("/mvm/smartyv2/search", "[{\"loctype\":\"ap\",\"ap\":\"" + code + "\",\"displayname\":\"" + code + "\",\"searchFormPrimary\":\"" + code + "\"}]");
        EditText text = form.findViewById(field);
        text.requestFocus();
        AppStart.settle();
        text.setText(code);
        RecyclerView smarty = form.findViewById(R.id.smarty);
        SmartyAdapter rows = (SmartyAdapter) smarty.getAdapter();
        AppStart.waitFor(50, smarty, () -> smarty.findViewHolderForAdapterPosition(1) != null
                && rows.getItem(1) instanceof SmartyResultWithIndex);
        smarty.findViewHolderForAdapterPosition(1).itemView.performClick(); // under the nearby airports switch
        AppStart.settle();
    }

    @Test
    public void typedAirportsPickedSwappedAndSearched() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            FlightSearchFormActivity form = Robolectric.buildActivity(FlightSearchFormActivity.class,
                    FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null))
                    .setup().get();
            AppStart.settle();
            assertTrue("the trip's fields are on the screen", form.findViewById(R.id.origin).getGlobalVisibleRect(new Rect()));

            pick(form, R.id.origin, server, "LIS");
            pick(form, R.id.destination, server, "JFK");
            form.findViewById(R.id.swap).performClick();
            AppStart.settle();
            form.findViewById(R.id.startSearchButton).performClick();
            AppStart.settle();

            Intent started = shadowOf(form).getNextStartedActivity();
            StreamingFlightSearchRequest search = started.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
            assertEquals("JFK", search.getLegs().get(0).getOrigin().getAirportCode());
            assertEquals("LIS", search.getLegs().get(0).getDestination().getAirportCode());
            assertEquals("JFK", search.getLegs().get(1).getDestination().getAirportCode());
        }
    }

    /**
     * Multi-city: each of two legs its airports picked and its day from the calendar's answer; the search that reaches
     * the server carries both legs in turn, and its results show.
     */
    @Test
    public void aMulticitySearchOfTwoLegsReachesTheServerWithBoth() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<FlightSearchFormActivity> screen = Robolectric.buildActivity(FlightSearchFormActivity.class,
                FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null)).setup();
        ActivityController<StreamingFlightSearchResultsActivity> results = null;
        try (SearchServer server = new SearchServer()) {
            server.answer("/a/api/device/session", SearchServer.SESSION).answer("/i/api/search/v1/flights/poll", FlightSearchResultsTest.POLL_RESPONSE);
            FlightSearchFormActivity form = screen.get();
            AppStart.settle();
            ((TabLayout) form.findViewById(R.id.tabs)).getTabAt(2).select();
            AppStart.settle();
            String[] airports = {"BOS", "LAX", "ORD", "BOS"};
            LocalDate[] days = {LocalDate.now().plusDays(30), LocalDate.now().plusDays(37)};
            for (int i = 0; i < 2; i++) {
                View leg = ((ViewGroup) form.findViewById(R.id.container)).getChildAt(i);
                pick(leg, R.id.origin, server, airports[2 * i]);
                pick(leg, R.id.destination, server, airports[2 * i + 1]);
                leg.findViewById(R.id.datesLayout).performClick();
                AppStart.settle();
                Intent calendar = shadowOf(form).getNextStartedActivityForResult().intent;
                shadowOf(form).receiveResult(calendar, Activity.RESULT_OK, DatePickerResultIntents.createFlexibleDateRangeResult(
                        DateRange.create(days[i], days[i]), DatePickerFlexibleDateOption.EXACT, DatePickerFlexibleDateOption.EXACT));
                AppStart.settle();
            }
            form.findViewById(R.id.startSearchButton).performClick();
            AppStart.settle();

            results = Robolectric.buildActivity(StreamingFlightSearchResultsActivity.class, shadowOf(form).getNextStartedActivity()).setup();
            AppStart.settle();
            FlightSearchResultsTest.runJobs();
            JSONArray sent = new JSONObject(server.requestBody("/i/api/search/v1/flights/poll")).getJSONArray("legs");
            List<String> legs = new ArrayList<>();
            for (int i = 0; i < sent.length(); i++) {
                JSONObject leg = sent.getJSONObject(i);
                legs.add(leg.getJSONObject("origin").getJSONArray("airports").getString(0) + "-"
                        + leg.getJSONObject("destination").getJSONArray("airports").getString(0) + " " + leg.getString("date"));
            }
            assertEquals(Arrays.asList("BOS-LAX " + days[0], "ORD-BOS " + days[1]), legs);
            AppStart.layOut(results.get().getWindow().getDecorView(), 1080, 10000);
            assertTrue(results.get().findViewById(R.id.flightResultListItem).isShown());
        } finally {
            if (results != null) {
                results.pause().stop().destroy();
            }
            screen.pause().stop().destroy();
        }
    }
}
