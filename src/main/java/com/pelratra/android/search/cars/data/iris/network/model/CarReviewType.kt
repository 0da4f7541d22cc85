/*
 * Maps JSON review-category strings to constants; note that pickupDropoff maps to PICKUP_DROP_OFF
 * with two underscores.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarReviewType {

    @SerializedName("comfort")
    COMFORT,

    @SerializedName("clean")
    CLEAN,

    @SerializedName("pickupDropoff")
    PICKUP_DROP_OFF,

    @SerializedName("value")
    VALUE
}
