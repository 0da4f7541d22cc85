/*
 * Gson sends RECOMMENDED as "default" and SORT_BY_PRICE as "price".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class BookingOptionsSortMode {
    @SerializedName("default")
    RECOMMENDED,
    @SerializedName("price")
    SORT_BY_PRICE
}
