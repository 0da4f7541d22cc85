/*
 * Extension functions that treat a Long as epoch milliseconds. The conversions go through Instant
 * and use the system default zone unless a zone is passed in.
 */
@file:JvmName("EpochMillisKt")

package app.datetime

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * Subtracts fixed 24-hour blocks, not calendar days, so the local clock time can shift by an hour
 * across a daylight-saving change.
 */
fun Long.minusDays(days: Int): Long = this - TimeUnit.DAYS.toMillis(days.toLong())
fun Long.toInstant(): Instant = Instant.ofEpochMilli(this)
fun Long.toLocalDate(zone: ZoneId = ZoneId.systemDefault()): LocalDate = toInstant().atZone(zone).toLocalDate()
fun Long.toLocalDateTime(zone: ZoneId = ZoneId.systemDefault()): LocalDateTime = LocalDateTime.ofInstant(toInstant(), zone)
