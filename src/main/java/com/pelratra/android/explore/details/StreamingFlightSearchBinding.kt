/*
 * Pairs a view with a streaming flight search request and optional day-of-week form data, which
 * defaults to null.
 */
package com.pelratra.android.explore.details

import android.view.View
import app.explore.search.DayOfWeekFormData
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest

class StreamingFlightSearchBinding(
    val view: View,
    val request: StreamingFlightSearchRequest,
    val dayOfWeekTracking: DayOfWeekFormData? = null
)
