/*
 * Reads a LocalDateTime as system-zone local time and returns its epoch milliseconds.
 */
package app.datetime

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

object ZonedDateTimeExtensions {
    @JvmStatic
    val LocalDateTime.epochMilli: Long
        get() = ZonedDateTime.of(this, ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
}
