/*
 * Request model for a chosen place; name and realDisplayName are mutable, and the Kotlin property
 * placeType is sent under JSON key yourPlaceType.
 */
package request.model

import app.travel.model.LocationType
import com.google.gson.annotations.SerializedName

class PlaceSelection(@SerializedName("name") var name: String, @SerializedName("userRequest") val userRequest: String,
                     @SerializedName("realDisplayName") var realDisplayName: String?, @SerializedName("cityId") val cityId: Int,
                     @SerializedName("locationId") val locationId: String, @SerializedName("yourPlaceType") val placeType: LocationType)
