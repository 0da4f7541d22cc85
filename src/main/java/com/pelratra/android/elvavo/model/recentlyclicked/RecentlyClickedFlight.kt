/*
 * Records one flight result the user clicked, with prices, legs and provider, for Gson storage and
 * Parcelable transfer. Identity is the clickId alone, and the parcel format marks each nullable
 * price with a presence flag.
 */
package com.pelratra.android.elvavo.model.recentlyclicked

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unlike a plain data class, equals and hashCode below use only clickId, though copy and toString
 * still cover every field.
 */
data class RecentlyClickedFlight(
    @SerializedName("clickId") val clickId: String,
    @SerializedName("searchId") val searchId: String,
    @SerializedName("resultId") val resultId: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String,
    @SerializedName("providerCode") val providerCode: String,
    @SerializedName("basePrice") val basePrice: Double? = null,
    @SerializedName("basePriceDisplay") val basePriceDisplay: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("priceDisplay") val priceDisplay: String,
    @SerializedName("priceCurrency") val priceCurrency: String? = null,
    @SerializedName("savedAt") val savedAt: Long,
    @SerializedName("legs") val legs: List<RecentlyClickedFlightLeg>,
    @SerializedName("thumburl") val thumburl: String,
    @SerializedName("tripId") val tripId: String? = null) : Parcelable {
    /**
     * True only when providerCode equals the constant exactly; comparison is case-sensitive.
     */
    val isHackerFare: Boolean
        get() = SPLIT_BOOKING == providerCode

    class RecentlyClickedFlightCreator : Parcelable.Creator<RecentlyClickedFlight> {
        override fun createFromParcel(parcel: Parcel): RecentlyClickedFlight {
            // The !! reads throw a NullPointerException if the parcel holds null where the
            // constructor needs a non-null string.
            val clickId = parcel.readString()!!
            val searchId = parcel.readString()!!
            val resultId = parcel.readString()!!
            val type = parcel.readString()
            val url = parcel.readString()!!
            val providerCode = parcel.readString()!!
            // Presence flag: 0 means no price follows and null is used; any other int causes a
            // double to be read next.
            val basePrice = parcel.readInt()
            val basePrice_val = if (basePrice == 0) null else parcel.readDouble()
            val basePriceDisplay = parcel.readString()
            val price = parcel.readInt()
            val price_val = if (price == 0) null else parcel.readDouble()
            val priceDisplay = parcel.readString()!!
            val priceCurrency = parcel.readString()
            val savedAt = parcel.readLong()
            val legCount = parcel.readInt()
            // Legs are read one by one through the leg type's CREATOR, using the count written
            // just before them.
            val legs = ArrayList<RecentlyClickedFlightLeg>(legCount)
            for (i in 0 until legCount) {
                legs.add(RecentlyClickedFlightLeg.CREATOR.createFromParcel(parcel))
            }
            val thumburl = parcel.readString()!!
            val tripId = parcel.readString()
            return RecentlyClickedFlight(clickId, searchId, resultId, type, url, providerCode, basePrice_val, basePriceDisplay, price_val,
                    priceDisplay, priceCurrency, savedAt, legs, thumburl, tripId)
        }

        override fun newArray(size: Int): Array<RecentlyClickedFlight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two clicks with the same clickId are equal even if prices or legs differ, so sets and map
     * keys keep only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other == null || javaClass != other.javaClass) false else clickId == (other as RecentlyClickedFlight).clickId
    }

    /**
     * Hashes clickId only, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return clickId.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clickId)
        dest.writeString(searchId)
        dest.writeString(resultId)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(providerCode)
        // For basePrice 120.5 this writes 1 then 120.5; for null it writes only 0, which
        // createFromParcel relies on to skip the double.
        if (basePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(basePrice)
        }
        dest.writeString(basePriceDisplay)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(priceDisplay)
        dest.writeString(priceCurrency)
        dest.writeLong(savedAt)
        // The size prefix tells createFromParcel how many legs to read back before thumburl.
        dest.writeInt(legs.size)
        for (leg in legs) {
            // Each leg writes its own fields inline into the same parcel with the caller's flags,
            // so its format must match its CREATOR.
            leg.writeToParcel(dest, flags)
        }
        dest.writeString(thumburl)
        dest.writeString(tripId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyClickedFlight> = RecentlyClickedFlightCreator()
        /**
         * The exact providerCode value that marks a split booking for isHackerFare.
         */
        private const val SPLIT_BOOKING = "split bookings"
    }
}
