package com.pelratra.android.pricealerts

import com.pelratra.android.core.jobs.stateful.StateManager

interface PriceAlertsStatefulView : StateManager {
    /**
     * State data may be null, both when read and when restored.
     */
    override fun getCurrentStateData(): Any?
    override fun newStateData(stateData: Any?)
}
