/*
 * Holds one immutable snapshot of a hotel search's state, exposed through the
 * HotelSearchResultsState interface, together with the mutable Builder that assembles it. Callers
 * create a Builder, optionally seed it with withSearchData from an earlier snapshot or wipe it
 * with withError, change single fields through the fluent with* methods, and then call build. The
 * private constructor reads each builder field once, so builder changes made afterwards do not
 * alter a snapshot that was already built. Six fields outside the interface (the two sort maps,
 * the hotel id list and the Iris data) survive withSearchData only when the source is itself a
 * HotelSearchResults.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import app.hotel.search.IrisHotelResultDetails
import app.hotel.search.IrisHotelSearchResponseDraleVikConfig
import app.hotel.search.DraleVikSortEntry
import app.trips.entry.SearchResultItem
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.VisibilityState
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.AlleVoSummary
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.trips.model.responses.GetSavedResponse
import hotel.filter.valueset.IrisHotelSearchFilterData
import java.math.BigDecimal

/**
 * The constructor is private, so instances can only come from Builder.build. Every property is
 * fixed from the builder at construction and never reassigned, which makes each instance a frozen
 * view of the builder at the moment build ran.
 */
class HotelSearchResults private constructor(builder: Builder) : HotelSearchResultsState {
    override val request: StaysSearchRequest? = builder.request
    override val status: HotelSearchState = builder.status
    override val sort: HotelSortOption? = builder.sort
    /**
     * Unless changed, this holds the System.nanoTime() reading taken when the Builder was created.
     * It is null only after withStartNanos(null), after withError, or after withSearchData copied
     * a null from its source.
     */
    override val startNanos: Long? = builder.startNanos
    override val firstPhaseFinishNanos: Long? = builder.firstPhaseFinishNanos
    override val finishNanos: Long? = builder.finishNanos
    override val isRefreshUpdate: Boolean = builder.isRefreshUpdate
    override val visibleResultsCount: Int = builder.visibleResultsCount
    override val allResults: List<HotelSearchResult2> = builder.allResults
    /**
     * This value is not derived from allResults. The builder stores it as a separate flag, so
     * whether it agrees with the list depends entirely on the caller setting both.
     */
    override val isAllResultsEmpty: Boolean = builder.isAllResultsEmpty
    override val searchId: String? = builder.searchId
    override val currencyCode: String? = builder.currencyCode
    override val isStarsProhibited: Boolean = builder.isStarsProhibited
    override val isPrivateLockedResultAvailable: Boolean = builder.isPrivateLockedResultAvailable
    override val isSearchComplete: Boolean = builder.isSearchComplete
    override val isFirstPhaseComplete: Boolean = builder.isFirstPhaseComplete
    override val cityCenter: LatLng? = builder.cityCenter
    override val responseNumRooms: Int = builder.responseNumRooms
    override val responseNumNights: Int = builder.responseNumNights
    override val isCubaSearch: Boolean = builder.isCubaSearch
    override val isThereResultsWithPricesOrSearchComplete: Boolean = builder.isThereResultsWithPricesOrSearchComplete
    override val isSafePollResponseAvailable: Boolean = builder.isSafePollResponseAvailable
    override val sharingPath: String? = builder.sharingPath
    override val failureExplanation: SearchErrorInfo? = builder.failureExplanation
    override val fatal: SearchFatalError? = builder.fatal
    override val activeFilter: HotelFilterData? = builder.activeFilter
    override val isFiltersHideAllResults: Boolean = builder.isFiltersHideAllResults
    override val noOrLowResultsStatus: VisibilityState = builder.noOrLowResultsStatus
    override val isHotelLocationFilterVisible: Boolean = builder.isHotelLocationFilterVisible
    override val cheaperResultsHiddenByFilters: Int = builder.cheaperResultsHiddenByFilters
    override val cheapestResultHiddenByFilters: BigDecimal? = builder.cheapestResultHiddenByFilters
    override val resultsSimilarToNoOrLowRemaining: List<HotelSearchResult2> = builder.resultsSimilarToNoOrLowRemaining
    override val watchState: WatchStatus = builder.watchState
    override val visibleResultsWithAds: List<SearchResultItem> = builder.visibleResultsWithAds
    override val alleVoSummary: AlleVoSummary? = builder.alleVoSummary
    /**
     * A null given to withActiveYourFilters becomes an empty list here. Because withSearchData
     * copies this non-null list back, a snapshot rebuilt from another one never returns to the
     * builder's null state.
     */
    override val activeYourFilters: List<StreamingPollYourFiltersEntry> = builder.activeYourFilters ?: emptyList()
    override val displayMessages: List<SearchDisplayMessage> = builder.displayMessages
    /**
     * As with activeYourFilters, a null map in the builder is replaced by an empty map. Readers of
     * the interface therefore never see null here.
     */
    override val cheapestResultsPerSort: Map<HotelSortOption, HotelSearchResult2> = builder.cheapestResultsPerSort ?: emptyMap()
    override val hasResultsWithPoints: Boolean = builder.hasResultsWithPoints
    override val isKoreanLocation: Boolean = builder.isKoreanLocation
    override val preFiltering: StaysFilterSelections? = builder.preFiltering
    override val locationType: SearchLocationType? = builder.locationType
    override val supportedPriceModes: List<HotelPriceDisplayMode>? = builder.supportedPriceModes
    override val currentPriceMode: HotelPriceDisplayMode? = builder.currentPriceMode
    override val getSavedResponse: GetSavedResponse? = builder.getSavedResponse
    /**
     * The members from here down are not part of HotelSearchResultsState. Because build is typed
     * to return the interface, code holding its result must cast to HotelSearchResults to read
     * them.
     */
    val sortMap: Map<String, List<Int>>? = builder.sortMap
    val hotelIdList: List<String>? = builder.hotelIdList
    val irisResultDetails: List<IrisHotelResultDetails>? = builder.irisResultDetails
    val irisFilterData: IrisHotelSearchFilterData? = builder.irisFilterData
    val draleVikConfig: IrisHotelSearchResponseDraleVikConfig? = builder.draleVikConfig
    val draleVikSortMap: Map<String, List<DraleVikSortEntry>>? = builder.draleVikSortMap

