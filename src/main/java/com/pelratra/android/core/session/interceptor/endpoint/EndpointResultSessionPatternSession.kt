/*
 * Gson model for a session endpoint result that signals a lost session by a false success flag
 * with error code ANONYMOUS_ACCESS_DENIED.
 */
package com.pelratra.android.core.session.interceptor.endpoint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.net.client.SessionErrorAware

@Keep
data class EndpointResultSessionPatternSession(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("errorCode") val errorCode: String? = null,
) : SessionErrorAware {

    override fun isSessionError(): Boolean {
        // Case is ignored, and a null code never matches.
        return !isSuccess && errorCode.equals("ANONYMOUS_ACCESS_DENIED", ignoreCase = true)
    }
}
