/*
 * Builds the content shown when a flight search returns no or few results: one tappable block for
 * each filter group that is currently narrowing the results, plus a title, a subtitle, a clear-all
 * button and flexbox layout settings. The block list is computed once, at construction. The
 * visible result count and the size of that list drive the title, subtitle and button visibility.
 * A tap on a block resets only its own group on the view model's current filter data, reports that
 * reset to the search filter tracker, and then hands the data to the supplied apply action. The
 * clear-all button instead tracks its own event and leaves all further work to the clear action.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.FlightsFilter
import di.ServiceLocator
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.flight.data.model.FlightFilterMarker
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.results.filters.flight.airlines.AirlinesFilter
import com.pelratra.android.elvavo.results.filters.flight.airports.AirportsFilterState
import com.pelratra.android.elvavo.results.filters.flight.cabin.CabinFilter
import com.pelratra.android.elvavo.results.filters.flight.equipment.EquipmentFilterSummary
import com.pelratra.android.elvavo.results.filters.flight.flexdate.FlexDateOptionCounter
import com.pelratra.android.elvavo.results.filters.flight.sites.SitesFilter
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterStatus
import com.pelratra.android.elvavo.results.filters.flight.transportationtype.TransportationTypeResetOption
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsDisplay
import com.pelratra.android.elvavo.results.list.common.NoResultsFilterBlock
import androidx.core.content.ContextCompat

/**
 * Constructor arguments are read only while the properties are initialised. After that, the view
 * model and apply action live on only inside the block click lambdas, and the clear action lives
 * on only inside the clear-all listener.
 */
