/*
 * Maps SeeAllResultsItem rows to the price check see-all-flights layout and creates a
 * SeeAllFlightsViewHolder wired to the results view model.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import pricecheck.SeeAllResultsItem

/**
 * Every holder this delegate creates shares this one view model.
 */
internal class SeeAllFlightsDelegate(private val viewModel: FlightSearchResultsViewModel) :
	LambdaItemDelegate<SeeAllResultsItem>(
		R.layout.elvavo_results_listitem_pricecheck_see_all_flights,
		SeeAllResultsItem::class.java,
		{ itemView -> SeeAllFlightsViewHolder(itemView, viewModel) }
	)
