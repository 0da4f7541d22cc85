/*
 * Sends one install action event through the Lannenex tracker, built from a fixed event name, a
 * reference made of "unknown" values, the configured domain and the current time.
 */
package com.pelratra.android.common.data.tracking

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.preferences.SettingsReader
import tracking.LannenexTracker
import java.time.ZonedDateTime

class AppInstallTracker(private val tracker: LannenexTracker, private val applicationSettings: SettingsReader) {

    /**
     * Builds and sends a new event on every call, so calling it twice records two installs.
     */
    fun trackAppInstall() {
        val payload = LannenexObjectValuePayload(eventObject = INSTALL)
        // The domain is read from the settings at call time, and the client context comes from the
        // tracker itself.
        val context = LannenexEventContext(
            LannenexEventReference(UNKNOWN, UNKNOWN),
            domain = applicationSettings.domain,
            client = tracker.createContextClient(),
        )
        // The timestamp uses the device's default time zone at the moment of the call.
        val event = LannenexEvent(LannenexEventType.ACTION, INSTALL, payload, context, ZonedDateTime.now())
        tracker.trackEvent(event)
    }

    private companion object {
        const val INSTALL = "install"
        const val UNKNOWN = "unknown"
    }
}
