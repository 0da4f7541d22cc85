/*
 * Fetches the traveler's loyalty programs as one Single of a string-keyed map, and flags the
 * request header for 401 session error checks.
 */
package app.traveler

import com.pelratra.android.account.traveler.model.RewardProgram
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface RewardProgramApi {

    /**
     * Returns traveler loyalty list.
     */
    @GET("/a/api/account/traveler/V1/loyalty/list")
    @Headers("x-kayak-session-error-check: 401")
    fun loyaltyList(): Single<Map<String, RewardProgram>>

}
