/*
 * Implements AnalyticsEventLogger by discarding every event and logging one debug line per call
 * instead.
 */
package crashlytics.analytics;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import android.os.Bundle;

public class NoOpAnalyticsLogger implements AnalyticsEventLogger {
    @Override
    public void logEvent(String key, Bundle extras) {
        Logger.getLogger().d("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
