/*
 * Holds a fare family that Gson reads from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and FareFamilyCreator.createFromParcel must agree on field order:
 * code, displayName, feature count followed by each feature's own parcel form, then a presence
 * flag and, if it is set, the provider index count and values. Equality and hashing use only
 * displayName, so families with different codes but the same name count as equal.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Object representing a set of fares/features
 */
data class FareFamily(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("features")
        val features: List<FareFamilyFeature> = emptyList(),
        @SerializedName("providerIds")
        var providerIndices: List<Int>? = emptyList()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareFamily> = FareFamilyCreator()
        private const val BASIC_ECONOMY = "BASIC_ECONOMY"
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val otherFareFamily: FareFamily? = other as? FareFamily
        // A non-FareFamily gives null from the safe cast, and null never equals the non-null
        // displayName, so the result is false.
        return otherFareFamily?.displayName == displayName
    }

    override fun hashCode(): Int = this.displayName.hashCode()

    /**
     * A null code compares unequal to the constant, so a family without a code is never basic
     * economy.
     */
    fun isBasicEconomy(): Boolean = this.code == BASIC_ECONOMY

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(displayName)
        dest.writeInt(features.size)
        for (feature in features) {
            feature.writeToParcel(dest, flags)
        }
        // The flag keeps null apart from empty: null writes only 0, while an empty list writes 1
        // then a size of 0 and reads back as an empty list.
        providerIndices.let { indices ->
            if (indices == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(indices.size)
                indices.forEach { dest.writeInt(it) }
            }
        }
    }

    class FareFamilyCreator : Parcelable.Creator<FareFamily> {
        override fun createFromParcel(parcel: Parcel): FareFamily {
            val code: String? = parcel.readString()
            val displayName = parcel.readString()
            val featuresSize: Int = parcel.readInt()
            val features: MutableList<FareFamilyFeature> = ArrayList(featuresSize)
            for (indices in 0 until featuresSize) {
                // Each feature is read by FareFamilyFeature's creator, consuming exactly what
                // feature.writeToParcel wrote above.
                features.add(FareFamilyFeature.CREATOR.createFromParcel(parcel))
            }

            var providerIndices: MutableList<Int>? = null
            var isProviderIndicesSet: Int = parcel.readInt()
            // A zero flag leaves providerIndices null, which restores a null list written by
            // writeToParcel.
            if (isProviderIndicesSet != 0) {
                val providerIndicesSize = parcel.readInt()
                providerIndices = ArrayList(providerIndicesSize)
                for (i in 0 until providerIndicesSize) {
                    providerIndices.add(parcel.readInt())
                }
            }

            return FareFamily(code, displayName, features, providerIndices)
        }

        override fun newArray(size: Int): Array<FareFamily?> {
            return arrayOfNulls(size)
        }
    }
}
