/*
 * Turns a car-details poll response into a CarDetailsResult, from either of two backend shapes.
 * The Iris path finds one result inside an IrisCarPollResponse and maps its providers, display
 * lists, logos and highlighted tab index. It hands basic result data, such as the agency and
 * approval details, to the injected search-result mapper. The V8 path copies a CarDetailsResponse
 * field by field and remaps only its providers and agency. Private extension functions turn Iris
 * enums and policy objects into domain types. The Iris path writes highlightedProviderIndex on
 * every call, so one instance carries that value from call to call.
 */
package com.pelratra.android.elvavo.service.car

import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.search.cars.data.iris.IrisCarSearchResultMapper as CarSearchResultMapper
import app.carsearch.CarFeatureType
import app.carsearch.CarPaymentType
import app.carsearch.CarSearchPollResult
import app.extensions.falseIfNull
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.SearchPhase
import com.pelratra.android.search.cars.data.iris.toCarPaymentType
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarFee
import com.pelratra.android.search.cars.data.iris.network.model.CarFeeAmountType
import com.pelratra.android.search.cars.data.iris.network.model.CarFeeType
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarFuelPolicy
import com.pelratra.android.search.cars.data.iris.network.model.CarInsurancePolicyType
import com.pelratra.android.search.cars.data.iris.network.model.CarPriceType
import com.pelratra.android.search.cars.data.iris.network.model.CarProviderInfo
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarCancellationPolicy as CancellationPolicy
import com.pelratra.android.search.cars.data.iris.network.model.CompanyTravelPreference
import com.pelratra.android.search.cars.data.iris.network.model.CompanyTravelRestriction
import com.pelratra.android.search.cars.data.iris.network.model.HeaderDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarInsurancePolicies
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarMileagePolicy
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarMileagePolicyType
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarScore
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarScoreCard
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchProvider
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarAlleVo
import com.pelratra.android.search.cars.data.iris.network.model.IrisDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.IrisDisplayItemType
import com.pelratra.android.search.cars.data.iris.network.model.NavigationDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.PaymentOption
import com.pelratra.android.search.cars.data.iris.network.model.ProviderDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.TabDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.TabListDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.WarningDisplayItem
import com.pelratra.android.search.cars.data.model.CarAgencyDetails
import com.pelratra.android.search.cars.data.model.CarAgencyLocationDetails
import com.pelratra.android.search.cars.data.model.CarAirportCoordinates
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.AdditionalDriverFeeType
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
import com.pelratra.android.search.cars.elvavo.CarFee
import com.pelratra.android.search.cars.elvavo.CarFreeCancellationPolicy
import com.pelratra.android.search.cars.elvavo.CarInsurancePolicies
import com.pelratra.android.search.cars.elvavo.CarMileagePolicy
import com.pelratra.android.search.cars.elvavo.CarProviderFeeType
import com.pelratra.android.search.cars.elvavo.CarRentalFuelPolicy
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.search.cars.elvavo.CarScoreCard
import com.pelratra.android.search.cars.elvavo.CoverageType
import com.pelratra.android.search.cars.elvavo.MileageType
import com.pelratra.android.search.cars.elvavo.VehicleScore
import com.pelratra.android.search.cars.elvavo.toCarRentalFuelPolicyType
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.ProviderLogo
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.car.CarAgency
import com.pelratra.android.elvavo.model.car.CarDetailsResponse
import com.pelratra.android.elvavo.model.car.CarDetailsResult
import com.pelratra.android.elvavo.model.car.CarFuelPolicy
import com.pelratra.android.elvavo.model.car.CarProvider
import com.pelratra.android.elvavo.model.car.CarProviderFee
import com.pelratra.android.elvavo.model.car.CarProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.car.CarRentalAgency
import com.pelratra.android.elvavo.model.car.CarRentalAgencyLocation
import com.pelratra.android.elvavo.model.car.CarScore
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.TabListProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.TabProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem
import iris.UrlBuilder
import java.math.BigDecimal
import kotlin.math.max

