/*
 * Adapts a Google Maps MarkerOptions builder to MarkerOptions2, so each property reads from and
 * writes straight into the wrapped builder. Setters change that builder in place, so every holder
 * of the instance sees the change. Positions cross over through conversion helpers, and icons
 * through a type check.
 */
package com.pelratra.android.core.map.impl

import com.google.android.gms.maps.model.MarkerOptions
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.MapImplementationMismatchException
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MarkerOptions2

data class GoogleMapMarkerOptions internal constructor(
    internal val original: MarkerOptions
) : MarkerOptions2 {

    override var alpha: Float
        get() = original.alpha
        set(value) {
            original.alpha(value)
        }

    override var anchorU: Float
        get() = original.anchorU
        set(value) {
            // The builder only sets both anchor coordinates together, so the current V is passed
            // back; setting U to 0.5 while V is 1.0 calls anchor(0.5, 1.0).
            original.anchor(value, original.anchorV)
        }

    override var anchorV: Float
        get() = original.anchorV
        set(value) {
            original.anchor(original.anchorU, value)
        }

    override var icon: MarkerIcon?
        get() = original.icon?.let { GoogleMapMarkerIcon(it) }
        set(value) {
            original.icon(
                when (value) {
                    null -> null
                    is GoogleMapMarkerIcon -> value.original
                    else -> throw MapImplementationMismatchException()
                }
            )
        }

    override var position: LatLng
        get() = original.position.toLatLng()
        set(value) {
            original.position(value.toGoogleMaps())
        }

    override var snippet: String?
        get() = original.snippet
        set(value) {
            original.snippet(value)
        }

    override var title: String?
        get() = original.title
        set(value) {
            original.title(value)
        }

    override var zIndex: Float
        get() = original.zIndex
        set(value) {
            original.zIndex(value)
        }
}
