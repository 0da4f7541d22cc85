package com.pelratra.android.smarty

import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.core.D_2

interface NearbyCitiesService {

    /**
     * Unlike listNearbyAirports, both coordinates are non-null here.
     */
    fun listNearbyCities(
        latitude: Double,
        longitude: Double
    ): D_2<List<CityDetails>>
}
