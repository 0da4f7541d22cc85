/*
 * Robolectric tests of the account notifications sheet against a SearchServer stub. signedInServer
 * starts the process, turns the notification center flag on, registers answers for session,
 * profile, list, delete and mark as read, and signs in. openSheet taps the front door's bell,
 * finds the sheet's dialog fragment and waits until the first notification shows unread. Each test
 * then replaces the list answer with what the server would return after the action, triggers the
 * toolbar item, waits for the sheet to change and checks that the action's request arrived.
 * signOut runs in finally before the server is closed.
 */
package com.pelratra.android.notification.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account notifications sheet, as a signed-in user's tap on the front door's bell opens it (notification center
 * on): its toolbar's delete all empties the list, its mark all read shows the notifications read.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountNotificationsTest {

    /**
     * The list endpoint is answered again in each test, so the fetch after an action gets the
     * updated list.
     */
    private static final String LIST = "/i/api/account/notifications/v1/";
    /**
     * Two unread notifications. Only the first title, "Oslo is cheaper", is looked for in the
     * sheet.
     */
    private static final String UNREAD = "{\"notifications\":[{\"id\":\"n-1\",\"localizedTitle\":\"Oslo is cheaper\","
            + "\"isRead\":false,\"type\":\"PRICE_ALERT\"},{\"id\":\"n-2\",\"localizedTitle\":\"Lisbon trip\",\"isRead\":false,"
            + "\"type\":\"TRIPS\"}]}";

    @Test
    public void deleteAllEmptiesTheList() throws Exception {
        try (SearchServer server = signedInServer()) {
            try {
                View sheet = openSheet();
                // The server's list, once the deletion is done.
                server.answer(LIST, "{\"notifications\":[]}");
                ((Toolbar) sheet.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.deleteAll, 0);
                // Polls until the first title is gone, which means the sheet has shown the
                // refetched empty list.
                AppStart.waitFor(50, sheet, () -> AppStart.findText(sheet, "Oslo is cheaper") == null);
                // A recorded body on the delete path shows that the sheet called it, rather than
                // only refetching the list.
                assertNotNull(server.requestBody("/i/api/account/notifications/v1/delete"));
                assertTrue(sheet.findViewById(R.id.emptyLayout).isShown());
                assertNull(AppStart.findText(sheet, "Oslo is cheaper"));
            } finally {
                signOut();
            }
        }
    }

    @Test
    public void markAllReadShowsTheNotificationsRead() throws Exception {
        try (SearchServer server = signedInServer()) {
            try {
                View sheet = openSheet();
                Toolbar toolbar = sheet.findViewById(R.id.toolbar);
                assertEquals(sheet.getContext().getString(R.string.NOTIFICATIONS_CENTER_ACTION_MARK_ALL_READ),
                        toolbar.getMenu().findItem(R.id.markAllRead).getTitle().toString());
                // The list after the action: the same two notifications, with replace turning
                // every isRead to true.
                server.answer(LIST, UNREAD.replace("\"isRead\":false", "\"isRead\":true"));
                toolbar.getMenu().performIdentifierAction(R.id.markAllRead, 0);
                // Waits for the unread dot to disappear, since the list is refetched after the
                // action.
                AppStart.waitFor(50, sheet, () -> !unreadShown(sheet));
                assertNotNull(server.requestBody("/i/api/account/notifications/v1/markAsRead"));
                // The row is still present, so the missing dot means the notification is read, not
                // removed.
                assertNotNull(AppStart.findText(sheet, "Oslo is cheaper"));
                assertFalse(unreadShown(sheet));
            } finally {
                signOut();
            }
        }
    }

    /** The back end of a signed-in user (session, profile) with two unread notifications; the notification center on. */
    private static SearchServer signedInServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // Turns the flag on for the process; signOut sets it back to false so later tests start
        // without it.
        KoinJavaComponent.<FeaturesApi>get(FeaturesApi.class).addOverride(app, "feature.mob-notification-center", true);
        // The empty answers for delete and mark as read let the actions complete; the tests check
        // only that their bodies arrived.
        SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"firstName\":\"Ana\"}")
                .answer(LIST, UNREAD)
                .answer("/i/api/account/notifications/v1/delete", "")
                .answer("/i/api/account/notifications/v1/markAsRead", "");
        // Signed in, with the profile that the sign-in stores (the bell is a signed-in user's).
        AppStart.signInWithProfile();
        return server;
    }

    /** The front door after a first start, its bell tapped: the sheet's view once its notifications are shown unread. */
    private static View openSheet() throws Exception {
        // The container id is the bell the front door is tapped on.
        FragmentActivity frontDoor = (FragmentActivity) AppStart.startFrontDoor("notificationsIconContainer");
        DialogFragment shown = find(frontDoor.getSupportFragmentManager());
        assertNotNull("the bell opened no notifications sheet", shown);
        View sheet = shown.requireView();
        // Waits for the loaded, unread list before the test acts, so the test's later wait sees a
        // change rather than an initial empty state.
        AppStart.waitFor(50, sheet, () -> AppStart.findText(sheet, "Oslo is cheaper") != null && unreadShown(sheet));
        assertTrue(unreadShown(sheet));
        return sheet;
    }

    private static DialogFragment find(FragmentManager fragments) {
        // The sheet may belong to a child fragment, so the search goes depth first through each
        // fragment's child manager and stops at the first match.
        DialogFragment found = (DialogFragment) fragments.findFragmentByTag("AccountNotificationsFragment.TAG");
        for (int i = 0; found == null && i < fragments.getFragments().size(); i++) {
            found = find(fragments.getFragments().get(i).getChildFragmentManager());
        }
        return found;
    }

    /** Whether a row of the list shows its unread dot. */
    private static boolean unreadShown(View sheet) {
        TextView title = AppStart.findText(sheet, "Oslo is cheaper");
        // The dot is looked for in the row that holds the title, found as the title's parent.
        return title != null && ((View) title.getParent()).findViewById(R.id.unreadNotificationIcon).isShown();
    }

    private static void signOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs in finally, so the flag and the sign-in are undone even when a test's assertions
        // fail.
        KoinJavaComponent.<FeaturesApi>get(FeaturesApi.class).addOverride(app, "feature.mob-notification-center", false);
        AppStart.signOutDroppingProfile();
    }
}
