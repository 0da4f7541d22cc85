/*
 * Describes the phases of price-check polling: an idle state with nothing set, a start that may
 * carry pre-filtering selections and a price-check search id, and a repoll that carries only the
 * expiry flag.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections

sealed interface PriceCheckPollState {
    val priceCheckSearchId: String?
    val preFilteringSelections: FlightsFilterSelections?
    val shouldHandleExpired: Boolean

    object IdleState : PriceCheckPollState {
        override val priceCheckSearchId: Nothing? = null
        override val preFilteringSelections: Nothing? = null
        override val shouldHandleExpired: Boolean = false
    }

    data class Start(
        override val preFilteringSelections: FlightsFilterSelections? = null,
        override val priceCheckSearchId: String? = null,
    ) : PriceCheckPollState {
        /**
         * Start never asks for expiry handling; only Repoll can set shouldHandleExpired to true.
         */
        override val shouldHandleExpired: Boolean = false
    }

    data class Repoll(
        override val shouldHandleExpired: Boolean
    ) : PriceCheckPollState {
        override val priceCheckSearchId: Nothing? = null
        override val preFilteringSelections: Nothing? = null
    }
}
