/*
 * Holds one provider's offer for a hotel as read from JSON with Gson. It covers prices and their
 * display formats, the booking link and button text, company restriction and preference data, bed
 * counts, amenities, tooltip details and a set of yes/no flags. The class has no logic of its own.
 * Each property is tied to a JSON key by its SerializedName annotation, and callers only read the
 * values once the object is built.
 */
package app.iris.details

import app.iris.booking.IrisPriceFormat
import app.iris.booking.IrisTravelApproval
import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.search.hotels.model.HotelProviderQualityScore
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep the empty list or null when Gson builds the object through
 * it. The SerializedName strings, not the property names, define which JSON key is read. Several
 * differ: greenPrice fills isCheapest, whisky fills isWhisky, privateDeal fills isPrivateDeal, and
 * cashBackType fills cashbackType. Renaming a property leaves parsing unchanged, while editing an
 * annotation string changes the key that is read. The flags are nullable Booleans, so an absent
 * key stays null rather than false, and each caller decides how to treat it.
 */
data class IrisHotelProvider(
    @SerializedName("talvavik")
    val talvavik: List<IrisHotelAmenity> = emptyList(),

    @SerializedName("cashBackType")
    val cashbackType: IrisPaymentOption? = null,

    @SerializedName("localizedDiscountLabel")
    val localizedDiscountLabel: String? = null,

    @SerializedName("priceTreatment")
    val priceTreatment: List<IrisPriceFormat> = emptyList(),

    @SerializedName("tooltipDetails")
    val tooltipDetails: IrisTooltipDetails? = null,

    @SerializedName("privateDeal")
    val isPrivateDeal: Boolean? = null,

    @SerializedName("lockedDeal")
    val isLockedDeal: Boolean? = null,

    @SerializedName("rateType")
    val rateType: String? = null,

    @SerializedName("prices")
    val prices: IrisHotelPrices? = null,

    @SerializedName("totalPrice")
    val totalPrice: IrisPrice? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("companyRestriction")
    val companyRestriction: CompanyRestriction? = null,

    @SerializedName("companyPreference")
    val companyPreference: CompanyPreference? = null,

    @SerializedName("localizedAriaDescription")
    val localizedAriaDescription: String? = null,

    @SerializedName("openInFullBrowser")
    val openInFullBrowser: Boolean? = null,

    @SerializedName("roomTypeCode")
    val roomTypeCode: String? = null,

    @SerializedName("localizedCancellationPolicy")
    val localizedCancellationPolicy: String? = null,

    @SerializedName("localizedLongRoomDescription")
    val localizedLongRoomDescription: String? = null,

    @SerializedName("localizedDisplayPriceWithoutHiddenFees")
    val localizedDisplayPriceWithoutHiddenFees: String? = null,

    @SerializedName("whisky")
    val isWhisky: Boolean? = null,

    @SerializedName("hotelProviderQualityScore")
    val hotelProviderQualityScore: HotelProviderQualityScore? = null,

    @SerializedName("cheapestTotalPriceDisclaimer")
    val cheapestTotalPriceDisclaimer: Boolean? = null,

    @SerializedName("bedCounts")
    val bedCounts: IrisBedCounts? = null,

    @SerializedName("bookingDisabled")
    val bookingDisabled: Boolean? = null,

    @SerializedName("memberSavings")
    val memberSavings: String? = null,

    @SerializedName("memberRate")
    val memberRate: Boolean? = null,

    @SerializedName("direct")
    val direct: Boolean? = null,

    @SerializedName("nonInstant")
    val nonInstant: Boolean? = null,

    @SerializedName("taxEstimated")
    val taxEstimated: Boolean? = null,

    @SerializedName("localizedMemberRateSubtitle")
    val localizedMemberRateSubtitle: String? = null,

    @SerializedName("localizedMemberRateTitle")
    val localizedMemberRateTitle: String? = null,

    @SerializedName("localizedGeniusMessage")
    val localizedGeniusMessage: String? = null,

    @SerializedName("bookingId")
    val bookingId: String? = null,

    @SerializedName("businessTravelApproval")
    val businessTravelApproval: IrisTravelApproval? = null,

    @SerializedName("providerDebug")
    val providerDebug: String? = null,

    @SerializedName("bobDebug")
    val bobDebug: String? = null,

    @SerializedName("greenPrice")
    val isCheapest: Boolean? = null,

    @SerializedName("bookingUrl")
    val bookingUrl: String? = null,

    @SerializedName("providerCode")
    val providerCode: String? = null,

    @SerializedName("localizedProviderName")
    val localizedProviderName: String? = null,

    @SerializedName("price")
    val price: IrisPrice? = null,

    @SerializedName("localizedButtonText")
    val localizedButtonText: String? = null,

    @SerializedName("universalLinkUrl")
    val universalLinkUrl: IrisUrl? = null
)
