/*
 * Pairs each flight feature with its string key and finds a feature by key.
 */
package flex.filter

enum class FlightFeature(val value: String) {
    RED_EYE("redEye"),
    WIFI("wifi"),
    HACKER_FARES("hackFares"),
    DUPLICATE_CODESHARES("codeShare"),
    LONGER_FLIGHTS("badItin");

    companion object {
        fun of(value: String?): FlightFeature? {
            // Returns null when no key matches, including a null argument.
            return FlightFeature.values().firstOrNull { e -> e.value == value }
        }
    }
}
