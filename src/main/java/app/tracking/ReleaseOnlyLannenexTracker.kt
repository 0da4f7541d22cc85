/*
 * Tracker wrapper that forwards events to the real tracker only while the debug-mode preference is
 * off. Context client creation is always delegated.
 */
package app.tracking

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import tracking.LannenexTracker

class ReleaseOnlyLannenexTracker(
    private val realTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : LannenexTracker {
    override fun createContextClient(): LannenexEventContextClient {
        return realTracker.createContextClient()
    }

    override fun trackEvent(event: LannenexEvent) {
        // Checked on every event, and the exact negation of the debug-only wrapper's test.
        if (!applicationSettings.isDebugMode) {
            realTracker.trackEvent(event)
        }
    }
}
