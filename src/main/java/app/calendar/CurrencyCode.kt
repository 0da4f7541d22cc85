/*
 * Wraps a currency code and throws IllegalArgumentException at construction unless it has exactly
 * three characters.
 */
package app.calendar

@JvmInline
value class CurrencyCode(val value: String) {
	init {
		require(value.length == 3) { "Currency code must be 3 characters long" }
	}
}
