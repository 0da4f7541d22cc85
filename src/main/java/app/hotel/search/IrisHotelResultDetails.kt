/*
 * Holds one hotel entry from a search response, filled from JSON by Gson through the key named in
 * each @SerializedName annotation. It nests its own types for rating, personalization, amenities
 * and rental data. The featured-amenities block is a separate class that Gson reads under the
 * featuredAmenities key.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.iris.details.IrisHotelAmenity
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon
import java.math.BigDecimal

/**
 * Several property names differ from their JSON keys: resultPoint becomes coordinates, phone
 * becomes telephone, personalized becomes personalizedRanking, historicHighPrice becomes
 * priceHistoryHiLocal. IrisSearchPriceTypeAdapter turns historicHighPrice into a BigDecimal.
 * propertyType has no default, so Kotlin emits no no-argument constructor. The defaults here
 * therefore apply when code builds the class, not to keys missing from JSON under Gson's default
 * construction.
 */
data class IrisHotelResultDetails(
        @SerializedName("hotelId")
        val hotelId: String = "",
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("resultPoint")
        val coordinates: IrisHotelSearchLatLon? = null,
        @SerializedName("distance")
        val distance: Double? = null,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("localName")
        val localName: String? = null,
        @SerializedName("phone")
        val telephone: String? = null,
        @SerializedName("neighborhood")
        val neighborhood: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("userRating")
        val userRating: UserRating? = null,
        @SerializedName("noRatingMessage")
        val noRatingMessage: NoRatingMessage? = null,
        @SerializedName("shareUrl")
        val shareUrl: String = "",
        @SerializedName("trustyouBadges")
        val trustYouBadges: List<String>? = null,
        @SerializedName("starRating")
        val starRating: Int? = null,
        @SerializedName("personalized")
        val personalizedRanking: PersonalizedRanking? = null,
        @SerializedName("talvavik")
        val talvavik: List<IrisHotelAmenity>? = null,
        @SerializedName("starsProhibited")
        val starsProhibited: Boolean? = null,
        @SerializedName("propertyType")
        val propertyType: String?,
        @JsonAdapter(IrisSearchPriceTypeAdapter::class)
        @SerializedName("historicHighPrice")
        val priceHistoryHiLocal: BigDecimal? = null,
        @SerializedName("topAmenities")
        val topAmenities: List<IrisHotelSearchResponseResultAmenity>? = null,
        @SerializedName("featuredAmenities")
        val featuredAmenities: IrisHotelSearchResponseResultFeaturedAmenities? = null,
        @SerializedName("localizedShortLocationDescription")
        val locationDescription: String? = null,
        @SerializedName("rentalData")
        val rentalData: RentalData? = null)
