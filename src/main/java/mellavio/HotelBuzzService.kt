/*
 * Retrofit definition for the hotel buzz calendar, called from BuzzRepositoryImpl with the city ID
 * as the only path segment.
 */
package mellavio

import com.pelratra.android.dateselector.calendar.net.BuzzResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

internal interface HotelBuzzService {
    @GET("/api/search/buzzCalendar/hotels/{cityID}")
    fun getHotelsBuzzData(
        @Path("cityID") cityId: String,
    ): Single<BuzzResponse>
}
