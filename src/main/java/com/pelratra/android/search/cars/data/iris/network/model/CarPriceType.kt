/*
 * Maps the JSON strings naming how a car price is expressed to constants.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarPriceType {

    @SerializedName("total")
    TOTAL,

    @SerializedName("perDayBase")
    PER_DAY_BASE,

    @SerializedName("perDayTotal")
    PER_DAY_TOTAL
}
