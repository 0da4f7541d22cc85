/*
 * Builds the "no or low results" block for a stays search, turning each active hotel filter into a
 * removable chip. The constructor builds `items` from `filterData`, and the title, subtitle and
 * clear-all visibility are then derived from the number of chips and from `visibleResultsCount`. A
 * chip click takes the `HotelFilterData` returned by `cloneCurrentFilterDataFunction` and resets
 * only the matching filter in it. It then reports a tracking event and passes that data to
 * `applyFiltersAction`. The chips are laid out by a centered, wrapping flexbox with optional
 * separator decorations.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.StayResultItem
import com.pelratra.android.search.hotels.service.StaysFilterLabels
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsDisplay
import com.pelratra.android.elvavo.results.list.common.NoResultsFilterBlock
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import app.trips.entry.SearchResultItem
import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.HotelsFilter.AMENITIES
import app.explore.search.SearchFilterTracker.HotelsFilter.CITIES
import app.explore.search.SearchFilterTracker.HotelsFilter.TALVAVIK
import app.explore.search.SearchFilterTracker.HotelsFilter.HOTEL_NAME
import app.explore.search.SearchFilterTracker.HotelsFilter.LOCATION
import app.explore.search.SearchFilterTracker.HotelsFilter.NEIGHBORHOOD
import app.explore.search.SearchFilterTracker.HotelsFilter.OTHER
import app.explore.search.SearchFilterTracker.HotelsFilter.PRICE
import app.explore.search.SearchFilterTracker.HotelsFilter.PROPERTY_TYPE
import app.explore.search.SearchFilterTracker.HotelsFilter.PROVIDER
import app.explore.search.SearchFilterTracker.HotelsFilter.REVIEWS
import app.explore.search.SearchFilterTracker.HotelsFilter.STARS
import app.explore.search.SearchFilterTracker.HotelsFilter.STYLE

class StaysNoOrLowResultsFilters(
    visibleResultsCount: Int,
    filterData: HotelFilterData?,
    currencyCode: String?,
    isStarsProhibited: Boolean,
    clearFiltersAction: (Context) -> Unit,
    applyFiltersAction: (Context, HotelFilterData?) -> Unit,
    cloneCurrentFilterDataFunction: () -> HotelFilterData?,
    context: Context,
) : SearchResultItem, NoOrLowResultsDisplay, KoinComponent, StayResultItem {
    /**
     * The delegate is declared before `items`, so it already exists when `generateFilterItems`
     * builds labels during construction; declaring it after `items` would leave the delegate unset
     * at that point.
     */
    private val labelGenerator: StaysFilterLabels by inject()

    /**
     * Built first among the display values, because Kotlin runs property initializers in
     * declaration order and the title, subtitle and button visibility below all read `items`.
     */
    override val items: List<AdapterItem> =
        generateFilterItems(filterData, currencyCode, isStarsProhibited, applyFiltersAction,
            cloneCurrentFilterDataFunction, context)
    /**
     * Branch order decides the outcome: zero visible results wins even when there are no chips.
     * After that, exactly one chip picks the one-filter plural, and no chips gives no title. For
     * example, 3 results with 2 chips falls to the last branch, giving the
     * `HOTELS_NO_OR_LOW_RESULTS_COUNT` plural with quantity 3.
     */
    override val explanationTitleText: String? = when {
        visibleResultsCount == 0 -> context.getString(R.string.STAYS_NO_OR_LOW_RESULTS_ZERO)
        // `visibleResultsCount` is passed twice: once to pick the plural form and once as the
        // format argument.
        items.size == 1 -> context.resources.getQuantityString(
            R.plurals.HOTELS_NO_OR_LOW_RESULTS_COUNT_ONE_FILTER,
            visibleResultsCount,
            visibleResultsCount)
        items.isEmpty() -> null
        else -> context.resources.getQuantityString(R.plurals.HOTELS_NO_OR_LOW_RESULTS_COUNT,
            visibleResultsCount,
            visibleResultsCount)
    }
    /**
     * Two or more chips get the general advice, a single chip gets the one-filter advice, and no
     * chips gives no subtitle.
     */
    override val explanationSubtitleText: String? = when {
        items.size > 1 -> context.getString(R.string.HOTELS_NO_OR_LOW_RESULTS_ADVICE)
        items.isNotEmpty() -> context.getString(R.string.HOTELS_NO_OR_LOW_RESULTS_ADVICE_ONE_FILTER_NO_RESULTS)
        else -> null
    }
    /**
     * Both trackers record the clear-all tap before the filters are cleared, using the context of
     * the clicked view rather than the constructor context.
     */
    override val onClearAllButtonClick: View.OnClickListener = View.OnClickListener {
        HotelSearchResultsTracker.onNoOrLowResultsClearAllFiltersClick()
        // The tracker is looked up from Koin each time the button is tapped, not injected into a
        // field.
        KoinJavaComponent.get<SearchFilterTracker>(SearchFilterTracker::class.java).trackNoOrLowResultsStaysClearAll()
        clearFiltersAction(it.context)
    }
    /**
     * Shown only with two or more chips; with one chip, tapping that chip already removes the only
     * filter.
     */
    override val clearAllButtonVisibility: Int = when {
        items.size > 1 -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * Lazy, so the drawable is loaded on first access using the captured constructor context. A
     * missing drawable yields an empty list, and the chips are then drawn without separators.
     */
    override val recyclerViewItemDecorations: List<FlexboxItemDecoration> by lazy {
        ContextCompat.getDrawable(context,
            R.drawable.elvavo_results_listitem_no_or_low_filter_separator)
            ?.let { separatorDrawable ->
                listOf(FlexboxItemDecoration(context).apply {
                    // BOTH draws the separator between neighbouring chips in a row and between
                    // wrapped rows.
                    setOrientation(FlexboxItemDecoration.BOTH)
                    setDrawable(separatorDrawable)
                })
            } ?: listOf()
    }

    /**
     * Creates one chip per active option in the list chosen by `extractionFunction`, keeping the
     * list's order. A null list or one with no active options adds nothing. `mapOptionFilter`
     * never returns null, so `mapNotNull` only acts as a plain map here.
     */
    private fun decomposeOptionFilterList(filterData: HotelFilterData,
                                          extractionFunction: (HotelFilterData) -> List<OptionFilter>?,
                                          applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                          cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                          context: Context,
                                          filterName: SearchFilterTracker.HotelsFilter,
                                          @StringRes labelResId: Int? = null,
    ): List<AdapterItem> = extractionFunction(filterData)
        .orEmpty()
        .filter { OptionFilter.isActive(it) }
        .mapNotNull {
            // The same `extractionFunction` is passed on, so a click can find the matching list
            // again in the data returned by the clone function.
            mapOptionFilter(it, extractionFunction, applyFiltersAction,
                cloneCurrentFilterDataFunction, context, labelResId, filterName)
        }

    /**
     * Returns an empty list when `filterData` is null. Otherwise the order of the calls below is
     * the order of the chips on screen: stars, reviews, price, hotel names, option lists, category
     * toggles, and finally location.
     */
    private fun generateFilterItems(filterData: HotelFilterData?,
                                    currencyCode: String?,
                                    isStarsProhibited: Boolean,
                                    applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                    cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                    context: Context,
    ): List<AdapterItem> =
        filterData?.run {
            // Single-value filters add at most one chip each via `also`, while list-based filters
            // add zero or more through `addAll`.
            mutableListOf<AdapterItem>().apply {
                mapRangedStarsFilter(
                    this@run, applyFiltersAction, isStarsProhibited,
                    cloneCurrentFilterDataFunction, context
                )?.also { add(it) }
                mapRangedReviewsFilter(this@run, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context)
                    ?.also { add(it) }
                mapPriceFilter(this@run, applyFiltersAction, currencyCode,
                    cloneCurrentFilterDataFunction, context)
                    ?.also { add(it) }
                // Every entry in the names list becomes a chip; unlike the other filters, no
                // activity check is applied.
                addAll(mapNamesFilter(this@run, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context))
                addAll(decomposeOptionFilterList(this@run, { it.amenities }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, AMENITIES))
                addAll(decomposeOptionFilterList(this@run, { it.ambience }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, STYLE))
                addAll(decomposeOptionFilterList(this@run, { it.neighborhoods }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, NEIGHBORHOOD))
                addAll(decomposeOptionFilterList(this@run, { it.cities }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, CITIES))
                // Only the property types use a label format resource; the other option lists show
                // their raw labels.
                addAll(decomposeOptionFilterList(this@run, { it.propertyTypes }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, PROPERTY_TYPE,
                    R.string.NO_OR_LOW_PROPERTY_TYPE_FILTER_V2))
                addAll(decomposeOptionFilterList(this@run, { it.sites }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, PROVIDER))
                // Several category toggles share the OTHER or TALVAVIK tracking key. The tracker
                // therefore cannot tell them apart by key.
                mapCategoryFilter(this@run, { it.noPrice }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, OTHER)
                    ?.also { add(it) }
                // These toggles each yield a chip only when `CategoryFilter.isActive` is true for
                // them.
                mapCategoryFilter(this@run, { it.dealsOnly }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, OTHER)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.noPhotos }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, OTHER)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.freeCancel }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, TALVAVIK)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.internet }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, TALVAVIK)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.breakfast }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, TALVAVIK)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.parking }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, TALVAVIK)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.shuttle }, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context, TALVAVIK)
                    ?.also { add(it) }
                mapCategoryFilter(this@run, { it.onlyHotelsInCity },
                    applyFiltersAction, cloneCurrentFilterDataFunction, context, LOCATION)
                    ?.also { add(it) }
                // Location comes last and uses `RangeFilter.isActive` rather than a category
                // check.
                mapLocationFilter(this@run, applyFiltersAction,
                    cloneCurrentFilterDataFunction, context)
                    ?.also { add(it) }
            }
        } ?: listOf()

    /**
     * Yields null when the extracted category is null or inactive. The display name is the raw
     * label unless a format resource is given; no caller here passes one.
     */
    private fun mapCategoryFilter(filterData: HotelFilterData,
                                  extractionFunction: (HotelFilterData) -> CategoryFilter?,
                                  applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                  cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                  context: Context,
                                  filterName: SearchFilterTracker.HotelsFilter,
                                  @StringRes labelResId: Int? = null,
    ): AdapterItem? =
        extractionFunction(filterData)
            ?.takeIf { CategoryFilter.isActive(it) }
            ?.let { categoryFilter ->
                val displayName: String = labelResId?.let { context.getString(it, categoryFilter.label) }
                    ?: categoryFilter.label
                // The click handler re-runs `extractionFunction` on the data returned by
                // `cloneCurrentFilterDataFunction`. The reset therefore targets that returned
                // data, not the `filterData` the chip was built from.
                NoResultsFilterBlock(displayName) { ctx ->
                    cloneCurrentFilterDataFunction()
                        ?.let { data ->
                            val dataFunctionValue: CategoryFilter? =
                                extractionFunction(data)
                            // If the returned data is null or lacks this category, the click does
                            // nothing: no reset, no tracking, no apply.
                            dataFunctionValue
                                ?.run {
                                    // Reset, tracking and apply run in that order, so the data
                                    // handed to `applyFiltersAction` already has this category
                                    // reset.
                                    reset()
                                    trackIndividualFilterReset(filterName)
                                    applyFiltersAction(ctx, data)
                                }
                        }
                }
            }

    /**
     * Yields a chip only for an active location range, labelled by `labelGenerator`.
     */
    @Suppress("ComplexMethod")
    private fun mapLocationFilter(filterData: HotelFilterData,
                                  applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                  cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                  context: Context,
    ): AdapterItem? =
        filterData.location
            ?.takeIf { RangeFilter.isActive(it) }
            ?.let {
                // The label may be null, and the chip is still created with it.
                val locationLabel: String? = labelGenerator.generateLabelForStaysLocation(context, it)
                NoResultsFilterBlock(locationLabel) { ctx ->
                    cloneCurrentFilterDataFunction()
                        ?.let { data ->
                            data.location?.run {
                                // Only the location range is reset; all other filters in the
                                // returned data stay as they were.
                                reset()
                                trackIndividualFilterReset(LOCATION)
                                applyFiltersAction(ctx, data)
                            }
                        }
                }
            }

    /**
     * Labels can be wrapped in a format resource, but the only caller passes none, so raw labels
     * are shown.
     */
    private fun mapNamesFilter(filterData: HotelFilterData,
                               applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                               cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                               context: Context,
                               @StringRes labelResId: Int? = null,
    ): List<AdapterItem> =
        filterData.names.names.map { nameFilter ->
            val displayName = labelResId?.let { context.getString(it, nameFilter.label) }
                ?: nameFilter.label
            // This is the hotel-name label as a string, captured so the click can find the same
            // name in the returned data; it is not a tracker key.
            val filterName = nameFilter.label
            // On click, the name is matched by label. If several names share a label, only the
            // first match is removed, and if none matches, nothing happens.
            NoResultsFilterBlock(displayName) { ctx ->
                cloneCurrentFilterDataFunction()
                    ?.let { data ->
                        data.names
                            .names
                            ?.firstOrNull { it.label == filterName }
                            ?.run {
                                // Names are removed from the list rather than reset.
                                data.names.removeName(this)
                                // Every name chip reports the same `HOTEL_NAME` key, whichever
                                // name was removed.
                                trackIndividualFilterReset(HOTEL_NAME)
                                applyFiltersAction(ctx, data)
                            }
                    }
            }
        }

    /**
     * Always returns a chip; filtering for active options is done by the caller.
     */
    private fun mapOptionFilter(optionFilter: OptionFilter,
                                extractionFunction: (HotelFilterData) -> List<OptionFilter>?,
                                applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                context: Context,
                                @StringRes labelResId: Int?,
                                filterName: SearchFilterTracker.HotelsFilter,
    ): AdapterItem =
        (labelResId?.let { context.getString(it, optionFilter.label) }
            ?: optionFilter.label)
            .let { displayName ->
                NoResultsFilterBlock(displayName) { ctx ->
                    cloneCurrentFilterDataFunction()
                        ?.let { data ->
                            val dataFunctionValue: List<OptionFilter>? = extractionFunction(data)
                            // The option is looked up by `value` in the list from the returned
                            // data, not by object identity, because the captured `optionFilter`
                            // comes from the data the chip was built from.
                            dataFunctionValue
                                ?.firstOrNull { it.value == optionFilter.value }
                                ?.run {
                                    // Only the matched option is reset; the other options in the
                                    // same list keep their state.
                                    reset()
                                    // Tracking uses the list-level key passed in (for example
                                    // `AMENITIES`), not the individual option.
                                    trackIndividualFilterReset(filterName)
                                    applyFiltersAction(ctx, data)
                                }
                        }
                }
            }

    /**
     * Yields a chip only for an active price range. The currency code goes into the label text
     * only, and a null code is passed through to the label generator as is.
     */
    private fun mapPriceFilter(filterData: HotelFilterData,
                               applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                               currencyCode: String?,
                               cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                               context: Context,
    ): AdapterItem? =
        filterData.prices
            ?.takeIf { RangeFilter.isActive(it) }
            ?.let {
                // The label is built from the range held by `filterData` at construction time.
                val rangeLabel = labelGenerator.generateLabelForPrice(context, it, currencyCode)
                NoResultsFilterBlock(rangeLabel) { ctx ->
                    cloneCurrentFilterDataFunction()
                        ?.let { data ->
                            data.prices?.run {
                                // Only the price range is reset before the data is applied.
                                reset()
                                trackIndividualFilterReset(PRICE)
                                applyFiltersAction(ctx, data)
                            }
                        }
                }
            }

    /**
     * Both checks must pass, but they look at options independently. One option may be active
     * while a different one is selected, and the chip is still created.
     */
    private fun mapRangedReviewsFilter(filterData: HotelFilterData,
                                       applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                       cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                       context: Context,
    ): AdapterItem? =
        filterData.rangedReviews
            ?.takeIf { rangedReviews -> rangedReviews.any { OptionFilter.isActive(it) } }
            ?.takeIf { rangedReviews -> rangedReviews.any { it.isSelected } }
            ?.let { rangedReviews ->
                val labelValue: String =
                    labelGenerator.generateLabelForStaysReviews(context, rangedReviews)
                // A single chip stands for the whole reviews list, labelled from all of its
                // options together.
                NoResultsFilterBlock(labelValue) { ctx ->
                    cloneCurrentFilterDataFunction()
                        ?.let { data ->
                            data.rangedReviews?.run {
                                // Clicking resets every option in the list at once, not just the
                                // selected ones.
                                OptionFilter.resetAll(this)
                                trackIndividualFilterReset(REVIEWS)
                                applyFiltersAction(ctx, data)
                            }
                        }
                }
            }

    /**
     * Uses the same two checks as the reviews filter. `isStarsProhibited` only affects the label
     * text; it does not stop the chip from being created.
     */
    private fun mapRangedStarsFilter(filterData: HotelFilterData,
                                     applyFiltersAction: (Context, HotelFilterData?) -> Unit,
                                     isStarsProhibited: Boolean,
                                     cloneCurrentFilterDataFunction: () -> HotelFilterData?,
                                     context: Context,
    ): AdapterItem? =
        filterData.rangedStars
            ?.takeIf { rangedStars -> rangedStars.any { OptionFilter.isActive(it) } }
            ?.takeIf { rangedStars -> rangedStars.any { it.isSelected } }
            ?.let { rangedStars ->
                val labelValue: String? = labelGenerator.generateLabelForStaysStars(context,
                    isStarsProhibited, rangedStars)
                // The label may be null, and the chip is still created with it.
                NoResultsFilterBlock(labelValue) { ctx ->
                    cloneCurrentFilterDataFunction()
                        ?.let { data ->
                            data.rangedStars?.run {
                                // Resets every star option in the returned data, then tracks
                                // `STARS` and applies the data.
                                OptionFilter.resetAll(this)
                                trackIndividualFilterReset(STARS)
                                applyFiltersAction(ctx, data)
                            }
                        }
                }
            }

    /**
     * Builds a new layout manager on each call, using the context the caller supplies.
     */
    override fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager =
        FlexboxLayoutManager(context).apply {
            // flexbox layout configuration
            flexDirection = FlexDirection.ROW
            // With ROW and WRAP, chips run left to right and spill onto new lines when a line is
            // full.
            flexWrap = FlexWrap.WRAP
            // Each line of chips, including a short last line, is centered horizontally.
            justifyContent = JustifyContent.CENTER
        }

    /**
     * Shared by every chip's click handler so each reset reports the same way.
     */
    private companion object {
        /**
         * Fetches the tracker from Koin on every call, then records a reset with the given key.
         * Keys shared by several filters, such as `OTHER`, cannot be told apart here.
         */
        private fun trackIndividualFilterReset(filter: SearchFilterTracker.HotelsFilter) {
            KoinJavaComponent.get<SearchFilterTracker>(SearchFilterTracker::class.java)
                .trackNoOrLowResultsIndividualStaysFilterReset(filter)
        }
    }
}
