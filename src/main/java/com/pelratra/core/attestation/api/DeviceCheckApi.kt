/*
 * Retrofit endpoint that posts a device check request and suspends until the parsed response
 * arrives.
 */
package com.pelratra.core.attestation.api

import retrofit2.http.Body
import retrofit2.http.POST

internal interface DeviceCheckApi {

    @POST("/i/api/deviceCheck/v2")
    suspend fun deviceCheck(@Body request: DeviceCheckRequest): DeviceCheckResponse
}
