/*
 * Payment option strings are written in JSON exactly as the constant names, in upper snake case.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class PaymentOption {
    @SerializedName("TOP")
    TOP,
    @SerializedName("ALL")
    ALL,
    @SerializedName("PAY_AT_PICKUP")
    PAY_AT_PICKUP,
    @SerializedName("PREPAY")
    PREPAY,
}
