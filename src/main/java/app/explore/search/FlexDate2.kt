/*
 * Pairs an optional date with its flexibility option; it is Serializable so it can nest in
 * FlightSearchFormData.
 */
package app.explore.search

import java.io.Serializable
import java.time.LocalDate

data class FlexDate2(

    

    val date: LocalDate?,

    

    val flexOption: DateFlexibility

) : Serializable
