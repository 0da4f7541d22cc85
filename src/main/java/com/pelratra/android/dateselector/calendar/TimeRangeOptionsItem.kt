package com.pelratra.android.dateselector.calendar

import androidx.databinding.BaseObservable
import app.datetime.WeekDateUtils.generateDayHours
import app.datetime.WeekDateUtils.localTimeFromSecondOfDay
import com.pelratra.android.R
import com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.util.Objects

/**
 * A model to contain the available selectable time options.
 * These are:
 *
 * - Minimum selectable hour: [MINIMUM_SELECTABLE_HOUR]
 * - Maximum selectable hour: [MAXIMUM_SELECTABLE_HOUR]
 * - Default start selectable hour: [DEFAULT_TIME_SELECTION]
 */
class TimeRangeOptionsItem(
    override val showDates: Boolean = true,
    override val layoutId: Int = R.layout.layout_calendar_options_time_range_selector
) : BaseObservable(), CalendarOptionsSelector {

    /**
     * Returns the date-range that is currently being modified.
     */
    override var parent: CalendarDateRange? = null

    private var startTime: LocalTime = DEFAULT_TIME_SELECTION
    /**
     * With the default start this is 13:00.
     */
    private var endTime: LocalTime = startTime.plusHours(1)

    var startTimeListener: (Long) -> Unit = { }
    var endTimeListener: (Long) -> Unit = { }

    fun setEndTime(endTimeSeconds: Long) {
        // Zero seconds maps to the 12:00 default, the same as the start, not one hour later,
        // because plusHours defaults to 0.
        setEndTime(getSafeLocalTime(endTimeSeconds))
    }

    fun setStartTime(startTimeSeconds: Long) {
        setStartTime(getSafeLocalTime(startTimeSeconds))
    }

    fun setEndTime(endTime: LocalTime) {
        this.endTime = endTime
        // Clamp after storing, so on a same-day range an end not after the start is raised to the
        // first hour the end list offers, e.g. start 15:00 with end 10:00 gives end 16:00.
        restrictEndTime(startTime)
        endTimeListener.invoke(this.endTime.toSecondOfDay().toLong())
        // data-binding property ids
        notifyPropertyChanged(51)
        notifyPropertyChanged(14)
    }

    fun setStartTime(startTime: LocalTime) {
        this.startTime = startTime
        // The start listener runs before the end time is clamped to the new start.
        startTimeListener.invoke(startTime.toSecondOfDay().toLong())
        restrictEndTime(startTime)
        endTimeListener.invoke(endTime.toSecondOfDay().toLong())
        notifyPropertyChanged(51)
        notifyPropertyChanged(14)
    }

    /**
     * A getter, so each read reflects the current start time and parent dates.
     */
    private val endTimeSelectableItems: List<LocalTime>
        get() = generateEndTimeSelectableItems()

    private fun generateEndTimeSelectableItems(): List<LocalTime> {
        // False when there is no parent or no end date, which allows the full day.
        val endDateEqualsToStartDate = parent?.let { it.endDate?.isEqual(it.startDate) == true } ?: false
        val minimumHour =
            if (endDateEqualsToStartDate)
                // On a same-day range the end list begins one hour after the start, e.g. start
                // 12:00 gives 13:00 through 23:00.
                startTime.plusHours(1)
            else
                LocalTime.of(MINIMUM_SELECTABLE_HOUR, 0)

        val maximumHour = LocalTime.of(MAXIMUM_SELECTABLE_HOUR, 0)

        return generateDayHours(minimumHour, maximumHour)
    }

    private val startTimeSelectableItems: List<LocalTime>
        get() = generateStartTimeSelectableItems()

    private fun generateStartTimeSelectableItems(): List<LocalTime> = generateDayHours(
        LocalTime.of(MINIMUM_SELECTABLE_HOUR, 0),
        LocalTime.of(MAXIMUM_SELECTABLE_HOUR, 0)
    )

    // Zero seconds means no time was chosen, so the default time is used
    private fun getSafeLocalTime(timeSeconds: Long, plusHours: Long = 0L): LocalTime =
        if (timeSeconds == 0L)
            DEFAULT_TIME_SELECTION.plusHours(plusHours)
        else
            localTimeFromSecondOfDay(timeSeconds)

    private fun restrictEndTime(startTime: LocalTime) {
        val endDateEqualsToStartDate = parent?.let { it.endDate?.isEqual(it.startDate) == true } ?: false

        // The end is only forced when both dates are the same day; on different days any end hour
        // stays.
        if (endDateEqualsToStartDate && !endTime.isAfter(startTime)) {
            endTime = startTime.plusHours(1)
        }
    }

    /**
     * Built fresh on each call from the current state; a selection goes back through setStartTime
     * so the end time is clamped.
     */
    fun getStartDateTimeViewModel(): TimeSpinnerViewModel = TimeSpinnerViewModel(
        parent?.startDate,
        startTime,
        startTimeSelectableItems
    ) { setStartTime(it) }

    fun getEndDateTimeViewModel(): TimeSpinnerViewModel = TimeSpinnerViewModel(
        parent?.endDate,
        endTime,
        endTimeSelectableItems
    ) { setEndTime(it) }

    /**
     * The dates set the end list (a same-day range begins one hour after the start), so the end is clamped as a time
     * change clamps it.
     */
    override fun onStartDateUpdated(date: LocalDate) {
        setEndTime(endTime)
    }

    override fun onEndDateUpdated(date: LocalDate?) {
        setEndTime(endTime)
    }

    /**
     * Equality includes the chosen times but not parent or the listeners.
     */
    override fun equals(other: Any?): Boolean =
        when (other is TimeRangeOptionsItem) {
            true -> {
                showDates == other.showDates
                    && layoutId == other.layoutId
                    && startTime == other.startTime
                    && endTime == other.endTime
            }
            false -> false
        }

    override fun hashCode(): Int = Objects.hash(showDates, layoutId, startTime, endTime)

    companion object {
        private const val MINIMUM_SELECTABLE_HOUR = 0
        private const val MAXIMUM_SELECTABLE_HOUR = 23
        val DEFAULT_TIME_SELECTION = LocalTime.of(12, 0)
    }
}
