/*
 * Holds a hotel search form's inputs as an immutable Serializable value; only the destination may
 * be null, while the dates, counts and child ages are always set.
 */
package app.explore.search

import java.io.Serializable
import java.time.LocalDate

data class HotelSearchFormData(
    val destination: SearchFormDataLocation?,
    val checkIn: LocalDate,
    val checkout: LocalDate,
    val adultCount: Int,
    val childAges: List<Int>,
    val roomCount: Int,
) : Serializable
