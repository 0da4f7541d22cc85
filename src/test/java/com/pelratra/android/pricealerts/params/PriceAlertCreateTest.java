package com.pelratra.android.pricealerts.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An alert added on the add alert form: its job sends it to the server, and once the server answers with the created
 * alert the form closes, asking the list to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertCreateTest {

    private static final String CREATED = "{\"alertType\":\"FLIGHT_ALERT_EXACT_DATES\",\"alertId\":\"a2\","
            + "\"createDate\":1700000000,\"currencyCode\":\"USD\",\"frequency\":\"weekly\","
            + "\"baseAirportCode\":\"BOS\",\"destinationAirportCode\":\"LAX\"}";

    @Test
    public void theServersCreatedAlertClosesTheForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/create", CREATED)) {
            PriceAlertAddAlertActivity form = Robolectric.buildActivity(PriceAlertAddAlertActivity.class).setup().get();
            // As the flight alert form's save adds a one-way exact dates alert.
            PriceAlertsService.addAlert(new PriceAlertCreationRequest(false, PriceAlertFrequency.WEEKLY, "USD", "BOS",
                    "LAX", LocalDate.of(2026, 9, 14), null, false, true, 1, 0, 0, 0, 0, 0, 0,
                    PriceAlertCabinClass.ECONOMY, null));
            // The system runs the job of an added flight exact-dates alert.
            AppStart.runScheduledJob(2308);
            AppStart.waitFor(150, null, form::isFinishing);

            assertTrue(form.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            assertTrue(shadowOf(form).getResultIntent()
                    .getBooleanExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH", false));
        }
    }
}
