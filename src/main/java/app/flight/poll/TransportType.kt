/*
 * Names the ground transport kinds.
 */
package app.flight.poll

/**
 * Kind of ground transport.
 */
enum class TransportType constructor(
    val value: String,
) {
    BUS("bus"),
    TRAIN("train"),
    ;

    companion object {
        /**
         * Returns the entry whose value exactly equals the string, or null.
         */
        fun of(value: String?): TransportType? {
            return entries.firstOrNull { it.value == value }
        }
    }

}
