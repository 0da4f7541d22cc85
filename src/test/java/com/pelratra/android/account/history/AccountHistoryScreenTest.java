package com.pelratra.android.account.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search history, as the front door's recent searches "see all" and the account page open it: without the
 * server's answer it shows the loading failure, whose tap asks again (loading shown until the answer); an empty history
 * is told as such, and its tap leads to the search form; a history with a search offers its clear item in the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryScreenTest {

    @Test
    public void aFailedLoadIsShownAndItsTapLoadsAgain() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AccountHistoryActivity history = Robolectric.buildActivity(AccountHistoryActivity.class).setup().get();
        AppStart.settle();

        assertTrue(history.findViewById(R.id.explanation).isShown());
        assertEquals(history.getString(R.string.ACCOUNT_HISTORY_LOADING_FAILED),
                ((TextView) history.findViewById(R.id.explanation_layout_title)).getText().toString());
        assertFalse(history.findViewById(R.id.list).isShown());

        history.findViewById(R.id.explanation_layout_subtitle).performClick();
        assertTrue(history.findViewById(R.id.loading).isShown());
        assertFalse(history.findViewById(R.id.explanation).isShown());
        AppStart.settle();
        assertTrue(history.findViewById(R.id.explanation).isShown());
    }

    /** The server's empty history: no list, but the "no history" explanation, whose tap opens the search form. */
    @Test
    public void anEmptyHistoryIsToldAndItsTapOpensTheSearchForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/userhistory/V1/queries", "[]")) {
            ActivityController<AccountHistoryActivity> screen = Robolectric.buildActivity(AccountHistoryActivity.class).setup();
            try {
                AppStart.settle();
                AccountHistoryActivity history = screen.get();
                assertTrue(history.findViewById(R.id.explanation).isShown());
                assertEquals(history.getString(R.string.ACCOUNT_HISTORY_EMPTY_NO_HISTORY),
                        ((TextView) history.findViewById(R.id.explanation_layout_title)).getText().toString());
                assertEquals(history.getString(R.string.ACCOUNT_HISTORY_EMPTY_START_SEARCHING),
                        ((TextView) history.findViewById(R.id.explanation_layout_subtitle)).getText().toString());
                assertFalse(history.findViewById(R.id.list).isShown());

                history.findViewById(R.id.explanation_layout_subtitle).performClick();
                ShadowLooper.idleMainLooper();
                Intent started = shadowOf(history).getNextStartedActivity();
                assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /** A history holding a car search shows it, and the screen's toolbar offers the item that clears the history. */
    @Test
    public void aHistoryWithASearchOffersItsClearItem() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String place = "{\"type\":\"city\",\"searchFormPrimary\":\"Boston, MA\",\"shortName\":\"Boston\","
                + "\"cityName\":\"Boston\",\"cityId\":\"15830\"}";
        String search = "[{\"searchId\":\"car-1\",\"vertical\":\"car\",\"oneWay\":false,"
                + "\"pickUp\":{\"location\":" + place + ",\"date\":\"2027-06-01\",\"hour\":12,\"expired\":false},"
                + "\"dropOff\":{\"location\":" + place + ",\"date\":\"2027-06-04\",\"hour\":12,\"expired\":false}}]";
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/userhistory/V1/queries", search)) {
            ActivityController<AccountHistoryActivity> screen = Robolectric.buildActivity(AccountHistoryActivity.class).setup();
            try {
                AppStart.settle();
                AccountHistoryActivity history = screen.get();
                assertTrue(history.findViewById(R.id.list).isShown());

                Toolbar toolbar = history.findViewById(R.id.toolbar);
                MenuItem clear = toolbar.getMenu().findItem(R.id.clear);
                assertTrue(clear.isVisible());
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }
}
