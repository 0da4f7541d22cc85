/*
 * Holds package search inputs as a Serializable value; the origin, the destination and the
 * flexDatesOption, which is typed as Language, may each be null.
 */
package app.explore.search

import java.io.Serializable
import java.time.LocalDate

data class PackageSearchFormData(
    val origin: SearchFormDataLocation?,
    val destination: SearchFormDataLocation?,
    val checkIn: LocalDate,
    val checkout: LocalDate,
    val flexDatesOption: Language?,
    val adultCount: Int,
    val childAges: List<Int>,
) : Serializable
