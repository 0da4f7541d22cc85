/*
 * Binds a CarResultItem row by building a new CarResultCard as the data-binding model. The card is
 * built from the item, the view model's current search state, request and currency, and whether
 * the host context reports the result as saved. The save-status methods change the existing model
 * in place and then force the binding to re-read it at once.
 */
package com.pelratra.android.elvavo.results.list.car.v2

import android.view.View
import app.carsearch.CarResultItem
import app.carsearch.carResult
import app.carsearch.resultPosition
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.CarResultListItemBindingBase
import com.pelratra.android.elvavo.results.list.car.CarSearchResultViewModel
import com.pelratra.android.elvavo.results.list.SavedChecker

class CarSearchResultViewHolder(
    itemView: View,
    private val viewModel: CarSearchResultViewModel,
) : ItemViewHolder<CarResultItem>(itemView) {

    private val binding: CarResultListItemBindingBase = CarResultListItemBindingBase.bind(itemView)

    override fun bind(data: CarResultItem) {
        val carResult = data.carResult
        // When the context cannot be cast to SavedChecker, this is null and the result is treated
        // as not saved.
        val savedChecker = ContextUtils.castContextTo(context, SavedChecker::class.java)
        // Without a search state or request, bind returns early and the row keeps whatever model
        // it had before.
        val searchState = viewModel.currentSearchState ?: return
        val request = viewModel.request ?: return

        binding.model = CarResultCard(context, request, carResult, searchState.searchId, absoluteAdapterPosition, data.resultPosition, savedChecker?.hasSaved(carResult.resultId) ?: false, viewModel.getCurrencyCodeOrDefault(), searchState.sort, viewModel.getAgencyLogoPath(carResult))
        // Applies the new model at once rather than on the next frame, so the row shows this
        // item's data after bind returns.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }

    fun onSaveItemCancelled() {
        binding.model?.onSaveItemCancelled()
        binding.apply {
            // notifyChange marks every binding expression dirty, and executePendingBindings
            // applies the model's updated state right away.
            notifyChange()
            executePendingBindings()
        }
    }

    fun setSaveBadgeStatus(isSaved: Boolean) {
        binding.model?.setSaveBadgeStatus(isSaved)
        binding.apply {
            notifyChange()
            executePendingBindings()
        }
    }
}
