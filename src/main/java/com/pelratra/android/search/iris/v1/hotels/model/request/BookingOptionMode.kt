/*
 * Booking option modes, which Gson writes as "basic" or "hotelSpecific".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

enum class BookingOptionMode {

    @SerializedName("basic")
    BASIC,

    @SerializedName("hotelSpecific")
    HOTELSPECIFIC
}
