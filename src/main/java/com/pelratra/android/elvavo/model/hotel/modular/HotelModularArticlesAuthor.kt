/*
 * Holds an article author's name, handle and URL, read from JSON through Gson and made Parcelable.
 * The three strings are written and read in the same order. HotelModularArticle writes them inline
 * after its own presence flag, so adding a field here shifts every read that follows it inside an
 * article's parcel.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelModularArticlesAuthor(
        @SerializedName("name") val name: String? = null,
        @SerializedName("handle") val handle: String? = null,
        @SerializedName("url") val url: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularArticlesAuthor> = HotelModularArticlesAuthorCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(handle)
            writeString(url)
        }
    }

    class HotelModularArticlesAuthorCreator : Parcelable.Creator<HotelModularArticlesAuthor> {
        override fun createFromParcel(parcel: Parcel): HotelModularArticlesAuthor {
            // Constructor arguments are evaluated from left to right, so the three reads come back
            // as name, handle and url.
            return HotelModularArticlesAuthor(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelModularArticlesAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
