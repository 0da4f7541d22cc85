/*
 * Pairs a feature code with its optional localized text and parcels both as strings. It also
 * offers a list lookup that finds the text for a given code.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarFeatureLocalized(

        val code: String,

        val localizedText: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarFeatureLocalized> = CarFeatureLocalizedCreator()

        /**
         * Returns the text of the first entry whose code equals apiKey, ignoring case, so the key
         * "ac" matches code "AC". It returns null when nothing matches or the first match has no
         * text.
         */
        @JvmStatic
        fun List<CarFeatureLocalized>.localizedTextFromApiKey(apiKey: String): String? = this
                .firstOrNull { it.code.equals(apiKey, ignoreCase = true) }?.localizedText
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(localizedText)
    }

    class CarFeatureLocalizedCreator : Parcelable.Creator<CarFeatureLocalized> {
        override fun createFromParcel(parcel: Parcel) = CarFeatureLocalized(
                code = parcel.readString()!!,
                localizedText = parcel.readString())

        override fun newArray(size: Int): Array<CarFeatureLocalized?> = arrayOfNulls(size)
    }
}
