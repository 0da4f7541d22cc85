package com.pelratra.android.core.map

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max
import kotlin.math.min

/**
 * Represents a rectangular bounding box as two geographical points.
 */
data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) : Parcelable {

    override fun describeContents() = 0

    /**
     * @return The geographical point in the middle of the box represented by this instance.
     */
    val center: LatLng
        get() {
            val lat = (southwest.latitude + northeast.latitude) / 2.0
            val minLon = southwest.longitude
            val maxLon = northeast.longitude
            // If west is greater than east, the box crosses 180°. For example, west 175 and east
            // -165 give (10 + 360) / 2 = 185, and the result is not wrapped back into -180..180.
            val lon = if (minLon <= maxLon) {
                (maxLon + minLon) / 2.0
            } else {
                (maxLon + minLon + 360.0) / 2.0
            }
            return LatLng(lat, lon)
        }

    /**
     * Returns a new bound specified by the original bound and a new point.
     *
     * @param newLatLng Point to merge into the original bounds
     * @return New bounds including the original bounds and specified point
     */
    fun including(newLatLng: LatLng): LatLngBounds {
        // Latitude widens with a plain min/max and never wraps.
        val newSouth = min(southwest.latitude, newLatLng.latitude)
        val newNorth = max(northeast.latitude, newLatLng.latitude)
        var newWest = southwest.longitude
        var newEast = northeast.longitude

        val longitude = newLatLng.longitude
        if (!isLongitudeWithinBounds(longitude)) {
            // A longitude outside the box moves only one edge: west when distance(west, lon) is
            // the smaller value, otherwise east.
            if (distance(newWest, longitude) < distance(longitude, newEast)) {
                newWest = longitude
            } else {
                newEast = longitude
            }
        }

        return LatLngBounds(LatLng(newSouth, newWest), LatLng(newNorth, newEast))
    }

    /**
     * @return Returns half of the shorter side of this bounds in meters
     */
    val smallerRadiusInMeters: Double
        get() {
            // Both distances start from the center, so each one is half of a side: half the height
            // to the north edge and half the width to the east edge.
            val northernMostPoint = LatLng(northeast.latitude, center.longitude)
            val easternMostPoint = LatLng(center.latitude, northeast.longitude)

            return min(center.distanceInMetersTo(northernMostPoint).toDouble(),
                center.distanceInMetersTo(easternMostPoint).toDouble()
            )
        }

    /**
     * @return The vertical size of the latitude bounds in degrees.
     */
    val verticalSizeInDegrees: Double
        get() {
            val longitude = center.longitude
            val northernMostPoint = LatLng(northeast.latitude, longitude)
            val southernMostPoint = LatLng(southwest.latitude, longitude)
            // Meters are turned back into approximate degrees; for example, 222,000 m / 111,000
            // gives 2.0.
            return northernMostPoint.distanceInMetersTo(southernMostPoint).toDouble() / ONE_LATITUDE_DEGREE_IN_METERS
        }

    /**
     * Determines if the specified {@code LatLng} lies inside the bounds.
     *
     * @param latLng to be tested
     * @return true if the {@code LatLng} lies inside the bounds, false otherwise
     */
    fun isWithinBounds(latLng: LatLng): Boolean {
        return isLatitudeWithinBounds(latLng.latitude) && isLongitudeWithinBounds(latLng.longitude)
    }

    /**
     * @return true, if the passed latitude is between the latitudes of the pole points.
     */
    private fun isLatitudeWithinBounds(latitude: Double): Boolean {
        // The south edge is exclusive and the north edge inclusive, so a point exactly on the
        // south latitude is outside.
        return latitude > southwest.latitude && latitude <= northeast.latitude
    }

    /**
     * @return true, if the passed longitude is between the longitudes of the pole points.
     */
    private fun isLongitudeWithinBounds(longitude: Double): Boolean {
        val bothLngOnTheSameSideOf180degree = southwest.longitude <= northeast.longitude
        return if (bothLngOnTheSameSideOf180degree) {
            longitude > southwest.longitude && longitude <= northeast.longitude
        } else {
            // When the box crosses 180°, a longitude is inside if it lies east of the west edge or
            // west of the east edge.
            longitude > southwest.longitude || longitude <= northeast.longitude
        }
    }

    /**
     * Determines if this bounds contain bounds specified.
     *
     * @param bounds to be tested
     * @return true if this bounds contain bounds passed.
     */
    fun isWithinBounds(bounds: LatLngBounds): Boolean {
        // Only the two corners are tested. Because the south and west edges are exclusive,
        // identical bounds return false.
        return isWithinBounds(bounds.northeast) && isWithinBounds(bounds.southwest)
    }

    override fun hashCode(): Int {
        var result = southwest.hashCode()
        result = 31 * result + northeast.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LatLngBounds) {
            return false
        }

        if (southwest != other.southwest) {
            return false
        }
        if (northeast != other.northeast) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "LatLngBounds(southwest=$southwest, northeast=$northeast)"
    }

    // Parcelable implementation.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The southwest point is written before the northeast point, which is the order CREATOR
        // reads them in.
        southwest.writeToParcel(dest, flags)
        northeast.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLngBounds> = object : Parcelable.Creator<LatLngBounds> {
            override fun createFromParcel(parcel: Parcel): LatLngBounds {
                return LatLngBounds(LatLng.CREATOR.createFromParcel(parcel),
                    LatLng.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<LatLngBounds?> {
                return arrayOfNulls(size)
            }
        }

        // Approximate length of one degree of latitude.
        private const val ONE_LATITUDE_DEGREE_IN_METERS = 111_000f
    }
}
