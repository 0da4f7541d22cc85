/*
 * Maps short JSON sort codes to longer descriptive constants; parsing matches those exact codes,
 * not the names.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarSortOrder {
    @SerializedName("distance_a")
    DISTANCE_ASCENDING,

    @SerializedName("price_a")
    PRICE_ASCENDING,

    @SerializedName("rank_a")
    RANK_ASCENDING,

    @SerializedName("score_b")
    SCORE_DESCENDING
}
