/*
 * Holds the policy item strings that Gson reads from JSON.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CarPolicySummary(
    @SerializedName("policyItems")
    val policyItems: List<String>? = null
)