    /**
     * This is a mutable, fluent assembler. Every property has a private setter, so values change
     * only through the with* methods, withSearchData and withError, and each of these returns this
     * for chaining. The defaults describe an idle search with no results: status IDLE,
     * isAllResultsEmpty true, watchState UNDETERMINED and noOrLowResultsStatus NOT_VISIBLE.
     */
    class Builder {
        var request: StaysSearchRequest? = null
            private set
        var status: HotelSearchState = HotelSearchState.IDLE
            private set
        var sort: HotelSortOption? = null
            private set
        /**
         * The initializer runs when the Builder is constructed, so the default start time is the
         * moment the builder was made, not the moment build is called.
         */
        var startNanos: Long? = System.nanoTime()
            private set
        var firstPhaseFinishNanos: Long? = null
            private set
        var finishNanos: Long? = null
            private set
        var isRefreshUpdate: Boolean = false
            private set
        var visibleResultsCount: Int = 0
            private set
        var allResults: List<HotelSearchResult2> = emptyList()
            private set
        /**
         * It starts as true to match the empty default allResults. withAllResults does not touch
         * it.
         */
        var isAllResultsEmpty: Boolean = true
            private set
        var searchId: String? = null
            private set
        var currencyCode: String? = null
            private set
        var isStarsProhibited: Boolean = false
            private set
        var isPrivateLockedResultAvailable: Boolean = false
            private set
        var isSearchComplete: Boolean = false
            private set
        var isFirstPhaseComplete: Boolean = false
            private set
        var cityCenter: LatLng? = null
            private set
        var responseNumRooms: Int = 0
            private set
        var responseNumNights: Int = 0
            private set
        var isCubaSearch: Boolean = false
            private set
        var isThereResultsWithPricesOrSearchComplete: Boolean = false
            private set
        var isSafePollResponseAvailable: Boolean = false
            private set
        var sharingPath: String? = null
            private set
        var failureExplanation: SearchErrorInfo? = null
            private set
        var fatal: SearchFatalError? = null
            private set
        var activeFilter: HotelFilterData? = null
            private set
        var isFiltersHideAllResults: Boolean = false
            private set
        var noOrLowResultsStatus: VisibilityState = VisibilityState.NOT_VISIBLE
            private set
        var isHotelLocationFilterVisible: Boolean = false
            private set
        var cheaperResultsHiddenByFilters: Int = 0
            private set
        var resultsSimilarToNoOrLowRemaining: List<HotelSearchResult2> = emptyList()
            private set
        var watchState: WatchStatus = WatchStatus.UNDETERMINED
            private set
        var visibleResultsWithAds: List<SearchResultItem> = emptyList()
            private set
        var alleVoSummary: AlleVoSummary? = null
            private set
        var activeYourFilters: List<StreamingPollYourFiltersEntry>? = null
            private set
        var displayMessages: List<SearchDisplayMessage> = emptyList()
            private set
        var cheapestResultsPerSort: Map<HotelSortOption, HotelSearchResult2>? = null
            private set
        var hasResultsWithPoints: Boolean = false
            private set
        var isKoreanLocation: Boolean = false
            private set
        var preFiltering: StaysFilterSelections? = null
            private set
        var locationType: SearchLocationType? = null
            private set
        var cheapestResultHiddenByFilters: BigDecimal? = null
            private set
        var supportedPriceModes: List<HotelPriceDisplayMode>? = null
            private set
        var currentPriceMode: HotelPriceDisplayMode? = null
            private set
        var getSavedResponse: GetSavedResponse? = null
            private set
        var sortMap: Map<String, List<Int>>? = null
            private set
        var hotelIdList: List<String>? = null
            private set
        var irisResultDetails: List<IrisHotelResultDetails>? = null
            private set
        var irisFilterData: IrisHotelSearchFilterData? = null
            private set
        var draleVikConfig: IrisHotelSearchResponseDraleVikConfig? = null
            private set
        var draleVikSortMap: Map<String, List<DraleVikSortEntry>>? = null
            private set

