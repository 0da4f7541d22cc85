/*
 * Draws a two-layer geodesic line between two map points: a wider outer polyline and a narrower
 * inner one, added in that order with the same points. The drawer remembers the polylines it
 * added. Each drawCurve call, or an explicit removeCurve call, first takes the previous pair off
 * the map, so a drawer shows at most one pair at a time.
 */
package com.pelratra.android.explore

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

class CurvePolylineDrawer(
    @ColorInt private val polylineInnerColour: Int,
    private val polylineInnerWidth: Float,
    @ColorInt private val polylineOuterColour: Int,
    private val polylineOuterWidth: Float,
) {

    /**
     * Holds the polylines from the last drawCurve call that are still on the map; removeCurve
     * empties it.
     */
    private val singleCurvePolyLines = mutableListOf<Polyline>()

    fun drawCurve(
        googleMap: GoogleMap,
        origin: LatLng,
        destination: LatLng,
    ) {
        val points = listOf(origin, destination)
        // Clears the previous pair first so that repeated calls don't stack lines on the map.
        removeCurve()

        singleCurvePolyLines.add(googleMap.addCurve(points, polylineOuterWidth, polylineOuterColour))
        singleCurvePolyLines.add(googleMap.addCurve(points, polylineInnerWidth, polylineInnerColour))
    }

    private fun GoogleMap.addCurve(
        points: List<LatLng>,
        @Dimension(unit = Dimension.PX) width: Float,
        @ColorInt colour: Int,
    ): Polyline {
        // geodesic(true) makes the line follow the great-circle path, which bends it into a curve
        // on the flat map; round caps soften both ends.
        val polylineOptions = PolylineOptions().width(width).color(colour).geodesic(true)
            .startCap(RoundCap()).endCap(RoundCap())
            .apply {
                points.forEach { latlng ->
                    add(latlng)
                }
            }
        return this.addPolyline(polylineOptions)
    }

    fun removeCurve() {
        singleCurvePolyLines.forEach { it.remove() }
        // Clearing after remove() means a second removeCurve call has nothing left to remove.
        singleCurvePolyLines.clear()
    }

}
