/*
 * Converts points and bounds between the app's LatLng and LatLngBounds types and their Google Maps
 * equivalents in both directions; bounds convert by passing their southwest and northeast corners
 * through the point converters.
 */
package com.pelratra.android.core.map.impl

import com.google.android.gms.maps.model.LatLng as LatLngGoogles
import com.google.android.gms.maps.model.LatLngBounds as LatLngBoundsGoogles
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds

internal fun LatLng.toGoogleMaps(): LatLngGoogles {
    return LatLngGoogles(latitude, longitude)
}

internal fun LatLngBounds.toGoogleMaps(): LatLngBoundsGoogles {
    return LatLngBoundsGoogles(southwest.toGoogleMaps(), northeast.toGoogleMaps())
}

internal fun LatLngGoogles.toLatLng(): LatLng = LatLng(latitude, longitude)

internal fun LatLngBoundsGoogles.toLatLngBounds(): LatLngBounds {
    return LatLngBounds(this.southwest.toLatLng(), this.northeast.toLatLng())
}
