/*
 * Provides calendar helpers. Months and years are formatted with patterns taken from string
 * resources, and weekday labels are ordered by a locale's first day of the week. Three predicates
 * tell whether a legacy calendar item lies in the start flex window, the end flex window, or
 * strictly inside a selected range.
 */
package com.pelratra.android.common.calendar.utilities

import android.content.Context
import app.calendar.CalendarMonthItem
import com.pelratra.android.common.calendar.R
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.endDate
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.common.calendar.legacy.CalendarItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

internal const val MAXIMUM_DAYS_SCOPE_ONE_YEAR = 365

/**
 * The pattern comes from the FULL_MONTH resource, and ofPattern formats with the default locale.
 */
internal fun YearMonth.getMonthFormatted(context: Context): CharSequence {
    val pattern = context.resources.getString(R.string.FULL_MONTH)
    val dateFormatter = DateTimeFormatter.ofPattern(pattern)
    return dateFormatter.format(this)
}

/**
 * Indexes the resource array by DayOfWeek ordinal, Monday first, rotated to the locale's first
 * day. For a Sunday-first locale (ordinal 6) the indices are 6, 0, 1 … 5. A null context or a
 * short array yields null entries.
 */
internal fun Locale.getWeekDays(context: Context?): List<CharSequence?> {
    val daysOfWeek = context?.resources?.getStringArray(R.array.CALENDAR_WEEKDAYS)
    val firstDayOfWeek = WeekFields.of(this).firstDayOfWeek
    val daysLength = DayOfWeek.values().size
    return (0 until daysLength)
        .map { (firstDayOfWeek.ordinal + it) % daysLength }
        .map { daysOfWeek?.getOrNull(it) }
        .toList()
}

internal fun CalendarMonthItem.getYearFormatted(context: Context): CharSequence {
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(context.resources.getString(R.string.LONG_YEAR))
    return dateFormatter.format(this.yearMonth)
}

/**
 * Both bounds are inclusive and every input must be non-null: with end on the 10th and flex end on
 * the 12th, the 10th to the 12th match.
 */
internal fun CalendarItem.isFlexEndSelection(flexEndDate: LocalDate?, endDate: LocalDate?): Boolean {
    val date = date
    return flexEndDate != null
        && endDate != null
        && date != null
        && !date.isBefore(endDate)
        && !date.isAfter(flexEndDate)
}

/**
 * Inclusive range flexStartDate ≤ date ≤ startDate.
 */
internal fun CalendarItem.isFlexStartSelection(flexStartDate: LocalDate?, startDate: LocalDate?): Boolean {
    val date = date
    return flexStartDate != null
        && date != null
        && !date.isBefore(flexStartDate)
        && !date.isAfter(startDate)
}

/**
 * True only for days strictly between start and end, and only when showMiddleRangeAsFlex is not
 * true (null counts as false); a null end or item date gives false.
 */
internal fun CalendarItem.isMiddleSelection(selectedDate: CalendarDate?, showMiddleRangeAsFlex: Boolean?): Boolean {
    val date = date
    val start = selectedDate?.startDate?.value
    val end = selectedDate?.endDate?.value

    return showMiddleRangeAsFlex != true && end != null && date != null && date.isAfter(start) && date.isBefore(end)
}
