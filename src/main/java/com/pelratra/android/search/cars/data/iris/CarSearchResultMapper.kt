/*
 * Converts one polled Iris car search result into the app's CarSearchResult, building its vehicle,
 * agency location, company policy, payment and personalization parts. mapToCarSearchResult is the
 * entry point; it calls the helpers below and hands each one the inputs it needs. The feature map
 * goes to the vehicle feature labels, the localized message map to the price warning, and the
 * Android context to the agency locations, where it resolves label strings. Most missing nullable
 * network fields become null, false or zero in the result instead of stopping the mapping.
 */
package com.pelratra.android.search.cars.data.iris

import android.content.Context
import app.carsearch.CarPaymentType
import app.carsearch.CarSearchPollResult
import app.extensions.falseIfNull
import com.pelratra.android.search.cars.data.iris.network.model.CarFeature
import com.pelratra.android.search.cars.data.iris.network.model.CarLocation
import com.pelratra.android.search.cars.data.iris.network.model.CarPriceType
import com.pelratra.android.search.cars.data.iris.network.model.CompanyTravelPreference
import com.pelratra.android.search.cars.data.iris.network.model.CompanyTravelRestriction
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarPaymentType
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarPickupType
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarAlleVo
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarVehicleDetail
import com.pelratra.android.search.cars.data.iris.network.model.PersonalizationData
import com.pelratra.android.search.cars.data.iris.network.model.ResultInteractionType
import com.pelratra.android.search.cars.data.model.CarAgencyDetails
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.data.model.CarDisplayBadge
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized
import com.pelratra.android.search.cars.data.model.CarPrice
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.data.model.CompanyPreference
import com.pelratra.android.search.cars.data.model.VehicleDetail
import com.pelratra.android.search.cars.elvavo.AirportPickupType
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
import com.pelratra.android.search.cars.elvavo.CarDoorCount
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking.EventType
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import java.math.BigDecimal

/** Maps a [CarSearchPollResult] to a [CarSearchResult]. */
fun CarSearchPollResult.mapToCarSearchResult(
    carFeatureMap: Map<String, CarFeature>?,
    localizedMessageMap: Map<String, String>?,
    searchId: String?,
    priceMode: CarPriceType?,
    appContext: Context
): CarSearchResult {
    // A missing history gives a null ranking. A history whose interaction type is null still gives
    // a ranking, with a null event type.
    val personalizedRanking = getPersonalizedRanking(history)
    // A null vehicleDetail leaves the result without vehicle details. The image path and external
    // image flag come from the poll result, not from the vehicle detail.
    val vehicleDetail = vehicleDetail?.toCarDetail(imagePath, isExternalCarImage, carFeatureMap)
    val restriction = companyTravelRestriction.toRestrictions()
    val badges: List<CarDisplayBadge> = displayBadges
    val agencyDetails = this.toAgencyDetails(appContext)
    // This is null when the map is null or has no entry for priceWarningMessageId.
    val priceWarningMessage = localizedMessageMap?.get(priceWarningMessageId)
    // This is true only for text that is neither null nor empty, so an empty string counts as no
    // override.
    val hasAddressOverride = !addressOverrideText.isNullOrEmpty()

    // The arguments are positional, so their order must match CarSearchResult's constructor
    // exactly. The BigDecimal.ZERO and true literals are the same for every result.
    return CarSearchResult(
        null,
        personalizedRanking,
        shareUrl,
        BigDecimal.ZERO,
        when (priceMode) {
            // Only TOTAL mode uses totalPrice; any other mode, including null, falls back to
            // dayPrice, and then to zero. For example, TOTAL with a null totalPrice and a dayPrice
            // of 40 gives 40, and a daily mode gives dayPrice even when totalPrice is set.
            CarPriceType.TOTAL -> totalPrice
            else -> null
        } ?: dayPrice ?: BigDecimal.ZERO,
        searchId,
        resultId,
        addressOverrideText,
        dropoffAddressOverrideText,
        ariaDescription,
        hasAddressOverride,
        agencyDetails,
        vehicleDetail,
        carScore,
        carScoreMessage,
        badges,
        CarPrice(
            totalPrice = BigDecimal.ZERO,
            basePrice = strikeThroughPrice ?: BigDecimal.ZERO
        ),
        true,
        topProviderBookingId,
        topProviderName,
        isOpaque,
        isP2P,
        isFirstP2P,
        isMobileRate,
        companyAlleVo.toAlleVo(),
        companyTravelPreference.toCompanyPreference(),
        restriction,
        fuelPolicyName,
        true,
        providerCount,
        approvalDetails,
        true,
        priceWarningMessage,
        paymentType?.toCarPaymentType(),
        shareUrl
    )
}

