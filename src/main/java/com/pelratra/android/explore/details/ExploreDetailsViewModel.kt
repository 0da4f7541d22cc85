/*
 * Turns a city's cheapest-dates info into a filterable, sortable list of round-trip price
 * predictions, a monthly price chart and a flight search request for the item the user taps. A
 * chain of LiveData mediators drives everything: cityInfo feeds airportsAndDates, which together
 * with nonStop triggers a prediction request, and the results are filtered by selectedMonth,
 * sorted by searchSort and cut to visibleResults before they become adapter items. The date arrow
 * buttons rewrite airportsAndDates, which refetches predictions. Each new result set clears the
 * month filter and resets paging to the default count.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.datetime.TimeFormatter
import app.explore.search.DayOfWeekDateRange
import app.explore.search.DayOfWeekFormData
import app.explore.search.ExploreBottomSheetTracker
import app.explore.search.WeekDayRange
import schedulers.SchedulersProvider
import app.trips.entry.EntryPoint
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.DistinctMediatorLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.FlightPricePredictionApi
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.PricePrediction
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.PricePredictionResponse2
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.SortOption
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import org.koin.core.component.get
import org.koin.core.component.inject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ExploreDetailsViewModel(
    val app: Application
) : BaseViewModel(app) {

    /**
     * Every search built from a tapped prediction is for one adult; the price prediction request
     * itself takes no passenger parameter.
     */
    private val ptcParams: AbstractPTCParams = PTCParams.singleAdult()
    private val formatter = DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.FULL_DAY_OF_WEEK))
    private val monthYearFormatter = DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.SHORT_MONTH_YEAR))

    private val schedulersProvider: SchedulersProvider by inject()
    /**
     * Uses a getter instead of a delegate, so the service is fetched from Koin on every access
     * rather than once.
     */
    private val flightPricePredictionRetrofitService: FlightPricePredictionApi
        get() = get()
    private val priceFormatter: PriceFormatter by inject()
    private val lannenexExploreTracker: ExploreBottomSheetTracker by inject()

    private val cityInfo = MutableLiveData<CityCheapestDatesInfo>()
    /**
     * Derived from cityInfo through onAirportsAndDatesUpdated, and also written directly by the
     * four date arrow handlers, so it holds the user's adjusted trip dates rather than the
     * original city dates.
     */
    private val airportsAndDates = DistinctMediatorLiveData<AirportsAndDates?>().apply {
        addSource(cityInfo) { onAirportsAndDatesUpdated(it) }
    }

    private val searchSort = MutableLiveData(SortOption.PRICE)
    val nonStop = MutableLiveData(false)
    private val selectedMonth = MutableLiveData<LocalDate>()
    /**
     * The in-flight prediction call, kept so that a newer request can dispose it before a stale
     * response arrives.
     */
    private var predictionRequest: Disposable? = null

    /**
     * Each emission from either source calls updatePredictions, which reads the other input from
     * its current value, so a change to the route or to the nonstop toggle starts a new request.
     */
    private val predictions = MediatorLiveData<List<PricePrediction>>().apply {
        addSource(airportsAndDates) { updatePredictions(airportsAndDates = it) }
        addSource(nonStop) { updatePredictions(nonStop = it) }
    }

    /**
     * These sources fire only once the mediator has an active observer, which is after
     * construction, so chartViewModel, declared further down, is set by the time these lambdas use
     * it. A new prediction list also redraws the chart, and clearing the month clears the chart's
     * selection.
     */
    private val filteredSortedPredictions = MediatorLiveData<List<PricePrediction>>().apply {
        addSource(predictions) {
            filterSortPredictions(predictions = it)
            updateChart(it)
        }
        addSource(selectedMonth) {
            filterSortPredictions(selectedMonth = it)
            if (it == null) {
                chartViewModel.unSelectMonth()
            }
        }
        addSource(searchSort) { filterSortPredictions(searchSort = it) }
    }

    /**
     * Holds how many filtered results the list shows. A new cityInfo resets it to
     * DEFAULT_VISIBLE_RESULTS, and each new prediction result resets it too.
     */
    private val visibleResults: MutableLiveData<Int> = DistinctMediatorLiveData<Int>().apply {
        addSource(cityInfo) { resetVisibleResults() }
    }

    val showMoreVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(filteredSortedPredictions) { determineShowMoreVisibility(filteredSortedPredictions = it) }
        addSource(visibleResults) { determineShowMoreVisibility(visibleResults = it) }
    }

    val cheapestDates: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(filteredSortedPredictions) { mapPredictions(predictionList = it) }
        addSource(visibleResults) { mapPredictions(visibleResults = it) }
    }

    val findMoreClickListener: View.OnClickListener = View.OnClickListener { findFlightsEvent.postValue(it) }
    val decrementDepartureClickListener: View.OnClickListener = View.OnClickListener { decrementDeparture() }
    val incrementDepartureClickListener: View.OnClickListener = View.OnClickListener { incrementDeparture() }
    val decrementReturnClickListener: View.OnClickListener = View.OnClickListener { decrementReturn() }
    val incrementReturnClickListener: View.OnClickListener = View.OnClickListener { incrementReturn() }
    val changeSortingClickListener: View.OnClickListener = View.OnClickListener { changeSorting() }

    /**
     * An empty string stands for no trip, so the date labels blank out when airportsAndDates is
     * null.
     */
    val departureDateText: LiveData<String> = airportsAndDates.map { it?.departureDate?.let { date -> formatter.format(date) } ?: "" }
    val returnDateText: LiveData<String> = airportsAndDates.map { it?.returnDate?.let { date -> formatter.format(date) } ?: "" }

    val tripDurationText: LiveData<String> = airportsAndDates.map {
        if (it != null) {
            // The label counts both end days. A durationInDays of 3 shows as 4 days.
            val days = it.durationInDays + 1
            context.resources.getQuantityString(AppResources.PluralResourceIds.DAY_OF_WEEK_SEARCH_TRIP_DAYS_DURATION, days, days)
        } else {
            ""
        }
    }

    val sortingText: LiveData<String> = searchSort.map {
        context.resources.getString(
            if (it == SortOption.PRICE) {
                AppResources.StringResources.DAY_OF_WEEK_SEARCH_SORTING_PRICE
            } else {
                AppResources.StringResources.DAY_OF_WEEK_SEARCH_SORTING_DATE
            }
        )
    }

    val selectedMonthText: LiveData<String> = selectedMonth.map {
        if (it != null) {
            app.resources.getString(AppResources.StringResources.EXPLORE_CHEAPEST_DATES_ONLY_TRIPS_IN_MONTH, it.format(monthYearFormatter))
        } else {
            ""
        }
    }

    /**
     * Predictions without a price are ranked as Int.MAX_VALUE, so they never win. If every price
     * is null, or the list is empty, the text is null.
     */
    val cheapestPriceText: LiveData<String?> = filteredSortedPredictions.map {
        val cheapestPrice = it?.minByOrNull { prediction ->
            prediction.minPrice ?: Int.MAX_VALUE
        }?.minPrice
        cheapestPrice?.let { price ->
            context.getString(AppResources.StringResources.EXPLORE_CHEAPEST_DATES_CHEAPEST_ROUNDTRIP, priceFormatter.formatPriceRounded(price))
        }
    }

    val selectedMonthVisibility: LiveData<Int> = selectedMonth.map { if (it == null) View.GONE else View.VISIBLE }
    val selectedMonthTextClickListener: View.OnClickListener = View.OnClickListener { selectedMonth.value = null }

    val findFlightsEvent = SingleLiveEvent<View>()

    val cheapestDatesVisible = MediatorLiveData<Boolean>().apply {
        // Shows the list only while the unfiltered predictions are non-empty, so a month filter
        // that matches nothing does not hide the list. update can also force it to false.
        addSource(predictions) { value = !it.isNullOrEmpty() }
    }

    val predictionClicked = SingleLiveEvent<StreamingFlightSearchBinding>()

    val listDivider: Int = AppResources.DrawableResources.explore_map_cheapest_dates_list_divider

    private fun changeSorting() {
        // A null sort counts as PRICE, so the first tap always switches to date order.
        if ((searchSort.value ?: SortOption.PRICE) == SortOption.PRICE) {
            lannenexExploreTracker.trackExploreBottomSheetDayOfWeekSortByDateAction()
            searchSort.value = SortOption.DATE
        } else {
            lannenexExploreTracker.trackExploreBottomSheetDayOfWeekSortByCheapestAction()
            searchSort.value = SortOption.PRICE
        }
    }

    private fun determineShowMoreVisibility(
        filteredSortedPredictions: List<PricePrediction>? = this.filteredSortedPredictions.value,
        visibleResults: Int? = this.visibleResults.value
    ) {
        // The button shows only when some rows are shown and more remain. For example, with 12
        // results, 5 and 10 visible show it, and 15 hides it.
        val actualVisibleResults = visibleResults ?: 0
        (showMoreVisibility as MutableLiveData<Int>).value =
            if (filteredSortedPredictions != null && actualVisibleResults > 0 && actualVisibleResults < filteredSortedPredictions.size) View.VISIBLE else View.GONE
    }

    private fun incrementDeparture() {
        val handle = airportsAndDates.value
        if (handle != null) {
            val newDepartureDate = handle.departureDate.plusDays(1)
            // Moving departure a day later while keeping the return date shortens the trip by one
            // day. Below zero the duration wraps to MAX_TRIP_DURATION_DAYS, so 0 becomes 14.
            val newDurationInDays = if (handle.durationInDays - 1 < 0) MAX_TRIP_DURATION_DAYS else handle.durationInDays - 1
            airportsAndDates.value = handle.copy(departureDate = newDepartureDate, durationInDays = newDurationInDays)
        }
    }

    private fun incrementReturn() {
        val handle = airportsAndDates.value
        if (handle != null) {
            // Lengthens the trip by a day and wraps from 14 back to 0, leaving the departure date
            // unchanged.
            val newDurationInDays = if (handle.durationInDays + 1 > MAX_TRIP_DURATION_DAYS) 0 else handle.durationInDays + 1
            airportsAndDates.value = handle.copy(durationInDays = newDurationInDays)
        }
    }

    private fun decrementDeparture() {
        val handle = airportsAndDates.value
        if (handle != null) {
            val newDepartureDate = handle.departureDate.minusDays(1)
            // Moving departure a day earlier lengthens the trip by one day. Past 14 the duration
            // wraps to 0, so the return date is not kept in that case.
            val newDurationInDays = if (handle.durationInDays + 1 > MAX_TRIP_DURATION_DAYS) 0 else handle.durationInDays + 1
            airportsAndDates.value = handle.copy(departureDate = newDepartureDate, durationInDays = newDurationInDays)
        }
    }

    private fun decrementReturn() {
        val handle = airportsAndDates.value
        if (handle != null) {
            // Shortens the trip by a day and wraps from 0 to 14.
            val newDurationInDays = if (handle.durationInDays - 1 < 0) MAX_TRIP_DURATION_DAYS else handle.durationInDays - 1
            airportsAndDates.value = handle.copy(durationInDays = newDurationInDays)
        }
    }

    /**
     * Any argument left out falls back to the current LiveData value, so each source can pass only
     * the input that changed.
     */
    private fun filterSortPredictions(
        predictions: List<PricePrediction>? = this.predictions.value,
        selectedMonth: LocalDate? = this.selectedMonth.value,
        searchSort: SortOption? = this.searchSort.value
    ) {
        var value = predictions ?: listOf()
        if (selectedMonth != null) {
            value = value.filter {
                val localDate = it.startLocalDate
                // Normalises each start date to the first of its month. A prediction matches only
                // when selectedMonth is that same first-of-month date, which is the form the chart
                // bars are keyed by.
                val predictionMonth = localDate.withDayOfMonth(1)
                predictionMonth == selectedMonth
            }
        }

        // Always re-sorts, even when no month is selected, so switching the sort takes effect on
        // the whole list.
        value = value.sortedWith(PredictionSortComparator(searchSort))
        filteredSortedPredictions.value = value
    }

    private fun onAirportsAndDatesUpdated(cityCheapestDatesInfo: CityCheapestDatesInfo?) {
        val value = cityCheapestDatesInfo?.let {
            AirportsAndDates(
                it.originAirportCode,
                it.destinationAirportCode,
                it.departureDate,
                Math.min(MAX_TRIP_DURATION_DAYS, TimeFormatter.daysBetween(it.departureDate, it.returnDate))
            )
        }
        // A null cityInfo yields null, which blanks the date texts and clears the predictions
        // through updatePredictions.
        airportsAndDates.value = value
    }

    private fun mapPredictions(
        predictionList: List<PricePrediction>? = this.filteredSortedPredictions.value,
        visibleResults: Int? = this.visibleResults.value
    ) {
        val preds = predictionList ?: listOf()
        val actualVisibleResults = visibleResults ?: 0
        // Shows at most visibleResults items, and none while visibleResults is unset. Each item's
        // click passes its own start and end dates to predictionClicked.
        val list = preds.take(actualVisibleResults).map {
            CheapestDatesItem(
                context,
                it,
                priceFormatter
            ) { view: View -> predictionClicked(view, Pair(it.startLocalDate, it.endLocalDate)) }
        }
        (cheapestDates as MutableLiveData<List<AdapterItem>>).value = list
    }

    private fun predictionClicked(view: View, dates: Pair<LocalDate, LocalDate>) {
        val handle = airportsAndDates.value
        // Airport codes double as display names and search form labels, because only codes are
        // available here.
        val originAirport: FlightSearchAirportParams? = handle?.originAirportCode?.let {
            FlightSearchAirportParams.Builder().setAirportCode(it).setDisplayName(it).setSearchFormPrimary(it).build()
        }
        val destinationAirportCode = handle?.destinationAirportCode
        val destinationAirport: FlightSearchAirportParams? = FlightSearchAirportParams.Builder()
            .setAirportCode(destinationAirportCode)
            .setDisplayName(destinationAirportCode)
            .setSearchFormPrimary(destinationAirportCode)
            .build()

        val onlyNonstop = nonStop.value
        val sort = searchSort.value

        // Nothing is emitted unless the origin, the nonstop flag and the sort are all known.
        // destinationAirport is always the result of build() here.
        if (originAirport != null && destinationAirport != null && onlyNonstop != null && sort != null) {
            // Builds a round trip in economy. The outbound leg departs on the prediction's start
            // date and the return leg on its end date, both with exact dates.
            val flightSearchRequest = StreamingFlightSearchRequest(
                ptcParams,
                CabinClassType.ECONOMY,
                listOf(
                    StreamingFlightSearchRequestLeg(
                        originAirport,
                        destinationAirport,
                        dates.first,
                        DatePickerFlexibleDateOption.EXACT
                    ),
                    StreamingFlightSearchRequestLeg(
                        destinationAirport,
                        originAirport,
                        dates.second,
                        DatePickerFlexibleDateOption.EXACT
                    )
                ),
                EntryPoint.FRONT_DOOR
            )

            if (onlyNonstop) {
                // A nonstop-only list carries over to the results screen as a deep-link filter
                // that allows zero stops.
                flightSearchRequest.encodedDeeplinkFilterState = NONSTOP_DEEP_LINK_FILTER
            }

            // Only price sorting is passed to the search; date sorting leaves the request's
            // default sort.
            if (sort == SortOption.PRICE) {
                flightSearchRequest.sort = FlightSortOption.CHEAPEST
            }

            // Records the tapped trip's weekdays, the month filter and the nonstop choice
            // alongside the request, so the receiver gets the form state as well.
            val formData = DayOfWeekFormData(
                WeekDayRange(dates.first.dayOfWeek, dates.second.dayOfWeek),
                dates.first.until(dates.second).days,
                selectedMonth.value,
                onlyNonstop,
                DayOfWeekDateRange(dates.first, dates.second)
            )
            predictionClicked.postValue(StreamingFlightSearchBinding(view, flightSearchRequest, formData))
        }
    }

    private fun resetVisibleResults() {
        visibleResults.value = DEFAULT_VISIBLE_RESULTS
    }

    val showMoreClickListener = View.OnClickListener { showMoreResults() }

    /**
     * Compares against the unfiltered prediction count. Each tap adds 5 rows while that count
     * exceeds the rows shown, for example 5, then 10, then 15 for 12 predictions.
     */
    private fun showMoreResults() {
        lannenexExploreTracker.trackExploreBottomSheetSeeMoreDatesClickAction()
        val totalPreds = predictions.value?.size ?: 0
        val visResults = visibleResults.value ?: DEFAULT_VISIBLE_RESULTS
        if (totalPreds > visResults) {
            visibleResults.value = visResults + VISIBLE_RESULTS_INCREMENT
        }
    }

    /**
     * The bar data is computed on the computation scheduler and applied on the main scheduler. Any
     * error hides the chart instead of leaving stale bars.
     */
    private fun updateChart(pricePredictions: List<PricePrediction>?) {
        if (pricePredictions == null) {
            chartViewModel.hide()
        } else {
            Single
                .fromCallable { chartBarParams(pricePredictions) }
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { chartViewModel.update(it) },
                    RxUtils.rx3LogExceptions { chartViewModel.hide() }
                )
        }
    }

    /**
     * Drops unpriced predictions, groups the rest by the first day of their start month and keeps
     * each month's lowest price. The non-null assertions hold because every group is non-empty and
     * holds only priced predictions.
     */
    private fun chartBarParams(list: List<PricePrediction>): List<ExploreBarChartBarParams> {
        return list
            .filter { it.minPrice != null }
            .groupBy {
                val localDate = it.startLocalDate
                localDate.withDayOfMonth(1)
            }
            .toList()
            .map { (monthDate, datePredictions) ->
                val cheapestPredictionPriceInTheMonth = datePredictions.minByOrNull { prediction ->
                    prediction.minPrice!!
                }!!.minPrice!!
                ExploreBarChartBarParams(
                    monthDate,
                    cheapestPredictionPriceInTheMonth
                )
            }
    }

    val chartViewModel: ExplorePriceGraphViewModel = ExplorePriceGraphViewModel(app).apply {
        // Selecting a bar sets the month filter, which then narrows the list and the cheapest
        // price text.
        onMonthSelected = { selectedMonth.value = it }
    }

    /**
     * When the COVID info is shown, cityInfo is left unchanged, so no new predictions are
     * requested and the cheapest dates section is hidden.
     */
    fun update(showCovidInfo: Boolean, cityInfo: CityCheapestDatesInfo) {
        if (!showCovidInfo) {
            this.cityInfo.value = cityInfo
        } else {
            cheapestDatesVisible.value = false
        }
    }

    private fun updatePredictions(
        airportsAndDates: AirportsAndDates? = this.airportsAndDates.value,
        nonStop: Boolean? = this.nonStop.value
    ) {
        // Disposes the previous request first, so an older response cannot overwrite the results
        // of the newer inputs.
        predictionRequest?.dispose()
        // With no origin or no nonstop value there is nothing to ask for, so the list is cleared
        // and the filter and paging are reset, as after a failed request.
        if (airportsAndDates?.originAirportCode == null || nonStop == null) {
            predictions.value = listOf()
            selectedMonth.value = null
            visibleResults.value = DEFAULT_VISIBLE_RESULTS
            return
        }

        predictionRequest = flightPricePredictionRetrofitService.getFlightPricePrediction(
            airportsAndDates.originAirportCode,
            airportsAndDates.destinationAirportCode,
            airportsAndDates.canonicalDepartureDate,
            airportsAndDates.canonicalReturnDate,
            nonStop
        )
            .map(FlightPricePredictionMapper(nonStop))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // A new result set clears the month filter and restores the default page size,
                    // so an earlier month selection never filters a new route.
                    predictions.value = it
                    selectedMonth.value = null
                    visibleResults.value = DEFAULT_VISIBLE_RESULTS
                },
                RxUtils.rx3LogExceptions {
                    // On failure the list empties. Through cheapestDatesVisible this hides the
                    // section, and predictions posts an empty list to the chart rather than null.
                    predictions.value = listOf()
                    selectedMonth.value = null
                    visibleResults.value = DEFAULT_VISIBLE_RESULTS
                }
            )
    }

    companion object {

        private const val DEFAULT_VISIBLE_RESULTS = 5
        private const val VISIBLE_RESULTS_INCREMENT = 5
        private const val MAX_TRIP_DURATION_DAYS = 14
        private const val NONSTOP_DEEP_LINK_FILTER = "stops=0"
    }

    /**
     * Orders by price when sort is PRICE and by start date otherwise, including when sort is null.
     * compareValues places null prices before any priced prediction.
     */
    private class PredictionSortComparator(private val sort: SortOption?) : Comparator<PricePrediction> {

        override fun compare(o1: PricePrediction, o2: PricePrediction): Int {
            return compareValues(
                if (sort == SortOption.PRICE) o1.minPrice else o1.startLocalDate,
                if (sort == SortOption.PRICE) o2.minPrice else o2.startLocalDate
            )
        }
    }

    private class FlightPricePredictionMapper(private val nonStop: Boolean) : Function<PricePredictionResponse2, List<PricePrediction>> {
        override fun apply(response: PricePredictionResponse2): List<PricePrediction> {
            val priceInsights = response.insights
            // For nonstop searches, a zero price in any prediction makes the whole response unusable
            val isValidResponse = response.success
                && priceInsights != null
                && !(nonStop && priceInsights.pricePredictions.any { it.minPrice == 0 })

            // Any invalid response, including a missing insights object, yields an empty list
            // instead of null.
            return (if (isValidResponse) response.insights?.pricePredictions else null) ?: listOf()
        }
    }
}
