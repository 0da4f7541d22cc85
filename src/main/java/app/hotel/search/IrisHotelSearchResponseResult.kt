package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.iris.details.IrisHotelAmenity
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import com.pelratra.android.core.io.RawJsonTypeAdapter
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson starts from these
 * defaults; a field missing from the JSON keeps its default, while an explicit JSON null still
 * overwrites it. That is why isExplodedBookingOptions stays nullable despite defaulting to false.
 * isEmpty() is never true for an opaque result, and it treats an empty badge list like a missing
 * one. It ignores totalPrice, talvavik, flags and the policy fields, so a result with hotelId "h1"
 * and only totalPrice set still counts as empty.
 */
data class IrisHotelSearchResponseResult(
    @SerializedName("hotelId")
    val hotelId: String? = null,

    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("price")
    val price: BigDecimal? = null,

    @SerializedName("badges")
    val badges: List<IrisHotelResultBadge>? = null,

    @SerializedName("numberOfProviders")
    val providers: Int? = null,

    @SerializedName("cheapestProviderName")
    val cheapestProviderName: String? = null,

    @SerializedName("cheapestProviderCode")
    val cheapestProviderCode: String? = null,

    @SerializedName("cheapestProviderUrl")
    val cheapestProviderUrl: String? = null,

    @SerializedName("talvavik")
    val talvavik: List<IrisHotelAmenity>? = null,

    @SerializedName("flags")
    val flags: List<String>? = null,

    @SerializedName("bookingUrl")
    val bookingUrl: String? = null,

    @JsonAdapter(RawJsonTypeAdapter::class)
    @SerializedName("rankDebug")
    val rankDebug: String? = null,

    @SerializedName("cheapestProviderBookingId")
    val cheapestProviderBookingId: String? = null,

    @SerializedName("alleVo")
    val alleVo: AlleVo? = null,

    @SerializedName("companyTravelPreference")
    val companyPreference: CompanyPreference? = null,

    @SerializedName("companyTravelRestriction")
    val companyRestriction: CompanyRestriction? = null,

    @SerializedName("approvalDetails")
    val approvalDetails: LanvoLorDetails? = null,

    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    @SerializedName("totalPrice")
    val totalPrice: BigDecimal? = null,

    @SerializedName("priceTreatment")
    val priceTreatment: List<IrisHotelSearchPriceTreatment>? = null,

    @SerializedName("showExplodedBookingOptions")
    val isExplodedBookingOptions: Boolean? = false,

    @SerializedName("smartTags")
    val smartTags: SmartTag? = null,

    @SerializedName("prices")
    val irisHotelSearchResponsePrices: IrisHotelSearchPrices? = null,

    @SerializedName("universalLinkUrl")
    val universalLinkUrl: IrisUrl? = null,

    @SerializedName("freeCancellationOption")
    val freeCancellationOption: IrisHotelFreeCancellationOption? = null,
) {
    // A result without a hotel id is opaque.
    fun isOpaque() = hotelId == null
    
    // A non-opaque result that carries no price, badges, providers or booking data.
    fun isEmpty() = !isOpaque() && price == null && (badges == null || badges.isEmpty()) && providers == null && cheapestProviderName == null && bookingUrl == null
}
