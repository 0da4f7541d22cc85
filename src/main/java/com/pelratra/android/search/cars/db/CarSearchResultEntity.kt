package com.pelratra.android.search.cars.db

import app.carsearch.CarSearchPollResult
import com.pelratra.android.search.cars.data.iris.network.model.CarFeature
import com.pelratra.android.search.cars.data.iris.network.model.CarPriceType

/**
 * Car search result stored with the poll response data in [CarSearchResultAdCrossRefEntity.carSearchResult]
 */

data class CarSearchResultEntity(
    val carSearchPollResult: CarSearchPollResult?,
    val carFeatureMap: Map<String, CarFeature>,
    val localizedMessageMap: Map<String, String> = emptyMap(),
    val searchId: String?,
    val priceMode: CarPriceType?,
    val position: Int,
)
