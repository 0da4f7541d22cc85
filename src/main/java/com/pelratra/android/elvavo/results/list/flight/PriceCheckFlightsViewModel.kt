/*
 * Turns each FlightSearchState into an ordered list of price-check items and publishes it, with
 * the loading flags, as PriceCheckState through uiState. onNewSearchState closes the screen on a
 * fatal or poll error. Otherwise it calls updateListData, which launches a coroutine, builds the
 * items on the io dispatcher through extractItems and emits the new state; any failure is logged
 * and an error dialog command is fired. extractItems calls the private list extensions in a fixed
 * order: header banner, price prediction hint, exact-or-best headline, subtitle banner,
 * alternatives, then a closing block once the search is complete. A flag in SavedStateHandle
 * records that the price prediction was tracked, so that later states do not report it again.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import alerts.PriceCheckTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.toolkit.text.StyledTextParser
import com.pelratra.android.core.toolkit.text.withSpan
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.pricecheck.header.PriceCheckBannerItem
import com.pelratra.android.search.flight.pricecheck.inline.PriceCheckAdditionalSavingBannerItem
import com.pelratra.android.elvavo.model.flight.priceprediction.PredictionAction
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights
import com.pelratra.android.elvavo.results.list.flight.adapter.delegates.PriceCheckNoResultsItem
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot
import com.pelratra.android.elvavo.service.flight.iris.PriceCheckResults
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import app.trips.entry.SearchResultItem
import pricecheck.DividerItem
import pricecheck.SearchAirportLinkItem
import pricecheck.SeeAllResultsItem
import brivelio.TextAppearanceFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model that produces a list of flight price check results in the form of a [PriceCheckState] instance. This class
 * takes input in the form of [FlightSearchState].
 */
