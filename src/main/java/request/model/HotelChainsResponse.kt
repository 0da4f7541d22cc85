/*
 * Gson model of the hotel chains list; a missing key leaves it empty.
 */
package request.model

import app.travel.model.HotelChain
import com.google.gson.annotations.SerializedName

data class HotelChainsResponse(
    @SerializedName("hotelChains") val hotelChains: List<HotelChain> = emptyList()
)
