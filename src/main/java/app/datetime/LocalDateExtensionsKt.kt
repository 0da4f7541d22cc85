/*
 * LocalDate helpers. They give epoch millis at local midnight in the system zone, plus
 * month-boundary, week-boundary and current-year checks. Week bounds follow the default locale
 * through WeekDateUtils.
 */
@file:JvmName("LocalDateExtensionsKt")

package app.datetime

import java.time.LocalDate
import java.time.ZoneId

fun LocalDate.epochMillisFromLocalDate() = atTime(0, 0)
    .atZone(ZoneId.systemDefault())
    .toInstant()
    .toEpochMilli()

fun LocalDate.isFirstDayInMonth() = dayOfMonth == 1
fun LocalDate.isFirstDayInWeek() = WeekDateUtils.getFirstDateOfWeek(this).isEqual(this)
fun LocalDate.isLastDayInMonth() = withDayOfMonth(lengthOfMonth()).isEqual(this)
fun LocalDate.isLastDayInWeek() = WeekDateUtils.getLastDateOfWeek(this).isEqual(this)
/**
 * Compares against today's year on the system clock in the default zone.
 */
fun LocalDate.isThisYear() = year == LocalDate.now().year
