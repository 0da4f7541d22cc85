/*
 * Holds one ad entry that Gson fills from a polling response through the SerializedName keys, with
 * defaults for absent fields, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed sequence and ParcelCreator reads them
 * back in exactly that sequence, so any field added, removed or reordered must change in both
 * places. The nullable enum and nested object are preceded by a 0/1 presence flag, and each list
 * by its size followed by its elements. isInvalid flags entries that have no hotel info and no
 * non-blank headline or description.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseDraleVikDetailsAd(
        @SerializedName("backgroundImage")
        val backgroundImagePath: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("headline")
        val headline: String? = null,
        @SerializedName("logo")
        val logoPath: String? = null,
        @SerializedName("displayPrice")
        val displayPrice: String? = null,
        @SerializedName("bookingButtonText")
        val localizedBookingButtonText: String? = null,
        @SerializedName("allowRepeat")
        val isRepeatAllowed: Boolean = false,
        @SerializedName("priceData")
        val smartPrices: List<StreamingPollResponseDraleVikDetailsAdSmartPrice> = listOf(),
        @SerializedName("providerName")
        val providerName: String? = null,
        @SerializedName("site")
        val site: String? = null,
        @SerializedName("isPriceAvailable")
        val isPriceAvailable: Boolean = false,
        @SerializedName("adType")
        val adType: PaymentFlowType? = null,
        @SerializedName("carousel")
        val carouselAds: List<StreamingPollResponseInlineCarouselAd> = listOf(),
        @SerializedName("priceDataDisplay")
        val priceDataDisplay: Int = 0,
        @SerializedName("clickURLTemplate")
        val clickURLTemplate: String? = null,
        @SerializedName("noPriceClickURLTemplate")
        val noPriceClickURLTemplate: String? = null,
        @SerializedName("impressionURLTemplate")
        val impressionURLTemplate: String? = null,
        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,
        @SerializedName("hotel")
        val hsi: StreamingPollResponseDraleVikDetailsAdHSI? = null,
        @SerializedName("trackUrl")
        val trackUrl: String? = null,
        @SerializedName("trackUrl2")
        val trackUrl2: String? = null
) : Parcelable {

    // An ad without hotel info needs at least a headline or a description to be shown.
    val isInvalid: Boolean
        get() = hsi == null && (headline == null || headline.isBlank()) && (description == null || description.isBlank())

    // Returning 0 means the contents flag no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each value written here is read back positionally in createFromParcel, so the write order is
    // the parcel format.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundImagePath)
        dest.writeString(description)
        dest.writeString(headline)
        dest.writeString(logoPath)
        dest.writeString(displayPrice)
        dest.writeString(localizedBookingButtonText)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isRepeatAllowed) 1 else 0)
        // The count comes first so the reader knows how many elements to read; for two prices this
        // writes 2, then both entries, and the reader maps over 0 until 2.
        dest.writeInt(smartPrices.size)
        for (smartPrice in smartPrices) {
            smartPrice.writeToParcel(dest, flags)
        }
        dest.writeString(providerName)
        dest.writeString(site)
        dest.writeInt(if (isPriceAvailable) 1 else 0)
        // A 0 flag marks a null adType; otherwise 1 is followed by the constant's name, which the
        // reader turns back into the enum with valueOf.
        if (adType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(adType.name)
        }
        // Carousel ads use the same size-then-elements layout as smartPrices.
        dest.writeInt(carouselAds.size)
        for (cad in carouselAds) {
            cad.writeToParcel(dest, flags)
        }
        dest.writeInt(priceDataDisplay)
        dest.writeString(clickURLTemplate)
        dest.writeString(noPriceClickURLTemplate)
        dest.writeString(impressionURLTemplate)
        dest.writeString(phoneNumber)
        // Same presence-flag scheme as adType, but the nested object writes its own fields instead
        // of a name.
        if (hsi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hsi.writeToParcel(dest, flags)
        }
        // The two tracking URLs are written last, so they are also the last values
        // createFromParcel reads.
        dest.writeString(trackUrl)
        dest.writeString(trackUrl2)
    }

    class ParcelCreator : Parcelable.Creator<StreamingPollResponseDraleVikDetailsAd> {
        override fun createFromParcel(parcel: Parcel): StreamingPollResponseDraleVikDetailsAd {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // reads happen in this listed order, which matches writeToParcel.
            return StreamingPollResponseDraleVikDetailsAd(
                    backgroundImagePath = parcel.readString(),
                    description = parcel.readString(),
                    headline = parcel.readString(),
                    logoPath = parcel.readString(),
                    displayPrice = parcel.readString(),
                    localizedBookingButtonText = parcel.readString(),
                    isRepeatAllowed = parcel.readInt() != 0,
                    smartPrices = (0 until parcel.readInt()).map {
                        // The nested creator reads from the same parcel, continuing right after
                        // the preceding values and leaving the position just past this element.
                        StreamingPollResponseDraleVikDetailsAdSmartPrice.CREATOR.createFromParcel(parcel)
                    },
                    providerName = parcel.readString(),
                    site = parcel.readString(),
                    isPriceAvailable = parcel.readInt() != 0,
                    adType = if (parcel.readInt() == 0) null else PaymentFlowType.valueOf(parcel.readString()!!),
                    carouselAds = (0 until parcel.readInt()).map {
                        StreamingPollResponseInlineCarouselAd.CREATOR.createFromParcel(parcel)
                    },
                    priceDataDisplay = parcel.readInt(),
                    clickURLTemplate = parcel.readString(),
                    noPriceClickURLTemplate = parcel.readString(),
                    impressionURLTemplate = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    hsi = if (parcel.readInt() == 0) null else StreamingPollResponseDraleVikDetailsAdHSI.CREATOR.createFromParcel(parcel),
                    trackUrl = parcel.readString(),
                    trackUrl2 = parcel.readString()
            )
        }

        /**
         * Gives Android a typed array of nulls of the requested size when it needs to create
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<StreamingPollResponseDraleVikDetailsAd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on the class, where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StreamingPollResponseDraleVikDetailsAd> = ParcelCreator()
    }
}
