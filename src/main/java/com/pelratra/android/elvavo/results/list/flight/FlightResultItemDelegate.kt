/*
 * Registers the flight search result row layout for ResultsItem entries, building each row's
 * FlightResultViewHolder from the card actions, the view model and the price-check badge flag.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.flight.ui.results.ResultsItem

/**
 * Every row this delegate creates gets the same three constructor values.
 */
class FlightResultItemDelegate(
    private val flightResultsHandler: ResultCardActions,
    private val viewModel: FlightSearchResultsViewModel,
    private val isPriceCheckBadgeVisible: Boolean,
) : LambdaItemDelegate<ResultsItem>(
    R.layout.elvavo_flights_results_listitem_searchresult,
    ResultsItem::class.java,
    { view -> FlightResultViewHolder(view, flightResultsHandler, viewModel, isPriceCheckBadgeVisible) }
)
