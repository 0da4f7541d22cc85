/*
 * Wraps a Google Maps camera update behind the library's own interface.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.CameraUpdate

data class GoogleMapCameraUpdate internal constructor(internal val original: com.google.android.gms.maps.CameraUpdate) : CameraUpdate
