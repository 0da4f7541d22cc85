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
     * Unlike fastLocationCoordinates, this can emit a null pair.
     */
    val fastLocationCoordinatesSingle: Single<Pair<Double, Double>?>
}
