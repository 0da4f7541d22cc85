/*
 * Makes the single AccountDeepLinkAction object parcelable: it writes one marker int and, on
 * reading, hands back the same object, so every unparcelled copy is that same instance.
 */
package com.pelratra.android.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

object AccountDeepLinkAction : DeepLinkAction {

    @JvmField
    val CREATOR: Parcelable.Creator<AccountDeepLinkAction> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun toString(): String = "Account deep link action"

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    class ParcelCreator : Parcelable.Creator<AccountDeepLinkAction> {

        override fun createFromParcel(parcel: Parcel): AccountDeepLinkAction {
            // Reads the int written by writeToParcel and ignores its value, so the parcel position
            // stays aligned for any later reads.
            parcel.readInt()
            return AccountDeepLinkAction
        }

        override fun newArray(size: Int): Array<AccountDeepLinkAction?> = arrayOfNulls(size)
    }
}
