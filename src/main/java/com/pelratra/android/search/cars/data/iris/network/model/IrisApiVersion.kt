/*
 * Holds the API version, whose only value is decoded by Gson from the string v1.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisApiVersion {
    @SerializedName("v1")
    V1,
}
