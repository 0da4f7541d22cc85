package datetime

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The epoch millis of this date-time read in the device's current zone (the inverse of
 * LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())).
 */
fun LocalDateTime.getEpochMilli(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
