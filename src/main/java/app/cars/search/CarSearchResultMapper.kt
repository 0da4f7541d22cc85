/*
 * Converts car search poll results from two backends into the shared CarSearchResult model. Iris
 * results are handed item by item to mapToCarSearchResult together with poll-level maps. v8
 * results are assembled field by field here, through private extension helpers for the agency,
 * locations, vehicle details, badges and price disclaimer. Both entry points return an empty list
 * when results is null. appConfig supplies the disclaimer provider list, and appContext supplies
 * strings and location display lines.
 */
package app.cars.search

import android.content.Context
import app.carsearch.CarFeatureType
import app.carsearch.CarPaymentType
import app.carsearch.CarSearchPollResult
import app.extensions.falseIfNull
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchResultMapper
import com.pelratra.android.search.cars.data.iris.mapToCarSearchResult
import com.pelratra.android.search.cars.data.model.CarAgencyDetails
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.data.model.CarDisplayBadge
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized
import com.pelratra.android.search.cars.data.model.CarPrice
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.data.model.CompanyPreference
import com.pelratra.android.search.cars.data.model.VehicleDetail
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
import com.pelratra.android.search.cars.elvavo.CarDoorCount
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.car.CarAgency
import com.pelratra.android.elvavo.model.car.CarData
import com.pelratra.android.elvavo.model.car.CarDisplayBadgeV8
import com.pelratra.android.elvavo.model.car.CarFeature
import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.elvavo.model.car.CarPrivacyStatus
import com.pelratra.android.elvavo.model.car.CarSearchResultDto
import com.pelratra.android.elvavo.model.car.FuelType
import com.pelratra.android.elvavo.model.car.TransmissionType
import java.math.BigDecimal

/**
 * Implementing both mapper interfaces lets one instance serve whichever backend is active.
 */
