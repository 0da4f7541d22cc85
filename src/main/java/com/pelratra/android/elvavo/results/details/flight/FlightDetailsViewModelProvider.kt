/*
 * Resolves the Koin-provided StreamingFlightResultDetailsViewModel for a streaming flight details
 * activity.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.elvavo.results.details.flight.viewmodels.StreamingFlightResultDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal object FlightDetailsViewModelProvider {

    @JvmStatic
    fun StreamingFlightResultDetailsActivity.getViewModel(): StreamingFlightResultDetailsViewModel =
        viewModel<StreamingFlightResultDetailsViewModel>().value
}
