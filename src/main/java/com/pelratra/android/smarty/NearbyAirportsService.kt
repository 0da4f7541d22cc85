package com.pelratra.android.smarty

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.core.D_2

interface NearbyAirportsService {

    /**
     * Both coordinates are nullable here, so callers may ask without a known position.
     */
    fun listNearbyAirports(
        latitude: Double?,
        longitude: Double?,
        isMetroCodesIgnored: Boolean,
    ): D_2<List<AirportMetroResult>>
}
