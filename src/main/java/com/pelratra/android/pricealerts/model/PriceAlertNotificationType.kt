/*
 * Channels that deliver an alert; Gson uses the constant names themselves as JSON values.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName

enum class PriceAlertNotificationType {

    @SerializedName("EMAIL")
    EMAIL,

    @SerializedName("PUSH_NOTIFICATION")
    PUSH_NOTIFICATION,
}
