/*
 * Describes one feature of a fare family with an optional type, text and attribute, named for Gson
 * by SerializedName and parcelable for Android. The predicates classify a feature by its type:
 * paid for EXTRA_CHARGE or FEE, supported whenever a type exists, and shown when supported and not
 * UNKNOWN. Both enums are parcelled by constant name after a 0/1 presence flag, and the creator
 * reads them back with valueOf in the order the writer used.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A single feature of a FareFamily
 */
data class FareFamilyFeature(
        @SerializedName("type")
        val featureType: FeatureType? = null,
        @SerializedName("description") val displayText: String? = "",
        @SerializedName("fareAttribute")
        val fareAttribute: FareAttribute? = null): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FareFamilyFeature> = FareFamilyFeatureCreator()
    }

    override fun describeContents(): Int = 0

    fun hasFareAttribute() = fareAttribute != null

    fun isPaid(): Boolean = this.featureType == FeatureType.EXTRA_CHARGE || this.featureType == FeatureType.FEE

    fun isSupported(): Boolean = featureType != null

    /**
     * EXCLUDED or UNAVAILABLE features are still shown; only a null type and UNKNOWN are hidden.
     */
    fun shouldDisplayFeature(): Boolean = this.isSupported() && this.featureType != FeatureType.UNKNOWN

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null type writes only 0; a FEE type writes 1 and then the string "FEE".
        if (featureType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(featureType.name)
        }
        dest.writeString(displayText)
        if (fareAttribute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fareAttribute.name)
        }
    }

    enum class FeatureType {
        @SerializedName("EXCLUDED")EXCLUDED,
        @SerializedName("INCLUDED")INCLUDED,
        @SerializedName("EXTRA_CHARGE")EXTRA_CHARGE,
        @SerializedName("FEE")FEE,
        @SerializedName("UNKNOWN")UNKNOWN,
        @SerializedName("UNAVAILABLE")UNAVAILABLE,
        @SerializedName("FLEXIBLE")FLEXIBLE
    }

    enum class FareAttribute {
        @SerializedName("CARRYON_BAG")CARRYON_BAG,
        @SerializedName("CHECKED_BAG")CHECKED_BAG,
        @SerializedName("SEAT_SELECTION")SEAT_SELECTION,
        @SerializedName("LEGROOM")LEGROOM,
        @SerializedName("CHANGE")CHANGE,
        @SerializedName("REFUNDABLE")REFUNDABLE,
        @SerializedName("OTHER")OTHER
    }

    class FareFamilyFeatureCreator : Parcelable.Creator<FareFamilyFeature> {
        override fun createFromParcel(parcel: Parcel): FareFamilyFeature {
            // Kotlin evaluates the arguments left to right, so the reads run in writer order: type
            // flag, type name, text, attribute flag, attribute name. valueOf throws
            // IllegalArgumentException for a name that is not a constant.
            return FareFamilyFeature(
                    if (parcel.readInt() == 0) null else FeatureType.valueOf(parcel.readString()),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FareAttribute.valueOf(parcel.readString()))
        }

        override fun newArray(size: Int): Array<FareFamilyFeature?> {
            return arrayOfNulls(size)
        }
    }
}
