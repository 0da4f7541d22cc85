/*
 * Binds one carbon emission banner row: it shows the average emission in a formatted string and
 * reports a tap on the whole row back with the bound banner.
 */
package com.pelratra.android.search.flight.ui.results

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.search.flight.FlightResourceIds
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner
import com.pelratra.android.search.flight.databinding.ElvavoFlightsResultsItemCarbonEmissionBinding

internal class CarbonEmissionBannerViewHolder(itemView: View, private val callback: (CarbonEmissionBanner) -> Unit) :
    ItemViewHolder<CarbonEmissionBanner>(itemView) {

    /**
     * The binding is created once per holder for the recycled row view, so bind only updates the
     * text and the listener.
     */
    private val binding: ElvavoFlightsResultsItemCarbonEmissionBinding =
        ElvavoFlightsResultsItemCarbonEmissionBinding.bind(itemView)

    override fun bind(data: CarbonEmissionBanner) {
        binding.description.text =
            itemView.context.getString(FlightResourceIds.StringIds.FLIGHT_SEARCH_CARBON_EMISSION_BANNER_TXT, data.averageCarbonEmission)
        // The listener is replaced on every bind, so a recycled row reports the banner it shows
        // now and not an earlier one.
        binding.root.setOnClickListener { callback.invoke(data) }
    }
}
