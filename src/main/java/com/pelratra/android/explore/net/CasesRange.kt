/*
 * Holds a min and max case count read from JSON, made Parcelable by @Parcelize.
 */
package com.pelratra.android.explore.net

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CasesRange(
    @SerializedName("max") val max: Int,
    @SerializedName("min") val min: Int
) : Parcelable {

    constructor() : this(max = 0, min = 0)
}
