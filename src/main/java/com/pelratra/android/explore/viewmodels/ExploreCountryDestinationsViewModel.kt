/*
 * Turns one country's explore results into the rows of a horizontal list and hands them to the
 * adapter that the view binds to. The date formatter and card image size are read from resources
 * once, in init. Each update call then builds one destination card per result and places the cards
 * between a price disclaimer, a leading gap and a trailing gap. Every card gets the caller's
 * search-form logging callback and a tracking callback that launches in this view model's scope.
 */
package com.pelratra.android.explore.viewmodels

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppResources.Dimen
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.AppBaseResources.AppBaseStrings
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.RestrictionInfoFormatter
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.explore.search.DayOfWeekFormData
import java.time.format.DateTimeFormatter
import java.util.UUID

class ExploreCountryDestinationsViewModel(
    app: Application,
    private val resizeServlet: ImageUrlBuilder,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker
) : BaseObservableViewModel(app) {

    private val monthDayFormatter: DateTimeFormatter

    private val imageWidth: Int
    private val imageHeight: Int
    val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    init {
        // The pattern comes from a string resource, so the dates on every card follow the app's
        // localized weekday, month and day format.
        monthDayFormatter = DateTimeFormatter.ofPattern(app.getString(StringResources.WEEKDAY_COMMA_MONTH_DAY))
        // The card image size is read once and reused for every result's resize URL, so all cards
        // request images at the same pixel size.
        imageWidth = getDimensionPixelSize(Dimen.explore_list_view_destination_card_width)
        imageHeight = getDimensionPixelSize(Dimen.explore_list_view_search_destination_card_height)
    }

    private fun createExploreDestinationViewModel(
        exploreResult: ExploreResult,
        selectedAirportParams: FlightSearchAirportParams,
        pinnedFilterState: ExploreFilterState,
        isCovidDataAvailable: Boolean,
        onLogSearchForm: ((StreamingFlightSearchRequest, DayOfWeekFormData?, Boolean) -> Unit)
    ): ExploreDestinationViewModel {
        // Both trip dates go through the same formatter, and the DATE_RANGE string takes the
        // depart date first and the return date second.
        val dateRange = app.getString(
            AppBaseStrings.DATE_RANGE,
            exploreResult.departDate.format(monthDayFormatter),
            exploreResult.returnDate.format(monthDayFormatter)
        )
        val price = app.getString(StringResources.MM_EXPLORE_PRICE_FORMAT, exploreResult.flightInfo.priceFormatted)
        // The resize builder is asked for a URL sized to the card; a null result becomes an empty
        // string when it is passed to the card below.
        val imageUrl = resizeServlet.getImageResizeUrl(exploreResult.city.imageUrl, imageWidth, imageHeight, true)
        // Margins are looked up again on every call, and the start and end margins both use the
        // x-small gap.
        val topMargin = getDimensionPixelSize(Dimen.gap_small)
        val startMargin = getDimensionPixelSize(Dimen.gap_x_small)
        val endMargin = getDimensionPixelSize(Dimen.gap_x_small)
        // Despite its name, this holds the economy cabin string and is passed to the card as
        // cabinType.
        val availabilityText = getString(StringResources.EXPLORE_CABIN_TYPE_ECONOMY)
        // The availability row shows only when the caller enables the data and the result carries
        // restriction info.
        val showAvailability = isCovidDataAvailable && exploreResult.restrictionInfo != null
        // Label and color are both null when the result has no restriction info; otherwise both
        // come from RestrictionInfoFormatter, even when showAvailability is false.
        val availabilityLabel: String?
        val availabilityColor: Int?
        exploreResult.restrictionInfo.let { restrictionInfo ->
            availabilityLabel = restrictionInfo?.let { with(RestrictionInfoFormatter) { it.getLabel(context) } }
            availabilityColor = restrictionInfo?.let { with(RestrictionInfoFormatter) { it.getColorResId() } }
        }

        // The card is full width, and trackSearchInitiated is passed by reference, so the card can
        // report a new search ID without holding the tracker.
        return ExploreDestinationViewModel(
            ViewGroup.LayoutParams.MATCH_PARENT,
            topMargin,
            startMargin,
            endMargin,
            imageUrl.orEmpty(),
            exploreResult.city.name,
            dates = dateRange,
            price = price,
            cabinType = availabilityText,
            showAvailability,
            availabilityLabel,
            availabilityColor,
            exploreResult = exploreResult,
            filterState = pinnedFilterState,
            airportParams = selectedAirportParams,
            onLogSearchForm = onLogSearchForm,
            onTrackSearchInitiated = ::trackSearchInitiated
        )
    }

    /**
     * Launched in viewModelScope with handleException() as its handler, so the work is cancelled
     * when this view model is cleared; the card's callback returns Unit, so the Job is not used
     * there.
     */
    private fun trackSearchInitiated(uuid: UUID): Job = viewModelScope.launch(handleException()) {
        flightSearchPerformanceTracker.trackSearchInitiated(uuid, SearchAction.USER)
    }

    /**
     * Updates the adapter with the provided data, generating a view model for each explore result
     */
    fun update(
        countryDestinations: List<ExploreResult>,
        selectedAirportParams: FlightSearchAirportParams,
        filterState: ExploreFilterState,
        showCovidInfo: Boolean,
        logSearchFormCallback: ((StreamingFlightSearchRequest, DayOfWeekFormData?, Boolean) -> Unit)
    ) {
        // Item order is fixed: disclaimer, leading gap, one card per result, trailing gap. Three
        // results give six items, and an empty list still gives the disclaimer and both gaps.
        val items = mutableListOf<AdapterItem>()
        val gapSize = getDimensionPixelSize(Dimen.gap_x_small)
        items.add(ExplorePriceDisclaimerItem())
        // Add a spaceholder at the beginning of the list to add an empty space on the start of the RV
        items.add(ExploreHorizontalEmptySpaceItem(gapSize))
        countryDestinations.forEach {
            items.add(
                createExploreDestinationViewModel(
                    it,
                    selectedAirportParams,
                    filterState,
                    showCovidInfo,
                    logSearchFormCallback
                )
            )
        }
        // Add a spaceholder at the end of the list to add an empty space on the end of the RV
        items.add(ExploreHorizontalEmptySpaceItem(gapSize))
        adapter.updateItems(items)
    }
}
