/*
 * Robolectric tests of PlaceSearchActivity, opened through its createIntent factories. The first
 * test feeds a fixed prediction to onPlaceSelected and reads it back from the result intent after
 * a parcel round trip. The second opens the screen with the extra arguments a guide's editor
 * passes, where selecting a place loads its details; with no server the screen ends in an error
 * dialog. The third types text and checks both the autocomplete request and the listed row against
 * a SearchServer stub.
 */
package com.pelratra.android.placesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The place search as trip notes and guides open it: the place picked goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

    /**
     * Id, description, source and types. The test expects getMainText to give the description up
     * to its first comma.
     */
    private static final PlaceSearch.Prediction LOUVRE = new PlaceSearch.Prediction(
            "ChIJD3uTd9hx5kcR1IQvGfr8dbk", "Louvre Museum, Rue de Rivoli, Paris", "google",
            Arrays.asList("museum", "point_of_interest"));

    private static PlaceSearchActivity open(Intent intent) {
        return Robolectric.buildActivity(PlaceSearchActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedPlaceGoesBackToTheTripNote() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        PlaceSearchActivity search =
                open(PlaceSearchActivity.createIntent(RuntimeEnvironment.getApplication(), 48.85, 2.35));
        search.onPlaceSelected(LOUVRE); // what a tap on the place's row does

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Writing and reading the intent through a parcel checks that the prediction survives the
        // crossing, not just the in-memory extra.
        Parcel parcel = Parcel.obtain(); // the result crosses to the caller as a parcel
        shadowOf(search).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // Without the prediction's class loader, the unparcelled extra's class could not be
        // resolved.
        result.setExtrasClassLoader(PlaceSearch.Prediction.class.getClassLoader());
        PlaceSearch.Prediction picked = result.getParcelableExtra(
                "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_PREDICTION");
        // Passes only if Prediction's equals compares contents, since unparcelling creates a new
        // object.
        assertEquals(LOUVRE, picked);
        assertEquals("Louvre Museum", picked.getMainText());
    }

    @Test
    public void placeDetailsThatFailToLoadLeaveTheListOpenWithAnError() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        PlaceSearchActivity search = open(PlaceSearchActivity.createIntent(RuntimeEnvironment.getApplication(),
                48.85, 2.35, "36014", "city", true, true)); // as a guide's place editor opens it
        search.onPlaceSelected(LOUVRE); // no server here answers the details request
        View list = search.findViewById(R.id.smartyLocationRecyclerView);
        // Polls until the list is visible again after the details request fails.
        AppStart.waitFor(100, null, () -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.progress).getVisibility());
        assertFalse(search.isFinishing());
        // The failure shows as a dialog fragment found by its tag, while the screen stays open.
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG"));
    }
    @Test
    public void typedTextListsTheServersPlacesNearTheDestination() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            server.answer("/mvg/marvelv3/auto", "{\"predictions\":[{\"id\":\"ChIJD3uTd9hx5kcR1IQvGfr8dbk\","
                    + "\"description\":\"Louvre Museum, Rue de Rivoli, Paris\",\"source\":\"google\",\"types\":[\"museum\"]}]}");
            PlaceSearchActivity search =
                    open(PlaceSearchActivity.createIntent(RuntimeEnvironment.getApplication(), 48.85, 2.35));
            ((TextView) search.findViewById(R.id.smartySearchText)).setText("Louv");
            RecyclerView list = search.findViewById(R.id.smartyLocationRecyclerView);
            // The box's first, empty text is searched too when the typing comes after the debounce: wait for "Louv"'s.
            AppStart.waitFor(100, list, () -> list.getAdapter().getItemCount() > 0
                    && String.valueOf(server.requestQuery("/mvg/marvelv3/auto")).contains("q=Louv"));
            // The RecyclerView creates its rows only on layout, so the screen is laid out at 480
            // by 800 before getChildAt(0) is read.
            AppStart.layOut(search.getWindow().getDecorView(), 480, 800);
            TextView title = list.getChildAt(0).findViewById(R.id.smarty_title_text);
            assertEquals("Louvre Museum, Rue de Rivoli, Paris", title.getText().toString());
            // The request carries the typed text and the latitude passed to createIntent.
            assertTrue(server.requestQuery("/mvg/marvelv3/auto").contains("q=Louv"));
            assertTrue(server.requestQuery("/mvg/marvelv3/auto").contains("lat=48.85"));
        }
    }
}
