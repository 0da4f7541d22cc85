/*
 * Holds a search display message's localized header, body text, optional link and id, read by Gson
 * under the serialized names and passed between Android components as a Parcelable. Computed flags
 * say whether a link can be shown and whether any visible text exists. writeToParcel and the
 * creator handle the five strings in the same order, so the two must change together.
 */
package com.pelratra.android.search.common.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import app.trips.entry.SearchResultItem

/**
 * A container for rendering display messages in their corresponding
 * adapter items
 */
data class SearchDisplayMessage(
    @SerializedName("localizedHeaderText")
    val header : String? = null,

    @SerializedName("localizedText")
    val text : String? = null,

    @SerializedName("localizedLinkText")
    val linkText : String? = null,

    @SerializedName("linkUrl")
    val linkUrl : String? = null,

    @SerializedName("id")
    val id : String? = null

) : SearchResultItem, Parcelable {


    /**
     * True only when both the link label and the URL are non-blank; either one alone gives false.
     */
    val isLinkAvailable: Boolean
        get() {
            return !linkText.isNullOrBlank() && !linkUrl.isNullOrBlank()
        }

    val isNotEmpty : Boolean get() = !isEmpty

    /**
     * id and linkUrl are ignored, so a message holding only a URL still counts as empty.
     */
    val isEmpty : Boolean
        get() = header.isNullOrBlank() &&
                text.isNullOrBlank() &&
                linkText.isNullOrBlank()

    // Required Parcelable methods
    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        with(dest) {
            writeString(header)
            writeString(text)
            writeString(linkText)
            writeString(linkUrl)
            writeString(id)

        }
    }

    class SearchDisplayMessageCreator : Creator<SearchDisplayMessage> {

        override fun createFromParcel(parcel: Parcel) : SearchDisplayMessage {
            return SearchDisplayMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size : Int) : Array<SearchDisplayMessage?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Creator<SearchDisplayMessage> = SearchDisplayMessageCreator()
    }

}
