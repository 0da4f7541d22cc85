package com.pelratra.android.core.map

import android.os.Parcelable

/**
 * Describes the position of the map camera.
 */
interface CameraPosition : Parcelable {

    /**
     * @return The location where the camera is targeted.
     */
    @Suppress("KDocUnresolvedReference")
    val target: LatLng

    /**
     * @return The camera zoom level.
     */
    @Suppress("KDocUnresolvedReference")
    val zoom: Double

    /**
     * @return The camera tilt degree.
     */
    val tilt: Double

    /**
     * @return The camera bearing degree.
     */
    val bearing: Double
}
