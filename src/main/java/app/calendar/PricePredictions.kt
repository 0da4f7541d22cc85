/*
 * Bundles a list of price predictions with an optional currency code and tagline.
 */
package app.calendar

data class PricePredictions(
	val currencyCode: CurrencyCode?,
	val values: List<PricePrediction>,
	val tagline: String? = null,
)
