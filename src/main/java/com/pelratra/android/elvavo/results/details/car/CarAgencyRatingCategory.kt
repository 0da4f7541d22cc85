/*
 * Adapter item for one rating category row, holding the score, its display text, a description and
 * a derived percentage.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.search.details.stays.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import kotlin.math.roundToInt

/**
 * By default ratingPerCent is the rating times 10, rounded. For example, 8.46 gives 85.
 */
class CarAgencyRatingCategory(val rating: Double, val ratingDisplayValue: String?, val description: String?, val ratingPerCent: Int? = (rating * RATING_MULTIPLIER).roundToInt()) : AdapterItem {

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.car_detaills_agency_rating_category_item, 58)

    companion object {
        const val RATING_MULTIPLIER = 10
    }
}
