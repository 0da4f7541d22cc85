/*
 * Holds the start-time selection for a calendar options screen and exposes it to data binding.
 * Callers set includeMinutes and minuteIntervals, then read startDateTimeViewModel, which builds a
 * spinner model from the parent range's start date, the current start time and a generated list of
 * selectable times. A time chosen in the spinner comes back through setStartTime, which stores it,
 * reports its second of day to startTimeListener and raises two binding notifications. Start or
 * end date changes from the parent range raise the same notifications.
 */
package com.pelratra.android.dateselector.calendar

import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel
import app.datetime.WeekDateUtils
import java.time.LocalDate
import java.time.LocalTime
import java.util.Objects

class CalendarTimeSelectorViewModel(
    override val showDates: Boolean =
        true,
    @LayoutRes
    override val layoutId: Int =
        R.layout.layout_calendar_options_time_selector
) :
    BaseObservable(), CalendarOptionsSelector {
    /**
     * Stays null until setIncludeMinutes is called, and is passed to the spinner model unchanged.
     */
    private var includeMinutes: Boolean? = null
    /**
     * Step in minutes between selectable times; with the default 0 the computed end time is 23:00.
     */
    private var minuteIntervals = DEFAULT_MINUTE_INTERVALS

    /**
     * Receives the new start time as seconds since midnight on every setStartTime(LocalTime) call;
     * does nothing by default.
     */
    var startTimeListener: (Long) -> Unit = {}

    override var parent: CalendarDateRange? = null

    private var startTime = DEFAULT_TIME_SELECTION

    /**
     * Recomputed on every read, so it follows the current minuteIntervals.
     */
    private val startTimeSelectableItems: MutableList<LocalTime>
        get() = generateStartTimeSelectableItems()

    fun setIncludeMinutes(includeMinutes: Boolean) {
        this.includeMinutes = includeMinutes
    }

    fun setMinuteIntervals(minuteIntervals: Long) {
        this.minuteIntervals = minuteIntervals
    }

    fun setStartTime(startTime: LocalTime) {
        this.startTime = startTime
        startTimeListener.invoke(startTime.toSecondOfDay().toLong())
        // notify the data-binding properties that depend on the start time
        notifyPropertyChanged(51)
        notifyPropertyChanged(14)
    }

    fun setStartTime(startTimeSeconds: Long) {
        // A value of 0 is treated as unset and becomes 12:00, not midnight.
        setStartTime(getSafeLocalTime(startTimeSeconds, 0))
    }

    override fun onStartDateUpdated(date: LocalDate) {
        notifyPropertyChanged(51)
        notifyPropertyChanged(14)
    }

    override fun onEndDateUpdated(date: LocalDate?) {
        notifyPropertyChanged(51)
        notifyPropertyChanged(14)
    }

    private fun getSafeLocalTime(timeSeconds: Long, plusHours: Long): LocalTime {
        return if (timeSeconds == 0L) {
            DEFAULT_TIME_SELECTION.plusHours(plusHours)
        } else {
            WeekDateUtils.localTimeFromSecondOfDay(timeSeconds)
        }
    }

    /**
     * Equality looks only at showDates, layoutId and startTime, the same fields hashCode uses;
     * includeMinutes, minuteIntervals, parent and the listener are ignored.
     */
    override fun equals(o: Any?): Boolean {
        if (o is CalendarTimeSelectorViewModel) {
            return (showDates == o.showDates
                    && layoutId == o.layoutId
                    && startTime == o.startTime)
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(showDates, layoutId, startTime)

    /**
     * Builds a new spinner model on each read, and its callback routes the chosen time back
     * through setStartTime so the listener and notifications fire.
     */
    val startDateTimeViewModel: TimeSpinnerViewModel
        get() = TimeSpinnerViewModel(
            parent?.startDate,
            startTime,
            startTimeSelectableItems,
            includeMinutes
        ) { time -> setStartTime(time) }

    private fun generateStartTimeSelectableItems(): MutableList<LocalTime> {
        val minuteIntervals = this.minuteIntervals
        // last minute of the final hour that still falls on an interval step
        val lastSelectableMinute = if (minuteIntervals > 0) (MINUTES_IN_HOUR / minuteIntervals) * minuteIntervals - minuteIntervals else 0L
        val endTime = LocalTime.of(
            MAXIMUM_SELECTABLE_HOUR, lastSelectableMinute.toInt()
        )
        val startTime = LocalTime.of(
            MINIMUM_SELECTABLE_HOUR, 0
        )
        return WeekDateUtils.generateDayHours(
            startTime, endTime,
            this.minuteIntervals
        ).toMutableList()
    }

    companion object {
        val DEFAULT_TIME_SELECTION: LocalTime = LocalTime.of(12, 0)
        private const val DEFAULT_MINUTE_INTERVALS = 0L
        private const val MAXIMUM_SELECTABLE_HOUR = 23
        private const val MINIMUM_SELECTABLE_HOUR = 0
        private const val MINUTES_IN_HOUR = 60
    }
}
