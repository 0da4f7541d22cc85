/*
 * Lists accommodation kinds, each read and written by Gson under a lowercase name, such as
 * "apthotel" for APT_HOTEL.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

enum class AccommodationType {
    @SerializedName("rental") RENTAL,
    @SerializedName("hotel") HOTEL,
    @SerializedName("hostel") HOSTEL,
    @SerializedName("resort") RESORT,
    @SerializedName("apthotel") APT_HOTEL,
    @SerializedName("guesthouse") GUEST_HOUSE,
    @SerializedName("motel") MOTEL,
}
