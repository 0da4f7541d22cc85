/*
 * Builds an event context for a calendar event from a reference (its vertical's tracking name,
 * page type and sub-page type), the given domain and a client created by the tracker.
 */
package app.calendar.lannenex

import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.tracking.lannenex.CalendarEvent
import tracking.LannenexTracker

fun CalendarEvent.toLannenexContext(domain: String, tracker: LannenexTracker): LannenexEventContext {
    val ref = LannenexEventReference(vertical.trackingName, pageType, subPageType)
    return LannenexEventContext(
        ref,
        domain,
        tracker.createContextClient()
    )
}
