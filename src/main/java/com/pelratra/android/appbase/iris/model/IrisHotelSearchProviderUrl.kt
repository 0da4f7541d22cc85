/*
 * Holds an image URL and optional dimensions parsed from JSON, and writes them to a Parcel and
 * reads them back by hand. Each nullable field is written as a 0/1 presence flag, followed by its
 * value only when it is present. The creator reads in the same order (url, width, height), so both
 * sides must change together.
 */
package com.pelratra.android.appbase.iris.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class IrisHotelSearchProviderUrl(
    @SerializedName("url")
    val url: IrisUrl? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override
    fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.url == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The url writes itself through IrisUrl's own writeToParcel, which is why it is read
            // back through IrisUrl.CREATOR.
            this.url.writeToParcel(dest, flags)
        }
        if (this.width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.width)
        }
        if (this.height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.height)
        }
    }

    class HotelSearchProviderUrlCreator : Parcelable.Creator<IrisHotelSearchProviderUrl> {
        override fun createFromParcel(`in`: Parcel): IrisHotelSearchProviderUrl {
            // For example, a null width and a height of 300 are written as 0, then 1, 300. Reading
            // takes the 0 as a null width without consuming a value, then reads the flag 1 and
            // 300.
            return IrisHotelSearchProviderUrl(
                if (`in`.readInt() == 0) null
                else IrisUrl.CREATOR
                    .createFromParcel(`in`), if (`in`.readInt() == 0) null
                else `in`.readInt(), if (`in`.readInt() == 0) null
                else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<IrisHotelSearchProviderUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrisHotelSearchProviderUrl> = HotelSearchProviderUrlCreator()
    }
}
