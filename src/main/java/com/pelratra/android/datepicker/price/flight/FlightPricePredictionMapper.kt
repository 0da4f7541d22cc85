/*
 * Maps a flight predictions API response into domain price predictions and formats dates for
 * requests to the back end.
 */
package com.pelratra.android.datepicker.price.flight

import app.calendar.CurrencyCode
import app.calendar.PricePrediction
import app.calendar.PricePrediction.Verdict
import app.calendar.PricePredictions
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionsResponse.PredictionColor
import java.time.LocalDate

/**
 * Predictions missing a date or either formatted price are dropped first, so the requireNotNull
 * calls below cannot fail. The currency comes from the response parameters, and the tagline is
 * always null.
 */
fun FlightPricePredictionsResponse.toDomain(): PricePredictions {
    val list = predictions
        .filter { it.isValid() }
        .map {
            PricePrediction(
                date = requireNotNull(it.date),
                formattedPrice = requireNotNull(it.formattedMinPrice),
                formattedPriceCompact = requireNotNull(it.compactFormattedMinPrice),
                verdict = it.color?.toVerdict()
            )
        }
    return PricePredictions(
        currencyCode = parameters?.currency?.let(::CurrencyCode),
        values = list,
        tagline = null
    )
}

/**
 * Maps green, orange and red to cheap, regular and high; a null or any other color gives no
 * verdict.
 */
private fun PredictionColor?.toVerdict(): Verdict? = when(this) {
    PredictionColor.GREEN -> Verdict.CHEAP
    PredictionColor.ORANGE -> Verdict.REGULAR
    PredictionColor.RED -> Verdict.HIGH
    else -> null
}

/**
 * A prediction counts as valid only if it has its date and both formatted prices.
 */
private fun FlightPricePredictionsResponse.Prediction.isValid(): Boolean =
    formattedMinPrice != null && compactFormattedMinPrice != null && date != null

/**
 * Dates sent to the API use the canonical converter's string form.
 */
fun LocalDate.formatForBackEnd(): String {
    return CanonicalDateConverter.toString(this)
}
