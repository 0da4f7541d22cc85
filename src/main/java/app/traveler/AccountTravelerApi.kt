/*
 * Posts an account traveler to the update endpoint from a coroutine and returns the traveler the
 * server sends back.
 */
package app.traveler

import com.pelratra.android.trips.models.AccountTraveler
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Interface for account traveler endpoints. */
interface AccountTravelerApi {

    @POST("/a/api/account/traveler/V2/update")
    @Headers("x-kayak-session-error-check: 401")
    suspend fun update(@Body accountTraveler: AccountTraveler): AccountTraveler
}
