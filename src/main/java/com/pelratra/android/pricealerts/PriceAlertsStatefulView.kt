/*
 * Narrows the generic state manager to nullable price-update job states, so implementers read and
 * receive only that type.
 */
package com.pelratra.android.pricealerts

import com.pelratra.android.core.jobs.stateful.StateManager
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState

interface PriceAlertsStatefulView : StateManager<PriceAlertPriceUpdateState?> {
    override fun getCurrentStateData(): PriceAlertPriceUpdateState?
    override fun newStateData(stateData: PriceAlertPriceUpdateState?)
}
