/*
 * Opens the preferred airlines, booking sites and hotel chains pages directly, without the
 * preferences page. The first test runs with no server and no session, and for each page expects a
 * dialog found by the tag UnexpectedErrorDialog.TAG whose negative button finishes the page. The
 * other two tests open a SearchServer in try-with-resources and take their screens down in
 * finally, so the file needs no @After method. The last test also drives the real search screen
 * and passes its result back to the airlines page.
 */
package com.pelratra.android.profile.preferences;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.profile.airlines.AirlinesActivity;
import com.pelratra.android.profile.bookingsites.BookingSitesActivity;
import com.pelratra.android.profile.hotelchains.HotelChainsActivity;
import com.pelratra.android.smarty.SmartyActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The preferred airlines, booking sites and hotel chains pages, as the preferences page's rows open them: without the
 * server's lists each shows the unexpected error dialog, whose Close leaves the page; with them, the airlines page
 * lists each airline in a row of its own, its name after its logo, and its search finds airlines to add.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceListsErrorTest {

    @Test
    public void withoutTheServersListsEachPageShowsTheErrorDialogThatClosesIt() throws Exception {
        // The process is started once, before all three pages of the loop.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        for (Class<? extends FragmentActivity> page : java.util.Arrays.asList(
                AirlinesActivity.class, BookingSitesActivity.class, HotelChainsActivity.class)) {
            // Each page is built and set up in turn inside the same process.
            FragmentActivity screen = Robolectric.buildActivity(page).setup().get();
            AppStart.settle();

            // The dialog is found through the fragment manager by its tag string.
            DialogFragment error = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG");
            // The page's simple name is the failure message, naming which of the three pages had
            // no dialog.
            assertTrue(page.getSimpleName(), error != null && error.getDialog().isShowing());
            ((AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idles the main looper so the negative button's work runs before isFinishing is read.
            ShadowLooper.idleMainLooper();
            assertTrue(page.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void theAirlinesPageListsEachAirlineInARowOfItsOwn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Shared empty answer for the avoid and suggested lists, so only the preferred list has
        // rows.
        String none = "{\"airlinesList\":[]}";
        // Try-with-resources closes the server even when an assert fails.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/preferences/v1/airline/preferred", "{\"airlinesList\":["
                        + "{\"airlineId\":\"UA\",\"airlineName\":\"United\"},{\"airlineId\":\"DL\",\"airlineName\":\"Delta\"}]}")
                .answer("/i/api/account/preferences/v1/airline/avoid", none)
                .answer("/i/api/account/preferences/v1/airline/suggested", none)) {
            ActivityController<AirlinesActivity> screen = Robolectric.buildActivity(AirlinesActivity.class).setup();
            try {
                AppStart.settle();
                // The layout at 1080 by 1920 gives the rows the positions compared below.
                View page = AppStart.layOut(screen.get().getWindow().getDecorView(), 1080, 1920);
                // The text view's parent is taken as the airline's row, so the comparison is
                // between the two rows.
                View united = (View) AppStart.findText(page, "United").getParent();
                View delta = (View) AppStart.findText(page, "Delta").getParent();
                // The two rows are stacked one under the other, not sharing a row.
                assertTrue(AppStart.stacked(united, delta));
                // getLeft and getRight are relative to each view's parent; the name must start at
                // or after the logo's right edge.
                assertTrue(united.findViewById(R.id.airlineName).getLeft() >= united.findViewById(R.id.airlineLogo).getRight());
                // With the lists answered, the page does not finish, unlike in the error test.
                assertFalse(screen.get().isFinishing());
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    @Test
    public void anAirlineFoundInThePreferredSearchIsAddedToThePreferredAirlines() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String none = "{\"airlinesList\":[]}";
        // Kept in a local so the same path is both stubbed and read back for the sent query.
        String preferred = "/i/api/account/preferences/v1/airline/preferred";
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(preferred, none).answer("/i/api/account/preferences/v1/airline/avoid", none)
                .answer("/i/api/account/preferences/v1/airline/suggested", none)
                .answer("/mv/marvel", "[{\"loctype\":\"al\",\"id\":\"UA\",\"displayname\":\"United (UA)\",\"mediumVLogo\":\"/img/UA.png\"}]")) {
            AppStart.session(true);
            ActivityController<AirlinesActivity> screen = Robolectric.buildActivity(AirlinesActivity.class).setup();
            // Stays null until the search screen is built, so the finally block can skip it.
            ActivityController<SmartyActivity> search = null;
            try {
                AppStart.settle();
                screen.get().findViewById(R.id.preferredAirlinesSearchView).performClick();
                Intent started = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
                // The search screen is built from the recorded intent, so its own result can be
                // handed back below.
                search = Robolectric.buildActivity(SmartyActivity.class, started).setup();
                ((TextView) search.get().findViewById(R.id.smartySearchText)).setText("Uni");
                View list = search.get().findViewById(R.id.smartyLocationRecyclerView);
                AppStart.waitFor(50, list, () -> AppStart.findText(list, "United (UA)") != null);
                View row = AppStart.findText(list, "United (UA)");
                // Climbs from the matching text up to the list's direct child, the row whose click
                // makes the pick.
                while (row.getParent() != list) {
                    row = (View) row.getParent();
                }
                row.performClick();
                // Picking a row finishes the search screen.
                assertTrue(search.get().isFinishing());

                // Hands the search screen's own result code and intent to the airlines page, as if
                // it had returned.
                shadowOf(screen.get()).receiveResult(started, shadowOf(search.get()).getResultCode(),
                        shadowOf(search.get()).getResultIntent());
                View page = screen.get().findViewById(R.id.preferredAirlines);
                AppStart.waitFor(50, page, () -> AppStart.findText(page, "United") != null);
                assertTrue(AppStart.findText(page, "United") != null);
                // Waits for the recorded query on the preferred path to carry the picked id, UA.
                AppStart.waitFor(50, null, () -> "preferences=UA".equals(server.requestQuery(preferred)));
                assertEquals("preferences=UA", server.requestQuery(preferred));
            } finally {
                // The search screen is taken down before the airlines page that started it, then
                // the session ends; the server closes after, when the try-with-resources block
                // exits.
                if (search != null) {
                    search.pause().stop().destroy();
                }
                screen.pause().stop().destroy();
                AppStart.session(false);
            }
        }
    }
}
