/*
 * Converts one polled flight-search response into the app's FlightSearchResults. mapToResult first
 * stores the response and then fills per-instance caches in dependency order: airlines and
 * airports, then segments (which resolve airlines and airports), then legs (which resolve segments
 * and airports), then result details. Only after that does it map the results, which look up their
 * details and legs by id. The caches persist across calls until clearCache, so a later poll can
 * refer to entities cached from an earlier one. Cache misses are logged, and results whose data
 * cannot be fully resolved are kept but marked opaque.
 */
package com.pelratra.android.search.flight.data.network.iris

import app.flight.poll.FeatureToggle
import app.flight.poll.NordeNorPollResponse
import app.flight.poll.NordeNorBadge
import app.teldavo.mapping.TeldaVoMapper
import app.iris.error.MappingIrisException
import app.iris.error.mappingIrisError
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.flight.data.filter.FilterMapper
import com.pelratra.android.search.flight.data.model.Airline
import com.pelratra.android.search.flight.data.model.Airport
import com.pelratra.android.search.flight.data.model.Alliance
import com.pelratra.android.search.flight.data.model.GenericFlightResult
import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.PolicySummary
import com.pelratra.android.search.flight.data.model.SearchResultExtras
import com.pelratra.android.search.flight.data.model.SearchStatus
import com.pelratra.android.search.flight.data.model.SortOption
import dralevik.DraleVikData
import kotlin.math.roundToInt

/**
 * Maps from the Iris data model to the local flight search data model.
 */
