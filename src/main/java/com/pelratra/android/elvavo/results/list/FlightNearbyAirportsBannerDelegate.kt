/*
 * Supplies the results list with a delegate for NearbyAirportsBanner elements that binds the
 * banner layout and gives each holder the shared search-results view model and tracker, so a
 * banner click can change filters and report an event.
 */
package com.pelratra.android.elvavo.results.list

import android.view.View
import app.explore.search.NearbyAirportBannerTracker
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import com.pelratra.android.databinding.ListItemNearbyAirportsBannerBinding
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import com.pelratra.android.elvavo.results.list.flight.NearbyAirportsBanner

internal class FlightNearbyAirportsBannerDelegate(
    private val viewModel: FlightSearchResultsViewModel,
    private val tracker: NearbyAirportBannerTracker,
): RecyclerViewItemDelegateWithViewModel<NearbyAirportsBanner>(
    layoutId = R.layout.elvavo_flights_results_listitem_nearby_airports_banner,
    elementType = NearbyAirportsBanner::class.java,
) {

    /**
     * Binds the already-inflated item view; every holder made here shares this delegate's single
     * viewModel and tracker instances.
     */
    override fun createViewHolder(itemView: View): NearbyAirportsBannerViewHolder {
        val binding = ListItemNearbyAirportsBannerBinding.bind(itemView)
        return NearbyAirportsBannerViewHolder(binding, tracker, viewModel)
    }
}
