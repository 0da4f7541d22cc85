/*
 * Route segment keys; of returns the exactly matching constant, or null.
 */
package flex.filter

internal enum class RouteSegment(val value: String) {
    DEPARTURE("departure"),
    ARRIVAL("arrival"),
    LAYOVER("layover");

    internal companion object {
        fun of(value: String?) = values().find { it.value == value }
    }
}
