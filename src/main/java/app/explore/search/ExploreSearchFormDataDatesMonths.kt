/*
 * A DateRange2 holding only from and to dates, with no flexibility options.
 */
package app.explore.search

import java.time.LocalDate

data class ExploreSearchFormDataDatesMonths(

    

    val from: LocalDate,

    

    val to: LocalDate

) : DateRange2
