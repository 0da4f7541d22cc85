/*
 * Gson model of a fuel policy: a FuelPolicyCode with a name and description, any of them nullable.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class IrisCarFuelPolicy(
    @SerializedName("code") val code: FuelPolicyCode? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
)
