/*
 * Holds one car search result as Gson reads it from JSON, with each property bound to its JSON key
 * through @SerializedName. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys missing from the JSON leave lists and maps empty and other
 * fields null. The class has no logic of its own: consumers read its fields directly, and it can
 * be passed wherever an IrisCarMapMarker is expected.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import java.math.BigDecimal

data class IrisCarSearchResult(
    @SerializedName("resultId") val resultId: String? = null,
    @SerializedName("providers") val providers: List<IrisCarSearchProvider> = emptyList(),
    @SerializedName("cheapestProviderIndex") val cheapestProviderIndex: Int? = null,
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("isOpaque") val isAgencyOpaque: Boolean? = null,
    @SerializedName("isP2P") val isP2P: Boolean? = null,
    @SerializedName("isFirstP2P") val isFirstP2P: Boolean? = null,
    @SerializedName("numProviders") val numProviders: Int? = null,
    @SerializedName("isWatched") val isWatched: Boolean? = null,
    @SerializedName("tripId") val tripId: String? = null,
    @SerializedName("isDelivered") val isDelivered: Boolean? = null,
    @SerializedName("hasIncludedDriver") val hasIncludedDriver: Boolean? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("isExternalCarImage") val isExternalCarImage: Boolean? = null,
    @SerializedName("carType") val carType: String? = null,
    @SerializedName("carTypeGroups") val carTypeGroups: List<CarSize> = emptyList(),
    @SerializedName("recommendationType") val recommendationType: String? = null,
    @SerializedName("approvalDetails") val approvalDetails: LanvoLorDetails? = null,
    @SerializedName("agencyCode") val agencyCode: String? = null,
    @SerializedName("groupedResultData") val groupedResultData: CarGroupedResultData? = null,
    @SerializedName("carBadges") val carPriceDiscountStats: List<CarPriceDiscountStats> = emptyList(),
    @SerializedName("history") val history: PersonalizationData? = null,
    @SerializedName("debugInfo") val debugInfo: CarDebugInfo? = null,

    @SerializedName("rankingScore") val rankingScore: String? = null,
    @SerializedName("rankingLog") val rankingLog: String? = null,

    /**
     * The display details per provider payment type, as lists of [IrisDisplayItem].
     */
    @SerializedName("providerDisplays") val providerDisplays: List<List<IrisDisplayItem>> = emptyList(),
    /**
     * The display data for the provider section.
     */
    @SerializedName("providerDisplayData") val providerDisplayData: ProviderDisplayData? = null,
    /**
     * A map of each payment type and the provider indexes that provide this type of payment.
     */
    @SerializedName("providerDisplayMap") val providerDisplayMap: Map<IrisCarPaymentType, List<Int>> = emptyMap(),
    @SerializedName("addressOverrideText") val addressOverrideText: String? = null,
    @SerializedName("dropoffAddressOverrideText") val dropOffAddressOverrideText: String? = null,
    @SerializedName("ariaDescription") val ariaDescription: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
) : IrisCarMapMarker
