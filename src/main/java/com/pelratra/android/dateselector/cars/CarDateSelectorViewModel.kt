/*
 * Holds a car rental date range plus pickup and drop-off times. Dates live in the base
 * DateSelectorViewModel, and times are kept here as seconds of day, along with their prefilled
 * copies for tracking. createFragmentViewModel builds a CarPriceHeatMapCalendarViewModel with a
 * TimeRangeOptionsItem and copies dates, scope and selection mode into it. It also attaches
 * listeners that write time edits back into startTimeSeconds and endTimeSeconds. createDoneIntent
 * and trackCalendarApplied read those fields, so they only see picked times after
 * createFragmentViewModel has wired the listeners.
 */
package com.pelratra.android.dateselector.cars

import android.content.Intent
import androidx.annotation.VisibleForTesting
import app.datetime.WeekDateUtils.localDateFromEpochMillis
import app.datetime.WeekDateUtils.localTimeFromSecondOfDay
import app.lannenex.Vertical
import calendar.lannenex.CalendarEventPayload
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.DateSelectorBaseFragment
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem
import com.pelratra.android.tracking.lannenex.CalendarEvent

/**
 * The view model from the car date selector.
 */
class CarDateSelectorViewModel : DateSelectorViewModel {

    /**
     * Prefilled times, fixed at construction, so trackCalendarApplied can report them next to the
     * times finally selected.
     */
    val originalStartTimeSeconds: Long
    val originalEndTimeSeconds: Long
    /**
     * Seconds of day, turned into local times by localTimeFromSecondOfDay in createDoneIntent; the
     * listeners set in updateCalendarViewModel reassign them.
     */
    var startTimeSeconds: Long
    var endTimeSeconds: Long
    /**
     * Epoch millis; when null, the calendar is built with a null minSelectedDate instead of a
     * converted date.
     */
    var minDate: Long?
    val searchFormType: String
    val calendarEvent: CalendarEvent
    /**
     * When non-null, it is handed to the calendar, and the legend visibility is linked to the
     * calendar's color-coded flag.
     */
    var carPriceHeatMapParameters: CarPriceHeatMapParameters?

    @JvmOverloads
    constructor(
        parameters: CarDateSelectorParameters,
        isA11YCalendarColorsEnabled: Boolean,
        calendarEvent: CalendarEvent = CalendarEvent.CAR_SEARCH_FRONT_DOOR,
        carPriceHeatMapParameters: CarPriceHeatMapParameters?
    ) : super(parameters.startDate, parameters.endDate, isA11YCalendarColorsEnabled, null) {
        // Current and original times come from the same parameters, so both pairs start out equal.
        this.startTimeSeconds = parameters.startTimeSeconds
        this.endTimeSeconds = parameters.endTimeSeconds
        this.minDate = parameters.minDate
        this.originalStartTimeSeconds = parameters.startTimeSeconds
        this.originalEndTimeSeconds = parameters.endTimeSeconds
        this.searchFormType = parameters.searchFormType
        this.calendarEvent = calendarEvent
        this.carPriceHeatMapParameters = carPriceHeatMapParameters
    }

    /**
     * Lets tests give originals that differ from current values, and set single selection and page
     * type directly.
     */
    @VisibleForTesting
    constructor(
        startDate: Long,
        endDate: Long,
        minDate: Long?,
        originalStartDate: Long,
        originalEndDate: Long,
        singleDateSelection: Boolean,
        startTimeSeconds: Long,
        endTimeSeconds: Long,
        originalStartTimeSeconds: Long,
        originalEndTimeSeconds: Long,
        searchFormType: String,
        calendarEvent: CalendarEvent,
        isA11YCalendarColorsEnabled: Boolean,
        carPriceHeatMapParameters: CarPriceHeatMapParameters?,
        pageType: String?,
    ) : super(
        startDate,
        endDate,
        originalStartDate,
        originalEndDate,
        singleDateSelection,
        isA11YCalendarColorsEnabled,
        pageType
    ) {
        this.minDate = minDate
        this.startTimeSeconds = startTimeSeconds
        this.endTimeSeconds = endTimeSeconds
        this.originalStartTimeSeconds = originalStartTimeSeconds
        this.originalEndTimeSeconds = originalEndTimeSeconds
        this.searchFormType = searchFormType
        this.calendarEvent = calendarEvent
        this.carPriceHeatMapParameters = carPriceHeatMapParameters
    }

