/*
 * Formats dates, times and date ranges. Each call looks up a pattern string by resource id, turns
 * it into a DateTimeFormatter and applies it. formatZonedDatesRange picks the range form from how
 * much the two dates share. formatZonedDatesRangeWithSpecificFormat lets the caller force one form
 * through DateRangeFormat instead. DateFormatHelper decides between 24-hour and 12-hour time, and
 * the three private range builders combine the single-field patterns into one range string.
 */
package app.datetime

import app.res.DateTimeResources.string.MONTH_DAY
import app.res.DateTimeResources.string.MONTH_DAY_DIGITS
import app.res.DateTimeResources.string.MONTH_DAY_RANGE_ABBREVIATED
import app.res.DateTimeResources.string.MONTH_DAY_RANGE_FULL
import app.res.DateTimeResources.string.MONTH_DAY_YEAR
import app.res.DateTimeResources.string.MONTH_DAY_YEAR_RANGE
import app.res.DateTimeResources.string.SHORT_DAY_OF_MONTH
import app.res.DateTimeResources.string.SHORT_DAY_OF_WEEK
import app.res.DateTimeResources.string.SHORT_MONTH
import app.res.DateTimeResources.string.TWELVE_HOUR_TIME_HOUR_ONLY
import app.res.DateTimeResources.string.TWELVE_HOUR_TIME_SPACE_SEPARATED
import app.res.DateTimeResources.string.TWENTY_FOUR_HOUR_TIME
import app.res.DateTimeResources.string.WEEKDAY_MONTH_DAY_WITH_COMMA
import com.pelratra.android.core.util.StringResources
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

class DateRangeFormatter(
    private val i18NUtils: StringResources,
    private val dateFormatHelper: DateFormatHelper
) {

    /**
     * Fetches the pattern and parses it again on every call, with no caching. A malformed pattern
     * makes ofPattern throw IllegalArgumentException.
     */
    private fun buildFormatterOf(formatStringRes: Int): DateTimeFormatter =
        i18NUtils.getString(formatStringRes).toDateTimeFormatter()

    private fun formatByPattern(temporal: TemporalAccessor, formatStringRes: Int): String =
        buildFormatterOf(formatStringRes).format(temporal)

    /**
     * A null date gives null. monthDayYearRange passes nullable ends through here.
     */
    fun formatMonthDayYear(date: TemporalAccessor?): String? {
        return date?.let { formatByPattern(it, MONTH_DAY_YEAR) }
    }

    fun formatHourMinuteTimeWithAmPm(date: TemporalAccessor): CharSequence {
        // The 12-hour result is lowercased as a whole with the default locale, so any letters the
        // pattern prints come out lowercase. The 24-hour result is returned untouched.
        return if (dateFormatHelper.is24HourFormat())
            formatByPattern(date, TWENTY_FOUR_HOUR_TIME)
        else {
            formatByPattern(date, TWELVE_HOUR_TIME_SPACE_SEPARATED).lowercase(Locale.getDefault())
        }
    }

    fun formatMonthDay(zonedDateTime: ZonedDateTime?): String {
        // Unlike formatMonthDayYear, a null date yields an empty string rather than null.
        return zonedDateTime?.let { formatByPattern(it, MONTH_DAY) } ?: ""
    }

    fun formatShortDayOfWeek(date: TemporalAccessor): String {
        return formatByPattern(date, SHORT_DAY_OF_WEEK)
    }
    fun formatShortMonthDay(date: TemporalAccessor): String {
        return formatByPattern(date, MONTH_DAY_DIGITS)
    }

    fun formatTwelveHoursOnly(date: TemporalAccessor): String {
        return formatByPattern(date, TWELVE_HOUR_TIME_HOUR_ONLY)
    }

    fun formatWeekdayMonthDayWithComma(date: TemporalAccessor): String {
        return formatByPattern(date, WEEKDAY_MONTH_DAY_WITH_COMMA)
    }

    /**
     * Given two dates, formats the range between them.
     */
    fun formatZonedDatesRange(start: ZonedDateTime, end: ZonedDateTime?): String {
        // Cases are tried in order and the first match wins. A null end or the same date gives a
        // single month-day. Otherwise it tries same month, then same year, and otherwise shows
        // both dates with their years.
        return when {
            end == null || start.isSameDate(end) -> formatMonthDay(start)
            start.isSameMonth(end) -> monthDayRangeAbbreviated(start, end)
            start.isSameYear(end) -> monthDayRangeLong(start, end)
            else -> monthDayYearRange(start, end)
        }
    }

    fun formatZonedDatesRangeWithSpecificFormat(
        start: ZonedDateTime,
        end: ZonedDateTime,
        format: DateRangeFormat
    ): String {
        // Applies the chosen style whether or not the dates share a month or year. For example,
        // MONTH_DAY_ABREV on dates in different months still shows only the start's month.
        return when (format) {
            DateRangeFormat.MONTH_DAY_ABREV -> monthDayRangeAbbreviated(start, end)
            DateRangeFormat.MONTH_DAY_LONG -> monthDayRangeLong(start, end)
            DateRangeFormat.MONTH_DAY_YEAR -> monthDayYearRange(start, end)
        }
    }

    /**
     * Given two dates where the month and year is the same, creates an abbreviated range.
     */
    private fun monthDayRangeAbbreviated(start: ZonedDateTime?, end: ZonedDateTime?): String {
        // One day formatter serves both ends. The month comes from start alone, so the end's month
        // is never shown.
        val dayFormatter = buildFormatterOf(SHORT_DAY_OF_MONTH)
        val month = start?.let { formatByPattern(it, SHORT_MONTH) }
        val startDay = start?.format(dayFormatter)
        val endDay = end?.format(dayFormatter)
        return i18NUtils.getString(MONTH_DAY_RANGE_ABBREVIATED, month, startDay, endDay)
    }

    /**
     * Given two dates where only the year is the same, creates a long range.
     */
    private fun monthDayRangeLong(start: ZonedDateTime?, end: ZonedDateTime?): String {
        val startMonth = start?.let { formatByPattern(it, SHORT_MONTH) }
        val startDay = start?.let { formatByPattern(it, SHORT_DAY_OF_MONTH) }
        val endMonth = end?.let { formatByPattern(it, SHORT_MONTH) }
        val endDay = end?.let { formatByPattern(it, SHORT_DAY_OF_MONTH) }
        // Each end gets its own month and day, so dates in different months read correctly;
        // neither year is printed.
        return i18NUtils.getString(MONTH_DAY_RANGE_FULL, startMonth, startDay, endMonth, endDay)
    }

    /**
     * Given two dates, creates a long range that includes the year in each date.
     */
    private fun monthDayYearRange(start: ZonedDateTime?, end: ZonedDateTime?): String {
        // A null end passes null for its part, since formatMonthDayYear maps null to null.
        return i18NUtils.getString(MONTH_DAY_YEAR_RANGE, formatMonthDayYear(start), formatMonthDayYear(end))
    }
}
