package com.pelratra.android.pricealerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.PersistableBundle;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobManager;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.pricealerts.detail.PriceAlertDetailsActivity;
import com.pelratra.android.pricealerts.job.PriceAlertsBackgroundJob;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;
import com.pelratra.android.pricealerts.params.PriceAlertAddAlertActivity;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.pricealerts.model.PriceAlertDeserializer;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.LocalDate;

/**
 * Price alerts: a lowest-fares flight alert, as the price alerts API sends it, opened on its details screen from the
 * alerts list (the route, the price drop, one row per dated fare, one under another, a tap on a fare searching those
 * dates) and removed there; an alert added as the flight alert form adds it, through the system's job scheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertsTest {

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
        BaseActivity from = alertsList();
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

        // On the screen: the route, its price and the price's change one under another, then each fare's airline over
        // its dates; a tap where United's dates show searches that fare.
        View screen = AppStart.layOut(details.getWindow().getDecorView(), 480, 800);
        View delta = fares.getChildAt(0);
        View united = fares.getChildAt(2);
        assertTrue(AppStart.stacked(details.findViewById(R.id.searchLocation), details.findViewById(R.id.price),
                details.findViewById(R.id.priceChange), delta.findViewById(R.id.airline), delta.findViewById(R.id.dates),
                united.findViewById(R.id.airline), united.findViewById(R.id.dates)));
        AppStart.tapAt(screen, united.findViewById(R.id.dates));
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
        BaseActivity from = alertsList();
        PriceAlert alert = GSON.fromJson(ALERT.replace("FLIGHT_ALERT_ANYTIME", "FLIGHT_ALERT_EXACT_DATES"),
                PriceAlert.class);
        assertThrows(IllegalArgumentException.class, () -> PriceAlertDetailsActivity.buildIntent(from, alert));
    }

    @Test
    public void anAlertRemovedFromItsDetailsIsDeletedByAJobAndTheScreenCloses() throws Exception {
        PriceAlertDetailsActivity details = Robolectric.buildActivity(PriceAlertDetailsActivity.class,
                PriceAlertDetailsActivity.buildIntent(alertsList(), GSON.fromJson(ALERT, PriceAlert.class))).setup().get();

        shadowOf(details).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The delete job, carrying the alert's id under the key that the service reads.
        assertEquals("a1", pendingJob(2302).getExtras().getString("PriceAlertsService.EXTRA_DELETE_ALERT_ID"));
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void anAddedExactDatesAlertIsScheduledAndComesBackFromTheJobUnchanged() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // A one-way, nonstop premium economy alert for two adults and a lap infant, at most 350.
        PriceAlertCreationRequest request = new PriceAlertCreationRequest(false, PriceAlertFrequency.WEEKLY, "EUR",
                "BOS", "LAX", LocalDate.of(2026, 9, 14), null, true, true, 2, 0, 0, 0, 0, 0, 1,
                PriceAlertCabinClass.PREMIUM_ECONOMY, 350);

        PriceAlertsService.addAlert(request);

        // The job id of an added flight exact-dates alert.
        JobInfo job = pendingJob(2308);
        // Read back as BackgroundJobService.onStartJob reads a scheduled job's extras.
        Constructor<?> store = Class.forName("com.pelratra.android.core.jobs.PersistableJobData")
                .getDeclaredConstructor(PersistableBundle.class);
        store.setAccessible(true);
        JobDataStore extras = (JobDataStore) store.newInstance(job.getExtras());
        assertEquals(request, new PriceAlertCreationRequest(extras));
    }

    /** The add item of the alerts list's toolbar opens the form that adds an alert. */
    @Test
    public void theListsToolbarAddItemOpensTheAddAlertForm() throws Exception {
        BaseActivity alerts = alertsList();
        AppStart.settle();

        Toolbar toolbar = alerts.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.add, 0);
        AppStart.settle();

        Intent started = shadowOf(alerts).getNextStartedActivity();
        assertEquals(PriceAlertAddAlertActivity.class.getName(), started.getComponent().getClassName());
    }

    private ActivityController<PriceAlertListActivity> list;

    /** The list observes the app's one price alert list live data (a Koin singleton), which outlives this test. */
    @After
    public void closeTheList() {
        if (list != null) {
            list.pause().stop().destroy();
        }
    }

    private BaseActivity alertsList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        list = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
        return list.get();
    }

    /**
     * The price alert job of the given id that waits on the system's scheduler. The job class takes its submitter once,
     * when it is first loaded: in Robolectric's shared sandbox that may be an earlier test's, with that test's app.
     */
    private static JobInfo pendingJob(int id) throws Exception {
        Field submitter = PriceAlertsBackgroundJob.class.getDeclaredField("backgroundJobController");
        Field context = JobManager.class.getDeclaredField("applicationContext");
        submitter.setAccessible(true);
        context.setAccessible(true);
        return ((Context) context.get(submitter.get(null))).getSystemService(JobScheduler.class).getPendingJob(id);
    }
}
