/*
 * Shows a single button whose label comes from each bound SeeAllResultsItem and whose tap asks the
 * view model to show all price check results.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.PriceCheckSeeAllFlightsBinding
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import pricecheck.SeeAllResultsItem

internal class SeeAllFlightsViewHolder(
	itemView: View,
	private val viewModel: FlightSearchResultsViewModel,
) : ItemViewHolder<SeeAllResultsItem>(itemView) {

	private val binding = PriceCheckSeeAllFlightsBinding.bind(itemView)

	/**
	 * The listener is set once per holder rather than in bind. The action does not depend on the
	 * bound item, and holders are rebound on recycling.
	 */
	init {
		binding.button.setOnClickListener { viewModel.showAllPriceCheckResults() }
	}

	override fun bind(data: SeeAllResultsItem) {
		binding.button.setText(data.buttonTitle)
	}
}
