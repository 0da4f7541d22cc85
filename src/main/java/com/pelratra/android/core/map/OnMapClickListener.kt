/*
 * Callback that receives the clicked map position as a LatLng.
 */
package com.pelratra.android.core.map

interface OnMapClickListener {
    fun onMapClick(coordinates: LatLng)
}
