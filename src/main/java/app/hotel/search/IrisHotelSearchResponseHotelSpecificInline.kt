/*
 * Maps a Gson-deserialized hotel entry from a search response onto SponsoredHotelInfo, passing
 * name, image, stars, property type and sleeps text straight through and deriving location, rating
 * and amenities from nested response fields.
 */
package app.hotel.search

import app.sponsored.SponsoredHotelInfo
import com.google.gson.annotations.SerializedName

data class IrisHotelSearchResponseHotelSpecificInline(@SerializedName("name") override val hotelName: String = "", @SerializedName("imageUrl") override val imageUrl: String? = null, @SerializedName("starRating") override val starRating: String = "", @SerializedName("neighborhood") val neighborhood: String? = null, @SerializedName("userRating") val irisUerRating: UserRating? = null, @SerializedName("displayAmenities") val irisTopAmenities: List<IrisHotelSearchResponseResultAmenity>? = null, override val propertyTypeText: String? = null, override val sleepsText: String? = null, val irisLocationText: String? = null) : SponsoredHotelInfo {

    /**
     * Uses irisLocationText when present, otherwise neighborhood, so it is null only when both are
     * null.
     */
    override val locationText: String?
        get() = if (irisLocationText != null) irisLocationText else neighborhood

    override val ratingLabel: String?
        get() = irisUerRating?.verdict

    /**
     * Null when the user rating object or its rating is missing.
     */
    override val userRating: Double?
        get() = irisUerRating?.rating?.toDouble()

    /**
     * Drops amenities without a title and yields an empty list, never null, when the amenity list
     * is absent.
     */
    override val topAmenities: List<String>
        get() = irisTopAmenities?.mapNotNull { it.title } ?: emptyList()
}
