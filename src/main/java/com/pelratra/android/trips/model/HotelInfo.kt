/*
 * Holds the hotel contact details that Gson reads; a missing key leaves that field null.
 */
package com.pelratra.android.trips.model

import com.google.gson.annotations.SerializedName

/**
 * Each property's default applies only when the class is built in Kotlin.
 */
class HotelInfo(
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("hotelUrl") val hotelUrl: String? = null,
)
