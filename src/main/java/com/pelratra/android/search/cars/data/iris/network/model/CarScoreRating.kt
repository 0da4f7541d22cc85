/*
 * Gson maps the lowercase strings below to these five ratings; an unrecognised string becomes
 * null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarScoreRating {

    @SerializedName("excellent")
    EXCELLENT,
    @SerializedName("good")
    GOOD,
    @SerializedName("okay")
    OKAY,
    @SerializedName("mediocre")
    MEDIOCRE,
    @SerializedName("bad")
    BAD,
}
