package com.pelratra.android.core.location

import android.location.Location
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.l_2

interface LocationProvider {

    val isLocationEnabled: Boolean

    fun refreshLocationIfJustEnabled()

    fun refreshLocation()

    fun getFastLocation(): l_2<Location>

    val fastLocationCoordinates: l_2<Pair<Double, Double>>

    /**
     * Unlike fastLocationCoordinates, this can emit a null pair.
     */
    val fastLocationCoordinatesSingle: Single<Pair<Double, Double>?>
}
