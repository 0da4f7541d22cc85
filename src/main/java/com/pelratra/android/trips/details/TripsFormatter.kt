/*
 * Turns timestamps and minute counts into display strings for trip details. Times go through the
 * date range formatter, durations through the duration formatter, and calendar dates through
 * TripDateFormatter. The check-in and check-out methods insert the formatted time into localized
 * string templates.
 */
package com.pelratra.android.trips.details

import app.datetime.DateRangeFormatter
import app.datetime.DurationFormatter
import app.datetime.toLocalDateTime
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.trips.util.TripDateFormatter
import java.time.ZoneOffset

/**
 * Formats the dates, times and durations shown in trip details.
 */
class TripsFormatter(
    private val dateFormatter: DateRangeFormatter,
    private val durationFormatter: DurationFormatter,
    private val i18NUtils: StringResources,
) {

    /**
     * Inserts the formatted hour and minute into the TRIPS_CHECKIN_AFTER template.
     */
    fun formatCheckinBy(timestamp: Long): String =
        formatEventTime(timestamp).let { time ->
            i18NUtils.getString(R.string.TRIPS_CHECKIN_AFTER, time)
        }

    fun formatCheckoutBy(timestamp: Long): String {
        val checkoutBy = formatEventTime(timestamp)
        return i18NUtils.getString(R.string.TRIPS_CHECKOUT_BY, checkoutBy)
    }

    /**
     * The timestamp is converted at the UTC offset, so the clock time shown is the UTC time and
     * not the device's zone.
     */
    fun formatEventTime(timestamp: Long): CharSequence =
        timestamp.toLocalDateTime(ZoneOffset.UTC)
            .let(dateFormatter::formatHourMinuteTimeWithAmPm)

    fun formatHoursMinutes(totalMinutes: Int): String = durationFormatter.duration(totalMinutes)

    /**
     * Unlike formatHoursMinutes, this uses the duration formatter's zero-filling variant.
     */
    fun formatLayoverDuration(totalMinutes: Int): String = durationFormatter.durationWithFillZeros(totalMinutes)

    /**
     * The input and the result are both nullable, and null handling is left to TripDateFormatter.
     */
    fun formatMonthDayYear(timestamp: Long?): String? = TripDateFormatter.monthDayYear(timestamp)

    fun formatWeekdayMonthDay(timestamp: Long?): String? = TripDateFormatter.tripsWeekdayMonthDay(timestamp)

}
