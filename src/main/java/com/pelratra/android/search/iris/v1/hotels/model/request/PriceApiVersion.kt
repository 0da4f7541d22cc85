/*
 * Sole version value; Gson serializes V2 as "v2" for the price option.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class PriceApiVersion {
    @SerializedName("v2")
    V2
}
