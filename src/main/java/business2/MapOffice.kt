/*
 * Gson model of an office with optional coordinates, type and airport identifier; every parameter
 * has a default, so it can be built with no arguments.
 */
package business2

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.map.LatLng

data class MapOffice(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("cityPlaceId") val cityPlaceId: Int? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("localizedAirportName") val localizedAirportName: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("officeType") val officeType: OfficeType? = null,
    @SerializedName("airportId") val airportId: MapDestinyIdentifier? = null,
) {
    /**
     * Computed on each access: it gives a LatLng only when both coordinates are present, so
     * latitude 1.0 with a null longitude gives null.
     */
    val position: LatLng?
        get() = if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            null
        }
}