/**
 * Implements both CarDetailsResultMapper entry points. The only injected collaborator is the
 * search-result mapper, which the Iris path uses to build the base CarSearchResult. Sharing one
 * instance between concurrent Iris calls lets them overwrite each other's highlightedProviderIndex
 * between the write and its use.
 */
class CarDetailsMapperImpl(private val carSearchResultMapper: CarSearchResultMapper) : CarDetailsResultMapper {

    /**
     * Holds the top providers tabDisplayItem index for details results.
     */
    private var highlightedProviderIndex = RecyclerView.NO_POSITION

    /**
     * Maps agency data that has already passed through the search-result mapper. A null agency
     * gives null, and each location that is absent stays null rather than becoming an empty
     * location.
     */
    private fun mapToCarRentalAgency(agencyDetails: CarAgencyDetails?): CarRentalAgency? {
        if (agencyDetails == null) return null

        val pickupLocation = agencyDetails.pickupLocation
        val dropOffLocation = agencyDetails.dropOffLocation

        return CarRentalAgency(agencyDetails.agencyCode, agencyDetails.name, agencyDetails.isOpaque,
            pickupLocation?.let { mapToCarRentalAgencyLocation(it) },
            dropOffLocation?.let { mapToCarRentalAgencyLocation(it) })
    }

    /**
     * V8 overload: the CarAgency locations are passed straight to mapToCarAgencyLocation without a
     * null check, and the agency code comes from providerCode.
     */
    private fun mapToCarRentalAgency(agency: CarAgency): CarRentalAgency {
        val pickupLocation = mapToCarAgencyLocation(agency.pickupLocation)
        val dropOffLocation = mapToCarAgencyLocation(agency.dropoffLocation)

        return CarRentalAgency(agency.providerCode, agency.name, agency.isOpaque, pickupLocation, dropOffLocation)
    }

    /**
     * Picks the single poll result whose resultId matches. Server-driven searches keep results in
     * a mixed list, so only its CarSearchPollResult entries are searched. Returns null when
     * nothing matches, and every caller then falls back to empty or default values.
     */
    private fun getCarSearchResult(response: IrisCarPollResponse, isServerDrivenSearch: Boolean, resultId: String): CarSearchPollResult? =
            if (isServerDrivenSearch) {
                // filterIsInstance drops server-driven entries of other types before the id
                // comparison; a duplicate resultId yields the first match.
                response.serverDrivenResults.filterIsInstance<CarSearchPollResult>().find { it.resultId == resultId }
            } else {
                response.results.find { it.resultId == resultId }
            }

    /**
     * Finds the mapped provider whose bookingId equals the result's top-provider booking id.
     * indexOfFirst gives -1 on no match, and max clamps that to 0. Example: bookingIds a, b, c
     * with top b gives 1; a top of z gives -1, so 0. An empty list also gives 0, even though no
     * provider sits at that index.
     */
    private fun getProviderIndex(providers: List<CarResultProvider>, result: CarSearchResult?)
            = max(providers.indexOfFirst { it.bookingId == result?.topProviderBookingId }, 0)

    /**
     * Builds a code-to-logo map for the result's providers. A provider is skipped when its code is
     * null, when providerMap has no entry for it, when that entry has no logoUrl, or when the
     * absolute-URL build returns null. Duplicate codes keep the last logo, and a null result gives
     * an empty map.
     */
    private fun getProviderLogos(result: CarSearchPollResult?, providerMap: Map<String, CarProviderInfo>): Map<String, ProviderLogo> {
        return result?.providers?.mapNotNull { provider ->
            val code = provider.code ?: return@mapNotNull null

            providerMap[code]?.logoUrl?.let { logoUrl ->
                with(UrlBuilder) { logoUrl.buildAbsoluteUrl() }?.let {
                    code to ProviderLogo(it, null)
                }
            }
        }?.toMap().orEmpty()
    }

    /**
     * Mobile rate takes precedence over a private deal. Example: isMobileRate true with
     * privateRate 5 gives MOBILE_RATE. A null privateRate counts as zero, so with isMobileRate
     * null or false the result is OTHER.
     */
    private fun getRateType(provider: IrisCarSearchProvider): StreamingProvider.RateType {
        if (provider.isMobileRate == true) return StreamingProvider.RateType.MOBILE_RATE
        if ((provider.privateRate ?: BigDecimal.ZERO) > BigDecimal.ZERO) return StreamingProvider.RateType.PRIVATE_DEAL
        return StreamingProvider.RateType.OTHER
    }

