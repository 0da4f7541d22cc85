/*
 * Starts the price alerts list against a SearchServer whose alert list answer is an empty array,
 * waits for the create card and clicks its button. The activity's controller is kept in a field so
 * the @After method can destroy it even when an assertion fails. Try-with-resources closes the
 * server.
 */
package com.pelratra.android.pricealerts.newpricealerts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.pricealerts.params.PriceAlertAddAlertActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The price alerts list with no alert on the server: its one card offers to create one, and its button opens the add
 * alert form.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertEmptyListTest {

    @Test
    public void theEmptyCardsButtonOpensTheAddAlertForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Both the session path and the alert list path are answered, and the list answer [] is
        // what leaves the create card as the only item.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", "[]")) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // The fetch completes asynchronously, so the test polls for the card's button inside
            // the rows instead of checking at once.
            AppStart.waitFor(150, rows, () -> rows.findViewById(R.id.createAlertButton) != null);
            TextView create = rows.findViewById(R.id.createAlertButton);
            // There is one item because, with no alerts, the list holds only the create card.
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals(list.getString(R.string.PRICE_ALERTS_CREATE_ALERT_BUTTON), create.getText().toString());

            create.performClick();
            // Idled so that the activity started by the click is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(PriceAlertAddAlertActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    private ActivityController<PriceAlertListActivity> screen;

    /** The list observes the app's one price alert list live data (a Koin singleton), which outlives this test. */
    @After
    public void closeTheList() {
        // Null when the test failed before the activity was built.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }
}
