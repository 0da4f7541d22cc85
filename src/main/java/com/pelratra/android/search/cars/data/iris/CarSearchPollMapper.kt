/*
 * Converts one IRIS car search poll response and its request into an IrisCarPollResponse.
 * mapToPollResponse is the only public entry point: it maps the plain result list once, then
 * passes that list as the fallback for the mixed server-driven list, and hands filters and TeldaVo
 * data to the injected mappers. Each result takes its provider-level fields from its first
 * provider, and resolves locations, agency and provider names through the lookup maps carried in
 * the same response. The mapper keeps no state of its own between calls, so calls can come in any
 * order.
 */
package com.pelratra.android.search.cars.data.iris

import app.bribelix.TeldaVoDataMapper
import app.bribelix.toDraleVik
import app.carsearch.CarFeatureType
import app.carsearch.CarSearchPollResult
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.data.iris.network.model.CarEmergencyWarning
import com.pelratra.android.search.cars.data.iris.network.model.CarRentalAgency2
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarMapMarker
import com.pelratra.android.search.cars.data.iris.IrisCarRentalAgency
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchPhase
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchProvider
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResponse
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResult
import com.pelratra.android.search.cars.data.iris.network.model.IrisDraleVikItem
import com.pelratra.android.search.cars.data.model.CarDisplayBadge
import com.pelratra.android.search.common.model.SearchDisplayMessage
import app.extensions.falseIfNull
import iris.UrlBuilder
import app.preferences.AppPreferences
import app.trips.entry.ServerDrivenResult
import java.math.BigDecimal

/**
 * This class maps IRIS response entities to the defined model
 */
