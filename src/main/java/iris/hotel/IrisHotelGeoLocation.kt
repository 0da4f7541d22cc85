/*
 * Gson model of a hotel's location: a named point, a distance from the center with its unit, and
 * localized neighborhood, city and display-distance strings.
 */
package iris.hotel

import app.search.location.DistanceUnit
import app.search.location.IrisNamedPoint
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from some JSON keys, such as distanceUnits, so parsing depends on the
 * annotation strings.
 */
data class IrisHotelGeoLocation(
    @SerializedName("point")
    val point: IrisNamedPoint? = null,
    @SerializedName("distanceFromCenter")
    val distanceFromCenter: Float? = null,
    @SerializedName("distanceUnits")
    val distanceUnit: DistanceUnit? = null,
    @SerializedName("localizedNeighborhoodName")
    val localizedNeightborhoodName: String? = null,
    @SerializedName("localizedCity")
    val localizedCity: String? = null,
    @SerializedName("localizedDisplayDistance")
    val localizedDisplayDistance: String? = null
)
