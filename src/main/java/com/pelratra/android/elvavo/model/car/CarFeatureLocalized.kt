/*
 * Pairs a feature code with its localized text, supports Parcel transfer, and offers a list
 * extension that looks up text by code.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

data class CarFeatureLocalized(
    val code: String,
    val localizedText: String?,
) : Parcelable {

    class CarFeatureLocalizedCreator : Parcelable.Creator<CarFeatureLocalized> {

        override fun createFromParcel(source: Parcel): CarFeatureLocalized =
            CarFeatureLocalized(
                source.readString()!!,
                source.readString()
            )

        override fun newArray(size: Int): Array<CarFeatureLocalized?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(code)
        writeString(localizedText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarFeatureLocalized> = CarFeatureLocalizedCreator()

        /**
         * Returns the text of the first entry whose code equals apiKey ignoring case, so "ac"
         * matches code "AC"; it yields null if nothing matches or if the match has no text.
         */
        @JvmStatic
        fun List<CarFeatureLocalized>.localizedTextFromApiKey(apiKey: String): String? =
            this.firstOrNull { it.code.equals(apiKey, ignoreCase = true) }?.localizedText
    }
}
