/*
 * Checks that a currency chosen from the Profile tab reaches the search API. The front door is
 * opened on the profile fragment, and a local SearchServer answers the session, currency list and
 * poll paths. The currency row opens the currency list activity, where tapping the Euro row stores
 * EUR. A plain activity then launches flight results through SearchResultsLauncher, the pending
 * background jobs are run, and the poll request's currency header must read EUR. Opened activities
 * are kept in a list and destroyed newest first, and the earlier currency is put back in the
 * finally block.
 */
package com.pelratra.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.jobs.BackgroundJobService;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.preferences.currency.model.SimpleCurrency;
import com.pelratra.android.preferences.currency.ui.CurrenciesActivity;
import com.pelratra.android.start.AppStart;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import navigation.SearchResultsLauncher;
import preferences.currency.SelectedCurrencyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Profile tab's currency row opens the currency list; the currency picked there is the user's currency, which the
 * next search's requests carry.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCurrencyTest {

    /**
     * One constant serves both the fake poll answer and the later read of the header the app sent,
     * so the two always name the same path.
     */
    private static final String POLL = "/i/api/search/v1/flights/poll";

    @Test
    public void theCurrencyPickedInTheProfileGoesWithTheNextSearch() throws Exception {
        Activity frontDoor = AppStart.startFrontDoor("profileFragment");
        CurrencyRepository currencies = KoinJavaComponent.get(CurrencyRepository.class);
        // Kept so the finally block can put back the currency that was selected before the test.
        SimpleCurrency before = currencies.getSelectedCurrency();
        // Each controller is added as soon as it is set up, so the finally block tears down every
        // activity opened so far even when an assertion fails partway.
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        try (SearchServer server = new SearchServer()) {
            // The list offers GBP and EUR, and the poll answer reports a complete search in EUR.
            server.answer("/a/api/device/session", SearchServer.SESSION).answer("/i/api/currency/v1/list", LIST)
                    .answer(POLL, "{\"searchId\":\"s1\",\"status\":\"complete\",\"currency\":\"EUR\"}");
            View currencyRow = frontDoor.findViewById(R.id.currencyRow);
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.layOut(frontDoor.getWindow().getDecorView(), 480, 800);
            // getGlobalVisibleRect returns false when the row has no visible area on the laid-out
            // screen; in that case a user could not tap it.
            assertTrue("the currency row is on the screen", currencyRow.getGlobalVisibleRect(new Rect()));
            currencyRow.performClick();
            AppStart.settle();

            // The row's click only records an intent, so that intent is used to build and set up
            // the currency list.
            ActivityController<CurrenciesActivity> picker = Robolectric.buildActivity(CurrenciesActivity.class,
                    shadowOf(frontDoor).getNextStartedActivity()).setup();
            opened.add(picker);
            RecyclerView list = picker.get().findViewById(R.id.currencyList);
            // Rows appear only once the list is loaded and bound, so the test waits until some
            // attached child reads Euro.
            AppStart.waitFor(100, picker.get().getWindow().getDecorView(), () -> row(list, "Euro") != null);
            row(list, "Euro").performClick();
            // The list activity finishes once a currency is picked; the wait makes sure this
            // happened before the store is read.
            AppStart.waitFor(100, null, () -> picker.get().isFinishing());
            assertTrue(picker.get().isFinishing());
            assertEquals("EUR", KoinJavaComponent.<SelectedCurrencyStore>get(SelectedCurrencyStore.class).getSelectedCurrency().getCode());

            ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).setup();
            opened.add(caller);
            // The launcher starts results from the caller, and the intent it records is read back
            // from the caller's shadow below.
            KoinJavaComponent.<SearchResultsLauncher>get(SearchResultsLauncher.class).openFlightSearchResults(caller.get(),
                    Uri.parse("https://www.example.com/flights/BOS-LAX/2027-03-20/2027-03-27"));
            ActivityController<StreamingFlightSearchResultsActivity> results = Robolectric.buildActivity(
                    StreamingFlightSearchResultsActivity.class, shadowOf(caller.get()).getNextStartedActivity()).setup();
            opened.add(results);
            AppStart.settle();
            // Robolectric does not run scheduled jobs by itself, so each pending job for
            // BackgroundJobService is run directly by id.
            JobScheduler scheduler = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (job.getService().getClassName().equals(BackgroundJobService.class.getName())) {
                    AppStart.runScheduledJob(job.getId());
                }
            }
            // The poll may be sent only after the jobs' work, so the test waits until the server
            // has seen the header on that path.
            AppStart.waitFor(100, null, () -> server.requestHeader(POLL, "x-kayak-currency-code") != null);
            assertEquals("EUR", server.requestHeader(POLL, "x-kayak-currency-code"));
        } finally {
            // Goes from the end of the list, so results are destroyed first, then the caller, then
            // the picker.
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).pause().stop().destroy();
            }
            // setCurrency suspends, so runBlocking drives it to completion with the saved currency
            // before the test returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> currencies.setCurrency(before, done));
            // The store's selection is set back to null after the repository is restored.
            KoinJavaComponent.<SelectedCurrencyStore>get(SelectedCurrencyStore.class).setSelectedCurrency(null);
        }
    }

    /** The list's row that names the currency. */
    private static View row(RecyclerView list, String name) {
        // Only the RecyclerView's attached children are checked, so a row outside the bound views
        // is not found and null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.name);
            // contentEquals compares the name with the row's CharSequence text as it is; children
            // without a name view are skipped.
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * GBP is the only top currency, while EUR, named Euro, appears only in the full list; that is
     * the row the test picks.
     */
    private static final String LIST = "{"
            + "\"topDisplayCurrencies\":[{\"currencyCode\":\"GBP\",\"displayName\":\"British Pound\",\"htmlSymbol\":\"&pound;\",\"countryCodes\":[\"gb\"]}],"
            + "\"allDisplayCurrencies\":["
            + "{\"currencyCode\":\"GBP\",\"displayName\":\"British Pound\",\"htmlSymbol\":\"&pound;\",\"countryCodes\":[\"gb\"]},"
            + "{\"currencyCode\":\"EUR\",\"displayName\":\"Euro\",\"htmlSymbol\":\"&euro;\",\"countryCodes\":[\"de\",\"fr\"]}]}";
}
