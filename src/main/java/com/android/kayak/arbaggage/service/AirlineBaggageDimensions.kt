/*
 * Gson model read from the JSON keys width, depth, height and total; each stays a null Float when
 * its key is missing.
 */
package com.android.kayak.arbaggage.service

import com.google.gson.annotations.SerializedName

data class AirlineBaggageDimensions(
    @SerializedName("width") val width: Float? = null,
    @SerializedName("depth") val depth: Float? = null,
    @SerializedName("height") val height: Float? = null,
    @SerializedName("total") val total: Float? = null
)
