/*
 * Makes the price alerts deep link a parcelable singleton, so writing it to a parcel and reading
 * it back returns the same object.
 */
package com.pelratra.android.pricealerts.deeplink

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * A [DeepLinkAction] for price alerts.
 */
object PriceAlertsDeepLinkAction : DeepLinkAction {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single int that createFromParcel consumes, so reads and writes stay the same
        // length.
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "Price alerts deep link action"
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PriceAlertsDeepLinkAction> = PriceAlertsDeepLinkActionCreator()

    class PriceAlertsDeepLinkActionCreator : Parcelable.Creator<PriceAlertsDeepLinkAction> {
        override fun createFromParcel(source: Parcel): PriceAlertsDeepLinkAction {
            // The value read is discarded; every parcel yields the singleton.
            source.readInt()
            return PriceAlertsDeepLinkAction
        }

        override fun newArray(size: Int): Array<PriceAlertsDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }
}
