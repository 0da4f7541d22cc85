/*
 * Turns a total-minute count into an hours-and-minutes string through one resource pattern, either
 * as is or zero-padded. It also prints a signed day count between two dates.
 */
package app.datetime

import app.extensions.fillLeadingZeros
import app.res.DateTimeResources.string.DURATION_HOURS_MINUTES
import com.pelratra.android.core.util.StringResources
import java.time.LocalDate
import java.util.Locale

/**
 * Formatter for durations given in total minutes.
 */
class DurationFormatter(private val i18NUtils: StringResources) {

    fun duration(totalMinutes: Int): String {
        val hourMinute = HourMinute(totalMinutes)
        return i18NUtils.getString(DURATION_HOURS_MINUTES, hourMinute.hours, hourMinute.minutes)
    }

    fun durationWithFillZeros(totalMinutes: Int): String {
        val hourMinute = HourMinute(totalMinutes)
        // Pads both integer parts to two digits before they fill the same resource pattern that
        // duration uses.
        return i18NUtils.getString(DURATION_HOURS_MINUTES, hourMinute.hoursInt.fillLeadingZeros(2),
                hourMinute.minutesInt.fillLeadingZeros(2))
    }

    /** Returns the total amount of days separating two dates, e.g. "+1" */
    fun formatDaysBetweenInOvernights(start: LocalDate, end: LocalDate): CharSequence {
        // %+d always prints a sign, e.g. 1 gives "+1", 0 gives "+0", -2 gives "-2".
        return String.format(Locale.getDefault(), "%+d", TimeFormatter.daysBetween(start, end))
    }
}
