/*
 * Declares everything callers ask of one flight search: poll state and completion, result ids,
 * lists and counts, fees, savings, sharing, filters, price-check data, airports, airline logos,
 * modals and error messages. Apart from resetFilters, updatePollState and updateApprovalDetails,
 * which return Unit, every member yields a value about the search.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.flight.data.model.Airport
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner
import com.pelratra.android.search.flight.data.model.FlightPriceInfo
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.model.SearchModal
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.AlleVoSummary
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.model.flight.SavingsInfo
import com.pelratra.android.elvavo.service.flight.FlightFeesSettings
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.CheapestFlightHint
import app.trips.entry.SearchResultItem
import share2.Shareable

internal interface IrisSearchSnapshot {
    fun isCubaSearch(): Boolean
    fun isSuccessful(): Boolean
    val shouldHideInterstitial: Boolean
    val hasResults: Boolean
    val paymentFeesEnabled: Boolean
    val baggageFeesEnabled: Boolean
    val carryOnFeesEnabled: Boolean
    val baggageOrCarryOnFeesEnabled: Boolean
    val searchId: String?
    val currencyCode: String?
    fun getSavingInfoList(): List<SavingsInfo>
    val hasSavingsInfo: Boolean
    val alleVoSummary: AlleVoSummary?
    val canShare: Boolean
    val shareable: Shareable?
    val feesResponse: FlightFeesSettings?
    val carbonEmissionBanner: CarbonEmissionBanner?
    val filterData: FlightFilterData?
    fun getRawResultsCount(): Int
    val hasResponse: Boolean
    val currentPollState: FlightSearchState2?

    fun getAllResultIds(): List<String>
    val fastestResultId: String?
    val priceOption: PriceDisplayMode
    /**
     * Shares its parameters with getCheapestResultId: the price-check flag and a caller-supplied
     * SponsoredResultFilter; either lookup may yield no id.
     */
    fun getBestResultId(isPriceCheck: Boolean, predicate: SponsoredResultFilter): String?
    fun getCheapestResultId(isPriceCheck: Boolean, predicate: SponsoredResultFilter): String?
    fun resetFilters()
    fun updatePollState(state: FlightSearchState2, preFiltering: FlightsFilterSelections?, request: StreamingFlightSearchRequest)
    fun isSearchComplete(): Boolean
    val isSearchCompleteWithoutResults: Boolean
    val isFirstPhaseComplete: Boolean
    /**
     * Unlike the other completion checks, this one is judged against a supplied FlightSearchState
     * rather than only the snapshot's own state.
     */
    fun isSearchSafe(state: FlightSearchState): Boolean
    val hasSearchPollError: Boolean
    fun filtersHideAllResults(): Boolean
    val filterHistory: List<StreamingPollYourFiltersEntry>
    fun getModalDialogs(): List<SearchModal>?
    fun getDisplayMessages(): List<SearchDisplayMessage>
    /**
     * Price-check data is exposed three ways: a PriceCheckResults object, optional messages and an
     * optional exact-match result id.
     */
    fun getPriceCheckResults(): PriceCheckResults
    val priceCheckMessage: List<SearchDisplayMessage>?
    val priceCheckExactMatchResultId: String?
    fun getAirportByAirportCode(airportCode: String?): Airport?
    fun isContainsPrivateFare(): Boolean
    fun getAllMergedResults(): List<MergedFlightSearchResult>
    /**
     * Error text comes in two forms, one string for logging and a list of strings for the user,
     * while shouldShowErrorUserMessage is a separate flag.
     */
    fun buildErrorMessageForLogging(): String
    fun buildErrorMessagesForUser(): List<String>
    fun updateApprovalDetails(resultId: String, approvalDetails: LanvoLorDetails)
    val shouldShowErrorUserMessage: Boolean
    /**
     * Unlike getAllMergedResults, the filtered queries all take a FlightSortOption; this one also
     * takes the price-check flag, and getDefaultFilteredResults a nullable limit.
     */
    fun getFilteredSortedMergedResults(sort: FlightSortOption, isPriceCheck: Boolean): List<MergedFlightSearchResult>
    fun getDefaultFilteredResults(sort: FlightSortOption, limit: Int?): List<MergedFlightSearchResult>
    fun getFilteredResultsCount(sort: FlightSortOption): Int
    fun findMergedResultById(resultId: String): MergedFlightSearchResult?
    fun buildCheapestFlightHint(): CheapestFlightHint?
    fun getAirlineLogoUrl(airlineCode: String?): String?
    fun collateWithTeldaVo(
        sort: FlightSortOption,
        processedResults: List<MergedFlightSearchResult>,
    ): List<SearchResultItem>

    /**
     * May return null and depends on both a display mode and a sort option.
     */
    fun getCheapestPriceableFor(option: PriceDisplayMode, sort: FlightSortOption): FlightPriceInfo?
}
