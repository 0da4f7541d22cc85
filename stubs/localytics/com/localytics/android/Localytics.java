// Stand-in for the Localytics Android SDK (com.localytics.android.Localytics), not served on Maven Central.
// Only the members that com.drarivel.mobile calls; sessions, screens and events are recorded locally.
package com.localytics.android;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each recording call appends one string to a single static list under the class lock, so entries
 * from all threads keep their call order; the in-app message activity is only stored and cleared.
 */
public final class Localytics {
    private static final List<String> recorded = new ArrayList<>();
    private static FragmentActivity inAppMessageActivity;

    private Localytics() {
    }

    /** What was recorded so far, in order ("session open", "event Name {attributes}", "screen Name" ...). */
    public static synchronized List<String> getRecorded() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    private static synchronized void record(String entry) {
        recorded.add(entry);
    }

    public static void integrate(Application application) {
        record("integrate " + application.getPackageName());
    }

    public static void setLoggingEnabled(boolean enabled) {
        record("logging " + enabled);
    }

    public static void registerPush(String senderId) {
        record("registerPush " + senderId);
    }

    public static void openSession() {
        record("session open");
    }

    public static void closeSession() {
        record("session close");
    }

    public static void upload() {
        record("upload");
    }

    public static void setInAppMessageDisplayActivity(FragmentActivity activity) {
        inAppMessageActivity = activity;
    }

    public static void dismissCurrentInAppMessage() {
        record("dismiss in-app message");
    }

    public static void clearInAppMessageDisplayActivity() {
        inAppMessageActivity = null;
    }

    public static void handleTestMode(Intent intent) {
    }

    public static void setCustomerId(String customerId) {
        record("customer " + customerId);
    }

    public static void setProfileAttribute(String name, String value) {
        record("profile " + name + "=" + value);
    }

    public static void tagScreen(String screen) {
        record("screen " + screen);
    }

    public static void tagEvent(String event) {
        record("event " + event);
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
        record("event " + event + " " + attributes);
    }
}
