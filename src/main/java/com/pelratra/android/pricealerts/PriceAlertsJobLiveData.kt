package com.pelratra.android.pricealerts

import androidx.lifecycle.LiveData
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState

/**
 * Non-mutable live data for the Price Alert Job state
 */
open class PriceAlertsJobLiveData : LiveData<PriceAlertPriceUpdateState>(PriceAlertPriceUpdateState())
