/*
 * Turns date-time strings into ZonedDateTime through the base temporal adapter, using the given
 * pattern or the default one. On a parse error it logs the error and returns null.
 */
package com.pelratra.core.network.jsonadapters

import com.pelratra.android.core.util.AppLog as CrashReporter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class ZonedDateTimeTypeAdapter @JvmOverloads constructor(format: String = "E MMM dd HH:mm:ss z yyyy") : BaseTemporalTypeAdapter<ZonedDateTime>(format) {

    override fun createTemporalInstance(value: String, dateTimeFormatter: DateTimeFormatter): ZonedDateTime? {
        return try {
            // Forcing English means day and month names in the pattern parse the same way whatever
            // the device locale is.
            ZonedDateTime.parse(value, dateTimeFormatter.withLocale(Locale.ENGLISH))
        } catch (e: DateTimeParseException) {
            CrashReporter.error("ZonedDateTimeTypeAdapter", "Error parsing ZonedDateTime", e)
            null
        }
    }
}
