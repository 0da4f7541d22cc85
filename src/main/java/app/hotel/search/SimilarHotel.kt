/*
 * Gson model wrapping one similar hotel's id.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class SimilarHotel(
        @SerializedName("hid") val hotelId: String) {

    /**
     * No-arg constructor for Gson; the id stays empty when hid is absent.
     */
    constructor() : this("")

    override fun toString(): String =
        "IrisSimplifiedModularSimilarHotel(hotelId=$hotelId)"
}
