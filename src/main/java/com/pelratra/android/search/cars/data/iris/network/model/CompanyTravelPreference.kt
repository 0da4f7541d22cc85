/*
 * Holds two optional travel-preference flags parsed by Gson; a missing JSON key leaves that flag
 * null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CompanyTravelPreference(
    @SerializedName("isPreferred")
    val isPreferred: Boolean? = null,
    @SerializedName("isRecommended")
    val isRecommended: Boolean? = null,
)
