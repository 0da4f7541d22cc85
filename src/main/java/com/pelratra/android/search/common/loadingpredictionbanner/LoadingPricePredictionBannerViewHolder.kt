/*
 * Wires the banner's price-alert toggle once, in init. When alerts are allowed, it mirrors
 * isAlertAvailable into the toggle and turns taps into create or delete actions that carry the
 * item's placement. When alerts are not allowed, it hides the divider, info text and toggle.
 * Because all state arrives through LiveData, bind has no work.
 */
package com.pelratra.android.search.common.loadingpredictionbanner

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.events.EventDispatcher
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.search.common.databinding.LoadingPricePredictionBannerBinding
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction

class LoadingPricePredictionBannerViewHolder(
    itemView: View,
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    isAlertAvailable: LiveData<Boolean>,
    isPriceAlertsAllowed: Boolean,
    lifecycleOwner: LifecycleOwner,
) : ItemViewHolder<LoadingPricePredictionBannerItem>(itemView) {

    val binding = LoadingPricePredictionBannerBinding.bind(itemView)

    init {
        if (isPriceAlertsAllowed) {
            // The observer is tied to the shared lifecycle owner rather than to binding, so the
            // toggle follows the LiveData until that owner is destroyed, even while the holder is
            // recycled.
            isAlertAvailable.observe(lifecycleOwner) {
                binding.priceAlertToggle.isChecked = it
            }

            binding.priceAlertToggle.setOnClickListener {
                // item is null until the holder has been bound, so a tap before that dispatches
                // nothing.
                item?.let { item ->
                    if (binding.priceAlertToggle.isChecked) {
                        dispatcher.dispatch(InlinePriceAlertBannerAction.CreatePriceAlertAction(item.position))
                    } else {
                        dispatcher.dispatch(InlinePriceAlertBannerAction.DeletePriceAlertAction(item.position))
                    }
                }
            }
        }
        // Runs whether or not alerts are allowed, making the three views visible when they are and
        // GONE when they are not.
        toggleVisibilityOfPriceAlertViews(isPriceAlertsAllowed)
    }

    override fun bind(data: LoadingPricePredictionBannerItem) {
        // Nothing to bind: the toggle state comes from the observed LiveData
    }

    private fun toggleVisibilityOfPriceAlertViews(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        with(binding) {
            divider.visibility = visibility
            priceAlertInfo.visibility = visibility
            priceAlertToggle.visibility = visibility
        }
    }
}
