/*
 * Shows predicted round-trip prices between the request's origin and destination for a start date
 * and a trip length, and lets the user step both dates, filter to nonstop and re-sort. onCreate
 * reads the request from the intent, works out startDate and duration (or restores them), and
 * observes the view model's liveState. Every change of date or filter calls fetchPrices, and each
 * response goes through handleResponse into exactly one of the loading, content, error or
 * no-flights views. Tapping a price builds an exact-date round-trip search, starts the results
 * screen and finishes this one.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.pelratra.android.AppResources
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.DayOfWeekSearchActivityBinding
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import app.datetime.TimeFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.UUID

/**
 * Day of week search activity. Lists predicted prices for trips starting on the departure date
 * and lasting the selected duration.
 * Allows the user to change the departure date and return date which are used to refresh
 * the price prediction.
 */
class DayOfWeekSearchActivity : BaseActivity() {

    private lateinit var binding: DayOfWeekSearchActivityBinding

    private val viewModel: DayOfWeekSearchViewModel by viewModel()

    private val priceFormatter: PriceFormatter by inject()
    private val currencyRepository: CurrencyRepository by inject()

    private val applicationSettingsRepository: SettingsEditor by inject()

    /**
     * The selected currency code is read once, when the activity is constructed, and the adapter
     * keeps that value for its lifetime.
     */
    private val adapter = PricePredictionAdapter(
        priceFormatter = priceFormatter,
        currencyCode = currencyRepository.selectedCurrencyCode
    )
    private var sort = SortOption.PRICE
    private lateinit var startDate: LocalDate
    /**
     * Days from startDate to the return date, kept between 0 and MAX_TRIP_DURATION_DAYS by
     * initDates and the steppers; the trip shown to the user is duration + 1 days.
     */
    private var duration: Int = 0
    private lateinit var request: StreamingFlightSearchRequest
    /**
     * Set to false by showNoFlights, so the next retry knows to drop the nonstop filter.
     */
    private var hasDirectFlight = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DayOfWeekSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The explanation and its anchor are shown together and hidden together, both on start and
        // when the close button is tapped.
        binding.explanation.visibility =
            if (applicationSettings.isDayOfWeekSearchExplanationDismissed()) View.GONE else View.VISIBLE
        binding.ivExplanationAnchor.visibility =
            if (applicationSettings.isDayOfWeekSearchExplanationDismissed()) View.GONE else View.VISIBLE
        binding.closeExplanation.setOnClickListener {
            applicationSettingsRepository.setDayOfWeekSearchExplanationDismissed()
            binding.explanation.visibility = View.GONE
            binding.ivExplanationAnchor.visibility = View.GONE
        }

