/*
 * Enumerates the interaction kinds.
 */
package app.flight.poll

enum class PersonalizedType constructor(
    val value: String,
) {
    BOOKED("booked"),
    CLICKED("clicked"),
    SAVED("saved"),
    ;

    companion object {
        fun of(value: String?): PersonalizedType? {
            // Exact match only, so null or unknown input yields null.
            return entries.firstOrNull { it.value == value }
        }
    }
}
