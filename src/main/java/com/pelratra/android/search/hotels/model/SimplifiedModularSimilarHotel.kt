/*
 * Wraps one similar hotel's id, read from the JSON key "hid" through Gson and parcelable for
 * passing between Android components.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimplifiedModularSimilarHotel(

    @SerializedName("hid")
    val hotelId: String

) : Parcelable
