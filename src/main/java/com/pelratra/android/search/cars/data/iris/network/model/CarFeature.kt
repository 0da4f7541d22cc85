/*
 * Gson model of one car feature: an optional code and display name.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CarFeature(
    @SerializedName("code") val code: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
)
