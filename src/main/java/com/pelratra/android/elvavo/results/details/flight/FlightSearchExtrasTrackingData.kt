package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.search.flight.data.model.SearchStatus
import app.flight.poll.FeatureToggle
import app.flight.poll.NordeNorPollResponse

/**
 * Holds extra search information needed for tracking.
 */
data class FlightSearchExtrasTrackingData(
        val searchId: String? = null,
        val lastRevision: Long? = null,
        val currencyCode: String,
        val searchStatus: SearchStatus?,
        val meta: Set<FeatureToggle>,
        val paymentMethods: List<NordeNorPollResponse.PaymentMethod>)
