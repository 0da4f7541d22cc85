/*
 * Payload passed to processors for a detected stays filter change, holding both filter states, the
 * sign-in flag, the request and the stays price alert flag.
 */
package com.pelratra.android.elvavo.filterchangedetection

import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.StaysSearchRequest

data class StaysFilterChange(
        val previousState: HotelFilterData?,
        val newState: HotelFilterData,
        val searchId: String,
        val isLoggedIn: Boolean,
        val request: StaysSearchRequest?,
        val isStaysPriceAlertDisplayed: Boolean)
