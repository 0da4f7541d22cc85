/*
 * Tests the booking sites page under Robolectric. openBookingSites starts the process and a
 * signed-in session, and answers the sources, preferred and avoid paths from a SearchServer. It
 * then clicks the preferences page's row and builds BookingSitesActivity from the intent that the
 * click started. pick follows a search field's start-for-result into SearchBookingSitesActivity,
 * types, clicks the match and delivers the result back to the page with receiveResult. The fields
 * hold the controllers and the server so the @After method can tear them down.
 */
package com.pelratra.android.profile.bookingsites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.profile.bookingsites.search.SearchBookingSitesActivity;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user's booking sites page, opened by the preferences page's row: each list's search field opens the
 * search of the server's suggested sites, whose pick is added to that list and sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingSitesSearchTest {

    /**
     * The shared path prefix; the sources, preferred and avoid endpoints are this prefix plus a
     * suffix.
     */
    private static final String SITES = "/i/api/account/preferences/v1/booking_provider/";

    private SearchServer server;
    /**
     * Each controller stays null until its screen is opened; the teardown skips null ones.
     */
    private ActivityController<PreferencesActivity> preferences;
    private ActivityController<BookingSitesActivity> bookingSites;
    private ActivityController<SearchBookingSitesActivity> search;

    /** The screens, the server and the session go: the next tests of the process start without them. */
    @After
    public void signOut() throws Exception {
        // Destroys the screens newest first: search, then booking sites, then preferences.
        for (ActivityController<?> screen : new ActivityController<?>[] {search, bookingSites, preferences}) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
        // Each test opens the page first, so the server is set by the time this runs.
        server.close();
        AppStart.session(false);
    }

    /** Opens the booking sites page from the preferences page, the user's preferred sites {@code preferred}. */
    private void openBookingSites(String preferred) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(true);
        // The sources list two sites. The preferred list is the argument put inside the array: an
        // empty string gives no preferred site, and one site object starts that site as preferred.
        // The avoid list starts empty.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(SITES + "sources", "{\"bookingProvidersSources\":[{\"id\":\"bk-1\",\"name\":\"Bookaway\"},"
                        + "{\"id\":\"tr-2\",\"name\":\"Trainline\"}]}")
                .answer(SITES + "preferred", "{\"bookingSites\":[" + preferred + "]}")
                .answer(SITES + "avoid", "{\"bookingSites\":[]}");

        preferences = Robolectric.buildActivity(PreferencesActivity.class).setup();
        // Lets the preferences page finish loading before its row is clicked.
        AppStart.settle();
        preferences.get().findViewById(R.id.bookingSites).performClick();
        // The click only records the intent under Robolectric, so the page is built from it by
        // hand, keeping its extras.
        Intent started = shadowOf(preferences.get()).getNextStartedActivity();
        assertEquals(BookingSitesActivity.class.getName(), started.getComponent().getClassName());
        bookingSites = Robolectric.buildActivity(BookingSitesActivity.class, started).setup();
        AppStart.settle();
    }

    /** Taps the list's search field, searches {@code typed} and picks {@code site}; the page gets the pick. */
    private void pick(int searchField, String typed, String site) throws Exception {
        bookingSites.get().findViewById(searchField).performClick();
        AppStart.settle();
        // The field starts the search for a result, so the recorded intent is read from the
        // for-result queue and reused below when the result is delivered.
        Intent opened = shadowOf(bookingSites.get()).getNextStartedActivityForResult().intent;
        search = Robolectric.buildActivity(SearchBookingSitesActivity.class, opened).setup();
        View searchScreen = search.get().getWindow().getDecorView();
        ((EditText) search.get().findViewById(R.id.searchText)).setText(typed);
        // The list fills only after the typed text is handled, so the site's row is polled for.
        AppStart.waitFor(20, searchScreen, () -> AppStart.findText(searchScreen, site) != null);
        // Exactly one site must match the typed text. For example, "WAY" matches "Bookaway" and
        // not "Trainline", which holds only if matching ignores case.
        assertEquals(1, ((ViewGroup) search.get().findViewById(R.id.bookingSites)).getChildCount());

        AppStart.findText(searchScreen, site).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search.get()).getResultCode());
        // Hands the search's result intent to the page as the answer to the same intent, which the
        // page needs in order to add the pick.
        shadowOf(bookingSites.get()).receiveResult(opened, Activity.RESULT_OK, shadowOf(search.get()).getResultIntent());
    }

    @Test
    public void aSiteFoundBySearchIsAddedToThePreferredSites() throws Exception {
        openBookingSites("");

        pick(R.id.searchPreferredBookingProviders, "WAY", "Bookaway");
        View preferred = bookingSites.get().findViewById(R.id.rvPreferredBookingProviders);
        AppStart.waitFor(50, bookingSites.get().getWindow().getDecorView(), () -> AppStart.findText(preferred, "Bookaway") != null);
        assertNotNull(AppStart.findText(preferred, "Bookaway"));
        // The page's own read of the list also hits this path, so the poll waits until the last
        // query names the picked site's id.
        AppStart.waitFor(50, null, () -> server.requestQuery(SITES + "preferred") != null
                && server.requestQuery(SITES + "preferred").contains("bk-1"));
        assertEquals("preferences=bk-1", server.requestQuery(SITES + "preferred"));
    }

    @Test
    public void aPreferredSitePickedToAvoidIsRefusedWithTheAlreadyAddedError() throws Exception {
        // The site that is about to be picked to avoid is already preferred.
        openBookingSites("{\"id\":\"bk-1\",\"name\":\"Bookaway\"}");

        pick(R.id.searchAvoidedBookingProviders, "book", "Bookaway");
        AppStart.settle();
        // The error dialog is found by its tag on the page's fragment manager after settling.
        DialogFragment error = (DialogFragment) bookingSites.get().getSupportFragmentManager().findFragmentByTag("ExpectedErrorDialog.TAG");
        assertTrue(error != null && error.getDialog().isShowing());
        assertNotNull(AppStart.findText(error.getDialog().getWindow().getDecorView(),
                bookingSites.get().getString(R.string.ALREADY_ADDED_THIS_BRAND_ERROR)));
        // The refused site must not appear in the avoided list.
        assertNull(AppStart.findText(bookingSites.get().findViewById(R.id.rvAvoidedBookingProviders), "Bookaway"));
        // The avoid path's last request is the page's read of the list: nothing was added.
        assertEquals("", server.requestQuery(SITES + "avoid"));
    }

    @Test
    public void aSearchListsEverySiteThatMatches() throws Exception {
        openBookingSites("");
        bookingSites.get().findViewById(R.id.searchPreferredBookingProviders).performClick();
        AppStart.settle();
        // Opens the search the same way pick does, but stops before any site is picked.
        search = Robolectric.buildActivity(SearchBookingSitesActivity.class,
                shadowOf(bookingSites.get()).getNextStartedActivityForResult().intent).setup();
        View searchScreen = search.get().getWindow().getDecorView();

        ((EditText) search.get().findViewById(R.id.searchText)).setText("a");
        AppStart.waitFor(20, searchScreen, () -> AppStart.findText(searchScreen, "Bookaway") != null);
        // Both sites' rows are listed, one under the other (a row as high as the list left no room for the second).
        assertNotNull(AppStart.findText(searchScreen, "Bookaway"));
        assertNotNull(AppStart.findText(searchScreen, "Trainline"));
        // "a" occurs in both site names, so both rows are listed, giving two children.
        assertEquals(2, ((ViewGroup) search.get().findViewById(R.id.bookingSites)).getChildCount());
    }

    @Test
    public void aSearchThatMatchesNoSiteSaysSo() throws Exception {
        openBookingSites("");
        bookingSites.get().findViewById(R.id.searchPreferredBookingProviders).performClick();
        AppStart.settle();
        search = Robolectric.buildActivity(SearchBookingSitesActivity.class,
                shadowOf(bookingSites.get()).getNextStartedActivityForResult().intent).setup();
        View searchScreen = search.get().getWindow().getDecorView();
        // The no-match text is read from resources so the search follows the app's wording.
        String noMatch = search.get().getString(R.string.INLINE_SORT_NO_RESULTS_MATCHED);

        ((EditText) search.get().findViewById(R.id.searchText)).setText("Ryanair");
        AppStart.waitFor(20, searchScreen, () -> AppStart.findText(searchScreen, noMatch) != null);
        assertNotNull(AppStart.findText(searchScreen, noMatch));
        // A blank search lists nothing, not the no-match row.
        ((EditText) search.get().findViewById(R.id.searchText)).setText(" ");
        // After a blank search the list is polled until it has no rows, since the update follows
        // the text change.
        AppStart.waitFor(20, searchScreen, () -> ((ViewGroup) search.get().findViewById(R.id.bookingSites)).getChildCount() == 0);
        assertEquals(0, ((ViewGroup) search.get().findViewById(R.id.bookingSites)).getChildCount());
    }
}
