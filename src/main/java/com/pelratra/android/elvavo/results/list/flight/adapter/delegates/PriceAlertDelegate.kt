/*
 * Binds SearchAirportLinkItem rows to the price check price-alert layout and creates a
 * PriceAlertViewHolder for each inflated view.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import com.pelratra.android.elvavo.results.list.flight.adapter.viewholders.PriceAlertViewHolder
import pricecheck.SearchAirportLinkItem

/**
 * The factory lambda captures the activity and view model, so every holder this delegate creates
 * shares the same pair.
 */
internal class PriceAlertDelegate(
	private val activity: StreamingFlightSearchResultsActivity,
	private val viewModel: FlightSearchResultsViewModel,
) : LambdaItemDelegate<SearchAirportLinkItem>(
	R.layout.elvavo_results_listitem_price_check_price_alert,
	SearchAirportLinkItem::class.java,
	{ PriceAlertViewHolder(it, activity, viewModel) },
)
