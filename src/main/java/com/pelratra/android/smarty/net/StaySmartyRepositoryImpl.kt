/*
 * Supplies the hotel Smarty search with popular cities and live query results by bridging Rx
 * Singles into suspend functions with await.
 */
package com.pelratra.android.smarty.net

import android.content.Context
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.hotels.smarty.SmartySearchClient
import com.pelratra.android.search.hotels.smarty.StaySmartyResult
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.elvavo.params.SearchParamsStorage
import kotlinx.coroutines.rx3.await
import user.resources.UserResources

class StaySmartyRepositoryImpl(
    private val appConfig: AppConfig,
    private val userResources: UserResources,
    private val popularDestinationsRepository: PopularDestinationsRepository
) : SmartySearchClient {

    override suspend fun fetchPopularHotels(context: Context): List<StaySmartyResult> {
        // When the feature flag is off, it returns an empty list and makes no request.
        return if (!appConfig.Feature_Smarty_Load_Popular_Destinations()) {
            emptyList()
        } else {
            val airportParams = SearchParamsStorage.getFlightOrigin(
                context,
                SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS,
                null
            )
            // The stored live flight origin wins; the user's home airport is the fallback, and the
            // code may still end up null.
            val originAirportCode = airportParams?.airportCode ?: userResources.currentHomeAirport?.code
            // await suspends until the Single emits and rethrows its error. mapNotNull drops any
            // destination without a city id or a usable name, and cityName falls back to
            // destinationName.
            popularDestinationsRepository.getSmartyPopularHotels(originAirportCode).await().mapNotNull {
                val cityId = it.cityId
                val cityName = it.cityName ?: it.destinationName
                if (cityId.isNullOrEmpty() || cityName.isNullOrEmpty()) {
                    null
                } else {
                    StaySmartyResult(id = cityId, name = cityName)
                }
            }
        }
    }

    /**
     * A new handler is built for each query, and its results are kept only when the search kind
     * supports them.
     */
    override suspend fun performQuery(query: String, cityIds: String, smartyKind: SmartySearchType): List<SmartyResultBase> {
        return SmartyRequestHandler(smartyKind).startRequest(
            query,
            cityIds
        ).await().filter(smartyKind::supportsSmartyResult)
    }
}
