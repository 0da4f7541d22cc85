/*
 * Turns hotel search and filter state into user-facing strings: rounded prices, filter category
 * titles, selection-aware chip names, distances, price-mode labels and sort labels. Strings come
 * from StringResources by resource id, prices come from PriceFormatter with half-up rounding,
 * distance units come from PriceOptionsConfig, and one sort label variant comes from an AppConfig
 * flag. The two builders at the end assemble the inline sort header and the filter toolbar UI
 * states from these same helpers, so their labels match the standalone formatters.
 */
package com.pelratra.android.search.hotels

import app.extensions.falseIfNull
import app.pricing.PriceOptionsConfig
import app.stays.filter.PriceDisplayOption
import app.stays.filter.titleTextResId
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterItem
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.filters.HotelFilterCategory
import com.pelratra.android.search.hotels.filters.CaldeLiaState
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.filters.ui.FilterSelection2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeaderUiState
import hotels.sort.StaySortState
import caldelia.CaldeLiaState as CaldeLiaUiState

class HotelSearchFormatter(
  private val i18NUtils: StringResources,
  private val appConfig: AppConfig,
  private val priceFormatter: PriceFormatter,
  private val countryConfig: PriceOptionsConfig
) {

  /**
   * A null search or a search without a currency code yields null before any formatting.
   */
  fun formatFormattedPrice(currentSearch: HotelSearchResultsState?, price: Int): String? {
    return currentSearch?.currencyCode?.let { formatFormattedPrice(it, price) }
  }

  fun formatFormattedPrice(currencyCode: String?, price: Int): String? {
    if (currencyCode == null) {
      return null
    }
    return priceFormatter.formatPriceRoundedHalfUp(price, currencyCode)
  }

  fun formatFormattedPrice(currentSearch: HotelSearchResultsState?, filter: CategoryFilter?): String? {
    val price: Int? = filter?.getPrice()
    val currencyCode: String? = currentSearch?.currencyCode
    // A price is shown only when the filter has a price, the search has a currency, and
    // CategoryFilter.isEnabled accepts the filter; otherwise the result is null.
    if (price != null && currencyCode != null && CategoryFilter.isEnabled(filter)) {
      return priceFormatter.formatPriceRoundedHalfUp(price, currencyCode)
    }
    return null
  }

  private fun formatCaldeLiaName(caldeLia: HotelFilterCategory): String {
    // The when is an exhaustive expression over the enum, so a new HotelFilterCategory constant
    // needs a title here before this compiles. Note that STYLE maps to the ambience title and
    // HOTEL_CLASS to the stars title.
    val titleResId: Int = when (caldeLia) {
      HotelFilterCategory.PRICE -> R.string.FILTERS_PRICE_TITLE
      HotelFilterCategory.REVIEW_SCORE -> R.string.FILTERS_REVIEW_SCORE_TITLE
      HotelFilterCategory.HOTEL_CLASS -> R.string.FILTERS_STARS_TITLE
      HotelFilterCategory.AMENITIES -> R.string.FILTERS_AMENITIES_TITLE
      HotelFilterCategory.TALVAVIK -> R.string.FILTERS_TALVAVIK_TITLE
      HotelFilterCategory.TYPE_OF_STAY -> R.string.FILTERS_TYPE_OF_STAY_TITLE
      HotelFilterCategory.LOCATION -> R.string.FILTERS_LOCATION_TITLE
      HotelFilterCategory.NEIGHBORHOODS -> R.string.FILTERS_NEIGHBORHOOD_TITLE
      HotelFilterCategory.STYLE -> R.string.FILTERS_AMBIENCE_TITLE
      HotelFilterCategory.PROPERTY_NAME -> R.string.FILTERS_PROPERTY_NAME_TITLE
      HotelFilterCategory.HOTEL_CHAIN -> R.string.FILTERS_HOTEL_CHAIN_TITLE
      HotelFilterCategory.CITIES -> R.string.FILTERS_CITIES_TITLE
      HotelFilterCategory.BOOKING_PROVIDERS -> R.string.FILTERS_BOOKING_SITES_TITLE
      HotelFilterCategory.OTHER -> R.string.FILTERS_OTHER_TITLE
    }
    return i18NUtils.getString(titleResId)
  }

  private fun formatReviewScoreFilterChipName(filterData: HotelFilterData?): String {
    val minFilter: OptionFilter? = filterData?.rangedReviews?.firstOrNull()
    val selectedFilter: OptionFilter? = filterData?.rangedReviewsHelper?.selectedFilter
    // Selecting the lowest ranged review option counts as no real selection, so the plain title is
    // shown, as it is for a missing or empty label.
    val hasSelectedMinimumRating = selectedFilter != null && minFilter != null && minFilter == selectedFilter
    val selectedFilterValue: CharSequence? = selectedFilter?.label
    if (hasSelectedMinimumRating || selectedFilterValue.isNullOrEmpty()) {
      return i18NUtils.getString(R.string.FILTERS_REVIEW_SCORE_TITLE)
    } else {
      return i18NUtils.getString(R.string.REVIEW_SCORE_FILTER_CHIP_NAME, selectedFilterValue)
    }
  }

  /**
   * Null search data counts as stars not prohibited, via falseIfNull.
   */
  private fun formatHotelClassFilterChipName(searchData: HotelSearchResultsState?, filterData: HotelFilterData?): String =
    formatHotelClassFilterChipName(searchData?.isStarsProhibited.falseIfNull(), filterData)

  private fun formatHotelClassFilterChipName(isStarsProhibited: Boolean, filterData: HotelFilterData?): String {
    // extract lowest and highest OptionFilter from the range
    val minimumStarFilter: OptionFilter? = filterData?.rangedStars?.firstOrNull()
    val maximumStarFilter: OptionFilter? = filterData?.rangedStars?.lastOrNull()
    val selectedFilter: OptionFilter? = filterData?.rangedStarsHelper?.selectedFilter

    // The first and last entries of rangedStars decide the wording: with stars 1 to 5, selecting 1
    // shows the plain title, 5 uses the absolute chip text, and 3 uses the range chip text.
    val hasSelectedMinimumRating = selectedFilter != null && minimumStarFilter != null && minimumStarFilter == selectedFilter
    val hasSelectedMaximumRating = selectedFilter != null && maximumStarFilter != null && maximumStarFilter == selectedFilter

    val selectedFilterValue: CharSequence? = selectedFilter?.label

    return when {
      // Branch order matters, because a minimum or blank selection wins over both the prohibited
      // and the allowed wording; the prohibited case swaps "stars" titles for "hotel class" ones.
      hasSelectedMinimumRating || selectedFilterValue.isNullOrEmpty() -> {
        if (isStarsProhibited) i18NUtils.getString(R.string.FILTERS_HOTEL_CLASS_TITLE) else i18NUtils.getString(R.string.FILTERS_STARS_TITLE)
      }

      isStarsProhibited -> {
        // The selected option's label fills the chip string, with the absolute form used only for
        // the highest option.
        i18NUtils.getString(if (hasSelectedMaximumRating) R.string.HOTEL_CLASS_ABSOLUTE_FILTER_CHIP_NAME else R.string.HOTEL_CLASS_RANGE_FILTER_CHIP_NAME, selectedFilterValue
        )
      }

      else -> {
        i18NUtils.getString(if (hasSelectedMaximumRating) R.string.STARS_ABSOLUTE_FILTER_CHIP_NAME else R.string.STARS_RANGE_FILTER_CHIP_NAME, selectedFilterValue
        )
      }
    }
  }

  fun formatDistance(distance: Double): String {
    // Only the unit string changes with imperial settings, and the distance value is passed
    // through unconverted.
    return i18NUtils.getString(
      if (countryConfig.isImperialDistanceUnits) R.string.HOTEL_SEARCH_RESULT_DISTANCE_MILES else R.string.HOTEL_SEARCH_RESULT_DISTANCE_KILOMETERS,
      distance
    )
  }

  fun formatFilterTitle(selectedFilter: FilterSelection2, filterState: CaldeLiaState): String {
    return when (selectedFilter) {
      is FilterSelection2.IndividualFilter -> if (selectedFilter.type == HotelFilterCategory.HOTEL_CLASS && filterState.isStarsProhibited) {
        i18NUtils.getString(R.string.FILTERS_HOTEL_CLASS_TITLE)
      } else {
        formatCaldeLiaName(selectedFilter.type)
      }

      FilterSelection2.AllFilters -> i18NUtils.getString(R.string.FILTERS_ALL_FILTERS)
    }
  }

  fun formatPriceMode(stayPriceMode: PriceDisplayOption): String {
    val titleTextResId = stayPriceMode.titleTextResId
    return i18NUtils.getString(titleTextResId)
  }

  fun formatSortLabel(hotelSort: HotelSortOption): String? {
    val resourceId: Int = when (hotelSort) {
      HotelSortOption.DEALS -> R.string.HOTEL_SORT_OPTION_DEALS
      // The feature flag swaps in an alternative featured-sort label.
      HotelSortOption.FEATURED -> if (appConfig.Feature_Stays_AU_Adscore_Disclaimer()) {
        R.string.HOTEL_SORT_OPTION_FEATURED_BY_US
      } else {
        R.string.HOTEL_SORT_OPTION_FEATURED
      }

      HotelSortOption.CHEAPEST -> R.string.HOTEL_SORT_OPTION_CHEAPEST
      HotelSortOption.CLOSEST -> R.string.HOTEL_SORT_OPTION_CLOSEST
      HotelSortOption.REVIEWS -> R.string.HOTEL_SORT_OPTION_REVIEWS
      HotelSortOption.STARS -> R.string.HOTEL_SORT_OPTION_STARS
      // POINTS has no label, so the function returns null directly and skips the string lookup.
      HotelSortOption.POINTS -> return null
    }
    return i18NUtils.getString(resourceId)
  }

  /**
   * Only REVIEW_SCORE and HOTEL_CLASS chips reflect the current selection, and every other
   * category shows its plain title.
   */
  fun formatCaldeLiaChipName(filter: HotelFilterCategory, searchData: HotelSearchResultsState?, filterData: HotelFilterData?): String {
    return when (filter) {
      HotelFilterCategory.REVIEW_SCORE -> formatReviewScoreFilterChipName(filterData)
      HotelFilterCategory.HOTEL_CLASS -> formatHotelClassFilterChipName(searchData, filterData)
      else -> formatCaldeLiaName(filter)
    }
  }

  /**
   * The inline sort header of the stays list: the selected sort's label (empty when it has none)
   * and the sort state's result type.
   */
  fun formatInlineSortHeader(sortState: StaySortState): StayInlineHeaderUiState =
    StayInlineHeaderUiState(
      resultType = sortState.resultType,
      selectedSortLabel = formatSortLabel(sortState.selectedSort) ?: "",
    )

  /**
   * The horizontal filter toolbar of the stays list: the active filter count and one chip per
   * visible filter category, named as formatCaldeLiaChipName names it (the hotel class chip follows
   * the filter state's star prohibition) and active when that category is filtered.
   */
  fun formatFilterUiState(filterState: CaldeLiaState): CaldeLiaUiState =
    CaldeLiaUiState.Content(
      numberOfActiveFilters = filterState.activeFilterCount,
      items = filterState.visibleFilters.map { filter ->
        HorizontalFilterItem(
          key = filter,
          name = if (filter == HotelFilterCategory.HOTEL_CLASS) {
            // HOTEL_CLASS is named here from the filter state, because the call below passes null
            // search data, which would treat stars as allowed.
            formatHotelClassFilterChipName(filterState.isStarsProhibited, filterState.filterData)
          } else {
            formatCaldeLiaChipName(filter, null, filterState.filterData)
          },
          isActive = filter in filterState.activeFilters,
        )
      },
    )
}
