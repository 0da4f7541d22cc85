/*
 * Holds an article author's name, handle and url, each optional, read from JSON by Gson under the
 * serialized names and passed between Android components as a Parcelable.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleAuthor(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("handle")
    val handle: String? = null,
    @SerializedName("url")
    val url: String? = null) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(handle)
        dest.writeString(url)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleAuthor> = ArticleAuthorCreator()
    }
    
    class ArticleAuthorCreator : Parcelable.Creator<ArticleAuthor> {
        
        /**
         * Reads the three strings back in the same order writeToParcel wrote them, since the
         * parcel holds no names; changing the order on only one side would put the handle into
         * name, and so on.
         */
        override fun createFromParcel(parcel: Parcel): ArticleAuthor =
            ArticleAuthor(parcel.readString(), parcel.readString(), parcel.readString())
        
        override fun newArray(size: Int): Array<ArticleAuthor?> = arrayOfNulls(size)
    }
}
