/*
 * Static helpers that format epoch-millisecond timestamps with pattern strings from app resources,
 * choosing 24-hour or 12-hour time from the device setting. getFormattedTime turns every timestamp
 * into a date-time with DateTimeUtils.parseZonedDateTime and prints it with a UTC zone override.
 * The result is therefore not in the device's own zone. The combined weekday patterns take the
 * chosen time pattern as a format argument before the whole pattern is parsed.
 * getShortTimeZoneName works apart from the others: it names the zone given by id.
 */
package app.datetime

import android.content.Context
import android.text.format.DateFormat
import app.res.DateTimeResources
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle

object TimeFormats {
    @JvmStatic
    private fun getFormattedTime(zoneOffset: ZoneOffset, dateTimePattern: String, timestamp: Long): String {
        // withZone(UTC) makes the printed fields UTC whenever the parsed value carries an instant,
        // whatever zone it had.
        return DateTimeFormatter.ofPattern(dateTimePattern)
                .withZone(zoneOffset)
                .format(DateTimeUtils.parseZonedDateTime(timestamp))
    }

    /**
     * Return the time hours and minutes.
     */
    @JvmStatic
    fun getHourDisplay(context: Context, timestamp: Long): String {
        return getFormattedTime(ZoneOffset.UTC, getHourFormat(context), timestamp)
    }

    /**
     * Return the time format based on the device's 24-hour setting.
     */
    @JvmStatic
    fun getHourFormat(context: Context): String {
        // Callers get the raw pattern, not formatted text, so they can apply it themselves.
        return if (DateFormat.is24HourFormat(context)) {
            context.getString(DateTimeResources.string.TWENTY_FOUR_HOUR_TIME)
        } else {
            context.getString(DateTimeResources.string.TWELVE_HOUR_TIME_WITH_SPACE)
        }
    }

    @JvmStatic
    fun getHourFormatNoSpaceBeforePeriod(context: Context): String {
        // Differs from getHourFormat only in the 12-hour resource chosen.
        return if (DateFormat.is24HourFormat(context)) {
            context.getString(DateTimeResources.string.TWENTY_FOUR_HOUR_TIME)
        } else {
            context.getString(DateTimeResources.string.TWELVE_HOUR_TIME)
        }
    }

    @JvmStatic
    fun getShortTimeZoneName(timezoneId: String?, instant: Long): String {
        // The instant goes along with the zone id, so the name is taken for that moment rather
        // than for the zone in general.
        val time = ZonedDateTimes.ofMillisInZoneId(instant, timezoneId)
        return TimeZoneFormatter.ofTimeZoneStyle(TextStyle.SHORT).format(time)
    }

    /**
     * Return a [String] for the short weekday.
     */
    @JvmStatic
    fun weekday(context: Context, timestamp: Long): String {
        val pattern = context.getString(DateTimeResources.string.SHORT_DAY_OF_WEEK)
        return getFormattedTime(ZoneOffset.UTC, pattern, timestamp)
    }

    /**
     * Return a formatted [String] for the weekday, day of month, year and time.
     */
    @JvmStatic
    fun weekdayDayMonthYearTime(context: Context, timestamp: Long): String {
        val timeFormatPattern = if (DateFormat.is24HourFormat(context)) {
            context.getString(DateTimeResources.string.TWENTY_FOUR_HOUR_TIME)
        } else {
            context.getString(DateTimeResources.string.TWELVE_HOUR_TIME_WITH_SPACE)
        }
        // Context.getString substitutes the time pattern into the larger pattern first, so the
        // combined string is parsed as a single pattern.
        val pattern = context.getString(DateTimeResources.string.WEEKDAY_MONTH_DAY_YEAR_TIME, timeFormatPattern)
        return getFormattedTime(ZoneOffset.UTC, pattern, timestamp)
    }

    /**
     * Return a formatted [String] for the weekday, day of month, and time.
     */
    @JvmStatic
    fun weekdayMonthDayTime(context: Context, timestamp: Long): String {
        val timeFormatPattern = if (DateFormat.is24HourFormat(context)) {
            context.getString(DateTimeResources.string.TWENTY_FOUR_HOUR_TIME)
        } else {
            context.getString(DateTimeResources.string.TWELVE_HOUR_TIME_WITH_SPACE)
        }
        val pattern = context.getString(DateTimeResources.string.WEEKDAY_MONTH_DAY_TIME, timeFormatPattern)
        // Same steps as weekdayDayMonthYearTime, but with a pattern resource that omits the year.
        return getFormattedTime(ZoneOffset.UTC, pattern, timestamp)
    }
}
