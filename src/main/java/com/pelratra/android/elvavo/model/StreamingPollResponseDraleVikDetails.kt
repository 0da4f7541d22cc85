/*
 * Holds a Gson-mapped poll section: a keyed map of placement lists from "draleVikMap", an ad list
 * from "draleVikSites", optional repeat and interval numbers, and a missing-price message.
 * writeToParcel flattens it in this order: map size, then each key with its list size and
 * placements inline; then the ads size with the ads inline; then a flag and value for each
 * nullable int; then the message. The Creator reads back in exactly that order.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseDraleVikDetails(
        @SerializedName("draleVikMap") val placements: Map<String, List<StreamingPollResponseDraleVikDetailsPlacement>> = emptyMap(),
        @SerializedName("draleVikSites") val ads: List<StreamingPollResponseDraleVikDetailsAd>,
        @SerializedName("repeat") val repeat: Int? = null,
        @SerializedName("interval") val interval: Int? = null,
        @SerializedName("missingPriceMessage") val missingPriceMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Entries are written in the map's iteration order, and the reader rebuilds them into a
        // LinkedHashMap that keeps that order. For example, {"a": [p1, p2]} writes 1, "a", 2, then
        // p1's fields, then p2's fields.
        dest.writeInt(placements.size)
        for ((key, value) in placements) {
            dest.writeString(key)
            dest.writeInt(value.size)
            for (placement in value) {
                placement.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(ads.size)
        for (ad in ads) {
            ad.writeToParcel(dest, flags)
        }
        // For example, repeat = 5 writes 1 then 5, while null writes only 0 with no value slot.
        // The reader must therefore check the flag before it reads a value.
        if (repeat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(repeat)
        }
        if (interval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interval)
        }
        dest.writeString(missingPriceMessage)
    }

    class Creator : Parcelable.Creator<StreamingPollResponseDraleVikDetails> {
        override fun createFromParcel(parcel: Parcel): StreamingPollResponseDraleVikDetails {
            val placementsSize = parcel.readInt()
            val placements = LinkedHashMap<String, List<StreamingPollResponseDraleVikDetailsPlacement>>(placementsSize)
            for (i in 0 until placementsSize) {
                // Keys are written from non-null Strings, so this assertion holds for any parcel
                // produced by writeToParcel.
                val key = parcel.readString()!!
                val placementCount = parcel.readInt()
                val placementList = ArrayList<StreamingPollResponseDraleVikDetailsPlacement>(placementCount)
                for (j in 0 until placementCount) {
                    placementList.add(StreamingPollResponseDraleVikDetailsPlacement.CREATOR.createFromParcel(parcel))
                }
                placements[key] = placementList
            }
            val adsSize = parcel.readInt()
            val ads = ArrayList<StreamingPollResponseDraleVikDetailsAd>(adsSize)
            for (i in 0 until adsSize) {
                ads.add(StreamingPollResponseDraleVikDetailsAd.CREATOR.createFromParcel(parcel))
            }
            // Nullable ints are preceded by a presence flag
            val repeat = if (parcel.readInt() == 0) null else parcel.readInt()
            val interval = if (parcel.readInt() == 0) null else parcel.readInt()
            val missingPriceMessage = parcel.readString()
            return StreamingPollResponseDraleVikDetails(placements, ads, repeat, interval, missingPriceMessage)
        }

        override fun newArray(size: Int): Array<StreamingPollResponseDraleVikDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StreamingPollResponseDraleVikDetails> = Creator()
    }
}
