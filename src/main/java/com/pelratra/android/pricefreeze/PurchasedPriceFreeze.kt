/*
 * Wraps one PriceFreeze under the JSON name "priceFreeze" and parcels it by handing off to
 * PriceFreeze entirely. writeToParcel writes only the inner object's fields, and createFromParcel
 * rebuilds them through PriceFreeze.CREATOR, so both follow PriceFreeze's own field order.
 */
package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This represents a purchased price freeze
 *
 * @param priceFreeze the [PriceFreeze] object
 */
data class PurchasedPriceFreeze(
    @SerializedName("priceFreeze") val priceFreeze: PriceFreeze = PriceFreeze()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written, because priceFreeze is non-null and defaults to
        // PriceFreeze().
        priceFreeze.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasedPriceFreeze> = object : Parcelable.Creator<PurchasedPriceFreeze> {
            override fun createFromParcel(source: Parcel): PurchasedPriceFreeze {
                return PurchasedPriceFreeze(priceFreeze = PriceFreeze.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<PurchasedPriceFreeze?> {
                return arrayOfNulls(size)
            }
        }
    }
}
