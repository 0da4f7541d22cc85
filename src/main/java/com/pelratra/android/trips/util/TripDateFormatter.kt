package com.pelratra.android.trips.util

import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.StringRes
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.tripsbase.R
import app.datetime.DateRangeUtils
import app.datetime.DateTimeUtils
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Utility to format trip dates.
 */
@Suppress("TooManyFunctions")
object TripDateFormatter : KoinComponent {
    private const val ONE_QUARTER = "\u00BC"
    private const val ONE_HALF = "\u00BD"
    private const val THREE_QUARTERS = "\u00BE"

    /**
     * Resolved once, when the object is first used, so Koin must already be started by then.
     */
    private val i18Utils: StringResources = get()

    /**
     * "August 1 – 2"
     */
    @JvmStatic
    fun tripDates(summary: TripSummary): String {
        return tripDates(summary.getStartTimestamp(), summary.getEndTimestamp())
    }

    /**
     * Formats trip dates based on the months and years between two dates.
     * Example: E.g. "July 1 – 8" or "July 31 – September 3, 2014" or "September 28, 2014 – January 4, 2015"
     *
     * @param start when the trip starts
     * @param end   when the trip ends
     * @return formatted range
     */
    @JvmStatic
    fun tripDates(start: Long, end: Long?): String {
        // A missing end or a one-day trip prints a single date, not a range.
        if (end == null || DateRangeUtils.sameDay(start, end)) {
            return monthDay(start)
        }

        // Narrowest check first, so a range within one month gets the abbreviated form and not the
        // longer same-year form.
        if (DateRangeUtils.sameMonth(start, end)) {
            // If the days are in the same month, just show the month once.
            return monthDayRangeAbbreviated(start, end)
        } else if (DateRangeUtils.sameYear(start, end)) {
            // If the days are in the same year, show the month twice and skip the year.
            return monthDayRangeLong(start, end)
        }

        // Different years: each side carries its own year.
        return monthDayYearRange(start, end)
    }

    /**
     * Combine two dates.
     *
     * @param startDate from this date
     * @param endDate   until this date.
     * @return combined strings.
     */
    private fun combine(startDate: String, endDate: String): String {
        // Joins with a spaced en dash, e.g. "08/16 – 08/20".
        return StringBuilder()
            .append(startDate)
            .append(" \u2013 ")
            .append(endDate)
            .toString()
    }

    /**
     * Looked up from Koin on every access, not cached.
     */
    private val defaultContext: Context
        get() = get()

    @JvmStatic
    fun getDurationHours(context: Context, minutes: Int): String {
        // Rounds down to a quarter hour: 135 min gives 2 and "¼", 150 gives 2 and "½", 130 gives 2
        // and no fraction.
        val hours = minutes / 60
        val partialHour = minutes % 60
        val fraction = partialHour / 15
        val hourWithFraction = getFractionalString(fraction)
        return context.getString(R.string.FLIGHT_DURATION, hours, hourWithFraction)
    }

    /**
     * Zero, or any value outside 1..3, yields an empty string, so whole hours print with no
     * fraction.
     */
    private fun getFractionalString(durationFractionHour: Int): String {
        return when (durationFractionHour) {
            1 -> ONE_QUARTER
            2 -> ONE_HALF
            3 -> THREE_QUARTERS
            else -> ""
        }
    }

    /**
     * Format hours and minutes e.g. "10:30 am"
     *
     * @param timestamp when the time occurs
     * @return the formatted time
     */
    @JvmStatic
    fun hoursAndMinutes(timestamp: Long?): String {
        // Read on every call, so a change to the device's 24-hour setting applies without a
        // restart.
        val is24Hour = is24HourFormat
        return if (is24Hour) {
            twentyFourHourTime(timestamp)
        } else {
            twelveHourTime(timestamp)
        }
    }


    /**
     * @return whether this device's default internationalization settings favor the 24-hour format.
     */
    private val is24HourFormat: Boolean
        get() = DateFormat.is24HourFormat(defaultContext)

    /**
     * @param timestamp when the day occurs
     * @return a textual representation of the timestamp, e.g. August 16
     */
    @JvmStatic
    fun monthDay(timestamp: Long?): String {
        // A null timestamp gives an empty string, not null.
        return print(timestamp, R.string.MONTH_DAY) ?: ""
    }

    /**
     * @param timestamp when the day occurs
     * @return a digit string representation of the timestamp, e.g. 08/16
     */
    @JvmStatic
    fun monthDayDigits(timestamp: Long?): String {
        return print(timestamp, R.string.MONTH_DAY_DIGITS) ?: ""
    }

