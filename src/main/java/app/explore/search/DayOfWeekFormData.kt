/*
 * Groups day-of-week search input: weekday span, duration, optional month and interval, and a
 * non-stop flag; every nested type is Serializable.
 */
package app.explore.search

import java.io.Serializable
import java.time.LocalDate

data class DayOfWeekFormData(

    

    val weekDays: WeekDayRange,

    

    val duration: Int,

    

    val month: LocalDate?,

    

    val isNonStopOnly: Boolean,

    

    val interval: DayOfWeekDateRange?

) : Serializable
