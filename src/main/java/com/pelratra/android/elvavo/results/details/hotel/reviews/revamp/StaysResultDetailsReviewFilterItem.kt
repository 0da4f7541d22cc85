/*
 * Holds one reviewer-type filter chip for a list adapter: its label, its review count and a
 * mutable selection flag. Clicks are forwarded to the callback supplied at construction.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class StaysResultDetailsReviewFilterItem(
    val reviewerType: StayResultDetailsReviewerType,
    val reviewCount: Int,
    var isSelected: Boolean,
    private val onFilterUpdate: (StayResultDetailsReviewerType) -> Unit
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.stay_details_reviews_sort_bar_filter_item, BR.viewModel)

    /**
     * The label is read once, when the item is created.
     */
    val category: String? = reviewerType.localizedName

    /**
     * This only reports the reviewer type and leaves isSelected unchanged, so the callback's owner
     * must update the selection.
     */
    fun onFilterItemClicked() {
        onFilterUpdate(reviewerType)
    }
}
