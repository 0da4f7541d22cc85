package com.pelratra.android.pricealerts.newpricealerts

import com.pelratra.android.pricealerts.PriceAlertsJobMutableLiveData

/**
 * Holds the shared price update live data that the price alert price update job writes to.
 */
class PriceAlertPriceUpdater(val priceUpdateLiveData: PriceAlertsJobMutableLiveData)
