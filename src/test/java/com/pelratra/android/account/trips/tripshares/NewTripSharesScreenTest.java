/*
 * Two tests cover the screen that lists who new trips are shared with. The first starts the
 * process and a signed-in session itself, with no canned answers, and expects the first load to
 * show the error tile. It then passes a parsed NewTripSharesResponse straight to
 * onNewTripSharesResponse and checks the rows. The second opens the screen through
 * SignedInTripsSettings.tap with paired answers and walks add, permission update and delete,
 * checking each request's query and the rows that result. signOut() closes the settings when a
 * test built them and ends the session.
 */
package com.pelratra.android.account.trips.tripshares;

import static com.pelratra.android.account.trips.SignedInTripsSettings.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.account.trips.SignedInTripsSettings;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The people a signed-in user's new trips are shared with, as the trips settings' row opens them: without the
 * server's list the retry tile shows; the server's answer lists each address with its edit permission.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTripSharesScreenTest {

    /**
     * Base path; "/add", "/update" and "/delete" are appended for the edits.
     */
    private static final String SHARES = "/trips/json/v3/prefs/newTripShares";

    /**
     * Set only by the second test, which is why signOut checks it for null.
     */
    private SignedInTripsSettings settings;

    /** The session the app takes over; the next tests of this process start signed out. */
    @After
    public void signOut() throws Exception {
        if (settings != null) {
            settings.close();
        }
        AppStart.session(false);
    }

    @Test
    public void aFailedLoadOffersARetryAndTheServersListShowsEachShareWithItsPermission() throws Exception {
        // This test sets up no answers of its own before the screen loads, and it expects that
        // load to fail.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(true);
        TripsNewTripSharesActivity shares = Robolectric.buildActivity(TripsNewTripSharesActivity.class).setup().get();
        AppStart.settle();

        // A failed load keeps the screen open and shows the fetch error in the explanation tile.
        assertFalse(shares.isFinishing());
        assertTrue(shares.findViewById(R.id.failureOrEmpty).isShown());
        assertEquals(shares.getString(R.string.TRIPS_SETTINGS_FETCH_NEW_TRIP_SHARES_ERROR),
                ((TextView) shares.findViewById(R.id.explanation_layout_title)).getText().toString());

        // The answer as the network fragment hands it over, read with the app's model.
        shares.onNewTripSharesResponse(new Gson().fromJson("{\"newTripsShares\":["
                + "{\"emailAddress\":\"bo@example.com\",\"editor\":true},"
                + "{\"emailAddress\":\"cy@example.com\",\"editor\":false}]}", NewTripSharesResponse.class));
        View root = shares.getWindow().getDecorView();
        // Layout makes the RecyclerView bind its rows before row() looks them up.
        AppStart.layOut(root, 1080, 1920);

        assertFalse(shares.findViewById(R.id.failureOrEmpty).isShown());
        RecyclerView list = shares.findViewById(R.id.list);
        assertTrue(list.isShown());
        // Two entries give two adapter items; bo's editor true and cy's editor false show up as
        // each row's canEdit state.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((CompoundButton) row(root, "bo@example.com").findViewById(R.id.canEdit)).isChecked());
        assertFalse(((CompoundButton) row(root, "cy@example.com").findViewById(R.id.canEdit)).isChecked());
    }

    @Test
    public void anAddedShareAChangedPermissionAndARemovedShareReachTheServerAndTheListShowsItsAnswer() throws Exception {
        String bo = "{\"emailAddress\":\"bo@example.com\",\"editor\":false}";
        String cy = "{\"emailAddress\":\"cy@example.com\",\"editor\":true}";
        // Each edit's answer is the whole list after that edit, and the rows are redrawn from it:
        // add gives bo and cy, update turns bo into an editor, and delete leaves only cy.
        settings = new SignedInTripsSettings(SHARES, shares(bo), SHARES + "/add", shares(bo, cy),
                SHARES + "/update", shares("{\"emailAddress\":\"bo@example.com\",\"editor\":true}", cy),
                SHARES + "/delete", shares(cy));
        TripsNewTripSharesActivity screen = settings.tap(R.id.newTripShares, TripsNewTripSharesActivity.class);
        View root = screen.getWindow().getDecorView();

        // The toolbar's add item opens the form; the address and its edit permission go to the server.
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.actionbar_add_email, 0);
        AppStart.settle();
        // settle() lets the dialog fragment's transaction commit, so it can be found by its tag.
        AlertDialog form = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("TripsNewTripShareAddEmailDialog.TAG")).getDialog();
        ((TextInputLayout) form.findViewById(R.id.emailInputLayout)).getEditText().setText("cy@example.com");
        ((CompoundButton) form.findViewById(R.id.canEdit)).setChecked(true);
        // The positive button submits the form; waiting for cy's row shows that the add answer has
        // been applied.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "cy@example.com") != null);
        // enabled carries the edit permission that was ticked in the form.
        assertEquals("email=cy@example.com&enabled=true", settings.server.requestQuery(SHARES + "/add"));
        assertTrue(((CompoundButton) row(root, "cy@example.com").findViewById(R.id.canEdit)).isChecked());

        // A row's switch changes the permission; its delete asks first.
        row(root, "bo@example.com").findViewById(R.id.canEdit).performClick();
        // Waits on the request itself, because bo's row is present both before and after the
        // update.
        AppStart.waitFor(50, root, () -> settings.server.requestQuery(SHARES + "/update") != null);
        // bo starts as a non-editor in the first answer, so flipping its switch sends
        // enabled=true.
        assertEquals("email=bo@example.com&enabled=true", settings.server.requestQuery(SHARES + "/update"));
        row(root, "bo@example.com").findViewById(R.id.delete).performClick();
        // settle() lets the confirmation show before ShadowDialog.getLatestDialog reads it.
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") == null);
        // The delete also sends an enabled value, here false.
        assertEquals("email=bo@example.com&enabled=false", settings.server.requestQuery(SHARES + "/delete"));
        assertNotNull(row(root, "cy@example.com"));
    }

    private static String shares(String... shares) {
        // Builds a success body: shares(bo) lists bo alone, and shares() with no entries gives an
        // empty array.
        return "{\"success\":true,\"newTripsShares\":[" + String.join(",", shares) + "]}";
    }
}
