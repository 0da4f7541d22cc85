package com.pelratra.android.pricealerts.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An alert added on the add alert form's flight page: its job sends it to the server, and once the server answers with
 * the created alert the form closes, asking the list to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertCreateTest {

    private static final String CREATED = "{\"alertType\":\"FLIGHT_ALERT_ANYTIME\",\"alertId\":\"a2\","
            + "\"createDate\":1700000000,\"currencyCode\":\"USD\",\"frequency\":\"weekly\","
            + "\"baseAirportCode\":\"BOS\",\"destinationAirportCode\":\"LAX\"}";

    @Test
    public void theServersCreatedAlertClosesTheForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/create", CREATED)) {
            screen = Robolectric.buildActivity(PriceAlertAddAlertActivity.class).setup();
            PriceAlertAddAlertActivity form = screen.get();
            // The flight page's add button, on the form's default route and lowest fares alert.
            form.findViewById(R.id.addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The system runs the job of an added flight lowest-fares alert.
            AppStart.runScheduledJob(2306);
            AppStart.waitFor(150, null, form::isFinishing);

            assertTrue(form.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            assertTrue(shadowOf(form).getResultIntent()
                    .getBooleanExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH", false));
        }
    }

    private ActivityController<PriceAlertAddAlertActivity> screen;

    /** The form listens to the price alerts service's reports, which later tests may send. */
    @After
    public void closeTheForm() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }
}
