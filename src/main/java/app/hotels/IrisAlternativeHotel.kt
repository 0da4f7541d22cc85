/*
 * Gson fills this model of an alternative hotel suggestion from JSON, matching each property to
 * the key in its serialized name.
 */
package app.hotels

import app.iris.details.IrisHotelAmenity
import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice
import iris.hotel.HotelOverview
import iris.hotel.IrisHotelPhoto
import iris.hotel.IrisHotelDetailsRating

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can use so that absent keys keep these defaults, such as an empty topAmenities list.
 */
data class IrisAlternativeHotel(
    @SerializedName("category") val category: IrisAlternativeCategory? = null,
    @SerializedName("price") val price: IrisPrice? = null,
    @SerializedName("totalPrice") val totalPrice: IrisPrice? = null,
    @SerializedName("savingsPercent") val savingsPercent: Float? = null,
    @SerializedName("detailsUrl") val detailsUrl: String? = null,
    @SerializedName("overview") val overview: HotelOverview? = null,
    @SerializedName("localizedNeighborhoodName") val localizedNeighborhoodName: String? = null,
    @SerializedName("localizedCityName") val localizedCityName: String? = null,
    @SerializedName("photo") val photo: IrisHotelPhoto? = null,
    @SerializedName("rating") val rating: IrisHotelDetailsRating? = null,
    @SerializedName("topAmenities") val topAmenities: List<IrisHotelAmenity> = emptyList(),
    @SerializedName("bookingDisabled") val bookingDisabled: Boolean? = null
)
