/*
 * Holds one hotel provider's cash-back offer as mapped from JSON by Gson, and writes it to and
 * reads it from an Android Parcel. Each JSON key is bound to a property through @SerializedName,
 * so a property can be renamed without changing the wire format. The parcel methods pair up:
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * that same order.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable or has a default, so an instance can be built with none of its fields
 * set.
 */
data class HotelProviderCashBack(
    @SerializedName("cashBackProvider")
    val provider: PromotionSource? = null,
    @SerializedName("cashBackProviderLogoUrl")
    val cashBackProviderLogoUrl: String? = null,
    @SerializedName("localizedText")
    val localizedText: String? = null,
    @SerializedName("localizedPrice")
    val localizedPrice: String? = null,
    @SerializedName("localizedBasePrice")
    val localizedBasePrice: String? = null,
    @SerializedName("localizedFullPrice")
    val localizedFullPrice: String? = null,
    @SerializedName("localizedCashBackPercent")
    val localizedCashBackPercent: String? = null,
    @SerializedName("discountCode")
    val discountCode: String? = null,
    @SerializedName("localizedDiscountText")
    val discountText: String? = null,
    @SerializedName("detailsUrl")
    val detailsUrl: String? = null,
    @SerializedName("tooltipTitle")
    val tooltipTitle: String? = null,
    @SerializedName("tooltipText")
    val tooltipText: String? = null,
    @SerializedName("tooltipActionText")
    val tooltipActionText: String? = null,
    @SerializedName("isStrikeThroughPrice")
    val isStrikeThroughPrice: Boolean = false,
    @SerializedName("localizedPriceText")
    val localizedPriceText: String? = null,
) : Parcelable {

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable enum goes out as a presence flag followed by its constant name. For
        // example, null writes only 0, while a set provider writes 1 and then its name, which the
        // reader turns back into the constant with valueOf.
        if (provider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(provider.name)
        }
        // From here on, the write order must match the read order in createFromParcel exactly;
        // adding or moving a field on one side only shifts every later read.
        dest.writeString(cashBackProviderLogoUrl)
        dest.writeString(localizedText)
        dest.writeString(localizedPrice)
        dest.writeString(localizedBasePrice)
        dest.writeString(localizedFullPrice)
        dest.writeString(localizedCashBackPercent)
        dest.writeString(discountCode)
        dest.writeString(discountText)
        dest.writeString(detailsUrl)
        dest.writeString(tooltipTitle)
        dest.writeString(tooltipText)
        dest.writeString(tooltipActionText)
        // Parcel has no plain boolean writer here, so the flag is stored as 1 or 0, and the reader
        // treats any non-zero value as true.
        dest.writeInt(if (isStrikeThroughPrice) 1 else 0)
        dest.writeString(localizedPriceText)
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<HotelProviderCashBack> = object : Parcelable.Creator<HotelProviderCashBack> {
            override fun createFromParcel(parcel: Parcel): HotelProviderCashBack {
                // The named arguments are evaluated in source order, which gives the parcel read
                // order. valueOf throws IllegalArgumentException if the stored name is no longer a
                // PromotionSource constant.
                return HotelProviderCashBack(
                    provider = if (parcel.readInt() == 0) null else PromotionSource.valueOf(parcel.readString()!!),
                    cashBackProviderLogoUrl = parcel.readString(),
                    localizedText = parcel.readString(),
                    localizedPrice = parcel.readString(),
                    localizedBasePrice = parcel.readString(),
                    localizedFullPrice = parcel.readString(),
                    localizedCashBackPercent = parcel.readString(),
                    discountCode = parcel.readString(),
                    discountText = parcel.readString(),
                    detailsUrl = parcel.readString(),
                    tooltipTitle = parcel.readString(),
                    tooltipText = parcel.readString(),
                    tooltipActionText = parcel.readString(),
                    isStrikeThroughPrice = parcel.readInt() != 0,
                    localizedPriceText = parcel.readString()
                )
            }

            // Needed by the Parcelable contract to create typed arrays when a list of these is
            // unparcelled.
            override fun newArray(size: Int): Array<HotelProviderCashBack?> = arrayOfNulls(size)
        }
    }
}
