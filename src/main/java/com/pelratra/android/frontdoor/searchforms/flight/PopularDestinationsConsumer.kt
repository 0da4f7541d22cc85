/*
 * RxJava consumer that writes fetched destinations into the view model's shared list and may push
 * that list to the smarty adapter.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.net.po.PopularFlightDestination
import io.reactivex.rxjava3.functions.Consumer

// Replaces the cached popular destinations and shows them while the destination field has focus.
internal class PopularDestinationsConsumer(
    private val viewModel: FlightSearchFormViewModel
) : Consumer<List<PopularFlightDestination>> {

    override fun accept(results: List<PopularFlightDestination>) {
        // Clearing before addAll makes each emission replace the cached list rather than add to
        // it. An empty result empties the cache.
        viewModel.popularFlightsDestinations.clear()
        viewModel.popularFlightsDestinations.addAll(results)
        // Without focus, only the cache changes and the adapter keeps what it already shows.
        if (viewModel.selectedFlight.destinationHasFocus) {
            viewModel.smartyAdapter.setPopularFlightsDestinations(viewModel.popularFlightsDestinations)
        }
    }
}
