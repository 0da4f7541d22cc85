/*
 * Gson model grouping a map view URL, user locations and map results, each null when its key is
 * missing.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

/**
 * shortestDisplayDistance binds to the JSON key exactly as spelled in its annotation.
 */
data class IrisMapViewData(
    @SerializedName("mapViewUrl") val mapViewUrl: IrisUrl? = null,
    @SerializedName("mapUserLocations") val mapUserLocations: IrisCarMapUserLocation? = null,
    @SerializedName("mapResults") val mapResults: IrisCarMapViewResult? = null,
    @SerializedName("shortestDipslayDistance") val shortestDisplayDistance: IrisCarMapViewResult? = null
)
