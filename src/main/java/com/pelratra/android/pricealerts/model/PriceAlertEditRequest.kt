/*
 * Gson body that pauses or resumes one alert, sent under the key paused.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName

data class PriceAlertEditRequest(
    @SerializedName("alertId")
    val alertId: String,
    @SerializedName("paused")
    val isAlertToBePaused: Boolean
)
