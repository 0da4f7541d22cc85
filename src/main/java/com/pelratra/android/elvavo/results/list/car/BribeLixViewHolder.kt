/*
 * Binds one ad impression to a car results row by choosing a view-state model for the data-binding
 * layout from the impression's concrete type, and reports the impression and later clicks to the
 * hosting activity when it implements AdImpressionListener. The mapper, preferences and config are
 * injected lazily through Koin; the binding is created once per view holder and reused on every
 * bind.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import android.view.View
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.CarResultsDraleVikBinding
import com.pelratra.android.elvavo.results.list.V8DraleVikImpression
import com.pelratra.android.elvavo.results.list.common.DraleVikViewState
import app.preferences.AppPreferences
import dralevik.AdImpression
import dralevik.AdImpressionListener
import obtelix.DraleVikImpression
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BribeLixViewHolder(itemView: View) : ItemViewHolder<AdImpression>(itemView), KoinComponent {

    private val factory by inject<BribeLixMapper>()
    private val applicationSettings by inject<AppPreferences>()
    private val buildConfigHelper by inject<AppConfig>()
    private val binding: CarResultsDraleVikBinding = CarResultsDraleVikBinding.bind(itemView)

    override fun bind(data: AdImpression) {
        val context = itemView.context
        // The price style is only switched under the isMomondo config, and there each bind sets
        // one of the two styles, so a recycled row never keeps the previous item's style.
        if (buildConfigHelper.isMomondo) {
            binding.firstPrice.setTextAppearance(
                context,
                if (data.shouldShowDetails())
                    AppResources.Style.CarsResultsAdViewDetails
                else
                    AppResources.Style.CarsResultsAdPriceTitle)
        }
        // Only DraleVikImpression and V8DraleVikImpression are handled. Any other AdImpression
        // subtype throws, so a new subtype needs its own branch here.
        binding.model =
            when (data) {
                is DraleVikImpression -> factory.create(data) {
                    // The listener is resolved when the click happens, from the context captured
                    // at bind time; if that context is not an AdImpressionListener the click does
                    // nothing.
                    getDraleVikHostActivity(context)?.onAdClick(data)
                }
                is V8DraleVikImpression ->
                    DraleVikViewState(applicationSettings, data, { it }) {
                        // This branch resolves the listener from the context of the view handed to
                        // the callback instead of the bind-time context.
                        getDraleVikHostActivity(it.context)?.onAdClick(data)
                    }
                else -> throw UnsupportedOperationException("Missing handling of the AdImpression.")
            }
        // Runs on every bind after the model is set, so a row that is recycled and bound again
        // reports its impression again.
        getDraleVikHostActivity(context)?.recordImpression(data)
    }

    /**
     * Returns null when the context cannot be cast to AdImpressionListener, which every caller
     * treats as nothing to notify.
     */
    private fun getDraleVikHostActivity(context: Context): AdImpressionListener? {
        return ContextUtils.castContextTo(context, AdImpressionListener::class.java)
    }

    // Detail styling is used when the ad has a price but no smart prices.
    private fun AdImpression.shouldShowDetails(): Boolean {
        return when (this) {
            is DraleVikImpression -> this.smartPrices.isEmpty() && this.ad.displayablePrice != null
            is V8DraleVikImpression -> this.smartPrices.isEmpty() && !this.ad.displayPrice.isNullOrEmpty()
            else -> false
        }
    }
}
