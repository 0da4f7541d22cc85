/*
 * Gson model for private-rate promo parameters: a subscription key, a query-string flag and
 * check-in and check-out dates, each date converted through LocalDateTypeAdapter rather than
 * Gson's default reflection.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class CarPrivateRatePromoParams(
    @SerializedName("subscriptionKey")
    val subscriptionKey: String? = null,
    @SerializedName("preserveQueryString")
    val preserveQueryString: Boolean? = null,
    @JsonAdapter(LocalDateTypeAdapter::class)
    @SerializedName("checkin")
    val checkin: LocalDate? = null,
    @JsonAdapter(LocalDateTypeAdapter::class)
    @SerializedName("checkout")
    val checkout: LocalDate? = null,
)
