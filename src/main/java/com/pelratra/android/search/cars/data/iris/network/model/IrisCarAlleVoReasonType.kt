/*
 * Gson model pairing a policy id with an IrisCarSearchCriterion code and a Boolean sentiment, each
 * null when its key is absent.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class IrisCarAlleVoReasonType(
    @SerializedName(value = "policyId")
    val policyId: Int? = null,
    @SerializedName(value = "code")
    val code: IrisCarSearchCriterion? = null,
    @SerializedName(value = "sentiment")
    val sentiment: Boolean? = null,

)
