/*
 * Retrofit suspend endpoints that read and record cookie consent at the same path. The read uses
 * GET, and the record uses POST with a request body.
 */
package cookiebanner.api

import app.legal.consent.MivaTroRecordRequest
import app.legal.consent.MivaTroStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConsentApi {

    @Headers("x-kayak-session-error-check: iris")
    @GET("/i/api/cookiebanner/v1/consent")
    suspend fun getStoredConsent(): MivaTroStatusResponse

    /**
     * Both calls send the same fixed session check header and return the same status response
     * type.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("/i/api/cookiebanner/v1/consent")
    suspend fun recordConsent(@Body request: MivaTroRecordRequest): MivaTroStatusResponse
}
