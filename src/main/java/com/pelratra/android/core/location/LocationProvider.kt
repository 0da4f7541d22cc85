package com.pelratra.android.core.location

import android.location.Location
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

interface LocationProvider {

    val isLocationEnabled: Boolean

    fun refreshLocationIfJustEnabled()

    fun refreshLocation()

    fun getFastLocation(): Maybe<Location>

    val fastLocationCoordinates: Maybe<Pair<Double, Double>>

    /**
     * Unlike fastLocationCoordinates, this emits a pair of nulls when there is no location.
     */
    val fastLocationCoordinatesSingle: Single<Pair<Double?, Double?>>
}
