/*
 * Builds, once at construction, a flat list of calendar cells covering whole months, from the
 * month of minSelectableDate through the month of maxSelectableDate. The init block first lists
 * every date, then walks them in order. At each month start it emits a header, an optional
 * week-day row and leading blank cells. It then emits one cell per day, plus trailing blanks after
 * the month's last day. Cells carry edgePosition codes: 20 starts a row, 21 ends a row, 22 is a
 * month header and 23 is anything else. Changing the selectable dates afterwards affects only
 * getMaximumDate and getMinimumDate, not calendarItems.
 */
package com.pelratra.android.common.calendar.legacy

import app.datetime.WeekDateUtils.getDaysCountFromFirstDayOfWeek
import app.datetime.WeekDateUtils.getDaysCountFromLastDayOfWeek
import app.datetime.isFirstDayInMonth
import app.datetime.isFirstDayInWeek
import app.datetime.isLastDayInMonth
import app.datetime.isLastDayInWeek
import app.datetime.WeekDateUtils.maxFromLocalDate
import app.datetime.WeekDateUtils.minFromLocalDate
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

class CalendarItemBuilder(
    var minSelectableDate: LocalDate,
    var maxSelectableDate: LocalDate,
    val includeWeekDays: Boolean = false,
    val isA11YColorsEnabled: Boolean = false
) {

    /**
     * Every day from the first of the min month to the last of the max month, in ascending order.
     */
    private var calendarDates: List<LocalDate>
    val calendarItems: List<CalendarItem>

    init {
        // Must run before generateCalendarItems, which reads calendarDates starting at index 0.
        calendarDates = createCalendarDates()
        this.calendarItems = generateCalendarItems()
    }

    /**
     * Pads the first week row of a month with getDaysCountFromFirstDayOfWeek(date) blank cells; a
     * count of zero adds none. Each blank spans emptySpaceStartDate (the previous month's last
     * day, or null for the first month) to date. Only the first blank gets 20, because it opens
     * the row.
     */
    private fun addEmptyDays(items: MutableList<CalendarItem>, date: LocalDate, emptySpaceStartDate: LocalDate?) {
        val emptyDaysBefore = getDaysCountFromFirstDayOfWeek(date)

        for (i in 0 until emptyDaysBefore) {
            val modifier = when (i) {
                0 -> 20
                else -> 23
            }
            val item = CalendarItem(
                startDate = emptySpaceStartDate,
                endDate = date,
                isEmptyDate = true,
                edgePosition = modifier,
            )
            items.add(item)
        }
    }

    private fun addMonth(
        items: MutableList<CalendarItem>,
        date: LocalDate,
        emptySpaceStartDate: LocalDate?,
        startYear: Int,
    ) {
        // The year appears on every month outside the first month's year, and on all months when
        // accessibility colours are on. For example, a range from December to February of the next
        // year shows the year on January and February only.
        val showYear = date.year != startYear || isA11YColorsEnabled
        val item = CalendarItem(
            yearMonth = YearMonth.from(date),
            showYear = showYear,
            startDate = emptySpaceStartDate,
            endDate = date,
            edgePosition = 22,
        )
        items.add(item)
    }

    private fun addTrailingEmptySpace(
        items: MutableList<CalendarItem>,
        date: LocalDate,
        emptySpaceEndDate: LocalDate?,
    ) {
        // Blanks after a month's last day fill out its final week row; the last one gets 21
        // because it closes the row. Each spans date to the next month's first day.
        val emptyDaysAfter = getDaysCountFromLastDayOfWeek(date)

        for (i in 0 until emptyDaysAfter) {
            val modifier = when (i) {
                emptyDaysAfter - 1 -> 21
                else -> 23
            }

            val item = CalendarItem(
                startDate = date,
                endDate = emptySpaceEndDate,
                isEmptyDate = true,
                edgePosition = modifier,
            )
            items.add(item)
        }
    }

    private fun addWeekDays(items: MutableList<CalendarItem>) {
        if (!includeWeekDays) {
            return
        }

        items.add(
            CalendarItem(
                isWeekItem = true,
            )
        )
    }

    private fun createCalendarDates(): List<LocalDate> {
        val dates = mutableListOf<LocalDate>()
        val minDate = minSelectableDate.withDayOfMonth(1)
        val maxDate = maxSelectableDate.with(TemporalAdjusters.lastDayOfMonth())
        // between() excludes maxDate, so the loop runs 0..days inclusive. For a min on the 15th
        // and a max in the same 30-day month: days = 29, giving 30 dates.
        val days = ChronoUnit.DAYS.between(minDate, maxDate)
        var date = minDate
        for (i in 0..days) {
            dates.add(date)
            date = date.plusDays(1)
        }
        return dates
    }

    private fun generateCalendarItems(): List<CalendarItem> {
        val calendarItems = mutableListOf<CalendarItem>()
        // The first listed date fixes the reference year used to decide showYear.
        val startYear = calendarDates[0].year

        calendarDates.forEachIndexed { index, date ->
            val isFirstMonthDay = date.isFirstDayInMonth()
            var emptySpaceStartDate: LocalDate? = null

            if (isFirstMonthDay) {
                // The previous entry is the prior month's last day; the very first month has none.
                emptySpaceStartDate = if (index > 0) calendarDates[index - 1] else null
                addMonth(calendarItems, date, emptySpaceStartDate, startYear)
                addWeekDays(calendarItems)
                addEmptyDays(calendarItems, date, emptySpaceStartDate)
            }

            // 20 marks the first cell of a week row, 21 the last one, 23 any other
            val dayModifier = when {
                date.isFirstDayInWeek() -> 20
                date.isLastDayInWeek() -> 21
                else -> 23
            }
            val calendarItem = CalendarItem(
                date = date,
                isA11YColorsEnabled = isA11YColorsEnabled,
                edgePosition = dayModifier,
            )
            calendarItems.add(calendarItem)

            if (date.isLastDayInMonth()) {
                // The next entry is the following month's first day; the final month has none, so
                // its trailing blanks get a null end.
                val emptySpaceEndDate = if (calendarDates.size > index + 1) calendarDates[index + 1] else null
                addTrailingEmptySpace(calendarItems, date, emptySpaceEndDate)
            }
        }

        return calendarItems
    }

    fun getMaximumDate(startDate: LocalDate, maxOneMonth: Boolean): LocalDate {
        return if (maxOneMonth) {
            // With maxOneMonth, the candidate end is startDate plus MAX_CALENDAR_DAYS. For a start
            // on the 1st, that is the 31st. minFromLocalDate combines it with maxSelectableDate.
            minFromLocalDate(startDate.plusDays(MAX_CALENDAR_DAYS), maxSelectableDate)
        } else {
            maxSelectableDate
        }
    }

    fun getMinimumDate(endDate: LocalDate, maxOneMonth: Boolean): LocalDate {
        return if (maxOneMonth) {
            // Mirror of getMaximumDate: the candidate start is endDate minus MAX_CALENDAR_DAYS,
            // combined with minSelectableDate through maxFromLocalDate.
            maxFromLocalDate(endDate.minusDays(MAX_CALENDAR_DAYS), minSelectableDate)
        } else {
            minSelectableDate
        }
    }

    companion object {

        const val DAYS_IN_A_WEEK: Int = 7

        /**
         * Width in days of the one-month window shared by getMaximumDate and getMinimumDate.
         */
        private const val MAX_CALENDAR_DAYS: Long = 30
    }
}
