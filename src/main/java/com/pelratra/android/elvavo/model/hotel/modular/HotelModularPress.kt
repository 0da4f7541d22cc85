/*
 * Groups a hotel's press articles and pull quotes and carries both across a Parcel as two optional
 * lists. Each list is written as a presence flag, then its size, and then each item's own
 * writeToParcel output inline. The creator reverses this with each item type's CREATOR, reading
 * articles before pull quotes to match the write order.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelModularPress(

        @SerializedName("articles")
        val articles: List<HotelModularArticle>? = null,

        @SerializedName("pullQuotes")
        val pullQuotes: List<HotelModularPullQuote>? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after reading. Two articles write 1, then 2, then both articles'
        // fields.
        if (articles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(articles.size)
            for (item in articles) {
                // No class name is written for the items, so the reader must already know their
                // type; createFromParcel uses HotelModularArticle.CREATOR for them.
                item.writeToParcel(dest, flags)
            }
        }

        if (pullQuotes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pullQuotes.size)
            for (item in pullQuotes) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class HotelModularPressCreator : Parcelable.Creator<HotelModularPress> {
        override fun createFromParcel(parcel: Parcel): HotelModularPress {
            return HotelModularPress(
                    articles = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // The list is presized to the read count, and mapTo appends each item as
                        // it is read in sequence and then returns the list.
                        val list = ArrayList<HotelModularArticle>(size)
                        (0 until size).mapTo(list) { HotelModularArticle.CREATOR.createFromParcel(parcel) }
                    },
                    pullQuotes = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<HotelModularPullQuote>(size)
                        (0 until size).mapTo(list) { HotelModularPullQuote.CREATOR.createFromParcel(parcel) }
                    }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HotelModularPress>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelModularPress> = HotelModularPressCreator()
    }
}