class FlightSearchResponseMapper(
    private val filtersMapper: FilterMapper,
    private val teldaVoMapper: TeldaVoMapper
) : SearchResultMapper {

    /**
     * Keyed by the airline code taken from the response map key; a later response with the same
     * code overwrites the entry, and other entries stay until clearCache.
     */
    private val airlinesCache = mutableMapOf<String, Airline>()
    private val airportsCache = mutableMapOf<String, Airport>()
    /**
     * Keyed by segment id; only segments whose airline and both airports resolved are ever stored
     * here.
     */
    private val segmentsCache = mutableMapOf<String, GenericFlightResult.Segment>()
    private val legsCache = mutableMapOf<String, GenericFlightResult.Leg>()
    /**
     * Keyed by resultId; details without a resultId never reach this map.
     */
    private val resultDetailsCache = mutableMapOf<String, NordeNorPollResponse.ResultDetails>()

    /**
     * The response currently being mapped; lookups read its searchId for log extras and its status
     * to decide whether a cache miss is logged.
     */
    private var cachedResponse: NordeNorPollResponse? = null

    /** Cleans the caches used during results mapping */
    override fun clearCache() {
        airlinesCache.clear()
        airportsCache.clear()
        segmentsCache.clear()
        legsCache.clear()
        resultDetailsCache.clear()
        // Reset together with the caches, so lookups before the next mapToResult see no status and
        // skip the completeness-gated logging.
        cachedResponse = null
    }

    /**
     * The steps must keep their order, because each cache is read by a later step: segments need
     * airlines and airports, legs need segments, and results need details and legs.
     */
    @Suppress("LongMethod")
    override fun mapToResult(
        response: NordeNorPollResponse,
        searchParameters: FlightSearchParameters
    ): FlightSearchResults {
        // Assigned before any caching so that error logs below carry this response's searchId and
        // the COMPLETE check uses this response's status.
        cachedResponse = response

        // This local shadows the constructor field and holds the mapped filters, or null when the
        // response carries no filter data.
        val filtersMapper = response.filterData?.let { filtersMapper.mapToFilters(it) }
        val sortMap = mapToSortMap(response.sortMap)
        // The returned lists hold only this response's entries, while the caches also keep entries
        // from earlier polls.
        val airlines = response.airlines?.mapAndCacheAirlines() ?: emptyList()
        val airports = response.airports?.mapAndCacheAirports() ?: emptyList()

        // Return values are unused; these calls only fill caches, and a null list leaves the
        // existing entries as they were.
        response.segments?.mapAndCacheSegments()
        response.legs?.mapAndCacheLegs()
        cacheResultDetails(response.resultDetails)

        // Only details with both a resultId and a shareUrl contribute; if a resultId repeats,
        // toMap keeps the last pair.
        val shareUrlMap = response.resultDetails?.mapNotNull { details ->
            val resultId = details.resultId
            val shareUrl = details.shareUrl
            if (resultId != null && shareUrl != null) resultId to shareUrl else null
        }.orEmpty().toMap()
        // Only searchId, priceMode and lastRevision are replaced with the response's values; all
        // other search parameters are kept.
        val updatedFlightSearchParameters = searchParameters.copy(
            searchId = response.searchId,
            priceMode = response.priceMode,
            lastRevision = response.revision
        )

        val badgeList = response.badgeList.orEmpty()
        val searchResultExtras = response.createSearchResultExtras(updatedFlightSearchParameters, airports, airlines, badgeList)

        val teldaVo = teldaVoMapper.mapToItems(response.teldaVo)
        val filterHistory = response.filterHistory.orEmpty()
        // Must run after the cache-filling calls above, because each result resolves its details
        // and legs from those caches.
        val results = mapResults(response.results, response.currency, shareUrlMap)

        val draleVikData = DraleVikData(
            teldaVoMapper.mapToConfiguration(response.teldaVo),
            teldaVo,
            teldaVoMapper.mapToSortMap(response.draleVikSortMap.orEmpty())
        )
        val policySummary = PolicySummary(response.policySummary?.policyItems.orEmpty())
        // Messages failing isNotEmpty are dropped before conversion, and the same filter is
        // applied to price-check messages below.
        val searchDisplayMessages = response.displayMessages.orEmpty().filter { it.isNotEmpty }.map { it.toSearchDisplayMessage() }
        val modalDialogs = response.modalDialogs
        val savingMessages = response.savingMessages.orEmpty()
        val co2Banner = response.co2Banner
        val searchPriceCheckMessages = response.priceCheckMessages.orEmpty().filter { it.isNotEmpty }.map { it.toSearchDisplayMessage() }

        return FlightSearchResults(
            filtersMapper,
            filterHistory,
            sortMap,
            results,
            draleVikData,
            searchResultExtras,
            policySummary,
            searchDisplayMessages,
            savingMessages,
            modalDialogs,
            co2Banner,
            searchPriceCheckMessages,
            response.currency
        )
    }

    /**
     * A detail without a resultId is logged and skipped; a later detail with an already cached
     * resultId replaces the earlier one.
     */
    private fun cacheResultDetails(resultDetails: List<NordeNorPollResponse.ResultDetails>?) {
        resultDetails?.forEach {
            val resultId = it.resultId
            if (resultId == null) {
                AppLog.errorWithExtras(
                    throwable = MappingIrisException("Result resultId is unavailable in search")
                ) { addExtra("searchId", cachedResponse?.searchId) }
            } else {
                resultDetailsCache[resultId] = it
            }
        }
    }

    /**
     * Badges are keyed by badgeType, so badges without a type are dropped and the last badge of a
     * repeated type wins. Meta entries for which FeatureToggle.of returns null are dropped, and
     * duplicates collapse in the set. Alliances resolve their airlines through the cache, so this
     * must run after mapAndCacheAirlines.
     */
    private fun NordeNorPollResponse.createSearchResultExtras(
        updatedFlightSearchParameters: FlightSearchParameters,
        airportList: List<Airport>,
        airlineList: List<Airline>,
        badgeList: List<NordeNorBadge>
    ): SearchResultExtras = SearchResultExtras(
        updatedFlightSearchParameters,
        shareUrl.orEmpty(),
        currency,
        airportList,
        airlineList,
        alliances?.map { it.toAlliance() } ?: emptyList(),
        badgeList.mapNotNull { it.badgeType?.to(it) }.toMap(),
        status,
        meta?.mapNotNull { FeatureToggle.of(it) }?.toSet() ?: emptySet(),
        paymentMethods.orEmpty()
    )

    /**
     * The output follows the map's iteration order, and each entry is also written to the cache
     * under its code.
     */
    private fun Map<String, NordeNorPollResponse.Airline>.mapAndCacheAirlines(): List<Airline> = map {
        val airline = it.value.toAirline(it.key)
        airlinesCache[it.key] = airline
        airline
    }

    private fun Map<String, NordeNorPollResponse.Airport>.mapAndCacheAirports(): List<Airport> = map {
        val airport = it.value.toAirport(it.key)
        airportsCache[it.key] = airport
        airport
    }

    /**
     * Segments for which toSegment returns null are skipped without caching, so legs referring to
     * them later count as having missing segments.
     */
    private fun List<NordeNorPollResponse.Segment>.mapAndCacheSegments() {
        forEach {
            val segment = it.toSegment() ?: return@forEach
            segmentsCache[segment.id] = segment
        }
    }

    /**
     * A miss is logged only when the current response's status is COMPLETE; in earlier phases a
     * missing id just returns null.
     */
    private fun getSegmentFromCache(id: String): GenericFlightResult.Segment? = segmentsCache[id].also {
        if (it == null && isCompletePhase(cachedResponse)) {
            AppLog.errorWithExtras(
                throwable = MappingIrisException("Segment id was not parsed previously in search")
            ) {
                addExtra("segmentId", id)
                addExtra("searchId", cachedResponse?.searchId)
            }
        }
    }

    /**
     * The receiver is a nullable list of lists; it is flattened so legs from every inner list
     * share one cache keyed by the id that toLeg produces.
     */
    private fun List<List<NordeNorPollResponse.Leg>>?.mapAndCacheLegs() {
        this.orEmpty().flatten().forEach {
            val leg = it.toLeg()
            legsCache[leg.id] = leg
        }
    }

    /**
     * Same completeness-gated logging as the segment lookup.
     */
    private fun getLegFromCache(id: String): GenericFlightResult.Leg? = legsCache[id].also {
        if (it == null && isCompletePhase(cachedResponse)) {
            AppLog.errorWithExtras(
                throwable = MappingIrisException("Leg id was not parsed previously in search")
            ) {
                addExtra("legId", id)
                addExtra("searchId", cachedResponse?.searchId)
            }
        }
    }

    /**
     * Same completeness-gated logging as the segment lookup.
     */
    private fun getResultDetailsFromCache(id: String): NordeNorPollResponse.ResultDetails? = resultDetailsCache[id].also {
        if (it == null && isCompletePhase(cachedResponse)) {
            AppLog.errorWithExtras(
                throwable = MappingIrisException("Result detail id was not parsed previously in search")
            ) {
                addExtra("resultId", id)
                addExtra("searchId", cachedResponse?.searchId)
            }
        }
    }

    /**
     * Keys for which SortOption.of returns null are dropped; the IntArray values are passed
     * through unchanged.
     */
    private fun mapToSortMap(sortMap: Map<String, IntArray>?): Map<SortOption, IntArray> =
        sortMap.orEmpty().entries.mapNotNull { sortValue -> sortValue.key.let { SortOption.of(it)?.to(sortValue.value) } }.toMap()

    /**
     * One flight per response result, in the response's order; a null list gives an empty list.
     */
    private fun mapResults(
        results: List<NordeNorPollResponse.Result>?,
        currencyCode: String,
        shareUrlMap: Map<String, String>
    ): List<GenericFlightResult> = results.orEmpty().asSequence()
        .map { it.toFlight(currencyCode, shareUrlMap) }.toList()

    /**
     * isOpaque becomes true when resultId is null or empty, when its details are not cached, when
     * any listed leg id misses the cache, or when a found leg has missing segments. Unresolved
     * legs are dropped, so details listing legs "a" and "b" with only "a" cached give one leg and
     * an opaque flight.
     */
    private fun NordeNorPollResponse.Result.toFlight(
        currencyCode: String,
        shareUrlMap: Map<String, String>
    ): GenericFlightResult {
        var containsMissingData = false

        var resultDetail: NordeNorPollResponse.ResultDetails? = null
        // With an empty resultId no lookup happens and resultDetail stays null, so the
        // detail-based fields below fall back to null or false.
        if (!this.resultId.isNullOrEmpty()) {
            resultDetail = getResultDetailsFromCache(this.resultId)
            containsMissingData = resultDetail == null
        }

        val legList = resultDetail?.legs.orEmpty().mapNotNull {
            val leg = getLegFromCache(it)
            if (leg == null || leg.hasMissingSegments) containsMissingData = true
            leg
        }

        // Checked after the leg loop, which is a no-op in this case because resultDetail is null
        // and the leg list is empty.
        if (this.resultId.isNullOrEmpty()) {
            containsMissingData = true
        }

        // price and totalPrice default to 0 when absent; bag prices are rounded to the nearest Int
        // with halves rounding up, so 12.5 becomes 13; trackingUrlList keeps only the non-null
        // URLs, in order.
        return GenericFlightResult(
            id = this.resultId.orEmpty(),
            isOpaque = containsMissingData,
            price = price ?: 0,
            totalPrice = totalPrice ?: 0,
            currencyCode = currencyCode,
            score = featureScore,
            checkedBagsCount = checkedBagsCount,
            carryOnBagsCount = carryOnBagsCount,
            fareFamily = fareFamilyLabel,
            legs = legList,
            addFirstCheckedBagPrice = addFirstCheckedBagPrice?.roundToInt(),
            addFirstCarryOnPrice = addFirstCarryOnPrice?.roundToInt(),
            isCarryOnProhibited = isCarryOnProhibited,
            flexibilityLabel = flexibilityLabel,
            cabinClass = cabinClass,
            isStudent = isStudent ?: false,
            allBadges = badgeTypes,
            alleVo = alleVo,
            approvalDetails = approvalDetails,
            localizedOperationalDisclosures = resultDetail?.localizedOperationalDisclosures,
            cheapestProviderBookingId = cheapestProviderBookingId,
            cheapestProviderName = cheapestProviderName,
            isSponsored = isSponsored,
            sponsoredTrackUrl = sponsoredTrackUrl,
            saveForLaterEnabled = resultDetail?.saveForLaterEnabled ?: false,
            personalized = resultDetail?.personalized,
            hasWhiskyBookingOption = hasWhiskyBookingOption,
            nordeNorCO2Info = co2Info,
            shareUrl = shareUrlMap[resultId],
            trackingUrlList = listOfNotNull(trackUrl, trackUrl2),
        )
    }

    private fun NordeNorPollResponse.Airline.toAirline(code: String) = Airline(
        code,
        name,
        logoUrl,
    )

    private fun NordeNorPollResponse.Airport.toAirport(code: String) = Airport(
        code,
        name,
        city,
        cityCode,
        stationType,
        shortStationName,
    )

    /**
     * Returns null when the airline, origin or destination is not cached. A missing duration is
     * only logged and becomes 0. toString() of the segment is passed as requestedFrom for the
     * airline miss log.
     */
    private fun NordeNorPollResponse.Segment.toSegment(): GenericFlightResult.Segment? {
        val segment = this
        val airline = getAirlineFromCache(segment.airline, toString()) ?: return null

        if (segment.durationMinutes == null) {
            AppLog.errorWithExtras(
                throwable = MappingIrisException("Segment id has no duration in search")
            ) {
                addExtra("segmentId", id)
                addExtra("searchId", cachedResponse?.searchId)
            }
        }

        // This shadows the nullable property; the duration log above still reports the raw id.
        val id = id ?: mappingIrisError("Field id in segment is missing")
        return GenericFlightResult.Segment(
            id,
            airline,
            flightNumber,
            getAirportFromCache(origin) ?: return null,
            getAirportFromCache(destination) ?: return null,
            arrivalTime,
            departureTime,
            durationMinutes ?: 0,
            equipmentType,
            transportType
        )
    }

    /**
     * Unlike segments, a leg is always built: unresolved airlines are dropped, unresolved airports
     * become null, and unresolved segment ids set hasMissingSegments, which toFlight turns into an
     * opaque result. A null segmentIds gives no segments and no flag.
     */
    private fun NordeNorPollResponse.Leg.toLeg(): GenericFlightResult.Leg {
        val airlines = airlineCodes.orEmpty().mapNotNull { getAirlineFromCache(it, toString()) }
        var hasMissingSegments = false
        val segments = segmentIds?.mapNotNull {
            val segment = getSegmentFromCache(it)
            if (segment == null) hasMissingSegments = true
            segment
        }

        if (durationMinutes == null) {
            AppLog.errorWithExtras(
                throwable = MappingIrisException("Leg id has no duration in search")
            ) {
                addExtra("legId", id)
                addExtra("searchId", cachedResponse?.searchId)
            }
        }

        return GenericFlightResult.Leg(
            id ?: mappingIrisError("Field id in leg is missing"),
            getAirportFromCache(originCode),
            getAirportFromCache(destinationCode),
            departureTime,
            arrivalTime,
            durationMinutes ?: 0,
            stopsCount,
            airlines,
            localizedOperationalDisclosures,
            segments.orEmpty(),
            hasMissingSegments
        )
    }

    /**
     * Every miss is logged regardless of search phase, with all cached codes attached; a null code
     * never matches because only String keys are stored.
     */
    private fun getAirlineFromCache(code: String?, requestedFrom: String?): Airline? = airlinesCache[code].also {
        if (it == null) {
            AppLog.errorWithExtras(
                message = "Airline is unavailable in search"
            ) {
                addExtra("airlineCode", code)
                addExtra("requestedFrom", requestedFrom)
                addExtra("airlineCodes", airlinesCache.keys.joinToString())
            }
        }
    }

    /**
     * Like the airline lookup, every miss is logged regardless of phase, with the cached airport
     * codes attached.
     */
    private fun getAirportFromCache(code: String?): Airport? = airportsCache[code].also {
        if (it == null) {
            AppLog.errorWithExtras(
                message = "Airport is unavailable in search"
            ) {
                addExtra("airportCode", code)
                addExtra("airportsCache", airportsCache.keys.joinToString())
            }
        }
    }

    /**
     * Member airlines missing from the cache are dropped from the alliance.
     */
    private fun NordeNorPollResponse.Alliance.toAlliance(): Alliance = Alliance(name, airlines.orEmpty().mapNotNull { getAirlineFromCache(it, toString()) })

    private fun NordeNorPollResponse.DisplayMessage.toSearchDisplayMessage(): SearchDisplayMessage = SearchDisplayMessage(header, text, linkText, linkUrl, id)

    /**
     * Only COMPLETE counts, so a null response, as after clearCache, is treated as not complete.
     */
    private fun isCompletePhase(response: NordeNorPollResponse?): Boolean = response?.status == SearchStatus.COMPLETE
}
