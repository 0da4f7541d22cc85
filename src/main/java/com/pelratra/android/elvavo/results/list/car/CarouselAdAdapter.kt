/*
 * Registers the inline carousel ad layout for ad impressions in the car results list, creating a
 * CarsInlineCarouselAdViewHolder per view with the formatter, mapper and the view model's selected
 * currency code. An item is claimed only when the base type check passes, it is a carousel ad and
 * the view model reports carousel mode.
 */
package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.model.PaymentFlowType
import com.pelratra.android.elvavo.results.list.V8DraleVikImpression
import dralevik.AdImpression
import obtelix.DraleVikImpression

class CarouselAdAdapter(
    private val viewModel: CarSearchResultViewModel,
    private val priceFormatter: PriceFormatter,
    private val mapper: DraleVikImpressionMapper) :
    LambdaItemDelegate<AdImpression>(
        AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list,
        AdImpression::class.java,
        { view -> CarsInlineCarouselAdViewHolder(view, priceFormatter, mapper, viewModel.getSelectedCurrencyCode()) }
    ) {
    // A null ad on either impression type counts as not a carousel ad.
    private fun Any?.isCarouselAd(): Boolean {
        return when (this) {
            is DraleVikImpression -> this.ad?.isCarouselAd() ?: false
            is V8DraleVikImpression -> this.ad?.adType == PaymentFlowType.INLINE_CAROUSEL
            else -> false
        }
    }

    override fun handlesDataObject(data: Any?): Boolean {
        return super.handlesDataObject(data) && data.isCarouselAd() && viewModel.isCarCarouselApp()
    }
}
