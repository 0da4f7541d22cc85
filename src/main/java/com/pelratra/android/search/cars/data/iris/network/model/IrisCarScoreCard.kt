/*
 * Gson reads five optional float scores into this card, one each for mileage, fuel, insurance,
 * free cancellation and security deposit.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class IrisCarScoreCard(
    @SerializedName("mileageScore") val mileageScore: Float? = null,
    @SerializedName("fuelScore") val fuelScore: Float? = null,
    @SerializedName("insuranceScore") val insuranceScore: Float? = null,
    @SerializedName("freeCancellationScore") val freeCancellationScore: Float? = null,
    @SerializedName("securityDepositScore") val securityDepositScore: Float? = null,
)
