/*
 * Pairs exact from and to dates, each with its own flexibility option, as a DateRange2.
 */
package app.explore.search

import java.time.LocalDate

data class ExploreSearchFormDataDatesExact(

    

    val from: LocalDate,

    

    val to: LocalDate,

    

    val fromFlexOption: DateFlexibility,

    

    val toFlexOption: DateFlexibility

) : DateRange2