        /**
         * Each call creates a new snapshot from the builder's current values. One builder can
         * therefore produce a sequence of states, with with* calls in between.
         */
        fun build(): HotelSearchResultsState {
            return HotelSearchResults(this)
        }

        /**
         * The value is stored as given, null included. Like every single-field with* method here,
         * it does no validation, and the last call before build wins.
         */
        fun withActiveFilter(activeFilter: HotelFilterData?): Builder {
            this.activeFilter = activeFilter
            return this
        }

        /**
         * Null is accepted and kept in the builder, but the built snapshot exposes an empty list
         * instead.
         */
        fun withActiveYourFilters(activeYourFilters: List<StreamingPollYourFiltersEntry>?): Builder {
            this.activeYourFilters = activeYourFilters
            return this
        }

        /**
         * Only the list is replaced. isAllResultsEmpty and visibleResultsCount keep their previous
         * values and must be set separately.
         */
        fun withAllResults(allResults: List<HotelSearchResult2>): Builder {
            this.allResults = allResults
            return this
        }

        /**
         * The count is taken as given, with no range check. withError resets it to 0 but does not
         * link it to cheapestResultHiddenByFilters.
         */
        fun withCheaperResultsHiddenByFilters(cheaperResultsHiddenByFilters: Int): Builder {
            this.cheaperResultsHiddenByFilters = cheaperResultsHiddenByFilters
            return this
        }

        fun withCheapestResultHiddenByFilters(cheapestResultHiddenByFilters: BigDecimal?): Builder {
            this.cheapestResultHiddenByFilters = cheapestResultHiddenByFilters
            return this
        }

