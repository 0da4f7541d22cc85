/*
 * Pairs an ad index with its result page placement, both taken from JSON, and parcels them as two
 * plain ints. The reader rebuilds them in write order. The defaults -1 and 0 carry through
 * unchanged.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseDraleVikDetailsPlacement(
        @SerializedName("index")
        val adIndex: Int = -1,
        @SerializedName("rpPlacement")
        val resultPagePlacement: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adIndex)
        dest.writeInt(resultPagePlacement)
    }

    class PlacementCreator : Parcelable.Creator<StreamingPollResponseDraleVikDetailsPlacement> {
        override fun createFromParcel(source: Parcel): StreamingPollResponseDraleVikDetailsPlacement {
            // Arguments are evaluated left to right, so the first int read becomes adIndex and the
            // second becomes resultPagePlacement, matching the order in writeToParcel.
            return StreamingPollResponseDraleVikDetailsPlacement(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<StreamingPollResponseDraleVikDetailsPlacement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StreamingPollResponseDraleVikDetailsPlacement> = PlacementCreator()
    }
}
