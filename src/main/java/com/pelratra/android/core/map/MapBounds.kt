package com.pelratra.android.core.map

import com.google.android.gms.maps.model.LatLngBounds as GoogleLatLngBounds

/**
 * Get Google Maps latitude/longitude bounds for this latitude/longitude bounds object.
 */
internal fun LatLngBounds.toGoogleLatLngBounds(): GoogleLatLngBounds {
    // Corners map one to one. Bounds crossing the 180th meridian keep west greater than east.
    return GoogleLatLngBounds(southwest.toGoogleLatLng(), northeast.toGoogleLatLng())
}

/**
 * Get latitude/longitude bounds for this Google Maps latitude/longitude bounds object.
 */
internal fun GoogleLatLngBounds.toLatLngBounds(): LatLngBounds {
    return LatLngBounds(southwest.toLatLng(), northeast.toLatLng())
}
