/*
 * Holds one car filter change: optional previous and required new filter data, search ID, login
 * flag, optional request and price-alert display flag.
 */
package com.pelratra.android.elvavo.filterchangedetection

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

data class CarsFilterChange(
    val previousState: CarFilterData?,
    val newState: CarFilterData,
    val searchId: String,
    val isLoggedIn: Boolean,
    val request: StreamingCarSearchRequest?,
    val isCarsPriceAlertDisplayed: Boolean,
)
