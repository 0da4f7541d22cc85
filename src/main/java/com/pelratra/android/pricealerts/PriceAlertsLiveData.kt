package com.pelratra.android.pricealerts

import androidx.lifecycle.LiveData
import com.pelratra.android.pricealerts.model.PriceAlert

/**
 * Non-mutable live data for the Price Alert models.
 */
open class PriceAlertsLiveData : LiveData<List<PriceAlert?>?>()
