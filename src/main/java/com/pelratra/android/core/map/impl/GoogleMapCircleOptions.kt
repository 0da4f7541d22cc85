/*
 * Exposes Google Maps circle options as mutable properties. Each setter writes straight into the
 * wrapped native options, so reads return what was last set.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.CircleOptions2
import com.pelratra.android.core.map.LatLng

data class GoogleMapCircleOptions internal constructor(internal val original: com.google.android.gms.maps.model.CircleOptions) : CircleOptions2 {
    /**
     * Reading requires a center to have been set, since the non-null assertion throws otherwise.
     */
    override var center: LatLng
        get() = original.center!!.toLatLng()
        set(value) {
            original.center(value.toGoogleMaps())
        }
    override var radius: Double
        get() = original.radius
        set(value) {
            original.radius(value)
        }
    override var fillColor: Int
        get() = original.fillColor
        set(value) {
            original.fillColor(value)
        }
    override var strokeColor: Int
        get() = original.strokeColor
        set(value) {
            original.strokeColor(value)
        }
}
