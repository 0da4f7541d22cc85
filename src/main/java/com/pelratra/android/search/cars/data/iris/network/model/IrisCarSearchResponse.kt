/*
 * Holds the decoded body of one car search response, as a single data class that Gson fills from
 * JSON by the key in each @SerializedName annotation. Beside the result lists, several maps are
 * keyed by String, and the maps sortMap and topPricePerSortType are keyed by CarSortOrder. Counts,
 * prices and flags are nullable and default to null, so an absent key reads as unknown rather than
 * zero or false. The property localizedMessageMap is filled from the JSON key
 * localizedMessagesMap, so a rename must keep the annotation.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.search.cars.data.iris.IrisCarRentalAgency
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import app.search.location.IrisNamedPoint as SearchLocation
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, which Gson can use when it creates the object. A key missing from the JSON then
 * keeps its default: an empty list or map, or null. Gson writes fields by reflection and does not
 * check Kotlin nullability, so a key sent with an explicit JSON null still stores null, even in
 * fields typed as non-null lists or maps such as results. Results arrive in two fields: results,
 * which is non-null and defaults to empty, and recommendedResults, which stays null when its key
 * is absent.
 */
data class IrisCarSearchResponse(
    @SerializedName("cachedResults")
    val cachedResults: Boolean? = null,
    @SerializedName("status")
    val status: IrisCarSearchPhase? = null,
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("sortMap")
    val sortMap: Map<CarSortOrder, List<Int>> = emptyMap(),
    @SerializedName("appliedAlleVoIds")
    val appliedAlleVoIds: List<Int> = emptyList(),
    @SerializedName("filterHistory")
    val filterHistory: List<StreamingPollYourFiltersEntry> = emptyList(),
    @SerializedName("encodedTripEventIdToBook")
    val encodedTripEventIdToBook: String? = null,
    @SerializedName("shortestDistance")
    val shortestDistance: String? = null,
    @SerializedName("bestRankScore")
    val bestRankScore: Float? = null,
    @SerializedName("cheaperHiddenResultCount")
    val cheaperHiddenResultCount: Int? = null,
    @SerializedName("cheapestUnfilteredPrice")
    val cheapestUnfilteredPrice: BigDecimal? = null,
    @SerializedName("cheapestPrice")
    val cheapestPrice: BigDecimal? = null,
    @SerializedName("recommendedResults")
    val recommendedResults: List<IrisCarSearchResult>? = null,
    @SerializedName("isKnownFeeNotificationVisible")
    val isKnownFeeNotificationVisible: Boolean? = null,
    @SerializedName("watchedResultIds")
    val watchedResultIds: List<String> = emptyList(),
    @SerializedName("nights")
    val nights: Int? = null,
    @SerializedName("searchUrl")
    val searchUrl: IrisUrl? = null,
    @SerializedName("tripUrl")
    val tripUrl: IrisUrl? = null,
    @SerializedName("tripName")
    val tripName: String? = null,
    @SerializedName("tripId")
    val tripId: String? = null,
    @SerializedName("emergencyWarnings")
    val emergencyWarnings: List<CarEmergencyWarning> = emptyList(),
    @SerializedName("carTypeImageMap")
    val carTypeImageMap: Map<String?, IrisUrl?> = emptyMap(),
    @SerializedName("carFeatureMap")
    val carFeatureMap: Map<String, CarFeature> = emptyMap(),
    @SerializedName("carLocationMap")
    val carLocationMap: Map<String, CarLocation> = emptyMap(),
    @SerializedName("providerMap")
    val providerMap: Map<String, CarProviderInfo> = emptyMap(),
    @SerializedName("agencyMap")
    val agencyMap: Map<String, IrisCarRentalAgency> = emptyMap(),
    @SerializedName("serverRedirectUrl")
    val serverRedirectUrl: IrisUrl? = null,
    @SerializedName("captchaRedirectUrl")
    val captchaRedirectUrl: IrisUrl? = null,
    @SerializedName("privateRatePromoParams")
    val privateRatePromoParams: CarPrivateRatePromoParams? = null,
    @SerializedName("hasPrivateRate")
    val hasPrivateRate: Boolean? = null,
    @SerializedName("priceMode")
    val priceMode: CarPriceType? = null,
    @SerializedName("carSharingResultsCount")
    val carSharingResultsCount: Int? = null,
    @SerializedName("carSharingView")
    val carSharingView: Boolean? = null,
    @SerializedName("forceShowTransmission")
    val forceShowTransmission: Boolean? = null,
    @SerializedName("forceShowAC")
    val forceShowAC: Boolean? = null,
    @SerializedName("savedItemCount")
    val savedItemCount: Int? = null,
    @SerializedName("urgencyValue")
    val urgencyValue: Float? = null,
    @SerializedName("confidenceValue")
    val confidenceValue: Float? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("filteredCount")
    val filteredCount: Int? = null,
    @SerializedName("availableResultsCount")
    val availableResultsCount: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("policySummary")
    val policySummary: CarPolicySummary? = null,
    @SerializedName("filterData")
    val filterData: IrisCarFilterDataEntity? = null,
    @SerializedName("teldaVoData")
    val teldaVoData: IrisCarTeldaVoData? = null,
    @SerializedName("mapViewData")
    val mapViewData: IrisMapViewData? = null,
    @SerializedName("sort")
    val sort: CarSortOrder? = null,
    @SerializedName("results")
    val results: List<IrisCarSearchResult> = emptyList(),
    @SerializedName("combinedResults")
    val combinedResults: List<IrisCarMapMarker> = emptyList(),
    @SerializedName("pickupAirports")
    val pickupAirports: List<SearchLocation> = emptyList(),
    @SerializedName("pickupCityCenter")
    val pickupCityCenter: SearchLocation? = null,
    @SerializedName("displayCurrencyCode")
    val displayCurrencyCode: String? = null,
    @SerializedName("localizedMessagesMap")
    val localizedMessageMap: Map<String, String> = emptyMap(),
    @SerializedName("topPricePerSortType")
    val topPricePerSortType: Map<CarSortOrder, BigDecimal> = emptyMap()
)