internal class CarSearchResultMapper(
    val appContext: Context,
    val appConfig: AppConfig,
) : IrisCarSearchResultMapper,
    CarSearchV8ResultMapper {

    /**
     * The result is true only when the configured provider list is non-empty, the result is P2P,
     * and the agency's provider code appears in that list. A null agency or provider code falls
     * through the elvis to false. Elvis binds tighter than &&, so it only covers the let call.
     * Example: with the list containing "X", isP2P true and providerCode "X", the result is true.
     * With isP2P false, the result is false whatever the code.
     */
    private fun CarSearchResultDto.shouldIncludePriceDisclaimer(isP2P: Boolean): Boolean {
        // The list is read from config on every call rather than cached, so each mapping pass sees
        // the current value.
        val providerDisclaimers = appConfig.Feature_Cars_P2p_Disclaimer_Providers()

        return !providerDisclaimers.isNullOrEmpty() && isP2P && agency?.providerCode?.let {
            providerDisclaimers.contains(it)
        } ?: false
    }

    /**
     * The agency score is taken from the pickup location only and is null when that location has
     * no overallScore.
     */
    private fun CarAgency.toAgencyDetails(): CarAgencyDetails {
        return CarAgencyDetails(
            name = this.name,
            agencyCode = this.providerCode,
            pickupLocation = this.pickupLocation.toCarLocationDetails(),
            dropOffLocation = this.dropoffLocation.toCarLocationDetails(),
            isOpaque = this.isOpaque,
            agencyScore = (this.pickupLocation.overallScore)?.displayScore,
        )
    }

    /**
     * Door count, transmission and fuel all come from the same raw labels. v8 data gives no
     * child count, so it is null.
     */
    private fun CarData.toCarDetail(): VehicleDetail {
        // Computed once and reused, so door count, transmission, fuel and featureLabels all derive
        // from the same wrapped list.
        val features = v8LabelsToLocalizedFeatures(featureLabels)

        return VehicleDetail(
            brand = brand,
            carClass = carClass,
            specialClassMessage = specialClassMessage,
            showSpecialClassMessage = this.isShowSpecialClassMessage,
            doorCount = CarDoorCount.fromFeatureLabels(features),
            bagCount = totalBags,
            smallBags = smallBags,
            passengerCount = passengers,
            childCount = null,
            isAutomatic = (TransmissionType.fromFeatureLabels(features) == TransmissionType.AUTOMATIC),
            isDiesel = (FuelType.fromFeatureLabels(features) == FuelType.DIESEL),
            hasAirConditioning = (featureLabels.any { it == CarFeature.AIR_CONDITIONING.apiKey }),
            isHybrid = (FuelType.fromFeatureLabels(features) == FuelType.HYBRID),
            isExternalCarImage = this.isExternalCarImage,
            thumbnailPath = this.thumbnailPath,
            fullImagePath = this.fullImagePath,
            featureLabels = features,
        )
    }

    /**
     * Produces a fresh list. The privacy-status badge, if CarFeatureType recognises its key, goes
     * first and carries no localized text. The v8 badges follow in their original order with their
     * display names. Any badge whose type CarFeatureType.from does not resolve is silently
     * dropped.
     */
    private fun List<CarDisplayBadgeV8>.toCarDisplayBadges(badge: CarPrivacyStatus): List<CarDisplayBadge> {
        return mutableListOf<CarDisplayBadge>().also { displayBadges ->
            CarFeatureType.from(badge.apiKey)?.let { displayBadges.add(CarDisplayBadge(badgeType = it)) }
            this.forEach { displayBadge ->
                CarFeatureType.from(displayBadge.badgeType?.value)?.let {
                    displayBadges.add(
                        CarDisplayBadge(
                            badgeType = it,
                            localizedText = displayBadge.displayName,
                        ),
                    )
                }
            }
        }
    }

    // A missing location maps to no details.
    private fun CarAgencyLocation?.toCarLocationDetails(): CarAgencyLocationDetails? {
        if (this == null) return null
        // It is an airport location exactly when airportCode is non-null, and the distance to the
        // user comes from milesOrKmToUser. v8 data gives no display distance.
        return CarAgencyLocationDetails(
            cityId = this.cityId,
            coordinates = LatLng(
                this.coordinates.latitude,
                this.coordinates.longitude,
            ),
            mainDisplayLine = this.getDisplayLine1(appContext),
            secondaryDisplayLine = this.getDisplayLine2(appContext),
            isAirportLocation = this.airportCode != null,
            airportCode = this.airportCode,
            countryCode = this.countryCode,
            terminalName = this.terminalName,
            address = this.address,
            distanceToCityCenter = this.milesOrKmToCityCenter,
            distanceToSearchLocation = this.milesOrKmToSearchLocation,
            distanceToUser = this.milesOrKmToUser,
            displayDistance = null,
            city = this.city,
            iconResource = this.iconResource,
            locationType = this.locationType,
            locationCategory = this.locationCategory,
        )
    }

    /**
     * Each label maps one-to-one and in order to a feature whose code is the raw label and whose
     * localizedText is null, because v8 labels carry no translations.
     */
    private fun v8LabelsToLocalizedFeatures(labels: List<String>): List<CarFeatureLocalized> {
        return labels.map { label ->
            CarFeatureLocalized(code = label, localizedText = null)
        }
    }

    /**
     * Poll-level data (feature map, message map, searchId, priceMode) is shared by every result. A
     * null pollResponse passes all of these as null instead of skipping the results.
     */
    override fun mapIrisToCarSearchResult(
        pollResponse: IrisCarPollResponse?,
        results: List<CarSearchPollResult>?,
    ): List<CarSearchResult> {
        return results?.map { carSearchPollResult ->
            carSearchPollResult.mapToCarSearchResult(
                carFeatureMap = pollResponse?.carFeatureMap,
                localizedMessageMap = pollResponse?.localizedMessageMap,
                searchId = pollResponse?.searchId,
                priceMode = pollResponse?.priceMode,
                appContext = appContext,
            )
        } ?: emptyList()
    }

    /**
     * Builds one CarSearchResult per DTO in input order, combining per-result fields with
     * poll-level searchId and opaque-result data.
     */
    override fun mapV8ToCarSearchResult(
        pollResponse: CarPollResponse?,
        results: List<CarSearchResultDto>?,
    ): List<CarSearchResult> {
        // A result is opaque when any raw opaque entry in the poll shares its resultId. This
        // lookup scans the whole raw list for every result.
        return results?.map { carSearchPollResult ->
            val isOpaque = pollResponse?.rawOpaqueResults?.any { rawOpaqueResult ->
                rawOpaqueResult.resultId == carSearchPollResult.resultId
            }.falseIfNull()

            // The cheapest provider drives the P2P, mobile-rate, policy and preference fields.
            // When it is null, these fall back to false or null, except companyPolicy, which tries
            // the first listed provider.
            val provider = carSearchPollResult.cheapestProvider
            // The same flag is used both to gate the disclaimer and as isP2P in the result.
            val isCarShareable = provider?.isCarShareable.falseIfNull()
            // The additional-fees hint string is resolved only for results that pass the
            // disclaimer check, and is otherwise null.
            val disclaimer =
                if (carSearchPollResult.shouldIncludePriceDisclaimer(isCarShareable)) {
                    appContext.getString(AppResources.StringResources.PRICE_OPTION_CARS_ADDITIONAL_FEES_HINT)
                } else {
                    null
                }

            // Missing strikethrough prices become BigDecimal.ZERO rather than null. When
            // displayBadgesV2 is null, displayBadges is empty, which also omits the privacy badge
            // even when one exists.
            CarSearchResult(
                filterBuckets = carSearchPollResult.filterBuckets,
                searchId = pollResponse?.searchId,
                resultId = carSearchPollResult.resultId,
                addressOverrideText = carSearchPollResult.addressOverrideText,
                isAddressTextOverridden = carSearchPollResult.isAddressTextOverridden,
                basePrice = carSearchPollResult.basePrice,
                totalPrice = carSearchPollResult.totalPrice,

                agency = carSearchPollResult.agency.toAgencyDetails(),
                vehicleDetail = carSearchPollResult.carData?.toCarDetail(),
                carScore = carSearchPollResult.carScore?.score,
                carScoreMessage = carSearchPollResult.carScore?.message,
                displayBadges = carSearchPollResult.displayBadgesV2?.toCarDisplayBadges(carSearchPollResult.badge)
                    ?: emptyList(),
                strikethroughPrice = CarPrice(
                    basePrice = carSearchPollResult.strikethroughBasePrice ?: BigDecimal.ZERO,
                    totalPrice = carSearchPollResult.strikethroughTotalPrice ?: BigDecimal.ZERO,
                ),
                topProviderBookingId = carSearchPollResult.bookingId,
                topProviderName = carSearchPollResult.cheapestProviderName,
                isOpaque = isOpaque,
                isP2P = isCarShareable,
                isFirstP2P = carSearchPollResult.cheapestProvider?.isFirstCarShareable.falseIfNull(),
                isMobileRate = provider?.isMobileRate.falseIfNull(),
                companyPolicy = provider?.alleVo ?: carSearchPollResult.providers?.firstOrNull()?.alleVo,
                companyPreference = provider?.companyPreference?.let { companyPreferenceDto ->
                    CompanyPreference(
                        isPreferred = companyPreferenceDto.isPreferred,
                        isRecommended = companyPreferenceDto.isRecommended,
                    )
                },
                companyRestriction = carSearchPollResult.companyRestriction?.let {
                    // The restriction is copied into a new model object. A null restriction stays
                    // null.
                    CompanyRestriction(
                        isDisabled = it.isDisabled,
                        disabledMessage = it.disabledMessage,
                    )
                },
                fuelPolicyName = carSearchPollResult.cheapestProvider?.fuelPolicy?.name,
                isSaveForLaterEnabled = carSearchPollResult.isSaveForLaterEnabled,
                providerCount = carSearchPollResult.providerCount,
                initialApprovalDetails = carSearchPollResult.approvalDetails,
                priceWarningMessage = disclaimer,
                topProviderPaymentType = carSearchPollResult.cheapestProvider?.isPayNow?.let {
                    // A true isPayNow maps to PREPAY and a false one to PAY_AT_PICKUP. A null
                    // isPayNow leaves the payment type null.
                    if (it) CarPaymentType.PREPAY else CarPaymentType.PAY_AT_PICKUP
                },
                personalizedRanking = carSearchPollResult.personalizedRanking,
                sharingPath = carSearchPollResult.sharingPath,
                ariaDescription = carSearchPollResult.ariaDescription,
            )
        } ?: emptyList()
    }
}
