package com.pelratra.android.core.map

/**
 * Abstraction of the options used to create a map marker.
 */
interface MarkerOptions2 {
    /**
     * Filled in after MapAdapter.createMarkerOptions and passed to addMarker. icon is the only
     * nullable property.
     */
    var alpha: Float

    var anchorU: Float

    var anchorV: Float

    var icon: MarkerIcon?

    var position: LatLng

    var snippet: String?

    var title: String?

    var zIndex: Float
}
