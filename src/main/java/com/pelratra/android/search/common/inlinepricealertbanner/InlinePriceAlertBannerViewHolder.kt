/*
 * Shows the price alert banner with a partly emphasised title and a toggle. The toggle's checked
 * state follows the shared LiveData while the lifecycle owner allows it, and a click dispatches a
 * create or delete action for the bound item's placement. All wiring happens once in init, so bind
 * does nothing.
 */
package com.pelratra.android.search.common.inlinepricealertbanner

import android.content.Context
import android.text.ParcelableSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.events.EventDispatcher
import com.pelratra.android.core.toolkit.text.setSpannablesInDelimiter
import com.pelratra.android.core.toolkit.text.useBoldIfUnsupported
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.search.common.R
import com.pelratra.android.search.common.databinding.InlinePriceAlertBannerBinding
import brivelio.TextAppearanceFactory

internal class InlinePriceAlertBannerViewHolder(
    itemView: View,
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    isAlertAvailable: LiveData<Boolean>,
    lifecycleOwner: LifecycleOwner,
) : ItemViewHolder<InlinePriceAlertBannerItem>(itemView) {

    val binding: InlinePriceAlertBannerBinding = InlinePriceAlertBannerBinding.bind(itemView)

    init {
        // Text inside the string's delimiters gets the emphasis span from buildDefaultSpans.
        binding.title.text = itemView.context.getString(R.string.INLINE_PRICE_ALERT_BANNER_TEXT)
            .setSpannablesInDelimiter(buildDefaultSpans(itemView.context))

        isAlertAvailable.observe(lifecycleOwner) {
            binding.priceAlertToggle.isChecked = it
        }

        binding.priceAlertToggle.setOnClickListener {
            // A click that arrives before any item is bound is ignored.
            val position = item?.position ?: return@setOnClickListener

            // The checked state read here is the one after the user's tap, so checked means
            // create.
            if (binding.priceAlertToggle.isChecked) {
                dispatcher.dispatch(InlinePriceAlertBannerAction.CreatePriceAlertAction(position))
            } else {
                dispatcher.dispatch(InlinePriceAlertBannerAction.DeletePriceAlertAction(position))
            }
        }
    }

    override fun bind(data: InlinePriceAlertBannerItem) {
        // nothing to bind
    }

    private fun buildDefaultSpans(context: Context): List<ParcelableSpan> = listOf(
        TextAppearanceFactory.bodyMediumEmphasis(context).useBoldIfUnsupported(),
    )
}
