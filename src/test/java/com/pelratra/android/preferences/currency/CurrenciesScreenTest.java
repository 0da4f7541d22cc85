/*
 * Robolectric tests of CurrenciesActivity, built from createIntent with a plain Activity as caller
 * and null as the second argument. With no server, the screen shows its error and an empty list.
 * With a SearchServer answering the session and the currency list, the test waits for the list to
 * load, expands the toolbar's search item, enters a query and waits for the list to narrow. The
 * list JSON has the pound among both top and all currencies, and the euro only among all.
 */
package com.pelratra.android.preferences.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.preferences.currency.ui.CurrenciesActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The currency list, as the Profile tab's currency row opens it: without the server's list it shows its error; the
 * search field in its toolbar narrows the server's list to the currencies whose name matches.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesScreenTest {

    @Test
    public void withoutTheServersListTheErrorIsShownAndNoCurrency() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The caller Activity serves only as the context for createIntent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = CurrenciesActivity.createIntent(caller, null);
        CurrenciesActivity screen = Robolectric.buildActivity(CurrenciesActivity.class, intent).setup().get();
        AppStart.settle();

        assertTrue(screen.findViewById(R.id.error).isShown());
        assertFalse(screen.findViewById(R.id.loadingView).isShown());
        RecyclerView list = screen.findViewById(R.id.currencyList);
        // A zero adapter count shows that no currency rows exist, not just that they are hidden
        // behind the error.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
    }

    /** Searching "Euro" in the toolbar's search field leaves the euro and drops the pound. */
    @Test
    public void theToolbarsSearchNarrowsTheList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/currency/v1/list", LIST)) {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityController<CurrenciesActivity> screen = Robolectric.buildActivity(CurrenciesActivity.class,
                    CurrenciesActivity.createIntent(caller, null)).setup();
            try {
                CurrenciesActivity currencies = screen.get();
                RecyclerView list = currencies.findViewById(R.id.currencyList);
                // Waiting for the pound first makes sure the filter runs over a loaded list;
                // otherwise the later wait for the pound to vanish would pass at once.
                AppStart.waitFor(100, currencies.getWindow().getDecorView(), () -> AppStart.findText(list, "British Pound", false) != null);

                Toolbar toolbar = currencies.findViewById(R.id.toolbar);
                MenuItem search = toolbar.getMenu().findItem(R.id.search);
                search.expandActionView();
                ((SearchView) search.getActionView()).setQuery("Euro", false);
                AppStart.waitFor(100, currencies.getWindow().getDecorView(), () -> AppStart.findText(list, "British Pound", false) == null);

                assertNull(AppStart.findText(list, "British Pound", false));
                // The euro is still listed, so the list was filtered rather than emptied.
                assertNotNull(AppStart.findText(list, "Euro", false));
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    private static final String LIST = "{"
            + "\"topDisplayCurrencies\":[{\"currencyCode\":\"GBP\",\"displayName\":\"British Pound\",\"htmlSymbol\":\"&pound;\",\"countryCodes\":[\"gb\"]}],"
            + "\"allDisplayCurrencies\":["
            + "{\"currencyCode\":\"GBP\",\"displayName\":\"British Pound\",\"htmlSymbol\":\"&pound;\",\"countryCodes\":[\"gb\"]},"
            + "{\"currencyCode\":\"EUR\",\"displayName\":\"Euro\",\"htmlSymbol\":\"&euro;\",\"countryCodes\":[\"de\",\"fr\"]}]}";
}
