package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisPrice
import com.pelratra.android.core.iris.IrisUrl

/**
 * Represents a price freeze offer
 *
 * @param id unique ID
 * @param currency currency of the offer
 * @param price price for price freeze offer
 * @param timeToLiveInDays how long is the freeze valid, in days
 * @param purchaseUrl url for buying the price freeze
 */
data class PriceFreezeOffer(
    @SerializedName("id") val id: String = "",
    @SerializedName("currency") val currency: String = "",
    @SerializedName("price") val price: IrisPrice = IrisPrice(),
    @SerializedName("timeToLiveInDays") val timeToLiveInDays: Int = 0,
    @SerializedName("purchaseUrl") val purchaseUrl: IrisUrl = IrisUrl()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * this order and with the same types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(currency)
        dest.writeParcelable(price, flags)
        dest.writeInt(timeToLiveInDays)
        dest.writeParcelable(purchaseUrl, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PriceFreezeOffer> = object : Parcelable.Creator<PriceFreezeOffer> {
            // Reads assume a stream written by writeToParcel above; the non-null assertions throw
            // if a string or nested parcelable was stored as null.
            override fun createFromParcel(source: Parcel): PriceFreezeOffer {
                return PriceFreezeOffer(
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<IrisPrice>(PriceFreezeOffer::class.java.classLoader)!!,
                    source.readInt(),
                    source.readParcelable<IrisUrl>(PriceFreezeOffer::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<PriceFreezeOffer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
