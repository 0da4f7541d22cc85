/*
 * Each test calls startWithRatingDue, which starts the process and writes a launch count of 10,
 * 600 seconds of screen time and a trigger event into Koin's AppRatingSettings. It then opens
 * MainActivity through tripsTab and looks up the prompt dialog by its tag. Every MainActivity
 * controller goes into openedTabs, so forgetRatingState can destroy it and reset the same settings
 * after each test. settings is kept as a field for that reset.
 */
package com.pelratra.android.feedback.ui.rating;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.push.payload.GcmCreatedTripNotification;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.TripsIntentBuilder;

import app.feedback.di.AppRatingSettings;
import app.tracking4.TrackingEvent;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rating prompt over the Trips tab, once a user has met the rating conditions: it shows on a plain start of the
 * tab, and not when the tab was opened from a notification (the trip-created push).
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    /**
     * A null lookup under this tag means no prompt shows.
     */
    private static final String PROMPT = "UserExperiencePromptDialog.TAG";

    private AppRatingSettings settings;

    @Test
    public void theTripsTabOpenedFromATripNotificationShowsNoRatingPrompt() throws Exception {
        Application app = startWithRatingDue();
        // Builds the trip-created notification with null arguments; the first notification posted
        // to the manager's shadow is then read back.
        new GcmCreatedTripNotification().buildNotification(app, null, null);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // A content intent can hold a stack of intents; the last one is the screen the tap brings
        // up, so tripsTab builds MainActivity from it.
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();

        assertNull(tripsTab(opened[opened.length - 1]).getSupportFragmentManager().findFragmentByTag(PROMPT));
    }

    @Test
    public void theTripsTabShowsTheRatingPromptOnceItIsDue() throws Exception {
        Application app = startWithRatingDue();
        // The Trips intent comes from Koin's TripsIntentBuilder, a plain start with no
        // notification involved.
        TripsIntentBuilder trips = KoinJavaComponent.get(TripsIntentBuilder.class);

        FragmentActivity tab = tripsTab(trips.buildIntent(app));
        // The prompt's conditions are read off the main thread: it shows once they are in.
        AppStart.waitFor(100, null, () -> tab.getSupportFragmentManager().findFragmentByTag(PROMPT) != null);
        assertNotNull(tab.getSupportFragmentManager().findFragmentByTag(PROMPT));
    }

    @Test
    public void theRatingPromptIsNotShownAgainWhenItsReshowIntervalPassesBeforeTheUsageIsDueAgain() throws Exception {
        Application app = startWithRatingDue();
        TripsIntentBuilder trips = KoinJavaComponent.get(TripsIntentBuilder.class);
        FragmentActivity first = tripsTab(trips.buildIntent(app));
        AppStart.waitFor(100, null, () -> first.getSupportFragmentManager().findFragmentByTag(PROMPT) != null);
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag(PROMPT));

        // The reshow interval (90 days) passes and a new trigger comes in, but launches and screen time count anew.
        settings.setDialogLastShownDate(LocalDateTime.now().minusDays(91));
        // values()[0] is the same trigger event that startWithRatingDue writes.
        settings.setAppRatingTriggerCondition(TrackingEvent.values()[0]);
        FragmentActivity again = tripsTab(trips.buildIntent(app));
        // Waits as long as the first showing was given, so a prompt has the same chance to appear,
        // and then asserts that none did.
        AppStart.waitFor(100, null, () -> again.getSupportFragmentManager().findFragmentByTag(PROMPT) != null);
        assertNull(again.getSupportFragmentManager().findFragmentByTag(PROMPT));
    }

    /** Closed after each test: an open main activity would take the one-time events of later tests in this JVM. */
    private final List<ActivityController<MainActivity>> openedTabs = new ArrayList<>();

    @After
    public void forgetRatingState() {
        // Controllers are destroyed before the settings are reset; JUnit builds a new instance for
        // each test, so the list starts empty each time.
        openedTabs.forEach(controller -> controller.pause().stop().destroy());
        // Counts return to zero, and the trigger, vertical trigger and last-shown date return to
        // null, so a test's rating state comes only from what it writes.
        settings.setAppLaunchCount(0);
        settings.setUserScreenTimeInSeconds(0);
        settings.setAppRatingTriggerCondition(null);
        settings.setAppRatingTriggerConditionVertical(null);
        settings.setDialogLastShownDate(null);
    }

    private Application startWithRatingDue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        settings = KoinJavaComponent.get(AppRatingSettings.class);
        // The last-shown date is not written here; after forgetRatingState it is null.
        settings.setAppLaunchCount(10);
        settings.setUserScreenTimeInSeconds(600);
        settings.setAppRatingTriggerCondition(TrackingEvent.values()[0]);
        return app;
    }

    private FragmentActivity tripsTab(Intent intent) throws Exception {
        // Runs create, start, postCreate and resume; unlike setup, it never calls visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)
                .create().start().postCreate(null).resume();
        openedTabs.add(controller);
        AppStart.settle();
        return controller.get();
    }
}