class PriceCheckFlightsViewModel(
    app: Application,
    private val savedStateHandle: SavedStateHandle,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val styledTextService: StyledTextParser,
    private val priceCheckTracker: PriceCheckTracker,
    private val pricePredictionTracker: PricePredictionTracker,
) : BaseViewModel(app) {

    companion object {
        /**
         * SavedStateHandle key for the flag that records that the price prediction was already
         * tracked.
         */
        private const val KEY_PRICE_PREDICTION_TRACKED = "PriceCheckFlightsViewModel.KEY_PRICE_PREDICTION_TRACKED"

        /**
         * At most this many alternative results follow the headline result.
         */
        private const val ALTERNATIVE_RESULTS_ON_SCREEN = 3
        /**
         * Six recommended results are requested when filling alternatives. After sponsored
         * results, the exact match and already shown ids are filtered out, there can still be
         * enough to reach three.
         */
        private const val OVERFLOW_RESULT_COUNT = ALTERNATIVE_RESULTS_ON_SCREEN * 2

        /**
         * These ids are matched against the id of each entry in searchState.priceCheckMessages.
         */
        private const val ID_PRICE_CHECK_HEADER = "PRICE_CHECK_HEADER"
        private const val ID_PRICE_CHECK_SUBTITLE = "PRICE_CHECK_SUBTITLE"
        private const val ID_PRICE_CHECK_SUB_HEADER = "PRICE_CHECK_SUBHEADER"
    }

    /**
     * Starts as an empty PriceCheckState. Only updateListData replaces it, and its searchState is
     * the default input when updateListData gets no state.
     */
    private val _uiState: MutableStateFlow<PriceCheckState> = MutableStateFlow(PriceCheckState())
    internal val uiState: StateFlow<PriceCheckState> = _uiState.asStateFlow()

    /**
     * Adds the prediction only when one exists and its action is not UNDECIDED. Tracking is
     * attempted before the add, but trackPricePrediction does nothing until the search is
     * complete.
     */
    private fun MutableList<SearchResultItem>.addFlightPricePredictionHint(searchState: FlightSearchState) =
        searchState.pricePrediction
            ?.takeIf { it.prediction != PredictionAction.UNDECIDED }
            ?.let { prediction ->
                trackPricePrediction(searchState, prediction)
                add(prediction)
            }

    private fun MutableList<SearchResultItem>.addOtherPriceCheckResults(
        responseAdapter: IrisSearchSnapshot,
        priceCheckResults: PriceCheckResults,
        isBestExactMatchResult: Boolean
    ) {
        // Holds the ids already placed in the list, or reserved for the headline. A null id is one
        // set entry, so a second result with a null id counts as already seen.
        val seenResults = mutableSetOf<String?>()
        // Best shown as the headline is excluded from the list below but not counted as an alternative.
        var headlineCount = 0
        // When Best is standing in for the exact match, its id is reserved so it is not listed
        // again. headlineCount then keeps it out of the alternatives tally.
        if (isBestExactMatchResult) {
            priceCheckResults.best?.let { best ->
                seenResults.add(best.resultId)
                headlineCount = 1
            }
        }

        // Cheapest is added unless it is the exact match or already seen.
        priceCheckResults.cheapest?.let { cheapest ->
            if (cheapest.resultId != priceCheckResults.exactMatch?.resultId && !seenResults.contains(cheapest.resultId)) {
                add(cheapest)
                seenResults.add(cheapest.resultId)
            }
        }

        // The second slot goes to Best when Best is not the headline, and to the alternative
        // result when it is.
        if (!isBestExactMatchResult) {
            priceCheckResults.best?.let { best ->
                if (best.resultId != priceCheckResults.exactMatch?.resultId && !seenResults.contains(best.resultId)) {
                    add(best)
                    seenResults.add(best.resultId)
                }
            }
        } else {
            priceCheckResults.alternative?.let { alternative ->
                if (alternative.resultId != priceCheckResults.exactMatch?.resultId &&
                    !seenResults.contains(alternative.resultId)
                ) {
                    add(alternative)
                    seenResults.add(alternative.resultId)
                }
            }
        }

        priceCheckResults.fastest?.let { fastest ->
            if (fastest.resultId != priceCheckResults.exactMatch?.resultId && !seenResults.contains(fastest.resultId)) {
                add(fastest)
                seenResults.add(fastest.resultId)
            }
        }

        // Example: Best is the headline (set size 1, headlineCount 1) and Cheapest and Fastest are
        // added, so the size is 3 and 3 - 1 = 2. That is below 3, so one recommended result is
        // appended. Without a headline Best, three distinct Cheapest, Best and Fastest give 3 and
        // nothing is fetched.
        if (seenResults.size - headlineCount < ALTERNATIVE_RESULTS_ON_SCREEN) {
            val responderResults = responseAdapter.getDefaultFilteredResults(
                FlightSortOption.RECOMMENDED,
                OVERFLOW_RESULT_COUNT
            )
                .filter {
                    // Sponsored results are never used as filler.
                    !it.isSponsored && it.resultId != priceCheckResults.exactMatch?.resultId &&
                            !seenResults.contains(it.resultId)
                }

            addAll(responderResults.take(ALTERNATIVE_RESULTS_ON_SCREEN - (seenResults.size - headlineCount)))
        }
    }

    private fun MutableList<SearchResultItem>.addPriceCheckHeader(context: Context, searchState: FlightSearchState) {
        val priceCheckMessages = searchState.priceCheckMessages ?: emptyList()
        val headerMessage = priceCheckMessages
            .find { it.id == ID_PRICE_CHECK_HEADER }
            ?.text
            ?.takeUnless { it.isBlank() }
        val subheaderMessage = priceCheckMessages
            .find { it.id == ID_PRICE_CHECK_SUB_HEADER }
            ?.text
            ?.takeUnless { it.isBlank() }

        // The banner is added when at least one of the two messages is non-blank. A missing one is
        // passed as null.
        if (headerMessage != null || subheaderMessage != null) {
            add(
                PriceCheckBannerItem(
                    headerMessage?.let { styledTextService.parseKayakStyledText(context, it) },
                    subheaderMessage?.let { styledTextService.parseKayakStyledText(context, it) }
                )
            )
        }
    }

    private fun MutableList<SearchResultItem>.addPriceCheckResult(
        searchState: FlightSearchState,
        priceCheckResults: PriceCheckResults
    ): Boolean {
        // NOTE: Exact Price results may be missing while the search is still in progress. In that case the Best
        // result stands in for it, with a shimmer shown until the search completes. Returns true only when the
        // Best result was added in place of the exact match.
        val priceCheckExact = priceCheckResults.exactMatch
        val priceCheckBest = priceCheckResults.best

        return when {
            priceCheckExact != null -> {
                // The shimmer flag is reset on every build, so it turns off once the search
                // completes. Exact always wins over Best when both are present.
                priceCheckExact.setIsPriceCheckExactPriceShimmerVisible(!searchState.isSearchComplete())
                add(priceCheckExact)
                false
            }

            priceCheckBest != null -> {
                priceCheckBest.setIsPriceCheckExactPriceShimmerVisible(!searchState.isSearchComplete())
                add(priceCheckBest)
                true
            }

            else -> false
        }
    }

    private fun MutableList<SearchResultItem>.addPriceCheckSubtitle(
        context: Context,
        searchState: FlightSearchState,
        isAIHintVisible: Boolean,
    ) {
        val priceCheckMessages = searchState.priceCheckMessages ?: emptyList()
        val subtitleMessage = priceCheckMessages
            .find { it.id == ID_PRICE_CHECK_SUBTITLE }
            ?.text
            ?.takeUnless { it.isBlank() }
        val priceCheckResults = searchState.responseAdapter.getPriceCheckResults()

        // While the search runs and alternatives are still loading, a fixed skeleton string is
        // shown in the headerSmall style. After completion, the server subtitle is shown if it is
        // non-blank. In every other case no subtitle banner is added.
        if (!searchState.isSearchComplete() && priceCheckResults.isAlternativesLoading) {
            val message: Spannable = SpannableString.valueOf(
                context.getString(StringResources.PRICE_CHECK_SKELETON_MESSAGE)
            ).withSpan(
                TextAppearanceFactory.headerSmall(context)
            )
            add(PriceCheckAdditionalSavingBannerItem(subtitle = message, isAIHintVisible = isAIHintVisible))
        } else if (searchState.isSearchComplete() && subtitleMessage != null) {
            val parsedSubtitle = styledTextService.parseKayakStyledText(context, subtitleMessage)
            add(PriceCheckAdditionalSavingBannerItem(subtitle = parsedSubtitle, isAIHintVisible = isAIHintVisible))
        }
    }
    /**
     * Only delegates to addFlightPricePredictionHint.
     */
    private fun MutableList<SearchResultItem>.addPricePredictionHint(searchState: FlightSearchState) =
        addFlightPricePredictionHint(searchState)

    private suspend fun extractItems(
        context: Context,
        searchState: FlightSearchState
    ): List<SearchResultItem> {
        // All list building runs on the io dispatcher. The order of the add calls below is the
        // on-screen order.
        return withContext(coroutineDispatchers.io) {
            val responseAdapter = searchState.responseAdapter
            val priceCheckResults = responseAdapter.getPriceCheckResults()
            val request = searchState.request
            // A missing request or airport code becomes an empty string for the airport link item.
            val origin = request?.origin?.airportCode.orEmpty()
            val destination = request?.destination?.airportCode.orEmpty()
            val items = mutableListOf<SearchResultItem>()

            items.addPriceCheckHeader(context, searchState)
            items.addPricePredictionHint(searchState)
            val isBestExactMatchResult = items.addPriceCheckResult(searchState, priceCheckResults)
            // The AI hint shows whenever a headline result was added, either the exact match or
            // Best standing in for it.
            items.addPriceCheckSubtitle(
                context,
                searchState,
                priceCheckResults.exactMatch != null || isBestExactMatchResult
            )

            // Alternatives are left out only while the search runs and alternatives are loading.
            // That is the same case in which the skeleton subtitle is shown.
            if (searchState.isSearchComplete() || !priceCheckResults.isAlternativesLoading) {
                items.addOtherPriceCheckResults(responseAdapter, priceCheckResults, isBestExactMatchResult)
            }

            if (searchState.isSearchComplete() && !responseAdapter.hasResults) {
                // No matching results were found, show a "no results" item and a divider.
                items.add(PriceCheckNoResultsItem)
                items.add(DividerItem)
            } else if (searchState.isSearchComplete()) {
                // Add a "see all" item, flight route item and a divider, unless there are no results:
                items.add(getPriceCheckSeeAllFlightsItem())
                // The origin and destination codes come from the request read at the start of the
                // build.
                items.add(SearchAirportLinkItem(origin, destination, TrackingPlacement.INLINE))
                items.add(DividerItem)
            }

            items
        }
    }

    private fun getPriceCheckSeeAllFlightsItem(): SearchResultItem {
        return SeeAllResultsItem(context.getString(StringResources.FLIGHTS_PRICE_CHECK_SEE_ALL_RESULTS))
    }

    /**
     * Reads as false when the key is absent or holds anything other than true.
     */
    private var isPricePredictionTracked
        get() = savedStateHandle.get<Boolean>(KEY_PRICE_PREDICTION_TRACKED) == true
        set(value) {
            savedStateHandle[KEY_PRICE_PREDICTION_TRACKED] = value
        }

    private fun trackPricePrediction(searchState: FlightSearchState, prediction: PricePredictionFlights) {
        if (searchState.isSearchComplete()) {
            try {
                // The flag is set before the tracker call. If the tracker throws, the exception is
                // only logged, and later complete states will not call the tracker again.
                val alreadyTracked = isPricePredictionTracked
                isPricePredictionTracked = true
                if (!alreadyTracked) {
                    pricePredictionTracker.trackPricePredictionShown(prediction)
                }
            } catch (exception: Exception) {
                AppLog.error(message = "Failed to track price prediction", throwable = exception)
            }
        }
    }

    fun onNewSearchState(
        context: Context,
        searchState: FlightSearchState
    ) {
        // A fatal or poll error closes the screen. A state without a request is ignored and
        // uiState keeps its previous value.
        if (searchState.isFatalOrPollError()) {
            finishActivityCommand.call()
        } else if (searchState.request != null) {
            updateListData(context, searchState)
        }
    }

    fun trackPriceCheckPollingComplete() {
        priceCheckTracker.trackPriceCheckPollingComplete()
    }

    /**
     * Without a state argument, the list is rebuilt from the last emitted search state. Before any
     * emission, that is the default PriceCheckState's state.
     */
    fun updateListData(
        context: Context,
        searchState: FlightSearchState = _uiState.value.searchState
    ) {
        // Each call launches its own coroutine and earlier ones are not cancelled, so overlapping
        // builds emit in the order they finish.
        viewModelScope.launch {
            suspendRunCatching {
                val priceCheckResults = searchState.responseAdapter.getPriceCheckResults()
                val items = extractItems(context, searchState)

                // The loading flags come from the same PriceCheckResults lookup, made before the
                // items are built. tryEmit on a MutableStateFlow always succeeds.
                _uiState.tryEmit(
                    PriceCheckState(
                        searchState = searchState,
                        isPriceCheckExactLoading = priceCheckResults.isExactLoading,
                        isPriceCheckAlternativeLoading = priceCheckResults.isAlternativesLoading,
                        items = items
                    )
                )
            }.onFailure {
                // On failure uiState keeps its previous value, and the user is shown the
                // unexpected error dialog.
                AppLog.error(message = "PriceCheck data could not be updated", throwable = it)
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }
}
