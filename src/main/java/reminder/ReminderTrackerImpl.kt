/*
 * Records reminder bottom-sheet impressions and sign-in clicks as action events through a
 * LannenexTracker. Both public methods funnel into one private builder and differ only in the
 * EventValue they pass. As a result, every event shares the same name, payload object label and
 * context shape.
 */
package reminder

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import java.time.ZonedDateTime
import tracking.LannenexTracker

public class ReminderTrackerImpl(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : ReminderTracker {
    /**
     * The context is rebuilt on every call. Each event therefore uses the preferences' domain at
     * that moment and a newly requested context client.
     */
    private fun trackReminderOnSavedResultEvents(eventValue: EventValue) {
        val eventContext = LannenexEventContext(
            LannenexEventReference(
                TrackingCategory.UNKNOWN.trackingName,
                "frontdoor"
            ),
            applicationSettings.domain,
            lannenexTracker.createContextClient()
        )
        // Action event named taltafen with payload object savedReminder, timestamped at call
        // time.
        lannenexTracker.trackEvent(
            LannenexEvent(
                LannenexEventType.ACTION,
                EVENT_NAME,
                SavedReminderPayload(SAVED_REMINDER, eventValue),
                eventContext,
                ZonedDateTime.now()
            )
        )
    }

    override fun trackClickOnSignInOnModel() {
        trackReminderOnSavedResultEvents(EventValue.SIGNIN)
    }

    override fun trackImpressionOnReminderBottomSheet() {
        trackReminderOnSavedResultEvents(EventValue.VIEW)
    }

    /**
     * Holds the event name and payload object label that both tracked events share.
     */
    public companion object {
        private const val SAVED_REMINDER: String = "savedReminder"

        private const val EVENT_NAME: String = "taltafen"
    }
}
