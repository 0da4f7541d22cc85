/*
 * A singleton deep-link action that can be passed through a Parcel. It writes one int as a marker,
 * and reading it back consumes that int and returns the same object, so the instance stays the
 * same after parceling.
 */
package com.pelratra.android.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

internal object PasskeysDeepLinkAction : DeepLinkAction {

    override fun toString(): String = "Passkeys deep link action"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so the two methods must change together or
        // the parcel position will be wrong.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PasskeysDeepLinkAction> = PasskeysDeepLinkActionCreator()

    class PasskeysDeepLinkActionCreator : Parcelable.Creator<PasskeysDeepLinkAction> {

        override fun createFromParcel(parcel: Parcel): PasskeysDeepLinkAction {
            // The value is thrown away; this read only moves past the int that writeToParcel
            // wrote.
            parcel.readInt()
            return PasskeysDeepLinkAction
        }

        override fun newArray(size: Int): Array<PasskeysDeepLinkAction?> = arrayOfNulls(size)
    }
}
