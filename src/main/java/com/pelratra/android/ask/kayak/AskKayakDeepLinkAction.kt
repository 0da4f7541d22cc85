/*
 * Singleton deep-link action with no state that survives a Parcel round trip as the same object.
 * Writing stores one int, and reading consumes that int and returns the singleton, so identity,
 * equals and hashCode stay consistent after unparceling.
 */
package com.pelratra.android.ask.kayak

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

object AskKayakDeepLinkAction : DeepLinkAction {

    @JvmField
    val CREATOR: Parcelable.Creator<AskKayakDeepLinkAction> = ParcelCreator()

    class ParcelCreator : Parcelable.Creator<AskKayakDeepLinkAction> {
        override fun createFromParcel(parcel: Parcel): AskKayakDeepLinkAction {
            // The value is discarded, but reading it keeps the parcel position matched to the
            // single int written by writeToParcel.
            parcel.readInt()
            return AskKayakDeepLinkAction
        }

        override fun newArray(size: Int): Array<AskKayakDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AskKayakDeepLinkAction
    }

    override fun hashCode(): Int {
        // A fixed value is enough because equals accepts only this one object.
        return -1354825549
    }

    override fun toString(): String {
        return "AskKayakDeepLinkAction"
    }
}
