package app.explore.search

import java.io.Serializable

/**
 * Only departureDate is non-null, and its own date may still be null.
 */
data class FlightSearchFormData(

    

    val origin: SearchFormDataLocation?,

    

    val destination: SearchFormDataLocation?,

    

    val departureDate: FlightSearchFormDataDate,

    

    val returnDate: FlightSearchFormDataDate?,

    

    val ptc: Map<PassengerType, Int>,

    

    val cabin: CabinClass?

) : Serializable
