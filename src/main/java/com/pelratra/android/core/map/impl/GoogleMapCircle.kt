/*
 * Wraps a Google Maps circle behind the library's Circle interface.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.Circle

data class GoogleMapCircle internal constructor(internal val original: com.google.android.gms.maps.model.Circle) : Circle
