/*
 * Holds one tab's provider indices and prices, parsed by Gson and made Parcelable. writeToParcel
 * emits each list as a size followed by its elements, then the flag and price ints. TabDataCreator
 * reads them back in the same order, so the writer and reader must change together.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TabData(
    @SerializedName("rolledProviderIndices")
    val rolledProviderIndices: List<Int> = emptyList(),

    @SerializedName("unrolledProviderIndices")
    val unrolledProviderIndices: List<Int> = emptyList(),

    @SerializedName("isUnrollable")
    val isUnrollable: Boolean = false,

    @SerializedName("minPrice")
    val minPrice: Int = 0,

    @SerializedName("minUnrolledOnlyPrice")
    val minUnrolledOnlyPrice: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rolledProviderIndices.size)
        rolledProviderIndices.forEach { dest.writeInt(it) }

        dest.writeInt(unrolledProviderIndices.size)
        unrolledProviderIndices.forEach { dest.writeInt(it) }

        // The boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isUnrollable) 1 else 0)
        dest.writeInt(minPrice)

        // The argument is evaluated before this outer call. For a non-null price, the let block
        // therefore writes the flag 1 first, and this call then writes the value: 25 becomes 1,
        // 25, while null becomes a single 0.
        dest.writeInt(minUnrolledOnlyPrice?.let {
            dest.writeInt(1)
            it
        } ?: 0)
    }

    class TabDataCreator : Parcelable.Creator<TabData> {
        override fun createFromParcel(source: Parcel): TabData {
            val rolledIndicesSize = source.readInt()
            val rolledProviderIndices = ArrayList<Int>(rolledIndicesSize)
            for (i in 0 until rolledIndicesSize) {
                rolledProviderIndices.add(source.readInt())
            }

            val unrolledIndicesSize = source.readInt()
            val unrolledProviderIndices = ArrayList<Int>(unrolledIndicesSize)
            for (i in 0 until unrolledIndicesSize) {
                unrolledProviderIndices.add(source.readInt())
            }

            val isUnrollable = source.readInt() != 0
            val minPrice = source.readInt()
            // A 0 flag means no value follows; otherwise the next int is the price, mirroring the
            // writer's layout.
            val minUnrolledOnlyPrice = if (source.readInt() == 0) null else source.readInt()

            return TabData(
                    rolledProviderIndices = rolledProviderIndices,
                    unrolledProviderIndices = unrolledProviderIndices,
                    isUnrollable = isUnrollable,
                    minPrice = minPrice,
                    minUnrolledOnlyPrice = minUnrolledOnlyPrice,
            )
        }

        override fun newArray(size: Int): Array<TabData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabData> = TabDataCreator()
    }
}
