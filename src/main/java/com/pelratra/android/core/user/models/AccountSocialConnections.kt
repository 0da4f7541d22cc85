/*
 * Holds one status string per social provider, read from JSON by Gson through the serialized
 * names, and answers two questions per provider: is the account linked to it, and was it the login
 * route. As a Parcelable it writes and reads the four strings in one fixed order.
 */
package com.pelratra.android.core.user.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A simple model capturing the various social connections the user has established and how the user logged into the
 * account.
 */
@SuppressLint("ParcelCreator")
data class AccountSocialConnections(
    @SerializedName("FACEBOOK") val facebook: String = "",
    @SerializedName("GOOGLE") val google: String = "",
    @SerializedName("NAVER") val naver: String = "",
    @SerializedName("BOOKING") val booking: String = "",
) : Parcelable {

    companion object {
        /**
         * A provider counts as linked only when its string is exactly this, so LINKED_ONLY or the
         * empty default makes the isXLinked checks false.
         */
        private const val LINKED = "LINKED"
        private const val LINKED_ONLY = "LINKED_ONLY"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountSocialConnections> {
            // Reads facebook, google, naver, booking, the order writeToParcel writes them;
            // swapping either side would mix up providers.
            override fun createFromParcel(source: Parcel) = AccountSocialConnections(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<AccountSocialConnections?> = arrayOfNulls(size)
        }
    }

    fun isBookingLinked(): Boolean = booking == LINKED

    fun isFacebookLinked(): Boolean = facebook == LINKED

    fun isGoogleLinked(): Boolean = google == LINKED

    fun isNaverLinked(): Boolean = naver == LINKED

    fun wasLoggedInViaBooking(): Boolean = booking == LINKED_ONLY

    fun wasLoggedInViaFacebook(): Boolean = facebook == LINKED_ONLY

    fun wasLoggedInViaGoogle(): Boolean = google == LINKED_ONLY

    fun wasLoggedInViaNaver(): Boolean = naver == LINKED_ONLY

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(facebook)
        .also { dest.writeString(google) }
        .also { dest.writeString(naver) }
        .also { dest.writeString(booking) }
}
