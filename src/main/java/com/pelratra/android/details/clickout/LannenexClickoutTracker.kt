package com.pelratra.android.details.clickout

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValueContextPayload
import app.preferences.AppPreferences
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Both events use the reference page type "clickout" under the given vertical, plus the current domain
 * and a fresh context client.
 */
class LannenexClickoutTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) {

    companion object {
        private const val EVENT_OBJECT_GOT_IT = "got_it"
        private const val EVENT_NAME_CLICK = "click"
        private const val EVENT_NAME_IMPRESSION = "impression"
    }

    /**
     * Tracks a click event on the "Clickout" object within a specific tracking category.
     *
     * @param vertical The [TrackingCategory] representing the category of the event (e.g., flights, hotels, etc.).
     *
     * This function creates a [LannenexEvent] with a "got it" action on the "Clickout" object in the specified category, tagging the event with relevant contextual information.
     */
    fun trackClickoutClick(vertical: TrackingCategory) {
        // The click is sent as an action whose payload value is "got_it", unlike the impression,
        // which has no payload.
        lannenexTracker.trackEvent(
            event = LannenexEvent(
                type = LannenexEventType.ACTION,
                name = EVENT_NAME_CLICK,
                payload = LannenexObjectValueContextPayload(eventValue = EVENT_OBJECT_GOT_IT),
                context = LannenexEventContext(
                    reference = LannenexEventReference(
                        vertical = vertical.trackingName,
                        pageType = "clickout",
                    ),
                    domain = applicationSettings.domain,
                    client = lannenexTracker.createContextClient()
                ),
                timestamp = ZonedDateTime.now()
            )
        )
    }

    /**
     * Tracks an impression event when the "Clickout" bottom sheet is displayed.
     *
     * @param vertical The [TrackingCategory] representing the category in which the impression occurred (e.g., flights, hotels).
     *
     * This function creates a [LannenexEvent] to log the impression of the "Clickout" bottom sheet UI component.
     */
    fun trackClickoutImpression(vertical: TrackingCategory) {
        // The impression is sent as a plain event rather than an action, with only name and
        // context.
        lannenexTracker.trackEvent(
            event = LannenexEvent.event(
                name = EVENT_NAME_IMPRESSION,
                payload = null,
                context = LannenexEventContext(
                    reference = LannenexEventReference(
                        vertical = vertical.trackingName,
                        pageType = "clickout",
                    ),
                    domain = applicationSettings.domain,
                    client = lannenexTracker.createContextClient()
                ),
                sentAt = ZonedDateTime.now()
            )
        )
    }
}
