/*
 * Gson model for a search result that counts as a session failure only when its error flag is set
 * and the nested code is SESSION_NOT_FOUND or INVALID_CLUSTER.
 */
package com.pelratra.android.core.session.interceptor.endpoint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.net.client.SessionErrorAware

@Keep
data class EndpointResultSessionPatternSearch(
    @SerializedName(value = "error", alternate = ["err"]) val isError: Boolean = false,
    @SerializedName(value = "errorDetails") val details: EndpointSessionSessionPatternSearchDetails? = null,
) : SessionErrorAware {

    override fun isSessionError(): Boolean {
        // The codes compare case-sensitively; null details or a null code become an empty string,
        // which matches neither.
        return isError && details?.errorCode.orEmpty().let {
            it == "SESSION_NOT_FOUND" || it == "INVALID_CLUSTER"
        }
    }
}
