/*
 * Week and calendar helpers for LocalDate and LocalTime. Week boundaries follow the default
 * locale's first day of week, and month-grid sizing and the last-day-of-week checks build on them.
 * It also converts between epoch millis, second-of-day and local values in the system zone. It
 * lists times of day at fixed steps and holds a zone-less timestamp formatter.
 */
package app.datetime

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

object WeekDateUtils {
    private const val FIRST_DAY_OF_WEEK_INDEX = 1L
    private const val WEEK_LENGTH_DAYS = 7L

    @JvmField
    val API_TIMESTAMP_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * end is always appended, e.g. 9:00 to 10:30 hourly gives 9:00, 10:00, 10:30, and start equal
     * to end gives that time twice.
     */
    @JvmStatic
    fun generateDayHours(
        start: LocalTime,
        end: LocalTime,
        minuteIntervals: Long? = null
    ): List<LocalTime> {
        // Steps by the given minutes, or by one hour when none are given, stopping before end or past midnight
        return generateSequence(start) { hour ->
            if (minuteIntervals != null) {
                // A step of zero or less never lands after hour, so the sequence stops at once and
                // yields just start and end.
                hour.plusMinutes(minuteIntervals).takeIf { it.isAfter(hour) && it.isBefore(end) }
            } else {
                hour.plusHours(1).takeIf { it.isAfter(hour) && it.isBefore(end) }
            }
        }.toList() + end
    }

    @JvmStatic
    fun getDaysCountFromFirstDayOfWeek(date: LocalDate): Int =
        ChronoUnit.DAYS.between(getFirstDateOfWeek(date), date).toInt()

    @JvmStatic
    fun getDaysCountFromLastDayOfWeek(date: LocalDate): Int =
        ChronoUnit.DAYS.between(date, getLastDateOfWeek(date)).toInt()

    /**
     * Setting the locale's day-of-week field to 1 moves back to that locale's week start. For
     * example, with a Sunday-first locale, a Wednesday maps to the preceding Sunday.
     */
    @JvmStatic
    fun getFirstDateOfWeek(date: LocalDate): LocalDate = date.with(
        WeekFields.of(Locale.getDefault()).dayOfWeek(),
        FIRST_DAY_OF_WEEK_INDEX
    )

    @JvmStatic
    fun getLastDateOfWeek(date: LocalDate): LocalDate = getFirstDateOfWeek(date)
        .plusDays(WEEK_LENGTH_DAYS - 1)

    @JvmStatic
    fun getNumberOfWeeksInMonth(firstDate: LocalDate): Int {
        // The grid runs from the week start of the month's first day to the week end of its last
        // day.
        val firstDayShownInGrid = getFirstDateOfWeek(firstDate.with(TemporalAdjusters.firstDayOfMonth()))
        val lastDayShownInGrid = getLastDateOfWeek(firstDate.with(TemporalAdjusters.lastDayOfMonth()))
        // The two ends are six days short of whole weeks, so WEEKS.between rounds down by one;
        // adding 1 gives the row count. For example, days 0 to 34 give 4, so 5 rows.
        return ChronoUnit.WEEKS.between(firstDayShownInGrid, lastDayShownInGrid).toInt() + 1
    }

    @JvmStatic
    fun getStandaloneMonthDisplayName(date: LocalDate): String =
        SimpleDateFormat("LLLL", Locale.getDefault())
            .format(Date(date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()))

    @JvmStatic
    fun isLastWeekInTheMonth(firstDate: LocalDate): Boolean =
        firstDate.monthValue != firstDate.plusDays(WEEK_LENGTH_DAYS).monthValue

    @JvmStatic
    fun localDateFromEpochMillis(value: Long): LocalDate = Instant.ofEpochMilli(value)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()

    @JvmStatic
    fun localTimeFromSecondOfDay(seconds: Long): LocalTime = LocalTime.ofSecondOfDay(seconds)

    @JvmStatic
    fun maxFromLocalDate(first: LocalDate, second: LocalDate): LocalDate =
        if (first.isBefore(second)) {
            second
        } else {
            first
        }

    @JvmStatic
    fun minFromLocalDate(first: LocalDate, second: LocalDate): LocalDate =
        if (first.isBefore(second)) {
            first
        } else {
            second
        }

    @JvmStatic
    fun secondOfDayFromLocalTime(time: LocalTime): Int = time.toSecondOfDay()
}
