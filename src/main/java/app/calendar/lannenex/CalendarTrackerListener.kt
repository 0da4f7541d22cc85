package app.calendar.lannenex

import com.pelratra.android.common.calendar.domain.CalendarDate

/**
 * Listener interface for the calendar tracking
 */
interface CalendarTrackerListener {

    /**
     * Called when the start handle is dragged
     */
    fun trackStartHandleDragged()

    /**
     * Called when the end handle is dragged
     */
    fun trackEndHandleDragged()

    /**
     * Called when any date is selected on the calendar
     */
    fun trackDateSelected(calendarDate: CalendarDate)
}
