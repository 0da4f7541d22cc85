/*
 * Immutable latitude/longitude pair that can be parceled, measured against another pair in meters
 * and printed as degrees, minutes and seconds. Parceling writes two doubles, and CREATOR reads
 * them back in the same order. Distance comes from Android's Location.distanceBetween, and the
 * extension functions at the end copy both values to and from the Google Maps LatLng type.
 */
package com.pelratra.android.core.map

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.floor

/**
 * This holds the geographical coordinates of a map location.
 */
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {

    override fun describeContents() = 0

    /**
     * Latitude goes first, then longitude. createFromParcel reads them in this same order, so the
     * two must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    /**
     * Returns the distance from this instance to the [other] instance in meters.
     *
     * @return The distance to [other]
     */
    fun distanceInMetersTo(other: LatLng): Float {
        // Location.distanceBetween writes the distance in meters into the first slot of a
        // one-element array, and calculateDistanceInMeters returns that slot.
        return calculateDistanceInMeters(latitude, longitude, other.latitude, other.longitude)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LatLng) {
            return false
        }
        // Double.compareTo uses a total order: NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal instances hash alike.
        if (latitude.compareTo(other.latitude) != 0) {
            return false
        }

        return longitude.compareTo(other.longitude) == 0
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    /**
     * Returns a user readable String representation of the [LatLng].
     *
     * For instance `51°11'55"N 19°22'03"E`
     */
    override fun toString(): String {
        return "${toUserReadableText(DIRECTION_NORTH, DIRECTION_SOUTH, latitude)} ${toUserReadableText(DIRECTION_EAST,
            DIRECTION_WEST, longitude)}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(parcel: Parcel): LatLng {
                return LatLng(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<LatLng?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Quoted parts are literal text, and the 00 pattern pads to at least two digits, so 5
         * prints as 05°.
         */
        private val DEGREES_FORMAT = DecimalFormat("00'°'")

        private val MINUTES_FORMAT = DecimalFormat("00''")

        private val SECONDS_FORMAT = DecimalFormat("00'\"'")

        private const val DIRECTION_NORTH = "N"

        private const val DIRECTION_SOUTH = "S"

        private const val DIRECTION_EAST = "E"

        private const val DIRECTION_WEST = "W"

        private const val THOUSAND = 1000.0

        private const val SIXTY = 60.0

        private fun calculateDistanceInMeters(
            latitude1: Double,
            longitude1: Double,
            latitude2: Double,
            longitude2: Double
        ): Float {
            val result = FloatArray(1)
            Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, result)
            return result[0]
        }

        private fun toUserReadableText(
            positiveDirection: String,
            negativeDirection: String,
            coordinate: Double
        ): String {
            // Zero counts as the positive side, so the equator prints with N and the prime
            // meridian with E.
            val direction = if (coordinate >= 0) positiveDirection else negativeDirection
            val absCoordinate = abs(coordinate)

            // Get degree unit.
            val unitLatitude = floor(absCoordinate).toInt()
            // Get minute unit.
            val minutes = (absCoordinate - unitLatitude) * SIXTY
            val unitLatitudeMinutes = floor(minutes).toInt()
            // Get seconds unit.
            val unitLatitudeSeconds = floor((minutes - unitLatitudeMinutes) * SIXTY * THOUSAND) / THOUSAND

            return "${DEGREES_FORMAT.format(unitLatitude)}${MINUTES_FORMAT.format(unitLatitudeMinutes)}${SECONDS_FORMAT.format(
                unitLatitudeSeconds)}$direction"
        }
    }
}

/**
 * Get Google Maps latitude/longitude for this latitude/longitude object.
 */
internal fun LatLng.toGoogleLatLng(): GoogleLatLng {
    return GoogleLatLng(latitude, longitude)
}

/**
 * Get latitude/longitude for this Google Maps latitude/longitude object.
 */
internal fun GoogleLatLng.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
