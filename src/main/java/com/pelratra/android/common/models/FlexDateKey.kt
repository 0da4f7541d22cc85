/*
 * Lists flexible date windows around a search date, each constant carrying three string keys for
 * different consumers. Gson maps JSON strings to constants through the annotations, parcels carry
 * the constant name, and fromApiKey looks a constant up by its apiKey.
 */
package com.pelratra.android.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FlexDateKey(
    val apiKey: String,
    val friendlyUrlKey: String,
    val exploreApiKey: String,
) : Parcelable {
    /**
     * Gson accepts the value or any alternate when reading but writes only the value, so
     * "EXACT_DATES" reads as EXACT and is written back as "exact".
     */
    @SerializedName(value = "exact", alternate = ["EXACT", "EXACT_DATES"])
    EXACT("exact", "", "EXACT"),
    @SerializedName(value = "minusone", alternate = ["MINUS_ONE", "ONE_DAY_BEFORE"])
    MINUS_ONE_DAYS("minusone", "-flexible-1day-before", "MINUS_ONE"),
    @SerializedName(value = "plusone", alternate = ["PLUS_ONE", "ONE_DAY_AFTER"])
    PLUS_ONE_DAY("plusone", "-flexible-1day-after", "PLUS_ONE"),
    @SerializedName(value = "plusminusone", alternate = ["PLUS_MINUS_ONE", "ONE_DAY_BEFORE_AFTER"])
    PLUS_MINUS_ONE_DAY("plusminusone", "-flexible-1day", "PLUS_MINUS_ONE"),
    @SerializedName(value = "plusminustwo", alternate = ["PLUS_MINUS_TWO", "TWO_DAYS_BEFORE_AFTER"])
    PLUS_MINUS_TWO_DAYS("plusminustwo", "-flexible-2days", "PLUS_MINUS_TWO"),
    @SerializedName(value = "plusminusthree", alternate = ["PLUS_MINUS_THREE", "THREE_DAYS_BEFORE_AFTER"])
    PLUS_MINUS_THREE_DAYS("plusminusthree", "-flexible", "PLUS_MINUS_THREE");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, and createFromParcel restores it with valueOf, so
        // renaming a constant makes parcels holding the old name throw when read.
        dest.writeString(name)
    }

    class FlexDateKeyCreator : Parcelable.Creator<FlexDateKey> {
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FlexDateKey>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexDateKey> = FlexDateKeyCreator()

        @JvmStatic
        fun fromApiKey(key: String): FlexDateKey? {
            // Linear search over all constants that returns null when nothing matches: "plusone"
            // gives PLUS_ONE_DAY, but "PLUS_ONE" gives null because only apiKey is compared.
            return values().find { it.apiKey == key }
        }
    }
}
