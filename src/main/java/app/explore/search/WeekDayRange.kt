/*
 * Serializable pair of days of the week that bound a span, from and to.
 */
package app.explore.search

import java.io.Serializable
import java.time.DayOfWeek

data class WeekDayRange(

    

    val from: DayOfWeek,

    

    val to: DayOfWeek

) : Serializable
