/*
 * Maps the ranged review options to a ReviewScoreFilterConfig and back. On read, the selected
 * state comes from rangedReviewsHelper.isFilterInRange rather than from each option.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.stays.filter.ReviewScoreFilterConfig
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Accessor for [ReviewScoreFilterConfig] objects.
 * It allows accessing and setting the values of [ReviewScoreFilterConfig] objects.
 *
 * @property selectionHelper [SelectionHelper] Filter helper class.
 */
class ReviewRatingConfigAccessor(
    private val selectionHelper: SelectionHelper
) : FilterConfigAccessor<ReviewScoreFilterConfig> {

    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData
    ) = ReviewScoreFilterConfig(
        items = selectionHelper.buildRatingSelection(
            provider = { filterData.rangedReviews },
            checkSelection = { filterData.rangedReviewsHelper.isFilterInRange(it) }
        )
    )

    override fun set(
        config: ReviewScoreFilterConfig,
        filterData: HotelFilterData
    ) {
        // A selected item calls setSelectedOverrideDisabled(true), an unselected one
        // setAllNoneOverrideDisabled(false); options whose value is not a key in config are left
        // as they are.
        selectionHelper.updateFilterOverrideDataBy({ filterData.rangedReviews }, config)
    }
}
