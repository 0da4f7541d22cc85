/*
 * Turns a screenshot notice into one Lannenex event of type EVENT named screenshot and hands it to
 * the tracker. The event reference is built from the screen's vertical name, page type, page
 * subtype and URI. The context adds the app's domain from preferences and a client context that
 * the tracker itself creates. The timestamp is the moment of the call.
 */
package screenshot

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Sends a screenshot event with the screen's Lannenex reference.
 */
class LannenexScreenshotTracker(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker,
) : VestigoScreenshotTracker {

    /**
     * Each call builds and sends exactly one event, and nothing here skips repeated screenshots.
     */
    override fun trackScreenshotTaken(lannenexActivityInfo: LannenexActivityInfo) {
        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = SCREENSHOT_EVENT_NAME,
                context = LannenexEventContext(
                    LannenexEventReference(
                        lannenexActivityInfo.verticalName,
                        lannenexActivityInfo.pageType,
                        lannenexActivityInfo.pageSubtype,
                        lannenexActivityInfo.uri,
                    ),
                    applicationSettings.domain,
                    tracker.createContextClient(),
                ),
                timestamp = ZonedDateTime.now(),
            ),
        )
    }

    private companion object {
        const val SCREENSHOT_EVENT_NAME = "screenshot"
    }
}
