/*
 * Opens TripCreateNoteActivity with Robolectric, using intents from its companion and static
 * builders, after signIn starts the process and sets a signed-in session. The @After hook signs
 * out again. The tests cover button labels and their enabled state as the text changes, what back
 * does with and without unsaved text, the order of the fields and taps on them in a 1080 by 1920
 * layout, and the remove icon of a picked place.
 */
package com.pelratra.android.trips.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.placesearch.PlaceSearch;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.details.TripNote;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A trip's note screen (signed-in users only), opened as the trip details open it: for a new note, and for one to edit. */
@RunWith(RobolectricTestRunner.class)
public class TripNoteCreateTest {

    /**
     * The process is started before the session is set, so the session has an app to attach to.
     */
    private static void signIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(true);
    }

    /** The session the app takes over (signed in or not); the next tests of this process start signed out. */
    @After
    public void signOut() throws Exception {
        // The session outlives a single test, so it is reset to keep later tests in this process
        // signed out.
        AppStart.session(false);
    }

    @Test
    public void aTypedNewNoteCanBeAddedAndBackAsksToSaveIt() throws Exception {
        signIn();
        // No note is passed, so the screen opens to add a new one and its button carries the add
        // label.
        Intent intent = TripCreateNoteActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), "ana", "", "trip-9");
        TripCreateNoteActivity screen = Robolectric.buildActivity(TripCreateNoteActivity.class, intent).setup().get();
        TextView add = screen.findViewById(R.id.tripNoteCreateButton);
        assertEquals(screen.getString(R.string.TRIPS_NOTES_ADD_BUTTON_LABEL), add.getText().toString());
        assertFalse(add.isEnabled());
        // The avatar shows the first letter of the user name upper-cased: "ana" gives "A".
        assertEquals("A", ((TextView) screen.findViewById(R.id.tripNoteAvatarInitial)).getText().toString());

        ((TextView) screen.findViewById(R.id.tripNoteAddEditText)).setText("Pack sunscreen");
        // Pending main-thread work is run before the button and counter are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(add.isEnabled());
        // "Pack sunscreen" is 4 + 1 + 9 = 14 characters, and the counter shows that count.
        assertEquals("14", ((TextView) screen.findViewById(R.id.tripNoteAddCharCounter)).getText().toString());

        // Typed but unsaved text makes back ask to save instead of closing.
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(screen.getString(R.string.TRIPS_NOTES_SAVE_CHANGES_DIALOG_MESSAGE),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // While the dialog waits for an answer, the screen stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anUntouchedNoteToEditCannotBeSavedAndBackCloses() throws Exception {
        signIn();
        TripNote note = new TripNote();
        note.setText("Dinner at 8");
        note.setEncodedNoteId("n-1");
        Intent intent = TripCreateNoteActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), "ana", "", "trip-9", note);
        TripCreateNoteActivity screen = Robolectric.buildActivity(TripCreateNoteActivity.class, intent).setup().get();
        TextView save = screen.findViewById(R.id.tripNoteCreateButton);
        assertEquals(screen.getString(R.string.TRIPS_NOTES_EDIT_BUTTON_LABEL), save.getText().toString());
        assertEquals("Dinner at 8", ((TextView) screen.findViewById(R.id.tripNoteAddEditText)).getText().toString());
        // The text loaded from the note is unchanged, so save stays disabled.
        assertFalse(save.isEnabled());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        // With nothing changed, back closes at once without a dialog.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFieldsStandApartAndTakeTapsWhereTheyAreShown() throws Exception {
        signIn();
        Intent intent = TripCreateNoteActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), "ana", "", "trip-9");
        ActivityController<TripCreateNoteActivity> controller = Robolectric.buildActivity(TripCreateNoteActivity.class, intent).setup();
        TripCreateNoteActivity screen = controller.get();
        // Laying out at a real size gives each view a position, which stacked and tapAt need.
        View root = AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        TextView text = screen.findViewById(R.id.tripNoteAddEditText);
        View add = screen.findViewById(R.id.tripNoteCreateButton);
        assertTrue(AppStart.stacked(screen.findViewById(R.id.tripNoteUserName), text, add));

        AppStart.tapAt(root, text);
        assertTrue(text.isFocused());
        text.setText("Pack sunscreen");
        ShadowLooper.idleMainLooper();
        // The layout is redone after typing so the tap lands where the now-enabled button is
        // drawn.
        AppStart.layOut(root, 1080, 1920);
        AppStart.tapAt(root, add);
        // The note was sent: with no trips server here, the save ends on the unexpected error dialog.
        AppStart.waitFor(100, null, () -> screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG"));
        controller.destroy();
    }

    @Test
    public void theRemoveIconOfAPickedPlaceIsShownAndATapOnItRemovesThePlace() throws Exception {
        signIn();
        // The picked place arrives in the place search result extra.
        // getIntentBasedOnPlaceSearchResult turns it into the note screen's intent, so the place
        // shows as a link.
        Intent picked = new Intent().putExtra("com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_PREDICTION",
                new PlaceSearch.Prediction("p-1", "Louvre, Paris", "google", Collections.emptyList()));
        Intent intent = TripCreateNoteActivity.getIntentBasedOnPlaceSearchResult(
                RuntimeEnvironment.getApplication(), picked, "ana", "", "trip-9");
        TripCreateNoteActivity screen = Robolectric.buildActivity(TripCreateNoteActivity.class, intent).setup().get();
        View root = AppStart.layOut(screen.getWindow().getDecorView(), 1080, 1920);
        View remove = screen.findViewById(R.id.tripNotePlaceRemove);
        // The icon must be shown with a nonzero size, otherwise tapAt could not land on it.
        assertTrue(remove.isShown() && remove.getWidth() > 0 && remove.getHeight() > 0);

        AppStart.tapAt(root, remove);
        // The picked place was the only link, so after the tap the list is empty.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.tripNoteAddLinksContainer)).getAdapter().getItemCount());
    }
}
