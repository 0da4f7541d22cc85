/*
 * Fetches airport details for a code on the IO dispatcher, logging any failure and returning null
 * instead, so callers only deal with a missing result.
 */
package com.pelratra.android.search.cars.linking

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.searchlocation.AirportDetails
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.withContext

internal class AirportDetailsRepositoryImpl(
    private val api: AirportDetailsService,
    private val dispatchers: CoroutineDispatchers,
) : AirportDetailsRepository {

    /**
     * A null from here makes enrichWithNetworkDataIfNeeded keep the location unchanged, so a
     * failed lookup never stops the deep link.
     */
    override suspend fun getAirportDetails(airportCode: String): AirportDetails? = withContext(dispatchers.io) {
        suspendRunCatching { api.getAirportDetails(airportCode) }
            .onFailure { AppLog.error(TAG, throwable = it) }
            .getOrNull()
    }

    private companion object {
        private const val TAG = "AirportDetailsRepository"
    }
}
