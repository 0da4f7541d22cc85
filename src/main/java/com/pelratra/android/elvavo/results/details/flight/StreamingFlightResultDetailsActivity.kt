package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.elvavo.model.flight.FlightProvider

/**
 * The details screen of one flight result; its extras are named in FlightResultDetailsKeys.
 */
class StreamingFlightResultDetailsActivity : BaseActivity() {

    /**
     * The fare options' baggage policy link: shows the provider's baggage policy dialog.
     */
    fun onBaggagePolicyClick(provider: FlightProvider) {
        FlightDatailsBaggagePolicyDialogFragment.show(supportFragmentManager, provider)
    }
}
