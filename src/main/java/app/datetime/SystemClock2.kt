package app.datetime

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * currentDate uses the device's default zone while the Utc methods use UTC, so near midnight they
 * can name different days.
 */
class SystemClock2 {
    /** Returns the time from the system clock. */
    fun currentTimeMillis() = System.currentTimeMillis()

    fun currentUtcDateTime(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)

    fun currentUtcZonedDateTime(): ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)

    /** Returns the date from the system clock. */
    val currentDate: LocalDate
        get() = LocalDate.now()

    /** Returns the time from the system's monotonic clock. */
    fun nanoTime(): Long = System.nanoTime()
}
