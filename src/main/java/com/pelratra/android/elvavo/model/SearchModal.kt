/*
 * Holds Gson-mapped modal content: an id, localized texts, an icon URL and an optional item list,
 * flattened into a Parcel one field at a time. The writer and the Creator must agree on order: six
 * strings, then a presence flag, then, if the list is present, a count followed by each item's
 * fields inline.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SearchModal(
    @SerializedName("id") val id: String = "",
    @SerializedName("localizedCategory") val localizedCategory: String? = null,
    @SerializedName("localizedTitle") val localizedTitle: String? = null,
    @SerializedName("localizedBody") val localizedBody: String? = null,
    @SerializedName("localizedActionText") val localizedActionText: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("items") val items: List<SearchModalItem>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(localizedCategory)
        dest.writeString(localizedTitle)
        dest.writeString(localizedBody)
        dest.writeString(localizedActionText)
        dest.writeString(iconUrl)
        // A null list writes only 0. An empty list writes 1 and then a count of 0, so null and
        // empty stay distinct after the round trip.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                // Items are written without class names, so the reader must already know each
                // entry is a SearchModalItem and read it through that type's CREATOR.
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SearchModal> {
        override fun createFromParcel(parcel: Parcel): SearchModal {
            // id is non-nullable and writeToParcel always writes it, so this slot holds a string
            // for any parcel produced by that writer.
            val id = parcel.readString()!!
            val localizedCategory = parcel.readString()
            val localizedTitle = parcel.readString()
            val localizedBody = parcel.readString()
            val localizedActionText = parcel.readString()
            val iconUrl = parcel.readString()
            // A leading 0 marks a missing item list
            val items: ArrayList<SearchModalItem>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(SearchModalItem.CREATOR.createFromParcel(parcel))
                }
            }
            return SearchModal(id, localizedCategory, localizedTitle, localizedBody, localizedActionText, iconUrl, items)
        }

        override fun newArray(size: Int): Array<SearchModal?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchModal> = Creator()
    }
}
