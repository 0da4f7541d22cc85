/*
 * Price predictions source that never fetches; it returns predictions with no currency, no values
 * and no tagline for any date.
 */
package com.pelratra.android.datepicker.price

import app.calendar.PricePredictions
import com.pelratra.android.common.calendar.domain.CalendarDate

/**
 * Returns empty price predictions without fetching anything.
 */
object EmptyPricePredictionsSource : PricePredictionsSource {
    override suspend fun getPredictions(date: CalendarDate): PricePredictions =
        PricePredictions(null, emptyList(), null)
}
