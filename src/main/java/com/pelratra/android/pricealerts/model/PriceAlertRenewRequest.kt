/*
 * Gson body that names the alert to renew and the currency code to send with it.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName

data class PriceAlertRenewRequest(
    @SerializedName("alertId")
    val alertId: String,
    @SerializedName("currencyCode")
    val currencyCode: String
)
