/*
 * A data-object deep-link action that can be passed through a Parcel using one int marker.
 * Unparceling consumes that int and returns the single instance, so equality and identity hold
 * after parceling.
 */
package com.pelratra.android.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

internal data object PriceCheckDeepLinkAction : DeepLinkAction {
    /**
     * This replaces the toString that a data object would otherwise generate.
     */
    override fun toString(): String = "Price Check deep link action"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must match the single readInt in createFromParcel, or the reads from the parcel
        // will be misaligned.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PriceCheckDeepLinkAction> = PriceCheckDeepLinkActionCreator()

    class PriceCheckDeepLinkActionCreator : Parcelable.Creator<PriceCheckDeepLinkAction> {

        override fun createFromParcel(parcel: Parcel): PriceCheckDeepLinkAction {
            // Only moves the parcel position forward; the object needs no state.
            parcel.readInt()
            return PriceCheckDeepLinkAction
        }

        override fun newArray(size: Int): Array<PriceCheckDeepLinkAction?> = arrayOfNulls(size)
    }
}
