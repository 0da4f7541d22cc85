package app.explore.search

import java.io.Serializable
import java.time.LocalDate

/**
 * Serializable so it can nest inside DayOfWeekFormData.
 */
data class DayOfWeekDateRange(

    

    val from: LocalDate,

    

    val to: LocalDate

) : Serializable
