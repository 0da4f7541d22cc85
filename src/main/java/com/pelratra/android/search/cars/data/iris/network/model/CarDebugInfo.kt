/*
 * Gson fills these optional per-car fields from matching JSON keys: an agency id, two image and
 * placeholder flags, an id and a ranking log string.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class CarDebugInfo(
    @SerializedName("agencyId") val agencyId: String? = null,
    @SerializedName("isPlaceholder") val isPlaceholder: Boolean? = null,
    @SerializedName("areImagesGeneric") val areImagesGeneric: Boolean? = null,
    @SerializedName("unencryptedId") val unencryptedId: String? = null,
    @SerializedName("rankingLog") val rankingLog: String? = null,
)