        /**
         * Null is accepted here and becomes an empty map in the built snapshot.
         */
        fun withCheapestResultsPerSort(cheapestResultsPerSort: Map<HotelSortOption, HotelSearchResult2>?): Builder {
            this.cheapestResultsPerSort = cheapestResultsPerSort
            return this
        }

        fun withCityCenter(cityCenter: LatLng?): Builder {
            this.cityCenter = cityCenter
            return this
        }

        fun withCurrencyCode(currencyCode: String?): Builder {
            this.currencyCode = currencyCode
            return this
        }

        fun withCurrentPriceMode(currentPriceMode: HotelPriceDisplayMode?): Builder {
            this.currentPriceMode = currentPriceMode
            return this
        }

        fun withDisplayMessages(displayMessages: List<SearchDisplayMessage>): Builder {
            this.displayMessages = displayMessages
            return this
        }

        /**
         * Turns the builder into a terminal failure state no matter what was set before. All
         * fields are overwritten: status becomes SEARCH_FINISHED, both completion flags become
         * true, and the supplied error becomes failureExplanation. with* calls made after this one
         * still apply, so a caller can add values back on top of the cleared state.
         */
        fun withError(error: SearchErrorInfo?, isOfflineError: Boolean): Builder {
            request = null
            status = HotelSearchState.SEARCH_FINISHED
            sort = null
            // Unlike a fresh builder, which holds the creation-time nanoTime, the start time is
            // cleared to null here.
            startNanos = null
            firstPhaseFinishNanos = null
            finishNanos = null
            isRefreshUpdate = false
            visibleResultsCount = 0
            allResults = emptyList()
            isAllResultsEmpty = true
            searchId = null
            currencyCode = null
            isStarsProhibited = false
            isPrivateLockedResultAvailable = false
            // Both phases are marked complete, matching the SEARCH_FINISHED status set above,
            // while isThereResultsWithPricesOrSearchComplete is still set to false further down.
            isSearchComplete = true
            isFirstPhaseComplete = true
            cityCenter = null
            responseNumRooms = 0
            responseNumNights = 0
            isCubaSearch = false
            isThereResultsWithPricesOrSearchComplete = false
            isSafePollResponseAvailable = false
            sharingPath = null
            failureExplanation = error
            // For example, withError(info, true) yields OFFLINE, while withError(info, false) and
            // withError(null, false) both yield UNEXPECTED. So fatal is never null after this
            // call, even when error is null.
            fatal = if (isOfflineError) SearchFatalError.OFFLINE else SearchFatalError.UNEXPECTED
            activeFilter = null
            isFiltersHideAllResults = false
            noOrLowResultsStatus = VisibilityState.NOT_VISIBLE
            isHotelLocationFilterVisible = false
            cheaperResultsHiddenByFilters = 0
            cheapestResultHiddenByFilters = null
            resultsSimilarToNoOrLowRemaining = emptyList()
            watchState = WatchStatus.UNDETERMINED
            visibleResultsWithAds = emptyList()
            alleVoSummary = null
            activeYourFilters = null
            displayMessages = emptyList()
            cheapestResultsPerSort = null
            isKoreanLocation = false
            preFiltering = null
            locationType = null
            // The Iris and sort-map fields are cleared as well, so a snapshot built after an error
            // carries none of the previous response's data.
            draleVikConfig = null
            draleVikSortMap = null
            sortMap = null
            hotelIdList = null
            irisResultDetails = null
            irisFilterData = null
            hasResultsWithPoints = false
            supportedPriceModes = null
            currentPriceMode = null
            getSavedResponse = null
            return this
        }

        /**
         * withError writes this field too. Calling this method afterwards replaces the error that
         * was passed there.
         */
        fun withFailureExplanation(failureExplanation: SearchErrorInfo?): Builder {
            this.failureExplanation = failureExplanation
            return this
        }

