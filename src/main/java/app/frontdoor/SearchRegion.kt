/*
 * Preset map regions, each pairing an optional centre point with a zoom level.
 */
package app.frontdoor

import com.pelratra.android.core.map.LatLng

enum class SearchRegion(val latLng: LatLng?, val zoomLevel: Int) {
    ANYWHERE(null, 0),
    EUROPE(LatLng(53.40443, 3.95508), defaultZoom),
    CARIBBEAN((LatLng(18.773333508677077, -70.38494110107428)), 4),
    SOUTH_AMERICA(LatLng(-40.60485, -60.65625), defaultZoom),
    NORTH_AMERICA(LatLng(46.07323, -100.54688), defaultZoom);
}

/**
 * Zoom shared by three regions; ANYWHERE also uses zero but has no centre.
 */
private const val defaultZoom = 0
