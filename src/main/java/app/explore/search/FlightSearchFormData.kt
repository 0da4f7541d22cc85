/*
 * Holds flight search form state: optional origin, destination and return date, a required
 * departure date, passenger counts per type and an optional cabin.
 */
package app.explore.search

import java.io.Serializable

data class FlightSearchFormData(

    

    val origin: SearchFormDataLocation?,

    

    val destination: SearchFormDataLocation?,

    

    val departureDate: FlexDate2,

    

    val returnDate: FlexDate2?,

    

    val ptc: Map<PassengerType, Int>,

    

    val cabin: CabinClass?

) : Serializable
