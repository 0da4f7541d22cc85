/*
 * Gathers the styled details for a stay: featured amenities, a highlighted description with its
 * title, a colour palette, light and dark logos, and press content. Gson fills it from JSON,
 * falling back to an empty list, palette and press when keys are absent. writeToParcel flattens
 * each nested object inline, and createFromParcel reads the same sequence back, so the two must
 * change together.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZensaRenDetails(
    @SerializedName("featuredAmenities")
    val featuredAmenities: List<FeaturedAmenity> = emptyList(),
    @SerializedName("highlightedDescriptionTitle")
    val highlightedDescriptionTitle: String? = null,
    @SerializedName("highlightedDescription")
    val highlightedDescription: String? = null,
    @SerializedName("palette")
    val palette: ColorPalette = ColorPalette(),
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("darkModeLogo")
    val darkModeLogo: String? = null,
    @SerializedName("press")
    val press: ZensaRenPress = ZensaRenPress(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is stored as a count followed by each amenity's own fields, with no marker per
        // item. Two amenities write 2 and then both bodies back to back.
        dest.writeInt(this.featuredAmenities.size)
        for (v in this.featuredAmenities) {
            v.writeToParcel(dest, flags)
        }
        dest.writeString(this.highlightedDescriptionTitle)
        dest.writeString(this.highlightedDescription)
        // Palette and press are written inline by calling their own writeToParcel, so they must be
        // non-null here.
        this.palette.writeToParcel(dest, flags)
        dest.writeString(this.logo)
        dest.writeString(this.darkModeLogo)
        this.press.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZensaRenDetails> = object : Parcelable.Creator<ZensaRenDetails> {
            override fun createFromParcel(parcel: Parcel): ZensaRenDetails {
                // Reads the count first, then exactly that many amenities. A count of 0 yields an
                // empty list.
                val featuredAmenities = parcel.readInt().let { size ->
                    ArrayList<FeaturedAmenity>(size).apply {
                        repeat(size) {
                            add(FeaturedAmenity.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return ZensaRenDetails(
                    featuredAmenities,
                    parcel.readString(),
                    parcel.readString(),
                    ColorPalette.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    ZensaRenPress.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ZensaRenDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