/**
 * Pickup and drop-off are mapped separately and are null when their Iris location is null. The
 * agency score is read only from the pickup location's review, so it is null when either of those
 * is missing.
 */
fun CarSearchPollResult.toAgencyDetails(appContext: Context): CarAgencyDetails {
	return CarAgencyDetails(
		name = agencyName,
		agencyCode = agencyCode,
		pickupLocation = carPickupLocation.toCarLocationDetails(this, appContext),
		dropOffLocation = carDropOffLocation.toCarLocationDetails(this, appContext),
		isOpaque = isAgencyOpaque.falseIfNull(),
		agencyScore = carPickupLocation?.review?.formattedScore
	)
}

/**
 * The single image path fills both the thumbnail and the full image. A null door count stays null
 * and does not become UNKNOWN. A non-empty brandOverrideText turns on the special class message.
 */
fun IrisCarVehicleDetail.toCarDetail(
    imagePath: String?,
    externalCarImage: Boolean?,
    carFeatureMap: Map<String, CarFeature>?
) = VehicleDetail(
    brand = brand,
    carClass = localizedCarClassName,
    specialClassMessage = brandOverrideText,
    showSpecialClassMessage = !brandOverrideText.isNullOrEmpty(),
    doorCount = doorCount?.toCarDoorsType(),
    bagCount = bagCount,
    passengerCount = adultCount,
    childCount = childCount,
    isAutomatic = isAutomatic.falseIfNull(),
    isDiesel = isDiesel.falseIfNull(),
    hasAirConditioning = hasAirConditioning.falseIfNull(),
    isHybrid = isHybrid.falseIfNull(),
    isExternalCarImage = externalCarImage.falseIfNull(),
    thumbnailPath = imagePath,
    fullImagePath = imagePath,
    featureLabels = features.toLocalizedFeatures(carFeatureMap)
)

/**
 * Every count other than the listed ones, such as 6, maps to UNKNOWN.
 */
private fun Int.toCarDoorsType() = when (this) {
    2 -> CarDoorCount.TWO_DOORS
    3 -> CarDoorCount.THREE_DOORS
    4 -> CarDoorCount.FOUR_DOORS
    5 -> CarDoorCount.FIVE_DOORS
    // The combined value 24 stands for a car offered with either two or four doors.
    24 -> CarDoorCount.TWO_OR_FOUR_DOORS
    else -> CarDoorCount.UNKNOWN
}

/**
 * A null location maps to null and does not throw.
 */
private fun CarLocation?.toCarLocationDetails(
    result: CarSearchPollResult,
    appContext: Context
): CarAgencyLocationDetails? {
    // The Iris pickup type's enum name is the key passed to fromApiKey, so both enums must use
    // matching names.
    return this?.let {
        // fromApiKey throws on a missing key, as it did when the name was passed as null.
        val locationType = CarAgencyLocation.LocationType.fromApiKey(it.locationType?.name.orEmpty())
        // The Iris location carries no city id or distances, and its review score, airport name
        // and country and address city have no field here. A missing point gives 0, 0, as
        // CarAirportCoordinates has it.
        CarAgencyLocationDetails(
            cityId = null,
            coordinates = LatLng(it.geoPoint?.lat ?: 0.0, it.geoPoint?.lng ?: 0.0),
            mainDisplayLine = getMainDisplayLine(
                locationType = it.locationType,
                address = it.address,
                locationDetails = locationType!!,
                appContext = appContext
            ),
            secondaryDisplayLine = getSecondaryDisplayLine(
                locationType = it.locationType,
                airportCode = it.airportCode,
                locationDetails = locationType,
                appContext = appContext
            ),
            isAirportLocation = it.isAirport ?: false,
            airportCode = it.airportCode,
            terminalName = it.terminalName,
            address = it.address,
            locationType = locationType,
            locationCategory = if (it.isAirport == true) AirportPickupType.AT_AIRPORT else null,
            city = it.city,
            countryCode = it.countryCode,
            distanceToCityCenter = null,
            distanceToSearchLocation = null,
            distanceToUser = null,
            displayDistance = it.displayDistance,
            iconResource = locationType.iconResourceId
        )
    }
}

