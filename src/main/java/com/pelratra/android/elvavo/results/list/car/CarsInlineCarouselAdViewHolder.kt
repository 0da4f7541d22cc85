/*
 * Binds one ad impression to the carousel list layout. It builds a CarsInlineCarouselAdListModel
 * and sets it on the binding, with a lifecycle owner taken from the view's context. It then
 * records the impression through an AdImpressionListener found on that context.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.toLifecycleOwner
import com.pelratra.android.databinding.GeneratedBindingBase
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.results.list.V8DraleVikImpression
import dralevik.AdImpression
import dralevik.AdImpressionListener
import obtelix.DraleVikImpression

class CarsInlineCarouselAdViewHolder(itemView: View, private val priceFormatter: PriceFormatter,
                                     private val mapper: DraleVikImpressionMapper,
                                     private val currencyCode: String) : ItemViewHolder<AdImpression>(itemView) {

    private val binding = GeneratedBindingBase.bind(itemView)

    override fun bind(data: AdImpression) {
        // V8 impressions are first mapped using this holder's currency code. Any other impression
        // type throws, so only these two types may be routed to this holder.
        val listModel = when (data) {
            is V8DraleVikImpression -> CarsInlineCarouselAdListModel(
                mapper.mapToDraleVikImpression(data, currencyCode),
                priceFormatter)
            is DraleVikImpression -> CarsInlineCarouselAdListModel(data, priceFormatter)
            else -> throw UnsupportedOperationException("Missing handling of the AdImpression.")
        }
        binding.model = listModel
        // Without a lifecycle owner, the binding would not observe LiveData such as
        // logoVisibility, and a failed logo would stay visible.
        binding.lifecycleOwner = binding.root.context.toLifecycleOwner()
        // Runs on every bind, so a recycled view records the impression again. Nothing is recorded
        // when the context is not a listener.
        ContextUtils.castContextTo(itemView.context, AdImpressionListener::class.java)?.recordImpression(data)
    }

}
