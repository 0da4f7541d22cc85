package com.pelratra.android.preferences.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.preferences.currency.ui.CurrenciesActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The currency list, as the Profile tab's currency row opens it: without the server's list it shows its error. */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesScreenTest {

    @Test
    public void withoutTheServersListTheErrorIsShownAndNoCurrency() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = CurrenciesActivity.createIntent(caller, null);
        CurrenciesActivity screen = Robolectric.buildActivity(CurrenciesActivity.class, intent).setup().get();
        AppStart.settle();

        assertTrue(screen.findViewById(R.id.error).isShown());
        assertFalse(screen.findViewById(R.id.loadingView).isShown());
        RecyclerView list = screen.findViewById(R.id.currencyList);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
    }
}
