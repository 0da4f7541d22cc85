/*
 * Wraps a Google Maps Marker as the app's Marker2 and forwards each property and method to it. As
 * a data class, its equality follows the wrapped marker, so separate wrappers around the same
 * Google marker compare equal.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MapImplementationMismatchException
import com.google.android.gms.maps.model.Marker

internal data class GoogleMapMarker (internal val original: Marker?) : Marker2 {

    override var position: LatLng
        get() {
            // position and zIndex assert a non-null marker and throw NullPointerException when it
            // is null, while the other members return null or do nothing.
            return original!!.getPosition().toLatLng()
        }
        set(value) {
            original!!.setPosition(value.toGoogleMaps())
        }

    override var title: String?
        get() {
            return original?.getTitle()
        }
        set(value) {
            original?.setTitle(value)
        }

    override var snippet: String?
        get() {
            return original?.getSnippet()
        }
        set(value) {
            original?.setSnippet(value)
        }

    override var zIndex: Float
        get() {
            return original!!.getZIndex()
        }
        set(value) {
            original!!.setZIndex(value)
        }

    override var tag: Any?
        get() {
            return original?.getTag()
        }
        set(value) {
            original?.setTag(value)
        }

    override fun remove() {
        original?.remove()
    }

    override fun setIcon(icon: MarkerIcon?) {
        // A null icon is passed through as null, a GoogleMapMarkerIcon is unwrapped to its
        // BitmapDescriptor, and any other MarkerIcon throws MapImplementationMismatchException.
        // When the wrapped marker is null, the argument is never evaluated, so nothing throws.
        original?.setIcon(icon.let {
            return@let if (it == null) {
                null
            } else {
                if (it is GoogleMapMarkerIcon) {
                    it.original
                } else {
                    throw MapImplementationMismatchException()
                }
            }
        })
    }

    override fun setAnchor(anchorU: Float, anchorV: Float) {
        original?.setAnchor(anchorU, anchorV)
    }
}
