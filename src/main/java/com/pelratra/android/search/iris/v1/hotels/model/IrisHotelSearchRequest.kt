/*
 * Describes the body of a hotel search request as a Gson-serializable data class. Each property is
 * written under the JSON key in its @SerializedName, which often differs from the Kotlin name:
 * location goes out as "searchLocation" and drariVelPlaceName as "placeName". Check-in and
 * check-out dates are converted by CanonicalDateTypeAdapter rather than by Gson's reflective
 * handling of LocalDate. Only rooms, filterParams and priceMode must be supplied; every other
 * field has a default, so callers set just what a given search needs.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.CanonicalDateTypeAdapter
import com.pelratra.android.search.iris.v1.hotels.model.request.BookingOptionMode
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisClientVersion
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelSearchFilterParams
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelSearchRequestResultOptions
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelSearchRooms
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisRequestVersion
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisResponseFormat
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisSearchVersionOne
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisSearchVersionTwo
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisVersionPair
import com.pelratra.android.search.iris.v1.hotels.model.request.LocationRequest
import com.pelratra.android.search.iris.v1.hotels.model.request.PageOrigin
import com.pelratra.android.search.stays.common.StayPriceType
import java.time.LocalDate

data class IrisHotelSearchRequest @JvmOverloads constructor(
    @SerializedName("searchLocation") val location: LocationRequest? = null,
    @SerializedName("checkInDate") @JsonAdapter(CanonicalDateTypeAdapter::class) val checkInDate: LocalDate? = null,
    @SerializedName("checkOutDate") @JsonAdapter(CanonicalDateTypeAdapter::class) val checkOutDate: LocalDate? = null,
    @SerializedName("searchId") val searchId: String? = null,
    @SerializedName("resultId") val resultId: String? = null,
    @SerializedName("results") val resultOptions: IrisHotelSearchRequestResultOptions? = null,
    @SerializedName("revision") val revision: Int? = null,
    @SerializedName("rooms") val rooms: IrisHotelSearchRooms,
    @SerializedName("filterParams") val filterParams: IrisHotelSearchFilterParams,
    @SerializedName("priceMode") val priceMode: StayPriceType,
    @SerializedName("sort") val sortOptions: List<HotelSortOption>? = HotelSortOption.SORT_OPTIONS_PRESENTED_TO_THE_USER,
    @SerializedName("smartAdData") val smartAdData: IrisRequestVersion? = null,
    @SerializedName("draleVikData") val draleVikData: IrisVersionPair? = null,
    @SerializedName("personalized") val personalizedRanking: IrisResponseFormat? = null,
    @SerializedName("pageType") val pageType: PageOrigin = PageOrigin.FRONT_DOOR,
    @SerializedName("crossSellSearch") val isCrossSellSearch: Boolean? = null,
    @SerializedName("xsLinkId") val crossSellLinkId: String? = null,
    @SerializedName("propertyTypeSearch") val propertyTypeSearch: IrisSearchVersionTwo? = null,
    @SerializedName("maxResults") val maxResults: Int? = null,
    @SerializedName("nonFinalMaxResults") val nonFinalMaxResults: Int? = null,
    @SerializedName("displayMessages") val displayMessages: IrisClientVersion? = null,
    @SerializedName("pinnedResultId") val pinnedResultId: String? = null,
    @SerializedName("promoteFreeCancellation") val promoteFreeCancellation: Boolean? = null,
    @SerializedName("placeName") val drariVelPlaceName: String? = null,
    @SerializedName("placeId") val drariVelPlaceId: String? = null,
    @SerializedName("propertySubTypes") val propertySubTypes: IrisSearchVersionOne? = IrisSearchVersionOne.V1,
    @SerializedName("includeInfoResults") val isInfoResultsIncluded: Boolean? = null,
    @SerializedName("draleVikTypes") val draleVikTypes: List<BookingOptionMode>? = null,
)
