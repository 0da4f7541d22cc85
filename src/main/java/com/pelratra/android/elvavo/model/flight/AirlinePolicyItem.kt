/*
 * Holds one policy entry's localized text and two image URLs, one of them for dark mode, filled by
 * Gson and parcelled as three strings in a fixed order.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AirlinePolicyItem(
    @SerializedName("localizedText")
    val localizedText: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("darkModeImageUrl")
    val darkModeImageUrl: String?) : Parcelable {

    /**
     * Builds an instance with every field null.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localizedText)
        dest.writeString(imageUrl)
        dest.writeString(darkModeImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirlinePolicyItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AirlinePolicyItem> {
        override fun newArray(size: Int): Array<AirlinePolicyItem?> = arrayOfNulls(size)

        /**
         * Reads the three strings in the same order writeToParcel wrote them; changing the order
         * on one side only would put values into the wrong fields.
         */
        override fun createFromParcel(source: Parcel): AirlinePolicyItem =
            AirlinePolicyItem(
                source.readString(),
                source.readString(),
                source.readString()
            )
    }
}
