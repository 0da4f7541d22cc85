/*
 * Describes one multi-city leg with a required origin and destination, a FlexDate2 departure date
 * and an optional cabin.
 */
package app.explore.search

import java.io.Serializable

data class MultiCityFlightSearchFormDataLeg(
    val origin: SearchFormDataLocation,
    val destination: SearchFormDataLocation,
    val departureDate: FlexDate2,
    val cabin: CabinClass?,
) : Serializable
