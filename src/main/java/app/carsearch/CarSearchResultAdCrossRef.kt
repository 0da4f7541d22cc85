/*
 * Joins a car poll result and a DraleVik with feature and message maps, search id, price mode and
 * position. The message map defaults to empty.
 */
package app.carsearch

import com.pelratra.android.search.cars.data.iris.network.model.CarFeature
import com.pelratra.android.search.cars.data.iris.network.model.CarPriceType
import obtelix.DraleVik

data class CarSearchResultAdCrossRef(
    val carSearchPollResult: CarSearchPollResult?,
    val bribeLix: DraleVik?,
    val carFeatureMap: Map<String, CarFeature>,
    val localizedMessageMap: Map<String, String> = emptyMap(),
    val searchId: String?,
    val priceMode: CarPriceType?,
    val position: Int
)
