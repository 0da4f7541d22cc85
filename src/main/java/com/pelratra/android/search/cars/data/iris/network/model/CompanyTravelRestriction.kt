/*
 * Gson model of a travel restriction flag and message; absent JSON fields stay null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CompanyTravelRestriction(
    @SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @SerializedName("disabledMessage") val disabledMessage: String? = null
)