        /**
         * If called after withError, this overrides the kind withError chose. It can also set the
         * field back to null.
         */
        fun withFatal(fatal: SearchFatalError?): Builder {
            this.fatal = fatal
            return this
        }

        /**
         * The value is stored as a raw nanosecond reading, with null allowed. Nothing here checks
         * it against startNanos or firstPhaseFinishNanos.
         */
        fun withFinishNanos(finishNanos: Long?): Builder {
            this.finishNanos = finishNanos
            return this
        }

        fun withFirstPhaseFinishNanos(firstPhaseFinishNanos: Long?): Builder {
            this.firstPhaseFinishNanos = firstPhaseFinishNanos
            return this
        }

        fun withGetSavedResponse(getSavedResponse: GetSavedResponse?): Builder {
            this.getSavedResponse = getSavedResponse
            return this
        }

        fun withHasResultsWithPoints(hasResultsWithPoints: Boolean): Builder {
            this.hasResultsWithPoints = hasResultsWithPoints
            return this
        }

        fun withHotelIdList(hotelIdList: List<String>?): Builder {
            this.hotelIdList = hotelIdList
            return this
        }

        fun withDraleVikConfig(draleVikConfig: IrisHotelSearchResponseDraleVikConfig?): Builder {
            this.draleVikConfig = draleVikConfig
            return this
        }

        fun withDraleVikSortMap(draleVikSortMap: Map<String, List<DraleVikSortEntry>>?): Builder {
            this.draleVikSortMap = draleVikSortMap
            return this
        }

        fun withIrisFilterData(irisFilterData: IrisHotelSearchFilterData?): Builder {
            this.irisFilterData = irisFilterData
            return this
        }

        fun withIrisResultDetails(irisResultDetails: List<IrisHotelResultDetails>?): Builder {
            this.irisResultDetails = irisResultDetails
            return this
        }

        /**
         * This is the only place, apart from withError and withSearchData, that changes the flag.
         * It is not recomputed from allResults at any point.
         */
        fun withIsAllResultsEmpty(isAllResultsEmpty: Boolean): Builder {
            this.isAllResultsEmpty = isAllResultsEmpty
            return this
        }

        fun withIsCubaSearch(isCubaSearch: Boolean): Builder {
            this.isCubaSearch = isCubaSearch
            return this
        }

        fun withIsFiltersHideAllResults(isFiltersHideAllResults: Boolean): Builder {
            this.isFiltersHideAllResults = isFiltersHideAllResults
            return this
        }

        fun withIsFirstPhaseComplete(isFirstPhaseComplete: Boolean): Builder {
            this.isFirstPhaseComplete = isFirstPhaseComplete
            return this
        }

        fun withIsHotelLocationFilterVisible(isHotelLocationFilterVisible: Boolean): Builder {
            this.isHotelLocationFilterVisible = isHotelLocationFilterVisible
            return this
        }

        fun withIsKoreanLocation(isKoreanLocation: Boolean): Builder {
            this.isKoreanLocation = isKoreanLocation
            return this
        }

        fun withIsPrivateLockedResultAvailable(isPrivateLockedResultAvailable: Boolean): Builder {
            this.isPrivateLockedResultAvailable = isPrivateLockedResultAvailable
            return this
        }

        fun withIsRefreshUpdate(isRefreshUpdate: Boolean): Builder {
            this.isRefreshUpdate = isRefreshUpdate
            return this
        }

        fun withIsSafePollResponseAvailable(isSafePollResponseAvailable: Boolean): Builder {
            this.isSafePollResponseAvailable = isSafePollResponseAvailable
            return this
        }

        /**
         * This flag is independent of status and isFirstPhaseComplete. Only withError sets all
         * three together.
         */
        fun withIsSearchComplete(isSearchComplete: Boolean): Builder {
            this.isSearchComplete = isSearchComplete
            return this
        }

        fun withIsStarsProhibited(isStarsProhibited: Boolean): Builder {
            this.isStarsProhibited = isStarsProhibited
            return this
        }

