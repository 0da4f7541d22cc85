/*
 * Maps the lowercase JSON strings limited, unlimited and unknown to these constants during Gson
 * parsing.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisCarMileagePolicyType {
    @SerializedName("limited")
    LIMITED,

    @SerializedName("unlimited")
    UNLIMITED,

    @SerializedName("unknown")
    UNKNOWN
}