    /**
     * Copies the V8 location field by field into locationTypeKey, while the details overload below
     * fills locationType instead.
     */
    private fun mapToCarAgencyLocation(location: CarAgencyLocation) = CarRentalAgencyLocation(
            airportCode = location.airportCode,
            address = location.address,
            city = location.city,
            countryCode = location.countryCode,
            coordinates = location.coordinates,
            terminalName = location.terminalName,
            locationTypeKey = location.locationTypeKey,
    )

    /**
     * V8 fees carry no per-day price, so rate is always null.
     */
    private fun mapToCarFee(fees: List<CarProviderFee>) = fees.map { fee ->
        CarFee(type = fee.type, status = fee.status, rate = null)
    }

    /**
     * Iris fees keep their per-day rate. The type and status go through the enum converters below,
     * so an unsupported fee type ends up with a null type rather than being dropped.
     */
    private fun mapToCarFees(fees: List<IrisCarFee>) = fees.map { fee ->
        CarFee(
                type = fee.feeType.toCarFeeType(),
                status = fee.feeStatus.toCarFeeStatus(),
                rate = fee.rate)
    }

    /**
     * Maps V8 providers one to one in the same order. Null fees become an empty list, and a null
     * fuel policy, score or link stays null.
     */
    private fun mapToCarProviderList(providers: List<CarProvider>) = providers.map { provider ->
        val carFee = provider.fees?.let { mapToCarFee(it) } ?: emptyList()
        val carFuelPolicy = provider.fuelPolicy?.let { mapToCarRentalFuelPolicy(it) }
        val vehicleScore = provider.carScore?.let { mapToVehicleScore(it) }
        val universalLinkUrl: String? = provider.universalLinkUrl?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
        // In the V8 shape both totalPrice and dayPrice come from totalPrice, while basePrice takes
        // basePrice.
        CarResultProvider(basePrice = provider.basePrice, totalPrice = provider.totalPrice, universalLinkUrl = universalLinkUrl,
            code = provider.providerCode, name = provider.name, bookingPath = provider.bookingPath,
            currencyCode = provider.currencyCode, logoKey = provider.logoKey, bookingId = provider.bookingId,
            rateTypeKey = provider.rateTypeKey, logoUrl = provider.logoUrl, isWhiskyProvider = provider.isWhisky,
            alleVo = provider.alleVo, companyRestriction = provider.companyRestriction,
            companyPreference = provider.companyPreference, whiskyInfo = provider.whiskyInfo, dayPrice = provider.totalPrice,
            knownFees = carFee, isMobileRate = provider.isMobileRate,
            useCustomTabs = provider.useChromeCustomTabs(), fuelPolicy = carFuelPolicy,
            bobDebugInfo = provider.bobInfo, carScore = vehicleScore, isFreeCancellation = provider.isFreeCancellation,
            isTotalPriceFinal = false, policyOverview = provider.policyOverview, paymentType = provider.isPayNow?.let {
        // isPayNow true means PREPAY and false means PAY_AT_PICKUP; a null isPayNow leaves
        // paymentType null.
        if (it) CarPaymentType.PREPAY else CarPaymentType.PAY_AT_PICKUP
    })
    }

    /**
     * Used only for locations that came from the search-result mapper, and fills locationType
     * rather than locationTypeKey.
     */
    private fun mapToCarRentalAgencyLocation(location: CarAgencyLocationDetails): CarRentalAgencyLocation {
        // The details location already carries its coordinates as a LatLng.
        val coords = location.coordinates

        return CarRentalAgencyLocation(airportCode = location.airportCode, address = location.address,
                city = location.city, countryCode = location.countryCode, coordinates = coords, terminalName = location.terminalName,
                locationType = location.locationType)
    }

