/*
 * Declares a lookup of cities near a required coordinate, emitted once as an RxJava Single list.
 */
package com.pelratra.android.smarty

import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.core.Single

interface NearbyCitiesService {

    fun listNearbyCities(
        latitude: Double,
        longitude: Double
    ): Single<List<CityDetails>>
}
