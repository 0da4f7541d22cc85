package crashlytics.analytics;

import android.os.Bundle;

import bridge.AnalyticsBridge;

public class FirebaseAnalyticsForwarder implements CrashlyticsEventListener {
    private final AnalyticsBridge analyticsBridge;

    public FirebaseAnalyticsForwarder(AnalyticsBridge analyticsBridge) {
        this.analyticsBridge = analyticsBridge;
    }

    @Override
    public void logEvent(String key, Bundle extras) {
        // Every event is passed to the bridge unchanged, with "clx" as the first argument.
        this.analyticsBridge.logEvent("clx", key, extras);
    }
}
