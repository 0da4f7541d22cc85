package com.pelratra.android.account.trips.tripshares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.account.trips.AccountTripsSettingsActivity;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.util.TravelStatsStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The people who share their trips with the signed-in user, as the trips settings' row opens them: the user removes
 * one (and, ticked, the trips it shared); the removal goes to the server (the local SearchServer), whose answer is the
 * list shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SharesWithMeScreenTest {

    private static final String SHARES = "/trips/json/v3/prefs/sharesWithMe";

    private SearchServer server;
    private ActivityController<AccountTripsSettingsActivity> settings;
    private ActivityController<TripsSharesWithMeActivity> shares;

    /** The screens, the stored settings, the server and the session go; the next tests start without them. */
    @After
    public void forget() throws Exception {
        if (shares != null) {
            shares.pause().stop().destroy();
        }
        if (settings != null) {
            settings.pause().stop().destroy();
        }
        TravelStatsStorage.clearCache();
        server.close();
        KoinJavaComponent.<LoginManager>get(LoginManager.class).loginUsingDataFromSession(null, null, false, "A", null);
    }

    /**
     * Signed in, the trips settings screen (its settings stored) opens the screen from its row; the server answers the
     * given paths with the JSON that follows each.
     */
    private TripsSharesWithMeActivity open(String... answers) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        login.loginUsingDataFromSession("ana@example.com", "u-1", true, "A", null);
        AppStart.waitFor(100, null, () -> login.getCurrentUser() != null && login.getCurrentUser().isSignedIn());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        for (int i = 0; i < answers.length; i += 2) {
            server.answer(answers[i], answers[i + 1]);
        }
        TravelStatsStorage.cachePreferencesToFile(new Gson().fromJson(
                "{\"overview\":{\"gmailInboxScrapers\":[\"ana@example.com\"]}}", PreferencesOverviewResponse.class));
        settings = Robolectric.buildActivity(AccountTripsSettingsActivity.class).setup();
        AppStart.settle();
        AppStart.layOut(settings.get().getWindow().getDecorView(), 1080, 1920);
        settings.get().findViewById(R.id.shareTripsWithMe).performClick();
        Intent started = shadowOf(settings.get()).getNextStartedActivity();
        shares = Robolectric.buildActivity(TripsSharesWithMeActivity.class, started).setup();
        AppStart.settle();
        return shares.get();
    }

    @Test
    public void aRemovedAddressReachesTheServerWithItsTripsChoiceAndLeavesTheList() throws Exception {
        TripsSharesWithMeActivity screen = open(SHARES, "{\"emailAddresses\":[\"bo@example.com\",\"cy@example.com\"]}",
                SHARES + "/delete", "{\"emailAddresses\":[\"cy@example.com\"]}");
        View root = screen.getWindow().getDecorView();
        assertNotNull(row(root, "cy@example.com"));

        row(root, "bo@example.com").findViewById(R.id.delete).performClick();
        AppStart.settle();
        AlertDialog confirm = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DeleteTripsEmailDialogFragment.TAG")).getDialog();
        ((CheckBox) confirm.findViewById(R.id.checkBox)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(50, root, () -> row(root, "bo@example.com") == null);
        assertEquals("email=bo@example.com&notify=true", server.requestQuery(SHARES + "/delete"));
        assertNull(row(root, "bo@example.com"));
        assertNotNull(row(root, "cy@example.com"));
    }

    /** The shown list row of the address, null when the list shows none. */
    private static View row(View root, String email) {
        ViewGroup list = root.findViewById(R.id.list);
        AppStart.layOut(root, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && row.getGlobalVisibleRect(new android.graphics.Rect())
                    && email.equals(((TextView) row.findViewById(R.id.email)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