class CarSearchPollMapper(
    private val currencyRepository: CurrencyRepository,
    private val filtersMapper: CarFilterMapper,
    private val teldaVoMapper: TeldaVoDataMapper,
    private val applicationSettings: AppPreferences
) : CarPollResponseMapper {

    /**
     * Returns null when there is no provider or it has no badges; the caller turns that into an
     * empty list. Badges whose type CarFeatureType.from cannot resolve are dropped. The two rate
     * types are renamed for display: PUBLIC_RATE becomes PRIVATE_RATE_LOCKED and PRIVATE_RATE
     * becomes PRIVATE_RATE_UNLOCKED, and every other type passes through unchanged.
     */
    private fun getDisplayBadges(topProvider: IrisCarSearchProvider?): List<CarDisplayBadge>? {
        return topProvider?.badges?.mapNotNull { carBadge ->
            CarFeatureType.from(carBadge.badgeType)?.run {
                when (this) {
                    CarFeatureType.PUBLIC_RATE -> CarFeatureType.PRIVATE_RATE_LOCKED
                    CarFeatureType.PRIVATE_RATE -> CarFeatureType.PRIVATE_RATE_UNLOCKED
                    else -> this
                }
            }?.let {
                CarDisplayBadge(
                    badgeType = it,
                    localizedText = carBadge.localizedLabel
                )
            }
        }
    }

    /**
     * Every provider-specific field, such as price, score, booking id and fuel policy, comes from
     * the first provider only, so the order of providers in the response decides what is shown.
     * With no providers, all of those fields are null or false.
     */
    private fun mapCarSearchResult(result: IrisCarSearchResult, pollResponse: IrisCarSearchResponse): CarSearchPollResult {
        val topProvider = result.providers.firstOrNull()
        // Pickup is null if there is no provider, no pickup id, or the id is missing from
        // carLocationMap.
        val pickupLocation = topProvider?.pickupLocationId?.let { pickupLocationId ->
            pollResponse.carLocationMap[pickupLocationId]
        }
        // When the provider has no dropoff id, the pickup id is used, so a round trip resolves to
        // the same location object for both ends.
        val dropoffLocation = (topProvider?.dropoffLocationId ?: topProvider?.pickupLocationId)?.let { dropoffLocationId ->
            pollResponse.carLocationMap[dropoffLocationId]
        }
        val displayBadges = getDisplayBadges(topProvider)
        // The agency is looked up by result.agencyCode, and agencyName is null when the code is
        // not in agencyMap.
        val agency = pollResponse.agencyMap[result.agencyCode]
        // A null resultId becomes "". Nullable flags become false through falseIfNull.
        // isPrivateRate is true only for a strictly positive privateRate, so 0.00 or null gives
        // false. providerCount prefers the server's numProviders and falls back to the size of the
        // provider list, e.g. null and three providers gives 3.
        return CarSearchPollResult(
            result.resultId ?: "",
            addressOverrideText = result.addressOverrideText,
            dropoffAddressOverrideText = result.dropOffAddressOverrideText,
            ariaDescription = result.ariaDescription,
            agencyCode = result.agencyCode,
            agencyName = agency?.name,
            isAgencyOpaque = result.isAgencyOpaque,
            vehicleDetail = topProvider?.vehicleDetail,
            carScore = topProvider?.carScore?.formattedScore,
            carScoreMessage = topProvider?.carScore?.scoreDescription,
            displayBadges = displayBadges ?: emptyList(),
            dayPrice = topProvider?.dayPrice,
            totalPrice = topProvider?.totalPrice,
            strikeThroughPrice = topProvider?.strikeThroughPrice,
            topProviderBookingId = topProvider?.bookingId,
            topProviderName = pollResponse.providerMap[topProvider?.code]?.name,
            isOpaque = topProvider?.isDraleVikOption.falseIfNull(),
            isP2P = result.isP2P.falseIfNull(),
            isFirstP2P = result.isFirstP2P.falseIfNull(),
            companyAlleVo = topProvider?.travelApproval?.alleVo,
            companyTravelPreference = topProvider?.companyTravelPreference,
            companyTravelRestriction = topProvider?.companyTravelRestriction,
            isWatched = result.isWatched.falseIfNull(),
            isMobileRate = topProvider?.isMobileRate.falseIfNull(),
            isPrivateRate = topProvider?.privateRate?.let { it.compareTo(BigDecimal.ZERO) > 0 }.falseIfNull(),
            hasWhiskyBookingOption = topProvider?.isWhisky.falseIfNull(),
            providerCount = result.numProviders ?: result.providers.size,
            approvalDetails = result.approvalDetails,
            history = result.history,
            fuelPolicyName = topProvider?.fuelPolicy?.name,
            carPickupLocation = pickupLocation,
            carDropOffLocation = dropoffLocation,
            imagePath = result.image,
            isExternalCarImage = result.isExternalCarImage,
            shareUrl = result.shareUrl,
            providers = result.providers,
            providerDisplays = result.providerDisplays,
            providerDisplayData = result.providerDisplayData,
            providerDisplayMap = result.providerDisplayMap,
            priceWarningMessageId = topProvider?.priceWarningMessageId,
            paymentType = topProvider?.paymentType
        )
    }

    /**
     * Keeps the input order and maps each result against the same response, so its lookup maps
     * apply to all results.
     */
    private fun mapToCarPollSearchResults(
        searchResults: List<IrisCarSearchResult>,
        pollResponse: IrisCarSearchResponse
    ): List<CarSearchPollResult> {
        return searchResults.map { mapCarSearchResult(it, pollResponse) }
    }

    /**
     * @param mappedResults The mapped results are a list of [CarSearchPollResult]. This parameter
     * expects those results to have been acquired by a previous call to [mapToCarPollSearchResults] and
     * passed in to ensure one set of results are used everywhere.
     * @return The list of [ServerDrivenResult] mapped from [IrisCarMapMarker] results from the server
     * or a provided list of [CarSearchPollResult] as a fallback.
     */
    private fun mapToCombinedResultItems(
        items: List<IrisCarMapMarker>,
        response: IrisCarSearchResponse,
        mappedResults: List<CarSearchPollResult>
    ): List<ServerDrivenResult> {
        // Each marker maps by its runtime type. Search results go through the same mapping as the
        // plain list, but as new objects. DraleVik items get their logo and background paths
        // resolved to server image URLs, with "" when a path is null. Any other marker type throws
        // IllegalArgumentException, which aborts the whole poll mapping.
        val combinedResults = items.map {
            when (it) {
                is IrisCarSearchResult -> mapCarSearchResult(it, response)
                is IrisDraleVikItem -> it.toDraleVik(
                    it.logoUrl?.toServerImageUrl().orEmpty(),
                    it.backgroundImageUrl?.toServerImageUrl().orEmpty()
                )
                else -> throw IllegalArgumentException("Unknown result type")
            }
        }

        // An empty combined list falls back to the plain mapped results. For example, no markers
        // and three results gives those three results; both lists empty gives an empty list.
        return combinedResults.takeIf { it.isNotEmpty() } ?: mappedResults
    }

    /**
     * Maps one warning to one message in the same order. A present link is made absolute with
     * UrlBuilder, and a null link stays null.
     */
    private fun List<CarEmergencyWarning>.mapToDisplayMessages(): List<SearchDisplayMessage> = map {
        SearchDisplayMessage(
            header = it.localizedTitleText,
            text = it.localizedText,
            linkText = it.localizedLinkLabel,
            linkUrl = it.link?.let { link -> with(UrlBuilder) { link.buildAbsoluteUrl() } },
            id = it.code
        )
    }

    /**
     * Keeps the same keys, copying only code, name and logoUrl into each CarRentalAgency2.
     */
    private fun Map<String, IrisCarRentalAgency>.mapToPollAgencyMap(): Map<String, CarRentalAgency2> = this
        .mapValues { CarRentalAgency2(it.value.code, it.value.name, it.value.logoUrl) }

    /**
     * A null phase, or any phase other than the three listed, becomes ERROR.
     */
    private fun IrisCarSearchPhase?.mapToPollStatus(): SearchPhase = when (this) {
        IrisCarSearchPhase.FIRST_PHASE -> SearchPhase.FIRST_PHASE
        IrisCarSearchPhase.SECOND_PHASE -> SearchPhase.SECOND_PHASE
        IrisCarSearchPhase.COMPLETE -> SearchPhase.COMPLETE
        else -> SearchPhase.ERROR
    }

    /**
     * Resolution of the path to a full URL is left to applicationSettings.getServerImageUrl.
     */
    private fun String.toServerImageUrl(): String {
        return applicationSettings.getServerImageUrl(this)
    }

    /**
     * searchResults is computed once and used both as results and as the fallback for
     * serverDrivenResults. Filters are treated as server-driven exactly when the request's
     * isClientSideFilterSort is false. pageNumber is echoed from the request, not taken from the
     * response. selectedCurrency comes from the local currency repository, while
     * displayCurrencyCode comes from the response, so the two can differ.
     */
    override fun mapToPollResponse(response: IrisCarSearchResponse, request: IrisCarSearchRequest): IrisCarPollResponse {
        val searchResults = mapToCarPollSearchResults(response.results, response)
        return IrisCarPollResponse(
            sharingPath = response.searchUrl?.url,
            searchId = response.searchId,
            daysCount = response.nights,
            filterData = filtersMapper.mapEntityToDomainFilter(
                response.filterData,
                isServerDrivenSearch = !request.resultsParameters.responseContentOptions.isClientSideFilterSort
            ),
            filterHistory = response.filterHistory,
            displayMessages = response.emergencyWarnings.mapToDisplayMessages(),
            status = response.status.mapToPollStatus(),
            results = searchResults,
            serverDrivenResults = mapToCombinedResultItems(response.combinedResults,
                response,
                searchResults),
            teldaVoData = teldaVoMapper.mapToTeldaVoData(response.teldaVoData),
            appliedTravelPolicies = response.appliedAlleVoIds,
            bestRankingScore = response.bestRankScore,
            carLocationMap = response.carLocationMap,
            carFeatureMap = response.carFeatureMap,
            agencyMap = response.agencyMap.mapToPollAgencyMap(),
            selectedCurrency = currencyRepository.selectedCurrencyCode,
            sort = response.sort,
            sortMap = response.sortMap,
            pickupAirports = response.pickupAirports,
            pickupCityCenter = response.pickupCityCenter,
            displayCurrencyCode = response.displayCurrencyCode,
            priceMode = response.priceMode,
            providerMap = response.providerMap,
            localizedMessageMap = response.localizedMessageMap,
            totalResultsCount = response.totalCount,
            availableResultsCount = response.availableResultsCount,
            totalFilteredResultsCount = response.filteredCount,
            pageSize = response.pageSize,
            pageNumber = request.resultsParameters.pageNumber,
            hasPrivateRate = response.hasPrivateRate,
            cheapestPrice = response.cheapestPrice,
            topPricePerSortType = response.topPricePerSortType
        )
    }
}