    /**
     * In English, a range might look like: "Aug 4–5".
     *
     *
     * Be careful: in some languages, "Aug 4" might be "Aug. 4" because the day isn't part of the abbreviation.
     *
     * @param start the start date
     * @param end   the end date
     * @return the range of dates, with abbreviated month names
     */
    @JvmStatic
    fun monthDayRangeAbbreviated(start: Long?, end: Long?): String {
        // Only the start month is printed, so start and end must share a month; tripDates ensures
        // this.
        val startMonthShort = print(start, R.string.SHORT_MONTH)
        val startDay = print(start, R.string.SHORT_DAY_OF_MONTH)
        val endDay = print(end, R.string.SHORT_DAY_OF_MONTH)
        return i18Utils.getString(R.string.MONTH_DAY_RANGE_ABBREVIATED, startMonthShort, startDay, endDay)
    }

    /**
     * In English, a range might look like: "Aug 4 – Sep 5".
     *
     *
     * Be careful: in some languages, "Aug 4" might be "Aug. 4" because the day isn't part of the abbreviation.
     *
     * @param start the start date
     * @param end   the end date
     * @return the range of dates, with abbreviated month names.
     */
    @JvmStatic
    fun monthDayRangeLong(start: Long?, end: Long?): String {
        val startMonthShort = print(start, R.string.SHORT_MONTH)
        val startDay = print(start, R.string.SHORT_DAY_OF_MONTH)
        // Both months but no year; tripDates uses this only when both dates share a year.
        val endMonthShort = print(end, R.string.SHORT_MONTH)
        val endDay = print(end, R.string.SHORT_DAY_OF_MONTH)
        return i18Utils.getString(R.string.MONTH_DAY_RANGE_FULL, startMonthShort, startDay, endMonthShort, endDay)
    }

    /**
     * @param timestamp any timestamp
     * @return a textual representation of the timestamp
     * "August 16, 2014"
     */
    @JvmStatic
    fun monthDayYear(timestamp: Long?): String? {
        // Unlike monthDay, a null timestamp returns null here.
        return print(timestamp, R.string.MONTH_DAY_YEAR)
    }

    /**
     * @param start the start date
     * @param end   the end date
     * @return e.g. "Aug 4, 2011-Sep 5, 2012"
     */
    @JvmStatic
    fun monthDayYearRange(start: Long?, end: Long?): String {
        val monthDayYearStart = monthDayYear(start)
        val monthDayYearEnd = monthDayYear(end)
        return i18Utils.getString(R.string.MONTH_DAY_YEAR_RANGE, monthDayYearStart, monthDayYearEnd)
    }

    /**
     * Formats a timestamp using a specified pattern.
     *
     * @param timestamp when the date takes place
     * @param patternId the pattern to use in formatting
     * @return the formatted string
     */
    private fun print(timestamp: Long?, @StringRes patternId: Int): String? {
        if (timestamp == null) {
            return null
        }

        // The pattern comes from string resources, so each locale can supply its own layout; a
        // malformed pattern makes ofPattern throw IllegalArgumentException.
        val pattern = defaultContext.getString(patternId)
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val formattedDate = formatter.format(DateTimeUtils.parseLocalDateTime(timestamp))

        // shorten AM/PM markers to "a"/"p" and drop the spaces
        return if (formattedDate.contains("AM") || formattedDate.contains("PM")) {
            formattedDate
                .replace("AM", "a")
                .replace("PM", "p")
                .replace(" ", "")
        } else {
            formattedDate
        }
    }

    /**
     * Formats a timestamp using a specified pattern.
     *
     * @param timestamp when the date takes place
     * @param patternId the pattern to use when formatting
     * @return the formatted string, uppercase
     */
    private fun printUppercase(timestamp: Long, @StringRes patternId: Int): String? {
        val dateString = print(timestamp, patternId)
        // Case is changed using the device's default locale.
        return dateString?.uppercase(Locale.getDefault())
    }

    /**
     * August 1
     * SHORT, e.g. "Aug"
     *
     * @param timestamp the date to print
     * @return string, with month in all caps
     */
    @JvmStatic
    fun shortMonth(timestamp: Long?): String? {
        // A null timestamp throws NullPointerException here; callers must pass a value.
        return printUppercase(timestamp!!, R.string.SHORT_MONTH)
    }

