/*
 * Builds the explanation shown when a car search has no or few results. Each active filter in the
 * car filter data becomes a tappable block that resets only that filter, records the reset, and
 * reapplies the filters. The title, subtitle and clear-all button state come from the visible
 * result count and the number of blocks. Everything is computed once in the init block, and the
 * block list is built first because the other values read its size. The blocks are laid out in a
 * centered, wrapping flexbox row, with a separator drawn between them when the drawable loads.
 */
package com.pelratra.android.elvavo.results.list.car

import functions.ActionTwoArgs
import functions.ValueCallback2
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.carsearch.BaseCarResultItem
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.PluralResourceIds
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.results.list.common.NoResultsFilterBlock
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsDisplay
import search.filters.SearchLabelGenerator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import app.explore.search.SearchFilterTracker

/**
 * The constructor parameters are not stored as properties; they are read only while the init block
 * runs, and the click lambdas capture filterData and applyFiltersAction.
 */
class NoOrLowCarsExplanation(
    visibleResultsCount: Int,
    filterData: CarFilterData?,
    currencyCode: String?,
    clearFiltersAction: ValueCallback2<Context>,
    applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
    context: Context
) : NoOrLowResultsDisplay,
    KoinComponent,
    BaseCarResultItem {

    /**
     * The tracker is looked up on each call rather than kept in a field, so a block's click
     * handler can report a reset without holding a tracker reference.
     */
    companion object {
        /**
         * Tracks the reset of a single filter
         */
        private fun trackIndividualFilterReset(filter: SearchFilterTracker.CarsFilter) {
            // Resolves SearchFilterTracker from the global Koin container each time, so a
            // definition must be registered before any block or clear-all click fires.
            KoinJavaComponent.get<SearchFilterTracker>(SearchFilterTracker::class.java).trackNoOrLowResultsIndividualCarsFilterReset(filter)
        }
    }

    /**
     * The list order is the display order set by generateFilterItems; it is empty when filterData
     * is null or no filter is active.
     */
    override val items: List<AdapterItem>
    /**
     * Declared before the init block so the lazy delegate exists when init builds the range-filter
     * labels; moving it below init would leave the delegate uninitialized during that call.
     */
    private val labelGenerator: SearchLabelGenerator by inject()
    /**
     * Null only when there are no blocks and the visible count is not zero.
     */
    override val explanationTitleText: String?
    override val explanationSubtitleText: String?
    override val recyclerViewItemDecorations: List<FlexboxItemDecoration>
    /**
     * Holds a View visibility constant rather than a Boolean, so it can be applied directly to the
     * button.
     */
    override val clearAllButtonVisibility: Int
    /**
     * Clears every filter at once, as opposed to the per-filter reset each block performs.
     */
    override val onClearAllButtonClick: View.OnClickListener

    init {
        // Must run first: the title, subtitle and button visibility below all branch on
        // items.size.
        items = generateFilterItems(filterData, currencyCode, applyFiltersAction, context)

        // getDrawable can return null, in which case no decoration is added and the blocks sit
        // without separators.
        val separator = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableResources.elvavo_results_listitem_no_or_low_filter_separator)
        val decorator = separator?.let {
            FlexboxItemDecoration(context)
                .apply {
                    // BOTH draws the separator between items along rows and between wrapped lines.
                    setOrientation(FlexboxItemDecoration.BOTH)
                    setDrawable(separator)
                }
        }
        // Always a list, possibly empty, so callers can iterate without a null check.
        recyclerViewItemDecorations = decorator?.let {
            listOf(decorator)
        } ?: emptyList()

        // The branches are checked in order, so a zero count wins regardless of blocks. With count
        // 0 the zero-results text is used. With count 3 and one block, the one-filter plural is
        // used. With count 3 and four blocks, the general plural is used. With count 3 and no
        // blocks, the title is null.
        explanationTitleText = when {
            visibleResultsCount == 0 -> {
                context.getString(StringResources.CARS_NO_OR_LOW_RESULTS_ZERO)
            }
            items.size == 1 -> {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                context.resources.getQuantityString(
                    PluralResourceIds.CARS_NO_OR_LOW_RESULTS_COUNT_ONE_FILTER,
                    visibleResultsCount,
                    visibleResultsCount,
                )
            }
            items.isNotEmpty() -> {
                context.resources.getQuantityString(
                    PluralResourceIds.CARS_NO_OR_LOW_RESULTS_COUNT,
                    visibleResultsCount,
                    visibleResultsCount,
                )
            }
            else -> null
        }
        // This ignores the result count and depends only on how many blocks exist. Two or more
        // blocks give the general advice, exactly one gives the single-filter advice, and none
        // gives null.
        explanationSubtitleText = when {
            items.size > 1 -> {
                context.getString(StringResources.CARS_NO_OR_LOW_RESULTS_ADVICE)
            }
            items.isNotEmpty() -> {
                context.getString(StringResources.CARS_NO_OR_LOW_RESULTS_ADVICE_ONE_FILTER_NO_RESULTS)
            }
            else -> null
        }
        // Uses the clicked view's context rather than the constructor's context, so the action
        // runs against the context the button is attached to.
        onClearAllButtonClick = View.OnClickListener { view: View ->
            KoinJavaComponent.get<SearchFilterTracker>(SearchFilterTracker::class.java).trackNoOrLowResultsCarsClearAll()
            clearFiltersAction.call(view.context)
        }
        // The button is shown only with two or more blocks; with zero or one block it is GONE.
        clearAllButtonVisibility = if (items.size > 1) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Produces one block per active option in the extracted list, keeping the list's order; a null
     * list from the extractor is treated as empty, yielding no blocks.
     */
    private fun decomposeOptionFilterList(
        filterData: CarFilterData,
        extractionFunction: (CarFilterData) -> List<OptionFilter>?,
        applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
        context: Context,
        filterName: SearchFilterTracker.CarsFilter,
        @StringRes labelResId: Int? = null
    ): List<AdapterItem> {
        // The extractor lets one routine serve every list-valued field of CarFilterData.
        val optionFilters = extractionFunction.invoke(filterData) ?: emptyList()
        return optionFilters
            .filter { o: OptionFilter ->
                OptionFilter.isActive(o)
            }
            .mapNotNull {
                mapOptionFilter(
                    optionFilter = it,
                    filterData = filterData,
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    labelResId = labelResId,
                    filterName = filterName
                )
            }
    }

    /**
     * Fixes the order the blocks appear in: locations, agency, type, eco-friendly, options,
     * policies, price, bags, passengers, providers, known fees, then car sharing. A null
     * filterData yields an empty list.
     */
    private fun generateFilterItems(
        filterData: CarFilterData?,
        currencyCode: String?,
        applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
        context: Context
    ): List<AdapterItem> {
        // Returning early keeps every helper below working with a non-null CarFilterData.
        filterData ?: return emptyList()

        return ArrayList<AdapterItem>().apply {
            // All four location lists report the same LOCATION tracker value. The two pick-up
            // lists share the negative pick-up label, and the two drop-off lists share the
            // negative drop-off label.
            SearchFilterTracker.CarsFilter.LOCATION.let { filterName ->
                addAll(
                    decomposeOptionFilterList(
                        filterData = filterData,
                        extractionFunction = { it.pickUpNonAirport },
                        applyFiltersAction = applyFiltersAction,
                        context = context,
                        filterName = filterName,
                        labelResId = StringResources.NO_OR_LOW_CARS_FILTER_NEGATIVE_PICKUP
                    )
                )
                addAll(
                    decomposeOptionFilterList(
                        filterData = filterData,
                        extractionFunction = { it.pickUpAirport },
                        applyFiltersAction = applyFiltersAction,
                        context = context,
                        filterName = filterName,
                        labelResId = StringResources.NO_OR_LOW_CARS_FILTER_NEGATIVE_PICKUP
                    )
                )
                addAll(
                    decomposeOptionFilterList(
                        filterData = filterData,
                        extractionFunction = { it.dropOffNonAirport },
                        applyFiltersAction = applyFiltersAction,
                        context = context,
                        filterName = filterName,
                        labelResId = StringResources.NO_OR_LOW_CARS_FILTER_NEGATIVE_DROPOFF
                    )
                )
                addAll(
                    decomposeOptionFilterList(
                        filterData = filterData,
                        extractionFunction = { it.dropOffAirport },
                        applyFiltersAction = applyFiltersAction,
                        context = context,
                        filterName = filterName,
                        labelResId = StringResources.NO_OR_LOW_CARS_FILTER_NEGATIVE_DROPOFF
                    )
                )
            }
            // Agency options are wrapped in the generic negative label; the lists after this show
            // their raw option labels.
            addAll(
                decomposeOptionFilterList(
                    filterData = filterData,
                    extractionFunction = { it.agency },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = SearchFilterTracker.CarsFilter.AGENCY,
                    labelResId = StringResources.NO_OR_LOW_CARS_FILTER_NEGATIVE
                )
            )
            // No label resource is passed, so each type block shows the option's own label
            // unchanged.
            addAll(
                decomposeOptionFilterList(
                    filterData = filterData,
                    extractionFunction = { it.carClass },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = SearchFilterTracker.CarsFilter.TYPE
                )
            )
            addAll(
                decomposeOptionFilterList(
                    filterData = filterData,
                    extractionFunction = { it.ecoFriendly },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = SearchFilterTracker.CarsFilter.ECO_FRIENDLY
                )
            )
            addAll(
                decomposeOptionFilterList(
                    filterData = filterData,
                    extractionFunction = { it.features },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = SearchFilterTracker.CarsFilter.OPTIONS
                )
            )
            addAll(
                decomposeOptionFilterList(
                    filterData = filterData,
                    extractionFunction = { it.policies },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = SearchFilterTracker.CarsFilter.POLICIES
                )
            )
            // Price, bags and passengers are single range filters, so each adds at most one block,
            // and only when active.
            mapPriceFilter(filterData, applyFiltersAction, currencyCode, context)?.let {
                add(it)
            }
            mapBagsFilter(filterData, applyFiltersAction, context)?.let {
                add(it)
            }
            mapPassengersFilter(filterData, applyFiltersAction, context)?.let {
                add(it)
            }
            addAll(
                decomposeOptionFilterList(
                    filterData = filterData,
                    extractionFunction = { it.sites },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = SearchFilterTracker.CarsFilter.PROVIDER
                )
            )

            // The four fee filters are separate CategoryFilter values but share the KNOWN_FEES
            // tracker value. Each adds a block only if it is present and active.
            SearchFilterTracker.CarsFilter.KNOWN_FEES.also { filterName ->
                mapCategoryFilter(
                    filterData = filterData,
                    extractionFunction = { it.youngDriverFee },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = filterName
                )?.let {
                    add(it)
                }
                mapCategoryFilter(
                    filterData = filterData,
                    extractionFunction = { it.seniorDriverFee },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = filterName
                )?.let {
                    add(it)
                }
                mapCategoryFilter(
                    filterData = filterData,
                    extractionFunction = { it.oneWayFee },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = filterName
                )?.let {
                    add(it)
                }
                mapCategoryFilter(
                    filterData = filterData,
                    extractionFunction = { it.afterHoursFee },
                    applyFiltersAction = applyFiltersAction,
                    context = context,
                    filterName = filterName
                )?.let {
                    add(it)
                }
            }

            // Car sharing is a single category filter reported under its own tracker value.
            mapCategoryFilter(
                filterData = filterData,
                extractionFunction = { it.carSharing },
                applyFiltersAction = applyFiltersAction,
                context = context,
                filterName = SearchFilterTracker.CarsFilter.CAR_SHARING
            )?.let {
                add(it)
            }
        }
    }

    /**
     * Delegates to mapRangeFilter, taking its label from the label generator's bags text.
     */
    private fun mapBagsFilter(filterData: CarFilterData, applyFiltersAction: ActionTwoArgs<Context, CarFilterData>, context: Context): AdapterItem? {
        return mapRangeFilter(
            filterData = filterData,
            extractionFunction = { it.bags },
            applyFiltersAction = applyFiltersAction,
            labelFunction = { labelGenerator.generateLabelForCarsBags(context, it) },
            filterName = SearchFilterTracker.CarsFilter.BAGS,
        )
    }

    /**
     * Returns null when the extractor gives null or the filter is inactive; otherwise it returns
     * one block for the whole category. The block click resets this filter object in place inside
     * filterData, records the reset, and then applies the same, now-modified filterData.
     */
    private fun mapCategoryFilter(
        filterData: CarFilterData,
        extractionFunction: (CarFilterData) -> CategoryFilter?,
        applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
        context: Context,
        filterName: SearchFilterTracker.CarsFilter,
        @StringRes labelResId: Int? = null,
    ): AdapterItem? {
        // The click lambda's context parameter shadows the constructor context, so the reapply
        // uses the context supplied when the block is tapped.
        return extractionFunction.invoke(filterData)
            ?.takeIf {
                CategoryFilter.isActive(it)
            }?.let { categoryFilter ->
                NoResultsFilterBlock(
                    blockText = labelResId?.let {
                        // The resource is treated as a format string that takes the filter's label
                        // as its single argument.
                        context.getString(labelResId, categoryFilter.label)
                    } ?: run {
                        // Without a resource, the filter's label is shown as is.
                        categoryFilter.label
                    },
                    onBlockClick = { context ->
                        categoryFilter.reset()
                        trackIndividualFilterReset(filterName)
                        applyFiltersAction.call(context, filterData)
                    }
                )
            }
    }

    /**
     * Unlike the category and range mappers, this always returns a block, because the caller has
     * already kept only active options. Reset mutates the single option, so the other options in
     * the same list stay selected.
     */
    private fun mapOptionFilter(
        optionFilter: OptionFilter,
        filterData: CarFilterData,
        applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
        context: Context,
        @StringRes labelResId: Int?,
        filterName: SearchFilterTracker.CarsFilter
    ): AdapterItem {
        return NoResultsFilterBlock(
            blockText = labelResId?.let {
                // The label resource is expected to be a format string with one argument for the
                // option label.
                context.getString(labelResId, optionFilter.label)
            } ?: run {
                optionFilter.label
            },
            onBlockClick = { context ->
                optionFilter.reset()
                trackIndividualFilterReset(filterName)
                applyFiltersAction.call(context, filterData)
            }
        )
    }

    /**
     * Passenger counts use the same range-filter path as bags, with their own label text and
     * tracker value.
     */
    private fun mapPassengersFilter(
        filterData: CarFilterData,
        applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
        context: Context
    ): AdapterItem? {
        return mapRangeFilter(
            filterData = filterData,
            extractionFunction = { it.passengers },
            applyFiltersAction = applyFiltersAction,
            labelFunction = { labelGenerator.generateLabelForCarsPassengers(context, it) },
            filterName = SearchFilterTracker.CarsFilter.PASSENGERS,
        )
    }

    /**
     * Assumes prices holds a PriceRangeFilter; the cast throws if it holds another RangeFilter
     * type. currencyCode may be null and is passed through to the label generator unchanged.
     */
    private fun mapPriceFilter(filterData: CarFilterData, applyFiltersAction: ActionTwoArgs<Context, CarFilterData>, currencyCode: String?, context: Context): AdapterItem? {
        return mapRangeFilter(
            filterData = filterData,
            extractionFunction = { it.prices },
            applyFiltersAction = applyFiltersAction,
            labelFunction = { labelGenerator.generateLabelForPrice(context, it as PriceRangeFilter, currencyCode) },
            filterName = SearchFilterTracker.CarsFilter.PRICE,
        )
    }

    /**
     * Returns null when the range is absent or inactive. The label is computed once, at
     * construction, so it reflects the range before any reset.
     */
    private fun mapRangeFilter(
        filterData: CarFilterData,
        extractionFunction: (CarFilterData) -> RangeFilter?,
        applyFiltersAction: ActionTwoArgs<Context, CarFilterData>,
        labelFunction: (RangeFilter) -> String?,
        filterName: SearchFilterTracker.CarsFilter,
    ): AdapterItem? {
        return extractionFunction.invoke(filterData)
            ?.takeIf {
                RangeFilter.isActive(it)
            }?.let {
                // A null label is passed through as the block text.
                val filterLabel = labelFunction.invoke(it)
                NoResultsFilterBlock(
                    blockText = filterLabel,
                    onBlockClick = { context ->
                        it.reset()
                        trackIndividualFilterReset(filterName)
                        applyFiltersAction.call(context, filterData)
                    }
                )
            }
    }

    /**
     * A new manager is created on each call. Rows wrap onto new lines when full, and each line is
     * centered, so the blocks read like a centered tag cloud.
     */
    override fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
    }

}
