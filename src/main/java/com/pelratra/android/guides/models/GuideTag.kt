/*
 * Holds a tag value and its display name as a Gson-mapped data class that can travel through a
 * Parcel, writing both strings and reading them back in the same order.
 */
package com.pelratra.android.guides.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GuideTag(
        @SerializedName("tag")
        val tag: String,
        @SerializedName("tagName")
        val tagName: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tag)
        writeString(tagName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideTag> = object : Parcelable.Creator<GuideTag> {
            // Reads in write order; a null string trips the non-null assertion and throws.
            override fun createFromParcel(source: Parcel): GuideTag = GuideTag(
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<GuideTag?> = arrayOfNulls(size)
        }
    }
}
