/*
 * Delegates buzz calendar lookups for flights and hotels to Retrofit services fetched from Koin on
 * each call, passing the arguments through unchanged.
 */
package mellavio

import com.pelratra.android.dateselector.calendar.net.BuzzResponse
import io.reactivex.rxjava3.core.Single
import org.koin.java.KoinJavaComponent

internal class BuzzRepositoryImpl : BuzzRepository {
    override fun fetchFlightBuzz(
        originAirportCode: String,
        destinationAirportCode: String,
        oneWay: Boolean
    ): Single<BuzzResponse> {
        // Looked up on every call rather than kept in a field, and no scheduler is set here,
        // unlike the car heat map repository.
        val flightBuzzService = KoinJavaComponent.get<Any?>(FlightBuzzService::class.java) as FlightBuzzService
        return flightBuzzService.getFlightsBuzzData(
            originAirportCode,
            destinationAirportCode,
            oneWay
        )
    }

    override fun fetchHotelBuzz(cityId: String): Single<BuzzResponse> {
        val hotelBuzzService = KoinJavaComponent.get<Any?>(HotelBuzzService::class.java) as HotelBuzzService
        return hotelBuzzService.getHotelsBuzzData(cityId)
    }
}
