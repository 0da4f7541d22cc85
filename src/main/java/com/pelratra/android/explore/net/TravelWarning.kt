/*
 * Holds a travel warning read from JSON through Gson field names, together with its list of titled
 * warnings, and lets it cross a Parcel. Writing puts the two strings first, then the list size,
 * then each entry behind a presence marker. createFromParcel reads everything back in that same
 * order, so both sides must change together.
 */
package com.pelratra.android.explore.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TravelWarning(
    @SerializedName("source")
    val source: String?,
    @SerializedName("moreInfoLink")
    val moreInfoLink: String?,
    @SerializedName("warnings")
    val warnings: List<Warning?>
) : Parcelable {

    /**
     * The no-argument constructor yields an empty instance with null strings and an empty list.
     */
    constructor(): this(null, null, emptyList())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(moreInfoLink)
        // Example: warnings [w, null] writes 2, then 1 followed by w's title and text, then 0.
        dest.writeInt(warnings.size)
        // each entry is preceded by a marker: 0 for null, 1 for a present warning
        warnings.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    data class Warning(
        @SerializedName("title")
        val title: String?,
        @SerializedName("text")
        val text: String?
    ) : Parcelable {

        constructor(): this(null, null)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(text)
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field Android expects. It reads
         * title and then text, matching writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<Warning> {
            override fun createFromParcel(parcel: Parcel): Warning {
                return Warning(parcel.readString(), parcel.readString())
            }

            override fun newArray(i: Int): Array<Warning?> = arrayOfNulls(i)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelWarning> {
        override fun createFromParcel(parcel: Parcel): TravelWarning {
            val source: String? = parcel.readString()
            val moreInfoLink: String? = parcel.readString()
            val numWarnings: Int = parcel.readInt()
            // Capacity comes from the stored count. The loop must consume exactly one marker per
            // entry, or every later read shifts.
            val warnings: MutableList<Warning?> = ArrayList<Warning?>(numWarnings)
            for (u in 0 until numWarnings) {
                val hasWarning = parcel.readInt() != 0
                val warning = if (hasWarning) {
                    // Delegates to Warning's reader, which consumes exactly the two strings
                    // Warning.writeToParcel wrote.
                    Warning.createFromParcel(parcel)
                } else {
                    null
                }
                warnings.add(warning)
            }

            return TravelWarning(source, moreInfoLink, warnings)
        }

        override fun newArray(i: Int): Array<TravelWarning?> = arrayOfNulls(i)
    }
}
