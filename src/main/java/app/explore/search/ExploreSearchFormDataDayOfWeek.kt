package app.explore.search

import java.io.Serializable
import java.time.LocalDate

/**
 * Nested field types must stay Serializable; month and interval may be null.
 */
data class ExploreSearchFormDataDayOfWeek(

    

    val weekDays: ExploreSearchFormDataDayOfWeekWeekDays,

    

    val duration: Int,

    

    val month: LocalDate?,

    

    val isNonStopOnly: Boolean,

    

    val interval: ExploreSearchFormDataDayOfWeekDates?

) : Serializable
