/*
 * Gson maps these car result settings (price mode, sort, filters, paging, map view and nested
 * content options) to the JSON keys named in each annotation.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * priceMode, filterParameters and responseContentOptions have no default and must be passed.
 * filterParameters is written under the shorter key filterParams, and null fields are omitted
 * under Gson defaults.
 */
data class IrisCarResultParameters(
    @SerializedName("priceMode")
    val priceMode: CarPriceType,
    @SerializedName("sort")
    val sort: CarSortOrder? = null,
    @SerializedName("filterParams")
    val filterParameters: FilterParameters,
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("approvalDetails")
    val approvalDetails: String? = null,
    @SerializedName("isMapView")
    val isMapView: Boolean = false,
    @SerializedName("selectedResultId")
    val selectedResultId: String? = null,
    @SerializedName("responseContentOptions")
    val responseContentOptions: IrisCarResponseContentOption,
    @SerializedName("includeMetadata")
    val includeMetadata: Boolean? = null,
)
