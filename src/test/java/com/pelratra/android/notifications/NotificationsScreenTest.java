package com.pelratra.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.notifications.push.PushNotificationActivity;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.util.TravelStatsStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The notifications page, as the Profile tab's notifications row opens it: signed out it lists the push row alone,
 * which opens the push settings; those wait for the server, and without its answer offer a retry; with it, they first
 * ask for the notification permission, then list a row a setting, its title, description and switch one under another.
 * Signed in, it lists the emails row too, and the SMS row while the stored trips preferences have trip status alerts
 * on, as read each time the page is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {

    @Test
    public void signedOutOnlyThePushRowIsListedAndItOpensThePushSettings() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        NotificationsActivity page = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        AppStart.settle();

        View push = page.findViewById(R.id.pushNotifications);
        assertTrue(push.isShown());
        assertEquals(page.getString(R.string.PREFERENCES_PUSH_NOTIFICATIONS),
                ((TextView) push.findViewById(R.id.profileItemTitle)).getText().toString());
        assertFalse(page.findViewById(R.id.emails).isShown());
        assertFalse(page.findViewById(R.id.sms).isShown());
        assertFalse(page.findViewById(R.id.loadingLayout).isShown());

        push.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PushNotificationActivity.class.getName(), started.getComponent().getClassName());

        PushNotificationActivity settings = Robolectric.buildActivity(PushNotificationActivity.class, started).setup().get();
        AppStart.settle();
        assertTrue(settings.findViewById(R.id.emptyLayout).isShown());
        assertEquals(settings.getString(R.string.PREFERENCES_NOTIFICATIONS_PUSH_EMPTY_ERROR_TITLE),
                ((TextView) settings.findViewById(R.id.explanation_layout_title)).getText().toString());
        assertFalse(settings.findViewById(R.id.loadingLayout).isShown());
    }

    @Test
    public void thePushSettingsAskForThePermissionThenListTheirSwitchesOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/prefs/overview", "{\"success\":true,\"overview\":{}}")
                .answer("/a/api/subscription/v2", "{\"subscriptions\":[{\"name\":\"deals\",\"displayName\":\"Deals\","
                        + "\"description\":\"The week's deals\",\"push\":true,\"pushNotificationsSupported\":true}]}")) {
            ActivityController<PushNotificationActivity> screen = Robolectric.buildActivity(PushNotificationActivity.class).setup();
            try {
                AppStart.settle();
                View page = AppStart.layOut(screen.get().getWindow().getDecorView(), 1080, 1920);
                assertTrue(AppStart.stacked(page.findViewById(R.id.subscriptionPushItemTitle),
                        page.findViewById(R.id.subscriptionPushItemMessage), page.findViewById(R.id.subscriptionPushItemAction)));

                // Allowed in the system's settings, and back on the screen.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
                screen.pause().resume();
                AppStart.settle();
                AppStart.layOut(page, 1080, 1920);
                TextView deals = AppStart.findText(page, "Deals");
                View row = (View) deals.getParent();
                assertEquals("The week's deals", ((TextView) row.findViewById(R.id.description)).getText().toString());
                assertTrue(AppStart.stacked(deals, row.findViewById(R.id.description), row.findViewById(R.id.toggle)));
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }

    /**
     * Signed in, with trip status alerts off in the stored trips preferences, the page lists the emails row but no SMS
     * row; the alerts turned on meanwhile, back on the page, the SMS row is listed.
     */
    @Test
    public void signedInTheSmsRowFollowsTheStoredTripStatusAlertsEachTimeThePageIsShown() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.session(true);
        ActivityController<NotificationsActivity> page = null;
        try {
            TravelStatsStorage.cachePreferencesToFile(preferences(false));
            page = Robolectric.buildActivity(NotificationsActivity.class).setup();
            AppStart.settle();
            assertTrue(page.get().findViewById(R.id.pushNotifications).isShown());
            assertTrue(page.get().findViewById(R.id.emails).isShown());
            assertFalse(page.get().findViewById(R.id.sms).isShown());

            TravelStatsStorage.cachePreferencesToFile(preferences(true));
            page.pause().resume();
            AppStart.settle();
            assertTrue(page.get().findViewById(R.id.sms).isShown());
        } finally {
            if (page != null) {
                page.pause().stop().destroy();
            }
            TravelStatsStorage.clearCache();
            AppStart.session(false);
        }
    }

    /** The trips preferences overview, as their refresh stores it, with trip status alerts on or off. */
    private static PreferencesOverviewResponse preferences(boolean tripStatusAlerts) {
        return new Gson().fromJson("{\"overview\":{\"tripStatusAlertsEnabled\":" + tripStatusAlerts + "}}",
                PreferencesOverviewResponse.class);
    }
}
