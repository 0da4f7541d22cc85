/*
 * Holds the current streaming flight search session and answers every query the results screen
 * makes about it: sorted and filtered result lists, price-check picks, error text, fee flags and
 * the cheapest-flight hint. All state lives in the single `session` field, which `updatePollState`
 * replaces with a session built by `sessionBuilder` from the previous one and
 * `updateApprovalDetails` replaces with a modified copy. Every reader starts from `session`, so
 * until the first `updatePollState` call they return empty lists, null, zero or false. Sorting and
 * filtering go through `resultCollator`, with the session's filter data, and each result is
 * wrapped together with its response as a `MergedFlightSearchResult`.
 */
package com.pelratra.android.elvavo.service.flight.iris

import android.app.Application
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.preferences.FlightPriceOptionProvider
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.preferences.priceOption
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.filters.iris.FilterStateController
import com.pelratra.android.search.flight.data.model.Airport
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner
import com.pelratra.android.search.flight.data.model.FlightPriceInfo
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.FlightSearchState2.SearchResponseResult
import com.pelratra.android.search.flight.data.model.FlightSearchState2.SearchStateError
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.data.model.GenericFlightResult
import com.pelratra.android.search.flight.data.model.SortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.model.SearchModal
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.AlleVoSummary
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.model.flight.SavingsInfo
import com.pelratra.android.elvavo.model.flight.getCarbonBannerInfo
import com.pelratra.android.elvavo.service.flight.CheapestFlightHint
import com.pelratra.android.elvavo.service.flight.IrisCheapestFlightHintData
import com.pelratra.android.elvavo.service.flight.FlightFeesSettings
import com.pelratra.android.elvavo.service.flight.FlightSearchResultsSorter
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.SearchResponseFlightFees
import app.trips.entry.SearchResultItem
import flex.filter.NordeNorFilterData
import share2.Shareable

