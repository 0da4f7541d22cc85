/*
 * Holds the extra content of a promoted hotel, such as featured amenities, highlighted text,
 * colors, logos and press, filled by Gson and parceled by hand. Each nullable object field is
 * written as a 0/1 marker followed, when 1, by that object's own fields inline, while strings go
 * through writeString, which keeps null. CREATOR reads the same sequence in the same order, so
 * adding or moving a field on one side only shifts every later read.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HotelModularPromotedHotelDetails(
    @SerializedName("featuredAmenities") val featuredAmenities: List<HotelModularFeaturedAmenities>? = null,
    @SerializedName("highlightedDescriptionTitle") val highlightedDescriptionTitle: String? = null,
    @SerializedName("highlightedDescription") val highlightedDescription: String? = null,
    @SerializedName("palette") val palette: ColorPalette? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("darkModeLogo") val darkModeLogo: String? = null,
    @SerializedName("press") val press: HotelModularPress? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list of two writes 1, then 2, then two amenity bodies, while null writes just 0; an
        // empty list writes 1 then 0 and reads back as empty, not null.
        if (featuredAmenities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(featuredAmenities.size)
            featuredAmenities.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(highlightedDescriptionTitle)
        parcel.writeString(highlightedDescription)
        if (palette == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            palette.writeToParcel(parcel, flags)
        }
        parcel.writeString(logo)
        parcel.writeString(darkModeLogo)
        if (press == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            press.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularPromotedHotelDetails> = object : Parcelable.Creator<HotelModularPromotedHotelDetails> {
            override fun createFromParcel(parcel: Parcel): HotelModularPromotedHotelDetails {
                return HotelModularPromotedHotelDetails(
                    if (parcel.readInt() == 0) null else {
                        val featuredAmenitiesSize = parcel.readInt()
                        // List builds exactly the count read just before it, calling the amenity
                        // CREATOR once per element in sequence.
                        List(featuredAmenitiesSize) { _ ->
                            HotelModularFeaturedAmenities.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<ColorPalette>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else HotelModularPress.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HotelModularPromotedHotelDetails>(size)
        }
    }
}
