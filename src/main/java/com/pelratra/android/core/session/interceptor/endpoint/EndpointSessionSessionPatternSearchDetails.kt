/*
 * Nested error details of a search result; the JSON field code maps to errorCode.
 */
package com.pelratra.android.core.session.interceptor.endpoint

import com.google.gson.annotations.SerializedName

data class EndpointSessionSessionPatternSearchDetails(
    @SerializedName(value = "code") val errorCode: String? = null,
)
