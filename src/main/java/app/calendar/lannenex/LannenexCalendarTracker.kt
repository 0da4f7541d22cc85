/*
 * Turns calendar date taps and handle drags into "searchform" action events and sends them through
 * the tracker. Each callback builds a payload with object "calendar", a value naming the date or
 * drag, and a nested payload. It then builds the event context from the calendar event, the
 * preferences domain and the tracker before each send. No state is kept between calls.
 */
package app.calendar.lannenex

import app.calendar.tracking2.DateSelectedComponent
import app.calendar.tracking2.DateSelectedLannenexPayload
import app.calendar.tracking2.DragHandleType
import app.calendar.tracking2.HandleDragLannenexPayload
import app.preferences.AppPreferences
import calendar.dates.SelectionStep
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.activeTypeOrNull
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.tracking.lannenex.CalendarEvent
import java.time.ZonedDateTime
import tracking.LannenexTracker

class LannenexCalendarTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
    private val calendarEvent: CalendarEvent
) : CalendarTrackerListener {

    companion object {
        private const val EVENT_NAME = "searchform"
        private const val EVENT_OBJECT_CALENDAR = "calendar"
        private const val EVENT_VALUE_DEPARTURE_DATE = "departure_date"
        private const val EVENT_VALUE_RETURN_DATE = "return_date"
        private const val EVENT_VALUE_DRAG = "drag"
    }

    /**
     * Every event shares type ACTION and the same name; only payload and context vary, and the
     * timestamp is taken when this is called.
     */
    private fun trackAction(context: LannenexEventContext, payload: CalendarLannenexPayload) {
        lannenexTracker.trackEvent(
            LannenexEvent(
            type = LannenexEventType.ACTION,
            name =  EVENT_NAME,
            payload = payload,
            context = context,
            timestamp = ZonedDateTime.now()
        ))
    }

    private fun trackEndDateSelected() {
        val payload = CalendarLannenexPayload(EVENT_OBJECT_CALENDAR, EVENT_VALUE_RETURN_DATE, DateSelectedLannenexPayload(DateSelectedComponent.DATE_PICKER))
        // The context is rebuilt on each call, so the domain setting is read fresh for every
        // event.
        trackAction(calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker), payload)
    }

    private fun trackStartDateSelected() {
        val payload = CalendarLannenexPayload(EVENT_OBJECT_CALENDAR, EVENT_VALUE_DEPARTURE_DATE, DateSelectedLannenexPayload(DateSelectedComponent.DATE_PICKER))
        trackAction(calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker), payload)
    }

    override fun trackDateSelected(calendarDate: CalendarDate) {
        // The date's active selection step picks the event: START is reported as departure_date
        // and END as return_date, while a null or any other step sends nothing.
        when (calendarDate.activeTypeOrNull) {
            SelectionStep.START -> trackStartDateSelected()
            SelectionStep.END -> trackEndDateSelected()
            else -> {}
        }
    }

    /**
     * Both drag callbacks send the value "drag" and differ only in the nested handle type, RETURN
     * here and DEPARTURE for the start handle.
     */
    override fun trackEndHandleDragged() {
        val payload = CalendarLannenexPayload(EVENT_OBJECT_CALENDAR,EVENT_VALUE_DRAG ,  HandleDragLannenexPayload(DragHandleType.RETURN))
        trackAction(calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker), payload)
    }

    override fun trackStartHandleDragged() {
        val payload = CalendarLannenexPayload(EVENT_OBJECT_CALENDAR, EVENT_VALUE_DRAG, HandleDragLannenexPayload(DragHandleType.DEPARTURE))
        trackAction(calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker), payload)
    }
}
