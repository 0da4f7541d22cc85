/*
 * Holds one review category's bar for a list adapter: its display score text, its category name
 * and an integer bar value. It binds to the score bar layout through its viewModel variable.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

internal data class StayResultDetailsReviewsScoreBarViewModel(
    val localizedScore: CharSequence,
    val localizedName: CharSequence,
    val score: Int
) : AdapterItem {

    /**
     * Every instance binds to the same layout, with itself supplied as the binding's viewModel
     * variable.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.stay_details_reviews_score_bar, BR.viewModel)
}
