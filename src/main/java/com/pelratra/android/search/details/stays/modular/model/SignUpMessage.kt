/*
 * Carries an optional localized title and message, mapped by Gson from the localizedTitle and
 * localizedMessage keys and passed through a Parcel as two strings.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignUpMessage(
    @SerializedName("localizedTitle")
    val title: String? = null,
    @SerializedName("localizedMessage")
    val message: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.message)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SignUpMessage> = object : Parcelable.Creator<SignUpMessage> {
            // Both values are strings, so only their order tells them apart. The first read must
            // be the title because writeToParcel writes it first.
            override fun createFromParcel(parcel: Parcel): SignUpMessage {
                return SignUpMessage(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SignUpMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
