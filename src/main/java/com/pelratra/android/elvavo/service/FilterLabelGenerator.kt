/*
 * Builds the localized summary labels shown for active search filters: car bags and passengers,
 * price, stays location, review score and star rating. The three range-based labels share
 * generateLabelForRangeFilter, which picks one of three format strings depending on which bounds
 * are active and formats the selected values with a function passed in by the caller; price values
 * go through PriceFormatter. The stays location label follows similar bound logic on its own and
 * also chooses miles or kilometres from PriceOptionsConfig. The option-based labels use the first
 * selected option once any option is active.
 */
package com.pelratra.android.elvavo.service

import android.content.Context
import androidx.annotation.StringRes
import com.pelratra.android.AppResources
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import com.pelratra.android.search.hotels.service.StaysFilterLabels
import app.pricing.PriceOptionsConfig
import search.filters.SearchLabelGenerator

/**
 * Generates labels for cars, price and stays filters.
 */
class FilterLabelGenerator(
    private val priceFormatter: PriceFormatter,
    private val countryConfig: PriceOptionsConfig)
    : StaysFilterLabels, SearchLabelGenerator {

    /**
     * Returns null when the filter is inactive. selectedMinimum and selectedMaximum are indices
     * into values, so a bound counts as active only if RangeFilter reports it and its index lies
     * within values. Example: values [0, 1, 2, 3], lower bound active at index 1 and upper bound
     * inactive gives the lower-only string formatted with "1".
     */
    private fun generateLabelForRangeFilter(
        context: Context,
        filter: RangeFilter,
        rangeFormattingFunction: (Int) -> String,
        @StringRes bothBoundsActiveResId: Int,
        @StringRes upperBoundActiveResId: Int,
        @StringRes lowerBoundActiveResId: Int): String? {

        return filter
            .takeIf { RangeFilter.isActive(it) }
            ?.let {
                val values = it.values
                val selectedMinimum = it.selectedMinimum
                val selectedMaximum = it.selectedMaximum

                val lowerBoundActive = RangeFilter.isLowerBoundActive(it) && selectedMinimum >= 0 && selectedMinimum < values.size

                val upperBoundActive = RangeFilter.isUpperBoundActive(it) && selectedMaximum >= 0 && selectedMaximum < values.size

                val lowerBoundString = if (lowerBoundActive) rangeFormattingFunction(values[selectedMinimum]) else null
                val upperBoundString = if (upperBoundActive) rangeFormattingFunction(values[selectedMaximum]) else null
                // The else branch covers both bounds active and also neither active, for example
                // when both indices fall outside values while the filter is still active; in that
                // second case both format arguments are null.
                when {
                    lowerBoundActive && !upperBoundActive -> {
                        context.getString(lowerBoundActiveResId, lowerBoundString)
                    }
                    !lowerBoundActive && upperBoundActive -> {
                        context.getString(upperBoundActiveResId, upperBoundString)
                    }
                    else -> {
                        context.getString(bothBoundsActiveResId, lowerBoundString, upperBoundString)
                    }
                }
            }
    }

    override fun generateLabelForCarsBags(context: Context, filter: RangeFilter): String? {
        // filter is non-null by its type, so the let always runs; bag counts are shown as plain
        // integers.
        return filter?.let {
            generateLabelForRangeFilter(context,
                it,
                { value -> value.toString() },
                AppResources.StringResources.NO_OR_LOW_CARS_BAGS_FILTER_RANGE,
                AppResources.StringResources.NO_OR_LOW_CARS_BAGS_FILTER_HIGH_ONLY,
                AppResources.StringResources.NO_OR_LOW_CARS_BAGS_FILTER_LOW_ONLY)
        }
    }

    override fun generateLabelForCarsPassengers(context: Context, filter: RangeFilter): String? {
        // Passenger counts are shown as plain integers, using the passenger format strings.
        return filter?.let {
            generateLabelForRangeFilter(context,
                it,
                { value -> value.toString() },
                AppResources.StringResources.NO_OR_LOW_CARS_PASSENGERS_FILTER_RANGE,
                AppResources.StringResources.NO_OR_LOW_CARS_PASSENGERS_FILTER_HIGH_ONLY,
                AppResources.StringResources.NO_OR_LOW_CARS_PASSENGERS_FILTER_LOW_ONLY)
        }
    }

    override fun generateLabelForPrice(context: Context, filter: PriceRangeFilter?, currencyCode: String?): String? {
        return filter?.let {
            // Each bound is formatted as a price rounded half up in currencyCode, and an empty
            // code is passed when none is given.
            generateLabelForRangeFilter(context,
                it,
                { value -> priceFormatter.formatPriceRoundedHalfUp(value, currencyCode ?: "") },
                AppResources.StringResources.NO_OR_LOW_PRICE_FILTER_RANGE_V3,
                AppResources.StringResources.NO_OR_LOW_PRICE_FILTER_HIGH_ONLY_V2,
                AppResources.StringResources.NO_OR_LOW_PRICE_FILTER_LOW_ONLY_V2)
        }
    }

    override fun generateLabelForStaysLocation(context: Context, filter: HotelLocationFilter?): String? {
        // A missing or inactive filter yields null.
        val activeFilter = filter?.takeIf { RangeFilter.isActive(it) }
        return if(activeFilter == null){
            null
        } else {
            val selectedLocation = activeFilter.selectedLocation
            val values = activeFilter.values.toList()
            val lowerBoundActive = RangeFilter.isLowerBoundActive(activeFilter)
            val upperBoundActive = RangeFilter.isUpperBoundActive(activeFilter)
            // getOrNull gives null for an index outside values. The bound flags here come from
            // RangeFilter alone, without the index check used by the shared range helper.
            val lowerDistance = values.getOrNull(activeFilter.selectedMinimum)
            val upperDistance = values.getOrNull(activeFilter.selectedMaximum)
            val useImperialUnits = countryConfig.isImperialDistanceUnits

            // The imperial cases are checked first, and the two range strings cover both bounds
            // active and neither active. Example: with imperial units and only the upper bound
            // active, the miles high-only string is formatted with upperDistance and the selected
            // location.
            when {
                useImperialUnits && lowerBoundActive && !upperBoundActive -> {
                    context.getString(AppResources.StringResources.NO_OR_LOW_LOCATION_FILTER_LOW_ONLY_MILES,
                        lowerDistance,
                        selectedLocation)
                }
                useImperialUnits && !lowerBoundActive && upperBoundActive -> {
                    context.getString(AppResources.StringResources.NO_OR_LOW_LOCATION_FILTER_HIGH_ONLY_MILES,
                            upperDistance,
                            selectedLocation)
                }
                lowerBoundActive && !upperBoundActive -> {
                    context.getString(AppResources.StringResources.NO_OR_LOW_LOCATION_FILTER_LOW_ONLY_KM,
                            lowerDistance,
                            selectedLocation)
                }
                !lowerBoundActive && upperBoundActive -> {
                    context.getString(AppResources.StringResources.NO_OR_LOW_LOCATION_FILTER_HIGH_ONLY_KM,
                            upperDistance,
                            selectedLocation)
                }
                useImperialUnits -> {
                    context.getString(AppResources.StringResources.NO_OR_LOW_LOCATION_FILTER_RANGE_MILES,
                            lowerDistance,
                            upperDistance,
                            selectedLocation)
                }
                else -> {
                    context.getString(AppResources.StringResources.NO_OR_LOW_LOCATION_FILTER_RANGE_KM,
                            lowerDistance,
                            upperDistance,
                            selectedLocation)
                }
            }
        }
    }

    /**
     * Empty when no option is active or none is selected; otherwise the first selected option's
     * label is used.
     */
    override fun generateLabelForStaysReviews(context: Context, filter: List<OptionFilter?>?): String {
        // The result is an empty string rather than null, including when the list itself is null.
        return filter
            ?.takeIf { it.any { OptionFilter.isActive(it) } }
            ?.find { it?.isSelected == true }
            ?.let { context.getString(AppResources.StringResources.NO_OR_LOW_REVIEW_SCORE_FILTER_V3, it.label) }
            .orEmpty()
    }

    /**
     * Returns null when no option is active or none is selected. The first entry of the list is
     * treated as the top star option. The selected option is compared with it by label, and that
     * result together with isStarsProhibited selects one of four strings, each formatted with the
     * selected label.
     */
    override fun generateLabelForStaysStars(context: Context, isStarsProhibited: Boolean, filter: List<OptionFilter?>?): String? {
        return filter
            ?.takeIf { it.any { OptionFilter.isActive(it) } }
            ?.find { it?.isSelected == true }
            ?.let { selected ->
                val isTopStarsSelected = selected.label == filter!!.first()?.label
                (if (isTopStarsSelected && isStarsProhibited) {
                    AppResources.StringResources.NO_OR_LOW_STAR_FILTER_TOP_STARS_DISABLED_V2
                } else if (isTopStarsSelected && !isStarsProhibited) {
                    AppResources.StringResources.NO_OR_LOW_STAR_FILTER_TOP_STARS_ENABLED_V2
                } else if (!isTopStarsSelected && isStarsProhibited) {
                    AppResources.StringResources.NO_OR_LOW_STAR_FILTER_STARS_DISABLED_V2
                } else {
                    AppResources.StringResources.NO_OR_LOW_STAR_FILTER_STARS_ENABLED_V2
                }) to selected
            }
            ?.run { context.getString(this.first, this.second.label) }
    }
}
