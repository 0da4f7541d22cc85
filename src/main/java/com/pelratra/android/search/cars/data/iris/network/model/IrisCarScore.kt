/*
 * Gson fills this score from JSON. Every field is nullable, so any missing key stays null and
 * callers must handle its absence.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class IrisCarScore(
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("formattedScore")
    val formattedScore: String? = null,
    @SerializedName("scoreType")
    val scoreType: CarScoreRating? = null,
    @SerializedName("scoreDescription")
    val scoreDescription: String? = null,
    @SerializedName("scoreCard")
    val scoreCard: IrisCarScoreCard? = null
)
