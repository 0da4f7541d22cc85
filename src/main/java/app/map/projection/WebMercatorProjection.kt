/*
 * Converts latitude/longitude to and from pixels on a square world worldWidth pixels wide, with y
 * growing south.
 */
package app.map.projection

import com.google.maps.android.geometry.Point as PixelPoint
import com.pelratra.android.core.map.LatLng

/**
 * Handles the Web Mercator projection to/from latitude/longitude and x/y.
 */
class WebMercatorProjection(private val worldWidth: Double) {

    fun toLatLng(point: PixelPoint): LatLng {
        val longitude = (point.x / worldWidth - 0.5) * 360
        val latRadians = -(0.5 - point.y / worldWidth)
        // Worked case: the centre point (worldWidth/2, worldWidth/2) gives latRadians 0 and
        // atan(1) = 45 degrees, so latitude 0 and longitude 0.
        val latitude = 90 - 2 * Math.toDegrees(Math.atan(Math.exp(latRadians * 2 * Math.PI)))
        return LatLng(latitude, longitude)
    }

    fun toPoint(latLng: LatLng): PixelPoint {
        val xFraction = latLng.longitude / 360 + 0.5

        val sinLat = Math.sin(Math.toRadians(latLng.latitude))
        // Latitude 0 gives yFraction 0.5, and northern latitudes give smaller y.
        val yFraction = 0.5 * Math.log((1 + sinLat) / (1 - sinLat)) / -(2.0 * Math.PI) + 0.5

        return PixelPoint(xFraction * worldWidth, yFraction * worldWidth)
    }

}
