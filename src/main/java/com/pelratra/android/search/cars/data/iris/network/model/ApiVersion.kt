/*
 * Gson maps JSON strings "v1" and "v2" to these constants.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class ApiVersion {
    @SerializedName("v1") V1,
    @SerializedName("v2") V2
}
