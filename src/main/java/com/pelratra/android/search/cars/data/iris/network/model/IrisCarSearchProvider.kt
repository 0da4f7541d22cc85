/*
 * Describes one provider's offer in a car search response as a Gson-mapped model: prices,
 * policies, vehicle details, links and flags. Each constructor property is bound to a JSON key
 * through SerializedName, so the JSON names, not the Kotlin names, must match the server payload.
 * The class holds data only and has no behaviour.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import app.search.location.IrisLink
import java.math.BigDecimal

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, which Gson can
 * call before filling in fields from JSON. Keys absent from the payload therefore keep their
 * defaults: null for scalars and objects, and an empty list for knownFees, insurancePolicies and
 * badges. The list defaults only cover missing keys, because a key sent as an explicit JSON null
 * is still written as null into the field. The Kotlin name can differ from the JSON key, as with
 * "currencyCode", which lands in localCurrencyCode; renaming a property is only safe if its
 * SerializedName value stays the same. The amounts are BigDecimal, so decimal prices such as 19.99
 * are read exactly rather than rounded into binary floating point.
 */
data class IrisCarSearchProvider(
    @SerializedName(value = "code")
    val code: String? = null,
    @SerializedName(value = "bookingUrl")
    val bookingUrl: IrisUrl? = null,
    @SerializedName(value = "bookingId")
    val bookingId: String? = null,
    @SerializedName(value = "siteLink")
    val siteLink: IrisLink? = null,
    @SerializedName(value = "freeCancellationPolicy")
    val freeCancellationPolicy: IrisCarCancellationPolicy? = null,
    @SerializedName(value = "universalLinkUrl")
    val universalLinkUrl: IrisUrl? = null,
    @SerializedName(value = "mileagePolicy")
    val mileagePolicy: IrisCarMileagePolicy? = null,
    @SerializedName(value = "fuelPolicy")
    val fuelPolicy: IrisCarFuelPolicy? = null,
    @SerializedName(value = "vehicleDetail")
    val vehicleDetail: IrisCarVehicleDetail? = null,
    @SerializedName(value = "dayPrice")
    val dayPrice: BigDecimal? = null,
    @SerializedName(value = "price")
    val price: BigDecimal? = null,
    @SerializedName(value = "totalPrice")
    val totalPrice: BigDecimal? = null,
    @SerializedName(value = "currencyCode")
    val localCurrencyCode: String? = null,
    @SerializedName(value = "privateRate")
    val privateRate: BigDecimal? = null,
    @SerializedName(value = "strikeThroughPrice")
    val strikeThroughPrice: BigDecimal? = null,
    @SerializedName(value = "isMobileRate")
    val isMobileRate: Boolean? = null,
    @SerializedName(value = "paymentType")
    val paymentType: IrisCarPaymentType? = null,
    @SerializedName(value = "isWhisky")
    val isWhisky: Boolean? = null,
    @SerializedName(value = "isOpaque")
    val isOpaque: Boolean? = null,
    @SerializedName(value = "isGreenOption")
    val isGreenOption: Boolean? = null,
    @SerializedName(value = "pickupLocationId")
    val pickupLocationId: String? = null,
    @SerializedName(value = "dropoffLocationId")
    val dropoffLocationId: String? = null,
    @SerializedName(value = "requiresCC")
    val requiresCC: Boolean? = null,
    @SerializedName(value = "knownFees")
    val knownFees: List<IrisCarFee> = emptyList(),
    @SerializedName(value = "carScore")
    val carScore: IrisCarScore? = null,
    @SerializedName(value = "additionalPolicies")
    val additionalPolicies: IrisCarAdditionalPolicies? = null,
    @SerializedName(value = "insurancePolicies")
    val insurancePolicies: List<IrisCarInsurancePolicies> = emptyList(),
    @SerializedName(value = "carRateType")
    val carRateType: IrisCarFareType? = null,
    @SerializedName(value = "travelApproval")
    val travelApproval: IrisCarTravelApproval? = null,
    @SerializedName(value = "bobDebugInfo")
    val bobDebugInfo: IrisCarBobDebugInfo? = null,
    @SerializedName(value = "isBranded")
    val isBranded: Boolean? = null,
    @SerializedName(value = "badges")
    val badges: List<CarBadge> = emptyList(),
    @SerializedName(value = "companyTravelPreference")
    val companyTravelPreference: CompanyTravelPreference? = null,
    @SerializedName(value = "companyTravelRestriction")
    val companyTravelRestriction: CompanyTravelRestriction? = null,
    @SerializedName(value = "isCompanyRecommended")
    val isCompanyRecommended: Boolean? = null,
    @SerializedName(value = "isDraleVikOption")
    val isDraleVikOption: Boolean? = null,
    @SerializedName(value = "priceWarningMessageId")
    val priceWarningMessageId: String? = null
)
