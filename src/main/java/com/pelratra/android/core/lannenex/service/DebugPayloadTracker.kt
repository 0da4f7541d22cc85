/*
 * Wraps another tracker and, when debugging is switched on in settings and remote logging of
 * personally identifiable information is allowed, forwards each event with a debug payload of
 * session id, version name and device id attached. Otherwise the event passes through unchanged.
 * Context clients come straight from the wrapped tracker.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.core.lannenex.model.payload.LannenexDebugPayload
import com.pelratra.android.preferences.SettingsReader
import tracking.LannenexTracker

internal class DebugPayloadTracker(
    private val realTracker: LannenexTracker,
    private val coreSettings: SettingsReader,
    private val dataCollectionHelper: DataCollectionHelper
) : LannenexTracker {

    override fun createContextClient(): LannenexEventContextClient {
        return realTracker.createContextClient()
    }

    override fun trackEvent(event: LannenexEvent) {
        // Both checks must hold, and the settings flag is read first, so the collection helper is
        // not consulted while debugging is off.
        val event1 = if (coreSettings.isLannenexDebuggingEnabled && dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
            // A missing session id becomes an empty string, and copy keeps every other field of
            // the event.
            event.copy(debug = LannenexDebugPayload(
                coreSettings.sessionId.orEmpty(),
                coreSettings.versionName,
                coreSettings.deviceId))
        } else {
            event
        }
        realTracker.trackEvent(event1)
    }
}