/**
 * The Iris pickup type picks the source of the line. The domain location type only supplies the
 * label used in the default case.
 */
private fun getMainDisplayLine(
    locationType: IrisCarPickupType?,
    address: String?,
    locationDetails: CarAgencyLocation.LocationType,
    appContext: Context
) = when (locationType) {
    // The raw address is shown here and may be null.
    IrisCarPickupType.NON_AIRPORT -> address
    // A check-for-details location gets an empty main line.
    IrisCarPickupType.CHECK_FOR_DETAILS -> ""
    else -> appContext.getString(locationDetails.labelResourceId)
}

// Non-airport locations ignore the airport code and fall back to the location type label
private fun getSecondaryDisplayLine(
    locationType: IrisCarPickupType?,
    airportCode: String?,
    locationDetails: CarAgencyLocation.LocationType,
    appContext: Context
) = when {
    locationType == IrisCarPickupType.NON_AIRPORT -> appContext.getString(locationDetails.labelResourceId)
    // Other locations show their airport code when there is one. For example, an airport with code
    // "ABC" shows "ABC", and one without a code shows the location type label.
    airportCode != null -> airportCode
    else -> appContext.getString(locationDetails.labelResourceId)
}

/**
 * The when is exhaustive with no else branch, so a new IrisCarPaymentType constant will not
 * compile until it is mapped here.
 */
fun IrisCarPaymentType.toCarPaymentType(): CarPaymentType {
    return when (this) {
        IrisCarPaymentType.PAY_AT_PICKUP -> CarPaymentType.PAY_AT_PICKUP
        IrisCarPaymentType.PREPAY -> CarPaymentType.PREPAY
        IrisCarPaymentType.DEPOSIT -> CarPaymentType.DEPOSIT
    }
}

/**
 * A null restriction gives null. A null isDisabled becomes false, and the message is passed
 * through as it is.
 */
private fun CompanyTravelRestriction?.toRestrictions() = this?.let {
	CompanyRestriction(
		it.isDisabled.falseIfNull(),
		it.disabledMessage
	)
}

/**
 * A null input gives null. Null booleans become false and a null policy outcome becomes an empty
 * string, while the reasons summary may stay null.
 */
private fun IrisCarAlleVo?.toAlleVo() = this?.let {
	AlleVo(
		it.inPolicy.falseIfNull(),
		it.policyOutcome.orEmpty(),
		it.policyReasonsSummary,
		it.approvalRequired.falseIfNull()
	)
}

/**
 * Both flags default to false when missing, and a null preference gives null.
 */
private fun CompanyTravelPreference?.toCompanyPreference() = this?.let {
	CompanyPreference(
	    it.isPreferred ?: false,
	    it.isRecommended ?: false
    )
}

/**
 * Each feature key is looked up in the map and the input order is kept; duplicate keys produce
 * duplicate labels. A null map yields an empty list.
 */
private fun List<String>.toLocalizedFeatures(carFeatureMap: Map<String, CarFeature>?): List<CarFeatureLocalized> {
    val featuresList = mutableListOf<CarFeatureLocalized?>()

    forEach { feature ->
        featuresList += carFeatureMap?.get(feature)?.let { carFeature ->
            carFeature.code?.let {
                CarFeatureLocalized(
                    code = it,
                    localizedText = carFeature.displayName
                )
            }
        }
    }

    // Dropping the nulls leaves only the features that resolved to a code.
    return featuresList.filterNotNull()
}

/**
 * The interaction date is copied unchanged into the ranking.
 */
private fun getPersonalizedRanking(history: PersonalizationData?): SearchResultPersonalizedRanking? {
    return history?.let {
        SearchResultPersonalizedRanking(
            eventType = it.interactionType.toEventType(), eventDate = it.date
        )
    }
}

/**
 * Null is handled as its own branch, so a null receiver gives null. The when is exhaustive, so a
 * new interaction type must be mapped before this compiles.
 */
fun ResultInteractionType?.toEventType(): EventType? {
    return when (this) {
        null -> null
        ResultInteractionType.BOOKED -> EventType.PREVIOUSLY_BOOKED
        ResultInteractionType.SAVED -> EventType.PREVIOUSLY_SAVED
        ResultInteractionType.CLICKED -> EventType.PREVIOUSLY_CLICKED
    }
}
