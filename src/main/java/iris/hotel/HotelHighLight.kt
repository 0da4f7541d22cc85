package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * Features and highlights from the hotel.
 */
data class HotelHighLight(
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null,
    @SerializedName("code")
    val code: HotelFeatureType? = null,
    @SerializedName("url")
    val url: String? = null
)