internal class NordeNorSearchRepository(
    private val application: Application,
    private val resultCollator: FlightSearchResultsSorter,
    private val filterEvaluator: FilterStateController,
    private val sessionBuilder: NordeNorSessionFactory,
    private val appConfig: AppConfig,
    private val flightPriceModeHandler: FlightPriceOptionProvider,
    ) : IrisSearchSnapshot {

    /**
     * Null until the first poll update. The whole session is swapped rather than edited, and
     * methods that read it more than once read the property again each time.
     */
    private var session: NordeNorSearchSession? = null

    /**
     * Orders results by ascending price. Because `sortedWith` is stable, results with equal prices
     * keep their incoming order.
     */
    private class PriceComparator : Comparator<GenericFlightResult> {
        override fun compare(o1: GenericFlightResult, o2: GenericFlightResult): Int =
            compareValues(o1.price, o2.price)
    }

    /**
     * Applies the session's filter data and the sort, optionally moving the cheapest or
     * price-check result up, then pairs each result with the response it came from.
     */
    private fun sortAndFilterMergedResults(
        sortType: SortOption,
        bubbleUpCheapestResult: Boolean = false,
        bubbleUpPriceCheckResult: Boolean = false,
    ): List<MergedFlightSearchResult> {
        // With no response yet there is nothing to sort, so the collator is never called.
        val response = session?.response ?: return emptyList()

        return resultCollator
            .sortAndFilterResults(
                response,
                session?.filterData,
                sortType,
                bubbleUpCheapestResult,
                bubbleUpPriceCheckResult,
            )
            .map { MergedFlightSearchResult(response, it) }
    }

    /**
     * Same filtering as the merged variant but returns bare results, with the bubble-up flag
     * always false; used where only counts or prices matter.
     */
    private fun sortAndFilterResults(sort: SortOption): List<GenericFlightResult> {
        val response = session?.response ?: return emptyList()
        return resultCollator.sortAndFilterResults(response, session?.filterData, sort, false)
    }

    /**
     * Sorts without applying any filter data, so the result covers every result in the response.
     */
    private fun sortResults(sortType: SortOption): List<GenericFlightResult> {
        val response = session?.response ?: return emptyList()
        return resultCollator.sort(response, sortType)
    }

    private fun sortedByPrice(results: List<GenericFlightResult>): List<GenericFlightResult> =
        results.sortedWith(PriceComparator())

    /**
     * Sorts the full response without filter data; a null `limit` is passed through to the
     * collator unchanged.
     */
    private fun sortMergedResults(
        sort: FlightSortOption,
        limit: Int?
    ): List<MergedFlightSearchResult> {
        val response = session?.response ?: return emptyList()
        return resultCollator
            .sort(response, sort.toSortType(), limit)
            .map { MergedFlightSearchResult(response, it) }
    }

    /**
     * Exhaustive `when`, so a new `FlightSortOption` value will not compile until it is mapped
     * here. For example, RECOMMENDED maps to BEST_VALUE.
     */
    private fun FlightSortOption.toSortType(): SortOption = when (this) {
        FlightSortOption.CHEAPEST -> SortOption.PRICE
        FlightSortOption.EARLIEST_DEPARTURE -> SortOption.EARLIEST
        FlightSortOption.RECOMMENDED -> SortOption.BEST_VALUE
        FlightSortOption.SHORTEST -> SortOption.DURATION
        FlightSortOption.LESS_CO2 -> SortOption.LESS_CO2
    }

    /**
     * Ignores its argument and reports only whether the current session state is a
     * `SearchResponseResult`.
     */
    override fun isSearchSafe(state: FlightSearchState) = session?.state is SearchResponseResult

    /**
     * Builds a new fees wrapper around the response on every access, or null when there is no
     * response.
     */
    override val feesResponse: FlightFeesSettings?
        get() = session?.response?.let { SearchResponseFlightFees(it) }

    override val hasSavingsInfo: Boolean
        get() {
            val savingMessages = session?.response?.savingMessages
            return savingMessages?.isNotEmpty() == true
        }

    override fun getSavingInfoList(): List<SavingsInfo> = session?.response?.savingMessages.orEmpty().map {
        it.toSavingsInfo()
    }

    /**
     * Empty when the state is not an error; otherwise exactly one message, using the server's
     * first localized error or, when that is null, the generic search-failed string.
     */
    override fun buildErrorMessagesForUser(): List<String> {
        val errorResponse = (session?.state as? SearchStateError)?.errorResponse ?: return emptyList()
        val localizedError = errorResponse.firstLocalizedError ?: application.getString(AppResources.StringResources.SEARCH_FAILED_MESSAGE)
        return listOf(localizedError)
    }

    /**
     * Joins every error as "code=…, description=…" separated by ";", giving an empty string when
     * the state is not an error or has no errors.
     */
    override fun buildErrorMessageForLogging(): String {
        val errorResponse = (session?.state as? SearchStateError)?.errorResponse
        val errors = errorResponse?.errors.orEmpty()
        return errors.joinToString(";") { "code=${it.errorCode}, description=${it.errorDescription}" }
    }

    /**
     * Searches the raw response results, so a result hidden by the current filters is still found.
     */
    override fun findMergedResultById(resultId: String): MergedFlightSearchResult? {
        val response = session?.response ?: return null
        val result = response.results.firstOrNull { it.id == resultId } ?: return null
        return MergedFlightSearchResult(response, result)
    }

    /**
     * In price-check mode the sorted list is not used: if any result is an exact match, the first
     * result flagged best is returned; otherwise the first alternative is returned. Either can be
     * null.
     */
    override fun getBestResultId(isPriceCheck: Boolean, predicate: SponsoredResultFilter): String? {
        val sortReviews = sortAndFilterMergedResults(SortOption.BEST_VALUE)
        if (isPriceCheck) {
            val results = session?.response?.results ?: return null
            return when {
                results.any { it.isPriceCheckExactMatch } -> results.firstOrNull { it.isPriceCheckBest }?.id
                else -> results.firstOrNull { it.isPriceCheckAlternative }?.id
            }
        }
        // Outside price check, `predicate` picks from the best-value, filtered order using each
        // result's sponsored flag.
        return predicate.filter(sortReviews, MergedFlightSearchResult::isSponsored)?.resultId
    }

    /**
     * Price-check mode returns the first result flagged cheapest; otherwise `predicate` picks from
     * the price-sorted, filtered list.
     */
    override fun getCheapestResultId(isPriceCheck: Boolean, predicate: SponsoredResultFilter): String? {
        val sortReviews = sortAndFilterMergedResults(SortOption.PRICE)
        if (isPriceCheck) {
            val results = session?.response?.results ?: return null
            return results.firstOrNull { it.isPriceCheckCheapest }?.id
        }
        return predicate.filter(sortReviews, MergedFlightSearchResult::isSponsored)?.resultId
    }

    /**
     * Prefers the first exact-match result and falls back to the first result flagged best.
     */
    override val priceCheckExactMatchResultId: String?
        get() = session?.response?.results?.firstOrNull { it.isPriceCheckExactMatch }?.id
            ?: session?.response?.results?.firstOrNull { it.isPriceCheckBest }?.id

    override fun getDefaultFilteredResults(
        sort: FlightSortOption,
        limit: Int?
    ) = sortMergedResults(sort, limit)

    override fun getFilteredSortedMergedResults(
        sort: FlightSortOption,
        isPriceCheck: Boolean,
    ): List<MergedFlightSearchResult> {
        // Only BEST_VALUE can bubble the cheapest fare, and only when the feature flag is on;
        // CHEAPEST, for example, never does. The exact price-check match bubbles whenever this is
        // a price check.
        val sortType = sort.toSortType()
        val bubbleCheapest =
            sortType == SortOption.BEST_VALUE && appConfig.Feature_FRP_Cheapest_Fare_Promo_On_Best_Sort()
        val bubbleExact = isPriceCheck
        return sortAndFilterMergedResults(sortType, bubbleCheapest, bubbleExact)
    }

    override fun isContainsPrivateFare() =
        session?.response?.results?.any { it.isPrivateRate } ?: false

    override val canShare: Boolean
        get() = isSuccessful()

    override val shareable: Shareable?
        get() = session?.response

    /**
     * Walks the filtered list in the requested sort order and returns the first result whose price
     * is not informational under `option`.
     */
    override fun getCheapestPriceableFor(option: PriceDisplayMode, sort: FlightSortOption): FlightPriceInfo? =
        sortAndFilterMergedResults(sort.toSortType()).firstOrNull { !option.isInfoPrice(it) }

    /**
     * Resets the controller with every non-null filter from the response, or with an empty list
     * when there is no response, and then resets the session's own filter data if present.
     */
    override fun resetFilters() {
        filterEvaluator.resetAll(session?.response?.filterData?.getAllFilters()?.filterNotNull() ?: emptyList())
        filterData?.reset()
    }

    override val currentPollState: FlightSearchState2?
        get() = session?.state

    override fun isCubaSearch() = session?.response?.searchExtras?.isCuba ?: false

    override val searchId: String?
        get() = session?.searchId

    /**
     * A null code returns null without a lookup.
     */
    override fun getAirportByAirportCode(airportCode: String?): Airport? =
        airportCode?.let { session?.searchExtras?.getAirportByCode(it) }

    override fun getAirlineLogoUrl(airlineCode: String?): String? =
        session?.searchExtras?.getAirlineLogoUrl(airlineCode ?: return null)

    /**
     * Counts results left after filtering, so it can be smaller than `getRawResultsCount`.
     */
    override fun getFilteredResultsCount(sort: FlightSortOption): Int =
        sortAndFilterResults(sort.toSortType()).size

    override fun getAllMergedResults(): List<MergedFlightSearchResult> {
        val response = session?.response ?: return emptyList()
        return response.results.map { MergedFlightSearchResult(response, it) }
    }

    override fun getAllResultIds(): List<String> = session?.response?.results.orEmpty().map { it.id }

    override val isSearchCompleteWithoutResults: Boolean
        get() = isSearchComplete() && !hasResults

    /**
     * A price mode from the search parameters takes priority; the user's stored preference is used
     * only when the session carries none.
     */
    override val priceOption: PriceDisplayMode
        get() = session?.searchExtras?.searchParameters?.priceMode?.priceOption
            ?: flightPriceModeHandler.getSelectedFlightsPriceOption()

    override val priceCheckMessage: List<SearchDisplayMessage>?
        get() = session?.response?.priceCheckMessages

    override fun getPriceCheckResults(): PriceCheckResults {
        val response = session?.response ?: return PriceCheckResults()

        var priceCheckResults = PriceCheckResults()

        // A result can fill several slots at once, and a later result with the same flag
        // overwrites an earlier one.
        response.results.forEach {
            // Checked before each result, so the scan stops as soon as `isMissingIds` turns false,
            // before the remaining results are looked at.
            if (!priceCheckResults.isMissingIds) {
                return priceCheckResults
            }

            // The null branch is never stored, because each slot below is assigned only when one
            // of these same flags is set.
            val result = when {
                it.isPriceCheckExactMatch || it.isPriceCheckFastest || it.isPriceCheckBest || it.isPriceCheckAlternative || it.isPriceCheckCheapest -> MergedFlightSearchResult(response, it)
                else -> null
            }

            if (it.isPriceCheckExactMatch) {
                priceCheckResults = priceCheckResults.copy(exactMatch = result)
            }

            if (it.isPriceCheckFastest) {
                priceCheckResults = priceCheckResults.copy(fastest = result)
            }

            if (it.isPriceCheckBest) {
                priceCheckResults = priceCheckResults.copy(best = result)
            }

            if (it.isPriceCheckAlternative) {
                priceCheckResults = priceCheckResults.copy(alternative = result)
            }

            if (it.isPriceCheckCheapest) {
                priceCheckResults = priceCheckResults.copy(cheapest = result)
            }
        }

        return priceCheckResults
    }

    override fun collateWithTeldaVo(
        sort: FlightSortOption,
        processedResults: List<MergedFlightSearchResult>
    ): List<SearchResultItem> {
        // Reads the response from the poll state rather than `session.response`; with none, the
        // processed list is returned unchanged.
        val response = currentPollState?.responseOrNull
        return when (response) {
            null -> processedResults
            else -> resultCollator.collateWithTeldaVo(
                processedResults,
                sort.toSortType(),
                response,
            )
        }
    }

    override fun getDisplayMessages(): List<SearchDisplayMessage> = session?.response?.displayMessages.orEmpty()

    override fun getModalDialogs(): List<SearchModal>? = session?.response?.modalDialogs

    override val isFirstPhaseComplete: Boolean
        get() = session?.state?.isFirstPhaseComplete() ?: false

    override fun isSearchComplete(): Boolean =
        session?.state?.isComplete() ?: false

    override val hasSearchPollError: Boolean
        get() = session?.state is SearchStateError

    override fun isSuccessful(): Boolean = session?.state?.isSuccess() ?: false

    override val hasResults: Boolean
        get() = session?.state?.hasResults ?: false

    override val hasResponse: Boolean
        get() = session?.response != null

    /**
     * True only when the response has results but none survive the filters; an empty response
     * gives false, not true.
     */
    override fun filtersHideAllResults(): Boolean {
        val hasResults = session?.response?.results?.isNotEmpty() ?: false
        return hasResults && sortAndFilterResults(SortOption.BEST_VALUE).isEmpty()
    }

    override val alleVoSummary: AlleVoSummary?
        get() = session?.response?.let { AlleVoSummary(it.policySummary.policyItems) }

    override val carbonEmissionBanner: CarbonEmissionBanner?
        get() = session?.response?.let { response -> response.getCarbonBannerInfo() }

    override val fastestResultId: String?
        get() = session?.response?.results?.firstOrNull { it.isPriceCheckFastest }?.id

    override fun buildCheapestFlightHint(): CheapestFlightHint? {
        val response = session?.response ?: return null
        // The unfiltered list gives the hint's position; the filtered list gives the price.
        val bestSortedResults = sortResults(SortOption.PRICE)
        val filteredResults = sortAndFilterResults(SortOption.PRICE)

        val cheapestPrice: Int? = filteredResults.minByOrNull { it.price }?.price

        // Position is how many unfiltered results cost strictly less than the cheapest filtered
        // one. For example, unfiltered prices 100, 120 and 150 with filtered prices 120 and 150
        // give price 120 and position 1.
        val position = cheapestPrice
            ?.let { price ->
                val byPrice = sortedByPrice(bestSortedResults)
                byPrice.takeWhile { it.price < price }.size
            }

        // With no filtered results, position and price both fall back to 0.
        return IrisCheapestFlightHintData(
            response.searchExtras.currencyCode,
            position ?: 0,
            false,
            cheapestPrice?.toLong() ?: 0L,
            0L,
        )
    }


    override fun updateApprovalDetails(resultId: String, approvalDetails: LanvoLorDetails) {
        val searchState = session?.state
        // Only a state that holds a response is updated; any other state is left as it is without
        // notice.
        if (searchState is SearchResponseResult) {
            // Replaces only the result with a matching id; if none matches, the copied response
            // has the same results.
            val response = searchState.response.copy(
                results = searchState.response.results.map {
                    if (it.id == resultId) it.copy(approvalDetails = approvalDetails) else it
                })

            // Stores a new session copy so that readers see the updated approval details through
            // the usual `session` path.
            session = session?.copy(state = searchState.copy(response = response))
        }
    }

    override fun updatePollState(
        state: FlightSearchState2,
        preFiltering: FlightsFilterSelections?,
        request: StreamingFlightSearchRequest
    ) {
        // The builder receives the previous session, so values from earlier polls can be carried
        // into the new one.
        session = sessionBuilder.build(session, state, preFiltering, request)
    }

    override val baggageFeesEnabled: Boolean
        get() = session?.searchExtras?.areBaggageFeesEnabled ?: false

    override val carryOnFeesEnabled: Boolean
        get() = session?.searchExtras?.areCarryOnFeesEnabled ?: false

    override val paymentFeesEnabled: Boolean
        get() = session?.searchExtras?.arePaymentFeesEnabled ?: false

    /**
     * True if either baggage or carry-on fees are enabled; both default to false without a
     * session.
     */
    override val baggageOrCarryOnFeesEnabled: Boolean
        get() = baggageFeesEnabled || carryOnFeesEnabled

    /**
     * False unless the state is an error and that error is a forbidden-country or AlleVo error.
     */
    override val shouldShowErrorUserMessage: Boolean
        get() = (session?.state as? SearchStateError)?.errorResponse?.let {
            it.isForbiddenCountryError || it.isAlleVoError
        } ?: false

    /**
     * A null label becomes an empty string; the filter selections are passed through as they are.
     */
    override val filterHistory: List<StreamingPollYourFiltersEntry>
        get() = session?.response?.filterHistory.orEmpty().map { StreamingPollYourFiltersEntry(it.label.orEmpty(), it.filterSelections) }

    override val currencyCode: String?
        get() = session?.searchExtras?.currencyCode

    /**
     * Requires a poll state that is both finished and has results; a null state gives false.
     */
    override val shouldHideInterstitial: Boolean
        get() = currentPollState.let { it != null && it.isFinished && it.hasResults }

    /**
     * Counts unfiltered results in the poll state's response, or 0 when there is none.
     */
    override fun getRawResultsCount(): Int = currentPollState?.responseOrNull?.results?.size ?: 0

    /**
     * The session's filter data, which `resetFilters` also resets.
     */
    override val filterData: FlightFilterData?
        get() = session?.filterData

    /**
     * The filter data carried by the response itself, separate from the session's `filterData`
     * above.
     */
    val irisFilterData: NordeNorFilterData?
        get() = session?.response?.filterData
}
