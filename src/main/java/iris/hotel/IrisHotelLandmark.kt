/*
 * Holds one landmark near a hotel as Gson reads it: its position, name, photo, kind, transport
 * type, and its distance and minutes from the hotel.
 */
package iris.hotel

import app.search.location.DistanceUnit
import app.search.location.IrisNamedPoint
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; distanceUnit is read from the plural key
 * "distanceUnits" and gives the unit for distanceFromHotel.
 */
data class IrisHotelLandmark(
    @SerializedName("distanceFromHotel")
    val distanceFromHotel: Float? = null,

    @SerializedName("localizedDistanceFromHotel")
    val localizedDistanceFromHotel: String? = null,

    @SerializedName("distanceUnits")
    val distanceUnit: DistanceUnit? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("photo")
    val photo: IrisHotelPhoto? = null,

    @SerializedName("location")
    val location: IrisNamedPoint? = null,

    @SerializedName("localizedName")
    val localizedName: String? = null,

    @SerializedName("durationMinutes")
    val durationMinutes: Float? = null,

    @SerializedName("type")
    val type: HotelPlaceType? = null,

    @SerializedName("transportType")
    val transportType: TransitType? = null,
)
