/*
 * Checks whether epoch-millisecond timestamps fall on the same calendar day, month or year, counts
 * the days between two of them, and picks a date-time format. Every check converts its timestamps
 * through DateTimeUtils and compares the resulting java.time values. getFormattedTime builds on
 * sameYear, so both use the same rule for "same year".
 */
package app.datetime

import android.content.Context
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.temporal.ChronoUnit

object DateRangeUtils {

    @JvmStatic
    fun isToday(t: Long): Boolean = DateTimeUtils.parseLocalDate(t) == LocalDate.now()

    @JvmStatic
    fun isTomorrow(t: Long): Boolean = DateTimeUtils.parseLocalDate(t) == LocalDate.now().plusDays(1)

    @JvmStatic
    fun daysBetween(t1: Long, t2: Long): Int {
        val startTime = DateTimeUtils.parseLocalDateTime(t1)
        val endTime = DateTimeUtils.parseLocalDateTime(t2)
        return ChronoUnit.DAYS.between(startTime, endTime).toInt()
    }

    @JvmStatic
    fun sameDay(t1: Long, t2: Long): Boolean {
        val firstDate = DateTimeUtils.parseLocalDate(t1)
        val secondDate = DateTimeUtils.parseLocalDate(t2)

        return firstDate == secondDate
    }

    @JvmStatic
    fun sameMonth(t1: Long, t2: Long): Boolean {
        val firstDate = YearMonth.from(DateTimeUtils.parseLocalDate(t1))
        val secondDate = YearMonth.from(DateTimeUtils.parseLocalDate(t2))

        return firstDate == secondDate
    }

    @JvmStatic
    fun sameYear(t1: Long, t2: Long): Boolean {
        val firstDate = Year.from(DateTimeUtils.parseLocalDate(t1))
        val secondDate = Year.from(DateTimeUtils.parseLocalDate(t2))

        return firstDate == secondDate
    }

    @JvmStatic
    fun getFormattedTime(timestampToFormat: Long, timestampToCompare: Long, context: Context): String {
        val format = if (sameYear(timestampToFormat, timestampToCompare)) {
            TimeFormats.weekdayMonthDayTime(context, timestampToFormat)
        } else {
            TimeFormats.weekdayDayMonthYearTime(context, timestampToFormat)
        }

        return format
    }

}
