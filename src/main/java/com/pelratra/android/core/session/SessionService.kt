/*
 * Retrofit endpoints for the device session. They cover form-encoded POSTs to update the session
 * and to log in anonymously or by token, plus a GET for the session info.
 */
package com.pelratra.android.core.session

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.Response

interface SessionService {

    @Suppress("MaxLineLength")
    @Headers("x-kayak-session-error-check: result(com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSession)")
    @FormUrlEncoded
    @POST("/a/api/session/update")
    suspend fun updateSession(@FieldMap passthroughParams: Map<String, String>): SessionResponse

    /**
     * Returning Response lets callers read the HTTP status instead of getting an exception on
     * non-2xx codes.
     */
    @FormUrlEncoded
    @POST("/a/api/device/session?platform=Android&deviceType=android")
    suspend fun anonymousLogin(@FieldMap fieldMap: Map<String, String>): Response<SessionInfo>

    @FormUrlEncoded
    @POST("/a/api/device/session")
    suspend fun tokenLogin(@FieldMap fieldMap: Map<String, String>): Response<SessionInfo>

    /**
     * Unlike the login calls, this one throws HttpException on non-2xx replies.
     */
    @Headers("x-kayak-session-error-check: 401")
    @GET("/a/api/device/sessionInfo")
    suspend fun getSessionInfo(): DeviceSessionInfoResponse
}