        fun withIsThereResultsWithPricesOrSearchComplete(isThereResultsWithPricesOrSearchComplete: Boolean): Builder {
            this.isThereResultsWithPricesOrSearchComplete = isThereResultsWithPricesOrSearchComplete
            return this
        }

        fun withLocationType(locationType: SearchLocationType?): Builder {
            this.locationType = locationType
            return this
        }

        /**
         * The value is non-null. The default, and the value withError restores, is NOT_VISIBLE.
         */
        fun withNoOrLowResultsStatus(noOrLowResultsStatus: VisibilityState): Builder {
            this.noOrLowResultsStatus = noOrLowResultsStatus
            return this
        }

        fun withPreFiltering(preFiltering: StaysFilterSelections?): Builder {
            this.preFiltering = preFiltering
            return this
        }

        /**
         * A null request is accepted, and withError also sets the request to null.
         */
        fun withRequest(request: StaysSearchRequest?): Builder {
            this.request = request
            return this
        }

        /**
         * The value is taken as given, so zero (the default) or a negative number passes through
         * unchanged. The same applies to withResponseNumRooms.
         */
        fun withResponseNumNights(responseNumNights: Int): Builder {
            this.responseNumNights = responseNumNights
            return this
        }

        fun withResponseNumRooms(responseNumRooms: Int): Builder {
            this.responseNumRooms = responseNumRooms
            return this
        }

        fun withResultsSimilarToNoOrLowRemaining(resultsSimilarToNoOrLowRemaining: List<HotelSearchResult2>): Builder {
            this.resultsSimilarToNoOrLowRemaining = resultsSimilarToNoOrLowRemaining
            return this
        }

        /**
         * Copies a whole earlier state into this builder, so a caller can change a few fields and
         * build a successor snapshot. Any implementation of HotelSearchResultsState is accepted.
         * Interface fields are copied directly, while the extra HotelSearchResults members come
         * across only through the casts below.
         */
        fun withSearchData(from: HotelSearchResultsState): Builder {
            request = from.request
            status = from.status
            sort = from.sort
            // This replaces the nanoTime captured when this builder was created with the source's
            // value, which may be null.
            startNanos = from.startNanos
            firstPhaseFinishNanos = from.firstPhaseFinishNanos
            finishNanos = from.finishNanos
            isRefreshUpdate = from.isRefreshUpdate
            visibleResultsCount = from.visibleResultsCount
            allResults = from.allResults
            isAllResultsEmpty = from.isAllResultsEmpty
            searchId = from.searchId
            currencyCode = from.currencyCode
            isStarsProhibited = from.isStarsProhibited
            isPrivateLockedResultAvailable = from.isPrivateLockedResultAvailable
            // The completion flags and status are copied as they are, so a successor built from a
            // finished search stays finished until the caller sets them again.
            isSearchComplete = from.isSearchComplete
            isFirstPhaseComplete = from.isFirstPhaseComplete
            cityCenter = from.cityCenter
            responseNumRooms = from.responseNumRooms
            responseNumNights = from.responseNumNights
            isCubaSearch = from.isCubaSearch
            isThereResultsWithPricesOrSearchComplete = from.isThereResultsWithPricesOrSearchComplete
            isSafePollResponseAvailable = from.isSafePollResponseAvailable
            sharingPath = from.sharingPath
            failureExplanation = from.failureExplanation
            fatal = from.fatal
            activeFilter = from.activeFilter
            isFiltersHideAllResults = from.isFiltersHideAllResults
            noOrLowResultsStatus = from.noOrLowResultsStatus
            isHotelLocationFilterVisible = from.isHotelLocationFilterVisible
            cheaperResultsHiddenByFilters = from.cheaperResultsHiddenByFilters
            cheapestResultHiddenByFilters = from.cheapestResultHiddenByFilters
            resultsSimilarToNoOrLowRemaining = from.resultsSimilarToNoOrLowRemaining
            watchState = from.watchState
            visibleResultsWithAds = from.visibleResultsWithAds
            alleVoSummary = from.alleVoSummary
            activeYourFilters = from.activeYourFilters
            displayMessages = from.displayMessages
            cheapestResultsPerSort = from.cheapestResultsPerSort
            isKoreanLocation = from.isKoreanLocation
            preFiltering = from.preFiltering
            locationType = from.locationType
            // Iris-specific data is only carried over from another HotelSearchResults
            draleVikConfig = (from as? HotelSearchResults)?.draleVikConfig
            draleVikSortMap = (from as? HotelSearchResults)?.draleVikSortMap
            sortMap = (from as? HotelSearchResults)?.sortMap
            hotelIdList = (from as? HotelSearchResults)?.hotelIdList
            irisResultDetails = (from as? HotelSearchResults)?.irisResultDetails
            irisFilterData = (from as? HotelSearchResults)?.irisFilterData
            // hasResultsWithPoints is declared in the interface, yet it is read through the cast.
            // A source of any other implementation type therefore yields false, whatever its own
            // value is.
            hasResultsWithPoints = ((from as? HotelSearchResults)?.hasResultsWithPoints ?: false)
            // The price-mode and saved-response fields are read from the interface, so they are
            // kept for any source type.
            supportedPriceModes = from.supportedPriceModes
            currentPriceMode = from.currentPriceMode
            getSavedResponse = from.getSavedResponse
            return this
        }

