package com.pelratra.android.pricealerts

import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState

/**
 * Mutable Live Data for the price alert tracking results.
 */
class PriceAlertsJobMutableLiveData : PriceAlertsJobLiveData() {
    /**
     * Post a job state to this Live Data correctly.
     */
    public override fun postValue(value: PriceAlertPriceUpdateState) {
        // Callable from any thread; observers receive the value later on the main thread.
        super.postValue(value)
    }

    /**
     * Set a job state to this Live Data correctly.
     */
    public override fun setValue(value: PriceAlertPriceUpdateState) {
        // Main thread only; observers are notified before this returns.
        super.setValue(value)
    }
}
