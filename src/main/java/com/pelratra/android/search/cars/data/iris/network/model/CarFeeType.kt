/*
 * Maps the JSON fee-category strings to constants; parsing matches the JSON value, not the
 * constant name.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarFeeType {

    @SerializedName("youngDriver")
    YOUNG_DRIVER,

    @SerializedName("seniorDriver")
    SENIOR_DRIVER,

    /**
     * The JSON value dropOff maps to a constant written without an underscore.
     */
    @SerializedName("dropOff")
    DROPOFF,

    @SerializedName("afterHours")
    AFTER_HOURS,

    @SerializedName("deliveryFee")
    DELIVERY_FEE,

    @SerializedName("securityDeposit")
    SECURITY_DEPOSIT
}