internal class FlightNoOrLowResultsFilters(
    visibleResultsCount: Int,
    filterData: FlightFilterData?,
    viewModel: FlightSearchResultsViewModel,
    clearFiltersAction: (context: Context) -> Unit,
    applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
    context: Context,
) : NoOrLowResultsDisplay, FlightFilterMarker {

    /**
     * This must be declared before clearAllButtonVisibility, explanationTitleText and
     * explanationSubtitleText, because all three read items during construction. Initialisers run
     * top to bottom, so moving this below them would make them read a list that is not yet
     * assigned.
     */
    override val items = generateFilterItems(filterData, viewModel, applyFiltersAction, context)

    /**
     * A single separator decoration is drawn both horizontally and vertically between blocks. If
     * the drawable cannot be loaded, the list is empty and the blocks are laid out with no
     * separators.
     */
    override val recyclerViewItemDecorations = ContextCompat.getDrawable(context, AppResources.drawable.elvavo_results_listitem_no_or_low_filter_separator)?.let {
        listOf(FlexboxItemDecoration(context).apply {
            setOrientation(FlexboxItemDecoration.BOTH)
            setDrawable(it)
        })
    } ?: listOf()

    /**
     * The tapped view's context is passed on rather than the constructor context. Tracking runs
     * before the clear action.
     */
    override val onClearAllButtonClick = View.OnClickListener { view ->
        (ServiceLocator.get(SearchFilterTracker::class.java) as SearchFilterTracker).trackNoOrLowResultsFlightsClearAll()
        clearFiltersAction(view.context)
    }

    /**
     * The button is shown only for two or more blocks. With exactly one block, that block is the
     * only reset control on screen.
     */
    override val clearAllButtonVisibility = if (items.size > 1) View.VISIBLE else View.GONE

    /**
     * Branch order matters, because a zero count wins even when blocks exist or filterData was
     * null. For example, 0 results with 3 blocks shows the zero-results string. Otherwise, 4
     * results with 1 block gives the one-filter plural for 4, no blocks gives null, and several
     * blocks give the general plural.
     */
    override val explanationTitleText = when {
        visibleResultsCount == 0 -> context.getString(AppResources.string.FLIGHTS_NO_OR_LOW_RESULTS_ZERO)
        // The count is passed twice: once to pick the plural form and once as the format argument.
        items.size == 1 -> context.resources.getQuantityString(
            AppResources.plurals.FLIGHTS_NO_OR_LOW_RESULTS_COUNT_ONE_FILTER, visibleResultsCount, visibleResultsCount,
        )

        items.isEmpty() -> null
        else -> context.resources.getQuantityString(AppResources.plurals.FLIGHTS_NO_OR_LOW_RESULTS_COUNT, visibleResultsCount, visibleResultsCount)
    }

    /**
     * This ignores the result count and depends only on the number of blocks: several blocks get
     * the general advice, exactly one gets the one-filter advice, and none gets null.
     */
    override val explanationSubtitleText = when {
        items.size > 1 -> context.getString(AppResources.string.FLIGHTS_NO_OR_LOW_RESULTS_ADVICE)
        items.isNotEmpty() -> context.getString(AppResources.string.FLIGHTS_NO_OR_LOW_RESULTS_ADVICE_ONE_FILTER_NO_RESULTS)
        else -> null
    }

    /**
     * Rows wrap and centre, so blocks of different text widths flow over as many lines as they
     * need.
     */
    override fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager =
        FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }

    private fun generateAirlinesItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (AirlinesFilter(viewModel, context).isActive()) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.filters_airlines_title),
            onBlockClick = {
                viewModel.filterData?.apply {
                    // The click reads viewModel.filterData as it is at tap time, not the
                    // filterData snapshot that decided whether the block appears. If it is null,
                    // the tap does nothing, not even tracking. Every block uses the same reset,
                    // track, apply order.
                    resetAirlines()
                    trackIndividualFilterReset(FlightsFilter.AIRLINES)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    private fun generateAirportsItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (AirportsFilterState(viewModel, context).isActive()) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.filters_airports_title),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetAirports()
                    trackIndividualFilterReset(FlightsFilter.AIRPORTS)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    private fun generateBookingSitesItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (SitesFilter(viewModel, context).isActive()) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.FILTERS_BOOKING_SITES_TITLE),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetSites()
                    trackIndividualFilterReset(FlightsFilter.PROVIDER)
                    // Booking sites is the only block that passes true as the last flag to the
                    // apply action.
                    applyFiltersAction(it, this, false, true)
                }
            },
        )
    } else null

    private fun generateCabinItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (CabinFilter(viewModel, context).isActive()) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.FILTERS_CABIN_TITLE),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetCabins()
                    trackIndividualFilterReset(FlightsFilter.CABIN)
                    // Cabin is the only block that passes true as the third argument. Every other
                    // block except booking sites passes false for both flags.
                    applyFiltersAction(it, this, true, false)
                }
            },
        )
    } else null

    /**
     * The block appears when RangeFilter.isAnyActive holds for either layover or legLength. One
     * tap resets the whole group through resetDuration.
     */
    private fun generateDurationItem(
        viewModel: FlightSearchResultsViewModel,
        filterData: FlightFilterData,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (RangeFilter.isAnyActive(filterData.layover) || RangeFilter.isAnyActive(filterData.legLength)) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.filters_duration_title),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetDuration()
                    trackIndividualFilterReset(FlightsFilter.DURATION)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    private fun generateEquipmentItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (EquipmentFilterSummary(viewModel, context).isActive()) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.FILTERS_EQUIPMENT_TITLE),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetEquipment()
                    trackIndividualFilterReset(FlightsFilter.AIRCRAFT)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    /**
     * The order of the calls below is the order of the blocks on screen. Each generator returns
     * null when its group is inactive, so only active groups are added. For example, if stops and
     * price are active, the list holds two blocks with stops first.
     */
    private fun generateFilterItems(
        filterData: FlightFilterData?,
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): List<AdapterItem> {
        // Without filter data no block is built. The result is an empty list, a hidden clear-all
        // button, a null subtitle, and a null title unless the count is zero.
        filterData ?: return listOf()

        // Visibility checks for times, flex dates, duration, quality and price read the passed
        // filterData directly. The other groups ask helper objects built from the view model.
        return mutableListOf<AdapterItem>().apply {
            generateStopsItem(viewModel, applyFiltersAction, context)?.run(::add)
            generateTimesItem(viewModel, filterData, applyFiltersAction, context)?.run(::add)
            generateFlexDatesItem(viewModel, filterData, applyFiltersAction, context)?.run(::add)
            generateAirlinesItem(viewModel, applyFiltersAction, context)?.run(::add)
            generateAirportsItem(viewModel, applyFiltersAction, context)?.run(::add)
            generateDurationItem(viewModel, filterData, applyFiltersAction, context)?.run(::add)
            generateCabinItem(viewModel, applyFiltersAction, context)?.run(::add)
            generateQualityItem(viewModel, filterData, applyFiltersAction, context)?.run(::add)
            generateBookingSitesItem(viewModel, applyFiltersAction, context)?.run(::add)
            generatePriceItem(viewModel, filterData, applyFiltersAction, context)?.run(::add)
            generateEquipmentItem(viewModel, applyFiltersAction, context)?.run(::add)
            generateTransportationTypeItem(viewModel, applyFiltersAction, context)?.run(::add)
        }
    }

    /**
     * The block needs both non-null flexPrices and at least one active option across flexDepart
     * and flexReturn. If flexPrices is null, the block stays hidden even when options are set.
     */
    private fun generateFlexDatesItem(
        viewModel: FlightSearchResultsViewModel,
        filterData: FlightFilterData,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (filterData.flexPrices != null && FlexDateOptionCounter(filterData.flexDepart, filterData.flexReturn).getActiveCount() > 0) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.FILTERS_FLEX_DATES_TITLE_SENTENCE_CASE),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetFlexDates()
                    trackIndividualFilterReset(FlightsFilter.FLEX_DATE)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    /**
     * Times and duration are tested with isAnyActive, but price is tested with
     * RangeFilter.isActive on its single value.
     */
    private fun generatePriceItem(
        viewModel: FlightSearchResultsViewModel,
        filterData: FlightFilterData,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (RangeFilter.isActive(filterData.prices)) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.filters_price_title),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetPrices()
                    trackIndividualFilterReset(FlightsFilter.PRICE)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    /**
     * Any one of codeShare, badItin, hackFares, redEye or wifi being active shows the block. A tap
     * calls resetQuality for the group as a whole.
     */
    private fun generateQualityItem(
        viewModel: FlightSearchResultsViewModel,
        filterData: FlightFilterData,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (CategoryFilter.isActive(filterData.codeShare)
        || CategoryFilter.isActive(filterData.badItin)
        || CategoryFilter.isActive(filterData.hackFares)
        || CategoryFilter.isActive(filterData.redEye)
        || CategoryFilter.isActive(filterData.wifi)
    ) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.filters_quality_title),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetQuality()
                    trackIndividualFilterReset(FlightsFilter.QUALITY)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    /**
     * StopsFilterStatus is built from the view model alone, with no context. The block appears
     * when either isRangedStopsByLegActive or isRangedStopsActive holds, and a tap calls
     * resetAllRangedStops.
     */
    private fun generateStopsItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = StopsFilterStatus(viewModel).let { stopsItem ->
        if (stopsItem.isRangedStopsByLegActive() || stopsItem.isRangedStopsActive()) {
            NoResultsFilterBlock(
                blockText = context.getString(AppResources.string.filters_stops_title),
                onBlockClick = {
                    viewModel.filterData?.apply {
                        resetAllRangedStops()
                        trackIndividualFilterReset(FlightsFilter.STOPS)
                        applyFiltersAction(it, this, false, false)
                    }
                },
            )
        } else null
    }

    private fun generateTimesItem(
        viewModel: FlightSearchResultsViewModel,
        filterData: FlightFilterData,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (RangeFilter.isAnyActive(filterData.departures) || RangeFilter.isAnyActive(filterData.arrivals)) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.filters_times_title),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetTimes()
                    trackIndividualFilterReset(FlightsFilter.TIMES)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    private fun generateTransportationTypeItem(
        viewModel: FlightSearchResultsViewModel,
        applyFiltersAction: (Context, FlightFilterData, Boolean, Boolean) -> Unit,
        context: Context,
    ): AdapterItem? = if (TransportationTypeResetOption(viewModel, context).isActive()) {
        NoResultsFilterBlock(
            blockText = context.getString(AppResources.string.TRANSPORTATION_TYPE_TITLE),
            onBlockClick = {
                viewModel.filterData?.apply {
                    resetTransportTypes()
                    trackIndividualFilterReset(FlightsFilter.TRANSPORT_TYPE)
                    applyFiltersAction(it, this, false, false)
                }
            },
        )
    } else null

    companion object {
        /**
         * Every block click shares this helper. It looks the tracker up from the service locator
         * on each call, using the typed get instead of the cast used by clear-all.
         */
        private fun trackIndividualFilterReset(filter: FlightsFilter) =
            ServiceLocator.get<SearchFilterTracker>(SearchFilterTracker::class.java).trackNoOrLowResultsIndividualFlightsFilterReset(filter)
    }
}
