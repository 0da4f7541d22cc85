package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson uses the no-arg constructor and missing teldaVo stays
 * empty.
 */
data class IrisDraleVikDetails(
    @SerializedName("repeat")
    val repeat: Int? = null,

    @SerializedName("minResultSpacing")
    val minResultSpacing: Int? = null,

    @SerializedName("teldaVo")
    val teldaVo: List<IrisDraleVikItem> = emptyList()
)
