package calendar.tracking

import calendar.lannenex.CalendarEventPayload
import com.pelratra.android.tracking.lannenex.CalendarEvent

/**
 * An interface that defines common functionality for tracking Calendar Picker events
 */
interface CalendarEventTracker {

    /**
     * Records one Calendar Picker event, with the event supplying the page context.
     */
    fun trackCalendarEvent(payload: CalendarEventPayload, calendarEvent: CalendarEvent)

}