    /**
     * V8 fuel policies carry no code, so only name and description are set, unlike the Iris
     * conversion further down.
     */
    private fun mapToCarRentalFuelPolicy(policy: CarFuelPolicy) = CarRentalFuelPolicy(
        name = policy.name, description = policy.description)

    /**
     * Wraps the possibly-null result in a list of zero or one item, so a null result gives an
     * empty list and a null CarSearchResult. It is also null if the search mapper yields nothing
     * for that input.
     */
    private fun mapToCarResult(response: IrisCarPollResponse,
                               result: CarSearchPollResult?): CarSearchResult? {
        return carSearchResultMapper.mapIrisToCarSearchResult(response, listOfNotNull(result)).firstOrNull()
    }

    /**
     * Converts one Iris display item by its declared type. The content is cast with as?, so
     * content that is missing or of the wrong class still produces an item, built from defaults: 0
     * for indexes and levels, an empty string for text, false for flags and null for the button
     * type. The when covers every IrisDisplayItemType value.
     */
    private fun mapToProviderDisplayDataItem(irisItem: IrisDisplayItem): ProviderDisplayDataItem = when (irisItem.type) {
        IrisDisplayItemType.PROVIDER -> with(irisItem.content as? ProviderDisplayItem) {
            CarProviderProviderDisplayDataItem(this?.providerIndex ?: 0, this?.useLogo.falseIfNull(), this?.bookButtonType)
        }
        IrisDisplayItemType.NAVIGATION -> with(irisItem.content as? NavigationDisplayItem) {
            NavigationProviderDisplayDataItem(this?.text ?: "", this?.providerDisplaysIndex ?: 0, this?.grouped.falseIfNull())
        }
        IrisDisplayItemType.HEADER -> with(irisItem.content as? HeaderDisplayItem) {
            HeaderProviderDisplayDataItem(this?.text ?: "", this?.level ?: 0)
        }
        IrisDisplayItemType.WARNING -> with(irisItem.content as? WarningDisplayItem) {
            WarningProviderDisplayDataItem(this?.text ?: "")
        }
        // A tab list with null tabs becomes an empty list, and each tab gets the same defaults as
        // a standalone TAB item.
        IrisDisplayItemType.TAB_LIST -> with(irisItem.content as? TabListDisplayItem) {
            TabListProviderDisplayDataItem(this?.tabs?.map {
                TabProviderDisplayDataItem(it.id ?: "", it.title ?: "", it.subtitle ?: "", it.providerDisplaysIndex ?: 0, it.selected.falseIfNull())
            } ?: emptyList())
        }
        IrisDisplayItemType.TAB -> with(irisItem.content as? TabDisplayItem) {
            TabProviderDisplayDataItem(this?.id ?: "", this?.title ?: "", this?.subtitle ?: "", this?.providerDisplaysIndex ?: 0, this?.selected.falseIfNull())
        }
    }

    /**
     * Keeps the nested shape: each inner list maps to a list of the same length and order.
     */
    private fun mapToProviderDisplayList(displays: List<List<IrisDisplayItem>>) = displays.map { items ->
        items.map { mapToProviderDisplayDataItem(it) }
    }

    private fun mapToVehicleScore(score: CarScore) = VehicleScore(score.message, score.score)

    /**
     * NOT_INCLUDED collapses to UNKNOWN, the same status a missing amount type gets.
     */
    private fun CarFeeAmountType?.toCarFeeStatus() = when (this) {
        null -> CarProviderFeeType.UNKNOWN
        CarFeeAmountType.NO_FEE -> CarProviderFeeType.NO_FEE
        CarFeeAmountType.AMOUNT_KNOWN -> CarProviderFeeType.FEE_AMOUNT_KNOWN
        CarFeeAmountType.AMOUNT_UNKNOWN -> CarProviderFeeType.FEE_AMOUNT_UNKNOWN
        CarFeeAmountType.NOT_INCLUDED -> CarProviderFeeType.UNKNOWN
    }

