/*
 * Retrofit endpoint that POSTs a prebuilt request body to the measurement path, with a fixed
 * header on every call.
 */
package com.pelratra.android.core.lannenex.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface LannenexApi {

    @Headers("x-kayak-session-error-check: 401")
    @POST("/s/lannenex/measure")
    suspend fun recordTracking(@Body request: RequestBody)
}
