/*
 * Declares a lookup of airports near an optional coordinate, delivered as one RxJava Single list.
 */
package com.pelratra.android.smarty

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.core.Single

interface NearbyAirportsService {

    fun listNearbyAirports(
        latitude: Double?,
        longitude: Double?,
        isMetroCodesIgnored: Boolean,
    ): Single<List<AirportMetroResult>>
}
