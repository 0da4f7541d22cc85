/*
 * Wraps a Google Maps BitmapDescriptor so it can be used as a MarkerIcon.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.MarkerIcon
import com.google.android.gms.maps.model.BitmapDescriptor

data class GoogleMapMarkerIcon(internal val original: BitmapDescriptor): MarkerIcon
