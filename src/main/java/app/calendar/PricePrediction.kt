/*
 * Describes one date's predicted price with full and compact formatted strings and an optional
 * verdict of cheap, regular or high.
 */
package app.calendar

import java.time.LocalDate

data class PricePrediction(
	val date: LocalDate,
	val formattedPrice: String,
	val formattedPriceCompact: String,
	val verdict: Verdict?,
) {

	enum class Verdict {
		CHEAP, REGULAR, HIGH
	}
}
