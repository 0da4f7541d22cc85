/*
 * Holds a latitude and longitude pair read from JSON, with its Parcelable code generated by
 * @Parcelize.
 */
package com.pelratra.android.explore.net

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreCoordinates(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
) : Parcelable
