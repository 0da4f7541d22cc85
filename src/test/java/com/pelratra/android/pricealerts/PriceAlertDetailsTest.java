package com.pelratra.android.pricealerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.pricealerts.detail.PriceAlertDetailsActivity;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;
import com.pelratra.android.pricealerts.model.PriceAlertDeserializer;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/**
 * A lowest-fares flight alert, as the price alerts API sends it, opened on its details screen from the alerts list: the route, the price
 * drop, one row per dated fare, and a tap on a fare searching those dates.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertDetailsTest {

    // The app's price alerts API parses alerts with this Gson (NetworkServicesModule).
    private static final Gson GSON =
            new GsonBuilder().registerTypeAdapter(PriceAlert.class, new PriceAlertDeserializer()).create();

    private static final String ALERT = "{'alertType':'FLIGHT_ALERT_ANYTIME','alertId':'a1','createDate':1700000000,"
            + "'currencyCode':'USD','bestPrice':120,'prevPrice':150,'frequency':'daily',"
            + "'baseAirportName':'Boston','baseAirportCode':'BOS','destinationAirportName':'Los Angeles',"
            + "'destinationAirportCode':'LAX','nonStop':true,'fares':["
            + "{'fare':120,'airline_name':'Delta','depart_date':1781654400,'return_date':1782259200},"
            + "{'fare':125,'airline_name':'Undated'},"
            + "{'fare':140,'airline_name':'United','depart_date':1782864000,'return_date':1783468800}]}";

    @Test
    public void aLowestFaresAlertShowsItsRouteAndDatedFaresAndATapSearchesThatFare() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        BaseActivity from = Robolectric.buildActivity(PriceAlertListActivity.class).setup().get();
        PriceAlert alert = GSON.fromJson(ALERT, PriceAlert.class);
        PriceAlertDetailsActivity details = Robolectric.buildActivity(PriceAlertDetailsActivity.class,
                PriceAlertDetailsActivity.buildIntent(from, alert)).setup().get();

        assertEquals(details.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED, "BOS", "LAX"),
                details.getSupportActionBar().getTitle());
        assertEquals(details.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED, "Boston", "Los Angeles"),
                ((TextView) details.findViewById(R.id.searchLocation)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.priceChange).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.nonstop).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.maxPrice).getVisibility());

        // The undated fare is left out: Delta, a divider, United.
        LinearLayout fares = details.findViewById(R.id.faresWrapper);
        assertEquals(3, fares.getChildCount());
        assertEquals("Delta", ((TextView) fares.getChildAt(0).findViewById(R.id.airline)).getText().toString());
        assertEquals("United", ((TextView) fares.getChildAt(2).findViewById(R.id.airline)).getText().toString());

        fares.getChildAt(2).performClick();
        Intent search = shadowOf(details).getNextStartedActivity();
        assertEquals(StreamingFlightSearchResultsActivity.class.getName(), search.getComponent().getClassName());
        StreamingFlightSearchRequest request =
                search.getParcelableExtra("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST");
        assertEquals("BOS", request.getOrigin().getAirportCode());
        assertEquals("LAX", request.getDestination().getAirportCode());
        assertEquals(LocalDate.of(2026, 7, 1), request.getDepartureDate());
        assertEquals(LocalDate.of(2026, 7, 8), request.getReturnDate());
    }

    @Test
    public void anExactDatesAlertIsNotOpenedOnTheDetailsScreen() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        BaseActivity from = Robolectric.buildActivity(PriceAlertListActivity.class).setup().get();
        PriceAlert alert = GSON.fromJson(ALERT.replace("FLIGHT_ALERT_ANYTIME", "FLIGHT_ALERT_EXACT_DATES"),
                PriceAlert.class);
        assertThrows(IllegalArgumentException.class, () -> PriceAlertDetailsActivity.buildIntent(from, alert));
    }
}
