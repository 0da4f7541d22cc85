package com.pelratra.android.core.map

import com.google.android.gms.maps.model.LatLng as GoogleLatLng

/**
 * Get Google Maps latitude/longitude for this latitude/longitude object.
 */
internal fun LatLng.toGoogleLatLng(): GoogleLatLng {
    // The Google constructor clamps latitude to [-90, 90] and wraps longitude into [-180, 180).
    return GoogleLatLng(latitude, longitude)
}

/**
 * Get latitude/longitude for this Google Maps latitude/longitude object.
 */
internal fun GoogleLatLng.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
