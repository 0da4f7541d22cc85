/*
 * Carries the status, error message and optional similar-hotel list from the simplified modular
 * search, and moves them through an Android Parcel by hand. writeToParcel writes status, message,
 * a presence flag, then the size and each hotel; SimplifiedModularResponseCreator.createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Model for "similar" data coming from the simplified modular search. Contains information about the
 * similar hotels for a given hotel.
 */
data class SimplifiedModularResponse(
        @SerializedName("status") private val status: Int,
        @SerializedName("message") val errorMessage: String?,
        @SerializedName("similar") val similarHotels: List<SimplifiedModularSimilarHotel>?
) : Parcelable {

    /**
     * True only when the private status equals 1; any other value, including 0, counts as a
     * failure.
     */
    val isSuccessful get() = status == STATUS_SUCCESS

    companion object {

        private const val STATUS_SUCCESS = 1

        /**
         * Exposed with JvmField so Android finds CREATOR as a static field on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimplifiedModularResponse> = SimplifiedModularResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(errorMessage)
        // The 0/1 flag keeps null and empty lists apart: null writes just 0, while an empty list
        // writes 1 followed by size 0.
        if (similarHotels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(similarHotels.size)
            for (hotel in similarHotels) {
                // Hotels are written inline, and the reader consumes each through
                // parcelableCreator<SimplifiedModularSimilarHotel>().
                hotel.writeToParcel(dest, flags)
            }
        }
    }

    class SimplifiedModularResponseCreator : Parcelable.Creator<SimplifiedModularResponse> {
        override fun createFromParcel(parcel: Parcel): SimplifiedModularResponse {
            val status = parcel.readInt()
            val errorMessage = parcel.readString()
            val similarHotels: MutableList<SimplifiedModularSimilarHotel>?
            if (parcel.readInt() == 0) {
                similarHotels = null
            } else {
                val length = parcel.readInt()
                similarHotels = ArrayList(length)
                for (i in 0 until length) {
                    // Each hotel must read exactly what it wrote, or every later hotel is read out
                    // of step.
                    similarHotels.add(parcelableCreator<SimplifiedModularSimilarHotel>().createFromParcel(parcel))
                }
            }
            return SimplifiedModularResponse(
                    status,
                    errorMessage,
                    similarHotels
            )
        }

        override fun newArray(size: Int): Array<SimplifiedModularResponse?> {
            return arrayOfNulls(size)
        }
    }
}
