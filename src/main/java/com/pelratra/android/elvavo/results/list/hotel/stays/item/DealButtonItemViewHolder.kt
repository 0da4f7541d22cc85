/*
 * Binds a SponsoredStayAdItem to the deal-button layout and records an impression on every bind.
 * It also picks the button label before the bindings are flushed, so the label is included in the
 * same pass.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.DealButtonItemBinding
import dralevik.AdImpressionListener

class DealButtonItemViewHolder(itemView: View) : ItemViewHolder<SponsoredStayAdItem>(itemView) {

    private val binding: DealButtonItemBinding = DealButtonItemBinding.bind(itemView)

    override fun bind(data: SponsoredStayAdItem) {
        binding.model = data
        ContextUtils.castContextTo(itemView.context, AdImpressionListener::class.java)?.recordImpression(data.adImpression)
        // The missing-price text is used only when all three hold: no smart prices, non-empty
        // missing-price text, and no ad price. If any one fails, for example when an ad price
        // exists, the generic view-deal string is shown.
        data.viewDealButtonText.value =
            if (data.adImpression.ad.getSmartPrices().isEmpty()
                && !data.adImpression.ad.getMissingPriceText().isNullOrEmpty()
                && data.adImpression.ad.getAdPrice() == null
            ) {
                data.adImpression.ad.getMissingPriceText()
            } else {
                itemView.context.getString(AppResources.StringResources.HOTEL_SEARCH_RESULTS_VIEW_DEAL_BUTTON_TEXT)
            }

        // Running the pending bindings right away applies the label set above without waiting for
        // the next frame.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }
}
