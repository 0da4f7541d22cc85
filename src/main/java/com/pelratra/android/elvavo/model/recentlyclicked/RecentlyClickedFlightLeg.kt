/*
 * Holds one leg of a recently clicked flight, with departure and arrival details, its segments and
 * a duration, and lets Android pass it between components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and LegParcelCreator reads them back in exactly that order.
 * Segments are written inline as a count followed by each segment's own fields, and are read back
 * through RecentlyClickedFlightSegment.CREATOR.
 */
package com.pelratra.android.elvavo.model.recentlyclicked

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentlyClickedFlightLeg(
        @SerializedName("departDate") val departDay: Int,
        @SerializedName("departMonth") val departMonth: Int,
        @SerializedName("departDayOfWeek") val departDayOfWeek: Int,
        @SerializedName("departCity") val departCity: String,
        @SerializedName("arriveDate") val arriveDate: Long,
        @SerializedName("arriveMonth") val arriveMonth: Int,
        @SerializedName("arriveDayOfWeek") val arriveDayOfWeek: Int,
        @SerializedName("arriveCity") val arriveCity: String,
        @SerializedName("segments") val segments: List<RecentlyClickedFlightSegment>,
        @SerializedName("duration") val duration: Int
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(departDay)
        dest.writeInt(departMonth)
        dest.writeInt(departDayOfWeek)
        dest.writeString(departCity)
        dest.writeLong(arriveDate)
        dest.writeInt(arriveMonth)
        dest.writeInt(arriveDayOfWeek)
        dest.writeString(arriveCity)
        // Segments are written as a count followed by each segment's raw fields, with no class
        // name. For example, two segments are written as 2, then segment one, then segment two.
        dest.writeInt(segments.size)
        for (segment in segments) {
            segment.writeToParcel(dest, flags)
        }
        // Duration comes after the segment block, so the reader must consume every segment before
        // it reads this value.
        dest.writeInt(duration)
    }

    class LegParcelCreator : Parcelable.Creator<RecentlyClickedFlightLeg> {

        override fun createFromParcel(parcel: Parcel): RecentlyClickedFlightLeg {
            val departDay = parcel.readInt()
            val departMonth = parcel.readInt()
            val departDayOfWeek = parcel.readInt()
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            val departCity = parcel.readString()!!
            val arriveDate = parcel.readLong()
            val arriveMonth = parcel.readInt()
            val arriveDayOfWeek = parcel.readInt()
            val arriveCity = parcel.readString()!!
            // A negative count would make the ArrayList constructor throw
            // IllegalArgumentException.
            val segmentsCount = parcel.readInt()
            val segmentsList = ArrayList<RecentlyClickedFlightSegment>(segmentsCount)
            for (i in 0 until segmentsCount) {
                // Segments are read with the concrete CREATOR rather than by class name, because
                // the writer stores no type information for them.
                val segment = RecentlyClickedFlightSegment.CREATOR.createFromParcel(parcel)
                segmentsList.add(segment)
            }
            val duration = parcel.readInt()
            return RecentlyClickedFlightLeg(departDay, departMonth, departDayOfWeek, departCity,
                    arriveDate, arriveMonth, arriveDayOfWeek, arriveCity, segmentsList, duration)
        }

        override fun newArray(size: Int): Array<RecentlyClickedFlightLeg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyClickedFlightLeg> = LegParcelCreator()
    }

}
