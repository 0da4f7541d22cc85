/*
 * Represents a month header in the calendar list, optionally showing the year.
 */
package app.calendar

import java.time.YearMonth

data class CalendarMonthItem(val showYear: Boolean, val yearMonth: YearMonth) : CalendarItem
