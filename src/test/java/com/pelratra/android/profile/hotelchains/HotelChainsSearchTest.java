/*
 * Drives a signed-in user from the preferences page into the hotel chains page, against a local
 * SearchServer that answers the session and the three chain lists. It then checks that a chain
 * reaching the preferred list is shown there and sent back to the server, once as a search result
 * and once as a tapped suggestion. Each test fills the shared fields server, preferences and
 * hotelChains. signOut takes down whichever screens were built, then ends the session and closes
 * the server. The server's recorded query on the preferred path is the test's evidence that the
 * chain was sent.
 */
package com.pelratra.android.profile.hotelchains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.model.SmartyHotelChain;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user's hotel chains page, opened by the preferences page's row: the preferred list's search field opens
 * the chain search, whose pick is added to the preferred chains and sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelChainsSearchTest {

    /**
     * Common prefix of the preferred, avoid and suggested paths; the tests append the list name
     * both when stubbing an answer and when reading back the query the page sent.
     */
    private static final String CHAINS = "/i/api/account/preferences/v1/hotel_chain/";

    /**
     * Set by each test and read by signOut, so the teardown reaches the server and screens of
     * whichever test just ran.
     */
    private SearchServer server;
    private ActivityController<PreferencesActivity> preferences;
    private ActivityController<HotelChainsActivity> hotelChains;

    /** The screens, the server and the session go: the next tests of the process start without them. */
    @After
    public void signOut() throws Exception {
        // The hotel chains screen is listed before the preferences screen that started it, so it
        // is taken down first; a controller still null because its test stopped before building it
        // is skipped.
        for (ActivityController<?> screen : new ActivityController<?>[] {hotelChains, preferences}) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
        // The session is ended before the server closes, so the next test in the process starts
        // signed out.
        AppStart.session(false);
        server.close();
    }

    @Test
    public void aChainPickedInTheSearchIsAddedToThePreferredChains() throws Exception {
        // The process is started before the server and session exist, the same order every test
        // here keeps.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // All three lists answer empty, so the preferred list can only gain a row from the search
        // result below.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(CHAINS + "preferred", "{\"hotelChains\":[]}")
                .answer(CHAINS + "avoid", "{\"hotelChains\":[]}")
                .answer(CHAINS + "suggested", "{\"hotelChains\":[]}");
        // The session is turned on only after the server answers the session path.
        AppStart.session(true);
        preferences = Robolectric.buildActivity(PreferencesActivity.class).setup();
        AppStart.settle();
        // Under Robolectric the click only records the intent; the test checks its target class
        // and then builds the hotel chains screen from that same intent.
        preferences.get().findViewById(R.id.propertyChains).performClick();
        Intent started = shadowOf(preferences.get()).getNextStartedActivity();
        assertEquals(HotelChainsActivity.class.getName(), started.getComponent().getClassName());
        hotelChains = Robolectric.buildActivity(HotelChainsActivity.class, started).setup();
        AppStart.settle();

        // The search field starts its screen for a result; that screen is never built, and its
        // intent is kept only to address the reply.
        hotelChains.get().findViewById(R.id.preferredHotelChainsSearchView).performClick();
        Intent search = shadowOf(hotelChains.get()).getNextStartedActivityForResult().intent;
        // The chain is built from JSON; its bid hl-7 is the value later expected in the sent query
        // as preferences=hl-7.
        SmartyHotelChain chain = new Gson().fromJson("{\"bid\":\"hl-7\",\"displayname\":\"Harbor Lodges\"}", SmartyHotelChain.class);
        // Delivers the pick as if the search screen had returned RESULT_OK with the smarty item
        // result.
        shadowOf(hotelChains.get()).receiveResult(search, Activity.RESULT_OK,
                SmartyResults.createSmartyItemResult(chain, null, null, false));

        View preferred = hotelChains.get().findViewById(R.id.rvPreferredHotelChains);
        // The assert after the wait repeats its condition, so the test fails on that assert
        // however waitFor ends.
        AppStart.waitFor(50, hotelChains.get().getWindow().getDecorView(), () -> AppStart.findText(preferred, "Harbor Lodges") != null);
        assertNotNull(AppStart.findText(preferred, "Harbor Lodges"));
        // No view is passed here, because only the server's recorded query is polled.
        AppStart.waitFor(50, null, () -> "preferences=hl-7".equals(server.requestQuery(CHAINS + "preferred")));
        assertEquals("preferences=hl-7", server.requestQuery(CHAINS + "preferred"));
    }

    /**
     * A chain the server suggests shows under its title; tapped, it joins the preferred chains and is sent, and the
     * suggestions, with none left that is not already added, hide with their title.
     */
    @Test
    public void theLastSuggestedChainTappedIsPreferredAndTheSuggestionsHide() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Unlike the first test, the suggested list holds one chain with id bi-9, which is the id
        // expected in the sent query.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(CHAINS + "preferred", "{\"hotelChains\":[]}")
                .answer(CHAINS + "avoid", "{\"hotelChains\":[]}")
                .answer(CHAINS + "suggested", "{\"hotelChains\":[{\"id\":\"bi-9\",\"name\":\"Bay Inns\"}]}");
        AppStart.session(true);
        preferences = Robolectric.buildActivity(PreferencesActivity.class).setup();
        AppStart.settle();
        preferences.get().findViewById(R.id.propertyChains).performClick();
        // The intent recorded by the row's click is fed straight into the hotel chains screen;
        // there is no settle call after it, and the waitFor below covers the loading.
        hotelChains = Robolectric.buildActivity(HotelChainsActivity.class, shadowOf(preferences.get()).getNextStartedActivity()).setup();
        View suggested = hotelChains.get().findViewById(R.id.rvSuggestedHotelChains);
        View title = hotelChains.get().findViewById(R.id.suggestedHotelChainsTitle);
        View screen = hotelChains.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> AppStart.findText(suggested, "Bay Inns") != null);
        // Both the suggestions list and its title must be visible before the tap, so the later
        // hiding is a change and not a starting state.
        assertTrue(suggested.isShown() && title.isShown());

        AppStart.findText(suggested, "Bay Inns").performClick();
        View preferred = hotelChains.get().findViewById(R.id.rvPreferredHotelChains);
        // One wait covers both effects of the tap: the chain shows in the preferred list and the
        // suggestions stop being shown.
        AppStart.waitFor(50, screen, () -> AppStart.findText(preferred, "Bay Inns") != null && !suggested.isShown());
        assertNotNull(AppStart.findText(preferred, "Bay Inns"));
        assertFalse(suggested.isShown());
        // The title hides together with the list, since the only suggestion is now added.
        assertFalse(title.isShown());
        AppStart.waitFor(50, null, () -> "preferences=bi-9".equals(server.requestQuery(CHAINS + "preferred")));
        assertEquals("preferences=bi-9", server.requestQuery(CHAINS + "preferred"));
    }
}
