/*
 * Immutable snapshot of a visible map area: four corner points plus an enclosing LatLngBounds. It
 * parcels as the four corners followed by the bounds, and CREATOR rebuilds it by reading them back
 * in that sequence. Equality and hashing cover all five fields.
 */
package com.pelratra.android.core.map

import android.os.Parcel
import android.os.Parcelable

/**
 * A class representing a region of space visible on the map bounded by a LatLngBounds box.
 */
data class VisibleRegion(
    val nearLeft: LatLng,
    val nearRight: LatLng,
    val farLeft: LatLng,
    val farRight: LatLng,
    val bounds: LatLngBounds
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each LatLng writes two doubles and the bounds writes two LatLngs, so a region takes
        // twelve doubles. The order here must match the reads in createFromParcel.
        nearLeft.writeToParcel(dest, flags)
        nearRight.writeToParcel(dest, flags)
        farLeft.writeToParcel(dest, flags)
        farRight.writeToParcel(dest, flags)
        bounds.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VisibleRegion) {
            return false
        }

        // Corners are compared through LatLng.equals, which compares coordinates with
        // Double.compareTo.
        if (nearLeft != other.nearLeft) {
            return false
        }
        if (nearRight != other.nearRight) {
            return false
        }
        if (farLeft != other.farLeft) {
            return false
        }
        if (farRight != other.farRight) {
            return false
        }
        if (bounds != other.bounds) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the five field hashes with the multiplier 31, over the same fields equals checks,
        // so equal regions give equal hashes.
        var result = nearLeft.hashCode()
        result = 31 * result + nearRight.hashCode()
        result = 31 * result + farLeft.hashCode()
        result = 31 * result + farRight.hashCode()
        result = 31 * result + bounds.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisibleRegion(nearLeft=$nearLeft, nearRight=$nearRight, farLeft=$farLeft, farRight=$farRight," +
                " bounds=$bounds)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisibleRegion> = object : Parcelable.Creator<VisibleRegion> {
            override fun createFromParcel(parcel: Parcel): VisibleRegion {
                // Arguments are evaluated left to right, so these reads consume the parcel in the
                // order writeToParcel wrote it.
                return VisibleRegion(LatLng.CREATOR.createFromParcel(parcel), LatLng.CREATOR.createFromParcel(parcel),
                    LatLng.CREATOR.createFromParcel(parcel), LatLng.CREATOR.createFromParcel(parcel),
                    LatLngBounds.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<VisibleRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
