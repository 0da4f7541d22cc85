/*
 * Builds the receipt screen from its companion's intent (event 7, a PDF file name and a title) and
 * checks that the title shows both on the support action bar and on the layout's toolbar widget.
 */
package com.pelratra.android.trips.events;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen that titles its action bar right after setting its content: the layout's toolbar is that bar. */
@RunWith(RobolectricTestRunner.class)
public class OfflineBookingReceiptTest {

    @Test
    public void theReceiptsTitleShowsOnTheLayoutsToolbar() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Intent intent = TripsEventOfflineBookingReceiptActivity.Companion.newIntent(
                7, "receipt.pdf", "Hotel receipt", RuntimeEnvironment.getApplication());
        TripsEventOfflineBookingReceiptActivity activity =
                Robolectric.buildActivity(TripsEventOfflineBookingReceiptActivity.class, intent).setup().get();
        // Checking both titles shows that the support action bar is the layout's toolbar: had
        // another bar been set, only one would read the title.
        assertEquals("Hotel receipt", activity.getSupportActionBar().getTitle());
        assertEquals("Hotel receipt", activity.getToolbarWidget().getTitle());
    }
}
