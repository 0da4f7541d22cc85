/*
 * Registers the list delegate that renders PricePredictionFlights items with the price prediction
 * layout.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights

/**
 * For each created view, the lambda builds a PricePredictionViewHolder with the activity and the
 * view model.
 */
class PricePredictionItemType(
    activity: StreamingFlightSearchResultsActivity,
    private val viewModel: FlightSearchResultsViewModel
    ) : LambdaItemDelegate<PricePredictionFlights>(
        AppResources.LayoutIds.elvavo_flights_results_item_price_prediction,
        PricePredictionFlights::class.java,
        { PricePredictionViewHolder(it, activity, viewModel) }
)
