/*
 * Maps string codes to stop classes, and a null or unknown code falls back to MULTIPLE_STOPS.
 */
package app.flight.price

enum class PriceClass(val value: String?) {
    NON_STOP("0"),
    ONE_STOP("1"),
    MULTIPLE_STOPS(null);

    companion object {
        fun of(value: String?): PriceClass {
            return entries.find { it.value == value } ?: MULTIPLE_STOPS
        }
    }
}
