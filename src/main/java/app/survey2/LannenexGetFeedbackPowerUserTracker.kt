/*
 * Records three survey moments for power users: impression, open and close. Each public method
 * forwards a fixed PowerUserSurveyEvent to one shared builder. That builder wraps the event's
 * tracking name in an ACTION event with a fixed name and object. It then sends the event through
 * the LannenexTracker.
 */
package app.survey2

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValueContextPayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Sends power-user survey impression, open and close events to Lannenex as ACTION events.
 */
class LannenexGetFeedbackPowerUserTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker
) {
    fun trackGetFeedbackPowerUserSurveyClose() {
        trackGetFeedback(PowerUserSurveyEvent.CLOSE)
    }

    fun trackGetFeedbackPowerUserSurveyImpression() {
        trackGetFeedback(PowerUserSurveyEvent.IMPRESSION)
    }

    fun trackGetFeedbackPowerUserSurveyOpen() {
        trackGetFeedback(PowerUserSurveyEvent.OPEN)
    }

    /**
     * The vertical is always the UNKNOWN category's tracking name and the page type is always
     * "frontdoor". The domain is read from preferences on every call. The timestamp is taken when
     * the event is built.
     */
    private fun trackGetFeedback(eventValue: PowerUserSurveyEvent) {
        val trackingCategory = TrackingCategory.UNKNOWN
        val eventContext = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = trackingCategory.trackingName,
                pageType = "frontdoor"
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        )
        val event = LannenexEvent(
            type = LannenexEventType.ACTION,
            name = EVENT_NAME,
            payload = LannenexObjectValueContextPayload(
                eventObject = EVENT_OBJECT,
                eventValue = eventValue.trackingName
            ),
            context = eventContext,
            timestamp = ZonedDateTime.now()
        )
        lannenexTracker.trackEvent(event)
    }

    companion object {
        /**
         * The name and the object are the same for every survey event; only the event value
         * changes.
         */
        private const val EVENT_NAME = "survey"
        private const val EVENT_OBJECT = "top-1-perc-users"
    }
}
