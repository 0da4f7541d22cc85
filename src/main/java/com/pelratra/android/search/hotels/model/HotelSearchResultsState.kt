/*
 * Describes, as read-only properties, what a stays search screen reads about one search: results
 * and counts, progress flags and timings, errors, filters, sorting, price modes and a sharing path
 * from Shareable. Implementations supply every value, and the interface itself holds no state and
 * needs no call order.
 */
package com.pelratra.android.search.hotels.model

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.AlleVoSummary
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.trips.model.responses.GetSavedResponse
import share2.Shareable
import app.trips.entry.SearchResultItem

import java.math.BigDecimal

/**
 * Snapshot of a stays search for display. Before the search has an answer (or after an error) the
 * request, sort, currency and sharing path may be missing.
 */
interface HotelSearchResultsState : Shareable {
    override val sharingPath: String?

    // Current results and life-cycle state of the search response
    val isSearchComplete: Boolean
    val isFirstPhaseComplete: Boolean
    val isFiltersHideAllResults: Boolean
    val isHotelLocationFilterVisible: Boolean
    val searchId: String?
    val request: StaysSearchRequest?
    val isCubaSearch: Boolean
    val isKoreanLocation: Boolean
    val isAllResultsEmpty: Boolean
    val isRefreshUpdate: Boolean
    val isPrivateLockedResultAvailable: Boolean
    val isThereResultsWithPricesOrSearchComplete: Boolean
    /**
     * Typed differently from visibleResultsWithAds, and nothing here ties visibleResultsCount to
     * the size of either list.
     */
    val allResults: List<HotelSearchResult2>
    val visibleResultsCount: Int
    val visibleResultsWithAds: List<SearchResultItem>
    val cityCenter: LatLng?
    val locationType: SearchLocationType?
    val currencyCode: String?
    val alleVoSummary: AlleVoSummary?
    val responseNumRooms: Int
    val responseNumNights: Int
    val displayMessages: List<SearchDisplayMessage>
    val cheapestResultHiddenByFilters: BigDecimal?
    val cheaperResultsHiddenByFilters: Int

    // Miscellaneous information related to the search request
    val status: HotelSearchState
    val isSafePollResponseAvailable: Boolean
    val fatal: SearchFatalError?
    val failureExplanation: SearchErrorInfo?
    val startNanos: Long?
    val firstPhaseFinishNanos: Long?
    val finishNanos: Long?
    val watchState: WatchStatus
    val isStarsProhibited: Boolean

    val preFiltering: StaysFilterSelections?
    val activeYourFilters: List<StreamingPollYourFiltersEntry>

    // Results ordering variables
    val sort: HotelSortOption?
    val cheapestResultsPerSort: Map<HotelSortOption, HotelSearchResult2>
    /**
     * Both the chosen price mode and the list of supported modes may be null.
     */
    val currentPriceMode: HotelPriceDisplayMode?
    val supportedPriceModes: List<HotelPriceDisplayMode>?

    val noOrLowResultsStatus: VisibilityState

    val resultsSimilarToNoOrLowRemaining: List<HotelSearchResult2>

    val activeFilter: HotelFilterData?

    val hasResultsWithPoints: Boolean

    /**
     * A plain property despite its get prefix; from Java it reads as getGetSavedResponse().
     */
    val getSavedResponse: GetSavedResponse?
}
