package com.pelratra.android.pricealerts.newpricealerts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.pricealerts.detail.PriceAlertDetailsActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The price alerts list, on the server's answer: one row an alert, showing its route and best price; a tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertListTest {

    private static final String ALERTS = "[{\"alertType\":\"FLIGHT_ALERT_ANYTIME\",\"alertId\":\"a1\","
            + "\"createDate\":1700000000,\"currencyCode\":\"USD\",\"bestPrice\":120,\"prevPrice\":150,"
            + "\"frequency\":\"daily\",\"baseAirportName\":\"Boston\",\"baseAirportCity\":\"Boston\","
            + "\"baseAirportCode\":\"BOS\",\"destinationAirportName\":\"Los Angeles\","
            + "\"destinationAirportCity\":\"Los Angeles\",\"destinationAirportCode\":\"LAX\",\"fares\":[]}]";

    @Test
    public void theServersAlertIsListedAndATapOpensIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", ALERTS)) {
            ActivityController<PriceAlertListActivity> screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && !text(rows, R.id.price).isEmpty());
            // The alert's row, then the row that adds one.
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals(list.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Boston", "BOS"),
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Los Angeles", "LAX")), text(rows, R.id.searchLocation));
            assertEquals("$120", text(rows, R.id.price));

            // A tap on the row opens the alert's details.
            ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent details = shadowOf(list).getNextStartedActivity();
            assertEquals(PriceAlertDetailsActivity.class.getName(), details.getComponent().getClassName());
            // The list observes the app's one price alert list live data (a Koin singleton), which outlives this test.
            screen.pause().stop().destroy();
        }
    }

    /** The text of the first row's view {@code id}, or "" when that row has none. */
    private static String text(RecyclerView rows, int id) {
        TextView view = rows.getChildAt(0).findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
