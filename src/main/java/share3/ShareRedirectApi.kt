/*
 * Retrofit service with one suspending POST that sends a share request body and returns the
 * redirect URL response.
 */
package share3

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import share.ShareUrlRequest
import share.ShareUrlResponse

interface ShareRedirectApi {
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/hermes/v1/generateRedirectUrl")
    suspend fun getShareRedirectUrl(@Body request: ShareUrlRequest): ShareUrlResponse
}
