package util.random

/** Throws IllegalArgumentException when the range from [from] (inclusive) to [until] (exclusive) is empty. */
internal fun checkRange(from: Double, until: Double) {
    require(until > from) { "Random range is empty: [$from, $until)." }
}
