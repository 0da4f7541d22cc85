/*
 * Declares a suspending Retrofit call that fetches one boarding pass, with its id placed in the
 * request path.
 */
package trips.api2

import com.pelratra.android.trips.models.boardingpass.BoardingPass
import retrofit2.http.GET
import retrofit2.http.Path

interface BoardingPassApi {

    @GET("/a/api/trips/v3/bcbp/{bcbpId}")
    suspend fun getBoardingPass(
        @Path("bcbpId") boardingPassId: String,
    ): BoardingPass
}
