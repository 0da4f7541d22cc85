/*
 * Top-level Gson model of a hotel details response, gathering overview, photos, rating, location,
 * nearby places, amenities and badges into one object.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName
import app.iris.details.IrisHotelAmenity

/**
 * Single objects default to null and lists to empty; nearbyLandmarks and nearbyTransport share the
 * IrisHotelLandmark type, and talvavik holds IrisHotelAmenity items apart from the amenities
 * container.
 */
data class StaysIrisHotelDetailsResponse(
    @SerializedName("overview")
    val overview: HotelOverview? = null,
    @SerializedName("photos")
    val photos: List<IrisHotelPhoto> = emptyList(),
    @SerializedName("rating")
    val rating: IrisHotelDetailsRating? = null,
    @SerializedName("geolocation")
    val geolocation: IrisHotelGeoLocation? = null,
    @SerializedName("neighborhood")
    val neighborhood: IrisHotelNeighborhood? = null,
    @SerializedName("nearbyLandmarks")
    val nearbyLandmarks: List<IrisHotelLandmark> = emptyList(),
    @SerializedName("nearbyTransport")
    val nearbyTransport: List<IrisHotelLandmark> = emptyList(),
    @SerializedName("amenities")
    val amenities: IrisHotelAmenityContainer? = null,
    @SerializedName("talvavik")
    val talvavik: List<IrisHotelAmenity> = emptyList(),
    @SerializedName("badges")
    val badges: List<IrisHotelBadge> = emptyList()
)
