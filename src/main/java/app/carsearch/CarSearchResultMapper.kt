package app.carsearch

import com.pelratra.android.search.cars.db.CarSearchResultAdCrossRefEntity

/**
 * A null carSearchResult gives null fields and empty maps instead of failing. bribeLix is
 * passed through unchanged.
 */
fun CarSearchResultAdCrossRefEntity.toDomain(): CarSearchResultAdCrossRef {
    val carSearchPollResult = carSearchResult?.carSearchPollResult
    val carFeatureMap = carSearchResult?.carFeatureMap ?: emptyMap()
    val localizedMessageMap = carSearchResult?.localizedMessageMap ?: emptyMap()
    val searchId = carSearchResult?.searchId
    val priceMode = carSearchResult?.priceMode
    // falls back to the ad's position, or -1 when neither gives one
    val position = carSearchResult?.position ?: bribeLix?.position ?: -1

    return CarSearchResultAdCrossRef(carSearchPollResult, bribeLix, carFeatureMap, localizedMessageMap, searchId, priceMode, position)
}
