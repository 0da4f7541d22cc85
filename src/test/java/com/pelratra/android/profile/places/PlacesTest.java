/*
 * Opens the signed-in user's places page against a SearchServer answering the places path, once
 * with one place and once with none. It checks which of the list and the empty state shows and the
 * vertical order of their views. The first test reaches the page through the preferences row; the
 * second builds it directly. tearDown releases the shared screens, ends the session and closes the
 * server.
 */
package com.pelratra.android.profile.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The signed-in user's places, as the preferences page's row opens them: the server's places, each name over its
 * display name, under the page's description and without the empty state; with no places, the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * Set by each test and read by tearDown; preferences stays null in the test that builds the
     * places page directly.
     */
    private SearchServer server;
    private ActivityController<PreferencesActivity> preferences;
    private ActivityController<PlacesActivity> places;

    @Test
    public void theServersPlacesAreListedWithoutTheEmptyState() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // One place whose name is Home and whose realDisplayName is Boston, MA; these two strings
        // are what the row is checked for.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/preferences/v1/places", "{\"places\":[{\"name\":\"Home\",\"userRequest\":\"1 Main St\","
                        + "\"realDisplayName\":\"Boston, MA\",\"cityId\":1,\"locationId\":\"L1\",\"placeType\":\"HOME\"}]}");
        AppStart.session(true);
        preferences = Robolectric.buildActivity(PreferencesActivity.class).setup();
        // The places row is waited for until shown before it is clicked, with no view passed to
        // waitFor.
        AppStart.waitFor(50, null, () -> preferences.get().findViewById(R.id.places).isShown());
        preferences.get().findViewById(R.id.places).performClick();
        // Idles the main looper so the click's work runs before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(preferences.get()).getNextStartedActivity();
        assertEquals(PlacesActivity.class.getName(), started.getComponent().getClassName());

        places = Robolectric.buildActivity(PlacesActivity.class, started).setup();
        RecyclerView list = places.get().findViewById(R.id.placesList);
        // Exactly one row is expected, matching the single place answered.
        AppStart.waitFor(50, list, () -> list.getChildCount() == 1);
        TextView title = list.getChildAt(0).findViewById(R.id.placeTitle);
        assertEquals("Home", title.getText().toString());
        // The place's display name stands under its name.
        TextView displayName = (TextView) ((ViewGroup) title.getParent()).getChildAt(2);
        assertEquals("Boston, MA", displayName.getText().toString());
        assertTrue(AppStart.stacked(title, displayName));
        // With a place listed, the empty state's image is not shown.
        assertFalse(places.get().findViewById(R.id.ivEmptyState).isShown());
        // The page's description (empty) stands over the list, not on its first row.
        AppStart.layOut(places.get().getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(places.get().findViewById(R.id.tvPageDescription), list));
    }

    @Test
    public void withNoPlacesTheEmptyStateShows() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/preferences/v1/places", "{\"places\":[]}");
        AppStart.session(true);
        // Built without the preferences page, so tearDown skips the null preferences field.
        places = Robolectric.buildActivity(PlacesActivity.class).setup();
        View add = places.get().findViewById(R.id.addPlacesButton);
        AppStart.waitFor(50, add, add::isShown);
        // In the empty state the list itself is not shown.
        assertFalse(places.get().findViewById(R.id.placesList).isShown());
        // The image, the title, the text, then the add button, each under the one before.
        AppStart.layOut(places.get().getWindow().getDecorView(), 1080, 1920);
        View image = places.get().findViewById(R.id.ivEmptyState);
        View title = places.get().findViewById(R.id.emptyStateTitle);
        View text = places.get().findViewById(R.id.description);
        // The image must be shown as well as placed, since stacked only compares the views'
        // positions.
        assertTrue(image.isShown());
        assertTrue(AppStart.stacked(image, title, text, add));
    }

    /** Signed out, as the other tests of the process start. */
    @After
    public void tearDown() throws Exception {
        // The places screen goes before preferences; a screen left null by its test is skipped.
        if (places != null) {
            places.pause().stop().destroy();
        }
        if (preferences != null) {
            preferences.pause().stop().destroy();
        }
        AppStart.session(false);
        server.close();
    }
}