    /**
     * The selected date range comes from the base class, and the times come from the seconds
     * fields as last updated by the time listeners.
     */
    override fun createDoneIntent(): Intent {
        return DatePickerResultIntents.createDateRangeTimesResult(
            createSelectedDateRange(),
            localTimeFromSecondOfDay(startTimeSeconds),
            localTimeFromSecondOfDay(endTimeSeconds)
        )
    }

    /**
     * Returns the configured calendar selector, with its time option item already bound to this
     * view model's time fields.
     */
    override fun createFragmentViewModel(): DateSelectorBaseFragment {
        val a11yColorEnabled = isA11YColorEnabled
        // Shadows the property with a LocalDate; the conversion only runs when minDate is set.
        val minDate = minDate?.let(::localDateFromEpochMillis)

        val calendarViewModelParameters = CalendarViewModelParameters(
            showOptionSelection = true,
            null,
            minSelectedDate = minDate,
            isA11YCalendarColorsEnabled = a11yColorEnabled
        )
        val calendarViewModel = CarPriceHeatMapCalendarViewModel(
            calendarViewModelParameters,
            TimeRangeOptionsItem(),
            carPriceHeatMapParameters
        )

        // Only with heat map parameters does the legend LiveData mirror each
        // isColorCodedCalendarEnabled value, posted rather than set.
        carPriceHeatMapParameters?.let {
            showColorCodedLegends.addSource(calendarViewModel.isColorCodedCalendarEnabled) { enabled ->
                showColorCodedLegends.postValue(enabled)
            }
        }
        // Runs before return, so the caller always receives a calendar with dates, limits and time
        // listeners in place.
        updateCalendarViewModel(calendarViewModel)

        return calendarViewModel
    }

    private fun updateCalendarViewModel(calendarViewModel: BaseCalendarSelector) {
        calendarViewModel.startDate = localDateFromEpochMillis(startDate)
        calendarViewModel.endDate = localDateFromEpochMillis(endDate)
        // Selection is scoped to 365 days, but the next flag leaves days beyond that scope
        // enabled.
        calendarViewModel.maximumDaysScope = MAXIMUM_DAYS_SCOPE_ONE_YEAR
        // Permits pickup and drop-off on the same day.
        calendarViewModel.allowSameTravelDates = true
        calendarViewModel.disableDaysOutsideMaximumScope = false
        calendarViewModel.singleDateSelection = singleDateSelection
        // This cast holds only because createFragmentViewModel always passes a
        // TimeRangeOptionsItem. Any other selector throws ClassCastException here.
        val timeRangeSelectorViewModel = calendarViewModel.calendarOptionsSelector as TimeRangeOptionsItem
        timeRangeSelectorViewModel.apply {
            setStartTime(startTimeSeconds)
            setEndTime(endTimeSeconds)
            // Each time change lands in this view model, so later createDoneIntent and
            // trackCalendarApplied calls use the user's times.
            startTimeListener = { startTimeSeconds = it }
            endTimeListener = { endTimeSeconds = it }
        }
    }

    override fun trackCalendarApplied() {
        // Only CAR_SEARCH_INLINE counts as inline; every other event, including the default front
        // door one, yields the non-inline component id.
        val isInline = calendarEvent == CalendarEvent.CAR_SEARCH_INLINE
        val carsCalendarPayload = CalendarEventPayload.Builder()
            .setExactPrefilledDate(originalStartDate, originalEndDate)
            .setExactPrefilledTime(originalStartTimeSeconds, originalEndTimeSeconds)
            .setExactSelectedDate(startDate, endDate)
            .setExactSelectedTime(startTimeSeconds, endTimeSeconds)
            .setComponentId(componentIdUtil.getComponentId(Vertical.CARS, isInline))
            .setSearchFormType(searchFormType)
            .build()

        calendarLannenexTracker.trackCalendarEvent(carsCalendarPayload, calendarEvent)
    }

    companion object {
        /**
         * Passed as maximumDaysScope in updateCalendarViewModel.
         */
        private const val MAXIMUM_DAYS_SCOPE_ONE_YEAR = 365
    }
}
