/*
 * Single search version value, which Gson writes as the string "v2".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class IrisSearchVersionTwo {

    @SerializedName("v2")
    V2
}
