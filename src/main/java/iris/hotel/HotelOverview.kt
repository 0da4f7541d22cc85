/*
 * Holds a hotel's overview as read from JSON by Gson: check-in and checkout times, rental
 * information, currency, star rating and classification, local and localized names, highlights,
 * policies, descriptions, contact and address details, and license information. Each property is
 * bound to a JSON key through @SerializedName, and the two times are parsed by
 * LocalTimeTypeAdapter rather than by Gson's default handling.
 */
package iris.hotel

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.LocalTimeTypeAdapter
import java.time.LocalTime

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a missing key
 * then leaves null, or an empty list for highlights and policies. The key descriptionAttribution
 * fills localizedAttribution.
 */
data class HotelOverview(
    @SerializedName("checkout") @JsonAdapter(LocalTimeTypeAdapter::class) val checkout: LocalTime? = null,
    @SerializedName("checkin") @JsonAdapter(LocalTimeTypeAdapter::class) val checkin: LocalTime? = null,
    @SerializedName("rental") val rental: RentalInformation? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("useStars") val useStars: Boolean? = null,
    @SerializedName("stars") val stars: Float? = null,
    @SerializedName("hotelClassification") val hotelClassification: PropertyClassification? = null,
    @SerializedName("localHotelName") val localHotelName: String? = null,
    @SerializedName("localizedHotelName") val localizedHotelName: String? = null,
    @SerializedName("hotelId") val hotelId: String? = null,
    @SerializedName("highlights") val highlights: List<HotelHighLight> = emptyList(),
    @SerializedName("policies") val policies: List<IrisHotelPolicy> = emptyList(),
    @SerializedName("localizedPropertyDescription") val localizedPropertyDescription: String? = null,
    @SerializedName("descriptionAttribution") val localizedAttribution: String? = null,
    @SerializedName("localizedDescription") val localizedDescription: String? = null,
    @SerializedName("localizedCityName") val localizedCityName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("localizedAddress") val localizedAddress: String? = null,
    @SerializedName("licenseInfo") val licenseInfo: IrisLicenseInfo? = null,
)
