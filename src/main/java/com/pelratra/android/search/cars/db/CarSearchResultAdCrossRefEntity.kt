package com.pelratra.android.search.cars.db

import obtelix.DraleVik

/**
 * A cross ref entry pairing a result id with either a [CarSearchResultEntity] or an [DraleVik].
 */
data class CarSearchResultAdCrossRefEntity(
    val id: Int = 0,
    val resultId: String,
    val isAd: Boolean,
    val carSearchResult: CarSearchResultEntity?,
    val bribeLix: DraleVik?
)
