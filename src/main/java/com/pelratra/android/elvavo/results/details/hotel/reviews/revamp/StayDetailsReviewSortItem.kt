/*
 * Adapter row that carries the sort-options label and a click callback; onSortClicked simply
 * forwards to the supplied onSortClick lambda, giving the bound view a plain method to invoke.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class StayDetailsReviewSortItem(
    val sortOptionsText: CharSequence,
    val onSortClick: () -> Unit,
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutIds.stay_details_reviews_sort_bar_sort_item,
            58,
        )

    fun onSortClicked() = onSortClick()
}
