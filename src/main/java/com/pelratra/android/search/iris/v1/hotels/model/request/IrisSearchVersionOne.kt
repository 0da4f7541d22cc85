/*
 * Single search version value, which Gson writes as the string "v1".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class IrisSearchVersionOne {

    @SerializedName("v1")
    V1
}
