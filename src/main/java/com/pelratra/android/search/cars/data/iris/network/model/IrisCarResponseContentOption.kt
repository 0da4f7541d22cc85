/*
 * Holds the flags Gson writes as the responseContentOptions object nested in
 * IrisCarResultParameters, choosing which parts of a car result to include or leave out.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Non-null Booleans are always written. With Gson's default settings, nullable fields left null
 * are skipped, so by default only includeTeldaVo and includeEmergencyWarnings (true) and
 * useCombinedResultList (false) appear among the nullable ones.
 */
data class IrisCarResponseContentOption(
    @SerializedName("includeMapViewData")
    val includeMapViewData: Boolean = false,
    @SerializedName("includeTeldaVo")
    val includeTeldaVo: Boolean? = true,
    @SerializedName("useCombinedResultList")
    val useCombinedResultList: Boolean? = false,
    @SerializedName("includeEmergencyWarnings")
    val includeEmergencyWarnings: Boolean? = true,
    @SerializedName("isLeanResult")
    val isLeanResult: Boolean = true,
    @SerializedName("isClientSideFilterSort")
    val isClientSideFilterSort: Boolean = true,
    @SerializedName("includeAriaDescription")
    val includeAriaDescription: Boolean = true,
    @SerializedName("providerDisplayVersion")
    val providerDisplayVersion: IrisApiVersion? = null,
    @SerializedName("singleSelectedResultId")
    val singleSelectedResultId: String? = null,
    @SerializedName("includeResults")
    val includeResults: Boolean? = null,
    @SerializedName("excludeFilters")
    val excludeFilters: Boolean? = null,
    @SerializedName("excludePrices")
    val excludePrices: Boolean? = null,
    @SerializedName("excludeLeadPrice")
    val excludeLeadPrice: Boolean? = null,
    @SerializedName("excludeExtractionInfo")
    val excludeExtractionInfo: Boolean? = null,
)
