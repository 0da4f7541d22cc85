/*
 * Carries optional debug details for one car result as decoded by Gson. Every property defaults to
 * null, so keys missing from the JSON stay null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IrisCarBobDebugInfo(
    @SerializedName("adScoreDebug")
    val adScoreDebug: String? = null,
    @SerializedName("agencyId")
    val agencyId: String? = null,
    @SerializedName("agencyDisplayName")
    val agencyDisplayName: String? = null,
    @SerializedName("slid")
    val slid: String? = null,
    @SerializedName("rank")
    val rank: Float? = null,
    @SerializedName("placementId")
    val placementId: String? = null,
    @SerializedName("altPlacementIds")
    val altPlacementIds: String? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
)
