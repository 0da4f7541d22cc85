/*
 * Adapter item for the agency rating breakdown bottom sheet: it carries the overall rating fields
 * and turns the breakdown map into category items. The done and close listeners both fire the same
 * single-shot closeDialogCommand.
 */
package com.pelratra.android.elvavo.results.details.car

import android.view.View
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.cars.elvavo.CarAgencyOverallScore

class CarAgencyRatingBreakdown(val rating: String?, val agencyLogo: String?, val ratingSentiment: String?, val numberOfReviews: String?, ratingBreakDown: HashMap<String, CarAgencyOverallScore>?) : AdapterItem {

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.car_details_agency_rating_breakdown_bottomsheet, 58)

    val closeDialogCommand = SingleLiveEvent<Unit>()

    /**
     * The list follows the HashMap's iteration order, which is unsorted. A null breakdown gives a
     * null list, not an empty one.
     */
    val ratingCategories: List<CarAgencyRatingCategory>? = ratingBreakDown?.map {
        // A missing score becomes 0.0, so that category's percentage comes out as 0.
        CarAgencyRatingCategory(it.value.score ?: NO_RATING_SCORE, it.value.displayScore, it.value.description)
    }

    val onDoneClicked: View.OnClickListener = View.OnClickListener { closeDialogCommand.call() }

    val onCloseClicked: View.OnClickListener = View.OnClickListener { closeDialogCommand.call() }

    companion object {
        const val NO_RATING_SCORE = 0.0
    }
}
