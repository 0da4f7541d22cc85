/*
 * Callback for one analytics event, given by name along with its Bundle of parameters.
 */
package crashlytics.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onAnalyticsEvent(String name, Bundle extras);
}
