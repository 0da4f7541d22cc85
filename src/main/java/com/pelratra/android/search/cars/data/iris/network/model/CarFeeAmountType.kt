/*
 * Maps the JSON strings for whether a car fee's amount is known, unknown, absent or not included.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarFeeAmountType {
    @SerializedName("amountKnown")
    AMOUNT_KNOWN,

    @SerializedName("amountUnknown")
    AMOUNT_UNKNOWN,

    @SerializedName("noFee")
    NO_FEE,

    @SerializedName("notIncluded")
    NOT_INCLUDED
}
