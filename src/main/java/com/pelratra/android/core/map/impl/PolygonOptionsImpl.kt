/*
 * Collects polygon points and a stroke colour behind the app's PolygonOptions interface and
 * parcels them by hand. writeToParcel writes the point count, then each point, then the colour,
 * and the private creator reads them back in that same order.
 */
package com.pelratra.android.core.map.impl

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.PolygonOptions

data class PolygonOptionsImpl internal constructor(
    private val pointsCollection: MutableList<LatLng> = mutableListOf(),
    override var strokeColor: Int = DEFAULT_STROKE_COLOR.toInt()
) : PolygonOptions {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolygonOptionsImpl> = PolygonOptionsCreator()
        /**
         * Opaque black in ARGB; toInt keeps the bit pattern, so 4278190080 becomes the Int
         * -16777216.
         */
        private const val DEFAULT_STROKE_COLOR = 0xFF000000L
    }

    override fun addPoints(vararg points: LatLng) {
        pointsCollection.addAll(points)
    }

    /**
     * Returns the backing list itself, so a caller that changes it changes these options too.
     */
    override val points: MutableList<LatLng>
        get() = pointsCollection

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many points follow.
        dest.writeInt(pointsCollection.size)
        pointsCollection.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(strokeColor)
    }

    private class PolygonOptionsCreator : Parcelable.Creator<PolygonOptionsImpl> {
        override fun createFromParcel(parcel: Parcel): PolygonOptionsImpl {
            // The read order must match writeToParcel exactly, or point data and the colour would
            // be read from the wrong positions.
            val points = parcel.readInt()
            val collection = ArrayList<LatLng>(points)
            for (i in 0 until points) {
                collection.add(LatLng.CREATOR.createFromParcel(parcel))
            }
            val strokeColor = parcel.readInt()
            return PolygonOptionsImpl(collection, strokeColor)
        }

        override fun newArray(size: Int): Array<PolygonOptionsImpl?> {
            return arrayOfNulls(size)
        }
    }
}