    /**
     * Example format: Monday, Sep 1 ~ Wednesday, Sep 10
     *
     * @param start Start Time
     * @param end   End Time
     * @return String
     */
    @JvmStatic
    fun tripDatesWithWeekday(start: Long, end: Long?): String {
        return when {
            // Same single-date rule as tripDates, with the weekday included; a null result becomes
            // "".
            end == null || DateRangeUtils.sameDay(start, end) -> tripsWeekdayMonthDay(start) ?: ""

            // Same month and same year share the weekday form; ranges across years fall back to
            // monthDayYearRange, which shows no weekdays.
            DateRangeUtils.sameMonth(start, end) || DateRangeUtils.sameYear(start, end) -> weekdayMonthDayRangeLong(start, end)

            else -> monthDayYearRange(start, end)
        }
    }

    /**
     * @param start the start date of the range
     * @param end   the end date of the range
     * @return "today", "today through tomorrow" or "tomorrow" where they apply,
     * otherwise both dates as digits joined by a dash, e.g. "08/16 – 08/20"
     */
    @JvmStatic
    fun tripSavedEventDateRange(start: Long, end: Long): String {
        val tripSavedEventDateRangeString: String
        // Only these three today/tomorrow pairs get words; any other pair, such as start tomorrow
        // and end today, prints as digits.
        if (DateRangeUtils.isToday(start) && DateRangeUtils.isToday(end)) {
            tripSavedEventDateRangeString = defaultContext.getString(R.string.TODAY)
        } else if (DateRangeUtils.isToday(start) && DateRangeUtils.isTomorrow(end)) {
            tripSavedEventDateRangeString = defaultContext.getString(R.string.TODAY_THROUGH_TOMORROW)
        } else if (DateRangeUtils.isTomorrow(start) && DateRangeUtils.isTomorrow(end)) {
            tripSavedEventDateRangeString = defaultContext.getString(R.string.TOMORROW)
        } else {
            tripSavedEventDateRangeString = combine(monthDayDigits(start), monthDayDigits(end))
        }
        return tripSavedEventDateRangeString
    }

    /**
     * August 1, 2014
     * SHORT, e.g. "Mon, Aug 1, 2014"
     */
    @JvmStatic
    fun tripsShortWeekdayMonthDay(timestamp: Long?): String? {
        return print(timestamp, R.string.WEEKDAY_MONTH_DAY_WITH_COMMA)
    }

    /**
     * August 1, 2014
     * Verbose, e.g. "Monday, August 1, 2014"
     */
    @JvmStatic
    fun tripsWeekdayMonthDay(timestamp: Long?): String? {
        return print(timestamp, R.string.TRIPS_DETAIL_HEADER_DATE)
    }

    /**
     * @param timestamp when the day occurs
     * @return a textual representation of the timestamp, e.g. 4:00 pm
     */
    private fun twelveHourTime(timestamp: Long?): String {
        val twelveHourTimeString = print(timestamp, R.string.TWELVE_HOUR_TIME)
        // Lowercased, so a marker left as "PM" by the pattern still shows as "p".
        return twelveHourTimeString?.lowercase(Locale.getDefault()) ?: ""
    }

    /**
     * When the time occurs
     *
     * @return a textual representation of the timestamp, e.g. 4:00 pm
     */
    @JvmStatic
    private fun twentyFourHourTime(timestamp: Long?): String {
        return print(timestamp, R.string.TWENTY_FOUR_HOUR_TIME) ?: ""
    }

    /**
     * Examples format: Monday, September 1, 2018-Friday, September 30, 2018
     */
    @JvmStatic
    fun weekdayMonthDayRangeLong(start: Long?, end: Long?): String {
        // A null start or end yields a null format argument.
        val weekdayMonthDayWithCommaStart = print(start, R.string.WEEKDAY_MONTH_DAY_WITH_COMMA)
        val weekdayMonthDayWithCommaEnd = print(end, R.string.WEEKDAY_MONTH_DAY_WITH_COMMA)
        // Reuses the month-day-year range template to join the two weekday dates.
        return i18Utils.getString(R.string.MONTH_DAY_YEAR_RANGE, weekdayMonthDayWithCommaStart, weekdayMonthDayWithCommaEnd)
    }

    /**
     * Example format: Monday, September 1,
     */
    @JvmStatic
    fun weekdayMonthDayWithComma(timestamp: Long?): String {
        return print(timestamp, R.string.WEEKDAY_MONTH_DAY_WITH_COMMA) ?: ""
    }

    /**
     * Example format: Monday, September 1, 2014
     *
     * @param timestamp when to print
     * @return full date string
     */
    @JvmStatic
    fun weekdayMonthDayYear(timestamp: Long?): String? {
        return print(timestamp, R.string.WEEKDAY_MONTH_DAY_YEAR)
    }
}
