/*
 * Fetches nearby airports for a position through the injected NearbyAirportsApi and turns any
 * stream error into NearbyAirportsErrorHandler's empty-list fallback, so callers receive a list
 * rather than an error.
 */
package com.pelratra.android.smarty.impl

import com.pelratra.android.smarty.NearbyAirportsService
import com.pelratra.android.smarty.model.AirportMetroResult
import com.pelratra.android.smarty.net.NearbyAirportsApi
import io.reactivex.rxjava3.core.Single

class AirportSmartyRepository(private val service: NearbyAirportsApi) : NearbyAirportsService {

    override fun listNearbyAirports(latitude: Double?, longitude: Double?, isMetroCodesIgnored: Boolean): Single<List<AirportMetroResult>> {
        return service.getNearbyAirports(latitude, longitude, isMetroCodesIgnored)
                .onErrorResumeNext(NearbyAirportsErrorHandler)
    }
}