        fun withSearchId(searchId: String?): Builder {
            this.searchId = searchId
            return this
        }

        fun withSharingPath(sharingPath: String?): Builder {
            this.sharingPath = sharingPath
            return this
        }

        /**
         * Null is accepted. withError also clears the sort, and withSearchData copies the source's
         * value.
         */
        fun withSort(sort: HotelSortOption?): Builder {
            this.sort = sort
            return this
        }

        /**
         * The map is stored as given. It is read back only through the HotelSearchResults type,
         * not the interface.
         */
        fun withSortMap(sortMap: Map<String, List<Int>>?): Builder {
            this.sortMap = sortMap
            return this
        }

        /**
         * Passing null removes the creation-time default. Passing a value overrides it, for
         * example to keep the start time of an earlier search.
         */
        fun withStartNanos(startNanos: Long?): Builder {
            this.startNanos = startNanos
            return this
        }

        /**
         * The status defaults to IDLE. withError sets SEARCH_FINISHED and withSearchData copies
         * the source's status, so a call here after either one overrides them.
         */
        fun withStatus(status: HotelSearchState): Builder {
            this.status = status
            return this
        }

        /**
         * This method accepts only a non-null list, although the field is nullable. The field
         * stays null by default and otherwise becomes null only through withError or
         * withSearchData.
         */
        fun withSupportedPriceModes(supportedPriceModes: List<HotelPriceDisplayMode>): Builder {
            this.supportedPriceModes = supportedPriceModes
            return this
        }

        fun withAlleVoSummary(alleVoSummary: AlleVoSummary?): Builder {
            this.alleVoSummary = alleVoSummary
            return this
        }

        /**
         * The count is stored independently of visibleResultsWithAds and allResults, and nothing
         * here checks that it matches either list.
         */
        fun withVisibleResultsCount(visibleResultsCount: Int): Builder {
            this.visibleResultsCount = visibleResultsCount
            return this
        }

        /**
         * The list may mix results with other SearchResultItem entries. It is stored separately
         * from allResults and is not checked against it.
         */
        fun withVisibleResultsWithAds(visibleResultsWithAds: List<SearchResultItem>): Builder {
            this.visibleResultsWithAds = visibleResultsWithAds
            return this
        }

        /**
         * The value is non-null. The default, and the value withError restores, is UNDETERMINED.
         */
        fun withWatchState(watchState: WatchStatus): Builder {
            this.watchState = watchState
            return this
        }
    }
}