        binding.list.adapter = adapter
        // Throws if the divider drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(this, AppResources.drawable.responsive_divider_base)!!
        binding.list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also {
            it.setDrawable(drawable)
        })

        binding.failureOrEmpty.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onFailureOrEmptyClicked()
            }
        })

        binding.sortByTitle.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(this, AppResources.drawable.ic_swap_vertical), null
        )
        binding.sortByTitle.setOnClickListener {
            onSortByTitleClicked()
        }

        viewModel.liveState.observe(this) {
            handleResponse(it)
        }

        // The request extra is required; starting the activity without it throws here.
        request = intent.getParcelableExtra(EXTRA_FLIGHT_REQUEST)!!
        title = getString(
            AppResources.string.FLIGHT_SEARCH_RESULT_DETAIL_HEADER_LABEL_TO,
            request.origin.airportCode,
            request.destination.airportCode
        )
        // A fresh start computes the dates and fetches. On recreation, only the dates, sort and
        // nonstop state are restored and no fetch is started here; the list is filled again when
        // liveState delivers its latest value to the new observer.
        if (savedInstanceState == null) {
            initDates()
            showLoading()
            fetchPrices()
        } else {
            startDate = savedInstanceState.getSerializable(
                KEY_START_DATE
            ) as LocalDate
            duration = savedInstanceState.getInt(KEY_DURATION)
            sort = savedInstanceState.getSerializable(KEY_SORT) as SortOption
            binding.nonstopOnly.setChecked(savedInstanceState.getBoolean(KEY_NONSTOP))
        }
        binding.nonstopOnly.setOnClickListener {
            onNonStopOnlyClicked()
        }
        // Runs on both paths, after startDate and duration are known, so the steppers and labels
        // show the current dates.
        initSteppers()
        updateDates()
    }

    private fun fetchPrices() {
        if (networkStateManager.isDeviceOnline) {
            // The past-date shift works on a local copy, so the stored startDate and the dates on
            // screen stay as the user set them.
            var startDate = startDate
            if (startDate.isBefore(LocalDate.now())) {
                val now = LocalDate.now()
                // Moves to the first matching weekday strictly after today. If today is a Monday
                // and startDate was an earlier Monday, the query starts one week from today. The
                // return date keeps the same duration from the shifted start.
                startDate = now.with(TemporalAdjusters.next(startDate.dayOfWeek))
            }
            viewModel.getFlightPricePrediction(
                request.origin.airportCode,
                request.destination.airportCode,
                startDate,
                startDate.plusDays(duration.toLong()),
                binding.nonstopOnly.isChecked
            )
        } else {
            // When offline, the error view replaces whatever was showing and no request is made.
            showError(AppResources.string.NO_INTERNET_CONNECTIVITY)
        }
    }

    private fun getAdjustedDuration(endDate: LocalDate): Int {
        // Finds the latest day on or before startDate + 14 that falls on endDate's weekday. For a
        // Monday start and a Friday endDate 20 days later, startDate + 14 is a Monday and the
        // previous Friday is 10 days after the start, so the result is 10. It is always between 8
        // and 14, and the return weekday is kept.
        val adjustedEndDate = startDate.plusDays(MAX_TRIP_DURATION_DAYS.toLong())
            .with(TemporalAdjusters.previousOrSame(endDate.dayOfWeek))
        return TimeFormatter.daysBetween(startDate, adjustedEndDate)
    }

    private fun handleResponse(response: PricePredictionResponse2?) {
        // A missing response, an unsuccessful one, or one without insights counts as a loading
        // error.
        if (response == null || !response.success || response.insights == null) {
            showError(AppResources.string.DAY_OF_WEEK_SEARCH_PRICE_LOADING_ERROR)
        } else {
            // The no-flights state applies only when nonstop is checked and no prediction has a
            // min price; an empty list still goes to the content view.
            if (binding.nonstopOnly.isChecked && !hasPrice(response.insights.pricePredictions)) {
                showNoFlights()
            } else {
                adapter.setPrices(response.insights.pricePredictions)
                // Reapplying the current sort orders the new prices and keeps the title in sync.
                setSort(sort)
                showContent()
            }
        }
    }

    /**
     * Returns true if prediction is empty or at least one element has a defined min price.
     */
    private fun hasPrice(prediction: List<PricePrediction>): Boolean {
        return prediction.isEmpty() || prediction.any { it.minPrice != null }
    }

    /**
     * Sets the default values of the start and end date using the request dates and min day
     * duration (typical trip day range when initializing the search).
     */
    private fun initDates() {
        startDate = request.departureDate
        // A round trip must carry a return date or this throws. Other trip types get a return
        // DEFAULT_TRIP_DURATION_DAYS after the start.
        val endDate = if (request.tripType === StreamingFlightSearchRequest.TripType.ROUNDTRIP) {
            request.returnDate!!
        } else {
            startDate.plusDays(DEFAULT_TRIP_DURATION_DAYS.toLong())
        }
        duration = TimeFormatter.daysBetween(startDate, endDate)
        // A longer trip from the request is shortened to at most 14 days while keeping its return
        // weekday.
        if (duration > MAX_TRIP_DURATION_DAYS) {
            duration = getAdjustedDuration(endDate)
        }
    }

    /**
     * Initialize the departure and return date steppers.
     */
    private fun initSteppers() {
        binding.departureStepper.setup(
            { v: View? ->
                DayOfWeekTracker.trackDepartDateDecreased()
                // Moving the departure back while adding a day keeps the return date fixed. Past
                // 14 the duration wraps to 0: a start stepped from Monday back to Sunday with
                // duration 14 gives duration 0, so the return date becomes that Sunday.
                startDate = startDate.minusDays(1)
                duration++
                if (duration > MAX_TRIP_DURATION_DAYS) duration = 0
                updateDates()
                fetchPrices()
            }, { v: View? ->
                DayOfWeekTracker.trackDepartDateIncreased()
                // Moving the departure forward while removing a day keeps the return date fixed.
                // Below 0 it wraps to 14, so the return date jumps to 14 days after the new start.
                startDate = startDate.plusDays(1)
                duration--
                if (duration < 0) duration = MAX_TRIP_DURATION_DAYS
                updateDates()
                fetchPrices()
            })
        binding.returnStepper.setup(
            { v: View? ->
                DayOfWeekTracker.trackReturnDateDecreased()
                // The return stepper changes only the duration and wraps between 0 and 14 in both
                // directions. None of the stepper handlers call showLoading, so the current list
                // stays visible until the new response arrives.
                duration--
                if (duration < 0) duration = MAX_TRIP_DURATION_DAYS
                updateDates()
                fetchPrices()
            }, { v: View? ->
                DayOfWeekTracker.trackReturnDateIncreased()
                duration++
                if (duration > MAX_TRIP_DURATION_DAYS) duration = 0
                updateDates()
                fetchPrices()
            })
    }

    private fun onFailureOrEmptyClicked() {
        if (networkStateManager.isDeviceOnline) {
            // After a no-flights state, the button offers flights with stops, so the retry turns
            // off the nonstop filter and resets the flag before fetching again.
            if (binding.nonstopOnly.isChecked && !hasDirectFlight) {
                hasDirectFlight = true
                binding.nonstopOnly.setChecked(false)
            }
            showLoading()
            fetchPrices()
        } else {
            showError(AppResources.string.NO_INTERNET_CONNECTIVITY)
        }
    }

    private fun onNonStopOnlyClicked() {
        // The checkbox already holds its new state when the click listener runs.
        if (binding.nonstopOnly.isChecked) {
            DayOfWeekTracker.trackNonstopFilterEnabled()
        } else {
            DayOfWeekTracker.trackNonstopFilterDisabled()
        }
        showLoading()
        fetchPrices()
    }

    private fun onSortByTitleClicked() {
        if (sort === SortOption.PRICE) {
            DayOfWeekTracker.trackSortByDate()
            setSort(SortOption.DATE)
        } else {
            DayOfWeekTracker.trackSortByPrice()
            setSort(SortOption.PRICE)
        }
    }

    /**
     * Sort the adapter price predictions and update the title to match the sorting method.
     *
     * @param newSort the sort option to apply to the list.
     */
    private fun setSort(newSort: SortOption) {
        // Besides applying a user toggle, showError and showNoFlights call this to keep the title
        // text matching the stored sort.
        sort = newSort
        binding.sortByTitle.setText(
            if (sort === SortOption.PRICE) AppResources.string.DAY_OF_WEEK_SEARCH_SORTING_PRICE
            else AppResources.string.DAY_OF_WEEK_SEARCH_SORTING_DATE
        )
        adapter.sortPrices(sort)
    }

    private fun showContent() {
        binding.failureOrEmpty.setVisibility(View.GONE)
        binding.loading.setVisibility(View.GONE)
        binding.list.setVisibility(View.VISIBLE)
        binding.dividerBottom.setVisibility(View.VISIBLE)
    }

    private fun showError(errorStringResId: Int) {
        binding.list.setVisibility(View.GONE)
        binding.dividerBottom.setVisibility(View.GONE)
        binding.loading.setVisibility(View.GONE)
        setSort(sort)
        binding.failureOrEmpty.setVisibility(View.VISIBLE)
        binding.failureOrEmpty.setTitleSubtitle(
            errorStringResId,
            AppResources.string.TRY_AGAIN
        )
    }

    private fun showLoading() {
        binding.list.setVisibility(View.GONE)
        binding.dividerBottom.setVisibility(View.GONE)
        binding.failureOrEmpty.setVisibility(View.GONE)
        binding.loading.setVisibility(View.VISIBLE)
    }

    private fun showNoFlights() {
        hasDirectFlight = false
        binding.list.setVisibility(View.GONE)
        binding.dividerBottom.setVisibility(View.GONE)
        binding.loading.setVisibility(View.GONE)
        setSort(sort)
        binding.failureOrEmpty.setVisibility(View.VISIBLE)
        binding.failureOrEmpty.setTitleSubtitle(
            AppResources.string.DAY_OF_WEEK_SEARCH_NONSTOP_UNAVAILABLE,
            AppResources.string.DAY_OF_WEEK_SEARCH_SHOW_FLIGHTS_WITH_STOPS
        )
    }

    private fun updateDates() {
        binding.departureStepper.setDate(startDate)
        binding.returnStepper.setDate(startDate.plusDays(duration.toLong()))
        // Both ends are counted: duration 0, the same-day return, displays as 1 day.
        val tripDurationDays = duration + 1
        binding.tripDuration.text = resources.getQuantityString(
            AppResources.plurals.DAY_OF_WEEK_SEARCH_TRIP_DAYS_DURATION,
            tripDurationDays, tripDurationDays
        )
    }

    /**
     * Handle and trigger proper requests when the price item is clicked.
     *
     * @param pricePrediction the price prediction that was clicked.
     */
    fun onPriceClick(pricePrediction: PricePrediction) {
        DayOfWeekTracker.trackDateSelected()
        // The new search is always an exact-date round trip, out on the prediction's start date
        // and back on its end date, in economy whatever the original cabin class.
        var legs: MutableList<StreamingFlightSearchRequestLeg> = ArrayList(2)
        legs.add(
            StreamingFlightSearchRequestLeg(
                request.origin,
                request.destination,
                pricePrediction.startLocalDate,
                DatePickerFlexibleDateOption.EXACT
            )
        )
        legs.add(
            StreamingFlightSearchRequestLeg(
                request.destination,
                request.origin,
                pricePrediction.endLocalDate,
                DatePickerFlexibleDateOption.EXACT
            )
        )
        val request2 = StreamingFlightSearchRequest(
            request.ptcParams,
            CabinClassType.ECONOMY,
            legs,
            request.pageType
        )
        // Only price sorting maps to a results sort; with date sorting the new request keeps its
        // default sort.
        if (sort === SortOption.PRICE) request2.setSort(FlightSortOption.CHEAPEST)
        if (binding.nonstopOnly.isChecked) request2.setEncodedDeeplinkFilterState(
            NONSTOP_DEEP_LINK_FILTER
        )
        // The same search id is passed to tracking and to the results intent.
        val searchId = UUID.randomUUID()
        viewModel.trackFlightSearchInitiated(searchId)
        val intent =
            StreamingFlightResultsIntents.createInterstitialIntentToClearStack(this, request2, searchId)
        // The new request is persisted before the results screen starts. This activity then
        // finishes, since the intent is built to clear the stack.
        AbsFlightSearchParams.persistFlightRequest(this, request2)
        startActivity(intent)
        finish()
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These four values are what onCreate restores; the request is not saved because onCreate
        // reads it from the intent again.
        outState.putSerializable(KEY_START_DATE, startDate)
        outState.putInt(KEY_DURATION, duration)
        outState.putSerializable(KEY_SORT, sort)
        outState.putBoolean(KEY_NONSTOP, binding.nonstopOnly.isChecked())
    }

    companion object {
        private const val EXTRA_FLIGHT_REQUEST = "DayOfWeekSearchActivity.EXTRA_AIRPORT_CODE"
        private const val KEY_NONSTOP = "DayOfWeekSearchActivity.KEY_NONSTOP"
        private const val KEY_START_DATE = "DayOfWeekSearchActivity.KEY_START_DATE"
        private const val KEY_DURATION = "DayOfWeekSearchActivity.KEY_DURATION"
        private const val KEY_SORT = "DayOfWeekSearchActivity.KEY_SORT"
        private const val DEFAULT_TRIP_DURATION_DAYS = 2
        private const val NONSTOP_DEEP_LINK_FILTER = "stops=0"
        /**
         * Upper bound for duration. Stepping past it wraps to 0, and going below 0 wraps to it.
         */
        private const val MAX_TRIP_DURATION_DAYS = 14

        /**
         * Starts this activity with the given flight search params.
         *
         * @param context the context to start the activity from.
         * @param request streaming flight search request to load into the day of week search
         * screen.
         */
        @JvmStatic
        fun startActivity(context: Context, request: StreamingFlightSearchRequest) {
            // Puts the request under the extra that onCreate reads and requires.
            val intent = Intent(context, DayOfWeekSearchActivity::class.java).apply {
                putExtra(EXTRA_FLIGHT_REQUEST, request)
            }
            context.startActivity(intent)
        }
    }
}
