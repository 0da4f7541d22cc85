/*
 * Holds one feedback submission and writes it into a Parcel by hand; CREATOR reads the fields back
 * in exactly the order writeToParcel writes them.
 */
package com.pelratra.android.feedback.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackItem(
    val name: String,
    val comment: String,
    val mail: String,
    val consent: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(comment)
        dest.writeString(mail)
        // presence flag first, then the value when present
        if (consent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (consent) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackItem> {
        override fun createFromParcel(parcel: Parcel): FeedbackItem {
            return FeedbackItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FeedbackItem?> {
            return arrayOfNulls(size)
        }
    }
}
