// Stand-in for the MobileAppTracker (Tune) SDK's com.mobileapptracker.MobileAppTracker, not served on Maven Central.
// Only the members that com.drarivel.mobile calls. Nothing leaves the device: sessions and events are recorded
// locally, and no deferred deeplink is ever found (the listener hears that it failed).
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileAppTracker {
    private static MobileAppTracker instance;

    private final String advertiserId;
    private final List<String> recorded = new ArrayList<>();
    private String siteId;
    private MATPreloadData preloadData;
    private String googleAdvertisingId;
    private boolean debugMode;

    private MobileAppTracker(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    /** Creates the tracker once; getInstance returns null until then. */
    public static synchronized MobileAppTracker init(Context context, String advertiserId, String conversionKey) {
        if (instance == null) {
            instance = new MobileAppTracker(advertiserId);
        }
        return instance;
    }

    public static synchronized MobileAppTracker getInstance() {
        return instance;
    }

    /** What was measured so far, in order ("session", "event Name {attributes}"). */
    public synchronized List<String> getRecorded() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setReferralSources(Activity activity) {
    }

    public void setGoogleAdvertisingId(String id, boolean limitAdTrackingEnabled) {
        googleAdvertisingId = limitAdTrackingEnabled ? null : id;
    }

    public void setPreloadedApp(MATPreloadData preloadData) {
        this.preloadData = preloadData;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public synchronized void measureSession() {
        recorded.add("session");
    }

    public synchronized void measureEvent(MATEvent event) {
        recorded.add("event " + event);
    }

    public void checkForDeferredDeeplink(MATDeeplinkListener listener) {
        listener.didFailDeeplink("no deferred deeplink");
    }
}
