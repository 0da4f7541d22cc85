/*
 * Holds one hotel search poll response as Gson reads it from JSON. Each property is bound to a
 * JSON key by @SerializedName, and several keys differ from the property names, such as "teldaVo"
 * for draleVikConfig, "policySummary" for alleVoSummary, "filterHistory" for yourFilters and
 * "center" for coordinates. The meta object goes through its own type adapter instead of default
 * reflection. The no-arg constructor gives Gson an instance whose non-null fields already hold
 * fallback values before the JSON fields are written.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.hotel.search.DistanceUnit
import app.hotel.search.HotelSearchMeta
import app.hotel.search.DraleVikSortEntry
import app.hotel.search.IrisHotelResultDetails
import app.hotel.search.IrisHotelSearchResponseDisplayMessage
import app.hotel.search.IrisHotelSearchResponseDraleVikConfig
import app.hotel.search.IrisHotelSearchResponseResult
import com.pelratra.android.search.hotels.model.HotelMemberRateDetails as MemberRate
import app.hotel.search.PlaceType
import app.hotel.search.PollStatus
import app.hotel.search.SmartAdPrice
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.search.hotels.model.IrisPriceModes
import com.pelratra.android.search.iris.v1.hotels.model.response.IrisHotelSearchResponseMetaTypeAdapter
import com.pelratra.android.search.stays.common.StayPriceType
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.AlleVoSummary
import com.pelratra.android.elvavo.service.SearchFatalError
import hotel.filter.valueset.IrisHotelSearchFilterData

data class IrisHotelSearchResponse(
    @SerializedName("searchId") val searchId: String,
    @SerializedName("status") val status: PollStatus,
    @SerializedName("priceMode") val priceMode: StayPriceType,
    @SerializedName("priceModes") val supportedPriceModes: IrisPriceModes? = null,
    @SerializedName("currency") val currencyCode: String,
    @SerializedName("revision") val revision: Int? = null,
    @SerializedName("results") val results: List<IrisHotelSearchResponseResult>? = null,
    @SerializedName("resultDetails") val resultDetails: List<IrisHotelResultDetails>? = null,
    @SerializedName("filterData") val filterData: IrisHotelSearchFilterData? = null,
    @SerializedName("sortMap") val sortMap: Map<String, List<Int>>? = null,
    @SerializedName("draleVikSortMap") val draleVikSortMap: Map<String, List<DraleVikSortEntry>>? = null,
    @SerializedName("teldaVo") val draleVikConfig: IrisHotelSearchResponseDraleVikConfig? = null,
    @SerializedName("smartAdData") val smartAdData: Map<String, Map<String, List<SmartAdPrice>>>? = null,
    @SerializedName("shareUrl") val shareUrl: String,
    @SerializedName("center") val coordinates: IrisHotelSearchLatLon? = null,
    @SerializedName("distanceUnit") val distanceUnit: DistanceUnit,
    @SerializedName("cityIds") val cityIds: List<String>? = null,
    @SerializedName("policySummary") val alleVoSummary: AlleVoSummary? = null,
    @JsonAdapter(IrisHotelSearchResponseMetaTypeAdapter::class) @SerializedName("meta") val meta: HotelSearchMeta? = null,
    @SerializedName("filterHistory") val yourFilters: List<StreamingPollYourFiltersEntry>? = null,
    @SerializedName("memberRateInfo") val memberRates: Map<String, MemberRate>? = null,
    @SerializedName("displayMessages") val displayMessages: List<IrisHotelSearchResponseDisplayMessage>? = null,
    @SerializedName("countryCodes") val countryCodes: List<String>? = null,
    @SerializedName("placeType") val placeType: PlaceType? = null,

    val error: IrisErrorResponse? = null,
    val fatal: SearchFatalError? = null,
    val fatalCause: String? = null
) {
    // Empty response: required fields get fallback values, the rest their defaults
    constructor() : this(
        searchId = "",
        status = PollStatus.FIRST_PHASE,
        priceMode = StayPriceType.PER_NIGHT,
        currencyCode = "",
        shareUrl = "",
        distanceUnit = DistanceUnit.KILOMETERS
    )
}
