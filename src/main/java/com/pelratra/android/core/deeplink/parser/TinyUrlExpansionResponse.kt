/*
 * Models the tiny-URL expansion reply, mapping the JSON fields success and fullUrl.
 */
package com.pelratra.android.core.deeplink.parser

import com.google.gson.annotations.SerializedName

data class TinyUrlExpansionResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("fullUrl") val fullUrl: String = "",
)
