package com.pelratra.android.core.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Reads and writes dates and times in the app's canonical text forms, the ones used in URLs, saved
 * state and the server's JSON: 2024-05-31, 14:30 and 2024-05-31T14:30:00. Parsing throws
 * DateTimeParseException on other text.
 */
object CanonicalDateConverter {

    @JvmField
    val CANONICAL_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private val CANONICAL_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    private val CANONICAL_DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    @JvmStatic
    fun toString(date: LocalDate): String = CANONICAL_DATE_FORMATTER.format(date)

    @JvmStatic
    fun fromString(text: String): LocalDate = LocalDate.parse(text, CANONICAL_DATE_FORMATTER)

    @JvmStatic
    fun toTimeString(time: LocalTime): String = CANONICAL_TIME_FORMATTER.format(time)

    @JvmStatic
    fun fromTimeString(text: String): LocalTime = LocalTime.parse(text, CANONICAL_TIME_FORMATTER)

    @JvmStatic
    fun toDateTimeString(dateTime: LocalDateTime): String = CANONICAL_DATE_TIME_FORMATTER.format(dateTime)

    @JvmStatic
    fun fromDateTimeString(text: String): LocalDateTime = LocalDateTime.parse(text, CANONICAL_DATE_TIME_FORMATTER)
}
