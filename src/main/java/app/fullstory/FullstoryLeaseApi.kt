/*
 * Declares the GET call that fetches lease details as a Maybe, which may complete without a value.
 */
package app.fullstory

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Headers

interface FullstoryLeaseApi {

    @GET("/i/api/fullstory/v1/get")
    @Headers("x-kayak-session-error-check: iris")
    fun getLease(): Maybe<ClientFullstoryData>
}
