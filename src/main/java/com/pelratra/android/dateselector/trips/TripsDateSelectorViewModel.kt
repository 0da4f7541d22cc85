/*
 * Drives the trip date selector: it holds the parcelled parameters and an analytics event, builds
 * the calendar shown to the user and reports the applied dates. createFragmentViewModel turns the
 * allowed date range into CalendarViewModelParameters and wraps them in a TripsCalendarViewModel.
 * It then forces single-date mode starting at the current start date. trackCalendarApplied sends
 * the prefilled and chosen dates together with the stored event.
 */
package com.pelratra.android.dateselector.trips

import com.pelratra.android.dateselector.DateSelectorBaseFragment
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.tracking.lannenex.CalendarEvent
import calendar.lannenex.CalendarEventPayload
import app.datetime.WeekDateUtils.localDateFromEpochMillis

class TripsDateSelectorViewModel: DateSelectorViewModel {
    var parameters: TripsDateSelectorParameters
    val calendarEvent: CalendarEvent

    /**
     * Passes the selected date as the start and 0L as the end to the base constructor.
     */
    constructor(parameters: TripsDateSelectorParameters, isA11YCalendarColorEnabled: Boolean, calendarEvent: CalendarEvent, pageType: String?)
            : super(parameters.selectedDate, 0L, isA11YCalendarColorEnabled, pageType) {
            this.parameters = parameters
            this.calendarEvent = calendarEvent
    }

    constructor(startDate: Long,
                endDate: Long,
                originalStartDate: Long,
                originalEndDate: Long,
                singleDateSelection: Boolean,
                parameters: TripsDateSelectorParameters,
                calendarEvent: CalendarEvent,
                isA11YCalendarColorEnabled: Boolean,
                pageType: String? = null)
        : super(startDate, endDate, originalStartDate, originalEndDate, singleDateSelection, isA11YCalendarColorEnabled, pageType){
        this.parameters = parameters
        this.calendarEvent = calendarEvent
    }

    /**
     * Converts the epoch-millisecond startDate to a LocalDate and switches the calendar to
     * single-date selection, whatever the parameters set before.
     */
    private fun updateCalendarViewModel(calendarViewModel: BaseCalendarSelector) {
        calendarViewModel.startDate = localDateFromEpochMillis(startDate)
        calendarViewModel.singleDateSelection = true
    }

    override fun createFragmentViewModel(): DateSelectorBaseFragment {
        val calendarParameters = CalendarViewModelParameters(
            false,
            null,
            parameters.minSelectedDate,
            parameters.maxSelectedDate,
            isA11YColorEnabled
        )
        // apply runs updateCalendarViewModel on the finished instance, so its start date and
        // single-selection flag override what the constructor set.
        return TripsCalendarViewModel(calendarParameters, parameters.calendarDayDescription).apply {
            updateCalendarViewModel(this)
        }
    }

    override fun trackCalendarApplied() {
        // Pairs the original prefilled dates with the currently selected ones, so the tracked
        // event carries both.
        val calendarEventPayload =
            CalendarEventPayload.Builder()
            .setExactPrefilledDate(originalStartDate, originalEndDate)
            .setExactSelectedDate(startDate, endDate).build()
        calendarLannenexTracker.trackCalendarEvent(calendarEventPayload, calendarEvent)

    }
}
