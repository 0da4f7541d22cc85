/*
 * Holds a base and a total price as BigDecimal values that fulfil PriceSummary and can travel in
 * an Android Parcel. writeToParcel and CREATOR must read and write the two amounts in the same
 * order.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.appbase.PriceSummary
import java.math.BigDecimal

data class CarPrice(
    override val basePrice: BigDecimal,
    override val totalPrice: BigDecimal
) : PriceSummary, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each amount is written as a Serializable. createFromParcel casts it back to BigDecimal,
        // reading the base price first and the total price second.
        dest.writeSerializable(basePrice)
        dest.writeSerializable(totalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPrice> = object : Parcelable.Creator<CarPrice> {
            override fun createFromParcel(parcel: Parcel): CarPrice = CarPrice(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int): Array<CarPrice?> = arrayOfNulls(size)
        }
    }
}
