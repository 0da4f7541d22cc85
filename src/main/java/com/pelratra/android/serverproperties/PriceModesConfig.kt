/*
 * Wraps the list of hotel price modes parsed from the server JSON key Hotel. It parcels the list
 * as a null flag, then a count, then each ServerHotelPriceMode written through writeParcelable.
 * createFromParcel must read those items in the same order, and it rebuilds each entry through
 * ServerHotelPriceMode's own CREATOR, which readParcelable finds by the stored class name.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceModesConfig(@SerializedName("Hotel") val hotelPriceModes: MutableList<ServerHotelPriceMode>? = ArrayList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while a two-item list writes 1, then 2, then the two entries.
        if (hotelPriceModes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hotelPriceModes.size)
            for (hotelPriceMode in hotelPriceModes) {
                dest.writeParcelable(hotelPriceMode, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceModesConfig> = object : Parcelable.Creator<PriceModesConfig> {
            override fun createFromParcel(source: Parcel): PriceModesConfig {
                if (source.readInt() == 0) {
                    return PriceModesConfig(null)
                }

                // The count sets how many readParcelable calls to make, because the entries are
                // written back to back with no end marker.
                val listSize = source.readInt()
                val hotelPriceModes = MutableList<ServerHotelPriceMode?>(listSize) {
                    // The class loader lets readParcelable resolve the class name that
                    // writeParcelable stored before each entry.
                    source.readParcelable(PriceModesConfig::class.java.classLoader)
                }
                // null entries are kept as they were written
                @Suppress("UNCHECKED_CAST")
                return PriceModesConfig(hotelPriceModes as MutableList<ServerHotelPriceMode>)
            }

            override fun newArray(size: Int): Array<PriceModesConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
