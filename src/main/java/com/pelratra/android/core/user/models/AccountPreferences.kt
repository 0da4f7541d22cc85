/*
 * Holds a user's account profile and business settings, mapped from JSON by Gson through the
 * SerializedName keys (homeAirportImagePath reads the key homeAirportImageURL). It is Parcelable
 * by hand, so writeToParcel and CREATOR must handle the same fields in the same order, with the
 * nested AccountSocialConnections using its own parcel methods.
 */
package com.pelratra.android.core.user.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The lint check for a missing CREATOR is suppressed because the companion declares one by hand.
 */
@SuppressLint("ParcelCreator")
data class AccountPreferences(@field:SerializedName("firstName")
                              val firstName: String? = null,
                              @field:SerializedName("lastName")
                              val lastName: String? = null,
                              @field:SerializedName("publicName")
                              val publicName: String? = null,
                              @field:SerializedName("homeAirport")
                              val homeAirport: String? = null,
                              @field:SerializedName("homeAirportImageURL")
                              val homeAirportImagePath: String? = null,
                              @field:SerializedName("profilePictureUrl")
                              val profilePictureUrl: String? = null,
                              @field:SerializedName("socialConnections")
                              val socialConnections: AccountSocialConnections = AccountSocialConnections(),
                              @field:SerializedName("businessFeatures")
                              val businessFeatures: List<String>? = null,
                              @field:SerializedName("isBusinessMode")
                              val isBusinessMode: Boolean = false,
                              @field:SerializedName("isK4BPTCSelectionAllowed")
                              val isK4BPTCSelectionAllowed: Boolean = false,
                              @field:SerializedName("companyName")
                              val companyName: String? = null,
                              @field:SerializedName("socialPictureUrl")
                              val socialPictureUrl: String? = null) : Parcelable {
    // True only when businessFeatures is non-null and contains exactly CALENDAR_PRICE_LEVEL; a
    // null list gives false.
    val isColorCalendarEnabledInBusinessMode: Boolean
        get() = businessFeatures != null && businessFeatures.contains("CALENDAR_PRICE_LEVEL")

    override fun describeContents() = 0

    // The order of writes is the parcel layout, and each write must match the read at the same
    // position in createFromParcel, so a new field goes into both places.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(publicName)
        writeString(homeAirport)
        writeString(homeAirportImagePath)
        writeString(profilePictureUrl)
        // The nested object writes its fields inline into this parcel, and
        // AccountSocialConnections.CREATOR reads them back at the same point.
        socialConnections.writeToParcel(this, flags)
        writeStringList(businessFeatures)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        writeInt((if (isBusinessMode) 1 else 0))
        writeInt((if (isK4BPTCSelectionAllowed) 1 else 0))
        writeString(companyName)
        writeString(socialPictureUrl)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPreferences> = object : Parcelable.Creator<AccountPreferences> {
            // The arguments follow constructor order, matching the write order, and a null list
            // written by writeStringList comes back as null from createStringArrayList.
            override fun createFromParcel(src: Parcel) = AccountPreferences(
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    AccountSocialConnections.CREATOR.createFromParcel(src),
                    src.createStringArrayList(),
                    src.readInt() != 0,
                    src.readInt() != 0,
                    src.readString(),
                    src.readString())

            override fun newArray(size: Int) = arrayOfNulls<AccountPreferences>(size)
        }
    }
}
