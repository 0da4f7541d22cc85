/*
 * Adapts Crashlytics' AnalyticsEventLogger to the Firebase AnalyticsConnector, passing each event
 * straight through with no buffering or filtering.
 */
package crashlytics.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public class FirebaseAnalyticsForwarder implements AnalyticsEventLogger {
    private final AnalyticsConnector analyticsBridge;

    public FirebaseAnalyticsForwarder(AnalyticsConnector analyticsBridge) {
        this.analyticsBridge = analyticsBridge;
    }

    @Override
    public void logEvent(String key, Bundle extras) {
        // Every event is logged with the fixed origin "clx", and the key becomes the event name.
        this.analyticsBridge.logEvent("clx", key, extras);
    }
}
