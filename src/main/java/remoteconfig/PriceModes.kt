/*
 * Groups the hotel price modes read from the JSON key "Hotel"; a missing key leaves an empty list.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

data class PriceModes(
    @SerializedName("Hotel") val stays: List<HotelPriceMode> = emptyList()
) {
    override fun toString(): String {
        return "RemoteServerConfigPriceModes(stays=$stays)"
    }
}
