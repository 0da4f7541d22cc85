package com.pelratra.android.pricealerts.newpricealerts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The price alerts list, when the alerts can't be fetched (no server here): one row telling so, with a retry. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertListErrorTest {

    @Test
    public void aFailedFetchShowsTheFetchErrorRow() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<PriceAlertListActivity> screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
        PriceAlertListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppStart.waitFor(100, rows, () -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);

        assertEquals(1, rows.getAdapter().getItemCount());
        ViewGroup error = (ViewGroup) rows.getChildAt(0);
        assertEquals(list.getString(R.string.PRICE_ALERTS_FETCHING_FAILED_TITLE), ((TextView) error.getChildAt(0)).getText().toString());
        assertEquals(list.getString(R.string.PRICE_ALERTS_FETCHING_FAILED_MESSAGE), ((TextView) error.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.loadingLayout).getVisibility());
        // The list observes the app's one price alert list live data (a Koin singleton), which outlives this test.
        screen.pause().stop().destroy();
    }
}
