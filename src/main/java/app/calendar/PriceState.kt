/*
 * Holds optional price text with highlight and visibility flags, visible by default.
 */
package app.calendar

data class PriceState(
        val price: CharSequence? = null,
        val isHighlighted: Boolean = false,
        val priceVisible: Boolean = true)
