/*
 * Pairs the placement list with optional details. Placements default to an empty list when the key
 * is absent, but Gson stores an explicit JSON null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsPlacement

data class IrisCarTeldaVoData(
    @SerializedName("placements")
    val placements: List<StreamingPollResponseDraleVikDetailsPlacement> = emptyList(),
    @SerializedName("details")
    val details: IrisDraleVikDetails? = null
)
