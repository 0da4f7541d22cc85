package iris

import android.content.Context
import app.datetime.TimeFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Formats a car pick-up or drop-off moment as its date and time.
 */
object CarDateFormatter {

    @JvmStatic
    fun formatDateTimeCars(context: Context, date: LocalDate, time: LocalTime): String =
        TimeFormatter.formatDateAndTime(context, LocalDateTime.of(date, time))
}