    /**
     * DELIVERY_FEE and a null fee type both map to a null AdditionalDriverFeeType, so the fee is
     * kept but has no type.
     */
    private fun CarFeeType?.toCarFeeType() = when (this) {
        null -> null
        CarFeeType.AFTER_HOURS -> AdditionalDriverFeeType.AFTER_HOURS
        CarFeeType.DROPOFF -> AdditionalDriverFeeType.DROP_CHARGE
        CarFeeType.SENIOR_DRIVER -> AdditionalDriverFeeType.SENIOR_DRIVER
        CarFeeType.YOUNG_DRIVER -> AdditionalDriverFeeType.YOUNG_DRIVER
        CarFeeType.SECURITY_DEPOSIT -> AdditionalDriverFeeType.SECURITY_DEPOSIT
        CarFeeType.DELIVERY_FEE -> null // Not Supported
    }

    /**
     * A missing unlimited flag counts as limited; limitHours and the non-cancellation fee pass
     * through as given.
     */
    private fun CancellationPolicy?.toCarFreeCancellationPolicy() = this?.let {
        CarFreeCancellationPolicy(isUnlimited = it.unlimited.falseIfNull(),
            limitHours = it.limitHours, nonCancellationFee = it.nonCancellationFee)
    }

    /**
     * A null policyType stays null, and a missing deductible flag becomes false.
     */
    private fun IrisCarInsurancePolicies.toCarInsurancePolicies() = CarInsurancePolicies(
        policyType = this.policyType?.toCarInsurancePolicyType(), limit = this.limit,
        isWithDeductible = this.isWithDeductible.falseIfNull(), deductible = this.deductible)

    private fun List<IrisCarInsurancePolicies>.toCarInsurancePoliciesList() =
            map { it.toCarInsurancePolicies() }

    /**
     * One-to-one mapping; every constant has a CoverageType of the same name.
     */
    private fun CarInsurancePolicyType.toCarInsurancePolicyType() = when (this) {
        CarInsurancePolicyType.UNKNOWN -> CoverageType.UNKNOWN
        CarInsurancePolicyType.COLLISION -> CoverageType.COLLISION
        CarInsurancePolicyType.THEFT -> CoverageType.THEFT
        CarInsurancePolicyType.THIRD_PARTY -> CoverageType.THIRD_PARTY
        CarInsurancePolicyType.FIRE -> CoverageType.FIRE
        CarInsurancePolicyType.TIRE_GLASS -> CoverageType.TIRE_GLASS
        CarInsurancePolicyType.COMPREHENSIVE_WITH_DEDUCTIBLES -> CoverageType.COMPREHENSIVE_WITH_DEDUCTIBLES
        CarInsurancePolicyType.COMPREHENSIVE_NO_DEDUCTIBLES -> CoverageType.COMPREHENSIVE_NO_DEDUCTIBLES
    }

    /**
     * A null mileage policy gives null; the limit value and its localized text are copied
     * unchanged.
     */
    private fun IrisCarMileagePolicy?.toCarMileagePolicy() = this?.let {
        CarMileagePolicy(policyType = it.policyType.toCarMileagePolicyType(),
            limit = it.limitValue, localizedDisplayLimit = it.localizedDisplayLimit)
    }

    private fun IrisCarMileagePolicyType.toCarMileagePolicyType() = when (this) {
        IrisCarMileagePolicyType.LIMITED -> MileageType.LIMITED
        IrisCarMileagePolicyType.UNLIMITED -> MileageType.UNLIMITED
        IrisCarMileagePolicyType.UNKNOWN -> MileageType.UNKNOWN
    }

    /**
     * A null code stays null; otherwise it goes through toCarRentalFuelPolicyType.
     */
    private fun IrisCarFuelPolicy?.toCarRentalFuelPolicy() = this?.let {
        CarRentalFuelPolicy(name = it.name, description = it.description,
            code = it.code?.toCarRentalFuelPolicyType())
    }

