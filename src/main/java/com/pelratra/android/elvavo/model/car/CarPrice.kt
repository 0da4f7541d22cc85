/*
 * Carries a base price and a total price as BigDecimal values to satisfy PriceSummary, and parcels
 * both through Java serialization. writeToParcel writes basePrice and then totalPrice, and the
 * creator reads them back in that same order.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.appbase.PriceSummary
import java.math.BigDecimal

data class CarPrice(
    override val basePrice: BigDecimal,
    override val totalPrice: BigDecimal
) : Parcelable, PriceSummary {

    class CarPriceCreator : Parcelable.Creator<CarPrice> {
        override fun createFromParcel(parcel: Parcel): CarPrice {
            // The first serialized value becomes basePrice and the second becomes totalPrice,
            // matching the write order.
            return CarPrice(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<CarPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(basePrice)
        parcel.writeSerializable(totalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPrice> = CarPriceCreator()
    }

}
