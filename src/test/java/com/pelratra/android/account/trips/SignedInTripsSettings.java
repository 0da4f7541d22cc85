package com.pelratra.android.account.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.util.TravelStatsStorage;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The trips settings screen of a signed-in user (its settings stored), whose rows open the screens of the tests, with
 * the server (the local SearchServer) that those screens ask. Closed, the screens, the settings, the server and the
 * session go: the next tests of the process start without them.
 */
public final class SignedInTripsSettings implements AutoCloseable {

    public final SearchServer server;
    private final ActivityController<AccountTripsSettingsActivity> settings;
    private ActivityController<? extends Activity> opened;

    /** {@code answers}: the paths that the server answers, each followed by its JSON. */
    public SignedInTripsSettings(String... answers) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(true);
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION);
        for (int i = 0; i < answers.length; i += 2) {
            server.answer(answers[i], answers[i + 1]);
        }
        TravelStatsStorage.cachePreferencesToFile(new Gson().fromJson(
                "{\"overview\":{\"gmailInboxScrapers\":[\"ana@example.com\"]}}", PreferencesOverviewResponse.class));
        settings = Robolectric.buildActivity(AccountTripsSettingsActivity.class).setup();
        AppStart.settle();
        AppStart.layOut(settings.get().getWindow().getDecorView(), 1080, 1920);
    }

    /** Taps the row and opens the screen that it starts, laid out once its first answer is in. */
    public <A extends Activity> A tap(int row, Class<A> screen) throws Exception {
        settings.get().findViewById(row).performClick();
        Intent started = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(screen, started).setup();
        opened = controller;
        AppStart.settle();
        AppStart.layOut(controller.get().getWindow().getDecorView(), 1080, 1920);
        return controller.get();
    }

    /** The list row that the screen shows for the address, laid out as shown; null when it shows none. */
    public static View row(View root, String email) {
        ViewGroup list = root.findViewById(R.id.list);
        AppStart.layOut(root, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && row.getGlobalVisibleRect(new Rect())
                    && email.equals(((TextView) row.findViewById(R.id.email)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Override
    public void close() throws Exception {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        settings.pause().stop().destroy();
        TravelStatsStorage.clearCache();
        server.close();
        KoinJavaComponent.<LoginManager>get(LoginManager.class).loginUsingDataFromSession(null, null, false, "A", null);
    }
}
