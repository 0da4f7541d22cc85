/*
 * Reads a HotelSearchResultsState, the stored price display preference and the legal rules into
 * properties that each read their source once, at construction. It also holds the click callbacks
 * that adapter items call. Derived flags combine the result count with legal requirements to
 * decide which disclaimers and banners apply.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.view.View
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.VisibilityState
import app.preferences.AppPreferences

/**
 * Top level view state that has all of the data required to construct the various adapter items for the current state of
 * the search.
 */
class StaysResultsViewState(
    search: HotelSearchResultsState,
    applicationSettings: AppPreferences,
    legalConfig: LegalRepository,
    val resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
    val resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
    val priceAlertClickAction: (View, HotelSearchResult2, Int) -> Unit,
    val resultRevealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
    val shareClickAction: (url: String, name: String, progress: Int) -> Unit
) {

    companion object {
        const val DEFAULT_DAY_COUNT = 1
        const val DEFAULT_ROOM_COUNT = 1
    }

    val isResponseAvailable: Boolean = search.isSafePollResponseAvailable
    val request: StaysSearchRequest? = search.request

    // Falls back to the defaults when the request, its dates or its ptc are missing
    val requestNightCount = request?.dates?.dayCount ?: DEFAULT_DAY_COUNT
    val requestRoomCount = request?.ptc?.roomCount ?: DEFAULT_ROOM_COUNT

    val isPrivateLockedResultAvailable = search.isPrivateLockedResultAvailable
    val filterData = search.activeFilter
    val noOrLowResultsStatus = search.noOrLowResultsStatus
    val sort: HotelSortOption? = search.sort
    val isStarsProhibited = search.isStarsProhibited
    val visibleResultsCount = search.visibleResultsCount
    val fatal = search.fatal
    val searchId = search.searchId
    /**
     * A missing currency code becomes an empty string rather than null.
     */
    val currencyCode = search.currencyCode ?: ""
    /**
     * valueOf throws IllegalArgumentException when the stored preference does not exactly match
     * the name of a HotelPriceDisplayMode constant.
     */
    val priceOption: HotelPriceDisplayMode = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
    val resultsWithAds = search.visibleResultsWithAds
    /**
     * This counts ads as well as results, because it checks the list that includes ads.
     */
    val isAtLeastOneResult: Boolean = resultsWithAds.isNotEmpty()
    val isFrenchTermsRequired: Boolean = isAtLeastOneResult && legalConfig.isFrenchRankingCriteriaDisclaimerRequired()
    /**
     * French terms take precedence: when both disclaimers are required and results exist, French
     * terms are true and European terms are false, so at most one terms flag is set.
     */
    val isEuropeanTermsRequired: Boolean = isAtLeastOneResult && !isFrenchTermsRequired && legalConfig.isEuropeanRankingCriteriaDisclaimerRequired()
    /**
     * Unlike the terms flag, the sort disclaimer ignores the French rule, so it can be true
     * alongside French terms.
     */
    val isEuropeanSortDisclaimerRequired = isAtLeastOneResult && legalConfig.isEuropeanRankingCriteriaDisclaimerRequired()
    /**
     * The banner flag does not depend on whether any results exist.
     */
    val shouldShowOmnibusDirectiveBanner = legalConfig.isStaysOmnibusDirectiveRequired()
    val alleVoSummary = search.alleVoSummary
    val nightCount = search.responseNumNights
    val isSearchComplete = search.isSearchComplete
    val displayMessages = search.displayMessages
    val cheaperResultsHiddenByFilters = search.cheaperResultsHiddenByFilters
    val cheapestResultHiddenByFilters = search.cheapestResultHiddenByFilters

    /**
     * Similar results are kept only while the no-or-low-results status is visible; a NOT_VISIBLE
     * status or a null list both give an empty list.
     */
    val lowOrNoResultsSimilarResults = (if (noOrLowResultsStatus == VisibilityState.NOT_VISIBLE) null else search.resultsSimilarToNoOrLowRemaining) ?: emptyList()
    val isLowOrNoResultsSimilarResultsEmpty: Boolean = lowOrNoResultsSimilarResults.isEmpty()

    val isFirstPhaseComplete = search.isFirstPhaseComplete
    val locationType = search.locationType
}
