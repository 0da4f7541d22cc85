package crashlytics.analytics;

import process.LockedDownApprovalHelper;

import android.os.Bundle;

/**
 * Drops every event after logging a debug line. Extras are ignored.
 */
public class NoOpAnalyticsLogger implements CrashlyticsEventListener {
    @Override
    public void logEvent(String key, Bundle extras) {
        LockedDownApprovalHelper.getLogger().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
