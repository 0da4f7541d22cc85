/*
 * Passenger categories serialized by Gson as three-letter uppercase codes, such as ADULT as "ADT";
 * unknown codes read as null.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class PassengerType {

    @SerializedName("ADT")
    ADULT,

    @SerializedName("SNR")
    SENIOR,

    @SerializedName("STD")
    STUDENT,

    @SerializedName("YTH")
    YOUTH,

    @SerializedName("CHD")
    CHILD,

    @SerializedName("INS")
    SEAT_INFANT,

    @SerializedName("INL")
    LAP_INFANT
}
