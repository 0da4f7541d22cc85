/*
 * Declares two Retrofit POST endpoints, both sending the same custom header: a fixed-path feed
 * request and a unit fetch against a URL the caller supplies.
 */
package app.frontdoor2

import app.syrivia.FrontDoorFeedRequest
import app.lorrazo.UnitResponse
import polling.response.PollingResponse
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface FrontDoorFeedService {
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/dynamicfrontdoor/v1/")
    fun getFrontDoorFeed(@Body request: FrontDoorFeedRequest): Single<PollingResponse>

    @Headers("x-kayak-session-error-check: iris")
    @POST
    fun getUnitFromSource(@Url url: String, @Body payload: JsonObject): Maybe<UnitResponse>


}
