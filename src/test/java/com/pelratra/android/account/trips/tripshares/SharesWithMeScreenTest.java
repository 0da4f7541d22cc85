/*
 * open() starts SignedInTripsSettings with paired path answers and taps the settings row to reach
 * the screen. The first test removes bo with the trips box ticked. The second opens with no
 * answers, then sets responses through settings.server.answer between clicks to walk a failed
 * load, a retry, a refused delete and a final delete that empties the list. confirmRemoval()
 * clicks a row's delete and fetches the AlertDialog from its DialogFragment by tag. title() reads
 * the explanation tile's title, which carries both the server's error message and the empty-list
 * text.
 */
package com.pelratra.android.account.trips.tripshares;

import static com.pelratra.android.account.trips.SignedInTripsSettings.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.SignedInTripsSettings;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The people who share their trips with the signed-in user, as the trips settings' row opens them: the user removes
 * one (and, ticked, the trips it shared); the removal goes to the server (the local SearchServer), whose answer is the
 * list shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SharesWithMeScreenTest {

    /**
     * Base path; "/delete" is appended for removals.
     */
    private static final String SHARES = "/trips/json/v3/prefs/sharesWithMe";

    private SignedInTripsSettings settings;

    @After
    public void close() throws Exception {
        // Both tests call open(), so settings is set by the time this runs.
        settings.close();
    }

    /** The screen as the settings' row opens it; the server answers the paths with the JSON after each. */
    private TripsSharesWithMeActivity open(String... answers) throws Exception {
        settings = new SignedInTripsSettings(answers);
        return settings.tap(R.id.shareTripsWithMe, TripsSharesWithMeActivity.class);
    }

    @Test
    public void aRemovedAddressReachesTheServerWithItsTripsChoiceAndLeavesTheList() throws Exception {
        // The first list holds bo and cy, and the delete answer holds only cy, so after the
        // removal the list matches that answer.
        TripsSharesWithMeActivity screen = open(SHARES, "{\"emailAddresses\":[\"bo@example.com\",\"cy@example.com\"]}",
                SHARES + "/delete", "{\"emailAddresses\":[\"cy@example.com\"]}");
        View root = screen.getWindow().getDecorView();
        assertNotNull(row(root, "cy@example.com"));

        AlertDialog confirm = confirmRemoval(screen, root, "bo@example.com");
        ((CheckBox) confirm.findViewById(R.id.checkBox)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") == null);
        assertEquals("email=bo@example.com&notify=true", settings.server.requestQuery(SHARES + "/delete"));
        assertNull(row(root, "bo@example.com"));
        assertNotNull(row(root, "cy@example.com"));
    }

    @Test
    public void theServersReasonShowsForAFailedLoadWithARetryAndForAFailedRemovalOverTheList() throws Exception {
        // No answers are given here; each response is set just before the click that needs it.
        TripsSharesWithMeActivity screen = open();
        // A 500 with an error body whose message the screen puts in the tile's title.
        settings.server.answer(SHARES, 500, error("Shares are resting"));
        // The subtitle is the retry; clicking it repeats the load against the answer set just
        // before.
        screen.findViewById(R.id.explanation_layout_subtitle).performClick();
        View root = screen.getWindow().getDecorView();
        AppStart.waitFor(50, root, () -> "Shares are resting".equals(title(screen)));
        assertEquals("Shares are resting", title(screen));
        assertTrue(screen.findViewById(R.id.failureOrEmpty).isShown());
        assertEquals(screen.getString(R.string.TRY_AGAIN),
                ((TextView) screen.findViewById(R.id.explanation_layout_subtitle)).getText().toString());

        // answer() replaces the SHARES response that the next retry receives.
        settings.server.answer(SHARES, 200, "{\"emailAddresses\":[\"bo@example.com\"]}");
        screen.findViewById(R.id.explanation_layout_subtitle).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") != null);
        assertFalse(screen.findViewById(R.id.failureOrEmpty).isShown());

        // Refused, the removal's reason shows in a dialog over the list; unticked, the shared trips stay.
        settings.server.answer(SHARES + "/delete", 500, error("Not now"));
        AlertDialog confirm = confirmRemoval(screen, root, "bo@example.com");
        // The box is left unticked, so the request carries notify=false.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a different dialog, the error, has replaced the confirmation.
        AppStart.waitFor(50, root, () -> ShadowDialog.getLatestDialog() != confirm);
        assertEquals("email=bo@example.com&notify=false", settings.server.requestQuery(SHARES + "/delete"));
        assertEquals("Not now", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The refused delete leaves bo in the list.
        assertNotNull(row(root, "bo@example.com"));

        // Removed, the last one leaves the list empty, which says so.
        ShadowDialog.getLatestDialog().dismiss();
        // An empty list in the delete answer makes the tile show the no-emails text instead of
        // rows.
        settings.server.answer(SHARES + "/delete", 200, "{\"emailAddresses\":[]}");
        confirmRemoval(screen, root, "bo@example.com").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") == null);
        assertEquals(screen.getString(R.string.TRIPS_USERS_WHO_SHARE_TRIPS_WITH_YOU_NO_EMAILS), title(screen));
    }

    /** The back end's error body with its message. */
    private static String error(String message) {
        // The message is inserted into the JSON without escaping, so it must contain no quotes or
        // backslashes.
        return "{\"responseError\":{\"error\":[{\"errorCode\":\"E\",\"errorMessage\":\"" + message + "\"}]}}";
    }

    private static String title(TripsSharesWithMeActivity screen) {
        return ((TextView) screen.findViewById(R.id.explanation_layout_title)).getText().toString();
    }

    /** The confirmation that the row's delete opens. */
    private static AlertDialog confirmRemoval(TripsSharesWithMeActivity screen, View root, String email) throws Exception {
        // settle() lets the dialog fragment commit before the lookup by tag.
        row(root, email).findViewById(R.id.delete).performClick();
        AppStart.settle();
        return (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DeleteTripsEmailDialogFragment.TAG")).getDialog();
    }
}
