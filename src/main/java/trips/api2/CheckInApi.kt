/*
 * Suspending Retrofit calls that fetch check-in data for one leg of a trip event: the JavaScript
 * templates and the traveler profile.
 */
package trips.api2

import com.pelratra.android.trips.models.AccountTraveler
import com.pelratra.android.trips.models.checkin.CheckInJavascriptTemplates
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckInApi {

    @GET("/a/api/trips/v3/checkin/javascriptTemplates")
    suspend fun fetchCheckInTemplates(
        @Query("tripEventId") tripEventId: Long,
        @Query("legNum") legNum: Int,
    ): CheckInJavascriptTemplates

    @GET("/a/api/trips/v3/checkin/traveler")
    suspend fun getCheckInProfile(
        @Query("tripEventId") tripEventId: Long,
        @Query("legNum") legNum: Int?,
    ): AccountTraveler
}
