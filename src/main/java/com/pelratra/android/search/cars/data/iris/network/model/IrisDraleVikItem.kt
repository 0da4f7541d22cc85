/*
 * Holds one item from a search response, decoded by Gson, where each property is filled from the
 * JSON key named in its SerializedName annotation. All properties are nullable or default to an
 * empty list, so a key that is absent from the JSON leaves that default in place. The price is
 * read through IrisSearchPriceIntTypeAdapter instead of Gson's default Int handling. Nested lists
 * carry images, price data and results as their own model types.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM, which Gson can use to create the object. Implementing IrisCarMapMarker
 * lets an item be passed wherever that type is expected.
 */
data class IrisDraleVikItem(
    @SerializedName("adType")
    val adType: DraleVikType? = null,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
    @SerializedName("clickUrlTemplate")
    val clickUrlTemplate: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("impressionUrlTemplate")
    val impressionUrlTemplate: String? = null,
    @SerializedName("inlineDebug")
    val inlineDebug: Boolean? = null,
    @SerializedName("inlineRepeat")
    val inlineRepeat: Boolean? = null,
    @SerializedName("isAd")
    val isAd: Boolean? = null,
    @SerializedName("isCarCarouselAd")
    val isCarCarouselAd: Boolean? = null,
    @SerializedName("images")
    val images: List<IrisDraleVikImage> = listOf(),
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("missingPriceText")
    val missingPriceText: String? = null,
    @SerializedName("maxPriceClassDisplayCount")
    val maxPriceClassDisplayCount: Int? = null,
    @SerializedName("noPriceClickUrlTemplate")
    val noPriceClickUrlTemplate: String? = null,
    @SerializedName("trackUrl")
    val trackUrl: String? = null,
    @SerializedName("trackUrl2")
    val trackUrl2: String? = null,
    @SerializedName("price")
    @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
    val price: Int? = null,
    @SerializedName("priceData")
    val priceData: List<PriceData> = listOf(),
    @SerializedName("providerCode")
    val providerCode: String? = null,
    @SerializedName("providerName")
    val providerName: String? = null,
    @SerializedName("repeatable")
    val repeatable: Boolean? = null,
    @SerializedName("resultId")
    val resultId: String? = null,
    @SerializedName("results")
    val results: List<IrisBribeLixResult> = listOf(),
    @SerializedName("site")
    val site: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("iar")
    val iar: Int? = null,
    @SerializedName("rank")
    val rank: Int? = null
) : IrisCarMapMarker
