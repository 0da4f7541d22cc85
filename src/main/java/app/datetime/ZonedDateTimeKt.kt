/*
 * Extension functions for formatting and comparing ZonedDateTime values and for building them from
 * Long timestamps through DateTimeUtils.
 */
package app.datetime

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun ZonedDateTime.format(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}

fun Long.fromEpochSeconds(zonedId: String? = null): ZonedDateTime =
    DateTimeUtils.parseZonedDateTimeFromEpochSeconds(this, zonedId)

/**
 * A null receiver always gives false, because null never equals a LocalDate.
 */
fun ZonedDateTime?.isSameDate(time: ZonedDateTime) = (this?.toLocalDate() == time.toLocalDate())

/**
 * Compares only the month field, so March 2020 and March 2023 count as the same month.
 */
fun ZonedDateTime.isSameMonth(time: ZonedDateTime) = (this.month == time.month)

fun ZonedDateTime.isSameYear(time: ZonedDateTime) = (this.year == time.year)

fun Long.toZonedDateTime(zoneId: String? = null): ZonedDateTime = DateTimeUtils.parseZonedDateTime(this, zoneId)
