/*
 * Sets how often an alert is sent; Gson reads and writes daily, weekly or price_drop.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName

enum class PriceAlertFrequency {
    @SerializedName("daily")
    DAILY,

    @SerializedName("weekly")
    WEEKLY,

    @SerializedName("price_drop")
    ON_PRICE_DROP
}
