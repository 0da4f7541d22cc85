/*
 * Describes a neighborhood as Gson reads it: a center point, a name, a description, a photo and an
 * outline polygon.
 */
package iris.hotel

import app.search.location.IrisNamedPoint
import com.google.gson.annotations.SerializedName

/**
 * Every field but polygon defaults to null; polygon defaults to an empty list, so a missing key
 * gives no points rather than null.
 */
data class IrisHotelNeighborhood(
    @SerializedName("center")
    val center: IrisNamedPoint? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("localizedName")
    val localizedName: String? = null,

    @SerializedName("localizedDescription")
    val localizedDescription: String? = null,

    @SerializedName("photo")
    val photo: IrisHotelPhoto? = null,

    @SerializedName("polygon")
    val polygon: List<IrisNamedPoint> = emptyList(),
)
