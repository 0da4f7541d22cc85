package com.pelratra.android.frontdoor.searchforms.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.smarty.SmartyAdapter;
import com.pelratra.android.smarty.adapter.SmartyResultWithIndex;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flights form as the front door's search field opens it: the airports typed in its fields are looked up on the
 * server and picked from the list under them, swapped, and the search opens the flight results with the form's trip.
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
}
