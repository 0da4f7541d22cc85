package com.pelratra.android.pricealerts.newpricealerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.pricealerts.detail.PriceAlertDetailsActivity;
import com.pelratra.android.pricealerts.params.PriceAlertAddAlertActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The price alerts list, on the server's answer: one row an alert, showing its route and best price; a tap opens it, and
 * its switch pauses it on the server.
 */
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
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && !text(rows, R.id.price).isEmpty());
            // The alert's row, then the row that adds one.
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals(list.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Boston", "BOS"),
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Los Angeles", "LAX")), text(rows, R.id.searchLocation));
            assertEquals("$120", text(rows, R.id.price));

            // A tap on the row, where its route is shown, opens the alert's details.
            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.searchLocation));
            Intent details = shadowOf(list).getNextStartedActivity();
            assertEquals(PriceAlertDetailsActivity.class.getName(), details.getComponent().getClassName());
        }
    }

    @Test
    public void anAlertSwitchedOffIsShownAsTheServerPausedIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String paused = ALERTS.substring(1, ALERTS.length() - 1).replace("\"alertId\"", "\"paused\":true,\"alertId\"");
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", ALERTS).answer("/a/api/alert/edit", paused)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && !text(rows, R.id.price).isEmpty());
            // The fall from 150 to 120.
            assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.priceChange).getVisibility());

            ((CompoundButton) rows.getChildAt(0).findViewById(R.id.alertsSwitch)).setChecked(false);
            AppStart.waitFor(150, rows, () -> rows.getChildAt(0).findViewById(R.id.priceChange).getVisibility() != View.VISIBLE);

            // A paused alert shows no price change.
            assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.priceChange).getVisibility());
            assertFalse(((CompoundButton) rows.getChildAt(0).findViewById(R.id.alertsSwitch)).isChecked());
        }
    }

    @Test
    public void theCreateRowUnderTheAlertOpensTheAddAlertForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", ALERTS)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.findViewById(R.id.createAlertButton) != null);

            AppStart.tapAt(rows, rows.findViewById(R.id.createAlertButton));
            Intent started = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(PriceAlertAddAlertActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anExpiredAlertDeletedFromItsDialogIsRemovedOnTheServerByTheRowsDeleteButton() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Another alert than the other tests' (whose rows the app's one list may still hold), paused as it expired.
        String expired = ALERTS.replace("\"alertId\":\"a1\"", "\"expired\":true,\"paused\":true,\"alertId\":\"a2\"");
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", expired).answer("/a/api/alert/delete", "{}")) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            String paused = screen.get().getString(R.string.PRICE_ALERTS_SEARCH_PAUSED);
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && text(rows, R.id.info).equals(paused));

            // A tap on the expired alert asks to refresh or delete it; Delete slides the row aside.
            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.searchLocation));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppStart.layOut(rows, 480, 800);
            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.confirmRemoval));
            AppStart.waitFor(150, rows, () -> server.requestBody("/a/api/alert/delete") != null);

            assertEquals("alertId=a2", server.requestBody("/a/api/alert/delete"));
        }
    }

    private ActivityController<PriceAlertListActivity> screen;

    /** The list observes the app's one price alert list live data (a Koin singleton), which outlives this test. */
    @After
    public void closeTheList() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** The text of the first row's view {@code id}, or "" when that row has none. */
    private static String text(RecyclerView rows, int id) {
        TextView view = rows.getChildAt(0).findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
