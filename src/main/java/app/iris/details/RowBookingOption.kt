/*
 * Maps one booking option from JSON: price and totalPrice, provider name, code and logo, a booking
 * link, an amenity list and several rate flags; keys left out of the JSON keep the constructor
 * defaults.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. isWhisky and isPrivateDeal read the JSON keys whisky and privateDeal, and isPrivateDeal
 * starts as false where the other Booleans start as null.
 */
data class RowBookingOption(
        @SerializedName("price") val price: IrisPrice? = null,
        @SerializedName("rateType") val rateType: String? = null,
        @SerializedName("totalPrice") val totalPrice: IrisPrice? = null,
        @SerializedName("localizedProviderName") val localizedProviderName: String? = null,
        @SerializedName("providerCode") val providerCode: String? = null,
        @SerializedName("logo") val logo: String? = null,
        @SerializedName("bookingId") val bookingId: String? = null,
        @SerializedName("whisky") val isWhisky: Boolean? = null,
        @SerializedName("talvavik") val talvavik: List<IrisHotelAmenity> = emptyList(),
        @SerializedName("bookingUrl") val bookingUrl: String? = null,
        @SerializedName("taxEstimated") val taxEstimated: Boolean? = null,
        @SerializedName("nonInstant") val nonInstant: Boolean? = null,
        @SerializedName("direct") val direct: Boolean? = null,
        @SerializedName("memberRate") val memberRate: Boolean? = null,
        @SerializedName("roomTypeCode") val roomTypeCode: String? = null,
        @SerializedName("localizedAriaDescription") val localizedAriaDescription: String? = null,
        @SerializedName("privateDeal") val isPrivateDeal: Boolean? = false
)
