/*
 * Holds the localized texts for an email sign-up form plus optional confirmation and error
 * messages. Gson maps it from JSON through the SerializedName keys, and it travels between Android
 * components as a Parcelable. writeToParcel and EmailCollectionMessageCreator must keep one field
 * order: four strings, then a presence flag and a body for each nested SignUpMessage.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmailCollectionMessage(
    @SerializedName("localizedTitle") val title: String? = null,
    @SerializedName("localizedDescription") val description: String? = null,
    @SerializedName("localizedFormLabel") val formLabel: String? = null,
    @SerializedName("localizedButtonText") val buttonText: String? = null,
    @SerializedName("signUpConfirmation") val signUpConfirmation: SignUpMessage? = null,
    @SerializedName("signUpError") val signUpError: SignUpMessage? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    class EmailCollectionMessageCreator : Parcelable.Creator<EmailCollectionMessage> {
        /**
         * Each nested message is read as an int flag first: 0 yields null without reading more,
         * while any other value hands the following bytes to SignUpMessage.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel) = EmailCollectionMessage(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SignUpMessage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SignUpMessage.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<EmailCollectionMessage?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(formLabel)
        dest.writeString(buttonText)
        // Writes 0 for a missing message, or 1 followed by its body, so the reader knows whether a
        // SignUpMessage follows. signUpConfirmation goes before signUpError to match the read
        // order, and swapping them would assign each message to the other field.
        if (signUpConfirmation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            signUpConfirmation.writeToParcel(dest, flags)
        }
        if (signUpError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            signUpError.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailCollectionMessage> = EmailCollectionMessageCreator()
    }
}
