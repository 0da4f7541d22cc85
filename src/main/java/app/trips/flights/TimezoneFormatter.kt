package app.trips.flights

import android.content.Context
import app.datetime.TimeFormatter
import com.pelratra.android.R
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Time zone labels of the trip event editors: a zone's name with its GMT offset.
 */
object TimezoneFormatter {

    private val GMT_OFFSET: DateTimeFormatter = DateTimeFormatter.ofPattern("OOOO")
    private val ZONE_NAME: DateTimeFormatter = DateTimeFormatter.ofPattern("zzzz")

    /**
     * The given zone name with the zone's current GMT offset.
     */
    @JvmStatic
    fun getTimezoneDisplay(context: Context, timeZoneId: String?, zoneName: String): String {
        val now = ZonedDateTime.now(TimeFormatter.getTimeZoneId(timeZoneId))
        return context.getString(R.string.TRIPS_TIMEZONE_DISPLAY, zoneName, GMT_OFFSET.format(now))
    }

    /**
     * The zone's name and GMT offset at the given time, so daylight saving time shows as it was then.
     */
    @JvmStatic
    fun getFormattedString(timeZoneId: String?, timestamp: Long, context: Context): String {
        val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), TimeFormatter.getTimeZoneId(timeZoneId))
        return context.getString(R.string.TRIPS_TIMEZONE_DISPLAY, ZONE_NAME.format(dateTime), GMT_OFFSET.format(dateTime))
    }
}
