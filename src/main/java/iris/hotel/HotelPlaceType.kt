package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * The type of a place near a hotel.
 */
enum class HotelPlaceType {
    /**
     * Landmark.
     */
    @SerializedName("landmark")
    LANDMARK,

    /**
     * Transport.
     */
    @SerializedName("transport")
    TRANSPORT
}
