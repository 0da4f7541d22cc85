/*
 * Base for the transitions on PriceAlertPriceUpdateState, supplying the PriceAlertsStatefulView
 * from Koin as their state manager.
 */
package com.pelratra.android.trips.network.job

import com.pelratra.android.core.jobs.stateful.StateTransition
import com.pelratra.android.pricealerts.PriceAlertsStatefulView
import org.koin.java.KoinJavaComponent

internal abstract class AbsPriceAlertPriceUpdateState : StateTransition<PriceAlertPriceUpdateState>() {

    /**
     * Looked up from Koin on each call rather than stored.
     */
    override fun getStateManager(): PriceAlertsStatefulView {
        return KoinJavaComponent.get(PriceAlertsStatefulView::class.java)
    }

}
