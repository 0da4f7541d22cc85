package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson request body. draleVikDataVersion goes out under the JSON key "draleVikData", so renaming
 * properties never changes the wire names.
 */
data class IrisCarSearchRequest(
        @SerializedName("searchId")
        val searchId: String? = null,
        @SerializedName("draleVikData")
        val draleVikDataVersion: ApiVersion = ApiVersion.V1,
        @SerializedName("draleVikTypes")
        val draleVikTypes: List<DraleVikType> = emptyList(),
        @SerializedName("searchStartParameters")
        val searchStartParameters: IrisCarSearchStartParameters?,
        @SerializedName("resultsParameters")
        val resultsParameters: IrisCarResultParameters
)
