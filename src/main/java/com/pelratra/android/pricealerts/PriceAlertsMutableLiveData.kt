package com.pelratra.android.pricealerts

import com.pelratra.android.pricealerts.model.PriceAlert

/**
 * Mutable Live Data for the Price Alert Model.
 */
class PriceAlertsMutableLiveData : PriceAlertsLiveData() {
    /**
     * Post a price alert list to this Live Data correctly.
     */
    public override fun postValue(value: List<PriceAlert?>?) {
        // Callable off the main thread; observers get the list later on the main thread.
        super.postValue(value)
    }

    /**
     * Set a price alert list to this Live Data correctly.
     */
    public override fun setValue(value: List<PriceAlert?>?) {
        // Main thread only; observers see the list before this returns.
        super.setValue(value)
    }
}
