/*
 * Wraps a Naver OverlayImage as the app's MarkerIcon; NaverMarker.setIcon unwraps it.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.MarkerIcon
import com.naver.maps.map.overlay.OverlayImage

data class NaverMapMarkerIcon(internal val original: OverlayImage) : MarkerIcon
