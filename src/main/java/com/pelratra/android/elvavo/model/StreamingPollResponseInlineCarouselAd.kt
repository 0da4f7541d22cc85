/*
 * Models one car ad from a streaming poll response, filled by Gson from the JSON key in each
 * annotation and passed between components as a Parcelable. Several properties are named
 * differently from their keys, such as doors for carDoors and horizontalLogo for
 * logoUrlHorizontal. The Creator reads all fourteen values in the same order that writeToParcel
 * writes them, so any reordering, addition or removal must be made identically in both.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseInlineCarouselAd(
    @SerializedName("agency") val agency: String? = null,
    @SerializedName("carImageUrl") val carImageUrl: String? = null,
    @SerializedName("isExternalCarImage") val isExternalCarImage: Boolean = false,
    @SerializedName("carDoors") val doors: String? = null,
    @SerializedName("carPassengers") val passengers: Int = 0,
    @SerializedName("carBags") val bags: Int = 0,
    @SerializedName("price") val price: String? = null,
    @SerializedName("clickUrl") val clickUrl: String? = null,
    @SerializedName("carClass") val carClass: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("providerName") val providerName: String? = null,
    @SerializedName("providerCode") val providerCode: String? = null,
    @SerializedName("logoUrlHorizontal") val horizontalLogo: String? = null,
    @SerializedName("logoUrlVertical") val verticalLogo: String? = null,
) : Parcelable {

    companion object {
        /**
         * Exposed as a static JVM field named CREATOR, which is where the Android Parcelable
         * machinery looks for the factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StreamingPollResponseInlineCarouselAd> = Creator()
    }

    class Creator : Parcelable.Creator<StreamingPollResponseInlineCarouselAd> {
        override fun createFromParcel(parcel: Parcel) = StreamingPollResponseInlineCarouselAd(
            agency = parcel.readString(),
            carImageUrl = parcel.readString(),
            isExternalCarImage = parcel.readInt() != 0,
            doors = parcel.readString(),
            passengers = parcel.readInt(),
            bags = parcel.readInt(),
            price = parcel.readString(),
            clickUrl = parcel.readString(),
            carClass = parcel.readString(),
            brand = parcel.readString(),
            providerName = parcel.readString(),
            providerCode = parcel.readString(),
            horizontalLogo = parcel.readString(),
            verticalLogo = parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<StreamingPollResponseInlineCarouselAd?>? = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agency)
        dest.writeString(carImageUrl)
        dest.writeInt(if (isExternalCarImage) 1 else 0)
        dest.writeString(doors)
        dest.writeInt(passengers)
        dest.writeInt(bags)
        dest.writeString(price)
        dest.writeString(clickUrl)
        dest.writeString(carClass)
        dest.writeString(brand)
        dest.writeString(providerName)
        dest.writeString(providerCode)
        dest.writeString(horizontalLogo)
        dest.writeString(verticalLogo)
    }
}
