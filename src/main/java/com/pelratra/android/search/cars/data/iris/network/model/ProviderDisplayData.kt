/*
 * Carries an ordered list of payment options and the tab data for each option, parsed by Gson and
 * writable to an Android Parcel. writeToParcel flattens both collections into the parcel, and the
 * companion CREATOR rebuilds them by reading fields in exactly the order they were written. Each
 * nested TabData is written and read inline through TabData's own parcel code.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class ProviderDisplayData(
    @SerializedName("tabIdOrder")
    val tabIdOrder: List<PaymentOption> = emptyList(),

    @SerializedName("tabDataMap")
    val tabDataMap: Map<PaymentOption, TabData> = emptyMap(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tabIdOrder.size)
        // Options travel as constant names and come back through valueOf, which throws on a name
        // the enum lacks.
        tabIdOrder.forEach { dest.writeString(it.name) }

        dest.writeInt(tabDataMap.size)
        tabDataMap.forEach { entry ->
            dest.writeString(entry.key.name)
            entry.value.writeToParcel(dest, flags)
        }
    }

    class ProviderDisplayDataCreator : Parcelable.Creator<ProviderDisplayData> {
        override fun createFromParcel(source: Parcel): ProviderDisplayData {
            val tabOrderSize = source.readInt()
            val tabIdOrder = ArrayList<PaymentOption>(tabOrderSize)
            for (i in 0 until tabOrderSize) {
                tabIdOrder.add(PaymentOption.valueOf(source.readString()!!))
            }

            val tabDataMapSize = source.readInt()
            // LinkedHashMap keeps entries in the order they were written.
            val tabDataMap = LinkedHashMap<PaymentOption, TabData>(tabDataMapSize)
            for (i in 0 until tabDataMapSize) {
                tabDataMap[PaymentOption.valueOf(source.readString()!!)] = TabData.CREATOR.createFromParcel(source)
            }

            return ProviderDisplayData(tabIdOrder, tabDataMap)
        }

        override fun newArray(size: Int): Array<ProviderDisplayData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderDisplayData> = ProviderDisplayDataCreator()
    }
}
