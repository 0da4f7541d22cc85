/*
 * Lists the payment types, with Gson matching each JSON string exactly to the constant of the same
 * name.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisCarPaymentType {
    @SerializedName("PAY_AT_PICKUP")
    PAY_AT_PICKUP,

    @SerializedName("PREPAY")
    PREPAY,

    @SerializedName("DEPOSIT")
    DEPOSIT
}