    /**
     * Maps Iris providers one to one in the same order. Name and logo come from the response-level
     * providerMap keyed by provider code, the currency is the response display currency, and the
     * three URLs are made absolute through UrlBuilder. Example prices: in TOTAL mode with
     * totalPrice 300 and dayPrice 100, totalPrice is 300. In any other mode it is 100, and it is
     * also 100 in TOTAL mode when totalPrice is null. When both are null it is zero.
     */
    private fun List<IrisCarSearchProvider>.toCarResultProviderList(providerMap: Map<String, CarProviderInfo>, priceMode: CarPriceType?, displayCurrencyCode: String?) = map { provider ->
        val providerInfo = providerMap[provider.code]

        // The total price is only used in total price mode; otherwise, or if it's missing, fall back to
        // the day price.
        val totalPrice = provider.totalPrice.takeIf { priceMode == CarPriceType.TOTAL }
                ?: provider.dayPrice
                ?: BigDecimal.ZERO

        // True when at least one badge type resolves to FREE_CANCELLATION; no badges gives false.
        val hasFreeCancellation = provider.badges.any { CarFeatureType.from(it.badgeType) == CarFeatureType.FREE_CANCELLATION }

        // basePrice is always ZERO here. dayPrice is always the day price, while totalPrice holds the
        // total in TOTAL mode. code and bookingId default to "" rather than null. isTotalPriceFinal
        // is always true on this path, unlike the V8 mapping, which always sets false.
        CarResultProvider(basePrice = BigDecimal.ZERO, totalPrice = totalPrice,
                universalLinkUrl = provider.universalLinkUrl?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } },
                code = provider.code ?: "", name = providerInfo?.name, bookingPath = provider.bookingUrl?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } },
                currencyCode = displayCurrencyCode, bookingId = provider.bookingId ?: "", rateTypeKey = getRateType(provider).apiKey,
                logoUrl = providerInfo?.logoUrl?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }, isWhiskyProvider = provider.isWhisky.falseIfNull(), alleVo = provider.travelApproval?.alleVo?.toAlleVo(),
                companyRestriction = provider.companyTravelRestriction.toCompanyRestriction(), companyPreference = provider.companyTravelPreference.toCompanyTravelPreference(),
                dayPrice = provider.dayPrice ?: BigDecimal.ZERO, knownFees = mapToCarFees(provider.knownFees), isMobileRate = provider.isMobileRate.falseIfNull(),
                isGreenPrice = provider.isGreenOption.falseIfNull(), fuelPolicy = provider.fuelPolicy?.toCarRentalFuelPolicy(),
                freeCancellationPolicy = provider.freeCancellationPolicy?.toCarFreeCancellationPolicy(), insurancePolicies = provider.insurancePolicies.toCarInsurancePoliciesList(),
                mileagePolicy = provider.mileagePolicy?.toCarMileagePolicy(), bobDebugInfo = provider.bobDebugInfo?.adScoreDebug, carScore = provider.carScore?.toVehicleScore(),
                isFreeCancellation = hasFreeCancellation, isTotalPriceFinal = true, paymentType = provider.paymentType?.toCarPaymentType(),
                carScoreCard = provider.carScore?.scoreCard?.toCarScoreCard())
    }

    /**
     * The five sub-scores are copied as they are, with no defaults, and a null card gives null.
     */
    private fun IrisCarScoreCard?.toCarScoreCard() = this?.let {
        CarScoreCard(mileageScore = it.mileageScore, fuelScore = it.fuelScore, insuranceScore = it.insuranceScore,
                freeCancellationScore = it.freeCancellationScore, securityDepositScore = it.securityDepositScore)
    }

    private fun CompanyTravelRestriction?.toCompanyRestriction() = this?.let {
        // A missing isDisabled flag means not restricted.
        CompanyRestriction(isDisabled = it.isDisabled.falseIfNull(), disabledMessage = it.disabledMessage)
    }

    /**
     * Missing preferred or recommended flags become false, so a present but empty preference reads
     * as neither.
     */
    private fun CompanyTravelPreference?.toCompanyTravelPreference() = this?.let {
        CompanyPreference(it.isPreferred.falseIfNull(), it.isRecommended.falseIfNull())
    }

    /**
     * Missing flags become false and a missing outcome becomes an empty string. The explanation is
     * taken from policyReasonsSummary.
     */
    private fun IrisCarAlleVo?.toAlleVo() = this?.let {
        AlleVo(isInPolicy = it.inPolicy.falseIfNull(), policyOutcome = it.policyOutcome
                ?: "", policyExplanation = it.policyReasonsSummary,
                requiresApproval = it.approvalRequired.falseIfNull())
    }

    /**
     * VehicleScore keeps its score as a String, so the numeric Iris score is converted with
     * toString.
     */
    private fun IrisCarScore?.toVehicleScore() = this?.let {
        VehicleScore(it.scoreDescription, it.score.toString())
    }

    /**
     * Iris entry point. It finds the result, maps its providers and display lists, records the
     * highlighted tab index, then asks the search mapper for agency, P2P and approval data. When
     * no result matches the id, the output has empty providers and displays, a null agency, index
     * 0, NO_POSITION highlighting and an empty logo map.
     */
    override fun mapIrisToCarDetailsResult(resultId: String, currency: String?,
                                           response: IrisCarPollResponse, isPrivateRate: Boolean,
                                           isServerDrivenSearch: Boolean): CarDetailsResult {
        val result = getCarSearchResult(response, isServerDrivenSearch, resultId)

        // Provider mapping reads priceMode, providerMap and currencyCode from the response, not
        // from the result.
        val providers = result?.providers?.toCarResultProviderList(response.providerMap,
                response.priceMode, response.currencyCode) ?: emptyList()
        val mappedProviderDisplays = result?.providerDisplays?.let { mapToProviderDisplayList(it) } ?: emptyList()

        // Highlights the first unrolled provider index of the TOP payment tab. A missing tab map,
        // missing TOP tab or empty index list gives RecyclerView.NO_POSITION (-1). The field must
        // be set here, before the constructor call below reads it.
        highlightedProviderIndex = result?.providerDisplayData?.tabDataMap?.get(PaymentOption.TOP)?.unrolledProviderIndices?.firstOrNull()
                ?: RecyclerView.NO_POSITION
        // The primary index is computed after this call, because it needs the top-provider booking
        // id from this mapped result.
        val carResult: CarSearchResult? = mapToCarResult(response, result)

        // Success means any search phase other than ERROR, so a poll that is still running counts
        // as successful. A missing daysCount becomes 0.
        return CarDetailsResult(resultId = carResult?.resultId,
                agency = carResult?.agency?.let { mapToCarRentalAgency(it) }, isP2P = carResult?.isP2P.falseIfNull(),
                daysCount = response.daysCount ?: 0,
                isSuccessful = response.status != SearchPhase.ERROR,
                providers = providers, primaryProviderIndex = getProviderIndex(providers, carResult),
                isCheapestPrivate = isPrivateRate,
                providerLogos = getProviderLogos(result, response.providerMap), providerDisplays = mappedProviderDisplays,
                providerDisplayData = result?.providerDisplayData, initialLanvoLorDetails = carResult?.approvalDetails,
                highlightedProviderIndex = highlightedProviderIndex)
    }

    /**
     * V8 entry point. It copies fields directly and remaps only providers and agency. Null lists
     * and the logo map become empty, and preferredList, carPolicies and carPolicyScoreRankings are
     * copied with toList. It neither reads nor writes highlightedProviderIndex.
     */
    override fun mapV8ToCarDetailsResult(response: CarDetailsResponse): CarDetailsResult {
        return CarDetailsResult(resultId = response.resultId,
                providers = response.providers?.let { mapToCarProviderList(it) } ?: emptyList(),
                agency = response.agency?.let { mapToCarRentalAgency(it) },
                daysCount = response.daysCount, isP2P = response.isP2P,
                isSuccessful = response.isSuccessful, errorDetails = response.errorDetails, isCheapestPrivate = response.isCheapestPrivate,
                preferredList = response.preferredList?.toList() ?: emptyList(),
                providerLogos = response.providerLogos ?: emptyMap(),
                providerDisplays = response.providerDisplays ?: emptyList(),
                initialLanvoLorDetails = response.approvalDetails,
                primaryProviderIndex = response.primaryProviderIndex,
                carPolicies = response.carPolicies?.toList() ?: emptyList(),
                carPolicyScoreRankings = response.carPolicyScoreRankings?.toList()
                        ?: emptyList())
    }
}
