/*
 * Gson reads and writes each constant as its camel-case JSON string, for example EXCLUSIVE as
 * "exclusive".
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class IrisCarFareType {
    @SerializedName("bestAvailable")
    BEST_AVAILABLE,

    @SerializedName("exclusive")
    EXCLUSIVE,

    @SerializedName("corporate")
    CORPORATE
}
