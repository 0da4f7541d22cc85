/*
 * Gson model for an endpoint result whose session failure is a false success flag paired with one
 * fixed error message.
 */
package com.pelratra.android.core.session.interceptor.endpoint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.net.client.SessionErrorAware

@Keep
data class EndpointResultSessionPatternOpenTable(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
) : SessionErrorAware {

    override fun isSessionError(): Boolean {
        // The message comparison ignores case; a null message or a true flag gives false.
        return !isSuccess && errorMessage.equals(
            "anonymous access to kayak API denied.", ignoreCase = true
        )
    }
}
