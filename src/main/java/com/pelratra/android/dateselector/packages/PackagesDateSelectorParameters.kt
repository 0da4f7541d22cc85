/*
 * Carries the flex-date style and the starting package strategy to the date picker. It is
 * parcelled as the enum's name followed by the strategy as a nested Parcelable.
 */
package com.pelratra.android.dateselector.packages

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.server.model.business.FlexDatesOption
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy

@SuppressLint("ParcelCreator")
data class PackagesDateSelectorParameters(
    val flexDateStyle: FlexDatesOption,
    val packagesFlexDateStrategy: PackageFlexDateStrategy
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flexDateStyle.name)
        dest.writeParcelable(packagesFlexDateStrategy, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<PackagesDateSelectorParameters> {
            // Reads fields in the order writeToParcel wrote them; valueOf throws on an unknown
            // name, and the !! calls throw if either value is missing. The class's own loader
            // resolves the strategy class.
            override fun createFromParcel(parcel: Parcel) = PackagesDateSelectorParameters(
                FlexDatesOption.valueOf(parcel.readString()!!),
                parcel.readParcelable<PackageFlexDateStrategy>(PackagesDateSelectorParameters::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PackagesDateSelectorParameters>(size)
        }
    }
}
