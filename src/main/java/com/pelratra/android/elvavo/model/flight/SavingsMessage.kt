/*
 * Holds a savings message text and its type, filled by Gson through SerializedName and passed
 * between Android components as a Parcelable. writeToParcel writes the text, then a 0 or 1 flag,
 * then the type's enum name when present; the creator reads in exactly that order, so both sides
 * must change together.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A savings message together with its type.
 *
 * @param message is the message text.
 * @param savingsMessageType is the type of the message.
 */
data class SavingsMessage(
    @SerializedName("message") val message: String? = null,
    @SerializedName("type") val savingsMessageType: SavingsMessageType? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // The flag keeps a null type apart from a written name, since the name is written only
        // when present.
        if (savingsMessageType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(savingsMessageType.name)
        }
    }

    companion object {
        /**
         * Android finds the creator through a static CREATOR field, which JvmField exposes.
         */
        @JvmField val CREATOR = SavingsMessageCreator()
    }

    @Suppress("UNCHECKED_CAST")
    class SavingsMessageCreator : Parcelable.Creator<SavingsMessage> {

        override fun createFromParcel(parcel: Parcel) =
            SavingsMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException when the parceled name matches no
                    // constant.
                    SavingsMessageType.valueOf(parcel.readString() as String)
                }
            )

        override fun newArray(size: Int): Array<SavingsMessage?> = arrayOfNulls(size)
    }
}
