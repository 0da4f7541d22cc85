/*
 * Marker-click callback taking the Marker2 and returning a Boolean result.
 */
package com.pelratra.android.core.map

interface OnMarkerClickListener {
    fun onMarkerClick(marker: Marker2): Boolean
}
