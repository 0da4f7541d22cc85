/*
 * Tracker wrapper that forwards events to the real tracker only while the debug-mode preference is
 * on. Context clients always come from the real tracker, whatever the setting.
 */
package app.tracking

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import tracking.LannenexTracker

class DebugOnlyLannenexTracker(
    private val realTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : LannenexTracker {
    override fun createContextClient(): LannenexEventContextClient {
        return realTracker.createContextClient()
    }

    override fun trackEvent(event: LannenexEvent) {
        // Read on every event, so changing the preference takes effect without recreating the
        // tracker.
        if (applicationSettings.isDebugMode) {
            realTracker.trackEvent(event)
        }
    }
}
