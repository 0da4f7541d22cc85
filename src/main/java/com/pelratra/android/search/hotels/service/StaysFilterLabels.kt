/*
 * Builds display labels for the stays filters (stars, reviews, location and price) from the
 * current filter values and a Context.
 */
package com.pelratra.android.search.hotels.service

import android.content.Context
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import search.filters.PriceLabelGenerator

interface StaysFilterLabels : PriceLabelGenerator {

    /**
     * The stars, location and price labels may be null while the review label never is, so callers
     * must handle a missing label everywhere but reviews.
     */
    fun generateLabelForStaysStars(context: Context, isStarsProhibited: Boolean, filter: List<OptionFilter?>?): String?
    fun generateLabelForStaysReviews(context: Context, filter: List<OptionFilter?>?): String
    fun generateLabelForStaysLocation(context: Context, filter: HotelLocationFilter?): String?
    override fun generateLabelForPrice(context: Context, priceFilter: PriceRangeFilter?, currencyCode: String?): String?
}
