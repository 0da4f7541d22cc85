/*
 * Sends calendar picker events to Lannenex. trackCalendarEvent builds a context from the event's
 * vertical, page type and subpage type, adds the app domain and a client from the tracker, then
 * wraps the payload in an event named EVENT_NAME, stamps it with the current time and passes it to
 * LannenexTracker.
 */
package calendar.tracking

import app.preferences.AppPreferences
import calendar.lannenex.CalendarEventPayload
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.tracking.lannenex.CalendarEvent
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * An implementation of a Lannenex-based [CalendarEventTracker]
 */
internal class LannenexCalendarTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : CalendarEventTracker {

    /**
     * The vertical goes in by its trackingName, and createContextClient is called again for each
     * context built, once per tracked event.
     */
    private fun createContext(
        vertical: TrackingCategory,
        pageType: String,
        subPageType: String?
    ) = LannenexEventContext(
        reference = LannenexEventReference(
            vertical = vertical.trackingName,
            pageType = pageType,
            subPageType = subPageType
        ),
        domain = applicationSettings.domain,
        client = lannenexTracker.createContextClient()
    )

    /**
     * sentAt is read when the event is built here, not taken from the payload or the calendar
     * event.
     */
    private fun trackEvent(lannenexEventContext: LannenexEventContext, destinationItem: CalendarEventPayload) = lannenexTracker.trackEvent(
        with(LannenexEvent.Companion) {
            event(
                name = EVENT_NAME,
                payload = destinationItem,
                context = lannenexEventContext,
                sentAt = ZonedDateTime.now()
            )
        }
    )

    override fun trackCalendarEvent(payload: CalendarEventPayload, calendarEvent: CalendarEvent) {
        trackEvent(
            createContext(
                calendarEvent.vertical,
                calendarEvent.pageType,
                calendarEvent.subPageType
            ),
            payload
        )
    }

    companion object {
        /**
         * Every event this class sends has this same name, so only the context's vertical and page
         * fields set them apart.
         */
        private const val EVENT_NAME = "calendarpicker"
    }

}
