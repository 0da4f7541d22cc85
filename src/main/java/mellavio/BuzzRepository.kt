package mellavio

import com.pelratra.android.dateselector.calendar.net.BuzzResponse
import io.reactivex.rxjava3.core.Single

/**
 * Buzz lookups for the calendar. Each call gives a Single that emits one BuzzResponse or an error.
 */
interface BuzzRepository {

    /**
     * Fetch the buzz data for flights found between origin and destination airports.
     *
     * @param originAirportCode The origin airport code for the search.
     * @param destinationAirportCode The destination airport for the search.
     * @param oneWay A flag indicating if the whole trip is one way or it has a return flight.
     *
     * @return The Buzz response.
     */
    fun fetchFlightBuzz(
        originAirportCode: String,
        destinationAirportCode: String,
        oneWay: Boolean
    ): Single<BuzzResponse>

    /**
     * Fetch the Buzz data for hotels located in the provided city.
     *
     * @param cityId The ID of the city where the hotel search is taking place.
     * @return The Buzz response.
     */
    fun fetchHotelBuzz(cityId: String): Single<BuzzResponse>
}
