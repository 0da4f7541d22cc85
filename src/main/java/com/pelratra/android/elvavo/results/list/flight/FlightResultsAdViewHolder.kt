/*
 * Binds an inline ad row. It builds the row's model from the factory for DraleVik impressions and
 * reports clicks and impressions to the host activity found through the view's context.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.view.View
import app.preferences.AppPreferences
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.AbstractFlightSearchAdItemBinding
import dralevik.AdImpression
import dralevik.AdImpressionListener
import obtelix.DraleVikImpression

/**
 * Binds an inline ad of the flight results list through [FlightDraleVikFactory].
 */
class FlightResultsAdViewHolder(
    itemView: View,
    private val factory: FlightDraleVikFactory,
    private val applicationSettings: AppPreferences,
    private val legalConfig: LegalRepository
) : ItemViewHolder<AdImpression>(itemView) {

    private val binding: AbstractFlightSearchAdItemBinding = AbstractFlightSearchAdItemBinding.bind(itemView)

    override fun bind(data: AdImpression) {
        val context = itemView.context
        // Any impression type other than DraleVikImpression throws UnsupportedOperationException,
        // so only that type can be bound here.
        binding.setModel(
            when (data) {
                is DraleVikImpression -> factory.create(context, data) {
                    getDraleVikHostActivity(context)?.onAdClick(data)
                }
                else -> throw UnsupportedOperationException("Missing handling of the AdImpression.")
            }
        )
        // The impression is recorded on every bind, including rebinds of the same holder. When no
        // listener can be reached from the context, clicks and impressions go unreported.
        getDraleVikHostActivity(context)?.recordImpression(data)
    }

    private fun getDraleVikHostActivity(context: Context): AdImpressionListener? {
        return ContextUtils.castContextTo(context, AdImpressionListener::class.java)
    }
}
