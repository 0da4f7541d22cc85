package com.pelratra.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.notifications.push.PushNotificationActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The notifications page, as the Profile tab's notifications row opens it: signed out it lists the push row alone,
 * which opens the push settings; those wait for the server, and without its answer offer a retry.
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
}
