/*
 * Pairs a social media site with its connection status as a Parcelable. Both enums are written by
 * name and read back in the same order through the Parcel constructor, which CREATOR calls.
 */
package com.pelratra.android.core.user.model.business

import android.os.Parcel
import android.os.Parcelable
import social.SocialConnectionStatus
import social.SocialMediaSite

data class SocialConnection(
    val socialMediaSite: SocialMediaSite,
    val socialConnectionStatus: SocialConnectionStatus
) : Parcelable {

    /**
     * valueOf rebuilds each enum from its stored name and throws IllegalArgumentException if the
     * name matches no constant. The site must be read before the status, mirroring writeToParcel.
     */
    constructor(source: Parcel) : this(
        socialMediaSite = SocialMediaSite.valueOf(source.readString()!!),
        socialConnectionStatus = SocialConnectionStatus.valueOf(source.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Renaming an enum constant changes what is stored here.
        dest.writeString(socialMediaSite.name)
        dest.writeString(socialConnectionStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialConnection> = object : Parcelable.Creator<SocialConnection> {
            override fun createFromParcel(source: Parcel): SocialConnection = SocialConnection(
                source = source
            )

            override fun newArray(size: Int): Array<SocialConnection?> = arrayOfNulls(size)
        }
    }
}
