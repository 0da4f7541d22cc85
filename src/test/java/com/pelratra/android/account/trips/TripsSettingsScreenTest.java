/*
 * Opens AccountTripsSettingsActivity the way its callers do, through Companion.launch from a plain
 * activity, and checks it against what TravelStatsStorage holds. With nothing cached, the page
 * shows its failure view and hides its loading view. With a cached preferences overview, it shows
 * its rows and the synced email list. The cache is written to a file, so the @After hook clears it
 * to keep it out of later tests.
 */
package com.pelratra.android.account.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.util.TravelStatsStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trips settings screen, opened as the Trips tab's menu, trip details and the profile open it. */
@RunWith(RobolectricTestRunner.class)
public class TripsSettingsScreenTest {

    @After
    public void forgetSettings() {
        // Removes the preferences the test cached, which would otherwise survive into the next
        // test of the process.
        TravelStatsStorage.clearCache();
    }

    /**
     * Opens the screen as a real caller would and returns it settled and laid out.
     */
    private static Activity open() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Launching from a bare activity captures the intent the companion builds, so the screen
        // gets the same extras its callers send.
        AccountTripsSettingsActivity.Companion.launch(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(AccountTripsSettingsActivity.class, started).setup().get();
        AppStart.settle();
        View root = screen.getWindow().getDecorView();
        // Lays out the window, so isShown reflects a drawn screen and the RecyclerView creates its
        // child rows.
        AppStart.layOut(root, 1080, 1920);
        return screen;
    }

    @Test
    public void withoutStoredSettingsItAsksTheBackEndAndShowsItsFailureWithStoredOnesItShowsTheRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);

        // Nothing stored: the page's fetch goes to the back end, whose stand-in doesn't know the route.
        Activity screen = open();
        assertTrue(screen.findViewById(R.id.failure).isShown());
        assertFalse(screen.findViewById(R.id.loading).isShown());
        // Finishes the first screen before the cache is filled and a second one is opened.
        screen.finish();

        // The cached overview holds one receipt sender and one synced inbox address.
        TravelStatsStorage.cachePreferencesToFile(new Gson().fromJson(
                "{\"overview\":{\"numReceiptSenders\":1,\"gmailInboxScrapers\":[\"me@example.com\"]}}",
                PreferencesOverviewResponse.class));
        screen = open();
        assertFalse(screen.findViewById(R.id.failure).isShown());
        assertTrue(screen.findViewById(R.id.bookingReceiptSenders).isShown());
        assertTrue(screen.findViewById(R.id.newTripShares).isShown());
        assertTrue(screen.findViewById(R.id.shareTripsWithMe).isShown());
        RecyclerView emails = screen.findViewById(R.id.syncedEmailsRecyclerView);
        assertTrue(emails.isShown());
        // The first row of the list must show the cached inbox address in its text1 view.
        assertEquals("me@example.com", ((TextView) emails.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }
}
