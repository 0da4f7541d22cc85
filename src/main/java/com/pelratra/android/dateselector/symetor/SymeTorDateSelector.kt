/*
 * A ground transfer date-and-time picker that keeps the start date in epoch millis and the start
 * time in seconds of the day. createFragmentViewModel builds a SymeTorCalendarViewModel with a
 * time selector and copies this selector's dates and limits into it. The time selector's listener
 * writes each chosen time back into startTimeSeconds, which createDoneIntent later turns into the
 * result. trackCalendarApplied reports the prefilled and selected dates for the ground transfer
 * vertical.
 */
package com.pelratra.android.dateselector.symetor

import android.content.Intent
import calendar.lannenex.CalendarEventPayload
import com.pelratra.android.dateselector.DateSelectorBaseFragment
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel
import com.pelratra.android.tracking.lannenex.CalendarEvent
import app.datetime.WeekDateUtils.localDateFromEpochMillis
import app.datetime.WeekDateUtils.localTimeFromSecondOfDay
import app.lannenex.Vertical

class SymeTorDateSelector : DateSelectorViewModel {

    /**
     * Seconds since midnight, turned into a time by localTimeFromSecondOfDay; for example, 09:30
     * is 9*3600 + 30*60 = 34200. The time selector's listener keeps this updated.
     */
    var startTimeSeconds: Long = 0L

    companion object {
        private const val MINUTE_INTERVALS = 15L
        /**
         * Used as the calendar's maximumDaysScope together with disableDaysOutsideMaximumScope =
         * true.
         */
        private const val MAXIMUM_DAYS_SCOPE_ONE_YEAR = 365
    }

    val calendarEvent: CalendarEvent = CalendarEvent.GROUND_TRANSFER_FRONT_DOOR

    constructor(
        parameters: SymeTorDateSelectorParameters,
        isA11YCalendarColorsEnabled: Boolean,
        pageType: String
    ) : super(parameters.startDate, parameters.endDate, isA11YCalendarColorsEnabled, pageType) {
        // This is set after super so it is ready when createFragmentViewModel later pushes it into
        // the time selector.
        startTimeSeconds = parameters.startTimeSeconds
        singleDateSelection = true
    }

    constructor(
        startDate: Long,
        endDate: Long,
        originalStartDate: Long,
        originalEndDate: Long,
        startTimeSeconds: Long,
        isA11YCalendarColorsEnabled: Boolean,
        pageType: String?
    ) : super(
        startDate,
        endDate,
        originalStartDate,
        originalEndDate,
        true,
        isA11YCalendarColorsEnabled,
        pageType
    ) {
        this.startTimeSeconds = startTimeSeconds
    }

    override fun createFragmentViewModel(): DateSelectorBaseFragment {
        // A CalendarTimeSelectorViewModel is passed here because updateCalendarViewModel casts the
        // options selector to that type.
        val viewModel = SymeTorCalendarViewModel(
            parameters = CalendarViewModelParameters(
                true,
                null,
                isA11YCalendarColorsEnabled = isA11YColorEnabled()
            ),
            calendarOptionsSelector = CalendarTimeSelectorViewModel()
        )
        updateCalendarViewModel(viewModel)
        return viewModel
    }

    /**
     * The cast assumes the options selector is a CalendarTimeSelectorViewModel; any other type throws
     * ClassCastException.
     */
    private fun updateCalendarViewModel(calendarViewModel: BaseCalendarSelector) {
        calendarViewModel.run {
            // The this@ qualifier is needed because inside run, a bare startDate refers to the
            // calendar's own property, which would just be assigned to itself.
            startDate = localDateFromEpochMillis(this@SymeTorDateSelector.startDate)
            endDate = localDateFromEpochMillis(this@SymeTorDateSelector.endDate)
            maximumDaysScope = MAXIMUM_DAYS_SCOPE_ONE_YEAR
            disableDaysOutsideMaximumScope = true
            singleDateSelection = true
        }

        (calendarViewModel.calendarOptionsSelector as CalendarTimeSelectorViewModel).apply {
            setStartTime(startTimeSeconds)
            setMinuteIntervals(MINUTE_INTERVALS)
            setIncludeMinutes(true)
            // The lambda captures this selector, so the latest time chosen in the UI is what
            // createDoneIntent reads.
            startTimeListener = {
                startTimeSeconds = it
            }
        }
    }

    /**
     * Only the start date and start time make up the result; endDate is not included.
     */
    override fun createDoneIntent(): Intent {
        return DatePickerResultIntents.createDateTimeResult(
            localDateFromEpochMillis(startDate),
            localTimeFromSecondOfDay(startTimeSeconds)
        )
    }

    override fun trackCalendarApplied() {
        // The prefilled dates are the originals passed to the second constructor, and the selected
        // dates are the current values.
        val calendarEventPayload = CalendarEventPayload.Builder()
            .setExactPrefilledDate(originalStartDate, originalEndDate)
            .setExactSelectedDate(startDate, endDate)
            .setComponentId(
                componentIdUtil.getComponentId(
                    Vertical.GROUND_TRANSFER,
                    false
                )
            )
            .build()
        calendarLannenexTracker.trackCalendarEvent(calendarEventPayload, CalendarEvent.GROUND_TRANSFER_FRONT_DOOR)
    }

}
