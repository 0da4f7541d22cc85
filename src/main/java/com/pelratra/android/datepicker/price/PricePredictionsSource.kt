/*
 * Suspending contract that loads price predictions for a calendar selection.
 */
package com.pelratra.android.datepicker.price

import app.calendar.PricePredictions
import com.pelratra.android.common.calendar.domain.CalendarDate

interface PricePredictionsSource {
    suspend fun getPredictions(date: CalendarDate): PricePredictions
}
