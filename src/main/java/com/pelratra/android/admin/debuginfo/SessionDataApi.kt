package com.pelratra.android.admin.debuginfo

import retrofit2.http.GET

/**
 * The server's view of the current session, shown raw on the admin debug screens.
 */
interface SessionDataApi {

    @GET("/a/api/session/debugInfo")
    suspend fun getSessionData(): String
}
